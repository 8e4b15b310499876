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
import com.belnonex.campus.system.wbase.wbsk.sdgu.app.WbskSdguAppService;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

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
        String grpsdCd = "B" + (TestIds.unique(0, 1000000, 1));

        Jkmst jkmst = new Jkmst();
        jkmst.setKinounam("WbskSdgu");
        jkmst.setJokennam("管理者");
        Gsjkn gsjkn = new Gsjkn();
        gsjkn.setComp_id(new GsjknPK(grpsdCd, 1));
        gsjkn.setJkmst(jkmst);
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        kyosy.setKojinId(1);
        Map<Gsjkn, FindKyosyRequest> kyosyMap = new HashMap<Gsjkn, FindKyosyRequest>();
        kyosyMap.put(gsjkn, kyosy);
        Grpsd grpsd = new Grpsd();
        grpsd.setGrpsdCd(grpsdCd);
        grpsd.setGrpnamC("対象更新グループ");
        grpsd.setGsjkns(new HashSet<Gsjkn>(Collections.singleton(gsjkn)));
        WbskSdguRequest request = new WbskSdguRequest();
        request.setGrpsd(grpsd);
        request.setKyosyMap(kyosyMap);
        sdgu.entryGrpsd(request);

        // the administrator's target-person row (the list joins it for number and name)
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("MERGE INTO TSYKHTBL (TAISYOKN, TAISY_ID, KOJIN_ID, TAISYONO, TSYNAM_C) KEY (TAISYOKN, TAISY_ID)"
                + " VALUES ('" + KubunCommon.TAISYOSYA_KYOSY.getValue() + "', 1, 1, 'A0001', '管理者')").executeUpdate();
        session.getTransaction().commit();
        session.close();

        WbskSdguTaisyouRequest taisyou = new WbskSdguTaisyouRequest();
        taisyou.setGrpsdCd(grpsdCd);
        assertEquals(0, sdgu.findNowTargetList(taisyou).size());

        GrpsdTaisyoUpdateRequest batchRequest = new GrpsdTaisyoUpdateRequest();
        batchRequest.setGrpsdCds(new String[] {grpsdCd});
        Batst batst = BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(
                GrpsdTaisyoUpdateAppService.class).executeBatch(batchRequest));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        List<TargetInfoResponse> now = sdgu.findNowTargetList(taisyou);
        assertEquals(1, now.size());
        assertEquals("A0001", now.get(0).getTaisyono());
        assertEquals(Integer.valueOf(1), now.get(0).getKojinId());
    }
}
