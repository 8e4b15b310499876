/*
 * Checks the entrance code maintenance function. NykyNcduAppService adds, lists, changes and
 * deletes a code of kind CODE_CHOUSASYO in an entrance year of its own. The NykyNcduPanel screen
 * must offer the entrance code kinds and choose a CodeManager for each kind. The panel tests first
 * register a KikanUser with the default operation and NykyNcdu function settings, then subclass
 * the panel to reach its code-kind list, combo box and current manager. The last test checks that
 * NyusiCodeUtil returns the new name once a code is renamed.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNycodPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.nyusi.nyky.ncdu.app.NykyNcduAppService;
import com.belnonex.campus.system.common.ui.swing.CodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.BaitaicdCodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.EnthancdCodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.EventcdCodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.HanteicdCodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.HyoukacdCodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.KoukouGradecdCodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.NykyNcduPanel;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.NyugabcdCodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.SiknstcdCodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.SogohyokaCodeManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing.TetuzkcdCodeManager;

import org.junit.Before;
import org.junit.Test;

/**
 * 入試用コード保守: a code of one entrance year and kind is added, listed (hidden ones included),
 * changed and deleted.
 */
public class NykyNcduAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("nytest"));
    }

    /**
     * Scans the year's codes of this kind for the given code number and returns null if none
     * matches.
     */
    private static NNycod find(NykyNcduAppService service, Integer nyusinen, String no) {
        for (NNycod c : service.findCodeListByCodeKn(nyusinen, KubunNyusi.CODE_CHOUSASYO)) {
            if (no.equals(c.getComp_id().getCodeNo())) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void codeIsAddedListedChangedAndDeleted() {
        NykyNcduAppService service = ApplicationServiceRegistry.getServiceObject(NykyNcduAppService.class);
        // The year and code number come from TestIds.unique, so each run works on rows of its own.
        Integer nyusinen = Integer.valueOf(TestIds.unique(2800, 90, 1));
        String no = "C" + TestIds.unique(0, 10000, 1);
        assertFalse(service.isCodeExist(nyusinen, KubunNyusi.CODE_CHOUSASYO, no));

        NNycod nycod = new NNycod();
        nycod.setComp_id(new NNycodPK(nyusinen, KubunNyusi.CODE_CHOUSASYO.getValue(), no));
        nycod.setCodnamC("テストコード");
        nycod.setHyoujikn("9");
        service.create(nycod);
        assertTrue(service.isCodeExist(nyusinen, KubunNyusi.CODE_CHOUSASYO, no));

        NNycod found = find(service, nyusinen, no);
        assertEquals("テストコード", found.getCodnamC());

        found.setCodnamC("変更コード");
        service.update(found);
        // The code is read again after the update, so the check sees the saved name and not the
        // object that was changed.
        found = find(service, nyusinen, no);
        assertEquals("変更コード", found.getCodnamC());

        // The object read back is what gets deleted, and the existence check then returns false.
        service.deleteCode(found);
        assertFalse(service.isCodeExist(nyusinen, KubunNyusi.CODE_CHOUSASYO, no));
    }

    @Test
    public void hostOffersTheEntranceCodeKinds() {
        // The user and its settings are registered before the panel is created, so the panel reads
        // the NykyNcdu settings.
        KikanUser user = new KikanUser("nytest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "NykyNcdu");
        UserManager.registerGlobal(user);
        // the code kinds of the screen's combo box, as the host CmstCoduPanel reads them from the function's settings
        KubunCategory kinds = new NykyNcduPanel() {
            KubunCategory kinds() {
                return getCodeKubunCategory();
            }
        }.kinds();
        assertTrue(kinds.containsKubun(KubunNyusi.CODE_CHOUSASYO));
        assertTrue(kinds.containsKubun(KubunNyusi.CODE_NYUSIGAKUBU));
    }

    /** The entrance code kinds get their plug-ins (CodeManager) with their 管理項目 tabs, as NykyNcduPanel reads them. */
    @Test
    public void entranceCodeKindsGetTheirManagementTabs() {
        KikanUser user = new KikanUser("nytest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "NykyNcdu");
        UserManager.registerGlobal(user);
        // Host chooses a code kind in the combo box by its value and returns the CodeManager the
        // panel then holds.
        class Host extends NykyNcduPanel {
            private static final long serialVersionUID = 1L;
            CodeManager managerOf(Object codeKn) {
                getCodeknComboBox().setSelectedKubun(((KubunNyusi) codeKn).getValue());
                return getCodeManager();
            }
        }
        Host panel = new Host();
        // Each pair holds a code kind and the manager class it must select, and the loop checks
        // all nine pairs on one panel.
        Object[][] expected = {{KubunNyusi.CODE_GOHIHANTEI, HanteicdCodeManager.class},
            {KubunNyusi.CODE_NYUTETUZUKI, TetuzkcdCodeManager.class}, {KubunNyusi.CODE_HYOUKA, HyoukacdCodeManager.class},
            {KubunNyusi.CODE_SHIKENSHITU, SiknstcdCodeManager.class},
            {KubunNyusi.CODE_SYUTSUGANHANTEI, EnthancdCodeManager.class},
            {KubunNyusi.CODE_SOUGOUHYOUKA, SogohyokaCodeManager.class}, {KubunNyusi.CODE_EVENT, EventcdCodeManager.class},
            {KubunNyusi.CODE_BAITAI, BaitaicdCodeManager.class},
            {KubunNyusi.CODE_KOUKOUGAKUNEN, KoukouGradecdCodeManager.class}};
        for (Object[] e : expected) {
            assertEquals(e[1], panel.managerOf(e[0]).getClass());
        }
    }

    /** 入試学部 (NY901) gets its センター学部コード tab: 入試センター科目 (DncnCnku) takes a faculty's centre code from its cdkan01. */
    @Test
    public void entranceFacultyCodeGetsItsCentreCodeTab() {
        KikanUser user = new KikanUser("nytest");
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "NykyNcdu");
        UserManager.registerGlobal(user);
        class Host extends NykyNcduPanel {
            private static final long serialVersionUID = 1L;
            CodeManager facultyManager() {
                getCodeknComboBox().setSelectedKubun(KubunNyusi.CODE_NYUSIGAKUBU.getValue());
                return getCodeManager();
            }
        }
        // Choosing the faculty code kind must select NyugabcdCodeManager.
        assertEquals(NyugabcdCodeManager.class, new Host().facultyManager().getClass());
    }

    /** The entrance screens name the code by NyusiCodeUtil: a renamed code is shown under its new name. */
    @Test
    public void renamedCodeIsShownUnderItsNewName() {
        NykyNcduAppService service = ApplicationServiceRegistry.getServiceObject(NykyNcduAppService.class);
        Integer nyusinen = Integer.valueOf(TestIds.unique(2800, 90, 1));
        // Code numbers here start with "R" and come from a range separate from the first test's,
        // so the two tests do not share a code.
        String no = "R" + TestIds.unique(20000, 10000, 1);
        NNycod nycod = new NNycod();
        nycod.setComp_id(new NNycodPK(nyusinen, KubunNyusi.CODE_CHOUSASYO.getValue(), no));
        nycod.setCodnamC("旧コード");
        nycod.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        service.create(nycod);
        // NyusiCodeUtil must return the name saved at creation.
        assertEquals("旧コード", NyusiCodeUtil.getCodnamC(nyusinen, KubunNyusi.CODE_CHOUSASYO, no));

        NNycod found = find(service, nyusinen, no);
        found.setCodnamC("新コード");
        service.update(found);
        // After the update NyusiCodeUtil must return the new name and not the one it returned
        // before.
        assertEquals("新コード", NyusiCodeUtil.getCodnamC(nyusinen, KubunNyusi.CODE_CHOUSASYO, no));
    }
}
