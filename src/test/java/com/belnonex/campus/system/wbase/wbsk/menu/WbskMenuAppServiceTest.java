/*
 * Tests WbskMenuAppService on Kjsmn menus and Kjskg authorities, plus one check on a
 * WbskMenuTreePanel built without a display. The service tests build their searches with request,
 * which sets menu type, category code and device and asks for the Kjsuk and Kjnkg collections.
 * They build rows with menu, which makes the first menu row of a category and device. conte saves,
 * in its own committed transaction, the Conte rows that Kjskg rows name. Category and device codes
 * are built from a letter and a TestIds.unique number.
 */
package com.belnonex.campus.system.wbase.wbsk.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Conte;
import com.belnonex.campus.domain.ContePK;
import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.KjskgPK;
import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.KjsmnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;
import com.belnonex.campus.system.wbase.wbsk.menu.app.WbskMenuAppService;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuRequest;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuResponse;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuUpdateRequest;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.system.wbase.wbsk.menu.ui.swing.WbskMenuTreePanel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JButton;

import org.hibernate.Session;
import org.junit.Test;

/**
 * Webメニューマスタ: a category's menu and content authority are registered, found, renamed and deleted as
 * WbskMenuPanel does; the login menu (no category code on screen) is kept under the fixed category code.
 */
public class WbskMenuAppServiceTest {

    /** On opening (nothing searched, nothing selected) the screen turns its tree area off, order buttons included. */
    @Test
    public void orderButtonsAreOffOnOpening() throws Exception {
        UserManager.registerGlobal(new DummyUser("h67test"));
        // the tree needs a display (drag and drop), so the tree area is built without it
        Class<?> factory = Class.forName("sun.reflect.ReflectionFactory");
        // ReflectionFactory.newConstructorForSerialization yields a constructor that allocates a
        // WbskMenuTreePanel but runs only CPanel's no-argument constructor, so none of the panel's
        // own set-up takes place, the tree included.
        WbskMenuTreePanel treePanel = (WbskMenuTreePanel) ((Constructor<?>) factory.getMethod("newConstructorForSerialization", Class.class, Constructor.class)
                .invoke(factory.getMethod("getReflectionFactory").invoke(null), WbskMenuTreePanel.class, CPanel.class.getConstructor()))
                .newInstance();
        // The skipped set-up leaves menuTreeScrollPane unset, so a plain CScrollPane is put there
        // before setInitComponentEnable(true) works on the tree area.
        Field pane = WbskMenuTreePanel.class.getDeclaredField("menuTreeScrollPane");
        pane.setAccessible(true);
        pane.set(treePanel, new CScrollPane());
        treePanel.setInitComponentEnable(true);
        // getSortUpButton is private and is reached by reflection; its button must be disabled
        // after the opening call.
        Method sortUp = WbskMenuTreePanel.class.getDeclaredMethod("getSortUpButton");
        sortUp.setAccessible(true);
        assertFalse(((JButton) sortUp.invoke(treePanel)).isEnabled());
    }

    @Test
    public void registerFindUpdateDelete() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskMenuAppService service = ApplicationServiceRegistry.getServiceObject(WbskMenuAppService.class);
        String kjnsyucd = "M" + (TestIds.unique(0, 100000000, 1));
        String contenam = "C" + kjnsyucd;
        // The Conte row is committed before the Kjskg row that names it goes through the service.
        conte(contenam, "1");

        WbskMenuRequest find = request(DisplayMenuType.TOP, kjnsyucd, "1");
        // A new code has no menus yet, so the search starts from an empty list.
        assertEquals(0, service.findWbskMenu(find).getKjsmnList().size());

        WbskMenuUpdateRequest update = new WbskMenuUpdateRequest();
        update.setFindRequest(request(DisplayMenuType.TOP, kjnsyucd, "1"));
        update.getCreateKjsmnList().add(menu(kjnsyucd, "1", "お知らせ"));
        Kjskg kjskg = new Kjskg();
        kjskg.setComp_id(new KjskgPK(kjnsyucd, contenam, "1"));
        kjskg.setKengenkn("1");
        update.getCreateKjskgList().add(kjskg);
        // One updateWbskMenu call creates the menu and the authority together.
        service.updateWbskMenu(update);

        WbskMenuResponse found = service.findWbskMenu(request(DisplayMenuType.TOP, kjnsyucd, "1"));
        assertEquals(1, found.getKjsmnList().size());
        assertEquals("お知らせ", found.getKjsmnList().get(0).getMennamC());
        // The Kjsuk and Kjnkg collections come back empty here, since no target update has run in
        // this test.
        assertEquals(0, found.getKjsmnList().get(0).getKjsuks().size());
        assertEquals(1, found.getKjskgList().size());
        assertEquals(0, found.getKjskgList().get(0).getKjnkgs().size());

        Kjsmn loaded = found.getKjsmnList().get(0);
        loaded.setMennamC("お知らせ(改)");
        WbskMenuUpdateRequest rename = new WbskMenuUpdateRequest();
        rename.setFindRequest(request(DisplayMenuType.TOP, kjnsyucd, "1"));
        // The loaded Kjsmn with its changed name goes in the update list, not the create list.
        rename.getUpdateKjsmnList().add(loaded);
        service.updateWbskMenu(rename);
        assertEquals("お知らせ(改)",
                service.findWbskMenu(request(DisplayMenuType.TOP, kjnsyucd, "1")).getKjsmnList().get(0).getMennamC());

        // deleteWbskMenu with the same search removes both the menu and the authority, as the two
        // zero counts check.
        service.deleteWbskMenu(request(DisplayMenuType.TOP, kjnsyucd, "1"));
        WbskMenuResponse deleted = service.findWbskMenu(request(DisplayMenuType.TOP, kjnsyucd, "1"));
        assertEquals(0, deleted.getKjsmnList().size());
        assertEquals(0, deleted.getKjskgList().size());
    }

    @Test
    public void loginMenuIsKeptUnderTheFixedCategory() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskMenuAppService service = ApplicationServiceRegistry.getServiceObject(WbskMenuAppService.class);
        // Here the device code carries the unique number, because the login menu has no category
        // code; "L" plus that number keeps this test's login rows apart.
        String devicekn = "L" + TestIds.unique(0, 100000, 1);

        WbskMenuUpdateRequest update = new WbskMenuUpdateRequest();
        update.setFindRequest(request(DisplayMenuType.LOGIN, null, devicekn));
        // The menu key's category code is null too, as it is on the screen.
        update.getCreateKjsmnList().add(menu(null, devicekn, "ログイン"));
        service.updateWbskMenu(update);

        assertEquals(1, service.findWbskMenu(request(DisplayMenuType.LOGIN, null, devicekn)).getKjsmnList().size());
        // A TOP search under KubunCommon.TEISU_KOJINSYU finds the same single row, which shows
        // where the null code was stored.
        assertEquals(1, service.findWbskMenu(request(DisplayMenuType.TOP, KubunCommon.TEISU_KOJINSYU.getValue(), devicekn))
                .getKjsmnList().size());
        service.deleteWbskMenu(request(DisplayMenuType.LOGIN, null, devicekn));
        assertEquals(0, service.findWbskMenu(request(DisplayMenuType.LOGIN, null, devicekn)).getKjsmnList().size());
    }

    @Test
    public void updateOfAStaleCopyIsRefused() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskMenuAppService service = ApplicationServiceRegistry.getServiceObject(WbskMenuAppService.class);
        String kjnsyucd = "N" + (TestIds.unique(0, 100000000, 1));
        WbskMenuUpdateRequest update = new WbskMenuUpdateRequest();
        update.setFindRequest(request(DisplayMenuType.TOP, kjnsyucd, "1"));
        update.getCreateKjsmnList().add(menu(kjnsyucd, "1", "お知らせ"));
        service.updateWbskMenu(update);
        // Two separate finds give two copies of one stored row. first is saved under a new name,
        // so stale then lags behind the stored version.
        Kjsmn stale = service.findWbskMenu(request(DisplayMenuType.TOP, kjnsyucd, "1")).getKjsmnList().get(0);
        Kjsmn first = service.findWbskMenu(request(DisplayMenuType.TOP, kjnsyucd, "1")).getKjsmnList().get(0);
        first.setMennamC("先");
        WbskMenuUpdateRequest rename = new WbskMenuUpdateRequest();
        rename.setFindRequest(request(DisplayMenuType.TOP, kjnsyucd, "1"));
        rename.getUpdateKjsmnList().add(first);
        service.updateWbskMenu(rename);
        stale.setMennamC("後");
        // The same request is reused with stale in place of first; fail runs only if
        // updateWbskMenu returns without throwing.
        rename.getUpdateKjsmnList().set(0, stale);
        try {
            service.updateWbskMenu(rename);
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            // The refused update must leave the name from the first save in place.
            assertEquals("先",
                    service.findWbskMenu(request(DisplayMenuType.TOP, kjnsyucd, "1")).getKjsmnList().get(0).getMennamC());
        }
    }

    /**
     * Every search sets findKjsuk and findKjnkg, so responses carry the collections that
     * registerFindUpdateDelete counts.
     */
    private static WbskMenuRequest request(DisplayMenuType type, String kjnsyucd, String devicekn) {
        WbskMenuRequest request = new WbskMenuRequest();
        request.setDisplayMenuType(type);
        request.setKjnsyucd(kjnsyucd);
        request.setDevicekn(devicekn);
        request.setFindKjsuk(true);
        request.setFindKjnkg(true);
        return request;
    }

    /**
     * Builds the first menu of a category and device, with key sequence 1, menulv1 "1" and sort
     * number 1; kjnsyucd is null for the login menu.
     */
    private static Kjsmn menu(String kjnsyucd, String devicekn, String name) {
        Kjsmn kjsmn = new Kjsmn();
        kjsmn.setComp_id(new KjsmnPK(kjnsyucd, devicekn, 1));
        kjsmn.setMenulv1("1");
        kjsmn.setMennamC(name);
        kjsmn.setSortNo(1);
        return kjsmn;
    }

    /**
     * Saves a Conte row and commits it, so the service can read it when it works in its own
     * session.
     */
    private static void conte(String contenam, String devicekn) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Conte conte = new Conte();
        conte.setComp_id(new ContePK(contenam, devicekn));
        session.save(conte);
        session.getTransaction().commit();
        session.close();
    }

    /** The アクセスIP area of the screen's display tab takes 4000 characters. */
    @Test
    public void savesAccessIpsOfTheScreensFullLength() {
        UserManager.registerGlobal(new DummyUser("h67test"));
        WbskMenuAppService service = ApplicationServiceRegistry.getServiceObject(WbskMenuAppService.class);
        String kjnsyucd = "M" + (TestIds.unique(0, 100000000, 1));
        String contenam = "C" + kjnsyucd;
        conte(contenam, "1");
        // 4000 copies of '1' fill the アクセスIP text to full length; at the end the menu and its
        // authority are deleted together.
        String text = new String(new char[4000]).replace('\0', '1');
        WbskMenuUpdateRequest update = new WbskMenuUpdateRequest();
        update.setFindRequest(request(DisplayMenuType.TOP, kjnsyucd, "1"));
        update.getCreateKjsmnList().add(menu(kjnsyucd, "1", "お知らせ"));
        Kjskg kjskg = new Kjskg();
        kjskg.setComp_id(new KjskgPK(kjnsyucd, contenam, "1"));
        kjskg.setKengenkn("1");
        kjskg.setAccessip(text);
        update.getCreateKjskgList().add(kjskg);
        service.updateWbskMenu(update);
        WbskMenuResponse found = service.findWbskMenu(request(DisplayMenuType.TOP, kjnsyucd, "1"));
        assertEquals(text, found.getKjskgList().get(0).getAccessip());
        service.deleteWbskMenu(request(DisplayMenuType.TOP, kjnsyucd, "1"));
    }
}
