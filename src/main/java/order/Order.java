/*
 * Collects one purchase order: date, PO number, customer and line items, filled in by setters and
 * addLineItem, then rendered as one text block by toString.
 */
package order;

import java.util.ArrayList;

public class Order {

    private String date;
    private int poNumber;
    private ArrayList<LineItem> lineItems;
    private Customer theCustomer;

    /**
     * The list is created here so addLineItem works at once; items keep the order in which they
     * were added.
     */
    public Order() {
        lineItems = new ArrayList<LineItem>();
    }

    public String getDate() {

        return date;
    }

    public int getPoNumber() {

        return poNumber;
    }

    public void setDate(String date) {

        this.date = date;
    }

    public void setPoNumber(int poNumber) {

        this.poNumber = poNumber;
    }

    public void addLineItem(LineItem item) {

        lineItems.add(item);
    }

    public Customer getTheCustomer() {
        return theCustomer;
    }

    public void setTheCustomer(Customer theCustomer) {
        this.theCustomer = theCustomer;
    }

    /**
     * A customer must have been set first, since theCustomer is dereferenced; output is the
     * header, then the customer, then each item in turn.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Order date:" + date + "\n");
        sb.append("PO Number: " + poNumber + "\n");

        sb.append(theCustomer.toString());

        for (LineItem item : lineItems) {
            sb.append(item.toString());
        }

        return sb.toString();
    }
}
