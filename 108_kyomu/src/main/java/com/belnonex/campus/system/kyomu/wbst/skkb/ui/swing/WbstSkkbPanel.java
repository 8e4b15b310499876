/*
 * Builds a Swing condition screen for a batch job: a tabbed pane whose first tab holds the search
 * conditions and whose second tab shows batch results and starts disabled. Each getter creates its
 * component once and caches it in a field, so the whole tree is assembled the first time
 * initialize calls getMainTabbedPane. On confirm, the panel checks the student number input, fills
 * a WbstFindRequest from its components to fetch student counts, and shows them in a modal
 * WbstCountDialog. Unless that dialog is cancelled, it fills a fresh request the same way, submits
 * it with executeBatch and previews the returned batch id in the result tab. The "entry" function
 * property picks the condition tab title and whether the overwrite option is shown.
 */
package com.belnonex.campus.system.kyomu.wbst.skkb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.ui.swing.WbstCountDialog;
import com.belnonex.campus.system.kyomu.wbst.skkb.app.WbstSkkbAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

public class WbstSkkbPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {
    private static final long serialVersionUID = 4561592695376740818L;
    private static final Logger logger = Logger.getLogger(WbstSkkbPanel.class);
    /**
     * 機能プロパティにおける設定有無を判定するためのプロパティ名.
     */
    private static final String ENTRY = "entry";
    /**
     * 条件タブのタイトル。機能プロパティのentryの値によって切り替える。
     */
    private String conditionTabTitle;
    
    /**
     * The condition tab is added first and the result tab second; the result tab is enabled only
     * by execute and is disabled again by clear.
     */
    private CTabbedPane mainTabbedPane;
    /**
     * 実行条件を設定する。
     */
    private CPanel conditionPanel;
    /**
     * 所属選択Panel
     */
    private CPanel syozkBPanel;
    /**
     * Placed inside syozkBPanel, which supplies its titled border and bounds.
     */
    private SyozkPanel syozkPanel;
    /**
     * 学生グループ選択Panel
     * 
     */
    private CPanel gakseGroupBPanel;
    /**
     * Placed inside gakseGroupBPanel; its defaults come from the UNYOU_GAKUMUWEB environment
     * settings.
     */
    private GakseGroupPanel gaksekGroupPanel;       
    /**
     * 学生詳細条件Panel
     * 
     */
    private CPanel gakseSyosaiPanel;
    /**
     * These three sub-panels are stacked in gakseSyosaiPanel at y = 15, 42 and 69.
     */
    private GakseGradePanel gaksekGradePanel;
    private GakseGaksyuPanel gaksekGksyuPanel;
    private GakseZaisekiPanel gaksekZaisekiPanel;
      
    /**
     * クリアボタン
     */
    private CButton clearButton;
    /**
     * 確定ボタン
     */
    private CButton confirmButton;
    /**
     * 処理結果を表示する。
     */
    private BatchResultPanel batchResultPanel;
//  学籍情報Panel
    private CPanel gakseInfoPanel;
    /**  
     * 学籍番号ラベル
     */
    private CItemLabel gakseknoLabel;
    /**
     * Its verify call is the only input check run before the confirm flow goes on.
     */
    private GakseknoVariousPanel gakseknoVariousPanel;
//  カリキュラムInfoPanel
    private CPanel crclmInfoPanel;
    /**
     * Label and input for the curriculum code, both placed in crclmInfoPanel.
     */
    private CItemLabel crclumcdLabel;
    private CrclumcdVariousPanel crclumcdVariousPanel;
    
    /**
     * Extra search conditions, built against KubunCommon.TABLE_GAKSE.
     */
    private ExtendFindPanel extendFindPanel;
   
    /**
     * The overwrite option; initialize hides this whole panel when the entry flag is on.
     */
    private CPanel skhbWriteCheckPanel = null;
    private CItemLabel skhbWriteCheckItemLabel = null;
    private CCheckBox skhbWriteCheckBox = null;
    
    /**
     * This is the default constructor.
     */
    public WbstSkkbPanel() {
        // Builds the full component tree and decides the tab title before the panel is shown.
        initialize();
    }
      

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The default year is the "risyunen" value in the UNYOU_GAKUMUWEB settings, with the
            // panel's own current year passed as the third argument.
            syozkPanel.setDefaultNendo(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen", syozkPanel.getNendo()));
        }
        return syozkPanel;
    }
    
    protected GakseGradePanel getGaksekGradePanel() {
        if (gaksekGradePanel == null) {
            gaksekGradePanel = new GakseGradePanel();
            gaksekGradePanel.setLocation(new Point(6, 15));
        }
        return gaksekGradePanel;
    }

    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (gaksekGksyuPanel == null) {
            gaksekGksyuPanel = new GakseGaksyuPanel();
            gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return gaksekGksyuPanel;
    }

    protected GakseGroupPanel getGaksekGroupPanel() {
        if (gaksekGroupPanel == null) {
            gaksekGroupPanel = new GakseGroupPanel();
            gaksekGroupPanel.setLocation(new Point(6, 15));
            // The group panel gets an explicit size, while the grade, gaksyu and zaiseki panels
            // only get a location.
            gaksekGroupPanel.setSize(new Dimension(288, 52));
            gaksekGroupPanel.setDefaultNendo(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen", gaksekGroupPanel.getNendo()));
            gaksekGroupPanel.setDefaultSemekikn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB, "semekikn", gaksekGroupPanel.getSemekikn()));
            // clear() runs only after both default setters; keep new defaults above this call.
            gaksekGroupPanel.clear();
        }
        return gaksekGroupPanel;
    }

    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (gaksekZaisekiPanel == null) {
            gaksekZaisekiPanel = new GakseZaisekiPanel();
            gaksekZaisekiPanel.setLocation(new Point(6, 69));
            // Five options are switched off here before the panel is shown; any option not listed
            // keeps whatever GakseZaisekiPanel sets by default.
            gaksekZaisekiPanel.setJyosekEnable(false);
            gaksekZaisekiPanel.setTaigakEnable(false);
            gaksekZaisekiPanel.setSotgyoEnable(false);
            gaksekZaisekiPanel.setTensekEnable(false);
            gaksekZaisekiPanel.setHiZaisekiEnable(false);
        }
        return gaksekZaisekiPanel;
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // conditionTabTitle must already be set when this first runs; initialize sets it
            // first, and if "entry" is neither on nor off the tab is added with a null title.
            mainTabbedPane.addTab(conditionTabTitle, getConditionPanel());
            mainTabbedPane.addTab("wbstsktb.title.resulttab", getBatchResultPanel());
            // The result tab starts disabled, so the user cannot open it before a batch has been
            // started.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }
    
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Components are added with their own bounds, so the order here does not affect the
            // layout.
            conditionPanel.add(getGakseInfoPanel(), null);
            conditionPanel.add(getCrclmInfoPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getGakseSyosaiPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getSkhbWriteCheckPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getConfirmButton(), null);
            conditionPanel.setBevelBorder(true);
        }
        return conditionPanel;
    }
    
    protected void initialize() {
        setLocation(new Point(0, 0));
        setSize(new Dimension(952, 573));
        // The "entry" value is read again for the else-if test instead of being stored, so both
        // tests see the setting separately.
        if (KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY))) {
            //entryがonの場合、条件タブのタイトルを設定し上書きチェックを非表示にする
            conditionTabTitle = "wbstsktb.title.maintab";
            // This call creates the overwrite panel before getConditionPanel does, and the same
            // cached instance is then added there but left hidden.
            getSkhbWriteCheckPanel().setVisible(false);
        } else if (KubunCommon.FLAG_OFF.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY))) {
            //entryがoffの場合、条件タブのタイトルを設定する
            conditionTabTitle = "wbstskhb.title.maintab";

        } else {
            // Only logs; the title stays null and the overwrite panel stays visible.
            logger.error("機能プロパティにプロパティ名=[entry]が設定されていません。", new Object[0]);
        }
        // Adding the tab pane is what triggers the lazy creation of every sub-panel.
        this.add(getMainTabbedPane(), null);
    }
    
    protected boolean verify() {
        // Clears old messages first, then runs the field checks; on failure it shows an error
        // dialog and returns false so the confirm listener stops.
        boolean result = true;
        MessageViewer messageViewer = getMessageViewer();
        if (messageViewer != null) {
            messageViewer.clear();
        }
        // The viewer is passed on even when it is null.
        if (!verify(messageViewer)) {
            result = false;
            SwingUtil.showErrorInfoDialog(this);
        }
        return result;
    }
    
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Results are combined with &=, so more checks can be added and all of them still run,
        // each reporting to the same viewer.
        result &= getGakseknoVariousPanel().verify(messageViewer);
        return result;
    }
    
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setTitleLetterMessage("wbstsktb.label.syozokr");
            // Layout: this box spans y 64 to 269, the group box starts at 275 (a 6-pixel gap) and
            // ends at 348, and the detail box (64 + 284) ends at the same 348.
            syozkBPanel.setBounds(new Rectangle(9, 64, 304, 205));
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }
    
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setTitleLetterMessage("wbstsktb.title.gkgrp");
            gakseGroupBPanel.setBounds(new Rectangle(9, 275, 304, 73));
            gakseGroupBPanel.add(getGaksekGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }
    
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setTitleLetterMessage("wbstsktb.title.detailinfo");
            // Sits to the right of the two left-hand boxes (9 + 304 + 6 = 319), and its height of
            // 284 equals 205 + 6 + 73.
            gakseSyosaiPanel.setBounds(new Rectangle(319, 64, 304, 284)); 
            gakseSyosaiPanel.add(getGaksekGradePanel(), null);
            gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
            gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);            
            confirmButton.setBounds(new Rectangle(783, 510, 150, 24));
            confirmButton.setMessage("wbstsktb.button.confirm");
            confirmButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // The counts are fetched only after verification passes.
                    if (WbstSkkbPanel.this.verify()) {
                        Frame parentFrame = SwingUtil.getParentFrame(WbstSkkbPanel.this);
                        WbstCountDialog gakseCountDialog = null;
                        // Fetches counts with the current inputs; an empty list shows a no-results
                        // dialog over the condition panel and no batch is started.
                        List<WbstFindCountResponse> result = findGakseCount();
                        if (result.size() == 0) {
                            SwingUtil.showNoSearchResultDialog(WbstSkkbPanel.this.getConditionPanel());
                        } else {
                            gakseCountDialog = new WbstCountDialog(result, parentFrame);
                            gakseCountDialog.setLocationRelativeTo(WbstSkkbPanel.this);
                            gakseCountDialog.toFront();
                            // The dialog is made modal before setVisible, so the cancel flag below
                            // is read only after the user closes it.
                            gakseCountDialog.setModal(true);
                            gakseCountDialog.setVisible(true);
                            if (!gakseCountDialog.isCancelFlg()) {
                                // Only a dialog closed without cancelling starts the batch.
                                execute();
                            }
                        }
                    }
                }

            });
        }
        return confirmButton;
    }
    
    protected void execute() {
        // A new request is filled from the components again, not reused from findGakseCount, so
        // the batch uses the values on screen at this moment.
        WbstFindRequest request = new WbstFindRequest();
        // パネルのコンポーネントの値をリクエストに設定する。
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 実行
        getBatchResultPanel().clear();
        // The service returns the id of the started batch, which the result panel uses to follow
        // its progress.
        long batchId = getWbstSkkbAppService().executeBatch(request);
        getBatchResultPanel().startPreview(batchId);
        // The result tab is enabled and brought forward only after the batch has been submitted.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * 条件から学生数の取得を行う
     * 
     * @return 学生数件数
     */
    protected List<WbstFindCountResponse> findGakseCount() {
        // Filled with the same mapping call as in execute, so the counts and the batch both come
        // from the same inputs while the modal dialog blocks editing.
        WbstFindRequest wbstFindRequest = new WbstFindRequest();
        SwingUtil.mappingComponentsToRequest(wbstFindRequest, getComponents());
        return getWbstSkkbAppService().findGakseCount(wbstFindRequest);
    }

    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setTitleLetterMessage("wbstsktb.title.extend");
            extendFindPanel.setSize(new Dimension(304, 284));
            // Its x of 629 is 319 + 304 + 6, which puts it in a third column at the same top and
            // height as the detail box.
            extendFindPanel.setLocation(new Point(629, 64));
        }
        return extendFindPanel;
    }

    /**
     * クリアボタンを返す
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            this.clearButton = new CButton();           
            // Sits left of the confirm button on the same row (y 510); its look comes from the
            // CLEAR attribute, not from explicit text.
            this.clearButton.setLocation(new Point(699, 510));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener((new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Calls the overridden clear below, so the result tab and messages are reset
                    // too.
                    WbstSkkbPanel.this.clear();
                }
            }));
        }
        return clearButton;
    }

    @Override
    public void clear() {
        // The base class clears the inputs; this override also disables the result tab and empties
        // the message area.
        super.clear();
        /* 結果タブを無効にする */
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        /* メッセージエリアをクリアする。 */
        getMessageViewer().clear();
    }

    /**
     * 処理結果パネルを返す。
     * 
     * @return 処理結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            // A single instance is shared by the result tab and by execute.
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    protected WbstSkkbAppService getWbstSkkbAppService() {
        // The service is looked up in the registry on every call, not kept in a field.
        return (WbstSkkbAppService)ApplicationServiceRegistry.getServiceObject(WbstSkkbAppService.class);
    }
    
    protected CPanel getGakseInfoPanel() {
        // The label is created inside this guard as well, so it too is built only once.
        if (gakseInfoPanel == null) {
            this.gakseknoLabel = new CItemLabel();
            this.gakseknoLabel.setLocation(new Point(6, 18));
            this.gakseknoLabel.setMessage("wbstsktb.ilabel.gaksekno");
            this.gakseInfoPanel = new CPanel();
            // Left half of the top row; the curriculum box starts at x 474, which is 8 + 459 + 7.
            this.gakseInfoPanel.setBounds(new Rectangle(8, 13, 459, 46));
            gakseInfoPanel.setTitleLetterMessage("wbstsktb.title.gakseiinfo");
            this.gakseInfoPanel.add(this.gakseknoLabel, null);
            this.gakseInfoPanel.add(getGakseknoVariousPanel(), null);
        }
        return gakseInfoPanel;        
    }

   protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(98, 18));
        }
        return gakseknoVariousPanel;
    }

   protected CPanel getCrclmInfoPanel() {
       if (crclmInfoPanel == null) {
           this.crclumcdLabel = new CItemLabel();
           this.crclumcdLabel.setBounds(new Rectangle(6, 18, 84, 21));
           this.crclumcdLabel.setMessage("wbstsktb.ilabel.crclumcd");
           this.crclmInfoPanel = new CPanel();
           // Right half of the top row, the same width and height as the student info box.
           this.crclmInfoPanel.setBounds(new Rectangle(474, 13, 459, 46));
           this.crclmInfoPanel.setTitleLetterMessage("wbstsktb.title.crcluminfo");
           this.crclmInfoPanel.add(this.crclumcdLabel, null);
           this.crclmInfoPanel.add(getCrclumcdVariousPanel(), null);
       }
       return crclmInfoPanel;        
   }
   
   protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
        if (crclumcdVariousPanel == null) {
            crclumcdVariousPanel = new CrclumcdVariousPanel();
            crclumcdVariousPanel.setLocation(new Point(96, 18));
        }
        return crclumcdVariousPanel;
    }

    protected CPanel getSkhbWriteCheckPanel() {
        if (skhbWriteCheckPanel == null) {
            skhbWriteCheckItemLabel = new CItemLabel();
            skhbWriteCheckItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            skhbWriteCheckItemLabel.setMessage("wbstskhb.ilabel.writeSikaku");
            skhbWriteCheckPanel = new CPanel();
            skhbWriteCheckPanel.setBounds(new Rectangle(9, 354, 924, 46));
            skhbWriteCheckPanel.setTitleLetterMessage("wbstskhb.ilabel.writeSikaku");
            skhbWriteCheckPanel.add(skhbWriteCheckItemLabel, null);
            skhbWriteCheckPanel.add(getSkhbWriteCheckBox(), null);
        }
        return skhbWriteCheckPanel;
    }
    
    protected CCheckBox getSkhbWriteCheckBox() {
        if (skhbWriteCheckBox == null) {
            skhbWriteCheckBox = new CCheckBox();
            skhbWriteCheckBox.setBounds(new Rectangle(90, 15, 318, 21));
            // Checked maps to true and unchecked to false under the "overwrite" request property.
            skhbWriteCheckBox.setCheckedValue(true);
            skhbWriteCheckBox.setUncheckedValue(false);
            skhbWriteCheckBox.setMappingPropertyName("overwrite");
            // The label and the checkbox text both use the writeSikaku message keys.
            skhbWriteCheckBox.setMessage("wbstskhb.label.writeSikaku");
        }
        return skhbWriteCheckBox;
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // Gives ExtractConditionPanel an empty request of the same type that execute and
        // findGakseCount fill.
        return new WbstFindRequest();
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Hands the base class the same cached tab pane this panel shows.
        return getMainTabbedPane();
    }
}
