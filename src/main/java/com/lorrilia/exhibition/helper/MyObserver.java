/*
 * Abstract RxJava observer that turns any request failure into a numeric code and a message and
 * passes them to onFaile, which by default shows a toast. Subclasses supply onSubscribe and
 * onNext, and may override onFaile to react to errors themselves. onError checks the exception
 * text first, then IOException, then HTTP status codes, then falls back to a JSON error body,
 * ApiException or a generic -1. A 401 status is the one case that skips onFaile and posts a
 * "re_login" event on EventBus instead. onComplete does nothing.
 */
package com.lorrilia.exhibition.helper;

import android.content.Context;
import android.util.Log;

import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.netWork.ApiException;
import com.lorrilia.exhibition.utils.ToastUitl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 初步进行网络访问错误信息处理
 */

public abstract class  MyObserver<T> implements Observer<T>{
/**
 * Never assigned in this class, so it stays null unless a subclass stores the Disposable it
 * receives in onSubscribe.
 */
protected Disposable disposable;
protected Context context;
    public MyObserver(Context context){
        this.context=context;
    }

    @Override
    public abstract void onSubscribe(Disposable d);

    @Override
    public void onError(Throwable e) {
        // Matching is by substring of toString() or by HTTP status code, so the order of these
        // branches decides which message is shown.
        Log.e("Api","------------>onError: "+e.toString());

        // toString() begins with the exception's class name, so a text such as
        // "java.net.SocketTimeoutException: timeout" matches this branch.
        if (e.toString().contains("SocketTimeoutException")) {
            onFaile(-1,"连接服务器超时！");
        } else if (e.toString().contains("ConnectException")) {
            onFaile(-1,"连接服务器失败，请检查您当前的网络状态！");
        } else if (e.toString().contains("UnknownHostException")) {
            onFaile(-1,"网络连接错误！");
        }else if (e instanceof IOException){
            onFaile(-1,"网络错误！");
        } else if(e instanceof HttpException && ((HttpException) e).code()==401){
            // No toast and no onFaile call here, so subclass overrides never see a 401.
            EventBus.getDefault().post(new MessageEventEntity("re_login"));
        }else if(e instanceof HttpException && ((HttpException) e).code()==403){
            onFaile(403,"密码错误！");
        }else if(e instanceof HttpException && ((HttpException) e).code()==404){
            onFaile(404,"未找到相应的数据");
        }else if(e instanceof HttpException && ((HttpException) e).code()==405){
            onFaile(405,"方法不被允许！");
        }else if(e instanceof HttpException && ((HttpException) e).code()==500){
            // The exception's own message is shown rather than a fixed text.
            onFaile(500,e.getMessage());
        }else if(e instanceof HttpException && ((HttpException) e).code()==503){
            onFaile(503,"请求拒绝！");
        }
        else if ("余额不足，请充值".equals(e.getMessage())) {
            onFaile(1021, e.getMessage());
        }
        else if (e instanceof HttpException) {
            try {
                //HttpException包含服务器返回的错误信息，这里按Json字符串的方式处理
                String errorInfo = ((HttpException) e).response().errorBody().string();

                JSONObject jsonObject = new JSONObject(errorInfo);
                // A missing "code" or "message" key throws JSONException, which is reported below
                // with code -1.
                int code = jsonObject.getInt("code");
                String msg = jsonObject.getString("message");
                Log.e("Api","------------>code="+code);
                Log.e("Api","------------>message="+msg);
                onFaile(code,msg);

            } catch (IOException exp) {
                Log.e("Api","------------>IOException: "+exp.toString());
                onFaile(-1,exp.toString());
            } catch (JSONException exp) {
                Log.e("Api","------------>JSONException: "+exp.toString());
                onFaile(-1,exp.toString());
            }
        }else if (e instanceof ApiException){
            ApiException apiException=(ApiException) e;
            onFaile(apiException.getCode(),apiException.getMessage());
        }else {
            // Code is -1, and the message is null when the throwable carries none.
            onFaile(-1,e.getMessage());
        }

    }

    @Override
    public void onComplete() {

    }
    @Override
    public abstract void onNext(T entity) ;
    /**
     * 请求出错时调用
     */
    public void onFaile(int code,String message) {
    ToastUitl.show(message, 3);
    }
}
