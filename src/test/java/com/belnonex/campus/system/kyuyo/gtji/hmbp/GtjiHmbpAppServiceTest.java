/*
 * Checks the cost-item summary print. setUp saves one calculation item, paid as base pay this
 * month, and two staff with amounts of 1000 and 2000 under the cost item. The staff differ in
 * status code (M1/M2) and setti code (01/02). Each test builds a request for the October 2025
 * payment with this one cost item, then picks the output type, sort, unit of organisation, status
 * filter or payment timings. The CSV lines are checked. Every summary line ends with the amount
 * and the number of staff paid.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp;

import static org.junit.Assert.assertEquals;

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
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.app.GtjiHmbpAppService;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHmbpRequest;

import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 費目別集計表: the amounts of the chosen cost item are summed per calculation item, per status code or in
 * total, per unit of organisation when chosen, with the number of staff paid.
 */
public class GtjiHmbpAppServiceTest {

    /**
     * GregorianCalendar months count from 0: month 0 gives 2000/01/01 and month 11 gives
     * 9999/12/31. These are the start and end of every validity range saved here.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    /**
     * Month 9 is October, so OCT is 2025/10/21. It is the payment date of the amount rows and of
     * the request, and it is printed as 2025/10/21.
     */
    private static final Date OCT = new GregorianCalendar(2025, 9, 21).getTime();

    /**
     * Set anew in each setUp. id and id+1 are the two staff, and the two codes are derived from
     * id.
     */
    private int id;
    private String himokucd;
    private String ksnkmkcd;

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiHmbp");
        // a unit of summing fills a page of maxcount 1: the print must still end after it
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        // Two ids are taken, one for each staff member created below.
        id = TestIds.unique(870000, 9000, 2);
        himokucd = "H" + id;
        ksnkmkcd = "K" + id;
        // The calculation item is saved under the calculation-item code kind. cdkan01 marks it as
        // base pay and cdkan02 as paid this month. The timing filter in the second test depends on
        // the cdkan02 value.
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), ksnkmkcd), ksnkmkcd, ksnkmkcd, "1");
        code.setCdkan01(KubunJkcmn.SHIHARAI_HONKYU.getValue());
        code.setCdkan02(KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
        JkhnPrintTestSupport.save(code, new JHimok(new JHimokPK(himokucd, D2000), D9999, "教育研究費", "教研"));
        // Staff id has status M1, setti 01 and 1000. Staff id+1 has status M2, setti 02 and 2000.
        // The total is therefore 3000 over 2 staff.
        staff(id, "M1", "01", 1000);
        staff(id + 1, "M2", "02", 2000);
    }

    /**
     * Saves a person, a staff-number record carrying the status code, an assignment carrying the
     * setti code, and one amount row for the cost and calculation items on OCT. The kojin id and
     * staff id are both kyosyoid.
     */
    private void staff(int kyosyoid, String mibunCd, String setti, int value) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(kyosyoid, kyosyoid, D2000, 1));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo("S" + kyosyoid);
        jagmti.setZaisykkn("1");
        jagmti.setKsetticd(setti);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(kyosyoid);
        JKysyk jkysyk = new JKysyk();
        jkysyk.setComp_id(new JKysykPK(kyosyoid, D2000));
        jkysyk.setTekenddy(D9999);
        jkysyk.setKojinId(kyosyoid);
        jkysyk.setKysykNo("S" + kyosyoid);
        jkysyk.setMibunCd(mibunCd);
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(kyosyoid, "2025", OCT, "1", 1, himokucd, ksnkmkcd), kyosyoid);
        jkmsai.setValue(new BigDecimal(value));
        JkhnPrintTestSupport.save(jjnkjn, jkysyk, jagmti, jkmsai);
    }

    /**
     * Request for the 2025/10 payment on OCT with syouyokn "0". Its cost-item list holds a fresh
     * JHimok with the same key as the saved one.
     */
    private GtjiHmbpRequest request(GtjiHmbpRequest.OUTPUTTYPE type) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, OCT, "1"));
        jsyrdy.setKijunDy(OCT);
        jsyrdy.setSyouyokn("0");
        GtjiHmbpRequest request = new GtjiHmbpRequest();
        request.setJSyrdy(jsyrdy);
        request.setOutputType(type);
        List<JHimok> himokuList = new ArrayList<JHimok>();
        himokuList.add(new JHimok(new JHimokPK(himokucd, D2000), D9999, "教育研究費", "教研"));
        request.setHimokuList(himokuList);
        return request;
    }

    private static List<String> print(GtjiHmbpRequest request) throws Exception {
        GtjiHmbpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiHmbpAppService.class);
        return JkhnPrintTestSupport.printed(service.print(request));
    }

    @Test
    public void totalsOfTheCostItem() throws Exception {
        // The total type sums both staff into one line: 1000 + 2000 = 3000, paid to 2 staff.
        List<String> lines = print(request(GtjiHmbpRequest.OUTPUTTYPE.TOTAL));
        assertEquals(lines.toString(), 1, lines.size());
        // Seven columns lie between the date and the cost item. They are empty in a total over
        // everything. The line then gives the cost item's short name, the payment kind, the
        // calculation item, the amount and the count.
        assertEquals("費目別集計表,2025/10/21,,,,,,,," + himokucd + ",教研,"
                + KubunJkcmn.SHIHARAI_HONKYU.getValue() + "," + ksnkmkcd + ",3000,2", lines.get(0));
    }

    @Test
    public void perStatusCodeAndPerUnitOfOrganisation() throws Exception {
        GtjiHmbpRequest mibunbetsu = request(GtjiHmbpRequest.OUTPUTTYPE.MIBUNCD);
        // the screen's sort for the output per status code
        SortItemList sort = new SortItemList();
        // The status code sorts first, then the cost item, so the M1 line comes before the M2
        // line.
        sort.add(new SortItem("jkysyk.mibunCd, jkmsai.comp_id.himokucd", "mibunCd"));
        mibunbetsu.setSort(sort);
        List<String> lines = print(mibunbetsu);
        assertEquals(lines.toString(), 2, lines.size());
        // Each status code gets its own line, with the status in the column just before the cost
        // item: M1 with 1000 paid to 1, and M2 with 2000 paid to 1.
        assertEquals(true, lines.get(0).contains(",,M1," + himokucd + ",") && lines.get(0).endsWith(",1000,1"));
        assertEquals(true, lines.get(1).contains(",,M2," + himokucd + ",") && lines.get(1).endsWith(",2000,1"));

        GtjiHmbpRequest request = request(GtjiHmbpRequest.OUTPUTTYPE.TOTAL);
        // Summing per unit by setti, with only status M2, leaves staff id+1. The result is one
        // line whose first unit column is 02, with 2000 paid to 1.
        request.setSyukeikn(KubunJkcmn.SYUKEI_SYOZOKU);
        request.setSyozkkn(KubunJkcmn.SYOZOKU_SETTI);
        request.setMibunCdC("M2");
        lines = print(request);
        assertEquals(lines.toString(), 1, lines.size());
        assertEquals(true, lines.get(0).startsWith("費目別集計表,2025/10/21,02,,,,,,,"));
        assertEquals(true, lines.get(0).endsWith(",2000,1"));

        // items paid this month only, when the next month's payments are asked for
        request = request(GtjiHmbpRequest.OUTPUTTYPE.TOTAL);
        // The calculation item is marked as paid this month. Asking only for next month's payments
        // matches nothing.
        request.setShiharaijikn(new KubunJkcmn[] {KubunJkcmn.SHIHARAIJIKI_YOKUGETSU});
        GtjiHmbpAppService service = ApplicationServiceRegistry.getServiceObject(GtjiHmbpAppService.class);
        // the batch ends telling that no data matched
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), JkhnPrintTestSupport.state(service.print(request)));
        // With both timings asked for, the item matches again and the total line returns.
        request.setShiharaijikn(new KubunJkcmn[] {KubunJkcmn.SHIHARAIJIKI_TOGETSU, KubunJkcmn.SHIHARAIJIKI_YOKUGETSU});
        assertEquals(1, print(request).size());
    }

    /** per status code with the screen's other sort (計算項目): the page break by 身分コード still leads the order */
    @Test
    public void theBreakByStatusCodeLeadsTheOtherSort() throws Exception {
        // A second calculation item, "J" plus id. It sorts before "K" plus id, which makes the
        // order visible in the output.
        String other = "J" + id;
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), other), other, other, "1");
        code.setCdkan01(KubunJkcmn.SHIHARAI_HONKYU.getValue());
        code.setCdkan02(KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
        // Each staff member gets a second amount under the new item: 10 for id (M1) and 20 for
        // id+1 (M2).
        JKmsai first = new JKmsai(new JKmsaiPK(id, "2025", OCT, "1", 1, himokucd, other), id);
        first.setValue(new BigDecimal(10));
        JKmsai second = new JKmsai(new JKmsaiPK(id + 1, "2025", OCT, "1", 1, himokucd, other), id + 1);
        second.setValue(new BigDecimal(20));
        JkhnPrintTestSupport.save(code, first, second);

        GtjiHmbpRequest request = request(GtjiHmbpRequest.OUTPUTTYPE.MIBUNCD);
        SortItemList sort = new SortItemList();
        // The sort names only the calculation item. Without the page break by status code, the
        // lines would not be grouped by M1 and M2.
        sort.add(new SortItem("jkmsai.comp_id.ksnkmkcd", "計算項目コード"));
        request.setSort(sort);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem("mibunCd", "身分コード"));
        request.getPrintInfo().setBreakPage(breakPage);
        List<String> lines = print(request);
        // Four lines grouped by status, and within each status ordered by calculation item: M1 J
        // 10, M1 K 1000, M2 J 20, M2 K 2000.
        assertEquals(lines.toString(), 4, lines.size());
        assertEquals(lines.toString(), true, lines.get(0).contains(",M1," + himokucd + ",教研,1," + other + ",10,")
                && lines.get(1).contains(",M1," + himokucd + ",教研,1," + ksnkmkcd + ",1000,")
                && lines.get(2).contains(",M2," + himokucd + ",教研,1," + other + ",20,")
                && lines.get(3).contains(",M2," + himokucd + ",教研,1," + ksnkmkcd + ",2000,"));
    }
}
