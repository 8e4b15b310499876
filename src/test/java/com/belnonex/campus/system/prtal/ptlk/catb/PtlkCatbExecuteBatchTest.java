/*
 * Checks that the cabinet batch PtlkCatbExecuteBatch, run through OffLineBatchAppService the way
 * the executer runs it, rebuilds each cabinet's current target list from its stored conditions.
 * Each test enters cabinets through PtlkCasuAppService and writes the admin's target-person row
 * (Tsykh) directly through Hibernate, so the target list has a row to join. It then runs runBatch
 * and reads the result with findNowTargetList. runBatch registers an "admin" DummyUser in place of
 * the test user, so a test calls registerGlobal for p2test again before further service updates.
 */
package com.belnonex.campus.system.prtal.ptlk.catb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.PCbnet;
import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.PCbtjyPK;
import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.TsykhPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;
import com.belnonex.campus.system.prtal.ptlk.casu.app.PtlkCasuAppService;
import com.belnonex.campus.system.prtal.ptlk.casu.bean.PtlkCasuTargetInfoResponse;
import com.belnonex.campus.system.prtal.ptlk.catb.app.PtlkCatbExecuteBatch;
import com.belnonex.campus.system.prtal.ptlk.catb.bean.PtlkCatbRequest;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Test;

/**
 * キャビネット処理バッチ (PtlkCatbBatchExecuter -u USER): the targets of a cabinet are built again from
 * its stored condition, as the executer runs it.
 */
public class PtlkCatbExecuteBatchTest {

    @Test
    public void targetsAreRebuiltFromTheStoredCondition() {
        UserManager.registerGlobal(new DummyUser("p2test"));
        PtlkCasuAppService casu = ApplicationServiceRegistry.getServiceObject(PtlkCasuAppService.class);
        PCbnet cbnet = null;
        Map<PCbtjy, FindKyosyRequest> kyosyMap = null;
        Map<PCbtjy, FindGakseRequest> gakseMap = new HashMap<PCbtjy, FindGakseRequest>();
        // P2BAT and a cabinet sorting after it: the executer's row limit (maxcount 1 here) must not leave that out
        for (String cabnetcd : new String[] {"P2BAU", "P2BAT"}) {
            cbnet = new PCbnet();
            cbnet.setCabnetcd(cabnetcd);
            cbnet.setCbnetnam("教職員用");
            Jkmst jkmst = new Jkmst();
            jkmst.setJokenId(-2);
            jkmst.setJokennam("管理者");
            // The kind "2" given here comes back as cbperskn in the batch's target list.
            PCbtjy cbtjy = new PCbtjy(new PCbtjyPK(cabnetcd, 1), "2", jkmst);
            FindKyosyRequest kyosy = new FindKyosyRequest();
            kyosy.setUseCheckFlag(KubunCommon.FLAG_ON.getValue());
            kyosy.setKojinId(1);
            // A fresh map on each pass, so kyosyMap ends up holding only P2BAT's condition.
            kyosyMap = new HashMap<PCbtjy, FindKyosyRequest>();
            kyosyMap.put(cbtjy, kyosy);
            cbnet.setPCbtjies(new HashSet<PCbtjy>(Collections.singleton(cbtjy)));
            casu.entryPCbnetInfo(cbnet, gakseMap, kyosyMap);
        }

        // the target person's entry in the target-person table (TSYKHTBL) that the target list joins
        PtlkCasuTargetInfoResponse admin = casu.findTargetInfoList(cbnet.getPCbtjies(), gakseMap, kyosyMap).get(0);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // merge, rather than save, inserts the row or overwrites one with the same TsykhPK (target
        // kind, target id), so the test can be run again on the same database.
        session.merge(new Tsykh(new TsykhPK(admin.getTaisyokn(), admin.getTaisyId()), admin.getKojinId(),
                "ADMIN", "管理者", null, null, null, null));
        session.getTransaction().commit();
        session.close();
        // Entering a cabinet stores only its conditions; the current target list stays empty until
        // the batch runs.
        assertEquals(0, casu.findNowTargetList("P2BAT").size());

        assertEquals(0, runBatch());
        List<PtlkCasuTargetInfoResponse> now = casu.findNowTargetList("P2BAT");
        assertEquals(1, now.size());
        assertEquals("管理者", now.get(0).getTsynamC());
        assertEquals("2", now.get(0).getCbperskn());
        // P2BAU also gets its target, even though maxcount is 1 and P2BAU sorts after P2BAT.
        assertEquals(1, casu.findNowTargetList("P2BAU").size());
    }

    /** A cabinet whose conditions were all removed on the cabinet screen keeps no targets after the next run. */
    @Test
    public void targetsGoWhenEveryConditionOfTheCabinetIsRemoved() {
        UserManager.registerGlobal(new DummyUser("p2test"));
        PtlkCasuAppService casu = ApplicationServiceRegistry.getServiceObject(PtlkCasuAppService.class);
        PCbnet cbnet = new PCbnet();
        cbnet.setCabnetcd("P2BAR");
        cbnet.setCbnetnam("教職員用");
        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(-2);
        jkmst.setJokennam("管理者");
        PCbtjy cbtjy = new PCbtjy(new PCbtjyPK("P2BAR", 1), "2", jkmst);
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.FLAG_ON.getValue());
        kyosy.setKojinId(1);
        Map<PCbtjy, FindKyosyRequest> kyosyMap = new HashMap<PCbtjy, FindKyosyRequest>();
        kyosyMap.put(cbtjy, kyosy);
        Map<PCbtjy, FindGakseRequest> gakseMap = new HashMap<PCbtjy, FindGakseRequest>();
        cbnet.setPCbtjies(new HashSet<PCbtjy>(Collections.singleton(cbtjy)));
        casu.entryPCbnetInfo(cbnet, gakseMap, kyosyMap);
        PtlkCasuTargetInfoResponse admin = casu.findTargetInfoList(cbnet.getPCbtjies(), gakseMap, kyosyMap).get(0);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.merge(new Tsykh(new TsykhPK(admin.getTaisyokn(), admin.getTaisyId()), admin.getKojinId(),
                "ADMIN", "管理者", null, null, null, null));
        session.getTransaction().commit();
        session.close();
        assertEquals(0, runBatch());
        assertEquals(1, casu.findNowTargetList("P2BAR").size());

        // runBatch left the admin user registered, so the test user is registered again before the
        // cabinet is changed.
        UserManager.registerGlobal(new DummyUser("p2test"));
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // The cabinet is read in its own session, and the session is closed before the conditions
        // are cleared. The service therefore receives a detached object.
        PCbnet loaded = (PCbnet) session.get(PCbnet.class, "P2BAR");
        session.close();
        loaded.setPCbtjies(new HashSet<PCbtjy>());
        // There are no conditions, an empty staff map and no old condition ids, which is what the
        // cabinet screen sends when every condition has been removed.
        casu.updatePCbnetInfo(loaded, gakseMap, new HashMap<PCbtjy, FindKyosyRequest>(), Collections.<Integer>emptyList());
        assertEquals(0, runBatch());
        // The next batch run leaves no target for the cabinet whose conditions are gone.
        assertEquals(0, casu.findNowTargetList("P2BAR").size());
    }

    /** PtlkCatbBatchExecuter.executeBatch と同じ手順でバッチを実行する。 */
    private static int runBatch() {
        // Loads the PtlkCatb function's environment settings and sets menuTitle and a maxcount of
        // 1 on them. It then gives them to an "admin" DummyUser that replaces the global user.
        EnvProperties env = ApplicationServiceRegistry.getServiceObject(KinouAppService.class)
                .findEnvPropertiesByKinounam("PtlkCatb");
        env.set(KubunCommon.UNYOU_KINOU, "menuTitle", "PtlkCatb");
        env.set(KubunCommon.UNYOU_PORTAL, "maxcount", "1");
        DummyUser user = new DummyUser("admin");
        user.setEnv(env);
        UserManager.registerGlobal(user);
        UserManager.get().getEnv().set(null, "systemsyu", KubunCommon.SYSTEMSYU_KIKAN.getValue());

        PtlkCatbRequest appRequest = new PtlkCatbRequest();
        // The batch row limit is read back from the environment just set, so it is 1.
        appRequest.setMaxResults(env.getInteger(KubunCommon.UNYOU_PORTAL, "maxcount"));
        OffLineBatchRequest request = new OffLineBatchRequest();
        request.setBatchClassName(PtlkCatbExecuteBatch.class.getName());
        request.setBatchName("PtlkCatb");
        request.setApplicationRequest(appRequest);
        Batst batst = ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);
        // The batch's stored result (batjyokn) is turned into the status code that the tests
        // compare.
        return OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn());
    }
}
