/*
 * Tests the asset-movement service and the movement screens' panels. setUp merges code "J50" into
 * two code kinds and inserts an asset of 3 pieces worth 3000 yen, with one movement row,
 * depreciation rows for two fiscal years, and a department row carrying location and staff. Most
 * tests read the asset with findSearchList, build the minus-row request with request(...) from the
 * update number and row id just read, and call insert. The rest check findSsnIdoList conditions
 * through listed, the panels' change detection, and the tab titles.
 */
package com.belnonex.campus.system.kanza.kanz.jobu;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.bidu.ui.swing.KanzBiduIdouPanel;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouMinusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouPlusSisanRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouResponse;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateResponse;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouInfoComPanel;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouInfoPanel;
import com.belnonex.campus.system.kanza.kanz.jobu.app.KanzJobuAppService;
import com.belnonex.campus.system.kanza.kanz.jobu.ui.swing.KanzJobuIdouPanel;
import com.belnonex.campus.system.kanza.kanz.kmfu.ui.swing.KanzKmfuIdouPanel;

/**
 * 資産移動登録: a movement writes a minus row on the asset; the earlier years' depreciation rows go to the new number.
 * A movement with a destination (KanzIknu) keeps the location/staff of the old rows and takes the entered ones.
 */
public class KanzJobuAppServiceTest {

    /**
     * Each test instance gets its own asset id. The asset number used throughout is "H50J"
     * followed by this id.
     */
    private final long sisanId = TestIds.unique(970000, 1000, 1);

    /**
     * Integer division by 86400000 ms (one day) floors the current time to midnight UTC, so the
     * movement date has no time part.
     */
    private final Date today = new Timestamp(System.currentTimeMillis() / 86400000L * 86400000L);

    @Before
    public void setUp() throws Exception {
        KanzTestSupport.user("xxtest");
        // MERGE with KEY inserts the row or updates it by CODE_KN and CODE_NO, so running setUp
        // again still leaves one row per code.
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ010', 'J50', 'j50', 1, 0)");
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ210', 'J50', 'j50', 1, 0)");
        // UPDATENO 1 on the asset row is the value the insert's check compares with the request.
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', 2020, ?, 1)",
                sisanId, "H50J" + sisanId, new Timestamp(0));
        // Movement row 1 holds 3 pieces worth 3000 yen, with zero accumulated depreciation.
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SUURYOU, SYUTKYEN, GNKRUYEN, ZGSYKYEN,"
                + " TAIYONEN, SYURYNEN, SYKKEIKN, SYOTAIKN, UPDATENO) VALUES (?, 1, ?, ?, ?, 3, 3000, 0, 0, 10, 2030, '1', '1', 1)",
                sisanId, sisanId, "H50J" + sisanId, new Timestamp(0));
        // Depreciation rows exist for 2025 and 2026, both with a base of 3000. After a move, 2025
        // is expected to be copied and 2026 to come from the request.
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, UPDATENO) VALUES (?, 1, 2025, 3000, 0, 0, 1)",
                sisanId);
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, UPDATENO) VALUES (?, 1, 2026, 3000, 0, 0, 1)",
                sisanId);
        // A department row with BUSYOCD "OLD", staff kind '1' with staff id 7, and location
        // C1/T1/K1. The destination test expects the department and staff carried over.
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, TANTSYKN, TNTSY_ID, CAMPUSCD, TATEMNCD,"
                + " KYOSITCD, UPDATENO) VALUES ('2', ?, 1, 'D1', '0', 'OLD', '1', 7, 'C1', 'T1', 'K1', 1)", sisanId);
    }

    /** The screen's request for moving one of three pieces (1000 yen) in 2026, as KanzJobuPanel maps it. */
    private KanzIdouUpdateRequest request(FindSsnIdoResponse ido) {
        KanzIdouUpdateRequest request = new KanzIdouUpdateRequest();
        KanzIdouMinusSisanRequest minus = new KanzIdouMinusSisanRequest();
        HSisan sisan = new HSisan();
        // The asset's update number and row id come from the find response, so the insert's check
        // compares them with the stored asset row.
        sisan.setUpdateno(ido.getUpdateno());
        sisan.setRowid(ido.getRowid());
        minus.setSisan(sisan);
        HSsnid ssnid = new HSsnid();
        // Minus row 2 is taken from row 1: -1 piece and -1000 yen, the same years, and code "J50".
        ssnid.setSsnidId(sisanId);
        ssnid.setSsnidono(2);
        ssnid.setUpdateno(1);
        ssnid.setSisanId(sisanId);
        ssnid.setSisanNo("H50J" + sisanId);
        ssnid.setSsnidody(today);
        ssnid.setTaiyonen(10);
        ssnid.setSyurynen(2030);
        ssnid.setSykkeikn("1");
        ssnid.setSyotaikn("1");
        ssnid.setSsnsricd("J50");
        ssnid.setSsnidocd("J50");
        ssnid.setSyutkyen(-1000L);
        ssnid.setGnkruyen(0L);
        ssnid.setZgsykyen(0L);
        ssnid.setSuuryou(-1);
        ssnid.setIdmotId(sisanId);
        ssnid.setIdmotino(1);
        minus.setSsnid(ssnid);
        // The 2026 base of the minus row is 2000, which is 3000 minus the 1000 moved.
        HSykyk sykyk = new HSykyk();
        sykyk.setSsnidId(sisanId);
        sykyk.setSsnidono(2);
        sykyk.setKaikenen(2026);
        sykyk.setZgstkyen(2000L);
        sykyk.setZgruiyen(0L);
        sykyk.setSykykyen(0L);
        sykyk.setKsstkyen(0L);
        sykyk.setKsruiyen(0L);
        sykyk.setJysykyen(0L);
        minus.setSykyk(sykyk);
        request.setMinusSisanRequest(minus);
        return request;
    }

    @Test
    public void insertWritesMinusMovementAndCarriesEarlierYears() throws Exception {
        // The Jobu service, held through the KanzIdouAppService type that declares findSearchList
        // and insert.
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class);
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        FindSsnIdoResponse ido = service.findSearchList(find).getSsnIdoResponse();
        assertEquals(Long.valueOf(sisanId), ido.getSsnidId());

        KanzIdouUpdateResponse response = service.insert(request(ido));

        assertTrue(response.isResult());
        assertEquals(-1, response.getUpdateResponse().getSuuryou().intValue());
        assertEquals(-1L, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId)).longValue());
        // 2025 copied from number 1, 2026 on recalculated
        assertEquals(3000L, ((Number) sql("SELECT ZGSTKYEN FROM H_SYKYKTBL WHERE SSNID_ID = ? AND SSNIDONO = 2 AND KAIKENEN = 2025",
                sisanId)).longValue());
        // The 2026 base comes from the request (2000), not from row 1 (3000).
        assertEquals(2000L, ((Number) sql("SELECT ZGSTKYEN FROM H_SYKYKTBL WHERE SSNID_ID = ? AND SSNIDONO = 2 AND KAIKENEN = 2026",
                sisanId)).longValue());
    }

    /** 売却先 registered through the partner field's new-entry dialog (KanzJobuPanel sends it with the movement) is registered and kept. */
    @Test
    public void buyerRegisteredOnTheScreenIsSavedWithTheMovement() throws Exception {
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class);
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        KanzIdouUpdateRequest request = request(service.findSearchList(find).getSsnIdoResponse());
        // The partner and person are new and unsaved. The cleanup afterwards reads their ids from
        // these same beans.
        HTrhks trhks = new HTrhks();
        trhks.setTrhkskkn(KubunHojin.TRHKSKKN_GYOSY.getValue());
        trhks.setThknamC("buyer " + sisanId);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("rep");
        request.setHTrhks(trhks);
        request.setKojin(kojin);

        assertTrue(service.insert(request).isResult());

        assertEquals("buyer " + sisanId, sql("SELECT T.THKNAM_C FROM H_SSNIDTBL S JOIN H_TRHKSTBL T ON T.TRHKS_ID = S.BKKSK_ID"
                + " WHERE S.SSNID_ID = ? AND S.SSNIDONO = 2", sisanId));
        sql("DELETE FROM KOJINTBL WHERE KOJIN_ID = ?", trhks.getKojinId());
        sql("DELETE FROM H_TRHKSTBL WHERE TRHKS_ID = ?", trhks.getTrhksId());
    }

    @Test
    public void assetChangedElsewhereLeavesNoMinusMovement() throws Exception {
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class);
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        FindSsnIdoResponse ido = service.findSearchList(find).getSsnIdoResponse();
        // The asset row changes after it was read, so the request's update number is stale. insert
        // returns false and no row 2 exists.
        sql("UPDATE H_SISANTBL SET UPDATENO = UPDATENO + 1 WHERE SISAN_ID = ?", sisanId);

        assertFalse(service.insert(request(ido)).isResult());

        assertNull(sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId));
    }

    @Test
    public void selectedAssetShowsOnlyItsOwnDetailRows() throws Exception {
        // Adds a department row under the negated id, which belongs to a different asset. The
        // result must still hold only this asset's "OLD" row.
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, UPDATENO)"
                + " VALUES ('2', ?, 1, 'D1', '0', 'OTHER', 1)", -sisanId);
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);

        List<FindHSsnmsListResponse> rows = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class)
                .findSearchList(find).getSsnmsResponse();

        assertEquals(1, rows.size());
        assertEquals("OLD", rows.get(0).getBusyocd());
    }

    // the forward-match modes of the asset number panels map the typed beginning to sisanNo and oldssnno

    @Test
    public void assetIsListedByTheBeginningOfItsNumber() {
        FindSsnIdoListRequest request = new FindSsnIdoListRequest();
        // Dividing the id by 10 drops its last digit, so the text is a proper prefix of the
        // number. For example, id 970123 gives "H50J97012", a prefix of "H50J970123".
        request.setSisanNo("H50J" + sisanId / 10);
        assertTrue(listed(request));
    }

    @Test
    public void assetIsListedByTheBeginningOfItsOldNumber() throws Exception {
        sql("UPDATE H_SISANTBL SET OLDSSNNO = ? WHERE SISAN_ID = ?", "OLD" + sisanId, sisanId);
        FindSsnIdoListRequest request = new FindSsnIdoListRequest();
        // The same prefix construction, applied to the old number "OLD"+id.
        request.setOldssnno("OLD" + sisanId / 10);
        assertTrue(listed(request));
    }

    @Test
    public void leaseConditionOfTheManagementTabIsApplied() throws Exception {
        // The asset's lease kind is '1' and the condition asks for '2', so the asset must not be
        // listed.
        sql("UPDATE H_SISANTBL SET LESTSYKN = '1' WHERE SISAN_ID = ?", sisanId);
        FindSsnIdoListRequest request = new FindSsnIdoListRequest();
        request.setSisanNo("H50J" + sisanId);
        request.setLestsykn("2");
        assertFalse(listed(request));
    }

    /** After one of the three pieces (1000 yen) is moved, the 取得価額 condition finds the asset by the 2000 yen left. */
    @Test
    public void assetIsFoundByTheAmountLeftAfterAPartialMove() throws Exception {
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class);
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        // Moving 1 piece leaves 2000 yen on the asset. The lower bound of 1500 is below that
        // amount.
        assertTrue(service.insert(request(service.findSearchList(find).getSsnIdoResponse())).isResult());
        FindSsnIdoListRequest request = new FindSsnIdoListRequest();
        request.setSisanNo("H50J" + sisanId);
        request.setSyutkyenFrom(new BigDecimal(1500));
        assertTrue(listed(request));
    }

    /**
     * True if any row returned by findSsnIdoList belongs to this asset. Other assets in the
     * database may be returned too.
     */
    private boolean listed(FindSsnIdoListRequest request) {
        for (FindSsnIdoListResponse row : ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class)
                .findSsnIdoList(request)) {
            if (Long.valueOf(sisanId).equals(row.getSisanId())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void movementWithDestinationTakesEnteredLocationAndKeepsTheEmptyOnes() throws Exception {
        // The destination movement uses KanzIdouAppService directly rather than the Jobu service.
        KanzIdouAppService service = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        FindSsnIdoResponse ido = service.findSearchList(find).getSsnIdoResponse();
        KanzIdouUpdateRequest request = request(ido);
        // as KanzIknuPanel: the asset is updated with the plus row (number 3, from minus row 2)
        request.getMinusSisanRequest().setSisan(new HSisan());
        KanzIdouPlusSisanRequest plus = new KanzIdouPlusSisanRequest();
        HSisan sisan = new HSisan();
        sisan.setSisanId(sisanId);
        sisan.setUpdateno(ido.getUpdateno());
        sisan.setRowid(ido.getRowid());
        plus.setSisan(sisan);
        HSsnid ssnid = new HSsnid();
        // Starts from a copy of the minus row and overrides it: number 3, +1 piece, +1000 yen,
        // with minus row 2 as the source.
        PropertyUtil.copyProperty(ssnid, request.getMinusSisanRequest().getSsnid());
        ssnid.setSsnidono(3);
        ssnid.setSyutkyen(1000L);
        ssnid.setSuuryou(1);
        ssnid.setIdmotino(2);
        plus.setSsnid(ssnid);
        HSykyk sykyk = new HSykyk();
        // The plus row's depreciation base is the 1000 yen moved.
        PropertyUtil.copyProperty(sykyk, request.getMinusSisanRequest().getSykyk());
        sykyk.setSsnidono(3);
        sykyk.setZgstkyen(1000L);
        plus.setSykyk(sykyk);
        // campus, building and room entered, department and staff left empty
        HSsnms ssnms = new HSsnms();
        // An empty department code counts as not entered, and staff is not set at all. Both are
        // expected to come from row 1: "OLD", '1' and 7.
        ssnms.setBusyocd("");
        ssnms.setCampuscd("C2");
        ssnms.setTatemncd("T2");
        ssnms.setKyositcd("K2");
        plus.setSsnms(ssnms);
        request.setPlusSisanRequest(plus);

        assertTrue(service.insert(request).isResult());

        // The minus row's department row keeps C1, while the plus row takes the entered C2 and K2.
        assertEquals("C1", sql("SELECT CAMPUSCD FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 2", sisanId));
        assertEquals("C2", sql("SELECT CAMPUSCD FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId));
        assertEquals("K2", sql("SELECT KYOSITCD FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId));
        assertEquals("OLD", sql("SELECT BUSYOCD FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId));
        assertEquals("1", sql("SELECT TANTSYKN FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId));
        assertEquals(7, ((Number) sql("SELECT TNTSY_ID FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId)).intValue());
    }

    /**
     * 資産移動登録, 勘案振替 and 管財振動 (KanzJobuPanel, KanzKmfuPanel, KanzBiduPanel): choosing an asset shows it on the
     * movement info panel holding the common panel and the screen's movement panel, which snapshots their fields (the
     * before-move quantity, 資産移動登録's transfer fields shown for a sale, 勘案振替's asset kind and classes, 管財振動's
     * department) into the change-detection bean; a before-move quantity entered then counts as a change.
     */
    @Test
    public void chosenAssetIsShownOnEachMovementScreenAndABeforeMoveQuantityIsAChange() throws Exception {
        // Sets the movement's SSNSRICD to "J50", the code that setUp merged into CODE_TBL.
        sql("UPDATE H_SSNIDTBL SET SSNSRICD = 'J50' WHERE SSNID_ID = ?", sisanId);
        // a login user with its operation settings (the date field reads its era type from them)
        KikanUser user = new KikanUser("xxtest");
        user.setKinounam("KanzJobu");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        KanzIdouResponse chosen = ApplicationServiceRegistry.getServiceObject(KanzJobuAppService.class).findSearchList(find);

        // Each of the three screen movement panels goes into a new info panel with a new common
        // panel. mappingFromResponse fills both and takes the snapshot, so nothing counts as
        // changed right after it.
        for (CPanel idou : new CPanel[] { new KanzJobuIdouPanel(), new KanzKmfuIdouPanel(), new KanzBiduIdouPanel() }) {
            KanzIdouInfoPanel info = new KanzIdouInfoPanel();
            KanzIdouInfoComPanel com = new KanzIdouInfoComPanel();
            info.add(com);
            info.add(idou);
            info.mappingFromResponse(chosen);
            assertFalse(info.isChanged());

            // Changing only the before-move quantity must mark the screen changed. The assertion
            // message names the panel that failed.
            com.getBeforeSuuryouSpinner().setValue(2);
            assertTrue(idou.getClass().getSimpleName(), info.isChanged());
        }
    }

    /** the asset movement screens (KanzJobu and its siblings, as KanzBidb) title the target tab with the movement kind they pass */
    @Test
    public void targetTabNamesTheMovementKind() {
        // The keys are the lower-case screen names. Each title must contain the argument passed
        // in, which shows that the message has a placeholder for the movement kind.
        for (String key : new String[] {"kanzjobu", "kanzjobb", "kanziknu", "kanziknb", "kanzkmfu", "kanzkmfb", "kanzbidu", "kanzbktu"}) {
            String title = MessageManager.getMessage(key + ".tabtitle.taisy", new Object[] {"KIND"});
            assertTrue(key + ": " + title, title.contains("KIND"));
        }
    }
}
