package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SCrclmszk;

import java.util.List;

/**
 * クラス名：SCrclmszkAppService<br>
 * 説明：SCrclmszkのサービスクラス定義<br>
 *
 */
public interface SCrclmszkAppService {

	/**
	 * SCrclmszkを全件取得する
	 * @return 所属とカリキュラム系列のリスト
	 */
    List<SCrclmszk> findAllSCrclmszk();

    /**
     * SCrclmszkの全情報削除からのレコード挿入する
     * @param dataList シラバス表示更新対象情報
     */
    void deleteInsertAllSCrclmszk(List<SCrclmszk> dataList);
    
}
