package com.belnonex.campus.system.gakse.gkse.stgb.app.impl;

import com.belnonex.campus.system.gakse.gkse.nrfb.app.impl.GkseNrfbBatchImpl;
import com.belnonex.campus.system.gakse.gkse.stgb.app.GkseStgbNrfbBatch;

/**
 * 学生総括(進級・留年)バッチ。
 * <p>
 * 学生総括画面で指定された卒業予定日で、年度終了処理バッチと同じ処理を行います。
 */
public class GkseStgbNrfbBatchImpl extends GkseNrfbBatchImpl implements GkseStgbNrfbBatch {

}
