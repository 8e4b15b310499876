/*
 * Base for the condition area of TemplateBatchPanel, where execute runs the batch and returns a
 * processed count. NULL_CONDITION_PANEL is one shared instance whose execute does nothing and
 * returns 0. TemplateBatchPanel uses it when no subclass is configured.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;

/**
 * テンプレートJavaクラス<BR>
 * <BR>
 */
public abstract class TemplateConditionPanel extends CPanel {

	private static final long serialVersionUID = -8078140194149542965L;

	/**
	 * NULL_CONDITION_PANEL
	 */
	public static final TemplateConditionPanel NULL_CONDITION_PANEL = new TemplateConditionPanel() {

		private static final long serialVersionUID = 6862472709485860498L;

		/**
		 * 何もしない
		 *
		 * @return 処理件数
		 */
		@Override
		public Long execute() {
			return 0L;
		}

	};

	/**
	 * 実行.<BR>
	 *
	 * @return 処理件数
	 */
	public abstract Long execute();

}
