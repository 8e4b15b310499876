/*
 * Tests drive HojnKinuAppService against stored data as the 金融情報登録更新 screen does, with each step
 * reading what the previous step wrote, so the steps must run in their written order. The create,
 * update and delete methods return false instead of throwing when they refuse. The tests then
 * check the stored state, so a refused call leaves no partial write. The update call takes the
 * code followed by three branch lists (rows to change, rows to add, rows to delete), and any of
 * these lists may be null. The last test checks that HKinyuUtil, which the account screens use,
 * sees branches written here.
 */
package com.belnonex.campus.system.hojin.hojn.kinu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.hojin.hkinyu.util.HKinyuUtil;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.kinu.app.HojnKinuAppService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 金融情報登録更新: a bank code and its branches are registered, found, changed and deleted as the
 * screen does; deleting a code that is already gone is refused (exclusive error).
 */
public class HojnKinuAppServiceTest {

    @Before
    public void setUp() {
        // setUp runs before every test, so each test starts with this DummyUser registered,
        // whatever user an earlier test left behind.
        UserManager.registerGlobal(new DummyUser("h95atest"));
    }

    /**
     * Builds an unsaved branch row with only its bank code, branch code and name set; kinyuucd
     * must equal the Code's codeNo for the row to count as one of that bank's branches.
     */
    private static HKinyu branch(String kinyuucd, String honstncd, String name) {
        HKinyu h = new HKinyu();
        h.setKinyuucd(kinyuucd);
        h.setHonstncd(honstncd);
        h.setHstnamC(name);
        return h;
    }

    @Test
    public void bankAndBranchesAreRegisteredChangedAndDeleted() {
        HojnKinuAppService service = ApplicationServiceRegistry.getServiceObject(HojnKinuAppService.class);
        // The test relies on this code not being registered yet, since the first create must
        // return true.
        String kinyuucd = "K" + TestIds.unique(0, 1000000, 1);
        Code code = new Code();
        // CODE_KINYUU is the code kind of the Code row, and the like-search below must use the
        // same kind to find it.
        code.setCodeKn(KubunHojin.CODE_KINYUU.getValue());
        code.setCodeNo(kinyuucd);
        code.setCodnamC("テスト銀行" + kinyuucd);
        List<HKinyu> branches = new ArrayList<>();
        branches.add(branch(kinyuucd, "001", "本店"));
        branches.add(branch(kinyuucd, "002", "駅前支店"));
        // Writes the Code row and both branches; the read further down finds exactly these two.
        assertTrue(service.createHKinyutblCodeTbl(branches, code));
        // a second user registers the same code after the new-entry dialog's check: refused, nothing written
        assertFalse(service.createHKinyutblCodeTbl(Collections.singletonList(branch(kinyuucd, "009", "他支店")), code));

        HojnComCodeRequest request = new HojnComCodeRequest();
        request.setCodeKn(KubunHojin.CODE_KINYUU.getValue());
        // The stored name is "テスト銀行" followed by kinyuucd, so filtering the name by the code
        // number alone matches this one bank and no other, which gives the expected size of 1.
        request.setCodnamC(kinyuucd);
        request.setFirstResult(0);
        request.setMaxResults(100);
        List<Code> found = service.findKinyuListLike(request);
        assertEquals(1, found.size());
        Code saved = found.get(0);
        // findKinyuList is given the Code used at create time and finds the row by its kind and
        // number; the result is one row.
        assertEquals(1, service.findKinyuList(code).size());

        HKinyu query = new HKinyu();
        query.setKinyuucd(kinyuucd);
        List<HKinyu> read = service.findHKinyutblList(query);
        assertEquals(2, read.size());
        // The assertion relies on branches coming back ordered with 001 first.
        assertEquals("001", read.get(0).getHonstncd());

        // 本店を改名、駅前支店を削除、新支店を追加
        HKinyu head = read.get(0);
        head.setHstnamC("本店営業部");
        saved.setCodnamR("テスト");
        // After this call the bank has 001 under its new name and the new 003, and 002 is gone, so
        // the read still returns two rows.
        assertTrue(service.updateHKinyutblCodeTbl(saved, Collections.singletonList(head),
                Collections.singletonList(branch(kinyuucd, "003", "新支店")), Collections.singletonList(read.get(1))));
        read = service.findHKinyutblList(query);
        assertEquals(2, read.size());
        assertEquals("本店営業部", read.get(0).getHstnamC());
        // 003 is second because 002 was deleted and 001 sorts before it.
        assertEquals("003", read.get(1).getHonstncd());
        Code changed = service.findKinyuList(code).get(0);
        assertEquals("テスト", changed.getCodnamR());

        // a fresh code with a branch another user has deleted: refused, the code's new name not kept
        Code fresh = service.findKinyuList(code).get(0);
        fresh.setCodnamR("改称");
        assertFalse(service.updateHKinyutblCodeTbl(fresh, null, null,
                Collections.singletonList(branch(kinyuucd, "002", "駅前支店"))));
        // The short name is still the one from the earlier update, so the refused call rolled back
        // its change to the code as well.
        assertEquals("テスト", service.findKinyuList(code).get(0).getCodnamR());

        // changed was read after the successful update, so its state is current; the delete
        // removes the code and all its branches, as the next two counts show.
        assertTrue(service.deleteHKinyutblCodeTbl(changed));
        assertEquals(0, service.findKinyuList(code).size());
        assertEquals(0, service.findHKinyutblList(query).size());
        // The code no longer exists, so a second delete is refused.
        assertFalse(service.deleteHKinyutblCodeTbl(changed));
    }

    /** A second user registers the same code under another name after the dialog's check: refused, first name kept. */
    @Test
    public void sameCodeUnderAnotherNameIsRefused() {
        HojnKinuAppService service = ApplicationServiceRegistry.getServiceObject(HojnKinuAppService.class);
        // This test uses its own letter and number range, so its code does not collide with the
        // first test's code.
        String kinyuucd = "D" + TestIds.unique(3000000, 100000, 1);
        Code code = new Code();
        code.setCodeKn(KubunHojin.CODE_KINYUU.getValue());
        code.setCodeNo(kinyuucd);
        code.setCodnamC("先の銀行");
        assertTrue(service.createHKinyutblCodeTbl(Collections.singletonList(branch(kinyuucd, "001", "本店")), code));
        Code other = new Code();
        other.setCodeKn(KubunHojin.CODE_KINYUU.getValue());
        other.setCodeNo(kinyuucd);
        other.setCodnamC("後の銀行");
        assertFalse(service.createHKinyutblCodeTbl(Collections.singletonList(branch(kinyuucd, "002", "支店")), other));
        assertEquals("先の銀行", service.findKinyuList(code).get(0).getCodnamC());
        // The code is deleted at the end so it does not stay in storage; the read passes the
        // current row.
        assertTrue(service.deleteHKinyutblCodeTbl(service.findKinyuList(code).get(0)));
    }

    /** A branch added here is offered by the branch lists of the account screens (HKinyuUtil). */
    @Test
    public void addedBranchIsOfferedByTheBranchList() {
        HojnKinuAppService service = ApplicationServiceRegistry.getServiceObject(HojnKinuAppService.class);
        String kinyuucd = "R" + TestIds.unique(2000000, 100000, 1);
        Code code = new Code();
        code.setCodeKn(KubunHojin.CODE_KINYUU.getValue());
        code.setCodeNo(kinyuucd);
        code.setCodnamC("追加銀行");
        assertTrue(service.createHKinyutblCodeTbl(Collections.singletonList(branch(kinyuucd, "001", "本店")), code));
        // HKinyuUtil reads the bank's branches straight after create and finds the single 本店.
        assertEquals(1, HKinyuUtil.getHKinyuList(kinyuucd).size());

        // Only the add list is given; the other two are null. The util then lists two branches
        // with no further step.
        assertTrue(service.updateHKinyutblCodeTbl(service.findKinyuList(code).get(0), null,
                Collections.singletonList(branch(kinyuucd, "002", "新支店")), null));
        assertEquals(2, HKinyuUtil.getHKinyuList(kinyuucd).size());
    }
}
