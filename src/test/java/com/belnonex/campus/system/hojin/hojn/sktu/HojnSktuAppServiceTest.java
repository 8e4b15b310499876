/*
 * Checks the budget unit maintenance. A unit is created together with its levels for each year,
 * searched by part of its name, and read back as one entry per year. It is renamed while one year
 * of levels is removed, checked for sharing rules, and deleted with its levels. Each update call
 * is tested to apply the unit change and the level deletes together, or neither. The second test
 * checks that HYsntkUtil shows a renamed unit under its new name.
 */
package com.belnonex.campus.system.hojin.hojn.sktu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.hojn.sktu.app.HojnSktuAppService;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuCheckExistRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.sktu.bean.HojnSktuYstlvResponse;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 予算単位: a unit is registered with its levels per year, found, changed, a year of levels removed, and deleted
 * with its levels as the screen does; a stale change is refused.
 */
public class HojnSktuAppServiceTest {

    /**
     * Each test needs a registered user before the service is called.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h95test"));
    }

    /**
     * Copies the unit's company, unit and section codes onto a level row for the given year, level
     * number and purpose code.
     */
    private static HYstlv level(HYsntk unit, int kaikenen, int ystlvlno, String mokknrcd) {
        HYstlv l = new HYstlv();
        l.setKaisyocd(unit.getKaisyocd());
        l.setYsntkecd(unit.getYsntkecd());
        l.setYsnsyocd(unit.getYsnsyocd());
        l.setKaikenen(kaikenen);
        l.setYstlvlno(ystlvlno);
        l.setMokknrcd(mokknrcd);
        return l;
    }

    @Test
    public void unitAndLevelsAreRegisteredFoundChangedAndDeleted() {
        HojnSktuAppService service = ApplicationServiceRegistry.getServiceObject(HojnSktuAppService.class);
        // The company and unit codes are made unique per run. The section code is "****" and the
        // unit has two levels.
        HYsntk unit = new HYsntk();
        unit.setKaisyocd("S" + TestIds.unique(0, 1000, 1));
        unit.setYsntkecd("T" + TestIds.unique(0, 100000, 1));
        unit.setYsnsyocd("****");
        unit.setYstnamC("予算単位テスト");
        unit.setKaisonum(2);
        HojnSktuUpdateRequest create = new HojnSktuUpdateRequest();
        create.setCreateHYsntk(unit);
        // Year 2030 gets levels 1 (M1) and 2 (M2), and year 2031 gets level 1 (M1), so the unit
        // has two years.
        create.getCreateHYstlvList().add(level(unit, 2030, 1, "M1"));
        create.getCreateHYstlvList().add(level(unit, 2030, 2, "M2"));
        create.getCreateHYstlvList().add(level(unit, 2031, 1, "M1"));
        assertTrue(service.update(create));
        // a second user registers the same unit after the new-entry dialog's check: refused, nothing written
        assertFalse(service.update(create));

        HojnSktuRequest request = new HojnSktuRequest();
        request.setKaisyocd(unit.getKaisyocd());
        // "単位テ" is a middle part of the name 予算単位テスト, and the search still finds exactly this
        // unit.
        request.setYstnamC("単位テ");
        List<HYsntk> found = service.findHYsntkList(request);
        assertEquals(1, found.size());
        HYsntk edit = found.get(0);
        assertEquals(unit.getYsntkecd(), edit.getYsntkecd());

        request.setYsntkecd(unit.getYsntkecd());
        request.setYsnsyocd(unit.getYsnsyocd());
        // One entry per year, 2030 first, holding its two levels in level order, so the second is
        // M2.
        List<HojnSktuYstlvResponse> years = service.findHojnSktuYstlvResponseList(request);
        assertEquals(2, years.size());
        assertEquals(Integer.valueOf(2030), years.get(0).getKaikenen());
        assertEquals(2, years.get(0).getMokknrcdResponseList().size());
        assertEquals("M2", years.get(0).getMokknrcdResponseList().get(1).getMokknrcd());

        edit.setYstnamC("変更後");
        HojnSktuUpdateRequest update = new HojnSktuUpdateRequest();
        update.setUpdateHYsntk(edit);
        // A level with number 0 and no purpose code is used here to remove all of 2030. Afterwards
        // only 2031 is left.
        update.getDeleteHYstlvList().add(level(unit, 2030, 0, null));
        assertTrue(service.update(update));
        assertEquals("変更後", service.findHYsntk(unit.getKaisyocd(), unit.getYsntkecd(), "****").getYstnamC());
        assertEquals(1, service.findHojnSktuYstlvResponseList(request).size());
        // the same change again carries an old update number
        HojnSktuUpdateRequest stale = new HojnSktuUpdateRequest();
        stale.setUpdateHYsntk(edit);
        // edit still holds the update number from before the rename, so the service returns false.
        assertFalse(service.update(stale));
        // a fresh change with a year another user has removed: refused, the new name not kept
        HYsntk fresh = service.findHYsntk(unit.getKaisyocd(), unit.getYsntkecd(), "****");
        fresh.setYstnamC("改称");
        HojnSktuUpdateRequest partly = new HojnSktuUpdateRequest();
        partly.setUpdateHYsntk(fresh);
        partly.getDeleteHYstlvList().add(level(unit, 2030, 0, null));
        assertFalse(service.update(partly));
        assertEquals("変更後", service.findHYsntk(unit.getKaisyocd(), unit.getYsntkecd(), "****").getYstnamC());

        HojnSktuCheckExistRequest exist = new HojnSktuCheckExistRequest();
        exist.setKaisyocd(unit.getKaisyocd());
        exist.setYsntkecd(unit.getYsntkecd());
        exist.setYsnsyocd(unit.getYsnsyocd());
        // No sharing rule refers to this unit, so the check returns false.
        assertFalse(service.checkExistHMbhnk(exist));

        // The unit is read again, so its current update number is sent. After the delete, neither
        // the unit nor any of its years is found.
        assertTrue(service.delete(service.findHYsntk(unit.getKaisyocd(), unit.getYsntkecd(), "****")));
        assertNull(service.findHYsntk(unit.getKaisyocd(), unit.getYsntkecd(), "****"));
        assertTrue(service.findHojnSktuYstlvResponseList(request).isEmpty());
    }

    /** The budget screens name the unit by HYsntkUtil: a renamed unit is shown under its new name. */
    @Test
    public void renamedUnitIsShownUnderItsNewName() {
        // A KikanUser takes over the environment of the DummyUser registered in setUp and replaces
        // it globally.
        KikanUser user = new KikanUser("h95test");
        user.setEnv(UserManager.get().getEnv());
        UserManager.registerGlobal(user);
        HojnSktuAppService service = ApplicationServiceRegistry.getServiceObject(HojnSktuAppService.class);
        String kaisyocd = "R" + TestIds.unique(2000, 1000, 1);
        // The constant values passed to HYsntkUtil.getHYsntk, read the same way as the screens
        // read them.
        String no = KubunHojin.SETTEIKN_NO.getValue();
        String kk = KubunCommon.SYSTEM_KK.getValue();
        HYsntk unit = new HYsntk();
        unit.setKaisyocd(kaisyocd);
        unit.setYsntkecd("U1");
        // The section code is TEISUKN_NULLYSNSYO, and the unit has a single level and no level
        // rows.
        unit.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        unit.setYstnamC("旧単位");
        unit.setKaisonum(1);
        HojnSktuUpdateRequest create = new HojnSktuUpdateRequest();
        create.setCreateHYsntk(unit);
        assertTrue(service.update(create));
        assertEquals("旧単位", HYsntkUtil.getHYsntk(kaisyocd, "U1", no, kk).getYstnamC());

        HojnSktuRequest request = new HojnSktuRequest();
        request.setKaisyocd(kaisyocd);
        HYsntk edit = service.findHYsntkList(request).get(0);
        edit.setYstnamC("新単位");
        HojnSktuUpdateRequest update = new HojnSktuUpdateRequest();
        update.setUpdateHYsntk(edit);
        assertTrue(service.update(update));
        // After the rename through the service, HYsntkUtil returns the new name, not the one read
        // before it.
        assertEquals("新単位", HYsntkUtil.getHYsntk(kaisyocd, "U1", no, kk).getYstnamC());
    }
}
