/*
 * Checks the collection-pattern detail print batch. setUp registers a user with the function name
 * and title, then creates a pattern with a new code and two detail rows through the pattern
 * maintenance service. The first row is term 1, a reduction by rate at 50; the second is term 2,
 * an increase by amount with no amount given. The test prints in DATA mode, reads the printed
 * lines of that batch and expects one line for each detail row. The first line begins with the
 * title, type code, pattern name, subject M3, an empty field and term 1, and ends with the rate 50
 * followed by two empty fields.
 */
package com.belnonex.campus.system.gakno.gkmg.ptmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCptms;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkmg.ptmp.app.GkmgPtmpAppService;
import com.belnonex.campus.system.gakno.gkmg.ptmp.bean.GkmgPtmpRequest;
import com.belnonex.campus.system.gakno.gkmg.ptnu.app.GkmgPtnuAppService;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * 徴収パターン明細表: the print batch writes one line per row of the chosen pattern.
 */
public class GkmgPtmpAppServiceTest {

    private String cyoptncd;

    @Before
    public void setUp() {
        // The title registered here is the first field of every printed line.
        GaknoTestSupport.registerUser("g3test", "GkmgPtmp", "徴収パターン明細表");
        cyoptncd = "R" + TestIds.unique(0, 1000000, 1);
        HCyptn hcyptn = new HCyptn();
        hcyptn.setCyptsbcd("P3");
        hcyptn.setCyoptncd(cyoptncd);
        hcyptn.setCptnamR("印刷パターン");
        HCptms m1 = new HCptms();
        m1.setCysykicd("1");
        m1.setCyokmkcd("M3");
        m1.setCyouwkcd("01");
        m1.setZougenkn(KubunHojin.ZOUGENKN_DOWN.getValue());
        m1.setZgnsetkn(KubunHojin.ZGNSETKN_HIRITU.getValue());
        // This rate shows up as the ",50,," ending of the first line.
        m1.setZgnritsu(50);
        HCptms m2 = new HCptms();
        m2.setCysykicd("2");
        m2.setCyokmkcd("M3");
        m2.setCyouwkcd("01");
        m2.setZougenkn(KubunHojin.ZOUGENKN_UP.getValue());
        m2.setZgnsetkn(KubunHojin.ZGNSETKN_KNGK.getValue());
        assertTrue(ApplicationServiceRegistry.getServiceObject(GkmgPtnuAppService.class)
                .createHCyptnHCptms(hcyptn, Arrays.asList(m1, m2)));
    }

    @Test
    public void printsOneLinePerRowOfThePattern() throws Exception {
        GkmgPtmpRequest request = new GkmgPtmpRequest();
        request.setCyptsbcd("P3");
        request.setCyoptncd(cyoptncd);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // print returns the batch id, and the printed lines are read back by that id.
        long batchId = ApplicationServiceRegistry.getServiceObject(GkmgPtmpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        assertEquals(2, lines.length);
        // Passing the line as the message makes a failed assert show it; the first line comes from
        // the term 1 row.
        assertTrue(lines[0], lines[0].startsWith("徴収パターン明細表,P3,印刷パターン,M3,,1,"));
        assertTrue(lines[0], lines[0].endsWith(",50,,"));
    }
}
