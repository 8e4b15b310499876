/*
 * Runs the recommendation-form batch of BssnEntpAppService and reads its data output back as CSV
 * lines. The first test switches the same request between the basic and the photo-mount output
 * types. The other two tests attach a person with address rows to an application and check which
 * postal code reaches the printed line. Every print goes through the private print helper, which
 * puts the batch in data mode and asserts that it ended normally.
 */
package com.belnonex.campus.system.nyusi.bssn.entp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.bssn.BssnTestData;
import com.belnonex.campus.system.nyusi.bssn.entp.app.BssnEntpAppService;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpRequest;
import com.belnonex.campus.system.nyusi.sign.SignTestData;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * 本推薦様式: the recommendation form prints one line per applicant; the photo-mount output type runs the
 * other batch (its own form, fewer columns).
 */
public class BssnEntpAppServiceTest {

    @Test
    public void printsTheFormOrThePhotoMount() throws Exception {
        BssnTestData.registerUser("h59btest", "BssnEntp");
        BssnTestData data = new BssnTestData();
        // P002 is created before P001 so that the first printed line being P001 shows the output
        // is sorted by exam number, not by creation order.
        data.aosjy("P002", "1", BigDecimal.ONE);
        data.aosjy("P001", "1", BigDecimal.ONE);
        BssnEntpAppService service = ApplicationServiceRegistry.getServiceObject(BssnEntpAppService.class);
        BssnEntpRequest request = new BssnEntpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        request.setOutputType(BssnEntpRequest.OUTPUT_TYPE.BASIC);

        String[] lines = BssnTestData.lines(print(service, request));
        assertEquals(2, lines.length);
        // The -1 limit keeps trailing empty fields, so 29 counts every column of the basic form,
        // including blank ones at the end.
        assertEquals(29, lines[0].split(",", -1).length);
        // The line starts with the year, the course code, the course name (推薦 plus the code) and
        // the two codes 01, 01, followed by the exam number.
        assertTrue(lines[0], lines[0].startsWith("2026," + data.nyusedcd + ",\u63a8\u85a6" + data.nyusedcd + ",01,01,P001,"));

        // Only the output type changes; the photo-mount batch reuses the year and course already
        // set on the request.
        request.setOutputType(BssnEntpRequest.OUTPUT_TYPE.HOSOK);
        lines = BssnTestData.lines(print(service, request));
        // The photo-mount line has fewer columns: year, course name, the exam number twice and two
        // empty trailing fields; lines[1] is P002 because P001 sorts first.
        assertEquals("2026,\u63a8\u85a6" + data.nyusedcd + ",P002,P002,,", lines[1]);
    }

    /** An applicant who moved is printed with the current address (the flagged row), not the old one. */
    @Test
    public void aMovedApplicantIsPrintedWithTheCurrentAddress() throws Exception {
        BssnTestData.registerUser("h59btest", "BssnEntp");
        BssnTestData data = new BssnTestData();
        // A unique person id keeps this person's rows apart from data written by other tests.
        int kojinId = TestIds.unique(6650000, 500, 1);
        SignTestData.sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SEIBETKN, UPDATENO) VALUES (" + kojinId
                + ", '\u79fb\u8ee2', '1', 1)");
        SignTestData.sql("INSERT INTO N_SGNKHTBL (NYUSINEN, KOJIN_ID) VALUES (" + data.nyusinen + ", " + kojinId + ")");
        // The first address row of kind 1 carries the old postal code 100-0001 and has SSJYUFLG
        // set to '1'.
        SignTestData.sql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, UPDATENO) VALUES ("
                + kojinId + ", '1', 1, '1', '100-0001', 1)");
        // SignTestData.moveJyusy adds the moved-to address 900-0002 for the same kind, so the
        // person now has an old and a current row.
        SignTestData.moveJyusy(kojinId, "1", "900-0002", "\u6c96\u7e04\u770c");
        // The application P001 is pointed at the new person, so its printed line draws on these
        // address rows.
        SignTestData.sql("UPDATE N_AOSJYTBL SET KOJIN_ID = " + kojinId + " WHERE ASIGN_ID = "
                + data.aosjy("P001", "1", BigDecimal.ONE).getAsignId());
        BssnEntpRequest request = new BssnEntpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        // Address kind 1 matches the kind of both rows above, so the assertion below decides
        // between the old and the current row.
        request.setGenJyusycd("1");
        request.setOutputType(BssnEntpRequest.OUTPUT_TYPE.BASIC);

        String line = BssnTestData.lines(print(ApplicationServiceRegistry.getServiceObject(BssnEntpAppService.class),
                request))[0];
        assertTrue(line, line.contains(",900-0002,") && !line.contains("100-0001"));
    }

    /** The screen gives no address kind: the form prints the current address (現住所) all the same. */
    @Test
    public void printsTheAddressWithoutAnAddressKindFromTheScreen() throws Exception {
        BssnTestData.registerUser("h59btest", "BssnEntp");
        BssnTestData data = new BssnTestData();
        int kojinId = TestIds.unique(6650000, 500, 1);
        SignTestData.sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SEIBETKN, UPDATENO) VALUES (" + kojinId
                + ", '\u4f4f\u6240', '1', 1)");
        SignTestData.sql("INSERT INTO N_SGNKHTBL (NYUSINEN, KOJIN_ID) VALUES (" + data.nyusinen + ", " + kojinId + ")");
        // One address row is inserted for each code of the address-kind code table, all with
        // 900-0003. Whichever kind the form falls back to without a screen choice, it finds that
        // postal code.
        SignTestData.sql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, UPDATENO) SELECT " + kojinId
                + ", CODE_NO, 1, '1', '900-0003', 1 FROM CODE_TBL WHERE CODE_KN = '"
                + KubunCommon.CODE_JYUSYOSYUBETU.getValue() + "'");
        SignTestData.sql("UPDATE N_AOSJYTBL SET KOJIN_ID = " + kojinId + " WHERE ASIGN_ID = "
                + data.aosjy("P001", "1", BigDecimal.ONE).getAsignId());
        BssnEntpRequest request = new BssnEntpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        // No setGenJyusycd call here, unlike the previous test; this is the case the test covers.
        request.setOutputType(BssnEntpRequest.OUTPUT_TYPE.BASIC);

        String line = BssnTestData.lines(print(ApplicationServiceRegistry.getServiceObject(BssnEntpAppService.class),
                request))[0];
        assertTrue(line, line.contains(",900-0003,"));
    }

    /**
     * Runs one print in data mode as PDF preview and waits for the batch to finish. It fails the
     * test unless the batch state is normal end, and returns the batch status record that
     * BssnTestData.lines reads the output from.
     */
    private static Batst print(BssnEntpAppService service, BssnEntpRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // printBssnEntpList only starts the batch; BatchTestSupport.waitForEnd blocks until it
        // finishes, so the output exists before the lines are read.
        Batst batst = BatchTestSupport.waitForEnd(service.printBssnEntpList(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return batst;
    }
}
