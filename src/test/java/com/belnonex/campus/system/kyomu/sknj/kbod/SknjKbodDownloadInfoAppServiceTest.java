/*
 * Saves one Skjns row that has an upload date. It then passes that key and one new key to
 * createOrUpdateSkjnsByDownlddy and reads both rows back. The existing row must keep its upload
 * date and gain the download date, while the new row is created with the download date.
 * Separately, createCsvMesaiList receives a lecture's CSV bean and three timetable beans: two are
 * slot 1 of that lecture and one belongs to another lecture. The test then checks the teacher
 * names and timetable text that the call writes back onto the bean.
 */
package com.belnonex.campus.system.kyomu.sknj.kbod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Skjns;
import com.belnonex.campus.domain.SkjnsPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodDownloadInfoAppService;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadJikanInfoResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadResponse;
import java.util.Arrays;
import java.util.Date;
import org.hibernate.Session;
import org.junit.Test;

/**
 * 試験実施ダウンロード情報: the download date is written on existing exam-implementation rows (their upload date
 * kept) and new rows are created; a lecture's output row gets its own timetable slots and their teachers only.
 */
public class SknjKbodDownloadInfoAppServiceTest {

    @Test
    public void downloadDateIsRecordedAndTimetableEdited() throws Exception {
        UserManager.registerGlobal(new DummyUser("kbodtest"));
        int risyunen = TestIds.unique(7000, 1000, 1);
        String kougicd = "D" + TestIds.unique(0, 100000, 1);
        Date uploaddy = new Date(1800000000000L);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The stored row for lecture kougicd1 gets only an upload date, set to its own fixed
        // epoch-millisecond value.
        Skjns existing = new Skjns();
        existing.setComp_id(new SkjnsPK(risyunen, "1", "1", kougicd + "1"));
        existing.setUploaddy(uploaddy);
        session.save(existing);
        session.getTransaction().commit();
        session.close();

        SknjKbodDownloadInfoAppService service = ApplicationServiceRegistry.getServiceObject(SknjKbodDownloadInfoAppService.class);
        Date downlddy = new Date(1900000000000L);
        // The bean passed for the same key carries no upload date. The upload-date check below
        // therefore shows that the stored value survives the update.
        Skjns again = new Skjns();
        again.setComp_id(new SkjnsPK(risyunen, "1", "1", kougicd + "1"));
        Skjns added = new Skjns();
        added.setComp_id(new SkjnsPK(risyunen, "1", "1", kougicd + "2"));
        // One call handles both the existing key and the key that has no row yet.
        service.createOrUpdateSkjnsByDownlddy(Arrays.asList(again, added), downlddy);

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            Skjns read = (Skjns) session.get(Skjns.class, new SkjnsPK(risyunen, "1", "1", kougicd + "1"));
            // Dates are compared as millisecond values, so the check does not depend on which Date
            // subclass the read returns.
            assertEquals(downlddy.getTime(), read.getDownlddy().getTime());
            assertEquals(uploaddy.getTime(), read.getUploaddy().getTime());
            read = (Skjns) session.get(Skjns.class, new SkjnsPK(risyunen, "1", "1", kougicd + "2"));
            assertEquals(downlddy.getTime(), read.getDownlddy().getTime());
        } finally {
            session.close();
        }

        SknjKbodDownloadResponse csvData = new SknjKbodDownloadResponse();
        csvData.setRisyunen(risyunen);
        csvData.setSemekikn("1");
        csvData.setKougicd(kougicd + "1");
        SknjKbodDownloadJikanInfoResponse first = jikan(risyunen, kougicd + "1", 1, "\u7532\u6559\u54e1");
        SknjKbodDownloadJikanInfoResponse second = jikan(risyunen, kougicd + "1", 1, "\u4e59\u6559\u54e1");
        // This bean is for lecture kougicd2, slot 2, so it must not contribute a name to
        // kougicd1's row.
        SknjKbodDownloadJikanInfoResponse other = jikan(risyunen, kougicd + "2", 2, "\u4e19\u6559\u54e1");
        service.createCsvMesaiList(csvData, Arrays.asList(first, second, other));
        // The two kept teacher names are joined with a comma in the order the beans were passed.
        assertEquals("\u7532\u6559\u54e1,\u4e59\u6559\u54e1", csvData.getJikanTantoKyoinInfo());
        // The timetable text itself is the failure message if it contains a slash.
        assertFalse(csvData.getJikanInfo(), csvData.getJikanInfo().contains("/"));
    }

    /**
     * Builds a timetable bean for semester "1" and yobikn "1" from the given year, lecture code,
     * slot number and teacher name.
     */
    private static SknjKbodDownloadJikanInfoResponse jikan(int risyunen, String kougicd, int jikanNo, String shimeiC) {
        SknjKbodDownloadJikanInfoResponse jikan = new SknjKbodDownloadJikanInfoResponse();
        jikan.setRisyunen(risyunen);
        jikan.setSemekikn("1");
        jikan.setKougicd(kougicd);
        jikan.setJikanNo(jikanNo);
        jikan.setYobikn("1");
        jikan.setShimeiC(shimeiC);
        return jikan;
    }
}
