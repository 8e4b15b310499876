/*
 * Runs the lecture student-count print as a plain batch, not through a screen. The helper wraps a
 * year 2026, term 1 request for a single lecture code into a BatchRequest and hands it to
 * BatchManager. The long it gets back is what BatchTestSupport.waitForEnd waits on. The test
 * inserts a curriculum, one student in it and one registration, then checks the formed data and
 * the empty case. The curriculum code serves as the lecture code here, since insertRisyu receives
 * it and the print selects by it.
 */
package com.belnonex.campus.system.kyomu.sisk.kosp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.kosp.app.SiskKospPrintBatch;

import org.junit.Before;
import org.junit.Test;

/**
 * 在学生科目一覧表 (print batch without a screen): the students of the chosen lecture are counted by grade and
 * grade status; a lecture without students prints nothing.
 */
public class SiskKospPrintBatchTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("kosptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskKosp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u5728\u5b66\u751f\u79d1\u76ee\u4e00\u89a7\u8868");
        UserManager.registerGlobal(user);
    }

    /**
     * The from and to codes are equal, so the range covers exactly one lecture. Returns the value
     * BatchManager.execute gives back for the started run, which callers pass to waitForEnd.
     */
    private static long print(String kougicd) {
        RisyJsupRequest request = new RisyJsupRequest();
        request.setRisyunen(2026);
        request.setSemekikn("1");
        request.setKougicdFrom(kougicd);
        request.setKougicdTo(kougicd);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return ApplicationServiceRegistry.getServiceObject(BatchManager.class).execute(
                ApplicationServiceRegistry.getServiceObject(SiskKospPrintBatch.class), batchRequest);
    }

    @Test
    public void countsTheStudentsOfTheLecture() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse gakse = SiskTestFixture.insertGakse(crclumcd);
        SiskTestFixture.insertRisyu(gakse.getGakseId(), crclumcd);

        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(print(crclumcd)));
        // One line for the one lecture; trim removes the trailing line break before the split.
        assertEquals(1, data.trim().split("\r?\n").length);
        // The line must start with the menu title from setUp followed by the lecture code and a
        // comma. It must end with the counts, where the single student shows as 1 in two columns
        // with an empty column between them.
        assertTrue(data, data.contains("\u5728\u5b66\u751f\u79d1\u76ee\u4e00\u89a7\u8868," + crclumcd + ",")
                && data.trim().endsWith(",1,,1"));

        // Appending X gives a code that no registration carries, so the range is empty and the run
        // must end in the user-error state instead of printing.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(),
                BatchTestSupport.waitForEnd(print(crclumcd + "X")).getBatjyokn());
    }
}
