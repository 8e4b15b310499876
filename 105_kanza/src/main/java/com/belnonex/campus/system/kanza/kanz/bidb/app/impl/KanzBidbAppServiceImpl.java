/*
 * Supplies the department-transfer bulk service by naming its batch type to the shared transfer
 * service base, which holds all behaviour.
 */
package com.belnonex.campus.system.kanza.kanz.bidb.app.impl;

import com.belnonex.campus.system.kanza.kanz.bidb.app.KanzBidbAppService;
import com.belnonex.campus.system.kanza.kanz.bidb.app.KanzBidbExcuteBatch;
import com.belnonex.campus.system.kanza.kanz.idob.app.impl.AbstractKanzIdobAppService;

/**
 * 部門異動一括処理のアプリケーションサービスです。<br/>
 * 対象資産の一覧検索と、一括異動バッチの起動を行います。
 */
public class KanzBidbAppServiceImpl extends AbstractKanzIdobAppService<KanzBidbExcuteBatch> implements KanzBidbAppService {

    /**
     * コンストラクタ。
     */
    public KanzBidbAppServiceImpl() {
        // The batch class tells the base which batch to start.
        super(KanzBidbExcuteBatch.class);
    }
}
