package com.belnonex.campus.system.gakse.common.app;

import com.belnonex.campus.domain.Idolm;

import java.util.List;

/**
 * 異動マスタアプリケーションサービスを提供します。<br/>	 * 
 *
 */
public interface GakseIdouAppService {
	
	/**
	 * 異動コードを元に異動形態を取得します。
	 * 
	 * @param idocd 異動コード
	 * @return 異動形態
	 * @throws IllegalArgumentException 引数該当する異動情報が見つからない場合にスローされます。
	 */
	public List<Idolm> findIdolmListByIdocd(String idocd) throws IllegalArgumentException;
}
