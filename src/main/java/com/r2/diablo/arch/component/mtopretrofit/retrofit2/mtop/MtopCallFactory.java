/*
 * Holds one Mtop instance, given once through the static create method and returned unchanged by
 * mtop().
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop;

import mtopsdk.mtop.intf.Mtop;

public class MtopCallFactory {
    private Mtop mMtop;

    private MtopCallFactory(Mtop mtop) {
        this.mMtop = mtop;
    }

    public static MtopCallFactory create(Mtop mtop) {
        return new MtopCallFactory(mtop);
    }

    public Mtop mtop() {
        return this.mMtop;
    }
}
