package com.belnonex.campus.domain.jkcmn.jbunsy.dao;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 分類マスタに関するDAOインターフェース.
 *
 */
public interface JBunsyDAO extends GenericDAO<JBunsy, JBunsyPK> {

    /**
     * 分類マスタ情報を取得するメソッド.
     *
     * @param jbunsyPK JBunsyPKクラスのBunsyokn,Syosaiknプロパティを設定する。
     * @param hyoujikn 表示区分
     * @return JBunsyPKのプロパティで指定された値に対応する分類マスタリストを取得。
     * @throws IllegalArgumentException jbunsyPKにnullを指定した場合
     */
    List<JBunsy> findJBunsyList(JBunsyPK jbunsyPK, String hyoujikn)
            throws IllegalArgumentException;

    /**
     * 分類マスタの件数を取得するメソッド.
     *
     * @param jbunsyPK JBunsyPKクラスのBunsyokn,Syosaikn,Jbnsyocdプロパティを設定する。
     * @return JBunsyPKのプロパティで指定された値の件数を返す
     * @throws IllegalArgumentException jbunsyPKにnullを指定した場合
     */
    int findJBunsyCount(JBunsyPK jbunsyPK)
            throws IllegalArgumentException;
}
