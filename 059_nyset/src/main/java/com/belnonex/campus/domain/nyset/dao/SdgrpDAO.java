package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.NSdgrpPK;
import com.belnonex.campus.domain.nyset.bean.FindSdgrpListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 指定した科目グループ_日程_試験区分(n_sdgrp)のDAOクラス
 */
public interface SdgrpDAO extends GenericDAO<NSdgrp, NSdgrpPK> {

    /**
     * n_sdgrpの一覧（入試年度、入試種別コード、科目区分コード、絞込区分のみ利用するか否かを絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param nyusinen 入試年度
     * @param nyugabcd 科目区分コード
     * @param sikenkn 試験日区分
     * @param aoryFlg 斡旋利用フラグ（true:有効、false:無効）
     * @return nyusinen, nyugabcd, sikenknに一致するn_sdgrpのリスト
     * @throws IllegalArgumentException nyusinen, nyugabcd, sikenknがnullの場合
     */
    List<NSdgrp> fidnSdGrpList(Integer nyusinen, String nyugabcd, String sikenkn, boolean aoryFlg)
            throws IllegalArgumentException;

    /**
     * n_sdgrpの一覧（入試年度、入試種別コード、科目区分コード、絞込区分のみ利用するか否かを絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param findSdgrpListRequest 入試年度、入試種別コード、科目区分コード、絞込区分のみ利用するか否かを絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、絞込区分に一致するn_sdgrpのリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NSdgrp> fidnSdGrpList(FindSdgrpListRequest findSdgrpListRequest) throws IllegalArgumentException;

    /**
     * 入試年度、入試種別コード、科目区分コードで合致したn_sdgrpを1件検索する。
     * 以降の処理はこのレコードに紐づくn_sdrkを利用することとなる。
     * @param sdgrpPK n_sdgrpを絞り込むための引数
     * @return 検索したn_sdgrp
     * @throws IllegalArgumentException sdgrpPKがnullの場合
     */
    NSdgrp findUniqueSdgrpByPrimaryKey(NSdgrpPK sdgrpPK) throws IllegalArgumentException;

}
