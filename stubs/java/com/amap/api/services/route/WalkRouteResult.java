// Stand-in for the AMap search SDK (com.amap.api.services): the members the app calls.
package com.amap.api.services.route;

/** A route result of a kind the app ignores. */
public class WalkRouteResult {
}
