/*
 * Tests the cover letter sent with recommendations. A company is searched for by its conditions,
 * including an English-name partial match, and students are looked up by number. The letter prints
 * one line per student, with the sender and receiver parts shown only when chosen. Companies are
 * saved through committed Hibernate sessions before the service is used. The print request is
 * filled field by field, and the first printed line is checked for the sender text and for the
 * absence of the receiver text.
 */
package com.belnonex.campus.system.syusy.sinr.sump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.sump.app.SinrSumpAppService;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest.INJI_CONTROL;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 推薦状送付状: the company is found by its conditions, the students by their numbers; the cover
 * letter prints one line per student and the sender/receiver lines only when chosen.
 */
public class SinrSumpAppServiceTest {

    /**
     * Set below as the menu title and expected at the start of each printed line.
     */
    private static final String TITLE = "\u5b66\u696d\u6210\u7e3e\u5831\u544a\u9001\u4ed8\u72b6";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h65atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SinrSump");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void coverLetterListsTheChosenStudents() throws Exception {
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_NAITEI.getValue(),
                KubunSyusy.SINROJOKYO_NAITEI.getValue()}, null);
        String kigyoucd = "M" + data.base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A company with the youtyflg flag set to yes, so a search filtered on that flag finds it.
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("\u9001\u4ed8\u5546\u4e8b");
        kigyo.setYoutyflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(kigyo);
        session.getTransaction().commit();
        session.close();

        SinrSumpAppService service = ApplicationServiceRegistry.getServiceObject(SinrSumpAppService.class);
        SinrSumpPrintRequest request = new SinrSumpPrintRequest();
        request.setKigyoucds(kigyoucd);
        request.setYoutyflg(KubunCommon.TAISYOU_YES.getValue());
        assertEquals(1, service.findKigyoList(request).size());
        // Of the three numbers, only the two fixture students exist; "SN-none" matches no one and
        // is dropped, so the result size is 2.
        assertEquals(2, service.findRecommendgakseList("SN" + data.base, "SN" + (data.base + 1), "SN-none").size());

        request.setKigyoucd(kigyoucd);
        request.setKyujinen(2026);
        request.setGakseknos(new String[] {"SN" + data.base, "SN" + (data.base + 1)});
        // The sender is set to print and the receiver is set not to print, so "A1" appears in the
        // line and "R1" must not.
        request.setInjiCtrlAddressor(INJI_CONTROL.SHITEI_YES);
        request.setAddressor1("A1");
        request.setInjiCtrlReceiver(INJI_CONTROL.SHITEI_NO);
        request.setReceiver1("R1");
        String[] lines = SinrTestData.print(service, request);
        // One line for each of the two student numbers.
        assertEquals(2, lines.length);
        // After the title come an empty field, the year, the company code and name, the sender
        // "A1", three empty receiver fields, then "S,65,00,00".
        assertTrue(lines[0], lines[0].startsWith(TITLE + ",,2026," + kigyoucd + ",\u9001\u4ed8\u5546\u4e8b,A1,,,,S,65,00,00,"));
    }

    /** The company name field's tooltip (kigyosearch.label.variousmatch) promises the kanji, kana and English names. */
    @Test
    public void companyIsFoundByItsEnglishName() {
        // The code is "ME" plus a number from TestIds.unique, kept separate from the fixture's own
        // codes.
        String kigyoucd = "ME" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("\u9001\u4ed8\u5546\u4e8b");
        kigyo.setKignamE("Sender Trading");
        session.save(kigyo);
        session.getTransaction().commit();
        session.close();
        SinrSumpPrintRequest request = new SinrSumpPrintRequest();
        request.setKigyoucds(kigyoucd);
        // A partial-match value for "Trading" must find the company through its English name,
        // since the kanji name does not contain that word.
        request.setKignam(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL.convertToMappingValue("Trading"));
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(SinrSumpAppService.class).findKigyoList(request).size());
    }
}
