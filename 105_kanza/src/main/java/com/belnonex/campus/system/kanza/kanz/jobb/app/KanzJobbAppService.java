/*
 * Declares no methods of its own; KanzJobbPanel fetches its service from
 * ApplicationServiceRegistry by this type.
 */
package com.belnonex.campus.system.kanza.kanz.jobb.app;

import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;

public interface KanzJobbAppService extends KanzIdobAppService {
}
