/*
 * Tests the budget state update service on three purpose classes that setUp builds for one
 * company, budget code U1 and budget number 1. findYnhnSjhuList groups the classes by the level
 * codes given in a nine-slot array and by their state, and reports counts and an amount for each
 * group. update moves groups, named by their level codes, to or away from the target state and
 * checks the counts the screen sent. The tests share the fixture through the key, find and move
 * helpers, and setUp runs again before each test with ids from YsnskTestIds.block.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sjhu;

import static com.belnonex.campus.SqlTestSupport.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.YsnskTestIds;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.app.YnhnSjhuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuUpdateRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 予算状況更新 (確定): the purpose classes of a budget code are grouped by their level-1 code and state; confirming a
 * group sets the flag (inserting the missing application), carries 査定額 to 予算額 and leaves the purpose class that a
 * transfer locks; a stale count is refused; moving the group back clears the flag. 締め carries 申請額 to 査定額.
 */
public class YnhnSjhuAppServiceTest {

    /**
     * "S" followed by the block base; every fixture row and request uses it.
     */
    private String kaisyocd;

    /**
     * First MOBUN_ID; the classes are mobun, mobun+1 and mobun+2.
     */
    private long mobun;

    private YnhnSjhuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h69ftest"));
        service = ApplicationServiceRegistry.getServiceObject(YnhnSjhuAppService.class);
        // base serves as the company code suffix, the first MOBUN_ID and the transfer id all at
        // once.
        int base = YsnskTestIds.block(4);
        kaisyocd = "S" + base;
        mobun = base;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // mobun+0: A/x (application, 査定 80), mobun+1: A/y (no application, 査定 50), mobun+2: B/x (locked, 査定 30)
        String[][] codes = { { "A", "x" }, { "A", "y" }, { "B", "x" } };
        // Each class gets one H_MOBUNTBL row per level, L1 and L2, with the codes from codes[i].
        // Its one item has SINSEYEN 100 and SATEIYEN 80, 50 or 30.
        for (int i = 0; i < codes.length; i++) {
            for (int lv = 0; lv < 2; lv++) {
                session.createSQLQuery("INSERT INTO H_MOBUNTBL (MOBUN_ID, MOKKNRCD, KAISYOCD, MOKTKICD, YSNTKECD, UPDATENO)"
                        + " VALUES (:m, :k, :c, :t, 'U1', 0)").setParameter("m", mobun + i).setParameter("k", "L" + (lv + 1))
                        .setParameter("c", kaisyocd).setParameter("t", codes[i][lv]).executeUpdate();
            }
            session.createSQLQuery("INSERT INTO H_MOYSNTBL (KAISYOCD, KAIKENEN, YOSAN_NO, MOBUN_ID, YSKOMKNO, SINSEYEN, SATEIYEN, UPDATENO)"
                    + " VALUES (:c, 2964, 1, :m, 1, 100, :s, 0)").setParameter("c", kaisyocd).setParameter("m", mobun + i)
                    .setParameter("s", new int[] { 80, 50, 30 }[i]).executeUpdate();
        }
        // Applications exist only for mobun and mobun+2; mobun+1 is left without one, so
        // confirming must insert it.
        for (int i : new int[] { 0, 2 }) {
            session.createSQLQuery("INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, UPDATENO)"
                    + " VALUES (2964, :c, :m, 1, 0)").setParameter("c", kaisyocd).setParameter("m", mobun + i).executeUpdate();
        }
        // A transfer whose detail row points at mobun+2 locks B/x, so group B counts it under
        // ryuyoCount instead of count.
        session.createSQLQuery("INSERT INTO H_RYUYOTBL (RYUYOUID, KAISYOCD, KAIKENEN, YOSAN_NO, UPDATENO) VALUES (:r, :c, 2964, 1, 0)")
                .setParameter("r", base).setParameter("c", kaisyocd).executeUpdate();
        session.createSQLQuery("INSERT INTO H_RSYSNTBL (RYUYOUID, RYUYOSNO, MOBUN_ID, YSKOMKNO, RYUYOYEN, UPDATENO) VALUES (:r, 1, :m, 1, 10, 0)")
                .setParameter("r", base).setParameter("m", mobun + 2).executeUpdate();
        // The rows are committed before the service is called, so they are visible outside this
        // session.
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Fills the shared key into either request type and sets the confirmed state. The array lists
     * a management code per level, and a null slot leaves that level out of the grouping. Anything
     * that is not a find request is cast to an update request.
     */
    private <T> T key(T request, String[] mokknrcds) {
        if (request instanceof YnhnSjhuFindRequest) {
            YnhnSjhuFindRequest find = (YnhnSjhuFindRequest) request;
            find.setKaisyocd(kaisyocd);
            find.setYsntkecd("U1");
            find.setKaikenen(2964);
            find.setYosanNo(1);
            find.setMokknrcds(mokknrcds);
            find.setYsnjyokn(KubunYsnsk.YSNSINSEIJYOTAI_KAKUTEI.getValue());
        } else {
            YnhnSjhuUpdateRequest update = (YnhnSjhuUpdateRequest) request;
            update.setKaisyocd(kaisyocd);
            update.setYsntkecd("U1");
            update.setKaikenen(2964);
            update.setYosanNo(1);
            update.setMokknrcds(mokknrcds);
            update.setYsnjyokn(KubunYsnsk.YSNSINSEIJYOTAI_KAKUTEI.getValue());
        }
        return request;
    }

    /**
     * Groups by level L1 only, which gives one row per level-1 code: A and B.
     */
    private List<YnhnSjhuFindResponse> find() {
        return service.findYnhnSjhuList(key(new YnhnSjhuFindRequest(), new String[] { "L1", null, null, null, null, null, null, null, null }));
    }

    /**
     * Puts group A in the target list to confirm it, or in the not-target list to release it.
     * count is the number of classes the screen believes the group holds, and the other count is
     * zero.
     */
    private YnhnSjhuUpdateRequest move(boolean toTarget, int count) {
        YnhnSjhuUpdateRequest request = key(new YnhnSjhuUpdateRequest(), new String[] { "L1", null, null, null, null, null, null, null, null });
        List<List<String>> rows = Collections.singletonList(Arrays.asList("A"));
        List<List<String>> none = Collections.emptyList();
        request.setTargetListList(toTarget ? rows : none);
        request.setNotTargetListList(toTarget ? none : rows);
        request.setTargetCount(toTarget ? count : 0);
        request.setNotTargetCount(toTarget ? 0 : count);
        return request;
    }

    @Test
    public void groupsAreConfirmedAndReleased() {
        List<YnhnSjhuFindResponse> rows = find();
        // A holds A/x and A/y, giving count 2 and an amount of 80 + 50 = 130 from SATEIYEN.
        assertEquals(2, rows.size());
        YnhnSjhuFindResponse a = rows.get(0);
        assertEquals("A", a.getMoktkicd1());
        assertEquals(KubunHojin.TAIHTIKN_NO.getValue(), a.getTaihtikn());
        assertEquals(2, a.getCount().intValue());
        assertEquals(0, a.getRyuyoCount().intValue());
        assertEquals(0, new BigDecimal(130).compareTo(a.getKingaku()));
        // B's only class is locked by the transfer, so it shows in ryuyoCount and totalCount but
        // not in count.
        YnhnSjhuFindResponse b = rows.get(1);
        assertEquals("B", b.getMoktkicd1());
        assertEquals(0, b.getCount().intValue());
        assertEquals(1, b.getRyuyoCount().intValue());
        assertEquals(1, b.getTotalCount().intValue());

        assertTrue(service.update(move(true, 2)));
        rows = find();
        assertEquals(KubunHojin.TAIHTIKN_YES.getValue(), rows.get(0).getTaihtikn());
        assertEquals(2, rows.get(0).getCount().intValue());
        // Confirming carries SATEIYEN 80 into YOSANYEN of A/x, and A/y, which had no application,
        // now has one with KAKUTFLG 1.
        assertEquals(80, ((Number) one("SELECT YOSANYEN FROM H_MOYSNTBL WHERE MOBUN_ID = " + mobun)).intValue());
        assertEquals("1", one("SELECT KAKUTFLG FROM H_MYSNSTBL WHERE MOBUN_ID = " + (mobun + 1)));
        // a screen that still shows the group unconfirmed (confirmed meanwhile) is refused
        assertFalse(service.update(move(true, 2)));

        // Releasing with the same count clears the flag again.
        assertTrue(service.update(move(false, 2)));
        rows = find();
        assertEquals(KubunHojin.TAIHTIKN_NO.getValue(), rows.get(0).getTaihtikn());
        assertEquals(null, one("SELECT KAKUTFLG FROM H_MYSNSTBL WHERE MOBUN_ID = " + mobun));
    }

    /** A group of which one purpose class was confirmed meanwhile is refused as a whole: the other one is not confirmed. */
    @Test
    public void aGroupConfirmedInPartMeanwhileIsRefusedAndLeftAsItWas() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A/y is already confirmed before the screen's request arrives, so group A is half
        // confirmed.
        session.createSQLQuery("INSERT INTO H_MYSNSTBL (KAIKENEN, KAISYOCD, MOBUN_ID, YOSAN_NO, KAKUTFLG, UPDATENO)"
                + " VALUES (2964, :c, :m, 1, '1', 0)").setParameter("c", kaisyocd).setParameter("m", mobun + 1).executeUpdate();
        session.getTransaction().commit();
        session.close();

        // The refusal leaves A/x untouched: no flag and no carried YOSANYEN, so nothing of the
        // group was written.
        assertFalse(service.update(move(true, 2)));
        assertEquals(null, one("SELECT KAKUTFLG FROM H_MYSNSTBL WHERE MOBUN_ID = " + mobun));
        assertEquals(null, one("SELECT YOSANYEN FROM H_MOYSNTBL WHERE MOBUN_ID = " + mobun));
    }

    @Test
    public void closingOnTheLowestLevelCarriesTheApplicationAmount() {
        // Grouping by L1 and L2 in the closing state gives one row per class: A/x, A/y and B/x.
        String[] levels = { "L1", "L2", null, null, null, null, null, null, null };
        YnhnSjhuFindRequest find = key(new YnhnSjhuFindRequest(), levels);
        find.setYsnjyokn(KubunYsnsk.YSNSINSEIJYOTAI_SHIME.getValue());
        List<YnhnSjhuFindResponse> rows = service.findYnhnSjhuList(find);
        assertEquals(3, rows.size());
        assertEquals("y", rows.get(1).getMoktkicd2());
        // In the closing state the amount shown is SINSEYEN 100, not A/y's SATEIYEN 50.
        assertEquals(0, new BigDecimal(100).compareTo(rows.get(1).getKingaku()));

        YnhnSjhuUpdateRequest close = key(new YnhnSjhuUpdateRequest(), levels);
        close.setYsnjyokn(KubunYsnsk.YSNSINSEIJYOTAI_SHIME.getValue());
        // The target row names both level codes, A and y, to match the two grouped levels; count 1
        // is the single class.
        close.setTargetListList(Collections.singletonList(Arrays.asList("A", "y")));
        close.setNotTargetListList(Collections.<List<String>>emptyList());
        close.setTargetCount(1);
        assertTrue(service.update(close));
        assertEquals("1", one("SELECT SHIMEFLG FROM H_MYSNSTBL WHERE MOBUN_ID = " + (mobun + 1)));
        // Closing copies SINSEYEN 100 into SATEIYEN of A/y only; A/x keeps 80.
        assertEquals(100, ((Number) one("SELECT SATEIYEN FROM H_MOYSNTBL WHERE MOBUN_ID = " + (mobun + 1))).intValue());
        assertEquals(80, ((Number) one("SELECT SATEIYEN FROM H_MOYSNTBL WHERE MOBUN_ID = " + mobun)).intValue());
    }

    /** The application screen stamps 申請日 with the time of day; the screen's 申請日 keeps applications of that day. */
    @Test
    public void applicationDateKeepsApplicationsFiledThatDay() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only A/x's application gets a timestamp with a time of day; B/x's application has none,
        // and A/y has no application.
        session.createSQLQuery("UPDATE H_MYSNSTBL SET YSNSINDY = TIMESTAMP '2026-06-01 15:00:00' WHERE MOBUN_ID = :m")
                .setParameter("m", mobun).executeUpdate();
        session.getTransaction().commit();
        session.close();
        YnhnSjhuFindRequest request = key(new YnhnSjhuFindRequest(), new String[] { "L1", null, null, null, null, null, null, null, null });
        // The request carries only the day, so the match must ignore the time part; A is the only
        // group returned.
        request.setYsnsindy(DateUtil.getDate(2026, 6, 1));

        List<YnhnSjhuFindResponse> rows = service.findYnhnSjhuList(request);
        assertEquals(1, rows.size());
        assertEquals("A", rows.get(0).getMoktkicd1());
    }

    /** YnhnSjhuYosanInfoPanel tells the confirmed list from the unconfirmed one: labels and counts carry 確定/未確定 */
    @Test
    public void listLabelsAndCountsNameTheState() {
        // The two state words that the list labels and counts must carry.
        String kakut = MessageManager.getMessage("ynhnsjhu.ysnjyokn.kakut");
        String mikkt = MessageManager.getMessage("ynhnsjhu.ysnjyokn.mikkt");
        assertEquals(kakut, MessageManager.getMessage("ynhnsint.label.terget", new Object[] {kakut}));
        assertEquals(mikkt, MessageManager.getMessage("ynhnsint.button.terget", new Object[] {mikkt}));
        assertEquals("\u5168" + kakut, MessageManager.getMessage("ynhnsint.button.allterget", new Object[] {kakut}));
        // The count label is formatted twice: first with a {1} placeholder and the state word,
        // then again with the count 3.
        String count = MessageManager.getMessage("ynhnsint.label.count", new Object[] {"{1}", mikkt});
        assertEquals(mikkt + "\u4ef6\u6570 [3\u4ef6]", MessageManager.getMessage(count, 3));
    }
}
