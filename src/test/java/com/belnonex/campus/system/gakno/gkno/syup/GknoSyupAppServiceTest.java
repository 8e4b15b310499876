/*
 * Runs the receipt list print service end to end against the database. Each test inserts charge
 * history (H_CYRRKTBL, H_CYKMKTBL), receipt headers (H_SYRRKTBL) and per-subject receipt rows
 * (H_SYKMKTBL) by SQL. It then fills a GknoSyupRequest with the charge code, unit, year and target
 * kind, runs print in DATA mode and reads the output back as comma-separated lines through
 * BatchTestSupport.printedLines. The class setup seeds fixed rows for the first test only, while
 * the later tests draw ids from TestIds so their rows stay apart. Assertions match line prefixes
 * or suffixes, so they depend on the column order of the printed line.
 */
package com.belnonex.campus.system.gakno.gkno.syup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.syup.app.GknoSyupAppService;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupRequest;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 収納金一覧表: the print batch in 合計 and 科目 writes one line per target with the amount received per subject and the total.
 */
public class GknoSyupAppServiceTest {

    /**
     * Target kind written into the TAISYOKN column of every inserted row and set on every request;
     * rows whose kind differs from the request are not expected in the output.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    /**
     * Runs once for the class, so the shared rows below are inserted a single time with fixed ids
     * 91211 and 91212, unlike the later tests, which draw their ids from TestIds.
     */
    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g12test", "GknoSyup", "収納金一覧表");
        GaknoTestSupport.student(91211, "G91211", "収納一郎", "シュウノウイチロウ");
        // One student under charge K913 with two receipts: 91211 of 30000, split over breakdowns
        // 01 (20000) and 02 (10000) of subject M912, and 91212 of 5000 on breakdown 01. The
        // subject total is 20000 + 10000 + 5000 = 35000, the figure the first test expects.
        GaknoTestSupport.executeSql(
            "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, SORT_NO, UPDATENO) VALUES ('GN030', 'M912', '授業料912', '授業料912', 1, 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K913', 'T1', 2024, 'S1', '" + GAKSE + "', 91211, 1, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOYEN, SYUNOUDY, NYUKINDY, UPDATENO) VALUES (91211, 'K913', 'T1', '" + GAKSE + "', 91211, 30000, DATE '2024-04-10', DATE '2024-04-09', 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOYEN, SYUNOUDY, NYUKINDY, UPDATENO) VALUES (91212, 'K913', 'T1', '" + GAKSE + "', 91211, 5000, DATE '2024-05-10', DATE '2024-05-09', 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (91211, 'M912', '01', 'K913', 2024, 'S1', 'T1', 20000, 91211, '" + GAKSE + "', 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (91211, 'M912', '02', 'K913', 2024, 'S1', 'T1', 10000, 91211, '" + GAKSE + "', 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (91212, 'M912', '01', 'K913', 2024, 'S1', 'T1', 5000, 91211, '" + GAKSE + "', 1)");
    }

    @Test
    public void totalsTheReceiptsOfATargetPerSubject() throws Exception {
        // The same request fields recur in every test: charge code and unit select the charge,
        // year and target kind narrow it, and the flags below choose the output content.
        GknoSyupRequest request = new GknoSyupRequest();
        request.setCyokkrcd("K913");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        // Names the receipt column SYUNOUDY as the date the list goes by; both setup receipts
        // carry one.
        request.setPrintdyString("SYUNOUDY");
        // The 合計 and 科目 flags together give the per-subject amount followed by the total, as the
        // class comment describes.
        request.setGoukei(true);
        request.setCyokmk(true);
        // DATA mode is the one these tests read back as text lines; the PDF preview format is set
        // alongside it on the same print info.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // print returns the batch id that printedLines needs to fetch this run's output.
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoSyupAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        // Both receipts belong to one target, so they fold into a single line rather than one per
        // receipt.
        assertEquals(1, lines.length);
        // The suffix holds the leading 1, the student number, the name, four empty columns, the
        // subject name, then 35000 for the subject and 35000 for the total, both traced from the
        // setup rows.
        assertTrue(lines[0], lines[0].endsWith(",1,G91211,収納一郎,,,,,授業料912,35000,35000"));

        // 改ページ by 所属1: the page's 内訳名称 names the 設置・所属 (short names), not their codes
        GaknoTestSupport.executeSql("INSERT INTO SETTITBL (SETTI_CD, SETNAM_R) VALUES ('S912', '本学912')",
            "INSERT INTO SYZK1TBL (SETTI_CD, SYOZKCD1, SZKNAM_R) VALUES ('S912', '91', '工学部912')",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, UPDATENO) VALUES (2024, '" + GAKSE + "', 91211, 'S912', '91', 1)");
        // Reuses the first request, adding only a page break on syozkcd1; the rows inserted just
        // above give the student a 2024 所属 so the break has names to print.
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem("syozkcd1", "所属1"));
        // A second batch runs with the same filters; its id is used only to fetch the lines.
        lines = BatchTestSupport.printedLines(ApplicationServiceRegistry.getServiceObject(GknoSyupAppService.class).print(request));
        // The 内訳名称 reads label, colon, then the 設置 and 所属1 short names joined by a space, here
        // 本学912 and 工学部912 rather than S912 and 91.
        assertTrue(lines[0], lines[0].startsWith("収納金一覧表,所属1:本学912 工学部912,1,G91211,"));
    }

    /**
     * 改ページ by 所属1 as the screen sends it: the 設置 with no display name before the chosen level (MultiBreakPanel adds the
     * upper levels for the order); the 内訳名称 names the 所属1 once, not the 設置 again before it.
     */
    @Test
    public void syozkBreakNamesTheChosenLevelOnly() throws Exception {
        // One unique number serves as student id, receipt id and the tail of the codes, so reruns
        // and other tests don't share rows.
        int id = TestIds.unique(915300, 1000, 1);
        // Charge code built from the id, so the request selects only this test's receipts.
        String kr = "B" + id;
        GaknoTestSupport.student(id, "G" + id, "所属五郎", "ショゾクゴロウ");
        // One student in 設置 S+id and 所属1 01 for 2024, with one receipt of 30000 wholly on subject
        // M912.
        GaknoTestSupport.executeSql("INSERT INTO SETTITBL (SETTI_CD, SETNAM_R) VALUES ('S" + id + "', '本学')",
            "INSERT INTO SYZK1TBL (SETTI_CD, SYOZKCD1, SZKNAM_R) VALUES ('S" + id + "', '01', '工学部')",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, UPDATENO) VALUES (2024, '" + GAKSE + "', " + id + ", 'S" + id + "', '01', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOYEN, SYUNOUDY, UPDATENO) VALUES (" + id + ", '" + kr + "', 'T1', '" + GAKSE + "', " + id + ", 30000, DATE '2024-04-10', 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (" + id + ", 'M912', '01', '" + kr + "', 2024, 'S1', 'T1', 30000, " + id + ", '" + GAKSE + "', 1)");
        GknoSyupRequest request = new GknoSyupRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        request.setPrintdyString("SYUNOUDY");
        request.setGoukei(true);
        request.setCyokmk(true);
        // The 設置 key comes first with an empty label, as the screen adds the upper level for
        // ordering; it must not add a name of its own to the 内訳名称.
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem("setti_cd", ""));
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem("syozkcd1", "所属1"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = BatchTestSupport.printedLines(ApplicationServiceRegistry.getServiceObject(GknoSyupAppService.class).print(request));
        assertEquals(1, lines.length);
        // 本学 appears once, as part of the 所属1 entry, and not again as a separate 設置 entry before
        // it.
        assertTrue(lines[0], lines[0].startsWith("収納金一覧表,所属1:本学 工学部,1,G" + id + ","));
    }

    /**
     * 出力内容's 徴収区分 減免 and its pattern: the student's own receipt (本人, 30000) and the 減免 payer's (10000) of one
     * charge, as 収納登録 records them; only the 減免 payer's is printed.
     */
    @Test
    public void printsTheReceiptsOfTheChosenCyosyuknAndPattern() throws Exception {
        int id = TestIds.unique(912300, 1000, 1);
        String kr = "Q" + id;
        GaknoTestSupport.student(id, "G" + id, "減免二郎", "ゲンメンジロウ");
        // Shared SQL prefixes for the two receipts; this H_SYKMKTBL form also fills CYOSYUKN and
        // CYPTSBCD, which the filter below tests.
        String h = "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOYEN, SYUNOUDY, UPDATENO) VALUES (";
        String k = "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYSYKICD, CYTANICD, CYOSYUKN, CYPTSBCD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (";
        // Common middle of both subject rows: subject M912, breakdown 01, this test's charge code,
        // year 2024, term S1, unit T1.
        String tail = ", 'M912', '01', '" + kr + "', 2024, 'S1', 'T1', ";
        // Receipt id is the student's own 30000 (CYOSYUKN_HON, pattern TEISUKN_HONNIN) and receipt
        // id + 1000 is the 減免 payer's 10000 (CYOSYUKN_GNM, pattern P9); the offset keeps the two
        // header ids distinct.
        GaknoTestSupport.executeSql("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, 1)",
            h + id + ", '" + kr + "', 'T1', '" + GAKSE + "', " + id + ", 30000, DATE '2024-04-10', 1)",
            h + (id + 1000) + ", '" + kr + "', 'T1', '" + GAKSE + "', " + id + ", 10000, DATE '2024-04-15', 1)",
            k + id + tail + "'" + KubunGakno.CYOSYUKN_HON.getValue() + "', '" + KubunHojin.TEISUKN_HONNIN.getValue() + "', 30000, " + id + ", '" + GAKSE + "', 1)",
            k + (id + 1000) + tail + "'" + KubunGakno.CYOSYUKN_GNM.getValue() + "', 'P9', 10000, " + id + ", '" + GAKSE + "', 1)");
        GknoSyupRequest request = new GknoSyupRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        request.setPrintdyString("SYUNOUDY");
        // Filters to 徴収区分 減免 with pattern P9, which matches only the second receipt.
        request.setStcyoskn(KubunGakno.CYOSYUKN_GNM.getValue());
        request.setStptsbcd("P9");
        request.setGoukei(true);
        request.setCyokmk(true);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = BatchTestSupport.printedLines(ApplicationServiceRegistry.getServiceObject(GknoSyupAppService.class).print(request));
        assertEquals(1, lines.length);
        // Only the 10000 receipt is counted, for the subject and for the total; with the student's
        // 30000 included both figures would be 40000.
        assertTrue(lines[0], lines[0].endsWith(",授業料912,10000,10000"));
    }

    /**
     * 納入状況 完納: of two students of one charge, the one who paid all (30000 of 30000) is printed, not the one who paid a
     * part (10000 of 50000).
     */
    @Test
    public void printsTheTargetsOfTheChosenNonysykn() throws Exception {
        int id = TestIds.unique(914300, 1000, 1);
        String kr = "W" + id;
        GaknoTestSupport.student(id, "G" + id, "完納三郎", "カンノウサブロウ");
        GaknoTestSupport.student(id + 1, "G" + (id + 1), "一部四郎", "イチブシロウ");
        // Two students on one charge: n = 0 is charged 30000 and pays 30000, n = 1 is charged
        // 50000 and pays 10000, leaving 40000 unpaid.
        for (int n = 0; n < 2; n++) {
            int t = id + n;
            GaknoTestSupport.executeSql("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + t + ", 1, 1)",
                "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + t + ", 1, '1', '" + KubunHojin.TEISUKN_KIHON.getValue() + "', 'M912', '01', " + (n == 0 ? 30000 : 50000) + ", 1)",
                "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOYEN, SYUNOUDY, UPDATENO) VALUES (" + t + ", '" + kr + "', 'T1', '" + GAKSE + "', " + t + ", " + (n == 0 ? 30000 : 10000) + ", DATE '2024-04-10', 1)",
                "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (" + t + ", 'M912', '01', '" + kr + "', 2024, 'S1', 'T1', " + (n == 0 ? 30000 : 10000) + ", " + t + ", '" + GAKSE + "', 1)");
        }
        GknoSyupRequest request = new GknoSyupRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        request.setPrintdyString("SYUNOUDY");
        // 納入状況 完納 keeps only targets whose payments cover their charge, so only student id passes.
        request.setNonysykn(KubunGakno.NNYSYSKN_KNNOU.getValue());
        request.setGoukei(true);
        request.setCyokmk(true);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = BatchTestSupport.printedLines(ApplicationServiceRegistry.getServiceObject(GknoSyupAppService.class).print(request));
        assertEquals(1, lines.length);
        // The name check confirms which of the two students the single line belongs to.
        assertTrue(lines[0], lines[0].contains(",G" + id + ",完納三郎,"));
    }
}
