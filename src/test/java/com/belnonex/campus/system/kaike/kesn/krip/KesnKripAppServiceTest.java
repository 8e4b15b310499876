/*
 * Seeds a company with one long-term borrowings account, three borrowing contracts, 2023 and 2024
 * results and one slip with four lines, then prints the borrowings list as data and checks the
 * single record. Only contracts A and B are marked in H_KRIMSTBL, so C's rate, end date and 摘要
 * must never appear. setUp writes all rows in one committed session before each test, and a test
 * may add rows through sql before it prints. The company code and the contract codes share the
 * number n, and the other-company test builds its colliding code from that.
 */
package com.belnonex.campus.system.kaike.kesn.krip;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripAppService;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * KesnKrip: the borrowings list gives one record per statement account holding contracts marked as targets
 * (H_KRIMSTBL): last year's and this year's balance, the year's slip lines per 増減区分, the range of rate and end
 * date and the 摘要 of the target contracts.
 */
public class KesnKripAppServiceTest {

    /**
     * The seven code values from SYOKEICD to UTIWK3CD, shared by the account, its link and every
     * contract, so that they all name the same statement account.
     */
    private static final String CODES = "'*', '**', '**', '***', '***', '***', '**'";

    /**
     * Set anew in each setUp, so each test reads only the rows keyed by its own company code.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("kriptest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KesnKrip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "借入金明細表");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        UserManager.registerGlobal(user);
        // n ends the company code "K"+n and the contract codes "A"+n, "B"+n and "C"+n.
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "K" + n;
        long id = TestIds.unique(963000, 900, 1);
        // Prefix for a contract row up to the seven codes; each use appends the contract code,
        // amount, rate, start date, end date and 摘要.
        String karik = "INSERT INTO H_KARIKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
                + " UTIWK1CD, UTIWK2CD, UTIWK3CD, KRIIRECD, KRIIRYEN, KRIRITSU, KRISTRDY, KRIENDDY, KRITEKYO, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', '1', '20', " + CODES + ", ";
        // Prefix for a results row; each use appends year, department, month, TAISYKKN, account
        // link code, amount and update number.
        String jisek = "INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, BUMONCD, SKMNTHKN, TAISYKKN, UNKAMKCD, JISEKYEN,"
                + " UPDATENO) VALUES ('" + kaisyocd + "', ";
        // Rows in order: the account, link U1 to it, contracts A, B and C, target marks for A and
        // B only, the 2023 result of 1000, the 2024 results of 500 (TAISYKKN '2') and 200
        // (TAISYKKN '1'), one slip, and its lines of kinds 1 (500), 2 (200) and 3 (40) in B1 and
        // kind 1 (7) in B2.
        String[] sql = {
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, TAISYKKN, UPDATENO) VALUES ('" + kaisyocd
                + "', '1', '20', " + CODES + ", '長期借入金', '長期借入金', 2, '2', 0)",
            "INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
                + " UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd + "', '1', 'U1', '20', " + CODES + ", 0)",
            karik + "'A" + n + "', 1000, 1.5, DATE '2020-04-01', DATE '2030-03-31', 'A銀行', 0)",
            karik + "'B" + n + "', 1000, 2.0, DATE '2021-04-01', DATE '2028-03-31', 'B銀行', 0)",
            karik + "'C" + n + "', 1000, 9.0, DATE '2021-04-01', DATE '2040-03-31', 'C銀行', 0)",
            "INSERT INTO H_KRIMSTBL (KAISYOCD, KRIIRECD, UPDATENO) VALUES ('" + kaisyocd + "', 'A" + n + "', 0), ('"
                + kaisyocd + "', 'B" + n + "', 0)",
            jisek + "2023, 'B1', 5, '2', 'U1', 1000, 0)",
            jisek + "2024, 'B1', 6, '2', 'U1', 500, 0)",
            jisek + "2024, 'B1', 6, '1', 'U1', 200, 0)",
            "INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO, DNPSBTCD, DNPJYOKN,"
                + " UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2024, 6, DATE '2024-06-10', 'K1', '01', '3', 1)",
            "INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, FZMSZGKN, DNPYOYEN, UPDATENO)"
                + " VALUES (" + id + ", 1, '2', 'U1', 'B1', '1', 500, 1), (" + id + ", 2, '1', 'U1', 'B1', '2', 200, 1),"
                + " (" + id + ", 3, '2', 'U1', 'B1', '3', 40, 1), (" + id + ", 4, '2', 'U1', 'B2', '1', 7, 1)" };
        // A single commit makes every seeded row visible to the service, which reads them outside
        // this session.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void accountsWithTargetContractsArePrinted() throws Exception {
        // Traced: 1000 is the 2023 result, 500, 40 and 200 are the B1 slip lines, and 300 matches
        // 500 minus 200 of the 2024 results. Rates 1.5 and 2.0 and end dates 2028 and 2030 span
        // only A and B, and their 摘要 are joined with 、.
        String[] lines = print(request("B1")).trim().split("\r?\n");
        assertEquals(1, lines.length);
        // contract C is no target; department B2 is left out
        assertTrue(lines[0], lines[0].contains(",20,*,**,**,***,***,***,**,長期借入金,1000,500,40,200,0,300,"
                + "1.5,2.0,2028/03/31,2030/03/31,A銀行、B銀行"));

        // all departments
        lines = print(request(null)).trim().split("\r?\n");
        // With no department in the request, B2's kind-1 line of 7 joins B1's 500, giving 507,
        // while the other totals stay as before.
        assertTrue(lines[0], lines[0].contains(",長期借入金,1000,507,40,200,0,300,"));
    }

    /** The department chosen in the tree limits the balances too: B2's result of 7 is left out. */
    @Test
    public void chosenDepartmentLimitsBalances() throws Exception {
        // A B2 result of 7 that would change the balance of 300 if B2 were counted.
        sql("INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, BUMONCD, SKMNTHKN, TAISYKKN, UNKAMKCD, JISEKYEN, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 2024, 'B2', 6, '2', 'U1', 7, 0)");
        String[] lines = print(request("B1")).trim().split("\r?\n");
        assertTrue(lines[0], lines[0].contains(",長期借入金,1000,500,40,200,0,300,"));
    }

    /** Another company's contract marked as a target with the same code as this company's contract C leaves C out. */
    @Test
    public void anotherCompanysTargetContractIsNoTarget() throws Exception {
        // The mark is stored under company kaisyocd+"X" but with exactly C's contract code "C"+n.
        // Because C still stays out, a target mark only counts for its own company.
        sql("INSERT INTO H_KRIMSTBL (KAISYOCD, KRIIRECD, UPDATENO) VALUES ('" + kaisyocd + "X', 'C"
                + kaisyocd.substring(1) + "', 0)");
        String[] lines = print(request("B1")).trim().split("\r?\n");
        assertTrue(lines[0], lines[0].contains(",1.5,2.0,2028/03/31,2030/03/31,A銀行、B銀行"));
    }

    /** With the account permission check on, the balances and slip lines of accounts the user's roles hold (as 内訳表). */
    @Test
    public void accountWithoutPermissionCountsNothing() throws Exception {
        // Replaces the DummyUser for this test with a user that keeps the same settings, turns the
        // permission check on and holds role R1.
        KikanUser user = new KikanUser("kriptest");
        user.setKinounam("KesnKrip");
        user.setEnv(UserManager.get().getEnv());
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "ukmkgskn", KubunHojin.SETTEIKN_YES.getValue());
        user.setYakuwacdList(Arrays.asList("R1"));
        UserManager.registerGlobal(user);
        // Link U2 points at the same account, so without the check its result of 9 and its kind-1
        // slip line of 9 would raise the totals.
        sql("INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
                + " UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd + "', '1', 'U2', '20', " + CODES + ", 0)");
        sql("INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, BUMONCD, SKMNTHKN, TAISYKKN, UNKAMKCD, JISEKYEN, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 2024, 'B1', 6, '2', 'U2', 9, 0)");
        sql("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, FZMSZGKN, DNPYOYEN, UPDATENO)"
                + " SELECT DENPY_ID, 5, '2', 'U2', 'B1', '1', 9, 1 FROM H_DENPYTBL WHERE KAISYOCD = '" + kaisyocd + "'");
        // Role R1 gets a permission on U1 only; U2 has none.
        sql("INSERT INTO H_KYWKGTBL (KAISYOCD, YAKUWACD, CODSBTKN, CODE_CD, OPERATKN, SYSTEMKN, UPDATENO) VALUES ('"
                + kaisyocd + "', 'R1', '" + KubunHojin.CODSBTKN_UNKMK.getValue() + "', 'U1', '"
                + KubunCommon.OPERATE_UPDATE.getValue() + "', '" + KubunCommon.SYSTEM_KK.getValue() + "', 0)");
        String[] lines = print(request("B1")).trim().split("\r?\n");
        // The totals match the test without U2, so U2's 9 is left out of both the kind-1 sum and
        // the balance.
        assertTrue(lines[0], lines[0].contains(",長期借入金,1000,500,40,200,0,300,"));
    }

    /**
     * A null department sets no BmnlvlInfo list, which prints all departments.
     */
    private KesnKripRequest request(String bumoncd) {
        KesnKripRequest request = new KesnKripRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setKsnsyocd("1");
        if (bumoncd != null) {
            BmnlvlInfo bmnlvlInfo = new BmnlvlInfo();
            bmnlvlInfo.setBumoncdList(Arrays.asList(bumoncd));
            request.setBmnlvlInfoList(Arrays.asList(bmnlvlInfo));
        }
        // DATA mode with the PDF preview format is what these tests pass before printedData turns
        // the print result into record text.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private String print(KesnKripRequest request) throws Exception {
        KesnKripAppService service = ApplicationServiceRegistry.getServiceObject(KesnKripAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
