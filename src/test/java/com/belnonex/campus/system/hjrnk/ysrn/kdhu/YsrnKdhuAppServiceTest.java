/*
 * Drives YsrnKdhuAppService as its panel would, against the registered services and the database.
 * Each test registers a dummy user globally and then takes the service from
 * ApplicationServiceRegistry. One YsrnKdhuUpdateRequest carries the header (HKdnph) together with
 * lists of HKdpmh and HKdmht rows to create, update or delete, and a refused request comes back as
 * false. Results are read back through findHKdnphList, findHKdnphInfo and HKdnphUtil. Company
 * codes come from TestIds, and the first create in each test expects its code to be new.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.entity.HKdpmh;
import com.belnonex.campus.system.hjrnk.hkdnph.util.HKdnphUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.app.YsrnKdhuAppService;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuRequest;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuResponse;
import com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean.YsrnKdhuUpdateRequest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 個人支払変換登録: register, search, update and delete as YsrnKdhuPanel does.
 */
public class YsrnKdhuAppServiceTest {

    @Test
    public void registerFindUpdateDelete() {
        UserManager.registerGlobal(new DummyUser("h93test"));
        YsrnKdhuAppService service = ApplicationServiceRegistry.getServiceObject(YsrnKdhuAppService.class);
        // The header is keyed by this company code and the conversion code "001". Every later
        // lookup in this test uses the same pair.
        String kaisyocd = "K" + TestIds.unique(0, 100000, 1);
        HKdnph hkdnph = new HKdnph();
        hkdnph.setKaisyocd(kaisyocd);
        hkdnph.setKdnphncd("001");
        hkdnph.setKdnphnC("旅費変換H93");
        hkdnph.setShtsinkn(KubunHjrnk.SHTSINKN_RYOHI.getValue());
        YsrnKdhuUpdateRequest create = new YsrnKdhuUpdateRequest();
        create.setCreateHKdnph(hkdnph);
        HKdpmh hkdpmh = new HKdpmh();
        hkdpmh.setKdpswkkn(KubunHjrnk.KDPSWKKN_KARIBARAI.getValue());
        hkdpmh.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
        hkdpmh.setUnkamkcd("1111");
        // One row of each list kind is sent with the header, so the later read can check that both
        // lists were stored with it.
        create.getCreateHKdpmhList().add(hkdpmh);
        HKdmht hkdmht = new HKdmht();
        hkdmht.setKdpswkkn(KubunHjrnk.KDPSWKKN_SHIKKOYOSAN.getValue());
        hkdmht.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
        hkdmht.setTekiyokn(KubunHjrnk.TEKIYOKN_TEKIYO1.getValue());
        hkdmht.setTkykmkkn("1");
        hkdmht.setTkykmkno(1);
        create.getCreateHKdmhtList().add(hkdmht);
        // The first save creates the header and its rows and returns true. Sending the same
        // request again meets the existing company and "001" key and returns false, so no second
        // header is added.
        assertTrue(service.update(create));
        // the same code again is refused
        assertFalse(service.update(create));

        YsrnKdhuRequest request = new YsrnKdhuRequest();
        request.setKaisyocdList(Arrays.asList(kaisyocd));
        // The name condition holds only part of the stored name "旅費変換H93", yet one row is found.
        // The name is therefore matched on a part, not as the whole value.
        request.setKdnphnC("変換H93");
        request.setShtsinknList(Arrays.asList(KubunHjrnk.SHTSINKN_RYOHI.getValue()));
        List<HKdnph> list = service.findHKdnphList(request);
        assertEquals(1, list.size());
        // Only the kind list changes here, to a kind the header does not have, and the count drops
        // to zero. The kind list is applied beside the name condition, not instead of it.
        request.setShtsinknList(Arrays.asList(KubunHjrnk.SHTSINKN_SHIHARAISINSEI.getValue()));
        assertEquals(0, service.findHKdnphList(request).size());

        // Returns the header with its two row lists; each list holds the one row created above.
        YsrnKdhuResponse info = service.findHKdnphInfo(kaisyocd, "001");
        assertEquals("旅費変換H93", info.getHKdnph().getKdnphnC());
        assertEquals(1, info.getHKdpmhList().size());
        assertEquals(1, info.getHKdmhtList().size());

        HKdnph changed = info.getHKdnph();
        changed.setKdnphnC("旅費変換H93改");
        YsrnKdhuUpdateRequest update = new YsrnKdhuUpdateRequest();
        update.setUpdateHKdnph(changed);
        // The request carries the edited header and the one stored HKdpmh row to delete; nothing
        // is put in the HKdmht lists.
        update.getDeleteHKdpmhList().add(info.getHKdpmhList().get(0));
        assertTrue(service.update(update));
        info = service.findHKdnphInfo(kaisyocd, "001");
        assertEquals("旅費変換H93改", info.getHKdnph().getKdnphnC());
        // The HKdmht list is also read back empty, although only the HKdpmh row was in the delete
        // list.
        assertEquals(0, info.getHKdpmhList().size());
        assertEquals(0, info.getHKdmhtList().size());
        // an old copy (update number moved on) is refused
        changed.setUpdateno(1);
        assertFalse(service.update(update));
        assertFalse(service.delete(changed));
        // a line removed meanwhile by someone else: refused, and the header keeps its stored name
        HKdnph header = service.findHKdnphInfo(kaisyocd, "001").getHKdnph();
        header.setKdnphnC("保存されない");
        YsrnKdhuUpdateRequest staleLine = new YsrnKdhuUpdateRequest();
        staleLine.setUpdateHKdnph(header);
        // hkdpmh is the local object first sent for creation, and its stored row was deleted by
        // the earlier update. Updating it therefore has nothing current to match.
        staleLine.getUpdateHKdpmhList().add(hkdpmh);
        assertFalse(service.update(staleLine));
        // The header's new name is not stored either. The header change and the row change are
        // applied together or not at all.
        assertEquals("旅費変換H93改", service.findHKdnphInfo(kaisyocd, "001").getHKdnph().getKdnphnC());

        // info was reread after the successful update and not sent since, so its header carries
        // the current update number and the delete succeeds.
        assertTrue(service.delete(info.getHKdnph()));
        // After deletion findHKdnphInfo still returns a response, but its header is null.
        assertNull(service.findHKdnphInfo(kaisyocd, "001").getHKdnph());
    }

    /** A company chosen in the 会社 condition limits the list; the panel sends it beside the combo's companies. */
    @Test
    public void theChosenCompanyLimitsTheSearch() {
        UserManager.registerGlobal(new DummyUser("h93test"));
        YsrnKdhuAppService service = ApplicationServiceRegistry.getServiceObject(YsrnKdhuAppService.class);
        int id = TestIds.unique(400000, 100000, 2);
        // Two headers with the same name are created under consecutive codes; for example, id
        // 412345 gives C412345 and C412346.
        for (String kaisyocd : new String[] {"C" + id, "C" + (id + 1)}) {
            HKdnph hkdnph = new HKdnph();
            hkdnph.setKaisyocd(kaisyocd);
            hkdnph.setKdnphncd("001");
            hkdnph.setKdnphnC("会社別" + id);
            hkdnph.setShtsinkn(KubunHjrnk.SHTSINKN_RYOHI.getValue());
            YsrnKdhuUpdateRequest create = new YsrnKdhuUpdateRequest();
            create.setCreateHKdnph(hkdnph);
            assertTrue(service.update(create));
        }
        YsrnKdhuRequest request = new YsrnKdhuRequest();
        // Both companies are in kaisyocdList, as the combo sends them, and the single kaisyocd
        // picks one. Only that company's header comes back, so the single code narrows the list
        // rather than being ignored.
        request.setKaisyocd("C" + id);
        request.setKaisyocdList(Arrays.asList("C" + id, "C" + (id + 1)));
        request.setKdnphnC("会社別" + id);
        List<HKdnph> list = service.findHKdnphList(request);
        assertEquals(1, list.size());
        assertEquals("C" + id, list.get(0).getKaisyocd());
    }

    /** The slip screens take the conversion by HKdnphUtil: a changed conversion is used at once. */
    @Test
    public void changedConversionIsSeenByTheSlipScreens() {
        UserManager.registerGlobal(new DummyUser("h93test"));
        YsrnKdhuAppService service = ApplicationServiceRegistry.getServiceObject(YsrnKdhuAppService.class);
        String kaisyocd = "R" + TestIds.unique(200000, 100000, 1);
        HKdnph hkdnph = new HKdnph();
        hkdnph.setKaisyocd(kaisyocd);
        hkdnph.setKdnphncd("001");
        hkdnph.setKdnphnC("旧変換");
        hkdnph.setShtsinkn(KubunHjrnk.SHTSINKN_RYOHI.getValue());
        YsrnKdhuUpdateRequest create = new YsrnKdhuUpdateRequest();
        create.setCreateHKdnph(hkdnph);
        assertTrue(service.update(create));
        // HKdnphUtil, the lookup the slip screens use, finds the header as soon as the create
        // returns.
        assertEquals("旧変換", HKdnphUtil.getHKdnph(kaisyocd, "001").getKdnphnC());

        HKdnph changed = service.findHKdnphInfo(kaisyocd, "001").getHKdnph();
        changed.setKdnphnC("新変換");
        YsrnKdhuUpdateRequest update = new YsrnKdhuUpdateRequest();
        update.setUpdateHKdnph(changed);
        assertTrue(service.update(update));
        // Right after the update the same lookup returns the new name, so it is not answered from
        // a copy read before the change.
        assertEquals("新変換", HKdnphUtil.getHKdnph(kaisyocd, "001").getKdnphnC());
    }
}
