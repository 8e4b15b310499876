/*
 * Before each test, saves two Kyosy staff rows with their Kojin. The test then works on the second
 * staff member through HojnTikuAppService: it finds staff by number, saves an HTeiki pass with
 * HTeiks sections through update, reads them back, replaces them, and deletes them. update takes a
 * request built by updateRequest and handles both a pass not yet stored and a stored one. It
 * returns false when the pass it is given was read before another write, or was never read
 * although one now exists.
 */
package com.belnonex.campus.system.hojin.hojn.tiku;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.domain.entity.HTeiks;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.tiku.app.HojnTikuAppService;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuRequest;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuResponse;
import com.belnonex.campus.system.hojin.hojn.tiku.bean.HojnTikuUpdateRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 所属教所情報管理: staff are found by staff number, a commuter pass with two sections is
 * registered for one of them and read back, a stale update is refused, and the pass is deleted.
 */
public class HojnTikuAppServiceTest {

    /**
     * Staff i is saved with kojinId and kyosyoid ID + i, so ID and ID + 1 are taken.
     */
    private static final int ID = TestIds.unique(7300000, 50000, 2);

    private static final String STAFF = "T" + ID;

    private HojnTikuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h42test"));
        service = ApplicationServiceRegistry.getServiceObject(HojnTikuAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("定期" + i);
            session.save(kojin);
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(ID + i);
            kyosy.setStaffNo(STAFF + i);
            kyosy.setKojin(kojin);
            kyosy.setSettiCd("T");
            // "42" is what the search response is asserted to return as syozkcd1.
            kyosy.setSyozkcd1("42");
            session.save(kyosy);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void passIsRegisteredReadUpdatedAndDeleted() {
        HojnTikuRequest request = new HojnTikuRequest();
        request.setStaffNo(STAFF);
        request.setFirstResult(0);
        request.setMaxResults(100);
        List<HojnTikuResponse> found = service.findKyosyList(request);
        // Both seeded staff come back in staff-number order, so index 1 is STAFF + "1"; its
        // kyosyoid is used from here on.
        assertEquals(2, found.size());
        assertEquals(STAFF + "0", found.get(0).getTaisyono());
        assertEquals("定期0", found.get(0).getShimeiC());
        assertEquals("42", found.get(0).getSyozkcd1());
        int kyosyoid = found.get(1).getKyosyoid();
        assertNull(service.findHteikiByKyosyoid(kyosyoid));

        // 未登録の定期情報は登録される
        HTeiki hTeiki = new HTeiki();
        hTeiki.setKyosyoid(kyosyoid);
        // The route starts with "駅" + ID, which makes the later route search match only this pass.
        hTeiki.setKukan("駅" + ID + "～本町");
        // Two sections, kukanNo 0 and 1, with fares 1000 and 1001. The pass was never read, so it
        // is stored as new.
        assertTrue(service.update(updateRequest(hTeiki, 2)));
        // a second user saves a pass for the same person from a screen that read none: refused, nothing written
        HTeiki other = new HTeiki();
        other.setKyosyoid(kyosyoid);
        other.setKukan("駅" + ID + "～別町");
        assertFalse(service.update(updateRequest(other, 1)));

        // A route filter of "駅" + ID matches the start of the stored route and finds only staff 1.
        request.setKukan("駅" + ID);
        found = service.findKyosyList(request);
        assertEquals(1, found.size());
        assertEquals(STAFF + "1", found.get(0).getTaisyono());

        HTeiki saved = service.findHteikiByKyosyoid(kyosyoid);
        assertEquals(hTeiki.getKukan(), saved.getKukan());
        List<HTeiks> sections = service.findHTeiksListByKyosyoid(kyosyoid);
        assertEquals(2, sections.size());
        // Sections are ordered by kukanNo, so index 1 is kukanNo 1 with fare 1001. compareTo is
        // used because BigDecimal.equals would also compare scale.
        assertEquals(0, new BigDecimal("1001").compareTo(sections.get(1).getTeiki1()));

        // 登録済みの定期情報は更新され、区間は画面の行に入れ替わる
        saved.setKukan("駅" + ID + "～港");
        // Passing one section replaces the stored two with a single kukanNo 0, as the size check
        // below shows.
        assertTrue(service.update(updateRequest(saved, 1)));
        assertEquals("駅" + ID + "～港", service.findHteikiByKyosyoid(kyosyoid).getKukan());
        assertEquals(1, service.findHTeiksListByKyosyoid(kyosyoid).size());
        // 古い更新番号のままでは更新されない
        assertFalse(service.update(updateRequest(saved, 1)));

        // delete removes the pass and its sections. A second delete finds nothing and returns
        // false.
        assertTrue(service.delete(kyosyoid));
        assertNull(service.findHteikiByKyosyoid(kyosyoid));
        assertEquals(0, service.findHTeiksListByKyosyoid(kyosyoid).size());
        assertFalse(service.delete(kyosyoid));
    }

    /**
     * Builds sections with kukanNo 0 to sections - 1, line names 線i and fares 1000 + i, all under
     * the pass's kyosyoid. For example, 2 gives (0, 線0, 1000) and (1, 線1, 1001); 0 gives an empty
     * list.
     */
    private HojnTikuUpdateRequest updateRequest(HTeiki hTeiki, int sections) {
        List<HTeiks> list = new ArrayList<HTeiks>();
        for (int i = 0; i < sections; i++) {
            HTeiks hTeiks = new HTeiks();
            hTeiks.setKyosyoid(hTeiki.getKyosyoid());
            hTeiks.setKukanNo(i);
            hTeiks.setLinename("線" + i);
            hTeiks.setTeiki1(new BigDecimal(1000 + i));
            list.add(hTeiks);
        }
        HojnTikuUpdateRequest request = new HojnTikuUpdateRequest();
        request.setHTeiki(hTeiki);
        request.setHTeiksList(list);
        return request;
    }
}
