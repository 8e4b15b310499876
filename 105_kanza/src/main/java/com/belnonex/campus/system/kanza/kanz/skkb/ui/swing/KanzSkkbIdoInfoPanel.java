/*
 * Builds a fixed-position Swing input panel of date, code, radio-button, spinner and sub-panel
 * fields, each created lazily by its getter and added once in initialize. Choosing one of the two
 * radio buttons shows or hides the right-hand group of fields and switches which of them are
 * required, depending also on the value stored by setSelectFindSyotaikn. Choosing a calculation
 * type in its combo toggles whether the end-year spinner is required. Losing focus on the date
 * field pushes that date into the method panel. mappingToRequest and verify only walk components
 * that are visible at call time, and isChanged compares a fresh mapping with the snapshot taken in
 * mappingFromResponse.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnidoComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SyohohknPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.ZznstiknComPanel;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbUpdateSsnidRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 情報更新（異動）情報入力ＧＵＩ
 */
public class KanzSkkbIdoInfoPanel extends CPanel implements ResponseMapper,
	RequestMapper, StateChangeChecker, StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = 4644692983327427523L;
	/** 異動日ラベル */
	private CItemLabel ssnidodyItemLabel;
	/** 異動日テキストフィールド */
	private DateTextFieldPanel ssnidodyTextField;
	/** 異動共通パネル */
	private SsnidoComPanel ssnidoComPanel;
	/** 終対区分ラベル */
	private CItemLabel syotaiknItemLabel;
	/** 終対区分ボタングループ */
	private ExclusiveButtonGroupPanel syotaiknButtonGroup;
	/** 該当ありラジオボタン */
	private KubunRadioButton syotaiknRadioButtonYes;
	/** 該当なしラジオボタン */
	private KubunRadioButton syotaiknRadioButtonNo;
	/** 部門番号ラベル */
	private CItemLabel bmnabncdItemLabel;
	/** 部門番号コンボボックス */
	private CodeComboBox bmnabncdComboBox;
	/** 償却方法パネル */
	private SyohohknPanel syokyakHohoPanel;
	/** 耐用年ラベル */
	private CItemLabel taiyonenItemLabel;
	/** 耐用年入力フィールド */
	private NumberIntegerSpinner taiyonenSpinner;
	/** 耐用年ラベル */
	private CLabel taiyonenLabel;
	/** 残存設定パネル */
	private ZznstiknComPanel zanznSetComPanel;
	/** 償却計算区分ラベル */
	private CItemLabel sykkeiknItemLabel;
	/** 償却計算区分コンボボックス */
	private KubunComboBox sykkeiknComboBox;
	/** 終了年ラベル */
	private CItemLabel syurynenItemLabel;
	/** 終了年パネル */
	private YearSpinnerPanel syurynenSpinner;
	/** 終了年ラベル */
	private CLabel syurynenLabel;
	/** 共済区分コードラベル */
	private CItemLabel kykabncdItemLabel;
	/** 共済区分コードコンボボックス */
	private CodeComboBox kykabncdComboBox;
	/** 選択対象 終対区分 */
	private Kubun selectFindSyotaikn;
	/** チェック用変数 */
	private BeanStateChangedChecker<KanzSkkbUpdateSsnidRequest> checker = BeanStateChangedChecker.getNull();

	/**
	 * Creates new KanzSkkbIdoInfoPanel
	 */
	public KanzSkkbIdoInfoPanel() {
		// All child components are created, positioned and added here, so every getter called
		// later returns the same cached instance.
		initialize();
	}

	/**
	 * 初期化を行う
	 */
	protected void initialize() {
		// パネルタイトル
		setTitleLetterMessage("kanzskkb.ptitle.taisy.ssnidoinfo");

		// コンポーネントの配置を行う
		this.add(getSsnidodyItemLabel());
		// The order of these add calls fixes the order getComponents returns, which is the order
		// mappingToRequest and verify walk through the fields.
		this.add(getSsnidodyTextField());
		this.add(getSsnidoComPanel());
		this.add(getSyotaiknItemLabel());
		this.add(getSyotaiknButtonGroup());
		this.add(getBmnabncdItemLabel());
		this.add(getBmnabncdComboBox());
		this.add(getSyokyakHohoPanel());
		this.add(getTaiyonenItemLabel());
		this.add(getTaiyonenSpinner());
		this.add(getTaiyonenLabel());
		this.add(getZanznSetComPanel());
		this.add(getSykkeiknItemLabel());
		this.add(getSykkeiknComboBox());
		this.add(getSyurynenItemLabel());
		this.add(getSyurynenSpinner());
		this.add(getSyurynenLabel());
		this.add(getKykabncdItemLabel());
		this.add(getKykabncdComboBox());

		// 異動種別リストを再設定する
		List<Kubun> list = new ArrayList<Kubun>();
		list.add(KubunKanza.SSNIDOKN_SYHEN);
		// Replaces the movement type choices of the shared panel with the single entry
		// KubunKanza.SSNIDOKN_SYHEN, so no other type can be picked on this panel.
		getSsnidoComPanel().resetSsnidoknList(list);
	}

	/**
	 * 異動日ラベルの取得
	 *
	 * @return 異動日ラベル
	 */
	protected CItemLabel getSsnidodyItemLabel() {
		// Lazy creation: the first call builds and positions the label, and later calls return the
		// cached one. Input getters call this getter to take its text as their name, so the order
		// of creation does not matter.
		if (this.ssnidodyItemLabel == null) {
			this.ssnidodyItemLabel = new CItemLabel();
			this.ssnidodyItemLabel.setMessage("kanzskkb.ilabel.taisy.ssnidody");
			// 座標
			this.ssnidodyItemLabel.setLocation(new Point(0x06, 0x0f));
		}
		return this.ssnidodyItemLabel;
	}

	/**
	 * 異動日入力フィールドの取得
	 *
	 * @return 異動日入力フィールド
	 */
	protected DateTextFieldPanel getSsnidodyTextField() {
		if (this.ssnidodyTextField == null) {
			this.ssnidodyTextField = new DateTextFieldPanel();
			// Sits to the right of its label on the same row; width and height come from the
			// shared HJConst sizes, like the other input fields.
			this.ssnidodyTextField.setBounds(new Rectangle(0x5d, 0x0f, HJConst.COMBO_WIDTH_3.getIntValue(),
				HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.ssnidodyTextField.setInputRequired(true);
			this.ssnidodyTextField.setName(getSsnidodyItemLabel().getText());
			// Binds this field to the request's ssnidody property, which isChanged sets to null
			// before comparing.
			this.ssnidodyTextField.setMappingPropertyName("ssnidody");
			// The era type is derived from KubunCommon.UNYOU_KANZAI, the same source the end-year
			// spinner uses, so both show years in the same era style.
			this.ssnidodyTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			// テキストフィールドにフォーカスアウトのアクション
			this.ssnidodyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// Runs on every focus loss, even without an edit, and forwards whatever date
					// the field currently holds to ssnidodyAction.
					KanzSkkbIdoInfoPanel.this
						.ssnidodyAction(KanzSkkbIdoInfoPanel.this.getSsnidodyTextField().getDate());
				}
			});
		}
		return this.ssnidodyTextField;
	}

	/**
	 * 異動共通パネルを取得
	 *
	 * @return 異動共通パネル
	 */
	protected SsnidoComPanel getSsnidoComPanel() {
		// The movement code combo inside the shared panel is marked as required input; the rest of
		// that panel keeps its own settings.
		if (this.ssnidoComPanel == null) {
			this.ssnidoComPanel = new SsnidoComPanel();
			// 座標
			this.ssnidoComPanel.setLocation(new Point(0x06, 0x2a));
			// 必須
			this.ssnidoComPanel.getSsnidoCodeComboBox().setInputRequired(true);
		}
		return this.ssnidoComPanel;
	}

	/**
	 * 終対区分ラベルの取得
	 *
	 * @return 終対区分ラベル
	 */
	protected CItemLabel getSyotaiknItemLabel() {
		if (this.syotaiknItemLabel == null) {
			this.syotaiknItemLabel = new CItemLabel();
			this.syotaiknItemLabel.setMessage("kanzskkb.ilabel.taisy.syotaikn");
			// 座標
			this.syotaiknItemLabel.setLocation(new Point(0x06, 0x60));
		}
		return this.syotaiknItemLabel;
	}

	/**
	 * 終対区分ボタングループの取得
	 *
	 * @return 終対区分ボタングループ
	 */
	protected ExclusiveButtonGroupPanel getSyotaiknButtonGroup() {
		if (this.syotaiknButtonGroup == null) {
			this.syotaiknButtonGroup = new ExclusiveButtonGroupPanel();
			// 座標と境界線
			this.syotaiknButtonGroup.setBounds(new Rectangle(0x5d, 0x60, 0xc9, 0x15));
			// The gray one-pixel border frames the two radio buttons as one group on the same row
			// as their label.
			this.syotaiknButtonGroup.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// Both buttons go into one exclusive group; setSelectFindSyotaikn relies on that to
			// flip the selection from one button to the other.
			this.syotaiknButtonGroup.add(getSyotaiknRadioButtonYes());
			this.syotaiknButtonGroup.add(getSyotaiknRadioButtonNo());
			// 名前
			this.syotaiknButtonGroup.setName(getSyotaiknItemLabel().getText());
			// マッピングプロパティ名
			this.syotaiknButtonGroup.setMappingPropertyName("syotaikn");
		}
		return this.syotaiknButtonGroup;
	}

	/**
	 * 該当ありラジオボタンの取得
	 *
	 * @return 該当ありラジオボタン
	 */
	protected KubunRadioButton getSyotaiknRadioButtonYes() {
		if (this.syotaiknRadioButtonYes == null) {
			this.syotaiknRadioButtonYes = new KubunRadioButton();
			// 座標
			this.syotaiknRadioButtonYes.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 0x03,
				HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 0x0f));
			// 表示タイプ
			this.syotaiknRadioButtonYes.setKubunDisplayType(KubunDisplayType.NAME);
			// 区分
			this.syotaiknRadioButtonYes.setKubun(KubunHojin.TAIHTIKN_YES);
			// ラジオボタンを押下時選択是非対象項目の表示を行う
			this.syotaiknRadioButtonYes.addItemListener(new ItemListener() {
				// Fires on both select and deselect; selectVisibleObjFlag ignores deselect events,
				// so only the newly chosen button drives the layout.
				@Override
				public void itemStateChanged(ItemEvent e) {
					// 選択項目の表示を切り替える
					KanzSkkbIdoInfoPanel.this.selectVisibleObjFlag(true, e);
				}
			});
		}
		return this.syotaiknRadioButtonYes;
	}

	/**
	 * 該当なしラジオボタンの取得
	 *
	 * @return 該当なしラジオボタン
	 */
	protected KubunRadioButton getSyotaiknRadioButtonNo() {
		if (this.syotaiknRadioButtonNo == null) {
			this.syotaiknRadioButtonNo = new KubunRadioButton();
			// 座標
			this.syotaiknRadioButtonNo.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 0x03,
				HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 0x0f));
			// 表示タイプ
			this.syotaiknRadioButtonNo.setKubunDisplayType(KubunDisplayType.NAME);
			// 区分
			this.syotaiknRadioButtonNo.setKubun(KubunHojin.TAIHTIKN_NO);
			// ラジオボタンを押下時選択是非対象項目の表示を行う
			this.syotaiknRadioButtonNo.addItemListener(new ItemListener() {
				// Passes false, but selectVisibleObjFlag decides by which button is actually
				// selected, not by this argument.
				@Override
				public void itemStateChanged(ItemEvent e) {
					// 選択項目の表示を切り替える
					KanzSkkbIdoInfoPanel.this.selectVisibleObjFlag(false, e);
				}
			});
		}
		return this.syotaiknRadioButtonNo;
	}

	/**
	 * 部門番号ラベルの取得
	 *
	 * @return 部門番号ラベル
	 */
	protected CItemLabel getBmnabncdItemLabel() {
		if (this.bmnabncdItemLabel == null) {
			this.bmnabncdItemLabel = new CItemLabel();
			this.bmnabncdItemLabel.setMessage("kanzskkb.ilabel.taisy.bmnabncd");
			// 座標
			this.bmnabncdItemLabel.setLocation(new Point(0x06, 0x7b));
		}
		return this.bmnabncdItemLabel;
	}

	/**
	 * 部門番号コンボボックスの取得
	 *
	 * @return 部門番号コンボボックス
	 */
	protected CodeComboBox getBmnabncdComboBox() {
		if (this.bmnabncdComboBox == null) {
			this.bmnabncdComboBox = new CodeComboBox();
			this.bmnabncdComboBox.setLocation(new Point(0x5d, 0x7b));
			this.bmnabncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
				HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.bmnabncdComboBox.setName(getBmnabncdItemLabel().getText());
			// An empty first item lets the combo show no department choice.
			this.bmnabncdComboBox.setDisplayFirstEmptyItem(true);
			this.bmnabncdComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
			this.bmnabncdComboBox.setMappingPropertyName("bmnabncd");
			// コード未設定の項目を作成する
			Code noCode = new Code();
			// Builds an extra entry whose code number and name come from TEISUKN_CODENOSET and
			// whose code category is CODE_ZAIKJY, the same category the combo loads.
			noCode.setComp_id(new CodePK());
			noCode.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
			noCode.getComp_id().setCodeNo(KubunHojin.TEISUKN_CODENOSET.getValue());
			noCode.getComp_id().setCodeKn(KubunHojin.CODE_ZAIKJY.getValue());
			// 追加
			List<Code> codeList = new ArrayList<Code>();
			codeList.addAll(this.bmnabncdComboBox.getCodeList());
			// The insert index is the combo box's item count, read before setCodeList replaces the
			// list with the copied codes plus this entry.
			codeList.add(this.bmnabncdComboBox.getItemCount(), noCode);
			// リセット
			this.bmnabncdComboBox.setCodeList(codeList);
		}
		return this.bmnabncdComboBox;
	}

	/**
	 * 償却方法パネルの取得
	 *
	 * @return 償却方法パネル
	 */
	protected SyohohknPanel getSyokyakHohoPanel() {
		if (this.syokyakHohoPanel == null) {
			this.syokyakHohoPanel = new SyohohknPanel();
			// Opens the second column at x 0x13c, beside the date and code column.
			this.syokyakHohoPanel.setBounds(new Rectangle(0x13c, 0x0f, 0x122, 0x30));
		}
		return this.syokyakHohoPanel;
	}

	/**
	 * 耐用年ラベルの取得
	 *
	 * @return 耐用年ラベル
	 */
	protected CItemLabel getTaiyonenItemLabel() {
		if (this.taiyonenItemLabel == null) {
			this.taiyonenItemLabel = new CItemLabel();
			this.taiyonenItemLabel.setMessage("kanzskkb.ilabel.taisy.taiyonen");
			// 座標
			this.taiyonenItemLabel.setLocation(new Point(0x13c, 0x45));
		}
		return this.taiyonenItemLabel;
	}

	/**
	 * 耐用年入力フィールドの取得
	 *
	 * @return 耐用年フィールド
	 */
	protected NumberIntegerSpinner getTaiyonenSpinner() {
		if (this.taiyonenSpinner == null) {
			// Starts as required input; selectVisibleObjFlag later turns this on or off depending
			// on the radio selection and selectFindSyotaikn.
			this.taiyonenSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
			// 座標
			this.taiyonenSpinner.setBounds(new Rectangle(0x193, 0x45, HJConst.TEXT_HAN_WIDTH_3.getIntValue(),
				HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// 必須
			this.taiyonenSpinner.setInputRequired(true);
			// 名前
			this.taiyonenSpinner.setName(getTaiyonenItemLabel().getText());
			// マッピングプロパティ名
			this.taiyonenSpinner.setMappingPropertyName("taiyonen");
		}
		return this.taiyonenSpinner;
	}

	/**
	 * 年ラベルの取得（耐用年)
	 *
	 * @return 年ラベル
	 */
	protected CLabel getTaiyonenLabel() {
		if (this.taiyonenLabel == null) {
			this.taiyonenLabel = new CLabel();
			// 座標
			this.taiyonenLabel.setBounds(new Rectangle(0x1bf, 0x45, 0x2d, 0x15));
			this.taiyonenLabel.setMessage("kanzskkb.ilabel.label.nen");
		}
		return this.taiyonenLabel;
	}

	/**
	 * 残存設定パネルの取得
	 *
	 * @return 残存設定パネル
	 */
	protected ZznstiknComPanel getZanznSetComPanel() {
		if (this.zanznSetComPanel == null) {
			this.zanznSetComPanel = new ZznstiknComPanel();
			// Occupies the second column below the years row.
			this.zanznSetComPanel.setBounds(new Rectangle(0x13c, 0x60, 0x122, 0x30));
			// 必須
			this.zanznSetComPanel.getZznstiknComboBox().setInputRequired(true);
			// Both the type combo and the value inputs of this panel start as required, matching
			// the state selectVisibleObjFlag sets when selectFindSyotaikn is TAIHTIKN_NO.
			this.zanznSetComPanel.setInputRequiredForValues(true);
			// マッピングプロパティ名
			this.zanznSetComPanel.setMappingPropertyName("zznstikn", "zanzonrt", "zanznyen", "bibouyen");
		}
		return this.zanznSetComPanel;
	}

	/**
	 * 償却計算区分ラベルの取得
	 *
	 * @return 償却計算区分ラベル
	 */
	protected CItemLabel getSykkeiknItemLabel() {
		if (this.sykkeiknItemLabel == null) {
			this.sykkeiknItemLabel = new CItemLabel();
			this.sykkeiknItemLabel.setMessage("kanzskkb.ilabel.taisy.sykkeikn");
			// 座標
			this.sykkeiknItemLabel.setLocation(new Point(0x272, 0x0f));
		}
		return this.sykkeiknItemLabel;
	}

	/**
	 * 償却計算区分コンボボックスの取得
	 *
	 * @return 償却計算区分コンボボックス
	 */
	protected KubunComboBox getSykkeiknComboBox() {
		if (this.sykkeiknComboBox == null) {
			this.sykkeiknComboBox = new KubunComboBox();
			this.sykkeiknComboBox.setLocation(new Point(0x2c9, 0x0f));
			this.sykkeiknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
				HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.sykkeiknComboBox.setDisplayFirstEmptyItem(true);
			this.sykkeiknComboBox.setKubunCategory(KubunKanzaCategory.SYKKEIKN);
			this.sykkeiknComboBox.setMappingPropertyName("sykkeikn");
			this.sykkeiknComboBox.setName(getSykkeiknItemLabel().getText());
			// Each selection change re-evaluates whether the end-year spinner is required and may
			// clear it.
			this.sykkeiknComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// 選択時リスナー
					KanzSkkbIdoInfoPanel.this.sykkeiknComboBoxSelectedAction(e);
				}
			});
		}
		return this.sykkeiknComboBox;
	}

	/**
	 * 終了年ラベルの取得
	 *
	 * @return 終了年ラベル
	 */
	protected CItemLabel getSyurynenItemLabel() {
		if (this.syurynenItemLabel == null) {
			this.syurynenItemLabel = new CItemLabel();
			this.syurynenItemLabel.setMessage("kanzskkb.ilabel.taisy.syurynen");
			// 座標
			this.syurynenItemLabel.setLocation(new Point(0x272, 0x2a));
		}
		return this.syurynenItemLabel;
	}

	/**
	 * 終了年入力フィールドの取得
	 *
	 * @return 終了年フィールド
	 */
	protected YearSpinnerPanel getSyurynenSpinner() {
		// No required flag is set here; sykkeiknComboBoxSelectedAction turns it on or off when the
		// calculation type changes.
		if (this.syurynenSpinner == null) {
			this.syurynenSpinner = new YearSpinnerPanel();
			// 座標
			this.syurynenSpinner.setLocation(new Point(0x2c9, 0x2a));
			// 元号タイプの設定
			this.syurynenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			// 名前
			this.syurynenSpinner.setName(getSyurynenItemLabel().getText());
			// マッピングプロパティ名
			this.syurynenSpinner.setMappingPropertyName("syurynen");
		}
		return this.syurynenSpinner;
	}

	/**
	 * 年ラベルの取得（終了年)
	 *
	 * @return 年ラベル
	 */
	protected CLabel getSyurynenLabel() {
		if (this.syurynenLabel == null) {
			this.syurynenLabel = new CLabel();
			// 座標
			this.syurynenLabel.setBounds(new Rectangle(0x2fe, 0x2a, 0x2d, 0x15));
			this.syurynenLabel.setMessage("kanzskkb.ilabel.label.nend");
		}
		return this.syurynenLabel;
	}

	/**
	 * 共済区分コードラベルの取得
	 *
	 * @return 共済区分コードラベル
	 */
	protected CItemLabel getKykabncdItemLabel() {
		if (this.kykabncdItemLabel == null) {
			this.kykabncdItemLabel = new CItemLabel();
			this.kykabncdItemLabel.setMessage("kanzskkb.ilabel.taisy.kykabncd");
			// 座標
			this.kykabncdItemLabel.setLocation(new Point(0x272, 0x45));
		}
		return this.kykabncdItemLabel;
	}

	/**
	 * 共済区分コードコンボボックスの取得
	 *
	 * @return 共済区分コード
	 */
	protected CodeComboBox getKykabncdComboBox() {
		// Built the same way as the department combo, including the appended entry from
		// TEISUKN_CODENOSET, and reads codes of the same category CODE_ZAIKJY.
		if (this.kykabncdComboBox == null) {
			this.kykabncdComboBox = new CodeComboBox();
			this.kykabncdComboBox.setLocation(new Point(0x2c9, 0x45));
			this.kykabncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
				HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.kykabncdComboBox.setDisplayFirstEmptyItem(true);
			this.kykabncdComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
			this.kykabncdComboBox.setMappingPropertyName("kykabncd");
			this.kykabncdComboBox.setName(getKykabncdItemLabel().getText());
			// コード未設定の項目を作成する
			Code noCode = new Code();
			noCode.setComp_id(new CodePK());
			noCode.setCodnamR(KubunHojin.TEISUKN_CODENOSET.getName());
			noCode.getComp_id().setCodeNo(KubunHojin.TEISUKN_CODENOSET.getValue());
			noCode.getComp_id().setCodeKn(KubunHojin.CODE_ZAIKJY.getValue());
			// 追加
			List<Code> codeList = new ArrayList<Code>();
			codeList.addAll(this.kykabncdComboBox.getCodeList());
			codeList.add(this.kykabncdComboBox.getItemCount(), noCode);
			// リセット
			this.kykabncdComboBox.setCodeList(codeList);
		}
		return this.kykabncdComboBox;
	}

	/**
	 * 選択対象　終対区分の取得
	 *
	 * @return 選択対象　終対区分
	 */
	public Kubun getSelectFindSyotaikn() {
		return this.selectFindSyotaikn;
	}

	/**
	 * 選択対象　終対区分の設定
	 *
	 * @param selectFindSyotaikn 選択対象　終対区分
	 */
	public void setSelectFindSyotaikn(Kubun selectFindSyotaikn) {
		// Stored first, because the listener fired by the selection below reads it through
		// getSelectFindSyotaikn.
		this.selectFindSyotaikn = selectFindSyotaikn;

		// Selecting the opposite button first makes the target button change state, so its
		// listener receives a SELECTED event and selectVisibleObjFlag reruns even when the target
		// was already selected. Example with TAIHTIKN_YES: No is selected, then Yes, and the Yes
		// listener shows the right-hand fields. Any other value, null included, is stored but
		// leaves the buttons unchanged.
		if (KubunHojin.TAIHTIKN_YES == selectFindSyotaikn) {
			getSyotaiknRadioButtonNo().setSelected(true);
			getSyotaiknRadioButtonYes().setSelected(true);
		} else if (KubunHojin.TAIHTIKN_NO == selectFindSyotaikn) {
			getSyotaiknRadioButtonYes().setSelected(true);
			getSyotaiknRadioButtonNo().setSelected(true);
		}
	}

	/**
	 * ＧＵＩ上で「フォーカスアウトのアクション」。<br>
	 *
	 * @param ssnidody 異動日
	 */
	protected void ssnidodyAction(Date ssnidody) {
		// Hands the date to the method panel on every focus loss, not only when the value changed.
		getSyokyakHohoPanel().setSyutkdy(ssnidody);
	}

	/**
	 * 選択項目表示フラグ
	 *
	 * @param flag 選択項目表示フラグ
	 * @param e ItemEvent
	 */
	protected void selectVisibleObjFlag(boolean flag, ItemEvent e) {
		// Deselect events are skipped; each click yields one SELECTED event on the newly chosen
		// button, so the layout is rebuilt once per change.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// Branches on the actual state of the Yes button rather than on the flag argument.
			if (this.getSyotaiknRadioButtonYes().isSelected()) {
				SwingUtil.setVisibleToComponents(true, new Component[] {
					getTaiyonenItemLabel(), getTaiyonenSpinner(), getTaiyonenLabel(),
					getSykkeiknItemLabel(), getSykkeiknComboBox(),
					getSyurynenItemLabel(), getSyurynenSpinner(), getSyurynenLabel(),
					getKykabncdItemLabel(), getKykabncdComboBox() });
				getZanznSetComPanel().setVisible(true);
				// With Yes chosen, selectFindSyotaikn sets the requirements: TAIHTIKN_NO shows the
				// method panel and makes the years spinner, the remaining-value type combo and the
				// calculation type combo required; any other value, null included, hides the
				// method panel and makes those three optional.
				if (getSelectFindSyotaikn() == KubunHojin.TAIHTIKN_NO) {
					getSyokyakHohoPanel().setVisible(true);
					// 入力必須項目に設定
					getTaiyonenSpinner().setInputRequired(true);
					// 必須
					getZanznSetComPanel().getZznstiknComboBox().setInputRequired(true);
					getZanznSetComPanel().setInputRequiredForValues(true);
					getSykkeiknComboBox().setInputRequired(true);
				} else {
					getSyokyakHohoPanel().setVisible(false);
					// 入力必須項目を解除
					getTaiyonenSpinner().setInputRequired(false);
					// 必須
					getZanznSetComPanel().getZznstiknComboBox().setInputRequired(false);
					getZanznSetComPanel().setInputRequiredForValues(true);
					getSykkeiknComboBox().setInputRequired(false);
				}
			} else {
				// With No chosen, every right-hand field and both sub-panels are hidden, which
				// also drops them from mappingToRequest and verify.
				SwingUtil.setVisibleToComponents(false, new Component[] {
					getTaiyonenItemLabel(), getTaiyonenSpinner(), getTaiyonenLabel(),
					getSykkeiknItemLabel(), getSykkeiknComboBox(), getSyurynenItemLabel(),
					getSyurynenSpinner(), getSyurynenLabel(), getKykabncdItemLabel(), getKykabncdComboBox() });
				getSyokyakHohoPanel().setVisible(false);
				getZanznSetComPanel().setVisible(false);
			}
		}
	}

	/**
	 * ＧＵＩ上で「償却計算区分選択時のアクション」。<br>
	 *
	 * @param e ItemEvent
	 */
	protected void sykkeiknComboBoxSelectedAction(ItemEvent e) {
		// Only SELECTED events act, so the deselect event of the previously chosen item does
		// nothing.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// An empty choice or SYKKEIKN_TEIGAK makes the end year optional and clears it;
			// SYKKEIKN_KINTOU makes it required without clearing; any other kubun leaves the
			// previous requirement in place.
			if (EmptyKubun.getInstance() == getSykkeiknComboBox().getSelectedKubun()
				|| KubunKanza.SYKKEIKN_TEIGAK == getSykkeiknComboBox().getSelectedKubun()) {
				getSyurynenSpinner().setInputRequired(false);
				getSyurynenSpinner().clear();
			} else if (KubunKanza.SYKKEIKN_KINTOU == getSykkeiknComboBox().getSelectedKubun()) {
				getSyurynenSpinner().setInputRequired(true);
			}
		}
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// 基本チェック
		Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// 変更チェック用に初期状態を保持する
		this.checker = new BeanStateChangedChecker();
		// Apart from the null check, the response is not read; the baseline is whatever the
		// visible components hold when this runs, mapped into a fresh request.
		KanzSkkbUpdateSsnidRequest request = new KanzSkkbUpdateSsnidRequest();
		// 初期化した変数にデータを読みだす
		this.checker.setBeforeBean(mappingToRequest(request));
		// Returns the same response object unchanged.
		return response;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 基本チェック
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// Hidden components are skipped, so properties of fields hidden by the radio selection
		// keep whatever value the passed request already had.
		for (Component component : getComponents()) {
			if (component.isVisible()) {
				SwingUtil.mappingComponentToRequest(request, component);
			}
		}
		return request;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {
		// Takes a fresh mapping of the currently visible fields into a new request, in the same
		// way the baseline was built.
		KanzSkkbUpdateSsnidRequest request = mappingToRequest(new KanzSkkbUpdateSsnidRequest());
		// 比較対象外の値にnullを設定する
		request.setSsnidody(null);
		// The date, movement code and sidryucd properties are set to null before the comparison
		// with the snapshot from mappingFromResponse.
		request.setSsnidocd(null);
		request.setSidryucd(null);
		// Delegates to the checker; before mappingFromResponse runs, this is the placeholder from
		// BeanStateChangedChecker.getNull().
		return this.checker.isChanged(request);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		for (Component component : getComponents()) {
			if (component.isVisible()) {
				// Every visible component is checked even after one fails, so all messages can be
				// shown at once; the &= keeps the result false once any check fails. Messages go
				// to the panel's own getMessageViewer().
				result &= SwingUtil.verifyStates(this.getMessageViewer(), new Component[] {component });
			}
		}
		return result;
	}
}
