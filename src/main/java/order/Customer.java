/*
 * Holds the customer of an order as a mutable bean. Name and address fields are filled through
 * setters while an order document is parsed, and toString renders them for printing inside an
 * Order, ahead of its line items.
 */
package order;

public class Customer {

    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zip;

    public void setFirstName(String firstName) {

        this.firstName = firstName;
    }

    public void setLastName(String lastName) {

        this.lastName = lastName;
    }

    public void setAddress1(String address1) {

        this.address1 = address1;
    }

    public void setAddress2(String address2) {

        this.address2 = address2;
    }

    public void setCity(String city) {

        this.city = city;
    }

    public void setState(String state) {

        this.state = state;
    }

    public void setZip(String zip) {

        this.zip = zip;
    }

    /**
     * Builds a tab-indented block that starts with a header line and ends in a newline, so the
     * order's line items follow straight on.
     */
    public String toString() {

        StringBuffer sb = new StringBuffer();
        sb.append("Customer Info:\n");
        sb.append("\tFirst Name: " + firstName + "\n");
        sb.append("\tLast Name: " + lastName + "\n");
        sb.append("\tAddress 1: " + address1 + "\n");
        sb.append("\tAddress 2: " + address2 + "\n");
        sb.append("\tCity: " + city + "\n");
        sb.append("\tState: " + state + "\n");
        sb.append("\tZip: " + zip + "\n");

        return sb.toString();
    }
}
