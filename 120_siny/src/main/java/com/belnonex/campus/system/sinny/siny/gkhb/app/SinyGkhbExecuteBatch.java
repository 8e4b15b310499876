package com.belnonex.campus.system.sinny.siny.gkhb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学生情報逆反映バッチ実行インターフェース
 */
public interface SinyGkhbExecuteBatch extends Batch {

}
