package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.model.AddressEntity;
import app.model.ContactRecord;
import app.model.ProfileRecord;
import app.model3.BackupSnapshot;

import ezvcard.Ezvcard;
import ezvcard.VCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The .vcf import (ExtractVcfActivity): a card becomes the contacts database's records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VCardImportTest {

    private static VCard parse(String text) {
        return Ezvcard.parse(text).first();
    }

    @Test
    public void cardFillsTheListsTheInsertsRead() {
        VCard card = parse("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ada Lovelace\r\n"
                + "TEL;TYPE=CELL,WORK:+44 20 7946 0000\r\n"
                + "EMAIL;TYPE=HOME:ada@example.org\r\n"
                + "ADR;TYPE=HOME:;;12 St James's Sq;London;;SW1Y 4JH;UK\r\n"
                + "END:VCARD\r\n");

        BackupSnapshot contact = AppUtils.vCardToContact(card);

        assertEquals("Ada Lovelace", contact.profile.name);
        ProfileRecord phone = (ProfileRecord) contact.apks.get(0);
        assertEquals("+44 20 7946 0000", phone.phoneNumber);
        // cell together with work is the provider's TYPE_WORK_MOBILE (17)
        assertEquals("17", phone.phoneType);
        ContactRecord email = (ContactRecord) contact.archives.get(0);
        assertEquals("ada@example.org", email.emailName);
        assertEquals("ada@example.org", contact.profile.email);
        AddressEntity address = (AddressEntity) contact.videos.get(0);
        assertEquals("12 St James's Sq", address.address);
        assertEquals("London", address.city);
        assertEquals("SW1Y 4JH", address.postCode);
    }

    @Test
    public void cardWithoutNameOrReachIsSkipped() {
        VCard card = parse("BEGIN:VCARD\r\nVERSION:3.0\r\nNOTE:nothing else\r\nEND:VCARD\r\n");

        assertNull(AppUtils.vCardToContact(card));
    }
}
