package com.belnonex.campus.system.kanza.kanz.kmfb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.system.kanza.kanz.kmfb.app.KanzKmfbAppService;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobUpdateHSisanRequest;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 科目振替一括処理: each chosen asset's whole movement row in force goes, by a minus and a plus movement, to a new
 * movement row of the given asset kind.
 */
@SuppressWarnings("deprecation")
public class KanzKmfbAppServiceTest {

    private final long sisanId = TestIds.unique(957000, 1000, 1);

    private final String sisanNo = "H50K" + sisanId;

    @Before
    public void setUp() throws Exception {
        UserManager.registerGlobal(new DummyUser("h50test"));
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ010', 'B50', 'b50', 1, 0)");
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ010', 'B51', 'b51', 1, 0)");
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ210', 'B50', 'b50', 1, 0)");
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', 2020, ?, 1)",
                sisanId, sisanNo, new Timestamp(0));
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, SUURYOU, SYUTKYEN, GNKRUYEN, ZGSYKYEN,"
                + " TAIYONEN, SYURYNEN, SYKKEIKN, SYOTAIKN, BUMONCD, UPDATENO) VALUES (?, 1, ?, ?, ?, 'B50', 2, 3000, 0, 0, 10, 2030, '1', '1', 'D1', 1)",
                sisanId, sisanId, sisanNo, new Timestamp(0));
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, JYSYKYEN, UPDATENO)"
                + " VALUES (?, 1, 2026, 0, 0, 3000, 0, 0, 0, 1)",
                sisanId);
    }

    private static Object sql(String sql, Object... values) throws Exception {
        Session s = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            s.beginTransaction();
            PreparedStatement ps = s.connection().prepareStatement(sql);
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            Object result;
            if (sql.startsWith("SELECT")) {
                ResultSet rs = ps.executeQuery();
                rs.next();
                result = rs.getObject(1);
            } else {
                result = ps.executeUpdate();
            }
            s.getTransaction().commit();
            return result;
        } finally {
            s.close();
        }
    }

    @Test
    public void movesTheWholeAssetToTheNewKind() throws Exception {
        KanzKmfbAppService service = ApplicationServiceRegistry.getServiceObject(KanzKmfbAppService.class);
        FindSsnIdoListRequest find = new FindSsnIdoListRequest();
        find.setSisanNo(sisanNo);
        boolean listed = false;
        for (FindSsnIdoListResponse row : service.findSearchList(find)) {
            listed |= Long.valueOf(sisanId).equals(row.getSisanId());
        }
        assertTrue(listed);

        KanzIdobExecuteRequest request = new KanzIdobExecuteRequest();
        List<KanzIdobUpdateHSisanRequest> list = new ArrayList<KanzIdobUpdateHSisanRequest>();
        KanzIdobUpdateHSisanRequest target = new KanzIdobUpdateHSisanRequest();
        target.setSisanId(sisanId);
        target.setSisanNo(sisanNo);
        list.add(target);
        request.setUpdateRequestList(list);
        request.setKeizokkn(KubunHojin.KEIZOKKN_YES.getValue());
        HSsnid ssnid = new HSsnid();
        ssnid.setSsnidody(Timestamp.valueOf("2026-10-01 00:00:00"));
        ssnid.setSsnidocd("B50");
        ssnid.setSsnsricd("B51");
        ssnid.setSbrdaicd("01");
        request.setSsnid(ssnid);

        long batchId = service.executeBatch(request);
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // the minus row takes everything from the old kind, the plus row of a new movement id holds it as B51
        assertEquals(-2, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).intValue());
        Number sakId = (Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId);
        assertEquals("B51", sql("SELECT SSNSRICD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue()));
        assertEquals("01", sql("SELECT SBRDAICD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue()));
        assertEquals("D1", sql("SELECT BUMONCD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue()));
        assertEquals(3000L, ((Number) sql("SELECT SYUTKYEN FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue())).longValue());
        assertEquals(sisanNo, sql("SELECT SISAN_NO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue()));
    }
}
