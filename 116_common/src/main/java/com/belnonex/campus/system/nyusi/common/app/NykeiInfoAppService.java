package com.belnonex.campus.system.nyusi.common.app;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrp;

import java.util.List;

/**
 * 入試情報取得のための入試系列情報取得のためのアプリケーションサービスインターフェース.
 * <pre>
 * 入試系列情報の取得を行う<br>
 * </pre>
 */
public interface NykeiInfoAppService {
	
    /**
     * 入試系列グループ情報を取得します.
     * @param nyusinen 入試年度
     * @param nyusedcd 入試制度コード
     * @param nyugabcd 入試群コード
     * @param hyoujFlg 表示フラグ
     * @return 入試系列グループリスト
     */
    List<NSdgrp> findAllNyseGrpList(Integer nyusinen, String nyusedcd, String nyugabcd, boolean hyoujFlg);	
	
    /**
     * 系列選択肢取得します.<br>
     * @param nyusinen アクセス範囲年度
     * @param nyusedcd 自画面で使用する入試種別コード
     * @param nyugabcd	自画面で使用する入試群コード
     * @param gakbukcd 自画面で使用する学部コード
     * @param hyoujFlg 表示フラグ
     * @return NYSEDテーブルの選択肢
     */
    List<NNysed> findAllNysedList(Integer nyusinen, String nyusedcd, String nyugabcd, String gakbukcd, boolean hyoujFlg);

    /**
     * 自画面で使用する入試系列一覧をDB(入試系列情報テーブルから抽出します.<br>
     * 【画面返却項目】<br>
     * ・入試系列コード<br>
     * ・入試系列略名<br>
     * @param nyusinen アクセス範囲年度
     * @param nyusedcd 自画面で使用する入試種別コード
     * @return DB(入試系列情報テーブル)の検索結果
     */
    List<NNykei> findNykeiList( Integer nyusinen, String nyusedcd );	
}
