/*
 * Tests printing in GtjiKyhpAppService, which outputs employment-insurance amounts. Each test
 * saves a person, a contract, an insurance record, one cost item, calculation codes tagged with a
 * payment kind and a detail type, and September calculation details. Print results are turned into
 * text lines by JkhnPrintTestSupport.printed. The first test checks the offered code list and a
 * full printed row with the screen's sort. The second test checks that a next-month timing reads
 * the previous payroll. The third checks that the affiliation column shows the full name. setUp
 * registers a user and sets the environment value "maxcount" to "1" before each test.
 */
package com.belnonex.campus.system.kyuyo.gtji.kyhp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKyhkn;
import com.belnonex.campus.domain.JKyhknPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.app.GtjiKyhpAppService;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.bean.GtjiKyhpRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 雇用保険料一覧: the employment-insurance details of a staff member's payroll are printed on one line per cost
 * item as base amount, contribution and employer's share; the payroll read follows the item's payment timing.
 */
public class GtjiKyhpAppServiceTest {

    /**
     * GregorianCalendar months are zero-based, so these are 2000-01-01, 9999-12-31, 2025-09-21 and
     * 2025-10-21.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date SEP = new GregorianCalendar(2025, 8, 21).getTime();
    private static final Date OCT = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiKyhp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a calculation code whose name and short name are both codeNo. cdkan01 holds the
     * payment kind and cdkan04 the detail type. cdkan02 is always SHIHARAIJIKI_TOGETSU, including
     * in the next-month test.
     */
    private static Code code(String codeNo, KubunJkcmn shiharai, KubunJkcmn syubetsu) {
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo), codeNo, codeNo, "1");
        code.setCdkan01(shiharai.getValue());
        code.setCdkan02(KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
        code.setCdkan04(syubetsu.getValue());
        return code;
    }

    /**
     * Every detail is for contract 1 and cost item "Y"+id, so it joins the JHimok saved in each
     * test.
     */
    private static JKmsai kmsai(int id, Date syoritdy, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", syoritdy, "1", 1, "Y" + id, ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    /**
     * Processing number 10, with the date used as both key date and 基準日.
     */
    private static JSyrdy syrdy(Date syoritdy) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, syoritdy, "1"));
        jsyrdy.setKijunDy(syoritdy);
        return jsyrdy;
    }

    @Test
    public void insuranceAmountsArePrintedPerCostItem() throws Exception {
        int id = TestIds.unique(870000, 9000, 1);
        String kysykNo = "K" + id;
        String kiso = "A" + id;
        String kojo = "B" + id;
        String futan = "C" + id;
        String syotoku = "D" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D2000, 1));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("雇用 一郎");
        jagmti.setZaisykkn("1");
        // ksetticd "01" and ksyzkcd1 "S1" are expected in the printed line right after the cost
        // item name.
        jagmti.setKsetticd("01");
        jagmti.setKsyzkcd1("S1");
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        // The insurance number "KY"+id is expected as the sixth printed column.
        JKyhkn jkyhkn = new JKyhkn(new JKyhknPK(id, D2000), D9999);
        jkyhkn.setKoyono("KY" + id);
        // The base amount, contribution and employer share are under the employment-insurance
        // detail type. The fourth code is a deduction under the income-tax type. Their September
        // values are 300000, 1800, 2850 and 7000.
        JkhnPrintTestSupport.save(jjnkjn, jagmti, jkyhkn,
                new JHimok(new JHimokPK("Y" + id, D2000), D9999, "教育研究費", "教研"),
                code(kiso, KubunJkcmn.SHIHARAI_KISOGAKU, KubunJkcmn.MEISAISYUBETSU_KOYOHOKEN),
                code(kojo, KubunJkcmn.SHIHARAI_HOTEIKOJO, KubunJkcmn.MEISAISYUBETSU_KOYOHOKEN),
                code(futan, KubunJkcmn.SHIHARAI_FUTANKIN, KubunJkcmn.MEISAISYUBETSU_KOYOHOKEN),
                code(syotoku, KubunJkcmn.SHIHARAI_HOTEIKOJO, KubunJkcmn.MEISAISYUBETSU_SYOTOKUZEI),
                kmsai(id, SEP, kiso, 300000), kmsai(id, SEP, kojo, 1800), kmsai(id, SEP, futan, 2850),
                kmsai(id, SEP, syotoku, 7000));

        GtjiKyhpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKyhpAppService.class);
        List<String> codeNos = new ArrayList<String>();
        // The offered list is expected to hold the employment-insurance codes but not the
        // income-tax one.
        for (Code code : service.findCodeList()) {
            codeNos.add(code.getComp_id().getCodeNo());
        }
        assertTrue(codeNos.toString(), codeNos.contains(kiso) && codeNos.contains(futan) && !codeNos.contains(syotoku));

        GtjiKyhpRequest request = new GtjiKyhpRequest();
        request.setKysykNo(kysykNo);
        request.setJsyrdy(syrdy(SEP));
        // The request's timing matches the codes' cdkan02, and the payroll read is September's.
        request.setCdkan02(KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
        // the screen's sort by cost item and insurance number
        SortItemList sort = new SortItemList();
        // Sorts by cost item first, then by insurance number.
        sort.add(new SortItem(GtjiKyhpRequest.SORT_HIMOKUCD, "費目"));
        sort.add(new SortItem(GtjiKyhpRequest.SORT_KOYONO, "雇用保険番号"));
        request.setSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // The three insurance amounts for the one cost item go on a single line.
        assertEquals(lines.toString(), 1, lines.size());
        // The line begins with the title, the processing date as yyyy/MM/dd, the kysykNo, the
        // name, an empty column, the insurance number, the cost item code and name, and the
        // affiliation codes. The base, contribution and employer share follow in that order.
        assertTrue(lines.get(0), lines.get(0).startsWith("雇用保険料一覧,2025/09/21," + kysykNo + ",雇用 一郎,,KY" + id
                + ",Y" + id + ",教育研究費,01,S1,,,,,,300000,1800,2850"));
    }

    @Test
    public void nextMonthTimingReadsThePreviousPayroll() throws Exception {
        int id = TestIds.unique(880000, 9000, 1);
        String kysykNo = "K" + id;
        String kojo = "B" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D2000, 1));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo(kysykNo);
        jagmti.setZaisykkn("1");
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        // Only a contribution of 1800 is saved, under the September date. The insurance record has
        // no number.
        JkhnPrintTestSupport.save(jjnkjn, jagmti, new JKyhkn(new JKyhknPK(id, D2000), D9999),
                new JHimok(new JHimokPK("Y" + id, D2000), D9999, "教育研究費", "教研"),
                code(kojo, KubunJkcmn.SHIHARAI_HOTEIKOJO, KubunJkcmn.MEISAISYUBETSU_KOYOHOKEN),
                kmsai(id, SEP, kojo, 1800));

        GtjiKyhpRequest request = new GtjiKyhpRequest();
        request.setKysykNo(kysykNo);
        // The current payroll is October, and prevJsyrdy points to September, where the detail
        // actually sits.
        request.setJsyrdy(syrdy(OCT));
        request.setPrevJsyrdy(syrdy(SEP));
        GtjiKyhpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKyhpAppService.class);
        // the October payroll holds nothing: the row comes from September's
        request.setCdkan02(KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getValue());
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // The base is empty, the contribution is 1800 and the employer share is empty.
        assertTrue(lines.get(0), lines.get(0).endsWith(",,1800,"));
    }

    /** The 所属名 column shows the name of the contract's 所属 (所属名称), not its short name. */
    @Test
    public void affiliationNameIsTheFullName() throws Exception {
        int id = TestIds.unique(890000, 9000, 1);
        String kysykNo = "K" + id;
        String kojo = "B" + id;
        Syozk syozk = new Syozk();
        // The affiliation key "R", id and four "0" parts match the contract's ksetticd and
        // ksyzkcd1 to ksyzkcd5 set below.
        syozk.setComp_id(new SyozkPK("R", String.valueOf(id), "0", "0", "0", "0"));
        syozk.setSzknamC("雇用学部");
        // The short name differs from the full name, so the printed line can show which of the two
        // was used.
        syozk.setSzknamR("雇学");
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D2000, 1));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo(kysykNo);
        jagmti.setZaisykkn("1");
        jagmti.setKsetticd("R");
        jagmti.setKsyzkcd1(String.valueOf(id));
        jagmti.setKsyzkcd2("0");
        jagmti.setKsyzkcd3("0");
        jagmti.setKsyzkcd4("0");
        jagmti.setKsyzkcd5("0");
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JkhnPrintTestSupport.save(syozk, jjnkjn, jagmti, new JKyhkn(new JKyhknPK(id, D2000), D9999),
                new JHimok(new JHimokPK("Y" + id, D2000), D9999, "教育研究費", "教研"),
                code(kojo, KubunJkcmn.SHIHARAI_HOTEIKOJO, KubunJkcmn.MEISAISYUBETSU_KOYOHOKEN),
                kmsai(id, SEP, kojo, 1800));

        GtjiKyhpRequest request = new GtjiKyhpRequest();
        request.setKysykNo(kysykNo);
        request.setJsyrdy(syrdy(SEP));
        request.setCdkan02(KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
        GtjiKyhpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKyhpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // The six affiliation codes are followed by 雇用学部, the full name, and then the empty base
        // and the contribution of 1800.
        assertTrue(lines.get(0), lines.get(0).endsWith(",R," + id + ",0,0,0,0,雇用学部,,1800,"));
    }
}
