package com.belnonex.campus.system.jikan.sist.skgb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.domain.KSkggjPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindGakseRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindKyosyRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoResponse;
import com.belnonex.campus.system.jikan.sist.skgb.app.SistSkgbBatchExecuter;
import com.belnonex.campus.system.jikan.sist.skgu.app.SistSkguAppService;
import com.belnonex.campus.system.jikan.sist.skgu.bean.KSkggjsResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.SistSkguRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 施設権限グループ対象情報更新 (off-line program SistSkgbBatchExecuter -u USER -stkgngcd CODE): the targets of a
 * group registered on SistSkgu are written from its stored staff condition.
 */
public class SistSkgbBatchExecuterTest {

    @Test
    public void offLineProgramWritesTheTargetsOfTheGroup() {
        UserManager.registerGlobal(new DummyUser("tg8test"));
        int n = TestIds.unique(8820000, 1000, 1);
        String stkgngcd = "G" + n;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (?, 'Skgb Staff', 0)")
                .setParameter(0, n).executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (?, ?, ?, 0)")
                .setParameter(0, n).setParameter(1, n).setParameter(2, "S" + n).executeUpdate();
        session.getTransaction().commit();
        session.close();

        // the group and its staff condition, registered as SistSkgu does
        KSkggj kSkggj = new KSkggj();
        kSkggj.setComp_id(new KSkggjPK(stkgngcd, 1));
        kSkggj.setJokennam("staff");
        SkggFindKyosyRequest kyosy = new SkggFindKyosyRequest();
        kyosy.setStaffNoEq("S" + n);
        kyosy.setUseCheckFlag(KubunCommon.TAISYOU_YES.getValue());
        SkggFindGakseRequest gakse = new SkggFindGakseRequest();
        gakse.setUseCheckFlag("");
        KSkggjsResponse group = new KSkggjsResponse();
        group.setCodeNo(stkgngcd);
        group.setCodnamC("group " + n);
        group.setCodnamR("grp");
        group.setKSkggjList(new ArrayList<KSkggj>(Collections.singletonList(kSkggj)));
        SistSkguRequest request = new SistSkguRequest();
        request.setKSkggjsResponse(group);
        request.setKyosyMap(Collections.singletonMap(kSkggj, kyosy));
        request.setGakseMap(Collections.singletonMap(kSkggj, gakse));
        SistSkguAppService skgu = ApplicationServiceRegistry.getServiceObject(SistSkguAppService.class);
        skgu.entryStkgngcdInfo(request);
        assertEquals(0, skgu.findNowTargetList(stkgngcd).size());

        assertEquals(0, new SistSkgbBatchExecuter().execute(new String[] {"-u", "tg8test", "-stkgngcd", stkgngcd}));
        List<SkggTargetInfoResponse> now = skgu.findNowTargetList(stkgngcd);
        assertEquals(1, now.size());
        assertEquals(Integer.valueOf(n), now.get(0).getTaisyId());
        assertEquals("Skgb Staff", now.get(0).getShimeic());
    }
}
