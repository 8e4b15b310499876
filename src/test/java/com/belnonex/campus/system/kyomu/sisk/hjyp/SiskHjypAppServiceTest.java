/*
 * Runs the judgement-result print service end to end. setUp registers a global dummy user with the
 * screen's default properties, a menu title and a maxcount of 1. The test then builds a
 * curriculum, saves its judgements through the judgement service, runs the print in DATA mode and
 * reads back the formed data. The menu title set in setUp is text the test later expects in the
 * printed line, so the user must be registered before any print.
 */
package com.belnonex.campus.system.kyomu.sisk.hjyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.hjyp.app.SiskHjypAppService;

import org.junit.Before;
import org.junit.Test;

/**
 * 判定結果確認表: the judgements of the chosen curriculum are printed; a curriculum without judgements prints
 * nothing.
 */
public class SiskHjypAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("hjyptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskHjyp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u5224\u5b9a\u7d50\u679c\u78ba\u8a8d\u8868");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * Builds a request for one curriculum code in DATA print mode with PDF preview format. This is
     * the setting under which the test reads the result back as text through
     * BatchTestSupport.formData.
     */
    private static SiskHanteiRequest request(String crclumcd) {
        SiskHanteiRequest request = new SiskHanteiRequest();
        request.setCrclumcd(crclumcd);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    @Test
    public void printsTheJudgementsOfTheCurriculum() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        // The judgements must be saved before printing; without them this curriculum would fall
        // into the empty case checked at the end.
        SiskTestFixture.saveHanjy(ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class), crclumcd);
        SiskHjypAppService service = ApplicationServiceRegistry.getServiceObject(SiskHjypAppService.class);

        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.printSiskHjypList(request(crclumcd))));
        // Exactly one non-blank line is expected. trim drops the trailing line break first, and
        // the split accepts both LF and CRLF.
        assertEquals(1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains("\u5224\u5b9a\u7d50\u679c\u78ba\u8a8d\u8868") && data.contains(crclumcd)
                && data.contains("\u9032\u7d1a\u5224\u5b9a"));

        // A freshly inserted curriculum has no saved judgements, so the run must end in the
        // user-error process state instead of printing. waitForEnd returns the finished batch, and
        // getBatjyokn holds that state.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(),
                BatchTestSupport.waitForEnd(service.printSiskHjypList(request(SiskTestFixture.insertCrclm()))).getBatjyokn());
    }
}
