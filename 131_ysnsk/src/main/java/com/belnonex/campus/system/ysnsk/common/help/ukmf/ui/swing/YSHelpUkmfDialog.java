/*
 * A modal Swing dialog that shows HUnkmk records in a three-column table, lets the user narrow
 * them with a filter field, and reports the code of the chosen record. The five-argument
 * constructor builds the component tree through lazy getters and then loads the candidates. It
 * first asks YsnskComAppService when a sinssykn is given and skipping is off, and falls back to
 * YSHelpUkmfAppService when that gives nothing. The field hunkmkList keeps the full candidate set,
 * and each filter pass rebuilds the table's data list from it. Closing sets cancelflg, while a
 * selection stores unkamkcd and leaves cancelflg false; callers read both after setVisible
 * returns.
 */
package com.belnonex.campus.system.ysnsk.common.help.ukmf.ui.swing;

import com.belnonex.campus.domain.entity.HSnukmKey;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.ysnsk.common.help.ukmf.app.YSHelpUkmfAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 運営会名Grを選択するダイアログです<br>
 * 
 */
public class YSHelpUkmfDialog extends CDialog implements CListSelectedListener {
	private static final long serialVersionUID = 118413441307490701L;

    /** テーブルカラム幅 */
    private static final int[] COLSIZE = new int[]{101, 141, 354};

	/** コンテンツペイン */
	private CPanel baseContentPanel;
	/** ベースSplitPane */
	private JSplitPane bodySplitPane;
	/** メインパネル */
	private CPanel mainPanel;

	/** メッセージパネル */
	private MessagePanel messagePanel;

    /** フィルタ用ラベル */
    private CItemLabel filterItemLabel;

    /** フィルタテキストフィールド */
    private CTextField filterTextField;

    /** 検索リスト件数 */
    private CLabel searchListCountLabel;

    /** 検索結果リストスクロールペイン */
	private CScrollPane searchListScrollPane;

	/** 検索結果リストテーブル */
	private CListTable<HUnkmk> searchListTable;

    /** 検索結果リスト選択モデル */
    private DefaultListSelectionModel selectionModel;

    /** 閉じるボタン */
    private CButton closeButton;

    /** 選択ボタン */
    private CButton selectButton;

    /** 選択結果リスト */
    private List<HUnkmk> selectedResultList = new ArrayList<HUnkmk>();

    /** 選択された運営会名Gr */
    private String selectedUnkamkcd;

    /** キャンセルフラグ */
    private boolean cancelflg;

    /** 選択候補となるリスト */
    private List<HUnkmk> hunkmkList;

    /** テキストフィールド入力用バッファ */
    private String inputBuffer;

	/**
	 * Constructor
	 * @param owner 親インスタンス
	 */
	public YSHelpUkmfDialog(Frame owner) {
        // Builds the components only; no list is loaded, so hunkmkList stays null here.
        super(owner);
		initialize();
	}

	/**
	 * Same as the owner constructor without a parent frame; no candidate list is loaded.
	 */
	public YSHelpUkmfDialog() {
		initialize();
	}

    /**
     * コンストラクタ<br>
     *
     * @param owner 親インスタンス
     * @param kaisyocd 会誌コード
     * @param kaikenen 開催年
     * @param sinssykn 審査区分
     * @param isUnkamcdListSkipflg 前処理のリスト取得をを行うフラグ　true:skipする
     */
    public YSHelpUkmfDialog(Frame owner, String kaisyocd, Integer kaikenen, String sinssykn,
            boolean isUnkamcdListSkipflg) {
        super(owner);
        // initialize sets up the window and content pane first, and initDataList then fills the
        // table that is already part of that tree.
        initialize();
        initDataList(kaisyocd, kaikenen, sinssykn, isUnkamcdListSkipflg);

    }

	/**
	 * 初期化処理
	 */
	private void initialize() {
		// Children are placed at fixed coordinates (setBounds/setLocation), so the window has a
		// fixed size and cannot be resized.
		setSize(637, 425);
		// Being modal, a caller's setVisible(true) blocks until dispose, which is why callers can
		// read isCancelflg and getSelectedUnkamkcd right after it.
		setModal(true);
		setResizable(false);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		setTitle(MessageManager.getMessage("unkamkDialog.dtitle.title"));
		setContentPane(getBaseContentPanel());
		// Closing through the window frame counts as a cancel, the same as the close button.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setCancelflg(true);
				dispose();
			}
		});
	}

	/**
	 * リストを初期化します。<br>
	 * @param isUnkamcdListSkipflg 
	 */
	private void initDataList(String kaisyocd, Integer kaikenen, String sinssykn, boolean isUnkamcdListSkipflg) {

	    // This local shadows the field of the same name; the field is only set through
	    // setHunkmkList below.
	    List<HUnkmk> hunkmkList = null;

	    // The first source is used only when sinssykn is non-null and the skip flag is false;
	    // kaikenen takes part in neither lookup.
	    if(sinssykn != null && isUnkamcdListSkipflg == false) {
            HSnukmKey key = new HSnukmKey();

	        key.setKaisyocd(kaisyocd);
	        key.setSinssykn(sinssykn);

            hunkmkList = getYsnskComAppService().findUnkamkNamList(key);
	    }

	    // Fallback covers three cases: the first lookup was skipped, returned null, or returned an
	    // empty list. For example, sinssykn null means only findHUnkmkList(kaisyocd) is called.
	    if(hunkmkList == null || hunkmkList.isEmpty()){
	        hunkmkList = getYSHelpUkmfAppService().findHUnkmkList(kaisyocd);
	    }

        // The stored list is the base that every later filter pass scans, so it must be set before
        // any typing in the filter field.
        setHunkmkList(hunkmkList);

        getSearchListTable().setDataList(hunkmkList);
        // The count label is taken from the table's row count after the data is set.
        displayResultListCount(getSearchListTable().getRowCount());
	}

	/**
	 * ベースパネルを取得します。<br>
	 * 
	 * @return ベースパネル
	 */
	private CPanel getBaseContentPanel() {
		// Each lazy getter creates its component on the first call and returns the same instance
		// afterwards, so calling them again never builds duplicates.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(this.getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * ベースSplitPaneを取得します。<br>
	 * 
	 * @return ベースのsplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			// The divider at 332 of the 413-pixel height puts the main panel on top and the
			// message panel below; disabling the split pane keeps the user from dragging it.
			bodySplitPane.setDividerLocation(332);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(633, 413));
			bodySplitPane.setTopComponent(this.getMainPanel());
			bodySplitPane.setBottomComponent(this.getMessagePanel());

		}
		return bodySplitPane;
	}

	/**
	 * メインパネルを取得します。<br>
	 * 
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(this.getFilterItemLabel());
			mainPanel.add(this.getFilterTextField());
			mainPanel.add(this.getSearchListCountLabel());
			mainPanel.add(this.getSearchListScrollPane());
			mainPanel.add(this.getCloseButton());
			mainPanel.add(this.getSelectButton());
		}
		return mainPanel;
	}

    /**
     * フィルタ用ラベルを取得します。<br>
     *
     * @return フィルタ用ラベル
     */
    protected CItemLabel getFilterItemLabel() {
        if (filterItemLabel == null) {
            filterItemLabel = new CItemLabel();
            filterItemLabel.setLocation(new Point(9, 6));
            filterItemLabel.setMessage("unkamkDialog.ilabel.filter");
        }
        return filterItemLabel;
    }

    /**
     * フィルタ用テキストフィールドを取得します。<br>
     *
     * @return　フィルタ用テキストフィールド
     */
    protected CTextField getFilterTextField() {
        if (filterTextField == null) {
            filterTextField = new CTextField();
            filterTextField.setBounds(new Rectangle(93, 6, 240, 21));
            filterTextField.setKanjiInputMode(true);
            // Every caret move triggers a filter pass, including moves that do not change the
            // text; filterTreeAction drops those by comparing against inputBuffer.
            filterTextField.addCaretListener(new CaretListener() {
                public void caretUpdate(CaretEvent e) {
                    caretUpdateAction(e);
                }
            });
        }
        return filterTextField;
    }

    /**
     * 検索結果リストカウント数用ラベルを取得します。<br>
     *
     * @return 検索結果リストカウント数用ラベル
     */
    private CLabel getSearchListCountLabel() {
        if (searchListCountLabel == null) {
            searchListCountLabel = new CLabel();
            searchListCountLabel.setBounds(new Rectangle(515, 11, 107, 16));
            searchListCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return searchListCountLabel;
    }

    /**
     * 検索結果リスト用スクロールペインを取得します。<br>
     *
     * @return 検索結果リスト用スクロールペイン
     */
    private CScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CScrollPane();
            searchListScrollPane.setBounds(new Rectangle(9, 33, 614, 261));
            // The vertical bar is always shown so that the table's viewport width stays the same
            // whether or not rows overflow.
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 検索結果リストテーブルを取得します。<br>
     *
     * @return 検索結果リストテーブル
     */
    private CListTable<HUnkmk> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HUnkmk>();
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.setRowSelectionAllowed(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.getTableHeader().setReorderingAllowed(false);
            // Registers the dialog itself, whose selected method runs the same path as the select
            // button.
            searchListTable.addListDClickListener(this);
            // The shared selection model drives enabling of the select button through the listener
            // in getSelectionModel.
            searchListTable.setSelectionModel(getSelectionModel());

            // The second arguments match the getters that isMatched searches, so the three shown
            // columns are also the three filtered fields.
            searchListTable.addItem("unkamkDialog.columnhead.unkamkcd", "unkamkcd");
            searchListTable.addItem("unkamkDialog.columnhead.ukanamr", "ukanamR");
            searchListTable.addItem("unkamkDialog.columnhead.ukanamk", "ukanamK");

            // COLSIZE is applied in column order: 101 + 141 + 354 = 596 pixels within the
            // 614-pixel scroll pane. Auto-resize is off, so these widths are kept.
            searchListTable.setColumnWidth(COLSIZE);


        }
        return searchListTable;
    }

    /**
     * リスト選択モデルを取得します。<br>
     *
     * @return リスト選択モデル
     */
    @SuppressWarnings("serial")
    protected DefaultListSelectionModel getSelectionModel() {
        if(selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e){
                    // Intermediate events fired while the selection is still changing are ignored.
                    // getSelectedRow returns -1 when no row is selected, which disables the
                    // button.
                    if (e.getValueIsAdjusting() == false) {
                        int index = getResultListTable().getSelectedRow();
                        if (index == -1) {
                            getSelectButton().setEnabled(false);
                        } else {
                            getSelectButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return selectionModel;
    }

    /**
     * 検索結果リストテーブルを取得します。<br>
     * 
     * @return 検索結果リストテーブル
     */
    public CTable getResultListTable() {
        return this.getSearchListTable();
    }

	/**
	 * 閉じるボタンを取得します。<br>
	 * 
	 * @return 閉じるボタン
	 */
	private CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			// The close button sits at the left and the select button at x 471, both on the row y
			// 300 above the message panel.
			closeButton.setLocation(new Point(9, 300));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					closeButtonAction();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 選択ボタンを取得します。<br>
	 * 
	 * @return 選択ボタン
	 */
	private CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			selectButton.setLocation(new Point(471, 300));
			selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			// The button starts disabled and is enabled only by the selection listener once a row
			// is selected.
			selectButton.setEnabled(false);
			selectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					selectButtonAction();
				}
			});
		}
		return selectButton;
	}

	/**
	 * メッセージパネルを取得します。<br>
	 * 
	 * @return メッセージパネル
	 */
	private MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as the dialog's message viewer, so messages for this dialog
			// appear in the bottom half of the split pane.
			setMessageViewer( messagePanel );
		}
		return messagePanel;
	}

	/**
	 * 選択結果リストを取得します。<br>
	 * 
	 * @return 選択結果リスト
	 */
	public List<HUnkmk> getSelectedResultList() {
		return selectedResultList;
	}

	/**
	 * 選択結果リストを設定します。
	 * @param selectedResultList 選択結果
	 */
	public void setSelectedResultList(List<HUnkmk> selectedResultList) {
		this.selectedResultList = selectedResultList;
	}

    /**
     * @return hunkmkList
     */
    public List<HUnkmk> getHunkmkList() {
        return hunkmkList;
    }

    /**
     * @param hunkmkList 設定する hunkmkList
     */
    public void setHunkmkList(List<HUnkmk> hunkmkList) {
        this.hunkmkList = hunkmkList;
    }

    /**
     * キャレット更新時にフィルタ処理を後から実行します。<br>
     * @param e CaretEvent
     */
    protected void caretUpdateAction(CaretEvent e) {
        // Deferred with invokeLater so the filter runs after the current caret event has been
        // handled.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                filterTreeAction();
            }
        });
    }

    /**
     * テキストフィールドでフィルタを実行します。<br>
     * 
     */
    protected void filterTreeAction() {

        String newInput = getFilterTextField().getText();
        // The first pass always proceeds, because inputBuffer starts as null and equals(null) is
        // false.
        if (newInput.equals(inputBuffer)) {
            return;
        }
        int oldlen = HJStringUtil.getLength(inputBuffer);
        int newlen = HJStringUtil.getLength(newInput);
        inputBuffer = newInput;

        // Cleared text restores the full list and its count without running filterList.
        if (newlen == 0) {
            getSearchListTable().setDataList(getHunkmkList());
            displayResultListCount(getHunkmkList().size());
            return;

        }

        // When text shrank or was replaced at the same length, the table is first reset to the
        // full list. For example, old "ab" (2) to new "a" (1) resets and then filters by "a".
        if (oldlen >= newlen) {
            getSearchListTable().setDataList(getHunkmkList());
            displayResultListCount(getHunkmkList().size());
        }

        // filterList always scans the full hunkmkList, not the rows currently in the table.
        filterList(inputBuffer);
    }

    /**
     * 閉じるボタンを押したときに発動します。<br>
     */
    protected void closeButtonAction() {
        // The flag is set before dispose, so the caller blocked in setVisible sees it once it
        // returns.
        setCancelflg(true);
        dispose();
    }

    /**
     * 選択ボタンを押したときに発動します。<br>
     * 
     */
    protected void selectButtonAction() {

        // 選択しているのと同じindexのデータを取得する
        int index = getSearchListTable().modelIndex(getSearchListTable().getSelectedRow());

        // The view row is mapped to a model index before getData reads the HUnkmk from the table's
        // current data list. cancelflg stays false, so the caller treats this as a selection.
        String selectedCd = ((HUnkmk) getSearchListTable().getData(index)).getUnkamkcd();
        setSelectedUnkamkcd(selectedCd);
        dispose();
    }

    /**
     * 運営サービスの取得をします<br>
     * 
     * @return 運営サービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        // The service is looked up from the registry on each call rather than being cached in a
        // field.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * selectedUnkamkcdを取得します。
     * @return selectedUnkamkcd
     */
    public String getSelectedUnkamkcd() {
        return selectedUnkamkcd;
    }

    /**
     * selectedUnkamkcdを設定します。
     * @param selectedUnkamkcd selectedUnkamkcd
     */
    public void setSelectedUnkamkcd(String selectedUnkamkcd) {
        this.selectedUnkamkcd = selectedUnkamkcd;
    }

    /**
     * cancelflgを取得します。
     * @return cancelflg
     */
    public boolean isCancelflg() {
        return cancelflg;
    }

    /**
     * cancelflgを設定します。
     * @param cancelflg cancelflg
     */
    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    /* （非 Javadoc）
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // The table's selected event is handled exactly like a press of the select button.
        this.selectButtonAction();
    }

    /**
     * Display the number of result list.<br>
     * with filtered
     * 
     * @param count result list count
     */
    protected void displayResultListCount(int count) {
        getSearchListCountLabel().setText(MessageManager.getMessage("unkamkDialog.label.findresult", count));
    }

    /**
     * Fitler the result list by the word that be typed in the text field.<br>
     * 
     * @param inputBuffer input word from the text field
     */
    protected void filterList(String inputBuffer) {

        List<HUnkmk> filteredList = new ArrayList<HUnkmk>();

        // 全角スペースを半角に置き換える
        String[] words = inputBuffer.replaceAll("　", " ").split("\\s");
        
        for (HUnkmk hunkmk : getHunkmkList()) {
            if (isMatched(hunkmk, words)) {
                filteredList.add(hunkmk);
            }
        }

        // The table shows only the matches, and the label shows their count.
        getSearchListTable().setDataList(filteredList);
        displayResultListCount(filteredList.size());
    }

    /**
     * Return either an word fit to any of the word in the result list.<br>
     * 
     * @param hunkmk result list item
     * @param words strings that typed in the text field
     * @return true:fit false:not
     */
    protected boolean isMatched(HUnkmk hunkmk, String[] words) {
        // Every word must appear, ignoring case, in at least one of the code, R name or K name.
        // With words ["ab", "x"], a record whose code contains "AB" but where no field contains
        // "x" is rejected. An empty word array matches every record.
        for (String word : words) {
            if (!HJStringUtil.containsIgnoreCase(hunkmk.getUnkamkcd(), word)
                    && !HJStringUtil.containsIgnoreCase(hunkmk.getUkanamR(), word)
                    && !HJStringUtil.containsIgnoreCase(hunkmk.getUkanamK(), word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 運営会名Grサービスを取得します。<br>
     * @return 運営会名Grサービス
     */
    protected YSHelpUkmfAppService getYSHelpUkmfAppService() {
        // Looked up from the registry on each call, like getYsnskComAppService.
        return (YSHelpUkmfAppService) ApplicationServiceRegistry.getServiceObject(YSHelpUkmfAppService.class);
    }

}
