/*
 * Builds a Swing screen with two tabs: a condition tab holding a required entrance-year input plus
 * execute and clear buttons, and a result tab that stays disabled until a batch run is started.
 * Components are built lazily by getters that cache them in fields, so repeated getter calls
 * return the same instance. On execute, the year item panel is verified, the user confirms, the
 * condition panel's components are mapped into an NtzkChobRequest, and the request goes to the
 * registered NtzkChobAppService. The returned Long feeds the result panel preview, and clear()
 * puts the tabs back to their starting state.
 */
package com.belnonex.campus.system.nyusi.ntzk.chob.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.ntzk.chob.app.NtzkChobAppService;
import com.belnonex.campus.system.nyusi.ntzk.chob.bean.NtzkChobRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 入試重複者チェック処理のキーとなる入試年度を指定する UI コンポーネントです。
 *
 */
public class NtzkChobPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {

	/**
	 * Used for a debug trace before the batch request and for errors caught during execution.
	 */
	private static final Logger logger = Logger.getLogger(NtzkChobPanel.class);

	private static final long serialVersionUID = 5422118105065844007L;

    /**
     * Each component field below stays null until its getter first builds it, so code should reach
     * components through the getters rather than the fields.
     */
    private CPanel ntzkChobPanel;

    private CTabbedPane ntzkChobTabbedPane;

    private BatchResultPanel batchResultPanel;

    private CPanel nyusinenItemPanel;

    private NyusinenNendoPanel nyusinenNendoPanel;

    private CItemLabel nyusinenItemLabel;

    private CButton clearButton;

    private CButton execButton;

    public NtzkChobPanel() {
        // The getter chain started here builds the whole component tree once.
        initialize();
    }

    protected void initialize() {
        // The tabbed pane at (1, 0), 950x573, fits inside this 952x573 panel.
        setSize(new Dimension(952, 573));
        add(getNtzkChobTabbedPane(), null);
    }

    protected CTabbedPane getNtzkChobTabbedPane() {
        if (this.ntzkChobTabbedPane == null) {
            this.ntzkChobTabbedPane = new CTabbedPane();
            this.ntzkChobTabbedPane.setLocation(new Point(1, 0));
            this.ntzkChobTabbedPane.setSize(new Dimension(950, 573));
            this.ntzkChobTabbedPane.addTab("ntzkchob.title.maintab", null, getNtzkChobPanel(), null);
            this.ntzkChobTabbedPane.addTab("ntzkchob.title.resulttab", null, getBatchResultPanel(), null);
            // The result tab starts disabled and is enabled only after a preview has been started
            // in execButtonAction; clear() disables it again.
            this.ntzkChobTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return this.ntzkChobTabbedPane;
    }

    protected CPanel getNtzkChobPanel() {
        if (this.ntzkChobPanel == null) {
            this.ntzkChobPanel = new CPanel();
            this.ntzkChobPanel.setBevelBorder(true);
            this.ntzkChobPanel.add(getChobItemPanel(), null);
            this.ntzkChobPanel.add(getExecButton(), null);
            this.ntzkChobPanel.add(getClearButton(), null);
        }
        return this.ntzkChobPanel;
    }
    protected BatchResultPanel getBatchResultPanel() {
    	if(this.batchResultPanel == null) {
    		this.batchResultPanel = new BatchResultPanel();
    	}
    	return this.batchResultPanel;

    }

    protected CPanel getChobItemPanel() {
        // The label is created inside this null check as well, so the label and the item panel are
        // each built once.
        if (this.nyusinenItemPanel == null) {

        	this.nyusinenItemLabel = new CItemLabel();
        	this.nyusinenItemLabel.setLocation(new Point(6, 15));
        	this.nyusinenItemLabel.setMessage("ntzkchob.ilabel.nyusinen");

            this.nyusinenItemPanel = new CPanel();
            this.nyusinenItemPanel.setTitleLetterMessage("ntzkchob.title.nyusinenjyoho");
            this.nyusinenItemPanel.setLocation(new Point(9, 9));
            this.nyusinenItemPanel.setSize(new Dimension(304, 45));
            this.nyusinenItemPanel.add(this.nyusinenItemLabel, null);

            // verify() checks only the direct components of this item panel, so the year input
            // must stay a direct child here for its check to run.
            this.nyusinenItemPanel.add(getNyusinenPanel(), null);
        }
        return this.nyusinenItemPanel;
    }

    protected NyusinenNendoPanel getNyusinenPanel() {
    	if (this.nyusinenNendoPanel == null) {
    		this.nyusinenNendoPanel = new NyusinenNendoPanel();
    		this.nyusinenNendoPanel.setLocation(new Point(93, 15));
    		// Marks the year as mandatory for the state check done in verify().
    		this.nyusinenNendoPanel.setInputRequired(true);
    		// The component name uses the same message text as the label placed to its left.
    		this.nyusinenNendoPanel.setName(MessageManager.getMessage("ntzkchob.ilabel.nyusinen"));
    	}
    	return this.nyusinenNendoPanel;
   	}
    /**
     * 「クリア」ボタンコンポーネントを取得し設定します。
     *
     * @return 「クリア」ボタンコンポーネント
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Sits on the same row as the execute button at x=783, to its left.
            clearButton.setLocation(new Point(702, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	clear();
                }
            });
        }
        return clearButton;
    }

	/**
	 * 入力された項目をクリアする。
	 */
	public void clear() {
		// After the parent's reset, the result tab is disabled again and the condition tab is
		// reselected, so the screen looks as it did at startup; shown messages are cleared too.
		super.clear();
		getNtzkChobTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
		getNtzkChobTabbedPane().setSelectedComponent(getNtzkChobPanel());
		getMessageViewer().clear();
	}

    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setLocation(new Point(783, 513));
            execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);

            execButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execButtonAction();
                }
            });
        }
        return execButton;
    }

   /**
     * 実行ボタンクリック時に実行されるメソッドです。
     */
    protected void execButtonAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // A failed check shows the error dialog and returns before any confirmation or batch
            // request.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(getNtzkChobPanel(),
        		MessageManager.getMessage("ntzkchob.msg.executeD"),
        		MessageManager.getMessage("ntzkchob.title.executeD"),
                JOptionPane.YES_NO_OPTION);

        // Only an explicit Yes continues; No or closing the dialog leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {

        	try {
        		// The previous run's result is cleared before the new preview starts.
        		getBatchResultPanel().clear();
        		// executeNtzkChob runs first; if it throws, no preview starts and the tab lines
        		// below are skipped, so the result tab keeps its earlier state.
        		getBatchResultPanel().startPreview(executeNtzkChob());
        		getNtzkChobTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        		getNtzkChobTabbedPane().setSelectedComponent(getBatchResultPanel());
        	} catch (Exception e) {
				// The exception is only logged here; no dialog is shown to the user.
				logger.error(e, MessageManager.getMessage(getLocale(),
						"\u91cd\u8907\u8005\u30c1\u30a7\u30c3\u30af\u51e6\u7406\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"));
        	}

        }
    }
    /**
     * 入力項目の状態を検証します。
     */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared first, so the viewer holds only this check's results.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer,
				((CPanel) getChobItemPanel()).getComponents());
	}

	/**
	 * 入試重複者チェック実行要求を行います。
	 *
	 * @return Long 処理実行ステータスを表す履歴ID
	 * @throws Exception
	 */
	protected Long executeNtzkChob() throws Exception {

		// The service is looked up from the registry by interface on every execution.
		NtzkChobAppService service = (NtzkChobAppService) ApplicationServiceRegistry
				.getServiceObject(NtzkChobAppService.class);

		NtzkChobRequest request = new NtzkChobRequest();

		// Mapping reads the direct components of the whole condition panel (item panel and
		// buttons), while verify() reads the item panel's components.
		SwingUtil.mappingComponentsToRequest(request
				, ((CPanel) getNtzkChobPanel()).getComponents());

		logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します");

		// Returns the Long from executeBatch, which the caller passes to startPreview.
		return service.executeBatch(request);

	}

	@Override
	protected Serializable getExtractConditionRequest() {
		// Each call returns a new, empty request.
		return new NtzkChobRequest();
	}
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Gives the parent class the same cached tabbed pane that this panel uses.
		return getNtzkChobTabbedPane();
	}

}
