/*
 * Adapts BackgroundTaskHandler.applyPostUploadResult to an RxJava Func1: call casts the upstream
 * value to List, applies it to the captured list and emits that list.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import java.util.List;

import rx.functions.Func1;

public final class PostPublishFunc implements Func1 {
  public final BackgroundTaskHandler handler;
  
  public final List list;
  
  public PostPublishFunc(BackgroundTaskHandler handler, List list) {
    this.handler = handler;
    this.list = list;
  }
  
  @Override
  public final Object call(Object result) {
    handler.applyPostUploadResult(list, (List) result);
    return list;
  }
}
