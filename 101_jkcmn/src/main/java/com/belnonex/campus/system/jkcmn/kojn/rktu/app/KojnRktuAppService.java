/*
 * Declares one operation that takes a TsukinSyudanJktcskResponse, the bean holding the create,
 * update and delete lists.
 */
package com.belnonex.campus.system.jkcmn.kojn.rktu.app;

import com.belnonex.campus.system.jkcmn.kojn.rktu.bean.TsukinSyudanJktcskResponse;

public interface KojnRktuAppService {
	
	/**
	 * 通勤手当情報を更新します。
	 */
	public void updateJktcsk(TsukinSyudanJktcskResponse response); 
	

}
