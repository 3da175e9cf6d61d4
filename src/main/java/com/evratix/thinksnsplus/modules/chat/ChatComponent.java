/*
 * Fragment-scoped Dagger component for the chat screen, built on AppComponent and
 * ChatPresenterModule; it injects ChatActivity.
 */
package com.evratix.thinksnsplus.modules.chat;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChatPresenterModule.class)
public interface ChatComponent extends InjectComponent<ChatActivity> {
}
