package com.belnonex.campus.system.jikan.jgyo.kyiu.dao;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.jikan.bean.FindKstyymRequest;
import com.belnonex.campus.domain.jikan.bean.FindKstyymResponse;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaRequest;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuDuplicateKougiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuJikkyInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuJikttInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKYykktResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKeijiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKyosyInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuMessgInfoRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuMessgInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuRirekiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorikesiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuKougiRequest;

import java.util.List;

/**
 * 授業休講DAO<BR>
 *
 */
public interface JgyoKyiuDAO {

	/**
	 * 現在日時、かつ登録状態（講義区分）が「登録」以外の休講対象講義取得<BR>
	 *
	 * @param reqParam com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest
	 * @return List com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse
	 * @throws IllegalArgumentException
	 */
    public List<JgyoKyiuResponse> findJgyoKyiuTorokuJyugyoDayDetailList(
        JgyoKyiuTorokuJyugyoDayDetailRequest reqParam
    ) throws IllegalArgumentException;


	/**
	 * 講義情報取得
	 * @param request 講義情報取得リクエスト
	 * @return List 一覧
	 * @throws IllegalArgumentException
	 */
    public List<JgyoKyiuResponse> findJgyoKyiuTorokuKougiList(
            JgyoKyiuTorokuKougiRequest request
    ) throws IllegalArgumentException;


    /**
     * 休講取消対象取得
     * @param request 休講取消リクエスト
     * @throws IllegalArgumentException
     */
    public List<JgyoKyiuResponse> findJgyoKyiuTorikesiList(
            JgyoKyiuTorikesiRequest request
    ) throws IllegalArgumentException;

	/**
	 * 実施情報取得
	 * @param request 休講情報項目リクエスト
	 * @return 休講項目一覧
	 * @throws IllegalArgumentException
	 */
    public List<JgyoKyiuJikkyInfoResponse> findJgyoKyiuJikkyList(
            JgyoKyiuRequest request
    ) throws IllegalArgumentException;


    /**
     * 休講実施種別一覧取得
     * @param kyostCds 複数の対象者種別コード
     * @return 休講実施種別一覧
     * @throws IllegalArgumentException
     */
    public List<JgyoKyiuJikkyInfoResponse> findJgyoKyiuKyostList(
    		String[] kyostCds
    ) throws IllegalArgumentException;

    /**
     * 時間割対象一覧取得
     * @param request 休講情報項目リクエスト
     * @return 休講時間割一覧
     * @throws IllegalArgumentException
     */
    public List<JgyoKyiuJikttInfoResponse> findJgyoKyiuJikttList(
            JgyoKyiuRequest request
    ) throws IllegalArgumentException;

    /**
     * メッセージ一覧取得
     * @param request 休講情報項目リクエスト
     * @return 休講メッセージ一覧
     * @throws IllegalArgumentException
     */
    public List<JgyoKyiuMessgInfoResponse> findJgyoKyiuMessgList(
            JgyoKyiuMessgInfoRequest request
    ) throws IllegalArgumentException;

    /**
     * 休講取消時通報メッセージ取得
     * @param messgId メッセージID
     * @return 掲示/メッセージ情報
     * @throws IllegalArgumentException
     */
    public JgyoKyiuKeijiResponse findTorikesiKeijiInfo(
            Long messgId
    ) throws IllegalArgumentException;

    /**
     * (TBL)時間割一覧取得
     * @param jikanPK 時間割主キー
     * @return 休講時間割一覧
     * @throws IllegalArgumentException
     */
    public List<JgyoKyiuJikttInfoResponse> findJikttList(
            JikanPK jikanPK
    ) throws IllegalArgumentException;

    /**
     * 教員個人情報一覧取得
     * @param kyosyNos(教職員No)
     * @return 教員個人情報一覧メッセージ一覧
     * @throws IllegalArgumentException
     */
    public List<JgyoKyiuKyosyInfoResponse> findKyosyInfoList(
    		Integer[] kyosyNos
    ) throws IllegalArgumentException;

    /**
     * 対象者一覧取得
     * @param request
     * @return 対象者一覧メッセージ一覧
     * @throws IllegalArgumentException
     */
    public List<PrtalTaisyosyaResponse> findTaisyosyaList(
    		PrtalTaisyosyaRequest request
    ) throws IllegalArgumentException;

    /**
     * 時間割変更者一覧（旧生死原）取得
     * @param request
     * @return 対象者一覧メッセージ一覧
     * @throws IllegalArgumentException
     */
    public List<JgyoKyiuRirekiResponse> findMoveKJgyhsList(
			JgyoKyiuRequest request
	) throws IllegalArgumentException;
    /**
     * 時間割変更者一覧（新生死配）取得
     * @param request
     * @return 対象者一覧メッセージ一覧
     * @throws IllegalArgumentException
     */
    public List<JgyoKyiuRirekiResponse> findMoveKStyyhList(
			JgyoKyiuRequest request
	) throws IllegalArgumentException;
    /**
     * 異動対象者一覧取得
     * @param request 休講情報項目リクエスト
     * @return 休講メッセージ一覧
     * @throws IllegalArgumentException
     */

    public List<JgyoKyiuRirekiResponse> findAllRirekiList(
			JgyoKyiuRequest request
	) throws IllegalArgumentException;


	/**
	 * メッセージ一覧更新
	 *
	 * @param messgIdList 更新対象のメッセージ IDのリスト。
	 * @param messgCd 更新後のメッセージ共通コード
	 * @param kyosyNo 処理教職員No
	 * @throws IllegalArgumentException
	 */
    public void updateMessgList(
    		Long[] messgIdList,
    		String messgCd,
    		Integer kyosyNo
    ) throws IllegalArgumentException;

	/**
	 * 授業担当教員宛メッセージ一覧更新
	 *
	 * @param messgIdList 更新対象のメッセージ IDのリスト。
	 * @param tatjtyCd 更新後の教員状態コード
	 * @throws IllegalArgumentException
	 */
   public void updateHsmsgList(
		   Long[] messgIdList,
		   String tatjtyCd
   ) throws IllegalArgumentException;

   	/**
   	 * 配付対象テーブル一覧更新
   	 * @param messgIds
   	 * @throws IllegalArgumentException
   	 */
	public void updateHmtaiList(
			Long[] messgIds
	) throws IllegalArgumentException;

    /**
     * 講義重複チェック
     * @param messgIdList 更新対象のメッセージ ID
     * 
     * @return List メッセージ情報
     * @throws IllegalArgumentException 
     */
    public List<JgyoKyiuDuplicateKougiResponse> findDuplicateCheckKJgysh(
    		List<Long> messgIdList
    ) throws IllegalArgumentException;
	   
    /**
     * 配付対象重複チェック
     * @param reqParam
     * @param dupFlg
     * @throws IllegalArgumentException 
     */
    public List<FindKstyymResponse> findDuplicateCheckKStyym(
    		FindKstyymRequest reqParam, boolean dupFlg
    ) throws IllegalArgumentException;
    
    /**
     * 削除
     * @param deleteLongList 削除対象：キー値Long（複数想定）
     * @param tableName 削除対象：テーブル名
     * @param keyName1 削除対象：キー項目１
     * @param keyName2 削除対象：キー項目２
     * @param keyName3 削除対象：キー項目３
     * @throws IllegalArgumentException
     */
    public void deleteTblByLongs(
    		List<Long> deleteLongList
    	   ,String tableName
    	   ,String keyName1, String keyName2, String keyName3
    ) throws IllegalArgumentException;
    
    /**
     * 講義予約一覧取得
     * @param yykktgrpList 講義予約IDのリスト
     * @throws IllegalArgumentException
     */
    public List<JgyoKyiuKYykktResponse> findKYykktList(
    		List<Long>yykktgrpList
    ) throws IllegalArgumentException;

}
