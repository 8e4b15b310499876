package com.belnonex.campus.system.gakno.gkno.sydt.app;

import com.belnonex.campus.frameworkx.upload.app.UploadAppService;

/**
 * ふりかえり納入データ取込サービスです。<br/>
 */
public interface GknoSydtOffLineAppService extends UploadAppService {
}
