package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.jikan.bean.FindKSisetRequest;
import com.belnonex.campus.domain.jikan.bean.SisetCampusTateyaResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.io.Serializable;
import java.util.List;

/**
 * [施設]科目（KSISET）へのアクセスを行うDAOインターフェースです。
 * 
 */
public interface KSisetDAO extends GenericDAO<KSiset, String> {

    /**
     * @see com.belnonex.campus.framework.dao.GenericDAO#find(java.io.Serializable)
     */
    List<KSiset> find(Serializable condition);

    /**
     * 引数指定の設備一覧を検索します。
     * 
     * @param condition
     *            設備コード
     * @param sisetCd
     *            設備コードまで検索する、しない
     * @return 下位の設備コード一覧
     */
    List<KSiset> find(Serializable condition, boolean sisetCd);

    /**
     * 下位設備コードを検索する件数を取得します。
     * 
     * @param condition
     *            設備コード
     * @return 下位設備コードの件数
     */
    Long count(final Serializable condition);
    
    /**
     * キャンパス（未設定）を取得します。
     * 
     * @return true:キャンパス（未設定）が存在する、false:キャンパス（未設定）が存在しない
     */
    boolean isCampusUnknownKSisetExists();
    
    /**
     * キャンパス（未設定）の建屋設備を取得します。
     * 
     * @return true:キャンパス（未設定）の建屋設備が存在する、false:キャンパス（未設定）の建屋設備が存在しない
     */
    boolean isTateyaUnknownKSisetExists(String cd);
    
    /**
     * ユーザのキャンパスリストを取得する
     * 
     * @return ユーザのキャンパスリスト
     */
    List<Code> findCampusCodeList();
    
    /**
     * ユーザのキャンパス、建屋コードを取得する(関連する施設が存在しない場合は除外)
     * 
     * @return ユーザのキャンパス、建屋コード
     */
    List<SisetCampusTateyaResponse> findCampusTateyaList();
    
    /**
     * ユーザのキャンパスを取得する
     * 
     * @param campusCd ユーザ
     * @return キャンパスにひもづく建屋リスト
     */
    List<Code> findTateyaCodeList(final String campusCd);
    
    /**
     * 権限管理対象の施設を取得する
     * 
     * @param campusCd キャンパスコード
     * @param userId ユーザID
     * @param kengenKbn 権限（衝突時に共用or私用）
     * @param kinoId 機能ID
     * @return 存在件数
     */
    Long findKengenExistence(final String campusCd, final String userId, final Integer kengenKbn, final String kinoId);

    /**
     * 施設リストを取得する
     * 
     * @param request
     * @return 施設リスト
     */
	List<KSiset> findSisetuList(FindKSisetRequest request);
	
	/**
	 * 施設リストを取得する
	 * 
	 * @param request
	 * @return 取得条件に合致する件数
	 */
    Long countSisetuList(FindKSisetRequest request);
}
