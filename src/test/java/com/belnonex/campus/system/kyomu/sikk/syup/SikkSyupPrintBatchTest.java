/*
 * Runs the screenless print batch of SikkSyup through BatchManager. The user is registered
 * globally at the start of the test, since there is no setup method, with SikkSyup default
 * settings and a menu title. The test builds the judgement request with data print mode, wraps it
 * in a BatchRequest, and waits for the batch. It then reads back the form data the batch stored
 * and expects one line, matching the screen print.
 */
package com.belnonex.campus.system.kyomu.sikk.syup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;
import com.belnonex.campus.system.kyomu.sikk.syup.app.SikkSyupPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;

import org.junit.Test;

/**
 * 免許資格判定帳票 of SikkSyup (print batch without a screen, run through the batch manager with the function's
 * own settings): the judgement definitions of the qualification are written under the function's form title.
 */
public class SikkSyupPrintBatchTest {

    @Test
    public void printsJudgementDefinitionsOfQualification() throws Exception {
        DummyUser user = new DummyUser("tg8test");
        // Registering the user must come before SikkTestData and the batch, because both run as
        // the globally registered user.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SikkSyup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u514d\u8a31\u8cc7\u683c\u5224\u5b9a\u5e33\u7968");
        UserManager.registerGlobal(user);
        SikkTestData data = new SikkTestData();

        SiskHanteiRequest request = new SiskHanteiRequest();
        request.setHntjknkn(KubunGakse.HANTEI_SHIKAKU.getValue());
        request.setHansyucd(data.sikakcd);
        // DATA mode is set so the batch's form data can be read back as text lines below, and PDF
        // is set as the preview format.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        BatchRequest batchRequest = new BatchRequest();
        // The batch receives the judgement request only inside the BatchRequest.
        batchRequest.setApplicationRequest(request);
        // execute returns the batch id at once, and the batch is given the print batch object from
        // the registry.
        long batchId = ApplicationServiceRegistry.getServiceObject(BatchManager.class).execute(
                ApplicationServiceRegistry.getServiceObject(SikkSyupPrintBatch.class), batchRequest);

        // The form data of the ended batch is trimmed and then split on CRLF or LF, so trailing
        // line breaks yield no empty lines and either line ending gives the same count.
        String[] lines = BatchTestSupport.formData(BatchTestSupport.waitForEnd(batchId)).trim().split("\r?\n");
        assertEquals(1, lines.length);
        // The expectations match the screen print: the title and curriculum come first, and 92, 4
        // and the qualification code appear in sequence.
        assertTrue(lines[0], lines[0].startsWith("\u514d\u8a31\u8cc7\u683c\u5224\u5b9a\u5e33\u7968," + data.crclumcd + ","));
        assertTrue(lines[0], lines[0].contains(",92,4," + data.sikakcd + ","));
    }
}
