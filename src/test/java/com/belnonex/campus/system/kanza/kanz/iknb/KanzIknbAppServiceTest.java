package com.belnonex.campus.system.kanza.kanz.iknb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.system.kanza.kanz.iknb.app.KanzIknbAppService;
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
 * 移管一括処理: each chosen asset's movement row in force is moved within the same movement id (minus row +1, plus
 * row +2). The new rows keep the location/staff columns of the old ones; entered values overwrite them.
 */
@SuppressWarnings("deprecation")
public class KanzIknbAppServiceTest {

    private final long sisanId = TestIds.unique(962000, 1000, 1);

    private final String sisanNo = "H50I" + sisanId;

    @Before
    public void setUp() throws Exception {
        UserManager.registerGlobal(new DummyUser("w3ctest"));
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ010', 'I50', 'i50', 1, 0)");
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ210', 'I50', 'i50', 1, 0)");
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', 2020, ?, 1)",
                sisanId, sisanNo, new Timestamp(0));
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, SUURYOU, SYUTKYEN, GNKRUYEN, ZGSYKYEN,"
                + " TAIYONEN, SYURYNEN, SYKKEIKN, SYOTAIKN, BUMONCD, UPDATENO) VALUES (?, 1, ?, ?, ?, 'I50', 2, 3000, 0, 0, 10, 2030, '1', '1', 'D1', 1)",
                sisanId, sisanId, sisanNo, new Timestamp(0));
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, JYSYKYEN, UPDATENO)"
                + " VALUES (?, 1, 2026, 0, 0, 3000, 0, 0, 0, 1)",
                sisanId);
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, TANTSYKN, TNTSY_ID, CAMPUSCD, TATEMNCD,"
                + " KYOSITCD, UPDATENO) VALUES ('2', ?, 1, 'D1', '0', 'OLD', '1', 7, 'C1', 'T1', 'K1', 1)", sisanId);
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
    public void movesTheWholeAssetWithinItsMovementId() throws Exception {
        KanzIknbAppService service = ApplicationServiceRegistry.getServiceObject(KanzIknbAppService.class);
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
        HSsnid ssnid = new HSsnid();
        ssnid.setSsnidody(Timestamp.valueOf("2026-10-01 00:00:00"));
        ssnid.setSsnidocd("I50");
        request.setSsnid(ssnid);
        // department entered, campus left empty
        HSsnms ssnms = new HSsnms();
        ssnms.setBusyocd("NEW");
        ssnms.setCampuscd("");
        request.setSsnms(ssnms);

        long batchId = service.executeBatch(request);
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // minus row 2 points at plus row 3 of the same movement id; the plus row carries the whole asset again
        assertEquals(-2, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).intValue());
        assertEquals(3, ((Number) sql("SELECT IDSAKINO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).intValue());
        assertEquals(2, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId)).intValue());
        assertEquals(3000L, ((Number) sql("SELECT SYUTKYEN FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId)).longValue());
        assertEquals(2, ((Number) sql("SELECT IDMOTINO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId)).intValue());
        // the minus row keeps the old location; the plus row takes the entered department and keeps the rest
        assertEquals("OLD", sql("SELECT BUSYOCD FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId));
        assertEquals("K1", sql("SELECT KYOSITCD FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId));
        assertEquals("NEW", sql("SELECT BUSYOCD FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId));
        assertEquals("C1", sql("SELECT CAMPUSCD FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId));
        assertEquals(7, ((Number) sql("SELECT TNTSY_ID FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId)).intValue());
    }
}
