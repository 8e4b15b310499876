/*
 * Runs the classification service of this package against the live service registry. Each test
 * fetches KzmgSbruAppService from ApplicationServiceRegistry, fills update or delete requests the
 * way the screen does, and checks the boolean result and what the finders then return. A false
 * result means the save or delete was refused. Several tests check that a refused request leaves
 * the stored code name unchanged, so a request's parts are kept or refused together. Each test
 * puts its own letter before a number from TestIds, so classification codes and group codes differ
 * from one another.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HSsgrp;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kanza.kzmg.sbru.app.KzmgSbruAppService;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruDeleteRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpResponse;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruUpdateRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 資産分類登録更新: a classification code with a level row and an asset group is registered, found,
 * and deleted as the screen does; deleting it again is refused (exclusive error).
 */
public class KzmgSbruAppServiceTest {

    @Before
    public void setUp() {
        // Runs before every test, so each service call in a test finds this dummy user registered
        // as the global user.
        UserManager.registerGlobal(new DummyUser("h50htest"));
    }

    /**
     * Builds a Code that holds only its kind, number and name, with every other field left at its
     * default. renamedClassificationIsShownUnderItsNewName therefore sets the display flag itself
     * after calling this.
     */
    private static Code code(String kn, String no, String name) {
        Code c = new Code();
        c.setCodeKn(kn);
        c.setCodeNo(no);
        c.setCodnamC(name);
        return c;
    }

    @Test
    public void classificationIsRegisteredFoundAndDeleted() {
        KzmgSbruAppService service = ApplicationServiceRegistry.getServiceObject(KzmgSbruAppService.class);
        // The classification code and the group code get different letters ("S" and "G") around
        // numbers drawn with the same TestIds arguments. The two kinds of code stay apart even if
        // the numbers match.
        String cd = "S" + TestIds.unique(0, 1000000, 1);
        String grp = "G" + TestIds.unique(0, 1000000, 1);

        // an asset group to attach
        KzmgSbruUpdateRequest grpRequest = new KzmgSbruUpdateRequest();
        // The group is registered first as a code of its own kind, CODE_SSRGRP. The HSsgrp link
        // built below then names a group that exists, and findSsgrpList can list it later.
        grpRequest.setCreateCode(code(KubunKanza.CODE_SSRGRP.getValue(), grp, "グループ" + grp));
        assertTrue(service.update(grpRequest));

        KzmgSbruUpdateRequest request = new KzmgSbruUpdateRequest();
        request.setCreateCode(code(KubunKanza.CODE_SSNSRI.getValue(), cd, "資産分類" + cd));
        // One level row for cd with the key parts 01/00/00, level kind "1" and updateno 0 for a
        // new row. The stale-delete step below depends on this stored key.
        HSsnbr level = new HSsnbr();
        level.setSsnsricd(cd);
        level.setSbrdaicd("01");
        level.setSbrcyucd("00");
        level.setSbrsyocd("00");
        level.setSsnblvkn("1");
        level.setSbrnamC("大分類");
        level.setUpdateno(0);
        request.getCreateHSsnbrList().add(level);
        // The request carries the flag and code for deleting cd's group links together with the
        // new link in createHSsgrpList, as the screen sends them both.
        request.setDeleteHSsgrpFlg(true);
        request.setDelSsnsricd(cd);
        HSsgrp hssgrp = new HSsgrp();
        hssgrp.setSsnsricd(cd);
        hssgrp.setSsrgrpcd(grp);
        hssgrp.setUpdateno(0);
        request.getCreateHSsgrpList().add(hssgrp);
        // The first registration of cd succeeds. The identical request that follows must return
        // false and not raise an exception.
        assertTrue(service.update(request));
        // a second registration of the code (another user's, after its new dialog checked) is refused
        assertFalse(service.update(request));

        // A like-search by kind and number, first page of up to 100 rows. Only the one code cd was
        // registered with this number, so exactly one is expected.
        HojnComCodeRequest find = new HojnComCodeRequest();
        find.setCodeKn(KubunKanza.CODE_SSNSRI.getValue());
        find.setCodeNo(cd);
        find.setFirstResult(0);
        find.setMaxResults(100);
        List<Code> found = service.findCodeListLike(find);
        assertEquals(1, found.size());
        Code saved = service.findCode(cd);
        assertEquals("資産分類" + cd, saved.getCodnamC());
        List<HSsnbr> levels = service.findHSsnbrList(cd);
        assertEquals(1, levels.size());
        assertEquals("大分類", levels.get(0).getSbrnamC());
        // a level removed meanwhile refuses the save: the code's new name is not kept either
        Code renamed = service.findCode(cd);
        renamed.setCodnamC("変更後");
        HSsnbr goneLevel = levels.get(0);
        // The stored level's key is 01/00/00. Changing sbrdaicd to "02" makes the delete name a
        // row that is not stored, so update returns false. The rename in the same request must
        // then not be stored either, which the next assertion checks.
        goneLevel.setSbrdaicd("02");
        KzmgSbruUpdateRequest staleUpdate = new KzmgSbruUpdateRequest();
        staleUpdate.setUpdateCode(renamed);
        staleUpdate.getDeleteHSsnbrList().add(goneLevel);
        assertFalse(service.update(staleUpdate));
        assertEquals("資産分類" + cd, service.findCode(cd).getCodnamC());

        KzmgSbruFindSsgrpRequest ssgrpRequest = new KzmgSbruFindSsgrpRequest();
        ssgrpRequest.setSsnsricd(cd);
        // attached starts false and only the row for grp can set it. Every other group listed must
        // report isExists false, because cd was linked to grp alone.
        boolean attached = false;
        for (KzmgSbruFindSsgrpResponse r : service.findSsgrpList(ssgrpRequest)) {
            if (grp.equals(r.getCodeNo())) {
                attached = r.isExists();
            } else {
                assertFalse(r.isExists());
            }
        }
        assertTrue(attached);

        // Deletes the code read back earlier (saved), together with its level, HFbnjy and HYskkz
        // rows, each chosen by its flag with delSsnsricd naming cd.
        KzmgSbruDeleteRequest delete = new KzmgSbruDeleteRequest();
        delete.setDeleteCode(saved);
        delete.setDelSsnsricd(cd);
        delete.setDeleteHSsnbrFlg(true);
        delete.setDeleteHFbnjyFlg(true);
        delete.setDeleteHYskkzFlg(true);
        assertTrue(service.delete(delete));
        // After the delete, the code lookup gives null and the level list is empty. The same
        // request sent again must return false, as the code is no longer there.
        assertNull(service.findCode(cd));
        assertEquals(0, service.findHSsnbrList(cd).size());
        // already gone: exclusive error
        assertFalse(service.delete(delete));
    }

    /**
     * A deleted classification takes its role permissions (業務権限) with it: the permission panel of a classification
     * registered again under the code shows none of the old ones.
     */
    @Test
    public void deletedClassificationLeavesNoPermissions() {
        KzmgSbruAppService service = ApplicationServiceRegistry.getServiceObject(KzmgSbruAppService.class);
        // This test starts its TestIds range at 3000000. The other tests start theirs at 0,
        // 2000000, 4000000 and 5000000.
        String cd = "P" + TestIds.unique(3000000, 100000, 1);
        KzmgSbruUpdateRequest create = new KzmgSbruUpdateRequest();
        create.setCreateCode(code(KubunKanza.CODE_SSNSRI.getValue(), cd, "分類" + cd));
        // A permission row keyed by cd and the CODSBTKN_SSNSR kind, role "Y1", operation kind "1".
        // It is saved in the same create request as the code.
        HYwkgn permission = new HYwkgn();
        permission.setCodeCd(cd);
        permission.setCodsbtkn(KubunHojin.CODSBTKN_SSNSR.getValue());
        permission.setYakuwacd("Y1");
        permission.setOperatkn("1");
        create.getCreateHYwkgnList().add(permission);
        assertTrue(service.update(create));

        KzmgSbruDeleteRequest delete = new KzmgSbruDeleteRequest();
        delete.setDeleteCode(service.findCode(cd));
        delete.setDelSsnsricd(cd);
        delete.setDeleteHSsnbrFlg(true);
        delete.setDeleteHFbnjyFlg(true);
        delete.setDeleteHYskkzFlg(true);
        assertTrue(service.delete(delete));

        // cd is registered again with no permission rows. An empty lookup by the same kind and cd
        // shows that none of the first registration's permissions outlived the delete.
        KzmgSbruUpdateRequest again = new KzmgSbruUpdateRequest();
        again.setCreateCode(code(KubunKanza.CODE_SSNSRI.getValue(), cd, "分類" + cd));
        assertTrue(service.update(again));
        assertTrue(ApplicationServiceRegistry.getServiceObject(HYwkgnAppService.class)
                .findHYwkgnList(KubunHojin.CODSBTKN_SSNSR.getValue(), cd).isEmpty());
    }

    /**
     * A deleted classification takes its asset group links with it: the group panel of a classification registered
     * again under the code shows none of the old groups ticked.
     */
    @Test
    public void deletedClassificationLeavesNoAssetGroups() {
        KzmgSbruAppService service = ApplicationServiceRegistry.getServiceObject(KzmgSbruAppService.class);
        String cd = "D" + TestIds.unique(5000000, 100000, 1);
        // The group's code gets the letter "E" and the classification's gets "D", from the same
        // TestIds range.
        String grp = "E" + TestIds.unique(5000000, 100000, 1);
        KzmgSbruUpdateRequest grpRequest = new KzmgSbruUpdateRequest();
        grpRequest.setCreateCode(code(KubunKanza.CODE_SSRGRP.getValue(), grp, "グループ" + grp));
        assertTrue(service.update(grpRequest));
        KzmgSbruUpdateRequest create = new KzmgSbruUpdateRequest();
        create.setCreateCode(code(KubunKanza.CODE_SSNSRI.getValue(), cd, "分類" + cd));
        // The link is built without an updateno, unlike the link in the first test.
        HSsgrp hssgrp = new HSsgrp();
        hssgrp.setSsnsricd(cd);
        hssgrp.setSsrgrpcd(grp);
        create.getCreateHSsgrpList().add(hssgrp);
        assertTrue(service.update(create));

        KzmgSbruDeleteRequest delete = new KzmgSbruDeleteRequest();
        delete.setDeleteCode(service.findCode(cd));
        delete.setDelSsnsricd(cd);
        delete.setDeleteHSsnbrFlg(true);
        delete.setDeleteHFbnjyFlg(true);
        delete.setDeleteHYskkzFlg(true);
        assertTrue(service.delete(delete));

        KzmgSbruUpdateRequest again = new KzmgSbruUpdateRequest();
        again.setCreateCode(code(KubunKanza.CODE_SSNSRI.getValue(), cd, "分類" + cd));
        assertTrue(service.update(again));
        KzmgSbruFindSsgrpRequest ssgrpRequest = new KzmgSbruFindSsgrpRequest();
        ssgrpRequest.setSsnsricd(cd);
        // Every group listed for the re-registered cd must be unticked, grp included. The group
        // code is the assertion message, so a failure names the group.
        for (KzmgSbruFindSsgrpResponse r : service.findSsgrpList(ssgrpRequest)) {
            assertFalse(r.getCodeNo(), r.isExists());
        }
    }

    /** A permission changed by another user refuses the save: the code's new name is not kept either. */
    @Test
    public void stalePermissionRefusesTheWholeSave() {
        KzmgSbruAppService service = ApplicationServiceRegistry.getServiceObject(KzmgSbruAppService.class);
        String cd = "Q" + TestIds.unique(4000000, 100000, 1);
        KzmgSbruUpdateRequest create = new KzmgSbruUpdateRequest();
        create.setCreateCode(code(KubunKanza.CODE_SSNSRI.getValue(), cd, "旧分類"));
        HYwkgn permission = new HYwkgn();
        permission.setCodeCd(cd);
        permission.setCodsbtkn(KubunHojin.CODSBTKN_SSNSR.getValue());
        permission.setYakuwacd("Y1");
        permission.setOperatkn("1");
        create.getCreateHYwkgnList().add(permission);
        assertTrue(service.update(create));

        Code renamed = service.findCode(cd);
        renamed.setCodnamC("新分類");
        // The permission object is the one just saved. Setting its version number to 99, which the
        // stored row does not hold, stands for another user's change, so deleting it must fail.
        permission.setUpdateno((short) 99);
        KzmgSbruUpdateRequest update = new KzmgSbruUpdateRequest();
        update.setUpdateCode(renamed);
        update.getDeleteHYwkgnList().add(permission);
        assertFalse(service.update(update));
        // The refused save also kept the old name, even though the rename came first in the
        // request.
        assertEquals("旧分類", service.findCode(cd).getCodnamC());
    }

    /** Screens that name the classification by CodeUtil (the asset screens) show the name it was just given. */
    @Test
    public void renamedClassificationIsShownUnderItsNewName() {
        KzmgSbruAppService service = ApplicationServiceRegistry.getServiceObject(KzmgSbruAppService.class);
        String cd = "R" + TestIds.unique(2000000, 100000, 1);
        KzmgSbruUpdateRequest create = new KzmgSbruUpdateRequest();
        create.setCreateCode(code(KubunKanza.CODE_SSNSRI.getValue(), cd, "旧分類"));
        // The display flag "1" is set on the new code before it is saved. CodeUtil is then asked
        // for its name by kind and number.
        create.getCreateCode().setHyoujikn("1");
        assertTrue(service.update(create));
        assertEquals("旧分類", CodeUtil.getCodnamC(KubunKanza.CODE_SSNSRI, cd));

        KzmgSbruUpdateRequest update = new KzmgSbruUpdateRequest();
        update.setUpdateCode(service.findCode(cd));
        update.getUpdateCode().setCodnamC("新分類");
        // The rename goes through service.findCode and update. The CodeUtil lookup right after it
        // must already return the new name, with nothing reloaded in between.
        assertTrue(service.update(update));
        assertEquals("新分類", CodeUtil.getCodnamC(KubunKanza.CODE_SSNSRI, cd));
    }
}
