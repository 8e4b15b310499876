package com.belnonex.campus.system.kaike.zbsk.zmsr.app;

import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrRequest;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrResponse;

import java.util.List;

/**
 * <p>部門別財務指標結果のアプリケーションサービス</p>
 *
 */
public interface ZbskZmsrAppService {

	/**
	 * <p>指定指標の結果を取得</p>
	 * @param request
	 * @return ZbskZmsrResponse
	 * @throws IllegalArgumentException
	 */
	public abstract ZbskZmsrResponse findZbskZmsr(ZbskZmsrRequest request) throws IllegalArgumentException;

	/**
	 * <p>部門階層一覧を取得</p>
	 * @param kaisyocd
	 * @param kaikenen
	 * @param kjy
	 * @return FindBmnlvlListResponse
	 * @throws IllegalArgumentException
	 */
	public abstract List<FindBmnlvlListResponse> findBmnlvlList(String kaisyocd, Integer kaikenen,String kjy) throws IllegalArgumentException;

}
