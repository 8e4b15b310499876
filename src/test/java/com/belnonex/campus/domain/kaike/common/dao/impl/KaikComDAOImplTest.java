/*
 * Checks the KaikComDAOImpl statements against the database, first in the order a slip is booked
 * and then as it is read back. Each test seeds rows through the entity DAOs or through raw SQL in
 * exec, calls KaikCom statements, and checks either the returned beans or raw queries run through
 * one. setUp registers a user before every test and tearDown rolls the current transaction back
 * afterwards, so nothing a test writes outlives it and every test can reuse DENPY_ID. Within a
 * test the calls build on each other: later statements read the rows that earlier ones wrote in
 * the same transaction.
 */
package com.belnonex.campus.domain.kaike.common.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HDnpno;
import com.belnonex.campus.domain.entity.HDnprk;
import com.belnonex.campus.domain.entity.HSkyno;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnabncdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindDenpyonoRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindDenpyonoResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHKkabnListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHKkabnListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindLedgerRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindLedgerResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSkynoListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokResponse;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDmhrkRequest;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDphrkRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHJisekRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHMojskRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateAitrownoRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHJisekRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHJisekRequest.YEN_TYPE;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHMojskRequest;
import com.belnonex.campus.domain.kaike.dao.impl.HDenpyDAOImpl;
import com.belnonex.campus.domain.kaike.dao.impl.HDnpmsDAOImpl;
import com.belnonex.campus.domain.kaike.dao.impl.HDnpnoDAOImpl;
import com.belnonex.campus.domain.kaike.dao.impl.HDnprkDAOImpl;
import com.belnonex.campus.domain.kaike.dao.impl.HSkynoDAOImpl;
import com.belnonex.campus.framework.dao.mybatis.MybatisUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The insert and update statements of KaikComDAO (KaikCom.xml) in the order KaikComAppServiceImpl
 * runs them for a new slip and for its deletion: counterpart rows, results, detail results and
 * histories.
 */
public class KaikComDAOImplTest {

    /** a slip id above those the services' numbering gives the slips other tests leave */
    private static final long DENPY_ID = 9000007L;

    /**
     * JUnit 4 builds a new instance of the class for every test method, so each test works with a
     * fresh DAO object.
     */
    private final KaikComDAOImpl dao = new KaikComDAOImpl();

    @Before
    public void setUp() {
        // Registered before each test, so a current user is in place for every DAO call the test
        // makes.
        UserManager.registerGlobal(new DummyUser("kaikcom"));
    }

    @After
    public void tearDown() {
        // Rollback comes before release so the test's rows are undone while the transaction is
        // still held; this is what lets every test insert the same DENPY_ID without clashing.
        TransactionUtil.rollback();
        TransactionUtil.release();
    }

    @Test
    public void slipIsBookedIntoResultsAndHistories() throws Exception {
        // The slip header uses company 1, KAIKENEN 2024 and SKMNTHKN 4; the result rows checked
        // later are selected by this same year and month.
        HDenpy denpy = new HDenpy();
        denpy.setDenpyId(DENPY_ID);
        denpy.setKaisyocd("1");
        denpy.setKaikenen(2024);
        denpy.setSkmnthkn(4);
        denpy.setDenpyody(new Date());
        new HDenpyDAOImpl().insert(denpy);
        // row 1: debit 100 / credit 100, row 2: debit 50 alone
        detail(1, "1", "A", 100);
        detail(1, "2", "B", 100);
        detail(2, "1", "A", 50);
        HDnprk dnprk = new HDnprk();
        dnprk.setDenpyId(DENPY_ID);
        new HDnprkDAOImpl().insertHDnprk(dnprk);

        UpdateAitrownoRequest aitrowno = new UpdateAitrownoRequest();
        aitrowno.setDenpyId(DENPY_ID);
        // Fills AITROWNO on every detail row of the slip. The check below lists row number, side
        // and counterpart row for each detail, sorted by row and side so the string is fixed; for
        // example, 2:1:1 means row 2's debit points at row 1.
        dao.updateAitrowno(aitrowno);
        // both debit rows point to the only credit row; that one, facing two rows, points to the
        // debit row of the same row number and amount
        assertEquals("1:1:1,1:2:1,2:1:1", one("SELECT GROUP_CONCAT(DNPROWNO || ':' || TAISYKKN || ':' || AITROWNO"
            + " ORDER BY DNPROWNO, TAISYKKN) FROM H_DNPMSTBL WHERE DENPY_ID = " + DENPY_ID));

        InsertHJisekRequest jisek = new InsertHJisekRequest();
        jisek.setDenpyId(DENPY_ID);
        jisek.setJisekyen(BigDecimal.ZERO);
        jisek.setCyjskyen(BigDecimal.ZERO);
        jisek.setJskabyen(BigDecimal.ZERO);
        // Called twice with zero amounts. The check below finds exactly one row per side and
        // account, and the update touches two rows, so the second call adds no row for A or B.
        dao.insertHJisek(jisek);
        dao.insertHJisek(jisek);
        UpdateHJisekRequest plus = new UpdateHJisekRequest();
        plus.setDenpyId(DENPY_ID);
        plus.setJisekyenType(YEN_TYPE.PLUS);
        // PLUS adds the slip's amounts onto JISEKYEN and returns the number of rows touched, one
        // per side and account: debit A gets 100 + 50 = 150 and credit B gets 100.
        assertEquals(2, dao.updateHJisek(plus));
        assertEquals("1:A:150,2:B:100", one("SELECT GROUP_CONCAT(TAISYKKN || ':' || UNKAMKCD || ':' || CAST(JISEKYEN AS INT)"
            + " ORDER BY TAISYKKN) FROM H_JISEKTBL WHERE KAIKENEN = 2024 AND SKMNTHKN = 4 AND UNKAMKCD IN ('A', 'B')"));

        InsertHMojskRequest mojsk = new InsertHMojskRequest();
        mojsk.setDenpyId(DENPY_ID);
        mojsk.setJisekyen(BigDecimal.ZERO);
        mojsk.setKrsikyen(BigDecimal.ZERO);
        // Zero rows are created per side for the slip's MOBUN_ID; every detail carries mobun1id 9,
        // which is why the check below selects MOBUN_ID = 9.
        dao.insertHMojsk(mojsk);
        UpdateHMojskRequest minus = new UpdateHMojskRequest();
        minus.setDenpyId(DENPY_ID);
        minus.setKrsikyenType(YEN_TYPE.MINUS);
        minus.setJisekyenType(YEN_TYPE.ZERO);
        // MINUS subtracts the side totals from KRSIKYEN, giving 0 − 150 = −150 for debit and 0 −
        // 100 = −100 for credit, while with ZERO the JISEKYEN ends at 0; two rows are updated.
        assertEquals(2, dao.updateHMojsk(minus));
        assertEquals("1:-150:0,2:-100:0", one("SELECT GROUP_CONCAT(TAISYKKN || ':' || CAST(KRSIKYEN AS INT) || ':'"
            + " || CAST(JISEKYEN AS INT) ORDER BY TAISYKKN) FROM H_MOJSKTBL WHERE MOBUN_ID = 9"));

        InsertHDmhrkRequest dmhrk = new InsertHDmhrkRequest();
        dmhrk.setDenpyId(DENPY_ID);
        // Copies the detail rows into the detail history; the check expects three rows, one per
        // detail, all with history number 1.
        dao.insertHDmhrk(dmhrk);
        InsertHDphrkRequest dphrk = new InsertHDphrkRequest();
        dphrk.setUpdateno(1);
        // The header history is written from the header's row id, which is read here with _ROWID_
        // and passed as a string, together with update number 1.
        dphrk.setRowid(String.valueOf(one("SELECT _ROWID_ FROM H_DENPYTBL WHERE DENPY_ID = " + DENPY_ID)));
        dao.insertHDphrk(dphrk);
        assertEquals("3:1", one("SELECT COUNT(*) || ':' || MAX(DNPRRKNO) FROM H_DMHRKTBL WHERE DENPY_ID = " + DENPY_ID));
        // Appending '' turns the year into a string, so it can be compared with "2024" for history
        // number 1.
        assertEquals("2024", one("SELECT KAIKENEN || '' FROM H_DPHRKTBL WHERE DENPY_ID = " + DENPY_ID + " AND DNPRRKNO = 1"));
    }

    /** insertHDenpyInfo's numbering: no counter yet gives null, a counter gives its next value with its row. */
    @Test
    public void denpyonoCounterIsFound() {
        FindDenpyonoRequest request = new FindDenpyonoRequest();
        request.setKaisyocd("1");
        request.setKaikenen(2024);
        request.setDnpnojyo("A0000");
        // No counter row exists yet for these key values, so the lookup returns null rather than a
        // response.
        assertNull(dao.findDenpyono(request));
        HDnpno dnpno = new HDnpno();
        dnpno.setKaisyocd("1");
        dnpno.setKaikenen(2024);
        dnpno.setDnpnojyo("A0000");
        dnpno.setRenban(1L);
        new HDnpnoDAOImpl().insert(dnpno);
        // With RENBAN 1 stored, the lookup answers the next value, 1 + 1 = 2, along with the row's
        // update number and row id.
        FindDenpyonoResponse response = dao.findDenpyono(request);
        assertEquals(Long.valueOf(2), response.getRenban());
        dnpno.setRenban(response.getRenban());
        dnpno.setUpdateno(response.getUpdateno());
        dnpno.setRowid(response.getRowid());
        // Writing 2 back through the counter's own update, with the returned update number and row
        // id set, touches one row; the next lookup then gives 2 + 1 = 3.
        assertEquals(1, new HDnpnoDAOImpl().update(dnpno));
        assertEquals(Long.valueOf(3), dao.findDenpyono(request).getRenban());
    }

    /** A booked slip is found by its number, listed, its details and request numbers read, and its lines are in the ledger. */
    @Test
    public void bookedSlipIsReadBack() throws Exception {
        HDenpy denpy = new HDenpy();
        denpy.setDenpyId(DENPY_ID);
        denpy.setKaisyocd("1");
        denpy.setDenpyono("A0001");
        denpy.setKaikenen(2024);
        denpy.setSkmnthkn(4);
        denpy.setDnpjyokn("3");
        denpy.setDenpyody(new Date());
        new HDenpyDAOImpl().insert(denpy);
        detail(1, "1", "A", 100);
        detail(1, "2", "B", 100);
        HSkyno skyno = new HSkyno();
        skyno.setDenpyId(DENPY_ID);
        skyno.setDnprowno(1);
        skyno.setTaisykkn("1");
        for (int i = 1; i <= 2; i++) {
            // The same HSkyno object is inserted twice with only the order number and request
            // number changed, which puts S1 and S2 on row 1's debit line.
            skyno.setSkyodrno(i);
            skyno.setSeikyuno("S" + i);
            new HSkynoDAOImpl().insert(skyno);
        }
        UpdateAitrownoRequest aitrowno = new UpdateAitrownoRequest();
        aitrowno.setDenpyId(DENPY_ID);
        // Counterpart rows are set before the reads; the ledger line of account A is later
        // expected to name B, the credit account of the same row.
        dao.updateAitrowno(aitrowno);

        FindHDenpyRequest find = new FindHDenpyRequest();
        find.setKaisyocd("1");
        find.setDenpyono("A0001");
        HDenpy found = dao.findHDenpy(find);
        assertEquals(Long.valueOf(DENPY_ID), found.getDenpyId());
        // The row id comes back as a string and must equal the header's database row id.
        assertEquals(String.valueOf(one("SELECT _ROWID_ FROM H_DENPYTBL WHERE DENPY_ID = " + DENPY_ID)), found.getRowid());

        FindHDenpyListRequest list = new FindHDenpyListRequest();
        list.setKaisyocd("1");
        list.setUnkamkcdList(Arrays.asList("B"));
        // The list is filtered by the accounts on the slip's details: B is on the credit line, so
        // the slip is found, while C is on no line, so the list is empty.
        assertEquals("A0001", dao.findHDenpyList(list).get(0).getDenpyono());
        list.setUnkamkcdList(Arrays.asList("C"));
        assertEquals(0, dao.findHDenpyList(list).size());

        FindDnpmsListRequest dnpms = new FindDnpmsListRequest();
        dnpms.setKaisyocd("1");
        dnpms.setKaikenen(2024);
        dnpms.setDenpyId(DENPY_ID);
        List<FindDnpmsListResponse> rows = dao.findDnpmsList(dnpms);
        assertEquals(2, rows.size());
        assertEquals("B", rows.get(1).getUnkamkcd());
        // The second row is credit account B. Its MAX row number is 1 because the slip has only
        // row 1, and its amount comes back as the Long 100.
        assertEquals(Integer.valueOf(1), rows.get(1).getMaxDnprowno());
        assertEquals(Long.valueOf(100), rows.get(1).getDnpyoyen());

        List<FindSkynoListResponse> skynos = dao.findSkynoList(DENPY_ID);
        assertEquals(1, skynos.size());
        // Request numbers are grouped per detail line; S1 and S2 both belong to row 1's debit, so
        // a single entry holds both.
        assertEquals(Arrays.asList("S1", "S2"), skynos.get(0).getSeikyunoList());

        FindLedgerRequest ledger = new FindLedgerRequest();
        ledger.setKaisyocd("1");
        ledger.setKaikenen(2024);
        ledger.setUnkamkcdList(Arrays.asList("A"));
        List<FindLedgerResponse> lines = dao.findLedger(ledger);
        assertEquals(1, lines.size());
        assertEquals("B", lines.get(0).getAitunkamkcd());
        // A's one line in 2024 reports the month as the string 4, not as a number.
        assertEquals("4", lines.get(0).getSkmnthkn());
    }

    /** The accounts of a statement with the operating accounts under them. */
    @Test
    public void kamokInfoIsListed() throws Exception {
        // Two statement accounts of K1 share DAIKMKCD 01: a level 4 row whose CYUKMKCD is '**' and
        // a level 5 row whose CYUKMKCD is 01.
        exec("INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
            + " UTIWK2CD, UTIWK3CD, KSINAM_C, KMKLVLKN, UPDATENO) VALUES"
            + " ('1', 'K1', '1', '1', '01', '**', '***', '***', '***', '**', 'DAI', '4', 1),"
            + " ('1', 'K1', '1', '1', '01', '01', '***', '***', '***', '**', 'CYU', '5', 1)");
        // The operating accounts are U1 with CYUKMKCD 01 and U2 with CYUKMKCD 02, both under
        // DAIKMKCD 01.
        exec("INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
            + " UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('1', 'K1', 'U1', '1', '1', '01', '01', '001', '***', '***', '**', 1),"
            + " ('1', 'K1', 'U2', '1', '1', '01', '02', '001', '***', '***', '**', 1)");
        KamokInfoFindRequest request = new KamokInfoFindRequest();
        request.setKaisyocd("1");
        request.setKaikenen(2024);
        request.setKsnsyocd("K1");
        request.setKmklvlkn("5");
        request.setLvhnstkn("1");
        // With level 5 asked for, both the level 4 and level 5 accounts come back. The level 4
        // row, whose CYUKMKCD is '**', gets U1 and U2, while the level 5 row with CYUKMKCD 01 gets
        // only U1.
        List<KamokInfo> kamoks = dao.findKamokInfoList(request);
        assertEquals(2, kamoks.size());
        assertEquals(Arrays.asList("U1", "U2"), kamoks.get(0).getUnkamkcdList());
        assertEquals(Arrays.asList("U1"), kamoks.get(1).getUnkamkcdList());
    }

    /** YknkmkPanel: the statement's accounts whose operating accounts are deposit accounts (SHRSKNKN 預金). */
    @Test
    public void yokinKamokIsListed() throws Exception {
        // Company Y9 keeps these rows apart from company 1, which the other tests use; YOKIN and
        // GENKIN differ only in SYOKMKCD, 001 versus 002.
        exec("INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
            + " UTIWK2CD, UTIWK3CD, KSINAM_R, KMKLVLKN, UPDATENO) VALUES"
            + " ('Y9', 'K1', '1', '1', '01', '01', '001', '***', '***', '**', 'YOKIN', '6', 1),"
            + " ('Y9', 'K1', '1', '1', '01', '01', '002', '***', '***', '**', 'GENKIN', '6', 1)");
        exec("INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
            + " UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('Y9', 'K1', 'U1', '1', '1', '01', '01', '001', '***', '***', '**', 1),"
            + " ('Y9', 'K1', 'U2', '1', '1', '01', '01', '001', '***', '***', '**', 1),"
            + " ('Y9', 'K1', 'U3', '1', '1', '01', '01', '002', '***', '***', '**', 1)");
        // U1 and U2 sit under SYOKMKCD 001 with SHRSKNKN 2, and U3 sits under 002 with SHRSKNKN 1.
        exec("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, SHRSKNKN, UPDATENO) VALUES"
            + " ('Y9', 'U1', '2', 1), ('Y9', 'U2', '2', 1), ('Y9', 'U3', '1', 1)");
        FindYokinKamokRequest request = new FindYokinKamokRequest();
        request.setKaisyocd("Y9");
        request.setKaikenen(2024);
        request.setKsnsyocd("K1");
        request.setShrsknkns(new String[] {"2"});
        // Only SHRSKNKN 2 is asked for, so GENKIN is dropped because its one operating account U3
        // has 1; YOKIN comes back with U1 and U2.
        List<FindYokinKamokResponse> kamoks = dao.findYokinKamokList(request);
        assertEquals(1, kamoks.size());
        assertEquals("YOKIN", kamoks.get(0).getKsinamR());
        assertEquals(Arrays.asList("U1", "U2"), kamoks.get(0).getUnkamkcdList());
    }

    /** BmnabncdPanel and the 経費按分: a common-expense account's code for a department, and its split onto 教育 and 管理. */
    @Test
    public void allocationIsFound() throws Exception {
        // In 2024, KYOTU is split onto KYOIK and KANRI through allocation code Z1.
        exec("INSERT INTO H_KKABNTBL (KAIKENEN, KAISYOCD, MOTKMKCD, KYKABNCD, SAKKYOCD, SAKKANCD, UPDATENO)"
            + " VALUES (2024, 'Y9', 'KYOTU', 'Z1', 'KYOIK', 'KANRI', 1)");
        // Z1 has two KSNPTNKN 2 rows, with KSNPTNCD 1 holding 30 and KSNPTNCD 2 holding 70; Z2 has
        // one KSNPTNKN 1 row that names department B1.
        exec("INSERT INTO H_ZAIKJTBL (KAISYOCD, KAIKENEN, SKKJYNCD, ZAIKJYCD, KSNPTNKN, KSNPTNCD, ZMKJYNUM, UPDATENO) VALUES"
            + " ('Y9', 2024, 'S1', 'Z1', '2', '1', 30, 1), ('Y9', 2024, 'S1', 'Z1', '2', '2', 70, 1),"
            + " ('Y9', 2024, 'S1', 'Z2', '1', 'B1', 1, 1)");
        FindBmnabncdRequest bmnabn = new FindBmnabncdRequest();
        bmnabn.setKaisyocd("Y9");
        bmnabn.setKaikenen(2024);
        bmnabn.setUnkamkcd("KYOTU");
        bmnabn.setBumoncd("B1");
        // For KYOTU and department B1 the answer is Z2, the code whose KSNPTNKN 1 row names B1.
        // KYOIK is no source account in the allocation table, so the second lookup gives null.
        assertEquals("Z2", dao.findBmnabncd(bmnabn));
        bmnabn.setUnkamkcd("KYOIK");
        assertNull(dao.findBmnabncd(bmnabn));

        FindHKkabnListRequest kkabn = new FindHKkabnListRequest();
        kkabn.setKaisyocd("Y9");
        kkabn.setKaikenen(2024);
        kkabn.setSkkjyncd("S1");
        kkabn.setUnkamkcd("KYOTU");
        // There is one row per split: KSNPTNCD 1 gives KYOIK with 30 and KSNPTNCD 2 gives KANRI
        // with 70, and the sum 30 + 70 = 100 is checked on the KANRI row.
        List<FindHKkabnListResponse> rows = dao.findHKkabnList(kkabn);
        assertEquals(2, rows.size());
        assertEquals("KYOIK", rows.get(0).getSakkmkcd());
        assertEquals(30, rows.get(0).getZmkjynum().intValue());
        assertEquals("KANRI", rows.get(1).getSakkmkcd());
        assertEquals(100, rows.get(1).getZmkjynumSum().intValue());
    }

    private static void exec(String sql) throws Exception {
        // Runs on the connection of the current session, so the DAOs see the seeded rows within
        // the same test; only the Statement is closed, while the connection stays with the
        // session.
        try (Statement st = MybatisUtil.currentSession().getConnection().createStatement()) {
            st.executeUpdate(sql);
        }
    }

    private static void detail(int row, String side, String unkamkcd, int yen) {
        HDnpms dnpms = new HDnpms();
        dnpms.setDenpyId(DENPY_ID);
        dnpms.setDnprowno(row);
        // Side 1 is debit and side 2 is credit, as the first test's row comment uses them;
        // department 1 and mobun1id 9 are the same on every detail.
        dnpms.setTaisykkn(side);
        dnpms.setUnkamkcd(unkamkcd);
        dnpms.setBumoncd("1");
        dnpms.setMobun1id(9L);
        dnpms.setDnpyoyen(new BigDecimal(yen));
        new HDnpmsDAOImpl().insert(dnpms);
    }

    private static Object one(String sql) throws Exception {
        try (Statement st = MybatisUtil.currentSession().getConnection().createStatement();
                ResultSet rs = st.executeQuery(sql)) {
            // Returns the first column of the first row, or null when the query finds nothing; any
            // further rows are ignored.
            return rs.next() ? rs.getObject(1) : null;
        }
    }
}
