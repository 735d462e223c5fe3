/*
 * Integer codes for zip error causes, numbered one through five.
 */
package com.zalbemex.ping.zip.exception;

public interface ZipExceptionConstants {
    int inputZipParamIsNull = 1;
    int constuctorFileNotFoundException = 2;
    int randomAccessFileNull = 3;
    int notZipFile = 4;
    int WRONG_PASSWORD = 5;
}
