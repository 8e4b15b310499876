/*
 * Composite search field offering file, multiple, range and single inputs, plus a forward panel,
 * all created through the AbstractVariousPanel factory methods. Every sub-panel except the file
 * panel is kept in a field. This lets setKaikenen, setMangrKn and setDialogTitle broadcast to all
 * four. The constructor applies the given mangrKn and binds the mode selector to "siharacdMode".
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 支払先コード検索パネル。
 * <pre>
 * （検索フォームにおける）支払先コード関連項目をサポートするパネル。<br>
 * 次の 4 つ（ファイル・複数・FromTo・単一）の検索指定が可能
 * <br>
 * </pre>
 */
public class SiharacdVariousPanel extends AbstractVariousPanel {

	private static final long serialVersionUID = -6517634178277425946L;

	/**
	 * These fields have no initializers, so values assigned to them while the superclass
	 * constructor runs are not reset afterwards.
	 */
	private SiharacdSinglePanel forwardPanel;
	private SiharacdSinglePanel singlePanel;
	private SiharacdMultiPanel multiPanel;
	private SiharacdFromToPanel fromToPanel;

	/**
	 * コンストラクタ。
	 * 
	 * @param mangrKn 管理区分
	 */
	public SiharacdVariousPanel(Kubun mangrKn) {
		super();
		super.setInputTextFieldName("siharacdsearchpanel.ilabel.siharacd");
		// This works only if the superclass constructor has already called the create methods;
		// otherwise the fields are still null.
		setMangrKn(mangrKn);
		getModeComboBox().setMappingPropertyName("siharacdMode");
	}

	/**
	 * 会計年度を設定する。
	 * @param kaikenen 会計年度
	 */
	public void setKaikenen(Integer kaikenen) {
		// The file panel is not included because no reference to it is kept.
		forwardPanel.setKaikenen(kaikenen);
		singlePanel.setKaikenen(kaikenen);
		multiPanel.setKaikenen(kaikenen);
		fromToPanel.setKaikenen(kaikenen);
	}

	/**
	 * 管理区分を設定する。
	 * @param mangrKn 管理区分
	 */
	public void setMangrKn(Kubun mangrKn) {
		forwardPanel.setMangrKn(mangrKn);
		singlePanel.setMangrKn(mangrKn);
		multiPanel.setMangrKn(mangrKn);
		fromToPanel.setMangrKn(mangrKn);
	}

	@Override
	protected SiharacdFilePanel createFilePanel() {
		return new SiharacdFilePanel();
	}

	@Override
	protected SiharacdFromToPanel createFromToPanel() {
		fromToPanel = new SiharacdFromToPanel();
		return fromToPanel;
	}

	@Override
	protected SiharacdMultiPanel createMultiPanel() {
		multiPanel = new SiharacdMultiPanel();
		return multiPanel;
	}

	@Override
	protected SiharacdSinglePanel createSinglePanel() {
		singlePanel = new SiharacdSinglePanel();
		// Rebinds the single panel from its default "siharacd" to "siharacdSingle", while the
		// forward panel keeps "siharacd".
		singlePanel.setMappingPropertyName("siharacdSingle");
		return singlePanel;
	}

	@Override
	protected SiharacdSinglePanel createForwardPanel() {
		forwardPanel = new SiharacdSinglePanel();
		return forwardPanel;
	}

	/**
	 * ヘルプ画面のダイアログタイトルを設定する。
	 * @param title タイトルを示す文字列
	 */
	public void setDialogTitle(String title) {
		forwardPanel.setDialogTitle(title);
		singlePanel.setDialogTitle(title);
		multiPanel.setDialogTitle(title);
		fromToPanel.setDialogTitle(title);
	}
}
