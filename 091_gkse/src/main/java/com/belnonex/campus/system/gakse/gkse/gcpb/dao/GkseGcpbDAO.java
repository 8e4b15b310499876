package com.belnonex.campus.system.gakse.gkse.gcpb.dao;

import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.system.gakse.gkse.gcpb.bean.GkseGcpbRequest;

import java.util.List;

/**
 * 
 * 学生学期一括情報処理のDAOインターフェースです。
 *
 */
public interface GkseGcpbDAO {

    /**
     * 科目グループマスタを取得します
     * 
     * @param request 科目グループマスタの対象バッチ明細一覧リクエスト
     * @return Gkgrp 科目グループマスタのリスト
     * @throws IllegalArgumentException 引数の型が不正な場合
     */
    public List<Gkgrp> findGkseGcpbList(GkseGcpbRequest request) throws IllegalArgumentException;
    
    /**
     * 科目グループマスタ件数を取得します
     * 
     * @param request 科目グループマスタの対象バッチ明細一覧リクエスト
     * @return Integer 科目グループマスタ件数
     * @throws IllegalArgumentException 引数の型が不正な場合
     */
    public Integer countGkseGcpbList(GkseGcpbRequest request) throws IllegalArgumentException;
}
