package sheet

/**
 * The permission sheet whose options the callbacks handle.
 */
typealias OptionsBottomSheet = app.appactions.PermissionBottomSheet2
