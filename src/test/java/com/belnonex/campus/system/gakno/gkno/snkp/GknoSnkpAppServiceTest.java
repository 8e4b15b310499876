/*
 * Prints the receipt day table through GknoSnkpAppService and compares the output lines exactly.
 * setUp runs before each test. It inserts two grade rows, three receipts under charge code K15S,
 * and one subject row per receipt. print builds the request for a date range, runs the batch and
 * reads the lines back by batch id.
 */
package com.belnonex.campus.system.gakno.gkno.snkp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.snkp.app.GknoSnkpAppService;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyItem;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * 収納金日計表: receipts of the date range per receipt day and grade, with count and amount.
 */
public class GknoSnkpAppServiceTest {

    /**
     * Target kind and charge class codes written into every inserted row and into the request, so
     * all rows match its filter.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();
    private static final String HON = KubunGakno.CYOSYUKN_HON.getValue();

    @Before
    public void setUp() {
        GaknoTestSupport.registerUser("g15test", "GknoSnkp", "収納金日計表");
        // Target 91501 is in grade 1 and target 91502 in grade 2 for year 2024.
        String z = "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', ";
        String r = "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOUDY, SYUNOYEN, UPDATENO) VALUES (";
        String k = "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (";
        // Receipts 91501 (600) and 91502 (300) fall on 2024-04-10, and 91503 (100, target 91501)
        // falls on 2024-05-02; each has one subject row of the same amount.
        GaknoTestSupport.executeSql(
            z + "91501, 'A', '1', '1', 1)", z + "91502, 'A', '1', '2', 1)",
            r + "91501, 'K15S', 'T1', '" + GAKSE + "', 91501, DATE '2024-04-10', 600, 1)",
            r + "91502, 'K15S', 'T1', '" + GAKSE + "', 91502, DATE '2024-04-10', 300, 1)",
            r + "91503, 'K15S', 'T1', '" + GAKSE + "', 91501, DATE '2024-05-02', 100, 1)",
            k + "91501, 'N1', '01', 'K15S', 2024, '" + HON + "', 'P1', 'S1', 'T1', 600, 91501, '" + GAKSE + "', 1)",
            k + "91502, 'N1', '01', 'K15S', 2024, '" + HON + "', 'P1', 'S1', 'T1', 300, 91502, '" + GAKSE + "', 1)",
            k + "91503, 'N1', '01', 'K15S', 2024, '" + HON + "', 'P1', 'S1', 'T1', 100, 91501, '" + GAKSE + "', 1)");
    }

    @Test
    public void sumsReceiptsPerDayAndGrade() throws Exception {
        // The range covers both months, so three lines result, one per receipt day and grade, each
        // with count 1 and its amount, in order of day and then grade.
        String[] lines = print("2024-04-01", "2024-05-31");
        assertEquals(Arrays.asList("収納金日計表,,2024/04/10,1,1,600", "収納金日計表,,2024/04/10,2,1,300",
                "収納金日計表,,2024/05/02,1,1,100"), Arrays.asList(lines));
    }

    /**
     * Uses SYUNOUDY for both the print date and the range date, grade_cd as the first key, and
     * DATA mode so the output can be read back as text lines.
     */
    private String[] print(String from, String to) throws Exception {
        GknoSnkpRequest request = new GknoSnkpRequest();
        request.setPrintdyString("SYUNOUDY");
        request.setShiteidyString("SYUNOUDY");
        request.setSyunoudyFrom(java.sql.Date.valueOf(from));
        request.setSyunoudyTo(java.sql.Date.valueOf(to));
        request.setCyokkrcd("K15S");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        request.getPrintKeyInfo().setKey1ItemList(Arrays.asList(new PrintKeyItem("grade_cd", "学年")));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoSnkpAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }
}
