/*
 * Prints the 給与控除一覧表 through GtjiSkjpAppService for a single calculation item and checks the
 * lines. Each test saves a contract row, a detail row and a detail name for the item, along with
 * the personal fixed amounts. It then fills a GtjiSkjpRequest as the screen does and reads the
 * printed lines through JkhnPrintTestSupport.printed. The tests check which amounts count as valid
 * on the run's base date, and that an amount kept per person is printed once even when the person
 * has two contracts.
 */
package com.belnonex.campus.system.kyuyo.gtji.skjp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JKyuki;
import com.belnonex.campus.domain.JKyukiPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.skjp.app.GtjiSkjpAppService;
import com.belnonex.campus.system.kyuyo.gtji.skjp.bean.GtjiSkjpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 給与控除一覧表: the personal fixed amounts of the chosen item valid on the payment's base date are printed
 * with their detail names; an amount that ended before it is not.
 */
public class GtjiSkjpAppServiceTest {

    /**
     * D2024 is 31 December 2024, the end of the expired amount. It lies before SYORITDY, which is
     * 21 October 2025 because months start at zero.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D2024 = new GregorianCalendar(2024, 11, 31).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date SYORITDY = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        // Runs before each test: registers the user for this screen and sets the maxcount setting
        // to 1.
        JkhnPrintTestSupport.registerUser("GtjiSkjp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void fixedAmountsOfTheItemArePrinted() throws Exception {
        // One id serves the person, the staff number J + id and the item code K + id, so no row
        // clashes with another run's rows.
        int id = TestIds.unique(990000, 9000, 1);
        String kysykNo = "J" + id;
        String item = "K" + id;
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, 1, D2000));
        jagmtr.setTekenddy(D9999);
        jagmtr.setKrkenddy(D9999);
        jagmtr.setKeisttdy(D2000);
        jagmtr.setKeienddy(D9999);
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setShimeiC("控除 四郎");
        jagmtr.setZaisykkn("1");
        JKkval kkval = new JKkval();
        // The item's detail "01" and its name 団体保険 are valid from D2000 onward, so the name is
        // found on the base date.
        kkval.setComp_id(new JKkvalPK(item, "01", D2000));
        kkval.setTekenddy(D9999);
        kkval.setKskmsnam("団体保険");
        // The current amount runs from 1 January 2025 through D9999 and covers SYORITDY. The ended
        // one stops on D2024, so only 3200 is expected and 2800 is not.
        JKyuki current = new JKyuki(new JKyukiPK(id, item, "01", new GregorianCalendar(2025, 0, 1).getTime()), D9999, id);
        current.setValue(new BigDecimal(3200));
        JKyuki ended = new JKyuki(new JKyukiPK(id, item, "01", D2000), D2024, id);
        ended.setValue(new BigDecimal(2800));
        // Detail row for item and detail "01", saved next to the name row so the item's detail can
        // be joined.
        JMeisk meisk = new JMeisk();
        meisk.setComp_id(new JMeiskPK(item, "01"));
        JkhnPrintTestSupport.save(jagmtr, meisk, kkval, current, ended);

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, SYORITDY, "1"));
        jsyrdy.setKijunDy(SYORITDY);
        GtjiSkjpRequest request = new GtjiSkjpRequest();
        request.setKysykNo(kysykNo);
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setJSyrdy(jsyrdy);
        request.setYukoKijundy(SYORITDY);
        // The item picks which fixed amounts are printed. Only rows saved under K + id match.
        request.setKsnkmkcd(item);
        // all four employment states, as the screen sets them
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        for (String zaisykkn : new String[] {"0", "1", "2", "3"}) {
            useZaisykkn.put(zaisykkn, "");
        }
        request.setUseZaisykkn(useZaisykkn);
        GtjiSkjpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiSkjpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // The expected line carries the detail code, its name, the amount and the amount's own
        // validity range in yyyy/MM/dd form.
        assertTrue(lines.get(0), lines.get(0).contains("給与控除一覧表,2025/10/21," + item + "," + kysykNo + ",控除 四郎,")
                && lines.get(0).contains(",01,団体保険,3200,2025/01/01,9999/12/31"));
    }

    /**
     * A staff member holding two contracts in two 所属 at once: the amount, kept per staff member, is printed once
     * under the screen's 所属 order, not once in each 所属 (which would count it twice).
     */
    @Test
    public void anAmountOfAStaffMemberWithTwoContractsIsPrintedOnce() throws Exception {
        int id = TestIds.unique(990000, 9000, 1);
        String kysykNo = "J" + id;
        String item = "K" + id;
        JAgmtr[] contracts = new JAgmtr[2];
        // Two contracts of the same person, numbered 1 and 2, both valid from D2000 through D9999.
        for (int keyakNo = 1; keyakNo <= 2; keyakNo++) {
            JAgmtr jagmtr = new JAgmtr();
            jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, keyakNo, D2000));
            jagmtr.setTekenddy(D9999);
            jagmtr.setKrkenddy(D9999);
            jagmtr.setKeisttdy(D2000);
            jagmtr.setKeienddy(D9999);
            jagmtr.setKysykNo(kysykNo);
            jagmtr.setShimeiC("兼務 五郎");
            jagmtr.setZaisykkn("1");
            // Contract 1 gets 設置 "2" and contract 2 gets "1", so the sort by 設置 places the
            // contracts against their numbering.
            jagmtr.setKsetticd(String.valueOf(3 - keyakNo));
            contracts[keyakNo - 1] = jagmtr;
        }
        JKkval kkval = new JKkval();
        kkval.setComp_id(new JKkvalPK(item, "01", D2000));
        kkval.setTekenddy(D9999);
        kkval.setKskmsnam("団体保険");
        // One fixed amount of 1500, kept under the person and not under a contract.
        JKyuki jkyuki = new JKyuki(new JKyukiPK(id, item, "01", D2000), D9999, id);
        jkyuki.setValue(new BigDecimal(1500));
        JMeisk meisk = new JMeisk();
        meisk.setComp_id(new JMeiskPK(item, "01"));
        JkhnPrintTestSupport.save(contracts[0], contracts[1], meisk, kkval, jkyuki);

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, SYORITDY, "1"));
        jsyrdy.setKijunDy(SYORITDY);
        GtjiSkjpRequest request = new GtjiSkjpRequest();
        request.setKysykNo(kysykNo);
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setJSyrdy(jsyrdy);
        request.setYukoKijundy(SYORITDY);
        request.setKsnkmkcd(item);
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        for (String zaisykkn : new String[] {"0", "1", "2", "3"}) {
            useZaisykkn.put(zaisykkn, "");
        }
        request.setUseZaisykkn(useZaisykkn);
        // the screen's one sort: 設置, 所属１～５, 教職員番号
        SortItemList sort = new SortItemList();
        for (String key : new String[] {"ksetticd", "ksyzkcd1", "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "kysykNo"}) {
            // Each sort key is the property name behind the jagmtr alias, the same alias the
            // request names as its from alias.
            sort.add(new SortItem("jagmtr." + key, key));
        }
        request.setSort(sort);
        GtjiSkjpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiSkjpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // Two contracts in different 設置 still give one line carrying 1500 once, not two lines.
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("," + kysykNo + ",兼務 五郎,") && lines.get(0).contains(",1500,"));
    }
}
