/*
 * Runs a whole-asset department move through the movement service and checks the rows it leaves
 * behind. The test inserts an asset under code B61 and reads its movement in force. It builds a
 * whole-movement request from that movement, points the plus side at department D2 and location
 * B2, and calls insert. It then follows IDSAK_ID from the old movement's minus row (number 2) to
 * the new movement id, and reads that id's number-1 row and its KAIKENEN 2026 depreciation row.
 */
package com.belnonex.campus.system.kanza.kanz.bidu;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.insertAsset;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.movementInForce;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.wholeMovementRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateResponse;

import org.junit.Test;

/**
 * 資産振動処理 (KanzBiduPanel): the whole asset moves to another department and stays managed under its number;
 * the minus row closes the old movement and the plus row, under a new movement id, holds the new department and
 * the entered location.
 */
public class KanzBiduTest {

    @Test
    public void wholeAssetMovesToAnotherDepartmentUnderANewMovementId() throws Exception {
        UserManager.registerGlobal(new DummyUser("tg6test"));
        long sisanId = TestIds.unique(960000, 1000, 1);
        String sisanNo = "B6" + sisanId;
        insertAsset(sisanId, sisanNo, "B61");
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        FindSsnIdoResponse ido = movementInForce(service, sisanId);

        // as KanzBiduPanel maps it: target "all", continued management "yes"
        KanzIdouUpdateRequest request = wholeMovementRequest(ido, "B61");
        // On the plus side, only the cleared SYUTKNEN, the department and the location record
        // differ from the request the helper built.
        request.getPlusSisanRequest().getSisan().setSyutknen(null);
        request.getPlusSisanRequest().getSsnid().setBumoncd("D2");
        HSsnms ssnms = new HSsnms();
        ssnms.setBusyocd("B2");
        request.getPlusSisanRequest().setSsnms(ssnms);

        // One insert call writes both the minus side and the plus side, so a single result flag
        // covers the whole move.
        KanzIdouUpdateResponse response = service.insert(request);

        assertTrue(response.isResult());
        // Continued management keeps the asset number: the result reports the old number, not a
        // newly drawn one.
        assertEquals(sisanNo, response.getSakssnno());
        Long newId = ((Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).longValue();
        assertTrue(newId.longValue() != sisanId);
        // -2 is the whole quantity taken off the old movement, so nothing stays under the old id
        // after the move.
        assertEquals(-2, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).intValue());
        assertEquals("D2", sql("SELECT BUMONCD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId));
        // The new movement row still points at the same SISAN_ID and SISAN_NO; only the movement
        // id changes.
        assertEquals(sisanId, ((Number) sql("SELECT SISAN_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId)).longValue());
        assertEquals(sisanNo, sql("SELECT SISAN_NO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId));
        // The full 3000 yen value carries over to the new movement's depreciation row, which shows
        // the minus row closed nothing but the old movement.
        assertEquals(3000L, ((Number) sql("SELECT ZGSTKYEN FROM H_SYKYKTBL WHERE SSNID_ID = ? AND SSNIDONO = 1 AND KAIKENEN = 2026",
                newId)).longValue());
    }
}
