package com.belnonex.campus.system.gakno.gkno.kdcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.kdcp.app.GknoKdcpAppService;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpRequest;

import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;

/**
 * 学納金個人台帳: the print batch writes one line per charged target, with the 学籍異動 begun by the given date.
 */
public class GknoKdcpAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @Before
    public void setUp() {
        GaknoTestSupport.registerUser("g10test", "GknoKdcp", "学納金個人台帳");
        GaknoTestSupport.executeSql(
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (81001, '台帳花子', 'ダイチョウハナコ', 1)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (81002, '台帳一郎', 'ダイチョウイチロウ', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (81001, 'D81002', 81001, '1')",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (81002, 'D81001', 81002, '1')",
            "INSERT INTO IDRRKTBL (GAKSE_ID, IDONUM, IDOCD, IDODY, RIYUCD, UPDATENO) VALUES (81001, 1, 'I1', DATE '2024-04-10', 'R1', 1)",
            "INSERT INTO IDRRKTBL (GAKSE_ID, IDONUM, IDOCD, IDODY, RIYUCD, UPDATENO) VALUES (81001, 2, 'I2', DATE '2030-01-10', 'R2', 1)",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', 81001, 'S1', 'Z1', '2', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K810', 'T1', 2024, 'S1', '" + GAKSE + "', 81001, 1, 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K810', 'T1', 2024, 'S2', '" + GAKSE + "', 81001, 1, 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K810', 'T1', 2024, 'S1', '" + GAKSE + "', 81002, 1, 1)");
    }

    @Test
    public void printsOneLinePerTargetWithItsMoveUpToTheDate() throws Exception {
        GknoKdcpRequest request = new GknoKdcpRequest();
        request.setCyokkrcd("K810");
        request.setCytanicd("T1");
        request.setTaisyokn(GAKSE);
        request.setShiteidy(new SimpleDateFormat("yyyy/MM/dd").parse("2025/03/31"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoKdcpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("学納金個人台帳,2025/03/31,T1,,D81001,台帳一郎,ダイチョウイチロウ,"));
        assertTrue(lines[1], lines[1].contains(",D81002,台帳花子,ダイチョウハナコ,S1,Z1,"));
        assertTrue(lines[1], lines[1].endsWith(",I1,2024/04/10,,R1,"));
    }
}
