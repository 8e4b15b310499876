/*
 * Tests JygyKoguAppService against the database reached through GenericHibernateSessionFactory.
 * insertStudents commits one curriculum with three students and reads the teacher with id 1. Each
 * test builds a Kougi with newKougi and saves it through createOrUpdateKougi, then reads it back
 * through findKougi, findKougiList or the target-student search. The second argument of
 * createOrUpdateKougi is true on a lecture's first save in most tests. The third argument maps a
 * condition's joken id to the student search stored for it; tests pass a filled map, an empty one
 * or null. Every code ends in GAKSE_ID behind a per-test letter, so the tests' rows stay apart.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.ASkgst;
import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kkgrp;
import com.belnonex.campus.domain.KkgrpPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.Rstjk;
import com.belnonex.campus.domain.RstjkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.jikan.jgyo.dysu.app.JgyoDysuAppService;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDaysRequest;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuAppService;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguGakseResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguMergeResponse;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguTaisyJokenRequest;
import com.belnonex.campus.system.kyomu.risy.rsuj.app.RisyRsujAppService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 講義情報メンテナンス: a lecture is saved with its timetable, teacher and target condition, found, changed and deleted;
 * the target students are the students of its curricula, narrowed by 対象 and 対象外 conditions.
 */
public class JygyKoguAppServiceTest {

    /**
     * First of three consecutive ids: insertStudents uses GAKSE_ID, GAKSE_ID + 1 and GAKSE_ID + 2
     * for both the Kojin and the Gakse, and every string code in this class is a letter followed
     * by it.
     */
    private static final int GAKSE_ID = TestIds.unique(940000, 50000, 3);
    private static final Integer NEN = Integer.valueOf(2093);
    /**
     * The three students of insertStudents belong to this curriculum, and
     * targetStudentsFollowTheCurriculumAndTheConditions links its lecture to the same code through
     * a Koukm.
     */
    private static final String CRCLUMCD = "K" + GAKSE_ID;

    private static Kyosy teacher;

    private JygyKoguAppService service;

    @BeforeClass
    public static void insertStudents() {
        // The rows are committed in a session of their own so that the service's own sessions can
        // read them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(CRCLUMCD);
        crclm.setCrcnamR("講義テスト課程");
        session.save(crclm);
        // For i = 0, 1, 2 the student has number "J" + (GAKSE_ID + i) and grade code "1", "2",
        // "3". All three are flagged TAISYOU_YES and placed in CRCLUMCD, so all three count as the
        // curriculum's students.
        for (int i = 0; i < 3; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(Integer.valueOf(GAKSE_ID + i));
            kojin.setShimeiC("講義学生" + i);
            // The Kojin is saved before the Gakse that refers to it through setKojin.
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(Integer.valueOf(GAKSE_ID + i));
            gakse.setGaksekno("J" + (GAKSE_ID + i));
            gakse.setGradeCd(String.valueOf(i + 1));
            gakse.setKojin(kojin);
            gakse.setCrclm(crclm);
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            session.save(gakse);
        }
        // Hibernate's session.get returns null when no row has that id, and the Jiktt built later
        // would then carry no teacher.
        teacher = (Kyosy) session.get(Kyosy.class, Integer.valueOf(1));
        session.getTransaction().commit();
        session.close();
    }

    @Before
    public void setUp() {
        // Each test runs as a fresh DummyUser, registered before the service is fetched from the
        // registry.
        UserManager.registerGlobal(new DummyUser("h52test"));
        service = ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class);
    }

    @Test
    public void savesFindsChangesAndDeletesALecture() throws Exception {
        KougiPK pk = new KougiPK(NEN, "1", "L" + GAKSE_ID);
        Kougi kougi = newKougi(pk);
        Jikan jikan = new Jikan();
        // Timetable row 1 of the lecture: yobikn "1" and jigencd "2", which findKougiList is later
        // filtered and checked on.
        jikan.setComp_id(new JikanPK(NEN, "1", pk.getKougicd(), Integer.valueOf(1)));
        jikan.setYobikn("1");
        jikan.setJigencd("2");
        Jiktt jiktt = new Jiktt();
        // The teacher row's key repeats the timetable key and adds its own number 1, so it belongs
        // to timetable row 1.
        jiktt.setComp_id(new JikttPK(NEN, "1", pk.getKougicd(), Integer.valueOf(1), Integer.valueOf(1)));
        jiktt.setKyosy(teacher);
        jikan.setJiktts(new HashSet<Jiktt>(Arrays.asList(jiktt)));
        // An empty set, so the saved row has an existing but empty jikkies collection.
        jikan.setJikkies(new HashSet<Object>());
        kougi.getJikans().add(jikan);
        // Condition 1 has joken id -1, the same id the conditions map is keyed by below. The
        // search stored in the map under -1 is what the test restores from the condition's file.
        Rstjk rstjk = newRstjk(pk, 1, -1, KubunCommon.FLAG_ON.getValue());
        kougi.getRstjks().add(rstjk);
        FindGakseListRequest condition = new FindGakseListRequest();
        condition.setGakseknos("J" + GAKSE_ID);
        Map<Integer, FindGakseListRequest> conditions = new HashMap<Integer, FindGakseListRequest>();
        conditions.put(Integer.valueOf(-1), condition);

        // A new lecture, so the second argument is true.
        service.createOrUpdateKougi(kougi, true, conditions);
        assertTrue(service.isKougiExist(pk));

        FindJikanListRequest request = new FindJikanListRequest();
        request.setRisyunen(NEN);
        request.setKougicd(pk.getKougicd());
        request.setYobikn("1");
        // findKougiList returns one merged response per lecture, and its timetable rows come in
        // getJikanList.
        List<JygyKoguMergeResponse> found = service.findKougiList(request);
        assertEquals(1, found.size());
        assertEquals("略" + GAKSE_ID, found.get(0).getRsunamR());
        assertEquals(1, found.get(0).getJikanList().size());
        assertEquals("2", found.get(0).getJikanList().get(0).getJigencd());
        // With yobikn "2" no timetable row of the lecture matches, so no lecture is returned.
        request.setYobikn("2");
        assertEquals(0, service.findKougiList(request).size());

        Kougi stored = service.findKougi(pk);
        assertEquals(1, stored.getJikans().size());
        assertEquals(1, ((Jikan) stored.getJikans().iterator().next()).getJiktts().size());
        Rstjk storedRstjk = (Rstjk) stored.getRstjks().iterator().next();
        // The stored condition holds only a file id. ObjectFileManager.restore reads the
        // FindGakseListRequest back from it, and its first student number must be the one passed
        // in the map.
        ObjectFileManager files = ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
        assertEquals("J" + GAKSE_ID, files.restore(storedRstjk.getJkmst().getFileId(), FindGakseListRequest.class)
                .getGakseknos()[0]);

        // 更新: 名称と時限を変える。開かなかった対象者条件は元の条件ファイルを引き継ぐ
        String fileId = storedRstjk.getJkmst().getFileId();
        stored.setRsunamR("変更後");
        ((Jikan) stored.getJikans().iterator().next()).setJigencd("3");
        service.createOrUpdateKougi(stored, false, new HashMap<Integer, FindGakseListRequest>());
        Kougi changed = service.findKougi(pk);
        assertEquals("変更後", changed.getRsunamR());
        Jikan changedJikan = (Jikan) changed.getJikans().iterator().next();
        assertEquals("3", changedJikan.getJigencd());
        // The teacher row stays with the timetable row when only the timetable row's jigencd
        // changes.
        assertEquals(1, changedJikan.getJiktts().size());
        assertEquals(fileId, ((Rstjk) changed.getRstjks().iterator().next()).getJkmst().getFileId());

        // 時間割を外すと、時間割と時間割教員が消える
        changed.getJikans().clear();
        service.createOrUpdateKougi(changed, false, null);
        changed = service.findKougi(pk);
        assertEquals(0, changed.getJikans().size());

        // After deleteKougi the lecture is gone for both isKougiExist and findKougi.
        service.deleteKougi(changed);
        assertFalse(service.isKougiExist(pk));
        assertEquals(null, service.findKougi(pk));
    }

    /**
     * 受講可能日数 built for a timetable row (授業日数作成) stay with it when the lecture is saved again, and go
     * with the lecture when it is deleted.
     */
    @Test
    public void attendanceDaysOfTheTimetableStayOnSaveAndGoOnDelete() {
        KougiPK pk = new KougiPK(NEN, "1", "D" + GAKSE_ID);
        Kougi kougi = newKougi(pk);
        // A timetable row without teachers: only the lecture and this one row are saved, with null
        // conditions.
        Jikan jikan = new Jikan();
        jikan.setComp_id(new JikanPK(NEN, "1", pk.getKougicd(), Integer.valueOf(1)));
        jikan.setYobikn("1");
        jikan.setJigencd("2");
        kougi.getJikans().add(jikan);
        service.createOrUpdateKougi(kougi, true, null);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A days row for timetable row 1, written straight with SQL in a committed session outside
        // the service. Saving the lecture again must leave this row in place.
        session.createSQLQuery("INSERT INTO K_JKNDYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_DY, JIGENCD,"
                + " UPDATENO) VALUES (:nen, '1', :cd, 1, DATE '2093-04-10', '2', 0)").setParameter("nen", NEN)
                .setParameter("cd", pk.getKougicd()).executeUpdate();
        session.getTransaction().commit();
        session.close();

        Kougi stored = service.findKougi(pk);
        stored.setRsunamR("変更後");
        service.createOrUpdateKougi(stored, false, new HashMap<Integer, FindGakseListRequest>());

        assertEquals("変更後", service.findKougi(pk).getRsunamR());
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Still exactly one days row for the lecture code after the second createOrUpdateKougi.
        assertEquals(1, ((Number) session.createSQLQuery("SELECT COUNT(*) FROM K_JKNDYTBL WHERE KOUGICD = :cd")
                .setParameter("cd", pk.getKougicd()).uniqueResult()).intValue());
        session.close();

        service.deleteKougi(service.findKougi(pk));
        assertFalse(service.isKougiExist(pk));
    }

    /** 授業日数コード set on 授業日時登録 for a timetable row stays when the lecture is saved again and goes on delete. */
    @Test
    public void daysCodeOfTheTimetableStaysOnSaveAndGoesOnDelete() {
        KougiPK pk = new KougiPK(NEN, "1", "X" + GAKSE_ID);
        Kougi kougi = newKougi(pk);
        Jikan jikan = new Jikan();
        // The key is kept in a variable because JgyoDysuAppService.findKJknex reads the days code
        // by this timetable key.
        JikanPK jikanPK = new JikanPK(NEN, "1", pk.getKougicd(), Integer.valueOf(1));
        jikan.setComp_id(jikanPK);
        jikan.setYobikn("1");
        jikan.setJigencd("2");
        kougi.getJikans().add(jikan);
        service.createOrUpdateKougi(kougi, true, null);
        JgyoDysuAppService dysu = ApplicationServiceRegistry.getServiceObject(JgyoDysuAppService.class);
        JgyoDaysRequest days = new JgyoDaysRequest();
        days.setRisyunen(NEN);
        days.setSemekikn("1");
        days.setKougicd(pk.getKougicd());
        days.setJikanNo(Integer.valueOf(1));
        days.setJgydyscd("01");
        // JgyoDysuAppService.update writes days code "01" for timetable row 1 of the lecture.
        dysu.update(days);

        service.createOrUpdateKougi(service.findKougi(pk), false, new HashMap<Integer, FindGakseListRequest>());
        // The lecture is saved again exactly as findKougi returned it, and the days code must
        // survive.
        assertEquals("01", dysu.findKJknex(jikanPK).getJgydyscd());

        service.deleteKougi(service.findKougi(pk));
        assertFalse(service.isKougiExist(pk));
        // After deleteKougi the timetable row's days code is gone as well.
        assertNull(dysu.findKJknex(jikanPK));
    }

    /** 対象者: the curriculum's students, kept only if a 対象 condition names them and no 対象外 condition does. */
    @Test
    public void targetStudentsFollowTheCurriculumAndTheConditions() {
        KougiPK pk = new KougiPK(NEN, "1", "M" + GAKSE_ID);
        Kougi kougi = newKougi(pk);
        Koukm koukm = new Koukm();
        // The Koukm links the lecture to CRCLUMCD, so the three students of insertStudents become
        // its candidates.
        koukm.setComp_id(new KoukmPK(NEN, "1", CRCLUMCD, pk.getKougicd()));
        kougi.getKoukms().add(koukm);
        service.createOrUpdateKougi(kougi, true, null);

        // With no condition, all three students come back in student-number order.
        assertEquals(Arrays.asList("J" + GAKSE_ID, "J" + (GAKSE_ID + 1), "J" + (GAKSE_ID + 2)),
                gaksekno(service.findTargetGakseByCrclmAndRstjk(pk, new ArrayList<JygyKoguTaisyJokenRequest>())));

        List<JygyKoguTaisyJokenRequest> jokens = new ArrayList<JygyKoguTaisyJokenRequest>();
        // A FLAG_ON condition naming the first two students keeps only those two.
        jokens.add(joken(pk, KubunCommon.FLAG_ON.getValue(), "J" + GAKSE_ID, "J" + (GAKSE_ID + 1)));
        assertEquals(Arrays.asList("J" + GAKSE_ID, "J" + (GAKSE_ID + 1)),
                gaksekno(service.findTargetGakseByCrclmAndRstjk(pk, jokens)));
        // Adding a FLAG_OFF condition that names the first student drops that student, leaving
        // GAKSE_ID + 1. Both conditions carry condition number 1, because joken always builds them
        // that way.
        jokens.add(joken(pk, KubunCommon.FLAG_OFF.getValue(), "J" + GAKSE_ID));
        assertEquals(Arrays.asList("J" + (GAKSE_ID + 1)), gaksekno(service.findTargetGakseByCrclmAndRstjk(pk, jokens)));

        // No student has enrolled in the lecture, so neither the Koukm nor the lecture has an
        // enrolment.
        assertFalse(service.isExistRisyuInKoukm(koukm));
        assertFalse(service.isExistRisyuInKougi(pk));
    }

    /**
     * 教育課程登録 → 講義登録 → 個人別履修登録: a subject added to a curriculum on 教育課程登録 (its 単位 left to the
     * subject's) is chosen for a lecture as the lecture's curriculum panel chooses it, and an enrolment takes its credits.
     */
    @Test
    public void enrolmentTakesTheCreditsOfTheSubjectOfARegisteredCurriculum() {
        // One string serves as the curriculum code, the subject code and, behind "C", the lecture
        // code.
        String crclumcd = "C" + GAKSE_ID;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK("1", crclumcd));
        // The credits come only from the subject row, since the curriculum subject below is given
        // none.
        kamok.setTani(new BigDecimal("2"));
        session.save(kamok);
        session.getTransaction().commit();
        session.close();
        // as CrclCrcuPanel adds the subject to a new curriculum: no 単位 of its own
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(crclumcd);
        crclm.setCrcnamC("課程" + crclumcd);
        Crkam crkam = new Crkam();
        crkam.setComp_id(new CrkamPK(crclumcd, "1", crclumcd));
        crkam.setTani(null);
        crkam.setZentes(new HashSet<Zente>());
        crclm.setCrkams(new HashSet<Crkam>(Arrays.asList(crkam)));
        // The curriculum is saved with an empty Crgpa list and null as the third argument, and its
        // only subject has an empty Zentes set.
        ApplicationServiceRegistry.getServiceObject(CrclCrcuAppService.class).createOrUpdateCrclm(crclm,
                new ArrayList<Crgpa>(), null);

        // as JygyKoguCrclmPanel.addKoukmByCrkam adds the curriculum subject found for the lecture
        KougiPK pk = new KougiPK(NEN, "1", "C" + GAKSE_ID);
        Kougi kougi = newKougi(pk);
        KoukmPK koukmPK = new KoukmPK(NEN, "1", crclumcd, pk.getKougicd());
        // The Koukm carries the curriculum subject that findUniqueCrkmrByPrimaryKey returns for
        // the same curriculum and subject codes.
        kougi.getKoukms().add(
                new Koukm(koukmPK, service.findUniqueCrkmrByPrimaryKey(new CrkmrPK(crclumcd, "1", crclumcd))));
        service.createOrUpdateKougi(kougi, true, new HashMap<Integer, FindGakseListRequest>());

        // buildNewRisyu for student GAKSE_ID gives 2 credits, which only the Kamok row holds.
        assertEquals(new BigDecimal("2"), ApplicationServiceRegistry.getServiceObject(RisyRsujAppService.class)
                .buildNewRisyu(koukmPK, Integer.valueOf(GAKSE_ID), "1").getTani());
    }

    /** 紐付き情報: saving a lecture deletes its link row and creates it again, first new and then as found. */
    @Test
    public void linkInfoIsSavedAsTheScreenDoesAndDeleted() {
        ASkgstPK pk = new ASkgstPK(NEN, "1", "A" + GAKSE_ID);
        // No link row exists at first, so findASkgst returns null.
        assertNull(service.findASkgst(pk));
        ASkgst aSkgst = new ASkgst(pk);
        aSkgst.setSskkrflg(KubunCommon.FLAG_ON.getValue());
        aSkgst.setKskkyono(Integer.valueOf(3));
        // The row is deleted before it is created even when none exists yet. The second save
        // repeats the same delete-then-create order.
        service.deleteASkgst(aSkgst);
        service.createOrUpdateASkgst(aSkgst);

        ASkgst found = service.findASkgst(pk);
        // The row read back holds the number 3 it was created with. It is then changed to 4,
        // deleted and created again from the found object.
        assertEquals(Integer.valueOf(3), found.getKskkyono());
        found.setKskkyono(Integer.valueOf(4));
        service.deleteASkgst(found);
        service.createOrUpdateASkgst(found);
        assertEquals(Integer.valueOf(4), service.findASkgst(pk).getKskkyono());

        service.deleteASkgst(service.findASkgst(pk));
        assertNull(service.findASkgst(pk));
    }

    @Test
    public void lectureGroupIsReadWithItsStudentGroup() throws Exception {
        KougiPK pk = new KougiPK(NEN, "1", "G" + GAKSE_ID);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Gkgrp gkgrp = new Gkgrp();
        gkgrp.setComp_id(new GkgrpPK("G" + GAKSE_ID, NEN, "1"));
        gkgrp.setGrpnamR("講義グループ");
        session.save(gkgrp);
        session.getTransaction().commit();
        session.close();
        // as JygyKoguKkgrpPanel.createKkgrp builds it from the chosen group
        Kougi kougi = newKougi(pk);
        Kkgrp kkgrp = new Kkgrp();
        // The Kkgrp key is the lecture key followed by the group code of the Gkgrp saved above.
        kkgrp.setComp_id(new KkgrpPK(NEN, "1", pk.getKougicd(), gkgrp.getComp_id().getGroupCd()));
        kkgrp.setGkgrp(gkgrp);
        kougi.getKkgrps().add(kkgrp);

        service.createOrUpdateKougi(kougi, true, new HashMap<Integer, FindGakseListRequest>());

        // After the reload the linked Gkgrp is filled, so its name can be read through the lecture
        // group.
        Kkgrp stored = (Kkgrp) service.findKougi(pk).getKkgrps().iterator().next();
        assertEquals("講義グループ", stored.getGkgrp().getGrpnamR());
    }

    /** 複写: the 履修等条件 of the source lecture, handed on as JygyKoguPanel.executeCopy does, are saved for the copy. */
    @Test
    public void copiedLectureTakesTheConditionsOfTheSource() {
        KougiPK basePK = new KougiPK(NEN, "1", "Y" + GAKSE_ID);
        Kougi base = newKougi(basePK);
        base.getRstjks().add(newRstjk(basePK, 1, -1, KubunCommon.FLAG_ON.getValue()));
        service.createOrUpdateKougi(base, true, new HashMap<Integer, FindGakseListRequest>());

        // The copy keeps the same lecture code and semekikn "1" but moves to the next year, NEN +
        // 1.
        KougiPK pk = new KougiPK(Integer.valueOf(NEN.intValue() + 1), "1", basePK.getKougicd());
        Kougi copy = newKougi(pk);
        // The copy is given the very set that findKougi returned for the source lecture.
        copy.setRstjks(service.findKougi(basePK).getRstjks());
        service.createOrUpdateKougi(copy, false, new HashMap<Integer, FindGakseListRequest>());

        assertEquals(1, service.findKougi(pk).getRstjks().size());
        // Saving the copy leaves the source lecture with its own condition.
        assertEquals(1, service.findKougi(basePK).getRstjks().size());
    }

    /** The screen's search limit (2) counts lectures, not timetable rows: 4 lectures of 2 rows show 2 and the warning. */
    @Test
    public void searchLimitCountsLectures() {
        for (int no = 1; no <= 4; no++) {
            // String concatenation: with GAKSE_ID 940123 the codes are "Q9401231" to "Q9401234",
            // all beginning with the code the request names below.
            KougiPK pk = new KougiPK(NEN, "1", "Q" + GAKSE_ID + no);
            Kougi kougi = newKougi(pk);
            for (int jikanNo = 1; jikanNo <= 2; jikanNo++) {
                Jikan jikan = new Jikan();
                jikan.setComp_id(new JikanPK(NEN, "1", pk.getKougicd(), Integer.valueOf(jikanNo)));
                // Each lecture gets timetable rows 1 and 2 with empty teacher and jikkies sets, so
                // four lectures have eight rows.
                jikan.setJiktts(new HashSet<Jiktt>());
                jikan.setJikkies(new HashSet<Object>());
                kougi.getJikans().add(jikan);
            }
            service.createOrUpdateKougi(kougi, true, new HashMap<Integer, FindGakseListRequest>());
        }
        FindJikanListRequest request = new FindJikanListRequest();
        request.setRisyunen(NEN);
        request.setKougicd("Q" + GAKSE_ID);
        FindResultLimitter limitter = new FindResultLimitter(2);
        // The limiter, built for 2, is put on the request before the search.
        limitter.setCount(request);
        List<JygyKoguMergeResponse> found = service.findKougiList(request);
        // adjust returns false and leaves two lectures. The second of them still holds both of its
        // timetable rows, so the limit cut the list between lectures rather than between rows.
        assertFalse(limitter.adjust(found));
        assertEquals(2, found.size());
        assertEquals(2, found.get(1).getJikanList().size());
    }

    /**
     * Every collection starts empty, so a test can add to any of them without a null check. The
     * short name "略" + GAKSE_ID is the one asserted after findKougiList.
     */
    private static Kougi newKougi(KougiPK pk) {
        Kougi kougi = new Kougi();
        kougi.setComp_id(pk);
        kougi.setRsunamR("略" + GAKSE_ID);
        kougi.setJikans(new HashSet<Object>());
        kougi.setKoukms(new HashSet<Koukm>());
        kougi.setKkgrps(new HashSet<Object>());
        kougi.setRstjks(new HashSet<Object>());
        return kougi;
    }

    /**
     * Builds a condition row keyed by the lecture key and seqno. Its Jkmst carries the given joken
     * id, kinounam "JygyKogu" and the name "条件" + seqno.
     */
    private static Rstjk newRstjk(KougiPK pk, int seqno, int jokenId, String rsylmflg) {
        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(Integer.valueOf(jokenId));
        jkmst.setKinounam("JygyKogu");
        jkmst.setJokennam("条件" + seqno);
        Rstjk rstjk = new Rstjk();
        rstjk.setComp_id(new RstjkPK(pk.getRisyunen(), pk.getSemekikn(), pk.getKougicd(), Integer.valueOf(seqno)));
        rstjk.setRsylmflg(rsylmflg);
        rstjk.setJkmst(jkmst);
        return rstjk;
    }

    /**
     * Pairs a condition row, always seqno 1 and joken id -1, with a student search over the given
     * student numbers. The rsylmflg passed in is FLAG_ON for a 対象 condition and FLAG_OFF for a 対象外
     * one.
     */
    private static JygyKoguTaisyJokenRequest joken(KougiPK pk, String rsylmflg, String... gakseknos) {
        FindGakseListRequest condition = new FindGakseListRequest();
        condition.setGakseknos(gakseknos);
        JygyKoguTaisyJokenRequest joken = new JygyKoguTaisyJokenRequest();
        joken.setRstjk(newRstjk(pk, 1, -1, rsylmflg));
        joken.setFindGakseListRequest(condition);
        return joken;
    }

    /**
     * The numbers are kept in the service's order, so the assertions check the order as well as
     * the set.
     */
    private static List<String> gaksekno(List<JygyKoguGakseResponse> gakses) {
        List<String> list = new ArrayList<String>();
        for (JygyKoguGakseResponse gakse : gakses) {
            list.add(gakse.getGaksekno());
        }
        return list;
    }
}
