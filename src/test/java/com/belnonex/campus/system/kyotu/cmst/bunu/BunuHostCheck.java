package com.belnonex.campus.system.kyotu.cmst.bunu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.request.FindBunsyListRequest;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BunuKanriManager;
import com.belnonex.campus.system.common.ui.swing.BunuManager;
import com.belnonex.campus.system.common.ui.swing.DefaultBunuManager;
import com.belnonex.campus.system.kyotu.cmst.bunu.app.CmstBunuAppService;

import java.util.List;

/**
 * A system's document classification on the host CmstBunuPanel (JkmgBunu, KkmgBunu, SymiBunu) with the function's
 * settings: the system (systemkn), its manager (setting named by the system), the document kinds it offers
 * (bunsyukn) and a document of one kind registered and found through the panel's service under that system.
 */
public final class BunuHostCheck {

    private BunuHostCheck() {
    }

    /** Registers and finds a document of the kind as the panel does; returns the manager the panel would use. */
    public static BunuManager registerAndFind(String kinounam, String bunsyukn) {
        DummyUser user = new DummyUser("w3htest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinounam);
        UserManager.registerGlobal(user);
        EnvProperties env = user.getEnv();
        Kubun systemkn = KubunUtil.getKubun(KubunCommonCategory.SYSTEM,
                "SYSTEM_" + env.getString(KubunCommon.UNYOU_KINOU, "systemkn"));
        BunuManager manager = new DefaultBunuManager();
        if (env.hasKey(KubunCommon.UNYOU_KINOU, systemkn.getValue())) {
            manager = ObjectUtil.getInstance(env.getString(KubunCommon.UNYOU_KINOU, systemkn.getValue()), BunuManager.class);
        }
        assertNotNull(manager.getKubunCategory().getKubun(bunsyukn));

        CmstBunuAppService service = ApplicationServiceRegistry.getServiceObject(CmstBunuAppService.class);
        BunsyPK pk = new BunsyPK(systemkn.getValue(), bunsyukn, "W" + TestIds.unique(100000, 800000, 1));
        Bunsy bunsy = new Bunsy();
        bunsy.setComp_id(pk);
        bunsy.setBunnamC("\u30c6\u30b9\u30c8\u6587\u66f8");
        bunsy.setBunnamR("\u30c6\u30b9\u30c8");
        assertEquals(pk, service.createBunsy(bunsy));
        FindBunsyListRequest request = new FindBunsyListRequest();
        request.setSystemkn(systemkn.getValue());
        request.setBunsyukn(bunsyukn);
        request.setBunsyocd(pk.getBunsyocd());
        List<Bunsy> found = service.findBunsyList(request);
        assertEquals(1, found.size());
        return manager;
    }

    /** The management panel manager the panel's manager creates for a document kind, or null. */
    public static BunuKanriManager kanriManager(String bunsyukn) {
        EnvProperties env = UserManager.get().getEnv();
        return env.hasKey(KubunCommon.UNYOU_KINOU, bunsyukn)
                ? ObjectUtil.getInstance(env.getString(KubunCommon.UNYOU_KINOU, bunsyukn), BunuKanriManager.class) : null;
    }
}
