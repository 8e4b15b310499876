package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 科目マッピングのDAOクラス
 * 
 */
public interface CrkamDAO extends GenericDAO<Crkam, CrkamPK> {

    /**
     * 指定したカリキュラムコードで科目マッピングを取得します。
     * 
     * 
     * @param crclumcd カリキュラム・コード
     * 
     * @return {@link List} クラス
     * 
     * @throws IllegalArgumentException 引数にnullが渡されたとき
     */
    List<Crkam> findCrkamListByCrclumcd(String crclumcd) throws IllegalArgumentException;

    /**
     * 科目マッピングが存在するかどうか判断します。<br>
     * 科目マッピングが存在すればtrueを返し、そうでない場合はfalseを返します。
     * 
     * @param kamsyucd 科目種別コード
     * @param kamokucd 科目コード
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsCrkamByKamsyucdAndKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException;

    /**
     * 指定した科目種別コードと科目コードで科目マッピングを取得します。
     * 
     * @param kamsyucd 科目種別コード
     * 
     * @param kamokucd 科目コード
     * 
     * @return {@link List} クラス
     * 
     * @throws IllegalArgumentException 引数にnullが渡されたとき
     */
    List<Crkam> findCrkamListByKamsyucdAndKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException;

    /**
     * 科目テーブルに、「単位数=null」の科目リストを取得します。
     * 
     * @param kamokPK 科目PK
     * @return Listクラス
     * @throws IllegalArgumentException
     */
    List<CrkamPK> findCrkamPKListHavingNoTaniByKamokPK(KamokPK kamokPK) throws IllegalArgumentException;

}
