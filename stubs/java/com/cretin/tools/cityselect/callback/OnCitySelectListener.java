// Stand-in for the city-select view library (com.cretin.tools.cityselect): selection callback.
package com.cretin.tools.cityselect.callback;

import com.cretin.tools.cityselect.model.CityModel;

public interface OnCitySelectListener {
    void onCitySelect(CityModel city);

    void onCancel();
}
