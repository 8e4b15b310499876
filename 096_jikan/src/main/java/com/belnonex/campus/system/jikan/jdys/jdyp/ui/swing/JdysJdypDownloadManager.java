/*
 * Supplies the download framework with this screen's parts. It gives a one-entry map holding a
 * lazily created condition panel, a new empty request for each search, and a name builder for
 * merge-print output. The same panel instance is returned every time, so whatever the user entered
 * stays in it between calls. createDownloadName accepts only the "Excel" print type (any letter
 * case) and calls Assert.fail for anything else.
 */
package com.belnonex.campus.system.jikan.jdys.jdyp.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.jikan.jdys.jdyp.bean.JdysJdypRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 授業日出力のダウンロードマネージャです
 */
public class JdysJdypDownloadManager implements
		DownloadManager<JdysJdypRequest> {

	/** ロガーです */
	private static final Logger logger = Logger
			.getLogger(JdysJdypDownloadManager.class);

	/** 差込印刷 Excelファイル出力形態 */
	private static final String MERGE_PRINT_TYPE_EXCEL = "Excel";

	/** 名前キー */
	private static final String NAME_KEY = "name";

	/** 検索条件画面 */
	private JdysJdypConditionPanel jdysJdypConditionPanel;

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.common.download.ui.swing.DownloadManager#getCon
	 * ditionPanelMap
	 * (com.belnonex.campus.framework.util.config.ConfigurationProperties)
	 */
	@Override
	public Map<String, CPanel> getConditionPanelMap(
			final ConfigurationProperties props) {

		// 戻り値の設定
		Map<String, CPanel> result = new HashMap<String, CPanel>();
		// The single entry is keyed by a message key and holds the shared panel instance.
		result.put("jdysjdyp.title.findcondition", getJdysJdypConditionPanel());
		return result;
	}

	/**
	 * 差し込み印刷ファイルの名前を返します
	 * 
	 * @param props 設定プロパティ
	 * @return ダウンロード名
	 */
	protected String createDownloadName(ConfigurationProperties props) {

		String printType = props.getString("print.type");
		// equalsIgnoreCase returns false for a null print type, so a missing "print.type" falls
		// through to Assert.fail.
		if (MERGE_PRINT_TYPE_EXCEL.equalsIgnoreCase(printType)) {
			logger.debug("差込OK", new Object[] {});
		} else {
			Assert.fail(String.format("指定された差込印刷タイプが正しくありません[type=%s]", printType));
		}
		// Example: name " Days " with print type "excel" gives "Days [<mergeprinttype message> :
		// excel]". The name is trimmed and the print type keeps its given case.
		return String.format("%s [%s : %s]", StringUtil.trim(props
				.getString(NAME_KEY)), MessageManager.getMessage(
				"kikandownloadx.title.mergeprinttype", new Object[] {}),
				printType);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.system.common.download.ui.swing.DownloadManager#
	 * getFindRequest()
	 */
	public JdysJdypRequest getFindRequest() {

		// Each search gets a new empty request, so no values carry over from a previous search.
		return new JdysJdypRequest();
	}

	/**
	 * 授業日出力のコンディションパネルを取得します
	 * 
	 * @return the jdysJdypConditionPanel
	 */
	public JdysJdypConditionPanel getJdysJdypConditionPanel() {

		// The panel is created on first access and reused after that.
		if (this.jdysJdypConditionPanel == null) {
			this.jdysJdypConditionPanel = new JdysJdypConditionPanel();
		}

		return this.jdysJdypConditionPanel;
	}

}
