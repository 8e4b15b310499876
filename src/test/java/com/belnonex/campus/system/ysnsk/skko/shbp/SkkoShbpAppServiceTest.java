/*
 * Checks the ledger that SkkoShbpAppService.print produces in data mode; its output is split into
 * rows whose comma-separated fields are matched by position and pattern. Each test builds its own
 * budget through YnhnBudgetTestSupport and registers the level codes in CODE_TBL. It then adds
 * slips with the slip helper and asks for months 4 to 6 at break level 1. Each break purpose
 * prints as one carry-forward line followed by its slip lines. Amounts are matched with an
 * optional decimal part, so the printed scale does not matter.
 */
package com.belnonex.campus.system.ysnsk.skko.shbp;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.dataMode;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktkRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.skko.shbp.app.SkkoShbpAppService;
import com.belnonex.campus.system.ysnsk.skko.shbp.bean.SkkoShbpRequest;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;

import java.util.Arrays;

import org.junit.Test;

/**
 * 予算差引簿 (SkkoShbp): for each purpose of the break level, a carry-forward row (budget of the latest confirmed
 * budget number, executed and confirmed results of the months before From) and the slip lines of the months From..To
 * charged to its purpose classes (executed: every line; confirmed: lines of a slip in state 案分編集済).
 */
public class SkkoShbpAppServiceTest {

    @Test
    public void ledgerOfEachBreakPurposeIsPrinted() throws Exception {
        // Login must come first, because the next statement sets maxcount on the environment of
        // the user got from UserManager.
        RyohPrintTestHelper.login("SkkoShbp");
        // two break purposes over pages of maxcount 1: each is printed once and the print ends
        UserManager.get().getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, "maxcount", "1");
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        // Codes 01 and 02 are the two level-1 break purposes, and only 01 gets a budget and
        // results.
        Long tosho = budget.mobun("01", "教育", "31", "図書費");
        Long kiki = budget.mobun("02", "研究", "33", "機器");
        // Budget 1000 under number 1, which the next row flags with KAKUTFLG '1', is what 01's
        // carry-forward line prints as its budget.
        budget.moysn(1, tosho, 1, "予算", 1000);
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, UPDATENO, KAKUTFLG) VALUES (?, ?, ?, 1, 0, '1')",
                budget.kaikenen, budget.kaisyocd, tosho);
        // The month-3 results 50 and 40 lie before From 4, and 01's carry-forward line prints 90
        // and 40 for them.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MOJSKTBL (KAISYOCD, KAIKENEN, SKMNTHKN, TAISYKKN, UNKAMKCD, BUMONCD, MOBUN_ID, UPDATENO, KRSIKYEN, JISEKYEN)"
                + " VALUES (?, ?, 3, '1', 'U1', 'B1', ?, 0, 50, 40)", budget.kaisyocd, budget.kaikenen, tosho);
        // 予算書の階層のコード（ブレークの目的管理コード）
        for (String mokknrcd : new String[] {budget.mokknrcd1, budget.mokknrcd2}) {
            YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, UPDATENO) VALUES ('HJ510', ?, ?, ?, 0)",
                    mokknrcd, mokknrcd, mokknrcd);
        }
        int id = TestIds.unique(7300000, 1000, 4);
        // Slip id (month 4, state '3') is expected to print executed 100 and confirmed 100, right
        // after 01's carry-forward line.
        slip(budget, id, 4, "3", tosho, 100, "本の購入");
        // Slip id+1 (month 5, state '1') prints executed 30 but confirmed 0, since only the
        // state-'3' slips carry a confirmed amount here.
        slip(budget, id + 1, 5, "1", tosho, 30, "雑誌");
        // Slip id+2 is of month 8, outside 4 to 6, so its 999 shows neither as a line nor in the
        // carry-forward, which takes only the months before From.
        slip(budget, id + 2, 8, "3", tosho, 999, "範囲外");
        // Slip id+3 charges 7 to purpose 02, so it prints under 02's carry-forward line.
        slip(budget, id + 3, 4, "3", kiki, 7, "部品");
        // The application row S+id is linked to slip id, and its number is expected in that slip's
        // line, after the slip number and a 1.
        YnhnBudgetTestSupport.exec("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, KAISYOCD, KAIKENEN, DENPY_ID, UPDATENO) VALUES (?, ?, ?, ?, ?, 0)",
                id, "S" + id, budget.kaisyocd, budget.kaikenen, Long.valueOf(id));

        SkkoShbpRequest request = new SkkoShbpRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYsnsyocd(budget.ysnsyocd);
        // Level 1 is the break level, so each level-1 purpose prints its own block.
        request.setYstlvlno(1);
        request.setSkmnthknFrom("4");
        request.setSkmnthknTo("6");
        dataMode(request.getPrintInfo());
        SkkoShbpAppService service = ApplicationServiceRegistry.getServiceObject(SkkoShbpAppService.class);
        String[] rows = lines(output(service.print(request)));
        // Five rows are expected: 01's carry-forward line, its two slips, then 02's carry-forward
        // line and its one slip, in that order.
        assertEquals(String.join("\n", rows), 5, rows.length);
        assertTrue(rows[0], rows[0].matches("予算差引簿,01,教育,1000(\\.0+)?,90(\\.0+)?,40(\\.0+)?,.*"));
        assertTrue(rows[1], rows[1].contains(",D" + id + ",1,S" + id + ",本の購入,") && rows[1].matches(".*,100(\\.0+)?,100(\\.0+)?"));
        assertTrue(rows[2], rows[2].contains(",D" + (id + 1) + ",") && rows[2].matches(".*,30(\\.0+)?,0(\\.0+)?"));
        // Purpose 02 has no budget or results, so its carry-forward line must print three bare
        // zeros.
        assertTrue(rows[3], rows[3].startsWith("予算差引簿,02,研究,0,0,0,"));
        assertTrue(rows[4], rows[4].contains(",D" + (id + 3) + ",") && rows[4].matches(".*,7(\\.0+)?,7(\\.0+)?"));
    }

    /** 並び順 of the screen (伝票番号 descending): the slip lines follow the carry-forward row in that order. */
    @Test
    public void slipLinesFollowTheChosenSortOrder() throws Exception {
        RyohPrintTestHelper.login("SkkoShbp");
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        Long tosho = budget.mobun("01", "教育", "31", "図書費");
        YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, UPDATENO) VALUES ('HJ510', ?, ?, ?, 0)",
                budget.mokknrcd1, budget.mokknrcd1, budget.mokknrcd1);
        int id = TestIds.unique(7300000, 1000, 4);
        // Slip id is of month 4 and id+1 of month 5, so the month order alone would put slip id
        // first.
        slip(budget, id, 4, "3", tosho, 100, "本の購入");
        slip(budget, id + 1, 5, "1", tosho, 30, "雑誌");
        SkkoShbpRequest request = new SkkoShbpRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYsnsyocd(budget.ysnsyocd);
        request.setYstlvlno(1);
        request.setSkmnthknFrom("4");
        request.setSkmnthknTo("6");
        SortItemList sort = new SortItemList();
        // Sorting by slip number descending puts D(id+1) before D id, the reverse of the month
        // order, which the two asserts below check.
        sort.add(new SortItem(FindMoktkRequest.ST_DENPYO_NO, "", SortItem.ORDER.DESC));
        request.setSortItemList(sort);
        dataMode(request.getPrintInfo());
        String[] rows = lines(output(ApplicationServiceRegistry.getServiceObject(SkkoShbpAppService.class).print(request)));
        // Three rows are expected: the carry-forward line and the two slips.
        assertEquals(String.join("\n", rows), 3, rows.length);
        assertTrue(rows[1], rows[1].contains(",D" + (id + 1) + ","));
        assertTrue(rows[2], rows[2].contains(",D" + id + ","));
    }

    /**
     * The slip lines of a printed break purpose leave out the purpose classes under it whose code on a level that needs
     * a role (経費無償フラグ off) no role of the user holds, as 執行明細照会 does.
     */
    @Test
    public void slipLinesOfPurposesTheRolesDoNotHoldAreNotPrinted() throws Exception {
        RyohPrintTestHelper.login("SkkoShbp");
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        // Both classes lie under code 01 and differ only in the level-2 codes X1 and X2.
        Long held = budget.mobun("01", "教育", "X1", "図書費");
        Long hidden = budget.mobun("01", "教育", "X2", "機器");
        for (String mokknrcd : new String[] {budget.mokknrcd1, budget.mokknrcd2}) {
            YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, UPDATENO) VALUES ('HJ510', ?, ?, ?, 0)",
                    mokknrcd, mokknrcd, mokknrcd);
        }
        String shikko = KubunYsnsk.YOSANKENGEN_SHIKKO.getValue();
        // The level-2 code becomes a level that needs a role for the 執行 authority, and the next
        // row lets role R1 refer only to X1 on it.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MKYKGTBL (KAISYOCD, KAIKENEN, YSNTKECD, YOSNKGKN, MOKKNRCD, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, 0)", budget.kaisyocd, budget.kaikenen, budget.ysntkecd, shikko, budget.mokknrcd2);
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, OPERATKN, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, 'X1', 'R1', ?, 0)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen, shikko,
                budget.mokknrcd2, KubunCommon.OPERATE_REFERENCE.getValue());
        int id = TestIds.unique(7300000, 1000, 2);
        // Both slips are of month 4 in state '3', so only the role check separates them.
        slip(budget, id, 4, "3", held, 100, "本の購入");
        slip(budget, id + 1, 4, "3", hidden, 7, "部品");
        SkkoShbpRequest request = new SkkoShbpRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYsnsyocd(budget.ysnsyocd);
        request.setYstlvlno(1);
        request.setSkmnthknFrom("4");
        request.setSkmnthknTo("6");
        // Unlike the 執行明細照会 test, only the roles are set here; the request carries no authority
        // and no list of levels that need a role.
        request.setYakuwacdList(Arrays.asList("R1"));
        dataMode(request.getPrintInfo());
        String[] rows = lines(output(ApplicationServiceRegistry.getServiceObject(SkkoShbpAppService.class).print(request)));
        // Two rows are expected: the carry-forward line and slip id; the X2 slip is not printed.
        assertEquals(String.join("\n", rows), 2, rows.length);
        assertTrue(rows[1], rows[1].contains(",D" + id + ","));
    }

    /** A slip (H_DENPYTBL) of the month with one line (H_DNPMSTBL) charged to the purpose class. */
    private static void slip(YnhnBudgetTestSupport budget, int denpyId, int skmnthkn, String dnpjyokn, Long mobunId, long yen,
            String tekiyo) {
        // The slip number "D" plus the id is what the tests look for in the printed lines.
        YnhnBudgetTestSupport.exec("INSERT INTO H_DENPYTBL (DENPY_ID, UPDATENO, KAISYOCD, DENPYONO, DENPYODY, KAIKENEN, SKMNTHKN, DNPJYOKN)"
                + " VALUES (?, 0, ?, ?, DATE '2026-06-01', ?, ?, ?)", Long.valueOf(denpyId), budget.kaisyocd, "D" + denpyId,
                budget.kaikenen, skmnthkn, dnpjyokn);
        // MSTEKYO1 holds the description, which the first test expects in the printed line, as
        // with 本の購入.
        YnhnBudgetTestSupport.exec("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UPDATENO, MOBUN1ID, MSTEKYO1, DNPYOYEN)"
                + " VALUES (?, 1, '1', 0, ?, ?, ?)", Long.valueOf(denpyId), mobunId, tekiyo, yen);
    }
}
