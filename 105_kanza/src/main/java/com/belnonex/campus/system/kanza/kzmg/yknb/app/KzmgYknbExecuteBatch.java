package com.belnonex.campus.system.kanza.kzmg.yknb.app;

import com.belnonex.campus.system.hojin.hojn.yknb.app.HojnYknbExecuteBatch;

/**
 * 観点別評価一括処理サービスを表すインタフェースです。
 * 
 */
public interface KzmgYknbExecuteBatch extends HojnYknbExecuteBatch {

}
