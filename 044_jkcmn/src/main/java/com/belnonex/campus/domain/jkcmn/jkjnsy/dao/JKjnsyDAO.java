package com.belnonex.campus.domain.jkcmn.jkjnsy.dao;

import com.belnonex.campus.domain.JKjnsy;
import com.belnonex.campus.domain.JKjnsyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * JKjnsy変更履歴用DAO。<br/>
 * JKjnsyに対する変更履歴を取得する。
 */
public interface JKjnsyDAO extends GenericDAO<JKjnsy, JKjnsyPK> {

	/******************************** メソッド ********************************/

    /**
     * jkjnsy変更履歴用DAO。<br/>
     * primaryKey(JKjnsyPK)で指定されたJKjnsyのレコードを取得する。<br/>
     * 基準日が指定された場合は、その日付時点で有効なレコードを取得する。<br/>
     * 重複してレコードが取得される場合は、例外をスローする。<br/>
     *
     * @param date :基準日
     * @param JKjnsyPK :主キー
     * @return JKjnsy :取得したレコード
     */
    JKjnsy findUniqueJKjnsyByPrimaryKey(Date date, JKjnsyPK JKjnsyPK) throws
            IllegalArgumentException;

    /**
     * jkjnsy変更履歴用DAO。<br/>
     * primaryKey(JKjnsyPK)で指定されたJKjnsyのレコードを、基準日の条件なしで取得する。<br/>
     *
     * @param JKjnsyPK :主キー
     * @return List :取得したレコードリスト
     */
    List<JKjnsy> findJKjnsyList(JKjnsyPK JKjnsyPK) throws IllegalArgumentException;

    /**
     * jkjnsy変更履歴用DAO。<br/>
     * primaryKey(JKjnsyPK)で指定されたJKjnsyのレコードをteksttdyの昇順で取得する。<br/>
     * dateが指定された場合は、その日付時点のJKjnsy変更履歴。<br/>
     * dateがnullの場合は、日付による絞込みを行わない。<br/>
     * primaryKeyにnullが指定されたフィールドがあった場合、そのフィールドは無条件で取得される。<br/>
     *
     * @param date :基準日
     * @param JKjnsyPK :主キー
     * @return List :取得したレコードリスト
     */
    List<JKjnsy> findJKjnsyList(Date date, JKjnsyPK JKjnsyPK) throws
            IllegalArgumentException;

    /**
     * jkjnsy変更履歴用DAO。</br>
     * 該当JKjnsyPKのうち、keyakNoが一番若いJKjnsyを返却する。</br>
     *
     * @param date ：入力日付
     * @param JKjnsyPK JKjnsyPK ：キー情報
     * @return JKjnsy keyakNoが最小のJKjnsy
     * @throws IllegalArgumentException ：キー情報がnullの場合
     */
    JKjnsy findJKjnsyKeyakNoMinJKjnsy(Date date, JKjnsyPK JKjnsyPK) throws IllegalArgumentException;

    /**
     * 変更履歴用DAO。<br/>
     * jkjnsyPKを条件に、変更履歴をteksttdyの降順<br/>
     * で返却する。<br/>
     *
     * @param JKjnsyPK :主キー
     * @return List :取得したレコードリスト
     */
    List<JKjnsy> findJKjnsyTeksttdyDescList(JKjnsyPK JKjnsyPK) throws IllegalArgumentException;

    /**
     * 変更履歴用DAO。<br/>
     * jkjnsyPKのteksttdyより前のレコードをteksttdyの降順<br/>
     * で返却する。<br/>
     *
     * @param jkjnsyPK :主キー
     * @return List :取得したレコードリスト
     */
    List<JKjnsy> findJKjnsyTeksttdyLtList(JKjnsyPK jkjnsyPK) throws IllegalArgumentException;
    
    /**
     * 変更履歴用DAO。<br/>
     * jkjnsyPKのteksttdyより後のレコードをteksttdyの昇順<br/>
     * で返却する。<br/>
     *
     * @param jkjnsyPK :主キー
     * @return List :取得したレコードリスト
     */
    List<JKjnsy> findJKjnsyTeksttdyGtList(JKjnsyPK jkjnsyPK) throws IllegalArgumentException;    
}
