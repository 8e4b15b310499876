/*
 * Tests the variable-deduction input service. The first test stores one staff member across a
 * staff-number record (JKysyk), a contract (JKeyak), a contract-history row (JAgmtr) and a
 * calculation pattern. It then calls, in turn, the look-up by staff number, the suitability check,
 * the contract check and the single-deduction look-up, before inserting a JHndkj and listing it.
 * The listing request names the entity and alias to query from (JAgmtr/jagmtr) and filters by
 * staff number, in-service value, item and kskmsycd. The second test stores one person under two
 * staff ids and lists the deduction.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmhu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JHndkj;
import com.belnonex.campus.domain.JHndkjPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.app.GtjiKmhuAppService;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuKsptncdRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 変動控除入力: the staff with a deduction of the item in the payment are listed with it; a new deduction is
 * registered for a staff number; the staff's calculation pattern decides whether the item suits him, and a
 * staff member without a contract on the payment day is refused.
 */
public class GtjiKmhuAppServiceTest {

    /**
     * 2000-01-01; Calendar months count from 0, so month 0 is January.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    /**
     * 9999-12-31 (month index 11). It ends every row, so each row is open-ended for the test's
     * purposes.
     */
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    /**
     * 2025-10-21 (month index 9). It is the payment's date and 基準日, and it sits in every deduction
     * key.
     */
    private static final Date SYORITDY = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiKmhu");
    }

    /**
     * Payment year 2025, no. 10, kind "1" on SYORITDY; the request beans take a new instance each
     * time.
     */
    private static JSyrdy syrdy() {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 10, SYORITDY, "1"));
        jsyrdy.setKijunDy(SYORITDY);
        return jsyrdy;
    }

    @Test
    public void deductionsAreListedRegisteredAndChecked() {
        GtjiKmhuAppService service = ApplicationServiceRegistry.getServiceObject(GtjiKmhuAppService.class);
        int id = TestIds.unique(940000, 25000, 2);
        String kysykNo = "M" + id;
        // id % 10000 keeps the last four digits. For an id of 951234, for example, the codes are
        // "P1234" and "N1234".
        String ksnkmkcd = "P" + id % 10000;
        String ksnptncd = "N" + id % 10000;

        // History row for person id and staff id id under kysykNo; the name is set only here, so
        // the list can be checked against it.
        JAgmtr jagmtr = staff(id, id, kysykNo);
        jagmtr.setShimeiC("控除 花子");
        // Of the rows saved in this test, only this one ties staff number kysykNo to person id and
        // pattern ksnptncd, from 2000-01-01 to 9999-12-31.
        JKysyk jkysyk = new JKysyk();
        jkysyk.setComp_id(new JKysykPK(id, D2000));
        jkysyk.setTekenddy(D9999);
        jkysyk.setKojinId(id);
        jkysyk.setKysykNo(kysykNo);
        jkysyk.setKsnptncd(ksnptncd);
        // Contract 1 of person id covers SYORITDY. That is why kyosySonzaiCheck returns true for
        // id and false for id+1, which has no contract.
        JKeyak jkeyak = new JKeyak();
        jkeyak.setComp_id(new JKeyakPK(id, 1));
        jkeyak.setKojinId(id);
        jkeyak.setKeisttdy(D2000);
        jkeyak.setKeienddy(D9999);
        // Pattern ksnptncd holding item ksnkmkcd, with "1" and "0" as its second and third key
        // values.
        JKsptn jksptn = new JKsptn();
        jksptn.setComp_id(new JKsptnPK(ksnptncd, "1", "0", ksnkmkcd, D2000));
        jksptn.setTekenddy(D9999);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JkhnPrintTestSupport.save(jjnkjn, jkysyk, jkeyak, jagmtr, jksptn);

        // the create dialog: staff number, suitability, contract, deduction not yet there
        JKysyk found = service.findJkysykByKysykNo(kysykNo);
        assertEquals(Integer.valueOf(id), found.getKojinId());
        // Same staff number, date and item for both calls. Only syouyokn changes, from "0"
        // (suitable) to "1" (not suitable).
        GtjiKmhuKsptncdRequest tekigo = new GtjiKmhuKsptncdRequest();
        tekigo.setKysykNo(kysykNo);
        tekigo.setKijunDy(SYORITDY);
        tekigo.setShikyukn("1");
        tekigo.setSyouyokn("0");
        tekigo.setKsnkmkcd(ksnkmkcd);
        assertTrue(service.kyosyTekigoCheck(tekigo));
        tekigo.setSyouyokn("1");
        assertFalse(service.kyosyTekigoCheck(tekigo));
        GtjiKmhuRequest sonzai = new GtjiKmhuRequest();
        sonzai.setKojinId(id);
        sonzai.setJSyrdy(syrdy());
        assertTrue(service.kyosySonzaiCheck(sonzai));
        sonzai.setKojinId(id + 1);
        assertFalse(service.kyosySonzaiCheck(sonzai));
        // Deduction key: person id, the payment of SYORITDY, item ksnkmkcd and kskmsycd "01".
        // Nothing is stored under it yet, so the look-up gives null.
        JHndkjPK pk = new JHndkjPK(id, "2025", SYORITDY, "1", ksnkmkcd, "01");
        assertNull(service.findJHndkjInfo(pk));

        JHndkj jhndkj = new JHndkj(pk);
        jhndkj.setValue(new BigDecimal(800));
        List<JHndkj> none = Collections.emptyList();
        // The new row goes in the first list; the other two lists stay empty.
        service.updateJHndkj(Collections.singletonList(jhndkj), none, none);

        GtjiKmhuRequest request = new GtjiKmhuRequest();
        request.setKysykNo(kysykNo);
        request.setJSyrdy(syrdy());
        request.setYukoKijundy(SYORITDY);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // The in-service value is set as the chosen value and also put as a key of useZaisykkn.
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setKsnkmkcd(ksnkmkcd);
        request.setKskmsycd("01");
        // The list is queried from JAgmtr under alias jagmtr, the table the staff helper fills.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        List<GtjiKmhuResponse> list = service.findGtjiKmhuList(request);
        assertEquals(1, list.size());
        assertEquals("控除 花子", list.get(0).getShimeiC());
        assertEquals(800, list.get(0).getJhndkj().getValue().intValue());
        assertEquals("1", list.get(0).getKmhuShikyukn());

        // Only kskmsycd changes, and no deduction row exists under "02". The empty result shows
        // that staff without a matching deduction row are left out.
        request.setKskmsycd("02");
        assertTrue(service.findGtjiKmhuList(request).isEmpty());
    }

    /** the deduction is the person's: a person with a second contract (staff id) in force is listed once */
    @Test
    public void aPersonWithTwoContractsIsListedOnce() {
        int id = TestIds.unique(940000, 25000, 2);
        String kysykNo = "M" + id;
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        // The deduction is keyed by person id alone; no staff id appears in JHndkjPK.
        JHndkj jhndkj = new JHndkj(new JHndkjPK(id, "2025", SYORITDY, "1", "Q" + id % 10000, "01"));
        jhndkj.setValue(new BigDecimal(500));
        // Two history rows for person id, with staff ids id and id+1 and numbers kysykNo+"1" and
        // kysykNo+"2". The request's kysykNo is the shared start of both.
        JkhnPrintTestSupport.save(jjnkjn, staff(id, id, kysykNo + "1"), staff(id, id + 1, kysykNo + "2"), jhndkj);

        GtjiKmhuRequest request = new GtjiKmhuRequest();
        request.setKysykNo(kysykNo);
        request.setJSyrdy(syrdy());
        request.setYukoKijundy(SYORITDY);
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setKsnkmkcd("Q" + id % 10000);
        request.setKskmsycd("01");
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        List<GtjiKmhuResponse> list = ApplicationServiceRegistry.getServiceObject(GtjiKmhuAppService.class)
                .findGtjiKmhuList(request);
        assertEquals(1, list.size());
        // The row listed carries the first staff number.
        assertEquals(kysykNo + "1", list.get(0).getKysykNo());
    }

    /**
     * History row keyed by person, staff id, start 2000-01-01, contract 1 and a second date
     * 2000-01-01. Validity, history end and contract term all run to 9999-12-31, and the row is
     * marked in service.
     */
    private static JAgmtr staff(int kojinId, int kyosyoid, String kysykNo) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(kojinId, kyosyoid, D2000, 1, D2000));
        jagmtr.setTekenddy(D9999);
        jagmtr.setKrkenddy(D9999);
        jagmtr.setKeisttdy(D2000);
        jagmtr.setKeienddy(D9999);
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        return jagmtr;
    }
}
