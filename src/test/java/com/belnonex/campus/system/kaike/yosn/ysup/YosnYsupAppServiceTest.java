/*
 * Exercises the YosnYsup print service against rows that setUp inserts: one level 2 subject 人件費
 * linked to account 5100, departments B1 and B2 under GAKKOUCD G1 and G2 (named 第一校 and 第二校 at
 * level 2), and budget rows for numbers 1 and 2. Each test builds its request through newRequest
 * and changes one option: the break list, anbunkn, kuraikn, kmklvlkn, naibthkn or the user's
 * roles. It then checks the comma-separated data lines that print returns. setUp registers a fresh
 * DummyUser before each test, and the permission test then registers its own KikanUser.
 */
package com.belnonex.campus.system.kaike.yosn.ysup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.kaike.common.bean.FindUtwkBreakKeyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupAppService;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * YosnYsup: the budget breakdown prints each subject of the statement with the budget of its
 * accounts, one print per break department (school), and lists the break keys.
 */
public class YosnYsupAppServiceTest {

    /**
     * Seven asterisk codes fill SYOKEICD through UTIWK3CD in both the H_KIKMKTBL and the
     * H_UKRENTBL row, so the subject and account 5100 carry the same code values.
     */
    private static final String CODES = "'*', '**', '***', '****', '*****', '******', '*******'";

    /**
     * Set in setUp before every test; all inserted rows and all requests carry it, so each run's
     * rows sit under their own key.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("ysuptest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "YosnYsup");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "予算内訳表");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        UserManager.registerGlobal(user);
        kaisyocd = "Y" + TestIds.unique(0, 100000, 1);
        // Budget rows: yosanNo 1 holds 1000/100/10/1 for B1 and 3000/0/0/0 for B2, while the 7777
        // row of yosanNo 2 appears in no expected amount, since newRequest asks for yosanNo 1.
        String[] sql = {
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD,"
                + " UTIWK3CD, KSINAM_C, KMKLVLKN, TAISYKKN, UPDATENO) VALUES ('" + kaisyocd + "', '1', '10', " + CODES
                + ", '人件費', 2, '1', 0)",
            "INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd + "', '1', '5100', '10', " + CODES + ", 0)",
            "INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, KAITNICD, GAKKOUCD, UWKBM1CD, UWKBM2CD, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 2024, 'B1', 'K1', 'G1', '*', '*', 0),"
                + " ('" + kaisyocd + "', 2024, 'B2', 'K1', 'G2', '*', '*', 0)",
            "INSERT INTO H_BMNLVTBL (KAISYOCD, KAIKENEN, KAITNICD, GAKKOUCD, UWKBM1CD, UWKBM2CD, BLVNAM_R, BMNLVLKN, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 2024, 'K1', 'G1', '*', '*', '第一校', 2, 0),"
                + " ('" + kaisyocd + "', 2024, 'K1', 'G2', '*', '*', '第二校', 2, 0)",
            "INSERT INTO H_YOSANTBL (KAISYOCD, KAIKENEN, YOSAN_NO, UNKAMKCD, BUMONCD, YOSANYEN, YBHSYYEN, YSNABYEN, YBSABYEN,"
                + " UPDATENO) VALUES ('" + kaisyocd + "', 2024, 1, '5100', 'B1', 1000, 100, 10, 1, 1),"
                + " ('" + kaisyocd + "', 2024, 1, '5100', 'B2', 3000, 0, 0, 0, 1),"
                + " ('" + kaisyocd + "', 2024, 2, '5100', 'B1', 7777, 0, 0, 0, 1)" };
        // Rows go in through raw SQL in a committed transaction of a new session, so the service's
        // own sessions can read them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void budgetOfEachBreakIsPrinted() throws Exception {
        YosnYsupAppService service = ApplicationServiceRegistry.getServiceObject(YosnYsupAppService.class);
        FindUtwkBreakKeyListRequest keyRequest = new FindUtwkBreakKeyListRequest();
        keyRequest.setKaisyocd(kaisyocd);
        keyRequest.setKaikenen(2024);
        keyRequest.setBmnlvlkn("2");
        // Both H_BMNLVTBL rows have BMNLVLKN 2, so asking for level "2" returns two break keys.
        List<HBmnlv> breaks = service.findUtwkBreakKeyList(keyRequest);
        assertEquals(2, breaks.size());

        YosnYsupRequest request = newRequest();
        request.setBmnlvlkn1("2");
        request.setBumonBreakList(breaks);
        // Trimming and then splitting on line breaks together with the whitespace around them
        // gives one element per data line, whether the output uses CRLF or LF.
        String[] lines = print(request).trim().split("\\s*\r?\n\\s*");
        assertEquals(Arrays.toString(lines), 2, lines.length);
        // school 1: budget 1000 and reserve use 100 before apportionment; school 2: 3000
        // one print per school; the chained prints may land in either order
        String all = Arrays.toString(lines);
        // B1 lies under G1, so 第一校 prints its 1000 and 100, and B2 under G2 prints 3000 and 0.
        assertTrue(all, all.contains("第一校,第一校,2,人件費,1000,100"));
        assertTrue(all, all.contains("第二校,第二校,2,人件費,3000,0"));
    }

    @Test
    public void companyWideAfterApportionmentAddsApportionedAmounts() throws Exception {
        YosnYsupRequest request = newRequest();
        // With anbunkn "2", YSNABYEN and YBSABYEN are added. No break list is set, so both
        // departments count: 1000 + 3000 + 10 = 4010 and 100 + 0 + 1 = 101.
        request.setAnbunkn("2");
        String[] lines = print(request).trim().split("\\s*\r?\n\\s*");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",人件費,4010,101"));
    }

    /** 出力単位 千円: the amounts are printed in thousands, the fraction cut off (as the budget screens show them). */
    @Test
    public void amountsArePrintedInTheChosenUnit() throws Exception {
        YosnYsupRequest request = newRequest();
        request.setAnbunkn("2");
        // In thousands, the apportioned 4010 and 101 print as 4 and 0.
        request.setKuraikn(KubunHojin.KURAIKN_SEN.getValue());
        String text = print(request);
        assertTrue(text, text.contains(",人件費,4,0"));
    }

    @Test
    public void aLevelPrintsTheSubjectsAtOrAboveIt() throws Exception {
        // 小科目以上 (the screen's default) keeps the 部計 subject (level 2)
        YosnYsupRequest request = newRequest();
        // anbunkn stays "1" from newRequest, so the total over B1 and B2 is 4000 and 100, without
        // the apportioned 10 and 1.
        request.setKmklvlkn(KubunHojin.KMKLVLKN_SYOKMK.getValue());
        String[] lines = print(request).trim().split("\\s*\r?\n\\s*");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",人件費,4000,100"));
    }

    @Test
    public void externalOnlyLeavesOutTheInternalAccounts() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Marks account 5100 as NAIBTHKN_NAIB in H_UNKMKTBL. The NAIB filter then keeps its 4000
        // and 100, and the GAIB filter prints zeros.
        session.createSQLQuery("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, NAIBTHKN, UPDATENO) VALUES ('" + kaisyocd
                + "', '5100', '" + KubunKaike.NAIBTHKN_NAIB.getValue() + "', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        YosnYsupRequest request = newRequest();
        request.setNaibthkn(KubunKaike.NAIBTHKN_NAIB.getValue());
        assertTrue(print(request).contains(",人件費,4000,100"));
        // The same request object is printed again, with only naibthkn changed.
        request.setNaibthkn(KubunKaike.NAIBTHKN_GAIB.getValue());
        String text = print(request);
        assertTrue(text, text.contains(",人件費,0,0"));
    }

    /** With the account permission check on, only the accounts the user's roles hold count (as KesnKsup). */
    @Test
    public void accountWithoutPermissionCountsNothing() throws Exception {
        KikanUser user = new KikanUser("ysuptest");
        user.setKinounam("YosnYsup");
        // The KikanUser takes the env of the user registered in setUp, so the YosnYsup settings
        // stay and only ukmkgskn is switched on.
        user.setEnv(UserManager.get().getEnv());
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "ukmkgskn", KubunHojin.SETTEIKN_YES.getValue());
        // Role R1 has no H_KYWKGTBL row yet, so the first print counts nothing for 5100.
        user.setYakuwacdList(Arrays.asList("R1"));
        UserManager.registerGlobal(user);
        String text = print(newRequest());
        assertTrue(text, text.contains(",人件費,0,0"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Grants R1 code 5100 of kind CODSBTKN_UNKMK, with OPERATE_UPDATE in SYSTEM_KK. After this
        // the same request prints 4000 and 100.
        session.createSQLQuery("INSERT INTO H_KYWKGTBL (KAISYOCD, YAKUWACD, CODSBTKN, CODE_CD, OPERATKN, SYSTEMKN, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 'R1', '" + KubunHojin.CODSBTKN_UNKMK.getValue() + "', '5100', '"
                + KubunCommon.OPERATE_UPDATE.getValue() + "', '" + KubunCommon.SYSTEM_KK.getValue() + "', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        text = print(newRequest());
        assertTrue(text, text.contains(",人件費,4000,100"));
    }

    /**
     * The base request selects the 2024 budget number 1 with anbunkn "1" and ksnsyocd "1",
     * matching the inserted rows, and its print info asks for DATA mode with a PDF preview format.
     */
    private YosnYsupRequest newRequest() {
        YosnYsupRequest request = new YosnYsupRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setYosanNo(1);
        request.setAnbunkn("1");
        request.setKsnsyocd("1");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /**
     * Looks up the service on each call and turns the result of service.print into text through
     * BatchTestSupport.printedData.
     */
    private String print(YosnYsupRequest request) throws Exception {
        YosnYsupAppService service = ApplicationServiceRegistry.getServiceObject(YosnYsupAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
