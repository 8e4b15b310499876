/*
 * Checks how the sharing of purpose classes is registered, changed and deleted. setUp writes code,
 * level, purpose-pair and purpose-name rows with raw SQL and commits them. The lending unit Y1/S1
 * has two levels and the borrowing unit Y2/S2 has one. The test lists the lending rows, then
 * registers a rule with one group of lines per row. It replaces one group, and at the end deletes
 * the rule. It also checks that repeated or stale updates and deletes return false.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HMbhms;
import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.mhnu.app.HojnMhnuAppService;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkResponse;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuUpdateRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 法人実績分担: the lending budget system's purpose classes are listed by the levels of its section, a borrowing
 * purpose code is shared onto two of them (groups of lines), one group is changed, a stale update is refused and
 * the rule is deleted with its lines.
 */
public class HojnMhnuAppServiceTest {

    /**
     * Shared by the SQL in setUp and by every request, so the year-keyed rows and the queries
     * match.
     */
    private static final int YEAR = 2024;

    /**
     * Like the three level codes below, it is built from one value n in setUp. Taking n % 100000
     * keeps the number to at most five digits. For example, n = 123456 gives M23456 and MHA23456.
     */
    private String kaisyocd;

    private String lv1;

    private String lv2;

    private String lvSaki;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h42test"));
        long n = TestIds.unique(0, 100000, 1);
        kaisyocd = "M" + n % 100000;
        lv1 = "MHA" + n % 100000;
        lv2 = "MHB" + n % 100000;
        lvSaki = "MHS" + n % 100000;
        // Both id and id + 1 are used as MOBUN_ID values for the two purpose pairs.
        long id = TestIds.unique(900000, 50000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Three HJ510 code rows name the level codes, with sort numbers 1 to 3.
        session.createSQLQuery("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, SORT_NO, CDKAN_01, UPDATENO)"
                + " VALUES ('HJ510', '" + lv1 + "', 'L1', 'L1', 1, '90', 1), ('HJ510', '" + lv2 + "', 'L2', 'L2', 2,"
                + " '90', 1), ('HJ510', '" + lvSaki + "', 'LS', 'LS', 3, '90', 1)").executeUpdate();
        // Y1/S1 gets levels 1 (lv1) and 2 (lv2), and Y2/S2 gets level 1 (lvSaki). The two Y1
        // levels are what findYstlvMokknrcdList counts further down.
        session.createSQLQuery("INSERT INTO H_YSTLVTBL (KAISYOCD, YSNTKECD, YSNSYOCD, KAIKENEN, YSTLVLNO, MOKKNRCD,"
                + " UPDATENO) VALUES ('" + kaisyocd + "', 'Y1', 'S1', " + YEAR + ", 1, '" + lv1 + "', 1),"
                + " ('" + kaisyocd + "', 'Y1', 'S1', " + YEAR + ", 2, '" + lv2 + "', 1),"
                + " ('" + kaisyocd + "', 'Y2', 'S2', " + YEAR + ", 1, '" + lvSaki + "', 1)").executeUpdate();
        // Each MOBUN_ID pairs lv1 '01' with one lv2 code: id with 'a' and id + 1 with 'b'. These
        // two pairs are the two rows findMoktkiList returns.
        session.createSQLQuery("INSERT INTO H_MOBUNTBL (MOBUN_ID, KAISYOCD, YSNTKECD, MOKKNRCD, MOKTKICD, UPDATENO) VALUES"
                + " (" + id + ", '" + kaisyocd + "', 'Y1', '" + lv1 + "', '01', 1),"
                + " (" + id + ", '" + kaisyocd + "', 'Y1', '" + lv2 + "', 'a', 1),"
                + " (" + (id + 1) + ", '" + kaisyocd + "', 'Y1', '" + lv1 + "', '01', 1),"
                + " (" + (id + 1) + ", '" + kaisyocd + "', 'Y1', '" + lv2 + "', 'b', 1)").executeUpdate();
        // Names for the year: 'a' is 実習, 'b' 演習, 'x' 共通 and 'y' 管理. The test asserts some of these
        // names after registering and changing the rule.
        session.createSQLQuery("INSERT INTO H_MOCODTBL (MOKKNRCD, KAIKENEN, MOKTKICD, MOKNAM_C, MOKNAM_R, UPDATENO) VALUES"
                + " ('" + lv1 + "', " + YEAR + ", '01', '教育', '教育', 1), ('" + lv2 + "', " + YEAR + ", 'a', '実習', '実習', 1),"
                + " ('" + lv2 + "', " + YEAR + ", 'b', '演習', '演習', 1), ('" + lvSaki + "', " + YEAR + ", 'x', '共通', '共通', 1),"
                + " ('" + lvSaki + "', " + YEAR + ", 'y', '管理', '管理', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Lending unit Y1/S1 and borrowing unit Y2/S2 for the year and company, the same keys as the
     * rule registered in the test.
     */
    private HojnMhnuMktkRequest mktkRequest() {
        HojnMhnuMktkRequest request = new HojnMhnuMktkRequest();
        request.setKaikenen(YEAR);
        request.setKaisyocd(kaisyocd);
        request.setHmtytkcd("Y1");
        request.setHmtysycd("S1");
        request.setHskytkcd("Y2");
        request.setHskysycd("S2");
        return request;
    }

    /** the lines of one row as the screen's commit list builds them */
    private List<HMbhms> group(String moto2, String saki) {
        // The lending lines are lv1 '01' and lv2 moto2, and the borrowing line is lvSaki saki. For
        // example, group("a", "x") shares the row 01/a onto x.
        return Arrays.asList(line("Y1", lv1, "01"), line("Y1", lv2, moto2), line("Y2", lvSaki, saki));
    }

    private static HMbhms line(String ysntkecd, String mokknrcd, String moktkicd) {
        HMbhms hmbhms = new HMbhms();
        hmbhms.setYsntkecd(ysntkecd);
        hmbhms.setMokknrcd(mokknrcd);
        hmbhms.setMoktkicd(moktkicd);
        return hmbhms;
    }

    /**
     * Only year, company and lending unit Y1 are set. No section codes are given.
     */
    private HojnMhnuRequest find() {
        HojnMhnuRequest request = new HojnMhnuRequest();
        request.setKaikenen(YEAR);
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd("Y1");
        return request;
    }

    @Test
    public void sharingRuleIsRegisteredChangedAndDeleted() {
        HojnMhnuAppService service = ApplicationServiceRegistry.getServiceObject(HojnMhnuAppService.class);
        // Before any rule exists there are two rows, 01/a first and 01/b second, and neither has a
        // group number.
        List<HojnMhnuMktkResponse> rows = service.findMoktkiList(mktkRequest());
        assertEquals(2, rows.size());
        assertEquals("01", rows.get(0).getMoktkcd1());
        assertEquals("a", rows.get(0).getMoktkcd2());
        assertEquals("実習", rows.get(0).getMoknamR2());
        assertNull(rows.get(0).getHnkgrpno());
        assertEquals(2, service.findYstlvMokknrcdList(kaisyocd, "Y1", "S1", YEAR).size());

        HMbhnk hmbhnk = new HMbhnk();
        hmbhnk.setKaikenen(YEAR);
        hmbhnk.setKaisyocd(kaisyocd);
        hmbhnk.setHmtytkcd("Y1");
        hmbhnk.setHmtysycd("S1");
        hmbhnk.setHskytkcd("Y2");
        hmbhnk.setHskysycd("S2");
        HojnMhnuUpdateRequest commit = new HojnMhnuUpdateRequest();
        commit.setHmbhnk(hmbhnk);
        // One group per row, both shared onto x.
        commit.setHmbhmsListList(new ArrayList<List<HMbhms>>(Arrays.asList(group("a", "x"), group("b", "x"))));
        assertTrue(service.update(commit));
        // a second user registers the same rule after the new-entry dialog's check: refused, nothing written
        assertFalse(service.update(commit));

        // After registration exactly one rule is found.
        assertEquals(1, service.findHMbhnkList(find()).size());
        HMbhnk stored = service.findHMbhnk(find());
        assertNotNull(stored);
        rows = service.findMoktkiList(mktkRequest());
        // Both rows now read the borrowing code x and its name 共通. Each row got its own group
        // number.
        assertEquals("x", rows.get(0).getMokskcd1());
        assertEquals("共通", rows.get(1).getMoksknR1());
        assertFalse(rows.get(0).getHnkgrpno().equals(rows.get(1).getHnkgrpno()));

        // the second row moves to another borrowing code: its group is replaced
        HMbhms old = new HMbhms();
        old.setKaisyocd(kaisyocd);
        old.setKaikenen(YEAR);
        old.setHmtytkcd("Y1");
        old.setHnkgrpno(rows.get(1).getHnkgrpno());
        HojnMhnuUpdateRequest update = new HojnMhnuUpdateRequest();
        // The stored rule is sent as read, together with its update number.
        update.setHmbhnk(stored);
        update.setHmbhmsList(new ArrayList<HMbhms>(Arrays.asList(old)));
        update.setHmbhmsListList(new ArrayList<List<HMbhms>>(Arrays.asList(group("b", "y"))));
        assertTrue(service.update(update));
        rows = service.findMoktkiList(mktkRequest());
        // The first row keeps x. Only the second row moves to y, which is named 管理.
        assertEquals("x", rows.get(0).getMokskcd1());
        assertEquals("y", rows.get(1).getMokskcd1());
        assertEquals("管理", rows.get(1).getMoksknR1());

        // the rule was changed since it was read: refused
        assertFalse(service.update(update));
        // stored still carries the number it was read with, so the delete is refused like the
        // update.
        assertFalse(service.delete(stored));

        // A rule read again just before the delete succeeds. Afterwards no rule is found, and the
        // first row has no group number again.
        assertTrue(service.delete(service.findHMbhnk(find())));
        assertNull(service.findHMbhnk(find()));
        assertNull(service.findMoktkiList(mktkRequest()).get(0).getHnkgrpno());
    }
}
