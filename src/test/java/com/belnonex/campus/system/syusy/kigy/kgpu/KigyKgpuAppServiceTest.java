/*
 * Tests the company group service: setUp saves two companies, GA and GB followed by one suffix,
 * and the test builds requests that carry the group, the companies to add and the codes to remove.
 * A group is created with GA, checked to exist, to have a company and to have no job offer, and
 * found by code. It is then updated with a new name while GB is added and GA removed in one
 * request, and finally deleted.
 */
package com.belnonex.campus.system.syusy.kigy.kgpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.kigy.kgpu.app.KigyKgpuAppService;
import com.belnonex.campus.system.syusy.kigy.kgpu.bean.KigyKgpuReqResBean;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 企業グループ保守: a group is registered with a company, found, given a second company while the first is
 * taken out, and deleted.
 */
public class KigyKgpuAppServiceTest {

    private String suffix;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h65test"));
        // One suffix names both companies and the group, so all three belong to this run.
        suffix = String.valueOf(TestIds.unique(0, 1000000, 1));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String cd : new String[] { "GA" + suffix, "GB" + suffix }) {
            SKigyo kigyo = new SKigyo();
            kigyo.setKigyoucd(cd);
            kigyo.setKignamC("グループテスト" + cd);
            session.save(kigyo);
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Only the code is set; the request passes this bare entity to name a company that joins the
     * group.
     */
    private static SKigyo kigyo(String kigyoucd) {
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        return kigyo;
    }

    @Test
    public void groupIsRegisteredWithItsCompaniesChangedAndDeleted() {
        KigyKgpuAppService service = ApplicationServiceRegistry.getServiceObject(KigyKgpuAppService.class);
        String kgroupcd = "G" + suffix;
        assertFalse(service.isKgygpExist(kgroupcd));

        KigyKgpuReqResBean request = new KigyKgpuReqResBean();
        request.setKgygp(new SKgygp(kgroupcd, "テストグループ"));
        request.setUpdateKigyoList(new ArrayList<SKigyo>(Collections.singletonList(kigyo("GA" + suffix))));
        // For creation the delete list is set but empty, alongside the one company to add.
        request.setDeleteKigyoList(new ArrayList<String>());
        // createKgygp returns the code of the group it created.
        assertEquals(kgroupcd, service.createKgygp(request));
        assertTrue(service.isKgygpExist(kgroupcd));
        assertTrue(service.hasKigyo(kgroupcd));
        // No job offer refers to the group's company.
        assertFalse(service.existKyuji(kgroupcd));

        FindKgygpListRequest criteria = new FindKgygpListRequest();
        criteria.setKgygpcd(kgroupcd);
        assertEquals(1, service.findKgygpList(criteria).size());

        // The found entity is edited and sent back, so the update carries the group's stored state
        // with only the name changed.
        SKgygp found = service.findKgygp(kgroupcd);
        found.setKgynamC("変更後グループ");
        KigyKgpuReqResBean update = new KigyKgpuReqResBean();
        update.setKgygp(found);
        update.setUpdateKigyoList(new ArrayList<SKigyo>(Collections.singletonList(kigyo("GB" + suffix))));
        // GA is taken out in the same request that adds GB.
        update.setDeleteKigyoList(new ArrayList<String>(Collections.singletonList("GA" + suffix)));
        service.updateKgygp(update);
        assertEquals("変更後グループ", service.findKgygp(kgroupcd).getKgynamC());
        assertEquals(1, service.findKigyoList(kgroupcd).size());
        // After the update the group holds GB alone.
        assertEquals("GB" + suffix, service.findKigyoList(kgroupcd).get(0).getKigyoucd());

        // Deleted from a fresh read; findKgygp then returns null.
        service.deleteKgygp(service.findKgygp(kgroupcd));
        assertNull(service.findKgygp(kgroupcd));
    }
}
