package com.belnonex.campus.system.gakno.gkno.cyjb.dao;

import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.common.bean.CyosyInfoResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbCyosyInfoRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbTaisyRequest;

import java.util.Date;
import java.util.List;

/**
 * 再入卒者処置バッチ、Dao。
 * 
 */
public interface GknoCyjbDAO {

	/**
	 * 在校生情報一覧取得。
	 * @param request
	 * @return 在校生情報一覧
	 */
	public List<GknoCyjbResponse> findGknoCyjbResponseList(CyoiktConRequest request);

    /**
     * 在校生情報取得。
     * @param request
     * @return 在校生情報一覧
     */
    public List<CyosyInfoResponse> findCyosyInfoResponseList(GknoCyjbCyosyInfoRequest request);

	/**
	 * 抽出在留情報再入管理情報で、再入許可コード区分/ステータス状態区分した上で、システム更新日の更新処理を実行します。
	 * @param exsyuKnNo
	 * @param updateSyousyoujyoukb
	 * @param updateTimesyori
	 * @param updateUid
	 * @param updatePpid
	 * @return
	 * @throws IllegalArgumentException
	 */
	public int updateHCyrrk(Integer exsyuKnNo, String updateSyousyoujyoukb, 
            Date updateTimesyori,String updateUid,String updatePpid)throws IllegalArgumentException;
	/**
	 * 徴収履歴を、指定の履歴番号の一つ前の履歴から指定の履歴番号で作成します。
	 * @param request
	 * @throws IllegalArgumentException
	 */
	public void createHCyrrkBySelect(GknoCyjbTaisyRequest request)throws IllegalArgumentException;
	/**
	 * 徴収履歴の徴収基準日・宛先・収納期限日・分納延納コードを更新します(更新通番が一致する場合)。
	 * @param hcyrrk 徴収履歴
	 * @return 更新件数
	 * @throws IllegalArgumentException
	 */
	public int updateHCyrrk(HCyrrk hcyrrk)throws IllegalArgumentException;
	/**
	 * 履修ガイダンス関連確認テーブルのレコードを作成します。
	 * @param request
	 * @throws IllegalArgumentException
	 */
	public void createHCptwtBySelect(GknoCyjbTaisyRequest request)throws IllegalArgumentException;
	/**
	 * 履修関連確認テーブルのレコードを作成します。
	 * @param request
	 * @throws IllegalArgumentException
	 */
	public void createHCykmkBySelect(GknoCyjbTaisyRequest request)throws IllegalArgumentException;
	/**
	 * 身分関連確認テーブルのレコードを作成します。
	 * @param request
	 * @throws IllegalArgumentException
	 */
	public void createHCyobnBySelect(GknoCyjbTaisyRequest request)throws IllegalArgumentException;
	/**
	 * 履修ガイダンス関連確認テーブルのレコードを削除します。
	 * @param request
	 * @return 
	 * @throws IllegalArgumentException
	 */
	public int deleteHCptwt(GknoCyjbTaisyRequest request)throws IllegalArgumentException;
	/**
	 * 履修関連確認テーブルのレコードを削除します。
	 * @param request
	 * @return 
	 * @throws IllegalArgumentException
	 */
	public int deleteHCykmk(GknoCyjbTaisyRequest request)throws IllegalArgumentException;
	
}
