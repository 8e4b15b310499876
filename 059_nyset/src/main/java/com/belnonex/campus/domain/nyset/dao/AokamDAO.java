package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 試験科目別指定科目(n_aokam)のDAOクラス
 */
public interface AokamDAO extends GenericDAO<NAokam, NAokamPK> {

    /**
     * n_aokamの一覧（入試年度、入試種別コード、科目区分コード、英語聞取区分コードで絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param nykeiPK 入試種別コード、科目区分コード、英語聞取区分コード、入試年度を絞り込むための引数
     * @return 入試種別コード、科目区分コード、英語聞取区分コードに一致するn_aokamのリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NAokam> findAokamList(NNykeiPK nykeiPK);
}
