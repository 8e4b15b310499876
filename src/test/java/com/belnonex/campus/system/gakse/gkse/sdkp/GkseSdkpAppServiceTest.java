/*
 * Runs the supervisor roster print as a batch and checks the data it writes. setUp registers a
 * user with the function's default properties, seeds two students and a teacher, and makes the
 * teacher the main supervisor of the first and the sub supervisor of the second. Each test builds
 * a request, and print starts the batch, waits for it to end, requires a normal end and returns
 * the downloaded data with double quotes removed, so the asserts can match plain text such as
 * staff number, name and student number.
 */
package com.belnonex.campus.system.gakse.gkse.sdkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.sdkp.app.GkseSdkpAppService;
import com.belnonex.campus.system.gakse.gkse.sdkp.bean.GkseSdkpPrintRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 指導教員別学生名簿: the print lists, for the chosen teacher, the students whose main (or sub) supervisor
 * the teacher is.
 */
public class GkseSdkpAppServiceTest {

    /**
     * The teacher's staff number, unique per run and used as the From/To range of most requests.
     */
    private String staffNo;

    /**
     * Index 0 is the student supervised as main supervisor, index 1 the one supervised as sub
     * supervisor.
     */
    private String[] gakseknos;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("sdkptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GkseSdkp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "指導教員別学生名簿");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        staffNo = GkseTestData.unique("T");
        gakseknos = new String[] { GkseTestData.unique("SD"), GkseTestData.unique("SE") };
        int[] ids = GkseTestData.saveGakses(GkseTestData.unique("D"), gakseknos);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        int kyosyoid = TestIds.unique(900000, 90000, 1);
        int kojinId = TestIds.unique(900000, 90000, 1);
        Kojin kojin = new Kojin();
        kojin.setKojinId(kojinId);
        kojin.setShimeiC("指導教員");
        session.save(kojin);
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(kyosyoid);
        kyosy.setStaffNo(staffNo);
        // The teacher is linked to a person named 指導教員, and the print is expected to show that
        // name after the staff number.
        kyosy.setKojin(kojin);
        session.save(kyosy);
        // The students are loaded in the open session, so the supervisor ids set on them are
        // written at commit without an explicit save.
        Gakse main = (Gakse) session.get(Gakse.class, ids[0]);
        main.setSysidoin(kyosyoid);
        Gakse sub = (Gakse) session.get(Gakse.class, ids[1]);
        sub.setFksidoin(kyosyoid);
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsTheStudentsOfTheChosenSupervisorKind() throws Exception {
        String data = print(GkseSdkpPrintRequest.SIDO_TYPE.SYSIDOIN);
        // The data is trimmed and split on either CRLF or LF, and exactly one line is expected:
        // the main-supervisor kind must list the first student and not the second.
        assertEquals(1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains(staffNo + ",指導教員,") && data.contains(gakseknos[0]) && !data.contains(gakseknos[1]));

        // The sub-supervisor kind must give the opposite result.
        data = print(GkseSdkpPrintRequest.SIDO_TYPE.FKSIDOIN);
        assertTrue(data, data.contains(gakseknos[1]) && !data.contains(gakseknos[0]));
    }

    /** A file of more than 1000 staff numbers (the IN list is split) still finds the chosen teacher's students. */
    @Test
    public void printsForAFileOfMoreThanAThousandStaffNumbers() throws Exception {
        // Entries 0 to 999 are made-up numbers such as staffNo-0 that match no teacher, and the
        // real number is placed last, at index 1000. The first student is found only if the part
        // of the list beyond the first 1000 is searched too.
        String[] staffNos = new String[1001];
        for (int i = 0; i < staffNos.length; i++) {
            staffNos[i] = staffNo + "-" + i;
        }
        staffNos[1000] = staffNo;
        GkseSdkpPrintRequest request = new GkseSdkpPrintRequest();
        request.setStaffNos(staffNos);
        request.setSidotype(GkseSdkpPrintRequest.SIDO_TYPE.SYSIDOIN);
        String data = print(request);
        assertTrue(data, data.contains(gakseknos[0]) && !data.contains(gakseknos[1]));
    }

    /** The phone of the current-address kind is the current one's for a student who moved. */
    @Test
    public void printsThePhoneOfTheCurrentAddressOfAStudentWhoMoved() throws Exception {
        // A subquery for the first student's person id, embedded as text in both inserts.
        String kojinId = "(SELECT KOJIN_ID FROM GAKSETBL WHERE GAKSEKNO = '" + gakseknos[0] + "')";
        // Two addresses of kind '1' for the same person: number 1 with no flag and phone ending
        // 0001, and number 2 with SSJYUFLG '1' and phone ending 0002. With GenJyusycd "1" the
        // print must show only the phone of number 2.
        SqlTestSupport.sql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, PHONE_NO, UPDATENO) VALUES ("
                + kojinId + ", '1', 1, '052-000-0001', 1)", "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG,"
                + " PHONE_NO, UPDATENO) VALUES (" + kojinId + ", '1', 2, '1', '058-000-0002', 1)");
        GkseSdkpPrintRequest request = new GkseSdkpPrintRequest();
        request.setStaffNoFrom(staffNo);
        request.setStaffNoTo(staffNo);
        request.setSidotype(GkseSdkpPrintRequest.SIDO_TYPE.SYSIDOIN);
        request.setGenJyusycd("1");
        String data = print(request);
        assertTrue(data, data.contains("058-000-0002") && !data.contains("052-000-0001"));
    }

    /**
     * Builds a request whose staff range is just the test teacher, for the given supervisor kind.
     */
    private String print(GkseSdkpPrintRequest.SIDO_TYPE sidotype) throws Exception {
        GkseSdkpPrintRequest request = new GkseSdkpPrintRequest();
        request.setStaffNoFrom(staffNo);
        request.setStaffNoTo(staffNo);
        request.setSidotype(sidotype);
        return print(request);
    }

    private String print(GkseSdkpPrintRequest request) throws Exception {
        // Data mode, so the batch output read back is text rather than a rendered page.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        GkseSdkpAppService service = ApplicationServiceRegistry.getServiceObject(GkseSdkpAppService.class);
        long batchId = service.print(request);
        // The batch runs apart from the caller, so the test waits for its end record before it
        // checks the end state or reads the output.
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return BatchTestSupport.downloadData(batst).replace("\"", "");
    }
}
