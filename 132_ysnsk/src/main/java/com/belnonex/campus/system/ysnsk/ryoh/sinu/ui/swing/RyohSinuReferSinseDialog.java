/*
 * Shows unsettled application records in a single-selection table inside a dialog and reports back
 * which record the user chose. The caller fills the table through mappingFromResponse. After the
 * dialog is disposed, the caller reads isCancelFlg and getSelectedHSinse. A double-click on a row
 * or the determine button stores that row, clears the cancel flag and disposes the dialog; the
 * cancel button or closing the window disposes it with the flag set. Components are built lazily
 * by their getters, and setting the content pane in initialize builds the whole tree at once.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSDateUtil;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuFindResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

/**
 * 操作対象
 * <br/>
 * 個人旅費管理機能 個人旅費（未清算）画面
 * <p>
 * 個人旅費（未清算）画面における旅費未清算申請選択ダイアログクラス
 * </p>
 */
public class RyohSinuReferSinseDialog extends CDialog implements StateVerifiable, ResponseMapper{
	/** serialVersionUID */
	private static final long serialVersionUID = -6705970562649972150L;
	
	/**
	 * True after the cancel button or window close, false after a row is chosen; as a Java field
	 * default it reads false before either happens.
	 */
	private boolean cancelFlg;
	
	private CPanel baseContentPanel = null;
	private CPanel sinseListPanel = null;
	private JSplitPane bodySplitPane = null;
	private MessagePanel messagePanel = null;
	private CTableScrollPane sinseListScrollPane = null;
	private CListTable<RyohSinuFindResponse> sinseListTable = null;
	private CButton cancelButton = null;
	private CButton determineButton = null;
	
	/**
	 * Stays null until a row is chosen; cancelling does not reset it, so callers should check the
	 * cancel flag before trusting it.
	 */
	private RyohSinuFindResponse selectedHSinse;

	/**
	 * RyohSinuReferSinseDialogの インスタンスを構築します.
	 */
	public RyohSinuReferSinseDialog() {
		super();
		// Both constructors end in the same initialize, so the layout does not depend on whether
		// an owner frame was given.
		initialize();		
	}

	/**
	 * RyohSinuReferSinseDialogの インスタンスを構築します.
	 *
	 * @param owner オーナーとなるフレーム
	 */
	public RyohSinuReferSinseDialog(Frame owner) {
		super(owner);
		initialize();		
	}

	/**
	 * 初期化処理.
	 */
	protected void initialize() {
		this.setSize(new Dimension(890, 362));
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		// This call triggers the lazy build of the whole component tree, including
		// getMessagePanel, which registers the message viewer that verify later uses.
		this.setContentPane(getBaseContentPanel());

		// The title is resolved for the dialog's own locale, while the list border title below
		// uses the overload without a locale.
		this.setTitle(MessageManager.getMessage(this.getLocale(), "ryohsinu.dtitle.refersinse"));

		// リスナー登録
		this.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing the window is treated exactly like the cancel button: dispose, then mark
				// the dialog as cancelled.
				RyohSinuReferSinseDialog.this.dispose();
				setCancelFlg(true);
			}
		});

		// 決定ボタン
		this.getDetermineButton().setEnabled(false);
	}

	/**
	 * 本体パネルを取得します.
	 * @return 本体パネル。
	 */
	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * BODYスプリットペインを返します。
	 * @return この画面のBODYスプリットペイン
	 */
	protected JSplitPane getBodySplitPane() {
		if(null == bodySplitPane) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// The divider sits at a fixed 258 pixels and the pane is disabled so the user cannot
			// drag it; of the 332-pixel height, the list panel gets the top part and the message
			// panel the rest.
			bodySplitPane.setDividerLocation(258);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new java.awt.Dimension(886,332));
			bodySplitPane.setTopComponent(getSinseListPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 申請一覧パネルを取得します。
	 * @return 申請一覧パネル
	 */
	protected CPanel getSinseListPanel() {
		if (sinseListPanel == null) {
			sinseListPanel = new CPanel();
			sinseListPanel.add(getSinseListScrollPane(), null);
			sinseListPanel.add(getCancelButton(), null);
			sinseListPanel.add(getDetermineButton(), null);
		}
		return sinseListPanel;
	}

	/**
	 * 申請一覧テーブルのスクロールペインを取得します。
	 * @return 申請一覧テーブルのスクロールペイン
	 */
	protected CTableScrollPane getSinseListScrollPane() {
		if (sinseListScrollPane == null) {
			sinseListScrollPane = new CTableScrollPane();
			sinseListScrollPane.setLocation(new Point(9, 6));
			sinseListScrollPane.setSize(new Dimension(860, 191));
			sinseListScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("ryohsinu.ptitle.sinselist"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			// The table is created through its getter here, so the listeners and columns in
			// getSinseListTable are in place before the pane is shown.
			sinseListScrollPane.setViewportView(getSinseListTable());
		}
		return sinseListScrollPane;
	}

	/**
	 * 申請一覧テーブルを取得します。
	 * @return sinseListTable 申請一覧テーブル
	 */
	protected CListTable<RyohSinuFindResponse> getSinseListTable() {
		if (sinseListTable == null) {
			sinseListTable = new CListTable<RyohSinuFindResponse>();
			// Single selection guarantees getSelectedModelRow refers to one row when the determine
			// button is pressed.
			sinseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// 列名を追加.								
			sinseListTable.addItem("ryohsinu.columnhead.sinseino", "sinseino");
			sinseListTable.addItem("ryohsinu.columnhead.sinseidy", new DefaultPropertyOperator<RyohSinuFindResponse>(){
				public Object getProperty(RyohSinuFindResponse data) {
					// The application date is formatted with the UNYOU_YOSANSHIKKOU division, the
					// same date style as the date-only period columns.
					return ExtendDateUtil.convertDateToString(data.getSinseidy(), KubunCommon.UNYOU_YOSANSHIKKOU);
				}
			});
			sinseListTable.addItem("ryohsinu.columnhead.staffNo", "staffNo");
			sinseListTable.addItem("ryohsinu.columnhead.sinseinm", "shimeiC");
			sinseListTable.addItem("ryohsinu.columnhead.gaiyou", "gaiyou");
			sinseListTable.addItem("ryohsinu.columnhead.kikanF", new DefaultPropertyOperator<RyohSinuFindResponse>(){
				public Object getProperty(RyohSinuFindResponse data) {
					// The time is shown only when both hour and minute are present; for example a
					// start date with hour 9 and minute 30 goes through getDate to a date at 9:30
					// before formatting, otherwise only the date is shown.
					if( (data.getKikanhhf() != null) && (data.getKikanmmf() != null) ) {
						return YSDateUtil.convertTimeStampToStrnigByUnprpErType(getDate(data.getKikandyf(),data.getKikanhhf(),data.getKikanmmf()));
					}
					else {
						return ExtendDateUtil.convertDateToString(data.getKikandyf(), KubunCommon.UNYOU_YOSANSHIKKOU);
					}
				}
			});
			sinseListTable.addItem("ryohsinu.columnhead.kikanT", new DefaultPropertyOperator<RyohSinuFindResponse>(){
				public Object getProperty(RyohSinuFindResponse data) {
					// Same rule as the start column, applied to the end date, hour and minute.
					if( (data.getKikanhht() != null) && (data.getKikanmmt() != null) ) {
						return YSDateUtil.convertTimeStampToStrnigByUnprpErType(getDate(data.getKikandyt(),data.getKikanhht(),data.getKikanmmt()));
					}
					else {
						return ExtendDateUtil.convertDateToString(data.getKikandyt(), KubunCommon.UNYOU_YOSANSHIKKOU);
					}
				}
			});
			sinseListTable.addItem("ryohsinu.columnhead.mokutkti", new DefaultPropertyOperator<RyohSinuFindResponse>(){
				public Object getProperty(RyohSinuFindResponse data) {
					// Free-text destination wins; if it is empty the destination code is looked up
					// as a name under CODE_IKISAKI, and with neither an empty string is shown.
					if (StringUtil.notEmpty(data.getMokutkti())) {
						return data.getMokutkti();
					} else if(StringUtil.notEmpty(data.getMokutkcd())) {
						return CodeUtil.getCodnamR(KubunYsnsk.CODE_IKISAKI,data.getMokutkcd());
					}
					return "";
				}
			});
			// Rows and header share one height constant so the table keeps a uniform look.
			sinseListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
			sinseListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
			sinseListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					// Any selection change enables the determine button that initialize disabled;
					// nothing in this class disables it again, even when a new data list is set.
					RyohSinuReferSinseDialog.this.getDetermineButton().setEnabled(true);
				}
			});
			sinseListTable.addListDClickListener(new CListSelectedListener() {
				public void selected(CListSelectedEvent e) {
					// The event source carries the double-clicked row's data object itself, so it
					// is cast rather than looked up by index.
					RyohSinuFindResponse sinse = (RyohSinuFindResponse)e.getSource();
					selectedSinseAction(sinse);
				}
			});
		}
		return sinseListTable;
	}
	
	/**
	 * 申請情報選択時の動作をおこないます。
	 */
	protected void selectedSinseAction(RyohSinuFindResponse sinse){
		// Shared by the double-click path; determineButtonAction performs the same three steps
		// with the row taken from the current selection.
		setSelectedHSinse(sinse);
		setCancelFlg(false);
		dispose();
	}
	
	/**
	 * 年月日、時分を日時型に変換します。
	 *
	 * @param date  年月日
	 * @param hour  時
	 * @param minute 分
	 * @return date 時分のセットされたDate
	 */
	protected Date getDate(Date date, int hour, int minute) {
		// Keeps only year, month and day of the given date and rebuilds it with the given hour and
		// minute, so any time already in the date is replaced.
		int year = DateUtil.getYear(date);
		int month = DateUtil.getMonth(date);
		int dayOfMonth = DateUtil.getDayOfMonth(date);
		return DateUtil.getDate(year,month,dayOfMonth,hour,minute);
	}

	/**
	 * キャンセルボタンを取得します.
	 * @return cancelButton キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(637, 225));
			// The CANCEL attribute comes from the framework button type; the click behaviour is
			// defined by the listener below.
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Disposes first and then sets the flag, matching the window-closing handler.
					RyohSinuReferSinseDialog.this.dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * キャンセルフラグを設定します.
	 * @param cancelFlg キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルフラグの状態を返します.
	 * @return true:キャンセルされた false:キャンセルされてない
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * 決定ボタンを取得します.
	 * @return determineButton 決定ボタン
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(721, 225));
			// Sits 84 pixels right of the cancel button on the same row.
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 *
	 * <h>決定ボタン押下時のアクション</h>
	 *
	 */
	protected void determineButtonAction(){
		if(!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
		}

		// The model row index is used so the data lookup matches the stored list even if the view
		// order differs.
		int index = getSinseListTable().getSelectedModelRow();
		RyohSinuFindResponse sinse = getSinseListTable().getData(index);
		
		setSelectedHSinse(sinse);
		setCancelFlg(false);
		dispose();
	}

	/**
	 * このコンポーネント内のすべての状態を検証します.
	 * <p>このメソッド内ではSwingUtil.verifyStatesメソッドを使用し、自動的に組み込まれたコンポーネントの状態検証を実行します</p>
	 *
	 * @param messageViewer メッセージ表示先
	 * @return boolean true:検証OK/ false:無効データが存在する
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first means the panel shows only messages from this verification run.
		messageViewer.clear();
		// Runs the framework state checks over every component under the content pane, including
		// the table and buttons.
		return SwingUtil.verifyStates(messageViewer, new Component[]{this.getContentPane()});
	}

	/**
	 * メッセージパネルの取得.
	 *
	 * @return messagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering here is what makes getMessageViewer return this panel for verify and
			// determineButtonAction.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * ResponseMapperインターフェースの実装。
	 *
	 * @param response サービスからのレスポンス内容
	 * @return T サービスからのレスポンス内容
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The response is expected to be a list of these records; a non-list response fails this
		// cast with a ClassCastException, while wrong element types are not checked here.
		List<RyohSinuFindResponse> miseisanSinseList = (List<RyohSinuFindResponse>)response;
		// Replaces the table contents; the same response object is returned unchanged to the
		// caller.
		getSinseListTable().setDataList(miseisanSinseList);

		return response;
	}

	/**
	 * 選択された申請情報を返します。
	 * @return selectedHSinse 選択された申請情報
	 */
	public RyohSinuFindResponse getSelectedHSinse() {
		// Meaningful only when isCancelFlg is false.
		return selectedHSinse;
	}

	/**
	 * 選択された申請情報を設定します。
	 * @param selectedHSinse 設定する申請情報
	 */
	public void setSelectedHSinse(RyohSinuFindResponse selectedHSinse) {
		// Public, so callers can also preset or clear the selection before showing the dialog.
		this.selectedHSinse = selectedHSinse;
	}
}
