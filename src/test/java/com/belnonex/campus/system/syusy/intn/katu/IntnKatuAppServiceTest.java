/*
 * Each test registers a dummy user and then inserts a person, a student numbered SK plus a drawn
 * id and a company coded K plus that id, using native SQL in a session it commits itself. The
 * tests then drive the report service taken from the registry. The same id is also the report year
 * (syusynen), both in the reports that report() builds and in every list request, so each list is
 * filtered to the year this test wrote. report() leaves the sequence number in the key null, so
 * createIntkt must assign it.
 */
package com.belnonex.campus.system.syusy.intn.katu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.domain.SIntktPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListRequest;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.intn.katu.app.IntnKatuAppService;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * インターンシップ活動報告: two reports of one student get the numbers 1 and 2, are found by the year, read back with
 * the company name, updated and deleted.
 */
public class IntnKatuAppServiceTest {

    /**
     * Drawn in setUp; the same value keys the person and student rows, forms the student number SK
     * plus id, and is the year of every report.
     */
    private int id;

    /**
     * Code of this run's company; report() puts it on every report it builds.
     */
    private String kigyoucd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h65btest"));
        id = TestIds.unique(971000, 1000, 1);
        kigyoucd = "K" + id;
        // The rows are committed before the test method runs, so the service's own sessions can
        // read them.
        insertStudentAndCompany(id, kigyoucd);
    }

    /** a student (gaksekno SK + id) with a person and a company, also for the twin SyusKatuAppServiceTest */
    public static void insertStudentAndCompany(int id, String kigyoucd) {
        // A new session of its own, committed and closed here before any service call opens
        // another.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The student row refers to the person row through KOJIN_ID = id, and SSGAKFLG gets the
        // TAISYOU_YES value.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", '就活花子', 0)",
            "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, SSGAKFLG) VALUES (" + id + ", " + id + ", 'SK" + id
                + "', '" + KubunCommon.TAISYOU_YES.getValue() + "')",
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C) VALUES ('" + kigyoucd + "', '就活商事')" };
        // Statements run in array order, so the person exists before the student that refers to
        // it.
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void reportsAreNumberedFoundUpdatedAndDeleted() {
        IntnKatuAppService service = ApplicationServiceRegistry.getServiceObject(IntnKatuAppService.class);
        // Both reports carry a null katseqno with the same second key part, so the service numbers
        // them: 1 for the first and 2 for the second.
        SIntktPK first = service.createIntkt(report());
        SIntktPK second = service.createIntkt(report());
        assertEquals(Integer.valueOf(1), first.getKatseqno());
        assertEquals(Integer.valueOf(2), second.getKatseqno());

        FindIntktListRequest request = new FindIntktListRequest();
        request.setSyusynen(id);
        // Only the year is set in the request, and both reports have it.
        List<FindIntktListResponse> list = service.findIntktList(request);
        assertEquals(2, list.size());
        assertEquals("SK" + id, list.get(0).getGaksekno());
        // findKignamC turns the listed row's company code into the name inserted in setUp.
        assertEquals("就活商事", service.findKignamC(list.get(0).getKigyoucd()));
        assertEquals(Integer.valueOf(id), service.findGakse("SK" + id).getGakseId());

        // the screen sends a new bean with the key of the selected row and the edited fields
        SIntkt intkt = report();
        intkt.setComp_id(first);
        intkt.setRemark("面接済");
        // The fresh bean carries the key of the first report, so the remark can only be confirmed
        // by reading it back.
        service.updateIntkt(intkt);
        assertEquals("面接済", service.findIntkt(first).getRemark());

        // The entity read just before is passed, so its state matches the stored one and the
        // delete goes through; the second report keeps the list at one row.
        service.deleteSIntkt(service.findIntkt(first));
        assertNull(service.findIntkt(first));
        assertEquals(1, service.findIntktList(request).size());
    }

    /** The list's 企業名 column: the company's name for a report with a company code, the typed name for one without. */
    @Test
    public void listShowsTheCompanyNameOfEachReport() {
        IntnKatuAppService service = ApplicationServiceRegistry.getServiceObject(IntnKatuAppService.class);
        service.createIntkt(report());
        SIntkt typed = report();
        // With no company code there is no company row to join, and the list shows the typed
        // kignam instead.
        typed.setKigyoucd(null);
        typed.setKignam("個人商店");
        service.createIntkt(typed);
        FindIntktListRequest request = new FindIntktListRequest();
        request.setSyusynen(id);
        // A set, because the test does not depend on the order of the two rows.
        Set<String> names = new HashSet<String>();
        for (FindIntktListResponse row : service.findIntktList(request)) {
            names.add(row.getKignamC());
        }
        assertEquals(new HashSet<String>(Arrays.asList("就活商事", "個人商店")), names);
    }

    /** Two users read the report; one saves it, the other's delete from the older read is refused. */
    @Test(expected = StaleObjectStateException.class)
    public void deleteFromAnOlderReadIsRefused() {
        IntnKatuAppService service = ApplicationServiceRegistry.getServiceObject(IntnKatuAppService.class);
        SIntktPK pk = service.createIntkt(report());
        // Read before the update, so it holds the state from before the save.
        SIntkt older = service.findIntkt(pk);
        SIntkt intkt = report();
        intkt.setComp_id(pk);
        // The save changes the stored report, so older no longer matches it.
        service.updateIntkt(intkt);
        // Refused with StaleObjectStateException, which the test annotation expects.
        service.deleteSIntkt(older);
    }

    private SIntkt report() {
        SIntkt intkt = new SIntkt();
        // A null katseqno leaves numbering to createIntkt; the second key part is this run's id.
        intkt.setComp_id(new SIntktPK(null, id));
        intkt.setSyusynen(id);
        intkt.setEntrydy(new Date());
        intkt.setKigyoucd(kigyoucd);
        return intkt;
    }

    /** The 条件, アドバイス, 場所 and 方法 areas of the screen take 1000 characters each. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        IntnKatuAppService service = ApplicationServiceRegistry.getServiceObject(IntnKatuAppService.class);
        // new char[1000] holds 1000 '\0' characters, and replace turns each into あ, giving a
        // 1000-character text.
        String text = new String(new char[1000]).replace('\0', 'あ');
        SIntkt intkt = report();
        intkt.setJyouken(text);
        intkt.setKhadvice(text);
        intkt.setIntnaibs(text);
        intkt.setObsnkhh(text);
        // Created and read back by the returned key in one step; only two of the four texts are
        // compared.
        SIntkt saved = service.findIntkt(service.createIntkt(intkt));
        assertEquals(text, saved.getJyouken());
        assertEquals(text, saved.getObsnkhh());
    }
}
