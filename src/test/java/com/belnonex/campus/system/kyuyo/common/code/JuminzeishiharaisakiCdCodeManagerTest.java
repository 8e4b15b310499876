/*
 * Checks that the common code master picks the right CodeManager plug-in for each code kind, and
 * that payee codes keep their two management items. The first test drives a CmstCoduPanel
 * subclass: it selects each kind in the panel's combo and compares the manager the panel then
 * returns. The second looks the plug-in class up in the user's environment the same way, then
 * saves and reloads one Code through CmstCoduAppService. Both tests append the CommonCode
 * function's default settings to the user's environment before registering the user, and both
 * lookups depend on those settings.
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
import com.belnonex.campus.domain.common.jinji.KubunJinji;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jinji.common.code.ui.swing.NinmeikenjaCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.GakkokigonoCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.HaraikomiritsuCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.HatsureiCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.HatsureijiyuCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.JKSyokusyuCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.KazokuzokugaraCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.KeisankoumokuCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.KojosyubetsuCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.KyukasyubetuCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.SyohizeiCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.TesuryoCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.TsukinsyudanCdCodeManager;
import com.belnonex.campus.system.jkcmn.common.code.ui.swing.YukyusyubetuCdCodeManager;
import com.belnonex.campus.system.kyotu.cmst.codu.app.CmstCoduAppService;
import com.belnonex.campus.system.kyotu.cmst.codu.ui.swing.CmstCoduPanel;
import com.belnonex.campus.system.kyuyo.common.code.ui.swing.JuminzeishiharaisakiCdCodeManager;

import java.util.List;

import org.junit.Test;

/**
 * 住民税支払先コードマスタ (CommonCode plug-in): the code master finds the payroll plug-in for code kn JK033
 * in the function's settings, and a payee code with its two management items is registered and read back as
 * the code master does.
 */
public class JuminzeishiharaisakiCdCodeManagerTest {

    /** 人事給与コードマスタ: the personnel and payroll code kinds get their plug-ins with their 管理項目 tabs. */
    @Test
    public void personnelAndPayrollCodeKindsGetTheirManagementTabs() {
        // A KikanUser is used here because kinounam must be set to CommonCode; the defaults of
        // that function go into its environment before registration, so the panel created
        // afterwards reads them.
        KikanUser user = new KikanUser("h57test");
        user.setKinounam("CommonCode");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CommonCode");
        UserManager.registerGlobal(user);
        // Local subclass giving the test managerOf: selecting a kind in the code kind combo is
        // what makes getCodeManager answer for that kind, so the selection must come first.
        class Host extends CmstCoduPanel {
            private static final long serialVersionUID = 1L;
            CodeManager managerOf(Kubun codeKn) {
                getCodeknComboBox().setSelectedKubun(codeKn.getValue());
                return getCodeManager();
            }
        }
        Host panel = new Host();
        // Fourteen pairs of code kind and the exact CodeManager class expected for it; thirteen
        // are KubunJkcmn kinds and the last is a KubunJinji kind.
        Object[][] expected = {{KubunJkcmn.CODE_TSUKINSYUDAN, TsukinsyudanCdCodeManager.class},
            {KubunJkcmn.CODE_SYOKUSYU, JKSyokusyuCdCodeManager.class},
            {KubunJkcmn.CODE_KEISANKOUMOKU, KeisankoumokuCdCodeManager.class},
            {KubunJkcmn.CODE_JKZOKUGARA, KazokuzokugaraCdCodeManager.class},
            {KubunJkcmn.CODE_HATSUREIJIYU, HatsureijiyuCdCodeManager.class},
            {KubunJkcmn.CODE_KOJOSYUBETSU, KojosyubetsuCdCodeManager.class},
            {KubunJkcmn.CODE_TESURYO, TesuryoCdCodeManager.class}, {KubunJkcmn.CODE_SYOHIZEI, SyohizeiCdCodeManager.class},
            {KubunJkcmn.CODE_HARAIKOMIRITSU, HaraikomiritsuCdCodeManager.class},
            {KubunJkcmn.CODE_GAKKOKIGONO, GakkokigonoCdCodeManager.class},
            {KubunJkcmn.CODE_YUKYUSYUBETSU, YukyusyubetuCdCodeManager.class},
            {KubunJkcmn.CODE_HATSUREI, HatsureiCdCodeManager.class},
            {KubunJkcmn.CODE_KYUKASYUBETSU, KyukasyubetuCdCodeManager.class},
            {KubunJinji.CODE_NINMEIKENJA, NinmeikenjaCdCodeManager.class}};
        // One panel serves every pair, each selection replacing the previous one; getClass is
        // compared with assertEquals, so a subclass of the expected manager would fail.
        for (Object[] e : expected) {
            assertEquals(e[1], panel.managerOf((Kubun) e[0]).getClass());
        }
    }

    @Test
    public void payeeCodesAreMaintainedWithTheirPlugin() {
        DummyUser user = new DummyUser("h57test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CommonCode");
        UserManager.registerGlobal(user);
        String codeKn = KubunJkcmn.CODE_JUMINZEISHIHARAISAKI.getValue();
        // as CmstCoduPanel.getCodeManager looks the plug-in up
        assertTrue(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, codeKn));
        // The string stored under UNYOU_KINOU and the code kind is handed to
        // ObjectUtil.getInstance, and the object it yields must be the payee plug-in.
        Object manager = ObjectUtil.getInstance(user.getEnv().getString(KubunCommon.UNYOU_KINOU, codeKn),
                CodeManager.class);
        assertTrue(manager instanceof JuminzeishiharaisakiCdCodeManager);

        CmstCoduAppService service = ApplicationServiceRegistry.getServiceObject(CmstCoduAppService.class);
        // The code number is J followed by a TestIds.unique number; the same codeNo picks the
        // saved row out of the list below.
        String codeNo = "J" + TestIds.unique(0, 100000, 1);
        Code code = new Code();
        code.setComp_id(new CodePK(codeKn, codeNo));
        code.setCodnamC("テスト市");
        code.setSortNo(1);
        code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        // Both management items are strings, so leading zeros such as those of 0001234 are kept
        // and compared as written.
        code.setCdkan01("131016");
        code.setCdkan02("0001234");
        service.create(code);

        CodeRequest request = new CodeRequest();
        request.setCodeKn(codeKn);
        List<Code> found = service.findCodeListByCodeKn(request);
        Code loaded = null;
        // findCodeListByCodeKn returns the codes of the whole kind, so the saved one is picked out
        // by its code number; if none matches, loaded stays null and the next line ends the test
        // with a NullPointerException.
        for (Code c : found) {
            if (codeNo.equals(c.getComp_id().getCodeNo())) {
                loaded = c;
            }
        }
        assertEquals("131016", loaded.getCdkan01());
        assertEquals("0001234", loaded.getCdkan02());
    }
}
