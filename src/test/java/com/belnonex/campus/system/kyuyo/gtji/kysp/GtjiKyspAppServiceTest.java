/*
 * Checks the count and the print of the payroll summary from GtjiKyspAppService for one staff
 * member. The test stores a contract, a person, a staff record tied to a calculation pattern, two
 * affiliation rows, a department row, a cost item and four October amounts, then counts and prints
 * with the same request. The count gives the four amount rows, while the print folds them into one
 * line for the single cost item. The pattern rows supply detail names and their order, and the
 * codes' payment and detail kinds decide where each amount is printed.
 */
package com.belnonex.campus.system.kyuyo.gtji.kysp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKjnbu;
import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.domain.JKjnsy;
import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.kysp.app.GtjiKyspAppService;
import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 給与総括表: a staff member's details of the payment are printed on one line per cost item, the payments and
 * deductions listed by payment kind with their pattern names and the totals by detail kind.
 */
public class GtjiKyspAppServiceTest {

    /**
     * GregorianCalendar months count from zero, so OCT is 2025-10-21, the processing day of every
     * amount below.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date OCT = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiKysp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * The payment kind is stored in cdkan01 and the detail kind in cdkan04; the code number
     * doubles as both names.
     */
    private static Code code(String codeNo, KubunJkcmn shiharai, KubunJkcmn syubetsu) {
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo), codeNo, codeNo, "1");
        code.setCdkan01(shiharai.getValue());
        code.setCdkan04(syubetsu.getValue());
        return code;
    }

    /**
     * Builds a pattern row for one item: meisaino gives its place in the printed list and mesainam
     * the name printed with it, here 給料, 住居手当 and 所得税 in that order.
     */
    private static JKsptn ksptn(String ptn, String ksnkmkcd, int meisaino, String name) {
        JKsptn jksptn = new JKsptn(new JKsptnPK(ptn, "1", "0", ksnkmkcd, D2000), D9999, "1");
        jksptn.setMeisaino(meisaino);
        jksptn.setMesainam(name);
        return jksptn;
    }

    /**
     * Every amount falls under cost item Y plus the id, contract 1 and the October day, so all
     * four amounts land on one printed line.
     */
    private static JKmsai kmsai(int id, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", OCT, "1", 1, "Y" + id, ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    @Test
    public void detailsArePrintedPerCostItem() throws Exception {
        // The codes, the pattern and the numbers all carry the id, so this test's rows stay apart
        // from each other.
        int id = TestIds.unique(860000, 9000, 1);
        String kysykNo = "S" + id;
        String ptn = "P" + id;
        String kihon = "A" + id;
        String jyukyo = "B" + id;
        String syotoku = "C" + id;
        String sou = "D" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D2000, 1));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo(kysykNo);
        jagmti.setZaisykkn("1");
        // the request's payment kind also selects the staff paid with it
        jagmti.setShikyukn("1");
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("総括 九郎");
        // The staff record ties the person and the number used in the request to pattern ptn,
        // which the request itself never names.
        JKysyk jkysyk = new JKysyk();
        jkysyk.setComp_id(new JKysykPK(id, D2000));
        jkysyk.setTekenddy(D9999);
        jkysyk.setKojinId(id);
        jkysyk.setKysykNo(kysykNo);
        jkysyk.setKsnptncd(ptn);
        JKjnsy jkjnsy = new JKjnsy();
        jkjnsy.setComp_id(new JKjnsyPK(id, 1, 1, D2000));
        jkjnsy.setTekenddy(D9999);
        jkjnsy.setSettiCd("01");
        jkjnsy.setSyozkcd1("S1");
        // This is a second affiliation row for the same contract; the printed line shows 01 and S1
        // of row 1, not 02 of this row.
        JKjnsy kenmu = new JKjnsy();
        kenmu.setComp_id(new JKjnsyPK(id, 1, 2, D2000));
        kenmu.setTekenddy(D9999);
        kenmu.setSettiCd("02");
        JKjnbu jkjnbu = new JKjnbu();
        jkjnbu.setComp_id(new JKjnbuPK(id, 1, 1, D2000));
        jkjnbu.setTekenddy(D9999);
        jkjnbu.setBusyocd1("B1");
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JkhnPrintTestSupport.save(kojin, jjnkjn, jkysyk, jagmti, jkjnsy, kenmu, jkjnbu,
                new JHimok(new JHimokPK("Y" + id, D2000), D9999, "教育研究費", "教研"),
                code(kihon, KubunJkcmn.SHIHARAI_HONKYU, KubunJkcmn.MEISAISYUBETSU_KYURYOHYOKEISAN),
                code(jyukyo, KubunJkcmn.SHIHARAI_TEATE, KubunJkcmn.MEISAISYUBETSU_JYUKYOTEATE),
                code(syotoku, KubunJkcmn.SHIHARAI_HOTEIKOJO, KubunJkcmn.MEISAISYUBETSU_SYOTOKUZEI),
                code(sou, KubunJkcmn.SHIHARAI_GOUKEI, KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU),
                ksptn(ptn, kihon, 1, "給料"), ksptn(ptn, jyukyo, 2, "住居手当"), ksptn(ptn, syotoku, 3, "所得税"),
                ksptn(ptn, sou, 4, "総支給額"),
                kmsai(id, kihon, 250000), kmsai(id, jyukyo, 27000), kmsai(id, syotoku, 7000), kmsai(id, sou, 277000));

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, OCT, "1"));
        jsyrdy.setKijunDy(OCT);
        jsyrdy.setSyouyokn("0");
        GtjiKyspRequest request = new GtjiKyspRequest();
        request.setKysykNo(kysykNo);
        request.setJSyrdy(jsyrdy);
        GtjiKyspAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKyspAppService.class);
        // The count is 4, one per amount row, although the print below yields a single line.
        assertEquals(4, service.countGtjiKyspList(request));
        List<String> lines = JkhnPrintTestSupport.printed(service.printGtjiKyspList(request));
        assertEquals(lines.toString(), 1, lines.size());
        // After the cost item and its name come 01, S1, B1 and the 277000 total of the 総支給額 item,
        // then six empty fields. Each pattern item follows as 1, its name and its amount, in
        // meisaino order.
        assertTrue(lines.get(0), lines.get(0).startsWith("給与総括表,2025/10/21," + kysykNo + ",総括 九郎,Y" + id
                + ",教育研究費,01,S1,B1,277000,,,,,,,1,給料,250000,1,住居手当,27000,1,所得税,7000,0"));
    }
}
