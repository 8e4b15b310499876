package com.belnonex.campus.system.jkcmn.kihn.syps.app;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;

import java.util.List;

/**
 *
 * 基本情報所得税Tabアプリケーションサービスインタフェース
 * <p>
 */
public interface KihnSypsAppService {

	/**
	 * 基本情報所得税Tab情報リスト取得
	 *
	 * @param keycds IN:キーコード
	 * @param jyoukbn IN:DB更新済フラグ
	 * @return 所得税Tab情報リスト
	 * @throws IllegalArgumentException IN:メインキーにnullが存在するとき。
	 */
	List<JSytkz> findJSytkzList(List<String> keycds, boolean
	        jyoukbn)
	        throws IllegalArgumentException;

	/**
	 *
	 * 基本情報所得税Tab情報リスト更新
	 * @param jsytkzMainList IN:所得税Tabメイン情報リスト
	 * @param keyList IN:所得税Tab情報キーリスト
	 * @param deleteList IN:所得税Tab情報削除リスト
	 * @throws IllegalArgumentException IN:nullが存在するとき
	 */
    void deleteUpdateJSytkzMainList(List<List<JSytkz>> jsytkzMainList,List<JSytkzPK>
                                    keyList,
                                    List<JSytkz> deleteList) throws
            IllegalArgumentException;
}
