/*
 * Prints the RisyRsup enrolment check list as batch data for one student and compares the single
 * printed line. The class setup commits the student, the student's department if it is absent, and
 * four lectures, each with one enrolment. The tables are shared, so the setup reuses an existing
 * department row instead of adding a second one with the same key. Each test builds a request for
 * year 2086, sets one option, and runs the batch through a helper that waits for normal end and
 * splits the downloaded text into lines.
 */
package com.belnonex.campus.system.kyomu.risy.rsup;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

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
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.risy.rsup.app.RisyRsupAppService;
import com.belnonex.campus.system.kyomu.risy.rsup.bean.RisyRsupRequest;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 履修登録確認表: one row per student with the enrolments of the year, graded ones only on request, cancelled
 * (取消) ones never, and the credit total on request.
 */
public class RisyRsupAppServiceTest {

    /**
     * Base key for the one person and student; the lecture codes start with "RU" + ID and end in A
     * to D.
     */
    private static final int ID = TestIds.unique(5370000, 100000, 1);

    private static final String KOUGICD = "RU" + ID;

    @BeforeClass
    public static void insertRows() {
        UserManager.registerGlobal(new DummyUser("h53btest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK pk = new SyozkPK("S", "53", "00", "00", "00", "00");
        // The department is looked up first, so setup does not fail when the same key was
        // committed before.
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamR("理学部");
            session.save(syozk);
        }
        Kojin kojin = new Kojin();
        kojin.setKojinId(ID);
        kojin.setShimeiC("学生0");
        kojin.setShimeiK("ガクセイ0");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(ID);
        gakse.setGaksekno("G" + ID);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setGradeCd("2");
        gakse.setSsgakflg("1");
        session.save(gakse);
        // A: not graded yet, B: graded, C: another year, D: cancelled (取消)
        String[][] lectures = {{"A", "2086", "0", "2"}, {"B", "2086", "2", "1"}, {"C", "2085", "0", "4"},
            {"D", "2086", "9", "8"}};
        for (String[] lecture : lectures) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(Integer.valueOf(lecture[1]), "1", KOUGICD + lecture[0]));
            kougi.setRsunamC("講義" + lecture[0]);
            session.save(kougi);
            Risyu risyu = new Risyu();
            // Every enrolment is for student ID, in the year and with the suffix of its row.
            risyu.setComp_id(new RisyuPK(Integer.valueOf(ID), Integer.valueOf(lecture[1]), "1", KOUGICD + lecture[0]));
            risyu.setSeisekkn(lecture[2]);
            risyu.setTani(new BigDecimal(lecture[3]));
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheUngradedEnrolmentsOfTheYearWithTheTotal() throws Exception {
        RisyRsupRequest request = request();
        request.setTaniSyukei(true);
        String[] lines = print(request);
        // Only lecture A is printed: B is graded, C is in 2085 and D is cancelled, so the total is
        // A's 2 credits alone.
        assertEquals(1, lines.length);
        // The line ends with A's credits 2 and then the total 2.
        assertEquals("履修登録確認表,G" + ID + ",学生0,理学部,2," + KOUGICD + "A,講義A,2,2", lines[0]);
    }

    /** Graded lectures are printed on request; without the total option no total is printed. */
    @Test
    public void gradedLecturesOnRequest() throws Exception {
        RisyRsupRequest request = request();
        request.setInjiKamok(true);
        String[] lines = print(request);
        // B is added after A, and the line ends at B's credits 1 because no total was asked for.
        assertEquals("履修登録確認表,G" + ID + ",学生0,理学部,2," + KOUGICD + "A,講義A,2," + KOUGICD + "B,講義B,1", lines[0]);
    }

    private static RisyRsupRequest request() {
        RisyRsupRequest request = new RisyRsupRequest();
        // Year 2086 leaves out lecture C, which is for 2085.
        request.setRisyunen(Integer.valueOf(2086));
        // Only this class's student is requested.
        request.setGakseknos("G" + ID);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private static String[] print(RisyRsupRequest request) throws Exception {
        // A fresh user with the RisyRsup properties is registered on each call.
        DummyUser user = new DummyUser("h53btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RisyRsup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "履修登録確認表出力");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        long batchId = ApplicationServiceRegistry.getServiceObject(RisyRsupAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are removed so rows compare as plain comma text; trim drops the final line break
        // so split gives no empty last line.
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }
}
