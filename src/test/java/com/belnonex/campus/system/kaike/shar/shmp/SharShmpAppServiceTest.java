/*
 * Tests the payee ledger print of SharShmp on one company seeded in setUp: one payee and two
 * slips, P000000 on 2024-05-10 in department B0 and P000001 on 2024-05-11 in B1. Each slip has a
 * debit line that pays the payee and a credit line on U9 with no payee. Each test fills a
 * SharShmpRequest with a company, dates, sort keys, a break key, department levels or a payee
 * code, prints it in data mode through print(), and counts or orders the printed lines. Company
 * and payee codes share one unique number, so prints only see rows from this run.
 */
package com.belnonex.campus.system.kaike.shar.shmp;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.shar.shmp.app.SharShmpAppService;
import com.belnonex.campus.system.kaike.shar.shmp.bean.SharShmpRequest;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * SharShmp: the payee ledger prints the slip lines that have a payee, with the payee and its account;
 * one print batch per chosen department level, narrowed to its departments.
 */
public class SharShmpAppServiceTest {

    /**
     * Company code for this run; every request is narrowed to it.
     */
    private String kaisyocd;
    /**
     * Payee code, shared with the company through the same number; the break and prefix tests
     * build on it.
     */
    private String trhkskcd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("shmptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SharShmp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "支払先台帳印刷");
        UserManager.registerGlobal(user);
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "S" + (n % 100000);
        trhkskcd = "T" + (n % 100000);
        long denpyId = TestIds.unique(930000, 5000, 2);
        // Payee id drawn from its own range, apart from the slip ids.
        int trhksId = TestIds.unique(930000, 10000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, THKNAM_K, UPDATENO) VALUES ("
                + trhksId + ", '" + trhkskcd + "', 'PAYEE', 'PAYEEK', 1)").executeUpdate();
        for (int i = 0; i < 2; i++) {
            // Slip numbers P000000 and P000001 and dates 05-10 and 05-11 come from appending i;
            // the assertions find slips by these numbers.
            session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                    + " DNPSBTCD, UPDATENO) VALUES (" + (denpyId + i) + ", '" + kaisyocd + "', 2024, 4,"
                    + " DATE '2024-05-1" + i + "', 'P00000" + i + "', '01', 1)").executeUpdate();
            // the debit line pays the payee, the credit line is its counter subject; bumon B0 / B1
            session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                    + " SIHARAKN, SIHAR_ID, KOZRENNO, UPDATENO) VALUES (" + (denpyId + i) + ", 1, '1', 'U1', 'B" + i
                    + "', 100, '4', " + trhksId + ", 1, 1), (" + (denpyId + i) + ", 1, '2', 'U9', 'B9', 100, NULL, NULL,"
                    + " NULL, 1)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void payeeLinesArePrinted() throws Exception {
        SharShmpRequest request = new SharShmpRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        request.setDenpyodyTo(java.sql.Date.valueOf("2024-05-31"));
        String[] lines = print(request).trim().split("\r?\n");
        // Only the two debit lines have a payee, so the two credit lines print nothing.
        assertEquals(2, lines.length);
        // ",U9," shows that a payee line prints the subject of the other side of its slip.
        assertTrue(lines[0], lines[0].contains("P000000") && lines[0].contains(trhkskcd)
                && lines[0].contains("PAYEE") && lines[0].contains(",U9,"));

        // one batch per department level, each with its own departments
        request.getBmnlvlInfoList().add(new BmnlvlInfo(Arrays.asList("B1"), "LV1", false));
        request.getBmnlvlInfoList().add(new BmnlvlInfo(Arrays.asList("B0", "B1"), "LV2", false));
        String text = print(request);
        assertEquals(text, 3, text.trim().split("\r?\n").length);
        assertTrue(text, text.contains("LV1") && text.contains("LV2"));
    }

    @Test
    public void aBlankSecondSortKeyLeavesTheSlipDateOrder() throws Exception {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // P000000 moves to 05-20, so in date order it now follows P000001 (05-11).
        session.createSQLQuery("UPDATE H_DENPYTBL SET DENPYODY = DATE '2024-05-20' WHERE KAISYOCD = '" + kaisyocd
                + "' AND DENPYONO = 'P000000'").executeUpdate();
        session.getTransaction().commit();
        session.close();
        SharShmpRequest request = new SharShmpRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        SortItemList sort = new SortItemList();
        // Both lines have the same payee, so the first sort key ties and the order must come from
        // the slip date.
        sort.add(new SortItem("siharacd", "C"));
        request.setSortItemList1(sort);
        sort = new SortItemList();
        // A sort item with empty name and order must not change that order.
        sort.add(new SortItem("", ""));
        request.setSortItemList2(sort);
        String[] lines = print(request).trim().split("\r?\n");
        assertTrue(lines[0], lines[0].contains("P000001"));
        assertTrue(lines[1], lines[1].contains("P000000"));
    }

    /** 改ページ 支払先 (the panel's default) with the slips by date: each payee's lines come together. */
    @Test
    public void payeeBreakKeepsEachPayeesLinesTogether() throws Exception {
        int trhksId = TestIds.unique(930000, 10000, 1);
        long denpyId = TestIds.unique(930000, 5000, 2);
        // A second payee whose code is the first one's code plus "B", so it sorts after it.
        sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + trhksId + ", '" + trhkskcd
                + "B', 'PAYEE B', 1)");
        sql("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO, DNPSBTCD, UPDATENO)"
                + " VALUES (" + denpyId + ", '" + kaisyocd + "', 2024, 4, DATE '2024-05-10', 'P00000B', '01', 1)");
        // A debit line only, dated 05-10 like P000000, in department B0.
        sql("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN, SIHARAKN, SIHAR_ID,"
                + " UPDATENO) VALUES (" + denpyId + ", 1, '1', 'U1', 'B0', 100, '4', " + trhksId + ", 1)");
        SharShmpRequest request = new SharShmpRequest();
        request.setKaisyocd(kaisyocd);
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem("siharacd", "支払先"));
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("denpyody", "D"));
        request.setSortItemList1(sort);
        String[] lines = print(request).trim().split("\r?\n");
        // By date alone P00000B (05-10) would come before P000001 (05-11); with the break on payee
        // the first payee's two lines come first.
        assertEquals(3, lines.length);
        assertTrue(lines[0], lines[0].contains("P000000"));
        assertTrue(lines[1], lines[1].contains("P000001"));
        assertTrue(lines[2], lines[2].contains("P00000B"));
    }

    /** The payee-code panel's 前方一致 mode sends the typed start of the code. */
    @Test
    public void payeeCodeForwardModeMatchesTheStart() throws Exception {
        SharShmpRequest request = new SharShmpRequest();
        request.setKaisyocd(kaisyocd);
        // The code without its last character is sent; both setUp lines match it, while the "B"
        // payee exists only in the break test.
        request.setSiharacd(trhkskcd.substring(0, trhkskcd.length() - 1));
        assertEquals(2, print(request).trim().split("\r?\n").length);
    }

    /**
     * Sets data mode with PDF preview and returns the text BatchTestSupport pulls from the print
     * result.
     */
    private String print(SharShmpRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        SharShmpAppService service = ApplicationServiceRegistry.getServiceObject(SharShmpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
