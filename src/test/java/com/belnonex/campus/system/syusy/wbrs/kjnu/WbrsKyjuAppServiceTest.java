/*
 * Tests of the Web job-offer service. Each test inserts its own company, office and offer rows by
 * plain SQL in a session that is committed and closed before the service or screen reads them. The
 * first test follows the screen's order of calls: it searches by company code and application
 * kind, reads one offer by its four-part key, edits that copy's children, updates it, and reads it
 * again to see what was stored. The second test clicks the real search button of a panel subclass
 * under a registered function user and waits on the Swing event queue for the list. The third test
 * stores 500-character remark texts and reads them back.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SKbtrk;
import com.belnonex.campus.domain.SKbtrkPK;
import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.SKktrk;
import com.belnonex.campus.domain.SKktrkPK;
import com.belnonex.campus.domain.SKstrk;
import com.belnonex.campus.domain.SKstrkPK;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKjtrkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.syusy.wbrs.kjnu.app.WbrsKyjuAppService;
import com.belnonex.campus.system.syusy.wbrs.kjnu.bean.WbrsKjnuResponse;
import com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing.WbrsKjnuPanel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.SwingUtilities;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 求人情報登録（Web求人）(WbrsKjnuPanel): a submitted job offer of a company application is found with the company
 * and office names (an offer of another kind is not), read back, and updated with its work place, job type and the
 * job type's faculty, which replace the ones held before.
 */
public class WbrsKyjuAppServiceTest {

    @Test
    public void submittedOfferIsFoundAndUpdatedWithItsChildren() {
        // The user is registered before the service is looked up or called, so every call below
        // runs under it.
        UserManager.registerGlobal(new DummyUser("h66test"));
        // The company code is WK followed by the number from TestIds, so 6610123 would give
        // WK6610123. Every row inserted below uses this code.
        int id = TestIds.unique(6610000, 500, 1);
        String kigyoucd = "WK" + id;
        // The same submitted-kind value goes into the first offer row and into the search request,
        // which ties the search to that row.
        String teisyutu = KubunSyusy.KIGYOTEISYUTU_TEISYUTU.getValue();
        // Both offers share company, office and year. Only sequence 1 has the submitted kind and a
        // work-place row ('13'). Sequence 2 carries kind '1', and the single-row check after the
        // search expects it to be left out.
        String[] sql = {
            "INSERT INTO S_KGTRKTBL (KIGYOUCD, KIGNAM_C) VALUES ('" + kigyoucd + "', 'Web商事')",
            "INSERT INTO S_JGTRKTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, UPDATENO) VALUES ('" + kigyoucd + "', '01', '本社', 0)",
            "INSERT INTO S_KJTRKTBL (KIGYOUCD, JIGYONUM, KYUJINEN, KYUSEQNO, KAPPLYKN, KSINSAKN, UPDATENO)"
                + " VALUES ('" + kigyoucd + "', '01', 2026, 1, '" + teisyutu + "', '0', 0)",
            "INSERT INTO S_KJTRKTBL (KIGYOUCD, JIGYONUM, KYUJINEN, KYUSEQNO, KAPPLYKN, UPDATENO)"
                + " VALUES ('" + kigyoucd + "', '01', 2026, 2, '1', 0)",
            "INSERT INTO S_KKTRKTBL (KIGYOUCD, JIGYONUM, KYUJINEN, KYUSEQNO, SYOZAICD, UPDATENO)"
                + " VALUES ('" + kigyoucd + "', '01', 2026, 1, '13', 0)" };
        // The rows are committed before the service is asked, so other sessions, such as those the
        // service uses, can see them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        WbrsKyjuAppService service = ApplicationServiceRegistry.getServiceObject(WbrsKyjuAppService.class);
        // as the screen searches: submitted offers only
        FindKjtrkListRequest request = new FindKjtrkListRequest();
        request.setKigyoucd(kigyoucd);
        request.setKapplykn(teisyutu);
        List<WbrsKjnuResponse> list = service.findKjtrkList(request);
        assertEquals(1, list.size());
        // The names come from the company and office rows inserted above, matched by company code
        // and office number.
        assertEquals("Web商事", list.get(0).getKignamC());
        assertEquals("本社", list.get(0).getJignamC());
        assertEquals(Integer.valueOf(1), list.get(0).getKyuseqno());

        // The key is company, office, year and sequence, matching the first inserted offer.
        SKjtrkPK pk = new SKjtrkPK(kigyoucd, "01", 2026, 1);
        SKjtrk read = service.findKjtrk(pk);
        // As inserted, the offer has the single work place '13' and no job types.
        assertEquals(1, read.getSKktrks().size());
        assertTrue(read.getSKstrks().isEmpty());

        // the screen copies the record, maps the edits and hands its lists
        read.setZuijiflg("1");
        // This set replaces the one read back. The checks after the update expect '13' gone and
        // only '27' left, so the update must drop children missing from the set, not only add new
        // ones.
        read.setSKktrks(new HashSet<SKktrk>(Collections.singleton(
            new SKktrk(new SKktrkPK(kigyoucd, "01", 2026, 1, "27")))));
        SKstrk kstrk = new SKstrk();
        // The job type's key is the offer key plus its own sequence 1. Its faculty's key adds the
        // faculty code '10' to that.
        kstrk.setComp_id(new SKstrkPK(kigyoucd, "01", 2026, 1, 1));
        kstrk.setSyoksycd("01");
        kstrk.setSKbtrks(new HashSet<SKbtrk>(Collections.singleton(
            new SKbtrk(new SKbtrkPK(kigyoucd, "01", 2026, 1, 1, "10")))));
        read.setSKstrks(new HashSet<SKstrk>(Collections.singleton(kstrk)));
        service.updateKyuji(read);

        // The offer is read again by key rather than reusing read, so the checks see what was
        // stored.
        SKjtrk updated = service.findKjtrk(pk);
        assertEquals("1", updated.getZuijiflg());
        assertEquals(1, updated.getSKktrks().size());
        // The work-place set's elements are not typed as SKktrk, hence the cast.
        assertEquals("27", ((SKktrk) updated.getSKktrks().iterator().next()).getComp_id().getSyozaicd());
        assertEquals(1, updated.getSKstrks().size());
        assertEquals(1, updated.getSKstrks().iterator().next().getSKbtrks().size());
    }

    /** The screen's 検索 button searches the submitted offers with the screen's own conditions and lists them. */
    @Test
    public void searchButtonListsTheOffers() throws Exception {
        // Both offers are submitted and have KSINSAKN '1', unlike the '0' of the first test. They
        // give the screen's own search something to list.
        int id = TestIds.unique(6610000, 500, 1);
        String kigyoucd = "WK" + id;
        String teisyutu = KubunSyusy.KIGYOTEISYUTU_TEISYUTU.getValue();
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KGTRKTBL (KIGYOUCD, KIGNAM_C) VALUES ('" + kigyoucd + "', 'Web商事')").executeUpdate();
        session.createSQLQuery("INSERT INTO S_JGTRKTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, UPDATENO) VALUES ('" + kigyoucd + "', '01', '本社', 0)").executeUpdate();
        for (int kyuseqno = 1; kyuseqno <= 2; kyuseqno++) {
            session.createSQLQuery("INSERT INTO S_KJTRKTBL (KIGYOUCD, JIGYONUM, KYUJINEN, KYUSEQNO, KAPPLYKN, KSINSAKN, UPDATENO)"
                + " VALUES ('" + kigyoucd + "', '01', 2026, " + kyuseqno + ", '" + teisyutu + "', '1', 0)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
        // The function user is named for this screen and given the environment from
        // UnprpAppService. It is registered before the panel is built and its button clicked.
        KikanUser user = new KikanUser("h66test");
        user.setKinounam("WbrsKjnu");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
        // The subclass below is used, not WbrsKjnuPanel itself, so the edit tab is a plain panel.
        Panel panel = new Panel();
        panel.getSearchButton().doClick();
        // the button runs its action on the event queue
        SwingUtilities.invokeAndWait(new Runnable() {
            // The body is empty on purpose. invokeAndWait returns only after the event queue has
            // run every event posted before this one, so the search work the click queued is done
            // when it returns.
            @Override
            public void run() {
            }
        });
        // The test sets no search condition; the screen uses its own, so only a non-null,
        // non-empty list is checked.
        assertNotNull(panel.getDataList());
        assertFalse(panel.getDataList().isEmpty());
    }

    /** exposes the button and the list the screen shows; the edit tab (file drop targets) needs a display */
    private static class Panel extends WbrsKjnuPanel {
        private static final long serialVersionUID = 1L;
        /**
         * Created on the first call of getEditPanel and kept, so every later call returns the same
         * plain panel.
         */
        private CPanel editPanel;

        @Override
        protected CPanel getEditPanel() {
            if (editPanel == null) {
                editPanel = new CPanel();
            }
            return editPanel;
        }

        /**
         * Overridden only to call super, so the tests reach the button and the list through this
         * subclass.
         */
        @Override
        public CButton getSearchButton() {
            return super.getSearchButton();
        }

        @Override
        public List<WbrsKjnuResponse> getDataList() {
            return super.getDataList();
        }
    }

    /** The 備考 areas of the offer's tabs and the 特記 area of a job kind take 500 characters each. */
    @Test
    public void savesRemarksOfTheScreensFullLength() {
        UserManager.registerGlobal(new DummyUser("h66test"));
        int id = TestIds.unique(6610000, 500, 1);
        String kigyoucd = "WK" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KGTRKTBL (KIGYOUCD, KIGNAM_C) VALUES ('" + kigyoucd + "', 'Web商事')").executeUpdate();
        session.createSQLQuery("INSERT INTO S_JGTRKTBL (KIGYOUCD, JIGYONUM, JIGNAM_C, UPDATENO) VALUES ('" + kigyoucd + "', '01', '本社', 0)").executeUpdate();
        // This offer is not of the submitted kind. findKjtrk still reads it by its key.
        session.createSQLQuery("INSERT INTO S_KJTRKTBL (KIGYOUCD, JIGYONUM, KYUJINEN, KYUSEQNO, KAPPLYKN, UPDATENO)"
            + " VALUES ('" + kigyoucd + "', '01', 2026, 1, '1', 0)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        WbrsKyjuAppService service = ApplicationServiceRegistry.getServiceObject(WbrsKyjuAppService.class);
        // new char[500] holds 500 '\0' characters, and replace turns each into 'あ', giving a
        // 500-character text.
        String text = new String(new char[500]).replace('\0', 'あ');
        SKjtrkPK pk = new SKjtrkPK(kigyoucd, "01", 2026, 1);
        SKjtrk read = service.findKjtrk(pk);
        // All six remark fields get the full-length text, though only SenkoRm is read back below.
        read.setKinroRm(text);
        read.setKyujiRm(text);
        read.setJutakRm(text);
        read.setHokenRm(text);
        read.setOusyoRm(text);
        read.setSenkoRm(text);
        SKstrk kstrk = new SKstrk();
        kstrk.setComp_id(new SKstrkPK(kigyoucd, "01", 2026, 1, 1));
        kstrk.setSyoksycd("01");
        kstrk.setTokki(text);
        // The job type gets an empty faculty set rather than none.
        kstrk.setSKbtrks(new HashSet<SKbtrk>());
        read.setSKstrks(new HashSet<SKstrk>(Collections.singleton(kstrk)));
        service.updateKyuji(read);
        SKjtrk updated = service.findKjtrk(pk);
        assertEquals(text, updated.getSenkoRm());
        assertEquals(text, updated.getSKstrks().iterator().next().getTokki());
    }
}
