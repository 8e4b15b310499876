/*
 * Exercises the application services that store the menu frame's records against the database,
 * each test fetching its service from ApplicationServiceRegistry through the service helper.
 * Before every test setUp registers a global DummyUser. Notices are numbered one past the highest
 * existing number. A menu row is inserted directly through a Hibernate session before its comment
 * is created and then updated. Login rows are counted by filtering the whole logged-in list on the
 * test's own person id.
 */
package com.belnonex.campus.domain.menus.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Infom;
import com.belnonex.campus.domain.Knlog;
import com.belnonex.campus.domain.Knmsg;
import com.belnonex.campus.domain.Lgrrk;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.menus.bean.LgrrkRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.app.ExtendedMenuService;

import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * The records the menu frame writes: the notice (MenuEditInfoDialog), a menu's comment (MenuEditCommentDialog),
 * the function log (MenuPanel, read back by MenuMainPanel) and the login history (LoginFrame, MenuAndFunctionFrame).
 */
public class MenuRecordsAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("menutest"));
    }

    /**
     * Looks the service up in ApplicationServiceRegistry by its interface; every test gets its
     * services through this helper.
     */
    private static <T> T service(Class<T> type) {
        return ApplicationServiceRegistry.getServiceObject(type);
    }

    @Test
    public void noticeIsNumberedAfterLatest() {
        InfomAppService service = service(InfomAppService.class);
        Infom latest = service.findInfomByMaxInfoNo();
        Infom infom = new Infom();
        infom.setInfo("notice");
        // Numbers the new notice one past the latest. With no notice yet this gives 1, and with a
        // latest numbered 5 it gives 6, so the new row is the one findInfomByMaxInfoNo returns
        // next.
        infom.setInfoNo((latest == null ? 0 : latest.getInfoNo()) + 1);
        service.create(infom);
        // Reading back by the maximum number checks both that the row was saved and that it is now
        // the latest.
        assertEquals("notice", service.findInfomByMaxInfoNo().getInfo());
    }

    @Test
    public void commentIsCreatedThenUpdatedThroughItsMenu() {
        int menuId = TestIds.unique(900000, 1000, 1);
        // The menu row is saved and committed in its own session and closed before any service
        // runs, so the service lookups below can find it by its id.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Menu row = new Menu();
        row.setMenuId(menuId);
        row.setMenulv1("97");
        row.setMenulv2("01");
        row.setMenulv3("01");
        row.setMenulv4("ZZ");
        row.setKinounam("ChtkExtu");
        row.setMennamC("menu");
        session.save(row);
        session.getTransaction().commit();
        session.close();

        MenuAppService menuService = service(MenuAppService.class);
        KnmsgAppService service = service(KnmsgAppService.class);
        // Loaded with "knmsg" as the second argument; the new menu must not have a comment yet.
        Menu menu = menuService.findUniqueMenuByPrimaryKey(menuId, "knmsg");
        assertNull(menu.getKnmsg());
        // The comment is keyed by the menu id and linked to the loaded menu; no row exists for
        // that key yet, so the first createOrUpdate has to create it.
        Knmsg knmsg = new Knmsg(menuId);
        knmsg.setMenu(menu);
        knmsg.setKinoumsg("first");
        service.createOrUpdate(knmsg);
        assertEquals("first", service.findByPrimaryKey(menuId).getKinoumsg());

        // The second round reads the comment back through its menu rather than reusing the first
        // object, so createOrUpdate now meets an existing row and the read by key must show the
        // new text.
        knmsg = menuService.findUniqueMenuByPrimaryKey(menuId, "knmsg").getKnmsg();
        knmsg.setKinoumsg("second");
        service.createOrUpdate(knmsg);
        assertEquals("second", service.findByPrimaryKey(menuId).getKinoumsg());
    }

    @Test
    public void functionLogIsListedForItsPerson() {
        int kojinId = TestIds.unique(930000, 1000, 1);
        Knlog knlog = new Knlog();
        knlog.setKojinId(kojinId);
        knlog.setMenuId(103);
        knlog.setMennamC("menu");
        knlog.setKinounam("ChtkExtu");
        service(KnlogAppService.class).create(knlog);

        // Called with the fresh person id and 10; since only one log was written for that id,
        // exactly one entry is expected.
        List<Knlog> list = service(ExtendedMenuService.class).findKnlogList(kojinId, 10);
        assertEquals(1, list.size());
        // The entry comes back with an update date filled in and with its menu and function
        // loaded, and the function's name matches the name stored on the log.
        assertNotNull(list.get(0).getUpdatedy());
        assertEquals("ChtkExtu", list.get(0).getMenu().getKinou().getKinounam());
    }

    @Test
    public void newLoginClosesEarlierOneAndLogoutClosesAll() {
        int kojinId = TestIds.unique(910000, 1000, 1);
        LgrrkAppService service = service(LgrrkAppService.class);
        // Two logins are created for the same person, each flagged "1". The assertion after the
        // loop expects only one of them still counted, so creating the second login must close the
        // first.
        for (int i = 0; i < 2; i++) {
            Lgrrk lgrrk = new Lgrrk();
            lgrrk.setKojinId(kojinId);
            lgrrk.setLoginDy(new Date());
            lgrrk.setLoginflg("1");
            assertNotNull(service.createLgrrk(lgrrk));
        }
        assertEquals(1, countLoggedIn(service, kojinId));

        // The logout request carries only the person id and a logout time; afterwards none of the
        // person's rows may remain in the logged-in list.
        LgrrkRequest request = new LgrrkRequest();
        request.setKojinId(kojinId);
        request.setLogoutdy(new Date());
        service.updateLgrrkList(request);
        assertEquals(0, countLoggedIn(service, kojinId));
    }

    /**
     * Counts the rows of findLgrrkListByLoginflg that belong to the person, because that list is
     * not filtered by person. For example, two other people logged in plus one row for this id
     * gives 1.
     */
    private static int countLoggedIn(LgrrkAppService service, int kojinId) {
        int count = 0;
        for (Lgrrk lgrrk : service.findLgrrkListByLoginflg()) {
            if (lgrrk.getKojinId() == kojinId) {
                count++;
            }
        }
        return count;
    }

    /** The menu's お知らせ edit dialog takes 1000 characters; a notice of that length is saved whole. */
    @Test
    public void noticeOfTheDialogsFullLengthIsSaved() {
        InfomAppService service = service(InfomAppService.class);
        Infom latest = service.findInfomByMaxInfoNo();
        Infom infom = new Infom();
        // new char[1000] holds 1000 '\0' characters, and replace turns each of them into the same
        // non-ASCII character, so the string has exactly 1000 characters.
        String info = new String(new char[1000]).replace('\0', '\u77e5');
        infom.setInfo(info);
        infom.setInfoNo((latest == null ? 0 : latest.getInfoNo()) + 1);
        service.create(infom);
        // Comparing the whole string shows that nothing was cut short on save.
        assertEquals(info, service.findInfomByMaxInfoNo().getInfo());
    }
}
