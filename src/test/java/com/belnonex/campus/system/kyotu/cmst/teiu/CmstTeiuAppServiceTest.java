/*
 * Tests the partner master service. One test creates a partner, finds it by a code range, renames
 * it and deletes it. The other stores a representative name and searches with part of it and then
 * all of it. Each test registers its own dummy user and fetches the service itself. Each search is
 * bounded by a code range around the test's own code, and the counts asserted assume no other
 * partner falls in that range.
 */
package com.belnonex.campus.system.kyotu.cmst.teiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;
import com.belnonex.campus.domain.gaibu.bean.TeikeResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.teiu.app.CmstTeiuAppService;

import java.util.List;

import org.junit.Test;

/**
 * 契約先(提携先)マスタ: register, search, update and delete as CmstTeiuPanel does.
 */
public class CmstTeiuAppServiceTest {

    @Test
    public void registerFindUpdateDelete() {
        UserManager.registerGlobal(new DummyUser("c1test"));
        CmstTeiuAppService service = ApplicationServiceRegistry.getServiceObject(CmstTeiuAppService.class);
        Teike teike = new Teike();
        teike.setTeikeicd("E9001");
        teike.setTeinamC("テスト提携先");
        service.createTeike(teike);
        assertTrue(service.isTeikeExist("E9001"));

        FindTeikeListRequest request = new FindTeikeListRequest();
        // As strings, E9001 falls between E9000 and E9999, so it is inside the range, and exactly
        // one match is expected.
        request.setTeikecdFrom("E9000");
        request.setTeikecdTo("E9999");
        List<TeikeResponse> found = service.findTeikeList(request);
        assertEquals(1, found.size());
        assertEquals("E9001", found.get(0).getTeikeicd());

        Teike loaded = service.findTeike("E9001");
        loaded.setTeinamC("変更後提携先");
        // The record just read is updated, so it carries the stored state.
        service.updateTeike(loaded);
        assertEquals("変更後提携先", service.findTeike("E9001").getTeinamC());

        // A fresh read is deleted, so the copy passed in reflects the update.
        service.deleteTeike(service.findTeike("E9001"));
        assertFalse(service.isTeikeExist("E9001"));
    }

    @Test
    public void representativeNameInCompleteModeIsMatchedExactly() {
        UserManager.registerGlobal(new DummyUser("c1test"));
        CmstTeiuAppService service = ApplicationServiceRegistry.getServiceObject(CmstTeiuAppService.class);
        Teike teike = new Teike();
        teike.setTeikeicd("E8101");
        teike.setTeinamC("代表者テスト");
        teike.setDaihynam("代表花子");
        service.createTeike(teike);

        // as TeikeSearchConditionPanel maps 代表者名 with 完全一致 chosen: the text as typed
        FindTeikeListRequest request = new FindTeikeListRequest();
        request.setTeikecdFrom("E8100");
        request.setTeikecdTo("E8199");
        // 代表 is only the start of the stored 代表花子, so an exact comparison must match nothing.
        request.setDaihynam("代表");
        assertEquals(0, service.findTeikeList(request).size());
        // The full text matches, giving the one row.
        request.setDaihynam("代表花子");
        assertEquals(1, service.findTeikeList(request).size());
    }
}
