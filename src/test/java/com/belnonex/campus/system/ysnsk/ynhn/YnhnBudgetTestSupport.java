/*
 * Writes budget rows for the budget tests straight to the database, each write committed in its
 * own session so the services under test read committed data. The constructor reserves unique
 * codes and writes a budget code with two levels. mobun then adds one purpose class as two
 * H_MOBUNTBL rows that share an id, one per level, after making sure each level code exists in
 * H_MOCODTBL. moysn saves a budget amount through Hibernate, and nullBook repeats the level layout
 * under the book code TEISUKN_NULLYSNSYO. The static exec and value run SQL with positional
 * parameters.
 */
package com.belnonex.campus.system.ysnsk.ynhn;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;

import java.math.BigDecimal;

import org.hibernate.SQLQuery;
import org.hibernate.Session;

/**
 * Budget rows of the budget tests (issue 69, h69a): a budget code with a two-level purpose layout
 * (H_YSNTKTBL, H_YSTLVTBL, H_MOCODTBL) and purpose classes (H_MOBUNTBL), each with its own codes.
 */
public class YnhnBudgetTestSupport {

    /** 会社コード */
    public final String kaisyocd;
    /** 予算定義コード */
    public final String ysntkecd;
    /** 予算書コード */
    public final String ysnsyocd = "S1";
    /** 年度 */
    public final Integer kaikenen = 2026;
    /** 第1段の目的管理コード */
    public final String mokknrcd1;
    /** 第2段の目的管理コード */
    public final String mokknrcd2;
    /** 次の予算部分ID */
    private long nextMobunId;

    public YnhnBudgetTestSupport() {
        // One number n goes into the company, budget and both level codes, which keeps this
        // instance's rows apart from those built from other numbers.
        long n = TestIds.unique(0, 1000000, 1);
        this.kaisyocd = "K" + n;
        this.ysntkecd = "T" + n;
        this.mokknrcd1 = "A" + n;
        this.mokknrcd2 = "B" + n;
        // Purpose class ids count up from the start of block(100), one per mobun call.
        this.nextMobunId = YsnskTestIds.block(100);
        // The budget code gets 2 in KAISONUM and INPLVLNO, matching the two level rows below:
        // level 1 with mokknrcd1 and level 2 with mokknrcd2.
        exec("INSERT INTO H_YSNTKTBL (KAISYOCD, YSNTKECD, YSNSYOCD, UPDATENO, YSTNAM_C, KAISONUM, INPLVLNO) VALUES (?, ?, ?, 0, ?, 2, 2)",
                kaisyocd, ysntkecd, ysnsyocd, "テスト予算");
        exec("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, UPDATENO, MOKKNRCD) VALUES (?, ?, ?, ?, 1, 0, ?)",
                kaisyocd, ysntkecd, ysnsyocd, kaikenen, mokknrcd1);
        exec("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, UPDATENO, MOKKNRCD) VALUES (?, ?, ?, ?, 2, 0, ?)",
                kaisyocd, ysntkecd, ysnsyocd, kaikenen, mokknrcd2);
    }

    /**
     * 予算単位登録の段（予算書コード未設定の予算書）を、この予算書と同じ段で作ります。
     */
    public void nullBook() {
        String nul = KubunHojin.TEISUKN_NULLYSNSYO.getValue();
        // The company, budget code, year and level codes are the same as the constructor's, but
        // the book code is TEISUKN_NULLYSNSYO instead of ysnsyocd.
        exec("INSERT INTO H_YSNTKTBL (KAISYOCD, YSNTKECD, YSNSYOCD, UPDATENO, YSTNAM_C, KAISONUM, INPLVLNO) VALUES (?, ?, ?, 0, ?, 2, 2)",
                kaisyocd, ysntkecd, nul, "テスト予算");
        exec("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, UPDATENO, MOKKNRCD) VALUES (?, ?, ?, ?, 1, 0, ?)",
                kaisyocd, ysntkecd, nul, kaikenen, mokknrcd1);
        exec("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, UPDATENO, MOKKNRCD) VALUES (?, ?, ?, ?, 2, 0, ?)",
                kaisyocd, ysntkecd, nul, kaikenen, mokknrcd2);
    }

    /**
     * 予算部分（2段の目的）を作ります。
     * @return 予算部分ID
     */
    public Long mobun(String moktkicd1, String moknam1, String moktkicd2, String moknam2) {
        // The id is taken and advanced first, and both H_MOBUNTBL rows below reuse it, so one
        // purpose class is two rows, one per level.
        Long mobunId = Long.valueOf(this.nextMobunId++);
        // The level codes are made sure of before the class rows; calling mobun twice with the
        // same code, as the tests do with 01, writes the code row once and keeps the first name.
        mocod(this.mokknrcd1, moktkicd1, moknam1);
        mocod(this.mokknrcd2, moktkicd2, moknam2);
        exec("INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, UPDATENO, KAISYOCD, MOKTKICD, YSNTKECD) VALUES (?, ?, 0, ?, ?, ?)",
                mobunId, this.mokknrcd1, this.kaisyocd, moktkicd1, this.ysntkecd);
        exec("INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, UPDATENO, KAISYOCD, MOKTKICD, YSNTKECD) VALUES (?, ?, 0, ?, ?, ?)",
                mobunId, this.mokknrcd2, this.kaisyocd, moktkicd2, this.ysntkecd);
        return mobunId;
    }

    private void mocod(String mokknrcd, String moktkicd, String moknam) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // This counts the rows that already exist for the level code, year and code, in a
            // session that finally closes even on the early return.
            Number count = (Number) session.createSQLQuery(
                    "SELECT COUNT(*) FROM H_MOCODTBL WHERE MOKKNRCD = ? AND KAIKENEN = ? AND MOKTKICD = ?")
                    .setParameter(0, mokknrcd).setParameter(1, this.kaikenen).setParameter(2, moktkicd).uniqueResult();
            if (count.intValue() > 0) {
                return;
            }
        } finally {
            session.close();
        }
        // The code row is inserted only when none exists, through exec's own committed session.
        exec("INSERT INTO H_MOCODTBL (MOKKNRCD, KAIKENEN, MOKTKICD, UPDATENO, MOKNAM_C, MOKNAM_R) VALUES (?, ?, ?, 0, ?, ?)",
                mokknrcd, this.kaikenen, moktkicd, moknam, moknam);
    }

    /**
     * 予算部分の予算を作ります（予算部分DAO）。
     */
    public HMoysn moysn(Integer yosanNo, Long mobunId, int yskomkno, String ysnkomok, long yosanyen) {
        HMoysn hmoysn = new HMoysn();
        hmoysn.setKaisyocd(this.kaisyocd);
        hmoysn.setKaikenen(this.kaikenen);
        hmoysn.setYosanNo(yosanNo);
        hmoysn.setMobunId(mobunId);
        hmoysn.setYskomkno(Integer.valueOf(yskomkno));
        hmoysn.setYsnkomok(ysnkomok);
        // The applied, assessed and budget amounts all get the same yosanyen.
        hmoysn.setSinseyen(BigDecimal.valueOf(yosanyen));
        hmoysn.setSateiyen(BigDecimal.valueOf(yosanyen));
        hmoysn.setYosanyen(BigDecimal.valueOf(yosanyen));
        hmoysn.setUpdatuid("h69atest");
        // The row is saved and committed in a fresh session, so the service's own sessions can see
        // it.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(hmoysn);
        session.getTransaction().commit();
        session.close();
        return hmoysn;
    }

    /**
     * SQLを別のセッションで実行してコミットします。
     */
    public static void exec(String sql, Object... params) {
        // Each call opens, commits and closes its own session, so the rows it writes are committed
        // when it returns.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SQLQuery query = session.createSQLQuery(sql);
        // Parameters bind by position from 0, in the order of the ? marks in the SQL.
        for (int i = 0; i < params.length; i++) {
            query.setParameter(i, params[i]);
        }
        query.executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * 1行1列の値を読みます。
     */
    public static Object value(String sql, Object... params) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            SQLQuery query = session.createSQLQuery(sql);
            for (int i = 0; i < params.length; i++) {
                query.setParameter(i, params[i]);
            }
            // Hibernate's uniqueResult returns null when no row matches and throws when more than
            // one does.
            return query.uniqueResult();
        } finally {
            session.close();
        }
    }
}
