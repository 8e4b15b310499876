/*
 * Checks that every cooperative function name the screens open resolves to a runnable panel. Names
 * come from the public fields of four constant classes plus one literal, and each is mapped
 * through the user's environment to a function record (Kinou) looked up by KinouAppService. Each
 * record's executable class is loaded and checked by type, along with the related screen it names.
 * Three reference functions are also checked against the update panels their callers cast them to.
 */
package com.belnonex.campus.system.hojin.common.function;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunction;
import com.belnonex.campus.system.hojin.common.ui.swing.HJCooperativeFunctions;
import com.belnonex.campus.system.kaike.common.function.KKCooperativeFunctions;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuPanel;
import com.belnonex.campus.system.kanza.common.function.KZCooperativeFunctions;
import com.belnonex.campus.system.nyusi.bssn.entu.ui.swing.BssnEntuPanel;
import com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing.SignSgnuPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YSCooperativeFunctions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 連携機能 (…CF) that the screens open through FunctionUtil.
 */
public class CooperativeFunctionsTest {

    /** Each CF name resolves as the dialog resolves it to a panel the dialog can run, and to its related screen. */
    @Test
    public void everyCooperativeFunctionOpensAPanel() throws Exception {
        KinouAppService service = ApplicationServiceRegistry.getServiceObject(KinouAppService.class);
        DummyUser user = new DummyUser("cftest");
        // The environment is the one of FlowBoxu, so names are mapped as that screen maps them.
        user.setEnv(service.findEnvPropertiesByKinounam("FlowBoxu"));
        UserManager.registerGlobal(user);
        // GknoSyjrPanel names its print function without a constant
        List<String> names = new ArrayList<String>(Arrays.asList("GknoKdcpCF"));
        for (Class<?> constants : new Class<?>[] {YSCooperativeFunctions.class, KKCooperativeFunctions.class,
                HJCooperativeFunctions.class, KZCooperativeFunctions.class}) {
            // getFields returns only public fields, including inherited ones.
            for (Field field : constants.getFields()) {
                // field.get(null) reads a static field. Every public field must be a static
                // String, or the cast or read throws.
                names.add((String) field.get(null));
            }
        }
        // opened through showCooperativeFunctionDialog (SinseCooperativeButton, FlowBoxuPanel)
        List<String> cooperative = Arrays.asList("RyohSinuCF", "RyohSsnuCF", "RyohSyouCF", "RyohSssuCF", "RyohRyirCF",
                "BupnSinuCF", "BupnShsuCF", "BupnSyouCF", "BupnSsyuCF", "BupnKnirCF", "BupnShsrCF", "ShriSinuCF",
                "ShriSyouCF", "ShriSinrCF", "YsmgMlkuCF");
        for (String name : names) {
            // The name is looked up as a UNYOU_KINOU property with itself as default, so an
            // unmapped name is used unchanged as the function key.
            Kinou kinou = service.findByPrimaryKey(user.getEnv().getString(KubunCommon.UNYOU_KINOU, name, name));
            assertNotNull(name, kinou);
            // The record's executable file must be a loadable class name, or Class.forName throws.
            Class<?> panel = Class.forName(kinou.getExecfile());
            // The panel must be both a CPanel and a FunctionRunnable for the dialog to show and
            // run it.
            assertTrue(name, CPanel.class.isAssignableFrom(panel) && FunctionRunnable.class.isAssignableFrom(panel));
            // Only names in the cooperative list must also implement CooperativeFunction; the
            // others pass this check whatever they implement.
            assertTrue(name, !cooperative.contains(name) || CooperativeFunction.class.isAssignableFrom(panel));
            // The related screen named by the record must exist as a function record too.
            assertNotNull(name, service.findByPrimaryKey(kinou.getKnkinnam()));
        }
        // 照会 functions that 統合情報 and 名寄せ一覧 open by name and cast to the update screen's panel
        Class<?>[] references = {BssnEntuPanel.class, SignSgnuPanel.class, KojnKjnuPanel.class};
        String[] referenceNames = {"BssnEntr", "SignSgnr", "KojnKjnr"};
        for (int i = 0; i < referenceNames.length; i++) {
            Kinou kinou = service.findByPrimaryKey(referenceNames[i]);
            assertNotNull(referenceNames[i], kinou);
            assertTrue(referenceNames[i], references[i].isAssignableFrom(Class.forName(kinou.getExecfile())));
        }
    }
}
