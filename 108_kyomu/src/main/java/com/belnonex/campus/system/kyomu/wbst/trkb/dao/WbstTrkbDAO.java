package com.belnonex.campus.system.kyomu.wbst.trkb.dao;

import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO;
import com.belnonex.campus.system.kyomu.wbst.trkb.bean.WbstTrkbResponse;

import java.util.List;

/**
 * DAO：係数変更・登録DAOクラスインタフェース
 */
public interface WbstTrkbDAO extends WbstDAO {

    /**
     * 指定した年次・学籍番号が持つ履修オリジナルの講義コードリストを取得する。
     * 
     * @param vRisyunen v年次
     * @param vSemekikn v学期区分
     * @param gaksekno 学籍番号
     * @return 講義コード配列 見つからなかった場合は空が返る
     */
    List<String> findFixedRisyuKougiList(final Integer vRisyunen, final Integer vSemekikn, final String gaksekno)
            throws IllegalArgumentException;

    /**
     * 受講状態コードが「0:削除済」以外かつ、指定した年次・学籍番号が持つ履修オリジナルの講義コードリストを取得する。
     * 
     * @param vRisyunen v年次
     * @param vSemekikn v学期区分
     * @param gaksekno 学籍番号
     * @return 講義コード配列 見つからなかった場合は空が返る
     */
    List<String> findRisyuKougiListBySeisekknOn(final Integer vRisyunen, final Integer vSemekikn, final String gaksekno)
            throws IllegalArgumentException;

    /**
     * 補正科目（バッチリターンより取得した科目コード）を条件にして、学生の履修オリジナルより抽出する。
     * 
     * @param kougiCdList 講義コード
     * @param kamokuCd 科目コード
     * @param req 係数変更登録
     * @return 履修オリジナルの情報
     */
    List<WbstTrkbResponse> findRisyuOriginalList(final List<String> kougiCdList, final String kamokuCd,
            final WbstFindRequest req) throws IllegalArgumentException;

    /**
     * 履修オリジナルから補正処理が実行された講義をすべて削除する。
     * 
     * @param vRisyunen v年次
     * @param req 係数変更登録
     */
    void deleteRisyus(final Integer vRisyunen, final WbstFindRequest req) throws IllegalArgumentException;

}
