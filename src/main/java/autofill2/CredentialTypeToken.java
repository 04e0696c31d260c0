/*
 * Gson type token that captures CredentialRecord as its generic type.
 */
package autofill2;

import com.google.gson.reflect.TypeToken;

import credentials.CredentialRecord;

public final class CredentialTypeToken extends TypeToken<CredentialRecord> {
}
