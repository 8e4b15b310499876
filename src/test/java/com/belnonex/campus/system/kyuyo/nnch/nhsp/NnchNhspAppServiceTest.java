/*
 * Checks the annual premium summary of NnchNhspAppService for one staff member with two deduction
 * kinds and five payment lots in year nen. The request names the 12/21 kind 3 lot as its lot and
 * validity date, and lists the June and December kind 2 lots in jsyrdyList. The single printed
 * line is compared in full, down to the yearly amount, the dividend and the difference.
 */
package com.belnonex.campus.system.kyuyo.nnch.nhsp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JKojhh;
import com.belnonex.campus.domain.JKojhhPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.app.NnchNhspAppService;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.bean.NnchNhspRequest;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 年間保険料集計表: each insurance deduction of the year is downloaded with its yearly amount (monthly amount for
 * each monthly payment, the June/December bonus amount for each bonus, inside the deduction's period), the
 * dividend and the difference; deductions of other kinds or of other years are left out.
 */
public class NnchNhspAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchNhsp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds lot number no on nen/mmdd; kijunDy is copied from the key's syoritdy, so both hold
     * the same date.
     */
    private static JSyrdy lot(String nen, int no, String mmdd, String shikyukn, String syouyokn) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK(nen, no, DateUtil.convertStringToDate(nen + "/" + mmdd), shikyukn));
        jsyrdy.setKijunDy(jsyrdy.getComp_id().getSyoritdy());
        jsyrdy.setSyouyokn(syouyokn);
        return jsyrdy;
    }

    /**
     * The kind name is 保険 plus the class, e.g. class 1 prints as 保険1.
     */
    private static JSokjo sokjo(String kojsyucd, String nesesikn) {
        JSokjo jsokjo = new JSokjo();
        jsokjo.setComp_id(new JSokjoPK(kojsyucd, "K1"));
        jsokjo.setKojoknam("保険" + nesesikn);
        jsokjo.setNesesikn(nesesikn);
        return jsokjo;
    }

    /**
     * Every deduction is number 1, with monthly 1000, June bonus 3000 and December bonus 5000.
     */
    private static JSykoj sykoj(int id, String kojsyucd, String from, String to) {
        JSykoj jsykoj = new JSykoj();
        jsykoj.setComp_id(new JSykojPK(id, kojsyucd, "K1", 1));
        jsykoj.setKojsttdy(DateUtil.convertStringToDate(from));
        jsykoj.setKojenddy(DateUtil.convertStringToDate(to));
        jsykoj.setKojgetug(1000);
        jsykoj.setKoj6kima(3000);
        jsykoj.setKoj12kim(5000);
        return jsykoj;
    }

    @Test
    public void insurancePremiumsOfTheYearAreSummed() throws Exception {
        int id = TestIds.unique(962000, 2000, 1);
        // The year comes from TestIds.unique and prefixes every lot date.
        String nen = String.valueOf(TestIds.unique(2100, 800, 1));
        String no = "NH" + id;
        String hoken = "H" + id;
        String other = "O" + id;
        JSyrdy nencho = lot(nen, 13, "12/21", "3", null);
        JSyrdy kaki = lot(nen, 6, "06/30", "2", "6");
        JSyrdy touki = lot(nen, 12, "12/10", "2", "12");
        // A dividend of 1500 for the person, the year and class 1; it is subtracted in the last
        // column.
        JKojhh jkojhh = new JKojhh(new JKojhhPK(id, nen, "1", "K1", 1));
        jkojhh.setHaito(1500);
        // The class 9 deduction from 01/01 is saved but must not be printed; the class 1 deduction
        // starts 05/01.
        NnchTestSupport.save(NnchTestSupport.staff(id, no, "保険 一郎"), sokjo(hoken, "1"), sokjo(other, "9"),
                sykoj(id, hoken, nen + "/05/01", "9999/12/31"), sykoj(id, other, nen + "/01/01", "9999/12/31"),
                jkojhh, lot(nen, 4, "04/21", "1", null), lot(nen, 5, "05/21", "1", null),
                kaki, touki, nencho);

        NnchNhspRequest request = new NnchNhspRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setJSyrdy(nencho);
        request.setYukoKijundy(nencho.getKijunDy());
        // Only kaki and touki are given as the bonus lots.
        request.setJsyrdyList(Arrays.asList(kaki, touki));
        NnchNhspAppService service = ApplicationServiceRegistry.getServiceObject(NnchNhspAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        // One line, because the class 9 deduction is dropped; its 10000 is 1000 + 3000 + 5000 +
        // 1000, and the difference is 10000 − 1500 = 8500.
        assertEquals(1, lines.size());
        // May (monthly) + June bonus + December bonus + December year-end monthly; April is before the start
        assertEquals(id + "," + nen + "/12/21,1," + hoken + ",K1,保険1,1," + nen + "/05/01,9999/12/31,,,,,1000,3000,5000,,"
                + "10000,1500,8500", lines.get(0));
    }
}
