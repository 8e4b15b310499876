/*
 * A Swing screen that gathers print conditions for a report, sends them to an application service
 * and shows the result in a preview tab. Each getter builds its component on the first call and
 * caches it in a field. initialize() calls getMainTabbedPane(), and that call builds the whole
 * tree: a condition tab holding the input frames and buttons, and a preview tab that stays
 * disabled until a print succeeds. Pressing print checks every child of the condition panel and
 * asks for confirmation. It then copies the component values into a request, passes the request to
 * the service and gives the returned id to the preview. clear() undoes this state and restores the
 * default enrolment settings.
 */
package com.belnonex.campus.system.syusy.sytk.kakp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeFromToComboPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoOtherInfoPanel;
import com.belnonex.campus.system.syusy.sytk.kakp.app.SytkKakpAppService;
import com.belnonex.campus.system.syusy.sytk.kakp.bean.PrintKanendoKigyobetuListRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 過年度企業別就職者数出力画面。<BR>
 *
 */
public class SytkKakpPanel extends ExtractConditionPanel {


	/** シリアルバージョンの固定 */
    private static final long 		serialVersionUID = -8958345516133037665L;

	/**
	 * Each component field stays null until its getter first runs, and the getters are the only
	 * place that assigns them. Other code should read them through the getters, so that a
	 * component is never used before it is built.
	 */
	private CTabbedPane mainTabbedPane;
	private CPanel printConditionPanel;
	private CButton clearButton;
	private CButton printButton;
	private PrintPreviewPanel printPreviewPanel;
	private CPanel syozkInfoPanel;
	private SyozkPanel syozkPanel;
	private CPanel syosaiInfoPanel;
	private GakseSyosaiInfoPanel gakseiSyousaiJyouhouPanel;
	private CPanel groupInfoPanel;
	private GakseGroupPanel gakseGroupPanel;
	private KigyoOtherInfoPanel otherInfoPanel;
	private CPanel outputRangePanel;
	private BreakPanel breakKeyPanel;
	private PrintPanel printPanel;
	private CPanel baseInfoPanel;
	private SytkKakpGakseKihonPanel sytkKakpGakseKihonPanel;
	private CItemLabel gyosyuItemLabel;
	private GyosyuCodeFromToComboPanel gyosyuCodeFromToComboPanel;

    /** ログ */
    private final static Logger logger = Logger.getLogger(SytkKakpPanel.class);

	/**
	 * 過年度企業別就職者数出力画面を生成します.<BR>
	 * <BR>
	 *
	 */
	public SytkKakpPanel() {
		// The superclass constructor runs before initialize(), so anything the base class sets up
		// already exists when the tab pane is added.
		super();

		// 初期化
		initialize();
	}

	/**
	 * 初期化。<BR>
	 * <BR>
	 *
	 */
	protected void initialize() {

		// The tab pane is 950 wide and placed at x=1, so it fits inside this 952-wide panel; both
		// are 573 high.
		this.setSize(new Dimension(952, 573));
		// This call builds every component on the screen through the chained getters. The next
		// step then disables the preview tab, which only printAction() enables again.
		this.add(getMainTabbedPane(), null);
		// 印刷プレビュー画面を無効とする
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/**
	 * タブペインコンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected CTabbedPane getMainTabbedPane() {
		// The null check makes each call after the first return the same instance. initialize(),
		// clear() and getExtractConditionTabbedPane() therefore all work on one pane.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			// The titles are message keys, not display text. The condition tab is added first
			// (index 0) and the preview tab second (index 1).
			mainTabbedPane.addTab("tab.title.printoutputcondition", null, getPrintConditionPanel(), null);
			mainTabbedPane.addTab("tab.title.printoutputresult", null, getPrintPreviewPanel(), null);
		}
		return mainTabbedPane;
	}

	/**
	 * 出力条件画面を取得します.<BR>
	 * <BR>
	 *
	 */
	protected CPanel getPrintConditionPanel() {
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
          	// Every child added here is visited by verify() and mappingToRequest() through
          	// getComponents(), so a new input frame is checked and mapped only if it is added to
          	// this panel. The buttons are children too.
          	printConditionPanel.add(getBaseInfoPanel(), null);
			printConditionPanel.add(getSyozkInfoPanel(), null);
			printConditionPanel.add(getSyosaiInfoPanel(), null);
			printConditionPanel.add(getGroupInfoPanel(), null);
			printConditionPanel.add(getOtherInfoPanel(), null);
			printConditionPanel.add(getOutputRangePanel(), null);
			printConditionPanel.add(getBreakKeyPanel(), null);
			printConditionPanel.add(getPrintPanel(), null);
			printConditionPanel.add(getClearButton(), null);
			printConditionPanel.add(getPrintButton(), null);
		}
		return printConditionPanel;
	}

	/**
	 * クリアボタンコンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// The clear and print buttons share y=513, with the print button 84 pixels to the
			// right.
			clearButton.setLocation(new Point(702, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// This calls this class's clear() override, so the message viewer, the preview
					// tab and the enrolment defaults are reset as well as the base-class state.
					SytkKakpPanel.this.clear();
				}
			});
		}
		return clearButton;
	}
	/**
	 * 出力ボタンコンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(786, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			// The listener only delegates, so printAction() holds all print behaviour and a
			// subclass can override it.
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 出力ボタンを押下する
					printAction();
				}
			});
		}
		return printButton;
	}
	/**
	 * 出力結果画面を取得します.<BR>
	 * <BR>
	 *
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			// The preview panel is created empty. It only receives content in printAction() after
			// the service call returns.
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 所属情報枠コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setLocation(new Point(9, 80));
			syozkInfoPanel.setSize(new Dimension(304, 209));
			syozkInfoPanel.setTitleLetterMessage("panel.titlemsg.syozokuinfo");
			syozkInfoPanel.add(getSyozkPanel(), null);
		}
		return syozkInfoPanel;
	}
	/**
	 * 所属情報入力コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(9, 18));
			syozkPanel.setSize(new Dimension(288, 183));
		}
		return syozkPanel;
	}

	/**
	 * 学生詳細情報枠コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setLocation(new Point(318, 80));
			syosaiInfoPanel.setSize(new Dimension(304, 209));
			syosaiInfoPanel.setTitleLetterMessage("panel.titlemsg.syosaiinfo");
			syosaiInfoPanel.add(getGakseiSyousaiJyouhouPanel(), null);
		}
		return syosaiInfoPanel;
	}
	/**
	 * 学生詳細情報入力コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel() {
		if (gakseiSyousaiJyouhouPanel == null) {
			gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
			gakseiSyousaiJyouhouPanel.setLocation(new Point(9, 18));
			gakseiSyousaiJyouhouPanel.setSize(new Dimension(289, 182));
			// These two lines set the enrolment defaults. clear() repeats the same two calls, so a
			// cleared screen matches a fresh one.
			gakseiSyousaiJyouhouPanel.getGakseZaisekiPanel().setHizaisekiSelected(true);
			gakseiSyousaiJyouhouPanel.getGakseZaisekiPanel().setTensek(false);
		}
		return gakseiSyousaiJyouhouPanel;
	}

	/**
	 * 学生グループ情報枠コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected CPanel getGroupInfoPanel() {
		if (groupInfoPanel == null) {
			groupInfoPanel = new CPanel();
			groupInfoPanel.setSize(new Dimension(313, 106));
			groupInfoPanel.setLocation(new Point(624, 80));
			groupInfoPanel.setTitleLetterMessage("panel.titlemsg.gaksegroup");
			groupInfoPanel.add(getGakseGroupPanel(), null);
		}
		return groupInfoPanel;
	}

	/**
	 * 学生グループ情報入力コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected GakseGroupPanel getGakseGroupPanel() {
		if (gakseGroupPanel == null) {
			gakseGroupPanel = new GakseGroupPanel();
			gakseGroupPanel.setLocation(new Point(9, 18));
			gakseGroupPanel.setSize(new Dimension(288, 48));
		}
		return gakseGroupPanel;
	}
	/**
	 * その他情報入力枠コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected KigyoOtherInfoPanel getOtherInfoPanel() {
		if (otherInfoPanel == null) {
			otherInfoPanel = new KigyoOtherInfoPanel();
			otherInfoPanel.setTitleLetterMessage("panel.titlemsg.otherinfo");
		}
		return otherInfoPanel;
	}
	/**
	 * 出力範囲フレーム枠コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected CPanel getOutputRangePanel() {
		if (outputRangePanel == null) {
			// The label is created inside this getter, before getGyousyuFromToComboPanel() is
			// called. That getter reads this label's text to name the combo, so the label must
			// already exist.
			gyosyuItemLabel = new CItemLabel();
			gyosyuItemLabel.setSize(new Dimension(81, 21));
			gyosyuItemLabel.setLocation(new Point(9, 18));
			gyosyuItemLabel.setMessage("sytkkakp.label.gyosyu");
			outputRangePanel = new CPanel();
			outputRangePanel.setSize(new Dimension(928, 49));
			outputRangePanel.setLocation(new Point(9, 291));
			outputRangePanel.setTitleLetterMessage("panel.titlemsg.outputrange");
			outputRangePanel.add(gyosyuItemLabel, null);
			outputRangePanel.add(getGyousyuFromToComboPanel(), null);
		}
		return outputRangePanel;
	}
	/**
	 * 改ページ条件フレーム枠コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected BreakPanel getBreakKeyPanel() {
		if (breakKeyPanel == null) {
			breakKeyPanel = new BreakPanel();
			breakKeyPanel.setBounds(new Rectangle(9, 341, 463, 48));
			breakKeyPanel.setTitleLetterMessage("panel.titlemsg.changpagecondition");

			// 改ページ条件を作成
			BreakKeyItem none = new BreakKeyItem("", "");
			// Each break item pairs an id key with display text looked up through MessageManager.
			// The "none" item uses an empty id and empty text.
			BreakKeyItem settiCD = new BreakKeyItem("syozk.id.settiCd", MessageManager.getMessage("sytkkakp.breakkey.settiCd"));
			BreakKeyItem syozkcd1 = new BreakKeyItem("syozk.id.syozkcd1", MessageManager.getMessage("sytkkakp.breakkey.syozkcd1"));
			BreakKeyItem syozkcd2 = new BreakKeyItem("syozk.id.syozkcd2", MessageManager.getMessage("sytkkakp.breakkey.syozkcd2"));
			BreakKeyItem syozkcd3 = new BreakKeyItem("syozk.id.syozkcd3", MessageManager.getMessage("sytkkakp.breakkey.syozkcd3"));
			BreakKeyItem syozkcd4 = new BreakKeyItem("syozk.id.syozkcd4", MessageManager.getMessage("sytkkakp.breakkey.syozkcd4"));
			BreakKeyItem syozkcd5 = new BreakKeyItem("syozk.id.syozkcd5", MessageManager.getMessage("sytkkakp.breakkey.syozkcd5"));

			// なしを入れる
			breakKeyPanel.addBreakKeyItems(new BreakKeyItem[]{none});
			// 改ページ項目を入れる
			breakKeyPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD});
			// Each option is a growing prefix of the same key list. For example, the third option
			// breaks on settiCD, syozkcd1 and syozkcd2, and the last one uses all six keys. With
			// "none" this gives seven options.
			breakKeyPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1});
			breakKeyPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1, syozkcd2});
			breakKeyPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1, syozkcd2, syozkcd3});
			breakKeyPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4});
			breakKeyPanel.addBreakKeyItems(new BreakKeyItem[]{settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5});

			/*
			 * 所属コンポーネントの設置コンボボックスの選択変更
			 * イベントに関して、リスナーを追加する。<BR>
             * 設置の変更により、改ページ<BR>
             * 条件コンボのデータが変更される。<BR>
			 * <BR>
			 */
			getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakKeyPanel.getBreakComboBox(), "syozk.id"));
		}
		return breakKeyPanel;
	}
	/**
	 * 印刷実行フレーム枠コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// The print frame spans the same 928 width as the base-info and output-range frames,
			// placed just below the break frame at y=341.
			printPanel.setBounds(new Rectangle(9, 390, 928, 45));
		}
		return printPanel;
	}
	/**
	 * 基本情報枠コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(928, 72));
			baseInfoPanel.setTitleLetterMessage("panel.titlemsg.baseinfo");
			baseInfoPanel.add(getSytkKakpGakseKihonPanel(), null);
		}
		return baseInfoPanel;
	}
	/**
	 * 基本情報入力コンポーネントを取得します.<BR>
	 * <BR>
	 *
	 */
	protected SytkKakpGakseKihonPanel getSytkKakpGakseKihonPanel() {
		if (sytkKakpGakseKihonPanel == null) {
			sytkKakpGakseKihonPanel = new SytkKakpGakseKihonPanel();
			sytkKakpGakseKihonPanel.setLocation(new Point(9, 18));
			sytkKakpGakseKihonPanel.setSize(new Dimension(578, 49));
		}
		return sytkKakpGakseKihonPanel;
	}

	/**
	 * 入力チェック処理。<BR>
	 * <BR>
	 * 出力条件画面の各コンポーネントの入力データをチェックします。<BR>
	 * <BR>
	 * @param messageViewer
	 * @return チェックOKの場合 true
	 */
	public boolean verify(MessageViewer messageViewer) {
        // Only the direct children of the condition panel are passed in, and failures are reported
        // to the given viewer. The boolean comes straight from SwingUtil.verifyStates().
        return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
	}

	/**
	 * 出力ボタン押下時の処理
	 */
	protected void printAction() {

		// メッセージビューワーをクリアする
		getMessageViewer().clear();

		// The viewer is cleared first, so only messages from this check are shown. If the check
		// fails, only the error dialog appears and no request is built.
		if (!verify(getMessageViewer())) {
			// チェックでエラーになりました場合
			// メッセージダイアログを表示
			SwingUtil.showErrorInfoDialog(this);

		} else {
			// 確認ダイアログを表示
			int result = JOptionPane.showConfirmDialog(this.getPrintConditionPanel(),
					MessageManager.getMessage(getLocale(), "print.dialog.confirm.message"),
					MessageManager.getMessage(getLocale(), "print.dialog.title"),
					JOptionPane.YES_NO_OPTION);

			// Only YES goes on. NO or closing the dialog leaves the screen unchanged.
			if (result == JOptionPane.YES_OPTION) {
				PrintKanendoKigyobetuListRequest request = new PrintKanendoKigyobetuListRequest();

				// A new request is built for each print, so values from an earlier print never
				// carry over.
				mappingToRequest(request);

				try {

					//印刷プレビューを開始
					getPrintPreviewPanel().clear();
					// The preview is cleared before the service runs. The id returned by print()
					// is then handed to startPreview().
					getPrintPreviewPanel().startPreview(print(request));
					// The tab is enabled only after startPreview() returns without an exception,
					// so a failed print does not enable it.
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);

					//プレビュー画面をアクティブ
					getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
				} catch (Exception e) {
					// Any exception from the service or the preview is only logged; no dialog is
					// shown. The preview panel may already have been cleared by this point.
					logger.error(e, "過年度企業別就職者数一覧表出力中にエラーが発生しました。");
				}
			}
		}
	}

	/**
	 * The component values are copied first, and setSortItems() runs afterwards on the request
	 * that now holds them. It takes no arguments, so it works from whatever the mapping set.
	 */
	protected void mappingToRequest(PrintKanendoKigyobetuListRequest request) {
		// リクエストにコンポーネントの値をマッピング
		SwingUtil.mappingComponentsToRequest(request, getPrintConditionPanel().getComponents());
		// 改ページ、ソート条件読み込み
		request.setSortItems();
	}

	/**
	 * 印刷実行メソッドを呼び出します.<BR>
	 */
	protected Long print(PrintKanendoKigyobetuListRequest request) {

		// The service is looked up from the registry on each print and cast to SytkKakpAppService.
		SytkKakpAppService service = (SytkKakpAppService) ApplicationServiceRegistry
				.getServiceObject(SytkKakpAppService.class);
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The Long from the service is returned unchanged and becomes the argument to
		// startPreview().
		return service.print(request);

	}


	/**
	 * Builds the code from/to combo for the output-range frame on the first call and caches it.
	 */
	protected GyosyuCodeFromToComboPanel getGyousyuFromToComboPanel() {
		if (gyosyuCodeFromToComboPanel == null) {
			gyosyuCodeFromToComboPanel = new GyosyuCodeFromToComboPanel();
			gyosyuCodeFromToComboPanel.setBounds(new Rectangle(96, 18, 817, 22));
			// The combo takes its name from the label's text, which ties the combo to the label's
			// caption. This depends on getOutputRangePanel() having created gyosyuItemLabel first.
			gyosyuCodeFromToComboPanel.setName(gyosyuItemLabel.getText());
		}
		return gyosyuCodeFromToComboPanel;
	}

	/**
	 * クリア
	 */
	@Override
	public void clear() {
		// The superclass clear runs first, then this screen's own reset: messages, the preview tab
		// and the enrolment defaults.
		super.clear();

		getMessageViewer().clear();
		//印刷結果画面を無効にする
		getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
		// The field is used directly here because the constructor has already built it through
		// initialize(). The same defaults as in getGakseiSyousaiJyouhouPanel() are set again.
		gakseiSyousaiJyouhouPanel.getGakseZaisekiPanel().setHizaisekiSelected(true);
		gakseiSyousaiJyouhouPanel.getGakseZaisekiPanel().setTensek(false);
	}

	/**
	 * 抽出条件リクエストを取得します.
	 */
	protected Serializable getExtractConditionRequest() {
		// 印刷条件リクエスト

		return new PrintKanendoKigyobetuListRequest();
	}
	/**
	 * The base class gets the same two-tab pane that this screen built, rather than a separate
	 * one.
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }
}
