package com.belnonex.campus.domain.jkcmn.setti.dao;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * JKDomain 共通Settiの<b>Data Access Object</b>
 * 
 *
 */
public interface JKSettiDAO extends GenericDAO<Setti, String> {

    /**
     * 引数 settiKnで指定された設定区分のSettiの一覧を取得する<br>
     * 並び順は settiCd の昇順とする
     * 
     * @param settiKn 設定区分
     * @return List{@link Setti} - Object
     * @throws IllegalArgumentException settiKnにnullが設定された場合
     */
    List<Setti> findSettiListBySettiKn(String settiKn) throws IllegalArgumentException;
}
