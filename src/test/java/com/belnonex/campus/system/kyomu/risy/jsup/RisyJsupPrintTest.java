/*
 * Checks the RisyJsup count list, printed as CSV data by a batch. insertRows commits two lectures
 * with a capacity of 40 each and four students in grades 1, 1, 2 and 2. The first three students
 * are enrolled in A, and the fourth is enrolled in B with the cancelled result code. print(type)
 * registers a user, asks for the range from A to B with the given zero-count option, waits for a
 * normal end and returns the downloaded lines. The test compares the output with and without
 * lectures that have no students.
 */
package com.belnonex.campus.system.kyomu.risy.jsup;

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
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.risy.jsup.app.RisyJsupAppService;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 受講者数一覧 (RisyJsup): one line per lecture and grade with its number of students; lectures
 * without students are printed with 0 only when asked for; a cancelled (取消) registration is no student.
 */
public class RisyJsupPrintTest {

    /**
     * ID through ID + 3 are the four student ids.
     */
    private static final int ID = TestIds.unique(950000, 2500, 4);
    private static final Integer NEN = Integer.valueOf(2092);
    /**
     * "A" + ID and "B" + ID sort in that order, so the range from KOUGI_A to KOUGI_B covers both
     * lectures.
     */
    private static final String KOUGI_A = "A" + ID;
    private static final String KOUGI_B = "B" + ID;

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String kougicd : new String[] {KOUGI_A, KOUGI_B}) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(NEN, "1", kougicd));
            kougi.setRsunamC("受講" + kougicd);
            kougi.setTeiin(Integer.valueOf(40));
            session.save(kougi);
        }
        // the fourth student's registration of B is cancelled (取消)
        String[] grades = {"1", "1", "2", "2"};
        for (int i = 0; i < grades.length; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("J" + (ID + i));
            gakse.setGradeCd(grades[i]);
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            gakse.setKojin(kojin);
            session.save(gakse);
            Risyu risyu = new Risyu();
            // Students 0 to 2 go to A and student 3 goes to B. In A this makes grade 1 twice
            // (students 0 and 1) and grade 2 once (student 2).
            risyu.setComp_id(new RisyuPK(ID + i, NEN, "1", i < 3 ? KOUGI_A : KOUGI_B));
            // Only B's enrolment gets SEISEKI_TORIKESI, so B has no counted students.
            risyu.setSeisekkn(i < 3 ? null : KubunKyomu.SEISEKI_TORIKESI.getValue());
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void countsTheStudentsOfEachLectureByGrade() throws Exception {
        // With NINZU_ZERO_NG the output holds only A's two grade lines. B is left out because its
        // only enrolment is cancelled.
        String[] lines = print(RisyJsupRequest.OUTPUT_KOUGI_TYPE.NINZU_ZERO_NG);
        assertEquals(2, lines.length);
        // The last two columns are grade and count. Grade "1" gives 2 and grade "2" gives 1, in
        // grade order.
        assertEquals("受講者数一覧," + KOUGI_A + ",,受講" + KOUGI_A + ",40,,,,1,2", lines[0]);
        assertEquals("受講者数一覧," + KOUGI_A + ",,受講" + KOUGI_A + ",40,,,,2,1", lines[1]);

        // With NINZU_ZERO_OK, B is added as a third line.
        lines = print(RisyJsupRequest.OUTPUT_KOUGI_TYPE.NINZU_ZERO_OK);
        assertEquals(3, lines.length);
        // B's line has an empty grade column and a count of 0.
        assertEquals("受講者数一覧," + KOUGI_B + ",,受講" + KOUGI_B + ",40,,,,,0", lines[2]);
    }

    private static String[] print(RisyJsupRequest.OUTPUT_KOUGI_TYPE type) throws Exception {
        DummyUser user = new DummyUser("h53atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RisyJsup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "受講者数一覧");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        RisyJsupRequest request = new RisyJsupRequest();
        request.setRisyunen(NEN);
        request.setSemekikn("1");
        request.setKougicdFrom(KOUGI_A);
        request.setKougicdTo(KOUGI_B);
        // The zero-count option is the only field that differs between the two calls.
        request.setNinzuZeroOutputkn(type);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        long batchId = ApplicationServiceRegistry.getServiceObject(RisyJsupAppService.class).printRisyJsupList(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }
}
