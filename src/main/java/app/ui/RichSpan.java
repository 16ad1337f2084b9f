/*
 * Describes one clickable, coloured stretch of text: its start and end offsets, a colour, and a
 * ClickSpan that hands the tapped view to a caller-supplied block. RichTextKt.applyRichText places
 * that span and a colour span over the same range.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RichSpan {
    public final int start;
    public final ClickableSpan span;
    public final int end;
    public final int color;

    public RichSpan(int start, int end, int color, Function1<? super View, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.start = start;
        this.end = end;
        this.color = color;
        // The click span is built once per RichSpan, so every text this RichSpan is applied to
        // shares one handler.
        this.span = new RichSpan.ClickSpan(block);
    }

    public final int getStart() {
        return this.start;
    }

    public final ClickableSpan getSpan() {
        return this.span;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getColor() {
        return this.color;
    }

    public static final class ClickSpan extends ClickableSpan {
        public final Function1<View, Unit> block;

        public ClickSpan(Function1<? super View, Unit> block) {
            this.block = (Function1<View, Unit>) block;
        }

        @Override
        public void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "view");
            this.block.invoke(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            // Because super is not called, the default link colour and underline are never
            // applied, and the colour comes from the ForegroundColorSpan added beside this span.
            ds.setUnderlineText(false);
        }
    }
}
