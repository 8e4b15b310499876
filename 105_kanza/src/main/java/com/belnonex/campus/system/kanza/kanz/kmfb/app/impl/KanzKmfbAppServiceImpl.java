/*
 * Binds the shared bulk-movement application service to the account transfer batch by passing its
 * interface class to the parent constructor. All search and launch behaviour comes from
 * AbstractKanzIdobAppService.
 */
package com.belnonex.campus.system.kanza.kanz.kmfb.app.impl;

import com.belnonex.campus.system.kanza.kanz.idob.app.impl.AbstractKanzIdobAppService;
import com.belnonex.campus.system.kanza.kanz.kmfb.app.KanzKmfbAppService;
import com.belnonex.campus.system.kanza.kanz.kmfb.app.KanzKmfbExcuteBatch;

/**
 * 科目振替一括処理のアプリケーションサービスです。<br/>
 * 対象資産の一覧検索と、一括異動バッチの起動を行います。
 */
public class KanzKmfbAppServiceImpl extends AbstractKanzIdobAppService<KanzKmfbExcuteBatch> implements KanzKmfbAppService {

    /**
     * コンストラクタ。
     */
    public KanzKmfbAppServiceImpl() {
        super(KanzKmfbExcuteBatch.class);
    }
}
