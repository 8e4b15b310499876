/*
 * Checks the searches GtjiMsnfAppService offers on a staff member's monthly details: the staff
 * search with and without contracts added up, the detail lists per search mode, and the totals
 * list. The first test stores two contracts of one person and codes with or without the taxable
 * flag. Its pattern classes each item as a payment, deduction or total, and amounts are spread
 * over two cost items; one GtjiMsnfMesaiRequest is reused, and only its search mode changes
 * between calls. The second test stores three persons with two contracts each and sets a result
 * limit of two on the request before the merged search.
 */
package com.belnonex.campus.system.kyuyo.gtji.msnf;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKmsai;
import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.system.kyuyo.gtji.msnf.app.GtjiMsnfAppService;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfGokeiResponse;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfSkkjResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 月明細内容照会: a staff member's payment details are split into taxable / non-taxable payments and
 * deductions by the calculation pattern and the item code, totals come apart; with contracts added up
 * each person is listed once.
 */
public class GtjiMsnfAppServiceTest {

    /**
     * GregorianCalendar months count from zero, so SYORITDY is 2025-10-21, the day of every amount
     * and the base date of each search.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date SYORITDY = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiMsnf");
    }

    /**
     * Builds a contract row of person id with the given contract number. Person, contract holder
     * and the number M plus id are the same for every contract, so two calls give one person with
     * two contracts.
     */
    private static JAgmti agmti(int id, int keyakNo) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D2000, keyakNo));
        jagmti.setTekenddy(D9999);
        jagmti.setKeisttdy(D2000);
        jagmti.setKeienddy(D9999);
        jagmti.setKysykNo("M" + id);
        jagmti.setShimeiC("明細 花子");
        jagmti.setZaisykkn("1");
        return jagmti;
    }

    /**
     * cdkan03 holds the taxable flag: 1 for the base pay and the tax, null for the commute
     * allowance and the total.
     */
    private static Code code(String codeNo, String kazei) {
        Code code = new Code(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo), codeNo, codeNo, "1");
        code.setCdkan03(kazei);
        return code;
    }

    /**
     * The third constructor argument is the calculation class (payment, deduction or total), which
     * decides the search mode that lists the item.
     */
    private static JKsptn ksptn(String ptn, String ksnkmkcd, KubunJkcmn bunrui, int meisaino, String name) {
        JKsptn jksptn = new JKsptn(new JKsptnPK(ptn, "1", "0", ksnkmkcd, D2000), D9999, bunrui.getValue());
        jksptn.setMeisaino(meisaino);
        jksptn.setMesainam(name);
        return jksptn;
    }

    /**
     * Builds an amount of contract 1 on the processing day, under the given cost item and item
     * code.
     */
    private static JKmsai kmsai(int id, String himokucd, String ksnkmkcd, int value) {
        JKmsai jkmsai = new JKmsai(new JKmsaiPK(id, "2025", SYORITDY, "1", 1, himokucd, ksnkmkcd), id);
        jkmsai.setValue(new BigDecimal(value));
        return jkmsai;
    }

    @Test
    public void detailsAreSplitIntoPaymentsDeductionsAndTotals() {
        int id = TestIds.unique(960000, 30000, 1);
        String ptn = "P" + id;
        String kihon = "A" + id;
        String tsukin = "B" + id;
        String zei = "C" + id;
        String sou = "D" + id;
        // Base pay is split over cost items H1 and H2, 200000 + 50000, so the detail list must sum
        // it per item.
        JkhnPrintTestSupport.save(agmti(id, 1), agmti(id, 2),
                code(kihon, "1"), code(tsukin, null), code(zei, "1"), code(sou, null),
                ksptn(ptn, kihon, KubunJkcmn.KEISANBUNRUI_SIKYU, 1, "基本給"),
                ksptn(ptn, tsukin, KubunJkcmn.KEISANBUNRUI_SIKYU, 2, "通勤手当"),
                ksptn(ptn, zei, KubunJkcmn.KEISANBUNRUI_KOUJO, 1, "所得税"),
                ksptn(ptn, sou, KubunJkcmn.KEISANBUNRUI_GOUKEI, 1, "総支給額"),
                kmsai(id, "H1", kihon, 200000), kmsai(id, "H2", kihon, 50000), kmsai(id, "H1", tsukin, 8000),
                kmsai(id, "H1", zei, 6000), kmsai(id, "H1", sou, 258000));

        GtjiMsnfAppService service = ApplicationServiceRegistry.getServiceObject(GtjiMsnfAppService.class);
        GtjiMsnfRequest kysykRequest = new GtjiMsnfRequest();
        kysykRequest.setKysykNo("M" + id);
        kysykRequest.setFromName("JAgmti");
        kysykRequest.setFromAliasName("jagmti");
        kysykRequest.setKijunDy(SYORITDY);
        // Without adding up, each contract is its own row, giving two rows for the one person;
        // with adding up, there is one row carrying the person's id.
        assertEquals(2, service.findKyosyList(kysykRequest).size());
        List<JKysykBaseResponse> gassan = service.findKyosyGassanOnList(kysykRequest);
        assertEquals(1, gassan.size());
        assertEquals(Integer.valueOf(id), gassan.get(0).getKyosyoid());

        GtjiMsnfMesaiRequest request = new GtjiMsnfMesaiRequest();
        request.setKyosyoid(id);
        request.setKeyakNo(1);
        request.setSyorinen("2025");
        request.setSyoritdy(SYORITDY);
        request.setShikyukn("1");
        request.setShikyuknJksptn("1");
        request.setKijunDy(SYORITDY);
        request.setKsnptncd(ptn);
        request.setSyouyokn("0");
        request.setSearchMode(GtjiMsnfMesaiRequest.SEARCH_MODE.SHIKYU_KAZEI);
        List<GtjiMsnfSkkjResponse> list = service.findGtjiMsnfSkkjList(request);
        assertEquals(1, list.size());
        assertEquals("基本給", list.get(0).getMesainam());
        // The figure 250000 is 200000 + 50000, since the two cost items collapse into one line for
        // 基本給.
        assertEquals(250000, list.get(0).getValue().intValue());

        request.setSearchMode(GtjiMsnfMesaiRequest.SEARCH_MODE.SHIKYU_HIKAZEI);
        list = service.findGtjiMsnfSkkjList(request);
        assertEquals(1, list.size());
        // The commute allowance is a payment like the base pay but has no taxable flag, so it
        // alone appears in the non-taxable list.
        assertEquals(tsukin, list.get(0).getKesnkmcd());

        request.setSearchMode(GtjiMsnfMesaiRequest.SEARCH_MODE.KOJO_KAZEI);
        list = service.findGtjiMsnfSkkjList(request);
        assertEquals(1, list.size());
        // Only the income tax deduction of 6000 is listed, since the base pay shares the taxable
        // flag but is classed as a payment.
        assertEquals(6000, list.get(0).getValue().intValue());

        request.setSearchMode(GtjiMsnfMesaiRequest.SEARCH_MODE.GOKEI);
        // Totals use their own finder, which returns the total item with its stored 258000, equal
        // to 250000 + 8000.
        List<GtjiMsnfGokeiResponse> gokei = service.findGtjiMsnfGokeiList(request);
        assertEquals(1, gokei.size());
        assertEquals(sou, gokei.get(0).getKesnkmcd());
        assertEquals(258000, gokei.get(0).getValue().intValue());
    }

    /** With contracts added up, the limit counts persons, not contract rows: 3 persons over a limit of 2. */
    @Test
    public void gassanLimitCountsPersonsNotContracts() {
        int id = TestIds.unique(990000, 3000, 3);
        JAgmti[] rows = new JAgmti[6];
        // Rows pair up: i / 2 picks person id, id + 1 or id + 2, and i % 2 + 1 gives contract 1 or
        // 2, so six rows hold three persons with two contracts each. Each person's number ends in
        // -0, -1 or -2.
        for (int i = 0; i < 6; i++) {
            rows[i] = agmti(id + i / 2, i % 2 + 1);
            rows[i].setKysykNo("G" + id + "-" + i / 2);
        }
        // The cast passes the array as the varargs array itself, one object per row, rather than
        // as a single argument.
        JkhnPrintTestSupport.save((Object[]) rows);
        GtjiMsnfRequest request = new GtjiMsnfRequest();
        // The request number is the part that all three numbers share; two results can come back
        // only if it matches more than one person.
        request.setKysykNo("G" + id + "-");
        request.setFromName("JAgmti");
        request.setFromAliasName("jagmti");
        request.setKijunDy(SYORITDY);
        // The limit of two is placed on the request before the search; counted as contract rows,
        // two rows could be just the two contracts of one person.
        FindResultLimitter limitter = new FindResultLimitter(2);
        limitter.setCount(request);
        List<JKysykBaseResponse> list = ApplicationServiceRegistry.getServiceObject(GtjiMsnfAppService.class)
                .findKyosyGassanOnList(request);
        // Here adjust returns false, and the list keeps two persons out of the three stored.
        assertFalse(limitter.adjust(list));
        assertEquals(2, list.size());
    }
}
