package com.tortania.pay.helper;

import com.airbnb.epoxy.TypedEpoxyController;

import com.airbnb.epoxy.EpoxyAsyncUtil;

/**
 * Typed Epoxy controller base. Both constructor arguments are the async background handler.
 */
public abstract class CommonController<T> extends TypedEpoxyController<T> {

    public CommonController() {
        super(EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyAsyncUtil.getAsyncBackgroundHandler());
    }

}
