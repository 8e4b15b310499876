/*
 * Checks GakseGouhiAppService.findUniquSotugyoMikomiGouhi, which returns a student's 卒業見込 pass
 * result. setUp saves two students and four Gouhi rows that differ in year and in the hntjknkn
 * code ("21" or "22"). The test expects the latest "21" row for 99201, null for 99202, which has
 * only a "22" row, and IllegalArgumentException for an id that has no student.
 */
package com.belnonex.campus.system.gakse.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 学生合否 (GakseSinroPanel / SinrSuiuNewDialog) の卒業見込合否: 卒業見込の最新の合否が返り、ない学生は null。
 */
public class GakseGouhiTest {

    private GakseGouhiAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("gaksegouhi"));
        service = ApplicationServiceRegistry.getServiceObject(GakseGouhiAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // setUp runs before every test, so all rows are saved only when the first student is
        // absent.
        if (session.get(Gakse.class, 99201) == null) {
            saveGakse(session, 99201);
            saveGakse(session, 99202);
            // 99201 gets "21" rows in the first two years and a "22" row in the third. The newest
            // row overall is the "22" one, so picking by recency alone would return the wrong row.
            saveGouhi(session, 99201, 2025, "21");
            saveGouhi(session, 99201, 2026, "21");
            saveGouhi(session, 99201, 2027, "22");
            saveGouhi(session, 99202, 2027, "22");
        }
        session.getTransaction().commit();
        session.close();
    }

    private static void saveGakse(Session session, int id) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setGaksekno("G" + id);
        gakse.setKojin(kojin);
        session.save(gakse);
    }

    /**
     * Each row gets result "1" and a hanteidy of nendo seconds after the epoch (nendo * 1000
     * milliseconds). A later year therefore also has a later hanteidy, and ordering by either one
     * gives the same answer.
     */
    private static void saveGouhi(Session session, int gakseId, int nendo, String hntjknkn) {
        Gouhi gouhi = new Gouhi();
        gouhi.setComp_id(new GouhiPK(gakseId, nendo, "1", hntjknkn));
        gouhi.setHntkekkn("1");
        gouhi.setHanteidy(new Date(nendo * 1000L));
        session.save(gouhi);
    }

    @Test
    public void returnsLatestSotugyoMikomiGouhi() {
        Gouhi gouhi = service.findUniquSotugyoMikomiGouhi(99201);
        // The later of the two "21" rows is returned, not the earlier one and not the newer "22"
        // row.
        assertEquals(Integer.valueOf(2026), gouhi.getComp_id().getRisyunen());
        assertEquals("21", gouhi.getComp_id().getHntjknkn());
        // 99202 does have a Gouhi row, but only of kind "22", so the result is null.
        assertNull(service.findUniquSotugyoMikomiGouhi(99202));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownStudentIsRefused() {
        // 99299 was never saved; the service refuses the id instead of returning null.
        service.findUniquSotugyoMikomiGouhi(99299);
    }
}
