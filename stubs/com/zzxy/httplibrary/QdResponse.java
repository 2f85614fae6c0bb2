// Stand-in for the HTTP library's response envelope (com.zzxy.httplibrary), which no registry serves:
// every answer of the app's server is {code, msg, data}; code 0 means success.
package com.zzxy.httplibrary;

public class QdResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
