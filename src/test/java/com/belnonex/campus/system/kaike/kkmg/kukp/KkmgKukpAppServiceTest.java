/*
 * Seeds a statement's top subject and one level-2 subject, both in group G1, plus operation
 * subject 4100 linked to the level-2 subject. It then prints the correspondence list through
 * KkmgKukpAppService twice, with different level limits, and checks the printed text. setUp
 * commits the rows in its own session, and print sets DATA mode and PDF format before each call.
 */
package com.belnonex.campus.system.kaike.kkmg.kukp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.kkmg.kukp.app.KkmgKukpAppService;
import com.belnonex.campus.system.kaike.kkmg.kukp.bean.KkmgKukpRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 記載・運用科目対応表: the 記載科目 of a group are printed with their statement and the operation
 * subject linked to them; the level condition (the level and above, 内訳3 by default) leaves the lower levels out.
 */
public class KkmgKukpAppServiceTest {

    /**
     * The prefix 'K' keeps this company code apart from the codes the other tests seed.
     */
    private static final String KAISYOCD = "K" + TestIds.unique(0, 1000, 1);

    /**
     * The same seven codes go in every row, so the subjects differ only by BUKEI_CD.
     */
    private static final String CODES = "'*', '**', '**', '***', '***', '***', '**'";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h47ctest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KkmgKukp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "記載・運用科目対応表");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The top row, BUKEI_CD '*' at level 1, is 資金収支計算書. The '10' row at level 2 is the one
        // that H_UKRENTBL ties to 4100.
        String[] sql = {
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD,"
                + " UTIWK3CD, KSINAM_C, KMKLVLKN, UPDATENO) VALUES ('" + KAISYOCD + "', '1', '*', " + CODES + ", '資金収支計算書', 1, 0)",
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD,"
                + " UTIWK3CD, KSINAM_C, KMKLVLKN, UPDATENO) VALUES ('" + KAISYOCD + "', '1', '10', " + CODES + ", '学生生徒等納付金', 2, 0)",
            "INSERT INTO H_KIGRPTBL (KAISYOCD, KSIGRPCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, STRKSGKN, UPDATENO) VALUES ('" + KAISYOCD + "', 'G1', '1', '*', " + CODES + ", '1', 0)",
            "INSERT INTO H_KIGRPTBL (KAISYOCD, KSIGRPCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, STRKSGKN, UPDATENO) VALUES ('" + KAISYOCD + "', 'G1', '1', '10', " + CODES + ", '1', 0)",
            "INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UKANAM_R, UPDATENO) VALUES ('" + KAISYOCD + "', '4100', '授業料', '授業料', 0)",
            "INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + KAISYOCD + "', '1', '4100', '10', " + CODES + ", 0)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void groupSubjectsArePrintedWithTheirOperationSubjects() throws Exception {
        KkmgKukpRequest request = new KkmgKukpRequest();
        request.setKaisyocd(KAISYOCD);
        request.setKsigrpcd("G1");
        // Level '9' keeps both levels, giving two lines, one per subject. The level-2 line shows
        // the statement name from the top row, then the subject's level and name, then 4100 and
        // 授業料.
        request.setKmklvlkn("9");
        String data = print(request);
        assertEquals(data, 2, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains("1,資金収支計算書,2,学生生徒等納付金,1,4100,授業料"));

        // Level '1' keeps only the level-1 subject, so one line remains, and its subject columns
        // repeat the statement's own name.
        request.setKmklvlkn("1");
        data = print(request);
        assertEquals(data, 1, data.trim().split("\r?\n").length);
        assertTrue(data, data.contains("1,資金収支計算書,1,資金収支計算書"));
    }

    /**
     * Changes the request's print info in place, so every call on the same request prints with
     * these settings.
     */
    private String print(KkmgKukpRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        KkmgKukpAppService service = ApplicationServiceRegistry.getServiceObject(KkmgKukpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
