/*
 * Exercises the journal monitor list service, which prints one record per slip line rather than
 * per slip. setUp registers a dummy user with the function's default environment properties and
 * commits two slips for a fresh company, each with two lines of 100 on accounts Ui and U9. Each
 * test fills a NijiSnmpRequest and passes it to print, which forces DATA mode and PDF format, runs
 * the service and returns the printed text. The test then counts and inspects the records. Sort
 * keys and page breaks are added to the lists the request already holds. Extra payees, banks and
 * slips are inserted with the sql helper just before the request.
 */
package com.belnonex.campus.system.kaike.niji.snmp;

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
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.kaike.niji.snmp.app.NijiSnmpAppService;
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpRequest;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * NijiSnmp: the journal monitor list prints one record per slip line of the chosen slips, in the
 * chosen order, narrowed by the line conditions.
 */
public class NijiSnmpAppServiceTest {

    /**
     * Company code "M" plus five digits, on every row and request, so prints see only this test's
     * slips.
     */
    private String kaisyocd;
    /**
     * Slip i is denpyId + i, dated 2024-05-1i, numbered N00000i.
     */
    private long denpyId;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("snmptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "NijiSnmp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "仕訳モニタリスト");
        UserManager.registerGlobal(user);
        // The modulo keeps at most five digits for the company code.
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "M" + (n % 100000);
        denpyId = TestIds.unique(920000, 5000, 2);
        // Rows are inserted in a separate session and committed, so the service's own session can
        // read them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 0; i < 2; i++) {
            // The appended i only gives valid dates and numbers while it is one digit: i = 0 gives
            // DATE '2024-05-10' and 'N000000'.
            session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                    + " DNPSBTCD, UPDATENO) VALUES (" + (denpyId + i) + ", '" + kaisyocd + "', 2024, 4,"
                    + " DATE '2024-05-1" + i + "', 'N00000" + i + "', '01', 1)").executeUpdate();
            // Both lines use DNPROWNO 1 and differ only in TAISYKKN and account.
            session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                    + " UPDATENO) VALUES (" + (denpyId + i) + ", 1, '1', 'U" + i + "', 'B1', 100, 1),"
                    + " (" + (denpyId + i) + ", 1, '2', 'U9', 'B1', 100, 1)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void slipLinesArePrintedInChosenOrder() throws Exception {
        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        request.setDenpyodyTo(java.sql.Date.valueOf("2024-05-31"));
        // Adds to the request's existing first sort list instead of replacing it.
        request.getSortItemList1().add(new SortItem("denpyono", "No", SortItem.ORDER.DESC));
        // trim removes the trailing line break so the split leaves no empty element, whether lines
        // end in CRLF or LF.
        String[] lines = print(request).trim().split("\r?\n");
        // Four records, one per line of the two slips, with N000001's lines first under the
        // descending number sort.
        assertEquals(4, lines.length);
        assertTrue(lines[0], lines[0].contains("N000001"));
        assertTrue(lines[3], lines[3].contains("N000000"));

        // a line condition keeps the slips having such a line
        request.setUnkamkcdList(java.util.Arrays.asList("U1"));
        // Only slip 1's first line has U1 and an amount of at least 50. Unlike the slip print,
        // only that line is printed, so one record remains and it contains ",U1,".
        request.setDnpyoyenFrom(new BigDecimal(50));
        lines = print(request).trim().split("\r?\n");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains("N000001") && lines[0].contains(",U1,"));
    }

    @Test
    public void paymentDateChoosesTheSlipsPaidInTheRange() throws Exception {
        int sinseiid = (int) TestIds.unique(920000, 5000, 1);
        // Links payment date 2024-06-20 to slip denpyId + 1 only, so slip 0 falls outside the June
        // range.
        sql("INSERT INTO H_SINSETBL (SINSEIID, SINSEINO, KAISYOCD, KAIKENEN, SIHARADY, DENPY_ID, UPDATENO) VALUES ("
                + sinseiid + ", 'S" + sinseiid + "', '" + kaisyocd + "', 2024, DATE '2024-06-20', " + (denpyId + 1) + ", 0)");
        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        // Only a lower slip-date bound is set, so both slips pass it and the payment date decides;
        // the two records are slip 1's lines.
        request.setSiharadyFrom(java.sql.Date.valueOf("2024-06-01"));
        request.setSiharadyTo(java.sql.Date.valueOf("2024-06-30"));
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("N000001") && lines[1].contains("N000001"));
    }

    @Test
    public void aBlankSecondSortKeyLeavesTheSlipDateOrder() throws Exception {
        // Slip 0 moves to 2024-05-20, after slip 1's 2024-05-11. Both slips share SKMNTHKN 4, so
        // with a blank second key N000001 comes first, whereas number order would have put N000000
        // first.
        sql("UPDATE H_DENPYTBL SET DENPYODY = DATE '2024-05-20' WHERE DENPY_ID = " + denpyId);
        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        request.getSortItemList1().add(new SortItem("skmnthkn", "M"));
        request.getSortItemList2().add(new SortItem("", ""));
        String[] lines = print(request).trim().split("\r?\n");
        assertTrue(lines[0], lines[0].contains("N000001"));
        assertTrue(lines[3], lines[3].contains("N000000"));
    }

    /** 改ページ 伝票種別 with the slips by date: each kind's lines come together. */
    @Test
    public void slipKindBreakKeepsEachKindsLinesTogether() throws Exception {
        // A third slip of kind '02', dated 2024-05-10 with one U1 line; no date range is set, so
        // all five lines print.
        long id = TestIds.unique(920000, 5000, 2);
        sql("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO, DNPSBTCD, UPDATENO)"
                + " VALUES (" + id + ", '" + kaisyocd + "', 2024, 4, DATE '2024-05-10', 'N00000X', '02', 1)");
        sql("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN, UPDATENO) VALUES ("
                + id + ", 1, '1', 'U1', 'B1', 100, 1)");
        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setKaisyocd(kaisyocd);
        // A page break on slip kind with a date sort keeps kind '01' lines together: slips 0 and 1
        // take records 0 to 3. The kind '02' slip comes last, even though it shares slip 0's date.
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem("dnpsbtcd", "伝票種別"));
        request.getSortItemList1().add(new SortItem("denpyody", "D"));
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(5, lines.length);
        assertTrue(lines[3], lines[3].contains("N000001"));
        assertTrue(lines[4], lines[4].contains("N00000X"));
    }

    /** The departments chosen in the tree keep the lines of those departments. */
    @Test
    public void chosenDepartmentKeepsItsLines() throws Exception {
        // Both of slip 0's lines move to B2, so only slip 1's two lines stay in department B1.
        sql("UPDATE H_DNPMSTBL SET BUMONCD = 'B2' WHERE DENPY_ID = " + denpyId);
        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setKaisyocd(kaisyocd);
        request.setDenpyodyFrom(java.sql.Date.valueOf("2024-05-01"));
        // One BmnlvlInfo naming B1; the list keeps only lines of that department, giving slip 1's
        // two records.
        request.setBmnlvlInfoList(java.util.Arrays.asList(new BmnlvlInfo(java.util.Arrays.asList("B1"), "B1", false)));
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("N000001") && lines[1].contains("N000001"));
    }

    /** The slip-number panel sends the typed start of a number (前方一致) or one number (単一指定). */
    @Test
    public void slipNumberPanelModes() throws Exception {
        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setKaisyocd(kaisyocd);
        // The prefix "N00000" matches both slips, giving four records.
        request.setDenpyono("N00000");
        assertEquals(4, print(request).trim().split("\r?\n").length);
        // The prefix is cleared before the single number is set, so only N000001 decides, giving
        // its two records.
        request.setDenpyono(null);
        request.setDenpyonoSingle("N000001");
        assertEquals(2, print(request).trim().split("\r?\n").length);
    }

    /** The payee-code panel sends the typed start of a code (前方一致) or one code (単一指定). */
    @Test
    public void payeeCodePanelModes() throws Exception {
        int trhksId = TestIds.unique(920000, 5000, 1);
        sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + trhksId + ", 'Q" + trhksId
                + "', 'PAYEE', 1)");
        // Only slip 0's TAISYKKN '1' line gets payment kind '4' and this payee, so payee
        // conditions keep that one line.
        sql("UPDATE H_DNPMSTBL SET SIHARAKN = '4', SIHAR_ID = " + trhksId + " WHERE DENPY_ID = " + denpyId
                + " AND TAISYKKN = '1'");
        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setKaisyocd(kaisyocd);
        // Division binds before concatenation and drops the last digit, e.g. 920123 gives
        // "Q92012", a prefix of the payee code "Q920123".
        request.setSiharacd("Q" + trhksId / 10);
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains("N000000"));
        // Clears the prefix so the single-code condition is tested alone.
        request.setSiharacd(null);
        request.setSiharacdSingle("Q" + trhksId);
        assertEquals(1, print(request).trim().split("\r?\n").length);
    }

    /** 伝票参照's print (NijiSnmpCF) sends one slip's id: only that slip's lines are printed. */
    @Test
    public void slipInquiryPrintsTheOneSlip() throws Exception {
        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        // Only the slip id and year narrow the print, with no date range; the two records are slip
        // 1's lines.
        request.setDenpyId(denpyId + 1);
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("N000001") && lines[1].contains("N000001"));
    }

    /** 本支店名 is the branch's short name (HSTNAM_R), as the other payee lists print it. */
    @Test
    public void branchNameIsTheShortName() throws Exception {
        int trhksId = TestIds.unique(920000, 5000, 1);
        // One id serves as payee id, individual id and branch code, and with "Q" as the payee
        // code.
        sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, KOJIN_ID, THKNAM_C, UPDATENO) VALUES (" + trhksId + ", 'Q"
                + trhksId + "', " + trhksId + ", 'PAYEE', 1)");
        sql("INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, KINYUUCD, HONSTNCD, UPDATENO) VALUES (" + trhksId + ", 1, '9998', '"
                + trhksId + "', 0)");
        // The branch row has full name '本店営業部' and short name '本店'; the record must show the short
        // one.
        sql("INSERT INTO H_KINYUTBL (KINYUUCD, HONSTNCD, HSTNAM_C, HSTNAM_R, UPDATENO) VALUES ('9998', '" + trhksId
                + "', '本店営業部', '本店', 0)");
        sql("UPDATE H_DNPMSTBL SET SIHARAKN = '4', SIHAR_ID = " + trhksId + ", KOZRENNO = 1 WHERE DENPY_ID = " + denpyId
                + " AND TAISYKKN = '1'");
        NijiSnmpRequest request = new NijiSnmpRequest();
        request.setKaisyocd(kaisyocd);
        // The single payee code keeps only slip 0's first line, so exactly one record is printed.
        request.setSiharacdSingle("Q" + trhksId);
        String[] lines = print(request).trim().split("\r?\n");
        assertEquals(1, lines.length);
        // Bank code 9998, branch code and short name must appear as adjacent comma-separated
        // fields.
        assertTrue(lines[0], lines[0].contains(",9998," + trhksId + ",本店,"));
    }

    /**
     * Runs the service in DATA mode and returns the text that BatchTestSupport.printedData
     * extracts from the service's result.
     */
    private String print(NijiSnmpRequest request) throws Exception {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        NijiSnmpAppService service = ApplicationServiceRegistry.getServiceObject(NijiSnmpAppService.class);
        return BatchTestSupport.printedData(service.print(request));
    }
}
