/*
 * Seeds two persons and teachers, a lecture with two timetable slots, two teachers on slot 1 and
 * three attendance schedule rows through native SQL, then checks what four DAO reads return. The
 * seed session is committed and closed before the reads start. The reads run on a worker thread
 * that begins a transaction and, in finally, rolls it back and closes the session. Results go into
 * a shared list in call order, so indexes 0 to 3 of found follow the order of the four calls. A
 * throwable goes into a one-slot array, and the test thread rethrows it after join.
 */
package com.belnonex.campus.system.sseki.sskk.khju;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuJikttResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleResponse;
import com.belnonex.campus.system.sseki.sskk.khju.dao.impl.SskkKhjuDAOImpl;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 担当時間割のDAO: the lecture's timetable rows with the main teacher, the timetable's teachers with their
 * shares, and the attendance schedule rows of the timetable; read in a session of its own thread so the
 * session of the test thread is left untouched.
 */
public class SskkKhjuDAOImplTest {

    /**
     * Base key of the run: id is the main person and teacher, id + 1 the sub; id is also embedded
     * in the lecture code.
     */
    private int id;

    /**
     * Lecture code "KH" + id + "Z", shared by every seeded lecture-keyed row and by every request,
     * so the reads only see this run's lecture.
     */
    private String kougicd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("w1ctest"));
        // Both id and id + 1 are used below as person and teacher keys.
        id = TestIds.unique(9750000, 1000, 2);
        kougicd = "KH" + id + "Z";
        // The first three key columns (year 2092, semester '1', lecture code) end with ", " so
        // each insert can append its own remaining values.
        String lecture = "2092, '1', '" + kougicd + "', ";
        // A fresh session is committed and closed here so the rows are already stored when the
        // worker thread reads them in another session.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Slot 1 is on day '2' and slot 2 on day '4'. Slot 1 has the main teacher (SYTANFLG '1',
        // share 1/2) and the sub (SYTANFLG '0', no share columns), plus three schedule rows: rooms
        // R1 and R2 on 04-14, and R1 on 04-21 with number 7 and KYUKOFLG '1'.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", 'Main', 0)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + (id + 1) + ", 'Sub', 0)",
            "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, KYOSMI_R, UPDATENO) VALUES (" + id + ", " + id + ", 'M" + id + "', 'main', 0)",
            "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, KYOSMI_R, UPDATENO) VALUES (" + (id + 1) + ", " + (id + 1) + ", 'S" + id + "', 'sub', 0)",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_R, KKIKANCD, KAISYOCD, KYOSYOID) VALUES (" + lecture
                + "'lecture', '01', '02', " + id + ")",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENCD, JKIKANCD) VALUES (" + lecture + "1, 0, '2', '3', 'A')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENCD, JKIKANCD) VALUES (" + lecture + "2, 0, '4', '1', 'A')",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, ANBUN_SI, ANBUN_BO) VALUES (" + lecture
                + "1, " + id + ", 0, '1', 1, 2)",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG) VALUES (" + lecture
                + "1, " + (id + 1) + ", 0, '0')",
            schedule(lecture, "2092-04-14", 0, "R1", null),
            schedule(lecture, "2092-04-14", 0, "R2", null),
            schedule(lecture, "2092-04-21", 7, "R1", "1") };
        for (String s : sql) {
            // Each statement runs as native SQL, so the rows are written as given without going
            // through entity mappings.
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds a schedule insert that is always for slot 1, with JIGENCD '3' and SORT_NO 1. A null
     * kyukoflg is written as SQL NULL rather than the text 'null'. For example, ("2092-04-14", 7,
     * "R1", "1") ends with "7, 'R1', 1, 'room R1', '1')".
     */
    private String schedule(String lecture, String day, long jgknrNo, String room, String kyukoflg) {
        return "INSERT INTO A_JGKSTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KAIKOUDY, JIGENCD, JGKNR_NO, KYOSITCD, SORT_NO, KSTNAM_R, KYUKOFLG)"
            + " VALUES (" + lecture + "1, TIMESTAMP '" + day + " 00:00:00', '3', " + jgknrNo + ", '" + room + "', 1, 'room " + room + "', "
            + (kyukoflg == null ? "NULL" : "'" + kyukoflg + "'") + ")";
    }

    @Test
    public void timetableTeachersAndScheduleAreFound() throws Throwable {
        // Only the year and lecture code are set, with no semester or day, so both slots should
        // match.
        final FindJikanListRequest request = new FindJikanListRequest();
        request.setRisyunen(2092);
        request.setKougicd(kougicd);
        // Same request plus YOBIKN "4", which only slot 2 has.
        final FindJikanListRequest byDay = new FindJikanListRequest();
        byDay.setRisyunen(2092);
        byDay.setKougicd(kougicd);
        byDay.setYobikn("4");
        // Key of slot 1 in semester '1'; the teacher and schedule reads both use it.
        final JikanPK pk = new JikanPK();
        pk.setRisyunen(2092);
        pk.setSemekikn("1");
        pk.setKougicd(kougicd);
        pk.setJikanNo(1);
        // Both holders are final so the anonymous thread can fill them. The array carries a
        // throwable from the worker back to the test thread.
        final List<List<?>> found = new ArrayList<List<?>>();
        final Throwable[] failure = new Throwable[1];
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Opened on the worker thread, and the DAO below is given the same factory. The
                // transaction is only rolled back, so nothing read here is kept.
                Session session = GenericHibernateSessionFactory.getDefaultInstance().getSession();
                session.beginTransaction();
                try {
                    SskkKhjuDAOImpl dao = new SskkKhjuDAOImpl();
                    dao.setSessionFactory(GenericHibernateSessionFactory.getDefaultInstance());
                    // These four adds fill found[0] to found[3] in this order, and the assertions
                    // below index on that order.
                    found.add(dao.findJikanList(request));
                    found.add(dao.findJikanList(byDay));
                    found.add(dao.findJikttList(pk));
                    found.add(dao.findScheduleList(pk));
                } catch (Throwable e) {
                    // Any failure, including an Error, is kept rather than lost on the worker
                    // thread.
                    failure[0] = e;
                } finally {
                    session.getTransaction().rollback();
                    session.close();
                }
            }
        };
        thread.start();
        // Thread.join makes the worker's writes to found and failure visible to this thread.
        thread.join();
        if (failure[0] != null) {
            // Rethrows the DAO's own exception, so a failed read is not reported as an index error
            // below.
            throw failure[0];
        }

        // Slot 1 comes first, then slot 2.
        assertEquals(2, found.get(0).size());
        SskkKhjuResponse first = (SskkKhjuResponse) found.get(0).get(0);
        assertEquals(Integer.valueOf(1), first.getJikanNo());
        assertEquals("lecture", first.getRsunamR());
        assertEquals("01", first.getKkikancd());
        assertEquals("02", first.getKaisyocd());
        // "main" is the KYOSMI_R of teacher id, who is both KOUGITBL's KYOSYOID and slot 1's
        // SYTANFLG '1' row.
        assertEquals("main", first.getSsktantoR());
        // Slot 1's YOBIKN from JIKANTBL.
        assertEquals("2", first.getYobikn());
        // 曜日の条件は時間割の行を絞る
        assertEquals(1, found.get(1).size());
        assertEquals(Integer.valueOf(2), ((SskkKhjuResponse) found.get(1).get(0)).getJikanNo());

        // 按分の無い担当は0/0
        assertEquals(2, found.get(2).size());
        // The main teacher (SYTANFLG '1') is listed before the sub.
        SskkKhjuJikttResponse main = (SskkKhjuJikttResponse) found.get(2).get(0);
        SskkKhjuJikttResponse sub = (SskkKhjuJikttResponse) found.get(2).get(1);
        assertEquals("main", main.getKyosmiR());
        assertEquals(1, main.getAnbunSi());
        assertEquals(2, main.getAnbunBo());
        assertEquals("sub", sub.getKyosmiR());
        assertEquals(0, sub.getAnbunBo());

        // 教室ごとの行、開講日順
        assertEquals(3, found.get(3).size());
        // The 04-21 row with JGKNR_NO 7 and flag '1' comes last because it has the latest date.
        SskkKhjuScheduleResponse last = (SskkKhjuScheduleResponse) found.get(3).get(2);
        assertEquals(Long.valueOf(7), last.getJgknrNo());
        assertEquals("1", last.getKyukoflg());
        // The two 04-14 rows come first, R1 then R2, so index 1 is R2.
        assertEquals("room R2", ((SskkKhjuScheduleResponse) found.get(3).get(1)).getKstnamR());
    }
}
