/*
 * Tests the lesson-schedule service JgyoSchuAppService in the order its screen and dialogs call
 * it. saveJikan seeds a lecture with one class time, teacher, time band and classroom. lesson()
 * and changed() build the beans that the add and change calls take, and schedules() reads back the
 * lecture's current lessons. After each cancel, change or make-up, the test rereads the lessons
 * before the next call, so each later call gets the current sstyykid. Repeating a change on
 * lessons already moved to history is expected to return a failed check result. The last test
 * enrols two students through the registration services, cancels one enrolment and checks the
 * enrolment count.
 */
package com.belnonex.campus.system.jikan.jgyo.schu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.KJknexPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKougiTreeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuMergeFindResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuResultResponse;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyRecheckAppService;
import com.belnonex.campus.system.kyomu.risy.rsuj.app.RisyRsujAppService;

/**
 * 授業スケジュール: a lecture with one class time is found with its times and teacher, a lesson is added,
 * cancelled (the old lesson goes to history), refused when cancelled twice, and restored from history; lecture
 * change, period change, make-up, added make-up and delete as their dialogs call them.
 */
public class JgyoSchuAppServiceTest {

    @Before
    public void setUp() {
        // The service calls need a registered current user.
        UserManager.registerGlobal(new DummyUser("h44ftest"));
    }

    /** A lecture taught by the seed teacher (id 1), one class time with its time band and a classroom. */
    private static JikanPK saveJikan(int risyunen, String kougicd, int sinssyid) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Staff row 1 is loaded once in this session and set on both the lecture and the
        // class-time teacher row.
        Kyosy kyosy = (Kyosy) session.get(Kyosy.class, Integer.valueOf(1));
        Kougi kougi = new Kougi();
        // kougicd is reused as the classroom code, the time-band code and the KCmnjt key, so each
        // test's rows stay apart.
        kougi.setComp_id(new KougiPK(risyunen, "1", kougicd));
        kougi.setRsunamC("SCHU" + kougicd);
        kougi.setKyosy(kyosy);
        session.save(kougi);
        // Class time 1 on weekday '1', period '1'.
        JikanPK pk = new JikanPK(risyunen, "1", kougicd, 1);
        Jikan jikan = new Jikan();
        jikan.setComp_id(pk);
        jikan.setYobikn("1");
        jikan.setJigencd("1");
        session.save(jikan);
        Jiktt jiktt = new Jiktt();
        jiktt.setComp_id(new JikttPK(risyunen, "1", kougicd, 1, 1));
        jiktt.setKyosy(kyosy);
        session.save(jiktt);
        KJknex kjknex = new KJknex();
        kjknex.setComp_id(new KJknexPK(risyunen, "1", kougicd, 1));
        // Points the class time at band kougicd, which is saved below for period '1' as 0900–1030;
        // this is why an added lesson reads back stime "0900".
        kjknex.setJgtmtucd(kougicd);
        session.save(kjknex);
        session.save(new KCmnjt(new KCmnjtPK(kougicd, "1"), "0900", "1030"));
        Kyost kyost = new Kyost();
        kyost.setKyositcd(kougicd);
        kyost.setKstnamC("R" + kougicd);
        session.save(kyost);
        // Adds a staff row with id sinssyid, linked to person 1, to serve as the lessons'
        // applicant.
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID) VALUES (" + sinssyid + ", 0, 'S"
                + sinssyid + "', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        return pk;
    }

    /**
     * Builds one lesson on date with status jgyjtikn. User and applicant are both of staff kind,
     * user id 1 and name "管理者" match the seed teacher, and the only room is a Kyost holding the
     * lecture's code.
     */
    private static JyugyoScheduleBean lesson(JikanPK pk, int sinssyid, String date, String jgyjtikn) {
        JyugyoScheduleBean bean = new JyugyoScheduleBean();
        bean.setRisyunen(pk.getRisyunen());
        bean.setSemekikn(pk.getSemekikn());
        bean.setKougicd(pk.getKougicd());
        bean.setJikanNo(pk.getJikanNo());
        bean.setSstyykdy(DateUtil.convertStringToDate(date));
        bean.setJigencd("1");
        bean.setJgyjtikn(jgyjtikn);
        bean.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        bean.setRiyouId(1);
        bean.setShimeiC("管理者");
        bean.setSinsyukn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        bean.setSinssyid(sinssyid);
        bean.setRsvsyucd("01");
        Kyost kyost = new Kyost();
        kyost.setKyositcd(pk.getKougicd());
        bean.setKyosts(new ArrayList<Kyost>(Arrays.asList(kyost)));
        return bean;
    }

    /**
     * Returns the lecture's current lessons across all class times; history rows come from
     * getJyugyoScheduleHistoryBeans instead.
     */
    private static List<JyugyoScheduleBean> schedules(JgyoSchuAppService service, JikanPK pk) {
        FindKJgyshTreeRequest request = new FindKJgyshTreeRequest();
        request.setRisyunen(pk.getRisyunen());
        request.setSemekikn(pk.getSemekikn());
        request.setKougicd(pk.getKougicd());
        return service.getJyugyoScheduleBeans(request);
    }

    @Test
    public void lectureIsFoundAndItsLessonCancelledAndRestored() {
        JgyoSchuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class);
        // The remainder below 100000000 keeps the numeric part of the lecture code to at most
        // eight digits.
        long nano = TestIds.unique(0, 100000000, 1);
        int sinssyid = TestIds.unique(900000, 1000, 1);
        JikanPK pk = saveJikan(2094, "SC" + nano % 100000000L, sinssyid);

        // search and detail as the screen does
        JgyoSchuKougiTreeRequest request = new JgyoSchuKougiTreeRequest();
        request.setRisyunen(pk.getRisyunen());
        request.setKougicds(new String[] {pk.getKougicd()});
        // findKougiList joins the lecture with its teachers: the lecture's teacher (ssktanto) and
        // the class-time teachers (jikttnams) are both the seed teacher.
        List<JgyoSchuMergeFindResponse> found = service.findKougiList(request);
        assertEquals(1, found.size());
        assertEquals("SCHU" + pk.getKougicd(), found.get(0).getRsunamC());
        assertEquals("管理者", found.get(0).getSsktanto());
        assertEquals("管理者", found.get(0).getJikttnams());
        assertEquals(1, found.get(0).getJikanList().size());
        // The detail loads the class times and the teacher's person row, which the assertion below
        // walks through.
        Kougi kougi = service.findUniqueKougiDetail(new KougiPK(pk.getRisyunen(), "1", pk.getKougicd()));
        assertEquals(1, kougi.getJikans().size());
        assertNotNull(kougi.getKyosy().getKojin().getShimeiC());

        // a lesson is added
        assertTrue(service.storeAddJyugyoMain(
                Arrays.asList(lesson(pk, sinssyid, "2094/05/11", KubunJikan.JYUGYO_STATUS_TUJYO.getValue()))));
        List<JyugyoScheduleBean> list = schedules(service, pk);
        assertEquals(1, list.size());
        JyugyoScheduleBean current = list.get(0);
        // The start time comes from the band saved in saveJikan.
        assertEquals("0900", current.getStime());

        // cancelled: the lesson goes to history, the cancellation takes its place
        JyugyoScheduleBean kyuko = lesson(pk, sinssyid, "2094/05/11", KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue());
        // The shown lesson's number is reused, so the cancellation replaces that lesson rather
        // than adding one.
        kyuko.setJygyoNo(current.getJygyoNo());
        // Keyed by the shown lesson's sstyykid; the result lists the new reservation ids, one for
        // one lesson.
        JgyoSchuResultResponse result = service.storeKyukoAki(current.getSstyykid(), kyuko);
        assertTrue(result.getCheckResult());
        assertEquals(1, result.getSstyykids().size());
        list = schedules(service, pk);
        assertEquals(1, list.size());
        assertEquals(KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue(), list.get(0).getJgyjtikn());
        // History is narrowed to this class time and lesson number.
        FindKJgyshTreeRequest historyRequest = new FindKJgyshTreeRequest();
        historyRequest.setRisyunen(pk.getRisyunen());
        historyRequest.setSemekikn(pk.getSemekikn());
        historyRequest.setKougicd(pk.getKougicd());
        historyRequest.setJikanNo(pk.getJikanNo());
        historyRequest.setJygyoNo(current.getJygyoNo());
        List<JyugyoScheduleBean> history = service.getJyugyoScheduleHistoryBeans(historyRequest);
        assertEquals(1, history.size());

        // the old lesson is history now: a second cancellation of it is refused
        assertTrue(service.checkJyugyoSchedule(current, null));
        assertFalse(service.storeKyukoAki(current.getSstyykid(), kyuko).getCheckResult());

        // restored from history
        assertTrue(service.storeRirekiToScheduleMain(history.get(0), list.get(0)));
        list = schedules(service, pk);
        assertEquals(1, list.size());
        assertEquals(KubunJikan.JYUGYO_STATUS_TUJYO.getValue(), list.get(0).getJgyjtikn());
        assertEquals(current.getSstyykid(), list.get(0).getSstyykid());
        assertTrue(service.getJyugyoScheduleHistoryBeans(historyRequest).isEmpty());
    }

    /** The changed lesson as the dialogs build it: the shown lesson copied, groups cleared, a new date and status. */
    private static JyugyoScheduleBean changed(JyugyoScheduleBean from, String date, String jgyjtikn) {
        JyugyoScheduleBean bean = new JyugyoScheduleBean();
        // The copy keeps the shown lesson's keys and lesson number. The two groups are cleared so
        // the new lesson carries neither group over from the old one.
        PropertyUtil.copyProperty(bean, from);
        bean.setKohengrp(null);
        bean.setYykktgrp(null);
        bean.setSstyykdy(DateUtil.convertStringToDate(date));
        bean.setJgyjtikn(jgyjtikn);
        // The room list is reset to a Kyost holding only the code, as in lesson().
        Kyost kyost = new Kyost();
        kyost.setKyositcd(from.getKougicd());
        bean.setKyosts(new ArrayList<Kyost>(Arrays.asList(kyost)));
        return bean;
    }

    @Test
    public void lectureChangeMovesAllShownLessonsToHistoryOnce() {
        JgyoSchuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class);
        int sinssyid = TestIds.unique(900000, 1000, 1);
        JikanPK pk = saveJikan(2094, "SK" + TestIds.unique(0, 100000000, 1), sinssyid);
        assertTrue(service.storeAddJyugyoMain(Arrays.asList(
                lesson(pk, sinssyid, "2094/05/11", KubunJikan.JYUGYO_STATUS_TUJYO.getValue()),
                lesson(pk, sinssyid, "2094/05/18", KubunJikan.JYUGYO_STATUS_TUJYO.getValue()))));
        List<JyugyoScheduleBean> old = schedules(service, pk);
        List<JyugyoScheduleBean> news = Arrays.asList(
                changed(old.get(0), "2094/05/12", KubunJikan.JYUGYO_STATUS_KOHEN.getValue()),
                changed(old.get(1), "2094/05/19", KubunJikan.JYUGYO_STATUS_KOHEN.getValue()));

        // Takes one anchor sstyykid, the new beans and the old beans. Both old lessons are
        // replaced, so two new ids come back.
        JgyoSchuResultResponse result = service.storeKohenMain(old.get(0).getSstyykid(), news, old);
        assertTrue(result.getCheckResult());
        assertEquals(2, result.getSstyykids().size());
        List<JyugyoScheduleBean> list = schedules(service, pk);
        assertEquals(2, list.size());
        // The second row is the moved 05/18 lesson, now on 05/19 with status KOHEN and the same
        // lesson number.
        assertEquals(DateUtil.convertStringToDate("2094/05/19"), list.get(1).getSstyykdy());
        assertEquals(KubunJikan.JYUGYO_STATUS_KOHEN.getValue(), list.get(1).getJgyjtikn());
        assertEquals(old.get(1).getJygyoNo(), list.get(1).getJygyoNo());
        // the old lessons are history now: the same change again is refused
        assertFalse(service.storeKohenMain(old.get(0).getSstyykid(), news, old).getCheckResult());
    }

    @Test
    public void periodChangeCancelMakeUpAddedMakeUpAndDelete() {
        JgyoSchuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class);
        int sinssyid = TestIds.unique(900000, 1000, 1);
        JikanPK pk = saveJikan(2094, "SJ" + TestIds.unique(0, 100000000, 1), sinssyid);
        assertTrue(service.storeAddJyugyoMain(Arrays.asList(
                lesson(pk, sinssyid, "2094/05/11", KubunJikan.JYUGYO_STATUS_TUJYO.getValue()))));
        JyugyoScheduleBean current = schedules(service, pk).get(0);

        // period change, then cancelled, then made up with a teacher
        assertTrue(service.storeJihenMain(current.getSstyykid(),
                changed(current, "2094/05/12", KubunJikan.JYUGYO_STATUS_JIHEN.getValue()), current).getCheckResult());
        current = schedules(service, pk).get(0);
        assertEquals(KubunJikan.JYUGYO_STATUS_JIHEN.getValue(), current.getJgyjtikn());
        assertTrue(service.storeKyukoAki(current.getSstyykid(),
                changed(current, "2094/05/12", KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue())).getCheckResult());
        current = schedules(service, pk).get(0);
        JyugyoScheduleBean hokou = changed(current, "2094/05/13", KubunJikan.JYUGYO_STATUS_HOKOU.getValue());
        // The teacher is loaded in its own session and closed before use; the make-up stores it as
        // the lesson's teacher, and the reread shows one.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        hokou.setKogiTantoList(new ArrayList<Kyosy>(Arrays.asList((Kyosy) session.get(Kyosy.class, Integer.valueOf(1)))));
        session.close();
        assertTrue(service.storeHokouMain(current.getSstyykid(), hokou).getCheckResult());
        current = schedules(service, pk).get(0);
        assertEquals(KubunJikan.JYUGYO_STATUS_HOKOU.getValue(), current.getJgyjtikn());
        assertEquals(1, current.getKogiTantoList().size());

        // an added make-up lesson takes the next lesson number
        JyugyoScheduleBean added = changed(current, "2094/05/20", KubunJikan.JYUGYO_STATUS_HOKOU.getValue());
        // With no lesson number set, the service assigns the next one: the existing lesson is 1,
        // so this one becomes 2.
        added.setJygyoNo(null);
        assertEquals(1, service.storeAddHokouMain(Arrays.asList(added)).getSstyykids().size());
        assertEquals(Integer.valueOf(2), schedules(service, pk).get(1).getJygyoNo());

        // the make-up lesson is deleted with its teacher rows, a second delete is refused
        assertTrue(service.deleteSchedule(current, current, null));
        assertFalse(service.deleteSchedule(current, current, null));
        List<JyugyoScheduleBean> list = schedules(service, pk);
        assertEquals(1, list.size());
        // Only the added make-up, number 2, is left.
        assertEquals(Integer.valueOf(2), list.get(0).getJygyoNo());
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Counts teacher rows by the group read before the delete; none remain.
        assertEquals(0, ((Number) session.createSQLQuery("select count(*) from K_YYKKTTBL where YYKKTGRP = :grp")
                .setParameter("grp", current.getYykktgrp()).uniqueResult()).intValue());
        session.close();
    }

    /**
     * A class time whose 授業日程 keeps no time band of its own (通常時限 option 1 stores none) takes the default
     * band of the stored operation properties (JW1 jyugyoJigenJikantaiCode), which KJknexDAOImpl reads from there only.
     */
    @Test
    public void lessonOfClassTimeWithoutOwnTimeBandTakesTheDefaultBand() {
        JgyoSchuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class);
        int sinssyid = TestIds.unique(900000, 1000, 1);
        JikanPK pk = saveJikan(2094, "SD" + TestIds.unique(0, 100000000, 1), sinssyid);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Clearing JGTMTUCD leaves the class time with no band of its own.
        session.createSQLQuery("UPDATE K_JKNEXTBL SET JGTMTUCD = NULL WHERE KOUGICD = :kougicd")
                .setParameter("kougicd", pk.getKougicd()).executeUpdate();
        // The default band '01' for period '1' is created as 0850–1020 only when it is absent, so
        // the assertion compares against whichever band is stored.
        KCmnjt band = (KCmnjt) session.get(KCmnjt.class, new KCmnjtPK("01", "1"));
        if (band == null) {
            band = new KCmnjt(new KCmnjtPK("01", "1"), "0850", "1020");
            session.save(band);
        }
        session.getTransaction().commit();
        session.close();

        assertTrue(service.storeAddJyugyoMain(Arrays.asList(
                lesson(pk, sinssyid, "2094/05/11", KubunJikan.JYUGYO_STATUS_TUJYO.getValue()))));
        assertEquals(band.getStime(), schedules(service, pk).get(0).getStime());
    }

    /**
     * 授業スケジュール's 履修登録数 counts the lecture's enrolments saved on 個人別履修登録, less one cancelled (取消)
     * there.
     */
    @Test
    public void enrolmentCountShowsTheLecturesEnrolmentsLessTheCancelled() {
        // id and id+1 are the two persons and students; code names the curriculum, subject,
        // lecture and lecture-subject link.
        int id = TestIds.unique(940000, 50000, 2);
        String code = "RC" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(code);
        session.save(crclm);
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK("1", code));
        session.save(kamok);
        Crkam crkam = new Crkam();
        crkam.setComp_id(new CrkamPK(code, "1", code));
        session.save(crkam);
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(2094, "1", code));
        session.save(kougi);
        // The flush writes the lecture and its parent rows before the Koukm row that names them is
        // saved.
        session.flush();
        Koukm koukm = new Koukm();
        koukm.setComp_id(new KoukmPK(2094, "1", code, code));
        koukm.setKamsyucd("1");
        koukm.setKamokucd(code);
        session.save(koukm);
        // Two students in the same curriculum and grade '1'.
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(id + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(id + i);
            gakse.setGaksekno(code + i);
            gakse.setGradeCd("1");
            gakse.setKojin(kojin);
            gakse.setCrclm(crclm);
            session.save(gakse);
        }
        session.getTransaction().commit();
        session.close();

        // both students enrolled on 個人別履修登録, then the second one's enrolment cancelled there
        RisyRsujAppService rsuj = ApplicationServiceRegistry.getServiceObject(RisyRsujAppService.class);
        RisyRecheckAppService recheck = ApplicationServiceRegistry.getServiceObject(RisyRecheckAppService.class);
        for (int i = 0; i < 2; i++) {
            Gakse gakse = rsuj.findUniqueGakse(id + i);
            // Each student gets one enrolment in the lecture's subject, and deleteAndInsertRisyu
            // writes the student's enrolment set.
            gakse.getRisyus().add(rsuj.buildNewRisyu(new KoukmPK(2094, "1", code, code), gakse.getGakseId(), gakse.getGradeCd()));
            recheck.deleteAndInsertRisyu(2094, "1", gakse);
        }
        // The second student is reloaded, its single enrolment is marked cancelled (取消) and the
        // set is written again.
        Gakse cancelled = rsuj.findUniqueGakse(id + 1);
        ((Risyu) cancelled.getRisyus().iterator().next()).setSeisekkn(KubunKyomu.SEISEKI_TORIKESI.getValue());
        recheck.deleteAndInsertRisyu(2094, "1", cancelled);

        JgyoSchuAppService service = ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class);
        Kougi shown = service.findUniqueKougiDetail(new KougiPK(2094, "1", code));
        // Worked example: 2 enrolments less 1 cancelled gives a count of 1.
        assertEquals(Integer.valueOf(1), service.findKRscnt(shown.getComp_id()).getRsygkcnt());
    }
}
