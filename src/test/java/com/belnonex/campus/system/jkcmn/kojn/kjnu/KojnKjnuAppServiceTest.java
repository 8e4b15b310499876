package com.belnonex.campus.system.jkcmn.kojn.kjnu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.JKrnjs;
import com.belnonex.campus.domain.JKrnjsPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.JSikak;
import com.belnonex.campus.domain.JSikakPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.app.JKykrkAppService;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.DigestUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.app.KojnKjnuAppService;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.app.GtjiKmhuAppService;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuRequest;
import com.belnonex.campus.system.kyuyo.nnch.fkop.NnchFkopAppServiceTest;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuRequest;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuKojinBasePanel;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuPanel;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.swing.JSplitPane;

import org.junit.Before;
import org.junit.Test;

/**
 * 人給個人情報登録: a staff member is registered, read back, updated and deleted; the same-person (名寄せ) and
 * similar-person (類似者) lists.
 */
public class KojnKjnuAppServiceTest {

    private KojnKjnuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("kjnutest"));
        service = ApplicationServiceRegistry.getServiceObject(KojnKjnuAppService.class);
    }

    @Test
    public void staffRegisteredReadUpdatedAndDeleted() {
        int id = TestIds.unique(960000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);

        KyosyResponse create = staff(id, y2000);
        // a tab row of the new entry: it gets the staff id the registration takes
        JKrnjs jkrnjs = new JKrnjs();
        jkrnjs.setComp_id(new JKrnjsPK(null, y2000));
        jkrnjs.setTekenddy(DateUtil.getMaximumDate());
        create.setJKrnjs(new HashSet<JKrnjs>(Collections.singleton(jkrnjs)));
        service.createJKysyk(create);

        JKysyk last = service.findLastJKysyk(id);
        assertEquals("K" + id, last.getKysykNo());
        assertEquals(Integer.valueOf(id), last.getKojinId());

        KyosyResponse found = service.findJKysyk(new JKysykPK(id, y2000));
        assertEquals("ジンキュウ タロウ", found.getJKysyk().getJJnkjn().getKojin().getShimeiK());
        assertEquals(0, found.getMiraiJkysykList().size());
        assertEquals(1, found.getJKrnjs().size());
        found.getJKysyk().setMibunCd("01");
        service.updateJKysyk(found);
        assertEquals("01", service.findLastJKysyk(id).getMibunCd());

        service.deleteJKysyk(service.findJKysyk(new JKysykPK(id, y2000)));
        assertNull(service.findLastJKysyk(id));
    }

    @Test
    public void samePersonAndSimilarPersonLists() {
        int id = TestIds.unique(970000, 1000, 3);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        Date birthday = DateUtil.getDate(1970, 1, 2);
        String kana = "ルイジ" + id;
        // id: the selected entry; id+1: an earlier entry of the same person (dokojnid); id+2: another person, same name
        JkhnPrintTestSupport.save(agmtr(id, id, kana, birthday, "1", null),
                agmtr(id + 1, id + 1, kana, birthday, "1", id),
                agmtr(id + 2, id + 2, kana, birthday, "2", null));

        KojnKjnuRequest nayose = new KojnKjnuRequest();
        nayose.setKojinId(id);
        nayose.setKyosyoid(id);
        nayose.setFromName("JAgmtr");
        nayose.setFromAliasName("jagmtr");
        List<JAgmtr> same = service.findNayoseList(nayose);
        assertEquals(1, same.size());
        assertEquals("N" + (id + 1), same.get(0).getKysykNo());

        KojnKjnuRequest ruiji = new KojnKjnuRequest();
        ruiji.setShimeiK(kana);
        ruiji.setBirthday(birthday);
        assertEquals(3, service.findRuijisyaList(ruiji).size());
        ruiji.setSeibetkn("2");
        List<JAgmtr> similar = service.findRuijisyaList(ruiji);
        assertEquals(1, similar.size());
        assertEquals("N" + (id + 2), similar.get(0).getKysykNo());
    }

    /** 新規's 類似者 check (KojnKjnuNewKyosyDialog) lists a staff entry holding two contracts at once once */
    @Test
    public void similarStaffEntryWithTwoContractsIsListedOnce() {
        int id = TestIds.unique(970000, 20000, 1);
        NnchFkopAppServiceTest.registerWithTwoContracts(id, "RJ" + id);
        KyosyResponse found = service.findJKysyk(new JKysykPK(id, DateUtil.getDate(2000, 4, 1)));
        found.getJKysyk().getJJnkjn().getKojin().setShimeiK("ケンム" + id);
        found.getJKysyk().getJJnkjn().getKojin().setBirthday(DateUtil.getDate(1970, 1, 2));
        found.getJKysyk().getJJnkjn().getKojin().setSeibetkn("1");
        service.updateJKysyk(found);

        // as the dialog asks for the list it shows: カナ氏名, 生年月日, 性別, today, every 在職区分
        KojnKjnuRequest ruiji = new KojnKjnuRequest();
        ruiji.setShimeiK("ケンム" + id);
        ruiji.setBirthday(DateUtil.getDate(1970, 1, 2));
        ruiji.setSeibetkn("1");
        ruiji.setYukoSysdate(JKDateUtil.getThisDate());
        for (KubunJkcmn zaisykkn : new KubunJkcmn[] {KubunJkcmn.ZAISYOKU_YOTEI, KubunJkcmn.ZAISYOKU_YES,
            KubunJkcmn.ZAISYOKU_WAIT, KubunJkcmn.ZAISYOKU_NO, }) {
            ruiji.getUseZaisykkn().put(zaisykkn.getValue(), "");
        }
        List<JAgmtr> similar = service.findRuijisyaList(ruiji);
        assertEquals(1, similar.size());
        assertEquals("RJ" + id, similar.get(0).getKysykNo());
    }

    /** the 名寄せ list of a staff entry shows the person's other entry, holding two contracts at once, once */
    @Test
    public void sameEntryWithTwoContractsIsListedOnce() {
        int id = TestIds.unique(970000, 20000, 1);
        int other = TestIds.unique(970000, 20000, 1);
        NnchFkopAppServiceTest.registerWithTwoContracts(id, "NY" + id);
        NnchFkopAppServiceTest.registerWithTwoContracts(other, "NY" + other);
        // the second registration found to be the same person (同一個人ID)
        KyosyResponse selected = service.findJKysyk(new JKysykPK(other, DateUtil.getDate(2000, 4, 1)));
        selected.getJKysyk().setDokojnid(id);
        service.updateJKysyk(selected);

        // as KojnKjnuPanel asks for the list of the selected entry
        KojnKjnuRequest nayose = new KojnKjnuRequest();
        nayose.setKojinId(other);
        nayose.setKyosyoid(other);
        nayose.setDokojnid(id);
        nayose.setYukoSysdate(JKDateUtil.getThisDate());
        nayose.setFromName("JAgmtr");
        nayose.setFromAliasName("jagmtr");
        nayose.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        for (KubunJkcmn zaisykkn : new KubunJkcmn[] {KubunJkcmn.ZAISYOKU_YOTEI, KubunJkcmn.ZAISYOKU_YES,
            KubunJkcmn.ZAISYOKU_WAIT, KubunJkcmn.ZAISYOKU_NO, }) {
            nayose.getUseZaisykkn().put(zaisykkn.getValue(), "");
        }
        List<JAgmtr> same = service.findNayoseList(nayose);
        assertEquals(1, same.size());
        assertEquals("NY" + id, same.get(0).getKysykNo());
    }

    /**
     * The password tab's entry is stored hashed, as login compares it, and is saved again when the tab sends it back
     * as PasswordPanel does (the stored hash, the version counted up); a changed user id replaces the old one.
     */
    @Test
    public void passwordStoredHashedAndReplacedOnUpdate() {
        int id = TestIds.unique(980000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        KyosyResponse create = staff(id, y2000);
        create.getPaswdList().add(paswd("P" + id, "secret", null));
        service.createJKysyk(create);
        List<Paswd> stored = service.findPaswdList(id, id);
        assertEquals(1, stored.size());
        assertEquals(DigestUtil.hashedBySHA256Hex("secret"), stored.get(0).getPassword());

        KyosyResponse found = service.findJKysyk(new JKysykPK(id, y2000));
        found.getPaswdList().add(paswd("P" + id, stored.get(0).getPassword(), stored.get(0).getUpdateno() + 1));
        service.updateJKysyk(found);
        stored = service.findPaswdList(id, id);
        assertEquals(DigestUtil.hashedBySHA256Hex("secret"), stored.get(0).getPassword());

        found = service.findJKysyk(new JKysykPK(id, y2000));
        found.getPaswdList().add(paswd("Q" + id, "other", stored.get(0).getUpdateno() + 1));
        service.updateJKysyk(found);
        stored = service.findPaswdList(id, id);
        assertEquals(1, stored.size());
        assertEquals("Q" + id, stored.get(0).getComp_id().getUserId());
        assertEquals(DigestUtil.hashedBySHA256Hex("other"), stored.get(0).getPassword());
    }

    /** A delete from a screen that read the staff member before another user saved it is refused as the panel expects. */
    @Test(expected = StaleObjectStateException.class)
    public void staleDeleteRefused() {
        int id = TestIds.unique(989000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        service.createJKysyk(staff(id, y2000));
        KyosyResponse read = service.findJKysyk(new JKysykPK(id, y2000));
        KyosyResponse other = service.findJKysyk(new JKysykPK(id, y2000));
        other.getJKysyk().setMibunCd("01");
        service.updateJKysyk(other);
        service.deleteJKysyk(read);
    }

    /** The 住所 tabs find the 現住所 among the 住所種別 codes by their 権限01 flag; a fresh install has one. */
    @Test
    public void currentAddressTypeIsFound() {
        assertEquals("1", com.belnonex.campus.system.jkcmn.common.JKJyusyUtil.getGenJyusycd());
    }

    /** A family row deleted on the income-tax family tab goes with its members (entered on the family screen). */
    @Test
    public void familyRowDeletedWithItsMembers() {
        int id = TestIds.unique(985000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        service.createJKysyk(staff(id, y2000));
        JKazok kazok = new JKazok();
        kazok.setComp_id(new JKazokPK(id, y2000));
        kazok.setTekenddy(DateUtil.getMaximumDate());
        JKzksy member = new JKzksy();
        member.setComp_id(new JKzksyPK(id, y2000, 1));
        JkhnPrintTestSupport.save(kazok, member);

        KyosyResponse found = service.findJKysyk(new JKysykPK(id, y2000));
        found.setDeleteJKazok(new HashSet<JKazok>(found.getJKysyk().getJJnkjn().getJKazoks()));
        service.updateJKysyk(found);
        assertEquals(0, service.findJKysyk(new JKysykPK(id, y2000)).getJKysyk().getJJnkjn().getJKazoks().size());
    }

    /**
     * A revival (復帰) from an entry that is not the latest: the personal tab hands the latest entry, ended the day
     * before the new hiring date, as the entry to update; it is saved with the new entry.
     */
    @Test
    public void revivalEndsTheLatestEntry() {
        int id = TestIds.unique(987000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        Date y2010 = DateUtil.getDate(2010, 4, 1);
        Date y2020 = DateUtil.getDate(2020, 4, 1);
        service.createJKysyk(staff(id, y2000));
        KyosyResponse found = service.findJKysyk(new JKysykPK(id, y2000));
        found.getJKysyk().setTekenddy(DateUtil.getDate(2010, 3, 31));
        found.setCreateJKysyk(revived(id, y2010));
        service.updateJKysyk(found);

        found = service.findJKysyk(new JKysykPK(id, y2000));
        JKysyk latest = service.findLastJKysyk(id);
        latest.setTekenddy(DateUtil.getDate(2020, 3, 31));
        found.setUpdateJKysyk(latest);
        found.setCreateJKysyk(revived(id, y2020));
        service.updateJKysyk(found);

        assertEquals(y2020, service.findLastJKysyk(id).getComp_id().getTeksttdy());
        assertEquals(DateUtil.getDate(2020, 3, 31), service.findJKysyk(new JKysykPK(id, y2010)).getJKysyk().getTekenddy());
    }

    /** The qualification and address tabs hand their rows in the staff member's sets; an update saves them. */
    @Test
    public void qualificationAndAddressTabsAreSaved() {
        int id = TestIds.unique(988000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        service.createJKysyk(staff(id, y2000));
        KyosyResponse found = service.findJKysyk(new JKysykPK(id, y2000));
        JJnkjn jjnkjn = found.getJKysyk().getJJnkjn();
        JSikak sikak = new JSikak();
        sikak.setComp_id(new JSikakPK(id, "01"));
        jjnkjn.getJSikaks().add(sikak);
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(id, "1", 1));
        jyusy.setKaishidy(y2000);
        jjnkjn.getKojin().getJyusies().add(jyusy);
        service.updateJKysyk(found);
        // a second save hands the rows as read
        service.updateJKysyk(service.findJKysyk(new JKysykPK(id, y2000)));

        jjnkjn = service.findJKysyk(new JKysykPK(id, y2000)).getJKysyk().getJJnkjn();
        assertEquals(1, jjnkjn.getJSikaks().size());
        assertEquals(1, jjnkjn.getKojin().getJyusies().size());
        service.deleteJKysyk(service.findJKysyk(new JKysykPK(id, y2000)));
        assertNull(service.findLastJKysyk(id));
    }

    /** A new registration keeps the rows of its address and qualification tabs (keys without the person's id, as the tabs send them). */
    @Test
    public void newRegistrationKeepsItsTabRows() {
        int id = TestIds.unique(988500, 500, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        KyosyResponse create = staff(id, y2000);
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(null, "1", 1));
        jyusy.setKaishidy(y2000);
        create.getJKysyk().getJJnkjn().getKojin().setJyusies(new HashSet<Jyusy>(Collections.singleton(jyusy)));
        JSikak sikak = new JSikak();
        sikak.setComp_id(new JSikakPK(null, "01"));
        create.getJKysyk().getJJnkjn().setJSikaks(new HashSet<JSikak>(Collections.singleton(sikak)));
        service.createJKysyk(create);
        JJnkjn jjnkjn = service.findJKysyk(new JKysykPK(id, y2000)).getJKysyk().getJJnkjn();
        assertEquals(1, jjnkjn.getKojin().getJyusies().size());
        assertEquals(1, jjnkjn.getJSikaks().size());
    }

    /** A history removed on the 労働日数・時間数 tab (the tab hands its remaining rows) is gone after the update. */
    @Test
    public void workingDaysHistoryRemovedOnTheTabIsDeleted() {
        int id = TestIds.unique(988200, 300, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        Date y2010 = DateUtil.getDate(2010, 4, 1);
        KyosyResponse create = staff(id, y2000);
        JKrnjs first = new JKrnjs();
        first.setComp_id(new JKrnjsPK(null, y2000));
        first.setTekenddy(DateUtil.getDate(2010, 3, 31));
        JKrnjs second = new JKrnjs();
        second.setComp_id(new JKrnjsPK(null, y2010));
        second.setTekenddy(DateUtil.getMaximumDate());
        create.setJKrnjs(new HashSet<JKrnjs>(Arrays.asList(first, second)));
        service.createJKysyk(create);

        KyosyResponse found = service.findJKysyk(new JKysykPK(id, y2000));
        assertEquals(2, found.getJKrnjs().size());
        JKrnjs last = null;
        for (JKrnjs row : found.getJKrnjs()) {
            last = y2010.equals(row.getComp_id().getTeksttdy()) ? row : last;
        }
        found.getJKrnjs().remove(last);
        service.updateJKysyk(found);
        assertEquals(1, service.findJKysyk(new JKysykPK(id, y2000)).getJKrnjs().size());
    }

    /**
     * The 労働日数・時間数 rows go with a deleted staff member: the staff id, numbered as the highest plus one, comes
     * back for the next registration, which (without the tab, removed for the user's rights) shows none of them.
     */
    @Test
    public void workingDaysDeletedWithTheStaff() {
        int id = TestIds.unique(988600, 400, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        KyosyResponse create = staff(id, y2000);
        JKrnjs jkrnjs = new JKrnjs();
        jkrnjs.setComp_id(new JKrnjsPK(null, y2000));
        jkrnjs.setTekenddy(DateUtil.getMaximumDate());
        create.setJKrnjs(new HashSet<JKrnjs>(Collections.singleton(jkrnjs)));
        service.createJKysyk(create);
        service.deleteJKysyk(service.findJKysyk(new JKysykPK(id, y2000)));

        service.createJKysyk(staff(id, y2000));
        assertEquals(0, service.findJKysyk(new JKysykPK(id, y2000)).getJKrnjs().size());
        service.deleteJKysyk(service.findJKysyk(new JKysykPK(id, y2000)));
    }

    /**
     * A staff member registered with a contract, given a family row and a post row, is deleted with them; the same
     * id registered again with its contract shows none of them.
     */
    @Test
    public void tabRowsDeletedWithTheStaffAndSameIdRegisteredAgain() {
        int id = TestIds.unique(975000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        service.createJKysyk(withContract(staff(id, y2000), y2000));
        KyosyResponse found = service.findJKysyk(new JKysykPK(id, y2000));
        JKazok kazok = new JKazok();
        kazok.setComp_id(new JKazokPK(id, y2000));
        kazok.setTekenddy(DateUtil.getMaximumDate());
        found.setCreateJKazok(new HashSet<JKazok>(Collections.singleton(kazok)));
        JSyokyPK syokyPK = new JSyokyPK(id, y2000);
        syokyPK.setKenmuNo(1);
        JSyoky syoky = new JSyoky();
        syoky.setComp_id(syokyPK);
        syoky.setTekenddy(DateUtil.getMaximumDate());
        found.setCreateJSyokies(new HashSet<JSyoky>(Collections.singleton(syoky)));
        service.updateJKysyk(found);

        service.deleteJKysyk(service.findJKysyk(new JKysykPK(id, y2000)));
        assertNull(service.findLastJKysyk(id));
        service.createJKysyk(withContract(staff(id, y2000), y2000));
        assertEquals(0, service.findJKysyk(new JKysykPK(id, y2000)).getJKysyk().getJJnkjn().getJKazoks().size());
        assertEquals(0, ((Number) SqlTestSupport.one("SELECT COUNT(*) FROM J_SYOKYTBL WHERE KYOSYOID = " + id)).intValue());
        service.deleteJKysyk(service.findJKysyk(new JKysykPK(id, y2000)));
    }

    /**
     * A staff member registered here with a contract in a 所属 and its history row (as KojnKjnuSyozokuPanel maps
     * them) is found by the staff searches of the personnel and payroll screens (JAgmtr), with the 所属's name.
     */
    @Test
    public void registeredStaffIsFoundByTheStaffSearch() {
        int id = TestIds.unique(976000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        Syozk syozk = new Syozk();
        syozk.setComp_id(new SyozkPK("R", String.valueOf(id), "0", "0", "0", "0"));
        syozk.setSzknamR("人給学部");
        JkhnPrintTestSupport.save(syozk);
        KyosyResponse create = withContract(staff(id, y2000), y2000);
        create.getJKysyk().setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        JKeyak jkeyak = create.getCreateJKeyak();
        jkeyak.setKeienddy(DateUtil.getMaximumDate());
        jkeyak.setSettiCd("R");
        jkeyak.setSyozkcd1(String.valueOf(id));
        jkeyak.setSyozkcd2("0");
        jkeyak.setSyozkcd3("0");
        jkeyak.setSyozkcd4("0");
        jkeyak.setSyozkcd5("0");
        JKykrk jkykrk = new JKykrk();
        jkykrk.setComp_id(new JKykrkPK(null, y2000));
        jkykrk.setKeienddy(jkeyak.getKeienddy());
        jkykrk.setKeyakNo(1);
        create.setJKykrk(jkykrk);
        service.createJKysyk(create);

        FindJKysykListRequest find = new FindJKysykListRequest();
        find.setKysykNo("K" + id);
        find.setYukoSysdate(new Date());
        // as the screen's ZaisykknPanel maps them
        find.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        find.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        find.setFromName("JAgmtr");
        find.setFromAliasName("jagmtr");
        new FindResultLimitterForJinkyu().setCount(find);
        List<JKysykBaseResponse> found =
                ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class).findKyosyList(find);
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(id), found.get(0).getKyosyoid());
        assertEquals("人給学部", found.get(0).getKszknamr());
    }

    /** 変動控除入力's staff check finds a staff member by the 個人ID of the contract 個人情報 saved */
    @Test
    public void registeredContractIsFoundByItsPerson() {
        int id = TestIds.unique(976000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        KyosyResponse create = withContract(staff(id, y2000), y2000);
        create.getCreateJKeyak().setKeienddy(DateUtil.getMaximumDate());
        service.createJKysyk(create);

        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK());
        jsyrdy.getComp_id().setSyoritdy(DateUtil.getDate(2025, 4, 25));
        GtjiKmhuRequest check = new GtjiKmhuRequest();
        check.setJSyrdy(jsyrdy);
        check.setKojinId(create.getJKysyk().getKojinId());
        assertTrue(ApplicationServiceRegistry.getServiceObject(GtjiKmhuAppService.class).kyosySonzaiCheck(check));
    }

    /**
     * Reading an entry hands its contracts to the 所属 tab (which lists the current ones and numbers a revival's new
     * contract after them) and its salary history to the 本給 tab.
     */
    @Test
    public void entryReadBackHandsItsContractsAndSalaryHistoryToTheTabs() {
        int id = TestIds.unique(976000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        KyosyResponse create = withContract(staff(id, y2000), y2000);
        JSyoky jsyoky = new JSyoky();
        jsyoky.setComp_id(new JSyokyPK(null, y2000));
        jsyoky.getComp_id().setKenmuNo(1);
        jsyoky.setTekenddy(DateUtil.getMaximumDate());
        create.setCreateJSyokies(new HashSet<JSyoky>(Collections.singleton(jsyoky)));
        service.createJKysyk(create);

        KyosyResponse found = service.findJKysyk(new JKysykPK(id, y2000));
        assertEquals(1, found.getJKeyaks().size());
        assertEquals(Integer.valueOf(1), found.getJKeyaks().iterator().next().getComp_id().getKeyakNo());
        assertEquals(1, found.getJSyokies().size());
    }

    /**
     * An entry registered with its 採用日 undecided (all its dates at the maximum) gets the 採用日 entered later: the
     * entry moves to that date with its contract and history, so the screen reads it back there (its list row moves)
     * and the staff search finds the person.
     */
    @Test
    public void confirmedHiringDateMovesTheEntry() {
        int id = TestIds.unique(976000, 1000, 1);
        Date max = DateUtil.getMaximumDate();
        Date y2020 = DateUtil.getDate(2020, 4, 1);
        KyosyResponse create = withContract(staff(id, max), max);
        create.getJKysyk().getJJnkjn().setSaiyody(max);
        create.getCreateJKeyak().setKeienddy(max);
        JKykrk jkykrk = new JKykrk();
        jkykrk.setComp_id(new JKykrkPK(null, max));
        jkykrk.setKeienddy(max);
        jkykrk.setKeyakNo(1);
        create.setJKykrk(jkykrk);
        service.createJKysyk(create);

        // as KojnKjnuPanel's selectKyosyAt and updateJKysyk build the update
        KyosyResponse found = service.findJKysyk(new JKysykPK(id, max));
        found.setUpdateKyosySaiyoJKeyak(ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class)
                .findByPrimaryKey(new JKeyakPK(id, 1)));
        found.setDeleteKyosySaiyoJKykrk(ApplicationServiceRegistry.getServiceObject(JKykrkAppService.class)
                .findByPrimaryKey(new JKykrkPK(id, max)));
        found.getJKysyk().getJJnkjn().setSaiyody(y2020);
        found.getUpdateKyosySaiyoJKeyak().setKeisttdy(y2020);
        JKykrk moved = new JKykrk();
        PropertyUtil.copyProperty(moved, found.getDeleteKyosySaiyoJKykrk());
        moved.setComp_id(new JKykrkPK(id, y2020));
        found.setCreateKyosySaiyoJKykrk(moved);
        found.getJKysyk().setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        service.updateJKysyk(found);

        assertEquals("K" + id, service.findJKysyk(new JKysykPK(id, y2020)).getJKysyk().getKysykNo());
        FindJKysykListRequest find = new FindJKysykListRequest();
        find.setKysykNo("K" + id);
        find.setYukoSysdate(new Date());
        find.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        find.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        find.setFromName("JAgmtr");
        find.setFromAliasName("jagmtr");
        new FindResultLimitterForJinkyu().setCount(find);
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class).findKyosyList(find).size());
    }

    /** the first contract (No. 1) of a new entry, as KojnKjnuSyozokuPanel builds it */
    private static KyosyResponse withContract(KyosyResponse create, Date keisttdy) {
        JKeyak jkeyak = new JKeyak();
        jkeyak.setComp_id(new JKeyakPK(null, 1));
        jkeyak.setKeisttdy(keisttdy);
        create.setCreateJKeyak(jkeyak);
        return create;
    }

    /** the new entry of a revival as KojnKjnuPanel builds it */
    private static JKysyk revived(int id, Date saiyody) {
        JKysyk jkysyk = new JKysyk();
        jkysyk.setComp_id(new JKysykPK(id, saiyody));
        jkysyk.setTekenddy(DateUtil.getMaximumDate());
        jkysyk.setKysykNo("K" + id);
        jkysyk.setKojinId(id);
        return jkysyk;
    }

    private static KyosyResponse staff(int id, Date y2000) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiK("ジンキュウ タロウ");
        kojin.setKyosies(new HashSet<Kyosy>());
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(id);
        kyosy.setStaffNo("K" + id);
        kojin.getKyosies().add(kyosy);
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojin(kojin);
        JKysyk jkysyk = new JKysyk();
        jkysyk.setComp_id(new JKysykPK());
        jkysyk.getComp_id().setTeksttdy(y2000);
        jkysyk.setTekenddy(DateUtil.getMaximumDate());
        jkysyk.setKysykNo("K" + id);
        jkysyk.setJJnkjn(jjnkjn);
        KyosyResponse create = new KyosyResponse();
        create.setJKysyk(jkysyk);
        return create;
    }

    private static Paswd paswd(String userId, String password, Integer updateno) {
        Paswd paswd = new Paswd();
        paswd.setComp_id(new PaswdPK(KubunCommon.SYSTEMSYU_KIKAN.getValue(), userId));
        paswd.setPassword(password);
        paswd.setUpdateno(updateno == null ? 1 : updateno);
        return paswd;
    }

    private static JAgmtr agmtr(int kojinId, int kyosyoid, String kana, Date birthday, String seibetkn, Integer dokojnid) {
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        JAgmtr a = new JAgmtr();
        a.setComp_id(new JAgmtrPK(kojinId, kyosyoid, y2000, 1, y2000));
        a.setKysykNo("N" + kyosyoid);
        a.setShimeiK(kana);
        a.setBirthday(birthday);
        a.setSeibetkn(seibetkn);
        a.setDokojnid(dokojnid);
        return a;
    }

    /** KojnKjnuKojinPanel shows the age and the years of service it computed */
    @Test
    public void ageAndServiceYearLabelsShowTheirValues() {
        String age = MessageManager.getMessage("kojnkjnu.label.age", new Object[] {Integer.valueOf(45), Integer.valueOf(3)});
        String zainen = MessageManager.getMessage("kojnkjnu.label.zainen", new Object[] {Integer.valueOf(12), Integer.valueOf(7)});
        assertTrue(age + " " + zainen, age.contains("45") && age.contains("3") && zainen.contains("12") && zainen.contains("7"));
    }

    /** the From～To mark of the 所属/労働/勤務希望 panels and the formula signs of the 101 panels have texts */
    @Test
    public void fromToMarkAndFormulaSignsHaveTexts() {
        for (String key : new String[] {"fromto", "times", "plus", "minus", "percent"}) {
            assertTrue(key, MessageManager.hasMessage(key));
        }
    }

    /** KojnKjnuKeirekiPanel titles the education and work lists with their row counts */
    @Test
    public void careerListTitlesCarryTheCount() {
        String gakureki = MessageManager.getMessage("kojnkjnu.keireki.gakurekilist.title", 4);
        String syokureki = MessageManager.getMessage("kojnkjnu.keireki.syokurekilist.title", 5);
        assertTrue(gakureki + " " + syokureki, gakureki.contains("4") && syokureki.contains("5"));
    }

    /** 個人情報 opened from the menu with its own settings offers a new staff member; 個人情報照会 (its settings' heir) does not. */
    @Test
    public void registrationScreenOffersNewStaff() {
        assertTrue(offersNewStaff("KojnKjnu"));
        assertFalse(offersNewStaff("KojnKjnr"));
    }

    private boolean offersNewStaff(String kinounam) {
        KikanUser user = new KikanUser("kjnutest");
        UserManager.registerGlobal(user);
        // as the menu gives the function's settings to the user before the panel is made
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam(kinounam));
        user.setKinounam(kinounam);
        // the panel's own check of its entry setting (its search and tab panels need a display)
        return new KojnKjnuPanel() {
            @Override
            protected JSplitPane getMainSplitPane() {
                return new JSplitPane();
            }

            @Override
            protected KojnKjnuKojinBasePanel getKojnKjnuKojinBasePanel() {
                return new KojnKjnuKojinBasePanel();
            }

            @Override
            protected CTabbedPane getKojinTabbedPane() {
                return new CTabbedPane();
            }

            boolean offered() {
                return getNewKysykButton().isVisible();
            }
        }.offered();
    }

    /** The 備考 tab takes 1000 characters; a remark of that length is saved whole. */
    @Test
    public void remarkOfTheBikoTabsFullLengthIsSaved() {
        int id = TestIds.unique(960000, 1000, 1);
        Date y2000 = DateUtil.getDate(2000, 4, 1);
        KyosyResponse create = staff(id, y2000);
        String remark = new String(new char[1000]).replace('\0', '\u5099');
        create.getJKysyk().getJJnkjn().setKojinrem(remark);
        service.createJKysyk(create);
        assertEquals(remark, service.findJKysyk(new JKysykPK(id, y2000)).getJKysyk().getJJnkjn().getKojinrem());
    }
}
