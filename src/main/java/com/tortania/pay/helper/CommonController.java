package com.tortania.pay.helper;

import com.airbnb.epoxy.TypedEpoxyController;

import e.a.a.l_2;

/**
 * Typed Epoxy controller base. Both constructor arguments come from l_2.c().
 */
public abstract class CommonController<T> extends TypedEpoxyController<T> {

    public CommonController() {
        super(l_2.c(), l_2.c());
    }

}
