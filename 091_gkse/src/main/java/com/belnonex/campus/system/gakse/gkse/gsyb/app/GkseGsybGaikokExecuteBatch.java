package com.belnonex.campus.system.gakse.gkse.gsyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 
学生基本情報集計（国籍・地域別）のバッチクラスです。<br>
 *
 */
public interface GkseGsybGaikokExecuteBatch extends Batch {
}
