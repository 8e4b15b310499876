package com.belnonex.campus.system.kyuyo.gtji;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * The user of the payroll print and batch tests: the personnel ones' user ({@link JkhnPrintTestSupport}) with the
 * area settings too; rows and print results go through JkhnPrintTestSupport.
 */
public final class GtjiPrintTestSupport {

    private GtjiPrintTestSupport() {
    }

    /** registers a user carrying the area settings and the defaults (printId, printTitle) of the function */
    public static void registerUser(String kinounam) {
        DummyUser user = new DummyUser("h57btest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinounam);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinounam);
        UserManager.registerGlobal(user);
    }
}
