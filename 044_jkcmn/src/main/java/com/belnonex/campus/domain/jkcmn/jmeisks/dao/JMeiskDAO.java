package com.belnonex.campus.domain.jkcmn.jmeisks.dao;

import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * JKDomain JMeisk関連のData Access Object
 * 
 *
 */
public interface JMeiskDAO extends GenericDAO<JMeisk, JMeiskPK> {

    /**JMeisk一覧取得<br>
     * 
     * この処理では年次コードに該当するJMEISKのリストを取得する。<br>
     * 
     *
     * @param ksnkmkcd 年次コード
     * @param hyoujiknFlg 表示区分フラグ true: 表示するもののみ表示, false: 全ての項目表示
     * @return List{@link JMeisk} - Object
     * @throws IllegalArgumentException ksnkmkcdにnullが指定された場合。
     */
    List<JMeisk> findAllJmeiskList(String ksnkmkcd, boolean hyoujiknFlg) throws IllegalArgumentException;
    
    /**
     * PKの年次コードに該当するJMeiskを取得する<br>
     * ソート順は以下の優先順位とする
     * <ol>
     * <li> sortNo</li>
     * <li> kskmsycd</li>
     * </ol>
     * 
     * @param jmeiskPK PK
     * @return List{@link JMeisk} - Object
     * @throws IllegalArgumentException jmeiskPKにnullが設定された場合
     */
    List<JMeisk> findJMeiskList(final JMeiskPK jmeiskPK) throws IllegalArgumentException;

}
