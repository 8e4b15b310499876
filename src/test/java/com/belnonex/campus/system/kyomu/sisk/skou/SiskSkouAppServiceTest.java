/*
 * Tests the lecture-grade service against rows written straight through a Hibernate session. setUp
 * builds an organisation unit, one 2023 term-1 lecture and two students enrolled in it. Each
 * enrolment has 2 credits and a middle score of 60. The tests list the lecture and its enrolments,
 * build update requests from the listed rows as the screen does, and send them through
 * updateSeisekiListInKougi. They then check the rows the service lists back. setUp runs before
 * each test and takes new ids from TestIds.unique each time.
 */
package com.belnonex.campus.system.kyomu.sisk.skou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.skou.app.SiskSkouAppService;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouKougiResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.SiskSkouRisyuResponse;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.UpdateSeisekiListInKougiRequest;
import com.belnonex.campus.system.kyomu.sisk.skou.bean.UpdateSeisekiRequest;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 講義別成績登録: a lecture is found (also by its unearned enrolments), its students are listed with their
 * grades and graded; a grade entered over a newer row is refused. Grading keeps what the screen does not send
 * (the credit, the middle score in re-exam mode), and a grade taken off drops its grading teacher.
 */
public class SiskSkouAppServiceTest {

    /**
     * The service under test, looked up in setUp before each test.
     */
    private SiskSkouAppService service;

    /**
     * Id of the first fixture student; the second is gakseId + 1, and each id also serves as that
     * student's personal record id.
     */
    private int gakseId;

    /**
     * The fixture lecture's code, built in setUp from n.
     */
    private String kougicd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h54btest"));
        service = ApplicationServiceRegistry.getServiceObject(SiskSkouAppService.class);
        // n makes the lecture code and the organisation key distinct for this run. gakseId comes
        // from a separate range, and both gakseId and gakseId + 1 are used below.
        long n = TestIds.unique(0, 1000, 1);
        gakseId = TestIds.unique(990000, 500, 2);
        // the screen finds lectures by code prefix: no other test's code may start with this one
        kougicd = "SK" + n + "Z";
        // The rows are saved in their own session and transaction, which is committed before any
        // service call reads them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("T", "57", "0" + n, "00", "00", "00"));
        syozk.setSzknamR("成績学部");
        session.save(syozk);
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(2023, "1", kougicd));
        kougi.setRsunamR("成績講義");
        session.save(kougi);
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(gakseId + i);
            kojin.setShimeiC("学生" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(gakseId + i);
            gakse.setGaksekno("SK" + (gakseId + i));
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            session.save(gakse);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(gakseId + i, 2023, "1", kougicd));
            risyu.setTani(new BigDecimal("2"));
            // Only student 0 is marked as not earned; the first test relies on this when its
            // syutokkn filter must return one row.
            risyu.setSyutokkn(i == 0 ? KubunKyomu.SYUTOKU_MITOMENAI.getValue() : KubunKyomu.SYUTOKU_MITOMERU.getValue());
            // The middle score 60 is the value reExamGradingKeepsTheMiddleScore expects to survive
            // an update that omits it.
            risyu.setTyuTen(60);
            // Only student 1 has the re-exam kind, which the re-exam test uses.
            risyu.setTuisaikn(i == 0 ? null : KubunKyomu.TSUISAISI_TSUISI.getValue());
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void lectureIsFoundAndItsStudentsGraded() {
        SiskSkouKougiRequest kougiRequest = new SiskSkouKougiRequest();
        kougiRequest.setRisyunen(2023);
        kougiRequest.setSemekikn("1");
        kougiRequest.setKougicd(kougicd);
        kougiRequest.setSeisekiJyoken(KubunCommon.TAISYOU_YES.getValue());
        // Searched with the grade condition TAISYOU_YES; the fixture's ungraded lecture must still
        // be found.
        List<SiskSkouKougiResponse> kougiList = service.findKougiList(kougiRequest);
        assertEquals(1, kougiList.size());
        assertEquals("成績講義", kougiList.get(0).getRsunamR());

        FindRisyuListRequest request = new FindRisyuListRequest();
        request.setRisyunen(2023);
        request.setSemekikn("1");
        request.setKougicd(kougicd);
        List<SiskSkouRisyuResponse> risyuList = service.findRisyuList(request);
        assertEquals(2, risyuList.size());
        // The list must start with student 0; risyuOf and the other tests rely on index 0 being
        // this student.
        assertEquals("学生0", risyuList.get(0).getShimeiC());
        // Filtering by the not-earned kind leaves only student 0.
        request.setSyutokkn(KubunKyomu.SYUTOKU_MITOMENAI.getValue());
        assertEquals(1, service.findRisyuList(request).size());

        // Built with no re-exam kind, so the row's middle score and middle grade are sent along.
        // The update number is the one just read.
        UpdateSeisekiRequest seiseki = seiseki(risyuList.get(0), null);
        seiseki.setTokuten(72);
        seiseki.setHyoukacd("B");
        SiskSkouRisyuResponse updated = send(seiseki, null);
        assertEquals(Integer.valueOf(72), updated.getTokuten());
        assertEquals("B", updated.getHyoukacd());

        // seiseki still carries the update number from before the first send, so this second send
        // refers to an outdated row.
        seiseki.setHyoukacd("C");
        try {
            send(seiseki, null);
            fail("a grade read before another update must not overwrite it");
        } catch (StaleObjectStateException e) {
            // The filter is cleared before reading back, and the stored grade must still be B, not
            // C.
            request.setSyutokkn(null);
            assertEquals("B", service.findRisyuList(request).get(0).getHyoukacd());
        }
    }

    /** The student's enrolment row as the screen reads it. */
    private SiskSkouRisyuResponse risyuOf(int index) {
        FindRisyuListRequest request = new FindRisyuListRequest();
        request.setRisyunen(2023);
        request.setSemekikn("1");
        request.setKougicd(kougicd);
        return service.findRisyuList(request).get(index);
    }

    /** The update of one row as the screen builds it from the listed row (no credit; no middle score in re-exam mode). */
    private UpdateSeisekiRequest seiseki(SiskSkouRisyuResponse row, String tuisaikn) {
        UpdateSeisekiRequest seiseki = new UpdateSeisekiRequest();
        seiseki.setGakseId(row.getGakseId());
        seiseki.setRisyunen(row.getRisyunen());
        seiseki.setSemekikn(row.getSemekikn());
        seiseki.setKougicd(row.getKougicd());
        seiseki.setTokuten(80);
        seiseki.setHyoukacd("A");
        if (tuisaikn == null) {
            seiseki.setTyuTen(row.getTyuTen());
            seiseki.setTyuhyocd(row.getTyuhyocd());
        }
        seiseki.setTuisaikn(row.getTuisaikn());
        seiseki.setUpdateno(row.getUpdateno());
        return seiseki;
    }

    /** Sends one row's update as the screen does and returns the row as listed afterwards. */
    private SiskSkouRisyuResponse send(UpdateSeisekiRequest seiseki, String tuisaikn) {
        UpdateSeisekiListInKougiRequest update = new UpdateSeisekiListInKougiRequest();
        update.setRisyunen(2023);
        update.setSemekikn("1");
        update.setKougicd(kougicd);
        update.addSeisekiRequest(seiseki);
        for (SiskSkouRisyuResponse updated : service.updateSeisekiListInKougi(update, tuisaikn)) {
            if (updated.getGakseId().equals(seiseki.getGakseId())) {
                return updated;
            }
        }
        throw new AssertionError("graded row not listed");
    }

    @Test
    public void gradingKeepsTheCreditTheScreenDoesNotSend() {
        // The request carries no credit, yet the stored 2 must remain. compareTo is used because
        // BigDecimal.equals also compares scale.
        SiskSkouRisyuResponse graded = send(seiseki(risyuOf(0), null), null);
        assertEquals("A", graded.getHyoukacd());
        assertEquals(0, new BigDecimal("2").compareTo(graded.getTani()));
    }

    @Test
    public void reExamGradingKeepsTheMiddleScore() {
        String tuisaikn = KubunKyomu.TSUISAISI_TSUISI.getValue();
        // Student 1 has the re-exam kind. The request omits the middle score and the mode argument
        // is the re-exam value. The score must become 80 while the stored middle score stays 60.
        SiskSkouRisyuResponse graded = send(seiseki(risyuOf(1), tuisaikn), tuisaikn);
        assertEquals(Integer.valueOf(80), graded.getTokuten());
        assertEquals(Integer.valueOf(60), graded.getTyuTen());
    }

    @Test
    public void clearedGradeDropsItsGradingTeacher() {
        // A teacher id from its own range, saved and committed in a separate session before any
        // grading.
        int kyosyoid = TestIds.unique(990600, 300, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(kyosyoid);
        kyosy.setStaffNo("SK" + kyosyoid);
        session.save(kyosy);
        session.getTransaction().commit();
        session.close();
        // graded with the lecture's teacher, then the grade is taken off again (no grade: no teacher)
        UpdateSeisekiRequest seiseki = seiseki(risyuOf(0), null);
        // The grading teacher is set on the first update only.
        seiseki.setSsktanto(kyosyoid);
        send(seiseki, null);
        // Read again so the second update carries the update number produced by the first save.
        seiseki = seiseki(risyuOf(0), null);
        seiseki.setTokuten(null);
        seiseki.setHyoukacd(null);
        // Score and grade are cleared and the grade kind is set back to its default value.
        seiseki.setSeisekkn(KubunKyomu.SEISEKI_DEFAULT.getValue());
        send(seiseki, null);

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Read straight from a new session, so the stored teacher link is checked rather than a
        // service response.
        Risyu risyu = (Risyu) session.get(Risyu.class, new RisyuPK(gakseId, 2023, "1", kougicd));
        session.close();
        assertNull(risyu.getKyosy());
    }
}
