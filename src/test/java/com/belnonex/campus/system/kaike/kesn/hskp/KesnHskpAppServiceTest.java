/*
 * Runs the sub-code summary print against one company's committed rows and checks the per-code
 * totals. setUp registers a plain user with the print's settings and commits a statement account,
 * its link from account U1, two slips and five lines. request builds a summary request for months
 * 4 to 6, department B1 and the sub-code kind, and print returns the printed text. The permission
 * test replaces the registered user with one holding a role, then adds a permission row partway
 * through. The same request therefore ends in a user error first and prints a total afterwards.
 */
package com.belnonex.campus.system.kaike.kesn.hskp;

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
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpAppService;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * KesnHskp: the sub-code summary gives, per statement account, the sum of its slip lines in the months chosen per
 * 補助 code (own side adds, other side subtracts); 'z0' gathers the lines without a code.
 */
public class KesnHskpAppServiceTest {

    /**
     * Code columns shared by the statement account row and its link row, so both rows carry
     * identical codes.
     */
    private static final String CODES = "'*', '**', '**', '***', '***', '***', '**'";

    private String kaisyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("hskptest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KesnHskp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "補助集計表");
        UserManager.registerGlobal(user);
        // Company code of this run; the two slips use id and id + 1.
        kaisyocd = "S" + TestIds.unique(0, 100000, 1);
        long id = TestIds.unique(961000, 900, 2);
        String denpy = "INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO, DNPSBTCD,"
                + " DNPJYOKN, UPDATENO) VALUES (";
        String dnpms = "INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, HOJOKNCD, DNPYOYEN,"
                + " UPDATENO) VALUES ";
        // Of the five lines, three fall in months 4 to 6 and department B1: H1 debit 300, H1
        // credit 100 and the uncoded debit 50. The account's own side is '1', so H1 sums to 300 -
        // 100 = 200 and z0 to 50. The B2 line of 7 and the 1000 of the second slip stay out.
        String[] sql = {
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, KSINAM_C, KMKLVLKN, TAISYKKN, UPDATENO) VALUES ('" + kaisyocd + "', '1', '10', "
                + CODES + ", '現金', 2, '1', 0)",
            "INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
                + " UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd + "', '1', 'U1', '10', " + CODES + ", 0)",
            denpy + id + ", '" + kaisyocd + "', 2024, 5, DATE '2024-05-10', 'S1', '01', '3', 1)",
            denpy + (id + 1) + ", '" + kaisyocd + "', 2024, 8, DATE '2024-08-10', 'S2', '01', '3', 1)",
            dnpms + "(" + id + ", 1, '1', 'U1', 'B1', 'H1', 300, 1), (" + id + ", 1, '2', 'U1', 'B1', 'H1', 100, 1),"
                + " (" + id + ", 2, '1', 'U1', 'B1', NULL, 50, 1), (" + id + ", 3, '1', 'U1', 'B2', 'H1', 7, 1),"
                + " (" + (id + 1) + ", 1, '1', 'U1', 'B1', 'H1', 1000, 1)" };
        // All inserts go in one transaction, committed before any print reads them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void linesAreSummedPerHojoCode() throws Exception {
        // Choosing H1 together with the not-set code gives one record per code, H1 first and then
        // z0.
        String[] lines = print(request("H1", KubunHojin.TEISUKN_CODENOSET.getValue())).trim().split("\r?\n");
        assertEquals(2, lines.length);
        // month 8 and department B2 are left out; the credit line subtracts
        assertTrue(lines[0], lines[0].contains(",10,*,**,") && lines[0].endsWith(",現金,2,,H1,200"));
        assertTrue(lines[1], lines[1].endsWith(",z0,50"));

        // only the codes chosen
        lines = print(request("H1")).trim().split("\r?\n");
        // Without the not-set code, the uncoded 50 drops out and only the H1 record is left.
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",H1,200"));
    }

    /** With the account permission check on, only the lines of accounts the user's roles hold count (as KesnKsup). */
    @Test
    public void accountWithoutPermissionCountsNothing() throws Exception {
        // A role-holding user set up like setUp's user plus the permission switch and role R1.
        // Registering it replaces setUp's user for the rest of this test.
        KikanUser user = new KikanUser("hskptest");
        user.setKinounam("KesnHskp");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KesnHskp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "補助集計表");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "ukmkgskn", KubunHojin.SETTEIKN_YES.getValue());
        user.setYakuwacdList(Arrays.asList("R1"));
        UserManager.registerGlobal(user);
        // no line of the account is the user's: nothing to print
        KesnHskpAppService service = ApplicationServiceRegistry.getServiceObject(KesnHskpAppService.class);
        // What print returns is waited on as a batch here. It ends in the user-error state because
        // no account is permitted to R1 yet, so no line counts.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(),
                BatchTestSupport.waitForEnd(service.print(request("H1"))).getBatjyokn());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Grants role R1 the update operation on account U1 for this system. U1's lines count
        // again, and H1 is back to 200.
        session.createSQLQuery("INSERT INTO H_KYWKGTBL (KAISYOCD, YAKUWACD, CODSBTKN, CODE_CD, OPERATKN, SYSTEMKN, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 'R1', '" + KubunHojin.CODSBTKN_UNKMK.getValue() + "', 'U1', '"
                + KubunCommon.OPERATE_UPDATE.getValue() + "', '" + KubunCommon.SYSTEM_KK.getValue() + "', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        String text = print(request("H1"));
        assertTrue(text, text.contains(",H1,200"));
    }

    /**
     * The varargs codes become the chosen code list. The sub-code kind, statement code "1" (the
     * one inserted), level "9" and department B1 are fixed, as are months 4 to 6.
     */
    private KesnHskpRequest request(String... hojyocds) {
        KesnHskpRequest request = new KesnHskpRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setSkmnthknFrom("4");
        request.setSkmnthknTo("6");
        request.setCodeKn(KubunHojin.CODE_HOJOKN.getValue());
        request.setHojyocdList(Arrays.asList(hojyocds));
        request.setKsnsyocd("1");
        request.setKmklvlkn("9");
        BmnlvlInfo bmnlvlInfo = new BmnlvlInfo();
        bmnlvlInfo.setBumoncdList(Arrays.asList("B1"));
        request.setBmnlvlInfoList(Arrays.asList(bmnlvlInfo));
        // The print runs in data mode, which gives the comma-separated records the tests split
        // into lines.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /**
     * Looks the service up on every call and turns what print returns into the printed text
     * through BatchTestSupport.
     */
    private String print(KesnHskpRequest request) throws Exception {
        KesnHskpAppService service = ApplicationServiceRegistry.getServiceObject(KesnHskpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
