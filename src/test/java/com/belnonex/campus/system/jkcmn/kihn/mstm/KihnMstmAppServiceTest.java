/*
 * Contains two separate tests of KihnMstmAppService. The first builds a two-row JHimok history
 * with updateJHimokList, whose first two lists carry the new row and the whole history, then
 * searches it by code prefix, name part and date. The second follows one JSokjo through
 * createJSokjo, a name search with findKihnMstmJSokjoList, updateJSokjo and deleteJSokjo.
 */
package com.belnonex.campus.system.jkcmn.kihn.mstm;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.mstm.app.KihnMstmAppService;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmRequest;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 取扱科目マスタメンテ: an expense item is searched by code prefix on a date and gets a second history;
 * a deduction is searched, changed, then deleted.
 */
public class KihnMstmAppServiceTest {

    /**
     * GregorianCalendar months start at 0: these are 1 April 2020, 1 April 2021 and 31 December
     * 9999.
     */
    private static final Date D2020 = new GregorianCalendar(2020, 3, 1).getTime();
    private static final Date D2021 = new GregorianCalendar(2021, 3, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46etest"));
    }

    @Test
    public void himokHistoryIsAddedAndSearchedByDate() {
        KihnMstmAppService service = ApplicationServiceRegistry.getServiceObject(KihnMstmAppService.class);
        String cd = "H" + TestIds.unique(0, 100000, 1);
        JHimok first = new JHimok();
        first.setComp_id(new JHimokPK(cd, D2020));
        first.setTekenddy(D9999);
        first.setHimoknam("旧費目");
        List<JHimok> empty = Collections.emptyList();
        // The first row goes in the first list, open-ended from April 2020; the other two lists
        // are empty.
        service.updateJHimokList(Collections.singletonList(first), empty, empty);

        // the screen passes the whole history as the update list, the new row also as the insert list
        List<JHimok> history = service.findKihnMstmJHimokList(new JHimokPK(cd, null));
        JHimok second = new JHimok();
        second.setComp_id(new JHimokPK(cd, D2021));
        second.setTekenddy(D9999);
        second.setHimoknam("新費目");
        // The first row is closed on 31 March 2021, the day before the new row starts. It reaches
        // the store because the whole history is passed as the update list.
        history.get(0).setTekenddy(new GregorianCalendar(2021, 2, 31).getTime());
        history.add(second);
        service.updateJHimokList(Collections.singletonList(second), new ArrayList<JHimok>(history), empty);

        history = service.findKihnMstmJHimokList(new JHimokPK(cd, null));
        assertEquals(2, history.size());
        // The history is read in start-date order, so the 2021 row is second.
        assertEquals(D2021, history.get(1).getComp_id().getTeksttdy());

        KihnMstmRequest request = new KihnMstmRequest();
        // The code minus its last character means the search must match by prefix. The name "旧"
        // matches "旧費目" only.
        request.setHimokucd(cd.substring(0, cd.length() - 1));
        request.setHimoknam("旧");
        // On 1 June 2020 only the first row is valid, and its name contains "旧".
        request.setTeksttdy(new GregorianCalendar(2020, 5, 1).getTime());
        List<KihnMstmResponse> found = service.findKihnMstmJHimokList(request);
        assertEquals(1, found.size());
        assertEquals(cd, found.get(0).getHimokucd());
        // On 1 June 2022 only the second row is valid, and "新費目" lacks "旧", so nothing is found.
        request.setTeksttdy(new GregorianCalendar(2022, 5, 1).getTime());
        assertEquals(0, service.findKihnMstmJHimokList(request).size());
    }

    @Test
    public void sokjoIsCreatedFoundChangedAndDeleted() {
        KihnMstmAppService service = ApplicationServiceRegistry.getServiceObject(KihnMstmAppService.class);
        String kojkaicd = "K" + TestIds.unique(0, 100000, 1);
        JSokjo jsokjo = new JSokjo(new JSokjoPK("1", kojkaicd));
        jsokjo.setKojoknam("互助会費");
        service.createJSokjo(jsokjo);

        KihnMstmRequest request = new KihnMstmRequest();
        request.setKojkaicd(kojkaicd);
        // "助会" lies inside "互助会費", so the name search matches on a substring.
        request.setKojoknam("助会");
        List<KihnMstmResponse> found = service.findKihnMstmJSokjoList(request);
        assertEquals(1, found.size());
        assertEquals("互助会費", found.get(0).getJsokjo().getKojoknam());

        // the change button saves the held row with the edited fields
        found.get(0).getJsokjo().setKojoknam("共済会費");
        // The row from the search result is saved with its key unchanged.
        service.updateJSokjo(found.get(0).getJsokjo());
        found = service.findKihnMstmJSokjoList(request);
        // After the rename the old fragment no longer matches anything.
        assertEquals(0, found.size());
        request.setKojoknam("共済");
        found = service.findKihnMstmJSokjoList(request);
        assertEquals("共済会費", found.get(0).getJsokjo().getKojoknam());

        service.deleteJSokjo(found.get(0).getJsokjo());
        // After the delete the lookup is by key, a JSokjoPK, rather than by request, and finds
        // nothing.
        assertEquals(0, service.findKihnMstmJSokjoList(new JSokjoPK("1", kojkaicd)).size());
    }
}
