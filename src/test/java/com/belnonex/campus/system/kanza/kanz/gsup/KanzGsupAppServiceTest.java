/*
 * Builds a fixed set of movement rows and depreciation years, then checks the lines the 減価償却額推移表
 * service prints for different requests. setUp registers a user whose function settings include
 * the menu title, and it inserts the shared rows once. Each test starts from request(), changes
 * one or two conditions, and compares the lines returned by print() with the expected lines. Each
 * expected line is the title, a department column, the aggregation value, a blank column, and then
 * year/amount pairs. The last three tests add their own asset or movement rows with MERGE or a
 * fresh id.
 */
package com.belnonex.campus.system.kanza.kanz.gsup;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.info;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupAppService;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupRequest;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 減価償却額推移表: the depreciation of each year of the range, summed per aggregation item.
 */
public class KanzGsupAppServiceTest {

    /**
     * The fixture uses ID and ID + 1 as both the asset id and the movement id of its two assets.
     */
    private static final long ID = TestIds.unique(953000, 1000, 2);
    /**
     * Both asset numbers start with NO (NO + "1" and NO + "2"), and the first test prints both
     * assets for a request of NO, so NO covers the two of them.
     */
    private static final String NO = "GS" + ID;

    @Before
    public void setUp() {
        KikanUser user = KanzTestSupport.user("h50ftest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KanzGsup");
        // This menu title comes out as the first column of every line the tests compare.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "減価償却額推移表");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // @Before runs before every test and ID is static, so the rows are inserted only while no
        // movement row for ID exists; otherwise each test would insert the same rows again.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SSNID_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNSRICD, BUMONCD, UPDATENO) VALUES (";
            String y = "INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, SYKYKYEN, JYSYKYEN, UPDATENO) VALUES (";
            // Asset ID has movements 1 and 2, both kind K1 in department D1. Movement 1 has only
            // 2020 = 100. Movement 2 has 2019 = 90, 2020 = 100 and 2021 = 200 with a JYSYKYEN of
            // 30. Asset ID + 1 has movement 1 in K2/D2 with 2021 = 50.
            String[] sql = {
                i + ID + ", 1, " + ID + ", '" + NO + "1', 'K1', 'D1', 1)",
                i + ID + ", 2, " + ID + ", '" + NO + "1', 'K1', 'D1', 1)",
                i + (ID + 1) + ", 1, " + (ID + 1) + ", '" + NO + "2', 'K2', 'D2', 1)",
                y + ID + ", 1, 2020, 100, 0, 1)",
                y + ID + ", 2, 2020, 100, 0, 1)",
                y + ID + ", 2, 2021, 200, 30, 1)",
                y + ID + ", 2, 2019, 90, 0, 1)",
                y + (ID + 1) + ", 1, 2021, 50, 0, 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        // The commit makes the rows visible to the service calls in the tests, which do not use
        // this session.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void sumsEachKindPerYearOnTheLatestMovementNumber() throws Exception {
        // If movement 1 were counted as well, K1's 2020 would read 200. The 2019 amount of 90 is
        // left out because it falls outside 2020-2021.
        assertEquals(Arrays.asList("減価償却額推移表,,K1,,2020,100,2021,200", "減価償却額推移表,,K2,,2021,50"),
                Arrays.asList(print(request())));
    }

    @Test
    public void disposedAmountsShownAndOnePartPerDepartment() throws Exception {
        KanzGsupRequest request = request();
        // HYOUJI_YES adds each year's JYSYKYEN after its amount, so 2020 prints 100,0 and 2021
        // prints 200,30.
        request.setJkysykyk(KubunCommon.HYOUJI_YES.getValue());
        // Only department D1 is kept, so the K2 asset in D2 drops out. The info's B1 then fills
        // the second column.
        request.setBmnlvlInfoList(new ArrayList<BmnlvlInfo>(Arrays.asList(info("B1", "D1"))));
        assertEquals(Arrays.asList("減価償却額推移表,B1,K1,,2020,100,0,2021,200,30"), Arrays.asList(print(request)));
    }

    /** The screen sends only the start year: the years run to the start year plus kanzgsup.print.cols (2016-2020). */
    @Test
    public void startYearOnlyEndsAtTheScreensLastYear() throws Exception {
        KanzGsupRequest request = request();
        request.setKaishinendo(2016);
        // With the start year 2016 the years end at 2020. The range keeps 2019 = 90 and 2020 =
        // 100, and 2021's 200 falls past the end.
        request.setSyuryonendo(null);
        assertEquals(Arrays.asList("減価償却額推移表,,K1,,2019,90,2020,100"), Arrays.asList(print(request)));
    }

    /**
     * The base request covers both assets, years 2020-2021, and gives one line per ssnsricd value.
     */
    private KanzGsupRequest request() {
        KanzGsupRequest request = new KanzGsupRequest();
        request.setSisanNo(NO);
        request.setKaishinendo(2020);
        request.setSyuryonendo(2021);
        CollectItemList collect = new CollectItemList();
        collect.add(new CollectItem("ssnsricd", "kind"));
        request.setCollect1List(collect);
        return request;
    }

    private String[] print(KanzGsupRequest request) throws Exception {
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzGsupAppService.class), request);
    }

    /** 取得区分, 補助金, リース, 管理番号, 資産グループ and 資産種類グループ each narrow the assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        // MERGE with KEY keeps a single asset row when the test runs again. The acquisition date
        // 2020-04-01 lies after the 2020/01/01 bound used below.
        sql("MERGE INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, UPDATENO) KEY (SISAN_ID) VALUES (?, ?, 'desk', DATE '2020-04-01', 1)",
                ID, NO + "1");
        // Every value returned by assetConditions must keep asset ID's K1 line and leave out the
        // K2 line.
        Map<String, String> values = KanzTestSupport.assetConditions(ID, "K1");
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno", "ssngrpcd", "ssrgrpcd"}) {
            KanzGsupRequest request = request();
            // Each pass sets one property by its name on a fresh request, so each condition is
            // checked on its own. The name also serves as the assertion message.
            PropertyUtil.setProperty(request, name, values.get(name));
            assertEquals(name, Arrays.asList("減価償却額推移表,,K1,,2020,100,2021,200"), Arrays.asList(print(request)));
        }
        KanzGsupRequest request = request();
        request.setSyutokdyFrom(DateUtil.convertStringToDate("2020/01/01"));
        assertEquals(Arrays.asList("減価償却額推移表,,K1,,2020,100,2021,200"), Arrays.asList(print(request)));
    }

    /** The 資産異動日 picks the movement number in force on it, and ０円を除く leaves out the years without depreciation. */
    @Test
    public void movementDateAndZeroDepreciation() throws Exception {
        // A separate id keeps these movements apart from the fixture's ID.
        long id = TestIds.unique(953000, 1000, 2);
        // Each row is {movement number, movement date, year, amount}. The three movement-2 rows
        // repeat one H_SSNIDTBL key, which MERGE keeps as one row, while each row adds its own
        // H_SYKYKTBL year.
        for (Object[] row : new Object[][] {{1, "2020-04-01", 2020, 100}, {2, "2021-06-01", 2020, 100}, {2, "2021-06-01", 2021, 0},
                {2, "2021-06-01", 2022, 70}}) {
            sql("MERGE INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, BUMONCD, UPDATENO) KEY (SSNID_ID, SSNIDONO)"
                    + " VALUES (?, ?, ?, ?, ?, 'K1', 'D1', 1)", id, row[0], id, "GZ" + id + "A", Timestamp.valueOf(row[1] + " 00:00:00"));
            sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, SYKYKYEN, JYSYKYEN, UPDATENO) VALUES (?, ?, ?, ?, 0, 1)",
                    id, row[0], row[2], row[3]);
        }
        KanzGsupRequest request = request();
        request.setSisanNo("GZ" + id + "A");
        request.setSyuryonendo(2022);
        // On 2021/03/31 movement 2, dated 2021-06-01, is not yet in force. Movement 1 is used
        // instead, which prints only 2020 = 100 even though the range reaches 2022.
        request.setSsnidody(DateUtil.convertStringToDate("2021/03/31"));
        assertEquals(Arrays.asList("減価償却額推移表,,K1,,2020,100"), Arrays.asList(print(request)));
        request.setSsnidody(null);
        // With no date the latest movement, 2, is used. tokisykyk drops 2021, whose amount is 0,
        // leaving 2020 = 100 and 2022 = 70.
        request.setTokisykyk(true);
        assertEquals(Arrays.asList("減価償却額推移表,,K1,,2020,100,2022,70"), Arrays.asList(print(request)));
    }

    /** 集約項目１ 資産グループ or 取得年度: one line per group or year, each with its own assets' depreciation. */
    @Test
    public void sumsPerAssetGroupAndAcquisitionYear() throws Exception {
        for (int k = 0; k < 2; k++) {
            // Asset ID gets group G1 and acquisition year 2010; asset ID + 1 gets G2 and 2011.
            sql("MERGE INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SSNGRPCD, SYUTKNEN, UPDATENO) KEY (SISAN_ID) VALUES (?, ?, 'desk', ?, ?, 1)",
                    ID + k, NO + (k + 1), "G" + (k + 1), 2010 + k);
        }
        for (String[] item : new String[][] {{"ssngrpcd", "G1", "G2"}, {"syutknen", "2010", "2011"}}) {
            KanzGsupRequest request = request();
            // The list is replaced, so the chosen item alone decides the lines. The sums match the
            // kind test because each group or year holds exactly one asset.
            request.setCollect1List(new CollectItemList());
            request.getCollect1List().add(new CollectItem(item[0], item[0]));
            assertEquals(Arrays.asList("減価償却額推移表,," + item[1] + ",,2020,100,2021,200", "減価償却額推移表,," + item[2] + ",,2021,50"),
                    Arrays.asList(print(request)));
        }
    }
}
