/*
 * Exercises HojnTrhuAppService on stored partners. commit creates a partner with its person and
 * address and returns the new ids; findHTrhksList, checkHTrhks, findHTrhks, findKojin and
 * findJyusy read them back; update changes the partner together with its person or address; delete
 * removes it. Objects returned by the finders are edited and passed straight back as update or
 * delete input, so each test depends on the order create, read, change. Refused calls report
 * false, through getResultFlg or the boolean result, and the tests check afterwards that nothing
 * of a refused request was kept. One test instead creates partners with accounts through
 * HojnNewTrhkzAppService and then searches by account number.
 */
package com.belnonex.campus.system.hojin.hojn.trhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhkzAppService;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.common.bean.NewTrhkzBean;
import com.belnonex.campus.system.hojin.hojn.trhu.app.HojnTrhuAppService;
import com.belnonex.campus.system.hojin.hojn.trhu.bean.HojnTrhuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.trhu.bean.HojnTrhuUpdateResponse;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 取引基本マスタ保守: a trading partner is registered with its person and address under new numbers, found,
 * changed (the address kept as history) and deleted; deleting it again is refused.
 */
public class HojnTrhuAppServiceTest {

    @Before
    public void setUp() {
        // Registered before each test, so every service call runs under this user.
        UserManager.registerGlobal(new DummyUser("h95ctest"));
    }

    @Test
    public void partnerIsRegisteredFoundChangedAndDeleted() {
        HojnTrhuAppService service = ApplicationServiceRegistry.getServiceObject(HojnTrhuAppService.class);
        String trhkskcd = "T" + TestIds.unique(0, 100000, 1);
        // A null from checkHTrhks means no partner uses the code yet, which the create below
        // needs.
        assertNull(service.checkHTrhks(trhkskcd));

        HojnTrhuUpdateRequest create = new HojnTrhuUpdateRequest();
        HTrhks htrhks = new HTrhks();
        htrhks.setTrhkskcd(trhkskcd);
        htrhks.setThknamC("取引先株式会社");
        htrhks.setTrhkskkn("1");
        create.setCreateHTrhks(htrhks);
        Kojin kojin = new Kojin();
        kojin.setShimeiC("取引先");
        create.setCreateKojin(kojin);
        Jyusy jyusy = new Jyusy();
        jyusy.setJyusyucd("1");
        jyusy.setJyusyo1("東京都");
        create.setCreateJyusy(jyusy);
        // Every create in this class passes an account request to commit, an empty one when no
        // account is set.
        create.setKozUpdateRequest(new HKjkozHShkozUpdateRequest());
        // The response carries the new trhksId and kojinId, which the reads below compare against.
        HojnTrhuUpdateResponse response = service.commit(create);
        assertTrue(response.getResultFlg());
        // a second user registers the same code after the create dialog's check: refused, nothing written
        assertFalse(service.commit(create).getResultFlg());

        FindHTrhksListRequest find = new FindHTrhksListRequest();
        find.setTrhkskcd(trhkskcd);
        // A search by the exact code must give one row, the partner just created, identified by
        // its trhksId.
        List<FindHTrhksListResponse> list = service.findHTrhksList(find);
        assertEquals(1, list.size());
        assertEquals(response.getTrhksId(), list.get(0).getTrhksId());
        HTrhks found = service.checkHTrhks(trhkskcd);
        assertEquals(response.getKojinId(), found.getKojinId());
        assertEquals("取引先", service.findKojin(found.getKojinId()).getShimeiC());
        // Address kind 1 is the one given at create.
        Jyusy address = service.findJyusy(found.getKojinId(), "1");
        assertEquals("東京都", address.getJyusyo1());

        HojnTrhuUpdateRequest update = new HojnTrhuUpdateRequest();
        found.setThknamC("取引先有限会社");
        update.setUpdateHTrhks(found);
        address.setJyusyo1("大阪府");
        update.setUpdateJyusy(address);
        // One update carries both the renamed partner and the changed address, and the reads after
        // it show that both were written.
        assertTrue(service.update(update));
        assertEquals("取引先有限会社", service.findHTrhks(found.getTrhksId()).getThknamC());
        assertEquals("大阪府", service.findJyusy(found.getKojinId(), "1").getJyusyo1());

        // the partner fresh but its person changed by another user in between: refused, the new name not kept
        Kojin first = service.findKojin(found.getKojinId());
        // Two copies of the same person are read before any change. Once the first copy is saved,
        // the second is out of date.
        Kojin second = service.findKojin(found.getKojinId());
        HojnTrhuUpdateRequest person = new HojnTrhuUpdateRequest();
        person.setUpdateHTrhks(service.findHTrhks(found.getTrhksId()));
        person.setUpdateKojin(first);
        assertTrue(service.update(person));
        // The partner is read again after that save, so in the next request only the person is
        // stale, not the partner.
        HTrhks fresh = service.findHTrhks(found.getTrhksId());
        fresh.setThknamC("改称");
        HojnTrhuUpdateRequest stale = new HojnTrhuUpdateRequest();
        stale.setUpdateHTrhks(fresh);
        stale.setUpdateKojin(second);
        assertFalse(service.update(stale));
        // The name stays the one saved earlier, so the fresh partner part of the refused request
        // was not applied either.
        assertEquals("取引先有限会社", service.findHTrhks(found.getTrhksId()).getThknamC());

        HojnTrhuUpdateRequest delete = new HojnTrhuUpdateRequest();
        // The partner to delete is read fresh, so the delete is not refused for being stale.
        delete.setDeleteHTrhks(service.findHTrhks(found.getTrhksId()));
        assertTrue(service.delete(delete));
        assertNull(service.checkHTrhks(trhkskcd));
        // The same request a second time finds no partner and is refused.
        assertFalse(service.delete(delete));
    }

    /** The account conditions of the search panel (口座番号 here) limit the partners found. */
    @Test
    public void accountConditionLimitsThePartnersFound() {
        String code = "K" + TestIds.unique(0, 100000, 1);
        // Creates two partners, code+0 and code+1, each with a person and an account whose number
        // equals the partner code. The other account fields are the same for both.
        for (int i = 0; i < 2; i++) {
            NewTrhkzBean bean = new NewTrhkzBean();
            HTrhks htrhks = new HTrhks();
            htrhks.setTrhkskcd(code + i);
            bean.setHtrhks(htrhks);
            bean.setKojin(new Kojin());
            HKjkoz hkjkoz = new HKjkoz();
            hkjkoz.setKinyuucd("9503");
            hkjkoz.setHonstncd("001");
            hkjkoz.setYknsmkcd("1");
            hkjkoz.setKouzaNo(code + i);
            bean.setHkjkoz(hkjkoz);
            HShkoz hshkoz = new HShkoz();
            hshkoz.setShtanicd("SKZ");
            bean.setHshkoz(hshkoz);
            // Each create must succeed; otherwise the search below has nothing to narrow.
            assertTrue(ApplicationServiceRegistry.getServiceObject(HojnNewTrhkzAppService.class).create(bean).isSuccess());
        }
        FindHTrhksListRequest find = new FindHTrhksListRequest();
        find.setTrhkskcd(code);
        // The account number code+1 matches only the second partner's account, so the one row
        // found must be code+1.
        find.setKouzaNo(code + "1");
        List<FindHTrhksListResponse> list = ApplicationServiceRegistry.getServiceObject(HojnTrhuAppService.class)
                .findHTrhksList(find);
        assertEquals(1, list.size());
        assertEquals(code + "1", list.get(0).getTrhkskcd());
    }

    @Test
    public void englishNameIsSavedAndReadBack() {
        HojnTrhuAppService service = ApplicationServiceRegistry.getServiceObject(HojnTrhuAppService.class);
        String trhkskcd = "T" + TestIds.unique(0, 100000, 1);
        HojnTrhuUpdateRequest create = new HojnTrhuUpdateRequest();
        HTrhks htrhks = new HTrhks();
        htrhks.setTrhkskcd(trhkskcd);
        htrhks.setThknamC("取引先株式会社");
        // The English name is set at create and changed later, to check that both commit and
        // update write it.
        htrhks.setThknamE("Partner Co.");
        create.setCreateHTrhks(htrhks);
        create.setCreateKojin(new Kojin());
        create.setKozUpdateRequest(new HKjkozHShkozUpdateRequest());
        HojnTrhuUpdateResponse response = service.commit(create);
        HTrhks found = service.findHTrhks(response.getTrhksId());
        assertEquals("Partner Co.", found.getThknamE());

        // The found row is edited and sent back whole, so only the English name differs from what
        // is stored.
        found.setThknamE("Partner Ltd.");
        HojnTrhuUpdateRequest update = new HojnTrhuUpdateRequest();
        update.setUpdateHTrhks(found);
        assertTrue(service.update(update));
        assertEquals("Partner Ltd.", service.findHTrhks(response.getTrhksId()).getThknamE());
    }

    /** The メールアドレス field takes 256 characters; a partner registered with that many keeps them whole. */
    @Test
    public void mailAddressOfTheFieldsFullLengthIsSaved() {
        HojnTrhuAppService service = ApplicationServiceRegistry.getServiceObject(HojnTrhuAppService.class);
        String trhkskcd = "T" + TestIds.unique(0, 100000, 1);
        // 244 NUL characters turned into m, plus the 12 characters of @example.com, give 256
        // characters.
        String mailAdd = new String(new char[244]).replace('\0', 'm') + "@example.com";
        HojnTrhuUpdateRequest create = new HojnTrhuUpdateRequest();
        HTrhks htrhks = new HTrhks();
        htrhks.setTrhkskcd(trhkskcd);
        htrhks.setThknamC("\u53d6\u5f15\u5148");
        htrhks.setMailAdd(mailAdd);
        create.setCreateHTrhks(htrhks);
        create.setCreateKojin(new Kojin());
        create.setKozUpdateRequest(new HKjkozHShkozUpdateRequest());
        HojnTrhuUpdateResponse response = service.commit(create);
        // The length is asserted so that a change to the literal parts cannot let the test pass
        // with a shorter address.
        assertEquals(256, mailAdd.length());
        assertEquals(mailAdd, service.findHTrhks(response.getTrhksId()).getMailAdd());
    }
}
