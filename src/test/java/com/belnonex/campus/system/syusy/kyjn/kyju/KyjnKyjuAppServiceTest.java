/*
 * Tests the job-offer service against the database. setUp commits a new company with office "01"
 * in a session of its own, and each test builds an offer through offer() and kinds(). It creates
 * the offer with createKyuji and reads it back by an SKyukgPK made of the year, the returned
 * sequence number, the company code and the office. Searches are narrowed to the test's company
 * code. Besides create, find, update and delete, the tests check refusal of a stale delete, counts
 * from career rows written in raw SQL, and the Swing panel's search button driven through a small
 * subclass.
 */
package com.belnonex.campus.system.syusy.kyjn.kyju;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;
import com.belnonex.campus.domain.SKyukgPK;
import com.belnonex.campus.domain.SKyuki;
import com.belnonex.campus.domain.SKyukiPK;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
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
import com.belnonex.campus.system.syusy.kyjn.kyju.app.KyjnKyjuAppService;
import com.belnonex.campus.system.syusy.kyjn.kyju.bean.KyjnKyjuReqResBean;
import com.belnonex.campus.system.syusy.kyjn.kyju.ui.swing.KyjnKyjuPanel;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 求人票登録: a job offer of an office is registered with its places, job kinds and faculties (numbered per
 * year), found by the company, read back whole, updated (children replaced) and deleted; an offer a career
 * record points at is not deleted, and the recommendation counts follow the career states.
 */
public class KyjnKyjuAppServiceTest {

    /**
     * Year used in every key and bean the tests build, and the year the raw career rows point at.
     */
    private static final int KYUJINEN = 2026;

    /**
     * Company code made in setUp; every list request filters on it, so rows of other companies do
     * not change the expected sizes.
     */
    private String kigyoucd;

    /**
     * Student id for the raw S_SINROTBL rows; it comes from TestIds.unique in setUp.
     */
    private int gakseId;

    @Before
    public void setUp() {
        // A user is registered before the fixture is saved and before any service call a test
        // makes.
        UserManager.registerGlobal(new DummyUser("h65btest"));
        kigyoucd = "KJ" + TestIds.unique(0, 10000000, 1);
        gakseId = TestIds.unique(972000, 1000, 1);
        // Saved and committed in a separate session, so the company and office are in the database
        // before the service is called.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SKigyo kigyo = new SKigyo();
        kigyo.setKigyoucd(kigyoucd);
        kigyo.setKignamC("求人テスト株式会社");
        kigyo.setKignamK("キュウジンテスト");
        kigyo.setKyjnaflg("1");
        session.save(kigyo);
        SJigyo jigyo = new SJigyo();
        // Office "01" is the jigyonum that offer() sets and the last part of every SKyukgPK below;
        // the list check on the office name expects this row.
        jigyo.setComp_id(new SJigyoPK(kigyoucd, "01"));
        jigyo.setJignamC("本社");
        jigyo.setJyusyo1("千代田区");
        session.save(jigyo);
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void offerIsRegisteredFoundUpdatedAndDeleted() {
        KyjnKyjuAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyjuAppService.class);
        KyjnKyjuReqResBean bean = offer();
        // One job kind with sequence 1 and faculty code "01"; its keys and the place's key hold a
        // null sequence number until the offer is created.
        bean.setSKyusies(kinds(1, "01"));
        // createKyuji returns the new sequence number; the reads below find the place, kind and
        // faculty under it, so the children get the offer's number when it is created.
        Integer kyuseqno = service.createKyuji(bean);

        FindKyujiListRequest request = new FindKyujiListRequest();
        request.setKigyoucd(kigyoucd);
        List<KyjnKyjuReqResBean> list = service.findKyujiList(request);
        // Exactly one row, because the company was made in this setUp and has just this offer.
        assertEquals(1, list.size());
        assertEquals("求人テスト株式会社", list.get(0).getKignamC());
        assertEquals("本社", list.get(0).getJignamC());
        // The list entry's key carries the same sequence number createKyuji returned.
        assertEquals(kyuseqno, list.get(0).getKyuji().getComp_id().getKyuseqno());

        SKyukgPK pk = new SKyukgPK(KYUJINEN, kyuseqno, kigyoucd, "01");
        // findKyuji returns the offer with its children: the single place from offer() and the
        // single kind with its single faculty.
        KyjnKyjuReqResBean read = service.findKyuji(pk);
        assertEquals("F-1", read.getFileNo());
        assertEquals(1, read.getSKyukis().size());
        // getSKyusies is read through a cast here, so the element type is not known to the
        // compiler.
        SKyusy kind = (SKyusy) read.getSKyusies().iterator().next();
        assertEquals(1, kind.getSKyugas().size());

        // the screen sends the read bean with the edited fields and its new set of job kinds
        read.setFileNo("F-2");
        // A new set is built from the read kinds and the second kind (sequence 2, faculty "02") is
        // added, so the read bean's own set is not changed in place.
        Set<SKyusy> kinds = new HashSet<SKyusy>(read.getSKyusies());
        kinds.addAll(kinds(2, "02"));
        read.setSKyusies(kinds);
        service.updateKyuji(read);
        // Reading again shows the update kept the old kind and added the new one: two kinds in
        // all.
        read = service.findKyuji(pk);
        assertEquals("F-2", read.getFileNo());
        assertEquals(2, read.getSKyusies().size());

        // deleteKyuji returns true when it deletes; afterwards the key finds null and the
        // company's list is empty.
        assertTrue(service.deleteKyuji(read.getKyuji()));
        assertNull(service.findKyuji(pk));
        assertTrue(service.findKyujiList(request).isEmpty());
    }

    /** Two users read the offer; one saves it, the other's delete from the older read is refused. */
    @Test(expected = StaleObjectStateException.class)
    public void deleteFromAnOlderReadIsRefused() {
        KyjnKyjuAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyjuAppService.class);
        // The offer is created without kinds; only its key is needed.
        SKyukgPK pk = new SKyukgPK(KYUJINEN, service.createKyuji(offer()), kigyoucd, "01");
        KyjnKyjuReqResBean older = service.findKyuji(pk);
        // Updating from a second, fresh read, even with no field changed, is what makes the first
        // read stale; the expected exception has to come from the delete that follows.
        service.updateKyuji(service.findKyuji(pk));
        service.deleteKyuji(older.getKyuji());
    }

    @Test
    public void offerIsFoundByTheBeginningOfItsFileNumber() {
        KyjnKyjuAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyjuAppService.class);
        service.createKyuji(offer());

        FindKyujiListRequest request = new FindKyujiListRequest();
        request.setKigyoucd(kigyoucd);
        // PREFIX turns "F-" into the mapping value for a starts-with search, which matches the
        // offer's file number "F-1".
        request.setFileNo(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX.convertToMappingValue("F-"));
        assertEquals(1, service.findKyujiList(request).size());
    }

    /** The screen stamps the receipt date with the time of day; a receipt date To of today keeps today's offers. */
    @Test
    public void receiptDateToKeepsOffersReceivedThatDay() {
        KyjnKyjuAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyjuAppService.class);
        service.createKyuji(offer());

        FindKyujiListRequest request = new FindKyujiListRequest();
        request.setKigyoucd(kigyoucd);
        // The offer's ukekyudy is the current time with its time of day; both bounds go through
        // DateUtil.adjustDate, and the expected count of 1 needs the To bound to reach that time
        // on the same day.
        request.setUkekyudyFrom(DateUtil.adjustDate(new Date()));
        request.setUkekyudyTo(DateUtil.adjustDate(new Date()));
        assertEquals(1, service.findKyujiList(request).size());
    }

    @Test
    public void offerIsFoundByTheKanaNameOfItsCompany() {
        KyjnKyjuAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyjuAppService.class);
        service.createKyuji(offer());

        FindKyujiListRequest request = new FindKyujiListRequest();
        request.setKigyoucd(kigyoucd);
        // A prefix of the kana name KignamK saved in setUp, not of the kanji name.
        request.setKignam(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX.convertToMappingValue("キュウジン"));
        assertEquals(1, service.findKyujiList(request).size());
    }

    @Test
    public void offerUsedByCareerIsKeptAndCounted() {
        KyjnKyjuAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyjuAppService.class);
        KyjnKyjuReqResBean bean = offer();
        bean.setSKyusies(kinds(1, "01"));
        Integer kyuseqno = service.createKyuji(bean);
        // Key of the job kind with sequence 1 under the new offer; the career rows below point at
        // this same kind.
        SKyusyPK kyusyPk = new SKyusyPK(KYUJINEN, kyuseqno, 1);
        // No career row points at the kind yet.
        assertFalse(service.sinroExists(kyusyPk));

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // One NAITEI and two JUKENTYU states; the counts below expect 1 under Goukaku, 2 under
        // Jyukentyu and 0 under Hugoukaku.
        String[] states = {KubunSyusy.SINROJOKYO_NAITEI.getValue(), KubunSyusy.SINROJOKYO_JUKENTYU.getValue(),
            KubunSyusy.SINROJOKYO_JUKENTYU.getValue()};
        for (int i = 0; i < states.length; i++) {
            // Each row is the same student with SNJSEQNO 1, 2 and 3, UPDATENO 0, and KYUJINEN,
            // KYUSEQNO and SYKSEQNO set to the kind's key.
            session.createSQLQuery("INSERT INTO S_SINROTBL (GAKSE_ID, SNJSEQNO, UPDATENO, SNRJKYKN, KYUJINEN, KYUSEQNO,"
                + " SYKSEQNO) VALUES (" + gakseId + ", " + (i + 1) + ", 0, '" + states[i] + "', " + KYUJINEN + ", "
                + kyuseqno + ", 1)").executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        assertTrue(service.sinroExists(kyusyPk));
        assertEquals(1, service.getSuisenGoukakuCount(kyusyPk));
        assertEquals(2, service.getSuisenJyukentyuCount(kyusyPk));
        assertEquals(0, service.getSuisenHugoukakuCount(kyusyPk));
        KyjnKyjuReqResBean read = service.findKyuji(new SKyukgPK(KYUJINEN, kyuseqno, kigyoucd, "01"));
        // With career rows pointing at the offer, deleteKyuji returns false instead of deleting.
        assertFalse(service.deleteKyuji(read.getKyuji()));
    }

    /** The screen's 検索 button searches the job offers with the screen's own conditions and lists them. */
    @Test
    public void searchButtonListsTheOffers() throws Exception {
        KyjnKyjuAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyjuAppService.class);
        // Two offers are created so the screen's own search, which is not narrowed to this
        // company, has rows to list.
        service.createKyuji(offer());
        service.createKyuji(offer());
        // A KikanUser with the screen's function name and the environment from UnprpAppService
        // replaces the DummyUser from setUp before the panel is built.
        KikanUser user = new KikanUser("h65btest");
        user.setKinounam("KyjnKyju");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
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
    private static class Panel extends KyjnKyjuPanel {
        private static final long serialVersionUID = 1L;
        /**
         * Cached so that each call returns the same replacement panel.
         */
        private CPanel editPanel;

        @Override
        protected CPanel getEditPanel() {
            // An empty CPanel stands in for the screen's edit tab, so the panel can be built
            // without a display.
            if (editPanel == null) {
                editPanel = new CPanel();
            }
            return editPanel;
        }

        @Override
        public CButton getSearchButton() {
            // Overridden only to make the button public for the test.
            return super.getSearchButton();
        }

        @Override
        public List<KyjnKyjuReqResBean> getDataList() {
            return super.getDataList();
        }
    }

    /**
     * Builds a new offer with no job kinds: this year, company and office, file number "F-1",
     * received now, and one place with code "13" whose key leaves the sequence number null.
     */
    private KyjnKyjuReqResBean offer() {
        KyjnKyjuReqResBean bean = new KyjnKyjuReqResBean();
        bean.setKyujinen(KYUJINEN);
        bean.setKigyoucd(kigyoucd);
        bean.setJigyonum("01");
        bean.setFileNo("F-1");
        bean.setUkekyudy(new Date());
        bean.setSKyukis(Collections.singleton(new SKyuki(new SKyukiPK(KYUJINEN, null, "13"))));
        return bean;
    }

    /**
     * Builds one job kind with the given sequence, job code "01" and one faculty with the given
     * code; both keys leave the offer's sequence number null.
     */
    private static Set<SKyusy> kinds(int sykseqno, String syugabcd) {
        SKyusy kyusy = new SKyusy();
        kyusy.setComp_id(new SKyusyPK(KYUJINEN, null, sykseqno));
        kyusy.setSyoksycd("01");
        Set<SKyuga> kyugas = new HashSet<SKyuga>();
        kyugas.add(new SKyuga(new SKyugaPK(KYUJINEN, null, sykseqno, syugabcd)));
        kyusy.setSKyugas(kyugas);
        Set<SKyusy> kinds = new HashSet<SKyusy>();
        kinds.add(kyusy);
        return kinds;
    }

    /** The 備考 areas of the offer's tabs and the 特記 area of a job kind take 500 characters each. */
    @Test
    public void savesRemarksOfTheScreensFullLength() {
        KyjnKyjuAppService service = ApplicationServiceRegistry.getServiceObject(KyjnKyjuAppService.class);
        // A 500-character array of '\0' with each one replaced gives 500 copies of the same
        // character.
        String text = new String(new char[500]).replace('\0', 'あ');
        KyjnKyjuReqResBean bean = offer();
        bean.setKinroRm(text);
        bean.setKyujiRm(text);
        bean.setJutakRm(text);
        bean.setHokenRm(text);
        bean.setOusyoRm(text);
        bean.setSenkoRm(text);
        bean.setSKyusies(kinds(1, "01"));
        // The kind is reached through the bean's own set, so the tokki text is on the kind that
        // createKyuji saves.
        bean.getSKyusies().iterator().next().setTokki(text);
        Integer kyuseqno = service.createKyuji(bean);
        KyjnKyjuReqResBean read = service.findKyuji(new SKyukgPK(KYUJINEN, kyuseqno, kigyoucd, "01"));
        // Of the six remarks only SenkoRm is read back, together with the kind's tokki.
        assertEquals(text, read.getKyuji().getSenkoRm());
        assertEquals(text, ((SKyusy) read.getSKyusies().iterator().next()).getTokki());
    }
}
