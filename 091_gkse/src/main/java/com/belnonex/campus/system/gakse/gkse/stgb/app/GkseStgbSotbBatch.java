package com.belnonex.campus.system.gakse.gkse.stgb.app;

import com.belnonex.campus.system.gakse.gkse.sotb.app.GkseSotbBatch;

/**
 * 学生総括（卒業者）バッチのビジネスロジックのBean定義インターフェースです。
 * 
 */
public interface GkseStgbSotbBatch extends GkseSotbBatch {

}
