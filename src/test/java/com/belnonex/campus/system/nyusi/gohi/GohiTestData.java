/*
 * Test fixture: each instance inserts one exam system, department and exam kind under a fresh
 * system code. Its methods then add subjects and applicants under that system code. Applicant ids
 * come from a per-instance block of 50 taken from a shared counter, so two instances do not reuse
 * ids. Every insert goes through sql, which commits in its own session, so the rows are visible to
 * the services under test.
 */
package com.belnonex.campus.system.nyusi.gohi;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;

import org.hibernate.Session;

/**
 * 入試制度・入試系統・入試系統所属(試験区分1)と、その出願者を、テストごとに一意なコードで作成します。
 */
public class GohiTestData {

    /** 入試年度 */
    public final Integer nyusinen = 2026;
    /** 入試制度コード（一意） */
    public final String nyusedcd;
    /**
     * The faculty, department and exam-kind codes are fixed, so rows from different instances are
     * kept apart only by nyusedcd.
     */
    public final String nyugabcd = "01";
    public final String nyugakcd = "02";
    public final String sikenkn = "1";
    /** 出願ID・個人IDの基点（一意） */
    /** ids of this class's rows, above the other fixtures' ranges and apart for each instance */
    private static int next = TestIds.unique(9000000, 1000, 1000);

    /**
     * First id of this instance's block. sgnjy hands out baseId, baseId + 1, and so on.
     */
    private final int baseId;
    /**
     * Number of applicants created so far, which is also the offset of the next id.
     */
    private int count;

    public GohiTestData() {
        // The modulo keeps the numeric part to at most five digits. For example, n = 1234567 gives
        // G34567.
        long n = TestIds.unique(0, 100000, 1);
        nyusedcd = "G" + (n % 100000);
        // Each instance takes the next 50 ids from the shared counter, so an instance can create
        // at most 50 applicants before reaching the following block.
        baseId = next;
        next += 50;
        // The system row sets SKN2FLG to '1', and its short name is "一般" plus the code, which
        // GohiHkjuAppServiceTest asserts.
        sql("INSERT INTO N_NYSEDTBL (NYUSINEN, NYUSEDCD, SEDNAM_C, SEDNAM_R, SEDNAM_K, SKN2FLG, UPDATENO) VALUES ("
                + nyusinen + ", '" + nyusedcd + "', '一般入試" + nyusedcd + "', '一般" + nyusedcd + "', 'イッパン', '1', 1)");
        sql("INSERT INTO N_NYKEITBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, SBGAKNUM, UPDATENO) VALUES (" + nyusinen
                + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', 0, 1)");
        // The exam-kind row sets HANTEIKN to '1', which GohiHkjuAppServiceTest reads back.
        sql("INSERT INTO N_NYKSYTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, SIKENKN, MINKAMSU, HANTEIKN, UPDATENO) VALUES ("
                + nyusinen + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', '" + sikenkn + "', 1, '1', 1)");
    }

    /**
     * 入試系統所属に受験科目を1件作成します。
     */
    public void nykam(String nyukamcd) {
        sql("INSERT INTO N_NYKAMTBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, SIKENKN, NYUKAMCD, SORT_NO, UPDATENO) VALUES ("
                + nyusinen + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', '" + sikenkn + "', '"
                + nyukamcd + "', 1, 1)");
    }

    /**
     * 出願者(個人・出願個人・出願情報)を1件作成します。
     * @return 出願ID
     */
    public int sgnjy(String jyukenno, String hanteicd, String shimeiK) {
        // The same id is used as both KOJIN_ID and SIGAN_ID, so callers can use the returned
        // application id to update the person rows too.
        int id = baseId + (count++);
        sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, SEIBETKN, UPDATENO) VALUES (" + id + ", '合否" + jyukenno
                + "', '" + shimeiK + "', '1', 1)");
        sql("INSERT INTO N_SGNKHTBL (NYUSINEN, KOJIN_ID) VALUES (" + nyusinen + ", " + id + ")");
        // The exam number fills both JYUKENNO and GANSYONO. A null hanteicd is written as SQL
        // NULL, and any other value is quoted.
        sql("INSERT INTO N_SGNJYTBL (SIGAN_ID, NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, JYUKENNO, GANSYONO, KOJIN_ID, JYOKYOKN, HANTEICD, YUKRECKN) VALUES ("
                + id + ", " + nyusinen + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', '" + jyukenno
                + "', '" + jyukenno + "', " + id + ", '1', " + (hanteicd == null ? "NULL" : "'" + hanteicd + "'") + ", '0')");
        return id;
    }

    /**
     * 別のセッションでSQLを1文実行します。
     */
    public static void sql(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery(sql).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }
}
