package com.belnonex.campus.system.gakno.gkno.mnop;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.mnop.app.GknoMnopAppService;
import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopRequest;

import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 未納者一覧表: the print batch writes the charges not fully received by the given date, a receipt after it not counted.
 */
public class GknoMnopAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g10test", "GknoMnop", "未納者一覧表");
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, SYUKGNDY, UPDATENO) "
                + "VALUES ('K830', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String kmk = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, "
                + "CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('K830', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String syk = "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, "
                + "SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (";
        GaknoTestSupport.executeSql(
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (83001, '未納一部', 'ミノウイチブ', 1)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (83002, '完納太郎', 'カンノウタロウ', 1)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (83003, '未納全額', 'ミノウゼンガク', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (83001, 'M83001', 83001, '1')",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (83002, 'M83002', 83002, '1')",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (83003, 'M83003', 83003, '1')",
            rrk + "83001, 1, DATE '2024-05-31', 1)",
            rrk + "83002, 1, DATE '2024-05-31', 1)",
            rrk + "83003, 1, DATE '2024-05-31', 1)",
            kmk + "83001, 1, '1', 'P1', 'M83', '01', 100000, 1)",
            kmk + "83002, 1, '1', 'P1', 'M83', '01', 50000, 1)",
            kmk + "83003, 1, '1', 'P1', 'M83', '01', 80000, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, SYUNOUDY, UPDATENO) VALUES (83001, DATE '2024-05-01', 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, SYUNOUDY, UPDATENO) VALUES (83002, DATE '2024-05-02', 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, SYUNOUDY, UPDATENO) VALUES (83003, DATE '2024-07-01', 1)",
            syk + "83001, 'M83', '01', 'K830', 2024, '1', 'P1', 'S1', 'T1', 30000, 83001, '" + GAKSE + "', 1)",
            syk + "83002, 'M83', '01', 'K830', 2024, '1', 'P1', 'S1', 'T1', 50000, 83002, '" + GAKSE + "', 1)",
            syk + "83003, 'M83', '01', 'K830', 2024, '1', 'P1', 'S1', 'T1', 80000, 83003, '" + GAKSE + "', 1)");
    }

    @Test
    public void printsTheChargesNotFullyReceivedByTheDate() throws Exception {
        String[] lines = print(request());
        assertEquals(2, lines.length);
        assertEquals("未納者一覧表,2024/06/30,,,M83001,未納一部,2024,S1,2024/05/31,,,100000,30000,70000,,,,", lines[0]);
        assertEquals("未納者一覧表,2024/06/30,,,M83003,未納全額,2024,S1,2024/05/31,,,80000,0,80000,,,,", lines[1]);
    }

    @Test
    public void groupTabPrintsTheGroupsStudentsOnly() throws Exception {
        GaknoTestSupport.executeSql(
            "INSERT INTO GKGRPTBL (GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES ('GR830', 2024, '1', 1)",
            "INSERT INTO GKGKGTBL (GAKSE_ID, GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES (83003, 'GR830', 2024, '1', 1)");
        GknoMnopRequest request = request();
        request.setGroupCd("GR830");
        request.setGroupnnd(2024);
        request.setGroupsmk("1");
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertEquals("未納者一覧表,2024/06/30,,,M83003,未納全額,2024,S1,2024/05/31,,,80000,0,80000,,,,", lines[0]);
    }

    private GknoMnopRequest request() throws Exception {
        GknoMnopRequest request = new GknoMnopRequest();
        request.setCyokkrcd("K830");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        request.setShiteidy(new SimpleDateFormat("yyyy/MM/dd").parse("2024/06/30"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private String[] print(GknoMnopRequest request) throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoMnopAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }
}
