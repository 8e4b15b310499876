/*
 * Calls the facility-registration service directly, passing responses as input to create, update
 * and delete and requests as search conditions. The first test follows one classroom-type facility
 * from creation to deletion, through a switch to a plain facility that drops its classroom and
 * with it the equipment match. The others check the error on deleting a missing facility, prefix
 * search on code, name patterns used as sent, the other capacities, and an extension-item
 * condition. Codes come from TestIds, so each test works on facilities of its own.
 */
package com.belnonex.campus.system.jikan.jikn.sstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jikn.sstu.app.JiknSstuAppService;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuRequest;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuResponse;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 施設登録: a classroom-type facility is registered with its classroom, found by code and equipment,
 * switched to a plain facility (its classroom goes) and deleted.
 */
public class JiknSstuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("s43test"));
    }

    @Test
    public void classroomFacilityIsRegisteredFoundChangedAndDeleted() {
        JiknSstuAppService service = ApplicationServiceRegistry.getServiceObject(JiknSstuAppService.class);
        String code = "F" + TestIds.unique(943000, 1000, 1);
        assertFalse(service.exists(code));

        JiknSstuResponse response = new JiknSstuResponse();
        response.setSisetucd(code);
        response.setSstnamC("hall");
        response.setSstbunkn(KubunJikan.SISETSYUBETU_KYOST.getValue());
        response.setSyuyoJy(120);
        response.setSetubcd3("PJ");
        // With the edit flag set, the two file ids are stored as the facility's images, which the
        // search counts as 2.
        response.setFileEditFlg(true);
        response.setFileIdList(Arrays.asList("img-a", "img-b"));
        service.create(response);
        assertTrue(service.exists(code));

        // From and To both equal the code, so the range holds this facility only. Equipment PJ,
        // set as setubcd3, matches; XX does not.
        JiknSstuRequest request = new JiknSstuRequest();
        request.setSisetucdFrom(code);
        request.setSisetucdTo(code);
        request.setSetubcd("PJ");
        List<JiknSstuResponse> found = service.findSisetuInfoList(request);
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(120), found.get(0).getSyuyoJy());
        assertEquals(Long.valueOf(2), found.get(0).getImageCount());
        request.setSetubcd("XX");
        assertTrue(service.findSisetuInfoList(request).isEmpty());

        // classroom -> facility: the classroom row is removed, so the equipment no longer matches
        KSiset siset = service.findByPrimaryKey(code);
        // The reloaded entity gets the plain-facility class. The found response gets the same
        // class plus the update type that also deletes the classroom row, and update takes both.
        siset.setSstbunkn(KubunJikan.SISETSYUBETU_SISET.getValue());
        JiknSstuResponse changed = found.get(0);
        changed.setSstbunkn(siset.getSstbunkn());
        changed.setUpdateType(JiknSstuResponse.UPDATE_TYPE.UPDATE_KSISET_DELETE_KYOST);
        // The new one-id list replaces the two images rather than adding to them, as the next two
        // checks show.
        changed.setFileEditFlg(true);
        changed.setFileIdList(Arrays.asList("img-c"));
        service.update(changed, siset);
        assertEquals(1, service.findKSstims(code).size());
        assertEquals("img-c", service.findKSstims(code).get(0).getImgfilid());
        // Without an equipment condition the facility is found with its new class. With PJ it is
        // not found, since the equipment went with the classroom.
        request.setSetubcd(null);
        found = service.findSisetuInfoList(request);
        assertEquals(KubunJikan.SISETSYUBETU_SISET.getValue(), found.get(0).getSstbunkn());
        request.setSetubcd("PJ");
        assertTrue(service.findSisetuInfoList(request).isEmpty());

        // Deleting the response just found leaves no facility under the code.
        service.delete(found.get(0));
        assertFalse(service.exists(code));
    }

    @Test
    public void deletingAFacilityAnotherUserRemovedIsAnExclusiveError() {
        JiknSstuResponse response = new JiknSstuResponse();
        // A code that was never created, so delete finds nothing to remove.
        response.setSisetucd("F" + TestIds.unique(943000, 1000, 1));
        try {
            // Expected to throw the framework's StaleObjectStateException; fail() is reached only
            // if it does not.
            ApplicationServiceRegistry.getServiceObject(JiknSstuAppService.class).delete(response);
            fail();
        } catch (StaleObjectStateException e) {
            // the screen shows its exclusive-update message for this type only
        }
    }

    /** 前方一致 of the facility code panel: the code is sent as its beginning. */
    @Test
    public void facilityCodeMatchesFromTheStart() {
        JiknSstuAppService service = ApplicationServiceRegistry.getServiceObject(JiknSstuAppService.class);
        String code = facility();
        JiknSstuRequest request = new JiknSstuRequest();
        // All but the last character of the code. Other facilities can share that beginning, so
        // the loop looks for this code among all rows found instead of counting them.
        request.setSisetucd(code.substring(0, code.length() - 1));
        boolean found = false;
        for (JiknSstuResponse row : service.findSisetuInfoList(request)) {
            found |= code.equals(row.getSisetucd());
        }
        assertTrue(found);
    }

    /** The facility name panel (前方一致 by default) sends its pattern with the wildcard: it is not wrapped again. */
    @Test
    public void facilityNameIsMatchedAsThePanelSendsIt() {
        JiknSstuAppService service = ApplicationServiceRegistry.getServiceObject(JiknSstuAppService.class);
        String code = facility();
        JiknSstuRequest request = new JiknSstuRequest();
        request.setSisetucdFrom(code);
        request.setSisetucdTo(code);
        // The name is "hall" plus the code, so the pattern with a trailing % matches it. "all..."
        // could match only if a leading wildcard were added, so the empty result shows none is.
        request.setSstnam("hall" + code + "%");
        assertEquals(1, service.findSisetuInfoList(request).size());
        request.setSstnam("all" + code + "%");
        assertTrue(service.findSisetuInfoList(request).isEmpty());
    }

    /** 収容人数（その他1～3） entered on the detail tab are kept with the facility and shown again. */
    @Test
    public void otherCapacitiesAreKept() {
        JiknSstuAppService service = ApplicationServiceRegistry.getServiceObject(JiknSstuAppService.class);
        String code = "F" + TestIds.unique(943000, 1000, 1);
        JiknSstuResponse response = new JiknSstuResponse();
        response.setSisetucd(code);
        response.setSstbunkn(KubunJikan.SISETSYUBETU_SISET.getValue());
        // T1 and T3 are set and T2 is left empty; both set values come back from the search.
        response.setSyuyoT1(30);
        response.setSyuyoT3(5);
        service.create(response);
        JiknSstuRequest request = new JiknSstuRequest();
        request.setSisetucdFrom(code);
        request.setSisetucdTo(code);
        JiknSstuResponse found = service.findSisetuInfoList(request).get(0);
        assertEquals(Integer.valueOf(30), found.getSyuyoT1());
        assertEquals(Integer.valueOf(5), found.getSyuyoT3());
    }

    /** 拡張項目: the extension item condition of the search (the find panel's FindExtendRequest) keeps the facilities of that value. */
    @Test
    public void extensionItemConditionKeepsTheFacilitiesOfThatValue() {
        JiknSstuAppService service = ApplicationServiceRegistry.getServiceObject(JiknSstuAppService.class);
        // Two facilities share this prefix, ending in X1 and Y1, each with extend1 set to its
        // ending.
        String code = "F" + TestIds.unique(943000, 1000, 2);
        for (String value : new String[] {"X1", "Y1"}) {
            JiknSstuResponse response = new JiknSstuResponse();
            response.setSisetucd(code + value);
            response.setSstbunkn(KubunJikan.SISETSYUBETU_SISET.getValue());
            response.setExtend1(value);
            service.create(response);
        }
        JiknSstuRequest request = new JiknSstuRequest();
        // The code alone matches both facilities by their beginning; only the extension condition
        // on K_SISETBL's extend1 narrows the result to X1.
        request.setSisetucd(code);
        FindExtendRequest extend = new FindExtendRequest();
        extend.setTableKn(KubunCommon.TABLE_KSISET.getValue());
        extend.setExtend1("X1");
        request.setFindExtendRequest(extend);
        List<JiknSstuResponse> list = service.findSisetuInfoList(request);
        assertEquals(1, list.size());
        assertEquals(code + "X1", list.get(0).getSisetucd());
    }

    /**
     * Creates a plain facility named "hall" plus its code and returns the code.
     */
    private static String facility() {
        String code = "F" + TestIds.unique(943000, 1000, 1);
        JiknSstuResponse response = new JiknSstuResponse();
        response.setSisetucd(code);
        response.setSstnamC("hall" + code);
        response.setSstbunkn(KubunJikan.SISETSYUBETU_SISET.getValue());
        ApplicationServiceRegistry.getServiceObject(JiknSstuAppService.class).create(response);
        return code;
    }
}
