/*
 * Extends the generic download panel so that the offered output columns depend on an output level,
 * and restores saved settings from a stored file. initializeOutputItemPanel stores the level first
 * and then refills the output item panel from getDefaultDownloadDefinition, which reads that
 * stored level to build its property key. Reversing those two steps would filter with the previous
 * level. mappingFromResponse handles Jkmst responses by restoring a saved DownloadRequest and
 * loading its conditions and column choice into the panels.
 */
package com.belnonex.campus.system.kaike.niji.dnpd.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.system.common.download.ui.swing.DownloadPanel;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 科研費補助金内示伝票抽出(RNMH0110)のパネル表示及びに入力チェックを行います。<br>
 *
 */
public class NijiDnpdPanel extends DownloadPanel {
	private static final long serialVersionUID = 4999056003156250575L;
	private static final String PROPERTYKEY_CATEGORY_FILTER = "categoryfilter.outputlevel.";

	/** 出力レベル */
	private String outputLevel;

	/**
	 * 出力項目管理パネルの初期化を行います。<br>
	 * <br>
	 * @param outputLevel 出力レベル
	 */
	public void initializeOutputItemPanel(String outputLevel) {
		setOutputLevel(outputLevel);
		SwingUtil.mappingComponentsFromResponse(
				getDefaultDownloadDefinition(),
				new Component[]{getOutputItemPanel()});
	}

	/**
	 * 出力レベルに応じて絞り込んだ処理対象エンティティ定義を返します。<br>
	 *
	 * {@inheritDoc}
	 */
	@Override
	protected DownloadDefinition getDefaultDownloadDefinition() {
		DownloadDefinition definition = super.getDefaultDownloadDefinition();
		// The key is the prefix followed by the level, so each level can have its own filter
		// property.
		String key = PROPERTYKEY_CATEGORY_FILTER + getOutputLevel();
		// When no property exists for the level, the definition is returned with all columns.
		if (definition.getProperties().hasKey(key)) {
			// The property lists categories to exclude; columns whose category appears in it are
			// removed from both the target and untarget lists, and the remaining columns keep
			// their order.
			List<String> categoryList = Arrays.asList(definition.getProperties().getStringArray(key));
			List<DownloadColumn> targetColumnList = new ArrayList<DownloadColumn>();
			for (DownloadColumn column : definition.getTargetColumnList()) {
				if (!categoryList.contains(column.getCategory())) {
					targetColumnList.add(column);
				}
			}
			definition.setTargetColumnList(targetColumnList);
			List<DownloadColumn> unTargetColumnList = new ArrayList<DownloadColumn>();
			for (DownloadColumn column : definition.getUnTargetColumnList()) {
				if (!categoryList.contains(column.getCategory())) {
					unTargetColumnList.add(column);
				}
			}
			definition.setUnTargetColumnList(unTargetColumnList);
		}
		return definition;
	}

	/**
	 * 出力レベルを返します。
	 * @return 出力レベル
	 */
	protected String getOutputLevel() {
		return outputLevel;
	}
	/**
	 * 出力レベルを設定します。
	 * @param outputLevel 出力レベル
	 */
	protected void setOutputLevel(String outputLevel) {
		this.outputLevel = outputLevel;
	}

	/**
	 * アプリケーションサーバから返却されたモデルに応じてUIコンポーネントのデータを更新します。
	 * 画面初期表示時のばあい、DB(MK)からリクエスト(Jkmst)モデルが返却されます。
	 *
	 * {@inheritDoc}
	 */
	@Override
	protected <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		if (response instanceof Jkmst) {
			Jkmst jkmst = (Jkmst) response;

			String fileId = jkmst.getFileId();
			// The file id in Jkmst names the saved DownloadRequest, so the restored columns come
			// from that saved definition and the level filter is not applied.
			DownloadRequest request = getObjectFileManager().restore(fileId, DownloadRequest.class);
			mappingToResponseConditionPanels(request.getFindRequest());
			SwingUtil.mappingComponentsFromResponse(
					request.getDownloadDefinition(),
					new Component[]{getOutputItemPanel()});
		}
		// Responses of any other type are returned unchanged, with no component updated.
		return response;
	}
}
