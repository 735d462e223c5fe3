// Stand-in for the Alibaba UT analytics SDK, which no registry serves: only what the app calls; events are logged, not sent.
package com.ut.mini.core.sign;

public interface IUTRequestAuthentication {
}
