/*
 * Checks the venue registration service. It creates a venue and its exam-kind rows (NSknsk keyed
 * by venue code and kind code), finds venues by name through the value mapping of
 * MultiSearchFieldPanel's search types, removes kinds and deletes the venue. Venue codes come from
 * TestIds.unique, so each test works on its own venue. The helpers build an NSknsk key, build a
 * venue whose names each contain the code, and register a venue and then search for it.
 */
package com.belnonex.campus.system.nyusi.nyky.kaiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.NSknskPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.nyusi.nyky.kaiu.app.NykyKaiuAppService;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuRequest;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 開催地登録: a venue is registered with its exam kinds, found by part of its name, a kind is removed,
 * and the venue is deleted; kinds without applicants are not reported as in use.
 */
public class NykyKaiuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("nytest"));
    }

    private static NSknsk sknsk(String kaijyocd, String siknstcd) {
        NSknsk sknsk = new NSknsk();
        sknsk.setComp_id(new NSknskPK(kaijyocd, siknstcd));
        return sknsk;
    }

    @Test
    public void venueWithKindsIsRegisteredFoundAndDeleted() {
        NykyKaiuAppService service = ApplicationServiceRegistry.getServiceObject(NykyKaiuAppService.class);
        // The new code is confirmed unused before anything is created.
        String cd = "K" + TestIds.unique(100000, 100000, 1);
        assertFalse(service.isExistKaijo(cd));

        NKaijo kaijo = new NKaijo();
        kaijo.setKaijyocd(cd);
        kaijo.setKainamC("テスト会場" + cd);
        kaijo.setKainamR("会場" + cd);
        service.createOrUpdateKaijo(kaijo);
        // The kind rows are created after the venue, because they carry its code.
        service.createOrUpdateSknsk(Arrays.asList(sknsk(cd, "01"), sknsk(cd, "02")));
        assertTrue(service.isExistKaijo(cd));

        NykyKaiuRequest request = new NykyKaiuRequest();
        // A partial match on the short name, which contains the unique code, must find exactly
        // this venue.
        request.setKainam(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL.convertToMappingValue("会場" + cd));
        List<NykyKaiuResponse> list = service.findKaijoList(request);
        assertEquals(1, list.size());
        assertEquals("会場" + cd, list.get(0).getKainamR());

        assertEquals(2, service.findKaijoInfo(cd).getNSknsks().size());
        // No applicant uses kind 01 or 02, so the venue's kinds are reported as not in use.
        assertFalse(service.isExistSgnjy(cd, Arrays.asList("01", "02")));

        service.deleteSknsk(cd, Arrays.asList("01"));
        assertEquals(1, service.findKaijoInfo(cd).getNSknsks().size());

        service.deleteSknsk(cd, null);
        NKaijo found = service.findKaijoInfo(cd);
        assertTrue(found.getNSknsks().isEmpty());
        // The venue is deleted only once it has no kinds, and after that findKaijoInfo returns
        // null.
        service.deleteKaijo(found);
        assertNull(service.findKaijoInfo(cd));
    }

    /**
     * A kind removed with its row's delete button and picked again before saving is still listed, so the panel
     * sends no delete for it and sends it again as a new row with the kinds kept and added: the save keeps it.
     */
    @Test
    public void kindRemovedAndPickedAgainIsSavedWithTheOthers() {
        NykyKaiuAppService service = ApplicationServiceRegistry.getServiceObject(NykyKaiuAppService.class);
        NKaijo kaijo = kaijo();
        service.createOrUpdateKaijo(kaijo);
        String cd = kaijo.getKaijyocd();
        service.createOrUpdateSknsk(Arrays.asList(sknsk(cd, "01"), sknsk(cd, "02")));

        // The loaded row for 01 is kept as it is, 02 is sent as a new row as if picked again after
        // removal, and 03 is a new kind. Saving must end with all three.
        List<NSknsk> rows = new ArrayList<NSknsk>();
        for (Object row : service.findKaijoInfo(cd).getNSknsks()) {
            if ("01".equals(((NSknsk) row).getComp_id().getSiknstcd())) {
                rows.add((NSknsk) row);
            }
        }
        rows.add(sknsk(cd, "02"));
        rows.add(sknsk(cd, "03"));
        service.createOrUpdateSknsk(rows);
        assertEquals(3, service.findKaijoInfo(cd).getNSknsks().size());
    }

    /** A venue registered with the given names, found as the name field of the screen maps the typed text. */
    private static List<NykyKaiuResponse> find(NKaijo kaijo, MultiSearchFieldPanel.SEARCH_TYPE type, String text) {
        NykyKaiuAppService service = ApplicationServiceRegistry.getServiceObject(NykyKaiuAppService.class);
        service.createOrUpdateKaijo(kaijo);
        NykyKaiuRequest request = new NykyKaiuRequest();
        request.setKainam(type.convertToMappingValue(text));
        return service.findKaijoList(request);
    }

    /**
     * The code sits inside every name, after "北" in the two Japanese names and after "North" in
     * the English one, so no name begins with it.
     */
    private static NKaijo kaijo() {
        String cd = "K" + TestIds.unique(100000, 100000, 1);
        NKaijo kaijo = new NKaijo();
        kaijo.setKaijyocd(cd);
        kaijo.setKainamC("北" + cd + "会場");
        kaijo.setKainamR("北" + cd);
        kaijo.setKainamE("North" + cd);
        return kaijo;
    }

    @Test
    public void prefixSearchDoesNotMatchTheMiddleOfAName() {
        NKaijo kaijo = kaijo();
        // No name begins with the code, so a prefix search by the code finds nothing.
        assertTrue(find(kaijo, MultiSearchFieldPanel.SEARCH_TYPE.PREFIX, kaijo.getKaijyocd()).isEmpty());
    }

    @Test
    public void venueIsFoundByItsEnglishName() {
        NKaijo kaijo = kaijo();
        // A complete match on the English name must find exactly this venue.
        List<NykyKaiuResponse> list = find(kaijo, MultiSearchFieldPanel.SEARCH_TYPE.COMPLETE, kaijo.getKainamE());
        assertEquals(1, list.size());
        assertEquals(kaijo.getKaijyocd(), list.get(0).getKaijyocd());
    }
}
