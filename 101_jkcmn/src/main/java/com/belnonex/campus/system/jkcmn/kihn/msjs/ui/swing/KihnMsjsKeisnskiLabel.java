/*
 * Label that owns a JKKeisnskiFactory and, when a JKsptn request is mapped, writes that factory's
 * code string into the request's keisnski; clear blanks the text and installs a new factory.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.ui.swing;

import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.common.JKKeisnskiFactory;

public class KihnMsjsKeisnskiLabel extends CLabel implements RequestMapper, StateClearable {
	private static final long serialVersionUID = -8386020580097040924L;
	private JKKeisnskiFactory factory = new JKKeisnskiFactory();

	public JKKeisnskiFactory getKeisnskiFactory() {
		return factory;
	}

	public void clear() {
		this.setText("");
		// A new factory replaces the old one rather than resetting it, so a factory obtained
		// earlier through getKeisnskiFactory no longer affects this label.
		factory = new JKKeisnskiFactory();
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Any request that is not a JKsptn fails the Assert before anything is written.
		Assert.isTrue(request instanceof JKsptn, "リクエストオブジェクトが計算パターン情報ではありません");
		((JKsptn) request).setKeisnski(getKeisnskiFactory().getCodeString());
		return request;
	}
}
