/*
 * Prints the sub-ledger in data mode for a company built in setUp and checks each record against
 * the two slip lines stored there. setUp registers a user with the print's function settings and
 * commits one slip holding a debit line coded H1 and S1 and a credit line with no code, both under
 * row number 1. Each print call builds its request through request and kamok, gets the service
 * from the registry and reads the printed text back through BatchTestSupport. The rows are
 * committed before any test runs, so the print can read them.
 */
package com.belnonex.campus.system.kaike.kesn.hjmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.kesn.hjmp.app.KesnHjmpAppService;
import com.belnonex.campus.system.kaike.kesn.hjmp.bean.KesnHjmpRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * KesnHjmp: the sub-ledger print gives one record per slip line of the chosen subjects whose 補助 code (of the
 * code kind codeKn) is chosen; 'z0' picks the lines without a code.
 */
public class KesnHjmpAppServiceTest {

    /**
     * Company code of this run, put on every inserted row and every request, so the request and
     * the rows it should find match on company.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("hjmptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KesnHjmp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "補助元帳出力");
        user.getEnv().set(KubunCommon.UNYOU_KAIKEI, "maxcount", "1");
        UserManager.registerGlobal(user);
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "J" + (n % 100000);
        long id = TestIds.unique(940000, 10000, 1);
        // The rows are written in a session of their own and committed before the session is
        // closed, so they are visible when the print reads them outside it.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                + " DNPSBTCD, DNPJYOKN, UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2024, 5, DATE '2024-05-10',"
                + " 'J0000001', '01', '3', 1)").executeUpdate();
        // Both lines share row number 1 and counterpart row 1. The debit line on U1 carries
        // sub-code H1, tax code S1 and a remark, and the credit line on U2 carries none of them.
        // Each record therefore names the other line's subject and department as its counterpart:
        // U2,B1 follows U1,B1, and the credit record reverses them.
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, HOJOKNCD,"
                + " SYHZEICD, MSTEKYO1, DNPYOYEN, AITROWNO, UPDATENO) VALUES"
                + " (" + id + ", 1, '1', 'U1', 'B1', 'H1', 'S1', 'TEKYO', 300, 1, 1),"
                + " (" + id + ", 1, '2', 'U2', 'B1', NULL, NULL, NULL, 300, 1, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void linesOfTheChosenHojoCodesArePrinted() throws Exception {
        // H2 is chosen too, but no line carries it, so exactly one record comes out, for H1,
        // ending with 300 on the debit side and 0 on the credit side.
        KesnHjmpRequest request = request(KubunHojin.CODE_HOJOKN.getValue(), "H1", "H2");
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",H1,5,2024/05/10,01,J0000001,U1,B1,U2,B1,H1,")
                && lines[0].contains("TEKYO") && lines[0].endsWith(",300,0"));

        // コード未設定 picks the credit line without a code
        request = request(KubunHojin.CODE_HOJOKN.getValue(), KubunHojin.TEISUKN_CODENOSET.getValue());
        lines = print(request).trim().split("\r?\n");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",U2,B1,U1,B1,") && lines[0].endsWith(",0,300"));

        // code kind 消費税 reads the tax code of the line
        request = request(KubunHojin.CODE_SYHZEI.getValue(), "S1");
        lines = print(request).trim().split("\r?\n");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",S1,5,2024/05/10,"));
    }

    /**
     * Builds the subject filter entry for one account code and uses the code itself as the short
     * name.
     */
    private static KamokInfo kamok(String unkamkcd) {
        KamokInfo kamokInfo = new KamokInfo();
        kamokInfo.setKsinamR(unkamkcd);
        kamokInfo.setUnkamkcdList(Arrays.asList(unkamkcd));
        return kamokInfo;
    }

    /**
     * The varargs codes become the chosen sub-code list, and the same code kind is set for both
     * the search and the detail columns. The month range 4 to 6 covers the slip's month 5, and
     * subjects U1 and U2 with department B1 cover both lines, so only the code choice decides
     * which line is printed.
     */
    private KesnHjmpRequest request(String codeKn, String... hojocds) {
        KesnHjmpRequest request = new KesnHjmpRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setSkmnthknFrom("4");
        request.setSkmnthknTo("6");
        request.setCodeKn(codeKn);
        request.setMeisaiCodeKn(codeKn);
        request.setHojocdList(Arrays.asList(hojocds));
        request.setKamokInfoList(new ArrayList<KamokInfo>(Arrays.asList(kamok("U1"), kamok("U2"))));
        BmnlvlInfo bmnlvlInfo = new BmnlvlInfo();
        bmnlvlInfo.setBumoncdList(Arrays.asList("B1"));
        request.setBmnlvlInfoList(Arrays.asList(bmnlvlInfo));
        // The print runs in data mode, and its records come back as comma-separated text that the
        // tests split into lines.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /**
     * Looks the service up on every call and passes what print returns to
     * BatchTestSupport.printedData to get the printed text.
     */
    private String print(KesnHjmpRequest request) throws Exception {
        KesnHjmpAppService service = ApplicationServiceRegistry.getServiceObject(KesnHjmpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
