/*
 * Tests the offer count and the print of offers per company. setUp gives a DummyUser the screen's
 * default properties, the title TITLE as menu title and a maxcount of "1". A SinrTestData fixture
 * supplies the students; sameCompanyWomanSecond moves a course onto one company and sets the
 * sexes, and request() builds the screen's PrintSinroRequest. SinrTestData.print returns the
 * printed lines, and the tests check how each line starts and ends.
 */
package com.belnonex.campus.system.syusy.sinr.nsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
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
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguKigyoRequest;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.nsup.app.SinrNsupAppService;
import com.belnonex.campus.system.syusy.sinr.nsup.app.SinrNsupPrintAppService;
import com.belnonex.campus.system.syusy.sinr.sinu.app.SinrSinuAppService;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 内定者数一覧表: offers and decisions are counted by sex per company; a course still in
 * progress is left out.
 */
public class SinrNsupAppServiceTest {

    /**
     * Used as the menu title in setUp and expected at the start of each printed line.
     */
    private static final String TITLE = "\u5185\u5b9a\u8005\u6570\u4e00\u89a7\u8868";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h65atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SinrNsup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void offersAreCountedBySexPerCompany() throws Exception {
        // Three students with NAITEI, KETTEI and JUKENTYU courses; sameCompanyWomanSecond assumes
        // the second student's id is data.base plus one.
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_NAITEI.getValue(),
                KubunSyusy.SINROJOKYO_KETTEI.getValue(), KubunSyusy.SINROJOKYO_JUKENTYU.getValue()}, null);
        sameCompanyWomanSecond(data);

        PrintSinroRequest request = request(data);
        // getNaiteiSuListCount for this request is expected to be 2.
        assertEquals(Long.valueOf(2), ApplicationServiceRegistry.getServiceObject(SinrNsupAppService.class)
                .getNaiteiSuListCount(request));
        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SinrNsupPrintAppService.class),
                request);
        // Only one line is printed: after the move both the NAITEI and the KETTEI course are on
        // company "K" plus data.base, and the JUKENTYU course is not counted.
        assertEquals(1, lines.length);
        // The line begins with the title, year 2026, "S" and the "kigyo" label of the second
        // break.
        assertTrue(lines[0], lines[0].startsWith(TITLE + ",2026,S,,,,,,kigyo,"));
        // The company code and name are followed by the counts 1, 1 and 2 of one man and one woman
        // from the two courses.
        assertTrue(lines[0], lines[0].endsWith(",kigyo,,,,K" + data.base + ",\u4f01\u696d1,1,1,2"));
    }

    /**
     * 企業情報登録 -> 進路登録 picks the company (its name goes on the offer) -> the company is renamed on 企業情報登録:
     * the count per company (the screen's 企業順) shows the company's name, not the name typed on the offer.
     */
    @Test
    public void offersOfARenamedCompanyAreCountedUnderItsName() throws Exception {
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_NAITEI.getValue()}, null);
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd("N" + data.base);
        kigyo.setKignamC("\u65e7\u793e\u540d\u5546\u4e8b");
        KigyKiguKigyoRequest kigyoRequest = new KigyKiguKigyoRequest();
        kigyoRequest.setKigyo(kigyo);
        KigyKiguAppService kigyKigu = ApplicationServiceRegistry.getServiceObject(KigyKiguAppService.class);
        // The company is created through the company screen's service under code "N" followed by
        // data.base.
        kigyKigu.createKigyo(kigyoRequest);
        SinrSinuAppService sinrSinu = ApplicationServiceRegistry.getServiceObject(SinrSinuAppService.class);
        // The fixture student's course 1, read and saved again through the course service with the
        // company's code and its name at that time.
        SSinro sinro = sinrSinu.findBySinroPrimaryKey(new SSinroPK(data.base, 1));
        sinro.setKigyoucd(kigyo.getKigyoucd());
        sinro.setKignam(kigyo.getKignamC());
        sinrSinu.updateSinro(sinro);
        SKigyo renamed = kigyKigu.findKigyo(kigyo.getKigyoucd());
        // Only the company is renamed; the name copied onto the course stays the old one.
        renamed.setKignamC("\u65b0\u793e\u540d\u5546\u4e8b");
        kigyoRequest.setKigyo(renamed);
        kigyKigu.updateKigyo(kigyoRequest);

        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SinrNsupPrintAppService.class),
                request(data));
        assertEquals(1, lines.length);
        // The line ends with the company's new name, not the course's stored name, followed by the
        // counts 0, 0 and 1.
        assertTrue(lines[0], lines[0].endsWith(",N" + data.base + ",\u65b0\u793e\u540d\u5546\u4e8b,0,0,1"));
    }

    /** Puts the second student's course on the first one's company and makes the first a man, the second a woman. */
    public static void sameCompanyWomanSecond(SinrTestData data) {
        // A separate session whose HQL updates are committed before the services read the rows.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The course of the student data.base plus one is given company code "K" followed by
        // data.base.
        session.createQuery("update SSinro set kigyoucd = :k where id.gakseId = :id")
                .setString("k", "K" + data.base).setInteger("id", data.base + 1).executeUpdate();
        // Student data.base is set to SEX_MAN and data.base plus one to SEX_WOMAN.
        session.createQuery("update Kojin set seibetkn = :s where kojinId = :id")
                .setString("s", KubunCommon.SEX_MAN.getValue()).setInteger("id", data.base).executeUpdate();
        session.createQuery("update Kojin set seibetkn = :s where kojinId = :id")
                .setString("s", KubunCommon.SEX_WOMAN.getValue()).setInteger("id", data.base + 1).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /** The screen's request: page break by campus, counted per company, for the fixture's students. */
    public static PrintSinroRequest request(SinrTestData data) {
        PrintSinroRequest request = new PrintSinroRequest();
        request.setSyusynen(2026);
        // The three student numbers of the fixture, from data.base to data.base plus two.
        request.setGakseknos(new String[] {"SN" + data.base, "SN" + (data.base + 1), "SN" + (data.base + 2)});
        BreakKeyItemList page1 = new BreakKeyItemList();
        // The page breaks by BK1_SETTICD under the label "setti".
        page1.add(new BreakKeyItem(PrintSinroRequest.BK1_SETTICD, "setti"));
        request.getPrintInfo().setBreakPage(page1);
        BreakKeyItemList page2 = new BreakKeyItemList();
        // The second break is by company code under the label "kigyo", the label that appears in
        // the printed lines.
        page2.add(new BreakKeyItem(PrintSinroRequest.BK2_KIGYOKIGYOUCD, "kigyo"));
        request.setBreakPage2(page2);
        request.setSinroRefFlg(false);
        request.setKigyoRefFlg(true);
        request.setSortGakseFlg(false);
        // setSortItems is called after the break keys and the flags are set.
        request.setSortItems();
        return request;
    }
}
