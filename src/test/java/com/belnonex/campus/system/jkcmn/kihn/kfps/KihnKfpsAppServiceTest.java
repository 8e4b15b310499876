/*
 * Checks one save that carries several tabs, plus optimistic locking on stale rows. The request
 * keeps its lists in tab order: each add call appends one tab's list, with the rate rows (JTskkr)
 * first and the JKyhkr row second. All rows start on the instance's start date, and the lookup
 * helpers filter by that date to find this run's rows. The second test expects
 * StaleObjectStateException for a delete and for an update made from copies read before a newer
 * save, and expects the newer value to stay stored.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKyhkr;
import com.belnonex.campus.domain.JTskkr;
import com.belnonex.campus.domain.JTskkrPK;
import com.belnonex.campus.domain.jkysy.app.JKyhkrAppService;
import com.belnonex.campus.domain.jkysy.app.JTskkrAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.kfps.app.KihnKfpsAppService;
import com.belnonex.campus.system.jkcmn.kihn.kfps.bean.KihnKfpsUpdateRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 掛金率・負担率設定: one request carries the rows of each tab; rows of a table are created, and on the
 * next save a tab that resends its whole table deletes and re-creates the same keys while another tab
 * updates its row.
 */
public class KihnKfpsAppServiceTest {

    /**
     * Months in GregorianCalendar count from 0, so 3 is April. The start is April 1 of a year
     * taken from TestIds.
     */
    private final Date start = new GregorianCalendar(TestIds.unique(3000, 900, 1), 3, 1).getTime();

    /**
     * Month 11 is December, so the end is 9999-12-31.
     */
    private final Date end = new GregorianCalendar(9999, 11, 31).getTime();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46dtest"));
    }

    /**
     * Builds a rate row keyed by the start date and zaishokk, running to the end date, with its
     * rate parsed from the string.
     */
    private JTskkr kofu(int zaishokk, String kofuritu) {
        return new JTskkr(new JTskkrPK(start, zaishokk), end, new BigDecimal(kofuritu));
    }

    /**
     * Calls each add once, so the request carries one tab. Further tabs are appended by calling
     * the three adds again in the same order.
     */
    private static KihnKfpsUpdateRequest request(List<?> create, List<?> delete, List<?> update) {
        KihnKfpsUpdateRequest request = new KihnKfpsUpdateRequest();
        request.addCreateDataList(create);
        request.addDeleteDataList(delete);
        request.addUpdateDataList(update);
        return request;
    }

    /**
     * Collects every rate row whose key start date is this instance's start.
     */
    private List<JTskkr> savedKofu() {
        List<JTskkr> saved = new ArrayList<JTskkr>();
        for (JTskkr row : ApplicationServiceRegistry.getServiceObject(JTskkrAppService.class).findJTskkrList()) {
            if (start.equals(row.getComp_id().getTeksttdy())) {
                saved.add(row);
            }
        }
        return saved;
    }

    /**
     * Returns the first JKyhkr row with this start date, or null if there is none.
     */
    private JKyhkr savedKoyo() {
        for (JKyhkr row : ApplicationServiceRegistry.getServiceObject(JKyhkrAppService.class).findJKyhkrList()) {
            if (start.equals(row.getTeksttdy())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void tabsAreSavedInOneRequest() {
        KihnKfpsAppService service = ApplicationServiceRegistry.getServiceObject(KihnKfpsAppService.class);
        JKyhkr koyo = new JKyhkr();
        koyo.setTeksttdy(start);
        koyo.setTekenddy(end);
        koyo.setKakeknri(new BigDecimal("0.60"));
        // First tab: create rate rows for zaishokk 1 and 2. The next three lines append the second
        // tab, which creates the koyo row.
        KihnKfpsUpdateRequest first = request(Arrays.asList(kofu(1, "0.5"), kofu(2, "0.6")), new ArrayList<Object>(),
                new ArrayList<Object>());
        first.addCreateDataList(Arrays.asList(koyo));
        first.addDeleteDataList(new ArrayList<Object>());
        first.addUpdateDataList(new ArrayList<Object>());
        service.updateKihnKfpsTables(first);
        assertEquals(2, savedKofu().size());
        // BigDecimal equals counts scale, so 0.6 and 0.60 differ under equals. compareTo == 0
        // compares value only.
        assertEquals(0, new BigDecimal("0.60").compareTo(savedKoyo().getKakeknri()));

        // The rate tab deletes both saved rows and re-creates key (start, 1) with 0.7. That key is
        // also among the deletes, and the asserts expect one row holding 0.7.
        KihnKfpsUpdateRequest second = request(Arrays.asList(kofu(1, "0.7")), savedKofu(), new ArrayList<Object>());
        // The second tab updates the stored koyo row rather than re-creating it.
        JKyhkr loaded = savedKoyo();
        loaded.setKakeknri(new BigDecimal("0.90"));
        second.addCreateDataList(new ArrayList<Object>());
        second.addDeleteDataList(new ArrayList<Object>());
        second.addUpdateDataList(Arrays.asList(loaded));
        service.updateKihnKfpsTables(second);
        List<JTskkr> kofu = savedKofu();
        assertEquals(1, kofu.size());
        assertEquals(0, new BigDecimal("0.7").compareTo(kofu.get(0).getKofuritu()));
        assertEquals(0, new BigDecimal("0.90").compareTo(savedKoyo().getKakeknri()));
    }

    @Test
    public void staleRowsAreNeitherDeletedNorUpdated() {
        KihnKfpsAppService service = ApplicationServiceRegistry.getServiceObject(KihnKfpsAppService.class);
        List<Object> none = new ArrayList<Object>();
        service.updateKihnKfpsTables(request(Arrays.asList(kofu(1, "0.5")), none, none));
        // Each of these copies is read before other is saved, so they hold the row as it was
        // before the 0.6 update.
        List<JTskkr> stale = savedKofu();
        JTskkr staleUpdate = savedKofu().get(0);
        JTskkr other = savedKofu().get(0);
        other.setKofuritu(new BigDecimal("0.6"));
        service.updateKihnKfpsTables(request(none, none, Arrays.asList(other)));
        try {
            // Deleting with the pre-update copies must throw, and the catch confirms that 0.6 is
            // still stored.
            service.updateKihnKfpsTables(request(none, stale, none));
            fail("stale delete accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals(0, new BigDecimal("0.6").compareTo(savedKofu().get(0).getKofuritu()));
        }
        // The stale copy still holds the old state, so updating it must throw too and leave 0.6 in
        // place.
        staleUpdate.setKofuritu(new BigDecimal("0.8"));
        try {
            service.updateKihnKfpsTables(request(none, none, Arrays.asList(staleUpdate)));
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals(0, new BigDecimal("0.6").compareTo(savedKofu().get(0).getKofuritu()));
        }
    }
}
