/*
 * Tests the yearly overtime print service against records saved just before each call: staff
 * contracts, a fee-item master, hour records with a rate and a processing date, and an allowance
 * amount record. Each test builds a request with a staff-number range, the year 2025 and output
 * choices. It then compares the comma-separated lines that JkhnPrintTestSupport captures with
 * strings built from the same ids. The tests check the per-staff (ARI) and summed (NASHI) layouts,
 * the hours and amounts modes, 60-based hour sums and row order under sort and break keys. setUp
 * registers the user and sets an environment value before every test.
 */
package com.belnonex.campus.system.kyuyo.zuij.njjp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHdkji;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.zuij.njjp.app.ZuijNjjpAppService;
import com.belnonex.campus.system.kyuyo.zuij.njjp.bean.ZuijNjjpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 年間時間外実績表: the overtime hours (or, chosen so, the allowance amounts) of the year are printed by
 * month per staff member and rate, or summed over all staff without personal details; other rates are left out.
 */
public class ZuijNjjpAppServiceTest {

    /**
     * Effective start date shared by the staff, fee-item and hour records.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    /**
     * Processing dates in February and May 2025, the year requested; the asserted rows put them in
     * the second and fifth month cells, so the twelve cells run January to December before the
     * total.
     */
    private static final Date D20250221 = DateUtil.convertStringToDate("2025/02/21");
    private static final Date D20250521 = DateUtil.convertStringToDate("2025/05/21");

    /**
     * Runs before each test, so the user and the environment value are set before any service
     * call.
     */
    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("ZuijNjjp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a staff record valid and under contract from 2024-04-01 with no end, keyed by the
     * same id twice; the name is "随時 " plus the staff number, so expected lines can rebuild it.
     */
    private static JAgmti agmti(int id, String kysykNo) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("随時 " + kysykNo);
        jagmti.setZaisykkn("1");
        return jagmti;
    }

    /**
     * Builds an hour record for 2025 keyed by staff id, processing date, rate and fee item; the
     * fixed "K1" reappears in the printed rows, and the value is parsed as BigDecimal so "3.5" and
     * "0.40" keep their digits.
     */
    private static JHendo hendo(int id, Date syoritdy, String himokucd, String ritsu, String value) {
        JHendo jhendo = new JHendo(new JHendoPK(id, 1, "2025", syoritdy, "1", "K1", ritsu, himokucd), id, id);
        jhendo.setValue(new BigDecimal(value));
        return jhendo;
    }

    @Test
    public void monthlyOvertimeIsPrintedPerStaffAndInTotal() throws Exception {
        ZuijNjjpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijNjjpAppService.class);
        // id is the first staff member and id + 1 the second; their staff numbers no + "1" and no
        // + "2" bound the request range.
        int id = TestIds.unique(820000, 4500, 2);
        String no = "N" + id;
        String himokucd = "HJ" + id;
        JHendo feb1 = hendo(id, D20250221, himokucd, "1", "3.5");
        JHendo may1 = hendo(id, D20250521, himokucd, "1", "2");
        JHendo may2 = hendo(id + 1, D20250521, himokucd, "1", "4");
        // Same staff and month as may1 but rate 7: its 9 never appears in any asserted sum.
        JHendo other = hendo(id, D20250521, himokucd, "7", "9");
        // Allowance amount of 7000 for the first staff member in February, read only in the
        // TEATEGAKU mode at the end.
        JHdkji amount = new JHdkji(new JHdkjiPK(id, "2025", D20250221, "1", 1, himokucd, "K1", "1"), id);
        amount.setValue(new BigDecimal("7000"));
        JkhnPrintTestSupport.save(agmti(id, no + "1"), agmti(id + 1, no + "2"),
                new JHimok(new JHimokPK(himokucd, D20240401), DateUtil.getMaximumDate(), "超勤手当", "超勤"),
                feb1, may1, may2, other, amount);

        ZuijNjjpRequest request = new ZuijNjjpRequest();
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        request.setTaisyonen("2025");
        request.setHimokucd(himokucd);
        request.setKoType(ZuijNjjpRequest.KOTYPE.ARI);
        request.setMeType(ZuijNjjpRequest.METYPE.JIKANSU);
        // The count of 3 matches the three rate-1 hour records; the rate-7 record is not counted.
        assertEquals(3, service.countZuijNjjpList(request));
        List<String> lines = JkhnPrintTestSupport.printed(service.printZuijNjjpList(request));
        assertEquals(lines.toString(), 2, lines.size());
        // First staff member's row: 3.5 in February, 2 in May, total 3.5 + 2 = 5.5; the second
        // staff member's row is lines.get(1).
        assertEquals("年間時間外実績表,2025," + no + "1,随時 " + no + "1," + himokucd + ",超勤手当,K1,1,,3.5,,,2,,,,,,,,5.5",
                lines.get(0));

        // Without personal details both staff fold into one row: May is 2 + 4 = 6 and the total is
        // 3.5 + 6 = 9.5.
        request.setKoType(ZuijNjjpRequest.KOTYPE.NASHI);
        lines = JkhnPrintTestSupport.printed(service.printZuijNjjpList(request));
        assertEquals(lines.toString(), 1, lines.size());
        assertEquals("年間時間外実績表,2025," + himokucd + ",超勤手当,K1,1,,3.5,,,6,,,,,,,,9.5", lines.get(0));

        // Amounts on the same summed layout: the February cell and the total both show the 7000 of
        // the amount record, and the hour values drop out.
        request.setMeType(ZuijNjjpRequest.METYPE.TEATEGAKU);
        lines = JkhnPrintTestSupport.printed(service.printZuijNjjpList(request));
        assertEquals("年間時間外実績表,2025," + himokucd + ",超勤手当,K1,1,,7000,,,,,,,,,,,7000", lines.get(0));
    }

    /** 時間入力方式が60進数なら時間数は時.分: 5月の40分と30分は1時間10分 (給与台帳と同じ)。 */
    @Test
    public void sexagesimalHoursAreSummedAsHoursAndMinutes() throws Exception {
        ZuijNjjpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijNjjpAppService.class);
        int id = TestIds.unique(820000, 4500, 2);
        String no = "N" + id;
        String himokucd = "HS" + id;
        // Two staff with 0.40 and 0.30 in May; under the 60-based setting these are minutes, 40 +
        // 30 = 70 minutes, printed as 1.10 in the May cell and in the total.
        JkhnPrintTestSupport.save(agmti(id, no + "1"), agmti(id + 1, no + "2"),
                new JHimok(new JHimokPK(himokucd, D20240401), DateUtil.getMaximumDate(), "超勤手当", "超勤"),
                hendo(id, D20250521, himokucd, "1", "0.40"), hendo(id + 1, D20250521, himokucd, "1", "0.30"));

        ZuijNjjpRequest request = new ZuijNjjpRequest();
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        request.setTaisyonen("2025");
        request.setHimokucd(himokucd);
        request.setKoType(ZuijNjjpRequest.KOTYPE.NASHI);
        request.setMeType(ZuijNjjpRequest.METYPE.JIKANSU);
        // The time input setting is changed only for this print; the finally block sets it back to
        // "10" even when the assertion fails, so later tests run with that value.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "60");
        try {
            List<String> lines = JkhnPrintTestSupport.printed(service.printZuijNjjpList(request));
            assertEquals("年間時間外実績表,2025," + himokucd + ",超勤手当,K1,1,,,,,1.10,,,,,,,,1.10", lines.get(0));
        } finally {
            UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "jikaninputkn", "10");
        }
    }

    /** The staff-number order of the screen leads the rows unless the print is paged by fee item (費目). */
    @Test
    public void staffOrderLeadsUnlessPagedByFeeItem() throws Exception {
        ZuijNjjpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijNjjpAppService.class);
        int id = TestIds.unique(820000, 4500, 2);
        String no = "N" + id;
        // Staff 1 has 2 hours on fee item HB and staff 2 has 1 hour on HA, so staff order and
        // fee-item order disagree on which row comes first.
        JkhnPrintTestSupport.save(agmti(id, no + "1"), agmti(id + 1, no + "2"),
                new JHimok(new JHimokPK("HB" + id, D20240401), DateUtil.getMaximumDate(), "超勤手当", "超勤"),
                new JHimok(new JHimokPK("HA" + id, D20240401), DateUtil.getMaximumDate(), "休日手当", "休日"),
                hendo(id, D20250221, "HB" + id, "1", "2"), hendo(id + 1, D20250221, "HA" + id, "1", "1"));

        ZuijNjjpRequest request = new ZuijNjjpRequest();
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        request.setTaisyonen("2025");
        request.setKoType(ZuijNjjpRequest.KOTYPE.ARI);
        request.setMeType(ZuijNjjpRequest.METYPE.JIKANSU);
        // Sorting by staff number with the noBreak key puts the first staff member's HB row first;
        // field 4 of a per-staff row is the fee-item code.
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jkysyk.kysykNo", ""));
        request.setSort(sort);
        BreakKeyItemList breakkey = new BreakKeyItemList();
        breakkey.add(new BreakKeyItem("noBreak", ""));
        request.setBreakkey(breakkey);
        List<String> lines = JkhnPrintTestSupport.printed(service.printZuijNjjpList(request));
        assertEquals(lines.toString(), 2, lines.size());
        assertEquals(lines.toString(), "HB" + id, lines.get(0).split(",")[4]);

        // Paging by fee item makes the fee-item code lead, so HA comes first although it belongs
        // to the second staff member.
        breakkey = new BreakKeyItemList();
        breakkey.add(new BreakKeyItem("jhendo.comp_id.himokucd", "費目"));
        request.setBreakkey(breakkey);
        lines = JkhnPrintTestSupport.printed(service.printZuijNjjpList(request));
        assertEquals(lines.toString(), "HA" + id, lines.get(0).split(",")[4]);
    }
}
