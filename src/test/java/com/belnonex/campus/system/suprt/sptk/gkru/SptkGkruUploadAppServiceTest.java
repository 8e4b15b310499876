/*
 * Runs the report-target upload service on spreadsheets built in memory with Apache POI. Class
 * setup appends the function's own settings to the user's environment, registers the user, and
 * inserts one student and one staff member who share the "GU" number. Each test makes a workbook
 * with request, calls upload, waits with waitForEnd for the batch named in the response, and
 * checks its end state and the targets returned. One test goes through an HttpTestServer instead
 * of the local service.
 */
package com.belnonex.campus.system.suprt.sptk.gkru;

import static com.belnonex.campus.BatchTestSupport.waitForEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.app.http.HttpTestServer;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruUploadAppService;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruTaisyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruUploadResponse;

import java.io.ByteArrayOutputStream;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Report target upload (SptkGkruTaisyoInfoPanel): the students of the sheet come back as targets with their staff in
 * charge and category; an unknown student or staff number ends the batch with an error.
 */
public class SptkGkruUploadAppServiceTest {

    /**
     * ID is the student's Kojin and Gakse id and the staff member's Kyosy id; ID + 1 is the staff
     * member's Kojin id.
     */
    private static final int ID = TestIds.unique(916000, 1000, 2);

    @BeforeClass
    public static void insertStudentAndStaff() {
        DummyUser user = new DummyUser("h62test");
        // the function's own settings (uploadCls), as the client appends them when SptkGkru is opened
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SptkGkru");
        // Registered after the settings are appended, because request reads uploadCls from
        // UserManager.get().
        UserManager.registerGlobal(user);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kojin gkojin = new Kojin();
        gkojin.setKojinId(ID);
        gkojin.setShimeiC("対象学生" + ID);
        session.save(gkojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(ID);
        gakse.setKojin(gkojin);
        // The student number and the staff number are both "GU" + ID, so the same value is valid
        // in both sheet columns.
        gakse.setGaksekno("GU" + ID);
        gakse.setGradeCd("2");
        session.save(gakse);
        Kojin kkojin = new Kojin();
        kkojin.setKojinId(ID + 1);
        kkojin.setShimeiC("担当教員" + ID);
        session.save(kkojin);
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(ID);
        kyosy.setStaffNo("GU" + ID);
        kyosy.setKojin(kkojin);
        session.save(kyosy);
        session.getTransaction().commit();
        session.close();
    }

    private static SptkGkruUploadAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SptkGkruUploadAppService.class);
    }

    @Test
    public void uploadReturnsTheStudentsOfTheSheetAsTargets() throws Exception {
        // One data row: student number, staff number, category name, in the order of request's
        // column names.
        SptkGkruUploadResponse response = service().upload(request(new String[][] { { "GU" + ID, "GU" + ID, "A組" } }));
        // The batch must have ended normally before the response's targets are checked.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(response.getBatchId()).getBatjyokn());
        assertEquals(1, response.getTaisyoresList().size());
        SptkGkruTaisyoResponse taisyo = response.getTaisyoresList().get(0);
        assertEquals(Integer.valueOf(ID), taisyo.getGakseId());
        assertEquals("GU" + ID, taisyo.getGaksekno());
        assertEquals("2", taisyo.getGradeCd());
        assertEquals("対象学生" + ID, taisyo.getGaksmiC());
        assertEquals(Integer.valueOf(ID), taisyo.getKyosyoid());
        assertEquals("担当教員" + ID, taisyo.getKyosmiC());
        assertEquals("A組", taisyo.getBunrpnam());

        // staff and category are optional
        response = service().upload(request(new String[][] { { "GU" + ID } }));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(response.getBatchId()).getBatjyokn());
        // Without a staff column the target has no staff id.
        assertNull(response.getTaisyoresList().get(0).getKyosyoid());
    }

    /** in http mode (bin/server, CAMPUS_MODE=http bin/client) the screen gets the targets the batch read */
    @Test
    public void uploadReturnsTheTargetsOverHttp() throws Exception {
        // The server is closed when the block ends, even if an assertion fails.
        try (HttpTestServer server = new HttpTestServer()) {
            SptkGkruUploadResponse response = server.service(SptkGkruUploadAppService.class).upload(
                request(new String[][] { { "GU" + ID } }));
            assertEquals(1, response.getTaisyoresList().size());
            assertEquals(Integer.valueOf(ID), response.getTaisyoresList().get(0).getGakseId());
        }
    }

    @Test
    public void uploadRefusesAnUnknownStudentOrStaff() throws Exception {
        // An unknown student number: the batch does not end normally and no targets are returned.
        SptkGkruUploadResponse response = service().upload(request(new String[][] { { "XX" + ID } }));
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(waitForEnd(response.getBatchId()).getBatjyokn()));
        assertTrue(response.getTaisyoresList().isEmpty());

        // A known student with an unknown staff number fails the same way.
        response = service().upload(request(new String[][] { { "GU" + ID, "XX" + ID } }));
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(waitForEnd(response.getBatchId()).getBatjyokn()));
        assertTrue(response.getTaisyoresList().isEmpty());
    }

    /**
     * as SptkGkruTaisyoInfoPanel.execTaisyoUploadInternal; the sheet has names in row 3, a note in row 4, flags in
     * row 5, data from row 6 (column A: delete flag)
     */
    private static UploadRequest request(String[][] rows) throws Exception {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        String[] names = { "学籍番号", "スタッフNo", "分類名" };
        // POI rows are zero-based, so indexes 2, 3 and 4 are sheet rows 3, 4 and 5.
        HSSFRow nameRow = sheet.createRow(2);
        HSSFRow noteRow = sheet.createRow(3);
        HSSFRow flagRow = sheet.createRow(4);
        for (int i = 0; i < names.length; i++) {
            // Cells start at index 1 because column A is the delete flag; no cell is created
            // there.
            nameRow.createCell(i + 1).setCellValue(names[i]);
            // Only the student number is marked as required.
            noteRow.createCell(i + 1).setCellValue(i == 0 ? "必須" : "");
            flagRow.createCell(i + 1).setCellValue("1");
        }
        // Data rows start at index 5, sheet row 6.
        int index = 5;
        for (String[] values : rows) {
            HSSFRow row = sheet.createRow(index++);
            for (int i = 0; i < values.length; i++) {
                row.createCell(i + 1).setCellValue(values[i]);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);

        UploadRequest request = new UploadRequest();
        // The upload class name comes from the uploadCls setting appended to the user's
        // environment at class setup.
        request.setUploadClassName(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "uploadCls"));
        request.setUploadFileBytes(out.toByteArray());
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        // All rows are checked and everything is logged.
        request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
        return request;
    }
}
