/*
 * Runs one HTTP call off the main thread as an AsyncTask and returns its status code and body as a
 * WSResponse. It also offers static helpers for JSON, bitmaps, a loading dialog and connectivity
 * checks. A constructor fixes the URL, optional request object, context, method code and optional
 * token; some constructors also build and show the loading dialog, and the token-only one never
 * does. doInBackground reads the app versionName, dispatches on the method code to one of four
 * request methods and then dismisses the dialog. Request bodies and stored objects are serialized
 * with one Gson setup that keeps only fields marked with @Expose.
 */
package com.telvelix.treinus.utils;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Window;

import com.telvelix.treinus.R;
import com.google.gson.GsonBuilder;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class Webservice extends AsyncTask<String, Void, WSResponse> {
    /**
     * The loading dialog, which stays null when the constructor skipped it; doInBackground
     * dismisses it after the request.
     */
    private Dialog dialog;
    /**
     * One of POST, DELETE, GET or PUT below; any other value makes doInBackground return null.
     */
    private int method;

    /**
     * Each request method applies all three limits: a 5 s connect timeout, a 10 s socket read
     * timeout and up to 5 s of waiting for a pooled connection.
     */
    private static final int CONN_TIMEOUT = 5000; // milliseconds (tempo de conexão)
    private static final int SO_TIMEOUT = 10000; // milliseconds
    private static final long CONN_MGR_TIMEOUT = 5000; //tempo máximo de espera por uma conexão do ClientConnectionManager
    /**
     * Sent as the "token" header only when non-null, and only the token constructors set it.
     */
    private String token = null;
    String URL;
    Object sendTransaction;
    /**
     * Filled by doInBackground from the package versionName and sent as the "AppVersion" header;
     * it stays null when context is null or the lookup fails.
     */
    String version;
    public Context context;
    boolean showDialog = true;

    /**
     * Construtor
     */
    public Webservice(String URL, Object sendTransaction, Context context, int method) {
        this.URL = URL;
        this.sendTransaction = sendTransaction;
        this.context = context;
        this.method = method;

        // Building the dialog here also shows it at once if the app has a running task.
        dialog = progressDialog(context);
    }

    /**
     * Creates and shows the dialog only when showDialog is true; otherwise dialog stays null.
     */
    public Webservice(String URL, Object sendTransaction, Context context, int method, boolean showDialog) {
        this.URL = URL;
        this.sendTransaction = sendTransaction;
        this.context = context;
        this.method = method;

        if (showDialog) {
            dialog = progressDialog(context);
        }
    }

    /**
     * This constructor creates no dialog, so doInBackground has nothing to dismiss.
     */
    public Webservice(String URL, Object sendTransaction, Context context, int method, String token) {
        this.URL = URL;
        this.sendTransaction = sendTransaction;
        this.context = context;
        this.method = method;
        this.token = token;
    }

    public Webservice(String URL, Object sendTransaction, Context context, int method, String token, boolean showDialog) {
        this.URL = URL;
        this.sendTransaction = sendTransaction;
        this.context = context;
        this.method = method;
        this.token = token;

        if (showDialog) {
            this.dialog = progressDialog(context);
        }
    }

    /**
     * Method codes chosen by the caller and matched in doInBackground.
     */
    public final static int
            POST = 1,
            DELETE = 2,
            GET = 3,
            PUT = 4;

    /**
     * Named HTTP status codes for comparing with a WSResponse status; nothing in this class
     * compares against them.
     */
    public final static int
        OK = 200,
        CREATED = 201,
        ACEPTED = 202,
        NO_CONTENT = 204,
        BADREQUEST = 400,
        UNAUTHORIZED = 401,
        NOTFOUND = 404,
        NOT_ACCEPTABLE = 406,
        GATEWAY_TIMEOUT = 504;

    /**
     * Runs on a background thread. The version lookup must come first because every request method
     * reads the version field for its header. A failed request returns null, so callers must check
     * the result before reading the status.
     */
    @Override
    protected WSResponse doInBackground(String... params) {
        WSResponse response = null;

        if (context != null) {
            PackageInfo pInfo;
            try {
                pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // versionName is the user-visible version string, not the integer versionCode.
                version = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        switch (method) {
            case POST:
                response = postMethod();
                break;

            case DELETE:
                response = deleteMethod();
                break;

            case GET:
                response = getMethod();
                break;

            case PUT:
                response = putMethod();
                break;
        }

        // After the request, whatever its outcome, the dialog is dismissed only if it exists, is
        // still showing and the app has a running task.
        if (dialog != null && dialog.isShowing() && isRunning(context)) {
            dialog.dismiss();
        }

        return response;
    }

    /**
     * Convert response para tipo string
     */
    private static String convertInputStreamToString(InputStream is) throws IOException {
        // Joins the lines with their terminators dropped, so a body "{\n\"a\":1\n}" becomes
        // {"a":1}; the stream is closed even if reading throws.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
        String line = "";
        String result = "";

        try {
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
        } finally {
            /* Fecha inputstream */
            is.close();
        }

        return result;
    }

    /**
     * Faz uma chamada POST para o servidor
     *
     * @return WSResponse
     */
    public WSResponse postMethod() {
        // Builds a fresh client for each call, attaches the JSON body when sendTransaction is set,
        // then wraps the status and the full body text; any exception, including a timeout, is
        // printed and yields null.
        try {
            BasicHttpParams httpParams = new BasicHttpParams();
            ConnManagerParams.setTimeout(httpParams, CONN_MGR_TIMEOUT);
            HttpConnectionParams.setConnectionTimeout(httpParams, CONN_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
            HttpClient httpClient = new DefaultHttpClient(httpParams);

            /* Faz chamada do WS */
            HttpPost httppost = new HttpPost(URL);
            if (token != null) {
                httppost.setHeader("token", token);
            }
            httppost.setHeader("AppVersion", version);
            // verifica se o objeto faz parse para JSON
            if (sendTransaction != null) {
                httppost.setHeader("Content-type", "application/json;charset=UTF-8");
                // Only fields marked @Expose are written, matching parser, so unannotated fields
                // are left out of the request.
                String data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(sendTransaction);
                Log.e("URL", URL);
                Log.e("sendTransaction", data);
                StringEntity se = new StringEntity(data, "UTF-8");
                httppost.setEntity(se);
            }
            // Statuses other than 2xx do not throw here; they come back as a normal WSResponse
            // carrying that code.
            HttpResponse httpResponse = httpClient.execute(httppost);
            HttpEntity httpEntity = httpResponse.getEntity();

            String jsonResult = "";

            // With no entity the body stays "", so a reply without content gives an empty response
            // string.
            if (httpEntity != null) {
                /* Retorno do WS em string */
                InputStream inputStream = httpResponse.getEntity().getContent();
                if (inputStream != null) {
                    jsonResult = convertInputStreamToString(inputStream);
                }
                // Logged only when an entity exists, at error level under the tag "RESULT JSON".
                Log.e("RESULT JSON", jsonResult);
            }
            WSResponse response = new WSResponse();
            response.setStatus_code(httpResponse.getStatusLine().getStatusCode());
            response.setResponse(jsonResult);

            return response;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Faz uma chamada PUT para o servidor
     *
     * @return WSResponse
     */
    public WSResponse putMethod() {
        // Same flow as postMethod but with an HTTP PUT; the Content-type header is set after the
        // entity, still before execute.
        try {
            BasicHttpParams httpParams = new BasicHttpParams();
            ConnManagerParams.setTimeout(httpParams, CONN_MGR_TIMEOUT);
            HttpConnectionParams.setConnectionTimeout(httpParams, CONN_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
            HttpClient httpClient = new DefaultHttpClient(httpParams);

            //faz chamada do WS
            HttpPut httpPut = new HttpPut(URL);
            if (token != null) {
                httpPut.setHeader("token", token);
            }
            httpPut.setHeader("AppVersion", version);
            // verifica se o objeto faz parse para JSON
            if (sendTransaction != null) {
                String data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(sendTransaction);

                Log.e("URL", URL);
                Log.e("sendTransaction", data);

                StringEntity se = new StringEntity(data, "UTF-8");
                httpPut.setEntity(se);
                httpPut.setHeader("Content-type", "application/json;charset=UTF-8");
            }

            HttpResponse httpResponse = httpClient.execute(httpPut);
            HttpEntity httpEntity = httpResponse.getEntity();

            String jsonResult = "";

            if (httpEntity != null) {
                /* Retorno do WS em string */
                InputStream inputStream = httpResponse.getEntity().getContent();
                if (inputStream != null) {
                    jsonResult = convertInputStreamToString(inputStream);
                }
                Log.e("RESULT JSON", jsonResult);
            }
            WSResponse response = new WSResponse();
            response.setStatus_code(httpResponse.getStatusLine().getStatusCode());
            response.setResponse(jsonResult);

            return response;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Faz uma chamada DELETE para o servidor
     *
     * @return WSResponse
     */
    public WSResponse deleteMethod() {
        // Same flow using HttpDeleteWithBody, so a DELETE can carry the JSON body when
        // sendTransaction is set; unlike POST and PUT, the response body is not logged.
        Log.e("", URL);
        try {
            BasicHttpParams httpParams = new BasicHttpParams();
            ConnManagerParams.setTimeout(httpParams, CONN_MGR_TIMEOUT);
            HttpConnectionParams.setConnectionTimeout(httpParams, CONN_TIMEOUT);
            HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
            HttpClient httpClient = new DefaultHttpClient(httpParams);

            //faz chamada do WS
            HttpDeleteWithBody httpDelete = new HttpDeleteWithBody(URL);
            if (token != null) {
                httpDelete.setHeader("token", token);
            }

            httpDelete.setHeader("AppVersion", version);
            // verifica se o objeto faz parse para JSON
            if (sendTransaction != null) {
                String data = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(sendTransaction);

                Log.e("URL", URL);
                Log.e("sendTransaction", data);

                StringEntity se = new StringEntity(data, "UTF-8");
                httpDelete.setEntity(se);
                httpDelete.setHeader("Content-type", "application/json;charset=UTF-8");
            }

            HttpResponse httpResponse = httpClient.execute(httpDelete);
            HttpEntity httpEntity = httpResponse.getEntity();

            String jsonResult = "";

            if (httpEntity != null) {
                /* Retorno do WS em string */
                InputStream inputStream = httpResponse.getEntity().getContent();
                if (inputStream != null) {
                    jsonResult = convertInputStreamToString(inputStream);
                }
            }
            WSResponse response = new WSResponse();
            response.setStatus_code(httpResponse.getStatusLine().getStatusCode());
            response.setResponse(jsonResult);

            return response;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Faz uma chamada GET para o servidor
     *
     * @return WSResponse
     */
    public WSResponse getMethod() {
        // Sends no body and ignores sendTransaction. The client is built outside the try and the
        // request inside it, so only request failures turn into null.
        BasicHttpParams httpParams = new BasicHttpParams();
        ConnManagerParams.setTimeout(httpParams, CONN_MGR_TIMEOUT);
        HttpConnectionParams.setConnectionTimeout(httpParams, CONN_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, SO_TIMEOUT);
        HttpClient httpclient = new DefaultHttpClient(httpParams);

        try {
            // faz chamada do WS
            HttpGet request = new HttpGet(URL);
            if (token != null) {
                request.setHeader("token", token);
            }
            request.setHeader("AppVersion", version);
            HttpResponse response = httpclient.execute(request);
            HttpEntity responseEntity = response.getEntity();
            String jsonResult = "";
            if (responseEntity != null) {
                /* Retorno do WS em string */
                InputStream inputStream = response.getEntity().getContent();
                if (inputStream != null) {
                    jsonResult = convertInputStreamToString(inputStream);
                }
            }
            WSResponse response_ = new WSResponse();
            response_.setStatus_code(response.getStatusLine().getStatusCode());
            response_.setResponse(jsonResult);

            return response_;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Scales each axis separately, so the aspect ratio is kept only if the target matches it; note
     * that height comes before width. For a 200×100 bitmap with newHeight 50 and newWidth 100,
     * both scales are 0.5.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // The filter argument is false, so no smoothing is applied while scaling with the matrix.
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);

        return resizedBitmap;
    }

    /**
     * Converte json string para o objeto do tipo type
     */
    public static <T> Object parser(String data, Type type) {
        // Returns null for null or empty input and for JSON that fails to parse, printing the
        // error; only @Expose fields are filled.
        if (data == null || data.isEmpty()) {
            return null;
        } else {
            try {
                return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(data, type);
            } catch (Exception e) {
                e.printStackTrace(System.out);
                return null;
            }
        }
    }

    /**
     * Converte objeto para json string
     */
    public static String unparser(Object object) {
        // Uses the same @Expose-only Gson setup as parser, so Preferences.setObject and getObject
        // round-trip those fields.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(object);
    }

    /**
     * Dialog de loading
     */
    public static Dialog progressDialog(Context context) {
        /* Carrega alert */
        final Dialog dialog = new Dialog(context);
        // Shows the dialog only if isRunning reports a running task for the app, but always
        // returns it, so callers may get one that is not showing; setCancelable lets the back key
        // close it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ProgressWheel progressWheel = dialog.findViewById(R.id.progress_wheel);
        // The bar colour comes from the primary_light resource, and spin starts the wheel's
        // animation.
        progressWheel.setBarColor(context.getResources().getColor(R.color.primary_light));
        progressWheel.spin();

        dialog.setCancelable(true);

        try {
            if (isRunning(context)) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    /**
     * Verifica se a aplicação esta em execução
     */
    public static boolean isRunning(Context context) {
        // True when any running task's base activity belongs to this package, compared ignoring
        // case; a null context gives false.
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            String context_name = context.getPackageName();
            // Integer.MAX_VALUE asks for every task the system will report rather than a fixed
            // number.
            List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(Integer.MAX_VALUE);

            for (ActivityManager.RunningTaskInfo info : task) {
                if (context_name.equalsIgnoreCase(info.baseActivity.getPackageName())) {
                    return true;
                }
            }
            return false;
        }

        return false;
    }

    /**
     * Needs an active network whose capabilities include both internet access and validation; a
     * missing manager, network or capabilities gives false. Because VALIDATED means the system
     * confirmed reachability, a connected network stuck behind a login page counts as unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        // Obter uma referência para o ConnectivityManager
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Se não temos acesso, retornar
        if (connectivityManager == null) {
            return false;
        }

        // Obter rede ativa
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }

        // Obter capacidades da rede
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return false;
        }

        // Verificar se a rede é válida e possui conexão com a Internet
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
