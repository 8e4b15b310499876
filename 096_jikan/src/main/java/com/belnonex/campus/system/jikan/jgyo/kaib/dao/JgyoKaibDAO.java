/*
 * Declares the data access operations for class opening: searching time-slot details and time-slot
 * lists by an opening condition (the list search also takes an array of class categories) and
 * deleting two kinds of records by condition, each returning an int.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.dao;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanDetailBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanKaisaiBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean;

import java.util.List;

public interface JgyoKaibDAO {
	public List<JikanDetailBean> findJikanDetailList(KaisaiConditionBean kaisai);

	public List<Jikan> getJikanList(KaisaiConditionBean kaisai, String[] jugyoKbns);

	public int deleteKJkndyByCondition(JikanKaisaiBean kjkndy);

	public int deleteKJknexByCondition(JikanKaisaiBean kjknex);
}
