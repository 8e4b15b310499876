/*
 * Checks the teaching-days service against one class time saved directly through Hibernate. The
 * settings are written three ways through the same update call: a days code with a time band, a
 * list of individual dates, and an empty request. After each write the stored rows are read back.
 * The class time is searched with different combinations of the three days-code flags, which shows
 * which flag finds each state. The search helper always sets all four time-band flags to true and
 * varies only the three days-code flags.
 */
package com.belnonex.campus.system.jikan.jgyo.dysu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jgyo.dysu.app.JgyoDysuAppService;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.DateJigenBean;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDaysRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuResponse;

/**
 * 授業日程登録: a class time is found, its teaching-days settings are saved (code, time bands, individual
 * days), read back, found again under the matching search flags, and cleared.
 */
public class JgyoDysuAppServiceTest {

    @Before
    public void setUp() {
        // Services read the current user through UserManager, so a dummy user is registered before
        // each test.
        UserManager.registerGlobal(new DummyUser("h44atest"));
    }

    /** A course with one class time, committed in a session of its own. */
    static JikanPK saveJikan(int risyunen, String kougicd) {
        // The session is the helper's own and is committed and closed before returning, so the
        // service sees the course and class time when it opens its own sessions.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(risyunen, "1", kougicd));
        kougi.setRsunamR("DYSU" + kougicd);
        session.save(kougi);
        Jikan jikan = new Jikan();
        // The class time uses term "1" and number 1 with weekday "1" and period "1". findJikanList
        // later reports the weekday "1".
        JikanPK pk = new JikanPK(risyunen, "1", kougicd, 1);
        jikan.setComp_id(pk);
        jikan.setYobikn("1");
        jikan.setJigencd("1");
        session.save(jikan);
        session.getTransaction().commit();
        session.close();
        return pk;
    }

    /**
     * Each flag combination selects which days-code states may match. The checks below show that a
     * saved code is found with the JGYCD flag, individual days with KOBETSU, and the cleared state
     * with UNYO.
     */
    private static JgyoDysuRequest search(JikanPK pk, boolean unyo, boolean jgycd, boolean kobetsu) {
        JgyoDysuRequest request = new JgyoDysuRequest();
        request.setRisyunen(pk.getRisyunen());
        request.setKougicds(new String[] { pk.getKougicd() });
        request.setJgydyscdUnyoflg(unyo);
        request.setJgydyscdJgycdflg(jgycd);
        request.setJgydyscdKobetsuflg(kobetsu);
        request.setJgtmtucdUnyoflg(true);
        request.setJgtmtucdJgnjknflg(true);
        request.setJgtmskcdUnyoflg(true);
        request.setJgtmskcdJgnjknflg(true);
        return request;
    }

    /**
     * No days code and an empty day list. Sent as is, this clears both the code row and the day
     * rows.
     */
    private static JgyoDaysRequest days(JikanPK pk) {
        JgyoDaysRequest request = new JgyoDaysRequest();
        request.setRisyunen(pk.getRisyunen());
        request.setSemekikn(pk.getSemekikn());
        request.setKougicd(pk.getKougicd());
        request.setJikanNo(pk.getJikanNo());
        request.setJyugyoDays(new ArrayList<DateJigenBean>());
        return request;
    }

    @Test
    public void teachingDaysAreSavedReadBackAndSearchedByState() {
        JgyoDysuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoDysuAppService.class);
        // Year 2093 and the "DY" prefix with a unique number keep this course apart from other
        // data.
        JikanPK pk = saveJikan(2093, "DY" + TestIds.unique(0, 100000000, 1));

        // With all three flags on, the new class time is found whatever its state.
        List<JgyoDysuResponse> found = service.findJikanList(search(pk, true, true, true));
        assertEquals(1, found.size());
        assertEquals("DYSU" + pk.getKougicd(), found.get(0).getRsunamR());
        assertEquals("1", found.get(0).getYobikn());
        assertNotNull(service.findJikan(pk));

        // a days code and an ordinary time band
        JgyoDaysRequest request = days(pk);
        request.setJgydyscd("01");
        request.setJgtmtucd("02");
        service.update(request);
        KJknex kjknex = service.findKJknex(pk);
        assertEquals("01", kjknex.getJgydyscd());
        assertEquals("02", kjknex.getJgtmtucd());
        // Only the code and the ordinary band were given, so the other band stays null.
        assertNull(kjknex.getJgtmskcd());
        // Once a days code is stored, the search without the JGYCD flag misses it, and the JGYCD
        // flag alone finds it.
        assertEquals(0, service.findJikanList(search(pk, true, false, true)).size());
        assertEquals(1, service.findJikanList(search(pk, false, true, false)).size());

        // individual days replace the code
        request = days(pk);
        DateJigenBean d1 = new DateJigenBean();
        d1.setDate(DateUtil.convertStringToDate("2093/05/01"));
        d1.setJigen("1");
        DateJigenBean d2 = new DateJigenBean();
        d2.setDate(DateUtil.convertStringToDate("2093/05/08"));
        d2.setJigen("2");
        request.setJyugyoDays(Arrays.asList(d1, d2));
        service.update(request);
        // Sending individual days removes the code row entirely (null) and stores one day row per
        // date: two here.
        assertNull(service.findKJknex(pk));
        assertEquals(2, service.findKJkndy(pk).size());
        // Now only the KOBETSU flag finds the class time, and leaving it off finds nothing.
        assertEquals(1, service.findJikanList(search(pk, false, false, true)).size());
        assertEquals(0, service.findJikanList(search(pk, true, true, false)).size());

        // back to the operating default: nothing is left
        service.update(days(pk));
        // After the empty request no day rows and no code row remain, and the UNYO flag alone
        // finds the class time.
        assertTrue(service.findKJkndy(pk).isEmpty());
        assertNull(service.findKJknex(pk));
        assertEquals(1, service.findJikanList(search(pk, true, false, false)).size());
    }
}
