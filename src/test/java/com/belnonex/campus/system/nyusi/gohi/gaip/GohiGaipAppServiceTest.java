/*
 * Tests the external-result download. setUp creates a high school with prefecture code 13 and two
 * applicants with judgement codes 11 and 19, and links only the first of them to the school under
 * a signed name. The first test searches by each external-body kind. It then prints the picked
 * school's applicants in data mode and reads the CSV through result. The second test checks the
 * prefecture range of the school search.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.gohi.GohiTestData;
import com.belnonex.campus.system.nyusi.gohi.gaip.app.GohiGaipAppService;
import com.belnonex.campus.system.nyusi.gohi.gaip.app.GohiGaipPrintAppService;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipResponse;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipRequest;
import java.util.Arrays;
import java.util.List;

import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;

/**
 * 外部判定結果ダウンロード: the high schools of the chosen exam's applicants are listed, and the print writes one line per applicant of the picked schools.
 */
public class GohiGaipAppServiceTest {

    /**
     * A new fixture is created for every test by setUp, so the fields hold that test's codes.
     */
    private GohiTestData data;

    private String kouko;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h59test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GohiGaip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "外部判定結果ダウンロード");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
        data = new GohiTestData();
        // The school code is derived from the fixture's nyusedcd.
        kouko = "K" + data.nyusedcd;
        GohiTestData.sql("INSERT INTO KOUKOTBL (KOUKOUCD, KOUNAM_C, KOUZIPCD, KOUADDRS, KOUADRCD, UPDATENO) VALUES ('" + kouko
                + "', '外部高校', '1000002', '東京都港区', '13', 1)");
        // Only the first applicant's id is kept, because it is the only one linked to the school.
        int sigan = data.sgnjy("G001", "11", "ガイブイチロウ");
        data.sgnjy("G002", "19", "ガイブジロウ");
        // Gives the first applicant the school and the signed name that appear in the printed
        // line; the second applicant stays without a school.
        GohiTestData.sql("UPDATE N_SGNKHTBL SET KOUKOUCD = '" + kouko + "', SYOMEI_C = '外部一郎' WHERE NYUSINEN = 2026 AND KOJIN_ID = " + sigan);
    }

    @Test
    public void listsSchoolsAndPrintsTheirApplicants() throws Exception {
        FindGohiGaipRequest find = new FindGohiGaipRequest();
        // Kind 1 is the kind under which the inserted school is listed.
        find.setGaibukikankn("1");
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        // the code boxes in multi-select mode send null when left empty
        find.setKoukoucds(null);
        find.setDaigkCds(null);
        find.setTeikeicds(null);
        List<FindGohiGaipResponse> schools = ApplicationServiceRegistry.getServiceObject(GohiGaipAppService.class).findGaibuList(find);
        assertEquals(1, schools.size());
        // The same conditions with the university kind and the partner kind find nothing, since
        // only a school row exists.
        find.setGaibukikankn(KubunNyusi.GAIBUKIKAN_DAIGAKU.getValue());
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(GohiGaipAppService.class).findGaibuList(find).size());
        find.setGaibukikankn(KubunNyusi.GAIBUKIKAN_TEIKEI.getValue());
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(GohiGaipAppService.class).findGaibuList(find).size());
        // The kind is set back to 1; the name check uses the list fetched earlier under kind 1.
        find.setGaibukikankn("1");
        assertEquals("外部高校", schools.get(0).getKounamC());

        PrintGohiGaipRequest request = new PrintGohiGaipRequest();
        request.setGaibukikankn("1");
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // Only this school is picked, so only its linked applicant G001 is expected.
        request.setKoukoucdList(Arrays.asList(kouko));
        // These values appear in the expected line in this order, after the title and the date.
        request.setGaksyu("学部");
        request.setAtena1("校長");
        request.setJyusyoInjiCheckbox(true);
        request.setDate(new SimpleDateFormat("yyyy/MM/dd").parse("2026/03/01"));
        // In DATA mode the batch leaves downloadable data, which result reads as text.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GohiGaipPrintAppService.class).print(request);
        String[] lines = result(batchId);
        // One line: G002 has no school, so it is left out.
        assertEquals(1, lines.length);
        // The line joins the given values, the school's code, name, zip and address, and then the
        // applicant's exam number and signed name.
        assertEquals("外部判定結果,2026/03/01,学部,校長,," + kouko + ",外部高校,1000002,東京都港区,,,G001,外部一郎,,一般入試"
                + data.nyusedcd + ",01,02,11", lines[0]);
    }

    @Test
    public void theKoukouTabKeepsItsPrefectureRange() {
        FindGohiGaipRequest find = new FindGohiGaipRequest();
        find.setGaibukikankn("1");
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        find.setKoukoucds(null);
        // A lower bound of 14 with no upper bound excludes the school at 13; the range 13 to 13
        // includes it.
        find.setKouadrcdFrom("14");
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(GohiGaipAppService.class).findGaibuList(find).size());
        find.setKouadrcdFrom("13");
        find.setKouadrcdTo("13");
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(GohiGaipAppService.class).findGaibuList(find).size());
    }

    /**
     * Asserts a normal end, then strips every double quote so expected lines are written unquoted.
     * It trims so the final newline leaves no empty last element, and splits on CRLF or LF.
     */
    private String[] result(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String out = BatchTestSupport.downloadData(batst).replace("\"", "");
        return out.trim().split("\r?\n");
    }
}
