package com.belnonex.campus.system.kyomu.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 成績管理　GPAB処理（バッチ）インターフェースクラス。
 *<br>setParameters()にて、パラメータ SeisekiGpabRequest を与え、execute()にて実行する。
 */
public interface SeisekiGpabExecuteBatch extends Batch {

}
