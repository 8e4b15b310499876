/*
 * Tests JCCCSVReader on UTF-8 bytes held in memory. The reader returns one Vector per input line.
 * One test uses the default settings, and the other uses ';' as delimiter, '\'' as quote and false
 * for the fourth argument.
 */
package com.belnonex.jcc.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/**
 * CSV parsing through JCCCSVReader.
 */
public class JCCCSVReaderTest {

    private static Vector read(JCCCSVReader reader) throws Exception {
        // The encoding is set before read(), so that it matches the UTF-8 bytes made by in().
        reader.setEncoding("UTF-8");
        return reader.read();
    }

    private static ByteArrayInputStream in(String s) throws Exception {
        return new ByteArrayInputStream(s.getBytes("UTF-8"));
    }

    @Test
    public void quotedFieldsEmbeddedDelimitersAndEmptyFields() throws Exception {
        // Quotes keep "a,b" as one field, and a doubled quote becomes one quote. Spaces around
        // fields are trimmed. ",," gives an empty field. The blank line gives an empty row, and
        // the final newline adds no fourth row.
        Vector rows = read(new JCCCSVReader(in(
                "\"a,b\", \"say \"\"hi\"\"\" ,,c\n x , y,\n\n")));
        assertEquals(Arrays.asList("a,b", "say \"hi\"", "", "c"), rows.get(0));
        assertEquals(Arrays.asList("x", "y", ""), rows.get(1));
        assertEquals(Arrays.asList(), rows.get(2));
        assertEquals(3, rows.size());
    }

    @Test
    public void noTrimKeepsSpacesAndOtherDelimiter() throws Exception {
        // With false as the fourth argument, " a " keeps its spaces. The quote '\'' keeps the ';'
        // inside "b;c".
        Vector rows = read(new JCCCSVReader(in(" a ;'b;c'\n"), ';', '\'', false, 16));
        assertEquals(Arrays.asList(" a ", "b;c"), rows.get(0));
    }
}
