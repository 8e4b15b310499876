/*
 * Tests drive HojnKnpuAppService for the properties of one function (GkseSybp). A property row is
 * keyed by function name and property name. HojnKnpuUpdateRequest carries create, update and
 * delete lists that one update call applies, or that it refuses as a whole. deleteAll, given a
 * Knprp that holds only the function name, removes all of that function's properties and returns
 * false when there is nothing to remove. findKnprpList returns each stored property with a default
 * value beside it.
 */
package com.belnonex.campus.system.hojin.hojn.knpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.Kinou;
import com.belnonex.campus.domain.entity.Knprp;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.knpu.app.HojnKnpuAppService;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuKnprp;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuRequest;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuUpdateRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * システム共通プロパティ（法人）: a function is found by its name, its properties are registered with the default
 * of the operation settings beside them, changed and all deleted; a stale change is refused.
 */
public class HojnKnpuAppServiceTest {

    @Before
    public void setUp() {
        // Each test starts with this DummyUser registered.
        UserManager.registerGlobal(new DummyUser("h95test"));
    }

    @Test
    public void propertiesOfAFunctionAreRegisteredChangedAndDeleted() {
        HojnKnpuAppService service = ApplicationServiceRegistry.getServiceObject(HojnKnpuAppService.class);
        HojnKnpuRequest request = new HojnKnpuRequest();
        request.setKinounam("GkseSyb");
        List<Kinou> kinouList = service.findKinouList(request);
        assertEquals(1, kinouList.size());
        Kinou kinou = kinouList.get(0);
        // The filter "GkseSyb" finds the function named "GkseSybp", so it also matches a longer
        // name, and exactly one function matches.
        assertEquals("GkseSybp", kinou.getKinounam());

        // System.nanoTime gives a property name that differs on each run.
        String prpName = "h95" + System.nanoTime();
        // Clears whatever properties the function already has, so that exactly two rows exist
        // below; the return value is ignored because there may be nothing to delete.
        service.deleteAll(knprp(kinou.getKinounam(), null, null));
        HojnKnpuUpdateRequest create = new HojnKnpuUpdateRequest();
        create.getCreateKnprpList().add(knprp(kinou.getKinounam(), "printTitle", "表題"));
        create.getCreateKnprpList().add(knprp(kinou.getKinounam(), prpName, "1"));
        assertTrue(service.update(create));

        List<HojnKnpuKnprp> rows = service.findKnprpList(kinou);
        assertEquals(2, rows.size());
        // Neither row's position is assumed; whichever row is printTitle is picked.
        HojnKnpuKnprp title = rows.get(0).getPrpName().equals("printTitle") ? rows.get(0) : rows.get(1);
        assertEquals("表題", title.getPrpvalue());
        // The printTitle row carries the default 賞罰一覧表 from the operation settings beside its
        // stored value.
        assertEquals("賞罰一覧表", title.getDefvalue());

        title.setPrpvalue("表題2");
        HojnKnpuUpdateRequest update = new HojnKnpuUpdateRequest();
        update.getUpdateKnprpList().add(title);
        assertTrue(service.update(update));
        // the same row again carries an old update number
        assertFalse(service.update(update));
        // refused as stale, the save keeps the property it would have deleted first
        update.getDeleteKnprpList().add(rows.get(0) == title ? rows.get(1) : rows.get(0));
        assertFalse(service.update(update));
        assertEquals(2, service.findKnprpList(kinou).size());

        assertTrue(service.deleteAll(knprp(kinou.getKinounam(), null, null)));
        assertTrue(service.findKnprpList(kinou).isEmpty());
        // Nothing is left to delete, so deleteAll returns false.
        assertFalse(service.deleteAll(knprp(kinou.getKinounam(), null, null)));
    }

    /**
     * Builds a property key with the given value; mangrKn is set to UNYOU_KINOU only when a
     * property name is given, so the delete-all key built with null name and value carries just
     * the function name.
     */
    private static Knprp knprp(String kinounam, String prpName, String prpvalue) {
        Knprp k = new Knprp();
        k.setKinounam(kinounam);
        k.setPrpName(prpName);
        k.setPrpvalue(prpvalue);
        if (prpName != null) {
            k.setMangrKn(KubunCommon.UNYOU_KINOU.getValue());
        }
        return k;
    }

    /** The property dialog's 値 takes 1000 characters; a property registered with that many keeps them whole. */
    @Test
    public void valueOfTheFieldsFullLengthIsSaved() {
        HojnKnpuAppService service = ApplicationServiceRegistry.getServiceObject(HojnKnpuAppService.class);
        HojnKnpuRequest request = new HojnKnpuRequest();
        request.setKinounam("GkseSyb");
        Kinou kinou = service.findKinouList(request).get(0);
        String prpName = "h95" + System.nanoTime();
        // The string is 1000 copies of one character, the U+5024 code point, which needs more than
        // one byte in UTF-8, so the check covers characters rather than bytes.
        String value = new String(new char[1000]).replace('\0', '\u5024');
        HojnKnpuUpdateRequest create = new HojnKnpuUpdateRequest();
        create.getCreateKnprpList().add(knprp(kinou.getKinounam(), prpName, value));
        assertTrue(service.update(create));
        try {
            assertEquals(value, service.findKnprpList(kinou).get(0).getPrpvalue());
        } finally {
            // Runs whether or not the assertion passes, so the long property does not stay on the
            // function.
            service.deleteAll(knprp(kinou.getKinounam(), null, null));
        }
    }
}
