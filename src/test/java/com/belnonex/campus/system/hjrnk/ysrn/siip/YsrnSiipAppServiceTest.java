/*
 * Seeds one company with two payment requests and their provisional slips by raw SQL in setUp,
 * then runs YsrnSiipAppService.print and checks the printed lines that BatchTestSupport returns
 * for the batch id. Request N2 is dated 1 May and has no voucher id, while N1 is dated 2 May and
 * has voucher 77. The tests use these two rows to check ordering by request number, selection by
 * request state, prefix matching of the number and staff fields, and the end-of-day handling of
 * the date To bounds. Some tests first change the seeded rows with their own committed UPDATEs and
 * then build a request through the request helper, which is printed through the print helpers.
 */
package com.belnonex.campus.system.hjrnk.ysrn.siip;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.hjrnk.ysrn.siip.app.YsrnSiipAppService;
import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 支払依頼一覧表: the company's payment requests with their provisional slips, filtered by request state.
 */
public class YsrnSiipAppServiceTest {

    /**
     * Company code shared by the setup rows, every request built by request() and every extra
     * UPDATE, so each test only sees and changes its own rows.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        // The settings are written into the user's environment before it is registered globally;
        // the menuTitle value is the text each printed line begins with, as the expected strings
        // show.
        DummyUser user = new DummyUser("h93test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "YsrnSiip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "支払依頼一覧表");
        user.getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, "maxcount", "1");
        UserManager.registerGlobal(user);
        kaisyocd = "S" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // id and id + 1 are the SINSEIID of the two requests; the slip rows reuse the same ids,
        // which ties D2 to N2 and D1 to N1.
        int id = TestIds.unique(900000, 45000, 2);
        String s = "INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, SINSEIDY, SINSSYKN, GAIYOU, SIHARADY, DENPY_ID, KAISYOCD, KAIKENEN, UPDATENO) VALUES (";
        String k = "INSERT INTO H_KRDNPTBL (SINSEIID, DENPYONO, DNPSBTCD, ERRORFLG, KAIKENEN, KAISYOCD, SHTANICD, UPDATENO) VALUES (";
        // N2 is inserted first, with the earlier date, so a report ordered by insertion or by date
        // would put it first; only ordering by request number puts N1 ahead.
        String[] sql = {
            s + id + ", 'N2', DATE '2026-05-01', '1', '出張旅費', DATE '2026-05-20', NULL, '" + kaisyocd + "', 2026, 1)",
            s + (id + 1) + ", 'N1', DATE '2026-05-02', '1', '備品購入', DATE '2026-05-25', 77, '" + kaisyocd + "', 2026, 1)",
            k + id + ", 'D2', '01', '0', 2026, '" + kaisyocd + "', 'T1', 1)",
            k + (id + 1) + ", 'D1', '01', '0', 2026, '" + kaisyocd + "', 'T1', 1)" };
        // All four inserts run in one transaction, which is committed before any service call so
        // the rows can be read outside this session.
        for (String q : sql) {
            session.createSQLQuery(q).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void printsRequestsInNumberOrder() throws Exception {
        // An empty state array sets no state condition, so both requests are printed.
        String[] lines = print(new String[0]);
        assertEquals(2, lines.length);
        // Each line is cut at its first ",2026", so only the fields before it are compared; N1
        // sorts before N2 even though it was inserted second.
        assertEquals("支払依頼一覧表,,1,N1,備品購入", lines[0].substring(0, lines[0].indexOf(",2026")));
        assertEquals("支払依頼一覧表,,1,N2,出張旅費", lines[1].substring(0, lines[1].indexOf(",2026")));
    }

    @Test
    public void requestStateSelectsSlipsWithOrWithoutVoucher() throws Exception {
        // FLAG_OFF keeps only the request without a voucher id (N2, DENPY_ID NULL), and FLAG_ON
        // keeps only the one with voucher 77 (N1).
        String[] lines = print(new String[] { KubunCommon.FLAG_OFF.getValue() });
        assertEquals(1, lines.length);
        assertEquals(true, lines[0].contains(",N2,"));
        lines = print(new String[] { KubunCommon.FLAG_ON.getValue() });
        assertEquals(1, lines.length);
        assertEquals(true, lines[0].contains(",N1,"));
    }

    /** 前方一致 of the request conditions: number, applicant and drafter are sent as their beginning. */
    @Test
    public void requestNumberAndStaffMatchFromTheStart() throws Exception {
        // A staff row is inserted and set as both the applicant and the drafter of both requests,
        // so one STAFF_NO serves both conditions.
        int staff = TestIds.unique(900000, 45000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, STAFF_NO, UPDATENO) VALUES (" + staff + ", 'T" + staff
                + "', 0)").executeUpdate();
        session.createSQLQuery("UPDATE H_SINSETBL SET SINSEISY = " + staff + ", KIHYOUSY = " + staff
                + " WHERE KAISYOCD = '" + kaisyocd + "'").executeUpdate();
        session.getTransaction().commit();
        session.close();
        YsrnSiipRequest request = request(new String[0]);
        request.setSinseino("N");
        // Dividing by 10 drops the last digit, so for staff 912345 the condition is "T91234", a
        // proper beginning of "T912345"; with "N", a beginning of N1 and N2, both requests are
        // found only if all three conditions match from the start.
        request.setSinseisy("T" + staff / 10);
        request.setKihyousy("T" + staff / 10);
        assertEquals(2, print(request).length);
    }

    /** 申請日 and 完了日 To keep a request stamped later on that day (both columns are written with the time). */
    @Test
    public void dateToKeepsRequestsStampedLaterThatDay() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Adding 0.5 to the date moves each request date to noon of its own day, and every
        // completion date is set to 15:30 on 10 May.
        session.createSQLQuery("UPDATE H_SINSETBL SET SINSEIDY = SINSEIDY + 0.5, KANRYODY = TIMESTAMP '2026-05-10 15:30:00'"
                + " WHERE KAISYOCD = '" + kaisyocd + "'").executeUpdate();
        session.getTransaction().commit();
        session.close();
        YsrnSiipRequest request = request(new String[0]);
        // A To of 1 May still keeps N2, stamped at noon that day, and drops N1 of 2 May, giving
        // one line; comparing against midnight of 1 May would print none.
        request.setSinseidyTo(DateUtil.getDate(2026, 5, 1));
        assertEquals(1, print(request).length);
        request = request(new String[0]);
        // With From and To both on 10 May, both requests completed at 15:30 that day are printed.
        request.setKanryodyFrom(DateUtil.getDate(2026, 5, 10));
        request.setKanryodyTo(DateUtil.getDate(2026, 5, 10));
        assertEquals(2, print(request).length);
    }

    private String[] print(String[] shrjyokns) throws Exception {
        return print(request(shrjyokns));
    }

    /**
     * Every request is fixed to this test's company and year 2026; shrjyokns is the request-state
     * filter, and an empty array applies no filter.
     */
    private YsrnSiipRequest request(String[] shrjyokns) {
        YsrnSiipRequest request = new YsrnSiipRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        request.setShrjyokns(shrjyokns);
        return request;
    }

    private String[] print(YsrnSiipRequest request) throws Exception {
        // DATA mode and the PDF preview format are set before printing; print returns a batch id,
        // and the lines are then read back for that batch.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(YsrnSiipAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }
}
