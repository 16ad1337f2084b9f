/*
 * Parses a JSON list of provinces with Gson from the text that utils.getJson returns, and flattens
 * each province's cities into one static list of CityModel name and id pairs. A lazily created
 * singleton gives access to the loader. Because the list is static, every caller sees the same
 * list, and it stays empty until loadCities has run.
 */
package app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cretin.tools.cityselect.model.CityModel;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.utils.utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CityDataLoader {

    public volatile static CityDataLoader instance = null;

    public static CityDataLoader getInstance() {
        if (instance == null) {
            // 使用synchronized关键字进行同步，防止多个线程同时创建实例
            synchronized (CityDataLoader.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance; volatile makes the stored instance visible to other
                // threads.
                if (instance == null) {
                    instance = new CityDataLoader();
                }
            }
        }
        return instance;
    }

    public static List<CityModel> cityList = new ArrayList<>();

    public List<CityModel> getCityList(){
        return cityList;
    }

    public void loadCities(Context context) {
        String json = utils.getJson(context, "china_city_data.json");
        Type listType = new TypeToken<ArrayList<CityInfoBean>>() {
        }.getType();
        ArrayList<CityInfoBean> provinceList = new Gson().fromJson(json, listType);
        // Gson returns null for empty JSON text, so both that case and an empty array leave the
        // list unchanged.
        if(provinceList==null || provinceList.isEmpty()){
            return;
        }
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<CityInfoBean> cityList1 = provinceList.get(i).getCityList();
            // Each call appends without clearing the list, so a second loadCities adds every city
            // again.
            for (int j = 0;j<cityList1.size();j++){
                cityList.add(new CityModel(cityList1.get(j).getName(),cityList1.get(j).getId()));
            }
        }

    }


}
