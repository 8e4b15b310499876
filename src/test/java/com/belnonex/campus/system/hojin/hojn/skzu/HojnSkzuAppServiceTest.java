/*
 * Seeds three students once per class, then searches them through HojnSkzuAppService.findGakseList
 * with requests built by request(), which look up the GAKSEKNO prefix in pages of up to 100 rows.
 * The students share one Syozk row and differ in grade and entrance year. One test registers an
 * HKjkoz for the second student through update and searches again by its kinyuucd. The other test
 * narrows fresh requests by grade, hanistkn, entrance year and paging. Both tests read the same
 * class-level rows, and neither deletes them.
 */
package com.belnonex.campus.system.hojin.hojn.skzu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.skzu.app.HojnSkzuAppService;
import com.belnonex.campus.system.hojin.hojn.skzu.bean.HojnSkzuRequest;
import com.belnonex.campus.system.hojin.hojn.skzu.bean.HojnSkzuResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 学生口座登録: students are found by student number (forward match) with their department name and
 * entrance year, an account is registered for one of them, and the search by bank then finds only
 * that one; the grade range, entrance year and paging narrow the list.
 */
public class HojnSkzuAppServiceTest {

    /**
     * Base id for this class: student i is saved with kojinId and gakseId ID + i, so ID through ID
     * + 2 are taken.
     */
    private static final int ID = TestIds.unique(7200000, 33333, 3);

    /**
     * Student numbers are GAKSEKNO + "0" to "2", so a forward search on this prefix is expected to
     * return exactly the three seeded students.
     */
    private static final String GAKSEKNO = "S" + ID;

    private HojnSkzuAppService service;

    @Before
    public void setUp() {
        // Registered before each test, not only in insertStudents, so every test runs as this
        // user.
        UserManager.registerGlobal(new DummyUser("h95ftest"));
        // Looked up after the user is registered.
        service = ApplicationServiceRegistry.getServiceObject(HojnSkzuAppService.class);
    }

    @BeforeClass
    public static void insertStudents() {
        // @BeforeClass runs before any @Before, so the inserts below need their own user
        // registration.
        UserManager.registerGlobal(new DummyUser("h95ftest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The Syozk row is reused when it already exists, so a repeated run does not save a
        // duplicate key. The assertion on szknamR below assumes an existing row carries the same
        // name.
        SyozkPK pk = new SyozkPK("S", "95", "00", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamR("法学部");
            session.save(syozk);
        }
        // Student i gets grade i + 1 and entrance year 2020 + i: student 0 is grade 1 and 2020,
        // student 1 is grade 2 and 2021, student 2 is grade 3 and 2022. The filters in the second
        // test rely on these values.
        for (int i = 0; i < 3; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(ID + i);
            kojin.setShimeiC("学生" + i);
            kojin.setShimeiK("ガクセイ" + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(ID + i);
            gakse.setGaksekno(GAKSEKNO + i);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setGradeCd(String.valueOf(i + 1));
            gakse.setZaisekkn("1");
            session.save(gakse);
            Nyugk nyugk = new Nyugk();
            nyugk.setGakseId(ID + i);
            nyugk.setNyugknen(2020 + i);
            session.save(nyugk);
        }
        // All nine rows are committed together in one transaction.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Each call returns a new request because the tests change fields on it. The paging window of
     * 0 to 100 is wide enough for all three students. The HJRequestUtil calls run after taisyokn
     * and taisyono are set.
     */
    private HojnSkzuRequest request() {
        HojnSkzuRequest request = new HojnSkzuRequest();
        request.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        request.setTaisyono(GAKSEKNO);
        request.setFirstResult(0);
        request.setMaxResults(100);
        HJRequestUtil.setGakseStateConSQLParamKubun(request);
        HJRequestUtil.setParamHanistkn(request);
        return request;
    }

    @Test
    public void studentsAreFoundAndAnAccountIsRegistered() {
        List<HojnSkzuResponse> found = service.findGakseList(request());
        // Results come back in student-number order, so index 0 is student 0.
        assertEquals(3, found.size());
        HojnSkzuResponse first = found.get(0);
        assertEquals(GAKSEKNO + "0", first.getTaisyono());
        assertEquals("学生0", first.getShimeiC());
        assertEquals("法学部", first.getSzknamR());
        // The entrance year comes back as a string, although it was saved as the int 2020.
        assertEquals("2020", first.getNyugknen());
        // taisyId and kojinId both equal ID because the seed gave gakseId and kojinId the same
        // value.
        assertEquals(Integer.valueOf(ID), first.getTaisyId());
        assertEquals(Integer.valueOf(ID), first.getKojinId());

        HKjkoz kjkoz = new HKjkoz();
        kjkoz.setKojinId(found.get(1).getKojinId());
        kjkoz.setKozrenno((short) 1);
        // The bank code varies with the run, so the later search by bank finds only this account.
        // For ID 7212345, ID % 1000 is 345 and the code is "8345"; for ID 7200042 it is "842".
        kjkoz.setKinyuucd("8" + ID % 1000);
        kjkoz.setHonstncd("001");
        HKjkozHShkozUpdateRequest update = new HKjkozHShkozUpdateRequest();
        // The request carries only a create list, with no updates or deletes.
        update.getCreateHKjkozList().add(kjkoz);
        assertTrue(service.update(update));

        HojnSkzuRequest request = request();
        // Same prefix search plus the bank code: only student 1, the account holder, matches.
        request.setKinyuucd(kjkoz.getKinyuucd());
        found = service.findGakseList(request);
        assertEquals(1, found.size());
        assertEquals(GAKSEKNO + "1", found.get(0).getTaisyono());
    }

    @Test
    public void gradeRangeEntranceYearAndPagingNarrowTheList() {
        HojnSkzuRequest request = request();
        request.setGradeCd("2");
        // With HANISTKN_IZYO, grade "2" matches grades 2 and 3, so students 1 and 2 are found and
        // student 1 sorts first.
        request.setHanistkn(KubunHojin.HANISTKN_IZYO.getValue());
        List<HojnSkzuResponse> found = service.findGakseList(request);
        assertEquals(2, found.size());
        assertEquals(GAKSEKNO + "1", found.get(0).getTaisyono());

        // Without a range kind the grade must match exactly, leaving only student 1.
        request.setHanistkn(null);
        assertEquals(1, service.findGakseList(request).size());

        request = request();
        // 2022 is student 2's entrance year, so only that student matches.
        request.setNyugknen(2022);
        found = service.findGakseList(request);
        assertEquals(1, found.size());
        assertEquals(GAKSEKNO + "2", found.get(0).getTaisyono());

        request = request();
        // Skipping one row in student-number order and taking one returns student 1.
        request.setFirstResult(1);
        request.setMaxResults(1);
        found = service.findGakseList(request);
        assertEquals(1, found.size());
        assertEquals(GAKSEKNO + "1", found.get(0).getTaisyono());
    }
}
