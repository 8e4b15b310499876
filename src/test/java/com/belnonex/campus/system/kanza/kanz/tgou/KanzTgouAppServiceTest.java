/*
 * Tests the asset-merge service: two assets, 3000 and 2000 yen, are set up with one movement each
 * and a 2026 year row, and the merge is sent as two closing records plus one reopening record. The
 * movement helper builds those records from what the service's own find returns, so the tests go
 * through the same read-then-write path as the screen. Other tests check that a changed asset row
 * rolls back the whole merge, and that campus and extension conditions narrow the search list. The
 * last test drives the merge panel's add-asset step with a dialog made without a display.
 */
package com.belnonex.campus.system.kanza.kanz.tgou;

import com.belnonex.campus.TestIds;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kanza.common.help.shis.ui.swing.HelpSisanNoDialog;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.tgou.app.KanzTgouAppService;
import com.belnonex.campus.system.kanza.kanz.tgou.bean.KanzTgouInsertRequest;
import com.belnonex.campus.system.kanza.kanz.tgou.ui.swing.KanzTgouTaisySisanInfoPanel;

/**
 * 資産統合: both assets are closed with a minus movement and the main asset reopens with the summed amount.
 */
public class KanzTgouAppServiceTest {

    /**
     * Id of the asset that survives the merge; it also serves as the movement id of its rows.
     */
    private final long mainId = TestIds.unique(973000, 1000, 1);

    /**
     * Id of the asset merged into the main one; it is closed and not reopened.
     */
    private final long addId = TestIds.unique(974000, 1000, 1);

    /**
     * Dividing by 86400000 (milliseconds in a day) and multiplying back drops the time of day, so
     * the movement date is midnight UTC of the current day, not local midnight.
     */
    private final Date today = new Timestamp(System.currentTimeMillis() / 86400000L * 86400000L);

    /**
     * MERGE keyed on the code pair inserts the J50 code under both code kinds, or overwrites it,
     * so repeated runs add no duplicate rows.
     */
    @Before
    public void setUp() throws Exception {
        KanzTestSupport.user("h50test");
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ010', 'J50', 'j50', 1, 0)");
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ210', 'J50', 'j50', 1, 0)");
        // The two amounts add up to the 5000 yen that the reopening movement must carry.
        asset(mainId, 3000);
        asset(addId, 2000);
    }

    /**
     * Writes an asset, its movement number 1 and its 2026 year row, where the year row's ZGSTKYEN
     * equals the acquisition amount. The asset number is "H50T" followed by the id.
     */
    private static void asset(long id, long yen) throws Exception {
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', 2020, ?, 1)",
                id, "H50T" + id, new Timestamp(0));
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, SUURYOU, SYUTKYEN, GNKRUYEN, ZGSYKYEN,"
                + " TAIYONEN, SYURYNEN, SYKKEIKN, SYOTAIKN, UPDATENO) VALUES (?, 1, ?, ?, ?, 'J50', 1, ?, 0, 0, 10, 2030, '1', '1', 1)",
                id, id, "H50T" + id, new Timestamp(0), yen);
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, UPDATENO) VALUES (?, 1, 2026, ?, 0, 0, 1)",
                id, yen);
    }

    /**
     * Reads the asset's movement as of 2026, which is the year the asset helper writes the year
     * rows for.
     */
    private FindSsnIdoResponse find(KanzTgouAppService service, long id) {
        FindSsnIdoRequest request = new FindSsnIdoRequest();
        request.setSisanId(id);
        request.setSsnidnen(2026);
        return service.findSsnIdo(request);
    }

    /** One record of the merge as KanzTgouPanel builds it: movement number, amount, links. */
    private KanzTgouInsertRequest movement(FindSsnIdoResponse ido, int ssnidono, long yen, int suuryou, long motId, int motNo,
            Long sakId, Integer sakNo, boolean minus) {
        KanzTgouInsertRequest request = new KanzTgouInsertRequest();
        HSisan sisan = new HSisan();
        // Only closing records carry the asset row's update number and rowid from the read. The
        // stale-asset test depends on this: after the update number is bumped, these records no
        // longer match the stored row.
        if (minus) {
            sisan.setUpdateno(ido.getUpdateno());
            sisan.setRowid(ido.getRowid());
        }
        request.setSisan(sisan);
        HSsnid ssnid = new HSsnid();
        ssnid.setSsnidId(ido.getSsnidId());
        ssnid.setSsnidono(ssnidono);
        ssnid.setUpdateno(1);
        ssnid.setSisanId(ido.getSisanId());
        ssnid.setSisanNo(ido.getSisanNo());
        ssnid.setSsnidody(today);
        ssnid.setTaiyonen(10);
        ssnid.setSyurynen(2030);
        ssnid.setSykkeikn("1");
        ssnid.setSyotaikn("1");
        ssnid.setSsnsricd("J50");
        ssnid.setSsnidocd("J50");
        ssnid.setSyutkyen(yen);
        ssnid.setGnkruyen(0L);
        ssnid.setZgsykyen(0L);
        ssnid.setSuuryou(suuryou);
        // The links chain the movements. Each closing row points back to its asset's movement 1
        // and forward to the main asset's movement 3. The reopening row points back to the main
        // asset's movement 2 and has no forward link.
        ssnid.setIdmotId(motId);
        ssnid.setIdmotino(motNo);
        ssnid.setIdsakId(sakId);
        ssnid.setIdsakino(sakNo);
        request.setSsnid(ssnid);
        HSykyk sykyk = new HSykyk();
        sykyk.setSsnidId(ido.getSsnidId());
        sykyk.setSsnidono(ssnidono);
        sykyk.setKaikenen(2026);
        // Only the reopening record puts the amount on its year row; closing records write zero
        // there.
        sykyk.setZgstkyen(minus ? 0L : yen);
        sykyk.setZgruiyen(0L);
        sykyk.setSykykyen(0L);
        sykyk.setKsstkyen(0L);
        sykyk.setKsruiyen(0L);
        sykyk.setJysykyen(0L);
        request.setSykyk(sykyk);
        return request;
    }

    @Test
    public void mergeClosesBothAssetsAndReopensTheMainOneWithTheSum() throws Exception {
        KanzTgouAppService service = ApplicationServiceRegistry.getServiceObject(KanzTgouAppService.class);
        FindSsnIdoListRequest listRequest = new FindSsnIdoListRequest();
        listRequest.setSisanNo("H50T" + mainId);
        // Before the merge, a search by the main asset's number finds exactly its one row.
        assertEquals(1, service.findSsnIdoList(listRequest).size());
        FindSsnIdoResponse main = find(service, mainId);
        FindSsnIdoResponse add = find(service, addId);
        // The main asset starts at movement 1, so the merge writes numbers 2 and 3.
        assertEquals(Integer.valueOf(1), main.getSsnidono());

        List<KanzTgouInsertRequest> closing = new ArrayList<KanzTgouInsertRequest>();
        // Trace: main gets -3000 and the added asset gets -2000, both as movement 2. The main
        // asset then reopens as movement 3 with 3000 + 2000 = 5000.
        closing.add(movement(main, 2, -3000L, -1, mainId, 1, mainId, 3, true));
        closing.add(movement(add, 2, -2000L, -1, addId, 1, mainId, 3, true));
        service.insertKanzTgou(closing, movement(main, 3, 5000L, 1, mainId, 2, null, null, false));

        assertEquals(-2000L, ((Number) sql("SELECT SYUTKYEN FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", addId)).longValue());
        assertEquals(-3000L, ((Number) sql("SELECT SYUTKYEN FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", mainId)).longValue());
        assertEquals(5000L, ((Number) sql("SELECT SYUTKYEN FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", mainId)).longValue());
        // After the merge, find returns the main asset's latest movement, number 3.
        assertEquals(Integer.valueOf(3), find(service, mainId).getSsnidono());
    }

    @Test
    public void aStaleAssetRefusesTheMergeAndWritesNothing() throws Exception {
        KanzTgouAppService service = ApplicationServiceRegistry.getServiceObject(KanzTgouAppService.class);
        FindSsnIdoResponse main = find(service, mainId);
        FindSsnIdoResponse add = find(service, addId);
        // The bump happens after the added asset was read, so its closing record carries an update
        // number that no longer matches the row.
        sql("UPDATE H_SISANTBL SET UPDATENO = UPDATENO + 1 WHERE SISAN_ID = ?", addId);

        List<KanzTgouInsertRequest> closing = new ArrayList<KanzTgouInsertRequest>();
        closing.add(movement(main, 2, -3000L, -1, mainId, 1, mainId, 3, true));
        closing.add(movement(add, 2, -2000L, -1, addId, 1, mainId, 3, true));
        try {
            service.insertKanzTgou(closing, movement(main, 3, 5000L, 1, mainId, 2, null, null, false));
            fail();
        } catch (RuntimeException expected) {
            // The refusal has to come as a RuntimeException whose message contains "更新対象". The
            // message is also passed to assertTrue, so a failure shows what was actually thrown.
            assertTrue(expected.getMessage(), String.valueOf(expected.getMessage()).contains("更新対象"));
        }
        // The main asset's closing record comes first in the list and is valid. It still has only
        // its movement 1, so nothing from the refused merge was kept.
        assertEquals(1L, ((Number) sql("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SSNID_ID = ?", mainId)).longValue());
    }

    /** キャンパス/建物/教室 of the 管理情報 tab narrow the search list: the same 建物 and 教室 codes in a second キャンパス stay out. */
    @Test
    public void searchListTakesTheCampus() throws Exception {
        // Both department rows get building T1 and room R1; only the campus differs between the
        // two assets.
        String m = "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, CAMPUSCD, TATEMNCD, KYOSITCD, UPDATENO)"
                + " VALUES ('0', ?, 1, 'D1', ?, ?, 'T1', 'R1', 1)";
        sql(m, mainId, KubunCommon.YUKRECKN_YUKO.getValue(), "C1");
        sql(m, addId, KubunCommon.YUKRECKN_YUKO.getValue(), "C2");
        KanzTgouAppService service = ApplicationServiceRegistry.getServiceObject(KanzTgouAppService.class);
        FindSsnIdoListRequest request = new FindSsnIdoListRequest();
        request.setSisanNos(new String[] {"H50T" + mainId, "H50T" + addId});
        request.setCampuscd("C1");
        request.setTatemncd("T1");
        request.setKyositcd("R1");
        List<FindSsnIdoListResponse> list = service.findSsnIdoList(request);
        assertEquals(1, list.size());
        // Only the C1 row matches, and that row belongs to the main asset.
        assertEquals(Long.valueOf(mainId), list.get(0).getSisanId());
    }

    /** 拡張項目: the value of an extension item (extend1, as the find panel's 拡張 tab maps it) narrows the assets. */
    @Test
    public void searchListTakesTheExtensionItem() throws Exception {
        // Only the main asset gets the value, so the condition must leave out the added one.
        sql("UPDATE H_SISANTBL SET EXTEND1 = 'X1' WHERE SISAN_ID = ?", mainId);
        KanzTgouAppService service = ApplicationServiceRegistry.getServiceObject(KanzTgouAppService.class);
        FindSsnIdoListRequest request = new FindSsnIdoListRequest();
        request.setSisanNos(new String[] {"H50T" + mainId, "H50T" + addId});
        request.setExtend1("X1");
        assertEquals(1, service.findSsnIdoList(request).size());
    }

    /** 資産追加's asset dialog (made without a display), holding the assets chosen in it. */
    static class Chosen extends HelpSisanNoDialog {
        private static final long serialVersionUID = 1L;

        /**
         * Set directly by the test in place of a user's choice in the dialog.
         */
        List<FindHSisanListResponse> list;

        @Override
        public List<FindHSisanListResponse> getSelectedResultList() {
            return list;
        }
    }

    /** The 統合対象 tab, which reads each asset chosen in the dialog. */
    static class Panel extends KanzTgouTaisySisanInfoPanel {
        private static final long serialVersionUID = 1L;

        /**
         * Runs the tab's handling of the dialog's selection, then returns the first row of the
         * tab's asset table.
         */
        FindSsnIdoResponse add(HelpSisanNoDialog dialog) {
            getSelectedResult(dialog);
            return getSisanInfoListTable().getDataList().get(0);
        }
    }

    /**
     * Unsafe.allocateInstance creates the object without running any constructor. The dialog
     * therefore needs no display, and its fields stay at their defaults until the test sets them.
     */
    private static <T> T allocate(Class<T> type) throws Exception {
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        return type.cast(theUnsafe.getType().getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type));
    }

    /**
     * 資産追加 reads an added asset as of the end of the 異動年度, as the tab's main asset is read: an asset moved again in
     * a later year joined the merge with that later movement, which has no 償却 row of the year (no amount, so an error).
     */
    @Test
    public void anAddedAssetIsReadAsOfTheEndOfTheMovementYear() throws Exception {
        // A second movement of the added asset, dated 2027, with a zero amount. Its only year row
        // is for 2027, so it has no 2026 row.
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, SUURYOU, SYUTKYEN, GNKRUYEN, ZGSYKYEN,"
                + " TAIYONEN, SYURYNEN, SYKKEIKN, SYOTAIKN, UPDATENO) VALUES (?, 2, ?, ?, ?, 'J50', 1, 0, 0, 0, 10, 2030, '1', '1', 1)",
                addId, addId, "H50T" + addId, Timestamp.valueOf("2027-06-01 00:00:00"));
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, UPDATENO) VALUES (?, 2, 2027, 2000, 0, 0, 1)",
                addId);
        // the tables show 取得日 in the user's date setting, which the test user lacks
        sql("UPDATE H_SISANTBL SET SYUTOKDY = NULL WHERE SISAN_ID IN (?, ?)", mainId, addId);
        Panel panel = new Panel();
        // The movement year is set before the main asset is mapped, so both the main asset and the
        // added asset are read for 2026.
        panel.setIdounen(2026);
        panel.mappingFromResponse(find(ApplicationServiceRegistry.getServiceObject(KanzTgouAppService.class), mainId));
        Chosen dialog = allocate(Chosen.class);
        FindHSisanListResponse chosen = new FindHSisanListResponse();
        chosen.setSisanId(addId);
        dialog.list = new ArrayList<FindHSisanListResponse>();
        dialog.list.add(chosen);

        FindSsnIdoResponse added = panel.add(dialog);
        // Movement 1, not the later 2027 movement 2, is taken, and its amount of 2000 comes from
        // the 2026 year row.
        assertEquals(Integer.valueOf(1), added.getSsnidono());
        assertEquals(2000L, added.getZgstkyen().longValue());
    }
}
