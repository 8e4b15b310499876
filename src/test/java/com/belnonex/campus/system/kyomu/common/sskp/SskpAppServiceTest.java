/*
 * Prints the result list for the operating year and term as a CSV-like text and checks its lines.
 * A class-level fixture commits one lecture and two students, each with a person row, a student
 * row and an enrolment graded A. Each test builds a dummy user whose environment selects that year
 * and term, registers it globally, then starts the print through the registered service and waits
 * for its end. The second test sets the make-up exam flag and still expects both students, because
 * neither enrolment sets an exam kind.
 */
package com.belnonex.campus.system.kyomu.common.sskp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.common.sskp.app.SskpAppService;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 試験結果一覧表 (Sskp, run off-line by SskpExecuter with a bare student request): the lectures of the operating
 * year and term are printed with their students and grades.
 */
public class SskpAppServiceTest {

    /**
     * Two student ids are used below, ID and ID + 1; the same numbers key the person, student and
     * enrolment rows.
     */
    private static final int ID = TestIds.unique(975000, 5000, 2);
    /** an operating year no other fixture uses */
    private static final int NEN = TestIds.unique(3000, 900, 1);
    /**
     * The lecture code is derived from ID, so it does not clash with the lectures of other
     * fixtures.
     */
    private static final String KOUGICD = "S" + ID;

    /**
     * Runs once for the class and commits, so the print can read the rows from a session other
     * than this one.
     */
    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(NEN, "1", KOUGICD));
        kougi.setRsunamC("結果講義");
        session.save(kougi);
        // Two students, i = 0 and 1, give the two printed lines that the first test counts.
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("結果" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("S" + (ID + i));
            // The student is marked with the TAISYOU_YES value, the same value the other print
            // fixtures set.
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            gakse.setKojin(kojin);
            session.save(gakse);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(ID + i, NEN, "1", KOUGICD));
            // Only a grade is set; no exam kind is set on either row, which is what the make-up
            // exam test relies on.
            risyu.setHyoukacd("A");
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheLecturesOfTheOperatingTermWithTheirGrades() throws Exception {
        // One line is expected per enrolment: the title, year, term, lecture code and lecture name
        // start the line, and the student number and name follow.
        String[] lines = print();
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("試験結果一覧表," + NEN + ",1," + KOUGICD + ",結果講義,"));
        assertTrue(lines[1], lines[1].contains(",S" + (ID + 1) + ",結果1,"));
    }

    /**
     * With make-up exams in use (wsskUseTuisaiFlag), SskpExecuter's first run is the regular-exam run: it prints the
     * students whose rows carry no 追再試区分, as 講義別成績登録 leaves a regular-exam row.
     */
    @Test
    public void firstRunWithMakeUpExamsInUsePrintsTheRowsWithoutAnExamKind() throws Exception {
        // Both enrolments lack an exam kind, so with the flag on the count stays at two, the same
        // as without it.
        assertEquals(2, print(true).length);
    }

    private static String[] print() throws Exception {
        return print(false);
    }

    private static String[] print(boolean useTuisai) throws Exception {
        DummyUser user = new DummyUser("w3btest");
        // The Sskp defaults are loaded first, so the set calls below override them rather than
        // being overwritten.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "Sskp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "試験結果一覧表");
        // The year and term set here select the fixture's lecture, because NEN is a year no other
        // fixture uses.
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "risyunen", String.valueOf(NEN));
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "semekikn", "1");
        if (useTuisai) {
            user.getEnv().set(KubunCommon.UNYOU_GAKUMUWEB, "wsskUseTuisaiFlag", KubunCommon.FLAG_ON.getValue());
        }
        // Registered before the print is started, so the run reads this environment.
        UserManager.registerGlobal(user);
        PrintGakseListRequest request = new PrintGakseListRequest();
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                ApplicationServiceRegistry.getServiceObject(SskpAppService.class).print(request)));
        // Trimming first drops the final line break, so split yields no empty last element; the
        // pattern accepts both CRLF and LF endings.
        return data.trim().split("\r?\n");
    }
}
