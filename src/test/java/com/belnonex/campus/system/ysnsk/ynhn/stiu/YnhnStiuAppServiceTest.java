/*
 * Exercises YnhnStiuAppService on a purpose a1 that has X1 (two round-1 items, a round-0 item and
 * a file on item 1) and X2 (no items). Each of them has a round-1 H_MYSNSTBL row. sateiRequest
 * builds the same assessment query every time, so each read after an update shows what was stored.
 * The tests cover the purpose lists (by permission and with kana name), replacing X1's items, and
 * two refusals: a stale assessment row and a stale item, both of which leave the stored data as it
 * was.
 */
package com.belnonex.campus.system.ysnsk.ynhn.stiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HMysns;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHMocodListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.app.YnhnStiuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiRequest;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuSateiResponse;
import com.belnonex.campus.system.ysnsk.ynhn.stiu.bean.YnhnStiuUpdateRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 予算査定情報更新 (YnhnStiu): the purposes of a level, the assessment rows (budget applications with their items and
 * files) under a chosen purpose, and the update that replaces a row's items; a stale row is refused.
 */
public class YnhnStiuAppServiceTest {

    private YnhnStiuAppService service;

    private YnhnBudgetTestSupport budget;

    /**
     * Prefixed with the support object's kaisyocd; the "Q" code built in setUp is not kept in a
     * field.
     */
    private String a1;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69btest"));
        service = ApplicationServiceRegistry.getServiceObject(YnhnStiuAppService.class);
        budget = new YnhnBudgetTestSupport();
        a1 = "P" + budget.kaisyocd;
        // The "Q" purpose has no budget but is a second code at mokknrcd1, which the count of 2
        // from findHMocodList depends on.
        Long m1 = budget.mobun(a1, "事業1", "X1", "消耗品");
        Long m2 = budget.mobun(a1, "事業1", "X2", "旅費");
        budget.mobun("Q" + budget.kaisyocd, "事業2", "X1", "消耗品");
        budget.moysn(1, m1, 1, "項目1", 100);
        budget.moysn(1, m1, 2, "項目2", 50);
        // Round 0 holds 80 on item 1, which sateiRequest reads back as the previous round's budget
        // of X1.
        budget.moysn(0, m1, 1, "項目1", 80);
        // One assessment row each for X1 and X2 in round 1, which is why findSateiList returns two
        // rows even though X2 has no items.
        for (Long m : new Long[] {m1, m2}) {
            YnhnBudgetTestSupport.exec("INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, SHIMEFLG, KAKUTFLG, UPDATENO)"
                    + " VALUES (?, ?, ?, 1, '1', '0', 0)", budget.kaikenen, budget.kaisyocd, m);
        }
        // One file on m1's round-1 item 1, which later checks expect to stay attached after that
        // item is replaced.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYNFITBL (FILENO, KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, FILENAME, UPDATENO)"
                + " VALUES (1, ?, ?, 1, ?, 1, 'a.pdf', 0)", budget.kaisyocd, budget.kaikenen, m1);
    }

    /**
     * Builds a new request on each call: round 1 compared against round 0, rows at level mokknrcd2
     * under a1 at mokknrcd1.
     */
    private YnhnStiuSateiRequest sateiRequest() {
        YnhnStiuSateiRequest request = new YnhnStiuSateiRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setYosanNo(1);
        request.setZenkaiYosanNo(0);
        request.setMokknrcd(budget.mokknrcd2);
        List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();
        mocodList.add(new FindMobunIdMocod(budget.mokknrcd1, a1));
        request.setMocodList(mocodList);
        return request;
    }

    @Test
    public void assessmentRowsAreFoundAndTheirItemsReplaced() {
        YnhnStiuFindRequest find = new YnhnStiuFindRequest();
        find.setKaisyocd(budget.kaisyocd);
        find.setYsntkecd(budget.ysntkecd);
        assertTrue(service.isExsitYosanTaikei(find));

        FindHMocodListRequest codes = new FindHMocodListRequest();
        codes.setKaisyocd(budget.kaisyocd);
        codes.setYsntkecd(budget.ysntkecd);
        codes.setKaikenen(budget.kaikenen);
        codes.setMokknrcd(budget.mokknrcd1);
        assertEquals(2, service.findHMocodList(codes).size());

        List<YnhnStiuSateiResponse> rows = service.findSateiList(sateiRequest());
        assertEquals(2, rows.size());
        YnhnStiuSateiResponse x1 = rows.get(0);
        assertEquals("X1", x1.getMoktkicd());
        assertEquals("消耗品", x1.getMoknamC());
        assertEquals(2, x1.getMoysnList().size());
        // Item 1 carries the file seeded in setUp.
        assertEquals(1, x1.getMoysnList().get(0).getHmynfiList().size());
        assertEquals(0, new BigDecimal("80").compareTo(x1.getZenkaiYosanyen()));
        assertEquals(0, rows.get(1).getMoysnList().size());

        // 査定: X1 の項目を入れ替える（項目1の査定額を 90 に、項目2は削除）
        YnhnStiuUpdateRequest update = new YnhnStiuUpdateRequest();
        // Every current item of X1 is deleted, and then the same item-1 object, with its
        // assessment set to 90, is inserted again; item 2 is not inserted again, so it is gone.
        update.setDeleteMoysnInfoList(new ArrayList<YnhnStiuMoysnResponse>(x1.getMoysnList()));
        YnhnStiuMoysnResponse item = x1.getMoysnList().get(0);
        item.setSateiyen(new BigDecimal("90"));
        update.setInsertMoysnInfoList(Collections.singletonList(item));
        // Empty lists: this save changes no assessment rows.
        update.setDeleteMysnsList(new ArrayList<HMysns>());
        update.setInsertMysnsList(new ArrayList<HMysns>());
        assertTrue(service.updateSateiInfo(update));

        x1 = service.findSateiList(sateiRequest()).get(0);
        assertEquals(1, x1.getMoysnList().size());
        assertEquals(0, new BigDecimal("90").compareTo(x1.getMoysnList().get(0).getSateiyen()));
        // After the replacement, X1 keeps only item 1 at 90, and its file is still attached.
        assertEquals(1, x1.getMoysnList().get(0).getHmynfiList().size());

        // 古い行（更新番号が違う）の削除は排他エラー
        HMysns stale = new HMysns();
        stale.setRowid(x1.getRowid());
        // The row id is current but the update number is one ahead of the stored one, so the
        // delete is refused.
        stale.setUpdateno(x1.getUpdateno() + 1);
        update = new YnhnStiuUpdateRequest();
        update.setDeleteMysnsList(Collections.singletonList(stale));
        assertFalse(service.updateSateiInfo(update));
        // Both assessment rows are still there after the refusal.
        assertEquals(2, service.findSateiList(sateiRequest()).size());
    }

    /** 目的権限 the screen puts on the request: a code on a permission-bound level that no role of the user holds is left out. */
    @Test
    public void purposesWithoutThePermissionOfTheUsersRolesAreLeftOut() {
        // Role R9 holds a1 for the update operation under HENSEI; the "Q" code has no permission
        // row.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, OPERATKN, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, ?, 'R9', ?, 0)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen,
                KubunYsnsk.YOSANKENGEN_HENSEI.getValue(), budget.mokknrcd1, a1, KubunCommon.OPERATE_UPDATE.getValue());
        FindHMocodListRequest codes = new FindHMocodListRequest();
        codes.setKaisyocd(budget.kaisyocd);
        codes.setYsntkecd(budget.ysntkecd);
        codes.setKaikenen(budget.kaikenen);
        codes.setMokknrcd(budget.mokknrcd1);
        codes.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        codes.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        codes.setYakuwacdList(Collections.singletonList("R9"));
        // mokknrcd1 is permission-bound, so only a1 comes back.
        codes.setNotFreeMokknrcdList(Collections.singletonList(budget.mokknrcd1));
        List<HMocod> list = service.findHMocodList(codes);
        assertEquals(1, list.size());
        assertEquals(a1, list.get(0).getMoktkicd());
    }

    /** The purpose list shows each code's カナ name. */
    @Test
    public void purposesCarryTheirKanaName() {
        YnhnBudgetTestSupport.exec("UPDATE H_MOCODTBL SET MOKNAM_K = 'ｼｮｳﾓｳﾋﾝ' WHERE MOKKNRCD = ? AND KAIKENEN = ? AND MOKTKICD = ?",
                budget.mokknrcd1, budget.kaikenen, a1);
        FindHMocodListRequest codes = new FindHMocodListRequest();
        codes.setKaisyocd(budget.kaisyocd);
        codes.setYsntkecd(budget.ysntkecd);
        codes.setKaikenen(budget.kaikenen);
        codes.setMokknrcd(budget.mokknrcd1);
        // Filtering on a1 makes get(0) the row whose kana name was just set.
        codes.setMoktkicd(a1);
        assertEquals("ｼｮｳﾓｳﾋﾝ", service.findHMocodList(codes).get(0).getMoknamK());
    }

    @Test
    public void aSaveRefusedOnOneStaleItemKeepsTheOtherItems() {
        YnhnStiuSateiResponse x1 = service.findSateiList(sateiRequest()).get(0);
        // Read first, then item 2's update number is raised in the table, so the x1 held here is
        // stale for item 2 only.
        YnhnBudgetTestSupport.exec("UPDATE H_MOYSNTBL SET UPDATENO = UPDATENO + 1 WHERE KAISYOCD = ? AND YOSAN_NO = 1 AND YSKOMKNO = 2",
                budget.kaisyocd);
        YnhnStiuUpdateRequest update = new YnhnStiuUpdateRequest();
        update.setDeleteMoysnInfoList(new ArrayList<YnhnStiuMoysnResponse>(x1.getMoysnList()));
        assertFalse(service.updateSateiInfo(update));
        // 排他エラー: the screen keeps its input; item 1 and its file are still stored
        x1 = service.findSateiList(sateiRequest()).get(0);
        // Item 1 was current, yet it and its file remain: the refused save deleted nothing.
        assertEquals(2, x1.getMoysnList().size());
        assertEquals(1, x1.getMoysnList().get(0).getHmynfiList().size());
    }
}
