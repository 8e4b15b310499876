/*
 * Checks SptkGkruAppService on term reports against the database. Setup stores one student and one
 * staff member (Kyosy), each with its own Kojin name row. The tests build a TGkrep with goals
 * (TRpitm), reference staff (TRpssy) and targets (TRptsy) whose keys leave the report id null,
 * since createReport returns the new id. They then read the report back by report number and by
 * id, through the sansyo and taisyo lists, and by the staff number of its targets, before updating
 * and deleting it.
 */
package com.belnonex.campus.system.suprt.sptk.gkru;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.domain.TRpitm;
import com.belnonex.campus.domain.TRpitmPK;
import com.belnonex.campus.domain.TRpssy;
import com.belnonex.campus.domain.TRpssyPK;
import com.belnonex.campus.domain.TRptsy;
import com.belnonex.campus.domain.TRptsyPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruAppService;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListRequest;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruSansyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruTaisyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruUpdateRequest;

/**
 * Term reports (SptkGkruPanel): a report with its goal, reference staff and target is registered, found by its number
 * and by the staff in charge of its targets, updated (target removed) and deleted.
 */
public class SptkGkruAppServiceTest {

    /**
     * Used for the student's Kojin and Gakse and for the Kyosy; the staff member's Kojin takes ID
     * + 1.
     */
    private static final int ID = TestIds.unique(910000, 500, 2);

    /**
     * The Kyosy's staff number, also the key findReportList searches by.
     */
    private static final String STAFF_NO = "GK" + ID;

    @BeforeClass
    public static void insertStudentAndStaff() {
        UserManager.registerGlobal(new DummyUser("h62test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kojin gkojin = new Kojin();
        gkojin.setKojinId(ID);
        gkojin.setShimeiC("報告学生" + ID);
        session.save(gkojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(ID);
        gakse.setKojin(gkojin);
        gakse.setGaksekno("GK" + ID);
        session.save(gakse);
        Kojin kkojin = new Kojin();
        // ID + 1, so the staff member's Kojin does not collide with the student's Kojin at ID.
        kkojin.setKojinId(ID + 1);
        kkojin.setShimeiC("担当教員" + ID);
        session.save(kkojin);
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(ID);
        kyosy.setStaffNo(STAFF_NO);
        kyosy.setKojin(kkojin);
        session.save(kyosy);
        session.getTransaction().commit();
        session.close();
    }

    private static SptkGkruAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SptkGkruAppService.class);
    }

    @Test
    public void registersFindsUpdatesAndDeletesAReport() {
        // "R" + ID here and "A" + ID in the second test, so the two reports have different
        // numbers.
        String reportno = "R" + ID;
        TGkrep gkrep = new TGkrep();
        gkrep.setReportno(reportno);
        gkrep.setGkrepnam("h62 報告書");
        gkrep.setSortNo(1);
        TRpitm rpitm = new TRpitm();
        // The report-id part of the key is null because the id only exists once createReport
        // returns it. The removal key later shows the id goes in that place.
        rpitm.setComp_id(new TRpitmPK(null, 1));
        rpitm.setMhitmnam("目標1");
        Set<TRpitm> rpitms = new HashSet<TRpitm>();
        rpitms.add(rpitm);
        gkrep.setTRpitms(rpitms);
        Set<TRpssy> rpssies = new HashSet<TRpssy>();
        // Reference staff keyed by the Kyosy id; findSansyoList shows the name from the staff
        // member's Kojin.
        rpssies.add(new TRpssy(new TRpssyPK(null, ID)));
        gkrep.setTRpssies(rpssies);
        TRptsy rptsy = new TRptsy();
        // Target keyed by the student's id.
        rptsy.setComp_id(new TRptsyPK(null, ID));
        // the target's staff as the screen picks it
        rptsy.setKyosy(service().findUniqueKyosyByStaffNo(STAFF_NO));
        Set<TRptsy> rptsies = new HashSet<TRptsy>();
        rptsies.add(rptsy);
        gkrep.setTRptsies(rptsies);
        Integer gakrepid = service().createReport(gkrep);
        assertNotNull(gakrepid);

        FindReportListRequest byStaff = new FindReportListRequest();
        byStaff.setStaffNo(STAFF_NO);
        // The report is found through the staff in charge of its target, not by its own number.
        List<FindReportListResponse> found = service().findReportList(byStaff);
        assertEquals(1, found.size());
        assertEquals(reportno, found.get(0).getReportno());

        TGkrep stored = service().findUniqueTGkrepByReportno(reportno);
        assertEquals(gakrepid, stored.getGakrepid());
        assertEquals(1, service().findUniqueTGkrepByGakrepid(gakrepid).getTRpitms().size());
        List<SptkGkruSansyoResponse> sansyo = service().findSansyoList(gakrepid);
        assertEquals(1, sansyo.size());
        // The name comes from the Kyosy's Kojin (ID + 1), not the student's.
        assertEquals("担当教員" + ID, sansyo.get(0).getShimeiC());
        List<SptkGkruTaisyoResponse> taisyo = service().findTaisyoResponseList(gakrepid);
        assertEquals(1, taisyo.size());
        assertEquals("報告学生" + ID, taisyo.get(0).getGaksmiC());
        assertEquals(STAFF_NO, taisyo.get(0).getStaffNo());

        // update: new name, the target removed
        TGkrep edited = service().findUniqueTGkrepByGakrepid(gakrepid);
        edited.setGkrepnam("h62 報告書2");
        SptkGkruUpdateRequest update = new SptkGkruUpdateRequest();
        update.setUpdateTGkrep(edited);
        Set<TRptsy> remove = new HashSet<TRptsy>();
        // The removal entry is built by hand with the full key and the updateno read with the
        // target list.
        TRptsy removed = new TRptsy();
        removed.setComp_id(new TRptsyPK(gakrepid, ID));
        removed.setUpdateno(taisyo.get(0).getUpdateno());
        remove.add(removed);
        update.setRemoveTRptsies(remove);
        service().updateReport(update);
        assertEquals("h62 報告書2", service().findUniqueTGkrepByGakrepid(gakrepid).getGkrepnam());
        // The target is gone while the goal stays, so removing targets leaves the other children
        // alone.
        assertEquals(0, service().findTaisyoResponseList(gakrepid).size());
        assertEquals(1, service().findUniqueTGkrepByGakrepid(gakrepid).getTRpitms().size());

        // Deleted with a freshly read object. Afterwards the number no longer resolves and the
        // reference staff rows are gone too.
        service().deleteReport(service().findUniqueTGkrepByGakrepid(gakrepid));
        assertNull(service().findUniqueTGkrepByReportno(reportno));
        assertEquals(0, service().findSansyoList(gakrepid).size());
    }

    @Test
    public void aSavedReportsGoalsCarryTheirAnswers() {
        TGkrep gkrep = new TGkrep();
        gkrep.setReportno("A" + ID);
        gkrep.setGkrepnam("h62 開始前報告書");
        gkrep.setSortNo(1);
        TRpitm rpitm = new TRpitm();
        rpitm.setComp_id(new TRpitmPK(null, 1));
        rpitm.setMhitmnam("目標1");
        Set<TRpitm> rpitms = new HashSet<TRpitm>();
        rpitms.add(rpitm);
        gkrep.setTRpitms(rpitms);
        Integer gakrepid = service().createReport(gkrep);

        // read after the call as the goal tab does to tell whether a goal may still be edited or deleted
        TGkrep shown = service().findUniqueTGkrepByGakrepid(gakrepid);
        // A new goal has no answers, so the collection must be present and empty; a null would
        // fail here.
        assertEquals(0, ((TRpitm) shown.getTRpitms().iterator().next()).getTRpans().size());
    }
}
