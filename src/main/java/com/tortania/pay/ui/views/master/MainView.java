/*
 * Fills the home-screen layout from a nullable MainModel and routes taps to the callbacks given to
 * the constructor; the title-bar search button is the exception and opens search directly.
 * bindBinding fills the city text, the advert banner, the gas-card block and the nearest-station
 * row, attaching a listener to each tappable view. Banner items go through forwardAction to
 * bindAction, which maps an advert's action string to a callback or to an AdvClickListener. The
 * card switch calls onCardSwitchChanged, which toggles between the masked card number and the full
 * number with its balance. All fields are final; equals, hashCode and toString cover all twelve of
 * them.
 */
package com.tortania.pay.ui.views.master;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutMainBinding;
import com.tortania.pay.db.Adv;
import com.tortania.pay.db.AdvContent;
import com.tortania.pay.db.CardInfo;
import com.tortania.pay.db.Gasolene;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;
import app.common2.util.log.Logger2;
import app.listener.fragment.main.MainModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holder for one LayoutMainBinding. bindBinding is its override that fills the binding, and the
 * getters expose the constructor arguments to the local listener classes.
 */
public final class MainView extends BindingViewHolder<LayoutMainBinding> {

    /**
     * May be null. In that case the banner is skipped, the card shows four masked groups, and the
     * station row turns into the location prompt.
     */
    public final MainModel data;

    /**
     * Lifecycle owner that bindBinding registers on the banner.
     */
    public final LifecycleOwner owner;

    /**
     * Fired by mainJiayout and by the "gasfuel" advert action.
     */
    public final Function1<View, Unit> refuelingClickListener;

    /**
     * Fired only by the mainPayment text.
     */
    public final Function1<View, Unit> paymentClick;

    /**
     * Fired only by mainScan.
     */
    public final Function1<View, Unit> captureClick;

    /**
     * Fired only by the "invoice" advert action; the mainInvoice tile uses clicks instead.
     */
    public final Function1<View, Unit> invoiceClick;

    /**
     * Fired only by the "prepay" advert action.
     */
    public final Function1<View, Unit> prepayClick;

    /**
     * Recharge path, shared by the chongzhi tile, the gas-card area, its right label, the
     * "gascard" advert action and the card switch when no card info exists.
     */
    public final Function1<View, Unit> recharClick;

    /**
     * Fired only by the "wallet" advert action.
     */
    public final Function1<View, Unit> walletClick;

    /**
     * Called from the station row only when the model has no station.
     */
    public final Function1<View, Unit> needLocationPermission;

    /**
     * Receives the Gasolene captured at bind time rather than a View.
     */
    public final Function1<Gasolene, Unit> goNav;

    /**
     * Shared by nine views: the equity, fapiao, kauqan, hongbao, shenghuo, huafei and fuliqun
     * tiles, the title-bar add button and mainInvoice. The View it receives is the only thing that
     * tells them apart.
     */
    public final Function1<View, Unit> clicks;

    public MainView(MainModel data,
                    LifecycleOwner owner,
                    Function1<? super View, Unit> refuelingClickListener,
                    Function1<? super View, Unit> paymentClick,
                    Function1<? super View, Unit> captureClick,
                    Function1<? super View, Unit> invoiceClick,
                    Function1<? super View, Unit> prepayClick,
                    Function1<? super View, Unit> recharClick,
                    Function1<? super View, Unit> walletClick,
                    Function1<? super View, Unit> needLocationPermission,
                    Function1<? super Gasolene, Unit> goNav,
                    Function1<? super View, Unit> clicks) {
        // The layout id is handed to the base holder before any field is set.
        super(R.layout.layout_main);
        this.data = data;
        this.owner = owner;
        // These casts are sound. A function that accepts View or any supertype of View can always
        // be called with a View, so narrowing to Function1<View, Unit> only fixes the type that
        // the getters return.
        this.refuelingClickListener = (Function1<View, Unit>) refuelingClickListener;
        this.paymentClick = (Function1<View, Unit>) paymentClick;
        this.captureClick = (Function1<View, Unit>) captureClick;
        this.invoiceClick = (Function1<View, Unit>) invoiceClick;
        this.prepayClick = (Function1<View, Unit>) prepayClick;
        this.recharClick = (Function1<View, Unit>) recharClick;
        this.walletClick = (Function1<View, Unit>) walletClick;
        this.needLocationPermission = (Function1<View, Unit>) needLocationPermission;
        this.goNav = (Function1<Gasolene, Unit>) goNav;
        this.clicks = (Function1<View, Unit>) clicks;
    }

    /**
     * Sets the click behaviour of one advert view from its action string. prepay, wallet, gascard,
     * gasfuel and invoice forward the clicked view to their callback, and adv builds an
     * AdvClickListener from the view, url and desc. Any other value leaves the view with no
     * listener. url and desc are read only in the adv branch, and action must be non-null because
     * its hash is taken.
     */
    public final void bindAction(String action, View v, String url, String desc) {
        Function1 advClickListener;
        // Cleared first because the same view can be bound again for another item. Without this, a
        // view whose new action gets no listener would keep the old handler.
        v.setOnClickListener(null);
        // Branches on action.hashCode(), then each case confirms with equals; a different string
        // with the same hash returns and leaves the view without a listener.
        switch (action.hashCode()) {
            case -980101339:
                if (!action.equals("prepay")) {
                    return;
                }
                // These local classes play the role of Kotlin lambdas. Each extends Lambda with
                // arity 1, forwards invoke to onClick, and reads the callback through
                // MainView.this when the click happens, not when it is bound.
                final class PrepayListener extends Lambda implements Function1 {
                    public PrepayListener() {
                        super(1);
                    }

                    public final void onClick(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Function1 clickCallback2 = MainView.this.getPrepayClick();
                        clickCallback2.invoke(it);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onClick((View) obj);
                        return Unit.INSTANCE;
                    }
                }
                advClickListener = new PrepayListener();
                break;
            case -795192327:
                if (!action.equals("wallet")) {
                    return;
                }
                final class WalletListener extends Lambda implements Function1 {
                    public WalletListener() {
                        super(1);
                    }

                    public final void onClick(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Function1 clickCallback3 = MainView.this.getWalletClick();
                        clickCallback3.invoke(it);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onClick((View) obj);
                        return Unit.INSTANCE;
                    }
                }
                advClickListener = new WalletListener();
                break;
            case -190122647:
                if (!action.equals("gascard")) {
                    return;
                }
                final class GascardListener extends Lambda implements Function1 {
                    public GascardListener() {
                        super(1);
                    }

                    public final void onClick(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Function1 clickCallback2 = MainView.this.getRecharClick();
                        clickCallback2.invoke(it);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onClick((View) obj);
                        return Unit.INSTANCE;
                    }
                }
                advClickListener = new GascardListener();
                break;
            case -190014449:
                if (!action.equals("gasfuel")) {
                    return;
                }
                final class GasfuelListener extends Lambda implements Function1 {
                    public GasfuelListener() {
                        super(1);
                    }

                    public final void onClick(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Function1 clickCallback3 = MainView.this.getRefuelingClickListener();
                        clickCallback3.invoke(it);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onClick((View) obj);
                        return Unit.INSTANCE;
                    }
                }
                advClickListener = new GasfuelListener();
                break;
            case 96435:
                if (!action.equals("adv")) {
                    return;
                }
                // Only this branch uses the bound view, url and desc; the others pass on just the
                // clicked view.
                advClickListener = new AdvClickListener(v, url, desc);
                break;
            // Unlike the other cases there is no equals check here, so every action with this hash
            // ends the same way as the default.
            case 3599307:
                // "user" gets no click listener
                return;
            case 1960198957:
                if (!action.equals("invoice")) {
                    return;
                }
                final class InvoiceListener extends Lambda implements Function1 {
                    public InvoiceListener() {
                        super(1);
                    }

                    public final void onClick(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Function1 clickCallback2 = MainView.this.getInvoiceClick();
                        clickCallback2.invoke(it);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onClick((View) obj);
                        return Unit.INSTANCE;
                    }
                }
                advClickListener = new InvoiceListener();
                break;
            default:
                return;
        }
        // Reached only by a break, so advClickListener is always assigned here; every return above
        // leaves the view with the listener cleared.
        ViewExtKt.setDebounceClickListener(v, advClickListener);
    }

    /**
     * Static entry that the banner adapter's onBindView uses to reach bindAction on the enclosing
     * holder; it only delegates.
     */
    public static final void forwardAction(MainView mainView, String action, View v, String url, String desc) {
        mainView.bindAction(action, v, url, desc);
    }

    /**
     * Runs when the gas-card switch changes. With no model or no card info, it sets the switch
     * back and sends the binding root to recharClick, so the toggle does not stick. Checked shows
     * the full ASN and the balance; unchecked shows the masked ASN and hides the balance.
     */
    public static void onCardSwitchChanged(MainView this$0, LayoutMainBinding $this_bind, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_bind, "$this_bind");
        // Logs the new state and the button's toString on every change.
        Logger2.log(isChecked + " - " + buttonView);
        MainModel model = this$0.getData();
        CardInfo cardInfo = model == null ? null : model.getCardInfo();
        if (cardInfo == null) {
            buttonView.setChecked(!isChecked);
            Function1<View, Unit> clickCallback2 = this$0.getRecharClick();
            LinearLayout root2 = $this_bind.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "root");
            // The callback receives the layout's root LinearLayout, not the switch.
            clickCallback2.invoke(root2);
            return;
        }
        if (isChecked) {
            CardInfo info1 = this$0.getData().getCardInfo();
            // Full ASN, for example 1234567890123456, then the balance after a ¥ sign, for example
            // ¥25.5.
            $this_bind.mainGasCardLine2.setText(String.valueOf(info1 == null ? null : info1.getAsn()));
            CardInfo info2 = this$0.getData().getCardInfo();
            $this_bind.mainGasCardLine4.setText("¥" + (info2 != null ? info2.getBalance() : null));
        } else {
            CardInfo info1 = this$0.getData().getCardInfo();
            CharSequence asn = info1 == null ? null : info1.getAsn();
            // A null or empty ASN falls back to four masked groups, the same text bindBinding uses
            // when there is no card.
            if (asn == null || asn.length() == 0) {
                $this_bind.mainGasCardLine2.setText("**** **** **** ****");
            } else {
                TextView mainGasCardLine2 = $this_bind.mainGasCardLine2;
                StringBuilder stringBuilder = new StringBuilder();
                MainModel model2 = this$0.getData();
                CardInfo info2 = model2 == null ? null : model2.getCardInfo();
                String head = null;
                if (info2 != null) {
                    String asn2 = info2.getAsn();
                    if (asn2 != null) {
                        // Both this substring and the tail below need an ASN of at least four
                        // characters; for 1234567890123456 the head is 1234.
                        head = asn2.substring(0, 4);
                    }
                }
                stringBuilder.append(head).append(" **** **** ");
                String tail = null;
                CardInfo info3 = this$0.getData().getCardInfo();
                if (info3 != null) {
                    String asn3 = info3.getAsn();
                    if (asn3 != null) {
                        CardInfo info4 = this$0.getData().getCardInfo();
                        String asn4 = info4 == null ? null : info4.getAsn();
                        // startIndex is the length minus four, and the end is the full length. For
                        // a 16-character ASN that is substring(12, 16), giving 3456, so the text
                        // reads 1234 **** **** 3456.
                        int startIndex = (asn4 == null ? 0 : asn4.length()) - 4;
                        CardInfo info5 = this$0.getData().getCardInfo();
                        String asn5 = info5 == null ? null : info5.getAsn();
                        tail = asn3.substring(startIndex, asn5 != null ? asn5.length() : 0);
                    }
                }
                mainGasCardLine2.setText(stringBuilder.append(tail).toString());
            }
            // The balance is hidden whenever the number is masked.
            $this_bind.mainGasCardLine4.setText("****");
        }
    }

    /**
     * Fills the layout in order: fixed tiles and title bar, city, banner, card switch, card text,
     * station row, then the card area. Nothing here reads the switch, so the number is always
     * masked after binding until onCardSwitchChanged reveals it.
     */
    @Override
    public void bindBinding(final LayoutMainBinding binding) {
        // A null binding fails here, before any view is touched.
        Intrinsics.checkNotNullParameter(binding, "<this>");
        TextView mainPayment = binding.mainPayment;
        Intrinsics.checkNotNullExpressionValue(mainPayment, "mainPayment");
        final class PaymentListener extends Lambda implements Function1 {
            public PaymentListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback2 = MainView.this.getPaymentClick();
                clickCallback2.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        final class ScanListener extends Lambda implements Function1 {
            public ScanListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback3 = MainView.this.getCaptureClick();
                clickCallback3.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        // Every listener in this method goes through ViewExtKt.setDebounceClickListener, except
        // the one on the card switch.
        ViewExtKt.setDebounceClickListener(mainPayment, new PaymentListener());
        ViewExtKt.setDebounceClickListener(binding.mainScan, new ScanListener());
        final class JiayoutListener extends Lambda implements Function1 {
            public JiayoutListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback5 = MainView.this.getRefuelingClickListener();
                clickCallback5.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        // mainJiayout shares refuelingClickListener with the "gasfuel" advert action.
        ViewExtKt.setDebounceClickListener(binding.mainJiayout, new JiayoutListener());
        final class ChongzhiListener extends Lambda implements Function1 {
            public ChongzhiListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback7 = MainView.this.getRecharClick();
                clickCallback7.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        // mainChongzhi takes the same recharge path as the gas-card area and its right label
        // further down.
        ViewExtKt.setDebounceClickListener(binding.mainChongzhi, new ChongzhiListener());
        final class EquityListener extends Lambda implements Function1 {
            public EquityListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback9 = MainView.this.getClicks();
                clickCallback9.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        // From here through mainInvoice, every tile passes the tapped view to clicks, so only that
        // view tells the callback which tile was pressed.
        ViewExtKt.setDebounceClickListener(binding.mainEquity, new EquityListener());
        final class FapiaoListener extends Lambda implements Function1 {
            public FapiaoListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback11 = MainView.this.getClicks();
                clickCallback11.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setDebounceClickListener(binding.mainFapiao, new FapiaoListener());
        final class KauqanListener extends Lambda implements Function1 {
            public KauqanListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback13 = MainView.this.getClicks();
                clickCallback13.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setDebounceClickListener(binding.mainKauqan, new KauqanListener());
        final class HongbaoListener extends Lambda implements Function1 {
            public HongbaoListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback23 = MainView.this.getClicks();
                clickCallback23.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setDebounceClickListener(binding.mainHongbao, new HongbaoListener());
        final class ShenghuoListener extends Lambda implements Function1 {
            public ShenghuoListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback27 = MainView.this.getClicks();
                clickCallback27.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setDebounceClickListener(binding.mainShenghuo, new ShenghuoListener());
        final class HuafeiListener extends Lambda implements Function1 {
            public HuafeiListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback31 = MainView.this.getClicks();
                clickCallback31.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setDebounceClickListener(binding.mainHuafei, new HuafeiListener());
        final class FuliqunListener extends Lambda implements Function1 {
            public FuliqunListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback35 = MainView.this.getClicks();
                clickCallback35.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setDebounceClickListener(binding.mainFuliqun, new FuliqunListener());
        final class TitleBarAddListener extends Lambda implements Function1 {
            public TitleBarAddListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback39 = MainView.this.getClicks();
                clickCallback39.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }
        }
        ViewExtKt.setDebounceClickListener(binding.titleBarAdd, new TitleBarAddListener());
        // Search is the only title-bar button that uses the shared SearchClickListener instance
        // instead of a constructor callback.
        ViewExtKt.setDebounceClickListener(binding.titleBarSearch, SearchClickListener.INSTANCE);
        MainModel cityData = this.data;
        binding.titleBarCity.setText(String.valueOf(cityData == null ? null : cityData.getCity()));
        final class InvoiceListener extends Lambda implements Function1 {
            public InvoiceListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback42 = MainView.this.getClicks();
                clickCallback42.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

        }
        // mainInvoice goes to clicks, while the "invoice" advert action goes to invoiceClick.
        ViewExtKt.setDebounceClickListener(binding.mainInvoice, new InvoiceListener());
        MainModel advData = this.data;
        if (advData != null) {
            Iterable advs = advData.getAdvs();
            if (advs != null) {
                int index = 0;
                // index only counts iterations for the overflow guard. Which group feeds the
                // banner depends on Adv.getIndex(), not on its position in the list.
                for (Object item : advs) {
                    int nextIndex = index + 1;
                    // Guards against the counter wrapping to a negative value after
                    // Integer.MAX_VALUE items.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    Adv adv = (Adv) item;
                    // only the advert group with index 0 feeds the banner
                    if (adv.getIndex() == 0) {
                        // Each matching group registers the owner and sets a new adapter on the
                        // same banner view.
                        Banner banner = binding.banner.addBannerLifecycleObserver(getOwner());
                        List contents = adv.getAdvs();
                        banner.setAdapter(new BannerImageAdapter<AdvContent>(contents) {

                            @Override
                            public void onBindView(BannerImageHolder holder, AdvContent data, int position, int size) {
                                Intrinsics.checkNotNullParameter(holder, "holder");
                                Intrinsics.checkNotNullParameter(data, "data");
                                // The image is cached on disk with DiskCacheStrategy.ALL, using a
                                // signature built from the image URL.
                                Glide.with(holder.itemView).load(data.getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).signature(new GlideUrl(data.getImageUrl())).into(holder.imageView);
                                View itemView = holder.itemView;
                                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                                // The click target is set again on each bind, so a reused item
                                // view takes the action of the item now shown; bindAction clears
                                // the old listener first.
                                MainView.forwardAction(MainView.this, data.getAction(), itemView, data.getUrl(), data.getDescription());
                            }
                        }).setIndicator(new CircleIndicator(binding.getRoot().getContext()));
                    }
                    index = nextIndex;
                }
            }
        }
        // The lambda passes this holder and the binding so the handler can reread data and write
        // the card lines on each toggle.
        binding.mainGasCardTop3.setOnCheckedChangeListener((buttonView, isChecked) -> onCardSwitchChanged(this, binding, buttonView, isChecked));
        TextView textView = binding.mainGasCardLine2;
        String cardText;
        MainModel cardData = this.data;
        // Same masking as the unchecked branch of onCardSwitchChanged. 1234567890123456 becomes
        // 1234 **** **** 3456, and no card or an empty ASN gives four masked groups.
        if ((cardData == null ? null : cardData.getCardInfo()) != null) {
            CardInfo info = this.data.getCardInfo();
            CharSequence asn = info == null ? null : info.getAsn();
            if (asn != null && asn.length() != 0) {
                StringBuilder builder = new StringBuilder();
                CardInfo info1 = this.data.getCardInfo();
                String head = null;
                if (info1 != null) {
                    String asn1 = info1.getAsn();
                    if (asn1 != null) {
                        // The ASN needs at least four characters here and in the tail below.
                        head = asn1.substring(0, 4);
                    }
                }
                builder.append(head).append(" **** **** ");
                CardInfo info2 = this.data.getCardInfo();
                String tail = null;
                if (info2 != null) {
                    String asn2 = info2.getAsn();
                    if (asn2 != null) {
                        CardInfo info3 = this.data.getCardInfo();
                        String asn3 = info3 == null ? null : info3.getAsn();
                        int startIndex = (asn3 == null ? 0 : asn3.length()) - 4;
                        CardInfo info4 = this.data.getCardInfo();
                        String asn4 = info4 == null ? null : info4.getAsn();
                        int endIndex = asn4 != null ? asn4.length() : 0;
                        // For a 16-character ASN, startIndex is 12 and endIndex is 16, so the tail
                        // is the last four characters.
                        tail = asn2.substring(startIndex, endIndex);
                    }
                }
                cardText = builder.append(tail).toString();
            } else {
                cardText = "**** **** **** ****";
            }
        } else {
            cardText = "**** **** **** ****";
        }
        textView.setText(cardText);
        // The balance always starts hidden, matching the masked number.
        binding.mainGasCardLine4.setText("****");
        // Set only when the model has a station; the fallback below checks it to pick the prompt.
        Gasolene gasolene = null;
        MainModel gasData = this.data;
        if (gasData != null) {
            final Gasolene gas_s = gasData.getGas();
            if (gas_s != null) {
                binding.mainGasStationAddr.setText(String.valueOf(gas_s.getStationName()));
                // The distance is shown as the model gives it, followed by km.
                binding.mainGasStationDistance.setText("距您" + gas_s.getDistance() + "km");
                binding.mainGasStationGoTv.setText("去加油  >");
                RelativeLayout relativeLayout = binding.mainGasStationGo;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "mainGasStationGo");
                final class GoNavListener extends Lambda implements Function1 {
                    public GoNavListener() {
                        super(1);
                    }

                    public final void onClick(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Passes the Gasolene captured when the row was bound, so goNav receives
                        // the station and not the tapped view.
                        Gasolene gas = gas_s;
                        Function1 clickCallback43 = MainView.this.getGoNav();
                        clickCallback43.invoke(gas);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onClick((View) obj);
                        return Unit.INSTANCE;
                    }

                }
                ViewExtKt.setDebounceClickListener(relativeLayout, new GoNavListener());
                gasolene = gas_s;
            }
        }
        // With no model or no station, the row becomes a location-permission prompt and its tap
        // calls needLocationPermission.
        if (gasolene == null) {
            binding.mainGasStationAddr.setText("查找距离最近的加油站");
            binding.mainGasStationDistance.setText("需要开启定位权限");
            binding.mainGasStationGoTv.setText("开启定位  >");
            RelativeLayout relativeLayout2 = binding.mainGasStationGo;
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "mainGasStationGo");
            final class NeedLocationListener extends Lambda implements Function1 {
                public NeedLocationListener() {
                    super(1);
                }

                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Function1 clickCallback44 = MainView.this.getNeedLocationPermission();
                    clickCallback44.invoke(it);
                }

                @Override
                public Object invoke(Object obj) {
                    onClick((View) obj);
                    return Unit.INSTANCE;
                }

            }
            ViewExtKt.setDebounceClickListener(relativeLayout2, new NeedLocationListener());
        }
        ConstraintLayout constraintLayout = binding.mainGasCardLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mainGasCardLayout");
        final class GasCardLayoutListener extends Lambda implements Function1 {
            public GasCardLayoutListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback46 = MainView.this.getRecharClick();
                clickCallback46.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

        }
        // The card area and its right label both go to recharClick.
        ViewExtKt.setDebounceClickListener(constraintLayout, new GasCardLayoutListener());
        TextView mainGasCardRight1 = binding.mainGasCardRight1;
        Intrinsics.checkNotNullExpressionValue(mainGasCardRight1, "mainGasCardRight1");
        final class GasCardRight1Listener extends Lambda implements Function1 {
            public GasCardRight1Listener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function1 clickCallback48 = MainView.this.getRecharClick();
                clickCallback48.invoke(it);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

        }
        ViewExtKt.setDebounceClickListener(mainGasCardRight1, new GasCardRight1Listener());
    }

    /**
     * These getters are how the local listener classes read the callbacks at click time through
     * MainView.this.
     */
    public final Function1<View, Unit> getCaptureClick() {
        return this.captureClick;
    }

    public final Function1<View, Unit> getClicks() {
        return this.clicks;
    }

    public final MainModel getData() {
        return this.data;
    }

    public final Function1<Gasolene, Unit> getGoNav() {
        return this.goNav;
    }

    public final Function1<View, Unit> getInvoiceClick() {
        return this.invoiceClick;
    }

    public final Function1<View, Unit> getNeedLocationPermission() {
        return this.needLocationPermission;
    }

    public final LifecycleOwner getOwner() {
        return this.owner;
    }

    public final Function1<View, Unit> getPaymentClick() {
        return this.paymentClick;
    }

    public final Function1<View, Unit> getPrepayClick() {
        return this.prepayClick;
    }

    public final Function1<View, Unit> getRecharClick() {
        return this.recharClick;
    }

    public final Function1<View, Unit> getRefuelingClickListener() {
        return this.refuelingClickListener;
    }

    public final Function1<View, Unit> getWalletClick() {
        return this.walletClick;
    }

    /**
     * Compares all twelve constructor fields. Callbacks and owner use their own equals, so holders
     * built with different callback instances are equal only if those callbacks say so.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof MainView)) {
            return false;
        }
        MainView other = (MainView) that;
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owner, other.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refuelingClickListener, other.refuelingClickListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentClick, other.paymentClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.captureClick, other.captureClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceClick, other.invoiceClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepayClick, other.prepayClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recharClick, other.recharClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walletClick, other.walletClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.needLocationPermission, other.needLocationPermission)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goNav, other.goNav)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clicks, other.clicks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MainModel mainModel = this.data;
        // Standard 31-multiplier combination over the same fields as equals, which keeps the two
        // consistent. Only data is null-checked here, so every other field must be non-null.
        return (((((((((((mainModel == null ? 0 : mainModel.hashCode()) * 31 + this.owner.hashCode()) * 31
                + this.refuelingClickListener.hashCode()) * 31 + this.paymentClick.hashCode()) * 31
                + this.captureClick.hashCode()) * 31 + this.invoiceClick.hashCode()) * 31
                + this.prepayClick.hashCode()) * 31 + this.recharClick.hashCode()) * 31
                + this.walletClick.hashCode()) * 31 + this.needLocationPermission.hashCode()) * 31
                + this.goNav.hashCode()) * 31 + this.clicks.hashCode();
    }

    /**
     * Lists every field, including each callback's own toString.
     */
    @Override
    public String toString() {
        return "MainView(data=" + this.data + ", owner=" + this.owner + ", refuelingClickListener=" + this.refuelingClickListener + ", paymentClick=" + this.paymentClick + ", captureClick=" + this.captureClick + ", invoiceClick=" + this.invoiceClick + ", prepayClick=" + this.prepayClick + ", recharClick=" + this.recharClick + ", walletClick=" + this.walletClick + ", needLocationPermission=" + this.needLocationPermission + ", goNav=" + this.goNav + ", clicks=" + this.clicks + ')';
    }
}
