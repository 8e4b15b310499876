package com.belnonex.campus.system.gakno.gkno.mnop.dao;

import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopRequest;
import com.belnonex.campus.system.gakno.gkno.mnop.bean.GknoMnopResponse;

import java.util.List;

/**
 * <pre>
 * - 本介面為Data Access Object for GKNO_MNOP相關機能。
 * </pre>
 */
public interface GknoMnopDAO {

	/**
	 * <pre>
	 * - 根據檢索條件獲取一覧數據。
	 * </pre>
	 *
	 * @param request GknoMnopRequest 物件
	 * @return List&lt;GknoMnopResponse&gt;
	 * @throws IllegalArgumentException if the argument is not valid
	 */
	List<GknoMnopResponse> findGknoMnopList(GknoMnopRequest request) throws IllegalArgumentException;

	/**
	 * <pre>
	 * - 根據檢索條件獲取數據件數。
	 * </pre>
	 *
	 * @param request GknoMnopRequest 物件
	 * @return Integer
	 * @throws IllegalArgumentException if the argument is not valid
	 */
	Integer countGknoMnopList(GknoMnopRequest request) throws IllegalArgumentException;

}
