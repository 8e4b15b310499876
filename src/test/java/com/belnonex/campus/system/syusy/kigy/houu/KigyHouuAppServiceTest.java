/*
 * Each test starts with a freshly coded company and one office, 01, saved as entities in a
 * committed session of its own. visit() builds a 2026 visit to a given office with a given contact
 * name. The tests pass these visits to the visit service to create them, list them by company and
 * name pattern, read one by key, update it, delete it, and have a visit to an office that does not
 * exist refused. One test drives the screen instead: it registers a fuller user, presses the
 * search button of a subclass that exposes the button and its list, and drains the event queue
 * before reading the list.
 */
package com.belnonex.campus.system.syusy.kigy.houu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SHomonPK;
import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.syusy.kigy.houu.app.KigyHouuAppService;
import com.belnonex.campus.system.syusy.kigy.houu.app.KigyHouuNonJigyoException;
import com.belnonex.campus.system.syusy.kigy.houu.bean.FindKigyHouuRequest;
import com.belnonex.campus.system.syusy.kigy.houu.bean.KigyHouuReqResBean;
import com.belnonex.campus.system.syusy.kigy.houu.ui.swing.KigyHouuPanel;

import java.util.List;

import javax.swing.SwingUtilities;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 企業訪問: a visit to an office of a company is registered (numbered per year/company/office), found in the
 * list with the company and office names, read, changed and deleted; an unknown office is refused.
 */
public class KigyHouuAppServiceTest {

    /**
     * H65 plus a drawn number; every list query in these tests is limited to this code.
     */
    private String kigyoucd;

    @Before
    public void setUp() {
        // Registered again before each test, so the KikanUser set by the screen test does not
        // carry over to the next one.
        UserManager.registerGlobal(new DummyUser("h65test"));
        kigyoucd = "H65" + TestIds.unique(0, 10000000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("訪問テスト株式会社");
        // Saved as 1 here and checked as youtyflg on the list row.
        kigyo.setYoutyflg("1");
        session.save(kigyo);
        SJigyo jigyo = new SJigyo();
        // Key (company, 01) is the only office saved, so office 99 in the refusal test is unknown.
        jigyo.setComp_id(new SJigyoPK(kigyoucd, "01"));
        jigyo.setJignamC("本社");
        session.save(jigyo);
        session.getTransaction().commit();
        session.close();
    }

    /**
     * The year is fixed at 2026 and homonkn and kokaiflg are both 1; only the office and the
     * contact name vary between calls.
     */
    private static KigyHouuReqResBean visit(String kigyoucd, String jigyonum, String taiounam) {
        KigyHouuReqResBean bean = new KigyHouuReqResBean();
        bean.setKyujinen(2026);
        bean.setKigyoucd(kigyoucd);
        bean.setJigyonum(jigyonum);
        bean.setHomonkn("1");
        bean.setKokaiflg("1");
        bean.setHomondy(new java.util.Date());
        bean.setTaiounam(taiounam);
        return bean;
    }

    @Test
    public void visitIsRegisteredListedChangedAndDeleted() {
        KigyHouuAppService service = ApplicationServiceRegistry.getServiceObject(KigyHouuAppService.class);
        // isJigyoExist finds the office saved in setUp.
        assertTrue(service.isJigyoExist(new SJigyoPK(kigyoucd, "01")));

        SHomonPK first = service.createKigyHouu(visit(kigyoucd, "01", "山田"));
        SHomonPK second = service.createKigyHouu(visit(kigyoucd, "01", "佐藤"));
        // Only relative numbering is checked, so the assertion holds whatever number the first
        // visit of this company and office receives.
        assertEquals(Integer.valueOf(first.getHomonnum() + 1), second.getHomonnum());

        FindKigyHouuRequest criteria = new FindKigyHouuRequest();
        criteria.setKigyoucd(kigyoucd);
        // A LIKE pattern: 山% matches 山田 but not 佐藤, which gives one row.
        criteria.setTaiounam("山%");
        List<KigyHouuReqResBean> list = service.findHomonList(criteria);
        assertEquals(1, list.size());
        // The row carries the company name, the office name and the flag, all taken from the rows
        // saved in setUp.
        assertEquals("訪問テスト株式会社", list.get(0).getKignamC());
        assertEquals("本社", list.get(0).getJignamC());
        assertEquals("1", list.get(0).getYoutyflg());

        // findHomon returns the same bean type that updateKigyHouu accepts, so the read bean is
        // edited and passed straight back.
        KigyHouuReqResBean found = service.findHomon(first);
        assertEquals("山田", found.getTaiounam());
        found.setRemark("再訪問予定");
        service.updateKigyHouu(found);
        assertEquals("再訪問予定", service.findHomon(first).getRemark());

        // The delete takes a fresh read, so the state it carries matches the stored visit.
        service.deleteKigyHouu(service.findHomon(first));
        assertNull(service.findHomon(first));
        // Null removes the name condition, so the list now counts every remaining visit of the
        // company, which is only the 佐藤 visit.
        criteria.setTaiounam(null);
        assertEquals(1, service.findHomonList(criteria).size());
    }

    /** The screen's 検索 button searches the visits with the screen's own conditions and lists them. */
    @Test
    public void searchButtonListsTheVisits() throws Exception {
        KigyHouuAppService service = ApplicationServiceRegistry.getServiceObject(KigyHouuAppService.class);
        service.createKigyHouu(visit(kigyoucd, "01", "山田"));
        service.createKigyHouu(visit(kigyoucd, "01", "佐藤"));
        // The screen gets a KikanUser with the function name KigyHouu and the environment
        // properties read from UnprpAppService, in place of the dummy user.
        KikanUser user = new KikanUser("h65test");
        user.setKinounam("KigyHouu");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
        Panel panel = new Panel();
        // The click happens on the test thread; the work it triggers is queued, which is why the
        // wait below is needed.
        panel.getSearchButton().doClick();
        // the button runs its action on the event queue
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        // Only a non-empty list is checked, not which visits it holds.
        assertNotNull(panel.getDataList());
        assertFalse(panel.getDataList().isEmpty());
    }

    /** exposes the button and the list the screen shows; the edit tab (file drop targets) needs a display */
    private static class Panel extends KigyHouuPanel {
        private static final long serialVersionUID = 1L;
        /**
         * Created on first call and kept, so every call returns the same empty panel.
         */
        private CPanel editPanel;

        @Override
        protected CPanel getEditPanel() {
            // It has no field initialiser, so a panel created while the superclass constructor
            // runs is not reset to null afterwards.
            if (editPanel == null) {
                editPanel = new CPanel();
            }
            return editPanel;
        }

        @Override
        public CButton getSearchButton() {
            // Made public so the test can press the button.
            return super.getSearchButton();
        }

        @Override
        public List<KigyHouuReqResBean> getDataList() {
            // Made public so the test can read what the search listed.
            return super.getDataList();
        }
    }

    @Test
    public void visitToUnknownOfficeIsRefused() {
        KigyHouuAppService service = ApplicationServiceRegistry.getServiceObject(KigyHouuAppService.class);
        // Office 99 was never saved for this company.
        assertFalse(service.isJigyoExist(new SJigyoPK(kigyoucd, "99")));
        try {
            // createKigyHouu must throw KigyHouuNonJigyoException; fail() catches a create that
            // goes through instead.
            service.createKigyHouu(visit(kigyoucd, "99", "山田"));
            fail();
        } catch (KigyHouuNonJigyoException e) {
            // expected
        }
    }

    /** The 訪問内容 area of the screen takes 1000 characters. */
    @Test
    public void savesAVisitContentOfTheScreensFullLength() {
        KigyHouuAppService service = ApplicationServiceRegistry.getServiceObject(KigyHouuAppService.class);
        // new char[1000] holds 1000 '\0' characters, and replace turns each into あ.
        String text = new String(new char[1000]).replace('\0', 'あ');
        KigyHouuReqResBean bean = visit(kigyoucd, "01", "山田");
        bean.setHomonnai(text);
        SHomonPK key = service.createKigyHouu(bean);
        // Read back by the key that create returned.
        assertEquals(text, service.findHomon(key).getHomonnai());
    }
}
