package com.garrilix.common.network;

/** A page's data with how far its request got: loading, loaded, or failed with a message. */
public class ResultState<T> {

    private final Status status;
    private final T data;
    private final String errorMsg;

    private ResultState(Status status, T data, String errorMsg) {
        this.status = status;
        this.data = data;
        this.errorMsg = errorMsg;
    }

    public static <T> ResultState<T> loading(T data) {
        return new ResultState<>(Status.LOADING, data, null);
    }

    public static <T> ResultState<T> success(T data) {
        return new ResultState<>(Status.SUCCESS, data, null);
    }

    /** Loaded, with nothing in it. */
    public static <T> ResultState<T> empty() {
        return new ResultState<>(Status.EMPTY, null, null);
    }

    public static <T> ResultState<T> error(String errorMsg) {
        return new ResultState<>(Status.ERROR, null, errorMsg);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
