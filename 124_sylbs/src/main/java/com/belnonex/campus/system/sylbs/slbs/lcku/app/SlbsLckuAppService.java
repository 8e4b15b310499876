package com.belnonex.campus.system.sylbs.slbs.lcku.app;

import com.belnonex.campus.system.sylbs.slbs.lcku.bean.SlbsLckuUnyouBean;

/**
 * SlbsLckuAppServiceです。<br>
 * 運用区分処理のアプリケーションService<br>
 */
public interface SlbsLckuAppService {
	/**
     * 運用区分を取得します。
     * @param slbsLckuUnyouBean 運用区分
     * @return SlbsLckuUnyouBean 運用区分
     */
	public SlbsLckuUnyouBean findUnprp(SlbsLckuUnyouBean slbsLckuUnyouBean) throws IllegalArgumentException;
	
	/**
     * ユーザ名を取得します。
     * @param strShainc 社員番号
     * @return ユーザ名
     */
	public String getShimeiC(String strShainc) throws IllegalArgumentException;
}
