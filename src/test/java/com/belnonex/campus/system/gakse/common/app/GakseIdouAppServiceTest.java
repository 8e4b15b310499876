/*
 * Seeds two Idolm rows under code I9, with lmtidocd 05 and 02. It then checks that
 * findIdolmListByIdocd returns both rows in ascending lmtidocd order, and returns an empty list
 * for I8, for which this test saves nothing.
 */
package com.belnonex.campus.system.gakse.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Idolm;
import com.belnonex.campus.domain.IdolmPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 異動登録 (GakseIdouTorokuDialog): 前回の異動コードから選択できる異動種別の一覧を取得する。
 */
public class GakseIdouAppServiceTest {

    private GakseIdouAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("idoutest"));
        service = ApplicationServiceRegistry.getServiceObject(GakseIdouAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Both rows are saved in one transaction, so an existing 02 row means the setup already
        // ran.
        if (session.get(Idolm.class, new IdolmPK("I9", "02")) == null) {
            // Saved as 05 then 02, so the expected 02-first result cannot simply mirror save
            // order.
            for (String lmtidocd : new String[] {"05", "02" }) {
                Idolm idolm = new Idolm();
                idolm.setComp_id(new IdolmPK("I9", lmtidocd));
                session.save(idolm);
            }
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void listsTheTransfersAllowedAfterACode() {
        List<Idolm> list = service.findIdolmListByIdocd("I9");
        assertEquals(2, list.size());
        assertEquals("02", list.get(0).getComp_id().getLmtidocd());
        assertEquals("05", list.get(1).getComp_id().getLmtidocd());
        assertTrue(service.findIdolmListByIdocd("I8").isEmpty());
    }
}
