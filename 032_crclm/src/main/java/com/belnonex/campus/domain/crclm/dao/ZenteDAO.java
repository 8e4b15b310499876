package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.ZentePK;
import com.belnonex.campus.domain.crclm.bean.FindCrclmCommonRequest;
import com.belnonex.campus.domain.crclm.bean.FindZenteListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * ZENTEテーブルのDAO
 * 
 */
public interface ZenteDAO extends GenericDAO<Zente, ZentePK> {

    /**
     * カリキュラムコード、分野コードで取得します。
     * 
     * @param zentePK 検索条件リクエスト
     * @return {@link Zente} のリスト
     */
    public List<Zente> findZenteCheck(FindZenteListRequest zentePK) throws IllegalArgumentException;

    /**
     * カリキュラムコード、分野コードで、最大の科目区分グループNOを取得します。
     * 
     * @param zenteReq 検索条件リクエスト
     * @return 最大の科目区分グループNO
     */
    public String findCrkamMaxLmtgrpno(FindZenteListRequest zenteReq) throws IllegalArgumentException;

    /**
     * 条件に合うデータが存在するかどうか判断します。<br>
     * 
     * @param req 検索条件リクエスト
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsCrclm(FindCrclmCommonRequest req) throws IllegalArgumentException;

    /**
     * 科目種別コードかつ科目コードの所属と同じレコードが存在するかを判断します。
     * 
     * @param kamsyucd 科目種別コード
     * @param kamokucd 科目コード
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsTsyzkZenteByKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException;

    /**
     * カリキュラムかつ分野の所属と同じレコードが存在するかを判断します。
     * 
     * @param crclumcd カリキュラムコード
     * @param bunyacd 分野コード
     * @return ”true” - 存在している 、 ”false” - 存在していない
     * @throws IllegalArgumentException
     */
    boolean existsTsyzkZenteByCrclumcdAndBunyacd(String crclumcd, String bunyacd) throws IllegalArgumentException;
}
