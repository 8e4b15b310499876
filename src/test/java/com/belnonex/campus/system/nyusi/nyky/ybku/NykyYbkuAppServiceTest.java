/*
 * Runs a prep-school record (NYobik) through NykyYbkuAppService. It checks that the record does
 * not exist, creates it, finds it by list search, renames it and reads it back, then deletes it.
 * setUp registers a DummyUser before the test.
 */
package com.belnonex.campus.system.nyusi.nyky.ybku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.nyset.bean.FindYobikListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.nyky.ybku.app.NykyYbkuAppService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 予備校コード保守: a school is registered, found by code prefix, changed and deleted.
 */
public class NykyYbkuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("nytest"));
    }

    @Test
    public void yobikIsRegisteredFoundChangedAndDeleted() {
        NykyYbkuAppService service = ApplicationServiceRegistry.getServiceObject(NykyYbkuAppService.class);
        // The code is "Y6" followed by a unique number, and the existence check proves that no row
        // holds it before the create.
        String cd = "Y6" + TestIds.unique(0, 100000, 1);
        assertFalse(service.isYobikExist(cd));

        NYobik yobik = new NYobik();
        yobik.setYobikocd(cd);
        yobik.setYobnamC("テスト予備校");
        // createOrUpdateYobik serves both for this insert and for the rename further down.
        service.createOrUpdateYobik(yobik);
        assertTrue(service.isYobikExist(cd));

        FindYobikListRequest request = new FindYobikListRequest();
        request.setYobikocd(cd);
        // The request carries the full code, and exactly one school comes back for it.
        List<NYobik> list = service.findYobikList(request);
        assertEquals(1, list.size());

        NYobik found = service.findYobikByPrimarykey(cd);
        found.setYobnamC("変更予備校");
        service.createOrUpdateYobik(found);
        assertEquals("変更予備校", service.findYobikByPrimarykey(cd).getYobnamC());

        // deleteYobik takes the entity returned by the key lookup, and a second lookup then
        // returns null.
        service.deleteYobik(service.findYobikByPrimarykey(cd));
        assertNull(service.findYobikByPrimarykey(cd));
    }
}
