/*
 * Tests the student maintenance service: finding a student by 学籍番号, the existence checks run
 * before a delete, the delete itself, a stale delete, and reuse of a deleted student's id. The
 * @Before method stores a fixed student with person, faculty, exam record, transfer history and
 * pass record in one transaction, but only when the person row is absent, because the delete test
 * removes that student. The last test registers and deletes a student through GkseGksuAppService,
 * then checks that the next student, given the same id, shows no guardian.
 */
package com.belnonex.campus.system.gakse.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.Hogsy;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.gksu.app.GkseGksuAppService;

/**
 * 学生メンテナンス (GkseGkduPanel): 学籍番号で検索した学生を開き、削除チェックの後に学生と従属データを削除する。
 */
public class GakseGkduAppServiceTest {

    /**
     * Used as person id and student id and inside the student number "D99301", which the search
     * test looks up.
     */
    private static final int ID = 99301;

    /**
     * Fetched from the registry before each test, after the DummyUser is registered.
     */
    private GakseGkduAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("gkdutest"));
        service = ApplicationServiceRegistry.getServiceObject(GakseGkduAppService.class);
        // A session and transaction of its own, committed and closed at the end, so the service
        // sees the rows in its own sessions.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // 学生は削除テストで消えるため、個人の有無で一度だけ作成する
        if (session.get(Kojin.class, ID) == null) {
            // The faculty key is looked up first and created only if missing, so repeated runs
            // reuse the same row.
            SyozkPK pk = new SyozkPK("T", "93", "00", "00", "00", "00");
            Syozk syozk = (Syozk) session.get(Syozk.class, pk);
            if (syozk == null) {
                syozk = new Syozk();
                syozk.setComp_id(pk);
                syozk.setSzknamC("\u524a\u9664\u5b66\u90e8");
                session.save(syozk);
            }
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID);
            kojin.setShimeiC("\u524a\u9664\u592a\u90ce");
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID);
            gakse.setGaksekno("D" + ID);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            session.save(gakse);
            // The exam record makes existsSkksn true before the delete.
            session.save(new Skksn(new SkksnPK(ID, "K993")));
            Idrrk idrrk = new Idrrk();
            idrrk.setComp_id(new IdrrkPK(ID, 1));
            // Transfer code "10" is the only history of this student, so existsIdrrk finds it for
            // "10" and not for "05" or "06".
            idrrk.setIdocd("10");
            session.save(idrrk);
            // A pass record is stored with the other dependents and is not checked by the tests.
            Gouhi gouhi = new Gouhi(new GouhiPK(ID, 2026, "1", "21"));
            gouhi.setHanteidy(new Date());
            session.save(gouhi);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void findsStudentChecksDependentsAndDeletesIt() {
        FindGakseListRequest request = new FindGakseListRequest();
        request.setGaksekno("D" + ID);
        // The search is capped at 100 results; the unique student number should give exactly one.
        request.setMaxResults(100);
        List<GakseResponse> list = service.findPartialGakseList(request);
        assertEquals(1, list.size());
        Gakse gakse = service.findGakse(list.get(0).getGakseId());
        assertEquals("\u524a\u9664\u592a\u90ce", gakse.getKojin().getShimeiC());

        // 削除チェック: 入学(10)の異動は対象外、試験データは存在する
        assertTrue(service.existsSkksn(ID));
        assertTrue(service.existsIdrrk(ID, "10"));
        assertFalse(service.existsIdrrk(ID, "05", "06"));
        // None of these dependents was stored, so each check must be false before the delete.
        assertFalse(service.existsGkgkg(ID) || service.existsRyugk(ID) || service.existsSyobt(ID)
                || service.existsRonbn(ID) || service.existsSyogk(ID) || service.existsKatgk(ID)
                || service.existsGaklm(ID) || service.existsHntcg(ID) || service.existsRisyu(ID));

        service.deleteGakse(gakse);
        // After the delete the student and the dependents checked here are gone.
        assertNull(service.findGakse(ID));
        assertFalse(service.existsSkksn(ID));
        assertFalse(service.existsIdrrk(ID, "10"));
    }

    @Test(expected = StaleObjectStateException.class)
    public void deletingAStudentThatIsGoneIsStale() {
        Gakse gone = new Gakse();
        // Id 99399 is never stored, so the delete finds nothing and must throw
        // StaleObjectStateException.
        gone.setGakseId(99399);
        service.deleteGakse(gone);
    }

    /**
     * A student registered with a guardian on 学籍情報登録 and deleted here leaves no guardian row: the next
     * student registered gets the same student id (the newest plus one) and shows no guardian.
     */
    @Test
    public void deletedStudentsGuardianIsNotShownUnderTheNextStudent() {
        GkseGksuAppService gksu = ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class);
        String settiCd = GkseTestData.unique("H");
        GkseTestData.saveGakses(settiCd);
        GkseGksuRequest request = new GkseGksuRequest();
        // Student number settiCd + "1" is in the faculty that saveGakses just stored.
        request.setGakse(newGakse(settiCd, settiCd + "1"));
        // Registers the student with a guardian record and guardian person.
        request.setHogsyInfo(true);
        request.setHogsy(new Hogsy());
        Kojin hogsyKojin = new Kojin();
        hogsyKojin.setShimeiC("\u4fdd\u8b77\u8005");
        request.setHogsyKojin(hogsyKojin);
        // createGakseInfo returns the new student id, which the next registration is expected to
        // get again.
        Integer gakseId = gksu.createGakseInfo(request);

        service.deleteGakse(service.findGakse(gakseId));
        GkseGksuRequest next = new GkseGksuRequest();
        next.setGakse(newGakse(settiCd, settiCd + "2"));
        // No student newer than the deleted one exists, so the next registration gets the same id.
        assertEquals(gakseId, gksu.createGakseInfo(next));
        // Looks up the guardian by the reused id; a row left by the deleted student would appear
        // here.
        assertNull(ApplicationServiceRegistry.getServiceObject(GakseGksuAppService.class).findHogsyInfo(gakseId)
                .getHogsy());
    }

    /** A new student as 学籍情報登録 builds it (person, faculty, admission, admission history). */
    private static Gakse newGakse(String settiCd, String gaksekno) {
        // uniqueResult expects one faculty for the code, so a second faculty under the same
        // settiCd would make it fail; the session is closed before the faculty is attached.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Syozk syozk = (Syozk) session.createQuery("from Syozk s where s.id.settiCd = :cd")
                .setString("cd", settiCd).uniqueResult();
        session.close();
        Gakse gakse = new Gakse();
        gakse.setGaksekno(gaksekno);
        gakse.setGakseNo(1);
        gakse.setZaisekkn("1");
        gakse.setSsgakflg("1");
        gakse.setSyozk(syozk);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("\u65b0\u5165\u751f");
        gakse.setKojin(kojin);
        Nyugk nyugk = new Nyugk();
        nyugk.setNyugkDy(new Date());
        gakse.setNyugk(nyugk);
        Idrrk idrrk = new Idrrk();
        // The history key's student id is left null; the history is tied to the student through
        // setGakse and the set below.
        idrrk.setComp_id(new IdrrkPK(null, 1));
        idrrk.setIdody(new Date());
        idrrk.setGakse(gakse);
        gakse.setIdrrks(new HashSet<Idrrk>(Collections.singleton(idrrk)));
        return gakse;
    }
}
