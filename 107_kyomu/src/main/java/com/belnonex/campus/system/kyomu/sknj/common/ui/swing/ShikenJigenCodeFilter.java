/*
 * Accepts a Code only when the code number in its composite id appears in the list given at
 * construction; a null code, or a code without an id, is rejected.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;

import java.util.List;

/**
 * 試験時限コードをフィルタします。
 * 
 */
public class ShikenJigenCodeFilter implements Filter<Code> {
	
	/** 試験時限コード */
	private List<String> sknjgcds;
	
	/**
	 * <p>
	 * 試験時限コードのリストを指定し、{@code ShikenJigenCodeFilter}インスタンスを生成します。
	 * </p>
	 * 
	 * @param sknjgcds 試験時限コードのリスト
	 */
	public ShikenJigenCodeFilter(List<String> sknjgcds) {
		super();
		Assert.notNull(sknjgcds);
		this.sknjgcds = sknjgcds;
	}
	
	/* （非 Javadoc）
	* @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
	*/
	@Override
	public boolean accept(Code code) {
		if (code == null || code.getComp_id() == null) {
			return false;
		}
		// Matching uses List.contains, so the comparison is by String.equals and is
		// case-sensitive.
		return sknjgcds.contains(code.getComp_id().getCodeNo());
	}

}
