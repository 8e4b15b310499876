/*
 * Checks the 抽選結果修正 service directly, with no batch. insertRows seeds two lectures A and B for
 * year 2090, lottery rows on A only (student ID won, student ID+1 lost) and one Risyu row for
 * student ID. setUp registers a user and fetches the service before every test. The swap test
 * rewrites the shared lottery rows. The other tests don't depend on its results: the lecture list
 * only counts lectures, and the last test seeds year 2089 rows of its own.
 */
package com.belnonex.campus.system.kyomu.risy.tysu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.TyusnPK;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.domain.risyu.bean.FindTyusnListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnMergeResponse;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tysu.app.RisyTysuAppService;

import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 抽選結果修正: the lottery rows of a lecture are read, a loser moved to the winners and a winner moved to
 * the losers are saved with their new result; the lecture list holds only lectures with lottery rows.
 */
public class RisyTysuAppServiceTest {

    /**
     * Both ID and ID + 1 are used as student and personal ids.
     */
    private static final int ID = TestIds.unique(5330000, 50000, 2);

    private static final String KOUGICD = "TS" + ID;

    /**
     * Fetched anew in setUp before each test.
     */
    private RisyTysuAppService service;

    @BeforeClass
    public static void insertRows() {
        UserManager.registerGlobal(new DummyUser("h53btest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String suffix : new String[] {"A", "B"}) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(Integer.valueOf(2090), "1", KOUGICD + suffix));
            kougi.setRsunamC("抽選" + suffix);
            kougi.setTeiin(Integer.valueOf(1));
            session.save(kougi);
        }
        // student 0 won, student 1 lost (lecture A); lecture B has no lottery rows
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("学生" + i);
            kojin.setShimeiK("ガクセイ" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno("G" + ID + i);
            gakse.setKojin(kojin);
            session.save(gakse);
            Tyusn tyusn = new Tyusn();
            // Each student gets one row on lecture A, student 0 with torakukn "1" and student 1
            // with "2".
            tyusn.setComp_id(new TyusnPK(Integer.valueOf(2090), "1", KOUGICD + "A", "1", Integer.valueOf(ID + i)));
            tyusn.setKaikoKn("1");
            tyusn.setTorakukn(i == 0 ? "1" : "2");
            session.save(tyusn);
        }
        // Only student ID gets a Risyu row, which the swap test checks is still the only one
        // afterwards.
        Risyu risyu = new Risyu();
        risyu.setComp_id(new RisyuPK(Integer.valueOf(ID), Integer.valueOf(2090), "1", KOUGICD + "A"));
        session.save(risyu);
        session.getTransaction().commit();
        session.close();
    }

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h53btest"));
        service = ApplicationServiceRegistry.getServiceObject(RisyTysuAppService.class);
    }

    @Test
    public void swapsTheWinnerAndTheLoser() {
        List<Tyusn> tyusnList = service.findTyusnList(tyusnRequest());
        assertEquals(2, tyusnList.size());
        // Index 0 is student 0 both before and after the swap, so the order of this list does not
        // follow torakukn.
        Tyusn winner = tyusnList.get(0);
        Tyusn loser = tyusnList.get(1);
        assertEquals("1", winner.getTorakukn());
        assertEquals("G" + ID + "0", winner.getGakse().getGaksekno());

        // The first list gets torakukn "1" and the second "2", so the former loser now wins and
        // the former winner loses.
        service.updateTyusnList(Collections.singletonList(loser), Collections.singletonList(winner));
        tyusnList = service.findTyusnList(tyusnRequest());
        assertEquals("2", tyusnList.get(0).getTorakukn());
        assertEquals("1", tyusnList.get(1).getTorakukn());

        FindRisyuListRequest risyuRequest = new FindRisyuListRequest();
        risyuRequest.setRisyunen(Integer.valueOf(2090));
        risyuRequest.setSemekikn("1");
        risyuRequest.setKougicd(KOUGICD + "A");
        // After the swap the Risyu list of lecture A still holds only student ID.
        List<Risyu> risyuList = service.findRisyuList(risyuRequest);
        assertEquals(1, risyuList.size());
        assertEquals(Integer.valueOf(ID), risyuList.get(0).getComp_id().getGakseId());
    }

    /** Uses the shared lottery lecture service of the group (common.app.RisyTyusnAppService). */
    @Test
    public void listsOnlyLecturesWithLotteryRows() {
        RisyTyusnRequest request = new RisyTyusnRequest();
        request.setRisyunen(Integer.valueOf(2090));
        request.setSemekikn("1");
        // KOUGICD without a suffix; both A and B start with it, but only A has lottery rows, so
        // one lecture is listed.
        request.setKougicd(KOUGICD);
        request.setBosyukn("1");
        request.setKaikoKn("1");
        List<RisyTyusnMergeResponse> kougiList = service.findKougiList(request);
        assertEquals(1, kougiList.size());
        assertEquals(KOUGICD + "A", kougiList.get(0).getKougicd());
    }

    /** The winner and loser lists show the lottery of the lecture picked, not of lectures whose code starts with it. */
    @Test
    public void readsOnlyTheLotteryOfThePickedLecture() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 0; i < 2; i++) {
            Kougi kougi = new Kougi();
            // Two lectures of year 2089, where one code, KOUGICD + "A1", starts with the other,
            // KOUGICD + "A".
            kougi.setComp_id(new KougiPK(Integer.valueOf(2089), "1", KOUGICD + (i == 0 ? "A" : "A1")));
            session.save(kougi);
            // The flush writes the lecture before its lottery row is saved in the same
            // transaction.
            session.flush();
            Tyusn tyusn = new Tyusn();
            tyusn.setComp_id(new TyusnPK(Integer.valueOf(2089), "1", kougi.getComp_id().getKougicd(), "1",
                    Integer.valueOf(ID + i)));
            tyusn.setKaikoKn("1");
            session.save(tyusn);
        }
        session.getTransaction().commit();
        session.close();

        // as setEditTyusnInfo asks for the picked lecture
        FindTyusnListRequest request = new FindTyusnListRequest();
        request.setRisyunen(Integer.valueOf(2089));
        request.setSemekikn("1");
        request.setBosyukn("1");
        // The single-lecture setter is used here, while tyusnRequest() uses setKougicds; a match
        // on the code's start would also return the A1 row and make the size 2.
        request.setKougicd(KOUGICD + "A");
        request.setKaikoKn("1");
        List<Tyusn> tyusnList = service.findTyusnList(request);
        assertEquals(1, tyusnList.size());
        assertEquals(KOUGICD + "A", tyusnList.get(0).getComp_id().getKougicd());
    }

    private static FindTyusnListRequest tyusnRequest() {
        FindTyusnListRequest request = new FindTyusnListRequest();
        request.setRisyunen(Integer.valueOf(2090));
        request.setSemekikn("1");
        // Lecture A through setKougicds, with the same year, term, bosyukn and kaikoKn as the
        // seeded rows.
        request.setKougicds(KOUGICD + "A");
        request.setBosyukn("1");
        request.setKaikoKn("1");
        return request;
    }
}
