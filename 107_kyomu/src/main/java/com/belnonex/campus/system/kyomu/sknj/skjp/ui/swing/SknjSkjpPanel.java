/*
 * A Swing screen that collects print conditions, checks them, asks the user to confirm, submits a
 * batch print request through SknjSkjpAppService, and then shows the batch preview on a second
 * tab. The conditions are a year, an exam period, an exam form limited to one code group, a
 * selected document, a sort order and the SknjSkjpKyosyPanel contents. Each component is built
 * lazily by its getter. initialize pulls in the whole component tree through getMainTabbedPane.
 * The result tab stays disabled until a print request is submitted, and clearAction returns both
 * tabs to that starting state.
 */
package com.belnonex.campus.system.kyomu.sknj.skjp.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBunsyoPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjShikenkiPanel;
import com.belnonex.campus.system.kyomu.sknj.skjp.app.SknjSkjpAppService;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * Fills the ExtractConditionPanel hooks with this screen's main tab pane and with a new, empty
 * SknjSkjpRequest.
 */
public class SknjSkjpPanel extends ExtractConditionPanel {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 1568396801573927713L;

	/**ロガーインスタンス */
	private static final Logger logger = Logger.getLogger(SknjSkjpPanel.class);

	/* ui component */
	private CButton clearButton;
	/**
	 * Holds two tabs: the condition tab and the batch result tab. Only execPrint enables the
	 * result tab, and only clearAction disables it again.
	 */
	private CTabbedPane mainTabbedPane;
	private BatchResultPanel batchResultPanel;
	private CButton printButton;
	private CPanel conditionPanel;
	private CPanel kihonPanel;
	private CItemLabel risyunenItemLabel;
	private RisyunenPanel risyunenPanel;
	private CItemLabel sikenkiItemLabel;
	private SknjShikenkiPanel shikenkiPanel;
	private CItemLabel sknkticdItemLabel;
	private CodeComboBox sknkticdComboBox;
	private SortPanel sortPanel;
	private SknjSkjpKyosyPanel sknjSkjpKyosyPanel;
	private SknjBunsyoPanel bunsyoPanel;

	/**
	 * The component tree is built right after the superclass constructor, so every getter below
	 * has already run once by the time the panel is shown.
	 */
	public SknjSkjpPanel() {
		super();
	    initialize();
	}

	/**
	 * この部品を初期化します。
	 */
	protected void initialize() {
	    this.setSize(new Dimension(952, 573));
	    // Adding the tab pane runs its getter, which builds the condition panel, its sub-panels
	    // and the result panel.
	    this.add(getMainTabbedPane(), null);

	}

	/**
	 * メインタブペインを返します。
	 *
	 * @return タブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
	    // Each getter creates its component on the first call and returns the same instance
	    // afterwards. This lets clearAction and execPrint work on the very components that were
	    // laid out.
	    if (mainTabbedPane == null) {
	    	mainTabbedPane = new CTabbedPane();
	    	mainTabbedPane.setLocation(new Point(1, 0));
	    	mainTabbedPane.setSize(new Dimension(950, 573));
	    	mainTabbedPane.addTab(
	    			"sknjskjp.title.maintab", getConditionPanel());
	    	mainTabbedPane.addTab(
	    			"sknjskjp.title.resulttab", getBatchResultPanel());
	    	mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
	    	// The result tab starts disabled so the user cannot open it before any batch has been
	    	// submitted.
	    	mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
	    }
	    return mainTabbedPane;
	}


	/**
	 * バッチ結果パネルを返します。
	 *
	 * @return バッチ結果パネル
	 */
	protected BatchResultPanel getBatchResultPanel() {
	    if (batchResultPanel == null) {
	    	batchResultPanel = new BatchResultPanel();
	    	// Preview is switched on because execPrint calls startPreview with the new batch ID.
	    	// CSV download is left off.
	    	batchResultPanel.setUsePreview(true);
	    	batchResultPanel.setUseCSVDownload(false);
	    }
	    return batchResultPanel;
	}

	/**
	 * クリアボタンを返します。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
	    if (clearButton == null) {
	      clearButton = new CButton();
	      clearButton.setLocation(new Point(699, 513));
	      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
	      clearButton.addActionListener(new ActionListener() {
	        @Override
	        public void actionPerformed(ActionEvent e) {
	        	clearAction();
	        }
	      });
	    }
	    return clearButton;
	  }


	  /**
	   * クリアボタンのアクション
	   */
	  protected void clearAction() {
	    // clearState resets every input under this panel. The next two calls restore the tab state
	    // that getMainTabbedPane sets up at creation: conditions enabled, results disabled.
	    SwingUtil.clearState(this);
	    getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
	    getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
	    this.getMessageViewer().clear();
	  }


	/**
	 * 印刷ボタンを返します。
	 *
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
	    if (printButton == null) {
	      printButton = new CButton();
	      printButton.setLocation(new Point(780, 513));
	      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
	      printButton.addActionListener(new ActionListener() {
	        @Override
	        public void actionPerformed(ActionEvent e) {
	        	printAction();
	        }
	      });
	    }
	    return printButton;
	  }


	/**
	 * 印刷ボタンのアクション
	 */
	protected void printAction() {
		// Earlier messages are cleared first, so the viewer only holds errors from this attempt.
		this.getMessageViewer().clear();
		// If any component fails its state check, the error dialog is shown and no request is
		// built.
		if (!SwingUtil.verifyStates(this.getMessageViewer(), this.getComponents())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 処理実行確認ダイアログ表示
		int result =
			JOptionPane.showConfirmDialog(
					this.getMainTabbedPane(),
					MessageManager.getMessage("sknjskjp.msg.printD"),
				    MessageManager.getMessage("sknjskjp.title.printD"),
				    JOptionPane.YES_NO_OPTION);
		// In JOptionPane, OK_OPTION and YES_OPTION share the value 0, so choosing Yes runs the
		// print. Choosing No or closing the dialog returns without doing anything.
		if (result == JOptionPane.OK_OPTION) {
			execPrint();
		}
	}

	/**
	 * 印刷実行を行います。
	 *
	 */
	protected void execPrint() {

		// A fresh request is built for every print, so no values carry over from an earlier run.
		SknjSkjpRequest request = new SknjSkjpRequest();

		//組織区分を保持しているコンポーネントから区分・部局コードを取得
		 Bunsy bunsy = getBunsyoPanel().getSelectedBunsy();
		 // The system kind, document kind and flag come from the document chosen in the document
		 // panel. They are set before the mapping step below.
		 request.setSystemkn(bunsy.getComp_id().getSystemkn());
		 request.setBunsyukn(bunsy.getComp_id().getBunsyukn());
		 request.setBunteiF(bunsy.getBunteiF());


		//検索条件パネルが持つコンポーネントからリクエストに値をマッピングします。
		SwingUtil.mappingComponentsToRequest(request,
		getConditionPanels());

		try {
			logger.info("印刷処理の実行を依頼します");

			// The previous batch result is reset before the new request, so output from an earlier
			// batch is not shown beside the new one.
			SwingUtil.clearState(getBatchResultPanel());

			// バッチ処理実行依頼
			long batchId = getSknjSkjpAppService().print(request);

			logger.info("印刷処理実行:バッチID=%d", batchId);

			// タブ切り替え
			getBatchResultPanel().startPreview(batchId);
			getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
			getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

		} catch (Exception ex) {
			logger.error(ex, "印刷処理実行中にエラーが発生しました。");
		}
	}

	/**
	 * 検索条件パネルを返します。
	 *
	 * @return 検索条件パネル
	 */
	protected CPanel getConditionPanel() {
	    if (conditionPanel == null) {
	    	// Holds the basic-info panel, the kyosy panel, the document panel, the sort panel and
	    	// both buttons. Each child is placed at a fixed location.
	    	conditionPanel = new CPanel();
	    	conditionPanel.setLocation(new Point(0, 6));
	    	conditionPanel.setSize(new Dimension(952, 573));
	    	conditionPanel.add(getKihonPanel(), null);
	    	conditionPanel.add(getSknjSkjpKyosyPanel(), null);
	    	conditionPanel.add(getBunsyoPanel(), null);
	    	conditionPanel.add(getSortPanel(), null);
	    	conditionPanel.add(getClearButton(), null);
	    	conditionPanel.add(getPrintButton(), null);
	    }
	    return conditionPanel;
	}


	/**
	 * 基本情報パネルを返します。
	 *
	 * @return 基本情報パネル
	 */
	protected CPanel getKihonPanel() {
	    if (kihonPanel == null) {
	    	kihonPanel = new CPanel();
	    	kihonPanel.setLocation(new Point(9, 6));
	    	kihonPanel.setSize(new Dimension(304, 99));
	    	// The title is given as a message key, like the labels inside this panel.
	    	kihonPanel.setTitleLetterMessage("sknjskjp.title.baseinfo");
	    	kihonPanel.add(getRisyunenItemLabel(), null);
	    	kihonPanel.add(getRisyunenPanel(), null);
	    	kihonPanel.add(getSikenkiItemLabel(), null);
	    	kihonPanel.add(getShikenkiPanel(), null);
	    	kihonPanel.add(getSknkticdItemLabel(), null);
	    	kihonPanel.add(getSknkticdComboBox(), null);
	    }
	    return kihonPanel;
	}

	/**
	 * 履修年ラベルを返します。
	 *
	 * @return 履修年ラベル
	 */
	protected CItemLabel getRisyunenItemLabel() {
	    if (risyunenItemLabel == null) {
	    	risyunenItemLabel = new CItemLabel();
	    	risyunenItemLabel.setMessage("sknjskjp.ilabel.risyunen");
	    	risyunenItemLabel.setLocation(new Point(6, 15));
	    	risyunenItemLabel.setSize(new Dimension(81, 21));
	    }
	    return risyunenItemLabel;
	}

	/**
	 * 履修年パネルを返します。
	 *
	 * @return 履修年パネル
	 */
	protected RisyunenPanel getRisyunenPanel() {
	    if (risyunenPanel == null) {
	    	risyunenPanel = new RisyunenPanel();
	    	risyunenPanel.setLocation(new Point(93, 15));
	    	// Marked as required input.
	    	risyunenPanel.setInputRequired(true);
	    }
	    return risyunenPanel;
	}

	/**
	 * 試験期ラベルを返します。
	 *
	 * @return 試験期ラベル
	 */
	protected CItemLabel getSikenkiItemLabel() {
	    if (sikenkiItemLabel == null) {
	    	sikenkiItemLabel = new CItemLabel();
	    	sikenkiItemLabel.setLocation(new Point(6, 42));
	    	sikenkiItemLabel.setMessage("sknjbaseinfo.ilabel.sknkikn");
	    }
	    return sikenkiItemLabel;
	}

	/**
	 * 試験期パネルを返します。
	 *
	 * @return 試験期パネル
	 */
	protected SknjShikenkiPanel getShikenkiPanel() {
	    if (shikenkiPanel == null) {
	    	shikenkiPanel = new SknjShikenkiPanel();
	    	shikenkiPanel.setLocation(new Point(93, 42));
	    	shikenkiPanel.setSize(new Dimension(160, 21));
	    }
	    return shikenkiPanel;
	}

	/**
	 * 試験形態項目ラベルを返します。
	 *
	 * @return 試験形態項目ラベル
	 */
	protected CItemLabel getSknkticdItemLabel() {
	    if (sknkticdItemLabel == null) {
	    	sknkticdItemLabel = new CItemLabel();
	    	sknkticdItemLabel.setLocation(new Point(6, 69));
	    	sknkticdItemLabel.setMessage("sknjskjp.ilabel.sknkticd");
	    }
	    return sknkticdItemLabel;
	}

	/**
	 * 試験形態コンボボックスを返します。
	 *
	 * @return 試験形態コンボボックス
	 */
	protected CodeComboBox getSknkticdComboBox() {
	    if (sknkticdComboBox == null) {
	    	sknkticdComboBox = new CodeComboBox();
	    	sknkticdComboBox.setLocation(new Point(93, 69));
	    	sknkticdComboBox.setSize(new Dimension(205, 21));
	    	sknkticdComboBox.setMessage("sknjskjp.ilabel.sknkticd");
	    	// The combo box shows an empty first item and is also marked required. A value is
	    	// copied into the request's "sknkticd" property.
	    	sknkticdComboBox.setDisplayFirstEmptyItem(true);
	    	sknkticdComboBox.setMappingPropertyName("sknkticd");
	    	sknkticdComboBox.setInputRequired(true);
	    	// 試験形態が「定期」のみを表示
	    	sknkticdComboBox.setCodeCategory(
					KubunKyomu.CODE_SIKENKEITAI,
					new Filter<Code>() {
						@Override
						public boolean accept(Code target) {
							// A code is listed only when its getCdkan01 value matches
							// SIKENKEITAI_TEIKI. Any other code returns false and is left out of
							// the list.
							if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(target.getCdkan01())) {
								return true;
							}
							return false;
						}
					}
				);
	    }
	    return sknkticdComboBox;
	}

	/**
	 * 教員－会場情報を返します。
	 *
	 * @return 教員－会場情報
	 */
	protected SknjSkjpKyosyPanel getSknjSkjpKyosyPanel() {
		if (sknjSkjpKyosyPanel == null) {
			sknjSkjpKyosyPanel = new SknjSkjpKyosyPanel();
			sknjSkjpKyosyPanel.setLocation(3, 98);
		}
		return sknjSkjpKyosyPanel;
	}

	/**
	 * 文書パネルを返します。
	 *
	 * @return 文書パネル
	 */
	protected SknjBunsyoPanel getBunsyoPanel() {
	    if (bunsyoPanel == null) {
	    	bunsyoPanel = new SknjBunsyoPanel();
	    	bunsyoPanel.setLocation(new Point(9, 417));
	    	// Documents are limited to the category given by these two constants. execPrint reads
	    	// its key fields from the one the user selects.
	    	bunsyoPanel.setBunsyoCategory(KubunCommon.SYSTEM_KM,
	    			KubunKyomu.BUNSYUKN_SHKNKNTKSYJKNWR);
	    }
	    return bunsyoPanel;
	}

	/**
	 * ソートパネルを返します。
	 *
	 * @return ソートパネル
	 */
	protected SortPanel getSortPanel() {
	    if (sortPanel == null) {
	    	sortPanel = new SortPanel();
	    	sortPanel.setSize(new Dimension(463, 45));
	    	sortPanel.setLocation(new Point(474, 417));
	    	sortPanel.setTitleLetterMessage("sknjskjp.title.sort");

	    	// Each SortItem pairs a property path string with a display text read from the message
	    	// bundle.
	    	SortItem shimeik =
	    		new SortItem("kojin.shimeiK", MessageManager.getMessage("sknjskjp.sort.shimeik"));
	    	SortItem staffNo =
	    		new SortItem("kyosy.staffNo", MessageManager.getMessage("sknjskjp.sort.staffno"));
	    	// This single choice orders by three columns at once: the exam date and the two skjkh
	    	// time fields, in that order.
	    	SortItem sikenDy =
	    		new SortItem("skjkh.sikendy, skjkh.sknjknF, skjkh.sknjknT", MessageManager.getMessage("sknjskjp.sort.sikendy"));

	    	// Three alternative orderings are offered. The first is name, then staff number, then
	    	// exam date. The second is staff number, then exam date. The third is exam date, then
	    	// staff number.
	    	sortPanel.addSortItems(new SortItem[] { shimeik, staffNo, sikenDy });
	    	sortPanel.addSortItems(new SortItem[] { staffNo, sikenDy });
	    	sortPanel.addSortItems(new SortItem[] { sikenDy, staffNo });
	    	// The chosen ordering is mapped to the request's "sort" property.
	    	sortPanel.setMappingToPropertyName("sort");
	    }
	    return sortPanel;
	}

	/**
	 * 抽出条件リクエストを返します。
	 *
	 * @return 抽出条件リクエスト
	 */
	protected Serializable getExtractConditionRequest() {
		// Returns a new, empty request on each call. Only execPrint fills one with values.
		return new SknjSkjpRequest();
	}

	/**
	 * メインタブペインを返します。
	 *
	 * @return タブペイン
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {

		// Returns the same tab pane that holds the condition and result tabs.
		return this.getMainTabbedPane();
	}

	protected SknjSkjpAppService getSknjSkjpAppService() {
		// The service is looked up in the registry on every call rather than stored in a field.
		return (SknjSkjpAppService) ApplicationServiceRegistry.getServiceObject(SknjSkjpAppService.class);
	}

}
