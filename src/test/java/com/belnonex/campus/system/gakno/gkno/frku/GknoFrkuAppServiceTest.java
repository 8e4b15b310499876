/*
 * Runs GknoFrkuAppService and GknoComAppService against a fixture rebuilt before each test under a
 * fresh id. The fixture holds one person enrolled as student id, histories for units T1 and T2 in
 * year 2907, a 10000 charge on T1 and a 5000 charge on T2, and three receipt subjects on T1. The
 * cyrrk, cykmk and sykmk helpers return the SQL for those rows. header and detail build the
 * receipt entities that an update request carries, and findMoto and sum read the results back. A
 * transfer pairs a negative receipt on the source unit (the Kesikm setters) with a positive one on
 * the destination (the Frikae setters), and a refund fills only the negative half.
 */
package com.belnonex.campus.system.gakno.gkno.frku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoResponse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.frku.app.GknoFrkuAppService;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoRequest;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoResponse;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindKojinCytanicdRequest;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindKojinCytanicdResponse;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuUpdateRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 科目振替: the source list holds the amount received per subject in the target's year, term and 徴収区分, the person's units
 * are offered as destinations, and a transfer stores the decrease and increase receipts under new receipt ids.
 */
public class GknoFrkuAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    private int id;

    private String kr;

    private GknoFrkuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h39test"));
        id = TestIds.unique(8970000, 900, 10);
        kr = "F" + id;
        service = ApplicationServiceRegistry.getServiceObject(GknoFrkuAppService.class);
        // Receipts id + 0 to id + 2 are 10000 of kind 1 in 2907, 20000 of kind 1 in 2908 and 500
        // of kind 2 in 2907; no H_SYRRKTBL header rows are inserted, so any header found later was
        // written by the service.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", '振替太郎', 1)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, KOJIN_ID, ZAISEKKN) VALUES (" + id + ", 'G" + id + "', " + id + ", '1')",
            cyrrk("T1"), cyrrk("T2"),
            cykmk("T1", 2907, 10000), cykmk("T2", 2907, 5000),
            sykmk(0, 2907, "1", 10000), sykmk(1, 2908, "1", 20000), sykmk(2, 2907, "2", 500) };
        GaknoTestSupport.executeSql(sql);
    }

    /**
     * History 1 of the given unit for kr in year 2907; the text ends in ", 1, 1)", which
     * subjectListChargesTheLatestHistoryOnly rewrites to create history 2.
     */
    private String cyrrk(String cytanicd) {
        return "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO)"
            + " VALUES ('" + kr + "', '" + cytanicd + "', 2907, 'S1', '" + GAKSE + "', " + id + ", 1, 1)";
    }

    /**
     * Charge item of history 1, kind 1, breakdown code 00, subject M1/U1; the fixture always
     * passes 2907 as the year.
     */
    private String cykmk(String cytanicd, int nen, int yen) {
        return "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD,"
            + " CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + kr + "', '" + cytanicd + "', " + nen + ", 'S1', '" + GAKSE + "', "
            + id + ", 1, '1', '00', 'M1', 'U1', " + yen + ", 1)";
    }

    /** a receipt subject of T1 (receipt n of the fixture, year, kind 1:本科目 2:減免) */
    private String sykmk(int n, int nen, String cyosyukn, int yen) {
        // SYRRK_ID is id + n, so the three receipts get distinct ids, and the unit is always T1.
        return "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD,"
            + " SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (" + (id + n) + ", 'M1', 'U1', '" + kr + "', " + nen + ", '" + cyosyukn
            + "', '00', 'S1', 'T1', " + yen + ", " + id + ", '" + GAKSE + "', 1)";
    }

    /**
     * Source list for unit T1, year 2907 and kind 1 of this target; the tests read the received
     * amount of its first row.
     */
    private List<GknoFrkuFindFrikaemotoResponse> findMoto() {
        GknoFrkuFindFrikaemotoRequest request = new GknoFrkuFindFrikaemotoRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2907);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        request.setTaisyId(id);
        request.setCyosyukn("1");
        return service.findFrikaemotoInfoList(request);
    }

    /**
     * Receipt header with no receipt id set; the tests pass a negative amount for the decrease and
     * a positive one for the increase.
     */
    private HSyrrk header(String cytanicd, long yen) {
        HSyrrk hsyrrk = new HSyrrk();
        hsyrrk.setCyokkrcd(kr);
        hsyrrk.setCytanicd(cytanicd);
        hsyrrk.setTaisyokn(GAKSE);
        hsyrrk.setTaisyId(id);
        hsyrrk.setSyunoudy(new Date());
        hsyrrk.setSyunoyen(yen);
        return hsyrrk;
    }

    /**
     * One receipt subject matching the fixture charge (2907, S1, M1/U1, kind 1, 00) on the given
     * unit, wrapped in a list for the request.
     */
    private List<HSykmk> detail(String cytanicd, long yen) {
        HSykmk hsykmk = new HSykmk();
        hsykmk.setCyokkrcd(kr);
        hsykmk.setCytanicd(cytanicd);
        hsykmk.setCyosynen(2907);
        hsykmk.setCysykicd("S1");
        hsykmk.setCyokmkcd("M1");
        hsykmk.setCyouwkcd("U1");
        hsykmk.setCyosyukn("1");
        hsykmk.setCyptsbcd("00");
        hsykmk.setTaisyokn(GAKSE);
        hsykmk.setTaisyId(id);
        hsykmk.setSyunoyen(yen);
        List<HSykmk> list = new ArrayList<HSykmk>();
        list.add(hsykmk);
        return list;
    }

    /**
     * Runs a scalar native query in a new session and closes the session in finally; a null
     * result, as SUM gives over no rows, counts as 0.
     */
    private long sum(String sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            Number n = (Number) session.createSQLQuery(sql).uniqueResult();
            return n == null ? 0 : n.longValue();
        } finally {
            session.close();
        }
    }

    @Test
    public void transferMovesTheReceivedAmountToTheOtherUnit() {
        List<GknoFrkuFindKojinCytanicdResponse> units = new ArrayList<GknoFrkuFindKojinCytanicdResponse>();
        GknoFrkuFindKojinCytanicdRequest unitRequest = new GknoFrkuFindKojinCytanicdRequest();
        unitRequest.setCyokkrcd(kr);
        unitRequest.setTaisyokn(GAKSE);
        unitRequest.setCyosyukn("1");
        unitRequest.setKojinId(id);
        units.addAll(service.findKojinCytanicdInfoList(unitRequest));
        // Both units, T1 and T2, of person id are offered, and the first carries the student
        // number "G" + id.
        assertEquals(2, units.size());
        assertEquals("G" + id, units.get(0).getTaisyono());

        List<GknoFrkuFindFrikaemotoResponse> moto = findMoto();
        // One source row of 10000: the 2908 receipt and the 500 kind-2 receipt do not match the
        // year and kind asked for.
        assertEquals(1, moto.size());
        assertEquals(10000, moto.get(0).getSyunoyen().intValue());

        GknoFrkuUpdateRequest request = new GknoFrkuUpdateRequest();
        // A 3000 transfer: minus 3000 on T1 and plus 3000 on T2, with header and detail amounts
        // equal on each side.
        request.setKesikmHSyrrk(header("T1", -3000));
        request.setKesikmHSykmkList(detail("T1", -3000));
        request.setFrikaeHSyrrk(header("T2", 3000));
        request.setFrikaeHSykmkList(detail("T2", 3000));
        assertTrue(service.update(request));

        // 10000 − 3000 = 7000 is left on T1; the join on UPDATUID checks that T2's 3000 sits under
        // a header written by this test's user.
        assertEquals(7000, findMoto().get(0).getSyunoyen().intValue());
        assertEquals(3000, sum("SELECT SUM(K.SYUNOYEN) FROM H_SYKMKTBL K JOIN H_SYRRKTBL H ON H.SYRRK_ID = K.SYRRK_ID"
            + " WHERE K.CYOKKRCD = '" + kr + "' AND K.CYTANICD = 'T2' AND H.UPDATUID = 'h39test'"));
    }

    /** 振替画面の科目一覧: a charge with a second history counts the latest history's amount only */
    @Test
    public void subjectListChargesTheLatestHistoryOnly() {
        // Adds history 2 of T1 with a 12000 charge by rewriting the helpers' history number 1 to
        // 2; if the helpers' text changes, replace matches nothing and history 1 is inserted
        // again.
        GaknoTestSupport.executeSql(cyrrk("T1").replace(", 1, 1)", ", 2, 1)"),
            cykmk("T1", 2907, 12000).replace(", 1, '1', '00'", ", 2, '1', '00'"));
        FindKamokuFrikaeInfoRequest request = new FindKamokuFrikaeInfoRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyptsbcd(KubunHojin.TEISUKN_HONNIN.getValue());
        request.setTaisyId(id);
        request.setTaisyokn(GAKSE);
        List<FindKamokuFrikaeInfoResponse> list = ApplicationServiceRegistry.getServiceObject(GknoComAppService.class)
            .findKamokuFrikaeInfoList(request);
        assertEquals(1, list.size());
        // 12000 is history 2's charge alone, not 10000 + 12000, and the unpaid 2000 is 12000 less
        // the 10000 received.
        assertEquals(12000, list.get(0).getCyosyyen().intValue());
        assertEquals(2000, list.get(0).getMinouyen().intValue());
    }

    @Test
    public void refundWritesOnlyTheDecrease() {
        GknoFrkuUpdateRequest request = new GknoFrkuUpdateRequest();
        // A refund of the whole 10000, with no destination header or subjects.
        request.setKesikmHSyrrk(header("T1", -10000));
        request.setKesikmHSykmkList(detail("T1", -10000));
        assertTrue(service.update(request));

        assertEquals(0, findMoto().get(0).getSyunoyen().intValue());
        // The fixture holds no H_SYRRKTBL rows, so a count of one header means only the decrease
        // was written.
        assertEquals(1, sum("SELECT COUNT(*) FROM H_SYRRKTBL WHERE CYOKKRCD = '" + kr + "'"));
    }
}
