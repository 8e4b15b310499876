/*
 * Lets the user build a list of date-and-period entries: a date field and a period combo box feed
 * an Add button, which validates the input and appends a KobetsuDateJigenBean to dateList. A table
 * with a delete button per row mirrors that list. Every add or delete changes dateList first and
 * then calls repaintDateListTable, which reloads the table and switches whether the two inputs are
 * marked required. mappingToRequest hands the same list to the request as "dateJigenList", but
 * only while the table is enabled.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KobetsuDateJigenBean;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

public class KobetsuDateListPanel extends CPanel implements StateClearable,CListSelectedListener,RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = -2001269168574531844L;

	/** 「削除」のコマンド。 */
	private static final String CMD_DELETE = "delete";

	/** テーブル列の幅 */
	private final Integer[] columnSize = { 10, 220, 200 };

	/** 個別日付の項目ラベル */
	private CItemLabel kobetsuDateItemLabel;
 
	/** 日付入力パネル */
	private DateTextFieldPanel dateInputPanel;

	/** 時限コンボボックス */
	private CodeComboBox jigenComboBox;

	/** 行追加ボタン */
	private CButton addDateButton;

	/** テーブルスクロールパネル */
	private CTableScrollPane dateScrollPane;

	/** 個別日付リストテーブル */
	private CListTable<KobetsuDateJigenBean> dateListTable;

	/** 個別日付(時限)リスト */
	private List<KobetsuDateJigenBean> dateList;

	/**
	 * Default Contructor
	 */
	public KobetsuDateListPanel() {
		initialize();
		// Runs after initialize, so dateList is still null while the child components are being
		// built. Afterwards getDateList never returns null unless a caller passes null to
		// setDateList.
		setDateList(new ArrayList<KobetsuDateJigenBean>());
	}
 
	/**
	 * initialize
	 */
	protected void initialize() {
		add(getKobetsuDateItemLabel());
		add(getDateInputPanel(),null);
		add(getJigenComboBox(),null);
		add(getAddConditionButton(),null);
		add(getDateScrollPane(),null);
	}

	/**
	 * getKobetsuDateItemLabel
	 */
	protected CItemLabel getKobetsuDateItemLabel() {
		if( kobetsuDateItemLabel == null ) {
			kobetsuDateItemLabel = new CItemLabel();
			kobetsuDateItemLabel.setLocation(new Point(17, 3));
			kobetsuDateItemLabel.setMessage("jgyokaib.dialog.ilabel.kobetsuDate");
		}
		return kobetsuDateItemLabel;
	}

	/**
	 * getDateInputPanel
	 */
	protected DateTextFieldPanel getDateInputPanel() {
		if( dateInputPanel == null ) {
			dateInputPanel = new DateTextFieldPanel();
			dateInputPanel.setLocation(105, 3);
			dateInputPanel.setSize(new Dimension(92, 21));
			// The field takes the label's text as its name, so the empty-date error in verify
			// names the field with the label's wording.
			dateInputPanel.setName(getKobetsuDateItemLabel().getText());
		}
		return dateInputPanel;
	}

	/**
	 * <p>
	 * jigenComboBoxを返します。
	 * </p>
	 *
	 * @return jigenComboBox
	 */
	protected CodeComboBox getJigenComboBox() {
		if( jigenComboBox == null ) {
			jigenComboBox = new CodeComboBox();
			jigenComboBox.setBounds(new Rectangle(203, 3, 139, 21));
			jigenComboBox.setCodeCategory(KubunKyomu.CODE_JIGEN,new Filter<Code>(){
				@Override
				public boolean accept(Code obj)
				{
					// Hides the period code whose cdkan01 matches JIGEN_OTHER, so it can never be
					// picked. A null entry is let through.
					if( obj != null && KubunKyomu.JIGEN_OTHER.valueEquals(obj.getCdkan01()) ) {
						return false;
					}
					return true;
				}
			});
			// The list starts with a blank item, so a fresh combo box has no period selected and
			// verify reports it as required.
			jigenComboBox.setDisplayFirstEmptyItem(true);
			jigenComboBox.setMessage("jgyodysu.label.jigen");
		}
		return jigenComboBox;
	}

	/**
	 * addConditionButton
	 */
	protected CButton getAddConditionButton() {
		if( addDateButton == null ) {
			addDateButton = new CButton();
			addDateButton.setMessage("button.add");
			addDateButton.setLocation(new Point(353, 1));
			addDateButton.setSize(new Dimension(90, 24));
			addDateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addDateButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					addConditionAction(e);
				}
			});
		}
		return addDateButton;
	}

	/**
	 * addConditionAction
	 * 
	 * @param e
	 */
	protected void addConditionAction(ActionEvent e) {
				
		// 入力チェック
		if( !verify(getMessageViewer()) ) {
			// Assumes this panel sits three containers deep under a CPanel. With any other
			// nesting, the cast or a null parent throws before the dialog is shown.
			SwingUtil.showErrorInfoDialog((CPanel)this.getParent().getParent().getParent());
			return;
		}

		// 日付を設定
		KobetsuDateJigenBean kobetsuDateJigenBean =  new KobetsuDateJigenBean();
		kobetsuDateJigenBean.setDate(getDateInputPanel().getDate());
		
		// 時限コードを設定
		Code jigenCd = getJigenComboBox().getCodeList().get(getJigenComboBox().getSelectedIndex());
		// Only the code number is stored in the bean. The table's period column turns it back into
		// a name through the CODE_JIGEN category.
		kobetsuDateJigenBean.setJigenCd(jigenCd.getComp_id().getCodeNo());
		

		// 新規に追加
		getDateList().add(kobetsuDateJigenBean);

		// 画面再表示
		repaintDateListTable();
	}

	/**
	 * Checks the current inputs and writes each error to messageViewer, which is cleared first.
	 * The date field must be non-empty and must parse; an unparseable date and an empty date are
	 * reported as separate errors. A period must be selected. All of these errors are collected,
	 * not only the first. The duplicate check runs only when everything else passed, so the date
	 * and the selected code are non-null by then. Example: with 2024-04-01 and period 1 already
	 * listed, entering the same pair adds one error and returns false.
	 */
	public boolean verify(MessageViewer messageViewer){
		
		boolean result = true;
		
		messageViewer.clear();
		
		//　日付の入力チェック
		if( !StringUtil.isEmpty(getDateInputPanel().getDateTextField().getText())  
				&& getDateInputPanel().getDate() == null ) {
			// 日付形式エラーの表示
			messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("jgyokaib.dialog.errmessage.dateFormat", getDateInputPanel().getDateTextField().getText()), MessageLevel.ERROR));
			result &= false;
		}else if(StringUtil.isEmpty(getDateInputPanel().getDateTextField().getText())){
			// 日付の必須エラーの表示
			messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("jgyokaib.dialog.errmessage.empty", getDateInputPanel().getName()), MessageLevel.ERROR));
			result &= false;
		}

		// 時限Noの入力チェック
		if( !getJigenComboBox().isSelected() ) {
			// 時限の必須エラーの表示
			messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("jgyokaib.dialog.errmessage.empty", getJigenComboBox().getName()), MessageLevel.ERROR));
			result &= false;
		}
		
		if(result){
			List<KobetsuDateJigenBean> inputDateList = getDateList();
			for(KobetsuDateJigenBean inputDate : inputDateList){
				// 個別日付&時限のチェック
				if(DateUtil.equals(getDateInputPanel().getDate(), inputDate.getDate())
						&& StringUtil.equals(getJigenComboBox().getSelectedCode().getComp_id().getCodeNo(), inputDate.getJigenCd())){
					// 重複エラーの表示
					messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("jgyokaib.dialog.errmessage..existerror"), MessageLevel.ERROR));
					result &= false;
				}
			}
		}
		
		return result;
	}

	/**
	 * dateScrollPane
	 */
	protected CTableScrollPane getDateScrollPane() {
		if( dateScrollPane == null ) {
			dateScrollPane = new CTableScrollPane();
			dateScrollPane.setBounds(new Rectangle(17, 29, 427, 98));
			dateScrollPane.setViewportView(getDateListTable());
			
			// 入力日付、時限は必須項目の設定
			setInputRequiedForInputPanel();
		}
		return dateScrollPane;
	}
	
	/**
	 * dateListTable
	 */
	protected CListTable<KobetsuDateJigenBean> getDateListTable() {
		if( dateListTable == null ) {
			dateListTable = new CListTable<KobetsuDateJigenBean>();
			dateListTable.setRowSelectionAllowed(true);
			dateListTable.setColumnSelectionAllowed(false);
			dateListTable.setEnabled(true);
			dateListTable.setRequestFocusEnabled(true);
			dateListTable.setOpaque(true);
			dateListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			dateListTable.setShowGrid(true);
			dateListTable.setShowHorizontalLines(true);
			dateListTable.setShowVerticalLines(true);
			dateListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			dateListTable.setAutoResizeColumnWidth(false);
			// Sorting stays off so a row's view index always equals its position in dateList.
			// selected() depends on this when it removes rows.
			dateListTable.setSortable(false);
			dateListTable.getTableHeader().setReorderingAllowed(false);
			
			// 「削除」ボタンを追加していく
			dateListTable.addDeleteButton("jgyokaib.table.column.delcommand", CMD_DELETE, new CListSelectedListener[] { this });

			// 「個別日付」列を追加していく
			dateListTable.addItem("jgyokaib.table.column.kobetsuDate", new DefaultPropertyOperator<KobetsuDateJigenBean>("") {
					@Override
					public Object getProperty(KobetsuDateJigenBean data) {
						return data.getDate();
					}
				});

			// 「個別時限」列を追加していく
			dateListTable.addCodeItem(
					"jgyokaib.table.column.kobetsuJigen",
					"jigenCd",
					KubunKyomu.CODE_JIGEN,
					CodeDisplayType.CODNAM_R);

			// セルの幅を設定
			for( int i = 0 ; i < columnSize.length ; i++ ) {
				dateListTable.getColumnModel().getColumn(i).setPreferredWidth(columnSize[i]);
			}
		}
		return dateListTable;
	}
 
	/**
	 * <p>
	 * dateListを設定します。
	 * </p>
	 *
	 * @param dateList
	 */
	public void setDateList(List<KobetsuDateJigenBean> dateList) {
		// Stores the given list by reference without copying it and without refreshing the table.
		// Call repaintDateListTable afterwards to show it.
		this.dateList = dateList;
	}
 
	/**
	 * <p>
	 * dateListを返します。
	 * </p>
	 *
	 * @return dateList
	 */
	public List<KobetsuDateJigenBean> getDateList() {
		return dateList;
	} 
	
	/**
	 * repaintDateListTable
	 */
	protected void repaintDateListTable() {
		// 再描画
		getDateListTable().setDataList(getDateList());
		getDateListTable().repaint();
		
		// リストの有無に応じて入力日付、時限の必須項目を切り替え
		setInputRequiedForInputPanel();
	}
	
	/**
	 * <p>
	 * 個別日付(時限)入力Panel上には、入力日付、時限は必須項目の設定
	 * </p>
	 *
	 */
	protected void setInputRequiedForInputPanel(){
		// The date and period inputs are flagged required only while no entry exists. Once one row
		// is added, empty inputs are no longer flagged.
		if (ListUtil.isEmpty(getDateList())) {
			getDateInputPanel().getDateTextField().setInputRequired(true);
			getJigenComboBox().setInputRequired(true);
		} else {
			getDateInputPanel().getDateTextField().setInputRequired(false);
			getJigenComboBox().setInputRequired(false);
		}
	}
	
	@Override
	public void clear() {
		// Resets the child components only. Entries already in dateList stay.
		SwingUtil.clearState(getComponents());
	}
	
	/**
	 * 画面入力情報をリクエストインスタンスに移送します。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 個別日付リストテーブルの使用可否判定
		if( getDateListTable().isEnabled() ) {
			// The list is passed as is, not copied, so later edits in this panel also show up in
			// the request's list.
			PropertyUtil.setProperty(request, "dateJigenList", getDateList());
		} else {
			// A disabled panel sends null instead of an empty list.
			PropertyUtil.setProperty(request, "dateJigenList", null);
		}
		return request;
	}

	@Override
	public void selected(CListSelectedEvent event) {
		// アクションコマンドで判定
		if( CMD_DELETE.equals(event.getCommand()) ) {
			// Safe only because the table cannot be sorted: the view index then points at the same
			// element in dateList.
			getDateList().remove(event.getViewIndex());
			// 再描画
			repaintDateListTable();
		}
	}

	/**
	 * enabled
	 */
	@Override
	public void setEnabled(boolean enabled) {
		getDateInputPanel().setEnabled(enabled);
		getJigenComboBox().setEnabled(enabled);
		getAddConditionButton().setEnabled(enabled);
		getDateListTable().setEnabled(enabled);
		
		// 背景色を設定する
		if (enabled) {
			// Clearing both maps drops the gray override for every row.
			getDateListTable().getRowBgColorMap().clear();
			getDateListTable().getSelectedRowBgColorMap().clear();
		} else {
			// Grays only the rows that exist now. Rows added while the panel is disabled stay
			// uncolored until setEnabled is called again.
			for (int i=0; i < getDateListTable().getRowCount(); i++) {
				getDateListTable().getRowBgColorMap().put(i, Color.GRAY);
				getDateListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
			}
		}
		
		getDateListTable().repaint();
	}

}
