package com.belnonex.campus.system.kanza.kanz.kmfb.app;

import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;

/**
 * kmfb連携の移動ApplicationService。
 *
 */
public interface KanzKmfbAppService extends KanzIdobAppService {
}
