/*
 * Accepts a Code only when its cdkan01 value equals the GAKUSEI_SEIKI student category value, and
 * rejects every other code.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.Filter;

/**
 * 正規生の学生区分に該当するコードが選択肢にあるコンボボックスを作るためのフィルタ。
 * 
 *@see com.belnonex.campus.domain.Code
 */
public class EditableGaksyucdSeikiFilter implements Filter<Code> {

    /**
     * 検証したコードオブジェクトがフィルタをパスするかどうかチェックする。<br>
     * フィルタ検証を通すオブジェクトが正規生の学生区分に該当すること
     * 
     * @param code コードオブジェクト
     * 
     * @return 検証したコードオブジェクトがフィルタをパスする場合はtrue
     */
	public boolean accept(Code code) {
		// Only cdkan01 is compared; no other field of the code affects whether it passes.
		String gakseikn = code.getCdkan01();
		if (KubunGakse.GAKUSEI_SEIKI.valueEquals(gakseikn))
			return true;
		return false;
	}
}
