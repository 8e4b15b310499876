/*
 * Checks the overtime check list. Helpers save each person's contract, assignment and overtime
 * rows under one item code. The request is for the 2025/12 payment with output type "5", the
 * monthly list above 60 hours. Tests then switch to the annual type "7" with a start date and
 * limit, set a page break and sort, or enter hours in base 60. Each printed line carries the total
 * hours, the hours for each detail row in order, and the substitute-leave hours.
 */
package com.belnonex.campus.system.kyuyo.gtji.jckp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JJgkyk;
import com.belnonex.campus.domain.JJgkykPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.jckp.app.GtjiJckpAppService;
import com.belnonex.campus.system.kyuyo.gtji.jckp.bean.GtjiJckpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 時間外超過チェックリスト: a person whose overtime of the month passes 60 hours is printed with the hours
 * per rate and the substitute leave; one under the limit is not; the annual list uses the annual limit.
 */
public class GtjiJckpAppServiceTest {

    /**
     * Start of every contract and assignment, and of the first contract in the renewal test.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    /**
     * The month before the checked one. Its rows count only in the annual list that starts on this
     * date.
     */
    private static final Date D20251101 = DateUtil.convertStringToDate("2025/11/01");
    /**
     * The checked month. Change and leave rows are dated here, as is the request's JSyrdy.
     */
    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        GtjiPrintTestSupport.registerUser("GtjiJckp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Saves a person with no setti code, for tests that don't break by setti.
     */
    private static void person(int id, String cd, Date syoritdy, String... values) {
        person(id, cd, null, syoritdy, values);
    }

    /**
     * Saves contract 1 and an assignment numbered cd plus id and named 時間外 plus id. It then saves
     * one change row for each value, under item cd with details "1", "2", and so on. Their order
     * matches the per-rate columns of the printed line.
     */
    private static void person(int id, String cd, String setti, Date syoritdy, String... values) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setKsetticd(setti);
        jagmtr.setComp_id(new JAgmtrPK(id, id, D20240401, 1, D20240401));
        jagmtr.setTekenddy(DateUtil.getMaximumDate());
        jagmtr.setKrkenddy(DateUtil.getMaximumDate());
        jagmtr.setKysykNo(cd + id);
        jagmtr.setShimeiC("時間外" + id);
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(id, 1));
        keyak.setKeisttdy(D20240401);
        keyak.setKeienddy(DateUtil.getMaximumDate());
        keyak.setKojinId(id);
        JkhnPrintTestSupport.save(keyak, jagmtr);
        for (int i = 0; i < values.length; i++) {
            JHendo hendo = new JHendo();
            hendo.setComp_id(new JHendoPK(id, 1, "2025", syoritdy, "1", cd, String.valueOf(i + 1), cd));
            hendo.setKojinId(id);
            hendo.setValue(new BigDecimal(values[i]));
            JkhnPrintTestSupport.save(hendo);
        }
    }

    /**
     * Registers item cd under JK020 with cdkan04 "15". Every change row the helpers save is filed
     * under this item.
     */
    private static void code(String cd) {
        Code code = new Code(new CodePK("JK020", cd), "時間外", "時間外", "1");
        code.setCdkan04("15");
        JkhnPrintTestSupport.save(code);
    }

    /** 2025年12月の60時間超 */
    private static GtjiJckpRequest request(String cd) {
        GtjiJckpRequest request = new GtjiJckpRequest();
        request.setKysykNo(cd);
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        request.setJSyrdy(jsyrdy);
        request.setOutputType("5");
        return request;
    }

    @Test
    public void overtimeOverTheLimitIsPrinted() throws Exception {
        // Three ids are taken: one person over the limit, one under it, and one whose hours fall
        // in the month before.
        int id = TestIds.unique(910000, 26666, 3);
        String cd = "J" + id;
        code(cd);
        // 40 + 25 = 65 hours in December, above 60. Person id+1 has 30. Person id+2 has 50 dated
        // November, which the monthly list does not count.
        person(id, cd, D20251201, "40", "25");
        person(id + 1, cd, D20251201, "30");
        person(id + 2, cd, D20251101, "50");
        JJgkyk jjgkyk = new JJgkyk();
        // Substitute leave of 8 hours for person id in the same month, printed after the per-rate
        // columns.
        jjgkyk.setComp_id(new JJgkykPK(id, 1, "2025", D20251201, "1", cd, cd, "1"));
        jjgkyk.setKojinId(id);
        jjgkyk.setValue(new BigDecimal("8"));
        JkhnPrintTestSupport.save(jjgkyk);

        GtjiJckpRequest request = request(cd);
        GtjiJckpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiJckpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(cd + id + ",時間外" + id + ","));
        // The line reads 65 total, 40 and 25 per rate, two empty rate columns, 8 hours of leave,
        // and an empty last column.
        assertTrue(lines.get(0), lines.get(0).endsWith(",65,40,25,,,8,"));

        // 年間(11月から)は限度時間(運用設定)を超えない
        request.setOutputType("7");
        request.setNenkanstdy(D20251101);
        request.setNenkangndojkn("60");
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        // At a limit of 100 nobody passes, so the print ends in the user-error state.
        request.setNenkangndojkn("100");
        // 該当者なしは利用者エラーで終わる
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(service.print(request)));
    }

    /** the screen's 改ページ (設置) leads the order, before its sort (教職員番号) */
    @Test
    public void breakKeyLeadsTheOrder() throws Exception {
        // Two people with 70 hours each. Person id has setti 2 and person id+1 has setti 1.
        int id = TestIds.unique(910000, 26666, 3);
        String cd = "J" + id;
        code(cd);
        person(id, cd, "2", D20251201, "70");
        person(id + 1, cd, "1", D20251201, "70");

        GtjiJckpRequest request = request(cd);
        SortItemList sort = new SortItemList();
        // The staff-number sort alone would put person id first.
        sort.add(new SortItem(GtjiJckpRequest.SORT_KYSYK_NO, "教職員番号"));
        request.setSort(sort);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // The page break on setti orders before the sort, so person id+1 (setti 1) prints before
        // person id (setti 2).
        breakPage.add(new BreakKeyItem(GtjiJckpRequest.SORT_SETTI_CD, "設置"));
        request.getPrintInfo().setBreakPage(breakPage);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiJckpAppService.class).print(request));
        assertEquals(lines.toString(), 2, lines.size());
        assertTrue(lines.toString(), lines.get(0).contains(",時間外" + (id + 1) + ",") && lines.get(1).contains(",時間外" + id + ","));
    }

    /** 時間入力方式が60進数なら値は時.分: 59時間40分と30分は60時間を超え、合計は60時間10分（代替休暇の時間も同じ）。 */
    @Test
    public void sexagesimalHoursAreSummedAsHoursAndMinutes() throws Exception {
        int id = TestIds.unique(910000, 26666, 3);
        String cd = "J" + id;
        code(cd);
        // In base-60 entry, 59.40 means 59 hours 40 minutes and 0.30 means 30 minutes. Together
        // they make 60 hours 10 minutes, which is above 60.
        person(id, cd, D20251201, "59.40", "0.30");
        // 代替休暇(取得予定)も時.分: 3時間40分と30分で4時間10分
        for (String[] leave : new String[][] {{cd, "3.40"}, {cd + "2", "0.30"}}) {
            JJgkyk jjgkyk = new JJgkyk();
            jjgkyk.setComp_id(new JJgkykPK(id, 1, "2025", D20251201, "1", cd, leave[0], "1"));
            jjgkyk.setKojinId(id);
            jjgkyk.setValue(new BigDecimal(leave[1]));
            JkhnPrintTestSupport.save(jjgkyk);
        }

        GtjiJckpRequest request = request(cd);
        // "60" selects base-60 entry. The sums carry minutes into hours instead of adding decimal
        // fractions.
        request.setJikaninputkn("60");
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiJckpAppService.class).print(request));
        assertEquals(1, lines.size());
        // The total 60:10 prints as 60.1, the per-rate values as 59.4 and 0.3, and the leave 4:10
        // as 4.1.
        assertTrue(lines.get(0), lines.get(0).endsWith(",60.1,59.4,0.3,,,4.1,"));
    }

    /** 年間: a staff member renewed in the year is summed over both contracts, as the hours per rate are. */
    @Test
    public void renewedStaffIsSummedOverTheYear() throws Exception {
        int id = TestIds.unique(910000, 26666, 3);
        String cd = "J" + id;
        code(cd);
        Date d20251130 = DateUtil.convertStringToDate("2025/11/30");
        // Contract 1 runs 2024/04/01 to 2025/11/30 and holds 50 hours in November. Contract 2 runs
        // from 2025/12/01 with no end and holds 40 hours in December.
        for (int no = 1; no <= 2; no++) {
            JKeyak keyak = new JKeyak();
            keyak.setComp_id(new JKeyakPK(id, no));
            keyak.setKeisttdy(no == 1 ? D20240401 : D20251201);
            keyak.setKeienddy(no == 1 ? d20251130 : DateUtil.getMaximumDate());
            keyak.setKojinId(id);
            JAgmtr jagmtr = new JAgmtr();
            // Each contract has its own assignment, with the same number and name, starting on the
            // contract's start date. Both assignments stand for one staff member.
            jagmtr.setComp_id(new JAgmtrPK(id, id, D20240401, no, keyak.getKeisttdy()));
            jagmtr.setTekenddy(DateUtil.getMaximumDate());
            jagmtr.setKrkenddy(keyak.getKeienddy());
            jagmtr.setKysykNo(cd + id);
            jagmtr.setShimeiC("時間外" + id);
            JHendo hendo = new JHendo();
            hendo.setComp_id(new JHendoPK(id, no, "2025", no == 1 ? D20251101 : D20251201, "1", cd, "1", cd));
            hendo.setKojinId(id);
            hendo.setValue(new BigDecimal(no == 1 ? "50" : "40"));
            JkhnPrintTestSupport.save(keyak, jagmtr, hendo);
        }

        GtjiJckpRequest request = request(cd);
        // Annual from 2025/11/01 with limit 60. Neither contract passes the limit alone (50 and
        // 40), but together they do.
        request.setOutputType("7");
        request.setNenkanstdy(D20251101);
        request.setNenkangndojkn("60");
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiJckpAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // Both contracts are summed into one line: 50 + 40 = 90 as the total, and 90 in the first
        // rate column, since both rows are detail "1".
        assertTrue(lines.get(0), lines.get(0).contains(",90,90,"));
    }
}
