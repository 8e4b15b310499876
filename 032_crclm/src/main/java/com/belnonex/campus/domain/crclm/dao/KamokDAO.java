package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 科目テーブルのDAOクラス
 * 
 */
public interface KamokDAO extends GenericDAO<Kamok, KamokPK> {

    /**
     * 条件に合う科目のリストを取得します。
     * 
     * @param req {@link FindKamokListRequest}
     * @return 科目リスト
     */
    List<KamokResponse> findKamokList(FindKamokListRequest req) throws IllegalArgumentException;

    /**
     * 科目テーブルに、科目種別コードと科目コードのレコードが存在するかを判断します。<br>
     * 
     * @param pk 科目PK
     * @return ”true” - 存在している 、 ”false” - 存在していない
     */
    boolean exists(KamokPK pk) throws IllegalArgumentException;

    /**
     * 科目テーブルに所属コードをキーとしてデータが存在するかをチェックします。
     * 
     * @param pk 所属コード
     * @return ”true” - 存在する ”false” - 存在していない
     */
    boolean existsBySyozkPK(SyozkPK pk) throws IllegalArgumentException;
    
}
