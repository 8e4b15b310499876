/*
 * Checks the mutual-aid contribution list that GtjiKykpAppService.print builds. saveMember stores
 * one member with two name records, two grades, two cost items, six calculation-item codes and
 * September amounts; each test then builds a request, prints it and compares the printed lines.
 * The payment kind and detail kind of each code decide which column its amounts fall in. Amounts
 * of the same column are summed over cost items unless the cost item is a page break. Next-month
 * requests give October as the list day and September as the previous processing day, and two
 * tests change the stored contract before printing to cover a renewal.
 */
package com.belnonex.campus.system.kyuyo.gtji.kykp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.JSkkhkPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.kykp.app.GtjiKykpAppService;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpRequest;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 共済掛金一覧表: a member's short-term, care and long-term mutual-aid details are summed as personal (deductions)
 * and employer (burden) contributions on one line with the grades' standard pay and the total paid.
 */
public class GtjiKykpAppServiceTest {

    /**
     * GregorianCalendar months count from zero, so 0 is January, 8 September and 9 October; SEP
     * and OCT are the processing days of the two payrolls used below.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D2019 = new GregorianCalendar(2019, 11, 31).getTime();
    private static final Date D2020 = new GregorianCalendar(2020, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date SEP = new GregorianCalendar(2025, 8, 21).getTime();
    private static final Date OCT = new GregorianCalendar(2025, 9, 21).getTime();

    /**
     * Serves as person, contract holder and key part of every amount row. It is set by saveMember,
     * which each test calls first, so kmsai must not run before saveMember.
     */
    private int id;
    private String kysykNo;

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiKykp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Builds a calculation-item code whose number doubles as both names. The payment kind goes to
     * cdkan01 and the detail kind to cdkan04, and as the expected lines show, the pair chooses the
     * column where the item's amounts are printed.
     */
    private static Code code(String codeNo, KubunJkcmn shiharai, KubunJkcmn syubetsu) {
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo), codeNo, codeNo, "1");
        code.setCdkan01(shiharai.getValue());
        code.setCdkan04(syubetsu.getValue());
        return code;
    }

    /**
     * Builds a September amount row of contract 1 for the current id; the fifth key field is the
     * contract number, which the last test moves to 2 after building.
     */
    private JKmsai kmsai(String himokucd, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", SEP, "1", 1, himokucd, ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    /**
     * The base date is the processing day itself, so records are judged valid as of that same day.
     */
    private static JSyrdy syrdy(Date syoritdy) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, syoritdy, "1"));
        jsyrdy.setKijunDy(syoritdy);
        return jsyrdy;
    }

    /** a member paid in September from two cost items */
    private void saveMember() {
        // The six code numbers below share the id and differ only by their first letter, so they
        // stay distinct from each other.
        id = TestIds.unique(890000, 9000, 1);
        kysykNo = "K" + id;
        String tanki = "A" + id;
        String tankiHo = "B" + id;
        String kaigo = "C" + id;
        String choki = "D" + id;
        String sou = "E" + id;
        String syotoku = "F" + id;
        // the member's record was amended in 2020: only the record of the base date is listed
        JAgmtr[] jagmtrs = new JAgmtr[2];
        // Record 0 runs to 2019-12-31 and record 1 starts 2020-01-01, so the two name records meet
        // with no gap; the expected lines print 共済 一郎, the name of the later record.
        for (int i = 0; i < 2; i++) {
            jagmtrs[i] = new JAgmtr();
            jagmtrs[i].setComp_id(new JAgmtrPK(id, id, D2000, 1, i == 0 ? D2000 : D2020));
            jagmtrs[i].setTekenddy(D9999);
            jagmtrs[i].setKrkenddy(i == 0 ? D2019 : D9999);
            jagmtrs[i].setKeisttdy(D2000);
            jagmtrs[i].setKeienddy(D9999);
            jagmtrs[i].setKysykNo(kysykNo);
            jagmtrs[i].setShimeiC(i == 0 ? "共済 旧姓" : "共済 一郎");
            jagmtrs[i].setZaisykkn("1");
        }
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        // The mutual-aid record names grade codes T and L plus the id, which the two JSkkhk rows
        // below carry. The printed line therefore shows each grade code followed by its standard
        // pay: 300000 for short-term and 320000 for long-term.
        JKysai jkysai = new JKysai(new JKysaiPK(id, D2000), D9999, "11");
        jkysai.setGkkigono("G1");
        jkysai.setKyosaino("N" + id);
        jkysai.setTantokyu("T" + id);
        jkysai.setChotokyu("L" + id);
        JSkkhk tankiTokyu = new JSkkhk();
        tankiTokyu.setComp_id(new JSkkhkPK(KubunJkcmn.KYOSAIKYUFU_TANKI.getValue(), "T" + id, D2000));
        tankiTokyu.setTekenddy(D9999);
        tankiTokyu.setHjkyuyog(300000);
        JSkkhk chokiTokyu = new JSkkhk();
        chokiTokyu.setComp_id(new JSkkhkPK(KubunJkcmn.KYOSAIKYUFU_CHOKI.getValue(), "L" + id, D2000));
        chokiTokyu.setTekenddy(D9999);
        chokiTokyu.setHjkyuyog(320000);
        // Amounts by column: short-term personal is 10000 under X and 5000 under Y, short-term
        // employer 12000, care 2000, long-term 30000 and total paid 300000. Income tax of 7000 is
        // stored too but never appears in the expected lines.
        JkhnPrintTestSupport.save(jjnkjn, jagmtrs[0], jagmtrs[1], jkysai, tankiTokyu, chokiTokyu,
                new JHimok(new JHimokPK("X" + id, D2000), D9999, "教育研究費", "教研"),
                new JHimok(new JHimokPK("Y" + id, D2000), D9999, "管理経費", "管理"),
                code(tanki, KubunJkcmn.SHIHARAI_HOTEIKOJO, KubunJkcmn.MEISAISYUBETSU_KYOSAI_TANKI),
                code(tankiHo, KubunJkcmn.SHIHARAI_FUTANKIN, KubunJkcmn.MEISAISYUBETSU_KYOSAI_TANKI),
                code(kaigo, KubunJkcmn.SHIHARAI_HOTEIKOJO, KubunJkcmn.MEISAISYUBETSU_KYOSAI_KAIGO),
                code(choki, KubunJkcmn.SHIHARAI_HOTEIKOJO, KubunJkcmn.MEISAISYUBETSU_KYOSAI_CHOKI),
                code(sou, KubunJkcmn.SHIHARAI_GOUKEI, KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU),
                code(syotoku, KubunJkcmn.SHIHARAI_HOTEIKOJO, KubunJkcmn.MEISAISYUBETSU_SYOTOKUZEI),
                kmsai("X" + id, tanki, 10000), kmsai("Y" + id, tanki, 5000), kmsai("X" + id, tankiHo, 12000),
                kmsai("X" + id, kaigo, 2000), kmsai("X" + id, choki, 30000), kmsai("X" + id, sou, 300000),
                kmsai("X" + id, syotoku, 7000));
    }

    @Test
    public void contributionsArePrintedPerMember() throws Exception {
        saveMember();
        GtjiKykpRequest request = new GtjiKykpRequest();
        request.setKysykNo(kysykNo);
        request.setJSyrdy(syrdy(SEP));
        request.setShiharaijiki(KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
        // the screen's sort by mutual-aid number
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jkysai.gkkigono, jkysai.kyosaino, jagmtr.kysykNo", "共済番号"));
        request.setSort(sort);
        GtjiKykpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKykpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // There is one line for the member, in which 15000 is the short-term personal sum 10000 +
        // 5000 over both cost items. Care 2000, long-term 30000 and employer short-term 12000
        // follow, then two empty employer columns with no amounts, then the total 300000. Without
        // a page break the third field is 0 and no cost item code is printed.
        assertEquals("共済掛金一覧表,2025/09/21,0," + kysykNo + ",共済 一郎,G1,N" + id + ",T" + id + ",300000,L" + id
                + ",320000,15000,2000,30000,12000,,,300000", lines.get(0));
    }

    @Test
    public void costItemBreakAndNextMonthTiming() throws Exception {
        saveMember();
        GtjiKykpRequest request = new GtjiKykpRequest();
        request.setKysykNo(kysykNo);
        // the October list with next-month timing reads September's payroll
        request.setJSyrdy(syrdy(OCT));
        // Every saved amount is dated SEP, while the printed date is 2025/10/21, so the sums below
        // are those of the previous processing day's payroll.
        request.setPrevJsyrdy(syrdy(SEP));
        request.setShiharaijiki(KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getValue());
        BreakKeyItemList breaks = new BreakKeyItemList();
        // Breaking on the cost item gives one line per cost item: X keeps its 10000 short-term
        // plus every other column, while Y holds only its 5000 and leaves the rest empty, total
        // included. With the break, the third field is 1 and the cost item code follows it.
        breaks.add(new BreakKeyItem("jhimok.comp_id.himokucd", "費目"));
        request.getPrintInfo().setBreakPage(breaks);
        GtjiKykpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKykpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 2, lines.size());
        assertTrue(lines.get(0), lines.get(0).startsWith("共済掛金一覧表,2025/10/21,1,X" + id + "," + kysykNo));
        assertTrue(lines.get(0), lines.get(0).endsWith(",10000,2000,30000,12000,,,300000"));
        assertTrue(lines.get(1), lines.get(1).startsWith("共済掛金一覧表,2025/10/21,1,Y" + id + "," + kysykNo));
        assertTrue(lines.get(1), lines.get(1).endsWith(",5000,,,,,,"));
    }

    /** next-month timing: a member renewed on October 1st is listed with September's payroll of the ended contract */
    @Test
    public void renewedMemberIsListedWithThePayrollRead() throws Exception {
        saveMember();
        // Contract 2 starts 2025-10-01, the day after contract 1 is set to end below, so on the
        // October base date only the new contract is current.
        JAgmtr renewed = new JAgmtr();
        renewed.setComp_id(new JAgmtrPK(id, id, D2000, 2, new GregorianCalendar(2025, 9, 1).getTime()));
        renewed.setTekenddy(D9999);
        renewed.setKrkenddy(D9999);
        renewed.setKeisttdy(renewed.getComp_id().getKrksttdy());
        renewed.setKeienddy(D9999);
        renewed.setKysykNo(kysykNo);
        renewed.setShimeiC("共済 一郎");
        renewed.setZaisykkn("1");
        // The ended contract is changed in a session of its own and committed before printing, so
        // the service reads the new end date. Contract 1 and its history row from 2020-01-01 must
        // exist after saveMember; otherwise get returns null and setKeienddy throws a
        // NullPointerException.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        JKeyak ended = (JKeyak) session.get(JKeyak.class, new JKeyakPK(id, 1));
        ended.setKeienddy(new GregorianCalendar(2025, 8, 30).getTime());
        JKykrk endedHistory = (JKykrk) session.get(JKykrk.class, new JKykrkPK(id, D2020));
        // The history row gets the same end date as the contract, so the two agree on when
        // contract 1 ended.
        endedHistory.setKeienddy(ended.getKeienddy());
        session.getTransaction().commit();
        session.close();
        JkhnPrintTestSupport.save(renewed);

        GtjiKykpRequest request = new GtjiKykpRequest();
        request.setKysykNo(kysykNo);
        request.setJSyrdy(syrdy(OCT));
        request.setPrevJsyrdy(syrdy(SEP));
        request.setShiharaijiki(KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getValue());
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiKykpAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // Every stored amount belongs to contract 1, so the single line repeats the September sums
        // of the first test: 15000, 2000, 30000, 12000 and 300000.
        assertTrue(lines.get(0), lines.get(0).endsWith(",15000,2000,30000,12000,,,300000"));
    }

    /** a member renewed on September 16th: the September contributions of the contract ended on the 15th count too */
    @Test
    public void contributionsOfTheContractEndedInTheMonthCount() throws Exception {
        saveMember();
        Date sep16 = new GregorianCalendar(2025, 8, 16).getTime();
        JAgmtr renewed = new JAgmtr();
        // Contract 2 starts 2025-09-16, one day after contract 1 ends, so both contracts fall
        // within September.
        renewed.setComp_id(new JAgmtrPK(id, id, D2000, 2, sep16));
        renewed.setTekenddy(D9999);
        renewed.setKrkenddy(D9999);
        renewed.setKeisttdy(sep16);
        renewed.setKeienddy(D9999);
        renewed.setKysykNo(kysykNo);
        renewed.setShimeiC("共済 一郎");
        renewed.setZaisykkn("1");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        JKeyak ended = (JKeyak) session.get(JKeyak.class, new JKeyakPK(id, 1));
        ended.setKeienddy(new GregorianCalendar(2025, 8, 15).getTime());
        ((JKykrk) session.get(JKykrk.class, new JKykrkPK(id, D2020))).setKeienddy(ended.getKeienddy());
        session.getTransaction().commit();
        session.close();
        // Adds a short-term personal amount of 1000 for contract 2 under the same code A and cost
        // item X; the key is built for contract 1 and then moved to contract 2.
        JKmsai current = kmsai("X" + id, "A" + id, 1000);
        current.getComp_id().setKeyakNo(2);
        JkhnPrintTestSupport.save(renewed, current);

        GtjiKykpRequest request = new GtjiKykpRequest();
        request.setKysykNo(kysykNo);
        request.setJSyrdy(syrdy(SEP));
        request.setShiharaijiki(KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiKykpAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // There is still one line, and 16000 is 10000 + 5000 from the ended contract plus 1000
        // from the new one.
        assertTrue(lines.get(0), lines.get(0).endsWith(",16000,2000,30000,12000,,,300000"));
    }
}
