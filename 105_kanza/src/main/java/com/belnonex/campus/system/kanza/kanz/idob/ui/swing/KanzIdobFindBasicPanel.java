/*
 * Builds the basic search-condition panel and copies its values into a caller's request. Each
 * child component is created lazily by its getter and added once by initialize. Input components
 * carry mapping property names (ssnstkcd, syutokdyFrom, syutokdyTo, sisannam) that SwingUtil uses
 * when mappingToRequest passes the panel's children to it. Every input takes its name from its
 * paired label's text, so each input getter calls the label getter first to make sure the label
 * exists and has its message.
 */
package com.belnonex.campus.system.kanza.kanz.idob.ui.swing;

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
 * クラス時系列一覧詳細画面（基本情報）
 */
public class KanzIdobFindBasicPanel extends CPanel implements RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = -1729703920058923895L;

	/** 個人コンポーネント */
	private SsnsricdComPanel ssnsricdComPanel;

	/** 原資金項目ラベル */
	private CItemLabel ssnstkcdItemLabel;

	/** 原資金コンボボックス */
	private CodeComboBox ssnstkcdComboBox;

	/** 取得日項目ラベル */
	private CItemLabel syutokDayItemLabel;

	/** 取得日から・までコンポーネント */
	private DateTextFieldFromToPanel dateTextFieldFromToPanel;

	/** 取得価格項目ラベル */
	private CItemLabel syutkyenItemLabel;

	/** 取得価格から・までコンポーネント */
	private KanzYenFromToPanel syutkyenComPanel;

	/** 資産名項目ラベル */
	private CItemLabel sisannamItemLabel;

	/** 資産名テキストボックス */
	private CTextField sisannamTextField;

	/**
	 * コンストラクタ
	 */
	public KanzIdobFindBasicPanel() {
		// initialize runs from the constructor, so a subclass that overrides it or any getter runs
		// before that subclass's own field initializers have been applied.
		initialize();
	}

	/**
	 * ui初期化
	 *
	 *
	 */
	protected void initialize() {

		// Bounds and preferred size are both set to 304x275, so a container that sizes by
		// preferred size gets the same area that the child coordinates below assume.
		this.setBounds(new Rectangle(0, 0, 304, 275));
		this.setPreferredSize(new Dimension(304, 275));
		this.setTitleLetterMessage("kanzidob.ptitle.basicinfo");

		// The order of these add calls is the order that getComponents returns, and so the order
		// in which mappingToRequest hands the components to SwingUtil.
		add(getSsnsricdComPanel());
		add(getSsnstkcdItemLabel());
		add(getSsnstkcdComboBox());
		add(getSyutokDayItemLabel());
		add(getDateTextFieldFromToPanel());
		add(getSyutkyenItemLabel());
		add(getSyutkyenComPanel());
		add(getSisannamItemLabel());
		add(getSisannamTextField());
	}

	/**
	 * 個人コンポーネントを取得。<br>
	 *
	 * @return ssnsricdComPanel 個人コンポーネント
	 */
	protected SsnsricdComPanel getSsnsricdComPanel() {
		// Lazy creation means repeated calls return the same instance, so initialize and any later
		// caller share one component.
		if (ssnsricdComPanel == null) {
			ssnsricdComPanel = new SsnsricdComPanel();
			ssnsricdComPanel.setLocation(new Point(6, 15));
		}
		return ssnsricdComPanel;
	}

	/**
	 * 原資金項目ラベルを取得<br>
	 *
	 * @return ssnstkcdItemLabel 原資金項目ラベル
	 */
	protected CItemLabel getSsnstkcdItemLabel() {
		if (ssnstkcdItemLabel == null) {
			ssnstkcdItemLabel = new CItemLabel();
			ssnstkcdItemLabel.setMessage("kanzidob.ilabel.ssnstkcd");
			ssnstkcdItemLabel.setLocation(new Point(6, 123));
		}
		return ssnstkcdItemLabel;
	}

	/**
	 * 原資金コンボボックス
	 *
	 * @return ssnstkcdComboBox 原資金コンボボックス
	 */
	protected CodeComboBox getSsnstkcdComboBox() {
		if (ssnstkcdComboBox == null) {
			ssnstkcdComboBox = new CodeComboBox();
			// The combo sits at x=93 on the same row as its label at x=6. Rows step by 27 px: 123,
			// 150, 177.
			ssnstkcdComboBox.setLocation(new Point(93, 123));
			ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3
					.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The options come from the KubunConza code category CODE_SSNSTK. The first-empty-item
			// flag gives the box an empty leading entry.
			ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
			ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
			// The combo is named from the label's text, so getSsnstkcdItemLabel must have set its
			// message before this read. Calling the getter here creates the label if needed.
			ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
			ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
		}
		return ssnstkcdComboBox;
	}

	/**
	 * 取得日項目ラベルを取得<br>
	 *
	 * @return syutokDayItemLabel 取得日項目ラベル
	 */
	protected CItemLabel getSyutokDayItemLabel() {
		if (syutokDayItemLabel == null) {
			syutokDayItemLabel = new CItemLabel();
			syutokDayItemLabel.setMessage("kanzidob.ilabel.syutokdy");
			syutokDayItemLabel.setLocation(new Point(6, 150));
		}
		return syutokDayItemLabel;
	}

	/**
	 * 取得日から・までコンポーネントを取得。<br>
	 *
	 * @return dateTextFieldFromToPanel 取得日から・までコンポーネント
	 */
	protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
		if (dateTextFieldFromToPanel == null) {
			dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
			// The from and to dates are written to two separate request properties, syutokdyFrom
			// and syutokdyTo.
			dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
			dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
			dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());

			// The from and to field names are formatted from their own message keys, each with the
			// label text as its single argument, so both names refer to the same item.
			dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
							"kanzidob.datetextfieldfromtopanel.label.from",
							new Object[] { getSyutokDayItemLabel().getText() }));

			dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
							"kanzidob.datetextfieldfromtopanel.label.to",
							new Object[] { getSyutokDayItemLabel().getText() }));

			// The era type for date display is derived from the KubunCommon.UNYOU_KANZAI setting
			// through ExtendDateUtil.
			dateTextFieldFromToPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return dateTextFieldFromToPanel;
	}

	/**
	 * 取得価格項目ラベルを取得<br>
	 *
	 * @return syutkyenItemLabel 取得価格項目ラベル
	 */
	protected CItemLabel getSyutkyenItemLabel() {
		if (syutkyenItemLabel == null) {
			syutkyenItemLabel = new CItemLabel();
			syutkyenItemLabel.setMessage("kanzidob.ilabel.syutkyen");
			syutkyenItemLabel.setLocation(new Point(6, 177));
		}
		return syutkyenItemLabel;
	}

	/**
	 * 取得価格から・までコンポーネントを取得。<br>
	 *
	 * @return syutkyenComPanel 取得価格から・までコンポーネント
	 */
	protected KanzYenFromToPanel getSyutkyenComPanel() {
		if (syutkyenComPanel == null) {
			syutkyenComPanel = new KanzYenFromToPanel();
			syutkyenComPanel.setLocation(new Point(93, 177));
			syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
			// The same range, 0 to 999999999999 (twelve nines), is set on both the from and the to
			// fields, so both ends of the price range share identical limits.
			syutkyenComPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
			syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
			syutkyenComPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
			syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
		}
		return syutkyenComPanel;
	}

	/**
	 * 資産名項目ラベルを取得<br>
	 *
	 * @return sisannamItemLabel 資産名項目ラベル
	 */
	protected CItemLabel getSisannamItemLabel() {
		if (sisannamItemLabel == null) {
			sisannamItemLabel = new CItemLabel();
			sisannamItemLabel.setMessage("kanzidob.ilabel.sisannam");
			// Placed at y=231, so the 204 row stays empty in this panel.
			sisannamItemLabel.setLocation(new Point(6, 231));
		}
		return sisannamItemLabel;
	}

	/**
	 * 資産名テキストボックスを取得<br>
	 *
	 * @return sisannamTextField 資産名テキストボックス
	 */
	protected CTextField getSisannamTextField() {
		if (sisannamTextField == null) {
			sisannamTextField = new CTextField();
			sisannamTextField.setBounds(new Rectangle(93, 231, 201, 21));
			sisannamTextField.setMappingPropertyName("sisannam");
			sisannamTextField.setName(getSisannamItemLabel().getText());
			// Kanji input mode is switched on because this field takes a free-text asset name
			// rather than a code.
			sisannamTextField.setKanjiInputMode(true);
		}
		return sisannamTextField;
	}

	/**
	 * 画面上のデータをリクエストにマッピングする.<br>
	 *
	 * @param <T> 検索リクエストビーン
	 * @param request リクエスト
	 * @return マッピング結果のリクエスト。このメソッドで常にrequestが返されます。
	 * @throws java.lang.IllegalArgumentException request に null を指定することはできません。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The null check throws IllegalArgumentException before any mapping, so SwingUtil is never
		// called with a null target.
		Assert.notNull(request,
				"requestにnullを指定することはできません");
		// Only this panel's direct children, as added in initialize, are passed to SwingUtil. A
		// component that was created but never added is not mapped.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());

		// The same instance passed in is returned, so a caller can map and use the request in one
		// expression.
		return request;
	}

}
