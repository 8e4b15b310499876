/*
 * Builds a Swing screen with a condition tab and a preview tab, collects report conditions, and
 * prints the report through KzrnZaipAppService. Each component is created lazily by its getter, so
 * building the tabbed pane in the constructor builds the whole tree. The company-code combo feeds
 * the creating-company combo and the department tree, and the fiscal-year spinner feeds the tree.
 * On print, the inputs are checked and confirmed, then mapped into a KzrnZaipRequest with a
 * derived end date, system kubun and operation kubun, and the result opens in the preview tab. The
 * system and operation kubun are read once from the user environment and cached in fields.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hjrnk.kzrn.zaip.app.KzrnZaipAppService;
import com.belnonex.campus.system.hjrnk.kzrn.zaip.bean.KzrnZaipRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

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
import java.io.Serializable;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <pre>
 * 財産目録出力画面
 * </pre>
 *
 */
public class KzrnZaipPanel extends HojnExtractConPreservePanel implements
		StateVerifiable {

	/**
	 * シリアルID
	 */
	private static final long serialVersionUID = -6249208552531729364L;

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(KzrnZaipPanel.class);
	
	/**
	 * Keys read from the user environment under KubunCommon.UNYOU_KINOU by getSystemkn and
	 * getUnyou.
	 */
	private static final String SYSTEMKN = "systemkn";
	private static final String UNYOU = "unyou";
	
	/**
	 * The condition tab is added first and the preview tab second; getTaisyoTabbedPane returns
	 * this same pane.
	 */
	private CTabbedPane mainTabbedPane;

	// 印刷タブ

	/** 印刷条件入力パネル */
	private CPanel printConditionPanel;

	/** 印刷プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;

	/** 会計基本情報入力パネル */
	private CPanel kaikeiBaseInfoPanel;

	/** 会計コード入力/表示ラベル */
	private CItemLabel kaisyocdConItemLabel;

	/** 会計コードコンボ・ボックス */
	private HojnKaisyocdComComboBox kaisyocdConComboBox;

	/** 会計年度入力/表示ラベル */
	private CItemLabel kaikenenConItemLabel;
	
	/** 会計年度スピナー */
	private YearSpinnerPanel kaikenenConSpinner;
	
	/** 年度接尾ラベル */
	private CLabel nendoConLabel;

	/** 締月/発行区分入力/表示ラベル */
	private CItemLabel skmnthknConItemLabel;

	/** 締月/発行区分コンボ・ボックス */
	private KubunComboBox skmnthknConComboBox;

	/** 出力科目情報入力パネル */
	private CPanel kamokInfoPanel;

	/** 作成会計コード入力/表示ラベル */
	private CItemLabel ksnsyocdConItemLabel;

	/** 作成会計コードコンボ・ボックス */
	private KsnsyocdComboBox ksnsyocdConComboBox;

	/** 科目レベル区分入力 */
	private CItemLabel kmklvlknConItemLabel;

	/** 科目レベル区分コンボ・ボックス */
	private KubunComboBox kmklvlknConComboBox;
	
	/** 科目レベル区分の範囲ラベル */
	private CLabel kmklvlOverConLabel;
	
	/** 部門ツリーを保持するパネル */
	private CPanel bumonInfoPanel;

	/** 部門ツリーコンポーネント */
	private HojnOutputStBumonTreePanel hojnBumonTreeComPanel;

	/** 印刷条件パネル */
	private PrintPanel printPanel;

	/** 印刷ボタン */
	private CButton printButton;

	/** クリアボタン */
	private CButton clearButton;

	/**
	 * Cache for getSystemkn; while the environment lacks the key it stays null, so each call looks
	 * the key up again.
	 */
	private String systemkn;
	
	/**
	 * Cache for getUnyou, kept the same way as systemkn: null until the environment supplies the
	 * key.
	 */
	private String unyou;
	
	/**
	 * コンストラクタ
	 */
	public KzrnZaipPanel() {
		super();
		// Runs inside the constructor, so every lazy getter below first runs during construction,
		// including the environment lookups and the initial department tree build.
		initialize();
	}

	/**
	 * <pre>
	 * メインGUIの初期化
	 * </pre>
	 */
	protected void initialize() {
		// Mainパネルの設定
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// This single call triggers the getter chain that creates every child component.
		add(getMainTabbedPane());
	}

	/**
	 * Returns the pane built on the first call and the same instance after that.
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X
					.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
					.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainTabbedPane.addTab("kzrnzaip.tabtitle.condition",
					getPrintConditionPanel());
			mainTabbedPane.addTab("kzrnzaip.tabtitle.result",
					getPrintPreviewPanel());
			// The preview tab starts disabled; printButtonAction enables it after a preview
			// starts, and clear disables it again.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * <pre>
	 * 印刷条件パネルを作成して返します。
	 * </pre>
	 *
	 * @return 印刷条件パネル
	 */
	protected CPanel getPrintConditionPanel() {
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			// Both verify and printKzrnZaipList hand this panel to SwingUtil, so any input that
			// must be checked or sent with the request has to sit under it.
			printConditionPanel.add(getKaikeiBaseInfoPanel());
			printConditionPanel.add(getKamokInfoPanel());
			printConditionPanel.add(getBumonInfoPanel());
			printConditionPanel.add(getPrintPanel());
			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * <pre>
	 * 印刷プレビューパネルを作成して返します。
	 * </pre>
	 *
	 * @return 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}
		return printPreviewPanel;
	}

	/**
	 * <pre>
	 * 会計基本情報入力パネルを作成して返します。
	 * </pre>
	 *
	 * @return 会計基本情報データパネル
	 */
	protected CPanel getKaikeiBaseInfoPanel() {
		if (kaikeiBaseInfoPanel == null) {
			kaikeiBaseInfoPanel = new CPanel();
			kaikeiBaseInfoPanel
					.setTitleLetterMessage("kzrnzaip.ptitle.kaikebaseinfo");
			// The three information panels share the PANEL_WIDTH_13 width and a height of 268 and
			// sit side by side at x 9, 319 and 629.
			kaikeiBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
			kaikeiBaseInfoPanel.add(getKaisyocdConItemLabel());
			kaikeiBaseInfoPanel.add(getKaisyocdConComboBox());
			kaikeiBaseInfoPanel.add(getKaikenenConItemLabel());
			kaikeiBaseInfoPanel.add(getKaikenenConSpinner());
			kaikeiBaseInfoPanel.add(getNendoConLabel());
			kaikeiBaseInfoPanel.add(getSkmnthknConItemLabel());
			kaikeiBaseInfoPanel.add(getSkmnthknConComboBox());
		}
		return kaikeiBaseInfoPanel;
	}

	/**
	 * <pre>
	 * 出力科目情報入力パネルを作成して返します。
	 * </pre>
	 *
	 * @return 出力科目情報データパネル
	 */
	protected CPanel getKamokInfoPanel() {
		if (kamokInfoPanel == null) {
			kamokInfoPanel = new CPanel();
			kamokInfoPanel.setTitleLetterMessage("kzrnzaip.ptitle.kamokinfo");
			kamokInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
			kamokInfoPanel.add(getKsnsyocdConItemLabel());
			kamokInfoPanel.add(getKsnsyocdConComboBox());
			kamokInfoPanel.add(getKmklvlknConItemLabel());
			kamokInfoPanel.add(getKmklvlknConComboBox());
			kamokInfoPanel.add(getKmklvlOverConLabel());
		}
		return kamokInfoPanel;
	}

	/**
	 * 部門ツリーを格納するパネルを返します。
	 *
	 * @return 部門ツリーを格納するパネル
	 */
	protected CPanel getBumonInfoPanel() {
		if (bumonInfoPanel == null) {
			bumonInfoPanel = new CPanel();
			bumonInfoPanel.setTitleLetterMessage("kzrnzaip.ptitle.bumoninfo");
			bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
			bumonInfoPanel.add(getHojnBumonTreeComPanel());
		}
		return bumonInfoPanel;
	}

	protected CItemLabel getKaisyocdConItemLabel() {
		if (kaisyocdConItemLabel == null) {
			kaisyocdConItemLabel = new CItemLabel();
			kaisyocdConItemLabel.setMessage("kzrnzaip.ilabel.kaisyocd");
			kaisyocdConItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdConItemLabel;
	}

	protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
		if (kaisyocdConComboBox == null) {
			// The combo needs the system kubun when it is built, so this is where getSystemkn is
			// first resolved and cached; it may be null if the environment has no such key.
			kaisyocdConComboBox = new HojnKaisyocdComComboBox(getSystemkn());
			kaisyocdConComboBox.setLocation(new Point(93, 15));
			kaisyocdConComboBox.setInputRequired(true);
			kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
			// ItemListener fires for both deselection and selection, so one change of company can
			// run kaisyocdChangedAction twice; both runs read the current selection.
			kaisyocdConComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					kaisyocdChangedAction();
				}
			});
		}
		return kaisyocdConComboBox;
	}

	protected CItemLabel getKaikenenConItemLabel() {
		if (kaikenenConItemLabel == null) {
			kaikenenConItemLabel = new CItemLabel();
			kaikenenConItemLabel.setLocation(new Point(6, 42));
			kaikenenConItemLabel.setMessage("kzrnzaip.ilabel.kaikenen");
		}
		return kaikenenConItemLabel;
	}
	
	protected YearSpinnerPanel getKaikenenConSpinner() {
		if (kaikenenConSpinner == null) {
			kaikenenConSpinner = new YearSpinnerPanel();
			kaikenenConSpinner.setLocation(new Point(93, 42));
			kaikenenConSpinner.setInputRequired(true);
			
			// The operation kubun chooses both the era type shown by the spinner and the
			// environment entry that holds the default fiscal year.
			Kubun mangrKn = KubunCommonCategory.UNYOU.getKubun(getUnyou());
			kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(mangrKn));
			// The default year comes from the environment key "kaikenen" for this operation kubun;
			// clear restores the year from the same source.
			kaikenenConSpinner.setYear(UserManager.get().getEnv().getInteger(mangrKn, "kaikenen"));
			
			// Links the spinner to the "kaikenen" property when components are mapped to or from a
			// request.
			kaikenenConSpinner.setMappingPropertyName("kaikenen");
			kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
			// Each spinner step pushes the new year to the department tree.
			kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenChangedAction();
				}
			});
			// A typed year does not always raise a spinner change, so losing focus also pushes the
			// year to the tree.
			kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					kaikenenChangedAction();
				}
			});
		}
		return kaikenenConSpinner;
	}
	
	protected CLabel getNendoConLabel() {
		if (nendoConLabel == null) {
			nendoConLabel = new CLabel();
			nendoConLabel.setBounds(new Rectangle(146, 42, 30, 21));
			nendoConLabel.setMessage("kzrnzaip.label.nendo");
		}
		return nendoConLabel;
	}

	protected CItemLabel getSkmnthknConItemLabel() {
		if (skmnthknConItemLabel == null) {
			skmnthknConItemLabel = new CItemLabel();
			skmnthknConItemLabel.setLocation(new Point(6, 69));
			skmnthknConItemLabel.setMessage("kzrnzaip.ilabel.skmnthkn");
		}
		return skmnthknConItemLabel;
	}

	protected KubunComboBox getSkmnthknConComboBox() {
		if (skmnthknConComboBox == null) {
			skmnthknConComboBox = new KubunComboBox();
			skmnthknConComboBox.setBounds(new Rectangle(93, 69,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			skmnthknConComboBox.setInputRequired(true);
			// The filter removes SKMNTHKN_KSZAN from the choices; see KzrnZaipSkmnthknFilter.
			skmnthknConComboBox.setKubunCategory(
					KubunHojinCategory.SKMNTHKN, new KzrnZaipSkmnthknFilter());
			// The closing-month kubun defaults to KESAN, and clear sets it back to KESAN.
			skmnthknConComboBox.setSelectedKubun(KubunHojin.SKMNTHKN_KESAN);
			skmnthknConComboBox.setMappingPropertyName("skmnthkn");
			skmnthknConComboBox.setName(getSkmnthknConItemLabel().getText());
		}
		return skmnthknConComboBox;
	}

	protected CItemLabel getKsnsyocdConItemLabel() {
		if (ksnsyocdConItemLabel == null) {
			ksnsyocdConItemLabel = new CItemLabel();
			ksnsyocdConItemLabel.setMessage("kzrnzaip.ilabel.ksnsyocd");
			ksnsyocdConItemLabel.setLocation(new Point(6, 15));
		}
		return ksnsyocdConItemLabel;
	}

	protected KsnsyocdComboBox getKsnsyocdConComboBox() {
		if (ksnsyocdConComboBox == null) {
			ksnsyocdConComboBox = new KsnsyocdComboBox();
			ksnsyocdConComboBox.setBounds(new Rectangle(93, 15,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ksnsyocdConComboBox.setInputRequired(true);
			ksnsyocdConComboBox.setName(getKsnsyocdConItemLabel().getText());
			// The starting company code is read from the company-code combo, which this call
			// creates first if it does not exist yet.
			ksnsyocdConComboBox.setKaisyocd(getSelectedKaisyocd());
		}
		return ksnsyocdConComboBox;
	}

	protected CItemLabel getKmklvlknConItemLabel() {
		if (kmklvlknConItemLabel == null) {
			kmklvlknConItemLabel = new CItemLabel();
			kmklvlknConItemLabel.setMessage("kzrnzaip.ilabel.kmklvlkn");
			kmklvlknConItemLabel.setLocation(new Point(6, 42));
		}
		return kmklvlknConItemLabel;
	}

	protected KubunComboBox getKmklvlknConComboBox() {
		if (kmklvlknConComboBox == null) {
			kmklvlknConComboBox = new KubunComboBox();
			kmklvlknConComboBox.setBounds(new Rectangle(93, 42,
					HJConst.COMBO_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kmklvlknConComboBox.setName(getKmklvlknConItemLabel().getText());
			kmklvlknConComboBox.setMappingPropertyName("kmklvlkn");
			// 科目レベル区分：大科目の値以上のみ選択可
			kmklvlknConComboBox.setKubunCategory(
					KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {
				public boolean accept(Kubun obj) {
					return (KubunHojin.KMKLVLKN_DAIKMK.getValue()
							.compareTo(obj.getValue()) <= 0);
				}
					});
			kmklvlknConComboBox.setInputRequired(true);
			// The default SYOKMK level must pass the filter above to be selectable; clear selects
			// it again.
			kmklvlknConComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
		}
		return kmklvlknConComboBox;
	}

	protected CLabel getKmklvlOverConLabel() {
		if (kmklvlOverConLabel == null) {
			kmklvlOverConLabel = new CLabel();
			kmklvlOverConLabel.setBounds(new Rectangle(247, 42, 40, 21));
			kmklvlOverConLabel.setMessage("kzrnzaip.label.over");
		}
		return kmklvlOverConLabel;
	}

	/**
	 * 部門ツリーボックスを返します。
	 *
	 * @return 部門ツリーコンポーネント
	 */
	protected HojnOutputStBumonTreePanel getHojnBumonTreeComPanel() {
		if (hojnBumonTreeComPanel == null) {
			hojnBumonTreeComPanel = new HojnOutputStBumonTreePanel();
			hojnBumonTreeComPanel.setLocation(new Point(6, 15));
			hojnBumonTreeComPanel.setInputRequired(true);
			// bumonInfoPanel is assigned before its getter calls this method, so getBumonInfoPanel
			// here returns that panel instead of recursing; the tree is named after that panel's
			// title message.
			hojnBumonTreeComPanel.setNameToBumonTree(getBumonInfoPanel().getTitleLetterMessage());
			
			// The first build uses the current company code, fiscal year, operation kubun and
			// system kubun; clear rebuilds the tree with the same four values.
			hojnBumonTreeComPanel.build(
					getSelectedKaisyocd(), 
					getInputedKaikenen(), 
					getUnyou(), 
					getSystemkn());
		}
		return hojnBumonTreeComPanel;
	}

	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// The height is fixed at 48, while the position and width come from HJConst.
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X
					.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(),
					HJConst.PANEL_WIDTH.getIntValue(), 48));
		}
		return printPanel;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
					.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			// The CLEAR attribute comes from CButton; clicking calls clearButtonAction, which
			// resets the screen through clear.
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			// The PRINT attribute comes from CButton; clicking starts the check, confirm and print
			// sequence in printButtonAction.
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 会計コードコンボボックスの変更時イベントを定義します。
	 *
	 */
	protected void kaisyocdChangedAction() {
		// Both dependents get the code selected now, so the creating-company list and the
		// department tree stay in step with the company combo.
		getKsnsyocdConComboBox().setKaisyocd(getSelectedKaisyocd());
		getHojnBumonTreeComPanel().setKaisyocd(getSelectedKaisyocd());
	}

	/**
	 * 会計年度の変更時イベント
	 */
	protected void kaikenenChangedAction() {
		// Only the department tree depends on the year; the other inputs are left unchanged.
		getHojnBumonTreeComPanel().setKaikenen(getInputedKaikenen());
	}

	/**
	 * クリアボタンイベント
	 *
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 印刷ボタンイベント
	 *
	 */
	protected void printButtonAction() {

		// 入力チェック
		if (!verify(getMessageViewer())) {
			// エラー情報ダイアログを表示します。
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			// Nothing is printed and no confirmation appears while any check fails; the errors
			// stay in the message viewer.
			return;
		}

		// The dialog text and title both come from message keys, looked up with no arguments.
		Object[] msg = { MessageManager.getMessage(
				"kzrnzaip.print.dialog.message", new Object[0]) };
		// 印刷確認ダイアログを表示
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
				msg,
				MessageManager.getMessage("kzrnzaip.print.dialog.title",
						new Object[0]), JOptionPane.YES_NO_OPTION);

		// 印刷処理実行
		if (result == JOptionPane.YES_OPTION) {
			try {
				// The old preview is cleared before the new print starts, so a failed print leaves
				// the preview panel empty.
				getPrintPreviewPanel().clear();
				// printKzrnZaipList maps the inputs and calls the service, and the Long it returns
				// goes straight to startPreview.
				getPrintPreviewPanel().startPreview(printKzrnZaipList());
				// The tab is enabled and selected only after startPreview returns. On any
				// exception those steps are skipped and the error is only logged, so the user sees
				// no dialog.
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
						true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				// エラーが発生した場合は処理を中断し、エラーログを出力します。
				logger.error(e, "財産目録出力中にエラーが発生しました。", new Object[]{});
			}
		}
	}

	/**
	 * 画面の情報を消去します。
	 * <p>
	 * 検索結果情報(メッセージ)を消去します。
	 * </p>
	 */
	public void clear() {

		// The superclass clear runs first, then this screen's own defaults are set over its
		// result.
		super.clear();

		getMessageViewer().clear();
		// Old messages are cleared and the preview tab is disabled, so the last result is no
		// longer reachable.
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		
		// 会計年度
		Kubun mangrKn = KubunCommonCategory.UNYOU.getKubun(getUnyou());
		// The year is restored before the department tree is rebuilt below, so the rebuild uses
		// the restored year. The closing-month kubun, creating-company code and subject level are
		// reset to their defaults in between.
		getKaikenenConSpinner().setYear(UserManager.get().getEnv().getInteger(mangrKn, "kaikenen"));
		// 締月/発行区分：決算
		getSkmnthknConComboBox().setSelectedKubun(
				KubunHojin.SKMNTHKN_KESAN);
		// 作成会計コード
		getKsnsyocdConComboBox().setKaisyocd(getSelectedKaisyocd());
		// 科目レベル区分：小科目
		getKmklvlknConComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
		// 部門ツリー：再構築
		getHojnBumonTreeComPanel().build(
				getSelectedKaisyocd(), 
				getInputedKaikenen(), 
				getUnyou(), 
				getSystemkn());
	}

	/**
	 * 画面の情報の検証を行います。
	 *
	 * @param messageViewer
	 *            メッセージ出力先
	 * @return trueの場合：検証結果が適切、falseの場合：検証失敗
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Messages are cleared first, so the viewer shows only the problems found in this run.
		messageViewer.clear();

		// Checks the direct children of the condition panel, which include the three information
		// panels, the print panel and the two buttons.
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel()
				.getComponents());
	}

	/**
	 * Each call returns a new, empty KzrnZaipRequest.
	 */
	protected Object getFindRequest() {
		return new KzrnZaipRequest();
	}

	protected CTabbedPane getTaisyoTabbedPane() {
		return getMainTabbedPane();
	}

	/**
	 * The three information panels are mapped by property name, and the print panel is then mapped
	 * through HojnExtractMappingUtil. The same object that was passed in is returned.
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {
				getKaikeiBaseInfoPanel(), getKamokInfoPanel(),
				getBumonInfoPanel() });
		// 印刷条件データの保持用XMLにマッピングする
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(
				requestObj, getPrintPanel());
		return requestObj;
	}

	/**
	 * The reverse of setMappingPanelToXml, with the same three panels and the print panel.
	 */
	protected void setMappingPanelFromXml(Serializable request) {
		SwingUtil.mappingComponentsFromResponse(request, new Component[] {
				getKaikeiBaseInfoPanel(), getKamokInfoPanel(),
				getBumonInfoPanel() });
		// 印刷条件データの保持用XMLからマッピングする
		HojnExtractMappingUtil.mappingFromResToPrintPanel(
				request, getPrintPanel());
	}

	/**
	 * 財産目録を出力します。
	 *
	 * @return 印刷処理の戻り値
	 * @throws Exception
	 */
	protected Long printKzrnZaipList() throws Exception {
		// 入力項目を取得します。
		KzrnZaipRequest request = new KzrnZaipRequest();
		// All mapped inputs under the condition panel are filled first; the fields set after this
		// depend on values that are not mapped from a component.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getPrintConditionPanel() });
		// ssnidody
		request.setSsnidody(HJDateUtil.convertSkmnthknToEndDate(
				getInputedKaikenen(),
				getSkmnthknConComboBox().getSelectedKubun().getValue()));
		// systemkn unyou
		request.setSystemkn(getSystemkn());
		// systemkn and unyou come from the cached environment values and may be null when the
		// environment lacks those keys.
		request.setUnyou(getUnyou());

		// サービスを呼び出します。
		KzrnZaipAppService service = (KzrnZaipAppService) ApplicationServiceRegistry
				.getServiceObject(KzrnZaipAppService.class);
		// 財産目録を印刷
		return service.print(request);
	}
	
	/*
	 * ヘルパークラス
	 */

	/**
	 * <pre>
	 * 締月/発行区分のフィルタ
	 * </pre>
	 */
	public static class KzrnZaipSkmnthknFilter<T> implements Filter<Kubun> {

		/**
		 * Compares with equals against SKMNTHKN_KSZAN only, so every other closing-month kubun is
		 * accepted.
		 */
		public boolean accept(Kubun obj) {
			if (obj.equals(KubunHojin.SKMNTHKN_KSZAN)) {
				// SKMNTHKN_KSZANは対象外
				return false;
			} else {
				return true;
			}
		}
	}
	
	/*
	 * 共通クラスを使った場合の会計コード取得ヘルパーメソッド
	 */
	
	/**
	 * 選択された会計コードを返します。
	 * @return 選択された会計コード
	 */
	protected String getSelectedKaisyocd() {
		// Reads the code number through the selected code's composite id, so it depends on the
		// combo having a selection.
		return getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
	}
	
	/**
	 * 入力された会計年度を返します。
	 * @return 入力された会計年度
	 */
	protected Integer getInputedKaikenen() {
		// The year currently held by the spinner, which the tree build and the end-date
		// calculation both use.
		return getKaikenenConSpinner().getYear();
	}

	/**
	 * 現システムのシステム区分を返します。
	 * @return
	 */
	protected String getSystemkn() {
		// The environment is read only while the cache is empty; once a value is found it is
		// reused and later environment changes are not seen.
		if(systemkn == null) {
			// ユーザーデフォルト環境情報を取得
			EnvProperties prp = UserManager.get().getEnv();
			// hasKey is checked before getString, so a missing key leaves the field null instead
			// of reading an absent entry.
			if(prp.hasKey(KubunCommon.UNYOU_KINOU, SYSTEMKN)) {
				systemkn = prp.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
			}
		}
		return systemkn;
	}

	/**
	 * 現システムの運用区分を返します。
	 * @return
	 */	
	protected String getUnyou() {
		// Works like getSystemkn, but for the UNYOU key; the spinner setup, the tree build and the
		// request all use this value.
		if(unyou == null) {
			// ユーザーデフォルト環境情報を取得
			EnvProperties prp = UserManager.get().getEnv();
			if(prp.hasKey(KubunCommon.UNYOU_KINOU, UNYOU)) {
				unyou = prp.getString(KubunCommon.UNYOU_KINOU, UNYOU);
			}
		}
		return unyou;
	}
	
}
