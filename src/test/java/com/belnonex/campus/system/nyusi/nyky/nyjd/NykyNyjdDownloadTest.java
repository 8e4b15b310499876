package com.belnonex.campus.system.nyusi.nyky.nyjd;

import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.nyusi.nyky.nyjd.bean.NykyNyjdRequest;
import com.belnonex.campus.system.nyusi.nyky.nyjd.dao.NykyNyjdDAO;
import com.belnonex.campus.system.nyusi.sign.SignTestData;

import org.junit.Test;

/**
 * 入試データダウンロード (NykyNyjdDownloadManager): the applicants of the chosen exam kind and sex are
 * written with their current address; those of the other sex are not.
 */
public class NykyNyjdDownloadTest {

    /** 定義ファイルの downloadClassName に書く、NykyNyjdDAO を使うダウンロードバッチ (試験用)。 */
    public static class NyjdBatch extends GenericDownloadBatchImpl<NykyNyjdRequest> {
        private NykyNyjdDAO dao;

        public NyjdBatch() {
            super(NykyNyjdRequest.class);
        }

        @Override
        public DownloadDAO getDownloadDAO() {
            return dao;
        }

        public NykyNyjdDAO getNykyNyjdDAO() {
            return dao;
        }

        @Override
        public String getFileId() {
            return "download";
        }

        @DAO
        public void setNykyNyjdDAO(NykyNyjdDAO dao) {
            this.dao = dao;
        }
    }

    private static final String DEFINITION = "<download-definition downloadClassName=\"" + NyjdBatch.class.getName()
            + "\" uiClassName=\"com.belnonex.campus.system.nyusi.nyky.nyjd.ui.swing.NykyNyjdDownloadManager\">"
            + "<column entityName=\"sgnjy\" propertyName=\"jyukenno\" property=\"sgnjy.jyukenno\" alias=\"jyukenno\" target=\"true\"/>"
            + "<column entityName=\"kojin\" propertyName=\"shimeiC\" property=\"kojin.shimeiC\" alias=\"shimeiC\" target=\"true\"/>"
            + "<column entityName=\"jyusy\" propertyName=\"jyusyo1\" property=\"jyusy.jyusyo1\" alias=\"jyusyo1\" target=\"true\"/>"
            + "</download-definition>";

    @Test
    public void downloadsTheApplicantsOfTheCondition() throws Exception {
        UserManager.registerGlobal(new DummyUser("nytest"));
        SignTestData data = new SignTestData();
        String no = String.valueOf(System.nanoTime() % 100000);
        int woman = data.sgnjy("W" + no, "\u5973\u6027" + no, null);
        data.sgnjy("M" + no, "\u7537\u6027" + no, null);
        SignTestData.sql("UPDATE KOJINTBL SET SEIBETKN = '2' WHERE KOJIN_ID = " + woman);
        data.jyusy(woman, "01", "100-0001", "\u6771\u4eac" + no);

        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "NykyNyjdTest.xml";
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));
        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);

        NykyNyjdRequest find = new NykyNyjdRequest();
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        find.setSeibetkns(new String[] {"2"});
        find.setGenJyusyCode("01");
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(service.getDownloadDefinition(name));
        request.setFindRequest(find);
        request.setAutoSort(true);

        String[] lines = SignTestData.waitForCsv(service.download(request));
        String text = java.util.Arrays.toString(lines);
        assertTrue(text, text.contains("W" + no) && text.contains("\u6771\u4eac" + no));
        assertTrue(text, !text.contains("M" + no));
    }
}
