/*
 * Seeds three statement subjects under BUKEI_CD 10, 20 and 30. Subject 10 goes into group G1 and
 * subject 20 into group G2, and 20 is linked to 10 as its standard subject. The test then prints
 * the list for G1 and G2 through KkmgKsipAppService and checks the text the print returns. setUp
 * commits its rows in its own session before the test calls the service.
 */
package com.belnonex.campus.system.kaike.kkmg.ksip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.kkmg.ksip.app.KkmgKsipAppService;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 記載科目一覧表: the statement subjects of the chosen subject groups are printed with their 準拠科目; a subject
 * outside the groups is left out.
 */
public class KkmgKsipAppServiceTest {

    private static final String KAISYOCD = "U" + TestIds.unique(0, 1000, 1);

    /**
     * These seven codes fill SYOKEICD through UTIWK3CD and are identical in every row, so the
     * subjects differ only by BUKEI_CD. The link row reuses them for its JUN columns.
     */
    private static final String CODES = "'*', '**', '**', '***', '***', '***', '**'";

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h47etest");
        // The user's env gets the function's default properties and a menu title before the user
        // is registered.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KkmgKsip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "記載科目一覧表");
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The last statement links subject 20 to subject 10: its JUNBKECD is '10' and its
        // remaining JUN columns equal CODES.
        String[] sql = {
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD,"
                + " UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, UPDATENO) VALUES ('" + KAISYOCD + "', '1', '10', " + CODES + ", '学生生徒等納付金', '納付金', 2, 0)",
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD,"
                + " UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, UPDATENO) VALUES ('" + KAISYOCD + "', '1', '20', " + CODES + ", '手数料', '手数料', 2, 0)",
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD,"
                + " UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, UPDATENO) VALUES ('" + KAISYOCD + "', '1', '30', " + CODES + ", '寄付金', '寄付金', 2, 0)",
            "INSERT INTO H_KIGRPTBL (KAISYOCD, KSIGRPCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, STRKSGKN, UPDATENO) VALUES ('" + KAISYOCD + "', 'G1', '1', '10', " + CODES + ", '1', 0)",
            "INSERT INTO H_KIGRPTBL (KAISYOCD, KSIGRPCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, STRKSGKN, UPDATENO) VALUES ('" + KAISYOCD + "', 'G2', '1', '20', " + CODES + ", '1', 0)",
            "INSERT INTO H_JNKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD,"
                + " JUNBKECD, JUNSKECD, JUNDAICD, JUNCYUCD, JUNSYOCD, JUNUW1CD, JUNUW2CD, JUNUW3CD, UPDATENO) VALUES ('" + KAISYOCD
                + "', '1', '20', " + CODES + ", '10', " + CODES + ", 0)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void subjectsOfTheChosenGroupsArePrinted() throws Exception {
        KkmgKsipRequest request = new KkmgKsipRequest();
        request.setKaisyocd(KAISYOCD);
        // G1 and G2 hold subjects 10 and 20. Subject 30 belongs to neither group and must not
        // appear.
        request.setKsigrpcdList(new ArrayList<String>(Arrays.asList("G1", "G2")));
        String data = print(request);
        // Trimming drops the trailing line break before the split on CRLF or LF, and two lines
        // means one per grouped subject. The data is passed as the failure message, so a mismatch
        // shows the output.
        assertEquals(data, 2, data.trim().split("\r?\n").length);
        // This is subject 20's line: KSNSYOCD 1, its codes, both names and level 2. Then come the
        // standard subject's code 10, its codes and 納付金, which is subject 10's KSINAM_R rather
        // than its KSINAM_C.
        assertTrue(data, data.contains("1,20,*,**,**,***,***,***,**,手数料,手数料,,2,,,,,10,*,**,**,***,***,***,**,納付金"));
        assertTrue(data, !data.contains("寄付金"));
    }

    private String print(KkmgKsipRequest request) throws Exception {
        // Uses DATA mode with PDF format, and BatchTestSupport.printedData turns the service's
        // print result into the text checked above.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        KkmgKsipAppService service = ApplicationServiceRegistry.getServiceObject(KkmgKsipAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
