/*
 * Builds a Retrofit implementation of APIService in which every request passes through an OkHttp
 * interceptor that adds a Token header and an AppVersion header. Both constructors do the same
 * setup. They read the selected login's token and the installed package's version name once, then
 * build an OkHttp client with 60-second connect and read timeouts. They create the service with
 * Gson conversion. The constructors differ only in whether the base URL comes from LoginSettings
 * or from the caller, and callers then use the single service through getApiService.
 */
package com.telvelix.treinus.rest;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private APIService apiService;
    Context context;
    String token;
    String version;
    LoginSettings loginSettings;

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so the value stored in
     * LoginSettings must follow that rule or this constructor throws.
     */
    public APIClient(final Context context) {
        this.context = context;
        this.loginSettings = new LoginSettings(context);
        // Runs after loginSettings is assigned, since getToken reads it; the token is read once
        // here and the interceptor sends this field on every request.
        token = getToken();
        version = getVersion(context);

        final OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60,TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // header() replaces any Token value already on the request, including one
                        // passed per call through an @Header parameter, while addHeader appends
                        // AppVersion.
                        Request newRequest  = chain.request().newBuilder()
                                .header("Token",token)
                                .addHeader("AppVersion", version)
                                .build();
                        return chain.proceed(newRequest);
                    }
                }).build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(okClient)
                .baseUrl(loginSettings.getApiBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        this.apiService =  retrofit.create(APIService.class);
    }

    /**
     * Same setup, but requests resolve against the caller's baseUrl instead of the stored one.
     */
    public APIClient(final Context context, String baseUrl) {
        this.context = context;
        this.loginSettings = new LoginSettings(context);
        token = getToken();
        version = getVersion(context);

        final OkHttpClient okClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60,TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request newRequest  = chain.request().newBuilder()
                                .header("Token",token)
                                .addHeader("AppVersion", version)
                                .build();
                        return chain.proceed(newRequest);
                    }
                }).build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(okClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        this.apiService =  retrofit.create(APIService.class);
    }

    public APIService getApiService() {
        return this.apiService;
    }

    /**
     * Yields the selected login's token, or an empty string when no login is selected or its token
     * is empty or null.
     */
    private String getToken() {
        if(loginSettings.getSelectedLogin() != null){
            if (!SystemSettings.isStringEmptyOrNull(loginSettings.getSelectedLogin().getToken())) {
                return loginSettings.getSelectedLogin().getToken();
            }
            else {
                LoginObject login = this.loginSettings.getSelectedLogin();
                if (login != null && !SystemSettings.isStringEmptyOrNull(login.getToken()))
                    return login.getToken();
            }
        }
        return "";
    }

    /**
     * Yields the version name of the app's own package, or an empty string if the package manager
     * cannot find it.
     */
    private String getVersion(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        return packageInfo.versionName;
    }
}
