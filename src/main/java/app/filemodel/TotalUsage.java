/*
 * Gson model holding one numeric total read from the JSON key total, which defaults to 0.0.
 */
package app.filemodel;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class TotalUsage {
    @Expose
    @SerializedName("total")
    private double total;

    public final double getTotal() {
        return this.total;
    }

    public final void setTotal(double d) {
        this.total = d;
    }
}
