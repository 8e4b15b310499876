/*
 * Builds database rows for the sisk tests, each helper opening its own session from the default
 * Hibernate factory and committing one transaction before closing it. Mapped tables are written as
 * entities and the others with native SQL on the same session, which is why some helpers flush
 * first. The code returned by insertCrclm serves as curriculum code, subject code and lecture
 * code, so saveHanjy, insertGakse and insertRisyu are called with it after insertCrclm has run.
 * The student-keyed helpers take the id of a student from insertGakse, while saveNinteiGakse
 * builds its own 所属, subject and enrolments.
 */
package com.belnonex.campus.system.kyomu.sisk;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gkgkg;
import com.belnonex.campus.domain.GkgkgPK;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.HanmePK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.SykgrPK;
import com.belnonex.campus.domain.Sykjy;
import com.belnonex.campus.domain.SykjyPK;
import com.belnonex.campus.domain.Sykkm;
import com.belnonex.campus.domain.SykkmPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.hibernate.Session;

/**
 * Fixture rows of the sisk tests: curriculum, subject, student and judgement settings of their own.
 */
public final class SiskTestFixture {

    /** 所属 of the fixture students. */
    public static final SyozkPK SYOZK = new SyozkPK("T", "54", "01", "00", "00", "00");

    private SiskTestFixture() {
    }

    /** Inserts a curriculum and one subject of it (code = curriculum code); no service writes them for this screen. */
    public static String insertCrclm() {
        // The same code names the curriculum and its one subject (KAMSYUCD '1'), which saveHanjy's
        // subject row and insertRisyu refer to.
        String crclumcd = "H" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Crclm crclm = new Crclm();
        crclm.setCrclumcd(crclumcd);
        crclm.setCrcnamC("\u5224\u5b9a\u8a66\u9a13" + crclumcd);
        crclm.setCrcnenF(2020);
        crclm.setCrcnenT(2099);
        crclm.setSortNo(1);
        session.save(crclm);
        // Sends the pending curriculum insert to the database before the native statements run, so
        // CRKAMTBL can name a curriculum row that already exists in the transaction.
        session.flush();
        session.createSQLQuery("INSERT INTO KAMOKTBL (KAMSYUCD, KAMOKUCD, UPDATENO) VALUES ('1', :kamokucd, 0)")
                .setParameter("kamokucd", crclumcd).executeUpdate();
        // Links the curriculum to the subject inserted just above; the one parameter fills both
        // the curriculum and the subject code.
        session.createSQLQuery("INSERT INTO CRKAMTBL (CRCLUMCD, KAMSYUCD, KAMOKUCD, UPDATENO) VALUES (:crclumcd, '1', :crclumcd, 0)")
                .setParameter("crclumcd", crclumcd).executeUpdate();
        session.getTransaction().commit();
        session.close();
        return crclumcd;
    }

    /** Saves a judgement (condition 12, grade 1, kind 01) with one detail, one group and one subject. */
    public static HanjyPK saveHanjy(SiskHanteiAppService service, String crclumcd) {
        // Key values are condition 12, curriculum, grade 1 and kind 01. Every child key below
        // repeats these four values, each PK class in its own order, so a change here must be made
        // in all of them.
        HanjyPK pk = new HanjyPK("12", crclumcd, "1", "01");
        Hanjy hanjy = new Hanjy();
        hanjy.setComp_id(pk);
        hanjy.setHanjynam("\u9032\u7d1a\u5224\u5b9a");
        // Sort number and priority are asked of the service for this key rather than fixed.
        hanjy.setSortNo(service.getNextSortNo(pk));
        hanjy.setYuusen(service.getNextYuusen(pk));
        Hanme hanme = new Hanme();
        hanme.setComp_id(new HanmePK(crclumcd, "01", "12", "1", 1));
        hanme.setMesaiC("\u5408\u8a08");
        // 2 is the credit figure of the single detail; students from insertGakse have no
        // registration unless insertRisyu is called, and the batch tests expect them to fail.
        hanme.setHitutani(new BigDecimal("2"));
        hanme.setHantiflg("1");
        Sykgr sykgr = new Sykgr();
        sykgr.setComp_id(new SykgrPK("12", crclumcd, "01", "1", 1));
        sykgr.setSykgrC("\u5fc5\u4fee");
        Sykkm sykkm = new Sykkm();
        // The subject key ends in kind '1' and the curriculum code, the subject row insertCrclm
        // wrote.
        sykkm.setComp_id(new SykkmPK("12", crclumcd, "01", "1", 1, "1", crclumcd));
        sykgr.setSykkms(new HashSet<Sykkm>(Arrays.asList(sykkm)));
        Sykjy sykjy = new Sykjy();
        sykjy.setComp_id(new SykjyPK("12", crclumcd, "01", "1", 1, 1));
        sykjy.setSykijyn(1);
        // One service call saves the judgement with its detail, rule and group (the group carrying
        // its subject); the groups go in a resizable ArrayList, the others in fixed-size
        // Arrays.asList lists.
        service.createOrUpdateHanjyAndHanmeChildren(hanjy, Arrays.asList(hanme), Arrays.asList(sykjy),
                new ArrayList<Sykgr>(Arrays.asList(sykgr)));
        return pk;
    }

    /**
     * Inserts a student (id from 900000 up, number "S" + id) of the curriculum in grade 1, marked for judgement
     * kind 01 (no service writes these rows for the sisk screens).
     */
    public static Gakse insertGakse(String crclumcd) {
        int id = TestIds.unique(900000, 90000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The shared 所属 is created only by the first student; later calls find and reuse it.
        if (session.get(Syozk.class, SYOZK) == null) {
            Syozk syozk = new Syozk();
            syozk.setComp_id(SYOZK);
            session.save(syozk);
        }
        // Person row with the same id as the student, saved before the student that refers to it.
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setGaksekno("S" + id);
        gakse.setKojin(kojin);
        // Read back through the session so the student points at the persistent 所属 whether it was
        // saved above or found. Session.get returns null for a curriculum code never inserted,
        // leaving the student without a curriculum.
        gakse.setSyozk((Syozk) session.get(Syozk.class, SYOZK));
        gakse.setCrclm((Crclm) session.get(Crclm.class, crclumcd));
        gakse.setGradeCd("1");
        gakse.setSsgakflg("1");
        session.save(gakse);
        // Flush sends the student insert to the database before the native HNTCGTBL row names its
        // id.
        session.flush();
        // HANSYUCD '01' matches kind 01 in saveHanjy's key.
        session.createSQLQuery("INSERT INTO HNTCGTBL (GAKSE_ID, HANSYUCD) VALUES (:id, '01')").setParameter("id", id)
                .executeUpdate();
        session.getTransaction().commit();
        session.close();
        return gakse;
    }

    /** Puts the student in a group of his own in 2025 and in 2026 (term 1): two group rows for one student. */
    public static void insertGroups(Integer gakseId) {
        // One group code serves both years, so the student ends up with two membership rows of the
        // same group; the two-year print test relies on this.
        String groupCd = "G" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int nendo = 2025; nendo <= 2026; nendo++) {
            session.save(new Gkgrp(new GkgrpPK(groupCd, nendo, "1"), null, "G", null));
            session.save(new Gkgkg(new GkgkgPK(gakseId, groupCd, nendo, "1")));
        }
        session.getTransaction().commit();
        session.close();
    }

    /** Inserts the student's pass/fail result of 2026, term 1, condition 12 (written by another system's screen). */
    public static void insertGouhi(Integer gakseId, String hntkekkn) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Year 2026, term '1' and condition '12' are the values the batch tests put in their
        // requests; only the result code varies.
        session.createSQLQuery("INSERT INTO GOUHITBL (GAKSE_ID, RISYUNEN, SEMEKIKN, HNTJKNKN, HNTKEKKN, UPDATENO)"
                + " VALUES (:id, 2026, '1', '12', :hntkekkn, 0)").setParameter("id", gakseId)
                .setParameter("hntkekkn", hntkekkn).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Inserts a lecture (code = curriculum code) of 2026 term 1 and the student's course registration of it for
     * the fixture subject, 2 credits, no grade yet (written by the registration functions, not by sisk).
     */
    public static void insertRisyu(Integer gakseId, String crclumcd) {
        // Defaults to 2026, the year the batch and print tests judge.
        insertRisyu(gakseId, crclumcd, 2026);
    }

    /** As {@link #insertRisyu(Integer, String)}, in the given year. */
    public static void insertRisyu(Integer gakseId, String crclumcd, int risyunen) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The lecture is inserted only when no row of that year, term 1 and code exists, so
        // several students or repeated calls share one lecture.
        if (session.createSQLQuery("SELECT 1 FROM KOUGITBL WHERE RISYUNEN = :nen AND SEMEKIKN = '1' AND KOUGICD = :cd")
                .setParameter("nen", risyunen).setParameter("cd", crclumcd).list().isEmpty()) {
            session.createSQLQuery("INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD) VALUES (:nen, '1', :cd)")
                    .setParameter("nen", risyunen).setParameter("cd", crclumcd).executeUpdate();
        }
        // The registration names subject '1'/crclumcd from insertCrclm with 2 credits; no grade or
        // result column is set.
        session.createSQLQuery("INSERT INTO RISYUTBL (GAKSE_ID, RISYUNEN, SEMEKIKN, KOUGICD, KAMSYUCD, KAMOKUCD, TANI,"
                + " UPDATENO) VALUES (:id, :nen, '1', :cd, '1', :cd, 2, 0)").setParameter("id", gakseId)
                .setParameter("nen", risyunen).setParameter("cd", crclumcd).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /** Moves the student to 所属 T/{@code syozkcd1}/01 and the grade (break keys of the prints). */
    public static void moveGakse(Integer gakseId, String syozkcd1, String gradeCd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only the second key part changes: with syozkcd1 "55" the key is T/55/01/00/00/00, the
        // same parts as SYOZK apart from 54.
        SyozkPK pk = new SyozkPK("T", syozkcd1, "01", "00", "00", "00");
        if (session.get(Syozk.class, pk) == null) {
            Syozk syozk = new Syozk();
            syozk.setComp_id(pk);
            session.save(syozk);
            // Flush writes a new 所属 row before the native UPDATE points the student's SYOZKCD1 at
            // it.
            session.flush();
        }
        // The native UPDATE sets only SYOZKCD1 and GRADE_CD; the student's other 所属 columns stay
        // as insertGakse set them, and with SYOZK those match pk.
        session.createSQLQuery("UPDATE GAKSETBL SET SYOZKCD1 = :syozkcd1, GRADE_CD = :grade WHERE GAKSE_ID = :id")
                .setParameter("syozkcd1", syozkcd1).setParameter("grade", gradeCd).setParameter("id", gakseId)
                .executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /** Cancels (取消) the student's course registrations. */
    public static void cancelRisyu(Integer gakseId) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Marks every registration of the student, in any year and term, with the cancelled
        // result.
        session.createSQLQuery("UPDATE RISYUTBL SET SEISEKKN = :kn WHERE GAKSE_ID = :id")
                .setParameter("kn", KubunKyomu.SEISEKI_TORIKESI.getValue()).setParameter("id", gakseId).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Saves a student of 所属 T/{@code syozkcd1}/0{@code n} (認定学部) named 認定太郎 with two enrolments of subject
     * {@code kamsyucd}/001 (認定科目) in 2021 term 1, 2 credits, graded h54N (認): lecture N1 certified (認定), K1 not.
     */
    public static Gakse saveNinteiGakse(int gakseId, String gaksekno, String kamsyucd, String syozkcd1, long n) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syozk syozk = new Syozk();
        // The third key part is "0" followed by n: n = 3 gives "03", n = 12 gives "012". Unlike
        // insertGakse this 所属 is saved without a lookup, as is the subject below, so each call
        // needs a syozkcd1/n pair and a kamsyucd not yet stored.
        syozk.setComp_id(new SyozkPK("T", syozkcd1, "0" + n, "00", "00", "00"));
        syozk.setSzknamR("認定学部");
        session.save(syozk);
        Kojin kojin = new Kojin();
        kojin.setKojinId(gakseId);
        kojin.setShimeiC("認定太郎");
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(gakseId);
        gakse.setGaksekno(gaksekno);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
        Kamok kamok = new Kamok();
        kamok.setComp_id(new KamokPK(kamsyucd, "001"));
        kamok.setKamnamR("認定科目");
        session.save(kamok);
        if (session.get(Hyoka.class, "h54N") == null) {
            Hyoka hyoka = new Hyoka();
            hyoka.setHyoukacd("h54N");
            hyoka.setHyknamC("認");
            session.save(hyoka);
        }
        for (String kougicd : new String[] {"N1", "K1"}) {
            Kougi kougi = new Kougi();
            // Lecture codes are kamsyucd plus N1 or K1: kamsyucd "X" gives XN1 and XK1, both in
            // 2021 term 1.
            kougi.setComp_id(new KougiPK(2021, "1", kamsyucd + kougicd));
            session.save(kougi);
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(gakseId, 2021, "1", kamsyucd + kougicd));
            risyu.setKamsyucd(kamsyucd);
            risyu.setKamokucd("001");
            risyu.setTani(new BigDecimal("2"));
            risyu.setHyoukacd("h54N");
            risyu.setSeisekkn(kougicd.startsWith("N") ? KubunKyomu.SEISEKI_NINTEI.getValue() : "1");
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();
        return gakse;
    }
}
