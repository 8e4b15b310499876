/*
 * Search button that opens the curriculum-code help dialog on top of AbstractSearchButton. It
 * creates a HelpCrcfDialog, parented to the given frame when one is supplied, and takes its
 * tooltip text from the message resources.
 */
package com.belnonex.campus.system.gakse.common.help.crcf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * カリキュラムコードヘルプ起動ボタンクラス.
 * 
 */
public class HelpCrcfSearchButton extends AbstractSearchButton<HelpCrcfDialog> {

	/** シリアルID */
	private static final long serialVersionUID = 1L;

	/**
	 * ダイアログクラスを生成します。<br>
	 * 
	 * @param frame 親フレーム
	 * @return {@link HelpCrcfDialog}を返します。
	 */
	@Override
	protected HelpCrcfDialog createSearchDialog(Frame frame) {
		// A null frame selects the no-argument dialog constructor, so the dialog is created
		// without a parent.
		if (frame != null) {
			return new HelpCrcfDialog(frame);
		}
		return new HelpCrcfDialog();
	}

	/**
	 * 検索ボタンのツールチップを取得する。
	 * 
	 * @return ツールチップ
	 */
	protected String getButtonToolTipText() {
		return MessageManager.getMessage("helpCrcf.function.title");
	}

}
