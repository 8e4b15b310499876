package com.belnonex.campus.system.kaike.kkmg.dpsu.app;

import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuRequest;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuResponse;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuUpdateRequest;

import java.util.List;

/**
 * インターフェース
 *
 * 表示選択のサービスクラスです。
 *
 */
public interface KkmgDpsuAppService {
	
	/**
	 * 表示選択情報を取得します。
	 * 
	 * @param request KkmgDpsuRequest
	 * @return 表示選択情報
	 * @throws IllegalArgumentException
	 */
	List<HDnpsb> findHDnpsbList(KkmgDpsuRequest request)
			throws IllegalArgumentException;

	/**
	 * 表示選択情報の情報を取得します。
	 * 
	 * @param kaisyocd
	 *            会社コード
	 * @param dnpsbtcd
	 *            表示選択対象コード
	 * @return KkmgDpsuResponse
	 * @throws IllegalArgumentException
	 */
	KkmgDpsuResponse findDnpsbInfo(String kaisyocd, String dnpsbtcd)
			throws IllegalArgumentException;
	
	/**
	 * HDnpsbの情報を取得します。
	 * 
	 * @param kaisyocd
	 *            会社コード
	 * @param dnpsbtcd
	 *            表示選択対象コード
	 * @return KkmgDpsuResponse
	 * @throws IllegalArgumentException
	 */
	KkmgDpsuResponse findHDnpsb(String kaisyocd, String dnpsbtcd)
			throws IllegalArgumentException;
	
	/**
	 * 表示選択情報および表示科目情報を更新します。
	 * 
	 * @param request
	 *            KkmgDpsuUpdateRequest
	 * @return 更新結果（true:成功／false:失敗）
	 * @throws IllegalArgumentException
	 */
	boolean update(KkmgDpsuUpdateRequest request) throws IllegalArgumentException;
	
	/**
	 * 表示選択コードを使ったHDenpyの件数を取得します。
	 * 
	 * @param kaisyocd 会社コード
	 * @param dnpsbtcd 表示選択コード
	 * @return 表示選択コードを使ったHDenpyの件数
	 * @throws IllegalArgumentException
	 */
	int findHDenpyCount(String kaisyocd, String dnpsbtcd) throws IllegalArgumentException;

	/**
	 * 削除を行います
	 * 
	 * @param hDnpsb
	 * @param hKywkg
	 * @return
	 * @throws IllegalArgumentException
	 */
	boolean delete(HDnpsb hDnpsb, HKywkg hKywkg) throws IllegalArgumentException;


}
