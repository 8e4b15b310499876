/*
 * A Swing panel for editing a person's history of JTskzd records: one set of code fields and two
 * dates, shown one record at a time. init loads the records from a KyosyResponse, sorts them by
 * teksttdy and shows the current record, or a blank one when there are none. The history button's
 * dialog moves between records and adds or deletes them. Focus-lost handlers write field values
 * into the selected record and set a dirty flag, which dispJTskzd suppresses while it fills the
 * fields. verify checks only the last record against the one before it; mappingToRequest writes
 * the list back into the response's set and takes a new snapshot.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JTskzd;
import com.belnonex.campus.domain.JTskzdPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldVerificationDocument;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.beanutils.PropertyUtils;

public class KojnKjnuKumiaiTaishokukinZaidanPanel extends CPanel implements RequestMapper, StateChangeChecker,
		MessageViewerSettable, RirekiControllable {

	/**
	 * Loggerのインスタンス
	 */
	private static final Logger logger = Logger
			.getLogger(KojnKjnuKumiaiTaishokukinZaidanPanel.class);

	/**
	 * シリアル番号
	 */
	private static final long serialVersionUID = -221785796405687933L;

	/**
	 * The components below are created lazily by their getters and placed at fixed bounds; each
	 * date has both a display label and an input panel at the same position, and
	 * changeVisibleByRireki shows one of the two.
	 */
	private RirekiCtrlButton rirekiCtrlButton = null;
	private CItemLabel tsykzdnoLabel = null;
	private CTextField tsykzdnoTextField = null;
	private CItemLabel gakosbcdItemlabel = null;
	private CodeComboBox gakosbcdComboBox = null;
	private CItemLabel kysksbcdItemlabel = null;
	private CodeComboBox kysksbcdComboBox = null;
	private CItemLabel toukyuLabel = null;
	private CTextField toukyuTextField = null;
	private CItemLabel teksttdyLabel = null;
	/**
	 * Shares its bounds with teksttdyTextField; only one of the two is made visible at a time.
	 */
	private DateLabel teksttdyDispLabel = null;
	private DateTextFieldPanel teksttdyTextField = null;
	private CItemLabel tekenddyLabel = null;
	private DateLabel tekenddyDispLabel = null;
	private DateTextFieldPanel tekenddyTextField = null;

	/**
	 * 発令日の検証用Document
	 */
	private DateTextFieldVerificationDocument teksttdyVerificationDocument = null;

	// ・本パネルで使用
	/**
	 * 退職金財団リスト
	 */
	private List<JTskzd> jtskzdList = null;

	// ・処理用
	/**
	 * 選択中退職金財団Bean
	 */
	private JTskzd selectedJTskzd = null;

	/**
	 * データ変更チェック用 退職金財団リスト
	 */
	private List<JTskzd> beforeJTskzdList = null;

	/**
	 * 選択中退職金財団リストインデックス
	 */
	private int selectedJTskzdIndex = 0;

	/**
	 * データ変更フラグ
	 */
	private boolean dataChangeFlag = false;

	/**
	 * データ変更ロックフラグ(初期化処理等でロック)
	 */
	private boolean dataChangeRockFlag = false;

	/**
	 * 退職金財団追加フラグ
	 */
	private boolean addJTskzdFlg = false;

	/**
	 * 操作種別
	 */
	private KojnKjnuPanel.OPERATION_TYPE type;

	/**
	 * 組合パネル
	 */
	private KojnKjnuKumiaiPanel kojnKjnuKumiaiPanel;

	/**
	 * コンストラクタ
	 *
	 * @param kojnKjnuKumiaiPanel KojnKjnuKumiaiPanel
	 */
	public KojnKjnuKumiaiTaishokukinZaidanPanel(KojnKjnuKumiaiPanel kojnKjnuKumiaiPanel) {
		// Stored before initialize runs, because the listeners that the component getters register
		// call back into this parent panel.
		this.kojnKjnuKumiaiPanel = kojnKjnuKumiaiPanel;
		initialize();
	}

	/**
	 * ベースパネルのイニシャライズ処理
	 */
	protected void initialize() {
		setTitleLetterMessage("kojnkjnu.kumiai.taishokukinzaidan.title");
		// Absolute layout: every child is placed by its own setBounds call in its getter.
		setLayout(null);
		setPreferredSize(new java.awt.Dimension(0, 0));
		setBounds(new Rectangle(0, 0, 301, 178));
		add(getTsykzdnoLabel(), null);
		add(getTsykzdnoTextField(), null);
		add(getGakosbcdItemlabel(), null);
		add(getGakosbcdComboBox(), null);
		add(getKysksbcdItemlabel(), null);
		add(getKysksbcdComboBox(), null);
		add(getToukyuLabel(), null);
		add(getToukyuTextField(), null);
		// Must be added before the teksttdy field, because getTeksttdyTextField reads the
		// teksttdyLabel field directly rather than through its getter and would fail if the label
		// were still null.
		add(getTeksttdyLabel(), null);
		add(getTeksttdyDispLabel(), null);
		add(getTeksttdyTextField(), null);
		add(getRirekiCtrlButton(), null);
		// Must come before getTekenddyTextField for the same reason: that getter reads the
		// tekenddyLabel field directly.
		add(getTekenddyLabel(), null);
		add(getTekenddyTextField(), null);
		add(getTekenddyDispLabel(), null);
	}

	/**
	 * 退職金財団No.ラベルを設定する。
	 *
	 * @return 退職金財団No.ラベル
	 */
	protected CItemLabel getTsykzdnoLabel() {
		if (tsykzdnoLabel == null) {
			tsykzdnoLabel = new CItemLabel();
			tsykzdnoLabel.setBounds(new Rectangle(6, 15, 81, 21));
			tsykzdnoLabel.setMessage("kojnkjnu.ilabel.tsykzdno");
		}
		return tsykzdnoLabel;
	}

	/**
	 * 退職金財団Noテキストフィールドを設定する。
	 *
	 * @return 退職金財団Noテキストフィールド
	 */
	protected CTextField getTsykzdnoTextField() {
		if (tsykzdnoTextField == null) {
			tsykzdnoTextField = new CTextField();
			tsykzdnoTextField.setBounds(new Rectangle(93, 15, 121, 21));
			tsykzdnoTextField.setAsciiInputMode(true);
			tsykzdnoTextField.setLimitLength(10);
			tsykzdnoTextField.setCheckAsciiChars(true);
			tsykzdnoTextField.setText("");
			tsykzdnoTextField.setName(getTsykzdnoLabel().getText());
			// The typed text reaches the selected record only when focus leaves the field; the
			// document listener below does not store anything.
			tsykzdnoTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					tsykzdnoFocusLostAction(e);
				}
			});
			// Every edit, including a single character, re-decides whether teksttdy is required
			// and lets the parent panel refresh its display.
			tsykzdnoTextField.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent de) {
					// 入力チェック設定(発令日)
					changeInputCheckedByInputState();
					// 表示制御
					getKojnKjnuKumiaiPanel().changeVisual();
				}
				public void insertUpdate(DocumentEvent de) {
					// 入力チェック設定
					changeInputCheckedByInputState();
					// 表示制御
					getKojnKjnuKumiaiPanel().changeVisual();
				}
				public void removeUpdate(DocumentEvent de) {
					// 入力チェック設定
					changeInputCheckedByInputState();
					// 表示制御
					getKojnKjnuKumiaiPanel().changeVisual();
				}
			});
		}
		return tsykzdnoTextField;
	}

	/**
	 * 退職金財団Noのフォーカスロストイベントを制御する。
	 *
	 * @param e フォーカスイベント
	 */
	protected void tsykzdnoFocusLostAction(FocusEvent e) {
		CTextField tsykzdno = (CTextField) e.getSource();

		// The value is stored even when there is no snapshot to compare with. A record added after
		// the last snapshot lies past the end of beforeJTskzdList, so the method returns early,
		// but addJTskzdList has already set the dirty flag for it.
		getSelectedJTskzd().setTsykzdno(tsykzdno.getText());

		// 変更をチェック
		JTskzd beforeJTskzd = null;
		// The snapshot is looked up by the same list index, so this comparison is valid only while
		// the list and the snapshot are still in the same order.
		if ((getSelectedJTskzdIndex() != -1) && (getSelectedJTskzdIndex() < getBeforeJTskzdList().size())) {
			beforeJTskzd = getBeforeJTskzdList().get(getSelectedJTskzdIndex());
		}
		if (beforeJTskzd == null) {
			return;
		}

		// A null in the snapshot is treated as an empty string, so clearing a field that was null
		// does not count as a change.
		String beforeTskzdno = StringUtil.nullToEmpty(beforeJTskzd.getTsykzdno());
		String afterTskzdno = tsykzdno.getText();

		// 変更されていればデータ変更フラグをON
		if (!beforeTskzdno.equals(afterTskzdno)) {
			setDataChangeFlag(true);
		}
	}

	/**
	 * 学校種別ラベルを設定する。
	 *
	 * @return 学校種別ラベル
	 */
	protected CItemLabel getGakosbcdItemlabel() {
		if (gakosbcdItemlabel == null) {
			gakosbcdItemlabel = new CItemLabel();
			gakosbcdItemlabel.setBounds(new Rectangle(6, 42, 81, 21));
			gakosbcdItemlabel.setMessage("kojnkjnu.ilabel.gakosbcd");
		}
		return gakosbcdItemlabel;
	}

	/**
	 * 学校種別コンボボックスを設定する。
	 *
	 * @return 学校種別コンボボックス
	 */
	protected CodeComboBox getGakosbcdComboBox() {
		if (gakosbcdComboBox == null) {
			gakosbcdComboBox = new CodeComboBox();
			gakosbcdComboBox.setBounds(new Rectangle(93, 42, 87, 21));
			gakosbcdComboBox.setCodeCategory(KubunJkcmn.CODE_GAKKOSYUBETSU);
			gakosbcdComboBox.setMappingPropertyName("gakosbcd");
			gakosbcdComboBox.setDisplayFirstEmptyItem(true);
			gakosbcdComboBox.setInputRequired(false);
			// The selected code is copied into the record only on focus loss, but the item
			// listener below marks the data dirty on every selection change.
			gakosbcdComboBox.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// 退職金財団とバインド
					getSelectedJTskzd().setGakosbcd(
							getGakosbcdComboBox().getSelectedCode().getComp_id().getCodeNo());
				}
			});
			gakosbcdComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {

					// While dispJTskzd fills the combo box, the lock flag makes this call do
					// nothing, so loading a record does not count as a user change.
					setDataChangeFlag(true);

					// 入力チェック設定
					changeInputCheckedByInputState();
					// 表示制御
					getKojnKjnuKumiaiPanel().changeVisual();
				}
			});
		}
		return gakosbcdComboBox;
	}

	/**
	 * 教職員種別ラベルを設定する。
	 *
	 * @return 教職員種別ラベル
	 */
	protected CItemLabel getKysksbcdItemlabel() {
		if (kysksbcdItemlabel == null) {
			kysksbcdItemlabel = new CItemLabel();
			kysksbcdItemlabel.setBounds(new Rectangle(6, 69, 81, 21));
			kysksbcdItemlabel.setMessage("kojnkjnu.ilabel.kysksbcd");
		}
		return kysksbcdItemlabel;
	}

	/**
	 * 教職員種別コンボボックスを設定する。
	 *
	 * @return 教職員種別コンボボックス
	 */
	protected CodeComboBox getKysksbcdComboBox() {
		if (kysksbcdComboBox == null) {
			kysksbcdComboBox = new CodeComboBox();
			kysksbcdComboBox.setBounds(new Rectangle(93, 69, 87, 21));
			kysksbcdComboBox.setCodeCategory(KubunJkcmn.CODE_KYOSYOKUINSYUBETU);
			kysksbcdComboBox.setMappingPropertyName("kysksbcd");
			kysksbcdComboBox.setDisplayFirstEmptyItem(true);
			kysksbcdComboBox.setInputRequired(false);
			kysksbcdComboBox.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					// 退職金財団とバインド
					getSelectedJTskzd().setKysksbcd(
							getKysksbcdComboBox().getSelectedCode().getComp_id().getCodeNo());
				}
			});
			kysksbcdComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {

					setDataChangeFlag(true);

					// 入力チェック設定
					changeInputCheckedByInputState();
					// 表示制御
					getKojnKjnuKumiaiPanel().changeVisual();
				}
			});

		}
		return kysksbcdComboBox;
	}

	/**
	 * 等級ラベルを設定する。
	 *
	 * @return 等級ラベル
	 */
	protected CItemLabel getToukyuLabel() {
		if (toukyuLabel == null) {
			toukyuLabel = new CItemLabel();
			toukyuLabel.setBounds(new Rectangle(198, 69, 81, 21));
			toukyuLabel.setMessage("kojnkjnu.ilabel.toukyu");
		}
		return toukyuLabel;
	}

	/**
	 * 等級テキストフィールドを設定する。
	 *
	 * @return 等級テキストフィールド
	 */
	protected CTextField getToukyuTextField() {
		if (toukyuTextField == null) {
			toukyuTextField = new CTextField();
			toukyuTextField.setBounds(new Rectangle(285, 69, 21, 21));
			toukyuTextField.setAsciiInputMode(true);
			toukyuTextField.setLimitLength(2);
			toukyuTextField.setCheckAsciiChars(true);
			toukyuTextField.setText("");
			toukyuTextField.setName(getToukyuLabel().getText());
			toukyuTextField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					toukyuFocusLostAction(e);
				}
			});
			toukyuTextField.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent de) {
					// 入力チェック設定(発令日)
					changeInputCheckedByInputState();
					// 表示制御
					getKojnKjnuKumiaiPanel().changeVisual();
				}
				public void insertUpdate(DocumentEvent de) {
					// 入力チェック設定
					changeInputCheckedByInputState();
					// 表示制御
					getKojnKjnuKumiaiPanel().changeVisual();
				}
				public void removeUpdate(DocumentEvent de) {
					// 入力チェック設定
					changeInputCheckedByInputState();
					// 表示制御
					getKojnKjnuKumiaiPanel().changeVisual();
				}
			});
		}
		return toukyuTextField;
	}

	/**
	 * 等級のフォーカスロストイベントを制御する。
	 *
	 * @param e フォーカスイベント
	 */
	protected void toukyuFocusLostAction(FocusEvent e) {
		CTextField toukyu = (CTextField) e.getSource();

		// Same pattern as tsykzdnoFocusLostAction: store the value, then compare it with the
		// snapshot at the same index.
		getSelectedJTskzd().setToukyu(toukyu.getText());

		// 変更をチェック
		JTskzd beforeJTskzd = null;
		if (getSelectedJTskzdIndex() != -1 && (getSelectedJTskzdIndex() < getBeforeJTskzdList().size())) {
			beforeJTskzd = getBeforeJTskzdList().get(getSelectedJTskzdIndex());
		}
		if (beforeJTskzd == null) {
			return;
		}

		String beforeToukyu = StringUtil.nullToEmpty(beforeJTskzd.getToukyu());
		String afterToukyu = toukyu.getText();

		// 変更されていればデータ変更フラグをON
		if (!beforeToukyu.equals(afterToukyu)) {
			setDataChangeFlag(true);
		}
	}

	/**
	 * 発令日ラベルを設定する。
	 *
	 * @return 発令日ラベル
	 */
	protected CItemLabel getTeksttdyLabel() {
		if (teksttdyLabel == null) {
			teksttdyLabel = new CItemLabel();
			teksttdyLabel.setMessage("kojnkjnu.ilabel.teksttdy");
			teksttdyLabel.setBounds(new Rectangle(6, 96, 81, 21));
		}
		return teksttdyLabel;
	}

	/**
	 * 発令日の表示用ラベルを設定する。
	 *
	 * @return 発令日の表示用ラベル
	 */
	protected DateLabel getTeksttdyDispLabel() {
		if (teksttdyDispLabel == null) {
			teksttdyDispLabel = new DateLabel();
			teksttdyDispLabel.setBounds(new Rectangle(93, 96, 101, 21));
			teksttdyDispLabel.setPreferredSize(new Dimension(101, 21));
		}
		return teksttdyDispLabel;
	}

	/**
	 * 発令日の入力用Fieldを設定する。
	 *
	 * @return 発令日の入力用Field
	 */
	protected DateTextFieldPanel getTeksttdyTextField() {
		if (teksttdyTextField == null) {
			teksttdyTextField = new DateTextFieldPanel(true);
			// Created with the same constructor argument and placement rules as the tekenddy
			// panel; its era and format come from JKDateUtil, so what is displayed can differ from
			// the era used in comparisons.
			teksttdyTextField.setBounds(new Rectangle(93, 96, 127, 25));
			// フィールドのタグ名はラベル名に合わせる
			teksttdyTextField.getDateTextField().setName(teksttdyLabel.getText());
			// 年号をJKDateUtilから決定する
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			// 表記をJKDateUtilから取得する
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			// フォーカスロストイベント
			teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					teksttdyFocusLostAction(e);
				}
			});
		}
		return teksttdyTextField;
	}

	/**
	 * 発令日のフォーカスロストイベントを制御する。
	 *
	 * @param e フォーカスイベント
	 */
	protected void teksttdyFocusLostAction(FocusEvent e) {
		DateTextField teksttdyDateTextField = (DateTextField) e.getSource();

		// teksttdy lives in the record's key object rather than on the record itself, which is why
		// setBeforeBean gives every snapshot its own key.
		getSelectedJTskzd().getComp_id().setTeksttdy(teksttdyDateTextField.getDate());

		// 変更をチェック
		JTskzd beforeJTskzd = null;
		if ((getSelectedJTskzdIndex() != -1) && (getSelectedJTskzdIndex() < getBeforeJTskzdList().size())) {
			beforeJTskzd = getBeforeJTskzdList().get(getSelectedJTskzdIndex());
		}
		if (beforeJTskzd == null) {
			return;
		}

		// Both dates are compared as strings formatted in the Christian era, whatever era the
		// field uses for display, so both sides use the same format.
		DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

		String beforeTeksttdy = beforeJTskzd.getComp_id().getTeksttdy() == null ? "" : DateUtil.convertDateToString(
				beforeJTskzd.getComp_id().getTeksttdy(), eraType);

		String afterTeksttdy = teksttdyDateTextField.getDate() == null ? "" : DateUtil.convertDateToString(
				teksttdyDateTextField.getDate(), eraType);

		// 変更されていればデータ変更フラグをON
		if (!beforeTeksttdy.equals(afterTeksttdy)) {
			setDataChangeFlag(true);
		}
	}

	/**
	 * 適用終了日ラベルを設定する
	 *
	 * @return 適用終了日ラベル
	 */
	protected CItemLabel getTekenddyLabel() {
		if (tekenddyLabel == null) {
			tekenddyLabel = new CItemLabel();
			tekenddyLabel.setMessage("kojnkjnu.ilabel.tekenddy");
			tekenddyLabel.setBounds(new Rectangle(6, 123, 81, 21));
		}
		return tekenddyLabel;
	}

	/**
	 * 適用終了日表示用Labelを設定する
	 *
	 * @return  適用終了日表示用Label
	 */
	protected DateLabel getTekenddyDispLabel() {
		if (tekenddyDispLabel == null) {
			tekenddyDispLabel = new DateLabel();
			tekenddyDispLabel.setBounds(new Rectangle(93, 123, 101, 21));
			tekenddyDispLabel.setPreferredSize(new Dimension(101, 21));
		}
		return tekenddyDispLabel;
	}

	/**
	 * 適用終了日のTextFieldを設定する。
	 *
	 * @return  適用終了日のTextField
	 */
	protected DateTextFieldPanel getTekenddyTextField() {
		if (tekenddyTextField == null) {
			tekenddyTextField = new DateTextFieldPanel(true);
			tekenddyTextField.setBounds(new Rectangle(93, 123, 127, 25));
			// フィールドのタグ名はラベル名に合わせる
			tekenddyTextField.getDateTextField().setName(tekenddyLabel.getText());
			// 年号をJKDateUtilから決定する
			tekenddyTextField.setEraType(JKDateUtil.getEraType());
			// 表記をJKDateUtilから取得する
			tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
			// フォーカスロストイベント
			tekenddyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					tekenddyFocusLostAction(e);
				}
			});
		}
		return tekenddyTextField;
	}


	/**
	 * 適用終了日のフォーカスロストイベントを制御する。
	 *
	 * @param e フォーカスイベント
	 */
	protected void tekenddyFocusLostAction(FocusEvent e) {
		DateTextField tekenddyDateTextField = (DateTextField) e.getSource();

		// Unlike teksttdy, tekenddy is stored on the record itself, not in its key.
		getSelectedJTskzd().setTekenddy(tekenddyDateTextField.getDate());

		// 変更をチェック
		JTskzd beforeJTskzd = null;
		if ((getSelectedJTskzdIndex() != -1) && (getSelectedJTskzdIndex() < getBeforeJTskzdList().size())) {
			beforeJTskzd = getBeforeJTskzdList().get(getSelectedJTskzdIndex());
		}
		if (beforeJTskzd == null) {
			return;
		}

		DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

		String beforeTekenddy = beforeJTskzd.getTekenddy() == null ? "" : DateUtil.convertDateToString(
				beforeJTskzd.getTekenddy(), eraType);

		String afterTekenddy = tekenddyDateTextField.getDate() == null ? "" : DateUtil.convertDateToString(
				tekenddyDateTextField.getDate(), eraType);

		// 変更されていればデータ変更フラグをON
		if (!beforeTekenddy.equals(afterTekenddy)) {
			setDataChangeFlag(true);
		}
	}



	/**
	 * 履歴操作ボタンを設定する
	 * @return 履歴操作ボタン
	 */
	protected RirekiCtrlButton getRirekiCtrlButton() {
		if (rirekiCtrlButton == null) {
			// The panel passes itself as the RirekiControllable that the button controls; the
			// dialog it opens is reached through getRcd().
			rirekiCtrlButton = new RirekiCtrlButton(this);
			rirekiCtrlButton.setBounds(new Rectangle(226, 96, 21, 20));
		}
		return rirekiCtrlButton;
	}

	/**
	 * 教職員情報を画面にセットする。
	 *
	 * @param kyosyResponse 教職員情報
	 */
	public void init(KyosyResponse kyosyResponse) {

		// 教員管理Bean
		JKysyk jkysyk = kyosyResponse.getJKysyk();
		// 自治体個人情報Bean
		JJnkjn jjnkjn = jkysyk.getJJnkjn();

		// 退職金財団リスト
		setJTskzdList(new ArrayList<JTskzd>());
		// A null set from the server leaves the empty list; either way setJTskzdList sorts the
		// list by teksttdy.
		if (jjnkjn.getJTskzds() != null) {
			setJTskzdList(new ArrayList<JTskzd>(jjnkjn.getJTskzds()));
		}

		// The selection, the add flag and both date fields are reset so that nothing from a
		// previously loaded person survives.
		setSelectedJTskzd(null);
		setAddJTskzdFlg(false);
		getTeksttdyTextField().clear();
		getTekenddyTextField().clear();

		// 新規の場合に設定
		setType(KojnKjnuPanel.OPERATION_TYPE.ENTRY);

		// 現在の履歴を探す
		setSelectedJTskzdIndex(getCurrentRirekiIndex());

		// 履歴が１つ以上ある場合で制御設定
		if (getJTskzdList().size() >= 1) {
			// 更新の場合に設定
			setType(KojnKjnuPanel.OPERATION_TYPE.UPDATE);

			// 現在履歴を表示
			if (getSelectedJTskzdIndex() != -1) {
				// getCurrentRirekiIndex gave the first record whose period contains the reference
				// date; if none matches, the oldest record (index 0) is shown instead.
				setSelectedJTskzd(getJTskzdList().get(getSelectedJTskzdIndex()));
			} else {
				// 現在履歴が無い場合は先頭
				setSelectedJTskzdIndex(0);
				setSelectedJTskzd(getJTskzdList().get(getSelectedJTskzdIndex()));
			}

			// 履歴が無い場合で制御設定
		} else {

			JTskzd jtskzd = new JTskzd();

			// With no history, a blank record is keyed by the person's kojinId with a null
			// teksttdy and is marked as being added; the operation type stays ENTRY, which later
			// blocks the history button in dispJTskzd.
			jtskzd.setComp_id(new JTskzdPK(kyosyResponse.getJKysyk().getJJnkjn().getKojinId(), null));

			// 空の履歴を追加
			getJTskzdList().add(jtskzd);
			// The snapshot is taken after the blank record has been added, so the blank record is
			// also in beforeJTskzdList and the change checks have something to compare it with.
			setSelectedJTskzd(getJTskzdList().get(0));
			setSelectedJTskzdIndex(0);
			setAddJTskzdFlg(true);
		}

		// 表示制御
		dispJTskzd();

		// 変更チェック用情報を退避
		setBeforeBean();
		// データ変更フラグクリア
		setDataChangeFlag(false);

	}

	/**
	 * 履歴を追加する。
	 */
	public void createRireki() {

		// 確認ダイアログ処理
		int result = 1;
		// The copy-or-blank question is asked only when records exist. Otherwise result stays 1
		// (NO_OPTION), so addJTskzdList creates a blank record.
		if (getJTskzdList().size() > 0) {
			result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage(
					"rireki.add.dialog.message", new Object[] {}), MessageManager.getMessage("rireki.add.dialog.title",
					new Object[] {}), JOptionPane.YES_NO_OPTION);
		}

		// ダイアログを閉じた場合は何もしない
		if (result == JOptionPane.CLOSED_OPTION) {
			// Closing the dialog (CLOSED_OPTION) cancels the whole action; a NO answer still adds
			// a record, only without copying.
			return;
		}

		// 履歴追加とフラグ処理
		addJTskzdList(result);
		// The new record was appended at the end, so the last index becomes the selection.
		setSelectedJTskzdIndex(getJTskzdList().size() - 1);

		// 表示制御
		dispJTskzd();

		// フォーカス設定
		if (result == 0) {
			// After copying (result 0, YES_OPTION) the code fields are already filled, so focus
			// goes to the empty teksttdy field; a blank record starts at the tsykzdno field.
			getTeksttdyTextField().getDateTextField().requestFocus();
		} else {
			getTsykzdnoTextField().requestFocus();
		}

		// ダイアログを閉じる
		getRirekiCtrlButton().closeRirekiCtrlDialog();

	}

	/**
	 * 履歴を削除する
	 */
	public void deleteRireki() {

		// Deleting needs an explicit YES; NO or closing the dialog leaves the list unchanged.
		int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage(
				"rireki.del.dialog.message", new Object[] {}), MessageManager.getMessage("rireki.del.dialog.title",
				new Object[] {}), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 履歴削除とフラグ処理
		int selectIndex = getSelectedJTskzdIndex();
		// changeRirekiButtonDisplay enables the delete button only when the last record is
		// selected, so this normally removes the newest record.
		getJTskzdList().remove(selectIndex);
		setDataChangeFlag(true);

		getTeksttdyTextField().clear();
		getTekenddyTextField().clear();
		setAddJTskzdFlg(false);
		// If the only record is removed, a blank record (addJTskzdList with -1, so no copy) takes
		// its place. For example, a one-record list becomes a list with one blank record, index 0,
		// with the add flag set again.
		if (selectIndex == 0) {
			addJTskzdList(-1);
			setSelectedJTskzdIndex(getJTskzdList().size() - 1);
		} else {
			// Otherwise the record before it becomes selected and the now-last record gets the
			// far-future end date, which reopens its period.
			setSelectedJTskzd(getJTskzdList().get(selectIndex - 1));
			setSelectedJTskzdIndex(selectIndex - 1);
			if (getJTskzdList().size() >= 1) {
				getJTskzdList().get(getJTskzdList().size() - 1)
						.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			}
		}

		// 表示制御
		dispJTskzd();
	}

	/**
	 * 過去の履歴を求める
	 */
	public void getPreviousRireki() {
		int selectIndex = getSelectedJTskzdIndex();
		int preIndex = selectIndex - 1;
		// No bounds check: the dialog's previous button is disabled at index 0 by
		// changeRirekiButtonDisplay.
		setSelectedJTskzd(getJTskzdList().get(preIndex));
		setSelectedJTskzdIndex(preIndex);
		dispJTskzd();
	}

	/**
	 * 現在の履歴を求める
	 */
	public void getCurrentRireki() {
		int currentIndex = getCurrentRirekiIndex();
		// getCurrentRirekiIndex can return -1; the current button is disabled in that case by
		// changeRirekiButtonDisplay.
		setSelectedJTskzd(getJTskzdList().get(currentIndex));
		setSelectedJTskzdIndex(currentIndex);
		dispJTskzd();
	}

	/**
	 * 次の履歴を求める
	 */
	public void getNextRireki() {
		int selectIndex = getSelectedJTskzdIndex();
		int nextIndex = selectIndex + 1;
		// The next button is disabled on the last record, which keeps nextIndex within the list.
		setSelectedJTskzd(getJTskzdList().get(nextIndex));
		setSelectedJTskzdIndex(nextIndex);
		dispJTskzd();
	}

	/**
	 * 入力チェック処理
	 *
	 * @param messageViewer MessageViewer
	 * @return boolean
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Each check ANDs into or sets result, and every failure adds its own message, so all
		// problems are reported together.
		boolean result = true;

		// 書式チェック
		result &= SwingUtil.verifyStates(messageViewer, new Component[] {
				getTsykzdnoTextField(), getToukyuTextField(), getTeksttdyTextField(), getTekenddyTextField() });

		// Only the last record and the one before it are checked; older records are not checked
		// here.
		int index = getJTskzdList().size() - 1;

		Date teksttdy = getJTskzdList().get(index).getComp_id().getTeksttdy();
		Date tekenddy = getJTskzdList().get(index).getTekenddy();

		// These stay null when the list has a single record, and each later check handles that
		// case.
		Date preTekenddy = null;
		Date preTeksttdy = null;

		if ((getJTskzdList().size() > 1)) {
			preTeksttdy = getJTskzdList().get(index - 1).getComp_id().getTeksttdy();
			preTekenddy = getJTskzdList().get(index - 1).getTekenddy();
		}

		// ①追加中の最新履歴をチェックする
		if (isAddJTskzdFlg()) {

			// These values come from the record, not from the fields, so they are the ones the
			// focus-lost handlers stored last.
			String tsykzdno = getJTskzdList().get(index).getTsykzdno();
			String toukyu = getJTskzdList().get(index).getToukyu();

			// 何も入っていない場合は何も表示しない
			if (StringUtil.isEmpty(tsykzdno) && StringUtil.isEmpty(toukyu) && tekenddy == null) {
				// A new record with no tsykzdno, no toukyu and no tekenddy is treated as an unused
				// addition and passes; mappingToRequest later drops it if its teksttdy is still
				// null.
				return true;
			}

			// A missing teksttdy is reported here only when the user has moved away from the new
			// record, which means its field is not the one that is shown.
			if ((index != getSelectedJTskzdIndex()) && (teksttdy == null)) {
				result = false;
				messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
						MessageManager.getMessage(getLocale(), "input.required.message", new Object[] { MessageManager
								.getMessage(getLocale(), "kojnkjnu.ilabel.teksttdy", new Object[] {}) }),
						MessageLevel.ERROR) });
			}

			if (teksttdy != null) {
				// 適用開始日範囲チェック

				String teksttdyStr = DateUtil.nullDateToConvertDateString(teksttdy, DateUtil.EraType.CHRISTIAN_ERA);

				// getMaxTeksttdy returns the previous record's teksttdy, so the new start must be
				// strictly later. With one record it returns "", and "" compared with any
				// non-empty string is negative, so no error is raised.
				if (getMaxTeksttdy().compareTo(teksttdyStr) >= 0) {
					result = false;
					messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
							MessageManager.getMessage(getLocale(), "range.error.message", new Object[] { MessageManager
									.getMessage(getLocale(), "kojnkjnu.ilabel.teksttdy", new Object[] {}) }),
							MessageLevel.ERROR) });
				}
			}

			// With no previous record this is "", and "" never compares greater than a date
			// string, so the tekenddy check below cannot fail for a single record.
			String preTekenddyStr = DateUtil.nullDateToConvertDateString(preTekenddy,
					DateUtil.EraType.CHRISTIAN_ERA);

			// Checks the date panel rather than the record, so the tekenddy range check runs only
			// while a teksttdy is entered in the field.
			if (getTeksttdyTextField().getDate() != null) {

				// 適用終了日範囲チェック
				String tekenddyStr = DateUtil.nullDateToConvertDateString(tekenddy,
						DateUtil.EraType.CHRISTIAN_ERA);

				// 適用終了日が未入力の場合は実施しない
				if (!tekenddyStr.equals("") && (preTekenddyStr.compareTo(tekenddyStr) > 0)) {
					// An error is raised if the new record's tekenddy falls before the previous
					// record's tekenddy; an empty tekenddy skips the check.
					messageViewer.addMessage(new MessageObject[] { MessageUtil
							.createMessage(getTekenddyTextField().getDateTextField(),
									MessageManager
											.getMessage(getLocale(), "range.error.message", new Object[] { MessageManager
													.getMessage(getLocale(), "kojnkjnu.ilabel.tekenddy", new Object[] {}) }),
									MessageLevel.ERROR) });
					result = false;
				}
			}

			// The overlap question is asked only if no error has been found so far, so the user is
			// not prompted about data that is already invalid.
			if (result && teksttdy != null) {
				// 適用期間重複チェック
				String teksttdyStr = JKDateUtil.convertDateToFormattedString(teksttdy, DateUtil.EraType.CHRISTIAN_ERA);

				// A previous record with the far-future end date is open-ended and is not treated
				// as overlapping, since setJTskzdListTekenddy will later cut it to the day before
				// the new start.
				if (!preTekenddyStr.equals("9999/12/31") && (preTekenddyStr.compareTo(teksttdyStr) >= 0)) {

					// The dialog is anchored to the enclosing KojnKjnuPanel found by
					// SwingUtil.getParent.
					CPanel parentPanel = (CPanel) SwingUtil.getParent(KojnKjnuPanel.class, this);

					// 重複警告メッセージ
					int res = JOptionPane.showConfirmDialog(parentPanel, MessageManager.getMessage(
							"kojnkjnu.dialog.jtskzd", new Object[] {}), MessageManager.getMessage(
							"kojnkjnu.dialogtitle.jtskzd", new Object[] {}), JOptionPane.YES_NO_OPTION);

					// Answering NO or closing the dialog fails verification with an INFO-level
					// message; YES accepts the overlap.
					if ((res == JOptionPane.NO_OPTION) || (res == JOptionPane.CLOSED_OPTION)) {
						result = false;
						messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
								MessageManager.getMessage(getLocale(), "kojnkjnu.info.jtskzd", new Object[] {
										MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.tekenddy", new Object[] {}),
								}), MessageLevel.INFO) });
					}
				}
			}
		}

		// ②適用開始日が適用終了日より後の場合はfalseとする
		boolean fromToNG = false;
		// The order check applies to every last record, not only to new ones; either the last
		// record or the one before it having teksttdy after tekenddy produces the single combined
		// message below.
		if ((teksttdy != null) && (tekenddy != null)) {
			String teksttdyStr = JKDateUtil.convertDateToFormattedString(teksttdy, DateUtil.EraType.CHRISTIAN_ERA);
			String tekenddyStr = JKDateUtil.convertDateToFormattedString(tekenddy, DateUtil.EraType.CHRISTIAN_ERA);
			if (teksttdyStr.compareTo(tekenddyStr) > 0) {
				fromToNG = true;
			}
		}

		if ((preTeksttdy != null) && (preTekenddy != null)) {
			String preTeksttdyStr = JKDateUtil.convertDateToFormattedString(preTeksttdy,
					DateUtil.EraType.CHRISTIAN_ERA);
			String preTekenddyStr = JKDateUtil.convertDateToFormattedString(preTekenddy,
					DateUtil.EraType.CHRISTIAN_ERA);
			if (preTeksttdyStr.compareTo(preTekenddyStr) > 0) {
				fromToNG = true;
			}
		}

		if (fromToNG) {
			result = false;
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
					MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.teksttdy", new Object[] {})
							+ MessageManager.getMessage("validator.fromTo.and", new Object[] {})
							+ MessageManager.getMessage("kojnkjnu.ilabel.tekenddy", new Object[] {})
							+ MessageManager.getMessage("validator.fromTo.msg", new Object[] {}),
					MessageLevel.ERROR) });
		}

		return result;
	}

	/**
	 * リクエストオブジェクトに、入力内容を反映させる
	 * @param request　リクエストオブジェクト
	 * @return リクエストオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Although the parameter is generic, only a KyosyResponse is accepted; any other type
		// fails the assertion.
		Assert.isTrue((request instanceof KyosyResponse), "リクエストオブジェクトが教職員情報ではありません");
		KyosyResponse kyosyResponse = (KyosyResponse) request;

		// キーセット（自治体個人情報）
		JJnkjn jjnkjn = kyosyResponse.getJKysyk().getJJnkjn();

		// 発令日未入力の追加履歴は削除
		if (isAddJTskzdFlg()) {

			// A record that was added but never given a teksttdy is removed here, so it is not
			// saved and not included in the new snapshot.
			int index = getJTskzdList().size() - 1;
			if (getJTskzdList().get(index).getComp_id().getTeksttdy() == null) {
				getJTskzdList().remove(index);
			}
		}

		// 履歴設定
		setJTskzdListTekenddy();

		// 退職金財団セット設定
		Set<JTskzd> jtskzdSet = jjnkjn.getJTskzds();
		// An existing set is cleared and refilled in place; a new HashSet is used only when the
		// person had none, and it is set back on the person at the end.
		if (jtskzdSet == null) {
			jtskzdSet = new HashSet<JTskzd>();
		}
		jtskzdSet.clear();

		// Only records that have both dates are saved. setJTskzdListTekenddy has just given the
		// newest dated record an end date, so normally only records without teksttdy are left out.
		for (JTskzd jtskzd : getJTskzdList()) {
			if (jtskzd.getComp_id().getTeksttdy() != null && jtskzd.getTekenddy() != null) {
				JTskzd newJTskzd = new JTskzd();
				try {
					PropertyUtils.copyProperties(newJTskzd, jtskzd);
				} catch (Exception e) {
					logger.fatal(e, "退職金財団プロパティのコピー処理で異常が発生しました");
				}
				// copyProperties copies references, so each saved record gets its own new key
				// object instead of sharing the key of the record shown in the panel.
				newJTskzd.setComp_id(new JTskzdPK(jtskzd.getComp_id().getKojinId(), jtskzd.getComp_id()
						.getTeksttdy()));
				jtskzdSet.add(newJTskzd);
			}
		}
		jjnkjn.setJTskzds(jtskzdSet);

		// After the request is built, the current list becomes the new snapshot and the dirty flag
		// is cleared, so isChanged reports false until the next edit.
		this.setBeforeBean();
		// データ変更フラグクリア
		setDataChangeFlag(false);

		// リクエストオブジェクトを返却
		return request;
	}

	/**
	 * ステートチェック処理
	 * @return boolen
	 */
	public boolean isChanged() {

		// データ変更フラグがONの場合
		if (isDataChangeFlag()) {
			// データ変更がある
			return true;
		}

		// 変更チェック用Beanが生成されていない場合は判定しない
		if (getBeforeJTskzdList() == null) {
			// Before init has run there is no snapshot, so nothing can count as changed.
			return false;
		}

		// 履歴が選択されていない場合は、何もしない
		if (getSelectedJTskzdIndex() == -1) {
			return false;
		}

		// 発令日が未入力の場合は、何もしない
		if (StringUtil.isEmpty(getTeksttdyTextField().getDateTextField().getText())) {
			// An empty teksttdy field means no change is reported by the field comparisons, even
			// when the other fields differ.
			return false;
		}

		// 変更をチェック
		JTskzd beforeJTskzd = null;
		// A selected record past the end of the snapshot was added after the last snapshot and so
		// always counts as changed.
		if ((getSelectedJTskzdIndex() != -1) && (getSelectedJTskzdIndex() < getBeforeJTskzdList().size())) {
			beforeJTskzd = getBeforeJTskzdList().get(getSelectedJTskzdIndex());
		}
		if (beforeJTskzd == null) {
			return true;
		}

		// 退職金財団チェック
		if (!StringUtil.nullToEmpty(getTsykzdnoTextField().getText()).equals(
				StringUtil.nullToEmpty(beforeJTskzd.getTsykzdno()))) {
			return true;
		}
		// Assumes the combo box always has a selected code object; an empty choice gives a code
		// number that nullToEmpty turns into "".
		if (!StringUtil.nullToEmpty(getGakosbcdComboBox().getSelectedCode().getComp_id().getCodeNo()).equals(
				StringUtil.nullToEmpty(beforeJTskzd.getGakosbcd()))) {
			return true;
		}
		if (!StringUtil.nullToEmpty(getKysksbcdComboBox().getSelectedCode().getComp_id().getCodeNo()).equals(
				StringUtil.nullToEmpty(beforeJTskzd.getKysksbcd()))) {
			return true;
		}

		DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

		// 発令日
		if (getTeksttdyTextField().isVisible()) {
			// The field's typed text is parsed again and written back into the date panel before
			// the compare, so text that has not yet left the field is included; text that does not
			// parse becomes null and compares as "".
			String beforeTeksttdy = "";
			if (beforeJTskzd.getComp_id() != null) {
				beforeTeksttdy = beforeJTskzd.getComp_id().getTeksttdy() == null ? "" : DateUtil
						.convertDateToString(beforeJTskzd.getComp_id().getTeksttdy(), eraType);
			}

			// 入力文字列から日付を設定
			getTeksttdyTextField().setDate(convertStringToDate(getTeksttdyTextField().getDateTextField().getText()));

			String afterTeksttdy = "";
			afterTeksttdy = getTeksttdyTextField().getDate() == null ? "" : DateUtil.convertDateToString(
					getTeksttdyTextField().getDate(), eraType);

			if (!beforeTeksttdy.equals(afterTeksttdy)) {
				return true;
			}

		}

		// 適用終了日
		if (getTekenddyTextField().isVisible()) {
			// Same method as for teksttdy, except that an empty tekenddy is never reported as a
			// change.
			String beforeTekenddy = "";
			if (beforeJTskzd.getComp_id() != null) {
				beforeTekenddy = beforeJTskzd.getTekenddy() == null ? "" : DateUtil
						.convertDateToString(beforeJTskzd.getTekenddy(), eraType);
			}

			// 入力文字列から日付を設定
			getTekenddyTextField().setDate(convertStringToDate(getTekenddyTextField().getDateTextField().getText()));

			String afterTekenddy = "";
			afterTekenddy = getTekenddyTextField().getDate() == null ? "" : DateUtil.convertDateToString(
					getTekenddyTextField().getDate(), eraType);

			// 空の場合は判定しない
			if (!StringUtil.isEmpty(afterTekenddy)) {
				if (!beforeTekenddy.equals(afterTekenddy)) {
					return true;
				}
			}
		}

		// No difference was found in any visible field.
		return false;
	}

	/**
	 * 最新履歴の一つ前の発令日を文字列で取得する
	 * @return 最大発令日を返す
	 */
	protected String getMaxTeksttdy() {

		// Stays "" for a list of zero or one record. In a list of three, this is the teksttdy of
		// index 1, the record before the newest.
		String maxTeksttdy = "";

		if (getJTskzdList().size() > 1) {
			JTskzd jtskzd = getJTskzdList().get(getJTskzdList().size() - 2);
		maxTeksttdy = DateUtil.convertDateToString(jtskzd.getComp_id().getTeksttdy(),
				DateUtil.EraType.CHRISTIAN_ERA);
		}

		return maxTeksttdy;
	}

	/**
	 * 各履歴の適用終了日を設定する
	 */
	protected void setJTskzdListTekenddy() {

		Date preTeksttdy = null;
		JTskzd jtskzd;
		// Walks from the newest record to the oldest, carrying the teksttdy of the newer dated
		// record seen last.
		for (int i = getJTskzdList().size() - 1; i >= 0; i--) {

			jtskzd = getJTskzdList().get(i);
			if (jtskzd.getComp_id().getTeksttdy() != null) {
				// The newest record that has a teksttdy gets the far-future end date if it has no
				// tekenddy, which makes it open-ended.
				if (preTeksttdy == null) {
					if (jtskzd.getTekenddy() == null) {
						jtskzd.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
					}
				} else {
					String preTeksttdyStr = JKDateUtil.convertDateToFormattedString(preTeksttdy,
							DateUtil.EraType.CHRISTIAN_ERA);
					String tekenddyStr = JKDateUtil.convertDateToFormattedString(jtskzd.getTekenddy(),
							DateUtil.EraType.CHRISTIAN_ERA);

					// 次履歴の発令日と重なる場合は、その前日を適用終了日とする
					if (tekenddyStr.compareTo(preTeksttdyStr) >= 0) {
						// If an older record's end reaches or passes the next record's start, its
						// end is cut to the day before that start (getChangedDate with -1); an
						// earlier end is kept.
						jtskzd.setTekenddy(DateUtil.getChangedDate(preTeksttdy, -1));
					}
				}
				// Records without teksttdy are skipped and do not become the newer record for the
				// next comparison.
				preTeksttdy = jtskzd.getComp_id().getTeksttdy();
			}
		}
	}

	/**
	 * 組合パネルを返す
	 * @return kojnKjnuKumiaiPanel
	 */
	protected KojnKjnuKumiaiPanel getKojnKjnuKumiaiPanel() {
		return kojnKjnuKumiaiPanel;
	}

	/**
	 * 発令日の入力用Fieldに設定された入力チェック用Documentを取得する。
	 *
	 * @return 発令日の入力用Fieldの入力チェック用Document
	 */
	protected DateTextFieldVerificationDocument getTeksttdyVerificationDocument() {
		// Fetched from the date field once and cached; changeInputCheckedByInputState uses it to
		// switch the required check on and off.
		if (teksttdyVerificationDocument == null) {
			teksttdyVerificationDocument = getTeksttdyTextField().getDateTextField()
					.getDateTextFieldVerificationDocument();
		}
		return teksttdyVerificationDocument;
	}

	/**
	 * 前Beanとの比較のために退避する
	 */
	protected void setBeforeBean() {

		// A fresh list is built on every call, so the snapshot is a copy of the list and never the
		// same list object.
		setBeforeJTskzdList(new ArrayList<JTskzd>());

		for (JTskzd jtskzd : getJTskzdList()) {
			JTskzd newJTskzd = new JTskzd();
			try {
				PropertyUtils.copyProperties(newJTskzd, jtskzd);
			} catch (Exception e) {
				logger.fatal(e, "退職金財団プロパティのコピー処理で異常が発生しました");
			}
			// The new key object is what protects the snapshot: teksttdyFocusLostAction changes
			// the live record's key, and a shared key would change the snapshot too.
			newJTskzd.setComp_id(new JTskzdPK(jtskzd.getComp_id().getKojinId(), jtskzd.getComp_id()
					.getTeksttdy()));
			getBeforeJTskzdList().add(newJTskzd);
		}
	}

	/**
	 * 画面表示
	 */
	protected void dispJTskzd() {

		// データ変更ロックON
		setDataChangeRockFlag(true);

		// 初期化
		initJTskzdInfo();

		// Default設定
		getRirekiCtrlButton().setEnabled(true);

		// 選択中の履歴を表示
		if (getSelectedJTskzd() != null) {

			// Runs between setDataChangeRockFlag(true) and (false), so the item listeners fired by
			// setSelectedCode cannot mark the data as changed; initJTskzdInfo has already blanked
			// every field.
			getTsykzdnoTextField().setText(getSelectedJTskzd().getTsykzdno());

			getGakosbcdComboBox().setSelectedCode(getSelectedJTskzd().getGakosbcd());

			getKysksbcdComboBox().setSelectedCode(getSelectedJTskzd().getKysksbcd());

			getToukyuTextField().setText(getSelectedJTskzd().getToukyu());

			// The same date goes to both the input panel and the display label, because
			// changeVisibleByRireki decides which one is visible.
			getTeksttdyTextField().setDate(getSelectedJTskzd().getComp_id().getTeksttdy());
			getTeksttdyDispLabel().setDate(getSelectedJTskzd().getComp_id().getTeksttdy());

			String tekenddy = DateUtil.nullDateToConvertDateString(this.getSelectedJTskzd().getTekenddy(),
					DateUtil.EraType.CHRISTIAN_ERA);

			// The far-future end date is left out of both fields, so an open-ended period appears
			// with an empty tekenddy.
			if (!tekenddy.equals("9999/12/31")) {

				getTekenddyTextField().setDate(getSelectedJTskzd().getTekenddy());
				getTekenddyDispLabel().setDate(getSelectedJTskzd().getTekenddy());
			}
		}

		// 新規登録で追加中の場合は履歴ボタンを使わせない
		if (isAddJTskzdFlg() && getType().equals(KojnKjnuPanel.OPERATION_TYPE.ENTRY)) {
			// A new person whose only record is still being added (ENTRY plus the add flag) cannot
			// open the history dialog at all.
			getRirekiCtrlButton().setEnabled(false);

		} else {

			changeRirekiButtonDisplay();

			// 追加中で履歴が１つだけの場合は、履歴ボタンを使わせない
			if (isAddJTskzdFlg() && getJTskzdList().size() == 1) {
				// After the dialog buttons have been set, the dialog is still disposed and the
				// button disabled when the record being added is the only one.
				getRirekiCtrlButton().getRcd().dispose();
				getRirekiCtrlButton().setEnabled(false);
			}
		}
		// Compの制御
		changeCompsStateByRireki();

		// データ変更ロックOFF
		setDataChangeRockFlag(false);

	}

	/**
	 * 退職金財団の領域を初期化する。
	 */
	protected void initJTskzdInfo() {

		// Clears each widget but does not touch the records; dispJTskzd relies on this so that a
		// field left unset for the selected record shows empty.
		getTsykzdnoTextField().setText("");
		getGakosbcdComboBox().clear();
		getKysksbcdComboBox().clear();
		getToukyuTextField().setText("");
		getTeksttdyTextField().clear();
		getTeksttdyDispLabel().clear();
		getTekenddyTextField().clear();
		getTekenddyDispLabel().clear();
	}

	/**
	 * データ変更フラグを取得する。
	 *
	 * @return データ変更フラグ
	 */
	protected boolean isDataChangeFlag() {
		return dataChangeFlag;
	}

	/**
	 * テータ変更フラグを設定する。 <br>
	 * ＜注意点＞ <br>
	 * データ変更フラグがロック（＝true）されている場合は、設定内容が無視される。
	 *
	 * @param dataChangeFlag データ変更フラグ
	 */
	protected void setDataChangeFlag(boolean dataChangeFlag) {

		// データ変更フラグがロックされている場合は無視
		if (isDataChangeRockFlg()) {
			// While the lock is held, both setting and clearing are ignored; init and
			// mappingToRequest clear the flag outside dispJTskzd so that the call takes effect.
			return;
		}
		this.dataChangeFlag = dataChangeFlag;
	}

	/**
	 * データ変更ロックフラグを取得する。
	 *
	 * @return データ変更チェックがロックされている場合はtrue
	 */
	protected boolean isDataChangeRockFlg() {
		return dataChangeRockFlag;
	}

	/**
	 * データ変更ロックフラグを設定する。
	 *
	 * @param dataChangeRockFlag データ変更チェックをロックする場合はtrue
	 */
	protected void setDataChangeRockFlag(boolean dataChangeRockFlag) {
		this.dataChangeRockFlag = dataChangeRockFlag;
	}

	/**
	 * 選択中退職金財団Beanのgetterメソッド
	 *
	 * @return 選択中退職金財団Bean
	 */
	protected JTskzd getSelectedJTskzd() {
		return selectedJTskzd;
	}

	/**
	 *
	 * 選択中退職金財団Beanのsetterメソッド
	 *
	 * @param selectedJTskzd 選択中退職金財団Bean
	 */
	protected void setSelectedJTskzd(JTskzd selectedJTskzd) {
		this.selectedJTskzd = selectedJTskzd;
	}

	/**
	 * 退職金財団Beanリストを退避するためのgetterメソッド
	 *
	 * @return 退職金財団Beanリスト
	 */
	protected List<JTskzd> getBeforeJTskzdList() {
		return beforeJTskzdList;
	}

	/**
	 * 退職金財団Beanを退避するためのsetterメソッド
	 *
	 * @param beforeJTskzdList 退職金財団Beanのリスト
	 */
	protected void setBeforeJTskzdList(List<JTskzd> beforeJTskzdList) {
		this.beforeJTskzdList = beforeJTskzdList;
	}

	/**
	 * 選択中退職金財団リストインデックスのgetterメソッド
	 *
	 * @return 選択中退職金財団リストインデックス
	 */
	protected int getSelectedJTskzdIndex() {
		return selectedJTskzdIndex;
	}

	/**
	 * 選択中退職金財団リストインデックスのsetterメソッド
	 *
	 * @param selectedJTskzdIndex 選択中退職金財団リストインデックス
	 */
	protected void setSelectedJTskzdIndex(int selectedJTskzdIndex) {
		this.selectedJTskzdIndex = selectedJTskzdIndex;
	}

	/**
	 * 現在の退職金財団リストインデックスを取得する。
	 *
	 * @return 現在の退職金財団リストインデックス。無い場合は-1
	 */
	protected int getCurrentRirekiIndex() {

		// Returns the first match in sorted order; if periods overlap, the older record wins.
		for (int i = 0; i < getJTskzdList().size(); i++) {
			if (checkNowJTskzdRireki(getCurrentRirekiDateStr(), getJTskzdList().get(i))) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 現在の履歴の基準となる日付を取得する。 教職員の在職区分と日付に基づく。
	 * 明示的な設定がない場合は、システム日付が基準になる。
	 *
	 * @return 現在の履歴の基準日
	 */
	protected String getCurrentRirekiDateStr() {
		// The reference date is the system date, unless the response has a JKysykResponse whose
		// zaisykkn selects one of the cases below.
		Date date = JKDateUtil.getThisDate();

		if (getKojnKjnuKumiaiPanel().getKyosyResponse().getJKysykResponse() != null) {
			JKysykBaseResponse jKysyk = getKojnKjnuKumiaiPanel().getKyosyResponse().getJKysykResponse();
			// For ZAISYOKU_YOTEI, the teksttdy from the JKysykResponse is used instead of the
			// system date.
			if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(jKysyk.getZaisykkn())) {
				date = jKysyk.getTeksttdy();
			} else if (KubunJkcmn.ZAISYOKU_WAIT.valueEquals(jKysyk.getZaisykkn())
					|| KubunJkcmn.ZAISYOKU_NO.valueEquals(jKysyk.getZaisykkn())) {
				// For ZAISYOKU_WAIT or ZAISYOKU_NO, the date used is the JKysykResponse teksttdy
				// passed through addDate with (0, 0, -1).
				date = DateUtil.addDate(jKysyk.getTeksttdy(), 0, 0, -1);
			}
		}

		return DateUtil.convertDateToString(date, DateUtil.EraType.CHRISTIAN_ERA);
	}

	/**
	 * 入力パラメータの日付が履歴の適用期間内かを判定する
	 * @param date 日付
	 * @param jtskzd 判定対象の退職金財団
	 * @return 適用期間内の場合はtrue
	 */
	protected boolean checkNowJTskzdRireki(String date, JTskzd jtskzd) {
		// Both ends are formatted in the Christian era so that they can be compared as strings
		// with the reference date.
		String teksttdy = DateUtil.nullDateToConvertDateString(jtskzd.getComp_id().getTeksttdy(),
				DateUtil.EraType.CHRISTIAN_ERA);
		String tekenddy = DateUtil.nullDateToConvertDateString(jtskzd.getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);

		// A record without teksttdy or without tekenddy is never current, which includes a newly
		// added record.
		if (!StringUtil.isEmpty(teksttdy) && !StringUtil.isEmpty(tekenddy)) {
			// Both ends are inclusive: a record whose teksttdy or tekenddy equals the reference
			// date counts as current.
			if ((teksttdy.compareTo(date) <= 0) && tekenddy.compareTo(date) >= 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 退職金財団リストのgetterメソッド
	 *
	 * @return 退職金財団リスト
	 */
	protected List<JTskzd> getJTskzdList() {
		return jtskzdList;
	}

	/**
	 * 退職金財団リストのsetterメソッド
	 *
	 * @param jtskzdList 退職金財団リスト
	 */
	protected void setJTskzdList(List<JTskzd> jtskzdList) {
		// Every list passed in is sorted here, so getJTskzdList is always ordered by teksttdy
		// until records are appended at the end.
		this.jtskzdList = jtskzdList;

		// 発令日の古い順に並び替え
		sortJTskzdListByTeksttdy();
	}

	/**
	 * 退職金財団追加フラグのgetterメソッド
	 *
	 * @return 退職金財団追加フラグ
	 */
	protected boolean isAddJTskzdFlg() {
		return addJTskzdFlg;
	}

	/**
	 * 退職金財団追加フラグのsetterメソッド
	 *
	 * @param addJTskzdFlg 退職金財団追加フラグ
	 */
	protected void setAddJTskzdFlg(boolean addJTskzdFlg) {
		this.addJTskzdFlg = addJTskzdFlg;
	}

	/**
	 * 履歴ダイアログのボタンの表示制御
	 */
	protected void changeRirekiButtonDisplay() {

		// 履歴の制御
		if (getSelectedJTskzd() != null) {

			// 最古が選択されていたら前ボタンは使わせない
			if (getSelectedJTskzdIndex() == 0) {
				// Previous is disabled at index 0, which keeps getPreviousRireki from reading
				// index -1.
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			} else {
				getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
			}

			// 現在の履歴を探す
			if (getCurrentRirekiIndex() == -1) {
				// With no current record, the current button stays disabled, which keeps
				// getCurrentRireki from reading index -1.
				getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);

			} else {
				// 現在履歴が選ばれていたら現在ボタンは使わせない
				if (checkNowJTskzdRireki(getCurrentRirekiDateStr(), getJTskzdList().get(getSelectedJTskzdIndex()))) {
					// There is no point jumping to the current record when it is already the one
					// shown.
					getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
				} else {
					getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
				}
			}

			// 末尾なら表示制御
			if (getSelectedJTskzdIndex() == getJTskzdList().size() - 1) {
				// Delete is offered only on the last record, so deleting never leaves a gap inside
				// the history.
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
			} else {
				getRirekiCtrlButton().getRcd().setEnableNextButton(true);
				getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			}
			getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			// 追加中の場合、作成ボタンを使わせない。履歴が１つだけの場合は削除を使わせる
			if (isAddJTskzdFlg()) {
				// A single record that is being added may be deleted (deleteRireki then replaces
				// it with a blank record), and next is disabled.
				if ((getJTskzdList().size() <= 1) && (getSelectedJTskzdIndex() == 0)) {
					getRirekiCtrlButton().getRcd().setEnableNextButton(false);
					getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
				}
				// While a record is being added, another cannot be created until the list is saved
				// through mappingToRequest or reloaded through init.
				getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			}
			// 履歴自体が０の場合
		} else {
			// With nothing selected, only navigation forward is offered, and when the list is
			// empty only create is enabled.
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			getRirekiCtrlButton().getRcd().setEnableNextButton(true);
			getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			if (getJTskzdList().size() == 0) {
				getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			}
		}
	}

	/**
	 * 各コンポーネントの表示制御を実施する
	 */
	protected void changeCompsStateByRireki() {

		// 最新が選ばれているかチェック
		boolean isLatest = false;
		// The newest record is the last one because the list is sorted by teksttdy and new records
		// are appended at the end.
		if (getSelectedJTskzdIndex() == getJTskzdList().size() - 1) {
			isLatest = true;
		}

		// 入力チェック環境設定
		changeInputCheckedByInputState();

		// 表示制御
		changeVisibleByRireki(isAddJTskzdFlg(), isLatest);

		// 組合パネル全体による表示制御
		getKojnKjnuKumiaiPanel().changeVisual();
	}

	/**
	 * 入力チェック環境を入力状態に合わせて設定する。
	 */
	protected void changeInputCheckedByInputState() {
		// 発令日について入力チェックを切り替える
		if (!StringUtil.notEmpty(getTsykzdnoTextField().getText())
				&& !StringUtil.notEmpty(getToukyuTextField().getText()) && !getGakosbcdComboBox().isSelected()
				&& !getKysksbcdComboBox().isSelected()) {
			// 全て未入力の場合は、入力チェックを行わない
			getTeksttdyVerificationDocument().setCheckRequired(false);
			// When tsykzdno, toukyu and both combo boxes are all empty, the teksttdy field is
			// neither required nor checked by the parent panel; entering any one of them turns
			// both checks back on.
			getKojnKjnuKumiaiPanel().removeInputCheckedComps(getTeksttdyTextField().getDateTextField());
		} else {
			// 何か一つでも入力されている場合は、入力チェックを行う
			getTeksttdyVerificationDocument().setCheckRequired(true);
			getKojnKjnuKumiaiPanel().addInputCheckedComps(getTeksttdyTextField().getDateTextField());
		}
	}

	/**
	 * 履歴制御に基づく表示処理を行う。 本メソッドでは以下の状態ごとの表示制御を行う。
	 * <ul>
	 * <li>新規（＝履歴が無い）</li>
	 * <li>追加（＝旧履歴が編集不能になる）</li>
	 * <li>最新履歴</li>
	 * <li>過去の履歴</li>
	 * </ul>
	 *
	 * @param isAdd 追加状態か否かを表すフラグ
	 * @param isLatest 最新履歴かを表すフラグ
	 */
	protected void changeVisibleByRireki(boolean isAdd, boolean isLatest) {

		// Bean箇所ごとの制御（有りか無しか）
		if (getSelectedJTskzd() != null) {

			// The text fields are shown again here because the else branch hides them when nothing
			// is selected.
			getTsykzdnoTextField().setVisible(true);

			getToukyuTextField().setVisible(true);

			// 追加＋最新
			if (isAdd && isLatest) {
				// teksttdy can be edited only on a record being added that is also the newest;
				// every other record shows it read-only.
				getTeksttdyDispLabel().setVisible(false);
				getTeksttdyTextField().setVisible(true);
			} else {
				getTeksttdyDispLabel().setVisible(true);
				getTeksttdyTextField().setVisible(false);
			}
			// 追加＋最新から2つ以内or最新
			if ((isAdd && getJTskzdList().size() - getSelectedJTskzdIndex() < 3) || isLatest) {
				// While adding, tekenddy can be edited on the last two records. With 5 records,
				// index 3 gives 5-3=2<3 (editable) and index 2 gives 3 (read-only); without
				// adding, only the newest record can be edited.
				getTekenddyDispLabel().setVisible(false);
				getTekenddyTextField().setVisible(true);
			} else {
				getTekenddyDispLabel().setVisible(true);
				getTekenddyTextField().setVisible(false);
			}

			// それ以外
		} else {

			// With no selected record the fields are hidden.
			getTsykzdnoTextField().setVisible(false);
			getToukyuTextField().setVisible(false);
			getTeksttdyDispLabel().setVisible(false);
			getTekenddyDispLabel().setVisible(false);
			getTeksttdyTextField().setVisible(false);
		}
	}

	/**
	 * 退職金財団リストを発令日の古い順に並び替える
	 */
	protected void sortJTskzdListByTeksttdy() {
		// Sorts in place by the Christian-era strings of teksttdy, so the oldest record comes
		// first and index order matches time order.
		Collections.sort(getJTskzdList(), new Comparator<JTskzd>() {
			public int compare(JTskzd o1, JTskzd o2) {
				String teksttdy1 = JKDateUtil.convertDateToFormattedString(o1.getComp_id().getTeksttdy(),
						DateUtil.EraType.CHRISTIAN_ERA);
				String teksttdy2 = JKDateUtil.convertDateToFormattedString(o2.getComp_id().getTeksttdy(),
						DateUtil.EraType.CHRISTIAN_ERA);
				return teksttdy1.compareTo(teksttdy2);
			}
		});
	}

	/**
	 * 操作種別のgetterメソッド
	 *
	 * @return 操作種別
	 */
	protected KojnKjnuPanel.OPERATION_TYPE getType() {
		return type;
	}

	/**
	 * 操作種別のsetterメソッド
	 *
	 * @param type 操作種別
	 */
	protected void setType(KojnKjnuPanel.OPERATION_TYPE type) {
		this.type = type;
	}

	/**
	 * 退職金財団リストを追加する
	 *
	 * @param result ダイアログの選択値
	 */
	protected void addJTskzdList(int result) {

		// 制御
		JTskzd newJTskzd = new JTskzd();

		// 選択中の履歴があり、「はい」の場合は内容をコピー
		if ((getSelectedJTskzd() != null) && (result == 0)) {

			// A YES answer (0) copies all values from the selected record but clears tekenddy, so
			// the copy starts open.
			try {
				PropertyUtils.copyProperties(newJTskzd, getSelectedJTskzd());
				newJTskzd.setTekenddy(null);
			} catch (Exception e) {
				logger.fatal(e, "退職金財団プロパティのコピー処理で異常が発生しました");
			}
			JTskzdPK jtskzdPK = getSelectedJTskzd().getComp_id();
			// The copy gets its own key with the same kojinId and a null teksttdy, so it does not
			// share or change the source record's key.
			newJTskzd.setComp_id(new JTskzdPK(jtskzdPK.getKojinId(), null));

		} else {

			// A blank record (NO, -1, or nothing selected) takes its kojinId from the parent
			// panel's KyosyResponse.
			newJTskzd.setComp_id(new JTskzdPK(getKojnKjnuKumiaiPanel().getKyosyResponse().getJKysyk()
					.getJJnkjn().getKojinId(), null));
		}

		// Appended at the end, after the newest record; no re-sort is done, so it stays last while
		// its teksttdy is null.
		getJTskzdList().add(newJTskzd);
		setSelectedJTskzd(newJTskzd);

		// The add flag drives the editable fields, the history buttons and the extra checks in
		// verify until init or mappingToRequest runs.
		setAddJTskzdFlg(true);

		// データ変更
		setDataChangeFlag(true);

		// 画面クリア
		getTeksttdyTextField().clear();
		getTeksttdyDispLabel().clear();
		getTekenddyTextField().clear();
		getTekenddyDispLabel().clear();
	}

	/**
	 * 文字列を日付に変換する。変換できない場合はnullを返す
	 * @param unformatted 日付文字列
	 * @return Date
	 */
	protected Date convertStringToDate(String unformatted) {
		Date date = null;
		// An empty string returns null without trying to parse it.
		if (unformatted.length() == 0) {
			return null;
		}
		// Any text that cannot be parsed, whether it raises ConvertFailedException or
		// IllegalStateException, also gives null, so isChanged treats unparseable text the same as
		// an empty date.
		try {
			date = DateUtil.convertStringToDate(unformatted);
			return date;
		} catch (ConvertFailedException e) {
			return null;
		} catch (IllegalStateException e) {
			return null;
		}
	}
}
