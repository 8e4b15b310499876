/*
 * Checks the decided-course list print on its own. The fixture's course code, unique per fixture,
 * is the only condition, so only this fixture's rows are candidates. Break keys by campus and
 * course code are set before setSortItems, and the printed lines are matched in student order.
 */
package com.belnonex.campus.system.syusy.sinr.sinp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.sinp.app.SinrSinpAppService;
import com.belnonex.campus.system.syusy.sinr.sinp.bean.PrintSinroKetteiListRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 進路決定一覧表: only the students whose course is "decided" (進路決定) are printed, sorted by
 * the break keys the screen sets.
 */
public class SinrSinpAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h65btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SinrSinp");
        // This menu title is the first field expected on each printed line.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u9032\u8def\u6c7a\u5b9a\u4e00\u89a7\u8868");
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void decidedCoursesArePrinted() throws Exception {
        // base+1 has only an offer (内定) and is not printed
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_KETTEI.getValue(),
                KubunSyusy.SINROJOKYO_NAITEI.getValue(), KubunSyusy.SINROJOKYO_KETTEI.getValue()}, null);
        // base is in two student groups: still printed once
        SinrTestData.inTwoGroups(data.base);
        SinrSinpAppService service = ApplicationServiceRegistry.getServiceObject(SinrSinpAppService.class);
        PrintSinroKetteiListRequest request = new PrintSinroKetteiListRequest();
        // All three fixture courses share this code, so the course state alone decides who is
        // printed.
        request.setSinroCd(data.sinroCd);
        BreakKeyItemList page1 = new BreakKeyItemList();
        page1.add(new BreakKeyItem(PrintSinroKetteiListRequest.BK1_SETTICD, "setti"));
        request.getPrintInfo().setBreakPage(page1);
        BreakKeyItemList page2 = new BreakKeyItemList();
        page2.add(new BreakKeyItem(PrintSinroKetteiListRequest.BK2_SINROCD, "sinro"));
        request.setBreakPage2(page2);
        // Called after both break lists are set.
        request.setSortItems();
        String[] lines = SinrTestData.print(service, request);
        // Two lines, for base and base+2. base's two groups add no extra line.
        assertEquals(2, lines.length);
        // After the student name come an empty field, the course code, another empty field, and
        // then base's company code and name.
        assertTrue(lines[0], lines[0].startsWith("\u9032\u8def\u6c7a\u5b9a\u4e00\u89a7\u8868,2026,S,65,00,00,00,00,SN" + data.base
                + ",\u9032\u8def\u592a\u90ce0,," + data.sinroCd + ",,K" + data.base + ",\u4f01\u696d0,"));
        assertTrue(lines[1], lines[1].contains(",SN" + (data.base + 2) + ","));
    }
}
