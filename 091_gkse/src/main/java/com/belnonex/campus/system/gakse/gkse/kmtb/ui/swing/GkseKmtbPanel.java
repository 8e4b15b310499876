/*
 * Builds a two-tab Swing screen for running a term-end batch job. The main tab shows the current
 * course year and semester read from the user's environment profile, the next year and semester
 * derived from them, a required date field, and three confirmation check boxes. The second tab
 * shows batch results; it starts disabled and is enabled after a run. Components are created
 * lazily by null-checking getters, so every getter returns one shared instance. The constructor
 * calls initialize, which builds the tree and then initItem, which fills the labels and registers
 * the boxes that drive the execute button; execute runs verify, a confirm dialog, builds the
 * request, calls the application service and then opens the result preview.
 */
package com.belnonex.campus.system.gakse.gkse.kmtb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.gakse.gkse.kmtb.app.GkseKmtbAppService;
import com.belnonex.campus.system.gakse.gkse.kmtb.bean.GkseKmtbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <PRE>
 * 期末処理 画面Panel
 * </PRE>
 */
public class GkseKmtbPanel extends CPanel implements StateVerifiable {
	
	/** ログ出力用クラス */
	private static final Logger logger = Logger.getLogger(GkseKmtbPanel.class);
	
	private static final long serialVersionUID = -5359637598948618625L;
	
	/**
	 * Holds the main tab and the result tab; built on first call of getGkseKmtbTabbedPane and
	 * referenced again by execButtonAction and clear to switch the result tab on and off.
	 */
	private CTabbedPane gkseKmtbTabbedPane = null;
	private CPanel gkseKmtbPanel = null;
	private BatchResultPanel batchResultPanel = null;
	private CPanel gkseKmtbItemPanel = null;
	private CPanel checkItemPanel = null;
	private CItemLabel syoriNaiyoItemLabel = null;
	private CLabel beforeRisyunenTitleLabel = null;
	private CLabel beforeRisyunenLabel = null;
	private CLabel beforeSemekiknLabel = null;
	private CLabel beforeNendoTitleLabel = null;
	private CLabel arrowLabel = null;
	private CLabel afterRisyunenTitleLabel = null;
	private CLabel afterRisyunenLabel = null;
	private CLabel afterSemekiknLabel = null;
	private CItemLabel ryunendyItemLabel = null;
	private DateTextFieldPanel ryunendyDateTextFieldPanel = null;
	private CLabel afterNendoTitleLabel = null;
	private CCheckBox checkItemCheckBox1 = null;
	private CCheckBox checkItemCheckBox2 = null;
	private CCheckBox checkItemCheckBox3 = null;
	private CButton clearButton = null;
	private CButton executeButton = null;
	
	/**
	 * Filled only by addCheckItem; boxes not passed through it are ignored by
	 * isAllCheckItemChecked and are not unchecked by clear.
	 */
	private List<CCheckBox> checkItemCheckBoxList = new ArrayList<CCheckBox>();
	
	public GkseKmtbPanel() {
		
		// The whole component tree and its initial values exist as soon as the constructor
		// returns.
		initialize();
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		
		// The panel is 952x573 and the tabbed pane is 950x573 placed at x=1, so it fills the panel
		// apart from a one-pixel margin.
		this.setSize(new Dimension(952, 573));
		
		// Adding the tabbed pane calls every nested getter, so all components exist before
		// initItem writes their values.
		this.add(getGkseKmtbTabbedPane(), null);
		
		// 画面項目初期設定
		initItem();
	}
	
	/**
	 * 画面項目の初期化処理を行う
	 */
	protected void initItem() {
		
		// 処理対象年度
		getBeforeRisyunenLabel().setText(String.valueOf(this.getRisyunen()));
		// The current semester code from the profile is looked up in the SEMESTER category and its
		// display name shown.
		getBeforeSemekiknLabel().setText(KubunCommonCategory.SEMESTER.getKubun(this.getSemekikn()).getName());
		// The next year comes from getNextRisyunen; for example year 2024 in autumn under the
		// semester system shows 2025.
		getAfterRisyunenLabel().setText(String.valueOf(this.getNextRisyunen()));
		getAfterSemekiknLabel().setText(this.getNextSemekikn().getName());
		// Semester labels are shown only when the profile's system code equals SEIDO_SEMESTER;
		// isSeidoknChecked returns that code as a String despite its name. Under any other code
		// only the years are visible.
		getBeforeSemekiknLabel().setVisible(KubunCommon.SEIDO_SEMESTER.valueEquals(this.isSeidoknChecked()));
		getAfterSemekiknLabel().setVisible(KubunCommon.SEIDO_SEMESTER.valueEquals(this.isSeidoknChecked()));
		
		// チェック項目の設定
		this.addCheckItem(getCheckItemCheckBox1());
		// Each call attaches the change listener and appends the box to the list. This must happen
		// before execButtonStateChanged below, because with an empty list isAllCheckItemChecked
		// returns true and the button would start enabled.
		this.addCheckItem(getCheckItemCheckBox2());
		this.addCheckItem(getCheckItemCheckBox3());
		
		// 処理ボタン
		this.execButtonStateChanged();
	}
	
	/**
	 * This method initializes gkseKmtbTabbedPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getGkseKmtbTabbedPane() {
		
		// Lazy creation: the first call builds and configures the pane, and later calls return the
		// same object.
		if (this.gkseKmtbTabbedPane == null) {
			
			this.gkseKmtbTabbedPane = new CTabbedPane();
			this.gkseKmtbTabbedPane.setLocation(new Point(1, 0));
			this.gkseKmtbTabbedPane.setSize(new Dimension(950, 573));
			
			// メインタブ
			this.gkseKmtbTabbedPane.addTab("gksekmtb.title.maintab", null, getGkseKmtbPanel(), null);
			// 処理結果一覧タブ
			this.gkseKmtbTabbedPane.addTab("gksekmtb.title.resulttab", null, getBatchResultPanel(), null);
			// 最初は非活性にして、処理後に活性化する
			this.gkseKmtbTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		
		// The result tab is disabled on creation; execButtonAction enables and selects it after a
		// run, and clear disables it again.
		return this.gkseKmtbTabbedPane;
	}
	
	/**
	 * This method initializes gkseKmtbPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGkseKmtbPanel() {
		
		// Children are placed by the absolute locations set in their own getters.
		if (this.gkseKmtbPanel == null) {
			
			this.gkseKmtbPanel = new CPanel();
			this.gkseKmtbPanel.setBevelBorder(true);
			this.gkseKmtbPanel.add(getGkseKmtbItemPanel(), null);
			this.gkseKmtbPanel.add(getCheckItemPanel(), null);
			// The clear button sits at (702, 507) and the execute button at (783, 507) on the same
			// row.
			this.gkseKmtbPanel.add(getClearButton());
			this.gkseKmtbPanel.add(getExecuteButton(), null);
		}
		
		return this.gkseKmtbPanel;
	}
	
	/**
	 * This method initializes batchResultPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.BatchResultPanel
	 */
	protected BatchResultPanel getBatchResultPanel() {
		
		// One instance is reused for every run; execButtonAction clears it before starting a new
		// batch.
		if (this.batchResultPanel == null) {
			
			this.batchResultPanel = new BatchResultPanel();
		}
		
		return this.batchResultPanel;
	}
	
	/**
	 * This method initializes gkseKmtbItemPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGkseKmtbItemPanel() {
		
		// The two year-title and two "nendo" labels are built inline here and stored only in
		// fields, with no getters of their own.
		if (this.gkseKmtbItemPanel == null) {
			
			// 履修年度表示ラベル
			this.beforeRisyunenTitleLabel = new CLabel();
			this.beforeRisyunenTitleLabel.setMessage("gksekmtb.label.risyunendo");
			this.beforeRisyunenTitleLabel.setLocation(new Point(108, 15));
			this.beforeRisyunenTitleLabel.setSize(new Dimension(63, 21));
			
			// 年度表示ラベル
			this.beforeNendoTitleLabel = createNendoLabel();
			// createNendoLabel returns a fresh label on each call, so the before and after groups
			// get separate instances positioned here.
			this.beforeNendoTitleLabel.setLocation(new Point(208, 15));
			
			// 履修年度表示ラベル
			this.afterRisyunenTitleLabel = new CLabel();
			this.afterRisyunenTitleLabel.setMessage("gksekmtb.label.nextRisyunendo");
			this.afterRisyunenTitleLabel.setLocation(new Point(325, 15));
			this.afterRisyunenTitleLabel.setSize(new Dimension(63, 21));
			// 年度表示ラベル
			this.afterNendoTitleLabel = createNendoLabel();
			this.afterNendoTitleLabel.setLocation(new Point(424, 15));
			
			this.gkseKmtbItemPanel = new CPanel();
			this.gkseKmtbItemPanel.setSize(new Dimension(564, 72));
			this.gkseKmtbItemPanel.setLocation(new Point(9, 6));
			this.gkseKmtbItemPanel.setTitleLetterMessage("gksekmtb.title.syorikoumoku");
			
			// First row, y=15, left to right: item label at 6, before-year title 108, year value
			// 177, nendo 208, semester 239, arrow 278, after-year title 325, year value 393, nendo
			// 424, semester 455. The date row is at y=42.
			this.gkseKmtbItemPanel.add(getSyoriNaiyoItemLabel(), null);
			this.gkseKmtbItemPanel.add(this.beforeRisyunenTitleLabel, null);
			this.gkseKmtbItemPanel.add(getBeforeRisyunenLabel(), null);
			this.gkseKmtbItemPanel.add(this.beforeNendoTitleLabel, null);
			this.gkseKmtbItemPanel.add(getBeforeSemekiknLabel(), null);
			this.gkseKmtbItemPanel.add(getArrowLabel(), null);
			this.gkseKmtbItemPanel.add(this.afterRisyunenTitleLabel, null);
			this.gkseKmtbItemPanel.add(getAfterRisyunenLabel(), null);
			this.gkseKmtbItemPanel.add(this.afterNendoTitleLabel, null);
			this.gkseKmtbItemPanel.add(getAfterSemekiknLabel(), null);
			this.gkseKmtbItemPanel.add(getRyunendyItemLabel());
			this.gkseKmtbItemPanel.add(getRyunendyDateTextFieldPanel());
		}
		
		return this.gkseKmtbItemPanel;
	}
	
	/**
	 * This method initializes syoriNaiyoItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getSyoriNaiyoItemLabel() {
		
		if (this.syoriNaiyoItemLabel == null) {
			
			this.syoriNaiyoItemLabel = new CItemLabel();
			this.syoriNaiyoItemLabel.setMessage("gksekmtb.label.syori");
			this.syoriNaiyoItemLabel.setLocation(new Point(6, 15));
			this.syoriNaiyoItemLabel.setSize(new Dimension(93, 21));
		}
		
		return this.syoriNaiyoItemLabel;
	}
	
	/**
	 * This method initializes beforeRisyunenLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getBeforeRisyunenLabel() {
		
		if (this.beforeRisyunenLabel == null) {
			
			this.beforeRisyunenLabel = new CLabel();
			this.beforeRisyunenLabel.setSize(new Dimension(30, 21));
			this.beforeRisyunenLabel.setLocation(new Point(177, 15));
		}
		
		return this.beforeRisyunenLabel;
	}
	
	/**
	 * This method initializes beforeSemekiknLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getBeforeSemekiknLabel() {
		
		if (this.beforeSemekiknLabel == null) {
			
			this.beforeSemekiknLabel = new CLabel();
			this.beforeSemekiknLabel.setSize(new Dimension(30, 21));
			this.beforeSemekiknLabel.setLocation(new Point(239, 15));
		}
		
		return this.beforeSemekiknLabel;
	}
	
	/**
	 * 年度表示ラベルを生成し返す
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel createNendoLabel() {
		
		// No location is set; each caller must position the returned label itself.
		CLabel nendoLabel = new CLabel();
		nendoLabel.setMessage("gksekmtb.label.nendo");
		nendoLabel.setSize(new Dimension(28, 21));
		return nendoLabel;
	}
	
	/**
	 * This method initializes arrowLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getArrowLabel() {
		
		if (this.arrowLabel == null) {
			
			this.arrowLabel = new CLabel();
			// Unlike the other labels, the arrow text is set directly rather than through a
			// message key.
			this.arrowLabel.setText("\u21d2");
			this.arrowLabel.setLocation(new Point(278, 15));
			this.arrowLabel.setSize(new Dimension(25, 21));
		}
		
		return this.arrowLabel;
	}
	
	/**
	 * This method initializes afterRisyunenLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getAfterRisyunenLabel() {
		
		if (this.afterRisyunenLabel == null) {
			
			this.afterRisyunenLabel = new CLabel();
			this.afterRisyunenLabel.setSize(new Dimension(30, 21));
			this.afterRisyunenLabel.setLocation(new Point(393, 15));
		}
		
		return this.afterRisyunenLabel;
	}
	
	/**
	 * This method initializes afterSemekiknLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getAfterSemekiknLabel() {
		
		if (this.afterSemekiknLabel == null) {
			
			this.afterSemekiknLabel = new CLabel();
			this.afterSemekiknLabel.setSize(new Dimension(30, 21));
			this.afterSemekiknLabel.setLocation(new Point(455, 15));
		}
		
		return this.afterSemekiknLabel;
	}
	
	/**
	 * This method initializes ryunendyItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getRyunendyItemLabel() {
		
		if (this.ryunendyItemLabel == null) {
			
			this.ryunendyItemLabel = new CItemLabel();
			this.ryunendyItemLabel.setLocation(new Point(6, 42));
			this.ryunendyItemLabel.setSize(new Dimension(93, 21));
			this.ryunendyItemLabel.setMessage("gksekmtb.ilabel.ryunendy");
		}
		
		return this.ryunendyItemLabel;
	}
	
	/**
	 * This method initializes ryunendyDateTextFieldPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
	 */
	protected DateTextFieldPanel getRyunendyDateTextFieldPanel() {
		
		if (this.ryunendyDateTextFieldPanel == null) {
			
			this.ryunendyDateTextFieldPanel = new DateTextFieldPanel();
			this.ryunendyDateTextFieldPanel.setLocation(new Point(105, 42));
			// The component name copies the item label's text; calling the getter guarantees that
			// label exists and has its message set.
			this.ryunendyDateTextFieldPanel.setName(this.getRyunendyItemLabel().getText());
			// The property name "ryunendy" is what SwingUtil.mappingComponentToRequest in
			// execButtonAction uses to copy the date into the request.
			this.ryunendyDateTextFieldPanel.setMappingPropertyName("ryunendy");
			// Marking the field as required makes it subject to the SwingUtil.verifyStates check
			// in verify.
			this.ryunendyDateTextFieldPanel.setInputRequired(true);
			// Starts with the profile date, or null when the profile has no "ryunendy" key.
			this.ryunendyDateTextFieldPanel.setDate(this.getUnprpRyunendy());
		}
		
		return this.ryunendyDateTextFieldPanel;
	}
	
	/**
	 * This method initializes checkItemPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getCheckItemPanel() {
		
		if (this.checkItemPanel == null) {
			
			this.checkItemPanel = new CPanel();
			this.checkItemPanel.setSize(new Dimension(564, 97));
			this.checkItemPanel.setLocation(new Point(9, 80));
			this.checkItemPanel.setTitleLetterMessage("gksekmtb.title.checkItem");
			// The three boxes are stacked at y=15, 42 and 68, each 552 wide.
			this.checkItemPanel.add(getCheckItemCheckBox1(), null);
			this.checkItemPanel.add(getCheckItemCheckBox2(), null);
			this.checkItemPanel.add(getCheckItemCheckBox3(), null);
		}
		
		return this.checkItemPanel;
	}
	
	/**
	 * This method initializes checkItemCheckBox1
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getCheckItemCheckBox1() {
		
		if (this.checkItemCheckBox1 == null) {
			
			this.checkItemCheckBox1 = new CCheckBox();
			// The box caption is the profile value under "gksekmtb_hantei", not a message key;
			// boxes 2 and 3 use "gksekmtb_ido" and "gksekmtb_buckup".
			this.checkItemCheckBox1.setText(getCheckMessage1());
			this.checkItemCheckBox1.setLocation(new Point(6, 15));
			this.checkItemCheckBox1.setSize(new Dimension(552, 24));
		}
		
		return this.checkItemCheckBox1;
	}
	
	/**
	 * This method initializes checkItemCheckBox2
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getCheckItemCheckBox2() {
		
		if (this.checkItemCheckBox2 == null) {
			
			this.checkItemCheckBox2 = new CCheckBox();
			this.checkItemCheckBox2.setText(getCheckMessage2());
			this.checkItemCheckBox2.setLocation(new Point(6, 42));
			this.checkItemCheckBox2.setSize(new Dimension(552, 24));
		}
		
		return this.checkItemCheckBox2;
	}
	
	/**
	 * This method initializes checkItemCheckBox3
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getCheckItemCheckBox3() {
		
		if (this.checkItemCheckBox3 == null) {
			
			this.checkItemCheckBox3 = new CCheckBox();
			this.checkItemCheckBox3.setText(getCheckMessage3());
			this.checkItemCheckBox3.setLocation(new Point(6, 68));
			this.checkItemCheckBox3.setSize(new Dimension(552, 24));
		}
		
		return this.checkItemCheckBox3;
	}
	
	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		
		if (this.clearButton == null) {
			
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(702, 507));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					
					// Delegates to a protected method so subclasses can change the action without
					// replacing the listener.
					clearButtonAction();
				}
			});
		}
		
		return this.clearButton;
	}
	
	/**
	 * This method initializes executeButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getExecuteButton() {
		
		if (this.executeButton == null) {
			
			this.executeButton = new CButton();
			this.executeButton.setLocation(new Point(783, 507));
			this.executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			this.executeButton.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(ActionEvent e) {
					
					// Delegates to a protected method so subclasses can change the action without
					// replacing the listener.
					execButtonAction();
				}
			});
		}
		
		return this.executeButton;
	}
	
	/**
	 * クリアボタン押下処理
	 */
	protected void clearButtonAction() {
		
		// All reset logic lives in the overridden clear below.
		this.clear();
	}
	
	/**
	 * 実行ボタン押下処理
	 */
	protected void execButtonAction() {
		
		// 入力チェック
		if (!this.verify(this.getMessageViewer())) {
			
			// verify has already written its errors into the message viewer; the dialog reports
			// them, and nothing further runs.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// 確認ダイアログを表示
		int result = JOptionPane.showConfirmDialog(this.getGkseKmtbPanel(), MessageManager.getMessage("gksekmtb.msg.execD" , new Object[] {}), MessageManager
			.getMessage("gksekmtb.title.execD" , new Object[] {}), JOptionPane.YES_NO_OPTION);
		// Only YES starts the batch; NO or closing the dialog leaves the screen unchanged.
		if (result == JOptionPane.YES_OPTION) {
			
			try {
				
				// バッチ要求作成
				GkseKmtbRequest request = new GkseKmtbRequest();
				// Year and semester are read again from the profile, giving the same values that
				// getRisyunen and getSemekikn supply to the labels.
				request.setRisyunen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"));
				request.setSemekikn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "semekikn"));
				// Copies the date field into the request through its mapping property "ryunendy".
				SwingUtil.mappingComponentToRequest(request, this.getRyunendyDateTextFieldPanel());
				// Tells the batch whether the system checked by isInstallKyomuSystem is installed.
				request.setKyomuInstallFlg(this.isInstallKyomuSystem());
				
				// バッチ実行
				getBatchResultPanel().clear();;
				// executeBatch returns the batch id, which is then passed to the result panel's
				// preview.
				Long batchId = this.getGkseKmtbAppService().executeBatch(request);
				// The batch id is written to the debug log so a run can be matched to its result.
				logger.debug("期末処理実行:バッチID=%d", new Object[] { batchId });
				
				// プレビュー画面の表示
				this.getBatchResultPanel().startPreview(batchId);
				
				// 処理結果一覧を表示
				getGkseKmtbTabbedPane().setEnabledComponent(this.getBatchResultPanel(), true);
				// The result tab is enabled first and then selected.
				getGkseKmtbTabbedPane().setSelectedComponent(this.getBatchResultPanel());
				
			} catch (Exception e) {
				
				// Any failure from building the request to switching tabs is logged only; this
				// method shows no dialog. If executeBatch fails, the result panel has already been
				// cleared but its tab stays in its previous state.
				logger.error(e, MessageManager.getMessage("gksekmtb.msg.execError", new Object[] {}), new Object[] {});
			}
		}
	}
	
	@Override
	public boolean verify(MessageViewer messageViewer) {
		
		// Clears old messages so the viewer holds only this round's errors.
		messageViewer.clear();
		
		// The date check result is kept, but the box checks below run regardless and can return
		// false first.
		boolean result = SwingUtil.verifyStates(messageViewer, new Component[] { getRyunendyDateTextFieldPanel() });
		
		// 各チェック項目のチェック状態
		if (!this.getCheckItemCheckBox1().isSelected()) {
			
			// The first unselected box adds one error and returns at once, so at most one box
			// error is reported per call. This check reads the three boxes directly, not
			// checkItemCheckBoxList.
			MessageUtil.addErrorMessage(messageViewer, this.getCheckItemCheckBox1(), MessageManager.getMessage("gksekmtb.msg.inputError", new Object[] {}), new Object[] {});
			return false;
		}
		
		if (!this.getCheckItemCheckBox2().isSelected()) {
			
			MessageUtil.addErrorMessage(messageViewer, this.getCheckItemCheckBox2(), MessageManager.getMessage("gksekmtb.msg.inputError", new Object[] {}), new Object[] {});
			return false;
		}
		
		if (!this.getCheckItemCheckBox3().isSelected()) {
			
			MessageUtil.addErrorMessage(messageViewer, this.getCheckItemCheckBox3(), MessageManager.getMessage("gksekmtb.msg.inputError", new Object[] {}), new Object[] {});
			return false;
		}
		// Reached only when all three boxes are selected, so the outcome is then the date field's
		// result.
		return result;
	}
	
	/**
	 * 学年制か否かを判定する
	 * 
	 * @return true:学年制, false:セメスタ
	 */
	protected boolean isGakunensei() {
		
		// Without a current user the method answers true, as it does for any system code other
		// than SEIDO_SEMESTER, including a missing one.
		if (UserManager.get() != null) {
			String seidokn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
			if (KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 履修年度を返す
	 * 
	 * @return 履修年度
	 */
	protected Integer getRisyunen() {
		
		// Read on each call, so a profile change is reflected the next time the value is read.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
	}
	
	/**
	 * 今の学期区分を返す
	 * 
	 * @return 今の学期区分
	 */
	protected String getSemekikn() {
		
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "semekikn");
	}
	
	/**
	 * 次の履修年度を返す
	 * 
	 * @return 次の履修年度
	 */
	protected Integer getNextRisyunen() {
		
		Integer now = this.getRisyunen();
		// next starts equal to the current year and changes only in the case below.
		Integer next = now.intValue();
		// 学年制、または秋学期の場合、年度を+1する。
		if (this.isGakunensei() || KubunCommon.SEMESTER_AKI.valueEquals(this.getSemekikn())) {
			next = now.intValue() + 1;
		}
		return next;
	}
	
	/**
	 * 次の学期区分を返す
	 * 
	 * @return 次の学期区分
	 */
	protected Kubun getNextSemekikn() {
		
		// Spring moves to autumn; autumn or any other code, including none, moves to spring.
		if (KubunCommon.SEMESTER_HARU.valueEquals(this.getSemekikn())) {
			return KubunCommon.SEMESTER_AKI;
		} else {
			return KubunCommon.SEMESTER_HARU;
		}
	}
	
	/**
	 * 判定メッセージ1を返す
	 * 
	 * @return 判定メッセージ1
	 */
	protected String getCheckMessage1() {
		
		// Caption of the first confirmation box, taken from the profile rather than a message
		// resource.
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "gksekmtb_hantei");
	}
	
	/**
	 * 判定メッセージ2を返す
	 * 
	 * @return 判定メッセージ2
	 */
	protected String getCheckMessage2() {
		
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "gksekmtb_ido");
	}
	
	/**
	 * 判定メッセージ3を返す
	 * 
	 * @return 判定メッセージ3
	 */
	protected String getCheckMessage3() {
		
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "gksekmtb_buckup");
	}
	
	@Override
	public void clear() {
		
		// Runs the CPanel clear first, then resets this screen's own state.
		super.clear();
		this.getMessageViewer().clear();
		// The date is restored to the profile value rather than left blank.
		this.getRyunendyDateTextFieldPanel().setDate(this.getUnprpRyunendy());
		for (CCheckBox checkItem : this.checkItemCheckBoxList) {
			// Each unchecked box fires its change listener, so the execute button becomes disabled
			// through execButtonStateChanged.
			checkItem.setSelected(false);
		}
		// The result tab is disabled and the main tab selected, matching the state right after
		// construction.
		getGkseKmtbTabbedPane().setEnabledComponent(this.getBatchResultPanel(), false);
		getGkseKmtbTabbedPane().setSelectedComponent(this.getGkseKmtbPanel());;
	}
	
	/**
	 * チェック項目をリストに追加し、ChangeListenerにより実行ボタンの活性状態を切り替える
	 * 
	 * @param checkItem チェックボックス
	 */
	protected void addCheckItem(CCheckBox checkItem) {
		
		// A ChangeListener fires on any button model change, including press and rollover, so the
		// button state is recomputed often; that recomputation gives the same result for the same
		// selections.
		checkItem.addChangeListener(new ChangeListener() {
			
			@Override
			public void stateChanged(ChangeEvent e) {
				
				// 実行ボタンの活性状態を切り替え
				execButtonStateChanged();
			}
		});
		// Calling this twice for one box would add a second listener and a duplicate list entry.
		this.checkItemCheckBoxList.add(checkItem);
	}
	
	/**
	 * リストの全てのチェック項目がチェックされている場合、trueを返す
	 * 
	 * @return チェック状態
	 */
	protected boolean isAllCheckItemChecked() {
		
		// An empty list returns true because the loop never runs.
		for (CCheckBox checkItem : this.checkItemCheckBoxList) {
			
			if (!checkItem.isSelected()) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 実行ボタンの状態を切り替える
	 */
	protected void execButtonStateChanged() {
		
		// Enabled exactly when every registered box is selected; called at start-up and on every
		// change of a registered box.
		this.getExecuteButton().setEnabled(this.isAllCheckItemChecked());
	}
	
	/**
	 * プロファイルから取得した仮の留年年度を求める
	 * 
	 * @return プロファイルから取得した仮の留年年度
	 */
	protected Date getUnprpRyunendy() {
		
		// hasKey is checked first, so a missing key yields null instead of a conversion attempt.
		EnvProperties env = UserManager.get().getEnv();
		if(env.hasKey(KubunCommon.UNYOU_GAKUMU, "ryunendy")) {
			// The profile string is turned into a Date by DateUtil.convertStringToDate.
			return DateUtil.convertStringToDate(env.getString(KubunCommon.UNYOU_GAKUMU, "ryunendy"));
		} else {
			return null;
		}
	}
	
	/**
	 * プロファイルから制度区分を返す
	 * 
	 * @return 制度区分
	 */
	protected String isSeidoknChecked() {
		
		// Returns the raw system code; initItem compares it with SEIDO_SEMESTER.
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
	}
	
	/**
	 * 教務関連プログラムがインストールされているか否かを判定し返す
	 * 
	 * @return true:インストールされている、false:されていない
	 */
	protected boolean isInstallKyomuSystem() {
		
		// Asks SystemInstallUtil whether the SYSTEM_KM system exists, passing null as the second
		// argument.
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
	}
	
	/**
	 * 期末処理サービスを取得する
	 * 
	 * @return 期末処理サービスのインターフェース
	 */
	protected GkseKmtbAppService getGkseKmtbAppService() {
		
		// Logged on every call, and the service is looked up in the registry each time instead of
		// being cached.
		logger.debug("期末処理の実行を依頼します", new Object[] {});
		return (GkseKmtbAppService)ApplicationServiceRegistry.getServiceObject(GkseKmtbAppService.class);
	}
}
