/*
 * Shows the codes of the KubunSyusy.CODE_ONDEMANDO category as a group of check boxes. It maps the
 * selection to and from the ondemandos array of a FindSyusGksdRequest as code numbers. clear
 * resets the boxes and moves focus back to the first component.
 */
package com.belnonex.campus.system.syusy.syus.gksd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.syusy.syus.gksd.bean.FindSyusGksdRequest;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class SyusGksdOndemInfoPanel extends CodeCheckBoxGroupPanel 
	implements RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -1767819957799280424L;

	public SyusGksdOndemInfoPanel() {
		super(160, 3);
		initialize();
	}

	protected void initialize() {
		// mappingFromResponse looks codes up under this same category, so the two have to stay
		// equal for ticked boxes to match.
		this.setCodeCategory(KubunSyusy.CODE_ONDEMANDO);
		this.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");

		FindSyusGksdRequest syusGksdrequest = (FindSyusGksdRequest) request;

		List<String> ondemList = new ArrayList<String>();
		// The order of the list follows getSelectedCodes. An empty selection gives an empty array
		// rather than null.
		for (Code code : getSelectedCodes()) {
			ondemList.add(code.getComp_id().getCodeNo());
		}
		syusGksdrequest.setOndemandos(ondemList.toArray(new String[0]));

		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullは指定できません");
		
		FindSyusGksdRequest syusGksdresponse
			= (FindSyusGksdRequest) response;

		// Only selects the listed codes and leaves other boxes as they were. The ondemandos array
		// is iterated directly, so it must not be null.
		for (String codeNo: syusGksdresponse.getOndemandos()) {
  		    this.selectCheckBox(
			    CodeUtil.getCode(KubunSyusy.CODE_ONDEMANDO, codeNo), true);
		}

		return response;
	}
	
	/**
	 * Resets the state of every child component through SwingUtil, then focuses the first one so
	 * input starts again from the top.
	 */
	public void clear() {
		SwingUtil.clearState(this.getComponents());		
		SwingUtil.focusFirstComponent(this);
	}
}
