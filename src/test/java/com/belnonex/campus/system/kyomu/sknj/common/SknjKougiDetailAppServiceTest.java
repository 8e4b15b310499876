/*
 * Saves one lecture and two class time slots for it, commits them, and then reads them back
 * through the registered SknjKougiDetailAppService. findSknjKougiJikanBean and
 * findSknjKougiDetailBean are both called with the saved key. findSknjKougiJikanBean is called
 * again with a key that has no lecture, and it must still echo the lecture code with an empty slot
 * list.
 */
package com.belnonex.campus.system.kyomu.sknj.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sknj.common.app.SknjKougiDetailAppService;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailBean;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 試験時間割入力の講義詳細: a lecture's time slots are gathered into one bean; a lecture without slots
 * still comes back with its code and an empty slot list (the screens report it as "no time slot").
 */
public class SknjKougiDetailAppServiceTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of any service lookup, so a global user is always present.
        UserManager.registerGlobal(new DummyUser("h54ctest"));
    }

    @Test
    public void lectureSlotsAreGatheredAndMissingSlotsGiveEmptyList() {
        // The year and lecture code come from TestIds.unique, and every saved row and every lookup
        // below shares them.
        int risyunen = TestIds.unique(5000, 1000, 1);
        String kougicd = "K54" + TestIds.unique(0, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(risyunen, "1", kougicd));
        kougi.setRsunamR("h54c lecture");
        kougi.setKkikancd("1");
        session.save(kougi);
        // Slot numbers 1 and 2 give two rows whose day field is the slot number as text, so slot 2
        // carries "2".
        for (int no = 1; no <= 2; no++) {
            Jikan jikan = new Jikan();
            jikan.setComp_id(new JikanPK(risyunen, "1", kougicd, no));
            jikan.setJkikancd("1");
            jikan.setYobikn(String.valueOf(no));
            jikan.setJigencd("1");
            session.save(jikan);
        }
        // Commit and close before the service is called, so the service reads committed rows and
        // not this session's unflushed state.
        session.getTransaction().commit();
        session.close();

        SknjKougiDetailAppService service = ApplicationServiceRegistry.getServiceObject(SknjKougiDetailAppService.class);
        SknjKougiDetailBean bean = service.findSknjKougiJikanBean(new KougiPK(risyunen, "1", kougicd));
        assertEquals("h54c lecture", bean.getRsunamR());
        // Both saved slots are gathered into the bean's list.
        assertEquals(2, bean.getJikanList().size());
        // The second entry must be slot 2, which holds only if the list keeps the slots in
        // slot-number order.
        assertEquals("2", bean.getJikanList().get(1).getYobikn());

        SknjKougiDetailBean detail = service.findSknjKougiDetailBean(new KougiPK(risyunen, "1", kougicd));
        assertEquals(2, detail.getJikanList().size());
        // No per-slot timetable rows were saved, so each slot's inner list must be empty; calling
        // isEmpty also proves it is not null.
        assertTrue(detail.getJikanList().get(0).getJikttList().isEmpty());

        // Appending X gives a code with no saved lecture, yet the bean still comes back and
        // carries that code.
        SknjKougiDetailBean none = service.findSknjKougiJikanBean(new KougiPK(risyunen, "1", kougicd + "X"));
        assertEquals(kougicd + "X", none.getKougicd());
        assertTrue(none.getJikanList().isEmpty());
    }
}
