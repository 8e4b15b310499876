/*
 * Checks the data KkmgUkmpAppService prints for a company's operation subjects. setUp registers a
 * user that carries the function's default settings. It also seeds three H_KIKMKTBL rows, the
 * subjects 4100 and 4200 in H_UNKMKTBL, and one H_UKRENTBL link for each subject: 4100 to
 * statement 1 and 4200 to statement 2, both with BUKEI_CD 10. Each test prints through print() and
 * then counts the lines of the text or looks for a row's comma-separated values.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.domain.hojin.common.bean.KsnsyocdListFindRequest;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.kkmg.ukmp.app.KkmgUkmpAppService;
import com.belnonex.campus.system.kaike.kkmg.ukmp.bean.KkmgUkmpRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 運用科目一覧表: the operation subjects of a company are printed with their linked statement subject; the
 * end year and the statement narrow the rows, and a blank statement (as the screen sends it) means all.
 */
public class KkmgUkmpAppServiceTest {

    /**
     * Not static, so it is evaluated for each test instance JUnit creates, and that instance's
     * setUp and test body use the same value.
     */
    private final String KAISYOCD = "U" + TestIds.unique(0, 1000, 1);

    /**
     * The seven values for SYOKEICD through UTIWK3CD, shared by every H_KIKMKTBL and H_UKRENTBL
     * insert, so a link and its statement row differ only in KSNSYOCD and BUKEI_CD.
     */
    private static final String CODES = "'*', '**', '**', '***', '***', '***', '**'";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h47etest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KkmgUkmp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "運用科目一覧表");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Statement 1 gets a level-1 row 資金収支 and a level-2 row 納付金 that ends in 2099; statement 2
        // gets only a level-2 row 事業収入 that ends in 2050. These end years are what the
        // SyurynenFrom case tells apart.
        String[] sql = {
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD,"
                + " UTIWK3CD, KSINAM_R, KMKLVLKN, UPDATENO) VALUES ('" + KAISYOCD + "', '1', '*', " + CODES + ", '資金収支', 1, 0)",
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD,"
                + " UTIWK3CD, KSINAM_R, KMKLVLKN, SYURYNEN, UPDATENO) VALUES ('" + KAISYOCD + "', '1', '10', " + CODES + ", '納付金', 2, 2099, 0)",
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD,"
                + " UTIWK3CD, KSINAM_R, KMKLVLKN, SYURYNEN, UPDATENO) VALUES ('" + KAISYOCD + "', '2', '10', " + CODES + ", '事業収入', 2, 2050, 0)",
            "INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UKANAM_R, UKANAM_K, UPDATENO) VALUES ('" + KAISYOCD + "', '4100', '授業料', '授業料', 'ｼﾞｭｷﾞｮｳﾘｮｳ', 0)",
            "INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UKANAM_R, UKANAM_K, UPDATENO) VALUES ('" + KAISYOCD + "', '4200', '入学金', '入学金', 'ﾆｭｳｶﾞｸｷﾝ', 0)",
            "INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + KAISYOCD + "', '1', '4100', '10', " + CODES + ", 0)",
            "INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + KAISYOCD + "', '2', '4200', '10', " + CODES + ", 0)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        // All seven inserts are committed in one transaction on their own session before any
        // service call reads them.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void operationSubjectsArePrintedWithTheirStatementSubjects() throws Exception {
        KkmgUkmpRequest request = new KkmgUkmpRequest();
        request.setKaisyocd(KAISYOCD);
        // A list holding one blank string, as the screen sends it. Both linked subjects are
        // printed, and the line for 4100 carries statement 1's level-1 name 資金収支 followed by the
        // linked level-2 name 納付金.
        request.setKsnsyocdList(new ArrayList<String>(Arrays.asList("")));
        String data = print(request);
        // trim drops the trailing line break, so the split gives one element per printed line.
        assertEquals(data, 2, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains("4100,授業料,授業料,ｼﾞｭｷﾞｮｳﾘｮｳ,,,,1,資金収支,納付金"));

        request = new KkmgUkmpRequest();
        request.setKaisyocd(KAISYOCD);
        // 4100's linked row ends in 2099, which is at or after 2090, while 4200's ends in 2050,
        // before it; so only 4100 is expected.
        request.setSyurynenFrom(2090);
        data = print(request);
        assertEquals(data, 1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains("4100"));

        request = new KkmgUkmpRequest();
        request.setKaisyocd(KAISYOCD);
        // Only 4200 is linked under statement 2, so it alone is expected.
        request.setKsnsyocdList(new ArrayList<String>(Arrays.asList("2")));
        data = print(request);
        assertEquals(data, 1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains("4200"));
    }

    /** An operation subject not yet linked to a statement subject is printed too (as KkmgKukp keeps unlinked rows). */
    @Test
    public void unlinkedOperationSubjectIsPrinted() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // 4300 gets no H_UKRENTBL row, so it is printed without a statement subject.
        session.createSQLQuery("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UKANAM_R, UKANAM_K, UPDATENO)"
                + " VALUES (:k, '4300', '施設費', '施設費', 'ｼｾﾂﾋ', 0)").setParameter("k", KAISYOCD).executeUpdate();
        session.getTransaction().commit();
        session.close();

        KkmgUkmpRequest request = new KkmgUkmpRequest();
        request.setKaisyocd(KAISYOCD);
        request.setKsnsyocdList(new ArrayList<String>(Arrays.asList("")));
        String data = print(request);
        assertTrue(data, data.contains("4300,施設費"));
    }

    /** As KkmgUkmpPanel.buildKsnsyocdList: the company's statements of the kinds the function's setting lists. */
    @Test
    public void statementsOfTheSettingsKindsAreListed() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only the level-1 row 資金収支 gets KSNSYOKN 11, and the single expected row is that one.
        session.createSQLQuery("UPDATE H_KIKMKTBL SET KSNSYOKN = '11' WHERE KAISYOCD = :k AND KMKLVLKN = 1")
                .setParameter("k", KAISYOCD).executeUpdate();
        session.getTransaction().commit();
        session.close();

        KsnsyocdListFindRequest request = new KsnsyocdListFindRequest();
        request.setKaisyocd(KAISYOCD);
        // The kinds come from the user's ksnsyokn setting, which appendDefaultKinouProperties
        // filled in setUp.
        request.setKsnsyoknList(Arrays.asList(UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, "ksnsyokn")));
        List<HKikmk> list = ApplicationServiceRegistry.getServiceObject(KkmgUkmpAppService.class).findKsnsyocdList(request);
        assertEquals(1, list.size());
        assertEquals("資金収支", list.get(0).getKsinamR());
    }

    private String print(KkmgUkmpRequest request) throws Exception {
        // Data mode and the PDF preview format are set on the request's print info before the
        // call; BatchTestSupport.printedData reads the printed text out of the service's result.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        KkmgUkmpAppService service = ApplicationServiceRegistry.getServiceObject(KkmgUkmpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
