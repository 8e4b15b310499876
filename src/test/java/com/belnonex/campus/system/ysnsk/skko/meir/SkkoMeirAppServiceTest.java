/*
 * Checks YsnskComAppService.findSkkoMeisaiList against rows written straight to the database. Each
 * service test builds a fresh budget through YnhnBudgetTestSupport, adds results and slips with
 * the slip helper, and fills a FindShikkoMeisaiRequest for level-1 code 01. It then checks the
 * returned rows by position. Every insert commits in its own session before the service is called,
 * so the service reads committed data. The last test checks only the message text of a month's
 * subtotal label.
 */
package com.belnonex.campus.system.ysnsk.skko.meir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 執行明細照会 (SkkoMeir): the execution details of the chosen purpose come first with a carry-forward row (budget,
 * executed and confirmed results before From), then the slip lines of the months asked, month by month.
 */
public class SkkoMeirAppServiceTest {

    @Test
    public void carryForwardThenTheSlipLinesOfTheMonths() {
        UserManager.registerGlobal(new DummyUser("w1etest"));
        // A fresh support instance gives this test its own company, budget and level codes, so the
        // request matches no other test's rows.
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        // Both purpose classes have two levels, but only tosho lies under level-1 code 01, the
        // purpose asked below, so kiki's slip must not show.
        Long tosho = budget.mobun("01", "教育", "31", "図書費");
        Long kiki = budget.mobun("02", "研究", "33", "機器");
        // Budget number 1 of tosho is 1000, and the next row flags that number with KAKUTFLG '1';
        // the carry-forward row expects this 1000.
        budget.moysn(1, tosho, 1, "予算", 1000);
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, UPDATENO, KAKUTFLG) VALUES (?, ?, ?, 1, 0, '1')",
                budget.kaikenen, budget.kaisyocd, tosho);
        // The only result row is of month 3, before From 4, with 50 and 40; the carry-forward row
        // expects executed 90, which is 50 plus 40, and confirmed 40.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MOJSKTBL (KAISYOCD, KAIKENEN, SKMNTHKN, TAISYKKN, UNKAMKCD, BUMONCD, MOBUN_ID, UPDATENO, KRSIKYEN, JISEKYEN)"
                + " VALUES (?, ?, 3, '1', 'U1', 'B1', ?, 0, 50, 40)", budget.kaisyocd, budget.kaikenen, tosho);
        // The slips below use id, id+1 and id+2, and the slip helper numbers each one "D" followed
        // by its id.
        int id = TestIds.unique(7400000, 1000, 3);
        // The month-5 slip in state '1' is expected last, with executed 30 and confirmed 0.
        slip(budget, id, 5, "1", tosho, 30);
        // The month-4 slip in state '3' is expected right after the carry-forward row with
        // confirmed 100, ahead of the month-5 slip even though its id is higher.
        slip(budget, id + 1, 4, "3", tosho, 100);
        // This slip lies in the months asked but under purpose 02, so it is left out and the count
        // stays at 3.
        slip(budget, id + 2, 4, "3", kiki, 7);
        // The month-4 slip gets two payment rows in states '1' and '3', and its detail row is
        // expected to show '3', the state of SHRSNINO 2.
        YnhnBudgetTestSupport.exec("INSERT INTO H_SHRSNTBL (DENPY_ID, SHRSNINO, UPDATENO, SHRJYOKN) VALUES (?, 1, 0, '1'),"
                + " (?, 2, 0, '3')", Long.valueOf(id + 1), Long.valueOf(id + 1));

        FindShikkoMeisaiRequest request = new FindShikkoMeisaiRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYsnsyocd(budget.ysnsyocd);
        // Months 4 to 6 take in the slips of months 4 and 5 and leave the month-3 results to the
        // carry-forward row.
        request.setSkmnthknFrom("4");
        request.setSkmnthknTo("6");
        FindMobunIdMocod mocod = new FindMobunIdMocod();
        mocod.setMokknrcd(budget.mokknrcd1);
        mocod.setMoktkicd("01");
        request.setMocodList(new ArrayList<FindMobunIdMocod>(Arrays.asList(mocod)));
        List<FindShikkoMeisaiResponse> rows = ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class)
                .findSkkoMeisaiList(request);

        assertEquals(3, rows.size());
        // Row 0 has no month, which marks it as the carry-forward row.
        assertNull(rows.get(0).getSkmnthkn());
        assertEquals(0, new BigDecimal(1000).compareTo(rows.get(0).getYosanyen()));
        assertEquals(0, new BigDecimal(90).compareTo(rows.get(0).getSkkkeiyen()));
        assertEquals(0, new BigDecimal(40).compareTo(rows.get(0).getKktkeiyen()));
        assertEquals("D" + (id + 1), rows.get(1).getDenpyono());
        assertEquals("31", rows.get(1).getMoktkicd2());
        assertEquals(0, new BigDecimal(100).compareTo(rows.get(1).getKakutyen()));
        assertEquals("3", rows.get(1).getShrjyokn());
        assertEquals("D" + id, rows.get(2).getDenpyono());
        assertEquals(0, new BigDecimal(30).compareTo(rows.get(2).getSikkoyen()));
        assertEquals(0, BigDecimal.ZERO.compareTo(rows.get(2).getKakutyen()));
    }

    /**
     * The details of a purpose listed at the break level (as SkkoMeirPanel.selectDataAt asks for them) leave out the
     * purpose classes under it whose code on a level that needs a role (経費無償フラグ off) no role of the user holds,
     * as the purpose list does.
     */
    @Test
    public void detailsLeaveOutPurposesTheRolesDoNotHold() {
        UserManager.registerGlobal(new DummyUser("w1etest"));
        YnhnBudgetTestSupport budget = new YnhnBudgetTestSupport();
        // Both classes lie under level-1 code 01, so both fall under the purpose asked; they
        // differ only in the level-2 codes X1 and X2.
        Long held = budget.mobun("01", "教育", "X1", "図書費");
        Long hidden = budget.mobun("01", "教育", "X2", "機器");
        String shikko = KubunYsnsk.YOSANKENGEN_SHIKKO.getValue();
        // The level-2 code gets a CODE_TBL entry of kind HJ510 and, next, an H_MKYKGTBL row for
        // the 執行 authority; together these make it the level that needs a role.
        YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, UPDATENO) VALUES ('HJ510', ?, '目的', '目的', 0)",
                budget.mokknrcd2);
        YnhnBudgetTestSupport.exec("INSERT INTO H_MKYKGTBL (KAISYOCD, KAIKENEN, YSNTKECD, YOSNKGKN, MOKKNRCD, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, 0)", budget.kaisyocd, budget.kaikenen, budget.ysntkecd, shikko, budget.mokknrcd2);
        // Role R1 may refer only to level-2 code X1; there is no row for X2, so the X2 slip is the
        // one to drop.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, OPERATKN, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, 'X1', 'R1', ?, 0)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen, shikko,
                budget.mokknrcd2, KubunCommon.OPERATE_REFERENCE.getValue());
        int id = TestIds.unique(7400000, 1000, 2);
        // Both slips are of month 4 in state '1', inside months 1 to 12, so only the role check
        // can tell them apart.
        slip(budget, id, 4, "1", held, 30);
        slip(budget, id + 1, 4, "1", hidden, 7);

        FindShikkoMeisaiRequest request = new FindShikkoMeisaiRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYsnsyocd(budget.ysnsyocd);
        request.setSkmnthknFrom("1");
        request.setSkmnthknTo("12");
        // The request names the 執行 authority and asks for the details at break level 1.
        request.setYosnkgkn(shikko);
        request.setBreakYstlvlno(1);
        FindMobunIdMocod mocod = new FindMobunIdMocod();
        mocod.setMokknrcd(budget.mokknrcd1);
        mocod.setMoktkicd("01");
        request.setMocodList(new ArrayList<FindMobunIdMocod>(Arrays.asList(mocod)));
        // The request carries the user's roles and the levels that need a role; that list is read
        // with the same keys as the H_MKYKGTBL row above.
        request.setYakuwacdList(Arrays.asList("R1"));
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(budget.kaisyocd, budget.ysntkecd,
                budget.kaikenen, shikko));
        List<FindShikkoMeisaiResponse> rows = ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class)
                .findSkkoMeisaiList(request);

        // Two rows are expected: the carry-forward row, present even with no budget or results,
        // and the X1 slip.
        assertEquals(2, rows.size());
        assertEquals("D" + id, rows.get(1).getDenpyono());
        assertEquals("X1", rows.get(1).getMoktkicd2());
    }

    /** A slip (H_DENPYTBL) of the month with one line (H_DNPMSTBL) charged to the purpose class. */
    private static void slip(YnhnBudgetTestSupport budget, int denpyId, int skmnthkn, String dnpjyokn, Long mobunId, long yen) {
        // The slip number is "D" plus the id, which the tests match against getDenpyono; DNPJYOKN
        // holds the slip state, which the tests set to '1' or '3'.
        YnhnBudgetTestSupport.exec("INSERT INTO H_DENPYTBL (DENPY_ID, UPDATENO, KAISYOCD, DENPYONO, DENPYODY, KAIKENEN, SKMNTHKN, DNPJYOKN)"
                + " VALUES (?, 0, ?, ?, DATE '2026-06-01', ?, ?, ?)", Long.valueOf(denpyId), budget.kaisyocd, "D" + denpyId,
                budget.kaikenen, skmnthkn, dnpjyokn);
        // A single detail row numbered 1 charges the whole amount to the purpose class through
        // MOBUN1ID.
        YnhnBudgetTestSupport.exec("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UPDATENO, MOBUN1ID, DNPYOYEN)"
                + " VALUES (?, 1, '1', 0, ?, ?)", Long.valueOf(denpyId), mobunId, yen);
    }

    /** SkkoMeirShikkoMeisaiPanel.getMonthData labels each month's subtotal row with the month, not a bare 計 */
    @Test
    public void monthSubtotalRowNamesItsMonth() {
        // The name of SKMNTHKN kubun '1' fills the placeholder of the subtotal label.
        String tekiyo = MessageManager.getMessage("skkomeir.label.kei",
                new Object[] { KubunHojinCategory.SKMNTHKN.getKubun("1").getName() });
        // The expected text starts with 4, so kubun '1' is expected to name month 4, not month 1.
        assertEquals("4\u6708\u8a08", tekiyo);
    }
}
