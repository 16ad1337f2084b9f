/*
 * Lists navigation entries, each with a title and an icon that Glide loads from a URL. setItems
 * replaces the list and redraws every row. A click on a row's root reports that row's position and
 * entry to the listener, if one is set. The list starts empty, so the adapter can be attached
 * before any data arrives.
 */
package com.tortania.pay.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common2.ViewExtKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.tortania.pay.R;
import com.tortania.pay.db.MainNav;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainNavAdapter extends RecyclerView.Adapter<MainNavAdapterHolder> {

	public MainNavAdapter() {
		items = CollectionsKt.emptyList();
	}

	public List<MainNav> items;

	/**
	 * Redraws all rows because no difference between the old and new lists is computed; the list
	 * passed in is kept by reference.
	 */
	public final void setItems(List<MainNav> items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public MainNavAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The parent is passed so the root's layout parameters from the XML are applied.
		View view = inflater.inflate(R.layout.main_nav_item, parent, false);
		return new MainNavAdapterHolder(view);

	}

	@Override
	public void onBindViewHolder(MainNavAdapterHolder holder, int position) {
		MainNav nav = items.get(position);
		holder.getNameView().setText(nav.getTitle());

		ViewExtKt.setDebounceClickListener(holder.getItemRoot(), 0L, new Function1<View, Unit>() {
			@Override
			public Unit invoke(View view) {
				// The listener is read when the click happens, so one set after binding still gets
				// the click; with none set, the click is ignored.
				Function2<Integer, MainNav, Unit> current = getListener();
				if (current != null) {
					current.invoke(position, nav);
				}
				return Unit.INSTANCE;
			}
		});

		// String.valueOf turns a null icon URL into the text "null" instead of throwing. The
		// signature is built from the same URL with a "$" prefix and becomes part of the cached
		// image's key.
		RequestBuilder<Drawable> requestBuilder = Glide.with(holder.getIconView())
				.load(new GlideUrl(String.valueOf(nav.getIcourl())))
				.signature(new GlideUrl("$" + nav.getIcourl()));
		requestBuilder.into(holder.getIconView());
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Gets the clicked position and entry; while it is null, clicks are dropped.
	 */
	public Function2<? super Integer, ? super MainNav, Unit> listener;

	@SuppressWarnings("unchecked")
	public final Function2<Integer, MainNav, Unit> getListener() {
		return (Function2<Integer, MainNav, Unit>) listener;
	}

	public final void setListener(Function2<? super Integer, ? super MainNav, Unit> value) {
		listener = value;
	}

}
