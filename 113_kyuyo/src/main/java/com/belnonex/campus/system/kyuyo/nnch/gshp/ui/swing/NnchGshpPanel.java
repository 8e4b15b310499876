/*
 * Builds a two-tab Swing screen whose condition tab collects person search, affiliation, detail,
 * output, sort and print settings, and whose result tab shows a print preview. Every child
 * component is created lazily by a getter that caches it in a field, so the whole layout is built
 * once from the constructor and later calls reuse the same instances. The print button runs
 * verify, asks for confirmation, copies all inputs into an NnchGshpRequest through
 * mappingToRequest and mappingToNnchGshpRequest, and hands it to NnchGshpAppService.print for the
 * preview. The amount checkbox and clear keep the amount field's enabled state and its membership
 * in inputCheckedComps in step. The residence combo box takes both its code list and its default
 * code from the code master service.
 */
package com.belnonex.campus.system.kyuyo.nnch.gshp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.gshp.app.NnchGshpAppService;
import com.belnonex.campus.system.kyuyo.nnch.gshp.bean.NnchGshpRequest;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 源泉徴収簿のメイン画面を構築するパネルクラスです。
 * 
 */
public class NnchGshpPanel extends SyrdyMenuPanel implements StateVerifiable {

    /**
     * シリアルバージョン
     */
    private static final long serialVersionUID = 6762187486754657151L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(NnchGshpPanel.class);
    /** ボディタブ。印刷条件タブと印刷結果タブ（印刷結果パネルを含む）を設定。 */
    private CTabbedPane bodyTabbedPane = null;
    /** 印刷条件パネル */
    private CPanel conditionPanel = null;
    /** 印刷結果パネル（印刷プレビューパネル）を表示 */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * Person search condition panel. Its verify result counts toward this screen's verify, and its
     * values are the first ones mapped into the request.
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    /** 所属情報 */
    private CPanel syozkInfoPanel = null;
    /** 所属パネル */
    private SyozkPanel syozkPanel = null;
    /**  詳細情報パネル */
    private CPanel syosaiinfoPanel = null;
    /** 身分コードパネル */
    private MibunCdPanel mibunCdPanel = null;
    /** 常勤可能時間パネル */
    private JyokinknPanel jyokinknPanel = null;
    /** 在住可能時間パネル */
    private ZaisykknPanel zaisykknPanel = null;

    /**  出力情報パネル */
    private CPanel outputinfoPanel = null;
    /** 出力対象ラベル */
    private CItemLabel outputtaisyLabel = null;
    /** 出力対象グループパネル */
    private ExclusiveButtonGroupPanel outputtaisyGroupPanel = null;
    /** すべて出力ラジオボタン */
    private CRadioButton allOutRadioButton = null;
    /** 対象選択ラジオボタン */
    private CRadioButton taisySelectRadioButton = null;
    /** 未対象選択ラジオボタン */
    private CRadioButton mitaisySelectRadioButton = null;

    /** 金額指定チェックボックス */
    private CCheckBox kingkSiteiCheckBox = null;
    /** 支払対象となる金額ラベル①*/
    private CLabel kingkLabel1 = null;
    /** 「以」上の支払者を対象とする金額のテキストボックス */
    private NumTextField shigknumTextField = null;
    /** 支払対象となる金額ラベル②*/
    private CLabel kingkLabel2 = null;

    /** 住所ラベル */
    private CItemLabel jyusyucdLabel = null;
    /** 住所コンボボックス */
    private CodeComboBox jyusyucdComboBox = null;

    /** 並び順パネル */
    private SortPanel sortPanel = null;
    /** 印刷パネル */
    private PrintPanel printPanel = null;

    /** クリアボタン */
    private CButton clearButton = null;
    /** 印刷ボタン */
    private CButton printButton = null;
    
    /** 入力検証対象コンポーネント */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	/** 文書コードラベル（外部帳票形式コード） */
	private CItemLabel bunsyocdItemLabel = null;
	/** 文書コードコンボボックス（外部帳票形式コンボボックス） */
	private CComboBox bunsyocdComboBox = null;

    /**
     * 源泉徴収簿パネルオブジェクトを構築します。
     */
    public NnchGshpPanel() {
        // Building every child happens here, through the lazy getters reached from initialize, so
        // the screen is complete as soon as the constructor returns.
        initialize();
    }

    /**
     * 画面を初期化します。
     *
     */
    private void initialize() {
        // Children are placed with absolute rectangles, so these fixed bounds frame all of their
        // coordinates.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Calling getBodyTabbedPane creates the tab pane, and through getConditionPanel and
        // getPrintPreviewPanel it also creates every condition and preview component.
        this.add(getBodyTabbedPane(), null);
        // Fills the sort panel's choices; getSortPanel returns the instance already built for the
        // condition panel.
        createSortComboBoxList();
    }

    /**
     * 印刷条件、印刷結果を表示するタブパネルを戻します。
     *
     * @return ボディタブパネル
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            // Index 1 is the preview tab added on the line above. It stays disabled until
            // printAction shows a result, and clear disables it again by finding it with
            // indexOfComponent.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件を表示するパネルを戻します。
     *
     * @return 条件パネル
     */
    private CPanel getConditionPanel() {
        // On the first call every condition section and both buttons are built and added; later
        // calls return the cached panel, so nothing is added twice.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getOutputinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷結果パネルを戻します。
     *
     * @return 印刷結果パネル
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 個人検索パネルを表示します。
     *
     * @return 個人検索パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属パネルを表示します。
     *
     * @return 所属パネル
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The titled border text is read from the message resources for this panel's locale.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネルを表示します。
     *
     * @return 所属パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();

            syozkPanel.setLocation(new Point(6, 15));

            // The display type is set before the year spinner is configured and before clear
            // resets the panel's entered values.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);

            //会計年度のカレンダー種別指定
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            //設定した内容をクリアする
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを表示します。
     *
     * @return 詳細情報パネル
     */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchgshp.title.detailinfo"));
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiinfoPanel;
    }


    /**
     * 身分コードパネルを表示します。
     *
     * @return 身分コードパネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤可能時間パネルを表示します。
     *
     * @return 常勤可能時間パネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在住可能時間パネルを表示します。
     *
     * @return 在住可能時間パネル
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 156, 21));
            // The A pattern is used with both year-specification options switched off.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setNenShitei(false);
        }
        return zaisykknPanel;
    }

    /**
     * 出力情報パネルを表示します。
     *
     * @return 出力情報パネル
     */
    private CPanel getOutputinfoPanel() {
        if (outputinfoPanel == null) {
            //出力対象ラベル
            outputtaisyLabel = new CItemLabel();
            outputtaisyLabel.setBounds(new Rectangle(6, 42, 81, 21));
            outputtaisyLabel.setText(MessageManager.getMessage(getLocale(), "nnchgshp.ilabel.outputtaisy"));
            //支払対象となる金額（前）ラベル
            kingkLabel1 = new CLabel();
            kingkLabel1.setBounds(new Rectangle(123, 72, 65, 21));
            kingkLabel1.setText(MessageManager.getMessage(getLocale(), "nnchgshp.label.kingk1"));
            //支払対象となる金額（後）ラベル
            kingkLabel2 = new CLabel();
            kingkLabel2.setBounds(new Rectangle(185, 93, 104, 21));
            kingkLabel2.setText(MessageManager.getMessage(getLocale(), "nnchgshp.label.kingk2"));
            //出力条件パネル作成
            outputinfoPanel = new CPanel();
            outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchgshp.title.outputinfo"));
            outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            // Rows are laid out by absolute y position: form type at 15, output target at 42,
            // amount at 72 to 93, residence at 122.
            outputinfoPanel.add(getBunsyocdItemLabel(), null);
            outputinfoPanel.add(getBunsyocdComboBox(), null);
            outputinfoPanel.add(outputtaisyLabel, null);
            outputinfoPanel.add(kingkLabel1, null);
            outputinfoPanel.add(kingkLabel2, null);
            outputinfoPanel.add(getOutputtaisyGroupPanel(), null);
            outputinfoPanel.add(getKingkSiteiCheckBox(), null);
            outputinfoPanel.add(getShigknumTextField(), null);
            outputinfoPanel.add(getJyusyucdLabel(), null);
            outputinfoPanel.add(getJyusyucdComboBox(), null);
        }
        return outputinfoPanel;
    }

    /**
     * 出力対象グループパネルを表示します。
     *
     * @return 出力対象グループパネル
     */
    private ExclusiveButtonGroupPanel getOutputtaisyGroupPanel() {
        if (outputtaisyGroupPanel == null) {
            // Zero horizontal and vertical gaps pack the three radio buttons side by side inside
            // the bordered group panel.
            FlowLayout flowLayout = new FlowLayout();
            flowLayout.setHgap(0);
            flowLayout.setVgap(0);

            outputtaisyGroupPanel = new ExclusiveButtonGroupPanel();
            outputtaisyGroupPanel.setLayout(flowLayout);
            outputtaisyGroupPanel.setBounds(new Rectangle(93, 42, 200, 23));
            outputtaisyGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            outputtaisyGroupPanel.add(getAllOutRadioButton(), null);
            outputtaisyGroupPanel.add(getTaisySelectRadioButton(), null);
            outputtaisyGroupPanel.add(getMitaisySelectRadioButton(), null);
            // The group's default is the all-output button, which is also selected when created;
            // mappingToNnchGshpRequest turns it into OUTPUT_TYPE.ALL.
            outputtaisyGroupPanel.setDefaultSelectedButton(getAllOutRadioButton());
        }
        return outputtaisyGroupPanel;
    }

	/**
	 * 基準文書コードラベルを戻します。
	 *
	 * @return 基準文書コードラベル
	 */
	private CItemLabel getBunsyocdItemLabel() {
		if (bunsyocdItemLabel == null) {
			bunsyocdItemLabel = new CItemLabel();
			// The label text comes from the message key, and the combo box below reuses that text
			// as its name.
			bunsyocdItemLabel.setMessage("nnchgshp.ilabel.printyoshi");
			bunsyocdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return bunsyocdItemLabel;
	}

	/**
	 * 基準文書コードコンボボックスを戻します。
	 *
	 * @return 基準文書コードコンボボックス
	 */
	protected CComboBox getBunsyocdComboBox() {
		if (bunsyocdComboBox == null) {
			bunsyocdComboBox = new CComboBox();
			bunsyocdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			// Calling getBunsyocdItemLabel creates the label first if needed, so the name is never
			// taken from a missing label.
			bunsyocdComboBox.setName(getBunsyocdItemLabel().getText());
			// Being required, the combo box reports an error from verify when no item is chosen.
			bunsyocdComboBox.setInputRequired(true);

			// The four form choices are fixed strings, not codes loaded from a service.
			bunsyocdComboBox.addItem("A4");
			bunsyocdComboBox.addItem("専用帳票");
			bunsyocdComboBox.addItem("税務署・受給者用(A5)");
			bunsyocdComboBox.addItem("市区町村提出用(A5)");

			// With an empty first item shown and input required, the user has to pick a form
			// explicitly before printing.
			bunsyocdComboBox.setDisplayFirstEmptyItem(true);
			// Names the request property that receives the selection when mappingToRequest passes
			// this combo box to SwingUtil.mappingComponentToRequest.
			bunsyocdComboBox.setMappingPropertyName("bunsyocd");
		}
		return bunsyocdComboBox;
	}
    /**
     * すべて出力ラジオボタンを戻します。
     *
     * @return すべて出力ラジオボタン
     */
    private CRadioButton getAllOutRadioButton() {
        if (allOutRadioButton == null) {
            allOutRadioButton = new CRadioButton();
            allOutRadioButton.setText(MessageManager.getMessage(getLocale(), "nnchgshp.button.allout"));
            // Starts selected so a fresh screen maps to the all-output type without any user
            // action.
            allOutRadioButton.setSelected(true);
        }
        return allOutRadioButton;
    }

    /**
     * 対象選択ラジオボタンを戻します。
     *
     * @return 対象選択ラジオボタン
     */
    private CRadioButton getTaisySelectRadioButton() {
        if (taisySelectRadioButton == null) {
            taisySelectRadioButton = new CRadioButton();
            taisySelectRadioButton.setText(MessageManager.getMessage(getLocale(), "nnchgshp.button.taisyselect"));

        }
        return taisySelectRadioButton;
    }

    /**
     * 未対象選択ラジオボタンを戻します。
     *
     * @return 未対象選択ラジオボタン
     */
    private CRadioButton getMitaisySelectRadioButton() {
        if (mitaisySelectRadioButton == null) {
            mitaisySelectRadioButton = new CRadioButton();
            mitaisySelectRadioButton.setText(MessageManager.getMessage(getLocale(), "nnchgshp.button.mitaisyselect"));
        }
        return mitaisySelectRadioButton;
    }

    /**
     * 金額指定チェックボックスを戻します。
     *
     * @return 金額指定チェックボックス
     */
    private CCheckBox getKingkSiteiCheckBox() {
        if (kingkSiteiCheckBox == null) {
            kingkSiteiCheckBox = new CCheckBox();
            kingkSiteiCheckBox.setBounds(new Rectangle(93, 74, 20, 18));
            // The listener keeps two things in step with the checkbox: whether the amount field
            // can be edited, and whether it is in inputCheckedComps. clear resets both the same
            // way, so the checkbox state is the single rule for whether the amount is used.
            kingkSiteiCheckBox.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    if (getKingkSiteiCheckBox().isSelected()) {
                        // 支払対象となる金額のチェックボックスの選択時は有効化

                        // 入力制限対象金額の直接入力項目をEnableする
                        getShigknumTextField().setEnabled(true);
                        // 直接入力項目を入力チェック対象に追加
                        inputCheckedComps.add(getShigknumTextField());
                    } else {
                        // 直接入力項目をDisableする
                        getShigknumTextField().setEnabled(false);
                        // 直接入力項目は入力チェック除外
                        inputCheckedComps.remove(getShigknumTextField());
                    }
                }
            });
        }
        return kingkSiteiCheckBox;
    }

    /**
     * 「以」上の支払者を対象とするテキストボックスを表示します。
     * @return 入力制限金額用テキストボックス
     */
    private NumTextField getShigknumTextField() {
        if (shigknumTextField == null) {
            shigknumTextField = new NumTextField();
            shigknumTextField.setBounds(new Rectangle(142, 93, 40, 21));
            // The field accepts 0 to 9999. When the checkbox is ticked, mappingToNnchGshpRequest
            // parses the text with Integer.valueOf, so "1500" becomes 1500.
            shigknumTextField.setMin(new BigDecimal("0"));
            shigknumTextField.setMax(new BigDecimal("9999"));
            // The field starts disabled to match the unticked checkbox; only the checkbox listener
            // enables it.
            shigknumTextField.setEnabled(false);
        }
        return shigknumTextField;
    }

    /**
     * 並び順パネルを表示します。
     * @return 並び順パネルを戻します。
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
        }
        return sortPanel;
    }

    /**
     * 印刷パネルを表示します。
     * @return 印刷パネルを戻します。
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * クリアボタン
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("nnchgshp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking clear does not take focus away from the current input
            // field.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the panel's clear, which resets inputs, messages, the preview tab's
                    // enabled state and the processing-date menu.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタン
     * @return 印刷ボタン
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // Declared as a print-type button; clicking it runs printAction.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("nnchgshp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 源泉徴収簿印刷サービスオブジェクトを戻します。
     *
     * @return 源泉徴収簿印刷サービスオブジェクト
     */
    public NnchGshpAppService getNnchGshpAppService() {
        // Looked up from the registry on every call, not cached in a field.
        return ApplicationServiceRegistry.getServiceObject(NnchGshpAppService.class);
    }


    /**
     * 印刷ボタンのアクション処理
     * 源泉徴収簿の出力を行う。
     */
    private void printAction() {
        // 入力チェック
        if (!verify()) {
            // Shows the errors that verify collected in the message viewer and stops before the
            // confirmation dialog.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 実行確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "dialog.msg.print"),
                MessageManager.getMessage(getLocale(), "dialogtitle.print"), JOptionPane.YES_NO_OPTION);

        // 0 is JOptionPane.YES_OPTION. Choosing No (1) or closing the dialog (-1) returns without
        // building a request.
        if (result != 0)
            return;

        // 源泉徴収簿の出力
        NnchGshpRequest req = mappingToRequest(new NnchGshpRequest());
        // Order matters: the preview is cleared first, then print runs, and only after it returns
        // is the tab enabled and selected. If print throws, the tab keeps its previous state and
        // the preview stays empty.
        try {
            // 印刷結果表示パネルをクリアする
            getPrintPreviewPanel().clear();
            // 印刷結果表示パネルの印刷プレビューを開始する
            getPrintPreviewPanel().startPreview(getNnchGshpAppService().print(req));
            // 印刷結果表示パネルが無効になっていたら有効にする。
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            // 印刷結果表示パネルを選択状態にする。
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

        }
        catch (Exception ex) {
            // Failures are only logged; no dialog is shown, and the user stays on the condition
            // tab.
            logger.error(ex, "源泉徴収票出力中にエラーが発生しました。",  new Object[0]);
        }

    }

    /**
     * 画面入力チェック
     *
     * @return 入力チェック成否
     */
    protected boolean verify() {
        // Old messages are cleared first so the error dialog shows only the problems found in this
        // run.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * 画面入力チェック
     *
     * @param viewer
     *            メッセージ
     * @return 入力チェック成否
     */
    @Override
    public boolean verify(MessageViewer viewer) {
        // Every check runs even after an earlier one fails, so all errors are added to the viewer
        // in a single pass.
        boolean result = true;
        // 個人検索パネルの入力チェック
        if (!getKojinFindConditionBasePanel().verify(viewer)) {
            // 個人検索パネルの入力チェックの結果で判定
            result = false;
        }
        // Reports the missing form choice when the empty first item is still selected.
        if (!getBunsyocdComboBox().verify(viewer)) {
			result = false;
		}
        // The empty-amount check applies only while the checkbox is ticked, which matches when
        // mappingToNnchGshpRequest parses the text as a number.
        if (getKingkSiteiCheckBox().isSelected()) {
            // 以上の金額テキストボックスが未入力の場合
            if (StringUtil.isEmpty(getShigknumTextField().getText())) {
                // The error is attached to the amount field, and its text fills the required-input
                // template with the siharagk label.
                viewer.addMessage(MessageUtil.createMessage(getShigknumTextField(),
                        MessageManager.getMessage(getLocale(), "input.required.message",
                                MessageManager.getMessage(getLocale(), "nnchgshp.label.siharagk")), MessageLevel.ERROR));
                result = false;
            }
        }
        // The residence combo box is required, so an empty selection adds an error here.
        if (!getJyusyucdComboBox().verify(viewer)) {
			result = false;
		}
        return result;
    }

    /**
     * パネルの値をリクエストBeanに詰めます。
     *
     * @param <T>
     *            リクエストBeanの型
     * @param req
     *            リクエストBean
     * @return リクエストBean
     */
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Generic component mapping for each section runs first, then the screen-specific values
        // are copied, then the fixed entity names and the base date are set. The casts require req
        // to be an NnchGshpRequest; any other type fails with ClassCastException, which is wrapped
        // below.
        try {
            // 個人検索条件
            SwingUtil.mappingComponentToRequest(req, getKojinFindConditionBasePanel());
            // 所属情報
            SwingUtil.mappingComponentToRequest(req, getSyozkInfoPanel());
            // 詳細情報
            SwingUtil.mappingComponentToRequest(req, getSyosaiinfoPanel());
            // 並び順
            SwingUtil.mappingComponentToRequest(req, getSortPanel());
			// The print panel's settings and the chosen form type are mapped the same generic way
			// as the sections above.
			SwingUtil.mappingComponentToRequest(req, getPrintPanel());
			SwingUtil.mappingComponentToRequest(req, getBunsyocdComboBox());

			// 源泉徴収簿出力用のリクエストに移送
			mappingToNnchGshpRequest((NnchGshpRequest)req);

			// システム共通情報
			// 支給情報モデルのエンティティ名を設定する。
			((NnchGshpRequest)req).setFromName("JAgmtr");
			((NnchGshpRequest)req).setFromAliasName("jagmtr");

            // 有効基準日を設定
            ((NnchGshpRequest) req).setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
            // Returns the same object that was passed in, now filled in, so the caller can use it
            // directly.
            return req;

        }
        catch (Exception e) {
            // Every failure during mapping, including a failed cast or a failed property copy, is
            // rethrown as IllegalArgumentException with the original cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
        }
    }

    /**
     * 源泉徴収簿リクエストBeanにデータを移送します。
     * @param req 源泉徴収簿リクエスト
     */
    protected void mappingToNnchGshpRequest(NnchGshpRequest req) {
        // 出力対象を設定
        if (getAllOutRadioButton().isSelected()) {
            // すべて出力
            req.setOutputType(NnchGshpRequest.OUTPUT_TYPE.ALL);
        } else if (getTaisySelectRadioButton().isSelected()) {
            // 対象選択
            req.setOutputType(NnchGshpRequest.OUTPUT_TYPE.TAISYO);
        } else if (getMitaisySelectRadioButton().isSelected()) {
            // 未対象選択
            req.setOutputType(NnchGshpRequest.OUTPUT_TYPE.MITAISYO);
        }

        // 支払対象となる金額の指定チェックボックスの選択判定
        if (getKingkSiteiCheckBox().isSelected()) {
            // verify has already rejected empty text when the box is ticked, so "500" becomes 500
            // here. When unticked, siharagk is left as it was.
            req.setSiharagk(Integer.valueOf(getShigknumTextField().getText()));
        }

        // Sends the selected residence code's number as a string; verify requires a selection
        // before this runs.
        req.setJyusyucd(String.valueOf(getJyusyucdComboBox().getSelectedCode().getComp_id().getCodeNo()));

        // 処理日
        req.setSyoritdy(getSyrdyMenu().getJsyrdy().getComp_id().getSyoritdy());

    }

    /**
     * 画面をクリアします。
     *
     */
    @Override
    public void clear() {
        // Base-class clearing runs first, then this screen's own controls are reset to match a
        // fresh screen.
        super.clear();

        // 支払対象となる金額の指定のチェックボックスを初期化（Unselect）
        getKingkSiteiCheckBox().setSelected(false);
        // 以上の支払者を対象とするの非選択状態
        getShigknumTextField().setEnabled(false);
        // 入力制限金額の直接入力を入力チェック対象から除外
        inputCheckedComps.remove(getShigknumTextField());

        // 住所コードの「その他」初期化
        getJyusyucdComboBox().setSelectedCode(getJyusySonotaCode());

        // Clears messages left over from an earlier verify so they do not appear after the reset.
        getMessageViewer().clear();
        // 印刷結果タブを選択不可に戻す。
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
        // 処理日系
        reconfigureSyrdyMenu();

    }

    /**
     * 並び順コンボボックスにItemを追加します。
     *
     */
    protected void createSortComboBoxList() {
        // Each SortItem pairs a column expression with its localized label; the same item objects
        // are shared among the groups passed below.
        SortItem settiCd = new SortItem("jagmtr.ksetticd",
            MessageManager.getMessage(getLocale(), "nnchgshp.sort.settiCd"));
        SortItem syozkCd1 = new SortItem("jagmtr.ksyzkcd1",
            MessageManager.getMessage(getLocale(), "nnchgshp.sort.syozkcd1"));
        SortItem syozkCd2 = new SortItem("jagmtr.ksyzkcd2",
            MessageManager.getMessage(getLocale(), "nnchgshp.sort.syozkcd2"));
        SortItem syozkCd3 = new SortItem("jagmtr.ksyzkcd3",
            MessageManager.getMessage(getLocale(), "nnchgshp.sort.syozkcd3"));
        SortItem syozkCd4 = new SortItem("jagmtr.ksyzkcd4",
            MessageManager.getMessage(getLocale(), "nnchgshp.sort.syozkcd4"));
        SortItem syozkCd5 = new SortItem("jagmtr.ksyzkcd5",
            MessageManager.getMessage(getLocale(), "nnchgshp.sort.syozkcd5"));
        SortItem jusakicd = new SortItem("jncyos.jusakicd",
            MessageManager.getMessage(getLocale(), "nnchgshp.sort.jusakicd"));
        // This item's expression names two columns, kana name and then kysyk_No, and is passed to
        // the sort panel as one string.
        SortItem shimeik = new SortItem("jagmtr.shimei_K asc, jagmtr.kysyk_No",
            MessageManager.getMessage(getLocale(), "nnchgshp.sort.shimeiK"));
        SortItem kysyk_No = new SortItem("jagmtr.kysyk_No",
            MessageManager.getMessage(getLocale(), "nnchgshp.sort.kysykNo"));

        // Existing entries are removed first, so calling this method again does not duplicate the
        // sort choices.
        getSortPanel().getSortComboBox().removeAllItems();
        // Four addSortItems calls each pass one ordered group of items. kysyk_No closes the first
        // three groups, and the last group holds only the name item.
        getSortPanel().addSortItems(new SortItem[] {
            settiCd, syozkCd1, syozkCd2, syozkCd3, syozkCd4, syozkCd5, kysyk_No });
        getSortPanel().addSortItems(new SortItem[] {
            jusakicd, kysyk_No });
        getSortPanel().addSortItems(new SortItem[] {
            kysyk_No });
        getSortPanel().addSortItems(new SortItem[] {
            shimeik });
    }

    /**
     * 住所ラベルを戻します。
     *
     * @return 住所ラベル
     */
    private CItemLabel getJyusyucdLabel() {
        // Created on first use; getJyusyucdComboBox also calls this to take its name from the
        // label text.
        if (jyusyucdLabel == null) {
        	jyusyucdLabel = new CItemLabel();
        	jyusyucdLabel.setBounds(new Rectangle(6, 122, 81, 21));
        	jyusyucdLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchgshp.ilabel.jyusyucd"));
        }
        return jyusyucdLabel;
    }

    /**
     * 住所コンボボックスを戻します。
     *
     * @return 住所コンボボックス
     */
    private CodeComboBox getJyusyucdComboBox() {
        if (jyusyucdComboBox == null) {
          jyusyucdComboBox = new CodeComboBox();
          jyusyucdComboBox.setBounds(new Rectangle(93, 122, 131, 22));
          jyusyucdComboBox.setActionCommand("jyusyucdComboBox");
          // The list is the filtered residence codes from getJyusyCodeList, which queries the code
          // service on every call.
          jyusyucdComboBox.setCodeList(getJyusyCodeList());
            // Selects the default code from getJyusySonotaCode, the same default that clear
            // restores. That call loads the code list again.
            jyusyucdComboBox.setSelectedCode(getJyusySonotaCode());
          jyusyucdComboBox.setName(getJyusyucdLabel().getText());

          // Required, so verify reports an error when no residence code is selected.
          jyusyucdComboBox.setInputRequired(true);
        }
        return jyusyucdComboBox;
    }

    /**
     * 住所データリストを取得します。
     * @return 住所データリスト
     */
    protected List<Code> getJyusyCodeList() {
        // Keeps only codes whose cdkan01 or cdkan03 equals the FLAG_ON value. A code with cdkan01
        // off and cdkan03 on is kept, and one with both off is dropped.
        List<Code> list = new ArrayList<Code>();
        List<Code> cdList = getCodeUtilityService().getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
        for (Code code : cdList) {
            if (KubunCommon.FLAG_ON.getValue().equals(code.getCdkan01()) || KubunCommon.FLAG_ON.getValue().equals(code.getCdkan03())) {
                list.add(code);
            }
        }
        return list;
    }

    /**
     * コード番号その他を取得します。
     * @return その他の住所コード
     */
    protected String getJyusySonotaCode() {
        // Collects the code numbers of filtered codes whose cdkan03 is on, and returns the
        // smallest of them.
        List<String> list = new ArrayList<String>();
        List<Code> cdList = getJyusyCodeList();

        for (Code code : cdList) {
            if (KubunCommon.FLAG_ON.getValue().equals(code.getCdkan03())) {
                list.add(code.getComp_id().getCodeNo());
            }
        }

        if (list.size() > 0) {
            // Sorting compares strings, not numbers. For example, "09" and "20" give "09", but
            // "10" sorts before "9".
            Collections.sort(list);
            return list.get(0);
        }

        // If no code has cdkan03 on, the first filtered code is used as the default.
        if (cdList.size() > 0) {
            return cdList.get(0).getComp_id().getCodeNo();
        }
        // With an empty filtered list the result is null, and that null is passed to
        // setSelectedCode.
        return null;
    }

    /**
     * コードマスタのサービスオブジェクトを取得します。
     * @return コードマスタのサービスオブジェクト
     */
    protected CodeUtilityService getCodeUtilityService() {
        // Looked up from the registry on each call, like getNnchGshpAppService.
        return ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class);
    }

}
