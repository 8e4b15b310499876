/*
 * Runs KkmgDpsuAppService against the database for the 伝票種別 of one company. Each test registers a
 * slip type, optionally with its subject-order rows, target-function rows or role rows, in one
 * update request, then reads it back through the find methods. Updates with a raised update number
 * must fail as a whole and leave the stored name unchanged. Deletes must remove the type's own
 * rows and leave role rows of other code kinds alone. The tests share one company code and keep
 * apart by using slip codes 01, 02, 03 and R1.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HDpkmj;
import com.belnonex.campus.domain.entity.HDpssk;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.hojin.app.HKywkgAppService;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kkmg.dpsu.app.KkmgDpsuAppService;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuHDpsskResponse;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuRequest;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuResponse;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuUpdateRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 伝票種別保守: a slip type with its subject order and target function is registered, found,
 * read back with the function ticked, and deleted with its rows; a stale delete is refused.
 */
public class KkmgDpsuAppServiceTest {

    /**
     * Computed once when the class loads and shared by every test here; the tests avoid each other
     * through their different slip codes.
     */
    private static final String KAISYOCD = "D" + TestIds.unique(0, 1000, 1);

    @Before
    public void setUp() {
        // Runs before each test, so a test that registers another user does not carry it into the
        // next one.
        UserManager.registerGlobal(new DummyUser("h47ctest"));
    }

    @Test
    public void slipTypeIsRegisteredFoundAndDeleted() {
        KkmgDpsuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgDpsuAppService.class);
        // For a code not yet stored, findHDnpsb gives no slip type but still lists the target
        // functions on offer; the first one's name is ticked below.
        assertNull(service.findHDnpsb(KAISYOCD, "01").getHDnpsb());
        KkmgDpsuResponse blank = service.findHDnpsb(KAISYOCD, "01");
        assertFalse(blank.getHDpsskList().isEmpty());
        String kinounam = blank.getHDpsskList().get(0).getKinounam();

        HDnpsb dnpsb = new HDnpsb();
        dnpsb.setKaisyocd(KAISYOCD);
        dnpsb.setDnpsbtcd("01");
        dnpsb.setDsbnamC("振替伝票");
        KkmgDpsuUpdateRequest create = new KkmgDpsuUpdateRequest();
        create.setCreateHDnpsb(dnpsb);
        HDpkmj dpkmj = new HDpkmj();
        dpkmj.setKaisyocd(KAISYOCD);
        dpkmj.setDnpsbtcd("01");
        dpkmj.setDnpkmkkn("1");
        dpkmj.setDkjynjyo(1);
        create.getCreateHDpkmjList().add(dpkmj);
        HDpssk dpssk = new HDpssk();
        dpssk.setKaisyocd(KAISYOCD);
        dpssk.setDnpsbtcd("01");
        dpssk.setKinounam(kinounam);
        create.getCreateHDnpsskList().add(dpssk);
        // Slip type, order row and function row go in one request, and true means all were stored.
        assertTrue(service.update(create));
        // a second registration of the code (another user's, after its new dialog checked) is refused
        assertFalse(service.update(create));

        KkmgDpsuRequest request = new KkmgDpsuRequest();
        request.setKaisyocd(KAISYOCD);
        request.setDsbnamC("振替");
        // The name 振替 finds the stored 振替伝票, so the search matches on part of the name.
        assertEquals(1, service.findHDnpsbList(request).size());

        KkmgDpsuResponse info = service.findDnpsbInfo(KAISYOCD, "01");
        assertNotNull(info.getHDnpsb());
        assertEquals(1, info.getHDpkmjList().size());
        KkmgDpsuHDpsskResponse ticked = info.getHDpsskList().get(0);
        assertEquals(kinounam, ticked.getKinounam());
        // A ticked function comes back with a rowid; after the delete below the same entry still
        // appears, but with no rowid.
        assertNotNull(ticked.getRowid());
        // No slips use the type yet, which the count confirms as 0.
        assertEquals(0, service.findHDenpyCount(KAISYOCD, "01"));
        // an order row changed meanwhile refuses the whole save: the type's new name is not kept either
        KkmgDpsuResponse edit = service.findDnpsbInfo(KAISYOCD, "01");
        edit.getHDnpsb().setDsbnamC("入金伝票");
        HDpkmj staleDpkmj = edit.getHDpkmjList().get(0);
        // With stored number n, sending n+5 makes the order row fail its update-number check.
        staleDpkmj.setUpdateno(staleDpkmj.getUpdateno() + 5);
        KkmgDpsuUpdateRequest staleUpdate = new KkmgDpsuUpdateRequest();
        staleUpdate.setUpdateHDnpsb(edit.getHDnpsb());
        staleUpdate.getUpdateHDpkmjList().add(staleDpkmj);
        assertFalse(service.update(staleUpdate));
        // The rename sent with the stale row was not kept.
        assertEquals("振替伝票", service.findDnpsbInfo(KAISYOCD, "01").getHDnpsb().getDsbnamC());

        HKywkg kywkg = new HKywkg();
        kywkg.setKaisyocd(KAISYOCD);
        kywkg.setCodeCd("01");
        // The delete takes the slip type and a role key of company and code; the second call fails
        // because the type is already gone.
        assertTrue(service.delete(info.getHDnpsb(), kywkg));
        assertFalse(service.delete(info.getHDnpsb(), kywkg));
        KkmgDpsuResponse gone = service.findDnpsbInfo(KAISYOCD, "01");
        assertNull(gone.getHDnpsb());
        assertTrue(gone.getHDpkmjList().isEmpty());
        // The function list is still returned, now with the function unticked, and no order rows
        // are left.
        assertNull(gone.getHDpsskList().get(0).getRowid());
    }

    /** Deleting a slip type removes its own role rows, not those of another code kind with the same code. */
    @Test
    public void deleteKeepsRolesOfOtherCodeKinds() {
        KkmgDpsuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgDpsuAppService.class);
        HDnpsb dnpsb = new HDnpsb();
        dnpsb.setKaisyocd(KAISYOCD);
        dnpsb.setDnpsbtcd("02");
        dnpsb.setDsbnamC("入金伝票");
        KkmgDpsuUpdateRequest create = new KkmgDpsuUpdateRequest();
        create.setCreateHDnpsb(dnpsb);
        // Two role rows with the same company, role and code 02, differing only in code kind.
        for (KubunHojin kind : new KubunHojin[] {KubunHojin.CODSBTKN_DNPSB, KubunHojin.CODSBTKN_TEKYO}) {
            HKywkg role = new HKywkg();
            role.setKaisyocd(KAISYOCD);
            role.setYakuwacd("01");
            role.setCodeCd("02");
            role.setCodsbtkn(kind.getValue());
            create.getCreateHKywkgList().add(role);
        }
        assertTrue(service.update(create));

        // as the screen's mappingToDeleteRequest fills it
        HKywkg deleteRole = new HKywkg();
        deleteRole.setKaisyocd(KAISYOCD);
        deleteRole.setCodeCd("02");
        // The role key carries no code kind, so which role rows go is decided by the service; the
        // check below shows only the CODSBTKN_DNPSB row went.
        assertTrue(service.delete(service.findHDnpsb(KAISYOCD, "02").getHDnpsb(), deleteRole));

        HKywkg key = new HKywkg();
        key.setKaisyocd(KAISYOCD);
        key.setCodeCd("02");
        List<HKywkg> left = ApplicationServiceRegistry.getServiceObject(HKywkgAppService.class).findHKywkgList(key);
        assertEquals(1, left.size());
        // Only the CODSBTKN_TEKYO row for code 02 is left.
        assertEquals(KubunHojin.CODSBTKN_TEKYO.getValue(), left.get(0).getCodsbtkn());
    }

    /** A role row changed by another user refuses the save: the type's new name is not kept either. */
    @Test
    public void staleRoleRefusesTheWholeSave() {
        KkmgDpsuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgDpsuAppService.class);
        HDnpsb dnpsb = new HDnpsb();
        dnpsb.setKaisyocd(KAISYOCD);
        dnpsb.setDnpsbtcd("03");
        dnpsb.setDsbnamC("出金伝票");
        HKywkg role = new HKywkg();
        role.setKaisyocd(KAISYOCD);
        role.setYakuwacd("01");
        role.setCodeCd("03");
        role.setCodsbtkn(KubunHojin.CODSBTKN_DNPSB.getValue());
        KkmgDpsuUpdateRequest create = new KkmgDpsuUpdateRequest();
        create.setCreateHDnpsb(dnpsb);
        create.getCreateHKywkgList().add(role);
        assertTrue(service.update(create));

        HDnpsb edit = service.findDnpsbInfo(KAISYOCD, "03").getHDnpsb();
        edit.setDsbnamC("振替伝票");
        // The role object sent at create is reused for the delete, with its update number set to
        // 99.
        role.setUpdateno(99);
        KkmgDpsuUpdateRequest update = new KkmgDpsuUpdateRequest();
        update.setUpdateHDnpsb(edit);
        update.getDeleteHKywkgList().add(role);
        // The stale role delete fails the request, and the rename sent with it is not stored.
        assertFalse(service.update(update));
        assertEquals("出金伝票", service.findDnpsbInfo(KAISYOCD, "03").getHDnpsb().getDsbnamC());
    }

    /** The slip screens name the slip type by HDnpsbUtil: a renamed type is shown under its new name. */
    @Test
    public void renamedSlipTypeIsShownUnderItsNewName() {
        // HDnpsbUtil runs under this KikanUser, which takes over the environment of the DummyUser
        // registered in setUp.
        KikanUser user = new KikanUser("h47ctest");
        user.setEnv(UserManager.get().getEnv());
        UserManager.registerGlobal(user);
        KkmgDpsuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgDpsuAppService.class);
        // Passed as the third argument of both getDsbnamC calls below.
        String no = KubunHojin.SETTEIKN_NO.getValue();
        HDnpsb dnpsb = new HDnpsb();
        dnpsb.setKaisyocd(KAISYOCD);
        dnpsb.setDnpsbtcd("R1");
        dnpsb.setDsbnamC("旧伝票");
        KkmgDpsuUpdateRequest create = new KkmgDpsuUpdateRequest();
        create.setCreateHDnpsb(dnpsb);
        assertTrue(service.update(create));
        assertEquals("旧伝票", HDnpsbUtil.getDsbnamC(KAISYOCD, "R1", no));

        HDnpsb edit = service.findDnpsbInfo(KAISYOCD, "R1").getHDnpsb();
        edit.setDsbnamC("新伝票");
        KkmgDpsuUpdateRequest update = new KkmgDpsuUpdateRequest();
        update.setUpdateHDnpsb(edit);
        assertTrue(service.update(update));
        // The same call after the rename must return 新伝票, not the 旧伝票 it returned before.
        assertEquals("新伝票", HDnpsbUtil.getDsbnamC(KAISYOCD, "R1", no));
    }
}
