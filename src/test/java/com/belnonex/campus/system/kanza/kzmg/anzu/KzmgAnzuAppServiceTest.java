/*
 * Checks the allocation balance service's grouped search, its lookup of one group's rows, and its
 * update with an update-number check. Before each test, setUp deletes and rewrites three
 * H_KSBABTBL rows for 2026 under the code SRI: B2/M1/S2, B1/M1/S1 with null current amounts, and
 * B3/M2/S1. findHKsbabList returns the groups, and findHKsbabListByHKsbab takes one group and
 * returns its rows. update takes rows carrying the rowid and update number of rows read earlier,
 * and the tests check what it refuses.
 */
package com.belnonex.campus.system.kanza.kzmg.anzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HKsbab;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.system.kanza.kanz.KanzTestSupport;
import com.belnonex.campus.system.kanza.kzmg.anzu.app.KzmgAnzuAppService;
import com.belnonex.campus.system.kanza.kzmg.anzu.bean.KzmgAnzuRequest;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 按分残高更新: one search row per year, asset kind, basis and source department with its receiving departments'
 * rows (the table's key holds one per year, kind and basis), and the update of the current-term amounts with its
 * exclusive check.
 */
public class KzmgAnzuAppServiceTest {

    /**
     * One code per run; the delete in setUp clears by it.
     */
    private static final String SRI = "A" + TestIds.unique(0, 100000, 1);

    private KzmgAnzuAppService service;

    @Before
    public void setUp() {
        KanzTestSupport.user("h50test");
        service = ApplicationServiceRegistry.getServiceObject(KzmgAnzuAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Clears rows from the previous test, such as the extra B4 group and changed amounts,
        // before rewriting.
        session.createSQLQuery("DELETE FROM H_KSBABTBL WHERE SSNSRICD = '" + SRI + "'").executeUpdate();
        String s = "INSERT INTO H_KSBABTBL (KAIKENEN, SSNSRICD, BMNABNCD, MOTBMNCD, SAKBMNCD, KSSTKYEN, CYSTKYEN, KSRUIYEN, CYRUIYEN, UPDATENO) VALUES (2026, '"
                + SRI + "', ";
        // B1's current amounts are NULL; findsOneRowPerSourceDepartmentAndItsReceivingRows reads
        // them as 0.
        for (String q : new String[] {s + "'B2', 'M1', 'S2', 200, 0, 20, 0, 1)", s + "'B1', 'M1', 'S1', 100, NULL, 10, NULL, 1)",
                s + "'B3', 'M2', 'S1', 300, 0, 30, 0, 1)"}) {
            session.createSQLQuery(q).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void findsOneRowPerSourceDepartmentAndItsReceivingRows() {
        KzmgAnzuRequest request = new KzmgAnzuRequest();
        request.setKaikenen(2026);
        request.setSsnsricd(SRI);
        request.setMotbmncd("M1");
        List<HKsbab> groups = service.findHKsbabList(request);
        // M1 leaves out B3, and B1 comes before B2 although B2 was inserted first.
        assertEquals(Arrays.asList("B1", "B2"), Arrays.asList(groups.get(0).getBmnabncd(), groups.get(1).getBmnabncd()));
        assertEquals(2, groups.size());

        // groups.get(1) is the B2 group, whose one row is S2 with 200.
        List<HKsbab> rows = service.findHKsbabListByHKsbab(groups.get(1));
        assertEquals(1, rows.size());
        assertEquals("S2", rows.get(0).getSakbmncd());
        assertEquals(Long.valueOf(200), rows.get(0).getKsstkyen());
        // amounts never set read as 0
        assertEquals(Long.valueOf(0), service.findHKsbabListByHKsbab(groups.get(0)).get(0).getCystkyen());
    }

    /** The screen's search limit (2) counts the search rows (groups): 4 groups show the first 2 and the warning. */
    @Test
    public void searchLimitCountsGroups() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A fourth group, B4 under M3. With no M filter there are four groups.
        session.createSQLQuery("INSERT INTO H_KSBABTBL (KAIKENEN, SSNSRICD, BMNABNCD, MOTBMNCD, SAKBMNCD, UPDATENO)"
                + " VALUES (2026, '" + SRI + "', 'B4', 'M3', 'S1', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        KzmgAnzuRequest request = new KzmgAnzuRequest();
        request.setSsnsricd(SRI);
        FindResultLimitter limitter = new FindResultLimitter(2);
        // The limiter is given the request before the search runs.
        limitter.setCount(request);
        List<HKsbab> groups = service.findHKsbabList(request);
        // With four groups and a limit of 2, adjust returns false, and the list then holds B1 and
        // B2.
        assertFalse(limitter.adjust(groups));
        assertEquals(Arrays.asList("B1", "B2"), Arrays.asList(groups.get(0).getBmnabncd(), groups.get(1).getBmnabncd()));
        assertEquals(2, groups.size());
    }

    @Test
    public void updatesTheChangedAmountsOnceOnly() {
        KzmgAnzuRequest request = new KzmgAnzuRequest();
        request.setSsnsricd(SRI);
        request.setMotbmncd("M1");
        // The row of the first M1 group, B1/S1.
        HKsbab before = service.findHKsbabListByHKsbab(service.findHKsbabList(request).get(0)).get(0);
        HKsbab change = new HKsbab();
        change.setCystkyen(-40L);
        change.setRowid(before.getRowid());
        // Besides rowid and update number, only CYSTKYEN is set. CYRUIYEN, NULL in setUp, reads 0
        // afterwards.
        change.setUpdateno(before.getUpdateno());
        assertTrue(service.update("01", 2026, Arrays.asList(change)));

        HKsbab after = service.findHKsbabListByHKsbab(before).get(0);
        assertEquals(Long.valueOf(-40), after.getCystkyen());
        assertEquals(Long.valueOf(0), after.getCyruiyen());
        // The update number goes from 1 to 2.
        assertEquals(Integer.valueOf(before.getUpdateno() + 1), after.getUpdateno());

        // the same update number again: the row was changed meanwhile
        assertFalse(service.update("01", 2026, Arrays.asList(change)));
        // sent after a current row of another group, the stale row refuses the save: the current one is not kept
        HKsbab other = service.findHKsbabListByHKsbab(service.findHKsbabList(request).get(1)).get(0);
        HKsbab otherChange = new HKsbab();
        otherChange.setCystkyen(-10L);
        otherChange.setRowid(other.getRowid());
        otherChange.setUpdateno(other.getUpdateno());
        // A current row followed by the stale one is refused as a whole, and B2's update number is
        // unchanged.
        assertFalse(service.update("01", 2026, Arrays.asList(otherChange, change)));
        assertEquals(other.getUpdateno(), service.findHKsbabListByHKsbab(other).get(0).getUpdateno());
    }
}
