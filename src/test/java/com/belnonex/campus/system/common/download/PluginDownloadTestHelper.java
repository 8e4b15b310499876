package com.belnonex.campus.system.common.download;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Runs a download plug-in as DownloadPanel does: the definition named by the function setting downFName (put in the
 * data folder from the part's downloaddef resources), the plug-in's find request, the download service.
 */
public final class PluginDownloadTestHelper {

    private PluginDownloadTestHelper() {
    }

    /** Logs in with the function's settings and loads its download definition as the host screen does. */
    public static DownloadDefinition definition(String kinou) throws Exception {
        return definition("w2atest", kinou);
    }

    /** The same, logged in as {@code userName}. */
    public static DownloadDefinition definition(String userName, String kinou) throws Exception {
        DummyUser user = new DummyUser(userName);
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinou);
        UserManager.registerGlobal(user);
        String[] names = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, "downFName");
        DataFileManager files = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
        for (String name : names) {
            InputStream in = PluginDownloadTestHelper.class.getResourceAsStream("/downloaddef/" + name);
            try {
                files.saveDataFileByBytes(files.getFileId(KubunCommon.FILECATEGORYID_DOWNLOAD_DEF.getValue(), name),
                        IOUtils.toByteArray(in));
            } finally {
                in.close();
            }
        }
        return ApplicationServiceRegistry.getServiceObject(DownloadAppService.class).getDownloadDefinition(names);
    }

    /** The find request of the definition's plug-in, as the host asks it for one. */
    public static Serializable findRequest(DownloadDefinition definition) {
        return ObjectUtil.getInstance(definition.getUIClassName(), DownloadManager.class).getFindRequest();
    }

    /** Runs the download, checks that its batch ended with the given state and returns the CSV lines (quotes removed). */
    public static List<String> download(DownloadDefinition definition, Serializable find, String state) throws Exception {
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(definition);
        request.setFindRequest(find);
        request.setAutoSort(true);
        long batchId = ApplicationServiceRegistry.getServiceObject(DownloadAppService.class).download(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(state, batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return Arrays.asList(data.trim().split("\r?\n"));
    }

    /** Runs the download, checks that its batch ended normally and returns the CSV lines (quotes removed). */
    public static List<String> download(DownloadDefinition definition, Serializable find) throws Exception {
        return download(definition, find, KubunCommon.PROCESSSTATE_NORMALEND.getValue());
    }
}
