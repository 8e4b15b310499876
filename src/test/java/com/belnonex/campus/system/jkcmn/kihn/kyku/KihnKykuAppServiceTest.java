/*
 * Saves one staff member with JkhnPrintTestSupport, finds him with JKyosyAppService.findKyosyList,
 * and uses the returned kojinId for every JKjnyuAppService call. updateJKjnyu takes three lists.
 * The first call puts two grants in the first list, and the reads show both stored. The second
 * call puts an edited grant in the second list and the other grant in the third, and the reads
 * show only the edited one remaining with its new days.
 */
package com.belnonex.campus.system.jkcmn.kihn.kyku;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjnyuPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKjnyuAppService;
import com.belnonex.campus.domain.jkysy.bean.JKjnyuRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kihn.kysu.bean.KihnKysuRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 個人別有給付与管理: the staff member is found as the screen searches, his paid-leave grants are registered,
 * one is changed and the other deleted in one update, and the grants are read back.
 */
public class KihnKykuAppServiceTest {

    /**
     * GregorianCalendar months start at 0: month 0 is January, 3 is April and 11 is December.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date APR2020 = new GregorianCalendar(2020, 3, 1).getTime();
    private static final Date APR2021 = new GregorianCalendar(2021, 3, 1).getTime();

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("kihnkykutest"));
    }

    /**
     * Builds a grant keyed by person, "Y1" and start date. The end date is the start plus one year
     * minus one day, so 1 April 2020 gives 31 March 2021. days must be a numeric string for the
     * BigDecimal constructor, and znkurnsu starts at zero.
     */
    private static JKjnyu grant(int id, Date fuysttdy, String days) {
        JKjnyu jkjnyu = new JKjnyu();
        jkjnyu.setComp_id(new JKjnyuPK(id, "Y1", fuysttdy));
        GregorianCalendar end = new GregorianCalendar();
        end.setTime(fuysttdy);
        end.add(GregorianCalendar.YEAR, 1);
        end.add(GregorianCalendar.DATE, -1);
        jkjnyu.setFuyenddy(end.getTime());
        jkjnyu.setYukfynsu(new BigDecimal(days));
        jkjnyu.setZnkurnsu(BigDecimal.ZERO);
        return jkjnyu;
    }

    @Test
    public void grantsOfTheStaffMemberFoundAreRegisteredUpdatedAndDeleted() {
        // The person id comes from TestIds.unique and is used both for the stored JAgmtr row and
        // for the search result check below.
        int id = TestIds.unique(940000, 50000, 1);
        JAgmtr jagmtr = JkhnPrintTestSupport.agmtr(id, "01", D2000, D9999);
        jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // Stored with ZAISYOKU_YES, the same value the search filter below sets.
        JkhnPrintTestSupport.save(jagmtr);

        // 検索: as findKyosyList of the screen
        KihnKysuRequest find = new KihnKysuRequest();
        find.setKysykNo(jagmtr.getKysykNo());
        find.setYukoSysdate(new Date());
        // as the screen's ZaisykknPanel maps them
        find.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        // The value goes both into setZaisykkn and as a key of the useZaisykkn map, with an empty
        // string as its map value.
        find.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        find.setFromName("JAgmtr");
        find.setFromAliasName("jagmtr");
        // The result limit is applied to the request before the search runs.
        new FindResultLimitterForJinkyu().setCount(find);
        List<JKysykBaseResponse> staff =
                ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class).findKyosyList(find);
        assertEquals(1, staff.size());
        Integer kojinId = staff.get(0).getKojinId();
        // The person found must be the one stored; his kojinId keys every grant below.
        assertEquals(Integer.valueOf(id), kojinId);

        JKjnyuAppService service = ApplicationServiceRegistry.getServiceObject(JKjnyuAppService.class);
        List<JKjnyu> none = Collections.emptyList();
        // Two grants go in the first list: April 2020 with 10 days and April 2021 with 11. The
        // second and third lists are empty.
        service.updateJKjnyu(Arrays.asList(grant(kojinId, APR2020, "10"), grant(kojinId, APR2021, "11")),
                none, none);
        JKjnyuRequest request = new JKjnyuRequest();
        request.setKojinId(kojinId);
        request.setKyuksbcd("Y1");
        List<JKjnyu> grants = service.findJKjnyuList(request);
        assertEquals(2, grants.size());
        // The asserts depend on findJKjnyuList returning grants by start date, so index 0 is April
        // 2020 and index 1 is April 2021.
        assertEquals(APR2020, grants.get(0).getComp_id().getFuysttdy());

        // The object read back is edited in place, then passed as the second list, while
        // grants.get(0) goes as the third.
        JKjnyu changed = grants.get(1);
        changed.setYukfynsu(new BigDecimal("12"));
        service.updateJKjnyu(none, Collections.singletonList(changed), Collections.singletonList(grants.get(0)));
        grants = service.findJKjnyuList(request);
        assertEquals(1, grants.size());
        assertEquals(APR2021, grants.get(0).getComp_id().getFuysttdy());
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // 12 and 12.0 would differ.
        assertEquals(0, new BigDecimal("12").compareTo(grants.get(0).getYukfynsu()));
    }
}
