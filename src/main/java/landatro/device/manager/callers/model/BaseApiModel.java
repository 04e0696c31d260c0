/*
 * Holds one server response envelope for Gson. It carries a success flag, an error type and
 * message, a free-form data payload, two id strings and a list of MaliciousAppModel rows. Every
 * reference field starts non-null, and every setter except setStatus throws on null through
 * checkNotNullParameter. As a result, values set through these methods are never null.
 */
package landatro.device.manager.callers.model;

import landatro.device.manager.room.main.tables.MaliciousAppModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BaseApiModel {
    /**
     * A primitive, so it reads false when the response has no status key.
     */
    @Expose
    @SerializedName("status")
    private boolean status;
    @Expose
    @SerializedName("error_type")
    private String errorType = "";
    @Expose
    @SerializedName("message")
    private String message = "";
    /**
     * As a JsonElement, this can hold an object, an array or a primitive. It defaults to an empty
     * object when the key is absent.
     */
    @Expose
    @SerializedName("data")
    private JsonElement data = new JsonObject();
    @Expose
    @SerializedName("purchase_id")
    private String purchase_id = "";
    @Expose
    @SerializedName("temp_user_id")
    private String temp_user_id = "";
    /**
     * Read from the JSON key apps, so the Java field name can change without affecting the wire
     * format.
     */
    @Expose
    @SerializedName("apps")
    private ArrayList<MaliciousAppModel> maliciousApps = new ArrayList<>();

    public final JsonElement getData() {
        return this.data;
    }

    public final String getErrorType() {
        return this.errorType;
    }

    /**
     * Returns the held list itself, so any change a caller makes shows up in this model.
     */
    public final ArrayList<MaliciousAppModel> getMaliciousApps() {
        return this.maliciousApps;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPurchase_id() {
        return this.purchase_id;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final String getTemp_user_id() {
        return this.temp_user_id;
    }

    public final void setData(final JsonElement jsonElement) {
        // Throws on null, so a null passed from Java fails here rather than at a later read.
        Intrinsics.checkNotNullParameter(jsonElement, "<set-?>");
        this.data = jsonElement;
    }

    public final void setErrorType(final String errorType) {
        Intrinsics.checkNotNullParameter(errorType, "<set-?>");
        this.errorType = errorType;
    }

    public final void setMaliciousApps(
        final ArrayList<MaliciousAppModel> maliciousApps
    ) {
        Intrinsics.checkNotNullParameter(maliciousApps, "<set-?>");
        this.maliciousApps = maliciousApps;
    }

    public final void setMessage(final String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setPurchase_id(final String purchase_id) {
        Intrinsics.checkNotNullParameter(purchase_id, "<set-?>");
        this.purchase_id = purchase_id;
    }

    public final void setStatus(final boolean status) {
        this.status = status;
    }

    public final void setTemp_user_id(final String temp_user_id) {
        Intrinsics.checkNotNullParameter(temp_user_id, "<set-?>");
        this.temp_user_id = temp_user_id;
    }
}
