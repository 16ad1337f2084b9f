/*
 * Function object that colours two bracketed titles in a TextView's text, attaching
 * UserAgreementClick to the first and PrivacyPolicyClick to the last. Its shared instance is
 * passed to the splash privacy dialog.
 */
package com.tortania.pay.ui.activity;

import android.graphics.Color;
import android.widget.TextView;

import app.ui.RichSpan;
import app.ui.RichTextKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LinkHighlighter extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final LinkHighlighter instance = new LinkHighlighter();

    public LinkHighlighter() {
        super(1);
    }

    /**
     * Each end is the closing 》 index plus one, so the bracket is included: for "a《X》b《Y》" the
     * spans are 1 to 4 and 5 to 8. With one title, both spans cover it; with no 《, each start is
     * -1.
     */
    public final void highlightLinks(TextView v) {
        CharSequence content = v.getText();
        // first bracketed title links the agreement, last one the privacy policy
        RichTextKt.applyRichText(v, content, CollectionsKt.listOf(
            new RichSpan(StringsKt.indexOf(content, "《", 0, false), StringsKt.indexOf(content, "》", 0, false) + 1, Color.parseColor("#FF7028"), UserAgreementClick.instance),
            new RichSpan(StringsKt.lastIndexOf(content, "《", StringsKt.getLastIndex(content), false), StringsKt.lastIndexOf(content, "》", StringsKt.getLastIndex(content), false) + 1, Color.parseColor("#FF7028"), PrivacyPolicyClick.instance)));
    }

    @Override
    public Unit invoke(TextView textView) {
        highlightLinks(textView);
        return Unit.INSTANCE;
    }
}
