package com.belnonex.campus.system.gakse.gkse.stgb.app.impl;

import com.belnonex.campus.system.gakse.gkse.sotb.app.impl.GkseSotbBatchImpl;
import com.belnonex.campus.system.gakse.gkse.stgb.app.GkseStgbSotbBatch;

/**
 * 学生総括(卒業者)バッチ。
 * <p>
 * 学生総括画面で指定された卒業予定日で、卒業者バッチと同じ処理を行います。
 */
public class GkseStgbSotbBatchImpl extends GkseSotbBatchImpl implements GkseStgbSotbBatch {

}
