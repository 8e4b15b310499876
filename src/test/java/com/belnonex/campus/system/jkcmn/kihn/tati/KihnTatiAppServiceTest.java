/*
 * Saves staff, family and allowance records for a person id obtained through TestIds, then checks
 * which of the allowance update service's list queries return that person. staff builds a staff
 * entry in force from 2000 to 9999, and request builds a search for revision date 1 April 2021
 * with in-service status and JAgmtr as the source. The first test checks the family, Tukin and
 * JJukyo lists and a revision date before the records start. The other two check that a person
 * with two contracts, or with two staff entries, appears once in the family list.
 */
package com.belnonex.campus.system.jkcmn.kihn.tati;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kihn.tati.app.KihnTatiAppService;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiRequest;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiResponse;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/**
 * 諸手当一括更新 (search side): staff are listed for a kind of allowance when they hold a record of that
 * kind valid on the revision date, with that record's start date.
 */
public class KihnTatiAppServiceTest {

    /**
     * GregorianCalendar months count from 0, so these dates are 1 January 2000, 1 April 2020 and
     * 31 December 9999, the last serving as an open end date.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D2020 = new GregorianCalendar(2020, 3, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();

    @Test
    public void staffWithRecordsValidOnTheRevisionDateAreListed() {
        // Each test registers the user itself, since the class has no @Before method.
        JkhnPrintTestSupport.registerUser("KihnTati");
        KihnTatiAppService service = ApplicationServiceRegistry.getServiceObject(KihnTatiAppService.class);
        // id serves as both key ids of the staff entry and, prefixed with 'T', as the staff number
        // searched on.
        int id = TestIds.unique(960000, 30000, 1);
        String kysykNo = "T" + id;
        JAgmtr jagmtr = staff(id, 1);
        jagmtr.setShimeiC("手当 次郎");
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JKazok jkazok = new JKazok();
        // A family record starting 2020-04-01 with an open end, so it is valid on the 2021-04-01
        // revision date.
        jkazok.setComp_id(new JKazokPK(id, D2020));
        jkazok.setTekenddy(D9999);
        JKtcsk jktcsk = new JKtcsk();
        // A record keyed by id, 1 and the same start date; the Tukin list is expected to show this
        // person with that date in JKycktsttdy.
        jktcsk.setComp_id(new JKtcskPK(id, 1, D2020));
        jktcsk.setTekenddy(D9999);
        JkhnPrintTestSupport.save(jjnkjn, jagmtr, jkazok, jktcsk);

        KihnTatiRequest request = request(kysykNo);

        // Exactly this person is expected, carrying the family record's start date and the staff
        // entry's name.
        List<KihnTatiResponse> kazok = service.findKihnTatiJKazokList(request);
        assertEquals(1, kazok.size());
        assertEquals(D2020, kazok.get(0).getTeksttdy());
        assertEquals("手当 次郎", kazok.get(0).getShimeiC());
        // only the route record exists: listed with the route date, no regular date
        List<KihnTatiResponse> tukin = service.findKihnTatiTukinList(request);
        assertEquals(1, tukin.size());
        assertNull(tukin.get(0).getTeksttdy());
        assertEquals(D2020, tukin.get(0).getJKycktsttdy());
        // No JJukyo record was saved, so that list is empty.
        assertEquals(0, service.findKihnTatiJJukyoList(request).size());
        // before the records start nobody is listed
        request.setKaiteidy(new GregorianCalendar(2019, 3, 1).getTime());
        assertEquals(0, service.findKihnTatiJKazokList(request).size());
    }

    /** a person with two contracts in force is listed once for the family record, kept per person */
    @Test
    public void aPersonWithTwoContractsIsListedOnceForPersonalRecords() {
        // The two staff entries share both key ids and differ only in contract number 1 and 2, yet
        // the family list must hold one line.
        JkhnPrintTestSupport.registerUser("KihnTati");
        int id = TestIds.unique(960000, 30000, 1);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        JKazok jkazok = new JKazok();
        jkazok.setComp_id(new JKazokPK(id, D2020));
        jkazok.setTekenddy(D9999);
        JkhnPrintTestSupport.save(jjnkjn, staff(id, 1), staff(id, 2), jkazok);
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(KihnTatiAppService.class)
                .findKihnTatiJKazokList(request("T" + id)).size());
    }

    /** A person holding two staff entries is listed once for the person's family record. */
    @Test
    public void aPersonWithTwoStaffEntriesIsListedOnceForPersonalRecords() {
        JkhnPrintTestSupport.registerUser("KihnTati");
        int id = TestIds.unique(960000, 30000, 2);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        // Built like the first entry except for kyosyoid id + 1 and the number 'T' + id + 'B'.
        JAgmtr second = staff(id, 1);
        second.getComp_id().setKyosyoid(id + 1);
        second.setKysykNo("T" + id + "B");
        JKazok jkazok = new JKazok();
        jkazok.setComp_id(new JKazokPK(id, D2020));
        jkazok.setTekenddy(D9999);
        JkhnPrintTestSupport.save(jjnkjn, staff(id, 1), second, jkazok);
        // Searches a number range instead of one number; 'T' + id sorts before 'T' + id + 'B'
        // because it is a prefix of it, so the range holds both numbers.
        KihnTatiRequest request = request(null);
        request.setKysykNoFrom("T" + id);
        request.setKysykNoTo("T" + id + "B");
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(KihnTatiAppService.class)
                .findKihnTatiJKazokList(request).size());
    }

    /**
     * Builds a staff entry keyed by id twice, 2000-01-01 dates and the contract number, in force
     * and under contract until 9999-12-31, with staff number 'T' + id and in-service status.
     */
    private static JAgmtr staff(int id, int keyakNo) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D2000, keyakNo, D2000));
        jagmtr.setTekenddy(D9999);
        jagmtr.setKeisttdy(D2000);
        jagmtr.setKeienddy(D9999);
        jagmtr.setKysykNo("T" + id);
        jagmtr.setKrkenddy(D9999);
        jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        return jagmtr;
    }

    /**
     * Revision date and validity base date are both 2021-04-01 (month 3). Passing null for kysykNo
     * sets no single number, for tests that search a range.
     */
    private static KihnTatiRequest request(String kysykNo) {
        KihnTatiRequest request = new KihnTatiRequest();
        request.setKysykNo(kysykNo);
        request.setKaiteidy(new GregorianCalendar(2021, 3, 1).getTime());
        request.setYukoKijundy(request.getKaiteidy());
        // as the screen's ZaisykknPanel maps them
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        return request;
    }
}
