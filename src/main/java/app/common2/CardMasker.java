/*
 * Masks a card number by replacing with an asterisk each digit that has four digits directly
 * before it and four directly after it.
 */
package app.common2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class CardMasker {
    public static final CardMasker INSTANCE = new CardMasker();

    public final String maskCard(String card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // Example: "1234567890123456" becomes "1234********3456"; a number written in
        // space-separated groups of four stays unmasked.
        return maskByRegex(card, "(?<=\\d{4})\\d(?=\\d{4})");
    }

    public final String maskByRegex(String text, String regular) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(regular, "regular");
        return new Regex(regular).replace(text, "*");
    }
}
