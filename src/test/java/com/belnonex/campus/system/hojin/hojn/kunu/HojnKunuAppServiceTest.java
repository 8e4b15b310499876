/*
 * Tests drive HojnKunuAppService, the 会計運用 screen. One update call takes a HojnKunuUpdateRequest
 * whose parts create, update or delete the fiscal year (HKaiun), its budget rounds (HMkkun), notes
 * (HCyuki), budget rows (HYosan) and purpose budgets (HMoysn), and it refuses the whole request on
 * any stale part. YnhnBudgetTestSupport provides the company, year and budget-system codes that
 * key every row, plus plain SQL helpers. The test uses these helpers to seed budget and attachment
 * rows and to count what a call copied or removed. The main test's steps build on one another and
 * must run in order. The other tests each check one rule: attachments go with a dropped round, a
 * budget system lists once, and HKaiunUtil sees a raised round.
 */
package com.belnonex.campus.system.hojin.hojn.kunu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyuki;
import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HYosan;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.kunu.app.HojnKunuAppService;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHKaiunResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindHMkkunResponse;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kunu.bean.HojnKunuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 会計運用 (HojnKunu): a company's fiscal year is registered with the rounds of its budget code and a note,
 * found, raised one round (the new round's budget and purpose budget are copied), lowered again (the dropped
 * round's budgets go) and deleted with its rounds and notes; a stale update is an exclusive error.
 */
public class HojnKunuAppServiceTest {

    private HojnKunuAppService service;

    /**
     * A new instance per test; its kaisyocd, kaikenen and ysntkecd key every row the test writes
     * or counts.
     */
    private YnhnBudgetTestSupport budget;

    /**
     * Id of the purpose-budget division made in setUp, used for the purpose-budget and attachment
     * rows.
     */
    private Long mobunId;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("w1gtest"));
        service = ApplicationServiceRegistry.getServiceObject(HojnKunuAppService.class);
        budget = new YnhnBudgetTestSupport();
        // Creates the division row before each test, so purpose budgets can be written against
        // mobunId.
        mobunId = budget.mobun("P" + budget.kaisyocd, "事業1", "X1", "消耗品");
    }

    /**
     * Counts one table's rows for this company, year and round; the table name is concatenated
     * into the SQL, and only fixed names are passed in.
     */
    private long count(String table, int yosanNo) {
        // COUNT(*) comes back as whatever numeric type the driver gives, so it is read through
        // Number.
        return ((Number) YnhnBudgetTestSupport.value("SELECT COUNT(*) FROM " + table
                + " WHERE KAISYOCD = ? AND KAIKENEN = ? AND YOSAN_NO = ?", budget.kaisyocd, budget.kaikenen, yosanNo))
                .longValue();
    }

    /**
     * Counts the company's notes across all years.
     */
    private long cyukiCount() {
        return ((Number) YnhnBudgetTestSupport.value("SELECT COUNT(*) FROM H_CYUKITBL WHERE KAISYOCD = ?",
                budget.kaisyocd)).longValue();
    }

    /**
     * Selects the purpose budget of this company, year, budget system and round. As a create part
     * with round 1 it copies into round 1; as a delete part with round 0 it leaves round 0 and
     * removes round 1.
     */
    private HojnHMoysnUpdateRequest moysn(Integer yosanNo) {
        HojnHMoysnUpdateRequest r = new HojnHMoysnUpdateRequest();
        r.setKaisyocd(budget.kaisyocd);
        r.setKaikenen(budget.kaikenen);
        r.setYsntkecd(budget.ysntkecd);
        r.setYosanNo(yosanNo);
        return r;
    }

    /**
     * Budget-row selector for one round, used in the same way: create with 1 copies into round 1,
     * and delete with 0 removes round 1.
     */
    private HYosan yosan(Integer yosanNo) {
        HYosan y = new HYosan();
        y.setKaisyocd(budget.kaisyocd);
        y.setKaikenen(budget.kaikenen);
        y.setYosanNo(yosanNo);
        return y;
    }

    @Test
    public void fiscalYearIsRegisteredRaisedLoweredAndDeleted() {
        // 登録: 予算回 0、予算体系の予算回 0、注記 1行
        HKaiun hkaiun = new HKaiun();
        hkaiun.setKaisyocd(budget.kaisyocd);
        hkaiun.setKaikenen(budget.kaikenen);
        hkaiun.setHjnnamC("テスト法人");
        hkaiun.setYosanNo(0);
        hkaiun.setYsnsimno(0);
        HMkkun hmkkun = new HMkkun();
        hmkkun.setKaisyocd(budget.kaisyocd);
        hmkkun.setKaikenen(budget.kaikenen);
        hmkkun.setYsntkecd(budget.ysntkecd);
        hmkkun.setYosanNo(0);
        hmkkun.setYsnsimno(0);
        HCyuki hcyuki = new HCyuki();
        hcyuki.setKaisyocd(budget.kaisyocd);
        hcyuki.setKaikenen(budget.kaikenen);
        hcyuki.setKsnsyocd("01");
        hcyuki.setCyurowno(1);
        hcyuki.setCyukinam("注記");
        HojnKunuUpdateRequest create = new HojnKunuUpdateRequest();
        create.setCreateHKaiun(hkaiun);
        create.setCreateHMkkun(Collections.singletonList(hmkkun));
        create.setCreateHCyuki(Collections.singletonList(hcyuki));
        assertTrue(service.update(create));
        // a second user registers the same year after the new-entry dialog's check: refused, nothing written
        assertFalse(service.update(create));
        // The refused second create added no note: there is still one.
        assertEquals(1L, cyukiCount());
        // One purpose-budget row and one budget row at round 0 give the raise exactly one row of
        // each to copy.
        budget.moysn(0, mobunId, 1, "項目1", 100);
        YnhnBudgetTestSupport.exec("INSERT INTO H_YOSANTBL (KAISYOCD, KAIKENEN, YOSAN_NO, UNKAMKCD, BUMONCD, YOSANYEN, UPDATENO)"
                + " VALUES (?, ?, 0, 'U1', 'B1', 500, 0)", budget.kaisyocd, budget.kaikenen);

        // 検索
        HojnKunuFindRequest find = new HojnKunuFindRequest();
        find.setKaisyocd(budget.kaisyocd);
        assertEquals(1, service.findHkaiunList(find).size());
        // findHkaiun takes the year first, then the company.
        HojnKunuFindHKaiunResponse found = service.findHkaiun(budget.kaikenen, budget.kaisyocd);
        assertEquals("テスト法人", found.getHKaiun().getHjnnamC());
        assertEquals(1, found.getHMkkunList().size());
        HojnKunuFindHMkkunResponse round = found.getHMkkunList().get(0);
        assertEquals(Integer.valueOf(0), round.getYosanNo());
        // The round's rowid and update number identify it in the raise below.
        assertNotNull(round.getRowid());
        // 未登録の年度: 会計運用なし、予算体系は予算回なしで並ぶ
        HojnKunuFindHKaiunResponse other = service.findExistHkaiun(budget.kaikenen + 1, budget.kaisyocd);
        assertNull(other.getHKaiun());
        assertEquals(1, other.getHMkkunList().size());
        // The budget system still lists for the unregistered year, but with no round (null).
        assertNull(other.getHMkkunList().get(0).getYosanNo());

        // 予算回を 1 に: 前の予算回の予算と確定予算回の目的別予算を写す
        HKaiun update = new HKaiun();
        update.setHjnnamC("テスト法人2");
        update.setYosanNo(1);
        update.setYsnsimno(0);
        update.setUpdateno(found.getHKaiun().getUpdateno());
        update.setRowid(found.getHKaiun().getRowid());
        HMkkun raised = new HMkkun();
        raised.setYosanNo(1);
        raised.setYsnsimno(0);
        raised.setUpdateno(round.getUpdateno());
        raised.setRowid(round.getRowid());
        HojnKunuUpdateRequest raise = new HojnKunuUpdateRequest();
        raise.setUpdateHkaiun(update);
        raise.setCreateHYosan(yosan(1));
        raise.setUpdateHMkkun(Collections.singletonList(raised));
        raise.setCreateHMoysn(Collections.singletonList(moysn(1)));
        assertTrue(service.update(raise));
        // The single round-0 budget row of 500 was copied to round 1, so there is one.
        assertEquals(1, count("H_YOSANTBL", 1));
        // The single round-0 purpose budget was copied likewise.
        assertEquals(1, count("H_MOYSNTBL", 1));
        found = service.findHkaiun(budget.kaikenen, budget.kaisyocd);
        assertEquals("テスト法人2", found.getHKaiun().getHjnnamC());
        assertEquals(Integer.valueOf(1), found.getHMkkunList().get(0).getYosanNo());
        // 古い更新番号: 排他エラー
        assertFalse(service.update(raise));
        // 新しい会計運用と古い予算回: 排他エラーで、会計運用の変更も残らない
        HKaiun fresh = new HKaiun();
        fresh.setHjnnamC("改称法人");
        fresh.setYosanNo(1);
        fresh.setYsnsimno(0);
        fresh.setUpdateno(found.getHKaiun().getUpdateno());
        fresh.setRowid(found.getHKaiun().getRowid());
        HojnKunuUpdateRequest partly = new HojnKunuUpdateRequest();
        partly.setUpdateHkaiun(fresh);
        // raised still holds the round's update number from before the raise, so the request is
        // refused; the year row's name change, current on its own, is rolled back too.
        partly.setUpdateHMkkun(Collections.singletonList(raised));
        assertFalse(service.update(partly));
        assertEquals("テスト法人2", service.findHkaiun(budget.kaikenen, budget.kaisyocd).getHKaiun().getHjnnamC());

        // 予算回を 0 に戻す: 予算回 1 の予算を削除
        HojnKunuUpdateRequest lower = new HojnKunuUpdateRequest();
        lower.setDeleteHYosan(yosan(0));
        lower.setDeleteHMoysn(Collections.singletonList(moysn(0)));
        assertTrue(service.update(lower));
        assertEquals(0, count("H_YOSANTBL", 1));
        assertEquals(0, count("H_MOYSNTBL", 1));
        assertEquals(1, count("H_MOYSNTBL", 0));

        // 削除: 会計運用、予算回、注記
        HKaiun delete = new HKaiun();
        delete.setKaisyocd(budget.kaisyocd);
        delete.setKaikenen(budget.kaikenen);
        // The update number comes from the read after the raise; the test expects it to still be
        // current after the lower step.
        delete.setUpdateno(found.getHKaiun().getUpdateno());
        delete.setRowid(found.getHKaiun().getRowid());
        HojnKunuUpdateRequest remove = new HojnKunuUpdateRequest();
        remove.setDeleteHKaiun(delete);
        assertTrue(service.update(remove));
        assertNull(service.findHkaiun(budget.kaikenen, budget.kaisyocd).getHKaiun());
        // Deleting the year also removed its round rows and, as the next count shows, its notes.
        assertEquals(0, count("H_MKKUNTBL", 1));
        assertEquals(0L, cyukiCount());
        assertTrue(service.findHkaiunList(find).isEmpty());
        // The year is already gone, so a second delete is refused.
        assertFalse(service.update(remove));
    }

    /** 予算回を減らすと外れた予算回の目的別予算の添付も消えます（残ると予算回を上げ直した目的別予算に前の添付が付きます）。 */
    @Test
    public void aDroppedRoundTakesItsAttachedFilesAlong() {
        // A round-1 purpose budget and an attachment for it, with no year row registered; the
        // lower step works on these rows alone.
        budget.moysn(1, mobunId, 1, "項目1", 100);
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYNFITBL (FILENO, KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, FILENAME, UPDATENO)"
                + " VALUES (1, ?, ?, 1, ?, 1, 'kunu.pdf', 0)", budget.kaisyocd, budget.kaikenen, mobunId);
        HojnKunuUpdateRequest lower = new HojnKunuUpdateRequest();
        lower.setDeleteHYosan(yosan(0));
        lower.setDeleteHMoysn(Collections.singletonList(moysn(0)));
        assertTrue(service.update(lower));
        assertEquals(0, count("H_MOYSNTBL", 1));
        // The attachment at round 1 is removed along with its purpose budget.
        assertEquals(0, count("H_MYNFITBL", 1));
    }

    /** A 予算体系 with several 予算単位 lists once, with its own row's name (予算所属 "****"). */
    @Test
    public void budgetSystemWithSeveralUnitsIsListedOnceWithItsOwnName() {
        String sql = "INSERT INTO H_YSNTKTBL (KAISYOCD, YSNTKECD, YSNSYOCD, UPDATENO, YSTNAM_R, KAISONUM, INPLVLNO)"
                + " VALUES (?, ?, ?, 0, ?, 2, 2)";
        YnhnBudgetTestSupport.exec(sql, budget.kaisyocd, budget.ysntkecd, KubunHojin.TEISUKN_NULLYSNSYO.getValue(), "体系");
        // Two rows of the same budget system: one with the TEISUKN_NULLYSNSYO unit code and name
        // 体系, and one for unit S2.
        YnhnBudgetTestSupport.exec(sql, budget.kaisyocd, budget.ysntkecd, "S2", "単位2");
        List<HojnKunuFindHMkkunResponse> rounds = service.findExistHkaiun(budget.kaikenen, budget.kaisyocd).getHMkkunList();
        assertEquals(1, rounds.size());
        // The budget system is listed once, under the name of the row with the TEISUKN_NULLYSNSYO
        // unit code.
        assertEquals("体系", rounds.get(0).getYstnamR());
    }

    /** The budget screens take the year's current budget round by HKaiunUtil: a raised round is seen at once. */
    @Test
    public void raisedBudgetRoundIsSeenByTheBudgetScreens() {
        HKaiun hkaiun = new HKaiun();
        hkaiun.setKaisyocd(budget.kaisyocd);
        hkaiun.setKaikenen(budget.kaikenen);
        hkaiun.setHjnnamC("テスト法人");
        hkaiun.setYosanNo(0);
        hkaiun.setYsnsimno(0);
        HojnKunuUpdateRequest create = new HojnKunuUpdateRequest();
        create.setCreateHKaiun(hkaiun);
        assertTrue(service.update(create));
        // HKaiunUtil reads the current round of the company's year: 0 after create.
        assertEquals(Integer.valueOf(0), HKaiunUtil.getYosanNo(budget.kaisyocd, budget.kaikenen));

        HKaiun found = service.findHkaiun(budget.kaikenen, budget.kaisyocd).getHKaiun();
        HKaiun update = new HKaiun();
        update.setHjnnamC("テスト法人");
        update.setYosanNo(1);
        update.setYsnsimno(0);
        update.setUpdateno(found.getUpdateno());
        update.setRowid(found.getRowid());
        HojnKunuUpdateRequest raise = new HojnKunuUpdateRequest();
        raise.setUpdateHkaiun(update);
        // This update carries only the year row, with its round raised to 1; HKaiunUtil returns 1
        // straight after it.
        assertTrue(service.update(raise));
        assertEquals(Integer.valueOf(1), HKaiunUtil.getYosanNo(budget.kaisyocd, budget.kaikenen));
    }
}
