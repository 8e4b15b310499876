/*
 * Tests the 権限管理 service with rows inserted directly through Hibernate: functions, a menu tree,
 * department code T51 and one department right. The first test finds the code for system KY, then
 * reads its menus with rights and moves the right from menu 9951 to 9952 with one update. It then
 * adds a role right that carries its open flag, and expects a repeated create to fail with
 * StaleObjectStateException. The second test sends a stale copy of a right back next to a new
 * grant and expects the same exception. The menu helper puts menus under group 95, and the second
 * test moves its own menus to 96.
 */
package com.belnonex.campus.system.kyotu.cmst.kngu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.BsknuPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.YwknuPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.kngu.app.CmstKnguAppService;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguUpdateRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 権限管理保守: a staff department code is found per system, its menus come with the department's
 * rights, and the screen's delete/create lists move a right from one menu to another; a role right
 * keeps its open flag.
 */
public class CmstKnguAppServiceTest {

    @Test
    public void findCodeAndMenusThenMoveADepartmentRight() {
        UserManager.registerGlobal(new DummyUser("c5test"));
        // insertRows must run before the service does, since the code, menus and T51's right on
        // 9951 are read from those committed rows.
        insertRows();
        CmstKnguAppService service = ApplicationServiceRegistry.getServiceObject(CmstKnguAppService.class);

        // as CmstKnguPanel.findCodeResponseList with the system combo set
        CmstKnguCodeRequest codeRequest = new CmstKnguCodeRequest();
        codeRequest.setCodeKn(KubunCommon.CODE_SYOKUINBUSYO.getValue());
        // The codeNos array limits the code search to T51.
        codeRequest.setCodeNos(new String[] { "T51" });
        codeRequest.setSystemkn(KubunCommon.SYSTEM_KY.getValue());
        List<CmstKnguCodeResponse> codes = service.findCodeResponseList(codeRequest);
        assertEquals(1, codes.size());
        assertEquals("KY", codes.get(0).getSystemkn());
        assertEquals("テスト部署", codes.get(0).getCodnamC());

        // as CmstKnguUpdatePanel.createFindRequest
        List<CmstKnguMenuResponse> menus = service.findMenuResponseList(menuRequest(codes.get(0)));
        // Two rows are expected, one for each function menu saved in insertRows.
        assertEquals(2, menus.size());
        // The group name joins the names of group menu 9949 and sub-group menu 9950 with ＞.
        assertEquals("テスト群＞テスト副群", menus.get(0).getGroupName());
        // Menu 9951 carries T51's right from insertRows, and menu 9952 has none.
        assertEquals("T51", menus.get(0).getSybsycd());
        assertNull(menus.get(1).getSybsycd());

        // menu 9951 leaves the target side, 9952 joins it
        CmstKnguUpdateRequest update = new CmstKnguUpdateRequest();
        // The delete list takes the Bsknu read with the menus, the create list takes a new key
        // T51/9952, and both go in one update call.
        update.getDeleteBsknuList().add(menus.get(0).getBsknu());
        update.getCreateBsknuList().add(new Bsknu(new BsknuPK("T51", 9952)));
        service.update(update);
        menus = service.findMenuResponseList(menuRequest(codes.get(0)));
        // After the move the sides are swapped: 9951 has no right and 9952 has one.
        assertNull(menus.get(0).getSybsycd());
        assertNotNull(menus.get(1).getBsknu());

        // a role right carries its open flag
        CmstKnguMenuRequest role = new CmstKnguMenuRequest();
        role.setSystemkn("KY");
        role.setCodeKn(KubunCommon.CODE_YAKUWARI.getValue());
        role.setYakuwacd("R51");
        // Role R51 is given a right on 9951 with opengflg TAISYOU_YES, which the read-back expects
        // as "1".
        Ywknu ywknu = new Ywknu(new YwknuPK("R51", 9951));
        ywknu.setOpengflg(KubunCommon.TAISYOU_YES.getValue());
        update = new CmstKnguUpdateRequest();
        update.getCreateYwknuList().add(ywknu);
        service.update(update);
        menus = service.findMenuResponseList(role);
        assertEquals("R51", menus.get(0).getYakuwacd());
        assertEquals("1", menus.get(0).getOpengflg());
        // Menu 9952 has no role right, so its Ywknu is null.
        assertNull(menus.get(1).getYwknu());

        // a right that another user granted after this screen read the menus is an exclusive error, not a key violation
        CmstKnguUpdateRequest again = new CmstKnguUpdateRequest();
        // T51/9952 already exists from the move above, so sending it again as a create must throw
        // StaleObjectStateException, and fail() marks a call that returns normally.
        again.getCreateBsknuList().add(new Bsknu(new BsknuPK("T51", 9952)));
        try {
            service.update(again);
            fail();
        } catch (StaleObjectStateException e) {
            // the panel shows the exclusive-error dialog
        }
    }

    /**
     * A right another user saved meanwhile, sent back unchanged (the panel sends every target right as an update)
     * with a newly granted one, is the exclusive error the panel catches.
     */
    @Test(expected = StaleObjectStateException.class)
    public void staleRightsWithANewGrantAreAnExclusiveError() {
        UserManager.registerGlobal(new DummyUser("c5test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // menus of their own group level, apart from the other test's group "95"
        for (Menu menu : new Menu[] { menu(9955, "01", "01", null, "機能五"), menu(9956, "01", "02", null, "機能六") }) {
            // Level 1 is set to 96 over the helper's 95.
            menu.setMenulv1("96");
            session.save(menu);
        }
        // The right T53/9955 is committed before either copy of it is read.
        session.save(new Bsknu(new BsknuPK("T53", 9955)));
        session.getTransaction().commit();
        session.close();
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Evicting first makes the second get load the row again, so first and stale are separate
        // objects holding the same state.
        Bsknu first = (Bsknu) session.get(Bsknu.class, new BsknuPK("T53", 9955));
        session.evict(first);
        Bsknu stale = (Bsknu) session.get(Bsknu.class, new BsknuPK("T53", 9955));
        session.close();
        CmstKnguAppService service = ApplicationServiceRegistry.getServiceObject(CmstKnguAppService.class);
        CmstKnguUpdateRequest update = new CmstKnguUpdateRequest();
        update.getUpdateBsknuList().add(first);
        // first is sent back unchanged as an update and saved, while stale still holds the state
        // read before that save.
        service.update(update);

        update = new CmstKnguUpdateRequest();
        // The stale update travels with a new grant on 9956, and the expected exception is
        // declared on the test.
        update.getUpdateBsknuList().add(stale);
        update.getCreateBsknuList().add(new Bsknu(new BsknuPK("T53", 9956)));
        service.update(update);
    }

    /**
     * Builds the menu request from a found code: its system, its code kind, and its number as
     * sybsycd.
     */
    private static CmstKnguMenuRequest menuRequest(CmstKnguCodeResponse code) {
        CmstKnguMenuRequest request = new CmstKnguMenuRequest();
        request.setSystemkn(code.getSystemkn());
        request.setCodeKn(code.getCodeKn());
        request.setSybsycd(code.getCodeNo());
        return request;
    }

    /** two functions of system KY under a two-level menu group, a department code and its right on the first */
    private static void insertRows() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String kinounam : new String[] { "TstKngu1", "TstKngu2" }) {
            Kinou kinou = new Kinou();
            kinou.setKinounam(kinounam);
            kinou.setKnonamC(kinounam);
            kinou.setKinouKn("1");
            kinou.setSystemkn("KY");
            session.save(kinou);
        }
        // 9949 and 9950 are group rows with ZZ levels and no function, while 9951 and 9952 point
        // to TstKngu1 and TstKngu2.
        session.save(menu(9949, "ZZ", "ZZ", null, "テスト群"));
        session.save(menu(9950, "01", "ZZ", null, "テスト副群"));
        session.save(menu(9951, "01", "01", "TstKngu1", "機能一"));
        session.save(menu(9952, "01", "02", "TstKngu2", "機能二"));
        Code code = new Code();
        code.setComp_id(new CodePK(KubunCommon.CODE_SYOKUINBUSYO.getValue(), "T51"));
        code.setCodnamC("テスト部署");
        code.setSortNo(1);
        session.save(code);
        // This is the only right inserted: T51 on menu 9951.
        session.save(new Bsknu(new BsknuPK("T51", 9951)));
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Every menu gets level 1 95 and level 4 ZZ, and its sort number equals its id.
     */
    private static Menu menu(int id, String lv2, String lv3, String kinounam, String name) {
        Menu menu = new Menu();
        menu.setMenuId(id);
        menu.setMenulv1("95");
        menu.setMenulv2(lv2);
        menu.setMenulv3(lv3);
        menu.setMenulv4("ZZ");
        menu.setKinounam(kinounam);
        menu.setMennamC(name);
        menu.setSortNo(id);
        return menu;
    }
}
