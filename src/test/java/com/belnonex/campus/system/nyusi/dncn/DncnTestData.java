/*
 * Creates, per test, an exam system with a unique code and one exam line of it. It then adds
 * applicants as person, applicant-person and application rows that share one id. Each row is
 * inserted by native SQL and committed in its own session, so services using other sessions see
 * it. Ids come from a unique base plus a per-instance counter.
 */
package com.belnonex.campus.system.nyusi.dncn;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;

import org.hibernate.Session;

/**
 * 入試制度・入試系統と、その出願者を、テストごとに一意なコードで作成します。
 */
public class DncnTestData {

    /** 入試年度 */
    public final Integer nyusinen = 2026;
    /** 入試制度コード（一意） */
    public final String nyusedcd;
    /**
     * Department and faculty codes of the single exam line, reused by the applicant rows.
     */
    public final String nyugabcd = "01";
    public final String nyugakcd = "02";
    /** 出願ID・個人IDの基点（一意） */
    private final int baseId;
    /**
     * Counts the applicants made by this instance and is added to baseId, so ids inside one
     * instance never repeat.
     */
    private int count;

    public DncnTestData() {
        long n = TestIds.unique(0, 100000, 1);
        // The modulo keeps at most five digits after "D". For example, n = 123456 gives "D23456".
        nyusedcd = "D" + (n % 100000);
        baseId = TestIds.unique(3000000, 1000, 40);
        // The system row gets long, short and kana names built from the code, and SKN2FLG '1'.
        sql("INSERT INTO N_NYSEDTBL (NYUSINEN, NYUSEDCD, SEDNAM_C, SEDNAM_R, SEDNAM_K, SKN2FLG, UPDATENO) VALUES ("
                + nyusinen + ", '" + nyusedcd + "', '\u30bb\u30f3\u30bf\u30fc\u5165\u8a66" + nyusedcd + "', '\u30bb\u30f3\u30bf" + nyusedcd + "', '\u30bb\u30f3\u30bf\u30fc', '1', 1)");
        sql("INSERT INTO N_NYKEITBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, SBGAKNUM, UPDATENO) VALUES (" + nyusinen
                + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', 0, 1)");
    }

    /**
     * 出願者(個人・出願個人・出願情報)を1件作成します。
     * @return 出願ID
     */
    public int sgnjy(String jyukenno, String shimeiC, String shimeiK) {
        // The id is taken before the increment. With a baseId of 3000000, the first call uses
        // 3000000 and the second 3000001.
        int id = baseId + (count++);
        sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, SEIBETKN, UPDATENO) VALUES (" + id + ", '" + shimeiC
                + "', '" + shimeiK + "', '1', 1)");
        sql("INSERT INTO N_SGNKHTBL (NYUSINEN, KOJIN_ID) VALUES (" + nyusinen + ", " + id + ")");
        // The exam number is also stored as the application number, and the row gets JYOKYOKN '1'
        // and YUKRECKN '0'.
        sql("INSERT INTO N_SGNJYTBL (SIGAN_ID, NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, JYUKENNO, GANSYONO, KOJIN_ID, JYOKYOKN, YUKRECKN) VALUES ("
                + id + ", " + nyusinen + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', '" + jyukenno
                + "', '" + jyukenno + "', " + id + ", '1', '0')");
        return id;
    }

    /**
     * 別のセッションでSQLを1文実行します。
     */
    public static void sql(String sql) {
        // A new session per statement, committed at once, so the row exists no matter which
        // session reads it next.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery(sql).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }
}
