package com.tortania.pay.ui.activity;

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
import core.picker.city.select.listener.OnCitySelectListener;
import core.picker.city.select.model.CityItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Picker screen that returns the chosen city to the caller as an activity result.
 */
public final class CityActivity extends KPActivity {
    public TitleView titleView;
    public CitySelectView citySelectView;

    /**
     * Fixed, read-only list passed to the selector as its second argument. Each entry pairs a
     * display name with its code string.
     */
    public final List<CityItem> cityList = CollectionsKt.listOf(new CityItem("北京","110000"),
            new CityItem("上海","310000"),
            new CityItem("杭州","330100"),
            new CityItem("广州","440100"),
            new CityItem("深圳","440300"),
            new CityItem("西安","610100"),
            new CityItem("成都","510100")
    );

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        initViews();
    }

    /**
     * Must run after setContentView, or findViewById finds no views.
     */
    public final void initViews() {
        titleView = findViewById(R.id.layout_title);
        citySelectView = findViewById(R.id.city_view);
        // The title's back click finishes without setting a result, so the caller receives
        // RESULT_CANCELED.
        titleView.bindHelper(new TitleView.TitleHelper("选择城市", null, 0, 0, 0, 0, 0, (View.OnClickListener) view -> finish(), null, 382, null));
        this.citySelectView.z(8);
        CitySelectView citySelectView2 = this.citySelectView;
        // Both location items are read from UserLocationState now, so later location changes don't
        // show while this screen is open.
        citySelectView2.f(CityDataLoader.getInstance().getCityList(),
                    this.cityList,
                    new CityItem(UserLocationState.getProvince(),UserLocationState.getAddress()),
                    new CityItem(UserLocationState.getCity(),UserLocationState.getCityCode()));
        citySelectView2.setOnCitySelectListener(new OnCitySelectListener() {
            @Override
            public void onCitySelect(CityItem result) {
                // Callers read the chosen CityItem back under the "result" key.
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            // Cancelling sets no result and leaves this screen open.
            @Override
            public void onCancel() {
            }
        });
    }
}
