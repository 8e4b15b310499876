/*
 * Runs create, existence check, range search, update and delete on the university master through
 * CmstDaiuAppService, all on the fixed code D9001. The test expects no D9001 row at the start.
 * Once the delete assertion passes, it leaves none behind.
 */
package com.belnonex.campus.system.kyotu.cmst.daiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.daiu.app.CmstDaiuAppService;

import java.util.List;

import org.junit.Test;

/**
 * 大学マスタ: register, search, update and delete as CmstDaiuPanel does.
 */
public class CmstDaiuAppServiceTest {

    @Test
    public void registerFindUpdateDelete() {
        UserManager.registerGlobal(new DummyUser("c1test"));
        CmstDaiuAppService service = ApplicationServiceRegistry.getServiceObject(CmstDaiuAppService.class);
        Daigk daigk = new Daigk();
        daigk.setDaigkCd("D9001");
        daigk.setDainamC("テスト大学");
        service.createDaigk(daigk);
        assertTrue(service.isDaigkExist("D9001"));

        FindDaigkListRequest request = new FindDaigkListRequest();
        // With From equal to To the range covers a single code, so exactly the created row is
        // expected.
        request.setDaigkCdFrom("D9001");
        request.setDaigkCdTo("D9001");
        List<Daigk> found = service.findDaigkList(request);
        assertEquals(1, found.size());

        // The update is made on a fresh load, and the delete afterwards reloads again, so each
        // call gets the stored state of the step before.
        Daigk loaded = service.findDaigk("D9001");
        loaded.setDainamC("変更後大学");
        service.updateDaigk(loaded);
        assertEquals("変更後大学", service.findDaigk("D9001").getDainamC());

        service.deleteDaigk(service.findDaigk("D9001"));
        assertFalse(service.isDaigkExist("D9001"));
    }
}
