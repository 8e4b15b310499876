/*
 * Combo box for choosing the report's status filter. It offers the two enum constants and writes
 * the choice into the request property jusinjyo. With no choice it writes null, so the DAO applies
 * no status condition.
 */
package com.belnonex.campus.system.kenko.kenk.mjsp.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.system.kenko.kenk.mjsp.bean.KenkMjspPrintRequest;

/**
 * 受診状況コンボボックス。リクエストのプロパティ"jusinjyo"に対応します。
 */
public class JusinjyoComboBox extends CComboBox {

	private static final long serialVersionUID = 1L;

	public JusinjyoComboBox() {
		initialize();
	}

	private void initialize() {
		// This name must match the request's jusinjyo setter, or the value cannot be stored.
		setMappingPropertyName("jusinjyo");
		// The items are the enum constants themselves: toString supplies the display text, and the
		// request receives the enum value.
		addItem(KenkMjspPrintRequest.JUSINJYO_TYPE.JUSINZUMI);
		addItem(KenkMjspPrintRequest.JUSINJYO_TYPE.MIJUSIN);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The empty first item maps as null, so no status narrows the search.
		if (isInputed()) {
			return super.mappingToRequest(request);
		} else {
			getMappingPropertyNameHelper().setToRequest(request, null);
			return request;
		}
	}
}
