/*
 * Declares the application-level lookup that returns the jgydy beans matching a given bean.
 */
package com.belnonex.campus.system.jikan.common.app;

import com.belnonex.campus.system.jikan.common.bean.DateTermJgydyBean;

import java.util.List;

public interface DateTermJgydyAppService {
	List<DateTermJgydyBean> findJgydyList(DateTermJgydyBean bean);
}
