package com.belnonex.campus.domain.nyset.dao;

import com.belnonex.campus.domain.NHntkj;
import com.belnonex.campus.domain.NHntkjPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 試験科目別反転グループ(n_hntkj)のDAOクラス
 */
public interface HntkjDAO extends GenericDAO<NHntkj, NHntkjPK> {

    /**
     * n_hntkjの一覧（入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分で絞り込み）を検索し、
     * 結果をリストとして返す。
     * @param searchCond 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分で絞り込むための引数
     * @return 入試年度、入試種別コード、科目区分コード、英語聞取区分コード、試験日区分に一致するn_hntkjのリスト
     * @throws IllegalArgumentException requestがnullの場合
     */
    List<NHntkj> findHntkjList(FindNykeiInfoRequest searchCond) throws IllegalArgumentException;

    /**
     * 入試種別コード、科目区分コード、英語聞取区分コード、入試年度にあう試験科目別反転グループ(n_hntkj)を削除する
     * @param nyusinen 入試年度
     * @param nyusedcd 入試種別コード
     * @param nyugabcd 科目区分コード
     * @param nyugakcd 英語聞取区分コード
     * @param sikenkn 試験日区分
     * @throws IllegalArgumentException nyusinen, nyusedcd, nyugabcd, nyugakcd, sikenknがnullの場合
     */
    void deleteHntkj(Integer nyusinen, String nyusedcd, String nyugabcd, String nyugakcd, String sikenkn) throws IllegalArgumentException;
}
