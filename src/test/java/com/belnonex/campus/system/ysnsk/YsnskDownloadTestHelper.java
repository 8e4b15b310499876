package com.belnonex.campus.system.ysnsk;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.system.common.download.PluginDownloadTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;

import java.io.Serializable;

/**
 * Runs a budget download as DownloadPanel does: the definition named by the function setting downFName (put in
 * the data folder from the part's downloaddef resources), its plug-in's find request, the download service.
 */
public final class YsnskDownloadTestHelper {

    private YsnskDownloadTestHelper() {
    }

    /** Logs in with the function's settings and loads its download definition as the host screen does. */
    public static DownloadDefinition definition(String kinou) throws Exception {
        return PluginDownloadTestHelper.definition("h68dtest", kinou);
    }

    /** The find request of the definition's plug-in, as the host asks it for one. */
    public static Serializable findRequest(DownloadDefinition definition) {
        return PluginDownloadTestHelper.findRequest(definition);
    }

    /** Runs the download and returns its CSV (quotes removed). */
    public static String download(DownloadDefinition definition, Serializable find) throws Exception {
        DownloadRequest request = new DownloadRequest();
        request.setDownloadDefinition(definition);
        request.setFindRequest(find);
        return RyohPrintTestHelper.output(
                ApplicationServiceRegistry.getServiceObject(DownloadAppService.class).download(request));
    }
}
