package app.hotline;

/**
 * How a hotline is reached, by ordinal as the adapter and the intent handler read it: 0 a call,
 * 1 a text message, 2 WhatsApp, 3 a web page (the number field then holds the address).
 */
public enum HotlineKind {
    PHONE,
    SMS,
    WHATSAPP,
    WEB
}
