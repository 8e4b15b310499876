/*
 * Drives the budget-item service through a full round trip against the registered service
 * instance. A fresh item code is shown absent, then created with two levels of one year in a
 * single update request, listed with a name filter, and read back as levels grouped by year. It is
 * then renamed while that year's levels are removed, and finally deleted. The update and delete
 * calls return booleans, and each false asserted here stands for a refused write that leaves the
 * stored data as it was. The steps inside each test depend on their order, since each one reads
 * what the one before it wrote.
 */
package com.belnonex.campus.system.hojin.hojn.ystu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.belnonex.campus.system.hojin.hojn.ystu.app.HojnYstuAppService;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuRequest;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ystu.bean.HojnYstuYstlvResponse;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 予算項目: an item with levels of one year is registered as the screen does, found, its levels read by year,
 * renamed, its year of levels removed, and the item deleted; a stale update and a second delete are refused.
 */
public class HojnYstuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h95etest"));
    }

    /**
     * Builds a level row under company "01" with the same 予算所属 value as the items below, so the
     * level belongs to the item with the given code. The level number and the level code are what
     * the year lookup later returns and orders.
     */
    private static HYstlv level(String ysntkecd, int kaikenen, int no, String mokknrcd) {
        HYstlv l = new HYstlv();
        l.setKaisyocd("01");
        l.setYsntkecd(ysntkecd);
        l.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        l.setKaikenen(kaikenen);
        l.setYstlvlno(no);
        l.setMokknrcd(mokknrcd);
        return l;
    }

    @Test
    public void itemWithLevelsIsRegisteredFoundChangedAndDeleted() {
        HojnYstuAppService service = ApplicationServiceRegistry.getServiceObject(HojnYstuAppService.class);
        // The "Y" prefix keeps this item apart from the "Z" and "R" codes that the other tests in
        // this class create.
        String ysntkecd = "Y" + TestIds.unique(0, 1000, 1);
        assertNull(service.findHYsntk("01", ysntkecd));

        HYsntk item = new HYsntk();
        item.setKaisyocd("01");
        item.setYsntkecd(ysntkecd);
        item.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        item.setYstnamC("教育研究予算" + ysntkecd);
        item.setKaisonum(2);
        HojnYstuUpdateRequest create = new HojnYstuUpdateRequest();
        create.setCreateHYsntk(item);
        create.getCreateHYstlvList().add(level(ysntkecd, 2026, 1, "01"));
        create.getCreateHYstlvList().add(level(ysntkecd, 2026, 2, "02"));
        // One create request writes the item and both of its levels together, and true means the
        // whole request was written.
        assertTrue(service.update(create));
        // a second user registers the same code after the new-entry dialog's check: refused, nothing written
        assertFalse(service.update(create));

        HojnYstuRequest find = new HojnYstuRequest();
        find.setKaisyocd("01");
        find.setYsntkecd(ysntkecd);
        // "研究" sits inside "教育研究予算…" rather than at its start, so the count of 1 shows that the
        // name filter matches anywhere in the name.
        find.setYstnamC("研究");
        // The paging window runs from row 0 and allows up to 100 rows, which is far more than the
        // single item expected.
        find.setFirstResult(0);
        find.setMaxResults(100);
        List<HYsntk> found = service.findHYsntkList(find);
        assertEquals(1, found.size());

        HojnYstuRequest levels = new HojnYstuRequest();
        levels.setKaisyocd("01");
        levels.setYsntkecd(ysntkecd);
        // Both levels have year 2026, so they come back as one year entry holding two level codes
        // in level-number order, with level 2 ("02") at index 1.
        List<HojnYstuYstlvResponse> years = service.findHojnYstuYstlvResponseList(levels);
        assertEquals(1, years.size());
        assertEquals(Integer.valueOf(2026), years.get(0).getKaikenen());
        assertEquals(2, years.get(0).getMokknrcdResponseList().size());
        assertEquals("02", years.get(0).getMokknrcdResponseList().get(1).getMokknrcd());
        // a stored level carries its count of use (none here), a new one has none
        assertEquals(Integer.valueOf(0), years.get(0).getMokknrcdResponseList().get(0).getCountMoknr());

        // The freshly read entity carries the current update number, and it is the base for both
        // the rename and the later stale retry.
        HYsntk stored = service.findHYsntk("01", ysntkecd);
        assertNotNull(stored);
        stored.setYstnamC("施設予算");
        HojnYstuUpdateRequest update = new HojnYstuUpdateRequest();
        update.setUpdateHYsntk(stored);
        HYstlv year = new HYstlv();
        year.setKaisyocd("01");
        year.setYsntkecd(ysntkecd);
        year.setKaikenen(2026);
        update.getDeleteHYstlvList().add(year);
        assertTrue(service.update(update));
        assertEquals("施設予算", service.findHYsntk("01", ysntkecd).getYstnamC());
        assertTrue(service.findHojnYstuYstlvResponseList(levels).isEmpty());
        // the same change again carries a stale update number
        update.getDeleteHYstlvList().clear();
        // Once the delete list is cleared only the rename remains, so this false comes from the
        // item's own update number.
        assertFalse(service.update(update));

        assertTrue(service.delete(service.findHYsntk("01", ysntkecd)));
        assertNull(service.findHYsntk("01", ysntkecd));
        assertFalse(service.delete(stored));
    }

    /** 排他エラー(false)の保存は、先に書いた予算項目の名称も残さない。 */
    @Test
    public void staleSaveLeavesTheItem() {
        // Uses the "Z" prefix so that this item cannot meet the codes of the other two tests.
        HojnYstuAppService service = ApplicationServiceRegistry.getServiceObject(HojnYstuAppService.class);
        String ysntkecd = "Z" + TestIds.unique(0, 1000, 1);
        HYsntk item = new HYsntk();
        item.setKaisyocd("01");
        item.setYsntkecd(ysntkecd);
        item.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        item.setYstnamC("教育研究予算");
        item.setKaisonum(1);
        HojnYstuUpdateRequest create = new HojnYstuUpdateRequest();
        create.setCreateHYsntk(item);
        create.getCreateHYstlvList().add(level(ysntkecd, 2026, 1, "01"));
        assertTrue(service.update(create));

        HYsntk stored = service.findHYsntk("01", ysntkecd);
        stored.setYstnamC("施設予算");
        HojnYstuUpdateRequest stale = new HojnYstuUpdateRequest();
        stale.setUpdateHYsntk(stored);
        // another user has removed the year's levels in between
        stale.getDeleteHYstlvList().add(level(ysntkecd, 2025, 1, "01"));
        assertFalse(service.update(stale));
        assertEquals("教育研究予算", service.findHYsntk("01", ysntkecd).getYstnamC());
    }

    /** The budget screens name the item by HYsntkUtil: a renamed item is shown under its new name. */
    @Test
    public void renamedItemIsShownUnderItsNewName() {
        // Swaps in a KikanUser with the same id and copies the environment of the dummy user that
        // setUp registered.
        KikanUser user = new KikanUser("h95etest");
        user.setEnv(UserManager.get().getEnv());
        UserManager.registerGlobal(user);
        HojnYstuAppService service = ApplicationServiceRegistry.getServiceObject(HojnYstuAppService.class);
        // The range starts at 2000 rather than 0, so this code is drawn differently from the "Y"
        // and "Z" codes above.
        String ysntkecd = "R" + TestIds.unique(2000, 1000, 1);
        // These two kubun values are passed unchanged as the third and fourth arguments of every
        // HYsntkUtil lookup in this test.
        String no = KubunHojin.SETTEIKN_NO.getValue();
        String kk = KubunCommon.SYSTEM_KK.getValue();
        HYsntk item = new HYsntk();
        item.setKaisyocd("01");
        item.setYsntkecd(ysntkecd);
        item.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        item.setYstnamC("旧予算");
        item.setKaisonum(1);
        HojnYstuUpdateRequest create = new HojnYstuUpdateRequest();
        create.setCreateHYsntk(item);
        // The item is created without levels, and the request still succeeds.
        assertTrue(service.update(create));
        assertEquals("旧予算", HYsntkUtil.getHYsntk("01", ysntkecd, no, kk).getYstnamC());

        HYsntk stored = service.findHYsntk("01", ysntkecd);
        stored.setYstnamC("新予算");
        HojnYstuUpdateRequest update = new HojnYstuUpdateRequest();
        update.setUpdateHYsntk(stored);
        assertTrue(service.update(update));
        assertEquals("新予算", HYsntkUtil.getHYsntk("01", ysntkecd, no, kk).getYstnamC());
    }
}
