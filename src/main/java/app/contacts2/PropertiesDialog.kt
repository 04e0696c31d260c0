package app.contacts2

/** The context menu's properties of one entry: the same details FileDetailsDialog shows. */
class PropertiesDialog : FileDetailsDialog()
