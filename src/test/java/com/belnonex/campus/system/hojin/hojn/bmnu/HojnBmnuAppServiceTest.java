/*
 * Exercises HojnBmnuAppService, which keeps a department per fiscal year for company "01", through
 * the same calls as its screen. Update requests carry lists of department years to create, update
 * and delete, plus lists of department rights (HKywkg), and a refused request returns false with
 * nothing applied. Searches show the latest year, while findHBumonList returns every year of a
 * department. HBumonUtil is checked for renamed departments and for rights granted per system.
 * Department codes come from TestIds with a letter prefix for each test.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.hojin.hojn.bmnu.app.HojnBmnuAppService;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuBumonResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuRequest;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuResponse;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuUpdateRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 部門マスタメンテナンス: a department kept for two fiscal years is registered, found (search shows the
 * latest year), changed and deleted as the screen does; deleting it again is refused.
 */
public class HojnBmnuAppServiceTest {

    @Before
    public void setUp() {
        // A dummy user is registered before each test; two tests copy its environment into a
        // KikanUser.
        UserManager.registerGlobal(new DummyUser("h95atest"));
    }

    /**
     * Builds a department of company "01" for one fiscal year; it is stored only when sent in an
     * update.
     */
    private static HBumon bumon(String bumoncd, int kaikenen, String name) {
        HBumon b = new HBumon();
        b.setKaisyocd("01");
        b.setKaikenen(kaikenen);
        b.setBumoncd(bumoncd);
        b.setBmnnamC(name);
        return b;
    }

    /**
     * Each request gets its own empty rights lists, which the rights test adds to.
     */
    private static HojnBmnuUpdateRequest request() {
        HojnBmnuUpdateRequest r = new HojnBmnuUpdateRequest();
        r.setCreateHKywkgList(new ArrayList<HKywkg>());
        r.setUpdateHKywkgList(new ArrayList<HKywkg>());
        r.setDeleteHKywkgList(new ArrayList<HKywkg>());
        return r;
    }

    @Test
    public void departmentIsRegisteredFoundChangedAndDeleted() {
        HojnBmnuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class);
        String bumoncd = "B" + TestIds.unique(0, 100000, 1);
        // The fresh code has no department yet.
        assertFalse(service.hasHBumon("01", bumoncd));

        HojnBmnuUpdateRequest create = request();
        create.getCreateHBumonList().add(bumon(bumoncd, 2025, "旧総務部"));
        create.getCreateHBumonList().add(bumon(bumoncd, 2026, "総務部"));
        // One request creates both fiscal years of the department.
        assertTrue(service.update(create));
        assertTrue(service.hasHBumon("01", bumoncd));

        HojnBmnuRequest find = new HojnBmnuRequest();
        find.setBumoncd(bumoncd);
        find.setFirstResult(0);
        find.setMaxResults(100);
        List<HojnBmnuResponse> found = service.findSearchList(find);
        assertEquals(1, found.size());
        assertEquals("総務部", found.get(0).getBmnnamC());
        // The search row shows the 2026 name and year, the latest of the two.
        assertEquals(Integer.valueOf(2026), found.get(0).getKaikenen());

        List<HojnBmnuBumonResponse> years = service.findHBumonList("01", bumoncd);
        assertEquals(2, years.size());
        // The years come back oldest first, so index 1 is 2026.
        HojnBmnuBumonResponse latest = years.get(1);
        latest.setBmnnamC("総務人事部");
        HojnBmnuUpdateRequest update = request();
        update.getUpdateHBumonList().add(latest);
        // One request renames 2026 and deletes 2025.
        update.getDeleteHBumonList().add(years.get(0));
        assertTrue(service.update(update));
        years = service.findHBumonList("01", bumoncd);
        assertEquals(1, years.size());
        // Only the renamed 2026 year remains.
        assertEquals("総務人事部", years.get(0).getBmnnamC());

        // delete removes every year of the department for the company.
        assertTrue(service.delete("01", bumoncd));
        assertFalse(service.hasHBumon("01", bumoncd));
        // Nothing is left to delete, so the second call returns false.
        assertFalse(service.delete("01", bumoncd));
    }

    /** 排他エラー(false)の保存は、先に処理した年度の削除も残さない。 */
    @Test
    public void staleSaveLeavesEveryYear() {
        HojnBmnuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class);
        String bumoncd = "S" + TestIds.unique(0, 100000, 1);
        HojnBmnuUpdateRequest create = request();
        create.getCreateHBumonList().add(bumon(bumoncd, 2025, "旧総務部"));
        create.getCreateHBumonList().add(bumon(bumoncd, 2026, "総務部"));
        assertTrue(service.update(create));
        // years keeps the update numbers as first read.
        List<HojnBmnuBumonResponse> years = service.findHBumonList("01", bumoncd);
        HojnBmnuUpdateRequest other = request();
        // A second read is saved unchanged, which moves the stored update number of 2026 past the
        // one held in years.
        other.getUpdateHBumonList().add(service.findHBumonList("01", bumoncd).get(1));
        assertTrue(service.update(other));

        HojnBmnuUpdateRequest stale = request();
        stale.getDeleteHBumonList().add(years.get(0));
        stale.getUpdateHBumonList().add(years.get(1));
        // The 2025 delete is current but the 2026 update is stale, so the whole request is
        // refused.
        assertFalse(service.update(stale));
        // Both years remain; the 2025 delete was not kept.
        assertEquals(2, service.findHBumonList("01", bumoncd).size());
    }

    /** 他の画面が先に登録した部門・年度の登録は排他エラー(false)となり、先の登録が残る。 */
    @Test
    public void departmentAnotherUserRegisteredMeanwhileIsRefused() {
        HojnBmnuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class);
        String bumoncd = "D" + TestIds.unique(0, 100000, 1);
        HojnBmnuUpdateRequest first = request();
        first.getCreateHBumonList().add(bumon(bumoncd, 2026, "総務部"));
        assertTrue(service.update(first));
        HojnBmnuUpdateRequest second = request();
        second.getCreateHBumonList().add(bumon(bumoncd, 2026, "経理部"));
        // The same department and year already exist, so this create is refused.
        assertFalse(service.update(second));
        // The first name stays unchanged.
        assertEquals("総務部", service.findHBumonList("01", bumoncd).get(0).getBmnnamC());
    }

    /** The slip and budget screens name the department by HBumonUtil: a renamed department shows its new name. */
    @Test
    public void renamedDepartmentIsShownUnderItsNewName() {
        KikanUser user = new KikanUser("h95atest");
        // The KikanUser copies the environment of the user registered in setUp.
        user.setEnv(UserManager.get().getEnv());
        UserManager.registerGlobal(user);
        HojnBmnuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class);
        String bumoncd = "R" + TestIds.unique(200000, 100000, 1);
        String no = KubunHojin.SETTEIKN_NO.getValue();
        String kk = KubunCommon.SYSTEM_KK.getValue();
        HojnBmnuUpdateRequest create = request();
        create.getCreateHBumonList().add(bumon(bumoncd, 2026, "旧部門"));
        assertTrue(service.update(create));
        // SETTEIKN_NO and SYSTEM_KK are passed for the name lookup as the slip and budget screens
        // pass them.
        assertEquals("旧部門", HBumonUtil.getBmnnamC("01", 2026, bumoncd, no, kk));

        HojnBmnuBumonResponse stored = service.findHBumonList("01", bumoncd).get(0);
        stored.setBmnnamC("新部門");
        HojnBmnuUpdateRequest update = request();
        update.getUpdateHBumonList().add(stored);
        assertTrue(service.update(update));
        // The lookup returns the new name right after the update.
        assertEquals("新部門", HBumonUtil.getBmnnamC("01", 2026, bumoncd, no, kk));
    }

    /** A role granted a department on this screen (its system, 会計) does not get it in 管財's department list. */
    @Test
    public void departmentRightOfOneSystemIsNotGrantedInAnother() {
        String id = String.valueOf(TestIds.unique(300000, 100000, 1));
        KikanUser user = new KikanUser("h95atest");
        user.setEnv(UserManager.get().getEnv());
        // The user holds only the role the right is granted to, and its function is this screen.
        user.setYakuwacdList(Arrays.asList("R" + id));
        user.setKinounam("HojnBmnu");
        UserManager.registerGlobal(user);
        HojnBmnuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class);
        String bumoncd = "K" + id;
        HKywkg right = new HKywkg();
        // The right belongs to system KK (会計), for department codes of company "01", with update
        // operation.
        right.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        right.setCodsbtkn(KubunHojin.CODSBTKN_BUMON.getValue());
        right.setKaisyocd("01");
        right.setCodeCd(bumoncd);
        right.setYakuwacd("R" + id);
        right.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        HojnBmnuUpdateRequest create = request();
        create.getCreateHBumonList().add(bumon(bumoncd, 2026, "会計部門"));
        create.getCreateHKywkgList().add(right);
        // The department and its right are created in one request.
        assertTrue(service.update(create));

        String yes = KubunHojin.SETTEIKN_YES.getValue();
        // With SETTEIKN_YES the list is limited by rights; under system KZ (管財) the role has none,
        // so the list is empty.
        assertEquals(0, HBumonUtil.getHBumonList("01", 2026, yes, KubunCommon.SYSTEM_KZ.getValue()).size());
        // Clears the per-thread cache between the two lookups, so the KK lookup is read afresh and
        // not answered from what the KZ lookup stored.
        ThreadLocalCacheManager.clearCache();
        // Under system KK the same role does get the department.
        assertEquals(bumoncd, HBumonUtil.getHBumonList("01", 2026, yes, KubunCommon.SYSTEM_KK.getValue()).get(0).getBumoncd());
    }
}
