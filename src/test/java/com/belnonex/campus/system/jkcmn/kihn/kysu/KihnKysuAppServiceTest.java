/*
 * Builds one staff member's records: JJnkjn, JKysyk, JAgmtr, a JKeipr parameter row and a 10-day
 * JKjnyu grant running from April 2021 to March 2022. It finds the staff member with
 * JKyosyAppService.findKyosyList and records leave through JKjyusAppService.updateJKjyus. The rows
 * read back for the year go to zan, which totals days and hours and asks
 * YukyuAppService.getYukyuZan for the remainder. The personal id and pattern code come from
 * TestIds.unique, and every query filters on them.
 */
package com.belnonex.campus.system.jkcmn.kihn.kysu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjnyuPK;
import com.belnonex.campus.domain.JKjyus;
import com.belnonex.campus.domain.JKjyusPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.app.YukyuAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuZanRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuZanResponse;
import com.belnonex.campus.domain.jkysy.app.JKjyusAppService;
import com.belnonex.campus.domain.jkysy.bean.JKjyusRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kihn.kysu.bean.KihnKysuRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 有給管理: the staff member is found as the screen searches, paid leave taken in the year is saved and read back
 * with the remaining days and hours the screen shows; a second save, which the screen sends as "delete the rows
 * shown before, create the rows shown now", leaves only the rows kept.
 */
public class KihnKysuAppServiceTest {

    /**
     * GregorianCalendar months count from zero. These are 1 January 2000, 31 December 9999, 1
     * April 2021 and 31 March 2022; the last two bound the 2021 leave year used throughout.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date APR2021 = new GregorianCalendar(2021, 3, 1).getTime();
    private static final Date MAR2022 = new GregorianCalendar(2022, 2, 31).getTime();

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("kihnkysutest");
        // the screen and the leave service read 有給付与処理区分 and 時間取得日数 from the JINKYU settings
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        UserManager.registerGlobal(user);
    }

    /**
     * The key holds the person, leave kind "Y1", the day and the unit. A day row passes days and
     * null hours; an hour row passes null days and the hours.
     */
    private static JKjyus taken(int kojinId, Date day, String tani, String days, Integer hours) {
        JKjyus jkjyus = new JKjyus();
        jkjyus.setComp_id(new JKjyusPK(kojinId, "Y1", day, tani));
        jkjyus.setSytknisu(days == null ? null : new BigDecimal(days));
        jkjyus.setSytkjikn(hours);
        return jkjyus;
    }

    /** 有給残 as the screen's yukyuSetup asks for it, with the totals of the rows shown */
    private static YukyuZanResponse zan(JKysykBaseResponse kyosy, List<JKjyus> shown) {
        // Rows whose unit is 日単位 add their days and every other row adds its hours; with an empty
        // list the service is asked with 0.0 days and 0 hours.
        BigDecimal days = new BigDecimal("0.0");
        long hours = 0;
        for (JKjyus j : shown) {
            if (KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue().equals(j.getComp_id().getSyutokkn())) {
                days = days.add(j.getSytknisu());
            } else {
                hours += j.getSytkjikn();
            }
        }
        YukyuZanRequest request = new YukyuZanRequest();
        request.setKojinId(kyosy.getKojinId());
        request.setKyosyoid(kyosy.getKyosyoid());
        request.setKyuksbcd("Y1");
        // Kind "Y1" and year 2021 match the rows saved and the grant made in the test.
        request.setTaisyonen(2021);
        return ApplicationServiceRegistry.getServiceObject(YukyuAppService.class).getYukyuZan(request, days, hours);
    }

    @Test
    public void leaveTakenIsSavedAndTheRemainderFollows() {
        int id = TestIds.unique(940000, 50000, 1);
        String ksnptncd = "Q" + TestIds.unique(0, 1000, 1);
        JAgmtr jagmtr = JkhnPrintTestSupport.agmtr(id, "01", D2000, D9999);
        jagmtr.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        jagmtr.setKsnptncd(ksnptncd);
        jagmtr.setRjknsycd("1");
        JJnkjn jjnkjn = new JJnkjn();
        jjnkjn.setKojinId(id);
        jjnkjn.setRjknsycd("1");
        JKysyk jkysyk = new JKysyk();
        jkysyk.setComp_id(new JKysykPK(id, D2000));
        jkysyk.setTekenddy(D9999);
        jkysyk.setKojinId(id);
        jkysyk.setKsnptncd(ksnptncd);
        JKeipr jkeipr = new JKeipr();
        jkeipr.setComp_id(new JKeiprPK(D2000, ksnptncd, KubunJkcmn.KEISANPARAMETER_JIKANGAI_SOSU.getValue(), "1"));
        jkeipr.setTekenddy(D9999);
        jkeipr.setKomkval4(new BigDecimal("8"));
        jkeipr.setKomkval5(new BigDecimal("4"));
        JKjnyu grant = new JKjnyu();
        grant.setComp_id(new JKjnyuPK(id, "Y1", APR2021));
        grant.setFuyenddy(MAR2022);
        grant.setYukfynsu(new BigDecimal("10"));
        // All five records share the id, and JKysyk, JAgmtr and JKeipr share the pattern code.
        // jagmtr carries the in-service value and non-null ksnptncd and rjknsycd, which the search
        // below filters on.
        JkhnPrintTestSupport.save(jjnkjn, jkysyk, jagmtr, jkeipr, grant);

        // 検索: as findKyosyList of the screen
        KihnKysuRequest find = new KihnKysuRequest();
        // kysykNo is read back from jagmtr, which narrows the search to this test's staff member.
        find.setKysykNo(jagmtr.getKysykNo());
        find.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        find.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        find.setYukoSysdate(new Date());
        find.setTaisyonen(2021);
        find.setFromName("JAgmtr");
        find.setFromAliasName("jagmtr");
        find.setRjknsycdNotNull(true);
        find.setKsnptncdNotNull(true);
        // The select items list the jagmtr columns to return, among them kojinId and ksnptncd,
        // which are checked below.
        find.setSelectItems(new ArrayList<String>(Arrays.asList("jagmtr.id.kojinId", "jagmtr.id.kyosyoid",
                "jagmtr.id.keyakNo", "jagmtr.id.teksttdy", "jagmtr.kysykNo", "jagmtr.shimeiC", "jagmtr.ksnptncd",
                "jagmtr.rjknsycd")));
        // The result limit is set on the request before the search, as the screen's search does.
        new FindResultLimitterForJinkyu().setCount(find);
        List<JKysykBaseResponse> staff =
                ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class).findKyosyList(find);
        assertEquals(1, staff.size());
        JKysykBaseResponse kyosy = staff.get(0);
        assertEquals(Integer.valueOf(id), kyosy.getKojinId());
        assertEquals(ksnptncd, kyosy.getKsnptncd());

        JKjyusAppService service = ApplicationServiceRegistry.getServiceObject(JKjyusAppService.class);
        List<JKjyus> none = Collections.emptyList();
        // Creates one 日単位 row for 1 day on 10 May 2021 and one 時間単位 row for 3 hours on 1 June 2021
        // (months 4 and 5); the other two lists are empty.
        service.updateJKjyus(Arrays.asList(
                taken(id, new GregorianCalendar(2021, 4, 10).getTime(),
                        KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue(), "1", null),
                taken(id, new GregorianCalendar(2021, 5, 1).getTime(),
                        KubunJkcmn.YUKYUSYUTOKUTANI_JIKANTANNI.getValue(), null, 3)), none, none);

        JKjyusRequest year = new JKjyusRequest();
        year.setKojinId(id);
        year.setKyuksbcd("Y1");
        // 1 April 2021 to 31 March 2022 covers both days taken, so 2 rows come back.
        year.setSyutokdyGe(APR2021);
        year.setSyutokdyLe(MAR2022);
        List<JKjyus> shown = service.findJKjyusList(year);
        assertEquals(2, shown.size());
        // 1 day and 3 hours taken of 10 days at 8 hours a day: the hours take a ninth day, 5 of its hours are left
        YukyuZanResponse zan = zan(kyosy, shown);
        assertEquals(0, new BigDecimal("8").compareTo(zan.getSytknisu()));
        assertEquals(Integer.valueOf(5), zan.getZanjikn());

        // the hour row is removed on the screen: before = both rows, shown = the day row
        List<JKjyus> before = new ArrayList<JKjyus>(shown);
        // No order of findJKjyusList is assumed, so the day row is picked by its unit.
        JKjyus kept = KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue().equals(shown.get(0).getComp_id().getSyutokkn())
                ? shown.get(0) : shown.get(1);
        // The day row sits in the create list and, with the hour row, in the third list. The
        // assertions expect the day row to survive and the hour row to be gone, so the deletions
        // must take effect before the creation.
        service.updateJKjyus(Collections.singletonList(kept), none, before);
        shown = service.findJKjyusList(year);
        assertEquals(1, shown.size());
        assertEquals(KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue(), shown.get(0).getComp_id().getSyutokkn());
        // With 1 day taken of 10 and no hours, no day is broken into hours: 10 - 1 = 9 days
        // remain.
        assertEquals(0, new BigDecimal("9").compareTo(zan(kyosy, shown).getSytknisu()));
    }
}
