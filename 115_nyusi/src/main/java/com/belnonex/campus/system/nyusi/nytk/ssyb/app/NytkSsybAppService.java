/*
 * Application service contract that joins the shared service operations from GsybAppService with
 * the batch marker so it can be run as a batch service.
 */
package com.belnonex.campus.system.nyusi.nytk.ssyb.app;

import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.common.gsyb.app.GsybAppService;

public interface NytkSsybAppService extends GsybAppService, BatchAppServiceMarker {
}
