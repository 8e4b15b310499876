/*
 * Drives the campus and building maintenance service through create, search, update and delete,
 * and through a conflicting create. Each test takes a fresh campus code from TestIds, builds rows
 * with stbsy and sends them in an update request holding create, update and delete lists. A stale
 * or duplicate row makes the service answer false, and the whole request is refused, as the kept
 * row shows. findHStbsyList reads the rows back after each step; the tests rely on it returning
 * the campus row first and the building second.
 */
package com.belnonex.campus.system.hojin.hojn.bsyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.bsyu.app.HojnBsyuAppService;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuRequest;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuResponse;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuUpdateRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 部署情報メンテ: a campus with a building is registered, found, changed and deleted as the screen
 * does; deleting it again is refused (exclusive error).
 */
public class HojnBsyuAppServiceTest {

    @Before
    public void setUp() {
        // A plain dummy user is enough here; no environment settings are read.
        UserManager.registerGlobal(new DummyUser("h95atest"));
    }

    /**
     * Room code is a single blank because campus and building rows have no room. The name goes
     * into bsynamC, the field findCampusList is searched by.
     */
    private static HStbsy stbsy(String campuscd, KubunHojin lvl, String tatemncd, String name) {
        HStbsy s = new HStbsy();
        s.setCampuscd(campuscd);
        s.setBsylvlkn(lvl.getValue());
        s.setTatemncd(tatemncd);
        s.setKyositcd(" ");
        s.setBsynamC(name);
        return s;
    }

    @Test
    public void campusIsRegisteredFoundChangedAndDeleted() {
        HojnBsyuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBsyuAppService.class);
        String campuscd = "C" + TestIds.unique(0, 100000, 1);
        HojnBsyuUpdateRequest create = new HojnBsyuUpdateRequest();
        List<HStbsy> rows = new ArrayList<>();
        // The campus name contains the code, so the name search below matches only this campus.
        rows.add(stbsy(campuscd, KubunHojin.BSYLVLKN_CAMPUS, " ", "北キャンパス" + campuscd));
        // the address panel (JyusyoPanel) maps into bsyadrcd and bsyadr1..4
        rows.get(0).setBsyadrcd("13");
        rows.get(0).setBsyadr1("千代田区");
        rows.add(stbsy(campuscd, KubunHojin.BSYLVLKN_TATEMN, "01", "1号館"));
        create.setCreateHStbsyList(rows);
        // The campus and building rows are created in a single update call.
        assertTrue(service.update(create));

        HojnBsyuRequest request = new HojnBsyuRequest();
        request.setBsylvlkn(KubunHojin.BSYLVLKN_CAMPUS.getValue());
        // Searches campus-level rows whose name contains the code, paging from row 0 with up to
        // 100 rows.
        request.setBsynamC(campuscd);
        request.setFirstResult(0);
        request.setMaxResults(100);
        List<HojnBsyuResponse> found = service.findCampusList(request);
        assertEquals(1, found.size());
        assertEquals(campuscd, found.get(0).getCampuscd());

        List<HStbsy> saved = service.findHStbsyList(campuscd);
        assertEquals(2, saved.size());
        // Index 0 is the campus row, so the address fields set before saving are read back from
        // it.
        assertEquals("13", saved.get(0).getBsyadrcd());
        assertEquals("千代田区", saved.get(0).getBsyadr1());
        // The building row as read back, holding its current update number, is what gets changed
        // and sent.
        HStbsy tatemn = saved.get(1);
        tatemn.setBsynamC("2号館");
        tatemn.setBsyadr2("一丁目");
        HojnBsyuUpdateRequest update = new HojnBsyuUpdateRequest();
        update.setUpdateHStbsyList(java.util.Collections.singletonList(tatemn));
        assertTrue(service.update(update));
        // Both the name and the address change are stored.
        assertEquals("2号館", service.findHStbsyList(campuscd).get(1).getBsynamC());
        assertEquals("一丁目", service.findHStbsyList(campuscd).get(1).getBsyadr2());
        // the same row with its old update number is refused
        assertFalse(service.update(update));
        // refused as stale, the save keeps the row it would have deleted first
        update.setDeleteHStbsyList(java.util.Collections.singletonList(saved.get(0)));
        assertFalse(service.update(update));
        // Still two rows: the delete in the refused request was not applied.
        assertEquals(2, service.findHStbsyList(campuscd).size());

        HojnBsyuUpdateRequest delete = new HojnBsyuUpdateRequest();
        // Deleting by campus code removes all of its rows, here the campus and the building (2 to
        // 0). A second delete finds nothing and answers false.
        delete.setDeleteCampusCd(campuscd);
        assertTrue(service.delete(delete));
        assertEquals(0, service.findHStbsyList(campuscd).size());
        assertFalse(service.delete(delete));
    }

    @Test
    public void campusAnotherUserRegisteredMeanwhileIsRefused() {
        HojnBsyuAppService service = ApplicationServiceRegistry.getServiceObject(HojnBsyuAppService.class);
        String campuscd = "C" + TestIds.unique(0, 100000, 1);
        HojnBsyuUpdateRequest first = new HojnBsyuUpdateRequest();
        first.setCreateHStbsyList(java.util.Collections.singletonList(
                stbsy(campuscd, KubunHojin.BSYLVLKN_CAMPUS, " ", "北")));
        assertTrue(service.update(first));
        // a second screen passed the new-campus check before the first save
        HojnBsyuUpdateRequest second = new HojnBsyuUpdateRequest();
        second.setCreateHStbsyList(java.util.Collections.singletonList(
                stbsy(campuscd, KubunHojin.BSYLVLKN_CAMPUS, " ", "南")));
        assertFalse(service.update(second));
        assertEquals("北", service.findHStbsyList(campuscd).get(0).getBsynamC());
    }
}
