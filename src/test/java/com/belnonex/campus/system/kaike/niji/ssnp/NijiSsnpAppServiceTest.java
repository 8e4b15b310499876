/*
 * Checks the daily cash-funds print against one company seeded in setUp: one deposit subject, a
 * link from operating subject U1 to it, an opening result of 1000 for month 0, and five slips on
 * U1 made through slip(). All inserts go through a single session and are committed before any
 * test runs a service. Each test builds the same one-day request with request() and prints it
 * through print() in data mode, then searches the printed line for the subject codes and the four
 * amounts. The second test first raises the month-0 result through the KkmgJsku service and prints
 * again.
 */
package com.belnonex.campus.system.kaike.niji.ssnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HJisek;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpAppService;
import com.belnonex.campus.system.kaike.kkmg.jsku.app.KkmgJskuAppService;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuUpdateRequest;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;

import java.math.BigDecimal;
import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * NijiSsnp: the daily cash-funds report gives each deposit account picked its balance before the day (opening
 * results and the earlier slips), the day's debit and credit lines and the balance after, counting only slips in
 * the states asked.
 */
public class NijiSsnpAppServiceTest {

    /**
     * Company code unique to this run, so only rows seeded here fall under the request's company.
     */
    private String kaisyocd;
    /**
     * First slip id for this run; slip() adds rows to it, so the five slips get the ids denpyId to
     * denpyId + 4.
     */
    private long denpyId;
    private int rows;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("ssnptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "NijiSsnp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "支払資金日計表");
        // The user is registered only after its env holds the NijiSsnp defaults and menu title, so
        // the services see those settings.
        UserManager.registerGlobal(user);
        kaisyocd = "N" + TestIds.unique(0, 100000, 1);
        denpyId = TestIds.unique(940000, 10000, 6);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The deposit subject: its codes K1, 1, 1, 01, 01, 001, ***, ***, ** and name 現金 are the
        // ones request() selects and the first test expects at the start of the printed line.
        session.createSQLQuery("INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD,"
                + " SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, TAISYKKN, UPDATENO) VALUES ('"
                + kaisyocd + "', 'K1', '1', '1', '01', '01', '001', '***', '***', '**', '現金', '現金', '6', '1', 1)")
                .executeUpdate();
        // Maps operating subject U1 to that deposit subject; every slip line and the opening
        // result use U1, so this row is what ties them to the printed subject.
        session.createSQLQuery("INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD,"
                + " CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd
                + "', 'K1', 'U1', '1', '1', '01', '01', '001', '***', '***', '**', 1)").executeUpdate();
        // Opening result of 1000 for fiscal year 2024, department B1, month 0; it is the base of
        // every expected balance before the day.
        session.createSQLQuery("INSERT INTO H_JISEKTBL (KAISYOCD, KAIKENEN, BUMONCD, SKMNTHKN, TAISYKKN, UNKAMKCD,"
                + " JISEKYEN, UPDATENO) VALUES ('" + kaisyocd + "', 2024, 'B1', 0, '1', 'U1', 1000, 1)").executeUpdate();
        // One slip per case: before the day (05-01), a debit and a credit on the day (05-10), a
        // state-B slip on the day, and a slip after the range (05-20, 999), which none of the
        // expected amounts include.
        slip(session, "2024-05-01", "A", "1", 200);
        slip(session, "2024-05-10", "A", "1", 300);
        slip(session, "2024-05-10", "A", "2", 50);
        slip(session, "2024-05-10", "B", "1", 7000);
        slip(session, "2024-05-20", "A", "1", 999);
        session.getTransaction().commit();
        session.close();
    }

    /** One day: before 1000 + 200, in 300, out 50, after 1450 on 2 lines; the slip in state B is left out. */
    @Test
    public void depositAccountDayIsSummed() throws Exception {
        // Splitting on \r?\n accepts either line ending; the array is joined into the failure
        // message so an extra line shows what was printed.
        String[] lines = print(request()).trim().split("\r?\n");
        assertEquals(Arrays.toString(lines), 1, lines.length);
        assertTrue(lines[0], lines[0].contains(",K1,1,1,01,01,001,***,***,**,現金,,2,1200,300,50,1450"));
    }

    /** The opening amount entered on 実績更新 (KkmgJsku, 当期実績額 of month 0) counts in the balance before the day. */
    @Test
    public void openingEnteredOnResultsUpdateCounts() throws Exception {
        KkmgJskuAppService jsku = ApplicationServiceRegistry.getServiceObject(KkmgJskuAppService.class);
        KkmgJskuRequest condition = new KkmgJskuRequest();
        condition.setKaisyocd(kaisyocd);
        condition.setKaikenen(2024);
        condition.setKsnsyocd("K1");
        condition.setBumoncd("B1");
        condition.setSkmnthkn(0);
        // The stored month-0 row is read only for its update number and row id, which identify the
        // row and its version to update().
        HJisek stored = jsku.findJisekResponseList(condition).get(0).getKariHJisek();
        HJisek kari = new HJisek();
        // With 100 entered here the balance before the day becomes 1000 + 100 + 200 = 1300, and
        // after the day 1300 + 300 - 50 = 1550.
        kari.setCyjskyen(new BigDecimal(100));
        kari.setUpdateno(stored.getUpdateno());
        kari.setRowid(stored.getRowid());
        KkmgJskuUpdateRequest update = new KkmgJskuUpdateRequest();
        update.getUpdateHJisekList().add(kari);
        assertTrue(jsku.update(update));
        String line = print(request());
        assertTrue(line, line.contains(",現金,,2,1300,300,50,1550"));
    }

    private NijiSsnpRequest request() {
        // Filled with the same nine codes as the seeded subject; its getKsikmkcd() value is what
        // goes into the request's subject list.
        FindYokinKamokResponse kamok = new FindYokinKamokResponse();
        kamok.setKsnsyocd("K1");
        kamok.setBukeiCd("1");
        kamok.setSyokeicd("1");
        kamok.setDaikmkcd("01");
        kamok.setCyukmkcd("01");
        kamok.setSyokmkcd("001");
        kamok.setUtiwk1cd("***");
        kamok.setUtiwk2cd("***");
        kamok.setUtiwk3cd("**");
        NijiSsnpRequest request = new NijiSsnpRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setKsnsyocd("K1");
        // From and To are the same date, so 05-10 is the only day reported and the 05-01 slip
        // falls into the balance before it.
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-10"));
        request.setDenpyodyTo(java.sql.Date.valueOf("2024-05-10"));
        // Only state A is asked, which leaves out the 7000 slip in state B.
        request.setDnpjyokns(new String[] { "A" });
        request.getKsikmkcdList().add(kamok.getKsikmkcd());
        request.setBumoncdList(Arrays.asList("B1"));
        return request;
    }

    /**
     * Writes a slip header for month 2 of 2024 with number "S" plus its id, and one line row for
     * U1 in department B1; taisykkn "1" counts as a debit and "2" as a credit, as the 300 and 50
     * in the first test show.
     */
    private void slip(Session session, String day, String dnpjyokn, String taisykkn, long yen) {
        // rows is never reset inside a run, so each call takes the next id after the previous
        // slip.
        long id = denpyId + rows++;
        session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                + " DNPSBTCD, DNPJYOKN, UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2024, 2, DATE '" + day
                + "', 'S" + id + "', '01', '" + dnpjyokn + "', 1)").executeUpdate();
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                + " UPDATENO) VALUES (" + id + ", 1, '" + taisykkn + "', 'U1', 'B1', " + yen + ", 1)").executeUpdate();
    }

    /**
     * Sets data mode with PDF preview, runs the print and returns the text BatchTestSupport pulls
     * from its result; both tests read their amounts from this text.
     */
    private String print(NijiSsnpRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        NijiSsnpAppService service = ApplicationServiceRegistry.getServiceObject(NijiSsnpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
