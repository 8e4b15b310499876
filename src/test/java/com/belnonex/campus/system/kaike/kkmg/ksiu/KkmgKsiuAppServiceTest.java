/*
 * Exercises KkmgKsiuAppService on the 記載科目 of one statement, S1, under a fresh company code per
 * test. Subjects are built by the kikmk helper, and group, order and borrowing rows take the
 * subject's key through copyKey. Everything goes in one update request, and the find response must
 * return the subjects in tree order, with groups and borrowings gathered per 部計 code. Stale
 * updates must leave every row of the request unsaved. One test builds the new-statement dialog
 * without running its constructor, to count the kinds its combo offers.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HJnkmk;
import com.belnonex.campus.domain.entity.HKarik;
import com.belnonex.campus.domain.entity.HKigrp;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuRequest;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuNewDialog;
import com.belnonex.campus.system.kaike.kkmg.ksiu.app.KkmgKsiuAppService;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuFindResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuHKikmkRelatedResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuUpdateRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * KkmgKsiu: a statement's subjects are registered with their groups, links and settings, read back as the
 * screen's tree, refused on a stale update, and deleted as a whole.
 */
public class KkmgKsiuAppServiceTest {

    /**
     * Looked up again in setUp before each test.
     */
    private KkmgKsiuAppService service;

    /**
     * A new value per test, since setUp runs before each one.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("ksiutest"));
        service = ApplicationServiceRegistry.getServiceObject(KkmgKsiuAppService.class);
        kaisyocd = "Q" + TestIds.unique(0, 100000, 1);
    }

    @Test
    public void registerFindUpdateAndDelete() {
        // Level 1 with 部計 * is the statement's top row; the level 2 child under 部計 1 carries the
        // group, order and borrowing rows.
        HKikmk root = kikmk("*", "*", 1, "ROOT");
        HKikmk child = kikmk("1", "*", 2, "CHILD");
        KkmgKsiuUpdateRequest create = new KkmgKsiuUpdateRequest();
        create.setCreateHKikmkList(Arrays.asList(root, child));
        HKigrp hkigrp = new HKigrp();
        copyKey(hkigrp, child);
        hkigrp.setKsigrpcd("G1");
        hkigrp.setStrksgkn("1");
        create.setCreateHKigrpList(Arrays.asList(hkigrp));
        HJnkmk hjnkmk = new HJnkmk();
        copyKey(hjnkmk, child);
        hjnkmk.setJunbkecd("1");
        hjnkmk.setJunskecd("*");
        create.setCreateHJnkmkList(Arrays.asList(hjnkmk));
        HKarik hkarik = new HKarik();
        copyKey(hkarik, child);
        hkarik.setKriirecd("R1");
        hkarik.setKriiryen(new BigDecimal("1000"));
        create.setCreateHKarikList(Arrays.asList(hkarik));
        // The create holds subjects, group, order row and borrowing together, and true means all
        // were stored.
        assertTrue(service.update(create));
        assertTrue(service.existHKikmk(kaisyocd, "S1"));
        // Only statement S1 exists for this company, so S2 reports false.
        assertFalse(service.existHKikmk(kaisyocd, "S2"));

        // the search list shows the statement's top row
        HojnKsiuRequest request = new HojnKsiuRequest();
        request.setKaisyocd(kaisyocd);
        // Two subjects are stored, but the search lists one row for the statement.
        assertEquals(1, service.findHKikmkList(request).size());

        KkmgKsiuFindResponse found = service.find(kaisyocd, "S1");
        // The find returns the subjects in tree order, so entry 0 is ROOT and entry 1 is CHILD.
        assertEquals(2, found.getHkikmkRelatedResponseList().size());
        KkmgKsiuHKikmkRelatedResponse first = found.getHkikmkRelatedResponseList().get(0);
        assertEquals("ROOT", first.getHkikmk().getKsinamC());
        // ROOT was given no order row, so its entry has none.
        assertNull(first.getHjnkmk());
        KkmgKsiuHKikmkRelatedResponse second = found.getHkikmkRelatedResponseList().get(1);
        assertNotNull(second.getHkikmk().getRowid());
        assertEquals("1", second.getHjnkmk().getJunbkecd());
        assertNotNull(second.getHjnkmk().getRowid());
        assertEquals(1, found.getKigrpGroupResponseList().size());
        // Groups are gathered under the 部計 code of their subject, 1 here.
        assertEquals("1", found.getKigrpGroupResponseList().get(0).getBukeiCd());
        assertEquals("G1", found.getKigrpGroupResponseList().get(0).getKigrpList().get(0).getKsigrpcd());
        assertEquals("R1", found.getKarikGroupResponseList().get(0).getKarikList().get(0).getKriirecd());

        // an update with a stale update number is refused; the fresh row sent with it is not kept
        HKikmk fresh = first.getHkikmk();
        fresh.setKsinamC("CHANGED");
        HKikmk stale = second.getHkikmk();
        stale.setKsinamC("CHANGED");
        // With stored number n, n+5 fails the check for CHILD, and the whole list is refused.
        stale.setUpdateno(stale.getUpdateno() + 5);
        KkmgKsiuUpdateRequest update = new KkmgKsiuUpdateRequest();
        update.setUpdateHKikmkList(Arrays.asList(fresh, stale));
        assertFalse(service.update(update));
        // ROOT still has its old name, although its own update number was current.
        assertEquals("ROOT", service.find(kaisyocd, "S1").getHkikmkRelatedResponseList().get(0).getHkikmk().getKsinamC());

        HUkren hukren = new HUkren();
        hukren.setKaisyocd(kaisyocd);
        hukren.setKsnsyocd("S1");
        // No 運用科目 link points at statement S1, so the check gives false.
        assertFalse(service.existHUkren(hukren));

        assertTrue(service.delete(kaisyocd, "S1"));
        assertFalse(service.existHKikmk(kaisyocd, "S1"));
        // After the delete, the statement's groups are gone too.
        assertTrue(service.find(kaisyocd, "S1").getKigrpGroupResponseList().isEmpty());
        // A second delete of the same statement reports false.
        assertFalse(service.delete(kaisyocd, "S1"));
    }

    /** 記載科目グループ削除の2件目が排他エラーなら、1件目の削除も保存されずに残る。 */
    @Test
    public void staleGroupDeleteKeepsTheGroupsDeletedBeforeIt() {
        HKikmk child = kikmk("1", "*", 2, "CHILD");
        KkmgKsiuUpdateRequest create = new KkmgKsiuUpdateRequest();
        create.setCreateHKikmkList(Arrays.asList(kikmk("*", "*", 1, "ROOT"), child));
        HKigrp g1 = new HKigrp();
        copyKey(g1, child);
        g1.setKsigrpcd("G1");
        HKigrp g2 = new HKigrp();
        copyKey(g2, child);
        g2.setKsigrpcd("G2");
        create.setCreateHKigrpList(Arrays.asList(g1, g2));
        assertTrue(service.update(create));

        // Each delete row carries only the rowid and update number read back from the find.
        java.util.List<HKigrp> deletes = new java.util.ArrayList<HKigrp>();
        for (com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKigrpResponse stored
                : service.find(kaisyocd, "S1").getKigrpGroupResponseList().get(0).getKigrpList()) {
            HKigrp delete = new HKigrp();
            delete.setRowid(stored.getRowid());
            delete.setUpdateno(stored.getUpdateno());
            deletes.add(delete);
        }
        assertEquals(2, deletes.size());
        // Only the second delete gets a wrong number, n+5.
        deletes.get(1).setUpdateno(deletes.get(1).getUpdateno() + 5);
        KkmgKsiuUpdateRequest update = new KkmgKsiuUpdateRequest();
        update.setDeleteHKigrpList(deletes);
        assertFalse(service.update(update));
        // Both groups remain, so the first delete was not stored either.
        assertEquals(2, service.find(kaisyocd, "S1").getKigrpGroupResponseList().get(0).getKigrpList().size());
        // Removes the statement so this company's rows go.
        assertTrue(service.delete(kaisyocd, "S1"));
    }

    /** 新規 of 記載科目保守 offers the statement kinds the function's ksnsyokn setting names (dialog built without a display). */
    @Test
    public void newDialogOffersTheStatementKinds() throws Exception {
        KikanUser user = new KikanUser("ksiutest");
        // The user gets the environment and function name of KkmgKsiu, whose ksnsyokn setting the
        // dialog reads.
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("KkmgKsiu"));
        user.setKinounam("KkmgKsiu");
        UserManager.registerGlobal(user);
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafe.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        // allocateInstance creates the dialog object without running any constructor, so no window
        // is built.
        Object dialog = unsafe.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), HojnKsiuNewDialog.class);
        // The getter is found and called by reflection with access checks turned off.
        Method combo = HojnKsiuNewDialog.class.getDeclaredMethod("getKsnsyoknComboBox");
        combo.setAccessible(true);
        // the empty first item and every statement kind
        assertEquals(KubunHojinCategory.KSNSYOKN.getKubuns().length + 1, ((KubunComboBox) combo.invoke(dialog)).getItemCount());
    }

    /**
     * Builds a subject of statement S1 for this test's company, with every finer code set to **
     * and both names set to the given text.
     */
    private HKikmk kikmk(String bukeiCd, String syokeicd, int kmklvlkn, String name) {
        HKikmk hkikmk = new HKikmk();
        hkikmk.setKaisyocd(kaisyocd);
        hkikmk.setKsnsyocd("S1");
        hkikmk.setBukeiCd(bukeiCd);
        hkikmk.setSyokeicd(syokeicd);
        hkikmk.setDaikmkcd("**");
        hkikmk.setCyukmkcd("**");
        hkikmk.setSyokmkcd("**");
        hkikmk.setUtiwk1cd("**");
        hkikmk.setUtiwk2cd("**");
        hkikmk.setUtiwk3cd("**");
        hkikmk.setKmklvlkn(kmklvlkn);
        hkikmk.setKsnsyokn("11");
        hkikmk.setKsinamC(name);
        hkikmk.setKsinamR(name);
        return hkikmk;
    }

    /**
     * Copies matching properties of the subject onto the target, which gives group, order and
     * borrowing rows the subject's key.
     */
    private static void copyKey(Object target, HKikmk hkikmk) {
        com.belnonex.campus.framework.util.PropertyUtil.copyProperty(target, hkikmk);
    }

    /** The borrowing dialog's 利率 takes up to 99.999; a rate of that size is saved with its three decimals. */
    @Test
    public void borrowingRateOfTheFieldsFullPrecisionIsSaved() {
        HKikmk root = kikmk("*", "*", 1, "ROOT");
        HKikmk child = kikmk("1", "*", 2, "CHILD");
        KkmgKsiuUpdateRequest create = new KkmgKsiuUpdateRequest();
        create.setCreateHKikmkList(Arrays.asList(root, child));
        HKarik hkarik = new HKarik();
        copyKey(hkarik, child);
        hkarik.setKriirecd("R1");
        // 99.999 is two integer digits and three decimals, the largest rate the dialog takes.
        hkarik.setKriritsu(new BigDecimal("99.999"));
        create.setCreateHKarikList(Arrays.asList(hkarik));
        assertTrue(service.update(create));
        // compareTo ignores scale, so a stored 99.9990 also passes, where BigDecimal.equals would
        // fail it.
        assertEquals(0, new BigDecimal("99.999").compareTo(
                service.find(kaisyocd, "S1").getKarikGroupResponseList().get(0).getKarikList().get(0).getKriritsu()));
    }
}
