package com.belnonex.campus.system.syusy.wbrs.kigu.app;

import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKgtrkListRequest;

import java.util.List;

/**
 * WEB募集機構のアプリケーションサービスのインタフェースを定義。
 *
 */
public interface WbrsKiguAppService {

    /**
     * 機構申請データの取得を行う。
     * @param request リクエストDTO
     * @return 機構申請データ
     * @throws IllegalArgumentException request が null の場合。
     */
	public List<SKgtrk> findKgtrkList(FindKgtrkListRequest request) throws IllegalArgumentException;
	
	/**
	 * 機構申請データの取得を行う。
	 * @param kgtrkId 機構取引ID
	 * @return 機構申請データ
	 * @throws IllegalArgumentException kgtrkId が null の場合。
	 */
	public SKgtrk findKgtrk( String kgtrkId ) throws IllegalArgumentException;
	
	/**
	 * 機構申請データ更新(審査完了：有)を行う。
	 * @param kgtrk 機構申請データ
	 * @throws IllegalArgumentException kgtrk が null の場合。
	 */
	public void updateKgtrkAndKigyoForKsinsaknYes( SKgtrk kgtrk ) throws IllegalArgumentException;

}
