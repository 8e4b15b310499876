/*
 * Binds the shared bulk-movement application service to the transfer batch by passing its
 * interface class to the parent constructor. All search and launch behaviour comes from
 * AbstractKanzIdobAppService.
 */
package com.belnonex.campus.system.kanza.kanz.iknb.app.impl;

import com.belnonex.campus.system.kanza.kanz.idob.app.impl.AbstractKanzIdobAppService;
import com.belnonex.campus.system.kanza.kanz.iknb.app.KanzIknbAppService;
import com.belnonex.campus.system.kanza.kanz.iknb.app.KanzIknbExcuteBatch;

/**
 * 移管一括処理のアプリケーションサービスです。<br/>
 * 対象資産の一覧検索と、一括異動バッチの起動を行います。
 */
public class KanzIknbAppServiceImpl extends AbstractKanzIdobAppService<KanzIknbExcuteBatch> implements KanzIknbAppService {

    /**
     * コンストラクタ。
     */
    public KanzIknbAppServiceImpl() {
        super(KanzIknbExcuteBatch.class);
    }
}
