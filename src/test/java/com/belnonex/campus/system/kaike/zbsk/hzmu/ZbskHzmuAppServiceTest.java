/*
 * Exercises ZbskHzmuAppService against the database: before each test a dummy user is registered,
 * the service is taken from the registry, and one KK320 indicator row and one 2024 department row,
 * both keyed by a fresh number, are committed. Each test reads the department with findBmnlvlList,
 * copies it into the request, reads the indicator rows with findHkkzmInfoList, and then saves
 * value lists with updateZbskHzmu or removes them with deleteZbskHzmu. A value to be changed must
 * come from a fresh read, because a value whose update number no longer matches the stored row
 * makes the whole save answer false. The private helpers build the department request, a new value
 * and the one-row save list.
 */
package com.belnonex.campus.system.kaike.zbsk.hzmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.entity.HHkkzm;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.zbsk.hzmu.app.ZbskHzmuAppService;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuHkkzmInfoResponse;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * ZbskHzmu: a department of the year is found, its statement values are entered, changed, cleared and
 * deleted as the screen does; a stale change is refused.
 */
public class ZbskHzmuAppServiceTest {

    /**
     * The service under test, fetched anew in setUp before each test.
     */
    private ZbskHzmuAppService service;
    /**
     * Department key written to H_BMNLVTBL in setUp; every request of these tests is built on it.
     */
    private String kaisyocd;
    /**
     * CODE_NO of the indicator row written in setUp; findRow picks the row with exactly this code,
     * so the longer codes built from it (the "B" and "H" rows) are not taken for it.
     */
    private String zaimshcd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h48dtest"));
        service = ApplicationServiceRegistry.getServiceObject(ZbskHzmuAppService.class);
        // Both codes get the same value, "Z" followed by this number, so the rows of one run carry
        // their own keys.
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "Z" + n;
        zaimshcd = "Z" + n;
        // The rows are written in their own session and committed before any service call, so they
        // are in the database when the service reads.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // HYOUJIKN '1' marks the indicator as shown; the hidden-indicator test writes '0' to get
        // the opposite.
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO)"
                + " VALUES ('KK320', '" + zaimshcd + "', '流動比率', 1, '1', '01', 1)").executeUpdate();
        // Exactly one department of 2024 under this key, which the first test checks with a size
        // of 1.
        session.createSQLQuery("INSERT INTO H_BMNLVTBL (KAISYOCD, KAIKENEN, KAITNICD, GAKKOUCD, UWKBM1CD, UWKBM2CD,"
                + " BLVNAM_C, BLVNAM_R, BMNLVLKN, UPDATENO) VALUES ('" + kaisyocd + "', 2024, 'T1', 'G1', 'B1', 'B2',"
                + " '本部', '本部', 1, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /** The department is found; a value is entered, changed, cleared, entered again and deleted with the department. */
    @Test
    public void valuesAreEnteredChangedAndDeleted() {
        ZbskHzmuRequest request = new ZbskHzmuRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        // Only the department key and the year are set here; the other keys come from the
        // department found.
        List<FindBmnlvlListResponse> bmnlvlList = service.findBmnlvlList(request);
        assertEquals(1, bmnlvlList.size());
        // Copies the found department's fields into the request, as the check of GAKKOUCD shows,
        // so later reads and saves carry its keys.
        PropertyUtil.copyProperty(request, bmnlvlList.get(0));
        assertEquals("G1", request.getGakkoucd());

        ZbskHzmuHkkzmInfoResponse row = findRow(request);
        assertEquals("流動比率", row.getCodnamC());
        // No value is stored for the indicator yet, so its value list is empty.
        assertEquals(0, row.getHkkzmList().size());

        HHkkzm hkkzm = new HHkkzm();
        // The new value takes its keys from the request; with no row id it is saved as a new row.
        PropertyUtil.copyProperty(hkkzm, request);
        hkkzm.setHkzmshcd("1");
        hkkzm.setZaimshcd(zaimshcd);
        hkkzm.setZaisihyo(new BigDecimal("1.500"));
        assertTrue(service.updateZbskHzmu(rows(row, hkkzm)));

        row = findRow(request);
        assertEquals(1, row.getHkkzmList().size());
        HHkkzm stored = row.getHkkzmList().get(0);
        assertNotNull(stored.getRowid());
        // compareTo is used because BigDecimal.equals also compares scale: the 1.500 given and 1.5
        // are equal only by compareTo.
        assertEquals(0, new BigDecimal("1.5").compareTo(stored.getZaisihyo()));
        stored.setZaisihyo(new BigDecimal("2.250"));
        // A value read back with its row id and update number is changed in place and saved.
        assertTrue(service.updateZbskHzmu(rows(row, stored)));
        // the same (now stale) row again is refused
        assertFalse(service.updateZbskHzmu(rows(row, stored)));

        row = findRow(request);
        stored = row.getHkkzmList().get(0);
        assertEquals(0, new BigDecimal("2.25").compareTo(stored.getZaisihyo()));
        // a cleared value removes its row
        stored.setZaisihyo(null);
        // Saving a value set to null removes its row instead of storing an empty value, as the
        // next check shows.
        assertTrue(service.updateZbskHzmu(rows(row, stored)));
        assertEquals(0, findRow(request).getHkkzmList().size());

        // The first object is saved again as a new row; clearing the row id keeps it from pointing
        // at the removed row.
        hkkzm.setRowid(null);
        assertTrue(service.updateZbskHzmu(rows(row, hkkzm)));
        // Deletes the values of the department in the request and answers true as a row was there;
        // the repeated delete, with nothing left, answers false.
        assertTrue(service.deleteZbskHzmu(request));
        assertEquals(0, findRow(request).getHkkzmList().size());
        assertFalse(service.deleteZbskHzmu(request));
    }

    /** Above the search limit the screen shows the limit's departments under its warning, not every one but one. */
    @Test
    public void theDepartmentSearchStopsAtTheLimit() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Four more departments, B3 to B6, so with the one from setUp five match the key and year.
        for (int i = 3; i <= 6; i++) {
            session.createSQLQuery("INSERT INTO H_BMNLVTBL (KAISYOCD, KAIKENEN, KAITNICD, GAKKOUCD, UWKBM1CD, UWKBM2CD,"
                    + " BLVNAM_C, BLVNAM_R, BMNLVLKN, UPDATENO) VALUES ('" + kaisyocd + "', 2024, 'T1', 'G1', 'B1', 'B" + i
                    + "', '部門', '部門', 1, 1)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
        ZbskHzmuRequest request = new ZbskHzmuRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        // A limit of 2 departments; setCount hands it to the request before the search.
        FindResultLimitter limitter = new FindResultLimitterForKaike(2);
        limitter.setCount(request);
        List<FindBmnlvlListResponse> found = service.findBmnlvlList(request);
        // With five departments matching and a limit of two, adjust answers false, and the list it
        // leaves holds the limit's two departments.
        assertFalse(limitter.adjust(found));
        assertEquals(2, found.size());
    }

    /** Two indicators hold a value in the same statement category of one department. */
    @Test
    public void twoIndicatorsOfOneCategoryAreSaved() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A second shown indicator, code zaimshcd plus "B", with SORT_NO 2 so it comes after the
        // first one.
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO)"
                + " VALUES ('KK320', '" + zaimshcd + "B', '固定比率', 2, '1', '01', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        ZbskHzmuRequest request = department();
        List<ZbskHzmuHkkzmInfoResponse> rows = new ArrayList<ZbskHzmuHkkzmInfoResponse>();
        for (ZbskHzmuHkkzmInfoResponse res : service.findHkkzmInfoList(request)) {
            // Picks this test's two indicators out of all rows offered.
            if (res.getCodeNo().startsWith(zaimshcd)) {
                rows.add(res);
                // Each picked row gets a mutable list with one new value of 1.
                res.setHkkzmList(new ArrayList<HHkkzm>(Collections.singletonList(newValue(request, res.getCodeNo()))));
            }
        }
        assertEquals(2, rows.size());
        // Both values are saved in one call.
        assertTrue(service.updateZbskHzmu(rows));
        // findRow sees only the first indicator, which now holds exactly one value.
        assertEquals(1, findRow(request).getHkkzmList().size());

        // a stale value of the second indicator refuses the save; the first one's new value is not kept
        rows.clear();
        for (ZbskHzmuHkkzmInfoResponse res : service.findHkkzmInfoList(request)) {
            if (res.getCodeNo().startsWith(zaimshcd)) {
                rows.add(res);
                // Each of the two rows now holds its stored value, changed to 10.
                res.getHkkzmList().get(0).setZaisihyo(BigDecimal.TEN);
            }
        }
        // The rows come in SORT_NO order, so the first is the first indicator and the second the
        // "B" one.
        assertEquals(zaimshcd, rows.get(0).getCodeNo());
        HHkkzm stale = rows.get(1).getHkkzmList().get(0);
        // Raising the update number by 5 makes it differ from the stored one, so this value counts
        // as stale.
        stale.setUpdateno(stale.getUpdateno() + 5);
        assertFalse(service.updateZbskHzmu(rows));
        assertEquals(0, BigDecimal.ONE.compareTo(findRow(request).getHkkzmList().get(0).getZaisihyo()));
    }

    /** A value that another user entered after this screen read none is refused, not a key violation. */
    @Test
    public void valueEnteredMeanwhileIsRefused() {
        ZbskHzmuRequest request = department();
        // Both reads happen before any save, so each sees the indicator without a value.
        ZbskHzmuHkkzmInfoResponse first = findRow(request);
        ZbskHzmuHkkzmInfoResponse second = findRow(request);
        assertTrue(service.updateZbskHzmu(rows(first, newValue(request, zaimshcd))));
        // The second new value has the same keys as the one just stored; the save answers false,
        // and the test would fail if it threw instead.
        assertFalse(service.updateZbskHzmu(rows(second, newValue(request, zaimshcd))));
    }

    /** An indicator marked 非表示 is not offered for entry, as the indicator pickers of 財務指標照会 hide it. */
    @Test
    public void hiddenIndicatorIsNotOffered() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Same category CDKAN_01 '01' but HYOUJIKN '0', under code zaimshcd plus "H".
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, CDKAN_01, UPDATENO)"
                + " VALUES ('KK320', '" + zaimshcd + "H', '旧比率', 3, '0', '01', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        // Every offered code is followed by a comma, and the whole string serves as the assertion
        // message.
        StringBuilder offered = new StringBuilder();
        for (ZbskHzmuHkkzmInfoResponse res : service.findHkkzmInfoList(department())) {
            offered.append(res.getCodeNo()).append(',');
        }
        // The trailing comma keeps the search exact: with n = 5, "Z5," is not found inside "Z5H,".
        assertTrue(offered.toString(), offered.indexOf(zaimshcd + ",") >= 0);
        assertTrue(offered.toString(), offered.indexOf(zaimshcd + "H,") < 0);
    }

    /**
     * Builds the request of the setUp department the way the first test does by hand; get(0)
     * throws if no department is found.
     */
    private ZbskHzmuRequest department() {
        ZbskHzmuRequest request = new ZbskHzmuRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        PropertyUtil.copyProperty(request, service.findBmnlvlList(request).get(0));
        return request;
    }

    /**
     * The value is always 1, HKZMSHCD "1" and without a row id, so it is saved as a new row under
     * the request's keys.
     */
    private static HHkkzm newValue(ZbskHzmuRequest request, String zaimshcd) {
        HHkkzm hkkzm = new HHkkzm();
        PropertyUtil.copyProperty(hkkzm, request);
        hkkzm.setHkzmshcd("1");
        hkkzm.setZaimshcd(zaimshcd);
        hkkzm.setZaisihyo(BigDecimal.ONE);
        return hkkzm;
    }

    /**
     * Reads all offered rows anew on each call; an indicator that is not offered fails the test
     * with its code in the message.
     */
    private ZbskHzmuHkkzmInfoResponse findRow(ZbskHzmuRequest request) {
        for (ZbskHzmuHkkzmInfoResponse res : service.findHkkzmInfoList(request)) {
            if (zaimshcd.equals(res.getCodeNo())) {
                return res;
            }
        }
        throw new AssertionError("row " + zaimshcd + " not found");
    }

    /**
     * Replaces the row's value list with a mutable list holding only the given value and returns
     * the row as an unmodifiable one-element list, the shape updateZbskHzmu takes.
     */
    private static List<ZbskHzmuHkkzmInfoResponse> rows(ZbskHzmuHkkzmInfoResponse row, HHkkzm hkkzm) {
        row.setHkkzmList(new ArrayList<HHkkzm>(Collections.singletonList(hkkzm)));
        return Collections.singletonList(row);
    }

    /** The value field takes up to 999999999999.999; a value of that size is saved with its three decimals. */
    @Test
    public void valueOfTheFieldsFullPrecisionIsSaved() {
        ZbskHzmuRequest request = new ZbskHzmuRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2024);
        PropertyUtil.copyProperty(request, service.findBmnlvlList(request).get(0));
        ZbskHzmuHkkzmInfoResponse row = findRow(request);
        HHkkzm hkkzm = new HHkkzm();
        PropertyUtil.copyProperty(hkkzm, request);
        hkkzm.setHkzmshcd("1");
        hkkzm.setZaimshcd(zaimshcd);
        // 999999999999.999 has twelve digits before the point and three after it, the field's
        // largest value as the test states.
        hkkzm.setZaisihyo(new BigDecimal("999999999999.999"));
        assertTrue(service.updateZbskHzmu(rows(row, hkkzm)));
        assertEquals(0, new BigDecimal("999999999999.999").compareTo(findRow(request).getHkkzmList().get(0).getZaisihyo()));
    }
}
