/*
 * Creates master data for the exam scoring tests, unique to each test. The constructor picks a
 * fresh system code and id block and inserts the system, line and line-membership rows. After
 * that, nykam adds subjects, and kojin and sgnjy add persons and applications. Every insert goes
 * through sql, which commits in a session of its own, and waitForCsv reads a finished print batch
 * back as lines.
 */
package com.belnonex.campus.system.nyusi.sikn;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;

import org.hibernate.Session;

/**
 * 入試制度・入試系統・入試系統所属(試験区分1)を、テストごとに一意なコードで作成します。
 */
public class SiknTestData {

    /** 入試年度 */
    public final Integer nyusinen = 2026;
    /** 入試制度コード（一意） */
    public final String nyusedcd;
    /**
     * Fixed codes of the single exam line and exam kind that every row of this class uses.
     */
    public final String nyugabcd = "01";
    public final String nyugakcd = "02";
    public final String sikenkn = "1";
    /** 出願ID・個人IDの基点（一意） */
    /** ids of this class's rows, above the other fixtures' ranges and apart for each instance */
    private static int next = TestIds.unique(5000000, 1000, 1000);

    /**
     * First id of this instance's block; persons and applications both take their ids from it.
     */
    public final int baseId;
    /**
     * Number of ids handed out so far, counted from baseId.
     */
    private int count;

    public SiknTestData() {
        long n = TestIds.unique(0, 100000, 1);
        // The code is Q followed by n modulo 100000, so at most five digits follow the Q.
        nyusedcd = "Q" + (n % 100000);
        baseId = next;
        // Each instance reserves 50 ids; kojin and sgnjy together draw from that block, so an
        // instance can create up to 50 rows before reaching the next instance's ids.
        next += 50;
        sql("INSERT INTO N_NYSEDTBL (NYUSINEN, NYUSEDCD, SEDNAM_C, SEDNAM_R, SEDNAM_K, SKN2FLG, UPDATENO) VALUES ("
                + nyusinen + ", '" + nyusedcd + "', '一般入試" + nyusedcd + "', '一般" + nyusedcd + "', 'イッパン', '1', 1)");
        sql("INSERT INTO N_NYKEITBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, SBGAKNUM, UPDATENO) VALUES (" + nyusinen
                + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', 0, 1)");
        // A single exam kind, 1, with the line's settings given as plain values.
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
     * 個人と出願個人を1件作成します。
     * @return 個人ID
     */
    public int kojin(String shimeiC) {
        // Persons and applications share one counter, so within an instance a person id never
        // equals an application id.
        int id = baseId + (count++);
        // Every person gets the same kana and sex 1.
        sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, SEIBETKN, UPDATENO) VALUES (" + id + ", '" + shimeiC
                + "', 'カナ', '1', 1)");
        sql("INSERT INTO N_SGNKHTBL (NYUSINEN, KOJIN_ID) VALUES (" + nyusinen + ", " + id + ")");
        return id;
    }

    /**
     * 個人の出願情報を1件作成します(入試制度を指定)。
     * @return 出願ID
     */
    public int sgnjy(int kojinId, String nyusedcd, String jyukenno, String jyokyokn) {
        int id = baseId + (count++);
        // The exam number is also written as the application number, and YUKRECKN is always 0
        // here.
        sql("INSERT INTO N_SGNJYTBL (SIGAN_ID, NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, JYUKENNO, GANSYONO, KOJIN_ID, JYOKYOKN, YUKRECKN) VALUES ("
                + id + ", " + nyusinen + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', '" + jyukenno
                + "', '" + jyukenno + "', " + kojinId + ", '" + jyokyokn + "', '0')");
        return id;
    }

    /**
     * バッチの終了を待ち、正常終了を確かめて、帳票データ(CSV)の行を返します。
     */
    public static String[] waitForCsv(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // Fails the test unless the batch ended normally, before any output is read.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are stripped so the lines compare as plain comma-joined values.
        String out = BatchTestSupport.downloadData(batst).replace("\"", "");
        // trim drops a final line break, and the optional CR in the split handles both CRLF and LF
        // endings.
        return out.trim().split("\r?\n");
    }

    /**
     * 別のセッションでSQLを1文実行します。
     */
    public static void sql(String sql) {
        // A new session that commits at once, so the row is committed before the service under
        // test reads it.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery(sql).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }
}
