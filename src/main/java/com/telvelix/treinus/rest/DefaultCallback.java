/*
 * Wraps a Retrofit callback and forwards each response and each failure to it unchanged.
 */
package com.telvelix.treinus.rest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes every Retrofit result on to the wrapped callback.
 */
public class DefaultCallback<T> implements Callback<T> {
    /**
     * Must be non-null; every result is passed straight to it.
     */
    private final Callback<T> callback;

    public DefaultCallback(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        callback.onFailure(call, t);
    }
}
