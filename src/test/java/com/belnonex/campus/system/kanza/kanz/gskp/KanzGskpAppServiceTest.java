/*
 * Tests for the 減価償却総括表 print service, which sums a fiscal year's depreciation rows per pair of
 * collect items, by default asset kind and department. setUp commits three movement rows with
 * depreciation rows for YEAR, plus an asset-kind code row, once per database. request() supplies
 * the year and the two collect items, and print fetches the service and returns its lines. Later
 * tests use the movement service first and check that the summary neither counts a moved asset
 * twice nor adds the opening accumulated total twice.
 */
package com.belnonex.campus.system.kanza.kanz.gskp;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.info;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpAppService;
import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 減価償却総括表: the depreciation of the year summed per asset kind and department, one part per department break.
 */
public class KanzGskpAppServiceTest {

    /**
     * Movement ids ID and ID + 1 are in department D1, and ID + 2 is in D2, all of kind S1.
     */
    private static final long ID = TestIds.unique(940000, 1000, 3);
    /**
     * Fiscal year of the fixture's depreciation rows. Rows for YEAR - 1 must stay out of the sums.
     */
    private static final int YEAR = TestIds.unique(4999, 1000, 2) + 1;

    @Before
    public void setUp() {
        KanzTestSupport.printUser("h50btest", "KanzGskp", "減価償却総括表");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Rows are inserted only while movement ID is absent, so the committed fixture is written
        // once.
        if (((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_SSNIDTBL WHERE SSNID_ID = " + ID)
                .uniqueResult()).intValue() == 0) {
            String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, BUMONCD, UPDATENO) VALUES (";
            String y = "INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, SYKYKYEN, ZGSTKYEN, ZGRUIYEN, UPDATENO) VALUES (";
            // The YEAR - 1 row of ID + 2, filled with 9s, would change the D2 sums if the year
            // condition were not applied. The code row registers kind 'T' + ID for
            // listsTheAssetKinds.
            String[] sql = {
                i + ID + ", 1, " + ID + ", 'S1', 'D1', 1)",
                i + (ID + 1) + ", 1, " + (ID + 1) + ", 'S1', 'D1', 1)",
                i + (ID + 2) + ", 1, " + (ID + 2) + ", 'S1', 'D2', 1)",
                y + ID + ", 1, " + YEAR + ", 1000, 100, 50, 1000, 100, 1)",
                y + (ID + 1) + ", 1, " + YEAR + ", 2000, 200, 60, 2010, 205, 1)",
                y + (ID + 2) + ", 1, " + YEAR + ", 500, 50, 20, 500, 50, 1)",
                y + (ID + 2) + ", 1, " + (YEAR - 1) + ", 9, 9, 9, 9, 9, 1)",
                "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('"
                    + KubunKanza.CODE_SSNSRI.getValue() + "', 'T" + ID + "', 'kind', 'kind', 1, '" + KubunCommon.HYOUJI_YES.getValue() + "', 0)" };
            for (String q : sql) {
                session.createSQLQuery(q).executeUpdate();
            }
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void sumsTheYearPerKindAndDepartment() throws Exception {
        KanzGskpRequest request = request();
        // D1 sums the first two rows: 1000 + 2000 = 3000, 100 + 200 = 300, 50 + 60 = 110, and
        // ZGSTKYEN 1000 + 2010 = 3010. 415 matches ZGRUIYEN 100 + 205 = 305 plus 110. D2 gives 50
        // + 20 = 70 in the same way.
        assertEquals(Arrays.asList("減価償却総括表,,S1,D1,3000,300,110,415,3010,305", "減価償却総括表,,S1,D2,500,50,20,70,500,50"),
                Arrays.asList(print(request)));
    }

    @Test
    public void onePartPerDepartmentBreak() throws Exception {
        KanzGskpRequest request = request();
        // Each BmnlvlInfo pairs a break code with a department, and B1/B2 print in the second
        // column of each part's lines.
        request.setBmnlvlInfoList(new ArrayList<BmnlvlInfo>(Arrays.asList(info("B2", "D2"), info("B1", "D1"))));
        // one output per batch of the chain; the results come back in no fixed order
        String[] lines = print(request);
        // Sorting makes the comparison independent of the order in which the parts come back.
        Arrays.sort(lines);
        assertEquals(Arrays.asList("減価償却総括表,B1,S1,D1,3000,300,110,415,3010,305", "減価償却総括表,B2,S1,D2,500,50,20,70,500,50"),
                Arrays.asList(lines));
    }

    @Test
    public void countsTheGroupsWhenBothItemsAreTheSame() throws Exception {
        KanzGskpRequest request = request();
        // With department as both collect items, each line shows the department twice and the sums
        // are the same as per kind and department.
        request.setCollect1List(request.getCollect2List());
        assertEquals(Arrays.asList("減価償却総括表,,D1,D1,3000,300,110,415,3010,305", "減価償却総括表,,D2,D2,500,50,20,70,500,50"),
                Arrays.asList(print(request)));
    }

    @Test
    public void listsTheAssetKinds() {
        boolean found = false;
        for (Code code : ApplicationServiceRegistry.getServiceObject(KanzGskpAppService.class).findSsnsricdList()) {
            // The loop goes over the whole list with |=, so the code only needs to be present
            // somewhere in it.
            found |= ("T" + ID).equals(code.getComp_id().getCodeNo());
        }
        assertTrue(found);
    }

    /**
     * 資産移動登録 → 減価償却総括表: a movement keeps the earlier years' depreciation rows under the movement's new number
     * as well; the 総括表 of such a year shows the moved asset once (before, once per number).
     */
    @Test
    public void anEarlierYearCountsAMovedAssetOnce() throws Exception {
        long id = TestIds.unique(940000, 1000, 1);
        String kind = "Q" + id;
        KanzTestSupport.insertAsset(id, "GK" + id, kind);
        // A 2025 depreciation row of 300 on 3000 for the new asset. The kind condition below
        // confines the summary to this asset.
        KanzTestSupport.sql("INSERT INTO H_SYKYKTBL (SSNID_ID, SSNIDONO, KAIKENEN, KSSTKYEN, KSRUIYEN, ZGSTKYEN, ZGRUIYEN, SYKYKYEN,"
                + " JYSYKYEN, UPDATENO) VALUES (?, 1, 2025, 0, 0, 3000, 0, 300, 0, 1)", id);
        KanzGskpRequest request = request();
        request.setKaikenen(2025);
        request.setSsnsricdList(Arrays.asList(kind));
        // The summary printed before the movement is the baseline that must not change after it.
        String[] before = print(request);
        KanzIdouAppService idou = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        assertTrue(idou.insert(KanzTestSupport.wholeMovementRequest(KanzTestSupport.movementInForce(idou, id), kind)).isResult());

        assertEquals(Arrays.asList(before), Arrays.asList(print(request)));
    }

    /**
     * 資産移動登録 → 減価償却総括表: the movement's depreciation rows (worked out by the first-commit calculation) hold in
     * ZGRUIYEN the accumulated depreciation after the year's changes, the opening one included; 償却累計 of a later year
     * is the opening 累計 plus the year's depreciation (before, the opening 累計 was counted twice).
     */
    @Test
    public void accumulatedDepreciationCountsTheOpeningTotalOnce() throws Exception {
        long id = TestIds.unique(940000, 1000, 1);
        String kind = "Q" + id;
        KanzTestSupport.insertAsset(id, "GK" + id, kind);
        // Sets the movement row's ZZNSTIKN and BIBOUYEN before the movement is entered, so the
        // movement's calculation uses these values.
        KanzTestSupport.sql("UPDATE H_SSNIDTBL SET ZZNSTIKN = '3', BIBOUYEN = 1 WHERE SSNID_ID = ?", id);
        KanzIdouAppService idou = ApplicationServiceRegistry.getServiceObject(KanzIdouAppService.class);
        assertTrue(idou.insert(KanzTestSupport.wholeMovementRequest(KanzTestSupport.movementInForce(idou, id), kind)).isResult());
        KanzGskpRequest request = request();
        request.setKaikenen(2027);
        request.setSsnsricdList(Arrays.asList(kind));

        // Fields 5, 6 and 7 take the positions of 300, 110 and 415 in the fixture lines: the
        // opening 累計, the year's depreciation and 償却累計.
        String[] line = print(request)[0].split(",");
        assertEquals(Long.parseLong(line[5]) + Long.parseLong(line[6]), Long.parseLong(line[7]));
        assertEquals("300", line[6]);
    }

    /**
     * Base request: the fixture year, with asset kind as the first collect item and department as
     * the second.
     */
    private KanzGskpRequest request() {
        KanzGskpRequest request = new KanzGskpRequest();
        request.setKaikenen(YEAR);
        CollectItemList c1 = new CollectItemList();
        c1.add(new CollectItem("ssnsricd", "kind"));
        CollectItemList c2 = new CollectItemList();
        c2.add(new CollectItem("bumoncd", "dept"));
        request.setCollect1List(c1);
        request.setCollect2List(c2);
        return request;
    }

    /**
     * Fetches the summary service from the registry and returns its printed lines.
     */
    private String[] print(KanzGskpRequest request) throws Exception {
        return KanzTestSupport.print(ApplicationServiceRegistry.getServiceObject(KanzGskpAppService.class), request);
    }
}
