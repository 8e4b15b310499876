/*
 * Helpers for the 学納 tests that set up users and data. Some insert rows directly with SQL through
 * SqlTestSupport; others go through the same application services and batches the screens use.
 * promotedStudent builds a student over two years and returns the id that withdraw takes. withdraw
 * numbers its movement 3 because promotedStudent has already used 1 and 2. After inserting code
 * rows by SQL, the helpers clear CodeUtilityService's cache and the thread-local cache so that
 * later lookups see the new codes.
 */
package com.belnonex.campus.system.gakno.common;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;
import com.belnonex.campus.system.gakno.gkmg.tszb.app.GkmgTszbAppService;
import com.belnonex.campus.system.gakno.gkmg.tszb.bean.GkmgTszbRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.app.GknoCykuAppService;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuUpdateRequest;
import com.belnonex.campus.system.gakse.common.app.GakseIdobAppService;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.gksu.app.GkseGksuAppService;
import com.belnonex.campus.system.gakse.gkse.idou.app.GkseIdouAppService;
import com.belnonex.campus.system.gakse.gkse.zgkb.app.GkseZgkbExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.zgkb.bean.GkseZgkbRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisySzkDtlRequest;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

import org.hibernate.Session;

/**
 * The tests of 学納: the user of a function and rows inserted by SQL.
 */
public final class GaknoTestSupport {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private GaknoTestSupport() {
    }

    /**
     * Registers a user with the function's default settings, its menu title and a maximum count of 1.
     */
    public static void registerUser(String userId, String kinou, String menuTitle) {
        DummyUser user = new DummyUser(userId);
        // The function's default settings are added to the user's environment first, and the menu
        // title and a maxcount of 1 are then set on top of them.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", menuTitle);
        user.getEnv().set(KubunCommon.UNYOU_GAKUNOU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * Runs the statements in one transaction of a new session.
     */
    public static void executeSql(String... sql) {
        // Hands the statements to SqlTestSupport.sql unchanged.
        SqlTestSupport.sql(sql);
    }

    /**
     * A student: the person and student rows under one id, enrolled, with the student number and names (kana may be null).
     */
    public static void student(int id, String gaksekno, String shimeiC, String shimeiK) {
        // Both rows use the same id for the person and the student, and the student row points
        // back to the person through KOJIN_ID with ZAISEKKN '1'. The values are placed into the
        // SQL text as given, and a null kana is written as NULL rather than quoted.
        executeSql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (" + id + ", '" + shimeiC + "', "
                + (shimeiK == null ? "NULL" : "'" + shimeiK + "'") + ", 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (" + id + ", '" + gaksekno + "', " + id + ", '1')");
    }

    /**
     * Puts the student into a new group of 2024 (semester 1) and chooses that group on the request's group tab.
     */
    public static void group(HojnTaisySzkDtlRequest request, String groupCd, int gakseId) {
        // The group row and the student's membership both use year 2024 and semester '1'. The
        // request is then set to the same values, so its group tab selects exactly this group.
        executeSql("INSERT INTO GKGRPTBL (GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES ('" + groupCd + "', 2024, '1', 1)",
            "INSERT INTO GKGKGTBL (GAKSE_ID, GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES (" + gakseId + ", '" + groupCd
                + "', 2024, '1', 1)");
        request.setGroupCd(groupCd);
        request.setGroupnnd(2024);
        request.setGroupsmk("1");
    }

    /**
     * A student made by the screens over two years: registered on 学籍情報登録 in grade 1 of a new 所属 (settiCd), the
     * 所属 of the year copied (対象者所属複写) and 50000 charged in the course (unit T1, term S1) on 徴収金登録; promoted to
     * grade 2 on 学籍異動 and by the 進級 batch; then the next year's 所属 copied and charged again. Returns the student's id.
     */
    public static int promotedStudent(String settiCd, String cyokkrcd, int year) throws Exception {
        // The 所属 rows are saved for the code first. The query then loads the 所属 with that code,
        // and uniqueResult expects at most one match.
        GkseTestData.saveGakses(settiCd);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Syozk syozk = (Syozk) session.createQuery("from Syozk s where s.id.settiCd = :cd").setString("cd", settiCd).uniqueResult();
        // The session is closed before the student is saved, so the 所属 is attached to the new
        // student as a detached object.
        session.close();
        Gakse gakse = new Gakse();
        gakse.setGaksekno(settiCd + "N");
        gakse.setGakseNo(1);
        gakse.setZaisekkn(KubunGakse.ZAISEKIJYO_TSUJYO.getValue());
        gakse.setSsgakflg("1");
        gakse.setGradeCd("1");
        gakse.setSyozk(syozk);
        gakse.setKojin(new Kojin());
        gakse.getKojin().setShimeiC("\u9032\u7d1a\u592a\u90ce");
        gakse.setNyugk(new Nyugk());
        gakse.getNyugk().setNyugkDy(new Date());
        // The first movement has number 1 and a null student id, because the id is not known until
        // createGakseInfo returns it. The row is tied to the student object instead.
        Idrrk nyugaku = new Idrrk();
        nyugaku.setComp_id(new IdrrkPK(null, 1));
        nyugaku.setIdody(new Date());
        nyugaku.setGakse(gakse);
        gakse.setIdrrks(new HashSet<Idrrk>(Collections.singleton(nyugaku)));
        GkseGksuRequest gksu = new GkseGksuRequest();
        gksu.setGakse(gakse);
        // Saving returns the new student id, which every later step keys on.
        int gakseId = ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class).createGakseInfo(gksu);
        copyAndCharge(gakseId, cyokkrcd, year);

        // 進級 on 1 April of the next year, applied by the batch run that day
        String sinkyuCd = "S" + settiCd;
        // A movement code of the 進級 kind is inserted under "S" plus the 所属 code, so each 所属 code
        // gets its own movement code.
        executeSql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, HYOUJIKN, CDKAN_01, UPDATENO) VALUES ('"
            + KubunGakse.CODE_IDO.getValue() + "', '" + sinkyuCd + "', '\u9032\u7d1a', '1', '" + KubunGakse.IDO_SIN.getValue() + "', 1)");
        ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class).clearCache();
        ThreadLocalCacheManager.clearCache();
        // For a year of 2024 this gives 2025-04-01. java.sql.Date.valueOf needs the yyyy-mm-dd
        // form, which the concatenation builds.
        Date sinkyuDy = java.sql.Date.valueOf((year + 1) + "-04-01");
        Idrrk sinkyu = new Idrrk();
        // Movement number 2 follows the 入学 row's 1, and the grade goes from 1 to 2.
        sinkyu.setComp_id(new IdrrkPK(gakseId, 2));
        sinkyu.setIdocd(sinkyuCd);
        sinkyu.setIdody(sinkyuDy);
        sinkyu.setZengrdcd("1");
        sinkyu.setSingrdcd("2");
        sinkyu.setIdogrdcd("2");
        ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class).createIdrrk(sinkyu);
        // The batch is started through OffLineBatchAppService by its class name, with the
        // promotion day as its date and a maxResults of 20.
        OffLineBatchRequest batch = new OffLineBatchRequest();
        batch.setBatchClassName(GkseZgkbExecuteBatch.class.getName());
        batch.setBatchName("GkseZgkb");
        GkseZgkbRequest zgkb = new GkseZgkbRequest();
        zgkb.setDate(sinkyuDy);
        zgkb.setMaxResults(20);
        batch.setApplicationRequest(zgkb);
        ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(batch);
        // The copy and charge run again for the next year, so each of the two years has its own
        // charge.
        copyAndCharge(gakseId, cyokkrcd, year + 1);
        return gakseId;
    }

    /**
     * Withdraws the student on the day as the screens do: a 退学 on 学籍異動 (異動番号 3, after the 入学 and 進級 of
     * promotedStudent), applied by the 学籍異動 batch run that day.
     */
    public static void withdraw(int gakseId, Date idody) {
        String taigakCd = GkseTestData.unique("T");
        // The code row is of the movement kind, with the withdrawal type in CDKAN_01 and the
        // withdrawn enrolment state in CDKAN_02. Its code comes from GkseTestData.unique.
        executeSql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, HYOUJIKN, CDKAN_01, CDKAN_02, UPDATENO) VALUES ('"
            + KubunGakse.CODE_IDO.getValue() + "', '" + taigakCd + "', '\u9000\u5b66', '1', '" + KubunGakse.IDO_TAI.getValue() + "', '"
            + KubunGakse.ZAISEKIJYO_TAIGAK.getValue() + "', 1)");
        ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class).clearCache();
        ThreadLocalCacheManager.clearCache();
        Idrrk taigak = new Idrrk();
        taigak.setComp_id(new IdrrkPK(gakseId, 3));
        taigak.setIdocd(taigakCd);
        taigak.setIdody(idody);
        // The movement is recorded first, and executeGakseIdob is then run for the same day to
        // apply it.
        ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class).createIdrrk(taigak);
        ApplicationServiceRegistry.getServiceObject(GakseIdobAppService.class).executeGakseIdob(idody);
    }

    /**
     * Runs the 所属 copy for the year's semester 1 and waits for it to finish, and only then saves
     * one charge: history number 1 with a single item of 50000 for the given course, unit T1 and
     * term S1.
     */
    private static void copyAndCharge(int gakseId, String cyokkrcd, int year) throws Exception {
        String gakse = KubunHojin.TAISYOKN_GAKSE.getValue();
        GkmgTszbRequest tszb = new GkmgTszbRequest();
        tszb.setTaisyokn(gakse);
        tszb.setCyosynen(year);
        tszb.setSemekikn("1");
        // waitForEnd blocks until the batch has ended, so the copy for the year is complete before
        // the charge is saved.
        BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(GkmgTszbAppService.class).executeBatch(tszb));
        GknoCykuUpdateRequest cyku = new GknoCykuUpdateRequest();
        cyku.setChangeCyosyudy(true);
        // The history row and its item carry the same key fields (course, unit, year, term, target
        // kind, student id and history number 1); the item adds the amount and its kind codes.
        HCyrrk hcyrrk = new HCyrrk();
        HCykmk hcykmk = new HCykmk();
        hcyrrk.setCyokkrcd(cyokkrcd);
        hcyrrk.setCytanicd("T1");
        hcyrrk.setCyosynen(year);
        hcyrrk.setCysykicd("S1");
        hcyrrk.setTaisyokn(gakse);
        hcyrrk.setTaisyId(gakseId);
        hcyrrk.setCyorrkno(1);
        hcyrrk.setCyosyudy(new Date());
        cyku.setHcyrrk(hcyrrk);
        hcykmk.setCyokkrcd(cyokkrcd);
        hcykmk.setCytanicd("T1");
        hcykmk.setCyosynen(year);
        hcykmk.setCysykicd("S1");
        hcykmk.setTaisyokn(gakse);
        hcykmk.setTaisyId(gakseId);
        hcykmk.setCyorrkno(1);
        hcykmk.setCyosyukn(KubunGakno.CYOSYUKN_HON.getValue());
        hcykmk.setCyptsbcd(KubunHojin.TEISUKN_KIHON.getValue());
        hcykmk.setCyokmkcd("M1");
        hcykmk.setCyouwkcd("U1");
        hcykmk.setCyosyyen(50000L);
        cyku.setHcykmkList(Collections.singletonList(hcykmk));
        ApplicationServiceRegistry.getServiceObject(GknoCykuAppService.class).update(cyku);
    }
}
