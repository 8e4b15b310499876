package com.belnonex.campus.system.kyuyo.gtji.jkgi.dao;

import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiRequest;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiResponse;

import java.util.List;

/**
 * 控除項目入力
 */
public interface GtjiJkgiDAO {

	/**
	 * 控除項目入力
	 */
    public List<GtjiJkgiResponse> findGtjiJkgiList(GtjiJkgiRequest baseRequest) throws IllegalArgumentException;	
    
}
