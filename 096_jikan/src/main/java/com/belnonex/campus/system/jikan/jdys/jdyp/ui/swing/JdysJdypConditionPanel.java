/*
 * Builds the search form for a print download as two titled sub-panels. The upper one holds a
 * required combo box of codes from the KubunJikan.CODE_JYUGYO_DAYS category and a required
 * RisyunenPanel, and the lower one holds a required document combo box. Each component is created
 * lazily by its getter on first call, so adding the two sub-panels in initialize also builds every
 * label and input inside them. verify, mappingToRequest and mappingFromResponse all hand this
 * panel's direct children to SwingUtil. mappingToRequest also copies three properties from the
 * selected document into the request.
 */
package com.belnonex.campus.system.jikan.jdys.jdyp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;

/**
 * 授業日出力のコンディションパネルです
 */
public class JdysJdypConditionPanel extends CPanel implements StateVerifiable, RequestMapper,
		ResponseMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = -8477342526215657866L;

	/** 基本情報パネル */
	private CPanel basePanel;

	/** 「履修年度」を表示するラベル */
	private CItemLabel risyunenItemLabel;

	/** 履修年度の入力パネル */
	private RisyunenPanel risyunenPanel;

	/** 「授業日時」を表示するラベル */
	private CItemLabel nitteiCdItemLabel;

	/** 授業日時一覧コードのコンボボックス */
	private CodeComboBox nitteiCdComboBox;

	/** 文書情報パネル */
	private CPanel bunsyoPanel;

	/** 「文書コード」を表示するラベル */
	private CItemLabel bunsyoCdItemLabel;

	/** 文書コードのコンボボックス */
	private BunsyoComboBox bunsyoComboBox;

	/**
	 * This is the default constructor
	 */
	public JdysJdypConditionPanel() {
		super();
		// initialize runs only after the CPanel constructor, so the base layout exists before the
		// sub-panels are added.
		initialize();
	}

	/**
	 * This method initializes this
	 * @return void
	 */
	protected void initialize() {
		this.setLocation(new java.awt.Point(0, 0));
		// Fixed size 935x500; both sub-panels sit at x=9 with width 898, so they fit inside
		// horizontally.
		this.setSize(new java.awt.Dimension(935, 500));
		// getBasePanel builds the base panel and its children here on first use.
		this.add(getBasePanel(), null);
		this.add(getBunshoPanel(), null);
	}

	/**
	 * 基本情報パネルを返します
	 * 
	 * @return {@link #basePanel}
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();

			// Position (9,6) plus height 70 ends at y=76, just above the document panel at y=78.
			basePanel.setLocation(new java.awt.Point(9, 6));

			basePanel.setSize(new java.awt.Dimension(898, 70));
			basePanel.setTitleLetterMessage("jdysjdyp.titleLetter.basic");

			// Labels go in column x=9 and inputs in column x=96, on two rows at y=15 and y=41.
			basePanel.add(getNitteiCdItemLabel());
			basePanel.add(getRisyunenLabel());

			basePanel.add(getNitteiCdComboBox(), null);

			basePanel.add(getRisyunenPanel(), null);
		}

		return basePanel;
	}

	/**
	 * 「授業日時」を表示するラベルを返します
	 * 
	 * @return {@link #nitteiCdItemLabel}
	 */
	public CItemLabel getNitteiCdItemLabel() {

		if (nitteiCdItemLabel == null) {

			nitteiCdItemLabel = new CItemLabel();

			nitteiCdItemLabel.setLocation(new java.awt.Point(9, 15));

			nitteiCdItemLabel.setMessage("jdysjdyp.ilabel.jyugyoDays");

		}

		return nitteiCdItemLabel;

	}

	/**
	 * 授業日時一覧コードのコンボボックスを返します
	 * 
	 * @return {@link #nitteiCdComboBox}
	 */
	public CodeComboBox getNitteiCdComboBox() {

		if (nitteiCdComboBox == null) {

			nitteiCdComboBox = new CodeComboBox();

			nitteiCdComboBox.setInputRequired(true);

			nitteiCdComboBox.setLocation(new java.awt.Point(96, 15));

			nitteiCdComboBox.setSize(new java.awt.Dimension(177, 21));

			// Gives the bean property name "jgydyscd" to this combo box, for use by the SwingUtil
			// mapping calls.
			nitteiCdComboBox.setMappingPropertyName("jgydyscd");

			// The name comes from the label's text, so the label is fetched (and created if
			// needed) after its message key is set.
			nitteiCdComboBox.setName(getNitteiCdItemLabel().getText());

			// 授業日時一覧 KubunJikan
			nitteiCdComboBox.setCodeCategory(KubunJikan.CODE_JYUGYO_DAYS);

		}

		return nitteiCdComboBox;

	}

	/**
	 * 「履修年度」を表示するパネルを返します
	 * 
	 * @return {@link #risyunenItemLabel}
	 */
	protected CItemLabel getRisyunenLabel() {

		if (this.risyunenItemLabel == null) {

			this.risyunenItemLabel = new CItemLabel();

			// Second row at y=41, below the code row at y=15.
			this.risyunenItemLabel.setLocation(new java.awt.Point(9, 41));

			this.risyunenItemLabel.setMessage("jdysjdyp.ilabel.risyunen");

		}

		return this.risyunenItemLabel;
	}

	/**
	 * 履修年度の入力パネルを返します
	 * 
	 * @return {@link #risyunenPanel}
	 */
	protected RisyunenPanel getRisyunenPanel() {

		if (this.risyunenPanel == null) {
			this.risyunenPanel = new RisyunenPanel();
			this.risyunenPanel.setLocation(new java.awt.Point(96, 41));
			this.risyunenPanel.setSize(new java.awt.Dimension(152, 21));
			// Positioned to line up with the combo box column at x=96 on the y=41 row.
			this.risyunenPanel.setInputRequired(true);
		}

		return this.risyunenPanel;
	}

	/**
	 * @return JPanel bunsyoPanel
	 */
	protected CPanel getBunshoPanel() {

		if (this.bunsyoPanel == null) {

			this.bunsyoPanel = new CPanel();

			// Placed at y=78, two pixels below the base panel's bottom edge at y=76.
			this.bunsyoPanel.setLocation(new java.awt.Point(9, 78));

			this.bunsyoPanel.setSize(new java.awt.Dimension(898, 43));

			this
					.bunsyoPanel
							.setTitleLetterMessage("jdysjdyp.title.bunsyoinfo");

			this.bunsyoPanel.add(getBunsyoCdItemLabel());

			this.bunsyoPanel.add(getBunsyoComboBox(), null);
		}

		return this.bunsyoPanel;
	}

	/**
	 * 「文書コード」を表示するラベルを返します
	 * 
	 * @return {@link #bunsyoCdItemLabel}
	 */
	protected CItemLabel getBunsyoCdItemLabel() {

		if (this.bunsyoCdItemLabel == null) {

			this.bunsyoCdItemLabel = new CItemLabel();

			this.bunsyoCdItemLabel.setLocation(new java.awt.Point(9, 15));

			this.bunsyoCdItemLabel.setMessage("jdysjdyp.ilabel.bunsyocd");

		}

		return this.bunsyoCdItemLabel;
	}

	/**
	 * @return BunsyoComboBox
	 */
	protected BunsyoComboBox getBunsyoComboBox() {

		if (this.bunsyoComboBox == null) {

			this.bunsyoComboBox = new BunsyoComboBox();

			// 入力必須にする
			this.bunsyoComboBox.setInputRequired(true);

			// 表示設定
			this.bunsyoComboBox.setVisible(true);

			// 文書コードを設定します
			this.bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_JW,
					KubunJikan.BUNSYUKN_JUGYONITTEI);

			// Same x=96 input column as the base panel, but this combo box is wider (226 instead
			// of 177).
			this.bunsyoComboBox.setLocation(new java.awt.Point(96, 15));

			this.bunsyoComboBox.setSize(new java.awt.Dimension(226, 21));

			// The request property "bunsyocd" is linked to this combo box, next to the three
			// document properties that mappingToRequest sets by hand.
			this.bunsyoComboBox.setMappingPropertyName("bunsyocd");

			// Takes its name from the label text, the same way as the code combo box.
			this.bunsyoComboBox.setName(getBunsyoCdItemLabel().getText());
		}

		return this.bunsyoComboBox;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
	 * .campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Only the direct children (the two sub-panels) are passed; any check of nested inputs is
		// left to SwingUtil.verifyStates.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
	 * (java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Generic component mapping runs first; the explicit properties below then add values
		// taken from the selected document.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		// getSelectedBunsy() is dereferenced with no null check, so this mapping needs a selected
		// document, which verify is meant to ensure before the call.
		PropertyUtil.setProperty(request, "bunteiF", this.getBunsyoComboBox().getSelectedBunsy().getBunteiF());
		// 選択された文書のシステム区分、文書区分を補填
		PropertyUtil.setProperty(request, "systemkn", this.getBunsyoComboBox().getSelectedBunsy().getComp_id().getSystemkn());
		// System and document category both come from the selected document's composite key.
		PropertyUtil.setProperty(request, "bunsyukn", this.getBunsyoComboBox().getSelectedBunsy().getComp_id().getBunsyukn());
		return request;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
	 * (java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// Result of the generic mapping, cast back to the caller's type.
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

	/**
	 * コンポーネントをクリアします。
	 */
	@Override
	public void clear() {

		// No extra state is reset beyond what CPanel.clear does.
		super.clear();
	}
}
