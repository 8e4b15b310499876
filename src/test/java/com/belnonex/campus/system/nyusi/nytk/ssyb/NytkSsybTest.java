/*
 * Each test registers a user with the NytkSsyb function's environment and reads the operating
 * admissions year from it. It then seeds departments, exam units and applications, runs
 * NytkSsybAppService.executeGsyb with NytkSsybSiganExecuteBatch, and reads back the Gksyk rows of
 * its setti code. Those rows are rendered as "system:year:syozkcd1:kind:key". The first test
 * expects a row only for the department with applications in the operating year, and the second
 * expects none when the only application is invalid.
 */
package com.belnonex.campus.system.nyusi.nytk.ssyb;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.nytk.ssyb.app.NytkSsybAppService;
import com.belnonex.campus.system.nyusi.nytk.ssyb.app.NytkSsybSiganExecuteBatch;

/**
 * 入学志願集計 (GsybExecuter -service NytkSsybAppService): 運用入試年度の志願者がいる所属にだけ、
 * 集計区分・集計キー「入学志願」の学校データ送信一覧ができる。
 */
public class NytkSsybTest {

    @Test
    public void aggregationWritesAKeyRowForDepartmentsWithApplicantsOfTheYear() {
        // as GsybExecuter.executeBatch registers its user
        DummyUser user = new DummyUser("ssybtest");
        // Loads the environment properties stored for the NytkSsyb function rather than defaults,
        // so the year read next is the one the batch itself works with.
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("NytkSsyb"));
        UserManager.registerGlobal(user);
        // The seeded data uses this operating year, which also appears in the expected key row.
        Integer nyusinen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
        long n = TestIds.unique(0, 10000, 1);
        // The setti code and the admission system code come from the same n with different
        // prefixes, so both are distinct per run.
        String settiCd = "N" + (n % 100000000);
        String nyusedcd = "Q" + (n % 10000);
        // Three consecutive ids starting here are used below.
        int siganId = TestIds.unique(8600000, 1000, 100);

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Two departments under the same setti: 01 gets applications in the operating year and 02
        // only in the year before.
        Syozk withApplicants = syozk(session, settiCd, "01");
        Syozk otherYearOnly = syozk(session, settiCd, "02");
        nykei(session, nyusinen, nyusedcd, withApplicants, "01");
        // Department 02 has an exam unit and an application, but both are in year nyusinen - 1, so
        // it must produce no row even though it has applicants.
        nykei(session, nyusinen - 1, nyusedcd, otherYearOnly, "02");
        sgnjy(session, siganId, nyusinen, nyusedcd, "01");
        sgnjy(session, siganId + 1, nyusinen, nyusedcd, "01");
        sgnjy(session, siganId + 2, nyusinen - 1, nyusedcd, "02");
        session.getTransaction().commit();
        session.close();

        NytkSsybAppService service = ApplicationServiceRegistry.getServiceObject(NytkSsybAppService.class);
        // The batch is selected by passing the class name of NytkSsybSiganExecuteBatch, with a
        // fixed label string first and null second.
        Batst batst = service.executeGsyb("\u30c6\u30b9\u30c8", null,
            new String[] { NytkSsybSiganExecuteBatch.class.getName() });
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // Exactly one row: system NY, the operating year, department 01, kind 21 and key 21. Two
        // applications in department 01 still give a single row.
        assertEquals("[NY:" + nyusinen + ":01:21:21]", keys(settiCd));
    }

    @Test
    public void invalidApplicationsAreNotCounted() {
        DummyUser user = new DummyUser("ssybtest");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("NytkSsyb"));
        UserManager.registerGlobal(user);
        Integer nyusinen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
        long n = TestIds.unique(0, 10000, 1);
        String settiCd = "M" + (n % 100000000);
        String nyusedcd = "R" + (n % 10000);
        int siganId = TestIds.unique(8700000, 1000, 100);

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        nykei(session, nyusinen, nyusedcd, syozk(session, settiCd, "01"), "01");
        sgnjy(session, siganId, nyusinen, nyusedcd, "01");
        // Fetching the row just saved in the same session returns the instance that session holds,
        // so the changed valid/invalid flag is written on commit.
        NSgnjy invalid = (NSgnjy) session.get(NSgnjy.class, Integer.valueOf(siganId));
        invalid.setYukreckn(KubunCommon.YUKRECKN_MUKO.getValue());
        session.getTransaction().commit();
        session.close();

        Batst batst = ApplicationServiceRegistry.getServiceObject(NytkSsybAppService.class).executeGsyb("\u30c6\u30b9\u30c8",
            null, new String[] { NytkSsybSiganExecuteBatch.class.getName() });
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // The department has an exam unit in the operating year, but its only application is
        // invalid, so no row is written at all.
        assertEquals("[]", keys(settiCd));
    }

    /**
     * Department key is the setti code, the given first level and four "00" levels, and the name
     * is a fixed prefix plus that level code.
     */
    private static Syozk syozk(Session session, String settiCd, String syozkcd1) {
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK(settiCd, syozkcd1, "00", "00", "00", "00"));
        syozk.setSzknamC("\u96c6\u8a08" + syozkcd1);
        session.save(syozk);
        return syozk;
    }

    /**
     * Saves the admission system and the exam unit under the same year and code, with the unit
     * linked to the given department; an application reaches its department only through this
     * link.
     */
    private static void nykei(Session session, Integer nyusinen, String nyusedcd, Syozk syozk, String nyugabcd) {
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, nyusedcd));
        session.save(nysed);
        NNykei nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(nyusinen, nyusedcd, nyugabcd, "011"));
        nykei.setSyozk(syozk);
        session.save(nykei);
    }

    /**
     * Each application is saved with state "1" and unit course "011", matching the unit saved by
     * nykei.
     */
    private static void sgnjy(Session session, int siganId, Integer nyusinen, String nyusedcd, String nyugabcd) {
        NSgnjy sgnjy = new NSgnjy();
        sgnjy.setSiganId(Integer.valueOf(siganId));
        sgnjy.setNyusinen(nyusinen);
        sgnjy.setNyusedcd(nyusedcd);
        sgnjy.setNyugabcd(nyugabcd);
        sgnjy.setNyugakcd("011");
        sgnjy.setJyokyokn("1");
        session.save(sgnjy);
    }

    /**
     * Uses its own session, so it sees only what the batch committed. Rows are ordered by
     * department, so the string order is stable, and the finally block closes the session even if
     * the query fails.
     */
    @SuppressWarnings("unchecked")
    private static String keys(String settiCd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            List<Gksyk> rows = session.createQuery("from Gksyk where comp_id.settiCd = :settiCd"
                    + " order by comp_id.syozkcd1").setParameter("settiCd", settiCd).list();
            List<String> keys = new ArrayList<String>();
            for (Gksyk row : rows) {
                keys.add(row.getComp_id().getSystemkn() + ":" + row.getComp_id().getSykeinen() + ":"
                    + row.getComp_id().getSyozkcd1() + ":" + row.getComp_id().getSyukeikn() + ":"
                    + row.getComp_id().getSyukeiky());
            }
            return keys.toString();
        } finally {
            session.close();
        }
    }
}
