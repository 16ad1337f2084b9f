// Stand-in for the city-picker library's bean (com.lljjcoder): one province or city of the bundled
// city data file, read with Gson (fields id, name, cityList).
package com.lljjcoder.style.citylist.bean;

import java.util.ArrayList;

public class CityInfoBean {
    private String id = "";
    private String name = "";
    private ArrayList<CityInfoBean> cityList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CityInfoBean> getCityList() {
        return cityList == null ? new ArrayList<CityInfoBean>() : cityList;
    }
}
