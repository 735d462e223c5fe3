// Stand-in for the Weex SDK, which no registry serves: only what the app calls.
package com.taobao.weex.annotation;

public @interface JSMethod {
}
