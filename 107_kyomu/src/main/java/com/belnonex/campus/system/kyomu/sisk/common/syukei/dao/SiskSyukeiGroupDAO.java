package com.belnonex.campus.system.kyomu.sisk.common.syukei.dao;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.syukei.bean.SiskSyukeiGroupSykgrResponse;
import com.belnonex.campus.system.kyomu.sisk.common.syukei.bean.SiskSyukeiGroupSykkmResponse;

import java.util.List;

/**
 * Lookups for 集計グループ and 集計科目 lists, keyed by a HanjyPK or a SiskHanteiRequest, with count methods
 * taking the same request type; every method may throw IllegalArgumentException.
 */
public interface SiskSyukeiGroupDAO {
	/**
	 * @param pk pk
	 * @return 集計グループ一覧
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	public List<SiskSyukeiGroupSykgrResponse> findSiskSyupSykgrList(HanjyPK pk)
		throws IllegalArgumentException;
	
	/**
	 * @param request request
	 * @return 件数
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	public Integer countSiskSyupSykkmList(SiskHanteiRequest request)
	throws IllegalArgumentException;

	/**
	 * @param request request
	 * @return 件数
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	public Integer countSykgrList(SiskHanteiRequest request)
	throws IllegalArgumentException;
	
	/**
	 * @param request request
	 * @return 集計科目一覧
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	public List<SiskSyukeiGroupSykkmResponse> findSiskSyupSykkmList(SiskHanteiRequest request)
	throws IllegalArgumentException;
}
