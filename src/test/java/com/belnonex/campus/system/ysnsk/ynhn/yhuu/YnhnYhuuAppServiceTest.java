/*
 * Exercises YnhnYhuuAppService on one purpose record. commit registers the budget master with its
 * rounds, update moves the current round up or down, and delete removes the master. round and
 * request build the HYsnts and update payloads; request starts with empty create, update and
 * delete lists that each test fills. count reads a table directly to check which round's rows were
 * copied or removed. Refusals are checked by a false return plus an unchanged master.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.app.YnhnYhuuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuYosanInfoResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 予算回管理 (YnhnYhuu): a budget's rounds are registered, found, raised (the new round starts from the confirmed
 * round's budget, open for applications), lowered (the dropped round's budget goes) and deleted; a stale update and
 * confirmed applications are reported.
 */
public class YnhnYhuuAppServiceTest {

    private YnhnYhuuAppService service;

    private YnhnBudgetTestSupport budget;

    /**
     * The single purpose record that count filters on.
     */
    private Long mobunId;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69btest"));
        service = ApplicationServiceRegistry.getServiceObject(YnhnYhuuAppService.class);
        budget = new YnhnBudgetTestSupport();
        mobunId = budget.mobun("P" + budget.kaisyocd, "事業1", "X1", "消耗品");
    }

    /**
     * An HYsnts keyed by the support object's codes for the given round number.
     */
    private HYsnts round(int yosanNo) {
        HYsnts hysnts = new HYsnts();
        hysnts.setKaisyocd(budget.kaisyocd);
        hysnts.setYsntkecd(budget.ysntkecd);
        hysnts.setKaikenen(budget.kaikenen);
        hysnts.setYosanNo(yosanNo);
        return hysnts;
    }

    /**
     * Starts with empty create, update and delete lists, so tests add only the rounds they change.
     */
    private YnhnYhuuUpdateRequest request(HMkkun hmkkun) {
        YnhnYhuuUpdateRequest request = new YnhnYhuuUpdateRequest();
        request.setHMkkun(hmkkun);
        request.setCreateHYsnts(new ArrayList<HYsnts>());
        request.setUpdateHYsnts(new ArrayList<HYsnts>());
        request.setDeleteHYsnts(new ArrayList<HYsnts>());
        return request;
    }

    /**
     * Counts one table's rows for this purpose in one round; the result is read as a Number and
     * widened, so any numeric type the query returns works.
     */
    private long count(String table, int yosanNo) {
        return ((Number) YnhnBudgetTestSupport.value("SELECT COUNT(*) FROM " + table
                + " WHERE KAISYOCD = ? AND KAIKENEN = ? AND YOSAN_NO = ? AND MOBUN_ID = ?",
                budget.kaisyocd, budget.kaikenen, yosanNo, mobunId)).longValue();
    }

    /** Another user registered the budget after the new-entry dialog checked it: the save answers false. */
    @Test
    public void registeringABudgetAnotherUserTookAnswersFalse() {
        HMkkun first = new HMkkun();
        first.setKaisyocd(budget.kaisyocd);
        first.setYsntkecd(budget.ysntkecd);
        first.setKaikenen(budget.kaikenen);
        first.setYosanNo(1);
        first.setYsnsimno(1);
        // The first registration succeeds; a second commit on the same keys answers false and
        // leaves the stored round at 1.
        assertTrue(service.commit(request(first)));
        HMkkun second = new HMkkun();
        second.setKaisyocd(budget.kaisyocd);
        second.setYsntkecd(budget.ysntkecd);
        second.setKaikenen(budget.kaikenen);
        second.setYosanNo(2);
        second.setYsnsimno(2);
        assertFalse(service.commit(request(second)));
        assertEquals(Integer.valueOf(1),
                service.findHMkkunInfo(budget.kaisyocd, budget.ysntkecd, budget.kaikenen).getYosanNo());
    }

    @Test
    public void roundsAreRaisedLoweredAndDeleted() {
        // 新規登録: 予算回 1、確定予算回 1
        HMkkun hmkkun = new HMkkun();
        hmkkun.setKaisyocd(budget.kaisyocd);
        hmkkun.setYsntkecd(budget.ysntkecd);
        hmkkun.setKaikenen(budget.kaikenen);
        hmkkun.setYosanNo(1);
        hmkkun.setYsnsimno(1);
        YnhnYhuuUpdateRequest commit = request(hmkkun);
        commit.getCreateHYsnts().add(round(1));
        assertTrue(service.commit(commit));
        // Round 1 gets one budget item and an application row with KAKUTFLG '1', which makes the
        // confirmed check true for round 1 and false for round 2.
        budget.moysn(1, mobunId, 1, "項目1", 100);
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, SHIMEFLG, KAKUTFLG, UPDATENO)"
                + " VALUES (?, ?, ?, 1, '1', '1', 0)", budget.kaikenen, budget.kaisyocd, mobunId);

        YnhnYhuuFindRequest find = new YnhnYhuuFindRequest();
        find.setKaisyocd(budget.kaisyocd);
        List<YnhnYhuuYosanInfoResponse> list = service.findYosanInfoList(find);
        assertEquals(1, list.size());
        // The name comes from what the support object seeded.
        assertEquals("テスト予算", list.get(0).getYstnamC());
        HMkkun stored = service.findHMkkunInfo(budget.kaisyocd, budget.ysntkecd, budget.kaikenen);
        assertEquals(Integer.valueOf(1), stored.getYosanNo());
        assertTrue(service.isExistsKakuteiHMysns(budget.kaisyocd, budget.ysntkecd, budget.kaikenen, 1));
        assertFalse(service.isExistsKakuteiHMysns(budget.kaisyocd, budget.ysntkecd, budget.kaikenen, 2));

        // 予算回を 2 に: 確定予算回 1 の予算を写し、申請は未締め
        stored.setYosanNo(2);
        YnhnYhuuUpdateRequest raise = request(stored);
        raise.getCreateHYsnts().add(round(2));
        // Raising to round 2 copies round 1's one budget item and one application row, and the
        // copied row's SHIMEFLG is null.
        assertTrue(service.update(raise));
        assertEquals(1, count("H_MOYSNTBL", 2));
        assertEquals(1, count("H_MYSNSTBL", 2));
        assertNull(YnhnBudgetTestSupport.value("SELECT SHIMEFLG FROM H_MYSNSTBL WHERE KAISYOCD = ? AND MOBUN_ID = ? AND YOSAN_NO = 2",
                budget.kaisyocd, mobunId));
        // 古い更新番号の更新は排他エラー
        assertFalse(service.update(request(stored)));

        // 外す予算回が既にない保存は排他エラーで、予算確定マスタも元のまま
        stored = service.findHMkkunInfo(budget.kaisyocd, budget.ysntkecd, budget.kaikenen);
        stored.setYosanNo(1);
        YnhnYhuuUpdateRequest gone = request(stored);
        // Round 3 was never created, so deleting it fails the whole save and the master keeps
        // round 2.
        gone.getDeleteHYsnts().add(round(3));
        assertFalse(service.update(gone));
        assertEquals(Integer.valueOf(2), service.findHMkkunInfo(budget.kaisyocd, budget.ysntkecd, budget.kaikenen).getYosanNo());

        // 予算回を 1 に戻す: 予算回 2 の予算は削除
        stored = service.findHMkkunInfo(budget.kaisyocd, budget.ysntkecd, budget.kaikenen);
        stored.setYosanNo(1);
        YnhnYhuuUpdateRequest lower = request(stored);
        lower.getDeleteHYsnts().add(round(2));
        // Dropping round 2 removes its budget and application rows and keeps round 1's item.
        assertTrue(service.update(lower));
        assertEquals(0, count("H_MOYSNTBL", 2));
        assertEquals(0, count("H_MYSNSTBL", 2));
        assertEquals(1, count("H_MOYSNTBL", 1));

        // 削除: 予算確定マスタ、予算回、全予算回の予算
        stored = service.findHMkkunInfo(budget.kaisyocd, budget.ysntkecd, budget.kaikenen);
        YnhnYhuuUpdateRequest delete = request(stored);
        HYsntsKey key = new HYsntsKey();
        key.setKaisyocd(budget.kaisyocd);
        key.setYsntkecd(budget.ysntkecd);
        key.setKaikenen(budget.kaikenen);
        delete.setYsntsKey(key);
        // Deleting through the key removes the master and all round-1 rows, and the list comes
        // back empty.
        assertTrue(service.delete(delete));
        assertNull(service.findHMkkunInfo(budget.kaisyocd, budget.ysntkecd, budget.kaikenen));
        assertEquals(0, count("H_MOYSNTBL", 1));
        assertEquals(0, count("H_MYSNSTBL", 1));
        assertEquals(Collections.emptyList(), service.findYosanInfoList(find));
    }

    /** 予算回を減らすと外れた予算回の予算項目の添付も消えます（残ると予算回を増やし直した予算項目に前の添付が付きます）。 */
    @Test
    public void aDroppedRoundTakesItsAttachedFilesAlong() {
        HMkkun hmkkun = new HMkkun();
        hmkkun.setKaisyocd(budget.kaisyocd);
        hmkkun.setYsntkecd(budget.ysntkecd);
        hmkkun.setKaikenen(budget.kaikenen);
        hmkkun.setYosanNo(2);
        hmkkun.setYsnsimno(1);
        YnhnYhuuUpdateRequest commit = request(hmkkun);
        commit.getCreateHYsnts().add(round(1));
        commit.getCreateHYsnts().add(round(2));
        // Registered directly at round 2, with rounds 1 and 2 created.
        assertTrue(service.commit(commit));
        budget.moysn(2, mobunId, 1, "項目1", 100);
        // A file is attached to round 2's item 1; lowering to round 1 must remove it together with
        // the item.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYNFITBL (FILENO, KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, FILENAME, UPDATENO)"
                + " VALUES (1, ?, ?, 2, ?, 1, 'h69b.pdf', 0)", budget.kaisyocd, budget.kaikenen, mobunId);

        HMkkun stored = service.findHMkkunInfo(budget.kaisyocd, budget.ysntkecd, budget.kaikenen);
        stored.setYosanNo(1);
        YnhnYhuuUpdateRequest lower = request(stored);
        lower.getDeleteHYsnts().add(round(2));
        assertTrue(service.update(lower));
        assertEquals(0, count("H_MOYSNTBL", 2));
        assertEquals(0, count("H_MYNFITBL", 2));
    }
}
