/*
 * Holds a billing product's price, currency code, original price text and free-trial period as an
 * immutable parcelable value. getFreeTrialLabel trims the period, matches it against
 * PERIOD_PATTERN and builds text like "7 Days Free Trial", returning null for anything it cannot
 * read. writeToParcel writes the fields in the same order that BillingModelCreator reads them
 * back.
 */
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;


import java.util.regex.Matcher;

/**
 * Price, currency and free-trial period of a billing product.
 */
public final class BillingModel implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    public static final BillingModelCreator CREATOR = new BillingModelCreator();
    private static final String DAY = "Day";
    private static final String MONTH = "Month";
    /**
     * Accepts only a single count and unit, so a combined period such as "P1Y2M" or one with a
     * time part fails to match and yields no label.
     */
    public static final Pattern PERIOD_PATTERN = Pattern.compile("^P(\\d+)([DWMY])$");
    private static final String WEEK = "Week";
    private static final String YEAR = "Year";

    public final String currencyCode;

    public final String freeTrial;

    public final String originalPrice;

    public final long priceMicros;

    public BillingModel(long priceMicros, String currencyCode, String originalPrice, String freeTrial) {
        this.priceMicros = priceMicros;
        this.currencyCode = currencyCode;
        this.originalPrice = originalPrice;
        this.freeTrial = freeTrial;
    }

    public final String getFreeTrialLabel() {
        String trim;
        String freeTrial = this.freeTrial;
        String label = null;
        if (freeTrial != null) {
            trim = StringsKt.trim((CharSequence) freeTrial).toString();
        } else {
            trim = null;
        }
        // A missing trial period becomes an empty string, which the pattern rejects, so the method
        // returns null.
        if (trim == null) {
            trim = "";
        }
        // The trial period is an ISO-8601 period such as "P7D" or "P1M".
        Matcher matcher = PERIOD_PATTERN.matcher(trim);
        Matcher match;
        if (!matcher.matches()) {
            match = null;
        } else {
            match = matcher;
        }
        if (match != null) {
            // toIntOrNull returns null when the digits overflow an int, e.g. "P99999999999D",
            // which leaves the label null instead of throwing.
            Integer count = StringsKt.toIntOrNull(match.group(1));
            if (count != null) {
                int intValue = count.intValue();
                // A zero count such as "P0D" yields null rather than "0 Days Free Trial".
                if (intValue > 0) {
                    String unit = match.group(2);
                    // Switching on the hash of the one-letter unit (68 for "D", 77 for "M", 87 for
                    // "W") and confirming with equals maps D, M and W to words; every other
                    // letter, which the pattern limits to "Y", falls through to Year.
                    switch (unit.hashCode()) {
                        case 68:
                            if (unit.equals("D")) {
                                unit = DAY;
                                break;
                            } else {
                                unit = YEAR;
                                break;
                            }
                        case 77:
                            if (unit.equals("M")) {
                                unit = MONTH;
                                break;
                            } else {
                                unit = YEAR;
                                break;
                            }
                        case 87:
                            if (unit.equals("W")) {
                                unit = WEEK;
                                break;
                            } else {
                                unit = YEAR;
                                break;
                            }
                        default:
                            unit = YEAR;
                            break;
                    }
                    // The plural s is added for any count other than 1: "P7D" gives "7 Days Free
                    // Trial" and "P1M" gives "1 Month Free Trial".
                    label = intValue + " " + unit + (intValue != 1 ? "s" : "") + " Free Trial";
                }
            }
        }
        return label;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingModel)) {
            return false;
        }
        BillingModel billingModel = (BillingModel) obj;
        if (this.priceMicros != billingModel.priceMicros || !Intrinsics.areEqual(this.currencyCode, billingModel.currencyCode) || !Intrinsics.areEqual(this.originalPrice, billingModel.originalPrice) || !Intrinsics.areEqual(this.freeTrial, billingModel.freeTrial)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((price*31 + currency)*31 + originalPrice)*31 + freeTrial,
        // counting null strings as 0, so equal models always hash equally.
        int result = (Long.hashCode(this.priceMicros) * 31 + (this.currencyCode == null ? 0 : this.currencyCode.hashCode())) * 31;
        String originalPrice = this.originalPrice;
        int freeTrialHash = 0;
        int hashCode = (result + (originalPrice == null ? 0 : originalPrice.hashCode())) * 31;
        String freeTrial = this.freeTrial;
        if (freeTrial != null) {
            freeTrialHash = freeTrial.hashCode();
        }
        return hashCode + freeTrialHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BillingModel(priceMicros=");
        sb.append(this.priceMicros);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", originalPrice=");
        sb.append(this.originalPrice);
        sb.append(", freeTrial=");
        return sb.append(this.freeTrial).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order of long, currency, original price and free trial must match the reads in
        // BillingModelCreator, or the fields arrive swapped.
        parcel.writeLong(this.priceMicros);
        parcel.writeString(this.currencyCode);
        parcel.writeString(this.originalPrice);
        parcel.writeString(this.freeTrial);
    }
}
