/*
 * Shows a fixed-layout Swing dialog for entering or editing one retroactive-difference setting: a
 * salary retro period, a raise retro period, a target year-month and a payment category. The
 * constructors choose create mode (new empty JSkset) or update mode (caller's JSkset shown in the
 * fields). Both then take a shallow property copy into beforeJSkset. Input panels, buttons and the
 * message panel are built lazily by getters and joined under a disabled split pane. The update and
 * delete buttons run verify before closing. The caller reads the outcome from the delete, update
 * and cancel flags and from getJskset after the dialog closes.
 */
package com.belnonex.campus.system.kyuyo.skyu.stsu.ui.swing;

import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKDateInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KikanInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KubunInputPanel;
import com.belnonex.campus.system.kyuyo.snte.stsu.ui.swing.SnteStsuSanteiDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <b>概説:</b><br>
 *  差額遡及の設定を行います。<br>
 * <b>使用方法:</b><br>
 *  給料先決定情報ファイル（JSKSET）の項目が入力できます。<br>
 * 
 */
public class SkyuStsuDialog extends CDialog {
	/** シリアルバージョンID */
	private static final long serialVersionUID = 1789136425787416624L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SnteStsuSanteiDialog.class);
	/** 格納パネル */
	private CPanel baseContentPanel;
	/** メッセージパネル */
	private MessagePanel messagePanel;
	/** メインパネル */
	private CPanel mainPanel;
	/** 支給区分 */
	private KubunInputPanel shikyuknComboBox;
	/** 遡及期間 */
	private KikanInputPanel sokyukikanInputPanel;
	/** 昇給遡及期間 */
	private KikanInputPanel syoyosokyukikanInputPanel;
	/** 遡及対象年月 */
	private JKDateInputPanel skytaiymnInputPanel;
	/** キャンセルボタン */
	private CButton cancelButton;
	/** 削除ボタン */
	private CButton deleteButton;
	/** 更新ボタン */
	private CButton updateButton;
	/** 動作モード */
	private SkyuStsuPanel.OPERATION_TYPE type;
	/** 分割ペイン */
	private JSplitPane splitPane;
	/** 削除フラグ */
	private boolean deleteFlg;
	/** キャンセルフラグ */
	private boolean cancelFlg;
	/** 更新フラグ */
	private boolean updateFlg;
	/** 差額遡及プロパティ */
	private JSkset jskset;
	/** 差額遡及プロパティ（操作前）のコピー */
	private JSkset beforeJSkset;
	/** 差額遡及プロパティ格納用リスト */
	private List<JSkset> jsksetList;
	/** 削除ボタン押下フラグ */
	private boolean deleteButtonFlg;

	/**
	 * コンストラクタ<br>
	 *
	 */
	public SkyuStsuDialog(List<JSkset> jsksetList) {
		// Create mode without an owner; the list is only stored and handed back by getJsksetList.
		setInitCreate(jsksetList);
	}

	/**
	 * コンストラクタ<br>
	 * Frameを指定します。<br>
	 *
	 * @param owner 親Frame
	 */
	public SkyuStsuDialog(List<JSkset> jsksetList, Frame owner) {
		super(owner);
		setInitCreate(jsksetList);
	}

	/**
	 * 更新時ダイアログの設定を行います。
	 * 
	 * @param jskset
	 */
	public SkyuStsuDialog(JSkset jskset, List<JSkset> jsksetList) {
		// Update mode: the passed JSkset is kept by reference, so a successful update writes the
		// edited values straight into the caller's object.
		setInitUpdate(jskset, jsksetList);
	}

	/**
	 * 更新時ダイアログの設定を行います。
	 * 
	 * @param jskset
	 */
	public SkyuStsuDialog(JSkset jskset, List<JSkset> jsksetList, Frame owner) {
		super(owner);
		setInitUpdate(jskset, jsksetList);
	}

	/**
	 * 初期作成時に共通用初期化処理を行います。<br>
	 *
	 */
	protected void setInitCreate(List<JSkset> jsksetList) {
		// Create mode starts from an empty JSkset and leaves every input field blank.
		jskset = new JSkset();
		this.jsksetList = jsksetList;
		initialize();

		beforeJSkset = new JSkset();
		try {
			// PropertyUtils copies property values by reference, so Date values in beforeJSkset
			// are the same objects as in jskset.
			PropertyUtils.copyProperties(beforeJSkset, jskset);
		} catch (Exception e) {
			// A failed copy is only logged; construction carries on with beforeJSkset possibly
			// only partly filled.
			logger.fatal(e, "\u5dee\u984d\u9061\u53ca\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u30b3\u30d4\u30fc\u51e6\u7406\u3067\u7570\u5e38\u304c\u767a\u751f\u3057\u307e\u3057\u305f", new Object[0]);
		}
	}

	/**
	 * 更新時に共通用初期化処理を行います。<br>
	 *
	 */
	protected void setInitUpdate(JSkset jskset, List<JSkset> jsksetList) {
		this.jskset = jskset;
		this.jsksetList = jsksetList;
		// initialize builds the content pane first, so the panels filled below already sit in the
		// dialog when their dates are set.
		initialize();
		// 表示
		getSokyukikanInputPanel().getFromDateTextField().setDate(getJskset().getKyskstdy());
		getSokyukikanInputPanel().getToDateTextField().setDate(getJskset().getKyskendy());
		getSyoyoSokyukikanInputPanel().getFromDateTextField().setDate(getJskset().getSyskstdy());
		getSyoyoSokyukikanInputPanel().getToDateTextField().setDate(getJskset().getSyskendy());
		getSkytaiymnInputPanel().getDateTextField().setDate(getJskset().getSksyrtdy());
		// The stored category value selects the matching entry among those the combo box's filter
		// lets through.
		getShikyuknComboBox().getKubunComboBox().setSelectedKubun(getJskset().getSksikykn());

		// 差額遡及プロパティのコピー
		beforeJSkset = new JSkset();
		try {
			PropertyUtils.copyProperties(beforeJSkset, jskset);
		} catch (Exception e) {
			logger.fatal(e, "\u5dee\u984d\u9061\u53ca\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u30b3\u30d4\u30fc\u51e6\u7406\u3067\u7570\u5e38\u304c\u767a\u751f\u3057\u307e\u3057\u305f", new Object[0]);
		}
	}

	/**
	 * 初期化処理<br>
	 *
	 */
	private void initialize() {
		// 各コンポーネントの設定
		setResizable(false);
		// Fixed size that fits the 438 by 224 split pane plus the window frame.
		setBounds(new Rectangle(0, 0, 442, 254));
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		setResizable(false);
		setTitle(MessageManager.getMessage(getLocale(), "skyustsu.title.sokyu", new Object[0]));
		setContentPane(getBaseContentPanel());

		// Closing by the window frame counts as a cancel, same as the cancel button, and disposes
		// instead of only hiding.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
				dispose();
			}
		});
	}

	/**
	 * 内容パネルを取得します。<br>
	 * 
	 */
	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			// Everything shown lives inside the split pane; the getters create it and its children
			// on first call.
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * メッセージ表示パネルを取得します。<br>
	 * 
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Created only once, so the dialog registers this panel as its message viewer only
			// once.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 遡及期間を取得します。<br>
	 * 
	 */
	private KikanInputPanel getSokyukikanInputPanel() {
		if (sokyukikanInputPanel == null) {
			// Both ends of the period are entered as year-month only and sit on one line; an end
			// left blank reads back as null.
			sokyukikanInputPanel = new KikanInputPanel(
					MessageManager.getMessage(getLocale(), "skyustsu.ilabel.kyusokyukikan", new Object[0]));
			sokyukikanInputPanel.setBounds(new Rectangle(9, 9, 220, 21));
			sokyukikanInputPanel.setDispLine(KikanInputPanel.DISPLINE.ONE);
			sokyukikanInputPanel.getFromDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
			sokyukikanInputPanel.getToDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
		}
		return sokyukikanInputPanel;
	}

	/**
	 * 昇給遡及期間を取得します。<br>
	 * 
	 */
	private KikanInputPanel getSyoyoSokyukikanInputPanel() {
		if (syoyosokyukikanInputPanel == null) {
			syoyosokyukikanInputPanel = new KikanInputPanel(
					MessageManager.getMessage(getLocale(), "skyustsu.ilabel.syosokyukikan", new Object[0]));
			syoyosokyukikanInputPanel.setBounds(new Rectangle(9, 36, 220, 21));
			syoyosokyukikanInputPanel.setDispLine(KikanInputPanel.DISPLINE.ONE);
			syoyosokyukikanInputPanel.getFromDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
			syoyosokyukikanInputPanel.getToDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
		}
		return syoyosokyukikanInputPanel;
	}

	/**
	 * 遡及対象年月を取得します。<br>
	 * 
	 */
	private JKDateInputPanel getSkytaiymnInputPanel() {
		if (skytaiymnInputPanel == null) {
			skytaiymnInputPanel = new JKDateInputPanel(
					MessageManager.getMessage(getLocale(), "skyustsu.ilabel.skytaiymn", new Object[0]));
			// Target year-month is the only date field marked as required input.
			skytaiymnInputPanel.getDateTextField().setWideWidth(true);
			skytaiymnInputPanel.setBounds(new Rectangle(9, 63, 220, 21));
			skytaiymnInputPanel.getDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
			skytaiymnInputPanel.getDateTextField().setInputRequired(true);
			skytaiymnInputPanel.getDateTextField().setFormatType(JKDateUtil.getFormatType());
		}
		return skytaiymnInputPanel;
	}

	/**
	 * 支給区分コンボボックスを取得します。<br>
	 * 
	 */
	private KubunInputPanel getShikyuknComboBox() {
		if (shikyuknComboBox == null) {
			shikyuknComboBox = new KubunInputPanel(
					MessageManager.getMessage(getLocale(), "skyustsu.ilabel.sokyukubun", new Object[0]),
					101);
			shikyuknComboBox.setBounds(new Rectangle(9, 90, 201, 21));
			shikyuknComboBox.setKubunCategory(KubunJkcmnCategory.SHIKYU);
			shikyuknComboBox.setDisplayFirstEmptyItem(true);
			// 支給区分は必須入力。
			getShikyuknComboBox().getKubunComboBox().setInputRequired(true);
			// Only two payment categories survive the filter; every other category value is hidden
			// from the list.
			getShikyuknComboBox().getKubunComboBox().setKubunCategory(KubunJkcmnCategory.SHIKYU, new Filter<Kubun>() {
				/* （非 Javadoc）
				 * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
				 */
				public boolean accept(Kubun obj) {
					Map<String, String> shikyuKubun = new HashMap<String, String>();
					shikyuKubun.put(KubunJkcmn.SHIKYU_GETSUJI.getValue(), "");
					shikyuKubun.put(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue(), "");
					// Membership is checked on the category's value string; the map's empty-string
					// values are never read.
					if (shikyuKubun.containsKey(obj.getValue())) {
						return true;
					} else {
						return false;
					}
				}
			});
		}
		return shikyuknComboBox;
	}

	/**
	 * キャンセルボタンを取得します。<br>
	 * 
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setText(MessageManager.getMessage(getLocale(), "skyustsu.button.cancel", new Object[0]));
			// Buttons share the row at y 120, below the four input rows spaced 27 pixels apart
			// from y 9.
			cancelButton.setBounds(new Rectangle(9, 120, 75, 24));
			cancelButton.setFocusable(false);

			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 削除ボタンを取得します。<br>
	 * 
	 */
	private CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setText(MessageManager.getMessage(getLocale(), "skyustsu.button.delete", new Object[0]));
			deleteButton.setBounds(new Rectangle(192, 120, 75, 24));
			deleteButton.setFocusable(false);

			// The button only starts delete(); validation and confirmation happen there.
			deleteButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					delete();
				}

			});
		}
		return deleteButton;
	}

	/**
	 * 差額遡及設定の削除を行います。<br>
	 *
	 */
	protected void delete() {
		// Must be set before verify, because it switches verify to the delete-only check.
		deleteButtonFlg = true;
		if (!verify(getMessagePanel())) {
			// A failed check leaves the dialog open and the flags untouched.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("delete.dialog.message", new Object[0]),
				MessageManager.getMessage("delete.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);

		// JOptionPane.OK_OPTION has the same value as YES_OPTION, so this branch runs when the
		// user answers yes.
		if (result == JOptionPane.OK_OPTION) {
			// Delete also sets the update flag; jskset is not refreshed from the fields, so it
			// keeps the values it had when the dialog opened.
			setDeleteFlg(true);
			setUpdateFlg(true);
			dispose();
		}
	}

	/**
	 * 更新ボタンを取得します。<br>
	 * 
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new Rectangle(276, 120, 150, 24));
			updateButton.setText(MessageManager.getMessage(getLocale(), "skyustsu.button.ok", new Object[0]));
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタンの処理です。<br>
	 *
	 */
	protected void updateAction() {
		// Reset so that an earlier delete attempt does not leave verify in delete mode.
		deleteButtonFlg = false;
		if (verify(getMessagePanel())) {
			setUpdateFlg(true);
			// Fields are copied into jskset only after validation passes, so a failed attempt
			// leaves jskset unchanged.
			mappingToJSkset();
			dispose();
		} else {
			SwingUtil.showErrorInfoDialog(this);
		}

	}

	/**
	 * 入力内容を検証します。<br>
	 * 削除ボタン押下時は削除可否のみを検証します。<br>
	 *
	 * @param messageViewer メッセージ表示先
	 * @return 検証結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Every check runs even after one fails, so all errors are collected in the viewer at
		// once; the result is true only if none fired.
		boolean result = true;
		messageViewer.clear();

		// Delete mode skips all field checks and tests only whether the record's gaitoflg is on.
		if (deleteButtonFlg) {
			if (KubunCommon.FLAG_ON.valueEquals(getJskset().getGaitoflg())) {
				// 削除不可
				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(getSyrdyPane(),
						MessageManager.getMessage("skyustsu.msg.deleteErrorD", new Object[0]), MessageLevel.ERROR));
			}
		} else {
			// The &= keeps any earlier false; the component checks run on the whole main pane.
			result &= SwingUtil.verifyStates(messageViewer, new Component[] { getSyrdyPane() });
			Date kyuyoKaisi = getSokyukikanInputPanel().getFromDateTextField().getDate();
			Date kyuyoSyuryo = getSokyukikanInputPanel().getToDateTextField().getDate();
			Date syoyoKaisi = getSyoyoSokyukikanInputPanel().getFromDateTextField().getDate();
			Date syoyoSyuryo = getSyoyoSokyukikanInputPanel().getToDateTextField().getDate();
			Date sokyuTaisyo = getSkytaiymnInputPanel().getDateTextField().getDate();

			// チェック ERROR
			if (kyuyoKaisi == null && syoyoKaisi == null) {
				result = false;
				// 給与遡及期間か昇給遡及期間を入力してくださいE
				messageViewer.addMessage(MessageUtil.createMessage(getSokyukikanInputPanel().getFromDateTextField(),
						MessageManager.getMessage("skyustsu.msg.nosokyudateErrorD", new Object[0]), MessageLevel.ERROR));
			}
			// Each period must be complete: a start without an end, or an end without a start, is
			// an error.
			if (kyuyoKaisi != null && kyuyoSyuryo == null) {
				result = false;
				// 給与遡及終了を入力してください。
				messageViewer.addMessage(MessageUtil.createMessage(getSokyukikanInputPanel().getToDateTextField(),
						MessageManager.getMessage("skyustsu.msg.nokyuyoendErrorD", new Object[0]), MessageLevel.ERROR));
			}
			if (kyuyoKaisi == null && kyuyoSyuryo != null) {
				result = false;
				// 給与遡及開始を入力してください。
				messageViewer.addMessage(MessageUtil.createMessage(getSokyukikanInputPanel().getFromDateTextField(),
						MessageManager.getMessage("skyustsu.msg.nokyuyosttErrorD", new Object[0]), MessageLevel.ERROR));
			}
			if (syoyoKaisi != null && syoyoSyuryo == null) {
				result = false;
				// 昇給遡及終了を入力してください。
				messageViewer.addMessage(MessageUtil.createMessage(getSyoyoSokyukikanInputPanel().getToDateTextField(),
						MessageManager.getMessage("skyustsu.msg.nosyoyoendErrorD", new Object[0]), MessageLevel.ERROR));
			}
			if (syoyoKaisi == null && syoyoSyuryo != null) {
				result = false;
				// 昇給遡及開始を入力してください。
				messageViewer.addMessage(MessageUtil.createMessage(getSyoyoSokyukikanInputPanel().getFromDateTextField(),
						MessageManager.getMessage("skyustsu.msg.nosyoyosttErrorD", new Object[0]), MessageLevel.ERROR));
			}
			// Start equal to end passes; for example start month 5 and end month 4 fails here.
			if (kyuyoKaisi != null && kyuyoSyuryo != null) {
				if (kyuyoKaisi.compareTo(kyuyoSyuryo) > 0) {
					result = false;
					// 遡及終了は遡及開始以降の日付を入力してください。
					messageViewer.addMessage(MessageUtil.createMessage(getSokyukikanInputPanel().getFromDateTextField(),
							MessageManager.getMessage("skyustsu.msg.kyuyofromtoErrorD", new Object[0]), MessageLevel.ERROR));
				}
			}
			if (syoyoKaisi != null && syoyoSyuryo != null) {
				if (syoyoKaisi.compareTo(syoyoSyuryo) > 0) {
					result = false;
					// 遡及終了は遡及開始以降の日付を入力してください。
					messageViewer.addMessage(
							MessageUtil.createMessage(getSyoyoSokyukikanInputPanel().getFromDateTextField(),
									MessageManager.getMessage("skyustsu.msg.syoyofromtoErrorD", new Object[0]),
									MessageLevel.ERROR));
				}
			}
			// The target must be strictly after the salary end: end month 3 with target month 3
			// gives compareTo 0, which fails.
			if (kyuyoSyuryo != null && sokyuTaisyo != null) {
				if (kyuyoSyuryo.compareTo(sokyuTaisyo) >= 0) {
					result = false;
					// 支給対象年月（給与）より前の日付を入力してください。
					messageViewer.addMessage(MessageUtil.createMessage(getSkytaiymnInputPanel().getDateTextField(),
							MessageManager.getMessage("skyustsu.msg.beforekyuyoErrorD", new Object[0]), MessageLevel.ERROR));
				}
			}
			// Same strict rule for the raise period end; either failing period adds its own
			// message to the target field.
			if (syoyoSyuryo != null && sokyuTaisyo != null) {
				if (syoyoSyuryo.compareTo(sokyuTaisyo) >= 0) {
					result = false;
					// 支給対象年月（昇給）より前の日付を入力してください。
					messageViewer.addMessage(MessageUtil.createMessage(getSkytaiymnInputPanel().getDateTextField(),
							MessageManager.getMessage("skyustsu.msg.beforesyoyoErrorD", new Object[0]), MessageLevel.ERROR));
				}
			}

		}
		return result;
	}

	/**
	 * 画面モードを設定します。<br/>
	 * ＜注意＞<br/>
	 * 当メソッドで画面のモードが変更された場合、合わせて一部ボタンの見栄えも変化します。<br/>
	 * ※updateButton.setType
	 *
	 * @param type 画面モード（OPERATION_TYPE）
	 */
	public void setType(SkyuStsuPanel.OPERATION_TYPE type) {
		// Must be called after construction to set delete button visibility and update button
		// style; the field also answers getOperationType.
		this.type = type;

		// Comparing from the constant means a null type falls through to the else branch instead
		// of throwing.
		if (SkyuStsuPanel.OPERATION_TYPE.ENTRY.equals(getOperationType())) {
			// 新規モード
			getDeleteButton().setVisible(false);
			getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
		} else if (SkyuStsuPanel.OPERATION_TYPE.UPDATE.equals(getOperationType())) {
			// 変更モード
			getDeleteButton().setVisible(true);
			getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
		} else {
			// The assert only fires with assertions enabled; otherwise an unknown or null type
			// changes nothing.
			assert false : "\u3042\u308a\u3048\u307e\u305b\u3093";
		}
	}

	/**
	 * 動作モードを取得します。<br/>
	 * 
	 * @return 動作モード（OPERATION_TYPE）
	 */
	protected SkyuStsuPanel.OPERATION_TYPE getOperationType() {
		return type;
	}

	/**
	 * メインパネルを取得します。<br>
	 * 
	 */
	private CPanel getSyrdyPane() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			// Null layout, so every child is placed by the bounds set in its getter.
			mainPanel.setLayout(null);
			mainPanel.add(getSokyukikanInputPanel(), null);
			mainPanel.add(getSyoyoSokyukikanInputPanel(), null);
			mainPanel.add(getSkytaiymnInputPanel(), null);
			mainPanel.add(getShikyuknComboBox(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getDeleteButton(), null);
			mainPanel.add(getUpdateButton(), null);
		}
		return mainPanel;
	}

	/**
	 * スプリットパネルを取得します。<br>
	 * 
	 */
	private JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// Divider at 150 keeps the whole input area, buttons ending at y 144, above the
			// message panel.
			splitPane.setDividerLocation(150);
			splitPane.setTopComponent(getSyrdyPane());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setSize(new Dimension(438, 224));
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			// Disabling the split pane keeps the user from dragging the divider.
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	/**
	 * プロパティに入力されたデータをマッピングします。
	 */
	protected void mappingToJSkset() {
		// Writes into jskset, which in update mode is the caller's own object.
		getJskset().setKyskstdy(getSokyukikanInputPanel().getFromDateTextField().getDate());
		getJskset().setKyskendy(getSokyukikanInputPanel().getToDateTextField().getDate());
		getJskset().setSyskstdy(getSyoyoSokyukikanInputPanel().getFromDateTextField().getDate());
		getJskset().setSyskendy(getSyoyoSokyukikanInputPanel().getToDateTextField().getDate());
		getJskset().setSksyrtdy(getSkytaiymnInputPanel().getDateTextField().getDate());
		// Relies on verify having passed first, since a blank selection could give no category to
		// read a value from.
		getJskset().setSksikykn(getShikyuknComboBox().getKubunComboBox().getSelectedKubun().getValue());
	}

	/**
	 * 削除フラグを取得します。<br>
	 * 
	 */
	public boolean isDeleteFlg() {
		// True only after a confirmed delete.
		return deleteFlg;
	}

	/**
	 * 削除フラグを設定します。<br>
	 * 
	 */
	public void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * キャンセルフラグを設定します。<br>
	 * 
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		// Set by the cancel button and by closing the window frame.
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルフラグを取得します。<br>
	 * 
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * 更新フラグを取得します。<br>
	 * 
	 */
	protected boolean isUpdateFlg() {
		// True after either a successful update or a confirmed delete; check isDeleteFlg to tell
		// them apart.
		return updateFlg;
	}

	/**
	 * 更新フラグを設定します。<br>
	 * 
	 */
	protected void setUpdateFlg(boolean updateFlg) {
		this.updateFlg = updateFlg;
	}

	/**
	 * 差額遡及情報を取得します。
	 * @return 差額遡及情報
	 */
	protected JSkset getJskset() {
		// After an update this holds the values read from the fields; after cancel or delete it
		// keeps what it held when the dialog opened.
		return jskset;
	}

	/**
	 * @return jsksetList を戻します。
	 */
	public List<JSkset> getJsksetList() {
		// Returns the same list reference given to the constructor.
		return jsksetList;
	}

}
