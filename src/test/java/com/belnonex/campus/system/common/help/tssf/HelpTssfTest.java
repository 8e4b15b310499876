/*
 * Tests the notification-target search. setUp registers a dummy user, fetches the service and
 * inserts three targets keyed by kind and id, skipping keys already present. The test searches
 * first by a name prefix, then by kind plus a number prefix, checking the count and order each
 * time.
 */
package com.belnonex.campus.system.common.help.tssf;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.TsykhPK;
import com.belnonex.campus.domain.haisn.bean.FindTsykhListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.help.tssf.app.HelpTssfAppService;

/**
 * 通知対象者ヘルプ (HelpTssfDialog) の検索: 対象者区分・対象者No・名称で絞った対象者が返る。
 */
public class HelpTssfTest {

    private HelpTssfAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("helptssf"));
        service = ApplicationServiceRegistry.getServiceObject(HelpTssfAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The kinds are 1, 1 and 3. The first and third names begin with the two escaped
        // characters of the name pattern below, and the second does not.
        save(session, "1", 9001, "T9001", "\u5c71\u7530\u592a\u90ce");
        save(session, "1", 9002, "T9002", "\u5c71\u672c\u82b1\u5b50");
        save(session, "3", 9003, "T9003", "\u5c71\u7530\u6559\u6388");
        session.getTransaction().commit();
        session.close();
    }

    private static void save(Session session, String taisyokn, int taisyId, String taisyono, String name) {
        TsykhPK pk = new TsykhPK(taisyokn, taisyId);
        // Inserted only when the key is new, so reruns keep exactly these three rows. The name
        // fills both name arguments, and the mail address is built from the number.
        if (session.get(Tsykh.class, pk) == null) {
            session.save(new Tsykh(pk, taisyId, taisyono, name, name, null, null, taisyono + "@example.jp"));
        }
    }

    @Test
    public void findsByKindNumberAndName() {
        FindTsykhListRequest request = new FindTsykhListRequest();
        // A name prefix with no kind condition finds T9001 of kind 1 and T9003 of kind 3, in
        // number order.
        request.setMeisyo("\u5c71\u7530%");
        request.setMaxResults(100);
        List<Tsykh> list = service.findTsykhList(request);
        assertEquals(2, list.size());
        assertEquals("T9001", list.get(0).getTaisyono());
        assertEquals("T9003", list.get(1).getTaisyono());

        // The dialog limits an unselected kind to the kinds it shows.
        request.setTaisyokns("1");
        // With the name cleared, number prefix T900 and kind 1, T9001 and T9002 remain. T9003
        // drops out because of its kind 3.
        request.setMeisyo(null);
        request.setTaisyono("T900");
        list = service.findTsykhList(request);
        assertEquals(2, list.size());
        assertEquals("T9002", list.get(1).getTaisyono());
    }
}
