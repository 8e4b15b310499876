/*
 * Tests of the group target update batch. Each test first registers a group through the group
 * schedule service with one administrator staff condition. It then merges the matching
 * target-person row by SQL and confirms the group has no targets yet. The batch is run through its
 * application service and awaited, or through the off-line executer, and then the group's current
 * target list is read. One test removes the condition between two runs to see the targets cleared.
 */
package com.belnonex.campus.system.wbase.wbsk.common;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Grpsd;
import com.belnonex.campus.domain.Gsjkn;
import com.belnonex.campus.domain.GsjknPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.app.GrpsdTaisyoUpdateAppService;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgb.app.WbskSdgbBatchExecuter;
import com.belnonex.campus.system.wbase.wbsk.sdgu.app.WbskSdguAppService;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.hibernate.Session;
import org.junit.Test;

/**
 * グループ対象更新: after a group with a staff condition is registered (WbskSdgu), the target update batch
 * (started as the screen's immediate run does) writes the group's targets from the stored condition.
 */
public class GrpsdTaisyoUpdateAppServiceTest {

    @Test
    public void batchWritesGroupTargetsFromCondition() throws Exception {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskSdguAppService sdgu = ApplicationServiceRegistry.getServiceObject(WbskSdguAppService.class);
        // B followed by the TestIds number gives this test's group its own code.
        String grpsdCd = "B" + (TestIds.unique(0, 1000000, 1));
        WbskSdguTaisyouRequest taisyou = registerGroup(sdgu, grpsdCd, "対象更新グループ");

        // The batch request names only this group.
        GrpsdTaisyoUpdateRequest batchRequest = new GrpsdTaisyoUpdateRequest();
        batchRequest.setGrpsdCds(new String[] {grpsdCd});
        Batst batst = BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(
                GrpsdTaisyoUpdateAppService.class).executeBatch(batchRequest));
        // The normal end is checked before the targets, so a failed batch shows as such and not as
        // a missing target.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        List<TargetInfoResponse> now = sdgu.findNowTargetList(taisyou);
        // The number A0001 comes from the merged target-person row, and personal id 1 from the
        // staff choice.
        assertEquals(1, now.size());
        assertEquals("A0001", now.get(0).getTaisyono());
        assertEquals(Integer.valueOf(1), now.get(0).getKojinId());
    }

    /** The group's only condition deleted on WbskSdgu: the target update the screen runs leaves the group no targets. */
    @Test
    public void batchClearsTargetsOfGroupWithoutConditions() throws Exception {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskSdguAppService sdgu = ApplicationServiceRegistry.getServiceObject(WbskSdguAppService.class);
        String grpsdCd = "E" + TestIds.unique(0, 1000000, 1);
        WbskSdguTaisyouRequest taisyou = registerGroup(sdgu, grpsdCd, "条件削除グループ");
        GrpsdTaisyoUpdateRequest batchRequest = new GrpsdTaisyoUpdateRequest();
        batchRequest.setGrpsdCds(new String[] {grpsdCd});
        GrpsdTaisyoUpdateAppService batch = ApplicationServiceRegistry.getServiceObject(GrpsdTaisyoUpdateAppService.class);
        // The first run gives the group one target, so the second run has something to clear.
        BatchTestSupport.waitForEnd(batch.executeBatch(batchRequest));
        assertEquals(1, sdgu.findNowTargetList(taisyou).size());

        Grpsd loaded = sdgu.findGrpsd(grpsdCd);
        // The single condition is kept aside so its id can be passed as deleted, while the group's
        // condition set is emptied.
        Gsjkn removed = (Gsjkn) loaded.getGsjkns().iterator().next();
        loaded.setGsjkns(new HashSet<Gsjkn>());
        WbskSdguRequest update = new WbskSdguRequest();
        update.setGrpsd(loaded);
        update.setKyosyMap(new HashMap<Gsjkn, FindKyosyRequest>());
        update.setJokenIdList(Collections.singletonList(removed.getJkmst().getJokenId()));
        sdgu.updateGrpsd(update);
        // The same batch request is run again after the update.
        Batst batst = BatchTestSupport.waitForEnd(batch.executeBatch(batchRequest));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        assertEquals(0, sdgu.findNowTargetList(taisyou).size());
    }

    /** グループスケジュール対象更新 (off-line program WbskSdgbBatchExecuter -u USER -grpsdCd CODE) writes the group's targets. */
    @Test
    public void offLineProgramWritesTheTargetsOfTheGroup() {
        UserManager.registerGlobal(new DummyUser("tg8test"));
        WbskSdguAppService sdgu = ApplicationServiceRegistry.getServiceObject(WbskSdguAppService.class);
        String grpsdCd = "D" + TestIds.unique(0, 1000000, 1);
        WbskSdguTaisyouRequest taisyou = registerGroup(sdgu, grpsdCd, "グループ" + grpsdCd);
        // A second group, the first code plus B, with the same administrator condition.
        WbskSdguTaisyouRequest second = registerGroup(sdgu, grpsdCd + "B", "グループ" + grpsdCd + "B");

        // the program's row limit (maxcount, 1 here) must not leave the second group out
        WbskSdgbBatchExecuter executer = new WbskSdgbBatchExecuter() {
            @Override
            protected Serializable createApplicationRequest(CommandLine line) {
                GrpsdTaisyoUpdateRequest request = (GrpsdTaisyoUpdateRequest) super.createApplicationRequest(line);
                request.setMaxResults(1);
                return request;
            }
        };
        // The arguments are the user and both group codes joined by a comma. The program is
        // expected to return 0.
        assertEquals(0, executer.execute(new String[] {"-u", "tg8test", "-grpsdCd", grpsdCd + "," + grpsdCd + "B"}));
        List<TargetInfoResponse> now = sdgu.findNowTargetList(taisyou);
        assertEquals(1, now.size());
        assertEquals("A0001", now.get(0).getTaisyono());
        // The second group gets its one target as well, despite the row limit of 1.
        assertEquals(1, sdgu.findNowTargetList(second).size());
    }

    /**
     * Registers the group with the administrator's staff condition as WbskSdgu does, merges the administrator's
     * target-person row (the list joins it for number and name) and checks the group has no targets yet.
     */
    private static WbskSdguTaisyouRequest registerGroup(WbskSdguAppService sdgu, String grpsdCd, String grpnamC) {
        Jkmst jkmst = new Jkmst();
        jkmst.setKinounam("WbskSdgu");
        jkmst.setJokennam("管理者");
        Gsjkn gsjkn = new Gsjkn();
        // The condition's key is the group code plus sequence 1.
        gsjkn.setComp_id(new GsjknPK(grpsdCd, 1));
        gsjkn.setJkmst(jkmst);
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        kyosy.setKojinId(1);
        Grpsd grpsd = new Grpsd();
        grpsd.setGrpsdCd(grpsdCd);
        grpsd.setGrpnamC(grpnamC);
        grpsd.setGsjkns(new HashSet<Gsjkn>(Collections.singleton(gsjkn)));
        WbskSdguRequest request = new WbskSdguRequest();
        request.setGrpsd(grpsd);
        // The staff choice, use-check on with personal id 1, is mapped to the group's only
        // condition.
        request.setKyosyMap(Collections.singletonMap(gsjkn, kyosy));
        sdgu.entryGrpsd(request);

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // MERGE with KEY updates the row with that target kind and id when it exists, and inserts
        // it otherwise. So repeated calls leave one row, whose number A0001 and name the target
        // list shows. Parameter 0 binds the staff target-person kind to the first placeholder.
        session.createSQLQuery("MERGE INTO TSYKHTBL (TAISYOKN, TAISY_ID, KOJIN_ID, TAISYONO, TSYNAM_C) KEY (TAISYOKN, TAISY_ID)"
                + " VALUES (?, 1, 1, 'A0001', '管理者')").setParameter(0, KubunCommon.TAISYOSYA_KYOSY.getValue())
                .executeUpdate();
        session.getTransaction().commit();
        session.close();

        WbskSdguTaisyouRequest taisyou = new WbskSdguTaisyouRequest();
        taisyou.setGrpsdCd(grpsdCd);
        // Registering the group writes no targets; only the batch does.
        assertEquals(0, sdgu.findNowTargetList(taisyou).size());
        return taisyou;
    }
}
