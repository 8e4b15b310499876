/*
 * Integration tests for the purpose usable-amount control and the balance check, run against the
 * database through Hibernate. setUp registers a dummy user and picks a company code and purpose id
 * for the run. It seeds a confirmed budget of 10000, an unconfirmed one of 99999 and a check-level
 * row with an 80 warning rate, committing before any service call. The main test saves a 3000
 * consumption through the application save, and its later balance checks count that saved amount.
 * The other two tests use a fresh purpose id, so nothing consumed is on record.
 */
package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlResponse;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 目的使用可能金額制御（加算・減算・置換え）と残高チェック（確定予算から執行額と申請額を引いた残額、警告執行率、
 * マイナス執行許可なしでの不可、変更前の申請額の戻し）。
 */
public class ZanCheckAppServiceTest {

    /**
     * Company code "Z" plus a run-derived number; every insert and request uses it, so this run's
     * rows are kept apart from other runs.
     */
    private String kaisyocd;

    /**
     * Purpose id shared by setUp, the helpers and the requests; the rate test replaces it before
     * seeding its own budget.
     */
    private Long mobunId;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68atest"));
        long n = TestIds.unique(0, 100000, 1);
        // The modulo keeps the suffix below 100000.
        kaisyocd = "Z" + (n % 100000);
        mobunId = Long.valueOf(YsnskTestIds.block(1));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // 確定予算(No.1) 10000円、未確定の予算(No.2)は使わない。マイナス執行許可なし、警告執行率80%
        sql(session, "INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, KAKUTFLG, UPDATENO) VALUES (2026, :k, :m, 1, '1', 0)");
        sql(session, "INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, KAKUTFLG, UPDATENO) VALUES (2026, :k, :m, 2, '0', 0)");
        sql(session, "INSERT INTO H_MOYSNTBL (KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, YOSANYEN, UPDATENO) VALUES (:k, 2026, 1, :m, 1, 10000, 0)");
        sql(session, "INSERT INTO H_MOYSNTBL (KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, YOSANYEN, UPDATENO) VALUES (:k, 2026, 2, :m, 1, 99999, 0)");
        // Built inline because it binds :z and has no :m, while the sql helper always binds :k and
        // :m.
        session.createSQLQuery("INSERT INTO H_SKOLVTBL (KAISYOCD, YSNTKECD, KAIKENEN, ZANCHKKN, KEKOKSKR, UPDATENO) VALUES (:k, 'T1', 2026, :z, 80, 0)")
            .setParameter("k", kaisyocd).setParameter("z", KubunYsnsk.MINUSSHIKKOKYOKA_NO.getValue()).executeUpdate();
        // Committed so that the services, which do not use this session, can read the fixture.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Every statement passed here must use both :k and :m, bound to the current company code and
     * purpose id.
     */
    private void sql(Session session, String sql) {
        session.createSQLQuery(sql).setParameter("k", kaisyocd).setParameter("m", mobunId).executeUpdate();
    }

    /**
     * Control request for the fixture's company, year 2026, month 4 and fixed codes, so two
     * requests built here differ only in amount.
     */
    private MojskControlRequest mojsk(String kingaku) {
        MojskControlRequest request = new MojskControlRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        request.setSkmnthkn(4);
        request.setTaisykkn("1");
        request.setUnkamkcd("U1");
        request.setBumoncd("B1");
        request.setMobunId(mobunId);
        request.setKingaku(new BigDecimal(kingaku));
        return request;
    }

    /**
     * Sends one balance-check line for the fixture purpose; before is the same application's
     * earlier consumption, which the service gives back before judging.
     */
    private ZanCheckResponse check(String kingaku, List<MojskControlRequest> before) {
        ZanCheckRequest request = new ZanCheckRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        request.setYsntkecd("T1");
        request.setMobunId(mobunId);
        request.setMoknamR("purpose");
        request.setKingaku(new BigDecimal(kingaku));
        List<ZanCheckResponse> list = ApplicationServiceRegistry.getServiceObject(ZanCheckAppService.class)
            .check(Collections.singletonList(request), before);
        // One response is expected per request line.
        assertEquals(1, list.size());
        return list.get(0);
    }

    @Test
    public void usableAmountIsControlledAndTheBalanceChecked() {
        MojskControlAppService control = ApplicationServiceRegistry.getServiceObject(MojskControlAppService.class);
        List<MojskControlRequest> none = new ArrayList<MojskControlRequest>();

        // 加算: 申請額3000を消化し、申請の保存で目的使用可能金額に記録する
        MojskControlResponse added = control.control(none, Collections.singletonList(mojsk("3000")), MojskCalculationType.ADD);
        assertEquals(1, added.getHMojskList().size());
        assertEquals(0, new BigDecimal("3000").compareTo(added.getHMojskList().get(0).getKrsikyen()));
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinseisy(Integer.valueOf(920000));
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
        SinseUpdateRequest request = new SinseUpdateRequest();
        request.setHSinse(sinse);
        request.setHMojskList(added.getHMojskList());
        // After this save the database holds 3000 as executed for the purpose, which the checks
        // below count.
        assertTrue(ApplicationServiceRegistry.getServiceObject(SinseAppService.class).executeSave(request).isResult());

        // 置換え: 変更前3000を戻して変更後1000を消化、減算: 変更前3000を戻す
        MojskControlResponse replaced = control.control(Collections.singletonList(mojsk("3000")),
            Collections.singletonList(mojsk("1000")), MojskCalculationType.REPLACE);
        // 3000 is given back and 1000 consumed, so the row holds 1000.
        assertEquals(0, new BigDecimal("1000").compareTo(replaced.getHMojskList().get(0).getKrsikyen()));
        // Neither this result nor the REPLACE result is saved, so the database still holds 3000
        // for the checks below.
        MojskControlResponse subtracted = control.control(Collections.singletonList(mojsk("3000")),
            Collections.singletonList(mojsk("1000")), MojskCalculationType.SUBTRACT);
        // With SUBTRACT the 1000 new amount is not consumed; only the 3000 is given back, leaving
        // 0.
        assertEquals(0, BigDecimal.ZERO.compareTo(subtracted.getHMojskList().get(0).getKrsikyen()));

        // 残高チェック（確定予算10000、執行済3000）
        ZanCheckResponse ok = check("4000", none);
        // Only the confirmed budget No.1 counts; the 99999 of unconfirmed No.2 is left out.
        assertEquals(0, new BigDecimal("10000").compareTo(ok.getSklvlYosanyen()));
        // 10000 - 3000 executed - 4000 applied = 3000 left; the rate (3000 + 4000) / 10000 = 70%
        // is under 80, so there is no message.
        assertEquals(0, new BigDecimal("3000").compareTo(ok.getSklvlYsnznyen()));
        assertEquals(KubunHojin.KAHIKN_KA.getValue(), ok.getKahikn());
        assertNull(ok.getMessage());

        // (3000 + 5000) / 10000 = 80% reaches the warning rate, so a message is set but the line
        // is still allowed.
        ZanCheckResponse warn = check("5000", none);
        assertEquals(0, new BigDecimal("80").compareTo(warn.getSklvlSikkorit()));
        assertEquals(KubunHojin.KAHIKN_KA.getValue(), warn.getKahikn());
        assertNotNull(warn.getMessage());

        // 10000 - 3000 - 8000 = -1000, and with minus execution not allowed the line is refused.
        ZanCheckResponse ng = check("8000", none);
        assertEquals(0, new BigDecimal("-1000").compareTo(ng.getSklvlYsnznyen()));
        assertEquals(KubunHojin.KAHIKN_FUKA.getValue(), ng.getKahikn());

        // 同じ申請の変更前の消化額(3000)は戻して判定する
        ZanCheckResponse changed = check("8000", Collections.singletonList(mojsk("3000")));
        // 10000 - 3000 + 3000 given back - 8000 = 2000, so the same 8000 is now allowed.
        assertEquals(0, new BigDecimal("2000").compareTo(changed.getSklvlYsnznyen()));
        assertEquals(KubunHojin.KAHIKN_KA.getValue(), changed.getKahikn());
    }

    /** 執行率 is cut to one decimal as 執行予算選択 shows it: 23999 of 30000 (79.99%) is 79.9, under the 80% warning. */
    @Test
    public void theRateIsCutNotRoundedUpToTheWarningRate() {
        // A new purpose id, so no consumption is on record and only this 30000 budget counts; the
        // company's 80% check-level row from setUp still applies.
        mobunId = Long.valueOf(YsnskTestIds.block(1));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        sql(session, "INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, KAKUTFLG, UPDATENO) VALUES (2026, :k, :m, 1, '1', 0)");
        sql(session, "INSERT INTO H_MOYSNTBL (KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, YOSANYEN, UPDATENO) VALUES (:k, 2026, 1, :m, 1, 30000, 0)");
        session.getTransaction().commit();
        session.close();
        ZanCheckResponse response = check("23999", new ArrayList<MojskControlRequest>());
        // 23999 / 30000 is 79.9966...%; rounding to one decimal would give 80.0 and raise the
        // warning, but cutting gives 79.9.
        assertEquals(0, new BigDecimal("79.9").compareTo(response.getSklvlSikkorit()));
        assertNull(response.getMessage());
    }

    /** 同じ目的の明細2行（6000円ずつ、確定予算10000円）は合わせて消化する: 2行目で残額-2000の不可。 */
    @Test
    public void linesOnTheSamePurposeAreCheckedTogether() {
        // Two lines on the same fresh purpose with no earlier consumption, so only the 10000
        // budget and the lines themselves count.
        List<ZanCheckRequest> lines = new ArrayList<ZanCheckRequest>();
        for (int i = 0; i < 2; i++) {
            ZanCheckRequest request = new ZanCheckRequest();
            request.setKaisyocd(kaisyocd);
            request.setKaikenen(2026);
            request.setYsntkecd("T1");
            request.setMobunId(mobunId);
            request.setKingaku(new BigDecimal("6000"));
            lines.add(request);
        }
        List<ZanCheckResponse> list = ApplicationServiceRegistry.getServiceObject(ZanCheckAppService.class)
            .check(lines, new ArrayList<MojskControlRequest>());
        // The first line leaves 10000 - 6000 = 4000 and the second is judged against that.
        assertEquals(0, new BigDecimal("4000").compareTo(list.get(0).getSklvlYsnznyen()));
        assertEquals(0, new BigDecimal("-2000").compareTo(list.get(1).getSklvlYsnznyen()));
        assertEquals(KubunHojin.KAHIKN_FUKA.getValue(), list.get(1).getKahikn());
        // The service must not change the request amounts while it adds the lines up.
        assertEquals(0, new BigDecimal("6000").compareTo(lines.get(1).getKingaku()));
    }
}
