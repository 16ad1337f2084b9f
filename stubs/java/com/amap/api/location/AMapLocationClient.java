// Stand-in for the AMap location SDK (com.amap.api.location): the members the app calls.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Locates the device through the platform's LocationManager (the last known fix of the GPS or
 * network provider, as the run or a test sets it) and, when the option asks for it, looks the
 * address up with the platform Geocoder (else takes the fix's "address" extra). Each startLocation delivers one fix to the listener on the
 * main thread; with no fix the listener gets errorCode 12.
 */
public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context is null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            AMapLocationListener l = listener;
            if (started && l != null) {
                l.onLocationChanged(locate());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private AMapLocation locate() {
        Location fix = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                        fix = last;
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                    // no permission or no such provider: try the next one
                }
            }
        }
        if (fix == null) {
            AMapLocation none = new AMapLocation(LocationManager.GPS_PROVIDER);
            none.setErrorCode(12);
            none.setErrorInfo("no location");
            return none;
        }
        AMapLocation location = new AMapLocation(fix);
        location.setErrorCode(0);
        if (option.isNeedAddress()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    StringBuilder line = new StringBuilder();
                    for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                        if (a.getAddressLine(i) != null) line.append(a.getAddressLine(i));
                    }
                    location.setAddress(line.toString());
                    location.setCity(a.getLocality() == null ? "" : a.getLocality());
                    location.setAdCode(a.getPostalCode() == null ? "" : a.getPostalCode());
                }
            } catch (Exception ignored) {
                // no geocoder: the fix goes out without an address
            }
            if ((location.getAddress() == null || location.getAddress().isEmpty())
                    && fix.getExtras() != null && fix.getExtras().getString("address") != null) {
                // the address the run or test set on the fix itself
                location.setAddress(fix.getExtras().getString("address"));
            }
        }
        return location;
    }
}
