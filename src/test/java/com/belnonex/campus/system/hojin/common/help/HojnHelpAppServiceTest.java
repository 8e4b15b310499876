/*
 * Calls the corporate help services through ApplicationServiceRegistry: the commuter pass of a
 * staff member, and the accounts of a person with their branch names. It also covers the payee
 * search by code, year, account and dialog conditions, and the payee-account search by code mode
 * and by payment account. Payees are created through newPayee, which runs
 * HojnNewTrhkzAppService.create and asserts success, and other rows are saved directly in a
 * committed session. The dialog tests fill Swing panels and fields and turn them into requests
 * with SwingUtil.mappingComponentsToRequest. The last test formats the count message.
 */
package com.belnonex.campus.system.hojin.common.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindResponse;
import com.belnonex.campus.domain.hojin.common.bean.ShkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.ShkozResponse;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhkzAppService;
import com.belnonex.campus.system.hojin.common.app.HojnRelatedKozAppService;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.common.bean.NewTrhkzBean;
import com.belnonex.campus.system.hojin.common.help.shrf.app.HelpShrfAppService;
import com.belnonex.campus.system.hojin.common.help.skzf.app.HelpSkzfAppService;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdFromToPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdSinglePanel;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.help.expf.app.HelpExpfAppService;
import com.belnonex.campus.system.hojin.common.help.kkzf.app.HelpKkzfAppService;
import com.belnonex.campus.system.hojin.common.help.kkzf.bean.HelpKkzfResponse;

import java.awt.Component;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 法人ヘルプ: the commuter pass of a staff member for the fare help (HelpExpf) and a person's accounts with the
 * branch names for the account help (HelpKkzf).
 */
public class HojnHelpAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h94test"));
    }

    /**
     * Adds 940000000 to TestIds.unique(0, 9000000, 1); the tests slice the digits of this id into
     * bank codes, payee codes and account numbers.
     */
    private static int uniqueId() {
        return 940000000 + (int) (TestIds.unique(0, 9000000, 1));
    }

    @Test
    public void commuterPassOfAStaffMemberIsFoundOrNull() {
        // A pass is saved for this staff id only, so the look-up for kyosyoid + 1 must return
        // null.
        int kyosyoid = uniqueId();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        HTeiki hteiki = new HTeiki();
        hteiki.setKyosyoid(kyosyoid);
        hteiki.setKukan("新宿-渋谷");
        hteiki.setUpdateno(0);
        session.save(hteiki);
        session.getTransaction().commit();
        session.close();

        HelpExpfAppService service = ApplicationServiceRegistry.getServiceObject(HelpExpfAppService.class);
        assertEquals("新宿-渋谷", service.findHTeiki(kyosyoid).getKukan());
        assertNull(service.findHTeiki(kyosyoid + 1));
    }

    @Test
    public void accountsOfAPersonCarryTheBranchName() {
        int kojinId = uniqueId();
        // The bank code is the id's digits from the sixth on, which gives this test a bank row of
        // its own.
        String kinyuucd = String.valueOf(kojinId).substring(5);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        HKinyu hkinyu = new HKinyu();
        hkinyu.setKinyuucd(kinyuucd);
        hkinyu.setHonstncd("001");
        hkinyu.setHstnamR("本店");
        session.save(hkinyu);
        // Account 1 is at branch 001, which has a bank master row named "本店"; account 2 is at
        // branch 999, which has none.
        for (short kozrenno = 1; kozrenno <= 2; kozrenno++) {
            HKjkoz hkjkoz = new HKjkoz();
            hkjkoz.setKojinId(kojinId);
            hkjkoz.setKozrenno(kozrenno);
            hkjkoz.setKinyuucd(kinyuucd);
            hkjkoz.setHonstncd(kozrenno == 1 ? "001" : "999");
            hkjkoz.setKouzaNo("000000" + kozrenno);
            session.save(hkjkoz);
        }
        session.getTransaction().commit();
        session.close();

        HelpKkzfAppService service = ApplicationServiceRegistry.getServiceObject(HelpKkzfAppService.class);
        List<HelpKkzfResponse> list = service.findHKjkozList(kojinId);
        assertEquals(2, list.size());
        // The test does not rely on the list order; it picks the entries by kozrenno.
        HelpKkzfResponse first = list.get(0).getKozrenno() == 1 ? list.get(0) : list.get(1);
        HelpKkzfResponse second = first == list.get(0) ? list.get(1) : list.get(0);
        assertEquals("本店", first.getHstnamR());
        assertEquals("0000001", first.getKouzaNo());
        // a branch that is not in the bank master: no name
        assertNull(second.getHstnamR());
        // A person with no accounts gives an empty list, not null.
        assertTrue(service.findHKjkozList(kojinId + 1).isEmpty());
    }

    /** a payee (取引先) registered with its first account, as a payment account of the payment unit */
    private static NewTrhkzBean newPayee(String trhkskcd, Integer syurynen, String kouzaNo, String shtanicd) {
        NewTrhkzBean bean = new NewTrhkzBean();
        HTrhks htrhks = new HTrhks();
        htrhks.setTrhkskcd(trhkskcd);
        htrhks.setThknamC("支払先" + trhkskcd);
        htrhks.setThknamK("ｼﾊﾗｲｻｷ");
        htrhks.setShimeiC("支払" + trhkskcd);
        htrhks.setTrhkskkn(KubunHojin.TRHKSKKN_GYOSY.getValue());
        htrhks.setSyurynen(syurynen);
        bean.setHtrhks(htrhks);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("担当" + trhkskcd);
        bean.setKojin(kojin);
        HKjkoz hkjkoz = new HKjkoz();
        hkjkoz.setKinyuucd("9402");
        hkjkoz.setHonstncd("001");
        hkjkoz.setYknsmkcd("1");
        hkjkoz.setKouzaNo(kouzaNo);
        hkjkoz.setKmgnamK("ｼﾊﾗｲｻｷ");
        hkjkoz.setKoznewkn(KubunHojin.KOZNEWKN_FIRST.getValue());
        bean.setHkjkoz(hkjkoz);
        HShkoz hshkoz = new HShkoz();
        hshkoz.setShtanicd(shtanicd);
        bean.setHshkoz(hshkoz);
        NewTrhkzBean created = ApplicationServiceRegistry.getServiceObject(HojnNewTrhkzAppService.class).create(bean);
        assertTrue(created.isSuccess());
        return created;
    }

    @Test
    public void payeesAreFoundByCodeYearAndAccount() {
        String code = String.valueOf(uniqueId());
        String kouzaNo = code.substring(2);
        // The first payee has no end year; the second ends in 2000 and gets a different account
        // number by switching its first digit. For example "1234567" becomes "2234567", and
        // "4234567" becomes "1234567".
        NewTrhkzBean valid = newPayee("S" + code, null, kouzaNo, "01");
        newPayee("E" + code, 2000, (kouzaNo.charAt(0) == '1' ? "2" : "1") + kouzaNo.substring(1), "01");

        HelpShrfAppService service = ApplicationServiceRegistry.getServiceObject(HelpShrfAppService.class);
        HSiharFindRequest request = new HSiharFindRequest();
        // 2020 is after the second payee's end year 2000, so only the first payee is found.
        request.setKaikenen(2020);
        request.setSiharacds(new String[] { "S" + code, "E" + code });
        // the payee whose end year is before the year is not found
        List<HSiharFindResponse> list = service.findHSiharList(request);
        assertEquals(1, list.size());
        assertEquals("S" + code, list.get(0).getSiharacd());
        assertEquals(valid.getHtrhks().getTrhksId(), list.get(0).getSiharId());
        assertEquals(KubunCommon.TAISYOSYA_TRHKS.getValue(), list.get(0).getSiharakn());
        assertEquals("支払先S" + code, list.get(0).getShrnamC());
        // For 1999, before the end year, both payees are found.
        request.setKaikenen(1999);
        assertEquals(2, service.findHSiharList(request).size());

        // account conditions: only payees holding such an account
        request.setKouzaFlg(true);
        request.setKouzaNo(kouzaNo);
        assertEquals(1, service.findHSiharList(request).size());
        request.setKouzaNo("x" + kouzaNo.substring(1));
        assertTrue(service.findHSiharList(request).isEmpty());
    }

    /** a text field mapped into the request under a condition property of the help dialogs */
    private static CTextField condition(String property) {
        CTextField field = new CTextField();
        field.setMappingToPropertyName(property);
        return field;
    }

    /**
     * HelpShrf maps its conditions into the request as its 検索 does: the payee code panel (in its first mode
     * 部分表記 a code prefix), the names, the payee kind and class, and the account fields.
     */
    @Test
    public void payeeHelpTakesTheDialogConditions() {
        // codes of the code field's 10 digits
        String code = "P" + String.valueOf(uniqueId()).substring(1);
        // The payee codes are code + "1" and code + "2", and their account numbers are suffixes of
        // code of different lengths, so the two accounts differ.
        newPayee(code + "1", null, code.substring(2), "01");
        newPayee(code + "2", null, code.substring(3), "01");
        // the code panel's 部分表記 mode, its first (a drop target for the file mode needs a display)
        SiharacdSinglePanel codePanel = new SiharacdSinglePanel();
        // The text in the panel's input field acts as a code prefix, so it matches both payees.
        codePanel.getInputTextField().setText(code);
        CTextField name = condition("shrnamC");
        // Every field except the code panel and the name is left empty, and the count of two shows
        // that the empty conditions do not narrow the search.
        Component[] conditions = { codePanel, name, condition("shrnamR"), condition("shrnamK"),
                condition("trhkskkn"), condition("trhksbcd"), condition("kinyuucd"),
                condition("honstncd"), condition("yknsmkcd"), condition("kouzaNo"),
                condition("kmgnamC"), condition("kmgnamK"), condition("koznewkn") };
        HelpShrfAppService service = ApplicationServiceRegistry.getServiceObject(HelpShrfAppService.class);
        assertEquals(2, service.findHSiharList(SwingUtil.mappingComponentsToRequest(new HSiharFindRequest(), conditions))
                .size());
        // "先" + code + "2" is a middle part of "支払先" + code + "2", the name newPayee gave the
        // second payee, so only that payee matches.
        name.setText("先" + code + "2");
        List<HSiharFindResponse> list = service.findHSiharList(
                SwingUtil.mappingComponentsToRequest(new HSiharFindRequest(), conditions));
        assertEquals(1, list.size());
        assertEquals(code + "2", list.get(0).getSiharacd());
    }

    /** HelpSkzf's payee code panel: 部分表記 is a code prefix, 範囲 a range of codes. */
    @Test
    public void payeeAccountHelpTakesTheCodeModes() {
        String code = "R" + String.valueOf(uniqueId()).substring(1);
        newPayee(code + "1", null, code.substring(2), "01");
        newPayee(code + "2", null, code.substring(3), "01");
        newPayee(code + "3", null, code.substring(4), "01");
        SiharacdSinglePanel codePanel = new SiharacdSinglePanel();
        codePanel.getInputTextField().setText(code);
        HelpSkzfAppService service = ApplicationServiceRegistry.getServiceObject(HelpSkzfAppService.class);
        // The shared prefix finds all three payees.
        assertEquals(3, service.findShkozList(SwingUtil.mappingComponentsToRequest(new ShkozRequest(), codePanel)).size());

        // The range from code + "2" to code + "3" keeps both ends and drops code + "1", and the
        // result starts with the lower end.
        SiharacdFromToPanel rangePanel = new SiharacdFromToPanel();
        rangePanel.getFromPanel().getInputTextField().setText(code + "2");
        rangePanel.getToPanel().getInputTextField().setText(code + "3");
        List<ShkozResponse> list = service.findShkozList(SwingUtil.mappingComponentsToRequest(new ShkozRequest(), rangePanel));
        assertEquals(2, list.size());
        assertEquals(code + "2", list.get(0).getSiharacd());
    }

    @Test
    public void payeeAccountsAreSplitByPaymentAccount() {
        String code = "K" + uniqueId();
        // The payment unit is the last three characters of the code, and the first account is
        // registered as the payment account of that unit.
        String shtanicd = code.substring(code.length() - 3);
        NewTrhkzBean payee = newPayee(code, null, code.substring(3), shtanicd);
        // a second account of the payee that is no payment account
        HKjkoz second = new HKjkoz();
        second.setKojinId(payee.getKojin().getKojinId());
        second.setKozrenno((short) 2);
        second.setKinyuucd("9402");
        second.setHonstncd("002");
        second.setYknsmkcd("1");
        // Account 2 is at branch 002, and its number is "9" plus the code from its fifth character
        // on.
        second.setKouzaNo("9" + code.substring(4));
        HKjkozHShkozUpdateRequest update = new HKjkozHShkozUpdateRequest();
        update.getCreateHKjkozList().add(second);
        assertTrue(ApplicationServiceRegistry.getServiceObject(HojnRelatedKozAppService.class).update(update));

        HelpSkzfAppService service = ApplicationServiceRegistry.getServiceObject(HelpSkzfAppService.class);
        ShkozRequest request = new ShkozRequest();
        request.setKaikenen(2020);
        request.setSiharacd(code);
        request.setShtanicd(shtanicd);
        // Both of the payee's accounts are returned, with account 1 first; it carries the payee
        // id, the short name "支払" + code (the payee's shimeiC), and the person id.
        List<ShkozResponse> list = service.findShkozList(request);
        assertEquals(2, list.size());
        assertEquals(Integer.valueOf(1), list.get(0).getKozrenno());
        assertEquals(payee.getHtrhks().getTrhksId(), list.get(0).getSiharId());
        assertEquals("支払" + code, list.get(0).getShrnamR());
        assertEquals(payee.getKojin().getKojinId(), list.get(0).getKojinId());

        // FUKAKN_YES keeps only account 1, the payment account of the unit, and FUKAKN_NO keeps
        // only account 2.
        request.setFukakn(KubunHojin.FUKAKN_YES.getValue());
        list = service.findShkozList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(1), list.get(0).getKozrenno());
        request.setFukakn(KubunHojin.FUKAKN_NO.getValue());
        list = service.findShkozList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(2), list.get(0).getKozrenno());

        // an account condition: only the accounts that match
        request.setFukakn(null);
        request.setKouzaNo("9" + code.substring(4));
        request.setKojinSearchFlg(true);
        assertEquals(Integer.valueOf(2), service.findShkozList(request).get(0).getKozrenno());
    }

    /** HelpShrfDialog titles its result list with the hit count, as its sibling help dialogs do */
    @Test
    public void payeeHelpTitleShowsTheCount() {
        // The count message is formatted with 3 and compared against a fixed expected text.
        assertEquals("\u691c\u7d22\u4ef6\u6570\uff1a3\u4ef6",
                String.format(MessageManager.getMessage("{hojin.find.message.count}"), 3));
    }
}
