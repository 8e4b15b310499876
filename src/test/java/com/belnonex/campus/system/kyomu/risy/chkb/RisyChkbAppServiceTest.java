/*
 * Checks that the RisyChkb batch replaces a student's stored enrolment errors with what the
 * enrolment checks find now. insertRows commits one student with a curriculum and a period code,
 * two lectures in the same timetable slot, an enrolment in each, and an old error of kind "5" on
 * the first lecture. The test runs the batch for that one student number, waits until the Batst
 * row shows a normal end, and then reads the errors back through RisyRecheckAppService. The rows
 * must be committed before the test runs, because the batch is started by its own service call.
 */
package com.belnonex.campus.system.kyomu.risy.chkb;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.risy.chkb.app.RisyChkbAppService;
import com.belnonex.campus.system.kyomu.risy.chkb.bean.RisyChkbRequest;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyRecheckAppService;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 学生情報チェック (RisyChkb): the batch drops the student's old enrolment errors of the year and stores
 * the errors the enrolment checks find now (here a timetable clash of two lectures).
 */
public class RisyChkbAppServiceTest {

    /**
     * Every key in the fixture comes from ID: the student number, the curriculum code and both
     * lecture codes. So the rows of this test stay apart from each other only as long as ID does.
     */
    private static final int ID = TestIds.unique(990000, 10000, 1);
    private static final Integer NEN = Integer.valueOf(2096);
    /**
     * There are two lecture codes, and each gets the same Jikan slot in the loop below. That
     * overlap is the clash that the check reports as kind "1".
     */
    private static final String[] KOUGICDS = {"C" + ID, "D" + ID};

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Code kikan = new Code();
        kikan.setComp_id(new CodePK(KubunKyomu.CODE_KIKAN.getValue(), "C" + (ID % 100)));
        kikan.setCodnamC("通年");
        session.save(kikan);
        Crclm crclm = new Crclm();
        crclm.setCrclumcd("K" + ID);
        crclm.setCrcnamC("チェック");
        crclm.setSortNo(Integer.valueOf(1));
        session.save(crclm);
        Kojin kojin = new Kojin();
        kojin.setKojinId(ID);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(ID);
        gakse.setGaksekno("C" + ID);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        gakse.setKojin(kojin);
        gakse.setCrclm(crclm);
        gakse.setGradeCd("1");
        session.save(gakse);
        // For each lecture, the loop saves the Kougi, one Jikan on weekday "1" and period "1" in
        // the shared period code, and the student's Risyu. Both enrolments therefore sit in one
        // slot.
        for (String kougicd : KOUGICDS) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(NEN, "1", kougicd));
            session.save(kougi);
            Jikan jikan = new Jikan();
            jikan.setComp_id(new JikanPK(NEN, "1", kougicd, 1));
            jikan.setJkikancd("C" + (ID % 100));
            jikan.setYobikn("1");
            jikan.setJigencd("1");
            session.save(jikan);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(ID, NEN, "1", kougicd));
            session.save(risyu);
        }
        // Only the first lecture carries the old error. The test expects kind "5" to be gone from
        // both enrolments afterwards, so it checks that old errors of the year are dropped rather
        // than overwritten key by key.
        session.save(new Rsuer(new RsuerPK(ID, NEN, "1", KOUGICDS[0], "5"), "古いエラー"));
        // Committing makes the rows visible outside this session before the batch reads them.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void replacesTheErrorsOfTheYearByTheCheckResult() throws Exception {
        DummyUser user = new DummyUser("h53atest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RisyChkb");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "学生情報チェック");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        RisyChkbRequest request = new RisyChkbRequest();
        request.setRisyunen(NEN);
        request.setSemekikn("1");
        // From and To are the same student number, so the batch range covers this student only.
        request.setGakseknoFrom("C" + ID);
        request.setGakseknoTo("C" + ID);
        // executeBatch only returns the batch id. waitForEnd blocks until the Batst row records an
        // end, and the state is asserted before any errors are read.
        long batchId = ApplicationServiceRegistry.getServiceObject(RisyChkbAppService.class).executeBatch(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // The code builds a Gakse that holds only the keys of the two enrolments. setRsuerToGakse
        // returns the student with each Risyu's error rows attached, and the loop below reads
        // those rows.
        Gakse gakse = new Gakse();
        gakse.setGakseId(ID);
        Set<Risyu> risyus = new HashSet<Risyu>();
        for (String kougicd : KOUGICDS) {
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(ID, NEN, "1", kougicd));
            risyus.add(risyu);
        }
        gakse.setRisyus(risyus);
        gakse = ApplicationServiceRegistry.getServiceObject(RisyRecheckAppService.class).setRsuerToGakse(gakse);
        for (Risyu risyu : gakse.getRisyus()) {
            Set<String> kinds = new HashSet<String>();
            // getRsuers yields untyped elements, so each is cast to Rsuer and only its error kind
            // is kept.
            for (Object obj : risyu.getRsuers()) {
                kinds.add(((Rsuer) obj).getComp_id().getRsuerrkn());
            }
            // The failure message joins the lecture code with the kinds that were found. Each
            // enrolment must report the clash kind "1" and no longer kind "5".
            assertTrue(risyu.getComp_id().getKougicd() + kinds, kinds.contains("1"));
            assertTrue(kinds.toString(), !kinds.contains("5"));
        }
    }
}
