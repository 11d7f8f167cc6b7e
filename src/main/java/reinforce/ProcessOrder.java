/*
 * Rebuilds a purchase order from order.xml with a SAX parser and prints it. MyContentHandler keeps
 * the element just opened, plus the Order, Customer and LineItem under construction, as state
 * shared across callbacks. The order, customers and line items are created at their start tags.
 * Fields are filled from the text read so far inside leaf elements, so a value the parser reports
 * in pieces is set whole by the last piece, and the finished customer and items are attached at
 * their closing tags.
 */
package reinforce;

import java.io.IOException;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import order.Customer;
import order.LineItem;
import order.Order;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ProcessOrder {

    public static class MyContentHandler extends DefaultHandler {
        private String curElement;
        private String curText;
        private Order theOrder;
        private Customer theCustomer;
        private LineItem curLineItem;

        /**
         * Prints through Order.toString, which needs the customer already attached.
         */
        public void endDocument() throws SAXException {
            System.out.println(theOrder);
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                Attributes attributes) throws SAXException {

            // Every later callback uses theOrder, so the order element must enclose the rest. Its
            // po-number attribute is required, as a missing or non-numeric value makes parseInt
            // throw.
            if (qName.equals("order")) {
                theOrder = new Order();

                String s = attributes.getValue("po-number");
                int poNumber = Integer.parseInt(s);
                theOrder.setPoNumber(poNumber);
            } else if (qName.equals("customer")) {
                theCustomer = new Customer();
            } else if (qName.equals("line-item")) {
                curLineItem = new LineItem();
            }
            curElement = qName;
            curText = "";
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            curText = curText + new String(ch, start, length);
            String s = curText;

            // curElement is null after any closing tag, so text between sibling elements never
            // reaches these branches.
            if (curElement != null) {
                if (curElement.equals("order-date")) {
                    theOrder.setDate(s);
                } else if (curElement.equals("first-name")) {
                    theCustomer.setFirstName(s);
                } else if (curElement.equals("last-name")) {
                    theCustomer.setLastName(s);
                } else if (curElement.equals("address-1")) {
                    theCustomer.setAddress1(s);
                } else if (curElement.equals("address-2")) {
                    theCustomer.setAddress2(s);
                } else if (curElement.equals("city")) {
                    theCustomer.setCity(s);
                } else if (curElement.equals("state")) {
                    theCustomer.setState(s);
                } else if (curElement.equals("zip")) {
                    theCustomer.setZip(s);
                } else if (curElement.equals("description")) {
                    curLineItem.setDescription(s);
                } else if (curElement.equals("sku")) {
                    // Numeric fields are parsed from the whole text, so sku and quantity must be
                    // bare integers and price a decimal such as 12.50.
                    curLineItem.setSku(Integer.parseInt(s));
                } else if (curElement.equals("quantity")) {
                    curLineItem.setQuantity(Integer.parseInt(s));
                } else if (curElement.equals("price")) {
                    curLineItem.setPrice(Double.parseDouble(s));
                }
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            // Attaching at the closing tag means a customer or item joins the order only once all
            // its child fields have been read; each line-item gets a fresh object, so earlier
            // items are left unchanged.
            if (qName.equals("customer")) {
                theOrder.setTheCustomer(theCustomer);
            } else if (qName.equals("line-item")) {
                theOrder.addLineItem(curLineItem);
            }

            curElement = null;
        }

    }

    public static void main(String[] args) {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // do not resolve external entities
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser sp = factory.newSAXParser();
            XMLReader reader = sp.getXMLReader();

            MyContentHandler handler = new MyContentHandler();
            reader.setContentHandler(handler);

            reader.parse("order.xml");
        } catch (FactoryConfigurationError e) {

            e.printStackTrace();
        } catch (ParserConfigurationException e) {

            e.printStackTrace();
        } catch (SAXException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        }

    }

}
