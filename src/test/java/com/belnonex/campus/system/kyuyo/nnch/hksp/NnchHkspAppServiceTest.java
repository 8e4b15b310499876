/*
 * Drives NnchHkspAppService.print, reads its CSV output back through NnchTestSupport.printed, and
 * checks which boxes the request's flags fill. The insurance tests link a JSokjo and a JSykoj by
 * the same code and kind "01". They also save JSyrdy payment rows whose base dates decide what the
 * annual total counts. The address tests save a Setti, a Kojin and Jyusy rows and switch between
 * the payer box and the staff address box. Tests that save payment rows take their year from
 * TestIds; the others use "2025". setUp registers a user and sets "maxcount" to "1" under
 * KubunCommon.UNYOU_JINKYU.
 */
package com.belnonex.campus.system.kyuyo.nnch.hksp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.hksp.app.NnchHkspAppService;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspRequest;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 保険料控除申告書印刷: the insurance deductions of the year are printed with their annual total, which counts the
 * monthly amount of each monthly payment and the bonus amount of each bonus payment inside the deduction period.
 */
public class NnchHkspAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchHksp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void deductionsOfTheYearArePrintedWithTheirTotal() throws Exception {
        int id = TestIds.unique(7650000, 9000, 1);
        String no = "HK" + id;
        // The processing year comes from TestIds rather than being fixed, and every date below is
        // built from it.
        String nen = Integer.toString(TestIds.unique(2100, 800, 1));
        // cd links the JSokjo row to the JSykoj key, both with kind "01".
        String cd = "K" + (id % 100000);
        JSokjo jsokjo = new JSokjo();
        jsokjo.setComp_id(new JSokjoPK(cd, "01"));
        jsokjo.setKojoknam("一般生命保険");
        jsokjo.setNesesikn("1");
        JSykoj jsykoj = new JSykoj();
        jsykoj.setComp_id(new JSykojPK(id, cd, "01", 1));
        // The deduction period is nen/01/01 to nen/06/30, with a monthly amount of 5000 and bonus
        // amounts of 10000 in koj6kima and 20000 in koj12kim.
        jsykoj.setKojsttdy(DateUtil.convertStringToDate(nen + "/01/01"));
        jsykoj.setKojenddy(DateUtil.convertStringToDate(nen + "/06/30"));
        jsykoj.setKojgetug(5000);
        jsykoj.setKoj6kima(10000);
        jsykoj.setKoj12kim(20000);
        jsykoj.setSyokenno("S-1");
        // Payments are 06/20 monthly, 06/30 bonus "6", 07/20 monthly and 12/10 bonus "12". Only
        // the first two fall inside the period, so the total is 5000 + 10000 = 15000. The later
        // two would add 5000 and 20000 if counted.
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "保険 太郎"), jsokjo, jsykoj,
                syrdy(nen, "/06/20", "1", null), syrdy(nen, "/06/30", "2", "6"), syrdy(nen, "/07/20", "1", null),
                syrdy(nen, "/12/10", "2", "12"));

        NnchHkspRequest request = new NnchHkspRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setSyorinen(nen);
        request.setYukoKijundy(DateUtil.convertStringToDate(nen + "/12/01"));
        request.setKysykmei(true);
        request.setKuchisu(true);
        request.setHokenkojoinfo(true);
        NnchHkspAppService service = ApplicationServiceRegistry.getServiceObject(NnchHkspAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        // The line ends with the monthly amount 5000 and the annual total 15000.
        assertEquals("保険料控除申告書兼配偶者特別控除申告書," + nen + ",,,,,,保険 太郎,保険 太郎,,,,,,,1,一般生命保険," + cd
                + ",S-1," + nen + "/01/01," + nen + "/06/30,5000,15000", lines.get(0));
    }

    /**
     * the annual total counts the payments whose base date falls in the year, as 控除保険料累積管理 does: a January
     * payment of the next year registered under this processing year is not counted
     */
    @Test
    public void annualTotalCountsThePaymentsOfTheCalendarYear() throws Exception {
        int id = TestIds.unique(7650000, 9000, 1);
        String no = "HK" + id;
        // next is the year after nen.
        String nen = Integer.toString(TestIds.unique(2100, 400, 2));
        String next = Integer.toString(Integer.parseInt(nen) + 1);
        String cd = "K" + (id % 100000);
        JSokjo jsokjo = new JSokjo();
        jsokjo.setComp_id(new JSokjoPK(cd, "01"));
        jsokjo.setKojoknam("一般生命保険");
        jsokjo.setNesesikn("1");
        JSykoj jsykoj = new JSykoj();
        jsykoj.setComp_id(new JSykojPK(id, cd, "01", 1));
        jsykoj.setKojsttdy(DateUtil.convertStringToDate(nen + "/01/01"));
        // The period runs to next/12/31, so a January payment of next falls inside it by date.
        jsykoj.setKojenddy(DateUtil.convertStringToDate(next + "/12/31"));
        jsykoj.setKojgetug(5000);
        JSyrdy january = syrdy(next, "/01/20", "1", null);
        // Its key year is rewritten to nen, so it is filed under this processing year although its
        // base date is next/01/20.
        january.getComp_id().setSyorinen(nen);
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "保険 四郎"), jsokjo, jsykoj, syrdy(nen, "/06/20", "1", null),
                january);

        NnchHkspRequest request = new NnchHkspRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setSyorinen(nen);
        request.setYukoKijundy(DateUtil.convertStringToDate(nen + "/12/01"));
        request.setHokenkojoinfo(true);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchHkspAppService.class).print(request));
        assertEquals(1, lines.size());
        // Only the nen/06/20 payment counts, so the total equals the monthly amount: 5000 and
        // 5000.
        assertTrue(lines.get(0), lines.get(0).endsWith(",5000,5000"));
    }

    /** the 住所 box prints the staff member's address (as in Fksp/Fkop); 支払者名称 alone prints the payer's address */
    @Test
    public void addressBoxPrintsTheStaffAddress() throws Exception {
        int id = TestIds.unique(7650000, 9000, 2);
        String no = "HK" + id;
        Setti setti = new Setti();
        // The payer is a Setti linked to the staff row through ksetticd.
        setti.setSettiCd("H" + id);
        setti.setSetnamC("支払 学園");
        setti.setSetadr1("港区");
        JAgmtr staff = NnchTestSupport.staff(id, no, "保険 次郎");
        staff.setKsetticd("H" + id);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        // This address has no start or end date set.
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(id, "1", 1));
        jyusy.setZipCd("1000001");
        jyusy.setJyusyo1("千代田区");
        NnchTestSupport.save(setti, kojin, staff, jyusy);

        NnchHkspRequest request = new NnchHkspRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setSyorinen("2025");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setShiharaisyamei(true);
        NnchHkspAppService service = ApplicationServiceRegistry.getServiceObject(NnchHkspAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        // With shiharaisyamei alone, the payer name and address fill their columns and the address
        // box stays empty.
        assertEquals(Arrays.asList("保険料控除申告書兼配偶者特別控除申告書,2025,,支払 学園,港区,,,,,,,,,,,"), lines);

        request.setShiharaisyamei(false);
        request.setKysykadd(true);
        lines = NnchTestSupport.printed(service.print(request));
        // With kysykadd alone, the zip code and jyusyo1 of the staff address fill the address box,
        // and the payer columns stay empty.
        assertEquals(Arrays.asList("保険料控除申告書兼配偶者特別控除申告書,2025,,,,,,,,1000001,千代田区,,,,,"), lines);
    }

    /** a move registered ahead on 人給個人情報登録 (not yet flagged current) is not printed in the 住所 box */
    @Test
    public void addressBoxPrintsTheCurrentAddressNotAMoveRegisteredAhead() throws Exception {
        int id = TestIds.unique(7650000, 9000, 1);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        Jyusy now = new Jyusy();
        now.setComp_id(new JyusyPK(id, "1", 1));
        now.setJyusyo1("千代田区");
        now.setKaishidy(DateUtil.convertStringToDate("2020/04/01"));
        now.setSyuryody(DateUtil.convertStringToDate("2099/03/31"));
        // The current row runs 2020/04/01 to 2099/03/31 and carries ssjyuflg TAISYOU_YES; the row
        // starting 2099/04/01 has no flag and no end date.
        now.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        Jyusy ahead = new Jyusy();
        ahead.setComp_id(new JyusyPK(id, "1", 2));
        ahead.setJyusyo1("転居予定");
        ahead.setKaishidy(DateUtil.convertStringToDate("2099/04/01"));
        NnchTestSupport.save(kojin, NnchTestSupport.staff(id, "HK" + id, "保険 三郎"), now, ahead);

        NnchHkspRequest request = new NnchHkspRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo("HK" + id);
        request.setSyorinen("2025");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setKysykadd(true);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchHkspAppService.class).print(request));
        // Only the current row's jyusyo1 is printed, and the zip column stays empty because no zip
        // code was set.
        assertEquals(Arrays.asList("保険料控除申告書兼配偶者特別控除申告書,2025,,,,,,,,,千代田区,,,,,"), lines);
    }

    /** A person holding two concurrent staff entries gets one declaration. */
    @Test
    public void aPersonWithTwoStaffEntriesGetsOneDeclaration() throws Exception {
        int id = TestIds.unique(7650000, 9000, 2);
        String no = "HK" + id;
        JAgmtr second = NnchTestSupport.staff(id, no + "2", "保険 五郎");
        // The same person id with kyosyoid id + 1 makes a second staff entry.
        second.getComp_id().setKyosyoid(id + 1);
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "保険 五郎"), second);

        NnchHkspRequest request = new NnchHkspRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        request.setSyorinen("2025");
        request.setKysykmei(true);
        List<String> lines = NnchTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(NnchHkspAppService.class).print(request));
        // The number range covers both entries, yet one line is expected.
        assertEquals(lines.toString(), 1, lines.size());
    }

    /**
     * Builds a JSyrdy keyed by year nen, 1, the date nen + md and the payment kind, with kijunDy
     * set to the same date. syouyokn is null for the monthly rows and "6" or "12" for the bonus
     * rows.
     */
    private static JSyrdy syrdy(String nen, String md, String shikyukn, String syouyokn) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK(nen, 1, DateUtil.convertStringToDate(nen + md), shikyukn));
        jsyrdy.setKijunDy(DateUtil.convertStringToDate(nen + md));
        jsyrdy.setSyouyokn(syouyokn);
        return jsyrdy;
    }
}
