package com.belnonex.campus.system.gakno.gkno.sngp.app;

import com.belnonex.campus.system.gakno.common.app.BreakNameAppService;

/**
 * çç§å®ä½ç¨ãµã¼ãã¹
 * 
 */
public interface GknoSngpBreakNameAppService extends BreakNameAppService {
}
