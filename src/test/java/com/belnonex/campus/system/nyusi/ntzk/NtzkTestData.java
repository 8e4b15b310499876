/*
 * Builds database fixtures for the procedure tests. The constructor inserts an exam system with a
 * unique code and one department under it, and reserves a block of 30 ids. sgnjy inserts person,
 * application-person and application rows that share one id from that block. nonyj adds charge and
 * receipt rows for an applicant. Every insert goes through sql, each statement committed in its
 * own session, and awaitOutput reads a finished batch's CSV.
 */
package com.belnonex.campus.system.nyusi.ntzk;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;

import org.hibernate.Session;

/**
 * 入試制度・入試系統と、その出願者を、テストごとに一意なコードで作成します。
 */
public class NtzkTestData {

    /** 入試年度 */
    public final Integer nyusinen = 2026;
    /** 入試制度コード（一意） */
    public final String nyusedcd;
    /**
     * The department codes are the same for every instance; the instances differ only by nyusedcd.
     */
    public final String nyugabcd = "01";
    public final String nyugakcd = "02";
    /** 出願ID・個人IDの基点（一意） */
    /** ids of this class's rows, above the other fixtures' ranges and apart for each instance */
    private static int next = TestIds.unique(8000000, 1000, 1000);

    /**
     * The first id of this instance's block; sgnjy hands out baseId, baseId+1 and so on, and at
     * most 30 calls keep them clear of the next instance's block.
     */
    private final int baseId;
    private int count;

    public NtzkTestData() {
        long n = TestIds.unique(0, 100000, 1);
        // The remainder keeps at most five digits: n = 123456 gives "Z23456".
        nyusedcd = "Z" + (n % 100000);
        baseId = next;
        next += 30;
        // The names embed nyusedcd, so a test can assert a name as a fixed prefix plus the code.
        sql("INSERT INTO N_NYSEDTBL (NYUSINEN, NYUSEDCD, SEDNAM_C, SEDNAM_R, SEDNAM_K, SKN2FLG, UPDATENO) VALUES ("
                + nyusinen + ", '" + nyusedcd + "', '\u4e00\u822c\u5165\u8a66" + nyusedcd + "', '\u4e00\u822c" + nyusedcd
                + "', '\u30a4\u30c3\u30d1\u30f3', '1', 1)");
        sql("INSERT INTO N_NYKEITBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, SBGAKNUM, UPDATENO) VALUES (" + nyusinen
                + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', 0, 1)");
    }

    /**
     * 出願者(個人・出願個人・出願情報)を1件作成します。
     * @param jyukenno 受験番号
     * @param jyokyokn 状況区分
     * @param tetuzkcd 手続コード
     * @return 出願ID
     */
    public int sgnjy(String jyukenno, String jyokyokn, String tetuzkcd) {
        // Post-increment: the first call returns baseId, the second baseId+1.
        int id = baseId + (count++);
        sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, SEIBETKN, UPDATENO) VALUES (" + id
                + ", '\u5165\u8a66\u592a\u90ce" + id + "', '\u30cb\u30e5\u30a6\u30b7', '1', 1)");
        sql("INSERT INTO N_SGNKHTBL (NYUSINEN, KOJIN_ID) VALUES (" + nyusinen + ", " + id + ")");
        // The same id serves as SIGAN_ID and KOJIN_ID, and GANSYONO repeats the exam number.
        // YUKRECKN starts at 0, and a null tetuzkcd is written as SQL NULL, not as the text null.
        sql("INSERT INTO N_SGNJYTBL (SIGAN_ID, NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, JYUKENNO, GANSYONO, KOJIN_ID, JYOKYOKN, HANTEICD, TETUZKCD, YUKRECKN) VALUES ("
                + id + ", " + nyusinen + ", '" + nyusedcd + "', '" + nyugabcd + "', '" + nyugakcd + "', '" + jyukenno
                + "', '" + jyukenno + "', " + id + ", '" + jyokyokn + "', '1', " + (tetuzkcd == null ? "NULL" : "'" + tetuzkcd + "'")
                + ", '0')");
        return id;
    }

    /**
     * 出願者(対象区分 2)の徴収(徴収履歴1件目の調書額)と、収納額があればその収納1件を、学費の画面が保存する行で登録します。
     */
    public static void nonyj(int siganId, long cyosyyen, long syunoyen) {
        // The shared key values CYOKKRCD 01, CYTANICD 01, year 2026, CYSYKICD 01, TAISYOKN 2 and
        // the applicant id tie the charge history to its item row.
        String key = "'01', '01', 2026, '01', '2', " + siganId;
        sql("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ("
                + key + ", 1, 1)");
        sql("INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD,"
                + " CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES (" + key + ", 1, '1', '00', 'M1', 'U1', " + cyosyyen + ", 1)");
        // A receipt amount of zero or less adds no receipt rows, leaving only the charge.
        if (syunoyen > 0) {
            // 100L makes the product long, so large ids cannot overflow int: siganId 8000005 gives
            // 800000551.
            long syrrkId = siganId * 100L + 51;
            sql("INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, SYUNOUDY, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES ("
                    + syrrkId + ", '01', '01', DATE '2026-05-01', " + syunoyen + ", " + siganId + ", '2', 1)");
            // The receipt item repeats the receipt id and the charge's item codes M1 and U1.
            sql("INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD,"
                    + " SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (" + syrrkId + ", 'M1', 'U1', '01', 2026, '1', '00', '01', '01', "
                    + syunoyen + ", " + siganId + ", '2', 1)");
        }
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

    /**
     * バッチの正常終了を待ち、出力データ(帳票CSV)の行を返します。
     * @param batchId バッチID
     * @return 出力データの行
     */
    public static String[] awaitOutput(long batchId) throws Exception {
        // Asserts a normal end before downloading, then strips quotes, trims and splits on CRLF or
        // LF.
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String out = BatchTestSupport.downloadData(batst).replace("\"", "");
        return out.trim().split("\r?\n");
    }
}
