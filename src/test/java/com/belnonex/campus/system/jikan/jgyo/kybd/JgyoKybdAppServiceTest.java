/*
 * Prints the teacher lesson record and checks its CSV lines against rows seeded by direct SQL.
 * Setup inserts two teachers, a lecture taught by the second one, one class time with a teacher
 * row for each (only the first has SYTANFLG '1'), and two reservations on different dates. The
 * test prints twice with the same request and changes only the output kind. JKNTANTO yields one
 * line per teacher per lesson, ordered by date and then staff number. SSKTANTO yields only the
 * lecture's own teacher.
 */
package com.belnonex.campus.system.jikan.jgyo.kybd;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jikan.jgyo.kybd.app.JgyoKybdAppService;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 教員授業実績簿: per teacher of the chosen kind, the held lessons (reservations of the timetable) are
 * printed, then the cancelled ones; the main teacher of a timetable is marked.
 */
public class JgyoKybdAppServiceTest {

    private long id;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h44gtest");
        // The user's env starts from the default function settings for JgyoKybd, and the two set
        // calls then override the menu title and the timetable maxcount.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JgyoKybd");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "教員授業実績簿");
        // maxcount is 1 here, yet all four expected lines below still have to appear.
        user.getEnv().set(KubunCommon.UNYOU_JIKANWARI, "maxcount", "1");
        UserManager.registerGlobal(user);
        // The test uses both id and id + 1 as keys for the teachers, reservations and schedule
        // rows.
        id = TestIds.unique(939000, 500, 2);
        // The lecture code is pre-quoted for splicing into SQL. If id were 939001, this gives
        // 'L939001'.
        String l = "'L" + id + "'";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Rows are inserted parent first: teachers, then the lecture (KYOSYOID id + 1), its class
        // time and two teacher rows, then two reservations in K_STYYKVIW, each with a dated row in
        // K_STYYMVIW that points to it by SSTYYKID.
        String[] sql = {
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO) VALUES (" + id + ", 0, 'S" + id + "A')",
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO) VALUES (" + (id + 1) + ", 0, 'S" + id + "B')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C, KKIKANCD, KYOSYOID) VALUES (2092, '1', " + l + ", 'math', 'K1', " + (id + 1) + ")",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENCD) VALUES (2092, '1', " + l + ", 1, 0, '1', '2')",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, KYOSYOID) VALUES (2092, '1', " + l + ", 1, 1, 0, '1', " + id + ")",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, KYOSYOID) VALUES (2092, '1', " + l + ", 1, 2, 0, '0', " + (id + 1) + ")",
            "INSERT INTO K_STYYKVIW (SSTYYKID, UPDATENO, RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JGYJTIKN, JIGENCD) VALUES (" + id + ", 0, 2092, '1', " + l + ", 1, '00', '2')",
            "INSERT INTO K_STYYKVIW (SSTYYKID, UPDATENO, RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JGYJTIKN, JIGENCD) VALUES (" + (id + 1) + ", 0, 2092, '1', " + l + ", 1, '10', '2')",
            "INSERT INTO K_STYYMVIW (RIREKINO, SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO) VALUES (" + id + ", '2092-04-07', '1040', '1210', 'R1', " + id + ", 0)",
            "INSERT INTO K_STYYMVIW (RIREKINO, SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO) VALUES (" + (id + 1) + ", '2092-04-14', '1040', '1210', 'R1', " + (id + 1) + ", 0)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        // The rows are committed and the session closed before any test runs, so other sessions
        // can read them.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void lessonsOfTheTeachersArePrinted() throws Exception {
        JgyoKybdRequest request = new JgyoKybdRequest();
        request.setRisyunen(2092);
        request.setKikancds(new String[] {"K1"});
        request.setOutputkn(JgyoKybdRequest.OUTPUT_TYPE.JKNTANTO);
        // The staff range S{id}A to S{id}B takes in exactly the two seeded teachers.
        request.setStaffNoFrom("S" + id + "A");
        request.setStaffNoTo("S" + id + "B");
        // In DATA mode the printed lines are read back by batch id, not from a document.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(JgyoKybdAppService.class).print(request);

        // These are the fields shared by every line: lecture code, name, period code K1, YOBIKN 1
        // and JIGENCD 2.
        String row = ",L" + id + ",math,K1,1,2,";
        // Dates come out with slashes, and the JGYJTIKN values of the two reservations follow. The
        // trailing 1 appears only for teacher A, whose JIKTTTBL row has SYTANFLG '1'.
        assertEquals(Arrays.asList(
                "教員授業実績簿,2092,S" + id + "A," + row + "2092/04/07,1040,1210,00,1",
                "教員授業実績簿,2092,S" + id + "B," + row + "2092/04/07,1040,1210,00,",
                "教員授業実績簿,2092,S" + id + "A," + row + "2092/04/14,1040,1210,10,1",
                "教員授業実績簿,2092,S" + id + "B," + row + "2092/04/14,1040,1210,10,"),
                Arrays.asList(BatchTestSupport.printedLines(batchId)));

        // 成績担当教員: the lecture's teacher only
        request.setOutputkn(JgyoKybdRequest.OUTPUT_TYPE.SSKTANTO);
        // Only teacher B remains, because B is the KYOSYOID on KOUGITBL. The flag field stays
        // empty because B's SYTANFLG is '0'.
        batchId = ApplicationServiceRegistry.getServiceObject(JgyoKybdAppService.class).print(request);
        assertEquals(Arrays.asList(
                "教員授業実績簿,2092,S" + id + "B," + row + "2092/04/07,1040,1210,00,",
                "教員授業実績簿,2092,S" + id + "B," + row + "2092/04/14,1040,1210,10,"),
                Arrays.asList(BatchTestSupport.printedLines(batchId)));
    }
}
