package com.belnonex.campus.system.chart.chtk.chtb.app;

/**
 * 学生チャート用区分変換情報全削除バッチ
 * 
 */
public interface ChtkChtbKubunAllDeleteBatch {
}
