/*
 * Exercises WbskKjsuAppService for personal categories against the database. The main test follows
 * one category through entry, lookup, condition target search, current-target listing, update and
 * delete. condition builds the single staff condition and its search request and records the pair
 * in the map the requests carry. Rows the batch would normally write are saved directly with
 * Hibernate and committed before the service reads them. The other tests check that placed
 * contents mark a category as in use, and that an update from an older loaded copy is refused.
 */
package com.belnonex.campus.system.wbase.wbsk.kjsu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Conte;
import com.belnonex.campus.domain.ContePK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.domain.KjscoPK;
import com.belnonex.campus.domain.Kjsjy;
import com.belnonex.campus.domain.KjsjyPK;
import com.belnonex.campus.domain.Kjsts;
import com.belnonex.campus.domain.KjstsPK;
import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.TsykhPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.kjsu.app.WbskKjsuAppService;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuRequest;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuTaisyouRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 個人種別条件: register a category with one staff condition, read it back, list the condition's targets and
 * the category's current targets, update and delete it, as WbskKjsuPanel does; a category with contents set
 * on it is reported as in use (the screen then refuses the delete).
 */
public class WbskKjsuAppServiceTest {

    @Test
    public void registerFindTargetsUpdateDelete() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskKjsuAppService service = ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class);
        String kjnsyucd = "K" + (TestIds.unique(0, 100000000, 1));

        Kjnsy kjnsy = new Kjnsy();
        kjnsy.setKjnsyucd(kjnsyucd);
        kjnsy.setKjsnamC("教職員種別");
        Map<Kjsjy, FindKyosyRequest> kyosyMap = new HashMap<Kjsjy, FindKyosyRequest>();
        Kjsjy kjsjy = condition(kjnsyucd, kyosyMap);
        kjnsy.setKjsjies(new HashSet<Kjsjy>(Collections.singleton(kjsjy)));
        WbskKjsuRequest request = new WbskKjsuRequest();
        request.setKjnsy(kjnsy);
        request.setKyosyMap(kyosyMap);
        service.entryKjnsyInfo(request);

        Kjnsy loaded = service.findKjnsyuByPrimaryKey(kjnsyucd);
        assertEquals("教職員種別", loaded.getKjsnamC());
        // Entry stores the one condition, and its Jkmst comes back with the condition name and a
        // file id that the test never set.
        assertEquals(1, loaded.getKjsjies().size());
        Kjsjy stored = loaded.getKjsjies().iterator().next();
        assertEquals("教職員全員", stored.getJkmst().getJokennam());
        assertNotNull(stored.getJkmst().getFileId());
        // No content has been placed on this category yet, so it is not reported as in use.
        assertFalse(service.isExistKjnsyuInfo(kjnsyucd));

        // the staff condition (admin's person id) finds the seeded administrator
        WbskKjsuTaisyouRequest taisyou = new WbskKjsuTaisyouRequest();
        taisyou.setKjsjies(loaded.getKjsjies());
        // The map is keyed by the stored condition loaded from the database, not by the original
        // object, while its value is the search request built in condition.
        taisyou.setKyosyMap(Collections.singletonMap(stored, kyosyMap.get(kjsjy)));
        List<TargetInfoResponse> targets = service.findTargetInfoList(taisyou);
        assertEquals(1, targets.size());
        assertEquals("A0001", targets.get(0).getTaisyono());

        // current targets come from the category's target rows (written by the target update batch)
        int taisyId = TestIds.unique(900000, 90000, 1);
        // The Tsykh and Kjsts rows use the same TAISYOSYA_KYOSY kind and the same id.
        // findNowTargetList must report this person's name from the Tsykh row.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(new Tsykh(new TsykhPK(KubunCommon.TAISYOSYA_KYOSY.getValue(), taisyId), taisyId, "H67" + taisyId,
                "種別 花子", null, null, null, null));
        session.save(new Kjsts(new KjstsPK(taisyId, kjnsyucd), KubunCommon.TAISYOSYA_KYOSY.getValue(), taisyId));
        session.getTransaction().commit();
        session.close();
        List<TargetInfoResponse> now = service.findNowTargetList(kjnsyucd);
        assertEquals(1, now.size());
        assertEquals("種別 花子", now.get(0).getTsynamC());

        // update replaces the stored condition
        Integer oldJokenId = stored.getJkmst().getJokenId();
        // The old joken id is kept before updating and put in the id list. After the update, the
        // category's single condition carries a different id, so the condition was written anew.
        loaded.setKjsnamC("教職員種別(改)");
        WbskKjsuRequest update = new WbskKjsuRequest();
        update.setKjnsy(loaded);
        update.setKyosyMap(Collections.singletonMap(stored, kyosyMap.get(kjsjy)));
        update.setJokenIdList(Collections.singletonList(oldJokenId));
        service.updateKjnsyInfo(update);
        Kjnsy updated = service.findKjnsyuByPrimaryKey(kjnsyucd);
        assertEquals("教職員種別(改)", updated.getKjsnamC());
        Kjsjy replaced = updated.getKjsjies().iterator().next();
        assertFalse(oldJokenId.equals(replaced.getJkmst().getJokenId()));

        // Delete takes the current condition's id. Afterwards neither the category nor the
        // directly saved target row is found.
        service.deleteKjnsyInfo(updated, Collections.singletonList(replaced.getJkmst().getJokenId()));
        assertNull(service.findKjnsyuByPrimaryKey(kjnsyucd));
        assertEquals(0, service.findNowTargetList(kjnsyucd).size());
    }

    @Test
    public void categoryWithContentsIsInUse() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskKjsuAppService service = ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class);
        String kjnsyucd = "U" + (TestIds.unique(0, 100000000, 1));
        // Only a content and its placement under the code are saved, with no category entered, and
        // that alone makes isExistKjnsyuInfo report the code as in use.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Conte conte = new Conte();
        conte.setComp_id(new ContePK("C" + kjnsyucd, "1"));
        session.save(conte);
        session.save(new Kjsco(new KjscoPK(kjnsyucd, "1", "C" + kjnsyucd), 1, 1));
        session.getTransaction().commit();
        session.close();
        assertTrue(service.isExistKjnsyuInfo(kjnsyucd));
        // The error message is read after the check and must be set.
        assertNotNull(service.getExistCheckErrorMsg());
    }

    @Test
    public void updateOfAStaleCopyIsRefused() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskKjsuAppService service = ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class);
        String kjnsyucd = "S" + (TestIds.unique(0, 100000000, 1));
        // The category is entered with no conditions and no kyosy map, and the same request object
        // is reused for both updates.
        Kjnsy kjnsy = new Kjnsy();
        kjnsy.setKjnsyucd(kjnsyucd);
        kjnsy.setKjsnamC("種別");
        WbskKjsuRequest request = new WbskKjsuRequest();
        request.setKjnsy(kjnsy);
        service.entryKjnsyInfo(request);
        // Two separate loads of the same row: the first is changed and saved, which leaves the
        // other one behind the stored version.
        Kjnsy stale = service.findKjnsyuByPrimaryKey(kjnsyucd);
        Kjnsy first = service.findKjnsyuByPrimaryKey(kjnsyucd);
        first.setKjsnamC("先");
        request.setKjnsy(first);
        service.updateKjnsyInfo(request);
        stale.setKjsnamC("後");
        request.setKjnsy(stale);
        // The stale update must throw StaleObjectStateException, and the stored name must remain
        // 先. fail raises an AssertionError, which this catch does not take.
        try {
            service.updateKjnsyInfo(request);
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals("先", service.findKjnsyuByPrimaryKey(kjnsyucd).getKjsnamC());
        }
    }

    /**
     * Builds the condition with key (code, 1) and joken id -2 on its Jkmst, plus a search request
     * with TAISYOU_YES and kojin id 1. It puts the pair into the caller's map so the request can
     * later be looked up by the original condition.
     */
    private static Kjsjy condition(String kjnsyucd, Map<Kjsjy, FindKyosyRequest> kyosyMap) {
        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(-2);
        jkmst.setKinounam("WbskKjsu");
        jkmst.setJokennam("教職員全員");
        Kjsjy kjsjy = new Kjsjy();
        kjsjy.setComp_id(new KjsjyPK(kjnsyucd, 1));
        kjsjy.setJkmst(jkmst);
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        kyosy.setKojinId(1);
        kyosyMap.put(kjsjy, kyosy);
        return kjsjy;
    }
}
