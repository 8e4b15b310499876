/*
 * Exercises KyjnKyguAppService for job offers tied to a company group, plus the KyjnKyguPanel
 * search button. setUp commits one SKgygp and two SKigyo members under a fresh kgroupcd. Every
 * test creates offers through the service and reads them back by group. The offer key is the year
 * 2026 paired with the kyuseqno that createKyuji returns. The Panel subclass replaces the edit tab
 * with an empty CPanel and exposes the search button and the data list to the test.
 */
package com.belnonex.campus.system.syusy.kyjn.kygu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.kyjn.kygu.app.KyjnKyguAppService;
import com.belnonex.campus.system.syusy.kyjn.kygu.app.KyjnKyguNonKigyoException;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;
import com.belnonex.campus.system.syusy.kyjn.kygu.ui.swing.KyjnKyguPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.SwingUtilities;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 企業団求人票登録: a job offer of a company group is registered for some of the group's companies, found by
 * the group with its name, read back with the group's and the targeted companies, retargeted and deleted; a
 * target company that does not exist is refused with its code.
 */
public class KyjnKyguAppServiceTest {

    /**
     * Fresh per test, for example "G42" when TestIds gives 42; the member codes become "GA42" and
     * "GB42".
     */
    private String kgroupcd;

    /**
     * Both members are saved with this test's kgroupcd, so the group lookups return exactly these
     * two.
     */
    private SKigyo first;

    private SKigyo second;

    @Before
    public void setUp() {
        // A plain DummyUser is enough for the service calls; the search-button test registers its
        // own KikanUser instead.
        UserManager.registerGlobal(new DummyUser("h65btest"));
        long n = TestIds.unique(0, 1000000, 1);
        kgroupcd = "G" + n;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SKgygp kgygp = new SKgygp();
        kgygp.setKgroupcd(kgroupcd);
        // The list search is expected to return this group name on each offer row.
        kgygp.setKgynamC("テスト企業団");
        session.save(kgygp);
        first = kigyo(session, "GA" + n);
        second = kigyo(session, "GB" + n);
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Saves a member company of the current group inside the caller's open session; the caller
     * commits it.
     */
    private SKigyo kigyo(Session session, String kigyoucd) {
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("団員" + kigyoucd);
        kigyo.setKgroupcd(kgroupcd);
        session.save(kigyo);
        return kigyo;
    }

    @Test
    public void groupOfferIsRegisteredFoundRetargetedAndDeleted() {
        KyjnKyguAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyguAppService.class);
        // Both members saved in setUp are found through their kgroupcd.
        assertEquals(2, service.findGroupKigyoList(kgroupcd).size());

        KyjnKyguReqResBean bean = new KyjnKyguReqResBean();
        bean.setKyujinen(2026);
        bean.setKgroupcd(kgroupcd);
        bean.setUkekyudy(new Date());
        bean.setFileNo("G-1");
        // Only the first member is targeted, so the read below can tell group members from target
        // companies.
        bean.setTaisyouKigyoList(new ArrayList<SKigyo>(Arrays.asList(first)));
        // The returned kyuseqno, paired with kyujinen 2026, forms the SKyujiPK used for every
        // later read.
        Integer kyuseqno = service.createKyuji(bean);

        FindKyujiListRequest request = new FindKyujiListRequest();
        request.setKgroupcd(kgroupcd);
        List<KyjnKyguReqResBean> list = service.findKyujiList(request);
        assertEquals(1, list.size());
        assertEquals("テスト企業団", list.get(0).getKgynamC());

        SKyujiPK pk = new SKyujiPK(2026, kyuseqno);
        // The read returns all members of the group (2) apart from the companies the offer targets
        // (1).
        KyjnKyguReqResBean read = service.findKyuji(pk, kgroupcd);
        assertEquals(2, read.getGroupKigyoList().size());
        assertEquals(1, read.getTaisyouKigyoList().size());
        assertEquals(first.getKigyoucd(), read.getTaisyouKigyoList().get(0).getKigyoucd());

        // Updating replaces the target list with both members and changes the file number in the
        // same call.
        read.setTaisyouKigyoList(new ArrayList<SKigyo>(Arrays.asList(first, second)));
        read.setFileNo("G-2");
        service.updateKyuji(read);
        read = service.findKyuji(pk, kgroupcd);
        assertEquals("G-2", read.getFileNo());
        assertEquals(2, read.getTaisyouKigyoList().size());

        SKigyo missing = new SKigyo();
        // No company with this code was saved, so updating with it as a target must fail.
        missing.setKigyoucd("NO" + kgroupcd);
        read.setTaisyouKigyoList(new ArrayList<SKigyo>(Arrays.asList(first, missing)));
        try {
            service.updateKyuji(read);
            fail();
        } catch (KyjnKyguNonKigyoException e) {
            // The exception's error properties carry the missing code so the screen can name it.
            assertTrue(e.getErrorProperties().containsValue("NO" + kgroupcd));
        }

        // After a successful delete both the single read and the group search find nothing.
        assertTrue(service.deleteKyuji(read.getKyuji()));
        assertNull(service.findKyuji(pk, kgroupcd));
        assertTrue(service.findKyujiList(request).isEmpty());
    }

    /** Two users read the group offer; one saves it, the other's delete from the older read is refused. */
    /** The screen's 検索 button searches the job offers with the screen's own conditions and lists them. */
    @Test
    public void searchButtonListsTheOffers() throws Exception {
        // Two offers in the group, so the list the button fills must not be empty.
        KyjnKyguAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyguAppService.class);
        for (String fileNo : new String[] {"G-1", "G-2"}) {
            KyjnKyguReqResBean bean = new KyjnKyguReqResBean();
            bean.setKyujinen(2026);
            bean.setKgroupcd(kgroupcd);
            bean.setUkekyudy(new Date());
            bean.setFileNo(fileNo);
            bean.setTaisyouKigyoList(new ArrayList<SKigyo>(Arrays.asList(first)));
            service.createKyuji(bean);
        }
        KikanUser user = new KikanUser("h65btest");
        user.setKinounam("KyjnKygu");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        // The KikanUser with kinounam and environment is registered before the panel is built, and
        // the panel's search runs as this user.
        UserManager.registerGlobal(user);
        Panel panel = new Panel();
        panel.getSearchButton().doClick();
        // the button runs its action on the event queue
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        assertNotNull(panel.getDataList());
        assertFalse(panel.getDataList().isEmpty());
    }

    /** exposes the button and the list the screen shows; the edit tab (file drop targets) needs a display */
    private static class Panel extends KyjnKyguPanel {
        private static final long serialVersionUID = 1L;
        private CPanel editPanel;

        @Override
        protected CPanel getEditPanel() {
            // The real edit tab is never built; a single empty CPanel is created on first use and
            // returned every time after.
            if (editPanel == null) {
                editPanel = new CPanel();
            }
            return editPanel;
        }

        /**
         * Re-declared public only so the test can reach it; it delegates to super.
         */
        @Override
        public CButton getSearchButton() {
            return super.getSearchButton();
        }

        @Override
        public List<KyjnKyguReqResBean> getDataList() {
            return super.getDataList();
        }
    }

    @Test(expected = StaleObjectStateException.class)
    public void deleteFromAnOlderReadIsRefused() {
        KyjnKyguAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyguAppService.class);
        KyjnKyguReqResBean bean = new KyjnKyguReqResBean();
        bean.setKyujinen(2026);
        bean.setKgroupcd(kgroupcd);
        bean.setTaisyouKigyoList(new ArrayList<SKigyo>(Arrays.asList(first)));
        // This offer has no receipt date or file number; only year, group and target are needed
        // for the stale check.
        SKyujiPK pk = new SKyujiPK(2026, service.createKyuji(bean));
        KyjnKyguReqResBean older = service.findKyuji(pk, kgroupcd);
        // Saving a fresh read moves the stored offer past the state that older holds.
        service.updateKyuji(service.findKyuji(pk, kgroupcd));
        // Deleting with the offer from the earlier read must throw StaleObjectStateException,
        // which the test expects.
        service.deleteKyuji(older.getKyuji());
    }

    @Test
    public void offerIsFoundByTheBeginningOfItsFileNumber() {
        KyjnKyguAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyguAppService.class);
        KyjnKyguReqResBean bean = new KyjnKyguReqResBean();
        bean.setKyujinen(2026);
        bean.setKgroupcd(kgroupcd);
        bean.setUkekyudy(new Date());
        // The file number starts with "F-", followed by the group code.
        bean.setFileNo("F-" + kgroupcd);
        bean.setTaisyouKigyoList(new ArrayList<SKigyo>(Arrays.asList(first)));
        service.createKyuji(bean);

        FindKyujiListRequest request = new FindKyujiListRequest();
        request.setKgroupcd(kgroupcd);
        // PREFIX turns the typed "F-" into the value that matches file numbers beginning with it.
        request.setFileNo(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX.convertToMappingValue("F-"));
        assertEquals(1, service.findKyujiList(request).size());
    }

    /** The screen stamps the receipt date with the time of day; a receipt date To of today keeps today's offers. */
    @Test
    public void receiptDateToKeepsOffersReceivedThatDay() {
        KyjnKyguAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyguAppService.class);
        KyjnKyguReqResBean bean = new KyjnKyguReqResBean();
        bean.setKyujinen(2026);
        bean.setKgroupcd(kgroupcd);
        bean.setUkekyudy(new Date());
        bean.setTaisyouKigyoList(new ArrayList<SKigyo>(Arrays.asList(first)));
        service.createKyuji(bean);

        FindKyujiListRequest request = new FindKyujiListRequest();
        request.setKgroupcd(kgroupcd);
        // From and To are the same adjusted value of now, while the offer was stamped with new
        // Date() before it, so the range must include that day's later time.
        request.setUkekyudyFrom(DateUtil.adjustDate(new Date()));
        request.setUkekyudyTo(DateUtil.adjustDate(new Date()));
        assertEquals(1, service.findKyujiList(request).size());
    }
}
