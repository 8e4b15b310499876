/*
 * Tests the internship registration service and its screen. setUp inserts by plain SQL one person,
 * a faculty-level affiliation, a third-year student in it, a mapping from a 就職学部 code to that
 * affiliation, and a company, all keyed by a per-test id. The tests create internships through the
 * service, then search, read, update, delete and upload students against those rows, and also
 * drive the panel's search button. createIntrn returns the new internship number, and the later
 * calls take that number.
 */
package com.belnonex.campus.system.syusy.intn.intu;

import static com.belnonex.campus.BatchTestSupport.waitForEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.SIntgkPK;
import com.belnonex.campus.domain.SIntkk;
import com.belnonex.campus.domain.SIntkkPK;
import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.domain.SIntsz;
import com.belnonex.campus.domain.SIntszPK;
import com.belnonex.campus.domain.SIntgk;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.app.http.HttpTestServer;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.syusy.intn.intu.app.IntnIntuAppService;
import com.belnonex.campus.system.syusy.intn.intu.app.IntnIntuUploadAppService;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseUploadResponse;
import com.belnonex.campus.system.syusy.intn.intu.bean.FindIntrnListRequest;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseResponse;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuReqResBean;
import com.belnonex.campus.system.syusy.intn.intu.ui.swing.IntnIntuPanel;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.SwingUtilities;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * インターンシップ登録: an internship of a company is registered with its faculty, period and student rows,
 * found by the company with its name, read back whole with the student list, updated (children replaced) and
 * deleted; a student counts as a target only when the faculty of his affiliation is among the chosen ones.
 */
public class IntnIntuAppServiceTest {

    /** Ids of this test's persons and students, in a range no other fixture uses. */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(7500000);

    /**
     * Per-test number, used directly as KOJIN_ID and GAKSE_ID and as the suffix of every code
     * below.
     */
    private int id;

    /**
     * Company code "IN" plus the id; the student number uses the same text, but in another table.
     */
    private String kigyoucd;

    /**
     * 就職学部 code "S" plus the id, mapped in setUp to the student's affiliation.
     */
    private String syusyocd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h65btest");
        // the function's own settings (uploadCls), as the client appends them when IntnIntu is opened
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "IntnIntu");
        UserManager.registerGlobal(user);
        // incrementAndGet gives each test a new id, starting at 7500001, so rows from earlier
        // tests in the same run never share keys.
        id = NEXT_ID.incrementAndGet();
        kigyoucd = "IN" + id;
        syusyocd = "S" + id;
        // Already quoted as an SQL string literal, because it goes straight into three of the
        // inserts as SETTI_CD.
        String szk = "'I" + id + "'";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The affiliation has 所属１ '1' and the rest '0'. The student and the 就職学部 mapping point at
        // the same six-part key, which is what ties the student to syusyocd. The company's kana
        // name starts with ジッシュウ, for the kana search test.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", '実習太郎', 0)",
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, SZKNAM_C, SZKNAM_R,"
                + " UPDATENO) VALUES (" + szk + ", '1', '0', '0', '0', '0', '実習学部', '実習', 0)",
            "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, GRADE_CD, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3,"
                + " SYOZKCD4, SYOZKCD5) VALUES (" + id + ", " + id + ", 'IN" + id + "', '3', " + szk
                + ", '1', '0', '0', '0', '0')",
            "INSERT INTO S_SYUSZTBL (SYUSYOCD, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, UPDATENO)"
                + " VALUES ('" + syusyocd + "', " + szk + ", '1', '0', '0', '0', '0', 0)",
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C, KIGNAM_K) VALUES ('" + kigyoucd + "', '実習商事', 'ジッシュウショウジ')" };
        // Runs each insert as native SQL in one transaction, committed before any service call
        // sees the rows.
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /** The screen's 検索 button searches the internships with the screen's own conditions and lists them. */
    @Test
    public void searchButtonListsTheInternships() throws Exception {
        // Two internships with empty child sets, so the search has at least two rows to list.
        IntnIntuAppService service = ApplicationServiceRegistry.getServiceObject(IntnIntuAppService.class);
        for (String theme : new String[] {"春季実習", "秋季実習"}) {
            SIntrn intrn = new SIntrn();
            intrn.setKigyoucd(kigyoucd);
            intrn.setSyunenF(2026);
            intrn.setInttheme(theme);
            intrn.setSIntszs(new HashSet<SIntsz>());
            intrn.setSIntkks(new HashSet<SIntkk>());
            intrn.setSIntgks(new HashSet<SIntgk>());
            service.createIntrn(intrn);
        }
        // The panel reads the function name and environment of the registered user, so a KikanUser
        // carrying the IntnIntu settings replaces the dummy user before the panel is built.
        KikanUser user = new KikanUser("h65btest");
        user.setKinounam("IntnIntu");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
        Panel panel = new Panel();
        // Clicks the real button; its action is only queued on the event thread at this point.
        panel.getSearchButton().doClick();
        // the button runs its action on the event queue
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        // The search ran without conditions, so the list must hold at least the internships
        // created above.
        assertNotNull(panel.getDataList());
        assertFalse(panel.getDataList().isEmpty());
    }

    /**
     * exposes the button and the list the screen shows; the condition and edit tabs (file drop targets) need a
     * display, so the search runs without conditions
     */
    private static class Panel extends IntnIntuPanel {
        private static final long serialVersionUID = 1L;
        /**
         * Plain panels stand in for the condition and edit tabs; each is created on first request
         * and then reused.
         */
        private CPanel conditionPanel;
        private CPanel editPanel;

        /**
         * Replaces the screen's condition tab, whose file drop targets need a display.
         */
        @Override
        protected CPanel getConditionPanel() {
            if (conditionPanel == null) {
                conditionPanel = new CPanel();
            }
            return conditionPanel;
        }

        @Override
        protected CPanel getEditPanel() {
            if (editPanel == null) {
                editPanel = new CPanel();
            }
            return editPanel;
        }

        /**
         * Overridden only to make the button reachable from the test.
         */
        @Override
        public CButton getSearchButton() {
            return super.getSearchButton();
        }

        /**
         * Overridden only to make the searched list readable from the test.
         */
        @Override
        public List<IntnIntuReqResBean> getDataList() {
            return super.getDataList();
        }
    }

    @Test
    public void internshipIsRegisteredFoundUpdatedAndDeleted() {
        IntnIntuAppService service = ApplicationServiceRegistry.getServiceObject(IntnIntuAppService.class);
        // the screen hands the children with a temporary number
        SIntrn intrn = new SIntrn();
        intrn.setKigyoucd(kigyoucd);
        intrn.setSyunenF(2026);
        intrn.setInttheme("夏季実習");
        // Course and period keys carry 0 and the student key carries -1 as the internship number;
        // createIntrn must put the real number on them, since they are read back below under the
        // returned number.
        intrn.setSIntszs(new HashSet<SIntsz>(Collections.singleton(new SIntsz(new SIntszPK(0, syusyocd)))));
        SIntkk kikan = new SIntkk();
        kikan.setComp_id(new SIntkkPK(0, 1));
        kikan.setKikanF(new Date());
        intrn.setSIntkks(new HashSet<SIntkk>(Collections.singleton(kikan)));
        SIntgk gakse = new SIntgk();
        gakse.setComp_id(new SIntgkPK(-1, id));
        gakse.setYoteiflg("1");
        intrn.setSIntgks(new HashSet<SIntgk>(Collections.singleton(gakse)));
        // The number returned here is the key for every later find, update and delete.
        Integer intseqno = service.createIntrn(intrn);

        FindIntrnListRequest request = new FindIntrnListRequest();
        request.setKigyoucd(kigyoucd);
        // Theme condition with SQL wildcards on both sides, so it matches 夏季実習.
        request.setInttheme("%夏季%");
        List<IntnIntuReqResBean> list = service.findIntrnList(request);
        assertEquals(1, list.size());
        // The list row carries the company name from the company table along with the internship
        // number.
        assertEquals("実習商事", list.get(0).getKignamC());
        assertEquals(intseqno, list.get(0).getIntseqno());

        SIntrn read = service.findIntrn(intseqno);
        assertEquals(1, read.getSIntszs().size());
        assertEquals(1, read.getSIntkks().size());
        // The student list joins the person's name and the affiliation's short name.
        List<IntnIntuGakseResponse> gakses = service.findGakseList(intseqno);
        assertEquals(1, gakses.size());
        assertEquals("実習太郎", gakses.get(0).getShimeiC());
        assertEquals("実習", gakses.get(0).getSzknamR());

        // update: a new bean with the number and the edited fields; no students any more
        SIntrn update = new SIntrn();
        update.setIntseqno(intseqno);
        update.setKigyoucd(kigyoucd);
        update.setSyunenF(2026);
        update.setInttheme("冬季実習");
        // The course and period sets are passed back as read, and the student set is empty. After
        // the update the student list is empty, while the one period remains.
        update.setSIntszs(read.getSIntszs());
        update.setSIntkks(read.getSIntkks());
        update.setSIntgks(new HashSet<SIntgk>());
        service.updateIntrn(update);
        assertEquals("冬季実習", service.findIntrn(intseqno).getInttheme());
        assertTrue(service.findGakseList(intseqno).isEmpty());
        assertEquals(1, service.findIntrn(intseqno).getSIntkks().size());

        // Deletes using a freshly read bean; after that, findIntrn returns null for the number.
        service.deleteIntrn(service.findIntrn(intseqno));
        assertNull(service.findIntrn(intseqno));
    }

    @Test
    public void internshipIsFoundByTheKanaNameOfItsCompany() {
        IntnIntuAppService service = ApplicationServiceRegistry.getServiceObject(IntnIntuAppService.class);
        SIntrn intrn = new SIntrn();
        intrn.setKigyoucd(kigyoucd);
        intrn.setSyunenF(2026);
        // Child sets are left unset here; createIntrn still stores the internship.
        service.createIntrn(intrn);

        FindIntrnListRequest request = new FindIntrnListRequest();
        request.setKigyoucd(kigyoucd);
        // PREFIX mode turns the typed kana into a forward-match condition on the company name; it
        // matches the kana name ジッシュウショウジ from setUp.
        request.setKignam(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX.convertToMappingValue("ジッシュウ"));
        assertEquals(1, service.findIntrnList(request).size());
    }

    @Test
    public void staleSaveAndDeleteOfAnInternshipAreRefused() {
        IntnIntuAppService service = ApplicationServiceRegistry.getServiceObject(IntnIntuAppService.class);
        SIntrn intrn = new SIntrn();
        intrn.setKigyoucd(kigyoucd);
        intrn.setSyunenF(2026);
        Integer intseqno = service.createIntrn(intrn);
        // two screens read the same internship; the first saves, the second saves what it read before
        SIntrn first = service.findIntrn(intseqno);
        SIntrn second = service.findIntrn(intseqno);
        first.setInttheme("先の保存");
        // The first save changes the stored record, so the copy in second is now out of date.
        service.updateIntrn(first);
        second.setInttheme("後の保存");
        try {
            // Saving the out-of-date copy must throw StaleObjectStateException and leave the first
            // save in place.
            service.updateIntrn(second);
            fail("a save of a record read before another save is refused");
        } catch (StaleObjectStateException expected) {
            // the screen shows the exclusive-access error
        }
        assertEquals("先の保存", service.findIntrn(intseqno).getInttheme());
        try {
            // Deleting with the same out-of-date copy is refused the same way, and the record
            // survives.
            service.deleteIntrn(second);
            fail("a delete of a record read before another save is refused");
        } catch (StaleObjectStateException expected) {
            // the screen shows the exclusive-access error
        }
        assertEquals("先の保存", service.findIntrn(intseqno).getInttheme());
    }

    @Test
    public void internshipIsFoundByTheBeginningOfItsCompanyCode() {
        IntnIntuAppService service = ApplicationServiceRegistry.getServiceObject(IntnIntuAppService.class);
        SIntrn intrn = new SIntrn();
        intrn.setKigyoucd(kigyoucd);
        intrn.setSyunenF(2026);
        intrn.setInttheme("前方" + id);
        service.createIntrn(intrn);

        // the forward-match mode of the company code panel maps the typed beginning to kigyoucd
        FindIntrnListRequest request = new FindIntrnListRequest();
        // Drops the last character of the company code, for example IN7500003 becomes IN750000.
        // That prefix can also match other tests' companies, so the theme with the id narrows the
        // result to one.
        request.setKigyoucd(kigyoucd.substring(0, kigyoucd.length() - 1));
        request.setInttheme("前方" + id);
        assertEquals(1, service.findIntrnList(request).size());
    }

    @Test
    public void studentIsTargetOnlyForTheFacultyOfHisAffiliation() {
        IntnIntuAppService service = ApplicationServiceRegistry.getServiceObject(IntnIntuAppService.class);
        // The student's affiliation maps to syusyocd, so the student is a target when syusyocd is
        // among the chosen codes and not when only X is.
        assertTrue(service.isTargetGakseAtSelectedSyusyokuGakubu("IN" + id, Arrays.asList("X", syusyocd)));
        assertFalse(service.isTargetGakseAtSelectedSyusyokuGakubu("IN" + id, Arrays.asList("X")));
    }

    @Test
    public void uploadReturnsTheStudentsOfTheFileAndRefusesAnUnknownOne() throws Exception {
        IntnIntuUploadAppService service = ApplicationServiceRegistry.getServiceObject(IntnIntuUploadAppService.class);
        // upload starts a batch and returns its id together with the students read from the file;
        // waitForEnd waits for the batch, whose state must be normal end.
        IntnIntuGakseUploadResponse response = service.upload(uploadRequest("IN" + id));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(response.getBatchId()).getBatjyokn());
        assertEquals(1, response.getSIntgks().size());
        SIntgk intgk = (SIntgk) response.getSIntgks().iterator().next();
        // The one student row is keyed by the student id from setUp and carries the person with
        // its name.
        assertEquals(Integer.valueOf(id), intgk.getComp_id().getGakseId());
        assertEquals("実習太郎", intgk.getGakse().getKojin().getShimeiC());

        // A second number that belongs to no student makes the batch end in a state other than
        // normal end.
        response = service.upload(uploadRequest("IN" + id, "XX" + id));
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(
            waitForEnd(response.getBatchId()).getBatjyokn()));
    }

    /** in http mode (bin/server, CAMPUS_MODE=http bin/client) the screen gets the students the batch read */
    @Test
    public void uploadReturnsTheStudentsOverHttp() throws Exception {
        // The server is closed by try-with-resources; server.service returns the upload service
        // called over HTTP rather than in process.
        try (HttpTestServer server = new HttpTestServer()) {
            IntnIntuGakseUploadResponse response = server.service(IntnIntuUploadAppService.class).upload(
                uploadRequest("IN" + id));
            assertEquals(1, response.getSIntgks().size());
            assertEquals("実習太郎", ((SIntgk) response.getSIntgks().iterator().next()).getGakse().getKojin().getShimeiC());
        }
    }

    /** as IntnIntuGaksePanel (and SyusIvtuGaksePanel).execGakseUploadInternal, with a CSV file of student numbers */
    public static UploadRequest uploadRequest(String... gakseknos) {
        // One student number per line, each ended by CRLF.
        StringBuilder csv = new StringBuilder();
        for (String gaksekno : gakseknos) {
            csv.append(gaksekno).append("\r\n");
        }
        UploadRequest request = new UploadRequest();
        // The upload class name comes from the uploadCls setting that setUp appended for IntnIntu,
        // so a user with those settings must already be registered.
        request.setUploadClassName(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "uploadCls"));
        request.setUploadFileBytes(csv.toString().getBytes());
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        // Logs every line and checks every line, rather than stopping at the first error.
        request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
        return request;
    }

    /** The 資格, 留意点 and 体験内容 areas of the screen take 500 characters each. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        IntnIntuAppService service = ApplicationServiceRegistry.getServiceObject(IntnIntuAppService.class);
        // Five hundred copies of one full-width character, the length each text area allows.
        String text = new String(new char[500]).replace('\0', 'あ');
        SIntrn intrn = new SIntrn();
        intrn.setKigyoucd(kigyoucd);
        intrn.setSyunenF(2026);
        intrn.setInttheme("長文実習");
        intrn.setSikaku(text);
        intrn.setRyuiten(text);
        intrn.setTaikenny(text);
        intrn.setSIntszs(new HashSet<SIntsz>());
        intrn.setSIntkks(new HashSet<SIntkk>());
        intrn.setSIntgks(new HashSet<SIntgk>());
        // Creates the internship and reads it back by the returned number, so the texts are
        // compared as they were stored.
        SIntrn saved = service.findIntrn(service.createIntrn(intrn));
        assertEquals(text, saved.getSikaku());
        assertEquals(text, saved.getTaikenny());
    }
}
