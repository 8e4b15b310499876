/*
 * Tests the movement-cancel service against rows inserted directly by SQL. setUp builds one asset
 * with three movement rows: the acquisition (1), a minus row (2) taken from row 1 that names row 3
 * as its receiving row, and a plus row (3) whose source is row 2. Each movement row also gets a
 * department row and a depreciation row, and then numberMovements runs. The tests list assets with
 * findHSisanList and load the movement and its counterpart with findIdoCancelSisan. They then call
 * deleteSsnid with the update number and row id read back from that response, so the find must
 * come before the delete.
 */
package com.belnonex.campus.system.kanza.kanz.itru;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.numberMovements;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.itru.app.KanzItruAppService;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruDeleteSsnidRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruHSsnidInfoRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruIdmotSsnInfoRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruIdsakSsnInfoRequest;

import java.sql.Timestamp;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 異動取消: an asset moved within its movement id (minus row 2, plus row 3) is listed, shows the movement with its
 * counterpart, and the cancel removes both rows (with their department and depreciation rows) unless the asset was
 * updated elsewhere.
 */
public class KanzItruAppServiceTest {

    /**
     * Each test instance gets its own asset id. The same value is reused as SSNID_ID for every
     * movement row, so counting by SSNID_ID sees only this asset's rows.
     */
    private final long sisanId = TestIds.unique(966000, 1000, 1);

    /**
     * The asset number is built from the id, so a list search by this number can match only this
     * asset.
     */
    private final String sisanNo = "T50I" + sisanId;

    private KanzItruAppService service;

    @Before
    public void setUp() throws Exception {
        KanzTestSupport.user("w3ctest");
        // The user is set before the service is obtained and before any row is written.
        service = ApplicationServiceRegistry.getServiceObject(KanzItruAppService.class);
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'desk', 1)", sisanId, sisanNo);
        String zouka = KubunKanza.SSNZGNKN_ZOUKA.getValue();
        // SSNSRICD is fixed in the SQL and UPDATENO starts at 1 on every row; the remaining values
        // are bound per row in the order of the column list.
        String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNZGNKN, SSNSRICD, SUURYOU, SYUTKYEN,"
                + " IDMOT_ID, IDMOTINO, IDSAK_ID, IDSAKINO, UPDATENO) VALUES (?, ?, ?, ?, ?, 'I50', ?, ?, ?, ?, ?, ?, 1)";
        Timestamp day = Timestamp.valueOf("2026-10-01 00:00:00");
        // Row 1 is an increase of 1 piece worth 1000 yen, with no source row and no receiving row.
        sql(i, sisanId, 1, sisanId, day, zouka, 1, 1000, null, null, null, null);
        // Row 2 is a minus of -1 piece and -1000 yen. It is taken from row 1 (IDMOT_ID/IDMOTINO)
        // and names row 3 (IDSAK_ID/IDSAKINO) as its receiving row.
        sql(i, sisanId, 2, sisanId, day, KubunKanza.SSNZGNKN_GENSY.getValue(), -1, -1000, sisanId, 1, sisanId, 3);
        // Row 3 is a plus whose source is row 2. It names no receiving row, which makes it the
        // last movement the list returns.
        sql(i, sisanId, 3, sisanId, day, zouka, 1, 1000, sisanId, 2, null, null);
        // Each movement row gets one valid department row, with BUSYOCD "B1" to "B3", and one
        // depreciation row. Cancelling rows 2 and 3 therefore leaves exactly one row in each of
        // the three tables.
        for (int ono = 1; ono <= 3; ono++) {
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, UPDATENO)"
                    + " VALUES ('0', ?, ?, 'D1', ?, ?, '001', 1)", sisanId, ono, KubunCommon.YUKRECKN_YUKO.getValue(), "B" + ono);
            sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, UPDATENO) VALUES (?, ?, 2026, 1)", sisanId, ono);
        }
        // Runs only after all three movement rows and their detail rows are in place.
        numberMovements();
    }

    @Test
    public void cancelsTheLastMovementWithItsCounterpart() throws Exception {
        KanzItruFindHSisanListRequest find = new KanzItruFindHSisanListRequest();
        find.setSisanNo(sisanNo);
        List<KanzItruFindHSisanListResponse> list = service.findHSisanList(find);
        assertEquals(1, list.size());
        // The asset appears once, keyed by its last movement number, 3.
        assertEquals(3, list.get(0).getSsnidono().intValue());

        // key(3) picks the plus row. Its counterpart is minus row 2, and because row 3 has no
        // receiving row, no receiving asset number is filled.
        KanzItruFindHSisanResponse found = service.findIdoCancelSisan(key(3));
        KanzItruFindIdoSsnResponse ido = found.getIdoSsnResponse();
        assertEquals(2, ido.getAitSsnidono().intValue());
        assertNull(ido.getSakSisanNo());
        assertEquals(3, found.getSsnidList().size());
        assertEquals(2, found.getSsnmsList().size());

        // the asset was updated elsewhere: nothing is deleted
        KanzItruDeleteSsnidRequest request = new KanzItruDeleteSsnidRequest();
        KanzItruHSsnidInfoRequest selected = new KanzItruHSsnidInfoRequest();
        selected.setSsnidId(sisanId);
        selected.setSsnidono(3);
        request.setSsnidInfoRequest(selected);
        request.getSisanNoList().add(sisanNo);
        KanzItruIdmotSsnInfoRequest idmot = new KanzItruIdmotSsnInfoRequest();
        // An update number one above the value read makes it look as if the asset changed after
        // the find. deleteSsnid returns false and all 3 movement rows remain.
        idmot.setUpdateno(ido.getUpdateno() + 1);
        idmot.setRowid(ido.getRowid());
        request.setIdmotSsnInfoRequest(idmot);
        assertFalse(service.deleteSsnid(request));
        assertEquals(3, count("H_SSNIDTBL"));

        // With the update number read by the find, the same request succeeds. Rows 2 and 3 are
        // deleted with their department and depreciation rows, which takes each table from 3 rows
        // to 1.
        idmot.setUpdateno(ido.getUpdateno());
        assertTrue(service.deleteSsnid(request));
        assertEquals(1, count("H_SSNIDTBL"));
        assertEquals(1, count("H_SSNMSTBL"));
        assertEquals(1, count("H_SYKYKTBL"));
        // the acquisition left is no movement to cancel
        assertNull(service.findIdoCancelSisan(key(1)));
    }

    @Test
    public void listAppliesTheOldNumberAndManagementConditions() throws Exception {
        // The asset gets old number "O"+id and management kind '1'. Each condition below
        // mismatches one of these while the asset number still matches.
        sql("UPDATE H_SISANTBL SET OLDSSNNO = ?, LESTSYKN = '1' WHERE SISAN_ID = ?", "O" + sisanId, sisanId);
        KanzItruFindHSisanListRequest find = new KanzItruFindHSisanListRequest();
        find.setSisanNo(sisanNo);
        // "X"+id differs from the stored "O"+id, so nothing is listed.
        find.setOldssnno("X" + sisanId);
        assertTrue(service.findHSisanList(find).isEmpty());
        find.setOldssnno(null);
        // The old-number condition is cleared, so only the kind '2' against '1' excludes the
        // asset.
        find.setLestsykn("2");
        assertTrue(service.findHSisanList(find).isEmpty());
    }

    /** 建物/教室 of the 管理情報 tab narrow the list within the キャンパス: another 建物 of the same キャンパス finds nothing. */
    @Test
    public void buildingAndRoomNarrowTheList() throws Exception {
        // Only the department row of movement 3, the movement the list returns, gets the campus,
        // building and room.
        sql("UPDATE H_SSNMSTBL SET CAMPUSCD = 'C1', TATEMNCD = 'T1', KYOSITCD = 'R1' WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId);
        KanzItruFindHSisanListRequest find = new KanzItruFindHSisanListRequest();
        find.setSisanNo(sisanNo);
        find.setCampuscd("C1");
        find.setTatemncd("T1");
        find.setKyositcd("R1");
        assertEquals(1, service.findHSisanList(find).size());
        // Campus and room still match; only the building differs, and the list becomes empty.
        find.setTatemncd("T2");
        assertTrue(service.findHSisanList(find).isEmpty());
    }

    @Test
    public void departmentConditionSkipsInvalidatedDepartmentRows() throws Exception {
        // Marks row 3's department row invalid. "B3" exists only on that row, so the department
        // condition finds no valid row.
        sql("UPDATE H_SSNMSTBL SET YUKRECKN = ? WHERE SSNID_ID = ? AND SSNIDONO = 3", KubunCommon.YUKRECKN_MUKO.getValue(), sisanId);
        KanzItruFindHSisanListRequest find = new KanzItruFindHSisanListRequest();
        find.setSisanNo(sisanNo);
        find.setBusyocds(new String[] {"B3"});
        assertTrue(service.findHSisanList(find).isEmpty());
    }

    /** The screen's search limit (2) caps the list: 4 moved assets show the first 2 with the over-limit warning. */
    @Test
    public void searchLimitCapsTheList() throws Exception {
        // Slot 0 holds setUp's asset and the loop fills slots 1 to 3, giving four assets in the
        // number list.
        String[] nos = new String[] {sisanNo, null, null, null};
        for (int n = 1; n < nos.length; n++) {
            long id = TestIds.unique(966000, 1000, 1);
            nos[n] = "T50I" + id;
            sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'desk', 1)", id, nos[n]);
            // Each extra asset gets a single movement row 1 whose source is itself, row 1, with no
            // SSNZGNKN.
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SUURYOU, SYUTKYEN, IDMOT_ID,"
                    + " IDMOTINO, UPDATENO) VALUES (?, 1, ?, ?, 'I50', 1, 1000, ?, 1, 1)", id, id,
                    Timestamp.valueOf("2026-10-01 00:00:00"), id);
        }
        numberMovements();
        KanzItruFindHSisanListRequest find = new KanzItruFindHSisanListRequest();
        find.setSisanNos(nos);
        // setCount is applied to the request before the search. After the search, adjust on the
        // result returns false here and leaves 2 of the 4 assets in the list.
        FindResultLimitter limitter = new FindResultLimitter(2);
        limitter.setCount(find);
        List<KanzItruFindHSisanListResponse> list = service.findHSisanList(find);
        assertFalse(limitter.adjust(list));
        assertEquals(2, list.size());
    }

    /**
     * A split as the movement screens write it, the numbers on the movement rows only: 異動取消 finds the new asset by its
     * number and cancelling its increase, as the screen sends it, frees its number; the source asset's number stays.
     */
    @Test
    public void cancellingASplitFreesTheNewAssetsNumber() throws Exception {
        long from = TestIds.unique(966000, 1000, 1);
        long split = TestIds.unique(966000, 1000, 1);
        String fromNo = "T50S" + from;
        String splitNo = "T50S" + split;
        // Unlike setUp's statement, this one writes SISAN_NO on the movement rows. The asset rows
        // below get no number at all.
        String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNZGNKN, SSNSRICD, SUURYOU, SYUTKYEN,"
                + " IDMOT_ID, IDMOTINO, IDSAK_ID, IDSAKINO, UPDATENO) VALUES (?, ?, ?, ?, ?, ?, 'I50', ?, ?, ?, ?, ?, ?, 1)";
        Timestamp day = Timestamp.valueOf("2026-10-01 00:00:00");
        String zouka = KubunKanza.SSNZGNKN_ZOUKA.getValue();
        // For both assets, inserts an asset row without a number and a number row in H_SSNNO.
        // These H_SSNNO rows are the ones the final assertions count.
        for (Object[] asset : new Object[][] {{from, fromNo}, {split, splitNo}}) {
            sql("INSERT INTO H_SISANTBL (SISAN_ID, SISANNAM, UPDATENO) VALUES (?, 'desk', 1)", asset[0]);
            sql("INSERT INTO H_SSNNO (SISAN_NO, UPDATENO) VALUES (?, 1)", asset[1]);
        }
        // The source asset acquires 2 pieces worth 2000 yen.
        sql(i, from, 1, from, fromNo, day, zouka, 2, 2000, null, null, null, null);
        // The source's minus row 2 takes 1 piece and 1000 yen from its row 1 and names the split
        // asset's row 1 as its receiving row.
        sql(i, from, 2, from, fromNo, day, KubunKanza.SSNZGNKN_GENSY.getValue(), -1, -1000, from, 1, split, 1);
        // The split asset's row 1 is the increase, and its source is the source asset's row 2.
        sql(i, split, 1, split, splitNo, day, zouka, 1, 1000, from, 2, null, null);

        KanzItruFindHSisanListRequest find = new KanzItruFindHSisanListRequest();
        find.setSisanNo(splitNo);
        List<KanzItruFindHSisanListResponse> list = service.findHSisanList(find);
        assertEquals(1, list.size());
        // The key is built from the listed row rather than from the known ids, as the screen
        // builds it.
        KanzItruFindIdoSsnRequest key = new KanzItruFindIdoSsnRequest();
        key.setSsnidId(list.get(0).getSsnidId());
        key.setSsnidono(list.get(0).getSsnidono());
        key.setSisanId(list.get(0).getSisanId());
        KanzItruFindIdoSsnResponse ido = service.findIdoCancelSisan(key).getIdoSsnResponse();
        // as KanzItruPanel.createDeleteSsnidRequest sends an increase
        KanzItruDeleteSsnidRequest request = new KanzItruDeleteSsnidRequest();
        KanzItruHSsnidInfoRequest selected = new KanzItruHSsnidInfoRequest();
        selected.setSsnidId(ido.getSsnidId());
        selected.setSsnidono(ido.getSsnidono());
        request.setSsnidInfoRequest(selected);
        // The number list carries both the split asset's number and its counterpart's number.
        request.getSisanNoList().add(ido.getSisanNo());
        request.getSisanNoList().add(ido.getAitSisanNo());
        // The increase is the receiving side, so its own update number and row id go into idsak.
        // The counterpart minus row's values (getAit...) go into idmot.
        KanzItruIdsakSsnInfoRequest idsak = new KanzItruIdsakSsnInfoRequest();
        idsak.setSisanId(ido.getSisanId());
        idsak.setUpdateno(ido.getUpdateno());
        idsak.setRowid(ido.getRowid());
        request.setIdsakSsnInfoRequest(idsak);
        KanzItruIdmotSsnInfoRequest idmot = new KanzItruIdmotSsnInfoRequest();
        idmot.setUpdateno(ido.getAitUpdateno());
        idmot.setRowid(ido.getAitRowid());
        request.setIdmotSsnInfoRequest(idmot);
        assertTrue(service.deleteSsnid(request));

        // After the cancel, the split asset's number row is gone and the source asset's number row
        // is still there.
        assertEquals(0, ((Number) sql("SELECT COUNT(*) FROM H_SSNNO WHERE SISAN_NO = ?", splitNo)).intValue());
        assertEquals(1, ((Number) sql("SELECT COUNT(*) FROM H_SSNNO WHERE SISAN_NO = ?", fromNo)).intValue());
    }

    /**
     * Builds the find key with setUp's asset id as both the movement id and the asset id.
     */
    private KanzItruFindIdoSsnRequest key(int ssnidono) {
        KanzItruFindIdoSsnRequest request = new KanzItruFindIdoSsnRequest();
        request.setSsnidId(sisanId);
        request.setSsnidono(ssnidono);
        request.setSisanId(sisanId);
        return request;
    }

    /**
     * Counts the rows of the given table for setUp's asset. The table name comes from the tests
     * themselves, and the asset id is bound as a parameter.
     */
    private int count(String table) throws Exception {
        return ((Number) sql("SELECT COUNT(*) FROM " + table + " WHERE SSNID_ID = ?", sisanId)).intValue();
    }
}
