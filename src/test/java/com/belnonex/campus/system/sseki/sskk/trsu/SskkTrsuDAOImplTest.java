/*
 * Tests the attendance-import DAO directly rather than through a service. setUp commits name rows
 * for a reception and an import, three import records, three persons, two staff members, two rooms
 * and a lecture. The lecture has one timetable slot with a main room and a main teacher, one
 * held-class row on 2091-05-08, a faculty row and one student. Each test builds a DAO in a new
 * thread, runs its finders there, and rolls back and closes that session. The results and any
 * throwable are collected, the thread is joined, and the assertions run on the test thread.
 */
package com.belnonex.campus.system.sseki.sskk.trsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.AKaiyo;
import com.belnonex.campus.domain.AKaiyoPK;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuAStrrkRequest;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuAStrrkResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuEstimatedJikanwariResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.dao.impl.SskkTrsuDAOImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 出欠簿取込修正のDAO (its service also writes the attendance, which the tree does not state, so it has no
 * service yet): the unprocessed import records of a kind in a date range with their reception and import
 * names, the main timetable row of a lecture day with its teacher, and students by id lists; read in a
 * session of its own thread so the session of the test thread is left untouched.
 */
public class SskkTrsuDAOImplTest {

    private int id;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("w1ctest"));
        // Every key in the data is derived from id, and the lecture code is T+id.
        id = TestIds.unique(9740000, 1000, 3);
        // Prefix for year, semester, lecture code and JIKAN_NO 1, ending in ", ". KOUGITBL, whose
        // key has no JIKAN_NO, writes its own values instead.
        String lecture = "2091, '1', 'T" + id + "', 1, ";
        // Column list matching the first four values of the lecture prefix.
        String jikan = "RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, ";
        String setti = "S" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The three import records are: id, kind '2', with a reception and no processed flag;
        // id+1, kind '2', with SYUSIFLG '1'; and id+2, kind '1'. Only the first should be listed.
        // Teacher id has SYTANFLG '1' and helper id+1 has '0'. Room R is the main room. The held
        // class on 05-08 is at period '4', while the slot's day is '2' and its period '3'.
        String[] sql = {
            "INSERT INTO A_UKTUKTBL (UKETUKCD, UPDATENO, UKTUKNAM) VALUES ('U" + id + "', 0, 'reception " + id + "')",
            "INSERT INTO A_TRKKNTBL (TORIKMCD, UPDATENO, TORIKMNM) VALUES ('K" + id + "', 0, 'import " + id + "')",
            strrk(id, "2", "U" + id, null),
            strrk(id + 1, "2", null, "1"),
            strrk(id + 2, "1", "U" + id, null),
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", 'Teacher', 0)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + (id + 1) + ", 'Helper', 0)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + (id + 2) + ", 'Student', 0)",
            "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (" + id + ", " + id + ", 'T" + id + "', 0)",
            "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (" + (id + 1) + ", " + (id + 1) + ", 'H" + id + "', 0)",
            "INSERT INTO KYOSTTBL (KYOSITCD, KSTNAM_R, UPDATENO) VALUES ('R" + id + "', 'room', 0)",
            "INSERT INTO KYOSTTBL (KYOSITCD, KSTNAM_R, UPDATENO) VALUES ('Q" + id + "', 'second room', 0)",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_R) VALUES (2091, '1', 'T" + id + "', 'lecture')",
            "INSERT INTO JIKANTBL (" + jikan + "YOBIKN, JIGENCD, UPDATENO) VALUES (" + lecture + "'2', '3', 0)",
            "INSERT INTO JIKKYTBL (" + jikan + "KYOSITCD, SYUKYFLG, UPDATENO) VALUES (" + lecture + "'R" + id + "', '1', 0)",
            "INSERT INTO JIKTTTBL (" + jikan + "JKNTANTO, SYTANFLG, UPDATENO) VALUES (" + lecture + id + ", '1', 0)",
            "INSERT INTO JIKTTTBL (" + jikan + "JKNTANTO, SYTANFLG, UPDATENO) VALUES (" + lecture + (id + 1) + ", '0', 0)",
            "INSERT INTO A_KAIYOTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KAIKOUDY, KYOSITCD, JIGENCD)"
                + " VALUES (" + lecture + "TIMESTAMP '2091-05-08 00:00:00', 'R" + id + "', '4')",
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, SZKNAM_R, UPDATENO)"
                + " VALUES ('" + setti + "', '0', '0', '0', '0', '0', 'faculty', 0)",
            "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, ZAISEKKN, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5)"
                + " VALUES (" + id + ", " + (id + 2) + ", 'G" + id + "', '1', '" + setti + "', '0', '0', '0', '0', '0')" };
        // All statements run in one transaction that is committed below, so the DAO's session in
        // the other thread can read them.
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds an A_STRRKTBL row with file path data/sskk/att<no>.csv, import code K+id and import
     * time 2091-05-08 18:30. A null reception or flag becomes SQL NULL. For example, strrk(id+1,
     * "2", null, "1") leaves UKETUKCD NULL and sets SYUSIFLG '1'.
     */
    private String strrk(int no, String ssktrkkn, String uketukcd, String syusiflg) {
        return "INSERT INTO A_STRRKTBL (SSKTRKNO, UPDATENO, SSKTRKKN, TRKMFILE, UKETUKCD, TORIKMCD, TORIKMDY, SYUSIFLG) VALUES ("
            + no + ", 0, '" + ssktrkkn + "', 'data/sskk/att" + no + ".csv', " + (uketukcd == null ? "NULL" : "'" + uketukcd + "'")
            + ", 'K" + id + "', TIMESTAMP '2091-05-08 18:30:00', " + (syusiflg == null ? "NULL" : "'" + syusiflg + "'") + ")";
    }

    @Test
    public void recordsTimetableAndStudentsAreFound() throws Throwable {
        final SskkTrsuAStrrkRequest request = new SskkTrsuAStrrkRequest();
        // GregorianCalendar months start at 0, so 4 is May. Both ends are midnight of 05-08, yet
        // the 18:30 record is expected in the result.
        request.setTorikmdyFrom(new GregorianCalendar(2091, 4, 8).getTime());
        request.setTorikmdyTo(new GregorianCalendar(2091, 4, 8).getTime());
        request.setSsktrkkn("2");
        // The key matches the seeded held-class row: lecture T+id, slot 1, 2091-05-08, room R+id.
        final AKaiyo kaiyo = new AKaiyo();
        kaiyo.setComp_id(new AKaiyoPK());
        kaiyo.getComp_id().setRisyunen(2091);
        kaiyo.getComp_id().setSemekikn("1");
        kaiyo.getComp_id().setKougicd("T" + id);
        kaiyo.getComp_id().setJikanNo(1);
        kaiyo.getComp_id().setKaikoudy(new GregorianCalendar(2091, 4, 8).getTime());
        kaiyo.getComp_id().setKyositcd("R" + id);
        // An id list expected to match no student, from which no row should come back.
        final List<Integer> missing = Arrays.asList(TestIds.unique(10740000, 3000, 1));
        final List<Object> found = new ArrayList<Object>();
        // The thread cannot assign a local, so a one-element array carries its throwable back to
        // the test thread.
        final Throwable[] failure = new Throwable[1];
        Thread thread = new Thread() {
            @Override
            public void run() {
                Session session = GenericHibernateSessionFactory.getDefaultInstance().getSession();
                session.beginTransaction();
                try {
                    SskkTrsuDAOImpl dao = new SskkTrsuDAOImpl();
                    dao.setSessionFactory(GenericHibernateSessionFactory.getDefaultInstance());
                    // found gets the three results in a fixed order: import records, then
                    // timetable, then students. The asserts read them by index.
                    found.add(dao.findAstrrkInfoList(request));
                    found.add(dao.findEstimatedJikanwari(kaiyo));
                    // Two id lists are passed; only the second holds a seeded student.
                    found.add(dao.findGkaseList(Arrays.asList(missing, Arrays.asList(id))));
                } catch (Throwable e) {
                    failure[0] = e;
                } finally {
                    // Only reads happen here, and rolling back and closing in finally ends the
                    // session even when a finder throws.
                    session.getTransaction().rollback();
                    session.close();
                }
            }
        };
        thread.start();
        // join waits for the thread, so found and failure are complete before they are read.
        thread.join();
        if (failure[0] != null) {
            // A throwable from the thread is rethrown here so that it fails the test.
            throw failure[0];
        }

        // 処理済み（処理フラグあり）と別の取込状況の記録は出ない
        List<Long> numbers = new ArrayList<Long>();
        SskkTrsuAStrrkResponse record = null;
        for (Object o : (List<?>) found.get(0)) {
            SskkTrsuAStrrkResponse row = (SskkTrsuAStrrkResponse) o;
            numbers.add(row.getSsktrkno());
            // Ssktrkno is a Long and id an int, so the record is found by comparing their long
            // values.
            if (row.getSsktrkno().longValue() == id) {
                record = row;
            }
        }
        assertTrue(numbers.contains(Long.valueOf(id)));
        assertFalse(numbers.contains(Long.valueOf(id + 1)));
        assertFalse(numbers.contains(Long.valueOf(id + 2)));
        // Only the last part of the path, att<id>.csv, is expected as the file name.
        assertEquals("att" + id + ".csv", record.getTrkmfileName());
        assertEquals("reception " + id, record.getUktuknam());
        assertEquals("import " + id, record.getTorikmnm());

        // 主担当の行だけ、開講日と時限は実施のもの、曜日と時限は時間割のもの
        List<?> jikanwari = (List<?>) found.get(1);
        assertEquals(1, jikanwari.size());
        SskkTrsuEstimatedJikanwariResponse estimated = (SskkTrsuEstimatedJikanwariResponse) jikanwari.get(0);
        assertEquals("Teacher", estimated.getShimeiC());
        assertEquals("lecture", estimated.getRsunamR());
        // Period '4' comes from the held-class row. Day '2' and period '3' come from the timetable
        // slot.
        assertEquals("4", estimated.getJigencd());
        assertEquals("2", estimated.getJyobikn());
        assertEquals("3", estimated.getJjigencd());

        List<?> students = (List<?>) found.get(2);
        // Only the student from the second id list is returned, with name and faculty joined from
        // the person and faculty rows.
        assertEquals(1, students.size());
        GakseResponse student = (GakseResponse) students.get(0);
        assertEquals("G" + id, student.getGaksekno());
        assertEquals("Student", student.getShimeiC());
        assertEquals("faculty", student.getSzknamR());
    }

    /**
     * A lecture saved on 講義情報登録 with its timetable, two classrooms and two teachers is the estimated
     * timetable of its lecture day: the main classroom and main teacher's row, with the lecture's name.
     */
    @Test
    public void lectureSavedOnTheLectureScreenIsTheEstimatedTimetable() throws Throwable {
        // Code K+id keeps this lecture apart from the T+id lecture written by setUp.
        String kougicd = "K" + id;
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(2091, "1", kougicd));
        kougi.setRsunamR("saved lecture");
        // Empty child sets are supplied so that the lecture save has collections to go through.
        kougi.setJikans(new HashSet<Object>());
        kougi.setKoukms(new HashSet<Koukm>());
        kougi.setKkgrps(new HashSet<Object>());
        kougi.setRstjks(new HashSet<Object>());
        Jikan jikan = new Jikan();
        jikan.setComp_id(new JikanPK(2091, "1", kougicd, 1));
        jikan.setYobikn("5");
        jikan.setJigencd("6");
        jikan.setJikkies(new HashSet<Jikky>());
        jikan.setJiktts(new HashSet<Jiktt>());
        for (String kyositcd : new String[] {"R" + id, "Q" + id}) {
            Jikky jikky = new Jikky();
            jikky.setComp_id(new JikkyPK(2091, "1", kougicd, 1, kyositcd));
            // Only room R+id is flagged as main; room Q+id gets null.
            jikky.setSyukyflg(kyositcd.startsWith("R") ? KubunCommon.TAISYOU_YES.getValue() : null);
            jikan.getJikkies().add(jikky);
        }
        for (int kyosyoid : new int[] {id, id + 1}) {
            Jiktt jiktt = new Jiktt();
            jiktt.setComp_id(new JikttPK(2091, "1", kougicd, 1, kyosyoid));
            // Each teacher row carries the staff entity read by its id, both seeded in setUp.
            jiktt.setKyosy(ApplicationServiceRegistry.getServiceObject(KyosyAppService.class)
                    .findUniqueKyosyByKyosyoId(kyosyoid));
            if (kyosyoid == id) {
                // Only the teacher with id is marked main; the helper's flag stays unset.
                jiktt.setSytanflg(KubunCommon.TAISYOU_YES.getValue());
            }
            jikan.getJiktts().add(jiktt);
        }
        kougi.getJikans().add(jikan);
        ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class).createOrUpdateKougi(kougi, true,
                new HashMap<Integer, FindGakseListRequest>());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The held-class row for 2091-05-11 in room R+id at period '6', written after the lecture
        // is saved.
        session.createSQLQuery("INSERT INTO A_KAIYOTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KAIKOUDY, KYOSITCD, JIGENCD)"
            + " VALUES (2091, '1', '" + kougicd + "', 1, TIMESTAMP '2091-05-11 00:00:00', 'R" + id + "', '6')").executeUpdate();
        session.getTransaction().commit();
        session.close();
        final AKaiyo kaiyo = new AKaiyo();
        kaiyo.setComp_id(new AKaiyoPK());
        kaiyo.getComp_id().setRisyunen(2091);
        kaiyo.getComp_id().setSemekikn("1");
        kaiyo.getComp_id().setKougicd(kougicd);
        kaiyo.getComp_id().setJikanNo(1);
        // Month 4 is May, so the key matches the 05-11 row.
        kaiyo.getComp_id().setKaikoudy(new GregorianCalendar(2091, 4, 11).getTime());
        kaiyo.getComp_id().setKyositcd("R" + id);
        final List<Object> found = new ArrayList<Object>();
        final Throwable[] failure = new Throwable[1];
        Thread thread = new Thread() {
            @Override
            public void run() {
                Session session = GenericHibernateSessionFactory.getDefaultInstance().getSession();
                session.beginTransaction();
                try {
                    SskkTrsuDAOImpl dao = new SskkTrsuDAOImpl();
                    dao.setSessionFactory(GenericHibernateSessionFactory.getDefaultInstance());
                    // addAll puts the rows straight into found, so found.size() is the row count.
                    found.addAll(dao.findEstimatedJikanwari(kaiyo));
                } catch (Throwable e) {
                    failure[0] = e;
                } finally {
                    session.getTransaction().rollback();
                    session.close();
                }
            }
        };
        thread.start();
        thread.join();
        if (failure[0] != null) {
            throw failure[0];
        }

        assertEquals(1, found.size());
        SskkTrsuEstimatedJikanwariResponse estimated = (SskkTrsuEstimatedJikanwariResponse) found.get(0);
        // Of the two teachers, only the main one's row is returned.
        assertEquals(Integer.valueOf(id), estimated.getJkntanto());
        assertEquals("Teacher", estimated.getShimeiC());
        assertEquals("saved lecture", estimated.getRsunamR());
        // Day '5' and period '6' come from the timetable slot saved through the lecture screen.
        assertEquals("5", estimated.getJyobikn());
        assertEquals("6", estimated.getJjigencd());
    }
}
