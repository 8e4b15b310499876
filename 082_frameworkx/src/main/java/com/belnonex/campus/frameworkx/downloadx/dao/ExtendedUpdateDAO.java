/*
 * Contract for running parameterised update statements built from a download request.
 */
package com.belnonex.campus.frameworkx.downloadx.dao;

import com.belnonex.campus.frameworkx.download.DownloadRequest;

public interface ExtendedUpdateDAO {

    public Integer update(DownloadRequest request) throws IllegalArgumentException;
}
