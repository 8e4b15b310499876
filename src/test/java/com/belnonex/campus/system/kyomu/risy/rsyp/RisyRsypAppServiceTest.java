/*
 * Checks the 履修一覧表 batch print against rows inserted once for the whole class. insertRows stores
 * one faculty row, two lectures (A and B) and three students with their enrolments. Each test
 * builds a request through request(), runs the print service through print(), waits for the batch
 * to finish and compares the downloaded CSV lines. Students differ in grade, and their enrolments
 * differ in the earned flag and the cancelled code, so each test can tell which rows and columns
 * were chosen.
 */
package com.belnonex.campus.system.kyomu.risy.rsyp;

import com.belnonex.campus.BatchTestSupport;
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
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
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
import com.belnonex.campus.system.kyomu.risy.rsyp.app.RisyRsypAppService;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypRequest;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 履修一覧表: one row per student enrolled in the lectures of the conditions, listing those enrolments; a
 * cancelled (取消) enrolment is none.
 */
public class RisyRsypAppServiceTest {

    /**
     * Base for every key and code inserted here: student i gets the kojin and gakse id ID + i and
     * the student number "G" + ID + i, so student 1 prints as G, then ID, then 1.
     */
    private static final int ID = TestIds.unique(5350000, 33333, 3);

    /**
     * Lecture codes are this value plus "A" or "B", and the requests name them the same way.
     */
    private static final String KOUGICD = "RS" + ID;

    @BeforeClass
    public static void insertRows() {
        UserManager.registerGlobal(new DummyUser("h53btest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The faculty row is shared and may already exist from an earlier run, so it is read first
        // and saved only when it is absent; either way, every row prints 理学部.
        SyozkPK pk = new SyozkPK("S", "53", "00", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamR("理学部");
            session.save(syozk);
        }
        for (String suffix : new String[] {"A", "B"}) {
            Kougi kougi = new Kougi();
            // Year 2088 and semester "1" match what request() sets, so these lectures fall inside
            // the conditions.
            kougi.setComp_id(new KougiPK(Integer.valueOf(2088), "1", KOUGICD + suffix));
            kougi.setRsunamR("講義" + suffix);
            session.save(kougi);
        }
        // student 0: A (earned) and B, student 1 (grade 1): B, student 2: A cancelled (取消)
        String[][] enrolments = {{"A", "B"}, {"B"}, {"A"}};
        for (int i = 0; i < enrolments.length; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("学生" + i);
            kojin.setShimeiK("ガクセイ" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("G" + ID + i);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            // Only student 1 is grade "1" and the others are grade "2"; the break test depends on
            // this difference to change the order.
            gakse.setGradeCd(i == 1 ? "1" : "2");
            gakse.setSsgakflg("1");
            session.save(gakse);
            for (String suffix : enrolments[i]) {
                Risyu risyu = new Risyu();
                risyu.setComp_id(new RisyuPK(Integer.valueOf(ID + i), Integer.valueOf(2088), "1", KOUGICD + suffix));
                // Only A enrolments carry the earned flag "1", so each A pair of columns is
                // followed by "1" and each B pair by an empty field.
                risyu.setSyutokkn("A".equals(suffix) ? "1" : null);
                // Student 2's only enrolment gets the cancelled code, so student 2 must not
                // appear, and three students give two lines.
                risyu.setSeisekkn(i == 2 ? KubunKyomu.SEISEKI_TORIKESI.getValue() : null);
                session.save(risyu);
            }
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsEachEnrolledStudentWithTheirLectures() throws Exception {
        String[] lines = print(request(KOUGICD + "A", KOUGICD + "B"));
        assertEquals(2, lines.length);
        // Student 0 is grade 2 and has A earned ("1") and B not earned (empty), giving the columns
        // A,講義A,1 then B,講義B and an empty field.
        assertEquals("履修一覧表,G" + ID + "0,学生0,理学部,2," + KOUGICD + "A,講義A,1," + KOUGICD + "B,講義B,", lines[0]);
        assertEquals("履修一覧表,G" + ID + "1,学生1,理学部,1," + KOUGICD + "B,講義B,", lines[1]);
    }

    /** The break (設置, 学年) leads the order: the grade-1 student comes before the grade-2 one whose number is lower. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        RisyRsypRequest request = request(KOUGICD + "A", KOUGICD + "B");
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // The break is set on the 設置 key and then the grade key; with both students under one
        // faculty, the grade decides the order.
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_GRADE, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = print(request);
        assertEquals(2, lines.length);
        // Student 1 (grade 1) comes first, even though student 0 has the lower number.
        assertTrue(lines[0], lines[0].startsWith("履修一覧表,G" + ID + "1,"));
    }

    /** The lecture conditions choose both the students and the enrolments listed. */
    @Test
    public void lectureConditionNarrowsStudentsAndEnrolments() throws Exception {
        String[] lines = print(request(KOUGICD + "A"));
        assertEquals(1, lines.length);
        // With only A requested, the line ends after A's earned flag, and B's columns do not
        // appear at all.
        assertEquals("履修一覧表,G" + ID + "0,学生0,理学部,2," + KOUGICD + "A,講義A,1", lines[0]);
    }

    private static RisyRsypRequest request(String... kougicds) {
        RisyRsypRequest request = new RisyRsypRequest();
        request.setRisyunen(Integer.valueOf(2088));
        request.setSemekikn("1");
        request.setKougicds(kougicds);
        // DATA mode is needed so that print() can download the batch output as text and split it
        // into lines.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private static String[] print(RisyRsypRequest request) throws Exception {
        DummyUser user = new DummyUser("h53btest");
        // Loads the function's default settings into a fresh user, then overrides the menu title,
        // which appears as the first column of every line.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RisyRsyp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "履修一覧表出力");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        long batchId = ApplicationServiceRegistry.getServiceObject(RisyRsypAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // The batch has to end in the normal state before the data is read; any other state fails
        // the test here.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are stripped so the fields can be compared as a plain comma-joined string.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        // trim drops the final line break so no empty last element is returned, and the pattern
        // accepts both CRLF and LF line endings.
        return data.trim().split("\r?\n");
    }
}
