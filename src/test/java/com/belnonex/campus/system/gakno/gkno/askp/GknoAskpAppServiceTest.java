/*
 * Prints the address list for one charge unit through GknoAskpAppService and checks the printed
 * data lines. Before each test, two students are inserted, each with a charge record. Only 89771
 * has addresses of kind 9: an old one and a current one. The request asks for kind 9 in DATA mode,
 * and BatchTestSupport.printedLines returns the lines the batch wrote.
 */
package com.belnonex.campus.system.gakno.gkno.askp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.askp.app.GknoAskpAppService;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 宛先名簿: the print batch writes one line per charged target with the address of the chosen kind.
 */
public class GknoAskpAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @Before
    public void setUp() {
        GaknoTestSupport.registerUser("g7test", "GknoAskp", "宛先名簿");
        // The student numbers run opposite to the ids: 89771 gets G89772 and 89772 gets G89771.
        // The expected order therefore shows that lines follow the student number, not the id.
        GaknoTestSupport.student(89771, "G89772", "宛先花子", "アテサキハナコ");
        GaknoTestSupport.student(89772, "G89771", "宛先一郎", "アテサキイチロウ");
        GaknoTestSupport.executeSql(
            // moved: number 1 is the old address, number 2 (current-address flag) the current one
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, ZIP_CD, JYUSYO1, UPDATENO) VALUES (89771, '9', 1, '999-9999', '旧住所', 1)",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, KYONAM_C, UPDATENO) VALUES (89771, '9', 2, '1', '100-0001', '東京都千代田区', '保護者A', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K897', 'T1', 2024, 'S1', '" + GAKSE + "', 89771, 1, 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('K897', 'T1', 2024, 'S1', '" + GAKSE + "', 89772, 1, 1)");
    }

    @Test
    public void printsTheTargetsWithTheirAddressInNumberOrder() throws Exception {
        GknoAskpRequest request = new GknoAskpRequest();
        request.setCyokkrcd("K897");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        request.setAtesakcd("9");
        // DATA mode is what makes printedLines return comma-separated data lines that can be
        // matched as text.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoAskpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        // There is one line per charged target. The target with no kind-9 address still gets a
        // line. The moved target gets the current address (number 2) and its name, not the old
        // address.
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains(",G89771,宛先一郎,アテサキイチロウ,"));
        assertTrue(lines[1], lines[1].contains(",G89772,宛先花子,アテサキハナコ,保護者A,100-0001,東京都千代田区,"));
    }
}
