/*
 * Seeds a link of account U1 to statement K1 and one slip with two lines in B1, one for U1 and one
 * for U9, then drives the service the way the screen does. The screen first filters the account
 * codes, then reads the slip rows with their kind and the account's summary (HKtity), and writes
 * both back through updateKesnksnu. updateKesnksnu returns false instead of throwing when the
 * write is refused. The tests check the update-number checks on slip rows and summaries, the
 * registering of a new summary against a stored one, and that a refused summary also leaves the
 * slip rows unsaved.
 */
package com.belnonex.campus.system.kaike.kesn.ksnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.entity.HKtity;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsZogenknResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kesn.ksnu.app.KesnKsnuAppService;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuRequest;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuResponse;
import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuUnkmkRequest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * KesnKsnu: the slip rows of the chosen account with their increase/decrease kind, and the fixed asset
 * summary of the account, read and written back as the screen does.
 */
public class KesnKsnuAppServiceTest {

    /**
     * Fetched from the registry after the user is registered in setUp.
     */
    private KesnKsnuAppService service;
    private String kaisyocd;
    private long denpyId;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("ksnutest"));
        service = ApplicationServiceRegistry.getServiceObject(KesnKsnuAppService.class);
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "S" + (n % 100000);
        // Slip id for this test's slip and its lines.
        denpyId = TestIds.unique(900000, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO H_UKRENTBL (KAISYOCD, KSNSYOCD, UNKAMKCD, BUKEI_CD, SYOKEICD, DAIKMKCD,"
                + " CYUKMKCD, SYOKMKCD, UTIWK1CD, UTIWK2CD, UTIWK3CD, UPDATENO) VALUES"
                + " ('" + kaisyocd + "', 'K1', 'U1', '1', '1', '01', '01', '001', '***', '***', '**', 1)").executeUpdate();
        session.createSQLQuery("INSERT INTO H_DENPYTBL (DENPY_ID, KAISYOCD, KAIKENEN, SKMNTHKN, DENPYODY, DENPYONO,"
                + " DNPSBTCD, UPDATENO) VALUES (" + denpyId + ", '" + kaisyocd + "', 2024, 4, CURRENT_TIMESTAMP,"
                + " '0000001', '01', 1)").executeUpdate();
        // Both lines have DNPROWNO 1 but differ in TAISYKKN and account. U9 has no link, so it
        // must never show up in results for account list U1.
        session.createSQLQuery("INSERT INTO H_DNPMSTBL (DENPY_ID, DNPROWNO, TAISYKKN, UNKAMKCD, BUMONCD, DNPYOYEN,"
                + " FZMSZGKN, UPDATENO) VALUES (" + denpyId + ", 1, '1', 'U1', 'B1', 100, '1', 1),"
                + " (" + denpyId + ", 1, '2', 'U9', 'B1', 100, '1', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /** The account's slip row is found, its kind changed and the summary registered, then read back. */
    @Test
    public void slipKindAndSummaryAreUpdated() {
        KesnKsnuUnkmkRequest unkmk = new KesnKsnuUnkmkRequest();
        unkmk.setKaisyocd(kaisyocd);
        unkmk.setKsnsyocd("K1");
        unkmk.setUnkamkcdList(Arrays.asList("U1", "U7"));
        // Only U1 has an H_UKRENTBL row for K1, so U7 is dropped from the list.
        List<String> unkamkcdList = service.findUnkamkcdList(unkmk);
        assertEquals(Arrays.asList("U1"), unkamkcdList);

        KesnKsnuRequest request = request(unkamkcdList);
        KesnKsnuResponse response = service.findKesnKsnuInfo(request);
        // One row: the U9 line is not in the account list.
        assertEquals(1, response.getDmpmsZogenknInfoList().size());
        FindDnpmsZogenknResponse row = response.getDmpmsZogenknInfoList().get(0);
        assertEquals("1", row.getFzmszgkn());
        // No summary has been registered for the account yet, so it reads as null.
        assertNull(response.getHktity());

        // Only rowid, update number and the new kind are set; the rowid picks the row and the
        // update number must match the stored one.
        HDnpms dnpms = new HDnpms();
        dnpms.setRowid(row.getRowid());
        dnpms.setUpdateno(row.getUpdateno());
        dnpms.setFzmszgkn("2");
        // A summary with no rowid is registered as a new row.
        HKtity ktity = ktity("固定資産の摘要");
        assertTrue(service.updateKesnksnu(Collections.singletonList(dnpms), ktity));

        response = service.findKesnKsnuInfo(request);
        assertEquals("2", response.getDmpmsZogenknInfoList().get(0).getFzmszgkn());
        assertEquals("固定資産の摘要", response.getHktity().getKtitekyo());

        // the stored summary is updated through its rowid
        HKtity stored = response.getHktity();
        stored.setKtitekyo("変更後");
        assertTrue(service.updateKesnksnu(Collections.<HDnpms>emptyList(), stored));
        assertEquals("変更後", service.findKesnKsnuInfo(request).getHktity().getKtitekyo());
    }

    /**
     * A summary cleared on the screen (the stored one sent back without text) leaves no summary row: the screen
     * reads a stored summary as one with text when it checks for changes before moving to another account.
     */
    @Test
    public void clearedSummaryLeavesNoRow() {
        // Registers a summary with text first, so there is a stored row to clear.
        assertTrue(service.updateKesnksnu(Collections.<HDnpms>emptyList(), ktity("消す摘要")));
        HKtity stored = service.findKesnKsnuInfo(request(Arrays.asList("U1"))).getHktity();
        // Sending back the stored summary with null text removes its row: the next read returns
        // null.
        stored.setKtitekyo(null);
        assertTrue(service.updateKesnksnu(Collections.<HDnpms>emptyList(), stored));
        assertNull(service.findKesnKsnuInfo(request(Arrays.asList("U1"))).getHktity());
    }

    /** A row changed meanwhile (old update number) is refused. */
    @Test
    public void staleRowIsRefused() {
        FindDnpmsZogenknResponse row = service.findKesnKsnuInfo(request(Arrays.asList("U1")))
                .getDmpmsZogenknInfoList().get(0);
        HDnpms dnpms = new HDnpms();
        dnpms.setRowid(row.getRowid());
        // Adding 5 makes sure the number differs from the stored one.
        dnpms.setUpdateno(row.getUpdateno() + 5);
        dnpms.setFzmszgkn("2");
        // A blank summary is passed because this test only checks the slip row being refused.
        assertFalse(service.updateKesnksnu(Collections.singletonList(dnpms), new HKtity()));
    }

    /** A summary changed meanwhile is refused; the slip row's new kind is not saved either. */
    @Test
    public void staleSummaryLeavesSlipRowUnchanged() {
        assertTrue(service.updateKesnksnu(Collections.<HDnpms>emptyList(), ktity("先の摘要")));
        KesnKsnuResponse response = service.findKesnKsnuInfo(request(Arrays.asList("U1")));
        FindDnpmsZogenknResponse row = response.getDmpmsZogenknInfoList().get(0);
        HDnpms dnpms = new HDnpms();
        dnpms.setRowid(row.getRowid());
        dnpms.setUpdateno(row.getUpdateno());
        dnpms.setFzmszgkn("2");
        HKtity stale = response.getHktity();
        // The slip row itself is current; only the summary's update number is stale.
        stale.setUpdateno(stale.getUpdateno() + 5);
        assertFalse(service.updateKesnksnu(Collections.singletonList(dnpms), stale));
        // The kind is still 1, so the refused summary also kept the slip row from being saved.
        assertEquals("1", service.findKesnKsnuInfo(request(Arrays.asList("U1")))
                .getDmpmsZogenknInfoList().get(0).getFzmszgkn());
    }

    /** A summary that another user registered after this screen read none is refused, not a key violation. */
    @Test
    public void summaryRegisteredMeanwhileIsRefused() {
        assertNull(service.findKesnKsnuInfo(request(Arrays.asList("U1"))).getHktity());
        assertTrue(service.updateKesnksnu(Collections.<HDnpms>emptyList(), ktity("先の摘要")));
        // The second new summary for the same key returns false rather than failing on the key,
        // and the first text stays stored.
        assertFalse(service.updateKesnksnu(Collections.<HDnpms>emptyList(), ktity("後の摘要")));
        assertEquals("先の摘要", service.findKesnKsnuInfo(request(Arrays.asList("U1"))).getHktity().getKtitekyo());
    }

    /**
     * The key fields match the rows and the summary key used in setUp and in ktity.
     */
    private KesnKsnuRequest request(List<String> unkamkcdList) {
        KesnKsnuRequest request = new KesnKsnuRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        request.setKsnsyocd("K1");
        request.setBukeiCd("1");
        request.setSyokeicd("1");
        request.setDaikmkcd("01");
        request.setCyukmkcd("01");
        request.setSyokmkcd("001");
        request.setUtiwk1cd("***");
        request.setUtiwk2cd("***");
        request.setUtiwk3cd("**");
        request.setBumoncdList(Arrays.asList("B1"));
        request.setUnkamkcdList(unkamkcdList);
        return request;
    }

    /**
     * A summary without rowid or update number, keyed to the same account as request, so
     * updateKesnksnu treats it as new.
     */
    private HKtity ktity(String tekiyo) {
        HKtity ktity = new HKtity();
        ktity.setKaisyocd(kaisyocd);
        ktity.setKaikenen(2024);
        ktity.setKsnsyocd("K1");
        ktity.setBukeiCd("1");
        ktity.setSyokeicd("1");
        ktity.setDaikmkcd("01");
        ktity.setCyukmkcd("01");
        ktity.setSyokmkcd("001");
        ktity.setUtiwk1cd("***");
        ktity.setUtiwk2cd("***");
        ktity.setUtiwk3cd("**");
        ktity.setKtitekyo(tekiyo);
        return ktity;
    }
}
