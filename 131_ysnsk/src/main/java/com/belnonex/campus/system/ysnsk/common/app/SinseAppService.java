/*
 * Binds SinseUpdateAppService's request type to SinseUpdateRequest and adds no methods.
 */
package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

public interface SinseAppService extends SinseUpdateAppService<SinseUpdateRequest>  {

}
