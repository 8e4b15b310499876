/*
 * Checks the 固定資産照会 service on one asset built in setUp. The asset has two movement rows, the
 * first of which came from a source movement src, plus department rows on each movement,
 * depreciation rows for 2020 and 2021, and the code rows that name its kind, classes, account and
 * partner. findSearchList returns the detail with its latest department row, its depreciation and
 * its movement history. findMeisaiIdoSearchList and findMeisaiZogenSearchList return department
 * rows per movement, and findHSisanList applies the search screen's conditions. Each condition
 * test turns one value into a mismatch and then clears it again.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr;

import com.belnonex.campus.TestIds;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kanz.ssnr.app.KanzSsnrAppService;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrHSisanListRequest;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiIdoRequest;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiIdoResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrZogenRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.sql.Timestamp;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 固定資産照会: an asset moved in from another one, with its depreciation history, movement history and the
 * department rows of its movements.
 */
@SuppressWarnings("deprecation")
public class KanzSsnrAppServiceTest {

    /**
     * id is the asset id and also the SSNID_ID of both its movement rows; "SR" + id keys its kind,
     * account and partner codes, and id is also the partner id.
     */
    private final long id = TestIds.unique(952000, 1000, 1);

    /** the movement the asset came from, and an asset id nobody inserts */
    private final long src = TestIds.unique(952000, 1000, 1);

    /**
     * No row is ever inserted under this id, so findSearchList must return a response whose detail
     * is null.
     */
    private final long missing = TestIds.unique(952000, 1000, 1);

    /**
     * The source movement carries no + "S", which the first movement row reports as mokssnno.
     */
    private final String no = "SR" + id;

    @Before
    public void setUp() throws Exception {
        UserManager.registerGlobal(new DummyUser("h50test"));
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTKNEN, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', 2020, ?, 1)",
                id, no, Timestamp.valueOf("2020-04-01 00:00:00"));
        // The source movement points at SISAN_ID src, for which setUp inserts no asset row;
        // showsTheRelatedAssetsNumberAndName adds one.
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNZGNKN, UPDATENO) VALUES (?, 1, ?, ?, ?, '1', 1)",
                src, src, no + "S", Timestamp.valueOf("2019-04-01 00:00:00"));
        String ido = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNIDOCD, SSNZGNKN, SUURYOU, SYUTKYEN, IDMOT_ID, IDMOTINO, UPDATENO)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, 1, 1000, ?, ?, 1)";
        // Number 2 is inserted before number 1, so the expected order, number 1 first, cannot come
        // from insertion order.
        sql(ido, id, 2, id, no, Timestamp.valueOf("2021-05-01 00:00:00"), "2", "2", null, null);
        // Only number 1 has a source (IDMOT_ID src, IDMOTINO 1), which links it to the no + "S"
        // movement.
        sql(ido, id, 1, id, no, Timestamp.valueOf("2020-04-01 00:00:00"), "1", "1", src, 1);
        // Class codes, account, partner and kind are set on movement 1 only, so the names asserted
        // on the first movement response come from these keys.
        sql("UPDATE H_SSNIDTBL SET BKYKKZCD = ?, BKKSK_ID = ?, SSNSRICD = ?, SBRDAICD = 'D', SBRCYUCD = 'C', SBRSYOCD = 'S'"
                + " WHERE SSNID_ID = ? AND SSNIDONO = 1", "SR" + id, id, "SR" + id, id);
        String sbr = "INSERT INTO H_SSNBRTBL (SSNSRICD, SBRDAICD, SBRCYUCD, SBRSYOCD, SSNBLVKN, SBRNAM_R, UPDATENO) VALUES (?, 'D', ?, ?, ?, ?, 1)";
        sql(sbr, "SR" + id, "*", "*", "1", "large");
        sql(sbr, "SR" + id, "C", "*", "2", "middle");
        sql(sbr, "SR" + id, "C", "S", "3", "small");
        sql(sbr, "SR" + id, "X", "*", "2", "other");
        sql("INSERT INTO H_GKKOZTBL (GAKKOZCD, KOZNAM_R, UPDATENO) VALUES (?, 'book account', 1)", "SR" + id);
        sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, SHIMEI_C, UPDATENO) VALUES (?, ?, 'book party', 1)", id, "SR" + id);
        String ms = "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, SSNMSNAM, YUKRECKN, UPDATENO) VALUES ('1', ?, ?, 'B1', ?, 'item', '0', 1)";
        // K1 sits on movement 1 and K2 on movement 2, while K0 belongs to the source movement and
        // never appears among this asset's rows.
        sql(ms, id, 1, "K1");
        sql(ms, id, 2, "K2");
        sql(ms, src, 1, "K0");
        // Both depreciation rows hang on movement 2, each with 1000 in KSSTKYEN and ZGSTKYEN and
        // 100 in SYKYKYEN; only the accumulated totals differ, 0 for 2020 and 100 for 2021.
        String y = "INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, UPDATENO) VALUES (?, 2, ?, 1000, ?, 1000, ?, 100, 1)";
        sql(y, id, 2021, 100, 100);
        sql(y, id, 2020, 0, 0);
    }

    private static KanzSsnrAppService service() {
        return ApplicationServiceRegistry.getServiceObject(KanzSsnrAppService.class);
    }

    @Test
    public void showsTheAssetWithItsHistories() {
        FindHSisanDetailRequest request = new FindHSisanDetailRequest();
        request.setSisanId(id);
        KanzSsnrResponse response = service().findSearchList(request);
        assertEquals(no, response.getDetailResponse().getSisanNo());
        // Of the asset's two department rows, only K2, the one on the latest movement, is in the
        // detail.
        assertEquals(1, response.getSsnmsResponse().size());
        assertEquals("K2", response.getSsnmsResponse().get(0).getBusyocd());
        assertEquals(2, response.getHsykykResponse().size());
        // The depreciation list comes in year order, 2020 first, although 2021 was inserted first.
        assertEquals(Integer.valueOf(2020), response.getHsykykResponse().get(0).getKaikenen());
        assertEquals(Long.valueOf(100), response.getHsykykResponse().get(1).getKsruiyen());
        // 期首・期末帳簿価額: the end of 2020 is the start of 2021
        assertEquals(Long.valueOf(1000), response.getHsykykResponse().get(0).getKstybyen());
        // With the seeded values, the expected figures agree with 1000 − 0 = 1000 and 1000 − 100 =
        // 900 at the start of each year, and with 1000 − 0 − 100 = 900 and 1000 − 100 − 100 = 800
        // at the end.
        assertEquals(Long.valueOf(900), response.getHsykykResponse().get(0).getKmtybyen());
        assertEquals(Long.valueOf(900), response.getHsykykResponse().get(1).getKstybyen());
        assertEquals(Long.valueOf(800), response.getHsykykResponse().get(1).getKmtybyen());
        assertEquals(2, response.getIdoResponse().size());
        assertEquals(Integer.valueOf(1), response.getIdoResponse().get(0).getSsnidono());
        // This is the source movement's number, reached through IDMOT_ID and IDMOTINO.
        assertEquals(no + "S", response.getIdoResponse().get(0).getMokssnno());
        assertEquals("book account", response.getIdoResponse().get(0).getKoznamR());
        assertEquals("book party", response.getIdoResponse().get(0).getShimeiC());
        assertEquals("large", response.getIdoResponse().get(0).getSbrdaiR());
        assertEquals("middle", response.getIdoResponse().get(0).getSbrcyuR());
        assertEquals("small", response.getIdoResponse().get(0).getSbrsyoR());
        assertEquals("2", response.getIdoResponse().get(1).getSsnzgnkn());

        // The same request is reused with only the id changed.
        request.setSisanId(missing);
        assertEquals(null, service().findSearchList(request).getDetailResponse());
    }

    @Test
    public void showsTheRelatedAssetsNumberAndName() throws Exception {
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'main desk', 1)", src, no + "S");
        // KRYHT_ID links the asset to src, whose number and name the response carries as
        // krysisanNo and krysisannam.
        sql("UPDATE H_SISANTBL SET KRYHT_ID = ? WHERE SISAN_ID = ?", src, id);
        FindHSisanDetailRequest request = new FindHSisanDetailRequest();
        request.setSisanId(id);
        KanzSsnrResponse response = service().findSearchList(request);
        assertEquals(no + "S", response.getKrysisanNo());
        assertEquals("main desk", response.getKrysisannam());
    }

    @Test
    public void departmentRowsOfTheMovements() {
        KanzSsnrMeisaiIdoRequest request = new KanzSsnrMeisaiIdoRequest();
        request.setSisanId(id);
        // By asset id alone, the rows of both movements come back in movement order, K1 then K2,
        // without the source movement's K0.
        List<KanzSsnrMeisaiIdoResponse> all = service().findMeisaiIdoSearchList(request);
        assertEquals(2, all.size());
        assertEquals("K1", all.get(0).getBusyocd());
        assertEquals("item", all.get(0).getSsnmsnam());
        // The movement kind code of movement 2 is carried on its department row.
        assertEquals("2", all.get(1).getSsnidocd());

        request.setSsnidId(id);
        request.setSsnidono(1);
        // Adding the movement id and number narrows the result to movement 1's row.
        assertEquals(1, service().findMeisaiIdoSearchList(request).size());

        KanzSsnrZogenRequest zogen = new KanzSsnrZogenRequest();
        // Only the decrease side is given, movement 2, so its row K2 is the whole Gen list and the
        // Zou list stays empty.
        zogen.setSsnidIdGen(id);
        zogen.setSsnidonoGen(2);
        assertEquals("K2", service().findMeisaiZogenSearchList(zogen).getHssnmsGenList().get(0).getBusyocd());
        assertTrue(service().findMeisaiZogenSearchList(zogen).getHssnmsZouList().isEmpty());
    }

    @Test
    public void movementRowsOfTheChosenBranchNumberOnly() throws Exception {
        // the screen double-clicks the row of 枝番 0001; 0002 lies in the same movement under another 部門
        sql("UPDATE H_SSNMSTBL SET SSNEDANO = '0001' WHERE SSNID_ID = ?", id);
        // This 0002 row on movement 1, under B2 and K9, is the one that must be left out.
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, SSNEDANO, SSNMSNAM, YUKRECKN, UPDATENO)"
                + " VALUES ('1', ?, 1, 'B2', 'K9', '0002', 'chair', '0', 1)", id);
        KanzSsnrMeisaiIdoRequest request = new KanzSsnrMeisaiIdoRequest();
        request.setSisanId(id);
        request.setSsnidId(id);
        request.setSsnidono(2);
        request.setSsnedano("0001");
        List<KanzSsnrMeisaiIdoResponse> rows = service().findMeisaiIdoSearchList(request);
        // Both 0001 rows come back, K1 of movement 1 and K2 of movement 2, although the request
        // names movement number 2.
        assertEquals(2, rows.size());
        assertEquals("K1", rows.get(0).getBusyocd());
        assertEquals("K2", rows.get(1).getBusyocd());
    }

    @Test
    public void searchListTakesTheScreensConditions() throws Exception {
        // Both movement rows get B1 so that the department level condition of B0 and B1 below can
        // match.
        sql("UPDATE H_SSNIDTBL SET BUMONCD = 'B1' WHERE SSNID_ID = ?", id);
        sql("UPDATE H_SISANTBL SET OLDSSNNO = ?, GYOUSYA = 'acme co', SSNSYO1 = 'room 1', SSNSYO2 = 'shelf', SSNSTKCD = '1', HOJOKNCD = '2', LESTSYKN = '1', SSNGRPCD = '3' WHERE SISAN_ID = ?", "O" + id, id);
        KanzSsnrHSisanListRequest request = new KanzSsnrHSisanListRequest();
        request.setSisanNoFrom(no);
        request.setSisanNoTo(no);
        // A partial match: "es" lies in "desk", just as "acme" later lies in "acme co" and "room"
        // in "room 1".
        request.setSisannam("es");
        request.setSyutokdyFrom(Timestamp.valueOf("2020-01-01 00:00:00"));
        request.setSyutkyenFrom(new BigDecimal(1000));
        request.setBusyocds(new String[] { "K2" });
        request.setBmnlvlInfoList(Arrays.asList(new BmnlvlInfo(Arrays.asList("B0", "B1"), "LV1", false)));
        assertEquals(1, service().findHSisanList(request).size());
        // The single row is movement 2, the latest movement.
        assertEquals(Integer.valueOf(2), service().findHSisanList(request).get(0).getSsnidono());

        request.setOldssnnoFrom("O" + id);
        request.setOldssnnoTo("O" + id);
        request.setGyousya("acme");
        request.setSsnsyo1("room");
        request.setSsnstkcd("1");
        request.setHojokncd("2");
        request.setLestsykn("1");
        request.setSsngrpcd("3");
        assertEquals(1, service().findHSisanList(request).size());
        // Group 4 is a mismatch, and clearing it afterwards lets the next check see only its own
        // condition.
        request.setSsngrpcd("4");
        assertTrue(service().findHSisanList(request).isEmpty());
        request.setSsngrpcd(null);

        // 1001 is above the asset's 1000, so nothing matches.
        request.setSyutkyenFrom(new BigDecimal(1001));
        assertTrue(service().findHSisanList(request).isEmpty());
        request.setSyutkyenFrom(null);
        // K1 is only on movement 1's department row, while the listed movement 2 has K2, so
        // nothing matches.
        request.setBusyocds(new String[] { "K1" });
        assertTrue(service().findHSisanList(request).isEmpty());
        request.setBusyocds(null);
        // B9 does not cover the asset's B1, so nothing matches.
        request.setBmnlvlInfoList(Arrays.asList(new BmnlvlInfo(Arrays.asList("B9"), "LV1", false)));
        assertTrue(service().findHSisanList(request).isEmpty());
    }
}
