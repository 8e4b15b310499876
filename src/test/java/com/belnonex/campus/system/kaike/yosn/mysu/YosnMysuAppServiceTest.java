/*
 * Tests purpose budget entry (YosnMysu) on a budget structure built by YnhnBudgetTestSupport: two
 * upper codes, a1 and one with prefix Q, and under a1 the lower codes X1 and X2. The only stored
 * budget row is 100 under X1. findHMocodList lists the upper codes, and rows() lists the lower
 * rows under a1, including rows not stored yet. update() takes rows to change, each carrying the
 * update number read, and rows to create, and returns false when it refuses. After a refused
 * update every test reads the rows again to check that no amount was saved.
 */
package com.belnonex.campus.system.kaike.yosn.mysu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.yosn.mysu.app.YosnMysuAppService;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnResponse;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.YnhnBudgetTestSupport;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 目的別予算入力 (YosnMysu): the codes of the upper level under the condition, the budget rows of the bottom level
 * under a chosen code, and the update that adds new rows and changes amounts; a stale row is refused.
 */
public class YosnMysuAppServiceTest {

    /**
     * The YosnMysu service, looked up after the user with the default settings is registered.
     */
    private YosnMysuAppService service;

    /**
     * Holds the seeded company, year, budget kind and level codes that every request here uses.
     */
    private YnhnBudgetTestSupport budget;

    /**
     * The upper code that rows() narrows to and that the first test expects first.
     */
    private String a1;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w5btest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(YosnMysuAppService.class);
        budget = new YnhnBudgetTestSupport();
        a1 = "P" + budget.kaisyocd;
        // X1 under a1 keeps its id m1 so a budget row can be stored for it; X2 gets none, and the
        // Q code has its own X1.
        Long m1 = budget.mobun(a1, "事業1", "X1", "消耗品");
        budget.mobun(a1, "事業1", "X2", "旅費");
        budget.mobun("Q" + budget.kaisyocd, "事業2", "X1", "消耗品");
        budget.moysn(1, m1, 0, "", 100);
    }

    /**
     * Lower level mokknrcd2 under a1 only, for budget number 1; returns X1 then X2.
     */
    private List<YosnMysuMoysnResponse> rows() {
        YosnMysuMoysnRequest request = new YosnMysuMoysnRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setTaisyoYosanNo(1);
        request.setMokknrcd(budget.mokknrcd2);
        request.getMocodList().add(new FindMobunIdMocod(budget.mokknrcd1, a1));
        return service.findMosynResponseList(request);
    }

    @Test
    public void codesAreListedAndBudgetsAddedAndUpdated() {
        YosnMysuRequest find = new YosnMysuRequest();
        find.setKaisyocd(budget.kaisyocd);
        find.setYsntkecd(budget.ysntkecd);
        find.setKaikenen(budget.kaikenen);
        find.setMokknrcd(budget.mokknrcd1);
        List<HMocod> codes = service.findHMocodList(find);
        // Two upper codes: a1 and the Q code.
        assertEquals(2, codes.size());
        assertEquals(a1, codes.get(0).getMoktkicd());

        List<YosnMysuMoysnResponse> rows = rows();
        assertEquals(2, rows.size());
        YosnMysuMoysnResponse x1 = rows.get(0);
        YosnMysuMoysnResponse x2 = rows.get(1);
        // compareTo is used because BigDecimal.equals also compares scale.
        assertEquals(0, new BigDecimal("100").compareTo(x1.getYosanyen()));
        // X2 has no stored row yet, so it has no row id and is saved through the create list.
        assertNull(x2.getRowid());

        HMoysn changed = new HMoysn();
        changed.setYosanyen(new BigDecimal("150"));
        // The update number read with the row, against which update() checks that no one changed
        // it meanwhile.
        changed.setUpdateno(x1.getUpdateno());
        changed.setRowid(x1.getRowid());
        // A new row for X2 with budget number 1, item number 0 and an empty item name, the same
        // key fields created() fills.
        HMoysn created = new HMoysn();
        created.setKaisyocd(budget.kaisyocd);
        created.setKaikenen(budget.kaikenen);
        created.setYosanNo(1);
        created.setMobunId(x2.getMobunId());
        created.setYskomkno(0);
        created.setYsnkomok("");
        created.setSinseyen(BigDecimal.ZERO);
        created.setSateiyen(BigDecimal.ZERO);
        created.setYosanyen(new BigDecimal("70"));
        YosnMysuUpdateRequest update = new YosnMysuUpdateRequest();
        update.setUpdateList(Collections.singletonList(changed));
        update.setCreateList(Collections.singletonList(created));
        assertTrue(service.update(update));

        rows = rows();
        assertEquals(0, new BigDecimal("150").compareTo(rows.get(0).getYosanyen()));
        assertEquals(0, new BigDecimal("70").compareTo(rows.get(1).getYosanyen()));

        // 他で更新済みの行（更新番号が古い）は排他エラー、先に送った行も保存しない
        HMoysn fresh = new HMoysn();
        fresh.setYosanyen(new BigDecimal("80"));
        // This one carries X2's current update number, but changed still holds X1's number from
        // before the first update, so the batch holds a stale row.
        fresh.setUpdateno(rows.get(1).getUpdateno());
        fresh.setRowid(rows.get(1).getRowid());
        update = new YosnMysuUpdateRequest();
        update.setUpdateList(Arrays.asList(fresh, changed));
        assertFalse(service.update(update));
        assertEquals(0, new BigDecimal("150").compareTo(rows().get(0).getYosanyen()));
        assertEquals(0, new BigDecimal("70").compareTo(rows().get(1).getYosanyen()));
    }

    /** A budget row that another user registered after this screen read none is refused, not a key violation. */
    @Test
    public void rowRegisteredMeanwhileIsRefused() {
        // X2's lower code has no stored row here, so the first create succeeds.
        Long mobunId = rows().get(1).getMobunId();
        YosnMysuUpdateRequest update = new YosnMysuUpdateRequest();
        update.setCreateList(Collections.singletonList(created(mobunId, "70")));
        assertTrue(service.update(update));
        // Same key again, as if read before the first save; the update is refused and X2 keeps 70.
        update.setCreateList(Collections.singletonList(created(mobunId, "90")));
        assertFalse(service.update(update));
        assertEquals(0, new BigDecimal("70").compareTo(rows().get(1).getYosanyen()));
    }

    /** With the department permission check on, a 部門 level lists only the departments the user's roles hold. */
    @Test
    public void departmentsKeepToTheRoleAuthority() {
        // A user with the department check switched on through bmnkgskn and role R1, registered
        // before the service calls.
        KikanUser user = new KikanUser("w5btest");
        user.setKinounam("YosnMysu");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "bmnkgskn", KubunHojin.SETTEIKN_YES.getValue());
        user.setYakuwacdList(Arrays.asList("R1"));
        UserManager.registerGlobal(user);
        // Grants role R1 update on department code X2 only, for system KK.
        YnhnBudgetTestSupport.exec("INSERT INTO H_KYWKGTBL (KAISYOCD, YAKUWACD, CODSBTKN, CODE_CD, OPERATKN, SYSTEMKN, UPDATENO)"
                + " VALUES (?, 'R1', ?, 'X2', ?, ?, 0)", budget.kaisyocd, KubunHojin.CODSBTKN_BUMON.getValue(),
                KubunCommon.OPERATE_UPDATE.getValue(), KubunCommon.SYSTEM_KK.getValue());
        FindHMocodListRequest find = new FindHMocodListRequest();
        find.setKaisyocd(budget.kaisyocd);
        find.setYsntkecd(budget.ysntkecd);
        find.setKaikenen(budget.kaikenen);
        find.setMokknrcd(budget.mokknrcd2);
        find.setMokknrkn(KubunHojin.MOKKNRKN_BUMON.getValue());
        List<HMocod> codes = service.findHMocodList(find);
        // X1 exists at this level but R1 holds no grant for it, so only X2 is listed.
        assertEquals(1, codes.size());
        assertEquals("X2", codes.get(0).getMoktkicd());

        YosnMysuMoysnRequest request = new YosnMysuMoysnRequest();
        request.setKaisyocd(budget.kaisyocd);
        request.setYsntkecd(budget.ysntkecd);
        request.setKaikenen(budget.kaikenen);
        request.setTaisyoYosanNo(1);
        request.setMokknrcd(budget.mokknrcd2);
        request.setMokknrkn(KubunHojin.MOKKNRKN_BUMON.getValue());
        request.getMocodList().add(new FindMobunIdMocod(budget.mokknrcd1, a1));
        List<YosnMysuMoysnResponse> rows = service.findMosynResponseList(request);
        // Under a1 the same check leaves only X2's row, where the first test gets two.
        assertEquals(1, rows.size());
        assertEquals("X2", rows.get(0).getMoktkicd());
    }

    /**
     * A new budget row with budget number 1, item number 0 and an empty item name for the given
     * code; amounts other than the budget are left unset.
     */
    private HMoysn created(Long mobunId, String yosanyen) {
        HMoysn created = new HMoysn();
        created.setKaisyocd(budget.kaisyocd);
        created.setKaikenen(budget.kaikenen);
        created.setYosanNo(1);
        created.setMobunId(mobunId);
        created.setYskomkno(0);
        created.setYsnkomok("");
        created.setYosanyen(new BigDecimal(yosanyen));
        return created;
    }
}
