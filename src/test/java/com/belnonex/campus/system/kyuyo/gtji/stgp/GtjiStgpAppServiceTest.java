/*
 * Prints the 支給対象外者・マイナス支給者一覧 through GtjiStgpAppService and checks its lines. Tests save contract
 * rows, calculation-item codes tagged with their detail kind, and payment details of the 21
 * October 2025 run. They then fill a GtjiStgpRequest and read the printed lines. One test checks
 * that the 改ページ keys order the lines ahead of the sort. The other checks which staff are listed:
 * those with no details are, those with a negative net are, and those paid a positive net are not.
 */
package com.belnonex.campus.system.kyuyo.gtji.stgp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.stgp.app.GtjiStgpAppService;
import com.belnonex.campus.system.kyuyo.gtji.stgp.bean.GtjiStgpRequest;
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
 * 支給対象外者・マイナス支給者一覧: staff without details for the payment are listed as not paid, staff whose
 * net payment is negative with their totals; staff paid a positive amount are not listed.
 */
public class GtjiStgpAppServiceTest {

    /**
     * D2000 and D9999 bound every saved validity range. SYORITDY is 21 October 2025, because
     * months start at zero.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date SYORITDY = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        // Runs before each test: registers the user for this screen and sets the maxcount setting
        // to 1.
        JkhnPrintTestSupport.registerUser("GtjiStgp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds one contract row of employment state "1" with no job type, valid from D2000 through
     * D9999. Callers give a new id per person.
     */
    private static JAgmtr agmtr(int id, String kysykNo, String name) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, 1, D2000));
        jagmtr.setTekenddy(D9999);
        jagmtr.setKrkenddy(D9999);
        jagmtr.setKeisttdy(D2000);
        jagmtr.setKeienddy(D9999);
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setShimeiC(name);
        jagmtr.setZaisykkn("1");
        return jagmtr;
    }

    /**
     * Builds a calculation-item code whose cdkan04 holds the detail kind, such as total pay, total
     * deductions or net pay.
     */
    private static Code code(String codeNo, KubunJkcmn syubetsu) {
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo), codeNo, codeNo, "1");
        code.setCdkan04(syubetsu.getValue());
        return code;
    }

    /**
     * Builds one detail of the SYORITDY run for a person and an item. The remaining key parts are
     * fixed.
     */
    private static JKmsai kmsai(int id, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", SYORITDY, "1", 1, "H1", ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    /** the screen's 改ページ (設置, 所属１) leads the order, before its sort (教職員番号) */
    @Test
    public void breakKeysLeadTheOrder() throws Exception {
        // The last argument matches the three consecutive ids, id to id + 2, that the test uses.
        int id = TestIds.unique(980000, 6000, 3);
        String prefix = "S" + id;
        // Staff-number order would be first, second, third. The expected order, third, second,
        // first, follows 設置 and then 所属１.
        JAgmtr first = agmtr(id, prefix + "1", "設置 二");
        first.setKsetticd("2");
        first.setKsyzkcd1("1");
        JAgmtr second = agmtr(id + 1, prefix + "2", "設置 一 所属 二");
        second.setKsetticd("1");
        second.setKsyzkcd1("2");
        JAgmtr third = agmtr(id + 2, prefix + "3", "設置 一 所属 一");
        third.setKsetticd("1");
        third.setKsyzkcd1("1");
        // No payment details are saved, so all three staff are left without details for the run,
        // and all three lines are expected.
        JkhnPrintTestSupport.save(first, second, third);

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, SYORITDY, "1"));
        jsyrdy.setKijunDy(SYORITDY);
        GtjiStgpRequest request = new GtjiStgpRequest();
        request.setKysykNo(prefix);
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setJSyrdy(jsyrdy);
        request.setYukoKijundy(SYORITDY);
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        // Only state "1" is included, which is the state every agmtr row carries.
        useZaisykkn.put("1", "");
        request.setUseZaisykkn(useZaisykkn);
        SortItemList sort = new SortItemList();
        // The sort and break keys are the request's own constants, not raw SQL as in the other
        // screens' tests.
        sort.add(new SortItem(GtjiStgpRequest.SORT_KYSYK_NO, "教職員番号"));
        request.setSort(sort);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(GtjiStgpRequest.SORT_SETTI_CD, "設置"));
        breakPage.add(new BreakKeyItem(GtjiStgpRequest.SORT_SYOZKCD1, "所属１"));
        request.getPrintInfo().setBreakPage(breakPage);
        GtjiStgpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiStgpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 3, lines.size());
        assertTrue(lines.toString(), lines.get(0).contains(",設置 一 所属 一,") && lines.get(1).contains(",設置 一 所属 二,")
                && lines.get(2).contains(",設置 二,"));
    }

    @Test
    public void staffNotPaidAndPaidNegativeArePrinted() throws Exception {
        int id = TestIds.unique(980000, 6000, 3);
        String prefix = "S" + id;
        String sou = "A" + id;
        String kojo = "B" + id;
        String sashi = "C" + id;
        // The first person gets no details. The second gets 1000 − 3000 = −2000. The third gets
        // 5000 − 1000 = 4000 and must not appear.
        JkhnPrintTestSupport.save(agmtr(id, prefix + "1", "対象外 一郎"), agmtr(id + 1, prefix + "2", "負数 二郎"),
                agmtr(id + 2, prefix + "3", "通常 三郎"),
                code(sou, KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU), code(kojo, KubunJkcmn.MEISAISYUBETSU_SOUKOUJYOGAKU),
                code(sashi, KubunJkcmn.MEISAISYUBETSU_SASHIHIKISHIKYUGAKU),
                kmsai(id + 1, sou, 1000), kmsai(id + 1, kojo, 3000), kmsai(id + 1, sashi, -2000),
                kmsai(id + 2, sou, 5000), kmsai(id + 2, kojo, 1000), kmsai(id + 2, sashi, 4000));

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, SYORITDY, "1"));
        jsyrdy.setKijunDy(SYORITDY);
        GtjiStgpRequest request = new GtjiStgpRequest();
        request.setKysykNo(prefix);
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setJSyrdy(jsyrdy);
        request.setYukoKijundy(SYORITDY);
        // all four employment states, as the screen sets them
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        for (String zaisykkn : new String[] {"0", "1", "2", "3"}) {
            useZaisykkn.put(zaisykkn, "");
        }
        request.setUseZaisykkn(useZaisykkn);
        GtjiStgpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiStgpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // Two lines are expected: the person without details and the person with a negative net.
        // The person paid 4000 is absent.
        assertEquals(lines.toString(), 2, lines.size());
        // The field before the staff number is expected as 1 on the line for the person without
        // details.
        assertTrue(lines.get(0), lines.get(0).contains(",1," + prefix + "1,対象外 一郎,"));
        // On the negative line that field is expected as 0, and the line ends with the total pay,
        // total deductions and net pay in that order.
        assertTrue(lines.get(1), lines.get(1).contains(",0," + prefix + "2,負数 二郎,") && lines.get(1).endsWith(",1000,3000,-2000"));
    }
}
