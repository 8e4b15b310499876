package com.belnonex.campus.system.gakno.gkmg.ptmp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.gakno.gkmg.ptmp.bean.GkmgPtmpRequest;

/**
<pre>
時間別教科マスター一覧帳票機能を表すアプリケーションサービスインタフェース
</pre>
*/
public interface GkmgPtmpAppService extends GenericPrintBatchApplicationService<GkmgPtmpRequest> {

}
