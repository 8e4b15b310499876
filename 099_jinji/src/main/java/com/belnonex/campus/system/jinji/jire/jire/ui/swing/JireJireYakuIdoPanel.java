package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYidji;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JYakskAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JYakskRequest;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireYakuIdoBean;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.DialogResult;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.OPERATION_TYPE;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 *
 * 業務名  発令情報、兼務発令の異動。JireJireYakuIdoPanelクラスです。<br>
 * <br>
 * 概要    発令情報、兼務発令の異動。クラスです。<br>
 * <br>
 */
public class JireJireYakuIdoPanel extends AbstractJireJirePanel implements CListSelectedListener {

    private static final long serialVersionUID = -8940164981932507539L;

    /** logger */
    private static final Logger logger = Logger.getLogger(JireJireYakuIdoPanel.class);

    /**
     * One width per table column in display order: the first entry is for the select button column
     * and the other nine follow the nine addItem calls below. Adding, removing or reordering a
     * column means changing this array too, since it is applied both here and after every reload.
     */
    public static final int[] COLSIZE = {13, 80, 148, 90, 90, 60,
        147, 90, 90, 60};

    private CListTable<JireJireYakuIdoBean> idoListTable;

    private CScrollPane listScrollPane;

    private List<JireJireYakuIdoBean> yakuIdoList = new ArrayList<JireJireYakuIdoBean>();

    /** データ変更フラグ */
    private boolean dataChangeFlag;

    private CButton createButton;

    /**
     * {@link JireJireYakuIdoPanel}インスタンスを生成します。
     */
    public JireJireYakuIdoPanel() {
        super();
        initialize();
    }

    /**
     * <p>
     * パネルを初期化します。
     * </p>
     */
    protected  void initialize() {
        // Null layout: every child is positioned by its own bounds.
        this.setLayout(null);
        this.add(getCreateButton(), null);
        this.add(getCScrollPane(), null);

        // データ変更フラグをfalseに初期化
        this.setDataChangeFlag(false);
    }

    /**
     *
     * <h5>概要</h5>
     * <pre>
     * 役職異動一覧テーブルをラップするCScrollPaneを取得します。
     * </pre>
     * @return
     */
    protected CScrollPane getCScrollPane() {
        if (listScrollPane == null) {
            listScrollPane = new CScrollPane();
            // Placed at y = 36, just below the button, which spans y = 6 to 30.
            listScrollPane.setSize(new Dimension(868, 220));
            listScrollPane.setLocation(new Point(6, 36));
            listScrollPane.setViewportView(getIdoListTable());
            listScrollPane.setPreferredSize(new Dimension(868, 220));
        }
        return listScrollPane;
    }

    /**
     * <h5>概要</h5>
     * <pre>
     * 役職異動一覧テーブルを取得します。
     * </pre>
     * @return
     */
    protected CListTable<JireJireYakuIdoBean> getIdoListTable() {
        if (idoListTable == null) {
        	idoListTable = new CListTable<JireJireYakuIdoBean>();
        	idoListTable.setShowGrid(true);
        	// Single selection is required because every index lookup below reads one selected
        	// row.
        	idoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        	idoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        	idoListTable.setRowSelectionAllowed(true);
        	idoListTable.setAutoResizeColumnWidth(false);
        	idoListTable.setSortable(true);

        	//DoubleClickListeners
        	idoListTable.addListDClickListener(this);
            // The select button calls selected, which chooses the dialog by the row's state.
            idoListTable.addSelectButton("", "select", new CListSelectedListener[]{this});

        	//項目の表示順
        	// 異動欄
        	idoListTable.addItem("", new DefaultPropertyOperator<JireJireYakuIdoBean>() {
        		public Object getProperty(JireJireYakuIdoBean bean) {
        			if(bean.getJyidji() == null) return "";
        			// An unknown code shows as blank instead of reaching getKubun.
        			if(!KubunJkcmnCategory.YAKUSYOKUIDO.containsKubun(bean.getJyidji().getYakidokn())) return "";
        			return KubunJkcmnCategory.YAKUSYOKUIDO.getKubun(bean.getJyidji().getYakidokn()).getName();
        		}
        	});
        	// 新規適用期間 開始日～終了日
        	idoListTable.addItem("jirejire.ilabel.newtekiyokikan", new DefaultPropertyOperator<JireJireYakuIdoBean>() {
        		public Object getProperty(JireJireYakuIdoBean bean) {
        			if(bean.getJyidji() == null) return "";
        			StringBuilder sb = new StringBuilder();
    				sb.append(convertDateToFormattedString(bean.getJyidji().getTeksttdy()));
    				sb.append(" ～ ");
    				// 最大日付の場合は終了日を表示しない
    				if(!DateUtil.getMaximumDate().equals(bean.getJyidji().getTekenddy())) {
	    				sb.append(convertDateToFormattedString(bean.getJyidji().getTekenddy()));
    				}
        			return sb.toString();
        		}
        	});
        	// 新規役職
        	idoListTable.addItem("jirejire.tableheader.newyaku", new DefaultPropertyOperator<JireJireYakuIdoBean>() {
        		public Object getProperty(JireJireYakuIdoBean bean) {
        			if(bean.getJyidji() == null) return "";
        			return CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, bean.getJyidji().getYaksykcd());
        		}
        	});
        	// 新規所属
        	idoListTable.addItem("jirejire.tableheader.newsyozk", new DefaultPropertyOperator<JireJireYakuIdoBean>() {
        		public Object getProperty(JireJireYakuIdoBean bean) {
        			if(bean.getJyidji() == null) return "";
        			return SyozkUtil.getSzknamR(bean.getJyidji().getSettiCd(), bean.getJyidji().getSyozkcd1(), bean.getJyidji().getSyozkcd2(), bean.getJyidji().getSyozkcd3(), bean.getJyidji().getSyozkcd4(), bean.getJyidji().getSyozkcd5(), true);
        		}
        	});
        	// 新規兼務
        	idoListTable.addItem("jirejire.tableheader.newkenmu", new DefaultPropertyOperator<JireJireYakuIdoBean>() {
        		public Object getProperty(JireJireYakuIdoBean bean) {
        			if(bean.getJyidji() == null) return "";
    				// Shows the label only when kenmuflg equals TAISYOU_YES; any other value,
    				// including null, shows blank.
    				if(KubunCommon.TAISYOU_YES.valueEquals(bean.getJyidji().getKenmuflg())) {
    					return MessageManager.getMessage(getLocale(), "jirejire.checkbox.kenmuflg", new Object[0]);
    				}
    				return "";
        		}
        	});
        	// 現在の役職の「適用期間 開始日～終了日」
        	idoListTable.addItem("jirejire.ilabel.nowtekiyokikan", new DefaultPropertyOperator<JireJireYakuIdoBean>() {
        		public Object getProperty(JireJireYakuIdoBean bean) {
        			if(bean.getJyaksk() == null) return "";
        			StringBuilder sb = new StringBuilder();
    				sb.append(convertDateToFormattedString(bean.getJyaksk().getComp_id().getTeksttdy()));
    				sb.append(" ～ ");
        			// 最大日付の場合は終了日を表示しない
    				if(!DateUtil.getMaximumDate().equals(bean.getJyaksk().getTekenddy())) {
	    				sb.append(convertDateToFormattedString(bean.getJyaksk().getTekenddy()));
    				}
        			return sb.toString();
        		}
        	});
        	// 旧役職
        	idoListTable.addItem("jirejire.tableheader.nowyaku", new DefaultPropertyOperator<JireJireYakuIdoBean>() {
        		public Object getProperty(JireJireYakuIdoBean bean) {
        			if(bean.getJyaksk() == null) return "";
        			return CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, bean.getJyaksk().getYaksykcd());
        		}
        	});
        	// 旧所属
        	idoListTable.addItem("jirejire.tableheader.nowsyozk", new DefaultPropertyOperator<JireJireYakuIdoBean>() {
        		public Object getProperty(JireJireYakuIdoBean bean) {
        			if(bean.getJyaksk() == null) return "";
        			return SyozkUtil.getSzknamR(bean.getJyaksk().getSettiCd(), bean.getJyaksk().getSyozkcd1(), bean.getJyaksk().getSyozkcd2(), bean.getJyaksk().getSyozkcd3(), bean.getJyaksk().getSyozkcd4(), bean.getJyaksk().getSyozkcd5(), true);
        		}
        	});
        	// 旧兼務
        	idoListTable.addItem("jirejire.tableheader.nowkenmu", new DefaultPropertyOperator<JireJireYakuIdoBean>() {
        		public Object getProperty(JireJireYakuIdoBean bean) {
        			if(bean.getJyaksk() == null) return "";
    				if(KubunCommon.TAISYOU_YES.valueEquals(bean.getJyaksk().getKenmuflg())) {
    					return MessageManager.getMessage(getLocale(), "jirejire.checkbox.kenmuflg", new Object[0]);
    				}
    				return "";
        		}
        	});

            idoListTable.setColumnWidth(COLSIZE);
        }
        return idoListTable;
    }

    /**
     * <h5>概要</h5>
     * <pre>
     * 役職異動リストを取得します。
     * </pre>
     * @return
     */

    public List<JireJireYakuIdoBean> getYakuIdoList() {
        return yakuIdoList;
    }

    /**
     * <h5>概要</h5>
     * <pre>
     * 役職異動情報リストを設定します。
     * </pre>
     * @param list
     */
    public void setYakuIdoList(List<JireJireYakuIdoBean> list) {
        this.yakuIdoList = list;
    }

    /**
     *
     * <h5>概要</h5>
     * <pre>
     * データ変更フラグを取得します。
     * </pre>
     * @return
     */
    protected boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     *
     * <h5>概要</h5>
     * <pre>
     * データ変更フラグを設定します。
     * </pre>
     * @param dataChangeFlag
     */
    protected void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * <h5>概要</h5>
     * <pre>
     * 選択中の行に対応するリストのインデックスを取得します。
     * </pre>
     * @return
     */
    protected int getSelectedListIndex() {
        // The table is sortable, so the view row can differ from the row's position in
        // yakuIdoList. Converting through modelIndex keeps set and remove on the list aimed at the
        // clicked row.
        int row = this.getIdoListTable().getSelectedRow();
        return (this.getIdoListTable().modelIndex(row));
    }

    /**
     *
     * <h5>概要</h5>
     * <pre>
     * 役職異動情報のリストを画面上に表示します。
     * </pre>
     */
    protected void displayYakuIdoList() {
        // Rows are cleared before the list is set again, and widths are reapplied afterwards.
        this.getIdoListTable().removeAllRows();
        this.getIdoListTable().setDataList(getYakuIdoList());
        // 列の幅を設定する
        this.getIdoListTable().setColumnWidth(COLSIZE);
    }

    /**
     *
     * <h5>概要</h5>
     * <pre>
     * 役職異動情報ダイアログを表示します。
     * </pre>
     * @param yakuIdoBean
     */
    @SuppressWarnings("deprecation")
    protected void showJireJireYakuIdoDialog(OPERATION_TYPE type, JireJireYakuIdoBean yakuIdoBean) {
        Frame frame = SwingUtil.getParentFrame(this);

        JireJireYakuIdoDialog dialog = null;

        // 参照モード
        boolean referenceMode = OPERATION_TYPE.REFERENCE.equals(this.getType());
        if(OPERATION_TYPE.ENTRY.equals(type)) {
            // A new entry excludes nothing (-1) from the rows passed to the dialog and is given
            // the next free yakhatno.
            dialog = new JireJireYakuIdoDialog(frame, type, yakuIdoBean, this.getJireJireJireiInfoPanel().getHaturedy(), referenceMode, getNextYakhatno(), getYakuList(-1), getInsertJHatriList(), getDeleteJHatriList(), getUpdateJHatriList(), this.getSelectedKysyk(), this.getJHatri());
        } else {
            // 選択したデータのインデックスを取得する(行がない場合は-1のまま)
            int listIndex = -1;
            // With no rows, listIndex stays -1, and getYakuList then passes every row.
            if(this.getIdoListTable().getRowCount() > 0) {
                int tableRow = this.getIdoListTable().getSelectedRow();
                listIndex = this.getIdoListTable().modelIndex(tableRow);
            }
            dialog = new JireJireYakuIdoDialog(frame, type, yakuIdoBean, this.getJireJireJireiInfoPanel().getHaturedy(), referenceMode, getYakuList(listIndex), getInsertJHatriList(), getDeleteJHatriList(), getUpdateJHatriList(), this.getSelectedKysyk(), this.getJHatri());
        }

        dialog.setLocationRelativeTo(this);
        // The dialog is modal, so setVisible blocks until it closes. The result read below is
        // therefore final.
        dialog.setModal(true);
        dialog.setEnabled(true);
        dialog.setVisible(true);

        // ダイアログの実行結果を取得する
        DialogResult dialogResult = dialog.getDialogResult();

        //////////////////////////////////////////
        // 選択したデータを取得する
        //////////////////////////////////////////
        if(DialogResult.Insert.equals(dialogResult)) {
            // ＯＫボタンが押下された場合
            getYakuIdoList().set(getSelectedListIndex(), dialog.getYakuIdoBean());
        } else if(DialogResult.Delete.equals(dialogResult)) {
            // 削除ボタンが押下された場合
            dialog.getYakuIdoBean().setJyidji(null);
            // The row is kept with its JYaksk and only the JYidji is cleared. The current position
            // therefore stays listed and can be selected again to start a new entry.
            getYakuIdoList().set(getSelectedListIndex(), dialog.getYakuIdoBean());
        }
        // 取消ボタンが押下された場合、何も処理をしない

        // 取消以外の場合、変更フラグをtrueに設定する。
        if(!dialogResult.equals(DialogResult.Cancel)) {
            this.setDataChangeFlag(true);
        }

        // 発令日項目値を変更する事情によって、表示ラベルを変更する
        this.getJireJireJireiInfoPanel().isHatureiInput();
    }

    /**
     *
     * <h5>概要</h5>
     * <pre>
     * 選択ボタンが押下された役職異動情報を省略して、その以外のリストを取得します。
     * </pre>
     * @param selectListIndex
     * @return
     */
    protected List<JireJireYakuIdoBean> getYakuList(int selectListIndex) {
        List<JireJireYakuIdoBean> yakuDataList = new ArrayList<JireJireYakuIdoBean>();
        // Rows are collected in view order but read by model index. The selected row, matched by
        // its model index, is left out.
        for(int i=0;i<this.getIdoListTable().getRowCount();i++) {
            int listIndex = this.getIdoListTable().modelIndex(i);
            if(selectListIndex != listIndex){
                yakuDataList.add(this.getIdoListTable().getData(listIndex));
            }
        }
        return yakuDataList;
    }

    /**
     * <h5>概要</h5>
     * <pre>
     * 次の役発令番号を取得します。
     * </pre>
     * @return
     */
    protected int getNextYakhatno() {
        // Highest yakhatno among rows holding a JYidji, plus one. For example, rows numbered 2 and
        // 5 give 6, and a list with no JYidji gives 1. Rows cleared by a delete no longer count.
        int yakhatno = 0;
        for(JireJireYakuIdoBean bean : getYakuIdoList()) {
            if(bean.getJyidji() != null
                    && yakhatno < bean.getJyidji().getComp_id().getYakhatno().intValue()) {
                yakhatno = bean.getJyidji().getComp_id().getYakhatno().intValue();
            }
        }
        // 一つ加算する
        yakhatno ++;

        return yakhatno;
    }

    /**
     *
     * <h5>概要</h5>
     * <pre>
     * 兼務情報ダイアログを表示します。
     * </pre>
     * @param yakuIdoBean
     */
    @SuppressWarnings("deprecation")
    protected void showJireJireYakuIdoAddDialog(OPERATION_TYPE type, JireJireYakuIdoBean yakuIdoBean) {
        Frame frame = SwingUtil.getParentFrame(this);

        JireJireYakuIdoAddDialog dialog = null;

        // 参照モード
        boolean referenceMode = OPERATION_TYPE.REFERENCE.equals(this.getType());
        if(OPERATION_TYPE.ENTRY.equals(type)) {
            // Same argument layout as the other dialog. A new entry gets the next yakhatno and
            // every existing row.
            dialog = new JireJireYakuIdoAddDialog(frame, type, yakuIdoBean, this.getJireJireJireiInfoPanel().getHaturedy(), referenceMode, getNextYakhatno(), getYakuList(-1), getInsertJHatriList(), getDeleteJHatriList(), getUpdateJHatriList(), this.getSelectedKysyk(), this.getJHatri());
        } else {
            // 選択したデータのインデックスを取得する(行がない場合は-1のまま)
            int listIndex = -1;
            if(this.getIdoListTable().getRowCount() > 0) {
                int tableRow = this.getIdoListTable().getSelectedRow();
                listIndex = this.getIdoListTable().modelIndex(tableRow);
            }
            dialog = new JireJireYakuIdoAddDialog(frame, type, yakuIdoBean, this.getJireJireJireiInfoPanel().getHaturedy(), referenceMode, getYakuList(listIndex), getInsertJHatriList(), getDeleteJHatriList(), getUpdateJHatriList(), this.getSelectedKysyk(), this.getJHatri());
        }

        dialog.setLocationRelativeTo(this);
        dialog.setModal(true);
        dialog.setEnabled(true);
        dialog.setVisible(true);

        // ダイアログの実行結果を取得する
        DialogResult dialogResult = dialog.getDialogResult();

        //////////////////////////////////////////
        // 選択したデータを取得する
        //////////////////////////////////////////
        if(DialogResult.Insert.equals(dialogResult)) {
            // 登録モードの場合
            if(OPERATION_TYPE.ENTRY.equals(type)) {
                // リストに追加
                getYakuIdoList().add(dialog.getYakuIdoBean());
                // 画面上に表示
                this.displayYakuIdoList();
            }
            // 修正モードの場合、選択中の列を修正
            else {
                getYakuIdoList().set(getSelectedListIndex(), dialog.getYakuIdoBean());
            }
        } else if(DialogResult.Delete.equals(dialogResult)) {
            // 削除ボタンが押下された場合、選択中の列を削除
            getYakuIdoList().remove(getSelectedListIndex());
        }
        // 取消ボタンが押下された場合、何も処理をしない

        // 取消以外の場合、変更フラグをtrueに設定する。
        if(!dialogResult.equals(DialogResult.Cancel)) {
            this.setDataChangeFlag(true);
        }

        // 発令日項目値を変更する事情によって、表示ラベルを変更する
        this.getJireJireJireiInfoPanel().isHatureiInput();
    }

    /**
     * <h5>概要</h5>
     * <pre>
     * パネル内のデータの整合性を検証します。
     * 戻り値 false:検証結果はNG
     *       true :検証結果はOK
     * </pre>
     * @return
     */
    @Override
  	public boolean verify(MessageViewer messageViewer) {
    	// Passes if at least one row holds a JYidji. Otherwise the error is attached to the table.
    	// This reads the table's data list, not yakuIdoList.
    	List<JireJireYakuIdoBean> dataList = this.getIdoListTable().getDataList();
    	for (JireJireYakuIdoBean bean : dataList) {
    		if (bean.getJyidji() != null) {
    			return true;
    		}
    	}
    	messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this.getIdoListTable(), MessageManager.getMessage(this.getLocale(), "jirejire.error.notidoyakusyoku", new Object[0]), MessageLevel.ERROR)});
    	return false;
    }

    /**
	 * <h5>概要</h5>
	 * <pre>
	 * 異動情報が一件も入力されていない場合、採用日チェックのエラーメッセージを追加します。
	 * </pre>
	 * @param messageViewer
	 * @return
	 */
	public boolean verify2(MessageViewer messageViewer) {
		// Same condition as verify, but with the hiring-date message. The message is added only
		// when no row holds a JYidji.
		List<JireJireYakuIdoBean> dataList = this.getIdoListTable().getDataList();
    	for (JireJireYakuIdoBean bean : dataList) {
    		if (bean.getJyidji() != null) {
    			return true;
    		}
    	}
    	messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this.getIdoListTable(), MessageManager.getMessage(this.getLocale(), "jirejire.error.jkysyk.saiyody.check", new Object[0]), MessageLevel.ERROR)});
    	return false;
    }

    /**
     * <h5>概要</h5>
     * <pre>
     * リクエストをそのまま返します。
     * </pre>
     * @return
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request is returned unchanged. This panel contributes to the model through
        // mappingToResponse instead.
        return request;
    }

    /**
     * <h5>概要</h5>
     * <pre>
     * 情報の変更チェックを行います。
     * </pre>
     * @return 変更されている場合<span class="pword">true</span>
     */
    public boolean isChanged() {
        return isDataChangeFlag();
    }

    /**
     *
     * <h5>概要</h5>
     * <pre>
     * 日付を書式化した文字列に変換します。nullの場合は空文字を返します。
     * </pre>
     * @param input
     * @return
     */
    protected String convertDateToFormattedString(Date input) {
        if(input == null) {
            return "";
        }
        // Null is handled here because both period columns call this for dates that may be absent.
        return JKDateUtil.convertDateToFormattedString(input);
    }

    /** {@inheritDoc} */
	public void selected(CListSelectedEvent e) {
		// Model index of the clicked row, used directly on yakuIdoList.
		int listIndex = this.getSelectedListIndex();
		// 選択した行のデータを取得する
		JireJireYakuIdoBean bean = this.getYakuIdoList().get(listIndex);
		// 1.表示モードが登録
		if (bean.getJyidji() == null) {
			// 表示情報の「発令日」のチェック
			this.getMessagePanel().clear();
			// The issue date must be valid before a new entry starts, since the dialog receives
			// it.
			if(!SwingUtil.verifyStates(this.getMessagePanel(), new Component[]{this.getJireJireJireiInfoPanel().getHaturedyTextField()})) {
				SwingUtil.showErrorInfoDialog(this);
				// On failure no dialog opens and the list is not redisplayed.
				return;
			}
			// 登録モードで役職異動ダイアログを起動
			showJireJireYakuIdoDialog(OPERATION_TYPE.ENTRY, bean);
		} 
		//異動追加
		else if(KubunJkcmn.YAKUSYOKUIDO_TSUIKA.valueEquals(bean.getJyidji().getYakidokn())){
			//異動追加ダイアログを起動
			showJireJireYakuIdoAddDialog(OPERATION_TYPE.UPDATE, bean);
		} 
		// 2.表示モードが修正
		else {
			// 役職異動ダイアログを起動
			showJireJireYakuIdoDialog(OPERATION_TYPE.UPDATE, bean);
		}
		// 3.リストを無条件に表示します
		this.displayYakuIdoList();
	}

	/**
     * <h5>概要</h5>
     * <pre>
     * 状態の設定
     * </pre>
     * @param jhatri
     * @param selectedKysyk
     * @param insertDataList
     * @param deleteDataList
     * @param type
     * @param jireJireJireiInfoPanel
     * @param messagePanel
     * @param dnysystmkn
     * @param revivalFlg
     */
	@Override
	public void init(JHatri jhatri, JireJireResponse selectedKysyk,
            List<JHatri> insertDataList, List<JHatri> deleteDataList, List<JHatri> updateDataList,
            OPERATION_TYPE type, JireJireJireiInfoPanel jireJireJireiInfoPanel,
            MessagePanel messagePanel, String dnysystmkn, boolean revivalFlg) {

		// Must run first: getSelectedKysyk, getType and getJHatri used below read what it stores.
		super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList, type, jireJireJireiInfoPanel, messagePanel, dnysystmkn, revivalFlg);

		// 選択された教職員がない場合は何もしない
		if(getSelectedKysyk() == null) return;

		// When no staff member is selected, the method returns before here and the previous list
		// and button state are left as they were.
		List<JireJireYakuIdoBean> list = new ArrayList<JireJireYakuIdoBean>();

		List<JYaksk> jyakskList = new ArrayList<JYaksk>();

		// 一覧表示
		// 1.表示モードが登録
		if(OPERATION_TYPE.ENTRY.equals(getType())) {
			// JYakskから取得します
			JYakskRequest request = new JYakskRequest();
			// In entry mode the rows start from the staff member's positions valid today, ordered
			// by teksttdy.
			request.setKyosyoid(getSelectedKysyk().getKyosyoid());
			// 当日のレコードを取得するため、当日を渡します
			request.setDate(JKDateUtil.getThisDate());
			SortItemList sortList = new SortItemList();
			sortList.add(new SortItem("id.teksttdy", ""));
			request.setSort(sortList);
			jyakskList = getJYakskAppService().findJYakskList(request);
			for (JYaksk jyaksk : jyakskList) {
				// 既に発令情報が存在する場合は対象外
				if (isJYidjiExist(jyaksk)) continue;

				// JYakskの１レコードに対し、１レコードのみ所持していることにする
				JireJireYakuIdoBean bean = new JireJireYakuIdoBean();
				bean.setJyaksk(jyaksk);

				// 対応するJYidjiが存在した場合のみ所持
				if(getJHatri().getJYidjis() != null){
	        		// Iterates over a copy of the JYidji set. Only the first JYidji whose znyaksno
	        		// equals this position's yaksykno is attached.
	        		for(JYidji jyidji : new ArrayList<JYidji>(getJHatri().getJYidjis())) {
	                	if(jyidji.getZnyaksno() != null
	                			&&(jyidji.getZnyaksno().equals(jyaksk.getComp_id().getYaksykno()))) {
	                		bean.setJyidji(jyidji);
	                		break;
	                	}
	                }
            	}

				list.add(bean);
			}
		}
		// 2.表示モードが修正
		else {
			// ①承認待ちの場合のみ、JYakskから取得したレコードを含める
			if(KubunJkcmn.SINGI_MI_SYONIN.valueEquals(getJHatri().getSingiKn())) {
				// JYakskから取得します
				if (getSelectedKysyk().getKyosyoid() != null) {
					JYakskRequest request = new JYakskRequest();
					request.setKyosyoid(getSelectedKysyk().getKyosyoid());
					// 当日のレコードを取得するため、当日を渡します
					request.setDate(JKDateUtil.getThisDate());
					SortItemList sortList = new SortItemList();
					sortList.add(new SortItem("id.teksttdy", ""));
					request.setSort(sortList);
					jyakskList = getJYakskAppService().findJYakskList(request);
				}
				for (JYaksk jyaksk : jyakskList) {
					// 既に発令情報が存在する場合は対象外
					if (isJYidjiExistUpdate(jyaksk)) continue;

					// JYakskの１レコードに対し、１レコードのみ所持していることにする
					JireJireYakuIdoBean bean = new JireJireYakuIdoBean();
					bean.setJyaksk(jyaksk);

					// 対応するJYidjiが存在した場合のみ所持
	            	if(getJHatri().getJYidjis() != null){
		        		for(JYidji jyidji : new ArrayList<JYidji>(getJHatri().getJYidjis())) {
		                	if(jyidji.getZnyaksno() != null
		                			&&(jyidji.getZnyaksno().equals(jyaksk.getComp_id().getYaksykno()))) {
		                		bean.setJyidji(jyidji);
		                		break;
		                	}
		                }
	            	}

					list.add(bean);
				}
			}
			// ②JHatriに所持しているJYidjiを追加します
			if(getJHatri().getJYidjis() == null) {
				// JYidjiの対象が存在しないため、この処理は終了
			} else {
	        	// Every JYidji of the issue gets a row, even when no matching position is found,
	        	// in which case the JYaksk stays null.
	        	for(JYidji jyidji : new ArrayList<JYidji>(getJHatri().getJYidjis())) {
	        		JireJireYakuIdoBean bean = new JireJireYakuIdoBean();
	                // JYidjiの設定
	        		bean.setJyidji(jyidji);
	                if(jyidji.getZnyaksno() != null) {
	        			JYakskRequest request = new JYakskRequest();
	        			request.setKyosyoid(getSelectedKysyk().getKyosyoid());
	        			request.setYaksykno(jyidji.getZnyaksno());
	        			SortItemList sortList = new SortItemList();
	        			sortList.add(new SortItem("id.teksttdy", ""));
	        			request.setSort(sortList);
	        			// Looked up by znyaksno without a date, so any period of that position can
	        			// match. Only the first in teksttdy order is used.
	        			jyakskList = getJYakskAppService().findJYakskList(request);

	        			// 先頭のJYakskを使用します
	        			if (jyakskList.size() > 0) {
	        				JYaksk jyaksk = jyakskList.get(0);

	                		// 承認待ちの場合
	                		if(KubunJkcmn.SINGI_MI_SYONIN.valueEquals(getJHatri().getSingiKn())) {
	                			bean.setJyaksk(jyaksk);
	                		}
	                		// 承認待ち以外の場合
	                		else {
	                			// システム日付を取得
	                			Date sysdate = JKDateUtil.getThisDate();

	                			// JYakskの開始日・終了日が、システム日付に含まれている場合のみ、設定
	                			if ((jyaksk.getComp_id().getTeksttdy().compareTo(sysdate) <= 0)
	                					&&	(jyaksk.getTekenddy().compareTo(sysdate) >= 0)) {
	                				bean.setJyaksk(jyaksk);
	                			}
	                		}
	        			}
	                }
	                list.add(bean);
	        	}
			}
		}

        //////////////////////////////////////////
        // 役職異動情報のコレクションに格納
        //////////////////////////////////////////
        setYakuIdoList(list);

        //////////////////////////////////////////
        // 明細情報表示（役職異動）
        //////////////////////////////////////////
		displayYakuIdoList();

		//////////////////////////////////////////
		// 参照モードの場合、新規ボタンを非活性にする
		//////////////////////////////////////////
		if(OPERATION_TYPE.REFERENCE.equals(getType())) {
			// Rows can still be opened in reference mode; the dialogs receive referenceMode.
			this.getCreateButton().setEnabled(false);
		}
	}

	/**
	 * <h5>概要</h5>
	 * <pre>
	 * 登録モードで、指定した役職に対する発令情報が既に存在するかを判定します。
	 * </pre>
	 * @param jyaksk
	 * @return
	 */
	protected boolean isJYidjiExist(JYaksk jyaksk) {

		// 削除予定の発令番号を除いて、ＤＢに発令情報を問い合わせる
		JHatriRequest jyidjiRequest = new JHatriRequest();
		jyidjiRequest.setKojinid(getSelectedKysyk().getKojinId());
		jyidjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
		jyidjiRequest.setZnyaksno(jyaksk.getComp_id().getYaksykno());
		// Issue numbers queued for deletion are excluded, so a position whose only issue is being
		// deleted counts as free.
		jyidjiRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));
		List<JHatri> jhatriRequest = getJHatriAppService().findJHatriList(jyidjiRequest);
		// ＤＢに存在する場合
		if (jhatriRequest.size() > 0) return true;

		// ①追加リストに重複がないかチェックします
		for(JHatri jhatri :  getInsertJHatriList()) {
			if(jhatri.getJYidjis() == null) continue;
			for(JYidji jyidji :  new ArrayList<JYidji>(jhatri.getJYidjis())) {
				if((jyidji.getZnyaksno() != null)
						&& (jyidji.getZnyaksno().equals(jyaksk.getComp_id().getYaksykno()))) {
					return true;
				}
			}
		}

        // ②更新リスト
		for(JHatri jhatri :  getUpdateJHatriList()) {
			if(jhatri.getJYidjis() == null) continue;
			for(JYidji jyidji :  new ArrayList<JYidji>(jhatri.getJYidjis())) {
				if((jyidji.getZnyaksno() != null)
						&& (jyidji.getZnyaksno().equals(jyaksk.getComp_id().getYaksykno()))) {
					return true;
				}
			}
		}

		// 重複なし
		return false;
	}

	/**
	 * <h5>概要</h5>
	 * <pre>
	 * 修正モードで、指定した役職に対する発令情報が既に存在するかを判定します。
	 * </pre>
	 * @param jyaksk
	 * @return
	 */
	protected boolean isJYidjiExistUpdate(JYaksk jyaksk) {

		// 削除予定の発令番号を除いて、ＤＢに発令情報を問い合わせる
		JHatriRequest jyidjiRequest = new JHatriRequest();
		jyidjiRequest.setKojinid(getSelectedKysyk().getKojinId());
		jyidjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
		jyidjiRequest.setZnyaksno(jyaksk.getComp_id().getYaksykno());
		jyidjiRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));
		// Same database query as in isJYidjiExist, also excluding issue numbers queued for
		// deletion.
		List<JHatri> jhatriRequest = getJHatriAppService().findJHatriList(jyidjiRequest);
		// ＤＢに存在する場合
		if (jhatriRequest.size() > 0) return true;

		// ①追加リストに重複がないかチェックします
		for(JHatri jhatri :  getInsertJHatriList()) {
			if(jhatri.getJYidjis() == null) continue;

			for(JYidji jyidji :  new ArrayList<JYidji>(jhatri.getJYidjis())) {
				if((jyidji.getZnyaksno() != null)
						&& (jyidji.getZnyaksno().equals(jyaksk.getComp_id().getYaksykno()))) {
					return true;
				}
			}
		}

		// ②修正中の発令情報に所持されているJYidjiと重複する場合
		if(getJHatri().getJYidjis() != null){
    		for(JYidji jyidji : new ArrayList<JYidji>(getJHatri().getJYidjis())) {
            	if(jyidji.getZnyaksno() != null
            			&&(jyidji.getZnyaksno().equals(jyaksk.getComp_id().getYaksykno()))) {
            		return true;
            	}
            }
    	}

		// 重複なし
		return false;
	}

	/**
     *
     * <h5>概要</h5>
     * <pre>
     * 新規ボタンを取得します。
     * </pre>
     * @return
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
        	createButton = new CButton();

        	createButton.setMessage("jirejire.button.create");
        	createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
        	// With the null layout the button is placed absolutely. Its right edge, 724 + 150 =
        	// 874, lines up with the table's, 6 + 868 = 874.
        	createButton.setBounds(new Rectangle(724, 6, 150, 24));
        	createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                	getMessagePanel().clear();

                	// 表示情報の「発令日」のチェック
                	if(!SwingUtil.verifyStates(getMessagePanel(), new Component[]{getJireJireJireiInfoPanel().getHaturedyTextField()})) {
                		SwingUtil.showErrorInfoDialog(JireJireYakuIdoPanel.this);
                		return;
                	}

                	//登録モードの場合、画面の発令日と照らし合わせて、異動追加を追加できるかどうか判断する
                	if(getJireJireJireiInfoPanel().getType().equals(OPERATION_TYPE.ENTRY)){

                		//採用日が無い場合
                		if(getSelectedKysyk().getSaiyody() == null){

                			//適用開始日が画面から取得した発令日より後の場合エラーを出す。
                        	if(getSelectedKysyk().getTeksttdy().compareTo(getJireJireJireiInfoPanel().getHaturedy()) > 0){
                        		// Used only to put the hiring-date message on the panel; the
                        		// return value is not checked.
                        		verify2(getMessagePanel());
                        		SwingUtil.showErrorInfoDialog(JireJireYakuIdoPanel.this);
                        		return;
                        	}
                        }else{
                        	//採用日が画面から取得した発令日より後の場合エラーを出す。
                        	if(getSelectedKysyk().getSaiyody().compareTo(getJireJireJireiInfoPanel().getHaturedy()) > 0){
                        		verify2(getMessagePanel());
                        		SwingUtil.showErrorInfoDialog(JireJireYakuIdoPanel.this);
                        		return;
                        	}
                        }
                	}

        			// 登録モードで役職異動追加ダイアログを起動
        			showJireJireYakuIdoAddDialog(OPERATION_TYPE.ENTRY, new JireJireYakuIdoBean());
                }
            });
        }
        return createButton;
    }

    /**
     * <h5>概要</h5>
     * <pre>
     * 情報をモデルに設定します。
     * </pre>
     */
    public void mappingToResponse() {
    	// JYidjisを設定する
    	Set<JYidji> jyidjiSet = new HashSet<JYidji>();
    	// Only rows holding a JYidji are collected. Rows cleared by a delete, and rows showing
    	// only a current position, drop out of the issue. Equal JYidjis collapse into one in the
    	// set.
    	for (JireJireYakuIdoBean bean : getYakuIdoList()) {
			if (bean.getJyidji() != null) {
				jyidjiSet.add(bean.getJyidji());
			}
		}
    	// Replaces the JYidji set with a new set rather than updating the existing one.
    	getJHatri().setJYidjis(jyidjiSet);
	}

    protected JYakskAppService getJYakskAppService() {
        // Looked up from the registry on every call; no instance is kept.
        return (JYakskAppService) ApplicationServiceRegistry.getServiceObject(JYakskAppService.class);
    }

    protected JHatriAppService getJHatriAppService() {
        return (JHatriAppService) ApplicationServiceRegistry.getServiceObject(JHatriAppService.class);
    }

    /**
     * <h5>概要</h5>
     * <pre>
     * 発令入力が行われたかを判定します。
     * </pre>
     * @return
     */
    public boolean isHatureiInput() {
    	// リストに含まれているJYidjiが一つでも入力されていればtrue
    	for(JireJireYakuIdoBean bean : getYakuIdoList()) {
    		// Same condition as verify, but over yakuIdoList.
    		if(bean.getJyidji() != null) {
    			return true;
    		}
    	}
        return false;
    }
}
