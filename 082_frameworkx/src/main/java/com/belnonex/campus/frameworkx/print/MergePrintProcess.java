package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.domain.Btrlt;

import java.util.List;

/**
 * appendResults may add to the passed list and return that same list, as LocalMergePrintProcess
 * does.
 */
public interface MergePrintProcess {

    /**
     * 帳票定義ファイルおよび印字情報ファイルを元に帳票を出力する。
     * @param printDefFilePath 帳票定義ファイルパス
     * @param printDataFilePath 印字情報ファイルパス
     */
    public void output(String printDefFilePath, String printDataFilePath);
    
    /**
     * 印刷機能モジュールによる追加処理を行う。<br/>
     * バッチ結果リストへ追加情報を格納する。
     * @param btrltList バッチ結果リスト
     * @param printFileBtrlt 印字ファイルのバッチ結果
     * @param csvBtrlt CSVファイルのバッチ結果
     * @return 追加後のバッチ結果リスト
     */
    public List<Btrlt> appendResults(List<Btrlt> btrltList,Btrlt printFileBtrlt,Btrlt csvBtrlt);
}
