/*
 * Creates a route-search client for the given context and attaches the caller's listener before
 * any search can be issued, so search results reach that listener. Construction can fail with the
 * AMapException that the RouteSearch constructor declares.
 */
package app.util;

import android.content.Context;

import com.amap.api.services.route.RouteSearch;

import com.amap.api.services.core.AMapException;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSearcher {
    public final Context context;

    public final RouteSearch routeSearch;


    public RouteSearcher(Context context, RouteSearch.OnRouteSearchListener onRouteSearchListener) throws AMapException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onRouteSearchListener, "onRouteSearchListener");
        this.context = context;
        RouteSearch routeSearch = new RouteSearch(this.context);
        this.routeSearch = routeSearch;
        // The listener is set once here; both fields are final, so the client and its context stay
        // fixed for this object's lifetime.
        this.routeSearch.setRouteSearchListener(onRouteSearchListener);
    }
}
