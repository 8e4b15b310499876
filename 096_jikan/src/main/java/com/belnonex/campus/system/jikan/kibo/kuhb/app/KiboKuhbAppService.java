package com.belnonex.campus.system.jikan.kibo.kuhb.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbRequest;

/**
* <b>このクラスについて</b>
* <pre>
* 開講群表・開講別表作成の業務メソッドを提供します。
* </pre>
*/
public interface KiboKuhbAppService extends
		GenericBatchApplicationService<KiboKuhbRequest> {
}
