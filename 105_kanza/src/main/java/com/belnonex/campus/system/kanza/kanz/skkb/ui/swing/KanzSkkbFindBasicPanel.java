/*
 * Builds the basic search-conditions panel of the search screen: an owned fixed-asset ID panel, an
 * asset status combo box, acquisition date and acquisition amount range inputs, and an asset name
 * field. Each child is created by its getter on first call and cached in a field, so initialize,
 * which the constructor runs, adds the same instances that later getter calls return. Labels sit
 * in a column at x 6 and their inputs at x 93, on rows at fixed pixel offsets. mappingToRequest
 * copies the children's values into a caller-supplied request object; the components carry mapping
 * property names such as ssnstkcd, syutokdyFrom and sisannam.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * 検索画面の基本情報パネルです。
 * 
 */
public class KanzSkkbFindBasicPanel extends CPanel implements RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 7781114516525056710L;

	/** 所有固定資産ID */
	private SsnsricdComPanel ssnsricdComPanel;

	/** 資産ステータスラベル */
	private CItemLabel ssnstkcdItemLabel;

	/** 資産ステータスコンボボックス */
	private CodeComboBox ssnstkcdComboBox;

	/** 取得日ラベル */
	private CItemLabel syutokDayItemLabel;

	/** 取得日期間入力パネル */
	private DateTextFieldFromToPanel dateTextFieldFromToPanel;

	/** 取得金額ラベル */
	private CItemLabel syutkyenItemLabel;

	/** 取得金額期間入力パネル */
	private KanzYenFromToPanel syutkyenComPanel;

	/** 資産名ラベル */
	private CItemLabel sisannamItemLabel;

	/** 資産名テキストフィールド */
	private CTextField sisannamTextField;

	/**
	 * コンストラクタです。
	 */
	public KanzSkkbFindBasicPanel() {
		initialize();
	}

	/**
	 * Panelの初期化を行います。
	 */
	protected void initialize() {
		// The 275-pixel height leaves room below the last row, which starts at y 231 and is 21
		// pixels tall, so it ends at y 252.
		this.setBounds(new Rectangle(0, 0, 304, 275));
		this.setPreferredSize(new Dimension(304, 275));
		this.setTitleLetterMessage("kanzskkb.ptitle.basicinfo");
		// The add order sets the container's child order, which is also the order getComponents
		// returns in mappingToRequest; on-screen positions come from the coordinates set in each
		// getter.
		this.add(getSsnsricdComPanel());
		this.add(getSsnstkcdItemLabel());
		this.add(getSsnstkcdComboBox());
		this.add(getSyutokDayItemLabel());
		this.add(getDateTextFieldFromToPanel());
		this.add(getSyutkyenItemLabel());
		this.add(getSyutkyenComPanel());
		this.add(getSisannamItemLabel());
		this.add(getSisannamTextField());
	}

	/**
	 * 所有固定資産ID入力パネルの取得です。
	 *
	 * @return 所有固定資産ID入力パネル
	 */
	protected SsnsricdComPanel getSsnsricdComPanel() {
		if (ssnsricdComPanel == null) {
			ssnsricdComPanel = new SsnsricdComPanel();
			// Only a location is set here, so the ID panel keeps whatever size SsnsricdComPanel
			// gives itself.
			ssnsricdComPanel.setLocation(new Point(6, 15));
		}
		return ssnsricdComPanel;
	}

	/**
	 * 資産ステータスラベルを取得します。
	 *
	 * @return
	 */
	protected CItemLabel getSsnstkcdItemLabel() {
		if (ssnstkcdItemLabel == null) {
			ssnstkcdItemLabel = new CItemLabel();
			ssnstkcdItemLabel.setMessage("kanzskkb.ilabel.ssnstkcd");
			// The status, date and amount rows are 27 pixels apart (y 123, 150, 177), and each
			// label shares its y with the input beside it.
			ssnstkcdItemLabel.setLocation(new Point(6, 123));
		}
		return ssnstkcdItemLabel;
	}

	/**
	 * 資産ステータスコンボボックスの取得です。
	 *
	 * @return
	 */
	protected CodeComboBox getSsnstkcdComboBox() {
		if (ssnstkcdComboBox == null) {
			ssnstkcdComboBox = new CodeComboBox();
			ssnstkcdComboBox.setLocation(new Point(93, 123));
			ssnstkcdComboBox.setSize(new Dimension(
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Items come from the KubunKanza.CODE_SSNSTK code category, and a leading empty item
			// is shown ahead of them.
			ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
			ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
			// The component name is copied from the label's text, and getSsnstkcdItemLabel creates
			// the label with its message first if it does not exist yet, so this works in any call
			// order.
			ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
			ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
		}
		return ssnstkcdComboBox;
	}

	/**
	 * 取得日のラベルを取得します。
	 *
	 * @return
	 */
	protected CItemLabel getSyutokDayItemLabel() {
		if (syutokDayItemLabel == null) {
			syutokDayItemLabel = new CItemLabel();
			syutokDayItemLabel.setMessage("kanzskkb.ilabel.syutokdy");
			syutokDayItemLabel.setLocation(new Point(6, 150));
		}
		return syutokDayItemLabel;
	}

	/**
	 * 取得日の期間入力パネルを取得します。
	 *
	 * @return
	 */
	protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
		if (dateTextFieldFromToPanel == null) {
			dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			// At x 93 with a width of 201, the range panel ends at x 294, inside the panel's
			// 304-pixel width.
			dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
			dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
			dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
			dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
			// Each end's display name is a message formatted with the label text as its argument,
			// so the from and to fields get distinct names built from the same label.
			dateTextFieldFromToPanel.setNameFromDate(
					MessageManager.getMessage("kanzskkb.datetextfieldfromtopanel.label.from", new Object[] { getSyutokDayItemLabel().getText() }));
			dateTextFieldFromToPanel.setNameToDate(
					MessageManager.getMessage("kanzskkb.datetextfieldfromtopanel.label.to", new Object[] { getSyutokDayItemLabel().getText() }));
			// The era used for dates comes from ExtendDateUtil for KubunCommon.UNYOU_KANZAI, the
			// same setting the movement year spinner uses.
			dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return dateTextFieldFromToPanel;
	}

	/**
	 * 取得金額ラベルを取得します。
	 *
	 * @return
	 */
	protected CItemLabel getSyutkyenItemLabel() {
		if (syutkyenItemLabel == null) {
			syutkyenItemLabel = new CItemLabel();
			syutkyenItemLabel.setMessage("kanzskkb.ilabel.syutkyen");
			syutkyenItemLabel.setLocation(new Point(6, 177));
		}
		return syutkyenItemLabel;
	}

	/**
	 * 取得金額の期間入力パネルを取得します。
	 *
	 * @return
	 */
	protected KanzYenFromToPanel getSyutkyenComPanel() {
		if (syutkyenComPanel == null) {
			syutkyenComPanel = new KanzYenFromToPanel();
			syutkyenComPanel.setLocation(new Point(93, 177));
			syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
			// Both ends of the amount range accept 0 through 999999999999 (twelve nines), so
			// negative amounts fall outside the allowed range.
			syutkyenComPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
			syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
			syutkyenComPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
			syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
		}
		return syutkyenComPanel;
	}

	/**
	 * 資産名ラベルを取得します。
	 *
	 * @return
	 */
	protected CItemLabel getSisannamItemLabel() {
		if (sisannamItemLabel == null) {
			sisannamItemLabel = new CItemLabel();
			sisannamItemLabel.setMessage("kanzskkb.ilabel.sisannam");
			sisannamItemLabel.setLocation(new Point(6, 231));
		}
		return sisannamItemLabel;
	}

	/**
	 * 資産名テキストフィールドの取得です。
	 *
	 * @return 資産名テキストフィールド
	 */
	protected CTextField getSisannamTextField() {
		if (sisannamTextField == null) {
			sisannamTextField = new CTextField();
			sisannamTextField.setBounds(new Rectangle(93, 231, 201, 21));
			sisannamTextField.setMappingPropertyName("sisannam");
			sisannamTextField.setName(getSisannamItemLabel().getText());
			// Kanji input mode is turned on, and the length limit of 30 caps the asset name
			// condition.
			sisannamTextField.setKanjiInputMode(true);
			sisannamTextField.setLimitLength(30);
		}
		return sisannamTextField;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null request is rejected here before any mapping is attempted.
		Assert.notNull(request, "requestにnullを指定することはできません");

		// getComponents returns only this panel's direct children, so nested panels such as the ID
		// and range panels are passed as whole components.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}
}
