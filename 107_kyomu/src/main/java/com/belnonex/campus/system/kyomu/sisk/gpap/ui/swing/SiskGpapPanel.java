/*
 * Builds the Swing screen that prints a GPA evaluation list. It is a two-tab pane: the first tab
 * collects GPA type, base year, history count, output kind, student filters, break, sort and print
 * format, and the second tab shows the print preview. Each child control is created lazily by its
 * getter and cached in a field. On print, the condition tab is verified and confirmed, and
 * mappingToRequest copies the controls into a SiskGpapPrintRequest together with the season system
 * and GPA digit count. SiskGpapAppService then returns a thread id that starts the preview.
 * Clearing resets the inputs and disables the preview tab again.
 */
package com.belnonex.campus.system.kyomu.sisk.gpap.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.kyomu.sisk.gpap.app.SiskGpapAppService;
import com.belnonex.campus.system.kyomu.sisk.gpap.bean.SiskGpapPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 *
 * GPA評価一覧表出力画面.<br/>
 * <br/>
 * <p>処理概要:<br/>
 * GPAの値を印刷して出力する。
 *
 */
public class SiskGpapPanel extends ExtractConditionPanel implements RequestMapper, StateVerifiable {

    /** ロガー。 */
    private static final Logger logger = Logger
            .getLogger(SiskGpapPanel.class);

    /** serialVersionUID */
    private static final long serialVersionUID = 8799978421763177246L;
    
    /** 履歴出力数（初期値） */
    private static final int HISTORY_RANGE_VAL = 1;
    /** 履歴出力数（最小値） */
    private static final int HISTORY_RANGE_MIN = 1;
    /** 履歴出力数（最大値） */
    private static final int HISTORY_RANGE_MAX = 15;
    /** 履歴出力数（刻み幅） */
    private static final int HISTORY_RANGE_STEP = 1;
    /** 出力GPA値桁数のデフォルト値 */
    private static final int DEFAULT_GPADIGIT = 3;

	/** コントロール画面表示をするためのタブペイン. */
	private CTabbedPane controlTabbedPane;

	/** 条件入力パネル. */
	private CPanel conditionPanel;

	/** 各種学生番号パネル. */
	private GakseknoVariousPanel gakseknoVariousPanel;

    /** 学生グループパネル. */
    private GakseGroupPanel gkgrpGroupPanel;

	/** 年次選択パネル. */
	private GakseGradePanel gakseGradePanel;

	/** 学生区分選択パネル. */
	private GakseGaksyuPanel gakseGaksyuPanel;

	/** 学生在籍状態選択パネル. */
	private GakseZaisekiPanel gakseZaisekiPanel;

	/** 印刷出力形式パネル. */
	private PrintPanel printPanel;

	/** 印刷ボタン. */
	private CButton printButton;

	/** 消去ボタン. */
	private CButton clearButton;

	/** ブレイク項目パネル. */
	private BreakPanel breakPanel;

	/** ソート項目パネル. */
	private SortPanel sortPanel;

    /** 各種学生番号ラベル. */
    private CItemLabel gakseknoFindLabel;

    /** 印刷結果出力画面. */
	private PrintPreviewPanel printPreviewPanel;

	/** 基本情報となる項目のパネル. */
	private CPanel basePanel;
	
    /** 所属条件パネル. */
    private CPanel syozkBPanel;

    /** 学生グループ条件パネル. */
    private CPanel gakseGroupBPanel;

	/** 学生詳細情報条件パネル. */
	private CPanel gakseSyosaiPanel;

	/** 在留資格ラベル. */
	private CItemLabel gakseRyugakLabel;

    /** 所属選択パネル. */
    private SyozkPanel syozkPanel;

    /** 在留資格選択コンボボックス. */
    private KubunComboBox zairyuknComboBox;
	
	/** GPA出力設定パネル */
	private CPanel gpaPanel;

	/** GPA出力内容パネル */
	private CPanel gpaInfoPanel;

    /** 印字有無対象チェックボックス. */
    private CCheckBox injiFlgTaisyoCheckBox;

    /** 出力GPA値ラベル */
    private CItemLabel outputGPAValueLabel;

    /** GPA種別ラベル. */
    private CItemLabel gpasyucdItemLabel;
    
    /** GPA種別コンボボックス. */
    private CodeComboBox gpasyucdComboBox;

	/** 基準年度ラベル. */
	private CItemLabel nendoItemLabel;

	/** 履歴出力数ラベル. */
	private CItemLabel nendoItemLabel1;

	/** 基準年度選択パネル. */
	private RisyunenPanel risyunenFromPanel;

	/** 履歴出力数スピンコントロール. */
	private NumberIntegerSpinner historyRangeSpinner;
	
	/** 処理区分ラベル. */
	private CItemLabel syorikbnItemLabel;

	/** 処理区分グループボタン. */
	private ExclusiveButtonGroupPanel syoriknGroupPanel;

	/** 前期・後期ラジオボタン */
	private CRadioButton zenkiKoukiRadioButton;

	/** 年間通算ラジオボタン */
	private CRadioButton nenkanTsusanRadioButton;

	/** 条件設定パネル. */
	private ExtendFindPanel extendFindPanel;

	/**
	 * コンストラクタ.
	 */
	public SiskGpapPanel() {
		// The whole control tree is built here on construction, because initialize asks for the
		// tabbed pane, and its getter in turn builds both tabs and every control inside them.
		initialize();
	}

	/**
	 *
	 * 画面初期化処理.<br/>
	 * <br/>
	 *
	 */
	protected void initialize() {
		// The panel is 952 x 573 and the tabbed pane sits at x=1 with width 950, which leaves one
		// pixel free on each side.
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(952, 573));
		// This single add is what triggers the lazy getters; nothing else in the class is built
		// before this call.
		this.add(getControlTabbedPane(), null);
	}

	/**
	 * 
	 * タブペーンを取得する。
	 * 
	 * @return controlTabbedPane 条件指定、結果表示用のタブ
	 */
	protected CTabbedPane getControlTabbedPane() {
		// On the first call the pane is built and configured, and later calls return the same
		// instance, so the tabs are added only once even though many methods call this getter.
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(1, 0));
			controlTabbedPane.setSize(new Dimension(950, 573));

			// 機能の条件設定画面
			controlTabbedPane.addTab(
					"siskgpap.tabtitle.printcondition",
					getConditionPanel());

			// 機能の印刷結果画面
			controlTabbedPane.addTab(
					"siskgpap.tabtitle.printresult",
					getPrintPreviewPanel());

			// 機能の条件設定画面のみ使用可能にする
			controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The preview tab stays disabled until printAction has started a preview; the clear
			// button and clear() both disable it again.
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 *
	 * 条件入力画面のパネルを取得する。
	 *
	 * @return 条件入力画面のパネル
	 */
	protected CPanel getConditionPanel() {
		// Every child getter below is called for the first time from here, so this method fixes
		// the order in which the lazily built fields come into existence.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);

			// getGpaPanel must run before getGpaInfoPanel. It creates nendoItemLabel and
			// syorikbnItemLabel inline, getRisyunenFromPanel reads nendoItemLabel, and the
			// semester branch of getGpaInfoPanel reads syorikbnItemLabel; both would be null if
			// the GPA panel were built later.
			conditionPanel.add(getGpaPanel(), null);
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getGpaInfoPanel(), null);
			conditionPanel.add(getSyozkBPanel(), null);
			conditionPanel.add(getGakseGroupBPanel(), null);
			conditionPanel.add(getGakseSyosaiPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
            // Building the break panel also installs a listener on getSyozkPanel(), so the
            // affiliation panel added above and the break choices stay linked through one shared
            // SyozkPanel instance.
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            // The clear and print buttons sit side by side at the bottom right, at x=699 and x=783
            // on y=513, below the print panel, which ends at y=503.
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     *
     * 印刷結果画面を取得する。
     *
     * @return 印刷結果画面パネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // The preview panel is created empty; printAction clears it and then starts it with the
        // thread id returned by the print service.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

	/**
	 * 
	 * 各種学生番号パネルを取得する。
	 * 
	 * @return 各種学生番号パネル
	 * @see #gakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		// It is placed at x=93 so that it lines up to the right of gakseknoFindLabel, which
		// getBasePanel puts at x=6 in the same base panel.
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
		}
		return gakseknoVariousPanel;
	}
    
    /**
     * 
     * 学生グループパネルを取得する。
     * 
     * @return 学生グループパネル
     * @see #gkgrpGroupPanel
     */
    protected GakseGroupPanel getGkgrpGroupPanel() {
        if (gkgrpGroupPanel == null) {
            gkgrpGroupPanel = new GakseGroupPanel();
            // The position (6,15) is relative to gakseGroupBPanel, the only container this panel
            // is added to.
            gkgrpGroupPanel.setLocation(new Point(6, 15));
        }
        return gkgrpGroupPanel;
    }

    /**
     * 
     * 年次選択パネルを取得する。
     * 
     * @return 年次選択パネル
     * @see #gakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            // It uses the same (6,15) as the group panel only because the two sit in different
            // parents: this one in gakseSyosaiPanel and the group panel in gakseGroupBPanel.
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 
     * 学生区分選択パネルを取得する。
     * 
     * @return 学生区分選択パネル
     * @see #gakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            // At y=42 it sits below the grade panel, in the same detail-information panel.
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 
     * 学生在籍ステータス選択パネルを取得する。
     * 
     * @return 学生在籍ステータス選択パネル
     * @see #gakseZaisekiPanel
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            // At y=96 it sits below the residence-status row, which getGakseSyosaiPanel places at
            // y=69.
            gakseZaisekiPanel.setLocation(new Point(6, 96));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 
     * 印刷ボタンを取得する。
     * 
     * @return 印刷ボタン
     * @see #printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Every press goes through the full sequence of verify, confirmation, print
                    // and preview in printAction.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 
     * 印刷ボタン押下時の処理.<br/>
     * <ul>
     * <li>画面に表示されている項目を検証する。NGの場合以降の処理は行わない。</li>
     * <li>確認ダイアログ表示。NO選択の場合以降の処理は行わない。</li>
     * <li>以下を実行する。
     * <ul>
     * <li>プリントプレビュー画面をクリアする。</li>
     * <li>印刷を実行し、プリントプレビューを開始する。</li>
     * <li>印刷結果画面に遷移する。</li>
     * </ul>
     * </li>
     * </ul>
     * 
     */
    protected void printAction() {
        
        // 表示項目の検証 NGの場合以降の処理は行わない
        if (!verify(this.getMessageViewer())) {
            // When verification fails, verify has already written the messages to the viewer, so
            // this only shows the error dialog over the condition panel and stops before any
            // request is built.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        
        // 確認ダイアログ
        Object[] msg = {MessageManager.getMessage("siskgpap.msg.printD")};
        // With YES_NO_OPTION, showConfirmDialog returns YES_OPTION (0) for Yes, NO_OPTION (1) for
        // No and CLOSED_OPTION (-1) when the dialog is dismissed.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
                MessageManager.getMessage("siskgpap.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // OK_OPTION has the same value 0 as YES_OPTION, so only Yes passes this check; No or
        // closing the dialog (1 or -1) returns without printing.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // GPA評価一覧表出力処理
        try {
            // プリントプレビュー画面をクリアする
            getPrintPreviewPanel().clear();
            
            // GPA評価一覧表出力のサービスを実行しThreadIdを取得する
            Long threadId = printSiskGpapList();
            
            // 処理スレッド番号をセットしプレビューを開始する
            getPrintPreviewPanel().startPreview(threadId);
            
            // プリントプレビュー画面を有効にする。印刷結果を表示。
            getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            // The preview tab is enabled and then selected only after startPreview has returned.
            // If printSiskGpapList or startPreview throws, control jumps to the catch, so the
            // screen stays on the condition tab and the preview tab keeps its enabled state.
            getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception e) {
            // The exception is only logged here and no dialog is shown, so after a failed print
            // the user is left on the condition tab.
            logger.error(e, "GPA評価一覧表出力中にエラーが発生しました。");
        }
    }

    /**
     * 
     * 消去ボタンを取得する。
     * 
     * @return 消去ボタン
     * @see #clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // clear() already selects the condition tab, disables the preview tab and
                    // empties the viewer. The lines after it repeat two of those steps and select
                    // the front/back-term radio button again as the default output kind.
                    clear();
                    // メッセージビューアを初期化。
                    getMessageViewer().clear();
                    // 前期・後期ラジオボタンを選択状態に戻す
                    getzenkiKoukiRadioButton().setSelected(true);
                    // プリントプレビュー画面を無効にする
                    getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
                }
            });
        }
        return clearButton;
    }

    /**
     *
     * クリア処理.<br/>
     * <br/>
     *
     */
    @Override
    public void clear() {
        
        // Resetting the inputs is left to ExtractConditionPanel; this override then only fixes the
        // tab state and the message viewer.
        super.clear();
        
        // 条件入力タブを選択する
        getControlTabbedPane().setSelectedComponent(getConditionPanel());
        
        // The condition tab is selected first, so the tab being disabled is not the one on
        // display.
        getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        
        getMessageViewer().clear();
        
    }

    /**
     * 
     * 入力項目の妥当性検査を行う。.<br/>
     * 
     * @param messageViewer
     *            共通メッセージビューア<br/>
     *            外部メッセージ等の設定されているビューアをセット<br/>
     * @return 表示項目の入力検証結果 true：入力OK／false：NG
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // The viewer is cleared first so that messages from an earlier check do not pile up.
        // verifyStates then reports into the same viewer, and its boolean result is what
        // printAction uses to decide whether to go on.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer,
                new Component[] { getConditionPanel() });
    }

	/**
	 * 
	 * 基本情報パネルを取得する。
	 * 
	 * @return 基本情報パネル
	 */
	protected CPanel getBasePanel() {
		// The student-number label is built inline rather than through a getter, so
		// gakseknoFindLabel stays null until this method has run once.
		if (basePanel == null) {
            // 学生番号ラベル設定
            gakseknoFindLabel = new CItemLabel();
            gakseknoFindLabel.setLocation(new Point(6, 15));
            gakseknoFindLabel.setMessage("siskgpap.ilabel.gaksekno");
			basePanel = new CPanel();
			basePanel.setTitleLetterMessage("siskgpap.title.baseinfo");
			// At 459 x 42 and y=53 it fills the left half of the row just under the GPA panel;
			// getGpaInfoPanel fills the right half from x=472.
			basePanel.setSize(new Dimension(459, 42));
			basePanel.setLocation(new Point(6, 53));
            basePanel.add(gakseknoFindLabel, null);
			basePanel.add(getGakseknoVariousPanel(), null);
		}
		return basePanel;
	}

	/**
     * 
     * 所属条件パネルを取得する。
     * 
     * @return 所属条件パネル
	 */
	protected CPanel getSyozkBPanel() {
	    // At 304 x 208 it sits under the base row; the group condition panel follows below it at
	    // y=313.
	    if (syozkBPanel == null) {
	        syozkBPanel = new CPanel();
	        syozkBPanel.setTitleLetterMessage("siskgpap.title.syozk");
	        syozkBPanel.setSize(new Dimension(304, 208));
	        syozkBPanel.setLocation(new Point(6, 97));
	        syozkBPanel.add(getSyozkPanel(), null);
	    }
	    return syozkBPanel;
	}

    /**
     * 
     * 学生グループ条件パネルを取得する。
     * 
     * @return 学生グループ条件パネル
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setTitleLetterMessage("siskgpap.title.gakseGroup");
            gakseGroupBPanel.setLocation(new Point(6, 313));
            gakseGroupBPanel.setSize(new Dimension(304, 70));
            gakseGroupBPanel.add(getGkgrpGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

	/**
	 * 
     * 学生詳細情報条件パネルを取得する。
     * 
     * @return 学生詳細情報条件パネル
	 */
    protected CPanel getGakseSyosaiPanel() {
        // The residence-status label is created inline, so gakseRyugakLabel exists only after this
        // getter has run. It shares y=69 with the combo box placed at x=93, so the two form one
        // row.
        if (gakseSyosaiPanel == null) {
            // 在留資格ラベル設定
            gakseRyugakLabel = new CItemLabel();
            gakseRyugakLabel.setLocation(new Point(6, 69));
            gakseRyugakLabel.setMessage("siskgpap.ilabel.zairyukn");
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setSize(new Dimension(304, 286));
            // At x=319 it forms the middle column between the affiliation panel at x=6 and the
            // extended find panel at x=629, and all three columns start at y=97.
            gakseSyosaiPanel.setLocation(new Point(319, 97));
            gakseSyosaiPanel.setTitleLetterMessage("siskgpap.title.detailinfo");
            gakseSyosaiPanel.add(getGakseGradePanel(), null);
            gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
            gakseSyosaiPanel.add(gakseRyugakLabel, null);
            gakseSyosaiPanel.add(getZairyuknComboBox(), null);
            gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * 
     * {@link ExtendFindPanel}パネル を取得する。
     * 
     * @return extendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // It is constructed for KubunCommon.TABLE_GAKSE and takes the third column, at the
            // same 304 x 286 size as the detail panel.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 97));
            extendFindPanel.setSize(new Dimension(304, 286));
            extendFindPanel.setTitleLetterMessage("siskgpap.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 
     * ソートパネルを取得する。
     * 
     * @return ソートパネル
     * @see #sortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(474, 388));
            sortPanel.setSize(new Dimension(457, 56));
            // Each SortItem pairs an ordering expression with a localized caption; the caption
            // uses the default MessageManager.getMessage overload, while the break captions pass
            // this.getLocale().
            SortItem sortItem1 = new SortItem("gakse.gaksekno", MessageManager
                    .getMessage("siskgpap.sort.gaksekno"));
            // One choice here joins six affiliation key properties with commas, so a single sort
            // option orders by settiCd and then syozkcd1 through syozkcd5.
            SortItem sortItem2 = new SortItem("syozk.comp_id.settiCd, "
                    + "syozk.comp_id.syozkcd1, syozk.comp_id.syozkcd2, "
                    + "syozk.comp_id.syozkcd3, syozk.comp_id.syozkcd4, "
                    + "syozk.comp_id.syozkcd5", MessageManager
                    .getMessage("siskgpap.sort.syozk"));
            SortItem sortItem3 = new SortItem("gakse.gradeCd",
                    MessageManager.getMessage("siskgpap.sort.gaknenkn"));
            SortItem sortItem4 = new SortItem(
                    "gpasy2.gpatotal desc, gakse.gaksekno", MessageManager
                            .getMessage("siskgpap.sort.gpatotal"));
            // Four choices are registered: student number; affiliation then number; affiliation,
            // grade and number; and GPA total descending then number. Each ends with the student
            // number, so rows that are equal on the leading keys still come out in a fixed order.
            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem3,
                    sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem4, sortItem1 });
            // The chosen sort is carried into the request's "sort" property when mappingToRequest
            // runs.
            sortPanel.setMappingToPropertyName("sort");
        }
        return sortPanel;
    }

    /**
     * 
     * 印刷出力形式パネルを取得する。
     * 
     * @return 印刷出力形式パネル
     * @see #printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // At 925 wide and y=447 the print panel spans the full row beneath the break and sort
            // panels, which end at y=444.
            printPanel.setLocation(new Point(6, 447));
            printPanel.setSize(new Dimension(925, 56));
        }
        return printPanel;
    }

    /**
     * 検索条件を設定する。<br/>
     * <ul>
     * <li>画面の各項目とリクエストのプロパティとを関連付ける。
     * （各項目はMappingPropertyNameが設定されていること）</li>
     * <li>学期制/学年制の区分と出力GPA値の小数点桁数を設定する。</li>
     * </ul>
     * 
     * @param <T>
     *            ジェネリック型
     * @param request
     *            画面の入力内容を設定するリクエストBean
     * @return リクエスト情報が入力された問合せ用リクエスト(引数のリクエストをそのまま返す)
     * @throws IllegalArgumentException
     *             リクエストにマッピングの際に不正な引数が渡された場合に発行
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 画面の各項目とリクエストのプロパティとを関連付ける
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 学期制/学年制の情報をセット
        if (SeasonUtil.getInstance().isSemester()) {
            ((SiskGpapPrintRequest) request)
                    .setSeidokn(KubunCommon.SEIDO_SEMESTER.getValue());
        } else {
            ((SiskGpapPrintRequest) request)
                    .setSeidokn(KubunCommon.SEIDO_GAKUNEN.getValue());
        }

        // 小数点桁数のセット
        EnvProperties prp = UserManager.get().getEnv();
        // The digit count is read from the user's environment under KubunCommon.UNYOU_GAKUMU with
        // the key "gpadigit", and DEFAULT_GPADIGIT (3) is used when the key is absent. Both this
        // setting and the season setting cast the generic request to SiskGpapPrintRequest, so
        // passing any other request type fails with ClassCastException.
        if (prp.hasKey(KubunCommon.UNYOU_GAKUMU, "gpadigit")) {
            ((SiskGpapPrintRequest) request).setGpadigit(prp.getInteger(
                    KubunCommon.UNYOU_GAKUMU, "gpadigit"));
        } else {
            ((SiskGpapPrintRequest) request).setGpadigit(DEFAULT_GPADIGIT);
        }
        // It returns the same object it filled, which lets printSiskGpapList build and map the
        // request in one expression.
        return request;
    }

    /**
     * 
     * GPA評価一覧表の印刷を実行する。
     * 
     * @return 印刷処理のスレッドID
     * @throws Exception
     *             印刷処理に失敗した場合の例外
     */
    protected Long printSiskGpapList() throws Exception {
        // 画面の入力内容をリクエストに設定する
        SiskGpapPrintRequest request = mappingToRequest(new SiskGpapPrintRequest());
        // Only the mapped GPA type is logged here, which is enough to check that the required
        // combo box reached the request.
        logger.debug("GPA種別" + request.getGpasyucd());
        
        // アプリケーション実行
        SiskGpapAppService service =
            (SiskGpapAppService)ApplicationServiceRegistry.getServiceObject(SiskGpapAppService.class);
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The service is looked up from ApplicationServiceRegistry on every print. The id it
        // returns is what printAction passes to startPreview, and any exception it throws goes on
        // to printAction's catch.
        return service.print(request);
    }

    /**
     * 
     * 所属選択パネルを取得する。
     * 
     * @return 所属選択パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // A single instance is placed in the affiliation panel and also used by getBreakPanel
            // to attach the break filter listener.
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 
     * 在留資格選択コンボボックスを取得する。
     * 
     * @return 在留資格選択コンボボックス
     * @see #zairyuknComboBox
     */
    protected KubunComboBox getZairyuknComboBox() {
        if (zairyuknComboBox == null) {
            zairyuknComboBox = new KubunComboBox();
            zairyuknComboBox.setLocation(new Point(93, 69));
            zairyuknComboBox.setSize(new Dimension(201, 20));
            // Because an empty first entry is shown, the residence status can be left unselected;
            // the selected value is mapped to "zairyukn".
            zairyuknComboBox.setDisplayFirstEmptyItem(true);
            zairyuknComboBox.setKubunCategory(KubunGakseCategory.ZAIRYUSHIKAKU);
            zairyuknComboBox.setMappingPropertyName("zairyukn");
        }
        return zairyuknComboBox;
    }

    /**
     * 
     * ブレイク項目パネルを取得する。
     * 
     * @return ブレイク項目パネル
     * @see #breakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setSize(new Dimension(457, 56));
            breakPanel.setLocation(new Point(6, 388));
            
            BreakKeyItem none = new BreakKeyItem("", "");
            // Each break key's caption is looked up with this panel's locale.
            BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager
                    .getMessage(this.getLocale(), "breakKey.settiCD"));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager
                    .getMessage(this.getLocale(), "breakKey.syozkcd1"));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager
                    .getMessage(this.getLocale(), "breakKey.syozkcd2"));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager
                    .getMessage(this.getLocale(), "breakKey.syozkcd3"));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager
                    .getMessage(this.getLocale(), "breakKey.syozkcd4"));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager
                    .getMessage(this.getLocale(), "breakKey.syozkcd5"));
            BreakKeyItem grade = new BreakKeyItem("Grade", MessageManager
                    .getMessage(this.getLocale(), "breakKey.grade"));
            // Eight choices are registered, each one level longer than the previous: the first
            // entry, then settiCd, then syozkcd1 to syozkcd5 added one at a time, and finally
            // "Grade" on top of all five.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { none });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1,
                    syozkcd2 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1,
                    syozkcd2, syozkcd3 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1,
                    syozkcd2, syozkcd3, syozkcd4 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1,
                    syozkcd2, syozkcd3, syozkcd4, syozkcd5 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1,
                    syozkcd2, syozkcd3, syozkcd4, syozkcd5, grade });
            
            //校区コンボボックスの選択変更とブレイクコンボボックスとを連動させるリスナを設定する。
            getSyozkPanel().setSettiSelectedChangedListener(
                    new SyozkBreakFilter(breakPanel.getBreakComboBox()));
        }
        // The SyozkBreakFilter is installed inside this lazy block, so the link from the settiCd
        // selection to the break combo box exists only once getBreakPanel has run;
        // getConditionPanel ensures this.
        return breakPanel;
    }
    
	/**
     * 
     * GPA出力パネルを取得する。
     * 
     * @return GPA出力パネル
	 */
	protected CPanel getGpaPanel() {
		if (gpaPanel == null) {
		    
		    // The three labels are created inline before the controls that use them, because
		    // getRisyunenFromPanel (added below) reads nendoItemLabel's message.
		    syorikbnItemLabel = new CItemLabel();
		    syorikbnItemLabel.setMessage("siskgpap.ilabel.output");
		    syorikbnItemLabel.setLocation(new Point(636, 15));

		    nendoItemLabel = new CItemLabel();
		    nendoItemLabel.setMessage("siskgpap.ilabel.basenenoutput");
		    nendoItemLabel.setLocation(new Point(270, 15));

		    gpasyucdItemLabel = new CItemLabel();
		    gpasyucdItemLabel.setMessage("siskgpap.ilabel.gpasyucd");
		    gpasyucdItemLabel.setLocation(new Point(6, 15));
		    
		    gpaPanel = new CPanel();
		    gpaPanel.setTitleLetterMessage("siskgpap.title.gpainfo");
		    gpaPanel.setSize(new Dimension(925, 45));
		    gpaPanel.setLocation(new Point(6, 6));
		    gpaPanel.add(gpasyucdItemLabel, null);
		    gpaPanel.add(getGpasyucdComboBox(), null);
		    gpaPanel.add(nendoItemLabel, null);
			gpaPanel.add(getRisyunenFromPanel(), null);
			gpaPanel.add(syorikbnItemLabel, null);
			gpaPanel.add(getSyoriknGroupPanel(), null);
			
			// 学期制の場合、「前期/後期/年間通算」のラベル、ラジオボタンを非表示にする
			if (SeasonUtil.getInstance().isSemester()) {
                // Under the semester system the output-kind row is hidden and the annual-total
                // button is selected instead, so the hidden group maps as NENKANTUSAN into
                // outputkn.
                syorikbnItemLabel.setVisible(false);
                getSyoriknGroupPanel().setVisible(false);
                getzenkiKoukiRadioButton().setSelected(false);
                getnenkanTsusanRadioButton().setSelected(true);
            }
		}
		return gpaPanel;
	}
	
	/**
	 * 
     * 印字有無対象チェックボックスを取得する。
     * 
     * @return 印字有無対象チェックボックス
	 */
    protected CCheckBox getInjiFlgKouryoCheckBox() {
        if (injiFlgTaisyoCheckBox == null) {
            injiFlgTaisyoCheckBox = new CCheckBox();
            injiFlgTaisyoCheckBox.setSize(new Dimension(180, 21));
            injiFlgTaisyoCheckBox.setLocation(new Point(270, 15));
            injiFlgTaisyoCheckBox.setMessage("siskgpap.msg.syomeiinjiflg");
            // It starts unchecked, and the checked and unchecked values map as true or false into
            // the request's "outputgpa" property.
            injiFlgTaisyoCheckBox.setSelected(false);
            injiFlgTaisyoCheckBox.setCheckedValue(true);
            injiFlgTaisyoCheckBox.setUncheckedValue(false);
            injiFlgTaisyoCheckBox.setMappingPropertyName("outputgpa");
        }
        return injiFlgTaisyoCheckBox;
    }

	/**
     * 
     * GPA出力内容パネルを取得する。
     * 
     * @return GPA出力内容パネル
	 */
	protected CPanel getGpaInfoPanel() {
		if (gpaInfoPanel == null) {
			gpaInfoPanel = new CPanel();
			gpaInfoPanel.setTitleLetterMessage("siskgpap.title.gpaoutputinfo");
			gpaInfoPanel.setSize(new Dimension(461, 45));
			gpaInfoPanel.setLocation(new Point(472, 53));
            gpaInfoPanel.add(getNendoItemLabel1(), null);
			gpaInfoPanel.add(getHistoryRangeSpinner(), null);
		    // This label is created inline at x=188, between the history spinner at x=90 and the
		    // check box at x=270.
		    outputGPAValueLabel = new CItemLabel();
            outputGPAValueLabel.setMessage("siskgpap.label.outputgpavalue");
            outputGPAValueLabel.setLocation(new Point(188, 15));
		    gpaInfoPanel.add(outputGPAValueLabel, null);
		    gpaInfoPanel.add(getInjiFlgKouryoCheckBox(), null);

            // 学期制の場合、前後期ラベル、ラジオボタンを非表示にする
			if (SeasonUtil.getInstance().isSemester()) {
                // This repeats the semester handling of getGpaPanel. It reads syorikbnItemLabel
                // directly, and that field is non-null only after getGpaPanel has run, which
                // getConditionPanel ensures by adding the GPA panel first.
                syorikbnItemLabel.setVisible(false);
                getSyoriknGroupPanel().setVisible(false);
                getzenkiKoukiRadioButton().setSelected(false);
                getnenkanTsusanRadioButton().setSelected(true);
            }
		}
		return gpaInfoPanel;
	}

	/**
     * 
     * 履歴出力数ラベルを取得する。
     * 
     * @return 履歴出力数ラベル
	 */
	protected CItemLabel getNendoItemLabel1() {
		if (nendoItemLabel1 == null) {
		    nendoItemLabel1 = new CItemLabel();
            // The caption depends on whether SeasonUtil reports the semester system or the
            // grade-year system, so the same spinner is labelled differently under the two
            // systems.
            if (SeasonUtil.getInstance().isSemester()) {
                nendoItemLabel1
                        .setMessage("siskgpap.ilabel.rirekioutputsemeki");
            } else {
                nendoItemLabel1
                        .setMessage("siskgpap.ilabel.rirekioutputgaknen");
            }
		    nendoItemLabel1.setLocation(new Point(6, 15));
		}
		return nendoItemLabel1;
	}

    /**
     * 
     * GPA種別コンボボックスを取得する。
     * 
     * @return GPA種別コンボボックス
     */
    protected CodeComboBox getGpasyucdComboBox() {
        if (gpasyucdComboBox == null) {
            gpasyucdComboBox = new CodeComboBox();
            gpasyucdComboBox.setLocation(new Point(93, 15));
            gpasyucdComboBox.setPreferredSize(new Dimension(201, 21));
            gpasyucdComboBox.setSize(new Dimension(170, 21));
            // The choices come from the code category KubunKyomu.CODE_GPASYUBETSU, and the
            // selected code is mapped to "gpasyucd".
            gpasyucdComboBox.setCodeCategory(KubunKyomu.CODE_GPASYUBETSU);
            gpasyucdComboBox.setMappingPropertyName("gpasyucd");
            gpasyucdComboBox.setName(MessageManager
                    .getMessage("siskgpap.ilabel.gpasyucd"));
            // Because input is required, verify fails when no GPA type is chosen, and printAction
            // then stops at the error dialog.
            gpasyucdComboBox.setInputRequired(true);
        }
        return gpasyucdComboBox;
    }

	/**
	 * 
     * 基準年度選択パネルを取得する。
     * 
     * @return 基準年度選択パネル
	 */
	protected RisyunenPanel getRisyunenFromPanel() {
	    if (risyunenFromPanel == null) {
	        risyunenFromPanel = new RisyunenPanel();
	        risyunenFromPanel.setLocation(new Point(357, 15));
	        // It is required for verification and sits at x=357, just to the right of its label at
	        // x=270 in the GPA panel.
	        risyunenFromPanel.setInputRequired(true);
            // nendoItemLabel must already exist here; getGpaPanel creates it before adding this
            // panel, and calling this getter first would dereference null.
            risyunenFromPanel.getRisyunenSpinner().setName(
                    nendoItemLabel.getMessage());
	    }
	    return risyunenFromPanel;
	}

	/**
     * 
     * 履歴出力数スピンを取得する。
     * 
     * @return 履歴出力数スピン
	 */
    protected NumberIntegerSpinner getHistoryRangeSpinner() {
        if (historyRangeSpinner == null) {
            // The arguments are the initial value, minimum 1, maximum 15 and step 1. For example,
            // a configured start value of "5" makes the spinner open at 5, while any value outside
            // 1..15 opens it at 1.
            historyRangeSpinner = new NumberIntegerSpinner(
                    getHistoryRangeInitVal(), HISTORY_RANGE_MIN,
                    HISTORY_RANGE_MAX, HISTORY_RANGE_STEP);
            historyRangeSpinner.setSize(new Dimension(35, 21));
            historyRangeSpinner.setLocation(new Point(90, 15));
            historyRangeSpinner.setInputRequired(true);
            // The chosen count is mapped to the request's "rirekinen" property.
            historyRangeSpinner.setMappingPropertyName("rirekinen");
            historyRangeSpinner.setName(this.getNendoItemLabel1().getText());
        }
        return historyRangeSpinner;
    }

    /**
     * ユーザの運用設定から、最初に表示すべき履歴出力数を取得する。
     * 設定が無効な場合は初期値を返す。
     * 
     * @return 最初に表示する履歴出力数
     */
    protected int getHistoryRangeInitVal() {
        // The default of 1 is kept unless a valid user setting replaces it, so the result is
        // always within 1..15.
        int historyRangeInitVal = HISTORY_RANGE_VAL;
        User user = UserManager.get();
        
        // Without a current user the method returns 1 without looking at any settings.
        if (user != null) {
            String strInitVal =
                user.getEnv().getString(KubunCommon.UNYOU_KINOU, "rirekSyoki");
            try {
                // If strInitVal is null or not an integer, parseInt throws NumberFormatException
                // and the catch keeps 1; for example, "abc" gives 1.
                int intInitVal = Integer.parseInt(strInitVal);
                // For example, "5" gives 5, while "0" or "16" is outside 1..15 and leaves the
                // result at 1; both ends, 1 and 15, are accepted.
                if (intInitVal >= HISTORY_RANGE_MIN 
                        && intInitVal <= HISTORY_RANGE_MAX) {
                    historyRangeInitVal = intInitVal; 
                } else {
                    logger.debug("履歴出力数は1以上15以下の範囲内でなければなりません。");
                }
            } catch (NumberFormatException e) {
                //strInitVal が数値に変換できない場合
                logger.debug("履歴出力数は数値でなければなりません。");
            }
        }
        return historyRangeInitVal;
    }

	/**
     * 
     * グループボタンを取得する。
     * 
     * @return グループボタン
	 */
	protected ExclusiveButtonGroupPanel getSyoriknGroupPanel() {
	    if (syoriknGroupPanel == null) {
	        syoriknGroupPanel = new ExclusiveButtonGroupPanel();
	        // The group panel holds exactly the two radio buttons. It and both buttons use the
	        // mapping name "outputkn", so the selected button's OUTPUT_TYPE value becomes the
	        // request's output kind.
	        syoriknGroupPanel.setSize(new Dimension(180, 23));
	        syoriknGroupPanel.setLocation(new Point(721, 15));
	        syoriknGroupPanel.add(getzenkiKoukiRadioButton(), null);
	        syoriknGroupPanel.add(getnenkanTsusanRadioButton(), null);
	        syoriknGroupPanel.setMappingPropertyName("outputkn");
	    }
	    return syoriknGroupPanel;
	}
	
	/**
	 * 前期・後期ラジオボタンを取得する。
	 * @return 前期・後期ラジオボタン
	 */
	protected CRadioButton getzenkiKoukiRadioButton() {
        if (zenkiKoukiRadioButton == null) {
            zenkiKoukiRadioButton = new CRadioButton();
            zenkiKoukiRadioButton.setMessage("siskgpap.ilabel.zenkikouki");
            zenkiKoukiRadioButton.setSize(new Dimension(100, 21));
            zenkiKoukiRadioButton.setPreferredSize(new Dimension(100, 21));
            // The front/back-term button is selected by default; getGpaPanel switches to annual
            // total under the semester system, and the clear button selects this one again.
            zenkiKoukiRadioButton.setSelected(true);
            zenkiKoukiRadioButton.setLocation(new Point(0, 1));
            zenkiKoukiRadioButton
                    .setValue(SiskGpapPrintRequest.OUTPUT_TYPE.ZENKIKOUKI);
            zenkiKoukiRadioButton.setMappingPropertyName("outputkn");
        }
        return zenkiKoukiRadioButton;
	}

	/**
	 * 年間通算ラジオボタンを取得する。
	 * @return 年間通算ラジオボタン
	 */
	protected CRadioButton getnenkanTsusanRadioButton() {
	    if (nenkanTsusanRadioButton == null) {
	        nenkanTsusanRadioButton = new CRadioButton();
	        nenkanTsusanRadioButton.setMessage("siskgpap.ilabel.nenkantusan");
	        nenkanTsusanRadioButton.setSize(new Dimension(98, 21));
	        nenkanTsusanRadioButton.setPreferredSize(new Dimension(100, 21));
	        // At x=100 it starts right where the 100-wide front/back-term button ends inside the
	        // 180-wide group panel.
	        nenkanTsusanRadioButton.setLocation(new Point(100, 1));
	        nenkanTsusanRadioButton
	                .setValue(SiskGpapPrintRequest.OUTPUT_TYPE.NENKANTUSAN);
	        nenkanTsusanRadioButton.setMappingPropertyName("outputkn");
	    }
	    return nenkanTsusanRadioButton;
	}

	/**
	 * 抽出条件用のリクエストを生成する。
	 * @return GPA評価一覧表出力リクエスト
	 */
	protected Serializable getExtractConditionRequest() {
	    // A new, empty request is returned on every call, so no state carries over between
	    // extractions.
	    return new SiskGpapPrintRequest();
	}

	/**
	 * 抽出条件用のタブペインを取得する。
	 * @return 条件指定、結果表示用のタブ
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
	    // This returns the same lazily created pane as getControlTabbedPane, so both names refer
	    // to one tab set.
	    return this.getControlTabbedPane();
	}

}
