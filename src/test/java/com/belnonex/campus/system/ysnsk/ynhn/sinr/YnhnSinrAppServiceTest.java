/*
 * Exercises YnhnSinrAppService against rows seeded through YnhnBudgetTestSupport. setUp registers
 * a dummy user and builds three purposes: X1 and X2 under a1, and X1 under a2. It gives them
 * round-1 budget items and stores a code-table row that gives a1 a 収支 kind. The first test walks
 * the existence check, the break-level purpose list and the per-level budget rows under one
 * purpose. The second filters the purpose list by role permission. The third first saves a
 * transfer through YnhnRyuuAppService and then reads the transfer amounts back through the
 * inquiry.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HRmysn;
import com.belnonex.campus.domain.entity.HRsysn;
import com.belnonex.campus.domain.entity.HRyuyo;
import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.app.YnhnRyuuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuExtendsHMoysn;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinr.app.YnhnSinrAppService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 申請予算照会 (YnhnSinr): the purposes of the break level with their income/expense kind, and the budget below the
 * selected purpose by level with the budget items.
 */
public class YnhnSinrAppServiceTest {

    /**
     * Fetched from the registry in setUp, after the dummy user is registered.
     */
    private YnhnSinrAppService service;

    /**
     * A new support object is made for each test, and its code fields key both the seeded rows and
     * every request built below.
     */
    private YnhnBudgetTestSupport budget;

    /**
     * a1 and a2 differ only in their prefix, and the assertions expect a1 to be listed before a2.
     */
    private String a1;
    private String a2;

    @Before
    public void setUp() {
        // Registered before the service is fetched or called, so every call in the tests runs with
        // this user in place.
        UserManager.registerGlobal(new DummyUser("h69btest"));
        service = ApplicationServiceRegistry.getServiceObject(YnhnSinrAppService.class);
        budget = new YnhnBudgetTestSupport();
        a1 = "P" + budget.kaisyocd;
        a2 = "Q" + budget.kaisyocd;
        // mobun returns the id of the new purpose record, which moysn then takes as its key; X1
        // exists under both a1 and a2, which is why the level-2 break finds three pairs.
        Long m1 = budget.mobun(a1, "事業1", "X1", "消耗品");
        Long m2 = budget.mobun(a1, "事業1", "X2", "旅費");
        Long m3 = budget.mobun(a2, "事業2", "X1", "消耗品");
        // Round 1 budget: m1 holds items 1 and 2 (100 + 50 = 150), m2 holds one item of 30 and m3
        // one item of 7.
        budget.moysn(1, m1, 1, "項目1", 100);
        budget.moysn(1, m1, 2, "項目2", 50);
        budget.moysn(1, m2, 1, "項目1", 30);
        budget.moysn(1, m3, 1, "項目1", 7);
        // 目的収支コード: 第1段の a1 は支出
        YnhnBudgetTestSupport.exec("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CDKAN_01, UPDATENO) VALUES ('HJ520', ?, ?, '2', 0)",
                a1, "事業1");
    }

    @Test
    public void purposesOfTheBreakLevelAndTheBudgetBelowOne() {
        // The key built from the support object's own codes exists, and swapping in the unseeded
        // ysnsyocd "ZZ" makes the same lookup answer false.
        HYsntkKey key = new HYsntkKey();
        key.setKaisyocd(budget.kaisyocd);
        key.setYsntkecd(budget.ysntkecd);
        key.setYsnsyocd(budget.ysnsyocd);
        assertTrue(service.isExistsHYsntk(key));
        key.setYsnsyocd("ZZ");
        assertFalse(service.isExistsHYsntk(key));

        FindMoktekRequest find = new FindMoktekRequest();
        find.setKaisyocd(budget.kaisyocd);
        find.setYsntkecd(budget.ysntkecd);
        find.setKaikenen(budget.kaikenen);
        find.setYsnsyocd(budget.ysnsyocd);
        // Breaking at level 1 gives one row per distinct first-level code, which is a1 and a2, so
        // 2 rows.
        find.setBreakYstlvlno(1);
        find.setSyushiYstlvlno(1);
        List<FindMoktekResponse> purposes = service.findMoktkList(find);
        assertEquals(2, purposes.size());
        assertEquals(a1, purposes.get(0).getBreakMoklvcd());
        assertEquals("事業1", purposes.get(0).getBreakMoklvnam());
        // a1 gets "2" from the code-table row inserted in setUp; a2 has no such row, so its kind
        // is null.
        assertEquals("2", purposes.get(0).getSyushikn());
        assertEquals(a2, purposes.get(1).getBreakMoklvcd());
        assertNull(purposes.get(1).getSyushikn());

        // 第2段のブレーク: 目的の組ごと
        find.setBreakYstlvlno(2);
        // At level 2 each distinct pair is a row: (a1, X1), (a1, X2) and (a2, X1), which gives 3.
        assertEquals(3, service.findMoktkList(find).size());

        FindMoktekYosanRequest detail = new FindMoktekYosanRequest();
        detail.setKaisyocd(budget.kaisyocd);
        detail.setYsntkecd(budget.ysntkecd);
        detail.setKaikenen(budget.kaikenen);
        detail.setYsnsyocd(budget.ysnsyocd);
        detail.setYosanNo(1);
        detail.setKaisonum(2);
        detail.setBreakYstlvlno(1);
        detail.setSyushiYstlvlno(1);
        // The kind must match a1's "2" for any rows to come back; output TRUE adds the budget item
        // rows under each purpose.
        detail.setSyushikn("2");
        detail.setOutput(Boolean.TRUE);
        // Selects purpose a1 at the first level (mokknrcd1), so only X1 and X2 appear below it and
        // a2's X1 is excluded.
        FindMobunIdMocod mocod = new FindMobunIdMocod();
        mocod.setMokknrcd(budget.mokknrcd1);
        mocod.setMoktkicd(a1);
        detail.setMocodList(Collections.singletonList(mocod));
        // Purpose rows carry their level number and a summed budget, and item rows carry a null
        // level.
        List<FindMoktekYosanResponse> rows = service.findMoysnList(detail);
        // X1 (level 2), its two items, X2 (level 2), its item
        assertEquals(5, rows.size());
        assertEquals("X1", rows.get(0).getMoktkicd());
        assertEquals(Integer.valueOf(2), rows.get(0).getYstlvlno());
        // X1's budget is the sum of its two items: 100 + 50 = 150.
        assertEquals(0, new BigDecimal("150").compareTo(rows.get(0).getYosanyen()));
        assertNull(rows.get(1).getYstlvlno());
        assertEquals("項目1", rows.get(1).getMoknamC());
        assertEquals("X2", rows.get(3).getMoktkicd());
        // rows[3] is X2, which follows X1's row and X1's two item rows; its 30 comes from its
        // single item.
        assertEquals(0, new BigDecimal("30").compareTo(rows.get(3).getSinseyen()));

        // 予算項目を出力しない場合は目的の行だけ、収入の目的は該当なし
        detail.setOutput(Boolean.FALSE);
        // Without item rows only the two purpose rows, X1 and X2, remain.
        assertEquals(2, service.findMoysnList(detail).size());
        detail.setSyushikn("1");
        // Kind "1" does not match a1's stored "2", so nothing is returned.
        assertEquals(0, service.findMoysnList(detail).size());

        // no break level: the rows start at the first level
        detail.setSyushikn("2");
        // With break level 0 and no purpose selected, the rows start at the first level, where a1
        // comes first.
        detail.setBreakYstlvlno(0);
        detail.setMocodList(Collections.<FindMobunIdMocod>emptyList());
        rows = service.findMoysnList(detail);
        assertEquals(Integer.valueOf(1), rows.get(0).getYstlvlno());
        assertEquals(a1, rows.get(0).getMoktkicd());
    }

    /** the search lists only the purposes on whose permission-bound levels a role of the user holds the code */
    @Test
    public void purposesWithoutThePermissionOfTheUsersRolesAreLeftOut() {
        // Gives role R9 the code a1 at mokknrcd1 under HENSEI; a2 has no permission row.
        YnhnBudgetTestSupport.exec("INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, ?, 'R9', 0)", budget.kaisyocd, budget.ysntkecd, budget.kaikenen,
                KubunYsnsk.YOSANKENGEN_HENSEI.getValue(), budget.mokknrcd1, a1);
        FindMoktekRequest find = new FindMoktekRequest();
        find.setKaisyocd(budget.kaisyocd);
        find.setYsntkecd(budget.ysntkecd);
        find.setKaikenen(budget.kaikenen);
        find.setYsnsyocd(budget.ysnsyocd);
        find.setBreakYstlvlno(1);
        find.setSyushiYstlvlno(1);
        find.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        find.setYakuwacdList(Arrays.asList("R9"));
        // Listing mokknrcd1 as not free makes that level permission-bound, so only codes that R9
        // holds (a1) survive and a2 is dropped.
        find.setNotFreeMokknrcdList(Arrays.asList(budget.mokknrcd1));
        List<FindMoktekResponse> purposes = service.findMoktkList(find);
        assertEquals(1, purposes.size());
        assertEquals(a1, purposes.get(0).getBreakMoklvcd());
    }

    /** after a transfer (流用, YnhnRyuu) the giving purpose shows the amount as a negative 流用額 beside its lowered budget */
    @Test
    public void transferShowsNegativeOnTheGivingPurpose() {
        // A second, separate support object: every code in this test comes from b, not from the
        // rows setUp made.
        YnhnBudgetTestSupport b = new YnhnBudgetTestSupport();
        b.nullBook();
        // Two purposes under "01" with one item each: saki (21) has 1100 and moto (22) has 5000.
        Long saki = b.mobun("01", "教育", "21", "備品費");
        Long moto = b.mobun("01", "教育", "22", "消耗品費");
        b.moysn(1, saki, 1, "予算", 1100);
        b.moysn(1, moto, 1, "予算", 5000);
        YnhnRyuuAppService ryuu = ApplicationServiceRegistry.getServiceObject(YnhnRyuuAppService.class);
        YnhnRyuuMoysnResponse[] found = new YnhnRyuuMoysnResponse[2];
        String[] codes = {"21", "22"};
        // One lookup per code at level mokknrcd2. found[0] is 21 and found[1] is 22, and each
        // lookup expects at least one row.
        for (int i = 0; i < 2; i++) {
            YnhnRyuuRequest find = new YnhnRyuuRequest();
            find.setKaisyocd(b.kaisyocd);
            find.setYsntkecd(b.ysntkecd);
            find.setKaikenen(b.kaikenen);
            find.setYosanNo(1);
            FindMobunIdMocod mocod = new FindMobunIdMocod();
            mocod.setMokknrcd(b.mokknrcd2);
            mocod.setMoktkicd(codes[i]);
            find.setMocodList(new ArrayList<FindMobunIdMocod>(Arrays.asList(mocod)));
            found[i] = ryuu.findYnhnRyuuMoysnList(find).get(0);
        }
        // The header and both detail rows below share this one id.
        Integer ryuyouid = ryuu.findRyuyouid();
        YnhnRyuuUpdateRequest update = new YnhnRyuuUpdateRequest();
        HRyuyo hryuyo = new HRyuyo();
        hryuyo.setRyuyouid(ryuyouid);
        hryuyo.setKaisyocd(b.kaisyocd);
        hryuyo.setKaikenen(b.kaikenen);
        hryuyo.setYosanNo(1);
        hryuyo.setRyuriyuu("備品購入");
        update.setHryuyo(hryuyo);
        // Detail on found[0] (code 21), item 1, for 200; the HRmysn below takes the same 200 from
        // found[1] (code 22).
        HRsysn hrsysn = new HRsysn();
        hrsysn.setRyuyouid(ryuyouid);
        hrsysn.setRyuyosno(1);
        hrsysn.setMobunId(found[0].getMobunId());
        hrsysn.setYskomkno(1);
        hrsysn.setRyuyoyen(new BigDecimal(200));
        update.setHrsysnList(Arrays.asList(hrsysn));
        HRmysn hrmysn = new HRmysn();
        hrmysn.setRyuyouid(ryuyouid);
        hrmysn.setRyuyomno(1);
        hrmysn.setMobunId(found[1].getMobunId());
        hrmysn.setYskomkno(1);
        hrmysn.setRyuyoyen(new BigDecimal(200));
        update.setHrmysnList(Arrays.asList(hrmysn));
        // The caller adjusts the stored budgets itself: 21 becomes 1100 + 200 = 1300 and 22
        // becomes 5000 − 200 = 4800. Both rows are sent with the update.
        YnhnRyuuExtendsHMoysn toRow = found[0].getHmoysnList().get(0);
        toRow.setYosanyen(toRow.getYosanyen().add(new BigDecimal(200)));
        YnhnRyuuExtendsHMoysn fromRow = found[1].getHmoysnList().get(0);
        fromRow.setYosanyen(fromRow.getYosanyen().subtract(new BigDecimal(200)));
        update.setHmoysnList(Arrays.<HMoysn>asList(toRow, fromRow));
        assertTrue(ryuu.updateYnhnRyuu(update));

        FindMoktekYosanRequest detail = new FindMoktekYosanRequest();
        detail.setKaisyocd(b.kaisyocd);
        detail.setYsntkecd(b.ysntkecd);
        detail.setKaikenen(b.kaikenen);
        detail.setYsnsyocd(b.ysnsyocd);
        detail.setYosanNo(1);
        detail.setKaisonum(2);
        detail.setBreakYstlvlno(1);
        // Purpose rows only, broken at level 1 under "01", so the two rows are 21 and 22.
        detail.setOutput(Boolean.FALSE);
        FindMobunIdMocod mocod = new FindMobunIdMocod();
        mocod.setMokknrcd(b.mokknrcd1);
        mocod.setMoktkicd("01");
        detail.setMocodList(Collections.singletonList(mocod));
        List<FindMoktekYosanResponse> rows = service.findMoysnList(detail);
        assertEquals(2, rows.size());
        assertEquals("21", rows.get(0).getMoktkicd());
        assertEquals(0, new BigDecimal(200).compareTo(rows.get(0).getRyuyoyen()));
        assertEquals("22", rows.get(1).getMoktkicd());
        // The giving purpose shows −200 next to its budget lowered to 4800, while the receiving
        // one shows +200.
        assertEquals(0, new BigDecimal(-200).compareTo(rows.get(1).getRyuyoyen()));
        assertEquals(0, new BigDecimal(4800).compareTo(rows.get(1).getYosanyen()));
    }
}
