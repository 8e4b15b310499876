/*
 * Seeds one payee and two slips under a fresh company code, prints the payment notice as data and
 * checks its rows. The test registers a dummy user with this function's default settings before
 * any service lookup. It then writes and commits the rows in its own Hibernate session, and prints
 * through the helper twice: once over May, once narrowed by a shortened payee code. Each slip has
 * a debit line paying the payee and a credit line, and the first slip also has a fee line. So the
 * payee total is 10000 + 5000 = 15000, and the difference is 15440 − 15000 = 440.
 */
package com.belnonex.campus.system.kaike.shar.frtp;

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
import com.belnonex.campus.system.kaike.shar.frtp.app.SharFrtpAppService;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpRequest;

import org.hibernate.Session;
import org.junit.Test;

/**
 * SharFrtp: the payment notice prints, per payee, the payee's slip lines with the payee's total, its slip
 * date range and the difference between the slips' debit total and the payee's lines (here a fee line).
 */
public class SharFrtpAppServiceTest {

    @Test
    public void payeeLinesArePrintedWithTotalAndDifference() throws Exception {
        DummyUser user = new DummyUser("frtptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SharFrtp");
        // Every expected row begins with this menu title, as checked below.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "支払通知書印刷");
        UserManager.registerGlobal(user);
        long n = TestIds.unique(0, 100000, 1);
        // n % 100000 keeps the suffix within 0..99999, so the company and payee codes share the
        // same digits.
        String kaisyocd = "F" + (n % 100000);
        String trhkskcd = "R" + (n % 100000);
        long denpyId = TestIds.unique(950000, 5000, 2);
        int trhksId = TestIds.unique(950000, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + trhksId
                + ", '" + trhkskcd + "', 'PAYEE', 1)").executeUpdate();
        // i = 0 gives slip F000000 dated 2024-05-10 with 10000, and i = 1 gives slip F000001 dated
        // 2024-05-11 with 5000.
        for (int i = 0; i < 2; i++) {
            long id = denpyId + i;
            long yen = i == 0 ? 10000 : 5000;
            session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                    + " DNPSBTCD, UPDATENO) VALUES (" + id + ", '" + kaisyocd + "', 2024, 4, DATE '2024-05-1" + i
                    + "', 'F00000" + i + "', '01', 1)").executeUpdate();
            // Both lines share row number 1: side '1' pays the payee (SIHARAKN '4', SIHAR_ID), and
            // side '2' on U9 has no payee.
            session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, DNPYOYEN, SIHARAKN,"
                    + " SIHAR_ID, UPDATENO) VALUES (" + id + ", 1, '1', 'U1', " + yen + ", '4', " + trhksId + ", 1),"
                    + " (" + id + ", 1, '2', 'U9', " + yen + ", NULL, NULL, 1)").executeUpdate();
        }
        // a fee line in the first slip
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, DNPYOYEN, UPDATENO)"
                + " VALUES (" + denpyId + ", 2, '1', 'U5', 440, 1), (" + denpyId + ", 2, '2', 'U9', 440, 1)").executeUpdate();
        // Committed before the print so the seeded rows are already in the database when the
        // service reads them.
        session.getTransaction().commit();
        session.close();

        SharFrtpRequest request = new SharFrtpRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        request.setDenpyodyTo(java.sql.Date.valueOf("2024-05-31"));
        // DATA mode makes print return row text, which the test splits and compares.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // trim drops the trailing break, and the optional \r lets either line ending split into
        // rows.
        String[] lines = print(request).trim().split("\r?\n");
        // One row per payee line, one from each slip; the fee line has no payee and adds no row.
        assertEquals(2, lines.length);
        // Expected fields in order: title, payee code and name, slip date range 05/10–05/11, total
        // 15000, difference 440, then the first slip's date, number and row.
        assertTrue(lines[0], lines[0].startsWith("支払通知書," + trhkskcd + ",PAYEE,2024/05/10,2024/05/11,15000,440,"
                + "2024/05/10,F000000,1,"));
        assertTrue(lines[1], lines[1].contains(",F000001,") && lines[1].endsWith(",5000"));

        // the payee-code panel's 前方一致 mode sends the typed start of the code
        request.setSiharacd(trhkskcd.substring(0, trhkskcd.length() - 1));
        // For example, code R4711 is sent as R471 and still matches both payee lines.
        assertEquals(2, print(request).trim().split("\r?\n").length);
    }

    /**
     * Looks up the service on each call and turns its print result into plain text via
     * BatchTestSupport.printedData.
     */
    private String print(SharFrtpRequest request) throws Exception {
        SharFrtpAppService service = ApplicationServiceRegistry.getServiceObject(SharFrtpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
