/*
 * Writes a style file into a temporary folder, reads it with CsvStyleUtil.getCsvStyle, and asks
 * for each column's style against a one-row header. A column matches a style either by its header
 * text ("Price") or by its number. Each call also gets the style returned for the column before
 * it, which lets a style marked after="true" carry on to the following columns.
 */
package com.belnonex.campus.framework.util.excel.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A CSV style file read through CsvStyle.rule.xml. */
public class CsvStyleUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void columnStylesAreFoundByHeaderTitleOrColumnNumber() throws Exception {
        File file = tmp.newFile("style.xml");
        Files.write(file.toPath(), ("<csv-style withHeader=\"true\">"
                + "<column key=\"Price\" type=\"number\" format=\"#,##0\" after=\"true\"/>"
                + "<column key=\"1\" type=\"date\"/>"
                + "</csv-style>").getBytes(StandardCharsets.UTF_8));
        CsvStyle style = CsvStyleUtil.getCsvStyle(file.getPath());
        assertTrue(style.isWithHeader());

        List<List<String>> data = Arrays.asList(Arrays.asList("Name", "Price", "Qty"));
        // Index 0 matches key "1", so column numbers in the file count from 1. Null is passed
        // because there is no column before the first.
        ColumnStyle first = CsvStyleUtil.getColumnStyle(style, 0, data, null);
        assertEquals("date", first.getType());
        ColumnStyle price = CsvStyleUtil.getColumnStyle(style, 1, data, first);
        assertEquals("number", price.getType());
        assertEquals("#,##0", price.getFormat());
        // Qty has no style of its own and Price applies to the columns after it
        assertSame(price, CsvStyleUtil.getColumnStyle(style, 2, data, price));
    }
}
