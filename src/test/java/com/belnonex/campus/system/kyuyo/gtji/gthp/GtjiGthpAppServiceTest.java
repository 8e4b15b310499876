/*
 * Checks the monthly changed-items report. Each test run saves one contract, one assignment, an
 * item of each kind, a cost item and one change row per item, all keyed by a single id. It then
 * prints the request twice: once with every kind and once with the amount kind only. The
 * assertions read the printed CSV lines. The maxcount setting in setUp is written before any print
 * is run.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.gthp.app.GtjiGthpAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthp.bean.GtjiGthpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 月変項目実績表: the changes of the chosen month are printed per person and item; the count/amount choice
 * keeps only items of that kind.
 */
public class GtjiGthpAppServiceTest {

    /**
     * Start date of the contract, assignment and cost item, so that all three are valid on the
     * processing date.
     */
    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    /**
     * Processing date shared by the change rows and the request's JSyrdy. The rows are only found
     * when the two dates are equal.
     */
    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        GtjiPrintTestSupport.registerUser("GtjiGthp");
        // Sets the maxcount value that the print reads from the environment. It is set before each
        // test, so every print in this class runs with "1".
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a JK020 code whose cdkan04 holds the item kind. The test passes "6" for the count
     * item (suffix K) and "7" for the amount item (suffix G). The amount-only request keeps only
     * the kind "7" line.
     */
    private static Code code(String cd, String meisaisyubetsu) {
        Code code = new Code(new CodePK("JK020", cd), "項目" + meisaisyubetsu, "項目", "1");
        code.setCdkan02("1");
        code.setCdkan04(meisaisyubetsu);
        return code;
    }

    /**
     * Builds a change row for person id under contract 1, dated 2025/12/01, filed under
     * calculation item kesnkmcd and cost item himokucd, with the given value parsed as a
     * BigDecimal.
     */
    private static JHendo hendo(int id, String kesnkmcd, String himokucd, String value) {
        JHendo hendo = new JHendo();
        hendo.setComp_id(new JHendoPK(id, 1, "2025", D20251201, "1", kesnkmcd, "01", himokucd));
        hendo.setKojinId(id);
        hendo.setValue(new BigDecimal(value));
        return hendo;
    }

    @Test
    public void changesOfTheMonthArePrintedByKind() throws Exception {
        // The id keys every saved row, and with the prefix "P" it forms every code. Queries
        // filtered by this number and these codes therefore see only this test's data.
        int id = TestIds.unique(910000, 80000, 1);
        String cd = "P" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(cd);
        jagmti.setShimeiC("月変 花子");
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(id, 1));
        keyak.setKeisttdy(D20240401);
        keyak.setKeienddy(DateUtil.getMaximumDate());
        keyak.setKojinId(id);
        // Saves the contract, assignment, both codes and the cost item in one call. The cost
        // item's code is cd itself, which the change rows reference as himokucd.
        JkhnPrintTestSupport.save(keyak, jagmti, code(cd + "K", "6"), code(cd + "G", "7"),
                new JHimok(new JHimokPK(cd, D20240401), DateUtil.getMaximumDate(), "費目名", "費目"));
        // Two changes of the same person and month: a count of 2 under the K item and 12000 under
        // the G item.
        JkhnPrintTestSupport.save(hendo(id, cd + "K", cd, "2"), hendo(id, cd + "G", cd, "12000"));

        GtjiGthpRequest request = new GtjiGthpRequest();
        request.setKysykNo(cd);
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        request.setJsyrdy(jsyrdy);
        request.setMesybetu(GtjiGthpRequest.MESYBETU_ALL);
        GtjiGthpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiGthpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // With every kind chosen, each item gives one line. The person's name and the amount item
        // code appear on the first line, and the second line ends with the count 2.
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains("月変 花子") && lines.get(0).contains(cd + "G"));
        assertTrue(lines.get(1), lines.get(1).endsWith("2"));

        // With the amount kind chosen, the count item is dropped, leaving one line that ends with
        // 12000.
        request.setMesybetu(GtjiGthpRequest.MESYBETU_KINGAKU);
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(1, lines.size());
        assertTrue(lines.get(0), lines.get(0).endsWith("12000"));
    }
}
