package com.belnonex.campus.system.kanza.kanz.ssnu;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.insertAsset;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.movementInForce;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.wholeMovementRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.entity.HSsnno;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.domain.kanza.common.bean.DeleteHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdPanel;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanBasicPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanEntryPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoPanel;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouRequest;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateRequest;
import com.belnonex.campus.system.kanza.kanz.ssnu.app.KanzSsnuAppService;

/**
 * 資産保守: an asset's list row, detail, number check and delete.
 */
public class KanzSsnuAppServiceTest {

    private final long sisanId = TestIds.unique(930000, 1000, 1);

    private final String sisanNo = "H50D" + sisanId;

    @Before
    public void setUp() throws Exception {
        registerScreenUser();
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', 2020, ?, 1)",
                sisanId, sisanNo, new Timestamp(0));
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SUURYOU, SYUTKYEN, UPDATENO) VALUES (?, 1, ?, ?, 1, 1000, 1)",
                sisanId, sisanId, sisanNo);
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, YUKRECKN, UPDATENO) VALUES ('1', ?, 1, 'B1', 'K1', '0', 1)",
                sisanId);
        sql("INSERT INTO H_SSNNO (SISAN_NO, UPDATENO) VALUES (?, 1)", sisanNo);
    }

    private static KanzSsnuAppService service() {
        return ApplicationServiceRegistry.getServiceObject(KanzSsnuAppService.class);
    }

    @Test
    public void findsListDetailAndNumber() {
        boolean listed = false;
        for (FindHSisanListResponse row : service().findHSisanList(new FindHSisanListRequest())) {
            listed |= sisanNo.equals(row.getSisanNo()) && Long.valueOf(1000L).equals(row.getSyutkyen());
        }
        assertTrue(listed);

        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(sisanId);
        FindSisanInfoResponse detail = service().findSisanInfo(byId);
        assertEquals(sisanNo, detail.getSisan().getSisanNo());
        assertEquals(1, detail.getSsnmsList().size());

        HSsnno no = new HSsnno();
        no.setSisanNo(sisanNo);
        assertEquals(sisanNo, service().findSisanNo(no));
        no.setSisanNo(sisanNo + "X");
        assertNull(service().findSisanNo(no));
    }

    @Test
    public void listTakesTheScreensConditions() throws Exception {
        sql("UPDATE H_SISANTBL SET OLDSSNNO = ?, GYOUSYA = 'acme co', SSNSYO1 = 'room 1', SSNSYO2 = 'shelf', SSNSTKCD = '1', HOJOKNCD = '2', LESTSYKN = '1', SSNGRPCD = '3' WHERE SISAN_ID = ?", "O" + sisanId, sisanId);
        FindHSisanListRequest request = new FindHSisanListRequest();
        request.setOldssnnos(new String[] { "O" + sisanId });
        request.setSsnsyo2("hel");
        request.setHojokncd("2");
        request.setLestsykn("1");
        request.setSisanNos(new String[] { sisanNo });
        request.setSisannam("des");
        request.setSyutokdyTo(new Timestamp(0));
        request.setSyutkyenTo(new java.math.BigDecimal(1000));
        assertEquals(1, service().findHSisanList(request).size());
        request.setSisannam("chair");
        assertTrue(service().findHSisanList(request).isEmpty());
        request.setSisannam(null);
        request.setLestsykn("2");
        assertTrue(service().findHSisanList(request).isEmpty());
        request.setLestsykn(null);
        request.setSisanNo(sisanNo + "X");
        assertTrue(service().findHSisanList(request).isEmpty());
    }

    @Test
    public void referenceSearchByNumberFindsOnlyThatAsset() {
        FindHSisanDetailRequest byNo = new FindHSisanDetailRequest();
        byNo.setSisanNo(sisanNo);
        FindSisanInfoResponse found = service().findSansyoSearchList(byNo);
        assertEquals(Long.valueOf(sisanId), found.getSisan().getSisanId());
        assertEquals(1, found.getSsnmsList().size());

        byNo.setSisanNo(sisanNo + "X");
        assertNull(service().findSansyoSearchList(byNo).getSisan());
    }

    @Test
    public void deleteRemovesAssetAndNumber() throws Exception {
        // the asset row as KanzSsnuPanel.createDeleteRequest sends it: its update number and row id only
        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(sisanId);
        FindHSisanDetailResponse shown = service().findSisanInfo(byId).getSisan();
        HSisan sisan = new HSisan();
        sisan.setUpdateno(shown.getUpdatenoSsn());
        sisan.setRowid(shown.getRowidSsn());
        HSsnid ssnid = new HSsnid();
        ssnid.setSsnidId(sisanId);
        ssnid.setSsnidono(1);
        ssnid.setSisanId(sisanId);
        ssnid.setSisanNo(sisanNo);
        DeleteHSisanInfoRequest request = new DeleteHSisanInfoRequest();
        request.setHSisan(sisan);
        request.setHSsnid(ssnid);

        assertTrue(service().deleteHSisan(request));
        assertEquals(0, ((Number) sql("SELECT COUNT(*) FROM H_SISANTBL WHERE SISAN_ID = ?", sisanId)).intValue());
        assertEquals(0, ((Number) sql("SELECT COUNT(*) FROM H_SSNNO WHERE SISAN_NO = ?", sisanNo)).intValue());
    }

    /**
     * 資産保守 shows a registered asset with its number and deletes it as createDeleteRequest sends it (the number of the
     * shown detail): only that asset's number goes, the numbers of other assets stay.
     */
    @Test
    public void registeredAssetIsShownWithItsNumberAndDeletedAlone() throws Exception {
        String no = sisanNo + "R";
        java.util.Date april = Timestamp.valueOf("2025-04-01 00:00:00");
        UpdateHSisanInfoRequest request = newAssetRequest(no, april);
        UpdateHSisanInfoResponse registered = service().insert(request);

        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(registered.getSisanId());
        FindHSisanDetailResponse shown = service().findSisanInfo(byId).getSisan();
        assertEquals(no, shown.getSisanNo());
        HSisan deleteSisan = new HSisan();
        deleteSisan.setUpdateno(shown.getUpdatenoSsn());
        deleteSisan.setRowid(shown.getRowidSsn());
        HSsnid deleteSsnid = new HSsnid();
        deleteSsnid.setSsnidId(shown.getSsnidId());
        deleteSsnid.setSsnidono(shown.getSsnidono());
        deleteSsnid.setSisanId(shown.getSisanId());
        deleteSsnid.setSisanNo(shown.getSisanNo());
        deleteSsnid.setUpdateno(shown.getUpdatenoIdo());
        deleteSsnid.setRowid(shown.getRowidIdo());
        DeleteHSisanInfoRequest delete = new DeleteHSisanInfoRequest();
        delete.setHSisan(deleteSisan);
        delete.setHSsnid(deleteSsnid);
        assertTrue(service().deleteHSisan(delete));

        assertEquals(0, ((Number) sql("SELECT COUNT(*) FROM H_SSNNO WHERE SISAN_NO = ?", no)).intValue());
        assertEquals(1, ((Number) sql("SELECT COUNT(*) FROM H_SSNNO WHERE SISAN_NO = ?", sisanNo)).intValue());
    }

    /**
     * Deleting an asset whose movement id differs from its asset id leaves the attachments of other assets alone: the
     * asset whose asset id equals that movement id still has its attached file.
     */
    @Test
    public void deleteKeepsTheFilesOfOtherAssets() throws Exception {
        long id = TestIds.unique(940000, 1000, 2);
        long otherId = id + 1;
        String no = "H50E" + id;
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'desk', 1)", id, no);
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SUURYOU, SYUTKYEN, UPDATENO) VALUES (?, 1, ?, ?, 1, 1000, 1)",
                otherId, id, no);
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String fileId = files.getFileId(KubunCommon.FILECATEGORYID_ATTACH_SNTFL.getValue(), "h50e" + otherId + ".txt");
        files.saveDataFileByBytes(fileId, "other asset".getBytes("UTF-8"), true);
        sql("INSERT INTO H_SNTFLTBL (SISAN_ID, FILRENNO, FILENAME, UPDATENO) VALUES (?, 1, ?, 1)", otherId, fileId);

        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(id);
        FindHSisanDetailResponse shown = service().findSisanInfo(byId).getSisan();
        HSisan sisan = new HSisan();
        sisan.setUpdateno(shown.getUpdatenoSsn());
        sisan.setRowid(shown.getRowidSsn());
        HSsnid ssnid = new HSsnid();
        ssnid.setSsnidId(otherId);
        ssnid.setSsnidono(1);
        ssnid.setSisanId(id);
        ssnid.setSisanNo(no);
        DeleteHSisanInfoRequest request = new DeleteHSisanInfoRequest();
        request.setHSisan(sisan);
        request.setHSsnid(ssnid);
        assertTrue(service().deleteHSisan(request));

        assertTrue(files.existsDataFile(fileId));
        sql("DELETE FROM H_SNTFLTBL WHERE SISAN_ID = ?", otherId);
        files.deleteDataFile(fileId);
    }

    /** Two screens read the asset: the second save is refused (排他エラー); a save after a fresh read is not. */
    @Test
    public void updateFromAStaleScreenIsRefused() throws Exception {
        UpdateHSisanInfoRequest first = updateRequest();
        UpdateHSisanInfoRequest second = updateRequest();
        first.getHsisan().setSisannam("desk 1");
        assertTrue(service().update(first).isResultFlg());
        second.getHsisan().setSisannam("desk 2");
        second.getCreateHSsnmsList().add(meisai("B3", "C3", 9));
        assertFalse(service().update(second).isResultFlg());
        assertEquals("desk 1", sql("SELECT SISANNAM FROM H_SISANTBL WHERE SISAN_ID = ?", sisanId));
        // nothing of the refused save is kept: its detail row is written before the asset row is refused
        assertNull(detailRow("desk B3"));
        assertTrue(service().update(updateRequest()).isResultFlg());
    }

    @Test
    public void updateSavesDetailRowsLocationAndStaff() throws Exception {
        // the seeded row, changed on the detail dialog, and a row added there
        HSsnms changed = meisai("B1", "C1", 7);
        changed.setIdotsykn("1");
        changed.setSsnidId(sisanId);
        changed.setSsnidono(1);
        changed.setYukreckn("0");
        HSsnms added = meisai("B2", "C2", 8);
        UpdateHSisanInfoRequest request = updateRequest();
        request.getUpdateHSsnmsList().add(changed);
        request.getCreateHSsnmsList().add(added);

        assertTrue(service().update(request).isResultFlg());
        assertEquals("3/0001/1/7/C1/T1/R1/desk B1/note", savedDetail("B1"));
        assertEquals("3/0001/1/8/C2/T1/R1/desk B2/note", savedDetail("B2"));
    }

    @Test
    public void detailRowIsReadWithItsPlaceAndStaffThenChangedAndDeletedAsTheScreenSendsIt() throws Exception {
        int staffId = TestIds.unique(930000, 1000, 1);
        String cam = "C" + staffId;
        sql("INSERT INTO KYOSYTBL (KYOSYOID, STAFF_NO, KYOSMI_R, UPDATENO) VALUES (?, ?, 'Sato', 0)", staffId, "S" + staffId);
        sql("INSERT INTO H_STBSYTBL (CAMPUSCD, TATEMNCD, KYOSITCD, BSYLVLKN, BSYNAM_R, UPDATENO) VALUES (?, '0', '0', '1', 'North', 0)", cam);
        sql("INSERT INTO H_STBSYTBL (CAMPUSCD, TATEMNCD, KYOSITCD, BSYLVLKN, BSYNAM_R, UPDATENO) VALUES (?, 'T1', '0', '2', 'Hall', 0)", cam);
        sql("INSERT INTO H_STBSYTBL (CAMPUSCD, TATEMNCD, KYOSITCD, BSYLVLKN, BSYNAM_R, UPDATENO) VALUES (?, 'T1', 'R1', '3', 'Lab', 0)", cam);
        // saved with a department code: the screen's new rows carry none
        UpdateHSisanInfoRequest save = updateRequest();
        save.getCreateHSsnmsList().add(meisai("B2", cam, staffId));
        assertTrue(service().update(save).isResultFlg());

        FindHSsnmsListResponse row = detailRow("desk B2");
        assertEquals("3/0001/" + cam + "/T1/R1/note/S" + staffId + "/Sato/North/Hall/Lab", row.getPoint() + "/" + row.getSsnedano()
                + "/" + row.getCampuscd() + "/" + row.getTatemncd() + "/" + row.getKyositcd() + "/" + row.getSsnmsrmk() + "/"
                + row.getTantsyno() + "/" + row.getTntnamR() + "/" + row.getCamnamR() + "/" + row.getTmnnamR() + "/" + row.getKyonamR());

        // the movement screen's list (KanzCom.findHSsnmsList) names them too
        KanzIdouRequest idou = new KanzIdouRequest();
        idou.setSisanId(sisanId);
        boolean named = false;
        for (FindHSsnmsListResponse m : ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class)
                .findSearchList(idou).getSsnmsResponse()) {
            named |= row.getRowid().equals(m.getRowid()) && "Sato/Lab".equals(m.getTntnamR() + "/" + m.getKyonamR());
        }
        assertTrue(named);

        // changed: SisanMeisaiListPanel.convertEntity, with the movement row's ids SisanEntryPanel adds
        row.setSsnmsnam("desk B2 moved");
        HSsnms changed = new HSsnms();
        PropertyUtil.copyProperty(changed, row);
        changed.setSsnidId(sisanId);
        changed.setSsnidono(1);
        UpdateHSisanInfoRequest update = updateRequest();
        update.getUpdateHSsnmsList().add(changed);
        assertTrue(service().update(update).isResultFlg());
        FindHSsnmsListResponse moved = detailRow("desk B2 moved");
        assertEquals(row.getRowid(), moved.getRowid());

        // deleted: convertEntity alone
        HSsnms deleted = new HSsnms();
        PropertyUtil.copyProperty(deleted, moved);
        UpdateHSisanInfoRequest delete = updateRequest();
        delete.getDeleteHSsnmsList().add(deleted);
        assertTrue(service().update(delete).isResultFlg());
        assertNull(detailRow("desk B2 moved"));
        assertEquals("K1", sql("SELECT BUSYOCD FROM H_SSNMSTBL WHERE SSNID_ID = ? AND BUMONCD = 'B1'", sisanId));
    }

    /**
     * A new asset registered as KanzSsnuPanel sends it, before any detail row is added (the screen only warns that the
     * count differs): the asset, its first movement with the computed depreciation, and its number are written, though
     * the screen's new rows carry no update number.
     */
    @Test
    public void registerWritesNewAssetMovementAndNumber() throws Exception {
        String no = sisanNo + "N";
        java.util.Date april = Timestamp.valueOf("2025-04-01 00:00:00");
        UpdateHSisanInfoRequest request = newAssetRequest(no, april);

        UpdateHSisanInfoResponse response = service().insert(request);

        assertTrue(response.isResultFlg());
        assertEquals("chair", sql("SELECT SISANNAM FROM H_SISANTBL WHERE SISAN_ID = ?", response.getSisanId()));
        assertEquals(1000L, ((Number) sql("SELECT SYUTKYEN FROM H_SSNIDTBL WHERE SISAN_NO = ?", no)).longValue());
        assertEquals(2029, ((Number) sql("SELECT SYURYNEN FROM H_SSNIDTBL WHERE SISAN_NO = ?", no)).intValue());
        assertEquals(no, service().findSisanNo(new HSsnno() { { setSisanNo(no); } }));
    }

    /**
     * 資産保守 新規 of an asset acquired before the introduction year (KanzSsnuNewDialog marks it 過年度) with the 減価償却累計額
     * entered: its depreciation starts in the introduction year (運用設定 dounynen) from that total (before, the save failed).
     */
    @Test
    public void pastYearAssetIsRegisteredWithDepreciationFromTheIntroductionYear() throws Exception {
        registerScreenUser();
        UpdateHSisanInfoRequest request = newAssetRequest(sisanNo + "K", Timestamp.valueOf("2015-04-01 00:00:00"));
        request.setKanendoflg(true);
        request.setZgruiyen(400L);
        UpdateHSisanInfoResponse response = service().insert(request);

        assertTrue(response.isResultFlg());
        assertEquals(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "dounynen") + "/400", sql("SELECT MIN(KAIKENEN) || '/' || MIN(KSRUIYEN) FROM H_SYKYKTBL WHERE SSNID_ID IN"
                + " (SELECT SSNID_ID FROM H_SSNIDTBL WHERE SISAN_ID = ?)", response.getSisanId()));
    }

    /**
     * 資産保守 更新 of a 過年度 asset registered with its 減価償却累計額 and given a new 耐用年数 (the depreciation items then
     * differ, so the panel asks for the recalculation): depreciation is recalculated from the introduction year on from that
     * total (before, the detail never marked the asset 過年度 and the recalculation started at the acquisition year, so
     * the asset left the depreciation prints of the years since).
     */
    @Test
    public void pastYearAssetSavedWithANewLifeIsDepreciatedFromTheIntroductionYear() throws Exception {
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('KZ010', 'Q1', 'q1', 1, '1', 0)");
        CodeUtil.clearThreadLocalCache();
        UpdateHSisanInfoRequest request = newAssetRequest(sisanNo + "L", Timestamp.valueOf("2015-04-01 00:00:00"));
        request.getHssnid().setSyohohkn("1");
        request.setKanendoflg(true);
        request.setZgruiyen(400L);
        long id = service().insert(request).getSisanId();

        UpdateHSisanInfoRequest update = entryPanelShowing(id).mappingToRequest(new UpdateHSisanInfoRequest());
        update.getHssnid().setTaiyonen(8);
        update.setKeisanflg(true);
        assertTrue(service().update(update).isResultFlg());

        assertEquals(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "dounynen") + "/400", sql("SELECT MIN(KAIKENEN) || '/' || MIN(KSRUIYEN) FROM H_SYKYKTBL WHERE SSNID_ID IN"
                + " (SELECT SSNID_ID FROM H_SSNIDTBL WHERE SISAN_ID = ?)", id));
    }

    /**
     * 資産登録 shows the selected asset on its entry panel (KanzSsnuPanel.selectSearchAt) and the update button saves the
     * panel back unchanged (updateButtonAction): the panels read every column the detail gives them, and the save keeps
     * them.
     */
    @Test
    public void assetShownOnTheEntryPanelIsSavedBackWithItsColumns() throws Exception {
        SisanEntryPanel panel = entryPanelShowingTheAsset();
        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(sisanId);
        assertTrue(service().update(SwingUtil.mappingComponentsToRequest(new UpdateHSisanInfoRequest(), panel)).isResultFlg());

        FindHSisanDetailResponse saved = service().findSisanInfo(byId).getSisan();
        assertEquals("desk/O1/acme/room 1/shelf/U50/U50/U50/T7/5", saved.getSisannam() + "/" + saved.getOldssnno() + "/" + saved.getGyousya()
                + "/" + saved.getSsnsyo1() + "/" + saved.getSsnsyo2() + "/" + saved.getSsnstkcd() + "/" + saved.getHojokncd() + "/"
                + saved.getSsngrpcd() + "/" + saved.getToukiNo() + "/" + saved.getTaiyonen());
    }

    /**
     * 資産保守 → the movement screens and 台帳: an asset saved from the entry panel keeps its movement row's kind (the
     * panel's 資産異動区分), 増減 and date, so 資産移動登録 still finds it in force in its year, and the 数量 entered is
     * saved (before, the save nulled the three and dropped every value of the row).
     */
    @Test
    public void assetSavedOnTheEntryPanelKeepsItsMovementRow() throws Exception {
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CDKAN_01, HYOUJIKN, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO)"
                + " VALUES ('KZ210', 'U50', 'u50', '11', '1', 1, 0)");
        sql("UPDATE H_SISANTBL SET SSNSIDCD = 'U50' WHERE SISAN_ID = ?", sisanId);
        sql("UPDATE H_SSNIDTBL SET SSNIDOCD = 'U50', SSNZGNKN = '1' WHERE SSNID_ID = ?", sisanId);
        UpdateHSisanInfoRequest request = SwingUtil.mappingComponentsToRequest(new UpdateHSisanInfoRequest(), entryPanelShowingTheAsset());
        request.getHssnid().setSuuryou(3);
        assertTrue(service().update(request).isResultFlg());

        assertEquals("U50/1/3", sql("SELECT SSNIDOCD || '/' || SSNZGNKN || '/' || SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ?", sisanId));
        KanzIdouRequest find = new KanzIdouRequest();
        find.setSisanId(sisanId);
        find.setSsnidonen(2025);
        find.setSsnidodyTo(DateUtil.getEndDate(2025));
        assertEquals(Long.valueOf(sisanId), ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class).findSearchList(find)
                .getSsnIdoResponse().getSisanId());
    }

    /**
     * 資産振動 → 資産保守: an asset moved to another department is shown as 異動中 (削除 not offered), and saved from its entry
     * panel under a new number (更新 menu) its movement row keeps its kind, 増減, date and department and takes the number
     * (before, the save turned the movement into an acquisition on the acquisition date).
     */
    @Test
    public void movedAssetSavedOnTheEntryPanelKeepsItsMovement() throws Exception {
        long id = TestIds.unique(960000, 1000, 1);
        String no = "H50M" + id;
        insertAsset(id, no, "M61");
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, YUKRECKN, SSNEDANO, UPDATENO) VALUES ('1', ?, 1, 'D1',"
                + " 'K1', '0', '0001', 1)", id);
        sql("UPDATE CODE_TBL SET HYOUJIKN = '1' WHERE CODE_KN = 'KZ010' AND CODE_NO = 'M61'");
        CodeUtil.clearThreadLocalCache();
        KanzIdouAppService idou = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        KanzIdouUpdateRequest move = wholeMovementRequest(movementInForce(idou, id), "M61");
        move.getPlusSisanRequest().getSsnid().setBumoncd("D2");
        move.getPlusSisanRequest().setSsnms(new HSsnms());
        assertTrue(idou.insert(move).isResult());

        SisanEntryPanel panel = entryPanelShowing(id);
        assertFalse(panel.checkMenuHensyu());
        panel.setDisplaySisanNo(no + "N");
        panel.setSisanNo(no + "N");
        assertTrue(service().update(SwingUtil.mappingComponentsToRequest(new UpdateHSisanInfoRequest(), panel)).isResultFlg());

        assertEquals("M61/1/2026-10-01/D2/" + no + "N", sql("SELECT SSNIDOCD || '/' || SSNZGNKN || '/' || TO_CHAR(SSNIDODY, 'YYYY-MM-DD')"
                + " || '/' || BUMONCD || '/' || SISAN_NO FROM H_SSNIDTBL WHERE SISAN_ID = ? AND SSNZGNKN = '1'", id));
    }

    /** 資産登録: the 取得先 chosen on the entry panel (its partner id, which the panel maps by name) is saved with the asset. */
    @Test
    public void acquisitionPartnerChosenOnTheEntryPanelIsSaved() throws Exception {
        SisanEntryPanel panel = entryPanelShowingTheAsset();
        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(sisanId);
        Method basic = SisanEntryPanel.class.getDeclaredMethod("getBasicPanel");
        Method partnerPanel = SisanBasicPanel.class.getDeclaredMethod("getTrhkskcdPanel");
        basic.setAccessible(true);
        partnerPanel.setAccessible(true);
        FindHTrhksListResponse partner = new FindHTrhksListResponse();
        partner.setTrhksId(Integer.valueOf(77));
        ((TrhkskcdPanel) partnerPanel.invoke(basic.invoke(panel))).setResponse(partner);

        assertTrue(service().update(SwingUtil.mappingComponentsToRequest(new UpdateHSisanInfoRequest(), panel)).isResultFlg());
        assertEquals(Integer.valueOf(77), PropertyUtil.getProperty(service().findSisanInfo(byId).getSisan(), "stkskId", Integer.class));
    }

    /** 資産登録: a 取得先 registered through the partner field's new-entry dialog is registered and saved as the asset's 取得先. */
    @Test
    public void acquisitionPartnerRegisteredOnTheEntryPanelIsSaved() throws Exception {
        SisanEntryPanel panel = entryPanelShowingTheAsset();
        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(sisanId);
        Method basic = SisanEntryPanel.class.getDeclaredMethod("getBasicPanel");
        Method partnerPanel = SisanBasicPanel.class.getDeclaredMethod("getTrhkskcdPanel");
        basic.setAccessible(true);
        partnerPanel.setAccessible(true);
        TrhkskcdPanel partner = (TrhkskcdPanel) partnerPanel.invoke(basic.invoke(panel));
        // as TrhkskcdPanel.dispHojnTrhksDialog keeps the dialog's entry
        HTrhks trhks = new HTrhks();
        trhks.setTrhkskkn(KubunHojin.TRHKSKKN_GYOSY.getValue());
        trhks.setThknamC("new partner " + sisanId);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("rep");
        partner.setTrhks(trhks);
        partner.setKojin(kojin);
        partner.setResponse(new FindHTrhksListResponse());

        assertTrue(service().update(SwingUtil.mappingComponentsToRequest(new UpdateHSisanInfoRequest(), panel)).isResultFlg());
        Integer stkskId = PropertyUtil.getProperty(service().findSisanInfo(byId).getSisan(), "stkskId", Integer.class);
        assertEquals("new partner " + sisanId, sql("SELECT THKNAM_C FROM H_TRHKSTBL WHERE TRHKS_ID = ?", stkskId));
        sql("DELETE FROM KOJINTBL WHERE KOJIN_ID = ?", trhks.getKojinId());
        sql("DELETE FROM H_TRHKSTBL WHERE TRHKS_ID = ?", stkskId);
    }

    /**
     * 資産登録: on an asset of an improvement kind (資産詳細 of 改良, which shows 関連資産), the related asset number typed on
     * the entry panel (looked up when the field is left) is saved as that asset's id.
     */
    @Test
    public void relatedAssetNumberTypedOnTheEntryPanelIsSaved() throws Exception {
        sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CDKAN_01, HYOUJIKN, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO)"
                + " VALUES (?, 'K12', 'k12', ?, '1', 1, 0)", KubunKanza.CODE_SSNIDO.getValue(), KubunKanza.SSNIDOKN_KAIRY.getValue());
        sql("UPDATE H_SISANTBL SET SSNSIDCD = 'K12' WHERE SISAN_ID = ?", sisanId);
        SisanEntryPanel panel = entryPanelShowingTheAsset();
        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(sisanId);
        Method basic = SisanEntryPanel.class.getDeclaredMethod("getBasicPanel");
        Method numberPanel = SisanBasicPanel.class.getDeclaredMethod("getSisanNoPanel");
        Method focusLost = SisanNoPanel.class.getDeclaredMethod("mappingSisannam");
        basic.setAccessible(true);
        numberPanel.setAccessible(true);
        focusLost.setAccessible(true);
        SisanNoPanel related = (SisanNoPanel) numberPanel.invoke(basic.invoke(panel));
        related.setSisanNo(sisanNo);
        focusLost.invoke(related);

        assertTrue(service().update(SwingUtil.mappingComponentsToRequest(new UpdateHSisanInfoRequest(), panel)).isResultFlg());
        assertEquals(Long.valueOf(sisanId), PropertyUtil.getProperty(service().findSisanInfo(byId).getSisan(), "kryhtId", Long.class));
    }

    /** 資産登録: 財産区分, 資産注記, the lease fields and 特記事項 entered on the entry panel are saved and shown again. */
    @Test
    public void propertyKindRemarkLeaseAndNoteEnteredOnTheEntryPanelAreSaved() throws Exception {
        SisanEntryPanel panel = entryPanelShowingTheAsset();
        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(sisanId);
        FindSisanInfoResponse entered = service().findSisanInfo(byId);
        FindHSisanDetailResponse s = entered.getSisan();
        Timestamp april = Timestamp.valueOf("2025-04-01 00:00:00");
        s.setZaisankn("1");
        s.setSisanrmk("rmk");
        s.setLestsykn("1");
        s.setLeskykno("L9");
        s.setLesstrdy(april);
        s.setLesenddy(april);
        s.setLesshrno(Integer.valueOf(12));
        s.setSyoyukkn("2");
        s.setSailesno(Integer.valueOf(3));
        s.setSpclnote("note");
        SwingUtil.mappingComponentsFromResponse(entered, panel);
        assertTrue(service().update(SwingUtil.mappingComponentsToRequest(new UpdateHSisanInfoRequest(), panel)).isResultFlg());

        FindHSisanDetailResponse saved = service().findSisanInfo(byId).getSisan();
        assertEquals("1/rmk/L9/2025-04-01/2025-04-01/12/2/3/note", saved.getZaisankn() + "/" + saved.getSisanrmk() + "/"
                + saved.getLeskykno() + "/" + String.format("%tF/%tF", saved.getLesstrdy(), saved.getLesenddy()) + "/"
                + saved.getLesshrno() + "/" + saved.getSyoyukkn() + "/" + saved.getSailesno() + "/" + saved.getSpclnote());
    }

    /**
     * 拡張項目: with an extension item defined for the asset table, the search's extension condition (extend1) keeps the
     * assets of that value, and the asset is shown on the entry panel (its 拡張 tab), where the value entered is saved.
     */
    @Test
    public void extensionItemIsFoundShownAndSavedFromTheEntryPanel() throws Exception {
        sql("INSERT INTO EXTNDTBL (TABLE_KN, EXTNDNAM, EXTTITLE, NYRYOKKN, MAXDIGIT, EXTINPNO, EXTUSENO) VALUES (?, 'extend1',"
                + " 'ext', '1', 10, 1, 1)", KubunCommon.TABLE_HSISAN.getValue());
        try {
            sql("UPDATE H_SISANTBL SET EXTEND1 = 'X1' WHERE SISAN_ID = ?", sisanId);
            FindHSisanListRequest request = new FindHSisanListRequest();
            request.setSisanNos(new String[] { sisanNo });
            request.setTableKn(KubunCommon.TABLE_HSISAN.getValue());
            request.setExtend1("X1");
            assertEquals(1, service().findHSisanList(request).size());
            request.setExtend1("Y1");
            assertTrue(service().findHSisanList(request).isEmpty());

            SisanEntryPanel panel = entryPanelShowingTheAsset();
            FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
            byId.setSisanId(sisanId);
            FindSisanInfoResponse entered = service().findSisanInfo(byId);
            assertEquals("X1", PropertyUtil.getProperty(entered.getSisan(), "extend1", String.class));
            PropertyUtil.setProperty(entered.getSisan(), "extend1", "Z1");
            SwingUtil.mappingComponentsFromResponse(entered, panel);
            assertTrue(service().update(SwingUtil.mappingComponentsToRequest(new UpdateHSisanInfoRequest(), panel)).isResultFlg());
            assertEquals("Z1", PropertyUtil.getProperty(service().findSisanInfo(byId).getSisan(), "extend1", String.class));
        } finally {
            sql("DELETE FROM EXTNDTBL WHERE TABLE_KN = ?", KubunCommon.TABLE_HSISAN.getValue());
        }
    }

    /**
     * 資産保守: the asset saved again from its entry panel and a copy of it registered from the panel under a new number
     * are listed with their numbers when searched by them (the number is kept on the movement row).
     */
    @Test
    public void resavedAndRegisteredAssetsAreListedByTheirNumbers() throws Exception {
        assertTrue(service().update(SwingUtil.mappingComponentsToRequest(new UpdateHSisanInfoRequest(), entryPanelShowingTheAsset()))
                .isResultFlg());
        UpdateHSisanInfoRequest copy = SwingUtil.mappingComponentsToRequest(new UpdateHSisanInfoRequest(), entryPanelShowingTheAsset());
        copy.getHssnid().setSisanNo(sisanNo + "C");
        assertTrue(service().insert(copy).isResultFlg());

        FindHSisanListRequest request = new FindHSisanListRequest();
        request.setSisanNos(new String[] { sisanNo, sisanNo + "C" });
        List<String> listed = new ArrayList<String>();
        for (FindHSisanListResponse row : service().findHSisanList(request)) {
            listed.add(row.getSisanNo());
        }
        assertEquals(Arrays.asList(sisanNo, sisanNo + "C"), listed);
    }

    /** The asset as KanzSsnuPanel.selectSearchAt shows it on its entry panel, with the codes its combos offer. */
    private SisanEntryPanel entryPanelShowingTheAsset() throws Exception {
        // the asset's kind (登記 shown) and the codes its 資産状態・資産グループ・補助金 combos offer
        for (String kn : new String[] { "KZ010", "KZ110", "KZ310", "KZ410" }) {
            sql("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CDKAN_16, HYOUJIKN, SORT_NO, UPDATENO) KEY (CODE_KN, CODE_NO)"
                    + " VALUES (?, 'U50', 'u50', '1', '1', 1, 0)", kn);
        }
        CodeUtil.clearThreadLocalCache();
        Timestamp april = Timestamp.valueOf("2025-04-01 00:00:00");
        sql("UPDATE H_SISANTBL SET SYUTOKDY = ?, SYUTKNEN = 2025, OLDSSNNO = 'O1', GYOUSYA = 'acme', SSNSYO1 = 'room 1', SSNSYO2 = 'shelf',"
                + " SSNSTKCD = 'U50', HOJOKNCD = 'U50', SSNGRPCD = 'U50' WHERE SISAN_ID = ?", april, sisanId);
        sql("UPDATE H_SSNIDTBL SET SSNSRICD = 'U50', SSNIDODY = ?, SYOKAIDY = ?, SYOTAIKN = '1', SYOHOHKN = '1', SYKKEIKN = '1', ZZNSTIKN = '3',"
                + " BIBOUYEN = 1, TAIYONEN = 5, TOUKI_NO = 'T7' WHERE SSNID_ID = ?", april, april, sisanId);
        sql("UPDATE H_SSNMSTBL SET SSNEDANO = '0001' WHERE SSNID_ID = ?", sisanId);
        // acquired before the introduction year (2026), so a 過年度 asset: its depreciation starts there
        sql("MERGE INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, JYSYKYEN, UPDATENO)"
                + " KEY (SSNID_ID, SSNIDONO, KAIKENEN) VALUES (?, 1, 2026, 1000, 0, 1000, 0, 200, 0, 1)", sisanId);
        return entryPanelShowing(sisanId);
    }

    /** The asset {@code id} as KanzSsnuPanel.selectSearchAt shows it on its entry panel, with its 過年度 and 異動 flags. */
    private static SisanEntryPanel entryPanelShowing(long id) throws Exception {
        registerScreenUser();
        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(id);
        FindSisanInfoResponse shown = service().findSisanInfo(byId);

        SisanEntryPanel panel = new SisanEntryPanel();
        panel.setEditSisan(shown);
        panel.setKanendoflg(shown.getSisan().isKanendoflg());
        panel.setIdoflg(shown.getSisan().isIdoflg());
        panel.setCodeSsnsri(CodeUtil.getCode(KubunKanza.CODE_SSNSRI, shown.getSisan().getSsnsricd()));
        panel.setOperationType(OperationType.UPDATE);
        SwingUtil.mappingComponentsFromResponse(shown, panel);
        return panel;
    }

    /** A new asset as KanzSsnuPanel registers it: acquired and depreciated (定額, 5 years) from {@code april}, 1000 yen. */
    private UpdateHSisanInfoRequest newAssetRequest(String no, java.util.Date april) throws Exception {
        HSisan sisan = new HSisan();
        sisan.setSisannam("chair");
        sisan.setSyutokdy(april);
        HSsnid ssnid = new HSsnid();
        ssnid.setSisanNo(no);
        ssnid.setSsnsricd("Q1");
        ssnid.setBumoncd("B1");
        ssnid.setSuuryou(1);
        ssnid.setSyutkyen(1000L);
        ssnid.setSyotaikn("1");
        ssnid.setSykkeikn("1");
        ssnid.setTaiyonen(5);
        ssnid.setZznstikn("3");
        ssnid.setBibouyen(java.math.BigDecimal.ONE);
        ssnid.setSyokaidy(april);
        UpdateHSisanInfoRequest request = updateRequest();
        request.setHsisan(sisan);
        request.setHssnid(ssnid);
        request.setKeisanflg(true);
        return request;
    }

    /** The user of the screen, logged in with the operation settings (運用設定). */
    private static void registerScreenUser() {
        KikanUser user = new KikanUser("xxtest");
        user.setKinounam("KanzSsnu");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
    }

    private UpdateHSisanInfoRequest updateRequest() throws Exception {
        HSisan sisan = new HSisan();
        sisan.setSisanId(sisanId);
        sisan.setSisanNo(sisanNo);
        sisan.setSisannam("desk");
        sisan.setSyutokdy(new Timestamp(0));
        // the update number the screen read (SisanEntryPanel sends it back)
        sisan.setUpdateno(((Number) sql("SELECT UPDATENO FROM H_SISANTBL WHERE SISAN_ID = ?", sisanId)).intValue());
        HSsnid ssnid = new HSsnid();
        ssnid.setSsnidId(sisanId);
        ssnid.setSsnidono(1);
        ssnid.setSisanId(sisanId);
        ssnid.setSisanNo(sisanNo);
        ssnid.setUpdateno(2);
        UpdateHSisanInfoRequest request = new UpdateHSisanInfoRequest();
        request.setHsisan(sisan);
        request.setHssnid(ssnid);
        request.setUpdateHSsnmsList(new ArrayList<HSsnms>());
        request.setCreateHSsnmsList(new ArrayList<HSsnms>());
        request.setDeleteHSsnmsList(new ArrayList<HSsnms>());
        request.setHsntflList(new ArrayList<HSntfl>());
        request.setOldhssnno(new HSsnno());
        return request;
    }

    private FindHSsnmsListResponse detailRow(String ssnmsnam) {
        FindHSisanDetailRequest byId = new FindHSisanDetailRequest();
        byId.setSisanId(sisanId);
        for (FindHSsnmsListResponse row : service().findSisanInfo(byId).getSsnmsList()) {
            if (ssnmsnam.equals(row.getSsnmsnam())) {
                return row;
            }
        }
        return null;
    }

    private static HSsnms meisai(String bumoncd, String campuscd, int tntsyId) {
        HSsnms row = new HSsnms();
        row.setBumoncd(bumoncd);
        row.setBusyocd("K1");
        row.setPoint(3);
        row.setSsnedano("0001");
        row.setTantsykn("1");
        row.setTntsyId(tntsyId);
        row.setCampuscd(campuscd);
        row.setTatemncd("T1");
        row.setKyositcd("R1");
        row.setSsnmsnam("desk " + bumoncd);
        row.setSsnmsrmk("note");
        row.setUpdateno(2);
        return row;
    }

    private Object savedDetail(String bumoncd) throws Exception {
        return sql("SELECT POINT || '/' || SSNEDANO || '/' || TANTSYKN || '/' || TNTSY_ID || '/' || CAMPUSCD || '/' || TATEMNCD"
                + " || '/' || KYOSITCD || '/' || SSNMSNAM || '/' || SSNMSRMK FROM H_SSNMSTBL WHERE SSNID_ID = ? AND BUMONCD = ?",
                sisanId, bumoncd);
    }

    /** The 特記事項 tab takes 1000 characters; a note of that length is saved whole. */
    @Test
    public void specialNoteOfTheTabsFullLengthIsSaved() throws Exception {
        String note = new String(new char[1000]).replace('\0', '\u7279');
        UpdateHSisanInfoRequest request = updateRequest();
        request.getHsisan().setSpclnote(note);
        assertTrue(service().update(request).isResultFlg());
        assertEquals(note, sql("SELECT SPCLNOTE FROM H_SISANTBL WHERE SISAN_ID = ?", sisanId));
    }
}
