package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.crclm.bean.FindCrkmrListRequest;
import com.belnonex.campus.domain.crclm.bean.RisyuCheckCrkmrResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * カリキュラム科目テーブルのDAO
 * 
 */
public interface CrkmrDAO extends GenericDAO<Crkmr, CrkmrPK> {

    /**
     * カリキュラムコードでカリキュラム科目リストを取得します。
     * 
     * @param crclumcd カリキュラムコード
     * @return カリキュラム科目リスト
     * @throws IllegalArgumentException
     */
    List<Crkmr> findCrkmrListByCrclumcd(String crclumcd) throws IllegalArgumentException;

    /**
     * カリキュラムコードで履修チェック用のカリキュラム科目リストを取得します。
     * 
     * @param crclumcd カリキュラムコード
     * @return 履修チェック用のカリキュラム科目リスト
     * @throws IllegalArgumentException
     */
    List<RisyuCheckCrkmrResponse> findRisyuCheckCrkmrListByCrclumcd(String crclumcd) throws IllegalArgumentException;

    /**
     * カリキュラム科目を取得します。
     * 
     * @param req 検索条件リクエスト
     * @return カリキュラム科目リスト
     * @throws IllegalArgumentException
     */
    List<Crkmr> findCrkmrList(FindCrkmrListRequest req) throws IllegalArgumentException;

    /**
     * カリキュラム科目（CRKMR）に所属コードをキーとしてデータが存在するかをチェックします。
     * 
     * @param pk 所属コード
     * @return ”true” - 存在する ”false” - 存在していない
     */
    boolean existsBySyozkPK(SyozkPK pk) throws IllegalArgumentException;
    
    /**
     * 指定した科目種別コードと科目コードでカリキュラム科目リストを取得します。
     * 
     * @param kamsyucd 科目種別コード
     * @param kamokucd 科目コード
     * @return Listクラス
     * @throws IllegalArgumentException 引数にnullが渡されたとき
     */
    List<Crkmr> findCrkmrListByKamsyucdAndKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException;
    
    /**
     * 指定した科目種別コードと科目コードのカリキュラム科目が存在するかを判断します。
     * 
     * @param kamsyucd 科目種別コード
     * @param kamokucd 科目コード
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException 引数にnullが渡されたとき
     */
    boolean existsCrkmrByKamsyucdAndKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException;
}
