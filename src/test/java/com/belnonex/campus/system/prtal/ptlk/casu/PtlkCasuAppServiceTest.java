/*
 * Checks that PtlkCasuAppService handles a cabinet from start to end: entry with one target
 * condition, search, read back, the condition's target people, an update that replaces the
 * condition, and deletion. It also checks that an update made from an out-of-date copy is refused,
 * and that a 400-character description is stored whole. Each test registers a DummyUser itself and
 * then gets the service from ApplicationServiceRegistry. Conditions travel as PCbtjy objects. Each
 * one is paired, in two maps keyed by that same object, with a student request (FindGakseRequest)
 * and a staff request (FindKyosyRequest). The condition helper fills both maps for one PCbtjy, and
 * mapOf moves a map value onto another PCbtjy key for the update call.
 */
package com.belnonex.campus.system.prtal.ptlk.casu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.PCbnet;
import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.PCbtjyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.prtal.bean.FindPCbnetListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.prtal.ptlk.casu.app.PtlkCasuAppService;
import com.belnonex.campus.system.prtal.ptlk.casu.bean.PtlkCasuTargetInfoResponse;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * キャビネット: register with one target condition, search, read back, find the condition's targets,
 * update (conditions stored again) and delete, as PtlkCasuPanel does.
 */
public class PtlkCasuAppServiceTest {

    @Test
    public void registerFindTargetsUpdateDelete() {
        // Each test registers its own user, because JUnit gives no fixed order to the tests and
        // the service calls below run under this user.
        UserManager.registerGlobal(new DummyUser("p2test"));
        PtlkCasuAppService service = ApplicationServiceRegistry.getServiceObject(PtlkCasuAppService.class);

        PCbnet cbnet = new PCbnet();
        cbnet.setCabnetcd("P2CAB");
        cbnet.setCbnetnam("講義資料");
        cbnet.setOpenFlg(KubunCommon.FLAG_ON.getValue());
        Map<PCbtjy, FindGakseRequest> gakseMap = new HashMap<PCbtjy, FindGakseRequest>();
        Map<PCbtjy, FindKyosyRequest> kyosyMap = new HashMap<PCbtjy, FindKyosyRequest>();
        PCbtjy cbtjy = condition("P2CAB", -2, gakseMap, kyosyMap);
        // The set holds the same PCbtjy instance that keys gakseMap and kyosyMap, so lookups by
        // the set's element find their requests without relying on PCbtjy's equals or hashCode.
        Set<PCbtjy> cbtjies = new HashSet<PCbtjy>(Collections.singleton(cbtjy));
        cbnet.setPCbtjies(cbtjies);
        service.entryPCbnetInfo(cbnet, gakseMap, kyosyMap);
        assertTrue(service.isExistPCbnet("P2CAB"));

        FindPCbnetListRequest request = new FindPCbnetListRequest();
        // The search on "P2C" must return only P2CAB; the other cabinet codes in these tests
        // (P2STL, P2LNG, P2BAT, P2BAU, P2BAR) do not contain "P2C".
        request.setCabnetcd("P2C");
        assertEquals(1, service.findPCbnetList(request).size());

        PCbnet loaded = service.findPCbnetByPrimaryKey("P2CAB");
        assertEquals(1, loaded.getPCbtjies().size());
        PCbtjy stored = loaded.getPCbtjies().iterator().next();
        // The condition name set in condition() is read back from the stored Jkmst, and the entry
        // has given that Jkmst a file id.
        assertEquals("教職員全員", stored.getJkmst().getJokennam());
        assertNotNull(stored.getJkmst().getFileId());
        // One stored condition yields one condition file id.
        assertEquals(1, service.findCbtjyFileIdList("P2CAB").size());

        // the staff condition (admin's person id) finds the seeded administrator; the unused student
        // condition adds nobody
        List<PtlkCasuTargetInfoResponse> targets = service.findTargetInfoList(cbtjies, gakseMap, kyosyMap);
        assertEquals(1, targets.size());
        // The single target is of the staff kind, and its cbperskn is the "1" passed as the third
        // argument of the PCbtjy constructor in condition().
        assertEquals(KubunCommon.TAISYOSYA_KYOSY.getValue(), targets.get(0).getTaisyokn());
        assertEquals("1", targets.get(0).getCbperskn());

        // update: the old condition (and its Jkmst) is replaced by the one on screen
        List<Integer> oldJokenIds = new ArrayList<Integer>();
        // The old condition id and file id are taken before the update, because after it the
        // loaded condition is replaced and the final check needs the old id.
        oldJokenIds.add(stored.getJkmst().getJokenId());
        String oldFileId = stored.getJkmst().getFileId();
        loaded.setCbnetnam("講義資料(改)");
        // The loaded cabinet's set holds the stored PCbtjy, not the original cbtjy, so mapOf
        // places the screen's requests under the stored key before the update.
        service.updatePCbnetInfo(loaded, mapOf(stored, gakseMap, cbtjy), mapOf(stored, kyosyMap, cbtjy), oldJokenIds);
        // The old condition's file is removed by its saved id; the updated Jkmst carries a
        // different one.
        service.deleteJokenFile(Collections.singletonList(oldFileId));
        PCbnet updated = service.findPCbnetByPrimaryKey("P2CAB");
        assertEquals("講義資料(改)", updated.getCbnetnam());
        assertEquals(1, updated.getPCbtjies().size());
        assertFalse(oldJokenIds.contains(((PCbtjy) updated.getPCbtjies().iterator().next()).getJkmst().getJokenId()));

        List<Integer> jokenIds = new ArrayList<Integer>();
        for (PCbtjy c : updated.getPCbtjies()) {
            jokenIds.add(c.getJkmst().getJokenId());
        }
        // The condition file ids are read before deletion, because afterwards the cabinet and its
        // conditions no longer exist to be looked up.
        List<String> fileIds = service.findCbtjyFileIdList("P2CAB");
        service.deletePCbnetInfo(updated, jokenIds);
        // deleteCbnetFile receives both the cabinet's own file ids and the condition file ids
        // collected above.
        service.deleteCbnetFile("P2CAB", service.findCbfilFileIdList("P2CAB"), fileIds);
        assertFalse(service.isExistPCbnet("P2CAB"));
    }

    @Test
    public void updateOfAStaleCopyIsRefused() {
        UserManager.registerGlobal(new DummyUser("p2test"));
        PtlkCasuAppService service = ApplicationServiceRegistry.getServiceObject(PtlkCasuAppService.class);
        Map<PCbtjy, FindGakseRequest> gakseMap = new HashMap<PCbtjy, FindGakseRequest>();
        Map<PCbtjy, FindKyosyRequest> kyosyMap = new HashMap<PCbtjy, FindKyosyRequest>();
        PCbnet cbnet = new PCbnet();
        cbnet.setCabnetcd("P2STL");
        cbnet.setCbnetnam("講義資料");
        cbnet.setOpenFlg(KubunCommon.FLAG_ON.getValue());
        cbnet.setPCbtjies(new HashSet<PCbtjy>());
        service.entryPCbnetInfo(cbnet, gakseMap, kyosyMap);
        // Two separate loads of the same row. The first one's update changes the stored state, so
        // the second load becomes an out-of-date copy.
        PCbnet stale = service.findPCbnetByPrimaryKey("P2STL");
        PCbnet first = service.findPCbnetByPrimaryKey("P2STL");
        first.setCbnetnam("先");
        service.updatePCbnetInfo(first, gakseMap, kyosyMap, new ArrayList<Integer>());
        stale.setCbnetnam("後");
        try {
            service.updatePCbnetInfo(stale, gakseMap, kyosyMap, new ArrayList<Integer>());
            // Reached only if the update from the out-of-date copy went through without a
            // StaleObjectStateException.
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            // The refused update left the name saved by the first update in place.
            assertEquals("先", service.findPCbnetByPrimaryKey("P2STL").getCbnetnam());
        }
    }

    /**
     * Builds a condition with key (cabnetcd, 1), kind "1" and a Jkmst named "教職員全員". Its student
     * request has the use flag off, and its staff request has the flag on for person 1. Both
     * requests are put into the given maps under the returned PCbtjy, so the caller's maps are
     * changed.
     */
    private static PCbtjy condition(String cabnetcd, int dummyId, Map<PCbtjy, FindGakseRequest> gakseMap,
            Map<PCbtjy, FindKyosyRequest> kyosyMap) {
        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(dummyId);
        jkmst.setKinounam("PtlkCasu");
        jkmst.setJokennam("教職員全員");
        PCbtjy cbtjy = new PCbtjy(new PCbtjyPK(cabnetcd, 1), "1", jkmst);
        FindGakseRequest gakse = new FindGakseRequest();
        gakse.setUseCheckFlag(KubunCommon.FLAG_OFF.getValue());
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.FLAG_ON.getValue());
        kyosy.setKojinId(1);
        gakseMap.put(cbtjy, gakse);
        kyosyMap.put(cbtjy, kyosy);
        return cbtjy;
    }

    /**
     * Returns a one-entry map that holds from's value for fromKey under key. If fromKey is absent,
     * HashMap.get gives null and that null becomes the value.
     */
    private static <V> Map<PCbtjy, V> mapOf(PCbtjy key, Map<PCbtjy, V> from, PCbtjy fromKey) {
        Map<PCbtjy, V> map = new HashMap<PCbtjy, V>();
        map.put(key, from.get(fromKey));
        return map;
    }

    /** The 説明 area of the screen takes 400 characters. */
    @Test
    public void savesADescriptionOfTheScreensFullLength() {
        UserManager.registerGlobal(new DummyUser("p2test"));
        PtlkCasuAppService service = ApplicationServiceRegistry.getServiceObject(PtlkCasuAppService.class);
        // new char[400] is 400 '\0' characters, and replace turns each one into 'あ'. That gives
        // exactly 400 characters, the screen's full length, each taking several bytes in UTF-8.
        String text = new String(new char[400]).replace('\0', 'あ');
        PCbnet cbnet = new PCbnet();
        cbnet.setCabnetcd("P2LNG");
        cbnet.setCbnetnam("講義資料");
        cbnet.setOpenFlg(KubunCommon.FLAG_ON.getValue());
        cbnet.setSetsumei(text);
        cbnet.setPCbtjies(new HashSet<PCbtjy>());
        service.entryPCbnetInfo(cbnet, new HashMap<PCbtjy, FindGakseRequest>(), new HashMap<PCbtjy, FindKyosyRequest>());
        PCbnet saved = service.findPCbnetByPrimaryKey("P2LNG");
        assertEquals(text, saved.getSetsumei());
        // Removes the test cabinet; it has no conditions, so the condition id list is empty.
        service.deletePCbnetInfo(saved, new ArrayList<Integer>());
    }
}
