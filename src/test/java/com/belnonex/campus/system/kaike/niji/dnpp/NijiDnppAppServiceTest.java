/*
 * Exercises the slip print service against rows written straight into the database. setUp
 * registers a dummy user carrying the function's default environment properties, then inserts and
 * commits two slips for a fresh company code. Each slip has two lines of 100, with TAISYKKN '1'
 * and '2'. Each test builds a NijiDnppRequest, sometimes after adding or changing rows with the
 * sql helper, and passes it to print. The test then splits the returned text into records and
 * checks their count and contents. The print helper always forces DATA mode and PDF format before
 * calling the service taken from ApplicationServiceRegistry.
 */
package com.belnonex.campus.system.kaike.niji.dnpp;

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
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.niji.dnpp.app.NijiDnppAppService;
import com.belnonex.campus.system.kaike.niji.dnpp.bean.NijiDnppRequest;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * NijiDnpp: the slip print writes each chosen slip's lines with the slip's debit and credit totals,
 * slips in the chosen order; a line condition chooses slips, whose lines are all printed.
 */
public class NijiDnppAppServiceTest {

    /**
     * Company code on every inserted row and every request, so the service's company filter sees
     * only this setup's slips.
     */
    private String kaisyocd;
    /**
     * First of two consecutive slip ids: slip i is denpyId + i, dated 2024-05-1i, numbered
     * N00000i, with lines on accounts Ui and U9.
     */
    private long denpyId;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("dnpptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "NijiDnpp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "伝票出力");
        UserManager.registerGlobal(user);
        // The modulo keeps at most five digits, e.g. n = 123456 gives "P23456".
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "P" + (n % 100000);
        denpyId = TestIds.unique(930000, 5000, 2);
        // The rows go through a separate session and are committed at the end, so the service's
        // own session can read them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 0; i < 2; i++) {
            // The date and number are built by appending i, which only gives valid values while i
            // stays a single digit: i = 1 gives DATE '2024-05-11' and 'N000001'.
            session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                    + " DNPSBTCD, UPDATENO) VALUES (" + (denpyId + i) + ", '" + kaisyocd + "', 2024, 4,"
                    + " DATE '2024-05-1" + i + "', 'N00000" + i + "', '01', 1)").executeUpdate();
            // Both lines share DNPROWNO 1 and differ only in TAISYKKN and account.
            session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                    + " UPDATENO) VALUES (" + (denpyId + i) + ", 1, '1', 'U" + i + "', 'B1', 100, 1),"
                    + " (" + (denpyId + i) + ", 1, '2', 'U9', 'B1', 100, 1)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void slipsArePrintedWithTheirLines() throws Exception {
        // Two slips of two lines each must give four records, and the descending number sort puts
        // N000001's lines first.
        NijiDnppRequest request = new NijiDnppRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        request.setDenpyodyTo(java.sql.Date.valueOf("2024-05-31"));
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("denpyono", "No", SortItem.ORDER.DESC));
        request.setSortItemList1(sort);
        // trim drops the trailing line break so split leaves no empty last element, and the
        // pattern accepts both CRLF and LF endings.
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(4, lines.length);
        assertTrue(lines[0], lines[0].contains("N000001"));
        assertTrue(lines[3], lines[3].contains("N000000"));
        // debit and credit totals of the slip
        assertTrue(lines[0], lines[0].contains(",100,100,1,"));

        // a line condition keeps the slips having such a line
        request.setUnkamkcdList(java.util.Arrays.asList("U1"));
        // Only slip 1's first line has account U1, and its amount of 100 is at least 50. The slip
        // print still writes both of that slip's lines, so two records remain.
        request.setDnpyoyenFrom(new BigDecimal(50));
        lines = print(request).trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("N000001") && lines[1].contains("N000001"));
    }

    @Test
    public void paymentDateChoosesTheSlipsPaidInTheRange() throws Exception {
        // The new H_SINSETBL row links a payment date of 2024-06-20 to slip denpyId + 1 only, so
        // slip 0 has no payment inside the June range.
        int sinseiid = (int) TestIds.unique(930000, 5000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, KAISYOCD, KAIKENEN, SIHARADY, DENPY_ID, UPDATENO)"
                + " VALUES (" + sinseiid + ", 'S" + sinseiid + "', '" + kaisyocd + "', 2024, DATE '2024-06-20', "
                + (denpyId + 1) + ", 0)").executeUpdate();
        // Committed before printing so the service's session sees the new row.
        session.getTransaction().commit();
        session.close();
        NijiDnppRequest request = new NijiDnppRequest();
        request.setKaisyocd(kaisyocd);
        // Only a lower slip-date bound is set, so both May slips pass the date condition and the
        // payment date alone decides.
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        request.setSiharadyFrom(java.sql.Date.valueOf("2024-06-01"));
        request.setSiharadyTo(java.sql.Date.valueOf("2024-06-30"));
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("N000001") && lines[1].contains("N000001"));
    }

    @Test
    public void aBlankSortKeyLeavesTheNextKeyInEffect() throws Exception {
        NijiDnppRequest request = new NijiDnppRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        SortItemList sort = new SortItemList();
        // Both slips have SKMNTHKN 4, so the first key ties. Only the third key, number
        // descending, can put N000001 first, and the assertions need that to still apply after the
        // blank second key.
        sort.add(new SortItem("skmnthkn", "M"));
        request.setSortItemList1(sort);
        sort = new SortItemList();
        sort.add(new SortItem("", ""));
        request.setSortItemList2(sort);
        sort = new SortItemList();
        sort.add(new SortItem("denpyono", "No", SortItem.ORDER.DESC));
        request.setSortItemList3(sort);
        String[] lines = print(request).trim().split("\r?\n");
        assertTrue(lines[0], lines[0].contains("N000001"));
        assertTrue(lines[3], lines[3].contains("N000000"));
    }

    /**
     * 伝票入力's 印刷 (NijiDnpuPanel.executePrint through NijiDnppPreviewPanel) prints the one slip it names by
     * its id, not every slip of that day and state.
     */
    @Test
    public void theSlipOfTheEntryScreenIsPrintedAlone() throws Exception {
        // Both slips get the same date and DNPJYOKN '1', so the date and state conditions below
        // match both, and only the slip id can leave one.
        sql("UPDATE H_DENPYTBL SET DENPYODY = DATE '2024-05-10', DNPJYOKN = '1' WHERE DENPY_ID IN (" + denpyId + ", "
                + (denpyId + 1) + ")");
        NijiDnppRequest request = new NijiDnppRequest();
        request.setDenpyId(denpyId + 1);
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-10"));
        request.setDenpyodyTo(java.sql.Date.valueOf("2024-05-10"));
        request.setDnpjyokns(new String[] {"1"});
        // Empty sort lists, as sent with the single slip id.
        request.setSortItemList1(new SortItemList());
        request.setSortItemList2(new SortItemList());
        request.setSortItemList3(new SortItemList());
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("N000001") && lines[1].contains("N000001"));
    }

    /** The departments chosen in the tree choose the slips having a line of those departments. */
    @Test
    public void chosenDepartmentChoosesSlips() throws Exception {
        // Moves both of slip 0's lines to department B2, so only slip 1 still has a B1 line.
        sql("UPDATE H_DNPMSTBL SET BUMONCD = 'B2' WHERE DENPY_ID = " + denpyId);
        NijiDnppRequest request = new NijiDnppRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        // One BmnlvlInfo naming B1 as the chosen department; the slip print then writes both lines
        // of the one slip having a B1 line.
        request.setBmnlvlInfoList(java.util.Arrays.asList(new BmnlvlInfo(java.util.Arrays.asList("B1"), "B1", false)));
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("N000001") && lines[1].contains("N000001"));
    }

    /** 本支店名称R is the branch's short name (HSTNAM_R), as the other payee lists print it. */
    @Test
    public void branchNameIsTheShortName() throws Exception {
        // One id serves as payee id, individual id and branch code, and with a "Q" prefix as the
        // payee code.
        int trhksId = TestIds.unique(930000, 5000, 1);
        sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, KOJIN_ID, THKNAM_C, UPDATENO) VALUES (" + trhksId + ", 'Q"
                + trhksId + "', " + trhksId + ", 'PAYEE', 1)");
        // Account 1 of that individual, at bank code 9997 and branch code equal to the id.
        sql("INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, KINYUUCD, HONSTNCD, UPDATENO) VALUES (" + trhksId + ", 1, '9997', '"
                + trhksId + "', 0)");
        // The branch row carries both a full name and the short name '本店' that the record must
        // show.
        sql("INSERT INTO H_KINYUTBL (KINYUUCD, HONSTNCD, HSTNAM_C, HSTNAM_R, UPDATENO) VALUES ('9997', '" + trhksId
                + "', '本店営業部', '本店', 0)");
        // Only slip 0's TAISYKKN '1' line gets payment kind '4' with this payee and account 1.
        sql("UPDATE H_DNPMSTBL SET SIHARAKN = '4', SIHAR_ID = " + trhksId + ", KOZRENNO = 1 WHERE DENPY_ID = " + denpyId
                + " AND TAISYKKN = '1'");
        NijiDnppRequest request = new NijiDnppRequest();
        request.setKaisyocd(kaisyocd);
        // The single-day range 2024-05-10 keeps slip 0 alone, giving its two records.
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-10"));
        request.setDenpyodyTo(java.sql.Date.valueOf("2024-05-10"));
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(2, lines.length);
        // Bank code, branch code and short name must appear as adjacent comma-separated fields.
        assertTrue(lines[0], lines[0].contains(",9997," + trhksId + ",本店,"));
    }

    /**
     * Runs the service in DATA mode and returns the printed text that BatchTestSupport.printedData
     * extracts from the service's result.
     */
    private String print(NijiDnppRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        NijiDnppAppService service = ApplicationServiceRegistry.getServiceObject(NijiDnppAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
