package com.belnonex.campus.system.kyomu.sisk.sekp.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.system.kyomu.sisk.sekp.bean.SiskSekpCrkmrResponse;
import com.belnonex.campus.system.kyomu.sisk.sekp.bean.SiskSekpRequest;

import java.util.List;

/**
 * 教学成績ファイル作成DAO
 * 
 * 
 */
public interface SiskSekpDAO {

    /**
     * 科目種別コードの種別コードにより科目マスタの検索条件を絞り込んでカリキュラムマスタテーブルを検索。
     * 画面上で未指定の場合、全件を対象とすること。（検索条件に null をセットすること）
     * 科目マスタの内、現時点の有効科目を対象とする。
     * 
     * @param requestBean 科目種別コード、履修年次を持ったSiskSekpRequest
     * @return カリキュラムマスタRecordを抽出したResponse(List)
     * @throws IllegalArgumentException 引数にnullを指定した場合
     */
    public List<SiskSekpCrkmrResponse> findSiskSekpCrkmrList(SiskSekpRequest requestBean) throws IllegalArgumentException;


    /**
     * 成績ファイルのレコード件数を取得する。<br/>
     * 
     * @param requestBean 期/開講クラスカリキュラムRequest
     * @return 成績ファイルのレコード件数
     */
    public Integer countSiskSekpGakseList(SiskSekpRequest requestBean) throws IllegalArgumentException;


    /**
     * 指定した成績ファイル一覧を取得する。<br/>
     * 
     * @param requestBean 期/開講クラスカリキュラムRequest
     * @return 成績ファイル一覧 Response(List)
     */
    public List<Gakse> findSiskSekpGakseList(SiskSekpRequest requestBean) throws IllegalArgumentException;
}
