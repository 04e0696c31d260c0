package app.core;

import ezvcard.VCardDataType;
import ezvcard.VCardVersion;
import ezvcard.io.ParseContext;
import ezvcard.io.scribe.VCardPropertyScribe;
import ezvcard.io.text.WriteContext;
import ezvcard.parameter.VCardParameters;
import ezvcard.property.VCardProperty;

/**
 * Scribe that parses every value to null, reports no default data type and throws on every write.
 */
public final class VaultVCardScribe extends VCardPropertyScribe {

    /**
     * @param propertyClass The property class
     * @param propertyName  The property name (e.g. "N" for the structured name
     *                      property)
     */
    public VaultVCardScribe(Class propertyClass, String propertyName) {
        super(propertyClass, propertyName);
    }

    @Override
    public final VCardProperty _parseText(String value, VCardDataType dataType, VCardParameters parameters, ParseContext context) {
        return null;
    }

    @Override
    public final String _writeText(VCardProperty property, WriteContext context) {
        // A null property fails here with a NullPointerException before the ClassCastException.
        property.getClass();
        // No property handed to this scribe is of a type it can write
        throw new ClassCastException();
    }

    @Override
    public final VCardDataType _defaultDataType(VCardVersion version) {
        return null;
    }
}
