/*
 * Process-wide event bus: post pushes any object into one PublishProcessor, and subscribers pick
 * events by class through toFlowable or toDefaultFlowable. A PublishProcessor replays nothing, so
 * subscribers get only events posted after they subscribe.
 */
package com.lorrilia.exhibition.helper;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {
    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized keeps onNext calls ordered even when post is called from several threads.
        bus= PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        return RxBusHolder.sInstance;
    }

    public void post(Object obj) {
        bus.onNext(obj);
    }

    public <T> Flowable<T> toFlowable(Class<T> targetType) {
        return bus.ofType(targetType);
    }
    public <T> Disposable toDefaultFlowable(Class<T> targetType, Consumer<T> onNext){
        return  bus.ofType(targetType)
                .compose(RxUtil.rxFlowableSchedulers())
                .subscribe(onNext);
    }

    /**
     * The holder class is initialised on the first getDefault call, and JVM class initialisation
     * makes that single creation thread-safe.
     */
    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }
}
