/*
 * Tests the code master through its application service and through CmstCoduPanel. The first test
 * subclasses the panel anonymously to reach its kind combo box and its current code manager, and
 * checks which manager the 学内資格 kind selects. The second test creates a shown and a hidden code of
 * kind CODE_COMMONEXTEND20 with the code helper, then lists, updates and deletes them. The third
 * test creates a 時限 code and checks that a lesson label built by JgyoKyiuAppService follows a
 * rename made through this service. Each test registers its user globally before it creates a
 * service or a panel.
 */
package com.belnonex.campus.system.kyotu.cmst.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeManager;
import com.belnonex.campus.system.kyotu.cmst.codu.app.CmstCoduAppService;
import com.belnonex.campus.system.kyotu.cmst.codu.ui.swing.CmstCoduPanel;
import com.belnonex.campus.system.kyotu.cmst.codu.ui.swing.SikakucdCodeManager;

import java.util.List;

import org.junit.Test;

/**
 * コードマスタ保守: register, search, update and delete as CmstCoduPanel does.
 */
public class CmstCoduAppServiceTest {

    /**
     * 学内資格 codes get the 管理項目 tab where their 資格種別 and 免許教科 (cdkan03) are set: 資格証明書 offers
     * only 学内資格 codes that have cdkan03.
     */
    @Test
    public void schoolQualificationCodesGetTheirManagementTab() {
        // The user carries the CmstCodu function name and that function's default properties
        // before the panel is built.
        KikanUser user = new KikanUser("c4test");
        user.setKinounam("CmstCodu");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CmstCodu");
        UserManager.registerGlobal(user);
        // The anonymous subclass exists only for managerOf, which selects the kind in the combo
        // box and returns the code manager the panel holds after that selection.
        CodeManager manager = new CmstCoduPanel() {
            private static final long serialVersionUID = 1L;
            CodeManager managerOf(String codeKn) {
                getCodeknComboBox().setSelectedKubun(codeKn);
                return getCodeManager();
            }
        }.managerOf(KubunCommon.CODE_GAKUNAISHIKAKU.getValue());
        // Only the type is checked: selecting 学内資格 must switch the panel to SikakucdCodeManager.
        assertTrue(manager instanceof SikakucdCodeManager);
    }

    @Test
    public void registerFindUpdateDeleteIncludingHiddenCodes() {
        UserManager.registerGlobal(new DummyUser("c4test"));
        CmstCoduAppService service = ApplicationServiceRegistry.getServiceObject(CmstCoduAppService.class);
        // C41 is shown with sort number 1 and C42 is hidden with sort number 2, and these numbers
        // fix their order in the list below.
        service.create(code("C41", "表示コード", 1, KubunCommon.HYOUJI_YES.getValue()));
        service.create(code("C42", "非表示コード", 2, KubunCommon.HYOUJI_NO.getValue()));
        assertTrue(service.isCodeExist(KubunCommon.CODE_COMMONEXTEND20, "C41"));
        // C49 is never created, so isCodeExist must not answer true just because the kind has
        // codes.
        assertFalse(service.isCodeExist(KubunCommon.CODE_COMMONEXTEND20, "C49"));

        CodeRequest request = new CodeRequest();
        request.setCodeKn(KubunCommon.CODE_COMMONEXTEND20.getValue());
        List<Code> found = service.findCodeListByCodeKn(request);
        // the maintenance list shows hidden codes too, in sort order
        assertEquals(2, found.size());
        // C42 at index 1 shows both that the hidden code is listed and that the order follows sort
        // numbers 1 then 2.
        assertEquals("C42", found.get(1).getComp_id().getCodeNo());

        // By sort order, index 0 is C41.
        Code loaded = found.get(0);
        loaded.setCodnamC("変更後");
        service.update(loaded);
        // The list is fetched again, so the new name is checked as stored rather than on the
        // loaded object.
        assertEquals("変更後", service.findCodeListByCodeKn(request).get(0).getCodnamC());

        // Every code the list returns for the kind is deleted, not only the two created here.
        for (Code c : service.findCodeListByCodeKn(request)) {
            service.deleteCode(c);
        }
        assertFalse(service.isCodeExist(KubunCommon.CODE_COMMONEXTEND20, "C41"));
    }

    /** A code renamed here is shown under its new name by a screen that read the code list before. */
    @Test
    public void renamedCodeIsShownUnderItsNewName() {
        UserManager.registerGlobal(new DummyUser("c4test"));
        CmstCoduAppService service = ApplicationServiceRegistry.getServiceObject(CmstCoduAppService.class);
        JgyoKyiuAppService kyiu = ApplicationServiceRegistry.getServiceObject(JgyoKyiuAppService.class);
        // The number also serves as the lesson's 時限 code below, which ties the lesson to this
        // code.
        String no = "R" + TestIds.unique(7100, 50, 1);
        Code code = code(no, "旧時限", 99, KubunCommon.HYOUJI_YES.getValue());
        // The helper sets kind CODE_COMMONEXTEND20, and this replaces it with the 時限 kind so the
        // lesson mapping looks this code up.
        code.getComp_id().setCodeKn(KubunKyomu.CODE_JIGEN.getValue());
        code.setCodnamR("旧時限");
        service.create(code);
        JgyoKyiuResponse lesson = new JgyoKyiuResponse();
        lesson.setRsunamC("科目");
        lesson.setJigencd(no);
        lesson.setMessgId(Long.valueOf(-1));
        // The label is the subject name followed by the code's short name in parentheses, read
        // once before the rename.
        assertEquals("科目(旧時限)", kyiu.getMappingToTorikesiGamenResponse(lesson).getLabelJikanwari());

        CodeRequest request = new CodeRequest();
        request.setCodeKn(KubunKyomu.CODE_JIGEN.getValue());
        // The rename goes through the same list-then-update path as the maintenance screen, and
        // only the row numbered no is changed.
        for (Code c : service.findCodeListByCodeKn(request)) {
            if (no.equals(c.getComp_id().getCodeNo())) {
                c.setCodnamR("新時限");
                service.update(c);
            }
        }
        // The same lesson is mapped a second time, and it must now show 新時限, so a name read before
        // the rename must not be shown.
        assertEquals("科目(新時限)", kyiu.getMappingToTorikesiGamenResponse(lesson).getLabelJikanwari());
    }

    /**
     * Builds a code of kind CODE_COMMONEXTEND20 with the given number, formal name, sort number
     * and display flag, and leaves the short name unset.
     */
    private static Code code(String no, String name, int sort, String hyoujikn) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunCommon.CODE_COMMONEXTEND20.getValue(), no));
        code.setCodnamC(name);
        code.setSortNo(sort);
        code.setHyoujikn(hyoujikn);
        return code;
    }
}
