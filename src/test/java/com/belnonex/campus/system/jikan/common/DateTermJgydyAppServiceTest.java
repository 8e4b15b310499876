/*
 * Checks the term filter of the class-day lookup. Three class days are written under a fresh
 * setting code, two of them in term "91" and one with no term. The lookup then has to return only
 * the days of the asked term codes, sorted by date, and return nothing when no asked code matches
 * or when no codes are given.
 */
package com.belnonex.campus.system.jikan.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.KJgycdPK;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KJgydyPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.common.app.DateTermJgydyAppService;
import com.belnonex.campus.system.jikan.common.bean.DateTermJgydyBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.JdysJdyuAppServiceTest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 授業日指定の期間: the class days of a setting and year that carry one of the asked term codes, in day order;
 * no term code gives no day.
 */
public class DateTermJgydyAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h43test"));
    }

    static DateTermJgydyBean request(String jgydyscd, Integer risyunen, String... kikancds) {
        DateTermJgydyBean request = new DateTermJgydyBean();
        request.setkJgycd(new KJgycd());
        request.setkJgydy(new KJgydy());
        request.getkJgycd().setComp_id(new KJgycdPK());
        request.getkJgydy().setComp_id(new KJgydyPK());
        request.getkJgydy().getComp_id().setJgydyscd(jgydyscd);
        request.getkJgydy().getComp_id().setRisyunen(risyunen);
        request.getkJgycd().getComp_id().setCodeKn(KubunKyomu.CODE_KIKAN.getValue());
        request.setKikancds(kikancds);
        return request;
    }

    @Test
    public void classDaysOfTheTermAreFoundInDayOrder() {
        // A fresh setting code means the lookups see only the three days written below.
        String jgydyscd = "D" + TestIds.unique(0, 1000000, 1);
        Date d1 = DateUtil.getDate(2026, 4, 8);
        Date d2 = DateUtil.getDate(2026, 4, 9);
        Date d3 = DateUtil.getDate(2026, 10, 1);
        List<com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuDataBean> days =
                new ArrayList<com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuDataBean>();
        days.add(JdysJdyuAppServiceTest.day(d2, JdysJdyuAppServiceTest.kikan("91")));
        days.add(JdysJdyuAppServiceTest.day(d1, JdysJdyuAppServiceTest.kikan("91")));
        // The 1 October day carries no term code, so no term filter can ever select it.
        days.add(JdysJdyuAppServiceTest.day(d3, null));
        // The days are written through the helpers of JdysJdyuAppServiceTest for year 2026, with
        // term "91" passed as well.
        JdysJdyuAppServiceTest.update(jgydyscd, 2026, JdysJdyuAppServiceTest.kikan("91"), days);

        DateTermJgydyAppService service = ApplicationServiceRegistry.getServiceObject(DateTermJgydyAppService.class);
        // Asking for "91" and "92" returns 8 and 9 April only: "92" matches no day and 1 October
        // has no term.
        List<DateTermJgydyBean> found = service.findJgydyList(request(jgydyscd, 2026, "91", "92"));
        assertEquals(2, found.size());
        assertEquals(d1, found.get(0).getkJgydy().getComp_id().getJygyoDy());
        assertEquals(d2, found.get(1).getkJgydy().getComp_id().getJygyoDy());
        // Each result also carries the term code that matched it.
        assertEquals("91", found.get(1).getkJgycd().getComp_id().getCodeNo());

        assertTrue(service.findJgydyList(request(jgydyscd, 2026, "92")).isEmpty());
        // No term codes gives an empty list, not every day of the setting.
        assertTrue(service.findJgydyList(request(jgydyscd, 2026)).isEmpty());
    }
}
