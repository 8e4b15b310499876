/*
 * Exercises reservation applications through YoyakuEntryAppService and YoyakuCheckAppService and
 * reads the results back with SistSytuAppService. Static helpers build the detail rows (facility,
 * a day in June 2032, start and end as HHmm strings) and the header. The header's applicant is a
 * staff record inserted straight into KOJINTBL and KYOSYTBL. The facility code is new for each
 * test and has no K_SISETTBL row, so a search under it finds only that test's reservations.
 */
package com.belnonex.campus.system.jikan.sist.sinu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuCheckAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuEntryAppService;
import com.belnonex.campus.system.jikan.sist.sytu.app.SistSytuAppService;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindRequest;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 施設予約の申請: the application and its details are saved under a new reservation id, and a
 * slot that overlaps a saved reservation of the same facility and day counts as a double booking.
 */
public class SistSinuYoyakuEntryTest {

    private String sisetucd;

    private YoyakuEntryAppService entry;

    private YoyakuCheckAppService check;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h44dtest"));
        // A new facility code per test, so the found counts only include this test's applications.
        sisetucd = "SN" + TestIds.unique(900000, 100000, 1);
        entry = ApplicationServiceRegistry.getServiceObject(YoyakuEntryAppService.class);
        check = ApplicationServiceRegistry.getServiceObject(YoyakuCheckAppService.class);
    }

    public static Date date(int day) {
        // clear() zeroes the time fields, so the same day always gives equal Date values in keys
        // and overlap checks.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2032, Calendar.JUNE, day);
        return c.getTime();
    }

    public static KStyym meisai(String sisetucd, int day, String stime, String etime) {
        KStyym kStyym = new KStyym();
        // The last key part is left null; the test expects createNewYoyakuSinse to file the
        // application under an id that find then returns.
        kStyym.setComp_id(new KStyymPK(date(day), stime, etime, sisetucd, null));
        // Every detail starts in the 申請 status.
        kStyym.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
        kStyym.setKStyyk(new KStyyk());
        return kStyym;
    }

    /**
     * The applicant (K_SINSYTBL, the staff member the reservation names): one staff member (KYOSYTBL,
     * KOJINTBL) per test run, written in a session of its own.
     */
    public static int sinssyid() {
        // Zero, the default of the static field, means no staff member has been made yet; later
        // calls in the same JVM reuse the first one.
        if (sinssyid == 0) {
            sinssyid = TestIds.unique(900000, 90000, 1);
            staff(sinssyid, "Sinse Hanako");
        }
        return sinssyid;
    }

    private static void staff(int kyosyoid, String shimeiC) {
        // Both rows use the one id: KOJIN_ID equals KYOSYOID and STAFF_NO is "S" plus the id. They
        // are committed at once so later service calls see them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO, SHIMEI_C) VALUES (" + kyosyoid + ", 0, '"
                + shimeiC + "')").executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID) VALUES (" + kyosyoid
                + ", 0, 'S" + kyosyoid + "', " + kyosyoid + ")").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    private static int sinssyid;

    public static KStyyk sinse(String shimeiC) {
        KStyyk kStyyk = new KStyyk();
        // Both the user kind and the applicant kind are staff, matching the KYOSYTBL row that
        // sinssyid points to.
        kStyyk.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        kStyyk.setShimeiC(shimeiC);
        kStyyk.setRsvsyucd("01");
        kStyyk.setSinsyukn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        kStyyk.setSinssyid(sinssyid());
        return kStyyk;
    }

    public static List<SistSytuFindResponse> find(String sisetucd) {
        SistSytuFindRequest request = new SistSytuFindRequest();
        // Searches by one facility code only.
        request.setSisetucds(new String[] {sisetucd});
        return ApplicationServiceRegistry.getServiceObject(SistSytuAppService.class).findSisetuYoyakuList(request);
    }

    @Test
    public void applicationIsSavedAndBlocksOverlappingSlots() {
        // One application with two slots, 09:00 to 10:30 on June 1 and on June 2.
        entry.createNewYoyakuSinse(sinse("Sinu Taro"),
                Arrays.asList(meisai(sisetucd, 1, "0900", "1030"), meisai(sisetucd, 2, "0900", "1030")));

        List<SistSytuFindResponse> found = find(sisetucd);
        assertEquals(1, found.size());
        // Both details count under the one reservation.
        assertEquals(Long.valueOf(2), found.get(0).getMesaiSu());
        assertEquals("Sinu Taro", found.get(0).getkStyykviw().getShimeiC());
        Long sstyykid = found.get(0).getSstyykid();
        assertTrue(sstyykid != null);

        // overlapping another reservation, not the own one; touching end to start is no overlap
        assertTrue(check.isYoyakuJufuku(meisai(sisetucd, 1, "1000", "1100"), null));
        // Passing the saved id leaves out that reservation, and nothing else is left to collide
        // with.
        assertFalse(check.isYoyakuJufuku(meisai(sisetucd, 1, "1000", "1100"), sstyykid));
        // This slot starts at 10:30, exactly when the saved slot ends.
        assertFalse(check.isYoyakuJufuku(meisai(sisetucd, 1, "1030", "1200"), null));
        // Day 3 has no saved slot.
        assertFalse(check.isYoyakuJufuku(meisai(sisetucd, 3, "0900", "1030"), null));

        // a second application gets its own id
        entry.createNewYoyakuSinse(sinse("Sinu Jiro"), Arrays.asList(meisai(sisetucd, 5, "1300", "1400")));
        assertEquals(2, find(sisetucd).size());
    }

    @Test
    public void staffMembersApplicationIsSavedAndShowsTheirName() {
        // the login user's staff record (KYOSYTBL, KOJINTBL) is the applicant the panel sends
        int kyosyoid = TestIds.unique(900000, 90000, 1);
        staff(kyosyoid, "Sinse Saburo");
        KStyyk kStyyk = sinse("Sinu Saburo");
        // Replaces the shared applicant with this test's staff member.
        kStyyk.setSinssyid(kyosyoid);
        entry.createNewYoyakuSinse(kStyyk, Arrays.asList(meisai(sisetucd, 8, "0900", "1030")));

        List<SistSytuFindResponse> found = find(sisetucd);
        assertEquals(1, found.size());
        // The name shown comes from the staff record in KOJINTBL and not from the name set in the
        // header.
        assertEquals("Sinse Saburo", found.get(0).getSinseNm());
    }

    @Test
    public void facilityWithoutAuthorityIsReported() {
        KStyymviwPK pk = new KStyymviwPK();
        pk.setSisetucd(sisetucd);
        pk.setSstyykdy(date(1));
        pk.setStime("0900");
        pk.setEtime("1000");
        // A mutable copy of the one key. The assert compares lists by equality, so the returned
        // list must hold equal keys in the same order.
        List<KStyymviwPK> keys = new ArrayList<KStyymviwPK>(Arrays.asList(pk));
        // Nothing in this test grants the facility any permission, so its one slot comes back as
        // the whole error list.
        assertEquals(keys, check.getKengenErrorList(keys, Integer.valueOf(900001)));
    }
}
