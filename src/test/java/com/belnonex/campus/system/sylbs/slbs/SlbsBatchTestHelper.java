package com.belnonex.campus.system.sylbs.slbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import org.hibernate.Session;

/**
 * Shared fixture of the syllabus tests: the login, a teacher, a lecture, a registration, an evaluated lecture,
 * checking the batch's download data.
 */
public final class SlbsBatchTestHelper {

    private SlbsBatchTestHelper() {
    }

    /**
     * Logs in; the syllabus settings (csv encoding) come from the operation defaults, as at login.
     */
    public static void login() {
        DummyUser user = new DummyUser("h63test");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    /**
     * Inserts a teacher (S_KYOSY) in the session's transaction.
     */
    public static void insertKyosy(Session session, int kyosyoid) {
        session.createSQLQuery("INSERT INTO S_KYOSY (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID, SYONAM_C, KYOSYOKN)"
            + " VALUES (:id, 0, :no, :id, 'h63', :kn)")
            .setInteger("id", kyosyoid).setString("no", "H63" + kyosyoid)
            .setString("kn", KubunCommon.KYOUSYOKUIN_KYOUIN.getValue()).executeUpdate();
    }

    /** Inserts the lecture h63 of 2026 semester 1 (S_KOUGI) with its syllabus format (S_SYLLFRMT, S_KOUGIADD). */
    public static void insertKougi(Session session, String kougicd) {
        insertKougi(session, kougicd, "h63");
    }

    /** Inserts the lecture as {@link #insertKougi(Session, String)} does, with the given lecture and format name. */
    public static void insertKougi(Session session, String kougicd, String name) {
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, :nm)")
            .setString("cd", kougicd).setString("nm", name).executeUpdate();
        session.createSQLQuery("INSERT INTO S_SYLLFRMT (FORMNUM, UPDATENO, FORMNAME) VALUES (:cd, 0, :nm)")
            .setString("cd", kougicd).setString("nm", name).executeUpdate();
        session.createSQLQuery("INSERT INTO S_KOUGIADD (RISYUNEN, SEMEKIKN, KOUGICD, FORMNUM) VALUES (2026, '1', :cd, :cd)")
            .setString("cd", kougicd).executeUpdate();
    }

    /** Inserts the student's registration of the lecture (S_GAKRISYU) and its favourite row (S_FAVORSYL). */
    public static void insertRegistration(Session session, int gakseId, String kougicd) {
        for (String table : new String[] {"S_FAVORSYL", "S_GAKRISYU"}) {
            session.createSQLQuery("INSERT INTO " + table + " (GAKSE_ID, RISYUNEN, SEMEKIKN, KOUGICD, UPDATENO)"
                + " VALUES (:id, 2026, '1', :cd, 0)").setInteger("id", gakseId).setString("cd", kougicd).executeUpdate();
        }
    }

    /**
     * Inserts the lecture h63 of 2026 semester 1 with its evaluation format (S_KOUGIADD, S_HYOKAFMT), the format's item
     * 01 (S_HYOKAKMK) and a result of value 4 for each sequence number (S_HYOKRSLT).
     */
    public static void insertEvaluation(Session session, String kougicd, String... seqnos) {
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'h63')")
            .setString("cd", kougicd).executeUpdate();
        session.createSQLQuery("INSERT INTO S_KOUGIADD (RISYUNEN, SEMEKIKN, KOUGICD, HYOFMNUM) VALUES (2026, '1', :cd, :cd)")
            .setString("cd", kougicd).executeUpdate();
        session.createSQLQuery("INSERT INTO S_HYOKAFMT (HYOFMNUM, HYOFMNAM) VALUES (:cd, 'h63')")
            .setString("cd", kougicd).executeUpdate();
        session.createSQLQuery("INSERT INTO S_HYOKAKMK (HYOFMNUM, HYOKMNUM, HYOKMNMC, KMKINPKN, SORT_NO)"
            + " VALUES (:cd, '01', 'h63', '0', 1)").setString("cd", kougicd).executeUpdate();
        for (String seqno : seqnos) {
            session.createSQLQuery("INSERT INTO S_HYOKRSLT (RISYUNEN, SEMEKIKN, KOUGICD, HYOKMNUM, SEQNO, HYOVALUE, HYOFMNUM,"
                + " UPDATEDY) VALUES (2026, '1', :cd, '01', :seq, 4, :cd, CURRENT_TIMESTAMP)")
                .setString("cd", kougicd).setString("seq", seqno).executeUpdate();
        }
    }

    /**
     * Checks that the batch ended normally and that its download data can be read: a zip.
     */
    public static void assertDownloadData(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        assertTrue(BatchTestSupport.downloadData(batst).startsWith("PK"));
    }
}
