/*
 * Exercises the evaluation service as the screen does: create, search and existence checks, update
 * and delete. The first test searches by a name pattern, the web flag and a score bound, and
 * confirms no enrolment or GPA coefficient refers to the evaluation. The second test shows that
 * the name condition also matches the short and the English name. Each test draws a fresh
 * evaluation code.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.TaisyoSelectionMode;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.crcl.hyou.app.CrclHyouAppService;
import com.belnonex.campus.system.kyomu.crcl.hyou.bean.CrclHyouRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 評価情報: an evaluation is registered, found by the search conditions, changed and deleted as the screen does.
 */
public class CrclHyouAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h52atest"));
    }

    @Test
    public void hyokaIsRegisteredFoundUpdatedAndDeleted() {
        CrclHyouAppService service = ApplicationServiceRegistry.getServiceObject(CrclHyouAppService.class);
        String hyoukacd = "Y" + TestIds.unique(0, 10000, 1);
        assertFalse(service.existsHyoka(hyoukacd));

        Hyoka hyoka = new Hyoka();
        hyoka.setHyoukacd(hyoukacd);
        hyoka.setHyknamC("h52a評価" + hyoukacd);
        hyoka.setHyknamR("h52a");
        // The score range is 80 to 89; a request with the lower bound 70 still finds this row.
        hyoka.setToktenF(80);
        hyoka.setToktenT(89);
        hyoka.setWebssflg(KubunCommon.TAISYOU_YES.getValue());
        service.createHyoka(hyoka);
        assertTrue(service.existsHyoka(hyoukacd));

        CrclHyouRequest request = new CrclHyouRequest();
        // The full name plus a trailing percent sign is passed as the pattern, and it matches this
        // one row.
        request.setHyknam("h52a評価" + hyoukacd + "%");
        request.setWebssflg(TaisyoSelectionMode.TAISYOU_YES);
        request.setToktenF(70);
        List<Hyoka> found = service.findHyokaList(request);
        assertEquals(1, found.size());
        assertEquals(hyoukacd, found.get(0).getHyoukacd());
        // the flag condition excludes it
        request.setWebssflg(TaisyoSelectionMode.TAISYOU_NO);
        assertTrue(service.findHyokaList(request).isEmpty());
        // Nothing refers to the new evaluation, neither an enrolment nor a GPA coefficient.
        assertFalse(service.existsRisyu(hyoukacd));
        assertFalse(service.existsGpake(hyoukacd));

        // The update goes through an entity freshly loaded by primary key.
        Hyoka edit = service.findHyokaByPrimaryKey(hyoukacd);
        edit.setHyknamR("h52b");
        service.updateHyoka(edit);
        assertEquals("h52b", service.findHyokaByPrimaryKey(hyoukacd).getHyknamR());

        service.deleteHyoka(service.findHyokaByPrimaryKey(hyoukacd));
        assertFalse(service.existsHyoka(hyoukacd));
    }

    /** The name field's tooltip (crclhyou.tooltip.hyknamCRE) promises the name, the short and the English name. */
    @Test
    public void hyokaIsFoundByItsShortAndEnglishName() {
        CrclHyouAppService service = ApplicationServiceRegistry.getServiceObject(CrclHyouAppService.class);
        String hyoukacd = "Z" + TestIds.unique(0, 10000, 1);
        Hyoka hyoka = new Hyoka();
        hyoka.setHyoukacd(hyoukacd);
        // The full name differs from the short and English names, so the matches below can only
        // come from those two fields.
        hyoka.setHyknamC("\u8a55\u4fa1" + hyoukacd);
        hyoka.setHyknamR("R" + hyoukacd);
        hyoka.setHyknamE("E" + hyoukacd);
        service.createHyoka(hyoka);
        CrclHyouRequest request = new CrclHyouRequest();
        // A prefix pattern on the short name finds the row; the next pattern does the same for the
        // English name.
        request.setHyknam("R" + hyoukacd + "%");
        assertEquals(1, service.findHyokaList(request).size());
        request.setHyknam("E" + hyoukacd + "%");
        assertEquals(1, service.findHyokaList(request).size());
    }
}
