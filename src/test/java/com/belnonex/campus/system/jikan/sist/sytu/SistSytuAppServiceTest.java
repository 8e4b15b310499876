/*
 * Seeds one facility, an applicant person and staff row, and one reservation header with three
 * details on 10 to 12 May 2031, then queries SistSytuAppService. findSisetuYoyakuList is expected
 * to return one row per application even when the period covers only some of its details. The
 * tests then read that application's details, its research list by header key and the facility by
 * code. They also check that date, name, creation-date and leading-code conditions narrow or keep
 * the result.
 */
package com.belnonex.campus.system.jikan.sist.sytu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.sytu.app.SistSytuAppService;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindRequest;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 施設予約修正: reservations are found by facility, date and applicant conditions, one row per
 * application with its detail count, and the details of the chosen application are read.
 */
public class SistSytuAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between the two tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    /**
     * Facility code "SY" followed by the offset number, so it has a fixed leading part.
     */
    private String sisetucd;

    /**
     * Header id, also used as the applicant's person id and staff id.
     */
    private long sstyykid;

    private SistSytuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h44test"));
        service = ApplicationServiceRegistry.getServiceObject(SistSytuAppService.class);
        long n = TestIds.unique(900000, 1000, 1) - 900000;
        sisetucd = "SY" + (900000 + n);
        sstyykid = TestIds.unique(9400000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_C, SSTNAM_R) VALUES ('" + sisetucd
                + "', 'sytu room', 'sr')").executeUpdate();
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO, SHIMEI_C) VALUES (" + sstyykid + ", 0, 'Sinse Hanako')").executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID) VALUES (" + sstyykid + ", 0, 'S" + sstyykid + "', " + sstyykid + ")").executeUpdate();
        // CREATEDY is 1 May 2031, the value the creation-date condition is checked against.
        session.createSQLQuery("INSERT INTO K_STYYKTBL (SSTYYKID, UPDATENO, RYUSYAKN, SHIMEI_C, RSVSYUCD, SINSYUKN, SINSSYID,"
                + " CREATEDY) VALUES (" + sstyykid + ", 0, '1', 'Sytu Taro', '01', '1', " + sstyykid + ", DATE '2031-05-01')").executeUpdate();
        // Three details, one each on the 10th, 11th and 12th, all from 0900 to 1030 with status
        // '1'.
        for (int d = 10; d <= 12; d++) {
            session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN)"
                    + " VALUES (DATE '2031-05-" + d + "', '0900', '1030', '" + sisetucd + "', " + sstyykid + ", 0, '1')")
                    .executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Clearing the calendar zeroes the time fields, so each date is midnight of that May 2031 day,
     * comparable with the DATE values inserted.
     */
    private static Date date(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2031, Calendar.MAY, day);
        return c.getTime();
    }

    @Test
    public void reservationsAreFoundAndTheirDetailsRead() {
        SistSytuFindRequest request = new SistSytuFindRequest();
        request.setSisetucds(new String[] {sisetucd});
        // The period starts on the 11th, so the first detail lies outside it.
        request.setDateFrom(date(11));
        request.setDateTo(date(30));
        List<SistSytuFindResponse> found = service.findSisetuYoyakuList(request);
        assertEquals(1, found.size());
        SistSytuFindResponse row = found.get(0);
        assertEquals(Long.valueOf(sstyykid), row.getkStyykviw().getSstyykid());
        assertEquals("Sytu Taro", row.getkStyykviw().getShimeiC());
        // the whole application is shown: its three details, from the first day
        assertEquals(Long.valueOf(3), row.getMesaiSu());
        assertEquals(date(10), row.getRiyoDy());
        assertEquals("Sinse Hanako", row.getSinseNm());

        KStyykviw key = new KStyykviw();
        key.setSstyykid(sstyykid);
        // Each detail row carries its facility and the header's reservation kind '01'.
        List<YoyakuInfoResponse> details = service.findYoyakuSinseJohoList(key);
        assertEquals(3, details.size());
        assertEquals("sr", details.get(0).getkSiset().getSstnamR());
        assertEquals("01", details.get(0).getkStyymviw().getRsvsyucd());

        KStyymPK pk = new KStyymPK();
        pk.setSstyykid(sstyykid);
        // A key holding only the header id is expected to give one row.
        assertEquals(1, service.findResearchYoyakuList(pk).size());
        assertEquals("sytu room", service.findByPrimaryKey(sisetucd).getSstnamC());
    }

    @Test
    public void conditionsNarrowTheResult() {
        SistSytuFindRequest request = new SistSytuFindRequest();
        request.setSisetucds(new String[] {sisetucd});
        // A single date of 13 May matches none of the three details.
        request.setDate(date(13));
        assertTrue(service.findSisetuYoyakuList(request).isEmpty());

        request = new SistSytuFindRequest();
        request.setSisetucds(new String[] {sisetucd});
        // The name condition carries its own % wildcards. 'Jiro' does not occur in 'Sytu Taro'.
        request.setShimeiC("%Jiro%");
        assertTrue(service.findSisetuYoyakuList(request).isEmpty());
        request.setShimeiC("%Taro%");
        // A creation date of 1 May together with the matching name keeps the row.
        request.setCreatedy(date(1));
        assertEquals(1, service.findSisetuYoyakuList(request).size());
    }

    /** 前方一致 of the facility panel: the code is sent as its beginning. */
    @Test
    public void facilityCodeMatchesFromTheStart() {
        SistSytuFindRequest request = new SistSytuFindRequest();
        // Drops the last character, so only a beginning of the code is sent. Other facilities may
        // share it, so the loop looks for this header rather than counting rows.
        request.setSisetucd(sisetucd.substring(0, sisetucd.length() - 1));
        request.setDateFrom(date(10));
        request.setDateTo(date(12));
        boolean found = false;
        for (SistSytuFindResponse row : service.findSisetuYoyakuList(request)) {
            found |= Long.valueOf(sstyykid).equals(row.getkStyykviw().getSstyykid());
        }
        assertTrue(found);
    }
}
