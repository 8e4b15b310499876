/*
 * Exercises RskkRskuAppService against the database through ApplicationServiceRegistry. setUp
 * commits a fresh person, student, teacher, subject, curriculum and qualification-judgement data
 * under per-run codes in its own Hibernate session, so the service sees them when each test calls
 * it. The tests cover the two search dialogs, the create, find, update and delete cycle of a karte
 * with its child sets, a refused stale save, a refused duplicate code, an unchanged resave that
 * keeps subject evaluations, the subject dialog's result border, and long text fields. Rows the
 * tests need but do not create through the service are inserted with native SQL in separately
 * committed sessions before the service call that reads them. newKarteWithQuestion and
 * asTheScreenSaves build update requests shaped as the screen sends them.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku;

import com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing.RskkRskuSearchKamokuDialog;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.SykgrPK;
import com.belnonex.campus.domain.Sykkm;
import com.belnonex.campus.domain.SykkmPK;
import com.belnonex.campus.domain.WJkkmk;
import com.belnonex.campus.domain.WJkkmkPK;
import com.belnonex.campus.domain.WJkset;
import com.belnonex.campus.domain.WJksetPK;
import com.belnonex.campus.domain.WKkndy;
import com.belnonex.campus.domain.WRskgk;
import com.belnonex.campus.domain.WRskgkPK;
import com.belnonex.campus.domain.WRskkm;
import com.belnonex.campus.domain.WRskkmPK;
import com.belnonex.campus.domain.WRskkn;
import com.belnonex.campus.domain.WRskknPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.rskrt.bean.WJkshtRequest;
import com.belnonex.campus.domain.rskrt.bean.WRskjkRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKyosyokuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;

/**
 * 履修カルテ登録（RskkRsku）: a karte is registered with its authorised teacher, student and subject rows
 * (the WRskkns/WRskgks/WRskkms sets), found again, updated (a student removed) and deleted; the student and
 * subject search dialogs find the curriculum's students and the judgement's subjects.
 */
public class RskkRskuAppServiceTest {

    /**
     * Per-run code used both as the curriculum code in setUp and as the karte code (rsykrtcd) in
     * the tests, so each run works on rows of its own.
     */
    private String code;
    /**
     * Holds the same id as kyosyoid: the person, the student and the teacher are all created under
     * the one unique id.
     */
    private Integer gakseId;
    private Integer kyosyoid;
    /**
     * Per-run subject code, saved in setUp with subject kind "1"; the R prefix keeps it apart from
     * the U-prefixed code.
     */
    private String kamokucd;

    /**
     * Registers a global dummy user before any service call, then builds the fixture data; it runs
     * before every test, so each test gets new codes and new rows.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("rskutest"));
        code = "U" + TestIds.unique(980000, 10000, 1);
        kamokucd = "R" + TestIds.unique(970000, 10000, 1);
        // The fixture is written in its own session and committed before any test runs, so the
        // service's own sessions can read it.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // a student, a teacher and a subject of our own
        int id = TestIds.unique(930000, 10000, 1);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC("\u30ab\u30eb\u30c6\u5b66\u751f");
        session.save(kojin);
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(code);
        session.save(crclm);
        // The affiliation key is fixed rather than per-run, so it is looked up first and created
        // only when session.get returns null; without the check a second run would save a
        // duplicate key.
        SyozkPK syozkPK = new SyozkPK("E", "97", "51", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, syozkPK);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(syozkPK);
            session.save(syozk);
        }
        // The student points at the affiliation, the person and the curriculum created above; the
        // curriculum link is what findKyosyokuGakseList matches on code.
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setSyozk(syozk);
        gakse.setSsgakflg("1");
        gakse.setKojin(kojin);
        gakse.setCrclm(crclm);
        gakse.setGaksekno("RK" + id);
        session.save(gakse);
        gakseId = id;
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(id);
        kyosy.setStaffNo("RK" + id);
        session.save(kyosy);
        kyosyoid = id;
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK("1", kamokucd));
        kamok.setKamnamC("\u6559\u80b2\u539f\u8ad6");
        session.save(kamok);
        // the student's state of the karte's qualification, and the subject counted for the karte's judgement
        Skksn skksn = new Skksn(new SkksnPK(id, "Q1"));
        skksn.setSikkjokn("1");
        session.save(skksn);
        // The judgement keys repeat "1", code, "2" and "Q1", the same values the subject search
        // passes as hntjknkn, crclumcd, hanteiGradeCd and hansyucd.
        Hanjy hanjy = new Hanjy();
        hanjy.setComp_id(new HanjyPK("1", code, "2", "Q1"));
        session.save(hanjy);
        Sykgr sykgr = new Sykgr();
        sykgr.setComp_id(new SykgrPK("1", code, "Q1", "2", 1));
        session.save(sykgr);
        // the judgement subject is a subject of the curriculum
        Crkam crkam = new Crkam();
        crkam.setComp_id(new CrkamPK(code, "1", kamokucd));
        session.save(crkam);
        session.save(new Sykkm(new SykkmPK("1", code, "Q1", "2", 1, "1", kamokucd)));
        // Commit and close before the test body; the service would not see uncommitted rows from
        // this session.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Checks both search dialogs against the fixture: the student search finds exactly the one
     * student with its state, and the subject search finds the subject only for the judgement
     * grade it was saved under.
     */
    @Test
    public void searchDialogsFindStudentsOfCurriculumAndSubjectsOfJudgement() {
        RskkRskuAppService service = ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);

        RskkRskuKyosyokuGakseRequest gakseRequest = new RskkRskuKyosyokuGakseRequest();
        gakseRequest.setCrclumcd(code);
        gakseRequest.setGakskkcd("Q1");
        List<RskkRskuGakseResponse> gakses = service.findKyosyokuGakseList(gakseRequest);
        assertEquals(1, gakses.size());
        assertEquals(gakseId, gakses.get(0).getGakseId());
        assertEquals("1", gakses.get(0).getSikkjokn());

        RskkRskuKyosyokuKamokRequest kamokRequest = new RskkRskuKyosyokuKamokRequest();
        kamokRequest.setHntjknkn("1");
        kamokRequest.setCrclumcd(code);
        kamokRequest.setHansyucd("Q1");
        kamokRequest.setHanteiGradeCd("2");
        List<RskkRskuKamokResponse> kamoks = service.findKyosyokuKamokList(kamokRequest);
        assertEquals(1, kamoks.size());
        assertEquals(kamokucd, kamoks.get(0).getKamokucd());
        // Only the grade changes, from "2" to "3", so the empty result shows the grade takes part
        // in the match.
        kamokRequest.setHanteiGradeCd("3");
        assertTrue(service.findKyosyokuKamokList(kamokRequest).isEmpty());
    }

    /**
     * Walks one karte through create, every find, an update that drops a student and empties the
     * subjects, and a delete that also removes rows written directly to the database.
     */
    @Test
    public void registersSearchesUpdatesAndDeletesKarte() {
        RskkRskuAppService service = ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);

        WRskrt rskrt = new WRskrt();
        rskrt.setRsykrtcd(code);
        rskrt.setKartenam("\u6559\u8077\u30ab\u30eb\u30c6");
        // The karte's curriculum is "C1", not the fixture's code; the subject row key below
        // repeats "C1" with kind "1" and kamokucd.
        rskrt.setCrclumcd("C1");
        // One authorised teacher, one student admitted with flag "1" and one subject with sort
        // number 1 are handed over as the karte's three sets and saved with it by createRskrtInfo.
        rskrt.setWRskkns(Collections.singleton(new WRskkn(new WRskknPK(code, kyosyoid))));
        WRskgk rskgk = new WRskgk(new WRskgkPK(code, gakseId));
        rskgk.setAdmitflg("1");
        rskrt.setWRskgks(Collections.singleton(rskgk));
        WRskkm rskkm = new WRskkm(new WRskkmPK(code, "C1", "1", kamokucd));
        rskkm.setSortNo(1);
        rskrt.setWRskkms(Collections.singleton(rskkm));
        RskkRskuUpdateRequest request = new RskkRskuUpdateRequest();
        request.setRskrt(rskrt);
        service.createRskrtInfo(request);

        RskkRskuRskrtRequest rskrtRequest = new RskkRskuRskrtRequest();
        rskrtRequest.setRsykrtcd(code);
        List<RskkRskuRskrtResponse> rskrts = service.findRskrtList(rskrtRequest);
        assertEquals(1, rskrts.size());
        assertEquals("\u6559\u8077\u30ab\u30eb\u30c6", rskrts.get(0).getKartenam());

        RskkRskuAuthKyoinRequest kyoinRequest = new RskkRskuAuthKyoinRequest();
        kyoinRequest.setRsykrtcd(code);
        List<RskkRskuAuthKyoinResponse> kyoins = service.findAuthKyoinList(kyoinRequest);
        assertEquals(1, kyoins.size());
        assertEquals(kyosyoid, kyoins.get(0).getKyosyoid());

        RskkRskuGakseRequest gakseRequest = new RskkRskuGakseRequest();
        gakseRequest.setRsykrtcd(code);
        List<RskkRskuGakseResponse> gakses = service.findGakseList(gakseRequest);
        assertEquals(1, gakses.size());
        assertEquals(gakseId, gakses.get(0).getGakseId());
        assertEquals("1", gakses.get(0).getAdmitflg());

        RskkRskuKamokRequest kamokRequest = new RskkRskuKamokRequest();
        kamokRequest.setRsykrtcd(code);
        List<RskkRskuKamokResponse> kamoks = service.findKamokList(kamokRequest);
        assertEquals(1, kamoks.size());
        assertEquals("\u6559\u80b2\u539f\u8ad6", kamoks.get(0).getKamnamC());
        // The karte was created without question sets, and findMaxSetseqno answers 0 for it.
        assertEquals(Integer.valueOf(0), service.findMaxSetseqno(code));

        // update: rename, and the screen removes the saved student
        WRskrt saved = service.findWRskrtByPrimaryKey(code);
        saved.setKartenam("\u5909\u66f4\u5f8c");
        // The row to delete carries the updateno that findGakseList returned, so it matches the
        // stored student row.
        WRskgk removed = new WRskgk(new WRskgkPK(code, gakseId));
        removed.setUpdateno(gakses.get(0).getUpdateno());
        RskkRskuUpdateRequest updateRequest = new RskkRskuUpdateRequest();
        updateRequest.setRskrt(saved);
        // as the screen panels do: the teacher and subject lists are handed over as new sets
        saved.setWRskkns(Collections.singleton(new WRskkn(new WRskknPK(code, kyosyoid))));
        saved.setWRskkms(new HashSet<WRskkm>());
        saved.setWRskgks(new HashSet<WRskgk>());
        updateRequest.setDeleteRskgks(Collections.singleton(removed));
        // After the update the name is changed, the student list and the subject list are empty,
        // and the teacher set handed over again still holds one teacher.
        service.updateRskrtInfo(updateRequest);
        assertEquals("\u5909\u66f4\u5f8c", service.findWRskrtByPrimaryKey(code).getKartenam());
        assertTrue(service.findGakseList(gakseRequest).isEmpty());
        assertEquals(1, service.findAuthKyoinList(kyoinRequest).size());
        assertTrue(service.findKamokList(kamokRequest).isEmpty());

        // a target student's self-report and self-evaluation sheet on the karte: the delete dialog warns of them
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The student row is inserted again directly because the update just removed it; the
        // self-report and sheet rows repeat its code and student id.
        session.createSQLQuery("INSERT INTO W_RSKGKTBL (RSYKRTCD, GAKSE_ID, UPDATENO) VALUES ('" + code + "', "
            + gakseId + ", 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO W_RSKJKTBL (RSYKRTCD, GAKSE_ID, SHEET_KN, UPDATENO) VALUES ('" + code
            + "', " + gakseId + ", '1', 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO W_JKSHTTBL (RSYKRTCD, SETSEQNO, GAKSE_ID, HYKNJIKN) VALUES ('"
            + code + "', 1, " + gakseId + ", '1')").executeUpdate();
        // with the sheet's history and the student's subject evaluations (and their history) on the karte's question
        session.createSQLQuery("INSERT INTO W_JKRRKTBL (RSYKRTCD, SETSEQNO, GAKSE_ID, HYKNJIKN, RIREKINO, UPDATENO)"
            + " VALUES ('" + code + "', 1, " + gakseId + ", '1', 1, 0)").executeUpdate();
        // Question set 1 and its subject, whose keys (set 1, kind "1", kamokucd) the evaluation
        // and evaluation-history rows repeat.
        session.createSQLQuery("INSERT INTO W_JKSETTBL (RSYKRTCD, SETSEQNO, UPDATENO) VALUES ('" + code + "', 1, 0)")
            .executeUpdate();
        session.createSQLQuery("INSERT INTO W_JKKMKTBL (RSYKRTCD, SETSEQNO, KAMSYUCD, KAMOKUCD, UPDATENO) VALUES ('"
            + code + "', 1, '1', '" + kamokucd + "', 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO W_KMJHYTBL (RSYKRTCD, SETSEQNO, GAKSE_ID, HYKNJIKN, KAMSYUCD, KAMOKUCD,"
            + " UPDATENO) VALUES ('" + code + "', 1, " + gakseId + ", '1', '1', '" + kamokucd + "', 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO W_KMJHRTBL (RSYKRTCD, SETSEQNO, GAKSE_ID, HYKNJIKN, KAMSYUCD, KAMOKUCD,"
            + " RIREKINO, UPDATENO) VALUES ('" + code + "', 1, " + gakseId + ", '1', '1', '" + kamokucd + "', 1, 0)")
            .executeUpdate();
        session.getTransaction().commit();
        session.close();
        WRskjkRequest rskjkRequest = new WRskjkRequest();
        rskjkRequest.setRsykrtcd(code);
        // The self-report must be visible before the delete, or the later assertFalse would prove
        // nothing.
        assertTrue(service.existsWRskjk(rskjkRequest));

        // deleteRskrtInfo takes only the code; the assertions after it check that the karte, its
        // teachers, the self-report and the sheet are all gone.
        service.deleteRskrtInfo(code);
        assertFalse(service.existsWRskrt(code));
        assertTrue(service.findAuthKyoinList(kyoinRequest).isEmpty());
        // a karte registered again under the code starts without them
        assertFalse(service.existsWRskjk(rskjkRequest));
        WJkshtRequest jkshtRequest = new WJkshtRequest();
        jkshtRequest.setRsykrtcd(code);
        assertFalse(service.existsWJksht(jkshtRequest));
    }

    /** A karte saved by another user since it was read is refused with the exclusive error the screen shows. */
    @Test
    public void staleKarteIsRefusedAsTheScreenExpects() {
        RskkRskuAppService service = ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
        WRskrt rskrt = new WRskrt();
        rskrt.setRsykrtcd(code);
        rskrt.setCrclumcd("C1");
        // One question set, number 1, with two subjects of kinds "1" and "2" under the same
        // subject code.
        WJkset jkset = new WJkset();
        jkset.setComp_id(new WJksetPK(code, 1));
        jkset.setWJkkmks(new HashSet<WJkkmk>(Arrays.asList(new WJkkmk(new WJkkmkPK(code, 1, "1", kamokucd)),
            new WJkkmk(new WJkkmkPK(code, 1, "2", kamokucd)))));
        rskrt.setWJksets(Collections.singleton(jkset));
        RskkRskuUpdateRequest request = new RskkRskuUpdateRequest();
        request.setRskrt(rskrt);
        service.createRskrtInfo(request);

        // Both requests come from separate reads of the same stored karte; the first save changes
        // the stored state that the second was read against, so the second must throw
        // StaleObjectStateException and reach fail only if it does not.
        RskkRskuUpdateRequest first = asTheScreenSaves(service.findWRskrtByPrimaryKey(code));
        RskkRskuUpdateRequest second = asTheScreenSaves(service.findWRskrtByPrimaryKey(code));
        service.updateRskrtInfo(first);
        try {
            service.updateRskrtInfo(second);
            fail("a stale karte was saved");
        } catch (StaleObjectStateException e) {
            // the screen's exclusive error
        }
    }

    @Test
    public void aKarteCodeTakenMeanwhileIsAnsweredAsADuplicate() {
        // Both calls build a karte under the same code; the second create must throw
        // ConstraintViolationException, and the name read back afterwards is still the first
        // karte's.
        RskkRskuAppService service = ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
        service.createRskrtInfo(newKarteWithQuestion("\u5148"));
        try {
            service.createRskrtInfo(newKarteWithQuestion("\u5f8c"));
            fail("a karte code taken meanwhile was saved");
        } catch (ConstraintViolationException e) {
            // the screen's 重複 message
        }
        assertEquals("\u5148", service.findWRskrtByPrimaryKey(code).getKartenam());
    }

    /**
     * Builds a new karte under code with curriculum "C1" and one question set, number 1, holding
     * one subject of kind "1"; the duplicate test and the long-text test use it.
     */
    private RskkRskuUpdateRequest newKarteWithQuestion(String kartenam) {
        WRskrt rskrt = new WRskrt();
        rskrt.setRsykrtcd(code);
        rskrt.setKartenam(kartenam);
        rskrt.setCrclumcd("C1");
        WJkset jkset = new WJkset();
        jkset.setComp_id(new WJksetPK(code, 1));
        jkset.setWJkkmks(Collections.singleton(new WJkkmk(new WJkkmkPK(code, 1, "1", kamokucd))));
        rskrt.setWJksets(Collections.singleton(jkset));
        RskkRskuUpdateRequest request = new RskkRskuUpdateRequest();
        request.setRskrt(rskrt);
        return request;
    }

    /**
     * Resaving a karte unchanged must leave the subject evaluation a student wrote against its
     * question: the evaluation row count stays 1 and the question still holds its one subject.
     */
    @Test
    public void savingKarteAgainKeepsSubjectEvaluations() {
        RskkRskuAppService service = ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
        WRskrt rskrt = new WRskrt();
        rskrt.setRsykrtcd(code);
        rskrt.setCrclumcd("C1");
        WJkset jkset = new WJkset();
        jkset.setComp_id(new WJksetPK(code, 1));
        jkset.setSetmonno("1");
        jkset.setWJkkmks(Collections.singleton(new WJkkmk(new WJkkmkPK(code, 1, "1", kamokucd))));
        rskrt.setWJksets(Collections.singleton(jkset));
        RskkRskuUpdateRequest request = new RskkRskuUpdateRequest();
        request.setRskrt(rskrt);
        service.createRskrtInfo(request);
        // a student has evaluated the question's subject
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO W_JKSHTTBL (RSYKRTCD, SETSEQNO, GAKSE_ID, HYKNJIKN) VALUES ('"
            + code + "', 1, " + gakseId + ", '1')").executeUpdate();
        session.createSQLQuery("INSERT INTO W_KMJHYTBL (RSYKRTCD, SETSEQNO, GAKSE_ID, HYKNJIKN, KAMSYUCD, KAMOKUCD,"
            + " UPDATENO) VALUES ('" + code + "', 1, " + gakseId + ", '1', '1', '" + kamokucd + "', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();

        // the screen saves the karte as it loaded it, question and subject unchanged
        request = asTheScreenSaves(service.findWRskrtByPrimaryKey(code));
        service.updateRskrtInfo(request);
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // COUNT(*) is cast through Number so the check does not depend on which numeric class the
        // driver returns.
        assertEquals(1, ((Number) session.createSQLQuery("SELECT COUNT(*) FROM W_KMJHYTBL WHERE RSYKRTCD = '" + code
            + "'").uniqueResult()).intValue());
        session.close();
        assertEquals(1, service.findWRskrtByPrimaryKey(code).getWJksets().iterator().next().getWJkkmks().size());
    }

    /** The request the screen's panels fill: each of them hands its rows over as a new set. */
    private static RskkRskuUpdateRequest asTheScreenSaves(WRskrt rskrt) {
        // The teacher, student and subject sets are replaced by empty sets, and the kkndy and
        // question sets by new HashSets holding the loaded rows, so the service receives new
        // collection instances rather than the loaded ones.
        rskrt.setWRskkns(new HashSet<WRskkn>());
        rskrt.setWRskgks(new HashSet<WRskgk>());
        rskrt.setWRskkms(new HashSet<WRskkm>());
        rskrt.setWKkndies(new HashSet<WKkndy>(rskrt.getWKkndies()));
        rskrt.setWJksets(new HashSet<WJkset>(rskrt.getWJksets()));
        RskkRskuUpdateRequest request = new RskkRskuUpdateRequest();
        request.setRskrt(rskrt);
        return request;
    }

    /** The result list's border, before any search, shows its text, not the key (dialog built without a display). */
    @Test
    public void subjectSearchResultBorderShowsItsText() throws Exception {
        // allocateInstance creates the dialog object without running any constructor, so no
        // display is needed; the private getKamokListPane is then called reflectively on that bare
        // object.
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        java.lang.reflect.Field theUnsafe = unsafe.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object dialog = unsafe.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), RskkRskuSearchKamokuDialog.class);
        java.lang.reflect.Method pane = RskkRskuSearchKamokuDialog.class.getDeclaredMethod("getKamokListPane");
        pane.setAccessible(true);
        javax.swing.border.TitledBorder border =
                (javax.swing.border.TitledBorder) ((javax.swing.JComponent) pane.invoke(dialog)).getBorder();
        // The expected title is the text MessageManager holds for the key find.result.title, not
        // the key itself.
        assertEquals(com.belnonex.campus.framework.util.MessageManager.getMessage("find.result.title"), border.getTitle());
    }

    /** The ヘッダ, フッタ and 自由設定 areas of the karte and a question's 設問内容 take 1000 characters each. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        RskkRskuAppService service = ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
        // new char[1000] is filled with '\0', and replacing every '\0' gives a string of exactly
        // 1000 'あ' characters.
        String text = new String(new char[1000]).replace('\0', 'あ');
        RskkRskuUpdateRequest request = newKarteWithQuestion("長文カルテ");
        WRskrt rskrt = request.getRskrt();
        // The same 1000-character text goes into all six karte text fields and into the question's
        // content.
        rskrt.setRsheader(text);
        rskrt.setRsfooter(text);
        rskrt.setJkheader(text);
        rskrt.setJkfooter(text);
        rskrt.setRfreeset(text);
        rskrt.setJfreeset(text);
        ((WJkset) rskrt.getWJksets().iterator().next()).setSetnaiyo(text);
        service.createRskrtInfo(request);
        // Reading the karte back, three of the seven fields are compared with the text.
        WRskrt saved = service.findWRskrtByPrimaryKey(code);
        assertEquals(text, saved.getJkfooter());
        assertEquals(text, saved.getJfreeset());
        assertEquals(text, ((WJkset) saved.getWJksets().iterator().next()).getSetnaiyo());
    }
}
