package com.belnonex.campus.domain.jkcmn.jbunsy.app;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;

import java.io.Serializable;
import java.util.List;

/**
 * 分類マスタアプリケーションサービスのインターフェース.
 *
 */
public interface JBunsyAppService extends Serializable {
    /**
     * 分類マスタのリストを取得するメソッド.
     *
     * @param jbunsyPK JBunsyPKクラスのBunsyokn,Syosaiknプロパティを設定する。
     * @param hyoujikn 表示区分
     * @return JBunsyPKクラスのプロパティで指定された値に対応する分類マスタリストを取得。
     * @throws IllegalArgumentException jbunsyPKにnullを指定した場合
     */
    List<JBunsy> findJBunsyList(JBunsyPK jbunsyPK, String hyoujikn)
            throws IllegalArgumentException;

    /**
     * 分類マスタを件数を取得するメソッド.
     *
     * @param jbunsyPK JBunsyPKクラスのBunsyokn,Syosaikn,Jbnsyocdプロパティを設定する。
     * @return JBunsyPKクラスのプロパティで指定された値に対応する件数を返す
     * @throws IllegalArgumentException jbunsyPKにnullを指定した場合
     */
    int findJBunsyCount(JBunsyPK jbunsyPK)
            throws IllegalArgumentException;

    /**
     * 分類マスタを１件取得するメソッド.
     *
     * @param jbunsyPK 分類マスタのプライマリキー
     * @return JBunsyPKクラスのプロパティで指定された値に対応する分類マスタを取得。
     * @throws IllegalArgumentException jbunsyPKにnullを指定した場合
     */
    JBunsy findUniqueJBunsyByPrimaryKey(JBunsyPK jbunsyPK)
            throws IllegalArgumentException;
}
