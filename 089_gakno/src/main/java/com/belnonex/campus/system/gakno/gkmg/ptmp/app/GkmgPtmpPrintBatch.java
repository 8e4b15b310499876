package com.belnonex.campus.system.gakno.gkmg.ptmp.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
<pre>
時間別教科マスター一覧帳票印刷バッチを表すインタフェース
</pre>
*/
public interface GkmgPtmpPrintBatch extends Batch {}
