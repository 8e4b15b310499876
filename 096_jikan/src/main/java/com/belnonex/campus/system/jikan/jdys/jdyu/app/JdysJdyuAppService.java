package com.belnonex.campus.system.jikan.jdys.jdyu.app;

import com.belnonex.campus.domain.jikan.bean.JyugyoDaysKey;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuFindRequest;

/**
 * 授業日更新アプリケーションサービスのインターフェース
 */
public interface JdysJdyuAppService {
	/**
	 * リクエストからJdysJdyuModelを返すします
	 * 
	 * @param request リクエスト
	 * @return JdysJdyuModel
	 */
	public JdysJdyuBean findJdysJdyuBeanList(JdysJdyuFindRequest request);

	/**
	 * 対象のJgydyテーブルのレコードを更新すします
	 * 
	 * @param jdysJdyuListBean 授業日情報
	 */
	public boolean updateJdysJdyuBean(JdysJdyuBean jdysJdyuListBean);

	/**
	 * 指定されたJgydyテーブルのレコードが存在するかを返すします
	 * 
	 * @param jyugyoDaysKey
	 * @return 存在した場合、true そうでない場合、false
	 */
	public boolean exists(JyugyoDaysKey jyugyoDaysKey);

	/**
	 * Jgydyテーブルのレコードを削除します
	 * 
	 * @param jyugyoDaysKey
	 */
	public void delete(JyugyoDaysKey jyugyoDaysKey);
}
