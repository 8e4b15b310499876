/*
 * Checks the asset-ledger download end to end. Each test gets the download definition, writes
 * assets and movement rows, and calls numberMovements. It then builds the find request from the
 * definition's UI class and sets its conditions. download() starts the batch through
 * DownloadAppService, waits for a normal end and returns the lines of the file. The tests cover
 * the movement in force on a base date and after a move, and filtering by department (valid rows
 * only), by campus, building and room, by the asset conditions and by the amount.
 */
package com.belnonex.campus.system.kanza.kanz.ssnd;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.ssnd.bean.KanzSsndRequest;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 固定資産基本台帳 from the menu: the definition of the function setting (KanzSsnd.xml) runs its batch
 * (KanzSsndDownloadBatchImpl) and writes each asset with its movement row in force on the base date.
 */
public class KanzSsndDownloadTest {

    /**
     * Keys ID to ID + 3 are used: two assets in the first test, and the moved asset and its new
     * movement id in the second.
     */
    private static final long ID = TestIds.unique(954000, 1000, 4);
    private static final String NO = "SD" + ID;
    /**
     * The expected header line. download() returns it as the first element of every result.
     */
    private static final String HEAD = "資産番号,資産名称,取得日,資産種類,大分類名,取得価額,現在価額,数量,部門";

    @Test
    public void downloadsEachAssetWithItsMovementInForce() throws Exception {
        DownloadDefinition definition = KanzTestSupport.definition("h50test", "KanzSsnd");
        String s = "INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, UPDATENO) VALUES (";
        String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SYUTKYEN, GNKRUYEN, SUURYOU, BUMONCD, UPDATENO) VALUES (";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Asset 1 has movement 1 (900 yen, 1 piece, D1) and movement 2 dated 2022, which moves it
        // to D2 with a GNKRUYEN of 500 and no change in amount or count. Asset 2 has one movement:
        // 3000 yen, 2 pieces, D1.
        for (String q : new String[] {s + ID + ", '" + NO + "1', 'desk', DATE '2020-04-01', 1)",
                s + (ID + 1) + ", '" + NO + "2', 'car', DATE '2021-04-01', 1)",
                i + ID + ", 1, " + ID + ", DATE '2020-04-01', 'K1', 900, 900, 1, 'D1', 1)",
                i + ID + ", 2, " + ID + ", DATE '2022-04-01', 'K1', 0, 500, 0, 'D2', 1)", // a move to D2: 1, 900 in force
                i + (ID + 1) + ", 1, " + (ID + 1) + ", DATE '2021-04-01', 'K2', 3000, 3000, 2, 'D1', 1)"}) {
            session.createSQLQuery(q).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
        KanzTestSupport.numberMovements();

        // The find request comes from the definition's UI class, so the test fills the same
        // request type that the menu's screen supplies.
        KanzSsndRequest find = (KanzSsndRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                .getFindRequest();
        find.setSisanNo(NO);
        find.setSsnidody(DateUtil.convertStringToDate("2021/12/31"));
        // The base date 2021/12/31 comes before the 2022 movement, so asset 1 shows its first
        // movement (900, 900, 1, D1). Asset 2's 2021 movement is in force. The 大分類名 column is
        // empty on every line.
        assertEquals(Arrays.asList(HEAD, NO + "1,desk,2020-04-01,K1,,900,900,1,D1", NO + "2,car,2021-04-01,K2,,3000,3000,2,D1"),
                download(definition, find));

        // without a base date the first asset shows its latest movement; a department condition keeps it alone
        find.setSsnidody(null);
        find.setBumoncd("D2");
        // Movement 2 is now in force: the amount and count stay 900 and 1 because it adds 0, and
        // the current value 500 and the department D2 come from it. Asset 2 stays in D1 and is
        // dropped by the D2 condition.
        assertEquals(Arrays.asList(HEAD, NO + "1,desk,2020-04-01,K1,,900,500,1,D2"), download(definition, find));
    }

    @Test
    public void downloadsAMovedAssetWithItsNewMovement() throws Exception {
        DownloadDefinition definition = KanzTestSupport.definition("h50test", "KanzSsnd");
        // moved as a whole in 2026: the old movement id keeps the minus row (number 2), the new id holds the asset
        KanzTestSupport.sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', DATE '2020-04-01', 1)",
                ID + 2, "SM" + ID);
        String i = "INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SYUTKYEN, GNKRUYEN, SUURYOU, BUMONCD, UPDATENO)"
                + " VALUES (?, ?, ?, ?, 'K1', ?, ?, ?, ?, 1)";
        // The old id keeps movement 1 (900, 900, 1) and movement 2 takes all of it out again
        // (-900, -700, -1). The new id ID + 3 holds 900, 700, 1 in D2.
        KanzTestSupport.sql(i, ID + 2, 1, ID + 2, Timestamp.valueOf("2020-04-01 00:00:00"), 900, 900, 1, "D1");
        KanzTestSupport.sql(i, ID + 2, 2, ID + 2, Timestamp.valueOf("2026-10-01 00:00:00"), -900, -700, -1, "D1");
        KanzTestSupport.sql(i, ID + 3, 1, ID + 2, Timestamp.valueOf("2026-10-01 00:00:00"), 900, 700, 1, "D2");
        KanzTestSupport.numberMovements();

        KanzSsndRequest find = (KanzSsndRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                .getFindRequest();
        find.setSisanNo("SM" + ID);
        // Without a base date one line is written, and it is taken from the new id: 900, 700, 1,
        // D2.
        assertEquals(Arrays.asList(HEAD, "SM" + ID + ",desk,2020-04-01,K1,,900,700,1,D2"), download(definition, find));
    }

    /** 管理部署 matches the asset's valid department rows only: a row made invalid no longer places it there. */
    @Test
    public void theDepartmentConditionSkipsInvalidRows() throws Exception {
        DownloadDefinition definition = KanzTestSupport.definition("h50test", "KanzSsnd");
        long id = TestIds.unique(954000, 1000, 4);
        // Department rows for movement number 1. The values are the id, the department code, the
        // validity code and the BUSYOCD.
        String m = "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, UPDATENO) VALUES ('0', ?, 1, ?, ?, ?, 1)";
        for (long a = id; a < id + 2; a++) {
            KanzTestSupport.sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', DATE '2020-04-01', 1)",
                    a, "SB" + a);
            KanzTestSupport.sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SYUTKYEN, GNKRUYEN, SUURYOU, BUMONCD, UPDATENO)"
                    + " VALUES (?, 1, ?, DATE '2020-04-01', 'K1', 900, 900, 1, 'D1', 1)", a, a);
        }
        // Asset id is placed under BA by a valid row and under BB only by an invalid row.
        KanzTestSupport.sql(m, id, "D1", KubunCommon.YUKRECKN_YUKO.getValue(), "BA");
        KanzTestSupport.sql(m, id, "D2", KubunCommon.YUKRECKN_MUKO.getValue(), "BB");
        // Asset id + 1 is placed under BB by a valid row.
        KanzTestSupport.sql(m, id + 1, "D1", KubunCommon.YUKRECKN_YUKO.getValue(), "BB");
        KanzTestSupport.numberMovements();

        KanzSsndRequest find = (KanzSsndRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                .getFindRequest();
        find.setSisanNos(new String[] {"SB" + id, "SB" + (id + 1)});
        find.setBusyocds(new String[] {"BB"});
        // Only asset id + 1 matches BB, because the BB row of asset id is invalid.
        assertEquals(Arrays.asList(HEAD, "SB" + (id + 1) + ",desk,2020-04-01,K1,,900,900,1,D1"), download(definition, find));
    }

    /** キャンパス/建物/教室 of the 管理情報 tab narrow the assets: the same 建物 and 教室 codes in a second キャンパス stay out. */
    @Test
    public void campusNarrowsTheAssets() throws Exception {
        DownloadDefinition definition = KanzTestSupport.definition("h50test", "KanzSsnd");
        long id = TestIds.unique(954000, 1000, 2);
        String m = "INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, CAMPUSCD, TATEMNCD, KYOSITCD, UPDATENO)"
                + " VALUES ('0', ?, 1, 'D1', ?, ?, 'T1', 'R1', 1)";
        for (long a = id; a < id + 2; a++) {
            KanzTestSupport.sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', DATE '2020-04-01', 1)",
                    a, "SK" + a);
            KanzTestSupport.sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SYUTKYEN, GNKRUYEN, SUURYOU, BUMONCD, UPDATENO)"
                    + " VALUES (?, 1, ?, DATE '2020-04-01', 'K1', 900, 900, 1, 'D1', 1)", a, a);
            // Both assets get building T1 and room R1. The first is in campus C1 and the second in
            // C2.
            KanzTestSupport.sql(m, a, KubunCommon.YUKRECKN_YUKO.getValue(), a == id ? "C1" : "C2");
        }
        KanzTestSupport.numberMovements();

        KanzSsndRequest find = (KanzSsndRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                .getFindRequest();
        find.setSisanNos(new String[] {"SK" + id, "SK" + (id + 1)});
        find.setCampuscd("C1");
        find.setTatemncd("T1");
        find.setKyositcd("R1");
        // With C1, T1 and R1 set, only the first asset is left, so the building and room codes
        // alone do not decide the match.
        assertEquals(Arrays.asList(HEAD, "SK" + id + ",desk,2020-04-01,K1,,900,900,1,D1"), download(definition, find));
    }

    /**
     * The batch must end normally before its data is read, otherwise the assertion fails here
     * rather than in the caller.
     */
    private static List<String> download(DownloadDefinition definition, KanzSsndRequest find) throws Exception {
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(definition);
        request.setFindRequest(find);
        long batchId = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class).download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are removed so that the expected lines can be written as plain comma lists. trim
        // drops the final line break, so the split gives no empty last element, and the split
        // accepts both CRLF and LF.
        return Arrays.asList(BatchTestSupport.downloadData(batst).replace("\"", "").trim().split("\r?\n"));
    }

    /** 取得区分, 補助金, リース, 管理番号 and 資産グループ each narrow the assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        DownloadDefinition definition = KanzTestSupport.definition("h50test", "KanzSsnd");
        long id = TestIds.unique(954000, 1000, 2);
        for (long a = id; a < id + 2; a++) {
            KanzTestSupport.sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, SYUTOKDY, UPDATENO) VALUES (?, ?, 'desk', DATE '2020-04-01', 1)",
                    a, "SC" + a);
            KanzTestSupport.sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNIDODY, SSNSRICD, SYUTKYEN, GNKRUYEN, SUURYOU, BUMONCD, UPDATENO)"
                    + " VALUES (?, 1, ?, DATE '2020-04-01', 'K1', 900, 900, 1, 'D1', 1)", a, a);
        }
        KanzTestSupport.numberMovements();
        // assetConditions supplies, for each condition property, a value that matches asset id
        // only. Each property is set alone on a fresh find request.
        Map<String, String> values = KanzTestSupport.assetConditions(id, "K1");
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno", "ssngrpcd"}) {
            KanzSsndRequest find = (KanzSsndRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                    .getFindRequest();
            find.setSisanNos(new String[] {"SC" + id, "SC" + (id + 1)});
            PropertyUtil.setProperty(find, name, values.get(name));
            // Only the first asset, SC + id, may be written. The property name is the assertion
            // message, so a failure names the condition.
            assertEquals(name, Arrays.asList(HEAD, "SC" + id + ",desk,2020-04-01,K1,,900,900,1,D1"), download(definition, find));
        }
    }

    /** After one of the asset's two pieces (1500 of 3000 yen) is disposed of, 取得価額 from 1000 yen finds it by the amount left. */
    @Test
    public void amountConditionTakesTheAmountLeftAfterAPartialDisposal() throws Exception {
        DownloadDefinition definition = KanzTestSupport.definition("h50test", "KanzSsnd");
        long id = TestIds.unique(954000, 1000, 1);
        KanzTestSupport.insertAsset(id, "SQ" + id, "K1");
        KanzTestSupport.disposeOfOnePiece(id, "K1");
        KanzSsndRequest find = (KanzSsndRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                .getFindRequest();
        find.setSisanNo("SQ" + id);
        find.setSyutkyenFrom(new BigDecimal(1000));
        // Two lines means the header plus this one asset.
        assertEquals(2, download(definition, find).size());
    }
}
