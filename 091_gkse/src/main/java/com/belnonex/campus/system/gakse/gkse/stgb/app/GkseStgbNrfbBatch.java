package com.belnonex.campus.system.gakse.gkse.stgb.app;

import com.belnonex.campus.system.gakse.gkse.nrfb.app.GkseNrfbBatch;

/**
 * 学生総括（進級・留年）バッチのビジネスロジックのBean定義インターフェースです。
 * 
 */
public interface GkseStgbNrfbBatch extends GkseNrfbBatch {

}
