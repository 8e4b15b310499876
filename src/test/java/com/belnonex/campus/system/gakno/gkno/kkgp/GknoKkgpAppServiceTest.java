/*
 * Tests the 基本金額一覧表 print batch end to end. Base amounts are inserted straight into H_KKGMSTBL,
 * together with an item name and a term due date. A GknoKkgpRequest picks the charge keys, grade
 * and layout, GknoKkgpAppService.print starts the batch, and BatchTestSupport.printedLines reads
 * its output back as comma-separated lines. setUp registers the user whose menu title heads each
 * line and inserts the K820 rows once for the class. The break test writes its own rows under a
 * fresh code, so it sees none of the K820 rows.
 */
package com.belnonex.campus.system.gakno.gkno.kkgp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.kkgp.app.GknoKkgpAppService;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpRequest;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 基本金額一覧表: the print batch writes one line per base amount of the chosen grade, with the item's name and the
 * term's due date.
 */
public class GknoKkgpAppServiceTest {

    /**
     * Runs once before both tests. The registered user and the K820 rows stay in place for the
     * whole class, so the expected lines below must match their values.
     */
    @BeforeClass
    public static void setUp() {
        DummyUser user = new DummyUser("g10test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GknoKkgp");
        // This title is printed as the first column of each line, which is why every expected line
        // begins with 基本金額一覧表.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "基本金額一覧表");
        UserManager.registerGlobal(user);
        // Shared prefix that fixes CYOKKRCD K820, CYTANICD T1 and CYOSYNEN 2024; each row below
        // supplies CYSYKICD through UPDATENO in column order.
        String cols = "INSERT INTO H_KKGMSTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, "
                + "SYOZKCD5, NYGKSTND, NYUGKNEN, NGKSEMKN, GRADE_CD, CYOKMKCD, CYOUWKCD, KIHONYEN, UPDATENO) VALUES ('K820', 'T1', 2024, ";
        // Only M82/01 gets a name, so the M82/02 line prints an empty name column. The due date
        // 2024-05-31 is printed as 2024/05/31. Of the three amounts, 300000 is grade 2, while
        // 20000 (M82/02) and 250000 (M82/01) are grade 1, inserted in that order.
        GaknoTestSupport.executeSql(
            "INSERT INTO H_CYUWKTBL (CYOKMKCD, CYOUWKCD, CUWNAM_R, UPDATENO) VALUES ('M82', '01', '授業料82', 1)",
            "INSERT INTO H_CYOJKTBL (CYOSYNEN, CYOKKRCD, CYTANICD, CYSYKICD, SYUKGNDY, UPDATENO) VALUES (2024, 'K820', 'T1', 'S1', DATE '2024-05-31', 1)",
            cols + "'S1', 'A', 'Z1', '0', '0', '0', '0', 4, 2024, '1', '2', 'M82', '01', 300000, 1)",
            cols + "'S1', 'A', 'Z1', '0', '0', '0', '0', 4, 2024, '1', '1', 'M82', '02', 20000, 1)",
            cols + "'S1', 'A', 'Z1', '0', '0', '0', '0', 4, 2024, '1', '1', 'M82', '01', 250000, 1)");
    }

    @Test
    public void printsTheAmountsOfTheChosenGrade() throws Exception {
        GknoKkgpRequest request = new GknoKkgpRequest();
        request.setCyokkrcd("K820");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        // With grade 1 chosen, the grade-2 row of 300000 must not appear.
        request.setGradeCd("1");
        request.setGradeCdKngkSteiFlg(true);
        request.setHoriznkn(KubunHojin.HORIZNKN_GRADE.getValue());
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoKkgpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        // The 250000 line for 01 comes before the 20000 line for 02, although 02 was inserted
        // first. After the due date the columns are SETTI_CD A, SYOZKCD1-5 (Z1,0,0,0,0), GRADE_CD
        // 1, NYUGKNEN 2024, NGKSEMKN 1, NYGKSTND 4, the item codes, the item name and KIHONYEN.
        assertEquals(2, lines.length);
        assertEquals("基本金額一覧表,2024,T1,S1,2024/05/31,A,Z1,0,0,0,0,1,2024,1,4,M82,01,授業料82,250000", lines[0]);
        assertEquals("基本金額一覧表,2024,T1,S1,2024/05/31,A,Z1,0,0,0,0,1,2024,1,4,M82,02,,20000", lines[1]);
    }

    /**
     * 改ページ by 入学年度 with 水平展開 by 所属: the amounts of one entry year come together,
     * whatever their grade, so each page holds one entry year.
     */
    @Test
    public void entryYearBreakLeadsTheOrder() throws Exception {
        // A code unique to this run keeps these four rows apart from the K820 rows. No H_CYOJKTBL
        // row is written for it, and the assertions check only the tail of each line, from the
        // grade column on.
        String kr = "B" + TestIds.unique(821000, 1000, 1);
        String cols = "INSERT INTO H_KKGMSTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, "
                + "SYOZKCD5, NYGKSTND, NYUGKNEN, NGKSEMKN, GRADE_CD, CYOKMKCD, CYOUWKCD, KIHONYEN, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, "
                + "'S1', 'A', 'Z1', '0', '0', '0', '0', 4, ";
        // In insertion order the rows are (NYUGKNEN, GRADE_CD, KIHONYEN) = (2024,1,1), (2023,1,2),
        // (2023,2,3), (2024,2,4). Each amount is distinct, so it identifies its row in the output.
        GaknoTestSupport.executeSql(cols + "2024, '1', '1', 'M82', '01', 1, 1)", cols + "2023, '1', '1', 'M82', '01', 2, 1)",
            cols + "2023, '1', '2', 'M82', '01', 3, 1)", cols + "2024, '1', '2', 'M82', '01', 4, 1)");
        GknoKkgpRequest request = new GknoKkgpRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        // No grade is chosen, so all four rows are printed.
        request.setHoriznkn(KubunHojin.HORIZNKN_SHOZK.getValue());
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem("nyugknen", "入学年度"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = BatchTestSupport.printedLines(ApplicationServiceRegistry.getServiceObject(GknoKkgpAppService.class).print(request));
        // Expected amounts in order: 2, 3, 1, 4. That is entry year 2023 before 2024, and grade 1
        // before grade 2 within each year. Ordering by grade first would give 2, 1, 3, 4 instead.
        assertEquals(4, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",1,2023,1,4,M82,01,授業料82,2"));
        assertTrue(lines[1], lines[1].endsWith(",2,2023,1,4,M82,01,授業料82,3"));
        assertTrue(lines[2], lines[2].endsWith(",1,2024,1,4,M82,01,授業料82,1"));
        assertTrue(lines[3], lines[3].endsWith(",2,2024,1,4,M82,01,授業料82,4"));
    }
}
