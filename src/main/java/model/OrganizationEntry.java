package model;

/**
 * The company and job title of a contact merge request.
 */
public final class OrganizationEntry {
    public final String company;
    public final String title;

    public OrganizationEntry(String company, String title) {
        this.company = company;
        this.title = title;
    }
}
