/*
 * Tests the facility master service as its screen uses it: create, look up by code, search, update
 * and delete. It also covers two more cases. A second create with the same code must fail with
 * ConstraintViolationException and must not overwrite the first record. A rename must show at once
 * through SyozkUtil.findSetti, a lookup separate from the service. Every record is built by one
 * helper, and each test uses its own code.
 */
package com.belnonex.campus.system.kyotu.cmst.setu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.syozk.bean.FindSettiListRequest;
import com.belnonex.campus.domain.syozk.bean.SettiListResponse;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.setu.app.CmstSetuAppService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 施設（設置）マスタ: register, search, update and delete as CmstSetuPanel does.
 */
public class CmstSetuAppServiceTest {

    private CmstSetuAppService service;

    /**
     * Runs before each test and registers the dummy user before the service is fetched.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("c2test"));
        service = ApplicationServiceRegistry.getServiceObject(CmstSetuAppService.class);
    }

    /**
     * Builds an unsaved Setti with the given code, the same text in both name fields, and a
     * szkusnum of 2. The search test relies on getSetnamR returning the same text as the first
     * name.
     */
    private static Setti setti(String code, String name) {
        Setti setti = new Setti();
        setti.setSettiCd(code);
        setti.setSetnamC(name);
        setti.setSetnamR(name);
        setti.setSzkusnum(2);
        return setti;
    }

    @Test
    public void registerFindUpdateDelete() {
        service.createSetti(setti("S9", "テスト設置"));
        assertTrue(service.isSettiExist("S9"));

        FindSettiListRequest request = new FindSettiListRequest();
        request.setSettiCd("S9");
        List<SettiListResponse> found = service.findSettiList(request);
        // The search is by exact code, so one row is expected, and its short name must be the text
        // the helper put in both fields.
        assertEquals(1, found.size());
        assertEquals("テスト設置", found.get(0).getSetnamR());

        Setti loaded = service.findSetti("S9");
        loaded.setSetnamC("変更後設置");
        // updateSetti takes the record just read, which carries the stored state.
        service.updateSetti(loaded);
        assertEquals("変更後設置", service.findSetti("S9").getSetnamC());

        // A fresh read is deleted, so the copy passed in matches the record as it was updated.
        service.deleteSetti(service.findSetti("S9"));
        assertFalse(service.isSettiExist("S9"));
    }

    @Test
    public void secondSettiWithTheSameCodeIsRefused() {
        service.createSetti(setti("S8", "一件目"));
        try {
            // The second create reuses code S8 with a different name.
            service.createSetti(setti("S8", "二件目"));
            fail("duplicate code accepted");
        } catch (ConstraintViolationException expected) {
            // The first name is still stored, so the refused insert overwrote nothing.
            assertEquals("一件目", service.findSetti("S8").getSetnamC());
        }
    }

    /** Screens and prints that name the setti by SyozkUtil show the name it was just given. */
    @Test
    public void renamedSettiIsShownUnderItsNewName() {
        service.createSetti(setti("S6", "旧設置"));
        // The first lookup happens before the rename, so the second assertion checks that an
        // earlier lookup does not leave the old name showing.
        assertEquals("旧設置", SyozkUtil.findSetti("S6").getSetnamC());
        Setti loaded = service.findSetti("S6");
        loaded.setSetnamC("新設置");
        service.updateSetti(loaded);
        // The name read through SyozkUtil must match the one just saved through the service.
        assertEquals("新設置", SyozkUtil.findSetti("S6").getSetnamC());
    }
}
