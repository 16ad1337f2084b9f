/*
 * This builder fills the card picker list dialog. Run on the Epoxy controller, it adds one text
 * row per card, labelled with the issuing bank name, a savings card marker and the card number's
 * last four characters. Each row gets its own BankCardItemClick. All those handlers share the pay
 * dialog's card text view, icon view and selected reference, so tapping a row updates the pay
 * dialog in place.
 */
package app.common;

public final class BankCardListBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final java.util.List<com.tortania.pay.db.BankCard> cards;
    public final android.widget.TextView cardText;
    public final android.widget.ImageView bankIconView;
    public final kotlin.jvm.internal.Ref.ObjectRef<com.tortania.pay.db.BankCard> selected;

    public BankCardListBuilder(java.util.List<com.tortania.pay.db.BankCard> cards, android.widget.TextView cardText, android.widget.ImageView bankIconView, kotlin.jvm.internal.Ref.ObjectRef<com.tortania.pay.db.BankCard> selected) {
        super(1);
        this.cards = cards;
        this.cardText = cardText;
        this.bankIconView = bankIconView;
        this.selected = selected;
    }

    public final void addBankItems(com.airbnb.epoxy.EpoxyController listDialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listDialog, "$this$listDialog");
        // With a null list no rows are added and the list dialog stays empty.
        if (cards == null) {
            return;
        }
        java.util.Iterator it = cards.iterator();
        int index = 0;
        while (it.hasNext()) {
            android.widget.TextView cardText = this.cardText;
            android.widget.ImageView icon = bankIconView;
            kotlin.jvm.internal.Ref.ObjectRef<com.tortania.pay.db.BankCard> selected = this.selected;
            final int i2 = index + 1;
            // The index can only go negative after it overflows past Integer.MAX_VALUE;
            // throwIndexOverflow then throws instead of producing bad ids.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            com.tortania.pay.db.BankCard bankCard = (com.tortania.pay.db.BankCard) it.next();
            java.lang.StringBuilder sb = new java.lang.StringBuilder();
            sb.append(bankCard.getIssBankInstNme());
            sb.append("储蓄卡（");
            java.lang.String cardNo = bankCard.getCardNo();
            // This takes the last four characters: for a 16-character number it is substring(12,
            // 16). A null number appends the text "null", and a number shorter than four
            // characters makes substring throw.
            sb.append(cardNo == null ? null : cardNo.substring(bankCard.getCardNo().length() - 4, bankCard.getCardNo().length()));
            sb.append('）');
            final java.lang.String text = sb.toString();
            // Row ids are "text_" plus the zero-based position, e.g. text_0 and text_1, so they
            // stay distinct within one build.
            new app.ui.textcenter.TextCenterView(text, new BankCardItemClick(cardText, text, icon, bankCard, selected)).id((CharSequence) ("text_" + index)).addTo(listDialog);
            index = i2;
        }
    }

    @Override
    public java.lang.Object invoke(java.lang.Object p1) {
        this.addBankItems((com.airbnb.epoxy.EpoxyController) p1);
        return kotlin.Unit.INSTANCE;
    }
}
