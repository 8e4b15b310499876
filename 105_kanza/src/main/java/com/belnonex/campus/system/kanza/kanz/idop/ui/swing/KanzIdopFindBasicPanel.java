/*
 * Swing panel holding the basic search conditions: an asset-kind selector, a purchase-source code
 * combo box, a from/to acquisition date range and an asset-name text field. Each child is created
 * lazily by its getter on first call and then reused, so the instances that initialize adds are
 * the same ones the getters return later. Labels and inputs sit at absolute coordinates in rows 27
 * pixels apart. The inputs carry mapping property names (ssnstkcd, syutokdyFrom, syutokdyTo,
 * sisannam), and mappingToRequest and mappingFromResponse hand this panel's children to SwingUtil
 * to copy values between the screen and a bean.
 */
package com.belnonex.campus.system.kanza.kanz.idop.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * ＩＤ情報オプション抽出(Basic)部品。
 */
public class KanzIdopFindBasicPanel extends CPanel
	implements ResponseMapper, RequestMapper {

	/**
	 * シリアルID。
	 */
	private static final long serialVersionUID = -7727842546225405548L;

	/**
	 * ＩＤ省資産種類選択部品。
	 */
	private SsnsricdComPanel ssnsricdComPanel;

	/**
	 * 購入先。
	 */
	private CItemLabel ssnstkcdItemLabel;

	/**
	 * 購入先。
	 */
	private CodeComboBox ssnstkcdComboBox;

	/**
	 * 取得(取得、設置)年月日。
	 */
	private CItemLabel syutokDayItemLabel;

	/**
	 * 取得(取得、設置)年月日。
	 */
	private DateTextFieldFromToPanel dateTextFieldFromToPanel;

	/**
	 * 資産名(物品名)。
	 */
	private CItemLabel sisannamItemLabel;

	/**
	 * 資産名(物品名)。
	 */
	private CTextField sisannamTextField;

	/**
	 * タイトルラベルメッセージキー。
	 * <p>「kanzidop.ptitle.basicinfo」</p>
	 * <p>基本情報</p>
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#setTitleLetterMessage(String)
	 */
	private static final String lblTitle_message_key = "kanzidop.ptitle.basicinfo";

	/**
	 * メッセージキー。「kanzidop.ilabel.ssnstkcd」<br>
	 * <p>購入先</p>
	 */
	private static final String ssnstkcdItemLabel_message_key = "kanzidop.ilabel.ssnstkcd";

	/**
	 * 名称。<br>
	 * メッセージキー。<br>
	 * 「kanzidop.ilabel.syutokdy」<br>
	 * <p>取得(取得、設置)年月日</p>
	 */
	private static final String syutokDayItemLabel_message_key = "kanzidop.ilabel.syutokdy";

	/**
	 * メッセージキー。
	 * <p>「kanzidop.ilabel.sisannam」</p>
	 * <p>資産名(物品名)</p>
	 */
	private static final String sisannamItemLabel_message_key = "kanzidop.ilabel.sisannam";

	/**
	 * コンストラクタ。
	 */
	public KanzIdopFindBasicPanel() {
		super();
		// Called from the constructor, so every child component exists as soon as construction
		// returns.
		initialize();
	}

	/**
	 * コンポーネント初期化。
	 * <p>
	 * 本Panel固有の初期化処理を行う。
	 */
	protected void initialize() {
		// Size is fixed at 304 by 275, and children are placed inside it by absolute position; the
		// widest fields end at x 93 + 201 = 294.
		this.setBounds(new Rectangle(0, 0, 304, 275));
		this.setPreferredSize(new Dimension(304,275));
		this.setTitleLetterMessage(lblTitle_message_key);
		// The order of these adds is the child order that getComponents later returns to the
		// mapping methods.
		this.add(getSsnsricdComPanel());
		this.add(getSsnstkcdItemLabel());
		this.add(getSsnstkcdComboBox());
		this.add(getSyutokDayItemLabel());
		this.add(getDateTextFieldFromToPanel());
		this.add(getSisannamItemLabel());
		this.add(getSisannamTextField());
	}

	/**
	 * ＩＤ省資産種類選択部品。
	 * @return SsnsricdComPanel
	 */
	protected SsnsricdComPanel getSsnsricdComPanel() {
		if (ssnsricdComPanel == null) {
			ssnsricdComPanel = new SsnsricdComPanel();
			// The selector sits at (6, 15), and the first label row below it starts at y 123.
			getSsnsricdComPanel().setLocation(new Point(6, 15));
		}
		return ssnsricdComPanel;
	}

	/**
	 * 購入先。
	 * @return CItemLabel
	 */
	protected CItemLabel getSsnstkcdItemLabel() {
		if (ssnstkcdItemLabel == null) {
			ssnstkcdItemLabel = new CItemLabel();
			getSsnstkcdItemLabel().setMessage(ssnstkcdItemLabel_message_key);
			// Labels sit at x 6 and their inputs at x 93, on rows at y 123, 150 and 177.
			getSsnstkcdItemLabel().setLocation(new Point(6, 123));
		}
		return ssnstkcdItemLabel;
	}

	/**
	 * 購入先。
	 * @return CodeComboBox
	 */
	protected CodeComboBox getSsnstkcdComboBox() {
		if (ssnstkcdComboBox == null) {
			ssnstkcdComboBox = new CodeComboBox();
			getSsnstkcdComboBox().setLocation(new Point(93, 123));
			// Width and height come from shared constants rather than literal pixels, unlike the
			// date and name fields.
			getSsnstkcdComboBox().setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			getSsnstkcdComboBox().setCodeCategory(KubunKanza.CODE_SSNSTK);
			// Shows an empty first entry in the list of purchase-source codes.
			getSsnstkcdComboBox().setDisplayFirstEmptyItem(true);
			// The label's text becomes this component's name; calling the label getter here
			// creates the label first if it does not exist yet.
			getSsnstkcdComboBox().setName(getSsnstkcdItemLabel().getText());
			// SwingUtil maps the combo box value under this property name when copying to and from
			// a bean.
			getSsnstkcdComboBox().setMappingPropertyName("ssnstkcd");
		}
		return ssnstkcdComboBox;
	}

	/**
	 * 取得(取得、設置)年月日。
	 * @return CItemLabel
	 */
	protected CItemLabel getSyutokDayItemLabel() {
		if (syutokDayItemLabel == null) {
			syutokDayItemLabel = new CItemLabel();
			getSyutokDayItemLabel().setMessage(syutokDayItemLabel_message_key);
			getSyutokDayItemLabel().setLocation(new Point(6, 150));
		}
		return syutokDayItemLabel;
	}

	/**
	 * 取得(取得、設置)年月日。
	 * @return DateTextFieldFromToPanel
	 */
	protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
		if (dateTextFieldFromToPanel == null) {
			dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			getDateTextFieldFromToPanel().setBounds(new Rectangle(93, 150, 201, 21));
			// The two ends of the range map to separate properties, syutokdyFrom and syutokdyTo.
			getDateTextFieldFromToPanel().setMappingPropertyNameFromDate("syutokdyFrom");
			getDateTextFieldFromToPanel().setMappingPropertyNameToDate("syutokdyTo");
			getDateTextFieldFromToPanel().setName(getSyutokDayItemLabel().getText());
			// Each end is named by a message with the label text as its parameter, so the from and
			// to fields each carry a distinct name that includes the item label.
			dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kanzidop.datetextfieldfromtopanel.label.from", new Object[]{getSyutokDayItemLabel().getText()}));
			dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanzidop.datetextfieldfromtopanel.label.to", new Object[]{getSyutokDayItemLabel().getText()}));
			// The era used by the date fields comes from ExtendDateUtil for the
			// KubunCommon.UNYOU_KANZAI setting.
			getDateTextFieldFromToPanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return dateTextFieldFromToPanel;
	}

	/**
	 * 資産名(物品名)。
	 * @return CItemLabel
	 */
	protected CItemLabel getSisannamItemLabel() {
		if (sisannamItemLabel == null) {
			sisannamItemLabel = new CItemLabel();
			getSisannamItemLabel().setMessage(sisannamItemLabel_message_key);
			getSisannamItemLabel().setLocation(new Point(6, 177));
		}
		return sisannamItemLabel;
	}

	/**
	 * 資産名(物品名)。
	 * @return CTextField
	 */
	protected CTextField getSisannamTextField() {
		if (sisannamTextField == null) {
			sisannamTextField = new CTextField();
			getSisannamTextField().setBounds(new Rectangle(93, 177, 201, 21));
			getSisannamTextField().setMappingPropertyName("sisannam");
			getSisannamTextField().setName(getSisannamItemLabel().getText());
			// Kanji input mode is turned on only for the asset-name field.
			getSisannamTextField().setKanjiInputMode(true);
		}
		return sisannamTextField;
	}

	/**
	 * バインド処理。
	 * <p>画面の値をJavaBeanに詰め替えます。<br>
	 * @param <T> 戻り値のクラスが動的に変わるので<br>
	 * @param request Requestクラス
	 * @return  画面の値がJavaBeanに割り当てられたもの<br>
	 * @throws IllegalArgumentException
	 */
	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException{
		// Copies values from this panel's children into the given bean, which is changed in place;
		// the same object is then returned.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/**
	 * バインド処理。
	 * <p>JavaBeanの値を画面に詰め替えます。<br>
	 * @param <T> 戻り値のクラスが動的に変わるので<br>
	 * @param response Responseクラス
	 * @return JavaBeanの値を画面に詰めたもの
	 * @throws IllegalArgumentException
	 */
	@Override
	public <T> T mappingFromResponse(final T response)
			throws IllegalArgumentException {
		// Whatever SwingUtil returns is cast back to the caller's type T.
		return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}
}
