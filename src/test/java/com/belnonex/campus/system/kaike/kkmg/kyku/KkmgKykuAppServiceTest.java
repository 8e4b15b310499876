/*
 * Creates two descriptions through KkmgTkyuAppService, the first with an authority row for role
 * R1. It then lists them for R1 through KkmgKykuAppService. The list holds each description of the
 * company, and only the one with an authority row carries its operation value and row id.
 */
package com.belnonex.campus.system.kaike.kkmg.kyku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;
import com.belnonex.campus.system.kaike.kkmg.kyku.app.KkmgKykuAppService;
import com.belnonex.campus.system.kaike.kkmg.tkyu.app.KkmgTkyuAppService;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuUpdateRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 業務権限（摘要・伝票種別）: every description of the company is listed for the role, with the
 * role's authority where it has one.
 */
public class KkmgKykuAppServiceTest {

    private static final String KAISYOCD = "Y" + TestIds.unique(0, 1000, 1);

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h47ctest"));
    }

    private static HTekyo tekyo(String cd, String name) {
        HTekyo t = new HTekyo();
        t.setKaisyocd(KAISYOCD);
        t.setTekiyocd(cd);
        t.setTekiyoC(name);
        return t;
    }

    @Test
    public void tekiyoAreListedWithTheRolesAuthority() {
        KkmgTkyuAppService tkyu = ApplicationServiceRegistry.getServiceObject(KkmgTkyuAppService.class);
        KkmgTkyuUpdateRequest first = new KkmgTkyuUpdateRequest();
        // The authority row names description 201 with code type TEKYO, operation UPDATE and
        // system KK. It is added to the request's list and saved together with the description.
        first.setCreateHTekyo(tekyo("201", "消耗品"));
        HKywkg kywkg = new HKywkg();
        kywkg.setKaisyocd(KAISYOCD);
        kywkg.setYakuwacd("R1");
        kywkg.setCodeCd("201");
        kywkg.setCodsbtkn(KubunHojin.CODSBTKN_TEKYO.getValue());
        kywkg.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        kywkg.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        first.getCreateHKywkgList().add(kywkg);
        assertTrue(tkyu.update(first));
        KkmgTkyuUpdateRequest second = new KkmgTkyuUpdateRequest();
        // Description 202 gets no authority row.
        second.setCreateHTekyo(tekyo("202", "通信費"));
        assertTrue(tkyu.update(second));

        HojnKykuFindRequest request = new HojnKykuFindRequest();
        request.setKaisyocd(KAISYOCD);
        request.setYakuwacd("R1");
        KkmgKykuAppService service = ApplicationServiceRegistry.getServiceObject(KkmgKykuAppService.class);
        List<HojnKykuHKywkgResponse> list = service.findHTekyoList(request);
        // Both descriptions are listed, with 201 first. 201 carries UPDATE and a row id, while 202
        // has null for both because no authority row exists for it.
        assertEquals(2, list.size());
        assertEquals("消耗品", list.get(0).getCodenamC());
        assertEquals(KubunCommon.OPERATE_UPDATE.getValue(), list.get(0).getOperatkn());
        assertNotNull(list.get(0).getRowid());
        assertNull(list.get(1).getOperatkn());
        assertNull(list.get(1).getRowid());
        // No slip types were seeded for this company, so that list is empty.
        assertEquals(0, service.findHDnpsbList(request).size());
    }
}
