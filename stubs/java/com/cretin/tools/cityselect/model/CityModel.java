// Stand-in for the city-select view library (com.cretin.tools.cityselect): one selectable city.
package com.cretin.tools.cityselect.model;

import java.io.Serializable;

public class CityModel implements Serializable {
    private final String cityName;
    private final Object extra;

    public CityModel(String cityName, Object extra) {
        this.cityName = cityName == null ? "" : cityName;
        this.extra = extra;
    }

    public String getCityName() {
        return cityName;
    }

    /** What the caller attached to the city, e.g. its region code. */
    public Object getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return cityName + "(" + extra + ")";
    }
}
