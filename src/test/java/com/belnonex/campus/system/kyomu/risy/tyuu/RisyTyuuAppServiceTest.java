/*
 * Checks the 抽選状態一覧 service: it counts lottery wishes, draws up to the capacity, cancels the draw,
 * shows the capacity for other faculties, and reports lectures whose lottery students are already
 * enrolled. insertRows saves lecture A with capacity 2 and other-faculty capacity 1, lecture B
 * with no capacity, four untreated wishes on A and one on B. setUp registers the user and looks up
 * the service before each test. The draw test cancels its own draw, so A's wishes are untreated
 * again when it ends.
 */
package com.belnonex.campus.system.kyomu.risy.tyuu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.TyusnPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tyuu.app.RisyTyuuAppService;
import com.belnonex.campus.system.kyomu.risy.tyuu.bean.RisyTyuuDisplayBean;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 抽選状態一覧: the lottery draws as many of the untreated wishes as the capacity leaves, the cancel puts
 * them back to untreated, and a lecture whose lottery students already have an enrolment is reported.
 */
public class RisyTyuuAppServiceTest {

    /**
     * Base for the five student ids and numbers and for the lecture code.
     */
    private static final int ID = TestIds.unique(5320000, 20000, 5);

    private static final String KOUGICD = "TU" + ID;

    private RisyTyuuAppService service;

    @BeforeClass
    public static void insertRows() {
        UserManager.registerGlobal(new DummyUser("h53btest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A: capacity 2 (other faculties 1) with four wishes, B: no capacity with one wish
        for (String suffix : new String[] {"A", "B"}) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(Integer.valueOf(2091), "1", KOUGICD + suffix));
            kougi.setRsunamR("抽選" + suffix);
            if ("A".equals(suffix)) {
                kougi.setTeiin(Integer.valueOf(2));
                kougi.setTateiin(Integer.valueOf(1));
            }
            session.save(kougi);
        }
        for (int i = 0; i < 5; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("学生" + i);
            kojin.setShimeiK("ガクセイ" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("G" + ID + i);
            gakse.setKojin(kojin);
            session.save(gakse);
            Tyusn tyusn = new Tyusn();
            // Students 0 to 3 wish for A and student 4 wishes for B, all in call "1".
            tyusn.setComp_id(new TyusnPK(Integer.valueOf(2091), "1", KOUGICD + (i < 4 ? "A" : "B"), "1",
                    Integer.valueOf(ID + i)));
            tyusn.setKaikoKn("1");
            // Result "0" is the untreated state that the draw picks from and that the cancel
            // returns rows to.
            tyusn.setTorakukn("0");
            session.save(tyusn);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h53btest"));
        service = ApplicationServiceRegistry.getServiceObject(RisyTyuuAppService.class);
    }

    @Test
    public void drawsUpToTheCapacityAndCancelsTheDraw() {
        RisyTyusnRequest request = request();
        List<String> kougicdList = service.findKougicdList(request);
        // Both A and B have wishes, so both codes are found and then put back into the request.
        assertEquals(2, kougicdList.size());
        request.setKougicdList(kougicdList);
        List<RisyTyuuDisplayBean> beans = service.getTyusnDisplayBeanList(request);
        assertEquals(2, beans.size());
        RisyTyuuDisplayBean a = beans.get(0);
        assertEquals(KOUGICD + "A", a.getKougicd());
        assertEquals("抽選A", a.getRsunamR());
        assertEquals(Integer.valueOf(2), a.getDisplayTeiin());
        assertEquals(Integer.valueOf(4), a.getKibou1ji());
        assertEquals(Integer.valueOf(0), a.getTousn1ji());
        // The remaining count is capacity minus first-call winners: 2 - 0 = 2.
        assertEquals(Integer.valueOf(2), a.getZansu());

        service.executeTyusen(request, beans);
        beans = service.getTyusnDisplayBeanList(request);
        assertEquals(Integer.valueOf(2), beans.get(0).getTousn1ji());
        // Two of the four wishes are drawn, so 2 - 2 leaves 0.
        assertEquals(Integer.valueOf(0), beans.get(0).getZansu());
        // no capacity: not drawn
        assertNull(beans.get(1).getDisplayTeiin());
        assertEquals(Integer.valueOf(0), beans.get(1).getTousn1ji());

        service.cancelTyusn(request, beans);
        beans = service.getTyusnDisplayBeanList(request);
        assertEquals(Integer.valueOf(0), beans.get(0).getTousn1ji());
        // After the cancel, the winners are back to 0 and the remaining count is back to 2.
        assertEquals(Integer.valueOf(2), beans.get(0).getZansu());
    }

    /** Other faculties see the other capacity; a lecture with an enrolled lottery student is reported. */
    @Test
    public void otherFacultyCapacityAndEnrolledLectures() {
        RisyTyusnRequest request = request();
        request.getKougicdList().add(KOUGICD + "A");
        // 開講 "2" makes the service show the other-faculty capacity, 1, in place of the capacity 2.
        request.setKaikoKn("2");
        assertEquals(Integer.valueOf(1), service.getTyusnDisplayBeanList(request).get(0).getDisplayTeiin());

        request.setKaikoKn("1");
        List<RisyTyuuDisplayBean> beans = service.getTyusnDisplayBeanList(request);
        // Before any enrolment exists, no lecture is reported.
        assertTrue(service.checkRisyu(request, beans).isEmpty());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Risyu risyu = new Risyu();
        // Student 0 has a wish on A, so enrolling student 0 in A makes A the reported lecture.
        risyu.setComp_id(new RisyuPK(Integer.valueOf(ID), Integer.valueOf(2091), "1", KOUGICD + "A"));
        session.save(risyu);
        session.getTransaction().commit();
        session.close();
        assertEquals(KOUGICD + "A", service.checkRisyu(request, beans).get(0));
    }

    private static RisyTyusnRequest request() {
        RisyTyusnRequest request = new RisyTyusnRequest();
        request.setRisyunen(Integer.valueOf(2091));
        request.setSemekikn("1");
        // The code is given without the A or B suffix, and findKougicdList returns both lectures
        // for it.
        request.setKougicd(KOUGICD);
        request.setBosyukn("1");
        request.setKaikoKn("1");
        return request;
    }
}
