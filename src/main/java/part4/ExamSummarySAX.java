/*
 * Produces the same kind of exam summary from a stream: a SAX parser reads exam.xml and pushes
 * events into MyContentHandler, which keeps the running high, low, total and count itself. The
 * name of the element most recently opened decides what each run of text means. The totals are
 * printed when the document ends.
 */
package part4;

import java.io.IOException;

import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ExamSummarySAX {

    public static class MyContentHandler extends DefaultHandler {

        private int high_score = 0;
        private int low_score = 100;
        private int total_score = 0;
        private int count = 0;

        /**
         * Name of the open element whose text is expected next. It is null after any closing tag,
         * so whitespace between elements and text after a nested close are ignored.
         */
        private String curElement;

        public void endDocument() throws SAXException {
            System.out.println("High score: " + high_score);
            System.out.println("Low score: " + low_score);
            // Integer division truncates, so a total of 175 over 2 scores prints 87; with no score
            // elements count is 0 and this throws ArithmeticException.
            System.out.println("Average score: " + (total_score / count));
        }

        @Override
        public void startElement(String uri, String localName, String qName,
                Attributes attributes) throws SAXException {
            curElement = qName;
        }

        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            // Text reported right after an outer opening tag, such as indentation after the exam
            // tag, falls through every branch below and is dropped.
            if (curElement != null) {
                String s = new String(ch, start, length);

                // The text is parsed as the whole score, so it must be an integer with no
                // surrounding whitespace.
                if (curElement.equals("score")) {
                    int score = Integer.parseInt(s);

                    if (score > high_score) {
                        high_score = score;
                    }
                    if (score < low_score) {
                        low_score = score;
                    }
                    total_score += score;
                    count++;
                } else if (curElement.equals("date")) {
                    System.out.println("Exam Date: " + s);
                } else if (curElement.equals("title")) {
                    System.out.println("Exam Title: " + s);
                } else if (curElement.equals("professor")) {
                    System.out.println("Professor: " + s);

                }

            }
        }

        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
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
            // Events go straight to the handler, and parse runs it to completion before returning.
            reader.setContentHandler(handler);

            reader.parse("exam.xml");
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
