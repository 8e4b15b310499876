/*
 * Tests of the deduction-list CSV output. SykjSkjpAppService.countSykjSkjpList counts the
 * deduction rows a request selects, and print writes them, which SnteTestSupport.printed turns
 * into lines. Each test saves staff, a deduction-type Code and JSykoj rows built by the jsykoj
 * helper, then fills the same request fields: staff number, output type, validity base date,
 * in-service status with its map, and header items. Output type ALL takes every deduction of the
 * staff, while SHITEI keeps those valid in the month given by setKijyymm. A request that matches
 * nobody ends in the user-error process state.
 */
package com.belnonex.campus.system.kyuyo.sykj.skjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.sykj.skjp.app.SykjSkjpAppService;
import com.belnonex.campus.system.kyuyo.sykj.skjp.bean.SykjSkjpRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 諸控除情報一覧出力: the deductions of the staff found are written to CSV, one line each after the header; the
 * specified-month output keeps only those valid in that month.
 */
public class SykjSkjpAppServiceTest {

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SykjSkjp");
        // Before each test, the "maxcount" value of the UNYOU_JINKYU environment is set to "1",
        // and all tests below run with it.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a deduction for the given type code and number, with the second code fixed at "001"
     * and the amount at 2500. The from and to dates are "yyyy/MM/dd" strings.
     */
    private static JSykoj jsykoj(int id, String kojsyucd, int kuchiNo, String from, String to) {
        JSykoj jsykoj = new JSykoj();
        jsykoj.setComp_id(new JSykojPK(id, kojsyucd, "001", kuchiNo));
        jsykoj.setKojsttdy(DateUtil.convertStringToDate(from));
        jsykoj.setKojenddy(DateUtil.convertStringToDate(to));
        jsykoj.setKojgetug(2500);
        return jsykoj;
    }

    @Test
    public void deductionsWrittenToCsv() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "SP" + id;
        // The type code is "Z" plus the id's last two digits, so id 1234 gives "Z34". The Code
        // saved below gives it a name under the deduction-type kind.
        String kojsyucd = "Z" + (id % 100);
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_KOJOSYUBETSU.getValue(), kojsyucd));
        code.setCodnamC("テスト控除");
        code.setSortNo(1);
        SnteTestSupport.save(SnteTestSupport.staff(id, no, "控除 四郎"), code,
                jsykoj(id, kojsyucd, 1, "2020/04/01", "2021/03/31"), jsykoj(id, kojsyucd, 2, "2020/04/01", "2999/12/31"));

        SykjSkjpAppService service = ApplicationServiceRegistry.getServiceObject(SykjSkjpAppService.class);
        SykjSkjpRequest request = new SykjSkjpRequest();
        request.setKysykNo(no);
        request.setOutputType(SykjSkjpRequest.OUTPUTTYPE.ALL);
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setUseZaisykkn(Collections.singletonMap(KubunJkcmn.ZAISYOKU_YES.getValue(), ""));
        request.setCsvHeaderItemList(Arrays.asList("番号", "氏名"));
        // ALL counts both deductions, including the one that ended before the base date
        // 2025/12/01.
        assertEquals(Integer.valueOf(2), service.countSykjSkjpList(request));
        List<String> lines = SnteTestSupport.printed(service.print(request));
        // One header line plus one line per deduction: 1 + 2 = 3.
        assertEquals(3, lines.size());
        assertEquals("番号,氏名", lines.get(0));
        // The line itself is the assertion message, so a failure shows what was written.
        assertTrue(lines.get(1), lines.get(1).startsWith(no + ",控除 四郎,"));
        // The first data line is deduction 1: type code, an empty field, "001", an empty field,
        // number 1 and its period.
        assertTrue(lines.get(1), lines.get(1).contains("," + kojsyucd + ",,001,,1,2020/04/01,2021/03/31,"));

        request.setOutputType(SykjSkjpRequest.OUTPUTTYPE.SHITEI);
        request.setKijyymm(DateUtil.convertStringToDate("2025/12/01"));
        // SHITEI for 2025/12 keeps only deduction 2, because deduction 1 ended in 2021.
        assertEquals(Integer.valueOf(1), service.countSykjSkjpList(request));
    }

    /** A person holding a second staff entry (a concurrent contract) has the deduction written once. */
    @Test
    public void aDeductionOfAPersonWithTwoStaffEntriesIsWrittenOnce() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "SQ" + id;
        String kojsyucd = "Y" + (id % 100);
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_KOJOSYUBETSU.getValue(), kojsyucd));
        code.setCodnamC("兼務控除");
        // A second staff row for the same id has number no + "2" and kyosyoid id + 1, so the two
        // JAgmtr rows differ in key.
        JAgmtr second = SnteTestSupport.staff(id, no + "2", "控除 五郎");
        second.getComp_id().setKyosyoid(id + 1);
        // Only one deduction is saved for the person, even though two staff rows are.
        SnteTestSupport.save(SnteTestSupport.staff(id, no + "1", "控除 五郎"), second, code,
                jsykoj(id, kojsyucd, 1, "2020/04/01", "2999/12/31"));

        SykjSkjpRequest request = new SykjSkjpRequest();
        request.setKysykNo(no);
        request.setOutputType(SykjSkjpRequest.OUTPUTTYPE.ALL);
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setUseZaisykkn(Collections.singletonMap(KubunJkcmn.ZAISYOKU_YES.getValue(), ""));
        request.setCsvHeaderItemList(Arrays.asList("番号", "氏名"));
        // The count is 1 even with two staff rows, so the deduction is not counted once per row.
        assertEquals(Integer.valueOf(1),
                ApplicationServiceRegistry.getServiceObject(SykjSkjpAppService.class).countSykjSkjpList(request));
    }

    /** nobody matches: no data (user error), as the sibling downloads end, not a file of the header line alone */
    @Test
    public void nothingFoundEndsAsNoData() throws Exception {
        SykjSkjpRequest request = new SykjSkjpRequest();
        // A staff number that no test here saves, so the search finds nobody.
        request.setKysykNo("Z23NONE");
        request.setOutputType(SykjSkjpRequest.OUTPUTTYPE.ALL);
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.setUseZaisykkn(Collections.singletonMap(KubunJkcmn.ZAISYOKU_YES.getValue(), ""));
        request.setCsvHeaderItemList(Arrays.asList("番号", "氏名"));
        // JkhnPrintTestSupport.state reads the process state of the print result, which must be
        // the user-error value.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(
                ApplicationServiceRegistry.getServiceObject(SykjSkjpAppService.class).print(request)));
    }
}
