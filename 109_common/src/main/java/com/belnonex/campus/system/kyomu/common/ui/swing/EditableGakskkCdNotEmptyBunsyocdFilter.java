/*
 * Accepts a Code only when StringUtil.isEmpty finds its cdkan03 value non-empty. Callers that
 * filter code lists with it therefore keep only the entries that carry that value.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 
 * 部署コードが取得できるフィルタクラス
 * 
 */
public class EditableGakskkCdNotEmptyBunsyocdFilter implements Filter<Code> {

	/**
	 * [補足説明]<br>
	 * コード管理項目03（部署コード）が設定されているかどうか。
	 * @param target コード
	 * @return 設定されている場合、true.それ以外はfalse.
	 * @see com.belnonex.campus.framework.util.Filter#accept(Object)
	 */
	@Override
	public boolean accept(Code target) {
		if (StringUtil.isEmpty(target.getCdkan03())) {
			return false;
		}
		return true;
	}
}
