package options

/**
 * One option of the permission sheet.
 */
typealias SheetOption = app.model3.PermissionModel
