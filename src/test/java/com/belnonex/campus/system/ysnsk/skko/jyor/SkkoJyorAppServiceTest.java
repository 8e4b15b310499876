/*
 * Checks the execution-status screen service against rows written straight into the database.
 * setUp builds one budget through YnhnBudgetTestSupport: two purpose classes under purpose "01",
 * two confirmed budget numbers for 図書費 only, and results in months 3, 5 and 7. request then fixes
 * the search to months 4 to 6 at break level 1. Each test first lists the break purposes with
 * findMoktkList, then passes the chosen purpose as a mocod and reads the rows below it with
 * findJyokyoList.
 */
package com.belnonex.campus.system.ysnsk.skko.jyor;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.skko.jyor.app.SkkoJyorAppService;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindRequest;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorFindResponse;
import com.belnonex.campus.system.ysnsk.skko.jyor.bean.SkkoJyorJyokyoResponse;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 予算執行状況: the purposes of the break level are listed; below the chosen one each purpose shows the budget of
 * the latest confirmed budget number and the results (executed: provisional + actual; confirmed: actual) of the months
 * asked (期間中) and up to the last month (当月まで);
 * a purpose class without budget or results is shown only when zero rows are asked for.
 */
public class SkkoJyorAppServiceTest {

    /**
     * Fresh fixture per test, made after the global user is registered; its codes (kaisyocd,
     * ysntkecd, ysnsyocd, kaikenen, mokknrcd1) feed every insert and request.
     */
    private YnhnBudgetTestSupport budget;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69atest"));
        this.budget = new YnhnBudgetTestSupport();
        Long tosho = budget.mobun("01", "教育", "31", "図書費");
        // 未使用 gets neither budget nor results, so it only appears when zero rows are asked for.
        budget.mobun("01", "教育", "32", "未使用");
        // Budget number 1 holds 800 and number 2 holds 1000; both are marked confirmed below, so
        // the expected 1000 shows the latest confirmed number is the one used.
        budget.moysn(1, tosho, 1, "予算", 800);
        budget.moysn(2, tosho, 1, "予算", 1000);
        for (int yosanNo = 1; yosanNo <= 2; yosanNo++) {
            // Marks each budget number confirmed (KAKUTFLG '1') for 図書費.
            YnhnBudgetTestSupport.exec("INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, UPDATENO, KAKUTFLG) VALUES (?, ?, ?, ?, 0, '1')",
                    budget.kaikenen, budget.kaisyocd, tosho, yosanNo);
        }
        // Month 3 lies before From and feeds only the up-to-month totals; month 5 lies inside 4..6
        // and feeds both; month 7 lies after To and feeds neither.
        result(tosho, 3, 50, 40);
        result(tosho, 5, 100, 70);
        result(tosho, 7, 900, 900);
    }

    /**
     * Inserts one monthly result for a purpose class; krsikyen is the provisional amount and
     * jisekyen the actual one, so executed = krsikyen + jisekyen and confirmed = jisekyen.
     */
    private void result(Long mobunId, int skmnthkn, long krsikyen, long jisekyen) {
        YnhnBudgetTestSupport.exec("INSERT INTO H_MOJSKTBL (KAISYOCD, KAIKENEN, SKMNTHKN, TAISYKKN, UNKAMKCD, BUMONCD, MOBUN_ID, UPDATENO, KRSIKYEN, JISEKYEN)"
                + " VALUES (?, ?, ?, '1', 'U1', 'B1', ?, 0, ?, ?)", budget.kaisyocd, budget.kaikenen, skmnthkn, mobunId, krsikyen, jisekyen);
    }

    /**
     * Builds the common search: ystlvlno and break level 1, months "4" to "6", syushi level 0 and
     * an empty not-free list; dispzero "0" hides classes without budget or results, "1" shows
     * them.
     */
    private SkkoJyorFindRequest request(String dispzero) {
        SkkoJyorFindRequest request = new SkkoJyorFindRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setYsnsyocd(budget.ysnsyocd);
        request.setKaikenen(budget.kaikenen);
        request.setYstlvlno(1);
        request.setBreakYstlvlno(1);
        request.setSkmnthknFrom("4");
        request.setSkmnthknTo("6");
        request.setSkkojyordispzero(dispzero);
        request.setSyushiYstlvlno(0);
        request.setNotFreeMokknrcdList(new ArrayList<String>());
        return request;
    }

    /**
     * Looks the service up in the registry on each call instead of holding it in a field.
     */
    private static SkkoJyorAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SkkoJyorAppService.class);
    }

    @Test
    public void budgetAndResultsOfThePurposes() {
        // Both purpose classes sit under purpose "01", so the break level lists a single purpose.
        List<SkkoJyorFindResponse> top = service().findMoktkList(request("0"));
        assertEquals(1, top.size());
        assertEquals("01", top.get(0).getBreakmoklvcd());
        assertEquals("教育", top.get(0).getBreakmoklvnam());
        // no break level chosen (the blank first item): the budget book is one row
        SkkoJyorFindRequest book = request("0");
        book.setYstlvlno(0);
        book.setBreakYstlvlno(0);
        assertEquals(1, service().findMoktkList(book).size());

        SkkoJyorFindRequest request = request("0");
        // Pairs the fixture's level-1 code with purpose "01", choosing the break row found above.
        FindMobunIdMocod mocod = new FindMobunIdMocod();
        mocod.setMokknrcd(budget.mokknrcd1);
        mocod.setMoktkicd("01");
        request.setMocodList(new ArrayList<FindMobunIdMocod>(Arrays.asList(mocod)));
        List<SkkoJyorJyokyoResponse> rows = service().findJyokyoList(request);
        assertEquals(1, rows.size());
        SkkoJyorJyokyoResponse row = rows.get(0);
        // Rows come one level below the break level.
        assertEquals(Integer.valueOf(2), row.getYstlvlno());
        assertEquals("31", row.getMoktkicd());
        assertEquals("図書費", row.getMoknamC());
        // compareTo ignores BigDecimal scale. Worked: budget is number 2's 1000, not 800; period
        // executed is month 5's 100 + 70 = 170; up to month 6 adds month 3's 50 + 40, giving 260;
        // confirmed counts actuals only, 70 in the period and 40 + 70 = 110 up to month 6; month 7
        // counts nowhere.
        assertEquals(0, new BigDecimal(1000).compareTo(row.getYosanyen()));
        assertEquals(0, new BigDecimal(170).compareTo(row.getKikanSikyen()));
        assertEquals(0, new BigDecimal(260).compareTo(row.getTogetSikyen()));
        assertEquals(0, new BigDecimal(70).compareTo(row.getKikanKakyen()));
        assertEquals(0, new BigDecimal(110).compareTo(row.getTogetKakyen()));

        // With zero rows shown, 未使用 joins 図書費, giving two rows.
        request.setSkkojyordispzero("1");
        assertEquals(2, service().findJyokyoList(request).size());
    }

    /**
     * A role given 更新 on a purpose (OPERATKN 1, as 目的権限 writes it) may also refer to it: the screen asks for 参照,
     * as its budget-code choice does (YsnskCom), and lists the purpose.
     */
    @Test
    public void aRoleThatMayUpdateAPurposeSeesIt() {
        // Grants role R1 the update operation on purpose "01" of the level-1 code under the
        // execution authority kind.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, OPERATKN, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, '01', 'R1', ?, 0)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen,
                KubunYsnsk.YOSANKENGEN_SHIKKO.getValue(), budget.mokknrcd1, KubunCommon.OPERATE_UPDATE.getValue());
        SkkoJyorFindRequest request = request("0");
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
        // The request asks for reference while the stored grant is update; both searches still
        // find the purpose.
        request.setOperatkn(KubunCommon.OPERATE_REFERENCE.getValue());
        request.setYakuwacdList(Arrays.asList("R1"));
        // Unlike the first test's empty list, the level-1 code is listed here, alongside role R1.
        request.setNotFreeMokknrcdList(Arrays.asList(budget.mokknrcd1));
        assertEquals(1, service().findMoktkList(request).size());
        FindMobunIdMocod mocod = new FindMobunIdMocod();
        mocod.setMokknrcd(budget.mokknrcd1);
        mocod.setMoktkicd("01");
        request.setMocodList(new ArrayList<FindMobunIdMocod>(Arrays.asList(mocod)));
        assertEquals(1, service().findJyokyoList(request).size());
    }
}
