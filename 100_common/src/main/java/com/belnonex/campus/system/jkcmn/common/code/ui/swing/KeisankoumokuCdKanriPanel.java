/*
 * Tab panel that edits the twelve properties cdkan01 to cdkan12 of a Code through five
 * KubunComboBox and seven CCheckBox inputs, each bound by its mapping property name and placed
 * next to a label. mappingFromResponse fills the inputs from a response and then records their
 * values as the baseline that isChanged compares against. mappingToRequest and getPresentCode copy
 * the input values back out. Picking a detail type in the 明細種別 combo switches other inputs on or
 * off through changeEnableComp, and verify checks all children through SwingUtil.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * 人給CDタブの計算項目用のコンポーネントです。
 * 
 */
@SuppressWarnings("deprecation")
public class KeisankoumokuCdKanriPanel extends CTabPanel implements StateClearable, RequestMapper, ResponseMapper,
		StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = 3429711026758024664L;

	private static final Logger logger = Logger.getLogger(KeisankoumokuCdKanriPanel.class);

	/** コード DBの更新有無判定クラス */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/** 支払区分 */
	private CItemLabel cdkan01Label;
	/** 支払時期 */
	private CItemLabel cdkan02Label;
	/** 明細種別 */
	private CItemLabel cdkan04Label;
	/** 課税 */
	private CItemLabel cdkan03Label;
	/** 算定 */
	private CItemLabel cdkan05Label;
	/** 算定（固定） */
	private CItemLabel cdkan06Label;
	/** 時間外 */
	private CItemLabel cdkan07Label;
	/** 労働保険 */
	private CItemLabel cdkan08Label;
	/** 端数処理方法 */
	private CItemLabel cdkan09Label;
	/** 端数処理単位 */
	private CItemLabel cdkan10Label;
	/** 月次表示 */
	private CItemLabel cdkan11Label;
	/** 賞与表示 */
	private CItemLabel cdkan12Label;
	/** 支払区分コードボックス */
	private KubunComboBox shiharaiknComboBox;
	/** 支払時期コードボックス */
	private KubunComboBox shiharaijikiknComboBox;
	/** 明細種別コードボックス */
	private KubunComboBox meisaisyubetsuComboBox;
	/** 課税コードボックス */
	private CCheckBox kazeiCheckBox;
	/** 算定コードボックス */
	private CCheckBox santeiCheckBox;
	/** 算定(固定)コードボックス */
	private CCheckBox santeikoteiCheckBox;
	/** 時間外コードボックス */
	private CCheckBox jikangaijCheckBox;
	/** 労働保険コードボックス */
	private CCheckBox rodohokenCheckBox;
	/** 端数処理方法コードボックス */
	private KubunComboBox hasushoriHouhouComboBox;
	/** 端数処理単位コードボックス */
	private KubunComboBox hasushoriTaniComboBox;
	/** 月次表示コードボックス */
	private CCheckBox getsujiShikiCheckBox;
	/** 賞与表示コードボックス */
	private CCheckBox shoyoShikiCheckBox;

	/**
	 * コンストラクタです。
	 * 
	 */
	public KeisankoumokuCdKanriPanel() {
		super();
		// The panel's components exist only after initialize runs, so every mapping and verify
		// call relies on this constructor call.
		initialize();
	}

	/**
	 * 画面初期化
	 */
	private void initialize() {
		// The labels must be built before the getter calls below, because each getter uses its
		// label's text in setName. Labels sit in three columns at x 6, 309 and 612, with inputs at
		// x 123, 426 and 729. Rows are at y 6, 33, 60 and 87, each row 27 pixels apart: a 21-pixel
		// height plus a 6-pixel gap.
		cdkan12Label = new CItemLabel();
		cdkan12Label.setBounds(new Rectangle(612, 87, 111, 21));
		cdkan12Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_12", new Object[0]));
		cdkan11Label = new CItemLabel();
		cdkan11Label.setBounds(new Rectangle(612, 60, 111, 21));
		cdkan11Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_11", new Object[0]));
		cdkan10Label = new CItemLabel();
		cdkan10Label.setBounds(new Rectangle(612, 33, 111, 21));
		cdkan10Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_10", new Object[0]));
		cdkan09Label = new CItemLabel();
		cdkan09Label.setBounds(new Rectangle(612, 6, 111, 21));
		cdkan09Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_09", new Object[0]));
		cdkan08Label = new CItemLabel();
		cdkan08Label.setBounds(new Rectangle(309, 87, 111, 21));
		cdkan08Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_08", new Object[0]));
		cdkan07Label = new CItemLabel();
		cdkan07Label.setBounds(new Rectangle(309, 60, 111, 21));
		cdkan07Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_07", new Object[0]));
		cdkan06Label = new CItemLabel();
		cdkan06Label.setBounds(new Rectangle(309, 33, 111, 21));
		cdkan06Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_06", new Object[0]));
		cdkan05Label = new CItemLabel();
		cdkan05Label.setBounds(new Rectangle(309, 6, 111, 21));
		cdkan05Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_05", new Object[0]));
		cdkan04Label = new CItemLabel();
		cdkan04Label.setBounds(new Rectangle(6, 86, 111, 21));
		cdkan04Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_04", new Object[0]));
		cdkan03Label = new CItemLabel();
		cdkan03Label.setBounds(new Rectangle(6, 60, 111, 21));
		cdkan03Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_03", new Object[0]));
		cdkan02Label = new CItemLabel();
		cdkan02Label.setBounds(new Rectangle(6, 33, 111, 21));
		cdkan02Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_02", new Object[0]));
		cdkan01Label = new CItemLabel();
		cdkan01Label.setBounds(new Rectangle(6, 6, 111, 21));
		cdkan01Label.setText(MessageManager.getMessage("cmstcodu.ilabel.keisankoumoku.cdkan_01", new Object[0]));
		// The width of 922 leaves room for the right column: its 188-wide combo boxes start at x
		// 729 and end at 917.
		this.setSize(new Dimension(922, 120));
		// Every label and input becomes a direct child of this panel. getComponents therefore
		// returns all of them, and mapping, enabling and verification all work from that list.
		this.add(cdkan01Label, null);
		this.add(cdkan02Label, null);
		this.add(cdkan04Label, null);
		this.add(cdkan03Label, null);
		this.add(cdkan05Label, null);
		this.add(cdkan06Label, null);
		this.add(cdkan07Label, null);
		this.add(cdkan08Label, null);
		this.add(cdkan09Label, null);
		this.add(cdkan10Label, null);
		this.add(cdkan11Label, null);
		this.add(cdkan12Label, null);
		// Each getter builds its input on the first call, so these calls create the inputs and
		// register the required combos for input checking.
		this.add(getShiharaiknComboBox(), null);
		this.add(getShiharaijikiknComboBox(), null);
		this.add(getMeisaisyubetsuComboBox(), null);
		this.add(getKazeiCheckBox(), null);
		this.add(getSanteiCheckBox(), null);
		this.add(getSanteikoteiCheckBox(), null);
		this.add(getJikangaijCheckBox(), null);
		this.add(getRodohokenCheckBox(), null);
		this.add(getHasushoriHouhouComboBox(), null);
		this.add(getHasushoriTaniComboBox(), null);
		this.add(getGetsujiShikiCheckBox(), null);
		this.add(getShoyoShikiCheckBox(), null);
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// All children are passed, labels included. The mapping property names set in the getters
		// tie each input to a property of the request. The same request object is returned.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The inputs are filled first and then read back through getPresentCode. The baseline
		// therefore holds values as the inputs express them, with an unchecked box giving null, so
		// an isChanged call right after loading compares like with like.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		Code presentCode = getPresentCode();
		// 更新判定チェッカオブジェクトの初期化
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		// These names must match the mapping property names of the twelve inputs. A property left
		// out of this list would never count as changed.
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01",
															"cdkan02",
															"cdkan03",
															"cdkan04",
															"cdkan05",
															"cdkan06",
															"cdkan07",
															"cdkan08",
															"cdkan09",
															"cdkan10",
															"cdkan11",
															"cdkan12",
										});
		stateChangedChecker.setBeforeBean(presentCode);
		return response;
	}

	public boolean isChanged() {
		// A fresh Code is built from the current input values and compared with the baseline taken
		// at the last load. The comparison runs twice against that same Code, once for the debug
		// log and once for the result.
		Code presentCode = getPresentCode();
		logger.debug("計算項目コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
		return stateChangedChecker.isChanged(presentCode);
	}

	public Code getPresentCode() {
		// Each call creates a new Code and fills only the properties bound by the inputs. Every
		// other property keeps whatever a new Code holds.
		final Code code = new Code();
		mappingToRequest(code);
		return code;
	}

	/**
	 * 支払区分コード入力用コンポーネントを取得します。
	 * 
	 * @return 支払区分コード入力用コンポーネント
	 */
	private KubunComboBox getShiharaiknComboBox() {
		// The null check makes every later call return the same instance. That matters because
		// changeEnableComp calls these getters again after initialize.
		if (shiharaiknComboBox == null) {
			shiharaiknComboBox = new KubunComboBox();
			shiharaiknComboBox.setBounds(new Rectangle(123, 6, 174, 21));
			shiharaiknComboBox.setKubunCategory(KubunJkcmnCategory.SHIHARAI);
			shiharaiknComboBox.setDisplayFirstEmptyItem(true);
			shiharaiknComboBox.setName(cdkan01Label.getText());
			shiharaiknComboBox.setMappingPropertyName("cdkan01");
			// Only the three left-column combos are marked required and registered through
			// addInputCheckedComponents. The two rounding combos and all seven checkboxes are
			// neither.
			shiharaiknComboBox.setInputRequired(true);
			addInputCheckedComponents(new JComponent[] { shiharaiknComboBox });
		}
		return shiharaiknComboBox;
	}

	/**
	 * 支払時期コード入力用コンポーネントを取得します。
	 * 
	 * @return 支払時期コード入力用コンポーネント
	 */
	private KubunComboBox getShiharaijikiknComboBox() {
		if (shiharaijikiknComboBox == null) {
			shiharaijikiknComboBox = new KubunComboBox();
			shiharaijikiknComboBox.setBounds(new Rectangle(123, 33, 174, 21));
			shiharaijikiknComboBox.setKubunCategory(KubunJkcmnCategory.SHIHARAIJIKI);
			shiharaijikiknComboBox.setDisplayFirstEmptyItem(true);
			shiharaijikiknComboBox.setName(cdkan02Label.getText());
			shiharaijikiknComboBox.setMappingPropertyName("cdkan02");
			shiharaijikiknComboBox.setInputRequired(true);
			addInputCheckedComponents(new JComponent[] { shiharaijikiknComboBox });
		}
		return shiharaijikiknComboBox;
	}

	/**
	 * 明細種別コード入力用コンポーネントを取得します。
	 * 
	 * @return 明細種別コード入力用コンポーネント
	 */
	private KubunComboBox getMeisaisyubetsuComboBox() {
		if (meisaisyubetsuComboBox == null) {
			meisaisyubetsuComboBox = new KubunComboBox();
			meisaisyubetsuComboBox.setBounds(new Rectangle(123, 87, 174, 21));
			meisaisyubetsuComboBox.setKubunCategory(KubunJkcmnCategory.MEISAISYUBETSU);
			meisaisyubetsuComboBox.setDisplayFirstEmptyItem(true);
			meisaisyubetsuComboBox.setName(cdkan04Label.getText());
			meisaisyubetsuComboBox.setMappingPropertyName("cdkan04");
			meisaisyubetsuComboBox.setInputRequired(true);
			// Each selection change recomputes which inputs are enabled from the value of the
			// newly selected detail type.
			meisaisyubetsuComboBox.addItemListener(new ItemListener() {

				public void itemStateChanged(ItemEvent e) {
					final String kubunValue = ((KubunComboBox) e.getSource()).getSelectedKubun().getValue();
					changeEnableComp(kubunValue);
				}
			});
			addInputCheckedComponents(new JComponent[] { meisaisyubetsuComboBox });
		}
		return meisaisyubetsuComboBox;
	}

	/**
	 * 項目の有効／無効判定をします<BR>
	 * 
	 * @param kubunValue 明細種別
	 */
	protected void changeEnableComp(String kubunValue) {
		// Every branch first enables all non-label inputs, which undoes whatever an earlier
		// selection disabled. For example, choosing 所得税 disables the two rounding combos.
		// Switching to 退職金 then re-enables them and disables only the payment-timing combo. Any
		// other value leaves every input enabled.
		if ((KubunJkcmn.MEISAISYUBETSU_TAISYOKUKINZAIDAN).valueEquals(kubunValue)) {
			// 退職金 の場合
			// すべての項目を使用可能にする
			allCompEnable(true);
			// 支払時期コードを使用不可にする
			getShiharaijikiknComboBox().setEnabled(false);
		} else if ((KubunJkcmn.MEISAISYUBETSU_SYOTOKUZEI).valueEquals(kubunValue)) {
			// 所得税 の場合
			// すべての項目を使用可能にする
			allCompEnable(true);
			// 端数処理方法コード、端数処理単位は使用不可
			getHasushoriHouhouComboBox().setEnabled(false);
			getHasushoriTaniComboBox().setEnabled(false);
		} else {
			// すべての項目を使用可能にする
			allCompEnable(true);
		}
	}

	/**
	 * パネル配置のコンポーネントを操作します<BR>
	 * 
	 * @param enable trueなら有効、falseなら無効
	 */
	protected void allCompEnable(boolean enable) {
		// ラベル以外
		for (Component comp : this.getComponents()) {
			// Children that are JLabel instances are skipped and keep their current enabled state.
			if (!(comp instanceof JLabel)) {
				comp.setEnabled(enable);
			}
		}
	}

	/**
	 * 課税入力用コンポーネントを取得します。
	 * 
	 * @return 課税入力用コンポーネント
	 */
	private CCheckBox getKazeiCheckBox() {
		// A checked box maps its property to the value of KubunCommon.FLAG_ON, and an unchecked
		// box maps it to null rather than to an off value. All seven checkboxes in this panel
		// follow the same rule.
		if (kazeiCheckBox == null) {
			kazeiCheckBox = new CCheckBox();
			// The checkbox is 21 by 21 pixels and sits on the same 27-pixel row grid as its label.
			kazeiCheckBox.setBounds(new Rectangle(123, 60, 21, 21));
			kazeiCheckBox.setName(cdkan03Label.getText());
			kazeiCheckBox.setMappingPropertyName("cdkan03");
			kazeiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			kazeiCheckBox.setUncheckedValue(null);
		}
		return kazeiCheckBox;
	}

	/**
	 * 算定入力用コンポーネントを取得します。
	 * 
	 * @return 算定入力用コンポーネント
	 */
	private CCheckBox getSanteiCheckBox() {
		if (santeiCheckBox == null) {
			santeiCheckBox = new CCheckBox();
			santeiCheckBox.setBounds(new Rectangle(426, 6, 21, 21));
			santeiCheckBox.setName(cdkan05Label.getText());
			santeiCheckBox.setMappingPropertyName("cdkan05");
			santeiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			santeiCheckBox.setUncheckedValue(null);
		}
		return santeiCheckBox;
	}

	/**
	 * 算定(固定）入力用コンポーネントを取得します。
	 * 
	 * @return 算定(固定）入力用コンポーネント
	 */
	private CCheckBox getSanteikoteiCheckBox() {
		if (santeikoteiCheckBox == null) {
			santeikoteiCheckBox = new CCheckBox();
			santeikoteiCheckBox.setBounds(new Rectangle(426, 33, 21, 21));
			santeikoteiCheckBox.setName(cdkan06Label.getText());
			santeikoteiCheckBox.setMappingPropertyName("cdkan06");
			santeikoteiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			santeikoteiCheckBox.setUncheckedValue(null);
		}
		return santeikoteiCheckBox;
	}

	/**
	 * 時間外入力用コンポーネントを取得します。
	 * 
	 * @return 時間外入力用コンポーネント
	 */
	private CCheckBox getJikangaijCheckBox() {
		if (jikangaijCheckBox == null) {
			jikangaijCheckBox = new CCheckBox();
			jikangaijCheckBox.setBounds(new Rectangle(426, 60, 21, 21));
			jikangaijCheckBox.setName(cdkan07Label.getText());
			jikangaijCheckBox.setMappingPropertyName("cdkan07");
			jikangaijCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			jikangaijCheckBox.setUncheckedValue(null);
		}
		return jikangaijCheckBox;
	}

	/**
	 * 労働保険入力用コンポーネントを取得します。
	 * 
	 * @return 労働保険入力用コンポーネント
	 */
	private CCheckBox getRodohokenCheckBox() {
		if (rodohokenCheckBox == null) {
			rodohokenCheckBox = new CCheckBox();
			rodohokenCheckBox.setBounds(new Rectangle(426, 87, 21, 21));
			rodohokenCheckBox.setName(cdkan08Label.getText());
			rodohokenCheckBox.setMappingPropertyName("cdkan08");
			rodohokenCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			rodohokenCheckBox.setUncheckedValue(null);
		}
		return rodohokenCheckBox;
	}

	/**
	 * 端数処理方法コード入力用コンポーネントを取得します。
	 * 
	 * @return 端数処理方法コード入力用コンポーネント
	 */
	private KubunComboBox getHasushoriHouhouComboBox() {
		// This combo is wider than the left-column combos, 188 against 174 pixels, and has no
		// required-input setting.
		if (hasushoriHouhouComboBox == null) {
			hasushoriHouhouComboBox = new KubunComboBox();
			hasushoriHouhouComboBox.setBounds(new Rectangle(729, 6, 188, 21));
			hasushoriHouhouComboBox.setKubunCategory(KubunJkcmnCategory.HASUSYORIHOUHOU);
			hasushoriHouhouComboBox.setDisplayFirstEmptyItem(true);
			hasushoriHouhouComboBox.setName(cdkan09Label.getText());
			hasushoriHouhouComboBox.setMappingPropertyName("cdkan09");
		}
		return hasushoriHouhouComboBox;
	}

	/**
	 * 端数処理単位コード入力用コンポーネントを取得します。
	 * 
	 * @return 端数処理単位コード入力用コンポーネント
	 */
	private KubunComboBox getHasushoriTaniComboBox() {
		// Like the rounding-method combo, this one is disabled when 所得税 is the selected detail
		// type.
		if (hasushoriTaniComboBox == null) {
			hasushoriTaniComboBox = new KubunComboBox();
			hasushoriTaniComboBox.setBounds(new Rectangle(729, 33, 188, 21));
			hasushoriTaniComboBox.setKubunCategory(KubunJkcmnCategory.HASUSYORITANI);
			hasushoriTaniComboBox.setDisplayFirstEmptyItem(true);
			hasushoriTaniComboBox.setName(cdkan10Label.getText());
			hasushoriTaniComboBox.setMappingPropertyName("cdkan10");
		}
		return hasushoriTaniComboBox;
	}

	/**
	 * 月次表示入力用コンポーネントを取得します。
	 * 
	 * @return 月次表示入力用コンポーネント
	 */
	private CCheckBox getGetsujiShikiCheckBox() {
		if (getsujiShikiCheckBox == null) {
			getsujiShikiCheckBox = new CCheckBox();
			getsujiShikiCheckBox.setBounds(new Rectangle(729, 60, 21, 21));
			getsujiShikiCheckBox.setName(cdkan11Label.getText());
			getsujiShikiCheckBox.setMappingPropertyName("cdkan11");
			getsujiShikiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			getsujiShikiCheckBox.setUncheckedValue(null);
		}
		return getsujiShikiCheckBox;
	}

	/**
	 * 賞与表示入力用コンポーネントを取得します。
	 * 
	 * @return 賞与表示入力用コンポーネント
	 */
	private CCheckBox getShoyoShikiCheckBox() {
		if (shoyoShikiCheckBox == null) {
			shoyoShikiCheckBox = new CCheckBox();
			shoyoShikiCheckBox.setBounds(new Rectangle(729, 87, 21, 21));
			shoyoShikiCheckBox.setName(cdkan12Label.getText());
			shoyoShikiCheckBox.setMappingPropertyName("cdkan12");
			shoyoShikiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			shoyoShikiCheckBox.setUncheckedValue(null);
		}
		return shoyoShikiCheckBox;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// The result is true only if SwingUtil.verifyStates reports that the states of all child
		// components are valid, with messages going to the given viewer.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());
		return result;
	}
}
