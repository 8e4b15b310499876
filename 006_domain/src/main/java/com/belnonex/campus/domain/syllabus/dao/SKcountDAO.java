package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKcount;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;

/**
 * 件数DAO
 */
public interface SKcountDAO {

	/**
	 * カウントアップする
	 */
	public void countUp(SKcount sKcount);

	/**
	 * 取得する
	 */
	public SKcount findSKcount(KougiBean kougiBean);
	
}
