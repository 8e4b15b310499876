/*
 * Runs the 学納金個人台帳 print service for unit T1 and checks the printed lines and the 学籍異動 that each
 * line ends with. setUp runs before every test with a new id, so each test has its own two
 * students, move history and charges under charge code K + id. The tests build their request
 * inline with the 2025/03/31 date, run GknoKdcpAppService and read the lines back through
 * BatchTestSupport.
 */
package com.belnonex.campus.system.gakno.gkno.kdcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.kdcp.app.GknoKdcpAppService;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpRequest;
import com.belnonex.campus.system.gakse.gkse.idou.app.GkseIdouAppService;

import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;

/**
 * 学納金個人台帳: the print batch writes one line per charged target, with the 学籍異動 begun by the given date.
 */
public class GknoKdcpAppServiceTest {

    /**
     * The target kind written as TAISYOKN in every inserted row and set on each request.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    private int id;

    /**
     * Charge code "K" + id for this test's rows and requests.
     */
    private String kr;

    @Before
    public void setUp() {
        GaknoTestSupport.registerUser("g10test", "GknoKdcp", "学納金個人台帳");
        id = TestIds.unique(8940000, 900, 10);
        kr = "K" + id;
        // The student codes are crossed: target id gets D + (id + 1), and id + 1 gets D + id. So
        // the expected order, with id + 1's line first, follows the student code rather than the
        // target id.
        GaknoTestSupport.student(id, "D" + (id + 1), "台帳花子", "ダイチョウハナコ");
        GaknoTestSupport.student(id + 1, "D" + id, "台帳一郎", "ダイチョウイチロウ");
        // id has move I1 on 2024-04-10 and move I2 on 2030-01-10, one before and one after the
        // request date. id is charged in periods S1 and S2, and id + 1 in S1 only.
        GaknoTestSupport.executeSql(
            "INSERT INTO IDRRKTBL (GAKSE_ID, IDONUM, IDOCD, IDODY, RIYUCD, UPDATENO) VALUES (" + id + ", 1, 'I1', DATE '2024-04-10', 'R1', 1)",
            "INSERT INTO IDRRKTBL (GAKSE_ID, IDONUM, IDOCD, IDODY, RIYUCD, UPDATENO) VALUES (" + id + ", 2, 'I2', DATE '2030-01-10', 'R2', 1)",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', " + id + ", 'S1', 'Z1', '2', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S2', '" + GAKSE + "', " + id + ", 1, 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 1) + ", 1, 1)");
    }

    @Test
    public void printsOneLinePerTargetWithItsMoveUpToTheDate() throws Exception {
        GknoKdcpRequest request = new GknoKdcpRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setTaisyokn(GAKSE);
        request.setShiteidy(new SimpleDateFormat("yyyy/MM/dd").parse("2025/03/31"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoKdcpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        // Three charge histories give two lines, because id's S1 and S2 charges still make a
        // single line.
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("学納金個人台帳,2025/03/31,T1,,D" + id + ",台帳一郎,ダイチョウイチロウ,"));
        assertTrue(lines[1], lines[1].contains(",D" + (id + 1) + ",台帳花子,ダイチョウハナコ,S1,Z1,"));
        // Only I1 is printed for id, because I2 falls after 2025/03/31.
        assertTrue(lines[1], lines[1].endsWith(",I1,2024/04/10,,R1,"));
    }

    /** A 異動 refused at 審議 (entered on 異動データ更新, never applied) is not the student's 学籍異動. */
    @Test
    public void refusedMoveIsNotPrinted() throws Exception {
        // Move number 3, I3 on 2024/10/01, lies between I1 and the request date, but it is saved
        // through the 異動 service with 審議 FUKYOKA.
        Idrrk refused = new Idrrk();
        refused.setComp_id(new IdrrkPK(id, 3));
        refused.setIdocd("I3");
        refused.setIdody(new SimpleDateFormat("yyyy/MM/dd").parse("2024/10/01"));
        refused.setSingiKn(KubunGakse.SINGI_FUKYOKA.getValue());
        ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class).createIdrrk(refused);
        GknoKdcpRequest request = new GknoKdcpRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setTaisyokn(GAKSE);
        request.setShiteidy(new SimpleDateFormat("yyyy/MM/dd").parse("2025/03/31"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = BatchTestSupport.printedLines(ApplicationServiceRegistry.getServiceObject(GknoKdcpAppService.class).print(request));
        // id's line still ends with I1, so the refused I3 is not printed even though it is the
        // later move.
        assertTrue(lines[1], lines[1].endsWith(",I1,2024/04/10,,R1,"));
    }
}
