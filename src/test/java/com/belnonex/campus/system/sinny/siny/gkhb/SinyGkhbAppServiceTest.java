/*
 * Counts the new students of one entry year per affiliation, the figure shown before the
 * student-register batch starts. setUp inserts two affiliations and four new students under codes
 * and ids derived from one reserved number n. Three of the students have an entry date. The test
 * expects faculty A to count 2 and faculty B to count 1, in that order.
 */
package com.belnonex.campus.system.sinny.siny.gkhb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sinny.siny.gkhb.app.SinyGkhbAppService;
import com.belnonex.campus.system.sinny.siny.gkhb.bean.SinyGkhbCountResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 学籍発生: before the batch is started, the new students of the entry year that have their entry date are
 * counted per affiliation.
 */
public class SinyGkhbAppServiceTest {

    /**
     * An entry year unique to this run; it is both written into every inserted row and used as the
     * search key.
     */
    private int nyusinen;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h61test"));
        // persons n * 10 + 1..4: the ten ids from n * 10 are reserved
        long n = TestIds.unique(9620000, 400, 10) / 10;
        // an entry year of its own, so the count sees only these rows
        nyusinen = 3100 + (int) (n % 500);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The affiliation codes embed n, so each run has its own pair of faculties, and their
        // names are what the test compares.
        String[] sql = {
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, SZKNAM_C, UPDATENO) VALUES ('Y', 'A" + n + "', '00', '00', '00', '00', 'faculty A', 0)",
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, SZKNAM_C, UPDATENO) VALUES ('Y', 'B" + n + "', '00', '00', '00', '00', 'faculty B', 0)",
            sinny(n, 1, "A", true), sinny(n, 2, "A", true), sinny(n, 3, "B", true),
            // no entry date yet: not counted
            sinny(n, 4, "B", false) };
        for (String s : sql) {
            // Each string is sent as one native update; the strings built by sinny hold two
            // statements joined by a semicolon.
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds the person row followed by the new-student row that refers to its id. The exam and
     * student numbers are derived from the same id, so they are unique per person. entered selects
     * a fixed entry date literal or NULL.
     */
    private String sinny(long n, int i, String syozk, boolean entered) {
        long kojinId = n * 10 + i;
        return "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + kojinId + ", 'sinny', 0);"
                + "INSERT INTO SINNYTBL (NYUSINEN, SEMEKIKN, JYUKENNO, GAKSEKNO, NYUGK_DY, KOJIN_ID, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5)"
                + " VALUES (" + nyusinen + ", '1', 'J" + kojinId + "', 'G" + kojinId + "', "
                + (entered ? "DATE '2026-04-01'" : "NULL") + ", " + kojinId + ", 'Y', '" + syozk + n + "', '00', '00', '00', '00')";
    }

    @Test
    public void enteredNewStudentsAreCountedPerAffiliation() {
        FindSinnyListRequest request = new FindSinnyListRequest();
        request.setNyusinen(nyusinen);
        List<SinyGkhbCountResponse> list =
                ApplicationServiceRegistry.getServiceObject(SinyGkhbAppService.class).findGakseCountList(request);
        // Faculty B still gets a row, counting only its dated student, and the undated student
        // adds nothing.
        assertEquals(2, list.size());
        assertEquals("faculty A", list.get(0).getSzknamC());
        assertEquals(2L, list.get(0).getCount().longValue());
        assertEquals("faculty B", list.get(1).getSzknamC());
        assertEquals(1L, list.get(1).getCount().longValue());
    }
}
