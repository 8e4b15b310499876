/*
 * Runs the basic-amount copy batch from year 2951 to 2952 and checks the result through sums of
 * KIHONYEN in H_KKGMSTBL. The class fixture gives course G5A two source rows (1000 and 2000) and
 * course G5B one source row (3000) plus a 2952 row worth 9 that is already present. In skip mode
 * G5A receives 3000 and G5B keeps 9; rewrite mode replaces G5B's 9 with the copied 3000. The
 * second test checks that the copy also produces a grade-condition setting that GknoKkguAppService
 * can list and delete, and that rewrite brings it back. The fixture rows are inserted once for the
 * class and are not removed, so both tests share them.
 */
package com.belnonex.campus.system.gakno.gkmg.kkgb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkmg.kkgb.app.GkmgKkgbAppService;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbRequest;
import com.belnonex.campus.system.gakno.gkno.kkgu.app.GknoKkguAppService;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 基本金額一括複写(基本金): the amounts of the source year are copied per setting into the target year; a setting the target
 * year already has is skipped, or with 再転記 deleted and copied again.
 */
public class GkmgKkgbAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("g5test"));
        // Before each test, the batch's user gets the 学納 operation setting maxcount set to 1.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUNOU, "maxcount", "1");
    }

    @BeforeClass
    public static void setUpRows() {
        // Every row shares the same setting keys apart from course, year, subject and class; the
        // subject and class columns are what tell G5A's two rows apart.
        String cols = "INSERT INTO H_KKGMSTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4,"
            + " SYOZKCD5, NYGKSTND, NYUGKNEN, NGKSEMKN, GRADE_CD, CYOKMKCD, CYOUWKCD, KIHONYEN, UPDATENO) VALUES ";
        GaknoTestSupport.executeSql(
            cols + "('G5A', 'U1', 2951, '1', 'S', 'a', 'b', 'c', 'd', 'e', 0, 0, 'x', 'g', 'M1', 'W1', 1000, 1)",
            cols + "('G5A', 'U1', 2951, '1', 'S', 'a', 'b', 'c', 'd', 'e', 0, 0, 'x', 'g', 'M2', 'W1', 2000, 1)",
            cols + "('G5B', 'U1', 2951, '1', 'S', 'a', 'b', 'c', 'd', 'e', 0, 0, 'x', 'g', 'M1', 'W1', 3000, 1)",
            cols + "('G5B', 'U1', 2952, '1', 'S', 'a', 'b', 'c', 'd', 'e', 0, 0, 'x', 'g', 'M9', 'W9', 9, 1)");
    }

    @Test
    public void amountsAreCopiedSkippedOrRewritten() throws Exception {
        run(KubunHojin.BATISRKN_SKIP.getValue());
        // For G5A, 1000 + 2000 is copied from 2951.
        assertEquals("3000", sum("G5A"));
        // G5B already has its 2952 row (M9/W9, 9), so skip mode leaves it and does not copy the
        // 3000.
        assertEquals("9", sum("G5B"));

        run(KubunHojin.BATISRKN_REWRITE.getValue());
        // G5A still totals 3000 after a second run, so rewrite deletes the target rows before
        // copying instead of adding a second set.
        assertEquals("3000", sum("G5A"));
        // The 9 row is gone and G5B now holds only its copied 3000.
        assertEquals("3000", sum("G5B"));
    }

    /** 学年条件割当 lists and deletes a setting by its H_KKNGKTBL row: the copy writes that row for the target year too. */
    @Test
    public void copiedSettingIsAGradeCondition() throws Exception {
        run(KubunHojin.BATISRKN_SKIP.getValue());
        GknoKkguAppService kkgu = ApplicationServiceRegistry.getServiceObject(GknoKkguAppService.class);
        GknoKkguRequest request = new GknoKkguRequest();
        request.setCyokkrcd("G5A");
        request.setCyosynen(2952);
        assertEquals(1, kkgu.findGknoKkguResponseList(request).size());
        // The delete key repeats the fixture's setting columns with year 2952, naming the setting
        // that the copy wrote.
        assertTrue(kkgu.delete("G5A", "U1", 2952, "S", "a", "b", "c", "d", "e", 0, 0, "x", "g"));

        run(KubunHojin.BATISRKN_REWRITE.getValue());
        // Rewrite writes the grade-condition row again after the delete above.
        assertEquals(1, kkgu.findGknoKkguResponseList(request).size());
    }

    private void run(String batisrkn) throws Exception {
        GkmgKkgbRequest request = new GkmgKkgbRequest();
        request.setCyosynenMoto(2951);
        request.setCyosynenSaki(2952);
        request.setBatisrkn(batisrkn);
        long batchId = ApplicationServiceRegistry.getServiceObject(GkmgKkgbAppService.class).executeBatch(request);
        // Blocks until the batch ends; any end state other than normal fails the test.
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }

    private String sum(String cyokkrcd) {
        // Each call opens its own session and closes it in the finally block.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // The CAST makes the sum print as "3000". If no row matches, SUM gives NULL and
            // String.valueOf returns "null".
            return String.valueOf(session.createSQLQuery("SELECT CAST(SUM(KIHONYEN) AS INTEGER) FROM H_KKGMSTBL WHERE CYOSYNEN = 2952"
                + " AND CYOKKRCD = '" + cyokkrcd + "'").uniqueResult());
        } finally {
            session.close();
        }
    }
}
