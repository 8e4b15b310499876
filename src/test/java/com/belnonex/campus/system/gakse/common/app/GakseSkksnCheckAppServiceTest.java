/*
 * Seeds student 99101 with one Skksn K991A, plus curriculum C99101 with Crskk rows K991B and
 * K991A. It checks that findGakseInfoByPrimaryKey returns the student with its Skksn set still
 * readable after the call. It also checks that findCrskkByCrclmcd returns the curriculum's rows in
 * ascending gakskkcd order, and that an id with no student raises IllegalArgumentException.
 */
package com.belnonex.campus.system.gakse.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.CrskkPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * カリキュラム変更時の選択科目チェック (GkseCrsuPanel / GkseIdosPanel) が使う情報の取得:
 * 学生の選択科目と新カリキュラムの科目区分が返り、存在しない学生は拒否される。
 */
public class GakseSkksnCheckAppServiceTest {

    private GakseSkksnCheckAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("skksncheck"));
        service = ApplicationServiceRegistry.getServiceObject(GakseSkksnCheckAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // All rows go in one transaction, so an existing student 99101 means the rest exists too.
        if (session.get(Gakse.class, 99101) == null) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(99101);
            kojin.setShimeiC("\u9078\u629e\u592a\u90ce");
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(99101);
            gakse.setGaksekno("S99101");
            gakse.setKojin(kojin);
            session.save(gakse);
            Skksn skksn = new Skksn();
            skksn.setComp_id(new SkksnPK(99101, "K991A"));
            session.save(skksn);
            Crclm crclm = new Crclm();
            crclm.setCrclumcd("C99101");
            session.save(crclm);
            // K991B is saved before K991A, so the expected A-then-B result cannot simply mirror
            // save order.
            Crskk crskkB = new Crskk();
            crskkB.setComp_id(new CrskkPK("C99101", "K991B"));
            session.save(crskkB);
            Crskk crskkA = new Crskk();
            crskkA.setComp_id(new CrskkPK("C99101", "K991A"));
            session.save(crskkA);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void returnsStudentSubjectsAndSubjectsOfNewCurriculum() {
        Gakse gakse = service.findGakseInfoByPrimaryKey(99101);
        // the screens read the subjects after the service call has returned
        assertEquals(1, gakse.getSkksns().size());
        // The only Skksn must be the one saved for the student, K991A; K991B exists only as a
        // Crskk of the curriculum.
        assertEquals("K991A", ((Skksn) gakse.getSkksns().iterator().next()).getComp_id().getGakskkcd());

        List<Crskk> crskkList = service.findCrskkByCrclmcd("C99101");
        assertEquals(2, crskkList.size());
        assertEquals("K991A", crskkList.get(0).getComp_id().getGakskkcd());
        assertEquals("K991B", crskkList.get(1).getComp_id().getGakskkcd());
    }

    @Test
    public void unknownStudentIsRefused() {
        try {
            // This test seeds no student 99199. If the call returns normally, it reaches fail();
            // only IllegalArgumentException counts as a pass, and any other exception propagates
            // and fails the test.
            service.findGakseInfoByPrimaryKey(99199);
            fail();
        } catch (IllegalArgumentException expected) {
            // 該当する学生情報なし
        }
    }
}
