/*
 * Tests the status-change service against the database. Each test registers a user, seeds students
 * with GkseTestData, then drives GkseIdouAppService and checks the returned student, its history,
 * or whether the student still exists. Rows the service must find are written in a separate
 * Hibernate session and committed before the service runs. The limited-user test swaps the global
 * user and puts a plain dummy user back in a finally block, because the registration outlives the
 * test. Codes and numbers come from GkseTestData.unique, so repeated runs don't collide with rows
 * left by earlier runs.
 */
package com.belnonex.campus.system.gakse.gkse.idou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gkgkg;
import com.belnonex.campus.domain.GkgkgPK;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.domain.KatykPK;
import com.belnonex.campus.domain.Ronbn;
import com.belnonex.campus.domain.RonbnPK;
import com.belnonex.campus.domain.Sygkm;
import com.belnonex.campus.domain.SygkmPK;
import com.belnonex.campus.domain.Syobt;
import com.belnonex.campus.domain.SyobtPK;
import com.belnonex.campus.domain.Syogk;
import com.belnonex.campus.domain.SyogkPK;
import com.belnonex.campus.domain.Ywszk;
import com.belnonex.campus.domain.YwszkPK;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.idou.app.GkseIdouAppService;

import java.util.Arrays;
import java.util.Date;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 学籍異動: a status change is added, changed and deleted, each time returning the student with the
 * history newest first; deleting the transfer-in (転入) that created a student deletes the student.
 */
public class GkseIdouAppServiceTest {

    @Test
    public void addsChangesAndDeletesAStatusChange() {
        // Each test registers its own user first, because an earlier test may have left a
        // different global user, such as the limited one.
        UserManager.registerGlobal(new DummyUser("idoutest"));
        String gaksekno = GkseTestData.unique("IU");
        // The first argument is a code the saved students share, and the rest are student numbers;
        // one id comes back per number, so [0] is the only student here.
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("U"), gaksekno)[0];
        GkseIdouAppService service = ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class);

        // A From/To range set to the same number narrows the search to this student, so exactly
        // one hit is expected.
        FindGakseListRequest find = new FindGakseListRequest();
        find.setGakseknoFrom(gaksekno);
        find.setGakseknoTo(gaksekno);
        assertEquals(1, service.findPartialGakseList(find).size());
        assertTrue(service.existsGakse(gakseId));

        // Each call returns the student with the whole history; after entries 1 and 2 the test
        // expects the iterator to yield entry 2 first.
        Gakse gakse = service.createIdrrk(idrrk(gakseId, 1, "01"));
        gakse = service.createIdrrk(idrrk(gakseId, 2, "02"));
        assertEquals(2, gakse.getIdrrks().size());
        // getIdrrks is untyped, hence the casts here and below.
        Idrrk latest = (Idrrk) gakse.getIdrrks().iterator().next();
        assertEquals(Integer.valueOf(2), latest.getComp_id().getIdonum());

        // The changed copy comes from the returned history, and the saved result must show the new
        // reason on its first (newest) entry.
        latest.setRiyucd("R1");
        gakse = service.updateIdrrk(latest);
        assertEquals("R1", ((Idrrk) gakse.getIdrrks().iterator().next()).getRiyucd());

        // Deleting the newest entry leaves entry 1, and findIdrrk rereads it to show the delete
        // was stored and not only reflected in the returned object.
        gakse = service.deleteIdrrk((Idrrk) gakse.getIdrrks().iterator().next());
        assertEquals(1, gakse.getIdrrks().size());
        assertEquals(1, service.findIdrrk(gakseId).getIdrrks().size());
    }

    @Test
    public void deletingTheTransferInDeletesTheStudent() {
        UserManager.registerGlobal(new DummyUser("idoutest"));
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("U"), GkseTestData.unique("IT"))[0];
        // transferInCode makes sure a status code of the transfer-in kind exists, so that the
        // entry created below is a transfer-in.
        String idocd = transferInCode();
        GkseIdouAppService service = ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class);
        Gakse gakse = service.createIdrrk(idrrk(gakseId, 1, idocd));

        // The history holds only the transfer-in, so deleting it must take the student away as
        // well.
        service.deleteIdrrk((Idrrk) gakse.getIdrrks().iterator().next());
        assertFalse(service.existsGakse(gakseId));
    }

    /** The transfer-in delete passes no screen check: the student's own rows go with the student. */
    @Test
    public void deletingTheTransferInDeletesTheStudentsDependents() {
        UserManager.registerGlobal(new DummyUser("idoutest"));
        String cd = GkseTestData.unique("T");
        // cd is both the students' shared code and the key of the Katdn and Gkgrp rows below, so
        // those rows tie the student to them.
        int gakseId = GkseTestData.saveGakses(cd, GkseTestData.unique("ID"))[0];
        String idocd = transferInCode();
        GkseIdouAppService service = ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class);
        Gakse gakse = service.createIdrrk(idrrk(gakseId, 1, idocd));
        // The dependent rows span several tables keyed by the student id and are committed before
        // the delete, so the student delete meets all of them in the database.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(new Syobt(new SyobtPK(gakseId, 1), "01", new Date(), "x"));
        session.save(new Ronbn(new RonbnPK(gakseId, 1)));
        session.save(new Syogk(new SyogkPK(gakseId, 2026, "S1"), null, null));
        session.save(new Sygkm(new SygkmPK(gakseId, 2026, "S1", 2026, 4)));
        Katdn katdn = new Katdn();
        katdn.setKatdancd(cd);
        session.save(katdn);
        KatgkPK katgk = new KatgkPK();
        katgk.setKatdancd(cd);
        katgk.setGakseId(gakseId);
        katgk.setNtbrrkno(1);
        session.save(new Katgk(katgk, null));
        KatykPK katyk = new KatykPK();
        // The Katyk key is filled from the Katgk key, repeating its Katdn code, student id and
        // number 1, and then gets its own number and code.
        PropertyUtil.copyProperty(katyk, katgk);
        katyk.setYakrrkno(1);
        katyk.setKatyakcd("Y1");
        session.save(new Katyk(katyk));
        // A group for cd, year 2026 and "1", and the student's membership in it.
        session.save(new Gkgrp(new GkgrpPK(cd, 2026, "1"), null, "G", null));
        session.save(new Gkgkg(new GkgkgPK(gakseId, cd, 2026, "1")));
        session.getTransaction().commit();
        session.close();

        service.deleteIdrrk((Idrrk) gakse.getIdrrks().iterator().next());
        assertFalse(service.existsGakse(gakseId));
    }

    @Test
    public void deletingAStaleCopyIsRefused() {
        UserManager.registerGlobal(new DummyUser("idoutest"));
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("U"), GkseTestData.unique("IS"))[0];
        GkseIdouAppService service = ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class);
        service.createIdrrk(idrrk(gakseId, 1, "01"));
        // Two separate reads give two copies of the same entry in the same stored state.
        Idrrk stale = (Idrrk) service.findIdrrk(gakseId).getIdrrks().iterator().next();
        Idrrk other = (Idrrk) service.findIdrrk(gakseId).getIdrrks().iterator().next();
        other.setRiyucd("R2");
        // Updating one copy changes the stored entry, so the other copy is now out of date.
        service.updateIdrrk(other);
        try {
            service.deleteIdrrk(stale);
            // Reached only if the delete of the out-of-date copy returned normally.
            fail("stale delete accepted");
        } catch (StaleObjectStateException expected) {
            // The refused delete must leave the single entry in place.
            assertEquals(1, service.findIdrrk(gakseId).getIdrrks().size());
        }
    }

    /** With 学籍限定権限 on, a user whose role may see only some 所属 finds only their students. */
    @Test
    public void searchOfALimitedUserFindsOnlyTheStudentsOfItsRole() {
        String seen = GkseTestData.unique("LA");
        String hidden = GkseTestData.unique("LB");
        GkseTestData.saveGakses(seen, seen + "S");
        GkseTestData.saveGakses(hidden, hidden + "S");
        String role = GkseTestData.unique("R");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only the seen code is linked to the role, so the hidden students have no row that grants
        // the role access.
        session.save(new Ywszk(new YwszkPK(role, seen, "1", "1", "1", "1", "1")));
        session.getTransaction().commit();
        session.close();
        // as LoginFrame registers a user whose role has no 全所属 right
        KikanUser user = new KikanUser("limited");
        user.setYakuwacdList(Arrays.asList(role));
        // The user's environment starts from the operational properties, and then gaklmtkn_unprp
        // is switched on for all use, which turns the limit on.
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        user.getEnv().set(KubunCommon.UNYOU_ALL, "gaklmtkn_unprp", KubunCommon.FLAG_ON.getValue());
        UserManager.registerGlobal(user);
        try {
            GkseIdouAppService service = ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class);
            for (String settiCd : new String[] { seen, hidden }) {
                FindGakseListRequest find = new FindGakseListRequest();
                find.setGakseknoFrom(settiCd + "S");
                find.setGakseknoTo(settiCd + "S");
                // The code is the failure message, so a failure names the code that broke; the
                // seen student is expected once and the hidden one not at all.
                assertEquals(settiCd, seen.equals(settiCd) ? 1 : 0, service.findPartialGakseList(find).size());
            }
        } finally {
            // The dummy user is put back even when an assert fails, so later tests don't run as
            // the limited user.
            UserManager.registerGlobal(new DummyUser("idoutest"));
        }
    }

    /**
     * The remainder modulo 36 in base 36 is one character, so the code is "U" plus one of 36
     * characters; a remainder of 11 gives "Ub". An existing code is reused rather than saved
     * again, which avoids a duplicate key when a run draws a character already used.
     */
    private static String transferInCode() {
        String idocd = "U" + Long.toString(System.nanoTime() % 36, 36);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        if (session.get(Code.class, new CodePK(KubunGakse.CODE_IDO.getValue(), idocd)) == null) {
            // 転入生（異動区分=14）
            Code code = new Code();
            code.setComp_id(new CodePK(KubunGakse.CODE_IDO.getValue(), idocd));
            code.setHyoujikn("1");
            // The first 区分 marks the code as a transfer-in, and the second gives the normal
            // enrolled state.
            code.setCdkan01(KubunGakse.IDO_TNY.getValue());
            code.setCdkan02(KubunGakse.ZAISEKIJYO_TSUJYO.getValue());
            session.save(code);
        }
        session.getTransaction().commit();
        session.close();
        // the code cache of this thread may hold the kind from before the code was saved
        ThreadLocalCacheManager.clearCache();
        return idocd;
    }

    /**
     * Builds an unsaved history entry keyed by student and number, with review kind "1" and
     * today's date; the service call that receives it saves it.
     */
    private static Idrrk idrrk(int gakseId, int idonum, String idocd) {
        Idrrk idrrk = new Idrrk();
        idrrk.setComp_id(new IdrrkPK(gakseId, idonum));
        idrrk.setIdocd(idocd);
        idrrk.setSingiKn("1");
        idrrk.setIdody(DateUtil.getNowSystemDate());
        return idrrk;
    }
}
