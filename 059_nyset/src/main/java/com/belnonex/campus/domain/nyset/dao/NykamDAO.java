package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 入試用科目共通情報(n_nykam)のDAOクラス
 */
public interface NykamDAO extends GenericDAO<NNykam, NNykamPK> {

    /**
     * n_nykamの一覧（入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分で絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param searchCond 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分で絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分に一致するn_nykamのリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NNykam> findNykamList(FindNykeiInfoRequest searchCond) throws IllegalArgumentException;
}
