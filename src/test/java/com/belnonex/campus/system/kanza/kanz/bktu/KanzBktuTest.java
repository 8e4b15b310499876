/*
 * Checks how an asset is split through KanzIdouAppService.insert, the service the 資産分割 screen
 * saves with. Each test inserts an asset of two pieces and 3000 yen and merges a numbering rule
 * for its kind before the insert. It then reads the movement in force and reshapes
 * KanzTestSupport's whole-movement request so that the minus movement takes one piece off the old
 * asset and the plus movement carries no asset id and no asset number. The results are read back
 * with plain SQL or through the movement screens' searches.
 */
package com.belnonex.campus.system.kanza.kanz.bktu;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.insertAsset;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.movementInForce;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.numberingRule;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.wholeMovementRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateResponse;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * 資産分割 (KanzBktuPanel): one of the asset's two pieces (1500 of 3000 yen) is split off; the old asset keeps the
 * rest and the split-off piece becomes a new asset with a new asset number.
 */
public class KanzBktuTest {

    @Test
    public void splitOffPieceBecomesANewAssetWithItsOwnNumber() throws Exception {
        UserManager.registerGlobal(new DummyUser("tg6test"));
        long sisanId = TestIds.unique(961000, 1000, 1);
        String sisanNo = "K6" + sisanId;
        insertAsset(sisanId, sisanNo, "K61");
        // The rule numbers a K61 asset as its 3-character kind code followed by a 6-digit serial,
        // which is why the new number's first three characters must be K61.
        numberingRule("K61");
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        FindSsnIdoResponse ido = movementInForce(service, sisanId);

        // as KanzBktuPanel maps it: 1 piece and 1500 yen split off, 1 piece left
        KanzIdouUpdateRequest request = wholeMovementRequest(ido, "K61");
        HSsnid m = request.getMinusSisanRequest().getSsnid();
        m.setSyutkyen(-1500L);
        m.setGnkruyen(0L);
        // Pieces left on the old asset after one is split off: -1 * (2 - 1) = -1.
        m.setSuuryou(-1 * (ido.getSuuryou() - 1));
        HSykyk ms = request.getMinusSisanRequest().getSykyk();
        // The old asset's 2026 depreciation row keeps the acquisition value left, 3000 - 1500 =
        // 1500, and all of its accumulated depreciation.
        ms.setZgstkyen(ido.getZgstkyen().longValue() - 1500L);
        ms.setZgruiyen(ido.getZgruiyen().longValue());
        // No asset id on the plus side and, below, no asset number: the asserts expect the service
        // to make a new asset and to number it by the rule.
        request.getPlusSisanRequest().getSisan().setSisanId(null);
        HSsnid p = request.getPlusSisanRequest().getSsnid();
        p.setSuuryou(1);
        p.setSisanNo(null);
        p.setSyutkyen(1500L);
        p.setGnkruyen(0L);

        KanzIdouUpdateResponse response = service.insert(request);

        assertTrue(response.isResult());
        // The update response carries the minus movement's pieces, so it reads -1.
        assertEquals(-1, response.getUpdateResponse().getSuuryou().intValue());
        String newNo = response.getSakssnno();
        assertEquals("K61", newNo.substring(0, 3));
        assertFalse(sisanNo.equals(newNo));
        // The minus movement is number 2 under the old movement id, since insertAsset wrote number
        // 1; its IDSAK_ID leads to the movement id of the plus row.
        Long newId = ((Number) sql("SELECT IDSAK_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).longValue();
        // The plus row is number 1 under that new movement id and belongs to a different asset id
        // than the old one.
        Long newSisanId = ((Number) sql("SELECT SISAN_ID FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId)).longValue();
        assertTrue(newSisanId.longValue() != sisanId);
        assertEquals(newNo, sql("SELECT SISAN_NO FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId));
        assertEquals(1, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 1", newId)).intValue());
        // The split-off piece's 2026 depreciation row holds the 1500 yen that moved.
        assertEquals(1500L, ((Number) sql("SELECT ZGSTKYEN FROM H_SYKYKTBL WHERE SSNID_ID = ? AND SSNIDONO = 1 AND KAIKENEN = 2026",
                newId)).longValue());
        assertEquals(1L, ((Number) sql("SELECT COUNT(*) FROM H_SISANTBL WHERE SISAN_ID = ?", newSisanId)).longValue());
    }

    /** The split-off piece, whose asset row KanzBktuPanel leaves empty but for the old one's row id, keeps its name and acquisition. */
    @Test
    public void splitOffPieceKeepsTheAssetsNameAndAcquisitionDate() throws Exception {
        UserManager.registerGlobal(new DummyUser("tg6test"));
        long sisanId = TestIds.unique(961000, 1000, 1);
        insertAsset(sisanId, "K6" + sisanId, "K61");
        numberingRule("K61");
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        KanzIdouUpdateRequest request = wholeMovementRequest(movementInForce(service, sisanId), "K61");
        // Only the pieces change here, so the minus side still negates the full amounts; this test
        // checks only what the new asset row takes over.
        request.getMinusSisanRequest().getSsnid().setSuuryou(-1);
        request.getPlusSisanRequest().getSisan().setSisanId(null);
        request.getPlusSisanRequest().getSsnid().setSuuryou(1);
        request.getPlusSisanRequest().getSsnid().setSisanNo(null);
        String newNo = service.insert(request).getSakssnno();
        // The new asset is found by the number on its movement row joined to its asset row. The
        // plus asset in the request carries only id, acquisition year, update number and row id,
        // so name and acquisition date must come from the old asset.
        String select = " FROM H_SISANTBL S INNER JOIN H_SSNIDTBL I ON I.SISAN_ID = S.SISAN_ID WHERE I.SISAN_NO = ?";
        assertEquals("desk", sql("SELECT S.SISANNAM" + select, newNo));
        assertEquals(new Timestamp(0), sql("SELECT S.SYUTOKDY" + select, newNo));
    }

    /** After one of two pieces (1500 yen) is split off, the asset chosen again and the search list show the piece left. */
    @Test
    public void assetChosenAgainAfterASplitShowsThePieceLeft() throws Exception {
        // A KikanUser with the 資産種類 authority off, whose authority settings the services read,
        // since this test also uses the search list.
        KanzTestSupport.user("tg6test");
        long sisanId = TestIds.unique(961000, 1000, 1);
        insertAsset(sisanId, "K6" + sisanId, "K61");
        numberingRule("K61");
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        KanzIdouUpdateRequest request = wholeMovementRequest(movementInForce(service, sisanId), "K61");
        request.getMinusSisanRequest().getSsnid().setSuuryou(-1);
        request.getMinusSisanRequest().getSsnid().setSyutkyen(-1500L);
        // Minus side: 1 piece and 1500 yen off, and 1500 yen left on the old asset's depreciation
        // row.
        request.getMinusSisanRequest().getSykyk().setZgstkyen(1500L);
        request.getPlusSisanRequest().getSisan().setSisanId(null);
        request.getPlusSisanRequest().getSsnid().setSuuryou(1);
        request.getPlusSisanRequest().getSsnid().setSyutkyen(1500L);
        request.getPlusSisanRequest().getSsnid().setSisanNo(null);
        assertTrue(service.insert(request).isResult());

        // After the split the old asset's movement in force holds 2 - 1 = 1 piece.
        assertEquals(1, movementInForce(service, sisanId).getSuuryou().intValue());
        FindSsnIdoListRequest find = new FindSsnIdoListRequest();
        find.setSisanNo("K6" + sisanId);
        // The upper date covers 2026-10-01, the day of the split, so the list shows the state
        // after it.
        find.setSsnidodyTo(DateUtil.getEndDate(2026));
        FindSsnIdoListResponse row = service.findSsnIdoList(find).get(0);
        assertEquals(1, row.getSuuryou().intValue());
        assertEquals(1500, row.getSyutkyen().intValue());
    }

    /** A numbering rule with an item after the serial (a suffix): each split-off piece gets the next serial. */
    @Test
    public void numbersWithASuffixGoOnFromTheHighestSerial() throws Exception {
        UserManager.registerGlobal(new DummyUser("tg6test"));
        // Here the 6-digit serial comes first and the 3-character kind code follows as a suffix,
        // so a number reads as serial then K69, for example 000041K69.
        sql("MERGE INTO H_FBNJYTBL (FBNTSYKN, FBNSRICD, FBJYNJYO, FBNJYOKN, KETASUU, UPDATENO) KEY (FBNTSYKN, FBNSRICD, FBJYNJYO)"
                + " VALUES (?, 'K69', 1, ?, 6, 0)", KubunHojin.FBNTSYKN_SISAN.getValue(), KubunKanza.FBNJYOKN_RENBAN.getValue());
        sql("MERGE INTO H_FBNJYTBL (FBNTSYKN, FBNSRICD, FBJYNJYO, FBNJYOKN, KETASUU, UPDATENO) KEY (FBNTSYKN, FBNSRICD, FBJYNJYO)"
                + " VALUES (?, 'K69', 2, ?, 3, 0)", KubunHojin.FBNTSYKN_SISAN.getValue(), KubunKanza.FBNJYOKN_SSNSRI.getValue());
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        // Two separate assets of kind K69 are each split once, so the two new numbers come from
        // two successive serials.
        String first = splitOne(service, TestIds.unique(962000, 1000, 1));
        String second = splitOne(service, TestIds.unique(963000, 1000, 1));
        assertEquals("K69", first.substring(6));
        // The second serial is the first plus one: if the first number is 000041K69, the second
        // must begin with 000042.
        assertEquals(Long.parseLong(first.substring(0, 6)) + 1, Long.parseLong(second.substring(0, 6)));
    }

    /** Splits one of two pieces off a new asset of the kind K69 as KanzBktuPanel does; returns the new number. */
    private static String splitOne(KanzIdouAppService service, long sisanId) throws Exception {
        insertAsset(sisanId, "K6" + sisanId, "K69");
        // The asset is of kind K69, so its new number follows the K69 rule that the caller merged.
        KanzIdouUpdateRequest request = wholeMovementRequest(movementInForce(service, sisanId), "K61");
        request.getMinusSisanRequest().getSsnid().setSuuryou(-1);
        request.getPlusSisanRequest().getSisan().setSisanId(null);
        request.getPlusSisanRequest().getSsnid().setSuuryou(1);
        request.getPlusSisanRequest().getSsnid().setSisanNo(null);
        KanzIdouUpdateResponse response = service.insert(request);
        assertTrue(response.isResult());
        // Sakssnno is the number given to the new asset.
        return response.getSakssnno();
    }
}
