/*
 * Tests the recommendation-letter feature: recommendations are searched by year, company, job
 * field and printed flag, and one is printed as a letter. The test builds a company with a
 * representative, its office "01", two recommendations, a job with one job-kind row and field
 * "G1", and a document row. It saves all of these in one committed transaction and then puts one
 * student in two groups. The letter is printed from the narrowed result list, and the last search
 * depends on that print having marked the row, so the steps must run in the order written.
 */
package com.belnonex.campus.system.syusy.sinr.suip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.domain.SSuisn;
import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sinr.suip.app.SinrSuipAppService;
import com.belnonex.campus.system.syusy.sinr.suip.bean.FindSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.PrintSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenRecordResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 推薦状出力: recommendations are found by year, company and job field; a printed letter
 * carries the company's office, its representative and the student, and marks the
 * recommendation as printed.
 */
public class SinrSuipAppServiceTest {

    /**
     * Set below as the menu title and expected at the start of the printed letter line.
     */
    private static final String TITLE = "\u63a8\u85a6\u72b6";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h65atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SinrSuip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void recommendationsAreFoundPrintedAndMarked() throws Exception {
        SinrTestData data = new SinrTestData(new String[] {KubunSyusy.SINROJOKYO_NAITEI.getValue(),
                KubunSyusy.SINROJOKYO_NAITEI.getValue()}, null);
        String kigyoucd = "R" + data.base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The company's code and name appear in the letter header, and its representative's code
        // and name appear later in the same line.
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("\u63a8\u85a6\u5546\u4e8b");
        // the representative as the company screen (KigyKigu) enters it
        kigyo.setDaisyacd("D1");
        kigyo.setDainamC("\u4ee3\u8868\u592a\u90ce");
        session.save(kigyo);
        // Office "01" gives the office name that both search results and the letter show.
        SJigyo jigyo = new SJigyo();
        jigyo.setComp_id(new SJigyoPK(kigyoucd, "01"));
        jigyo.setJignamC("\u672c\u793e");
        session.save(jigyo);
        // Two recommendations for 2026 share the second key part base; the third part is 1 and 2
        // and the student is base and base+1, all to office "01" of the same company.
        for (int i = 0; i < 2; i++) {
            SSuisn suisn = new SSuisn();
            suisn.setComp_id(new SSuisnPK(2026, data.base, 1 + i, data.base + i));
            suisn.setKigyoucd(kigyoucd);
            suisn.setJigyonum("01");
            suisn.setSsnsrnum(1);
            session.save(suisn);
        }
        // A job for 2026 with number base, one job-kind row with sequence 1, and field "G1" on
        // that row.
        SKyuji kyuji = new SKyuji();
        kyuji.setComp_id(new SKyujiPK(2026, data.base));
        session.save(kyuji);
        SKyusy kyusy = new SKyusy();
        kyusy.setComp_id(new SKyusyPK(2026, data.base, 1));
        session.save(kyusy);
        SKyuga kyuga = new SKyuga();
        kyuga.setComp_id(new SKyugaPK(2026, data.base, 1, "G1"));
        session.save(kyuga);
        // The document row filed under SYSTEM_SU and BUNSYUKN_SUISEN with code "S"+base lets
        // bunsyExists return true, and its code and name open the printed letter after the title.
        Bunsy bunsy = new Bunsy();
        bunsy.setComp_id(new BunsyPK(KubunCommon.SYSTEM_SU.getValue(), KubunSyusy.BUNSYUKN_SUISEN.getValue(), "S" + data.base));
        bunsy.setBunnamC("\u63a8\u85a6\u72b6");
        session.save(bunsy);
        session.getTransaction().commit();
        session.close();
        // base is in two student groups: still one recommendation row
        SinrTestData.inTwoGroups(data.base);

        SinrSuipAppService service = ApplicationServiceRegistry.getServiceObject(SinrSuipAppService.class);
        assertTrue(service.bunsyExists());
        FindSuisenListRequest find = new FindSuisenListRequest();
        find.setKyujinen(2026);
        find.setKigyoucds(kigyoucd);
        List<SuisenRecordResponse> list = service.findSuisenList(find);
        // Both recommendations are found, and each carries the office name.
        assertEquals(2, list.size());
        assertEquals("\u672c\u793e", list.get(0).getJignamC());
        // Narrowing to field "G1" keeps only student base, the recommendation matched to the
        // job-kind row that has that field.
        find.setSyugabcds("G1");
        list = service.findSuisenList(find);
        assertEquals(1, list.size());
        assertEquals("SN" + data.base, list.get(0).getGaksekno());

        PrintSuisenListRequest print = new PrintSuisenListRequest();
        print.setSuisenList(list);
        print.setBunsyo(bunsy);
        // The one-item list gives exactly one letter line.
        String[] lines = SinrTestData.print(service, print);
        assertEquals(1, lines.length);
        // After the title come the document code and name, one empty field, the company code and
        // name, another empty field, then the office code and name.
        assertTrue(lines[0], lines[0].startsWith(TITLE + ",S" + data.base + ",\u63a8\u85a6\u72b6,," + kigyoucd
                + ",\u63a8\u85a6\u5546\u4e8b,,01,\u672c\u793e,"));
        assertTrue(lines[0], lines[0].contains(",D1,\u4ee3\u8868\u592a\u90ce,"));
        assertTrue(lines[0], lines[0].contains(",SN" + data.base + ",\u9032\u8def\u592a\u90ce0,"));

        // Calls setSyugabcds with no codes and then filters by the printed flag; only base is
        // expected, so the print above marked just that student's recommendation.
        find.setSyugabcds();
        find.setSuihkflg(KubunCommon.TAISYOU_YES.getValue());
        list = service.findSuisenList(find);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(data.base), list.get(0).getGakseId());
    }
}
