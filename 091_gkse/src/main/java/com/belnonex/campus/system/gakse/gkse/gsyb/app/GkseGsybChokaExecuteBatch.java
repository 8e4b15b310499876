package com.belnonex.campus.system.gakse.gkse.gsyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 
学生基本情報集計（転・進学先別）のバッチクラスです。<br>
 * 
 */
public interface GkseGsybChokaExecuteBatch extends Batch {
}
