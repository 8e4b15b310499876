/*
 * Tests the company help search and the company-group help search against one group, one company
 * in it and two offices of that company, all written by setUp under fresh codes. Both searches use
 * the group code, so each finds only this setUp's rows. The company search must return the group
 * name, the offices and the company entity with its flags. The group search must return the
 * group's member companies.
 */
package com.belnonex.campus.system.syusy.common.help;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.common.help.app.HelpKgpfAppService;
import com.belnonex.campus.system.syusy.common.help.app.HelpKigfAppService;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKgpfResponse;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 企業ヘルプ・企業グループヘルプ: a company is found with its group name and its offices; a group is found
 * with the companies that belong to it.
 */
public class HelpKigfAppServiceTest {

    /**
     * Company code of this test's company; it is assigned anew in each setUp.
     */
    private String kigyoucd;

    /**
     * Group code shared by the fixture group and its one company; it is the search key in every
     * test.
     */
    private String kgroupcd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h65test"));
        // Both codes take the same suffix from TestIds.unique, so the keys differ from run to run
        // while the company and its group stay linked.
        String suffix = String.valueOf(TestIds.unique(0, 1000000, 1));
        kigyoucd = "HK" + suffix;
        kgroupcd = "HG" + suffix;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(new SKgygp(kgroupcd, "ヘルプテストグループ"));
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("ヘルプテスト株式会社");
        kigyo.setKignamR("ヘルプテスト");
        kigyo.setKgroupcd(kgroupcd);
        // The three flags are all set to "1", and pickedCompanyCarriesTheFlagsJobEntryShows reads
        // them back.
        kigyo.setKyjnaflg("1");
        kigyo.setSiyoaflg("1");
        kigyo.setIntnaflg("1");
        session.save(kigyo);
        // Offices 01 and 02; the office lookup must return them in this order.
        for (String jigyonum : new String[] { "01", "02" }) {
            SJigyo jigyo = new SJigyo();
            jigyo.setComp_id(new SJigyoPK(kigyoucd, jigyonum));
            jigyo.setJignamC("事業所" + jigyonum);
            session.save(jigyo);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void companyIsFoundWithItsGroupAndOffices() {
        HelpKigfAppService service = ApplicationServiceRegistry.getServiceObject(HelpKigfAppService.class);
        FindKigyoListRequest request = new FindKigyoListRequest();
        request.setKgroupcd(kgroupcd);
        // Searching by group code must find just this company, with the group's name taken from
        // the group row.
        List<HelpKigfKigyoResponse> list = service.findKigyoList(request);
        assertEquals(1, list.size());
        assertEquals(kigyoucd, list.get(0).getKigyoucd());
        assertEquals("ヘルプテストグループ", list.get(0).getKgynamC());

        List<SJigyo> jigyos = service.findJigyoList(kigyoucd);
        assertEquals(2, jigyos.size());
        // The first office returned is 01, so the list comes back ordered by office number.
        assertEquals("01", jigyos.get(0).getComp_id().getJigyonum());
    }

    /** 求人登録 shows the 求人・紹介・内定 flags of the company picked here (KyjnKyjuPanel reads them from this bean). */
    @Test
    public void pickedCompanyCarriesTheFlagsJobEntryShows() {
        HelpKigfAppService service = ApplicationServiceRegistry.getServiceObject(HelpKigfAppService.class);
        FindKigyoListRequest request = new FindKigyoListRequest();
        request.setKgroupcd(kgroupcd);
        // The response carries the whole company entity, not only display columns, so its flags
        // can be read from it.
        SKigyo kigyo = service.findKigyoList(request).get(0).getKigyo();
        assertEquals("1", kigyo.getKyjnaflg());
        assertEquals("1", kigyo.getSiyoaflg());
        assertEquals("1", kigyo.getIntnaflg());
    }

    @Test
    public void groupIsFoundWithItsCompanies() {
        HelpKgpfAppService service = ApplicationServiceRegistry.getServiceObject(HelpKgpfAppService.class);
        FindKgygpListRequest request = new FindKgygpListRequest();
        request.setKgygpcd(kgroupcd);
        // One group found, with its name and one member company; the member is checked by its
        // short name.
        List<HelpKgpfResponse> list = service.findKgygpList(request);
        assertEquals(1, list.size());
        assertEquals("ヘルプテストグループ", list.get(0).getKgynamC());
        assertEquals(1, list.get(0).getKigyos().size());
        assertEquals("ヘルプテスト", list.get(0).getKigyos().get(0).getKignamR());
    }
}
