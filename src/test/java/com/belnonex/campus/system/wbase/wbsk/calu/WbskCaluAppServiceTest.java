/*
 * Tests of the calendar maintenance service, each run under a dummy user registered at its start.
 * The main test builds a calendar with one event and one staff condition and registers them in one
 * call. It then reads them back by code and by search, lists the condition's targets, updates the
 * calendar with the event removed, and deletes it with the condition ids. Another test reads two
 * copies of one calendar and updates both, to show the older copy is refused while the first write
 * stays. The last two tests check the search by code text set as the screen sets it, and a
 * 500-character event content.
 */
package com.belnonex.campus.system.wbase.wbsk.calu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Sched;
import com.belnonex.campus.domain.SchedPK;
import com.belnonex.campus.domain.Sdjkn;
import com.belnonex.campus.domain.SdjknPK;
import com.belnonex.campus.domain.Sdsyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sched.bean.FindCalndRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluAppService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Test;

/**
 * カレンダーＤＢメンテナンス: a calendar with one event and one staff condition is registered, found, its
 * condition's targets listed, updated with the event removed, and deleted, as WbskCaluPanel does.
 */
public class WbskCaluAppServiceTest {

    @Test
    public void registerFindUpdateDelete() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskCaluAppService service = ApplicationServiceRegistry.getServiceObject(WbskCaluAppService.class);
        // The code is C plus the last six digits of nanoTime. For example, 123456789012 % 1000000
        // = 789012 gives C789012.
        String calndCd = "C" + (System.nanoTime() % 1000000);
        // Checked first, so a clash with an existing calendar fails here rather than in the
        // registration.
        assertFalse(service.existsCalndCd(calndCd));

        Calnd calnd = new Calnd();
        calnd.setCalndCd(calndCd);
        calnd.setCalndnam("行事カレンダー");
        calnd.setKokaiflg(KubunCommon.FLAG_OFF.getValue());
        Jkmst jkmst = new Jkmst();
        jkmst.setKinounam("WbskCalu");
        jkmst.setJokennam("管理者");
        // The condition points to a new condition master named for the function. Once stored, the
        // master's file id is expected to be set.
        Sdjkn sdjkn = new Sdjkn();
        sdjkn.setComp_id(new SdjknPK(calndCd, 1));
        sdjkn.setJkmst(jkmst);
        calnd.setSdjkns(new HashSet<Sdjkn>(Collections.singleton(sdjkn)));
        // The staff choice for the condition has use-check on and personal id 1. The map ties this
        // choice to the very condition object in the calendar's set.
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        kyosy.setKojinId(1);
        Map<Sdjkn, FindKyosyRequest> kyosyMap = new HashMap<Sdjkn, FindKyosyRequest>();
        kyosyMap.put(sdjkn, kyosy);
        // a new event carries the screen's placeholder id
        long placeholder = -(System.nanoTime() % 1000000000L) - 1;
        Sdsyo sdsyo = new Sdsyo();
        sdsyo.setSdsyoId(placeholder);
        sdsyo.setTitle("入学式");
        Sched sched = new Sched();
        sched.setComp_id(new SchedPK(calndCd, placeholder));
        sched.setSdsyo(sdsyo);
        List<Sched> schedList = new ArrayList<Sched>();
        schedList.add(sched);
        service.entryCalndInfo(calnd, schedList, null, kyosyMap);

        assertTrue(service.existsCalndCd(calndCd));
        FindCalndRequest find = new FindCalndRequest();
        find.setCalndCds(new String[] {calndCd});
        assertEquals("行事カレンダー", service.findCalndList(find).get(0).getCalndnam());
        Calnd loaded = service.findCalndByPrimaryKey(calndCd);
        assertEquals(1, loaded.getScheds().size());
        // The scheds set is not typed as Sched, hence the cast.
        Sched storedSched = (Sched) loaded.getScheds().iterator().next();
        assertEquals("入学式", storedSched.getSdsyo().getTitle());
        assertEquals(1, loaded.getSdjkns().size());
        Sdjkn storedSdjkn = (Sdjkn) loaded.getSdjkns().iterator().next();
        assertNotNull(storedSdjkn.getJkmst().getFileId());

        // The stored condition is passed, not the local sdjkn, together with the same staff
        // choice. One target numbered A0001 is expected.
        List<TargetInfoResponse> targets = service.findTargetInfoList(
                new HashSet<Sdjkn>(Collections.singleton(storedSdjkn)), null,
                Collections.singletonMap(storedSdjkn, kyosy));
        assertEquals(1, targets.size());
        assertEquals("A0001", targets.get(0).getTaisyono());

        // update: the event is removed and the calendar renamed
        List<Integer> jokenIds = Collections.singletonList(storedSdjkn.getJkmst().getJokenId());
        loaded.setCalndnam("行事カレンダー(改)");
        // No new events are passed, and the stored event is passed as removed, with the same
        // condition and staff choice. Afterwards the calendar should have no events but still one
        // condition.
        service.updateCalndInfo(loaded, new ArrayList<Sched>(), Collections.singletonList(storedSched), null,
                Collections.singletonMap(storedSdjkn, kyosy), jokenIds, false);
        Calnd updated = service.findCalndByPrimaryKey(calndCd);
        assertEquals("行事カレンダー(改)", updated.getCalndnam());
        assertEquals(0, updated.getScheds().size());
        assertEquals(1, updated.getSdjkns().size());

        // The condition whose id goes to the delete is read from the calendar as updated, not from
        // storedSdjkn.
        Sdjkn replaced = (Sdjkn) updated.getSdjkns().iterator().next();
        service.deleteCalndInfo(updated, Collections.singletonList(replaced.getJkmst().getJokenId()));
        assertFalse(service.existsCalndCd(calndCd));
    }

    @Test
    public void updateOfAStaleCopyIsRefused() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskCaluAppService service = ApplicationServiceRegistry.getServiceObject(WbskCaluAppService.class);
        String calndCd = "S" + (System.nanoTime() % 1000000);
        Calnd calnd = new Calnd();
        calnd.setCalndCd(calndCd);
        calnd.setCalndnam("行事");
        calnd.setKokaiflg(KubunCommon.FLAG_OFF.getValue());
        service.entryCalndInfo(calnd, null, null, null);
        // Both copies are read before either is changed, so they start from the same stored state.
        // Writing first outdates stale.
        Calnd stale = service.findCalndByPrimaryKey(calndCd);
        Calnd first = service.findCalndByPrimaryKey(calndCd);
        first.setCalndnam("先");
        service.updateCalndInfo(first, null, new ArrayList<Sched>(), null, null, null, true);
        stale.setCalndnam("後");
        try {
            // The second write must throw StaleObjectStateException. The catch then checks that
            // the stored name is still the first write's.
            service.updateCalndInfo(stale, null, new ArrayList<Sched>(), null, null, null, true);
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals("先", service.findCalndByPrimaryKey(calndCd).getCalndnam());
        }
    }

    /** The code field of the condition tab (forward mode) maps its text to "calndCd" of the search request. */
    @Test
    public void calndIsListedByTheScreensCodeField() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        // Both calendars get codes that start with this prefix, followed by 1 and 2.
        String prefix = "K" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 1; i <= 2; i++) {
            Calnd calnd = new Calnd();
            calnd.setCalndCd(prefix + i);
            calnd.setCalndnam("calendar" + i);
            // The calendars are saved straight through Hibernate with only code and name, without
            // the service.
            session.save(calnd);
        }
        session.getTransaction().commit();
        session.close();

        FindCalndRequest request = new FindCalndRequest();
        // The code is set by property name, as the screen's field maps its text. Both calendars
        // are expected, so the code condition matches on the start of the code.
        PropertyUtil.setProperty(request, "calndCd", prefix);
        assertEquals(2, ApplicationServiceRegistry.getServiceObject(WbskCaluAppService.class).findCalndList(request).size());
    }

    /** The 内容 area of the screen's event dialog takes 500 characters. */
    @Test
    public void savesAnEventContentOfTheScreensFullLength() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskCaluAppService service = ApplicationServiceRegistry.getServiceObject(WbskCaluAppService.class);
        String calndCd = "L" + TestIds.unique(0, 1000000, 1);
        String text = new String(new char[500]).replace('\0', 'あ');
        Calnd calnd = new Calnd();
        calnd.setCalndCd(calndCd);
        calnd.setCalndnam("長文カレンダー");
        calnd.setKokaiflg(KubunCommon.FLAG_OFF.getValue());
        // An empty condition set here, and an empty staff map in the call below, rather than none.
        calnd.setSdjkns(new HashSet<Sdjkn>());
        // A negative placeholder, worked out as in the main test, shared by the event and the
        // schedule key.
        long placeholder = -(System.nanoTime() % 1000000000L) - 1;
        Sdsyo sdsyo = new Sdsyo();
        sdsyo.setSdsyoId(placeholder);
        sdsyo.setTitle("入学式");
        sdsyo.setNaiyo(text);
        Sched sched = new Sched();
        sched.setComp_id(new SchedPK(calndCd, placeholder));
        sched.setSdsyo(sdsyo);
        List<Sched> schedList = new ArrayList<Sched>();
        schedList.add(sched);
        service.entryCalndInfo(calnd, schedList, null, new HashMap<Sdjkn, FindKyosyRequest>());
        Sched stored = (Sched) service.findCalndByPrimaryKey(calndCd).getScheds().iterator().next();
        assertEquals(text, stored.getSdsyo().getNaiyo());
    }
}
