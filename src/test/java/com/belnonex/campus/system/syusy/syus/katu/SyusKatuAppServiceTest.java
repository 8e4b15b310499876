/*
 * Tests the 就職活動履歴登録 service against the database. setUp registers a dummy user, picks an id and a
 * company code, and inserts a student and a company for them. Each test then saves reports built
 * by report() through SyusKatuAppService. Every report carries syusynen equal to id, so a search
 * by that year returns only the running test's reports, and the list counts can be asserted
 * exactly. The tests cover sequence numbering, the list with its 企業名 column, update and delete,
 * refusal of a delete from an older read, and storage of full-length texts.
 */
package com.belnonex.campus.system.syusy.syus.katu;

import com.belnonex.campus.TestIds;
import static com.belnonex.campus.system.syusy.intn.katu.IntnKatuAppServiceTest.insertStudentAndCompany;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.domain.SSyuktPK;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListRequest;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.syus.katu.app.SyusKatuAppService;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * 就職活動履歴登録: two reports of one student get the numbers 1 and 2, are found by the year, read back with
 * the company name, updated and deleted.
 */
public class SyusKatuAppServiceTest {

    /**
     * Unique per run from TestIds. It is the search year and the second key part of each report,
     * and it is part of the company code "K" + id and of the student number "SK" + id that the
     * assertions expect.
     */
    private int id;

    private String kigyoucd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h66test"));
        id = TestIds.unique(967000, 1000, 1);
        kigyoucd = "K" + id;
        // The assertions below expect this to leave a student numbered "SK" + id whose gakse id is
        // id, and a company named 就活商事 under kigyoucd.
        insertStudentAndCompany(id, kigyoucd);
    }

    @Test
    public void reportsAreNumberedFoundUpdatedAndDeleted() {
        SyusKatuAppService service = ApplicationServiceRegistry.getServiceObject(SyusKatuAppService.class);
        // Both reports are sent with a null sequence number and the service assigns it, so the
        // second report of the same student gets 2.
        SSyuktPK first = service.createSyukt(report());
        SSyuktPK second = service.createSyukt(report());
        assertEquals(Integer.valueOf(1), first.getKatseqno());
        assertEquals(Integer.valueOf(2), second.getKatseqno());

        FindSyuktListRequest request = new FindSyuktListRequest();
        request.setSyusynen(id);
        List<FindSyuktListResponse> list = service.findSyuktList(request);
        assertEquals(2, list.size());
        // Either row would do here, since both reports belong to the same student and the same
        // company.
        assertEquals("SK" + id, list.get(0).getGaksekno());
        assertEquals("就活商事", service.findKignamC(list.get(0).getKigyoucd()));
        assertEquals(Integer.valueOf(id), service.findGakse("SK" + id).getGakseId());

        // the screen sends a new bean with the key of the selected row and the edited fields
        SSyukt syukt = report();
        // Giving the bean the key of the first report makes this an update of that row rather than
        // a third report.
        syukt.setComp_id(first);
        syukt.setRemark("面接済");
        service.updateSyukt(syukt);
        assertEquals("面接済", service.findSyukt(first).getRemark());

        // The record is read again before the delete, so the delete carries the state left by the
        // update; afterwards only the second report is listed.
        service.deleteSyukt(service.findSyukt(first));
        assertNull(service.findSyukt(first));
        assertEquals(1, service.findSyuktList(request).size());
    }

    /** The list's 企業名 column: the company's name for a report with a company code, the typed name for one without. */
    @Test
    public void listShowsTheCompanyNameOfEachReport() {
        SyusKatuAppService service = ApplicationServiceRegistry.getServiceObject(SyusKatuAppService.class);
        service.createSyukt(report());
        SSyukt typed = report();
        // Without a company code the list has no company to look up, so its 企業名 column must show
        // the name typed on the report.
        typed.setKigyoucd(null);
        typed.setKignam("個人商店");
        service.createSyukt(typed);
        FindSyuktListRequest request = new FindSyuktListRequest();
        request.setSyusynen(id);
        Set<String> names = new HashSet<String>();
        for (FindSyuktListResponse row : service.findSyuktList(request)) {
            names.add(row.getKignamC());
        }
        // Comparing sets checks both names whatever order the list rows come in.
        assertEquals(new HashSet<String>(Arrays.asList("就活商事", "個人商店")), names);
    }

    /** Two users read the report; one saves it, the other's delete from the older read is refused. */
    @Test(expected = StaleObjectStateException.class)
    public void deleteFromAnOlderReadIsRefused() {
        SyusKatuAppService service = ApplicationServiceRegistry.getServiceObject(SyusKatuAppService.class);
        SSyuktPK pk = service.createSyukt(report());
        // Read before the update, so this copy holds the state the second user saw.
        SSyukt older = service.findSyukt(pk);
        SSyukt syukt = report();
        syukt.setComp_id(pk);
        service.updateSyukt(syukt);
        // Deleting from the older copy after the update must throw StaleObjectStateException, as
        // the annotation expects.
        service.deleteSyukt(older);
    }

    private SSyukt report() {
        SSyukt syukt = new SSyukt();
        // The null first key part leaves the sequence number for createSyukt to assign, and id
        // fills the second part.
        syukt.setComp_id(new SSyuktPK(null, id));
        syukt.setSyusynen(id);
        syukt.setEntrydy(new Date());
        syukt.setKigyoucd(kigyoucd);
        return syukt;
    }

    /** The エントリー, セミナー, 試験, 面接 and アドバイス areas of the screen take 1000 characters, 連絡先 500. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        SyusKatuAppService service = ApplicationServiceRegistry.getServiceObject(SyusKatuAppService.class);
        // A new char array holds 1000 '\0' characters, so replace yields 1000 'あ';
        // text.substring(500) is the last 500 of them, the 連絡先 limit.
        String text = new String(new char[1000]).replace('\0', 'あ');
        SSyukt syukt = report();
        syukt.setEntrynai(text);
        syukt.setSemnrnai(text);
        syukt.setSikennai(text);
        syukt.setMensenai(text);
        syukt.setKhadvice(text);
        syukt.setRenraksk(text.substring(500));
        SSyukt saved = service.findSyukt(service.createSyukt(syukt));
        assertEquals(text, saved.getEntrynai());
        assertEquals(text, saved.getKhadvice());
        assertEquals(text.substring(500), saved.getRenraksk());
    }
}
