/*
 * Exercises SyoySkupAppService: its countSyoySkupList, and its print, read back through
 * SnteTestSupport.printed, or through JkhnPrintTestSupport.state when nothing matches. The tests
 * build calculation-item Code rows whose cdkan01 and cdkan04 carry a payment kind and a detail
 * kind. They also save JSyzhm rows that tie a section's codes to cost items, JHimok names, a
 * JKmkin with four rates and JKmsai details, then check every output field. Every test sets both
 * kimatsuKisoList and kinbenKisoList, using empty lists where nothing is chosen. The second test
 * checks that an ended and a current staff row merge into one line, and the third expects a
 * user-error state.
 */
package com.belnonex.campus.system.kyuyo.syoy.skup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.JKmkinPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.snte.SnteTestSupport;
import com.belnonex.campus.system.kyuyo.syoy.skup.app.SyoySkupAppService;
import com.belnonex.campus.system.kyuyo.syoy.skup.bean.SyoySkupRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 賞与計算内訳書: each cost item of a staff member's section is written with the bonus terms of the chosen payment,
 * the base salary, the base amount of each chosen calculation item and the allowance amounts taken from the
 * calculation details by the item codes' payment and detail kinds; the cost-item condition keeps that item only.
 */
public class SyoySkupAppServiceTest {

    /**
     * Payment date shared by the JKmkin and JKmsai keys and by the request's JSyrdy.
     */
    private static final Date PAID = DateUtil.getDate(2025, 6, 30);

    @Before
    public void setUp() {
        SnteTestSupport.registerUser("SyoySkup");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * codeNo serves as the code and as both names. cdkan01 takes the SHIHARAI kind and cdkan04 the
     * MEISAISYUBETSU kind.
     */
    private static Code code(String codeNo, KubunJkcmn shiharai, KubunJkcmn syubetsu) {
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo), codeNo, codeNo, "1");
        code.setCdkan01(shiharai.getValue());
        code.setCdkan04(syubetsu.getValue());
        return code;
    }

    /**
     * Builds a bonus-kind JKmsai for year 2025 and contract 1, with value as its amount.
     */
    private static JKmsai detail(int id, String himokucd, String ksnkmkcd, int value) {
        return new JKmsai(new JKmsaiPK(id, "2025", PAID, KubunJkcmn.SHIKYU_SYOYO.getValue(), 1, himokucd, ksnkmkcd),
                id, new BigDecimal(value), 0, null, null, null, null);
    }

    @Test
    public void costItemsWrittenWithTermsAndAmounts() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "SU" + id;
        String h1 = "A" + id;
        String h2 = "B" + id;
        String honkyu = "H" + id;
        String kiso = "K" + id;
        String teate = "T" + id;
        String shikyukn = KubunJkcmn.SHIKYU_SYOYO.getValue();
        JAgmtr jagmtr = SnteTestSupport.staff(id, no, "賞与 花子");
        // The section codes "S"+id and 1 to 5 equal the first parts of both JSyzhm keys, and that
        // match ties h1 and h2 to this staff member.
        jagmtr.setKsetticd("S" + id);
        jagmtr.setKsyzkcd1("1");
        jagmtr.setKsyzkcd2("2");
        jagmtr.setKsyzkcd3("3");
        jagmtr.setKsyzkcd4("4");
        jagmtr.setKsyzkcd5("5");
        JKmkin jkmkin = new JKmkin(new JKmkinPK(id, "2025", PAID, shikyukn), id);
        // The four rates appear on every line in this order: 1.25, 0.95, 100, 90.
        jkmkin.setKmsikyur(new BigDecimal("1.25"));
        jkmkin.setKbsikyur(new BigDecimal("0.95"));
        jkmkin.setKmkikanr(new BigDecimal("100"));
        jkmkin.setKbkikanr(new BigDecimal("90"));
        Date from = DateUtil.getDate(2020, 1, 1);
        // Kept in a variable because the same Code is both saved and sent as the only chosen
        // term-end base item.
        Code kisoCode = code(kiso, KubunJkcmn.SHIHARAI_KISOGAKU, KubunJkcmn.MEISAISYUBETSU_KIMATSUTEATE);
        SnteTestSupport.save(jagmtr, jkmkin,
                new JSyzhm(new JSyzhmPK("S" + id, "1", "2", "3", "4", "5", h1)),
                new JSyzhm(new JSyzhmPK("S" + id, "1", "2", "3", "4", "5", h2)),
                new JHimok(new JHimokPK(h1, from), DateUtil.getMaximumDate(), "本部", "本部"),
                new JHimok(new JHimokPK(h2, from), DateUtil.getMaximumDate(), "分室", "分室"),
                code(honkyu, KubunJkcmn.SHIHARAI_HONKYU, KubunJkcmn.MEISAISYUBETSU_KYURYOHYOKEISAN), kisoCode,
                code(teate, KubunJkcmn.SHIHARAI_TEATE, KubunJkcmn.MEISAISYUBETSU_KIMATSUTEATE));
        // h1 gets honkyu 300000, kiso 320000 and teate 400000, while h2 gets only honkyu 1000. As
        // a result, h2's line leaves the kiso and allowance fields empty.
        SnteTestSupport.save(detail(id, h1, honkyu, 300000), detail(id, h1, kiso, 320000),
                detail(id, h1, teate, 400000), detail(id, h2, honkyu, 1000));

        SyoySkupRequest request = new SyoySkupRequest();
        request.setKysykNo(no);
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 1, PAID, shikyukn));
        jsyrdy.setKijunDy(PAID);
        request.setJSrydy(jsyrdy);
        request.setKimatsuKisoList(Arrays.asList(kisoCode));
        // No diligence base item is chosen, so only kisoCode contributes a base amount.
        request.setKinbenKisoList(Arrays.<Code>asList());
        // the screen's sort: cost item, then staff number
        SortItemList sort = new SortItemList();
        sort.add(new SortItem(SyoySkupRequest.SORT_HIMOKUCD, "himokucd"));
        sort.add(new SortItem(SyoySkupRequest.SORT_KYSYKNO, "kysykNo"));
        request.setSort(sort);
        SyoySkupAppService service = ApplicationServiceRegistry.getServiceObject(SyoySkupAppService.class);
        // The count is 2, one per cost item of the section.
        assertEquals(Integer.valueOf(2), service.countSyoySkupList(request));
        List<String> lines = SnteTestSupport.printed(service.print(request));
        // The fields shared by both lines, from the section codes through the staff number and
        // name to three empty fields.
        String person = ",S" + id + ",1,2,3,4,5,," + no + ",賞与 花子,賞与 花子,,,";
        assertEquals(lines.toString(), 2, lines.size());
        // h1 comes first because "A"+id sorts before "B"+id under the himokucd sort.
        assertEquals(h1 + ",本部" + person + "300000,320000,1.25,0.95,100,90,400000,", lines.get(0));
        // The line ends with an empty field after the empty allowance amount, matching the
        // trailing comma on h1's line.
        assertEquals(h2 + ",分室" + person + "1000,,1.25,0.95,100,90,,", lines.get(1));

        request.setHimokucd(h2);
        assertEquals(1, SnteTestSupport.printed(service.print(request)).size());
    }

    @Test
    public void renewedStaffIsWrittenOncePerCostItem() throws Exception {
        int id = SnteTestSupport.newId();
        String no = "SR" + id;
        String h = "A" + id;
        String kiso = "K" + id;
        String shikyukn = KubunJkcmn.SHIKYU_SYOYO.getValue();
        Date renewed = DateUtil.getDate(2025, 4, 1);
        // renewed in the bonus period: contract 1 in 所属 1 to 2025/03/31, contract 2 in 所属 2 from 2025/04/01 on
        JAgmtr ended = SnteTestSupport.staff(id, no, "更新 太郎");
        // The ended contract keeps the key that staff() builds, with keyakNo 1, and both its end
        // dates fall the day before renewed.
        ended.setKeienddy(DateUtil.getDate(2025, 3, 31));
        ended.setKrkenddy(ended.getKeienddy());
        ended.setKsetticd("S" + id);
        ended.setKsyzkcd1("1");
        JAgmtr current = SnteTestSupport.staff(id, no, "更新 太郎");
        // The current contract is number 2, starting on renewed, and it lies in 所属 2.
        current.setComp_id(new JAgmtrPK(id, id, SnteTestSupport.D20240401, 2, renewed));
        current.setKeisttdy(renewed);
        current.setKsetticd("S" + id);
        current.setKsyzkcd1("2");
        // The remaining section codes of both rows are "0", so each row matches one JSyzhm:
        // ("1","0","0","0","0") or ("2","0","0","0","0").
        for (JAgmtr jagmtr : Arrays.asList(ended, current)) {
            jagmtr.setKsyzkcd2("0");
            jagmtr.setKsyzkcd3("0");
            jagmtr.setKsyzkcd4("0");
            jagmtr.setKsyzkcd5("0");
        }
        Code kisoCode = code(kiso, KubunJkcmn.SHIHARAI_KISOGAKU, KubunJkcmn.MEISAISYUBETSU_KIMATSUTEATE);
        // Contract 1 has a kiso detail of 1000 and contract 2 one of 300.
        SnteTestSupport.save(ended, current, new JKmkin(new JKmkinPK(id, "2025", PAID, shikyukn), id), kisoCode,
                new JSyzhm(new JSyzhmPK("S" + id, "1", "0", "0", "0", "0", h)),
                new JSyzhm(new JSyzhmPK("S" + id, "2", "0", "0", "0", "0", h)),
                new JHimok(new JHimokPK(h, DateUtil.getDate(2020, 1, 1)), DateUtil.getMaximumDate(), "本部", "本部"),
                new JKmsai(new JKmsaiPK(id, "2025", PAID, shikyukn, 1, h, kiso), id, new BigDecimal(1000), 0, null,
                        null, null, null),
                new JKmsai(new JKmsaiPK(id, "2025", PAID, shikyukn, 2, h, kiso), id, new BigDecimal(300), 0, null,
                        null, null, null));

        // 在職区分 left blank: staff of every status, each of the staff member's contracts
        SyoySkupRequest request = new SyoySkupRequest();
        request.setKysykNo(no);
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 1, PAID, shikyukn));
        jsyrdy.setKijunDy(DateUtil.getDate(2025, 6, 1));
        request.setJSrydy(jsyrdy);
        request.setYukoKijundy(jsyrdy.getKijunDy());
        // With syonoflgIsNull set and no zaisykkn set, the request asks for staff of every status.
        request.setSyonoflgIsNull(true);
        request.setKimatsuKisoList(Arrays.asList(kisoCode));
        request.setKinbenKisoList(Arrays.<Code>asList());
        List<String> lines = SnteTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(SyoySkupAppService.class).print(request));
        // One line, with kiso amounts of 1000 + 300 = 1300 in the base-amount field. The honkyu
        // field before it is empty because neither contract has a honkyu detail.
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).contains(no + ",更新 太郎,更新 太郎,,,,1300,"));
    }

    /** nobody matches: no data (user error), as the sibling downloads end, not a file of the header line alone */
    @Test
    public void nothingFoundEndsAsNoData() throws Exception {
        SyoySkupRequest request = new SyoySkupRequest();
        // A staff number that no test here saves.
        request.setKysykNo("Z23NONE");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 1, PAID, KubunJkcmn.SHIKYU_SYOYO.getValue()));
        jsyrdy.setKijunDy(PAID);
        request.setJSrydy(jsyrdy);
        request.setKimatsuKisoList(Arrays.<Code>asList());
        request.setKinbenKisoList(Arrays.<Code>asList());
        // A header list is set, so the test checks the returned state rather than any lines.
        request.setCsvHeaderItemList(Arrays.asList("費目", "名称"));
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(
                ApplicationServiceRegistry.getServiceObject(SyoySkupAppService.class).print(request)));
    }
}
