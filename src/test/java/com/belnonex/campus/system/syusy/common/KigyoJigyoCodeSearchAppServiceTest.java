/*
 * Tests the company and office lookup by company code. Before each test it saves a valid company
 * with one office and a company marked deleted, under codes with a fresh numeric suffix. The
 * boolean argument decides whether the deleted company is returned. An unknown code gives null
 * either way.
 */
package com.belnonex.campus.system.syusy.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.common.app.KigyoJigyoCodeSearchAppService;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 企業・事業所コード検索: a company code gives the company with its offices; a deleted company is found only
 * when invalid data is asked for too.
 */
public class KigyoJigyoCodeSearchAppServiceTest {

    private String suffix;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h65test"));
        // A new suffix per test keeps the company codes apart from rows saved by earlier tests or
        // runs.
        suffix = String.valueOf(TestIds.unique(0, 1000000, 1));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd("KA" + suffix);
        kigyo.setKignamC("コード検索株式会社");
        session.save(kigyo);
        SJigyo jigyo = new SJigyo();
        jigyo.setComp_id(new SJigyoPK("KA" + suffix, "01"));
        jigyo.setJignamC("本社");
        session.save(jigyo);
        SKigyo deleted = new SKigyo();
        deleted.setKigyoucd("KD" + suffix);
        // This maintenance flag value is what marks the company as deleted for the lookup.
        deleted.setMentekn(KubunSyusy.KIGYOUMENTE_SAKUJO.getValue());
        session.save(deleted);
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void companyIsFoundWithOfficesAndDeletedOneOnlyWhenAskedFor() {
        KigyoJigyoCodeSearchAppService service =
                ApplicationServiceRegistry.getServiceObject(KigyoJigyoCodeSearchAppService.class);
        // With true only valid companies are returned, and their offices can be read straight from
        // the result.
        SKigyo kigyo = service.findKigyoJigyo("KA" + suffix, true);
        assertEquals("コード検索株式会社", kigyo.getKignamC());
        assertEquals(1, kigyo.getSJigyos().size());
        assertEquals("本社", kigyo.getSJigyos().iterator().next().getJignamC());

        // The deleted company is hidden with true and found with false.
        assertNull(service.findKigyoJigyo("KD" + suffix, true));
        assertNotNull(service.findKigyoJigyo("KD" + suffix, false));
        // KX plus the suffix was never saved, so even the wider search finds nothing.
        assertNull(service.findKigyoJigyo("KX" + suffix, false));
    }
}
