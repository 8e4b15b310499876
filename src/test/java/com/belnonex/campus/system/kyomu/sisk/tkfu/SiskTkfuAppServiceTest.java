/*
 * Exercises the credit transfer service on rows built by hand. The first two tests each save, in
 * one committed session, a Syozk, a Kojin, two Gakse records of that person with consecutive ids,
 * and a Tskfj row with its flag off for the newer record. The first test then follows the screen's
 * path: it searches by the former student number, reads the former enrolments, asks for the next
 * dummy lecture code, saves a copy and marks the transfer done. The second test checks that a
 * finished transfer drops out of the search. The last two tests only format messages through
 * MessageManager.
 */
package com.belnonex.campus.system.kyomu.sisk.tkfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Tskfj;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.tkfu.app.SiskTkfuAppService;
import com.belnonex.campus.system.kyomu.sisk.tkfu.bean.SiskTkfuGakseResponse;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 単位振替: a person's former student record is paired with the new one that has a transfer row; the former
 * enrolments are copied under a numbered dummy lecture code and the transfer is marked done.
 */
public class SiskTkfuAppServiceTest {

    /**
     * Saves a student whose number is "TK" followed by its id, so a test can search for it by that
     * number; both records of one person come from here, sharing the Kojin and Syozk and differing
     * only in id and number.
     */
    private static Gakse gakse(Session session, int id, Kojin kojin, Syozk syozk) {
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setGaksekno("TK" + id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        return gakse;
    }

    @Test
    public void formerEnrolmentsAreTransferredToTheNewStudent() {
        UserManager.registerGlobal(new DummyUser("h54btest"));
        SiskTkfuAppService service = ApplicationServiceRegistry.getServiceObject(SiskTkfuAppService.class);
        // n keeps the Syozk, lecture and subject codes different in each run; before and after are
        // consecutive ids, and only after gets the Tskfj row.
        long n = TestIds.unique(0, 1000, 1);
        int before = TestIds.unique(980000, 500, 2);
        int after = before + 1;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        // The third key part is "0" followed by n, so n = 7 gives "07".
        syozk.setComp_id(new SyozkPK("T", "56", "0" + n, "00", "00", "00"));
        session.save(syozk);
        Kojin kojin = new Kojin();
        kojin.setKojinId(before);
        kojin.setShimeiC("振替次郎");
        session.save(kojin);
        gakse(session, before, kojin, syozk);
        gakse(session, after, kojin, syozk);
        Tskfj tskfj = new Tskfj();
        tskfj.setGakseId(after);
        // Flag off means the transfer is still to be done; the search lists the pair only while it
        // stays off, as the second test checks.
        tskfj.setTskanflg(KubunCommon.FLAG_OFF.getValue());
        session.save(tskfj);
        // Both the former lecture and the dummy code ZZ00000001 need a Kougi row; ZZ00000001 is
        // the same in every run, so a row saved by an earlier run is reused instead of being
        // inserted again.
        for (String kougicd : new String[] {"K" + n, "ZZ00000001"}) {
            KougiPK pk = new KougiPK(2019, "1", kougicd);
            if (session.get(Kougi.class, pk) == null) {
                Kougi kougi = new Kougi();
                kougi.setComp_id(pk);
                session.save(kougi);
            }
        }
        Risyu risyu = new Risyu();
        // The only former enrolment: before id, year 2019, term '1', lecture "K" followed by n.
        risyu.setComp_id(new RisyuPK(before, 2019, "1", "K" + n));
        risyu.setKamsyucd("1");
        risyu.setKamokucd("T" + n);
        risyu.setTani(new BigDecimal("2"));
        session.save(risyu);
        session.getTransaction().commit();
        session.close();

        FindGakseListRequest request = new FindGakseListRequest();
        // A search by the former number returns the pair, with the newer record as the after id
        // and the shared person's name.
        request.setGaksekno("TK" + before);
        List<SiskTkfuGakseResponse> list = service.findPartialGakseList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(after), list.get(0).getAgakseId());
        assertEquals("振替次郎", list.get(0).getShimeiC());

        // Exactly one enrolment is stored under the former id.
        List<Risyu> former = service.findRisyuList(before);
        assertEquals(1, former.size());
        // While the after id has no dummy-coded enrolment the expected code is ZZ00000000; once
        // the ZZ00000001 copy exists, the expected answer is ZZ00000001.
        assertEquals("ZZ00000000", service.createNewKougicd(after));

        // The copy keeps the former row's kind, subject and credits; only the student id and the
        // lecture code change.
        Risyu copy = new Risyu();
        copy.setComp_id(new RisyuPK(after, 2019, "1", "ZZ00000001"));
        copy.setKamsyucd("1");
        copy.setKamokucd("T" + n);
        copy.setTani(former.get(0).getTani());
        // One call saves the copies and sets the Tskfj flag on; the Tskfj passed in is read fresh
        // just before the call.
        service.createRisyuListAndUpdateTskanflgOn(Collections.singletonList(copy),
                service.findTskfjByPrimaryKey(after));
        // The copy can be found by its full key afterwards.
        assertTrue(service.existsRisyu(copy.getComp_id()));
        assertEquals("ZZ00000001", service.createNewKougicd(after));
        // Reading the Tskfj again shows FLAG_ON.
        assertEquals(KubunCommon.FLAG_ON.getValue(), service.findTskfjByPrimaryKey(after).getTskanflg());
    }

    /** SiskTkfuPanel.updateAction drops the transferred student from its list; a new search must not bring them back */
    @Test
    public void transferredStudentIsNotListedAgain() {
        UserManager.registerGlobal(new DummyUser("h54btest"));
        SiskTkfuAppService service = ApplicationServiceRegistry.getServiceObject(SiskTkfuAppService.class);
        long n = TestIds.unique(0, 1000, 1);
        int before = TestIds.unique(980000, 500, 2);
        int after = before + 1;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("T", "57", "0" + n, "00", "00", "00"));
        session.save(syozk);
        Kojin kojin = new Kojin();
        kojin.setKojinId(before);
        // This Kojin has no name, because only the list size is checked here.
        session.save(kojin);
        gakse(session, before, kojin, syozk);
        gakse(session, after, kojin, syozk);
        Tskfj tskfj = new Tskfj();
        tskfj.setGakseId(after);
        tskfj.setTskanflg(KubunCommon.FLAG_OFF.getValue());
        session.save(tskfj);
        session.getTransaction().commit();
        session.close();

        FindGakseListRequest request = new FindGakseListRequest();
        request.setGaksekno("TK" + before);
        // Before the transfer, the pair is found once.
        assertEquals(1, service.findPartialGakseList(request).size());
        // An empty copy list still sets the flag on, and that alone removes the pair from the
        // search.
        service.createRisyuListAndUpdateTskanflgOn(Collections.<Risyu>emptyList(),
                service.findTskfjByPrimaryKey(after));
        assertEquals(0, service.findPartialGakseList(request).size());
    }

    /** SiskTkfuPanel shows the year (and term) of each registration */
    @Test
    public void yearCommentShowsTheYear() {
        // Both labels take the year as their first argument; the term label also takes the term
        // text as its second.
        String year = MessageManager.getMessage("sisktkfu.label.risyunencomment", new Object[] {2026, ""});
        String term = MessageManager.getMessage("sisktkfu.label.risyunensemestercomment", new Object[] {2026, "S1"});
        assertTrue(year + " " + term, year.contains("2026") && term.contains("2026") && term.contains("S1"));
    }

    /** SiskTkfuPanel.verifyRisyuduplicate names the row by its year comment (no doubled 年度) and the code entered */
    @Test
    public void duplicateErrorNamesTheRowAndTheEnteredCode() {
        String year = MessageManager.getMessage("sisktkfu.label.risyunencomment", new Object[] {2026, ""});
        // Arguments, in order: the row's year comment, the row's code, the label of the lecture
        // code field, and the code entered.
        String text = MessageManager.getMessage("sisktkfu.msg.errorrisyuduplicate",
                new Object[] {year, "K001", MessageManager.getMessage("sisktkfu.label.kougicd"), "K002"});
        // The whole text is compared, so any change to the message resource or to the label
        // changes the result.
        assertEquals("\uff082026\u5e74\u5ea6\uff09 K001\uff1a\u8b1b\u7fa9\u30b3\u30fc\u30c9\uff08K002\uff09"
                + "\u304c\u91cd\u8907\u3057\u3066\u3044\u307e\u3059\u3002", text);
    }
}
