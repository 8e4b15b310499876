package com.belnonex.campus.system.gakse.gkse.gsyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 
学生基本情報集計（学生種別・性別・知能別）のバッチクラスです。<br>
 * 
 */
public interface GkseGsybGakseiExecuteBatch extends Batch {

}
