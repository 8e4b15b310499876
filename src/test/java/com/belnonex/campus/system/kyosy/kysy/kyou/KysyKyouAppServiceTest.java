/*
 * Drives the staff detail application service through the same calls the staff detail screen
 * makes. A staff member is created from a request carrying the person, an address, roles and
 * password rows, then found by staff number and by id, updated with a replaced role list, checked
 * against each reference that would block deletion, and deleted. Other tests cover head entries in
 * the organization tables, refusal of a save built from an out-of-date read, reuse of a deleted
 * member's user id, and whether the panel's new-staff button shows under the function's own
 * settings. Each test first registers the user that the service code reads.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.YwkkyPK;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyosy.kysy.KysyTestData;
import com.belnonex.campus.system.kyosy.kysy.kyou.app.KysyKyouAppService;
import com.belnonex.campus.system.kyosy.kysy.kyou.bean.KysyKyouRequest;
import com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing.KysyKyouPanel;
import com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing.KysyKyouSyosaiPanel;

import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 教職員詳細: a new staff member is registered with its person, address, roles and password, found, updated
 * and deleted; deletion is refused (by the screen) while roles or an organization head entry refer to it.
 */
public class KysyKyouAppServiceTest {

    /**
     * The service is fetched from the registry on every call rather than held in a field.
     */
    private KysyKyouAppService service() {
        return ApplicationServiceRegistry.getServiceObject(KysyKyouAppService.class);
    }

    @Test
    public void registersFindsUpdatesAndDeletesAStaffMember() {
        // The service code reads the current user, so one is registered before any call.
        UserManager.registerGlobal(new DummyUser("kysykyou"));
        // A unique staff number keeps this member apart from rows left by other tests and runs.
        String no = KysyTestData.unique("U");
        Kojin kojin = new Kojin();
        kojin.setShimeiC("\u65b0\u898f\u6559\u54e1");
        // as the screen's tabs fill them
        kojin.setJyusies(new HashSet<Jyusy>());
        // The qualification and career sets are given empty, as the screen's tabs would give them,
        // rather than left unset.
        kojin.setSikaks(new HashSet<Object>());
        kojin.setKeirks(new HashSet<Object>());
        Jyusy jyusy = new Jyusy();
        // The first key part is null because the person has no id until the create call stores it.
        jyusy.setComp_id(new JyusyPK(null, "1", 1));
        jyusy.setJyusyo1("\u672c\u90f7");
        jyusy.setKojin(kojin);
        kojin.getJyusies().add(jyusy);
        Kyosy kyosy = new Kyosy();
        kyosy.setStaffNo(no);
        kyosy.setKyosyokn("1");
        kyosy.setKojin(kojin);
        KysyKyouRequest request = new KysyKyouRequest();
        request.setKyosy(kyosy);
        // The role key also starts with a null staff id; the member's id does not exist before the
        // create call.
        request.getYwkkyList().add(new Ywkky(new YwkkyPK(null, "Y1")));
        Paswd paswd = new Paswd();
        paswd.setComp_id(new PaswdPK("1", no));
        paswd.setPassword("secret");
        request.getPaswdList().add(paswd);

        // The create call returns the new member's id, which every later lookup in this test uses.
        Integer kyosyoid = service().createKyosy(request);

        FindKyosyListRequest find = new FindKyosyListRequest();
        find.setStaffNoEq(no);
        List<Kyosy> list = service().findKyosyList(find);
        // Exactly one match is expected, because the staff number is unique to this run.
        assertEquals(1, list.size());
        assertEquals(kyosyoid, list.get(0).getKyosyoid());
        Kyosy found = service().findKyosy(kyosyoid);
        assertEquals("\u65b0\u898f\u6559\u54e1", found.getKojin().getShimeiC());
        assertEquals(1, found.getKojin().getJyusies().size());
        assertEquals("Y1", service().findYwkkyListByKyosyoid(kyosyoid).get(0).getComp_id().getYakuwacd());
        List<Paswd> paswds = service().findPaswdList(found.getKojin().getKojinId(), kyosyoid);
        assertEquals(1, paswds.size());
        // The password read back must differ from the plain text that was given.
        assertFalse("stored hashed", "secret".equals(paswds.get(0).getPassword()));
        assertTrue(service().existsYwkky(kyosyoid));

        // update: roles replaced, name changed
        found.getKojin().setShimeiC("\u66f4\u65b0\u6559\u54e1");
        found.setMailAdd("a@example.jp");
        KysyKyouRequest update = new KysyKyouRequest();
        update.setKyosy(found);
        // This time the role key carries the known staff id, because the member already exists.
        update.getYwkkyList().add(new Ywkky(new YwkkyPK(kyosyoid, "Y2")));
        service().updateKyosy(update);
        Kyosy updated = service().findKyosy(kyosyoid);
        assertEquals("\u66f4\u65b0\u6559\u54e1", updated.getKojin().getShimeiC());
        assertEquals("a@example.jp", updated.getMailAdd());
        List<Ywkky> ywkkies = service().findYwkkyListByKyosyoid(kyosyoid);
        // Only the new role remains, so an update replaces the role list instead of adding to it.
        assertEquals(1, ywkkies.size());
        assertEquals("Y2", ywkkies.get(0).getComp_id().getYakuwacd());

        // the screen deletes only when nothing refers to the staff member
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Roles are removed with SQL in a separate session. The commit must happen before the
        // service checks below, or they would not see the change.
        session.beginTransaction();
        session.createSQLQuery("DELETE FROM YWKKYTBL WHERE KYOSYOID = :id").setInteger("id", kyosyoid).executeUpdate();
        session.getTransaction().commit();
        session.close();
        // These four checks are the ones that must all be false before the screen allows a delete.
        assertFalse(service().existsYwkky(kyosyoid));
        assertFalse(service().existsJkmst(kyosyoid));
        assertFalse(service().existsSetti(kyosyoid));
        assertFalse(service().existsSyzk1(kyosyoid));
        service().deleteKyosy(service().findKyosy(kyosyoid));
        // Once the member is deleted, a lookup by the old id returns null.
        assertNull(service().findKyosy(kyosyoid));
    }

    @Test
    public void organizationHeadEntriesReferToTheStaffMember() {
        UserManager.registerGlobal(new DummyUser("kysykyou"));
        // saveKyosies returns the new ids in order, and only the first is needed here.
        int kyosyoid = KysyTestData.saveKyosies("1", KysyTestData.unique("H"))[0];
        String setti = KysyTestData.unique("T");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The head entry stores the staff id directly in SETTITBL.
        session.createSQLQuery("INSERT INTO SETTITBL (SETTI_CD, KYOSYOID) VALUES (:s, :id)")
                .setString("s", setti).setInteger("id", kyosyoid).executeUpdate();
        // This level-1 row uses the same setting code but holds no staff id, so it must not count
        // as a reference.
        session.createSQLQuery("INSERT INTO SYZK1TBL (SETTI_CD, SYOZKCD1) VALUES (:s, '1')").setString("s", setti).executeUpdate();
        // At level 2, the staff id goes into SZKMS_ID.
        session.createSQLQuery("INSERT INTO SYZK2TBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SZKMS_ID) VALUES (:s, '1', '1', :id)")
                .setString("s", setti).setInteger("id", kyosyoid).executeUpdate();
        session.getTransaction().commit();
        session.close();

        // Only the tables whose rows carry this staff id report a reference; level 1 stays false
        // even though a row for the same setting exists.
        assertTrue(service().existsSetti(kyosyoid));
        assertTrue(service().existsSyzk2(kyosyoid));
        assertFalse(service().existsSyzk1(kyosyoid));
        assertFalse(service().existsSyzk3(kyosyoid));
        assertFalse(service().existsSyzk4(kyosyoid));
        assertFalse(service().existsSyzk5(kyosyoid));
    }

    @Test
    public void aStaleSaveIsRefusedAndKeepsNothing() {
        UserManager.registerGlobal(new DummyUser("kysykyou"));
        int kyosyoid = KysyTestData.saveKyosies("1", KysyTestData.unique("S"))[0];
        // Two reads of the same row. Saving the first one makes the second out of date.
        Kyosy first = service().findKyosy(kyosyoid);
        Kyosy second = service().findKyosy(kyosyoid);
        first.setMailAdd("first@example.jp");
        KysyKyouRequest update = new KysyKyouRequest();
        update.setKyosy(first);
        // This first save succeeds and changes the stored row.
        service().updateKyosy(update);

        second.setMailAdd("second@example.jp");
        KysyKyouRequest stale = new KysyKyouRequest();
        stale.setKyosy(second);
        // A role is added to the stale request so the test can check that nothing from the refused
        // save is written.
        stale.getYwkkyList().add(new Ywkky(new YwkkyPK(kyosyoid, "Y3")));
        try {
            // The save is built from the older read, so the test expects
            // StaleObjectStateException.
            service().updateKyosy(stale);
            fail("a save from an old read must be refused");
        } catch (StaleObjectStateException e) {
            // the screen shows the exclusive-error dialog
        }
        // the roles written before the refused flush are not kept
        assertEquals("first@example.jp", service().findKyosy(kyosyoid).getMailAdd());
        // The mail address from the first save remains, and there are still no roles, so the
        // refused save rolled back completely.
        assertFalse(service().existsYwkky(kyosyoid));
    }
    @Test
    public void aDeletedStaffMembersUserIdCanBeRegisteredAgain() {
        UserManager.registerGlobal(new DummyUser("kysykyou"));
        String no = KysyTestData.unique("P");
        // The created member has a login, because the helper's request includes a password row.
        Integer kyosyoid = service().createKyosy(staffWithPassword(no));
        service().deleteKyosy(service().findKyosy(kyosyoid));
        // the deleted member's login is gone, so a new registration may take the same user ID
        Integer again = service().createKyosy(staffWithPassword(no));
        Kyosy found = service().findKyosy(again);
        // One password row exists for the new member, so the second registration took the user id.
        assertEquals(1, service().findPaswdList(found.getKojin().getKojinId(), again).size());
    }

    /**
     * Builds the smallest create request for a given staff number: a person with empty
     * collections, staff kind 1, and a single password row keyed by that number.
     */
    private KysyKyouRequest staffWithPassword(String no) {
        Kojin kojin = new Kojin();
        kojin.setShimeiC("\u524a\u9664\u6559\u54e1");
        kojin.setJyusies(new HashSet<Jyusy>());
        kojin.setSikaks(new HashSet<Object>());
        kojin.setKeirks(new HashSet<Object>());
        Kyosy kyosy = new Kyosy();
        kyosy.setStaffNo(no);
        kyosy.setKyosyokn("1");
        kyosy.setKojin(kojin);
        KysyKyouRequest request = new KysyKyouRequest();
        request.setKyosy(kyosy);
        Paswd paswd = new Paswd();
        paswd.setComp_id(new PaswdPK("1", no));
        paswd.setPassword("secret");
        request.getPaswdList().add(paswd);
        return request;
    }

    /** 教職員詳細 opened from the menu with its own settings offers a new staff member. */
    @Test
    public void registrationScreenOffersNewStaff() {
        // A KikanUser is used here, not a DummyUser, because the function's settings are loaded
        // onto this user below.
        KikanUser user = new KikanUser("kyoutest");
        UserManager.registerGlobal(user);
        // as the menu gives the function's settings to the user before the panel is made
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("KysyKyou"));
        user.setKinounam("KysyKyou");
        // the panel's own check of its entry setting, without its tabs
        assertTrue(new KysyKyouPanel() {
            @Override
            protected void initialize() {
            }

            @Override
            protected CTabbedPane getKyosyTabbedPane() {
                return new CTabbedPane();
            }

            @Override
            protected KysyKyouSyosaiPanel getKysyKyouSyosaiPanel() {
                // Returns the detail panel built in the field below, so the entry check works on
                // that panel.
                return syosai;
            }

            // its 所属 panel without the 設置 rows other tests leave
            private final SyozkPanel syozk = new SyozkPanel() {
                // Overridden to do nothing, so building the panel does not fill the combo box.
                @Override
                protected void setSyozkComboBoxItem() {
                }
            };

            // This field is declared after syozk, so syozk is already set if the detail panel's
            // constructor asks for its organization panel.
            private final KysyKyouSyosaiPanel syosai = new KysyKyouSyosaiPanel() {
                @Override
                protected SyozkPanel getSyozkPanel() {
                    return syozk;
                }
            };

            // changeDisplayEnabled applies the function's settings to the controls. The test then
            // checks whether the new-staff button ended up visible.
            boolean offered() {
                changeDisplayEnabled();
                return getNewKyosyButton().isVisible();
            }
        }.offered());
    }
}
