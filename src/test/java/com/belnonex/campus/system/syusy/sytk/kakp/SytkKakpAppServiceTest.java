/*
 * Prints the 過年度企業別就職者数 list through SytkKakpAppService and checks the comma-separated lines it
 * yields. setUp registers a user carrying the function's default settings plus a title and
 * maxcount. Each test inserts a 就職 course code and a company, points the students' course rows at
 * that company, and adjusts years, sexes or organizations. It then commits and prints through
 * SinrTestData.print. Each line starts with the title, the year range and the company code, and
 * ends with the year and the counts of men, of women and in total.
 */
package com.belnonex.campus.system.syusy.sytk.kakp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.syusy.sinr.SinrTestData;
import com.belnonex.campus.system.syusy.sytk.kakp.app.SytkKakpAppService;
import com.belnonex.campus.system.syusy.sytk.kakp.bean.PrintKanendoKigyobetuListRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 過年度企業別就職者数: decided employments are counted per company and year, men and women apart,
 * over the years from (year - span) to year; an offer (内定) is left out.
 */
public class SytkKakpAppServiceTest {

    /**
     * Title put into the user's settings in setUp; every printed line starts with it, so the
     * assertions build their expected prefixes from this constant.
     */
    private static final String TITLE = "\u904e\u5e74\u5ea6\u4f01\u696d\u5225\u5c31\u8077\u8005\u6570\u4e00\u89a7\u8868";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h66atest");
        // The function's defaults go into the environment first; the two set calls below then
        // write their own values into the same environment.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SytkKakp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", TITLE);
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void employmentsAreCountedPerCompanyYearAndSex() throws Exception {
        String k = KubunSyusy.SINROJOKYO_KETTEI.getValue();
        // Three 決定 statuses and one 内定. The updates below address the students as base to base+3,
        // and the totals expected only hold if base+3, the 内定 one, is left out.
        SinrTestData d = new SinrTestData(new String[] {k, k, k, KubunSyusy.SINROJOKYO_NAITEI.getValue()}, null);
        String kigyoucd = "K" + d.base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Registers the course code the test students use, with SINRO_SYUSYOKU in cdkan01, sort
        // number 1 and the shown flag set to 1.
        Code code = new Code();
        code.setComp_id(new CodePK(KubunSyusy.CODE_SINRO.getValue(), d.sinroCd));
        code.setCodnamC("\u5c31\u8077");
        code.setCdkan01(KubunSyusy.SINRO_SYUSYOKU.getValue());
        code.setSortNo(1);
        code.setHyoujikn("1");
        session.save(code);
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("\u5e74\u5ea6\u5225\u682a\u5f0f\u4f1a\u793e");
        session.save(kigyo);
        // All four course rows get the company; after that, only base+2 is moved to the year 2024.
        session.createQuery("update SSinro set kigyoucd = :k where id.gakseId between :f and :t")
                .setString("k", kigyoucd).setInteger("f", d.base).setInteger("t", d.base + 3).executeUpdate();
        session.createQuery("update SSinro set syusynen = 2024 where id.gakseId = :id")
                .setInteger("id", d.base + 2).executeUpdate();
        // base and base+2 become men and base+1 a woman; base+3 is not touched.
        session.createQuery("update Kojin set seibetkn = :s where kojinId in (:ids)")
                .setString("s", KubunCommon.SEX_MAN.getValue())
                .setParameterList("ids", new Integer[] {d.base, d.base + 2}).executeUpdate();
        session.createQuery("update Kojin set seibetkn = :s where kojinId = :id")
                .setString("s", KubunCommon.SEX_WOMAN.getValue()).setInteger("id", d.base + 1).executeUpdate();
        session.getTransaction().commit();
        session.close();
        // base is in two student groups: still counted once
        SinrTestData.inTwoGroups(d.base);

        SytkKakpAppService service = ApplicationServiceRegistry.getServiceObject(SytkKakpAppService.class);
        // A span of 1 covers 2025 to 2026. The 2026 row holds base (man) and base+1 (woman),
        // giving 1,1,2. base+2, now in 2024, falls outside, and base+3 is a 内定, so there is one
        // line only.
        String[] lines = SinrTestData.print(service, request(d, 1));
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].startsWith(TITLE + ",2025,2026,S,,,,,," + kigyoucd + ","));
        assertTrue(lines[0], lines[0].endsWith(",2026,1,1,2"));

        // A span of 2 covers 2024 to 2026. This adds a 2024 row for base+2 alone, 1,0,1, printed
        // before the 2026 row.
        lines = SinrTestData.print(service, request(d, 2));
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",2024,1,0,1"));
        assertTrue(lines[1], lines[1].endsWith(",2026,1,1,2"));
    }

    /** 改ページ 設置: two students of one 設置 in two 学部 employed by one company are one row (the page's count), not two */
    @Test
    public void aCompanyIsCountedOncePerBreakGroup() throws Exception {
        String k = KubunSyusy.SINROJOKYO_KETTEI.getValue();
        // Two students with 決定 status, base and base+1; this test sets no sex for either of them.
        SinrTestData d = new SinrTestData(new String[] {k, k}, null);
        String kigyoucd = "K" + d.base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(SinrTestData.code(d.sinroCd, KubunSyusy.SINRO_SYUSYOKU.getValue()));
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("\u5e74\u5ea6\u5225\u682a\u5f0f\u4f1a\u793e");
        session.save(kigyo);
        // A second organization with 学部 code 66 under the same 設置 S. It is saved only when absent,
        // so an existing row with this key does not clash.
        SyozkPK other = new SyozkPK("S", "66", "00", "00", "00", "00");
        if (session.get(Syozk.class, other) == null) {
            Syozk syozk = new Syozk();
            syozk.setComp_id(other);
            session.save(syozk);
        }
        // Pushes the pending inserts to the database before the bulk updates below, because those
        // run in the database and do not see the session's unsaved objects.
        session.flush();
        session.createQuery("update SSinro set kigyoucd = :k where id.gakseId in (:ids)").setString("k", kigyoucd)
                .setParameterList("ids", new Integer[] {d.base, d.base + 1}).executeUpdate();
        // Moves base+1 into 学部 66, so the two students differ in 学部 but share 設置 S.
        session.createSQLQuery("update GAKSETBL set SYOZKCD1 = '66' where GAKSE_ID = :id")
                .setInteger("id", d.base + 1).executeUpdate();
        session.getTransaction().commit();
        session.close();
        PrintKanendoKigyobetuListRequest request = new PrintKanendoKigyobetuListRequest();
        request.setSyusynen(2026);
        // A span of 0 makes the range start and end at 2026, as the expected prefix shows.
        request.setNenkan(0);
        request.setGakseknos(new String[] {"SN" + d.base, "SN" + (d.base + 1)});
        BreakKeyItemList page = new BreakKeyItemList();
        // Pages break on 設置 only, and a company is counted once per break group, so both students
        // fall into one row.
        page.add(new BreakKeyItem(PrintKanendoKigyobetuListRequest.BK1_SETTICD, "setti"));
        request.getPrintInfo().setBreakPage(page);
        request.setSortItems();

        String[] lines = SinrTestData.print(ApplicationServiceRegistry.getServiceObject(SytkKakpAppService.class), request);
        // The joined array is the failure message, so every line shows if more than one comes
        // back.
        assertEquals(Arrays.toString(lines), 1, lines.length);
        assertTrue(lines[0], lines[0].startsWith(TITLE + ",2026,2026,S,,,,,," + kigyoucd + ","));
        // 0,0,2: neither student has a sex set in this test, yet both count in the total.
        assertTrue(lines[0], lines[0].endsWith(",2026,0,0,2"));
    }

    /**
     * Builds the request of the first test: year 2026, the given span, the four student numbers
     * (SN followed by the id) and a page break on 設置.
     */
    private static PrintKanendoKigyobetuListRequest request(SinrTestData d, int nenkan) {
        PrintKanendoKigyobetuListRequest request = new PrintKanendoKigyobetuListRequest();
        request.setSyusynen(2026);
        request.setNenkan(nenkan);
        request.setGakseknos(new String[] {"SN" + d.base, "SN" + (d.base + 1), "SN" + (d.base + 2), "SN" + (d.base + 3)});
        BreakKeyItemList page = new BreakKeyItemList();
        page.add(new BreakKeyItem(PrintKanendoKigyobetuListRequest.BK1_SETTICD, "setti"));
        request.getPrintInfo().setBreakPage(page);
        request.setSortItems();
        return request;
    }
}
