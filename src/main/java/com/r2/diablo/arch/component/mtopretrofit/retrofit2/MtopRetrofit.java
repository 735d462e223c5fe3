package com.r2.diablo.arch.component.mtopretrofit.retrofit2;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.MtopCallFactory;

/**
 * The MTOP service layer: service methods are read into MtopRequestFactory settings and sent
 * through the Mtop instance of its call factory.
 */
public final class MtopRetrofit {
    private final MtopCallFactory callFactory;

    public MtopRetrofit(MtopCallFactory callFactory) {
        this.callFactory = callFactory;
    }
}
