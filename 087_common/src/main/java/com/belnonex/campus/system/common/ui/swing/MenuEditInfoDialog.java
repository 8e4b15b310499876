/*
 * Lets the user post a new information message. It shows the latest stored Infom in a text area
 * and, on a confirmed update, saves the text as a new record numbered one above the latest. The
 * constructor builds the components, clears cancelFlg and calls setLastUpInfomData, which leaves
 * the infom field holding either the latest record or a placeholder numbered 0. updateInfomAction
 * confirms, calls updateInfom and disposes; updateInfom reads the screen through mappingToRequest
 * and keeps the created record in infom. Closing the window frame or pressing cancel sets
 * cancelFlg, which isCancelFlg exposes after the dialog closes.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Infom;
import com.belnonex.campus.domain.menus.app.InfomAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;

/**
 * メニュー用編集情報ダイアログ
 */
public class MenuEditInfoDialog extends CDialog implements RequestMapper {

	/** Serial Version UID */
	private static final long                serialVersionUID = 8704221308654642596L;
	/** logger */
	private static final Logger              logger           = Logger.getLogger(MenuEditInfoDialog.class);
	private CPanel                           contentPanel;
	private CItemLabel                       editInfoItemLabel;
	private CTextArea                        editInfoTextArea;
	private CButton                          updateButton;
	private CButton                          cancelButton;
	private CScrollPane                      editInfoScrollPane;
	/**
	 * Latest known record; its infoNo is the base for the next number, so it must be non-null
	 * before updateInfom runs, and setLastUpInfomData ensures this.
	 */
	private Infom                            infom;
	private boolean                          cancelFlg;
	private VerificationDocument             editInfoVerifyDocument;

	public MenuEditInfoDialog(Frame owner) {
		super(owner);
		initialize();
		this.setCancelFlg(false);
		// Runs after initialize so the text area exists to receive the latest text.
		setLastUpInfomData();
	}

	/**
	 *画面の初期化をします。
	 */
	private void initialize() {
		this.setTitle(MessageManager.getMessage("kikaninfo.title.editinfo"));
		this.setSize(new Dimension(558, 273));
		this.setContentPane(getContentPanel());
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}

	/**
	 * コンテントパネルを返します。
	 * @return contentPanel
	 */
	protected CPanel getContentPanel() {
		if (contentPanel == null) {
			editInfoItemLabel = new CItemLabel();
			editInfoItemLabel.setLocation(new Point(9, 6));
			editInfoItemLabel.setMessage("kikaninfo.ilabel.editinfo");
			contentPanel = new CPanel();
			contentPanel.add(editInfoItemLabel, null);
			contentPanel.add(getEditInfoScrollPane(), null);
			contentPanel.add(getCancelButton(), null);
			contentPanel.add(getUpdateButton(), null);
		}
		return contentPanel;
	}

	/**
	 * 編集情報テキストエリアを返します。
	 * @return editInfoTextArea
	 */
	protected CTextArea getEditInfoTextArea() {
		if (editInfoTextArea == null) {
			editInfoTextArea = new CTextArea();
			// "info" is the property the mapping copies between this area and an Infom, both when
			// loading the latest record and when building the new one.
			editInfoTextArea.setMappingPropertyName("info");
			editInfoTextArea.setKanjiInputMode(true);
			editInfoTextArea.setLineWrap(true);
			editInfoTextArea.setWrapStyleWord(true);
			editInfoTextArea.setLimitLength(1000);
		}
		return editInfoTextArea;
	}

	/**
	 * 更新ボタンを返します。
	 * @return updateButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(397, 205));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					updateInfomAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタンを押下した際の処理を行います。
	 */
	protected void updateInfomAction() {
		// 変更するか確認します。
		int dialogResult = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("kikaninfo.msg.update"), MessageManager
				.getMessage("kikaninfo.title.update"), JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the confirm box, returns with nothing saved
		// and the dialog still open.
		if (dialogResult != JOptionPane.YES_OPTION) {
			return;
		}
		try {
			// 更新処理を実行
			logger.debug(
					"更新ボタンが押されて正常に更新された",
					new Object[] {});
			// A constraint violation from the create lands in the catch below; any other exception
			// propagates past the dispose, so the dialog stays open.
			updateInfom();
		} catch (ConstraintViolationException e) {
			// 更新に失敗した場合
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("dialog.msg.exclusiveError"),
					MessageManager.getMessage("dialog.title.inputError"), JOptionPane.INFORMATION_MESSAGE);
			// Rereads the latest stored record, because infom was not advanced when the create
			// failed.
			infom = getInfomAppService().findInfomByMaxInfoNo();
		}
		// ダイアログを閉じます。
		this.dispose();
	}

	/**
	 * 更新処理を行います。
	 */
	protected void updateInfom() {
		// The new record gets only the values mapped from the dialog's components plus the number
		// set next; this code carries over no other field of the previous record.
		Infom createInfom = this.mappingToRequest(new Infom());
		// Numbering continues from the latest: if the latest infoNo is 5 the new record is 6, and
		// with no records the placeholder 0 gives 1.
		createInfom.setInfoNo(infom.getInfoNo() + 1);
		//アプリケーションサービスに実行依頼を指示します。
		logger.debug(
				"アプリケーションサービスに実行要求を指示します",
				new Object[] {});
		getInfomAppService().create(createInfom);
		// Reached only when create returns normally, so infom advances to the new record only on
		// success.
		infom = createInfom;
	}


	/**
	 * キャンセルボタンを返します。
	 * @return cancelButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(316, 205));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Marks the close as a cancel before disposing, the same as closing the window
					// frame.
					setCancelFlg(true);
					dispose();
				}

			});

		}
		return cancelButton;
	}

	/**
	 * 編集情報スクロールペインを返します。
	 * @return editInfoScrollPane
	 */
	protected CScrollPane getEditInfoScrollPane() {
		if (editInfoScrollPane == null) {
			editInfoScrollPane = new CScrollPane();
			editInfoScrollPane.setLocation(new Point(96, 6));
			editInfoScrollPane.setSize(new Dimension(451, 193));
			editInfoScrollPane.setViewportView(getEditInfoTextArea());
			editInfoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return editInfoScrollPane;
	}

	/**
	 * コンポーネントに最新の情報を設定します。
	 */
	protected void setLastUpInfomData() {
		// 最新の情報を設定します。
		infom = this.getInfomAppService().findInfomByMaxInfoNo();
		// A null result means no record exists yet; the area stays empty and a placeholder
		// numbered 0 is kept in memory without being saved here.
		if (infom != null) {
			SwingUtil.mappingComponentFromResponse(infom, getEditInfoTextArea());
		} else {
			infom = new Infom();
			infom.setInfoNo(0);
		}
	}

	/**
	 * インフォメーションマスタのアプリケーションサービスを取得します。
	 * @return InfomAppService
	 */
	protected InfomAppService getInfomAppService() {
		return ApplicationServiceRegistry.getServiceObject(InfomAppService.class);
	}

	/**
	 * リクエストへのマッピングを行います。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		logger.debug(
				"リクエストへのマッピングを開始します。",
				new Object[] {});
		// 各コンポーネントの値を取得します。
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		logger.debug(
				"リクエストへのマッピングを完了しました。",
				new Object[] {});
		// Returns the same object it was given, so a caller can map into a fresh instance inline,
		// as updateInfom does.
		return request;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	protected Infom getInfom() {
		return infom;
	}

	protected void setInfom(Infom infom) {
		this.infom = infom;
	}

}
