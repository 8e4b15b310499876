/*
 * Prints the paid-leave day list for staff saved with ids from TestIds, then reads the printed
 * lines through JkhnPrintTestSupport. grant builds one paid-leave grant of kind code Y1 for a date
 * range and day count. Each test builds a request with validity base date 1 June 2021, making date
 * 2 June 2021, kind Y1 and in-service status, then counts or inspects the lines. The tests check
 * which grant is printed, that a person with two staff entries gives one line, and that a page
 * break on ksetticd with sorting by staff number orders the lines.
 */
package com.belnonex.campus.system.jkcmn.kihn.yknp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjnyuPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kihn.yknp.app.KihnYknpAppService;
import com.belnonex.campus.system.jkcmn.kihn.yknp.bean.KihnYknpRequest;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 有給日数一覧: each staff member found is printed with the paid-leave grant valid on the date.
 */
public class KihnYknpAppServiceTest {

    /**
     * Months count from 0: 1 January 2000 and 31 December 9999, the latter used as an open end.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("KihnYknp");
        // maxcount is set to 1 in the current user's environment under UNYOU_JINKYU before every
        // test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Keyed by person id, kind code 'Y1' and first day; fuyenddy is the last day, and the day
     * count is parsed exactly as a BigDecimal.
     */
    private static JKjnyu grant(int id, Date fuysttdy, Date fuyenddy, String days) {
        JKjnyu jkjnyu = new JKjnyu();
        jkjnyu.setComp_id(new JKjnyuPK(id, "Y1", fuysttdy));
        jkjnyu.setFuyenddy(fuyenddy);
        jkjnyu.setYukfynsu(new BigDecimal(days));
        return jkjnyu;
    }

    @Test
    public void staffArePrintedWithTheGrantOfTheDate() throws Exception {
        KihnYknpAppService service = ApplicationServiceRegistry.getServiceObject(KihnYknpAppService.class);
        int id = TestIds.unique(940000, 50000, 1);
        String kysykNo = "Y" + id;
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, 1, D2000));
        jagmtr.setTekenddy(D9999);
        jagmtr.setKeisttdy(D2000);
        jagmtr.setKeienddy(D9999);
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setKrkenddy(D9999);
        jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        jagmtr.setShimeiC("有給 花子");
        JkhnPrintTestSupport.save(jagmtr,
                grant(id, new GregorianCalendar(2020, 3, 1).getTime(), new GregorianCalendar(2021, 2, 31).getTime(), "10"),
                grant(id, new GregorianCalendar(2021, 3, 1).getTime(), new GregorianCalendar(2022, 2, 31).getTime(), "11"));

        KihnYknpRequest request = new KihnYknpRequest();
        request.setKysykNo(kysykNo);
        request.setKyuksbcd("Y1");
        request.setYukoKijundy(new GregorianCalendar(2021, 5, 1).getTime());
        request.setMakedy(new GregorianCalendar(2021, 5, 2).getTime());
        // as the screen's ZaisykknPanel maps them
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // printed turns the print result into text lines, one per listed staff member.
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        // The printed line itself is the failure message, so a mismatch shows exactly what was
        // printed.
        assertTrue(lines.get(0), lines.get(0).contains(kysykNo) && lines.get(0).contains("有給 花子")
                && lines.get(0).contains("有給日数一覧") && lines.get(0).contains("2021/04/01")
                && lines.get(0).contains(",11"));
    }

    /** A person holding two staff entries has the paid leave, which is the person's, printed once. */
    @Test
    public void aPersonWithTwoStaffEntriesIsPrintedOnce() throws Exception {
        int id = TestIds.unique(940000, 50000, 2);
        String kysykNo = "Y" + id;
        JAgmtr[] entries = new JAgmtr[2];
        // Both entries share the first key value id and differ in the second (id and id + 1), with
        // numbers 'Y' + id + '0' and '1'; the single grant is saved under id.
        for (int i = 0; i < 2; i++) {
            entries[i] = new JAgmtr();
            entries[i].setComp_id(new JAgmtrPK(id, id + i, D2000, 1, D2000));
            entries[i].setTekenddy(D9999);
            entries[i].setKeisttdy(D2000);
            entries[i].setKeienddy(D9999);
            entries[i].setKysykNo(kysykNo + i);
            entries[i].setKrkenddy(D9999);
            entries[i].setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
            entries[i].setShimeiC("兼務 花子");
        }
        JkhnPrintTestSupport.save(entries[0], entries[1],
                grant(id, new GregorianCalendar(2021, 3, 1).getTime(), new GregorianCalendar(2022, 2, 31).getTime(), "11"));

        KihnYknpRequest request = new KihnYknpRequest();
        // The range from suffix 0 to suffix 1 covers both entries' numbers.
        request.setKysykNoFrom(kysykNo + 0);
        request.setKysykNoTo(kysykNo + 1);
        request.setKyuksbcd("Y1");
        request.setYukoKijundy(new GregorianCalendar(2021, 5, 1).getTime());
        request.setMakedy(new GregorianCalendar(2021, 5, 2).getTime());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(KihnYknpAppService.class).print(request));
        // The whole list is the failure message, so every printed line shows if more than one
        // appears.
        assertEquals(lines.toString(), 1, lines.size());
    }

    /** 改ページ 設置 with the 教職員番号 order: the staff come grouped by 設置, each 設置 in number order */
    @Test
    public void theSettiBreakGroupsTheStaffBySetti() throws Exception {
        int id = TestIds.unique(940000, 50000, 3);
        String kysykNo = "Y" + id;
        // Three staff with separate ids and numbers ending 0, 1 and 2, placed under ksetticd T2,
        // T1 and T2; no grants are saved for them.
        String[] setti = {"T2", "T1", "T2" };
        for (int i = 0; i < 3; i++) {
            JAgmtr jagmtr = new JAgmtr();
            jagmtr.setComp_id(new JAgmtrPK(id + i, id + i, D2000, 1, D2000));
            jagmtr.setTekenddy(D9999);
            jagmtr.setKeisttdy(D2000);
            jagmtr.setKeienddy(D9999);
            jagmtr.setKysykNo(kysykNo + i);
            jagmtr.setKrkenddy(D9999);
            jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
            jagmtr.setKsetticd(setti[i]);
            JkhnPrintTestSupport.save(jagmtr);
        }

        KihnYknpRequest request = new KihnYknpRequest();
        request.setKysykNoFrom(kysykNo + 0);
        request.setKysykNoTo(kysykNo + 2);
        request.setKyuksbcd("Y1");
        request.setYukoKijundy(new GregorianCalendar(2021, 5, 1).getTime());
        request.setMakedy(new GregorianCalendar(2021, 5, 2).getTime());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // Pages break on jagmtr.ksetticd and lines sort on jagmtr.kysykNo, so the expected order
        // is the T1 entry (suffix 1) first, then the T2 entries by number, suffix 0 before 2.
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem("jagmtr.ksetticd", "設置"));
        request.getPrintInfo().setBreakPage(breakPage);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jagmtr.kysykNo", "教職員番号"));
        request.setSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(KihnYknpAppService.class).print(request));
        // Three lines are expected although no grant exists, so staff without a Y1 grant are still
        // printed.
        assertEquals(3, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(kysykNo + 1));
        assertTrue(lines.get(1), lines.get(1).contains(kysykNo + 0));
        assertTrue(lines.get(2), lines.get(2).contains(kysykNo + 2));
    }
}
