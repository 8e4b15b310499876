/*
 * Tests the group maintenance service and uses the plain group service to read results back. The
 * first case creates a group with one member holding one role, updates it with a new name and a
 * different single member, and deletes it. The second case takes two copies of the same group and
 * saves one of them; both the update and the delete of the other copy must then be refused.
 * members builds the one-member set that is passed to the service.
 */
package com.belnonex.campus.system.gakse.gkse.katu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.domain.KatykPK;
import com.belnonex.campus.domain.gakse.app.KatdnAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.katu.app.GkseKatuAppService;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * 課外団体マスタメンテ: the group is saved with its members and their roles; an update replaces the
 * members with the renumbered set the screen sends; a delete removes the group with its members.
 */
public class GkseKatuAppServiceTest {

    @Test
    public void createsUpdatesAndDeletesAGroupWithItsMembers() {
        UserManager.registerGlobal(new DummyUser("katutest"));
        int[] ids = GkseTestData.saveGakses(GkseTestData.unique("K"), GkseTestData.unique("KA"),
                GkseTestData.unique("KB"));
        String katdancd = GkseTestData.unique("D");
        GkseKatuAppService service = ApplicationServiceRegistry.getServiceObject(GkseKatuAppService.class);
        KatdnAppService katdnService = ApplicationServiceRegistry.getServiceObject(KatdnAppService.class);

        Katdn katdn = new Katdn();
        katdn.setKatdancd(katdancd);
        katdn.setKatnamC("\u56e3\u4f53");
        // The first member carries one role, so one role is expected when the group is read back.
        katdn.setKatgks(members(katdancd, ids[0], true));
        katdn.setKatkms(new HashSet<Object>());
        service.createKatdn(katdn);

        // The group is read back with its members loaded, because the checks look into them.
        Katdn saved = katdnService.findByPrimaryKeyWithKatgks(katdancd);
        assertEquals(1, saved.getKatgks().size());
        Katgk member = (Katgk) saved.getKatgks().iterator().next();
        assertEquals(Integer.valueOf(ids[0]), member.getComp_id().getGakseId());
        assertEquals(1, member.getKatyks().size());

        saved.setKatnamC("\u65b0\u540d\u79f0");
        // The new set holds only the second student without a role; after the update the group has
        // that one member and nothing from the first set.
        saved.setKatgks(members(katdancd, ids[1], false));
        service.updateKatdn(saved);
        Katdn updated = katdnService.findByPrimaryKeyWithKatgks(katdancd);
        assertEquals("\u65b0\u540d\u79f0", updated.getKatnamC());
        assertEquals(1, updated.getKatgks().size());
        assertEquals(Integer.valueOf(ids[1]),
                ((Katgk) updated.getKatgks().iterator().next()).getComp_id().getGakseId());

        // After the delete, neither the find nor exists sees the group code.
        service.deleteKatdn(updated);
        assertNull(katdnService.findByPrimaryKeyWithKatgks(katdancd));
        assertFalse(katdnService.exists(katdancd));
    }

    @Test
    public void deletingAStaleCopyIsRefused() {
        UserManager.registerGlobal(new DummyUser("katutest"));
        int[] ids = GkseTestData.saveGakses(GkseTestData.unique("K"), GkseTestData.unique("KS"));
        String katdancd = GkseTestData.unique("D");
        GkseKatuAppService service = ApplicationServiceRegistry.getServiceObject(GkseKatuAppService.class);
        KatdnAppService katdnService = ApplicationServiceRegistry.getServiceObject(KatdnAppService.class);
        Katdn katdn = new Katdn();
        katdn.setKatdancd(katdancd);
        katdn.setKatnamC("\u56e3\u4f53");
        katdn.setKatgks(members(katdancd, ids[0], false));
        service.createKatdn(katdn);
        // Two reads give two copies; saving the second one changes the stored group, so the first
        // copy is stale.
        Katdn stale = katdnService.findByPrimaryKeyWithKatgks(katdancd);
        Katdn other = katdnService.findByPrimaryKeyWithKatgks(katdancd);
        other.setKatnamC("\u5148");
        service.updateKatdn(other);
        try {
            // The stale update must throw and leave the name saved from the other copy in place.
            service.updateKatdn(stale);
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals("\u5148", katdnService.findByPrimaryKeyWithKatgks(katdancd).getKatnamC());
        }
        try {
            // The same stale copy must also be refused for delete, so the group stays.
            service.deleteKatdn(stale);
            fail("stale delete accepted");
        } catch (StaleObjectStateException expected) {
            assertTrue(katdnService.exists(katdancd));
        }
        // nor do they remove the members the other user kept
        assertEquals(1, katdnService.findByPrimaryKeyWithKatgks(katdancd).getKatgks().size());
    }

    private static Set<Object> members(String katdancd, int gakseId, boolean withRole) {
        KatgkPK pk = new KatgkPK();
        pk.setKatdancd(katdancd);
        pk.setGakseId(gakseId);
        pk.setNtbrrkno(1);
        // The returned set always holds one member with entry number 1; with withRole false, its
        // role set is empty rather than null.
        Katgk katgk = new Katgk();
        katgk.setComp_id(pk);
        Set<Katyk> katyks = new HashSet<Katyk>();
        if (withRole) {
            // The role key repeats the group code, student id and entry number, then adds role
            // entry number 1 and role code 01.
            KatykPK ykpk = new KatykPK();
            ykpk.setKatdancd(katdancd);
            ykpk.setGakseId(gakseId);
            ykpk.setNtbrrkno(1);
            ykpk.setYakrrkno(1);
            ykpk.setKatyakcd("01");
            Katyk katyk = new Katyk();
            katyk.setComp_id(ykpk);
            katyks.add(katyk);
        }
        katgk.setKatyks(katyks);
        Set<Object> set = new HashSet<Object>();
        set.add(katgk);
        return set;
    }
}
