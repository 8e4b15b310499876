/*
 * Adjusts the shared download panel after the base setup. It relabels the download button, turns
 * on preview for batch results and removes the output-item tab.
 */
package com.belnonex.campus.system.jikan.jdys.jdyp.ui.swing;

import com.belnonex.campus.system.common.download.ui.swing.DownloadPanel;

/**
 * 授業日出力のダウンロードパネルです
 */
public class JdysJdypDownloadPanel extends DownloadPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = -4429112603533376083L;

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.common.download.ui.swing.DownloadPanel#initPanel
	 * ()
	 */
	@Override
	public void initPanel() {

		// The base setup must run first so the button, result panel and tabs exist.
		super.initPanel();

		getDownloadButton().setMessage("jdysjdyp.button.print");
		getBatchResultPanel().setUsePreview(true);
		// Removing this tab means no output-item choice is offered on this screen.
		getConditionTabbedPane().remove(getOutputItemPanel());

	}

}
