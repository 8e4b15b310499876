package com.belnonex.campus.system.kyomu.sknj.inib.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 本システム独自のインターフェースです。<br>
 * 試験時間割（非排他）更新系バッチを制御します。<br>
 * 
 */
public interface SknjInibExecuteBatch extends Batch {
}
