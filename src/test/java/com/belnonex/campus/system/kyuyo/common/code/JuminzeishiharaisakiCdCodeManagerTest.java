/*
 * Checks that the code master's settings map the resident-tax payee code kind to
 * JuminzeishiharaisakiCdCodeManager. It then registers one payee code through CmstCoduAppService
 * and finds it again among all codes of that kind, with both management items intact. The user
 * with the CommonCode function defaults must be registered first, since both the plug-in lookup
 * and the service run under it.
 */
package com.belnonex.campus.system.kyuyo.common.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeManager;
import com.belnonex.campus.system.kyotu.cmst.codu.app.CmstCoduAppService;
import com.belnonex.campus.system.kyuyo.common.code.ui.swing.JuminzeishiharaisakiCdCodeManager;

import java.util.List;

import org.junit.Test;

/**
 * 住民税支払先コードマスタ (CommonCode plug-in): the code master finds the payroll plug-in for code kn JK033
 * in the function's settings, and a payee code with its two management items is registered and read back as
 * the code master does.
 */
public class JuminzeishiharaisakiCdCodeManagerTest {

    @Test
    public void payeeCodesAreMaintainedWithTheirPlugin() {
        DummyUser user = new DummyUser("h57test");
        // The CommonCode defaults carry, under UNYOU_KINOU, the plug-in class name keyed by the
        // code kind; without them, hasKey fails.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CommonCode");
        UserManager.registerGlobal(user);
        String codeKn = KubunJkcmn.CODE_JUMINZEISHIHARAISAKI.getValue();
        // as CmstCoduPanel.getCodeManager looks the plug-in up
        assertTrue(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, codeKn));
        // Builds the manager from that class name as a CodeManager, the way the code master screen
        // gets its plug-in.
        Object manager = ObjectUtil.getInstance(user.getEnv().getString(KubunCommon.UNYOU_KINOU, codeKn),
                CodeManager.class);
        assertTrue(manager instanceof JuminzeishiharaisakiCdCodeManager);

        CmstCoduAppService service = ApplicationServiceRegistry.getServiceObject(CmstCoduAppService.class);
        String codeNo = "J" + TestIds.unique(0, 100000, 1);
        Code code = new Code();
        code.setComp_id(new CodePK(codeKn, codeNo));
        code.setCodnamC("テスト市");
        code.setSortNo(1);
        code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        // The two management items cdkan01 and cdkan02 are the values read back below.
        code.setCdkan01("131016");
        code.setCdkan02("0001234");
        service.create(code);

        CodeRequest request = new CodeRequest();
        request.setCodeKn(codeKn);
        // The service lists every code of the kind, so the loop picks the new one out by its code
        // number.
        List<Code> found = service.findCodeListByCodeKn(request);
        Code loaded = null;
        for (Code c : found) {
            if (codeNo.equals(c.getComp_id().getCodeNo())) {
                loaded = c;
            }
        }
        assertEquals("131016", loaded.getCdkan01());
        assertEquals("0001234", loaded.getCdkan02());
    }
}
