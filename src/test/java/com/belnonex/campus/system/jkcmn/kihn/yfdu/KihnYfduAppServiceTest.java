/*
 * Tests KihnYfduAppService on JYufyd grant rows keyed by leave kind and a four-character length of
 * service. updateKihnYfduList takes updated, added and deleted rows, and the service fills each
 * row's kizkymto. The kizkymto helper reads that column straight from the table in a separate
 * session, so the check does not go through the service. The first test checks the list, the end
 * values, and how they change after a delete. The second test checks that an update from an older
 * copy of a row is refused.
 */
package com.belnonex.campus.system.jkcmn.kihn.yfdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JYufyd;
import com.belnonex.campus.domain.JYufydPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.yfdu.app.KihnYfduAppService;
import com.belnonex.campus.system.jkcmn.kihn.yfdu.bean.KihnYfduResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 届休暇付与期間: grant days per length of service are registered, listed with their display text,
 * updated and deleted as the screen does; each period ends the month before the next one starts.
 */
public class KihnYfduAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46ftest"));
    }

    /**
     * The start value is four digits; the checks below show that a period ends one month before
     * the next one starts: "0106" makes "0006" end at "0105", and "0200" makes "0106" end at
     * "0111", where the month wraps back to 11 of the year before.
     */
    private static KihnYfduResponse row(String yukysbcd, String kizkymfr, String days) {
        JYufyd jyufyd = new JYufyd();
        jyufyd.setComp_id(new JYufydPK(yukysbcd, kizkymfr));
        jyufyd.setYukfynsu(new BigDecimal(days));
        KihnYfduResponse response = new KihnYfduResponse();
        response.setJyufyd(jyufyd);
        return response;
    }

    /** kizkymto of the rows, read in a session of its own */
    @SuppressWarnings("unchecked")
    private static List<String> kizkymto(String yukysbcd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Ordering by kizkymfr lines the end values up with the rows in start order.
        List<String> list = session.createQuery(
                "select j.kizkymto from JYufyd j where j.comp_id.yukysbcd = :c order by j.comp_id.kizkymfr")
                .setString("c", yukysbcd).list();
        // The session only reads, so it is closed without a transaction.
        session.close();
        return list;
    }

    @Test
    public void grantDaysAreRegisteredListedUpdatedAndDeleted() {
        KihnYfduAppService service = ApplicationServiceRegistry.getServiceObject(KihnYfduAppService.class);
        String yukysbcd = "Y" + TestIds.unique(0, 1000, 1);
        List<KihnYfduResponse> add = new ArrayList<KihnYfduResponse>();
        add.add(row(yukysbcd, "0006", "10"));
        add.add(row(yukysbcd, "0106", "11"));
        add.add(row(yukysbcd, "0200", "12"));
        // The arguments are updated, added and deleted rows, matching the second call below, where
        // the first row is updated and the middle one deleted.
        service.updateKihnYfduList(Collections.<KihnYfduResponse>emptyList(), add,
                Collections.<KihnYfduResponse>emptyList());

        List<KihnYfduResponse> list = service.findKihnYfduList(yukysbcd);
        assertEquals(3, list.size());
        // The display text is made from each row's start value, so the first two rows show
        // different text.
        assertEquals("6\u30f6\u6708", list.get(0).getKinzokuym());
        assertEquals("1\u5e746\u30f6\u6708", list.get(1).getKinzokuym());
        // The last row has no successor and gets "9911".
        assertEquals(java.util.Arrays.asList("0105", "0111", "9911"), kizkymto(yukysbcd));

        // the middle row is deleted and the first one updated: the first period now runs to the last one
        KihnYfduResponse first = list.get(0);
        first.getJyufyd().setYukfynsu(new BigDecimal("10.5"));
        service.updateKihnYfduList(Collections.singletonList(first), Collections.<KihnYfduResponse>emptyList(),
                Collections.singletonList(list.get(1)));
        list = service.findKihnYfduList(yukysbcd);
        assertEquals(2, list.size());
        assertEquals(0, new BigDecimal("10.5").compareTo(list.get(0).getYukfynsu()));
        assertEquals(java.util.Arrays.asList("0111", "9911"), kizkymto(yukysbcd));
    }

    @Test
    public void updateOfAStaleRowIsRefused() {
        KihnYfduAppService service = ApplicationServiceRegistry.getServiceObject(KihnYfduAppService.class);
        String yukysbcd = "Y" + TestIds.unique(0, 1000, 1);
        List<KihnYfduResponse> none = Collections.<KihnYfduResponse>emptyList();
        service.updateKihnYfduList(none, Collections.singletonList(row(yukysbcd, "0006", "10")), none);
        KihnYfduResponse stale = service.findKihnYfduList(yukysbcd).get(0);
        // Two separate reads give two copies of the same row; the copy saved second still carries
        // the state from before the first update.
        KihnYfduResponse first = service.findKihnYfduList(yukysbcd).get(0);
        first.getJyufyd().setYukfynsu(new BigDecimal("11"));
        service.updateKihnYfduList(Collections.singletonList(first), none, none);
        stale.getJyufyd().setYukfynsu(new BigDecimal("12"));
        try {
            service.updateKihnYfduList(Collections.singletonList(stale), none, none);
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            // The refused update leaves the value 11 from the first update in place.
            assertEquals(0, new BigDecimal("11").compareTo(service.findKihnYfduList(yukysbcd).get(0).getYukfynsu()));
        }
    }
}
