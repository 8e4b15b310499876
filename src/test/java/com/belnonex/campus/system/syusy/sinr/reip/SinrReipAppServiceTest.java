/*
 * Checks the letter function. A company row, a document template and two students' courses on that
 * company are written in one committed session, then the find and print services run against them.
 * The find narrows by company code, year, letter flag and, last, company name. Its result list is
 * handed unchanged to the print request together with the template.
 */
package com.belnonex.campus.system.syusy.sinr.reip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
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
import com.belnonex.campus.system.syusy.sinr.reip.app.SinrReipAppService;
import com.belnonex.campus.system.syusy.sinr.reip.app.SinrReipPrintAppService;
import com.belnonex.campus.system.syusy.sinr.reip.bean.FindReijyoListRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.PrintReijyoListRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoRecordResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 礼状管理: the companies of a year are those where a student has an offer or decision; the
 * letter lists those students only, under the company's representative.
 */
public class SinrReipAppServiceTest {

    /**
     * Serves as the menu title, as the template name, and as the expected opening field of the
     * letter line.
     */
    private static final String TITLE = "\u793c\u72b6";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h65atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SinrReip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void companiesOfTheYearGetLettersListingTheirStudents() throws Exception {
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_NAITEI.getValue(),
                KubunSyusy.SINROJOKYO_JUKENTYU.getValue()}, null);
        // The company both fixture students end up on; the update below moves base+1's course onto
        // it.
        String kigyoucd = "K" + data.base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createQuery("update SSinro set kigyoucd = :k where id.gakseId = :id")
                .setString("k", kigyoucd).setInteger("id", data.base + 1).executeUpdate();
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("\u793c\u72b6\u5546\u4e8b");
        kigyo.setKignamE("Thanks Trading");
        // The letter flag is set to yes, matching the reihkflg condition the find uses later.
        kigyo.setReihkflg(KubunCommon.TAISYOU_YES.getValue());
        // the representative as the company screen (KigyKigu) enters it
        kigyo.setDaisyacd("D2");
        kigyo.setDainamC("\u4ee3\u8868\u82b1\u5b50");
        session.save(kigyo);
        Bunsy bunsy = new Bunsy();
        // The template key is made of the system code, the letter document kind and R<base>, which
        // is unique to this fixture. bunsyExists is expected true once the row is committed.
        bunsy.setComp_id(new BunsyPK(KubunCommon.SYSTEM_SU.getValue(), KubunSyusy.BUNSYUKN_REIJYO.getValue(), "R" + data.base));
        bunsy.setBunnamC(TITLE);
        session.save(bunsy);
        // Committed and closed before any service call, so the rows exist outside this session.
        session.getTransaction().commit();
        session.close();

        SinrReipAppService service = ApplicationServiceRegistry.getServiceObject(SinrReipAppService.class);
        assertTrue(service.bunsyExists());
        FindReijyoListRequest find = new FindReijyoListRequest();
        find.setKigyoucds(kigyoucd);
        // The fixture's courses are of 2026, so year 2025 finds no company.
        find.setNendo(2025);
        assertEquals(0, service.findReijyoList(find).size());
        find.setNendo(2026);
        // One row for the company and year, even though two students' courses point at it.
        find.setReihkflg(KubunCommon.TAISYOU_YES.getValue());
        List<ReijyoRecordResponse> list = service.findReijyoList(find);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(2026), list.get(0).getSyusynen());

        PrintReijyoListRequest print = new PrintReijyoListRequest();
        print.setReijyoList(list);
        print.setBunsyo(bunsy);
        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SinrReipPrintAppService.class),
                print);
        assertEquals(1, lines.length);
        // The line opens with the title, the template key R<base>, the template name, an empty
        // field, the year, and the company code and name.
        assertTrue(lines[0], lines[0].startsWith(TITLE + ",R" + data.base + "," + TITLE + ",,2026," + kigyoucd
                + ",\u793c\u72b6\u5546\u4e8b,"));
        // The representative code and name come next, then base's student number and name. base+1,
        // still in progress, is not the student expected here.
        assertTrue(lines[0], lines[0].contains(",D2,\u4ee3\u8868\u82b1\u5b50,SN" + data.base + ",\u9032\u8def\u592a\u90ce0,"));

        // the company name field's tooltip (kigyosearch.label.variousmatch) promises the English name too
        find.setKignam(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL.convertToMappingValue("Trading"));
        assertEquals(1, service.findReijyoList(find).size());
    }
}
