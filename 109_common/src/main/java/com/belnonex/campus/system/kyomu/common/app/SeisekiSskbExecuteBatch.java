package com.belnonex.campus.system.kyomu.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 成績管理　SSKB処理（バッチ）インターフェースクラス。
 *<br>setParameters()にて、パラメータ SiskSyukeiRequest を与え、execute()にて実行する。
 */
public interface SeisekiSskbExecuteBatch extends Batch {

}
