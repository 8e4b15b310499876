/*
 * Creates, per instance, a unique admission system code for a fixed year and one exam unit, then
 * on request its applicants, venues and addresses. All rows are written with native SQL through
 * sql(), each statement committed in its own session. Ids come from a static counter: each
 * instance takes a block of 40 starting at baseId, and sgnjy hands them out in order through
 * count. waitForCsv waits for a print batch to end normally and returns the CSV lines.
 */
package com.belnonex.campus.system.nyusi.sign;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import org.hibernate.Session;

import static org.junit.Assert.assertEquals;

/**
 * 署名(出願)系のテストデータ: 一意な入試制度・入試系統と、その出願者を作成します。
 */
public class SignTestData {

    /**
     * The year, group code 01 and course code 02 are the same for every instance; only nyusedcd
     * tells instances apart.
     */
    public final Integer nyusinen = 2026;
    public final String nyusedcd;
    public final String nyugabcd = "01";
    public final String nyugakcd = "02";
    private final int baseId;
    /** ids of this class's rows, above the other fixtures' ranges and apart for each instance */
    private static int next = TestIds.unique(6000000, 1000, 1000);

    /**
     * Number of applicants made so far. baseId + count is the next id, so a 41st call would reach
     * the block of the next instance.
     */
    private int count;

    public SignTestData() {
        // Takes the current block and moves the counter past it. For example, a baseId of 6000040
        // gives nyusedcd "J40", since 6000040 % 100000 is 40.
        baseId = next;
        next += 40;
        nyusedcd = "J" + (baseId % 100000);
        sql("INSERT INTO N_NYSEDTBL (NYUSINEN, NYUSEDCD, SEDNAM_C, SEDNAM_R, SEDNAM_K, SKN2FLG, UPDATENO) VALUES ("
                + nyusinen + ", '" + nyusedcd + "', '推薦入試', '推薦', 'スイセン', '1', 1)");
        sql("INSERT INTO N_NYKEITBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, SBGAKNUM, UPDATENO) VALUES (" + nyusinen
                + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', 0, 1)");
    }

    /**
     * 出願者(個人・出願個人・出願情報)を1件作成します。
     * @return 出願ID(=個人ID)
     */
    public int sgnjy(String jyukenno, String shimeiC, String siknstcd) {
        // The same id is used as person id, applicant-record key and application id, which is why
        // the method returns it as both.
        int id = baseId + (count++);
        sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, SEIBETKN, UPDATENO) VALUES (" + id + ", '" + shimeiC
                + "', 'カナ" + jyukenno + "', '1', 1)");
        sql("INSERT INTO N_SGNKHTBL (NYUSINEN, KOJIN_ID, SYOMEI_C) VALUES (" + nyusinen + ", " + id + ", '証" + shimeiC + "')");
        sql("INSERT INTO N_SGNJYTBL (SIGAN_ID, NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, JYUKENNO, GANSYONO, KOJIN_ID, SIKNSTCD, JYOKYOKN, YUKRECKN) VALUES ("
                + id + ", " + nyusinen + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', '" + jyukenno
                + "', '" + jyukenno + "', " + id + ", " + (siknstcd == null ? "NULL" : "'" + siknstcd + "'") + ", '1', '0')");
        return id;
    }

    /**
     * 一意な会場(と試験教室1件)を作成します。
     * @return 会場コード
     */
    public String kaijo(String siknstcd) {
        // A fresh venue code per call, so venues from several calls or instances do not share a
        // key.
        String kaijyocd = "K" + TestIds.unique(0, 100000, 1);
        sql("INSERT INTO N_KAIJOTBL (KAIJYOCD, KAINAM_C, UPDATENO) VALUES ('" + kaijyocd + "', '会場" + kaijyocd + "', 1)");
        sql("INSERT INTO N_SKNSKTBL (KAIJYOCD, SIKNSTCD, UPDATENO) VALUES ('" + kaijyocd + "', '" + siknstcd + "', 1)");
        return kaijyocd;
    }

    /**
     * 個人に住所(現住所フラグあり)を1件作成します。
     */
    public void jyusy(int kojinId, String jyusyucd, String zip, String jyusyo1) {
        sql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, PHONE_NO, UPDATENO) VALUES (" + kojinId
                + ", '" + jyusyucd + "', 1, '1', '" + zip + "', '" + jyusyo1 + "', '03-0000-0000', 1)");
    }

    /**
     * 住所変更を画面と同じく記録します: 住所番号1の住所をフラグを外して終了し、番号2を現住所として作成します。
     */
    public static void moveJyusy(int kojinId, String jyusyucd, String zip, String jyusyo1) {
        // First ends the person's current address of that kind by clearing its current flag and
        // setting today as its end date, then inserts address number 2 as the new current one.
        sql("UPDATE JYUSYTBL SET SSJYUFLG = NULL, SYURYODY = CURRENT_DATE WHERE KOJIN_ID = " + kojinId
                + " AND JYUSYUCD = '" + jyusyucd + "'");
        sql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, PHONE_NO, UPDATENO) VALUES (" + kojinId
                + ", '" + jyusyucd + "', 2, '1', '" + zip + "', '" + jyusyo1 + "', '03-1111-1111', 1)");
    }

    /**
     * 別のセッションでSQLを1文実行します。
     */
    public static void sql(String sql) {
        // One session and transaction per statement, committed at once, so each row is visible to
        // later statements and to batches running in other sessions.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery(sql).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * バッチの終了を待ち、正常終了を確かめて、帳票データ(CSV)の行を返します。
     */
    public static String[] waitForCsv(long batchId) throws Exception {
        // Fails the test unless the batch ended normally. Quotes are removed, the text is trimmed,
        // and it is split on CRLF or LF into one element per CSV line.
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String out = BatchTestSupport.downloadData(batst).replace("\"", "");
        return out.trim().split("\r?\n");
    }
}
