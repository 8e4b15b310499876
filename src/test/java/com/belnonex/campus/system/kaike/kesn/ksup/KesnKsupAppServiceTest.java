/*
 * Seeds account 現金 (TAISYKKN '1') of statement K1 with one link U1, group G1 with 出力区分 '2', and
 * departments B1 and B2 under schools G1 and G2 for 2023 and 2024, then prints the breakdown table
 * as data. The results are placed so each column can be traced: 100 in 2023, an opening of 30 in
 * month 0, 250 in month 2, 999 in month 12 outside months 1 to 6, and 50 with TAISYKKN '2' in B2.
 * Each test may change the user or the stored results before it prints. The last test changes the
 * opening through the 実績更新 service and checks that the breakdown table picks it up.
 */
package com.belnonex.campus.system.kaike.kesn.ksup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.entity.HJisek;
import com.belnonex.campus.domain.kaike.common.bean.FindUtwkBreakKeyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.kesn.ksup.app.KesnKsupAppService;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.app.KkmgJskuAppService;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuUpdateRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * KesnKsup: the breakdown table prints each statement account once per 内訳 department (key 1), with the
 * previous year's balance, the opening amount and the balance to the month asked of that department's results,
 * and the account's 出力区分 in the account group asked.
 */
public class KesnKsupAppServiceTest {

    /**
     * Set anew in each setUp, so each test reads only its own company's rows.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("ksuptest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KesnKsup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "内訳表");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        UserManager.registerGlobal(user);
        kaisyocd = "S" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD,"
                + " SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, TAISYKKN, UPDATENO) VALUES ('"
                + kaisyocd + "', 'K1', '1', '1', '01', '01', '001', '***', '***', '**', '現金', '現金', '4', '1', 1)")
                .executeUpdate();
        session.createSQLQuery("INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD,"
                + " CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd
                + "', 'K1', 'U1', '1', '1', '01', '01', '001', '***', '***', '**', 1)").executeUpdate();
        // STRKSGKN '2' is the 出力区分 that ends each G1 record as ",2".
        session.createSQLQuery("INSERT INTO H_KIGRPTBL (KAISYOCD, KSIGRPCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD,"
                + " CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, STRKSGKN, UPDATENO) VALUES ('" + kaisyocd
                + "', 'G1', 'K1', '1', '1', '01', '01', '001', '***', '***', '**', '2', 1)").executeUpdate();
        // Departments exist for both years, because the previous year's balance is read from the
        // 2023 results.
        for (int nen = 2023; nen <= 2024; nen++) {
            session.createSQLQuery("INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, KAITNICD, GAKKOUCD, UWKBM1CD,"
                    + " UWKBM2CD, UPDATENO) VALUES ('" + kaisyocd + "', " + nen + ", 'B1', 'K1', 'G1', '*', '*', 0), ('"
                    + kaisyocd + "', " + nen + ", 'B2', 'K1', 'G2', '*', '*', 0)").executeUpdate();
        }
        // Level-2 names exist only for 2024, and the printed school names come from these rows.
        session.createSQLQuery("INSERT INTO H_BMNLVTBL (KAISYOCD, KAIKENEN, KAITNICD, GAKKOUCD, UWKBM1CD, UWKBM2CD,"
                + " BLVNAM_R, BMNLVLKN, UPDATENO) VALUES ('" + kaisyocd + "', 2024, 'K1', 'G1', '*', '*', '第一校', 2, 0), ('"
                + kaisyocd + "', 2024, 'K1', 'G2', '*', '*', '第二校', 2, 0)").executeUpdate();
        // The 2023 result of 100 becomes G1's previous year balance.
        jisek(session, 2023, "B1", 1, "1", 100);
        // Month 0 holds the opening amount of 30.
        jisek(session, 2024, "B1", 0, "1", 30);
        jisek(session, 2024, "B1", 2, "1", 250);
        // Month 12 falls outside months 1 to 6, so the 999 must not reach the balance.
        jisek(session, 2024, "B1", 12, "1", 999);
        // A TAISYKKN '2' result on this TAISYKKN '1' account, expected to print as -50 for G2.
        jisek(session, 2024, "B2", 3, "2", 50);
        session.getTransaction().commit();
        session.close();
    }

    /** Company-wide: one record per school; a credit on a debit account counts minus; month 12 is after month 6. */
    @Test
    public void eachAccountIsSplitByKeyDepartment() throws Exception {
        KesnKsupRequest request = newRequest();
        // The split also drops whitespace around each line break.
        String[] lines = print(request).trim().split("\\s*\r?\n\\s*");
        assertEquals(Arrays.toString(lines), 2, lines.length);
        String all = Arrays.toString(lines);
        // G1 traced: 100 previous year, 30 opening, 250 from month 2 alone (without the 999 of
        // month 12), then 出力区分 2.
        assertTrue(all, all.contains(",G1,第一校,,,4,現金,100,30,250,2"));
        // G2 has only B2's 50 with TAISYKKN '2', printed as -50, with no prior balance or opening.
        assertTrue(all, all.contains(",G2,第二校,,,4,現金,0,0,-50"));
    }

    /** With a break by school each print holds only the school's departments. */
    @Test
    public void breakBySchoolPrintsOnlyItsDepartments() throws Exception {
        KesnKsupAppService service = ApplicationServiceRegistry.getServiceObject(KesnKsupAppService.class);
        FindUtwkBreakKeyListRequest keyRequest = new FindUtwkBreakKeyListRequest();
        keyRequest.setKaisyocd(kaisyocd);
        keyRequest.setKaikenen(2024);
        // Level 2 matches the school rows seeded in H_BMNLVTBL, so both schools come back.
        keyRequest.setBmnlvlkn("2");
        List<HBmnlv> breaks = service.findUtwkBreakKeyList(keyRequest);
        assertEquals(2, breaks.size());

        KesnKsupRequest request = newRequest();
        // subList(1, 2) keeps only the second break; the assert below shows it is the 第二校 break.
        request.setBumonBreakList(breaks.subList(1, 2));
        String[] lines = print(request).trim().split("\\s*\r?\n\\s*");
        assertEquals(Arrays.toString(lines), 1, lines.length);
        // The break's own name precedes the school columns, and only G2's departments are counted.
        assertTrue(lines[0], lines[0].contains(",第二校,,G2,第二校,,,4,現金,0,0,-50"));
    }

    /** With the account permission check on, an account the user holds no permission for counts nothing. */
    @Test
    public void accountWithoutPermissionCountsNothing() throws Exception {
        // Turns the permission check on for a user given no roles, so no account is permitted.
        KikanUser user = new KikanUser("ksuptest");
        user.setKinounam("KesnKsup");
        user.setEnv(UserManager.get().getEnv());
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "ukmkgskn", "1");
        UserManager.registerGlobal(user);
        String all = Arrays.toString(print(newRequest()).trim().split("\\s*\r?\n\\s*"));
        // The record is still printed, but every amount is 0.
        assertTrue(all, all.contains(",G1,第一校,,,4,現金,0,0,0,2"));
    }

    /** The opening amount entered on 実績更新 (KkmgJsku, 当期実績額 of month 0) counts, as that screen's 発生額 counts it. */
    @Test
    public void openingEnteredOnResultsUpdateCounts() throws Exception {
        KkmgJskuAppService jsku = ApplicationServiceRegistry.getServiceObject(KkmgJskuAppService.class);
        KkmgJskuRequest condition = new KkmgJskuRequest();
        condition.setKaisyocd(kaisyocd);
        condition.setKaikenen(2024);
        condition.setKsnsyocd("K1");
        condition.setBumoncd("B1");
        // Month 0 is the opening month that holds the 30 seeded in setUp.
        condition.setSkmnthkn(0);
        // The first response row's KariHJisek is taken as the stored row to update.
        HJisek stored = jsku.findJisekResponseList(condition).get(0).getKariHJisek();
        HJisek kari = new HJisek();
        kari.setCyjskyen(new BigDecimal(5));
        // Copying the stored update number and rowid points the update at that row.
        kari.setUpdateno(stored.getUpdateno());
        kari.setRowid(stored.getRowid());
        KkmgJskuUpdateRequest update = new KkmgJskuUpdateRequest();
        update.getUpdateHJisekList().add(kari);
        assertTrue(jsku.update(update));
        String all = Arrays.toString(print(newRequest()).trim().split("\\s*\r?\n\\s*"));
        // The opening for G1 goes from 30 to 35, and the other columns stay as before.
        assertTrue(all, all.contains(",G1,第一校,,,4,現金,100,35,250,2"));
    }

    private KesnKsupRequest newRequest() {
        KesnKsupRequest request = new KesnKsupRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setKsnsyocd("K1");
        request.setKsigrpcd("G1");
        request.setAnbunkn("1");
        // Months 1 to 6 bound the balance, which leaves out month 12.
        request.setSkmnthknFrom("1");
        request.setSkmnthknTo("6");
        // Level 2 groups departments by school, which splits each account into G1 and G2 records.
        request.setBmnlvlkn1("2");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /**
     * Writes one U1 result row with update number 1, inside the caller's transaction.
     */
    private void jisek(Session session, int kaikenen, String bumoncd, int skmnthkn, String taisykkn, long yen) {
        session.createSQLQuery("INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, BUMONCD, SKMNTHKN, TAISYKKN, UNKAMKCD,"
                + " JISEKYEN, UPDATENO) VALUES ('" + kaisyocd + "', " + kaikenen + ", '" + bumoncd + "', " + skmnthkn
                + ", '" + taisykkn + "', 'U1', " + yen + ", 1)").executeUpdate();
    }

    private String print(KesnKsupRequest request) throws Exception {
        KesnKsupAppService service = ApplicationServiceRegistry.getServiceObject(KesnKsupAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
