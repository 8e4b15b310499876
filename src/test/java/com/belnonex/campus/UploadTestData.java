package com.belnonex.campus;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Runs an upload as the common upload screen (UploadPanel) does: the function's uploadCls from the user's settings,
 * an Excel sheet with column names in row 3, a note in row 4, update flags in row 5 and data from row 6 (column A:
 * delete flag), through UploadAppService; waits for the batch and returns its end state.
 */
public final class UploadTestData {

    private UploadTestData() {
    }

    /** Uploads the rows (values from column B, or from column A when a row is one longer than the columns) with the given columns flagged for update (all when null). */
    public static String upload(UploadRequest.SYORI_TYPE syorikn, int columns, int[] flagged, String[]... rows)
            throws Exception {
        return upload(new UploadRequest(), syorikn, columns, flagged, rows);
    }

    /** Uploads with the request a function's processing panel creates (its own request class and conditions). */
    public static String upload(UploadRequest request, UploadRequest.SYORI_TYPE syorikn, int columns, int[] flagged,
            String[]... rows) throws Exception {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        HSSFRow nameRow = sheet.createRow(2);
        sheet.createRow(3).createCell(1).setCellValue("\u5fc5\u9808");
        HSSFRow flagRow = sheet.createRow(4);
        for (int i = 0; i < columns; i++) {
            nameRow.createCell(i + 1).setCellValue("C" + i);
            boolean flag = flagged == null;
            for (int j = 0; flagged != null && j < flagged.length; j++) {
                flag |= flagged[j] == i;
            }
            if (flag) {
                flagRow.createCell(i + 1).setCellValue("1");
            }
        }
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = sheet.createRow(5 + r);
            // a row one longer than the columns starts with column A (the delete flag)
            int first = rows[r].length > columns ? 0 : 1;
            for (int i = 0; i < rows[r].length; i++) {
                if (rows[r][i] != null) {
                    row.createCell(i + first).setCellValue(rows[r][i]);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        book.write(out);

        request.setUploadClassName(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "uploadCls"));
        request.setUploadFileBytes(out.toByteArray());
        request.setSyorikn(syorikn);
        // the processing types the function's uploadCUD allows, as UploadSyoriknPanel sets them
        String cud = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "uploadCUD");
        List<UploadRequest.ALLOW_UPLOAD_TYPE> types = new ArrayList<UploadRequest.ALLOW_UPLOAD_TYPE>();
        for (UploadRequest.ALLOW_UPLOAD_TYPE type : UploadRequest.ALLOW_UPLOAD_TYPE.values()) {
            if (cud.contains(type.getValue())) {
                types.add(type);
            }
        }
        request.setAllowUploadTypes(types.toArray(new UploadRequest.ALLOW_UPLOAD_TYPE[0]));
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        request.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
        long batchId = ApplicationServiceRegistry.getServiceObject(UploadAppService.class).upload(request);
        return BatchTestSupport.waitForEnd(batchId).getBatjyokn();
    }
}
