/*
 * Shows a help centre whose five questions each open a tip dialog. Each question is a map with
 * "title" and "content" keys. The controller builds one HelpBindingModel holding five action
 * objects, and each action, when run, reads its map through a getter here and passes both strings
 * to DialogHelper. The controller is built in onViewCreated and handed to ContainerFragment by
 * createController(); the title's back action calls goBack.
 */
package com.tortania.pay.ui.fragment.common;

import kotlin.Unit;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.tortania.pay.ui.fragment.ContainerFragment;
import app.help.HelpBindingModel;
import com.tortania.pay.widget.TitleView;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class HelpFragment extends ContainerFragment {
    /**
     * Each map holds the keys "title" and "content"; the actions look up both names, so renaming a
     * key makes the dialog show the text "null".
     */
    public final Map<String, String> whatIsDigitalCurrency = MapsKt.mapOf(TuplesKt.to("title", "什么是数字人民币"),
            TuplesKt.to("content", "数字人民币，是由中国人民银行发行的数字形式的法定货币，具有价值特征和法偿性。 其与纸钞和硬币等价，主要定位于现金类支付凭证（M0），将与实物人民币长期并存，主要用于满足公众对数字形态现金的需求，助力普惠金融。"));
    public final Map<String, String> howToDownload = MapsKt.mapOf(TuplesKt.to("title", "如何下载数字人民币"),
            TuplesKt.to("content", "要想获得数字人民币，首先必须下载数字人民币APP用户可以通过预约数字人民币或者是去银行申请的两种途径获得。 中签的市民通过发送的链接受邀下载数字人民币APP进行实际的体验。"));
    public final Map<String, String> usageScenes = MapsKt.mapOf(TuplesKt.to("title", "数字人民币的支付场景"),
            TuplesKt.to("content", "数字人民币即人民币的数字化形式，在货币定义中等同现金(M0)。央行数字货币DC/EP采取的是“双层运营”体系：上层投放途径为央行对商业银行，央行按照100%准备金制度向商业银行批发兑换数字人民币；下层投放途径为商业银行对公众用户，商业银行面向社会公众提供对等数量的现金或银行存款兑换数字人民币服务。“双层运营”模式以央行货币发行为中心，巩固了货币主权地位，充分发挥商业银行的运营优势和市场资源配置功能，构建了“央行—商业银行—公众”和谐的货币流通体系。"));
    public final Map<String, String> howToPayWithAlipay = MapsKt.mapOf(TuplesKt.to("title", "如何使用示例支付收付款"),
            TuplesKt.to("content", "先在数字人民币中开通数字钱包，推送“示例支付”，安装示例支付APP后，打开APP进入首页，点击收付款。"));
    public final Map<String, String> twoPaymentPasswords = MapsKt.mapOf(TuplesKt.to("title", "为什么会有两个支付密码"),
            TuplesKt.to("content", "一个支付密码是示例支付支付密码，是用于加油卡充值和不下车加油，一个支付密码是数字钱包支付密码，是用于数字钱包的转出，充钱包，转账功能。"));

    public final EpoxyController helpController = new EpoxyController() {
        @Override
        public void buildModels() {
            // Each action keeps a reference to this fragment and reads its map only when invoked,
            // so the text is looked up at click time.
            new HelpBindingModel(new ShowWhatIsDigitalCurrencyAction(HelpFragment.this),
                    new ShowHowToDownloadAction(HelpFragment.this),
                    new ShowUsageScenesAction(HelpFragment.this),
                    new ShowHowToPayWithAlipayAction(HelpFragment.this),
                    new ShowTwoPaymentPasswordsAction(HelpFragment.this)
            ).id("help_view").addTo(this);
        }
    };

    public static final void onTitleActionClick(HelpFragment fragment, View view) {
        fragment.goBack(fragment);
    }

    @Override
    public TitleView.TitleHelper getTitleHelper() {
        // The first callback goes back through onTitleActionClick; the second is a no-op returning
        // Unit.
        return new TitleView.TitleHelper("帮助中心", "", Color.BLACK, View.VISIBLE, 0, 0, Color.WHITE, view -> onTitleActionClick(this, view), v -> Unit.INSTANCE);
    }

    /**
     * The getters are how the action classes in this package reach the maps.
     */
    public final Map<String, String> getWhatIsDigitalCurrency() {
        return whatIsDigitalCurrency;
    }

    public final Map<String, String> getHowToDownload() {
        return howToDownload;
    }

    public final Map<String, String> getUsageScenes() {
        return usageScenes;
    }

    public final Map<String, String> getHowToPayWithAlipay() {
        return howToPayWithAlipay;
    }

    public final Map<String, String> getTwoPaymentPasswords() {
        return twoPaymentPasswords;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requested only once the view exists; createController() returns this same controller.
        helpController.requestModelBuild();
    }

    @Override
    public EpoxyController createController() {
        return helpController;
    }
}
