/*
 * Drives GknoBnopAppService.print end to end. A one-time fixture inserts a student, a charge
 * history that points at code B788, two instalments, and a receipt with its subject. Each test
 * builds a GknoBnopRequest over that charge, prints in DATA mode and reads the output back through
 * BatchTestSupport.printedLines by batch id. Assertions mostly match the tail of each
 * comma-separated line, so the leading columns are not checked. The fixture is shared by every
 * test, so the later tests put their own rows under the charge codes kr + "Y" and kr + "X", which
 * keeps those rows out of the requests made for kr.
 */
package com.belnonex.campus.system.gakno.gkno.bnop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.bnop.app.GknoBnopAppService;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopRequest;

import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 分納一覧表: each installment with its running total; the first one is covered by the receipt (paid, with the
 * receipt's date and account), the second is not (unpaid, with the latest receipt).
 */
public class GknoBnopAppServiceTest {

    /**
     * Target-kind value for students, written into every inserted row and sent as the request's
     * taisyokn, so the two match.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    /**
     * Set once in setUp and reused as the student id, the target id and the receipt's SYRRK_ID.
     */
    private static int id;

    /**
     * Charge code "K" + id that the requests filter on; the later tests append a letter to it for
     * rows of their own.
     */
    private static String kr;

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g7test", "GknoBnop", "分納一覧表出力");
        id = TestIds.unique(8890000, 900, 10);
        kr = "K" + id;
        // Shared head of an H_CYOBNTBL insert for history 1 of kr, left open after UPDATENO so
        // each instalment appends only its due date and amount.
        String bn = "INSERT INTO H_CYOBNTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO, SYUKGNDY, BUNNOYEN) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, 1, ";
        GaknoTestSupport.student(id, "G" + id, "分納次郎", "ブンノウジロウ");
        // The CODE_TBL row gives code B788 the name 家計急変, which the history's BNOENOCD points to
        // and every line prints; the receipt reuses id as SYRRK_ID so its 30000 subject joins to
        // it, and account G788 supplies 本部口座.
        GaknoTestSupport.executeSql(
            "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_R, CDKAN_01, UPDATENO) VALUES ('GN050', 'B788', '家計急変', '2', 0)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, BNOENOCD, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, 'B788', 1)",
            bn + "DATE '2024-05-31', 30000)",
            bn + "DATE '2024-10-31', 20000)",
            "INSERT INTO H_GKKOZTBL (GAKKOZCD, KOZNAM_R, UPDATENO) VALUES ('G788', '本部口座', 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, YUKRECKN, SYUNOUDY, GAKKOZCD, UPDATENO) VALUES (" + id + ", '" + kr + "', 'T1', '" + GAKSE + "', " + id + ", '0', DATE '2024-05-20', 'G788', 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (" + id + ", 'M1', 'U1', '" + kr + "', 2024, 'S1', 'T1', 30000, " + id + ", '" + GAKSE + "', 1)");
    }

    @Test
    public void listsEachInstallmentAsPaidOrUnpaid() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        GknoBnopRequest request = new GknoBnopRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        // Both dates lie after every fixture date (receipt 2024/05/20, instalments 2024/05/31 and
        // 2024/10/31).
        request.setSyunoudy(f.parse("2024/11/30"));
        request.setSyukgndy(f.parse("2024/12/31"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoBnopAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        assertEquals(2, lines.length);
        // After the names come T1, S1, the code and its name, the due date, instalment 30000,
        // running total 30000, received 30000 and flag 1, because 30000 received reaches the
        // running total; the receipt date and account follow.
        assertTrue(lines[0], lines[0].endsWith(",G" + id + ",分納次郎,T1,S1,B788,家計急変,2024/05/31,30000,30000,30000,1,2024/05/20,本部口座"));
        // The running total 30000 + 20000 = 50000 exceeds the 30000 received, so the flag is 0,
        // yet the line still carries the latest receipt's date and account.
        assertTrue(lines[1], lines[1].endsWith(",G" + id + ",分納次郎,T1,S1,B788,家計急変,2024/10/31,20000,50000,30000,0,2024/05/20,本部口座"));
    }

    @Test
    public void aBlankTermListsTheInstallmentsOfEveryTerm() throws Exception {
        // 徴収時期 is not a required field of the screen
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        // Same request as the first test without setCysykicd; the fixture only has term S1, so the
        // same two lines come back.
        GknoBnopRequest request = new GknoBnopRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        request.setSyunoudy(f.parse("2024/11/30"));
        request.setSyukgndy(f.parse("2024/12/31"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = BatchTestSupport.printedLines(
                ApplicationServiceRegistry.getServiceObject(GknoBnopAppService.class).print(request));
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",T1,S1,B788,家計急変,2024/05/31,30000,30000,30000,1,2024/05/20,本部口座"));
        assertTrue(lines[1], lines[1].endsWith(",T1,S1,B788,家計急変,2024/10/31,20000,50000,30000,0,2024/05/20,本部口座"));
    }

    @Test
    public void anInstallmentOfAChargeWithTwoHistoriesIsListedOnce() throws Exception {
        // Prefix for kr + "Y" instalments, left open before CYORRKNO so that each insert names its
        // own history number.
        String bn = "INSERT INTO H_CYOBNTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO, SYUKGNDY, BUNNOYEN) VALUES ('" + kr + "Y', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", ";
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, BNOENOCD, UPDATENO) VALUES ('" + kr + "Y', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", ";
        // Histories 1 and 2 of the same charge each hold one 10000 instalment on the same date.
        GaknoTestSupport.executeSql(rrk + "1, 'B788', 1)", rrk + "2, 'B788', 1)",
            bn + "1, 1, DATE '2024-05-31', 10000)", bn + "2, 1, DATE '2024-05-31', 10000)");
        GknoBnopRequest request = new GknoBnopRequest();
        request.setCyokkrcd(kr + "Y");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoBnopAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        // One line with running total 10000 shows that only one history's instalment is counted;
        // counting both would give two lines or a total of 20000.
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",2024/05/31,10000,10000,"));
    }

    @Test
    public void kanaNameOrder() throws Exception {
        // Prefix open before TAISY_ID, so the two students' rows differ only in target id.
        String bn = "INSERT INTO H_CYOBNTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO, SYUKGNDY, BUNNOYEN) VALUES ('" + kr + "X', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, BNOENOCD, UPDATENO) VALUES ('" + kr + "X', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        // Kana ワコ for id + 1 and アイ for id + 2; in kana order アイ comes first, the reverse of id
        // order, which the asserts below rely on.
        GaknoTestSupport.student(id + 1, "G" + (id + 1), "分納和子", "ワコ");
        GaknoTestSupport.student(id + 2, "G" + (id + 2), "分納愛", "アイ");
        GaknoTestSupport.executeSql(
            rrk + (id + 1) + ", 1, 'B788', 1)", rrk + (id + 2) + ", 1, 'B788', 1)",
            bn + (id + 1) + ", 1, 1, DATE '2024-05-31', 10000)", bn + (id + 2) + ", 1, 1, DATE '2024-05-31', 10000)");
        GknoBnopRequest request = new GknoBnopRequest();
        request.setCyokkrcd(kr + "X");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("shimei_k", "カナ氏名"));
        request.setSortItemList(sort);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoBnopAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains(",G" + (id + 2) + ",分納愛,"));
        assertTrue(lines[1], lines[1].contains(",G" + (id + 1) + ",分納和子,"));
    }
}
