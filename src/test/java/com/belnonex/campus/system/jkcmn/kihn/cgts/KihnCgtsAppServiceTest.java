/*
 * Exercises the rate settings service on wage and overtime rows. setUp commits, in its own
 * Hibernate session, two calculation item codes (one wage, one overtime), a detail name, and a
 * rate item valid from START, so the service can read them. The first test reads the items offered
 * on a day and registers a period of one wage row and one overtime row. It lists those rows apart,
 * splits the period by closing the first and adding a second, and then deletes the added period.
 * The second test shows that deleting a row read before another update is refused with
 * StaleObjectStateException.
 */
package com.belnonex.campus.system.jkcmn.kihn.cgts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.JSykctPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.cgts.app.KihnCgtsAppService;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.JKkvalResponse;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsRequest;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 単価設定: the wage items valid on a day are offered, a new rank and payment kind is registered once
 * only, its wage and overtime rows are listed apart, and a period is added and removed again.
 */
public class KihnCgtsAppServiceTest {

    /**
     * Months count from 0, so START is 2020-04-01 and END is 9999-12-31.
     */
    private static final Date START = new GregorianCalendar(2020, 3, 1).getTime();

    private static final Date END = new GregorianCalendar(9999, 11, 31).getTime();

    /**
     * JUnit makes a new instance for each test, so every test gets new item codes, which setUp
     * then stores.
     */
    private final String chingin = "C" + TestIds.unique(0, 100000, 1);

    private final String jikangai = "J" + TestIds.unique(0, 100000, 1);

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46dtest"));
        // The rows are saved in a new session and committed before the tests start, so the
        // service's own reads find them; the session is closed after the commit.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The wage item carries only the wage detail kind in cdkan04; the overtime item also
        // carries the allowance payment kind in cdkan01.
        session.save(code(chingin, null, KubunJkcmn.MEISAISYUBETSU_CHINGIN.getValue()));
        session.save(code(jikangai, KubunJkcmn.SHIHARAI_TEATE.getValue(), KubunJkcmn.MEISAISYUBETSU_JIKANGAI.getValue()));
        JMeisk meisk = new JMeisk();
        meisk.setComp_id(new JMeiskPK(chingin, "01"));
        meisk.setKskmsnam("時間単価");
        session.save(meisk);
        // A rate item for the wage code and detail 01, valid from START to END and named 時間単価.
        JKkval kkval = new JKkval(new JKkvalPK(chingin, "01", START), END, "時間単価", 1, null, null);
        session.save(kkval);
        session.getTransaction().commit();
        session.close();
    }

    private static Code code(String codeNo, String cdkan01, String cdkan04) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), codeNo));
        code.setCodnamC(codeNo);
        code.setSortNo(1);
        code.setCdkan01(cdkan01);
        code.setCdkan04(cdkan04);
        return code;
    }

    private static KihnCgtsResponse row(Date teksttdy, Date tekenddy, String tnkrnkcd, String keisancd, String kskmsycd,
            int kingaku) {
        KihnCgtsResponse response = new KihnCgtsResponse();
        // The payment kind is fixed at "1", which matches the shikyukn that the requests below
        // search by.
        response.setJsykct(new JSykct(new JSykctPK(teksttdy, tnkrnkcd, "1", keisancd, kskmsycd), tekenddy));
        response.getJsykct().setKingaku(kingaku);
        response.setAddFlg(true);
        return response;
    }

    @Test
    public void ratesAreRegisteredListedAndKeptByPeriod() {
        KihnCgtsAppService service = ApplicationServiceRegistry.getServiceObject(KihnCgtsAppService.class);
        // On 2021-01-01 the item written in setUp is in force, so it must be offered exactly once,
        // with its name.
        List<JKkvalResponse> items = service.findJKkvalList(new GregorianCalendar(2021, 0, 1).getTime());
        int offered = 0;
        for (JKkvalResponse item : items) {
            if (chingin.equals(item.getKsnkmkcd())) {
                assertEquals("時間単価", item.getKskmsnam());
                offered++;
            }
        }
        assertEquals(1, offered);

        String tnkrnkcd = "T" + TestIds.unique(0, 100000, 1);
        List<KihnCgtsResponse> period = Arrays.asList(row(START, END, tnkrnkcd, chingin, "01", 1500),
                row(START, END, tnkrnkcd, jikangai, KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getValue(), 125));
        // The first registration succeeds. Registering the same rank, codes and start again
        // returns false, and the single wage row found below shows nothing was added.
        assertTrue(service.addNewJSykctList(period));
        assertFalse(service.addNewJSykctList(period));

        KihnCgtsRequest request = new KihnCgtsRequest();
        request.setTnkrnkcd(tnkrnkcd);
        request.setShikyukn("1");
        // findKihnCgtsList returns only the wage row, and findJikangaiList returns only the
        // overtime row, one each.
        List<KihnCgtsResponse> wages = service.findKihnCgtsList(request);
        assertEquals(1, wages.size());
        assertEquals(1500, wages.get(0).getJsykct().getKingaku().intValue());
        assertEquals(1, service.findJikangaiList(request).size());
        JKkvalPK kkvalPK = new JKkvalPK(chingin, "01", START);
        assertEquals("時間単価", service.findUniqueJKkvalByPrimaryKey(kkvalPK).getKskmsnam());

        // A second period from 2022-04-01 closes the first one the day before.
        Date second = new GregorianCalendar(2022, 3, 1).getTime();
        // first now ends 2022-03-31, and added starts 2022-04-01 at 1600. Both go into one group,
        // each in its own list.
        KihnCgtsResponse first = wages.get(0);
        first.getJsykct().setTekenddy(new GregorianCalendar(2022, 2, 31).getTime());
        KihnCgtsResponse added = row(second, END, tnkrnkcd, chingin, "01", 1600);
        List<List<List<KihnCgtsResponse>>> mainList = new ArrayList<List<List<KihnCgtsResponse>>>();
        mainList.add(Arrays.asList(Arrays.asList(first), Arrays.asList(added)));
        // After the update, the rank has two wage periods.
        assertTrue(service.updateJSykctMainList(mainList, new ArrayList<KihnCgtsResponse>()));
        assertEquals(2, service.findKihnCgtsList(request).size());

        JSykctRequest onDay = new JSykctRequest();
        onDay.setTnkrnkcd(tnkrnkcd);
        onDay.setDate(new GregorianCalendar(2023, 0, 1).getTime());
        // On 2023-01-01 only the second period applies, so 1600 is the amount.
        assertEquals(1600, service.findAllJSykctList(onDay).get(0).getKingaku().intValue());

        // Deleting the newer period leaves the first one only.
        List<KihnCgtsResponse> current = service.findKihnCgtsList(request);
        mainList.clear();
        // current.get(1) stands for the newer period, so this step depends on the order in which
        // findKihnCgtsList returns rows. The emptied main list means nothing is updated.
        assertTrue(service.updateJSykctMainList(mainList, Arrays.asList(current.get(1))));
        assertEquals(1, service.findKihnCgtsList(request).size());
    }

    @Test
    public void deletingAStaleRateIsRefused() {
        KihnCgtsAppService service = ApplicationServiceRegistry.getServiceObject(KihnCgtsAppService.class);
        KihnCgtsRequest request = new KihnCgtsRequest();
        request.setTnkrnkcd("T" + TestIds.unique(0, 100000, 1));
        request.setShikyukn("1");
        // A single 1500 row is registered under a new rank.
        service.addNewJSykctList(Arrays.asList(row(START, END, request.getTnkrnkcd(), chingin, "01", 1500)));
        // These are two separate reads of the same row. stale is kept as read, while other is
        // changed to 1700 and saved, which leaves stale behind the stored row.
        KihnCgtsResponse stale = service.findKihnCgtsList(request).get(0);
        KihnCgtsResponse other = service.findKihnCgtsList(request).get(0);
        other.getJsykct().setKingaku(1700);
        List<List<List<KihnCgtsResponse>>> mainList = new ArrayList<List<List<KihnCgtsResponse>>>();
        mainList.add(Arrays.asList(Arrays.asList(other)));
        service.updateJSykctMainList(mainList, new ArrayList<KihnCgtsResponse>());
        try {
            // Deleting the outdated copy must throw, and the stored amount stays at the 1700 saved
            // through other.
            service.updateJSykctMainList(new ArrayList<List<List<KihnCgtsResponse>>>(), Arrays.asList(stale));
            fail("stale delete accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals(1700, service.findKihnCgtsList(request).get(0).getJsykct().getKingaku().intValue());
        }
    }
}
