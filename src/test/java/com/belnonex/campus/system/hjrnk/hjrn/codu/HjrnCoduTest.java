/*
 * Checks that the 法人連携コードマスタ screen, when saving a 仕訳変換パターン for the 管財 system, drops the items
 * that system hides and keeps the others. The test first marks 管財 as installed in the user
 * environment, then creates a company code and a slip type for that company, because the pattern
 * refers to both. It then types a pattern through the screen host, saves it, and checks the stored
 * code. The pattern, company code and slip type are removed at the end, in reverse order of
 * creation.
 */
package com.belnonex.campus.system.hjrnk.hjrn.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.hjrn.codu.ui.swing.SwhnptcdCodeManager;
import com.belnonex.campus.system.kaike.kkmg.dpsu.app.KkmgDpsuAppService;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuUpdateRequest;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;
import com.belnonex.campus.system.kyotu.cmst.codu.app.CmstCoduAppService;

import org.junit.Test;

/** 法人連携コードマスタ (HjrnCodu): a 管財 仕訳変換パターン is saved without the 集計 items 管財 hides. */
public class HjrnCoduTest {

    @Test
    public void assetPatternIsSavedWithoutTheHiddenItems() {
        CoduPluginHost screen = CoduPluginHost.open("HjrnCodu");
        // a site with 管財 installed (法人システム区分 offers installed systems only)
        UserManager.get().getEnv().set(KubunCommon.UNYOU_ALL, "INSTALL", KubunCommon.SYSTEM_KZ.getValue());
        // The company number is built from TestIds.unique, so repeated runs use a fresh code and
        // do not collide with codes left behind earlier.
        String no = "H" + TestIds.unique(100, 800, 1);
        Code kaisyo = CoduPluginHost.code(KubunHojin.CODE_KAISYO.getValue(), no, "本部");
        CmstCoduAppService codes = ApplicationServiceRegistry.getServiceObject(CmstCoduAppService.class);
        codes.create(kaisyo);
        // The slip type 01 is registered under the new company so that the pattern's slip type
        // reference points to an existing row.
        KkmgDpsuAppService dpsu = ApplicationServiceRegistry.getServiceObject(KkmgDpsuAppService.class);
        HDnpsb dnpsb = new HDnpsb();
        dnpsb.setKaisyocd(no);
        dnpsb.setDnpsbtcd("01");
        dnpsb.setDsbnamR("振替");
        KkmgDpsuUpdateRequest create = new KkmgDpsuUpdateRequest();
        create.setCreateHDnpsb(dnpsb);
        dpsu.update(create);

        String kn = KubunHjrnk.CODE_SWHNPT.getValue();
        // Choosing the 仕訳変換パターン code kind must give the pattern-specific manager, because that
        // manager is what decides which items are kept on save.
        assertTrue(screen.select(kn) instanceof SwhnptcdCodeManager);
        Code typed = CoduPluginHost.code(kn, no, "資産取得");
        typed.setCdkan01(KubunHojin.HJNSYSKN_KZSYS.getValue());
        typed.setCdkan02(no);
        typed.setCdkan03("01");
        // cdkan05 is filled on purpose: it is one of the items the 管財 system hides, so the save is
        // expected to clear it.
        typed.setCdkan05(KubunHojin.SWKKSKKN_ITIENU.getValue());
        typed.setCdkan06(KubunKaike.DNPJYOKN_INSERT.getValue());
        typed.setCdkan08(KubunKanza.SWSKTSKN_GENSYK.getValue());
        // save returns the code as it was stored, so the assertions check what was written and not
        // the object that was typed.
        Code found = screen.save(typed);
        assertNull(found.getCdkan05());
        assertEquals(KubunKanza.SWSKTSKN_GENSYK.getValue(), found.getCdkan08());
        // Cleanup removes the pattern first and the slip type last, the reverse of creation, so
        // that nothing is deleted while the pattern still refers to it.
        screen.delete(found);
        codes.deleteCode(kaisyo);
        dpsu.delete(dnpsb, null);
    }
}
