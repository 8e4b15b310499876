/*
 * Tests the group setting service in one sequence against the shared database: entry, find, target
 * listing, update and delete. The condition helper builds one Gsjkn with its Jkmst and puts that
 * condition's staff search into the same map that is then sent as kyosyMap. Each later step
 * depends on values read back from the step before, such as the loaded Gsjkn and its jokenId, so
 * the order cannot be changed. The target rows (Tsykh and Gstai) are written directly in a
 * separate committed session.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Grpsd;
import com.belnonex.campus.domain.Gsjkn;
import com.belnonex.campus.domain.GsjknPK;
import com.belnonex.campus.domain.Gstai;
import com.belnonex.campus.domain.GstaiPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.TsykhPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.sdgu.app.WbskSdguAppService;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Test;

/**
 * グループ設定: register a group with one staff condition, read it back with its stored condition, list the
 * condition's targets and the group's current targets, update it (condition stored again) and delete it,
 * as WbskSdguPanel does.
 */
public class WbskSdguAppServiceTest {

    @Test
    public void registerFindTargetsUpdateDelete() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskSdguAppService service = ApplicationServiceRegistry.getServiceObject(WbskSdguAppService.class);
        // The "H" prefix plus a unique number gives each run its own group code.
        String grpsdCd = "H" + (TestIds.unique(0, 1000000, 1));

        Grpsd grpsd = new Grpsd();
        grpsd.setGrpsdCd(grpsdCd);
        grpsd.setGrpnamC("教職員グループ");
        Map<Gsjkn, FindKyosyRequest> kyosyMap = new HashMap<Gsjkn, FindKyosyRequest>();
        // The id given here becomes the new Jkmst's jokenId before entry; the test later checks
        // only that the stored id changes when the group is updated.
        Gsjkn gsjkn = condition(grpsdCd, -2, kyosyMap);
        grpsd.setGsjkns(new HashSet<Gsjkn>(Collections.singleton(gsjkn)));
        WbskSdguRequest request = new WbskSdguRequest();
        request.setGrpsd(grpsd);
        request.setKyosyMap(kyosyMap);
        service.entryGrpsd(request);

        Grpsd loaded = service.findGrpsd(grpsdCd);
        assertEquals("教職員グループ", loaded.getGrpnamC());
        assertEquals(1, loaded.getGsjkns().size());
        Gsjkn stored = loaded.getGsjkns().iterator().next();
        assertEquals("教職員全員", stored.getJkmst().getJokennam());
        // The test never set a file id, so a non-null id here shows that entry stored the
        // condition and recorded a file for it.
        assertNotNull(stored.getJkmst().getFileId());
        // existKjnsd reports false for the newly registered group.
        assertFalse(service.existKjnsd(grpsdCd));

        // the staff condition (admin's person id) finds the seeded administrator
        WbskSdguTaisyouRequest taisyou = new WbskSdguTaisyouRequest();
        taisyou.setGrpsdCd(grpsdCd);
        taisyou.setGsjkns(loaded.getGsjkns());
        // The map is re-keyed with the loaded condition, because the service receives the loaded
        // Gsjkns; its value is the search recorded for the original condition.
        taisyou.setKyosyMap(Collections.singletonMap(stored, kyosyMap.get(gsjkn)));
        List<TargetInfoResponse> targets = service.findTargetInfoList(taisyou);
        assertEquals(1, targets.size());
        assertEquals(KubunCommon.TAISYOSYA_KYOSY.getValue(), targets.get(0).getTaisyokn());
        // The expected target has staff kind TAISYOSYA_KYOSY and number A0001, which is the row
        // the staff search with person id 1 finds.
        assertEquals("A0001", targets.get(0).getTaisyono());

        // the group's current targets come from its target rows (written by the target update batch)
        int taisyId = TestIds.unique(900000, 90000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The Tsykh person row and the Gstai link row are committed before findNowTargetList runs,
        // which reads these rows and not the condition.
        session.save(new Tsykh(new TsykhPK(KubunCommon.TAISYOSYA_KYOSY.getValue(), taisyId), taisyId, "H67" + taisyId,
                "対象 太郎", null, null, null, null));
        session.save(new Gstai(new GstaiPK(taisyId, grpsdCd), KubunCommon.TAISYOSYA_KYOSY.getValue(), taisyId, "1"));
        session.getTransaction().commit();
        session.close();
        List<TargetInfoResponse> now = service.findNowTargetList(taisyou);
        assertEquals(1, now.size());
        assertEquals("対象 太郎", now.get(0).getTsynamC());
        // kojinId is the third Tsykh constructor argument, which is the same taisyId.
        assertEquals(Integer.valueOf(taisyId), now.get(0).getKojinId());

        // update: the old condition (and its Jkmst) is replaced by the one on screen
        List<Integer> oldJokenIds = new ArrayList<Integer>();
        // The old condition ids tell updateGrpsd which Jkmst rows to replace.
        oldJokenIds.add(stored.getJkmst().getJokenId());
        loaded.setGrpnamC("教職員グループ(改)");
        WbskSdguRequest update = new WbskSdguRequest();
        update.setGrpsd(loaded);
        update.setKyosyMap(Collections.singletonMap(stored, kyosyMap.get(gsjkn)));
        update.setJokenIdList(oldJokenIds);
        service.updateGrpsd(update);
        Grpsd updated = service.findGrpsd(grpsdCd);
        assertEquals("教職員グループ(改)", updated.getGrpnamC());
        assertEquals(1, updated.getGsjkns().size());
        Gsjkn replaced = updated.getGsjkns().iterator().next();
        // The stored condition now has a new jokenId, so the old Jkmst was replaced and not kept.
        assertFalse(oldJokenIds.contains(replaced.getJkmst().getJokenId()));

        // delete removes the group with its targets and conditions
        service.deleteGrpsd(updated, Collections.singletonList(replaced.getJkmst().getJokenId()));
        assertNull(service.findGrpsd(grpsdCd));
        // The same target request now returns nothing, so the group's Gstai rows were removed with
        // it.
        assertEquals(0, service.findNowTargetList(taisyou).size());
    }

    /**
     * Builds the condition key (grpsdCd, 1) and a staff search with TAISYOU_YES and person id 1,
     * and puts the search into the caller's map before returning.
     */
    private static Gsjkn condition(String grpsdCd, int dummyId, Map<Gsjkn, FindKyosyRequest> kyosyMap) {
        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(dummyId);
        jkmst.setKinounam("WbskSdgu");
        jkmst.setJokennam("教職員全員");
        Gsjkn gsjkn = new Gsjkn();
        gsjkn.setComp_id(new GsjknPK(grpsdCd, 1));
        gsjkn.setJkmst(jkmst);
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        kyosy.setKojinId(1);
        kyosyMap.put(gsjkn, kyosy);
        return gsjkn;
    }
}
