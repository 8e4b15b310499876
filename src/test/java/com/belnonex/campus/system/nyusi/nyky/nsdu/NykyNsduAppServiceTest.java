/*
 * Runs the exam-system service against the database. Two systems are created for one year and the
 * year's list search is checked for size and for the first code. One system is renamed and read
 * back by key. An exam kind is then saved for system 02 only, the existence checks for system 01
 * are shown false, and system 01 is deleted. setUp registers a DummyUser that carries the default
 * operating properties, and it runs before the test.
 */
package com.belnonex.campus.system.nyusi.nyky.nsdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.nyset.app.NykeiAppService;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.domain.nyset.app.SdgrkAppService;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 入試制度設定: exam systems of one year are registered, found by the search, changed and read back; the screen
 * deletes a system only while no exam kind (入試系統) or system group refers to it.
 */
public class NykyNsduAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("nykynsdutest");
        // the search limit is read from the NYUSI settings
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        UserManager.registerGlobal(user);
    }

    /**
     * Builds an unsaved NNysed keyed by year and code, and puts the same name into both sednamC
     * and sednamR.
     */
    private static NNysed nysed(Integer nyusinen, String nyusedcd, String name) {
        NNysed nysed = new NNysed();
        nysed.setComp_id(new NNysedPK(nyusinen, nyusedcd));
        nysed.setSednamC(name);
        nysed.setSednamR(name);
        return nysed;
    }

    @Test
    public void systemsAreRegisteredFoundUpdatedAndDeletedWhenUnreferenced() {
        NysedAppService service = ApplicationServiceRegistry.getServiceObject(NysedAppService.class);
        NykeiAppService nykei = ApplicationServiceRegistry.getServiceObject(NykeiAppService.class);
        SdgrkAppService sdgrk = ApplicationServiceRegistry.getServiceObject(SdgrkAppService.class);
        // Every row this test writes is keyed by this year, taken from TestIds.unique(2800, 90,
        // 1). The counts asserted below therefore hold only if no other rows exist for that year.
        Integer nyusinen = Integer.valueOf(TestIds.unique(2800, 90, 1));
        NNysedPK pk = new NNysedPK(nyusinen, "01");
        // the new-system dialog refuses a code already used in the year
        assertNull(service.findNysedByPrimariKey(pk));
        service.createNysed(nysed(nyusinen, "01", "一般入試"));
        service.createNysed(nysed(nyusinen, "02", "推薦入試"));

        FindNysedListRequest request = new FindNysedListRequest();
        request.setNyusinen(nyusinen);
        // The limiter sets the result count on the request before the search runs, and the same
        // request is reused for the final count.
        new FindResultLimitterForNyusi().setCount(request);
        List<NNysed> found = service.findNysedList(request);
        assertEquals(2, found.size());
        // Both systems were created in code order, 01 then 02, so this only checks that 01 comes
        // back first.
        assertEquals("01", found.get(0).getComp_id().getNyusedcd());

        // The rename is made on the entity returned by the lookup and passed to updateNysed. A
        // fresh lookup then proves that the new name was stored.
        NNysed selected = service.findNysedByPrimariKey(pk);
        selected.setSednamC("一般選抜");
        service.updateNysed(selected);
        assertEquals("一般選抜", service.findNysedByPrimariKey(pk).getSednamC());

        // an exam kind of system 02 keeps it; system 01 is free and deleted
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        NNykei kind = new NNykei();
        // The kind's key carries system code 02, so exists turns true for 02 but stays false for
        // 01.
        kind.setComp_id(new NNykeiPK(nyusinen, "02", "01", "01"));
        session.save(kind);
        session.getTransaction().commit();
        session.close();
        assertTrue(nykei.exists(nyusinen, "02"));
        assertFalse(nykei.exists(nyusinen, "01"));
        assertFalse(sdgrk.exists(nyusinen, "01"));
        // System 01 is deleted only after the checks show that no kind and no group refer to it.
        service.deleteNysed(service.findNysedByPrimariKey(pk));
        assertNull(service.findNysedByPrimariKey(pk));
        // Running the same request again returns one row, which is system 02; its kind still
        // refers to it.
        assertEquals(1, service.findNysedList(request).size());
    }
}
