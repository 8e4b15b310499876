package com.belnonex.campus.system.jikan.jikn.kogp.app.impl;

import com.belnonex.campus.system.jikan.jikn.kogp.app.JiknKogpPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.kogp.app.impl.JygyKogpPrintBatchImpl;

/**
 * 時間割の講義一覧表出力バッチ。教務の授業担当者情報の印刷バッチ（{@link JygyKogpPrintBatchImpl}）で講義ごとに1行出力します。
 */
public class JiknKogpPrintBatchImpl extends JygyKogpPrintBatchImpl implements JiknKogpPrintBatch {
}
