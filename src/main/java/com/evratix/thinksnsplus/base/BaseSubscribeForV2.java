package com.evratix.thinksnsplus.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Splits a server call's outcome: data, a server error with its message and status code, or an exception.
 */
public abstract class BaseSubscribeForV2<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Anything but an HTTP status error, such as no network or a parse failure, goes to
        // onException without a status code.
        if (!(e instanceof HttpException)) {
            onException(e);
            return;
        }
        HttpException httpException = (HttpException) e;
        String message = httpException.message();
        try {
            // Takes "message" as a string, or its first entry when it is an array. A missing body,
            // non-JSON text, a missing field or an empty array all throw, and the status text is
            // kept.
            JsonObject body = JsonParser.parseString(httpException.response().errorBody().string()).getAsJsonObject();
            JsonElement messages = body.get("message");
            message = messages.isJsonArray() ? messages.getAsJsonArray().get(0).getAsString() : messages.getAsString();
        } catch (Exception ignored) {
            // not a JSON error body: keep the status text
        }
        onFailure(message, httpException.code());
    }

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    protected abstract void onSuccess(T data);

    protected void onFailure(String message, int code) {
    }

    protected void onException(Throwable throwable) {
    }
}
