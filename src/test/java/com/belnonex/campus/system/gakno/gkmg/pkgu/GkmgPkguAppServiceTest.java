/*
 * Tests exception amounts for a collection pattern against the database. setUp commits two detail
 * rows for a new pattern code: class 01 set by amount and class 02 by rate. The main test finds
 * one combination row with no row id, creates its amount and then updates it. It shows that a
 * request naming a row with no stored amount, or carrying an old update number, is refused and
 * keeps the stored amount, and finally deletes the amount. updateRequest builds the entity from
 * the key and the row. The second test checks that UnyouUtil.getUnyounen reads the 学務 risyunen
 * setting.
 */
package com.belnonex.campus.system.gakno.gkmg.pkgu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCptkg;
import com.belnonex.campus.domain.entity.HCptms;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.gakno.gkmg.pkgu.app.GkmgPkguAppService;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguHCptmsHCptkgResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguRequest;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguUpdateRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業料等減免申請の例外措置: the amounts of a pattern's 金額/単価 rows are registered, updated, found and
 * deleted for one combination, as the screen does.
 */
public class GkmgPkguAppServiceTest {

    /** pattern code of the rows made by this test */
    private String cyoptncd;

    @Before
    public void setUp() {
        // Each test gets a new pattern code, so its rows do not clash with rows from other runs.
        cyoptncd = "P" + TestIds.unique(0, 1000000, 1);
        UserManager.registerGlobal(new DummyUser("g3test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // The rows are committed in their own session before the service reads them.
        session.beginTransaction();
        // Class 01 is set by amount (KNGK) and class 02 by rate (HIRITU).
        session.save(cptms("01", KubunHojin.ZGNSETKN_KNGK.getValue()));
        session.save(cptms("02", KubunHojin.ZGNSETKN_HIRITU.getValue()));
        session.getTransaction().commit();
        session.close();
    }

    private HCptms cptms(String cyouwkcd, String zgnsetkn) {
        HCptms m = new HCptms();
        m.setCyptsbcd("P3");
        m.setCyoptncd(cyoptncd);
        m.setCysykicd("1");
        m.setCyokmkcd("M3");
        m.setCyouwkcd(cyouwkcd);
        m.setZougenkn(KubunHojin.ZOUGENKN_DOWN.getValue());
        m.setZgnsetkn(zgnsetkn);
        return m;
    }

    @Test
    public void amountsOfACombinationAreWrittenFoundAndDeleted() {
        GkmgPkguAppService service = ApplicationServiceRegistry.getServiceObject(GkmgPkguAppService.class);
        GkmgPkguRequest request = new GkmgPkguRequest();
        request.setCyokkrcd("K3");
        request.setCytanicd("T3");
        request.setCyptsbcd("P3");
        request.setSettiCd("zzzz");
        request.setSyozkcd1("zzzz");
        request.setSyozkcd2("zzzz");
        request.setSyozkcd3("zzzz");
        request.setSyozkcd4("zzzz");
        request.setSyozkcd5("zzzz");
        request.setGradeCd("zz");
        request.setNyugknen(-1);
        request.setNgksemkn("z");
        request.setNygkstnd(-1);
        request.setCyoptncd(cyoptncd);

        List<GkmgPkguHCptmsHCptkgResponse> rows = service.findHCptmsHCptkgList(request);
        // Of the two detail rows, one comes back for this combination.
        assertEquals(1, rows.size());
        // No row id means no amount is stored yet, so delete has nothing to remove and returns
        // false.
        assertNull(rows.get(0).getRowid());
        assertFalse(service.delete(request));

        rows.get(0).setZogenyen(12000L);
        // The true flag puts the entity in the create list.
        assertTrue(service.update(updateRequest(request, rows.get(0), true)));
        assertEquals(1, service.findHCptkgList(request).size());
        rows = service.findHCptmsHCptkgList(request);
        assertEquals(Long.valueOf(12000L), rows.get(0).getZogenyen());
        // Once created, the row carries a row id, so later saves go in the update list.
        assertNotNull(rows.get(0).getRowid());

        rows.get(0).setZogenyen(15000L);
        assertTrue(service.update(updateRequest(request, rows.get(0), false)));
        assertEquals(Long.valueOf(15000L), service.findHCptmsHCptkgList(request).get(0).getZogenyen());
        // a fresh amount sent with a row another user has deleted: refused, and the fresh amount not kept
        rows = service.findHCptmsHCptkgList(request);
        rows.get(0).setZogenyen(20000L);
        GkmgPkguUpdateRequest partly = updateRequest(request, rows.get(0), false);
        // A separate entity from a second build, moved to class 02, which has no stored amount.
        // Its update finds no row, and the whole request, including the 20000 for class 01, is
        // refused.
        HCptkg gone = updateRequest(request, rows.get(0), false).getUpdateList().get(0);
        gone.setCyouwkcd("02");
        partly.getUpdateList().add(gone);
        assertFalse(service.update(partly));
        assertEquals(Long.valueOf(15000L), service.findHCptmsHCptkgList(request).get(0).getZogenyen());
        // two screens read the same amount: the second save is refused and keeps the first one's amount
        List<GkmgPkguHCptmsHCptkgResponse> first = service.findHCptmsHCptkgList(request);
        List<GkmgPkguHCptmsHCptkgResponse> second = service.findHCptmsHCptkgList(request);
        first.get(0).setZogenyen(16000L);
        assertTrue(service.update(updateRequest(request, first.get(0), false)));
        second.get(0).setZogenyen(17000L);
        // second still holds the update number from before first's save.
        assertFalse(service.update(updateRequest(request, second.get(0), false)));
        assertEquals(Long.valueOf(16000L), service.findHCptmsHCptkgList(request).get(0).getZogenyen());

        assertTrue(service.delete(request));
        assertTrue(service.findHCptkgList(request).isEmpty());
    }

    /** The 所属 panel opens on the 学務 operation year (履修年度 of the 学務運用 screen), not on today's 年度. */
    @Test
    public void syozkPanelYearIsTheOperationYear() {
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "risyunen", "2020");
        // The string setting "2020" comes back as an Integer.
        assertEquals(Integer.valueOf(2020), UnyouUtil.getUnyounen());
    }

    /**
     * The entity takes the key's fields and then the row's fields; the flag chooses whether it
     * goes in the create list or the update list.
     */
    private static GkmgPkguUpdateRequest updateRequest(GkmgPkguRequest key, GkmgPkguHCptmsHCptkgResponse row, boolean create) {
        HCptkg hcptkg = new HCptkg();
        PropertyUtil.copyProperty(hcptkg, key);
        PropertyUtil.copyProperty(hcptkg, row);
        GkmgPkguUpdateRequest request = new GkmgPkguUpdateRequest();
        (create ? request.getCreateList() : request.getUpdateList()).add(hcptkg);
        return request;
    }
}
