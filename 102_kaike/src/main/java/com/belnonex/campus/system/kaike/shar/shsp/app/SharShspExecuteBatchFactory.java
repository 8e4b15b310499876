package com.belnonex.campus.system.kaike.shar.shsp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspRequest;

import java.util.List;

/**
 * 支払見込表の実ファイル出力バッチを作成するFactoryのインターフェース。
 *
 */
public interface SharShspExecuteBatchFactory{

    /**
     * 実ファイル出力バッチのリストを作成する。
     * @param conditions 支払見込表帳票出力条件
     * @return 生成した実ファイル出力バッチのリスト
     */
    public List<Batch> createExecuteBatchList(SharShspRequest conditions);
}
