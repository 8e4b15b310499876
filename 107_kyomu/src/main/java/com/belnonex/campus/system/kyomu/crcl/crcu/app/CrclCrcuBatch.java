package com.belnonex.campus.system.kyomu.crcl.crcu.app;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 教育課程情報アップロードバッチ処理。<br/>
 */
public interface CrclCrcuBatch extends Batch {
    /**
     * 戻り値(教育課程)を取得する<p>
     * 
     * @return
     */
    public Crclm getResult();
}
