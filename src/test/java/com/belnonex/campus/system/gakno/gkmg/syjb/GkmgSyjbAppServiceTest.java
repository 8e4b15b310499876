/*
 * Drives the GkmgSyjbAppService copy batch against rows written straight into the database with
 * SQL. setUpRows runs once for the class and fills unit K896 with source unit T1 (term S1) and
 * destination unit T2 (term S2). Targets 89671 and 89672 each get a charge record in T1, 89671
 * also gets a receipt of 30000, and 89672 already has a record in T2. The first test lists the
 * source units, passes them to execute, waits for the batch to end and checks the destination with
 * SQL. The second adds its own rows in year 2907 and reads the copy through GknoCykuAppService.
 */
package com.belnonex.campus.system.gakno.gkmg.syjb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkmg.syjb.app.GkmgSyjbAppService;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbHCytniResponse;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.app.GknoCykuAppService;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnRequest;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 収納情報複写: the units of the source term are listed; the charge records and receipts of the chosen unit are copied to
 * the destination unit and term (receipt date as given), except for a target that already has a record there.
 */
public class GkmgSyjbAppServiceTest {

    /**
     * Every row and both ends of each request use this target kind, so source and destination
     * match on it.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("g6test"));
    }

    @BeforeClass
    public static void setUpRows() {
        // The rows are committed before any test runs, so they are visible outside this session.
        // Nothing here deletes them afterwards, so these codes must not be reused by other tests.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only T1 has rows in term S1, which is why one unit is listed below. The receipt row and
        // its subject line give 89671 one payment of 30000. The T2/S2 charge record means 89672
        // already exists at the destination.
        String[] sql = {
            "INSERT INTO H_CYTNITBL (CYOKKRCD, CYTANICD, CYTNAM_R, UPDATENO) VALUES ('K896', 'T1', 'g6単位1', 1)",
            "INSERT INTO H_CYTNITBL (CYOKKRCD, CYTANICD, CYTNAM_R, UPDATENO) VALUES ('K896', 'T2', 'g6単位2', 1)",
            "INSERT INTO H_CYOJKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, UPDATENO) VALUES ('K896', 'T1', 2906, 'S1', 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, GAKKOZCD, SYUNOUDY, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO)"
                + " VALUES (8960001, 'K896', 'T1', 'Z896', DATE '2906-05-01', 30000, 89671, '" + GAKSE + "', 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD,"
                + " SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (8960001, 'M1', 'U1', 'K896', 2906, '1', '00', 'S1', 'T1', 30000,"
                + " 89671, '" + GAKSE + "', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, GAKKOZCD, KOZRENNO, UPDATENO)"
                + " VALUES ('K896', 'T2', 2906, 'S2', '" + GAKSE + "', 89672, 1, 'Z896', 1, 1)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        // Each target gets charge record 1 and one charge subject line of 30000 in T1/S1. As a
        // result 89672 has a record at both ends, and 89671 only at the source.
        for (int id : new int[] { 89671, 89672 }) {
            session.createSQLQuery("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO,"
                + " GAKKOZCD, KOZRENNO, UPDATENO) VALUES ('K896', 'T1', 2906, 'S1', '" + GAKSE + "', " + id + ", 1, 'Z896', 1, 1)")
                .executeUpdate();
            session.createSQLQuery("INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO,"
                + " CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('K896', 'T1', 2906, 'S1', '" + GAKSE + "', "
                + id + ", 1, '1', '00', 'M1', 'U1', 30000, 1)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void chargesAndReceiptsOfTheUnitAreCopiedToTheDestinationTerm() throws Exception {
        GkmgSyjbAppService service = ApplicationServiceRegistry.getServiceObject(GkmgSyjbAppService.class);
        // Only T1 has data under K896, 2906 and S1, so the list holds one unit, with its short
        // name.
        List<GkmgSyjbHCytniResponse> units = service.findHCytniListByCyokkrcdCyosynenCysykicd("K896", 2906, "S1");
        assertEquals(1, units.size());
        assertEquals("g6単位1", units.get(0).getCytnamR());

        GkmgSyjbRequest request = new GkmgSyjbRequest();
        // The setters ending in Mot carry setUpRows' T1/S1 values, and those ending in Sak carry
        // the T2/S2 destination plus the receipt date the asserts expect.
        request.setCyokkrcdMot("K896");
        request.setCyosynenMot(2906);
        request.setCysykicdMot("S1");
        request.setCytanicdMotList(units);
        request.setTaisyoknMot(GAKSE);
        request.setCyokkrcdSak("K896");
        request.setCytanicdSak("T2");
        request.setCyosynenSak(2906);
        request.setCysykicdSak("S2");
        request.setTaisyoknSak(GAKSE);
        request.setSyunoudySak(new SimpleDateFormat("yyyy-MM-dd").parse("2906-10-01"));
        // execute returns a batch id. Nothing is checked until waitForEnd reports that the batch
        // ended normally.
        long batchId = service.execute(request);

        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            String dest = " WHERE CYOKKRCD = 'K896' AND CYTANICD = 'T2' AND CYOSYNEN = 2906 AND CYSYKICD = 'S2'";
            // Each target has exactly one destination charge record, giving "89671:1,89672:1".
            // 89671 got its copy, and 89672 kept its existing record instead of gaining a second.
            assertEquals("89671:1,89672:1", session.createSQLQuery("SELECT GROUP_CONCAT(TAISY_ID || ':' || CNT ORDER BY TAISY_ID)"
                + " FROM (SELECT TAISY_ID, COUNT(*) AS CNT FROM H_CYRRKTBL" + dest + " GROUP BY TAISY_ID)").uniqueResult());
            // Exactly one subject line is at the destination: the copy for 89671. 89672's existing
            // record had none and, being skipped, gains none.
            assertEquals(1, ((Number) session.createSQLQuery("SELECT COUNT(*) FROM H_CYKMKTBL" + dest).uniqueResult()).intValue());
            // The copied receipt is joined to its T2/S2 subject line. It must carry target 89671,
            // the given receipt date, account Z896 and amount 30000. uniqueResult also throws if
            // more than one such row exists, so a double copy fails here.
            assertEquals("89671/2906-10-01/Z896/30000", session.createSQLQuery("SELECT S.TAISY_ID || '/' || TO_CHAR(S.SYUNOUDY,"
                + " 'YYYY-MM-DD') || '/' || S.GAKKOZCD || '/' || Y.SYUNOYEN FROM H_SYRRKTBL S JOIN H_SYKMKTBL Y ON Y.SYRRK_ID = S.SYRRK_ID"
                + " WHERE Y.CYOKKRCD = 'K896' AND Y.CYTANICD = 'T2' AND Y.CYSYKICD = 'S2'").uniqueResult());
        } finally {
            // Closed in finally so that a failing assert does not leave the session open.
            session.close();
        }
    }

    /** The copied charge record keeps its reduction pattern and its instalments, as 成債情報の整理 (GknoCyku) reads them. */
    @Test
    public void patternsAndInstalmentsAreCopiedWithTheRecord() throws Exception {
        // Source rows for target 89673 use year 2907, which setUpRows leaves empty. So this batch
        // copies only one charge record, with one H_CPTWTTBL row and one H_CYOBNTBL instalment of
        // 15000.
        String src = "'K896', 'T1', 2907, 'S1', '" + GAKSE + "', 89673, ";
        GaknoTestSupport.executeSql(
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, GAKKOZCD, KOZRENNO,"
                + " BNOENOCD, UPDATENO) VALUES (" + src + "1, 'Z896', 1, 'B1', 1)",
            "INSERT INTO H_CPTWTTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYPTSBCD, CYOPTNCD,"
                + " UPDATENO) VALUES (" + src + "1, 'P1', 'O1', 1)",
            "INSERT INTO H_CYOBNTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, SYUKGNDY, CYORRKNO, BUNNOYEN,"
                + " UPDATENO) VALUES (" + src + "DATE '2907-06-30', 1, 15000, 1)");
        // Only the unit code is set on this hand-built unit, unlike the first test, which passes
        // the listed responses.
        GkmgSyjbHCytniResponse unit = new GkmgSyjbHCytniResponse();
        unit.setCytanicd("T1");
        GkmgSyjbRequest request = new GkmgSyjbRequest();
        request.setCyokkrcdMot("K896");
        request.setCyosynenMot(2907);
        request.setCysykicdMot("S1");
        request.setCytanicdMotList(Collections.singletonList(unit));
        request.setTaisyoknMot(GAKSE);
        request.setCyokkrcdSak("K896");
        request.setCytanicdSak("T2");
        request.setCyosynenSak(2907);
        request.setCysykicdSak("S2");
        request.setTaisyoknSak(GAKSE);
        // No receipt date is set, unlike the first test; these source rows include no receipt.
        Batst batst = BatchTestSupport.waitForEnd(
            ApplicationServiceRegistry.getServiceObject(GkmgSyjbAppService.class).execute(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // The copy is read back with the destination keys of record 1 of target 89673. Exactly one
        // pattern row and one instalment must be found.
        GknoCykuAppService cyku = ApplicationServiceRegistry.getServiceObject(GknoCykuAppService.class);
        HCptwt pattern = new HCptwt();
        pattern.setCyokkrcd("K896");
        pattern.setCytanicd("T2");
        pattern.setCyosynen(2907);
        pattern.setCysykicd("S2");
        pattern.setTaisyokn(GAKSE);
        pattern.setTaisyId(89673);
        pattern.setCyorrkno(1);
        assertEquals(1, cyku.findHCptwtList(pattern).size());
        GknoCykuCyobnRequest cyobn = new GknoCykuCyobnRequest();
        cyobn.setCyokkrcd("K896");
        cyobn.setCytanicd("T2");
        cyobn.setCyosynen(2907);
        cyobn.setCysykicd("S2");
        cyobn.setTaisyokn(GAKSE);
        cyobn.setTaisyId(89673);
        cyobn.setCyorrkno(1);
        assertEquals(1, cyku.findGknoCykuCyobnResponseList(cyobn).size());
    }
}
