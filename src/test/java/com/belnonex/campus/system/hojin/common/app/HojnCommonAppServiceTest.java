/*
 * Calls the corporate common services through ApplicationServiceRegistry against the database. It
 * covers codes read with authority, a new payee, and a new payee with its account and the
 * duplicate check. It also covers a person's account list and its change in one update call, and
 * the operational subjects of a year. setUp registers a DummyUser before each test, and the
 * subject test replaces it with a KikanUser carrying a role list. Fixture rows are saved or
 * inserted in their own session and committed before the services are called, and unique()
 * supplies the codes and account numbers that keep each test's rows apart.
 */
package com.belnonex.campus.system.hojin.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeListWithAuthorityRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeWithAuthorityRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.common.bean.NewTrhkzBean;
import com.belnonex.campus.system.hojin.hunkmk.app.HUnkmkUtilityService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 法人共通サービス: codes with authority (HojnCode), a new payee (HojnNewTrhks), a new payee with its account
 * (HojnNewTrhkz) and its duplicate check, a person's accounts read and changed (HojnRelatedKoz), and the subjects of
 * a year (HUnkmkUtility).
 */
public class HojnCommonAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h94test"));
    }

    /**
     * TestIds.unique is zero-padded to nine digits, so 42 becomes "000000042"; callers cut
     * prefixes of it for kinds, codes and account numbers.
     */
    private static String unique() {
        return String.format("%09d", TestIds.unique(0, 100000000, 1));
    }

    /**
     * The bean carries the four parts that HojnNewTrhkzAppService.create takes; the account is in
     * bank 9401, branch 001, type 1, and is marked as the first new account. The payment account
     * holds only its unit code, and the test expects create to fill in its payee kind and id.
     */
    private static NewTrhkzBean newTrhkz(String name, String kouzaNo, String shtanicd) {
        NewTrhkzBean bean = new NewTrhkzBean();
        HTrhks htrhks = new HTrhks();
        htrhks.setThknamC(name);
        htrhks.setThknamK("ﾄﾘﾋｷ");
        bean.setHtrhks(htrhks);
        Kojin kojin = new Kojin();
        kojin.setShimeiC(name + "担当");
        bean.setKojin(kojin);
        HKjkoz hkjkoz = new HKjkoz();
        hkjkoz.setKinyuucd("9401");
        hkjkoz.setHonstncd("001");
        hkjkoz.setYknsmkcd("1");
        hkjkoz.setKouzaNo(kouzaNo);
        hkjkoz.setKmgnamK("ﾄﾘﾋｷ");
        hkjkoz.setKoznewkn(KubunHojin.KOZNEWKN_FIRST.getValue());
        bean.setHkjkoz(hkjkoz);
        HShkoz hshkoz = new HShkoz();
        hshkoz.setShtanicd(shtanicd);
        bean.setHshkoz(hshkoz);
        return bean;
    }

    @Test
    public void codesAreFoundByKindNumberAndName() {
        // The kind is "Z" plus the first three digits of unique(), which keeps these code rows
        // under a kind of their own.
        String kind = "Z" + unique().substring(0, 3);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The third code has hyoujikn "0" instead of HYOUJI_YES, which makes it the hidden code
        // that both look-ups are expected to leave out.
        for (String[] c : new String[][] { { "01", "法人コード一", KubunCommon.HYOUJI_YES.getValue() },
                { "02", "法人コード二", KubunCommon.HYOUJI_YES.getValue() }, { "03", "非表示", "0" } }) {
            Code code = new Code();
            code.setComp_id(new CodePK(kind, c[0]));
            code.setCodnamC(c[1]);
            code.setSortNo(Integer.valueOf(c[0]));
            code.setHyoujikn(c[2]);
            session.save(code);
        }
        session.getTransaction().commit();
        session.close();

        HojnCodeAppService service = ApplicationServiceRegistry.getServiceObject(HojnCodeAppService.class);
        FindCodeListWithAuthorityRequest list = new FindCodeListWithAuthorityRequest();
        list.setCodeKn(kind);
        // Two of the three codes are found; the hidden one is left out of the list.
        assertEquals(2, service.findCodeListWithAuthority(list).size());
        // A name condition of "二" matches only code 02, "法人コード二".
        list.setCodnamC("二");
        List<com.belnonex.campus.domain.Code> found = service.findCodeListWithAuthority(list);
        assertEquals(1, found.size());
        assertEquals("02", found.get(0).getComp_id().getCodeNo());

        FindCodeWithAuthorityRequest one = new FindCodeWithAuthorityRequest();
        one.setCodeKn(kind);
        one.setCodeNo("01");
        assertEquals("法人コード一", service.findCodeWithAuthority(one).getCodnamC());
        one.setCodeNo("03");
        // The hidden code is null even when it is asked for by its own number.
        assertNull(service.findCodeWithAuthority(one));
    }

    @Test
    public void newPayeeGetsNewPersonAndPayeeIds() {
        HojnNewTrhksAppService service = ApplicationServiceRegistry.getServiceObject(HojnNewTrhksAppService.class);
        HTrhks htrhks = new HTrhks();
        htrhks.setTrhkskkn(KubunHojin.TRHKSKKN_GYOSY.getValue());
        htrhks.setThknamC("新規取引先" + unique());
        Kojin kojin = new Kojin();
        kojin.setShimeiC("代表者");
        // The assertion below expects create to put the new person's id on the Kojin that was
        // passed in, and the same id on the payee as its kojinId.
        HTrhks created = service.create(htrhks, kojin);
        assertNotNull(created.getTrhksId());
        assertEquals(kojin.getKojinId(), created.getKojinId());

        // Both rows are read back through a new session, which shows that they were committed
        // under the ids create returned.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        HTrhks read = (HTrhks) session.get(HTrhks.class, created.getTrhksId());
        com.belnonex.campus.domain.Kojin person = (com.belnonex.campus.domain.Kojin) session.get(
                com.belnonex.campus.domain.Kojin.class, created.getKojinId());
        session.close();
        assertEquals(htrhks.getThknamC(), read.getThknamC());
        assertEquals("代表者", person.getShimeiC());
    }

    @Test
    public void newPayeeWithAccountIsRegisteredFoundAsDuplicateAndItsAccountsChanged() {
        String kouzaNo = unique().substring(0, 7);
        String shtanicd = "S" + unique().substring(0, 4);
        HojnNewTrhkzAppService trhkz = ApplicationServiceRegistry.getServiceObject(HojnNewTrhkzAppService.class);
        FindHKjkozRequest dup = new FindHKjkozRequest();
        dup.setKinyuucd("9401");
        dup.setHonstncd("001");
        dup.setYknsmkcd("1");
        dup.setKouzaNo(kouzaNo);
        // The duplicate check runs once before the payee exists and must come back empty, so the
        // single hit after create can only be the new account.
        assertTrue(trhkz.duplicationHKjkoz(dup).isEmpty());

        NewTrhkzBean created = trhkz.create(newTrhkz("口座取引先", kouzaNo, shtanicd));
        assertTrue(created.isSuccess());
        Integer kojinId = created.getKojin().getKojinId();
        Integer trhksId = created.getHtrhks().getTrhksId();
        // create fills the payment account with the payee kind and the new payee id, the same pair
        // used to find the account list below.
        assertEquals(KubunCommon.TAISYOSYA_TRHKS.getValue(), created.getHshkoz().getSiharakn());
        assertEquals(trhksId, created.getHshkoz().getSiharId());

        // the same account again: the payee is named as holding it
        List<FindHKjkozResponse> duplicates = trhkz.duplicationHKjkoz(dup);
        // One hit, naming the new payee as the holder through tsynamR.
        assertEquals(1, duplicates.size());
        assertEquals("口座取引先", duplicates.get(0).getTsynamR());

        // the account list of the payee, with its payment account
        HojnRelatedKozAppService koz = ApplicationServiceRegistry.getServiceObject(HojnRelatedKozAppService.class);
        FindHKjkozHShkozListRequest find = new FindHKjkozHShkozListRequest();
        find.setKojinId(kojinId);
        // The list is found by person id together with the payee kind and id, and each entry pairs
        // an account with its payment accounts.
        find.setSiharakn(KubunCommon.TAISYOSYA_TRHKS.getValue());
        find.setSiharId(trhksId);
        List<FindHKjkozHShkozListResponse> accounts = koz.findHKjkozHShkozList(find);
        assertEquals(1, accounts.size());
        assertEquals(kouzaNo, accounts.get(0).getKjkoz().getKouzaNo());
        assertEquals(1, accounts.get(0).getShkozList().size());

        // a second account added, the first one's name changed, the payment account moved to the second
        HKjkoz first = accounts.get(0).getKjkoz();
        first.setKmgnamK("ﾍﾝｺｳ");
        HKjkoz second = new HKjkoz();
        second.setKojinId(kojinId);
        // Account 2 is at branch 002, and its number is the first one's with the leading digit
        // replaced by "9".
        second.setKozrenno((short) 2);
        second.setKinyuucd("9401");
        second.setHonstncd("002");
        second.setYknsmkcd("1");
        second.setKouzaNo("9" + kouzaNo.substring(1));
        HShkoz oldShkoz = accounts.get(0).getShkozList().get(0);
        HShkoz newShkoz = new HShkoz();
        newShkoz.setShtanicd(shtanicd);
        newShkoz.setSiharakn(KubunCommon.TAISYOSYA_TRHKS.getValue());
        newShkoz.setSiharId(trhksId);
        newShkoz.setKozrenno(2);
        HKjkozHShkozUpdateRequest update = new HKjkozHShkozUpdateRequest();
        update.getUpdateHKjkozList().add(first);
        update.getCreateHKjkozList().add(second);
        update.getDeleteHShkozList().add(oldShkoz);
        update.getCreateHShkozList().add(newShkoz);
        assertTrue(koz.update(update));

        accounts = koz.findHKjkozHShkozList(find);
        // The renamed first account now has no payment account, and the second account holds the
        // one just created.
        assertEquals(2, accounts.size());
        assertEquals("ﾍﾝｺｳ", accounts.get(0).getKjkoz().getKmgnamK());
        assertTrue(accounts.get(0).getShkozList().isEmpty());
        assertEquals(1, accounts.get(1).getShkozList().size());

        // the already deleted payment account again: exclusive error
        update = new HKjkozHShkozUpdateRequest();
        update.getDeleteHShkozList().add(oldShkoz);
        // Deleting the payment account that was already removed makes update return false.
        assertFalse(koz.update(update));
        // refused as stale (the first account's old copy), the save keeps the payment account it deleted first
        update = new HKjkozHShkozUpdateRequest();
        update.getDeleteHShkozList().add(accounts.get(1).getShkozList().get(0));
        update.getUpdateHKjkozList().add(first);
        assertFalse(koz.update(update));
        // The payment account is still listed after the refused update, so its delete was not
        // kept.
        assertEquals(1, koz.findHKjkozHShkozList(find).get(1).getShkozList().size());
    }

    /** 口座編集: a stored payment account whose box is cleared comes back without its account number (HojnKozEditDialog), and is removed. */
    @Test
    public void aPaymentAccountUncheckedInTheDialogIsRemoved() {
        String shtanicd = "S" + unique().substring(0, 4);
        NewTrhkzBean created = ApplicationServiceRegistry.getServiceObject(HojnNewTrhkzAppService.class)
                .create(newTrhkz("口座解除", unique().substring(0, 7), shtanicd));
        HojnRelatedKozAppService koz = ApplicationServiceRegistry.getServiceObject(HojnRelatedKozAppService.class);
        FindHKjkozHShkozListRequest find = new FindHKjkozHShkozListRequest();
        find.setKojinId(created.getKojin().getKojinId());
        find.setSiharakn(KubunCommon.TAISYOSYA_TRHKS.getValue());
        find.setSiharId(created.getHtrhks().getTrhksId());
        HShkoz shkoz = koz.findHKjkozHShkozList(find).get(0).getShkozList().get(0);
        // The kozrenno is cleared on the stored payment account before it is handed to the delete
        // list; the delete still succeeds and leaves the account without any payment account.
        shkoz.setKozrenno(null);
        HKjkozHShkozUpdateRequest update = new HKjkozHShkozUpdateRequest();
        update.getDeleteHShkozList().add(shkoz);
        assertTrue(koz.update(update));
        assertTrue(koz.findHKjkozHShkozList(find).get(0).getShkozList().isEmpty());
    }

    /** 運用勘定科目 of a year (the slip's subject look-up): a subject whose end year (終了年度) is before it is left out. */
    @Test
    public void subjectsOfAYearLeaveEndedOnesOut() {
        // The KikanUser takes over the environment of the registered DummyUser and adds role R1,
        // and it is registered in its place before getHUnkmkList is called.
        KikanUser user = new KikanUser("h94test");
        user.setEnv(UserManager.get().getEnv());
        user.setYakuwacdList(Arrays.asList("R1"));
        UserManager.registerGlobal(user);
        String kaisyocd = "U" + unique().substring(0, 7);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // End years are NULL, 2024 and 2023; for year 2024, U1 (no end year) and U2 (ends that
        // year) remain, and U3 (ended 2023) is dropped.
        for (String[] u : new String[][] { { "U1", "NULL" }, { "U2", "2024" }, { "U3", "2023" } }) {
            session.createSQLQuery("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, SYURYNEN, UPDATENO) VALUES ('" + kaisyocd
                    + "', '" + u[0] + "', " + u[1] + ", 0)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        List<String> cds = new ArrayList<String>();
        // The call gives the company, year 2024 and the SETTEIKN_NO and SYSTEM_KK values; the
        // result is expected as U1 then U2, in that order.
        for (HUnkmk hunkmk : ApplicationServiceRegistry.getServiceObject(HUnkmkUtilityService.class).getHUnkmkList(
                kaisyocd, 2024, KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_KK.getValue())) {
            cds.add(hunkmk.getUnkamkcd());
        }
        assertEquals(Arrays.asList("U1", "U2"), cds);
    }
}
