/*
 * Saves exam timetable rows and matching check rows, then uses SknjJwcbErrorCheckAppService to
 * count and list the timetable rows of one year, term and exam period. That list is passed to
 * SknjJwcbDeleteAppService.deleteCheckResults. The first test spreads one lecture over exam
 * periods 1 and 2. The second puts two lectures of one period in groups G1 and G2 and narrows the
 * list by group. Each test then opens a new session and checks that only the check rows of the
 * listed timetable rows are gone.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Skchk;
import com.belnonex.campus.domain.SkchkPK;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sknj.jwcb.app.SknjJwcbDeleteAppService;
import com.belnonex.campus.system.kyomu.sknj.jwcb.app.SknjJwcbErrorCheckAppService;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;
import java.util.List;
import org.hibernate.Session;
import org.junit.Test;

/**
 * 試験時間割エラーチェック: the check reads the exam timetable rows of the chosen year, term and exam period;
 * deleting the check results of those rows clears their check tables and leaves other exam periods alone.
 */
public class SknjJwcbErrorCheckAppServiceTest {

    @Test
    public void timetableRowsAreFoundAndTheirCheckResultsDeleted() throws Exception {
        UserManager.registerGlobal(new DummyUser("jwcbtest"));
        int risyunen = TestIds.unique(7000, 1000, 1);
        String kougicd = "C" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The same lecture gets a timetable row and a check row in exam periods 1 and 2; only
        // period 1 is queried below.
        for (String sknkikn : new String[] {"1", "2" }) {
            Skjkh skjkh = new Skjkh();
            skjkh.setComp_id(new SkjkhPK(risyunen, sknkikn, "1", kougicd));
            skjkh.setSkngrpcd("G1");
            session.save(skjkh);
            Skchk skchk = new Skchk();
            skchk.setComp_id(new SkchkPK(risyunen, sknkikn, "1", kougicd));
            session.save(skchk);
        }
        session.getTransaction().commit();
        session.close();

        // No group code is set here, so besides the year and term only the exam period narrows the
        // rows.
        SknjJwcbRequest request = new SknjJwcbRequest();
        request.setRisyunen(risyunen);
        request.setSemekikn("1");
        request.setSknkikn("1");
        SknjJwcbErrorCheckAppService check = ApplicationServiceRegistry.getServiceObject(SknjJwcbErrorCheckAppService.class);
        // The count and the list agree on a single row, and that row is the period-1 one.
        assertEquals(1, check.countSkjkhKougi(request));
        List<Skjkh> list = check.findSkjkhKougiList(request);
        assertEquals(1, list.size());
        assertEquals(kougicd, list.get(0).getComp_id().getKougicd());
        assertEquals("1", list.get(0).getComp_id().getSknkikn());

        // The list from the find call is passed unchanged, so the delete receives exactly the
        // period-1 row.
        ApplicationServiceRegistry.getServiceObject(SknjJwcbDeleteAppService.class).deleteCheckResults(list);

        // A new session does not share the first session's cache, so it reads the state the delete
        // left behind.
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            assertNull(session.get(Skchk.class, new SkchkPK(risyunen, "1", "1", kougicd)));
            // The period-2 check row must survive because its timetable row was not in the list.
            assertNotNull(session.get(Skchk.class, new SkchkPK(risyunen, "2", "1", kougicd)));
        } finally {
            session.close();
        }
    }

    /** Deleting the check results of one lecture's timetable row leaves the other lectures of the period alone. */
    @Test
    public void deleteKeepsTheCheckResultsOfOtherLectures() throws Exception {
        UserManager.registerGlobal(new DummyUser("jwcbtest"));
        int risyunen = TestIds.unique(7000, 1000, 1);
        String kougicd = "D" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Each lecture code takes the group name as a suffix, which gives two lectures in one
        // period, one per group.
        for (String grp : new String[] {"G1", "G2" }) {
            Skjkh skjkh = new Skjkh();
            skjkh.setComp_id(new SkjkhPK(risyunen, "1", "1", kougicd + grp));
            skjkh.setSkngrpcd(grp);
            session.save(skjkh);
            // Each lecture gets a check row with the same key as its timetable row.
            session.save(new Skchk(new SkchkPK(risyunen, "1", "1", kougicd + grp)));
        }
        session.getTransaction().commit();
        session.close();

        SknjJwcbRequest request = new SknjJwcbRequest();
        request.setRisyunen(risyunen);
        request.setSemekikn("1");
        request.setSknkikn("1");
        // The group code narrows the list to G1's lecture alone.
        request.setSkngrpcd("G1");
        List<Skjkh> list = ApplicationServiceRegistry.getServiceObject(SknjJwcbErrorCheckAppService.class)
                .findSkjkhKougiList(request);
        assertEquals(1, list.size());
        ApplicationServiceRegistry.getServiceObject(SknjJwcbDeleteAppService.class).deleteCheckResults(list);

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            assertNull(session.get(Skchk.class, new SkchkPK(risyunen, "1", "1", kougicd + "G1")));
            // G2's check row has the same year, term and period, so its survival shows the delete
            // goes by lecture, not by period.
            assertNotNull(session.get(Skchk.class, new SkchkPK(risyunen, "1", "1", kougicd + "G2")));
        } finally {
            session.close();
        }
    }
}
