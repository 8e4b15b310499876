/*
 * Exercises YsmgRotuAppService as the dummy user "h69dtest", using route requests built by
 * request(). One test walks a route through commit, the find methods, update and delete, including
 * the false results for a duplicate key and for a stale copy. The other tests insert application
 * rows straight into H_SINSETBL with insertSinse. They then check the count and the highest phase
 * in use, and whether each phase's delete button is enabled on YsmgRotuSyortInfoPanel. PhasePanel
 * re-declares the panel's protected button getter so that these tests can call it.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.entity.HPhjys;
import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.entity.HViewr;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.app.YsmgRotuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing.YsmgRotuSyortInfoPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * ルート: a route with its phases, phase posts, condition groups and viewers is registered, found, updated (rows below the route
 * replaced), refused when stale, and deleted with everything below it.
 */
public class YsmgRotuAppServiceTest {

    private YsmgRotuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69dtest"));
        service = ApplicationServiceRegistry.getServiceObject(YsmgRotuAppService.class);
    }

    /**
     * Every phase gets the name "phase" plus its number and next-phase kind "1".
     */
    private static HPhase phase(String routeCd, String no) {
        HPhase p = new HPhase();
        p.setRouteCd(routeCd);
        p.setPhase(no);
        p.setPhasenam("phase" + no);
        p.setNextphkn("1");
        return p;
    }

    /**
     * Besides one phase per given number, the request always carries exactly one post row (Y01),
     * one condition group "g1" with one condition (totalgak, operator "1", value "1000") and one
     * viewer. All of these hang on phase "1" and the route's code, so every caller passes phase
     * "1" among the numbers.
     */
    private static YsmgRotuUpdateRequest request(HRoute route, String... phases) {
        YsmgRotuUpdateRequest request = new YsmgRotuUpdateRequest();
        request.setHRoute(route);
        List<HPhase> list = new ArrayList<HPhase>();
        for (String no : phases) {
            list.add(phase(route.getRouteCd(), no));
        }
        request.setHPhaseList(list);
        HPhyak yak = new HPhyak();
        yak.setRouteCd(route.getRouteCd());
        yak.setPhase("1");
        yak.setSksyakcd("Y01");
        yak.setJyotyflg("0");
        request.setHPhyakList(Arrays.asList(yak));
        HPhjyo group = new HPhjyo();
        group.setRouteCd(route.getRouteCd());
        group.setPhase("1");
        group.setGroupno(1);
        group.setGroupnam("g1");
        HPhjys cond = new HPhjys();
        cond.setRouteCd(route.getRouteCd());
        cond.setPhase("1");
        cond.setGroupno(1);
        cond.setJyoknprp("totalgak");
        cond.setJyoknope("1");
        cond.setJyoknval("1000");
        // The condition goes into the group's own list, not into the request, and the test reads
        // it back through the group.
        group.getHPhjysList().add(cond);
        request.setHPhjyoList(Arrays.asList(group));
        HViewr viewr = new HViewr();
        viewr.setRouteCd(route.getRouteCd());
        viewr.setViewer(YsnskTestIds.block(1));
        request.setHViewrList(Arrays.asList(viewr));
        return request;
    }

    @Test
    public void routeWithPhasesIsSavedFoundUpdatedAndDeleted() {
        // A random-looking suffix gives each run its own route code starting with "R".
        String routeCd = "R" + (TestIds.unique(0, 1000000, 1));
        HRoute route = new HRoute();
        route.setRouteCd(routeCd);
        route.setRoutenam("h69d route");
        assertTrue(service.commit(request(route, "1", "2")));
        // Committing the same route code a second time returns false and leaves the first
        // registration in place.
        assertFalse(service.commit(request(route, "1")));

        YsmgRotuFindRequest find = new YsmgRotuFindRequest();
        find.setRouteCd(routeCd);
        List<HRoute> found = service.findHRouteList(find);
        assertEquals(1, found.size());
        assertEquals("h69d route", found.get(0).getRoutenam());
        assertEquals(2, service.findHPhaseList(routeCd).size());
        assertEquals("Y01", service.findHPhyakList(routeCd, "1").get(0).getSksyakcd());
        assertEquals(1, service.findHViewrList(routeCd).size());
        List<HPhjyo> groups = service.findHPhjyoList(routeCd, "1");
        assertEquals(1, groups.size());
        assertEquals("g1", groups.get(0).getGroupnam());
        assertEquals("1000", groups.get(0).getHPhjysList().get(0).getJyoknval());
        // With no applications on the new route, the count is 0 and the highest phase in use is
        // null.
        assertEquals(Long.valueOf(0), service.findHSinseCountByRouteCd(routeCd));
        assertNull(service.findUsedMaxPhase(routeCd));

        // This copy is read after the commit. It is current, so the three-phase update succeeds.
        HRoute stored = service.findHRouteByPrimaryKey(routeCd);
        stored.setRoutenam("renamed");
        assertTrue(service.update(request(stored, "1", "2", "3")));
        assertEquals("renamed", service.findHRouteByPrimaryKey(routeCd).getRoutenam());
        assertEquals(3, service.findHPhaseList(routeCd).size());
        // Still one post row after the update: the rows below the route are replaced, not added
        // to.
        assertEquals(1, service.findHPhyakList(routeCd, "1").size());

        // the route read before the update is stale now
        assertFalse(service.update(request(stored, "1")));
        // Deleting with the same stale copy is refused as well.
        assertFalse(service.delete(stored));

        // Only a freshly read route is deleted, and its phases disappear with it.
        assertTrue(service.delete(service.findHRouteByPrimaryKey(routeCd)));
        assertNull(service.findHRouteByPrimaryKey(routeCd));
        assertTrue(service.findHPhaseList(routeCd).isEmpty());
    }

    /** The highest phase in use counts only applications still on their way (not rejected X, not settled Z). */
    @Test
    public void usedMaxPhaseSkipsRejectedAndSettledApplications() {
        String routeCd = "Q" + (TestIds.unique(0, 1000000, 1));
        // This inserts four applications, in phases "2", "X", "Z" and "1". The count includes all
        // four, but only "2" and "1" take part in the highest phase.
        insertSinse(routeCd, "2", "X", "Z", "1");

        assertEquals(Long.valueOf(4), service.findHSinseCountByRouteCd(routeCd));
        assertEquals("2", service.findUsedMaxPhase(routeCd));
    }

    /** Phases are numbers: phase 10 is above phase 9, in the highest phase in use and in the delete buttons. */
    @Test
    public void phasesAreComparedAsNumbers() {
        String routeCd = "P" + (TestIds.unique(0, 1000000, 1));
        // As strings "9" sorts above "10", so getting "10" shows the phases are compared as
        // numbers.
        insertSinse(routeCd, "9", "10");
        assertEquals("10", service.findUsedMaxPhase(routeCd));

        String tenCd = "T" + (TestIds.unique(0, 1000000, 1));
        HRoute route = new HRoute();
        route.setRouteCd(tenCd);
        route.setRoutenam("h69d ten phases");
        // This route has ten phases, and one application then sits in phase 10.
        assertTrue(service.commit(request(route, "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")));
        insertSinse(tenCd, "10");
        PhasePanel panel = new PhasePanel();
        panel.mappingFromResponse(service.findHRouteByPrimaryKey(tenCd));
        // Button index i is phase i+1. With phase 10 in use, every phase up to 10 is locked. A
        // string comparison would put "2" to "9" above "10" and leave their buttons enabled.
        for (int i = 0; i < 10; i++) {
            assertFalse("phase " + (i + 1), panel.getTableDeleteButton(i).isEnabled());
        }
        assertTrue(service.delete(service.findHRouteByPrimaryKey(tenCd)));
    }

    /**
     * Each phase given becomes one H_SINSETBL row, with consecutive SINSEIID values from the block
     * start, UPDATENO 0 and NOWPHASE set to that phase.
     */
    private static void insertSinse(String routeCd, String... phases) {
        int id = YsnskTestIds.block(10);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 0; i < phases.length; i++) {
            session.createSQLQuery("INSERT INTO H_SINSETBL (SINSEIID, UPDATENO, ROUTE_CD, NOWPHASE) VALUES ("
                    + (id + i) + ", 0, '" + routeCd + "', '" + phases[i] + "')").executeUpdate();
        }
        // The rows are committed in this separate session before the service reads them through
        // its own.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * getTableDeleteButton is protected in a class of another package. Overriding it here places
     * the method in the test's package, where the test methods may call it.
     */
    private static class PhasePanel extends YsmgRotuSyortInfoPanel {
        private static final long serialVersionUID = 1L;

        @Override
        protected CButton getTableDeleteButton(int index) {
            return super.getTableDeleteButton(index);
        }
    }
}
