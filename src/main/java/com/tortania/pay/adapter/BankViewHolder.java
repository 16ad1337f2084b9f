/*
 * Holds a bank row's icon and label views, looked up once by id so that each later bind reuses
 * them without searching the layout.
 */
package com.tortania.pay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortania.pay.R;

public final class BankViewHolder extends RecyclerView.ViewHolder {
	public final ImageView img;
	public final TextView text;

	public BankViewHolder(View view) {
		super(view);
		this.img = view.findViewById(R.id.img);
		this.text = view.findViewById(R.id.text);
	}

	public final ImageView getImg() {
		return img;
	}
	public final TextView getText() {
		return text;
	}
}
