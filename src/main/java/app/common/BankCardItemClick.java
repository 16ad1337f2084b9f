/*
 * When run with the tapped row view, this handler writes the row's label into the shared card text
 * view and sets the bank logo from the card's institution id. It then closes open dialogs through
 * DialogHelper.dismissAll and stores the card in the shared selected reference, which the pay
 * dialog's confirm click reads later.
 */
package app.common;

public final class BankCardItemClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final android.widget.TextView cardText;
    public final java.lang.String label;
    public final android.widget.ImageView bankIconView;
    public final com.tortania.pay.db.BankCard card;
    public final kotlin.jvm.internal.Ref.ObjectRef<com.tortania.pay.db.BankCard> selected;

    public BankCardItemClick(android.widget.TextView cardText, java.lang.String label, android.widget.ImageView bankIconView, com.tortania.pay.db.BankCard card, kotlin.jvm.internal.Ref.ObjectRef<com.tortania.pay.db.BankCard> selected) {
        super(1);
        this.cardText = cardText;
        this.label = label;
        this.bankIconView = bankIconView;
        this.card = card;
        this.selected = selected;
    }

    public final void onBankCardSelected(android.view.View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$noName_0");
        cardText.setText(label);
        android.widget.ImageView icon = bankIconView;
        java.lang.String runInstId = card.getRunInstId();
        // A null id becomes the empty string because Java's string switch in bankIcon throws on
        // null; the empty key falls to the default branch.
        if (runInstId == null) {
            runInstId = "";
        }
        icon.setImageResource(PayDialogsKt.bankIconOf(runInstId));
        DialogHelper.dismissAll();
        // This is set last, after the dialogs close; ConfirmClick in PayDialogsKt passes this
        // element to the caller.
        selected.element = card;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object p1) {
        this.onBankCardSelected((android.view.View) p1);
        return kotlin.Unit.INSTANCE;
    }
}
