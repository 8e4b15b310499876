/*
 * Exercises YsrnShiuAppService, which lists a company's provisional slips of requests, reads one,
 * and registers it as a voucher with detail rows. setUp inserts by plain SQL, in one committed
 * transaction, a code row for a fresh company, a request row (H_SINSETBL, update number 3) and its
 * provisional slip (H_KRDNPTBL, error flag '1'). Each test then goes through find, findHKrdnpInfo
 * and insert, or adds rows of its own first. Results are checked through the service or by reading
 * the voucher tables back with a scalar SQL query. The update number passed to insert must equal
 * the stored one for the registration to succeed.
 */
package com.belnonex.campus.system.hjrnk.ysrn.shiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.hjrnk.ysrn.siip.app.YsrnSiipAppService;
import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipRequest;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.app.YsrnShiuAppService;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuFindResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuKrdnpResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuRequest;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuUpdateRequest;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuUpdateResponse;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 仕入内登録: a company's provisional slip (H_KRDNPTBL) of a request is listed, read, and registered as a voucher
 * with its detail row; the request then carries the voucher id. A payment grouping goods requests is flagged as a
 * group; a request changed since it was read is refused.
 */
public class YsrnShiuAppServiceTest {

    /**
     * Company code of this test's rows, fresh for each test.
     */
    private String kaisyocd;

    /**
     * Id of the request row inserted in setUp; the slip number, request number and slip row are
     * all built from it.
     */
    private int sinseiid;

    /**
     * Taken from the registry after the dummy user is registered.
     */
    private YsrnShiuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h41test"));
        service = ApplicationServiceRegistry.getServiceObject(YsrnShiuAppService.class);
        long n = TestIds.unique(0, 100000, 1);
        // The remainder keeps the digits after "Y" below 100000; for example, n 123456 gives
        // "Y23456".
        kaisyocd = "Y" + (n % 100000);
        // Some tests also use sinseiid + 1 for a second request row or for a goods row.
        sinseiid = TestIds.unique(900000, 45000, 2);
        // A separate session commits the fixture, so the service's own sessions read it as stored
        // data.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO)"
                + " VALUES ('HJ001', '" + kaisyocd + "', 'SHIU', 1, '1', 0)").executeUpdate();
        // The request starts with update number 3, the number the successful inserts pass; passing
        // 2 is refused.
        session.createSQLQuery("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, SINSEIDY, SINSSYKN, GAIYOU, SIHARADY, KAISYOCD,"
                + " KAIKENEN, UPDATENO) VALUES (" + sinseiid + ", 'N" + sinseiid + "', DATE '2026-05-01', '1', '備品購入',"
                + " DATE '2026-05-20', '" + kaisyocd + "', 2026, 3)").executeUpdate();
        // The slip starts with error flag '1', and a successful registration clears it.
        session.createSQLQuery("INSERT INTO H_KRDNPTBL (SINSEIID, DENPYONO, DNPJYOKN, DNPSBTCD, ERRORFLG, KAIKENEN, KAISYOCD,"
                + " SKMNTHKN, DENPYODY, UPDATENO) VALUES (" + sinseiid + ", 'D" + sinseiid + "', '2', '01', '1', 2026, '"
                + kaisyocd + "', 5, DATE '2026-05-20', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void provisionalSlipIsListedReadAndRegisteredAsVoucher() throws Exception {
        // An empty status array applies no status condition, so the one new request is listed.
        List<YsrnShiuFindResponse> list = find(new String[0]);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(sinseiid), list.get(0).getSinseiid());
        assertEquals("1", list.get(0).getErrorflg());
        assertEquals("0", list.get(0).getBupinflg());
        // No voucher id is shown before registration.
        assertNull(list.get(0).getDenpyId());

        YsrnShiuKrdnpResponse info = service.findHKrdnpInfo(kaisyocd, sinseiid);
        assertEquals("D" + sinseiid, info.getHKrdnp().getDenpyono());
        // The request's update number is read from the stored row, 3.
        assertEquals(Integer.valueOf(3), info.getSinseInfo().getUpdateno());

        // The update number 3 matches the stored request, so the insert succeeds and the response
        // carries the new voucher id.
        YsrnShiuUpdateResponse response = service.insert(request(info, 3));
        assertTrue(response.isSuccess());
        assertNotNull(response.getDenpyId());
        // The registered slip's error flag is null afterwards, which the list and the print then
        // treat as without error.
        assertNull(response.getHKrdnp().getErrorflg());
        // One SQL row joins the voucher to its detail rows. The expected text
        // "D<id>:<company>:1:500" shows the slip number and company copied onto the voucher,
        // exactly one detail row, and that row's 500 as the sum.
        assertEquals("D" + sinseiid + ":" + kaisyocd + ":1:500", one("SELECT D.DENPYONO || ':' || D.KAISYOCD || ':'"
                + " || COUNT(M.DNPROWNO) || ':' || CAST(SUM(M.DNPYOYEN) AS INT) FROM H_DENPYTBL D JOIN H_DNPMSTBL M"
                + " ON M.DENPY_ID = D.DENPY_ID WHERE D.DENPY_ID = " + response.getDenpyId()
                + " GROUP BY D.DENPYONO, D.KAISYOCD"));

        // 依頼済 now finds the request with its voucher, 未依頼 no longer does
        list = find(new String[] { KubunCommon.FLAG_ON.getValue() });
        assertEquals(1, list.size());
        assertEquals(response.getDenpyId(), list.get(0).getDenpyId());
        // Once registered, the request is no longer among the unsent ones.
        assertEquals(0, find(new String[] { KubunCommon.FLAG_OFF.getValue() }).size());
    }

    /** A registered request (its error flag cleared) is one without error for the list and for 支払依頼一覧表. */
    @Test
    public void registeredRequestCountsAsWithoutError() throws Exception {
        // Registers the request exactly as the first test does, so the error flag is cleared.
        assertTrue(service.insert(request(service.findHKrdnpInfo(kaisyocd, sinseiid), 3)).isSuccess());
        YsrnShiuRequest find = new YsrnShiuRequest();
        find.setKaisyocd(kaisyocd);
        // FLAG_OFF in the error-flag condition selects requests without error, which now includes
        // the registered one.
        find.setErrorflgs(new String[] { KubunCommon.FLAG_OFF.getValue() });
        assertEquals(1, service.findHKrdnpList(find).size());

        DummyUser user = new DummyUser("h41test");
        // The print service reads its settings from the user's environment, so the YsrnSiip
        // defaults and a menu title are set before the user is registered.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "YsrnSiip");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "支払依頼一覧表");
        // The new user replaces the one registered in setUp for the print call.
        UserManager.registerGlobal(user);
        YsrnSiipRequest print = new YsrnSiipRequest();
        print.setKaisyocd(kaisyocd);
        print.setErrorflgs(new String[] { KubunCommon.FLAG_OFF.getValue() });
        // DATA mode with PDF preview; the batch id returned is used to read back the printed
        // lines.
        print.getPrintInfo().setPrintMode(PrintMode.DATA);
        print.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(YsrnSiipAppService.class).print(print);
        // The registered request is the only line in the print.
        assertEquals(1, BatchTestSupport.printedLines(batchId).length);
    }

    @Test
    public void paymentOfGoodsRequestsIsMarkedAsGroupWithItsRequests() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The goods row's SIHSINSE points at this test's request, so that request becomes a
        // payment grouping goods requests.
        session.createSQLQuery("INSERT INTO H_BUPINTBL (SINSEIID, SIHSINSE, UPDATENO) VALUES (" + (sinseiid + 1) + ", "
                + sinseiid + ", 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        // The flag is "1" here, against "0" for the same request without a goods row in the first
        // test.
        assertEquals("1", find(new String[0]).get(0).getBupinflg());
        // Looking up by the payment request returns the goods row, whose own id is sinseiid + 1.
        assertEquals(Integer.valueOf(sinseiid + 1), service.findBupinListBySihsinse(sinseiid).get(0).getSinseiid());
    }

    @Test
    public void requestNumberAndStaffMatchFromTheStart() {
        // The staff id is fresh, so its staff number "T<staff>" matches only this test's request.
        int staff = TestIds.unique(900000, 45000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO) VALUES (" + staff + ", 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (" + staff + ", "
                + staff + ", 'T" + staff + "', 0)").executeUpdate();
        // The same staff id is set as both the applicant and the drafter of the request.
        session.createSQLQuery("UPDATE H_SINSETBL SET SINSEISY = " + staff + ", KIHYOUSY = " + staff + " WHERE SINSEIID = "
                + sinseiid).executeUpdate();
        session.getTransaction().commit();
        session.close();
        YsrnShiuRequest request = new YsrnShiuRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        // Integer division drops the last digit; for example, sinseiid 912345 gives "N91234", the
        // start of the stored "N912345". The same holds for the staff numbers below.
        request.setSinseino("N" + sinseiid / 10);
        request.setSinseisy("T" + staff / 10);
        request.setKihyousy("T" + staff / 10);
        // All three shortened values still find the request, so each is matched from the start of
        // the stored value.
        assertEquals(1, service.findHKrdnpList(request).size());
    }

    /** 申請日 and 完了日 To keep a request stamped later on that day (both columns are written with the time). */
    @Test
    public void dateToKeepsRequestStampedLaterThatDay() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Both dates are stored with a time after midnight: 09:30 on the request day and 15:30 on
        // the completion day.
        session.createSQLQuery("UPDATE H_SINSETBL SET SINSEIDY = TIMESTAMP '2026-05-01 09:30:00', KANRYODY ="
                + " TIMESTAMP '2026-05-10 15:30:00' WHERE SINSEIID = " + sinseiid).executeUpdate();
        session.getTransaction().commit();
        session.close();
        YsrnShiuRequest request = new YsrnShiuRequest();
        request.setKaisyocd(kaisyocd);
        // A To date of 1 May still finds the request stamped at 09:30 that day, so the To bound
        // covers the whole day.
        request.setSinseidyTo(DateUtil.getDate(2026, 5, 1));
        assertEquals(1, service.findHKrdnpList(request).size());
        request.setSinseidyTo(null);
        // With From and To both 10 May, the completion at 15:30 that day is inside the range.
        request.setKanryodyFrom(DateUtil.getDate(2026, 5, 10));
        request.setKanryodyTo(DateUtil.getDate(2026, 5, 10));
        assertEquals(1, service.findHKrdnpList(request).size());
    }

    @Test
    public void requestChangedSinceReadIsRefused() throws Exception {
        YsrnShiuKrdnpResponse info = service.findHKrdnpInfo(kaisyocd, sinseiid);
        // Update number 2 differs from the stored 3, so the insert is refused and returns an
        // unsuccessful response rather than throwing.
        YsrnShiuUpdateResponse response = service.insert(request(info, 2));
        assertFalse(response.isSuccess());
        // The refused insert leaves the request without a voucher id.
        assertNull(service.findHKrdnpInfo(kaisyocd, sinseiid).getSinseInfo().getDenpyId());
    }

    /** The second slip of a payment of goods fails on its results (実精仮払 with no detail): the first is not kept. */
    @Test
    public void failedSecondSlipLeavesTheFirstRequestUnregistered() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A second request of the same company, with the same update number 3 as the first.
        session.createSQLQuery("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, SINSEIDY, SINSSYKN, KAISYOCD, KAIKENEN, UPDATENO)"
                + " VALUES (" + (sinseiid + 1) + ", 'M" + sinseiid + "', DATE '2026-05-01', '1', '" + kaisyocd
                + "', 2026, 3)").executeUpdate();
        // Its slip has the condition DNPJYOKN_JSKHNE, which is then sent with no detail row.
        session.createSQLQuery("INSERT INTO H_KRDNPTBL (SINSEIID, DENPYONO, DNPJYOKN, DNPSBTCD, KAIKENEN, KAISYOCD,"
                + " SKMNTHKN, DENPYODY, UPDATENO) VALUES (" + (sinseiid + 1) + ", 'E" + sinseiid + "', '"
                + KubunKaike.DNPJYOKN_JSKHNE.getValue() + "', '01', 2026, '" + kaisyocd + "', 5, DATE '2026-05-20', 1)")
                .executeUpdate();
        session.getTransaction().commit();
        session.close();
        YsrnShiuUpdateRequest second = request(service.findHKrdnpInfo(kaisyocd, sinseiid + 1), 3);
        // An empty create list gives this slip no detail row, which makes its registration fail.
        second.setCreateMeisaiBeanList(Collections.<DnpmsMeisaiBean>emptyList());
        // Both requests go in one call, the valid one first. A failure of the second must also
        // undo the first.
        YsrnShiuUpdateResponse response = service.insert(Arrays.asList(
                request(service.findHKrdnpInfo(kaisyocd, sinseiid), 3), second));
        assertFalse(response.isSuccess());
        // The first request still has no voucher id, so the whole list is registered or none of it
        // is.
        assertNull(service.findHKrdnpInfo(kaisyocd, sinseiid).getSinseInfo().getDenpyId());
    }

    /** A line added on the screen (create list) goes on the voucher beside the loaded line (all list). */
    @Test
    public void lineAddedOnScreenIsOnTheVoucher() throws Exception {
        YsrnShiuUpdateRequest request = request(service.findHKrdnpInfo(kaisyocd, sinseiid), 3);
        DnpmsMeisaiBean added = new DnpmsMeisaiBean(1, KubunHojin.TAISYKKN_KASI);
        added.setUnkamkcd("U2");
        added.setBumoncd("B1");
        added.setDnpyoyen(500L);
        // The helper's line moves to the all list, standing in for the line loaded with the slip.
        request.setAllMeisaiBeanList(request.getCreateMeisaiBeanList());
        // The create list now holds only the line added on the screen, 500 to the other side
        // (TAISYKKN_KASI).
        request.setCreateMeisaiBeanList(Arrays.asList(added));
        YsrnShiuUpdateResponse response = service.insert(request);
        assertTrue(response.isSuccess());
        // Both lines are stored: two rows totalling 500 + 500 = 1000.
        assertEquals("2:1000", one("SELECT COUNT(*) || ':' || CAST(SUM(DNPYOYEN) AS INT) FROM H_DNPMSTBL"
                + " WHERE DENPY_ID = " + response.getDenpyId()));
    }

    /**
     * Lists this test's company for fiscal year 2026 with the given payment statuses; an empty
     * array applies no status condition.
     */
    private List<YsrnShiuFindResponse> find(String[] shrjyokns) {
        YsrnShiuRequest request = new YsrnShiuRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        request.setShrjyokns(shrjyokns);
        return service.findHKrdnpList(request);
    }

    /**
     * Builds a registration request from a read slip with one detail line of 500.
     */
    private YsrnShiuUpdateRequest request(YsrnShiuKrdnpResponse info, int updateno) {
        DnpmsMeisaiBean meisai = new DnpmsMeisaiBean(1, KubunHojin.TAISYKKN_KARI);
        meisai.setUnkamkcd("U1");
        meisai.setBumoncd("B1");
        meisai.setDnpyoyen(500L);
        YsrnShiuUpdateRequest request = new YsrnShiuUpdateRequest();
        request.setHKrdnp(info.getHKrdnp());
        request.setCreateMeisaiBeanList(Arrays.asList(meisai));
        // Compared with the stored update number; 3 succeeds and 2 is refused.
        request.setUpdateno(updateno);
        // The row id read with the request goes back with the registration.
        request.setRowid(info.getSinseInfo().getRowid());
        return request;
    }

    /**
     * Runs a query that must give at most one row and one column, in its own session.
     */
    private Object one(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // Returns null when no row matches; Hibernate throws if more than one row comes back.
            return session.createSQLQuery(sql).uniqueResult();
        } finally {
            // The session is closed even if the query throws.
            session.close();
        }
    }
}
