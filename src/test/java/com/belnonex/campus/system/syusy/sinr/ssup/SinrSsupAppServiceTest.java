/*
 * Tests the employment-count list, which counts decided courses with an employment course code for
 * each company, split by sex. Course codes are classified by saving code rows for the fixture's
 * course codes. The request and the same-company, woman-second arrangement are borrowed from
 * SinrNsupAppServiceTest, so a change there changes this test's input. The count comes from
 * getSyusyokuListCount-style aggregation in getSyusyokuSuListCount, and the single printed line is
 * checked for its header and totals.
 */
package com.belnonex.campus.system.syusy.sinr.ssup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.nsup.SinrNsupAppServiceTest;
import com.belnonex.campus.system.syusy.sinr.ssup.app.SinrSsupAppService;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 就職者数一覧表: only decided courses with an employment course code are counted, by sex per
 * company; an offer and a decided further study are left out.
 */
public class SinrSsupAppServiceTest {

    /**
     * Set below as the menu title and expected at the start of the printed line.
     */
    private static final String TITLE = "\u5c31\u8077\u8005\u6570\u4e00\u89a7\u8868";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h65atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SinrSsup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void decidedEmploymentsAreCountedBySexPerCompany() throws Exception {
        // Two decided students and one with an offer in data, plus one more decided student in
        // study, which has its own course code.
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_KETTEI.getValue(),
                KubunSyusy.SINROJOKYO_KETTEI.getValue(), KubunSyusy.SINROJOKYO_NAITEI.getValue()}, null);
        SinrTestData study = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_KETTEI.getValue()}, null);
        // Arranges the data students as the helper's name says; the closing assertion expects both
        // decided ones under company K+base.
        SinrNsupAppServiceTest.sameCompanyWomanSecond(data);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The fixture's course code for data is marked as employment and study's code as further
        // study, so only data's decided rows qualify.
        session.save(SinrTestData.code(data.sinroCd, KubunSyusy.SINRO_SYUSYOKU.getValue()));
        session.save(SinrTestData.code(study.sinroCd, KubunSyusy.SINRO_SINGAKU.getValue()));
        session.getTransaction().commit();
        session.close();

        PrintSinroRequest request = SinrNsupAppServiceTest.request(data);
        request.setGakseknos(new String[] {"SN" + data.base, "SN" + (data.base + 1), "SN" + (data.base + 2),
                "SN" + study.base});
        SinrSsupAppService service = ApplicationServiceRegistry.getServiceObject(SinrSsupAppService.class);
        // 2 comes from base and base+1; base+2 is only an offer and study.base has a further-study
        // code.
        assertEquals(Long.valueOf(2), service.getSyusyokuSuListCount(request));
        String[] lines = SinrTestData.print(service, request);
        assertEquals(1, lines.length);
        // After the title, year and "S" come five empty fields and then "kigyo", the break name
        // the borrowed request uses.
        assertTrue(lines[0], lines[0].startsWith(TITLE + ",2026,S,,,,,,kigyo,"));
        // The trailing 1,1,2 are the expected counts for the one company K+base: one per sex and 2
        // in all.
        assertTrue(lines[0], lines[0].endsWith(",K" + data.base + ",\u4f01\u696d1,1,1,2"));
    }
}
