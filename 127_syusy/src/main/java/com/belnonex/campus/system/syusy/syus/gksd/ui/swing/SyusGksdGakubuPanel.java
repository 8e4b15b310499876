/*
 * Moves the selected codes of an inherited GakubuPanel to and from the syugabcds array property of
 * FindSyusGksdRequest.
 */
package com.belnonex.campus.system.syusy.syus.gksd.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.syusy.common.ui.swing.GakubuPanel;
import com.belnonex.campus.system.syusy.syus.gksd.bean.FindSyusGksdRequest;

import java.util.Arrays;
import java.util.List;

/**
* 集計（学生）学部学科パネル
* 
* 
*/
public class SyusGksdGakubuPanel extends GakubuPanel {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -2704387988428618748L;

	/**
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.syusy.common.ui.swing.GakubuPanel#mappingFromResponse
	 * (java.lang.Object)
	 */

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullは指定できません");

		// The response must be a FindSyusGksdRequest; only the null check is asserted before this
		// cast.
		String[] syugabcds = ((FindSyusGksdRequest) response).getSyugabcds();

		// A null array selects nothing, and codes are only ever set to true, so selections already
		// on the panel stay selected.
		if (syugabcds != null) {
			List<String> syugabcdList = Arrays.asList(syugabcds);
			for (String syugabcd : syugabcdList) {
				selectCheckBoxByCodeValue(syugabcd, true);
			}
		}
		return response;
	}

	/**
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.syusy.common.ui.swing.GakubuPanel#mappingToRequest
	 *      (java.lang.Object)
	 */

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");
		Assert.state(request instanceof FindSyusGksdRequest, "requestがFindSyusGksdRequestではありません");

		FindSyusGksdRequest findRequest = (FindSyusGksdRequest) request;
		// An empty selection writes an empty array, not null; toArray with a zero-length array
		// sizes the result to the set.
		PropertyUtil.setProperty(findRequest, "syugabcds",
				this.getSelectedGakubuCodeValueSet().toArray(new String[0]), true);

		return request;
	}

}
