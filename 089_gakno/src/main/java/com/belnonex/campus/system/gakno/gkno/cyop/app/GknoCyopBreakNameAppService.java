/*
 * Marker interface that adds no members to BreakNameAppService for this report.
 */
package com.belnonex.campus.system.gakno.gkno.cyop.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

public interface GknoCyopBreakNameAppService extends BreakNameAppService {

}
