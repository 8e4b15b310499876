/*
 * Saves students through GkseTestData, prints them with GkseGkspAppService via GkseTestData.print
 * and checks the text lines. The first test searches by faculty. The kana and page-break tests
 * share the request helper, which saves three students across two faculties and searches by number
 * range with the given sort keys.
 */
package com.belnonex.campus.system.gakse.gkse.gksp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintControlFromOrgSelectionMode;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.gksp.app.GkseGkspAppService;
import com.belnonex.campus.system.gakse.gkse.gksp.bean.GkseGkspPrintRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 学生カード発行: one line per student of the searched faculty, in student number order.
 */
public class GkseGkspAppServiceTest {

    @Before
    public void setUp() {
        GkseTestData.registerUser("gkgksp", "GkseGksp");
    }

    @Test
    public void printsOneLinePerStudent() throws Exception {
        String settiCd = GkseTestData.unique("P");
        // Number 2 is saved before number 1, so the output order comes from sorting rather than
        // from insertion.
        GkseTestData.saveGakses(settiCd, settiCd + "2", settiCd + "1");
        GkseGkspPrintRequest request = new GkseGkspPrintRequest();
        request.setSettiCd(settiCd);
        request.setInji(PrintControlFromOrgSelectionMode.NO_SELECT);
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(GkseGkspAppService.class), request);
        assertEquals(2, lines.length);
        // The first line starts with the fixed title field, followed by number 1 and then the
        // faculty code.
        assertTrue(lines[0], lines[0].startsWith("\u5b66\u751f\u30ab\u30fc\u30c9," + settiCd + "1," + settiCd + ",1,"));
        assertTrue(lines[1], lines[1].contains("," + settiCd + "2,"));
    }

    @Test
    public void printsInKanaOrderWhenChosen() throws Exception {
        String no = GkseTestData.unique("P");
        GkseGkspPrintRequest request = request(no, "kojin.shimeiK", "gaksekno");
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(GkseGkspAppService.class), request);
        assertEquals(3, lines.length);
        // A comes first, which is no3; then no2 with B; then no1 with C.
        assertTrue(lines[0], lines[0].contains("," + no + "3,"));
        assertTrue(lines[1], lines[1].contains("," + no + "2,"));
        assertTrue(lines[2], lines[2].contains("," + no + "1,"));
    }

    @Test
    public void pageBreakKeysGroupTheCards() throws Exception {
        String no = GkseTestData.unique("P");
        GkseGkspPrintRequest request = request(no, "gaksekno");
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // Breaking pages on settiCd keeps each faculty together, so no3 of noA comes before no2 of
        // noB even though the sort key is the number.
        breakPage.add(new BreakKeyItem("settiCd", "settiCd"));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(GkseGkspAppService.class), request);
        assertEquals(3, lines.length);
        assertTrue(lines[0], lines[0].contains("," + no + "1," + no + "A,"));
        assertTrue(lines[1], lines[1].contains("," + no + "3," + no + "A,"));
        assertTrue(lines[2], lines[2].contains("," + no + "2," + no + "B,"));
    }

    /**
     * Students no1 and no3 of faculty noA and no2 of faculty noB, their printed kana names in reverse order;
     * the request takes them by number with the screen's sort keys.
     */
    private static GkseGkspPrintRequest request(String no, String... sortKeys) {
        // a[0] is no1 and a[1] is no3, both in faculty noA; b[0] is no2 in faculty noB.
        int[] a = GkseTestData.saveGakses(no + "A", no + "1", no + "3");
        int[] b = GkseTestData.saveGakses(no + "B", no + "2");
        // SYOMEI_K gets C for no1, A for no3 and B for no2.
        SqlTestSupport.sql("UPDATE GAKSETBL SET SYOMEI_K = 'C' WHERE GAKSE_ID = " + a[0],
                "UPDATE GAKSETBL SET SYOMEI_K = 'A' WHERE GAKSE_ID = " + a[1],
                "UPDATE GAKSETBL SET SYOMEI_K = 'B' WHERE GAKSE_ID = " + b[0]);
        GkseGkspPrintRequest request = new GkseGkspPrintRequest();
        // The range no1 to no3 covers all three students across both faculties, since no faculty
        // code is set on this request.
        request.setGakseknoFrom(no + "1");
        request.setGakseknoTo(no + "3");
        request.setInji(PrintControlFromOrgSelectionMode.NO_SELECT);
        SortItemList sort = new SortItemList();
        for (String key : sortKeys) {
            sort.add(new SortItem(key, key));
        }
        request.setSort(sort);
        return request;
    }
}
