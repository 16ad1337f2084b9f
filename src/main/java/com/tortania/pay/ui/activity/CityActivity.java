/*
 * Shows a city picker and returns the picked city to the caller. onCreate inflates the layout,
 * then initViews finds the title bar and CitySelectView and fills the picker from three sources:
 * CityDataLoader, the fixed cityList, and two CityModel values built from UserLocationState. It
 * also registers a listener. Picking a city sets RESULT_OK with that CityModel and finishes;
 * cancelling does nothing.
 */
package com.tortania.pay.ui.activity;

import kotlin.Unit;
import android.graphics.Color;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cretin.tools.cityselect.view.CitySelectView;
import com.tortania.pay.R;
import com.tortania.pay.ui.KPActivity;
import com.tortania.pay.widget.TitleView;

import app.util.CityDataLoader;
import app.listener.activity.UserLocationState;
import com.cretin.tools.cityselect.callback.OnCitySelectListener;
import com.cretin.tools.cityselect.model.CityModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CityActivity extends KPActivity {
    public TitleView titleView;
    public CitySelectView citySelectView;

    /**
     * Seven fixed name and code pairs, passed as the second bindData argument beside the full list
     * from CityDataLoader.
     */
    public final List<CityModel> cityList = CollectionsKt.listOf(new CityModel("北京","110000"),
            new CityModel("上海","310000"),
            new CityModel("杭州","330100"),
            new CityModel("广州","440100"),
            new CityModel("深圳","440300"),
            new CityModel("西安","610100"),
            new CityModel("成都","510100")
    );

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        // initViews must follow setContentView, because findViewById returns null for views that
        // have not been inflated yet.
        initViews();
    }

    public final void initViews() {
        titleView = findViewById(R.id.layout_title);
        citySelectView = findViewById(R.id.city_view);
        // The first click listener closes the screen without setting a result, so the caller sees
        // RESULT_CANCELED; the second listener does nothing.
        titleView.bindHelper(new TitleView.TitleHelper("选择城市", "", Color.BLACK, View.VISIBLE, 0, 0, Color.WHITE, (View.OnClickListener) view -> finish(), v -> Unit.INSTANCE));
        // 8 is the value of View.GONE.
        this.citySelectView.setSearchVisibility(8);
        CitySelectView citySelectView2 = this.citySelectView;
        // UserLocationState is read only here: the first CityModel pairs its province with its
        // address, the second its city with its city code.
        citySelectView2.bindData(CityDataLoader.getInstance().getCityList(),
                    this.cityList,
                    new CityModel(UserLocationState.getProvince(),UserLocationState.getAddress()),
                    new CityModel(UserLocationState.getCity(),UserLocationState.getCityCode()));
        citySelectView2.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onCitySelect(CityModel result) {
                // Callers read the chosen CityModel back under the "result" key.
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
