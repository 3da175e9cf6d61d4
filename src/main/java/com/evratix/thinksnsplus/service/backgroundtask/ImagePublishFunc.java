/*
 * Adapts BackgroundTaskHandler.applyImageUploadResult to an RxJava Func1: call casts the upstream
 * value to List, applies it with the captured sizes and list, and emits the captured list instead.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import java.util.List;

import rx.functions.Func1;

public final class ImagePublishFunc implements Func1 {
  public final BackgroundTaskHandler handler;
  
  public final int[] sizes;
  
  public final List list;
  
  public ImagePublishFunc(BackgroundTaskHandler handler, int[] sizes, List list) {
    this.handler = handler;
    this.sizes = sizes;
    this.list = list;
  }
  
  @Override
  public final Object call(Object result) {
    handler.applyImageUploadResult(sizes, list, (List) result);
    return list;
  }
}
