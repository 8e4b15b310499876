/*
 * Checks the yearly pay-change report. Pay changes of a fee item are saved for two staff members
 * under a displayed and a hidden detail item. print is run per staff with counts and over all
 * staff with result amounts. A second test checks that the staff order leads the rows unless the
 * print is broken by fee item. Each line has twelve month columns, January to December, then a
 * total.
 */
package com.belnonex.campus.system.kyuyo.zuij.ngjp;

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
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.app.ZuijNgjpAppService;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 年間月変実績表: the year's pay changes of the displayed detail items are printed by month per staff member
 * (counts, or the result amounts) or summed over all staff; an item not displayed is left out.
 */
public class ZuijNgjpAppServiceTest {

    /**
     * D20240401 starts contracts and fee items; the two 2025 dates put the changes in January and
     * December.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20250121 = DateUtil.convertStringToDate("2025/01/21");
    private static final Date D20251221 = DateUtil.convertStringToDate("2025/12/21");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("ZuijNgjp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Staff contract from 2024/04/01 with the name "月変 " plus the number, which is expected on the
     * per-staff lines.
     */
    private static JAgmti agmti(int id, String kysykNo) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("月変 " + kysykNo);
        jagmti.setZaisykkn("1");
        return jagmti;
    }

    /**
     * A 2025 pay change of kind "1" for contract 1. It is keyed by fee item himokucd and detail
     * item kesnkmcd, with a decimal value given as text.
     */
    private static JHendo hendo(int id, Date syoritdy, String himokucd, String kesnkmcd, String value) {
        JHendo jhendo = new JHendo(new JHendoPK(id, 1, "2025", syoritdy, "1", kesnkmcd, "1", himokucd), id, id);
        jhendo.setValue(new BigDecimal(value));
        return jhendo;
    }

    @Test
    public void displayedItemsArePrintedByMonth() throws Exception {
        ZuijNgjpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijNgjpAppService.class);
        int id = TestIds.unique(810000, 4500, 2);
        String no = "G" + id;
        String himokucd = "HG" + id;
        String shown = "GS" + id;
        // A 1500 result amount for the displayed item in December; only the amount mode prints it.
        JHdkji amount = new JHdkji(new JHdkjiPK(id, "2025", D20251221, "1", 1, himokucd, shown, "1"), id);
        amount.setValue(new BigDecimal("1500"));
        // The displayed item has flag "1" and the hidden GX item has flag "0". Staff 1 has 2 in
        // January and 3 in December, and staff 2 has 1 in December. The 8 under the hidden item
        // must not be counted.
        JkhnPrintTestSupport.save(agmti(id, no + "1"), agmti(id + 1, no + "2"),
                new JHimok(new JHimokPK(himokucd, D20240401), DateUtil.getMaximumDate(), "通勤手当", "通勤"),
                new JMeisk(new JMeiskPK(shown, "1"), "回数", "1"), new JMeisk(new JMeiskPK("GX" + id, "1"), "非表示", "0"),
                hendo(id, D20250121, himokucd, shown, "2"), hendo(id, D20251221, himokucd, shown, "3"),
                hendo(id + 1, D20251221, himokucd, shown, "1"), hendo(id, D20251221, himokucd, "GX" + id, "8"), amount);

        ZuijNgjpRequest request = new ZuijNgjpRequest();
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        request.setTaisyonen("2025");
        request.setHimokucd(himokucd);
        // ARI prints per staff member, and KAISUKEI prints the change counts.
        request.setKoType(ZuijNgjpRequest.KOTYPE.ARI);
        request.setMeType(ZuijNgjpRequest.METYPE.KAISUKEI);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // Staff 1: January 2, ten empty months, December 3, and a total of 2 + 3 = 5. Staff 2 is
        // the other line.
        assertEquals("年間月変実績表,2025," + no + "1,月変 " + no + "1," + himokucd + ",通勤手当," + shown + ",1,回数,2,,,,,,,,,,,3,5",
                lines.get(0));

        // NASHI sums over all staff and drops the staff fields; KINGAKUKEI takes the result
        // amounts instead of the counts.
        request.setKoType(ZuijNgjpRequest.KOTYPE.NASHI);
        request.setMeType(ZuijNgjpRequest.METYPE.KINGAKUKEI);
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // Only December holds an amount, so there are eleven empty months, then 1500 and a total
        // of 1500.
        assertEquals("年間月変実績表,2025," + himokucd + ",通勤手当," + shown + ",1,回数,,,,,,,,,,,,1500,1500", lines.get(0));
    }

    /** The staff-number order of the screen leads the rows unless the print is paged by fee item (費目). */
    @Test
    public void staffOrderLeadsUnlessPagedByFeeItem() throws Exception {
        ZuijNgjpAppService service = ApplicationServiceRegistry.getServiceObject(ZuijNgjpAppService.class);
        // Staff 1 changes fee item HB and staff 2 changes HA, so the two orders give different
        // first rows.
        int id = TestIds.unique(810000, 4500, 2);
        String no = "G" + id;
        String shown = "GS" + id;
        JkhnPrintTestSupport.save(agmti(id, no + "1"), agmti(id + 1, no + "2"),
                new JHimok(new JHimokPK("HB" + id, D20240401), DateUtil.getMaximumDate(), "通勤手当", "通勤"),
                new JHimok(new JHimokPK("HA" + id, D20240401), DateUtil.getMaximumDate(), "住宅手当", "住宅"),
                new JMeisk(new JMeiskPK(shown, "1"), "回数", "1"),
                hendo(id, D20250121, "HB" + id, shown, "2"), hendo(id + 1, D20250121, "HA" + id, shown, "1"));

        ZuijNgjpRequest request = new ZuijNgjpRequest();
        request.setKysykNoFrom(no + "1");
        request.setKysykNoTo(no + "2");
        request.setTaisyonen("2025");
        request.setKoType(ZuijNgjpRequest.KOTYPE.ARI);
        request.setMeType(ZuijNgjpRequest.METYPE.KAISUKEI);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jagmti.kysykNo", ""));
        request.setSort(sort);
        BreakKeyItemList breakkey = new BreakKeyItemList();
        // With no break, the staff-number sort leads, so staff 1's HB row comes first.
        breakkey.add(new BreakKeyItem("noBreak", ""));
        request.setBreakkey(breakkey);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // Field 4 of a per-staff line is the fee item code.
        assertEquals(lines.toString(), "HB" + id, lines.get(0).split(",")[4]);

        breakkey = new BreakKeyItemList();
        // Breaking by fee item puts the fee code ahead of staff order, so HA, staff 2's row, comes
        // first.
        breakkey.add(new BreakKeyItem("himokucd", "費目"));
        request.setBreakkey(breakkey);
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), "HA" + id, lines.get(0).split(",")[4]);
    }
}
