/*
 * Shows bank wallets in a RecyclerView with one selected row. Each bound row takes its label and
 * icon from the bank code and appends the last four characters of the wallet id. A row's text is
 * marked selected when its position equals selectedPosition. Tapping another row moves the
 * selection and rebinds only the old and new rows. The banks list starts null and getItemCount
 * reads its size, so it must be assigned before the adapter is attached.
 */
package com.tortania.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.db.Bank;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankAdapter extends RecyclerView.Adapter<BankViewHolder> {
	/**
	 * Assigned from outside; replacing it triggers no refresh here.
	 */
	public List<Bank> banks;
	/**
	 * Starts at 0, so the first row shows as selected before any tap. It holds an index, not a
	 * bank, so it marks whatever item sits at that position.
	 */
	public int selectedPosition = 0;

	public final void setSelectedPosition(int p) {
		selectedPosition = p;
	}

	public final int getSelectedPosition() {
		return selectedPosition;
	}

	@Override
	public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated against the parent but not attached, because RecyclerView adds item views
		// itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank, parent, false);
		return new BankViewHolder(view);
	}

	// Keeps only the last four characters of the wallet id.
	public final String maskCardNumber(String cardNumber) {
		// For example "6222021234" gives "1234" and "123" is returned unchanged; a null id would
		// throw when its length is read.
		if (cardNumber.length() >= 4) {
			return cardNumber.substring(cardNumber.length() - 4);
		} else {
			return cardNumber;
		}
	}

	@Override
	public void onBindViewHolder(BankViewHolder holder, int position) {
		// A code not listed below, including one that differs only in letter case, falls to the
		// default label and icon. A null code would throw, because a Java string switch cannot
		// take null.
		String bank = banks.get(position).getBank();
		switch (bank) {
			case "ABC":
				// Each label is a fixed string for that bank, with the masked wallet id inside the
				// parentheses after it.
				bindBankItem(holder.getText(), holder.getImg(), "\u519c\u4e1a\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.abc);
				break;
			case "HB":
				bindBankItem(holder.getText(), holder.getImg(), "\u534e\u590f\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.hb);
				break;
			case "BCM":
				bindBankItem(holder.getText(), holder.getImg(), "\u4ea4\u901a\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.bcm);
				break;
			case "BOC":
				bindBankItem(holder.getText(), holder.getImg(), "\u4e2d\u56fd\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.boc);
				break;
			case "CCB":
				bindBankItem(holder.getText(), holder.getImg(), "\u5efa\u8bbe\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.ccb);
				break;
			case "CEB":
				bindBankItem(holder.getText(), holder.getImg(), "\u4e2d\u56fd\u5149\u5927\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.ceb);
				break;
			case "CIB":
				bindBankItem(holder.getText(), holder.getImg(), "\u5174\u4e1a\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.cib);
				break;
			case "CMB":
				bindBankItem(holder.getText(), holder.getImg(), "\u62db\u5546\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.cmb);
				break;
			case "GDB":
				bindBankItem(holder.getText(), holder.getImg(), "\u5e7f\u4e1c\u53d1\u5c55\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.gdb);
				break;
			case "CMBC":
				bindBankItem(holder.getText(), holder.getImg(), "\u4e2d\u56fd\u6c11\u751f\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.cmbc);
				break;
			case "CNCB":
				bindBankItem(holder.getText(), holder.getImg(), "\u4e2d\u4fe1\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.cncb);
				break;
			case "ICBC":
				bindBankItem(holder.getText(), holder.getImg(), "\u5de5\u5546\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.icbc);
				break;
			case "PSBC":
				bindBankItem(holder.getText(), holder.getImg(), "\u90ae\u50a8\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.psbc);
				break;
			case "AFSG":
				bindBankItem(holder.getText(), holder.getImg(), "\u7f51\u5546\u94f6\u884c (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.afsg);
				break;
			case "PABC":
				bindBankItem(holder.getText(), holder.getImg(), "\u4e2d\u56fd\u5e73\u5b89\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.pabc);
				break;
			case "PBOC":
				bindBankItem(holder.getText(), holder.getImg(), "\u4e2d\u56fd\u4eba\u6c11\u94f6\u884c\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.pboc);
				break;
			case "TFT":
				bindBankItem(holder.getText(), holder.getImg(), "\u5fae\u4f17\u94f6\u884c (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.tft);
				break;
			default:
				// Unknown codes still show the masked wallet id, with a generic label and the
				// default wallet icon.
				bindBankItem(holder.getText(), holder.getImg(), "\u94b1\u5305 (\u5c3e\u53f7" + maskCardNumber(banks.get(position).getWalletId()) + ")", R.mipmap.default_wallet);
				break;
		}

		// The handler captures this bind's position and replaces any listener left from an earlier
		// bind of the recycled view; the debounce interval passed is 0.
		ViewExtKt.setDebounceClickListener(holder.itemView, 0L, new Function1<View, Unit>() {
			@Override
			public Unit invoke(View view) {
				// Tapping the row that is already selected returns early, so nothing is rebound.
				if (getSelectedPosition() == position) return Unit.INSTANCE;
				int lastSelectedPosition = getSelectedPosition();
				setSelectedPosition(position);
				// Both rows are rebound so each redraws its selected state; for example, moving
				// from 2 to 5 rebinds rows 2 and 5 only.
				notifyItemChanged(lastSelectedPosition);
				notifyItemChanged(getSelectedPosition());
				return Unit.INSTANCE;
			}
		});
		// Set on every bind, including to false, because a recycled view may still carry another
		// row's selected flag.
		holder.getText().setSelected(selectedPosition == position);
	}

	@Override
	public int getItemCount() {
		return banks.size();
	}

	/**
	 * Shared by every branch of the switch, so each bank row differs only in its text and icon.
	 */
	public final void bindBankItem(TextView textView, ImageView imageView, String bankName, int drawableResId) {
		textView.setText(bankName);
		imageView.setImageResource(drawableResId);
	}
}
