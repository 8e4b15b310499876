/*
 * Modal Swing dialog that loads the full HTekyo list once through HelpTkyfAppService, shows it in
 * a three-column table, and narrows it as the user types words into the filter field. Caret events
 * are deferred with invokeLater to filterTreeAction, which compares the text with inputBuffer and
 * then either restores the full list or re-filters through filterList and isMatched. Choosing rows
 * with the select button or through the table's selected callback stores HTekyo entries in
 * selectedResultList and disposes the dialog. getSelectedResult then joins their tekiyocd values
 * with commas. Components are created lazily by their getters, so code must go through the
 * getters, not the fields.
 */
package com.belnonex.campus.system.kaike.common.help.tkyf.ui.swing;

import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kaike.common.dnpms.event.DialogEventAdapter;
import com.belnonex.campus.system.kaike.common.dnpms.event.InitialRowSelect;
import com.belnonex.campus.system.kaike.common.help.tkyf.app.HelpTkyfAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class HelpTkyfDialog extends AbstractSearchDialog
	implements CListSelectedListener, InitialRowSelect<HTekyo> {

	private static final long serialVersionUID = 947143352602343353L;

	/**
	 * Column widths, applied in order to the tekiyocd, tekiyoC and tekiyoK columns added in
	 * getSearchListTable, one entry per column.
	 */
	private static final int[] COLSIZE = {101, 347, 348};

	private CPanel baseContentPanel;

	private JSplitPane bodySplitPane;
	private CPanel mainPanel;

	private MessagePanel messagePanel;

	private CItemLabel filterItemLabel;
	private CTextField filterTextField;

	private CLabel searchListCountLabel;
	private CTableScrollPane searchListScrollPane;
	private CListTable<HTekyo> searchListTable;
	private DefaultListSelectionModel selectionModel;

	private CButton closeButton;
	private CButton selectButton;

	/**
	 * Set only when a non-empty mstkycd is passed; otherwise it stays null, and
	 * getInitialSelectedCode returns it as is.
	 */
	private String initialSelectedCode;

	/**
	 * Starts empty, so closing without a choice leaves getSelectedResult joining an empty array.
	 * selectButtonAction replaces this list, while selected appends to it.
	 */
	private List<HTekyo> selectedResultList = new ArrayList<>();

	/**
	 * Full unfiltered list loaded in initialize; filtering always rebuilds from it, never from the
	 * rows currently in the table.
	 */
	private List<HTekyo> htekyoList;

	/**
	 * Filter text already applied; filterTreeAction compares against it to skip repeated caret
	 * events and to tell whether the text grew or shrank.
	 */
	private String inputBuffer;


	public HelpTkyfDialog(final Frame owner, final String kaisyocd, final String mstkycd) {

		super(owner);

		this.initialize(kaisyocd, mstkycd);

	}

	/**
	 * Same setup as the owner variant, but built through the superclass's no-owner constructor.
	 */
	public HelpTkyfDialog(final String kaisyocd, final String mstkycd) {

		this.initialize(kaisyocd, mstkycd);

	}


	/**
	 * Builds the content panel first, which creates the table and message panel, and only then
	 * loads and shows the list. The DialogEventAdapter window listener is registered only for a
	 * non-empty mstkycd, together with initialSelectedCode, which this dialog exposes through its
	 * InitialRowSelect methods.
	 */
	protected void initialize(final String kaisyocd, final String mstkycd) {

		this.setSize(837, 436);
		this.setContentPane(this.getBaseContentPanel());

		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		this.setTitle(MessageManager.getMessage("helptkyf.dtitle.title"));

		if (StringUtil.notEmpty(mstkycd)) {
			this.addWindowListener(new DialogEventAdapter<>(this));
			this.initialSelectedCode = mstkycd;
		}

		// An empty kaisyocd yields an empty list without calling the service, so the dialog opens
		// with zero rows.
		this.setHtekyoList(this.findHTekyoList(kaisyocd));

		//　表示する一覧データを設定
		this.getSearchListTable().setDataList(this.getHtekyoList());
		this.displayResultListCount(this.getSearchListTable().getRowCount());

		// Tab order covers only the filter field, the table and the select button; the close
		// button is left out of the cycle.
		this.setFocusTraversalPolicy(SwingUtil.getTraversalPolicy(new Component[] {
				this.getFilterTextField(),
				this.getSearchListTable(),
				this.getSelectButton()
		}));
	}


	protected CPanel getBaseContentPanel() {
		if (this.baseContentPanel == null) {
			this.baseContentPanel = new CPanel();
			this.baseContentPanel.add(this.getBodySplitPane());
		}

		return this.baseContentPanel;
	}

	protected JSplitPane getBodySplitPane() {
		if (this.bodySplitPane == null) {
			this.bodySplitPane = new JSplitPane();

			this.bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			this.bodySplitPane.setDividerLocation(332);
			// Disabling the split pane keeps the divider fixed at 332 so the message area cannot
			// be resized.
			this.bodySplitPane.setEnabled(false);
			this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.bodySplitPane.setSize(new Dimension(833, 413));
			this.bodySplitPane.setTopComponent(this.getMainPanel());
			this.bodySplitPane.setBottomComponent(this.getMessagePanel());
		}
		return this.bodySplitPane;
	}

	protected CPanel getMainPanel() {
		if (this.mainPanel == null) {
			this.mainPanel = new CPanel();
			this.mainPanel.add(this.getFilterItemLabel());
			this.mainPanel.add(this.getFilterTextField());
			this.mainPanel.add(this.getSearchListCountLabel());
			this.mainPanel.add(this.getSearchListScrollPane());
			this.mainPanel.add(this.getCloseButton());
			this.mainPanel.add(this.getSelectButton());
		}
		return this.mainPanel;
	}

	protected CItemLabel getFilterItemLabel() {
		if (this.filterItemLabel == null) {
			this.filterItemLabel = new CItemLabel();

			this.filterItemLabel.setLocation(new Point(9, 6));
			this.filterItemLabel.setMessage("helptkyf.ilabel.filter");
		}
		return this.filterItemLabel;
	}

	protected CTextField getFilterTextField() {
		if (this.filterTextField == null) {
			this.filterTextField = new CTextField();
			this.filterTextField.setBounds(new Rectangle(93, 6, 240, 21));
			this.filterTextField.setKanjiInputMode(true);
			// Caret updates also fire on clicks and cursor moves with no text change, which is why
			// filterTreeAction checks inputBuffer first.
			this.filterTextField.addCaretListener(new CaretListener() {
				@Override
				public void caretUpdate(final CaretEvent e) {
					caretUpdateAction(e);
				}
			});
		}
		return this.filterTextField;
	}

	protected CLabel getSearchListCountLabel() {
		if (this.searchListCountLabel == null) {
			this.searchListCountLabel = new CLabel();
			this.searchListCountLabel.setBounds(new Rectangle(715, 11, 107, 16));
			this.searchListCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return this.searchListCountLabel;
	}

	protected CTableScrollPane getSearchListScrollPane() {
		if (this.searchListScrollPane == null) {
			this.searchListScrollPane = new CTableScrollPane();

			this.searchListScrollPane.setBounds(new Rectangle(9, 33, 814, 261));
			this.searchListScrollPane.setVerticalScrollBarPolicy(
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			this.searchListScrollPane.setViewportView(this.getSearchListTable());
		}
		return this.searchListScrollPane;
	}

	protected CListTable<HTekyo> getSearchListTable() {
		if (this.searchListTable == null) {
			this.searchListTable = new CListTable<>();
			this.searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			this.searchListTable.setAutoResizeColumnWidth(false);
			this.searchListTable.setRowSelectionAllowed(true);
			this.searchListTable.setColumnSelectionAllowed(false);
			this.searchListTable.getTableHeader().setReorderingAllowed(false);
			this.searchListTable.addListDClickListener(this);

			// Installing this model ties the select button's enabled state to the table's row
			// selection.
			this.searchListTable.setSelectionModel(this.getSelectionModel());

			// The second argument names the HTekyo field shown in the column; these are the same
			// three fields that isMatched searches.
			this.searchListTable.addItem("helptkyf.columnhead.tekiyocd", "tekiyocd");
			this.searchListTable.addItem("helptkyf.columnhead.tekiyoc", "tekiyoC");
			this.searchListTable.addItem("helptkyf.columnhead.tekiyok", "tekiyoK");

			this.searchListTable.setColumnWidth(HelpTkyfDialog.COLSIZE);
		}
		return this.searchListTable;
	}

	protected DefaultListSelectionModel getSelectionModel() {
		if (this.selectionModel == null) {
			this.selectionModel = new DefaultListSelectionModel();
			this.selectionModel.addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(final ListSelectionEvent e) {
					// Acts only once the selection stops adjusting, then enables the select button
					// only when a row is selected, since getSelectedRow returns -1 when none is.
					if (!e.getValueIsAdjusting()) {
						final int index = getResultListTable().getSelectedRow();
						if (index == -1) {
							getSelectButton().setEnabled(false);
						} else {
							getSelectButton().setEnabled(true);
						}
					}
				}
			});
		}
		return this.selectionModel;
	}

	protected CButton getCloseButton() {
		if (this.closeButton == null) {
			this.closeButton = new CButton();
			this.closeButton.setLocation(new Point(9, 300));

			this.closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			this.closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					closeButtonAction();
				}
			});
		}
		return this.closeButton;
	}

	protected CButton getSelectButton() {
		if (this.selectButton == null) {
			this.selectButton = new CButton();
			this.selectButton.setLocation(new Point(673, 300));

			this.selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			this.selectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					selectButtonAction();
				}
			});
		}
		return this.selectButton;
	}


	protected MessagePanel getMessagePanel() {
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();

			// Registers the panel as the dialog's message viewer the first time it is created.
			this.setMessageViewer(this.messagePanel);
		}
		return this.messagePanel;
	}

	public List<HTekyo> getSelectedResultList() {
		return this.selectedResultList;
	}

	public void setSelectedResultList(final List<HTekyo> selectedResultList) {
		this.selectedResultList = selectedResultList;
	}

	public List<HTekyo> getHtekyoList() {
		return this.htekyoList;
	}

	public void setHtekyoList(final List<HTekyo> htekyoList) {
		this.htekyoList = htekyoList;
	}

	//=========================================================================================
	// Application Service

	protected HelpTkyfAppService getHelpTkyfAppService() {
		// Looks the service up from the registry on every call rather than caching it.
		return ApplicationServiceRegistry.getServiceObject(HelpTkyfAppService.class);
	}

	//=========================================================================================
	// ビジネス処理

	protected List<HTekyo> findHTekyoList(final String kaisyocd) {

		List<HTekyo> list = null;
		if (StringUtil.notEmpty(kaisyocd)) {
			list = this.getHelpTkyfAppService().findHTekyoList(kaisyocd);
		} else {
			list = new ArrayList<>();
		}

		return list;
	}

	//=========================================================================================
	// イベントハンドラ

	protected void caretUpdateAction(final CaretEvent e) {
		// Running the filter on a later event-queue turn lets the text field finish its update
		// before getText is read. Several queued runs are harmless because later ones see the same
		// inputBuffer and return early.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				filterTreeAction();
			}
		});
	}


	protected void filterTreeAction() {

		final String newInput = this.getFilterTextField().getText();

		if (newInput.equals(this.inputBuffer)) {
			return;
		}

		// Both lengths are taken before inputBuffer is overwritten, so the old length still
		// reflects the previous text.
		final int oldlen = HJStringUtil.getLength(this.inputBuffer);
		final int newlen = HJStringUtil.getLength(newInput);
		this.inputBuffer = newInput;

		//　FilterTextFieldが空の場合、全件表示
		if (newlen == 0) {
			this.getSearchListTable().setDataList(this.getHtekyoList());
			this.displayResultListCount(this.getHtekyoList().size());
			return;
		}

		//　文字数を減らした場合、元の一覧をFilter
		if (oldlen >= newlen) {
			this.getSearchListTable().setDataList(this.getHtekyoList());
			this.displayResultListCount(this.getHtekyoList().size());
		}

		this.filterList(inputBuffer);

	}

	protected void closeButtonAction() {
		// Leaves selectedResultList as it was, so closing without a choice keeps it empty.
		this.dispose(); // ダイアログ破棄
	}

	protected void selectButtonAction() {
		// Each view row is mapped to its model index before reading data, because view row numbers
		// need not equal positions in the data list.
		final int[] selectedIndexes = this.getSearchListTable().getSelectedRows();
		// A fresh list discards anything added earlier, so only the rows selected at this moment
		// are returned.
		this.setSelectedResultList(new ArrayList<>());
		for (final int index : selectedIndexes) {
			final int modexIndex = this.getSearchListTable().modelIndex(index);
			this.getSelectedResultList().add(this.getSearchListTable().getData(modexIndex));
		}
		this.dispose(); // ダイアログ破棄
	}

	@Override
	public JTable getResultListTable() {
		return this.getSearchListTable();
	}

	@Override
	public String getSelectedResult() {

		// For selected codes "A1" and "B2" this joins them with the "," delimiter; with no
		// selection an empty array is passed.
		final String[] tekiyocds = new String[this.getSelectedResultList().size()];

		for (int i = 0; i < this.getSelectedResultList().size(); i++) {
			tekiyocds[i] = this.getSelectedResultList().get(i).getTekiyocd();
		}

		return StringUtil.stringArrayToDelimitedList(tekiyocds, ",");
	}

	// ----------------------------------------------------------------------
	// CListSelectedListener

	@Override
	public void selected(final CListSelectedEvent e) {
		// Unlike selectButtonAction, this appends to the existing list instead of replacing it,
		// then closes the dialog.
		final int viewIndex = e.getViewIndex();
		final int modelIndx = this.getSearchListTable().modelIndex(viewIndex);
		this.addSelectedResultList(this.getSearchListTable().getData(modelIndx));
		this.dispose(); // ダイアログ破棄
	}

	@Override
	public String getCodeNo(final int row) {
		// The row is a view index, so the code is read from the row as currently displayed, after
		// filtering.
		return this.getSearchListTable().getViewData(row).getTekiyocd();
	}

	@Override
	public String getInitialSelectedCode() {
		return this.initialSelectedCode;
	}

	@Override
	public CListTable<HTekyo> getListTable() {
		return this.getSearchListTable();
	}

	// ---------------------------------------------------------------------------------
	// その他(システム固有)

	protected void addSelectedResultList(final HTekyo bean) {
		this.getSelectedResultList().add(bean);
	}


	protected void displayResultListCount(final int count) {
		// The message key receives the count as its argument, for example 12 after a filter leaves
		// 12 rows.
		this.getSearchListCountLabel().setText(MessageManager.getMessage("helptkyf.label.findresult", count));
	}


	protected void filterList(final String inputBuffer) {

		final List<HTekyo> filteredList = new ArrayList<>();

		final String[] words = inputBuffer.replaceAll("　", " ").split("\\s");

		// Walks the full list in order, so matches keep their original order in the table.
		for (final HTekyo bean : this.getHtekyoList()) {

			//　AND条件でマッチするか
			final boolean isMatched = this.isMatched(bean, words);

			//　マッチした場合、filteredListに追加
			if (isMatched) {
				filteredList.add(bean);
			}

		}

		this.getSearchListTable().setDataList(filteredList);
		this.displayResultListCount(filteredList.size());

	}

	/**
	 * Each word must appear, ignoring case, in at least one of tekiyocd, tekiyoC or tekiyoK, and
	 * the first word found in none of them rejects the bean. For words ["ab", "x"], a bean whose
	 * tekiyocd contains "AB" and whose tekiyoK contains "x" matches.
	 */
	protected boolean isMatched(final HTekyo bean, final String[] words) {

		for (final String word : words) {

			if (!HJStringUtil.containsIgnoreCase(bean.getTekiyocd(), word) &&
					!HJStringUtil.containsIgnoreCase(bean.getTekiyoC(), word) &&
					!HJStringUtil.containsIgnoreCase(bean.getTekiyoK(), word)) {
				return false;
			}

		}

		return true;
	}

}
