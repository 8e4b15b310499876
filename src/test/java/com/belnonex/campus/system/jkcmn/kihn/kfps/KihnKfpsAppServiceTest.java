/*
 * Saves rows through KihnKfpsAppService.updateKihnKfpsTables, using KihnKfpsUpdateRequest objects
 * built from create, delete and update lists. It then reads each table back through that table's
 * own application service. Every row starts on the start field's date, and the savedKofu and
 * savedKoyo helpers keep only rows of that date. The tests cover saves that mix two tables in one
 * request, saves of rows read before a later save, and rates at the top of their stated ranges.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JJdtkr;
import com.belnonex.campus.domain.JKyhkr;
import com.belnonex.campus.domain.JTskkr;
import com.belnonex.campus.domain.JTskkrPK;
import com.belnonex.campus.domain.JTsksr;
import com.belnonex.campus.domain.JTsksrPK;
import com.belnonex.campus.domain.jkysy.app.JJdtkrAppService;
import com.belnonex.campus.domain.jkysy.app.JTsksrAppService;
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
     * GregorianCalendar months count from zero, so 3 is April. Rows start on 1 April of the year
     * TestIds.unique returns, and the field is evaluated again for each test instance JUnit
     * creates.
     */
    private final Date start = new GregorianCalendar(TestIds.unique(3000, 900, 1), 3, 1).getTime();

    private final Date end = new GregorianCalendar(9999, 11, 31).getTime();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46dtest"));
    }

    private JTskkr kofu(int zaishokk, String kofuritu) {
        // The key is the shared start date plus zaishokk, so different zaishokk values give
        // distinct rows of one start date. The rate string goes through new BigDecimal and keeps
        // its written scale: "0.5" has scale 1.
        return new JTskkr(new JTskkrPK(start, zaishokk), end, new BigDecimal(kofuritu));
    }

    /**
     * Appends one create, one delete and one update list, in that order; a caller that writes a
     * second table adds a further triple after this one.
     */
    private static KihnKfpsUpdateRequest request(List<?> create, List<?> delete, List<?> update) {
        KihnKfpsUpdateRequest request = new KihnKfpsUpdateRequest();
        request.addCreateDataList(create);
        request.addDeleteDataList(delete);
        request.addUpdateDataList(update);
        return request;
    }

    /**
     * Reads every JTskkr row and keeps those whose key start date equals this test's start; a new
     * ArrayList is built on each call.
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
     * Returns the first JKyhkr row starting on this test's date, or null if none matches.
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
        // The triple from request() creates two JTskkr rows (zaishokk 1 and 2), and the triple
        // added after it creates the JKyhkr row, so both tables are written by one call.
        KihnKfpsUpdateRequest first = request(Arrays.asList(kofu(1, "0.5"), kofu(2, "0.6")), new ArrayList<Object>(),
                new ArrayList<Object>());
        first.addCreateDataList(Arrays.asList(koyo));
        first.addDeleteDataList(new ArrayList<Object>());
        first.addUpdateDataList(new ArrayList<Object>());
        service.updateKihnKfpsTables(first);
        assertEquals(2, savedKofu().size());
        // compareTo is used because BigDecimal.equals also compares scale: a stored 0.6000 matches
        // 0.60 by compareTo but not by equals.
        assertEquals(0, new BigDecimal("0.60").compareTo(savedKoyo().getKakeknri()));

        // Both saved JTskkr rows are deleted and zaishokk 1 is created again with 0.7, so one key
        // is deleted and re-created in a single call. The JKyhkr row goes in the update list of
        // the second triple.
        KihnKfpsUpdateRequest second = request(Arrays.asList(kofu(1, "0.7")), savedKofu(), new ArrayList<Object>());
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
        // stale holds the rows as first read, and staleUpdate and other come from separate reads;
        // saving other leaves both earlier reads behind the stored row.
        List<JTskkr> stale = savedKofu();
        JTskkr staleUpdate = savedKofu().get(0);
        JTskkr other = savedKofu().get(0);
        other.setKofuritu(new BigDecimal("0.6"));
        service.updateKihnKfpsTables(request(none, none, Arrays.asList(other)));
        try {
            // fail throws AssertionError, which this catch does not take, so an accepted delete
            // fails the test; the catch then checks the row still holds 0.6.
            service.updateKihnKfpsTables(request(none, stale, none));
            fail("stale delete accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals(0, new BigDecimal("0.6").compareTo(savedKofu().get(0).getKofuritu()));
        }
        // staleUpdate was read before the 0.6 update, so its update must be rejected the same way
        // and leave 0.6 in place.
        staleUpdate.setKofuritu(new BigDecimal("0.8"));
        try {
            service.updateKihnKfpsTables(request(none, none, Arrays.asList(staleUpdate)));
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals(0, new BigDecimal("0.6").compareTo(savedKofu().get(0).getKofuritu()));
        }
    }

    /**
     * Saves one row of any table as a create-only request; the precision tests below use it.
     */
    private void create(Object row) {
        ApplicationServiceRegistry.getServiceObject(KihnKfpsAppService.class).updateKihnKfpsTables(
                request(Arrays.asList(row), new ArrayList<Object>(), new ArrayList<Object>()));
    }

    /** 雇用保険率 takes rates of up to 999.9999; both rates are saved with their four decimals. */
    @Test
    public void employmentInsuranceRatesKeepTheirFourDecimals() {
        JKyhkr koyo = new JKyhkr();
        koyo.setTeksttdy(start);
        koyo.setTekenddy(end);
        koyo.setKakeknri(new BigDecimal("999.9999"));
        koyo.setFutaknri(new BigDecimal("6.0125"));
        create(koyo);
        // 999.9999 fills every digit of the stated range, and 6.0125 ends in a non-zero fourth
        // decimal, so rounding to fewer places would change either value.
        assertEquals(0, new BigDecimal("999.9999").compareTo(savedKoyo().getKakeknri()));
        assertEquals(0, new BigDecimal("6.0125").compareTo(savedKoyo().getFutaknri()));
    }

    /** 退職交付率 takes rates of up to 99.999; a rate is saved with its three decimals. */
    @Test
    public void retirementGrantRateKeepsItsThreeDecimals() {
        create(kofu(1, "99.999"));
        assertEquals(0, new BigDecimal("99.999").compareTo(savedKofu().get(0).getKofuritu()));
    }

    /** 退職金支給率 takes rates of up to 99.9999; a rate is saved with its four decimals. */
    @Test
    public void retirementPaymentRatesKeepTheirFourDecimals() {
        JTsksr sikyu = new JTsksr();
        sikyu.setComp_id(new JTsksrPK(start, 1));
        sikyu.setTekenddy(end);
        sikyu.setSikyrit0(new BigDecimal("99.9999"));
        sikyu.setSikyrit11(new BigDecimal("0.0125"));
        create(sikyu);
        // Scans every JTsksr row and checks only the one starting on this test's date; reaching
        // the end without a match means the row was not saved.
        for (JTsksr row : ApplicationServiceRegistry.getServiceObject(JTsksrAppService.class).findJTsksrList()) {
            if (start.equals(row.getComp_id().getTeksttdy())) {
                assertEquals(0, new BigDecimal("99.9999").compareTo(row.getSikyrit0()));
                assertEquals(0, new BigDecimal("0.0125").compareTo(row.getSikyrit11()));
                return;
            }
        }
        fail("not saved");
    }

    /** 児童手当拠出金率 takes rates of up to 9.999; a rate is saved with its three decimals. */
    @Test
    public void childAllowanceContributionRateKeepsItsThreeDecimals() {
        create(new JJdtkr(start, end, new BigDecimal("9.999")));
        for (JJdtkr row : ApplicationServiceRegistry.getServiceObject(JJdtkrAppService.class).findJJdtkrList()) {
            if (start.equals(row.getTeksttdy())) {
                assertEquals(0, new BigDecimal("9.999").compareTo(row.getKysytrit()));
                return;
            }
        }
        fail("not saved");
    }
}
