/*
 * Checks the variable-deduction list download. Each test saves an assignment, a JK020 item, one
 * detail with its validity row and a deduction of 4500. It then calls countGtjiHdkpList before
 * outputGtjiHdkpList with the same request, so both see the same filters. The tests cover the
 * header line, the columns, the payment-timing filter, a person with two assignments, and the
 * user-error end when nothing matches.
 */
package com.belnonex.campus.system.kyuyo.gtji.hdkp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.GtjiPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.app.GtjiHdkpAppService;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.bean.GtjiHdkpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 変動控除情報一覧出力: the deductions of the chosen month and item are counted and downloaded with the
 * screen's header line; another payment timing finds none.
 */
public class GtjiHdkpAppServiceTest {

    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        GtjiPrintTestSupport.registerUser("GtjiHdkp");
        // Print and download settings are read from the environment. Setting maxcount here gives
        // every test the same "1".
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void deductionsOfTheMonthAreDownloaded() throws Exception {
        // A single id is used. It keys the person and forms every code ("H" plus id), so other
        // tests' rows don't match the filters.
        int id = TestIds.unique(910000, 80000, 1);
        String cd = "H" + id;
        // Assignment valid from 2024/04/01 with open end dates, so it holds on the 2025/12/01
        // reference date set on the request.
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D20240401, 1, D20240401));
        jagmtr.setTekenddy(DateUtil.getMaximumDate());
        jagmtr.setKrkenddy(DateUtil.getMaximumDate());
        jagmtr.setKeisttdy(D20240401);
        jagmtr.setKeienddy(DateUtil.getMaximumDate());
        jagmtr.setKysykNo(cd);
        jagmtr.setShimeiC("控除 次郎");
        jagmtr.setZaisykkn("1");
        // Deduction item registered under JK020 with cdkan02 "1". The item name 控除項目 is the text
        // expected near the end of the data line.
        Code code = new Code(new CodePK("JK020", cd), "控除項目", "控除", "1");
        code.setCdkan02("1");
        // Detail "01" of the item. Its name 細目名 comes from this row or from the JKkval row below,
        // both valid from 2024/04/01 with no end.
        JMeisk meisk = new JMeisk(new JMeiskPK(cd, "01"), "細目名", "1");
        meisk.setSortNo(1);
        JKkval kkval = new JKkval(new JKkvalPK(cd, "01", D20240401), DateUtil.getMaximumDate(), "細目名", 1, "1", "1");
        JkhnPrintTestSupport.save(jagmtr, code, meisk, kkval);
        // The deduction of 4500 is keyed by the person id, year 2025, date 2025/12/01, "1", the
        // item code and detail "01". No contract number is part of that key.
        JHndkj hndkj = new JHndkj(new JHndkjPK(id, "2025", D20251201, "1", cd, "01"));
        hndkj.setValue(new BigDecimal("4500"));
        JkhnPrintTestSupport.save(hndkj);

        GtjiHdkpRequest request = new GtjiHdkpRequest();
        request.setKysykNo(cd);
        request.setYukoKijundy(D20251201);
        // The query is started from the JAgmtr entity under the alias "jagmtr", the names the
        // request carries for it.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        request.setJsyrdy(jsyrdy);
        request.setKsnkmkcd(cd);
        request.setShiharaiJiki("1");
        // The header items are joined with commas into the first downloaded line, "番号,氏名".
        request.setCsvHeaderItemList(Arrays.asList("番号", "氏名"));
        GtjiHdkpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiHdkpAppService.class);
        // The count runs before the output, with the same filters, and finds the one person.
        assertEquals(Integer.valueOf(1), service.countGtjiHdkpList(request));
        List<String> lines = JkhnPrintTestSupport.printed(service.outputGtjiHdkpList(request));
        assertEquals(2, lines.size());
        assertEquals("番号,氏名", lines.get(0));
        // The data line starts with the staff number and name from the assignment. It ends with
        // the item name, the detail code, the detail name and the value.
        assertTrue(lines.get(1), lines.get(1).startsWith(cd + ",控除 次郎,"));
        assertTrue(lines.get(1), lines.get(1).endsWith(",控除項目,01,細目名,4500"));

        request.setShiharaiJiki("2");
        assertEquals(Integer.valueOf(0), service.countGtjiHdkpList(request));
    }

    /** 変動控除 is kept per person: a person with two contracts has the deduction listed once, as the entry screen shows it. */
    @Test
    public void personWithTwoContractsIsListedOnce() throws Exception {
        // Two ids are taken: id is the person, and id and id+1 become the two assignment keys of
        // that same person.
        int id = TestIds.unique(910000, 80000, 2);
        String cd = "H" + id;
        Code code = new Code(new CodePK("JK020", cd), "控除項目", "控除", "1");
        code.setCdkan02("1");
        JMeisk meisk = new JMeisk(new JMeiskPK(cd, "01"), "細目名", "1");
        JKkval kkval = new JKkval(new JKkvalPK(cd, "01", D20240401), DateUtil.getMaximumDate(), "細目名", 1, "1", "1");
        JkhnPrintTestSupport.save(code, meisk, kkval);
        // Both assignments share the person id and staff number but differ in the second key. The
        // single deduction would appear twice if the list joined it per assignment.
        for (int kyosyoid : new int[] {id, id + 1}) {
            JAgmtr jagmtr = new JAgmtr();
            jagmtr.setComp_id(new JAgmtrPK(id, kyosyoid, D20240401, 1, D20240401));
            jagmtr.setTekenddy(DateUtil.getMaximumDate());
            jagmtr.setKrkenddy(DateUtil.getMaximumDate());
            jagmtr.setKysykNo(cd);
            jagmtr.setZaisykkn("1");
            JkhnPrintTestSupport.save(jagmtr);
        }
        // One deduction row for the person. The expected count of 1 shows that it is not repeated
        // for each assignment.
        JHndkj hndkj = new JHndkj(new JHndkjPK(id, "2025", D20251201, "1", cd, "01"));
        hndkj.setValue(new BigDecimal("4500"));
        JkhnPrintTestSupport.save(hndkj);

        GtjiHdkpRequest request = new GtjiHdkpRequest();
        request.setKysykNo(cd);
        request.setYukoKijundy(D20251201);
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        request.setJsyrdy(jsyrdy);
        request.setKsnkmkcd(cd);
        GtjiHdkpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiHdkpAppService.class);
        assertEquals(Integer.valueOf(1), service.countGtjiHdkpList(request));
        // No header items are set here, so the single printed line is the data line. No payment
        // timing is set either, and the row is still found.
        assertEquals(1, JkhnPrintTestSupport.printed(service.outputGtjiHdkpList(request)).size());
    }

    /** nobody matches: no data (user error), as the sibling downloads end, not a file of the header line alone */
    @Test
    public void nothingFoundEndsAsNoData() throws Exception {
        GtjiHdkpRequest request = new GtjiHdkpRequest();
        // "Z23NONE" matches no staff number or item code, so the query returns no rows.
        request.setKysykNo("Z23NONE");
        request.setYukoKijundy(D20251201);
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, D20251201, "1"));
        jsyrdy.setKijunDy(D20251201);
        request.setJsyrdy(jsyrdy);
        request.setKsnkmkcd("Z23NONE");
        request.setCsvHeaderItemList(Arrays.asList("番号", "氏名"));
        // Even with header items set, the download ends in the user-error state rather than
        // writing only the header line.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(
                ApplicationServiceRegistry.getServiceObject(GtjiHdkpAppService.class).outputGtjiHdkpList(request)));
    }
}
