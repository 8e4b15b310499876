/*
 * Lets the user type or pick a student number and shows that student's name and grade in a label
 * supplied from outside. The text field triggers a lookup when it loses focus or Enter is pressed.
 * The search button opens a modal help dialog and copies the chosen number back into the field.
 * Each path ends in setGakseInfo, which queries GakseAppService, stores the result in gakseRes and
 * then notifies every registered listener. verify and mappingFromResponse also rerun that lookup,
 * and nothing is looked up until setGakseInfoLabel has supplied a label.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * 学生番号コントロール
 * 入力学生番号に値からその姓名を表示する。
 */
public class GakseknoToShimeiPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 7303941161108459917L;

	/** 学生番号入力テキストフィールド */
	private CTextField gakseknoTextField;

	/** 学生検索ボタン */
	private CButton findGakseButton;

	/** 学生情報ラベル */
	private CLabel gakseInfoLabel;

	/** 選ばれたの学生の情報 */
	private GakseResponse gakseRes;

	/**
	 * 学生番号またはボタンが押下された場合に処理するリスナリスト
	 */
	private List<GakseknoToShimeiSearchListener> gakseknoToShimeiSearchListenerList = new ArrayList<GakseknoToShimeiSearchListener>();

	/**
	 * コンストラクタ
	 */
	public GakseknoToShimeiPanel() {
		this.initialize();
	}

	/**
	 * 画面部品初期化
	 */
	protected void initialize() {
		// 106x22 fits the 81-wide field at x=0 and the 21-wide button at x=84, since 84 + 21 =
		// 105.
		this.setSize(new Dimension(106, 22));
		this.setPreferredSize(new Dimension(106, 22));
		// Both getters create their component lazily, so these calls are where the field and
		// button are first built.
		this.add(this.getGakseknoTextField(), null);
		this.add(this.getFindGakseButton(), null);
	}

	/**
	 * 学生情報表示ラベルを返す。
	 * @return  gakseInfoLabel 学生情報表示ラベル
	 */
	public CLabel getGakseInfoLabel() {
		return this.gakseInfoLabel;
	}

	/**
	 * 学生情報ラベルを設定する。
	 * @param label 表示ラベル
	 */
	public void setGakseInfoLabel(final CLabel label) {
		// The caller owns this label. Until one is set, setGakseInfo does nothing, including
		// notifying listeners.
		this.gakseInfoLabel = label;
	}

	/**
	 * 学生番号入力TextFieldを生成する
	 * @return 学生番号入力TextField
	 */
	public CTextField getGakseknoTextField() {
		// Created once; every later call returns the same field with its listeners already
		// attached.
		if (this.gakseknoTextField == null) {
			this.gakseknoTextField = new CTextField();
			// mappingToRequest and mappingFromResponse read and write this field through this
			// property.
			this.gakseknoTextField.setMappingPropertyName("gaksekno");
			this.gakseknoTextField.setLocation(new Point(0, 0));
			this.gakseknoTextField.setSize(new Dimension(81, 21));
			this.gakseknoTextField.addFocusListener(new FocusAdapter(){
				/** {@inheritDoc} */
				@Override
				public void focusLost(FocusEvent e) {
					// Tabbing or clicking away from the field refreshes the label.
					GakseknoToShimeiPanel.this.setGakseInfo();
				}
			});
			this.gakseknoTextField.addKeyListener(new KeyAdapter(){
				/** {@inheritDoc} */
				@Override
				public void keyTyped(KeyEvent e) {
					// Key char 10 is the line feed that Enter produces, so pressing Enter runs the
					// lookup without leaving the field.
					if(e.getKeyChar() == 10){
						GakseknoToShimeiPanel.this.setGakseInfo();
					}
				}
			});
		}
		return this.gakseknoTextField;
	}

	/**
	 * 学生検索ボタン返す。
	 * @return 学生検索ボタン
	 */
	public CButton getFindGakseButton() {
		// Created once, like the text field.
		if (this.findGakseButton == null) {
			this.findGakseButton = new CButton();
			// x=84 places the button just right of the 81-wide text field.
			this.findGakseButton.setLocation(new Point(84, 0));
			this.findGakseButton.setSize(new Dimension(21, 21));
			this.findGakseButton.setToolTipText(MessageManager.getMessage("gakseknotoshimei.tooltip.gakse"));
			// The icon resource path is read from the message bundle and resolved relative to this
			// class.
			this.findGakseButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("gakseknotoshimei.img.search"))));
			this.findGakseButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// Opens the student help dialog; displayHelpGksfDialog copies the chosen
					// number back into the field.
					GakseknoToShimeiPanel.this.displayHelpGksfDialog();
				}
			});
		}
		return this.findGakseButton;
	}

	/**
	 * 学生検索ダイアログを表示する。
	 */
	protected void displayHelpGksfDialog() {
		// The dialog's owner is the frame that contains this panel.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		HelpGksfDialog helpDialog = new HelpGksfDialog(parentFrame);
		helpDialog.setLocationRelativeTo(this);
		helpDialog.toFront();
		// Because the dialog is modal, setVisible(true) blocks until it closes, so the selected
		// result can be read straight afterwards.
		helpDialog.setModal(true);
		//mormal処理の動作ができないように
		helpDialog.setVisible(true);
		//ダイアログの結果を入力欄にセットする。
		if (StringUtil.notEmpty(helpDialog.getSelectedResult())) {
			// Reached only when the dialog returned a non-empty selection; otherwise the field and
			// label stay as they were.
			this.getGakseknoTextField().setText(helpDialog.getSelectedResult());
			//情報表示ラベルの処理
			this.setGakseInfo();
		}
	}
	/**
	 * 学生情報を表示する。
	 */
	public void setGakseInfo() {
		// Without a label this method is a no-op: gakseRes keeps its previous value and no
		// listener is called.
		if (this.getGakseInfoLabel() != null) {
			//学生番号が入力されている場合
			if(StringUtil.notEmpty(this.getGakseknoTextField().getText())) {
				// Every call makes a fresh service lookup; a null result means no student matched
				// the number.
				this.gakseRes = this.getGakse(this.getGakseknoTextField().getText());
				//データが存在する場合
				if(this.gakseRes != null){
					//表示テキストを設定する
					this.getGakseInfoLabel().setForeground(Color.BLACK);
					// The label shows the student's name, a space, then the short name of the
					// grade code taken from CodeUtil.
					this.getGakseInfoLabel().setText(
							this.gakseRes.getShimeiC()
							+ " "
							+ CodeUtil.getCodnamR(
									KubunCommon.CODE_GRADE
									,this.gakseRes.getGradeCd()));
				}else{
				//データが存在していない場合
					this.getGakseInfoLabel().setForeground(Color.RED);
					// Shows a message found by key, in red, instead of plain text.
					this.getGakseInfoLabel().setMessage("gakseknotoshimei.error.notfound");
				}
			} else {
				// Empty input clears the label text and makes no lookup.
				this.getGakseInfoLabel().setText("");
			}
			// Listeners are notified after every pass through this branch, whether a student was
			// found, not found, or the field was empty.
			this.callGakseknoToShimeiSearchListenerList();
		}
	}

	/**
	 * 学生検索リスナ処理を実行する。
	 */
	protected void callGakseknoToShimeiSearchListenerList() {
		// The list is created with the panel, so this check matters only if the getter is
		// overridden.
		if (this.getGakseknoToShimeiSearchListenerList() != null) {
			for (final GakseknoToShimeiSearchListener listener : this.getGakseknoToShimeiSearchListenerList()) {
				// gakseSelected carries no data, so listeners can read the outcome through
				// getSelectedGakseResponse.
				listener.gakseSelected();
			}
		}
	}
	/**
	 * 選択されいる学生情報を返す。
	 * @return 選択されいる学生情報
	 */
	public GakseResponse getSelectedGakseResponse() {
		// Result of the most recent lookup; null before any lookup or when the last one found no
		// student.
		return this.gakseRes;
	}
	/**
	 * 学生情報を検索しレスポンスを返す
	 * @param gaksekno 学生番号
	 * @return 学生情報レスポンス
	 */
	protected GakseResponse getGakse(String gaksekno) {
		// Stops through Assert if the registry returns no GakseAppService.
		Assert.notNull(this.getAppService(), "アプリケーションサービスの取得に失敗");
		FindGakseListRequest request = new FindGakseListRequest();
		// The search uses a one-element array holding only the entered number.
		request.setGakseknos(new String[] {gaksekno});
		List<GakseResponse> gakseList = this.getAppService().findPartialGakseList(request);
		if (gakseList.size() != 0) {
			// If the service returns several matches, only the first is used.
			return gakseList.get(0);
		}else{
			//検索結果ゼロ件
			return null;
		}
	}

	/**
	 * 学生検索リスナ情報を保持する。
	 * @param listner 学生検索リスナ情報
	 */
	public void addGakseknoToShimeiSearchListener(final GakseknoToShimeiSearchListener listner) {
		// Duplicates are not filtered, so a listener added twice is notified twice.
		this.gakseknoToShimeiSearchListenerList.add(listner);
	}

	/**
	 * 学生検索リスナ情報を取得する。
	 * @return  学生検索リスナ情報
	 */
	public List<GakseknoToShimeiSearchListener> getGakseknoToShimeiSearchListenerList() {
		// Returns the live list, not a copy, so changes made by callers affect which listeners are
		// notified.
		return this.gakseknoToShimeiSearchListenerList;
	}

	/**
	 * アプリケーションサービスを取得する。<br>
	 * @return サービス
	 */
	protected GakseAppService getAppService() {
		// Looked up from the registry on each call rather than cached.
		return (GakseAppService) ApplicationServiceRegistry.getServiceObject(GakseAppService.class);
	}

	/**
	 * 画面の状態をチェックする
	 * @param messageViewer 表示する
	 * @return 正常の場合は{@code true}を返す
	 */
	public boolean verify(final MessageViewer messageViewer) {
		boolean result = true;
		// コンポーネントが入力エラーの場合は、入力エラー設定済みのためチェックしない
		result = SwingUtil.verifyStates(messageViewer, this.getGakseknoTextField());

		// If the field's own state check failed, its error is already recorded, so the method
		// returns before the lookup.
		if (!result) {
			return result;
		}

		// When a label is set, this refreshes gakseRes from the current text before the existence
		// check below.
		this.setGakseInfo();
		//学生情報チェック
		if (this.getSelectedGakseResponse() == null) {
			// 対象学生番号が存在しません。
			MessageUtil.addErrorMessage(messageViewer, this.getGakseknoTextField(), "gakseknotoshimei.error.gakseknoerror");
			// A student that does not exist adds an error message against the text field and fails
			// verification.
			result = false;
		}

		return result;
	}

	/**
	 * 画面の値をリクエストへマッピングします。
	 * @param request リクエスト
	 * @return 引数パラメータで指定したリクエスト
	 * @throws IllegalArgumentException リフレクションに失敗
	 */
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// Only the student-number field is mapped, under "gaksekno"; the looked-up response is not
		// copied into the request.
		return (T) SwingUtil.mappingComponentToRequest(request, this.getGakseknoTextField());
	}

	/**
	 * レスポンスの値を画面へマッピングします。
	 * @param response レスポンス
	 * @return 引数パラメータで指定したレスポンス
	 * @throws IllegalArgumentException リフレクションに失敗
	 */
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// The response value goes into the text field first, then the lookup reruns so the label
		// and gakseRes match the loaded number.
		SwingUtil.mappingComponentFromResponse(response, this.getGakseknoTextField());
		this.setGakseInfo();
		// Returns the same response object that was passed in.
		return response;
	}
}
