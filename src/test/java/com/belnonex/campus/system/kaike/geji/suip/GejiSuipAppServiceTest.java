/*
 * Tests for the monthly trend print. setUp registers a DummyUser with the GejiSuip defaults and a
 * new company code, inserts one 部計 subject (level 2) and puts it in group G1. It also maps
 * operating account 4100 to that subject and stores 4100's results for 2024 and 2023 on department
 * B1. Each test builds the request through request, prints it through print, and checks the
 * subject's line in the printed text. A test adds its own rows when it needs to, such as the
 * internal mark on the account or a role's permission.
 */
package com.belnonex.campus.system.kaike.geji.suip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HJisek;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.geji.suip.app.GejiSuipAppService;
import com.belnonex.campus.system.kaike.geji.suip.bean.GejiSuipRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.app.KkmgJskuAppService;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuUpdateRequest;

import java.math.BigDecimal;
import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * GejiSuip: the monthly trend table prints each subject of the group with its results by month,
 * for the year and the comparison year, up to the chosen month.
 */
public class GejiSuipAppServiceTest {

    /**
     * The seven code columns below BUKEI_CD, shared by the subject, group and account-link
     * inserts, so all three name the same subject path; changing it in one insert alone would
     * unlink them.
     */
    private static final String CODES = "'*', '**', '***', '****', '*****', '******', '*******'";

    private String kaisyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("suiptest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GejiSuip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "月次推移表");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        UserManager.registerGlobal(user);
        // Each test run gets its own "S" company code, so the rows of one test stay apart from
        // another's.
        kaisyocd = "S" + TestIds.unique(0, 100000, 1);
        // The subject's side is '2', so the side '1' 50 in month 2 is subtracted: 200 - 50 = 150.
        // Month 3's 999 lies after the chosen month 2, and the 2023 row of 400 feeds the
        // comparison year.
        String[] sql = {
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD,"
                + " UTIWK3CD, KSINAM_C, KMKLVLKN, TAISYKKN, UPDATENO) VALUES ('" + kaisyocd + "', '1', '10', " + CODES
                + ", '学生生徒等納付金', 2, '2', 0)",
            "INSERT INTO H_KIGRPTBL (KAISYOCD, KSIGRPCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, STRKSGKN, UPDATENO) VALUES ('" + kaisyocd + "', 'G1', '1', '10', " + CODES + ", '1', 0)",
            "INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd + "', '1', '4100', '10', " + CODES + ", 0)",
            "INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, SKMNTHKN, UNKAMKCD, BUMONCD, TAISYKKN, JISEKYEN, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 2024, 1, '4100', 'B1', '2', 500, 1),"
                + " ('" + kaisyocd + "', 2024, 2, '4100', 'B1', '2', 200, 1),"
                + " ('" + kaisyocd + "', 2024, 2, '4100', 'B1', '1', 50, 1),"
                + " ('" + kaisyocd + "', 2024, 3, '4100', 'B1', '2', 999, 1),"
                + " ('" + kaisyocd + "', 2023, 1, '4100', 'B1', '2', 400, 1)" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // All inserts run in one transaction that commits before any test prints.
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void monthlyResultsArePrinted() throws Exception {
        String[] lines = print(request()).trim().split("\r?\n");
        // One line because the group holds a single subject.
        assertEquals(1, lines.length);
        // 2024: month 1 500, month 2 200 less 50 on the other side, month 3 is after the chosen month; 2023: 400
        assertTrue(lines[0], lines[0].contains("学生生徒等納付金,500,150,0,0,0,0,0,0,0,0,0,0,0,650,400,0,"));
    }

    @Test
    public void aLevelPrintsTheSubjectsAtOrAboveIt() throws Exception {
        // 小科目以上 (the screen's default) keeps the 部計 subject (level 2)
        GejiSuipRequest request = request();
        // The 小科目 level still prints the level 2 subject.
        request.setKmklvlkn(KubunHojin.KMKLVLKN_SYOKMK.getValue());
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains("学生生徒等納付金,500,150,"));
    }

    @Test
    public void externalOnlyLeavesOutTheInternalAccounts() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Marks 4100 as internal. With NAIB chosen it still counts; with GAIB chosen it counts
        // nothing, yet the subject's line is still printed with all zeros.
        session.createSQLQuery("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, NAIBTHKN, UPDATENO) VALUES ('" + kaisyocd
                + "', '4100', '" + KubunKaike.NAIBTHKN_NAIB.getValue() + "', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        GejiSuipRequest request = request();
        request.setNaibthkn(KubunKaike.NAIBTHKN_NAIB.getValue());
        assertTrue(print(request).contains("学生生徒等納付金,500,150,"));
        request.setNaibthkn(KubunKaike.NAIBTHKN_GAIB.getValue());
        String line = print(request);
        assertTrue(line, line.contains("学生生徒等納付金,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"));
    }

    /** With the account permission check on, only the accounts the user's roles hold count (as GejiGzsp and KesnKsup). */
    @Test
    public void accountWithoutPermissionCountsNothing() throws Exception {
        KikanUser user = new KikanUser("suiptest");
        user.setKinounam("GejiSuip");
        // Reuses the environment of the user registered in setUp, so the GejiSuip defaults and
        // maxcount stay set when the permission check is turned on.
        user.setEnv(UserManager.get().getEnv());
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "ukmkgskn", KubunHojin.SETTEIKN_YES.getValue());
        user.setYakuwacdList(Arrays.asList("R1"));
        UserManager.registerGlobal(user);
        String line = print(request());
        // R1 holds no permission for 4100 yet, so the subject prints zeros.
        assertTrue(line, line.contains("学生生徒等納付金,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Grants role R1 the operating account 4100 with the update operation for the accounting
        // system; after it the amounts count again.
        session.createSQLQuery("INSERT INTO H_KYWKGTBL (KAISYOCD, YAKUWACD, CODSBTKN, CODE_CD, OPERATKN, SYSTEMKN, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 'R1', '" + KubunHojin.CODSBTKN_UNKMK.getValue() + "', '4100', '"
                + KubunCommon.OPERATE_UPDATE.getValue() + "', '" + KubunCommon.SYSTEM_KK.getValue() + "', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        line = print(request());
        assertTrue(line, line.contains("学生生徒等納付金,500,150,"));
    }

    /** The amount entered on 実績更新 (KkmgJsku, 当期実績額) counts in the month's 発生額, as that screen's 発生額 counts it. */
    @Test
    public void amountEnteredOnResultsUpdateCounts() throws Exception {
        KkmgJskuAppService jsku = ApplicationServiceRegistry.getServiceObject(KkmgJskuAppService.class);
        KkmgJskuRequest condition = new KkmgJskuRequest();
        condition.setKaisyocd(kaisyocd);
        condition.setKaikenen(2024);
        condition.setKsnsyocd("1");
        condition.setBumoncd("B1");
        condition.setSkmnthkn(1);
        // Takes the stored month 1 record on side '2', the one holding 500, for statement '1' and
        // department B1.
        HJisek stored = jsku.findJisekResponseList(condition).get(0).getKasiHJisek();
        HJisek kasi = new HJisek();
        kasi.setCyjskyen(new BigDecimal(30));
        kasi.setUpdateno(stored.getUpdateno());
        kasi.setRowid(stored.getRowid());
        KkmgJskuUpdateRequest update = new KkmgJskuUpdateRequest();
        update.getUpdateHJisekList().add(kasi);
        assertTrue(jsku.update(update));
        String line = print(request());
        // Month 1 becomes 500 + 30 = 530 and the total becomes 530 + 150 = 680; the 2023 400 is
        // unchanged.
        assertTrue(line, line.contains("学生生徒等納付金,530,150,0,0,0,0,0,0,0,0,0,0,0,680,400,0,"));
    }

    private GejiSuipRequest request() {
        GejiSuipRequest request = new GejiSuipRequest();
        request.setKaisyocd(kaisyocd);
        request.setSyorinen(2024);
        request.setHikaknen(2023);
        // Month "2" is the last month printed, which is why month 3's 999 never shows.
        request.setSkmnthkn("2");
        request.setAnbunkn("1");
        request.setKsigrpcd("G1");
        // DATA mode is the one the tests read back through BatchTestSupport.printedData as text.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private String print(GejiSuipRequest request) throws Exception {
        GejiSuipAppService service = ApplicationServiceRegistry.getServiceObject(GejiSuipAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
