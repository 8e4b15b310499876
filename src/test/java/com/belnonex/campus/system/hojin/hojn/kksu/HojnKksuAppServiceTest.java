/*
 * Tests drive HojnKksuAppService for the company code: a single HojnKksuUpdateRequest carries the
 * code to create, update or delete, the numbering-rule requests, and any role rows to delete, and
 * update or delete returns false when it refuses. The first test goes through create, duplicate
 * refusal, lookup (the rules are read through HFbnjyAppService), rename, stale rename and a rename
 * that carries a missing role row, then deletes the company together with its rules. The second
 * test checks that CodeUtil shows a rename at once. The third test builds HojnKksuPanel under a
 * KikanUser that carries the HojnKksu environment, then counts its numbering tabs.
 */
package com.belnonex.campus.system.hojin.hojn.kksu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.app.HFbnjyAppService;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.hojn.kksu.app.HojnKksuAppService;
import com.belnonex.campus.system.hojin.hojn.kksu.bean.HojnKksuFbnjyRequest;
import com.belnonex.campus.system.hojin.hojn.kksu.bean.HojnKksuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.kksu.ui.swing.HojnKksuPanel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 会社 (code kind HJ001): a company is registered with its numbering rule, found, renamed and deleted together
 * with its rule as the screen does; a stale rename is refused.
 */
public class HojnKksuAppServiceTest {

    @Before
    public void setUp() {
        // Each test starts with this DummyUser registered; the third test replaces it with its own
        // KikanUser.
        UserManager.registerGlobal(new DummyUser("h95test"));
    }

    @Test
    public void companyIsRegisteredFoundChangedAndDeleted() {
        HojnKksuAppService service = ApplicationServiceRegistry.getServiceObject(HojnKksuAppService.class);
        // The test relies on this code number being unused, so that the first update, which
        // creates the company, returns true.
        String codeNo = "Q" + TestIds.unique(0, 10000, 1);

        Code code = new Code();
        code.setCodeNo(codeNo);
        code.setCodnamC("テスト会社");
        code.setCodnamR("テスト");
        HojnKksuUpdateRequest create = new HojnKksuUpdateRequest();
        create.setCreateCode(code);
        HojnKksuFbnjyRequest fbnjy = new HojnKksuFbnjyRequest();
        // One numbering-rule request, of the FBNTSYKN_DENPYO kind and keyed by the company's code
        // number, carrying one rule row; the lookup after create expects exactly this one row.
        fbnjy.setFbntsykn(KubunHojin.FBNTSYKN_DENPYO.getValue());
        fbnjy.setFbnsricd(codeNo);
        HFbnjy rule = new HFbnjy();
        rule.setFbjynjyo(1);
        rule.setKetasuu(6);
        fbnjy.getCreateList().add(rule);
        create.getFbnjyList().add(fbnjy);
        // A request with only a create code and a rule list writes both the company and its rule.
        assertTrue(service.update(create));
        // a second user registers the same company after the new-entry dialog's check: refused, nothing written
        assertFalse(service.update(create));

        HojnComCodeRequest request = new HojnComCodeRequest();
        request.setCodeNo(codeNo);
        List<Code> found = service.findCodeList(request);
        assertEquals(1, found.size());
        assertEquals("テスト会社", found.get(0).getCodnamC());
        HFbnjyAppService fbnjyService = ApplicationServiceRegistry.getServiceObject(HFbnjyAppService.class);
        // The rule is read back through a separate service, by its kind and the company code.
        assertEquals(1, fbnjyService.findHFbnjyList(KubunHojin.FBNTSYKN_DENPYO.getValue(), codeNo).size());

        // findCode returns the stored row, including its current update number, so this rename is
        // accepted.
        Code edit = service.findCode(codeNo);
        edit.setCodnamC("変更会社");
        HojnKksuUpdateRequest update = new HojnKksuUpdateRequest();
        update.setUpdateCode(edit);
        assertTrue(service.update(update));
        assertEquals("変更会社", service.findCode(codeNo).getCodnamC());
        // the same update again carries an old update number
        assertFalse(service.update(update));
        // a fresh change with a role row another user has deleted: refused, the new name not kept
        Code fresh = service.findCode(codeNo);
        fresh.setCodnamC("改称会社");
        HYwkgn gone = new HYwkgn();
        gone.setCodsbtkn(KubunHojin.CODSBTKN_KAISY.getValue());
        gone.setCodeCd(codeNo);
        // No role row with this kind, company code and role code 99 is created in this test, so
        // the delete fails and the whole request is refused; the name stays 変更会社.
        gone.setYakuwacd("99");
        HojnKksuUpdateRequest partly = new HojnKksuUpdateRequest();
        partly.setUpdateCode(fresh);
        partly.getDeleteHYwkgnList().add(gone);
        assertFalse(service.update(partly));
        assertEquals("変更会社", service.findCode(codeNo).getCodnamC());

        HojnKksuUpdateRequest delete = new HojnKksuUpdateRequest();
        // The code to delete is read just before, so its update number is current.
        delete.setDeleteCode(service.findCode(codeNo));
        HojnKksuFbnjyRequest deleteFbnjy = new HojnKksuFbnjyRequest();
        deleteFbnjy.setFbntsykn(KubunHojin.FBNTSYKN_DENPYO.getValue());
        deleteFbnjy.setFbnsricd(codeNo);
        // A rule request with no rows, given only its kind and company code, makes the delete
        // remove that company's rules as well; the lookup afterwards is empty.
        delete.getFbnjyList().add(deleteFbnjy);
        assertTrue(service.delete(delete));
        // findCode returns null once the company is gone.
        assertNull(service.findCode(codeNo));
        assertTrue(fbnjyService.findHFbnjyList(KubunHojin.FBNTSYKN_DENPYO.getValue(), codeNo).isEmpty());
    }

    /** Screens that name the company by CodeUtil (the accounting screens' company label) show its new name. */
    @Test
    public void renamedCompanyIsShownUnderItsNewName() {
        HojnKksuAppService service = ApplicationServiceRegistry.getServiceObject(HojnKksuAppService.class);
        String codeNo = "R" + TestIds.unique(20000, 10000, 1);
        Code code = new Code();
        code.setCodeNo(codeNo);
        code.setCodnamC("旧会社");
        code.setHyoujikn("1");
        HojnKksuUpdateRequest create = new HojnKksuUpdateRequest();
        create.setCreateCode(code);
        assertTrue(service.update(create));
        // CodeUtil looks the name up by code kind CODE_KAISYO and the code number.
        assertEquals("旧会社", CodeUtil.getCodnamC(KubunHojin.CODE_KAISYO, codeNo));

        HojnKksuUpdateRequest update = new HojnKksuUpdateRequest();
        update.setUpdateCode(service.findCode(codeNo));
        // The freshly read code is edited in place through the request's getter, so it keeps its
        // current update number.
        update.getUpdateCode().setCodnamC("新会社");
        assertTrue(service.update(update));
        // CodeUtil returns the new name straight after the update.
        assertEquals("新会社", CodeUtil.getCodnamC(KubunHojin.CODE_KAISYO, codeNo));
    }

    /** 会社情報 opened from the menu offers its 伝票No and 申請No numbering tabs (accounting and budget execution in use). */
    @Test
    public void companyScreenOffersItsNumberingTabs() {
        KikanUser user = new KikanUser("h95test");
        // The panel is built after this user is registered, with the HojnKksu environment
        // properties loaded through KinouAppService and the function name set.
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("HojnKksu"));
        user.setKinounam("HojnKksu");
        UserManager.registerGlobal(user);
        // An anonymous subclass lets the test call getTaisyPanel and getTabbedPane from inside the
        // panel.
        assertEquals(2, new HojnKksuPanel() {
            private static final long serialVersionUID = 1L;

            int numberingTabs() {
                // Tabs count only if the tabbed pane sits inside getTaisyPanel; otherwise the
                // result is 0, so tabs that exist but are not shown still fail the expected 2.
                return getTaisyPanel().isAncestorOf(getTabbedPane()) ? getTabbedPane().getTabCount() : 0;
            }
        }.numberingTabs());
    }
}
