/*
 * Prints the school receipt list through GknoSycpAppService and checks the lines read back by
 * batch id. setUp runs before each test. It inserts one student, a school account, one K912 charge
 * record and three receipts dated April 10, May 10 and July 10 of 2024. The test limits the
 * receipt date to April 1 through May 10 and expects two lines in receipt date order.
 */
package com.belnonex.campus.system.gakno.gkno.sycp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.sycp.app.GknoSycpAppService;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 校納一覧表: the print batch writes one line per receipt of the charged targets within the date range.
 */
public class GknoSycpAppServiceTest {

    /**
     * Target kind written into the charge record, the receipts and the request.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @Before
    public void setUp() {
        GaknoTestSupport.registerUser("g12test", "GknoSycp", "校納一覧表");
        GaknoTestSupport.student(91201, "G91201", "収納花子", "シュウノウハナコ");
        // Receipts are inserted May, April, July, so insertion order differs from the asserted
        // April-then-May order; each receipt's NYUKINDY and TOUROKDY lie a day before or after
        // SYUNOUDY, and July's 99999 falls outside the range.
        GaknoTestSupport.executeSql(
            "INSERT INTO H_GKKOZTBL (GAKKOZCD, KOZNAM_R, UPDATENO) VALUES ('Z912', '学校口座912', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K912', 'T1', 2024, 'S1', '" + GAKSE + "', 91201, 1, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, GAKKOZCD, SYUNOYEN, SYUNOUDY, NYUKINDY, TOUROKDY, UPDATENO) VALUES (91202, 'K912', 'T1', '" + GAKSE + "', 91201, 'Z912', 30000, DATE '2024-05-10', DATE '2024-05-09', DATE '2024-05-11', 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, GAKKOZCD, SYUNOYEN, SYUNOUDY, NYUKINDY, TOUROKDY, UPDATENO) VALUES (91201, 'K912', 'T1', '" + GAKSE + "', 91201, 'Z912', 20000, DATE '2024-04-10', DATE '2024-04-09', DATE '2024-04-11', 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, GAKKOZCD, SYUNOYEN, SYUNOUDY, NYUKINDY, TOUROKDY, UPDATENO) VALUES (91203, 'K912', 'T1', '" + GAKSE + "', 91201, 'Z912', 99999, DATE '2024-07-10', DATE '2024-07-09', DATE '2024-07-11', 1)");
    }

    @Test
    public void printsTheReceiptsWithinTheDateRangeInReceiptOrder() throws Exception {
        GknoSycpRequest request = new GknoSycpRequest();
        request.setCyokkrcd("K912");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        // SYUNOUDY is both the printed date and the range date; the receipt dated exactly
        // 2024/05/10 is expected, so the upper bound is inclusive.
        request.setPrintedyString("SYUNOUDY");
        request.setShiteidyString("SYUNOUDY");
        request.setSyunoudyFrom(DateUtil.convertStringToDate("2024/04/01"));
        request.setSyunoudyTo(DateUtil.convertStringToDate("2024/05/10"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoSycpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        // Two lines: April's 20000 first, with the school account code, its name and unit T1, then
        // May's 30000.
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains(",Z912,学校口座912,T1,,G91201,収納花子,シュウノウハナコ,20000,"));
        assertTrue(lines[1], lines[1].contains(",G91201,収納花子,シュウノウハナコ,30000,"));
    }
}
