package com.belnonex.campus.system.kyuyo.gtji.jkgi.app;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiRequest;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiResponse;

import java.util.List;

/**
 * 控除項目入力
 */
public interface GtjiJkgiAppService {

	/**
	 * 控除項目入力表示
	 */
    public List<GtjiJkgiResponse> findGtjiJkgiList(GtjiJkgiRequest baseRequest) throws IllegalArgumentException;	

    /**
     * 控除項目入力更新
     */
    public void updateJHendo(List<JHendo> insertJHendoList,List<JHendo> updateJHendoList, List<JHendo> deleteJHendoList) throws IllegalArgumentException;
    
}
