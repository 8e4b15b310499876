/*
 * Exercises CmstAnkuAppService and CmstAnkuUploadAppService against two students, 9801 and 9802,
 * who are inserted once for the whole class. The lifecycle test registers a questionnaire with two
 * questions and both students, writes one answer straight to the database, and then checks the
 * list counts and the per-student answer counts. It goes on to check that replacing questions and
 * targets removes the answer and that deleting leaves nothing behind. The upload tests build an
 * Excel sheet in memory with POI and send it both locally and through an HttpTestServer. The
 * upload class name is read from the function settings that insertStudents appends to the user's
 * env, so that setup has to run first.
 */
package com.belnonex.campus.system.wkytu.cmst.anku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Ankas;
import com.belnonex.campus.domain.AnkasPK;
import com.belnonex.campus.domain.Anket;
import com.belnonex.campus.domain.Ankgk;
import com.belnonex.campus.domain.AnkgkPK;
import com.belnonex.campus.domain.Ankst;
import com.belnonex.campus.domain.AnkstPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.app.http.HttpTestServer;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.wkytu.cmst.anku.app.CmstAnkuAppService;
import com.belnonex.campus.system.wkytu.cmst.anku.app.CmstAnkuUploadAppService;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseResponse;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.CmstAnkuGakseUploadResponse;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListRequest;
import com.belnonex.campus.system.wkytu.cmst.anku.bean.FindAnketListResponse;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * アンケート情報登録・照会 (CmstAnku) and its answer-target upload (CmstAnku/CmstAnkt): a questionnaire is
 * registered with its questions and targets, found with its counts, updated (answers cleared) and deleted;
 * the upload returns the students of the file and refuses an unknown student number.
 */
public class CmstAnkuAppServiceTest {

    @BeforeClass
    public static void insertStudents() {
        DummyUser user = new DummyUser("c8test");
        // the function's own settings (uploadCls), as the client appends them when CmstAnku is opened
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CmstAnku");
        // Registering globally makes this user, carrying the appended settings, the one that every
        // test in the class runs as.
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Creates two students with the fixed ids 9801 and 9802. Each Gakse gets the student
        // number "A" plus its id (A9801, A9802), which is what the upload sheets and the
        // student-list assertions refer to.
        for (int id = 9801; id <= 9802; id++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(id);
            kojin.setShimeiC("アンケ学生" + id);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(id);
            gakse.setKojin(kojin);
            gakse.setGaksekno("A" + id);
            gakse.setGradeCd("1");
            session.save(gakse);
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void registerFindUpdateAndDeleteAQuestionnaire() {
        CmstAnkuAppService service = ApplicationServiceRegistry.getServiceObject(CmstAnkuAppService.class);

        // as CmstAnkuPanel.createAnket: questions and targets carry the screen's temporary number -1
        Anket anket = new Anket();
        anket.setHyoudai("学生生活アンケート");
        anket.setSakseish("学生部");
        anket.setKokaiflg(KubunCommon.TAISYOU_YES.getValue());
        anket.setAnksts(questions("満足していますか", "ご意見"));
        anket.setAnkgks(targets(9801, 9802));
        // The returned number is the key that every later call uses for this questionnaire.
        Integer ankseqno = service.createAnket(anket);

        assertEquals(2, service.findAnket(ankseqno).getAnksts().size());
        // Only student 9801 answers, so the list below must report 2 targets and 1 answerer.
        answer(ankseqno, 9801);

        FindAnketListRequest request = new FindAnketListRequest();
        // The title condition carries its own SQL '%' wildcard, so it matches titles that start
        // with 学生生活. Exactly one questionnaire is expected to match.
        request.setHyoudai("学生生活%");
        request.setKokaiflg(KubunCommon.TAISYOU_YES.getValue());
        List<FindAnketListResponse> list = service.findAnketList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(2), list.get(0).getTaisyosyaCount());
        assertEquals(Integer.valueOf(1), list.get(0).getKaitosyaCount());

        // The rows come back with 9801 first. Its answer count is 1 from the inserted answer, and
        // 9802's count is 0.
        List<CmstAnkuGakseResponse> gakses = service.findGakseList(ankseqno);
        assertEquals("A9801", gakses.get(0).getGaksekno());
        assertEquals("アンケ学生9801", gakses.get(0).getShimeiC());
        assertEquals(Integer.valueOf(1), gakses.get(0).getKaitoCount());
        assertEquals(Integer.valueOf(0), gakses.get(1).getKaitoCount());

        // update with one question and one target: the answers are cleared
        assertTrue(service.isAnswerExist(ankseqno));
        // The questionnaire is reloaded and its question and target sets are replaced with new
        // ones, again keyed -1: one question, and student 9802 only.
        Anket loaded = service.findAnket(ankseqno);
        loaded.setHyoudai("学生生活アンケート(改)");
        loaded.setAnksts(questions("満足していますか"));
        loaded.setAnkgks(targets(9802));
        service.updateAnket(loaded);
        // isAnswerExist turning false shows that updateAnket removed the answer written earlier.
        assertFalse(service.isAnswerExist(ankseqno));
        Anket updated = service.findAnket(ankseqno);
        assertEquals("学生生活アンケート(改)", updated.getHyoudai());
        assertEquals(1, updated.getAnksts().size());
        // Only 9802 remains a target, so it is the first row of the student list.
        assertEquals("A9802", service.findGakseList(ankseqno).get(0).getGaksekno());

        // Deleting removes the questionnaire and its targets: findAnket then returns null and the
        // student list is empty.
        service.deleteAnket(updated);
        assertNull(service.findAnket(ankseqno));
        assertEquals(0, service.findGakseList(ankseqno).size());
    }

    @Test
    public void uploadReturnsTheStudentsOfTheFileAndRefusesAnUnknownOne() throws Exception {
        CmstAnkuUploadAppService service = ApplicationServiceRegistry.getServiceObject(CmstAnkuUploadAppService.class);

        // The upload runs as a batch. The response carries the batch id, which is handed to
        // waitForEnd, and the batjyokn of the result is compared with the normal-end state.
        CmstAnkuGakseUploadResponse response = service.upload(uploadRequest("A9801", "A9802"));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                BatchTestSupport.waitForEnd(response.getBatchId()).getBatjyokn());
        // Both student numbers on the sheet resolve, so two Ankgk rows come back. The first is
        // A9801's, and its student name is reachable through Gakse and Kojin.
        assertEquals(2, response.getAnkgks().size());
        Ankgk first = response.getAnkgks().iterator().next();
        assertEquals("アンケ学生9801", first.getGakse().getKojin().getShimeiC());

        // A single unknown number, X0000, is enough for the batch not to end normally. The
        // response then holds no Ankgk at all, not even A9801's.
        response = service.upload(uploadRequest("A9801", "X0000"));
        assertTrue(!KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(
                BatchTestSupport.waitForEnd(response.getBatchId()).getBatjyokn()));
        assertEquals(0, response.getAnkgks().size());
    }

    /** in http mode (bin/server, CAMPUS_MODE=http bin/client) the screen gets the students the batch read */
    @Test
    public void uploadReturnsTheStudentsOverHttp() throws Exception {
        // try-with-resources closes the test server after the call. The service obtained from
        // server.service is called over HTTP, and its answer must still carry the student's Gakse
        // and Kojin.
        try (HttpTestServer server = new HttpTestServer()) {
            CmstAnkuGakseUploadResponse response = server.service(CmstAnkuUploadAppService.class).upload(
                    uploadRequest("A9801"));
            assertEquals(1, response.getAnkgks().size());
            assertEquals("アンケ学生9801", response.getAnkgks().iterator().next().getGakse().getKojin().getShimeiC());
        }
    }

    /**
     * setseqno starts at 1 and goes up by one per text, so questions("a", "b") gives the keys (-1,
     * 1) and (-1, 2). The LinkedHashSet keeps that order, which lets callers take the first
     * question with iterator().next().
     */
    private static Set<Ankst> questions(String... texts) {
        Set<Ankst> set = new LinkedHashSet<Ankst>();
        long setseqno = 1;
        for (String text : texts) {
            set.add(new Ankst(new AnkstPK(-1, setseqno++), text, "1"));
        }
        return set;
    }

    /**
     * Each student id becomes one target keyed (-1, id), kept in the order given.
     */
    private static Set<Ankgk> targets(int... gakseIds) {
        Set<Ankgk> set = new LinkedHashSet<Ankgk>();
        for (int gakseId : gakseIds) {
            Ankgk ankgk = new Ankgk();
            ankgk.setComp_id(new AnkgkPK(-1, gakseId));
            set.add(ankgk);
        }
        return set;
    }

    /** an answer of the student to question 1, as the answering side writes it */
    private static void answer(Integer ankseqno, int gakseId) {
        // The answer is written straight to the database in its own committed transaction, keyed
        // by questionnaire, question 1 and student, without going through the service.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Ankas ankas = new Ankas();
        ankas.setComp_id(new AnkasPK(ankseqno, 1L, gakseId));
        ankas.setAnswer("はい");
        session.save(ankas);
        session.getTransaction().commit();
        session.close();
    }

    /** as CmstAnkuGakseListPanel.execGakseUploadInternal, with an upload sheet: names in row 3, a note in row 4, flags in row 5, data from row 6 */
    private static UploadRequest uploadRequest(String... gakseknos) throws Exception {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        // POI rows and cells are 0-based, so createRow(2) is the third row and createCell(1) is
        // the second column. The student numbers start at index 5.
        sheet.createRow(2).createCell(1).setCellValue("学籍番号");
        sheet.createRow(3).createCell(1).setCellValue("必須");
        sheet.createRow(4).createCell(1).setCellValue("1");
        int row = 5;
        for (String gaksekno : gakseknos) {
            sheet.createRow(row++).createCell(1).setCellValue(gaksekno);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The workbook is written to memory, and its bytes are sent as the upload file; no file is
        // written to disk.
        book.write(out);

        UploadRequest request = new UploadRequest();
        // The class that reads the sheet comes from the uploadCls setting in the current user's
        // env. This depends on insertStudents having appended the CmstAnku settings and registered
        // that user.
        request.setUploadClassName(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "uploadCls"));
        request.setUploadFileBytes(out.toByteArray());
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
        request.setSyorikn(UploadRequest.SYORI_TYPE.CREATE_ONLY);
        return request;
    }

    /** The ヘッダ and フッタ comments of the screen take 1000 characters, a question's 設問内容 and 回答 500. */
    @Test
    public void savesTextsOfTheScreensFullLength() {
        CmstAnkuAppService service = ApplicationServiceRegistry.getServiceObject(CmstAnkuAppService.class);
        // A string of 1000 'あ' fills the header and footer comments. substring(500) is its last
        // 500 characters, used for both the question text and its answer.
        String text = new String(new char[1000]).replace('\0', 'あ');
        Anket anket = new Anket();
        anket.setHyoudai("長文アンケート");
        anket.setKokaiflg(KubunCommon.TAISYOU_YES.getValue());
        anket.setCommneth(text);
        anket.setCommnetf(text);
        anket.setAnksts(questions(text.substring(500)));
        ((Ankst) anket.getAnksts().iterator().next()).setSetkaito(text.substring(500));
        anket.setAnkgks(targets(9801));
        Integer ankseqno = service.createAnket(anket);
        Anket saved = service.findAnket(ankseqno);
        // The saved footer must equal all 1000 characters and the answer all 500, so neither is
        // cut on its way through createAnket and findAnket.
        assertEquals(text, saved.getCommnetf());
        assertEquals(text.substring(500), ((Ankst) saved.getAnksts().iterator().next()).getSetkaito());
        // Removes the questionnaire that this test created.
        service.deleteAnket(saved);
    }
}
