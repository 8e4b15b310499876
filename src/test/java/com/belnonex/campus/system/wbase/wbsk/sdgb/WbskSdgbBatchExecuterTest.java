package com.belnonex.campus.system.wbase.wbsk.sdgb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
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
import com.belnonex.campus.system.wbase.wbsk.sdgb.app.WbskSdgbBatchExecuter;
import com.belnonex.campus.system.wbase.wbsk.sdgu.app.WbskSdguAppService;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguRequest;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * グループスケジュール対象更新 (off-line program WbskSdgbBatchExecuter -u USER -grpsdCd CODE): the targets of a
 * group registered on WbskSdgu are written from its stored staff condition.
 */
public class WbskSdgbBatchExecuterTest {

    @Test
    public void offLineProgramWritesTheTargetsOfTheGroup() {
        UserManager.registerGlobal(new DummyUser("tg8test"));
        String grpsdCd = "D" + TestIds.unique(0, 1000000, 1);
        Jkmst jkmst = new Jkmst();
        jkmst.setKinounam("WbskSdgu");
        jkmst.setJokennam("\u7ba1\u7406\u8005");
        Gsjkn gsjkn = new Gsjkn();
        gsjkn.setComp_id(new GsjknPK(grpsdCd, 1));
        gsjkn.setJkmst(jkmst);
        FindKyosyRequest kyosy = new FindKyosyRequest();
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        kyosy.setKojinId(1);
        Grpsd grpsd = new Grpsd();
        grpsd.setGrpsdCd(grpsdCd);
        grpsd.setGrpnamC("\u30b0\u30eb\u30fc\u30d7" + grpsdCd);
        grpsd.setGsjkns(new HashSet<Gsjkn>(Collections.singleton(gsjkn)));
        WbskSdguRequest request = new WbskSdguRequest();
        request.setGrpsd(grpsd);
        request.setKyosyMap(Collections.singletonMap(gsjkn, kyosy));
        WbskSdguAppService sdgu = ApplicationServiceRegistry.getServiceObject(WbskSdguAppService.class);
        sdgu.entryGrpsd(request);

        // the administrator's target-person row (the list joins it for number and name)
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("MERGE INTO TSYKHTBL (TAISYOKN, TAISY_ID, KOJIN_ID, TAISYONO, TSYNAM_C) KEY (TAISYOKN, TAISY_ID)"
                + " VALUES (?, 1, 1, 'A0001', '\u7ba1\u7406\u8005')").setParameter(0, KubunCommon.TAISYOSYA_KYOSY.getValue())
                .executeUpdate();
        session.getTransaction().commit();
        session.close();
        WbskSdguTaisyouRequest taisyou = new WbskSdguTaisyouRequest();
        taisyou.setGrpsdCd(grpsdCd);
        assertEquals(0, sdgu.findNowTargetList(taisyou).size());

        assertEquals(0, new WbskSdgbBatchExecuter().execute(new String[] {"-u", "tg8test", "-grpsdCd", grpsdCd}));
        List<TargetInfoResponse> now = sdgu.findNowTargetList(taisyou);
        assertEquals(1, now.size());
        assertEquals("A0001", now.get(0).getTaisyono());
    }
}
