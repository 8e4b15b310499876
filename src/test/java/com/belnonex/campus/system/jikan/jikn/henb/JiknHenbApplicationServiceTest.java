/*
 * Checks the batch that carries each lecture period's arrangement (K_HENSETBL) into the period
 * itself (JIKANTBL, JIKKYTBL). setUp commits one lecture with two periods, their classrooms, a
 * hope for period 1 only, and an arrangement for each period. Each test then starts the batch for
 * the lecture's year, faculty and timetable code, waits for it to end, and reads the result back
 * with plain SQL through rows. The two later tests add code rows or change columns before the
 * batch runs, so their expectations build on the data setUp left.
 */
package com.belnonex.campus.system.jikan.jikn.henb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jikn.henb.app.JiknHenbApplicationService;
import com.belnonex.campus.system.jikan.jikn.henb.bean.JiknHenbRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業編成対象データ移行: a lecture period with a classroom hope takes the slot (day, period) and classroom
 * of its arrangement; classrooms of the faculty are replaced, other classrooms stay; a period without hope
 * is left as it was.
 */
public class JiknHenbApplicationServiceTest {

    /**
     * Run-specific number from TestIds. Every code setUp writes is built from it (rooms R, faculty
     * F, lecture B, timetable P), and the tests use the same prefixes to target and read back only
     * these rows.
     */
    private long id;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h43ctest"));
        id = TestIds.unique(943900, 90, 1);
        // The lecture code as a quoted SQL literal, spliced into every statement that keys on the
        // lecture.
        String l = "'B" + id + "'";
        // Rooms R1 and R2 belong to faculty F and R3 does not. Period 1 sits at YOBIKN 1 / JIGENKN
        // 1 in R1 and R3 and has one hope row. Period 2 sits at 1 / 2 in R1 with no hope. The
        // arrangement sends period 1 to 3 / 4 in R2 and period 2 to 3 / 5 in R1.
        String[] sql = {
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO) VALUES ('R" + id + "1', 0)",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO) VALUES ('R" + id + "2', 0)",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO) VALUES ('R" + id + "3', 0)",
            "INSERT INTO K_KKKSTTBL (KAISYOCD, KYOSITCD) VALUES ('F" + id + "', 'R" + id + "1')",
            "INSERT INTO K_KKKSTTBL (KAISYOCD, KYOSITCD) VALUES ('F" + id + "', 'R" + id + "2')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, KAISYOCD, KKIKANCD) VALUES (2093, '1', " + l + ", 'F" + id + "', 'P" + id + "')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENKN) VALUES (2093, '1', " + l + ", 1, 0, '1', '1')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENKN) VALUES (2093, '1', " + l + ", 2, 0, '1', '2')",
            "INSERT INTO JIKKYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITCD, UPDATENO) VALUES (2093, '1', " + l + ", 1, 'R" + id + "1', 0)",
            "INSERT INTO JIKKYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITCD, UPDATENO) VALUES (2093, '1', " + l + ", 1, 'R" + id + "3', 0)",
            "INSERT INTO JIKKYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITCD, UPDATENO) VALUES (2093, '1', " + l + ", 2, 'R" + id + "1', 0)",
            "INSERT INTO K_KBKSTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITNO, UPDATENO, HITKYONO) VALUES (2093, '1', " + l + ", 1, 1, 0, 1)",
            "INSERT INTO K_HENSETBL (RISYUNEN, KIKANKN, KZENGOKN, YOBIKN, KAKSYUKN, JIGENKN, JZENGOKN, KYOSITCD, UPDATENO, SEMEKIKN, KOUGICD, JIKAN_NO) VALUES (2093, '1', '0', '3', '0', '4', '0', 'R" + id + "2', 0, '1', " + l + ", 1)",
            "INSERT INTO K_HENSETBL (RISYUNEN, KIKANKN, KZENGOKN, YOBIKN, KAKSYUKN, JIGENKN, JZENGOKN, KYOSITCD, UPDATENO, SEMEKIKN, KOUGICD, JIKAN_NO) VALUES (2093, '1', '0', '3', '0', '5', '0', 'R" + id + "1', 0, '1', " + l + ", 2)" };
        // The rows are committed and the session is closed before any test runs, so the batch and
        // the reads in rows, each on a session of its own, see them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void arrangedSlotAndClassroomAreMovedToTheLecture() throws Exception {
        // Year, faculty and timetable code match the KOUGITBL row written in setUp, so the batch
        // picks up lecture B.
        JiknHenbRequest request = new JiknHenbRequest();
        request.setRisyunen(2093);
        request.setKaisyocd("F" + id);
        request.setKikancds(new String[] {"P" + id});
        // executeBatch only returns a batch id. waitForEnd blocks until that batch finishes and
        // hands back its status row, whose state must be normal end before the tables are checked.
        long batchId = ApplicationServiceRegistry.getServiceObject(JiknHenbApplicationService.class).executeBatch(request);

        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // Period 1 had a hope, so it takes the arranged slot 3 / 4. Its R1 belongs to faculty F
        // and is replaced by the arranged R2, while R3, outside the faculty, stays; that gives two
        // rows for period 1. Period 2 has no hope row, so it keeps 1 / 2 and R1 even though an
        // arrangement to 3 / 5 exists. Rows come ordered by period number, then room code.
        assertEquals("[[1, 3, 4, R" + id + "2], [1, 3, 4, R" + id + "3], [2, 1, 2, R" + id + "1]]", rows(
                "SELECT J.JIKAN_NO, J.YOBIKN, J.JIGENKN, K.KYOSITCD FROM JIKANTBL J, JIKKYTBL K"
                + " WHERE K.RISYUNEN = J.RISYUNEN AND K.SEMEKIKN = J.SEMEKIKN AND K.KOUGICD = J.KOUGICD"
                + " AND K.JIKAN_NO = J.JIKAN_NO AND J.RISYUNEN = 2093 AND J.KOUGICD = 'B" + id + "'"
                + " ORDER BY J.JIKAN_NO, K.KYOSITCD"));
    }

    /** The arranged period's 時限コード (the code whose 時限区分 and 時間前後区分 the slot holds) is what the timetable prints. */
    @Test
    public void arrangedPeriodCodeIsMovedToTheLecture() throws Exception {
        // Adds a 時限 code whose CDKAN_01 and CDKAN_02 are 4 and 0, the JIGENKN and JZENGOKN of
        // period 1's arrangement. It is committed first so the batch can find it.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO, CDKAN_01, CDKAN_02)"
                + " VALUES ('" + KubunKyomu.CODE_JIGEN.getValue() + "', 'J" + id + "', '4限', 1, '"
                + KubunCommon.TAISYOU_YES.getValue() + "', 0, '4', '0')").executeUpdate();
        session.getTransaction().commit();
        session.close();
        JiknHenbRequest request = new JiknHenbRequest();
        request.setRisyunen(2093);
        request.setKaisyocd("F" + id);
        request.setKikancds(new String[] {"P" + id});
        BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(JiknHenbApplicationService.class)
                .executeBatch(request));

        // The join reaches CODE_TBL through JIKANTBL.JIGENCD, so [[4, 0]] holds only if the batch
        // set period 1's JIGENCD to a code matching the arranged 4 and 0. With no matching code
        // the join returns [].
        assertEquals("[[4, 0]]", rows("SELECT C.CDKAN_01, C.CDKAN_02 FROM JIKANTBL J, CODE_TBL C WHERE C.CODE_KN = '"
                + KubunKyomu.CODE_JIGEN.getValue() + "' AND C.CODE_NO = J.JIGENCD AND J.RISYUNEN = 2093"
                + " AND J.KOUGICD = 'B" + id + "' AND J.JIKAN_NO = 1"));
    }

    /** An alternate-week lesson arranged into the other half keeps a 隔週コード whose 隔週区分 is the arranged one. */
    @Test
    public void arrangedAlternateWeekCodeIsMovedToTheLecture() throws Exception {
        // Adds two 隔週 codes with CDKAN_01 1 and 2. Period 1 starts on the first code (KAKSYUKN 1)
        // while its arrangement is set to KAKSYUKN 2, so the batch has to change the code, not
        // only the 区分.
        String[] sql = {
            "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO, CDKAN_01) VALUES ('"
                + KubunKyomu.CODE_KAKUSYU.getValue() + "', 'K" + id + "1', '前半', 1, '" + KubunCommon.TAISYOU_YES.getValue() + "', 0, '1')",
            "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO, CDKAN_01) VALUES ('"
                + KubunKyomu.CODE_KAKUSYU.getValue() + "', 'K" + id + "2', '後半', 2, '" + KubunCommon.TAISYOU_YES.getValue() + "', 0, '2')",
            "UPDATE JIKANTBL SET KAKSYUCD = 'K" + id + "1', KAKSYUKN = '1' WHERE RISYUNEN = 2093 AND KOUGICD = 'B" + id + "' AND JIKAN_NO = 1",
            "UPDATE K_HENSETBL SET KAKSYUKN = '2' WHERE RISYUNEN = 2093 AND KOUGICD = 'B" + id + "' AND JIKAN_NO = 1" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
        JiknHenbRequest request = new JiknHenbRequest();
        request.setRisyunen(2093);
        request.setKaisyocd("F" + id);
        request.setKikancds(new String[] {"P" + id});
        BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(JiknHenbApplicationService.class)
                .executeBatch(request));

        // Expects period 1's KAKSYUKN to be 2 and its KAKSYUCD to reach the code whose CDKAN_01 is
        // 2. Keeping the old code beside the new 区分 would yield [[2, 1]].
        assertEquals("[[2, 2]]", rows("SELECT J.KAKSYUKN, C.CDKAN_01 FROM JIKANTBL J, CODE_TBL C WHERE C.CODE_KN = '"
                + KubunKyomu.CODE_KAKUSYU.getValue() + "' AND C.CODE_NO = J.KAKSYUCD AND J.RISYUNEN = 2093"
                + " AND J.KOUGICD = 'B" + id + "' AND J.JIKAN_NO = 1"));
    }

    /**
     * Runs a native query on a new session and renders the result like nested Arrays.toString:
     * rows joined with ", " inside brackets, or "[]" for no rows. The session is closed in finally
     * even when the query fails.
     */
    private static String rows(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            StringBuilder sb = new StringBuilder("[");
            for (Object row : (List<?>) session.createSQLQuery(sql).list()) {
                // Each row is cast to Object[], which Hibernate returns only for queries with more
                // than one column, so every query passed here selects at least two. The length
                // check skips the separator before the first row, since only "[" is in the builder
                // then.
                sb.append(sb.length() > 1 ? ", " : "").append(java.util.Arrays.toString((Object[]) row));
            }
            return sb.append("]").toString();
        } finally {
            session.close();
        }
    }
}
