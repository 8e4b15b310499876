package com.belnonex.campus.system.kanza.kanz.iknb;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.executeBatch;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.insertAsset;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.listedAndRequest;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.iknb.app.KanzIknbAppService;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 移管一括処理: each chosen asset's movement row in force is moved within the same movement id (minus row +1, plus
 * row +2). The new rows keep the location/staff columns of the old ones; entered values overwrite them.
 */
public class KanzIknbAppServiceTest {

    private final long sisanId = TestIds.unique(962000, 1000, 1);

    private final String sisanNo = "H50I" + sisanId;

    @Before
    public void setUp() throws Exception {
        KanzTestSupport.user("w3ctest");
        insertAsset(sisanId, sisanNo, "I50");
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, TANTSYKN, TNTSY_ID, CAMPUSCD, TATEMNCD,"
                + " KYOSITCD, UPDATENO) VALUES ('2', ?, 1, 'D1', '0', 'OLD', '1', 7, 'C1', 'T1', 'K1', 1)", sisanId);
    }

    @Test
    public void movesTheWholeAssetWithinItsMovementId() throws Exception {
        KanzIknbAppService service = ApplicationServiceRegistry.getServiceObject(KanzIknbAppService.class);
        KanzIdobExecuteRequest request = listedAndRequest(service, sisanId, sisanNo, "I50");
        // department entered, campus left empty
        HSsnms ssnms = new HSsnms();
        ssnms.setBusyocd("NEW");
        ssnms.setCampuscd("");
        request.setSsnms(ssnms);
        executeBatch(service, request);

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
