/*
 * Tests the list of employed students: only decided courses whose course code is classed as
 * employment are counted and printed. Code rows class one fixture's course code as employment and
 * another's as further study. The request sets a page break on setti and a second break on gyosyu,
 * refers to courses, and turns off sorting by student, with setSortItems called after those
 * settings. The count comes from SinrSyupAppService and the printed lines from the separate
 * SinrSyupPrintAppService, both built from the same request.
 */
package com.belnonex.campus.system.syusy.sinr.syup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.syup.app.SinrSyupAppService;
import com.belnonex.campus.system.syusy.sinr.syup.app.SinrSyupPrintAppService;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 就職者名簿: only decided courses whose course code is an employment (就職) code are counted and
 * printed; a decided further study (進学) and an offer (内定) are left out.
 */
public class SinrSyupAppServiceTest {

    private static final String TITLE = "\u5c31\u8077\u8005\u540d\u7c3f";

    @Before
    public void setUp() {
        // Uses user "h65btest", unlike the "h65atest" user in the other tests here.
        DummyUser user = new DummyUser("h65btest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SinrSyup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void decidedEmploymentsAreCountedAndPrinted() throws Exception {
        // work has one decided and one offer student, and study has one decided student with its
        // own course code.
        SinrTestData work = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_KETTEI.getValue(),
                KubunSyusy.SINROJOKYO_NAITEI.getValue()}, null);
        SinrTestData study = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_KETTEI.getValue()}, null);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only work's course code is classed as employment; study's is classed as further study.
        session.save(SinrTestData.code(work.sinroCd, KubunSyusy.SINRO_SYUSYOKU.getValue()));
        session.save(SinrTestData.code(study.sinroCd, KubunSyusy.SINRO_SINGAKU.getValue()));
        session.getTransaction().commit();
        session.close();

        PrintSinroRequest request = new PrintSinroRequest();
        request.setSyusynen(2026);
        request.setGakseknos(new String[] {"SN" + work.base, "SN" + (work.base + 1), "SN" + study.base});
        BreakKeyItemList page1 = new BreakKeyItemList();
        // The page break on setti is set through the print info, while the second break on gyosyu
        // has its own setter.
        page1.add(new BreakKeyItem(PrintSinroRequest.BK1_SETTICD, "setti"));
        request.getPrintInfo().setBreakPage(page1);
        BreakKeyItemList page2 = new BreakKeyItemList();
        page2.add(new BreakKeyItem(PrintSinroRequest.BK2_GYOSYCD1, "gyosyu"));
        request.setBreakPage2(page2);
        request.setSinroRefFlg(true);
        request.setSortGakseFlg(false);
        // Called after the break and sort flags are set, so the sort items are built from those
        // settings.
        request.setSortItems();
        // Only work.base qualifies: work.base+1 holds just an offer, and study.base is decided but
        // has a further-study code.
        assertEquals(Long.valueOf(1), ApplicationServiceRegistry.getServiceObject(SinrSyupAppService.class)
                .getSyusyokuListCount(request));
        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SinrSyupPrintAppService.class),
                request);
        assertEquals(1, lines.length);
        // After the title and year come "S,65,00,00,00,00" and then the student number, and
        // further along the line the company K+base with the fixture's company name with suffix 0.
        assertTrue(lines[0], lines[0].startsWith(TITLE + ",2026,S,65,00,00,00,00,SN" + work.base + ","));
        assertTrue(lines[0], lines[0].contains(",K" + work.base + ",\u4f01\u696d0,"));
    }
}
