package com.belnonex.campus.system.chart.chtk.chtb.app;

/**
 * 区分データベース作成
 * 
 */
public interface ChtkChtbKubunCreateBatch {

}
