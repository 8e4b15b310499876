/*
 * Checks that the BssnSghb extraction picks entries by the kind of their NY011 code. In GENERATE
 * mode it returns only the entry whose code has CDKAN_01 '1'. In GENERATED_CANCEL mode it returns
 * only the entry whose code has CDKAN_01 '3'. The test upserts two codes, builds one exam system
 * with one entry per code, then sends the same request twice and changes only the mode.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.nyusi.bssn.BssnTestData;
import com.belnonex.campus.system.nyusi.bssn.sghb.app.BssnSghbAppService;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 異動者抽出: 生成 finds the entries whose 出願判定 code is a 許可 code (関連1 = 1), 生成取消 those whose code is
 * a 志願 code (関連1 = 3).
 */
public class BssnSghbAppServiceTest {

    @Test
    public void findsTheEntriesOfTheChosenMode() throws Exception {
        BssnTestData.registerUser("h59atest", "BssnSghb");
        // MERGE with KEY upserts the code row, so reruns against a database that already holds it
        // do not fail. CDKAN_01 '1' is what makes H1 count for GENERATE.
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO) KEY (CODE_KN, CODE_NO)"
                + " VALUES ('NY011', 'H1', '\u8a31\u53ef', 1, '1', '1', 0)");
        // H3 gets CDKAN_01 '3', which is the value GENERATED_CANCEL selects on.
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO) KEY (CODE_KN, CODE_NO)"
                + " VALUES ('NY011', 'H3', '\u5fd7\u9858', 2, '1', '3', 0)");
        BssnTestData data = new BssnTestData();
        data.aosjy("S001", "H1", BigDecimal.ONE);
        data.aosjy("S002", "H3", BigDecimal.ONE);
        BssnSghbAppService service = ApplicationServiceRegistry.getServiceObject(BssnSghbAppService.class);
        BssnSghbRequest request = new BssnSghbRequest();
        request.setNyusinen(data.nyusinen);
        // Limiting the request to this test's own exam system keeps entries left by other runs out
        // of the counts.
        request.setNyusedcds(new String[]{data.nyusedcd});

        request.setOpeMode(BssnSghbRequest.OPE_MODE.GENERATE);
        List<BssnSghbResponse> list = service.findBssnSghbList(request);
        assertEquals(1, list.size());
        assertEquals("S001", list.get(0).getJyukenno());
        // The response carries the exam system's short name, asserted as a fixed prefix followed
        // by the unique system code.
        assertEquals("\u63a8\u85a6" + data.nyusedcd, list.get(0).getSednamR());

        // Only the mode changes on the reused request, so any difference in the result comes from
        // the mode alone.
        request.setOpeMode(BssnSghbRequest.OPE_MODE.GENERATED_CANCEL);
        list = service.findBssnSghbList(request);
        assertEquals(1, list.size());
        assertEquals("S002", list.get(0).getJyukenno());
    }

    /**
     * Runs one native statement in a new session and commits it, so the row is visible to the
     * sessions the service uses.
     */
    private static void sql(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery(sql).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }
}
