/*
 * Checks the asset increase and decrease detail print against movement rows that carry dates,
 * movement codes, increase or decrease kinds and amounts. Most tests share two assets, ID and ID +
 * 1. setUp writes them only when the first asset is missing, so the same rows are reused across
 * tests and runs. request() narrows to those assets and the 2021 fiscal range. The other tests
 * build their own assets under further TestIds.unique ids, one of them through the disposal batch
 * service. Lines are checked whole, by prefix or by the order of the asset numbers.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.info;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.jobb.app.KanzJobbAppService;
import com.belnonex.campus.system.kanza.kanz.zgnp.app.KanzZgnpAppService;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 資産増減明細表: the movement rows of the movement date range, one part per department break.
 */
public class KanzZgnpAppServiceTest {

    /**
     * Static, so every test in a run sees the same two assets.
     */
    private static final long ID = TestIds.unique(951000, 1000, 2);
    /**
     * The two assets are numbered NO + "1" and NO + "2", so NO as the number condition matches
     * both.
     */
    private static final String NO = "ZG" + ID;

    @Before
    public void setUp() throws Exception {
        KanzTestSupport.printUser("h50ftest", "KanzZgnp", "資産増減明細表");
        // Opens its own session, and commits and closes it before numberMovements runs.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Inserts only when asset ID is missing. The rows therefore stay from test to test,
        // including changes a test makes, such as the SSNSRICD update in
        // assetConditionsNarrowTheMovements.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SISANTBL WHERE SISAN_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String s = "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (";
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNIDOCD, SSNZGNKN, SYUTKYEN, SUURYOU, GNKRUYEN, JYSYKYEN, BUMONCD, UPDATENO) VALUES (";
            // The desk asset has movement 1 (2020-04-10, kind 1, 900, accumulated 800) and
            // movement 2 (2021-06-01, kind 1, 1000, quantity 2, accumulated 700) at D1. The car
            // asset has one movement (2021-07-01, code 3, kind 2, 3000, accumulated 2500, JYSYKYEN
            // 3000) at D2.
            String[] sql = {
                s + ID + ", '" + NO + "1', 'desk', 1)",
                s + (ID + 1) + ", '" + NO + "2', 'car', 1)",
                i + ID + ", 1, " + ID + ", DATE '2020-04-10', '1', '1', 900, 1, 800, NULL, 'D1', 1)",
                i + ID + ", 2, " + ID + ", DATE '2021-06-01', '2', '1', 1000, 2, 700, NULL, 'D1', 1)",
                i + (ID + 1) + ", 1, " + (ID + 1) + ", DATE '2021-07-01', '3', '2', 3000, 1, 2500, 3000, 'D2', 1)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        session.getTransaction().commit();
        session.close();
        KanzTestSupport.numberMovements();
    }

    @Test
    public void listsTheMovementsOfTheDateRange() throws Exception {
        // The 2020 movement falls outside the range. The listed values 300 and 500 match 1000 less
        // 700 and 3000 less 2500.
        assertEquals(Arrays.asList("資産増減明細表,,2021/06/01," + NO + "1,desk,2,1,1000,300,,,2,,,,",
                "資産増減明細表,,2021/07/01," + NO + "2,car,3,2,3000,500,3000,,1,,,,"), Arrays.asList(print(request())));
    }

    @Test
    public void filtersByIncreaseOrDecrease() throws Exception {
        KanzZgnpRequest request = request();
        // Only the car's movement has SSNZGNKN 2.
        request.setSsnzgnkn("2");
        assertEquals(Arrays.asList("資産増減明細表,,2021/07/01," + NO + "2,car,3,2,3000,500,3000,,1,,,,"),
                Arrays.asList(print(request)));
    }

    @Test
    public void onePartPerDepartmentBreak() throws Exception {
        KanzZgnpRequest request = request();
        // Break B1 carries department D1 (the desk) and break B2 carries D2 (the car); they are
        // given in reverse order.
        request.setBmnlvlInfoList(new ArrayList<BmnlvlInfo>(Arrays.asList(info("B2", "D2"), info("B1", "D1"))));
        String[] lines = print(request);
        // Sorting the lines first means only which break each line falls under is checked, not the
        // order of the parts.
        Arrays.sort(lines);
        assertEquals(Arrays.asList("資産増減明細表,B1,2021/06/01," + NO + "1,desk,2,1,1000,300,,,2,,,,",
                "資産増減明細表,B2,2021/07/01," + NO + "2,car,3,2,3000,500,3000,,1,,,,"), Arrays.asList(lines));
    }

    /**
     * 除却・売却一括処理 → 資産増減明細表: the disposal is listed under the 異動区分 除却 chosen on the screen, the kind its movement
     * code carries (before, the kind was compared with the movement code itself, so nothing was listed).
     */
    @Test
    public void disposalIsListedUnderItsMovementKind() throws Exception {
        long id = TestIds.unique(951000, 1000, 1);
        // A movement code of its own, built from the id.
        String code = "J" + (id % 100);
        KanzTestSupport.insertAsset(id, "ZJ" + id, code);
        // Gives that code's row in the movement code table the disposal kind in CDKAN_01.
        sql("UPDATE CODE_TBL SET CDKAN_01 = ? WHERE CODE_KN = ? AND CODE_NO = ?", KubunKanza.SSNIDOKN_JYKYK.getValue(),
                KubunKanza.CODE_SSNIDO.getValue(), code);
        // Clears the thread-local code cache so the row just changed is read again.
        CodeUtil.clearThreadLocalCache();
        KanzJobbAppService jobb = ApplicationServiceRegistry.getServiceObject(KanzJobbAppService.class);
        // Runs the disposal batch on this one asset, which writes the movement the print should
        // list.
        KanzTestSupport.executeBatch(jobb, KanzTestSupport.listedAndRequest(jobb, id, "ZJ" + id, code));

        KanzZgnpRequest request = new KanzZgnpRequest();
        request.setSisanNo("ZJ" + id);
        request.setSsnidodyFrom(DateUtil.convertStringToDate("2026/04/01"));
        request.setSsnidodyTo(DateUtil.convertStringToDate("2027/03/31"));
        // The request filters by the kind, not by the code. The expected line carries the code,
        // kind 2 and -3000.
        request.setSsnidokn(KubunKanza.SSNIDOKN_JYKYK.getValue());
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].startsWith("資産増減明細表,,2026/10/01,ZJ" + id + ",desk," + code + ",2,-3000,"));
    }

    /** 現在帳簿残額 is the book value at the range's closing year: that year's 増減後 取得価額 less its 累計 (not the 累計). */
    @Test
    public void printsTheBookValueOfTheClosingYear() throws Exception {
        long id = TestIds.unique(951000, 1000, 1);
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'safe', 1)", id, "ZB" + id);
        // The movement row itself holds 1000 with an accumulated amount of 0.
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNIDOCD, SSNZGNKN, SYUTKYEN, SUURYOU, GNKRUYEN, UPDATENO)"
                + " VALUES (?, 1, ?, DATE '2033-05-01', '1', '1', 1000, 1, 0, 1)", id, id);
        // The 2033 year row holds 1000 after the change, with 400 accumulated and 100 for the
        // year.
        sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN, UPDATENO)"
                + " VALUES (?, 1, 2033, 1000, 400, 100, 1)", id);
        KanzTestSupport.numberMovements();
        KanzZgnpRequest request = new KanzZgnpRequest();
        request.setSisanNo("ZB" + id);
        request.setSsnidodyFrom(DateUtil.convertStringToDate("2033/04/01"));
        request.setSsnidodyTo(DateUtil.convertStringToDate("2034/03/31"));
        // 600 = 1000 - 400 from the 2033 row. It is neither the movement row's 1000 - 0 nor the
        // 400 accumulated.
        assertEquals(Arrays.asList("資産増減明細表,,2033/05/01,ZB" + id + ",safe,1,1,1000,600,,,1,,,,"), Arrays.asList(print(request)));
    }

    /**
     * The 2021 fiscal range leaves out the desk's 2020-04-10 movement.
     */
    private KanzZgnpRequest request() {
        KanzZgnpRequest request = new KanzZgnpRequest();
        request.setSisanNo(NO);
        request.setSsnidodyFrom(DateUtil.convertStringToDate("2021/04/01"));
        request.setSsnidodyTo(DateUtil.convertStringToDate("2022/03/31"));
        return request;
    }

    private String[] print(KanzZgnpRequest request) throws Exception {
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzZgnpAppService.class), request);
    }

    /** 取得区分, 補助金, リース, 管理番号, 資産グループ and 資産種類グループ each narrow the movements to their assets'. */
    @Test
    public void assetConditionsNarrowTheMovements() throws Exception {
        // Gives the desk's movements a category of their own for assetConditions to build on. No
        // test resets it, so it stays for the tests after this one.
        sql("UPDATE H_SSNIDTBL SET SSNSRICD = ? WHERE SISAN_ID = ?", "Q" + ID, ID);
        Map<String, String> values = KanzTestSupport.assetConditions(ID, "Q" + ID);
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno", "ssngrpcd", "ssrgrpcd"}) {
            KanzZgnpRequest request = request();
            PropertyUtil.setProperty(request, name, values.get(name));
            // Only the desk's 2021 line remains, so each condition alone drops the car.
            assertEquals(name, Arrays.asList("資産増減明細表,,2021/06/01," + NO + "1,desk,2,1,1000,300,,,2,,,,"), Arrays.asList(print(request)));
        }
    }

    /** 資産番号順: assets whose numbers run against their ids come out in number order (the number is on the movement row). */
    @Test
    public void printsInNumberOrder() throws Exception {
        long id = TestIds.unique(951000, 1000, 2);
        String prefix = "ZN" + id + "-";
        KanzTestSupport.insertAssetsNumberedAgainstTheirIds(id, prefix, "Z5N");
        // No date range is set, so the order of the assets' rows is what the test checks.
        KanzZgnpRequest request = new KanzZgnpRequest();
        request.setSisanNo(prefix);
        String[] lines = print(request);
        assertEquals(Arrays.asList(prefix + "1", prefix + "2"), KanzTestSupport.numberOrder(lines, prefix + "1", prefix + "2"));
    }

    /**
     * 改ページ 大分類 with 並び順 資産番号: the movements come by kind and 大分類, the same 大分類 code of two kinds apart, in number
     * order within each.
     */
    @Test
    public void pageBreakKeyLeadsTheOrder() throws Exception {
        long id = TestIds.unique(951000, 1000, 3);
        String prefix = "ZB" + id + "-";
        KanzTestSupport.insertAssetsOfTwoKinds(id, prefix, "Z5A", "Z5B");
        KanzZgnpRequest request = new KanzZgnpRequest();
        request.setSisanNo(prefix);
        // This request has a single breakkey and sortkey, and spells the number property sisanno.
        request.setBreakkey(new BreakKeyItemList());
        request.getBreakkey().add(new BreakKeyItem("sbrdaicd", "大分類"));
        request.setSortkey(new SortItemList());
        request.getSortkey().add(new SortItem("sisanno", "資産No."));
        // 2, 1, 3 is not number order, so the break key must lead and the number must sort within
        // each break.
        assertEquals(Arrays.asList(prefix + "2", prefix + "1", prefix + "3"),
                KanzTestSupport.numberOrder(print(request), prefix + "1", prefix + "2", prefix + "3"));
    }
}
