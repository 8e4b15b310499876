package com.belnonex.campus.system.gakse.gkse.gsyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 
学生基本情報集計（都道府県別）のバッチクラスです。<br>
 * 
 */
public interface GkseGsybTodofukenExecuteBatch extends Batch {

}
