/*
 * Tests the monthly results screen for one department. setUp commits a department, two statement
 * accounts (one on each side) with their operating-account links and names, and one debit result
 * of 300 for month 6. The tests look the department up, list each account's debit and credit
 * result rows, and save amounts with update. Changes to stored rows go in the update list and new
 * rows in the create list; one call saves both or neither. Stale update numbers and rows
 * registered meanwhile are expected to make update return false.
 */
package com.belnonex.campus.system.kaike.kkmg.jsku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HJisek;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kkmg.jsku.app.KkmgJskuAppService;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuJisekResponse;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuUpdateRequest;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * KkmgJsku: the departments found for the condition, and for the chosen one the operating accounts of the statement
 * with their debit/credit results of the month; the month's amounts registered and updated as the screen does.
 */
public class KkmgJskuAppServiceTest {

    /**
     * setUp assigns these again before each test; condition() builds the shared search key from
     * kaisyocd.
     */
    private KkmgJskuAppService service;
    private String kaisyocd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("jskutest"));
        service = ApplicationServiceRegistry.getServiceObject(KkmgJskuAppService.class);
        kaisyocd = "J" + TestIds.unique(0, 100000, 1);
        // This shared prefix fills company, statement K1 and the first two key parts. Each account
        // statement below appends the rest of the key, name, level, side and balance kind.
        String kikmk = "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
                + " UTIWK1CD, UTIWK2CD, UTIWK3CD, KSINAM_C, KMKLVLKN, TAISYKKN, ZANKSNKN, UPDATENO) VALUES ('" + kaisyocd
                + "', 'K1', '1', '1', ";
        // This shared prefix fills company and statement K1. Each link statement appends the
        // operating account and its statement key.
        String ukren = "INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD,"
                + " SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd + "', 'K1', ";
        // The fixture rows are, in order: department B1 for 2024; accounts 01 現金 (side '1') and 02
        // 授業料 (side '2'), both level 5 with balance kind '1'; links U1→01 and U2→02; the two
        // operating-account names; and one debit result for U1 in month 6.
        String[] sql = {
            "INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, BMNNAM_R, UPDATENO) VALUES ('" + kaisyocd
                + "', 2024, 'B1', '総務部', '総務', 0)",
            // a debit-side account and a credit-side account, both of standard balance calculation
            kikmk + "'01', '01', '001', '***', '***', '**', '現金', 5, '1', '1', 0)",
            kikmk + "'02', '01', '001', '***', '***', '**', '授業料', 5, '2', '1', 0)",
            ukren + "'U1', '1', '1', '01', '01', '001', '***', '***', '**', 0)",
            ukren + "'U2', '1', '1', '02', '01', '001', '***', '***', '**', 0)",
            "INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UPDATENO) VALUES ('" + kaisyocd + "', 'U1', '現金', 0),"
                + " ('" + kaisyocd + "', 'U2', '授業料', 0)",
            "INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, BUMONCD, SKMNTHKN, TAISYKKN, UNKAMKCD, JISEKYEN, CYJSKYEN,"
                + " JSKABYEN, UPDATENO) VALUES ('" + kaisyocd + "', 2024, 'B1', 6, '1', 'U1', 300, 0, 0, 1)" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * The department is found; the accounts show their results (a missing side as an unregistered zero row) and the
     * amount arising on the account's own side; a new credit row and a changed debit amount are written and read back.
     */
    @Test
    public void resultsAreListedRegisteredAndUpdated() {
        KkmgJskuRequest condition = condition();
        HBumonFindRequest bumonRequest = new HBumonFindRequest();
        // The department search takes company, year and the rest of its condition from the result
        // condition through PropertyUtil.copyProperty.
        PropertyUtil.copyProperty(bumonRequest, condition);
        List<HBumon> bumons = service.findBumonList(bumonRequest);
        assertEquals(1, bumons.size());
        condition.setBumoncd(bumons.get(0).getBumoncd());

        List<KkmgJskuJisekResponse> rows = service.findJisekResponseList(condition);
        // Two rows are returned, one per linked account, with U1 first.
        assertEquals(2, rows.size());
        KkmgJskuJisekResponse cash = rows.get(0);
        assertEquals("U1", cash.getUnkamkcd());
        assertEquals("現金", cash.getUkanamC());
        assertNotNull(cash.getKariHJisek().getRowid());
        // The credit side of U1 has no stored row, so a blank row without a rowid is returned,
        // already marked side "2".
        assertNull(cash.getKasiHJisek().getRowid());
        assertEquals("2", cash.getKasiHJisek().getTaisykkn());
        // Traced: debit 300 minus credit 0 gives 300 for this debit-side account.
        assertEquals(0, new BigDecimal(300).compareTo(cash.getHasseiyen()));
        KkmgJskuJisekResponse fee = rows.get(1);
        // The fee account has no result rows, so its amount is 0.
        assertEquals(0, BigDecimal.ZERO.compareTo(fee.getHasseiyen()));

        KkmgJskuUpdateRequest update = new KkmgJskuUpdateRequest();
        // This update row carries only the new CYJSKYEN, the update number and the rowid. The
        // rowid selects the stored debit row, and the update number is its version.
        HJisek kari = new HJisek();
        kari.setCyjskyen(new BigDecimal(20));
        kari.setUpdateno(cash.getKariHJisek().getUpdateno());
        kari.setRowid(cash.getKariHJisek().getRowid());
        update.getUpdateHJisekList().add(kari);
        // The blank credit row from the read is sent for creation with only its amount set.
        HJisek kasi = fee.getKasiHJisek();
        kasi.setCyjskyen(new BigDecimal(50));
        update.getCreateHJisekList().add(kasi);
        assertTrue(service.update(update));

        rows = service.findJisekResponseList(condition);
        // debit side account: debit - credit; credit side account: credit - debit
        assertEquals(0, new BigDecimal(320).compareTo(rows.get(0).getHasseiyen()));
        assertNotNull(rows.get(1).getKasiHJisek().getRowid());
        // The credit row was created, and credit 50 minus debit 0 gives 50.
        assertEquals(0, new BigDecimal(50).compareTo(rows.get(1).getHasseiyen()));
    }

    /** A result row changed meanwhile (old update number) is refused; the new row sent with it is not saved. */
    @Test
    public void staleRowIsRefused() {
        KkmgJskuRequest condition = condition();
        condition.setBumoncd("B1");
        HJisek stored = service.findJisekResponseList(condition).get(0).getKariHJisek();
        KkmgJskuUpdateRequest update = new KkmgJskuUpdateRequest();
        HJisek kari = new HJisek();
        kari.setCyjskyen(BigDecimal.ONE);
        // Adding 5 makes this row stale, so the whole call is expected to fail.
        kari.setUpdateno(stored.getUpdateno() + 5);
        kari.setRowid(stored.getRowid());
        update.getUpdateHJisekList().add(kari);
        HJisek kasi = service.findJisekResponseList(condition).get(1).getKasiHJisek();
        kasi.setCyjskyen(new BigDecimal(50));
        update.getCreateHJisekList().add(kasi);
        assertFalse(service.update(update));
        // The fee's credit row is still unregistered, so the create sent with the stale update was
        // not kept.
        assertNull(service.findJisekResponseList(condition).get(1).getKasiHJisek().getRowid());
    }

    /** A result row that another user registered after this screen read none is refused, not a key violation. */
    @Test
    public void rowRegisteredMeanwhileIsRefused() {
        KkmgJskuRequest condition = condition();
        condition.setBumoncd("B1");
        // Two separate reads each return a blank credit row, as two screens would.
        HJisek first = service.findJisekResponseList(condition).get(1).getKasiHJisek();
        HJisek second = service.findJisekResponseList(condition).get(1).getKasiHJisek();
        first.setCyjskyen(new BigDecimal(50));
        KkmgJskuUpdateRequest update = new KkmgJskuUpdateRequest();
        update.getCreateHJisekList().add(first);
        assertTrue(service.update(update));
        second.setCyjskyen(new BigDecimal(70));
        update = new KkmgJskuUpdateRequest();
        update.getCreateHJisekList().add(second);
        // The second registration of the same row is expected to return false instead of raising a
        // key error.
        assertFalse(service.update(update));
        // The amount stays at the first save's 50, not 70.
        assertEquals(0, new BigDecimal(50).compareTo(service.findJisekResponseList(condition).get(1).getHasseiyen()));
    }

    /**
     * Month 6 matches the one result row inserted in setUp, and the key is completed by each test
     * with department B1.
     */
    private KkmgJskuRequest condition() {
        KkmgJskuRequest condition = new KkmgJskuRequest();
        condition.setKaisyocd(kaisyocd);
        condition.setKaikenen(2024);
        condition.setKsnsyocd("K1");
        condition.setSkmnthkn(6);
        return condition;
    }
}
