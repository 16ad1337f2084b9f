/*
 * Holds the ServiceWrapper it is given, rejecting a null one at construction, and keeps no other
 * state.
 */
package com.tortania.pay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import app.data.repository.ServiceWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class EquityViewModel extends ViewModel {

    public final ServiceWrapper repository;

    public EquityViewModel(ServiceWrapper repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
    }
}
