package model;

/**
 * One postal address of a contact merge request, field by field, with its type label.
 */
public final class AddressEntry {
    public final String street;
    public final String poBox;
    public final String city;
    public final String region;
    public final String postcode;
    public final String country;
    public final String type;

    public AddressEntry(String street, String poBox, String city, String region, String postcode, String country, String type) {
        this.street = street;
        this.poBox = poBox;
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
        this.type = type;
    }
}
