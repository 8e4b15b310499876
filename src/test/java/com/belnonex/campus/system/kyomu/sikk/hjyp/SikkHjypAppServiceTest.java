/*
 * Registers a test user built from the SikkHjyp default settings, with a menu title and a maxcount
 * value added. It then asks the registered SikkHjypAppService to print the judgement definitions
 * of the fixture qualification and checks the single output line. The print is made in the test,
 * after setUp has registered the user globally, and the line is expected to begin with the title
 * set there.
 */
package com.belnonex.campus.system.kyomu.sikk.hjyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;
import com.belnonex.campus.system.kyomu.sikk.hjyp.app.SikkHjypAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 免許資格判定帳票: the print writes the judgement definitions of the qualification.
 */
public class SikkHjypAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h53ctest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SikkHjyp");
        // The expected first field of the printed line is this same title string, so a change here
        // must be repeated in the assertion below.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u514d\u8a31\u8cc7\u683c\u5224\u5b9a\u5e33\u7968");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void printsJudgementDefinitionsOfQualification() throws Exception {
        SikkTestData data = new SikkTestData();
        SiskHanteiRequest request = new SiskHanteiRequest();
        // HANTEI_SHIKAKU picks the judgement condition, and the fixture qualification code is
        // passed as the judgement kind code.
        request.setHntjknkn(KubunGakse.HANTEI_SHIKAKU.getValue());
        request.setHansyucd(data.sikakcd);
        // SikkTestData.print runs the service's print for the request and returns the output split
        // into lines.
        String[] lines = SikkTestData.print(
                ApplicationServiceRegistry.getServiceObject(SikkHjypAppService.class), request);
        assertEquals(1, lines.length);
        // The line must begin with the title and the curriculum code, each followed by a comma.
        assertTrue(lines[0], lines[0].startsWith("\u514d\u8a31\u8cc7\u683c\u5224\u5b9a\u5e33\u7968," + data.crclumcd + ","));
        // The values 92 and 4 must stand next to the qualification code, all delimited by commas.
        assertTrue(lines[0], lines[0].contains(",92,4," + data.sikakcd + ","));
    }
}
