/*
 * Prints the RisyMrsp list of students without an enrolment as batch data and checks the rows it
 * produces. The class setup commits six students and one lecture, with enrolments for only some of
 * them. Each test builds a request, and the shared print helpers set the year, data mode and user,
 * run the batch, wait for normal end and split the downloaded text into lines. The tests vary the
 * pre-registration option, the current-address kind and the page breaks to check which students
 * appear and in what order.
 */
package com.belnonex.campus.system.kyomu.risy.mrsp;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.risy.mrsp.app.RisyMrspAppService;
import com.belnonex.campus.system.kyomu.risy.mrsp.bean.RisyMrspRequest;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 未履修者一覧表 (RisyMrsp): students without an enrolment in the year are listed; a pre-registered
 * enrolment counts only when asked for, a cancelled one never.
 */
public class RisyMrspPrintTest {

    /**
     * Base key: students ID to ID + 5, and the lecture code "R" + ID.
     */
    private static final int ID = TestIds.unique(970000, 2500, 6);
    private static final Integer NEN = Integer.valueOf(2094);

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(NEN, "1", "R" + ID));
        session.save(kougi);
        // 0: enrolled, 1: not enrolled, 2: pre-registered only, 3: enrolment cancelled (取消); 4, 5: not enrolled,
        // grade 2 and 1
        for (int i = 0; i < 6; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("未履修" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("R" + (ID + i));
            // Every student is marked TAISYOU_YES, so whether a row is printed depends only on its
            // enrolments.
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            gakse.setKojin(kojin);
            // Only students 4 and 5 get a grade: 6 - 4 gives "2" and 6 - 5 gives "1", so the lower
            // student number has the higher grade.
            gakse.setGradeCd(i < 4 ? null : String.valueOf(6 - i));
            session.save(gakse);
            // Students 0, 2 and 3 get an enrolment in the one lecture; students 1, 4 and 5 get
            // none.
            if (i != 1 && i < 4) {
                Risyu risyu = new Risyu();
                risyu.setComp_id(new RisyuPK(ID + i, NEN, "1", "R" + ID));
                // Only student 2's enrolment is flagged as pre-registered, and only student 3's
                // carries SEISEKI_TORIKESI.
                risyu.setJizenflg(i == 2 ? "1" : null);
                risyu.setSeisekkn(i == 3 ? KubunKyomu.SEISEKI_TORIKESI.getValue() : null);
                session.save(risyu);
            }
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void listsTheStudentsWithoutEnrolment() throws Exception {
        String[] lines = print(false);
        // The range covers students 0 to 3: student 0 is enrolled, so 1, 2 and 3 give three lines
        // when pre-registered enrolments are not counted.
        assertEquals(3, lines.length);
        // The whole first line is compared, so a change in column count or order shows up here.
        assertEquals("未履修者一覧表,2094,,,,,,,,,R" + (ID + 1) + ",未履修1,,,,,", lines[0]);
        assertEquals(true, lines[1].contains(",R" + (ID + 2) + ","));
        // Counting student 2's pre-registered enrolment drops that student, leaving students 1 and
        // 3.
        lines = print(true);
        assertEquals(2, lines.length);
        assertEquals(true, lines[0].contains(",R" + (ID + 1) + ","));
    }

    /** A student whose only enrolment of the year was cancelled (取消) has none. */
    @Test
    public void listsTheStudentWhoseEnrolmentWasCancelled() throws Exception {
        String[] lines = print(true);
        assertEquals(2, lines.length);
        // The cancelled enrolment of student 3 does not count, so student 3 is listed even when
        // pre-registered enrolments count.
        assertTrue(lines[1], lines[1].contains(",R" + (ID + 3) + ","));
    }

    /** The phone of the current-address kind is the current one's for a student who moved. */
    @Test
    public void printsThePhoneOfTheCurrentAddressOfAStudentWhoMoved() throws Exception {
        // Both address rows are of kind '1' for student 1; only the second, number 2, has SSJYUFLG
        // set, and its phone is the one expected.
        SqlTestSupport.sql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, PHONE_NO, UPDATENO) VALUES ("
                + (ID + 1) + ", '1', 1, '052-000-0001', 1)", "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG,"
                + " PHONE_NO, UPDATENO) VALUES (" + (ID + 1) + ", '1', 2, '1', '058-000-0002', 1)");
        // Passing "1" as the current-address kind makes the list take the phone from the kind-'1'
        // addresses.
        String[] lines = print(true, "1");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("058-000-0002"));
    }

    /** The break (設置, 学年) leads the order: the grade-1 student comes before the grade-2 one whose number is lower. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        RisyMrspRequest request = new RisyMrspRequest();
        // Only students 4 and 5 are in range, and neither has any enrolment, so both are printed.
        request.setGakseknoFrom("R" + (ID + 4));
        request.setGakseknoTo("R" + (ID + 5));
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // The campus key is empty for both students, so the grade key alone decides that grade "1"
        // (student 5) comes first.
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_GRADE, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains(",R" + (ID + 5) + ","));
    }

    /**
     * Leaves the current-address kind null.
     */
    private static String[] print(boolean jizenflg) throws Exception {
        return print(jizenflg, null);
    }

    private static String[] print(boolean jizenflg, String genJyusycd) throws Exception {
        RisyMrspRequest request = new RisyMrspRequest();
        request.setGakseknoFrom("R" + ID);
        // Limits the list to students 0 to 3; students 4 and 5 are only printed by the break
        // test's own range.
        request.setGakseknoTo("R" + (ID + 3));
        request.setJizenflg(jizenflg);
        request.setGenJyusycd(genJyusycd);
        return print(request);
    }

    /**
     * Each call registers a fresh user with the RisyMrsp properties, so no test depends on the
     * user state left by another.
     */
    private static String[] print(RisyMrspRequest request) throws Exception {
        DummyUser user = new DummyUser("h53atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RisyMrsp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "未履修者一覧表");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        request.setRisyunen(NEN);
        // DATA mode makes the batch store its rows as text, which downloadData then returns.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        long batchId = ApplicationServiceRegistry.getServiceObject(RisyMrspAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are removed so rows compare as plain comma text; trim drops the final line break
        // so split gives no empty last line.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }
}
