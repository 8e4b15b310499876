/*
 * Runs the 学納金台帳一覧表 print service against rows the tests insert and checks the lines the print
 * batch writes. setUp inserts, once for the class, two students charged under charge code kr for
 * unit T1, year 2024 and period S1, plus one receipt of 600 for the first student. The request
 * helper builds a request for that key, and the print helpers send it to GknoGknpAppService and
 * read the printed lines back through BatchTestSupport. Tests that need other charges insert them
 * under their own code (L, B or C followed by id) and point the request at it, so the rows under
 * kr keep the amounts the first test asserts.
 */
package com.belnonex.campus.system.gakno.gkno.gknp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.gknp.app.GknoGknpAppService;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 学納金一覧表: per target the charged, received (up to the given date) and unpaid amounts, in total or per subject.
 */
public class GknoGknpAppServiceTest {

    /**
     * The target kind written as TAISYOKN in every inserted row and set on every request, so the
     * rows and the request agree on it.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();
    /**
     * The 徴収区分 written as CYOSYUKN on each charge-subject and receipt-subject row here.
     */
    private static final String HON = KubunGakno.CYOSYUKN_HON.getValue();

    /** the pattern under which the charge screen (GknoCyku) stores a subject's 基本年額 */
    private static final String KIHON = KubunHojin.TEISUKN_KIHON.getValue();

    /**
     * Target id of the first student; the second student is id + 1. It is static because setUp
     * sets it once and every test reads it.
     */
    private static int id;

    /**
     * Charge code "K" + id, shared by the setUp rows and by the default request.
     */
    private static String kr;

    @BeforeClass
    public static void setUp() {
        // The title passed here is the text every expected line begins with.
        GaknoTestSupport.registerUser("g8test", "GknoGknp", "学納金台帳一覧表");
        id = TestIds.unique(8910000, 900, 10);
        kr = "K" + id;
        // r and k are INSERT prefixes for charge history (H_CYRRKTBL) and charge subject
        // (H_CYKMKTBL) rows. Each is left open after the target kind, so each statement appends
        // TAISY_ID and the remaining values.
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        GaknoTestSupport.student(id, "G" + id, "学納花子", "ガクノウハナコ");
        GaknoTestSupport.student(id + 1, "G" + (id + 1), "学納一郎", "ガクノウイチロウ");
        // Charges: id gets M1 1000 and M2 500, and id + 1 gets M1 1000, all in history 1 under
        // pattern KIHON. The only receipt is 600 on 2024-04-10, for id against M1, which is before
        // the request's 2024-05-01 date.
        GaknoTestSupport.executeSql(
            r + id + ", 1, 1)",
            r + (id + 1) + ", 1, 1)",
            k + id + ", 1, '" + HON + "', '" + KIHON + "', 'M1', '01', 1000, 1)",
            k + id + ", 1, '" + HON + "', '" + KIHON + "', 'M2', '01', 500, 1)",
            k + (id + 1) + ", 1, '" + HON + "', '" + KIHON + "', 'M1', '01', 1000, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOUDY, SYUNOYEN, UPDATENO) VALUES (" + id + ", '" + kr + "', 'T1', '" + GAKSE + "', " + id + ", DATE '2024-04-10', 600, 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (" + id + ", 'M1', '01', '" + kr + "', 2024, '" + HON + "', 'P1', 'S1', 'T1', 600, " + id + ", '" + GAKSE + "', 1)");
    }

    @Test
    public void printsTotalsAndSubjectsWithTheUnpaidAmount() throws Exception {
        // In total mode the amounts read as 基本額, charged, received and unpaid. For id that is 1500
        // (1000 + 500) twice, because every row is KIHON, then 600 received and 900 unpaid. The
        // break-name field after the title stays empty because no break key is set.
        String[] lines = print(false);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("学納金台帳一覧表,,G" + id + ",学納花子,"));
        assertTrue(lines[0], lines[0].contains(",2024,S1,,,1500,1500,600,900,"));
        // id + 1 has no receipt, so its unpaid amount equals its whole 1000 charge.
        assertTrue(lines[1], lines[1].contains(",G" + (id + 1) + ",学納一郎,"));
        assertTrue(lines[1], lines[1].contains(",1000,1000,0,1000,"));

        // Subject mode prints one line per target and subject, three here. The 600 receipt lands
        // on M1 only, which leaves 400 unpaid there and the whole 500 unpaid on M2.
        lines = print(true);
        assertEquals(3, lines.length);
        assertTrue(lines[0], lines[0].contains(",G" + id + ",学納花子,") && lines[0].contains(",M1,,1000,1000,600,400,"));
        assertTrue(lines[1], lines[1].contains(",M2,,500,500,0,500,"));
    }

    @Test
    public void groupTabPrintsTheGroupsStudentsOnly() throws Exception {
        // Starts from the total-mode request under kr. The group is given id + 1 alone, which
        // narrows the output to that student's single line.
        GknoGknpRequest request = request(false);
        GaknoTestSupport.group(request, "G" + kr, id + 1);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",G" + (id + 1) + ",学納一郎,"));
    }

    @Test
    public void aChargeWithTwoHistoriesSumsItsLatestHistoryOnly() throws Exception {
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", ";
        // Histories 1 and 2 of the same target charge M1 800 and 1200. The expected 1200, not
        // 2000, shows that only CYORRKNO 2 is summed. Received is 0 because the receipt row was
        // entered under kr, not under this code.
        GaknoTestSupport.executeSql(r + "1, 1)", r + "2, 1)", k + "1, '" + HON + "', '" + KIHON + "', 'M1', '01', 800, 1)",
            k + "2, '" + HON + "', '" + KIHON + "', 'M1', '01', 1200, 1)");
        GknoGknpRequest request = request(false);
        request.setCyokkrcd("L" + id);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",2024,S1,,,1200,1200,0,1200,"));
    }

    /** a 本科目 pattern's adjustment (a 本科目 row of the pattern, as GknoCyku saves it) is no part of the 基本額 */
    @Test
    public void baseAmountLeavesOutThePatternAdjustment() throws Exception {
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('B" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, '" + HON + "', ";
        GaknoTestSupport.executeSql("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('B" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, 1)",
            k + "'" + KIHON + "', 'M1', '01', 1000, 1)", k + "'Q1', 'M1', '01', -100, 1)");
        GknoGknpRequest request = request(false);
        request.setCyokkrcd("B" + id);
        String line = print(request)[0];
        assertTrue(line, line.contains(",2024,S1,,,1000,900,0,900,"));
        request = request(true);
        request.setCyokkrcd("B" + id);
        line = print(request)[0];
        assertTrue(line, line.contains(",M1,,1000,900,0,900,"));
    }

    /** the screen's first break key 徴収単位: each unit's rows carry that unit in the break name, so each starts a page */
    @Test
    public void chargeUnitBreakNamesEachUnit() throws Exception {
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('C" + id + "', ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('C" + id + "', ";
        // Unit T1 charges id 1000 and unit T2 charges id + 1 700, both under charge code C + id.
        GaknoTestSupport.executeSql(r + "'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, 1)",
            r + "'T2', 2024, 'S1', '" + GAKSE + "', " + (id + 1) + ", 1, 1)",
            k + "'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, '" + HON + "', '" + KIHON + "', 'M1', '01', 1000, 1)",
            k + "'T2', 2024, 'S1', '" + GAKSE + "', " + (id + 1) + ", 1, '" + HON + "', '" + KIHON + "', 'M1', '01', 700, 1)");
        GknoGknpRequest request = request(false);
        request.setCyokkrcd("C" + id);
        // The unit set by request is cleared so that charges of both units are selected, which
        // gives the two lines expected.
        request.setCytanicd(null);
        // The break key's display name becomes the label of the break-name field, printed as
        // 徴収単位：T1 before that unit's rows.
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem("cytanicd", "徴収単位"));
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("学納金台帳一覧表,徴収単位：T1,G" + id + ","));
        assertTrue(lines[1], lines[1].startsWith("学納金台帳一覧表,徴収単位：T2,G" + (id + 1) + ","));
    }

    /**
     * 改ページ by 所属1 as the screen sends it: the 設置 with no display name before the chosen level (MultiBreakPanel adds the
     * upper levels for the order); the 改ページ名称 names the 所属1 once, not the 設置 again before it.
     */
    @Test
    public void syozkBreakNamesTheChosenLevelOnly() throws Exception {
        String settiCd = "S" + id;
        // Only id gets an affiliation row for this 設置, so the 設置 filter leaves id + 1 out and one
        // line is expected.
        GaknoTestSupport.executeSql("INSERT INTO SETTITBL (SETTI_CD, SETNAM_R) VALUES ('" + settiCd + "', '本学')",
            "INSERT INTO SYZK1TBL (SETTI_CD, SYOZKCD1, SZKNAM_R) VALUES ('" + settiCd + "', '01', '工学部')",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, UPDATENO) VALUES (2024, '" + GAKSE + "', " + id + ", '" + settiCd + "', '01', 1)");
        GknoGknpRequest request = request(false);
        request.setSettiCd(settiCd);
        // The keys go in this order: setti_cd first with an empty name, then syozkcd1 with 所属1.
        // The expected break name joins both levels' names (本学 工学部) under the single 所属1 label.
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem("setti_cd", ""));
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem("syozkcd1", "所属1"));
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].startsWith("学納金台帳一覧表,所属1：本学 工学部,G" + id + ","));
    }

    /**
     * A student who withdrew (退学 on 学籍異動, applied by the 異動 batch) is printed under the screen's default 在籍区分, which
     * checks both 在籍 and 非在籍; the 非在籍 kinds were never read, so the student's charge was left out.
     */
    @Test
    public void withdrawnStudentIsPrintedUnderTheDefaultEnrolmentKinds() throws Exception {
        String settiCd = GkseTestData.unique("W");
        // promotedStudent returns the target id, and the charge code is K + settiCd. The 50000 and
        // the settiCd + "N" value asserted below are what the data it creates is expected to
        // print. The withdrawal date falls in the requested year 2966.
        int gakseId = GaknoTestSupport.promotedStudent(settiCd, "K" + settiCd, 2965);
        GaknoTestSupport.withdraw(gakseId, java.sql.Date.valueOf("2966-06-30"));

        GknoGknpRequest request = request(false);
        request.setCyokkrcd("K" + settiCd);
        request.setCyosynen(2966);
        // as the screen's 在籍区分 sends it by default (GknoGknpPanel checks 在籍 and 非在籍)
        request.setZaisekkns(new String[] { KubunGakse.ZAISEKIJYO_TSUJYO.getValue(), KubunGakse.ZAISEKIJYO_KYUGAK.getValue(),
            KubunGakse.ZAISEKIJYO_TEIGAK.getValue(), KubunGakse.ZAISEKIJYO_RYUGAK.getValue() });
        // Together, the two arrays select the four 在籍 kinds and the four 非在籍 kinds, TAIGAK among
        // them.
        request.setHizaisekkns(new String[] { KubunGakse.ZAISEKIJYO_SOTGYO.getValue(), KubunGakse.ZAISEKIJYO_TAIGAK.getValue(),
            KubunGakse.ZAISEKIJYO_JYOSEK.getValue(), KubunGakse.ZAISEKIJYO_TENSEK.getValue() });
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains("," + settiCd + "N,") && lines[0].contains(",50000,50000,0,50000,"));
    }

    /**
     * Prints with the default request, in subject mode when kamoku is true and in total mode
     * otherwise.
     */
    private String[] print(boolean kamoku) throws Exception {
        return print(request(kamoku));
    }

    /**
     * Builds the request for the setUp charge key. kamoku and goukei are set opposite, so exactly
     * one of subject mode and total mode is on. The 2024-05-01 date decides which receipts count
     * as received.
     */
    private GknoGknpRequest request(boolean kamoku) {
        GknoGknpRequest request = new GknoGknpRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        request.setKamoku(kamoku);
        request.setGoukei(!kamoku);
        request.setCyokmk(true);
        request.setShiteidy(java.sql.Date.valueOf("2024-05-01"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private String[] print(GknoGknpRequest request) throws Exception {
        // The service returns the id of the print batch it ran, and the printed lines are then
        // read back by that id.
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoGknpAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }
}
