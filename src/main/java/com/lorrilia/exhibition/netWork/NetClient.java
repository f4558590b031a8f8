/*
 * Builds two Retrofit NetService proxies over OkHttp that share one base URL, read from a system
 * property. getInstance keeps a singleton and rebuilds it whenever the normalized URL differs from
 * the cached one, so callers should fetch services through it each time rather than hold on to
 * them. The general proxy adds a bearer token read per request from UserManager, while the login
 * proxy sends fixed Basic client credentials. The live and WeChat accessors hand back the general
 * proxy.
 */
package com.lorrilia.exhibition.netWork;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.lorrilia.exhibition.manager.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端: 按设置 exhibition.api.url 的地址创建 NetService
 */
public class NetClient {
    /**
     * System property with the API base URL; the default is this machine.
     */
    public static final String API_URL_KEY = "exhibition.api.url";
    public static final String DEFAULT_API_URL = "http://127.0.0.1:8080/";

    /**
     * 登录接口 (auth/oauth/token) 的客户端凭证
     */
    private static final String CLIENT_KEY = "CLIENT_ID:CLIENT_SECRET";

    private static NetClient instance;

    private final String baseUrl;
    private final NetService netApi;
    private final NetService loginNetApi;

    private NetClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // 普通接口带登录后的 token
        netApi = create(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                // The token is read on every request, so a login or logout takes effect without
                // rebuilding the client; a null or empty token sends the request with no
                // Authorization header.
                String token = UserManager.getInstance().getUserToken();
                if (!TextUtils.isEmpty(token)) {
                    builder.header("Authorization", "Bearer " + token);
                }
                return chain.proceed(builder.build());
            }
        });
        // 登录接口用 Basic 客户端认证
        final String basic = "Basic " + Base64.encodeToString(CLIENT_KEY.getBytes(), Base64.NO_WRAP);
        loginNetApi = create(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // header() replaces any Authorization value the request already has, so login
                // calls always go out with the client credentials.
                return chain.proceed(chain.request().newBuilder().header("Authorization", basic).build());
            }
        });
    }

    /**
     * A changed exhibition.api.url makes the next call build a client for the new address.
     */
    public static synchronized NetClient getInstance(Context context) {
        String url = System.getProperty(API_URL_KEY, DEFAULT_API_URL);
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new NetClient(url);
        }
        return instance;
    }

    /**
     * Each call builds its own OkHttpClient, so the two services keep separate interceptors and
     * also separate connection pools.
     */
    private NetService create(Interceptor interceptor) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(NetService.class);
    }

    public NetService getNetApi() {
        return netApi;
    }

    public NetService getLoginNetApi() {
        return loginNetApi;
    }

    /**
     * 直播接口 (live/...) 与普通接口同一服务
     */
    public NetService getLiveNetApi() {
        return netApi;
    }

    /**
     * 微信登录接口 (/sns/...) 也走同一地址
     */
    public NetService getWeChatLoginNetApi() {
        return netApi;
    }
}
