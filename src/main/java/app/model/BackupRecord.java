/*
 * Serializable holder: three strings defaulting to empty, and a nullable updatedAt.
 */
package app.model;

import java.io.Serializable;

public final class BackupRecord
implements Serializable {
    public String body = "";
    public String tag = "";
    public String title = "";
    public Long updatedAt;
}
