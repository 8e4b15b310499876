/*
 * Tests RskkRskuUploadAppService, which reads an Excel workbook of question numbers and subject
 * keys and runs it as a batch. Each test builds the workbook and its request with request, calls
 * upload, waits for the batch through BatchTestSupport and checks the batch's end state together
 * with the response's per-question maps of subjects to add and to delete. One test makes the call
 * over HTTP through HttpTestServer instead of in process. An unknown question number or subject
 * ends the batch in a state other than normal end with nothing to add, and the log names the
 * question. The user registered once for the class carries the function settings that request
 * reads the upload class name from.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.WJkkmk;
import com.belnonex.campus.domain.WJkkmkPK;
import com.belnonex.campus.domain.WJkset;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.app.http.HttpTestServer;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuUploadAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadResponse;

import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 履修カルテ更新 (RskkRsku) の自己評価設問・対象授業科目アップロード: ファイルの行が設問番号ごとの追加・削除として返り、
 * 画面にない設問番号や履修カルテの科目にない授業科目は拒まれます。
 */
public class RskkRskuUploadAppServiceTest {

    /**
     * Runs once for the class; appending the RskkRsku settings to the user's env is what makes the
     * uploadCls lookup in request succeed.
     */
    @BeforeClass
    public static void registerUser() {
        DummyUser user = new DummyUser("h55test");
        // the function's own settings (uploadCls), as the client appends them when RskkRsku is opened
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "RskkRsku");
        UserManager.registerGlobal(user);
    }

    /**
     * Row 1 adds K1-001 to question 01 and row 2 adds K1-002 to question 02; row 3 has delete flag
     * "1" for K1-002 on question 01, which request lists as already held, so question 01 gets one
     * entry in each map.
     */
    @Test
    public void uploadReturnsAddedAndDeletedSubjectsPerQuestion() throws Exception {
        RskkRskuUploadAppService service = ApplicationServiceRegistry.getServiceObject(RskkRskuUploadAppService.class);

        RskkRskuUploadResponse response = service.upload(request(new String[][] {
                { null, "01", "K1", "001" }, { null, "02", "K1", "002" }, { "1", "01", "K1", "002" } }));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), BatchTestSupport.waitForEnd(response.getBatchId()).getBatjyokn());
        assertEquals(1, response.getAddJkkmksMap().get("01").size());
        WJkkmk added = response.getAddJkkmksMap().get("02").iterator().next();
        // Added rows carry the karte code selected in the request, RK55.
        assertEquals("RK55", added.getComp_id().getRsykrtcd());
        assertEquals("002", added.getComp_id().getKamokucd());
        assertEquals(1, response.getDeleteJkkmksMap().get("01").size());
    }

    /** in http mode (bin/server, CAMPUS_MODE=http bin/client) the screen gets the subjects the batch read */
    @Test
    public void uploadReturnsTheSubjectsOverHttp() throws Exception {
        // The server is closed by try-with-resources once the call returns; the response must
        // still carry the subjects after travelling over HTTP.
        try (HttpTestServer server = new HttpTestServer()) {
            RskkRskuUploadResponse response = server.service(RskkRskuUploadAppService.class).upload(
                    request(new String[][] { { null, "02", "K1", "001" } }));
            assertEquals("001", response.getAddJkkmksMap().get("02").iterator().next().getComp_id().getKamokucd());
        }
    }

    @Test
    public void uploadRefusesAnUnknownQuestionOrSubject() throws Exception {
        RskkRskuUploadAppService service = ApplicationServiceRegistry.getServiceObject(RskkRskuUploadAppService.class);

        // Question 09 is not among the screen's question numbers 01 and 02.
        RskkRskuUploadResponse response = service.upload(request(new String[][] { { null, "09", "K1", "001" } }));
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(BatchTestSupport.waitForEnd(response.getBatchId()).getBatjyokn()));
        assertTrue(response.getAddJkkmksMap().isEmpty());

        // Subject K1-999 is not among the selected subjects K1-001 and K1-002.
        response = service.upload(request(new String[][] { { null, "01", "K1", "999" } }));
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(BatchTestSupport.waitForEnd(response.getBatchId()).getBatjyokn()));
        assertTrue(response.getAddJkkmksMap().isEmpty());
    }

    @Test
    public void uploadLogNamesTheUnknownQuestion() throws Exception {
        RskkRskuUploadAppService service = ApplicationServiceRegistry.getServiceObject(RskkRskuUploadAppService.class);
        // The root logger is given a message-only appender writing into a StringWriter, and it is
        // removed in finally so later tests do not keep writing to it.
        StringWriter log = new StringWriter();
        WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), log);
        Logger.getRootLogger().addAppender(appender);
        try {
            BatchTestSupport.waitForEnd(service.upload(request(new String[][] { { null, "09", "K1", "001" } })).getBatchId());
        } finally {
            Logger.getRootLogger().removeAppender(appender);
        }
        // The whole log is passed as the failure message; the expected text contains the question
        // number 09.
        assertTrue(log.toString(), log.toString().contains("\u8a2d\u554f\u756a\u53f709\u306e\u8a2d\u554f"));
    }

    /**
     * as RskkRskuJkSetumonPanel.createUploadRequest: questions 01 and 02 on the screen, question 01 holding K1-002,
     * subjects K1-001 and K1-002 selected; the sheet has names in row 3, a note in row 4, flags in row 5, data from row 6
     * (column A: delete flag)
     */
    private static RskkRskuUploadRequest request(String[][] rows) throws Exception {
        // createRow is zero-based, so rows 2, 3 and 4 are sheet rows 3 to 5, and data starts at
        // index 5, sheet row 6.
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        String[] names = { "設問番号", "科目種別コード", "科目コード" };
        HSSFRow nameRow = sheet.createRow(2);
        HSSFRow noteRow = sheet.createRow(3);
        HSSFRow flagRow = sheet.createRow(4);
        for (int i = 0; i < names.length; i++) {
            // Names, notes and flags go in columns B to D (i + 1), leaving column A for the delete
            // flag.
            nameRow.createCell(i + 1).setCellValue(names[i]);
            noteRow.createCell(i + 1).setCellValue("必須");
            flagRow.createCell(i + 1).setCellValue("1");
        }
        int index = 5;
        for (String[] values : rows) {
            HSSFRow row = sheet.createRow(index++);
            for (int i = 0; i < values.length; i++) {
                // A null value leaves its cell absent, which is how a row without a delete flag is
                // written.
                if (values[i] != null) {
                    row.createCell(i).setCellValue(values[i]);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);

        RskkRskuUploadRequest request = new RskkRskuUploadRequest();
        // The upload class name comes from the settings appended in registerUser, read under the
        // UNYOU_KINOU key as "uploadCls".
        request.setUploadClassName(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "uploadCls"));
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
        request.setSyorikn(UploadRequest.SYORI_TYPE.CREATE_OR_DELETE);
        request.setAllowUploadTypes(new UploadRequest.ALLOW_UPLOAD_TYPE[] {
                UploadRequest.ALLOW_UPLOAD_TYPE.CREATE, UploadRequest.ALLOW_UPLOAD_TYPE.DELETE });
        request.setUploadFileBytes(out.toByteArray());

        // The subject K1-002 already held by question 01 of karte RK55 with set number 1, linked
        // to its question so the upload can tell which question number it belongs to.
        WJkset jkset = new WJkset();
        jkset.setSetmonno("01");
        WJkkmk jkkmk = new WJkkmk();
        jkkmk.setComp_id(new WJkkmkPK("RK55", 1, "K1", "002"));
        jkkmk.setWJkset(jkset);
        request.getJkkmk().add(jkkmk);
        request.setSelectRsykrtcd("RK55");
        request.setSetmonnos(new HashSet<String>(Arrays.asList("01", "02")));
        request.setKamoks(new HashSet<KamokPK>(Arrays.asList(new KamokPK("K1", "001"), new KamokPK("K1", "002"))));
        return request;
    }
}
