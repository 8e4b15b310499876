/*
 * The tests seed a facility with one photo and one reservation-limit row, then read it through
 * HelpSstrAppService.findSiset for the help dialog. The first test checks the facility fields, the
 * photo count and the three limit texts built from the limit row. It also shows that an unknown
 * code gives null. The second adds a classroom row with the same code and checks that its
 * equipment reaches the bean mapped onto the detail tab.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.sist.common.help.sstr.app.HelpSstrAppService;
import com.belnonex.campus.system.jikan.sist.common.help.sstr.bean.HelpSstrBean;
import com.belnonex.campus.system.jikan.sist.common.help.sstr.ui.swing.SisetDetailTabPanel;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 施設詳細参照: the facility, its photos and its reservation limits are read for the help dialog.
 */
public class HelpSstrAppServiceTest {

    /**
     * Facility code unique to each run, also stored as SSTBUNKN and later used as the classroom
     * code.
     */
    private String sisetucd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h44test"));
        sisetucd = "HS" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_C, SSTNAM_R, CAMPUSCD, TATEYACD, SSTBUNKN) VALUES ('"
                + sisetucd + "', 'help facility', 'hf', 'C1', 'T1', '" + sisetucd + "')").executeUpdate();
        session.createSQLQuery("INSERT INTO K_SSTIMTBL (SISETUCD, IMAGE_NO, UPDATENO, IMGFILID) VALUES ('"
                + sisetucd + "', 1, 0, 'img1')").executeUpdate();
        // The limit row holds the period 2031-04-01 to 2032-03-31 and the values 3, 1 and 10, and
        // 2 and 20; the expected texts show these numbers in that order.
        session.createSQLQuery("INSERT INTO K_SYKKSTBL (SISETUCD, UPDATENO, STA_DATE, END_DATE, YYKSTKSU, YYKSTSMN, YYKSTSDY, YYKSYKMN, YYKSYKDY)"
                + " VALUES ('" + sisetucd + "', 0, DATE '2031-04-01', DATE '2032-03-31', 3, 1, 10, 2, 20)").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void facilityWithPhotosAndLimitsIsFound() {
        HelpSstrAppService service = ApplicationServiceRegistry.getServiceObject(HelpSstrAppService.class);
        HelpSstrBean bean = service.findSiset(sisetucd);
        assertEquals("help facility", bean.getSstnamC());
        assertEquals("C1", bean.getCampuscd());
        // One photo row was inserted, so one photo is listed.
        assertEquals(1, bean.getKsstims().size());
        assertEquals("2031/04/01\uff5e2032/03/31", bean.getYoyakuSeigen1());
        assertEquals("3\u65e5\u524d\u307e\u3067", bean.getYoyakuSeigen2());
        assertEquals("1\u670810\u65e5\u304b\u30892\u670820\u65e5\u307e\u3067", bean.getYoyakuSeigen3());

        // An unknown code yields null rather than an empty bean.
        assertNull(service.findSiset(sisetucd + "X"));
    }

    /** the detail tab shows the facility's equipment (設備 1..20), which 施設登録 keeps on the classroom row of the same code */
    @Test
    public void equipmentOfTheFacilityIsShown() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only equipment 1 and 20 are filled, to check both ends of the range.
        session.createSQLQuery("INSERT INTO KYOSTTBL (KYOSITCD, SETUBCD1, SETUBCD20, UPDATENO) VALUES ('" + sisetucd + "', 'E1', 'E20', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();

        HelpSstrBean bean = ApplicationServiceRegistry.getServiceObject(HelpSstrAppService.class).findSiset(sisetucd);
        // The bean is mapped onto the detail tab's components, and its two equipment properties
        // are then read back from the bean.
        SwingUtil.mappingComponentsFromResponse(bean, new SisetDetailTabPanel().getComponents());
        assertEquals("E1", PropertyUtil.getProperty(bean, "setubcd1", String.class));
        assertEquals("E20", PropertyUtil.getProperty(bean, "setubcd20", String.class));
    }
}
