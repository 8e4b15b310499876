/*
 * Seeds two budget levels (L1, L2) and one execution-level row for a unit under a company code
 * unique to the run, then drives the matrix service through a full life cycle. Each read response
 * is copied into entities with PropertyUtil. The update number carried by those entities decides
 * whether a commit, update or delete is accepted. The refused cases check that a refusal leaves
 * nothing behind: no added cell and no deleted row. A second test checks that HMkykgUtil sees
 * committed purpose rows as soon as the commit returns.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.domain.entity.HMykgs;
import com.belnonex.campus.domain.entity.HSkolv;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ysmg.myku.app.YsmgMykuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMkykgResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuUpdateRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 予算権限マトリクス: a new entry shows one row per level of the budget unit; committing it stores the
 * purpose settings and role cells, which the list then finds; a stale update or delete is refused and saves nothing,
 * delete removes it.
 */
public class YsmgMykuAppServiceTest {

    /**
     * The company code, with a Q prefix, isolates this run's rows and is set anew in each setUp.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69ctest"));
        kaisyocd = "Q" + TestIds.unique(0, 10000, 1);
        // The TEISUKN_NULLYSNSYO value is used as YSNSYOCD in the seed rows and in key(), so the
        // service reads exactly these rows.
        String nul = KubunHojin.TEISUKN_NULLYSNSYO.getValue();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Levels 1 and 2 map to purpose codes L1 and L2, and the test expects the entry rows in
        // level order.
        session.createSQLQuery("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO)"
                + " VALUES (:k, 'U1', :n, 2962, 1, 'L1', 0)").setParameter("k", kaisyocd).setParameter("n", nul).executeUpdate();
        session.createSQLQuery("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD, UPDATENO)"
                + " VALUES (:k, 'U1', :n, 2962, 2, 'L2', 0)").setParameter("k", kaisyocd).setParameter("n", nul).executeUpdate();
        // The execution-level row starts at level 1, with KEKOKSKR 80.
        session.createSQLQuery("INSERT INTO H_SKOLVTBL (KAISYOCD, YSNTKECD, KAIKENEN, YSTLVLNO, KEKOKSKR, UPDATENO)"
                + " VALUES (:k, 'U1', 2962, 1, 80, 0)").setParameter("k", kaisyocd).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * The entry key: company, unit U1, year 2962, kind "1" and the same null office code as the
     * seed rows.
     */
    private YsmgMykuRequest key() {
        YsmgMykuRequest request = new YsmgMykuRequest();
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd("U1");
        request.setKaikenen(2962);
        request.setYosnkgkn("1");
        request.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        return request;
    }

    /**
     * Copies a response row into an HMkykg, carrying its update number; that number is null before
     * the first commit.
     */
    private static HMkykg mkykg(YsmgMykuMkykgResponse row) {
        HMkykg m = new HMkykg();
        PropertyUtil.copyProperty(m, row);
        return m;
    }

    @Test
    public void entryIsCommittedFoundUpdatedAndDeleted() {
        YsmgMykuAppService service = ApplicationServiceRegistry.getServiceObject(YsmgMykuAppService.class);
        // A new entry shows two rows, one per level, both without an update number, plus the
        // seeded execution level.
        YsmgMykuResponse response = service.findYsmgMyku(key());
        assertEquals(2, response.getMkykgList().size());
        assertNull(response.getMkykgList().get(0).getUpdateno());
        assertEquals(80, response.getHSkolv().getKekokskr().intValue());

        YsmgMykuUpdateRequest commit = new YsmgMykuUpdateRequest();
        for (YsmgMykuMkykgResponse row : response.getMkykgList()) {
            commit.getUpdateHMkykgList().add(mkykg(row));
        }
        // The cell is copied from the second row, so it takes that row's key fields before its
        // purpose, role and operation are set.
        HMykgs cell = new HMykgs();
        PropertyUtil.copyProperty(cell, response.getMkykgList().get(1));
        cell.setMoktkicd("T1");
        cell.setYakuwacd("R1");
        cell.setOperatkn("1");
        commit.getAddHMykgsList().add(cell);
        // The execution level is copied with its current update number and changed from 1 to 2.
        HSkolv skolv = new HSkolv();
        PropertyUtil.copyProperty(skolv, response.getHSkolv());
        skolv.setYstlvlno(2);
        commit.setUpdateHSkolv(skolv);
        assertTrue(service.update(commit));

        YsmgMykuListRequest list = new YsmgMykuListRequest();
        list.setKaisyocd(kaisyocd);
        // Listing by company alone finds the one committed entry.
        assertEquals(1, service.findYsmgMykuList(list).size());
        response = service.findYsmgMyku(key());
        // The first commit stores the purpose rows with update number 0.
        assertEquals(0, response.getMkykgList().get(0).getUpdateno().intValue());
        assertEquals("L2", response.getMkykgList().get(1).getMokknrcd());
        assertEquals("1", response.getMkykgList().get(1).gethMykgsList().get(0).getOperatkn());
        assertEquals(2, response.getHSkolv().getYstlvlno().intValue());

        // the same commit again: the entry exists now
        assertFalse(service.update(commit));
        // a save whose execution level was changed meanwhile is refused as a whole: its new cell is not kept
        YsmgMykuUpdateRequest stale = new YsmgMykuUpdateRequest();
        for (YsmgMykuMkykgResponse row : response.getMkykgList()) {
            stale.getUpdateHMkykgList().add(mkykg(row));
        }
        HMykgs added = new HMykgs();
        PropertyUtil.copyProperty(added, response.getMkykgList().get(0));
        added.setMoktkicd("T2");
        added.setYakuwacd("R1");
        added.setOperatkn("1");
        stale.getAddHMykgsList().add(added);
        HSkolv staleSkolv = new HSkolv();
        PropertyUtil.copyProperty(staleSkolv, response.getHSkolv());
        // Raising the update number one above the value just read makes it mismatch the stored
        // row, so the whole save must be refused.
        staleSkolv.setUpdateno(staleSkolv.getUpdateno() + 1);
        stale.setUpdateHSkolv(staleSkolv);
        assertFalse(service.update(stale));
        // The first row still has no cells, so the cell added by the refused save was not kept.
        assertTrue(service.findYsmgMyku(key()).getMkykgList().get(0).gethMykgsList().isEmpty());

        YsmgMykuUpdateRequest delete = new YsmgMykuUpdateRequest();
        for (YsmgMykuMkykgResponse row : response.getMkykgList()) {
            delete.getUpdateHMkykgList().add(mkykg(row));
        }
        // a delete whose second row changed meanwhile is refused as a whole: the first row is kept
        delete.getUpdateHMkykgList().get(1).setUpdateno(delete.getUpdateHMkykgList().get(1).getUpdateno() + 1);
        assertFalse(service.delete(delete));
        assertEquals(0, service.findYsmgMyku(key()).getMkykgList().get(0).getUpdateno().intValue());
        // Restoring the read update number makes every row current again, so the same delete now
        // succeeds.
        delete.getUpdateHMkykgList().get(1).setUpdateno(delete.getUpdateHMkykgList().get(1).getUpdateno() - 1);
        assertTrue(service.delete(delete));
        assertEquals(0, service.findYsmgMykuList(list).size());
        // Deleting the entry also removes the role cells under L2.
        assertTrue(service.findYsmgMyku(key()).getMkykgList().get(1).gethMykgsList().isEmpty());
        YsmgMykuMocodRequest mocod = new YsmgMykuMocodRequest();
        mocod.setKaikenen(2962);
        mocod.setMokknrcd("L2");
        // A name lookup for purpose code L2 in 2962 returns nothing.
        assertTrue(service.findHMocodList(mocod).isEmpty());
    }

    /** The budget screens take the purposes by HMkykgUtil: entries committed here are seen at once. */
    @Test
    public void committedEntryIsSeenByTheBudgetScreens() {
        YsmgMykuAppService service = ApplicationServiceRegistry.getServiceObject(YsmgMykuAppService.class);
        // Before any commit, the utility finds no purpose rows for this company.
        assertEquals(0, HMkykgUtil.getHMkykgList("1", kaisyocd, "U1", 2962).size());
        YsmgMykuUpdateRequest commit = new YsmgMykuUpdateRequest();
        for (YsmgMykuMkykgResponse row : service.findYsmgMyku(key()).getMkykgList()) {
            commit.getUpdateHMkykgList().add(mkykg(row));
        }
        // This commit carries only the purpose rows: no cells and no execution-level change.
        assertTrue(service.update(commit));
        // It returns two rows, one per level.
        assertEquals(2, HMkykgUtil.getHMkykgList("1", kaisyocd, "U1", 2962).size());
    }
}
