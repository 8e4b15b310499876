/*
 * Seeds a company of its own in setUp with native SQL through a Hibernate session. The rows cover
 * a budget code T1, two purpose classes with their levels, level permission flags, one role
 * permission, budget amounts for two years, a payee and subjects. The seed is committed before
 * each test. The tests then check YsnskComAppService's company and budget-code lists for the role,
 * the filtering of purpose classes by role permission, and lookups of budget names, earlier budget
 * totals, the payee and subject names. Every row is keyed by the company code k or by id and its
 * neighbours, so the tests can assert exact results.
 */
package com.belnonex.campus.domain.ysnsk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSnukmKey;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindKaisyocdListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunIdByMkykgRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsntkecdListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindZenYosanyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSiharInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.ZenYosanyenResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 予算共通: the company and budget-code lists and the purpose classes a user's roles may use (H_MYKGSTBL, levels that
 * H_MKYKGTBL marks permission-free need none), and lookups of budget codes, budgets of earlier years, payees and
 * operating subjects.
 */
public class YsnskComAppServiceTest {

    /**
     * The authority code and the update and reference operation codes as the seed rows store them;
     * the role is granted only REFER.
     */
    private static final String SHIKKO = KubunYsnsk.YOSANKENGEN_SHIKKO.getValue();
    private static final String UPDATE = KubunCommon.OPERATE_UPDATE.getValue();
    private static final String REFER = KubunCommon.OPERATE_REFERENCE.getValue();

    /**
     * Company code of this test, "F" followed by id.
     */
    private String k;
    private int id;
    private YsnskComAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68ftest"));
        // Base id from YsnskTestIds.block; the test uses id for the payee and id+1 and id+2 for
        // the purpose classes.
        id = YsnskTestIds.block(100);
        k = "F" + id;
        service = ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // One budget code, T1, with a name and two levels for the company.
        sql(session, "INSERT INTO H_YSNTKTBL (KAISYOCD, YSNTKECD, YSNSYOCD, YSTNAM_C, KAISONUM, UPDATENO) VALUES ('" + k
                + "', 'T1', '****', '一般予算', 2, 0)");
        // purpose classes: id+1 = (M1:A, M2:X), id+2 = (M1:B, M2:X); level M2 is permission-free, the role holds M1:A for reference
        mobun(session, id + 1, "M1", "A");
        mobun(session, id + 1, "M2", "X");
        mobun(session, id + 2, "M1", "B");
        mobun(session, id + 2, "M2", "X");
        // Level M1 is stored with the permission-free flag off and M2 with it on, so only M1 needs
        // a role permission.
        sql(session, "INSERT INTO H_MKYKGTBL (KAISYOCD, KAIKENEN, YSNTKECD, YOSNKGKN, MOKKNRCD, KGFREFLG, UPDATENO) VALUES ('" + k
                + "', 2026, 'T1', '" + SHIKKO + "', 'M1', '" + KubunCommon.FLAG_OFF.getValue() + "', 0)");
        sql(session, "INSERT INTO H_MKYKGTBL (KAISYOCD, KAIKENEN, YSNTKECD, YOSNKGKN, MOKKNRCD, KGFREFLG, UPDATENO) VALUES ('" + k
                + "', 2026, 'T1', '" + SHIKKO + "', 'M2', '" + KubunCommon.FLAG_ON.getValue() + "', 0)");
        // The role "Y"+k may reference class code A on level M1 in 2026, under SHIKKO authority.
        sql(session, "INSERT INTO H_MYKGSTBL (KAISYOCD, YSNTKECD, KAIKENEN, YOSNKGKN, MOKKNRCD, MOKTKICD, YAKUWACD, OPERATKN, UPDATENO)"
                + " VALUES ('" + k + "', 'T1', 2026, '" + SHIKKO + "', 'M1', 'A', 'Y" + k + "', '" + REFER + "', 0)");
        // Class id+1 has budget number 1 of 2026 split into items of 1000 and 500, and budget
        // number 3 of 2025 worth 700.
        sql(session, "INSERT INTO H_MOYSNTBL (KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, YOSANYEN, UPDATENO) VALUES ('" + k
                + "', 2026, 1, " + (id + 1) + ", 1, 1000, 0)");
        sql(session, "INSERT INTO H_MOYSNTBL (KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, YOSANYEN, UPDATENO) VALUES ('" + k
                + "', 2026, 1, " + (id + 1) + ", 2, 500, 0)");
        sql(session, "INSERT INTO H_MOYSNTBL (KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, YOSANYEN, UPDATENO) VALUES ('" + k
                + "', 2025, 3, " + (id + 1) + ", 1, 700, 0)");
        // A payee whose row id is id and whose code is "C"+k.
        sql(session, "INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + id + ", 'C" + k
                + "', '丸善商事', 0)");
        // Two subjects, of which only U2 is linked under SINSSYKN '1'.
        sql(session, "INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UPDATENO) VALUES ('" + k + "', 'U1', '図書費', 0)");
        sql(session, "INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UPDATENO) VALUES ('" + k + "', 'U2', '旅費', 0)");
        sql(session, "INSERT INTO H_SNUKMTBL (KAISYOCD, SINSSYKN, UNKAMKCD, UPDATENO) VALUES ('" + k + "', '1', 'U2', 0)");
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Inserts one level of a purpose class, with class code moktkicd on level mokknrcd, under
     * company k and budget code T1.
     */
    private void mobun(Session session, int mobunId, String mokknrcd, String moktkicd) {
        sql(session, "INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, KAISYOCD, MOKTKICD, YSNTKECD, UPDATENO) VALUES (" + mobunId
                + ", '" + mokknrcd + "', '" + k + "', '" + moktkicd + "', 'T1', 0)");
    }

    /**
     * Runs a native statement inside the transaction the caller has open.
     */
    private static void sql(Session session, String sql) {
        session.createSQLQuery(sql).executeUpdate();
    }

    @Test
    public void permissionListsHoldTheCompanyAndBudgetCodeOfTheRoles() {
        FindKaisyocdListRequest kaisyo = new FindKaisyocdListRequest();
        kaisyo.setKaikenen(2026);
        kaisyo.setYosnkgkn(SHIKKO);
        kaisyo.setOperatkn(REFER);
        kaisyo.setKyosyoid(id);
        kaisyo.setYakuwacdList(Arrays.asList("Y" + k));
        // contains is used because the role and year may also match companies seeded outside this
        // test.
        assertTrue(service.findKaisyocdList(kaisyo).contains(k));

        FindYsntkecdListRequest ysntk = new FindYsntkecdListRequest();
        ysntk.setKaikenen(2026);
        ysntk.setKaisyocd(k);
        ysntk.setYosnkgkn(SHIKKO);
        ysntk.setOperatkn(REFER);
        ysntk.setYakuwacdList(Arrays.asList("Y" + k));
        // T1 is the only budget code of k, so the list is exactly it.
        assertEquals(Arrays.asList("T1"), service.findYsntkecdList(ysntk));
    }

    @Test
    public void purposeClassesNeedTheRoleOnEveryLevelThatIsNotPermissionFree() {
        FindMobunIdByMkykgRequest request = new FindMobunIdByMkykgRequest();
        request.setKaisyocd(k);
        request.setYsntkecd("T1");
        request.setKaikenen(2026);
        request.setYosnkgkn(SHIKKO);
        request.setYakuwacdList(Arrays.asList("Y" + k));
        request.setOperatkn(REFER);
        // Class id+1 has A on M1, which the role holds, and X on the free level M2; class id+2 has
        // B on M1, which the role lacks.
        assertEquals(Arrays.asList(Long.valueOf(id + 1)), service.findMobunIdByMkykg(request));
        // a reference permission does not allow update
        request.setOperatkn(UPDATE);
        assertEquals(Collections.emptyList(), service.findMobunIdByMkykg(request));
        // with the levels given by the caller: none needs permission
        request.setNotFreeMokknrcdList(Collections.<String>emptyList());
        // Both classes are then returned, in id order.
        assertEquals(Arrays.asList(Long.valueOf(id + 1), Long.valueOf(id + 2)), service.findMobunIdByMkykg(request));
    }

    @Test
    public void lookupsFindBudgetCodesBudgetsPayeesAndSubjects() {
        FindHYsntkListRequest ysntk = new FindHYsntkListRequest();
        ysntk.setKaisyocd(k);
        ysntk.setKaikenen(2026);
        // T1 is the only budget code seeded for k, so the first entry carries its name.
        assertEquals("一般予算", service.findHYsntkList(ysntk).get(0).getYstnamC());

        FindZenYosanyenRequest zen = new FindZenYosanyenRequest();
        zen.setKaisyocd(k);
        zen.setKaikenen(2026);
        zen.setMobunId(Long.valueOf(id + 1));
        // Budget number 1 of 2026 and number 3 of the 2025 row, both for class id+1: 1000 + 500
        // gives 1500, and the 2025 row gives 700.
        zen.setZenkaiYosan(1);
        zen.setZennenYosan(3);
        ZenYosanyenResponse yen = service.findZenYosanyen(zen);
        // compareTo ignores BigDecimal scale, so 1500 and 1500.00 compare equal.
        assertEquals(0, new BigDecimal(1500).compareTo(yen.getZenkaiYosan()));
        assertEquals(0, new BigDecimal(700).compareTo(yen.getZennenYosan()));

        // Looked up by the payee kind and the row id id, which returns the seeded code and name.
        HSiharInfoResponse payee = service.findHSiharInfo(KubunCommon.TAISYOSYA_TRHKS.getValue(), id);
        assertEquals("C" + k, payee.getSiharacd());
        assertEquals("丸善商事", payee.getShrnamC());

        HSnukmKey key = new HSnukmKey();
        key.setKaisyocd(k);
        key.setSinssykn("1");
        // With only SINSSYKN '1' set, the list holds the single linked subject, U2; adding the
        // subject code fetches its name.
        assertEquals(1, service.findUnkamkNamList(key).size());
        key.setUnkamkcd("U2");
        assertEquals("旅費", service.findUnkamkNam(key).getUkanamC());
    }
}
