/*
 * Service contract that searches for JiknSstuResponse rows using a request bean, reads a single
 * KSiset and a KSstim list by skmnum, checks whether an skmnum exists, and creates, updates or
 * deletes records from a JiknSstuResponse.
 */
package com.belnonex.campus.system.jikan.jikn.sstu.app;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KSstim;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuRequest;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuResponse;

import java.util.List;

public interface JiknSstuAppService {
	
	public List<JiknSstuResponse> findSisetuInfoList(JiknSstuRequest request)throws IllegalArgumentException;

	public KSiset findByPrimaryKey(String skmnum);
	
	public List<KSstim> findKSstims(String skmnum);

	/**
	 * Unlike create and delete, update takes a KSiset as well as the response; all three declare
	 * StaleObjectStateException.
	 */
	public void update(JiknSstuResponse response, KSiset siset) throws StaleObjectStateException;

	
	public boolean exists(String skmnum);

	public void create (JiknSstuResponse response) throws StaleObjectStateException;
	
	public void delete (JiknSstuResponse response) throws StaleObjectStateException;
	
}
