/*
 * Declares the three reads behind this print job, each returning a list of beans. Headers are
 * looked up by a JiknKbhpRequest, jikan slots by a KougiPK, and JiknKbhpJikky entries by a
 * JikanPK.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.dao;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpHeader;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpJikan;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpJikky;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpRequest;

import java.util.List;

public interface JiknKbhpDAO {
	List<JiknKbhpJikan> findJikanJikkyList(KougiPK kyokaPk);
	List<JiknKbhpJikky> findJikkyList(JikanPK jikanPk);
	List<JiknKbhpHeader> findJiknKbhpList(JiknKbhpRequest request);
}
