package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.nyset.bean.FindYobikListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 予備用検定グループマスター(n_yobik)のDAOクラス
 */
public interface YobikDAO extends GenericDAO<NYobik, String> {

    /**
     * n_yobikの一覧（入試年度、入試種別コード、科目区分コード、英語聞取区分コード、絞込区分で絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param searchCond 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、絞込区分を絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、絞込区分に一致するn_yobikのリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NYobik> findYobikList(FindYobikListRequest searchCond) throws IllegalArgumentException;
}
