/*
 * Drives the borrowing-contract maintenance service the way its screen does, and checks what is
 * read and what is written back. setUp commits a statement account linked from U1, contracts RA
 * and RB of which only RA is marked, and one slip with a B1 line and a B2 line, both of
 * increase/decrease kind 1. selectKamok searches the accounts and copies the single result into
 * the request, which findKesnKriuInfo then reads. updateKesnkriu takes changed slip rows and
 * contract marks, each carrying the row id and update number it was read with, and reports with a
 * boolean whether the changes were saved.
 */
package com.belnonex.campus.system.kaike.kesn.kriu;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HKrims;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsZogenknResponse;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kesn.kriu.app.KesnKriuAppService;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KariireKeyakInfo;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KesnKriuRequest;
import com.belnonex.campus.system.kaike.kesn.kriu.bean.KesnKriuResponse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * KesnKriu: the statement accounts found for the condition, and for the chosen one its slip rows (with their
 * increase/decrease kind) and borrowing contracts (marked when they are targets of the borrowings list), read and
 * written back as the screen does.
 */
public class KesnKriuAppServiceTest {

    /**
     * Code columns shared by the statement account row, its link row and the contract rows.
     */
    private static final String CODES = "'1', '1', '01', '01', '001', '***', '***', '**'";

    /**
     * Looked up in setUp and used both by the tests and by selectKamok.
     */
    private KesnKriuAppService service;
    private String kaisyocd;
    /**
     * Suffix of the company code R + n and of the contract codes RA + n and RB + n.
     */
    private long n;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("kriutest"));
        service = ApplicationServiceRegistry.getServiceObject(KesnKriuAppService.class);
        n = TestIds.unique(0, 100000, 1);
        kaisyocd = "R" + n;
        long denpyId = TestIds.unique(964000, 900, 1);
        // Prefix of a contract insert under statement K1. Each use appends code, amount, rate,
        // start and end dates, remark and update number.
        String karik = "INSERT INTO H_KARIKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
                + " UTIWK1CD, UTIWK2CD, UTIWK3CD, KRIIRECD, KRIIRYEN, KRIRITSU, KRISTRDY, KRIENDDY, KRITEKYO, UPDATENO)"
                + " VALUES ('" + kaisyocd + "', 'K1', " + CODES + ", ";
        // The slip has a B1 line of 500 and a B2 line of 7. Only RA gets a mark, with update
        // number 1, so RB starts unmarked.
        String[] sql = {
            "INSERT INTO H_KIKMKTBL (KAISYOCD, KSNSYOCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD, UTIWK1CD,"
                + " UTIWK2CD, UTIWK3CD, KSINAM_C, KSINAM_R, KMKLVLKN, TAISYKKN, UPDATENO) VALUES ('" + kaisyocd
                + "', 'K1', " + CODES + ", '長期借入金', '長期借入金', 2, '2', 0)",
            "INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD, CYUKMKCD, SYOKMKCD,"
                + " UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES ('" + kaisyocd + "', 'K1', 'U1', "
                + CODES + ", 0)",
            karik + "'RA" + n + "', 1000, 1.5, DATE '2020-04-01', DATE '2030-03-31', 'A銀行', 0)",
            karik + "'RB" + n + "', 2000, 2.0, DATE '2021-04-01', DATE '2028-03-31', 'B銀行', 0)",
            "INSERT INTO H_KRIMSTBL (KAISYOCD, KRIIRECD, UPDATENO) VALUES ('" + kaisyocd + "', 'RA" + n + "', 1)",
            "INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO, DNPSBTCD, UPDATENO)"
                + " VALUES (" + denpyId + ", '" + kaisyocd + "', 2024, 6, DATE '2024-06-10', 'R1', '01', 1)",
            "INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, FZMSZGKN, DNPYOYEN, UPDATENO)"
                + " VALUES (" + denpyId + ", 1, '2', 'U1', 'B1', '1', 500, 1), (" + denpyId + ", 2, '2', 'U1', 'B2', '1', 7, 1)" };
        // All inserts go in one transaction, committed before the service reads them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /** The account is found; its slip row's kind is changed, contract B marked and contract A unmarked. */
    @Test
    public void slipKindAndTargetContractsAreUpdated() {
        // The request now carries the chosen account's fields as well as the search condition.
        KesnKriuRequest request = selectKamok();
        KesnKriuResponse response = service.findKesnKriuInfo(request);

        // Only the B1 line is listed, because selectKamok chose department B1 alone.
        assertEquals(1, response.getDmpmsZogenknInfoList().size());
        FindDnpmsZogenknResponse row = response.getDmpmsZogenknInfoList().get(0);
        assertEquals("1", row.getFzmszgkn());
        List<KariireKeyakInfo> keyaks = response.getKariireKeyakInfoList();
        assertEquals(2, keyaks.size());
        assertEquals("RA" + n, keyaks.get(0).getKriirecd());
        // A row id on a contract means it is marked. RA has one, and RB's is null because it has
        // no mark.
        assertNotNull(keyaks.get(0).getRowid());
        // compareTo is used rather than equals because BigDecimal equals also compares scale, and
        // the rate read back may carry a different scale than 1.5.
        assertEquals(0, new BigDecimal("1.5").compareTo(keyaks.get(0).getKriritsu()));
        assertEquals("A銀行", keyaks.get(0).getKritekyo());
        assertNull(keyaks.get(1).getRowid());

        // Only the row id, the update number as read and the new kind are set on the slip row.
        HDnpms dnpms = new HDnpms();
        dnpms.setRowid(row.getRowid());
        dnpms.setUpdateno(row.getUpdateno());
        dnpms.setFzmszgkn("2");
        // Unmarking names RA's existing mark by its row id and the update number it was read with.
        HKrims unmark = new HKrims();
        unmark.setRowid(keyaks.get(0).getRowid());
        unmark.setUpdateno(keyaks.get(0).getUpdateno());
        // The new mark takes the properties copyProperty finds on both it and the request, such as
        // the company code. Its row id is cleared so it counts as new, and it gets RB's code.
        HKrims mark = new HKrims();
        PropertyUtil.copyProperty(mark, request);
        mark.setRowid(null);
        mark.setKriirecd(keyaks.get(1).getKriirecd());
        // The slip change, the unmark and the mark all go in one call.
        assertTrue(service.updateKesnkriu(Collections.singletonList(dnpms), Arrays.asList(unmark, mark)));

        // Read again, the slip row shows kind 2, RA has lost its row id and RB has gained one.
        response = service.findKesnKriuInfo(request);
        assertEquals("2", response.getDmpmsZogenknInfoList().get(0).getFzmszgkn());
        assertNull(response.getKariireKeyakInfoList().get(0).getRowid());
        assertNotNull(response.getKariireKeyakInfoList().get(1).getRowid());
    }

    /** A contract row changed meanwhile (old update number) is refused; the slip row's new kind is not saved. */
    @Test
    public void staleContractRowIsRefused() {
        KesnKriuRequest request = selectKamok();
        KesnKriuResponse response = service.findKesnKriuInfo(request);
        KariireKeyakInfo marked = response.getKariireKeyakInfoList().get(0);
        HDnpms dnpms = new HDnpms();
        dnpms.setRowid(response.getDmpmsZogenknInfoList().get(0).getRowid());
        dnpms.setUpdateno(response.getDmpmsZogenknInfoList().get(0).getUpdateno());
        dnpms.setFzmszgkn("2");
        HKrims unmark = new HKrims();
        unmark.setRowid(marked.getRowid());
        // Adding 5 makes the update number differ from the stored one, so the mark counts as
        // changed since it was read.
        unmark.setUpdateno(marked.getUpdateno() + 5);
        // The refusal covers the whole call, so the slip row's new kind, sent in the same call, is
        // not kept and still reads 1.
        assertFalse(service.updateKesnkriu(Collections.singletonList(dnpms), Collections.singletonList(unmark)));
        assertEquals("1", service.findKesnKriuInfo(request).getDmpmsZogenknInfoList().get(0).getFzmszgkn());
    }

    /** Contract B marked by another user after this screen read it unmarked is refused, not a key violation. */
    @Test
    public void contractMarkedMeanwhileIsRefused() {
        KesnKriuRequest request = selectKamok();
        HKrims mark = new HKrims();
        PropertyUtil.copyProperty(mark, request);
        mark.setRowid(null);
        mark.setKriirecd(service.findKesnKriuInfo(request).getKariireKeyakInfoList().get(1).getKriirecd());
        // The first call inserts RB's mark. The second, built from the same read, finds RB already
        // marked and returns false rather than throwing.
        assertTrue(service.updateKesnkriu(Collections.<HDnpms>emptyList(), Collections.singletonList(mark)));
        assertFalse(service.updateKesnkriu(Collections.<HDnpms>emptyList(), Collections.singletonList(mark)));
    }

    /** Contract B marked in another company is shown unmarked here. */
    @Test
    public void anotherCompanysMarkIsNotShown() {
        // Marks RB under the company code plus X, not under this company.
        sql("INSERT INTO H_KRIMSTBL (KAISYOCD, KRIIRECD, UPDATENO) VALUES ('" + kaisyocd + "X', 'RB" + n + "', 1)");
        List<KariireKeyakInfo> keyaks = service.findKesnKriuInfo(selectKamok()).getKariireKeyakInfoList();
        assertEquals(2, keyaks.size());
        // RB still has no row id, so the other company's mark is not read as this company's.
        assertNull(keyaks.get(1).getRowid());
    }

    /** The search and row selection of the screen: condition, account list, the chosen account copied in. */
    private KesnKriuRequest selectKamok() {
        // The screen's condition: company, year, statement K1 and department B1.
        KesnKriuRequest request = new KesnKriuRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setKsnsyocd("K1");
        request.setBumoncdList(Arrays.asList("B1"));
        KamokInfoFindRequest findRequest = new KamokInfoFindRequest();
        // copyProperty fills the search request from the condition's matching properties. The
        // condition must therefore be complete before this line.
        PropertyUtil.copyProperty(findRequest, request);
        List<KamokInfo> kamoks = service.findKamokInfoList(findRequest);
        // The one account inserted is found, listed with its single link code U1.
        assertEquals(1, kamoks.size());
        assertEquals(Arrays.asList("U1"), kamoks.get(0).getUnkamkcdList());
        // Copies the found account into the request after the search, so the request holds both
        // the condition and the chosen account.
        PropertyUtil.copyProperty(request, kamoks.get(0));
        return request;
    }
}
