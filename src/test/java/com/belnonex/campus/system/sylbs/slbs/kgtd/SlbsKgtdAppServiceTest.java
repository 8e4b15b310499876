/*
 * Seeds a lecture that is linked to two subjects and checks the export service's subject count for
 * that lecture as the only target. It then runs the export batch in CSV and lets the helper check
 * the download data registered for the batch.
 */
package com.belnonex.campus.system.sylbs.slbs.kgtd;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.kgtd.app.SlbsKgtdAppService;
import com.belnonex.campus.system.sylbs.slbs.kgtd.bean.SlbsKgtdRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 登録された講義データのエクスポート: the subjects of the lectures are counted and the batch writes
 * the lecture data to a zip registered as the batch's download data.
 */
public class SlbsKgtdAppServiceTest {

    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
    }

    @Test
    public void lectureDataIsExported() throws Exception {
        String kougicd = "T63" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'h63')")
            .setString("cd", kougicd).executeUpdate();
        // Two curricula, with the suffixes A and B, each get one subject row on the lecture, which
        // gives the count of 2 below.
        for (String crclumcd : new String[] {kougicd + "A", kougicd + "B"}) {
            session.createSQLQuery("INSERT INTO S_CRCLM (CRCLUMCD, UPDATENO, CRCNAM_C) VALUES (:cr, 0, 'h63')")
                .setString("cr", crclumcd).executeUpdate();
            session.createSQLQuery("INSERT INTO S_KOUKM (CRCLUMCD, RISYUNEN, SEMEKIKN, KOUGICD, UPDATENO, KAMNAM_C)"
                + " VALUES (:cr, 2026, '1', :cd, 0, 'h63')")
                .setString("cr", crclumcd).setString("cd", kougicd).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        KougiBean kougi = new KougiBean();
        kougi.setIntRisyunen(2026);
        kougi.setSemekikn("1");
        kougi.setKougicd(kougicd);
        SlbsKgtdRequest request = new SlbsKgtdRequest();
        // The single target is keyed by the seeded year, term and code.
        request.setTargets(new ArrayList<KougiBean>(Collections.singletonList(kougi)));
        request.setDownloadType(SyllabusDownloadRequest.TYPE.CSV);
        request.setZipfileName("kougiexport");
        SlbsKgtdAppService service = ApplicationServiceRegistry.getServiceObject(SlbsKgtdAppService.class);

        // This service's findKoukmCount takes only the targets, unlike the extract service's
        // version, which also takes a limit.
        assertEquals(2, service.findKoukmCount(request.getTargets()));

        // Returns the batch id; the helper then checks the download data registered under it.
        long batchId = service.execSlbsKgtd(request);
        SlbsBatchTestHelper.assertDownloadData(batchId);
    }
}
