/*
 * Checks the breakdown of job offers by company. Two companies are saved, sharing an industry code
 * built from the year, and four offers are spread over year and year - 1. The service prints one
 * industry row and one total row for each year. Its count methods are then called directly with
 * the company flag condition to show the narrowing. Offers are written as an SKyuji header plus an
 * SKyukg row that links it to a company.
 */
package com.belnonex.campus.system.syusy.sytk.kyjp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.SKyukg;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sytk.kyjp.app.SytkKyjpAppService;
import com.belnonex.campus.system.syusy.sytk.kyjp.bean.SytkKyjpRequest;
import com.belnonex.campus.system.syusy.sytk.kyjp.util.SytkKyjpPrintType;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 求人状況内訳: the companies that put out a job offer in each of the two years are counted per
 * industry code (a company with two offers once) and in total; the company conditions narrow them.
 */
public class SytkKyjpAppServiceTest {

    private static final String TITLE = "\u6c42\u4eba\u72b6\u6cc1\u5185\u8a33";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h66atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SytkKyjp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        UserManager.registerGlobal(user);
    }

    @Test
    public void companiesWithOffersAreCountedPerIndustryAndYear() throws Exception {
        // Year and year - 1 are the two years queried; the company codes and the industry code
        // both embed year.
        int year = TestIds.unique(5000, 2000, 2) + 1;
        String a = "KA" + year;
        String b = "KB" + year;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Company a has no youtyflg and b has TAISYOU_YES, so the flag condition later keeps only
        // b.
        session.save(kigyo(a, null));
        session.save(kigyo(b, KubunCommon.TAISYOU_YES.getValue()));
        // Company a has two offers in year and b has one; a alone has an offer in year - 1.
        offer(session, year, 1, a);
        offer(session, year, 2, a);
        offer(session, year, 3, b);
        offer(session, year - 1, 1, a);
        session.getTransaction().commit();
        session.close();

        SytkKyjpRequest request = new SytkKyjpRequest();
        request.setSangyflg(SytkKyjpPrintType.SANGYO);
        request.setKyujinen1(year);
        request.setKyujinen2(year - 1);
        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SytkKyjpAppService.class),
                request);
        String sangyo = TITLE + ",\u7523\u696d\u5225,";
        // Worked counts: in year, a (two offers, counted once) plus b gives 2 on the industry row
        // and 2 on the total row. In year - 1 only a counts, giving 1. Total rows leave the
        // industry column empty.
        assertEquals(Arrays.asList(sangyo + year + ",X" + year + ",2", sangyo + year + ",,2",
                sangyo + (year - 1) + ",X" + year + ",1", sangyo + (year - 1) + ",,1"), Arrays.asList(lines));

        SytkKyjpAppService service = ApplicationServiceRegistry.getServiceObject(SytkKyjpAppService.class);
        // With the flag set, only b is kept: one company in year, and none in year - 1, where the
        // only offer is a's.
        request.setYoutyflg(KubunCommon.TAISYOU_YES.getValue());
        assertEquals(Long.valueOf(1), service.findUchiwakeKigyoTotalCount(request, SytkKyjpPrintType.SANGYO, year));
        assertEquals(0, service.findUchiwakeKigyoCountList(request, SytkKyjpPrintType.SANGYO, year - 1).size());
    }

    private static SKigyo kigyo(String kigyoucd, String youtyflg) {
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC(kigyoucd);
        // substring(2) drops the two-letter prefix, so both "KA" + year and "KB" + year map to "X"
        // + year and share one industry row.
        kigyo.setGyosycd1("X" + kigyoucd.substring(2));
        kigyo.setYoutyflg(youtyflg);
        return kigyo;
    }

    /**
     * Saves an offer header keyed by year and sequence number, then its company link keyed by
     * year, sequence, company code and "01".
     */
    private static void offer(Session session, int year, int seqno, String kigyoucd) {
        SKyuji kyuji = new SKyuji();
        kyuji.setComp_id(new SKyujiPK(year, seqno));
        session.save(kyuji);
        SKyukg kyukg = new SKyukg();
        kyukg.setComp_id(new SKyukgPK(year, seqno, kigyoucd, "01"));
        session.save(kyukg);
    }
}
