package com.belnonex.campus.system.kyomu.sisk.tnnp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.tnnp.app.SiskTnnpAppService;
import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpPrintRequest;

import org.junit.Test;

/**
 * 認定科目一覧表印刷: the certified subjects (graded 認定) of the chosen students are printed, other enrolments not.
 */
public class SiskTnnpPrintTest {

    @Test
    public void printsTheCertifiedSubjectsOfTheStudent() throws Exception {
        long n = TestIds.unique(0, 1000, 1);
        int gakseId = TestIds.unique(940000, 1000, 1);
        String gaksekno = "TN" + gakseId;
        String kamsyucd = "P" + n;
        SiskTestFixture.saveNinteiGakse(gakseId, gaksekno, kamsyucd, "55", n);

        DummyUser user = new DummyUser("h54btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskTnnp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "認定科目一覧表");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        SiskTnnpPrintRequest request = new SiskTnnpPrintRequest();
        request.setGaksekno(gaksekno);
        request.setRisyunen(2021);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(SiskTnnpAppService.class).print(request);

        Batst batst = BatchTestSupport.waitForEnd(batchId);
        String data = BatchTestSupport.formData(batst);
        String[] lines = data.trim().split("\r?\n");
        assertEquals(1, lines.length);
        assertEquals("認定科目一覧表,T,55,0" + n + ",00,00,00," + gaksekno + ",認定太郎,,認定学部,,2021,1," + kamsyucd
                + ",001,認定科目,2,認", lines[0]);
    }
}
