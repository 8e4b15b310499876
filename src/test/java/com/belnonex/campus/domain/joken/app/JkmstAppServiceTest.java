/*
 * Creates a saved search condition with affiliations 01 and 02, then updates it twice and deletes
 * it. After each step it reloads through findByPrimaryKey, so the checks read what was stored
 * rather than the objects in hand.
 */
package com.belnonex.campus.domain.joken.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Jkbsy;
import com.belnonex.campus.domain.JkbsyPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;

/**
 * 検索条件保存 (DownloadSearchPreserveDialog): a saved condition is saved again with its affiliations kept or
 * replaced, then deleted with them.
 */
public class JkmstAppServiceTest {

    @Before
    public void setUp() {
        // Registered before the test, so the service calls below are made with this dummy user in
        // place.
        UserManager.registerGlobal(new DummyUser("jkmsttest"));
    }

    @Test
    public void updateKeepsOrReplacesAffiliationsAndDeleteRemovesCondition() {
        JkmstAppService service = ApplicationServiceRegistry.getServiceObject(JkmstAppService.class);
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(1);
        kyosy.setUpdateno(0);
        Jkmst jkmst = new Jkmst();
        jkmst.setKinounam("KigyKflb");
        jkmst.setJokennam("cond1");
        jkmst.setFileId("F1");
        jkmst.setKyosy(kyosy);
        jkmst.setJkbsies(new HashSet<Jkbsy>(Arrays.asList(jkbsy("01"), jkbsy("02"))));
        // The generated key is used for every later lookup.
        Integer jokenId = service.createJkmstRelation(jkmst);

        // affiliation box unchecked: the loaded set is saved again
        Jkmst disp = service.findByPrimaryKey(jokenId);
        disp.setJokennam("cond2");
        // The reloaded condition gets the same staff object, with UPDATENO 0, before it is saved.
        disp.setKyosy(kyosy);
        service.updateJkmstRelation(disp);
        disp = service.findByPrimaryKey(jokenId);
        assertEquals("cond2", disp.getJokennam());
        // Both affiliations from creation survive an update that saved the loaded set unchanged.
        assertEquals(2, disp.getJkbsies().size());

        // affiliation box checked: the chosen set replaces it
        disp.setJkbsies(new HashSet<Jkbsy>(Arrays.asList(jkbsy("03"))));
        service.updateJkmstRelation(disp);
        disp = service.findByPrimaryKey(jokenId);
        assertEquals(1, disp.getJkbsies().size());
        assertEquals("03", disp.getJkbsies().iterator().next().getComp_id().getSybsyocd());

        service.deleteJkmstRelation(disp);
        // After the delete, the key finds nothing.
        assertNull(service.findByPrimaryKey(jokenId));
    }

    /**
     * An affiliation whose key carries only the given code.
     */
    private static Jkbsy jkbsy(String sybsyocd) {
        Jkbsy jkbsy = new Jkbsy();
        JkbsyPK pk = new JkbsyPK();
        pk.setSybsyocd(sybsyocd);
        jkbsy.setComp_id(pk);
        return jkbsy;
    }
}
