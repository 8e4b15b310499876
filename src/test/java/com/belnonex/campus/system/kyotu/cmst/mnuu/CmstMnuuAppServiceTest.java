package com.belnonex.campus.system.kyotu.cmst.mnuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.BsknuPK;
import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.Knlog;
import com.belnonex.campus.domain.Knmsg;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.domain.codes.request.FindMenuListRequest;
import com.belnonex.campus.domain.menus.app.KnlogAppService;
import com.belnonex.campus.domain.menus.app.MenuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.app.ExtendedMenuService;
import com.belnonex.campus.system.kyotu.cmst.mnuu.app.CmstMnuuAppService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * メニュー保守: the update button's single call creates a group and a function menu with their
 * operation row, message and department right, then renames, swaps the right, drops the
 * operation row, and deletes the function menu; a menu read before another save is refused.
 */
public class CmstMnuuAppServiceTest {

    private static CmstMnuuAppService service;

    @BeforeClass
    public static void setUp() {
        UserManager.registerGlobal(new DummyUser("c7test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kinou kinou = new Kinou();
        kinou.setKinounam("TstMnuu1");
        kinou.setKnonamC("TstMnuu1");
        kinou.setKinouKn("1");
        kinou.setSystemkn("KY");
        session.save(kinou);
        session.getTransaction().commit();
        session.close();
        service = ApplicationServiceRegistry.getServiceObject(CmstMnuuAppService.class);
    }

    @Test
    public void createUpdateAndDeleteMenusInOneCall() {
        // as the group and function add dialogs leave them in menuList
        Menu group = menu("T7", "ZZ", null, "テストグループ");
        Menu kinou = menu("T7", "0000000001", "TstMnuu1", "テスト機能");
        kinou.setSortNo(2);
        kinou.setMenun(new Menun());
        kinou.getMenun().setKteisflg("1");
        Knmsg knmsg = new Knmsg();
        knmsg.setKinoumsg("お知らせ");
        kinou.setKnmsg(knmsg);
        kinou.setBsknus(new HashSet<Bsknu>(Collections.singleton(new Bsknu(new BsknuPK("T71", null)))));
        save(Arrays.asList(group, kinou), new ArrayList<Menu>(), new HashSet<Integer>(), new HashSet<Integer>());

        List<Menu> menus = find("T7");
        assertEquals(2, menus.size());
        Menu savedKinou = menus.get(1);
        assertEquals(menus.get(0).getMenuId() + 1, (int) savedKinou.getMenuId());
        assertEquals("1", savedKinou.getMenun().getKteisflg());
        assertEquals("お知らせ", savedKinou.getKnmsg().getKinoumsg());
        assertEquals(savedKinou.getMenuId(), ((Bsknu) savedKinou.getBsknus().iterator().next()).getComp_id().getMenuId());

        // rename the group, swap the right, turn the operation setting off
        menus.get(0).setMennamC("改名グループ");
        savedKinou.setBsknus(new HashSet<Bsknu>(Collections.singleton(
                new Bsknu(new BsknuPK("T72", savedKinou.getMenuId())))));
        savedKinou.setMenun(null);
        HashSet<Integer> changed = new HashSet<Integer>(Collections.singleton(savedKinou.getMenuId()));
        save(menus, new ArrayList<Menu>(), changed, changed);
        menus = find("T7");
        assertEquals("改名グループ", menus.get(0).getMennamC());
        assertEquals(1, menus.get(1).getBsknus().size());
        assertEquals("T72", ((Bsknu) menus.get(1).getBsknus().iterator().next()).getComp_id().getSybsycd());
        assertNull(menus.get(1).getMenun());
        assertNotNull(menus.get(1).getKnmsg());

        // the function leaves the tree; an unsaved menu in the delete list is passed over
        List<Menu> delete = new ArrayList<Menu>(Arrays.asList(menus.get(1), menu("T7", "0000000002", null, "未保存")));
        save(menus.subList(0, 1), delete, new HashSet<Integer>(), new HashSet<Integer>());
        menus = find("T7");
        assertEquals(1, menus.size());
        assertEquals("改名グループ", menus.get(0).getMennamC());
    }

    @Test
    public void menuReadBeforeAnotherSaveIsRefused() {
        save(Arrays.asList(menu("T8", "ZZ", null, "排他")), new ArrayList<Menu>(), new HashSet<Integer>(),
                new HashSet<Integer>());
        List<Menu> first = find("T8");
        List<Menu> second = find("T8");
        save(first, new ArrayList<Menu>(), new HashSet<Integer>(), new HashSet<Integer>());
        try {
            save(second, new ArrayList<Menu>(), new HashSet<Integer>(), new HashSet<Integer>());
            throw new AssertionError("stale menu was saved");
        } catch (StaleObjectStateException expected) {
            // CmstMnuuPanel.updateMenuAction shows the exclusive error dialog
        }
    }

    /** The same with a menu added on the stale screen: the new menu's numbering must not bypass the exclusive error. */
    @Test(expected = StaleObjectStateException.class)
    public void menuReadBeforeAnotherSaveWithANewMenuIsRefused() {
        save(Arrays.asList(menu("T6", "ZZ", null, "排他追加")), new ArrayList<Menu>(), new HashSet<Integer>(),
                new HashSet<Integer>());
        List<Menu> first = find("T6");
        List<Menu> second = new ArrayList<Menu>(find("T6"));
        save(first, new ArrayList<Menu>(), new HashSet<Integer>(), new HashSet<Integer>());
        second.add(menu("T6", "0000000001", null, "追加"));
        save(second, new ArrayList<Menu>(), new HashSet<Integer>(), new HashSet<Integer>());
    }

    @Test
    public void menuOpenedBeforeIsDeletedAndItsLogKept() {
        // as the screen sends the whole tree with the new function, which gets the highest id
        List<Menu> tree = find(null);
        tree.add(menu("T9", "0000000001", "TstMnuu1", "利用済み"));
        save(tree, new ArrayList<Menu>(), new HashSet<Integer>(), new HashSet<Integer>());
        List<Menu> menus = find("T9");
        // as MenuPanel.createKnlog logs each opening of a menu
        int kojinId = TestIds.unique(930000, 1000, 1);
        Knlog knlog = new Knlog();
        knlog.setKojinId(kojinId);
        knlog.setMenuId(menus.get(0).getMenuId());
        knlog.setMennamC(menus.get(0).getMennamC());
        knlog.setKinounam("TstMnuu1");
        ApplicationServiceRegistry.getServiceObject(KnlogAppService.class).create(knlog);
        save(new ArrayList<Menu>(), menus, new HashSet<Integer>(), new HashSet<Integer>());
        assertEquals(0, find("T9").size());
        // a group added in the next save does not take the deleted id
        tree = find(null);
        tree.add(menu("T9", "ZZ", null, "後から追加"));
        save(tree, new ArrayList<Menu>(), new HashSet<Integer>(), new HashSet<Integer>());
        // the log stays in the person's latest list, pointing at no menu (MenuMainPanel.getMennamCLabel
        // reads the kinou of the menu it points at)
        List<Knlog> logs = ApplicationServiceRegistry.getServiceObject(ExtendedMenuService.class)
                .findKnlogList(kojinId, 10);
        assertEquals(1, logs.size());
        assertNull(logs.get(0).getMenu());
    }

    private static void save(List<Menu> menus, List<Menu> delete, HashSet<Integer> bsknu, HashSet<Integer> ywknu) {
        service.createOrUpdateOrDeleteMenu(new ArrayList<Menu>(menus), delete, bsknu, ywknu,
                ywknu.isEmpty() ? new HashSet<Integer>() : ywknu);
    }

    private static List<Menu> find(String menulv1) {
        FindMenuListRequest request = new FindMenuListRequest();
        request.setMenulv1(menulv1);
        return ApplicationServiceRegistry.getServiceObject(MenuAppService.class).findMenuList(request);
    }

    private static Menu menu(String lv1, String lv2, String kinounam, String name) {
        Menu menu = new Menu();
        menu.setMenulv1(lv1);
        menu.setMenulv2(lv2);
        menu.setMenulv3("ZZ");
        menu.setMenulv4("ZZ");
        menu.setKinounam(kinounam);
        menu.setMennamC(name);
        menu.setSortNo(1);
        return menu;
    }

    /** The コメント area of the screen takes 1000 characters. */
    @Test
    public void savesACommentOfTheScreensFullLength() {
        String text = new String(new char[1000]).replace('\0', 'あ');
        Menu kinou = menu("T8", "0000000001", "TstMnuu1", "テスト機能");
        Knmsg knmsg = new Knmsg();
        knmsg.setKinoumsg(text);
        kinou.setKnmsg(knmsg);
        save(Arrays.asList(kinou), new ArrayList<Menu>(), new HashSet<Integer>(), new HashSet<Integer>());
        List<Menu> menus = find("T8");
        assertEquals(text, menus.get(0).getKnmsg().getKinoumsg());
        save(new ArrayList<Menu>(), menus, new HashSet<Integer>(), new HashSet<Integer>());
    }
}
