/*
 * Runs the grade confirmation print service on rows made by SiskTestFixture and by direct SQL,
 * then checks the comma-separated lines the batch returns. setUp registers a dummy user with the
 * SiskSskp function properties and a menu title, and inserts a curriculum lecture, a student and
 * that student's enrolment. It then saves a Kojin and Kyosy pair under one generated id and points
 * the lecture at that teacher. request() builds the year, teacher and lecture conditions each test
 * starts from, and print() runs the batch, waits for it to end and returns its data as text.
 * setGrade writes the grade columns into RISYUTBL, so a test that needs a graded student calls it
 * before printing.
 */
package com.belnonex.campus.system.kyomu.sisk.sskp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.sskp.app.SiskSskpAppService;
import com.belnonex.campus.system.kyomu.sisk.sskp.bean.SiskSskpRequest;
import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 成績登録確認表印刷: the students of the teacher's lecture are printed with their grade (blank when the grade is
 * not to be printed); the output choices 未入力・修得 pick the students by their grade state.
 */
public class SiskSskpAppServiceTest {

    /**
     * Lecture code returned by SiskTestFixture.insertCrclm; every request, the teacher UPDATE and
     * setGrade all key on it.
     */
    private String kougicd;
    /**
     * The student enrolled in that lecture during setUp; the printed lines are searched for its
     * student number.
     */
    private Gakse gakse;
    /**
     * "K" followed by the generated id; request() sends it as the teacher condition, and the print
     * is expected to show it next to the teacher's name.
     */
    private String staffNo;

    @Before
    public void setUp() {
        // A new DummyUser for each test; its env gets the SiskSskp default function properties and
        // the menu title before the user is registered globally.
        DummyUser user = new DummyUser("sskptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskSskp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u6210\u7e3e\u767b\u9332\u78ba\u8a8d\u8868\u5370\u5237");
        UserManager.registerGlobal(user);
        kougicd = SiskTestFixture.insertCrclm();
        gakse = SiskTestFixture.insertGakse(kougicd);
        SiskTestFixture.insertRisyu(gakse.getGakseId(), kougicd);
        // One id serves as the Kojin key, the Kyosy key and the digits of the staff number, so the
        // teacher's person row and staff row line up with the number the request sends.
        int id = TestIds.unique(900000, 90000, 1);
        staffNo = "K" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("\u62c5\u5f53\u4e00\u90ce");
        session.save(kojin);
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(id);
        kyosy.setStaffNo(staffNo);
        kyosy.setKojin(kojin);
        session.save(kyosy);
        // Flushing sends the Kojin and Kyosy inserts to the database before the native UPDATE runs
        // in the same transaction.
        session.flush();
        // The year 2026 and term '1' here match the request's year and the ",2026,1," the print is
        // expected to show; an UPDATE that matches no row would leave the lecture without this
        // teacher.
        session.createSQLQuery("UPDATE KOUGITBL SET KYOSYOID = :id WHERE RISYUNEN = 2026 AND SEMEKIKN = '1' AND KOUGICD = :cd")
                .setParameter("id", id).setParameter("cd", kougicd).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Every call returns a new request, so a test can change its own copy (grade printing, output
     * choices, break keys) without affecting the others.
     */
    private SiskSskpRequest request() {
        SiskSskpRequest request = new SiskSskpRequest();
        request.setRisyunen(2026);
        request.setStaffNo(staffNo);
        request.setKougicd(kougicd);
        return request;
    }

    /**
     * Looks the service up in the registry, starts the print, blocks until the batch ends and
     * returns the batch's form data; only cases that expect output use it.
     */
    private String print(SiskSskpRequest request) throws Exception {
        SiskSskpAppService service = ApplicationServiceRegistry.getServiceObject(SiskSskpAppService.class);
        return BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)));
    }

    @Test
    public void studentsOfTheTeachersLectureArePrintedWithTheirGrade() throws Exception {
        setGrade();
        // Trimming drops the trailing line break, so one student gives exactly one line; the split
        // accepts both CRLF and LF.
        String[] lines = print(request()).trim().split("\r?\n");
        assertEquals(1, lines.length);
        // Year, term and lecture code appear as consecutive fields.
        assertTrue(lines[0], lines[0].contains(",2026,1," + kougicd + ","));
        // Staff number, teacher name and student number follow one another in the line.
        assertTrue(lines[0], lines[0].contains("," + staffNo + ",\u62c5\u5f53\u4e00\u90ce," + gakse.getGaksekno() + ","));
        // The last three fields A, 80 and 2 are the HYOUKACD, TOKUTEN and SEISEKKN values that
        // setGrade wrote.
        assertTrue(lines[0], lines[0].endsWith(",A,80,2"));

        SiskSskpRequest noGrade = request();
        // With NOTHYOKAINJI the grade and point fields print empty, while the last field still
        // reads 2.
        noGrade.setHyokaInji(SiskSskpRequest.HYOKAINJI_TYPE.NOTHYOKAINJI);
        assertTrue(print(noGrade).trim().endsWith(",,,2"));
    }

    @Test
    public void outputChoicesPickStudentsByGradeState() throws Exception {
        SiskSskpRequest minyu = request();
        // setGrade has not run in this test, so the student is still ungraded and the 未入力 choice
        // is expected to list them.
        minyu.setMinyu(KubunCommon.TAISYOU_YES.getValue());
        assertTrue(print(minyu).contains(gakse.getGaksekno()));

        SiskSskpRequest syutoku = request();
        syutoku.setSyutoku(KubunCommon.TAISYOU_YES.getValue());
        // The service is called directly here because the batch is expected to end in
        // PROCESSSTATE_USERERROR, and it is the batch's state that is checked, not its data.
        SiskSskpAppService service = ApplicationServiceRegistry.getServiceObject(SiskSskpAppService.class);
        // nobody has earned the credit yet: the print finds no data
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(),
                BatchTestSupport.waitForEnd(service.print(syutoku)).getBatjyokn());

        // setGrade sets SYUTOKKN to '1'; after that the same 修得 request lists the student.
        setGrade();
        assertTrue(print(syutoku).contains(gakse.getGaksekno()));
    }

    /** The 講義・設置・所属1 break leads the order: the student of 所属 54 comes before the one of 55 whose number is lower. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        // A second student enrolled in the same lecture, so two lines can come out of the print.
        Gakse gakse2 = SiskTestFixture.insertGakse(kougicd);
        SiskTestFixture.insertRisyu(gakse2.getGakseId(), kougicd);
        // Student numbers are compared as strings; the lower one is moved to 所属 55, so ordering by
        // 所属 and ordering by number give opposite results.
        boolean firstLower = gakse.getGaksekno().compareTo(gakse2.getGaksekno()) < 0;
        SiskTestFixture.moveGakse((firstLower ? gakse : gakse2).getGakseId(), "55", "1");

        SiskSskpRequest request = request();
        // The break keys, in this order, group the print by lecture, 設置 and 所属1, and this grouping
        // sets the line order.
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(SiskSskpRequest.BK_KOUGICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SYOZKCD1, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = print(request).trim().split("\r?\n");
        // Both students are printed, one line each.
        assertEquals(2, lines.length);
        // The first line holds the student who was not moved, whose number is the higher one, so
        // the break order wins over number order.
        assertTrue(lines[0], lines[0].contains((firstLower ? gakse2 : gakse).getGaksekno()));
    }

    /** Grade A, 80 points, credit earned (written by the grade entry functions). */
    private void setGrade() {
        // The update runs in its own session and is committed before the print starts, so the
        // print can read it.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // HYOUKACD, TOKUTEN and SEISEKKN feed the printed fields, and SYUTOKKN '1' is the state
        // the 修得 choice selects.
        session.createSQLQuery("UPDATE RISYUTBL SET HYOUKACD = 'A', TOKUTEN = 80, SEISEKKN = '2', SYUTOKKN = '1'"
                + " WHERE GAKSE_ID = :id AND KOUGICD = :cd").setParameter("id", gakse.getGakseId())
                .setParameter("cd", kougicd).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }
}
