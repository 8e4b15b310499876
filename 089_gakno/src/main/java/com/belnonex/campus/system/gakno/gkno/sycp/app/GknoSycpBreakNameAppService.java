/*
 * Narrows BreakNameAppService to a distinct subtype and declares no members of its own.
 */
package com.belnonex.campus.system.gakno.gkno.sycp.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

public interface GknoSycpBreakNameAppService extends BreakNameAppService {

}
