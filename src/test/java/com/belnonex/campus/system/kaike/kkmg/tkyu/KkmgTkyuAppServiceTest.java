/*
 * Drives KkmgTkyuAppService through the 摘要 life cycle of one company, as the screen would. A
 * description is created with its 運用科目 or role rows in one request, found by part of its name,
 * renamed, and deleted. Requests with a stale update number, whether on the description or on a
 * child row, must fail as a whole and leave the stored text unchanged. Deleting must remove only
 * role rows of the description's own code kind. The tests share the company code and use codes
 * 101, 201 and 301.
 */
package com.belnonex.campus.system.kaike.kkmg.tkyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.entity.HUkmty;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kkmg.tkyu.app.KkmgTkyuAppService;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuRequest;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuUpdateRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 摘要保守: a description with its operation subjects is registered, found by name, changed and
 * deleted as the screen does; a stale update is refused.
 */
public class KkmgTkyuAppServiceTest {

    /**
     * Computed once per class load and shared by all three tests, which keep apart by their 摘要
     * codes.
     */
    private static final String KAISYOCD = "T" + TestIds.unique(0, 1000, 1);

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h47ctest"));
    }

    @Test
    public void tekiyoIsRegisteredFoundChangedAndDeleted() {
        KkmgTkyuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgTkyuAppService.class);
        HTekyo tekyo = new HTekyo();
        tekyo.setKaisyocd(KAISYOCD);
        tekyo.setTekiyocd("101");
        tekyo.setTekiyoC("交通費精算");
        tekyo.setTekiyoK("コウツウヒ");
        KkmgTkyuUpdateRequest create = new KkmgTkyuUpdateRequest();
        // The description and its 運用科目 row 5100 are created in one request.
        create.setCreateHTekyo(tekyo);
        HUkmty ukmty = new HUkmty();
        ukmty.setKaisyocd(KAISYOCD);
        ukmty.setTekiyocd("101");
        ukmty.setUnkamkcd("5100");
        create.getCreateHUkmtyList().add(ukmty);
        assertTrue(service.update(create));
        // a second registration of the code (another user's, after its new dialog checked) is refused
        assertFalse(service.update(create));

        KkmgTkyuRequest request = new KkmgTkyuRequest();
        request.setKaisyocd(KAISYOCD);
        // 交通 finds 交通費精算 with paging from 0 for up to 100 rows.
        request.setTekiyoC("交通");
        request.setFirstResult(0);
        request.setMaxResults(100);
        List<HTekyo> found = service.findHTekyoList(request);
        assertEquals(1, found.size());
        // The one subject row created with the description is found under code 101.
        assertEquals(1, service.findHUnkmk(KAISYOCD, "101").size());

        HTekyo edit = service.findHTekyo(KAISYOCD, "101");
        edit.setTekiyoC("旅費精算");
        KkmgTkyuUpdateRequest update = new KkmgTkyuUpdateRequest();
        update.setUpdateHTekyo(edit);
        // The rename is stored and raises the stored update number, which makes the same request
        // stale for the next call.
        assertTrue(service.update(update));
        assertEquals("旅費精算", service.findHTekyo(KAISYOCD, "101").getTekiyoC());
        // the same (now stale) row again is refused
        assertFalse(service.update(update));
        // a subject changed meanwhile refuses the whole save: the new text is not kept either
        HTekyo renamed = service.findHTekyo(KAISYOCD, "101");
        renamed.setTekiyoC("出張旅費");
        HUkmty staleUkmty = service.findHUnkmk(KAISYOCD, "101").get(0);
        // The subject's update number n is sent as n+5, so its delete fails the check.
        staleUkmty.setUpdateno(staleUkmty.getUpdateno() + 5);
        KkmgTkyuUpdateRequest staleUpdate = new KkmgTkyuUpdateRequest();
        staleUpdate.setUpdateHTekyo(renamed);
        staleUpdate.getDeleteHUkmtyList().add(staleUkmty);
        assertFalse(service.update(staleUpdate));
        // The text is still 旅費精算 from the earlier rename, not 出張旅費.
        assertEquals("旅費精算", service.findHTekyo(KAISYOCD, "101").getTekiyoC());

        KkmgTkyuUpdateRequest delete = new KkmgTkyuUpdateRequest();
        delete.setDeleteHTekyo(service.findHTekyo(KAISYOCD, "101"));
        // The delete request takes the current description and the subject row object sent at
        // create.
        delete.setDeleteHUkmty(ukmty);
        assertTrue(service.delete(delete));
        assertNull(service.findHTekyo(KAISYOCD, "101"));
        // Deleting the description also removed its subject row.
        assertEquals(0, service.findHUnkmk(KAISYOCD, "101").size());
    }

    /** A role row changed by another user refuses the save: the new text is not kept either. */
    @Test
    public void staleRoleRefusesTheWholeSave() {
        KkmgTkyuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgTkyuAppService.class);
        HTekyo tekyo = new HTekyo();
        tekyo.setKaisyocd(KAISYOCD);
        tekyo.setTekiyocd("301");
        tekyo.setTekiyoC("通信費");
        HKywkg role = new HKywkg();
        role.setKaisyocd(KAISYOCD);
        role.setYakuwacd("01");
        role.setCodeCd("301");
        // The role is stored under CODSBTKN_TEKYO, the code kind of descriptions.
        role.setCodsbtkn(KubunHojin.CODSBTKN_TEKYO.getValue());
        KkmgTkyuUpdateRequest create = new KkmgTkyuUpdateRequest();
        create.setCreateHTekyo(tekyo);
        create.getCreateHKywkgList().add(role);
        assertTrue(service.update(create));

        HTekyo edit = service.findHTekyo(KAISYOCD, "301");
        edit.setTekiyoC("郵送費");
        // The role object sent at create is reused for the delete, with its update number set to
        // 99.
        role.setUpdateno(99);
        KkmgTkyuUpdateRequest update = new KkmgTkyuUpdateRequest();
        update.setUpdateHTekyo(edit);
        update.getDeleteHKywkgList().add(role);
        assertFalse(service.update(update));
        // The request was refused, and the text stays 通信費.
        assertEquals("通信費", service.findHTekyo(KAISYOCD, "301").getTekiyoC());
    }

    /** Deleting a description removes its own role rows, not those of another code kind with the same code. */
    @Test
    public void deleteKeepsRolesOfOtherCodeKinds() {
        KkmgTkyuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgTkyuAppService.class);
        HTekyo tekyo = new HTekyo();
        tekyo.setKaisyocd(KAISYOCD);
        tekyo.setTekiyocd("201");
        tekyo.setTekiyoC("会議費");
        KkmgTkyuUpdateRequest create = new KkmgTkyuUpdateRequest();
        create.setCreateHTekyo(tekyo);
        // Two role rows with the same company, role and code 201, one per code kind.
        for (KubunHojin kind : new KubunHojin[] {KubunHojin.CODSBTKN_TEKYO, KubunHojin.CODSBTKN_DNPSB}) {
            HKywkg role = new HKywkg();
            role.setKaisyocd(KAISYOCD);
            role.setYakuwacd("01");
            role.setCodeCd("201");
            role.setCodsbtkn(kind.getValue());
            create.getCreateHKywkgList().add(role);
        }
        assertTrue(service.update(create));

        // as the screen's mappingToDeleteRequest fills it
        KkmgTkyuUpdateRequest delete = new KkmgTkyuUpdateRequest();
        delete.setDeleteHTekyo(service.findHTekyo(KAISYOCD, "201"));
        HKywkg deleteRole = new HKywkg();
        deleteRole.setKaisyocd(KAISYOCD);
        deleteRole.setCodeCd("201");
        // The role key has only company and code, with no code kind.
        delete.setDeleteHKywkg(deleteRole);
        assertTrue(service.delete(delete));

        HKywkg key = new HKywkg();
        key.setKaisyocd(KAISYOCD);
        key.setCodeCd("201");
        List<HKywkg> left = service.findHKywkgList(key);
        assertEquals(1, left.size());
        // Only the CODSBTKN_DNPSB row survives, so the delete kept to the description's own kind.
        assertEquals(KubunHojin.CODSBTKN_DNPSB.getValue(), left.get(0).getCodsbtkn());
    }
}
