/*
 * Tests the shared asset services: classifications by level through KanzComAppService, asset
 * lookup by number through SisanNoAppService, the asset help list through HelpShisAppService, and
 * asset info and 部門按分 counts through SisanAppService. setUpRows runs once for the class and writes
 * the shared rows in one committed transaction on the session's JDBC connection; two tests add
 * rows of their own with KanzTestSupport.sql and then call numberMovements before reading. All
 * keys are built from ID: the shared rows use ID itself, the tests' own rows use ID + 2 to ID + 4,
 * and ID + 1 is left without an asset for the not-found check.
 */
package com.belnonex.campus.system.kanza.common;

import com.belnonex.campus.TestIds;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.numberMovements;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.kanza.common.app.KanzComAppService;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.common.app.SisanNoAppService;
import com.belnonex.campus.system.kanza.common.help.shis.app.HelpShisAppService;
import com.belnonex.campus.system.kanza.common.sisan.app.SisanAppService;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanBmnAbnRequest;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanInfoResponse;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

/**
 * 管財共通: 資産分類の段階別一覧, 資産番号の照会, 資産番号ヘルプ, 資産情報(明細・添付), 部門按分の有無;
 * rows are written by the test with SQL, as no service of these writes them.
 */
public class KanzaCommonAppServiceTest {

    /**
     * Static and fixed once per class, as the rows written once in setUpRows must keep the same
     * keys for every test.
     */
    private static final int ID = TestIds.unique(930000, 5000, 5);

    /**
     * Number of the shared asset; the tests derive other numbers from it by appending "X", "H" and
     * "M".
     */
    private static final String NO = "Z" + ID;

    /**
     * ID % 10000 keeps the last four digits, e.g. an ID of 932345 gives series code S2345.
     */
    private static final String SRI = "S" + (ID % 10000);

    /**
     * Runs once before all tests, so every test shares these rows and none of them changes them.
     */
    @BeforeClass
    public static void setUpRows() throws Exception {
        UserManager.registerGlobal(new DummyUser("h50atest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Two classification rows of one series (SBRDAI level 01, and SBRCYU level 11 under 01),
        // then the asset with movement 1 of 2020 (2 pieces, 50000) and movement 2 of 2022 (1
        // piece, 25000).
        String[] sql = {
            "INSERT INTO H_SSNBRTBL (SSNSRICD, SBRDAICD, SBRCYUCD, SBRSYOCD, SSNBLVKN, SBRNAM_R, UPDATENO) VALUES ('" + SRI
                + "', '01', '***', '***', '" + KubunKanza.SSNBLVKN_SBRDAI.getValue() + "', '机類', 1)",
            "INSERT INTO H_SSNBRTBL (SSNSRICD, SBRDAICD, SBRCYUCD, SBRSYOCD, SSNBLVKN, SBRNAM_R, UPDATENO) VALUES ('" + SRI
                + "', '01', '11', '***', '" + KubunKanza.SSNBLVKN_SBRCYU.getValue() + "', '事務机', 1)",
            "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, SYUTKNEN, UPDATENO) VALUES (" + ID + ", '" + NO
                + "', '会議机', DATE '2020-04-01', 2020, 1)",
            "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, SUURYOU, SYUTKYEN, UPDATENO) VALUES ("
                + ID + ", 1, " + ID + ", '" + NO + "', DATE '2020-04-01', '" + SRI + "', 2, 50000, 1)",
            "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SISAN_NO, SSNIDODY, SSNSRICD, SUURYOU, SYUTKYEN, UPDATENO) VALUES ("
                + ID + ", 2, " + ID + ", '" + NO + "', DATE '2022-04-01', '" + SRI + "', 1, 25000, 1)",
            // the movement row in force holds one valid and one invalid department row; the first row's stays behind
            "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, YUKRECKN, UPDATENO) VALUES ('1', " + ID + ", 1, 'B1', 'K1', '0', 1)",
            "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, YUKRECKN, UPDATENO) VALUES ('1', " + ID + ", 2, 'B2', 'K2', '0', 1)",
            "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, YUKRECKN, UPDATENO) VALUES ('1', " + ID + ", 2, 'B3', 'K3', '1', 1)",
            "INSERT INTO H_SNTFLTBL (SISAN_ID, FILRENNO, FILENAME, UPDATENO) VALUES (" + ID + ", 1, 'photo.jpg', 1)",
            // 部門按分 code A<ID> of 2020 sends department M<ID> to S<ID>
            "INSERT INTO H_BMABNTBL (KAIKENEN, KAISYOCD, MOTBMNCD, SAKBMNCD, UPDATENO) VALUES (2020, '01', 'M" + ID + "', 'S" + ID + "', 1)",
            "INSERT INTO H_ZAIKJTBL (KAISYOCD, KAIKENEN, SKKJYNCD, ZAIKJYCD, KSNPTNKN, KSNPTNCD, ZMKJYNUM, UPDATENO) VALUES ('01', 2020, '01', 'A"
                + ID + "', '1', 'S" + ID + "', 1, 1)",
        };
        for (String s : sql) {
            // Each statement runs as plain JDBC on the session's connection, inside the
            // transaction committed below.
            session.connection().prepareStatement(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void classificationsAreListedPerLevel() {
        KanzComAppService service = ApplicationServiceRegistry.getServiceObject(KanzComAppService.class);
        HSsnbr dai = new HSsnbr();
        dai.setSsnsricd(SRI);
        dai.setSsnblvkn(KubunKanza.SSNBLVKN_SBRDAI.getValue());
        // Only the SBRDAI-level row matches, though the SBRCYU row shares its series and SBRDAICD.
        List<HSsnbr> list = service.findHSsnbrList(dai);
        assertEquals(1, list.size());
        assertEquals("机類", list.get(0).getSbrnamR());

        HSsnbr cyu = new HSsnbr();
        cyu.setSsnsricd(SRI);
        cyu.setSbrdaicd("01");
        cyu.setSsnblvkn(KubunKanza.SSNBLVKN_SBRCYU.getValue());
        // The SBRCYU row under 01 carries SBRCYUCD 11.
        assertEquals("11", service.findHSsnbrList(cyu).get(0).getSbrcyucd());
    }

    @Test
    public void anAssetIsFoundByNumberAndInTheHelpList() {
        SisanNoAppService service = ApplicationServiceRegistry.getServiceObject(SisanNoAppService.class);
        FindHSisanRequest request = new FindHSisanRequest();
        request.setSisanNo(NO);
        assertEquals("会議机", service.findHSisan(request).getSisannam());
        // An unknown number gives null rather than an exception.
        request.setSisanNo(NO + "X");
        assertNull(service.findHSisan(request));

        HelpShisAppService help = ApplicationServiceRegistry.getServiceObject(HelpShisAppService.class);
        boolean found = false;
        // An empty request lists assets without narrowing, so the loop looks for this class's
        // asset among them.
        for (FindHSisanListResponse r : help.findHSisanList(new FindHSisanListRequest())) {
            if (NO.equals(r.getSisanNo())) {
                found = true;
                // the movement row in force is the later one
                assertEquals(Integer.valueOf(2), r.getSsnidono());
            }
        }
        assertTrue(found);
    }

    @Test
    public void theHelpListIsNarrowedByTheDialogsDepartmentAndStaffModes() throws Exception {
        // as HelpSisanNoDialog maps them: 部門 combo, 部署 and 担当者 in the forward, multi and range modes
        long id = ID + 4;
        // Staff T<id> is a KYOSYTBL row of a KOJINTBL person; the asset's department row points at
        // that person through TNTSY_ID.
        sql("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO) VALUES (?, 0)", id);
        sql("INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (?, ?, ?, 0)", id, id, "T" + id);
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'board', 1)", id, NO + "H");
        sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, BUMONCD, UPDATENO) VALUES (?, 1, ?, ?, 1)", id, id, "B" + id);
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, TNTSY_ID, YUKRECKN, UPDATENO) VALUES ('1', ?, 1, ?, ?, ?, '0', 1)",
                id, "B" + id, "K" + id, id);
        numberMovements();
        HelpShisAppService help = ApplicationServiceRegistry.getServiceObject(HelpShisAppService.class);
        FindHSisanListRequest request = new FindHSisanListRequest();
        // Department, office and staff given as single values.
        request.setBumoncd("B" + id);
        request.setBusyocd("K" + id);
        request.setTantsyno("T" + id);
        assertEquals(NO + "H", help.findHSisanList(request).get(0).getSisanNo());
        request = new FindHSisanListRequest();
        // Office as a range from K<id> to K<id> and staff as a list of one, which still matches
        // this asset alone.
        request.setBusyocdFrom("K" + id);
        request.setBusyocdTo("K" + id);
        request.setTantsynos(new String[] {"T" + id});
        assertEquals(1, help.findHSisanList(request).size());
        // A staff range starting after T<id> leaves this asset's only staff outside, so nothing is
        // listed.
        request.setTantsynoFrom("T" + (id + 1));
        assertTrue(help.findHSisanList(request).isEmpty());
    }

    @Test
    public void assetInfoHoldsTheValidDetailRowsOfTheMovementInForceAndTheFiles() {
        SisanAppService service = ApplicationServiceRegistry.getServiceObject(SisanAppService.class);
        FindHSisanDetailRequest request = new FindHSisanDetailRequest();
        request.setSisanId((long) ID);
        FindSisanInfoResponse response = service.findSisanInfo(request);
        assertEquals(NO, response.getSisan().getSisanNo());
        // Of the three department rows only the valid one of movement 2 comes back: movement 1's
        // row stays with the older movement, and B3/K3 is marked YUKRECKN '1'.
        assertEquals(1, response.getSsnmsList().size());
        assertEquals("K2", response.getSsnmsList().get(0).getBusyocd());
        assertEquals("photo.jpg", response.getSntflList().get(0).getFilename());

        // ID + 1 has no asset; a response still comes back, with no asset and an empty list.
        request.setSisanId((long) ID + 1);
        response = service.findSisanInfo(request);
        assertNull(response.getSisan());
        assertTrue(response.getSsnmsList().isEmpty());
    }

    @Test
    public void aMovedAssetIsFoundUnderItsNewMovement() throws Exception {
        // moved as a whole: the old movement id keeps the minus row (number 2, its department row invalid), the new id
        // holds the asset (number 1, its department row valid)
        long id = ID + 2;
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'shelf', 1)", id, NO + "M");
        // Each array is movement id, movement number, quantity and YUKRECKN of its department row:
        // the old movement ID + 2 holds -1 with an invalid row, the new movement ID + 3 holds 1
        // with a valid row.
        for (Object[] row : new Object[][] {{id, 2, -1, "1"}, {id + 1, 1, 1, "0"}}) {
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SUURYOU, UPDATENO) VALUES (?, ?, ?, ?, 1)", row[0], row[1], id, row[2]);
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, BUSYOCD, YUKRECKN, UPDATENO) VALUES ('1', ?, ?, 'B1', 'K1', ?, 1)",
                    row[0], row[1], row[3]);
        }
        numberMovements();
        FindHSisanRequest request = new FindHSisanRequest();
        request.setSisanNo(NO + "M");
        // Asks only for assets whose department row is valid; YUKRECKN '0' marks valid rows in
        // these tests.
        request.setYukreckn("0");
        assertEquals("shelf", ApplicationServiceRegistry.getServiceObject(SisanNoAppService.class).findHSisan(request).getSisannam());

        FindHSisanDetailRequest detail = new FindHSisanDetailRequest();
        detail.setSisanId(id);
        // The quantity 1 shows the info comes from the new movement, not from the minus row.
        assertEquals(Integer.valueOf(1),
                ApplicationServiceRegistry.getServiceObject(SisanAppService.class).findSisanInfo(detail).getSisan().getSuuryou());
    }

    @Test
    public void departmentAllocationIsCountedForItsYearAndSourceDepartment() {
        SisanAppService service = ApplicationServiceRegistry.getServiceObject(SisanAppService.class);
        // setUpRows links A<ID> to S<ID> through H_ZAIKJTBL and M<ID> to S<ID> through H_BMABNTBL,
        // both for 2020.
        FindSisanBmnAbnRequest request = new FindSisanBmnAbnRequest();
        request.setBmnabncd("A" + ID);
        request.setMotbmncd("M" + ID);
        request.setKaikenen(2020);
        // Counts 1 for 2020, 0 for a year with no allocation row and 0 for a source department
        // with none.
        assertEquals(1, service.findBmnAnbn(request).intValue());
        request.setKaikenen(2021);
        assertEquals(0, service.findBmnAnbn(request).intValue());
        request.setKaikenen(2020);
        request.setMotbmncd("N" + ID);
        assertEquals(0, service.findBmnAnbn(request).intValue());
    }
}
