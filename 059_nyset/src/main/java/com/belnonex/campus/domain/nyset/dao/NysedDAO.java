package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 科目_日程_グループ用の試験区分マスター(n_nysed)のDAOクラス
 */
public interface NysedDAO extends GenericDAO<NNysed, NNysedPK> {

    /**
     * n_nysedの一覧（入試種別コード、科目区分コード、英語聞取区分コード、試験区分コード、絞込区分で絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param nysedListRequest 入試種別コード、科目区分コード、英語聞取区分コード、試験区分コード、絞込区分を絞り込むための引数
     * @return 入試種別コード、科目区分コード、英語聞取区分コード、試験区分コード、絞込区分に一致するn_nysedのリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NNysed> findNysedList(FindNysedListRequest nysedListRequest) throws IllegalArgumentException;

    /**
     * n_nysedの一覧（入試種別コード、科目区分コードで絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param nyusinen 入試年度
     * @param nyusedcd 入試種別コード
     * @param nyugabcd 科目区分コード
     * @param nyugakcd 英語聞取区分コード
     * @param aoryFlg 斡旋利用フラグ（true:有効、false:無効）
     * @return nyusinen, nyusedcd, nyugabcd, aoryFlgに一致するn_nysedのリスト
     * @throws IllegalArgumentException nyusinen, nyusedcd, nyugabcdがnullの場合
     */
    List<NNysed> findAllNysedList(Integer nyusinen, String nyusedcd, String nyugabcd, String nyugakcd,
            boolean aoryFlg) throws IllegalArgumentException;

    /**
     * n_nysedの存在をチェックする。
     * @param nyusinen 入試年度
     * @param nyusedcd 入試種別コード
     * @throws IllegalArgumentException nyusinen, nyusedcdがnullの場合
     */
    boolean isExistNysedByAoryflg(Integer nyusinen, String nyusedcd) throws IllegalArgumentException;

}
