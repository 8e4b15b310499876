/*
 * Checks that updateHykkg replaces the set of evaluations assigned to an evaluation group. The
 * test creates two evaluations through CrclHyouAppService under a fresh group code and assigns
 * both. It then reassigns only the second and reads the stored keys back through HykkgAppService.
 */
package com.belnonex.campus.system.kyomu.crcl.hgru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Hykkg;
import com.belnonex.campus.domain.HykkgPK;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.crclm.app.HykkgAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.crcl.hgru.app.CrclHgruAppService;
import com.belnonex.campus.system.kyomu.crcl.hyou.app.CrclHyouAppService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 評価グループ割当: the assigned evaluations of a group are replaced as the screen does.
 */
public class CrclHgruAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h52atest"));
    }

    @Test
    public void groupAssignmentIsReplaced() {
        CrclHgruAppService service = ApplicationServiceRegistry.getServiceObject(CrclHgruAppService.class);
        HykkgAppService hykkgService = ApplicationServiceRegistry.getServiceObject(HykkgAppService.class);
        // The evaluation codes are the group code plus A or B, so they are as fresh as the group
        // code itself.
        String hykgrpcd = "G" + TestIds.unique(0, 10000, 1);
        List<Hykkg> assigned = new ArrayList<Hykkg>();
        for (String suffix : new String[] {"A", "B"}) {
            Hyoka hyoka = new Hyoka();
            hyoka.setHyoukacd(hykgrpcd + suffix);
            hyoka.setHyknamC("h52a" + suffix);
            ApplicationServiceRegistry.getServiceObject(CrclHyouAppService.class).createHyoka(hyoka);
            Hykkg hykkg = new Hykkg();
            hykkg.setComp_id(new HykkgPK(hykgrpcd, hyoka.getHyoukacd()));
            // Each assignment carries the evaluation object as well as its key.
            hykkg.setHyoka(hyoka);
            assigned.add(hykkg);
        }
        // no curriculum of the group has results yet: nothing blocks removal
        assertTrue(service.existsHyoukacd(hykgrpcd).isEmpty());

        service.updateHykkg(hykgrpcd, assigned);
        assertEquals(2, hykkgService.findHykkgPKList(hykgrpcd).size());

        // Passing only the second assignment removes the first, so one key ending in B remains.
        service.updateHykkg(hykgrpcd, Collections.singletonList(assigned.get(1)));
        List<HykkgPK> keys = hykkgService.findHykkgPKList(hykgrpcd);
        assertEquals(1, keys.size());
        assertEquals(hykgrpcd + "B", keys.get(0).getHyoukacd());
    }
}
