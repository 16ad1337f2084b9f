/*
 * Supplies locations to an AMap 2D map as its LocationSource. activate builds and starts a
 * high-accuracy location client that reports to this object, deactivate stops and destroys it, and
 * startLocation restarts or rebuilds it. The client, its option and the map's listener are shared
 * fields, all set in activate; deactivate clears the client and listener but not the option. The
 * class is abstract and leaves the AMapLocationListener callback to subclasses, which can forward
 * fixes through getListener.
 */
package com.tortania.pay.tools;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.LocationSource;

import app.common2.util.log.Logger2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AMapLocationHelper implements
        LifecycleObserver,
        LocationSource,
        AMapLocationListener {

    public final Context context;
    /**
     * Set from the map in activate and nulled by deactivate.
     */
    public LocationSource.OnLocationChangedListener listener;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption clientOption;

    public AMapLocationHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        try {
            // The listener is registered and the option applied before startLocation, so the first
            // fix already uses high accuracy and address lookup.
            listener = onLocationChangedListener;
            locationClient = new AMapLocationClient(context);
            clientOption = new AMapLocationClientOption();
            AMapLocationClient amapLocationClient = locationClient;
            if (amapLocationClient != null) {
                amapLocationClient.setLocationListener(this);
            }
            AMapLocationClientOption aMapLocationClientOption = clientOption;
            if (aMapLocationClientOption != null) {
                aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            }
            AMapLocationClientOption aMapLocationClientOption2 = clientOption;
            if (aMapLocationClientOption2 != null) {
                aMapLocationClientOption2.setNeedAddress(true);
            }
            AMapLocationClient aMapLocationClient = locationClient;
            if (aMapLocationClient != null) {
                aMapLocationClient.setLocationOption(clientOption);
            }
            AMapLocationClient aMapLocationClient2 = locationClient;
            if (aMapLocationClient2 != null) {
                aMapLocationClient2.startLocation();
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unchanged and unwrapped through
            // the unchecked helper.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void deactivate() {
        AMapLocationClient aMapLocationClient = locationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
        }
        AMapLocationClient aMapLocationClient2 = locationClient;
        if (aMapLocationClient2 != null) {
            aMapLocationClient2.onDestroy();
        }
        // Nulling the client makes a later startLocation rebuild it through activate.
        locationClient = null;
        listener = null;
    }

    public final LocationSource.OnLocationChangedListener getListener() {
        return listener;
    }

    /**
     * Restarts an existing client; before activate or after deactivate it activates one.
     */
    public final void startLocation() {
        Logger2.log("AMapHelper:startLocation");
        AMapLocationClient aMapLocationClient = locationClient;
        if (aMapLocationClient != null) {
            aMapLocationClient.startLocation();
        } else {
            // After deactivate the listener is null as well, so the rebuilt client starts with no
            // map listener.
            activate(listener);
        }
    }

    // Rethrows checked exceptions from the location client without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
