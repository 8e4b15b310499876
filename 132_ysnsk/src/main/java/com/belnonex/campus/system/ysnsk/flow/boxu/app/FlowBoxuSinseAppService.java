/*
 * Joins the shared application-update service contract to this workflow's screens, fixed to
 * SinseUpdateRequest as its request type.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.app;

import com.belnonex.campus.system.ysnsk.common.app.SinseUpdateAppService;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

public interface FlowBoxuSinseAppService extends
        SinseUpdateAppService<SinseUpdateRequest> {

}
