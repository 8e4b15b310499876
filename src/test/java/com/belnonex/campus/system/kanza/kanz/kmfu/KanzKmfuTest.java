/*
 * Tests the kind transfer without continued management through the movement service. It seeds an
 * asset of kind F61, adds kind F62 with a numbering rule and takes the movement in force. The test
 * builds a whole-asset request whose plus side has the new kind and no asset number, then calls
 * insert. The checks follow IDSAK_ID from the minus row to the new movement. That movement keeps
 * the same asset id but gets a new number that starts with F62.
 */
package com.belnonex.campus.system.kanza.kanz.kmfu;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.insertAsset;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.movementInForce;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.numberingRule;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.wholeMovementRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateResponse;

import org.junit.Test;

/**
 * 科目振替 (KanzKmfuPanel): the whole asset is transferred to another asset kind without continued management; the
 * asset stays, and its plus movement holds the new kind and a new asset number numbered by that kind.
 */
public class KanzKmfuTest {

    @Test
    public void wholeAssetTransferredToAnotherKindGetsANumberOfThatKind() throws Exception {
        UserManager.registerGlobal(new DummyUser("tg6test"));
        long sisanId = TestIds.unique(962000, 1000, 1);
        String sisanNo = "F6" + sisanId;
        insertAsset(sisanId, sisanNo, "F61");
        // MERGE keeps a single F62 code row however often the test runs, and numberingRule gives
        // F62 its own numbering.
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ010', 'F62', 'f62', 1, 0)");
        numberingRule("F62");
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        // The request is built from the movement row currently in force, so the minus side mirrors
        // its values.
        FindSsnIdoResponse ido = movementInForce(service, sisanId);

        // as KanzKmfuPanel maps it: target "all", continued management "no", new asset kind F62
        KanzIdouUpdateRequest request = wholeMovementRequest(ido, "F61");
        // Both sides get a zero for GNKRUYEN, as the panel sets them.
        request.getMinusSisanRequest().getSsnid().setGnkruyen(0L);
        HSsnid p = request.getPlusSisanRequest().getSsnid();
        p.setSsnsricd("F62");
        // With no asset number on the plus side, the service must number one by the new kind.
        p.setSisanNo(null);
        p.setGnkruyen(0L);

        KanzIdouUpdateResponse response = service.insert(request);

        assertTrue(response.isResult());
        // The response's minus quantity of -2 shows that the whole quantity moved.
        assertEquals(-2, response.getUpdateResponse().getSuuryou().intValue());
        String newNo = response.getSakssnno();
        // The new number starts with the kind code and differs from the old one, so it was freshly
        // numbered.
        assertEquals("F62", newNo.substring(0, 3));
        assertFalse(sisanNo.equals(newNo));
        // Follows IDSAK_ID to the new movement. The asset id stays the same, while the kind and
        // the number on that movement change.
        Long newId = ((Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).longValue();
        assertEquals(sisanId, ((Number) sql("SELECT SISAN_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId)).longValue());
        assertEquals("F62", sql("SELECT SSNSRICD FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId));
        assertEquals(newNo, sql("SELECT SISAN_NO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId));
        // The new movement's H_SYKYKTBL row for 2026 holds the full 3000 in ZGSTKYEN.
        assertEquals(3000L, ((Number) sql("SELECT ZGSTKYEN FROM H_SYKYKTBL WHERE SSNID_ID = ? AND SSNIDONO = 1 AND KAIKENEN = 2026",
                newId)).longValue());
    }
}
