/*
 * Provides a modal room search dialog where the user enters conditions (room code, name, campus,
 * building and equipment) on one tab and picks one or more rooms (Kyost) from a result table on
 * the other. Every component is created lazily by its getter, and initialize builds the whole tree
 * through setContentPane. A search runs as follows: findAction checks the condition components,
 * mappingToRequest copies them into a FindKyostListRequest, and KyostAppService runs the query.
 * setResultList then stores the rows and shows the count before the table is filled and the result
 * tab is enabled. The select button or a double-click fills selectedKyositcdList and disposes the
 * dialog, so a caller reads getSelectedResult after the modal setVisible returns.
 */
package com.belnonex.campus.system.common.help.kysf.ui.swing;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;

/**
  * 教室検索ダイアログ
  */
public class HelpKysfDialog extends AbstractSearchDialog
		implements StateClearable, StateVerifiable, RequestMapper, CListSelectedListener {

	private static final long serialVersionUID = -8036637184319397293L;

	/** ロガー */
    private static final Logger logger = Logger.getLogger( HelpKysfDialog.class );

	/** 区切り文字列 */
    private static final String DELIMITER = ",";

	/** 抽出件数制御 */
    private FindResultLimitter findResultLimitter;

    private CPanel mainContentPane = null;

    private JSplitPane mainSplitPane = null;

    private CTabbedPane mainTabbedPane = null;

    private CPanel conditionPanel = null;

    private CItemLabel kyositcdItemLabel = null;

    private KyositcdVariousPanel kyositcdVariousPanel = null;

    private MultiSearchFieldPanel kstnamSearchFieldPanel = null;

    private CItemLabel campuscdItemLabel = null;

    private CodeComboBox campuscdComboBox = null;

    private CItemLabel tateyacdItemLabel = null;

    private CodeComboBox tateyacdComboBox = null;

    private CItemLabel setubcdItemLabel = null;

    private CodeComboBox setubcdComboBox = null;

    private CButton findButton = null;

    private CButton clearButton = null;

    private CButton closeButtonForConditionPanel = null;

    private CPanel resultPanel = null;

    private CTableScrollPane kyostListScrollPane = null;

    private CListTable<Kyost> kyostListTable = null;

    /**
     * A single selection model is shared with the result table; its listener enables or disables
     * the select button to match whether a row is selected.
     */
    private DefaultListSelectionModel kyostListSelectionModel = null;

  	/** 教室結果リスト */
    private List<Kyost> resultList;

  	/** 選択された教室コードリスト */
    private List<String> selectedKyositcdList = new ArrayList<>();

    private CButton closeButtonForResultPanel = null;

    private CButton backToFindButton = null;

    private CButton selectButton = null;

    /**
     * Built during initialize and registered as the dialog's message viewer, so getMessageViewer
     * is ready before any button can fire.
     */
    private MessagePanel messagePanel = null;

  	/**
  	  * 教室検索ダイアログを構築します。<br />
  	  */
  	public HelpKysfDialog() {
  		super();
  		// Both constructors run the same initialization, so a dialog with or without an owner
  		// frame has an identical component tree.
  		initialize();
  	}

  	/**
  	  * 教室検索ダイアログを構築します。<br />
  	  * @param owner オーナーとして指定されるFrame
  	  */
  	public HelpKysfDialog(Frame owner) {
  		super(owner);
  		initialize();
  	}

	/**
	  * ダイアログを初期化します。<br />
	  */
	protected void initialize() {
		// The size is fixed and resizing is off because every child below is placed with explicit
		// points and sizes, which would not adapt to a different window size.
		setSize(new Dimension(474, 660));
		// Because the dialog is modal, setVisible(true) blocks the caller until dispose, and the
		// search button relies on this to read the selection right afterwards.
		setModal(true);
		setResizable(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setTitle(MessageManager.getMessage("helpkysf.function.title"));
		// Setting the content pane calls the lazy getters and builds every component. The limiter
		// is assigned after this, which works because none of the construction code uses it.
		setContentPane(getMainContentPane());

		// 検索結果上限判定制御
        findResultLimitter = new FindResultLimitterForKyotu();
	}

    /**
      * メインコンテントペインを取得します。<br />
      * @return CPanel
      */
    protected CPanel getMainContentPane() {
        // Each getter creates its component once and returns the same instance afterwards, so the
        // other methods can call getters freely without duplicating components.
        if (mainContentPane == null) {
            mainContentPane = new CPanel();
            mainContentPane.setBackground(new Color(204, 204, 255));
            mainContentPane.add(getMainSplitPane(), null);
        }
        return mainContentPane;
    }

    /**
      * メイン分割パネルを取得します。<br />
      * @return JSplitPane
      */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 625));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // The split pane is 625 high, so a divider at 551 with a size of 4 leaves 625 - 551 -
            // 4 = 70 pixels at the bottom for the message panel. Disabling the split pane keeps
            // the user from dragging the divider.
            mainSplitPane.setDividerLocation(551);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            // With a vertical split, the top component (the tabs) sits above the bottom component
            // (the messages).
            mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
      * メインタブドペインを取得します。<br />
      * @return CTabbedPane
      */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(5, 5));
            // 検索条件画面
            mainTabbedPane.addTab("tabtitle.findcondition", null, getConditionPanel(), null);
            // 検索結果画面
            mainTabbedPane.addTab("tabtitle.findresult", null, getResultPanel(), null);
            mainTabbedPane.setSize(new Dimension(478, 641));
            // 検索結果画面を無効に設定します
            mainTabbedPane.setEnabledComponent(getResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
      * メッセージパネルを取得します。<br />
      * @return MessagePanel
      */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // メッセージ処理を初期化します。
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
      * 条件パネルを取得します。<br />
      * @return CPanel
      */
    protected CPanel getConditionPanel() {
        // verify, clear and mappingToRequest all walk getConditionPanel().getComponents(), so a
        // new condition field must be added to this panel to be checked, reset and mapped into the
        // request.
        if (conditionPanel == null) {
            // 教室コード
            kyositcdItemLabel = new CItemLabel();
            kyositcdItemLabel.setLocation(new Point(9, 9));
            kyositcdItemLabel.setMessage("helpkysf.ilabel.kyositcd");
            // 学舎
            campuscdItemLabel = new CItemLabel();
            campuscdItemLabel.setLocation(new Point(9, 63));
            campuscdItemLabel.setMessage("helpkysf.ilabel.campuscd");
            // 建屋
            tateyacdItemLabel = new CItemLabel();
            tateyacdItemLabel.setLocation(new Point(9, 90));
            tateyacdItemLabel.setMessage("helpkysf.ilabel.tateyacd");
            // 設備
            setubcdItemLabel = new CItemLabel();
            setubcdItemLabel.setLocation(new Point(9, 117));
            setubcdItemLabel.setMessage("helpkysf.ilabel.setubcd");

            conditionPanel = new CPanel();
            conditionPanel.setVisible(false);
            conditionPanel.add(kyositcdItemLabel, null);
            // 教室コード
            conditionPanel.add(getKyositcdVariousPanel(), null);
            conditionPanel.add(getKstnamSearchFieldPanel(), null);
            conditionPanel.add(campuscdItemLabel, null);
            // 学舎
            conditionPanel.add(getCampuscdComboBox(), null);
            conditionPanel.add(tateyacdItemLabel, null);
            // 建屋
            conditionPanel.add(getTateyacdComboBox(), null);
            conditionPanel.add(setubcdItemLabel, null);
            // 設備
            conditionPanel.add(getSetubcdComboBox(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getCloseButtonForConditionPanel(), null);
        }
        return conditionPanel;
    }

    /**
      * 教室コードバリアスパネルを取得します。<br />
      * @return KyositcdVariousPanel
      */
    protected KyositcdVariousPanel getKyositcdVariousPanel() {
        if (kyositcdVariousPanel == null) {
            kyositcdVariousPanel = new KyositcdVariousPanel();
            kyositcdVariousPanel.setLocation(new Point(96, 9));
            kyositcdVariousPanel.setFocusCycleRoot(false);
            kyositcdVariousPanel.setSearchButtonVisible(false);
            // Only forward-match and from-to entry modes are offered for the room code. Its own
            // search button is hidden because this dialog already performs the search.
            kyositcdVariousPanel.setSelectableInputMode(new SearchConditionInputMode [] { SearchConditionInputMode.FORWARD, SearchConditionInputMode.FROMTO });
        }
        return kyositcdVariousPanel;
    }

    /**
      * 教室名検索フィールドパネルを取得します。<br />
      * @return MultiSearchFieldPanel
      */
    protected MultiSearchFieldPanel getKstnamSearchFieldPanel() {
        if (kstnamSearchFieldPanel == null) {
            kstnamSearchFieldPanel = new MultiSearchFieldPanel();
            kstnamSearchFieldPanel.setLocation(new Point(6, 33));
            kstnamSearchFieldPanel.setSize(new Dimension(445, 26));
            kstnamSearchFieldPanel.setLabelText("helpkysf.ilabel.kstnam");
            // The property name "kstnam" is the request field that mappingToRequest fills from
            // this panel.
            kstnamSearchFieldPanel.setMappingToPropertyName("kstnam");
            kstnamSearchFieldPanel.setToolTipText("helpkysf.tooltip.kstnamCRKE");
            // カナ漢字含む最大桁数40
            kstnamSearchFieldPanel.getSearchTextField().setLimitLength(40);
            // 漢字入力モード
            kstnamSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
        }
        return kstnamSearchFieldPanel;
    }

    /**
      * 学舎コンボボックスパネルを取得します。<br />
      * @return CodeComboBox
      */
    protected CodeComboBox getCampuscdComboBox() {
        if (campuscdComboBox == null) {
            campuscdComboBox = new CodeComboBox();
            campuscdComboBox.setLocation(new Point(96, 63));
            campuscdComboBox.setSize(new Dimension(199, 21));
            campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
            // The leading empty item lets the user leave this condition unset, and "campuscd"
            // names the request property it maps to.
            campuscdComboBox.setDisplayFirstEmptyItem(true);
            campuscdComboBox.setMappingPropertyName("campuscd");
        }
        return campuscdComboBox;
    }

    /**
      * 建屋コンボボックスパネルを取得します。<br />
      * @return CodeComboBox
      */
    protected CodeComboBox getTateyacdComboBox() {
        if (tateyacdComboBox == null) {
            tateyacdComboBox = new CodeComboBox();
            tateyacdComboBox.setLocation(new Point(96, 90));
            tateyacdComboBox.setSize(new Dimension(199, 21));
            tateyacdComboBox.setCodeCategory(KubunCommon.CODE_TATEYA);
            // As with campus, the empty first item leaves the building unconstrained, and the
            // value is mapped to "tateyacd".
            tateyacdComboBox.setDisplayFirstEmptyItem(true);
            tateyacdComboBox.setMappingPropertyName("tateyacd");
        }
        return tateyacdComboBox;
    }

    /**
      * 設備コンボボックスパネルを取得します。<br />
      * @return CodeComboBox
      */
    protected CodeComboBox getSetubcdComboBox() {
        if (setubcdComboBox == null) {
            setubcdComboBox = new CodeComboBox();
            setubcdComboBox.setLocation(new Point(96, 117));
            setubcdComboBox.setSize(new Dimension(199, 21));
            setubcdComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
            // The equipment condition can also be left empty and maps to "setubcd".
            setubcdComboBox.setDisplayFirstEmptyItem(true);
            setubcdComboBox.setMappingPropertyName("setubcd");
        }
        return setubcdComboBox;
    }

    /**
      * 検索ボタンを取得します。<br />
      * @return CButton
      */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(301, 492));
            // 検索ボタン
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // Clicking the find button runs findAction.
            findButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

	/**
	  * 検索アクションです。<br />
	  */
	protected void findAction() {
        // 前回のメッセージをクリアします。
        getMessageViewer().clear();
        // 前回の検索結果をクリアします。
        getResultListTable().clear();
        // Resetting the count to 0 in the result border keeps the title from showing the previous
        // search's total while the new one runs or fails.
        displayResultCount(0);
        // 入力チェックを行います。
        if (!verify(getMessageViewer())) {
            // When a check fails, an error dialog appears over the condition panel, and the search
            // stops with the old results already cleared.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		// 検索を実行し、結果リストを設定します
        setResultList(findKyostList());
        // 検索結果画面を無効に設定します
        getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
        // With zero rows, the not-found message is shown and the result tab stays disabled, so the
        // user remains on the conditions.
        if (getResultList().size() == 0) {
            addErrorMessage(this, MessageManager.getMessage("helpkysf.msg.notfound"));
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        // 検索結果テーブルに教室リストを設定します
        getResultListTable().setDataList(getResultList());
        // テーブルのカラム長
        SwingUtil.adjustColumnPreferredWidths(getResultListTable());
        // 検索結果画面を有効に設定します
        getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
        // 検索結果画面に切り替え
        getMainTabbedPane().setSelectedComponent(getResultPanel());
    }

    /**
      * 入力されたデータを検証します。<br />
      * @param messageViewer メッセージ表示コンポーネント
      * @return true の場合、入力に問題なし。false の場合、入力内容に問題がある。
      */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Returns false as soon as the shared verification reports a problem in any condition
        // component; the problems are written to the given viewer.
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }

    /**
      * 教室情報検索を実行します。<br />
      * @return 該当する教室情報
      */
    protected List<Kyost> findKyostList() {
        // アプリケーションサービスオブジェクトを取得します。
        KyostAppService kyostAppService = ApplicationServiceRegistry
                .getServiceObject(KyostAppService.class);

        // リクエストを構築します。
        FindKyostListRequest request = mappingToRequest(new FindKyostListRequest());
        // 検索上限件数を設定します。
        findResultLimitter.setCount(request);

        // サービスを呼び出します。
        return kyostAppService.findKyostList(request);
	};

	/**
	  * クリアボタンを取得します。<br />
      * <br />
	  * @return CButton
	  */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 492));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Clearing first disables the result tab, then resets the inputs, the messages and the
            // table through clear().
            clearButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // 検索結果画面を無効に設定します
                    getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
					clear();
				}
			});
		}
		return clearButton;
	};

    /**
      * 閉じるボタンを取得します。<br />
      * @return CButton
      */
    protected CButton getCloseButtonForConditionPanel() {
        // Closing disposes the dialog without touching selectedKyositcdList, so getSelectedResult
        // reflects only what was selected before.
        if (closeButtonForConditionPanel == null) {
            closeButtonForConditionPanel = new CButton();
            closeButtonForConditionPanel.setLocation(new Point(9, 492));
            closeButtonForConditionPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButtonForConditionPanel.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
                    // ダイアログを閉じます。
					dispose();
				}
			});
		}
        return closeButtonForConditionPanel;
    }

    /**
      * 結果パネルを取得します。<br />
      * @return CPanel
      */
    protected CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.add(getKyostListScrollPane(), null);
            resultPanel.add(getCloseButtonForResultPanel(), null);
            resultPanel.add(getBackToFindButton(), null);
            resultPanel.add(getSelectButton(), null);
        }
        return resultPanel;
    }

    /**
      * 検索結果スクロールパネルを取得します。<br />
      * @return CTableScrollPane
      */
    protected CTableScrollPane getKyostListScrollPane() {
        if (kyostListScrollPane == null) {
            kyostListScrollPane = new CTableScrollPane();
            kyostListScrollPane.setLocation(new Point(3, 3));
            kyostListScrollPane.setSize(new Dimension(452, 469));
            // displayResultCount casts this border to TitledBorder and rewrites its title, so it
            // must stay a TitledBorder.
            kyostListScrollPane.setBorder(BorderFactory
                    .createTitledBorder(null, MessageManager.getMessage("find.result.title"),
                            TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,
                            null, null));
            kyostListScrollPane.setViewportView(getResultListTable());
        }
        return kyostListScrollPane;
    }

    /**
      * 閉じるボタンを取得します。<br />
      * @return CButton
      */
    protected CButton getCloseButtonForResultPanel() {
        if (closeButtonForResultPanel == null) {
            closeButtonForResultPanel = new CButton();
            // The close, back and select buttons reuse the same coordinates as the buttons on the
            // condition tab, because only one tab is shown at a time.
            closeButtonForResultPanel.setLocation(new Point(9, 492));
            closeButtonForResultPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButtonForResultPanel.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
                    // ダイアログを閉じます。
					dispose();
				}
			});
		}
        return closeButtonForResultPanel;
    }

    /**
      * 戻るボタン（[検索(F)]へ戻る）を取得します。<br />
      * @return CButton
      */
    protected CButton getBackToFindButton() {
        if (backToFindButton == null) {
            backToFindButton = new CButton();
            backToFindButton.setMessage("helpkysf.button.findback");
            backToFindButton.setLocation(new Point(142, 492));
            // Going back only switches tabs; the results and the enabled result tab remain, so the
            // user can return to them without searching again.
            backToFindButton.setFocusable(false);
            backToFindButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
                    // 検索条件画面に切り替えます
                    getMainTabbedPane().setSelectedComponent(getConditionPanel());
				}
			});
		}
        return backToFindButton;
    }

    /**
      * 選択ボタンを取得します。<br />
      * @return CButton
      */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(301, 492));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // The select button starts disabled and is enabled by the selection model listener
            // once a row is selected.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // getSelectedRows gives view indices, and each one is turned into a room code
                    // through getKyositcd, which reads the row with getViewData. For example,
                    // selecting view rows 0 and 2 produces a list of two codes in that order.
                    int[] selectedIndex = getResultListTable().getSelectedRows();
                    List<String> kyositcdList = new ArrayList<String>();
                    for (int index : selectedIndex) {
                        kyositcdList.add(getKyositcd(index));
                    }
                    // The list is replaced rather than appended to, unlike the double-click path
                    // in selected().
                    setSelectedKyositcdList(kyositcdList);
                    dispose();
                }
            });
        }
        return selectButton;
    }

    /**
      * 教室コード取得<br />
      * 選択されたインデックスより教室コードを取得<br />
      * @param index 選択されたインデックス
      * @return 教室コード
      */
    protected String getKyositcd(int index) {
        // Reads the row object at the given view index of the table and returns its room code.
        return ((Kyost) getResultListTable().getViewData(index)).getKyositcd();
    }

    /**
      * 教室検索結果テーブルを取得します。<br />
      * @return CListTable
      */
    @Override
    public CListTable<Kyost> getResultListTable() {
        if (kyostListTable == null) {
            kyostListTable = new CListTable<Kyost>();
            kyostListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Using the shared selection model is what links table selection to the select
            // button's enabled state.
            kyostListTable.setSelectionModel(getKyostListSelectionModel());
            kyostListTable.setEnabled(true);
            kyostListTable.setOpaque(true);
            kyostListTable.setRequestFocusEnabled(true);
            kyostListTable.setColumnSelectionAllowed(false);
            kyostListTable.setShowGrid(true);
            kyostListTable.setShowHorizontalLines(true);
            kyostListTable.setShowVerticalLines(true);
            kyostListTable.setCellSelectionEnabled(false);
            kyostListTable.setRowSelectionAllowed(true);
            kyostListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // 教室コード
            kyostListTable.addItem("helpkysf.label.kyositcd", "kyositcd");
            // 教室名
            kyostListTable.addItem("helpkysf.label.kstnamR", "kstnamR");
            // 学舎
            kyostListTable.addCodeItem("helpkysf.label.campuscd", "campuscd",
                    KubunCommon.CODE_CAMPUS, CodeDisplayType.CODNAM_R);
            // 建屋
            kyostListTable.addCodeItem("helpkysf.label.tateyacd", "tateyacd",
                    KubunCommon.CODE_TATEYA, CodeDisplayType.CODNAM_R);
            // 表示順
            kyostListTable.addItem("helpkysf.label.sortno", "sortNo", 4);
            // ダブルクリックを登録します。
            kyostListTable.addListDClickListener(this);
        }
        return kyostListTable;
    }

	/**
	  * リスト選択モデルを取得します。<br />
      * <br />
	  * @return ListSelectionModel
	  */
    protected DefaultListSelectionModel getKyostListSelectionModel() {
		if (kyostListSelectionModel == null) {
			kyostListSelectionModel = new DefaultListSelectionModel();
			kyostListSelectionModel
					.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
						@Override
						public void valueChanged(javax.swing.event.ListSelectionEvent e) {
							// Events fired while the selection is still changing are skipped, so
							// the button state is updated once per finished selection.
							if (!e.getValueIsAdjusting()) {
								// ビュー行を取得します。
                                int index = getResultListTable().getSelectedRow();
								// getSelectedRow returns -1 when no row is selected, and the
								// select button is disabled in that case.
								if (index == -1) {
                                    getSelectButton().setEnabled(false);
								} else {
                                    getSelectButton().setEnabled(true);
								}
							}
						}
					});
		}
        return kyostListSelectionModel;
    }

	/**
	  * 選択された教室コードを区切り文字で連結して返します。<br />
	  * @return 選択された教室コード
	  */
	public String getSelectedResult() {
        // Joins the selected codes with a comma; for example, codes A1 and B2 produce "A1,B2".
        return StringUtil.stringArrayToDelimitedList(getSelectedKyositcdList().toArray(new String[0]), DELIMITER);
    }

	/**
	  * 検索条件選択インタフェースのクリアメソッドを実装します。<br />
	  * 検索条件選択パネルが保持するユーザ入力データをクリアし、
	  * 初期状態に戻します。<br />
	  */
	public void clear() {
		// Resets every condition component to its initial state, then clears the messages and the
		// result rows.
		SwingUtil.clearState(getConditionPanel());
        // メッセージと検索結果をクリアします
        getMessageViewer().clear();
        getResultListTable().clear();
	}

	/**
	  * 画面項目を検索リクエストへマッピングします。<br />
      * <br />
	  * @param <T> REQUESTのタイプ
      * @param request
      *            マッピングのリクエストオブジェクト
	  * @return request 検索リクエスト
	  * @throws IllegalArgumentException
	  */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		logger.debug("リクエストへのマッピングを開始します。");
        // 画面項目をリクエストのフィールドへマッピングします
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        // 最大抽出件数を登録します
        PropertyUtil.setProperty(request, "maxResults", this.findResultLimitter.getFindMaxCount());

		logger.debug("リクエストへのマッピングを完了しました。");

        return request;
	}

    /**
      * リストが選択されたことを通知します。<br />
      * @param e List選択イベント
      */
    @Override
    public void selected(CListSelectedEvent e) {
        // A double-click appends the room code at that view index to the current list, then closes
        // the dialog.
        getSelectedKyositcdList().add(getKyositcd(e.getViewIndex()));
        // ダイアログを閉じます。
        dispose();
    }

    /**
      * 選択された教室コードリストを取得します。<br />
      * @return List
      */
    public List<String> getSelectedKyositcdList() {
        return selectedKyositcdList;
    }

    /**
      * 選択された教室コードリストを設定します。<br />
      * @param selectedKyositcdList 選択された教室コードリスト
      */
    public void setSelectedKyositcdList(List<String> selectedKyositcdList) {
        // Stores the given list reference as is, without copying it.
        this.selectedKyositcdList = selectedKyositcdList;
    }

  /**
  * 教室結果リストを取得します。<br />
  * @return 教室結果リスト
  */
    public List<Kyost> getResultList() {
        return resultList;
    }

  /**
  * 教室結果リストを設定します。
    * {@link #findKyostList()}で取得した教室結果のリストを保存します。<br/>
  		* 
	  * @param resultList 教室結果リスト
  */
    public void setResultList(List<Kyost> resultList) {
    // adjust is called on the fetched list first. When it returns false, a warning naming the
    // maximum count is added before the count is shown, so the displayed count is the size after
    // adjust.
    if (!this.findResultLimitter.adjust(resultList)) {
        addWarnMessage(null, "excess.error.message", this.findResultLimitter.getFindMaxCount());
    }
    // 検索結果数を表示します
    displayResultCount(resultList.size());
    this.resultList = resultList;
    }

  /**
  * 結果数を表示します。<br />
  * @param count 結果数量
  */
    protected void displayResultCount(int count) {
        // 検索結果枠のタイトルに結果数を表示します
        TitledBorder border = (TitledBorder) getKyostListScrollPane()
                .getBorder();
        // The count is inserted into the count message through String.format and written as the
        // result border's title.
        border.setTitle(String.format(
                MessageManager.getMessage("find.message.count"),
                count));
    }
}
