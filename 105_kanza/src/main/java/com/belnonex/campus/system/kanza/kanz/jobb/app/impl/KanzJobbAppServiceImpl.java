/*
 * Binds the shared bulk-movement application service to the disposal/sale batch by passing its
 * interface class to the parent constructor. All search and launch behaviour comes from
 * AbstractKanzIdobAppService.
 */
package com.belnonex.campus.system.kanza.kanz.jobb.app.impl;

import com.belnonex.campus.system.kanza.kanz.idob.app.impl.AbstractKanzIdobAppService;
import com.belnonex.campus.system.kanza.kanz.jobb.app.KanzJobbAppService;
import com.belnonex.campus.system.kanza.kanz.jobb.app.KanzJobbExcuteBatch;

/**
 * 除却・売却一括処理のアプリケーションサービスです。<br/>
 * 対象資産の一覧検索と、一括異動バッチの起動を行います。
 */
public class KanzJobbAppServiceImpl extends AbstractKanzIdobAppService<KanzJobbExcuteBatch> implements KanzJobbAppService {

    /**
     * コンストラクタ。
     */
    public KanzJobbAppServiceImpl() {
        super(KanzJobbExcuteBatch.class);
    }
}
