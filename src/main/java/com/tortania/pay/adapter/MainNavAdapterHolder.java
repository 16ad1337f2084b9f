/*
 * Caches a navigation row's root, title and icon views. The root is the row view itself and is
 * where MainNavAdapter attaches its click listener.
 */
package com.tortania.pay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortania.pay.R;

public final class MainNavAdapterHolder extends RecyclerView.ViewHolder {
	public final View itemRoot;
	public final TextView nameView;
	public final ImageView iconView;

	public MainNavAdapterHolder(View itemView) {
		super(itemView);
		// Stored apart from itemView so the adapter reaches the click target through its own
		// getter.
		this.itemRoot = itemView;
		this.nameView = itemView.findViewById(R.id.nav_name);
		this.iconView = itemView.findViewById(R.id.nav_icon);
	}

	public final ImageView getIconView() {
		return iconView;
	}

	public final TextView getNameView() {
		return nameView;
	}

	public final View getItemRoot() {
		return itemRoot;
	}
}
