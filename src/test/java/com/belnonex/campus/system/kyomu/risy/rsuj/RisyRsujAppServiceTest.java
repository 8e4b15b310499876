/*
 * Tests 個人別履修登録 through RisyRsujAppService, together with the RisyRecheckAppService,
 * RisyTyuuAppService and TaniSyukeiAppService calls the screen's flow goes through. insertRows
 * commits rows the tests share: a curriculum whose one subject has 2 credits and two lectures
 * linked to it, "U" + ID and "T" + ID. It also commits two students in that curriculum, ID and ID
 * + 1. Tests add their own rows for other years or codes on top: enrolments, lottery entries,
 * student errors, a curriculum with limited subjects. Each test registers a DummyUser before it
 * fetches the services, and some first add the default 運用 properties to the user's env.
 */
package com.belnonex.campus.system.kyomu.risy.rsuj;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.RsgerPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.TyusnPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.risyu.app.TaniSyukeiAppService;
import com.belnonex.campus.domain.risyu.bean.TaniCheckRisyuTaniResult;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyRecheckAppService;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.rsuj.app.RisyRsujAppService;
import com.belnonex.campus.system.kyomu.risy.tyuu.app.RisyTyuuAppService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 個人別履修登録 (RisyRsuj): a student is found and loaded, an enrolment is built from the lecture's
 * curriculum subject and saved for the year; a lecture outside the curriculum gives no enrolment; a lottery
 * entry is built, rechecked with the enrolments and saved, then saved again as loaded.
 */
public class RisyRsujAppServiceTest {

    /**
     * The tests use ID for the enrolling student and ID + 1 for the lottery student.
     */
    private static final int ID = TestIds.unique(910000, 10000, 2);
    private static final Integer NEN = Integer.valueOf(2097);
    private static final String CRCLUMCD = "U" + ID;
    /**
     * The same string "U" + ID is the curriculum code, the lecture code and the subject code.
     */
    private static final String KOUGICD = "U" + ID;

    @BeforeClass
    public static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(CRCLUMCD);
        crclm.setCrcnamC("履修登録");
        crclm.setSortNo(Integer.valueOf(1));
        session.save(crclm);
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK("1", "U" + ID));
        kamok.setKamnamC("登録科目");
        kamok.setTani(new BigDecimal("2"));
        kamok.setSortNo(Integer.valueOf(1));
        session.save(kamok);
        Crkam crkam = new Crkam();
        crkam.setComp_id(new CrkamPK(CRCLUMCD, "1", "U" + ID));
        // The curriculum subject holds 2 credits and the 他学部 開講区分, which the enrolment and the
        // lottery search below rely on.
        crkam.setTani(new BigDecimal("2"));
        crkam.setKaikoKn(KubunKyomu.KAIKOKUBUN_TAGAKUBU.getValue());
        session.save(crkam);
        session.flush();
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(NEN, "1", KOUGICD));
        kougi.setRsunamR("登録講義");
        // The lecture's kkikancd "9" is expected to be copied into the enrolment that
        // buildNewRisyu makes.
        kougi.setKkikancd("9");
        session.save(kougi);
        session.flush();
        Koukm koukm = new Koukm();
        koukm.setComp_id(new KoukmPK(NEN, "1", CRCLUMCD, KOUGICD));
        koukm.setKamsyucd("1");
        koukm.setKamokucd("U" + ID);
        session.save(koukm);
        Kougi tyusnKougi = new Kougi();
        tyusnKougi.setComp_id(new KougiPK(NEN, "1", "T" + ID));
        tyusnKougi.setRsunamR("聴講講義");
        session.save(tyusnKougi);
        // The second lecture, "T" + ID, is linked to the same curriculum subject and is the one
        // the lottery tests enter for.
        Koukm tyusnKoukm = new Koukm();
        tyusnKoukm.setComp_id(new KoukmPK(NEN, "1", CRCLUMCD, "T" + ID));
        tyusnKoukm.setKamsyucd("1");
        tyusnKoukm.setKamokucd("U" + ID);
        session.save(tyusnKoukm);
        session.flush();
        Kojin kojin = new Kojin();
        kojin.setKojinId(ID);
        kojin.setShimeiC("登録花子");
        session.save(kojin);
        Syozk syozk = new Syozk();
        // The second key part is the last two digits of ID; with ID 910042 it is "42".
        syozk.setComp_id(new SyozkPK("U", String.valueOf(ID % 100), "00", "00", "00", "00"));
        syozk.setSzknamR("登録学科");
        session.save(syozk);
        Gakse gakse = new Gakse();
        gakse.setGakseId(ID);
        gakse.setGaksekno("U" + ID);
        gakse.setGradeCd("2");
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        gakse.setKojin(kojin);
        gakse.setCrclm(crclm);
        gakse.setSyozk(syozk);
        session.save(gakse);
        // The lottery student has no name, only the Kojin row the Gakse needs.
        Kojin tyusnKojin = new Kojin();
        tyusnKojin.setKojinId(ID + 1);
        session.save(tyusnKojin);
        Gakse tyusnGakse = new Gakse();
        tyusnGakse.setGakseId(ID + 1);
        tyusnGakse.setGaksekno("T" + ID);
        tyusnGakse.setGradeCd("2");
        tyusnGakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        tyusnGakse.setKojin(tyusnKojin);
        tyusnGakse.setCrclm(crclm);
        tyusnGakse.setSyozk(syozk);
        session.save(tyusnGakse);
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void registersAnEnrolmentBuiltFromTheCurriculum() {
        UserManager.registerGlobal(new DummyUser("h53atest"));
        RisyRsujAppService service = ApplicationServiceRegistry.getServiceObject(RisyRsujAppService.class);
        FindGakseListRequest request = new FindGakseListRequest();
        request.setGakseknoFrom("U" + ID);
        request.setGakseknoTo("U" + ID);
        List<GakseResponse> gakses = service.findPartialGakseList(request);
        assertEquals(1, gakses.size());

        // Right after insertRows the student holds no enrolments.
        Gakse gakse = service.findUniqueGakse(gakses.get(0).getGakseId());
        assertEquals(0, gakse.getRisyus().size());
        KoukmPK koukmPK = new KoukmPK(NEN, "1", CRCLUMCD, KOUGICD);
        // The enrolment takes its 2 credits from the curriculum subject and its kkikancd from the
        // lecture.
        Risyu risyu = service.buildNewRisyu(koukmPK, gakse.getGakseId(), gakse.getGradeCd());
        assertEquals(new BigDecimal("2"), risyu.getTani());
        assertEquals("9", risyu.getKkikancd());
        gakse.getRisyus().add(risyu);
        // deleteAndInsertRisyu saves the enrolments the student holds for the year and term given.
        ApplicationServiceRegistry.getServiceObject(RisyRecheckAppService.class).deleteAndInsertRisyu(NEN, "1", gakse);

        List<Risyu> saved = service.findRisyuList(gakse.getGakseId(), NEN);
        assertEquals(1, saved.size());
        assertEquals("U" + ID, saved.get(0).getKamokucd());
        assertEquals("2", saved.get(0).getGradeCd());
        // The saved enrolment is read back with its lecture, so the lecture's name is reachable
        // from the student.
        assertEquals("登録講義", service.findUniqueGakse(ID).getRisyus().iterator().next().getKougi().getRsunamR());

        // The lecture "X" + ID has no Koukm in the curriculum, so no enrolment is built.
        assertNull(service.buildNewRisyu(new KoukmPK(NEN, "1", CRCLUMCD, "X" + ID), gakse.getGakseId(), "2"));
    }

    @Test
    public void savesTheLotteryEntriesOfTheTermAfterTheRecheck() {
        DummyUser user = new DummyUser("h53atest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        UserManager.registerGlobal(user);
        RisyRsujAppService service = ApplicationServiceRegistry.getServiceObject(RisyRsujAppService.class);
        Gakse gakse = service.findUniqueGakse(ID + 1);
        List<Tyusn> tyusns = service.findTyusnListByGakseId(ID + 1);
        assertEquals(0, tyusns.size());
        // setRsuerToGakse is called on the loaded student and again on the student the recheck
        // returns, as the screen does before it saves.
        gakse = service.setRsuerToGakse(gakse, NEN, "1");
        Tyusn tyusn = service.buildNewTyusn(new KoukmPK(NEN, "1", CRCLUMCD, "T" + ID), ID + 1, "2",
                KubunKyomu.BOSYU_1JIBOSYU.getValue());
        assertEquals("聴講講義", tyusn.getKougi().getRsunamR());
        tyusn.setGakse(gakse);
        tyusns.add(tyusn);
        gakse = ApplicationServiceRegistry.getServiceObject(RisyRecheckAppService.class).risyuStateCheck(gakse, NEN, "1");
        gakse = service.setRsuerToGakse(gakse, NEN, "1");
        // Every lecture the student's entries refer to exists, so nothing is reported as missing.
        assertEquals(0, service.findNotExistKougiList(NEN, "1", gakse).size());
        ApplicationServiceRegistry.getServiceObject(RisyRecheckAppService.class).deleteAndInsertRisyu(NEN, "1", gakse);
        // The enrolments are saved first and then the lottery entries, whose list holds only the
        // new entry.
        service.deleteAndInsertTyusn(NEN, "1", gakse, tyusns);
        List<Tyusn> saved = service.findTyusnListByGakseId(ID + 1);
        assertEquals(1, saved.size());
        assertEquals("T" + ID, saved.get(0).getComp_id().getKougicd());
        // saved again as loaded, as the screen's second update does
        service.deleteAndInsertTyusn(NEN, "1", service.findUniqueGakse(ID + 1), saved);
        assertEquals(1, service.findTyusnListByGakseId(ID + 1).size());
    }

    /**
     * The student errors the recheck leaves on the student are saved with the enrolments: the screen shows the
     * stored ones when it loads the student again, so an error the recheck cleared must go and a new one stay.
     */
    @Test
    public void savingReplacesTheStudentErrorsOfTheTermWithTheRechecked() {
        DummyUser user = new DummyUser("h53atest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        UserManager.registerGlobal(user);
        RisyRsujAppService service = ApplicationServiceRegistry.getServiceObject(RisyRsujAppService.class);
        RisyRecheckAppService recheck = ApplicationServiceRegistry.getServiceObject(RisyRecheckAppService.class);
        // The next year, so these errors do not meet those of other tests on NEN.
        Integer nen = Integer.valueOf(NEN.intValue() + 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Rsger stale = new Rsger();
        // A stale error with number "1" is stored before the screen flow starts.
        stale.setComp_id(new RsgerPK(ID, nen, "1", "1"));
        stale.setRsgermsg("前回のエラー");
        session.save(stale);
        session.getTransaction().commit();
        session.close();

        // as the screen loads the student, rechecks the term (which drops the term's errors) and the check adds one
        Gakse gakse = service.setRsuerToGakse(service.findUniqueGakse(ID), nen, "1");
        gakse = service.setRsuerToGakse(recheck.risyuStateCheck(gakse, nen, "1"), nen, "1");
        Rsger found = new Rsger();
        found.setComp_id(new RsgerPK(ID, nen, "1", "2"));
        found.setRsgermsg("今回のエラー");
        // The error the check adds has number "2", a different key from the stale one.
        gakse.getRsgers().add(found);
        recheck.deleteAndInsertRisyu(nen, "1", gakse);
        // Only the new error is stored for the year, so saving dropped the stale one.
        assertEquals(java.util.Collections.singleton("今回のエラー"), storedErrors(service, nen));
        // saved again as loaded, without a recheck
        recheck.deleteAndInsertRisyu(nen, "1", service.findUniqueGakse(ID));
        assertEquals(java.util.Collections.singleton("今回のエラー"), storedErrors(service, nen));
    }

    /**
     * Collects the messages of the student's errors for the given year only, so errors stored for
     * other years are not counted.
     */
    private static Set<String> storedErrors(RisyRsujAppService service, Integer nen) {
        Set<String> stored = new HashSet<String>();
        for (Rsger rsger : service.findUniqueGakse(ID).getRsgers()) {
            if (nen.equals(rsger.getComp_id().getRisyunen())) {
                stored.add(rsger.getRsgermsg());
            }
        }
        return stored;
    }

    @Test
    public void aNewLotteryEntryShowsTheCreditsOfItsSubject() {
        UserManager.registerGlobal(new DummyUser("h53atest"));
        // Built for student ID rather than ID + 1 and never saved.
        Tyusn tyusn = ApplicationServiceRegistry.getServiceObject(RisyRsujAppService.class).buildNewTyusn(
                new KoukmPK(NEN, "1", CRCLUMCD, "T" + ID), ID, "2", KubunKyomu.BOSYU_1JIBOSYU.getValue());

        // read after the call as the lottery list's credit column does
        assertEquals(new BigDecimal("2"), tyusn.getKougi().getKoukms().iterator().next().getCrkmr().getTani());
    }

    /**
     * A lottery entry saved here is drawn on 履修抽選, whose search always names a 開講区分: the entry carries
     * the one of the subject in the student's curriculum.
     */
    @Test
    public void aSavedLotteryEntryIsFoundByTheLotteryUnderItsSubjectsKaikoKn() {
        UserManager.registerGlobal(new DummyUser("h53atest"));
        RisyRsujAppService service = ApplicationServiceRegistry.getServiceObject(RisyRsujAppService.class);
        Gakse gakse = service.findUniqueGakse(ID + 1);
        List<Tyusn> others = new ArrayList<Tyusn>();
        // The student's entries of other years are kept aside, so the save replaces only the
        // entries of NEN.
        for (Tyusn tyusn : service.findTyusnListByGakseId(ID + 1)) {
            if (!NEN.equals(tyusn.getComp_id().getRisyunen())) {
                others.add(tyusn);
            }
        }
        List<Tyusn> tyusns = new ArrayList<Tyusn>(others);
        tyusns.add(service.buildNewTyusn(new KoukmPK(NEN, "1", CRCLUMCD, "T" + ID), ID + 1, "2",
                KubunKyomu.BOSYU_1JIBOSYU.getValue()));
        service.deleteAndInsertTyusn(NEN, "1", gakse, tyusns);

        RisyTyusnRequest request = new RisyTyusnRequest();
        request.setRisyunen(NEN);
        request.setSemekikn("1");
        request.setKougicd("T" + ID);
        request.setBosyukn(KubunKyomu.BOSYU_1JIBOSYU.getValue());
        // The search names the 他学部 開講区分, the one insertRows gave the curriculum subject.
        request.setKaikoKn(KubunKyomu.KAIKOKUBUN_TAGAKUBU.getValue());
        List<String> kougicds = ApplicationServiceRegistry.getServiceObject(RisyTyuuAppService.class)
                .findKougicdList(request);
        // The entries of other years are restored before the assertion, so the new entry is
        // removed even when the assertion fails.
        service.deleteAndInsertTyusn(NEN, "1", gakse, others);
        assertTrue(kougicds.contains("T" + ID));
    }

    /** The screen holds the student's lottery entries of every term; saving one term keeps the others. */
    @Test
    public void savingATermKeepsTheLotteryEntriesOfOtherTerms() {
        UserManager.registerGlobal(new DummyUser("h53atest"));
        RisyRsujAppService service = ApplicationServiceRegistry.getServiceObject(RisyRsujAppService.class);
        Integer lastYear = Integer.valueOf(NEN.intValue() - 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kougi kougi = new Kougi();
        // A lecture, its Koukm and one lottery entry for student ID are stored for the year before
        // NEN.
        kougi.setComp_id(new KougiPK(lastYear, "1", "T" + ID));
        session.save(kougi);
        session.flush();
        Koukm koukm = new Koukm();
        koukm.setComp_id(new KoukmPK(lastYear, "1", CRCLUMCD, "T" + ID));
        koukm.setKamsyucd("1");
        koukm.setKamokucd("U" + ID);
        session.save(koukm);
        session.flush();
        session.save(new Tyusn(new TyusnPK(lastYear, "1", "T" + ID, KubunKyomu.BOSYU_1JIBOSYU.getValue(), ID)));
        session.getTransaction().commit();
        session.close();

        // as the screen loads the student and all of its entries, and adds one of the shown term
        Gakse gakse = service.findUniqueGakse(ID);
        List<Tyusn> tyusns = service.findTyusnListByGakseId(ID);
        // Only last year's entry exists at first; the list holds every term of the student.
        assertEquals(1, tyusns.size());
        tyusns.add(service.buildNewTyusn(new KoukmPK(NEN, "1", CRCLUMCD, "T" + ID), ID, "2",
                KubunKyomu.BOSYU_1JIBOSYU.getValue()));
        service.deleteAndInsertTyusn(NEN, "1", gakse, tyusns);

        // Saving NEN with that list leaves both last year's entry and the new one.
        assertEquals(2, service.findTyusnListByGakseId(ID).size());
    }

    /** The credit panel counts only the curriculum's subjects under the credit limit (rsulmtkn on), by the period of their lecture. */
    @Test
    public void creditPanelCountsTheLimitedSubjectsByTheirPeriod() {
        DummyUser user = new DummyUser("h53atest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        UserManager.registerGlobal(user);
        String crclumcd = "L" + ID;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(crclumcd);
        session.save(crclm);
        // For each of the two period values there is a Code row whose cdkan01 is the period, a
        // subject and a curriculum subject. Only the 後期 one has rsulmtkn set to TAISYOU_YES, the
        // 前期 one "0".
        for (String kikan : new String[] {KubunKyomu.KIKAN_ZENKI.getValue(), KubunKyomu.KIKAN_KOUKI.getValue()}) {
            Code code = new Code();
            code.setComp_id(new CodePK(KubunKyomu.CODE_KIKAN.getValue(), "L" + ID + kikan));
            code.setCdkan01(kikan);
            session.save(code);
            Kamok kamok = new Kamok();
            kamok.setComp_id(new KamokPK("1", "L" + ID + kikan));
            session.save(kamok);
            Crkam crkam = new Crkam();
            crkam.setComp_id(new CrkamPK(crclumcd, "1", "L" + ID + kikan));
            crkam.setRsulmtkn(KubunKyomu.KIKAN_KOUKI.valueEquals(kikan) ? KubunCommon.TAISYOU_YES.getValue() : "0");
            session.save(crkam);
        }
        session.getTransaction().commit();
        session.close();
        // Clears the cache of this thread, so the service reads the rows just committed.
        ThreadLocalCacheManager.clearCache();

        TaniSyukeiAppService service = ApplicationServiceRegistry.getServiceObject(TaniSyukeiAppService.class);
        // Only the 後期 curriculum subject is under the credit limit.
        Set<CrkmrPK> limited = service.findRsulmtCrkamPK(crclumcd);
        assertEquals(1, limited.size());
        Set<Risyu> risyus = new HashSet<Risyu>();
        for (String kikan : new String[] {KubunKyomu.KIKAN_ZENKI.getValue(), KubunKyomu.KIKAN_KOUKI.getValue()}) {
            Kougi kougi = new Kougi();
            // These lectures exist only in memory. Each kkikancd names the Code row of its period,
            // through which the enrolment's period is found.
            kougi.setComp_id(new KougiPK(NEN, "1", "L" + kikan));
            kougi.setKkikancd("L" + ID + kikan);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(ID, NEN, "1", "L" + kikan));
            risyu.setKamsyucd("1");
            risyu.setKamokucd("L" + ID + kikan);
            // Each enrolment's credits are its period value plus one, so the two periods carry
            // different credits.
            risyu.setTani(new BigDecimal(kikan).add(BigDecimal.ONE));
            risyu.setKougi(kougi);
            risyus.add(risyu);
        }
        // Only the limited 後期 enrolment counts: its 3 credits show under 後期 and 通年, and 前期 stays
        // zero.
        TaniCheckRisyuTaniResult result = service.calculateTani(risyus, limited);
        assertEquals(BigDecimal.ZERO, result.getRisyuZenki());
        assertEquals(new BigDecimal("3"), result.getRisyuKouki());
        assertEquals(new BigDecimal("3"), result.getRisyuTsunen());
    }
}
