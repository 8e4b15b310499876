/*
 * Declares the service calls behind the gkzu screens: a paged list search, a lookup of one HGkkoz
 * by its code, an HUsecd list search, and delete, create and update of an HGkkoz with its HUsecd
 * list, each reporting success as a boolean.
 */
package com.belnonex.campus.system.hojin.hojn.gkzu.app;

import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HUsecd;
import com.belnonex.campus.system.hojin.hojn.gkzu.bean.HojnGkzuReqRes;

import java.util.List;

public interface HojnGkzuAppService {
	
	public List<HojnGkzuReqRes> findGkkozList(HojnGkzuReqRes hojnGkzuRequest) throws IllegalArgumentException;
	
	/**
	 * HojnGkzuDialog.verify treats a null result as meaning the code is not yet in use.
	 */
	public HGkkoz findHGkkoztblByGakkozcd(String gakkozcd) throws IllegalArgumentException;
	
	public List<HUsecd> findHUsecdList(HUsecd hUsecd) throws IllegalArgumentException;
	
	public boolean deleteGkzuPanel(HGkkoz hGkkoz) throws IllegalArgumentException;
	
	public boolean createGkzuPanel(HGkkoz hGkkoz, List<HUsecd> hUsecd) throws IllegalArgumentException;
	
	public boolean updateGkzuPanel(HGkkoz hGkkoz, List<HUsecd> hUsecd) throws IllegalArgumentException;
}
