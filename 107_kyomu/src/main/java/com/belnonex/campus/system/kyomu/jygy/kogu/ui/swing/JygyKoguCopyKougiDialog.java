/*
 * Lets the user pick a source lecture by year, term and code, choose by checkbox which groups of
 * its data to take, and builds the result in copyKougi (and copyASkgst when the grade module is
 * installed) for the caller to read after the dialog closes. The execute button runs verify, then
 * fetches the source lecture, then isExistsGkgrp (which fills gkgrpMap), asks for confirmation,
 * and only then runs createCopyKougi, which reads that map, so this order must be kept. Unchecked
 * groups are put back to the current lecture's values on the fetched source object itself. Each
 * input change refreshes the lecture name label through setRsunamRLabel.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.ASkgst;
import com.belnonex.campus.domain.ASkgstPK;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kkgrp;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.Rstjk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.help.kogf.bean.HelpKogfResponse;
import com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing.HelpKogfDialog;
import com.belnonex.campus.system.kyomu.common.help.kogf.ui.swing.HelpKogfSearchButton;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JygyKoguCopyKougiDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = -6593313412517960618L;
	/**
	 * Set to true only by the cancel button and by closing the window; a completed execute
	 * disposes the dialog without touching it.
	 */
	private boolean cancelFlg;
	private JSplitPane bodySplitPane;
	private CPanel mainPanel;
	private CPanel baseContentPane;
	private CItemLabel kougicdItemLabel;
	private CTextField kougicdTextField;
	private MessagePanel messagePanel;
	private CButton cancelButton;
	private CButton executeButton;
	private RisyunenPanel risyunenPanel;
	private CItemLabel risyunenItemLabel;
	private JygyKoguHelpKogfSearchButton helpKogfSearchButton;
	private CLabel rsunamRLabel;
	private CItemLabel copyInfoItemLabel; // コピー項目評価部品
	private CCheckBox kougiCopyCheckBox; // 基本項目
	private CCheckBox jikanCopyCheckBox; // 授業時間
	private CCheckBox koukmCopyCheckBox; // 講座名/科目名
	private CCheckBox kkgrpCopyCheckBox; // 配当
	private CCheckBox rstjkCopyCheckBox; // 留意事項
	private CCheckBox sskkKnruCopyCheckBox; // 成績教官
	/**
	 * The lecture being edited, i.e. the copy target; its key is used for the same-lecture check,
	 * the group lookups and the rekeying of rstjk items.
	 */
	private Kougi kougi;
	/**
	 * The target's ASkgst, only set by the three-argument constructor; returned as copyASkgst when
	 * the grade-teacher checkbox is left unchecked.
	 */
	private ASkgst aSkgst;
	/**
	 * Decides whether the grade-teacher checkbox exists and switches every size and position that
	 * depends on it, so it must be set before initialize runs.
	 */
	private boolean installSsekiFlg;
	/**
	 * Holds the object returned by findKougi for the chosen source; createCopyKougi then changes
	 * it in place, so after execute it mixes source and target data.
	 */
	private Kougi copyKougi;
	/**
	 * Stays null unless execute completes with installSsekiFlg true.
	 */
	private ASkgst copyASkgst;
	/**
	 * Built by isExistsGkgrp only when the allocation checkbox is checked; keys are group code
	 * plus the target's year and term, and missing groups are stored with a null value.
	 */
	private Map<GkgrpPK, Gkgrp> gkgrpMap; // 存在チェック後の配当を被す

	/**
	 * コンストラクタ
	 */
	public JygyKoguCopyKougiDialog(Kougi kougi) {
		super();
		setKougi(kougi);
		// Assigned before initialize because the layout code reads it; these two constructors
		// always build the dialog without the grade-teacher row.
		this.installSsekiFlg = false;
		initialize();
	}

	/**
	 * コンストラクタ
	 */
	public JygyKoguCopyKougiDialog(Frame owner, Kougi kougi) {
		super(owner);
		setKougi(kougi);
		this.installSsekiFlg = false;
		initialize();
	}

	/**
	 * コンストラクタ
	 */
	public JygyKoguCopyKougiDialog(Kougi kougi, ASkgst aSkgst, boolean installSsekiFlg) {
		super();
		setKougi(kougi);
		setASkgst(aSkgst);
		// Must come before initialize, which sizes the dialog and adds the extra checkbox from
		// this flag.
		this.installSsekiFlg = installSsekiFlg;
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		// 高さを調整
		if (installSsekiFlg) {
			// The extra checkbox row adds 30 pixels of height; the split divider and pane size
			// below grow by the same 30 so the message area keeps its size.
			this.setSize(442, 379);
		} else {
			this.setSize(442, 349);
		}
		this.setTitle(MessageManager.getMessage("jygykogu.title.kougicopy"));
		this.setContentPane(getBaseContentPane());

		// Every copy group starts checked, so by default everything is taken from the source
		// lecture.
		this.getKougiCopyCheckBox().setSelected(true); // 基本項目のチェックをＯＮ
		this.getJikanCopyCheckBox().setSelected(true); // 授業時間のチェックをＯＮ
		this.getKoukmCopyCheckBox().setSelected(true); // 講座／科目のチェックをＯＮ
		this.getKkgrpCopyCheckBox().setSelected(true); // 配当のチェックをＯＮ
		this.getRstjkCopyCheckBox().setSelected(true); // 留意事項のチェックをＯＮ
		if (installSsekiFlg) {
			this.getSskkKnruCopyCheckBox().setSelected(true); // 成績教官のチェックをＯＮ
		}
		// Closing the window is treated exactly like the cancel button, so the caller can tell it
		// apart from a completed execute.
		this.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				JygyKoguCopyKougiDialog.this.dispose();
				// キャンセルフラグを付ける
				JygyKoguCopyKougiDialog.this.setCancelFlg(true);
			}
		});
	}

	/**
	 * 当ダイアログメインパネル
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * 当ダイアログ本文
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			if (installSsekiFlg) {
				bodySplitPane.setDividerLocation(275);
			} else {
				bodySplitPane.setDividerLocation(245);
			}
			bodySplitPane.setDividerSize(4);
			// A disabled split pane cannot have its divider dragged, which keeps the fixed layout
			// intact.
			bodySplitPane.setEnabled(false);
			if (installSsekiFlg) {
				bodySplitPane.setSize(new Dimension(438, 349));
			} else {
				bodySplitPane.setSize(new Dimension(438, 319));
			}
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * メインコントロールエリア
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {

			// 履修年度ラベル
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(9, 9));
			risyunenItemLabel.setSize(new Dimension(111, 21));
			risyunenItemLabel.setText(MessageManager.getMessage("jygykogu.ilabel.copyrisyunen"));
			// 科目コードラベル
			kougicdItemLabel = new CItemLabel();
			kougicdItemLabel.setLocation(new Point(9, 36));
			kougicdItemLabel.setSize(new Dimension(111, 21));
			kougicdItemLabel.setText(MessageManager.getMessage("jygykogu.ilabel.copykougicd"));
			// コピー情報ラベル
			copyInfoItemLabel = new CItemLabel();
			copyInfoItemLabel.setLocation(new Point(9, 63));
			copyInfoItemLabel.setSize(new Dimension(111, 21));
			copyInfoItemLabel.setMessage("crclcrcu.ilabel.copyinfo");

			mainPanel = new CPanel();

			mainPanel.add(risyunenItemLabel, null);
			mainPanel.add(kougicdItemLabel, null);
			mainPanel.add(copyInfoItemLabel, null);
			// 履修年度学期パネル
			mainPanel.add(getRisyunenPanel(), null);
			// 科目コード
			mainPanel.add(getKougicdTextField(), null);
			// ヘルプ講義検索ボタン
			mainPanel.add(getHelpKogfSearchButton(), null);
			// 講座名ラベル
			mainPanel.add(getRsunamRLabel(), null);

			// 基本項目
			mainPanel.add(getKougiCopyCheckBox(), null);
			// 授業時間
			mainPanel.add(getJikanCopyCheckBox(), null);
			// 講座／科目
			mainPanel.add(getKoukmCopyCheckBox(), null);
			// 配当
			mainPanel.add(getKkgrpCopyCheckBox(), null);
			// 留意事項
			mainPanel.add(getRstjkCopyCheckBox(), null);
			// 成績教官
			if (installSsekiFlg) {
				mainPanel.add(getSskkKnruCopyCheckBox(), null);
			}

			// 処理中断ボタン
			mainPanel.add(getCancelButton(), null);
			// 処理実行ボタン
			mainPanel.add(getExecuteButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 履修年度／学期部品
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {

			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setInputRequired(true);
			risyunenPanel.setLocation(new Point(126, 9));
			// The spinner change, the spinner text focus loss, the term focus loss and the code
			// focus loss all call setRsunamRLabel with the current three inputs, so the label
			// follows whichever one changes.
			risyunenPanel.getRisyunenSpinner().addChangeListener(new ChangeListener() {

				public void stateChanged(ChangeEvent e) {
					JygyKoguCopyKougiDialog.this.setRsunamRLabel(
						JygyKoguCopyKougiDialog.this.getRisyunenPanel().getRisyunen(),
						JygyKoguCopyKougiDialog.this.getRisyunenPanel().getSemekikn(),
						JygyKoguCopyKougiDialog.this.getKougicdTextField().getText());
				}
			});
			risyunenPanel.getRisyunenSpinner().getTextField().addFocusListener(new FocusAdapter() {

				/**
				 * risyunを変更するとrsunamRを検索し再セットする
				 */
				@Override
				public void focusLost(FocusEvent e) {
					JygyKoguCopyKougiDialog.this.setRsunamRLabel(
						JygyKoguCopyKougiDialog.this.getRisyunenPanel().getRisyunen(),
						JygyKoguCopyKougiDialog.this.getRisyunenPanel().getSemekikn(),
						JygyKoguCopyKougiDialog.this.getKougicdTextField().getText());
				}
			});
			risyunenPanel.getSemekiknComboBox().addFocusListener(new FocusAdapter() {

				/**
				 * semekiknを変更するとrsunamRを検索し再セットする
				 */
				@Override
				public void focusLost(FocusEvent e) {
					JygyKoguCopyKougiDialog.this.setRsunamRLabel(
						JygyKoguCopyKougiDialog.this.getRisyunenPanel().getRisyunen(),
						JygyKoguCopyKougiDialog.this.getRisyunenPanel().getSemekikn(),
						JygyKoguCopyKougiDialog.this.getKougicdTextField().getText());
				}
			});
		}
		return risyunenPanel;
	}

	/**
	 * 科目コードテキストフィールド
	 */
	protected CTextField getKougicdTextField() {
		if (kougicdTextField == null) {
			kougicdTextField = new CTextField();
			kougicdTextField.setLocation(new Point(126, 36));
			kougicdTextField.setSize(new Dimension(75, 21));
			kougicdTextField.setMessage("jygykogu.label.kougicd");
			// The code is required, at most 10 characters and ASCII only; verify checks these
			// states through SwingUtil.verifyStates.
			kougicdTextField.setLimitLength(10);
			kougicdTextField.setAsciiInputMode(true);
			kougicdTextField.setCheckAsciiChars(true);
			kougicdTextField.setInputRequired(true);
			kougicdTextField.addFocusListener(new FocusAdapter() {

				/**
				 * kougicdを変更するとrsunamRを検索し再セットする
				 */
				@Override
				public void focusLost(FocusEvent e) {
					JygyKoguCopyKougiDialog.this.setRsunamRLabel(
						JygyKoguCopyKougiDialog.this.getRisyunenPanel().getRisyunen(),
						JygyKoguCopyKougiDialog.this.getRisyunenPanel().getSemekikn(),
						JygyKoguCopyKougiDialog.this.getKougicdTextField().getText());
				}
			});
		}
		return kougicdTextField;
	}

	/**
	 * ヘルプ講義検索ボタンを作成する
	 * 
	 * @return ヘルプ講義検索
	 */
	protected JygyKoguHelpKogfSearchButton getHelpKogfSearchButton() {
		if (helpKogfSearchButton == null) {
			helpKogfSearchButton = new JygyKoguHelpKogfSearchButton();
			helpKogfSearchButton.setMultiSelection(false);
			helpKogfSearchButton.setLocation(new Point(207, 36));
			// Linked to the code field; performAction below writes only the year and term back
			// itself.
			helpKogfSearchButton.setTextComponent(getKougicdTextField());
		}
		return helpKogfSearchButton;
	}

	/**
	 * 講座名ラベル
	 */
	protected CLabel getRsunamRLabel() {
		if (rsunamRLabel == null) {
			rsunamRLabel = new CLabel();
			rsunamRLabel.setSize(new Dimension(150, 21));
			rsunamRLabel.setLocation(new Point(234, 36));
		}
		return rsunamRLabel;
	}

	/**
	 * 講座名ラベルに設定
	 * 
	 * @param risyunen
	 * @param semekikn
	 * @param kougicd
	 */
	protected void setRsunamRLabel(Integer risyunen, String semekikn, String kougicd) {
		// The service is queried only when year, term and code are all filled; if any is missing
		// the label is just cleared, for example an empty code field gives a blank label without a
		// lookup.
		if (risyunen != null && !StringUtil.isEmpty(semekikn) && !StringUtil.isEmpty(kougicd)) {
			Kougi result = getJygyKoguService().findKougi(new KougiPK(risyunen, semekikn, kougicd));
			// A found lecture shows its name in black, while a missing one shows an error message
			// in red, so the user sees a bad code before pressing execute.
			if (result != null) {
				// 講義が存在する場合のみ
				getRsunamRLabel().setForeground(Color.BLACK);
				getRsunamRLabel().setText(result.getRsunamR());
			} else {
				// 存在しない場合
				getRsunamRLabel().setForeground(Color.RED);
				getRsunamRLabel().setText(
					MessageManager.getMessage("jygykogu.msg.kouginodata", MessageLevel.ERROR));
			}
		} else {
			getRsunamRLabel().setText(null);
		}
	}

	/**
	 * 基本項目チェックボックス
	 */
	protected CCheckBox getKougiCopyCheckBox() {
		if (kougiCopyCheckBox == null) {
			kougiCopyCheckBox = new CCheckBox();
			kougiCopyCheckBox.setSize(new Dimension(120, 21));
			kougiCopyCheckBox.setLocation(new Point(126, 63));
			kougiCopyCheckBox.setMessage("jygykogu.label.kougicopy");
		}
		return kougiCopyCheckBox;
	}

	/**
	 * 授業時間チェックボックス
	 */
	protected CCheckBox getJikanCopyCheckBox() {
		if (jikanCopyCheckBox == null) {
			jikanCopyCheckBox = new CCheckBox();
			jikanCopyCheckBox.setSize(new Dimension(150, 21));
			jikanCopyCheckBox.setLocation(new Point(126, 90));
			jikanCopyCheckBox.setMessage("jygykogu.label.jikancopy");
		}
		return jikanCopyCheckBox;
	}

	/**
	 * 講座／科目チェックボックス
	 */
	protected CCheckBox getKoukmCopyCheckBox() {
		if (koukmCopyCheckBox == null) {
			koukmCopyCheckBox = new CCheckBox();
			koukmCopyCheckBox.setSize(new Dimension(170, 21));
			koukmCopyCheckBox.setLocation(new Point(126, 117));
			koukmCopyCheckBox.setMessage("jygykogu.label.koukmcopy");
		}
		return koukmCopyCheckBox;
	}

	/**
	 * 配当チェックボックス
	 */
	protected CCheckBox getKkgrpCopyCheckBox() {
		if (kkgrpCopyCheckBox == null) {
			kkgrpCopyCheckBox = new CCheckBox();
			kkgrpCopyCheckBox.setSize(new Dimension(170, 21));
			kkgrpCopyCheckBox.setLocation(new Point(126, 144));
			kkgrpCopyCheckBox.setMessage("jygykogu.label.kkgrpcopy");
		}
		return kkgrpCopyCheckBox;
	}

	/**
	 * 留意事項チェックボックス
	 */
	protected CCheckBox getRstjkCopyCheckBox() {
		if (rstjkCopyCheckBox == null) {
			rstjkCopyCheckBox = new CCheckBox();
			rstjkCopyCheckBox.setSize(new Dimension(170, 21));
			rstjkCopyCheckBox.setLocation(new Point(126, 171));
			rstjkCopyCheckBox.setMessage("jygykogu.label.rstjkcopy");
		}
		return rstjkCopyCheckBox;
	}

	/**
	 * 成績教官チェックボックス
	 */
	protected CCheckBox getSskkKnruCopyCheckBox() {
		if (sskkKnruCopyCheckBox == null) {
			sskkKnruCopyCheckBox = new CCheckBox();
			sskkKnruCopyCheckBox.setSize(new Dimension(170, 21));
			sskkKnruCopyCheckBox.setLocation(new Point(126, 198));
			sskkKnruCopyCheckBox.setMessage("jygykogu.label.sskkknrukcopy");
		}
		return sskkKnruCopyCheckBox;
	}

	/**
	 * メッセージエリアを作成する
	 * 
	 * @return メッセージエリア
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as this dialog's message viewer, which is what getMessageViewer
			// returns to verify in executeAction.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 処理中断ボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			if (installSsekiFlg) {
				cancelButton.setLocation(new Point(190, 237));
			} else {
				cancelButton.setLocation(new Point(190, 210));
			}
			// Either way the cancel flag is set after dispose, so the caller sees the cancelled
			// state once the dialog is gone.
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					JygyKoguCopyKougiDialog.this.dispose();
					// キャンセルフラグを付ける
					JygyKoguCopyKougiDialog.this.setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 処理実行ボタン
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			if (installSsekiFlg) {
				executeButton.setLocation(new Point(271, 237));
			} else {
				executeButton.setLocation(new Point(271, 210));
			}
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			executeButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					JygyKoguCopyKougiDialog.this.executeAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * 処理実行
	 */
	protected void executeAction() {
		// エラーがある場合
		if (!this.verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// コピーから講義を取得
		setCopyKougi(getJygyKoguService().findKougi(
			new KougiPK(getRisyunenPanel().getRisyunen(),
				getRisyunenPanel().getSemekikn(),
				getKougicdTextField().getText())));
		// ここでコピーするか確認する
		int result = 0;
		// Besides choosing the confirmation text, this call fills gkgrpMap, which createCopyKougi
		// needs when allocations are copied; if some source group does not exist for the target's
		// year and term, a different warning is shown.
		if (isExistsGkgrp()) {
			result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage(getLocale(), "jygykogu.msg.copyD"),
				MessageManager.getMessage(getLocale(), "jygykogu.title.copyD"),
				JOptionPane.YES_NO_OPTION);
		} else {
			result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage(getLocale(),
					"jygykogu.msg.notexistgkgrpcopyD"),
				MessageManager.getMessage(getLocale(), "jygykogu.title.copyD"),
				JOptionPane.YES_NO_OPTION);
		}
		// Answering no or closing the prompt leaves the dialog open, though copyKougi already
		// holds the fetched source.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// 元データから各サブ項目をコピーする
		this.createCopyKougi();
		// 成績モジュールインストール時のみ
		if (installSsekiFlg) {
			if (getSskkKnruCopyCheckBox().isSelected()) {
				setCopyASkgst(getJygyKoguService().findASkgst(
					new ASkgstPK(
						getRisyunenPanel().getRisyunen(),
						getRisyunenPanel().getSemekikn(),
						getKougicdTextField().getText())));
			} else {
				setCopyASkgst(getASkgst());
			}
		}
		// 当ダイアログを閉じる
		dispose();
	}

	/*
	 * 顕示されているコピーされるデータを同期する。
	 */
	protected void createCopyKougi() {
		// 基本項目
		if (!this.getKougiCopyCheckBox().isSelected()) {
			getCopyKougi().setKkikancd(getKougi().getKkikancd());
			getCopyKougi().setKaisyocd(getKougi().getKaisyocd());
			getCopyKougi().setKyosy(getKougi().getKyosy());
			getCopyKougi().setJyukeicd(getKougi().getJyukeicd());
			getCopyKougi().setTeiin(getKougi().getTeiin());
			getCopyKougi().setTateiin(getKougi().getTateiin());
			getCopyKougi().setJikannum(getKougi().getJikannum());
			getCopyKougi().setRsnoflg(getKougi().getRsnoflg());
			getCopyKougi().setSsknoflg(getKougi().getSsknoflg());
			getCopyKougi().setTusaiflg(getKougi().getTusaiflg());
			getCopyKougi().setTyusnflg(getKougi().getTyusnflg());
		}
		// 授業時間
		if (!this.getJikanCopyCheckBox().isSelected()) {
			// The source list is emptied and refilled from a snapshot of the target's list, so
			// iteration is not disturbed even if both lectures share the same collection.
			getCopyKougi().getJikans().clear();
			for (Jikan jikan : new ArrayList<Jikan>(getKougi().getJikans())) {
				getCopyKougi().getJikans().add(jikan);
			}
		}
		// 講座／科目
		if (!this.getKoukmCopyCheckBox().isSelected()) {
			getCopyKougi().getKoukms().clear();
			for (Koukm koukm : new ArrayList<Koukm>(getKougi().getKoukms())) {
				getCopyKougi().getKoukms().add(koukm);
			}
		}
		// 配当
		if (!this.getKkgrpCopyCheckBox().isSelected()) {
			getCopyKougi().getKkgrps().clear();
			for (Kkgrp kkgrp : new ArrayList<Kkgrp>(getKougi().getKkgrps())) {
				getCopyKougi().getKkgrps().add(kkgrp);
			}
		} else {
			// コピー項目にチェックした場合配当プライマリキー(group_cd,旧risyunen, 旧semekikn)の不良データを排除する
			Set<Kkgrp> kkgrps = new HashSet<Kkgrp>();
			for (Kkgrp kkgrp : new ArrayList<Kkgrp>(getCopyKougi().getKkgrps())) {
				GkgrpPK gkgrpPK = new GkgrpPK(kkgrp.getComp_id().getGroupCd(), getKougi().getComp_id()
					.getRisyunen(), getKougi().getComp_id().getSemekikn());
				// The key is built exactly as in isExistsGkgrp, so the lookup hits the entries
				// stored there; a null value means the group was not found and the allocation is
				// dropped.
				if (gkgrpMap.get(gkgrpPK) != null) {
					kkgrp.setGkgrp(gkgrpMap.get(gkgrpPK)); // 関連性再設定　関連先gkgrp
					kkgrps.add(kkgrp);
				}
			}
			getCopyKougi().setKkgrps(kkgrps);
		}
		// 留意事項
		if (!this.getRstjkCopyCheckBox().isSelected()) {
			getCopyKougi().getRstjks().clear();
			for (Rstjk rstjk : new ArrayList<Rstjk>(getKougi().getRstjks())) {
				getCopyKougi().getRstjks().add(rstjk);
			}
		} else {
			// コピー項目にチェックした場合留意事項プライマリキー(旧risyunen, 旧semekikn, 旧kougicd)を変更する
			Set<Rstjk> rstjks = new HashSet<Rstjk>();
			for (Rstjk rstjk : new ArrayList<Rstjk>(getCopyKougi().getRstjks())) {
				rstjk.getComp_id().setRisyunen(getKougi().getComp_id().getRisyunen());
				rstjk.getComp_id().setSemekikn(getKougi().getComp_id().getSemekikn());
				rstjk.getComp_id().setKougicd(getKougi().getComp_id().getKougicd());
				rstjks.add(rstjk);
			}
			getCopyKougi().setRstjks(rstjks);
		}
	}

	/**
	 * 配当の存在をチェックする
	 * 
	 * @return 存在有無
	 */
	protected boolean isExistsGkgrp() {
		// Starts true and is ANDed with one result per allocation, so an empty allocation list
		// also yields true, with an empty map.
		boolean result = true;
		// 配当にチェックしない場合true返し
		if (!getKkgrpCopyCheckBox().isSelected()) {
			return result;
		}
		gkgrpMap = new HashMap<GkgrpPK, Gkgrp>();
		for (Kkgrp kkgrp : new ArrayList<Kkgrp>(getCopyKougi().getKkgrps())) {
			GkgrpPK gkgrpPK = new GkgrpPK(kkgrp.getComp_id().getGroupCd(), getKougi().getComp_id().getRisyunen(),
				getKougi().getComp_id().getSemekikn());
			// Every lookup result is stored, null included, so createCopyKougi can tell found
			// groups from missing ones without querying again.
			gkgrpMap.put(gkgrpPK, getJygyKoguService().findGkgrpByPrimaryKey(gkgrpPK));
			// グループマスタが存在するた場合
			result &= (gkgrpMap.get(gkgrpPK) != null);
		}
		return result;
	}

	/*
	 * 状態チェック
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Earlier messages are cleared so only this run's errors are shown.
		messageViewer.clear();

		// 状態チェック
		boolean result = true;
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getRisyunenPanel(), getKougicdTextField() });
		// The existence and same-lecture checks run only when the required year, term and code
		// states are valid, so the lookup never gets incomplete keys.
		if (result) {
			// 講義の存在チェック
			KougiPK kougiPK = new KougiPK(getRisyunenPanel().getRisyunen(), getRisyunenPanel().getSemekikn(),
				getKougicdTextField().getText());
			if (!getJygyKoguService().isKougiExist(kougiPK)) {
				// コピー元の存在有無をチェックする
				MessageUtil.addErrorMessage(messageViewer, getKougicdTextField(),
					MessageManager.getMessage("jygykogu.msg.kouginotexisterr", getKougicdTextField().getText()));
				result &= false;
			} else if (getKougi().getComp_id().equals(kougiPK)) {
				// コピー先＝コピー元になるかどうか
				MessageUtil.addErrorMessage(messageViewer, getKougicdTextField(),
					MessageManager.getMessage("jygykogu.msg.kougiequalerr"));
				result &= false;
			}
		}
		// 最少一つの項目をコピーするように
		if (!isCopyCheckSelected()) {
			result &= false;
			MessageUtil.addErrorMessage(messageViewer, getKougiCopyCheckBox(),
				MessageManager.getMessage("jygykogu.msg.copynocheckerr",
					MessageManager.getMessage("jygyjogu.ilabel.copyinfo")));
		}

		return result;
	}

	/**
	 * 最少一項目にチェックしたかどうか
	 * 
	 * @return
	 */
	protected boolean isCopyCheckSelected() {
		// The five basic boxes always count; the grade-teacher box counts only when it was
		// created, i.e. with installSsekiFlg true.
		if (this.getKougiCopyCheckBox().isSelected()
				|| this.getKoukmCopyCheckBox().isSelected()
				|| this.getKkgrpCopyCheckBox().isSelected()
				|| this.getJikanCopyCheckBox().isSelected()
				|| this.getRstjkCopyCheckBox().isSelected()) {
			return true;
		}
		if (this.installSsekiFlg) {
			if (this.getSskkKnruCopyCheckBox().isSelected()) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	public Kougi getKougi() {
		return kougi;
	}

	public void setKougi(Kougi kougi) {
		this.kougi = kougi;
	}

	public ASkgst getASkgst() {
		return aSkgst;
	}

	public void setASkgst(ASkgst skgst) {
		aSkgst = skgst;
	}

	public Kougi getCopyKougi() {
		return copyKougi;
	}

	public void setCopyKougi(Kougi copyKougi) {
		this.copyKougi = copyKougi;
	}

	public ASkgst getCopyASkgst() {
		return copyASkgst;
	}

	public void setCopyASkgst(ASkgst copyASkgst) {
		this.copyASkgst = copyASkgst;
	}

	/**
	 * 授業共有サービスを取得する
	 * 
	 * @return 授業共有サービス
	 */
	protected JygyKoguAppService getJygyKoguService() {
		// The service is looked up from the registry on every call rather than held in a field.
		return (JygyKoguAppService) ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class);
	}

	/**
	 * ヘルプ講義検索部品
	 */
	protected class JygyKoguHelpKogfSearchButton extends HelpKogfSearchButton {

		private static final long serialVersionUID = -5182540641719269910L;

		/**
		 * コンストラクター
		 */
		public JygyKoguHelpKogfSearchButton() {
		}

		/**
		 * Before the search dialog runs, the target lecture is excluded from its results and the
		 * dialog is seeded with the current year and term.
		 */
		@Override
		protected void performAction(HelpKogfDialog dialog) {
			// 現在講義の情報
			super.setExceptedKougis(new ArrayList<Kougi>());
			super.getExceptedKougis().add(JygyKoguCopyKougiDialog.this.getKougi());
			super.setRisyunen(JygyKoguCopyKougiDialog.this.getRisyunenPanel().getRisyunen());
			super.setSemekikn(JygyKoguCopyKougiDialog.this.getRisyunenPanel().getSemekikn());
			super.performAction(dialog);
			// ヘルプダイアログ
			if (StringUtil.notEmpty(dialog.getSelectedResult())) {
				HelpKogfResponse response = dialog.getSelectedKougiList().get(0);
				JygyKoguCopyKougiDialog.this.getRisyunenPanel().setRisyunen(response.getRisyunen());
				JygyKoguCopyKougiDialog.this.getRisyunenPanel().setSemekikn(response.getSemekikn());
				JygyKoguCopyKougiDialog.this.setRsunamRLabel(
					response.getRisyunen(),
					response.getSemekikn(),
					response.getKougicd());
			}
		}
	}
}
