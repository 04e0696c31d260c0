// Part of the stand-in for the retired Google Drive Android API (play-services-drive, not served):
// DriveApi and DriveFolder answering as the shut-down service does, with a failed Status.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.query.Query;

import java.util.Collections;

final class UnavailableDriveApi implements DriveApi {
    static final Status UNAVAILABLE = new Status(CommonStatusCodes.API_NOT_CONNECTED, "The Drive Android API is no longer available");

    @Override
    public PendingResult<MetadataBufferResult> query(GoogleApiClient client, Query query) {
        return PendingResults.immediatePendingResult((MetadataBufferResult) new NoEntries());
    }

    @Override
    public DriveFolder getRootFolder(GoogleApiClient client) {
        return folder(DriveId.decodeFromString("DriveId:root"));
    }

    @Override
    public DriveFolder getFolder(GoogleApiClient client, DriveId id) {
        return folder(id);
    }

    @Override
    public PendingResult<Status> requestSync(GoogleApiClient client) {
        return PendingResults.immediatePendingResult(UNAVAILABLE);
    }

    @Override
    public PendingResult<DriveContentsResult> newDriveContents(GoogleApiClient client) {
        return PendingResults.immediatePendingResult((DriveContentsResult) new NoContents());
    }

    static DriveFolder folder(final DriveId id) {
        return new DriveFolder() {
            @Override
            public DriveId getDriveId() {
                return id;
            }

            @Override
            public PendingResult<MetadataBufferResult> listChildren(GoogleApiClient client) {
                return PendingResults.immediatePendingResult((MetadataBufferResult) new NoEntries());
            }

            @Override
            public PendingResult<DriveFileResult> createFile(GoogleApiClient client, MetadataChangeSet changeSet,
                                                             DriveContents contents) {
                return PendingResults.immediatePendingResult((DriveFileResult) new NoFile());
            }

            @Override
            public PendingResult<DriveFolderResult> createFolder(GoogleApiClient client, MetadataChangeSet changeSet) {
                return PendingResults.immediatePendingResult((DriveFolderResult) new NoFolder());
            }
        };
    }

    private static final class NoEntries implements MetadataBufferResult {
        @Override
        public MetadataBuffer getMetadataBuffer() {
            return new MetadataBuffer(Collections.<Metadata>emptyList());
        }

        @Override
        public Status getStatus() {
            return UNAVAILABLE;
        }
    }

    private static final class NoContents implements DriveContentsResult {
        @Override
        public DriveContents getDriveContents() {
            return null;
        }

        @Override
        public Status getStatus() {
            return UNAVAILABLE;
        }
    }

    private static final class NoFile implements DriveFolder.DriveFileResult {
        @Override
        public DriveFile getDriveFile() {
            return null;
        }

        @Override
        public Status getStatus() {
            return UNAVAILABLE;
        }
    }

    private static final class NoFolder implements DriveFolder.DriveFolderResult {
        @Override
        public DriveFolder getDriveFolder() {
            return null;
        }

        @Override
        public Status getStatus() {
            return UNAVAILABLE;
        }
    }
}
