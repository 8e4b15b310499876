package com.belnonex.campus.system.gakse.gkse.gsyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学生基本情報集計（入学別）のバッチクラスです。<br>
 * 
 */
public interface GkseGsybNyugakExecuteBatch extends Batch {
}
