/*
 * Checks the read-only lookups of GakseGksuAppService behind the student profile screens. These
 * are student-number existence, whether curriculum can be entered, the guardian with its Kojin and
 * password rows, and the 卒業見込 pass result. setUp saves, once, student 99311, a guardian Kojin
 * 99312 linked by a Hogsy row, one Paswd for the guardian and one Gouhi for the student. The
 * second test asks for 99312, which has no guardian of its own, and expects an empty response
 * rather than null.
 */
package com.belnonex.campus.system.gakse.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.Hogsy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuHogsyInfoResponse;

/**
 * 学生プロファイル (GkseGksuNewGakseDialog, GakseGaksePanel, GakseHogosyaPanel, GakseSotgyoPanel) が読む情報:
 * 学籍番号の重複、カリキュラム入力可否、保護者（個人・パスワード）、卒業見込の合否。
 */
public class GakseGksuAppServiceTest {

    private GakseGksuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("gksutest"));
        service = ApplicationServiceRegistry.getServiceObject(GakseGksuAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The guard on the student keeps setUp, which runs before each test, from saving the same
        // keys twice.
        if (session.get(Gakse.class, 99311) == null) {
            saveKojin(session, 99311, "\u5b66\u751f\u82b1\u5b50");
            Gakse gakse = new Gakse();
            gakse.setGakseId(99311);
            gakse.setGaksekno("P99311");
            gakse.setKojin((Kojin) session.get(Kojin.class, 99311));
            session.save(gakse);
            saveKojin(session, 99312, "\u4fdd\u8b77\u8005\u82b1\u5b50");
            // The guardian row links student 99311 to Kojin 99312; its mail value is what
            // findHogsyInfo must return as mailadd1.
            session.save(new Hogsy(99312, 99311, "01", "hogsy@example.jp", null, null, null));
            // The one password row belongs to Kojin 99312 and is keyed by kind "2" and the user id
            // that the test checks.
            Paswd paswd = new Paswd(new PaswdPK("2", "hogsy99312"), 99312);
            paswd.setPassword("x");
            session.save(paswd);
            // The Gouhi key matches the lookup that must return result "1"; the same key with the
            // previous year must find nothing.
            Gouhi gouhi = new Gouhi(new GouhiPK(99311, 2026, "1", "21"));
            gouhi.setHntkekkn("1");
            gouhi.setHanteidy(new Date());
            session.save(gouhi);
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Saves a Kojin with only its id and name set, for both the student and the guardian.
     */
    private static void saveKojin(Session session, int id, String shimei) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC(shimei);
        session.save(kojin);
    }

    @Test
    public void readsWhatTheStudentTabsShow() {
        assertTrue(service.isGakseExist("P99311"));
        // P99319 was never saved.
        assertFalse(service.isGakseExist("P99319"));
        // 履修のない学生はカリキュラムを入力できる
        assertTrue(service.isNotGakseRisyuExist(99311));

        // Given the student id, the lookup follows the Hogsy row to the guardian's Kojin and
        // password list.
        GkseGksuHogsyInfoResponse hogsyInfo = service.findHogsyInfo(99311);
        assertEquals("hogsy@example.jp", hogsyInfo.getHogsy().getMailadd1());
        assertEquals("\u4fdd\u8b77\u8005\u82b1\u5b50", hogsyInfo.getHogsyKojin().getShimeiC());
        assertEquals(1, hogsyInfo.getHogsyPaswdList().size());
        assertEquals("hogsy99312", hogsyInfo.getHogsyPaswdList().get(0).getComp_id().getUserId());

        assertEquals("1", service.findGouhiKekka(new GouhiPK(99311, 2026, "1", "21")).getHntkekkn());
        // A key with no row gives null rather than an exception.
        assertNull(service.findGouhiKekka(new GouhiPK(99311, 2025, "1", "21")));
    }

    @Test
    public void studentWithoutGuardianGetsAnEmptyResponse() {
        // 99312 is saved only as a Kojin, with no Gakse and no Hogsy row naming it as the student.
        // Each part is therefore null, and the password list is empty rather than null.
        GkseGksuHogsyInfoResponse hogsyInfo = service.findHogsyInfo(99312);
        assertNull(hogsyInfo.getHogsy());
        assertNull(hogsyInfo.getHogsyKojin());
        assertTrue(hogsyInfo.getHogsyPaswdList().isEmpty());
    }
}
