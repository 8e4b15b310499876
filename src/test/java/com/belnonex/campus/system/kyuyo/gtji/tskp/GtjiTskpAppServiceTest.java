/*
 * Prints the 退職金財団掛金一覧表 through GtjiTskpAppService and checks both its row count and its lines.
 * saveMember stores one member with a fund entry and a grade with standard pay. It also stores two
 * cost items, three calculation-item codes and four September details, of which three are fund
 * contributions and one is income tax. request() fills a GtjiTskpRequest for a chosen aggregation
 * unit. The renewal tests edit the saved contract and history end dates through a Hibernate
 * session before printing, to cover contracts that end inside or at the end of the month.
 */
package com.belnonex.campus.system.kyuyo.gtji.tskp;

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
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.JTskhh;
import com.belnonex.campus.domain.JTskhhPK;
import com.belnonex.campus.domain.JTskzd;
import com.belnonex.campus.domain.JTskzdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.tskp.app.GtjiTskpAppService;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 退職金財団掛金一覧表: a member's retirement-fund contributions are summed per cost item and printed with the fund
 * number, the grade and the grade's standard pay, under the headings of the chosen aggregation unit.
 */
public class GtjiTskpAppServiceTest {

    /**
     * SEP is 21 September 2025, because GregorianCalendar months start at zero. It is the run date
     * of every saved detail, and the expected lines print 2025/09/30.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date SEP = new GregorianCalendar(2025, 8, 21).getTime();

    @Before
    public void setUp() {
        // Runs before each test: registers the user for this screen and sets the maxcount setting
        // to 1.
        JkhnPrintTestSupport.registerUser("GtjiTskp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Every code built here is a deduction paid in the same month. cdkan04 carries the detail
     * kind, which separates fund contributions from income tax.
     */
    private static Code code(String codeNo, KubunJkcmn syubetsu) {
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo), codeNo, codeNo, "1");
        code.setCdkan01(KubunJkcmn.SHIHARAI_KOJO.getValue());
        code.setCdkan02(KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
        code.setCdkan04(syubetsu.getValue());
        return code;
    }

    /**
     * Builds a September detail for the person under a given cost item and calculation item. The
     * remaining key parts are fixed.
     */
    private static JKmsai kmsai(int id, String himokucd, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", SEP, "1", 1, himokucd, ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    /** a member paid from two cost items; returns the member's id */
    private static int saveMember() {
        // One id gives the staff number K + id, the item codes A, B and C + id, the cost items X
        // and Y + id, the fund number Z + id and the grade T + id.
        int id = TestIds.unique(900000, 9000, 1);
        String kysykNo = "K" + id;
        String zaidan = "A" + id;
        String zaidan2 = "B" + id;
        String syotoku = "C" + id;
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, 1, D2000));
        jagmtr.setTekenddy(D9999);
        jagmtr.setKrkenddy(D9999);
        jagmtr.setKeisttdy(D2000);
        jagmtr.setKeienddy(D9999);
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setShimeiC("財団 一郎");
        jagmtr.setMibunCd("01");
        jagmtr.setSaiyody(D2000);
        jagmtr.setZaisykkn("1");
        // Personal record under the same id as the contract row and the fund entry.
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JTskzd jtskzd = new JTskzd(new JTskzdPK(id, D2000), D9999);
        jtskzd.setTsykzdno("Z" + id);
        jtskzd.setToukyu("T" + id);
        // The grade T + id stores 280000, 270000 and 290000. The member's expected line prints
        // 280000. The four details are Y/A 2000, X/A 4000, X/B 500 and X/C 7000 of income tax.
        JkhnPrintTestSupport.save(jjnkjn, jagmtr, jtskzd,
                new JTskhh(new JTskhhPK(D2000, "T" + id), D9999, 280000, 270000, 290000),
                new JHimok(new JHimokPK("X" + id, D2000), D9999, "教育研究費", "教研"),
                new JHimok(new JHimokPK("Y" + id, D2000), D9999, "管理経費", "管理"),
                code(zaidan, KubunJkcmn.MEISAISYUBETSU_TAISYOKUKINZAIDAN),
                code(zaidan2, KubunJkcmn.MEISAISYUBETSU_TAISYOKUKINZAIDAN),
                code(syotoku, KubunJkcmn.MEISAISYUBETSU_SYOTOKUZEI),
                kmsai(id, "Y" + id, zaidan, 2000), kmsai(id, "X" + id, zaidan, 4000), kmsai(id, "X" + id, zaidan2, 500),
                kmsai(id, "X" + id, syotoku, 7000));
        return id;
    }

    private static GtjiTskpRequest request(int id, KubunJkcmn syukeikn) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, SEP, "1"));
        jsyrdy.setKijunDy(SEP);
        GtjiTskpRequest request = new GtjiTskpRequest();
        // The full staff number is given, so only this member is read. The request sets no from
        // name or employment states.
        request.setKysykNo("K" + id);
        request.setJsyrdy(jsyrdy);
        request.setSyukeikn(syukeikn);
        return request;
    }

    @Test
    public void contributionsArePrintedPerCostItem() throws Exception {
        int id = saveMember();
        String kysykNo = "K" + id;
        // Aggregates by cost item, and the header list names the two header fields printed on
        // every line.
        GtjiTskpRequest request = request(id, KubunJkcmn.SYUKEI_HIMOKU);
        request.setPrintHeaderItemList(Arrays.asList("費目コード", "費目名"));
        // the screen's first sort: cost item, then staff number
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("himokucd", "費目"));
        sort.add(new SortItem("jagmtr.kysykNo", "教職員番号"));
        request.setSort(sort);
        GtjiTskpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiTskpAppService.class);
        // 3 is the number of fund-kind details that saveMember stores: the income-tax detail is
        // the one of four left out. It differs from the two printed lines.
        assertEquals(3, service.countGtjiTskpList(request));
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        // The shared part of both lines: staff number, name, 身分 01, two empty fields, hire date,
        // fund number, grade and the grade's first standard pay.
        String member = "," + kysykNo + ",財団 一郎,01,,,2000/01/01,Z" + id + ",T" + id + ",280000,";
        // X sums 4000 + 500 = 4500 and Y holds 2000. The 7000 income tax appears on neither line,
        // and X comes first because of the 費目 sort.
        assertEquals(Arrays.asList(
                "退職金財団掛金一覧表,2025/09/30,2,費目コード,費目名,X" + id + ",教育研究費" + member + "4500",
                "退職金財団掛金一覧表,2025/09/30,2,費目コード,費目名,Y" + id + ",管理経費" + member + "2000"), lines);
    }

    /** by 所属 the member's cost items are one line: the contributions of both items summed */
    @Test
    public void syozkUnitSumsTheCostItems() throws Exception {
        int id = saveMember();
        // By 所属 at 設置 level, all cost items fall onto one line: 4500 + 2000 = 6500.
        GtjiTskpRequest request = request(id, KubunJkcmn.SYUKEI_SYOZOKU);
        request.setSyozkkn(KubunJkcmn.SYOZOKU_SETTI);
        request.setPrintHeaderItemList(Arrays.asList("所属コード", "所属名"));
        GtjiTskpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiTskpAppService.class);
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).endsWith(",K" + id + ",財団 一郎,01,,,2000/01/01,Z" + id + ",T" + id + ",280000,6500"));
    }

    /** a work-history row of the contract that ended before the reference date neither counts nor sums twice */
    @Test
    public void endedWorkHistoryRowIsNotCounted() throws Exception {
        int id = saveMember();
        Date d1999 = new GregorianCalendar(1999, 0, 1).getTime();
        JAgmtr ended = new JAgmtr();
        // A second history row of the same contract 1, starting 1 January 1999 and ending 31
        // December 1999, before SEP.
        ended.setComp_id(new JAgmtrPK(id, id, D2000, 1, d1999));
        ended.setTekenddy(D9999);
        ended.setKrkenddy(new GregorianCalendar(1999, 11, 31).getTime());
        ended.setKeisttdy(D2000);
        ended.setKeienddy(D9999);
        ended.setKysykNo("K" + id);
        ended.setZaisykkn("1");
        JkhnPrintTestSupport.save(ended);
        GtjiTskpRequest request = request(id, KubunJkcmn.SYUKEI_SYOZOKU);
        request.setSyozkkn(KubunJkcmn.SYOZOKU_SETTI);
        GtjiTskpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiTskpAppService.class);
        // Still 3 and a single line of 6500, not 13000. The ended row neither adds rows to the
        // count nor doubles the sum.
        assertEquals(3, service.countGtjiTskpList(request));
        List<String> lines = JkhnPrintTestSupport.printed(service.print(request));
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).endsWith(",6500"));
    }

    /** next-month timing: a member renewed on October 1st is listed with September's payroll of the ended contract */
    @Test
    public void renewedMemberIsListedWithThePayrollRead() throws Exception {
        int id = saveMember();
        Date oct1 = new GregorianCalendar(2025, 9, 1).getTime();
        JAgmtr renewed = new JAgmtr();
        // Contract 2 of the member, starting 1 October 2025.
        renewed.setComp_id(new JAgmtrPK(id, id, D2000, 2, oct1));
        renewed.setTekenddy(D9999);
        renewed.setKrkenddy(D9999);
        renewed.setKeisttdy(oct1);
        renewed.setKeienddy(D9999);
        renewed.setKysykNo("K" + id);
        renewed.setZaisykkn("1");
        // the member's fund item is paid the next month, and is the first of the fund items
        Code yokugetsu = code("0" + id, KubunJkcmn.MEISAISYUBETSU_TAISYOKUKINZAIDAN);
        yokugetsu.setCdkan02(KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getValue());
        // A separate session ends contract 1 and its history row on 30 September 2025. The casts
        // need both rows to exist once saveMember has run, and the commit comes before printing,
        // so the service sees the new end date.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        JKeyak ended = (JKeyak) session.get(JKeyak.class, new JKeyakPK(id, 1));
        ended.setKeienddy(new GregorianCalendar(2025, 8, 30).getTime());
        ((JKykrk) session.get(JKykrk.class, new JKykrkPK(id, D2000))).setKeienddy(ended.getKeienddy());
        session.getTransaction().commit();
        session.close();
        // The next-month item adds an 800 September detail under cost item X.
        JkhnPrintTestSupport.save(renewed, yokugetsu, kmsai(id, "X" + id, "0" + id, 800));
        try {
            GtjiTskpRequest request = request(id, KubunJkcmn.SYUKEI_SYOZOKU);
            request.setSyozkkn(KubunJkcmn.SYOZOKU_SETTI);
            JSyrdy oct = new JSyrdy();
            // The October run is printed with the September run set as the previous one, and the
            // run's base date is its own run date.
            oct.setComp_id(new JSyrdyPK("2025", 11, new GregorianCalendar(2025, 9, 21).getTime(), "1"));
            oct.setKijunDy(oct.getComp_id().getSyoritdy());
            request.setPrevJsyrdy(request.getJsyrdy());
            request.setJsyrdy(oct);
            List<String> lines = JkhnPrintTestSupport.printed(
                    ApplicationServiceRegistry.getServiceObject(GtjiTskpAppService.class).print(request));
            assertEquals(lines.toString(), 1, lines.size());
            // September's 6500 plus the 800 next-month item gives 7300 on one line.
            assertTrue(lines.get(0), lines.get(0).endsWith(",7300"));
        } finally {
            // Runs even if an assertion fails. The next-month code does not stay in the code table
            // after the test, since it would come first among the fund items.
            session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
            session.beginTransaction();
            session.delete(session.get(Code.class, yokugetsu.getComp_id()));
            session.getTransaction().commit();
            session.close();
        }
    }

    /** a member renewed on September 16th: the September fund items of the contract ended on the 15th are listed too */
    @Test
    public void fundItemsOfTheContractEndedInTheMonthAreListed() throws Exception {
        int id = saveMember();
        Date sep16 = new GregorianCalendar(2025, 8, 16).getTime();
        JAgmtr renewed = new JAgmtr();
        // Contract 2 starts on 16 September 2025. Below, contract 1 is ended on the 15th in the
        // same way, so both contracts fall in September.
        renewed.setComp_id(new JAgmtrPK(id, id, D2000, 2, sep16));
        renewed.setTekenddy(D9999);
        renewed.setKrkenddy(D9999);
        renewed.setKeisttdy(sep16);
        renewed.setKeienddy(D9999);
        renewed.setKysykNo("K" + id);
        renewed.setZaisykkn("1");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        JKeyak ended = (JKeyak) session.get(JKeyak.class, new JKeyakPK(id, 1));
        ended.setKeienddy(new GregorianCalendar(2025, 8, 15).getTime());
        ((JKykrk) session.get(JKykrk.class, new JKykrkPK(id, D2000))).setKeienddy(ended.getKeienddy());
        session.getTransaction().commit();
        session.close();
        JKmsai current = kmsai(id, "X" + id, "A" + id, 800);
        // The detail moves to contract 2. Without this it would share its key with the 4000 X/A
        // detail of contract 1.
        current.getComp_id().setKeyakNo(2);
        JkhnPrintTestSupport.save(renewed, current);
        GtjiTskpRequest request = request(id, KubunJkcmn.SYUKEI_SYOZOKU);
        request.setSyozkkn(KubunJkcmn.SYOZOKU_SETTI);
        List<String> lines = JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(GtjiTskpAppService.class).print(request));
        assertEquals(lines.toString(), 1, lines.size());
        // Contract 1's 6500 plus contract 2's 800 gives 7300 on one line, so the ended contract's
        // September items are still summed.
        assertTrue(lines.get(0), lines.get(0).endsWith(",7300"));
    }
}
