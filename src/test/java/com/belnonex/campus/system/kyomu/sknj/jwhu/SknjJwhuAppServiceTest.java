/*
 * Tests the service that creates and changes exam timetables, how it handles concurrent edits, and
 * the screen panels that build its requests. setUp registers a user and, using ids from TestIds,
 * saves a room, an exam group and two lectures A and B linked to the group; request() sets the
 * year, exam period, group and three state flags. Most tests fetch a detail with
 * findUniqueSkjkhDetailInfo, fill it with an Skjkh and a list of joined lectures, pass it to
 * createSkjkh or updateSkjkh, and then read the lists back. Two tests cover the concurrent case
 * from each side: a stale update, and a second create of the same key.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.Skjky;
import com.belnonex.campus.domain.SkjkyPK;
import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.Sknkc;
import com.belnonex.campus.domain.SknkcPK;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdFromToPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoMultiPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoSinglePanel;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sknj.jwhu.app.SknjJwhuAppService;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuJokyoResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuRequest;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSknjcResponse;
import com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing.SknjJwhuSknjcPanel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 試験時間割作成・変更: the lectures of a group are listed by timetable state; a timetable is made with its
 * room and a joined lecture (listed under its parent, its room busy on the exam day), then fixed without
 * the joined lecture; a lecture whose teacher gave no exam answer shows an empty (unanswered) answer.
 */
public class SknjJwhuAppServiceTest {

    /**
     * An exam year unique to this run; every saved row and every request uses it.
     */
    private int risyunen;
    /**
     * The group code; the lectures are this code followed by "A" and by "B".
     */
    private String grp;
    /**
     * The room code used for the timetable's room rows, the wished rooms and the busy-room query.
     */
    private String kyositcd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h54ctest"));
        risyunen = TestIds.unique(8000, 1000, 1);
        grp = "W" + TestIds.unique(0, 100000, 1);
        kyositcd = "R" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kyost kyost = new Kyost();
        kyost.setKyositcd(kyositcd);
        kyost.setKstnamR("room");
        session.save(kyost);
        Skgrp skgrp = new Skgrp();
        skgrp.setComp_id(new SkgrpPK(grp, risyunen, "1", "1"));
        session.save(skgrp);
        for (String suffix : new String[] {"A", "B"}) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(risyunen, "1", grp + suffix));
            kougi.setRsunamR("lecture " + suffix);
            session.save(kougi);
            session.save(new Sknkg(new SknkgPK(risyunen, "1", "1", grp + suffix), grp));
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * The three flags pick which timetable states are listed: not made, made, fixed. The term is
     * not set here; tests that read a single lecture add it together with the lecture code.
     */
    private SknjJwhuRequest request(boolean misakusei, boolean sakuseizumi, boolean kakuteizumi) {
        SknjJwhuRequest request = new SknjJwhuRequest();
        request.setRisyunen(risyunen);
        request.setSknkikn("1");
        request.setSkngrpcd(grp);
        request.setMisakusei(misakusei);
        request.setSakuseizumi(sakuseizumi);
        request.setKakuteizumi(kakuteizumi);
        return request;
    }

    @Test
    public void timetableIsMadeWithRoomAndJoinedLectureThenFixed() {
        SknjJwhuAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class);
        // Before any timetable exists, both lectures are listed as not made, with no answer code
        // and no check error.
        List<SknjJwhuResponse> list = service.findSkngrpKougiList(request(true, false, false));
        assertEquals(2, list.size());
        assertNull(list.get(0).getSknkticd());
        assertNull(list.get(0).getSkchkErrorkn());

        SknjJwhuRequest key = request(false, false, false);
        key.setSemekikn("1");
        key.setKougicd(grp + "A");
        // For A before creation, the detail holds no Skjkh; the test fills this same response and
        // sends it back.
        SknjJwhuSkjkhResponse detail = service.findUniqueSkjkhDetailInfo(key);
        assertNull(detail.getSkjkh());

        // The exam date, reused later to ask which rooms are busy that day.
        Date sikendy = new Date(1900000000000L);
        Skjkh skjkh = new Skjkh();
        SkjkhPK pk = new SkjkhPK(risyunen, "1", "1", grp + "A");
        skjkh.setComp_id(pk);
        skjkh.setSkngrpcd(grp);
        skjkh.setSknkticd("1");
        skjkh.setSikendy(sikendy);
        skjkh.setSknjknF("0900");
        skjkh.setSknjknT("1030");
        // One room row for A, in the room made in setUp.
        skjkh.setSkjkies(new HashSet<Skjky>(Collections.singleton(
                new Skjky(new SkjkyPK(risyunen, "1", "1", grp + "A", kyositcd), grp))));
        detail.setSkjkh(skjkh);
        // B is joined to A's exam, so after creation it is listed with A as its parent.
        List<Sknkg> goudou = new ArrayList<Sknkg>();
        goudou.add(new Sknkg(new SknkgPK(risyunen, "1", "1", grp + "B"), grp));
        detail.setGoudouKougiList(goudou);
        service.createSkjkh(detail);

        // Both A and B now count as made: none is left in the not-made list and both appear in the
        // made list.
        assertTrue(service.findSkngrpKougiList(request(true, false, false)).isEmpty());
        list = service.findSkngrpKougiList(request(false, true, false));
        assertEquals(2, list.size());
        // The row at index 1 names A as its parent lecture and shows A's name.
        assertEquals(grp + "A", list.get(1).getSyukougicd());
        assertEquals("lecture A", list.get(1).getSyursunamR());

        SknjJwhuJokyoRequest jokyo = new SknjJwhuJokyoRequest();
        jokyo.setRisyunen(risyunen);
        jokyo.setSknkikn("1");
        jokyo.setSikendy(sikendy);
        // Asks which of the given rooms are in use on the exam date; the one room has A's 0900
        // slot.
        jokyo.setKyositcds(new String[] {kyositcd});
        List<SknjJwhuJokyoResponse> busy = service.findKyostJokyoList(jokyo);
        assertEquals(1, busy.size());
        assertEquals("0900", busy.get(0).getSknjknF());

        SknjJwhuSkjkhResponse saved = service.findUniqueSkjkhDetailInfo(key);
        // Reading back gives the one room and the one joined lecture saved earlier.
        assertEquals(1, saved.getSkjkh().getSkjkies().size());
        assertEquals(1, saved.getGoudouKougiList().size());
        // Fixing A with an empty joined list frees B, so B shows as not made again.
        saved.getSkjkh().setFixedflg("1");
        saved.setGoudouKougiList(new ArrayList<Sknkg>());
        service.updateSkjkh(saved);

        // One lecture is fixed (A) and one is not made (B).
        assertEquals(1, service.findSkngrpKougiList(request(false, false, true)).size());
        assertEquals(1, service.findSkngrpKougiList(request(true, false, false)).size());
        // No enrolments exist for A or B, so the count is 0.
        assertEquals(Integer.valueOf(0), service.countGoudouShikenRisyu(risyunen, "1",
                new String[] {grp + "A", grp + "B"}));
    }

    @Test
    public void updateOfAStaleTimetableIsRefused() {
        SknjJwhuAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class);
        SknjJwhuRequest key = request(false, false, false);
        key.setSemekikn("1");
        key.setKougicd(grp + "A");
        // Creates A's timetable and then reads it twice; the second reading is updated first,
        // which leaves the first reading out of date.
        SknjJwhuSkjkhResponse detail = service.findUniqueSkjkhDetailInfo(key);
        Skjkh skjkh = new Skjkh();
        skjkh.setComp_id(new SkjkhPK(risyunen, "1", "1", grp + "A"));
        skjkh.setSkngrpcd(grp);
        skjkh.setSknkticd("1");
        skjkh.setSknjknF("0900");
        skjkh.setSkjkies(new HashSet<Skjky>());
        detail.setSkjkh(skjkh);
        detail.setGoudouKougiList(new ArrayList<Sknkg>());
        service.createSkjkh(detail);
        SknjJwhuSkjkhResponse stale = service.findUniqueSkjkhDetailInfo(key);
        SknjJwhuSkjkhResponse first = service.findUniqueSkjkhDetailInfo(key);
        first.getSkjkh().setSknjknF("1000");
        // This update succeeds and changes the row that the stale reading was taken from.
        service.updateSkjkh(first);
        stale.getSkjkh().setSknjknF("1100");
        try {
            service.updateSkjkh(stale);
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            // The refused update must leave the first update's 1000 in place.
            assertEquals("1000", service.findUniqueSkjkhDetailInfo(key).getSkjkh().getSknjknF());
        }
    }

    @Test
    public void aTimetableMadeMeanwhileIsAnsweredAsADuplicate() {
        SknjJwhuAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class);
        SknjJwhuRequest key = request(false, false, false);
        key.setSemekikn("1");
        key.setKougicd(grp + "A");
        // Both details are read before either side creates anything, like two screens opened at
        // the same time.
        SknjJwhuSkjkhResponse other = service.findUniqueSkjkhDetailInfo(key);
        SknjJwhuSkjkhResponse mine = service.findUniqueSkjkhDetailInfo(key);
        for (SknjJwhuSkjkhResponse detail : new SknjJwhuSkjkhResponse[] {other, mine}) {
            Skjkh skjkh = new Skjkh();
            skjkh.setComp_id(new SkjkhPK(risyunen, "1", "1", grp + "A"));
            skjkh.setSkngrpcd(grp);
            skjkh.setSknkticd("1");
            // The two differ only in start time, so the value that survives shows which create was
            // kept.
            skjkh.setSknjknF(detail == other ? "0900" : "1100");
            skjkh.setSkjkies(new HashSet<Skjky>(Collections.singleton(
                    new Skjky(new SkjkyPK(risyunen, "1", "1", grp + "A", kyositcd), grp))));
            detail.setSkjkh(skjkh);
            List<Sknkg> goudou = new ArrayList<Sknkg>();
            goudou.add(new Sknkg(new SknkgPK(risyunen, "1", "1", grp + "B"), grp));
            detail.setGoudouKougiList(goudou);
        }
        service.createSkjkh(other);
        try {
            // The second create of the same key is expected to fail with
            // ConstraintViolationException, leaving the first one's 0900.
            service.createSkjkh(mine);
            fail("a timetable made meanwhile was saved");
        } catch (ConstraintViolationException expected) {
            assertEquals("0900", service.findUniqueSkjkhDetailInfo(key).getSkjkh().getSknjknF());
        }
    }

    /** The room is sized for the current registrations: a cancelled (取消) one is not counted. */
    @Test
    public void aCancelledRegistrationIsNotCounted() {
        // One lecture with two enrolled students, one of whose enrolments is then cancelled; the
        // count for year 2026, term '1' must be 1.
        String kougicd = SiskTestFixture.insertCrclm();
        SiskTestFixture.insertRisyu(SiskTestFixture.insertGakse(kougicd).getGakseId(), kougicd);
        Gakse dropped = SiskTestFixture.insertGakse(kougicd);
        SiskTestFixture.insertRisyu(dropped.getGakseId(), kougicd);
        SiskTestFixture.cancelRisyu(dropped.getGakseId());
        SknjJwhuAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class);
        assertEquals(Integer.valueOf(1), service.countGoudouShikenRisyu(2026, "1", new String[] {kougicd}));
    }

    @Test
    public void aLectureWithoutExamAnswerIsShownAsUnanswered() {
        SknjJwhuAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class);
        // No Sknjc row exists for A, yet the response still holds an Sknjc, with a null answer
        // code and an empty joined list.
        SknjJwhuSknjcResponse response = service.findUniqueSknjcDetailInfo(new SknjcPK(risyunen, "1", "1", grp + "A"));
        // the screen's exam answer tab refuses a response without its row
        new SknjJwhuSknjcPanel().mappingFromResponse(response);
        assertNull(response.getSknjc().getSknkticd());
        assertTrue(response.getGoudouKougiList().isEmpty());
    }

    @Test
    public void anAnswerWithChosenRoomsShowsTheRooms() {
        SknjcPK pk = new SknjcPK(risyunen, "1", "1", grp + "A");
        // The answer for A uses the kind that chooses rooms, and one wished-room row names the
        // setUp room.
        Sknjc sknjc = new Sknjc(pk, null);
        sknjc.setSknkkykn(KubunKyomu.SIKENKIBOUKYOSITSU_KYOSITSU.getValue());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(sknjc);
        session.save(new Sknkc(new SknkcPK(risyunen, "1", "1", grp + "A", kyositcd)));
        session.getTransaction().commit();
        session.close();

        // read after the call as the answer tab does to name the wished rooms
        SknjJwhuSknjcResponse response = ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class)
                .findUniqueSknjcDetailInfo(pk);
        // The wished room's Kyost resolves to the setUp room, named "room".
        assertEquals("room", response.getSknjc().getSknkcs().iterator().next().getKyost().getKstnamR());
    }

    @Test
    public void theLectureNameConditionOfTheScreenFindsItsLecture() {
        // the find button maps the lecture panel's name and teacher fields as SknjKougiInfoPanel sets them up
        StaffNoSinglePanel staffNo = new StaffNoSinglePanel();
        staffNo.mappingToRequest(request(false, false, false));
        // Maps its text to rsunam, reads it back from rsunamDirect, and maps its mode to
        // rsunamMode.
        MultiSearchFieldPanel rsunam = new MultiSearchFieldPanel();
        rsunam.setMappingToPropertyName("rsunam");
        rsunam.setMappingFromPropertyName("rsunamDirect");
        rsunam.setSearchModeMappingPropertyName("rsunamMode");
        rsunam.mappingToRequest(request(false, false, false));
        rsunam.getSearchTextField().setText("lecture B");
        // Each mapping receives a new request; only this one, taken after the text is set, is
        // sent.
        SknjJwhuRequest request = rsunam.mappingToRequest(request(false, false, false));
        SknjJwhuAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class);
        List<SknjJwhuResponse> list = service.findSkngrpKougiList(request);
        assertEquals(1, list.size());
        assertEquals(grp + "B", list.get(0).getKougicd());
        staffNo.getInputTextField().setText("none");
        // The staff panel maps onto the same request, adding a teacher that no lecture has.
        assertTrue(service.findSkngrpKougiList(staffNo.mappingToRequest(request)).isEmpty());
    }

    @Test
    public void theRangeAndListModesOfTheLectureAndTeacherConditionsFilter() {
        // the lecture code range and the teacher list as the shared lecture panel's mode panels map them on 検索
        KougicdFromToPanel kougicd = new KougicdFromToPanel();
        kougicd.getFromPanel().getInputTextField().setText(grp + "B");
        kougicd.getToPanel().getInputTextField().setText(grp + "B");
        SknjJwhuAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class);
        List<SknjJwhuResponse> list = service.findSkngrpKougiList(kougicd.mappingToRequest(request(false, false, false)));
        assertEquals(1, list.size());
        assertEquals(grp + "B", list.get(0).getKougicd());
        StaffNoMultiPanel staffNo = new StaffNoMultiPanel();
        // Two staff numbers in one comma-separated field; neither teaches these lectures, so the
        // list is empty.
        staffNo.getInputTextField().setText("none1,none2");
        assertTrue(service.findSkngrpKougiList(staffNo.mappingToRequest(request(false, false, false))).isEmpty());
    }

    /** The student contact area takes 1000 characters and the carry-in area 400; texts of those lengths are saved whole. */
    @Test
    public void textsOfTheAreasFullLengthsAreSaved() {
        SknjJwhuAppService service = ApplicationServiceRegistry.getServiceObject(SknjJwhuAppService.class);
        SknjJwhuRequest key = request(false, false, false);
        key.setSemekikn("1");
        key.setKougicd(grp + "A");
        SknjJwhuSkjkhResponse detail = service.findUniqueSkjkhDetailInfo(key);
        // The char array starts as NUL characters, and replace turns each one into a single
        // repeated character, giving 1000 and then 400 characters.
        String long1000 = new String(new char[1000]).replace('\0', '\u9023');
        String long400 = new String(new char[400]).replace('\0', '\u6301');
        Skjkh skjkh = new Skjkh();
        skjkh.setComp_id(new SkjkhPK(risyunen, "1", "1", grp + "A"));
        skjkh.setSkngrpcd(grp);
        skjkh.setSknkticd("1");
        skjkh.setRenrakgk(long1000);
        skjkh.setSknmcinf(long400);
        detail.setSkjkh(skjkh);
        detail.setGoudouKougiList(new ArrayList<Sknkg>());
        service.createSkjkh(detail);

        // Read back through the service; if either text were cut short, the equality check would
        // fail.
        Skjkh saved = service.findUniqueSkjkhDetailInfo(key).getSkjkh();
        assertEquals(long1000, saved.getRenrakgk());
        assertEquals(long400, saved.getSknmcinf());
    }
}
