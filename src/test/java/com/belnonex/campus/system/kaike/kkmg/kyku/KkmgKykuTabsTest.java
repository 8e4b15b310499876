package com.belnonex.campus.system.kaike.kkmg.kyku;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.kyku.ui.swing.HojnKykuTabAddableComp;
import com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.HojnYkguTabAddableComp;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Plug-in tabs handed in to the corporate role screens as the hosts pick them: the numbered panels of the host's
 * system whose code kind the host function shows. HojnKyku (KK) shows the accounting description and slip-kind tabs
 * of KkmgKyku after its own; HojnYkgu (HJ) shows the asset-kind tab of KzmgYkgu after its own.
 */
public class KkmgKykuTabsTest {

    @Test
    public void hostsShowThePlugInTabsAfterTheirOwn() {
        assertEquals(Arrays.asList("BUMON", "UNKMK", "YSNTK", "TEKYO", "DNPSB"), shownKinds("HojnKyku", "hojnkyku"));
        assertEquals(Arrays.asList("CAMPS", "TNTSY", "BUSYO", "SSNSR"), shownKinds("HojnYkgu", "hojnykgu"));
    }

    /** Code kinds of the tabs the host function shows, in tab order. */
    private static List<String> shownKinds(String kinounam, String prefix) {
        DummyUser user = new DummyUser("w3htest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinounam);
        UserManager.registerGlobal(user);
        EnvProperties env = user.getEnv();
        List<String> shown = Arrays.asList(env.getStringArray(KubunCommon.UNYOU_KINOU, "codsbtkn"));
        String systemkn = env.getString(KubunCommon.UNYOU_KINOU, "systemkn").toLowerCase();
        List<String> kinds = new ArrayList<String>();
        for (int i = 1; MessageManager.hasMessage(prefix + ".interface.name." + systemkn + ".panel" + i); i++) {
            Component tab = ObjectUtil.getInstance(MessageManager.getMessage(prefix + ".interface.name." + systemkn + ".panel" + i), Component.class);
            String kind = tab instanceof HojnKykuTabAddableComp ? ((HojnKykuTabAddableComp) tab).getCodsbtkn()
                    : ((HojnYkguTabAddableComp) tab).getCodsbtkn();
            if (shown.contains(kind)) {
                kinds.add(kind);
            }
        }
        return kinds;
    }
}
