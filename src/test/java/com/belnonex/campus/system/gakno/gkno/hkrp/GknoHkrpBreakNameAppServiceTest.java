/*
 * Checks how the break-name service builds its text: each page-break key chosen in the request
 * becomes its label, a full-width colon and the value read from the response, joined in page order
 * by a full-width space. The same request and response are run twice, the second time with the
 * charge unit's name cleared.
 */
package com.belnonex.campus.system.gakno.gkno.hkrp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.gkno.hkrp.app.GknoHkrpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.hkrp.bean.GknoHkrpRequest;
import com.belnonex.campus.system.gakno.gkno.hkrp.bean.GknoHkrpResponse;

import org.junit.Before;
import org.junit.Test;

/**
 * 発行履歴一覧表の内訳名称: the page-break keys chosen on the screen become "name：value" parts; the charge unit
 * shows its short name, or its code when the row has no name.
 */
public class GknoHkrpBreakNameAppServiceTest {

    @Before
    public void setUp() {
        // Each test registers a global user before it looks up the service.
        UserManager.registerGlobal(new DummyUser("h39test"));
    }

    @Test
    public void namesTheChargeUnitAndGradeBreaks() {
        GknoHkrpRequest request = new GknoHkrpRequest();
        // The page-1 key is the one whose part comes first in the expected text.
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem(BreakNameRequest.BK_CYTANICD, "徴収単位"));
        request.getMultiBreakInfo().getBreakPage2().add(new BreakKeyItem("grade_cd", "学年"));
        GknoHkrpResponse response = new GknoHkrpResponse();
        response.setCytanicd("T1");
        response.setCytnamR("授業料");
        response.setGradeCd("3");
        GknoHkrpBreakNameAppService service = ApplicationServiceRegistry.getServiceObject(GknoHkrpBreakNameAppService.class);

        // Traced: 徴収単位 takes the name 授業料 over the code T1, and grade code 3 is shown as it is.
        assertEquals("徴収単位：授業料　学年：3", service.getBreakName(request, response));

        // Only the name changes, so the grade part stays the same.
        response.setCytnamR(null);
        assertEquals("徴収単位：T1　学年：3", service.getBreakName(request, response));
    }
}
