/*
 * Summarises an exam file by loading exam.xml into a DOM tree and walking it depth-first from the
 * document node. The text of date, title and professor elements is printed as each is reached,
 * while score elements update the running high, low, total and count fields on one instance.
 * showResults must run after the walk, since it reads those totals.
 */
package part3;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class ExamSummaryDOM {

    /**
     * The high and low start at the ends of a 0 to 100 range, so the first score in that range
     * replaces both bounds; with no scores they print as 0 and 100.
     */
    private int high_score = 0;
    private int low_score = 100;
    private int total_score = 0;
    private int count = 0;

    public static void main(String[] args) {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();

            Document doc = db.parse("exam.xml");
            ExamSummaryDOM esd = new ExamSummaryDOM();

            esd.processNode(doc);
            esd.showResults();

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

    private void showResults() {
        System.out.println("High score: " + high_score);
        System.out.println("Low score: " + low_score);
        // Integer division truncates: scores 80 and 95 give total 175 and count 2, so the average
        // is 87. With no score elements count is 0 and this throws ArithmeticException.
        System.out.println("Average score: " + (total_score / count));
    }

    /**
     * Handles the node, then recurses into each child in document order; only element nodes are
     * matched, so text nodes are visited but ignored.
     */
    private void processNode(Node currNode) {
        if (currNode.getNodeType() == Node.ELEMENT_NODE) {
            if (currNode.getNodeName().equals("date")) {
                // Reads the element's first child as its text content, so the value must sit
                // directly inside the element.
                Node txtNode = currNode.getFirstChild();
                String s = txtNode.getNodeValue();
                System.out.println("Exam Date: " + s);
            } else {
                if (currNode.getNodeName().equals("title")) {
                    Node txtNode = currNode.getFirstChild();
                    String s = txtNode.getNodeValue();
                    System.out.println("Exam Title: " + s);
                } else {
                    if (currNode.getNodeName().equals("professor")) {
                        Node txtNode = currNode.getFirstChild();
                        String s = txtNode.getNodeValue();
                        System.out.println("Professor: " + s);
                    } else {
                        if (currNode.getNodeName().equals("score")) {
                            Node txtNode = currNode.getFirstChild();
                            String s = txtNode.getNodeValue();
                            // The text must be a bare integer; otherwise parseInt throws
                            // NumberFormatException.
                            int score = Integer.parseInt(s);

                            if (score > high_score) {
                                high_score = score;
                            }
                            if (score < low_score) {
                                low_score = score;
                            }
                            total_score += score;
                            count++;
                        }
                    }
                }
            }
        }

        Node child = currNode.getFirstChild();
        while (child != null) {
            processNode(child);
            child = child.getNextSibling();
        }

    }

}
