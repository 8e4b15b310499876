/*
 * Builds a two-tab Swing screen: the first tab collects print conditions and the second previews
 * the printed result. Every component is created lazily by its getter, and initialize triggers the
 * whole chain from the constructor. Property-change events from the code panel and the table
 * panel, plus item and spinner events, rebuild the dependent combos. Printing verifies the
 * condition tab, asks for confirmation, maps the components into a YosnMyspRequest, calls
 * YosnMyspAppService.print and shows the returned value in the preview tab. The other overrides
 * copy the same components to and from a saved request object for the base class.
 */
package com.belnonex.campus.system.kaike.yosn.mysp.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunTableData;
import com.belnonex.campus.system.kaike.yosn.mysp.app.YosnMyspAppService;
import com.belnonex.campus.system.kaike.yosn.mysp.bean.YosnMyspRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 会計基本情報の目的別予算書出力パネルです。
 *
 */
public class YosnMyspPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener {

	private static final long serialVersionUID = 780666494028059271L;

	/**
	 * Used only by the print action, to log an exception thrown while building or previewing the
	 * output.
	 */
	private static final Logger logger = Logger.getLogger(YosnMyspPanel.class);

	// パネル
	private CTabbedPane bodyTabbedPane;
	/**
	 * Each component field stays null until its getter first runs. That getter creates, places and
	 * wires the component once, and later calls return the same instance, so getters can call each
	 * other in any order without creating duplicates.
	 */
	private CPanel conditionPanel;
	private CPanel kaikeBaseInfoConBorderPanel;
	private YsntkecdComPanel conYsntkecdComPanel;
	private CItemLabel kaikenenConItemLabel;
	private YearSpinnerPanel kaikenenConSpinner;
	private CLabel nendoConLabel;
	private CItemLabel taisyoYosanConItemLabel;
	private MoysnNoComboBox taisyoYosanConComboBox;
	private CItemLabel lastYosanConItemLabel;
	private MoysnNoComboBox lastYosanConComboBox;
	private CItemLabel outputTypeItemLabel;
	private KubunComboBox kuraiknComboBox;
	private CLabel kuraiknLabel;
	private CPanel mobunInfoConBorderPanel;
	private MobunPanel conMobunPanel;
	private BreakPanel breakPanel;
	private PrintPanel printPanel;
	private CButton clearButton;
	private CButton printButton;
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * 目的別予算書出力パネルの生成
	 */
	public YosnMyspPanel() {

		// Calling initialize here builds the full component tree during construction, because
		// getBodyTabbedPane pulls in every other getter through getConditionPanel.
		initialize();

	}

	/*
	 * UI関連
	 */

	/**
	 * 初期化処理です。
	 */
	protected void initialize() {
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Adding the tabbed pane is what forces creation of the condition panel, the preview panel
		// and all their children.
		add(getBodyTabbedPane());
	}

	/**
	 * 本体部用タブです。
	 * @return CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// The preview tab is added but disabled. It becomes selectable only after a confirmed
		// print finishes without an exception, and clear disables it again.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue(), HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			bodyTabbedPane.addTab("yosnmysp.tabtitle.condition", getConditionPanel());
			bodyTabbedPane.addTab("yosnmysp.tabtitle.result", getPrintPreviewPanel());
			bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);

		}

		return bodyTabbedPane;
	}

	/**
	 * 出力条件部用パネルです。
	 * @return
	 */
	protected CPanel getConditionPanel() {
		// The base-info panel is added first, so the code panel and the year spinner already exist
		// when the later getters call buildList with their values.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getKaikeBaseInfoConBorderPanel());
			conditionPanel.add(getMobunInfoConBorderPanel());
			conditionPanel.add(getBreakPanel());
			conditionPanel.add(getPrintPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());
		}
		return conditionPanel;
	}

	/**
	 * 会計基本情報入力パネル
	 * @return
	 */
	protected CPanel getKaikeBaseInfoConBorderPanel() {
		if (kaikeBaseInfoConBorderPanel == null) {
			kaikeBaseInfoConBorderPanel = new CPanel();
			// Fixed layout: x 9, y 6 and height 258 put this panel at the left; the table panel at
			// x 319 shares the same top and height.
			kaikeBaseInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 258));
			kaikeBaseInfoConBorderPanel.setTitleLetterMessage("yosnmysp.ptitle.kaikebaseinfo");
			kaikeBaseInfoConBorderPanel.add(getConYsntkecdComPanel());
			kaikeBaseInfoConBorderPanel.add(getKaikenenConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getKaikenenConSpinner());
			kaikeBaseInfoConBorderPanel.add(getNendoConLabel());
			kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConComboBox());
			kaikeBaseInfoConBorderPanel.add(getLastYosanConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getLastYosanConComboBox());
			kaikeBaseInfoConBorderPanel.add(getOutputTypeItemLabel());
			kaikeBaseInfoConBorderPanel.add(getKuraiknComboBox());
			kaikeBaseInfoConBorderPanel.add(getKuraiknLabel());
		}
		return kaikeBaseInfoConBorderPanel;
	}

	/**
	 * 条件_帳票科目コンボＰＣ主体維持パネル
	 */
	protected YsntkecdComPanel getConYsntkecdComPanel() {
		if (conYsntkecdComPanel == null) {
			// Passes KubunCommon.SYSTEM_KK to the panel and registers this class as a listener, so
			// a "ysntkecd" change reaches propertyChange and rebuilds the target combo and the
			// table.
			conYsntkecdComPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_KK);
			conYsntkecdComPanel.setLocation(new Point(6, 15));
			conYsntkecdComPanel.setUseConditionPanel(true);
			conYsntkecdComPanel.setInputRequired(true);
			conYsntkecdComPanel.addPropertyChangeListener(this);
			// getInputedKaikenen creates the spinner on demand if it does not exist yet, so the
			// code panel starts with the same year the spinner shows.
			conYsntkecdComPanel.setKaikenen(getInputedKaikenen());
		}
		return conYsntkecdComPanel;
	}

	/**
	 * 条件_会計年度項目ラベル
	 */
	protected CItemLabel getKaikenenConItemLabel() {
		if (kaikenenConItemLabel == null) {
			kaikenenConItemLabel = new CItemLabel();
			kaikenenConItemLabel.setLocation(new Point(6, 69));
			kaikenenConItemLabel.setMessage("yosnmysp.ilabel.kaikenen");
		}
		return kaikenenConItemLabel;
	}

	/**
	 * 条件_会計年度スピナー
	 */
	protected YearSpinnerPanel getKaikenenConSpinner() {
		if (kaikenenConSpinner == null) {
			kaikenenConSpinner = new YearSpinnerPanel();
			kaikenenConSpinner.setLocation(new Point(93, 69));
			kaikenenConSpinner.setInputRequired(true);
			// The era shown by the spinner is looked up from the KubunCommon.UNYOU_KAIKEI setting.
			kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// Mapping name "kaikenen" is the key under which the component-mapping helpers used in
			// this class read and write this spinner's value.
			kaikenenConSpinner.setMappingPropertyName("kaikenen");
			kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
			// The initial year comes from the user environment, and it is set before any listener
			// is attached, so this first value does not trigger kaikenenConSpinnerAction.
			kaikenenConSpinner.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
			// Both a spinner step and losing focus on the text field call the same action, so a
			// typed year also reaches the code panel; one edit can therefore run the action twice.
			kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenConSpinnerAction();
				}
			});
			kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					kaikenenConSpinnerAction();
				}
			});
		}
		return kaikenenConSpinner;
	}

	/**
	 * 条件_年度ラベル
	 */
	protected CLabel getNendoConLabel() {
		if (nendoConLabel == null) {
			nendoConLabel = new CLabel();
			nendoConLabel.setBounds(new Rectangle(146, 69, 30, 21));
			nendoConLabel.setMessage("yosnmysp.label.nendo");
		}
		return nendoConLabel;
	}

	/**
	 * 条件_対象予算項目ラベル
	 */
	protected CItemLabel getTaisyoYosanConItemLabel() {
		if (taisyoYosanConItemLabel == null) {
			taisyoYosanConItemLabel = new CItemLabel();
			taisyoYosanConItemLabel.setLocation(new Point(6, 96));
			taisyoYosanConItemLabel.setMessage("yosnmysp.ilabel.taisyoyosan");
		}
		return taisyoYosanConItemLabel;
	}

	/**
	 * 条件_対象予算コンボ
	 */
	protected MoysnNoComboBox getTaisyoYosanConComboBox() {
		if (taisyoYosanConComboBox == null) {
			taisyoYosanConComboBox = new MoysnNoComboBox();
			taisyoYosanConComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			taisyoYosanConComboBox.setInputRequired(true);
			taisyoYosanConComboBox.setName(getTaisyoYosanConItemLabel().getText());
			// Builds the list from the company code, the code-panel selection and the spinner year
			// current at creation; propertyChange rebuilds it when the code changes.
			taisyoYosanConComboBox.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
			taisyoYosanConComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					JComboBox comboBox = (JComboBox)e.getSource();
					// A normal switch fires DESELECTED and then SELECTED, and only SELECTED is
					// acted on, so the rebuild runs once. DESELECTED counts only when the index
					// becomes -1, so clearing the selection also rebuilds the second combo.
					if (e.getStateChange() == ItemEvent.SELECTED || (e.getStateChange() == ItemEvent.DESELECTED && comboBox.getSelectedIndex() == -1)) {
						taisyoYosanConComboBoxAction();
					}
				}
			});
		}
		return taisyoYosanConComboBox;
	}

	/**
	 * 条件_前年度予算項目ラベル
	 */
	protected CItemLabel getLastYosanConItemLabel() {
		if (lastYosanConItemLabel == null) {
			lastYosanConItemLabel = new CItemLabel();
			lastYosanConItemLabel.setLocation(new Point(6, 123));
			lastYosanConItemLabel.setMessage("yosnmysp.ilabel.zennendoyosan");
		}
		return lastYosanConItemLabel;
	}

	/**
	 * 条件_前年度予算コンボ
	 */
	protected MoysnNoComboBox getLastYosanConComboBox() {
		if (lastYosanConComboBox == null) {
			lastYosanConComboBox = new MoysnNoComboBox();
			lastYosanConComboBox.setBounds(new Rectangle(93, 123, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// An empty first entry, together with no input-required flag, lets this combo be left
			// blank; printYosnMyspList then skips setting the extra year.
			lastYosanConComboBox.setDisplayFirstEmptyItem(true);
			lastYosanConComboBox.setMappingPropertyName("lastYosanNo");
			lastYosanConComboBox.setName(getLastYosanConItemLabel().getText());
			// Safe from recursion: the field was assigned above, so when rebuildLastYosanComps
			// calls getLastYosanConComboBox it returns this instance instead of creating another.
			rebuildLastYosanComps();
		}
		return lastYosanConComboBox;
	}

	/**
	 * 条件_出力形態ラベル
	 */
	protected CItemLabel getOutputTypeItemLabel() {
		if (outputTypeItemLabel == null) {
			outputTypeItemLabel = new CItemLabel();
			outputTypeItemLabel.setLocation(new Point(6, 150));
			outputTypeItemLabel.setMessage("yosnmysp.ilabel.outputtype");
		}
		return outputTypeItemLabel;
	}

	/**
	 * 条件_出力形態コンボ
	 */
	protected KubunComboBox getKuraiknComboBox() {
		if (kuraiknComboBox == null) {
			kuraiknComboBox = new KubunComboBox();
			kuraiknComboBox.setName(getOutputTypeItemLabel().getText());
			kuraiknComboBox.setLocation(new Point(93, 150));
			kuraiknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// List entries come from the KURAIKN category, and the mapping name "kuraikn" ties the
			// selection to the request.
			kuraiknComboBox.setKubunCategory(KubunHojinCategory.KURAIKN);
			kuraiknComboBox.setMappingPropertyName("kuraikn");
			kuraiknComboBox.setInputRequired(true);
		}
		return kuraiknComboBox;
	}

	/**
	 * 条件_出力形態補足ラベル
	 */
	protected CLabel getKuraiknLabel() {
		if (kuraiknLabel == null) {
			kuraiknLabel = new CLabel();
			kuraiknLabel.setMessage("yosnmysp.label.kuraikn");
			kuraiknLabel.setLocation(new Point(192, 150));
			kuraiknLabel.setSize(new Dimension(102, 21));
		}
		return kuraiknLabel;
	}

	/**
	 * 目的部情報入力パネル
	 * @return
	 */
	protected CPanel getMobunInfoConBorderPanel() {
		if (mobunInfoConBorderPanel == null) {
			mobunInfoConBorderPanel = new CPanel();
			mobunInfoConBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 258));
			mobunInfoConBorderPanel.setTitleLetterMessage("yosnmysp.ptitle.mobuninfo");
			mobunInfoConBorderPanel.add(getConMobunPanel());
		}
		return mobunInfoConBorderPanel;
	}

	/**
	 * 条件_目的部情報パネル
	 * @return
	 */
	protected MobunPanel getConMobunPanel() {
		if (conMobunPanel == null) {
			conMobunPanel = new MobunPanel();
			conMobunPanel.setLocation(new Point(6, 15));
			// Registered so a "mobunInfoList" event from the table panel rebuilds the page-break
			// combo.
			conMobunPanel.addPropertyChangeListener(this);
			// The table is filled from the same three inputs as the target combo, and
			// propertyChange refills both together.
			conMobunPanel.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
		}
		return conMobunPanel;
	}

	/**
	 * 改ページ情報入力パネル
	 * @return
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setLocation(new Point(9, 406));
		}
		return breakPanel;
	}

	/**
	 * 印刷機能パネル
	 * @return
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
		}
		return printPanel;
	}

	/**
	 * 条件部クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// Position comes from the CLEARBUTTON_X and CLEARBUTTON_NOSPLIT_Y constants; the print
			// button uses the matching CONBUTTON constants.
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタン
	 * @return
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 抽出結果部の印刷結果プレビューパネル
	 * @return
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/*
	 * アクション
	 */

	/**
	 * 会計年度スピナーの変更時処理です。
	 */
	protected void kaikenenConSpinnerAction() {

		// 予算年度コンボを会計年度で再構築
		getConYsntkecdComPanel().setKaikenen(getKaikenenConSpinner().getYear());

	}

	/**
	 * 対象予算コンボアクションです。
	 */
	protected void taisyoYosanConComboBoxAction() {

		// 前年度予算コンボを対象予算番号と会計年度で再構築
		rebuildLastYosanComps();

	}

	/**
	 * 条件部クリアボタン押下時のアクションリスナーです。
	 */
	protected void clearButtonAction() {
		// Delegates to clear, which resets both the base-class state and this panel's conditions.
		clear();
	}

	/**
	 * 印刷ボタン押下時アクションです。
	 */
	protected void printButtonAction() {
		// On a failed check, the error dialog is shown and no confirmation is asked, so nothing is
		// printed.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		// 確認ダイアログ表示
		Object[] msg = new Object[] { MessageManager.getMessage("yosnmysp.print.dialog.message") };
		// Only YES continues; NO or closing the dialog leaves the preview and tabs unchanged.
		int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("yosnmysp.print.dialog.title"), JOptionPane.YES_NO_OPTION);

		if (result == JOptionPane.YES_OPTION) {
			// The order matters: clear the old preview, start the new one with the value returned
			// by the service, then enable and select the tab. If printYosnMyspList throws, the
			// steps after it are skipped, so the tab keeps its earlier state.
			try {

				// 印刷結果プレビュークリア
				getPrintPreviewPanel().clear();

				// 印刷処理実行
				getPrintPreviewPanel().startPreview(printYosnMyspList());

				// 抽出結果タブを選択可にする
				getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);

				// 印刷結果プレビュータブを選択状態にする
				getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

			} catch (Exception e) {

				// The failure is only logged here; this method shows no dialog for it.
				logger.error(e, "目的別予算書出力中にエラーが発生しました。");
			}

		}

	}

	/**
	 * 対象予算コンボボックスと会計年度の入力値から、前年度予算コンボの構築条件を再配備し再構築します。
	 */
	protected void rebuildLastYosanComps() {

		// Starting at 0 means an empty target combo is handled like a selected value of 0.
		int yosanno = 0;
		// 対象予算コンボが入力済みの場合
		if (getTaisyoYosanConComboBox().isInputed()) {
			// 対象予算番号を取得する
			yosanno = (Integer) ((SimpleBeanListItem) getTaisyoYosanConComboBox().getSelectedBean()).getValue();
		}

		// The three values below are chosen by yosanno and then passed to the label and to
		// buildList.
		String messege;
		Integer kaikenen;
		int yosanhno;

		// 対象予算番号が０（前年度）の場合
		if (yosanno == 0) {
			// For value 0 the label key is zennendoyosan, the list is built for the year before
			// the spinner year (getLastYear, so null stays null), and 0 is passed as the fourth
			// argument.
			messege = "yosnmysp.ilabel.zennendoyosan";
			kaikenen = getLastYear(getInputedKaikenen());
			yosanhno = 0;

			// 対象予算番号が０（前年度）以外の場合
		} else {
			// For any other value the label key becomes kiteiyosan, the spinner year is used
			// unchanged, and -1 is passed as the fourth argument.
			messege = "yosnmysp.ilabel.kiteiyosan";
			kaikenen = getInputedKaikenen();
			yosanhno = -1;
		}
		// 項目ラベルを変換
		getLastYosanConItemLabel().setMessage(messege);
		// 前年度予算コンボの構築時条件で構築
		getLastYosanConComboBox().buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), kaikenen, yosanhno);

	}

	/**
	 * 目的科目テーブルの入力値から、改ページ情報コンボの構築条件を再配備し再構築します。
	 */
	protected void rebuildBreakComboBoxList() {
		// 改ページコンボボックスのデータを削除する
		getBreakPanel().getBreakComboBox().removeAllItems();
		// 「なし」の改ページ情報をコンボボックスの先頭に設定する
		BreakKeyItem item = new BreakKeyItem("0", "");
		// The entry with key "0" and an empty name is always inserted first, so the combo is never
		// empty even when the table has no rows.
		getBreakPanel().addBreakKeyItems(item);
		// 目的部情報から改ページコンボボックスのデータを作成
		List<MobunTableData> responseList = getConMobunPanel().getMobunResponseList();
		// The loop stops before the last row. With 3 rows it adds rows 0 and 1, giving 3 entries
		// in total with the "0" entry; with an empty list the bound is -1 and nothing is added.
		for (int i = 0; i < (responseList.size() - 1); i++) {
			// Each entry's key is the row's ystlvlno as text, and its label is the CODE_MOKKNR
			// name looked up for the row's mokknrcd.
			getBreakPanel().addBreakKeyItems(new BreakKeyItem(responseList.get(i).getYstlvlno().toString(), CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, responseList.get(i).getMokknrcd())));
		}
		// Selects the last entry. In the 3-row example that is index 2, the entry for row 1; with
		// zero or one row it is the "0" entry at index 0.
		getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);
	}

	/*
	 * プロパティーイベント関連
	 *
	 */

	/**
	 * 予算単位コード・目的部情報の変更時処理です。
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// The new code is taken from the event rather than from the panel, while the company code
		// and year are read from the components; property names other than the two handled here
		// are ignored.
		if (evt.getPropertyName().equals("ysntkecd")) {
			// 対象予算コンボを会計年度で再構築
			getTaisyoYosanConComboBox().buildList(getSelectedKaisyocd(), (String)evt.getNewValue(), getInputedKaikenen());
			// 目的部情報テーブルを会計年度で再構築
			getConMobunPanel().buildList(getSelectedKaisyocd(), (String)evt.getNewValue(), getInputedKaikenen());
		} else if (evt.getPropertyName().equals("mobunInfoList")) {
			// Each new table list fully replaces the break entries, so an earlier break selection
			// is lost.
			rebuildBreakComboBoxList();
		}
	}

	/*
	 * オーバライド
	 */

	/* （非 Javadoc）
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#clear()
	 */
	public void clear() {
		// The base-class reset runs first; the code below then restores this panel's defaults on
		// top of it.
		super.clear();

		// Removes messages from any earlier verify. The steps after it disable the preview tab,
		// restore the environment year, pass it to the code panel and reselect the last break
		// entry.
		getMessageViewer().clear();

		// 抽出結果プレビュータブを無効化
		getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

		// 条件入力部クリア
		// 会計年度
		getKaikenenConSpinner().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
		// 年度
		getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
		// 改ページ情報コンボボックスで最終項目選択
		getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);

	}

	/*
	 * ビジネスロジック
	 */

	/*
	 * （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Cleared first so the viewer lists only problems found by this check.
		messageViewer.clear();

		// Checks the whole condition panel, so every input-required component inside it, such as
		// the code panel, the spinner, the target combo and the output combo, takes part.
		boolean b = SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });

		return b;

	}

	/*
	 * （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.component.CFindablePanel#getFindRequest()
	 */
	protected Object getFindRequest() {
		// An empty request gives the base class an object of the right type to fill or read.
		return new YosnMyspRequest();
	}

	/*
	 * （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.component.CFindablePanel#getTaisyoTabbedPane()
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		return getBodyTabbedPane();
	}

	/*
	 * （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.component.CFindablePanel#setMappingPanelFromXml(java.io.Serializable)
	 */
	protected void setMappingPanelFromXml(Serializable request) {
		// Restores saved conditions: the base-info and table panels by mapping names, then the
		// break and print panels through their own helpers.
		SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKaikeBaseInfoConBorderPanel(), getConMobunPanel() });
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}

	/*
	 * （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.component.CFindablePanel#setMappingPanelToXml(java.io.Serializable)
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// This is the reverse of setMappingPanelFromXml; the same object passed in is filled and
		// returned.
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getKaikeBaseInfoConBorderPanel(), getConMobunPanel() });
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
		return requestObj;
	}

	/*
	 * 内部処理用メソッド
	 */

	/*
	 * （非 Javadoc）
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getSelectedKaisyocd()
	 */
	protected String getSelectedKaisyocd() {
		// This and getSelectedYsntkecd supply the code arguments to every buildList call in this
		// class, so they always reflect the code panel's current selection.
		return getConYsntkecdComPanel().getKaisyocd();
	}

	/*
	 * （非 Javadoc）
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getSelectedYsntkecd()
	 */
	protected String getSelectedYsntkecd() {
		return getConYsntkecdComPanel().getYsntkecd();
	}

	/*
	 * （非 Javadoc）
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getInputedKaikenen()
	 */
	protected Integer getInputedKaikenen() {
		// Read straight from the spinner each time, so callers see the latest typed or stepped
		// year.
		return getKaikenenConSpinner().getYear();
	}

	/**
	 * 指定された会計年度に1年減算した会計年度を返します。
	 * @param year 会計年度
	 * @return 指定された会計年度に1年減算した会計年度
	 */
	protected Integer getLastYear(Integer year) {
		// A null year passes through as null instead of being unboxed.
		if (year == null) {
			return null;
		}
		// Auto-unboxing and re-boxing give year minus one, for example 10 becomes 9.
		return year.intValue() - 1;
	}

	/**
	 * 目的別予算書出力業務の印刷処理を実行します。
	 * @return
	 * @throws Exception
	 */
	protected Long printYosnMyspList() throws Exception {

		// The request is built fresh on each print, so no value left over from an earlier print
		// can leak into it.
		YosnMyspRequest request = new YosnMyspRequest();

		// Here the break and print panels are mapped by SwingUtil together with the other inputs,
		// unlike the saved-request mapping, which uses HojnExtractMappingUtil for them.
		SwingUtil.mappingComponentsToRequest(request, new Component[] {
			// 条件入力：会計基本情報入力部
			getKaikeBaseInfoConBorderPanel(),
			// 改ページ設定部
			getBreakPanel(),
			// 印刷機能部
			getPrintPanel(),
			// 目的部情報入力部
			getConMobunPanel() });

		// 前年度予算番号が入力済みの場合
		if (getLastYosanConComboBox().isInputed()) {
			// 対象予算が０（前年度）の場合
			if (((Integer) ((SimpleBeanListItem) getTaisyoYosanConComboBox().getSelectedBean()).getValue()).intValue() == 0) {
				// リクエスト部の前年度会計年度に会計年度の－１年を設定
				request.setLastKaikenen(getKaikenenConSpinner().getYear().intValue() - 1);
			}
			// 対象予算が０（前年度）以外の場合
			else {
				// リクエスト部の前年度会計年度に会計年度を設定
				request.setLastKaikenen(getKaikenenConSpinner().getYear());
			}
		}

		//印刷
		YosnMyspAppService service = (YosnMyspAppService)ApplicationServiceRegistry.getServiceObject(YosnMyspAppService.class);
		// Before this call, the extra year is set only when the second combo has a value: spinner
		// year minus one when the target value is 0, otherwise the spinner year itself, matching
		// rebuildLastYosanComps. The Long returned by the service is what printButtonAction passes
		// to startPreview.
		return service.print(request);

	}

}
