/*
 * Tests the 業務区分 maintenance service in two parts. It first reads seeded codes of kind "005", by
 * forward match on the code and by an existence check. It then registers role-right rows under a
 * fresh code kind, changes one, and deletes it. Each step of the second part is verified through
 * HYwkgnAppService, not through the screen service, and a request mixing a valid delete with a
 * failing change is shown to leave the row in place.
 */
package com.belnonex.campus.system.hojin.hojn.ywku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.bean.HojnYwkgnUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ywku.app.HojnYwkuAppService;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuRequest;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuResponse;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 業務区分メンテ: the codes of the kind are listed (code forward match), a code is checked for existence and
 * the role rights of a code are registered, changed and deleted; a stale change is refused.
 */
public class HojnYwkuAppServiceTest {

    @Before
    public void setUp() {
        // Sets the user under whom every service call in this class runs.
        UserManager.registerGlobal(new DummyUser("h95ctest"));
    }

    @Test
    public void codesAreListedAndRoleRightsAreWritten() {
        HojnYwkuAppService service = ApplicationServiceRegistry.getServiceObject(HojnYwkuAppService.class);
        // seed rows of code kind 005
        HojnYwkuRequest request = new HojnYwkuRequest();
        // Kind "005" with code "2" is a forward-match search, and the seed data yields exactly one
        // row for it, named 帰省先.
        request.setCodsbtkn("005");
        request.setCodeCd("2");
        List<HojnYwkuResponse> list = service.findHYkgcdFindResponseList(request);
        assertEquals(1, list.size());
        assertEquals("帰省先", list.get(0).getCodnamC());
        assertTrue(service.isExistCodeCd("005", "1"));
        // The "x" prefix makes a code that the seed data does not hold.
        assertFalse(service.isExistCodeCd("005", "x" + TestIds.unique(0, 1000, 1)));

        // A fresh code kind keeps the role-right rows written below apart from any existing ones.
        String codsbtkn = "Y" + TestIds.unique(0, 10000, 1);
        HojnYwkgnUpdateRequest update = new HojnYwkgnUpdateRequest();
        update.getCreateHYwkgnList().add(ywkgn(codsbtkn, "01", "1"));
        assertTrue(service.update(update));
        HYwkgnAppService ywkgnService = ApplicationServiceRegistry.getServiceObject(HYwkgnAppService.class);
        // Reads through the domain service, so the check does not depend on the screen service
        // reading its own writes.
        List<HYwkgn> rows = ywkgnService.findHYwkgnList(codsbtkn, "01");
        assertEquals(1, rows.size());

        HYwkgn row = rows.get(0);
        row.setOperatkn("2");
        update = new HojnYwkgnUpdateRequest();
        update.getUpdateHYwkgnList().add(row);
        assertTrue(service.update(update));
        assertEquals("2", ywkgnService.findHYwkgnList(codsbtkn, "01").get(0).getOperatkn());

        // a fresh delete sent with a change of a row another user has deleted: refused, the fresh row kept
        HojnYwkgnUpdateRequest partly = new HojnYwkgnUpdateRequest();
        partly.getDeleteHYwkgnList().add(ywkgnService.findHYwkgnList(codsbtkn, "01").get(0));
        partly.getUpdateHYwkgnList().add(ywkgn(codsbtkn, "02", "1"));
        assertFalse(service.update(partly));
        assertEquals(1, ywkgnService.findHYwkgnList(codsbtkn, "01").size());

        update = new HojnYwkgnUpdateRequest();
        // Takes a fresh copy of the row so that the delete carries its current update number.
        update.getDeleteHYwkgnList().add(ywkgnService.findHYwkgnList(codsbtkn, "01").get(0));
        assertTrue(service.update(update));
        assertTrue(ywkgnService.findHYwkgnList(codsbtkn, "01").isEmpty());
        // deleting it again finds nothing
        assertFalse(service.update(update));
    }

    /**
     * Every row made here has role code "01". Only the code kind, the code and the operation value
     * change between calls.
     */
    private static HYwkgn ywkgn(String codsbtkn, String codeCd, String operatkn) {
        HYwkgn y = new HYwkgn();
        y.setCodsbtkn(codsbtkn);
        y.setCodeCd(codeCd);
        y.setYakuwacd("01");
        y.setOperatkn(operatkn);
        return y;
    }
}
