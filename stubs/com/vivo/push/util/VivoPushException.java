package com.vivo.push.util;

/**
 * Stand-in for vivo Push's VivoPushException (vivo push SDK): a failed initialisation.
 */
public class VivoPushException extends Exception {
}
