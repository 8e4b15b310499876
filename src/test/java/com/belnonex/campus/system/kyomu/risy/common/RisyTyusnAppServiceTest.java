/*
 * Checks the lottery lecture summary of RisyTyusnAppService.findTyusnKougiList. insertRows commits
 * a lottery lecture with a capacity of 10 and one timetable row. It also commits a second lecture
 * whose code is the first code followed by "0", and four students, each with one Tyusn row that
 * holds a round and a result. The test asks for the exact code range of the lottery lecture and
 * expects one summary row with applicant and winner counts per round and the lecture's timetable.
 */
package com.belnonex.campus.system.kyomu.risy.common;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.TyusnPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyTyusnAppService;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 履修抽選 (common of RisyTyku): a lottery lecture with its timetable and the applicants and winners of
 * the first and second rounds.
 */
public class RisyTyusnAppServiceTest {

    /**
     * ID, ID + 1, ID + 2 and ID + 3 are used as student ids, so these four ids must all be free
     * for this test.
     */
    private static final int ID = TestIds.unique(920000, 2500, 4);
    private static final Integer NEN = Integer.valueOf(2098);
    private static final String KOUGICD = "Y" + ID;

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(NEN, "1", KOUGICD));
        kougi.setRsunamC("抽選講義");
        kougi.setTeiin(Integer.valueOf(10));
        kougi.setTyusnflg("1");
        session.save(kougi);
        Kougi other = new Kougi();
        // This second lecture code sorts just after KOUGICD, so a From/To range of KOUGICD alone
        // leaves it out. The fourth Tyusn row points here.
        other.setComp_id(new KougiPK(NEN, "1", KOUGICD + "0"));
        session.save(other);
        Jikan jikan = new Jikan();
        jikan.setComp_id(new JikanPK(NEN, "1", KOUGICD, 1));
        // The only timetable row is weekday "2", period "3". The test checks that it comes back
        // with period "3".
        jikan.setYobikn("2");
        jikan.setJigencd("3");
        session.save(jikan);
        // round 1: two applicants, one winner; round 2: one applicant
        // and a winner of the lecture whose code only starts with KOUGICD, which is not counted
        String[][] rows = {{"1", "1"}, {"1", "2"}, {"2", "0"}, {"1", "1"}};
        // Each element of rows is a pair of round and result. The asserts count result "1" as a
        // win: round 1 has two applicants ("1", "2") and one winner, and round 2 has one applicant
        // ("0") and no winner.
        for (int i = 0; i < rows.length; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("Y" + (ID + i));
            gakse.setKojin(kojin);
            session.save(gakse);
            // Flushing sends the pending Kojin and Gakse inserts to the database before the Tyusn
            // row keyed by the same student id is saved.
            session.flush();
            // The TyusnPK is made of year, term, lecture, round and student. Rows 0 to 2 go to
            // KOUGICD and row 3 goes to the lecture with the "0" suffix.
            Tyusn tyusn = new Tyusn(new TyusnPK(NEN, "1", i < 3 ? KOUGICD : KOUGICD + "0", rows[i][0], ID + i));
            tyusn.setTorakukn(rows[i][1]);
            session.save(tyusn);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void countsTheApplicantsAndWinnersOfEachRound() {
        UserManager.registerGlobal(new DummyUser("h53atest"));
        RisyTyusnRequest request = new RisyTyusnRequest();
        request.setRisyunen(NEN);
        request.setSemekikn("1");
        request.setKougicdFrom(KOUGICD);
        request.setKougicdTo(KOUGICD);
        List<RisyTyusnMergeResponse> list = ApplicationServiceRegistry.getServiceObject(RisyTyusnAppService.class)
                .findTyusnKougiList(request);
        // Only one summary row comes back, because the "0" lecture falls outside the range even
        // though it has its own Kougi and Tyusn.
        assertEquals(1, list.size());
        RisyTyusnMergeResponse response = list.get(0);
        assertEquals("抽選講義", response.getRsunamC());
        // The counts are traced from rows: round 1 has 2 applicants and 1 winner, and round 2 has
        // 1 applicant and 0 winners. The winner saved under the other lecture is not counted.
        assertEquals(Integer.valueOf(2), response.getKibou1ji());
        assertEquals(Integer.valueOf(1), response.getTousen1ji());
        assertEquals(Integer.valueOf(1), response.getKibou2ji());
        assertEquals(Integer.valueOf(0), response.getTousen2ji());
        // The timetable list carries the one Jikan saved above.
        assertEquals(1, response.getJikanList().size());
        assertEquals("3", response.getJikanList().get(0).getJigencd());
    }
}
