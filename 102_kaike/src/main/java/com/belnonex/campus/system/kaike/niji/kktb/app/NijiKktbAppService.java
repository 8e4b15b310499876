package com.belnonex.campus.system.kaike.niji.kktb.app;

import com.belnonex.campus.system.kaike.niji.dpjb.app.NijiDpjbAppService;

/**
 * <p>見込計上サービス</p>
 */
public interface NijiKktbAppService extends NijiDpjbAppService {

}
