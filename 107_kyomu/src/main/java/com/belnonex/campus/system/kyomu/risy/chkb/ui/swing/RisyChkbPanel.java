/*
 * Builds a Swing screen that starts the student-information check batch: one tab holds the search
 * conditions with execute and clear buttons, and a second tab shows the batch result. Each
 * component is created once by its lazy getter, and the constructor builds the whole tree through
 * initialize. On execute, the panel checks its inputs and asks for confirmation. It then copies
 * the condition components into a RisyChkbRequest, hands that to the application service looked up
 * from the registry, and previews the returned batch id on the result tab. The result tab is
 * disabled until a run starts, and clear disables it again.
 */
package com.belnonex.campus.system.kyomu.risy.chkb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.risy.chkb.app.RisyChkbAppService;
import com.belnonex.campus.system.kyomu.risy.chkb.bean.RisyChkbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 学生情報チェックパネル
 * 
 */

public class RisyChkbPanel extends ExtractConditionPanel implements
		StateVerifiable {
	/**
	 * シリアルバージョンIＤ
	 */
	private static final long serialVersionUID = 7142338758938395047L;

	/**
	 * Components of the screen, each null until its getter first runs; code should reach them
	 * through the getters, because the getters create them and set them up.
	 */
	private CTabbedPane risyChkbTabbedPane;
	private CPanel execRisyChkbPanel;
	private CPanel gakseknoBasePanel;
	private CItemLabel gakseknoItemLabel;
	private GakseknoVariousPanel gakseknoVariousPanel;
	private RisyunenPanel risyunenPanel; 
	private CPanel risyunenBasePanel;
	private SyozkPanel syozkPanel;
	private CPanel syozkBasePanel;
	private GakseGroupPanel gkgrpGroupPanel;
	private CPanel gkgrpGroupBasePanel;
	private CPanel gakseSyosaiBasePanel;
	private GakseGradePanel gakseGradePanel;
	private GakseGaksyuPanel gakseGaksyuPanel;
	private GakseZaisekiPanel gakseZaisekiPanel;
	private ExtendFindPanel extendFindPanel;
	private CButton execButton;
	private CButton clearButton;
	private BatchResultPanel batchResultPanel;
	private CItemLabel risyunenItemLabel;

	/**
	 * コンストラクタです。<br />
	 *
	 */
	public RisyChkbPanel() {
		super();
		// Creating the tabbed pane here pulls in every getter below, so the whole component tree
		// exists as soon as the constructor returns.
		initialize();
	}

	protected void initialize() {
		setSize(new Dimension(952, 573));
		this.add(getRisyChkbTabbedPane(), null);
	}

	/**
	 * risyChkbTabbedPaneを取得します。
	 * 
	 * @return risyChkbTabbedPane
	 */
	protected CTabbedPane getRisyChkbTabbedPane() {
		// Builds the pane only on the first call; later calls, such as those from clear and
		// execRisyChkb, get the same instance and its tab states.
		if (risyChkbTabbedPane == null) {
			risyChkbTabbedPane = new CTabbedPane();
			risyChkbTabbedPane.setLocation(new Point(1, 0));
			risyChkbTabbedPane.setSize(new Dimension(950, 573));
			risyChkbTabbedPane.addTab(
					"risychkb.title.maintab",
					null, getExecRisyChkbPanel(), null);
			risyChkbTabbedPane.addTab(
					"risychkb.title.resulttab",
					null, getBatchResultPanel(), null);
			// The result tab starts disabled, so nothing can be shown there until execRisyChkb has
			// started a batch; clear restores this same pair of states.
			risyChkbTabbedPane.setEnabledComponent(getExecRisyChkbPanel(), true);
			risyChkbTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return risyChkbTabbedPane;
	}

	/**
	 * execRisyChkbPanelを取得します。
	 * 
	 * @return execRisyChkbPanel
	 */
	protected CPanel getExecRisyChkbPanel() {
		// Child panels use fixed positions and stack down the left column: the year group is at y
		// 9 with height 42 and ends at 51, where the student-number group starts. With height 46
		// it ends at 97, and the three columns below begin at 99.
		if (execRisyChkbPanel == null) {
			execRisyChkbPanel = new CPanel();
			execRisyChkbPanel.setBevelBorder(true);
			execRisyChkbPanel.add(getRisyunenBasePanel(), null);
			execRisyChkbPanel.add(getGakseknoBasePanel(), null);
			execRisyChkbPanel.add(getSyozkBasePanel(), null);
			execRisyChkbPanel.add(getGkgrpGroupBasePanel(), null);
			execRisyChkbPanel.add(getGakseSyosaiBasePanel(), null);
			execRisyChkbPanel.add(getExtendFindPanel(), null);
			execRisyChkbPanel.add(getExecButton(), null);
			execRisyChkbPanel.add(getClearButton(), null);
		}
		return execRisyChkbPanel;
	}

	/**
	 * gakseknoBasePanelを取得します。
	 * 
	 * @return gakseknoBasePanel
	 */
	protected CPanel getGakseknoBasePanel() {
		if (gakseknoBasePanel == null) {
			// The label and the base panel are made inside the same null check, so
			// gakseknoItemLabel is set only once this getter has run.
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(6, 18));
			gakseknoItemLabel.setMessage("risychkb.label.gaksekno");
			gakseknoBasePanel = new CPanel();
			gakseknoBasePanel.setSize(new Dimension(459, 46));
			gakseknoBasePanel.setLocation(new Point(9, 51));
			gakseknoBasePanel.setTitleLetterMessage("risychkb.title.kihoninfo");
			gakseknoBasePanel.add(gakseknoItemLabel, null);
			gakseknoBasePanel.add(getGakseknoVariousPanel(), null);
		}
		return gakseknoBasePanel;
	}

	/**
	 * gakseknoVariousPanelを取得します。
	 * 
	 * @return gakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 18));
		}
		return gakseknoVariousPanel;
	}
	
	/**
	 * risyunenPanelを取得します。
	 * 
	 * @return risyunenPanel
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(93, 15);
			// The year input is shown but disabled, so the user cannot edit its value here.
			risyunenPanel.setEnabled(false);
		}
		return risyunenPanel;
	}
	/**
	 * risyunenBasePanelを取得します。
	 * 
	 * @return risyunenBasePanel
	 */
	protected CPanel getRisyunenBasePanel() {
		if (risyunenBasePanel == null) {
			// As with the student-number group, risyunenItemLabel is only created as part of
			// building this base panel.
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(6, 15));
			risyunenItemLabel.setMessage("risychkb.ilabel.risyunen");
			risyunenBasePanel = new CPanel();
			risyunenBasePanel.setSize(new Dimension(459, 42));
			risyunenBasePanel.setLocation(new Point(9, 9));
			risyunenBasePanel.setTitleLetterMessage("risychkb.title.risyuinfo");
			risyunenBasePanel.add(risyunenItemLabel, null);
			risyunenBasePanel.add(getRisyunenPanel(), null);
		}
		return risyunenBasePanel;
	}
	
	/**
	 * syozkPanelを取得します。
	 * 
	 * @return syozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * syozkBasePanelを取得します。
	 * 
	 * @return syozkBasePanel
	 */
	protected CPanel getSyozkBasePanel() {
		if (syozkBasePanel == null) {
			syozkBasePanel = new CPanel();
			// Left column, 304 wide: this group covers y 99 to 304, and the group panel below
			// starts at 306.
			syozkBasePanel.setSize(new Dimension(304, 205));
			syozkBasePanel.setLocation(new Point(9, 99));
			syozkBasePanel.setTitleLetterMessage("risychkb.title.syozkinfo");
			syozkBasePanel.add(getSyozkPanel(), null);
		}
		return syozkBasePanel;
	}

	/**
	 * gkgrpGroupPanelを取得します。
	 * 
	 * @return gkgrpGroupPanel
	 */
	protected GakseGroupPanel getGkgrpGroupPanel() {
		if (gkgrpGroupPanel == null) {
			gkgrpGroupPanel = new GakseGroupPanel();
			gkgrpGroupPanel.setLocation(new Point(6, 15));
		}
		return gkgrpGroupPanel;
	}

	/**
	 * gkgrpGroupBasePanelを取得します。
	 * 
	 * @return gkgrpGroupBasePanel
	 */
	protected CPanel getGkgrpGroupBasePanel() {
		if (gkgrpGroupBasePanel == null) {
			gkgrpGroupBasePanel = new CPanel();
			// Placed below the affiliation group; 306 plus height 72 gives a bottom edge of 378.
			gkgrpGroupBasePanel.setLocation(new Point(9, 306));
			gkgrpGroupBasePanel.setSize(new Dimension(304, 72));
			gkgrpGroupBasePanel.setTitleLetterMessage("risychkb.title.gkgrp");
			gkgrpGroupBasePanel.add(getGkgrpGroupPanel(), null);
		}
		return gkgrpGroupBasePanel;
	}

	/**
	 * gakseSyosaiBasePanelを取得します。
	 * 
	 * @return gakseSyosaiBasePanel
	 */
	protected CPanel getGakseSyosaiBasePanel() {
		if (gakseSyosaiBasePanel == null) {
			gakseSyosaiBasePanel = new CPanel();
			// Middle column at x 319, from 9 + 304 + 6; height 279 from y 99 also ends at 378,
			// level with the left column.
			gakseSyosaiBasePanel.setLocation(new Point(319, 99));
			gakseSyosaiBasePanel.setSize(new Dimension(304, 279));
			gakseSyosaiBasePanel.setTitleLetterMessage("risychkb.title.syosai");
			gakseSyosaiBasePanel.add(getGakseGradePanel(), null);
			gakseSyosaiBasePanel.add(getGakseGaksyuPanel(), null);
			gakseSyosaiBasePanel.add(getGakseZaisekiPanel(), null);
		}
		return gakseSyosaiBasePanel;
	}
	

	/**
	 * gakseGradePanelを取得します。
	 * 
	 * @return gakseGradePanel
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (gakseGradePanel == null) {
			gakseGradePanel = new GakseGradePanel();
			gakseGradePanel.setLocation(new Point(6, 15));
		}
		return gakseGradePanel;
	}

	/**
	 * gakseGaksyuPanelを取得します。
	 * 
	 * @return gakseGaksyuPanel
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (gakseGaksyuPanel == null) {
			gakseGaksyuPanel = new GakseGaksyuPanel();
			gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return gakseGaksyuPanel;
	}

	/**
	 * gakseZaisekiPanelを取得します。
	 * 
	 * @return gakseZaisekiPanel
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (gakseZaisekiPanel == null) {
			gakseZaisekiPanel = new GakseZaisekiPanel();
			// Sits below the grade panel at y 15 and the study panel at y 42.
			gakseZaisekiPanel.setLocation(new Point(6, 69));
			// All five of these enrollment options are switched off, so the user cannot toggle
			// them on this screen.
			gakseZaisekiPanel.setTaigakEnable(false);
			gakseZaisekiPanel.setTensekEnable(false);
			gakseZaisekiPanel.setHiZaisekiEnable(false);
			gakseZaisekiPanel.setJyosekEnable(false);
			gakseZaisekiPanel.setSotgyoEnable(false);
		}
		return gakseZaisekiPanel;
	}
	/**
	 * extendFindPanelを取得します。
	 * 
	 * @return extendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// Right column at x 629, and 629 + 304 = 933 stays inside the 950-wide tabbed pane.
			// The table constant picks which table's items the extended search offers.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 99));
			extendFindPanel.setSize(new Dimension(304, 279));
			extendFindPanel.setTitleLetterMessage("risychkb.title.extend");
		}
		return extendFindPanel;
	}
	
	/**
	 * execButtonを取得します。
	 * 
	 * @return execButton
	 */
	protected CButton getExecButton() {
		if (execButton == null) {
			execButton = new CButton();
			// Execute sits at x 783 and clear at x 702, both on the same row below the condition
			// groups.
			execButton.setLocation(new Point(783, 513));
			execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			execButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// verify fills the message viewer, and on failure the dialog shows what was
					// collected and the batch does not start.
					if (!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(RisyChkbPanel.this);
						return;
					}
					execRisyChkb();
				}
			});
		}
		return execButton;
	}

	/**
	 * clearButtonを取得します。
	 * 
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(702, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Delegates to the overridden clear, which also resets the tab states.
					clear();
				}
			});
		}
		return clearButton;
	}


	/**
	 * batchResultPanelを取得します。<br />
	 * 
	 * @return batchResultPanel
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * 初期状態に戻します。<br />
	 */
	@Override
	public void clear() {
		// The parent class resets the shared condition state first; then the result tab is
		// disabled and the condition tab enabled, as at construction.
		super.clear();
		getRisyChkbTabbedPane().setEnabledComponent(getExecRisyChkbPanel(), true);
		getRisyChkbTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
	}

	/**
	 * 画面の状態が問題ないか調べ、エラーがある場合にメッセージを出力します。<br />
	 * 
	 * @param messageViewer
	 *            メッセージ出力先
	 * @return 問題ない場合はtrue、問題ある場合はfalseを返す
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Emptying the viewer first keeps messages from an earlier check out of this result.
		messageViewer.clear();
		// Only the student-number panel and the extended search panel are checked; the other
		// condition groups are passed to the batch without a check here.
		return SwingUtil.verifyStates(messageViewer, new Component[] {
				getGakseknoVariousPanel(),
				getExtendFindPanel(), 
				});
	}

	/**
	 * 学生情報チェックを実行します。<br />
	 */
	protected void execRisyChkb() {
		// If the user picks No or closes the dialog, showConfirmDialog returns a value other than
		// YES_OPTION and nothing is run.
		int rtnValL = JOptionPane.showConfirmDialog(getExecRisyChkbPanel(),
				MessageManager.getMessage("risychkb.msg.execD"),
				MessageManager.getMessage("risychkb.title.execD"),
				JOptionPane.YES_NO_OPTION);
		if (rtnValL == JOptionPane.YES_OPTION) {
			RisyChkbRequest request = new RisyChkbRequest();
			// Copies values from every direct child of the condition tab into the new request, so
			// any condition group added to that panel is mapped as well.
			SwingUtil.mappingComponentsToRequest(request, getExecRisyChkbPanel()
					.getComponents());
			// Clears the old result before the new batch id is given to the panel, so the preview
			// only shows this run.
			getBatchResultPanel().clear();
			// executeBatch returns a batch id at once, and the result panel follows that id to
			// show progress and output.
			long batchId = getRisyChkbAppService().executeBatch(
					request);
			getBatchResultPanel().startPreview(batchId);
			// The result tab must be enabled before it is selected, and after a run it stays
			// enabled until clear.
			getRisyChkbTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
			getRisyChkbTabbedPane().setSelectedComponent(getBatchResultPanel());
		}
	}

	/**
	 * 学生情報チェックアプリケーションサービスを取得します。<br />
	 * 
	 * @return risyChkbAppService
	 */
	protected RisyChkbAppService getRisyChkbAppService() {
		// Looks the service up in the registry on every call rather than keeping it in a field,
		// and casts it to this screen's interface.
		return (RisyChkbAppService) ApplicationServiceRegistry
				.getServiceObject(RisyChkbAppService.class);
	}

	/**
	 * 抽出条件リクエストを取得します。<br />
	 */
	protected Serializable getExtractConditionRequest() {
		// Returns a new empty request each time, so the parent class always maps into a fresh
		// object.
		return new RisyChkbRequest();
	}

	/**
	 * 抽出条件タブを取得します。<br />
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Gives the parent class this screen's single tabbed pane, the same one built in
		// getRisyChkbTabbedPane.
		return getRisyChkbTabbedPane();
	}

	/**
	 * 学生情報チェックのパネルの入力データからリクエストクラスへのマッピング処理です
	 * 
	 * @param request
	 *            マッピング先のリクエスト
	 * @return request マッピング後のリクエスト
	 */
	protected Serializable mappingPanelToXml(Serializable request) {
		// Saving and restoring conditions work only on the components chosen by
		// getMappingXmlComponents, not on the whole condition tab that execRisyChkb maps.
		return (Serializable) SwingUtil.mappingComponentsToRequest(request,
				getMappingXmlComponents());
	}

	/**
	 * 学生情報チェックのレスポンスクラスからパネルへの入力データへのマッピング処理です
	 * 
	 * @param response
	 *            マッピング元のレスポンス
	 */
	@Override
	protected void mappingPanelFromXml(Serializable response) {
		// Uses the same component set as mappingPanelToXml, so any saved condition can be loaded
		// back into the same components.
		SwingUtil.mappingComponentsFromResponse(response,
				getMappingXmlComponents());
	}

	/**
	 * 部分保存JAXB対象のコンポーネントを返す。
	 */
	protected Component[] getMappingXmlComponents() {
		// Both save and restore depend on this choice of components, which getPartOfComponents
		// works out from the condition tab's children and the year group panel.
		return getExecRisyChkbPanel().getPartOfComponents(new Component[] {
				getRisyunenBasePanel() });
	}

}
