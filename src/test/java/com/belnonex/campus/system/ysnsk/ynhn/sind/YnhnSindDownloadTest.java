/*
 * Runs the 予算単位集計一覧表 download as the menu does. It uses the definition that
 * YsnskDownloadTestHelper loads for "YnhnSind", with a find request created from that definition
 * and filled with the company, unit, year and 予算番号 1. Each test builds its own fixture, with
 * purpose codes made of "P" or "Q" plus the company code. The downloaded text is turned into rows
 * with lines(...), and the tests check the row count and the start of each row. The three cases
 * cover the plain output, a second 予算書 with swapped levels, and the role-authority filter.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sind;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.system.ysnsk.YsnskDownloadTestHelper;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;
import com.belnonex.campus.system.ysnsk.ynhn.sind.bean.YnhnSindRequest;

import java.util.Arrays;

import org.junit.Test;

/**
 * 予算単位集計一覧表（業務） from the menu: the definition of the function setting (YnhnSind.xml) runs its batch
 * (YnhnSindDownloadBatchImpl) and writes the budget items with the purposes of the first levels.
 */
public class YnhnSindDownloadTest {

    @Test
    public void downloadsWithTheFunctionsDefinition() throws Exception {
        // Loads the function's own download definition by its name.
        DownloadDefinition definition = YsnskDownloadTestHelper.definition("YnhnSind");
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        budget.nullBook();
        // Putting the company code into the code lets the prefix checks on rows[1] name the
        // level-1 code exactly.
        String a1 = "P" + budget.kaisyocd;
        // One part with one budget item of 100 under 予算番号 1, so the output is the heading plus one
        // row.
        budget.moysn(1, budget.mobun(a1, "事業1", "X1", "消耗品"), 1, "項目1", 100);

        // The request object comes from the definition, so the cast fails if the definition names
        // another request type.
        YnhnSindRequest find = (YnhnSindRequest) YsnskDownloadTestHelper.findRequest(definition);
        find.setKaisyocd(budget.kaisyocd);
        find.setYsntkecd(budget.ysntkecd);
        find.setKaikenen(budget.kaikenen);
        find.setTaisyoYosanNo(1);
        String[] rows = lines(YsnskDownloadTestHelper.download(definition, find));
        // If the count differs, the failure message prints every row.
        assertEquals(Arrays.toString(rows), 2, rows.length);
        // The heading starts with the code and name columns of levels 1 and 2.
        assertTrue(rows[0], rows[0].startsWith("第1階層 目的コード,第1階層 名称,第2階層 目的コード,第2階層 名称,"));
        // The data row starts with a1, 事業1, X1 and 消耗品 in the order of the unit's levels, followed
        // by the item number 1, its name and its 100.
        assertTrue(rows[1], rows[1].startsWith(a1 + ",事業1,X1,消耗品,,,消耗品,1,項目1,100,100,100,"));
    }

    /**
     * A unit with a 予算書 whose levels run the other way: the budget items keep the purposes of the unit's own levels
     * (予算単位登録), which the screen's purpose panel shows, not a mix of both books' levels.
     */
    @Test
    public void purposesFollowTheUnitsLevelsWhenAnotherBudgetBookExists() throws Exception {
        DownloadDefinition definition = YsnskDownloadTestHelper.definition("YnhnSind");
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        budget.nullBook();
        String a1 = "P" + budget.kaisyocd;
        budget.moysn(1, budget.mobun(a1, "事業1", "X1", "消耗品"), 1, "項目1", 100);
        // A second 予算書 'S2' for the same budget unit, with 2 levels.
        YnhnBudgetTestSupport.exec("INSERT INTO H_YSNTKTBL (KAISYOCD, YSNTKECD, YSNSYOCD, UPDATENO, YSTNAM_C, KAISONUM, INPLVLNO)"
                + " VALUES (?, ?, 'S2', 0, '科目別', 2, 2)", budget.kaisyocd, budget.ysntkecd);
        // Level 1 of 'S2' is mokknrcd2 and level 2 is mokknrcd1, which is the reverse of the
        // unit's own order.
        for (int lv = 1; lv <= 2; lv++) {
            YnhnBudgetTestSupport.exec("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, UPDATENO, MOKKNRCD)"
                    + " VALUES (?, ?, 'S2', ?, ?, 0, ?)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen, lv,
                    lv == 1 ? budget.mokknrcd2 : budget.mokknrcd1);
        }

        YnhnSindRequest find = (YnhnSindRequest) YsnskDownloadTestHelper.findRequest(definition);
        find.setKaisyocd(budget.kaisyocd);
        find.setYsntkecd(budget.ysntkecd);
        find.setKaikenen(budget.kaikenen);
        find.setTaisyoYosanNo(1);
        String[] rows = lines(YsnskDownloadTestHelper.download(definition, find));
        assertEquals(Arrays.toString(rows), 2, rows.length);
        // The row starts with the same prefix as in the plain case, so the second book does not
        // reorder the purposes.
        assertTrue(rows[1], rows[1].startsWith(a1 + ",事業1,X1,消耗品,,,消耗品,1,項目1,100,100,100,"));
    }

    /** 目的権限 the screen puts on the request: a purpose on whose permission-bound level no role of the user holds the code is left out. */
    @Test
    public void purposesWithoutThePermissionOfTheUsersRolesAreLeftOut() throws Exception {
        DownloadDefinition definition = YsnskDownloadTestHelper.definition("YnhnSind");
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        budget.nullBook();
        String a1 = "P" + budget.kaisyocd;
        budget.moysn(1, budget.mobun(a1, "事業1", "X1", "消耗品"), 1, "項目1", 100);
        // A second part under a "Q" purpose code, holding 200 in its item, for which no grant
        // exists.
        budget.moysn(1, budget.mobun("Q" + budget.kaisyocd, "事業2", "X2", "備品"), 1, "項目2", 200);
        // Grants role R9 the update authority under YOSANKENGEN_HENSEI for the code a1 on level
        // mokknrcd1.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, OPERATKN, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, ?, 'R9', ?, 0)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen,
                KubunYsnsk.YOSANKENGEN_HENSEI.getValue(), budget.mokknrcd1, a1, KubunCommon.OPERATE_UPDATE.getValue());

        YnhnSindRequest find = (YnhnSindRequest) YsnskDownloadTestHelper.findRequest(definition);
        find.setKaisyocd(budget.kaisyocd);
        find.setYsntkecd(budget.ysntkecd);
        find.setKaikenen(budget.kaikenen);
        find.setTaisyoYosanNo(1);
        find.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        find.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        find.setYakuwacdList(Arrays.asList("R9"));
        // Puts level mokknrcd1 under the check, so a part is written only when R9 holds its
        // level-1 code; the "Q" part is left out.
        find.setNotFreeMokknrcdList(Arrays.asList(budget.mokknrcd1));
        String[] rows = lines(YsnskDownloadTestHelper.download(definition, find));
        // The output is the heading plus a1's single row.
        assertEquals(Arrays.toString(rows), 2, rows.length);
        assertTrue(rows[1], rows[1].startsWith(a1 + ","));
    }
}
