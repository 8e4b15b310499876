/*
 * A modal Swing dialog for registering or editing paid-leave records (JKjyus), in either day units
 * or hour units. The constructor fixes the operation type, and initialize builds the components
 * lazily through their getters. Before the dialog is shown, the caller injects the context through
 * setters: remaining leave, hours per day, the employment period list, existing records and, for
 * UPDATE, the record being edited. The decide button runs verify and then commit. In ENTRY mode,
 * verify also builds addJkjyusList, spreading the requested days over the calendar. The caller
 * then reads the outcome from cancelFlg, deleteFlg, the edited jkjyus or addJkjyusList.
 */
package com.belnonex.campus.system.jkcmn.kihn.kysu.ui.swing;

import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjyus;
import com.belnonex.campus.domain.JKjyusPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.bean.JKjnyuRequest;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
* 休暇回数登録画面からの勤怠有給取得情報のダイアログ。
*
*/
public class KihnKysuYukyuDialog extends CDialog implements StateVerifiable {

	/**
	 * Fixed version id for Java serialization of the dialog.
	 */
	private static final long serialVersionUID = 6725801934373791581L;
	/**
	 * Day constants compared with compareTo, so their scale of one decimal place does not affect
	 * the comparisons in setSyutkData and verify.
	 */
	private static final BigDecimal ZERO_DAY = new BigDecimal("0.0");
	/**
	 * Amount stored on the last generated record when the requested days end in .5.
	 */
	private static final BigDecimal HALF_DAY = new BigDecimal("0.5");
	/**
	 * Amount subtracted per generated calendar day, and stored on each full-day record.
	 */
	private static final BigDecimal ONE_DAY = new BigDecimal("1.0");
	/** 削除フラグ */
	private boolean deleteFlg;
	/** キャンセルフラグ */
	private boolean cancelFlg;
	
	/**
	 * Every component field below is created on first use by its getter, so code reaches
	 * components through the getters rather than the fields.
	 */
	private CPanel baseContentPanel;
	private JSplitPane splitPane;
	private CPanel mainPanel;
	private CPanel yukyufuyoInfoPanel;

	private CItemLabel kikanCLabel;
	private DateTextFieldPanel fromDateTextField;
	private CLabel teksttdyLabel;

	private CItemLabel syutokknCLabel;
	private ExclusiveButtonGroupPanel syutokknButtonGroupPanel;
	private KubunRadioButton nittniRadioButton;
	private KubunRadioButton jkntniRadioButton;
	private CItemLabel yukfynsuCLabel;
	private NumberDoubleSpinner yukfynsuNumberSpinner;
	private CItemLabel yukfyjknsuCLabel;
	private NumberDoubleSpinner yukfyjknsuNumberSpinner;
	private InputPanel sytkjiyuInputPanel;

	private MessagePanel messagePanel;
	private CButton cancelButton;
	private CButton deleteButton;
	private CButton decideButton;
	/** 休暇情報エンティティ */
	private JKjyus jkjyus;
	/** 休暇情報リスト */
	private List<JKjyus> jkjyusList = new ArrayList<JKjyus>();
	/** 有給残 */
	private BigDecimal yukyuzan;
	/** 勤怠入社情報リクエスト */
	private JKjnyuRequest jkjnyuRequest;
	/** 有給取得除外チェック（土） */
	private CCheckBox yukyusatjyogaiCheckBox;
	/** 有給取得除外チェック（日） */
	private CCheckBox yukyusunjyogaiCheckBox;

	/** 有給取得除外チェック（法定休日） */
	private CCheckBox yukyuholjyogaiCheckBox;


	
	/**
	 * Day count checked against yukyuzan in the ENTRY branch of verify; it is assigned only
	 * through setSytknisu, so the caller must set it before verify runs in day units.
	 */
	private BigDecimal sytknisu;
	
	/** 画面操作種別 */
	private OPERATION_TYPE type;
	/** 入社データリスト */
	private List<JKjnyu> jkjnyuList = new ArrayList<JKjnyu>();
	/** データ追加リスト */
	private List<JKjyus> addJkjyusList = new ArrayList<JKjyus>();

    
    /** 有休残時間 */
    private Integer yukyuzanjkn;
    /** 1日当たりの時間数 */
    private BigDecimal nitrdjkn;
    /** 半日当たりの時間数 */
    private BigDecimal hannitrdjkn;
    /** 編集前の有給取得日数 */
    private BigDecimal tmpSytknisu;
    /** 編集前の有給取得時間数 */
    private BigDecimal tmpSytkjknsu;
    /** 経理処理フラグ */
	private boolean keiprFlag;

	/**
	 * 画面操作種別を表す<code>enum</code>型です。
	 * 
	 */
	protected enum OPERATION_TYPE {
		/** 追加の場合 */
		ENTRY,
		/** 編集の場合 */
		UPDATE
	}

	/**
	 * 休暇有給取得ダイアログクラスのコンストラクタです。 
	 * @param type ファンクションタイプ
	 */
	public KihnKysuYukyuDialog(OPERATION_TYPE type) {
		// The operation type is stored before initialize because initialize and
		// getYukfynsuNumberSpinner both branch on it while the components are built.
		super();

		setType(type);

		initialize();
	}

	/**
	 * 休暇有給取得ダイアログクラスのコンストラクタです。 
	 * @param owner 親フレーム
	 * @param type ファンクションタイプ
	 */
	public KihnKysuYukyuDialog(Frame owner, OPERATION_TYPE type) {
		// Same order as the other constructor: setType must run before initialize, which reads the
		// type.
		super(owner);

		setType(type);

		initialize();
	}

	/**
	 * 画面を構築します。
	 */
	private void initialize() {

		// The size is fixed and the inner panel uses absolute positioning, so every child is
		// placed by the bounds set in its getter.
		setSize(473, 300);
		setResizable(false);
		setTitle(MessageManager.getMessage(getLocale(), "kihnkysu.yukyusyutoku.dialog.title"));
		// Calling getBaseContentPanel cascades through getSplitPane and getMainPanel, which builds
		// the whole component tree.
		setContentPane(getBaseContentPanel());

		// ウィンドウ閉じる動作
		addWindowListener(new WindowAdapter() {
			// Closing the window counts as cancel, so the caller sees the same flag as with the
			// cancel button.
			public void windowClosing(WindowEvent e) {
				// No dispose call is needed here, because CDialog's default close operation
				// handles disposal; only the flag is recorded.
				setCancelFlg(true);
			}
		});

		// 登録
		if(OPERATION_TYPE.ENTRY.equals(getOperationType())){
			// Only ENTRY shows the Saturday and Sunday exclusion boxes, because only setSyutkData,
			// used on entry, walks across several days.
			getYukyusatjyogaiCheckBox().setVisible(true);
			getYukyusunjyogaiCheckBox().setVisible(true);
			getYukyuholjyogaiCheckBox().setVisible(false);
			// ENTRY starts in day units with the hour spinner disabled, matching what
			// changeSyutokknButtonGroup sets for the day button.
			getNittniRadioButton().setSelected(true);
			getNittniRadioButton().setEnabled(true);
			getJkntniRadioButton().setEnabled(true);
			getYukfyjknsuNumberSpinner().setEnabled(false);
			// The pre-edit amounts are zero on entry, so getUpdSytkknosu returns the full entered
			// amount as the increase.
			setTmpSytknisu(new BigDecimal(0));
			setTmpSytkjknsu(new BigDecimal(0));

			// 有給取得除外チェック
			User user = UserManager.get();
			// 有給取得除外(土)
			try {
				// The default for each exclusion box comes from the user's environment setting. If
				// the setting cannot be read, PropertyAccessException is swallowed and the box
				// stays unchecked.
				if (KubunCommon.TAISYOU_YES.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "yukyusatjyogai"))) {//$NON-NLS-1$
					// Ticking the box makes setSyutkData skip Saturdays when it lays out the days.
					getYukyusatjyogaiCheckBox().setSelected(true);
				}
			} catch (PropertyAccessException e) {
			}
			// 有給取得除外(日)
			try {
				if (KubunCommon.TAISYOU_YES.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "yukyusunjyogai"))) {//$NON-NLS-1$
					// Ticking the box makes setSyutkData skip Sundays.
					getYukyusunjyogaiCheckBox().setSelected(true);
				}
			} catch (PropertyAccessException e) {
			}

			// 有給取得除外(法定休日)
			try {
				if (KubunCommon.TAISYOU_YES.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "yukyuholjyogai"))) {//$NON-NLS-1$
					// The holiday box is set from the environment but made invisible above.
					getYukyuholjyogaiCheckBox().setSelected(true);
				}
			} catch (PropertyAccessException e) {
			}
		}
	}

	/**
	 * 基準コンテントパネルを返します。<br>
	 * @return 基準コンテントパネル
	 */
	protected CPanel getBaseContentPanel() {
		// Built once; later calls return the same panel.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * 分割コンポーネントを返します。<br>
	 * @return 分割コンポーネント
	 */
	protected javax.swing.JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// The divider is fixed and the pane is disabled, so the user cannot resize the form
			// area or the message area.
			splitPane.setDividerLocation(196);
			splitPane.setBounds(new Rectangle(0, 0, 469, 270));
			splitPane.setTopComponent(getMainPanel());
			// The message panel in the lower half is the MessageViewer that decideAction passes to
			// verify.
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	/**
	 * ダイアログパネルを返します。<br>
	 * @return ダイアログパネル
	 */
	protected CPanel getMainPanel() {
		// Holds the input panel and the three buttons at absolute positions.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getYukyufuyoInfoPanel(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getDeleteButton(), null);
			mainPanel.add(getDecideButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 適用期間情報パネルを返します。<br>
	 * @return 適用期間情報パネル
	 */
	protected CPanel getYukyufuyoInfoPanel() {
		// Groups the date, unit, amount, exclusion and reason inputs. The null layout means each
		// child's setBounds or setLocation decides its place.
		if (yukyufuyoInfoPanel == null) {
			yukyufuyoInfoPanel = new CPanel();
			yukyufuyoInfoPanel.setLocation(new Point(9, 6));
			yukyufuyoInfoPanel.setSize(new Dimension(449, 150));
			yukyufuyoInfoPanel.setTitleLetterMessage("kihnkysu.yukyusyutoku.dialog.title");
			yukyufuyoInfoPanel.setLayout(null);
			yukyufuyoInfoPanel.add(getKikanCLabel(), null);
			yukyufuyoInfoPanel.add(getFromDateTextField(), null);
			yukyufuyoInfoPanel.add(getTeksttdyLabel(), null);

			yukyufuyoInfoPanel.add(getSyutokknCLabel(), null);
			yukyufuyoInfoPanel.add(getSyutokknButtonGroupPanel(), null);
			yukyufuyoInfoPanel.add(getYukfynsuCLabel(), null);
			yukyufuyoInfoPanel.add(getYukfynsuNumberSpinner(), null);
			yukyufuyoInfoPanel.add(getYukfyjknsuCLabel(), null);
			yukyufuyoInfoPanel.add(getYukfyjknsuNumberSpinner(), null);

			yukyufuyoInfoPanel.add(getYukyusatjyogaiCheckBox(), null);
			yukyufuyoInfoPanel.add(getYukyusunjyogaiCheckBox(), null);

			yukyufuyoInfoPanel.add(getSytkjiyuInputPanel(), null);
		}
		return yukyufuyoInfoPanel;
	}

	/**
	 * 休暇期間ラベルを返します。<br>
	 * @return 休暇期間ラベル
	 */
	public CItemLabel getKikanCLabel() {
		// Caption for the date row, placed left of the date field and label at x 93.
		if (kikanCLabel == null) {
			kikanCLabel = new CItemLabel();
			kikanCLabel.setLocation(new Point(6, 15));
			kikanCLabel.setMessage("kihnkysu.ilabel.syutokdy");
		}
		return kikanCLabel;
	}

	/**
	 * 開始日設定コンポーネントを返します。<br>
	 * @return 開始日設定コンポーネント
	 */
	public DateTextFieldPanel getFromDateTextField() {
		if (fromDateTextField == null) {
			// The editable date used by ENTRY. setJkjyus hides it for UPDATE but still stores the
			// record's date in it, because verify and setJkjyus read dates from this field.
			fromDateTextField = new DateTextFieldPanel(true);
			fromDateTextField.setSize(new Dimension(127, 21));
			fromDateTextField.setLocation(new Point(93, 15));
			fromDateTextField.setEraType(JKDateUtil.getEraType());
			fromDateTextField.setFormatType(JKDateUtil.getFormatType());
			fromDateTextField.setInputRequired(true);
			fromDateTextField.setVisible(true);
			// The field's name is set to the localized caption of the acquisition date.
			fromDateTextField.setName(MessageManager.getMessage("jKjyus.syutokdy"));
		}
		return fromDateTextField;
	}

	/**
	 * 取得日のテキストラベルを返します。
	 * @return 取得日のテキストラベル
	 */
	public CLabel getTeksttdyLabel() {
		if (teksttdyLabel == null) {
			teksttdyLabel = new CLabel();
			// Shares the date field's position; setJkjyus swaps the visibility of the two so that
			// an existing record's date is shown read-only.
			teksttdyLabel.setLocation(new Point(93, 15));
			teksttdyLabel.setSize(new Dimension(127, 21));
			// The initial text is only a placeholder; setJkjyus overwrites it, and the UPDATE
			// checks in verify parse it back into a Date.
			teksttdyLabel.setText(DateUtil.convertDateToString(DateUtil.getDate(2008, 07, 07)));
			teksttdyLabel.setVisible(false);
		}
		return teksttdyLabel;
	}

	/**
	 * 休暇種別ラベルを返します。<br>
	 * @return 休暇種別ラベル
	 */
	public CItemLabel getSyutokknCLabel() {
		// Caption for the unit radio group.
		if (syutokknCLabel == null) {
			syutokknCLabel = new CItemLabel();
			syutokknCLabel.setLocation(new Point(6, 42));
			syutokknCLabel.setMessage("jKjyus.syutokkn");
		}
		return syutokknCLabel;
	}

	/**
	 * ボタングループパネルを返します。<br>
	 * @return ボタングループパネル
	 */
	protected ExclusiveButtonGroupPanel getSyutokknButtonGroupPanel() {
		if (syutokknButtonGroupPanel == null) {
			// The exclusive group allows only one of the day and hour buttons to be selected.
			syutokknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			syutokknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

			syutokknButtonGroupPanel.setLocation(new Point(93, 42));
			syutokknButtonGroupPanel.setSize(new Dimension(177, 21));
			
			syutokknButtonGroupPanel.add(getNittniRadioButton());
			syutokknButtonGroupPanel.add(getJkntniRadioButton(), null);
			// The day button is the group's default, matching its own initial selected state.
			syutokknButtonGroupPanel.setDefaultSelectedButton(getNittniRadioButton());
		}
		return syutokknButtonGroupPanel;
	}

	/**
	 * 日単位ラジオボタンを返します。<br>
	 * 
	 * @return 日単位ラジオボタン
	 */
	private KubunRadioButton getNittniRadioButton() {
		// Starts disabled; within this class only the ENTRY branch of initialize enables it, so an
		// edited record keeps its unit.
		if (nittniRadioButton == null) {
			nittniRadioButton = new KubunRadioButton();
			nittniRadioButton.setBounds(new Rectangle(1, 1, 81, 19));
			
			nittniRadioButton.setText(KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getName());
			nittniRadioButton.setSelected(true);

			nittniRadioButton.setEnabled(false);
			nittniRadioButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Each unit button toggles which amount spinner is enabled.
					changeSyutokknButtonGroup();
				}
			});
		}
		return nittniRadioButton;
	}

	/**
	 * 時間単位ラジオボタンを返します。<br>
	 * @return 時間単位ラジオボタン
	 */
	private KubunRadioButton getJkntniRadioButton() {
		// Starts unselected and disabled, like the day button.
		if (jkntniRadioButton == null) {
			jkntniRadioButton = new KubunRadioButton();
			jkntniRadioButton.setBounds(new Rectangle(82, 1, 81, 19));
			jkntniRadioButton.setText(KubunJkcmn.YUKYUSYUTOKUTANI_JIKANTANNI.getName());
			jkntniRadioButton.setSelected(false);

			jkntniRadioButton.setEnabled(false);
			jkntniRadioButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Same handler as the day button, so either click re-evaluates both spinners.
					changeSyutokknButtonGroup();
				}
			});
		}
		return jkntniRadioButton;
	}

	/**
	 * 取得日数ラベルを返します。<br>
	 * @return 取得日数ラベル
	 */
	public CItemLabel getYukfynsuCLabel() {
		// Caption for the day-count spinner.
		if (yukfynsuCLabel == null) {
			yukfynsuCLabel = new CItemLabel();
			yukfynsuCLabel.setLocation(new Point(6, 69));
			yukfynsuCLabel.setMessage("jKjyus.sytknisu");
		}
		return yukfynsuCLabel;
	}

	/**
	 * 有給取得日数を返します。<br>
	 * @return 有給取得日数
	 */
	protected NumberDoubleSpinner getYukfynsuNumberSpinner() {
		if (yukfynsuNumberSpinner == null) {
			// ENTRY allows a large day total that setSyutkData spreads over several dates. UPDATE
			// edits one date's record, so its upper bound is 1.0.
			if(OPERATION_TYPE.ENTRY.equals(getOperationType())){
				yukfynsuNumberSpinner = new NumberDoubleSpinner(null, 0.5, 99.5, 0.5, 1);
			}else{
				yukfynsuNumberSpinner = new NumberDoubleSpinner(null, 0.5, 1.0, 0.5, 1);
			}
			yukfynsuNumberSpinner.setBounds(new Rectangle(93, 69, 53, 21));
			// The spinner's name is the caption text.
			yukfynsuNumberSpinner.setName(getYukfynsuCLabel().getText());
			// Marked required, so SwingUtil.verifyStates checks it when day units are selected.
			yukfynsuNumberSpinner.setInputRequired(true);
		}
		return yukfynsuNumberSpinner;
	}

	/**
	 * 有給取得時間ラベルを返します。<br>
	 * @return 有給取得時間ラベル
	 */
	public CItemLabel getYukfyjknsuCLabel() {
		// Caption for the hour spinner.
		if (yukfyjknsuCLabel == null) {
			yukfyjknsuCLabel = new CItemLabel();
			yukfyjknsuCLabel.setLocation(new Point(6, 96));
			yukfyjknsuCLabel.setMessage("jKjyus.sytkjikn");
		}
		return yukfyjknsuCLabel;
	}

	/**
	 * 有給取得時間数を返します。<br>
	 * @return 有給取得時間数
	 */
	protected NumberDoubleSpinner getYukfyjknsuNumberSpinner() {
		if (yukfyjknsuNumberSpinner == null) {
			// Hour amounts are whole numbers from 1 to 9. verify additionally rejects values above
			// nitrdjkn.
			yukfyjknsuNumberSpinner = new NumberDoubleSpinner(null, 1.0, 9.0, 1.0, 0);
			yukfyjknsuNumberSpinner.setBounds(new Rectangle(93, 96, 53, 21));
			// Named from the caption text.
			yukfyjknsuNumberSpinner.setName(getYukfyjknsuCLabel().getText());
			// Required only in effect when hour units are selected, since verify passes this
			// spinner to verifyStates only in that branch.
			yukfyjknsuNumberSpinner.setInputRequired(true);
		}
		return yukfyjknsuNumberSpinner;
	}

	/**
	 * 休暇事由インプットパネルを返します。<br>
	 * @return 休暇事由インプットパネル
	 */
	protected InputPanel getSytkjiyuInputPanel() {
		if (sytkjiyuInputPanel == null) {
			// Labelled reason field. Its text is copied into every record built by commit,
			// setSyutkData and setSyutkJkn.
			sytkjiyuInputPanel = new InputPanel(
					MessageManager.getMessage(getLocale(), "jKjyus.sytkjiyu"), 270);
			sytkjiyuInputPanel.setBounds(new Rectangle(6, 123, 363, 21));
			sytkjiyuInputPanel.getTextField().setKanjiInputMode(true);
			// Caps the reason at 200 characters, with kanji input mode on.
			sytkjiyuInputPanel.getTextField().setLimitLength(200);
		}
		return sytkjiyuInputPanel;
	}

	/**
	 * 有給取得除外（土）チェックボックスを返します。
	 * @return 有給取得除外（土）チェックボックス
	 */
	private CCheckBox getYukyusatjyogaiCheckBox() {
		// Hidden by default; only the ENTRY branch of initialize makes it visible.
		if (yukyusatjyogaiCheckBox == null) {
			yukyusatjyogaiCheckBox = new CCheckBox();
			yukyusatjyogaiCheckBox.setBounds(new Rectangle(177, 69, 86, 21));
			yukyusatjyogaiCheckBox.setText(MessageManager.getMessage(getLocale(), "kihnkysu.checkbox.yukyusatjyogai"));
			// The checked value is TAISYOU_YES, the same constant that initialize compares the
			// environment setting against.
			yukyusatjyogaiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			yukyusatjyogaiCheckBox.setVisible(false);
		}
		return yukyusatjyogaiCheckBox;
	}

	/**
	 * 有給取得除外（日）チェックボックスを返します。
	 * @return 有給取得除外（日）チェックボックス
	 */
	private CCheckBox getYukyusunjyogaiCheckBox() {
		// Hidden by default, like the Saturday box.
		if (yukyusunjyogaiCheckBox == null) {
			yukyusunjyogaiCheckBox = new CCheckBox();
			yukyusunjyogaiCheckBox.setBounds(new Rectangle(264, 69, 86, 21));
			yukyusunjyogaiCheckBox.setText(MessageManager.getMessage(getLocale(), "kihnkysu.checkbox.yukyusunjyogai"));
			// Uses the same checked value as the Saturday box.
			yukyusunjyogaiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			yukyusunjyogaiCheckBox.setVisible(false);
		}
		return yukyusunjyogaiCheckBox;
	}

	/**
	 * 有給取得除外（法定休日）チェックボックスを返します。
	 * @return 有給取得除外（法定休日）チェックボックス
	 */
	private CCheckBox getYukyuholjyogaiCheckBox() {
		// Hidden and never made visible in this class. Its state is set in initialize.
		if (yukyuholjyogaiCheckBox == null) {
			yukyuholjyogaiCheckBox = new CCheckBox();
			yukyuholjyogaiCheckBox.setBounds(new Rectangle(351, 69, 90, 21));
			yukyuholjyogaiCheckBox.setText(MessageManager.getMessage(getLocale(), "kihnkysu.checkbox.yukyuholjyogai"));
			yukyuholjyogaiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			yukyuholjyogaiCheckBox.setVisible(false);
		}
		return yukyuholjyogaiCheckBox;
	}

	/**
	 * キャンセルボタンを返します。
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		// Cancel does not validate anything.
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("button.cancel");
			cancelButton.setLocation(new Point(9, 162));
			cancelButton.setSize(new Dimension(75, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose so the caller sees it as soon as the modal
					// call returns.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 削除ボタンを返します。
	 * @return 削除ボタン
	 */
	protected CButton getDeleteButton() {
		// Hidden until setJkjyus loads an existing record.
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("button.delete");
			deleteButton.setLocation(new Point(224, 162));
			deleteButton.setSize(new Dimension(75, 24));
			deleteButton.setVisible(false);
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Deletion needs a yes/no confirmation; answering no leaves the dialog open
					// with no flag set.
					int result = JOptionPane.showConfirmDialog(getContentPane(),
							MessageManager.getMessage("delete.dialog.message"), //$NON-NLS-1$
							MessageManager.getMessage("delete.dialog.title"), //$NON-NLS-1$
							JOptionPane.YES_NO_OPTION);
					if (result == JOptionPane.YES_OPTION) {
						// Only the flag is set; removing the record is left to whoever reads
						// isDeleteFlg.
						setDeleteFlg(true);
						dispose();
					}
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 決定ボタンを返します。
	 */
	protected CButton getDecideButton() {
		// The OK button; every path it takes goes through decideAction.
		if (decideButton == null) {
			decideButton = new CButton();
			decideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			decideButton.setLocation(new Point(308, 162));
			decideButton.setMessage("button.ok");
			decideButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Kept as a separate method so subclasses can override the decide flow.
					decideAction();
				}
			});
		}
		return decideButton;
	}

	/**
	 * 決定動作を行います。
	 */
	protected void decideAction() {
		// verify fills the message panel and returns false at the first failed rule. The dialog
		// then stays open so the user can correct the input.
		if (!verify(getMessagePanel())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// commit runs only after verify succeeds, and dispose after commit, so the caller reads
		// the entity after it has been updated.
		commit();
		dispose();
	}

	/**
	 * 画面上の入力情報をオブジェクトにコミットします。
	 */
	protected void commit() {
		// 休暇情報エンティティ
		if (getJkjyus() != null) {
			// 休暇事由
			getJkjyus().setSytkjiyu(getSytkjiyuInputPanel().getText());
			// 取得単位
			if(getNittniRadioButton().isSelected()){
				// In commit, the unit is written into the entity's key object, so the record's key
				// changes along with the radio selection.
				getJkjyus().getComp_id().setSyutokkn(KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue());
			}else{
				getJkjyus().getComp_id().setSyutokkn(KubunJkcmn.YUKYUSYUTOKUTANI_JIKANTANNI.getValue());
			}
			// 取得日数
			getJkjyus().setSytknisu(getYukfynsuNumberSpinner().getBigDecimalValue());
			// 時間数が0（未入力）の時はnullを設定する
			if(((BigDecimal)ValueUtil.convertWhenNull(
					getYukfyjknsuNumberSpinner().getBigDecimalValue(), new BigDecimal(0))).compareTo(new BigDecimal(0)) == 0){
				// A zero or null hour value is stored as null, so a day-unit record carries no
				// hours. For example, a spinner value of 0 becomes null, and 3 becomes Integer 3.
				getJkjyus().setSytkjikn(null);
			}else{
				// 取得時間
				getJkjyus().setSytkjikn(
						((BigDecimal)ValueUtil.convertWhenNull(
								getYukfyjknsuNumberSpinner().getBigDecimalValue(), new BigDecimal(0))).intValue());
			}
		}
	}

	/**
	 * 有給取得（日単位算出処理）
	 */
    protected void setSyutkData() {

    	// 休暇情報リスト
    	this.setAddJkjyusList(new ArrayList<JKjyus>());

    	// ループカウント
    	int i = 0;

    	// 取得日数をセット
	    BigDecimal yukfynsu = getYukfynsuNumberSpinner().getBigDecimalValue();

	    // ＬＯＯＰ
	    while(ZERO_DAY.compareTo(yukfynsu) < 0){

		    // 取得日の取得
		    Date tmpDate = DateUtil.getDateByAddDayOfMonth(getFromDateTextField().getDate(),i++);

		    // 曜日インデックス（日曜=0、土曜=6）
		    int weekIndex = DateUtil.getWeekIndex(tmpDate);

		    // 有給取得除外（土曜）
		    if(getYukyusatjyogaiCheckBox().isSelected() && weekIndex == 6){
		    	// i has already been incremented, so a skipped weekend day does not consume
		    	// requested days, and the next pass tries the following date.
		    	continue;
		    }
		    // 有給取得除外（日曜）
		    if(getYukyusunjyogaiCheckBox().isSelected() && weekIndex == 0){
		    	// The skipped Sunday leaves yukfynsu unchanged, so the loop extends past the
		    	// weekend to reach the full count.
		    	continue;
		    }

		    // 残り取得日数
		    yukfynsu = yukfynsu.subtract(ONE_DAY);

		    // 休暇情報エンティティ
		    JKjyus newJKjyus = new JKjyus();
		    // 休暇情報PKエンティティ
		    JKjyusPK newJKjyusPK = new JKjyusPK();

		    // 個人ID
		    newJKjyusPK.setKojinId(getJkjnyuRequest().getKojinId());
		    // 休暇種別コード
		    newJKjyusPK.setKyuksbcd(getJkjnyuRequest().getKyuksbcd());
		    // 取得日
		    newJKjyusPK.setSyutokdy(tmpDate);
		    // Each generated record has the same person and leave code as the request, and its own
		    // date as part of the key.
		    newJKjyus.setComp_id(newJKjyusPK);
		    // 取得日数
		    if(yukfynsu.compareTo(ZERO_DAY) < 0){
		    	// A negative remainder means the last half day was just used. Example: 2.5
		    	// requested gives 1.5 (ONE_DAY), then 0.5 (ONE_DAY), then -0.5 (HALF_DAY), and
		    	// then the loop ends.
		    	newJKjyus.setSytknisu(HALF_DAY);
		    }else{
		    	// Any other remainder, zero included, records a full day. So 2.0 yields exactly
		    	// two ONE_DAY records.
		    	newJKjyus.setSytknisu(ONE_DAY);
		    }
		    // 取得単位
			newJKjyus.getComp_id().setSyutokkn(KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue());
		    // 取得時間数
		    newJKjyus.setSytkjikn(null);
		    // 取得事由
		    newJKjyus.setSytkjiyu(getSytkjiyuInputPanel().getText());

		    //リストに格納
		    getAddJkjyusList().add(newJKjyus);
	    }
   }

	/**
	 * 有給取得（時間単位算出処理）
	 */
    protected void setSyutkJkn() {

		// 休暇情報リスト
	   	this.setAddJkjyusList(new ArrayList<JKjyus>());

	   	// ループカウント
	   	int i = 0;

		// 取得日
		Date tmpDate = getFromDateTextField().getDate();

		// 曜日インデックス（日曜=0、土曜=6）
	    int weekIndex = DateUtil.getWeekIndex(tmpDate);

		// 有給取得除外（土曜）
	    if(getYukyusatjyogaiCheckBox().isSelected() && weekIndex == 6){
	    	tmpDate = DateUtil.getDateByAddDayOfMonth(tmpDate, i++);
	    }
	    // 有給取得除外（日曜）
	    if(getYukyusunjyogaiCheckBox().isSelected() && weekIndex == 0){
	    	tmpDate = DateUtil.getDateByAddDayOfMonth(tmpDate, i++);
	    }

	 	// 休暇情報エンティティ
		JKjyus newJKjyus = new JKjyus();
		// 休暇情報PKエンティティ
		JKjyusPK newJKjyusPK = new JKjyusPK();

		// 個人ID
		newJKjyusPK.setKojinId(getJkjnyuRequest().getKojinId());
		// 休暇種別コード
		newJKjyusPK.setKyuksbcd(getJkjnyuRequest().getKyuksbcd());
		// 取得日
		newJKjyusPK.setSyutokdy(tmpDate);
		// An hour-unit request always produces exactly one record. Its day count is null and its
		// hours are the spinner's integer value.
		newJKjyus.setComp_id(newJKjyusPK);
		// 取得日数
		newJKjyus.setSytknisu(null);
		// 取得単位
		newJKjyus.getComp_id().setSyutokkn(KubunJkcmn.YUKYUSYUTOKUTANI_JIKANTANNI.getValue());
		// 取得時間数
		newJKjyus.setSytkjikn(getYukfyjknsuNumberSpinner().getBigDecimalValue().intValue());
		// 取得事由
		newJKjyus.setSytkjiyu(getSytkjiyuInputPanel().getText());

		//リストに格納
		getAddJkjyusList().add(newJKjyus);

  }

	/**
	 * 画面上の入力情報をチェックします。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first ensures that only messages from this run are shown.
		messageViewer.clear();

		// Stays true unless a required field fails; every later rule returns false directly.
		boolean result = true;

		// 取得単位が日単位の時
		if(getNittniRadioButton().isSelected()){
			// 入力欄の状態を検証します。
			result = SwingUtil.verifyStates(messageViewer, new Component[] {
					getFromDateTextField(),
					getYukfynsuNumberSpinner()
			});
		}else{
			// 入力欄の状態を検証します。
			result = SwingUtil.verifyStates(
					messageViewer,
					new Component[] { getFromDateTextField(),
							getYukfyjknsuNumberSpinner() }
			);
		}
		// Range and amount checks below assume the required fields hold values, so this early
		// return has to come first.
		if (!result) {
			return result;
		}

		// 更新時の有休残チェック用の残日数・残時間
		BigDecimal yukyuZanchk = new BigDecimal(0);
		// The increase over the pre-edit amount, in days or hours. On entry the pre-edit amounts
		// are zero, so this is the full entered amount.
		if(getNittniRadioButton().isSelected()){
			// 日単位
			yukyuZanchk = getUpdSytkknosu(getYukfynsuNumberSpinner().getBigDecimalValue());
		}else{
			// 時間単位
			yukyuZanchk = getUpdSytkknosu(getYukfyjknsuNumberSpinner().getBigDecimalValue());
		}

		// 取得単位が日単位の時
		if(getNittniRadioButton().isSelected()){

			// 休暇数の桁数チェック
			BigDecimal origin = getYukfynsuNumberSpinner().getBigDecimalValue();
			// Leaves the fractional part. For 2.5 this is 2.5 - 2 = 0.5. BigDecimal.equals
			// compares scale as well as value.
			origin = origin.subtract(new BigDecimal(origin.intValue()));
			// Only a zero or .5 fraction is accepted; every other case falls through to the scale
			// error.
			if(origin.equals(new BigDecimal("0")) || origin.equals(new BigDecimal("0.5"))){
			}else{
				// 桁数エラー
				messageViewer.addMessage(MessageUtil.createMessage(
						getYukfynsuNumberSpinner(),MessageManager.getMessage("kihnkysu.scale.error"), MessageLevel.ERROR));
				return false;
			}

			// Example: remaining 3.0, pre-edit 1.0, new 2.0 gives an increase of 1.0 and a
			// remainder of 2.0, which passes. Reducing a record gives a negative increase and
			// always passes.
			if (getYukyuzan().subtract(yukyuZanchk).compareTo(ZERO_DAY) < 0) {
				//有休残（休暇事由）エラー
				messageViewer.addMessage(MessageUtil.createMessage(
					getYukfynsuNumberSpinner(),MessageManager.getMessage("kihnkysu.yukyuzan.error",
					new Object[] { MessageManager.getMessage("jKjyus.syutokdy") }), MessageLevel.ERROR));
				
				return false;
			}
		}else{

			// 1日当たりの時間数超過エラー
			if (getYukfyjknsuNumberSpinner().getBigDecimalValue().compareTo(getNitrdjkn()) > 0) {
				// An hour request above the configured hours per day fails before the balance is
				// checked.
				messageViewer.addMessage(MessageUtil.createMessage(
						getYukfyjknsuNumberSpinner(),MessageManager.getMessage("kihnkysu.nitrdjkn.error",
						new Object[] { MessageManager.getMessage("jKjyus.sytkjikn") }), MessageLevel.ERROR));
				return false;
			}

			// Example: remaining hours 10, pre-edit 2, new 6 gives an increase of 4 and a
			// remainder of 6, which passes. A null yukyuzanjkn cannot be unboxed here.
			if ((new BigDecimal(getYukyuzanjkn().intValue())).subtract(yukyuZanchk).compareTo(ZERO_DAY) < 0) {
				//　有休残時間エラー
				messageViewer.addMessage(MessageUtil.createMessage(
						getYukfyjknsuNumberSpinner(),MessageManager.getMessage("kihnkysu.yukyuzanjkn.error",
						new Object[] { MessageManager.getMessage("jKjyus.sytkjikn") }), MessageLevel.ERROR));
				return false;
			}
		}

		// 更新時
		if (OPERATION_TYPE.UPDATE.equals(getOperationType())){

			// The edited record's unit code, used to find other-unit records on the same date.
			String sytkkbn = "";
			if(getNittniRadioButton().isSelected()){
				sytkkbn = KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue();
			}else{
				sytkkbn = KubunJkcmn.YUKYUSYUTOKUTANI_JIKANTANNI.getValue();
			}
			// Compares against existing records on the displayed date that use the other unit,
			// because a same-unit record on that date is the one being edited.
			for (JKjyus tmpJKjyus: getJkjyusList()){
				// 同じ取得日で取得単位が異なる既存データとの合計時間をチェックする
				if (tmpJKjyus.getComp_id().getSyutokdy().equals(DateUtil.convertStringToDate(getTeksttdyLabel().getText()))
						&& !tmpJKjyus.getComp_id().getSyutokkn().equals(sytkkbn)){
					BigDecimal chkUpdRdjkn = new BigDecimal(0);
					// Converts the edited amount to hours: a half day counts as hannitrdjkn, a
					// whole day as nitrdjkn, and hour units as the spinner value.
					if(getNittniRadioButton().isSelected() && getYukfynsuNumberSpinner().getBigDecimalValue().equals(new BigDecimal("0.5"))){
						// 日単位半日
						chkUpdRdjkn = getHannitrdjkn();
					}else if(getNittniRadioButton().isSelected()){
						// 日単位
						chkUpdRdjkn = getNitrdjkn();
					}else{
						chkUpdRdjkn = getYukfyjknsuNumberSpinner().getBigDecimalValue();
					}
					// The existing record's hours, taken from its stored unit and amounts instead
					// of from the spinner.
					BigDecimal chkRdjkn = getConvSytkjkn(tmpJKjyus,false);
					// Example: 8 hours per day, the edited record is a half day worth 4, and an
					// existing hour record of 5 gives 9 > 8, so it is rejected.
					if (chkUpdRdjkn.add(chkRdjkn).compareTo(getNitrdjkn()) > 0) {
						messageViewer.addMessage(MessageUtil.createMessage(getFromDateTextField(),
							MessageManager.getMessage("kihnkysu.nitrdjkn.error"), MessageLevel.ERROR));
						return false;
					}
				}
			}
		}

		// 登録処理
		if(OPERATION_TYPE.ENTRY.equals(getOperationType())){
			// The balance check for ENTRY in day units, using sytknisu supplied by the caller
			// instead of the spinner.
			if(getNittniRadioButton().isSelected() && getYukyuzan().subtract(getSytknisu()).compareTo(ZERO_DAY) < 0) {
				//有休残（休暇事由）エラー
				messageViewer.addMessage(MessageUtil.createMessage(
						getYukfynsuNumberSpinner(),MessageManager.getMessage("kihnkysu.yukyuzan.error",
						new Object[] { MessageManager.getMessage("jKjyus.syutokdy") }), MessageLevel.ERROR));
				return false;
			}

			// 処理日が入社・復職期間内でない場合、エラーとする
			if (getJKjnyuList().size() > 0 &&
					(((JKjnyu)getJKjnyuList().get(0)).getComp_id().getFuysttdy().compareTo(getFromDateTextField().getDate()) > 0
						|| ((JKjnyu)getJKjnyuList().get(0)).getFuyenddy().compareTo(getFromDateTextField().getDate()) < 0)){
				// The first employment-period entry must include the entered date; an empty list
				// skips this check.
				messageViewer.addMessage(MessageUtil.createMessage(getFromDateTextField(),
						MessageManager.getMessage("kihnkysu.taisyody.error", new Object[] { MessageManager.getMessage("jKjyus.syutokdy") }), MessageLevel.ERROR));
				return false;
			}

			// 休暇情報リスト（処理用）の作成
			if(getNittniRadioButton().isSelected()){
				// Builds addJkjyusList anew for the chosen unit, so each verify replaces what a
				// previous attempt built.
				setSyutkData();
			}else{
				setSyutkJkn();
			}

			// 処理用リストが存在する場合の処理
			// 最終取得日が入社・復職期間内でない場合、エラーとする
			if(getAddJkjyusList().size() > 0){
				// The last generated date can fall after the entered date once weekends are
				// skipped, so it is checked against the same period.
				Date lastDate = ((JKjyus)getAddJkjyusList().get(getAddJkjyusList().size() - 1)).getComp_id().getSyutokdy();
				// Only element 0 of the employment list is consulted, for both start and end.
				if (((JKjnyu)getJKjnyuList().get(0)).getComp_id().getFuysttdy().compareTo(lastDate) > 0
						|| ((JKjnyu)getJKjnyuList().get(0)).getFuyenddy().compareTo(lastDate) < 0){
					messageViewer.addMessage(MessageUtil.createMessage(getFromDateTextField(),
							MessageManager.getMessage("kihnkysu.lasttaisyody.error", new Object[] { MessageManager.getMessage("jKjyus.syutokdy") }), MessageLevel.ERROR));
					return false;
				}
			}

			// 休暇情報テーブル・休暇情報リスト間の重複チェックを行う
			for (JKjyus tmpJKjyus: getJkjyusList()){
				// A duplicate means the same date and the same unit as an existing record. Mixing
				// units on one date is left to the hours check below.
				for (JKjyus addJKjyus: getAddJkjyusList()){
					if(tmpJKjyus.getComp_id().getSyutokdy().equals(addJKjyus.getComp_id().getSyutokdy())
						&& tmpJKjyus.getComp_id().getSyutokkn().equals(addJKjyus.getComp_id().getSyutokkn())){
						// The error is attached to the date field, because the date causes the
						// clash.
						messageViewer.addMessage(MessageUtil.createMessage(getFromDateTextField(),
							MessageManager.getMessage("kihnkysu.yukyukikan.error"), MessageLevel.ERROR));
							return false;
					}
				}
			}

			// 休暇情報テーブル・休暇情報リスト間の合計時間チェックを行う
			for (JKjyus tmpJKjyus: getJkjyusList()){
				// Every pair of existing and new records on the same date must fit within one
				// day's hours.
				for (JKjyus addJKjyus: getAddJkjyusList()){
					if (tmpJKjyus.getComp_id().getSyutokdy().equals(addJKjyus.getComp_id().getSyutokdy())){
						// For new records, the hour amount is read from the spinner (listFlag
						// true).
						BigDecimal chkAddRdjkn = getConvSytkjkn(addJKjyus,true);
						BigDecimal chkRdjkn = getConvSytkjkn(tmpJKjyus,false);
						// Example: 8 hours per day, a new full day (8) plus an existing 1-hour
						// record gives 9 > 8, so it is rejected.
						if (chkAddRdjkn.add(chkRdjkn).compareTo(getNitrdjkn()) > 0) {
							messageViewer.addMessage(MessageUtil.createMessage(getFromDateTextField(),
							MessageManager.getMessage("kihnkysu.nitrdjkn.error"), MessageLevel.ERROR));
							return false;
						}
					}
				}
			}
		}
		// Reaching here means every rule passed; result is still true from verifyStates.
		return result;
	}

	/**
	 * 編集前からの増加分の算出（日数・時間数）
	 */
    private BigDecimal getUpdSytkknosu(BigDecimal sytksu) {

	    // 休暇消化数の算出
	    BigDecimal sytkknosu = new BigDecimal(0);
		// The subtraction uses whichever pre-edit amount matches the selected unit. Example:
		// pre-edit 1.0 day and new 0.5 gives -0.5.
		if(getNittniRadioButton().isSelected()){
		    sytkknosu = sytksu.subtract(getTmpSytknisu());
		}else{
		    sytkknosu = sytksu.subtract(getTmpSytkjknsu());
		}
	    // Can be negative when an edit lowers the amount, which lets the balance checks in verify
	    // pass.
	    return sytkknosu;
    }

	/**
	 * 取得時間数への換算
	 * @param jkjyus 休暇情報エンティティ
     * @param listFlag 追加データの時、true
     * @return 換算した時間数
    **/
	private BigDecimal getConvSytkjkn(JKjyus jkjyus,boolean listFlag) {

			// Maps a record to hours. A day-unit record with 0.5 days counts as hannitrdjkn, any
			// other day-unit record as nitrdjkn, and an hour-unit record as its hours.
			BigDecimal chkRdjkn = new BigDecimal(0);
			// The half-day match uses BigDecimal.equals, so the stored day count must have the
			// same scale as "0.5".
			if(jkjyus.getComp_id().getSyutokkn().equals(KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue())
					&& jkjyus.getSytknisu().equals(new BigDecimal("0.5"))){
				// 日単位半日
				chkRdjkn = getHannitrdjkn();
			}else if(jkjyus.getComp_id().getSyutokkn().equals(KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue())){
				// 日単位
				chkRdjkn = getNitrdjkn();
			}else{
				// Records built by setSyutkJkn carry the spinner's integer value, so reading the
				// spinner yields the same hours.
				if(listFlag){
				    // 登録の時
					chkRdjkn = this.getYukfyjknsuNumberSpinner().getBigDecimalValue();
				}else{
					// Existing hour-unit records must have non-null sytkjikn for this unboxing to
					// succeed.
					chkRdjkn = new BigDecimal(jkjyus.getSytkjikn().intValue());
				}
			}
		return chkRdjkn;
	}

	/**
	 * メッセージパネルを返します。<br>
	 * @return MessagePanel メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		// Created lazily and attached to the viewer supplied by the dialog base class.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			messagePanel.setMessageViewer(getMessageViewer());
		}
		return messagePanel;
	}

	/**
	 * 削除フラグを返します。
	 * @return 削除フラグ
	 */
	protected boolean isDeleteFlg() {
		// True only after the user confirms deletion.
		return deleteFlg;
	}

	/**
	 * 削除フラグを設定します。
	 * @param deleteFlg 削除フラグ
	 */
	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * キャンセルフラグを返します。
	 * @return キャンセルフラグ
	 */
	protected boolean isCancelFlg() {
		// True after cancel or window close. A decided dialog leaves both flags false.
		return cancelFlg;
	}

	/**
	 * キャンセルフラグを設定します。
	 * @param cancelFlg キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 休暇情報エンティティを返します。
	 *@return 休暇情報エンティティ
	 */
	protected JKjyus getJkjyus() {
		return jkjyus;
	}

	/**
	 * 休暇情報エンティティを設定します。
	 *@param jkjyus 休暇情報エンティティ
	 */
	protected void setJkjyus(JKjyus jkjyus) {
		// Call this only for UPDATE. It also reads the employment list and keiprFlag, so
		// setJKjnyuList and setKeiprFlag must be called first.
		this.jkjyus = jkjyus;

		// 取得日
		getTeksttdyLabel().setVisible(true);
		// The date field is hidden but still holds the record's date, because the period check
		// below and verify read it.
		getFromDateTextField().setVisible(false);
		// Deletion is offered only once an existing record is loaded.
		getDeleteButton().setVisible(true);	//更新なので、削除ボタン表示
		getFromDateTextField().setDate(jkjyus.getComp_id().getSyutokdy());
		// verify's UPDATE branch parses this label text back into a Date to find other records on
		// the same date.
		getTeksttdyLabel().setText(JKDateUtil.convertDateToFormattedString(jkjyus.getComp_id().getSyutokdy()));
		// 取得日数
		getYukfynsuNumberSpinner().setValue(jkjyus.getSytknisu());
		// 取得事由
		getSytkjiyuInputPanel().setText(jkjyus.getSytkjiyu());
		// 取得時間
		getYukfyjknsuNumberSpinner().setValue(jkjyus.getSytkjikn());

		// 取得単位
		if(jkjyus.getComp_id().getSyutokkn() == null || jkjyus.getComp_id().getSyutokkn().equals(KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue())){
			// A null unit is treated as day units.
			getNittniRadioButton().setSelected(true);
		}else{
			getJkntniRadioButton().setSelected(true);
		}

		// 入社・復職情報よりも以前の時、変更出来ないようにする
		if (getJKjnyuList().size() > 0 &&
				((JKjnyu)getJKjnyuList().get(0)).getComp_id().getFuysttdy().compareTo(getFromDateTextField().getDate()) > 0) {
			// A record dated before the first employment period's start becomes read-only. The
			// delete and decide buttons are disabled too, so only cancel remains.
			SwingUtil.setEnabledToComponents(false, new Component[] {getYukfynsuNumberSpinner(), getSytkjiyuInputPanel().getTextField(), getDecideButton(), getDeleteButton()});
		}

		// 経理処理フラグが立っていない時、変更出来ないようにする
		if(!isKeiprFlag()){
			// Without keiprFlag the same fields are locked, whatever the date.
			SwingUtil.setEnabledToComponents(false, new Component[] {getYukfynsuNumberSpinner(), getSytkjiyuInputPanel().getTextField(), getDecideButton(), getDeleteButton()});
		}

	}

	/**
	 * 休暇情報リストを返します。
	 *@return 休暇情報リスト
	 */
	protected List<JKjyus> getJkjyusList() {
		// Existing records used by verify for the duplicate and per-day hour checks.
		return jkjyusList;
	}

	/**
	 * 休暇情報リストを設定します。
	 *@param jkjyusList 休暇情報リスト
	 */
	protected void setJkjyusList(List<JKjyus> jkjyusList) {
		this.jkjyusList = jkjyusList;
	}

	/**
	 * 有給残を返します。
	 *@return 有給残
	 */
	protected BigDecimal getYukyuzan() {
		// Remaining paid days; verify needs it to be non-null in day units.
		return yukyuzan;
	}

	/**
	 * 有給残を設定します。
	 *@param yukyuzan 有給残
	 */
	protected void setYukyuzan(BigDecimal yukyuzan) {
		this.yukyuzan = yukyuzan;
	}

    /** 有休残時間 */
	protected Integer getYukyuzanjkn() {
		return yukyuzanjkn;
	}
	/**
	 * Must be set before verify runs in hour units, where it is unboxed.
	 */
	protected void setYukyuzanjkn(Integer yukyuzanjkn) {
		this.yukyuzanjkn = yukyuzanjkn;
	}

	/**
	 * 勤怠入社リクエストを返します。
	 *@return 勤怠入社リクエスト
	 */
	protected JKjnyuRequest getJkjnyuRequest() {
		// Supplies the person id and leave code for every record that setSyutkData and setSyutkJkn
		// build.
		return jkjnyuRequest;
	}

	/**
	 * 勤怠入社リクエストを設定します。
	 *@param jkjnyuRequest 勤怠入社リクエスト
	 */
	protected void setJkjnyuRequest(JKjnyuRequest jkjnyuRequest) {
		this.jkjnyuRequest = jkjnyuRequest;
	}

	/**
	 * 取得日数を返します
	 * @return 取得日数
	 */
	protected BigDecimal getSytknisu() {
		return sytknisu;
	}

	/**
	 * 取得日数を設定します。
	 * @param sytknisu 取得日数
	 */
	protected void setSytknisu(BigDecimal sytknisu) {
		this.sytknisu = sytknisu;
	}

	/**
	 * 画面操作種別を返します。
	 * @return 画面操作種別
	 */
	protected OPERATION_TYPE getOperationType() {
		// Fixed by the constructor; it decides the spinner bounds, the ENTRY defaults and which
		// branches of verify run.
		return type;
	}

	/**
	 *画面操作種別を設定します。
	 *@param type 画面操作種別
	 */
	protected void setType(OPERATION_TYPE type) {
		this.type = type;
	}

	/**
	 * 入社データリストを返します。
	 * @return 入社データリスト
	 */
	protected List<JKjnyu> getJKjnyuList() {
		return jkjnyuList;
	}

	/**
	 * 入社データを設定します。
	 * @param jkjnyuList
	 */
	protected void setJKjnyuList(List<JKjnyu> jkjnyuList) {
		// Replaces the list; verify and setJkjyus read only element 0.
		this.jkjnyuList = jkjnyuList;
	}

	/**
	 * 処理用データリストを返します。
	 * @return 処理用データリスト
	 */
	protected List<JKjyus> getAddJkjyusList() {
		// Filled by verify in ENTRY mode and left for the caller to read after the dialog closes.
		return addJkjyusList;
	}

	/**
	 * 処理用データリストを設定します。
	 * @param addJkjyusList
	 */
	protected void setAddJkjyusList(List<JKjyus> addJkjyusList) {
		this.addJkjyusList = addJkjyusList;
	}

	/** 取得単位切り替え処理
	 * 
	 */
	protected void changeSyutokknButtonGroup(){
		// Only the spinner for the selected unit stays editable; the other is disabled.
		if(this.getNittniRadioButton().isSelected()){
			this.getYukfyjknsuNumberSpinner().setEnabled(false);
			this.getYukfynsuNumberSpinner().setEnabled(true);
		}else{
			this.getYukfyjknsuNumberSpinner().setEnabled(true);
			this.getYukfynsuNumberSpinner().setEnabled(false);
		}
	}

	/** 取得単位初期設定
	 * 
	 */
	protected void setRadioButtonSelected(){

		// 新しくデータが登録される場合も通る。
		if (jkjyus != null)
		{
			// 取得区分
			if(jkjyus.getComp_id().getSyutokkn() == null || jkjyus.getComp_id().getSyutokkn().equals(KubunJkcmn.YUKYUSYUTOKUTANI_NICHITANNI.getValue())){
				// Mirrors setJkjyus: a null or day unit selects the day button, and any other unit
				// selects the hour button.
				this.getNittniRadioButton().setSelected(true);
			}else{
				this.getJkntniRadioButton().setSelected(true);
			}
		}else{
			// With no record loaded, day units are the default.
			this.getNittniRadioButton().setSelected(true);
		}
	}

    /** データ更新前に既登録の取得情報を保持しておく
     * @param jkjyusData 休暇情報エンティティ
     **/
    protected void setTmpData(JKjyus jkjyusData){

    	// Remembers the stored amounts so getUpdSytkknosu can compute the change. Null hours
    	// become 0, so a day-unit record contributes zero hours.
    	this.setTmpSytknisu(jkjyusData.getSytknisu());
    	this.setTmpSytkjknsu(new BigDecimal((Integer)ValueUtil.convertWhenNull(jkjyusData.getSytkjikn() ,new Integer(0)) ));
    }

    /** 1日当たりの時間数
     * @return 1日当たりの時間数
    **/
	protected BigDecimal getNitrdjkn() {
		return nitrdjkn;
	}
	/**
	 * Hours per day; verify needs it for the hour-limit and sum checks.
	 */
	protected void setNitrdjkn(BigDecimal nitrdjkn) {
		this.nitrdjkn = nitrdjkn;
	}

	/** 半日当たりの時間数
     * @return 半日当たりの時間数
    **/
	protected BigDecimal getHannitrdjkn() {
		return hannitrdjkn;
	}
	/**
	 * Hours counted for a half-day record in getConvSytkjkn and in verify.
	 */
	protected void setHannitrdjkn(BigDecimal hannitrdjkn) {
		this.hannitrdjkn = hannitrdjkn;
	}

	/** 編集前の有給取得日数
     * @return 編集前の有給取得日数
    **/
	protected BigDecimal getTmpSytknisu() {
		return tmpSytknisu;
	}
	/**
	 * Pre-edit day count. It is zero on entry, so getUpdSytkknosu returns the full value.
	 */
	protected void setTmpSytknisu(BigDecimal tmpSytknisu) {
		this.tmpSytknisu = tmpSytknisu;
	}

	/** 編集前の有給取得時間数
     * @return 編集前の有給取得時間数
    **/
	protected BigDecimal getTmpSytkjknsu() {
		return tmpSytkjknsu;
	}
	/**
	 * Pre-edit hour count, set by setTmpData or to zero on entry.
	 */
	protected void setTmpSytkjknsu(BigDecimal tmpSytkjknsu) {
		this.tmpSytkjknsu = tmpSytkjknsu;
	}

	/**  経理処理フラグ
     * @return　経理処理フラグ
    **/
	protected boolean isKeiprFlag() {
		return keiprFlag;
	}
	/**
	 * Must be set before setJkjyus, which locks the form when this flag is false.
	 */
	protected void setKeiprFlag(boolean keiprFlag) {
		this.keiprFlag = keiprFlag;
	}
}
