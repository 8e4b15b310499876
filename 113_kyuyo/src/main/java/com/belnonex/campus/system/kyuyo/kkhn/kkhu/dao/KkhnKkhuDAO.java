package com.belnonex.campus.system.kyuyo.kkhn.kkhu.dao;

import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kkhu.bean.KkhnKkhuJKsptnResponse;

import java.util.List;

/**
 * 給与口座控区分Dao
 */
public interface KkhnKkhuDAO {

	/**
	 * 給与口座制御区分明細取得
	 * 
	 * @param bean 給与口座制御区分明細Bean
	 * @return 給与口座制御区分情報List
	 * @throws IllegalArgumentException
	 */
	public List<KkhnKkhuJKsptnResponse> findKkhnKkhuJKsptnList(KkhnKkhuJKsptnRequest bean) throws IllegalArgumentException;
}
