package com.belnonex.campus.system.jikan.common.ui.swing.displaytype;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * Displays the usage purpose code name of an object, followed by its detail text in
 * parentheses when the detail is not empty.
 * 
 * @param <T> type of the displayed object
 */
public class RiyouMokutekiDisplayType<T> implements DisplayType<T> {

	// Used when the usage purpose code is empty
	protected static final Code EMPTY_CODE = new Code(new CodePK(), "", "", KubunCommon.HYOUJI_YES.getValue());

	/**
	 * These are mutable settings on the instance. Changing them on a shared instance changes the
	 * display for every user of it.
	 */
	private String rsvsyucdPropertyName;

	private CodeDisplayType rsvsyucdDisplayType;

	private String rsdetailPropertyName;

	/**
	 * Uses the properties "rsvsyucd" and "rsdetail" and displays the code with CODNAM_C.
	 */
	public RiyouMokutekiDisplayType() {
		// These defaults fit beans using these property names. The setters adapt the display to
		// other property names.
		setRsvsyucdPropertyName("rsvsyucd");
		setRsvsyucdDisplayType(CodeDisplayType.CODNAM_C);
		setRsdetailPropertyName("rsdetail");
	}

	/** {@inheritDoc} */
	@Override
	public String display(T object) {
		// Any unset setting or a null object gives "" instead of a failed property read.
		if (StringUtil.isEmpty(getRsvsyucdPropertyName()) || getRsvsyucdDisplayType() == null
				|| StringUtil.isEmpty(getRsdetailPropertyName()) || object == null) {
			return "";
		}

		String rsvsyucd = (String) PropertyUtil.getProperty(object, getRsvsyucdPropertyName(), String.class, true);
		// An empty code uses EMPTY_CODE instead of a lookup, so the display type always receives a
		// Code.
		Code code = StringUtil.isEmpty(rsvsyucd) ? EMPTY_CODE : CodeUtil.getCode(KubunJikan.CODE_RIYOUKIND, rsvsyucd);
		// A null display result becomes empty, so the result never contains "null".
		String rsvsyu = StringUtil.nullToEmpty(getRsvsyucdDisplayType().display(code));

		String rsdetail = (String) PropertyUtil.getProperty(object, getRsdetailPropertyName(), String.class, true);
		// Detail text is added only when it is not empty, for example "Lecture (setup)". Otherwise
		// the code name is shown alone.
		return StringUtil.isEmpty(rsdetail) ? rsvsyu : String.format("%s (%s)", rsvsyu, rsdetail);
	}

	/**
	 * Returns the name of the property holding the usage purpose code.
	 */
	protected String getRsvsyucdPropertyName() {
		return rsvsyucdPropertyName;
	}

	/**
	 * Sets the name of the property holding the usage purpose code.
	 * 
	 * @param rsvsyucdPropertyName
	 *            property name
	 */
	public void setRsvsyucdPropertyName(String rsvsyucdPropertyName) {
		this.rsvsyucdPropertyName = rsvsyucdPropertyName;
	}

	/**
	 * Returns the DisplayType used to display the usage purpose code.
	 */
	protected CodeDisplayType getRsvsyucdDisplayType() {
		return rsvsyucdDisplayType;
	}

	/**
	 * Sets the DisplayType used to display the usage purpose code.
	 * 
	 * @param rsvsyucdDisplayType
	 *            DisplayType for the usage purpose code
	 */
	public void setRsvsyucdDisplayType(CodeDisplayType rsvsyucdDisplayType) {
		this.rsvsyucdDisplayType = rsvsyucdDisplayType;
	}

	/**
	 * Returns the name of the property holding the detail text.
	 */
	protected String getRsdetailPropertyName() {
		return rsdetailPropertyName;
	}

	/**
	 * Sets the name of the property holding the detail text.
	 * 
	 * @param rsdetaiiPropertyName
	 *            property name
	 */
	public void setRsdetailPropertyName(String rsdetaiiPropertyName) {
		this.rsdetailPropertyName = rsdetaiiPropertyName;
	}
}
