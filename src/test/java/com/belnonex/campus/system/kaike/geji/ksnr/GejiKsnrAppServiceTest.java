/*
 * Tests for the statement inquiry service. insertStatement writes a two-row account tree for one
 * company code: a 部計 row at level 2 and a 大科目 row at level 4. It links operating account U1 to the
 * 大科目 row and stores U1's results and a budget. Each test registers a user, inserts that data,
 * builds a request through request and checks the amounts that findGejiKsnpList returns.
 * insertStatement is public static and the GejiGzsp and GejiZntp tests use it too, so changing its
 * rows or amounts changes their expected numbers as well.
 */
package com.belnonex.campus.system.kaike.geji.ksnr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HJisek;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.geji.ksnr.app.GejiKsnrAppService;
import com.belnonex.campus.system.kaike.geji.ksnr.bean.GejiKsnrFindUnkamkcdRequest;
import com.belnonex.campus.system.kaike.geji.ksnr.bean.GejiKsnrRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.app.KkmgJskuAppService;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuUpdateRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * GejiKsnr: the statement of an account tree to a month, from the results of the operating accounts under it.
 */
public class GejiKsnrAppServiceTest {

    /**
     * Inserts a statement KS1 (部計 B1 and its 大科目 01, debit side, zankrkkn as given) over account U1 with
     * results of months 0, 4 and 5 and a budget of 2000; returns the company code.
     */
    public static String insertStatement(String zankrkkn) {
        // The remainder keeps the number below 100000, so the code is "K" plus at most five
        // digits; each call gets its own company code, so its rows do not mix with earlier calls'
        // rows as long as TestIds hands out a different number.
        long n = TestIds.unique(0, 100000, 1);
        String kaisyocd = "K" + (n % 100000);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Both rows carry the same ZANKRKKN from the argument, so one insert serves the balance
        // ('1') and flow ('2') tests. The 部計 row has asterisk codes below BUKEI_CD and level 2,
        // while the 大科目 row has SYOKEICD '1', DAIKMKCD '01' and level 4.
        session.createSQLQuery("INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD,"
                + " SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, KSINAM_R, KMKLVLKN, ZANKRKKN, TAISYKKN, ZANKSNKN, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 'KS1', 'B1', '*', '**', '**', '***', '***', '***', '**', 'BUKEI', '2', '"
                + zankrkkn + "', '1', '1', 1), ('" + kaisyocd + "', 'KS1', 'B1', '1', '01', '**', '***', '***', '***', '**',"
                + " 'DAIKMK', '4', '" + zankrkkn + "', '1', '1', 1)").executeUpdate();
        // Maps U1 to the exact code path of the 大科目 row; findUnkamkcdList in
        // balanceStatementToMonth searches with that same path and level, so the two must be
        // changed together.
        session.createSQLQuery("INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD,"
                + " CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd + "', 'KS1', 'U1',"
                + " 'B1', '1', '01', '**', '***', '***', '***', '**', 1)").executeUpdate();
        // Month 0 holds the opening 1000, month 4 holds 200 and month 5 holds 300, all on side '1'
        // for B1; the one side '2' row is 50 for B2 in month 5. Traced: before month 5 the balance
        // is 1000 + 200 = 1200, and the end is 1200 + 300 - 50 = 1450; limiting to B1 drops the 50
        // and gives 1500.
        session.createSQLQuery("INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, SKMNTHKN, UNKAMKCD, BUMONCD, TAISYKKN,"
                + " JISEKYEN, UPDATENO) VALUES ('" + kaisyocd + "', 2024, 0, 'U1', 'B1', '1', 1000, 1),"
                + " ('" + kaisyocd + "', 2024, 4, 'U1', 'B1', '1', 200, 1), ('" + kaisyocd + "', 2024, 5, 'U1', 'B1', '1', 300, 1),"
                + " ('" + kaisyocd + "', 2024, 5, 'U1', 'B2', '2', 50, 1)").executeUpdate();
        // Budget number 1 of 2000 for U1 on B1; only flowStatementAgainstBudget asks for it, with
        // yosanNo 1.
        session.createSQLQuery("INSERT INTO H_YOSANTBL (KAISYOCD, KAIKENEN, YOSAN_NO, UNKAMKCD, BUMONCD, YOSANYEN,"
                + " UPDATENO) VALUES ('" + kaisyocd + "', 2024, 1, 'U1', 'B1', 2000, 1)").executeUpdate();
        // Committing before returning puts the rows in the database before any service reads them.
        session.getTransaction().commit();
        session.close();
        return kaisyocd;
    }

    /**
     * The zankrkkn passed here must match the one given to insertStatement, since the tests pair
     * them ("1" with "1", "2" with "2"); the month "5" is what splits month 5's amounts from the
     * earlier months'.
     */
    private static GejiKsnrRequest request(String kaisyocd, String zankrkkn, Integer yosanNo) {
        GejiKsnrRequest request = new GejiKsnrRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setSkmnthkn("5");
        request.setYosanNo(yosanNo);
        request.setAnbunkn("1");
        request.setKsnsyocd("KS1");
        request.setZankrkkn(zankrkkn);
        return request;
    }

    /** A balance statement: opening 1000, months before 5 up to 1200, month 5 debit 300 credit 50, end 1450. */
    @Test
    public void balanceStatementToMonth() {
        UserManager.registerGlobal(new DummyUser("ksnrtest"));
        GejiKsnrAppService service = ApplicationServiceRegistry.getServiceObject(GejiKsnrAppService.class);
        String kaisyocd = insertStatement("1");

        // Row 0 is expected to be the 部計 row and row 1 the 大科目 row, so the tests read the account
        // at index 1.
        List<FindKeisanResponse> list = service.findGejiKsnpList(request(kaisyocd, "1", null));
        assertEquals(2, list.size());
        FindKeisanResponse daikmk = list.get(1);
        assertEquals("DAIKMK", daikmk.getKamoknam());
        assertEquals(4, daikmk.getKmklvlkn());
        assertEquals(Long.valueOf(1000), daikmk.getKszanyen());
        assertEquals(Long.valueOf(1200), daikmk.getMzenzanyen());
        assertEquals(Long.valueOf(300), daikmk.getHaseikryen());
        assertEquals(Long.valueOf(50), daikmk.getHaseiksyen());
        assertEquals(Long.valueOf(1450), daikmk.getZanyen());
        // The change is 1450 - 1000 = 450, and the ratio to the opening is 1450 / 1000 = 145.0
        // percent.
        assertEquals(Long.valueOf(450), daikmk.getZougen());
        assertEquals(0, new BigDecimal("145.0").compareTo(daikmk.getZennenhi()));
        // 100.0 percent because DAIKMK is the only account under its 部計, so it holds 1450 of the
        // 1450.
        assertEquals(0, new BigDecimal("100.0").compareTo(daikmk.getKouseihi()));
        // The 部計 row totals its single child, so it shows the same 1450.
        assertEquals(Long.valueOf(1450), list.get(0).getZanyen());

        // The full code path and level "4" of the 大科目 row; only U1 is linked to it.
        GejiKsnrFindUnkamkcdRequest req = new GejiKsnrFindUnkamkcdRequest();
        req.setKaisyocd(kaisyocd);
        req.setKaikenen(2024);
        req.setKsnsyocd("KS1");
        req.setBukeicd("B1");
        req.setSyokeicd("1");
        req.setDaikmkcd("01");
        req.setCyukmkcd("**");
        req.setSyokmkcd("***");
        req.setUtiwk1cd("***");
        req.setUtiwk2cd("***");
        req.setUtiwk3cd("**");
        req.setKmklvlkn("4");
        assertEquals(Arrays.asList("U1"), service.findUnkamkcdList(req));
    }

    /** A flow statement with a budget: the opening balance is left out; budget rest and execution rate. */
    @Test
    public void flowStatementAgainstBudget() {
        UserManager.registerGlobal(new DummyUser("ksnrtest"));
        GejiKsnrAppService service = ApplicationServiceRegistry.getServiceObject(GejiKsnrAppService.class);
        String kaisyocd = insertStatement("2");

        FindKeisanResponse daikmk = service.findGejiKsnpList(request(kaisyocd, "2", 1)).get(1);
        // The flow kind leaves out the opening 1000: 200 + 300 - 50 = 450.
        assertEquals(Long.valueOf(450), daikmk.getZanyen());
        assertEquals(Long.valueOf(2000), daikmk.getYosanyen());
        // Budget rest is 2000 - 450 = 1550, and the execution rate is 450 / 2000 = 22.5 percent.
        assertEquals(Long.valueOf(1550), daikmk.getZougen());
        assertEquals(0, new BigDecimal("22.5").compareTo(daikmk.getSikkoritsu()));
    }

    /** The department chosen in the tree (the first of bmnlvlInfoList, as the screen maps it) limits the amounts. */
    @Test
    public void chosenDepartmentLimitsAmounts() {
        UserManager.registerGlobal(new DummyUser("ksnrtest"));
        GejiKsnrAppService service = ApplicationServiceRegistry.getServiceObject(GejiKsnrAppService.class);
        String kaisyocd = insertStatement("1");

        GejiKsnrRequest request = request(kaisyocd, "1", null);
        request.setBmnlvlInfoList(Arrays.asList(new BmnlvlInfo(Arrays.asList("B1"), "dept B1", false)));
        FindKeisanResponse daikmk = service.findGejiKsnpList(request).get(1);
        // the credit of 50 is B2's
        assertEquals(Long.valueOf(0), daikmk.getHaseiksyen());
        // 1000 + 200 + 300 = 1500 with B2's credit left out.
        assertEquals(Long.valueOf(1500), daikmk.getZanyen());
    }

    /** The account level chosen on the screen (kmklvlkn) keeps the accounts of that level and above only. */
    @Test
    public void accountLevelLimitsRows() {
        UserManager.registerGlobal(new DummyUser("ksnrtest"));
        GejiKsnrAppService service = ApplicationServiceRegistry.getServiceObject(GejiKsnrAppService.class);
        String kaisyocd = insertStatement("1");

        GejiKsnrRequest request = request(kaisyocd, "1", null);
        // Level "2" keeps only the 部計 row; the level 4 DAIKMK row drops out.
        request.setKmklvlkn("2");
        List<FindKeisanResponse> list = service.findGejiKsnpList(request);
        assertEquals(1, list.size());
        assertEquals(2, list.get(0).getKmklvlkn());
    }

    /**
     * The opening amount entered on 実績更新 (KkmgJsku, 当期実績額 of month 0) counts in the statement's opening and
     * closing balances, as that screen's own 発生額 counts it.
     */
    @Test
    public void openingEnteredOnResultsUpdateCounts() {
        UserManager.registerGlobal(new DummyUser("ksnrtest"));
        String kaisyocd = insertStatement("1");
        KkmgJskuAppService jsku = ApplicationServiceRegistry.getServiceObject(KkmgJskuAppService.class);
        KkmgJskuRequest condition = new KkmgJskuRequest();
        condition.setKaisyocd(kaisyocd);
        condition.setKaikenen(2024);
        condition.setKsnsyocd("KS1");
        condition.setBumoncd("B1");
        condition.setSkmnthkn(0);
        // Reads the stored month 0 debit record of B1 for statement KS1, which holds the opening
        // 1000.
        HJisek stored = jsku.findJisekResponseList(condition).get(0).getKariHJisek();
        HJisek kari = new HJisek();
        kari.setCyjskyen(new BigDecimal(100));
        // Copying the update number and row id makes the update target the stored record; a new
        // HJisek without them would not name that row.
        kari.setUpdateno(stored.getUpdateno());
        kari.setRowid(stored.getRowid());
        KkmgJskuUpdateRequest update = new KkmgJskuUpdateRequest();
        update.getUpdateHJisekList().add(kari);
        assertTrue(jsku.update(update));

        GejiKsnrAppService service = ApplicationServiceRegistry.getServiceObject(GejiKsnrAppService.class);
        FindKeisanResponse daikmk = service.findGejiKsnpList(request(kaisyocd, "1", null)).get(1);
        // 1000 stored plus 100 entered gives 1100, and the end 1450 + 100 gives 1550.
        assertEquals(Long.valueOf(1100), daikmk.getKszanyen());
        assertEquals(Long.valueOf(1550), daikmk.getZanyen());
    }
}
