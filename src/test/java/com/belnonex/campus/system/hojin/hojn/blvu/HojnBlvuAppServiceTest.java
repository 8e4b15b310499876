/*
 * Exercises HojnBlvuAppService, which keeps the department levels of a company and fiscal year,
 * through the same calls the screen makes. A single update request carries create, update and
 * delete lists, and a refused request returns false. A stale entry refuses the whole request,
 * including creates sent with it. Levels are built by a helper for one fixed company code and year
 * 2026. One department is saved directly through Hibernate so that the service can report the
 * level it uses.
 */
package com.belnonex.campus.system.hojin.hojn.blvu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.blvu.app.HojnBlvuAppService;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuCheckRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuRequest;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuResponse;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuUpdateRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 法人共通部門マスタ: the department levels of a company and year are registered, found, changed
 * and deleted as the screen does; a level in use by a department is reported, and a stale delete is
 * refused.
 */
public class HojnBlvuAppServiceTest {

    /**
     * Computed once when the class loads and shared by the tests that use level() unchanged; the
     * second test overrides it with its own code.
     */
    private static final String KAISYOCD = "L" + TestIds.unique(0, 100000, 1);

    /**
     * The TEISUKN_NULLBMNLV value fills the upper department codes and, on the top level, the
     * school code.
     */
    private static final String NULL = KubunHojin.TEISUKN_NULLBMNLV.getValue();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h95atest"));
    }

    /**
     * Builds a level for KAISYOCD and year 2026 with the given level kind, codes and name; it is
     * not stored until sent in an update.
     */
    private static HBmnlv level(KubunHojin lvl, String kaitnicd, String gakkoucd, String name) {
        HBmnlv l = new HBmnlv();
        l.setKaisyocd(KAISYOCD);
        l.setKaikenen(2026);
        l.setKaitnicd(kaitnicd);
        l.setGakkoucd(gakkoucd);
        l.setUwkbm1cd(NULL);
        l.setUwkbm2cd(NULL);
        // The level kind's value is stored as an Integer, so it must be numeric text.
        l.setBmnlvlkn(Integer.valueOf(lvl.getValue()));
        l.setBlvnamC(name);
        return l;
    }

    @Test
    public void levelsAreRegisteredFoundChangedAndDeleted() {
        HojnBlvuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBlvuAppService.class);
        HojnBlvuUpdateRequest create = new HojnBlvuUpdateRequest();
        create.getCreateList().add(level(KubunHojin.BMNLVLKN_KAITNI, "1", NULL, "法人本部"));
        create.getCreateList().add(level(KubunHojin.BMNLVLKN_GAKKOU, "1", "10", "大学"));
        // Both levels are created in one request.
        assertTrue(service.update(create));

        HojnBlvuRequest request = new HojnBlvuRequest();
        request.setKaisyocd(KAISYOCD);
        request.setFirstResult(0);
        request.setMaxResults(100);
        List<HojnBlvuResponse> found = service.findSearchList(request);
        // Search returns one row per company and year, so the two levels give one row.
        assertEquals(1, found.size());
        List<HBmnlv> levels = service.findHBmnlvList(found.get(0).getKaikenen(), found.get(0).getKaisyocd());
        // The row's year and company read back both levels, with the school level second, as used
        // below.
        assertEquals(2, levels.size());

        // 大学に部門を置くと、その部門レベルは使用中
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        HBumon bumon = new HBumon();
        bumon.setKaisyocd(KAISYOCD);
        bumon.setKaikenen(2026);
        bumon.setBumoncd("100");
        bumon.setKaitnicd("1");
        bumon.setGakkoucd("10");
        session.save(bumon);
        session.getTransaction().commit();
        session.close();
        HojnBlvuCheckRequest check = new HojnBlvuCheckRequest();
        check.setKaisyocd(KAISYOCD);
        check.setKaikenen(2026);
        check.setKaitnicd("1");
        check.setGakkoucd("10");
        // School 10 has the department, so its level is in use; school 20 has none.
        assertTrue(service.hasHBumon(check));
        check.setGakkoucd("20");
        assertFalse(service.hasHBumon(check));

        // gakkou keeps the update number it was read with, and the rename below does not refresh
        // it.
        HBmnlv gakkou = levels.get(1);
        HojnBlvuUpdateRequest update = new HojnBlvuUpdateRequest();
        gakkou.setBlvnamC("大学院");
        update.getUpdateList().add(gakkou);
        assertTrue(service.update(update));
        // The renamed level is still the second one read back.
        assertEquals("大学院", service.findHBmnlvList(2026, KAISYOCD).get(1).getBlvnamC());
        HojnBlvuUpdateRequest delete = new HojnBlvuUpdateRequest();
        delete.getDeleteList().add(gakkou);
        // gakkou still holds the old update number
        assertFalse(service.update(delete));
        // a new level sent with the stale change: refused, and the new level not registered either
        HojnBlvuUpdateRequest partly = new HojnBlvuUpdateRequest();
        partly.getCreateList().add(level(KubunHojin.BMNLVLKN_KAITNI, "2", NULL, "第二本部"));
        partly.getUpdateList().add(gakkou);
        // The request mixes a valid create with the stale update; the whole request is refused.
        assertFalse(service.update(partly));
        // Still two levels, so the new unit 2 level was not kept.
        assertEquals(2, service.findHBmnlvList(2026, KAISYOCD).size());

        // Deletes every level of the company and year in one call.
        assertTrue(service.delete(KAISYOCD, 2026));
        assertEquals(0, service.findHBmnlvList(2026, KAISYOCD).size());
        // A second delete finds nothing and returns false.
        assertFalse(service.delete(KAISYOCD, 2026));
    }

    /** 他の画面が先に登録した部門レベルの登録は排他エラー(false)となり、先の登録が残る。 */
    @Test
    public void levelAnotherUserRegisteredMeanwhileIsRefused() {
        HojnBlvuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBlvuAppService.class);
        // A company code of its own, so nothing from the other test's levels is in the way.
        String kaisyocd = "M" + TestIds.unique(0, 100000, 1);
        HojnBlvuUpdateRequest first = new HojnBlvuUpdateRequest();
        first.getCreateList().add(level(KubunHojin.BMNLVLKN_KAITNI, "1", NULL, "法人本部"));
        first.getCreateList().get(0).setKaisyocd(kaisyocd);
        assertTrue(service.update(first));
        HojnBlvuUpdateRequest second = new HojnBlvuUpdateRequest();
        second.getCreateList().add(level(KubunHojin.BMNLVLKN_KAITNI, "1", NULL, "本部"));
        second.getCreateList().get(0).setKaisyocd(kaisyocd);
        // A level with the same company, year and codes already exists, so this create is refused.
        assertFalse(service.update(second));
        // The first name stays; the refused create did not overwrite it.
        assertEquals("法人本部", service.findHBmnlvList(2026, kaisyocd).get(0).getBlvnamC());
    }
}
