/*
 * Holds one order line as a mutable bean. Its SKU, description, quantity and price are filled
 * through setters while an order document is parsed, and toString renders them for printing inside
 * an Order.
 */
package order;

public class LineItem {

    private int sku;
    private String description;
    private int quantity;
    private double price;

    public String getDescription() {

        return description;
    }

    public double getPrice() {

        return price;
    }

    public int getQuantity() {

        return quantity;
    }

    public int getSku() {

        return sku;
    }

    public void setDescription(String description) {

        this.description = description;
    }

    public void setPrice(double price) {

        this.price = price;
    }

    public void setQuantity(int quantity) {

        this.quantity = quantity;
    }

    public void setSku(int sku) {

        this.sku = sku;
    }

    /**
     * Builds a tab-indented block that starts with a header line and ends in a newline, so several
     * items can be appended back to back.
     */
    public String toString() {

        StringBuffer sb = new StringBuffer();
        sb.append("Line Item Info:\n");
        sb.append("\tSKU: " + sku + "\n");
        sb.append("\tDescription: " + description + "\n");
        sb.append("\tQuantity: " + quantity + "\n");
        sb.append("\tPrice: " + price + "\n");

        return sb.toString();
    }
}
