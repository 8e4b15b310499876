package com.belnonex.campus.system.jikan.jdys.jdyu.app;

import com.belnonex.campus.domain.KJgdyjPK;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.jikan.bean.KJgydyFindRequest;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuFindRequest;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputHelperAllDataBean;

import java.util.List;

/**
 * 授業日の過去データコピー機能のインターフェース
 *
 */
public interface JdysJdyuCopyDataAppService {
	
	/**
	 * リクエストからJdysJdyuModelを返すします
	 * 
	 * @param request リクエスト
	 * @return JdysJdyuModel
	 */
	public JdysJdyuBean findJdysJdyuBeanList(JdysJdyuFindRequest request, String risyunen, Integer NendoYear);
	
	/**
	 * リクエストから授業日一覧を返します
	 *  
	 * @param findRequest
	 * @return 授業日情報
	 */
	public List<KJgydy> findJgydscdList(KJgydyFindRequest findRequest);

	/**
	 * XMLを読み込みます
	 * @param compId
	 * @return
	 */
	public JdysJdyuInputHelperAllDataBean readXml(KJgdyjPK compId);
}
