/*
 * Tests the 科目振替 batch of KanzKmfbAppService. setUp inserts an asset of kind B50 and a code row
 * for B51. The test gets a request from listedAndRequest, sets the continue flag, new kind B51 and
 * 大分類 01, and runs executeBatch. It then checks through SQL that the old movement id holds a minus
 * row and that the id it points to holds the asset as B51.
 */
package com.belnonex.campus.system.kanza.kanz.kmfb;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.executeBatch;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.insertAsset;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.listedAndRequest;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.kmfb.app.KanzKmfbAppService;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 科目振替一括処理: each chosen asset's whole movement row in force goes, by a minus and a plus movement, to a new
 * movement row of the given asset kind.
 */
public class KanzKmfbAppServiceTest {

    /**
     * An instance field, so each test method's fresh instance draws its own id.
     */
    private final long sisanId = TestIds.unique(957000, 1000, 1);

    private final String sisanNo = "H50K" + sisanId;

    @Before
    public void setUp() throws Exception {
        KanzTestSupport.user("h50test");
        insertAsset(sisanId, sisanNo, "B50");
        // MERGE keyed on CODE_KN and CODE_NO inserts the KZ010/B51 code row, or updates it if it
        // exists, so repeated runs don't fail on a duplicate key.
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ010', 'B51', 'b51', 1, 0)");
    }

    @Test
    public void movesTheWholeAssetToTheNewKind() throws Exception {
        KanzKmfbAppService service = ApplicationServiceRegistry.getServiceObject(KanzKmfbAppService.class);
        KanzIdobExecuteRequest request = listedAndRequest(service, sisanId, sisanNo, "B50");
        request.setKeizokkn(KubunHojin.KEIZOKKN_YES.getValue());
        request.getSsnid().setSsnsricd("B51");
        request.getSsnid().setSbrdaicd("01");
        executeBatch(service, request);

        // the minus row takes everything from the old kind, the plus row of a new movement id holds it as B51
        assertEquals(-2, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).intValue());
        // IDSAK_ID of minus row 2 gives the new movement id. Its row 1 must carry B51 and 01, keep
        // department D1 and the full 3000 yen, and hold the asset number.
        Number sakId = (Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId);
        assertEquals("B51", sql("SELECT SSNSRICD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue()));
        assertEquals("01", sql("SELECT SBRDAICD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue()));
        assertEquals("D1", sql("SELECT BUMONCD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue()));
        assertEquals(3000L, ((Number) sql("SELECT SYUTKYEN FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue())).longValue());
        assertEquals(sisanNo, sql("SELECT SISAN_NO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", sakId.longValue()));
    }
}
