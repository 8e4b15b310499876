/*
 * Data-access counterpart of the app service; it returns the beans matching the given bean.
 */
package com.belnonex.campus.system.jikan.common.dao;

import com.belnonex.campus.system.jikan.common.bean.DateTermJgydyBean;

import java.util.List;

public interface DateTermJgydyDAO {
	List<DateTermJgydyBean> findJgydyList(DateTermJgydyBean bean);
}
