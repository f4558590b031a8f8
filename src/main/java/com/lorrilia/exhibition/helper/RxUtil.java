/*
 * Transformers that callers compose onto request streams. Each one subscribes upstream on the io
 * scheduler and delivers results on the Android main thread. Two of them also unwrap the response
 * envelope, turning a non-zero code into an ApiException error and emitting the data. One wraps a
 * call with a progress dialog, and a Flowable variant serves event streams.
 */
package com.lorrilia.exhibition.helper;

import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.netWork.ApiException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.reactivestreams.Publisher;

/**
 * 网络请求线程切换与结果解包: 请求在 io 线程, 结果回到主线程
 */
public class RxUtil {

    /**
     * 成功的 code
     */
    public static final int SUCCESS = 0;

    /**
     * 解包 BaseResponse<T> 为 T; code 不为 0 时以 ApiException 报错。
     * A success without data completes with no item.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> aTSchedulers() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                // subscribeOn comes first so the request itself runs on io; observeOn after
                // flatMap means both the item and any ApiException reach the subscriber on the
                // main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .flatMap(new Function<BaseResponse<T>, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(BaseResponse<T> response) {
                                // Example: code 3 with message m ends the stream with an
                                // ApiException carrying 3 and m, and onNext is never called.
                                if (response.getCode() != SUCCESS) {
                                    return Observable.error(new ApiException(response.getCode(), response.getMsg()));
                                }
                                if (response.getData() == null) {
                                    // Null data gives an empty stream: subscribers see onComplete
                                    // without onNext, so logic placed only in onNext does not run.
                                    return Observable.empty();
                                }
                                return Observable.just(response.getData());
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 解包列表结果 (T 为 List<X>); 成功但没有数据时给空列表
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<BaseResponse<T>, T> aListTSchedulers() {
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseResponse<T>> upstream) {
                // Uses map rather than flatMap because this variant always emits exactly one value
                // on success.
                return upstream.subscribeOn(Schedulers.io())
                        .map(new Function<BaseResponse<T>, T>() {
                            @Override
                            public T apply(BaseResponse<T> response) {
                                if (response.getCode() != SUCCESS) {
                                    // RxJava turns an exception thrown inside map into onError
                                    // with this ApiException.
                                    throw new ApiException(response.getCode(), response.getMsg());
                                }
                                // The unchecked cast relies on T being a list type; a null list
                                // becomes an empty ArrayList, so a successful call always produces
                                // one onNext.
                                return response.getData() == null ? (T) new ArrayList<Object>() : response.getData();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 只切换线程, 整个 BaseResponse 交给调用方判断 code
     */
    public static <T> ObservableTransformer<T, T> bTSchedulers() {
        // No unwrapping here: the subscriber receives the whole BaseResponse and must check
        // getCode itself.
        return schedulers();
    }

    /**
     * 同 bTSchedulers
     */
    public static <T> ObservableTransformer<T, T> cTSchedulers() {
        return schedulers();
    }

    /**
     * Shared by bTSchedulers and cTSchedulers, which therefore behave the same way.
     */
    private static <T> ObservableTransformer<T, T> schedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 请求期间显示加载框 (view 为 null 时不显示)。Also moves the call to the io thread, for
     * callers that compose only this one.
     */
    public static <T> ObservableTransformer<T, T> dialogSchedulers(final IBaseView view, final String text) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The upstream-most subscribeOn(io) decides where the request runs. The later
                // subscribeOn(mainThread) only moves the subscribe step above it, so
                // showProgressDialog in doOnSubscribe runs on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                if (view != null) {
                                    view.showProgressDialog(text);
                                }
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (view != null) {
                                    view.dimissProgressDialog();
                                }
                            }
                        });
            }
        };
    }

    /**
     * RxBus 事件回到主线程
     */
    public static <T> FlowableTransformer<T, T> rxFlowableSchedulers() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // The same threading as the Observable helpers, applied to Flowable streams.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
