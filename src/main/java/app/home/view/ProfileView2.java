/*
 * Builds the profile screen from a user, a list of navigation entries and a balance, all captured
 * when the holder is constructed. bindBinding fills the inflated layout: it picks the VIP or
 * member badge, shows the name and balance, and wires each tile to an analytics event plus a web
 * page, a wallet screen or a NavActivity destination. It then rebuilds one icon row per navigation
 * entry. The invoice tile is the only action left to the caller, through the goInvoice callback.
 * equals, hashCode and toString compare and print all four constructor values.
 */
package app.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common.AppConfig;
import app.common2.ViewExtKt;
import app.common2.util.log.Logger2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutProfileBinding;
import com.tortania.pay.db.MainNav;
import com.tortania.pay.db.UserBalance;
import com.tortania.pay.db.UserBean;
import com.tortania.pay.ui.NavActivity;
import com.tortania.pay.ui.activity.WalletMainActivity;
import com.tortania.pay.ui.activity.WebActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Value-style holder: two instances with equal user, navs, balance and callback compare equal, and
 * rendering depends only on these four fields.
 */
public final class ProfileView2 extends BindingViewHolder<LayoutProfileBinding> {
	/**
	 * May be null; every read in this class null-checks it, and its token is appended to the
	 * order, coupon and balance page URLs.
	 */
	public final UserBean user;
	/**
	 * May be null, in which case no navigation rows are added.
	 */
	public final List<MainNav> navs;
	/**
	 * May be null; the amount text then falls back to 0.00.
	 */
	public final UserBalance balance;
	/**
	 * Invoked with the clicked view when the invoice tile is tapped.
	 */
	public final kotlin.jvm.functions.Function1<View, Unit> goInvoice;

	/**
	 * Only goInvoice is checked for null here, which lets hashCode use it without a guard; the
	 * other three arguments may be null.
	 */
	public ProfileView2(
		UserBean user,
		List<MainNav> navs,
		UserBalance balance,
		kotlin.jvm.functions.Function1<? super View, Unit> goInvoice
	) {
		super(R.layout.layout_profile);
		Intrinsics.checkNotNullParameter(goInvoice, "goInvoice");
		this.user = user;
		this.navs = navs;
		this.balance = balance;
		// The parameter type accepts callbacks declared on any supertype of View; storing it as
		// Function1<View, Unit> narrows that declaration to the one argument type this class
		// passes.
		this.goInvoice = (kotlin.jvm.functions.Function1<View, Unit>) goInvoice;
	}

	@Override
	public void bindBinding(LayoutProfileBinding binding) {
		Intrinsics.checkNotNullParameter(binding, "<this>");
		UserBean user = this.user;
		UserBalance balance = this.balance;
		{
			// Show the VIP badge only when the user has a non-empty equity code
			Boolean it = null;
			// A null user or a null code both leave the flag null, and areEqual(null, true) is
			// false, so the member badge shows in those cases.
			String equityCode = user == null ? null : user.getEquityCode();
			if (equityCode != null) {
				it = equityCode.length() > 0;
			}
			// Example: equity code "A1" gives true and shows the VIP badge; code "" gives false
			// and shows the member badge.
			if (Intrinsics.areEqual(it, true)) {
				binding.profileVip.setVisibility(View.VISIBLE);
				binding.profileMember.setVisibility(View.GONE);
			} else {
				binding.profileMember.setVisibility(View.VISIBLE);
				binding.profileVip.setVisibility(View.GONE);
			}
		}

		TextView profileSet = binding.profileSet;
		Intrinsics.checkNotNullExpressionValue(profileSet, "profileSet");
		// ProfileSetClick captures nothing, so its shared singleton instance can serve every bind.
		ViewExtKt.setDebounceClickListener(profileSet, ProfileSetClick.INSTANCE);

		binding.profileName.setText(user == null ? null : user.getUsername());

		// A null balance and a null total both lead to the 0.00 branch; otherwise the total string
		// is shown exactly as the server supplied it.
		if ((balance == null ? null : balance.getTotalAmount()) == null) {
			binding.profileAmountOne.setText("0.00");
		} else {
			TextView textView = binding.profileAmountOne;
			UserBalance userBalance = balance;
			textView.setText(userBalance == null ? null : userBalance.getTotalAmount());
		}
		TextView profileBill = binding.profileBill;
		Intrinsics.checkNotNullExpressionValue(profileBill, "profileBill");
		// The order page URL is built at click time, not at bind time, so it reads the token
		// through getUser() when the tile is tapped.
		ViewExtKt.setDebounceClickListener(profileBill, new Function1<View, Unit>() {
			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				// Each analytics event uses the event id "clicked" with a single "clicked" entry
				// that names the tile. This handler sends "orders".
				MobclickAgent.onEventObject(binding.getRoot().getContext(), "clicked", MapsKt.mapOf(TuplesKt.to("clicked", "orders")));
				Context context = it.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "it.context");
				StringBuilder sb = new StringBuilder();
				sb.append(AppConfig.INSTANCE.getH5BaseUrl());
				sb.append("wxmini/#/pages/order/orderIndex/index?token=");
				UserBean user = ProfileView2.this.getUser();
				sb.append(user == null ? null : user.getToken());
				WebActivity.start(context, sb.toString(), "", "", "我的订单");
			}

			@Override // kotlin.jvm.functions.Function1
			public Unit invoke(View view) {
				onClick(view);
				return Unit.INSTANCE;
			}
		});

		TextView profileVoucher = binding.profileVoucher;
		Intrinsics.checkNotNullExpressionValue(profileVoucher, "profileVoucher");
		// Same pattern as the orders tile, but the path under the H5 base URL points to the coupon
		// page.
		ViewExtKt.setDebounceClickListener(profileVoucher, new Function1<View, Unit>() {
			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				MobclickAgent.onEventObject(binding.getRoot().getContext(), "clicked", MapsKt.mapOf(TuplesKt.to("clicked", "coupon")));
				Context context = it.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "it.context");
				StringBuilder sb = new StringBuilder();
				sb.append(AppConfig.INSTANCE.getH5BaseUrl());
				sb.append("#/pages/coupon/myCoupon?token=");
				UserBean user = ProfileView2.this.getUser();
				sb.append(user == null ? null : user.getToken());
				WebActivity.start(context, sb.toString(), "", "", "我的卡券");
			}

			@Override // kotlin.jvm.functions.Function1
			public Unit invoke(View view) {
				onClick(view);
				return Unit.INSTANCE;
			}
		});

		ImageView profileLookAmount = binding.profileLookAmount;
		Intrinsics.checkNotNullExpressionValue(profileLookAmount, "profileLookAmount");
		// Unlike the other web tiles, the balance icon sends no analytics event before it opens
		// the page.
		ViewExtKt.setDebounceClickListener(profileLookAmount, new Function1<View, Unit>() {
			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				Context context = it.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "it.context");
				StringBuilder sb = new StringBuilder();
				sb.append(AppConfig.INSTANCE.getH5BaseUrl());
				sb.append("wxmini/#/pages/BCM/electronicAccount/index?token=");
				UserBean user = ProfileView2.this.getUser();
				sb.append(user == null ? null : user.getToken());
				WebActivity.start(context, sb.toString(), "", "", "我的余额");
			}

			@Override // kotlin.jvm.functions.Function1
			public Unit invoke(View view) {
				onClick(view);
				return Unit.INSTANCE;
			}
		});

		TextView profileRedpack = binding.profileRedpack;
		Intrinsics.checkNotNullExpressionValue(profileRedpack, "profileRedpack");
		// The red-packet URL carries no token, so this handler never reads the user.
		ViewExtKt.setDebounceClickListener(profileRedpack, new Function1<View, Unit>() {
			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				MobclickAgent.onEventObject(binding.getRoot().getContext(), "clicked", MapsKt.mapOf(TuplesKt.to("clicked", "red packets")));
				Context context = it.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "it.context");
				WebActivity.start(context, Intrinsics.stringPlus(AppConfig.INSTANCE.getH5BaseUrl(), "wxmini/#/pages/wallet/myRedPacket"), "", "", "我的红包");
			}

			@Override // kotlin.jvm.functions.Function1
			public Unit invoke(View view) {
				onClick(view);
				return Unit.INSTANCE;
			}
		});

		TextView profileEncy = binding.profileEncy;
		Intrinsics.checkNotNullExpressionValue(profileEncy, "profileEncy");
		// Opens the native wallet screen through its companion starter instead of a web page.
		ViewExtKt.setDebounceClickListener(profileEncy, new Function1<View, Unit>() {
			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				MobclickAgent.onEventObject(binding.getRoot().getContext(), "clicked", MapsKt.mapOf(TuplesKt.to("clicked", "purse")));
				WalletMainActivity.Companion companion = WalletMainActivity.Companion;
				Context context = it.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "it.context");
				companion.start(context);
			}

			@Override // kotlin.jvm.functions.Function1
			public Unit invoke(View view) {
				onClick(view);
				return Unit.INSTANCE;
			}
		});

		TextView profileAddress = binding.profileAddress;
		Intrinsics.checkNotNullExpressionValue(profileAddress, "profileAddress");
		// Opens the address screen through NavActivity, using the destination key nav_addr_main.
		ViewExtKt.setDebounceClickListener(profileAddress, new Function1<View, Unit>() {
			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				MobclickAgent.onEventObject(binding.getRoot().getContext(), "clicked", MapsKt.mapOf(TuplesKt.to("clicked", "address")));
				Context context = it.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "it.context");
				NavActivity.launch(context, "nav_addr_main");
			}

			@Override // kotlin.jvm.functions.Function1
			public Unit invoke(View view) {
				onClick(view);
				return Unit.INSTANCE;
			}
		});

		TextView profileService = binding.profileService;
		Intrinsics.checkNotNullExpressionValue(profileService, "profileService");
		// Opens the fixed service page under the H5 base URL, with no token appended.
		ViewExtKt.setDebounceClickListener(profileService, new Function1<View, Unit>() {
			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				MobclickAgent.onEventObject(binding.getRoot().getContext(), "clicked", MapsKt.mapOf(TuplesKt.to("clicked", "Service")));
				Context context = it.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "it.context");
				WebActivity.start(context, Intrinsics.stringPlus(AppConfig.INSTANCE.getH5BaseUrl(), "wxmini/#/pages/userPage/weiChatService/weiChatService"), "", "", "客服");
			}

			@Override // kotlin.jvm.functions.Function1
			public Unit invoke(View view) {
				onClick(view);
				return Unit.INSTANCE;
			}
		});

		TextView profileMore = binding.profileMore;
		Intrinsics.checkNotNullExpressionValue(profileMore, "profileMore");
		ViewExtKt.setDebounceClickListener(profileMore, MoreClick.INSTANCE);

		TextView profileInvocie = binding.profileInvocie;
		Intrinsics.checkNotNullExpressionValue(profileInvocie, "profileInvocie");
		// Hands the clicked view to the caller's callback, so what this tile does is decided
		// outside this class.
		ViewExtKt.setDebounceClickListener(profileInvocie, new Function1<View, Unit>() {
			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				ProfileView2.this.getGoInvoice().invoke(it);
			}

			@Override // kotlin.jvm.functions.Function1
			public Unit invoke(View view) {
				onClick(view);
				return Unit.INSTANCE;
			}
		});

		// Clearing the container first means binding the same holder again replaces the rows
		// instead of adding a second set.
		binding.profileNavs.removeAllViews();
		int index = 0;
		if (navs != null) {
			for (final MainNav nav : navs) {
				int nextIndex = index + 1;
				// The index can only turn negative after int overflow; it is used for nothing
				// except the log line.
				if (index < 0) {
					CollectionsKt.throwIndexOverflow();
				}
				Logger2.log(index + " " + nav);
				Context context = binding.profileNavs.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "profileNavs.context");
				LinearLayout profileNavs = binding.profileNavs;
				Intrinsics.checkNotNullExpressionValue(profileNavs, "profileNavs");
				// The item is inflated against the container for its layout params but not
				// attached, so the addView call that follows is what inserts it.
				Pair<View, ImageView> binding2 = createNavItem(context, profileNavs);
				binding.profileNavs.addView(binding2.getFirst());
				ViewExtKt.setDebounceClickListener(binding2.getSecond(), new Function1<View, Unit>() {
					public final void onClick(View it) {
						Intrinsics.checkNotNullParameter(it, "it");
						Logger2.log(String.valueOf(nav));
						// The nav's own Umeng value becomes the analytics label, and its weburl
						// and title open the web page.
						MobclickAgent.onEventObject(binding.getRoot().getContext(), "clicked", MapsKt.mapOf(TuplesKt.to("clicked", nav.getUmeng())));
						Context context = binding.getRoot().getContext();
						Intrinsics.checkNotNullExpressionValue(context, "root.context");
						WebActivity.start(context, String.valueOf(nav.getWeburl()), "", "", nav.getTitle());
					}

					@Override // kotlin.jvm.functions.Function1
					public Unit invoke(View view) {
						onClick(view);
						return Unit.INSTANCE;
					}
				});

				// The signature is "$" plus the icon URL, so Glide's cache key changes whenever
				// the URL changes. Example: icon URL u gives the signature "$u".
				Glide.with(binding2.getSecond()).load(new GlideUrl(String.valueOf(nav.getIcourl()))).signature(new GlideUrl(Intrinsics.stringPlus("$", nav.getIcourl()))).into(binding2.getSecond());
				index = nextIndex;
			}
		}
	}

	/**
	 * Has no captured state, so a single static INSTANCE is reused; super(1) declares an arity of
	 * one argument.
	 */
	public static final class ProfileSetClick extends Lambda<Unit> implements Function1<View, Unit> {
		public static final ProfileSetClick INSTANCE = new ProfileSetClick();

		public ProfileSetClick() {
			super(1);
		}

		public final void onClick(View it) {
			Intrinsics.checkNotNullParameter(it, "it");
			Context context = it.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "it.context");
			NavActivity.launch(context, "nav_profile_set");
		}

		@Override // kotlin.jvm.functions.Function1
		public Unit invoke(View view) {
			onClick(view);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Stateless singleton like ProfileSetClick; it opens the nav_more destination.
	 */
	public static final class MoreClick extends Lambda<Unit> implements Function1<View, Unit> {
		public static final MoreClick INSTANCE = new MoreClick();

		public MoreClick() {
			super(1);
		}

		public final void onClick(View it) {
			Intrinsics.checkNotNullParameter(it, "it");
			Context context = it.getContext();
			Intrinsics.checkNotNullExpressionValue(context, "it.context");
			NavActivity.launch(context, "nav_more");
		}

		@Override // kotlin.jvm.functions.Function1
		public Unit invoke(View view) {
			onClick(view);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Returns the inflated row and its menu_icon image. The caller attaches the row, then binds
	 * the click listener and the icon load to that image.
	 */
	public final Pair<View, ImageView> createNavItem(Context context, ViewGroup parent) {
		View itemView = LayoutInflater.from(context).inflate(R.layout.widget_menu_nav_item, parent, false);
		ImageView imageView = itemView.findViewById(R.id.menu_icon);
		return TuplesKt.to(itemView, imageView);
	}

	public final Function1<View, Unit> getGoInvoice() {
		return this.goInvoice;
	}

	public final UserBean getUser() {
		return this.user;
	}

	/**
	 * Compares the four constructor values with null-tolerant equality. Two holders built with
	 * different callback objects are unequal unless the callbacks themselves compare equal.
	 */
	@Override // java.lang.Object
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ProfileView2)) return false;
		ProfileView2 that = (ProfileView2) other;
		if (!Intrinsics.areEqual(this.user, that.user)) return false;
		if (!Intrinsics.areEqual(this.navs, that.navs)) return false;
		if (!Intrinsics.areEqual(this.balance, that.balance)) return false;
		if (!Intrinsics.areEqual(this.goInvoice, that.goInvoice)) return false;
		return true;
	}

	@Override // java.lang.Object
	public int hashCode() {
		// Folds the fields with a multiplier of 31, using 0 for a null field. Example: with user,
		// navs and balance all null, the result reduces to goInvoice.hashCode().
		return ((((((this.user == null ? 0 : this.user.hashCode()) * 31) + (this.navs == null ? 0 : this.navs.hashCode())) * 31) + (this.balance == null ? 0 : this.balance.hashCode())) * 31) + this.goInvoice.hashCode();
	}

	@Override // java.lang.Object
	public String toString() {
		// Prints all four fields, including the callback's own toString.
		return "ProfileView(user=" + this.user + ", navs=" + this.navs + ", balance=" + this.balance + ", goInvoice=" + this.goInvoice + ")";
	}
}
