/*
 * Exercises the lecture-data extract service by seeding rows with native SQL and then calling its
 * methods directly. The tests cover the search for extract targets, the subject count used for the
 * row limit, and how the period column is named from the code table. They also run a download in
 * both output types and save curriculum-range rows. Each test commits its seed transaction and
 * closes the session before the first service call. The tests share no state beyond the helper's
 * login.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SCrclmszk;
import com.belnonex.campus.domain.syllabus.app.SCrclmszkAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdd.bean.SlbsKgddOptionBean;
import com.belnonex.campus.system.sylbs.slbs.kgdd.bean.SlbsKgddRequest;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 講義データ取出: the lectures are found and their subjects counted for the Excel row limit. (The
 * extract batches stop in the domain's extract services, which copy the text year of KougiBean
 * into the Integer year of SKougiPK without conversion.)
 */
public class SlbsKgddAppServiceTest {

    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
    }

    @Test
    public void lecturesAreFoundAndTheirSubjectsCounted() throws Exception {
        String kougicd = "D63" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The curriculum row reuses the lecture code as its curriculum code, and the subject row
        // links that curriculum to the lecture's year, term and code. This gives the lecture
        // exactly one subject.
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'h63')")
            .setString("cd", kougicd).executeUpdate();
        session.createSQLQuery("INSERT INTO S_CRCLM (CRCLUMCD, UPDATENO, CRCNAM_C) VALUES (:cr, 0, 'h63')")
            .setString("cr", kougicd).executeUpdate();
        session.createSQLQuery("INSERT INTO S_KOUKM (CRCLUMCD, RISYUNEN, SEMEKIKN, KOUGICD, UPDATENO, KAMNAM_C)"
            + " VALUES (:cr, 2026, '1', :cd, 0, 'h63')")
            .setString("cr", kougicd).setString("cd", kougicd).executeUpdate();
        session.getTransaction().commit();
        session.close();

        SlbsKgddAppService service = ApplicationServiceRegistry.getServiceObject(SlbsKgddAppService.class);
        KougiRequest find = new KougiRequest();
        find.setRisyunen(2026);
        // The term is left unset, so the search narrows only by year and code.
        find.setKougicd(kougicd);
        List<KougiDataTargetBean> found = service.findKougiDataTargetBeanList(find);
        assertEquals(1, found.size());
        assertEquals("h63", found.get(0).getRsunamC());

        KougiBean kougi = new KougiBean();
        kougi.setIntRisyunen(2026);
        kougi.setSemekikn("1");
        kougi.setKougicd(kougicd);
        List<KougiBean> targets = new ArrayList<KougiBean>();
        targets.add(kougi);
        // Counts the subjects of the targets, passing 1000 as the limit argument; the one seeded
        // subject gives a count of 1.
        assertEquals(1, service.findKoukmCount(targets, 1000));
    }

    @Test
    public void lecturePeriodIsNamedFromTheTermCodes() throws Exception {
        // 開講期間 column: the lecture's KKIKANCD is a 配当期 code (SB009), not a 開講時期 code (SB001)
        String kougicd = "K63" + TestIds.unique(0, 100000, 1);
        String kikancd = "K" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C, KKIKANCD)"
            + " VALUES (2026, '1', :cd, 'h63', :kk)").setString("cd", kougicd).setString("kk", kikancd).executeUpdate();
        // The same code number is registered under both the 配当期 kind and the 開講時期 kind, each named
        // after its enum constant and marked for display. The name returned for the period column
        // therefore shows which kind was looked up.
        for (KubunSyllabus kn : new KubunSyllabus[] {KubunSyllabus.CODE_HAITOUKI, KubunSyllabus.CODE_KAIKOJIKI}) {
            session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, UPDATENO, CODNAM_C, HYOUJIKN) VALUES (:kn, :no, 0, :nm, :hy)")
                .setString("kn", kn.getValue()).setString("no", kikancd).setString("nm", kn.name())
                .setString("hy", KubunCommon.HYOUJI_YES.getValue()).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        KougiRequest find = new KougiRequest();
        find.setRisyunen(2026);
        find.setKougicd(kougicd);
        List<KougiDataTargetBean> found = ApplicationServiceRegistry.getServiceObject(SlbsKgddAppService.class)
            .findKougiDataTargetBeanList(find);
        // The expected name is the 配当期 entry's, so a lookup under the 開講時期 kind would fail here.
        assertEquals("CODE_HAITOUKI", found.get(0).getKkikan());
    }

    @Test
    public void chosenLectureIsDownloadedAsCsvAndAsExcel() throws Exception {
        String kougicd = "E63" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'h63')")
            .setString("cd", kougicd).executeUpdate();
        session.getTransaction().commit();
        session.close();

        SlbsKgddAppService service = ApplicationServiceRegistry.getServiceObject(SlbsKgddAppService.class);
        // Each output type starts its own batch with a freshly built request; the helper checks
        // the download data of each batch id in turn.
        for (SyllabusDownloadRequest.TYPE type : new SyllabusDownloadRequest.TYPE[] {
            SyllabusDownloadRequest.TYPE.CSV, SyllabusDownloadRequest.TYPE.EXCEL}) {
            // as the screen builds it: the chosen lectures' keys (year as text), the options, the output type
            List<KougiBean> targets = new ArrayList<KougiBean>();
            // Uses the constructor form of the key, year 2026 with term "1" and the code, rather
            // than the setters used elsewhere.
            targets.add(new KougiBean(2026, "1", kougicd));
            SlbsKgddRequest req = new SlbsKgddRequest();
            req.setTargets(targets);
            // Passes a default option bean, with no options changed.
            req.setOptionBean(new SlbsKgddOptionBean());
            req.setDownloadType(type);
            req.setZipfileName("kougidata");
            SlbsBatchTestHelper.assertDownloadData(service.execSlbsKgdd(req));
        }
    }

    @Test
    public void curriculumRangeRowsOfOneYearAreSaved() {
        // 取出範囲 (SlbsKgddCrclmszkTablePanel.update): all rows replaced, two of them in one year
        String cd = "R" + TestIds.unique(0, 1000, 1);
        List<SCrclmszk> rows = new ArrayList<SCrclmszk>();
        // The two rows share the year and the code and differ only in their fourth argument.
        rows.add(new SCrclmszk(2026, cd, "01", "01", "01", "01"));
        rows.add(new SCrclmszk(2026, cd, "01", "02", "01", "01"));
        SCrclmszkAppService service = ApplicationServiceRegistry.getServiceObject(SCrclmszkAppService.class);
        // Because the whole stored set is replaced by this list, the count afterwards equals the
        // list size, 2, whatever was stored before.
        service.deleteInsertAllSCrclmszk(rows);
        assertEquals(2, service.findAllSCrclmszk().size());
    }
}
