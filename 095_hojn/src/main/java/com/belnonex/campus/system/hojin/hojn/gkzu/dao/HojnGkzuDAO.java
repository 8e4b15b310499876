/*
 * Data-access calls behind the gkzu service: the paged list query, one HGkkoz by code, and HUsecd
 * rows matched against a sample HUsecd.
 */
package com.belnonex.campus.system.hojin.hojn.gkzu.dao;

import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HUsecd;
import com.belnonex.campus.system.hojin.hojn.gkzu.bean.HojnGkzuReqRes;

import java.util.List;

public interface HojnGkzuDAO {
	
	public List<HojnGkzuReqRes> selectGkkozList(HojnGkzuReqRes hojnGkzuRequest);
	
	/**
	 * Its signature matches the service method of the same name.
	 */
	public HGkkoz findHGkkoztblByGakkozcd(String gakkozcd);
	
	public List<HUsecd> findHUsecdtbl(HUsecd husecd);
}
