/*
 * Checks the offer list through two services fed the same request: the count service and the print
 * service. Students are selected by their SN numbers, and the course state decides who appears.
 * The printed form data is read back as comma-separated lines and matched field by field. A second
 * test puts one student in two groups and shows that the group rows add no extra line or count,
 * with and without a group condition.
 */
package com.belnonex.campus.system.syusy.sinr.naip;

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
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.naip.app.SinrNaipAppService;
import com.belnonex.campus.system.syusy.sinr.naip.app.SinrNaipPrintAppService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

/**
 * 内定者一覧表: students with an offer or a decided course are counted and printed; the offer date
 * range narrows them.
 */
public class SinrNaipAppServiceTest {

    /**
     * Set as the menu title in setUp and expected as the first field of each printed line.
     */
    private static final String TITLE = "\u5185\u5b9a\u8005\u4e00\u89a7\u8868";

    @Before
    public void setUp() {
        // The maxcount value is set on top of the SinrNaip defaults before the user is registered,
        // so both services see it.
        DummyUser user = new DummyUser("h65btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SinrNaip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void offeredAndDecidedCoursesAreCountedAndPrinted() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        // base+2 is still sitting exams (受験中): neither counted nor printed
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_KETTEI.getValue(),
                KubunSyusy.SINROJOKYO_NAITEI.getValue(), KubunSyusy.SINROJOKYO_JUKENTYU.getValue()},
                new Date[] {f.parse("2026/06/01"), f.parse("2026/09/01"), f.parse("2026/07/01")});
        // setSortItems is called once request() has put the break keys in place.
        PrintSinroRequest request = request(data);
        request.setSortItems();
        // The count is 2: base (decided) and base+1 (offer). base+2 is still sitting exams and is
        // left out.
        assertEquals(Long.valueOf(2), ApplicationServiceRegistry.getServiceObject(SinrNaipAppService.class)
                .getNaiteiListCount(request));
        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SinrNaipPrintAppService.class),
                request);
        assertEquals(2, lines.length);
        // A line opens with the title, the year, the six parts of the fixture's Syozk key and the
        // student number. base comes first: both share the campus key, and K<base> sorts before
        // K<base+1> under the company break.
        assertTrue(lines[0], lines[0].startsWith(TITLE + ",2026,S,65,00,00,00,00,SN" + data.base + ","));
        assertTrue(lines[0], lines[0].contains(",K" + data.base + ",\u4f01\u696d0,"));
        // The offer date prints as yyyy/MM/dd, here the fixture's 2026/06/01 for base.
        assertTrue(lines[0], lines[0].contains(",2026/06/01,"));
        assertTrue(lines[1], lines[1].contains(",SN" + (data.base + 1) + ","));

        // A fresh request without sort items is used for this count only.
        request = request(data);
        // naiteidyF works as a lower bound. base's 06/01 is before 08/01 and drops out, base+1's
        // 09/01 stays, so the count is 1.
        request.setNaiteidyF(f.parse("2026/08/01"));
        assertEquals(Long.valueOf(1), ApplicationServiceRegistry.getServiceObject(SinrNaipAppService.class)
                .getNaiteiListCount(request));
    }

    /** 学生グループに2つ所属する学生も、件数・一覧とも1件です. */
    @Test
    public void aStudentInTwoGroupsIsCountedAndPrintedOnce() throws Exception {
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_KETTEI.getValue()}, null);
        // Adds groups G<base>A and G<base>B of 2026, semester 1, for the single student.
        SinrTestData.inTwoGroups(data.base);
        PrintSinroRequest request = request(data);
        request.setSortItems();
        assertEquals(Long.valueOf(1), ApplicationServiceRegistry.getServiceObject(SinrNaipAppService.class)
                .getNaiteiListCount(request));
        assertEquals(1, SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SinrNaipPrintAppService.class),
                request).length);
        // with the group condition, the student of that group
        request.setGroupCd("G" + data.base + "A");
        // The year and semester match the values inTwoGroups writes.
        request.setGroupnnd(2026);
        request.setGroupsmk("1");
        assertEquals(Long.valueOf(1), ApplicationServiceRegistry.getServiceObject(SinrNaipAppService.class)
                .getNaiteiListCount(request));
    }

    /** Conditions as the screen maps them, narrowed to the fixture's companies by student numbers. */
    private PrintSinroRequest request(SinrTestData data) {
        // Leaves out setSortItems; each caller calls it where the print needs sorting.
        PrintSinroRequest request = new PrintSinroRequest();
        request.setSyusynen(2026);
        // Lists three numbers even when the fixture has fewer students. In the second test only
        // the first exists, and its counts of 1 show the other numbers add nothing.
        request.setGakseknos(new String[] {"SN" + data.base, "SN" + (data.base + 1), "SN" + (data.base + 2)});
        BreakKeyItemList page1 = new BreakKeyItemList();
        page1.add(new BreakKeyItem(PrintSinroRequest.BK1_SETTICD, "setti"));
        request.getPrintInfo().setBreakPage(page1);
        BreakKeyItemList page2 = new BreakKeyItemList();
        page2.add(new BreakKeyItem(PrintSinroRequest.BK2_KIGYOKIGYOUCD, "kigyo"));
        request.setBreakPage2(page2);
        request.setSinroRefFlg(true);
        request.setSortGakseFlg(false);
        return request;
    }
}
