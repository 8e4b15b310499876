/*
 * Prints the per-timetable teacher list in data mode and compares its lines with the expected
 * ones. setUp registers a user whose env holds the JiknKbdp defaults and a menu title. It then
 * commits two teachers and two lectures, one under this run's timetable code and one under
 * another. Both tests print for this timetable only. The second builds its request through the
 * screen's panel to see that the panel's untouched affiliation selection filters nothing out.
 */
package com.belnonex.campus.system.jikan.jikn.kbdp;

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
import com.belnonex.campus.system.jikan.jikn.kbdp.app.JiknKbdpAppService;
import com.belnonex.campus.system.jikan.jikn.kbdp.bean.JiknKbdpRequest;
import com.belnonex.campus.system.jikan.jikn.kbdp.ui.swing.JiknKbdpPanel;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 学科別時間割カリキュラム名簿: the teachers of the lectures of the year and timetable are printed, one line
 * per lecture period and teacher, ordered by staff number and lecture code.
 */
public class JiknKbdpAppServiceTest {

    /**
     * Timetable code of this run, "K" plus the id. The tests use it for the request and to rebuild
     * the id.
     */
    private String kkikancd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("p43test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JiknKbdp");
        // The menu title set here is printed as the first field of each line.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "学科別時間割カリキュラム名簿");
        UserManager.registerGlobal(user);
        // Both id and id + 1 are used, as the two teachers' ids.
        long id = TestIds.unique(943000, 500, 2);
        kkikancd = "K" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Teacher B gets the lower id but staff number ...B; teacher A gets the higher id and
        // ...A. Lecture L is under this timetable with both teachers, B with SYTANFLG 1 and A with
        // 0. Lecture M, under another timetable, has teacher B.
        String[] sql = {
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, SYOMEI_C) VALUES (" + id + ", 0, 'S" + id + "B', 'teacherB')",
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, SYOMEI_C) VALUES (" + (id + 1) + ", 0, 'S" + id + "A', 'teacherA')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C, KAISYOCD, KKIKANCD) VALUES (2091, '1', 'L" + id + "', 'math', '01', '" + kkikancd + "')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C, KAISYOCD, KKIKANCD) VALUES (2091, '1', 'M" + id + "', 'other', '01', 'X" + id + "')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (2091, '1', 'L" + id + "', 1, 0)",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (2091, '1', 'M" + id + "', 1, 0)",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, KYOSYOID) VALUES (2091, '1', 'L" + id + "', 1, " + id + ", 0, '1', " + id + ")",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, KYOSYOID) VALUES (2091, '1', 'L" + id + "', 1, " + (id + 1) + ", 0, '0', " + (id + 1) + ")",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, KYOSYOID) VALUES (2091, '1', 'M" + id + "', 1, " + id + ", 0, '1', " + id + ")" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void teachersOfTheTimetableArePrinted() throws Exception {
        JiknKbdpRequest request = new JiknKbdpRequest();
        request.setRisyunen(2091);
        request.setKkikancds(new String[] {kkikancd});
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(JiknKbdpAppService.class).print(request);

        // Strips the leading "K" to get back setUp's id.
        String id = kkikancd.substring(1);
        // Lecture M is left out because it is under another timetable. The two L lines come in
        // staff-number order, A before B, although B has the lower teacher id, and each ends with
        // that teacher's SYTANFLG.
        assertEquals(Arrays.asList(
                "学科別時間割カリキュラム名簿,2091,01,1," + kkikancd + ",L" + id + ",math,1,S" + id + "A,teacherA,0",
                "学科別時間割カリキュラム名簿,2091,01,1," + kkikancd + ",L" + id + ",math,1,S" + id + "B,teacherB,1"),
                Arrays.asList(BatchTestSupport.printedLines(batchId)));
    }

    @Test
    public void affiliationLeftBlankOnTheScreenLimitsNothing() throws Exception {
        // the screen's 開講所属 combo left on its first (empty) item sends its 全て code
        DefaultEnvProperties.appendDefaultUnyouProperties(UserManager.get().getEnv());
        // The request takes the untouched panel's values, affiliation included. Year, timetable
        // and print settings are then set as in the first test.
        JiknKbdpRequest request = new JiknKbdpPanel().mappingToRequest(new JiknKbdpRequest());
        request.setRisyunen(2091);
        request.setKkikancds(new String[] {kkikancd});
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(JiknKbdpAppService.class).print(request);

        // Two lines, as in the first test, so the affiliation value the panel sent still keeps
        // lecture L, whose KAISYOCD is 01.
        assertEquals(2, BatchTestSupport.printedLines(batchId).length);
    }
}
