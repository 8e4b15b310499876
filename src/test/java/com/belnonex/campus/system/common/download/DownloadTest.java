/*
 * Exercises the generic download through two tests that share only the user set in login. The
 * first stores an XML definition as a data file, reads it back through DownloadAppService, runs
 * the download batch and checks the CSV. The second stores a DownloadRequest as a saved search
 * condition, then finds it again by function name, teacher and code list and restores the request.
 * Each step follows the dialogs named in the comments in the same order.
 */
package com.belnonex.campus.system.common.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Jkbsy;
import com.belnonex.campus.domain.JkbsyPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.joken.app.JkmstAppService;
import com.belnonex.campus.domain.joken.bean.FindJkmstListRequest;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.downloadx.bean.ExtendedDownloadRequest;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.common.KikanUser;

/**
 * 汎用ダウンロード (DownloadPanel): 定義ファイルによるダウンロードと、検索条件の保存 (DownloadSearchPreserveDialog)
 * ・選択 (DownloadSearchConditionDialog)。
 */
public class DownloadTest {

    /**
     * Two columns of one entity, of which only SHIMEI_C has target="true", giving one target and
     * one non-target column. The sql property limits the rows to the person with KOJIN_ID 1.
     */
    private static final String DEFINITION = "<download-definition"
            + " downloadClassName=\"com.belnonex.campus.frameworkx.downloadx.app.impl.ExtendedDownloadBatchImpl\""
            + " uiClassName=\"com.belnonex.campus.system.common.download.ui.swing.ExtendedDownloadManager\">"
            + "<property name=\"sql\" value=\"from KOJINTBL where KOJIN_ID = 1\"/>"
            + "<column entityName=\"KOJIN\" propertyName=\"SHIMEI_C\" property=\"SHIMEI_C\" target=\"true\"/>"
            + "<column entityName=\"KOJIN\" propertyName=\"SHIMEI_K\" property=\"SHIMEI_K\"/>"
            + "</download-definition>";

    @Before
    public void login() {
        KikanUser user = new KikanUser("admin");
        // Kojin id 1 matches the sql in DEFINITION and the code-list lookup by kojin id in the
        // second test.
        user.setKojinId(1);
        // "DownloadTest" is also set on the saved Jkmst and on the find request, and the saved
        // condition is found again under that function name.
        user.setKinounam("DownloadTest");
        UserManager.registerGlobal(user);
    }

    @Test
    public void definitionFileDrivesTheDownload() throws Exception {
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        String name = "DownloadTest.xml";
        // The file id is built from the download-definition category and the name.
        // getDownloadDefinition is then called with that same name, so the two must agree.
        files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                DEFINITION.getBytes("UTF-8"));

        DownloadAppService service = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class);
        DownloadDefinition definition = service.getDownloadDefinition(name);
        assertEquals(1, definition.getTargetColumnList().size());
        assertEquals(1, definition.getUnTargetColumnList().size());
        assertEquals("from KOJINTBL where KOJIN_ID = 1", definition.getProperties().getString("sql"));

        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(definition);
        request.setFindRequest(new ExtendedDownloadRequest());
        // download returns a batch id; waitForEnd waits for that batch and gives back its status
        // row.
        Batst batst = BatchTestSupport.waitForEnd(service.download(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String csv = BatchTestSupport.downloadData(batst);
        // The message argument prints the whole CSV if the expected text is missing.
        assertTrue(csv, csv.contains("\u7ba1\u7406\u8005"));
    }

    @Test
    public void savedConditionIsReadBackWithItsRequest() {
        // as DownloadSearchPreserveDialog.mappingToRequest and storeAction do
        DownloadRequest stored = new DownloadRequest();
        // 7 is only a marker, compared after the request has gone through the object file and
        // back.
        stored.setMaxResults(7);
        Jkmst jkmst = new Jkmst();
        jkmst.setJokennam("\u6761\u4ef6A");
        jkmst.setTaisyflg(KubunCommon.FLAG_ON.getValue());
        jkmst.setKinounam("DownloadTest");
        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(1);
        kyosy.setUpdateno(0);
        jkmst.setKyosy(kyosy);
        // The request is stored as an object file in the download-condition category, and only the
        // returned file id is kept on the Jkmst.
        jkmst.setFileId(ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class)
                .store(stored, KubunCommon.FILECATEGORYID_DOWNLOAD_JYOKEN.getValue()));
        Jkbsy jkbsy = new Jkbsy();
        // The first key part is left null. The check after the search expects exactly one Jkbsy
        // stored under the new condition id.
        jkbsy.setComp_id(new JkbsyPK(null, "01"));
        jkmst.setJkbsies(new HashSet<Jkbsy>(Arrays.asList(jkbsy)));
        JkmstAppService service = ApplicationServiceRegistry.getServiceObject(JkmstAppService.class);
        // The id returned here is what the search result and findByPrimaryKey are compared
        // against.
        Integer jokenId = service.createJkmstRelation(jkmst);

        // as DownloadSearchConditionDialog.getFindConditionList and DownloadPanel.mappingFromResponse do
        FindJkmstListRequest find = new FindJkmstListRequest();
        find.setKinounam("DownloadTest");
        find.setKyosyoid(1);
        // The code list comes from KyosyAppService for kojin id 1, the same person the user was
        // given in login.
        find.setSybsyocdList(ApplicationServiceRegistry.getServiceObject(KyosyAppService.class).getSybsycdListByKojinId(1));
        List<Jkmst> found = service.findJkmstByRequest(find);
        assertEquals(1, found.size());
        assertEquals(jokenId, found.get(0).getJokenId());
        assertEquals("\u6761\u4ef6A", found.get(0).getJokennam());
        assertEquals(1, service.findByPrimaryKey(jokenId).getJkbsies().size());
        // The file id on the found row leads back to the stored object, read as a DownloadRequest.
        DownloadRequest restored = ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class)
                .restore(found.get(0).getFileId(), DownloadRequest.class);
        assertEquals(Integer.valueOf(7), restored.getMaxResults());
    }
}
