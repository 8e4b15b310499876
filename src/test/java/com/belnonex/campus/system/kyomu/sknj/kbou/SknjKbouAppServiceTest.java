/*
 * Each test starts from setUp's exam group grp, which holds lectures grpA and grpB. Each lecture
 * has an Sknkg row in the group and no Sknjc row. The tests drive SknjKbouAppService:
 * findSkngrpKougiList lists the group's lectures under answer-state, code, name, staff and note
 * filters, and findUniqueSknjcDetailInfo loads one lecture's detail. createSknjc and updateSknjc
 * save that detail together with its joined-lecture list. The cases cover listing before and after
 * a record is registered, a refused stale update, a refused duplicate create, cancelled
 * registrations left out of the count, and full-length text areas.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sknj.kbou.app.SknjKbouAppService;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouRequest;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouResponse;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouSknjcResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 試験管理: the lectures of an exam group are listed with their answer state; the exam record of a
 * lecture is registered with a joined lecture (which then lists under its parent) and updated without it.
 */
public class SknjKbouAppServiceTest {

    /**
     * Both fields are set afresh before each test, so every test works on its own group and year.
     */
    private int risyunen;
    private String grp;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h54ctest"));
        risyunen = TestIds.unique(7000, 1000, 1);
        grp = "B" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Skgrp skgrp = new Skgrp();
        skgrp.setComp_id(new SkgrpPK(grp, risyunen, "1", "1"));
        session.save(skgrp);
        for (String suffix : new String[] {"A", "B"}) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(risyunen, "1", grp + suffix));
            kougi.setRsunamR("lecture " + suffix);
            session.save(kougi);
            // The constructor's second argument is the group code, which places the lecture in
            // group grp.
            session.save(new Sknkg(new SknkgPK(risyunen, "1", "1", grp + suffix), grp));
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * mikaitou and kaitouzumi select not-answered and answered lectures. The tests pass (false,
     * false) when another filter narrows the list, and lectures are still returned in that case.
     */
    private SknjKbouRequest request(boolean mikaitou, boolean kaitouzumi) {
        SknjKbouRequest request = new SknjKbouRequest();
        request.setRisyunen(risyunen);
        request.setSknkikn("1");
        request.setSkngrpcd(grp);
        request.setMikaitou(mikaitou);
        request.setKaitouzumi(kaitouzumi);
        return request;
    }

    @Test
    public void examRecordIsListedRegisteredWithJoinedLectureAndUpdated() {
        SknjKbouAppService service = ApplicationServiceRegistry.getServiceObject(SknjKbouAppService.class);
        // Before any record exists, both lectures count as not answered. grpA comes first and has
        // no sknkticd.
        List<SknjKbouResponse> list = service.findSkngrpKougiList(request(true, false));
        assertEquals(2, list.size());
        assertEquals("lecture A", list.get(0).getRsunamR());
        assertNull(list.get(0).getSknkticd());

        SknjKbouRequest key = request(false, false);
        key.setSemekikn("1");
        key.setKougicd(grp + "A");
        // With no record yet, the detail has no Sknjc and a registration count of 0.
        SknjKbouSknjcResponse detail = service.findUniqueSknjcDetailInfo(key);
        assertNull(detail.getSknjc());
        assertEquals(Integer.valueOf(0), detail.getRisyusu());

        Sknjc sknjc = new Sknjc();
        sknjc.setComp_id(new SknjcPK(risyunen, "1", "1", grp + "A"));
        sknjc.setSkngrpcd(grp);
        sknjc.setSknkticd("1");
        detail.setSknjc(sknjc);
        List<Sknkg> goudou = new ArrayList<Sknkg>();
        // Joins grpB to grpA's record, so grpB also counts as answered after the create.
        goudou.add(new Sknkg(new SknkgPK(risyunen, "1", "1", grp + "B"), grp));
        detail.setGoudouKougiList(goudou);
        service.createSknjc(detail);

        // Neither lecture is left unanswered, which shows that the joined lecture counts as
        // answered.
        assertTrue(service.findSkngrpKougiList(request(true, false)).isEmpty());
        list = service.findSkngrpKougiList(request(false, true));
        assertEquals(2, list.size());
        // grpA is listed first with no parent code. grpB is second and carries grpA's code and
        // name as its parent.
        assertEquals(grp + "A", list.get(1).getSyukougicd());
        assertEquals("lecture A", list.get(1).getSyursunamR());
        assertNull(list.get(0).getSyukougicd());

        SknjKbouSknjcResponse saved = service.findUniqueSknjcDetailInfo(key);
        // The reload returns the one joined lecture. The update changes the type to "2" and drops
        // the join.
        assertEquals(1, saved.getGoudouKougiList().size());
        saved.getSknjc().setSknkticd("2");
        saved.setGoudouKougiList(Collections.<Sknkg>emptyList());
        service.updateSknjc(saved);

        SknjKbouRequest byKeitai = request(false, false);
        byKeitai.setSknkticd("2");
        // Only grpA has type "2". grpB counts as unanswered again once it leaves the join, so the
        // not-answered filter returns 1 and both states together return 2.
        assertEquals(1, service.findSkngrpKougiList(byKeitai).size());
        assertEquals(2, service.findSkngrpKougiList(request(true, true)).size());
        assertEquals(1, service.findSkngrpKougiList(request(true, false)).size());
    }

    @Test
    public void updateOfAStaleExamRecordIsRefused() {
        SknjKbouAppService service = ApplicationServiceRegistry.getServiceObject(SknjKbouAppService.class);
        SknjKbouRequest key = request(false, false);
        key.setSemekikn("1");
        key.setKougicd(grp + "A");
        SknjKbouSknjcResponse detail = service.findUniqueSknjcDetailInfo(key);
        Sknjc sknjc = new Sknjc();
        sknjc.setComp_id(new SknjcPK(risyunen, "1", "1", grp + "A"));
        sknjc.setSkngrpcd(grp);
        sknjc.setSknkticd("1");
        detail.setSknjc(sknjc);
        detail.setGoudouKougiList(Collections.<Sknkg>emptyList());
        service.createSknjc(detail);
        // Both copies are loaded at the same version. Saving the first one with "2" makes the
        // second one stale, so its update must throw and leave "2" stored.
        SknjKbouSknjcResponse stale = service.findUniqueSknjcDetailInfo(key);
        SknjKbouSknjcResponse first = service.findUniqueSknjcDetailInfo(key);
        first.getSknjc().setSknkticd("2");
        service.updateSknjc(first);
        stale.getSknjc().setSknkticd("3");
        try {
            service.updateSknjc(stale);
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals("2", service.findUniqueSknjcDetailInfo(key).getSknjc().getSknkticd());
        }
    }

    @Test
    public void anExamRecordMadeMeanwhileIsAnsweredAsADuplicate() {
        SknjKbouAppService service = ApplicationServiceRegistry.getServiceObject(SknjKbouAppService.class);
        SknjKbouRequest key = request(false, false);
        key.setSemekikn("1");
        key.setKougicd(grp + "A");
        // Both details are loaded before any record exists, as two users would see the same empty
        // lecture.
        SknjKbouSknjcResponse other = service.findUniqueSknjcDetailInfo(key);
        SknjKbouSknjcResponse mine = service.findUniqueSknjcDetailInfo(key);
        // A Kyost row with this code is committed first, so both details name an existing code in
        // kyositcds.
        String kyositcd = "R" + grp;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kyost kyost = new Kyost();
        kyost.setKyositcd(kyositcd);
        session.save(kyost);
        session.getTransaction().commit();
        session.close();
        // Both details get the same key and the same joined lecture grpB, differing only in type:
        // "1" for other and "2" for mine.
        for (SknjKbouSknjcResponse detail : new SknjKbouSknjcResponse[] {other, mine}) {
            Sknjc sknjc = new Sknjc();
            sknjc.setComp_id(new SknjcPK(risyunen, "1", "1", grp + "A"));
            sknjc.setSkngrpcd(grp);
            sknjc.setSknkticd(detail == other ? "1" : "2");
            detail.setSknjc(sknjc);
            detail.setKyositcds(kyositcd);
            detail.setGoudouKougiList(Collections.singletonList(new Sknkg(new SknkgPK(risyunen, "1", "1", grp + "B"), grp)));
        }
        service.createSknjc(other);
        try {
            // Saving mine after other must raise ConstraintViolationException, and other's type
            // "1" must stay stored.
            service.createSknjc(mine);
            fail("an exam record made meanwhile was saved");
        } catch (ConstraintViolationException expected) {
            assertEquals("1", service.findUniqueSknjcDetailInfo(key).getSknjc().getSknkticd());
        }
    }

    /** The exam record's 履修者数 leaves a cancelled (取消) registration out. */
    @Test
    public void aCancelledRegistrationIsNotCounted() {
        // The code returned by insertCrclm is used as the lecture code. One student keeps a
        // registration and the other's registration is cancelled, so the expected count is 1.
        String kougicd = SiskTestFixture.insertCrclm();
        SiskTestFixture.insertRisyu(SiskTestFixture.insertGakse(kougicd).getGakseId(), kougicd);
        Gakse dropped = SiskTestFixture.insertGakse(kougicd);
        SiskTestFixture.insertRisyu(dropped.getGakseId(), kougicd);
        SiskTestFixture.cancelRisyu(dropped.getGakseId());
        SknjKbouRequest key = request(false, false);
        key.setRisyunen(2026);
        key.setSemekikn("1");
        key.setKougicd(kougicd);
        SknjKbouAppService service = ApplicationServiceRegistry.getServiceObject(SknjKbouAppService.class);
        assertEquals(Integer.valueOf(1), service.findUniqueSknjcDetailInfo(key).getRisyusu());
    }

    /** 連絡欄（職員）あり / 連絡欄（学生）あり list only the lectures whose exam record has that note. */
    @Test
    public void lecturesAreNarrowedByTheirNotes() {
        SknjKbouAppService service = ApplicationServiceRegistry.getServiceObject(SknjKbouAppService.class);
        // grpA gets only renrakgk ("note to students") and grpB gets only renraksy ("note to
        // staff"). Each note filter should then return just one lecture.
        for (String suffix : new String[] {"A", "B"}) {
            SknjKbouRequest key = request(false, false);
            key.setSemekikn("1");
            key.setKougicd(grp + suffix);
            SknjKbouSknjcResponse detail = service.findUniqueSknjcDetailInfo(key);
            Sknjc sknjc = new Sknjc();
            sknjc.setComp_id(new SknjcPK(risyunen, "1", "1", grp + suffix));
            sknjc.setSkngrpcd(grp);
            if ("A".equals(suffix)) {
                sknjc.setRenrakgk("note to students");
            } else {
                sknjc.setRenraksy("note to staff");
            }
            detail.setSknjc(sknjc);
            detail.setGoudouKougiList(Collections.<Sknkg>emptyList());
            service.createSknjc(detail);
        }
        SknjKbouRequest gakusei = request(false, false);
        gakusei.setNotEmptyRenrakgk(true);
        List<SknjKbouResponse> list = service.findSkngrpKougiList(gakusei);
        assertEquals(1, list.size());
        assertEquals(grp + "A", list.get(0).getKougicd());
        SknjKbouRequest syokuin = request(false, false);
        syokuin.setNotEmptyRenraksy(true);
        list = service.findSkngrpKougiList(syokuin);
        assertEquals(1, list.size());
        assertEquals(grp + "B", list.get(0).getKougicd());
    }

    @Test
    public void lecturesAreNarrowedByCodeRangeNameAndStaff() {
        // The staff number is "K" followed by the unique id, and it is assigned to lecture grpB
        // only.
        int id = TestIds.unique(7600000, 100000, 1);
        String staff = "K" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        session.save(kojin);
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(id);
        kyosy.setStaffNo(staff);
        kyosy.setKojin(kojin);
        session.save(kyosy);
        Kougi kougiB = (Kougi) session.get(Kougi.class, new KougiPK(risyunen, "1", grp + "B"));
        // kougiB is persistent in this session, so committing writes the new teacher without an
        // explicit save.
        kougiB.setKyosy(kyosy);
        session.getTransaction().commit();
        session.close();

        SknjKbouAppService service = ApplicationServiceRegistry.getServiceObject(SknjKbouAppService.class);
        SknjKbouRequest byRange = request(false, false);
        // From grpB lists grpB first, and to grpA keeps only grpA, since the group holds just
        // these two codes.
        byRange.setKougicdFrom(grp + "B");
        assertEquals(grp + "B", service.findSkngrpKougiList(byRange).get(0).getKougicd());
        byRange.setKougicdFrom(null);
        byRange.setKougicdTo(grp + "A");
        assertEquals(1, service.findSkngrpKougiList(byRange).size());

        SknjKbouRequest byName = request(false, false);
        // The leading % lets "%ture B" match "lecture B" and not "lecture A".
        byName.setRsunam("%ture B");
        assertEquals(1, service.findSkngrpKougiList(byName).size());

        SknjKbouRequest byStaff = request(false, false);
        // The first three characters of the staff number are passed, and grpB is expected to come
        // first.
        byStaff.setStaffNo(staff.substring(0, 3));
        assertEquals(grp + "B", service.findSkngrpKougiList(byStaff).get(0).getKougicd());
        byStaff.setStaffNo(null);
        byStaff.setStaffNoFrom(staff);
        byStaff.setStaffNoTo(staff);
        assertEquals(1, service.findSkngrpKougiList(byStaff).size());
        byStaff.setStaffNoFrom(null);
        byStaff.setStaffNoTo(null);
        byStaff.setStaffNos(new String[] {staff});
        assertEquals(1, service.findSkngrpKougiList(byStaff).size());
    }

    /** The contact areas take 1000 characters and the carry-in and report areas 400; texts of those lengths are saved whole. */
    @Test
    public void textsOfTheAreasFullLengthsAreSaved() {
        SknjKbouAppService service = ApplicationServiceRegistry.getServiceObject(SknjKbouAppService.class);
        SknjKbouRequest key = request(false, false);
        key.setSemekikn("1");
        key.setKougicd(grp + "A");
        SknjKbouSknjcResponse detail = service.findUniqueSknjcDetailInfo(key);
        // Builds strings of exactly 1000 and 400 copies of one character by filling a char array
        // and replacing its '\0' values. The two contact fields get 1000 characters and the other
        // four get 400, and each must read back equal.
        String long1000 = new String(new char[1000]).replace('\0', '\u9023');
        String long400 = new String(new char[400]).replace('\0', '\u6301');
        Sknjc sknjc = new Sknjc();
        sknjc.setComp_id(new SknjcPK(risyunen, "1", "1", grp + "A"));
        sknjc.setSkngrpcd(grp);
        sknjc.setRenrakgk(long1000);
        sknjc.setRenraksy(long1000);
        sknjc.setSknmcinf(long400);
        sknjc.setRprtkadi(long400);
        sknjc.setRprttype(long400);
        sknjc.setTsytssak(long400);
        detail.setSknjc(sknjc);
        detail.setGoudouKougiList(Collections.<Sknkg>emptyList());
        service.createSknjc(detail);

        Sknjc saved = service.findUniqueSknjcDetailInfo(key).getSknjc();
        assertEquals(long1000, saved.getRenrakgk());
        assertEquals(long1000, saved.getRenraksy());
        assertEquals(long400, saved.getSknmcinf());
        assertEquals(long400, saved.getRprtkadi());
        assertEquals(long400, saved.getRprttype());
        assertEquals(long400, saved.getTsytssak());
    }
}
