/*
 * Tests the item lookup, counting and printing of GtjiKskpAppService against codes, contracts and
 * detail rows saved through JkhnPrintTestSupport. The print tests turn the print result into text
 * lines with JkhnPrintTestSupport.printed and check their ends. The first test prints one line per
 * contract, then prints again with the merge and breakdown flags set on the same request. The
 * second test checks that a hidden calculation code is neither listed nor found by code. setUp
 * registers a user and sets the environment value "maxcount" to "1" before each test.
 */
package com.belnonex.campus.system.kyuyo.gtji.kskp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSmsai;
import com.belnonex.campus.domain.JSmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.kskp.app.GtjiKskpAppService;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjikskpHeaderResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 賞与決算情報出力: the print item dialog finds the calculation items; each contract of the payment is
 * printed with the chosen items' amounts (calculation details summed over items, bonus details), and with
 * 合算 one line per person followed, with 内訳, by its contracts.
 */
public class GtjiKskpAppServiceTest {

    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20251210 = DateUtil.convertStringToDate("2025/12/10");

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiKskp");
        // Sets "maxcount" to "1" under KubunCommon.UNYOU_JINKYU in the current user's environment
        // for every test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Both contracts built here share the person id, the kysykNo and the name, so a request by
     * kysykNo picks up both.
     */
    private static JAgmti agmti(int id, int keyakNo, String kysykNo) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, keyakNo));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("賞与 四郎");
        jagmti.setZaisykkn("1");
        return jagmti;
    }

    /**
     * Builds a calculation detail for person id under the same year, date and "3" key as the
     * processing record below, for one contract, cost item and calculation item.
     */
    private static JKmsai kmsai(int id, int keyakNo, String himokucd, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", D20251210, "3", keyakNo, himokucd, ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    @Test
    public void itemsAndAmountsArePrinted() throws Exception {
        GtjiKskpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKskpAppService.class);
        int id = TestIds.unique(940000, 50000, 1);
        String cd = "S" + id;
        Code kihon = new Code(new CodePK("JK020", cd + "A"), "期末手当", "期末", "1");
        Code zei = new Code(new CodePK("JK020", cd + "B"), "所得税", "所得税", "1");
        // The bonus detail for item B exists only on contract 2, with a value of 700.
        JSmsai jsmsai = new JSmsai(new JSmsaiPK(id, "2025", D20251210, "3", 2, cd + "B"), id);
        jsmsai.setValue(new BigDecimal(700));
        // Contract 1 has item A amounts of 1000 (H1) and 500 (H2), which the print sums to 1500.
        // Contract 2 has 300 for item A.
        JkhnPrintTestSupport.save(kihon, zei, agmti(id, 1, cd), agmti(id, 2, cd), kmsai(id, 1, "H1", cd + "A", 1000),
                kmsai(id, 1, "H2", cd + "A", 500), kmsai(id, 2, "H1", cd + "A", 300), jsmsai);

        // 印字項目の選択
        List<GtjikskpHeaderResponse> headers = service.findKeisanKoumokuList();
        // Uses ">=" because codes saved elsewhere can also appear in the list.
        assertTrue(headers.size() >= 2);
        GtjikskpHeaderResponse a = service.findKsnkmkcd(cd + "A");
        assertEquals("期末", a.getRyakuName());
        // An unknown code gives null rather than an empty header.
        assertNull(service.findKsnkmkcd(cd + "Z"));

        JSyrdy jsyrdy = new JSyrdy();
        // The processing record's year, date and "3" match the detail keys, so the details saved
        // above are read.
        jsyrdy.setComp_id(new JSyrdyPK("2025", 13, D20251210, "3"));
        jsyrdy.setKijunDy(D20251210);
        GtjiKskpRequest request = new GtjiKskpRequest();
        request.setJsyrdy(jsyrdy);
        request.setKysykNo(cd);
        request.setHeaderItemList(Arrays.asList(a, service.findKsnkmkcd(cd + "B")));
        // The count is one per contract, here 2.
        assertEquals(2, service.countGtjiKskpList(request));
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        // Contract 1 shows 1000+500=1500 for 期末 and an empty 所得税 column, because the 700 belongs
        // to contract 2.
        assertTrue(lines.get(0), lines.get(0).endsWith(",0," + cd + ",賞与 四郎,,,1,期末,1500,所得税,"));
        // Contract 2 shows 300 for 期末 and 700 for 所得税.
        assertTrue(lines.get(1), lines.get(1).endsWith(",2,期末,300,所得税,700"));

        // With merging and breakdown on, three lines are expected: the person's merged line first,
        // then the two contracts.
        request.setGassan(true);
        request.setUchiwake(true);
        lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 3, lines.size());
        // The merged line sums item A over both contracts, 1000+500+300=1800, and carries contract
        // 2's 700.
        assertTrue(lines.get(0), lines.get(0).endsWith(",1," + cd + ",賞与 四郎,,,,期末,1800,所得税,700"));
        assertTrue(lines.get(2), lines.get(2).contains(",2," + cd + ","));
    }

    @Test
    public void hiddenItemsAreNotOffered() {
        GtjiKskpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKskpAppService.class);
        String cd = "S" + TestIds.unique(940000, 50000, 1);
        // The second code's last constructor argument is KubunCommon.HYOUJI_NO, which is what
        // makes it the hidden one.
        JkhnPrintTestSupport.save(new Code(new CodePK("JK020", cd + "A"), "期末手当", "期末", "1"),
                new Code(new CodePK("JK020", cd + "H"), "旧手当", "旧手当", KubunCommon.HYOUJI_NO.getValue()));

        // 非表示の計算項目は印字項目に出さず、コード指定でも見つからない（コードのコンボと同じ）
        StringBuilder offered = new StringBuilder();
        // Each code is appended with a trailing comma, so indexOf below matches whole codes and
        // not the prefix of a longer code.
        for (GtjikskpHeaderResponse header : service.findKeisanKoumokuList()) {
            offered.append(header.getKsnkmkcd()).append(',');
        }
        assertTrue(offered.toString(), offered.indexOf(cd + "A,") >= 0);
        assertTrue(offered.toString(), offered.indexOf(cd + "H,") < 0);
        // Lookup by code also misses the hidden code, matching what the list offers.
        assertNull(service.findKsnkmkcd(cd + "H"));
    }
}
