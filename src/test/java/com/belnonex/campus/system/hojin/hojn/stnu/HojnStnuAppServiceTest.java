/*
 * Drives HojnStnuAppService over a payment unit, which is a Code row plus HShkoz rows that tie
 * payee accounts to it. Both are sent together in a HojnStnuUpdateRequest with create, update and
 * delete lists. The payee and its first account come from HojnNewTrhkzAppService, whose returned
 * bean supplies the payee id that the unit's account row points at. A refusal, whether for a
 * duplicate code, a stale code or a missing account, comes back as false, and the test reads the
 * data back to check that nothing of the refused change was kept. The other tests read the unit
 * name through CodeUtil and a panel's accounting year from the user env.
 */
package com.belnonex.campus.system.hojin.hojn.stnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhkzAppService;
import com.belnonex.campus.system.hojin.common.bean.NewTrhkzBean;
import com.belnonex.campus.system.hojin.hojn.stnu.app.HojnStnuAppService;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuRequest;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuShkozResponse;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.stnu.ui.swing.HojnStnuSiharaiListPanel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 支払単位 (HojnStnu): a unit code with the payment accounts of a payee registered, found, changed and deleted.
 */
public class HojnStnuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h95dtest"));
    }

    @Test
    public void paymentUnitWithItsPayeeAccountsIsRegisteredChangedAndDeleted() {
        // One numeric string is sliced into all the codes of this test. For example, 950001234
        // gives unit S01234, other unit X01234, payee T950001234 and account number 0001234.
        String unique = String.valueOf(950000000 + TestIds.unique(0, 9000000, 1));
        String shtanicd = "S" + unique.substring(4);
        // a payee with its first account (a payment account of another unit)
        NewTrhkzBean payee = new NewTrhkzBean();
        HTrhks htrhks = new HTrhks();
        htrhks.setTrhkskcd("T" + unique);
        htrhks.setThknamC("支払単位取引先");
        htrhks.setShimeiC("単位取引先");
        payee.setHtrhks(htrhks);
        payee.setKojin(new Kojin());
        HKjkoz hkjkoz = new HKjkoz();
        hkjkoz.setKinyuucd("9501");
        hkjkoz.setHonstncd("001");
        hkjkoz.setYknsmkcd("1");
        hkjkoz.setKouzaNo(unique.substring(2));
        payee.setHkjkoz(hkjkoz);
        HShkoz other = new HShkoz();
        // The payee's first account is attached to another unit, so the account already exists
        // when this unit points to it.
        other.setShtanicd("X" + unique.substring(4));
        payee.setHshkoz(other);
        // The returned bean is kept because it holds the payee id that the account row below
        // needs.
        payee = ApplicationServiceRegistry.getServiceObject(HojnNewTrhkzAppService.class).create(payee);

        HojnStnuAppService service = ApplicationServiceRegistry.getServiceObject(HojnStnuAppService.class);
        Code code = new Code();
        code.setCodeNo(shtanicd);
        code.setCodnamC("支払単位" + unique);
        code.setCodnamR("単位");
        HojnStnuUpdateRequest create = new HojnStnuUpdateRequest();
        create.setShtaniCode(code);
        HShkoz shkoz = new HShkoz();
        // The account row points at the payee by kind and id, and at the payee's first account by
        // number 1.
        shkoz.setSiharakn(KubunCommon.TAISYOSYA_TRHKS.getValue());
        shkoz.setSiharId(payee.getHtrhks().getTrhksId());
        shkoz.setKozrenno(1);
        shkoz.setTsrftnkn(KubunHojin.TSRFTNKN_GAKO.getValue());
        create.getCreateList().add(shkoz);
        assertTrue(service.create(create));
        // a second user registers the same code after the new-entry dialog's check: refused, nothing written
        assertFalse(service.create(create));

        HojnStnuRequest find = new HojnStnuRequest();
        find.setCodnamC("支払単位" + unique);
        // Searching by the unit's name alone finds exactly one code, the new one.
        List<Code> codes = service.findShtaniCodeList(find);
        assertEquals(1, codes.size());
        assertEquals(shtanicd, codes.get(0).getCodeNo());
        // Kept as the version read now; it is reused after the update has changed the unit, and by
        // then it is stale.
        Code found = service.findShtaniCode(shtanicd);
        // Each account row joins the payee code, short name and account number for display.
        List<HojnStnuShkozResponse> accounts = service.findSiharaisakiList(shtanicd);
        assertEquals(1, accounts.size());
        assertEquals("T" + unique, accounts.get(0).getSiharacd());
        assertEquals("単位取引先", accounts.get(0).getShrnamR());
        assertEquals(unique.substring(2), accounts.get(0).getKouzaNo());

        // the fee bearer changed, as the screen copies the row into the update list
        HShkoz changed = new HShkoz();
        // Copies the response's properties into a plain HShkoz, the way the screen builds its
        // update rows.
        PropertyUtil.copyProperty(changed, accounts.get(0));
        changed.setTsrftnkn(KubunHojin.TSRFTNKN_AITE.getValue());
        HojnStnuUpdateRequest update = new HojnStnuUpdateRequest();
        // The unit code read earlier, still current at this point, goes along with the account
        // change.
        update.setShtaniCode(found);
        update.getUpdateList().add(changed);
        assertTrue(service.update(update));
        assertEquals(KubunHojin.TSRFTNKN_AITE.getValue(), service.findSiharaisakiList(shtanicd).get(0).getTsrftnkn());
        // the same (now stale) code again: exclusive error
        assertFalse(service.update(update));
        // a fresh code with an account another user has deleted: refused, and the code's new name not kept
        Code fresh = service.findShtaniCode(shtanicd);
        fresh.setCodnamC("改称");
        HShkoz gone = new HShkoz();
        PropertyUtil.copyProperty(gone, accounts.get(0));
        // No account 99 exists for this unit, so the delete finds no row.
        gone.setKozrenno(99);
        HojnStnuUpdateRequest partly = new HojnStnuUpdateRequest();
        partly.setShtaniCode(fresh);
        partly.getDeleteList().add(gone);
        assertFalse(service.update(partly));
        // The rename sent in the same request was not saved; the name is still the one given at
        // creation.
        assertEquals("支払単位" + unique, service.findShtaniCode(shtanicd).getCodnamC());

        // Deleting the unit also removes its account rows, as the empty list below shows.
        assertTrue(service.delete(service.findShtaniCode(shtanicd)));
        assertNull(service.findShtaniCode(shtanicd));
        assertTrue(service.findSiharaisakiList(shtanicd).isEmpty());
        // The copy read before the update matches no current row, so the delete is refused.
        assertFalse(service.delete(found));
    }

    /** Screens that name the payment unit by CodeUtil (the account dialog) show the name it was just given. */
    @Test
    public void renamedPaymentUnitIsShownUnderItsNewName() {
        HojnStnuAppService service = ApplicationServiceRegistry.getServiceObject(HojnStnuAppService.class);
        String shtanicd = "R" + TestIds.unique(9000000, 100000, 1);
        Code code = new Code();
        code.setCodeNo(shtanicd);
        code.setCodnamC("旧単位");
        // The display flag is set as well; CodeUtil is then expected to name the code.
        code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        HojnStnuUpdateRequest create = new HojnStnuUpdateRequest();
        create.setShtaniCode(code);
        assertTrue(service.create(create));
        // CodeUtil looks up the name by the unit category and the code number.
        assertEquals("旧単位", CodeUtil.getCodnamC(KubunHojin.CODE_SHTANI, shtanicd));

        HojnStnuUpdateRequest update = new HojnStnuUpdateRequest();
        update.setShtaniCode(service.findShtaniCode(shtanicd));
        update.getShtaniCode().setCodnamC("新単位");
        assertTrue(service.update(update));
        // The name read after the update is the new one, so CodeUtil does not keep returning the
        // old name.
        assertEquals("新単位", CodeUtil.getCodnamC(KubunHojin.CODE_SHTANI, shtanicd));
    }

    /** 支払先追加 opens the payee dialog with the accounting year of the screen's settings (it failed with FW-00042). */
    @Test
    public void payeeAddReadsTheAccountingYear() {
        DummyUser user = new DummyUser("h95dtest");
        // The env comes from UnprpAppService with the HojnStnu screen defaults added. The user is
        // registered before the panel is built, because the value compared against comes from this
        // user's env.
        user.setEnv(DefaultEnvProperties.appendDefaultKinouProperties(
                ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp(), "HojnStnu"));
        UserManager.registerGlobal(user);
        // A local subclass whose only job is to expose the panel's getKaikenen to the test.
        class SiharaiListPanel extends HojnStnuSiharaiListPanel {
            Integer kaikenen() {
                return getKaikenen();
            }
        }
        // The panel's year must equal the kaikenen setting in the accounting section of the same
        // env.
        assertEquals(user.getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"), new SiharaiListPanel().kaikenen());
    }
}
