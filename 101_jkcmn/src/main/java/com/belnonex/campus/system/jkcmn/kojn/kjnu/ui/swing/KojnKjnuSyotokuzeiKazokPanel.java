/*
 * Edits the income-tax family history of one staff member: a list of dated JKazok records, each
 * with a start date, a derived end date, spouse details and dependant counts shown in the embedded
 * dependants panel. init loads the records from a KyosyResponse, sorts them by start date, selects
 * the record whose period contains the reference date and takes a snapshot copy. Focus-lost
 * handlers write each edited value straight into the selected record and compare it with the
 * snapshot at the same index to raise the change flag. The history control button calls
 * createRireki, deleteRireki and the previous, current and next methods, each of which ends in
 * dispJKazok to redraw. mappingToRequest recomputes end dates and sorts records into create,
 * update and delete sets, then re-baselines the snapshot.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.DateUtil.EraType;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputDatePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KubunInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuPanel.OPERATION_TYPE;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * 所得税家族情報パネル
 */
public class KojnKjnuSyotokuzeiKazokPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, MessageViewerSettable, RirekiControllable,StateVerifiable {

	/** serial version uid */
	private static final long serialVersionUID = 4758208549785839376L;

	/** 履歴コントロールボタンコンポーネント */
	private RirekiCtrlButton rirekiCtrlButton;

	/** 変更フラグ */
	private boolean changeFlag;

	/** 家族情報リスト */
	private List<JKazok> jKazokList;

	/** 削除家族情報リスト */
	private List<JKazok> deleteJKazokList;

	/** 変更前家族情報リスト */
	private List<JKazok> beforeJKazokList;

	/** 選択家族情報 */
	private JKazok selectedJKazok;

	/** 家族情報追加フラグ */
	private boolean addJKazokFlg;

	/** 選択家族情報リストindex */
	private int selectedJKazokIndex;

	/** 教職員情報レスポンス */
	private KyosyResponse kyosyResponse;

	/** データ変更中フラグ(trueの間、データ変更は反応しない) */
	private boolean dataChangeRockFlag;

	/** 編集モード */
	private OPERATION_TYPE editstatement;

	/** 親：所得税パネル */
	private KojnKjnuSyotokuzeiPanel parentPanel;

	/**
	 * 適用期間開始日ラベル
	 */
	private DateLabel teksttdyDateLabel = null;
	
	/**
	 * 適用期間開始日項目ラベル
	 */
	private CItemLabel teksttdyItemLabel = null;

	/**
	 * 適用開始日テキスト
	 */
	private DateTextFieldPanel teksttdyTextField = null;
	
	/**
	 * 適用期間終了日ラベル
	 */
	private DateLabel tekenddyDateLabel = null;
	
	/**
	 * 適用期間終了日項目ラベル
	 */
	private CItemLabel tekenddyItemLabel = null;

	/** 扶養親族パネル */
	private KojnKjnuSyotokuzeiFuyouPanel fuyoshinzokuPanel;

	/** 配偶者パネル */
	private CPanel haigusyaPanel;

	/** 配偶者有無項目ラベル */
	private CItemLabel haigusyaUmuItemLabel;

	/** 配偶者有無コンボボックス */
	private KubunComboBox haigusyaUmuComboBox;

	/** 控除対象配偶者パネル */
	private CPanel kojoHaigusyaPanel;

	/** 控除対象配偶者チェックボックス */
	private CCheckBox kojoHaigusyaCheckBox;

	/** 配偶者氏名入力パネル */
	private CPanel haigusyaShimeiInputPanel;

	/** 配偶者氏名項目ラベル */
	private CItemLabel haigusyaShimeiItemLabel;

	/** 配偶者氏名テキスト */
	private CTextField haigusyaShimeiTextField;

	/** 配偶者生年月日パネル */
	private InputDatePanel haigusyaBirthdayInputPanel;

	/** 配偶者障害パネル */
	private KubunInputPanel haigusyaSyogaiInputPanel;

	/** 配偶者同居パネル */
	private KubunInputPanel haigusyadoukyoInputPanel;
	
	/** 基本情報パネル */
	private KojnKjnuKojinPanel kojnKjnuPersonalPanel;

	/**
	 * This method initializes this
	 * 
	 */
	public KojnKjnuSyotokuzeiKazokPanel() {
		// The whole component tree is built once here; later calls only repopulate it through
		// dispJKazok.
		super();
		initialize();
	}

	/**
	 * パネル初期化
	 * 
	 * @return void
	 */
	protected void initialize() {
		// Children are placed with explicit points and sizes, so moving one component means
		// adjusting its neighbours' coordinates by hand.
		this.setBounds(new Rectangle(295, 3, 615, 198));
		setTitleLetterMessage("kojnkjnu.kazokuJoho.title");
		add(getTeksttdyItemLabel(), null);
		add(getTekenddyItemLabel(), null);
		add(getTekenddyDateLabel(), null);
		// The start-date label and the start-date text field share the position (93, 15);
		// changeTeksttdyVisible shows exactly one of them depending on whether the selected record
		// is a newly added one.
		add(getTeksttdyDateLabel(), null);
		add(getTeksttdyTextField(), null);
		add(getRirekiCtrlButton(), null);
		add(getFuyoshinzokuPanel(), null);
		add(getHaigusyaPanel(), null);
	}
	
	/**
	 * 適用期間終了日ラベルを取得
	 * 
	 * @return DateLabel 適用期間終了日
	 */
	protected DateLabel getTekenddyDateLabel() {
		// Lazily created on first call, like every getter for a component in this panel. The end
		// date is only ever displayed here, never typed in; setTekenddy fills it from the record.
		if (tekenddyDateLabel == null) {
			tekenddyDateLabel = new DateLabel();
			tekenddyDateLabel.setLocation(new Point(93, 42));
			tekenddyDateLabel.setSize(new Dimension(111, 21));
			tekenddyDateLabel.setPreferredSize(new Dimension(81, 21));
		}
		return tekenddyDateLabel;
	}
	
	/**
	 * 適用期間開始日ラベルを取得
	 * 
	 * @return DateLabel 適用期間開始日
	 */
	protected DateLabel getTeksttdyDateLabel() {
		if (teksttdyDateLabel == null) {
			teksttdyDateLabel = new DateLabel();
			teksttdyDateLabel.setLocation(new Point(93, 15));
			teksttdyDateLabel.setSize(new Dimension(111, 21));
			teksttdyDateLabel.setPreferredSize(new Dimension(81, 21));
			// Hidden at creation; changeTeksttdyVisible decides later whether the label or the
			// editable field is shown.
			teksttdyDateLabel.setVisible(false);
		}
		return teksttdyDateLabel;
	}

	/**
	 * 適用期間開始日項目ラベルを取得
	 * 
	 * @return CItemLabel 適用期間開始日項目ラベル
	 */
	protected CItemLabel getTeksttdyItemLabel() {
		if (teksttdyItemLabel == null) {
			teksttdyItemLabel = new CItemLabel();
			teksttdyItemLabel.setLocation(new Point(6, 15));
			teksttdyItemLabel.setSize(new Dimension(81, 21));
			teksttdyItemLabel.setMessage("kojnkjnu.ilabel.teksttdy");
		}
		return teksttdyItemLabel;
	}

	/**
	 * 適用開始日テキストを取得
	 * 
	 * @return DateTextFieldPanel 適用開始日テキスト
	 */
	protected DateTextFieldPanel getTeksttdyTextField() {
		if (teksttdyTextField == null) {
			teksttdyTextField = new DateTextFieldPanel(true);
			teksttdyTextField.setBounds(new Rectangle(93, 15, 127, 21));
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			teksttdyTextField.getDateTextField().setName(MessageManager.getMessage("jKazok.teksttdy"));
			// The nested property path lets the generic component mapping read the start date out
			// of the record's composite key.
			teksttdyTextField.setMappingPropertyName("comp_id.teksttdy");
			// Edits to the start date reach the selected record only when focus leaves the inner
			// date text field.
			teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					teksttdyTextFieldFocusLostAction(e);
				}
			});
		}
		return teksttdyTextField;
	}

	/**
	 * レスポンス情報を変更
	 * 
	 * @param e
	 *            FocusEvent
	 * @return void
	 */
	protected void teksttdyTextFieldFocusLostAction(FocusEvent e) {
		// Text that JKDateUtil cannot convert is stored as a null start date rather than rejected
		// here; verify and the required-field checks deal with it later.
		Date teksttdy = null;
		if (JKDateUtil.isConvertStringToDate(getTeksttdyTextField().getDateTextField().getText())) {
			teksttdy = DateUtil.convertStringToDate(getTeksttdyTextField().getDateTextField().getText());
		}
		// This writes into the key object of the live record; setBeforeBean gives each snapshot
		// copy its own key, so the snapshot keeps the old date.
		getSelectedJKazok().getComp_id().setTeksttdy(teksttdy);

		JKazok beforeJKazok = null;
		// A record added after the last snapshot sits at an index beyond the snapshot size and has
		// no counterpart; in that case no comparison is made, and addJKazokList has already raised
		// the change flag.
		if (getSelectedJKazokIndex() != -1 && getSelectedJKazokIndex() < getBeforeJKazokList().size()) {
			beforeJKazok = getBeforeJKazokList().get(getSelectedJKazokIndex());
		}
		// Both dates are rendered as Christian-era strings so the comparison is on text, not on
		// Date identity or time of day.
		EraType eraType = EraType.CHRISTIAN_ERA;

		String beforeTeksttdy = "";
		String afterTeksttdy = teksttdy == null ? "" : DateUtil.convertDateToString(teksttdy, eraType);
		if (beforeJKazok != null) {
			beforeTeksttdy = beforeJKazok.getComp_id().getTeksttdy() == null ? "" : DateUtil.convertDateToString(beforeJKazok.getComp_id().getTeksttdy(), eraType);
			if (!beforeTeksttdy.equals(afterTeksttdy)) {
				// 変更ステータスをチェンジ
				setChangeFlag(true);
			}
		}
		
		// An empty before-value covers both a new record and a snapshot record without a start
		// date. Entering the first start date then sets each dependant spinner the user has not
		// touched to 0, so a first record gets explicit zero counts instead of blanks.
		if(StringUtil.isEmpty(beforeTeksttdy) 
				&& StringUtil.notEmpty(afterTeksttdy)){//初期レコードの場合、扶養親族パネル連携項目を初期化する
			if(!getFuyoshinzokuPanel().getFuyosyaNinzuSpinner().isInputed()){
				getFuyoshinzokuPanel().getFuyosyaNinzuSpinner().setValue(0);
			}
			if(!getFuyoshinzokuPanel().getFuyorojinNinzuSpinner().isInputed()){
				getFuyoshinzokuPanel().getFuyorojinNinzuSpinner().setValue(0);
			}
			if(!getFuyoshinzokuPanel().getFurodokyoNinzuSpinner().isInputed()){
				getFuyoshinzokuPanel().getFurodokyoNinzuSpinner().setValue(0);
			}
			if(!getFuyoshinzokuPanel().getFuyosyogaiNinzuSpinner().isInputed()){
				getFuyoshinzokuPanel().getFuyosyogaiNinzuSpinner().setValue(0);
			}
			if(!getFuyoshinzokuPanel().getFusyotokuNinzuSpinner().isInputed()){
				getFuyoshinzokuPanel().getFusyotokuNinzuSpinner().setValue(0);
			}
			if(!getFuyoshinzokuPanel().getFusyodokyoNinzuSpinner().isInputed()){
				getFuyoshinzokuPanel().getFusyodokyoNinzuSpinner().setValue(0);
			}
			if(!getFuyoshinzokuPanel().getFuyotokuNinzuSpinner().isInputed()){
				getFuyoshinzokuPanel().getFuyotokuNinzuSpinner().setValue(0);
			}
		}
	}
	
	/**
	 * 適用期間終了日項目ラベルを取得
	 * 
	 * @return CItemLabel 適用期間終了日項目ラベル
	 */
	protected CItemLabel getTekenddyItemLabel() {
		if (tekenddyItemLabel == null) {
			tekenddyItemLabel = new CItemLabel();
			tekenddyItemLabel.setLocation(new Point(6, 42));
			tekenddyItemLabel.setSize(new Dimension(81, 21));
			tekenddyItemLabel.setMessage("kojnkjnu.ilabel.tekenddy");
		}
		return tekenddyItemLabel;
	}

	/**
	 * 親パネル：所得税パネルを取得
	 * 
	 * @return KojnKjnuSyotokuzeiPanel 親パネル：所得税パネル
	 */
	protected KojnKjnuSyotokuzeiPanel getParentPanel() {
		// A null lookup result is not cached, so a later call searches the hierarchy again; calls
		// made before this panel is added under a KojnKjnuSyotokuzeiPanel would otherwise fail on
		// the returned null.
		if (parentPanel == null) {
			parentPanel = (KojnKjnuSyotokuzeiPanel) SwingUtil.getParent(KojnKjnuSyotokuzeiPanel.class, this);
		}
		return parentPanel;
	}

	/**
	 * 扶養親族パネル
	 * 
	 * This method initializes fuyoshinzokuPanel
	 * 
	 * @return com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.
	 *         KojnKjnuSyotokuzeiFuyouPanel
	 */
	protected KojnKjnuSyotokuzeiFuyouPanel getFuyoshinzokuPanel() {
		if (fuyoshinzokuPanel == null) {
			fuyoshinzokuPanel = new KojnKjnuSyotokuzeiFuyouPanel();
			fuyoshinzokuPanel.setLocation(new Point(6, 67));
			fuyoshinzokuPanel.setSize(new Dimension(307, 126));
			fuyoshinzokuPanel.setTitleLetterMessage("kojnkjnu.fuyoshinzoku.title");
		}
		return fuyoshinzokuPanel;
	}

	/**
	 * 変更前の選択家族情報を取得
	 * 
	 * @return JKazok 変更前の選択家族情報
	 */
	protected JKazok getSelectedBeforeJKazok() {
		// Null-safe snapshot lookup used by the combo and checkbox handlers. It relies on the
		// snapshot being built in the same order as the live list, which setBeforeBean does by
		// copying in list order.
		JKazok beforeJKazok = null;
		if (getBeforeJKazokList() != null && getSelectedJKazokIndex() != -1 && getSelectedJKazokIndex() < getBeforeJKazokList().size()) {
			beforeJKazok = getBeforeJKazokList().get(getSelectedJKazokIndex());
		}
		return beforeJKazok;
	}

	/**
	 * 配偶者パネルを取得
	 * 
	 * This method initializes HaigusyaPanel
	 * 
	 * @return CPanel 配偶者パネル
	 */
	protected CPanel getHaigusyaPanel() {
		if (haigusyaPanel == null) {
			haigusyaPanel = new CPanel();
			haigusyaPanel.setLocation(new Point(319, 18));
			haigusyaPanel.setSize(new Dimension(291, 175));
			haigusyaPanel.setTitleLetterMessage("kojnkjnu.haigusya.title");
			// The yes/no combo and the checkbox sit directly in the spouse panel; the four detail
			// inputs sit in the inner panel whose visibility the checkbox drives.
			haigusyaPanel.add(getHaigusyaUmuItemLabel(), null);
			haigusyaPanel.add(getHaigusyaUmuComboBox(), null);
			haigusyaPanel.add(getKojoHaigusyaCheckBox(), null);
			haigusyaPanel.add(getKojoHaigusyaPanel(), null);
		}
		return haigusyaPanel;
	}

	/**
	 * 配偶者有無項目ラベルを取得
	 * 
	 * @return CItemLabel 配偶者有無項目ラベル
	 */
	protected CItemLabel getHaigusyaUmuItemLabel() {
		if (haigusyaUmuItemLabel == null) {
			haigusyaUmuItemLabel = new CItemLabel();
			haigusyaUmuItemLabel.setLocation(new Point(6, 15));
			haigusyaUmuItemLabel.setSize(new Dimension(81, 21));
			haigusyaUmuItemLabel.setMessage("kojnkjnu.ilabel.haigusyaUmu");
		}
		return haigusyaUmuItemLabel;
	}

	/**
	 * 配偶者有無コンボボックスを取得
	 * 
	 * @return KubunComboBox 配偶者有無コンボボックス
	 */
	protected KubunComboBox getHaigusyaUmuComboBox() {
		if (haigusyaUmuComboBox == null) {
			haigusyaUmuComboBox = new KubunComboBox();
			haigusyaUmuComboBox.setKubunCategory(KubunJkcmnCategory.UMU);
			// The leading empty item lets the user leave the yes/no value unset, which isInputed
			// then treats as nothing entered.
			haigusyaUmuComboBox.setDisplayFirstEmptyItem(true);
			haigusyaUmuComboBox.setLocation(new Point(93, 15));
			haigusyaUmuComboBox.setSize(new Dimension(60, 21));
			haigusyaUmuComboBox.setMappingPropertyName("haiguflg");
			// Each selection first updates the checkbox enablement and then re-evaluates whether
			// the start date has become required.
			haigusyaUmuComboBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent actionevent) {
					haigusyaUmuComboBoxAction();
					changeInputCheckState();
				}
			});
			haigusyaUmuComboBox.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					haigusyaUmuComboBoxFocusLostAction(e);
				}
			});
		}
		return haigusyaUmuComboBox;
	}

	/**
	 * 配偶者有無コンボボックスアクション
	 * 
	 * @return void
	 */
	protected void haigusyaUmuComboBoxAction() {
		// The spouse counts as present only when an item is selected and it is not UMU_NO; an
		// empty choice and UMU_NO are handled the same way.
		boolean isSelecterd = getHaigusyaUmuComboBox().isSelected();
		isSelecterd &= !KubunJkcmn.UMU_NO.equals(getHaigusyaUmuComboBox().getSelectedKubun());

		if (isSelecterd) {
			// The checkbox is enabled only while the combo itself is enabled, so records locked by
			// kazstflg or by a disabled tab stay read-only.
			if (getHaigusyaUmuComboBox().isEnabled()) {
				getKojoHaigusyaCheckBox().setEnabled(true);
			}
		} else {
			// While dispJKazok repopulates the panel the lock is set, so selecting an empty value
			// during redraw does not wipe the spouse data of the record being displayed; the final
			// call after unlocking does apply the clearing.
			if (!isDataChangeRockFlg()) {
				getKojoHaigusyaCheckBox().setEnabled(false);
				getKojoHaigusyaCheckBox().setSelected(false);
				getKojoHaigusyaPanel().clear();

				// Name, birthday, disability and cohabitation values are removed from the record
				// itself, not just from the screen, so they are not saved with a no-spouse answer.
				getSelectedJKazok().setHaigunam(null);
				getSelectedJKazok().setHaibirdy(null);
				getSelectedJKazok().setHaisygkn(null);
				getSelectedJKazok().setHaidoukn(null);
			}
		}
	}

	/**
	 * 配偶者有無コンボボックスフォーカスロストアクション
	 * 
	 * @param e
	 *            FocusEvent
	 * @return void
	 */
	protected void haigusyaUmuComboBoxFocusLostAction(FocusEvent e) {
		KubunComboBox combo = (KubunComboBox) e.getSource();
		// The record takes the raw category value; the snapshot value is turned from null into an
		// empty string for the comparison, so null and empty are treated alike.
		getSelectedJKazok().setHaiguflg(combo.getSelectedKubun().getValue());

		JKazok beforeJKazok = getSelectedBeforeJKazok();
		if (beforeJKazok == null) {
			return;
		}
		if (combo.getSelectedKubun().getValue().compareTo(StringUtil.nullToEmpty(beforeJKazok.getHaiguflg())) != 0) {
			// 変更ステータスをチェンジ
			setChangeFlag(true);
		}
	}

	/**
	 * 控除対象配偶者パネルを取得
	 * 
	 * This method initializes KojoHaigusyaPanel
	 * 
	 * @return CPanel 控除対象配偶者パネル
	 */
	protected CPanel getKojoHaigusyaPanel() {
		// The title is empty, so this inner panel only groups the four detail inputs shown while
		// the deduction checkbox is ticked.
		if (kojoHaigusyaPanel == null) {
			kojoHaigusyaPanel = new CPanel();
			kojoHaigusyaPanel.setLocation(new Point(6, 50));
			kojoHaigusyaPanel.setSize(new Dimension(279, 119));
			kojoHaigusyaPanel.setTitleLetterMessage("");
			kojoHaigusyaPanel.add(getHaigusyaShimeiInputPanel(), null);
			kojoHaigusyaPanel.add(getHaigusyaBirthdayInputPanel(), null);
			kojoHaigusyaPanel.add(getHaigusyaSyogaiInputPanel(), null);
			kojoHaigusyaPanel.add(getHaigusyadoukyoInputPanel(), null);
		}
		return kojoHaigusyaPanel;
	}

	/**
	 * 控除対象配偶者チェックボックスを取得
	 * 
	 * @return CCheckBox 控除対象配偶者チェックボックス
	 */
	protected CCheckBox getKojoHaigusyaCheckBox() {
		if (kojoHaigusyaCheckBox == null) {
			kojoHaigusyaCheckBox = new CCheckBox();
			kojoHaigusyaCheckBox.setLocation(new Point(12, 40));
			kojoHaigusyaCheckBox.setSize(new Dimension(117, 21));
			kojoHaigusyaCheckBox.setMessage("kojnkjnu.ilabel.kojohaigusya");
			// A ticked box maps to TAISYOU_YES and an unticked box to null, and component mapping
			// binds it only to kojtaflg; the display code ORs in kojroflg separately.
			kojoHaigusyaCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			kojoHaigusyaCheckBox.setUncheckedValue(null);
			kojoHaigusyaCheckBox.setMappingPropertyName("kojtaflg");
			// An ItemListener also fires when setSelected changes the state in code, so redraws in
			// dispJKazok and mappingFromResponse run kojoHaigusyaCheckBoxAction as well.
			kojoHaigusyaCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					kojoHaigusyaCheckBoxAction();
				}
			});
			kojoHaigusyaCheckBox.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					kojoHaigusyaCheckBoxFocusLostAction(e);
				}
			});
		}
		return kojoHaigusyaCheckBox;
	}

	/**
	 * 控除対象配偶者チェックボックスアクション
	 * 
	 * @return void
	 */
	protected void kojoHaigusyaCheckBoxAction() {
		// The four detail inputs are shown only while the box is ticked.
		boolean isSelected = getKojoHaigusyaCheckBox().isSelected();

		getHaigusyaShimeiInputPanel().setVisible(isSelected);
		getHaigusyaBirthdayInputPanel().setVisible(isSelected);
		getHaigusyaSyogaiInputPanel().setVisible(isSelected);
		getHaigusyadoukyoInputPanel().setVisible(isSelected);

		if (isSelected) {
			// While ticked, the spouse name and birthday fields are registered with the parent
			// panel's set of checked components, which verifyInput reinforces by requiring both
			// values.
			getParentPanel().addInputCheckedComps(getHaigusyaShimeiTextField());
			getParentPanel().addInputCheckedComps(getHaigusyaBirthdayInputPanel().getDateField().getDateTextField());
		} else {
			// Under the redraw lock the record keeps its spouse values; otherwise unticking
			// removes them from the record as well as from the screen.
			if (!isDataChangeRockFlg()) {
				getSelectedJKazok().setHaigunam(null);
				getSelectedJKazok().setHaibirdy(null);
				getSelectedJKazok().setHaisygkn(null);
				getSelectedJKazok().setHaidoukn(null);
			}
			getHaigusyaShimeiInputPanel().clear();
			getHaigusyaBirthdayInputPanel().clear();
			getHaigusyaSyogaiInputPanel().clear();
			getHaigusyadoukyoInputPanel().clear();

			// Unregistering the fields stops the parent panel from checking inputs that are now
			// hidden.
			getParentPanel().removeInputCheckedComps(getHaigusyaShimeiTextField());
			getParentPanel().removeInputCheckedComps(getHaigusyaBirthdayInputPanel().getDateField().getDateTextField());
		}
		// Unticking may leave nothing entered at all, which can drop the requirement on the start
		// date.
		changeInputCheckState();
	}

	/**
	 * 控除対象配偶者チェックボックスフォーカスロストアクション
	 * 
	 * @param e
	 *            FocusEvent
	 * @return void
	 */
	protected void kojoHaigusyaCheckBoxFocusLostAction(FocusEvent e) {
		CCheckBox check = (CCheckBox) e.getSource();
		if (check.isSelected()) {
			// Both deduction flags are set or cleared together here; mappingAddJKazok later
			// replaces them on save with exactly one flag chosen from the spouse's age.
			getSelectedJKazok().setKojtaflg(KubunCommon.TAISYOU_YES.getValue());
			getSelectedJKazok().setKojroflg(KubunCommon.TAISYOU_YES.getValue());
		} else {
			getSelectedJKazok().setKojtaflg(null);
			getSelectedJKazok().setKojroflg(null);
		}
		JKazok beforeJKazok = getSelectedBeforeJKazok();

		if (beforeJKazok == null) {
			return;
		}
		// A change is flagged if the box disagrees with either snapshot flag, so a snapshot
		// holding only kojroflg still counts as ticked.
		if (check.isSelected() != KubunCommon.TAISYOU_YES.valueEquals(beforeJKazok.getKojtaflg()) || check.isSelected() != KubunCommon.TAISYOU_YES.valueEquals(beforeJKazok.getKojroflg())) {
			// 変更ステータスをチェンジ
			setChangeFlag(true);
		}
	}

	/**
	 * 配偶者氏名入力パネルを取得
	 * 
	 * This method initializes HaigusyaShimeiInputPanel
	 * 
	 * @return CPanel 配偶者氏名入力パネル
	 */
	protected CPanel getHaigusyaShimeiInputPanel() {
		if (haigusyaShimeiInputPanel == null) {
			haigusyaShimeiInputPanel = new CPanel();
			haigusyaShimeiInputPanel.setLocation(new Point(6, 12));
			haigusyaShimeiInputPanel.setSize(new Dimension(249, 21));
			haigusyaShimeiInputPanel.add(getHaigusyaShimeiItemLabel(), null);
			haigusyaShimeiInputPanel.add(getHaigusyaShimeiTextField(), null);
		}
		return haigusyaShimeiInputPanel;
	}

	/**
	 * 配偶者氏名項目ラベルを取得
	 * 
	 * @return CItemLabel 配偶者氏名項目ラベル
	 */
	protected CItemLabel getHaigusyaShimeiItemLabel() {
		if (haigusyaShimeiItemLabel == null) {
			haigusyaShimeiItemLabel = new CItemLabel();
			haigusyaShimeiItemLabel.setLocation(new Point(0, 0));
			haigusyaShimeiItemLabel.setSize(new Dimension(81, 21));
			haigusyaShimeiItemLabel.setMessage("kojnkjnu.ilabel.haigusya.shimei");
		}
		return haigusyaShimeiItemLabel;
	}

	/**
	 * 配偶者氏名テキストを取得
	 * 
	 * @return CTextField 配偶者氏名テキスト
	 */
	protected CTextField getHaigusyaShimeiTextField() {
		if (haigusyaShimeiTextField == null) {
			haigusyaShimeiTextField = new CTextField();
			haigusyaShimeiTextField.setLocation(new Point(87, 0));
			haigusyaShimeiTextField.setSize(new Dimension(162, 21));
			// Using the item label's text as the component name lets error messages refer to the
			// field by its label.
			haigusyaShimeiTextField.setName(getHaigusyaShimeiItemLabel().getText());
			haigusyaShimeiTextField.setMappingPropertyName("haigunam");
			haigusyaShimeiTextField.setKanjiInputMode(true);
			haigusyaShimeiTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					haigusyaShimeiFocusLostAction(e);
				}
			});
		}
		return haigusyaShimeiTextField;
	}

	/**
	 * レスポンス情報を変更
	 * 
	 * @param e
	 *            FocusEvent
	 * @return void
	 */
	protected void haigusyaShimeiFocusLostAction(FocusEvent e) {
		CTextField comp = (CTextField) e.getSource();
		// The text is stored as typed, including an empty string; the snapshot comparison turns
		// null into empty, so clearing a null name is not reported as a change.
		getSelectedJKazok().setHaigunam(comp.getText());

		JKazok beforeJKazok = null;
		// Same bounds check as getSelectedBeforeJKazok, written inline; records added after the
		// snapshot are skipped.
		if (getSelectedJKazokIndex() != -1 && getSelectedJKazokIndex() < getBeforeJKazokList().size()) {
			beforeJKazok = getBeforeJKazokList().get(getSelectedJKazokIndex());
		}
		if (beforeJKazok == null) {
			return;
		}
		if (!StringUtil.nullToEmpty(beforeJKazok.getHaigunam()).equals(StringUtil.nullToEmpty(comp.getText()))) {
			// 変更ステータスをチェンジ
			setChangeFlag(true);
		}
	}

	/**
	 * 配偶者生年月日パネルを取得
	 * 
	 * This method initializes HaigusyaBirthdayInputPanel
	 * 
	 * @return InputDatePanel 配偶者生年月日パネル
	 */
	protected InputDatePanel getHaigusyaBirthdayInputPanel() {
		if (haigusyaBirthdayInputPanel == null) {
			haigusyaBirthdayInputPanel = new InputDatePanel(MessageManager.getMessage("kojnkjnu.ilabel.haigusya.birthday"));
			haigusyaBirthdayInputPanel.setLocation(new Point(6, 39));
			haigusyaBirthdayInputPanel.setSize(new Dimension(215, 21));
			// The listener is attached to the inner date text field because that is the component
			// that actually loses focus.
			haigusyaBirthdayInputPanel.getDateField().setWideWidth(true);
			haigusyaBirthdayInputPanel.setMappingPropertyName("haibirdy");
			haigusyaBirthdayInputPanel.getDateField().getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					haigusyaBirthdayFocusLostAction(e);
				}
			});
		}
		return haigusyaBirthdayInputPanel;
	}

	/**
	 * レスポンス情報を変更
	 * 
	 * @param e
	 *            FocusEvent
	 * @return void
	 */
	protected void haigusyaBirthdayFocusLostAction(FocusEvent e) {
		DateTextField comp = getHaigusyaBirthdayInputPanel().getDateField().getDateTextField();
		Date birthdy = null;
		// Unconvertible text is stored as a null birthday, which verifyInput reports as missing
		// when a deduction flag is set.
		if (JKDateUtil.isConvertStringToDate(comp.getText())) {
			birthdy = DateUtil.convertStringToDate(comp.getText());
		}
		getSelectedJKazok().setHaibirdy(birthdy);

		JKazok beforeJKazok = null;
		if (getSelectedJKazokIndex() != -1 && getSelectedJKazokIndex() < getBeforeJKazokList().size()) {
			beforeJKazok = getBeforeJKazokList().get(getSelectedJKazokIndex());
		}
		if (beforeJKazok == null) {
			return;
		}
		// Dates are compared as Christian-era strings, so two Date values naming the same day
		// count as equal.
		EraType eraType = EraType.CHRISTIAN_ERA;
		String beforeBirthdy = beforeJKazok.getHaibirdy() == null ? "" : DateUtil.convertDateToString(beforeJKazok.getHaibirdy(), eraType);
		String afterBirthdy = birthdy == null ? "" : DateUtil.convertDateToString(birthdy, eraType);

		if (!beforeBirthdy.equals(afterBirthdy)) {
			// 変更ステータスをチェンジ
			setChangeFlag(true);
		}
	}

	/**
	 * 配偶者障害パネルを取得
	 * 
	 * This method initializes HaigusyaSyogaiInputPanel
	 * 
	 * @return KubunInputPanel 配偶者障害パネル
	 */
	protected KubunInputPanel getHaigusyaSyogaiInputPanel() {
		if (haigusyaSyogaiInputPanel == null) {
			haigusyaSyogaiInputPanel = new KubunInputPanel(MessageManager.getMessage("kojnkjnu.ilabel.haigusya.syogai"), 80);
			haigusyaSyogaiInputPanel.setLocation(new Point(6, 66));
			haigusyaSyogaiInputPanel.setSize(new Dimension(167, 21));
			haigusyaSyogaiInputPanel.setDisplayFirstEmptyItem(true);
			haigusyaSyogaiInputPanel.setKubunCategory(KubunJkcmnCategory.SYOGAI);
			haigusyaSyogaiInputPanel.setMappingPropertyName("haisygkn");
			haigusyaSyogaiInputPanel.getKubunComboBox().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					haigusyaSyogaiFocusLostAction(e);
				}
			});
			// Each selection change re-evaluates whether the cohabitation value must be entered.
			haigusyaSyogaiInputPanel.getKubunComboBox().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					haigusyaSyogaiAction();
				}
			});
		}
		return haigusyaSyogaiInputPanel;
	}

	/**
	 * レスポンス情報を変更
	 * 
	 * @param e
	 *            FocusEvent
	 * @return void
	 */
	protected void haigusyaSyogaiFocusLostAction(FocusEvent e) {
		KubunComboBox combo = (KubunComboBox) e.getSource();
		// The record takes the raw category value; a null snapshot value is compared as empty
		// text.
		getSelectedJKazok().setHaisygkn(combo.getSelectedKubun().getValue());

		JKazok beforeJKazok = getSelectedBeforeJKazok();
		if (beforeJKazok == null) {
			return;
		}
		if (combo.getSelectedKubun().getValue().compareTo(StringUtil.nullToEmpty(beforeJKazok.getHaisygkn())) != 0) {
			// 変更ステータスをチェンジ
			setChangeFlag(true);
		}
	}

	/**
	 * 配偶者障害アクション
	 * 
	 * @return void
	 */
	protected void haigusyaSyogaiAction() {
		// Only the SYOGAI_TOKUBETSU value makes the cohabitation combo a checked component; any
		// other value, including an empty one, removes it. verifyInput enforces the same rule on
		// every record.
		if (KubunJkcmn.SYOGAI_TOKUBETSU.equals(haigusyaSyogaiInputPanel.getKubunComboBox().getSelectedKubun())) {
			getParentPanel().addInputCheckedComps(getHaigusyadoukyoInputPanel().getKubunComboBox());
		} else {
			getParentPanel().removeInputCheckedComps(getHaigusyadoukyoInputPanel().getKubunComboBox());
		}
		// The parent redraws after its checked-component set changes.
		getParentPanel().changeVisual();
	}

	/**
	 * 配偶者同居パネルを取得
	 * 
	 * This method initializes HaigusyadoukyoInputPanel
	 * 
	 * @return KubunInputPanel 配偶者同居パネル
	 */
	protected KubunInputPanel getHaigusyadoukyoInputPanel() {
		if (haigusyadoukyoInputPanel == null) {
			haigusyadoukyoInputPanel = new KubunInputPanel(MessageManager.getMessage("kojnkjnu.ilabel.haigusya.doukyo"), 60);
			haigusyadoukyoInputPanel.setLocation(new Point(6, 93));
			haigusyadoukyoInputPanel.setSize(new Dimension(147, 21));
			haigusyadoukyoInputPanel.setDisplayFirstEmptyItem(true);
			haigusyadoukyoInputPanel.setKubunCategory(KubunJkcmnCategory.DOKYO);
			haigusyadoukyoInputPanel.setMappingPropertyName("haidoukn");
			haigusyadoukyoInputPanel.getKubunComboBox().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					haigusyadoukyoFocusLostAction(e);
				}
			});
		}
		return haigusyadoukyoInputPanel;
	}

	/**
	 * レスポンス情報を変更
	 * 
	 * @param e
	 *            FocusEvent
	 * @return void
	 */
	protected void haigusyadoukyoFocusLostAction(FocusEvent e) {
		KubunComboBox combo = (KubunComboBox) e.getSource();
		// Stored the same way as the disability value, with null in the snapshot treated as empty
		// text.
		getSelectedJKazok().setHaidoukn(combo.getSelectedKubun().getValue());

		JKazok beforeJKazok = getSelectedBeforeJKazok();
		if (beforeJKazok == null) {
			return;
		}
		if (combo.getSelectedKubun().getValue().compareTo(StringUtil.nullToEmpty(beforeJKazok.getHaidoukn())) != 0) {
			// 変更ステータスをチェンジ
			setChangeFlag(true);
		}
	}

	/**
	 * 履歴追加ボタンアクション
	 * 
	 * @return void
	 */
	public void createRireki() {
		// With an empty list no dialog is shown and result stays 1, the same as answering No, so a
		// blank record is created.
		int result = 1;
		if (getJKazokList().size() > 0) {
			result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage("rireki.add.dialog.message"), MessageManager.getMessage("rireki.add.dialog.title"), JOptionPane.YES_NO_OPTION);
		}
		// -1 is what JOptionPane returns when the dialog is closed without an answer; nothing is
		// added then.
		if (result == -1) {
			return;
		}
		// 家族情報レコードを追加
		addJKazokList(result);

		// 追加したので、選択家族情報リストindexを末尾と設定
		setSelectedJKazokIndex(getJKazokList().size() - 1);

		// 家族情報レコードデータ表示
		dispJKazok();
		// A copied record keeps no start date in its key, and the field is cleared again here so
		// the user must type a new one.
		if (result == 0) {
			getTeksttdyTextField().clear();
			getTeksttdyTextField().getDateTextField().requestFocus();
		} else {
			getTeksttdyTextField().getDateTextField().requestFocus();
		}
		// The history dialog is closed so focus can stay in the start-date field.
		getRirekiCtrlButton().closeRirekiCtrlDialog();

	}

	/**
	 * 履歴削除ボタンアクション
	 * 
	 * @return void
	 */
	public void deleteRireki() {
		// Only the last record can be deleted, because changeRirekiButtonDisplay enables the
		// delete button only at the last index; selectIndex is therefore the tail.
		int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage("rireki.del.dialog.message"), MessageManager.getMessage("rireki.del.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {
			// 選択家族情報Indexを取得
			int selectIndex = getSelectedJKazokIndex();
			// A record added in this session is simply dropped; only records loaded from the
			// response are queued in the delete list, which mappingToRequest turns into the delete
			// set.
			if (!isAddJKazokFlg()) {
				getDeleteJKazokList().add(getJKazokList().get(selectIndex));
			}
			getJKazokList().remove(selectIndex);
			setChangeFlag(true);

			getTeksttdyTextField().clear();

			// Whatever was deleted, the list now has no unsaved added record, so the add flag is
			// reset before the replacement selection is chosen.
			setAddJKazokFlg(false);
			// Deleting the only record would leave nothing to show, so a blank record is added and
			// selected, which sets the add flag again.
			if (selectIndex == 0) {
				addJKazokList(-1);
				setSelectedJKazokIndex(getJKazokList().size() - 1);
			} else {
				// Otherwise the previous record becomes the tail, and the end dates are recomputed
				// so it again runs to the open end date.
				setSelectedJKazok(getJKazokList().get(selectIndex - 1));
				setSelectedJKazokIndex(selectIndex - 1);

				// 履歴適用終了日設定
				setJKazokListTekenddy();
			}
			// 家族情報レコードデータ表示
			dispJKazok();
		}
	}

	/**
	 * 家族情報レコードデータ表示
	 * 
	 * @return void
	 */
	protected void dispJKazok() {
		// The lock keeps the handlers fired by clearing and repopulating components from nulling
		// fields of the selected record; it must be released before the final spouse-combo action.
		setDataChangeRockFlag(true);
		initJKazokInfo();
		getRirekiCtrlButton().setEnabled(true);
		changeTeksttdyVisible();
		// Called with the box just unticked by initJKazokInfo, so the detail inputs start hidden
		// and unregistered; mappingFromResponse then ticks the box if the record has either flag,
		// which fires the action again and shows them.
		kojoHaigusyaCheckBoxAction();
		if (getSelectedJKazok() != null) {
			mappingFromResponse(getSelectedJKazok());
			getKojoHaigusyaCheckBox().setSelected(KubunCommon.TAISYOU_YES.valueEquals(getSelectedJKazok().getKojtaflg()) || KubunCommon.TAISYOU_YES.valueEquals(getSelectedJKazok().getKojroflg()));
		}
		
		// A record with kazstflg set to TAISYOU_YES, or a disabled tab, makes the spouse and
		// dependant panels read-only; labels keep their state.
		boolean enabled = getSelectedJKazok() == null || !KubunCommon.TAISYOU_YES.valueEquals(getSelectedJKazok().getKazstflg());
		enabled &= isTabEnabled();
		
		// kazstflgが設定されている場合またはタブが編集不可の場合は編集不可
		SwingUtil.setEnabledToComponentsExceptedLabel(enabled , new Component[]{
				getHaigusyaPanel() ,
				getFuyoshinzokuPanel()
			});
		
		// In a first entry with the added record the history button is disabled altogether, since
		// there is nothing to navigate.
		if (isAddJKazokFlg() && getEditstate().equals(OPERATION_TYPE.ENTRY)) {
			getRirekiCtrlButton().setEnabled(false);
		} else {
			changeRirekiButtonDisplay();
			// An added record that is the only one in the list leaves nothing to navigate, so the
			// dialog is disposed and the button disabled.
			if (isAddJKazokFlg() && getJKazokList().size() == 1) {
				getRirekiCtrlButton().getRcd().dispose();
				getRirekiCtrlButton().setEnabled(false);
			}
		}
		// Runs after the lock is released so a record with no spouse answer, or UMU_NO, gets its
		// spouse fields cleared and the checkbox state matches the combo.
		setDataChangeRockFlag(false);
		// 配偶者表示制御
		haigusyaUmuComboBoxAction();
	}

	/**
	 * 適用開始日テキストFieldと、適用開始日ラベルのvisibleを制御
	 * 
	 * @return void
	 */
	protected void changeTeksttdyVisible() {
		// The start date is editable only for an added record at the last index; every other
		// record shows it as a read-only label, and with no selection both are hidden.
		if (getSelectedJKazok() != null) {
			if (isAddJKazokFlg()) {
				if (getSelectedJKazokIndex() >= getJKazokList().size() - 1) {
					getTeksttdyTextField().setVisible(true);
					getTeksttdyDateLabel().setVisible(false);
				} else {
					getTeksttdyTextField().setVisible(false);
					getTeksttdyDateLabel().setVisible(true);
				}
			} else {
				getTeksttdyTextField().setVisible(false);
				getTeksttdyDateLabel().setVisible(true);
			}
		} else {
			getTeksttdyTextField().setVisible(false);
			getTeksttdyDateLabel().setVisible(false);
		}
	}

	/**
	 * 家族情報レコードデータ初期化
	 * 
	 * @return void
	 */
	protected void initJKazokInfo() {
		// チェックボックス無チェック
		getKojoHaigusyaCheckBox().setSelected(false);

		// 各コンポーネントクリア
		getHaigusyaUmuComboBox().clear();
		// These clears reset only the screen; the selected record keeps its values until
		// mappingFromResponse puts them back.
		getHaigusyaShimeiInputPanel().clear();
		getHaigusyaBirthdayInputPanel().clear();
		getHaigusyaSyogaiInputPanel().clear();
		getHaigusyadoukyoInputPanel().clear();
		getTeksttdyTextField().clear();
		getTeksttdyDateLabel().clear();
		getTekenddyDateLabel().clear();
	}

	/**
	 * 履歴適用終了日設定
	 * 
	 * @return void
	 */
	protected void setJKazokListTekenddy() {
		// Walks the list from the newest record backwards, keeping the start date of the record
		// just visited. The newest record gets the open end date 9999/12/31; each older one gets
		// getChangedDate(next start, -1), e.g. a record followed by one starting 2022/01/01 ends
		// on 2021/12/31 if that offset is in days.
		Date teksttdy = null;
		for (int i = getJKazokList().size() - 1; i >= 0; i--) {
			JKazok jKazok = getJKazokList().get(i);
			if (teksttdy == null) {
				jKazok.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			} else {
				jKazok.setTekenddy(DateUtil.getChangedDate(teksttdy, -1));
			}
			// A null start on a later record makes the record before it also get the open end
			// date, because teksttdy is null again on the next step.
			teksttdy = jKazok.getComp_id().getTeksttdy();
		}
	}

	/**
	 * 家族情報レコード追加
	 * 
	 * @param result
	 * @return void
	 */
	protected void addJKazokList(int result) {
		// A copy is made only when the user answered Yes and a record is selected; otherwise, and
		// always for an empty list, a blank record is created.
		JKazok newJKazok = new JKazok();
		if (getSelectedJKazok() != null && result == 0) {
			// 参照作成の場合
			PropertyUtil.copyPartOfProperty(newJKazok, getSelectedJKazok(), new String[] { "tekenddy", "updateno" });
			JKazokPK jKazokPK = getSelectedJKazok().getComp_id();
			// The copy keeps the person id but gets a fresh key with no start date, so editing its
			// start never touches the source record's key.
			newJKazok.setComp_id(new JKazokPK(jKazokPK.getKojinId(), null));
			// The copy gets its own empty JKzksies set instead of sharing the source's collection.
			newJKazok.setJKzksies(new LinkedHashSet<>());
		} else {
			// A blank record takes the person id from the loaded response and a zero shikyugk held
			// as the string "0".
			Integer kojinId = getKyosyResponse().getJKysyk().getJJnkjn().getKojinId();
			newJKazok.setComp_id(new JKazokPK(kojinId, null));
			newJKazok.setShikyugk(BigDecimal.ZERO.toString());
		}

		// The new record is never marked with kazstflg, so it is editable even when copied from a
		// marked one.
		newJKazok.setKazstflg(null);
		getJKazokList().add(newJKazok);
		// 選択家族情報レコードを新規追加レコードに
		setSelectedJKazok(newJKazok);
		// 追加フラグを設定
		setAddJKazokFlg(true);

		setChangeFlag(true);

		// The start and end displays are cleared so they do not keep the previous record's dates
		// until dispJKazok redraws.
		getTeksttdyTextField().clear();
		getTeksttdyDateLabel().clear();
		getTekenddyDateLabel().clear();
	}

	/**
	 * 前レコードに遷移
	 * 
	 * @return void
	 */
	public void getPreviousRireki() {
		// No bounds check: the previous button is disabled at index 0, so this is reached only
		// with a valid preceding record.
		int selectIndex = getSelectedJKazokIndex();
		int preIndex = selectIndex - 1;
		setSelectedJKazok(getJKazokList().get(preIndex));
		setSelectedJKazokIndex(preIndex);
		// 家族情報レコードデータ表示
		dispJKazok();
	}
	
	/**
	 * 現レコードに遷移
	 * 
	 * @return void
	 */
	public void getCurrentRireki() {
		// getCurrentRirekiIndex may return -1; the current button is disabled in that case by
		// changeRirekiButtonDisplay, which is what keeps this call in range.
		int currentIndex = getCurrentRirekiIndex();
		setSelectedJKazok(getJKazokList().get(currentIndex));
		setSelectedJKazokIndex(currentIndex);
		// 家族情報レコードデータ表示
		dispJKazok();
	}

	/**
	 * 次レコードに遷移
	 * 
	 * @return void
	 */
	public void getNextRireki() {
		// No bounds check: the next button is disabled at the last index.
		int selectIndex = getSelectedJKazokIndex();
		int nextIndex = selectIndex + 1;
		setSelectedJKazok(getJKazokList().get(nextIndex));
		setSelectedJKazokIndex(nextIndex);

		// データを設定
		dispJKazok();
	}

	/**
	 * 変更チェック
	 */
	public boolean isChanged() {
		// The flag is raised by edits, adds and deletes, and cleared only by init and
		// mappingToRequest; putting an old value back does not clear it.
		return isChangeFlag();
	}

	/**
	 * パネル表示
	 * 
	 * @param kyosyResponse
	 * @return void
	 */
	public void init(KyosyResponse kyosyResponse) {

		// The response is kept because addJKazokList, getCurrentRirekiDateStr and mappingToRequest
		// read it later.
		setKyosyResponse(kyosyResponse);
		setJKazokList(new ArrayList<JKazok>());
		JJnkjn jjnkjn = kyosyResponse.getJKysyk().getJJnkjn();
		if(jjnkjn.getJKazoks() != null) {
			// The records are copied into a new list and sorted by start date by the setter, so
			// list indexes run from oldest to newest.
			setJKazokList(new ArrayList<JKazok>(jjnkjn.getJKazoks()));
		}
		setDeleteJKazokList(new ArrayList<JKazok>());
		setAddJKazokFlg(false);

		getTeksttdyTextField().clear();

		// The panel starts in ENTRY mode and switches to UPDATE only when the person already has
		// records.
		setEditstate(OPERATION_TYPE.ENTRY);
		setSelectedJKazokIndex(getCurrentRirekiIndex());
		if (getJKazokList().size() > 0) {
			setEditstate(OPERATION_TYPE.UPDATE);
			// If no record covers the reference date, the oldest record is shown.
			if (getSelectedJKazokIndex() != -1) {
				setSelectedJKazok(getJKazokList().get(getSelectedJKazokIndex()));
			} else {
				setSelectedJKazokIndex(0);
				setSelectedJKazok(getJKazokList().get(getSelectedJKazokIndex()));
			}
		} else {
			// Without any records a blank record is created and flagged as added, so
			// mappingToRequest would send it as a create once it has a start date.
			Integer kojinId = kyosyResponse.getJKysyk().getJJnkjn().getKojinId();
			JKazok jKazok = new JKazok();
			jKazok.setComp_id(new JKazokPK(kojinId, null));
			jKazok.setShikyugk(BigDecimal.ZERO.toString());
			getJKazokList().add(jKazok);
			setSelectedJKazok(getJKazokList().get(0));
			setSelectedJKazokIndex(0);
			setAddJKazokFlg(true);
		}

		// 画面データを表示
		dispJKazok();
		// The snapshot is taken after dispJKazok because display can itself null spouse fields on
		// the record; the snapshot then matches what is on screen.
		setBeforeBean();
		// Cleared last so that neither the blank record nor any clearing during display counts as
		// a user change.
		setChangeFlag(false);
	}

	/**
	 * 初期表示データ保存
	 * 
	 * @return void
	 */
	protected void setBeforeBean() {
		// Each copy gets its own key object; the start-date handlers change the live record's key
		// in place, and a shared key would change the snapshot too.
		setBeforeJKazokList(new ArrayList<JKazok>());
		JKazok newJKazok;
		for (JKazok jKazok : getJKazokList()) {
			newJKazok = new JKazok();
			PropertyUtil.copyProperty(newJKazok, jKazok);
			newJKazok.setComp_id(new JKazokPK(jKazok.getComp_id().getKojinId(), jKazok.getComp_id().getTeksttdy()));
			getBeforeJKazokList().add(newJKazok);
		}
	}

	/**
	 * 家族情報リストを適用開始日でsort
	 * 
	 * @return void
	 */
	protected void sortJKazokListByTeksttdy() {
		// The list is sorted in place by comparing the formatted Christian-era start dates as
		// strings.
		Collections.sort(getJKazokList(), new Comparator<JKazok>() {
			public int compare(JKazok o1, JKazok o2) {
				String teksttdy1 = JKDateUtil.convertDateToFormattedString(o1.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
				String teksttdy2 = JKDateUtil.convertDateToFormattedString(o2.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
				return teksttdy1.compareTo(teksttdy2);
			}
		});
	}

	/**
	 * 履歴ボタン表示設定
	 * 
	 * @return void
	 */
	protected void changeRirekiButtonDisplay() {
		// The previous button is off at index 0; the current button is off when no record covers
		// the reference date or the selected one already does.
		if (getSelectedJKazok() != null) {
			if (getSelectedJKazokIndex() == 0) {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			} else {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
			}
			if (getCurrentRirekiIndex() == -1) {
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			} else {
				if (checkNowJKazokRireki(getCurrentRirekiDateStr(), getJKazokList().get(getSelectedJKazokIndex()))) {
					getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
				} else {
					getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
				}
			}
			// Only the last record can be deleted or passed by the next button.
			if (getSelectedJKazokIndex() == getJKazokList().size() - 1) {
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnableNextButton(true);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			}

			// With an unsaved added record a further history entry cannot be created; if it is the
			// only record, deleting it is blocked too.
			if (isAddJKazokFlg()) {
				if (getJKazokList().size() <= 1) {
					if (getSelectedJKazokIndex() == 0) {
						getRirekiCtrlButton().getRcd().setEnableNextButton(false);
						getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
					}
				}
				getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			} else {
				// A record whose start is on or before the latest kazstflg-marked start cannot be
				// deleted, nor can a new history entry be created from it.
				if (isKazstflg()) {
					getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
					getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
				} else {
					getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
				}
			}
		} else {
			// With no selected record only next is offered; with an empty list create is offered
			// instead.
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			getRirekiCtrlButton().getRcd().setEnableNextButton(true);
			getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			if (getJKazokList().size() == 0) {
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			}
		}
	}

	/**
	 * 現在履歴index取得
	 * 
	 * @return int 現在履歴index(該当なしの場合は-1)
	 */
	protected int getCurrentRirekiIndex() {
		// The loop does not stop at the first hit, so if several periods contain the reference
		// date the last index found is returned.
		int returnIndex = -1;
		for (int i = 0; i < getJKazokList().size(); i++) {
			if (checkNowJKazokRireki(getCurrentRirekiDateStr(), getJKazokList().get(i))) {
				returnIndex = i;
			}
		}
		return returnIndex;
	}

	/**
	 * 現在履歴の基準日取得
	 * 
	 * @return String 基準日
	 */
	protected String getCurrentRirekiDateStr() {
		// The reference date is today unless the response carries a JKysykBaseResponse. For
		// ZAISYOKU_YOTEI it is that response's start date; for ZAISYOKU_WAIT or ZAISYOKU_NO it is
		// that start date moved with DateUtil.addDate offsets 0, 0, -1.
		Date date = JKDateUtil.getThisDate();
		if (getKyosyResponse().getJKysykResponse() != null) {
			JKysykBaseResponse jKysyk = getKyosyResponse().getJKysykResponse();
			if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(jKysyk.getZaisykkn())) {// 在職予定の場合
				date = jKysyk.getTeksttdy();
			} else if (KubunJkcmn.ZAISYOKU_WAIT.valueEquals(jKysyk.getZaisykkn()) || KubunJkcmn.ZAISYOKU_NO.valueEquals(jKysyk.getZaisykkn())) {
				date = DateUtil.addDate(jKysyk.getTeksttdy(), 0, 0, -1);
			}
		}
		// Returned as a Christian-era string so checkNowJKazokRireki can compare it as text with
		// the record dates.
		return DateUtil.convertDateToString(date, EraType.CHRISTIAN_ERA);
	}

	/**
	 * 指定履歴情報が指定日を適用期間に含むかを判定
	 * 
	 * @return boolean
	 */
	protected boolean checkNowJKazokRireki(String date, JKazok jKazok) {
		// A record matches when both dates are non-empty and start <= date <= end as strings,
		// bounds included; a record without a start or an end date never matches.
		String teksttdy = DateUtil.nullDateToConvertDateString(jKazok.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
		String tekenddy = DateUtil.nullDateToConvertDateString(jKazok.getTekenddy(), EraType.CHRISTIAN_ERA);
		if (!StringUtil.isEmpty(teksttdy) && !StringUtil.isEmpty(tekenddy) && teksttdy.compareTo(date) <= 0 && tekenddy.compareTo(date) >= 0) {
			return true;
		}
		return false;
	}

	/**
	 * 変更フラグsetter
	 * 
	 * @param changeFlag
	 *            変更フラグ
	 * @return void
	 */
	protected void setChangeFlag(boolean changeFlag) {
		this.changeFlag = changeFlag;
	}

	/**
	 * 変更フラグgetter
	 * 
	 * @return 変更フラグ
	 */
	protected boolean isChangeFlag() {
		return changeFlag;
	}

	/**
	 * 入力チェック(追加履歴の適用開始日は既存履歴の適用開始日より後であること)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The component checks always run; the start-date order rule applies only while an added
		// record has a start date.
		boolean result = true;
		// コンポーネントチェック
		result &= verifyInput(messageViewer);
		
		if (isAddJKazokFlg() && getTeksttdyTextField().getDate() != null) {
			String maxTeksttdy = getMaxTeksttdy();
			String teksttdy = DateUtil.nullDateToConvertDateString(getTeksttdyTextField().getDate(), EraType.CHRISTIAN_ERA);
			// The added record must start strictly after every earlier record; equal dates fail.
			// With a single record getMaxTeksttdy returns "", and any non-empty date compares
			// greater, so the rule passes.
			if (maxTeksttdy.compareTo(teksttdy) >= 0) {
				result = false;
				MessageUtil.addErrorMessage(messageViewer, getTeksttdyTextField().getDateTextField(), "range.error.message", new Object[] { getTeksttdyItemLabel().getText() });
			}
		}
		
		return result;
	}

	/**
	 * 選択履歴の適用開始日がkazstflg設定済み履歴の最大適用開始日以前かどうかを判定
	 * 
	 * @return boolean
	 */
	public boolean isKazstflg() {
		// Compares the selected record's start date as text with the latest start among records
		// marked with kazstflg; a start on or before that date counts as locked for the history
		// buttons.
		boolean result = false;
		String maxTeksttdy = getMaxTeksttdyKazstflg();
		if (maxTeksttdy != null) {
			String teksttdy = DateUtil.nullDateToConvertDateString(getSelectedJKazok().getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
			if (teksttdy.compareTo(maxTeksttdy) <= 0) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * 末尾を除く家族情報の適用開始日の最大値を取得
	 * 
	 * @return String
	 */
	protected String getMaxTeksttdy() {
		// The bound stops one short of the end, so the last record, the one being added, is left
		// out of its own maximum.
		String maxTeksttdy = "";
		for (int i = 0; i < getJKazokList().size() - 1; i++) {
			JKazok jKazok = getJKazokList().get(i);
			if (!maxTeksttdy.equals("")) {
				String teksttdy = DateUtil.nullDateToConvertDateString(jKazok.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
				if (teksttdy.compareTo(maxTeksttdy) > 0) {
					maxTeksttdy = DateUtil.nullDateToConvertDateString(jKazok.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
				}
			} else {
				// The first record visited seeds the maximum; later ones replace it only if their
				// formatted date compares greater.
				maxTeksttdy = DateUtil.convertDateToString(jKazok.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
			}
		}
		return maxTeksttdy;
	}

	/**
	 * kazstflg設定済み家族情報の適用開始日の最大値を取得
	 * 
	 * @return String
	 */
	protected String getMaxTeksttdyKazstflg() {
		// Same scan as getMaxTeksttdy but over the whole list and only over records whose kazstflg
		// is TAISYOU_YES; it returns "" if no record is marked.
		String maxTeksttdy = "";
		for (int i = 0; i < getJKazokList().size(); i++) {
			JKazok jKazok = getJKazokList().get(i);
			if (KubunCommon.TAISYOU_YES.valueEquals(jKazok.getKazstflg())) {
				if (!maxTeksttdy.equals("")) {
					String teksttdy = DateUtil.nullDateToConvertDateString(jKazok.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
					if (teksttdy.compareTo(maxTeksttdy) > 0) {
						maxTeksttdy = DateUtil.nullDateToConvertDateString(jKazok.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
					}
				} else {
					maxTeksttdy = DateUtil.convertDateToString(jKazok.getComp_id().getTeksttdy(), EraType.CHRISTIAN_ERA);
				}
			}
		}
		return maxTeksttdy;
	}

	/**
	 * 入力チェック
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	protected boolean verifyInput(MessageViewer messageViewer) {
		// The loop checks every record, not only the one displayed, but each error is attached to
		// the shared input components, so a fault in a hidden record is reported against the
		// visible fields.
		boolean result = true;
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		for (int i = 0; i < getJKazokList().size(); i++) {
			JKazok jkazok = getJKazokList().get(i);
			// The spouse rules apply to any record with either deduction flag: the name and
			// birthday are required, and SYOGAI_TOKUBETSU also requires a cohabitation value.
			if (KubunCommon.TAISYOU_YES.valueEquals(jkazok.getKojtaflg()) || KubunCommon.TAISYOU_YES.valueEquals(jkazok.getKojroflg())) {

				if (StringUtil.isEmpty(jkazok.getHaigunam())) {
					// [{0}]を入力してください。
					result = false;
					MessageUtil.addErrorMessage(messageViewer, getHaigusyaShimeiTextField(), "input.required.message", new Object[] { getHaigusyaShimeiItemLabel().getText() });
				}

				if (jkazok.getHaibirdy() == null) {
					// [{0}]を入力してください。
					result = false;
					MessageUtil.addErrorMessage(messageViewer, getHaigusyaBirthdayInputPanel().getDateField().getDateTextField(), "input.required.message", new Object[] { getHaigusyaBirthdayInputPanel().getItemLabel().getText() });
				}

				if (KubunJkcmn.SYOGAI_TOKUBETSU.valueEquals(jkazok.getHaisygkn())) {
					if (StringUtil.isEmpty(jkazok.getHaidoukn())) {
						// [{0}]を入力してください。
						result = false;
						MessageUtil.addErrorMessage(messageViewer, getHaigusyadoukyoInputPanel().getKubunComboBox(), "input.required.message", new Object[] { MessageManager.getMessage("kojnkjnu.ilabel.haigusya.doukyo") });
					}
				}
			}
		}
		return result;
	}

	/**
	 * Clears only the on-screen values; the record lists, the flags and the selection remain.
	 */
	public void clear() {
		// 家族情報レコードデータ初期化
		initJKazokInfo();
	}

	/**
	 * 適用開始日フォーカスロストアクション
	 * 
	 * @param e
	 *            FocusEvent
	 * @return void
	 */
	protected void teksttdyFocusLostAction(FocusEvent e) {
		// Same write-back and comparison as teksttdyTextFieldFocusLostAction, but without the
		// zero-filling of the dependant spinners and without a change check for records beyond the
		// snapshot.
		Date teksttdy = null;
		if (JKDateUtil.isConvertStringToDate(getTeksttdyTextField().getDateTextField().getText())) {
			teksttdy = DateUtil.convertStringToDate(getTeksttdyTextField().getDateTextField().getText());
		}
		getSelectedJKazok().getComp_id().setTeksttdy(teksttdy);
		JKazok beforeJKazok = null;
		if (getSelectedJKazokIndex() != -1 && getSelectedJKazokIndex() < getBeforeJKazokList().size()) {
			beforeJKazok = getBeforeJKazokList().get(getSelectedJKazokIndex());
		}
		if (beforeJKazok == null) {
			return;
		}
		EraType eraType = EraType.CHRISTIAN_ERA;

		String beforeTeksttdy = beforeJKazok.getComp_id().getTeksttdy() == null ? "" : DateUtil.convertDateToString(beforeJKazok.getComp_id().getTeksttdy(), eraType);
		String afterTeksttdy = teksttdy == null ? "" : DateUtil.convertDateToString(teksttdy, eraType);

		if (!beforeTeksttdy.equals(afterTeksttdy)) {
			// 変更ステータスをチェンジ
			setChangeFlag(true);
		}

	}

	/**
	 * 家族情報リストgetter
	 * 
	 * @return 家族情報リスト
	 */
	protected List<JKazok> getJKazokList() {
		return jKazokList;
	}

	/**
	 * 家族情報リストsetter
	 * 
	 * @param kojumList
	 *            家族情報リスト
	 * @return void
	 */
	protected void setJKazokList(List<JKazok> kojumList) {
		this.jKazokList = kojumList;
		// Assigning a list also sorts it in place, so the caller's list is reordered and
		// index-based state must be set after this call.
		sortJKazokListByTeksttdy();
	}

	/**
	 * 削除家族情報リストgetter
	 * 
	 * @return 削除家族情報リスト
	 */
	protected List<JKazok> getDeleteJKazokList() {
		return deleteJKazokList;
	}

	/**
	 * 削除家族情報リストsetter
	 * 
	 * @param deleteJKazokList
	 *            削除家族情報リスト
	 */
	protected void setDeleteJKazokList(List<JKazok> deleteJKazokList) {
		this.deleteJKazokList = deleteJKazokList;
	}

	/**
	 * 選択家族情報getter
	 * 
	 * @return 選択家族情報
	 */
	protected JKazok getSelectedJKazok() {
		return selectedJKazok;
	}

	/**
	 * 選択家族情報setter
	 * 
	 * @param selectedJKazok
	 *            選択家族情報
	 * @return void
	 */
	protected void setSelectedJKazok(JKazok selectedJKazok) {
		this.selectedJKazok = selectedJKazok;
	}

	/**
	 * 追加フラグgetter
	 * 
	 * @return 追加フラグ
	 */
	protected boolean isAddJKazokFlg() {
		return addJKazokFlg;
	}

	/**
	 * 追加フラグsetter
	 * 
	 * @param addJKazokFlg
	 *            追加フラグ
	 * @return void
	 */
	protected void setAddJKazokFlg(boolean addJKazokFlg) {
		this.addJKazokFlg = addJKazokFlg;
	}

	/**
	 * 選択家族情報リストindexgetter
	 * 
	 * @return 選択家族情報リストindex
	 */
	protected int getSelectedJKazokIndex() {
		return selectedJKazokIndex;
	}

	/**
	 * 選択家族情報リストindexsetter
	 * 
	 * @param selectedJKazokIndex
	 *            選択家族情報リストindex
	 * @return void
	 */
	protected void setSelectedJKazokIndex(int selectedJKazokIndex) {
		this.selectedJKazokIndex = selectedJKazokIndex;
	}

	/**
	 * 履歴コントロールボタンコンポーネントgetter
	 * 
	 * @return 履歴コントロールボタンコンポーネント
	 */
	protected RirekiCtrlButton getRirekiCtrlButton() {
		if (rirekiCtrlButton == null) {
			// The panel passes itself to the button as the RirekiControllable whose create, delete
			// and navigation methods the button calls.
			rirekiCtrlButton = new RirekiCtrlButton(this);
			rirekiCtrlButton.setLocation(new Point(226, 15));
			rirekiCtrlButton.setSize(new Dimension(21, 21));
		}
		return rirekiCtrlButton;
	}

	/**
	 * 教職員情報レスポンスgetter
	 * 
	 * @return 教職員情報レスポンス
	 */
	protected KyosyResponse getKyosyResponse() {
		return kyosyResponse;
	}

	/**
	 * 教職員情報レスポンスsetter
	 * 
	 * @param kyosyResponse
	 *            教職員情報レスポンス
	 * @return void
	 */
	protected void setKyosyResponse(KyosyResponse kyosyResponse) {
		this.kyosyResponse = kyosyResponse;
	}

	/**
	 * データ変更中フラグgetter
	 * 
	 * @return データ変更中フラグ
	 */
	protected boolean isDataChangeRockFlg() {
		return dataChangeRockFlag;
	}

	/**
	 * データ変更中フラグsetter
	 * 
	 * @param dataChangeRockFlag
	 *            データ変更中フラグ
	 * @return void
	 */
	protected void setDataChangeRockFlag(boolean dataChangeRockFlag) {
		this.dataChangeRockFlag = dataChangeRockFlag;
	}

	/**
	 * 編集モードsetter
	 * 
	 * @param editstatement
	 *            <BR>
	 *            編集モード
	 */
	protected void setEditstate(OPERATION_TYPE editstatement) {
		this.editstatement = editstatement;
	}

	/**
	 * 編集モードgetter
	 * 
	 * @return 編集モード
	 */
	protected OPERATION_TYPE getEditstate() {
		return editstatement;
	}

	/**
	 * 変更前家族情報リストgetter
	 * 
	 * @return 変更前家族情報リスト
	 */
	protected List<JKazok> getBeforeJKazokList() {
		return beforeJKazokList;
	}

	/**
	 * 変更前家族情報リストsetter
	 * 
	 * @param beforeJKazokList
	 *            変更前家族情報リスト
	 * @return void
	 */
	protected void setBeforeJKazokList(List<JKazok> beforeJKazokList) {
		this.beforeJKazokList = beforeJKazokList;
	}

	/**
	 * 適用期間開始日setter
	 * 
	 * @param teksttdy
	 *            <BR>
	 *            適用期間開始日
	 */
	protected void setTeksttdy(Date teksttdy) {
		// The label and the text field always carry the same start date; changeTeksttdyVisible
		// decides which of the two is shown.
		if (teksttdy == null) {
			getTeksttdyDateLabel().clear();
			getTeksttdyTextField().clear();
		} else {
			getTeksttdyDateLabel().setDate(teksttdy);
			getTeksttdyTextField().setDate(teksttdy);
		}
	}

	/**
	 * 適用期間終了日setter
	 * 
	 * @param tekenddy
	 *            <BR>
	 *            適用期間終了日
	 */
	protected void setTekenddy(Date tekenddy) {
		if (tekenddy == null) {
			getTekenddyDateLabel().clear();
		} else {
			getTekenddyDateLabel().setDate(tekenddy);
		}
	}

	/**
	 * タブ活性化設定を判定
	 * 
	 * @return boolean(true：編集可、false：編集不可)
	 */
	protected boolean isTabEnabled() {
		// Delegates to the parent panel, so it needs getParentPanel to find the parent.
		return getParentPanel().isTabEnabled();
	}

	/**
	 * 入力ステータスを制御
	 * 
	 * @return void
	 */
	protected void changeInputCheckState() {
		// The start date becomes required as soon as anything on the spouse or dependant side is
		// entered, and stops being required when everything is empty.
		if (isInputed()) {
			// 入力済みの場合は適用開始日を必須にする
			getParentPanel().addInputCheckedComps(getTeksttdyTextField().getDateTextField());
			getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);

			// 登録モードの場合は、採用日を適用開始日の初期値として設定
			if (OPERATION_TYPE.ENTRY.equals(getKojnKjnuPersonalPanel().getEditstate())) {
				getSelectedJKazok().getComp_id().setTeksttdy(getKojnKjnuPersonalPanel().getSaiyodyTextField().getDate());

				getTeksttdyTextField().setDate(getKojnKjnuPersonalPanel().getSaiyodyTextField().getDate());
			}
		} else {
			// 入力していない場合は必須ではない
			getParentPanel().removeInputCheckedComps(getTeksttdyTextField().getDateTextField());
			getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(false);

			// In ENTRY mode, emptying every input also removes the start date again, so no record
			// with just a date gets sent.
			if (OPERATION_TYPE.ENTRY.equals(getKojnKjnuPersonalPanel().getEditstate())) {
				getSelectedJKazok().getComp_id().setTeksttdy(null);
				getTeksttdyTextField().setDate(null);
			}
		}
		getParentPanel().changeVisual();
	}

	/**
	 * 配偶者・扶養親族パネル入力状況判定
	 * 
	 * @return boolean
	 */
	protected boolean isInputed() {
		// True if the dependant panel reports input or the yes/no combo has a selection; the
		// spouse details are looked at only while the deduction box is ticked.
		boolean result = false;
		// 扶養親族パネル
		result |= getFuyoshinzokuPanel().isInputed();
		// 配偶者パネル
		result |= getHaigusyaUmuComboBox().isSelected();
		if (getKojoHaigusyaCheckBox().isSelected()) {
			result |= getKojoHaigusyaCheckBox().isSelected();
			result |= StringUtil.notEmpty(getHaigusyaShimeiTextField().getText());
			result |= getHaigusyaBirthdayInputPanel().getDate() != null;
			result |= getHaigusyaSyogaiInputPanel().getKubunComboBox().isSelected();
			result |= getHaigusyadoukyoInputPanel().getKubunComboBox().isSelected();
		}
		return result;
	}

	/**
	 * The request must be a KyosyResponse, and Assert rejects anything else. The new sets are
	 * built and stored on the request, not on the response held by this panel.
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");

		KyosyResponse kyosyk = (KyosyResponse) request;

		// 適用終了日設定
		setJKazokListTekenddy();

		// 各データマッピング
		Set<JKazok> createJKazokSet = getKyosyResponse().getCreateJKazok();
		createJKazokSet = new HashSet<JKazok>();// 新規データ
		Set<JKazok> updateJKazokSet = getKyosyResponse().getUpdateJKazok();
		updateJKazokSet = new HashSet<JKazok>();// 更新データ

		for (int i = 0; i < getJKazokList().size(); i++) {
			JKazok jKazok = getJKazokList().get(i);
			
			// Records without a start date, such as an untouched blank record, are skipped, so
			// they are neither created nor updated.
			if (jKazok.getComp_id().getTeksttdy() == null || jKazok.getTekenddy() == null) {
				continue;
			}
			
			JKazok newJKazok = new JKazok();
			mappingAddJKazok(newJKazok, jKazok);
			// Only the last record, and only while the add flag is set, goes into the create set;
			// every other record is sent as an update, unchanged ones included.
			if (i == getJKazokList().size() - 1 && isAddJKazokFlg()) {
				createJKazokSet.add(newJKazok);
			} else {
				updateJKazokSet.add(newJKazok);
			}
		}

		//各SET値を追加
		kyosyk.setCreateJKazok(createJKazokSet);
		kyosyk.setUpdateJKazok(updateJKazokSet);
		
		//削除データ
		Set<JKazok> deleteJKazokSet = getKyosyResponse().getDeleteJKazok();
		deleteJKazokSet = new HashSet<JKazok>();// 削除データ用クリア
		JKazok newJKazok;
		// Each queued deletion is copied with a fresh key holding the person id and start date.
		for (JKazok jkazok : getDeleteJKazokList()) {
			newJKazok = new JKazok();
			PropertyUtil.copyProperty(newJKazok, jkazok);
			newJKazok.setComp_id(new JKazokPK(jkazok.getComp_id().getKojinId(), jkazok.getComp_id().getTeksttdy()));
			deleteJKazokSet.add(newJKazok);
		}
		kyosyk.setDeleteJKazok(deleteJKazokSet);

		// After mapping, the current list becomes the new snapshot and the change flag is cleared,
		// so isChanged reports false until the next edit.
		setBeforeBean();
		setChangeFlag(false);

		return request;
	}

	/**
	 * 家族情報を登録用にコピー
	 * 
	 * @param newJKazok
	 * @param jKazok
	 * @return void
	 */
	protected void mappingAddJKazok(JKazok newJKazok, JKazok jKazok) {
		// The copy gets its own key so the request cannot alias the live record's key.
		PropertyUtil.copyProperty(newJKazok, jKazok);
		newJKazok.setComp_id(new JKazokPK(jKazok.getComp_id().getKojinId(), jKazok.getComp_id().getTeksttdy()));

		// Both deduction flags are cleared and then set from the birthday alone, so the checkbox
		// choice is replaced and a record with no birthday is sent with neither flag.
		newJKazok.setKojtaflg(null);
		newJKazok.setKojroflg(null);
		if (newJKazok.getHaibirdy() != null) {
			Date date = newJKazok.getComp_id().getTeksttdy();
			// The year is the first four characters of the formatted start date, and the age is
			// the one JKDateUtil.getAge gives at 12/31 of that year. If it gives 69 kojtaflg is
			// set; if it gives 70 or more, kojroflg is set instead.
			int year = Integer.valueOf(DateUtil.convertDateToString(date, EraType.CHRISTIAN_ERA).substring(0, 4));
			String birthday = DateUtil.convertDateToString(newJKazok.getHaibirdy(), EraType.CHRISTIAN_ERA);
			String taisyody = String.valueOf(year) + "/12/31";
			int age = JKDateUtil.getAge(birthday, taisyody);
			if (age < 70) {
				newJKazok.setKojtaflg(KubunCommon.TAISYOU_YES.getValue());
			}
			if (age >= 70) {
				newJKazok.setKojroflg(KubunCommon.TAISYOU_YES.getValue());
			}
		}
		// 画面明細部項目のnull値を0に
		if (newJKazok.getFuyosysu() == null) {
			newJKazok.setFuyosysu(0);
		}
		if (newJKazok.getFurojnsu() == null) {
			newJKazok.setFurojnsu(0);
		}
		if (newJKazok.getFurodosu() == null) {
			newJKazok.setFurodosu(0);
		}
		if (newJKazok.getFutotesu() == null) {
			newJKazok.setFutotesu(0);
		}
		if (newJKazok.getFusyogsu() == null) {
			newJKazok.setFusyogsu(0);
		}
		if (newJKazok.getFusytbsu() == null) {
			newJKazok.setFusytbsu(0);
		}
		if (newJKazok.getFusydtsu() == null) {
			newJKazok.setFusydtsu(0);
		}
	}

	/**
	 * Only a JKazok is mapped; any other object is returned untouched. Components are filled by
	 * their mapping property names, then the dates and the checkbox, which reads either deduction
	 * flag, are set explicitly.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		if (response instanceof JKazok) {
			JKazok entiry = (JKazok) response;
			SwingUtil.mappingComponentsFromResponse(response, getComponents());
			setTeksttdy(entiry.getComp_id().getTeksttdy());
			setTekenddy(entiry.getTekenddy());
			getKojoHaigusyaCheckBox().setSelected(KubunCommon.TAISYOU_YES.valueEquals(entiry.getKojtaflg()) || KubunCommon.TAISYOU_YES.valueEquals(entiry.getKojroflg()));
		}
		return response;
	}

	/**
	 * Supplied from outside the panel; changeInputCheckState reads its edit mode and its saiyody
	 * date.
	 */
	public KojnKjnuKojinPanel getKojnKjnuPersonalPanel() {
		return kojnKjnuPersonalPanel;
	}

	/**
	 * Must be set before any spouse or dependant input triggers changeInputCheckState.
	 */
	public void setKojnKjnuPersonalPanel(KojnKjnuKojinPanel kojnKjnuPersonalPanel) {
		this.kojnKjnuPersonalPanel = kojnKjnuPersonalPanel;
	}
}
