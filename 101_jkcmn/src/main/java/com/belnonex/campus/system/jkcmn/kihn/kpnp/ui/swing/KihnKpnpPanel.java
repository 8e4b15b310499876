/*
 * Swing screen that gathers the conditions for the calculation pattern list print, sends them to
 * the print service and shows the result. It has two tabs: a condition tab with the input fields,
 * break, sort and print panels, and a result preview tab that stays disabled until a print is
 * started. Each sub-component is built once by its getter, kept in a field and returned on later
 * calls. Printing runs verify, then a yes/no confirmation, then maps the condition panel into a
 * new KihnKpnpRequest, calls the service and hands its return value to the preview. clear() resets
 * the inputs, disables the result tab again and restores the default date.
 */
package com.belnonex.campus.system.jkcmn.kihn.kpnp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputDatePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KubunInputPanel;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.app.KihnKpnpAppService;
import com.belnonex.campus.system.jkcmn.kihn.kpnp.bean.KihnKpnpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class KihnKpnpPanel extends CPanel implements StateVerifiable,
        StateClearable, RequestMapper, MessageViewerSettable {
    /**
     * Used only by the print path, to record a failed print and the request handed to the service.
     */
    private static final Logger logger = Logger.getLogger(KihnKpnpPanel.class);
    private static final long serialVersionUID = -223798977119571854L;
    /** タブペイン */
    private CTabbedPane bodyTabbedPane = null;
    /** 条件入力パネル */
    private CPanel conditionPanel = null;
    /** 印刷結果出力パネル */
    private PrintPreviewPanel printPreviewPanel = null;
    /** 印刷ボタン */
    private CButton printButton = null;
    /** クリアボタン */
    private CButton clearButton = null;
    /** 基本設定項目パネル */
    private CPanel baseinfoPanel = null;
    /** 適用年月日入力パネル */
    private InputDatePanel teksttdyInputPanel = null;
    /** 計算パターン区分 */
    private CodeComboInputPanel ksnptncdInputPanel = null;
    /** 支給区分コードコンボボックス */
    private KubunInputPanel shikyuknInputPanel = null;
    /** 賞与区分コードコンボボックス */
    private KubunInputPanel syouyoknInputPanel = null;
    /** 改頁パターンパネル */
    private BreakPanel breakSyozkPanel = null;
    /** ソートパターンパネル */
    private SortPanel sortSyozkPanel = null;
    /** 帳票タイプパネル */
    private PrintPanel printPanel = null;

    /**
     * このクラスのインスタンスを初期化します。
     */
    public KihnKpnpPanel() {
        // Building the whole component tree here means every getter, with its MessageManager label
        // lookups through getLocale(), runs during construction.
        initialize();
    }

    /**
     * このクラスを初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        // Calling this getter builds the tabs and, through getConditionPanel, every input and
        // button below them.
        add(getBodyTabbedPane(), null);
        
    }

    /**
     * Lazily builds the two-tab pane; tab 0 holds the conditions and tab 1 the print preview, in
     * the order they are added.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            
            // Index 1 is the preview tab added just above, so results cannot be opened before
            // printAction enables it.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * Collects the input groups and both buttons; mappingToRequest and verify work from this
     * panel, so an input added anywhere else is neither mapped nor checked.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getBaseinfoPanel(), null);
            conditionPanel.add(getBreakSyozkPanel(), null);
            conditionPanel.add(getSortSyozkPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
            
        }
        return conditionPanel;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * Groups the four condition inputs, stacked at y = 15, 42, 69 and 96 inside a 125-pixel-high
     * box.
     */
    protected CPanel getBaseinfoPanel() {
        if (baseinfoPanel == null) {
            baseinfoPanel = new CPanel();
            baseinfoPanel.setBounds(new Rectangle(9, 6, 304, 125));
            baseinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "baseinfo.title"));
            baseinfoPanel.add(getTeksttdyInputPanel(), null);
            baseinfoPanel.add(getKsnptncdInputPanel(), null);
            baseinfoPanel.add(getShikyuknInputPanel(), null);
            baseinfoPanel.add(getSyouyoknInputPanel(), null);
            
        }
        return baseinfoPanel;
    }

    /**
     * The date is marked as a required input, so verify rejects an empty date before any print
     * starts.
     */
    protected InputDatePanel getTeksttdyInputPanel() {
        if (teksttdyInputPanel == null) {
            teksttdyInputPanel = new InputDatePanel(MessageManager
                    .getMessage(getLocale(),"ilabel.tekiyody"));
            teksttdyInputPanel.setBounds(new Rectangle(6, 15, 210, 21));
            // This mapping name, like ksnptncd, shikyukn and syouyokn below, is the same as a
            // property of KihnKpnpRequest, which is where mappingToRequest writes the field's
            // value.
            teksttdyInputPanel.setMappingPropertyName("tekiyody");
            teksttdyInputPanel.getDateField().setInputRequired(true);
            teksttdyInputPanel.getDateField().setWideWidth(true);
            // Sets the default date when the field is first built; clear() sets it again after the
            // bulk reset, so the field does not stay empty.
            teksttdyInputPanel.setDate(JKDateUtil.getThisDate());
            
        }
        return teksttdyInputPanel;
    }

	/**
	 * @return ksnptncdInputPanel
	 */
	public CodeComboInputPanel getKsnptncdInputPanel() {
		if (ksnptncdInputPanel == null) {
			ksnptncdInputPanel = new CodeComboInputPanel(MessageManager.getMessage(getLocale(),"jKsptn.ksnptncd"),200	,KubunJkcmn.CODE_KEISANPATTERN,true);
			ksnptncdInputPanel.setLocation(new Point(6, 42));
			ksnptncdInputPanel.setSize(new Dimension(293, 21));
			// Shows an empty first entry, so the calculation pattern can be left unchosen.
			ksnptncdInputPanel.getComboBox().setDisplayFirstEmptyItem(true);
			ksnptncdInputPanel.setMappingPropertyName("ksnptncd");
			
		}
		return ksnptncdInputPanel;
	}

	/**
	 * 支給区分コードコンボボックス。
	 * 
	 * @return 支給区分コードコンボボックス。
	 */
	protected KubunInputPanel getShikyuknInputPanel() {
		if (shikyuknInputPanel == null) {
			shikyuknInputPanel = new KubunInputPanel(MessageManager
					.getMessage(getLocale(), "jKsptn.shikyukn"), 100);
			shikyuknInputPanel.setBounds(new Rectangle(6, 69, 200, 21));
			shikyuknInputPanel.setDisplayFirstEmptyItem(true);
			shikyuknInputPanel.setKubunCategory(KubunJkcmnCategory.SHIKYU);
			shikyuknInputPanel.setMappingPropertyName("shikyukn");
			// Keeps the bonus input in step with the payment selection: it is shown only while the
			// selected kubun equals KubunJkcmn.SHIKYU_SYOYO; any other choice hides it and clears
			// it, so an earlier bonus choice is not left selected while hidden.
			shikyuknInputPanel.getKubunComboBox().addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					if(KubunJkcmn.SHIKYU_SYOYO.equals(shikyuknInputPanel.getKubunComboBox().getSelectedKubun()))
					{
						getSyouyoknInputPanel().setVisible(true);
					}else {
						getSyouyoknInputPanel().setVisible(false);
						getSyouyoknInputPanel().clear();
					}
				}});
		}
		return shikyuknInputPanel;
	}

	/**
	 * 賞与区分コードコンボボックス。
	 * 
	 * @return 賞与区分コードコンボボックス。
	 */
	protected KubunInputPanel getSyouyoknInputPanel() {
		if (syouyoknInputPanel == null) {
			syouyoknInputPanel = new KubunInputPanel(MessageManager
					.getMessage(getLocale(), "jKsptn.syouyokn"), 100);
			syouyoknInputPanel.setBounds(new Rectangle(6, 96, 200, 21));
			syouyoknInputPanel.setDisplayFirstEmptyItem(true);
			syouyoknInputPanel.setKubunCategory(KubunJkcmnCategory.SYOYOBUNRUI);
			syouyoknInputPanel.setMappingPropertyName("syouyokn");
			// Starts hidden, because no payment kubun is selected yet; only the listener on the
			// payment combo shows it.
			syouyoknInputPanel.setVisible(false);
		}
		return syouyoknInputPanel;
	}

    /**
     * Offers three page-break keys, ksnptnno, shikyukn and syouyokn, each labelled with the
     * matching jKsptn message.
     */
    protected BreakPanel getBreakSyozkPanel() {
        if (breakSyozkPanel == null) {
            breakSyozkPanel = new BreakPanel();
            breakSyozkPanel.setBounds(new Rectangle(6, 381, 459, 51));
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("ksnptnno",
                    MessageManager.getMessage(getLocale(),"jKsptn.ksnptncd"));
            BreakKeyItem breakKeyItem2 = new BreakKeyItem("shikyukn",
            		MessageManager.getMessage(getLocale(),"jKsptn.shikyukn"));
            BreakKeyItem breakKeyItem3 = new BreakKeyItem("syouyokn",
            		MessageManager.getMessage(getLocale(),"jKsptn.syouyokn"));
            breakSyozkPanel.addBreakKeyItems(breakKeyItem1, breakKeyItem2,breakKeyItem3);
        }
        return breakSyozkPanel;
    }

    /**
     * Only one sort item, meisaino, is offered.
     */
    protected SortPanel getSortSyozkPanel() {
        if (sortSyozkPanel == null) {
            sortSyozkPanel = new SortPanel();
            sortSyozkPanel.setBounds(new Rectangle(474, 381, 459, 51));

            SortItem sortItem1 = new SortItem("meisaino",MessageManager.getMessage(getLocale(),"jKsptn.meisaino"));
            sortSyozkPanel.addSortItems(sortItem1);
        }
        return sortSyozkPanel;
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
        	printPanel = new PrintPanel();
        	printPanel.setBounds(new Rectangle(6, 434, 925, 51));
        }
        return printPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("button.clear");
            clearButton.setFocusable(false);
            // Delegates to clear(), the same reset used through the StateClearable interface.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setMessage("button.print");
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * Stops at the first check that fails: invalid input shows an error dialog, and a "no" answer
     * or a closed dialog leaves the screen as it is.
     */
    protected void printAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Object[] msg = { MessageManager.getMessage("dialog.msg.print") };
        int result = JOptionPane.showConfirmDialog(this, msg, MessageManager
                .getMessage("dialogtitle.print"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // Clears the earlier preview before the new output is loaded into it.
                getPrintPreviewPanel().clear();
                // The Long that printGakseList returns from service.print is passed straight into
                // the preview.
                getPrintPreviewPanel().startPreview(printGakseList());
                // The result tab is enabled and selected only when the preview has started without
                // an exception.
                getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(),true);                                  
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                logger.error(ex,"計算パターン一覧出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 入力条件をもとにアプリケーションサービスへ印刷実行を要求します。
     * 
     * @throws Exception
     */
    protected Long printGakseList() throws Exception {
        // Looks up the print service by its interface class and casts it, so the registry must
        // hold a KihnKpnpAppService for that key.
        KihnKpnpAppService service = (KihnKpnpAppService) ApplicationServiceRegistry
                .getServiceObject(KihnKpnpAppService.class);
        // Each print builds a new request, so no value from an earlier print carries over.
        KihnKpnpRequest request = mappingToRequest(new KihnKpnpRequest());
        // The request date is set after mapping, so it comes from JKDateUtil.getThisDate() and not
        // from any screen field.
        request.setDate(JKDateUtil.getThisDate());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        return service.print(request);
    }

    // =========================================================
    // インターフェースメソッドの実装

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // Runs clearState over this panel's own children, which is the tabbed pane holding both
        // tabs.
        SwingUtil.clearState(getComponents());
        // Finds the preview tab by its component rather than by a fixed index, so it stays correct
        // if tabs are added or reordered.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
        getMessageViewer().clear();
        getTeksttdyInputPanel().setDate(JKDateUtil.getThisDate());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps from the condition panel's components only; the preview tab never adds values to
        // the request.
        SwingUtil.mappingComponentsToRequest(request,getConditionPanel().getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages first, so the viewer shows only problems from this check before
        // verifyStates runs on the condition panel.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getConditionPanel(),  });
    }
}
