/*
 * Runs each program's main from the project root, as the README starts it, and checks the exact
 * text it prints for the shipped exam.xml and order.xml.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

import part3.ExamSummaryDOM;
import part4.ExamSummarySAX;
import reinforce.ProcessOrder;

class ProgramsTest {

    // Scores 80, 95 and 72 total 247; 247 / 3 truncates to 82.
    private static final String EXAM_SUMMARY = """
            Exam Date: 2026-12-01
            Exam Title: XML Parsing Midterm
            Professor: Dr. Grace Hopper
            High score: 95
            Low score: 72
            Average score: 82
            """;

    /**
     * Swaps System.out for an in-memory stream while the program runs and returns everything it
     * printed; autoflush is on so each println lands in the buffer before it is read.
     */
    private static String printedBy(Runnable program) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            program.run();
        } finally {
            // Restoring in finally keeps a program that throws from leaving System.out pointed at
            // this buffer for later tests.
            System.setOut(original);
        }
        // Decodes with the platform default charset, the same one the temporary PrintStream used
        // to encode.
        return out.toString();
    }

    @Test
    void domSummaryOfExam() {
        // The DOM and SAX programs are held to the same constant, so both must print byte-for-byte
        // identical summaries.
        assertEquals(EXAM_SUMMARY, printedBy(() -> ExamSummaryDOM.main(new String[0])));
    }

    @Test
    void saxSummaryOfExam() {
        assertEquals(EXAM_SUMMARY, printedBy(() -> ExamSummarySAX.main(new String[0])));
    }

    @Test
    void processOrderPrintsWholeOrder() {
        // The order output ends in an empty line, so this text block keeps a blank line before its
        // closing delimiter and expects two trailing newlines.
        String expected = """
                Order date:2026-12-01
                PO Number: 1001
                Customer Info:
                \tFirst Name: Jane
                \tLast Name: Smith
                \tAddress 1: 12 Main Street
                \tAddress 2: Apt 4
                \tCity: Springfield
                \tState: IL
                \tZip: 62701
                Line Item Info:
                \tSKU: 1234
                \tDescription: Notebook
                \tQuantity: 3
                \tPrice: 2.5
                Line Item Info:
                \tSKU: 5678
                \tDescription: Pen
                \tQuantity: 10
                \tPrice: 0.99

                """;
        assertEquals(expected, printedBy(() -> ProcessOrder.main(new String[0])));
    }

    // No whitespace after the customer and line-item start tags, and a description that the
    // parser reports in pieces around the &amp; entity.
    @Test
    void processOrderReadsCompactOrderWithEntity() {
        String xml = "<order po-number=\"7\"><order-date>2026-12-02</order-date><customer>"
                + "<first-name>Ann</first-name><last-name>Lee</last-name><address-1>1 Elm Road"
                + "</address-1><address-2>-</address-2><city>Dover</city><state>DE</state><zip>19901"
                + "</zip></customer><line-item><sku>42</sku><description>Pens &amp; Pencils"
                + "</description><quantity>2</quantity><price>1.25</price></line-item></order>";
        // The description is expected as one "Pens & Pencils" string, so the handler must join
        // every piece the parser reports for that element rather than keep only the last one.
        String expected = """
                Order date:2026-12-02
                PO Number: 7
                Customer Info:
                \tFirst Name: Ann
                \tLast Name: Lee
                \tAddress 1: 1 Elm Road
                \tAddress 2: -
                \tCity: Dover
                \tState: DE
                \tZip: 19901
                Line Item Info:
                \tSKU: 42
                \tDescription: Pens & Pencils
                \tQuantity: 2
                \tPrice: 1.25

                """;
        assertEquals(expected, printedBy(() -> {
            try {
                // Parses the inline document with a fresh parser and handler instead of calling
                // main, so the shipped order.xml is not read.
                SAXParserFactory.newInstance().newSAXParser().parse(
                        new InputSource(new StringReader(xml)), new ProcessOrder.MyContentHandler());
            } catch (Exception e) {
                // Runnable cannot throw checked exceptions, so parser failures are wrapped and
                // surface as a test error rather than as a mismatch.
                throw new IllegalStateException(e);
            }
        }));
    }
}
