package com.belnonex.campus.system.gakno.gkno.gknp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.gknp.app.GknoGknpAppService;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpRequest;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 学納金一覧表: per target the charged, received (up to the given date) and unpaid amounts, in total or per subject.
 */
public class GknoGknpAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();
    private static final String HON = KubunGakno.CYOSYUKN_HON.getValue();

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g8test", "GknoGknp", "学納金台帳一覧表");
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K898', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('K898', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        GaknoTestSupport.executeSql(
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (89881, '学納花子', 'ガクノウハナコ', 1)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (89882, '学納一郎', 'ガクノウイチロウ', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (89881, 'G89881', 89881, '1')",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (89882, 'G89882', 89882, '1')",
            r + "89881, 1, 1)",
            r + "89882, 1, 1)",
            k + "89881, 1, '" + HON + "', 'P1', 'M1', '01', 1000, 1)",
            k + "89881, 1, '" + HON + "', 'P1', 'M2', '01', 500, 1)",
            k + "89882, 1, '" + HON + "', 'P1', 'M1', '01', 1000, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOUDY, SYUNOYEN, UPDATENO) VALUES (89881, 'K898', 'T1', '" + GAKSE + "', 89881, DATE '2024-04-10', 600, 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (89881, 'M1', '01', 'K898', 2024, '" + HON + "', 'P1', 'S1', 'T1', 600, 89881, '" + GAKSE + "', 1)");
    }

    @Test
    public void printsTotalsAndSubjectsWithTheUnpaidAmount() throws Exception {
        String[] lines = print(false);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("学納金台帳一覧表,,G89881,学納花子,"));
        assertTrue(lines[0], lines[0].contains(",2024,S1,,,1500,1500,600,900,"));
        assertTrue(lines[1], lines[1].contains(",G89882,学納一郎,"));
        assertTrue(lines[1], lines[1].contains(",1000,1000,0,1000,"));

        lines = print(true);
        assertEquals(3, lines.length);
        assertTrue(lines[0], lines[0].contains(",G89881,学納花子,") && lines[0].contains(",M1,,1000,1000,600,400,"));
        assertTrue(lines[1], lines[1].contains(",M2,,500,500,0,500,"));
    }

    @Test
    public void groupTabPrintsTheGroupsStudentsOnly() throws Exception {
        GaknoTestSupport.executeSql(
            "INSERT INTO GKGRPTBL (GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES ('GK898', 2024, '1', 1)",
            "INSERT INTO GKGKGTBL (GAKSE_ID, GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES (89882, 'GK898', 2024, '1', 1)");
        GknoGknpRequest request = request(false);
        request.setGroupCd("GK898");
        request.setGroupnnd(2024);
        request.setGroupsmk("1");
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",G89882,学納一郎,"));
    }

    private String[] print(boolean kamoku) throws Exception {
        return print(request(kamoku));
    }

    private GknoGknpRequest request(boolean kamoku) {
        GknoGknpRequest request = new GknoGknpRequest();
        request.setCyokkrcd("K898");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        request.setKamoku(kamoku);
        request.setGoukei(!kamoku);
        request.setCyokmk(true);
        request.setShiteidy(java.sql.Date.valueOf("2024-05-01"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private String[] print(GknoGknpRequest request) throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoGknpAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }
}
