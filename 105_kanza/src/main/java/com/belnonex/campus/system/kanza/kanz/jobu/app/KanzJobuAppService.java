package com.belnonex.campus.system.kanza.kanz.jobu.app;

import com.belnonex.campus.system.kanza.kanz.idou.app.KanzIdouAppService;

/**
 * Extends KanzIdouAppService without adding any methods.
 */
public interface KanzJobuAppService extends KanzIdouAppService {
}
