package com.belnonex.campus.system.kyomu.risy.tyku;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tyku.app.RisyTykuAppService;

import java.util.Collections;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 抽選講義修正: the changed capacity and flag of a listed lecture are saved to the lecture.
 */
public class RisyTykuAppServiceTest {

    private static final String KOUGICD = "TY" + TestIds.unique(5340000, 100000, 1);

    @Test
    public void savesCapacityAndFlagOfTheChangedLecture() {
        UserManager.registerGlobal(new DummyUser("h53btest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(Integer.valueOf(2089), "1", KOUGICD));
        kougi.setRsunamC("抽選講義");
        kougi.setTeiin(Integer.valueOf(10));
        kougi.setRsnoflg("1");
        session.save(kougi);
        session.getTransaction().commit();
        session.close();

        RisyTyusnRequest request = new RisyTyusnRequest();
        request.setRisyunen(Integer.valueOf(2089));
        request.setSemekikn("1");
        RisyTyusnMergeResponse response = new RisyTyusnMergeResponse();
        response.setKougicd(KOUGICD);
        response.setTeiin(Integer.valueOf(25));
        response.setRsnoflg("");
        ApplicationServiceRegistry.getServiceObject(RisyTykuAppService.class)
                .updateTyusnKougiInfoList(request, Collections.singletonList(response));

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Kougi saved = (Kougi) session.get(Kougi.class, new KougiPK(Integer.valueOf(2089), "1", KOUGICD));
        session.close();
        assertEquals(Integer.valueOf(25), saved.getTeiin());
        assertEquals("抽選講義", saved.getRsunamC());
        assertEquals("", saved.getRsnoflg() == null ? "" : saved.getRsnoflg());
    }
}
