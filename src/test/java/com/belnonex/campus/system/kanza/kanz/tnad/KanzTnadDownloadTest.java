/*
 * Tests the stocktaking-survey download, run through the KanzTnad function definition the way the
 * menu runs it. Each test writes assets with department rows and sometimes a stocktaking result,
 * and builds the find request from the definition's UI class. It then runs the download batch and
 * compares the file's lines, starting with the HEAD header, after quotes are stripped. The tests
 * cover the 実施区分 split into done and open assets, a moved asset shown at its new place, the asset
 * and amount conditions, and a department page break leading the order.
 */
package com.belnonex.campus.system.kanza.kanz.tnad;

import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.definition;
import static com.belnonex.campus.system.kanza.kanz.KanzTestSupport.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kanz.tnad.bean.KanzTnadRequest;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 棚卸調査表 from the menu: the definition of the function setting (KanzTnad.xml) runs its batch
 * (KanzTnadDownloadBatchImpl) and writes each department row of an asset with the asset's stocktaking result of the
 * year; the 実施区分 keeps the assets with or without one.
 */
@SuppressWarnings("deprecation")
public class KanzTnadDownloadTest {

    /**
     * Base id; the tests use it and the ids just after it for assets and movement rows.
     */
    private final long id = TestIds.unique(965000, 500, 4);
    private final String no = "T50D" + id;
    /**
     * Header line the download must start with. Data lines are compared column by column against
     * it.
     */
    private static final String HEAD = "資産番号,枝番,資産名称,名称,資産種類,大分類名,部署,担当者名,キャンパス,建物,居室,棚卸日,棚卸結果,備考";

    @After
    public void tearDown() throws Exception {
        // Only the stocktaking rows of the first two ids are removed.
        sql("DELETE FROM H_TNAOSTBL WHERE SISAN_ID IN (?, ?)", id, id + 1);
    }

    @Test
    public void downloadsTheDoneOrTheOpenAssets() throws Exception {
        DownloadDefinition definition = definition("w3ctest", "KanzTnad");
        for (long sisanId : new long[] {id, id + 1}) {
            // The first id gets number no+"1" and the next id no+"2".
            String sisanNo = no + (sisanId - id + 1);
            sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'shelf', 1)", sisanId, sisanNo);
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, SUURYOU, SYUTKYEN, BUMONCD, UPDATENO)"
                    + " VALUES (?, 1, ?, 'T50', 1, 1000, 'D1', 1)", sisanId, sisanId);
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, 1, 'D1', ?, 'B1', '001', 'shelf A', 1)", sisanId, KubunCommon.YUKRECKN_YUKO.getValue());
        }
        KanzTestSupport.numberMovements();
        // Only the first asset gets a 2026 result, for its branch 001.
        sql("INSERT INTO H_TNAOSTBL (SISAN_ID, KAIKENEN, SSNEDANO, TNAORSDY, TNAKKACD, TNAOSRMK, UPDATENO) VALUES (?, 2026, '001', ?, '1', 'ok', 1)",
                id, Timestamp.valueOf("2026-11-30 00:00:00"));

        // The find request comes from the definition's UI class, as the menu's download screen
        // builds it.
        KanzTnadRequest find = (KanzTnadRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                .getFindRequest();
        find.setSisanNo(no);
        find.setTnaosnen(2026);
        find.setTnajiskn(KubunKanza.TNAJISKN_TANAZUMI.getValue());
        // 棚卸済 lists only the asset with a result, ending with its date, result and remark.
        assertEquals(Arrays.asList(HEAD, no + "1,001,shelf,shelf A,T50,,B1,,,,,2026-11-30,1,ok"), download(definition, find));

        find.setTnajiskn(KubunKanza.TNAJISKN_TANAMI.getValue());
        // 未実施 lists only the other asset, with the three result columns empty.
        assertEquals(Arrays.asList(HEAD, no + "2,001,shelf,shelf A,T50,,B1,,,,,,,"), download(definition, find));
    }

    @Test
    public void downloadsAMovedAssetAtItsNewPlace() throws Exception {
        DownloadDefinition definition = definition("w3ctest", "KanzTnad");
        // moved as a whole: the old movement id keeps the minus row (number 2) at B1, the new id holds the asset at B2
        sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'shelf', 1)", id + 2, "T50M" + id);
        // All three movement rows belong to asset id+2. Its movement id keeps numbers 1 and 2 (the
        // minus row) at B1, and movement id id+3 holds the asset at B2.
        for (Object[] row : new Object[][] {{id + 2, 1, 1, "B1"}, {id + 2, 2, -1, "B1"}, {id + 3, 1, 1, "B2"}}) {
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, SUURYOU, SYUTKYEN, BUMONCD, UPDATENO)"
                    + " VALUES (?, ?, ?, 'T50', ?, 1000, 'D1', 1)", row[0], row[1], id + 2, row[2]);
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, ?, 'D1', ?, ?, '001', 'shelf A', 1)", row[0], row[1], KubunCommon.YUKRECKN_YUKO.getValue(), row[3]);
        }

        KanzTestSupport.numberMovements();
        KanzTnadRequest find = (KanzTnadRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                .getFindRequest();
        find.setSisanNo("T50M" + id);
        find.setTnaosnen(2026);
        // Only one data line is written, and it shows B2.
        assertEquals(Arrays.asList(HEAD, "T50M" + id + ",001,shelf,shelf A,T50,,B2,,,,,,,"), download(definition, find));
    }

    /**
     * Every call also requires the batch to end normally. The file's text is stripped of quotes,
     * trimmed, and split on CRLF or LF.
     */
    private static List<String> download(DownloadDefinition definition, KanzTnadRequest find) throws Exception {
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(definition);
        request.setFindRequest(find);
        long batchId = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class).download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return Arrays.asList(BatchTestSupport.downloadData(batst).replace("\"", "").trim().split("\r?\n"));
    }

    /** 取得区分, 補助金, リース and 管理番号 each narrow the assets. */
    @Test
    public void assetConditionsNarrowTheAssets() throws Exception {
        DownloadDefinition definition = definition("w3ctest", "KanzTnad");
        for (long sisanId : new long[] {id, id + 1}) {
            sql("INSERT INTO H_SISANTBL (SISAN_ID, SISAN_NO, SISANNAM, UPDATENO) VALUES (?, ?, 'shelf', 1)", sisanId, no + (sisanId - id + 1));
            sql("INSERT INTO H_SSNIDTBL (SSNID_ID, SSNIDONO, SISAN_ID, SSNSRICD, SUURYOU, SYUTKYEN, BUMONCD, UPDATENO)"
                    + " VALUES (?, 1, ?, 'T50', 1, 1000, 'D1', 1)", sisanId, sisanId);
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, 1, 'D1', ?, 'B1', '001', 'shelf A', 1)", sisanId, KubunCommon.YUKRECKN_YUKO.getValue());
        }
        KanzTestSupport.numberMovements();
        // The condition values come from the first asset only, so each condition must leave out
        // the second asset.
        Map<String, String> values = KanzTestSupport.assetConditions(id, "T50");
        for (String name : new String[] {"ssnstkcd", "hojokncd", "lestsykn", "oldssnno"}) {
            KanzTnadRequest find = (KanzTnadRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                    .getFindRequest();
            find.setSisanNo(no);
            find.setTnaosnen(2026);
            PropertyUtil.setProperty(find, name, values.get(name));
            // With each condition alone, only no+"1" is written; the condition name is the
            // assertion message.
            assertEquals(name, Arrays.asList(HEAD, no + "1,001,shelf,shelf A,T50,,B1,,,,,,,"), download(definition, find));
        }
    }

    /** After one of the asset's two pieces (1500 of 3000 yen) is disposed of, 取得価額 from 1000 yen finds it by the amount left. */
    @Test
    public void amountConditionTakesTheAmountLeftAfterAPartialDisposal() throws Exception {
        DownloadDefinition definition = definition("w3ctest", "KanzTnad");
        long id = TestIds.unique(965000, 500, 1);
        KanzTestSupport.insertAsset(id, "T50Q" + id, "T50");
        sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                + " VALUES ('0', ?, 1, 'D1', ?, 'B1', '001', 'shelf A', 1)", id, KubunCommon.YUKRECKN_YUKO.getValue());
        KanzTestSupport.disposeOfOnePiece(id, "T50");
        KanzTnadRequest find = (KanzTnadRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                .getFindRequest();
        find.setSisanNo("T50Q" + id);
        find.setTnaosnen(2026);
        find.setSyutkyenFrom(new BigDecimal(1000));
        // Two lines: the header and the one row, since 1500 yen is left after 1500 of 3000 is
        // disposed of.
        assertEquals(2, download(definition, find).size());
    }

    /** 改頁１ 部署: the department rows come 部署 by 部署, in number order within each. */
    @Test
    public void pageBreakKeyLeadsTheOrder() throws Exception {
        DownloadDefinition definition = definition("w3ctest", "KanzTnad");
        long id = TestIds.unique(965000, 500, 3);
        String prefix = "T5B" + id + "-";
        // Asset 2 is the only one in B1; assets 1 and 3 are in B2.
        String[] busyo = {"B2", "B1", "B2"};
        for (int k = 0; k < busyo.length; k++) {
            KanzTestSupport.insertAsset(id + k, prefix + (k + 1), "T50");
            sql("INSERT INTO H_SSNMSTBL (IDOTSYKN, SSNID_ID, SSNIDONO, BUMONCD, YUKRECKN, BUSYOCD, SSNEDANO, SSNMSNAM, UPDATENO)"
                    + " VALUES ('0', ?, 1, 'D1', ?, ?, '001', 'shelf A', 1)", id + k, KubunCommon.YUKRECKN_YUKO.getValue(), busyo[k]);
        }
        KanzTnadRequest find = (KanzTnadRequest) ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class)
                .getFindRequest();
        find.setSisanNo(prefix);
        find.setTnaosnen(2026);
        find.setBreak1param(KanzTnadRequest.BREAK_PARAM_BUSYOCD);
        find.setBreak2param(KanzTnadRequest.BREAK_PARAM_NASHI);
        List<String> lines = download(definition, find);
        // B1 comes first with asset 2, then B2's assets 1 and 3 in number order.
        assertEquals(Arrays.asList(prefix + "2", prefix + "1", prefix + "3"),
                KanzTestSupport.numberOrder(lines.toArray(new String[0]), prefix + "1", prefix + "2", prefix + "3"));
    }
}
