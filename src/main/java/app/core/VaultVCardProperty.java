/*
 * Abstract ez-vcard property base with no members of its own.
 */
package app.core;

import ezvcard.property.VCardProperty;

public abstract class VaultVCardProperty extends VCardProperty {}
