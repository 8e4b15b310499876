/*
 * Builds a screen that takes a target fiscal year, checks the user's environment values for the
 * payment date and the foundation school number, and, after a confirmation dialog, submits a batch
 * through TskzKsdbAppService. The batch ID it returns drives a preview on the result tab. Each
 * component is built lazily by its getter on first call, and later calls return the same instance.
 * The result tab stays disabled until a batch starts, and clear() disables it again and restores
 * the default year.
 */
package com.belnonex.campus.system.kyuyo.tskz.ksdb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.app.TskzKsdbAppService;
import com.belnonex.campus.system.kyuyo.tskz.ksdb.bean.TskzKsdbRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * <p>退職金標準俸給基礎届データ出力パネル</p>
 * 
 */
public class TskzKsdbPanel extends SyrdyMenuPanel implements StateVerifiable,
MessageViewerSettable {

	private static final long serialVersionUID = 7616926528427481949L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(TskzKsdbPanel.class);

	/** 結果タブ */
	private static final int TAB_INDEX_RESULT = 1;

	/** タブ */
	private CTabbedPane bodyTabbedPane;

	/** 出力条件パネル */
	private CPanel conditionPanel;

	/** 対象情報 */
	private CPanel syoriTaiyouPanel;

	/** 標準俸給基礎届データ出力結果パネル */
	private BatchResultPanel downloadResultPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 出力ボタン */
	private CButton downloadButton;

	/** 対象年度 */
	private CItemLabel taisyonenLabel;

	/** 対象年度 */
	private NendoTextField taisyonenTextField;

	/**
	 * コンストラクタです。
	 *
	 */
	public TskzKsdbPanel() {
		super();
		// Calling getBodyTabbedPane here builds the whole component tree through the chain of lazy
		// getters.
		this.initialize();
	}

	/**
	 * 画面を初期化します。
	 */
	private void initialize() {
		// The tabbed pane is set at x=1 with width 950, so it fits inside this 952-by-573 panel.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(this.getBodyTabbedPane(), null);
	}

	/**
	 * 既定タブを取得します。
	 * @return 既定タブ
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (this.bodyTabbedPane == null) {
			this.bodyTabbedPane = new CTabbedPane();
			this.bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));

			// 出力条件パネル
			this.bodyTabbedPane.addTab("出力条件", null, this
					.getConditionPanel(), null);

			// 退職金標準俸給基礎届データ出力結果パネル
			this.bodyTabbedPane.addTab("出力結果", null, this
					.getDownloadResultPanel(), null);

			// The condition tab is the only one usable at first; downloadAction enables the result
			// tab once a batch ID exists.
			this.bodyTabbedPane.setEnabledAt(this.bodyTabbedPane
					.indexOfComponent(this.getConditionPanel()), true);
			this.bodyTabbedPane.setEnabledAt(this.bodyTabbedPane
					.indexOfComponent(this.getDownloadResultPanel()), false);
		}
		return this.bodyTabbedPane;
	}

	/**
	 * 出力条件パネルを取得します。
	 * @return 出力条件パネル
	 */
	private CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.add(this.getSyoriTaiyouPanel(), null);
			// クリアボタン
			this.conditionPanel.add(this.getClearButton(), null);
			// 出力ボタン
			this.conditionPanel.add(this.getDownloadButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * 標準俸給基礎届データ出力結果パネルを取得します。
	 * @return 標準俸給基礎届データ出力結果パネル
	 */
	private BatchResultPanel getDownloadResultPanel() {
		if (this.downloadResultPanel == null) {
			this.downloadResultPanel = new BatchResultPanel();
			this.downloadResultPanel.setUseCSVDownload(true);
		}
		return this.downloadResultPanel;
	}

	/**
	 * クリアボタンを取得します。
	 *
	 * @return クリアボタン
	 */
	private CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setText(MessageManager.getMessage(this
					.getLocale(), "button.clear"));
			this.clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			this.clearButton.setFocusable(false);
			// The clear button only calls clear(), so any reset rules belong there.
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					TskzKsdbPanel.this.clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * 処理対象パネルを取得します。
	 * @return 処理対象パネル
	 */
	private CPanel getSyoriTaiyouPanel() {
		if (this.syoriTaiyouPanel == null) {
			this.syoriTaiyouPanel = new CPanel();
			this.syoriTaiyouPanel.setBounds(new Rectangle(9, 6, 924, 45));
			// The label and the text field must be added in this order, because
			// getTaisyonenTextField reads the label's text.
			this.syoriTaiyouPanel.setTitleLetter(MessageManager.getMessage(
					this.getLocale(),
					"tskzksdb.title.taisyoinfo"));
			// 対象年度 ラベル
			syoriTaiyouPanel.add(getTaisyonenLabel(), null);
			// 対象年度 テキストフィールド
			syoriTaiyouPanel.add(getTaisyonenTextField(), null);
		}
		return this.syoriTaiyouPanel;
	}

	/**
	 * 対象年度 ラベルを取得します。
	 * @return 対象年度 ラベル
	 */
	public CItemLabel getTaisyonenLabel() {
		if (this.taisyonenLabel == null) {
			this.taisyonenLabel = new CItemLabel();
			this.taisyonenLabel.setSize(81, 21);
			this.taisyonenLabel.setMessage("tskzksdb.ilabel.taisyonen");
			this.taisyonenLabel.setLocation(new Point(6, 15));
		}
		return this.taisyonenLabel;
	}

	/**
	 * 対象年度 テキストフィールドを取得します。
	 * @return 対象年度 テキストフィールド
	 */
	public NendoTextField getTaisyonenTextField() {
		if (this.taisyonenTextField == null) {
			this.taisyonenTextField = new NendoTextField();
			this.taisyonenTextField.setBounds(new Rectangle(93, 15, 101, 21));
			// This relies on getTaisyonenLabel having been called first, because taisyonenLabel is
			// read directly rather than through its getter; getSyoriTaiyouPanel ensures this by
			// adding the label before the field.
			this.taisyonenTextField.setName(this.taisyonenLabel.getText());
			// The default is the fiscal year of the current date, and clear() sets the same value
			// again.
			this.taisyonenTextField.setNendo(DateUtil
					.getNendo(JKDateUtil.getThisDate()));
			// Marks the field as required, so verifyStates in verify rejects an empty year.
			this.taisyonenTextField.setInputRequired(true);
		}
		return this.taisyonenTextField;
	}

	/**
	 * 出力ボタンを取得します。
	 * @return 出力ボタン
	 */
	private CButton getDownloadButton() {
		if (this.downloadButton == null) {
			this.downloadButton = new CButton();
			this.downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
			this.downloadButton.setText(MessageManager.getMessage(this
					.getLocale(), "button.download"));
			this.downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
			this.downloadButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					TskzKsdbPanel.this.downloadAction();
				}
			});
		}
		return this.downloadButton;
	}

	/**
	 * 標準俸給基礎届データ出力<br>
	 * バッチ実行とバッチ結果(画面)のプレビュー実行を行います。
	 */
	protected void downloadAction() {
		// Old messages are removed first, so the viewer shows only the errors from this run's
		// verify call.
		this.getMessageViewer().clear();

		// 単項目チェック
		boolean vf = this.verify(this.getMessageViewer());
		// On a failed check, an error dialog is shown and the method returns before the
		// confirmation dialog, so no request is built.
		if (vf == false) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 確認画面の出力
		int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
				MessageManager.getMessage("dialog.msg.download"),
				MessageManager.getMessage("dialogtitle.download"),
				JOptionPane.YES_NO_OPTION);
		// 「はい」ボタン押下による処理で進む
		if (result == JOptionPane.YES_OPTION) {
			TskzKsdbRequest request = new TskzKsdbRequest();
			// The year is taken as an Integer and turned into the request's string year; verify
			// has already checked this field as required.
			Integer nendo = this.getTaisyonenTextField().getNendo();
			request.setTaisyonen(nendo.toString());
			User user = UserManager.get();
			// The school number comes from the user's environment rather than from a screen field;
			// verify has limited it to at most six ASCII characters.
			String tzaidangakkono = user.getEnv().getString(KubunCommon.UNYOU_JINKYU,"tzaidangakkono");
			request.setTzaidangakkono(tzaidangakkono);
			try{
                // 支給日（MMdd）(4桁)
                String tzaidantejktiteksttdy = user.getEnv().getString(KubunCommon.UNYOU_JINKYU,"tzaidantejktiteksttdy");
                // The environment value is read as MMdd. For "0630", month is 6 and day is 30; for
                // "0115", month is 1 and day is 15. The substrings assume four characters, which
                // verify has checked.
                Integer tzaidantejktiteksttdyM = Integer.valueOf(tzaidantejktiteksttdy.substring(0, 2));
                Integer tzaidantejktiteksttdyD = Integer.valueOf(tzaidantejktiteksttdy.substring(2, 4));
                // The fiscal year is treated as starting in April. With year 2024, "0630" gives
                // 2024-06-30 and "0115" gives 2025-01-15. If parsing throws NumberFormatException,
                // the request is sent with no payment date.
                if (Integer.valueOf(tzaidantejktiteksttdyM) >= 4) {
                    // 4月~12月は対象年度の日付を支給日とする
                    request.setTejtekdy(DateUtil.getDate(nendo, tzaidantejktiteksttdyM, tzaidantejktiteksttdyD));
                } else {
                    // 1月~3月は対象年度プラス1の日付を支給日とする
                    request.setTejtekdy(DateUtil.getDate(nendo + 1, tzaidantejktiteksttdyM, tzaidantejktiteksttdyD));
                }
			}catch (NumberFormatException e) {
				// 支給日が数値でない場合は支給日を設定しない
			}
			// Any exception from submitting or previewing is only logged with the downloadError
			// message text, and the tabs stay as they were.
			try {
				TskzKsdbPanel.logger.debug("退職金財団　"
						+ "標準俸給基礎届データ出力の実行を依頼します");
				// 結果パネルのデータをすべて削除
				this.getDownloadResultPanel().clear();

				// バッチ実行
				long batchId = this.getTskzKsdbAppService()
						.print(request);

				// The batch ID is logged so the request can be matched to its batch run.
				TskzKsdbPanel.logger
						.debug("退職金財団　"
								+ "標準俸給基礎届データ出力 実行:"
								+ "バッチID=%d", batchId);

				// プレビュー表示
				this.getDownloadResultPanel().startPreview(batchId);
				// [結果]の画面に移動させる
				this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane()
						.indexOfComponent(this.getDownloadResultPanel()), true);
				// The result tab is enabled on the line above before it is selected here.
				this.getBodyTabbedPane().setSelectedComponent(
						this.getDownloadResultPanel());

			} catch (Exception ex) {
				TskzKsdbPanel.logger.error(ex, MessageManager
						.getMessage("tskzksdb.msg.downloadError"));
			}
		}
	}

	/**
	 * 全てのコンポーネントをクリアします。
	 */
	@Override
	public void clear() {
		// Resets the state of every child component of this panel, including the tabbed pane and
		// its contents.
		SwingUtil.clearState(this.getComponents());

		// タブ表示初期化
		this.bodyTabbedPane.setEnabledAt(TskzKsdbPanel.TAB_INDEX_RESULT, false);
		// メッセージをクリア
		this.getMessageViewer().clear();

		// 対象年度
		this.getTaisyonenTextField().setNendo(
				DateUtil.getNendo(JKDateUtil.getThisDate()));
		this.reconfigureSyrdyMenu();
	}

	/**
	 * コンポーネントのデータをチェックします。
	 * @param mv メッセージビューア
	 * @return チェックに問題がない場合は <code>true</code>
	 */
	@Override
	public boolean verify(MessageViewer mv) {
		// The check does not stop at the first failure; every problem is added to the viewer so
		// the user sees them all at once. The initial true is replaced by the verifyStates result,
		// and each later check can only set it to false.
		boolean result = true;

		// 状態を検証
		result = SwingUtil
				.verifyStates(mv, this.getTaisyonenTextField());

		// ユーザー環境値が取得できない場合
		User user = UserManager.get();
        // 支給日取得チェック
        if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy")) {
            // A missing payment-date key is an error on its own, and the value checks in the else
            // branch are skipped.
            result = false;
            this.getMessageViewer().addMessage(
                    MessageUtil.createMessage(
                            this,
                            MessageManager.getMessage(getLocale(),
                                    "tskzksdb.tzaidantejktiteksttdy.error"),
                                    MessageLevel.ERROR));
        } else {
            // The value must parse as an integer and be exactly four characters. "630" parses but
            // fails the length check, and "06a0" throws; both give the same number error message.
            String tzaidantejktiteksttdy = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "tzaidantejktiteksttdy");
            try {
                // 1:文字列が数字以外場合
                Integer.valueOf(tzaidantejktiteksttdy);
                // 2:文字列の桁は4桁以外場合エラー
                if (tzaidantejktiteksttdy.length() != 4) {
                    // 取得した値の桁が4桁以外の場合
                    result = false;
                    this.getMessageViewer().addMessage(
                            MessageUtil.createMessage(
                                    this,
                                    MessageManager.getMessage(getLocale(),
                                            "tskzksdb.tzaidantejktiteksttdy.number.error"),
                                            MessageLevel.ERROR));

                }
            } catch (NumberFormatException e) {
                result = false;
                this.getMessageViewer().addMessage(
                        MessageUtil.createMessage(
                                this,
                                MessageManager.getMessage(getLocale(),
                                        "tskzksdb.tzaidantejktiteksttdy.number.error"),
                                        MessageLevel.ERROR));
            }
        }
		// The school-number check runs even after payment-date errors, so both problems can be
		// reported together.
		if (!user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "tzaidangakkono")) {
			result = false;
			this.getMessageViewer().addMessage(
					MessageUtil.createMessage(
							this,
							MessageManager.getMessage(getLocale(),
									"tskzksdb.tzaidangakkono.error"),
									MessageLevel.ERROR));
		}else{
			String tzaidangakkono = user.getEnv().getString(KubunCommon.UNYOU_JINKYU,"tzaidangakkono");

			// 桁数・文字種チェック
			if (tzaidangakkono.length() > 6 || !StringUtil.isAscii(tzaidangakkono)) {
				result = false;
				this.getMessageViewer().addMessage(
						MessageUtil.createMessage(
								this,
								MessageManager.getMessage(getLocale(),
										"tskzksdb.tzaidangakkono.length.error"),
										MessageLevel.ERROR));
			}
		}

		// The state check writes to mv, but the environment-value errors go to the panel's own
		// message viewer.
		return result;
	}

	/**
	 * アプリケーションサービスを取得します。
	 *
	 * @return アプリケーションサービス
	 */
	protected TskzKsdbAppService getTskzKsdbAppService() {
		// The service is looked up in the registry on every call rather than stored in a field.
		return (TskzKsdbAppService) ApplicationServiceRegistry
				.getServiceObject(TskzKsdbAppService.class);
	}
}
