/*
 * Tests that GkseGrpuAppService creates, updates and deletes a Gkgrp together with its Gkgkg
 * member rows, and reads the group back through GkgrpAppService after each step. The second test
 * reads one group three times. Once the first copy is saved, saving or deleting either older copy
 * throws StaleObjectStateException, and the first save stays in place. The members helper builds
 * each member key from the group key, so every member belongs to the group passed in.
 */
package com.belnonex.campus.system.gakse.gkse.grpu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Gkgkg;
import com.belnonex.campus.domain.GkgkgPK;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.gakse.app.GkgrpAppService;
import com.belnonex.campus.domain.gakse.bean.FindGkgrpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.grpu.app.GkseGrpuAppService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * 生徒グループメンテナンス: a group is registered with its students, its members replaced on update, and
 * deleted together with them.
 */
public class GkseGrpuAppServiceTest {

    @Before
    public void setUp() {
        // The services take the current user from UserManager, so a global user is registered
        // before each test.
        UserManager.registerGlobal(new DummyUser("gkgrpu"));
    }

    @Test
    public void groupIsRegisteredUpdatedAndDeletedWithItsStudents() {
        GkseGrpuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGrpuAppService.class);
        GkgrpAppService gkgrpService = ApplicationServiceRegistry.getServiceObject(GkgrpAppService.class);
        // The unique code is also the group code, so the forward-match search below finds only
        // this test's group.
        String settiCd = GkseTestData.unique("R");
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "1", settiCd + "2");
        // The group key is code, year 2026 and term "1"; members copies the same three parts into
        // every member key.
        GkgrpPK pk = new GkgrpPK(settiCd, 2026, "1");

        Gkgrp gkgrp = new Gkgrp();
        gkgrp.setComp_id(pk);
        gkgrp.setGrpnamR("G1");
        gkgrp.setGkgkgs(members(pk, ids[0], ids[1]));
        service.createGkgrp(gkgrp);
        // createGkgrp stores the member set together with the group, so the two members read back.
        assertEquals(2, gkgrpService.findByPrimaryKeyWithGkgkg(pk).getGkgkgs().size());

        // the screen's search: the group code of the forward-match field
        Gkgrp other = new Gkgrp();
        // A second group under a different unique code and with no members; the search by settiCd
        // must not return it.
        other.setComp_id(new GkgrpPK(GkseTestData.unique("X"), 2026, "1"));
        other.setGrpnamR("GX");
        other.setGkgkgs(new HashSet<Gkgkg>());
        service.createGkgrp(other);
        FindGkgrpListRequest find = new FindGkgrpListRequest();
        find.setGroupnnd(2026);
        find.setSemekikn("1");
        find.setGroupCd(settiCd);
        List<Gkgrp> found = gkgrpService.findGkgrpList(find);
        assertEquals(1, found.size());
        assertEquals(settiCd, found.get(0).getComp_id().getGroupCd());

        // The group is read again before it is changed, so the update carries the stored state
        // written by the create.
        gkgrp = gkgrpService.findUniqueGkgrpByPrimaryKey(pk);
        gkgrp.setGrpnamR("G2");
        // The member set is replaced by ids[1] alone, so the update must drop the row for ids[0].
        gkgrp.setGkgkgs(members(pk, ids[1]));
        service.updateGkgrp(gkgrp);
        Gkgrp read = gkgrpService.findByPrimaryKeyWithGkgkg(pk);
        assertEquals("G2", read.getGrpnamR());
        assertEquals(1, read.getGkgkgs().size());
        // Only ids[1] is left; the cast is needed because getGkgkgs is read without a Gkgkg
        // element type here.
        assertEquals(Integer.valueOf(ids[1]), ((Gkgkg) read.getGkgkgs().iterator().next()).getComp_id().getGakseId());

        service.deleteGkgrp(gkgrpService.findUniqueGkgrpByPrimaryKey(pk));
        // After deleteGkgrp, the group key no longer exists.
        assertFalse(gkgrpService.exists(pk));
    }

    @Test
    public void aStaleUpdateOrDeleteOfAGroupIsAnExclusiveError() {
        GkseGrpuAppService service = ApplicationServiceRegistry.getServiceObject(GkseGrpuAppService.class);
        GkgrpAppService gkgrpService = ApplicationServiceRegistry.getServiceObject(GkgrpAppService.class);
        String settiCd = GkseTestData.unique("S");
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "1");
        GkgrpPK pk = new GkgrpPK(settiCd, 2026, "1");
        Gkgrp gkgrp = new Gkgrp();
        gkgrp.setComp_id(pk);
        gkgrp.setGrpnamR("G1");
        gkgrp.setGkgkgs(members(pk, ids[0]));
        service.createGkgrp(gkgrp);

        // three users read the group; the first saves, the others' save and delete are refused
        Gkgrp first = gkgrpService.findUniqueGkgrpByPrimaryKey(pk);
        Gkgrp second = gkgrpService.findUniqueGkgrpByPrimaryKey(pk);
        Gkgrp third = gkgrpService.findUniqueGkgrpByPrimaryKey(pk);
        first.setGrpnamR("G2");
        first.setGkgkgs(members(pk, ids[0]));
        // The first save succeeds and leaves second and third out of date.
        service.updateGkgrp(first);
        second.setGrpnamR("G3");
        second.setGkgkgs(new HashSet<Gkgkg>());
        try {
            // fail() runs only if the out-of-date update is accepted.
            service.updateGkgrp(second);
            fail();
        } catch (StaleObjectStateException e) {
            // the panel shows the exclusive-error dialog
        }
        try {
            // The delete of an out-of-date copy is refused the same way.
            service.deleteGkgrp(third);
            fail();
        } catch (StaleObjectStateException e) {
            // the panel shows the exclusive-error dialog
        }
        // Neither the name "G3" nor the empty member set from the refused update was applied: the
        // name and the single member from the first save remain.
        Gkgrp read = gkgrpService.findByPrimaryKeyWithGkgkg(pk);
        assertEquals("G2", read.getGrpnamR());
        assertEquals(1, read.getGkgkgs().size());
    }

    /**
     * Builds one Gkgkg per given student id under the group key; with no ids, it returns an empty
     * set.
     */
    private static Set<Gkgkg> members(GkgrpPK pk, int... gakseIds) {
        Set<Gkgkg> set = new HashSet<Gkgkg>();
        for (int id : gakseIds) {
            Gkgkg gkgkg = new Gkgkg();
            gkgkg.setComp_id(new GkgkgPK(id, pk.getGroupCd(), pk.getGroupnnd(), pk.getSemekikn()));
            set.add(gkgkg);
        }
        return set;
    }
}
