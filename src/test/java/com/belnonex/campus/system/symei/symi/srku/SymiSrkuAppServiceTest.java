/*
 * Tests the certificate-request list service on rows saved through SymiTestData for one newly
 * created student. The first test finds the rows by student number and issuing year. It then sends
 * one found row back as deleted and another as changed in a single update call, and re-reads the
 * list to see both effects. The second test stamps a row's processing date with a time of day
 * through its own Hibernate session, and checks that a From/To range of that single day still
 * finds the row.
 */
package com.belnonex.campus.system.symei.symi.srku;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.srku.app.SymiSrkuAppService;
import com.belnonex.campus.system.symei.symi.srku.bean.SymiSrkuRequest;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 証明書リクエスト一覧 (SymiSrkuPanel): issue records of a student in an issuing year (May to April) are found;
 * the screen's deleted rows are removed and its changed rows stored.
 */
public class SymiSrkuAppServiceTest {

    @Test
    public void findsTheYearsRecordsAndDeletesAndUpdatesThem() {
        SymiTestData.registerUser("SymiSrku");
        String gaksekno = SymiTestData.unique("R");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        // The arguments after the code are year, month and day. May 1 2026 and April 10 2027 sit
        // at the two ends of issuing year 2026, so both must be found.
        long first = SymiTestData.saveSyrrk(gakseId, gaksekno, "01", 2026, 5, 1, null);
        long second = SymiTestData.saveSyrrk(gakseId, gaksekno, "01", 2027, 4, 10, null);
        // April 2026 belongs to the issuing year 2025
        SymiTestData.saveSyrrk(gakseId, gaksekno, "01", 2026, 4, 30, null);
        SymiSrkuAppService service = ApplicationServiceRegistry.getServiceObject(SymiSrkuAppService.class);
        SymiSrkuRequest request = new SymiSrkuRequest();
        request.setGaksekno(gaksekno);
        request.setHakkonen(2026);

        List<Syrrk> found = service.findSyrrkList(request);
        // The April 30 2026 row is left out, and the two rows come back in save order, the first
        // issue number before the second.
        assertEquals(2, found.size());
        assertEquals(Long.valueOf(first), found.get(0).getHakkoNo());
        assertEquals(Long.valueOf(second), found.get(1).getHakkoNo());

        Syrrk changed = found.get(1);
        changed.setCancelkn("1");
        changed.setHariyucd("02");
        // The first list holds the rows to delete and the second the rows to store; the re-read
        // shows the first row gone and both edited fields written.
        service.updateSyrrkList(Arrays.asList(found.get(0)), Arrays.asList(changed));
        found = service.findSyrrkList(request);
        assertEquals(1, found.size());
        assertEquals("1", found.get(0).getCancelkn());
        assertEquals("02", found.get(0).getHariyucd());
    }

    /** The print stamps the processing date with the time of day; a To date keeps that day's records. */
    @Test
    public void syoriDyToKeepsRecordsProcessedLaterThatDay() {
        SymiTestData.registerUser("SymiSrku");
        String gaksekno = SymiTestData.unique("R");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        long hakkoNo = SymiTestData.saveSyrrk(gakseId, gaksekno, "01", 2026, 6, 1, null);
        // The timestamp is written directly, then committed and closed before the search, so the
        // search reads the stored value.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syrrk syrrk = (Syrrk) session.get(Syrrk.class, Long.valueOf(hakkoNo));
        syrrk.setSyoriDy(DateUtil.addTimeToDate(DateUtil.getDate(2026, 6, 1), 15, 30));
        session.getTransaction().commit();
        session.close();
        SymiSrkuRequest request = new SymiSrkuRequest();
        request.setGaksekno(gaksekno);
        request.setHakkonen(2026);
        request.setSyoriDyFrom(DateUtil.getDate(2026, 6, 1));
        // Both bounds name June 1 while the row is stamped 15:30 that day, so finding it means the
        // To bound takes in the whole day.
        request.setSyoriDyTo(DateUtil.getDate(2026, 6, 1));

        List<Syrrk> found = ApplicationServiceRegistry.getServiceObject(SymiSrkuAppService.class).findSyrrkList(request);
        assertEquals(1, found.size());
    }
}
