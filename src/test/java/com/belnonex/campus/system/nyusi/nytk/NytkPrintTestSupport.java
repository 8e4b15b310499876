package com.belnonex.campus.system.nyusi.nytk;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

import org.hibernate.Session;

/**
 * Fixture shared by the nytk statistics print tests: the user, one exam unit and the printed data.
 */
public final class NytkPrintTestSupport {

    private NytkPrintTestSupport() {
    }

    /** Registers a user with the function's default settings and the function's name as menu title. */
    public static void registerUser(String kinou) {
        DummyUser user = new DummyUser("nytest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinou);
        UserManager.registerGlobal(user);
    }

    /** Saves the exam unit 01 ("一般") / 01 / 011 of the year. */
    public static void saveExamUnit(Session session, Integer nyusinen) {
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, "01"));
        nysed.setSednamC("一般");
        session.save(nysed);
        NNykei nykei = new NNykei();
        nykei.setComp_id(new NNykeiPK(nyusinen, "01", "01", "011"));
        session.save(nykei);
    }

    /** Prints the request as data and returns the CSV without quotes, once the batch has ended normally. */
    public static <R extends Serializable & PrintableRequest> String print(GenericPrintBatchApplicationService<R> service,
            R request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = service.print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim();
    }
}
