/*
 * Seeds two operation subjects for a company code fixed per class load. It then registers a
 * setting for application kind "1" that is linked to subject K1. Reads join in the subject names.
 * An update names both the subjects read before and the subjects wanted after, which swaps K1 for
 * K2. The setting's update number makes a repeated update or delete with the old setting fail, and
 * a delete with the fresh read removes the setting and its subjects.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.app.YsmgUnsuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSQLRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSnukmkResponse;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 予算運営設定: a company/application-kind setting with its operation subjects is registered, read with the subject
 * names, updated (subjects replaced), refused when stale, and deleted.
 */
public class YsmgUnsuAppServiceTest {

    /**
     * Computed once per class load with a U prefix, so setUp and the test share one company code.
     */
    private static final String KAISYOCD = "U" + TestIds.unique(0, 100000, 1);

    private YsmgUnsuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69dtest"));
        service = ApplicationServiceRegistry.getServiceObject(YsmgUnsuAppService.class);
        // Subjects K1 and K2, named nameK1 and nameK2, are committed before the service reads
        // them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String cd : new String[] {"K1", "K2"}) {
            session.createSQLQuery("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UPDATENO) VALUES ('"
                    + KAISYOCD + "', '" + cd + "', 'name" + cd + "', 0)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Builds subject rows with only the subject code set; that is all the insert and update lists
     * need.
     */
    private static List<YsmgUnsuSnukmkResponse> subjects(String... codes) {
        List<YsmgUnsuSnukmkResponse> list = new ArrayList<YsmgUnsuSnukmkResponse>();
        for (String cd : codes) {
            YsmgUnsuSnukmkResponse r = new YsmgUnsuSnukmkResponse();
            r.setUnkamkcd(cd);
            list.add(r);
        }
        return list;
    }

    @Test
    public void settingWithSubjectsIsSavedReadUpdatedAndDeleted() {
        // Both seeded subjects are found for the company.
        assertEquals(2, service.findHUnkm(KAISYOCD).size());

        // The setting is keyed by company and application kind "1".
        HSinki sinki = new HSinki();
        sinki.setKaisyocd(KAISYOCD);
        sinki.setSinssykn("1");
        sinki.setSkysnflg("1");
        YsmgUnsuSQLRequest insert = new YsmgUnsuSQLRequest();
        insert.setSinki(sinki);
        insert.setAfterRtukmkList(subjects("K1"));
        assertTrue(service.insert(insert));
        // Inserting the same setting again is refused.
        assertFalse(service.insert(insert));

        YsmgUnsuFindRequest find = new YsmgUnsuFindRequest();
        find.setKaisyocd(KAISYOCD);
        assertEquals(1, service.findKaisyList(find).size());
        // Adding the application kind narrows the search to the one setting that is read in full.
        find.setSinssykn("1");
        YsmgUnsuResponse read = service.findYsmgUnsu(find);
        assertEquals("1", read.gethSinki().getSkysnflg());
        assertEquals(1, read.getHSnukmkList().size());
        // The linked subject comes back with the name seeded in H_UNKMKTBL.
        assertEquals("nameK1", read.getHSnukmkList().get(0).getUkanamC());

        HSinki stored = read.gethSinki();
        stored.setSkysnflg("0");
        YsmgUnsuSQLRequest update = new YsmgUnsuSQLRequest();
        update.setSinki(stored);
        // Giving K1 as before and K2 as after makes the update replace K1 with K2.
        update.setBeforeSnukmkList(read.getHSnukmkList());
        update.setAfterRtukmkList(subjects("K2"));
        assertTrue(service.update(update));
        read = service.findYsmgUnsu(find);
        assertEquals("0", read.gethSinki().getSkysnflg());
        assertEquals(1, read.getHSnukmkList().size());
        assertEquals("K2", read.getHSnukmkList().get(0).getUnkamkcd());

        // the setting read before the update is stale now
        assertFalse(service.update(update));
        // The stale setting is refused by deleate as well.
        assertFalse(service.deleate(update));

        YsmgUnsuSQLRequest delete = new YsmgUnsuSQLRequest();
        // A delete request built from the fresh read holds the current update number.
        delete.setSinki(read.gethSinki());
        assertTrue(service.deleate(delete));
        read = service.findYsmgUnsu(find);
        // After the delete, neither the setting nor any of its subjects is found.
        assertNull(read.gethSinki());
        assertTrue(read.getHSnukmkList().isEmpty());
    }
}
