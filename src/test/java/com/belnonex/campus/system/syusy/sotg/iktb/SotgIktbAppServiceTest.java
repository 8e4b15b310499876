/*
 * Tests the graduate batch. setUp saves three students in one session, with ids from base to base
 * plus two. Each has a course code whose cdkan01 holds the course kind, a graduation judgement
 * dated DAY that student 2 fails, and a decided 2029 course; student 0 is also put in two groups
 * with raw SQL. The tests count the targets with findGakseCountList, run executeBatch and wait for
 * its end through run(), then read the Obog and Sinrs rows or the company's graduate list.
 */
package com.belnonex.campus.system.syusy.sotg.iktb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hante;
import com.belnonex.campus.domain.HantePK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguKigyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoRequest;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoResponse;
import com.belnonex.campus.system.syusy.sinr.sinu.app.SinrSinuAppService;
import com.belnonex.campus.system.syusy.sotg.iktb.app.SotgIktbAppService;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 卒業生一括登録: the targets are students with a passed graduation judgement dated in the range
 * and, when course kinds are chosen, a decided course of one of those kinds; the batch registers
 * each as a graduate with that course, and a second run overwrites rather than adds.
 */
public class SotgIktbAppServiceTest {

    /**
     * Fixed instant used as the judgement date; request() searches from one day before it to one
     * day after.
     */
    private static final Date DAY = new Date(1900000000000L);

    /**
     * First of the three student ids made in setUp.
     */
    private int base;

    @Before
    public void setUp() {
        // The user's environment has the default operation properties and a maxcount of "1" under
        // UNYOU_SYUSYOKU.
        DummyUser user = new DummyUser("w6gtest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        user.getEnv().set(KubunCommon.UNYOU_SYUSYOKU, "maxcount", "1");
        UserManager.registerGlobal(user);
        base = TestIds.unique(975000, 1000, 3);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK pk = new SyozkPK("S", "66", "00", "00", "00", "00");
        // The affiliation row is saved only when it is not already there, and every student is put
        // in it.
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            session.save(syozk);
        }
        // student 0: employed (kind 0), 1: further study (kind 1), 2: graduation judged failed
        String[] kinds = {KubunSyusy.SINRO_SYUSYOKU.getValue(), KubunSyusy.SINRO_SINGAKU.getValue(),
                KubunSyusy.SINRO_SYUSYOKU.getValue()};
        for (int i = 0; i < 3; i++) {
            int id = base + i;
            Code code = new Code();
            // Each student gets its own course code "T" plus id; the course's sinroCd points at
            // it, and cdkan01 gives the kind that the request's kind list is matched against.
            code.setComp_id(new CodePK(KubunSyusy.CODE_SINRO.getValue(), "T" + id));
            code.setCdkan01(kinds[i]);
            session.save(code);
            Kojin kojin = new Kojin();
            kojin.setKojinId(id);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(id);
            gakse.setGaksekno("SG" + id);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
            session.save(gakse);
            Hante hante = new Hante();
            // The year 2029 and the "2" in this key are the values the registered graduate is
            // expected to carry as sotgynen and stgsemkn.
            hante.setComp_id(new HantePK(id, "01", "4", 2029, "2", KubunGakse.HANTEI_SOTSUGYO.getValue()));
            hante.setHanteidy(DAY);
            // Only student 2's judgement is FUGOKAKU, so that student is never a target.
            hante.setHntkekkn(i == 2 ? KubunGakse.HANTEIKEKKA_FUGOKAKU.getValue() : KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
            session.save(hante);
            SSinro sinro = new SSinro();
            sinro.setComp_id(new SSinroPK(id, 1));
            sinro.setSyusynen(2029);
            sinro.setSnrjkykn(KubunSyusy.SINROJOKYO_KETTEI.getValue());
            sinro.setSinroCd("T" + id);
            // The company name ends with the student's index, so the Sinrs check can tell that
            // student 0's course was used.
            sinro.setKignam("\u4f01\u696d" + i);
            session.save(sinro);
        }
        session.getTransaction().commit();
        session.close();
        // student 0 is in two groups: still counted and registered once
        for (String groupCd : new String[] {"SG" + base + "A", "SG" + base + "B"}) {
            // Two statements per group: the group row and the row putting student 0 in it.
            SqlTestSupport.sql("INSERT INTO GKGRPTBL (GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES ('" + groupCd + "', 2029, '1', 1)",
                    "INSERT INTO GKGKGTBL (GAKSE_ID, GROUP_CD, GROUPNND, SEMEKIKN, UPDATENO) VALUES (" + base + ", '"
                            + groupCd + "', 2029, '1', 1)");
        }
    }

    @Test
    public void graduatesAreRegisteredWithTheirCourse() throws Exception {
        SotgIktbAppService service = ApplicationServiceRegistry.getServiceObject(SotgIktbAppService.class);
        // With the SYUSYOKU and SYUSYOKUSINGAKU kinds only student 0 is a target: student 1's kind
        // is SINGAKU and student 2 failed; the count of 1 also shows the two groups do not count
        // student 0 twice.
        SotgIktbRequest request = request(KubunSyusy.SINRO_SYUSYOKU.getValue(), KubunSyusy.SINRO_SYUSYOKUSINGAKU.getValue());
        assertEquals(Long.valueOf(1), service.findGakseCountList(request).get(0).getGakseCount());
        // No graduate is registered before the first run.
        assertFalse(service.existsRegisteredObog(request));

        run(service.executeBatch(request));
        assertTrue(service.existsRegisteredObog(request));
        // A second run on the same request; the single Sinrs row below shows it overwrites rather
        // than adds.
        run(service.executeBatch(request));

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            Obog obog = (Obog) session.get(Obog.class, base);
            assertEquals(2029, obog.getSotgynen());
            assertEquals("2", obog.getStgsemkn());
            assertEquals("01", obog.getJyotaicd());
            // The course records are read by the graduate's personal id, which is the same number
            // as the student id in this fixture.
            List<?> sinrs = session.createQuery("from Sinrs where id.kojinId = :id").setInteger("id", base).list();
            assertEquals(1, sinrs.size());
            assertEquals("\u4f01\u696d0", ((Sinrs) sinrs.get(0)).getKignam());
            assertEquals("01", ((Sinrs) sinrs.get(0)).getZaisyacd());
            // Student 1 is not registered, because the SINGAKU kind is not in the request.
            assertEquals(null, session.get(Obog.class, base + 1));
        } finally {
            session.close();
        }
    }

    /**
     * 企業情報登録 (所在地 13) -> 進路登録 picks the company (its 所在地 and 業種 go on the course) -> 卒業生一括登録
     * -> the company's 卒業生 list: the graduate's 勤務地 is the company's 所在地, as the 勤務先 dialogs fill it.
     */
    @Test
    public void graduateRegisteredFromACourseAtACompanyKeepsItsArea() throws Exception {
        SKigyo kigyo = new SKigyo();
        // The company code "SG" plus base is distinct from every other company code in this file.
        kigyo.setKigyoucd("SG" + base);
        kigyo.setKignamC("\u5352\u696d\u5546\u4e8b");
        kigyo.setKigadrcd("13");
        kigyo.setGyosycd1("01");
        KigyKiguKigyoRequest kigyoRequest = new KigyKiguKigyoRequest();
        kigyoRequest.setKigyo(kigyo);
        KigyKiguAppService kigyKigu = ApplicationServiceRegistry.getServiceObject(KigyKiguAppService.class);
        kigyKigu.createKigyo(kigyoRequest);
        SinrSinuAppService sinrSinu = ApplicationServiceRegistry.getServiceObject(SinrSinuAppService.class);
        SSinro sinro = sinrSinu.findBySinroPrimaryKey(new SSinroPK(base, 1));
        sinro.setKigyoucd(kigyo.getKigyoucd());
        sinro.setKignam(kigyo.getKignamC());
        // The company's area "13" and industry "01" are copied onto the course.
        sinro.setKigadrcd(kigyo.getKigadrcd());
        sinro.setGyosycd1(kigyo.getGyosycd1());
        sinrSinu.updateSinro(sinro);

        SotgIktbAppService service = ApplicationServiceRegistry.getServiceObject(SotgIktbAppService.class);
        // Only the SYUSYOKU kind, so student 0 alone is registered.
        run(service.executeBatch(request(KubunSyusy.SINRO_SYUSYOKU.getValue())));

        KigyKiguSotgyoRequest sotgyo = new KigyKiguSotgyoRequest();
        sotgyo.setKigyoucd(kigyo.getKigyoucd());
        List<KigyKiguSotgyoResponse> list = kigyKigu.findSotgyoList(sotgyo);
        assertEquals(1, list.size());
        assertEquals("01", list.get(0).getGyosycd1());
        // The graduate's kinadrcd is the area copied from the company, and gyosycd1 is its
        // industry.
        assertEquals("13", list.get(0).getKinadrcd());
    }

    @Test
    public void withoutCourseKindsEveryPassedGraduateIsCounted() {
        SotgIktbAppService service = ApplicationServiceRegistry.getServiceObject(SotgIktbAppService.class);
        // With no kinds chosen, students 0 and 1 (both passed) are counted: 2.
        assertEquals(Long.valueOf(2), service.findGakseCountList(request()).get(0).getGakseCount());
        SotgIktbRequest later = request();
        // A range from one to two days after DAY misses every judgement, so the result has no rows
        // at all rather than a row with a count of 0.
        later.setHanteidyFrom(new Date(DAY.getTime() + 86400000L));
        later.setHanteidyTo(new Date(DAY.getTime() + 2 * 86400000L));
        assertEquals(0, service.findGakseCountList(later).size());
    }

    /**
     * With no kinds the list is empty; 86400000 ms is one day, so the range runs from one day
     * before DAY to one day after.
     */
    private SotgIktbRequest request(String... kinds) {
        SotgIktbRequest request = new SotgIktbRequest();
        request.setGakseknos(new String[] {"SG" + base, "SG" + (base + 1), "SG" + (base + 2)});
        request.setHanteidyFrom(new Date(DAY.getTime() - 86400000L));
        request.setHanteidyTo(new Date(DAY.getTime() + 86400000L));
        request.setSinroknList(new ArrayList<String>(Arrays.asList(kinds)));
        return request;
    }

    private static void run(long batchId) throws Exception {
        // Waits until the batch ends and fails the test unless its state is
        // PROCESSSTATE_NORMALEND.
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }
}
