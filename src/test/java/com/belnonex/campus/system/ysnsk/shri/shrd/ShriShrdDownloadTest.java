/*
 * Tests for 支払データダウンロード. Each test loads the ShriShrd definition, creates requests for a fresh
 * company code, and takes the find request the definition supplies. It sets the company and both
 * target-kind flags, then downloads. The first row of every download is the header, so the row
 * counts below include it.
 */
package com.belnonex.campus.system.ysnsk.shri.shrd;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.system.ysnsk.YsnskDownloadTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.shri.ShriTestHelper;
import com.belnonex.campus.system.ysnsk.shri.shrd.bean.ShriShrdRequest;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * 支払データダウンロード from the menu: the definition of the function setting (ShriShrd.xml) runs its batch
 * (ShriShrdDownloadBatchImpl); its default columns hold no payment line column, so a request is one line; a payee
 * name keeps the requests with a line of that payee.
 */
public class ShriShrdDownloadTest {

    @Test
    public void downloadsWithTheFunctionsDefinition() throws Exception {
        DownloadDefinition definition = YsnskDownloadTestHelper.definition("ShriShrd");
        // A fresh company code keeps these requests apart from those of other tests and runs.
        String kaisyocd = "M" + TestIds.unique(0, 100000, 1);
        int staff = RyohPrintTestHelper.staff("S" + kaisyocd, "支払三郎", "シハライサブロウ");
        int a = ShriTestHelper.sirai(kaisyocd, kaisyocd + "-1", staff, "1", "1", "購入外");
        ShriTestHelper.sirme(a, 1, "机A", 1000);
        ShriTestHelper.sirme(a, 2, "椅子B", 2000);
        // A request with no payment lines, which must still appear.
        ShriTestHelper.sirai(kaisyocd, kaisyocd + "-2", staff, "1", "1", "明細なし");

        ShriShrdRequest find = (ShriShrdRequest) YsnskDownloadTestHelper.findRequest(definition);
        find.setKaisyocd(kaisyocd);
        find.setKonyukagaiFlg(true);
        find.setNewshriFlg(true);
        String[] rows = lines(YsnskDownloadTestHelper.download(definition, find));
        // Header plus one row per request: the two lines of "-1" fold into a single row.
        assertEquals(Arrays.toString(rows), 3, rows.length);
        assertEquals("申請番号,申請日,申請者番号,申請者氏名,概要,合計金額,支払日", rows[0]);
        // The total column sums the request's lines: 1000 + 2000 = 3000.
        assertEquals(kaisyocd + "-1,2026-06-01,S" + kaisyocd + ",支払三郎,購入外,3000,2026-06-30", rows[1]);
        // "-2" is written even though it has no payment lines.
        assertTrue(rows[2], rows[2].startsWith(kaisyocd + "-2,"));

        // Only "-1" has payment lines; "-2" has none, so it drops out when a payee name is given.
        find.setShrnamC("支払先2");
        rows = lines(YsnskDownloadTestHelper.download(definition, find));
        assertEquals(Arrays.toString(rows), 2, rows.length);
        assertTrue(rows[1], rows[1].startsWith(kaisyocd + "-1,"));
    }

    /** The number and applicant of the screen's first input mode (前方一致) pick the requests starting with them. */
    @Test
    public void forwardNumbersPickTheRequestsStartingWithThem() throws Exception {
        DownloadDefinition definition = YsnskDownloadTestHelper.definition("ShriShrd");
        String kaisyocd = "N" + TestIds.unique(0, 100000, 1);
        int staff = RyohPrintTestHelper.staff("S" + kaisyocd, "支払三郎", "シハライサブロウ");
        ShriTestHelper.sirme(ShriTestHelper.sirai(kaisyocd, kaisyocd + "-1", staff, "1", "1", "購入外"), 1, "机A", 1000);

        ShriShrdRequest find = (ShriShrdRequest) YsnskDownloadTestHelper.findRequest(definition);
        find.setKaisyocd(kaisyocd);
        find.setKonyukagaiFlg(true);
        find.setNewshriFlg(true);
        find.setSinseino(kaisyocd + "-");
        find.setSinseisy("S" + kaisyocd);
        // Header plus the single matching request.
        assertEquals(2, lines(YsnskDownloadTestHelper.download(definition, find)).length);
    }

    /** 業務部署の権限 the screen puts on the request: another's request is written only for a department a role of the user handles. */
    @Test
    public void departmentRightsLimitTheDownload() throws Exception {
        DownloadDefinition definition = YsnskDownloadTestHelper.definition("ShriShrd");
        String kaisyocd = "W" + TestIds.unique(0, 100000, 1);
        int staff = RyohPrintTestHelper.staff("S" + kaisyocd, "支払三郎", "シハライサブロウ");
        ShriTestHelper.sirai(kaisyocd, kaisyocd + "-1", staff, "1", "1", "購入外");
        ShriTestHelper.sirai(kaisyocd, kaisyocd + "-2", staff, "1", "1", "購入外");
        // Gives each request the department 'D' plus its own number, and lets the role named after
        // the company code handle only the department of "-1".
        RyohPrintTestHelper.sql("UPDATE H_SINSETBL SET SYBSYCD = 'D' || SINSEINO WHERE SINSEINO LIKE '" + kaisyocd + "-%'",
            "INSERT INTO H_YWBSYTBL (YAKUWACD, YSFINDKN, BUSYO_CD, OPERATKN, UPDATENO) VALUES ('" + kaisyocd + "', '"
                + KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue() + "', 'D" + kaisyocd + "-1', '2', 0)");

        ShriShrdRequest find = (ShriShrdRequest) YsnskDownloadTestHelper.findRequest(definition);
        find.setKaisyocd(kaisyocd);
        find.setKonyukagaiFlg(true);
        find.setNewshriFlg(true);
        find.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        find.setYsfindkn(KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue());
        find.setKyosyoid(-staff);
        find.setYakuwacdList(Collections.singletonList(kaisyocd));
        String[] rows = lines(YsnskDownloadTestHelper.download(definition, find));
        // Header plus only "-1", whose department the role handles.
        assertEquals(Arrays.toString(rows), 2, rows.length);
        assertTrue(rows[1], rows[1].startsWith(kaisyocd + "-1,"));
    }
}
