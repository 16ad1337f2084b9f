/*
 * Callback contract that hands a WalletMainActivity instance to an implementer.
 */
package app.listener.activity;

import com.tortania.pay.ui.activity.WalletMainActivity;

public interface WalletMainActivityVisitor {

	void visitWalletMainActivity(WalletMainActivity activity);
}
