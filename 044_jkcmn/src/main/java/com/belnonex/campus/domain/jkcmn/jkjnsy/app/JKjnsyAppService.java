package com.belnonex.campus.domain.jkcmn.jkjnsy.app;

import com.belnonex.campus.domain.JKjnsy;
import com.belnonex.campus.domain.JKjnsyPK;

import java.io.Serializable;
import java.util.Date;

/**
 * jkjnsy変更履歴用ApplicationService。<br/>
 * jkjnsyに対する変更履歴に関する永続化操作を担う
 * <p/>
 */
public interface JKjnsyAppService extends Serializable {
    /**
     * jkjnsy変更履歴用ApplicationService。<br/>
     * 変更履歴から一意のレコードを取得する。<br/>
     * 入力日付が指定されている場合は、その日付時点で有効なレコードを取得する。<br/>
     * 該当するレコードが存在しない場合は、nullを返却する。<br/>複数件存在する場合はIllegalArgumentExceptionをスローする。<br/>
     *
     * @param date   ：入力日付
     * @param JKjnsyPK  ：キー情報(kyosyoid, keyakNo, kenmuNo)
     * @return JKjnsy ：Jkjnsy
     * @throws IllegalArgumentException ：キー情報がnullの場合、又は取得結果が複数存在する場合
     */
    JKjnsy findUniqueJKjnsyByPrimaryKey(Date date, JKjnsyPK JKjnsyPK) throws IllegalArgumentException;

    /**
     * jkjnsy変更履歴用ApplicationService。</br>
     * 該当JKjnsyPKのうち、keyakNoが一番若いJKjnsyを返却する。</br>
     *
     * @param date ：入力日付
     * @param JKjnsyPK JKjnsyPK ：キー情報
     * @return JKjnsy keyakNoが最小のJKjnsy
     * @throws IllegalArgumentException ：キー情報がnullの場合
     */
    JKjnsy findJKjnsyKeyakNoMinJKjnsy(Date date, JKjnsyPK JKjnsyPK) throws IllegalArgumentException;

    /**
     * jkjnsy変更履歴用ApplicationService。<br/>
     * 変更履歴レコードを更新する。<br/>
     *
     * @param JKjnsy ： JKjnsy履歴
     */
    void updateJKjnsy(JKjnsy JKjnsy) throws IllegalArgumentException;

    /**
     * jkjnsy変更履歴用ApplicationService。<br/>
     * 変更履歴レコードを新規作成する。<br/>
     *
     * @param JKjnsy ： JKjnsy
     */
    void createJKjnsy(JKjnsy JKjnsy) throws IllegalArgumentException;


    /**
     * jkjnsy変更履歴用ApplicationService。<br/>
     * 変更履歴レコードを削除する。<br/>
     *
     * @param JKjnsy ：JKjnsy履歴
     */
    void deleteJKjnsy(JKjnsy JKjnsy) throws IllegalArgumentException;
}
