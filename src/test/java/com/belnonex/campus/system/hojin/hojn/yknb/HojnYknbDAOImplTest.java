/*
 * Seeds rows for one year in seven tables (two departments, one row in each of the others), then
 * has the year-copy DAO count them, copy them to the following year and count again. The copied
 * department name and the copied purpose code's kana name, English name and remark are read back
 * through their own DAOs. All of the work goes through inOwnThread. That method runs the body on a
 * separate thread under a dummy user and rolls that thread's transaction back afterwards, so
 * neither the seeded rows nor the copies outlive the test. Any failure raised on that thread is
 * passed back and rethrown on the JUnit thread.
 */
package com.belnonex.campus.system.hojin.hojn.yknb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HBmabn;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.entity.HZaikj;
import com.belnonex.campus.domain.hojin.dao.impl.HBmabnDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HBmnlvDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HBumonDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HKaiunDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HMocodDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HYstlvDAOImpl;
import com.belnonex.campus.domain.hojin.dao.impl.HZaikjDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.dao.mybatis.MybatisUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuMocodResponse;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuRequest;
import com.belnonex.campus.system.hojin.hojn.mktu.dao.impl.HojnMktuDAOImpl;
import com.belnonex.campus.system.hojin.hojn.yknb.bean.HojnYknbRequest;
import com.belnonex.campus.system.hojin.hojn.yknb.dao.impl.HojnYknbDAOImpl;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 年度コピー処理のDAO (used by the year-copy batches of the accounting parts, which have no service
 * in this part): the rows of the source year of each of the seven tables are counted and copied to
 * the target year; in a transaction of its own thread that is rolled back.
 */
public class HojnYknbDAOImplTest {

    /**
     * NEN is the source year and NEN + 1 the target year; the zero count checked for NEN + 1
     * before the copy confirms the target year starts empty.
     */
    private static final int NEN = TestIds.unique(6000, 1500, 2);

    /**
     * Runs the body in a thread of its own, in a transaction of that thread's session that is rolled
     * back, so the session of the test thread (used by the service tests) is left untouched.
     */
    private static void inOwnThread(final Runnable body) throws Throwable {
        // The anonymous Thread cannot assign a captured local, so this one-element array carries
        // the body's Throwable out to the joining thread.
        final Throwable[] failure = new Throwable[1];
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Registered inside the new thread, before the session opens; the same id is later
                // set as updatuid on the copy request.
                UserManager.registerGlobal(new DummyUser("h95ftest"));
                // The DAOs called from the body are meant to work inside this transaction, so the
                // rollback in finally undoes both the seeded rows and the copies.
                Session session = GenericHibernateSessionFactory.getDefaultInstance().getSession();
                session.beginTransaction();
                try {
                    body.run();
                } catch (Throwable e) {
                    failure[0] = e;
                } finally {
                    // The rollback comes first, so nothing the body wrote is committed, whether it
                    // finished or failed; the MyBatis and Hibernate sessions are closed after it.
                    session.getTransaction().rollback();
                    MybatisUtil.closeSession();
                    session.close();
                }
            }
        };
        thread.start();
        // join blocks until the body and its cleanup finish; it also makes the write to failure[0]
        // visible to this thread.
        thread.join();
        if (failure[0] != null) {
            // Rethrowing on the test thread is what turns a failure inside the body into a failed
            // test.
            throw failure[0];
        }
    }

    @Test
    public void rowsOfTheSourceYearAreCopiedToTheTargetYear() throws Throwable {
        inOwnThread(new Runnable() {
            public void run() {
                copy();
            }
        });
    }

    /**
     * Seeds one source-year row per table, checks the source and target counts, runs all seven
     * copy calls and then checks the copies.
     */
    private void copy() {
        HKaiun kaiun = new HKaiun();
        kaiun.setKaisyocd("1");
        kaiun.setKaikenen(NEN);
        kaiun.setHjnnamC("法人");
        new HKaiunDAOImpl().insert(kaiun);
        HBmnlv bmnlv = new HBmnlv();
        bmnlv.setKaisyocd("1");
        bmnlv.setKaikenen(NEN);
        bmnlv.setKaitnicd("1");
        bmnlv.setGakkoucd("1");
        bmnlv.setUwkbm1cd("1");
        bmnlv.setUwkbm2cd("1");
        new HBmnlvDAOImpl().insert(bmnlv);
        // Departments B1 and B2 are both seeded so a count of 2 in the target year shows every row
        // was copied, not just one.
        HBumon bumon = new HBumon();
        bumon.setKaisyocd("1");
        bumon.setKaikenen(NEN);
        bumon.setBumoncd("B1");
        bumon.setBmnnamC("部門");
        new HBumonDAOImpl().insert(bumon);
        HBumon bumon2 = new HBumon();
        bumon2.setKaisyocd("1");
        bumon2.setKaikenen(NEN);
        bumon2.setBumoncd("B2");
        new HBumonDAOImpl().insert(bumon2);
        HZaikj zaikj = new HZaikj();
        zaikj.setKaisyocd("1");
        zaikj.setKaikenen(NEN);
        zaikj.setSkkjyncd("1");
        zaikj.setZaikjycd("1");
        zaikj.setKsnptnkn("1");
        zaikj.setKsnptncd("1");
        new HZaikjDAOImpl().insert(zaikj);
        // The allocation row links B1 to B2, the two departments seeded above.
        HBmabn bmabn = new HBmabn();
        bmabn.setKaisyocd("1");
        bmabn.setKaikenen(NEN);
        bmabn.setMotbmncd("B1");
        bmabn.setSakbmncd("B2");
        new HBmabnDAOImpl().insert(bmabn);
        // The purpose code is keyed by mokknrcd and has no company code set, unlike the other
        // seeded rows.
        HMocod mocod = new HMocod();
        mocod.setMokknrcd("1");
        mocod.setKaikenen(NEN);
        mocod.setMoktkicd("1");
        mocod.setMoknamK("モクテキ");
        mocod.setMoknamE("Purpose");
        mocod.setMoktkrmk("備考");
        new HMocodDAOImpl().insert(mocod);
        HYstlv ystlv = new HYstlv();
        ystlv.setKaisyocd("1");
        ystlv.setYsntkecd("1");
        ystlv.setYsnsyocd("1");
        ystlv.setKaikenen(NEN);
        ystlv.setYstlvlno(1);
        new HYstlvDAOImpl().insert(ystlv);

        HojnYknbDAOImpl dao = new HojnYknbDAOImpl();
        // Source count 2 and target count 0 before the copy: the later target count of 2 can only
        // come from the copy.
        assertEquals(Integer.valueOf(2), dao.countHBumon(NEN));
        assertEquals(Integer.valueOf(0), dao.countHBumon(NEN + 1));

        HojnYknbRequest request = new HojnYknbRequest();
        request.setCopyFromNen(NEN);
        request.setCopyToNen(NEN + 1);
        request.setUpdatuid("h95ftest");
        // Each table has its own insert call taking the same from-year/to-year request; all seven
        // must run for the seven counts below to hold.
        dao.insertHKaiunList(request);
        dao.insertHBmnlvList(request);
        dao.insertHBumonList(request);
        dao.insertHZaikjList(request);
        dao.insertHBmabnList(request);
        dao.insertHMocodList(request);
        dao.insertHYstlvList(request);

        assertEquals(Integer.valueOf(1), dao.countHKaiun(NEN + 1));
        assertEquals(Integer.valueOf(1), dao.countHBmnlv(NEN + 1));
        assertEquals(Integer.valueOf(2), dao.countHBumon(NEN + 1));
        assertEquals(Integer.valueOf(1), dao.countHZaikj(NEN + 1));
        assertEquals(Integer.valueOf(1), dao.countHBmabn(NEN + 1));
        assertEquals(Integer.valueOf(1), dao.countHMocod(NEN + 1));
        assertEquals(Integer.valueOf(1), dao.countHYstlv(NEN + 1));
        // Beyond the counts, checks that a non-key column (the department name of B1) carries over
        // to the new year.
        assertEquals("部門", new HBumonDAOImpl().findHBumonList("1", NEN + 1, "B1").get(0).getBmnnamC());
        // 目的区分情報 shows the copied 目的細区分 with its kana and English names and remark
        HojnMktuRequest mktu = new HojnMktuRequest();
        mktu.setMokknrcd("1");
        mktu.setKaikenen(NEN + 1);
        // get(0) expects the purpose-code screen's query to return at least the one copied row for
        // year NEN + 1.
        HojnMktuMocodResponse copied = new HojnMktuDAOImpl().findHojnMktuMocodResponseList(mktu).get(0);
        // The three text columns are joined with "/" so a single assertion covers all of them.
        assertEquals("モクテキ/Purpose/備考", copied.getMoknamK() + "/" + copied.getMoknamE() + "/" + copied.getMoktkrmk());
    }
}
