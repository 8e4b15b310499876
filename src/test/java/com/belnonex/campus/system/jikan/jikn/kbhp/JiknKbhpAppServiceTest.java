/*
 * Tests that JiknKbhpAppService.print, in DATA mode, prints a picked staff member's timetable in
 * two forms. setUp commits one lecture of 2092 with two periods, a classroom only on period 1, and
 * two teachers on period 1. The request names only one staff number and asks for both forms. The
 * printed lines are compared in order: the timetable form's lines first, then the classroom form's
 * line.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp;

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
import com.belnonex.campus.system.jikan.jikn.kbhp.app.JiknKbhpAppService;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpRequest;
import com.belnonex.campus.system.jikan.jikn.kbhp.ui.swing.PrintFormatSelecter;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 時間割表出力: staff → lecture → timetable; the timetable form has one line per period, the classroom form one
 * line per classroom of the period; only the staff picked by number are printed.
 */
public class JiknKbhpAppServiceTest {

    /**
     * Set in setUp; id and id + 1 are the two teachers' KYOSYOID, and the test rebuilds staff,
     * lecture and room codes from it.
     */
    private long id;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h43ctest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JiknKbhp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "時間割表出力");
        UserManager.registerGlobal(user);
        id = TestIds.unique(943500, 200, 2);
        // The quoted lecture code is reused in every statement below.
        String l = "'H" + id + "'";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Period 1 has YOBIKN 2 and JIGENCD 3, with room R<id> and teachers T<id> (SYTANFLG 1) and
        // U<id> (SYTANFLG 0). Period 2 has YOBIKN 4 and JIGENCD 1, with no room and no teacher
        // row.
        String[] sql = {
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, SYOMEI_C) VALUES (" + id + ", 0, 'T" + id + "', 'teacherA')",
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, SYOMEI_C) VALUES (" + (id + 1) + ", 0, 'U" + id + "', 'teacherB')",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO, KSTNAM_C) VALUES ('R" + id + "', 0, 'room1')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C, KAISYOCD, KKIKANCD) VALUES (2092, '1', " + l + ", 'math', '01', '1')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENCD) VALUES (2092, '1', " + l + ", 1, 0, '2', '3')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENCD) VALUES (2092, '1', " + l + ", 2, 0, '4', '1')",
            "INSERT INTO JIKKYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITCD, UPDATENO, SYUKYFLG) VALUES (2092, '1', " + l + ", 1, 'R" + id + "', 0, '1')",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, KYOSYOID) VALUES (2092, '1', " + l + ", 1, 1, 0, '1', " + id + ")",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, KYOSYOID) VALUES (2092, '1', " + l + ", 1, 2, 0, '0', " + (id + 1) + ")" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void timetableOfTheStaffIsPrintedInBothFormats() throws Exception {
        JiknKbhpRequest request = new JiknKbhpRequest();
        request.setRisyunen(2092);
        request.setKaikokns(new String[] {"1"});
        // Only T<id> is picked, so teacherB (U<id>) is printed nowhere, even though it is assigned
        // to period 1.
        request.setStaffNos(new String[] {"T" + id});
        // Both forms are set, and the expected lines below contain both.
        request.setPrintFormat(PrintFormatSelecter.SyukkouKibou);
        request.setPrintFormat(PrintFormatSelecter.KyosituKibou);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(JiknKbhpAppService.class).print(request);

        // The %s is filled with the form's name; the fields after it are the staff, the year, the
        // lecture and its name.
        String head = "時間割表,%s,T" + id + ",teacherA,2092,1,H" + id + ",math,1,";
        // The timetable form has a line for period 1 (2,3) and one for period 2 (4,1), with empty
        // room fields. The classroom form has a line only for period 1, the sole period with a
        // JIKKYTBL row, ending with the room code, room1 and SYUKYFLG 1.
        assertEquals(Arrays.asList(
                String.format(head, "SyukkouKibou") + "1,,2,3,,,,",
                String.format(head, "SyukkouKibou") + "2,,4,1,,,,",
                String.format(head, "KyosituKibou") + "1,,2,3,,R" + id + ",room1,1"),
                Arrays.asList(BatchTestSupport.printedLines(batchId)));
    }
}
