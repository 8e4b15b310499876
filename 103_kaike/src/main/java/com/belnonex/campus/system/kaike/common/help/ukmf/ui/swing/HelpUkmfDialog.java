/*
 * Lets the user pick accounting subject records (HUnkmk) from a modal list that is narrowed as
 * they type. Initialization loads the record list once, optionally drops excluded codes, and shows
 * it in a three-column table. Each caret change in the filter box queues a re-filter, which always
 * rebuilds the table from the full stored list. The Select button or a row double-click copies the
 * chosen records into selectedResultList and disposes the dialog. Callers then read that list, or
 * its codes joined by commas, after the modal dialog returns.
 */
package com.belnonex.campus.system.kaike.common.help.ukmf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;
import com.belnonex.campus.system.kaike.common.dnpms.event.DialogEventAdapter;
import com.belnonex.campus.system.kaike.common.dnpms.event.InitialRowSelect;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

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
 * Acts both as a double-click listener for its own table and as the InitialRowSelect source handed
 * to DialogEventAdapter, exposing the initial code, per-row codes and the table.
 */
public class HelpUkmfDialog
    extends AbstractSearchDialog
    implements CListSelectedListener, InitialRowSelect<HUnkmk>
{

    private static final long serialVersionUID = 7928513144791559071L;

    /**
     * Pixel widths for the three columns, applied in the order they are added in
     * getSearchListTable: code, short name, full name.
     */
    private static final int[] COLSIZE = { 101, 141, 354 };

    private CPanel baseContentPanel;

    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private MessagePanel messagePanel;

    private CItemLabel filterItemLabel;

    private CTextField filterTextField;

    private CLabel searchListCountLabel;

    private CTableScrollPane searchListScrollPane;

    private CListTable<HUnkmk> searchListTable;

    private DefaultListSelectionModel selectionModel;

    private CButton closeButton;

    private CButton selectButton;

    /**
     * Stays null unless a non-empty code was passed, in which case it is read through
     * getInitialSelectedCode.
     */
    private String initialSelectedCode;

    /**
     * Starts as an empty list, so getSelectedResult gives an empty join if the dialog closes
     * without a choice.
     */
    private List<HUnkmk> selectedResultList = new ArrayList<HUnkmk>();

    /**
     * Full list as loaded and trimmed by initialize; filtering never modifies it and only shows
     * subsets of it.
     */
    private List<HUnkmk> hunkmkList;

    /**
     * Last filter text acted on; null until the first caret event, so the first comparison in
     * filterTreeAction never matches.
     */
    private String inputBuffer;

    /**
     * Calls the owner-based superclass constructor, then runs the shared setup with no
     * subject-group value and no exclusion set.
     */
    public HelpUkmfDialog(Frame owner, String kaisyocd, Integer syurynen,
            String unkamkcd)
    {
        super(owner);

        initialize(kaisyocd, syurynen, unkamkcd);
    }

    /**
     * Same setup as the owner variant, but no owner is passed to the superclass.
     */
    public HelpUkmfDialog(String kaisyocd, Integer syurynen, String unkamkcd)
    {
        initialize(kaisyocd, syurynen, unkamkcd);
    }

    /**
     * Loads records for a subject group without a year filter and hides any codes in removecds; no
     * initial row is requested.
     */
    public HelpUkmfDialog(Frame owner, String kaisyocd, String ukmkgskn,
            Set<String> removecds)
    {
        super(owner);

        initialize(kaisyocd, null, ukmkgskn, null, removecds);
    }

    /**
     * Forwards to the full initialize with a null subject group, so the environment default is
     * used, and no exclusions.
     */
    protected void initialize(String kaisyocd, Integer syurynen, String unkamkcd)
    {
        initialize(kaisyocd, syurynen, null, unkamkcd, null);
    }

    /**
     * Builds the layout, loads the data, then binds it to the table; the table must exist before
     * setDataList, which the lazy getters guarantee.
     */
    protected void initialize(String kaisyocd, Integer syurynen, String ukmkgskn,
            String unkamkcd, Set<String> removecds)
    {
        // Outer size is fixed and setResizable(false) keeps it, since every child is placed at
        // absolute bounds.
        setSize(637, 436);

        setContentPane(getBaseContentPanel());

        setModal(true);
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        setTitle(MessageManager.getMessage("helpukmf.dtitle.title"));

        // The adapter is attached only when there is a code to preselect; it receives this dialog
        // to query the code and table rows.
        if (StringUtil.notEmpty(unkamkcd))
        {
            addWindowListener(new DialogEventAdapter<HUnkmk>(this));

            initialSelectedCode = unkamkcd;
        }

        // A year, when given, selects the HUnkmkUtil overload that also filters by year; otherwise
        // the yearless overload is used.
        if (syurynen != null)
        {
            setHunkmkList(HUnkmkUtil.getHUnkmkList(kaisyocd, syurynen,
                    getUnprpUkmkgsknWhenNull(ukmkgskn),
                    KubunCommon.SYSTEM_KK.getValue()));
        }
        else
        {
            setHunkmkList(HUnkmkUtil.getHUnkmkList(kaisyocd,
                    getUnprpUkmkgsknWhenNull(ukmkgskn),
                    KubunCommon.SYSTEM_KK.getValue()));
        }

        // 除外する科目コードのリストが指定されていれば、一覧から除く
        if (removecds != null)
        {
            // Removal goes through the iterator, so the list returned by HUnkmkUtil must support
            // Iterator.remove; a null or empty set leaves the list unchanged.
            Iterator<HUnkmk> iterator = getHunkmkList().iterator();
            while (iterator.hasNext())
            {
                if (removecds.contains(iterator.next().getUnkamkcd()))
                {
                    iterator.remove();
                }
            }
        }

        // The count label starts from the table's row count, which matches the loaded list after
        // exclusions.
        getSearchListTable().setDataList(getHunkmkList());
        displayResultListCount(getSearchListTable().getRowCount());

        // フォーカス設定
        setFocusTraversalPolicy(SwingUtil.getTraversalPolicy(getFilterTextField(),
                getSearchListTable(), getSelectButton()));
    }

    /**
     * Hands ukmkgskn and the environment value stored under KubunCommon.UNYOU_KAIKEI with key
     * "ukmkgskn" to ValueUtil.convertWhenNull, which yields the value used for loading.
     */
    protected String getUnprpUkmkgsknWhenNull(String ukmkgskn)
    {
        return (String) ValueUtil
                .convertWhenNull(
                        ukmkgskn,
                        UserManager.get().getEnv()
                                .getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
    }

    protected CPanel getBaseContentPanel()
    {
        if (baseContentPanel == null)
        {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane()
    {
        if (bodySplitPane == null)
        {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // Divider fixed at 332 pixels with the split pane disabled, so the main panel above
            // and the message panel below keep fixed heights.
            bodySplitPane.setDividerLocation(332);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(633, 413));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected CPanel getMainPanel()
    {
        if (mainPanel == null)
        {
            mainPanel = new CPanel();
            mainPanel.add(getFilterItemLabel());
            mainPanel.add(getFilterTextField());
            mainPanel.add(getSearchListCountLabel());
            mainPanel.add(getSearchListScrollPane());
            mainPanel.add(getCloseButton());
            mainPanel.add(getSelectButton());
        }
        return mainPanel;
    }

    protected CItemLabel getFilterItemLabel()
    {
        if (filterItemLabel == null)
        {
            filterItemLabel = new CItemLabel();
            filterItemLabel.setLocation(new Point(9, 6));
            filterItemLabel.setMessage("helpukmf.ilabel.filter");
        }
        return filterItemLabel;
    }

    protected CTextField getFilterTextField()
    {
        if (filterTextField == null)
        {
            filterTextField = new CTextField();
            filterTextField.setBounds(new Rectangle(93, 6, 240, 21));
            filterTextField.setKanjiInputMode(true);
            // Caret events fire on cursor moves as well as edits; filterTreeAction ignores events
            // whose text equals the last one handled.
            filterTextField.addCaretListener(new CaretListener()
            {
                public void caretUpdate(CaretEvent e)
                {
                    caretUpdateAction(e);
                }
            });
        }
        return filterTextField;
    }

    protected CLabel getSearchListCountLabel()
    {
        if (searchListCountLabel == null)
        {
            searchListCountLabel = new CLabel();
            searchListCountLabel.setBounds(new Rectangle(515, 11, 107, 16));
            searchListCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return searchListCountLabel;
    }

    protected CTableScrollPane getSearchListScrollPane()
    {
        if (searchListScrollPane == null)
        {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBounds(new Rectangle(9, 33, 614, 261));
            searchListScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    protected CListTable<HUnkmk> getSearchListTable()
    {
        if (searchListTable == null)
        {
            searchListTable = new CListTable<HUnkmk>();
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.setRowSelectionAllowed(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.getTableHeader().setReorderingAllowed(false);
            searchListTable.addListDClickListener(this);
            // The select button is enabled or disabled through this shared selection model, so it
            // must be installed before rows are selected.
            searchListTable.setSelectionModel(getSelectionModel());

            // 列見出しのメッセージキーと表示する項目名の指定
            searchListTable.addItem("helpukmf.columnhead.unkamkcd", "unkamkcd");
            searchListTable.addItem("helpukmf.columnhead.ukanamr", "ukanamR");
            searchListTable.addItem("helpukmf.columnhead.ukanamk", "ukanamK");

            // Must follow the three addItem calls, because COLSIZE holds one width per column in
            // that order.
            searchListTable.setColumnWidth(COLSIZE);
        }
        return searchListTable;
    }

    /**
     * 一覧の選択モデルを戻します。
     */
    protected DefaultListSelectionModel getSelectionModel()
    {
        if (selectionModel == null)
        {

            // Created lazily and shared, so the table and its listener use the same instance.
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener()
            {
                public void valueChanged(ListSelectionEvent e)
                {
                    // 選択されている行が存在するかで決定ボタンの有効性を切り替える
                    if (!e.getValueIsAdjusting())
                    {
                        // Ignoring adjusting events avoids toggling the button during a drag; a
                        // selected-row value of -1 means nothing is selected, which disables the
                        // select button.
                        int index = getResultListTable().getSelectedRow();
                        if (index == -1)
                            getSelectButton().setEnabled(false);
                        else
                            getSelectButton().setEnabled(true);
                    }
                }
            });
        }
        return selectionModel;
    }

    protected CButton getCloseButton()
    {
        if (closeButton == null)
        {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 300));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    protected CButton getSelectButton()
    {
        if (selectButton == null)
        {
            selectButton = new CButton();
            selectButton.setLocation(new Point(471, 300));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    protected MessagePanel getMessagePanel()
    {
        if (messagePanel == null)
        {
            messagePanel = new MessagePanel();
            // Registers the panel with the superclass as the place where messages are shown.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * @return selectedResultList を戻します。
     */
    public List<HUnkmk> getSelectedResultList()
    {
        return selectedResultList;
    }

    /**
     * @param selectedResultList selectedResultList を設定。
     */
    public void setSelectedResultList(List<HUnkmk> selectedResultList)
    {
        // Replaces the reference rather than copying, so later adds by addSelectedResultList go
        // into the list passed here.
        this.selectedResultList = selectedResultList;
    }

    public List<HUnkmk> getHunkmkList()
    {
        return hunkmkList;
    }

    public void setHunkmkList(List<HUnkmk> hunkmkList)
    {
        this.hunkmkList = hunkmkList;
    }

    /**
     * アクション定義
     */
    protected void caretUpdateAction(CaretEvent e)
    {
        // 絞込み処理は SwingUtilities.invokeLater()で呼び出す
        SwingUtilities.invokeLater(new Runnable()
        {
            // Runs on the event queue after the current caret event, so getText reads the field's
            // settled content.
            public void run()
            {
                filterTreeAction();
            }
        });
    }

    /**
     * 絞込み文字列変更時のアクション定義
     */
    protected void filterTreeAction()
    {
        // 直前の入力文字を"inputBuffer"に、新たな入力文字を"newInput"に格納する
        String newInput = getFilterTextField().getText();
        // Stops repeat work when the caret moved but the text did not change, for example on
        // arrow-key presses.
        if (newInput.equals(inputBuffer))
        {
            // 入力文字に変化がなければなにもしない
            return;
        }

        // 直前と新たな入力文字の長さを取得する
        int oldlen = HJStringUtil.getLength(inputBuffer);
        // Lengths are taken before inputBuffer is overwritten, since oldlen needs the previous
        // text.
        int newlen = HJStringUtil.getLength(newInput);

        // 新たな入力文字を保管する
        inputBuffer = newInput;

        // 絞り込み条件未入力なら、全データの表示とする
        if (newlen == 0)
        {
            // Empty filter shows the whole list; the count comes from the stored list size.
            getSearchListTable().setDataList(getHunkmkList());
            displayResultListCount(getHunkmkList().size());
            return;
        }

        // 絞り込み条件が短くなったなら、いったん全データを表示し直す
        if ((oldlen >= newlen))
        {
            // When the text shrank or kept its length, the full list is shown first; filterList
            // then replaces it, since it always scans the full stored list.
            getSearchListTable().setDataList(getHunkmkList());
            displayResultListCount(getHunkmkList().size());
        }

        // 絞込文字列をもとに、リストデータの絞り込みを行う
        filterList(inputBuffer);
    }

    /**
     * 閉じるボタンクリック時のアクション定義
     */
    protected void closeButtonAction()
    {
        // Leaves selectedResultList as it was, so a cancel returns whatever was there before,
        // initially empty.
        dispose();
    }

    /**
     * 決定ボタンクリック時のアクション定義
     */
    protected void selectButtonAction()
    {
        // Selected rows are view indexes; with multiple selection all of them are collected in
        // view order.
        int[] selectedIndexes = getSearchListTable().getSelectedRows();

        setSelectedResultList(new ArrayList<HUnkmk>());
        for (int index : selectedIndexes)
        {
            // View indexes are converted through modelIndex before getData, so rows are fetched
            // correctly even when view and model order differ.
            int modexIndex = getSearchListTable().modelIndex(index);
            getSelectedResultList().add(getSearchListTable().getData(modexIndex));
        }

        dispose();
    }

    /**
     * 一覧のTableを戻します。
     */
    public JTable getResultListTable()
    {
        return getSearchListTable();
    }

    /**
     * 選択された課目コードを戻します。<br>
     * 
     * 「,」区切りで連結して戻します。
     */
    public String getSelectedResult()
    {
        // Array is sized from the list, so an empty selection produces a zero-length array; two
        // records with codes A1 and B2 give {A1, B2} before joining.
        String[] unkamkcds = new String[getSelectedResultList().size()];

        for (int i = 0; i < getSelectedResultList().size(); i++)
        {
            unkamkcds[i] = getSelectedResultList().get(i).getUnkamkcd();
        }
        return StringUtil.stringArrayToDelimitedList(unkamkcds, ",");
    }

    /**
     * テーブル行ダブルクリック時のアクション定義
     */
    public void selected(CListSelectedEvent e)
    {
        // The event's row is a view index and is mapped to the model before the record is read, as
        // in selectButtonAction.
        int viewIndex = e.getViewIndex();
        int modelIndx = getSearchListTable().modelIndex(viewIndex);
        // Appends to the current list instead of replacing it, unlike the select button, which
        // starts a fresh list.
        addSelectedResultList((HUnkmk) getSearchListTable().getData(modelIndx));

        dispose();
    }

    /**
     * コードを戻します。
     */
    public String getCodeNo(int row)
    {
        // Reads by view row, so the code matches what is shown at that row after sorting or
        // filtering.
        return ((HUnkmk) getSearchListTable().getViewData(row)).getUnkamkcd();
    }

    /**
     * 初期選択コードを戻します。
     */
    public String getInitialSelectedCode()
    {
        return initialSelectedCode;
    }

    /**
     * テーブルを戻します。
     */
    public CListTable<HUnkmk> getListTable()
    {
        return getSearchListTable();
    }

    /**
     * @param hunkmk HUnkmk
     */
    protected void addSelectedResultList(HUnkmk hunkmk)
    {
        getSelectedResultList().add(hunkmk);
    }

    /**
     * 検索結果リスト件数を表示する。
     * 
     * @param count 検索結果件数
     */
    protected void displayResultListCount(int count)
    {
        // Count is inserted into the localized "helpukmf.label.findresult" message as its
        // argument.
        getSearchListCountLabel().setText(
                MessageManager.getMessage("helpukmf.label.findresult", count));
    }

    /**
     * リストデータの絞り込みを行う。
     * 
     * @param inputBuffer 絞込文字列
     */
    protected void filterList(String inputBuffer)
    {
        // Every call starts from the full stored list, so the result depends only on the filter
        // text and not on what the table showed before.
        List<HUnkmk> filteredList = new ArrayList<HUnkmk>();

        // 検索条件を空白で分割する("AND"条件)
        String[] words = inputBuffer.replaceAll("\u3000", " ").split("\\s");

        // A record is kept only if isMatched accepts every word; for "ab cd" it must contain "ab"
        // and also "cd".
        for (HUnkmk hunkmk : getHunkmkList())
        {
            if (this.isMatched(hunkmk, words))
            {
                filteredList.add(hunkmk);
            }
        }

        // 絞り込んだ結果を一覧に表示する
        getSearchListTable().setDataList(filteredList);
        displayResultListCount(filteredList.size());
    }

    /**
     * 検索結果を判定する。
     * 
     * @return boolean
     */
    protected boolean isMatched(HUnkmk hunkmk, String[] words)
    {
        // Each word must appear, ignoring case, in the code, short name or full name; the first
        // word found in none of them rejects the record.
        for (String word : words)
        {
            // 課目コード・略称・名称のいずれにも含まれなければ不一致
            if (!HJStringUtil.containsIgnoreCase(hunkmk.getUnkamkcd(), word)
                    && !HJStringUtil.containsIgnoreCase(hunkmk.getUkanamR(), word)
                    && !HJStringUtil.containsIgnoreCase(hunkmk.getUkanamK(), word))
            {
                return false;
            }
        }

        // Reached when every word matched somewhere; with an empty words array, such as from text
        // of only spaces that split returns as no tokens, every record matches.
        return true;
    }

}
