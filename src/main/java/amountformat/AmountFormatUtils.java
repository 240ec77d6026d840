package amountformat;

import android.content.Context;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Written from its callers (the first commit names it but does not hold it): the separators of
 * the app's locale and the grouping of a typed amount ("1234567.5" becomes "1,234,567.5" in
 * English). The decimal part is kept as typed.
 */
public final class AmountFormatUtils {
    private AmountFormatUtils() {}

    /**
     * Returns the separators of the app's own configured locale, which can differ from the JVM
     * default.
     */
    private static DecimalFormatSymbols symbols(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // An empty locale list gives null from get(0), hence the fallback.
        return DecimalFormatSymbols.getInstance(locale == null ? Locale.getDefault() : locale);
    }

    public static String getGroupingSeparator(Context context) {
        return String.valueOf(symbols(context).getGroupingSeparator());
    }

    public static String getDecimalSeparator(Context context) {
        return String.valueOf(symbols(context).getDecimalSeparator());
    }

    /** Groups the whole part of an amount written without grouping separators. */
    public static String formatAmount(Context context, String amount) {
        String decimal = getDecimalSeparator(context);
        // Only the first decimal separator splits the amount. Everything after it is kept
        // unchanged in rest.
        int point = amount.indexOf(decimal);
        String whole = point < 0 ? amount : amount.substring(0, point);
        String rest = point < 0 ? "" : amount.substring(point);
        String grouping = getGroupingSeparator(context);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            // A separator goes before each digit with a multiple of 3 digits left. For "1234567"
            // (7 digits) it lands before index 1 and index 4, giving "1,234,567".
            if (i > 0 && (whole.length() - i) % 3 == 0) sb.append(grouping);
            sb.append(whole.charAt(i));
        }
        return sb.append(rest).toString();
    }
}
