/*
 * Key names for bundles, request fields and response fields of the Aegis challenge flow, kept in
 * one place so writers and readers agree.
 */
package com.zalbemex.ping.aegis;

public interface Constant {

    interface BundleKey {

        String BUNDLE_AEGIS_INFO = "bundle_aegis_info";

        String BUNDLE_AEGIS_RESULT = "bundle_aegis_result";
    }

    interface RequestConstant {
        String KEY_AEGISPARAM = "aegisParam";
        String KEY_DATAGRAM = "datagram";
        /**
         * Both spellings are kept as separate keys, "datagram" and "dataGram", since they are
         * different strings.
         */
        String KEY_DATAGRAM_CAMEL = "dataGram";

        String KEY_CHALLENGEDATA = "challengeData";
    }

    interface ResponseConstant {
        String KEY_CHALLENGEINFO = "challengeInfo";
    }
}
