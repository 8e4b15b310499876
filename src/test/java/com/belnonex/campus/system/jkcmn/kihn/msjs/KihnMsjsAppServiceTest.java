/*
 * Works KihnMsjsAppService with an outer list of generations, each an inner list of order rows.
 * Every order row wraps a JKsptn keyed by pattern, "1", "0", item code and start date.
 * updateJksptnMainList takes the whole list together with a request for the same pattern and
 * flags. findJKsptnList reads the rows back with that request, and once a date is set it returns
 * only the rows valid on that date.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.msjs.app.KihnMsjsAppService;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 明細順序設定: the pattern's generations are saved as the screen holds them; rows and generations the
 * screen dropped are gone after the next save.
 */
public class KihnMsjsAppServiceTest {

    private static final Date D2020 = new GregorianCalendar(2020, 3, 1).getTime();
    private static final Date D2021 = new GregorianCalendar(2021, 3, 1).getTime();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46etest"));
    }

    /**
     * Wraps a row ending 31 December 9999, with order number junjoNo and a name built from it. The
     * "1" and "0" in the key match the shikyukn and syouyokn of the request.
     */
    private static KihnMsjsResponse row(String ksnptncd, String ksnkmkcd, Date teksttdy, int junjoNo) {
        JKsptn jksptn = new JKsptn();
        jksptn.setComp_id(new JKsptnPK(ksnptncd, "1", "0", ksnkmkcd, teksttdy));
        jksptn.setTekenddy(new GregorianCalendar(9999, 11, 31).getTime());
        jksptn.setJunjoNo(junjoNo);
        jksptn.setMesainam("明細" + junjoNo);
        KihnMsjsResponse response = new KihnMsjsResponse();
        response.setJksptn(jksptn);
        return response;
    }

    @Test
    public void generationsAreSavedAndReplaced() {
        KihnMsjsAppService service = ApplicationServiceRegistry.getServiceObject(KihnMsjsAppService.class);
        String ksnptncd = "S" + TestIds.unique(0, 100000, 1);
        JKsptnRequest request = new JKsptnRequest();
        request.setKsnptncd(ksnptncd);
        request.setShikyukn("1");
        request.setSyouyokn("0");

        List<List<KihnMsjsResponse>> main = new ArrayList<List<KihnMsjsResponse>>();
        List<KihnMsjsResponse> first = new ArrayList<KihnMsjsResponse>();
        // B is added before A but has order 2 against 1, so A being read first shows the read does
        // not keep insertion order.
        first.add(row(ksnptncd, "B", D2020, 2));
        first.add(row(ksnptncd, "A", D2020, 1));
        main.add(first);
        service.updateJksptnMainList(main, request);

        List<KihnMsjsResponse> found = service.findJKsptnList(request);
        assertEquals(2, found.size());
        assertEquals("A", found.get(0).getJksptn().getComp_id().getKsnkmkcd());

        // second generation added; row "B" removed from the first
        main = new ArrayList<List<KihnMsjsResponse>>();
        // The first generation is rebuilt from the A row read back, and B is left out.
        List<KihnMsjsResponse> kept = new ArrayList<KihnMsjsResponse>();
        kept.add(found.get(0));
        // A's first generation is closed on 31 March 2021, the day before the second generation
        // starts on 1 April 2021.
        found.get(0).getJksptn().setTekenddy(new GregorianCalendar(2021, 2, 31).getTime());
        main.add(kept);
        List<KihnMsjsResponse> second = new ArrayList<KihnMsjsResponse>();
        second.add(row(ksnptncd, "A", D2021, 1));
        main.add(second);
        service.updateJksptnMainList(main, request);

        found = service.findJKsptnList(request);
        // Two rows remain, A of 2020 and A of 2021, with B gone; the 2021 row is second.
        assertEquals(2, found.size());
        assertEquals(D2021, found.get(1).getJksptn().getComp_id().getTeksttdy());
        // On 1 June 2020 only the first generation is valid, so one row is returned.
        request.setDate(new GregorianCalendar(2020, 5, 1).getTime());
        assertEquals(1, service.findJKsptnList(request).size());
    }
}
