/*
 * Shows a fixed-size modal dialog that lists the users the login-record service reports as logged
 * in, with a count and the time the list was fetched. Components are built lazily by their getters
 * the first time they are asked for, so the getMainPanel call in initialize constructs the whole
 * tree: tab pane, info panel, scroll pane, table, labels and buttons. displayLoginUserList is the
 * only refresh path. It runs once during construction and again whenever the reload button calls
 * reload. Closing the window frame and pressing the close button both go through close, which
 * disposes the dialog.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Lgrrk;
import com.belnonex.campus.domain.menus.app.LgrrkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

public class LoginUserListDialog extends CDialog {

	private static final long serialVersionUID = 5502841047601823832L;

	private CPanel					mainPanel;
	private CTabbedPane				mainTabbedPane;
	private CTableScrollPane		lgrrkListScrollPane;
	/**
	 * Rows are Lgrrk records; its three columns are defined once in getLgrrkListTable and filled
	 * through setDataList on each refresh.
	 */
	private CListTable<Lgrrk>		lgrrkListTable;
	private CLabel					countLabel;
	private CLabel					timeLabel;
	private CLabel					timeSuffixLabel;
	private CButton					reloadButton;
	private CButton					closeButton;
	private CPanel					lgrrkInfoPanel;

	/** コンストラクタ */
	public LoginUserListDialog() {
		super();
		// Construction already queries the login-record service, because initialize ends by
		// loading the list.
		initialize();
	}

	/**
	 * 画面の初期化をします。
	 */
	protected void initialize() {
		// ダイアログの設定
		setTitle(MessageManager.getMessage("logindialog.title.dialog"));
		setSize(633, 414);
		setResizable(false);
		setModal(true);
		// Asking for the main panel here creates every lazily built component, so the table and
		// labels exist before displayLoginUserList fills them.
		setContentPane(getMainPanel());
		// Routes a close from the window frame through close, so it behaves the same as the close
		// button.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				close();
			}
		});
		displayLoginUserList();
	}

	/**
	 * ログイン中のユーザー一覧を表示します
	 */
	protected void displayLoginUserList() {
		// The service is queried again on every call, and the whole fresh list is handed to the
		// table; an empty list gives an empty table and a count of 0.
		List<Lgrrk> lgrrkList = getLgrrkAppService().findLgrrkListByLoginflg();
		getLgrrkListTable().setDataList(lgrrkList);
		// The list size is the message argument, so three returned users give the count message
		// formatted with 3.
		getCountLabel().setMessage(MessageManager.getMessage("logindialog.label.count", new Object[] { lgrrkList.size() }));
		// Stamps the moment of this refresh rather than any login time; login times appear per row
		// in the third column.
		getTimeLabel().setText(DateUtil.convertTimeStampToString(DateUtil.getNowSystemDate()));
	}

	/**
	 * 各種コンポーネントが配置されているパネルを返します。
	 * 
	 * @return mainPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getMainTabbedPane(), null);
			mainPanel.add(getCloseButton(), null);
		}
		return mainPanel;
	}

	/**
	 * タブペインを返します。
	 * 
	 * @return mainTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setBounds(new Rectangle(6, 3, 617, 346));
			mainTabbedPane.addTab("logindialog.tabtitle.login", null, getLgrrkInfoPanel(), null);
		}
		return mainTabbedPane;
	}

	/**
	 * ログイン中ユーザー情報スクロールペインを返します。
	 * 
	 * @return lgrrkListScrollPane
	 */
	protected CTableScrollPane getLgrrkListScrollPane() {
		if (lgrrkListScrollPane == null) {
			lgrrkListScrollPane = new CTableScrollPane();
			// Starts at y 33, below the row holding the count label, time label and reload button,
			// which spans y 3 to 27 in the info panel.
			lgrrkListScrollPane.setBounds(new Rectangle(6, 33, 603, 281));
			lgrrkListScrollPane.setViewportView(getLgrrkListTable());
		}
		return lgrrkListScrollPane;
	}

	/**
	 * ログイン中ユーザー情報テーブルを返します。
	 * 
	 * @return lgrrkListTable
	 */
	protected CListTable<Lgrrk> getLgrrkListTable() {
		if (lgrrkListTable == null) {
			lgrrkListTable = new CListTable<Lgrrk>();
			lgrrkListTable.setDoubleBuffered(true);
			lgrrkListTable.setAutoResizeColumnWidth(false);
			lgrrkListTable.getTableHeader().setReorderingAllowed(false);
			lgrrkListTable.addItem("logindialog.label.taisyono", "taisyono");
			lgrrkListTable.addItem("logindialog.label.shimeiC", "shimeiC");
			// This column has no plain property name; the operator formats each record's login
			// timestamp with the same converter used for the refresh time label.
			lgrrkListTable.addItem("logindialog.label.logindy", new DefaultPropertyOperator<Lgrrk>("") {
				public Object getProperty(Lgrrk lgrrk) {
					return DateUtil.convertTimeStampToString(lgrrk.getLoginDy());
				}
			});
		}
		return lgrrkListTable;
	}

	/**
	 * ログイン中ユーザー情報タブのパネルを返します。
	 * 
	 * @return lgrrkInfoPanel
	 */
	protected CPanel getLgrrkInfoPanel() {
		if (lgrrkInfoPanel == null) {
			lgrrkInfoPanel = new CPanel();
			lgrrkInfoPanel.add(getLgrrkListScrollPane());
			lgrrkInfoPanel.add(getReloadButton(), null);
			lgrrkInfoPanel.add(getCountLabel(), null);
			lgrrkInfoPanel.add(getTimeSuffixLabel(), null);
			lgrrkInfoPanel.add(getTimeLabel(), null);
		}
		return lgrrkInfoPanel;
	}

	/**
	 * ログイン中のユーザーの件数表示用ラベルを返します。
	 * 
	 * @return countLabel
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setBounds(new Rectangle(6, 6, 154, 21));
		}
		return countLabel;
	}

	/**
	 * 「時点」表示用ラベルを返します。
	 * 
	 * @return timeSuffixLabel
	 */
	protected CLabel getTimeSuffixLabel() {
		if (timeSuffixLabel == null) {
			timeSuffixLabel = new CLabel();
			// Placed just right of the time label, which ends at 310 + 154 = 464, and left of the
			// reload button at 499, so the suffix reads after the time.
			timeSuffixLabel.setBounds(new Rectangle(468, 6, 28, 21));
			timeSuffixLabel.setMessage("logindialog.label.timesuffix");
		}
		return timeSuffixLabel;
	}

	/**
	 * 時刻表示用ラベルを返します。
	 * 
	 * @return timeLabel
	 */
	protected CLabel getTimeLabel() {
		if (timeLabel == null) {
			timeLabel = new CLabel();
			timeLabel.setBounds(new Rectangle(310, 6, 154, 21));
			timeLabel.setHorizontalAlignment(CLabel.RIGHT);
		}
		return timeLabel;
	}

	/**
	 * テーブルの情報を更新します。
	 */
	synchronized protected void reload() {
		displayLoginUserList();
	}

	/**
	 * 表示更新ボタンを返します。
	 * 
	 * @return reloadButton
	 */
	protected CButton getReloadButton() {
		if (reloadButton == null) {
			reloadButton = new CButton();
			reloadButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			reloadButton.setBounds(new Rectangle(499, 3, 108, 24));
			reloadButton.setMessage("logindialog.button.reload");
			reloadButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					reload();
				}
			});
		}
		return reloadButton;
	}

	/**
	 * 閉じるボタンを返します。
	 * 
	 * @return closeButton
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(6, 354));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					close();
				}

			});
		}
		return closeButton;
	}

	/**
	 * ダイアログを閉じます。
	 */
	protected void close() {
		this.dispose();
	}

	/**
	 * ログインユーザーのアプリケーションサービスを返します。
	 * 
	 * @return LgrrkAppService
	 */
	protected LgrrkAppService getLgrrkAppService() {
		// Looked up from the registry on each call rather than kept in a field.
		return ApplicationServiceRegistry.getServiceObject(LgrrkAppService.class);
	}

}
