/*
 * Tests the applicant-generation batch against the database, from the screen-style search to the
 * rows the batch leaves behind. Each test appends default properties to a dummy user and registers
 * it globally, upserts two NY011 codes, and creates entries through BssnTestData. It then drives
 * the service through run, which searches in one mode, sets one target code on every row and runs
 * the batch, expecting a normal end. Results are read back through sgnjy, aosjy and count. Each of
 * these opens its own new session and closes it in a finally block.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.system.nyusi.bssn.BssnTestData;
import com.belnonex.campus.system.nyusi.bssn.sghb.app.BssnSghbAppService;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbBatchRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 志願者生成バッチ: 生成 turns a 許可 entry into a 志願 entry with an applicant (出願) of its exam number, first
 * choice its own department; 生成取消 sets the chosen code back and deletes that applicant.
 */
public class BssnSghbExecuteBatchTest {

    @Test
    public void generatesAndCancelsTheApplicantOfAnEntry() throws Exception {
        // The properties are appended to this user's env before it is registered globally, so the
        // service calls below run under this user with them.
        DummyUser user = new DummyUser("w6atest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "BssnSghb");
        UserManager.registerGlobal(user);
        // MERGE with KEY updates an existing row instead of failing on a duplicate key, so both
        // tests and repeated runs can upsert the same two codes.
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO) KEY (CODE_KN, CODE_NO)"
                + " VALUES ('NY011', 'H1', '\u8a31\u53ef', 1, '1', '1', 0)");
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO) KEY (CODE_KN, CODE_NO)"
                + " VALUES ('NY011', 'H3', '\u5fd7\u9858', 2, '1', '3', 0)");
        BssnTestData data = new BssnTestData();
        // Built from the fixture's nyusedcd, so the lookup by year and exam number below finds
        // this test's applicant.
        String jyukenno = "G" + data.nyusedcd;
        // One entry with code H1; the GENERATE search below must return exactly this row.
        NAosjy aosjy = data.aosjy(jyukenno, "H1", BigDecimal.ONE);
        BssnSghbAppService service = ApplicationServiceRegistry.getServiceObject(BssnSghbAppService.class);

        // Generate with target code H3; run asserts that exactly one row was extracted.
        run(service, data, BssnSghbRequest.OPE_MODE.GENERATE, "H3", 1);
        NSgnjy sgnjy = sgnjy(data.nyusinen, jyukenno);
        assertEquals(data.nyusedcd, sgnjy.getNyusedcd());
        assertEquals(jyukenno, sgnjy.getGansyono());
        // The new applicant takes the entry's exam number as its gansyono and has the
        // NYUJYOKYO_SIGAN status.
        assertEquals(KubunNyusi.NYUJYOKYO_SIGAN.getValue(), sgnjy.getJyokyokn());
        // Exactly one NSibjn row at rank 1 with the fixture's own nyugabcd shows that the first
        // choice is the entry's own department.
        assertEquals(1, count("select count(*) from NSibjn s where s.comp_id.siganId = " + sgnjy.getSiganId()
                + " and s.comp_id.sibjyuni = 1 and s.comp_id.sibgabcd = '" + data.nyugabcd + "'"));
        // Re-read in a fresh session, the entry must now carry the target code and the
        // ENTRYJYOKYO_SIGAN status.
        NAosjy generated = aosjy(aosjy.getAsignId());
        assertEquals("H3", generated.getEnthancd());
        assertEquals(KubunNyusi.ENTRYJYOKYO_SIGAN.getValue(), generated.getEntjyokn());

        // Cancel with target H1; the same single entry must be extracted again.
        run(service, data, BssnSghbRequest.OPE_MODE.GENERATED_CANCEL, "H1", 1);
        assertNull(sgnjy(data.nyusinen, jyukenno));
        // The siganId comes from the object read before the cancel, so the deleted applicant's
        // choice rows can still be counted.
        assertEquals(0, count("select count(*) from NSibjn s where s.comp_id.siganId = " + sgnjy.getSiganId()));
        assertEquals("H1", aosjy(aosjy.getAsignId()).getEnthancd());
    }

    /** 生成 of two entries in one run gives each applicant its own 出願ID. */
    @Test
    public void generatesTwoApplicantsInOneRun() throws Exception {
        DummyUser user = new DummyUser("w6atest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "BssnSghb");
        UserManager.registerGlobal(user);
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO) KEY (CODE_KN, CODE_NO)"
                + " VALUES ('NY011', 'H1', '\u8a31\u53ef', 1, '1', '1', 0)");
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO) KEY (CODE_KN, CODE_NO)"
                + " VALUES ('NY011', 'H3', '\u5fd7\u9858', 2, '1', '3', 0)");
        BssnTestData data = new BssnTestData();
        // Suffixes 1 and 2 give the two entries distinct exam numbers under the same nyusedcd.
        data.aosjy("G" + data.nyusedcd + "1", "H1", BigDecimal.ONE);
        data.aosjy("G" + data.nyusedcd + "2", "H1", BigDecimal.ONE);
        BssnSghbAppService service = ApplicationServiceRegistry.getServiceObject(BssnSghbAppService.class);

        run(service, data, BssnSghbRequest.OPE_MODE.GENERATE, "H3", 2);
        // A count of distinct siganId catches shared IDs: two applicants under one ID would count
        // as 1, not 2.
        assertEquals(2, count("select count(distinct s.siganId) from NSgnjy s where s.nyusedcd = '" + data.nyusedcd + "'"));
        // Cancels both generated entries, expecting the same two rows and a normal end.
        run(service, data, BssnSghbRequest.OPE_MODE.GENERATED_CANCEL, "H1", 2);
    }

    /** Extracts this test's entries in the mode as the screen does, sets the new code on each and runs the batch. */
    private static void run(BssnSghbAppService service, BssnTestData data, BssnSghbRequest.OPE_MODE mode,
            String toEnthancd, int rows) throws Exception {
        BssnSghbRequest request = new BssnSghbRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[]{data.nyusedcd});
        request.setOpeMode(mode);
        // The search is the same one the screen runs, so the batch receives rows in the same form
        // as in real use.
        List<BssnSghbResponse> list = service.findBssnSghbList(request);
        // The row count checks that the search picked up only this test's entries.
        assertEquals(rows, list.size());
        for (BssnSghbResponse row : list) {
            row.setToEnthancd(toEnthancd);
        }
        // The batch request carries both the search conditions and the edited rows.
        BssnSghbBatchRequest batchRequest = new BssnSghbBatchRequest();
        batchRequest.setBssnSghbRequest(request);
        batchRequest.setBssnSghbResponseList(list);
        // The run must report a normal end in batjyokn.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), BssnTestData.runBatch(service, batchRequest).getBatjyokn());
    }

    /**
     * Hibernate's uniqueResult returns null when no row matches, which the cancel assertion relies
     * on, and throws if more than one row matches.
     */
    private static NSgnjy sgnjy(Integer nyusinen, String jyukenno) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return (NSgnjy) session.createQuery("from NSgnjy s where s.nyusinen = :nyusinen and s.jyukenno = :jyukenno")
                    .setInteger("nyusinen", nyusinen).setString("jyukenno", jyukenno).uniqueResult();
        } finally {
            session.close();
        }
    }

    private static NAosjy aosjy(Integer asignId) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // session.get returns null when no entry has this id.
            return (NAosjy) session.get(NAosjy.class, asignId);
        } finally {
            session.close();
        }
    }

    private static int count(String hql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // The count query's result is read through Number and narrowed to int.
            return ((Number) session.createQuery(hql).uniqueResult()).intValue();
        } finally {
            session.close();
        }
    }

    /**
     * Runs one native SQL statement in its own transaction and commits it before closing the
     * session.
     */
    private static void sql(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery(sql).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }
}
