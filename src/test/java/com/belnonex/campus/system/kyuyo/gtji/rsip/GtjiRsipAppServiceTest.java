/*
 * Prints the 労災対象者一覧表 through GtjiRsipAppService and checks its lines. Each test saves job-type
 * codes, calculation-item codes, contract rows and payment details under fresh ids, then builds a
 * request with request(prefix). It passes the request to print(), which runs the service and
 * splits the output into comma-separated lines. The tests cover which staff and amounts are
 * picked, how the screen's sorts and break keys order the lines, and how a person with two
 * contracts is merged.
 */
package com.belnonex.campus.system.kyuyo.gtji.rsip;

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
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.kyuyo.gtji.rsip.app.GtjiRsipAppService;
import com.belnonex.campus.system.kyuyo.gtji.rsip.bean.GtjiRsipRequest;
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
 * 労災対象者一覧表: staff whose job type has the chosen accident-insurance kind are printed with the sum of
 * their labour-insurance items of the payment; staff of another kind are not.
 */
public class GtjiRsipAppServiceTest {

    /**
     * D2000 and D9999 bound every validity range the helpers write. SYORITDY is 21 October 2025,
     * because GregorianCalendar months start at zero, and the expected lines print it as
     * 2025/10/21.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date SYORITDY = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        // Runs before each test, so every test prints as this registered user with the maxcount
        // setting of KubunCommon.UNYOU_JINKYU set to 1.
        JkhnPrintTestSupport.registerUser("GtjiRsip");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds one contract row valid from D2000 through D9999, with employment state "1" and the
     * given job-type code. The id fills both leading key parts, so callers pass id, id + 1 and so
     * on to get separate people, or reuse one id for a second contract of the same person.
     */
    private static JAgmtr agmtr(int id, String kysykNo, String name, String syoksycd) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, 1, D2000));
        jagmtr.setTekenddy(D9999);
        jagmtr.setKrkenddy(D9999);
        jagmtr.setKeisttdy(D2000);
        jagmtr.setKeienddy(D9999);
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setShimeiC(name);
        jagmtr.setZaisykkn("1");
        jagmtr.setSyoksycd(syoksycd);
        return jagmtr;
    }

    private static Code code(KubunJkcmn kn, String codeNo) {
        // The code number also fills both name fields, so a code's printed name equals its number.
        return new Code(new CodePK(kn.getValue(), codeNo), codeNo, codeNo, "1");
    }

    /**
     * Builds one detail of the SYORITDY run for the person and calculation item. The other key
     * parts are fixed, so a second detail for the same person and item needs a changed key, as
     * setKeyakNo does below.
     */
    private static JKmsai kmsai(int id, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", SYORITDY, "1", 1, "H1", ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    @Test
    public void staffOfTheKindArePrintedWithTheirInsuredPay() throws Exception {
        // The last argument matches the number of consecutive ids the test uses: id and id + 1
        // here.
        int id = TestIds.unique(890000, 9000, 2);
        String prefix = "R" + id;
        Code jyoyo = code(KubunJkcmn.CODE_SYOKUSYU, "J" + id);
        jyoyo.setCdkan01(KubunJkcmn.ROSAI_JOYO.getValue());
        Code rinji = code(KubunJkcmn.CODE_SYOKUSYU, "T" + id);
        rinji.setCdkan01(KubunJkcmn.ROSAI_RINJI.getValue());
        // Only this item carries cdkan08 "1". The expected total of 240000 therefore leaves out
        // the 9000 saved under the other item.
        Code kihon = code(KubunJkcmn.CODE_KEISANKOUMOKU, "A" + id);
        kihon.setCdkan08("1");
        Code kojo = code(KubunJkcmn.CODE_KEISANKOUMOKU, "B" + id);
        JkhnPrintTestSupport.save(jyoyo, rinji, kihon, kojo,
                agmtr(id, prefix + "1", "常用 五郎", "J" + id), agmtr(id + 1, prefix + "2", "臨時 六郎", "T" + id),
                kmsai(id, "A" + id, 240000), kmsai(id, "B" + id, 9000));

        GtjiRsipRequest request = request(prefix);
        // Picks the ROSAI_JOYO kind. The second staff member's job type is ROSAI_RINJI, so only
        // one line is expected.
        request.setCdkan01(KubunJkcmn.ROSAI_JOYO.getValue());
        List<String> lines = print(request);
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith("労災対象者一覧表,2025/10/21,2025/10/21," + prefix + "1,常用 五郎,")
                && lines.get(0).endsWith(",常用,,240000"));
    }

    /** the screen's sorts are written over its own SQL aliases: 労災区分, then カナ氏名 */
    @Test
    public void screenSortByKindAndKanaName() throws Exception {
        int id = TestIds.unique(890000, 9000, 3);
        String prefix = "R" + id;
        Code jyoyo = code(KubunJkcmn.CODE_SYOKUSYU, "J" + id);
        jyoyo.setCdkan01(KubunJkcmn.ROSAI_JOYO.getValue());
        Code rinji = code(KubunJkcmn.CODE_SYOKUSYU, "T" + id);
        rinji.setCdkan01(KubunJkcmn.ROSAI_RINJI.getValue());
        // Staff-number order would be イ, ア, ウ and kana order alone would be ア, イ, ウ. Only kind
        // first, then kana, gives the expected イ, ウ, ア.
        JAgmtr i = agmtr(id, prefix + "1", "常用 イ", "J" + id);
        i.setShimeiK("イ");
        JAgmtr a = agmtr(id + 1, prefix + "2", "臨時 ア", "T" + id);
        a.setShimeiK("ア");
        JAgmtr u = agmtr(id + 2, prefix + "3", "常用 ウ", "J" + id);
        u.setShimeiK("ウ");
        JkhnPrintTestSupport.save(jyoyo, rinji, i, a, u);

        // No cdkan01 is set here, and all three staff are expected, the ROSAI_RINJI one included.
        GtjiRsipRequest request = request(prefix);
        SortItemList sort = new SortItemList();
        // The sort is a raw SQL expression over the aliases syokcode and jagmtr, wrapped in MAX,
        // with the staff number last as a tie-break.
        sort.add(new SortItem("MAX(syokcode.cdkan_01), MAX(jagmtr.shimei_K), MAX(jagmtr.kysyk_No)", "在職区分・氏名カナ"));
        request.setSort(sort);
        List<String> lines = print(request);
        assertEquals(lines.toString(), 3, lines.size());
        assertTrue(lines.toString(), lines.get(0).contains(",常用 イ,") && lines.get(1).contains(",常用 ウ,")
                && lines.get(2).contains(",臨時 ア,"));
    }

    /** the break key of the screen (設置) leads the order, before its sort (教職員番号) */
    @Test
    public void breakKeyLeadsTheOrder() throws Exception {
        int id = TestIds.unique(890000, 9000, 2);
        String prefix = "R" + id;
        Code jyoyo = code(KubunJkcmn.CODE_SYOKUSYU, "J" + id);
        jyoyo.setCdkan01(KubunJkcmn.ROSAI_JOYO.getValue());
        // The first staff member by number gets 設置 "2" and the second gets "1", so the break key
        // and the staff-number sort point opposite ways.
        JAgmtr first = agmtr(id, prefix + "1", "設置 二", "J" + id);
        first.setKsetticd("2");
        JAgmtr second = agmtr(id + 1, prefix + "2", "設置 一", "J" + id);
        second.setKsetticd("1");
        JkhnPrintTestSupport.save(jyoyo, first, second);

        GtjiRsipRequest request = request(prefix);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("MAX(jagmtr.kysyk_No)", "教職員番号"));
        request.setSort(sort);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem("ksetticd", "設置"));
        request.getPrintInfo().setBreakPage(breakPage);
        List<String> lines = print(request);
        assertEquals(lines.toString(), 2, lines.size());
        // The member with 設置 "1" comes first although its staff number is higher, which shows the
        // break key outranks the sort.
        assertTrue(lines.toString(), lines.get(0).contains(",設置 一,") && lines.get(1).contains(",設置 二,"));
    }

    /** the screen's 改頁 by 教職員区分 groups 教員 before 職員, ahead of its sort (教職員番号) */
    @Test
    public void breakByStaffKindLeadsTheOrder() throws Exception {
        int id = TestIds.unique(890000, 9000, 2);
        String prefix = "R" + id;
        Code jyoyo = code(KubunJkcmn.CODE_SYOKUSYU, "J" + id);
        jyoyo.setCdkan01(KubunJkcmn.ROSAI_JOYO.getValue());
        // The 職員 has the lower staff number, so the expected 教員-first order can only come from the
        // break by 教職員区分.
        JAgmtr syokuin = agmtr(id, prefix + "1", "職員 一", "J" + id);
        syokuin.setKyosyokn(KubunCommon.KYOUSYOKUIN_SYOKUIN.getValue());
        JAgmtr kyouin = agmtr(id + 1, prefix + "2", "教員 二", "J" + id);
        kyouin.setKyosyokn(KubunCommon.KYOUSYOKUIN_KYOUIN.getValue());
        JkhnPrintTestSupport.save(jyoyo, syokuin, kyouin);

        GtjiRsipRequest request = request(prefix);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("MAX(jagmtr.kysyk_No)", "教職員番号"));
        request.setSort(sort);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(GtjiRsipRequest.BK_KYOSYOKN, "教職員区分"));
        request.getPrintInfo().setBreakPage(breakPage);
        List<String> lines = print(request);
        assertEquals(lines.toString(), 2, lines.size());
        assertTrue(lines.toString(), lines.get(0).contains(",教員 二,") && lines.get(1).contains(",職員 一,"));
    }

    /** a staff member holding two contracts in two 所属 at once is listed once, with the pay of both */
    @Test
    public void staffWithTwoContractsIsListedOnce() throws Exception {
        int id = TestIds.unique(890000, 9000, 1);
        String prefix = "R" + id;
        Code jyoyo = code(KubunJkcmn.CODE_SYOKUSYU, "J" + id);
        jyoyo.setCdkan01(KubunJkcmn.ROSAI_JOYO.getValue());
        Code kihon = code(KubunJkcmn.CODE_KEISANKOUMOKU, "A" + id);
        kihon.setCdkan08("1");
        // Both contracts share the id and the staff number, which makes them one person. Only
        // their 所属１ differs.
        JAgmtr first = agmtr(id, prefix, "兼務 七郎", "J" + id);
        first.setKsyzkcd1("1");
        JAgmtr second = agmtr(id, prefix, "兼務 七郎", "J" + id);
        Date from = new GregorianCalendar(2010, 3, 1).getTime();
        // Contract number 2 starts on 1 April 2010, so both contracts are in force on SYORITDY.
        second.setComp_id(new JAgmtrPK(id, id, D2000, 2, from));
        second.setKeisttdy(from);
        second.setKsyzkcd1("2");
        JKmsai other = kmsai(id, "A" + id, 60000);
        // Moves this detail to contract 2. Without it, it would share its key with the 240000
        // detail.
        other.getComp_id().setKeyakNo(2);
        JkhnPrintTestSupport.save(jyoyo, kihon, first, second, kmsai(id, "A" + id, 240000), other);

        List<String> lines = print(request(prefix));
        assertEquals(lines.toString(), 1, lines.size());
        // 240000 from contract 1 plus 60000 from contract 2 gives the single line's total of
        // 300000.
        assertTrue(lines.get(0), lines.get(0).endsWith(",300000"));
    }

    /** the request as the screen fills it */
    private static GtjiRsipRequest request(String prefix) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, SYORITDY, "1"));
        jsyrdy.setKijunDy(SYORITDY);
        GtjiRsipRequest request = new GtjiRsipRequest();
        // Only the prefix is given, while the saved staff numbers are prefix + "1", prefix + "2"
        // and so on. The expected line counts show that every number starting with the prefix is
        // picked and nothing else.
        request.setKysykNo(prefix);
        request.setJsyrdy(jsyrdy);
        // The alias jagmtr must match the alias the tests' sort expressions use, such as
        // jagmtr.kysyk_No.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setYukoKijundy(SYORITDY);
        // The keys are the three employment states to include, and every value is left empty. The
        // staff rows use state "1".
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_WAIT.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_NO.getValue(), "");
        request.setUseZaisykkn(useZaisykkn);
        request.setSystemdy(SYORITDY);
        return request;
    }

    private static List<String> print(GtjiRsipRequest request) throws Exception {
        // The service comes from ApplicationServiceRegistry, not from a constructor.
        // JkhnPrintTestSupport.printed turns the print result into one string per printed line.
        GtjiRsipAppService service = ApplicationServiceRegistry.getServiceObject(GtjiRsipAppService.class);
        return JkhnPrintTestSupport.printed(service.print(request));
    }
}
