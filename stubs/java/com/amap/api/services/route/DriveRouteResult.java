// Stand-in for the AMap search SDK (com.amap.api.services): the members the app calls.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult {
    private final List<DrivePath> paths;

    public DriveRouteResult(List<DrivePath> paths) { this.paths = paths == null ? new ArrayList<>() : paths; }

    public List<DrivePath> getPaths() { return paths; }
}
