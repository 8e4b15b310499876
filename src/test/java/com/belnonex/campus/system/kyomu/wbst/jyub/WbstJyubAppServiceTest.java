/*
 * Checks the lecture count lookup of two web grade batch services. setUp saves one teacher and two
 * lectures in year 2026, semester "1", both taught by that teacher. It also saves three WSeisk
 * rows on the first lecture: two with retake kind "1" and one with "2". WbstJyubAppService is
 * expected to list both lectures with their name, teacher name and counts of 3 and 0.
 * WbstSstbAppService, asked for retake kind "1" only, is expected to count 2.
 */
package com.belnonex.campus.system.kyomu.wbst.jyub;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.WSeisk;
import com.belnonex.campus.domain.WSeiskPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.jyub.app.WbstJyubAppService;
import com.belnonex.campus.system.kyomu.wbst.sstb.app.WbstSstbAppService;

/**
 * Web grade batches on lectures (WbstJyub, WbstSstb): the count dialog lists the lectures of the conditions with
 * their teacher and the number of web grades entered for each, narrowed by the retake kind.
 */
public class WbstJyubAppServiceTest {

    /**
     * Lecture code prefix. The lectures are kougicd+"0" and kougicd+"1", and the tests expect both
     * to come back from a request that carries only this prefix.
     */
    private String kougicd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("wbsttest"));
        // base is the kyosyoid, and base, base+1 and base+2 are the three student ids used for the
        // grade rows.
        int base = TestIds.unique(960000, 10000, 3);
        kougicd = "J" + base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(base);
        kyosy.setStaffNo("T" + base);
        kyosy.setKyosmiR("\u6559\u54e1");
        session.save(kyosy);
        // Saves two lectures, i = 0 and 1, both linked to the one teacher.
        for (int i = 0; i < 2; i++) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(2026, "1", kougicd + i));
            kougi.setRsunamR("\u8b1b\u7fa9" + i);
            kougi.setKyosy(kyosy);
            session.save(kougi);
        }
        // All three grade rows belong to lecture 0, with retake kinds "1", "1", "2". Lecture 1 has
        // none, which gives the expected count of 0.
        session.save(wSeisk(base, kougicd + "0", "1"));
        session.save(wSeisk(base + 1, kougicd + "0", "1"));
        session.save(wSeisk(base + 2, kougicd + "0", "2"));
        session.getTransaction().commit();
        session.close();
    }

    /**
     * The composite key is the student id, year 2026, semester "1", lecture code, retake kind and
     * a final "0".
     */
    private static WSeisk wSeisk(int gakseId, String kougicd, String tuisaikn) {
        WSeisk seisk = new WSeisk();
        seisk.setComp_id(new WSeiskPK(gakseId, 2026, "1", kougicd, tuisaikn, "0"));
        return seisk;
    }

    /**
     * Each call builds a new request, so conditions added in one test never carry into another.
     */
    private WbstSskbFindRequest request() {
        WbstSskbFindRequest request = new WbstSskbFindRequest();
        request.setRisyunen(2026);
        request.setSemekikn("1");
        request.setKougicd(kougicd);
        return request;
    }

    @Test
    public void listsLecturesWithTeacherAndWebGradeCount() {
        List<WbstSskbFindCountResponse> list = ApplicationServiceRegistry.getServiceObject(WbstJyubAppService.class)
                .findKougiCount(request());
        // Lecture 0 comes first, with its name, the teacher's name and all 3 rows counted.
        assertEquals(2, list.size());
        assertEquals(kougicd + "0", list.get(0).getKougicd());
        assertEquals("\u8b1b\u7fa90", list.get(0).getRsunamR());
        assertEquals("\u6559\u54e1", list.get(0).getKyosmiR());
        assertEquals(3L, (long) list.get(0).getCount());
        assertEquals(0L, (long) list.get(1).getCount());
    }

    @Test
    public void retakeKindNarrowsTheCount() {
        WbstSskbFindRequest request = request();
        // Adding kind "1" keeps the two kind-"1" rows of lecture 0 and drops the kind-"2" row, so
        // the count is 2.
        request.getTuisaikns().add("1");
        List<WbstSskbFindCountResponse> list = ApplicationServiceRegistry.getServiceObject(WbstSstbAppService.class)
                .findKougiCount(request);
        assertEquals(2L, (long) list.get(0).getCount());
    }
}
