package com.belnonex.campus.domain.jkcmn.jmeisks.app;

import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;

import java.io.Serializable;
import java.util.List;

/**
 * JKDomain 共通 JMeisk関連のApplication Service
 * 
 *
 */
public interface JMeiskAppService extends Serializable {

    /**
     * 年次コードに該当するJMeiskを取得する
     * 
     * @param ksnkmkcd 年次コード
     * 
     * @param hyoujikn 表示区分
     * 
     * @return List{@link JMeisk} - Object
     * @throws IllegalArgumentException ksnkmkcdにnullが設定された場合
     */
    List<JMeisk> findAllJmeiskList(String ksnkmkcd, boolean hyoujikn) throws IllegalArgumentException;
    
    /**
     * PKに該当するJMeiskを取得する
     * 
     * @param jmeiskPK PK
     * 
     * @return JMeisk{@link JMeisk} - Object 見つかったJMeisk。見つからない場合null
     * @throws IllegalArgumentException jmeiskPKにnullが設定された場合
     */
    JMeisk findUniqueJmeiskByPrimaryKey(JMeiskPK jmeiskPK) throws IllegalArgumentException;
    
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
    List<JMeisk> findJMeiskList(JMeiskPK jmeiskPK) throws IllegalArgumentException;

}
