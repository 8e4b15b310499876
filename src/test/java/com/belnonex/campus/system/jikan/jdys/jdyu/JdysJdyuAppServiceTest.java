/*
 * Checks the class-days services: a plain update, find, replace and delete cycle; a bulk setting
 * that builds the days from term ranges and closures, keeps its input as XML and copies the days
 * to another setting; and the merging of calendar dates. The public static helpers kikan, day and
 * update build term codes, day rows and a full screen update. JdysJdypDownloadTest reuses them to
 * seed its data. Every test runs under a dummy user registered in setUp, because the services read
 * the current user through UserManager.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.JyugyoDaysKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.domain.KJgdyjPK;
import com.belnonex.campus.system.jikan.common.bean.DateTermCalndResponse;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuBulkSettingAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuCopyDataAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputHelperAllDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuKikanInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.ExJdysJdyuDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuFindRequest;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.JdysJdyuUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * 授業日更新: the class days of a setting and year are written with their term codes, found again in day order
 * (a day's checked term code as its column key), replaced by a second update, and deleted.
 */
public class JdysJdyuAppServiceTest {

    @Before
    public void setUp() {
        // The user is registered globally again before every test, so each test starts with fresh
        // user settings.
        UserManager.registerGlobal(new DummyUser("h43test"));
    }

    /**
     * Only the key of the code is set: the term code kind and the given number. That is enough for
     * generateKeyString and for the codeKeyMap built in update.
     */
    public static Code kikan(String codeNo) {
        Code code = new Code();
        code.setComp_id(new CodePK());
        code.getComp_id().setCodeKn(KubunKyomu.CODE_KIKAN.getValue());
        code.getComp_id().setCodeNo(codeNo);
        return code;
    }

    /**
     * Builds one day row. The weekday code comes from the date itself, and the date category is
     * fixed at "1". A non-null term puts the yes value under that term's key string, which marks
     * the day as in the term. With a null term no entry is added, and find later returns null for
     * that key.
     */
    public static JdysJdyuDataBean day(Date date, Code checked) {
        ExJdysJdyuDataBean bean = new ExJdysJdyuDataBean();
        bean.setJygyoDy(date);
        bean.setYobikn(JdysJdyuUtil.getYobiKubun(date).getValue());
        bean.setDateBnkn("1");
        if (checked != null) {
            bean.put(JdysJdyuUtil.generateKeyString(checked), KubunCommon.TAISYOU_YES.getValue());
        }
        return bean;
    }

    /** Writes the given days for the setting and year through the screen's update call. */
    public static void update(String jgydyscd, Integer risyunen, Code code, List<JdysJdyuDataBean> days) {
        JdysJdyuBean bean = new JdysJdyuBean();
        bean.setJgydyscd(jgydyscd);
        bean.setRisyunen(risyunen);
        // The map pairs the single term code with its column key, which tells the service which
        // code each key in the day rows stands for. It is a LinkedHashMap, so iteration follows
        // insertion order.
        Map<Code, String> codeKeyMap = new LinkedHashMap<Code, String>();
        codeKeyMap.put(code, JdysJdyuUtil.generateKeyString(code));
        bean.setCodeKeyMap(codeKeyMap);
        bean.setDataList(days);
        // The assertion fails the calling test at once if updateJdysJdyuBean reports false.
        assertTrue(ApplicationServiceRegistry.getServiceObject(JdysJdyuAppService.class).updateJdysJdyuBean(bean));
    }

    @Test
    public void classDaysAreWrittenFoundReplacedAndDeleted() {
        JdysJdyuAppService service = ApplicationServiceRegistry.getServiceObject(JdysJdyuAppService.class);
        String jgydyscd = "J" + TestIds.unique(0, 1000000, 1);
        Integer risyunen = 2026;
        Code zenki = kikan("91");
        Date d1 = DateUtil.getDate(2026, 4, 8);
        Date d2 = DateUtil.getDate(2026, 4, 9);
        Date d3 = DateUtil.getDate(2026, 4, 10);
        // exists and delete take this setting-and-year key, while find takes the request built
        // below.
        JyugyoDaysKey key = new JyugyoDaysKey();
        key.setJgydyscd(jgydyscd);
        key.setRisyunen(risyunen);

        JdysJdyuFindRequest request = new JdysJdyuFindRequest();
        request.setJgydyscd(jgydyscd);
        request.setRisyunen(risyunen);
        // The request asks for two code kinds, term and KAKUSYU, but only the term column is
        // written and checked.
        request.setCodeKns(new String[] {KubunKyomu.CODE_KIKAN.getValue(), KubunKyomu.CODE_KAKUSYU.getValue()});
        // Before any write, find returns null rather than an empty bean.
        assertNull(service.findJdysJdyuBeanList(request));
        assertFalse(service.exists(key));

        List<JdysJdyuDataBean> days = new ArrayList<JdysJdyuDataBean>();
        // April 9 goes in first and carries the term mark. April 8 goes in second without it, so
        // the found list must reorder them.
        days.add(day(d2, zenki));
        days.add(day(d1, null));
        update(jgydyscd, risyunen, zenki, days);
        assertTrue(service.exists(key));

        JdysJdyuBean found = service.findJdysJdyuBeanList(request);
        assertEquals(2, found.getDataList().size());
        // Index 0 is April 8 with no term entry. Index 1 is April 9 with the yes value, so the
        // per-day term marks survive the round trip.
        assertEquals(d1, found.getDataList().get(0).getJygyoDy());
        assertNull(found.getDataList().get(0).get(JdysJdyuUtil.generateKeyString(zenki)));
        assertEquals(KubunCommon.TAISYOU_YES.getValue(),
                found.getDataList().get(1).get(JdysJdyuUtil.generateKeyString(zenki)));

        // a second update replaces the year's days
        days = new ArrayList<JdysJdyuDataBean>();
        // Only April 10 is written. Finding a single row afterwards shows that April 8 and April 9
        // were removed, not kept alongside it.
        days.add(day(d3, zenki));
        update(jgydyscd, risyunen, zenki, days);
        found = service.findJdysJdyuBeanList(request);
        assertEquals(1, found.getDataList().size());
        assertEquals(d3, found.getDataList().get(0).getJygyoDy());

        // After delete, exists is false and find returns null again, the same as before the first
        // write.
        service.delete(key);
        assertFalse(service.exists(key));
        assertNull(service.findJdysJdyuBeanList(request));
    }

    /**
     * Builds a date-plus-note input, used here for the holiday list.
     */
    static JdysJdyuInputBean input(Date date, String bikoutxt) {
        JdysJdyuInputBean bean = new JdysJdyuInputBean();
        bean.setDate(date);
        bean.setBikoutxt(bikoutxt);
        return bean;
    }

    /**
     * 一括設定: the days from start to end are made from the settings (term days carry the term code, a holiday,
     * a long closure and a weekday without classes close the day), kept as XML for the setting and year, and
     * copied to another setting of the same year.
     */
    @Test
    public void bulkSettingMakesTheDaysAndIsKeptAndCopied() {
        String jgydyscd = "B" + TestIds.unique(0, 1000000, 1);
        Integer risyunen = 2026;
        JdysJdyuInputHelperAllDataBean all = new JdysJdyuInputHelperAllDataBean();
        all.setDateFrom(DateUtil.getDate(2026, 4, 6));   // Monday
        all.setDateTo(DateUtil.getDate(2026, 4, 12));    // Sunday
        // Term 91 covers April 7 to 10, inside the April 6 to 12 range, so April 6, 11 and 12 fall
        // outside it.
        JdysJdyuKikanInputBean zenki = new JdysJdyuKikanInputBean();
        zenki.setComp_id(kikan("91").getComp_id());
        zenki.setStartDy(DateUtil.getDate(2026, 4, 7));
        zenki.setEndDy(DateUtil.getDate(2026, 4, 10));
        List<JdysJdyuKikanInputBean> kikans = new ArrayList<JdysJdyuKikanInputBean>();
        kikans.add(zenki);
        all.setKikanDateList(kikans);
        List<JdysJdyuInputBean> holidays = new ArrayList<JdysJdyuInputBean>();
        holidays.add(input(DateUtil.getDate(2026, 4, 8), "holiday"));
        all.setHoridayList(holidays);
        // An empty long-closure list is passed rather than null.
        all.setLongKyukoList(new ArrayList<JdysJdyuInputBean>());
        // Sunday is the only weekday closed every week.
        all.setEveryYoubikns(new String[] {KubunCommon.YOBI_SUN.getValue()});

        JdysJdyuBulkSettingAppService bulk =
                ApplicationServiceRegistry.getServiceObject(JdysJdyuBulkSettingAppService.class);
        KJgdyjPK pk = new KJgdyjPK(jgydyscd, risyunen);
        // One call writes both the day rows and the XML copy of the input, which readXml returns
        // further down.
        bulk.createXmlAndTbl(pk, all);

        JdysJdyuFindRequest request = new JdysJdyuFindRequest();
        request.setJgydyscd(jgydyscd);
        request.setRisyunen(risyunen);
        request.setCodeKns(new String[] {KubunKyomu.CODE_KIKAN.getValue()});
        JdysJdyuBean found = ApplicationServiceRegistry.getServiceObject(JdysJdyuAppService.class)
                .findJdysJdyuBeanList(request);
        List<JdysJdyuDataBean> days = found.getDataList();
        // April 6 to 12 inclusive gives seven rows, one per date, indexed 0 = April 6 through 6 =
        // April 12.
        assertEquals(7, days.size());
        String key = JdysJdyuUtil.generateKeyString(kikan("91"));
        // Index 0 is April 6, before the term start, so it has no term mark. Index 1 is April 7,
        // the first term day, so it has the yes value.
        assertNull(days.get(0).get(key));
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), days.get(1).get(key));
        // Index 2 is April 8, the holiday: it is closed and carries the holiday note. Index 3,
        // April 9, is an ordinary term day with a null closed flag.
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), days.get(2).getNoschflg());
        assertEquals("holiday", days.get(2).getBikoutxt());
        assertNull(days.get(3).getNoschflg());
        // Index 6 is April 12, a Sunday, closed by the every-week setting.
        assertEquals(KubunCommon.TAISYOU_YES.getValue(), days.get(6).getNoschflg());
        // The date category depends on weekday kind and period. April 7 maps through YOBI_TSU with
        // JUGYOKI, while April 6, a Monday outside the term, maps through YOBI_MON with GAKKYUKI.
        assertEquals(JdysJdyuUtil.getDateBnkn(KubunCommon.YOBI_TSU, JdysJdyuUtil.Term.JUGYOKI).getValue(),
                ((ExJdysJdyuDataBean) days.get(1)).getDateBnkn());
        assertEquals(JdysJdyuUtil.getDateBnkn(KubunCommon.YOBI_MON, JdysJdyuUtil.Term.GAKKYUKI).getValue(),
                ((ExJdysJdyuDataBean) days.get(0)).getDateBnkn());

        JdysJdyuCopyDataAppService copy = ApplicationServiceRegistry.getServiceObject(JdysJdyuCopyDataAppService.class);
        // The XML written for this key reads back with the same end date and holiday note.
        JdysJdyuInputHelperAllDataBean read = copy.readXml(pk);
        assertEquals(all.getDateTo(), read.getDateTo());
        assertEquals("holiday", read.getHoridayList().get(0).getBikoutxt());
        // A setting with no stored XML gives null.
        assertNull(copy.readXml(new KJgdyjPK(jgydyscd + "X", risyunen)));

        // The found days are returned under the new setting code "C" + code for the same year,
        // still seven rows.
        JdysJdyuBean copied = copy.findJdysJdyuBeanList(request, "C" + jgydyscd, risyunen);
        assertEquals("C" + jgydyscd, copied.getJgydyscd());
        assertEquals(7, copied.getDataList().size());
    }

    @Test
    public void mergedDatesAreOrderedAndOneADay() {
        List<DateTermCalndResponse> kizon = new ArrayList<DateTermCalndResponse>();
        List<DateTermCalndResponse> add = new ArrayList<DateTermCalndResponse>();
        kizon.add(calnd(DateUtil.getDate(2026, 5, 5), "a"));
        add.add(calnd(DateUtil.getDate(2026, 5, 4), "b"));
        add.add(calnd(DateUtil.getDate(2026, 5, 5), "c"));
        List<JdysJdyuInputBean> merged = ApplicationServiceRegistry
                .getServiceObject(JdysJdyuBulkSettingAppService.class).getMergeDate(kizon, add);
        assertEquals(2, merged.size());
        assertEquals("b", merged.get(0).getBikoutxt());
        assertEquals("a c", merged.get(1).getBikoutxt());
    }

    /**
     * Builds a calendar entry with just a date and a title, which becomes the merged note.
     */
    static DateTermCalndResponse calnd(Date date, String title) {
        DateTermCalndResponse response = new DateTermCalndResponse();
        response.setDate(date);
        response.setTitle(title);
        return response;
    }
}
