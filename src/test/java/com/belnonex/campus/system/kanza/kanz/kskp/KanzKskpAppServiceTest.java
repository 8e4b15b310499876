/*
 * Checks the fixed-asset schedule report built by KanzKskpAppService, whose output lines the tests
 * read through print. setUp writes two assets, their movement rows and their depreciation rows
 * once, keyed on ID and ID + 1. Each test then builds a request for the output date 31 March of
 * YEAR + 1 and compares the printed lines. The first line is the year's sums and each following
 * line is one increase. Some tests instead insert their own assets with KanzTestSupport. They
 * check grouping by collect items, the asset conditions, assets moved by KanzIdouAppService, and
 * the year in which an acquisition counts as an increase.
 */
package com.belnonex.campus.system.kanza.kanz.kskp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpAppService;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;

import java.util.Arrays;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 固定資産明細表: the depreciation of the fiscal year of the output date summed per 集約項目 (with the next year's
 * depreciation), followed by the increases / decreases of the year.
 */
public class KanzKskpAppServiceTest {

    /**
     * Static, so every test in the class shares the same ID. Both assets use ID and ID + 1 as
     * their asset and movement keys, and the printed group code is "K" + ID.
     */
    private static final long ID = TestIds.unique(953000, 1000, 2);
    /**
     * Used as the KAIKENEN of the depreciation rows and as the year of the car's movement date.
     * request() sets the output date to 31 March of YEAR + 1, which selects the KAIKENEN = YEAR
     * rows, as the expected sums show.
     */
    private static final int YEAR = TestIds.unique(6000, 1000, 2);

    @Before
    public void setUp() {
        KanzTestSupport.printUser("h50ftest", "KanzKskp", "固定資産明細表");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The rows are committed and never deleted, so later setUp calls find the ID movement row
        // and skip the inserts. Without this guard the second test would insert duplicate keys.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SSNID_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String s = "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (";
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, SSNZGNKN, SSNIDOCD, SYUTKYEN, SSNIDODY, UPDATENO) VALUES (";
            String y = "INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, SYKYKYEN, ZGSTKYEN, ZGRUIYEN, JYSYKYEN, UPDATENO) VALUES (";
            // The desk (ID) has no movement code or date and has depreciation rows for YEAR and
            // YEAR + 1. The car (ID + 1) is marked '1' with code A1, 2000 yen, dated 1 June of
            // YEAR, and has a row for YEAR only. Both share the kind "K" + ID.
            String[] sql = {
                s + ID + ", 'KS" + ID + "1', 'desk', 1)",
                s + (ID + 1) + ", 'KS" + ID + "2', 'car', 1)",
                i + ID + ", 1, " + ID + ", 'K" + ID + "', NULL, NULL, 1000, NULL, 1)",
                i + (ID + 1) + ", 1, " + (ID + 1) + ", 'K" + ID + "', '1', 'A1', 2000, DATE '" + YEAR + "-06-01', 1)",
                y + ID + ", 1, " + YEAR + ", 1000, 100, 50, 0, 0, 0, 1)",
                y + (ID + 1) + ", 1, " + YEAR + ", 0, 0, 30, 2000, 0, 5, 1)",
                y + ID + ", 1, " + (YEAR + 1) + ", 1000, 150, 40, 0, 0, 0, 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        // The commit makes the rows visible outside this session, which the service needs when
        // each test queries them.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void sumsTheYearOfTheOutputDateThenListsTheIncreases() throws Exception {
        KanzKskpRequest request = request();
        CollectItemList c1 = new CollectItemList();
        // Grouping by ssnsricd fills the third column with the kind "K" + ID. Without a collect
        // item that column stays empty, as the next test shows.
        c1.add(new CollectItem("ssnsricd", "kind"));
        request.setCollect1List(c1);
        // The YEAR rows of both assets are summed column by column: 1000 + 0, 100 + 0, 0 + 2000, 0
        // + 0, 50 + 30 = 80 and 0 + 5. The last value, 40, is the desk's YEAR + 1 depreciation.
        // The second line is the car's dated movement: 1, A1, 2000, 0.
        assertEquals(Arrays.asList("固定資産明細表,,K" + ID + ",,1000,100,2000,0,80,5,40",
                "固定資産明細表,,K" + ID + ",,1,A1,2000,0,,"), Arrays.asList(print(request)));
    }

    @Test
    public void countsTheGroupsWithNoItemChosen() throws Exception {
        KanzKskpRequest request = request();
        // The same sums as with the ssnsricd item, but the group column is empty because no
        // collect item is set.
        assertEquals(Arrays.asList("固定資産明細表,,,,1000,100,2000,0,80,5,40", "固定資産明細表,,,,1,A1,2000,0,,"),
                Arrays.asList(print(request)));
    }

    /**
     * 資産移動登録 → 固定資産明細表: a movement keeps the earlier years' depreciation rows under the movement's new number
     * as well; the 明細表 of such a year sums the moved asset once (before, once per number).
     */
    @Test
    public void anEarlierYearSumsAMovedAssetOnce() throws Exception {
        long id = TestIds.unique(953000, 1000, 1);
        String kind = "Q" + id;
        // insertAsset writes the asset and its first movement, and the next statement adds a 2025
        // depreciation row under movement number 1.
        KanzTestSupport.insertAsset(id, "KM" + id, kind);
        KanzTestSupport.sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN,"
                + " JYSYKYEN, UPDATENO) VALUES (?, 1, 2025, 0, 0, 3000, 0, 300, 0, 1)", id);
        KanzKskpRequest request = new KanzKskpRequest();
        // An output date of 31 March 2026 reads the 2025 rows, just as YEAR + 1 reads YEAR in
        // request().
        request.setSsnidody(DateUtil.convertStringToDate("2026/03/31"));
        request.setSsnsricd(kind);
        // The sum line is captured before the movement so that it can be compared after the
        // movement is registered.
        String before = print(request)[0];
        KanzIdouAppService idou = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        // Moves the asset's movement in force as a whole to the same kind. The insert must report
        // success, or the comparison below would test nothing.
        assertTrue(idou.insert(KanzTestSupport.wholeMovementRequest(KanzTestSupport.movementInForce(idou, id), kind)).isResult());

        // The sum must not change: the rows kept under the new movement number must not be added a
        // second time.
        assertEquals(before, print(request)[0]);
    }

    /**
     * 取得登録 → 固定資産明細表: the increases of a year are the movements dated in it; an asset acquired in 2025 (its
     * acquisition row carries depreciation rows for the later years too) is no increase of 2026 (before, it was listed as
     * one in every year of its life).
     */
    @Test
    public void anAcquisitionIsAnIncreaseOfItsOwnYearOnly() throws Exception {
        long id = TestIds.unique(953000, 1000, 1);
        String kind = "Q" + id;
        KanzTestSupport.insertAsset(id, "KA" + id, kind);
        // Gives the asset's movement the same increase fields the car has in setUp ('1', a
        // movement code, a date), dated 1 April 2025.
        KanzTestSupport.sql("UPDATE H_SSNIDTBL SET SSNZGNKN = '1', SSNIDOCD = ?, SSNIDODY = DATE '2025-04-01' WHERE SSNID_ID = ?", kind, id);
        KanzTestSupport.sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN,"
                + " JYSYKYEN, UPDATENO) VALUES (?, 1, 2025, 0, 0, 3000, 0, 300, 0, 1)", id);
        KanzKskpRequest request = new KanzKskpRequest();
        request.setSsnsricd(kind);
        request.setSsnidody(DateUtil.convertStringToDate("2026/03/31"));
        // With the 2026/03/31 output date the 2025-04-01 movement falls in the year, so the output
        // is the sum line plus one increase line.
        assertEquals(2, print(request).length);
        request.setSsnidody(DateUtil.convertStringToDate("2027/03/31"));
        // With the 2027/03/31 output date only the sum line remains, even though the asset still
        // has depreciation rows.
        assertEquals(1, print(request).length);
    }

    private KanzKskpRequest request() {
        KanzKskpRequest request = new KanzKskpRequest();
        // YEAR + 1 is added as integers before the string is appended, because the expression is
        // evaluated from left to right. For YEAR = n the date is "n+1/03/31", not the digits of n
        // followed by a 1.
        request.setSsnidody(DateUtil.convertStringToDate(YEAR + 1 + "/03/31"));
        request.setSsnsricd("K" + ID);
        return request;
    }

    private String[] print(KanzKskpRequest request) throws Exception {
        // Gets the service from the registry on every call and returns the printed lines as an
        // array. The first element is the sum line.
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzKskpAppService.class), request);
    }

    /** 取得区分, 補助金, リース, 管理番号 and 資産グループ each narrow the summed assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        // assetConditions supplies, for each condition property, a value that matches asset ID
        // only. Each property is set alone on a fresh request.
        Map<String, String> values = KanzTestSupport.assetConditions(ID, "K" + ID);
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno", "ssngrpcd"}) {
            KanzKskpRequest request = request();
            PropertyUtil.setProperty(request, name, values.get(name));
            // Only the desk's figures remain: 1000, 100, 0, 0, 50, 0 and its next-year 40, with
            // none of the car's 2000, 30 or 5 and no increase line. The property name is the
            // assertion message, so a failure names the condition.
            assertEquals(name, Arrays.asList("固定資産明細表,,,,1000,100,0,0,50,0,40"), Arrays.asList(print(request)));
        }
    }

    /** 集約項目１ 資産グループ: one line per group, each with its own assets' sums. */
    @Test
    public void sumsPerAssetGroup() throws Exception {
        long id = TestIds.unique(953000, 1000, 2);
        String kind = "Q" + id;
        // Two assets, id and id + 1, are created: k = 0 gets group G2 and depreciation 100, and k
        // = 1 gets group G1 and 200.
        for (int k = 0; k < 2; k++) {
            KanzTestSupport.insertAsset(id + k, "KG" + id + k, kind);
            KanzTestSupport.sql("UPDATE H_SISANTBL SET SSNGRPCD = ? WHERE SISAN_ID = ?", "G" + (2 - k), id + k);
            KanzTestSupport.sql("UPDATE H_SYKYKTBL SET SYKYKYEN = ? WHERE SSNID_ID = ?", 100 * (k + 1), id + k);
        }
        KanzKskpRequest request = new KanzKskpRequest();
        request.setSsnsricd(kind);
        request.setSsnidody(DateUtil.convertStringToDate("2027/03/31"));
        CollectItemList c1 = new CollectItemList();
        c1.add(new CollectItem("ssngrpcd", "group"));
        request.setCollect1List(c1);
        // The lines come out in group code order, G1 before G2, although G2 was written first. G1
        // carries the 200 of asset id + 1, and G2 the 100 of asset id.
        assertEquals(Arrays.asList("固定資産明細表,,G1,,0,0,3000,0,200,0,0", "固定資産明細表,,G2,,0,0,3000,0,100,0,0"),
                Arrays.asList(print(request)));
    }
}
