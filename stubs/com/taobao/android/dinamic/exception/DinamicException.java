// Stand-in for the Taobao Dinamic SDK, which no registry serves: only what the app calls.
package com.taobao.android.dinamic.exception;

public class DinamicException extends Exception {
    public DinamicException(String message) {
        super(message);
    }
}
