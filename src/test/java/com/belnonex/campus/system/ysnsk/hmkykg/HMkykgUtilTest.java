/*
 * Checks how HMkykgUtil reads the 目的管理区分 rows for one company, budget unit T1 and year 2026,
 * sorting out codes by their flags. Setup writes three rows in one committed session. The test
 * clears the utility's thread-local cache, then reads the full list, the code lists by flag and
 * single rows by code.
 */
package com.belnonex.campus.system.ysnsk.hmkykg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 予算権限の目的管理区分 (H_MKYKGTBL) as the budget screens read them: the codes by flag and one row by its code.
 */
public class HMkykgUtilTest {

    /**
     * Company code of "K" followed by a number from TestIds.unique, so the lists contain only the
     * three rows written here.
     */
    private String k;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68btest"));
        k = "K" + TestIds.unique(0, 1000, 1);
        // A session and transaction of its own. The commit comes before any read through the
        // utility, and the session is closed afterwards.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The flags are given in the order BSKGNFLG, KGFREFLG, KYKGNFLG: C1 is (1,0,1), C2 is
        // (0,1,0) and C3 is (1,1,1).
        row(session, "C1", "1", "0", "1");
        row(session, "C2", "0", "1", "0");
        row(session, "C3", "1", "1", "1");
        session.getTransaction().commit();
        session.close();
    }

    private void row(Session session, String mokknrcd, String bskgnflg, String kgfreflg, String kykgnflg) {
        session.createSQLQuery("INSERT INTO H_MKYKGTBL (KAISYOCD, KAIKENEN, YSNTKECD, YOSNKGKN, MOKKNRCD, BSKGNFLG, KGFREFLG,"
                + " KYKGNFLG, UPDATENO) VALUES ('" + k + "', 2026, 'T1', '1', '" + mokknrcd + "', '" + bskgnflg + "', '"
                + kgfreflg + "', '" + kykgnflg + "', 0)").executeUpdate();
    }

    @Test
    public void codesAreSortedOutByTheirFlags() {
        // Cleared first so that the lookups read the rows just written rather than a result kept
        // earlier on this thread.
        HMkykgUtil.clearThreadLocalCache();
        assertEquals(3, HMkykgUtil.getHMkykgList("1", k, "T1", 2026).size());
        // C1 and C3 have BSKGNFLG 1 and also KYKGNFLG 1. Only C1 has KGFREFLG 0, so the Off list
        // is [C1].
        assertEquals(Arrays.asList("C1", "C3"), HMkykgUtil.getBskgnflgOnMokknrcdList(k, "T1", 2026, "1"));
        assertEquals(Arrays.asList("C1", "C3"), HMkykgUtil.getKykgnflgOnMokknrcdList(k, "T1", 2026, "1"));
        assertEquals(Arrays.asList("C1"), HMkykgUtil.getKgfreflgOffMokknrcdList(k, "T1", 2026, "1"));
        // Lookup of a single code: C2 was written with BSKGNFLG 0.
        assertEquals("0", HMkykgUtil.getHMkykg("1", k, "T1", 2026, "C2").getBskgnflg());
        // a code without a row gives an empty row
        assertNull(HMkykgUtil.getHMkykg("1", k, "T1", 2026, "C9").getMokknrcd());
    }
}
