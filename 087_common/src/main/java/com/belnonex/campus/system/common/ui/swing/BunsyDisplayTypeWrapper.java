/*
 * Wraps another Bunsy display type and passes the Bunsy code together with the wrapped type's text
 * to the inherited format, returning an empty string when the code is empty.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 部門テーブルの型表示情報を表すオブジェクトのラッパーターです。
 * 
 */
public class BunsyDisplayTypeWrapper extends AbstractDisplayType<Bunsy> {

	private final DisplayType<Bunsy> type;

	/**
	 * コンストラクターです。
	 * 
	 * @param type 表示種別
	 */
	public BunsyDisplayTypeWrapper(DisplayType<Bunsy> type) {
		this.type = type;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.DisplayType#display(java.lang.Object)
	 */
	@Override
	public String display(Bunsy object) {
		// An empty code returns at once, before the wrapped type is called.
		if (StringUtil.isEmpty(object.getComp_id().getBunsyocd())) {
			return "";
		}
		// The code and the wrapped text are passed separately, so format alone decides how they
		// are joined.
		return super.format(object.getComp_id().getBunsyocd(), type.display(object));
	}
}
