/*
 * Dagger Factory for ChatPresenter. A single static factory is shared, and each get() or
 * newChatPresenter() call builds a separate presenter.
 */
package com.lorrilia.exhibition.mvp.presenter;

import dagger.internal.Factory;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
    private static final ChatPresenter_Factory INSTANCE = new ChatPresenter_Factory();

    @Override
    public ChatPresenter get() {
        return provideInstance();
    }

    public static ChatPresenter provideInstance() {
        return new ChatPresenter();
    }

    public static ChatPresenter_Factory create() {
        return INSTANCE;
    }

    public static ChatPresenter newChatPresenter() {
        return new ChatPresenter();
    }
}
