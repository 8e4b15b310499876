/*
 * Shared base dialog for the class-timetable entry and edit screens; it builds a fixed-size layout
 * on demand, with course details and subclass-supplied date/period components above and a message
 * panel below. The caller feeds responses through mappingFromResponse: an SskkKhjuResponse fills
 * the course labels and the lecture-period name, while an SskkKhjuScheduleMergedResponse is handed
 * to the subclass. Each button ends with dispose(). Cancel (or closing the window) leaves
 * cancelFlg true, and Delete leaves deleteFlg true. Determine first copies the inputs into the
 * object stored by setSchedule. The caller reads these flags and the schedule once the dialog has
 * gone. Subclasses supply the dialog name, the schedule components and the schedule mapping.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.sseki.sskk.khju.app.SskkKhjuAppService;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleMergedResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 授業時間割変更画面、授業時間割入力画面・授業時間割修正画面の共通ダイアログクラスです。
 * 
 */
public abstract class SskkKhjuAbstractDialog extends CDialog
		implements StateVerifiable, RequestMapper, ResponseMapper {

	/** SerialVersionUID */
	private static final long serialVersionUID = -7801591048476576097L;

	/**
	 * 時間割画面から起動された時の操作タイプを表す列挙値です。
	 */
	public enum OPERATION_TYPE {
		/** エントリー操作 */
		ENTRY,
		/** 更新操作 */
		UPDATE
	}

	/** ベースコンテントペイン */
	private CPanel baseContentPane;

	/** ボディ分割ペイン */
	private JSplitPane bodySplitPane;

	/** メインパネル */
	private CPanel mainPanel;

	/** 履修年度・期間表示パネル */
	private SskkKhjuRisyunenDisplayPanel risyunenDisplayPanel;

	/** 講義コードラベル */
	private CItemLabel kougicdItemLabel;

	/** 講義コード */
	private CLabel kougicdLabel;

	/** 履修名ラベル */
	private CItemLabel rsunamRItemLabel;

	/** 履修名 */
	private CLabel rsunamRLabel;

	/** 授業担当ラベル */
	private CItemLabel ssktantoItemLabel;

	/** 授業担当 */
	private CLabel ssktantoLabel;

	/** 講義期間ラベル */
	private CItemLabel kkikancdItemLabel;

	/** 講義期間 */
	private CLabel kkikancdLabel;

	/** 時間割ラベル */
	private CItemLabel jikanwariItemLabel;

	/** 時間割 */
	private CLabel jikanwariLabel;

	/** 戻るボタン */
	private CButton cancelButton;

	/** 削除ボタン */
	private CButton deleteButton;

	/** 決定ボタン */
	private CButton determineButton;

	/** メッセージパネル */
	private MessagePanel messagePanel;

	/** キャンセルフラグ */
	private boolean cancelFlg;

	/** 削除フラグ */
	private boolean deleteFlg;

	/**
	 * 日時の情報
	 */
	private SskkKhjuScheduleMergedResponse schedule;

	/**
	 * 操作タイプ
	 */
	private OPERATION_TYPE type;

	/**
	 * 授業時間割ダイアログ名を取得します。
	 * 
	 * @return	授業時間割ダイアログ名
	 */
	protected abstract String getDialogName();

	/**
	 * 日時の情報コンポーネント配列を戻します。
	 * 
	 * @return 日時の情報コンポーネント配列
	 */
	protected abstract Component[] getScheduleComponents();

	/**
	 * 日時の情報を画面に表示します。
	 * 
	 * @param schedule	対象の日時の情報
	 */
	protected abstract void mappingFromResponseSchedule(SskkKhjuScheduleMergedResponse schedule);

	/**
	 * インスタンスを生成します。
	 */
	public SskkKhjuAbstractDialog() {
	}

	/**
	 * オーナーフレームを指定してインスタンスを生成します。
	 * 
	 * @param owner	親フレーム
	 */
	public SskkKhjuAbstractDialog(Frame owner) {
		// Only passes the owner on; the layout is built later by initialize() and the lazy
		// getters.
		super(owner);
	}

	/**
	 * {@inheritDoc}
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(466, 413));
		this.setPreferredSize(new Dimension(466, 413));
		this.setMinimumSize(new Dimension(7, 26));
		// The title message is filled with the subclass's dialog name, so getDialogName() must
		// already be able to answer here.
		this.setTitle(MessageManager.getMessage("sskkkhju.title.dialog",
				new Object[] { getDialogName() }));
		this.setResizable(false);
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Setting the content pane triggers the whole lazy build chain: base pane, split pane,
		// main panel, message panel.
		this.setContentPane(getBaseContentPane());

		// Closing from the title bar sets the same flag as the Cancel button, so the caller cannot
		// tell the two apart; DISPOSE_ON_CLOSE then disposes the dialog.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}

	/**
	 * ベースコンテントペインを戻します。
	 * ボディ分割ペインを配置します。
	 * 
	 * @return ベースコンテントペイン
	 */
	protected CPanel getBaseContentPane() {
		// Like every getter below, this creates the component on the first call and caches it, so
		// later calls (e.g. from mappingFromResponse) reuse the same instance.
		if (baseContentPane == null) {
			baseContentPane = new CPanel();

			baseContentPane.add(getBodySplitPane());
		}

		return baseContentPane;
	}

	/**
	 * ボディ分割ペインを戻します。
	 * メインパネル、メッセージパネルを配置します。
	 * 
	 * @return ボディ分割ペイン
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();

			// The divider is fixed at 305 px and the pane is disabled, so the user cannot resize
			// it; the main panel gets the top 305 px and the message panel gets the rest.
			bodySplitPane.setSize(new Dimension(669, 379));
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(305);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getMainPanel());
			// Building the message panel also registers it as this dialog's MessageViewer, which
			// determineAction later relies on through getMessageViewer().
			bodySplitPane.setBottomComponent(getMessagePanel());
		}

		return bodySplitPane;
	}

	/**
	 * メインパネルを戻します。
	 * 各入力系参照系コンポーネントを配置します。
	 * 
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();

			mainPanel.add(getRisyunenDisplayPanel());
			mainPanel.add(getKougicdItemLabel());
			mainPanel.add(getKougicdLabel());
			mainPanel.add(getRsunamRItemLabel());
			mainPanel.add(getRsunamRLabel());
			mainPanel.add(getSsktantoItemLabel());
			mainPanel.add(getSsktantoLabel());
			mainPanel.add(getKkikancdItemLabel());
			mainPanel.add(getKkikancdLabel());
			mainPanel.add(getJikanwariItemLabel());
			mainPanel.add(getJikanwariLabel());

			// The subclass's schedule components go between the fixed labels and the buttons;
			// getScheduleComponents() is called again in mappingFromResponse, so it should return
			// these same components.
			for (Component comp : getScheduleComponents()) {
				mainPanel.add(comp);
			}

			mainPanel.add(getCancelButton());
			mainPanel.add(getDeleteButton());
			mainPanel.add(getDetermineButton());
		}

		return mainPanel;
	}

	/**
	 * 履修年度・期間表示パネルを戻します。
	 * 
	 * @return 履修年度・期間表示パネル
	 */
	protected SskkKhjuRisyunenDisplayPanel getRisyunenDisplayPanel() {
		if (risyunenDisplayPanel == null) {
			risyunenDisplayPanel = new SskkKhjuRisyunenDisplayPanel();

			risyunenDisplayPanel.setLocation(new Point(9, 9));
			// Binds the year and period display to the response properties "risyunen" and
			// "semekikn".
			risyunenDisplayPanel.setMappingName("risyunen", "semekikn");
		}

		return risyunenDisplayPanel;
	}

	/**
	 * 講義コードラベルを戻します。
	 * 
	 * @return 講義コードラベル
	 */
	protected CItemLabel getKougicdItemLabel() {
		if (kougicdItemLabel == null) {
			kougicdItemLabel = new CItemLabel();

			kougicdItemLabel.setLocation(new Point(9, 36));
			kougicdItemLabel.setSize(new Dimension(81, 21));
			kougicdItemLabel.setMessage("sskkkhju.ilabel.kougicd");
		}

		return kougicdItemLabel;
	}

	/**
	 * 講義コードを戻します。
	 * 
	 * @return 講義コード
	 */
	protected CLabel getKougicdLabel() {
		if (kougicdLabel == null) {
			kougicdLabel = new CLabel();

			kougicdLabel.setLocation(new Point(96, 36));
			kougicdLabel.setSize(new Dimension(111, 21));
			// The text comes from the response property "kougicd" when SwingUtil maps the
			// components.
			kougicdLabel.setMappingFromPropertyName("kougicd");
		}

		return kougicdLabel;
	}

	/**
	 * 履修名ラベルを戻します。
	 * 
	 * @return 履修名ラベル
	 */
	protected CItemLabel getRsunamRItemLabel() {
		if (rsunamRItemLabel == null) {
			rsunamRItemLabel = new CItemLabel();

			rsunamRItemLabel.setLocation(new Point(9, 63));
			rsunamRItemLabel.setMessage("sskkkhju.ilabel.rsunamr");
		}

		return rsunamRItemLabel;
	}

	/**
	 * 履修名を戻します。
	 * 
	 * @return 履修名
	 */
	protected CLabel getRsunamRLabel() {
		if (rsunamRLabel == null) {
			rsunamRLabel = new CLabel();

			rsunamRLabel.setLocation(new Point(96, 63));
			rsunamRLabel.setSize(new Dimension(210, 21));
			rsunamRLabel.setMappingFromPropertyName("rsunamR");
		}

		return rsunamRLabel;
	}

	/**
	 * 授業担当ラベルを戻します。
	 * 
	 * @return 授業担当ラベル
	 */
	protected CItemLabel getSsktantoItemLabel() {
		if (ssktantoItemLabel == null) {
			ssktantoItemLabel = new CItemLabel();

			ssktantoItemLabel.setLocation(new Point(9, 90));
			ssktantoItemLabel.setMessage("sskkkhju.ilabel.ssktanto");
		}

		return ssktantoItemLabel;
	}

	/**
	 * 授業担当を戻します。
	 * 
	 * @return 授業担当
	 */
	protected CLabel getSsktantoLabel() {
		if (ssktantoLabel == null) {
			ssktantoLabel = new CLabel();

			ssktantoLabel.setLocation(new Point(96, 90));
			ssktantoLabel.setSize(new Dimension(111, 21));
			ssktantoLabel.setMappingFromPropertyName("ssktantoR");
		}

		return ssktantoLabel;
	}

	/**
	 * 講義期間ラベルを戻します。
	 * 
	 * @return 講義期間ラベル
	 */
	protected CItemLabel getKkikancdItemLabel() {
		if (kkikancdItemLabel == null) {
			kkikancdItemLabel = new CItemLabel();

			kkikancdItemLabel.setLocation(new Point(9, 117));
			kkikancdItemLabel.setMessage("sskkkhju.ilabel.kkikancd");
		}

		return kkikancdItemLabel;
	}

	/**
	 * 講義期間を戻します。
	 * 
	 * @return 講義期間
	 */
	protected CLabel getKkikancdLabel() {
		if (kkikancdLabel == null) {
			kkikancdLabel = new CLabel();

			kkikancdLabel.setLocation(new Point(96, 117));
			// No mapping property is set, unlike the other value labels; mappingFromResponse sets
			// its text directly from the period code's short name.
			kkikancdLabel.setSize(new Dimension(111, 21));
		}

		return kkikancdLabel;
	}

	/**
	 * 時間割ラベルを戻します。
	 * 
	 * @return 時間割ラベル
	 */
	protected CItemLabel getJikanwariItemLabel() {
		if (jikanwariItemLabel == null) {
			jikanwariItemLabel = new CItemLabel();

			jikanwariItemLabel.setLocation(new Point(9, 144));
			jikanwariItemLabel.setMessage("sskkkhju.ilabel.jikanwari");
		}

		return jikanwariItemLabel;
	}

	/**
	 * 時間割を戻します。
	 * 
	 * @return 時間割
	 */
	protected CLabel getJikanwariLabel() {
		if (jikanwariLabel == null) {
			jikanwariLabel = new CLabel();

			jikanwariLabel.setLocation(new Point(96, 144));
			jikanwariLabel.setSize(new Dimension(405, 21));
			jikanwariLabel.setMappingFromPropertyName("jikanwariName");
		}

		return jikanwariLabel;
	}

	/**
	 * 戻るボタンを戻します。
	 * 
	 * @return	戻るボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();

			cancelButton.setLocation(new Point(9, 272));
			// The flag is set before dispose() so that a caller checking isCancelFlg() after the
			// dialog closes sees it.
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);

			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}

		return cancelButton;
	}

	/**
	 * 削除ボタンを戻します。
	 * 
	 * @return	削除ボタン
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(214, 272));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			// Because it cannot take focus, the delete button cannot be reached by keyboard focus
			// traversal and needs a deliberate mouse click.
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteAction();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 削除を実行します。
	 */
	protected void deleteAction() {
		// Asks for confirmation with the dialog name in the message; the dialog itself is the
		// parent, so the prompt centres over it.
		int result = JOptionPane.showConfirmDialog(
				SskkKhjuAbstractDialog.this,
				MessageManager.getMessage("sskkkhju.msg.delete",
						new Object[] {getDialogName()}),
				MessageManager.getMessage("sskkkhju.title.delete", new Object[0]), JOptionPane.YES_NO_OPTION);

		// Any answer other than Yes (including closing the prompt, which gives CLOSED_OPTION)
		// leaves the dialog open with deleteFlg unchanged.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// Deleting does not map the inputs into the schedule; only the flag tells the caller what
		// happened.
		setDeleteFlg(true);
		dispose();
	}

	/**
	 * 決定ボタンを戻します。
	 * 
	 * @return	決定ボタン
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();

			determineButton.setLocation(new Point(301, 272));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);

			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					determineAction();
				}
			});
		}

		return determineButton;
	}

	/**
	 * 決定処理を実行します。
	 * 画面入力されたデータを保持し、本ダイアログを閉じます。
	 */
	protected void determineAction() {
		// If verification fails, an error dialog is shown and this dialog stays open, so the
		// schedule is untouched and neither flag is set.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getBaseContentPane());
			return;
		}

		// The return value is ignored, so the inputs reach the caller only because they are
		// written into the schedule object set earlier through setSchedule.
		mappingToRequest(getSchedule());
		dispose();
	}

	/**
	 * メッセージパネルを戻します。
	 * 生成したパネルを本ダイアログのMessageViewerとして設定します。
	 * 
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();

			setMessageViewer(messagePanel);
		}

		return messagePanel;
	}



	/**
	 * 開校日と時限情報から表示用文字列を構成します。
	 * 
	 * @param schedule	対象の日時の情報
	 * @return	表示用文字列
	 */
	protected String convertDateJigenToString(SskkKhjuScheduleMergedResponse schedule) {
		// Produces "<formatted opening date><half-width space><period short name>", e.g. the date
		// text, then one space, then the short name that CodeUtil looks up for the jigencd code.
		StringBuilder sb = new StringBuilder();

		sb.append(DateUtil.convertDateToString(schedule.getKaikoudy()));
		sb.append(StringUtil.HALF_SPACE);
		sb.append(CodeUtil.getCodnamR(KubunSseki.CODE_JIGEN, schedule.getJigencd()));

		return sb.toString();
	}


	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first stops messages left from an earlier failed Determine from staying on
		// screen.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Writes the values of the dialog's own getComponents() into the request and returns that
		// same object cast back to T.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Dispatches on the runtime type; a response of any other type is returned untouched and
		// nothing is mapped.
		if (response instanceof SskkKhjuResponse) {
			SskkKhjuResponse jikan = (SskkKhjuResponse) response;

			// The period label has no mapping name, so it is filled here with the short name of
			// the kkikancd code.
			getKkikancdLabel().setText(CodeUtil.getCodnamR(KubunSseki.CODE_KIKAN, jikan.getKkikancd()));

			// Only the main-panel components chosen by getPartOfComponents with the schedule
			// components are mapped here; the schedule inputs get their values through the
			// SskkKhjuScheduleMergedResponse branch instead.
			SwingUtil.mappingComponentsFromResponse(response,
					getMainPanel().getPartOfComponents(getScheduleComponents()));

		} else if (response instanceof SskkKhjuScheduleMergedResponse) {
			mappingFromResponseSchedule((SskkKhjuScheduleMergedResponse) response);
		}

		return response;
	}

	/**
	 * 授業時間割関連のアプリケーションサービスを戻します。
	 * @return 授業時間割関連のアプリケーションインタフェース
	 */
	protected SskkKhjuAppService getSskkKhjuAppService() {
		// The service is looked up from the registry by its interface class on each call and is
		// not cached.
		return (SskkKhjuAppService) ApplicationServiceRegistry.getServiceObject(SskkKhjuAppService.class);
	}

	/**
	 * キャンセルフラグ
	 * @return the cancelFlg
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * キャンセルフラグ
	 * @param cancelFlg the cancelFlg to set
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 削除フラグ
	 * @return the deleteFlg
	 */
	public boolean isDeleteFlg() {
		return deleteFlg;
	}

	/**
	 * 削除フラグ
	 * @param deleteFlg the deleteFlg to set
	 */
	public void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * @return the schedule
	 */
	public SskkKhjuScheduleMergedResponse getSchedule() {
		return schedule;
	}

	/**
	 * @param schedule the schedule to set
	 */
	public void setSchedule(SskkKhjuScheduleMergedResponse schedule) {
		this.schedule = schedule;
	}



	/**
	 * @return the type
	 */
	public OPERATION_TYPE getOperationType() {
		// Set by setType and returned here; nothing in this class reads the operation type itself.
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(OPERATION_TYPE type) {
		this.type = type;
	}
}
