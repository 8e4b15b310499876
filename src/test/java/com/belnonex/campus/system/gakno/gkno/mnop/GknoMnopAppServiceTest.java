/*
 * Tests the 未納者一覧表 print batch. Charges and receipts are inserted straight into the charge
 * history, charge item, receipt history and receipt item tables, and each test prints through
 * GknoMnopAppService and checks the comma-separated lines. setUp fixes id, from which every
 * student number and code is derived, and inserts three students under code kr. With the reference
 * date 2024/06/30, one is partly paid, one fully paid and one paid only after that date. The other
 * tests add rows under codes L, N or F plus id, so each print sees only its own charges. request()
 * and print() give every test the same base request and the same path through the batch.
 */
package com.belnonex.campus.system.gakno.gkno.mnop;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.mnop.app.GknoMnopAppService;
import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopRequest;
import com.belnonex.campus.system.gakse.gkse.idou.app.GkseIdouAppService;

import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 未納者一覧表: the print batch writes the charges not fully received by the given date, a receipt after it not counted.
 */
public class GknoMnopAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    /**
     * Base of the ids used here: id, id+1 and id+2 are setUp's students, id+3 and id+4 are receipt
     * history ids, and id+5 is the student of the refused move.
     */
    private static int id;

    /**
     * 徴収 code of setUp's rows, derived from id so that the rows stay apart from other runs' codes.
     */
    private static String kr;

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g10test", "GknoMnop", "未納者一覧表");
        id = TestIds.unique(8900000, 900, 10);
        kr = "K" + id;
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, SYUKGNDY, UPDATENO) "
                + "VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String kmk = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, "
                + "CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String syk = "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, "
                + "SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (";
        // Three students: 未納一部 pays part, 完納太郎 pays in full, and 未納全額 pays after the date.
        GaknoTestSupport.student(id, "M" + id, "未納一部", "ミノウイチブ");
        GaknoTestSupport.student(id + 1, "M" + (id + 1), "完納太郎", "カンノウタロウ");
        GaknoTestSupport.student(id + 2, "M" + (id + 2), "未納全額", "ミノウゼンガク");
        // Receipt history ids equal the student ids here. id receives 30000 of 100000 on 05-01,
        // id+1 receives 50000 of 50000 on 05-02, and id+2 receives 80000 of 80000 only on 07-01.
        GaknoTestSupport.executeSql(
            rrk + id + ", 1, DATE '2024-05-31', 1)",
            rrk + (id + 1) + ", 1, DATE '2024-05-31', 1)",
            rrk + (id + 2) + ", 1, DATE '2024-05-31', 1)",
            kmk + id + ", 1, '1', 'P1', 'M83', '01', 100000, 1)",
            kmk + (id + 1) + ", 1, '1', 'P1', 'M83', '01', 50000, 1)",
            kmk + (id + 2) + ", 1, '1', 'P1', 'M83', '01', 80000, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, SYUNOUDY, UPDATENO) VALUES (" + id + ", DATE '2024-05-01', 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, SYUNOUDY, UPDATENO) VALUES (" + (id + 1) + ", DATE '2024-05-02', 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, SYUNOUDY, UPDATENO) VALUES (" + (id + 2) + ", DATE '2024-07-01', 1)",
            syk + id + ", 'M83', '01', '" + kr + "', 2024, '1', 'P1', 'S1', 'T1', 30000, " + id + ", '" + GAKSE + "', 1)",
            syk + (id + 1) + ", 'M83', '01', '" + kr + "', 2024, '1', 'P1', 'S1', 'T1', 50000, " + (id + 1) + ", '" + GAKSE + "', 1)",
            syk + (id + 2) + ", 'M83', '01', '" + kr + "', 2024, '1', 'P1', 'S1', 'T1', 80000, " + (id + 2) + ", '" + GAKSE + "', 1)");
    }

    @Test
    public void printsTheChargesNotFullyReceivedByTheDate() throws Exception {
        String[] lines = print(request());
        // id: 100000 - 30000 leaves 70000 unpaid. id+1 owes nothing and is left out. id+2's
        // receipt falls after 2024/06/30, so 0 is received and 80000 is unpaid.
        assertEquals(2, lines.length);
        assertEquals("未納者一覧表,2024/06/30,,,M" + id + ",未納一部,2024,S1,2024/05/31,,,100000,30000,70000,,,,", lines[0]);
        assertEquals("未納者一覧表,2024/06/30,,,M" + (id + 2) + ",未納全額,2024,S1,2024/05/31,,,80000,0,80000,,,,", lines[1]);
    }

    @Test
    public void groupTabPrintsTheGroupsStudentsOnly() throws Exception {
        GknoMnopRequest request = request();
        // The group holds only student id+2, so the partly paid student id drops out.
        GaknoTestSupport.group(request, "G" + kr, id + 2);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertEquals("未納者一覧表,2024/06/30,,,M" + (id + 2) + ",未納全額,2024,S1,2024/05/31,,,80000,0,80000,,,,", lines[0]);
    }

    @Test
    public void aChargeWithTwoHistoriesIsPrintedOnceWithItsLatestHistory() throws Exception {
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, SYUKGNDY, UPDATENO) VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", ";
        // Under code L, history 1 charges 800 (due 04-30) and history 2 charges 1200 (due 05-31).
        GaknoTestSupport.executeSql(r + "1, DATE '2024-04-30', 1)", r + "2, DATE '2024-05-31', 1)",
            k + "1, '1', 'P1', 'M83', '01', 800, 1)", k + "2, '1', 'P1', 'M83', '01', 1200, 1)");
        GknoMnopRequest request = request();
        request.setCyokkrcd("L" + id);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // Printed once, with history 2's amount and due date. Received is 0 because setUp's 30000
        // receipt was booked under kr, not L.
        assertEquals("未納者一覧表,2024/06/30,,,M" + id + ",未納一部,2024,S1,2024/05/31,,,1200,0,1200,,,,", lines[0]);
    }

    /**
     * 印字内容's 徴収区分 本科目 after 減免: 徴収金登録 stores the 本科目 (zz 50000), its reduction under the pattern (-10000)
     * and the pattern's 減免 row (+10000); 収納登録 the student's 30000 (本人) and the 減免 payer's 10000. The student's
     * part is printed: 40000 charged, 30000 received.
     */
    @Test
    public void printsTheAmountsOfTheChosenCyosyukn() throws Exception {
        String n = "N" + id;
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + n + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, ";
        String y = "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (";
        // N rows: 徴収区分 1 has 50000 (本科目) and -10000 (pattern P2), and 区分 2 has 10000. The receipts
        // are 30000 under 区分 1 and 10000 under 区分 2.
        GaknoTestSupport.executeSql("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, SYUKGNDY, UPDATENO) VALUES ('" + n + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, DATE '2024-05-31', 1)",
            k + "'1', '" + KubunHojin.TEISUKN_KIHON.getValue() + "', 'M83', '01', 50000, 1)", k + "'1', 'P2', 'M83', '01', -10000, 1)", k + "'2', 'P2', 'M83', '01', 10000, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, SYUNOUDY, UPDATENO) VALUES (" + (id + 3) + ", DATE '2024-05-01', 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, SYUNOUDY, UPDATENO) VALUES (" + (id + 4) + ", DATE '2024-05-02', 1)",
            y + (id + 3) + ", 'M83', '01', '" + n + "', 2024, '1', '" + KubunHojin.TEISUKN_HONNIN.getValue() + "', 'S1', 'T1', 30000, " + id + ", '" + GAKSE + "', 1)",
            y + (id + 4) + ", 'M83', '01', '" + n + "', 2024, '2', 'P2', 'S1', 'T1', 10000, " + id + ", '" + GAKSE + "', 1)");
        GknoMnopRequest request = request();
        request.setCyokkrcd(n);
        request.setStcyoskn(KubunGakno.CYOSYUKN_HON.getValue());
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // The figures come only from 区分 1 rows: charged 50000 - 10000 = 40000, received 30000,
        // unpaid 10000. Both 区分 2 rows stay out.
        assertEquals("未納者一覧表,2024/06/30,,,M" + id + ",未納一部,2024,S1,2024/05/31,,,40000,30000,10000,,,,", lines[0]);
    }

    /** A 退学 refused at 審議 (entered on 異動データ更新, never applied) is not printed as the student's 学籍異動. */
    @Test
    public void refusedMoveIsNotPrinted() throws Exception {
        String f = "F" + id;
        GaknoTestSupport.student(id + 5, "M" + (id + 5), "異動却下", null);
        GaknoTestSupport.executeSql("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, SYUKGNDY, UPDATENO) VALUES ('" + f + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 5) + ", 1, DATE '2024-05-31', 1)",
            "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + f + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 5) + ", 1, '1', 'P1', 'M83', '01', 1000, 1)");
        // The move is created through the 異動 service with 審議 set to 不許可, for student id+5 on
        // 2024/06/01.
        Idrrk refused = new Idrrk();
        refused.setComp_id(new IdrrkPK(id + 5, 1));
        refused.setIdocd("I9");
        refused.setIdody(new SimpleDateFormat("yyyy/MM/dd").parse("2024/06/01"));
        refused.setSingiKn(KubunGakse.SINGI_FUKYOKA.getValue());
        ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class).createIdrrk(refused);
        GknoMnopRequest request = request();
        request.setCyokkrcd(f);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // The line matches a student with no move at all: the trailing move columns stay empty.
        assertEquals("未納者一覧表,2024/06/30,,,M" + (id + 5) + ",異動却下,2024,S1,2024/05/31,,,1000,0,1000,,,,", lines[0]);
    }

    /**
     * Base request: code kr, unit T1, year 2024, students only, reference date 2024/06/30. Tests
     * override the code or add conditions afterwards.
     */
    private GknoMnopRequest request() throws Exception {
        GknoMnopRequest request = new GknoMnopRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        request.setShiteidy(new SimpleDateFormat("yyyy/MM/dd").parse("2024/06/30"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /**
     * Starts the print batch and returns the lines it printed, in output order.
     */
    private String[] print(GknoMnopRequest request) throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoMnopAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }
}
