/*
 * Builds a Swing form of company search conditions and moves its values to and from request and
 * response objects. The form has a base block (company-code mode, company-name search), a detail
 * block (industry range, prefecture, capital/employee/sales ranges, listed market, four flag
 * checkboxes) and an extended-info block. Every control is created lazily by its getter on first
 * call, and the constructor's initialize call pulls the whole tree into existence. Each input
 * control carries a mapping property name, which SwingUtil uses when mapping values into a request
 * or from a response. verify runs the framework state checks and then three lower/upper range
 * checks, collecting every failure in one MessageViewer.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberLongSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * 企業情報条件設定用パネルです。
 *
 *
 */
public class KigyoConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = -704512527265849384L;

	/** 企業情報パネル */
	private CPanel baseInfoPanel = null;

	/** 企業コード */
	private CItemLabel kigyocdItemLabel = null;

	/** 企業コード種別パネル */
	private KigyoucdVariousPanel kigyoucdVariousPanel = null;

	/** 企業名マルチ検索フィールド */
	private MultiSearchFieldPanel kignamMultiSearchFieldPanel = null;

	/** 詳細情報パネル */
	private CPanel syosaiInfoPanel = null;

	/** 業種 */
	private CItemLabel gyosyLabel = null;

	/** 業種選択用ユーザコントロール */
	private GyosyuCodeFromToComboPanel gyousyFromToComboBox = null;

	/** 企業住所 */
	private CItemLabel kigadrLabel = null;

	/** 企業住所(都道府県のコンボボックス) */
	private CodeComboBox kigadrCdComboBox = null;

	/** 資本金ラベル */
	private CItemLabel sihonkinLabel = null;

	/** 資本金自由入力パネル */
	private CPanel sihonkinFromToPanel = null;

	/** 資本金自由入力の入力欄 */
	private NumberLongSpinner sihonkinFromSpinner = null;

	/** 資本金自由入力の入力欄 */
	private NumberLongSpinner sihonkinToSpinner = null;

	/** 資本金チルダ表示 */
	private CLabel sihonkinWavedashLabel = null;

	/** 従業員ラベル */
	private CItemLabel jyugyoinLabel = null;

	/** 従業員自由入力パネル */
	private CPanel jyugyoinFromToPanel = null;

	/** 従業員自由入力の入力欄 */
	private NumberIntegerSpinner jyugyoinFromSpinner = null;

	/** 従業員自由入力の入力欄 */
	private NumberIntegerSpinner jyugyoinToSpinner = null;

	/** 従業員チルダ表示 */
	private CLabel jyugyoinWavedashLabel = null;

	/** 売上げラベル */
	private CItemLabel uriageLabel = null;

	/** 売上げ自由入力パネル */
	private CPanel uriageFromToPanel = null;

	/** 売上げ自由入力の入力欄 */
	private NumberLongSpinner uriageFromSpinner = null;

	/** 売上げ自由入力の入力欄 */
	private NumberLongSpinner uriageToSpinner = null;

	/** 売上げチルダ表示 */
	private CLabel uriageWavedashLabel = null;

	/** 上場市場 */
	private CItemLabel jyojyocdLabel = null;

	/** 上場市場 */
	private CodeComboBox jyojyoCdComboBox = null;

	/** 休止無効チェックボックスのラベル */
	private CItemLabel kyjnLabel = null;

	/** 休止無効ラベルのチェックボックス */
	private CCheckBox kyjnaflgCheckBox = null;

	/** 使用無効チェックボックスのラベル */
	private CItemLabel siyoLabel = null;

	/** 使用無効ラベルのチェックボックス */
	private CCheckBox siyoaflgCheckBox = null;

	/** 内定無効チェックボックスのラベル */
	private CItemLabel intnLabel = null;

	/** 内定無効ラベルのチェックボックス */
	private CCheckBox intnaflgCheckBox = null;

	/** 要注意チェックボックスのラベル */
	private CItemLabel youtyLabel = null;

	/** 要注意ラベルのチェックボックス */
	private CCheckBox youtyflgCheckBox = null;

	/** 拡張情報 */
	private ExtendFindPanel extendInfoLabel = null;

	/**
	 * default constructor
	 *
	 */
	public KigyoConditionPanel() {
		// initialize is protected and called from the constructor, so an override in a subclass
		// runs before that subclass's own field initializers have executed.
		initialize();
	}

	/**
	 * components initialization.
	 *
	 */
	protected void initialize() {
		// The 935x375 size encloses all three blocks: base at (9,6) 535x75, details at (9,87)
		// 591x288 ending at y=375, and extended info at (609,87) 304x288 ending at x=913.
		setLocation(new Point(0, 0));
		setSize(new Dimension(935, 375));
		add(getBaseInfoPanel(), null);
		add(getSyosaiInfoPanel(), null);
		add(getExtendInfoLabel(), null);
	}

	/**
	 * 企業情報パネルの初期化を行います。
	 *
	 * @return 企業情報パネルインスタンス
	 */
	protected CPanel getBaseInfoPanel() {
		// Each getter builds its component only once and then returns the same instance, so the
		// verify and mapping code reads exactly the controls that are on screen.
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			// The title is given as a message key, not literal text.
			baseInfoPanel.setTitleLetterMessage("kigy.kigyo.panel.baseinfo");
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(535, 75));
			// Coordinates of children are relative to this block; labels sit in a column at x=9
			// that is 81 wide, and input controls start at x=96.
			baseInfoPanel.add(getKigyoucdVariousPanel(), null);
			baseInfoPanel.add(getKignamMultiSearchFieldPanel(), null);
			baseInfoPanel.add(getKigyocdItemLabel(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * 詳細情報パネルの初期化を行います。
	 *
	 * @return 詳細情報パネルインスタンス
	 */
	public CPanel getSyosaiInfoPanel() {
		// Rows in this block step by 27 px (y=18, 45, 72, 99, 126, 153, 180); the left column
		// pairs labels at x=9 with inputs at x=96, and the right column pairs flag labels at x=347
		// with checkboxes at x=432.
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setTitleLetterMessage("kigy.kigyo.panel.syosaiinfo");
			syosaiInfoPanel.setLocation(new Point(9, 87));
			syosaiInfoPanel.setSize(new Dimension(591, 288));
			// All labels are added first and the input controls after them; the order does not
			// affect position because every child carries explicit coordinates.
			syosaiInfoPanel.add(getGyosyLabel(), null);
			syosaiInfoPanel.add(getKigadrLabel(), null);
			syosaiInfoPanel.add(getKyjnLabel(), null);
			syosaiInfoPanel.add(getSiyoLabel(), null);
			syosaiInfoPanel.add(getIntnLabel(), null);
			syosaiInfoPanel.add(getSihonkinLabel(), null);
			syosaiInfoPanel.add(getJyugyoinLabel(), null);
			syosaiInfoPanel.add(getUriageLabel(), null);
			syosaiInfoPanel.add(getJyojyocdLabel(), null);
			syosaiInfoPanel.add(getYoutyLabel(), null);
			syosaiInfoPanel.add(getGyousyFromToComboBox(), null);
			syosaiInfoPanel.add(getKigadrCdComboBox(), null);
			syosaiInfoPanel.add(getSihonkinFromToPanel(), null);
			syosaiInfoPanel.add(getJyugyoinFromToPanel(), null);
			syosaiInfoPanel.add(getUriageFromToPanel(), null);
			syosaiInfoPanel.add(getJyojyoCdComboBox(), null);
			syosaiInfoPanel.add(getYoutyflgCheckBox(), null);
			syosaiInfoPanel.add(getKyjnaflgCheckBox(), null);
			syosaiInfoPanel.add(getSiyoaflgCheckBox(), null);
			syosaiInfoPanel.add(getIntnaflgCheckBox(), null);
		}
		return syosaiInfoPanel;
	}

	/**
	 * 拡張情報パネルの初期化を行います。
	 *
	 * @return 拡張情報パネルインスタンス
	 */
	protected ExtendFindPanel getExtendInfoLabel() {
		if (extendInfoLabel == null) {
			extendInfoLabel = new ExtendFindPanel();
			// The extended-info block is constructed with the KubunCommon.TABLE_SKIGYO category
			// passed to its constructor.
			extendInfoLabel = new ExtendFindPanel(KubunCommon.TABLE_SKIGYO);
			extendInfoLabel.setTitleLetterMessage("kigy.kigyo.panel.extendinfo");
			// Placed to the right of the details block with the same y and height, so both blocks
			// end at y=375.
			extendInfoLabel.setLocation(new Point(609, 87));
			extendInfoLabel.setSize(new Dimension(304, 288));
		}
		return extendInfoLabel;
	}

	/**
	 * 企業住所コンボボックスの初期化を行います。
	 *
	 * @return 企業住所コンボボックスインスタンス
	 */
	protected CodeComboBox getKigadrCdComboBox() {
		if (kigadrCdComboBox == null) {
			kigadrCdComboBox = new CodeComboBox();
			kigadrCdComboBox.setLocation(new Point(96, 45));
			kigadrCdComboBox.setSize(new Dimension(105, 21));
			// An empty first entry is displayed ahead of the CODE_TODOFUKEN codes, and the
			// selected code maps to the property kigadrcd.
			kigadrCdComboBox.setDisplayFirstEmptyItem(true);
			kigadrCdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			kigadrCdComboBox.setMappingPropertyName("kigadrcd");
		}
		return kigadrCdComboBox;
	}

	/**
	 * 資本金自由入力パネルの初期化を行います。
	 *
	 * @return 資本金自由入力パネルインスタンス
	 */
	protected CPanel getSihonkinFromToPanel() {
		if (sihonkinFromToPanel == null) {
			sihonkinFromToPanel = new CPanel();
			// The panel name is the resolved message text, not the key; sihonkinFromToVerify
			// passes this name as the argument of the range error message.
			sihonkinFromToPanel.setName(MessageManager.getMessage("kigy.kigyo.fromto.sihonkin"));
			// 236 px wide holds the lower spinner at x 0-104, the wave-dash label at 106-127 and
			// the upper spinner at 129-233.
			sihonkinFromToPanel.setBounds(new Rectangle(96, 72, 236, 23));
			sihonkinFromToPanel.add(getSihonkinFromSpinner());
			sihonkinFromToPanel.add(getSihonkinToSpinner());
			sihonkinFromToPanel.add(getSihonkinWavedashLabel());
		}
		return sihonkinFromToPanel;
	}

	/**
	 * 資本金自由入力の入力欄の初期化を行います。
	 *
	 * @return 資本金自由入力の入力欄インスタンス
	 */
	public NumberLongSpinner getSihonkinFromSpinner() {
		if (sihonkinFromSpinner == null) {
			// The bounds are 0 to 9999999999 with step 1. That maximum is above the int limit of
			// 2147483647, which is why a Long spinner is used. The first argument is null, and
			// sihonkinFromToVerify treats a null value as no bound.
			sihonkinFromSpinner = new NumberLongSpinner(null, new Long(0L), new Long(9999999999L), new Long(1L));
			sihonkinFromSpinner.setBounds(new Rectangle(0, 1, 105, 21));
			// The lower and upper spinners map to separate properties, sihonkinLower and
			// sihonkinUpper, so either bound can be sent alone.
			sihonkinFromSpinner.setMappingPropertyName("sihonkinLower");
		}
		return sihonkinFromSpinner;
	}

	/**
	 * 資本金自由入力の入力欄の初期化を行います。
	 *
	 * @return 資本金自由入力の入力欄インスタンス
	 */
	public NumberLongSpinner getSihonkinToSpinner() {
		if (sihonkinToSpinner == null) {
			sihonkinToSpinner = new NumberLongSpinner(null, new Long(0L), new Long(9999999999L), new Long(1L));
			sihonkinToSpinner.setBounds(new Rectangle(129, 1, 105, 21));
			sihonkinToSpinner.setMappingPropertyName("sihonkinUpper");
		}
		return sihonkinToSpinner;
	}

	/**
	 * 資本金チルダ表示の初期化を行います。
	 *
	 * @return 資本金チルダ表示インスタンス
	 */
	public CLabel getSihonkinWavedashLabel() {
		if (sihonkinWavedashLabel == null) {
			sihonkinWavedashLabel = new CLabel();
			sihonkinWavedashLabel.setBounds(new Rectangle(106, 1, 22, 21));
			sihonkinWavedashLabel.setHorizontalAlignment(SwingConstants.CENTER);
			// The separator text comes from the shared wavedash.label key, which is also used by
			// the employee and sales rows.
			sihonkinWavedashLabel.setMessage("wavedash.label");
		}
		return sihonkinWavedashLabel;
	}

	/**
	 * 従業員自由入力パネルの初期化を行います。
	 *
	 * @return 従業員自由入力パネルインスタンス
	 */
	protected CPanel getJyugyoinFromToPanel() {
		if (jyugyoinFromToPanel == null) {
			jyugyoinFromToPanel = new CPanel();
			// As with capital, the resolved text becomes the name quoted in the employee range
			// error.
			jyugyoinFromToPanel.setName(MessageManager.getMessage("kigy.kigyo.fromto.jyugyoin"));
			jyugyoinFromToPanel.setBounds(new Rectangle(96, 99, 236, 23));
			jyugyoinFromToPanel.add(getJyugyoinFromSpinner());
			jyugyoinFromToPanel.add(getJyugyoinToSpinner());
			jyugyoinFromToPanel.add(getJyugyoinWavedashLabel());
		}
		return jyugyoinFromToPanel;
	}

	/**
	 * 従業員自由入力の入力欄の初期化を行います。
	 *
	 * @return 従業員自由入力の入力欄インスタンス
	 */
	public NumberIntegerSpinner getJyugyoinFromSpinner() {
		if (jyugyoinFromSpinner == null) {
			// The employee bounds, 0 to 999999, fit in an int, so an Integer spinner is used here
			// instead of the Long one used for capital and sales.
			jyugyoinFromSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(999999), new Integer(1));
			jyugyoinFromSpinner.setBounds(new Rectangle(0, 1, 105, 21));
			jyugyoinFromSpinner.setName("kigy.kigyo.fromto.jyugyoin");
			// The value maps to jyugyoinLower; the paired upper spinner maps to jyugyoinUpper.
			jyugyoinFromSpinner.setMappingPropertyName("jyugyoinLower");
		}
		return jyugyoinFromSpinner;
	}

	/**
	 * 従業員自由入力の入力欄の初期化を行います。
	 *
	 * @return 従業員自由入力の入力欄インスタンス
	 */
	public NumberIntegerSpinner getJyugyoinToSpinner() {
		if (jyugyoinToSpinner == null) {
			jyugyoinToSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(999999), new Integer(1));
			jyugyoinToSpinner.setBounds(new Rectangle(129, 1, 105, 21));
			jyugyoinToSpinner.setMappingPropertyName("jyugyoinUpper");
		}
		return jyugyoinToSpinner;
	}

	/**
	 * 従業員チルダ表示の初期化を行います。
	 *
	 * @return 従業員チルダ表示インスタンス
	 */
	public CLabel getJyugyoinWavedashLabel() {
		if (jyugyoinWavedashLabel == null) {
			jyugyoinWavedashLabel = new CLabel();
			jyugyoinWavedashLabel.setBounds(new Rectangle(106, 1, 22, 21));
			jyugyoinWavedashLabel.setHorizontalAlignment(SwingConstants.CENTER);
			jyugyoinWavedashLabel.setMessage("wavedash.label");
		}
		return jyugyoinWavedashLabel;
	}

	/**
	 * 売上げ自由入力パネルの初期化を行います。
	 *
	 * @return 売上げ自由入力パネルインスタンス
	 */
	protected CPanel getUriageFromToPanel() {
		if (uriageFromToPanel == null) {
			uriageFromToPanel = new CPanel();
			// The resolved text becomes the name quoted in the sales range error.
			uriageFromToPanel.setName(MessageManager.getMessage("kigy.kigyo.fromto.uriage"));
			uriageFromToPanel.setBounds(new Rectangle(96, 126, 236, 23));
			uriageFromToPanel.add(getUriageFromSpinner());
			uriageFromToPanel.add(getUriageToSpinner());
			uriageFromToPanel.add(getUriageinWavedashLabel());
		}
		return uriageFromToPanel;
	}

	/**
	 * 売上げ自由入力の入力欄の初期化を行います。
	 *
	 * @return 売上げ自由入力の入力欄インスタンス
	 */
	public NumberLongSpinner getUriageFromSpinner() {
		if (uriageFromSpinner == null) {
			// The sales bounds allow 12 digits (up to 999999999999), two more than capital's
			// 9999999999.
			uriageFromSpinner = new NumberLongSpinner(null, new Long(0L), new Long(999999999999L), new Long(1L));
			uriageFromSpinner.setBounds(new Rectangle(0, 1, 105, 21));
			uriageFromSpinner.setMappingPropertyName("uriageLower");
		}
		return uriageFromSpinner;
	}

	/**
	 * 売上げ自由入力の入力欄の初期化を行います。
	 *
	 * @return 売上げ自由入力の入力欄インスタンス
	 */
	public NumberLongSpinner getUriageToSpinner() {
		if (uriageToSpinner == null) {
			uriageToSpinner = new NumberLongSpinner(null, new Long(0L), new Long(999999999999L), new Long(1L));
			uriageToSpinner.setBounds(new Rectangle(129, 1, 105, 21));
			// The value maps to uriageUpper; the lower spinner maps to uriageLower.
			uriageToSpinner.setMappingPropertyName("uriageUpper");
		}
		return uriageToSpinner;
	}

	/**
	 * 売上げチルダ表示の初期化を行います。
	 *
	 * @return 売上げチルダ表示インスタンス
	 */
	public CLabel getUriageinWavedashLabel() {
		if (uriageWavedashLabel == null) {
			uriageWavedashLabel = new CLabel();
			uriageWavedashLabel.setBounds(new Rectangle(106, 1, 22, 21));
			uriageWavedashLabel.setHorizontalAlignment(SwingConstants.CENTER);
			uriageWavedashLabel.setMessage("wavedash.label");
		}
		return uriageWavedashLabel;
	}

	/**
	 * 上場市場コンボボックスの初期化を行います。
	 *
	 * @return 上場市場コンボボックスインスタンス
	 */
	protected CodeComboBox getJyojyoCdComboBox() {
		if (jyojyoCdComboBox == null) {
			jyojyoCdComboBox = new CodeComboBox();
			jyojyoCdComboBox.setLocation(new Point(96, 153));
			jyojyoCdComboBox.setSize(new Dimension(158, 21));
			// An empty first entry is displayed, and the selected listed-market code from
			// KubunSyusy.CODE_KABUSIKISIJO maps to jyojyocd.
			jyojyoCdComboBox.setDisplayFirstEmptyItem(true);
			jyojyoCdComboBox.setMappingPropertyName("jyojyocd");
			jyojyoCdComboBox.setCodeCategory(KubunSyusy.CODE_KABUSIKISIJO);
		}
		return jyojyoCdComboBox;
	}

	/**
	 * 企業コード種別パネルの初期化を行います。
	 *
	 * @return 企業コード種別パネルインスタンス
	 */
	protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
		if (kigyoucdVariousPanel == null) {
			kigyoucdVariousPanel = new KigyoucdVariousPanel();
			kigyoucdVariousPanel.setLocation(new Point(96, 15));
			// Only the mode combo inside the code-kind panel is given a mapping name here, mode,
			// set on the component returned by getModeComboBox.
			kigyoucdVariousPanel.getModeComboBox().setMappingPropertyName("mode");
		}
		return kigyoucdVariousPanel;
	}

	/**
	 * 企業名マルチ検索フィールドの初期化を行います。
	 *
	 * @return 企業名マルチ検索フィールドインスタンス
	 */
	protected MultiSearchFieldPanel getKignamMultiSearchFieldPanel() {
		if (kignamMultiSearchFieldPanel == null) {
			kignamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			// Partial match is the initial search type shown in the search-type combo.
			kignamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			kignamMultiSearchFieldPanel.setLocation(new Point(5, 42));
			kignamMultiSearchFieldPanel.setSize(new Dimension(445, 26));
			kignamMultiSearchFieldPanel.setLabelText("ilabel.kignam");
			// The company name is written to the request under kignam but read from a response
			// under mappingFromKignam (set below), so the outgoing and incoming property names
			// differ. The search-type combo maps separately to kigyomode.
			kignamMultiSearchFieldPanel.setMappingToPropertyName("kignam");
			kignamMultiSearchFieldPanel.setToolTipText("kigyosearch.label.variousmatch");
			kignamMultiSearchFieldPanel.getSearchComboBox().setMappingPropertyName("kigyomode");
			kignamMultiSearchFieldPanel.getSearchTextField().setMappingFromPropertyName("mappingFromKignam");
			// The text field's name is the resolved label text instead of the key.
			kignamMultiSearchFieldPanel.getSearchTextField().setName(MessageManager.getMessage("ilabel.kignam"));
		}
		return kignamMultiSearchFieldPanel;
	}

	/**
	 * 業種コンボボックスの初期化を行います。
	 *
	 * @return 業種コンボボックスのインスタンス
	 */
	protected GyosyuCodeFromToComboPanel getGyousyFromToComboBox() {
		if (gyousyFromToComboBox == null) {
			gyousyFromToComboBox = new GyosyuCodeFromToComboPanel();
			gyousyFromToComboBox.setSize(new Dimension(480, 21));
			gyousyFromToComboBox.setLocation(new Point(96, 18));
			// Calling getGyosyLabel here creates the label if needed, so this getter works no
			// matter which of the two is called first.
			gyousyFromToComboBox.setName(getGyosyLabel().getText());
		}
		return gyousyFromToComboBox;
	}

	/**
	 * 休止無効チェックボックスを取得します。
	 *
	 * @return 休止無効チェックボックス
	 */
	public CCheckBox getKyjnaflgCheckBox() {
		if (kyjnaflgCheckBox == null) {
			kyjnaflgCheckBox = new CCheckBox();
			kyjnaflgCheckBox.setSize(new Dimension(81, 21));
			kyjnaflgCheckBox.setLocation(new Point(432, 45));
			kyjnaflgCheckBox.setMappingPropertyName("kyjnaflg");
			kyjnaflgCheckBox.setMessage("on.label");
			// A ticked box yields KubunCommon.TAISYOU_YES.getValue(), and an unticked one yields
			// null; the same pattern is used by the three other flag checkboxes.
			kyjnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			kyjnaflgCheckBox.setUncheckedValue(null);
		}
		return kyjnaflgCheckBox;
	}

	/**
	 * 使用無効チェックボックスを取得します。
	 *
	 * @return 使用無効チェックボックス
	 */
	public CCheckBox getSiyoaflgCheckBox() {
		if (siyoaflgCheckBox == null) {
			siyoaflgCheckBox = new CCheckBox();
			siyoaflgCheckBox.setSize(new Dimension(81, 21));
			siyoaflgCheckBox.setLocation(new Point(432, 72));
			siyoaflgCheckBox.setMappingPropertyName("siyoaflg");
			siyoaflgCheckBox.setMessage("on.label");
			siyoaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			siyoaflgCheckBox.setUncheckedValue(null);
		}
		return siyoaflgCheckBox;
	}

	/**
	 * 内定無効チェックボックスを取得します。
	 *
	 * @return 内定無効チェックボックス
	 */
	public CCheckBox getIntnaflgCheckBox() {
		if (intnaflgCheckBox == null) {
			intnaflgCheckBox = new CCheckBox();
			intnaflgCheckBox.setSize(new Dimension(81, 21));
			intnaflgCheckBox.setLocation(new Point(432, 99));
			intnaflgCheckBox.setMappingPropertyName("intnaflg");
			intnaflgCheckBox.setMessage("on.label");
			intnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			intnaflgCheckBox.setUncheckedValue(null);
		}
		return intnaflgCheckBox;
	}

	/**
	 * 要注意チェックボックスを取得します。
	 *
	 * @return 要注意チェックボックス
	 */
	protected CCheckBox getYoutyflgCheckBox() {
		if (youtyflgCheckBox == null) {
			youtyflgCheckBox = new CCheckBox();
			youtyflgCheckBox.setLocation(new Point(93, 180));
			youtyflgCheckBox.setSize(new Dimension(158, 21));
			youtyflgCheckBox.setMappingPropertyName("youtyflg");
			// Unlike the three right-column flags, which show on.label, this box shows its own
			// caption key, kigy.kigyo.label.youty.
			youtyflgCheckBox.setMessage("kigy.kigyo.label.youty");
			youtyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			youtyflgCheckBox.setUncheckedValue(null);
		}
		return youtyflgCheckBox;
	}

	/**
	 * 業種のラベルを取得します。
	 *
	 * @return 業種ラベル
	 */
	public CItemLabel getGyosyLabel() {
		if (gyosyLabel == null) {
			gyosyLabel = new CItemLabel();
			gyosyLabel.setMessage("kigy.kigyo.label.gyosycd");
			gyosyLabel.setSize(new Dimension(81, 21));
			gyosyLabel.setLocation(new Point(9, 18));
		}
		return gyosyLabel;
	}

	/**
	 * 休止無効のラベルを取得します。
	 *
	 * @return 休止無効ラベル
	 */
	public CItemLabel getKyjnLabel() {
		if (kyjnLabel == null) {
			kyjnLabel = new CItemLabel();
			kyjnLabel.setMessage("listlabel.kyjnaflg");
			kyjnLabel.setSize(new Dimension(81, 21));
			kyjnLabel.setLocation(new Point(347, 45));
		}
		return kyjnLabel;
	}

	/**
	 * 使用無効のラベルを取得します。
	 *
	 * @return 使用無効ラベル
	 */
	public CItemLabel getSiyoLabel() {
		if (siyoLabel == null) {
			siyoLabel = new CItemLabel();
			siyoLabel.setSize(new Dimension(81, 21));
			siyoLabel.setLocation(new Point(347, 72));
			siyoLabel.setMessage("listlabel.siyoaflg");
		}
		return siyoLabel;
	}

	/**
	 * 内定無効のラベルを取得します。
	 *
	 * @return 内定無効ラベル
	 */
	public CItemLabel getIntnLabel() {
		if (intnLabel == null) {
			intnLabel = new CItemLabel();
			intnLabel.setSize(new Dimension(81, 21));
			intnLabel.setLocation(new Point(347, 99));
			intnLabel.setMessage("listlabel.intnaflg");
		}
		return intnLabel;
	}

	/**
	 * 上場市場ラベルを取得します。
	 *
	 * @return 上場市場ラベル
	 */
	public CItemLabel getJyojyocdLabel() {
		if (jyojyocdLabel == null) {
			jyojyocdLabel = new CItemLabel();
			jyojyocdLabel.setMessage("kigy.kigyo.label.jyojyocd");
			jyojyocdLabel.setSize(new Dimension(81, 21));
			jyojyocdLabel.setLocation(new Point(9, 153));
		}
		return jyojyocdLabel;
	}

	/**
	 * 従業員ラベルを取得します。
	 *
	 * @return 従業員ラベル
	 */
	public CItemLabel getJyugyoinLabel() {
		if (jyugyoinLabel == null) {
			jyugyoinLabel = new CItemLabel();
			jyugyoinLabel.setMessage("kigy.kigyo.label.jyugyoin");
			jyugyoinLabel.setSize(new Dimension(81, 21));
			jyugyoinLabel.setLocation(new Point(9, 99));
		}
		return jyugyoinLabel;
	}

	/**
	 * 企業住所ラベルの初期化を行います。
	 *
	 * @return 企業住所ラベルインスタンス
	 */
	public CItemLabel getKigadrLabel() {
		if (kigadrLabel == null) {
			kigadrLabel = new CItemLabel();
			kigadrLabel.setMessage("kigy.kigyo.label.kigadrcd");
			kigadrLabel.setSize(new Dimension(81, 21));
			kigadrLabel.setLocation(new Point(9, 45));
		}
		return kigadrLabel;
	}

	/**
	 * 企業コードラベルの初期化を行います。
	 *
	 * @return 企業コードラベルインスタンス
	 */
	public CItemLabel getKigyocdItemLabel() {
		if (kigyocdItemLabel == null) {
			kigyocdItemLabel = new CItemLabel();
			kigyocdItemLabel.setLocation(new Point(9, 15));
			kigyocdItemLabel.setSize(new Dimension(81, 21));
			kigyocdItemLabel.setMessage("kigy.kigyo.label.kigyoucd");
		}
		return kigyocdItemLabel;
	}

	/**
	 * 資本金ラベルの初期化を行います。
	 *
	 * @return 資本金ラベルインスタンス
	 */
	public CItemLabel getSihonkinLabel() {
		if (sihonkinLabel == null) {
			sihonkinLabel = new CItemLabel();
			sihonkinLabel.setMessage("kigy.kigyo.label.sihonkin");
			sihonkinLabel.setSize(new Dimension(81, 21));
			sihonkinLabel.setLocation(new Point(9, 72));
		}
		return sihonkinLabel;
	}

	/**
	 * 売上げラベルの初期化を行います。
	 *
	 * @return 売上げラベルインスタンス
	 */
	public CItemLabel getUriageLabel() {
		if (uriageLabel == null) {
			uriageLabel = new CItemLabel();
			uriageLabel.setMessage("kigy.kigyo.label.uriage");
			uriageLabel.setSize(new Dimension(81, 21));
			uriageLabel.setLocation(new Point(9, 126));
		}
		return uriageLabel;
	}

	/**
	 * 要注意のラベルの初期化を行います。
	 *
	 * @return 要注意のラベルのインスタンス
	 */
	public CItemLabel getYoutyLabel() {
		if (youtyLabel == null) {
			youtyLabel = new CItemLabel();
			youtyLabel.setMessage("kigy.kigyo.label.youtyflg");
			youtyLabel.setSize(new Dimension(81, 21));
			youtyLabel.setLocation(new Point(9, 180));
		}
		return youtyLabel;
	}

	/**
	 * 画面の入力欄の形式チェックを行います。
	 * いずれかコンポーネントで形式チェックに問題があれば、画面の形式チェックがNGとします。<br>
	 *
	 * <ul>
	 * <li>各コンポーネントの状態チェックを行います。</li>
	 * <li>資本金・従業員・売上げのFromTo範囲チェックを行います。</li>
	 * </ul>
	 *
	 * @param messageViewer <br>
	 * 			復帰用メッセージの格納 <br>
	 * @return 形式チェックの成功／失敗
	 */
	public boolean verify(MessageViewer messageViewer) {
		// These flags are all overwritten below, so the initial true values are never read.
		boolean result1 = true;
		boolean result2 = true;
		boolean result3 = true;
		boolean result4 = true;

		// 状態チェックの実行
		result1 = SwingUtil.verifyStates(messageViewer, getComponents());

		// 範囲チェック
		result2 = sihonkinFromToVerify(messageViewer);
		// The four checks are plain assignments with no short circuit, so every check runs. For
		// example, with capital reversed and sales reversed, both errors are added to
		// messageViewer in the same pass.
		result3 = jyugyoinFromToVerify(messageViewer);
		result4 = uriageFromToVerify(messageViewer);

		// The form is valid only when the state check and all three range checks pass.
		if (result1 && result2 && result3 && result4) {
			return true;

		}

		return false;
	}

	/**
	 * 資本金FromTo妥当性チェックです。<br>
	 *
	 * @param messageViewer <br>
	 * 			復帰用メッセージの格納 <br>
	 * @return 形式チェックの成功／失敗
	 */
	protected boolean sihonkinFromToVerify(MessageViewer messageViewer) {
		boolean result = true;
		// Reads from the spinners returned by the lazy getters, which are the instances displayed
		// in the form.
		Long sihonkinFrom = getSihonkinFromSpinner().getLongValue();
		Long sihonkinTo = getSihonkinToSpinner().getLongValue();

		// The null tests come first so that the > comparison never unboxes a null. A blank bound
		// skips the check, and equal bounds pass. For example, from=500 and to=100 fails, while
		// 100 and 500, or 500 and blank, pass.
		if (sihonkinFrom != null && sihonkinTo != null && sihonkinFrom > sihonkinTo) {
			// The error is attached to the whole range panel, with that panel's resolved name
			// filled into the shared syusy.fromtorange.error.message template.
			MessageUtil.addErrorMessage(messageViewer, getSihonkinFromToPanel(), MessageManager.getMessage("syusy.fromtorange.error.message"), new Object[]{getSihonkinFromToPanel().getName()});
			result = false;
		}
		return result;
	}

	/**
	 * 従業員FromTo妥当性チェックです。<br>
	 *
	 * @param messageViewer <br>
	 * 			復帰用メッセージの格納 <br>
	 * @return 形式チェックの成功／失敗
	 */
	protected boolean jyugyoinFromToVerify(MessageViewer messageViewer) {
		boolean result = true;
		// getIntegerValue is read because the employee spinners are Integer-based. The logic is
		// otherwise the same as the capital check: from=50 and to=10 fails, while from=10 and a
		// blank to passes.
		Integer jyugyoinFrom = getJyugyoinFromSpinner().getIntegerValue();
		Integer jyugyoinTo = getJyugyoinToSpinner().getIntegerValue();

		if (jyugyoinFrom != null && jyugyoinTo != null && jyugyoinFrom > jyugyoinTo) {
			// The same message template as the other range checks, filled with the employee
			// panel's name.
			MessageUtil.addErrorMessage(messageViewer, getJyugyoinFromToPanel(), MessageManager.getMessage("syusy.fromtorange.error.message"), new Object[]{getJyugyoinFromToPanel().getName()});
			result = false;
		}
		return result;
	}

	/**
	 * 売上FromTo妥当性チェックです。<br>
	 *
	 * @param messageViewer <br>
	 * 			復帰用メッセージの格納 <br>
	 * @return 形式チェックの成功／失敗
	 */
	protected boolean uriageFromToVerify(MessageViewer messageViewer) {
		boolean result = true;
		Long uriageFrom = getUriageFromSpinner().getLongValue();
		Long uriageTo = getUriageToSpinner().getLongValue();

		// The sales limits go up to 999999999999, so Long values are compared here, again only
		// when both are non-null.
		if (uriageFrom != null && uriageTo != null && uriageFrom > uriageTo) {
			MessageUtil.addErrorMessage(messageViewer, getUriageFromToPanel(), MessageManager.getMessage("syusy.fromtorange.error.message"), new Object[]{getUriageFromToPanel().getName()});
			result = false;
		}
		return result;
	}

	/**
	 * リクエストVO（<code>request</code>）に、このコンポーネントの<code>mappingPropertyName</code>のプロパティ値をセットします。<br>
	 *
	 * @param request リクエストVO
	 * @param <T>     リクエストVO
	 * @return JavaBeans規約に従う値をセットされたリクエストVO
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// getComponents returns only this panel's direct children, the three blocks added in
		// initialize, and all mapping work is delegated to SwingUtil with them.
		return SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * レスポンスVO（<code>response</code>）のプロパティ値を、
	 * このコンポーネントの<code>mappingPropertyName</code>に従って各コンポーネントにセットします。<br>
	 *
	 * @param response レスポンスVO
	 * @param <T>      レスポンスVO
	 * @return マッピング結果
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The same three blocks are handed to SwingUtil to fill from the response; the
		// company-name field reads mappingFromKignam here rather than kignam.
		return SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}
}  //  @jve:decl-index=0:visual-constraint="3,10"
