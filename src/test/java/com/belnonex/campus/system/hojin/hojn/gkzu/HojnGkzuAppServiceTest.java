/*
 * Runs the account maintenance service as its screen would. One test takes an account through
 * register, search, change and delete, checking its system-use rows at each step. A second test
 * checks that the bank and branch codes survive a save and an update. A third test checks that
 * HGkkozUtil returns a renamed account's new short name. Update and delete take entities read back
 * through findHGkkoztblByGakkozcd, and a second update with the same object is expected to fail.
 */
package com.belnonex.campus.system.hojin.hojn.gkzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HUsecd;
import com.belnonex.campus.domain.hojin.hgkkoz.util.HGkkozUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.gkzu.app.HojnGkzuAppService;
import com.belnonex.campus.system.hojin.hojn.gkzu.bean.HojnGkzuReqRes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 学校口座メンテナンス: an account with its systems in use is registered, found, changed and deleted
 * as the screen does; a stale update number is refused (exclusive error).
 */
public class HojnGkzuAppServiceTest {

    @Before
    public void setUp() {
        // The same dummy user is registered before every test.
        UserManager.registerGlobal(new DummyUser("h95atest"));
    }

    /**
     * Builds a system-use row that links the account code to one system value under the account
     * code kind.
     */
    private static HUsecd usecd(String gakkozcd, String usesyskn) {
        HUsecd u = new HUsecd();
        u.setCodeCd(gakkozcd);
        u.setCodsbtkn(KubunHojin.CODSBTKN_GKKOZ.getValue());
        u.setUsesyskn(usesyskn);
        return u;
    }

    @Test
    public void accountIsRegisteredFoundChangedAndDeleted() {
        HojnGkzuAppService service = ApplicationServiceRegistry.getServiceObject(HojnGkzuAppService.class);
        String gakkozcd = "G" + TestIds.unique(0, 100000, 1);
        // Null confirms the code is free before anything is registered.
        assertNull(service.findHGkkoztblByGakkozcd(gakkozcd));

        HGkkoz gkkoz = new HGkkoz();
        gkkoz.setGakkozcd(gakkozcd);
        gkkoz.setKoznamC("授業料口座");
        gkkoz.setKouzaNo("1234567");
        // Registers the account with two system-use rows, "1" and "2"; the findHUsecdList check
        // below expects exactly these two.
        assertTrue(service.createGkzuPanel(gkkoz, Arrays.asList(usecd(gakkozcd, "1"), usecd(gakkozcd, "2"))));
        // a second user registers the same code after the new-entry dialog's check: refused, nothing written
        HGkkoz other = new HGkkoz();
        other.setGakkozcd(gakkozcd);
        other.setKoznamC("他口座");
        assertFalse(service.createGkzuPanel(other, Collections.singletonList(usecd(gakkozcd, "9"))));

        HojnGkzuReqRes request = new HojnGkzuReqRes();
        request.setGakkozcd(gakkozcd);
        request.setFirstResult(0);
        request.setMaxResults(100);
        // The search returns one row carrying the first name, "授業料口座", which shows that the
        // refused registration above wrote nothing.
        List<HojnGkzuReqRes> found = service.findGkkozList(request);
        assertEquals(1, found.size());
        assertEquals("授業料口座", found.get(0).getKoznamC());

        // Key with only the account code and the account code kind set, used to read all of the
        // account's system-use rows.
        HUsecd key = new HUsecd();
        key.setCodeCd(gakkozcd);
        key.setCodsbtkn(KubunHojin.CODSBTKN_GKKOZ.getValue());
        assertEquals(2, service.findHUsecdList(key).size());

        HGkkoz saved = service.findHGkkoztblByGakkozcd(gakkozcd);
        saved.setKoznamC("入学金口座");
        // The update is given only system "3", and afterwards the account has a single use row,
        // "3". The list passed replaces "1" and "2" rather than adding to them.
        assertTrue(service.updateGkzuPanel(saved, Collections.singletonList(usecd(gakkozcd, "3"))));
        assertEquals("入学金口座", service.findHGkkoztblByGakkozcd(gakkozcd).getKoznamC());
        List<HUsecd> systems = service.findHUsecdList(key);
        assertEquals(1, systems.size());
        assertEquals("3", systems.get(0).getUsesyskn());
        // saved still holds the old update number
        assertFalse(service.updateGkzuPanel(saved, Collections.<HUsecd>emptyList()));

        // Delete is given a freshly read entity. Afterwards neither the account nor any of its use
        // rows is found.
        assertTrue(service.deleteGkzuPanel(service.findHGkkoztblByGakkozcd(gakkozcd)));
        assertNull(service.findHGkkoztblByGakkozcd(gakkozcd));
        assertEquals(0, service.findHUsecdList(key).size());
    }

    @Test
    public void bankAndBranchAreSavedAndReadBack() {
        HojnGkzuAppService service = ApplicationServiceRegistry.getServiceObject(HojnGkzuAppService.class);
        String gakkozcd = "G" + TestIds.unique(0, 100000, 1);
        // the panel maps its bank panel into the account's kinyuucd and honstncd
        HGkkoz gkkoz = new HGkkoz();
        gkkoz.setGakkozcd(gakkozcd);
        gkkoz.setKoznamC("授業料口座");
        gkkoz.setKinyuucd("0001");
        gkkoz.setHonstncd("100");
        assertTrue(service.createGkzuPanel(gkkoz, Collections.<HUsecd>emptyList()));
        HGkkoz saved = service.findHGkkoztblByGakkozcd(gakkozcd);
        assertEquals("0001", saved.getKinyuucd());
        assertEquals("100", saved.getHonstncd());

        // Only the branch changes; after the update the bank stays "0001" and the branch reads
        // "200". An empty use-row list is accepted for both create and update.
        saved.setHonstncd("200");
        assertTrue(service.updateGkzuPanel(saved, Collections.<HUsecd>emptyList()));
        saved = service.findHGkkoztblByGakkozcd(gakkozcd);
        assertEquals("0001", saved.getKinyuucd());
        assertEquals("200", saved.getHonstncd());
    }

    /** Screens that name the account by HGkkozUtil (the fee screens) show the name it was just given. */
    @Test
    public void renamedAccountIsShownUnderItsNewName() {
        HojnGkzuAppService service = ApplicationServiceRegistry.getServiceObject(HojnGkzuAppService.class);
        String gakkozcd = "R" + TestIds.unique(200000, 100000, 1);
        HGkkoz gkkoz = new HGkkoz();
        gkkoz.setGakkozcd(gakkozcd);
        gkkoz.setKoznamC("旧口座");
        gkkoz.setKoznamR("旧口座");
        gkkoz.setKouzaNo("1234567");
        assertTrue(service.createGkzuPanel(gkkoz, Collections.singletonList(usecd(gakkozcd, "1"))));
        // Looked up with system "1", the one use row registered for this account.
        assertEquals("旧口座", HGkkozUtil.getHGkkoz(gakkozcd, "1").getKoznamR());

        HGkkoz saved = service.findHGkkoztblByGakkozcd(gakkozcd);
        saved.setKoznamR("新口座");
        // System "1" is passed again because the update replaces the account's use rows with the
        // list given. The lookup afterwards must return "新口座", not the name it returned before.
        assertTrue(service.updateGkzuPanel(saved, Collections.singletonList(usecd(gakkozcd, "1"))));
        assertEquals("新口座", HGkkozUtil.getHGkkoz(gakkozcd, "1").getKoznamR());
    }
}
