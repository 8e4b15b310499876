package com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * SiknTsybSyukeiExecute
 * 得点集計の各統合バッチが共通で持つ型。
 * 統合バッチFactoryはこの型のバッチを順に並べて返す。
 */
public interface SiknTsybSyukeiExecute extends Batch
{

}
