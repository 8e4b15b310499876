/*
 * Checks the event master (イベントマスタ) services and its search screen. setUp registers a user with
 * the SyusIvtu settings and inserts one person, one organization and one student, plus two
 * companies whose codes begin with the student number. The tests create events through
 * SyusIvtuAppService, handing in child rows keyed by the temporary number -1. They check search,
 * read, update, delete, forward matching of company codes, extension items and full-length
 * content. One test builds the real panel through a subclass and clicks its search button. The
 * upload test runs SyusIvtuUploadAppService as a batch and waits for it to end.
 */
package com.belnonex.campus.system.syusy.syus.ivtu;

import static com.belnonex.campus.BatchTestSupport.waitForEnd;
import static com.belnonex.campus.system.syusy.intn.intu.IntnIntuAppServiceTest.uploadRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.domain.SEvtgk;
import com.belnonex.campus.domain.SEvtgkPK;
import com.belnonex.campus.domain.SEvtkg;
import com.belnonex.campus.domain.SEvtkgPK;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuAppService;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuUploadAppService;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.FindEventListRequest;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseUploadResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuResponse;
import com.belnonex.campus.system.syusy.syus.ivtu.ui.swing.SyusIvtuPanel;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.SwingUtilities;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * イベントマスタメンテナンス (SyusIvtuPanel): an event with a company and a student is registered, found by its
 * company, place and title with its counts, read back with the student list, updated (children replaced) and
 * deleted; the student upload returns the students of the file and refuses an unknown one.
 */
public class SyusIvtuAppServiceTest {

    /**
     * Key of the person and student rows; the student number and the company codes are built from
     * it.
     */
    private int id;

    /**
     * EV plus id, the same text as the student number inserted in setUp; the second company's code
     * adds B to it.
     */
    private String kigyoucd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h66test");
        // the function's own settings (uploadCls), as the client appends them when SyusIvtu is opened
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SyusIvtu");
        UserManager.registerGlobal(user);
        id = TestIds.unique(6600000, 500, 1);
        kigyoucd = "EV" + id;
        // The organization code already quoted, ready to go into the SQL for both SYOZKTBL and
        // GAKSETBL.
        String szk = "'E" + id + "'";
        // The organization row gives SZKNAM_R 催事, which the student list reads back; the names of
        // both companies start with 催事.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", '催事花子', 0)",
            "INSERT INTO SYOZKTBL (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, SZKNAM_C, SZKNAM_R,"
                + " UPDATENO) VALUES (" + szk + ", '1', '0', '0', '0', '0', '催事学部', '催事', 0)",
            "INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO, GRADE_CD, SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3,"
                + " SYOZKCD4, SYOZKCD5) VALUES (" + id + ", " + id + ", 'EV" + id + "', '3', " + szk
                + ", '1', '0', '0', '0', '0')",
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C) VALUES ('" + kigyoucd + "', '催事商事')",
            "INSERT INTO S_KIGYOTBL (KIGYOUCD, KIGNAM_C) VALUES ('" + kigyoucd + "B', '催事物産')" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    /** The screen's 検索 button searches the events with the screen's own conditions and lists them. */
    @Test
    public void searchButtonListsTheEvents() throws Exception {
        SyusIvtuAppService service = ApplicationServiceRegistry.getServiceObject(SyusIvtuAppService.class);
        // Two events are created, so a search without conditions has rows from this test to list.
        for (String title : new String[] {"説明会A", "説明会B"}) {
            SEvent event = new SEvent();
            event.setTitle(title + id);
            event.setSyunenF(2026);
            event.setKsbsycd("01");
            event.setSEvtkgs(new HashSet<SEvtkg>());
            event.setSEvtgks(new HashSet<SEvtgk>());
            service.createEvent(event);
        }
        // Replaces the user from setUp with one carrying the function name and the environment
        // from UnprpAppService. This is registered before the panel is created.
        KikanUser user = new KikanUser("h66test");
        user.setKinounam("SyusIvtu");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
        // The subclass swaps in plain condition and edit panels, so the panel can be built here.
        Panel panel = new Panel();
        panel.getSearchButton().doClick();
        // the button runs its action on the event queue
        SwingUtilities.invokeAndWait(new Runnable() {
            @Override
            public void run() {
            }
        });
        // invokeAndWait with an empty task returns only after every event queued before it has
        // run, including the search, so the list is filled by this point.
        assertNotNull(panel.getDataList());
        // At least the two events created above match a search without conditions.
        assertFalse(panel.getDataList().isEmpty());
    }

    /**
     * exposes the button and the list the screen shows; the condition and edit tabs (file drop targets) need a
     * display, so the search runs without conditions
     */
    private static class Panel extends SyusIvtuPanel {
        private static final long serialVersionUID = 1L;
        private CPanel conditionPanel;
        private CPanel editPanel;

        @Override
        protected CPanel getConditionPanel() {
            // Built on the first call; later calls return the same panel.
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
         * Declared public here so that the test can click the button and read the listed rows.
         */
        @Override
        public CButton getSearchButton() {
            return super.getSearchButton();
        }

        @Override
        public List<SyusIvtuResponse> getDataList() {
            return super.getDataList();
        }
    }

    @Test
    public void eventIsRegisteredFoundUpdatedAndDeleted() {
        SyusIvtuAppService service = ApplicationServiceRegistry.getServiceObject(SyusIvtuAppService.class);
        // the screen hands the children with the temporary number -1
        SEvent event = new SEvent();
        event.setTitle("合同説明会" + id);
        event.setSyunenF(2026);
        event.setKsbsycd("01");
        // Two companies, each keyed by -1 plus its code; the different codes keep the two keys
        // apart.
        event.setSEvtkgs(new HashSet<SEvtkg>(Arrays.asList(new SEvtkg(new SEvtkgPK(-1, kigyoucd)),
            new SEvtkg(new SEvtkgPK(-1, kigyoucd + "B")))));
        SEvtgk gakse = new SEvtgk();
        gakse.setComp_id(new SEvtgkPK(-1, id));
        gakse.setYoteiflg("1");
        event.setSEvtgks(new HashSet<SEvtgk>(Collections.singleton(gakse)));
        // Returns the new event number, which the reads below use.
        Integer eveseqno = service.createEvent(event);

        FindEventListRequest request = new FindEventListRequest();
        request.setKigyoucd(kigyoucd);
        request.setKsbsycd("01");
        // The leading % lets 合同説明会 plus id match, and the company code and 01 narrow the search
        // further.
        request.setTitle("%説明会" + id);
        List<SyusIvtuResponse> list = service.findEventList(request);
        assertEquals(1, list.size());
        assertEquals(eveseqno, list.get(0).getEveseqno());
        // The counts are Long values: two companies and one student.
        assertEquals(Long.valueOf(2), list.get(0).getKigyoCount());
        assertEquals(Long.valueOf(1), list.get(0).getGakseCount());
        // Changing only the code to 02 finds nothing, so the code is part of the match.
        request.setKsbsycd("02");
        assertTrue(service.findEventList(request).isEmpty());

        SEvent read = service.findEvent(eveseqno);
        assertEquals(2, read.getSEvtkgs().size());
        // Both company names begin with 催事, so the order of the set does not matter here.
        assertTrue(read.getSEvtkgs().iterator().next().getSKigyo().getKignamC().startsWith("催事"));
        List<SyusIvtuGakseResponse> gakses = service.findGakseList(eveseqno);
        assertEquals(1, gakses.size());
        assertEquals("催事花子", gakses.get(0).getShimeiC());
        // SZKNAM_R comes from the organization row inserted in setUp.
        assertEquals("催事", gakses.get(0).getSzknamR());

        // update: a new bean with the number and the edited fields; no students any more
        SEvent update = new SEvent();
        update.setEveseqno(eveseqno);
        update.setTitle("企業説明会" + id);
        update.setSyunenF(2026);
        // The company set read back is handed on, so the two companies stay; the empty student set
        // removes the student.
        update.setSEvtkgs(read.getSEvtkgs());
        update.setSEvtgks(new HashSet<SEvtgk>());
        // the remarks tab (TokkiBikouPanel) maps into remark and kyremark
        update.setRemark("備考" + id);
        update.setKyremark("特記" + id);
        service.updateEvent(update);
        assertEquals("企業説明会" + id, service.findEvent(eveseqno).getTitle());
        assertEquals("備考" + id, service.findEvent(eveseqno).getRemark());
        assertEquals("特記" + id, service.findEvent(eveseqno).getKyremark());
        assertTrue(service.findGakseList(eveseqno).isEmpty());
        // The companies survive the update: there are still 2.
        assertEquals(2, service.findEvent(eveseqno).getSEvtkgs().size());

        // the screen deletes the selected list row
        service.deleteEvent(list.get(0));
        // findEvent returns null for the deleted number.
        assertNull(service.findEvent(eveseqno));
    }

    @Test
    public void eventIsFoundByTheBeginningOfACompanyCode() {
        SyusIvtuAppService service = ApplicationServiceRegistry.getServiceObject(SyusIvtuAppService.class);
        SEvent event = new SEvent();
        event.setTitle("前方" + id);
        event.setSyunenF(2026);
        // Only the second company, whose code ends in B, is attached.
        event.setSEvtkgs(new HashSet<SEvtkg>(Collections.singleton(new SEvtkg(new SEvtkgPK(-1, kigyoucd + "B")))));
        service.createEvent(event);

        // the forward-match mode of the company code panel maps the typed beginning to kigyoucd
        FindEventListRequest request = new FindEventListRequest();
        // EV plus id is the beginning of EV plus id plus B, so the event is found only through
        // forward matching; the title limits the result to this event.
        request.setKigyoucd(kigyoucd);
        request.setTitle("前方" + id);
        assertEquals(1, service.findEventList(request).size());
    }

    @Test
    public void uploadReturnsTheStudentsOfTheFileAndRefusesAnUnknownOne() throws Exception {
        SyusIvtuUploadAppService service = ApplicationServiceRegistry.getServiceObject(SyusIvtuUploadAppService.class);
        // uploadRequest is borrowed from the internship upload test and built here with the
        // student number EV plus id from setUp.
        SyusIvtuGakseUploadResponse response = service.upload(uploadRequest("EV" + id));
        // The batch is waited on before the response's student set is read.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(response.getBatchId()).getBatjyokn());
        assertEquals(1, response.getSEvtgks().size());
        SEvtgk evtgk = response.getSEvtgks().iterator().next();
        // The student is matched to GAKSE_ID id, with the person's name joined in.
        assertEquals(Integer.valueOf(id), evtgk.getComp_id().getGakseId());
        assertEquals("催事花子", evtgk.getGakse().getKojin().getShimeiC());

        // XX plus id matches no student, and the batch then does not end normally.
        response = service.upload(uploadRequest("EV" + id, "XX" + id));
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(
            waitForEnd(response.getBatchId()).getBatjyokn()));
    }

    /** 拡張項目: the value the extension tab maps into extend1 is saved, and the search's extension condition keeps it. */
    @Test
    public void eventIsSavedAndFoundWithItsExtensionItem() {
        SyusIvtuAppService service = ApplicationServiceRegistry.getServiceObject(SyusIvtuAppService.class);
        for (String value : new String[] {"X" + id, "Y" + id}) {
            SEvent event = new SEvent();
            event.setTitle("拡張" + id);
            // extend1 is set through PropertyUtil by name; the two events share a title and differ
            // only in this value.
            PropertyUtil.setProperty(event, "extend1", value);
            service.createEvent(event);
        }
        FindEventListRequest request = new FindEventListRequest();
        request.setTitle("拡張" + id);
        request.setTableKn(KubunCommon.TABLE_SEVENT.getValue());
        // The title matches both events, so it is the extension value that narrows the result to
        // the X one.
        request.setExtend1("X" + id);
        List<SyusIvtuResponse> list = service.findEventList(request);
        assertEquals(1, list.size());
        assertEquals("X" + id, PropertyUtil.getProperty(list.get(0), "extend1", String.class));
    }

    /** The 内容 area of the screen takes 1000 characters. */
    @Test
    public void savesAContentOfTheScreensFullLength() {
        SyusIvtuAppService service = ApplicationServiceRegistry.getServiceObject(SyusIvtuAppService.class);
        // All 1000 NUL characters of the new array are replaced by あ.
        String text = new String(new char[1000]).replace('\0', 'あ');
        SEvent event = new SEvent();
        event.setTitle("長文説明会" + id);
        event.setSyunenF(2026);
        event.setKsbsycd("01");
        event.setNaiyou(text);
        event.setSEvtkgs(new HashSet<SEvtkg>());
        event.setSEvtgks(new HashSet<SEvtgk>());
        // Saved and read back in one step; the full 1000 characters must come back unchanged.
        assertEquals(text, service.findEvent(service.createEvent(event)).getNaiyou());
    }
}
