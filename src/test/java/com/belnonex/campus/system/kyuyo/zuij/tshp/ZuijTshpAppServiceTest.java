/*
 * Tests the raise-candidate print service with staff contract records and raise records saved
 * before each call. The request carries a staff number, a reference date, a rate, a rounding unit
 * and method, a sort and, in two tests, page-break keys set on its print info. The first test
 * checks the printed grade and pay, the rounded product and the user-error state when no one is
 * valid on the date. The other two check that the break keys order the rows ahead of the sort.
 */
package com.belnonex.campus.system.kyuyo.zuij.tshp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.zuij.tshp.app.ZuijTshpAppService;
import com.belnonex.campus.system.kyuyo.zuij.tshp.bean.ZuijTshpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 随時昇給 候補者一覧表: the staff with a contract and a raise record valid on the reference date are
 * printed with their grade and base pay, and the pay times the rate, rounded as chosen on the screen.
 */
public class ZuijTshpAppServiceTest {

    /**
     * Start date of the contract, validity and raise records; a reference date before it finds no
     * one.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("ZuijTshp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void candidatesArePrintedWithRoundedPay() throws Exception {
        ZuijTshpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijTshpAppService.class);
        int id = TestIds.unique(830000, 9000, 1);
        String no = "T" + id;
        JAgmtr jagmtr = new JAgmtr();
        // The same id fills both leading key fields; the end dates run to the maximum date, so the
        // 2025-12-01 reference date falls inside them.
        jagmtr.setComp_id(new JAgmtrPK(id, id, D20240401, 1, D20240401));
        jagmtr.setTekenddy(DateUtil.getMaximumDate());
        jagmtr.setKrkenddy(DateUtil.getMaximumDate());
        jagmtr.setKeisttdy(D20240401);
        jagmtr.setKeienddy(DateUtil.getMaximumDate());
        jagmtr.setKysykNo(no);
        jagmtr.setShimeiC("昇給 太郎");
        jagmtr.setZaisykkn("1");
        JSyoky jsyoky = new JSyoky(new JSyokyPK(id, D20240401), DateUtil.getMaximumDate(), id);
        // The two raise records share id and start date and differ only in this number, 1 being
        // the main post.
        jsyoky.getComp_id().setKenmuNo(1);
        jsyoky.setKyryhycd("01");
        jsyoky.setKyu(3);
        jsyoky.setGou(12);
        jsyoky.setKingaku(250010);
        // a concurrent post's raise record: the candidate is still printed once, with the main post's pay
        JSyoky kenmu = new JSyoky(new JSyokyPK(id, D20240401), DateUtil.getMaximumDate(), id);
        kenmu.getComp_id().setKenmuNo(2);
        kenmu.setKyryhycd("02");
        kenmu.setKingaku(90000);
        JkhnPrintTestSupport.save(jagmtr, jsyoky, kenmu);

        ZuijTshpRequest request = new ZuijTshpRequest();
        request.setKysykNo(no);
        request.setKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setSikyurit(new BigDecimal("50"));
        request.setTanni(KubunJkcmn.HASUSYORITANI_100YENMIMAN.getValue());
        request.setHouho(KubunJkcmn.HASUSYORIHOUHOU_KIRIAGE.getValue());
        SortItemList sort = new SortItemList();
        sort.add(new SortItem(ZuijTshpRequest.SORT_NENREI, "年齢"));
        request.setSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // Exactly one line, ending with table 01, 3, 12, pay 250010, rate 50 and 125100: 250010 ×
        // 50 / 100 = 125005, rounded up to the next 100 yen.
        assertTrue(lines.get(0), lines.get(0).contains(no) && lines.get(0).endsWith(",01,3,12,250010,50,125100"));

        request.setKijundy(DateUtil.convertStringToDate("2024/03/31"));
        // before the contract starts nobody is found: the batch ends with the "no data" user error
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(service.print(request)));
    }

    /** The break key of the screen (設置) leads the order, before its sort (教職員番号). */
    @Test
    public void breakKeyLeadsTheOrder() throws Exception {
        ZuijTshpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijTshpAppService.class);
        int id = TestIds.unique(830000, 9000, 2);
        String no = "T" + id;
        // i = 0 gets staff number no + "0" and 設置 code "2", and i = 1 gets no + "1" and code "1",
        // so the sort alone would print no + "0" first.
        for (int i = 0; i < 2; i++) {
            JAgmtr jagmtr = new JAgmtr();
            jagmtr.setComp_id(new JAgmtrPK(id + i, id + i, D20240401, 1, D20240401));
            jagmtr.setTekenddy(DateUtil.getMaximumDate());
            jagmtr.setKrkenddy(DateUtil.getMaximumDate());
            jagmtr.setKysykNo(no + i);
            jagmtr.setZaisykkn("1");
            jagmtr.setKsetticd(String.valueOf(2 - i));
            JSyoky jsyoky = new JSyoky(new JSyokyPK(id + i, D20240401), DateUtil.getMaximumDate(), id + i);
            jsyoky.getComp_id().setKenmuNo(1);
            jsyoky.setKingaku(200000);
            JkhnPrintTestSupport.save(jagmtr, jsyoky);
        }

        ZuijTshpRequest request = new ZuijTshpRequest();
        request.setKysykNo(no);
        request.setKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setSikyurit(new BigDecimal("50"));
        request.setTanni(KubunJkcmn.HASUSYORITANI_100YENMIMAN.getValue());
        request.setHouho(KubunJkcmn.HASUSYORIHOUHOU_KIRIAGE.getValue());
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jagmtr.kysykNo", "教職員番号"));
        request.setSort(sort);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(ZuijTshpRequest.BK_SETTICD, "設置"));
        // The page-break key goes on the request's print info; with it the row of no + "1", whose
        // 設置 code is "1", leads.
        request.getPrintInfo().setBreakPage(breakPage);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // The trailing comma ties the match to the end of the staff-number field.
        assertTrue(lines.toString(), lines.get(0).contains(no + "1,"));
    }

    /** The screen's 改頁 by 設置 and 教職員区分 groups 教員 before 職員, ahead of its sort (教職員番号). */
    @Test
    public void breakByStaffKindLeadsTheOrder() throws Exception {
        ZuijTshpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijTshpAppService.class);
        int id = TestIds.unique(830000, 9000, 2);
        String no = "T" + id;
        for (int i = 0; i < 2; i++) {
            JAgmtr jagmtr = new JAgmtr();
            jagmtr.setComp_id(new JAgmtrPK(id + i, id + i, D20240401, 1, D20240401));
            jagmtr.setTekenddy(DateUtil.getMaximumDate());
            jagmtr.setKrkenddy(DateUtil.getMaximumDate());
            jagmtr.setKysykNo(no + i);
            jagmtr.setZaisykkn("1");
            // Both staff share 設置 "1"; i = 0 is 職員 and i = 1 is 教員, so only the staff-kind key can
            // put no + "1" first.
            jagmtr.setKsetticd("1");
            jagmtr.setKyosyokn(i == 0 ? KubunCommon.KYOUSYOKUIN_SYOKUIN.getValue()
                    : KubunCommon.KYOUSYOKUIN_KYOUIN.getValue());
            JSyoky jsyoky = new JSyoky(new JSyokyPK(id + i, D20240401), DateUtil.getMaximumDate(), id + i);
            jsyoky.getComp_id().setKenmuNo(1);
            jsyoky.setKingaku(200000);
            JkhnPrintTestSupport.save(jagmtr, jsyoky);
        }

        ZuijTshpRequest request = new ZuijTshpRequest();
        request.setKysykNo(no);
        request.setKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setSikyurit(new BigDecimal("50"));
        request.setTanni(KubunJkcmn.HASUSYORITANI_100YENMIMAN.getValue());
        request.setHouho(KubunJkcmn.HASUSYORIHOUHOU_KIRIAGE.getValue());
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jagmtr.kysykNo", "教職員番号"));
        request.setSort(sort);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(ZuijTshpRequest.BK_SETTICD, "設置"));
        breakPage.add(new BreakKeyItem(ZuijTshpRequest.BK_KYOSYOKN, "教職員区分"));
        request.getPrintInfo().setBreakPage(breakPage);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // 教員 (no + "1") leads although its staff number sorts after no + "0".
        assertTrue(lines.toString(), lines.get(0).contains(no + "1,"));
    }
}
