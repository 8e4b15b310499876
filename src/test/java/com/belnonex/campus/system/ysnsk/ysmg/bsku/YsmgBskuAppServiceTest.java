/*
 * Runs the department rights service in the screen's order on a department code unique to the run.
 * Nothing is found at first. A header with two rights rows is then committed, read back and
 * changed, and finally refused saves are checked. A refused commit is expected to keep none of its
 * changes, which the test confirms by reading the header's mail again. The second test only checks
 * that the three lookup lists come back non-null.
 */
package com.belnonex.campus.system.ysnsk.ysmg.bsku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBskgs;
import com.belnonex.campus.domain.entity.HBsskg;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.app.YsmgBskuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.bean.YsmgBskuHBsskgRequest;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.bean.YsmgBskuUpdateRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 部門申請権限設定: a department's rights are registered, read back, changed and removed as the screen
 * does; saving over a header that changed meanwhile, or removing a row already gone, is refused (exclusive error)
 * and saves nothing.
 */
public class YsmgBskuAppServiceTest {

    @Before
    public void setUp() {
        // Every service call in both tests runs after this user is registered.
        UserManager.registerGlobal(new DummyUser("h69ctest"));
    }

    /**
     * Builds one rights row of the travel-expense application kind, by classification. init true
     * marks it as the default with TAISYOU_YES; false leaves the flag null.
     */
    private static HBskgs bskgs(String busyoCd, String codeNo, boolean init) {
        HBskgs b = new HBskgs();
        b.setBusyoCd(busyoCd);
        b.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
        b.setBssnstkn(KubunYsnsk.BUSYOSINSEIKENGENKN_SINSEIBUNRUI.getValue());
        b.setCodeNo(codeNo);
        b.setInitflg(init ? KubunCommon.TAISYOU_YES.getValue() : null);
        return b;
    }

    @Test
    public void rightsAreRegisteredReadChangedAndExclusiveChecked() {
        YsmgBskuAppService service = ApplicationServiceRegistry.getServiceObject(YsmgBskuAppService.class);
        // A department code unique within the given range, so rows from other runs cannot satisfy
        // the first null check.
        String busyoCd = "B" + TestIds.unique(0, 100000, 1);
        YsmgBskuHBsskgRequest find = new YsmgBskuHBsskgRequest();
        find.setBusyoCd(busyoCd);
        find.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.getValue());
        find.setBssnstkn(KubunYsnsk.BUSYOSINSEIKENGENKN_SINSEIBUNRUI.getValue());
        assertNull(service.findHBsskgInfo(find));

        // The new header carries no update number. Rows 01 (default) and 02 are created with it in
        // one commit.
        HBsskg header = new HBsskg();
        header.setBusyoCd(busyoCd);
        header.setSinssykn(find.getSinssykn());
        header.setKhmailid("M1");
        YsmgBskuUpdateRequest request = new YsmgBskuUpdateRequest();
        request.getHbsskgList().add(header);
        request.getCreateHBskgsList().add(bskgs(busyoCd, "01", true));
        request.getCreateHBskgsList().add(bskgs(busyoCd, "02", false));
        assertTrue(service.commit(request));

        // Rows come back with 01 first, which is why index 0 is expected to hold the default flag.
        HBsskg read = service.findHBsskgInfo(find);
        assertEquals("M1", read.getKhmailid());
        assertEquals(2, read.getHBskgsList().size());
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), read.getHBskgsList().get(0).getInitflg());

        // header mail changed, 01 no longer default, 02 removed
        read.setSymailid("M2");
        HBskgs first = read.getHBskgsList().get(0);
        first.setInitflg(null);
        request = new YsmgBskuUpdateRequest();
        request.getHbsskgList().add(read);
        request.getUpdateHBskgsList().add(first);
        request.getDeleteHBskgsList().add(read.getHBskgsList().get(1));
        assertTrue(service.commit(request));
        HBsskg again = service.findHBsskgInfo(find);
        assertEquals("M2", again.getSymailid());
        assertEquals(1, again.getHBskgsList().size());
        assertNull(again.getHBskgsList().get(0).getInitflg());
        // a save that removes a row deleted meanwhile is refused as a whole: the header change is not kept
        again.setSymailid("M3");
        request = new YsmgBskuUpdateRequest();
        request.getHbsskgList().add(again);
        request.getDeleteHBskgsList().add(read.getHBskgsList().get(1));
        assertFalse(service.commit(request));
        assertEquals("M2", service.findHBsskgInfo(find).getSymailid());

        // the same stale header again, or a second new one: refused
        assertFalse(service.commit(request));
        request = new YsmgBskuUpdateRequest();
        request.getHbsskgList().add(header);
        header.setUpdateno(null);
        assertFalse(service.commit(request));
    }

    @Test
    public void busyoListAndMailsAreRead() {
        YsmgBskuAppService service = ApplicationServiceRegistry.getServiceObject(YsmgBskuAppService.class);
        assertNotNull(service.findBusyoList(new com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest()));
        assertNotNull(service.findYSMailList());
        assertNotNull(service.findHRouteAllList());
    }
}
