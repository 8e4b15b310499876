/*
 * A range search panel whose lower and upper inputs are CodeSinglePanel instances built with this
 * panel's code category (codeKn). The factory methods map the inputs to "codeNoFrom" and
 * "codeNoTo". Each factory call reads codeKn at that moment, so a later setCodeKn affects only
 * panels created after the change. Panels that already exist keep the category they were given.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

public class CodeFromToPanel extends AbstractFromToPanel<CodeSinglePanel, CodeSinglePanel> {

	private static final long serialVersionUID = -3717472403161845772L;

	private Kubun codeKn;

	/**
     * コンストラクタ。
     * @param codeKn コード区分
     */
	public CodeFromToPanel(Kubun codeKn) {
		this.setCodeKn(codeKn);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected CodeSinglePanel createFromSinglePanel() {
		// getCodeKn is read here, when the panel is created, not stored for later calls.
		CodeSinglePanel fromPanel = new CodeSinglePanel(getCodeKn());
        fromPanel.setMappingPropertyName("codeNoFrom");
        return fromPanel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected CodeSinglePanel createToSinglePanel() {
		CodeSinglePanel toPanel = new CodeSinglePanel(getCodeKn());
        toPanel.setMappingPropertyName("codeNoTo");
        return toPanel;
	}

	/**
     * プロパティ <code>CodeKn</code> のgetterメソッド。
     *
     * @return CodeKn。
     */
	public Kubun getCodeKn() {
		return this.codeKn;
	}

	/**
     * プロパティ <code>CodeKn</code> のsetterメソッド。
     *
     * @param codeKn コード区分
     */
	public void setCodeKn(Kubun codeKn) {
		this.codeKn = codeKn;
	}

}
