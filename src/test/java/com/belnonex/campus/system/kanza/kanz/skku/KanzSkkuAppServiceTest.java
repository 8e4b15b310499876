/*
 * Checks KanzSkkuAppService, which updates the depreciation settings of one asset. setUp writes a
 * division-name row, an asset and two movement rows. The first row has 3 pieces and 1000 yen and
 * the second adds 2, so 5 are in force. The tests check the asset list and the selected movement
 * and the division name the service returns. commit() adds depreciation and department rows,
 * selects movement 2 and builds a minus and a plus request. It passes both to service.insert, then
 * the tests read back the rows written under numbers 3 and 4. The last test maps the selected
 * movement into the info panel.
 */
package com.belnonex.campus.system.kanza.kanz.skku;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.sql.Timestamp;

import javax.swing.JLabel;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.skku.bean.KanzSkkuInsertRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kanz.skku.app.KanzSkkuAppService;
import com.belnonex.campus.system.kanza.kanz.skku.ui.swing.KanzSkkuSisanSykykInfoPanel;

/**
 * 償却情報更新: the asset list, the selected asset's movement in force and its division name.
 */
@SuppressWarnings("deprecation")
public class KanzSkkuAppServiceTest {

    /**
     * Test key shared by the asset, its movement rows and every query in this class.
     */
    private final long sisanId = TestIds.unique(940000, 1000, 1);

    /**
     * % binds tighter than +, so the code is "Q" plus the last three digits. For example 940123
     * gives "Q123".
     */
    private final String sri = "Q" + sisanId % 1000;

    @Before
    public void setUp() throws Exception {
        UserManager.registerGlobal(new DummyUser("xxtest"));
        // The division-name row whose key findsAssetItsLatestMovementAndDivision rebuilds field by
        // field: sri, '01', '00', '00', '1'.
        sql("INSERT INTO H_SSNBRTBL (SSNSRICD, SBRDAICD, SBRCYUCD, SBRSYOCD, SSNBLVKN, SBRNAM_R, UPDATENO) VALUES (?, '01', '00', '00', '1', 'desks', 1)", sri);
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', 2020, ?, 1)",
                sisanId, "H50E" + sisanId, new Timestamp(0));
        // Movement number 1: 3 pieces, 1000 yen, in division '01'.
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNSRICD, SBRDAICD, SUURYOU, SYUTKYEN, UPDATENO) VALUES (?, 1, ?, ?, ?, '01', 3, 1000, 1)",
                sisanId, sisanId, "H50E" + sisanId, sri);
        // a movement row holds what it changes: 2 pieces added, 5 in force
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNSRICD, SBRDAICD, SUURYOU, SYUTKYEN, UPDATENO) VALUES (?, 2, ?, ?, ?, '01', 2, 0, 1)",
                sisanId, sisanId, "H50E" + sisanId, sri);
    }

    @Test
    public void findsAssetItsLatestMovementAndDivision() {
        KanzSkkuAppService service = ApplicationServiceRegistry.getServiceObject(KanzSkkuAppService.class);

        boolean listed = false;
        // An empty request is used, so the search has no conditions. The loop looks for this
        // test's asset among all the rows returned.
        for (FindSykykListResponse row : service.findSearchList(new FindSykykListRequest())) {
            if (Long.valueOf(sisanId).equals(row.getSisanId())) {
                listed = true;
                assertEquals("desk", row.getSisannam());
            }
        }
        assertTrue(listed);

        FindSsnIdoRequest request = new FindSsnIdoRequest();
        request.setSisanId(sisanId);
        request.setSsnidnen(2020);
        // The result is movement number 2, and its quantity is 5, the sum 3 + 2 of both rows
        // rather than the 2 stored on row 2.
        FindSsnIdoResponse ido = service.findSearch(request);
        assertEquals("H50E" + sisanId, ido.getSisanNo());
        assertEquals(Integer.valueOf(2), ido.getSsnidono());
        assertEquals(Integer.valueOf(5), ido.getSuuryou());

        HSsnbr key = new HSsnbr();
        key.setSsnsricd(sri);
        key.setSbrdaicd("01");
        key.setSbrcyucd("00");
        key.setSbrsyocd("00");
        key.setSsnblvkn("1");
        // findHSsnbr looks up the row by the full five-part key and returns the name stored in
        // setUp.
        assertEquals("desks", service.findHSsnbr(key).getSbrnamR());
    }

    @Test
    public void searchListTakesTheScreensConditions() throws Exception {
        sql("UPDATE H_SISANTBL SET OLDSSNNO = ?, GYOUSYA = 'acme co', SSNSYO1 = 'room 1', SSNSYO2 = 'shelf', SSNSTKCD = '1', HOJOKNCD = '2', LESTSYKN = '1', SSNGRPCD = '3' WHERE SISAN_ID = ?", "O" + sisanId, sisanId);
        KanzSkkuAppService service = ApplicationServiceRegistry.getServiceObject(KanzSkkuAppService.class);
        FindSykykListRequest request = new FindSykykListRequest();
        request.setSisanNo("H50E" + sisanId);
        request.setSsnsricd(sri);
        request.setSbrdaicd("01");
        // The upper bound equals the stored 1000 yen and the asset is found, so the bound includes
        // its own value.
        request.setSyutkyenTo(new java.math.BigDecimal(1000));
        request.setOldssnnoFrom("O" + sisanId);
        request.setSsnstkcd("1");
        request.setHojokncd("2");
        request.setSsngrpcd("3");
        assertEquals(1, service.findSearchList(request).size());
        // A different 取得区分 must exclude the asset, and the code is then restored so that only the
        // next condition changes.
        request.setSsnstkcd("9");
        assertTrue(service.findSearchList(request).isEmpty());
        request.setSsnstkcd("1");
        // Division '02' against the stored '01' also excludes the asset.
        request.setSbrdaicd("02");
        assertTrue(service.findSearchList(request).isEmpty());
    }

    /**
     * The commit, as KanzSkkuPanel builds it: a minus movement (number 3) of the selected number 2 and a plus
     * movement (number 4) with the new service life; the department rows and earlier years go along.
     */
    @Test
    public void commitWritesMinusAndPlusMovementWithTheNewLife() throws Exception {
        commit();

        // The plus movement, number 4, carries the new useful life of 5.
        assertEquals(5, ((Number) sql("SELECT TAIYONEN FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 4", sisanId)).intValue());
        // The minus movement, number 3, takes away all 5 pieces in force, not only the 2 stored on
        // row 2.
        assertEquals(-5, ((Number) sql("SELECT SUURYOU FROM H_SSNIDTBL WHERE SSNID_ID = ? AND SSNIDONO = 3", sisanId)).intValue());
        // The department row written for number 2 is carried over to number 4 with its BUSYOCD B1.
        assertEquals("B1", sql("SELECT BUSYOCD FROM H_SSNMSTBL WHERE SSNID_ID = ? AND SSNIDONO = 4", sisanId));
        // The 2025 depreciation row of number 2 is also written under number 4, so the earlier
        // year goes along with the new movement.
        assertEquals(1000L, ((Number) sql("SELECT ZGSTKYEN FROM H_SYKYKTBL WHERE SSNID_ID = ? AND SSNIDONO = 4 AND KAIKENEN = 2025",
                sisanId)).longValue());
    }

    /**
     * The asset updated again after a movement that added 2 pieces (5 in force): the new movement takes over the 5
     * pieces, so the asset chosen again still has them (the plus movement copied the last movement's 2).
     */
    @Test
    public void assetUpdatedAfterAMovementKeepsThePiecesInForce() throws Exception {
        KanzSkkuAppService service = commit();
        FindSsnIdoRequest find = new FindSsnIdoRequest();
        find.setSisanId(sisanId);
        find.setSsnidnen(2026);
        // After the update the movement in force must still show 5 pieces, not the 2 copied from
        // the selected row.
        assertEquals(Integer.valueOf(5), service.findSearch(find).getSuuryou());
    }

    /** Commits the selected number 2 as KanzSkkuPanel builds it (the minus and the plus movement). */
    private KanzSkkuAppService commit() throws Exception {
        // The WHERE clause has no movement number, so both movement rows get the same date, life,
        // end year, flags and movement code.
        sql("UPDATE H_SSNIDTBL SET SSNIDODY = ?, GNKRUYEN = 0, ZGSYKYEN = 0, TAIYONEN = 10, SYURYNEN = 2030, SYKKEIKN = '1',"
                + " SYOTAIKN = '1', SSNIDOCD = 'J50' WHERE SSNID_ID = ?", new Timestamp(0), sisanId);
        // Depreciation rows for 2025 and 2026 under number 2, each with a ZGSTKYEN of 1000. The
        // 2026 row is the one selected below, and the 2025 row is the earlier year checked in the
        // first commit test.
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, KSSTKYEN, KSRUIYEN, JYSYKYEN, UPDATENO) VALUES (?, 2, 2025, 1000, 0, 0, 0, 0, 0, 1)",
                sisanId);
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, KSSTKYEN, KSRUIYEN, JYSYKYEN, UPDATENO) VALUES (?, 2, 2026, 1000, 0, 0, 0, 0, 0, 1)",
                sisanId);
        // A valid department row for number 2, which the commit test expects to find again under
        // number 4.
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, UPDATENO) VALUES ('2', ?, 2, 'D1', '0', 'B1', 1)",
                sisanId);
        KanzSkkuAppService service = ApplicationServiceRegistry.getServiceObject(KanzSkkuAppService.class);
        FindSsnIdoRequest find = new FindSsnIdoRequest();
        find.setSisanId(sisanId);
        find.setSsnidnen(2026);
        // With the year 2026 the selected movement is number 2, so the new movements get numbers 3
        // and 4.
        FindSsnIdoResponse selected = service.findSearch(find);
        // Midnight UTC of the current day, computed the same way as in the bulk-update test.
        java.util.Date today = new Timestamp(System.currentTimeMillis() / 86400000L * 86400000L);

        KanzSkkuInsertRequest minus = new KanzSkkuInsertRequest();
        minus.setSisan(new HSisan());
        // minusSsnid builds the minus row from the selected movement, and the link fields point it
        // at the plus movement, number 2 + 2 = 4.
        HSsnid ssnid = KanzTestSupport.minusSsnid(selected, today);
        ssnid.setIdsakId(selected.getSsnidId());
        ssnid.setIdsakino(selected.getSsnidono() + 2);
        minus.setSsnid(ssnid);
        minus.setSykyk(KanzTestSupport.minusSykyk(selected));

        KanzSkkuInsertRequest plus = new KanzSkkuInsertRequest();
        HSisan sisan = new HSisan();
        sisan.setSisanId(selected.getSisanId());
        sisan.setUpdateno(selected.getUpdateno());
        sisan.setRowid(selected.getRowid());
        plus.setSisan(sisan);
        HSsnid plusid = new HSsnid();
        // The new useful life, end year and date are set after the copy.
        PropertyUtil.copyPartOfProperty(plusid, selected.getSsnid(), new String[] { "sykyknen" });
        plusid.setSsnidody(today);
        plusid.setTaiyonen(5);
        plusid.setSyurynen(2028);
        plusid.setSsnidono(selected.getSsnidono() + 2);
        plusid.setSsnzgnkn("1");
        // The plus movement starts from the selected year's ZGSTKYEN and ZGRUIYEN, taken from its
        // depreciation row.
        plusid.setSyutkyen(selected.getZgstkyen().longValue());
        plusid.setGnkruyen(selected.getZgruiyen().longValue());
        // The remaining years from 2026 to the end year 2028 are counted inclusively: 2028 - 2026
        // + 1 = 3.
        plusid.setSykyknen(2028 - 2026 + 1);
        // The plus movement points back at the minus movement, number 2 + 1 = 3.
        plusid.setIdmotId(selected.getSsnidId());
        plusid.setIdmotino(selected.getSsnidono() + 1);
        plus.setSsnid(plusid);
        HSykyk plusyk = new HSykyk();
        // The selected depreciation row is copied and re-keyed to number 4 for the year 2026.
        PropertyUtil.copyProperty(plusyk, selected.getSykyk());
        plusyk.setSsnidId(selected.getSsnidId());
        plusyk.setSsnidono(selected.getSsnidono() + 2);
        plusyk.setKaikenen(2026);
        plus.setSykyk(plusyk);

        // The minus and the plus request go to the service in one call, minus first.
        service.insert(minus, plus);
        return service;
    }

    /** 償却情報更新: the asset chosen in the list shows its 耐用年数 on the 償却 panel (the label reads it by name). */
    @Test
    public void chosenAssetShowsItsUsefulLife() throws Exception {
        // The life is set on every movement row of the asset, so the row selected for 2020 shows
        // 8.
        sql("UPDATE H_SSNIDTBL SET TAIYONEN = 8 WHERE SSNID_ID = ?", sisanId);
        FindSsnIdoRequest request = new FindSsnIdoRequest();
        request.setSisanId(sisanId);
        request.setSsnidnen(2020);
        KanzSkkuSisanSykykInfoPanel panel = new KanzSkkuSisanSykykInfoPanel();
        // The panel is filled from the service's response, the same way the screen fills it when
        // an asset is chosen.
        panel.mappingFromResponse(ApplicationServiceRegistry.getServiceObject(KanzSkkuAppService.class).findSearch(request));
        // The label getter is not accessible from the test, so reflection reads it.
        Method label = KanzSkkuSisanSykykInfoPanel.class.getDeclaredMethod("getTaiyonenNumberLabel");
        label.setAccessible(true);
        assertEquals("8", ((JLabel) label.invoke(panel)).getText());
    }
}
