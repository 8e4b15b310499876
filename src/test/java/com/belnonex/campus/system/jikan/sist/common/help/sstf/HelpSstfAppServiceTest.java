/*
 * The tests seed two facilities under a code prefix unique to each run and query them through
 * HelpSstfAppService.findSisetList. Every request sets the prefix as the facility code, and two
 * results come back, so the code condition matches from the start and keeps the rows of other runs
 * out. Each other condition is added on top of the prefix to check how it narrows the two rows.
 * The hall has capacity 300 and equipment PJ and MK; the small room has capacity 20 and MK only.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.app.HelpSstfAppService;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.FindSisetListRequest;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.HelpSstfBean;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 施設Help: facilities are found by code, name, campus/building, capacity and equipment, with their
 * capacities, equipment codes and reservation period.
 */
public class HelpSstfAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    private String prefix;

    private HelpSstfAppService service;

    @Before
    public void setUp() {
        // A global user is registered before the service lookup and the queries.
        UserManager.registerGlobal(new DummyUser("h44test"));
        service = ApplicationServiceRegistry.getServiceObject(HelpSstfAppService.class);
        // The prefix is shared by both facility codes, A and B.
        prefix = "HF" + TestIds.unique(944000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The second row leaves SETUBCD2 empty, so equipment conditions can tell the two apart.
        String[] sql = {
            "INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_C, SSTNAM_R, CAMPUSCD, TATEYACD, SORT_NO, SYUYO_JY, SETUBCD1, SETUBCD2) VALUES ('"
                + prefix + "A', 'Large Hall', 'lh', '01', 'T1', 1, 300, 'PJ', 'MK')",
            "INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_C, SSTNAM_R, CAMPUSCD, TATEYACD, SORT_NO, SYUYO_JY, SETUBCD1) VALUES ('"
                + prefix + "B', 'Small Room', 'sr', '01', 'T2', 2, 20, 'MK')" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void facilitiesAreFoundWithTheirCapacityAndEquipment() {
        FindSisetListRequest request = new FindSisetListRequest();
        request.setSisetucd(prefix);
        List<HelpSstfBean> found = service.findSisetList(request);
        // Both rows match the prefix, and the hall, sort number 1, is expected first.
        assertEquals(2, found.size());
        HelpSstfBean hall = found.get(0);
        assertEquals(prefix + "A", hall.getSisetucd());
        assertEquals("lh", hall.getSstnamR());
        assertEquals(Integer.valueOf(300), hall.getSyuyoJy());
        // The equipment codes come back comma-joined in column order, SETUBCD1 then SETUBCD2.
        assertEquals("PJ,MK", hall.getSetubi());
    }

    @Test
    public void conditionsNarrowTheFacilities() {
        FindSisetListRequest request = new FindSisetListRequest();
        request.setSisetucd(prefix);
        // A lower capacity limit of 100 keeps the hall (300) and drops the room (20).
        request.setSyuyoJyFrom(100);
        assertEquals(prefix + "A", service.findSisetList(request).get(0).getSisetucd());
        assertEquals(1, service.findSisetList(request).size());

        request = new FindSisetListRequest();
        request.setSisetucd(prefix);
        // Both rows have MK, but only the hall has MK and PJ, so every listed code must be
        // present.
        request.setSetubcds(new String[] {"MK"});
        assertEquals(2, service.findSisetList(request).size());
        request.setSetubcds(new String[] {"MK", "PJ"});
        assertEquals(1, service.findSisetList(request).size());

        request = new FindSisetListRequest();
        request.setSisetucd(prefix);
        // "%small%" finds "Small Room" though the case differs.
        request.setSstnam("%small%");
        assertEquals(prefix + "B", service.findSisetList(request).get(0).getSisetucd());

        request = new FindSisetListRequest();
        request.setSisetucd(prefix);
        // Campus and building codes are joined by the request's separator constant; 01 with T2 is
        // the small room, while campus 02 matches nothing.
        request.setCampusTateyacds(new String[] {"01" + FindSisetListRequest.CDAMPUS_TATEYA_SEPARATER + "T2"});
        assertEquals(1, service.findSisetList(request).size());
        request.setCampusTateyacds(new String[] {"02" + FindSisetListRequest.CDAMPUS_TATEYA_SEPARATER + "T2"});
        assertTrue(service.findSisetList(request).isEmpty());
    }

    /** The name field hands its pattern over already shaped by its mode (前方一致 "room%", 完全一致 "room"). */
    @Test
    public void theNameModeOfTheFieldIsKept() {
        FindSisetListRequest request = new FindSisetListRequest();
        request.setSisetucd(prefix);
        // "room%" matches only names that begin with "room", and neither name does; "small" alone
        // is not a whole name.
        request.setSstnam("room%");
        assertTrue(service.findSisetList(request).isEmpty());
        request.setSstnam("small");
        assertTrue(service.findSisetList(request).isEmpty());
        // The whole name matches "Small Room" with the case ignored.
        request.setSstnam("small room");
        assertEquals(1, service.findSisetList(request).size());
    }

    /** An extension-item condition (施設 拡張項目 1) narrows the facilities; the help's SQL names its column. */
    @Test
    public void theExtensionItemNarrowsTheFacilities() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        ((KSiset) session.get(KSiset.class, prefix + "B")).setExtend1("x1");
        session.getTransaction().commit();
        session.close();
        FindSisetListRequest request = new FindSisetListRequest();
        request.setSisetucd(prefix);
        FindExtendRequest extend = new FindExtendRequest();
        extend.setExtend1("x1");
        request.setFindExtendRequest(extend);
        List<HelpSstfBean> found = service.findSisetList(request);
        assertEquals(1, found.size());
        assertEquals(prefix + "B", found.get(0).getSisetucd());
    }
}
