package com.belnonex.campus.system.gakse.gkse.gsyb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 高卒者進学先集計のバッチクラスです。<br>
 * 
 */
public interface GkseGsybKousotsuExecuteBatch extends Batch {
}
