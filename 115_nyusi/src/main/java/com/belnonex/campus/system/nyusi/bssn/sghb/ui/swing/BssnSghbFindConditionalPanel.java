/*
 * Search-condition panel for assigning in-table numbers to applicants. Each child component is
 * built lazily by its getter on first call, and initialize() places them on the panel. On find,
 * the panel checks the child components' states, copies their values into a new BssnSghbRequest
 * wrapped in a BssnSghbBatchRequest, and passes it with tab index 1 to the body tabbed pane. The
 * tabbed pane is only stored through setBssnSghbBodyTabbedPane, which must be called before find
 * or clear. Switching the mode radio buttons reloads the entry-judgment pulldown with a different
 * code filter while keeping the chosen code.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbBatchRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 ****************************************************************************************
 * 表内番号編成（出願者）画面の検索条件入力パネルクラスです。<br>
 ****************************************************************************************
 */
public class BssnSghbFindConditionalPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable,
        ChangeListener {
    
    /** シリアルバージョンUID */
    private static final long serialVersionUID = 377362807076320661L;
    
    /**  検索ボタン */
    private CButton findButton;
    
    /**  クリアボタン */
    private CButton clearButton;
    
    /** 入試基本情報パネル */
    private CPanel nykeiInfoCPanel;
    
    /** 入試基本情報入力パネル */
    private NykeiInfoPanel nykeiInfoPanel;
    
    /** 内部番号範囲選択パネル */
    private EntryJyukennoVariousPanel entryNoVariousPanel;
    
    /** 「内部番号」範囲パネル */
    private CPanel entryNoVariousCPanel;
    
    /** 表内番号ItemLabel */
    private CItemLabel entryNoLabel;
    
    /** 出願者条件を開ける選択画面 */
    private CPanel hantecdPanel;
    
    /**  出願判定ラベル */
    private CItemLabel hanteCdItemLabel;
    
    /**  エントリー判定コンボボックス */
    private CodeComboBox enthanComboBox;
    
    /** 実行区分選択画面 */
    private CPanel syorknPanel;
    
    /** 実行ラベル */
    private CItemLabel syorknLabel;
    
    /** ラジオパネル */
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;
    
    /** 「表内番号・一括編成」ラジオボタン */
    private CRadioButton generateRadioButton;
    
    /** 「解除」ラジオボタン */
    private CRadioButton generatedCancelRadioButton;
    
    /** 処理対象TabPane */
    private BssnSghbBodyTabbedPane bssnSghbBodyTabbedPane;
    
    /** 対象画面上次の処理対象<br> */
    private static final int TARGETLISTPANEL_INDEX = 1;
    
    /**
     * <p>
     *  検索条件入力パネルの初期化処理を行います。<br/>
     *  コンストラクタ．
     * </p>
     */
    public BssnSghbFindConditionalPanel() {
        // 初期化処理
        initialize();
    }
    
    /**
     * クラスの初期化処理<br/>
     * 入力検索画面に一部内容を加える。
     */
    protected void initialize() {
        // The panel uses absolute positioning: each child carries its own location or bounds. This
        // method calls each getter once, so every component is created here.
        this.setSize(new Dimension(952, 573));
        this.add(getSyorknPanel(), null);
        this.add(getNykeiInfoCPanel(), null);
        this.add(getHantecdPanel(), null);
        this.add(getEntryNoVariousCPanel(), null);
        this.add(getClearButton(), null);
        this.add(getFindButton(), null);
        
    }
    
    /**
     * 検索ボタンを取得します。<br/>
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        // Lazy creation: the button is built and its listener attached only on the first call.
        // Later calls return the same instance, so the listener is never added twice.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to the no-argument overload, which passes TARGETLISTPANEL_INDEX
                    // (1) as the target tab.
                    execFindButton();
                }
            });
        }
        return findButton;
    }
    
    /**
     * 検索ボタン押下処理<br/>
     */
    protected void execFindButton() {
        // TARGETLISTPANEL_INDEX is 1, so a plain find always asks the tabbed pane to act on the
        // tab at index 1.
        execFindButton(TARGETLISTPANEL_INDEX);
    }
    
    /**
     * 
     * 検索ボタン押下処理<br/>
     * @param tabIndex 押下対象画面
     */
    protected void execFindButton(Integer tabIndex) {
        
        // Old messages are cleared first, so the viewer only shows results from the verification
        // that follows.
        getMessageViewer().clear();
        
        // verify() runs SwingUtil.verifyStates over this panel's components and reports into the
        // same viewer. The request is built only when it returns true.
        if (verify(getMessageViewer())) {
            
            // A new batch request is built on every press, so no values carry over from an earlier
            // search.
            BssnSghbBatchRequest batchRequest = new BssnSghbBatchRequest();
            batchRequest.setBssnSghbRequest(mappingToRequest(new BssnSghbRequest()));
            // getBssnSghbBodyTabbedPane returns the field as it is. The pane must have been set
            // beforehand, or this call has no target.
            getBssnSghbBodyTabbedPane().actionFindButton(batchRequest, tabIndex);
            
        } else {
            
            // When verification fails, nothing is sent to the tabbed pane and only the error
            // dialog is shown.
            SwingUtil.showErrorInfoDialog(this);
        }
    }
    
    /**
     * クリアボタンを取得します。<br/>
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The button does not clear this panel directly. clearAction finds the
                    // enclosing BssnSghbPanel and calls its clear(), so this panel must sit inside
                    // one.
                    clearAction();
                }
            });
        }
        return clearButton;
    }
    
    /**
     * クリアボタング実行処理です。<br/>
     * 画面をクリアし、画面規定値を設定します。
     */
    protected void clearAction() {
        ((BssnSghbPanel) SwingUtil.getParent(BssnSghbPanel.class, this)).clear();
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * 独自のクリア処理を行います。<br/>
     * 1.表示タブの画面クリアします。<br/>
     * 2.実行区分規定値を「表内番号・一括編成」とします。
     * </p>
     */
    @Override
    public void clear() {
        // Runs the inherited clear first, then clears the tabbed pane, then reselects the default
        // radio button. Setting the default last makes "generate" the state after a clear.
        super.clear();
        getBssnSghbBodyTabbedPane().actionClearButton();
        getGenerateRadioButton().setSelected(true);
    }
    
    /**
     * 入試基本情報パネルを取得します。<br/>
     * 
     * @return 入試基本情報パネル
     */
    protected CPanel getNykeiInfoCPanel() {
        if (nykeiInfoCPanel == null) {
            
            nykeiInfoCPanel = new CPanel();
            // Bounds (9, 54, 304, 153) put this block under the mode panel, which ends at y = 51.
            nykeiInfoCPanel.setBounds(new Rectangle(9, 54, 304, 153));
            nykeiInfoCPanel.setTitleLetterMessage("bssnsghb.title.nykeiinfo");
            nykeiInfoCPanel.add(getNykeiInfoPanel(), null);
        }
        return nykeiInfoCPanel;
    }
    
    /**
     * 入試基本情報を取得します。<br/>
     * 
     * @return 入試基本情報
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 15));
            // The flag is set before initNykeiInfoPanel runs, so it is already in place when the
            // panel initializes.
            nykeiInfoPanel.setAoryflg(KubunCommon.TAISYOU_YES.getValue());
            //入試基本情報パネルを初期化する
            nykeiInfoPanel.initNykeiInfoPanel();
        }
        return nykeiInfoPanel;
    }
    
    /**
     * 内部番号範囲選択パネルを取得します。<br/>
     * 
     * @return 内部番号範囲選択パネル
     */
    protected EntryJyukennoVariousPanel getEntryNoVariousPanel() {
        if (entryNoVariousPanel == null) {
            entryNoVariousPanel = new EntryJyukennoVariousPanel();
            entryNoVariousPanel.setLocation(new Point(93, 15));
            // The field name shown for the range input is read from the message resource instead
            // of being written in the code.
            entryNoVariousPanel.setInputTextFieldName(MessageManager.getMessage("bssnsghb.name.entryno"));
        }
        return entryNoVariousPanel;
    }
    
    /**
     * 内部番号範囲選択画面を取得します。<br/>
     * 
     * @return 内部番号範囲選択画面
     */
    protected CPanel getEntryNoVariousCPanel() {
        if (entryNoVariousCPanel == null) {
            // The label is created inside the same null check as its container. Because of that,
            // entryNoLabel is assigned only once, together with entryNoVariousCPanel.
            entryNoLabel = new CItemLabel();
            entryNoLabel.setLocation(new Point(6, 15));
            entryNoLabel.setMessage("bssnsghb.ilabel.entryno");
            entryNoVariousCPanel = new CPanel();
            // Bounds (9, 258, 462, 45) put this block under the judgment panel, which runs from y
            // = 210 to 255.
            entryNoVariousCPanel.setBounds(new Rectangle(9, 258, 462, 45));
            entryNoVariousCPanel.setTitleLetterMessage("bssnsghb.title.baseinfo");
            entryNoVariousCPanel.add(getEntryNoVariousPanel(), null);
            entryNoVariousCPanel.add(entryNoLabel, null);
        }
        return entryNoVariousCPanel;
    }
    
    /**
     * エントリー区分選択画面を取得します。<br/>
     * 
     * @return エントリー区分選択画面
     */
    protected CPanel getHantecdPanel() {
        if (hantecdPanel == null) {
            hanteCdItemLabel = new CItemLabel();
            hanteCdItemLabel.setLocation(new Point(6, 15));
            hanteCdItemLabel.setMessage("bssnsghb.ilabel.syutsugan");
            hantecdPanel = new CPanel();
            // Placed at y = 210, just under the exam-info block, which ends at 54 + 153 = 207.
            hantecdPanel.setBounds(new Rectangle(9, 210, 304, 45));
            hantecdPanel.setTitleLetterMessage("bssnsghb.title.syutsuganinfo");
            hantecdPanel.add(hanteCdItemLabel, null);
            hantecdPanel.add(getEnthanComboBox(), null);
        }
        return hantecdPanel;
    }
    
    /**
     * プルダウン「エントリー出願状況」を取得します。<br/>
     * 
     * @return プルダウン「エントリー出願状況」
     */
    protected CodeComboBox getEnthanComboBox() {
        if (enthanComboBox == null) {
            enthanComboBox = new CodeComboBox();
            enthanComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // The request/response mapping binds this combo to the property named "enthancd".
            enthanComboBox.setMappingPropertyName("enthancd");
            // 「エントリー判定」プルダウンにコードリストを設定します。
            enthanComboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI, new Filter<Code>() {
                @Override
                public boolean accept(Code obj) {
                    return KubunNyusi.ENTRYJYOKYO_KYOKA.valueEquals(obj.getCdkan01());
                }
            });
            // An empty first entry lets the user leave the judgment condition unselected.
            enthanComboBox.setDisplayFirstEmptyItem(true);
        }
        return enthanComboBox;
    }
    
    /**
     * 実行区分選択画面を取得します。<br/>
     * 
     * @return 実行区分選択画面
     */
    protected CPanel getSyorknPanel() {
        if (syorknPanel == null) {
            syorknLabel = new CItemLabel();
            syorknLabel.setLocation(new Point(6, 15));
            syorknLabel.setMessage(MessageManager.getMessage("bssnsghb.ilabel.execkn"));
            syorknPanel = new CPanel();
            syorknPanel.setBounds(new Rectangle(9, 6, 304, 45));
            syorknPanel.setTitleLetterMessage("bssnsghb.title.execkninfo");
            syorknPanel.add(syorknLabel, null);
            syorknPanel.add(getExclusiveButtonGroupPanel(), null);
        }
        return syorknPanel;
    }
    
    /**
     * 排他制御ボタングループパネルを取得します。<br/>
     * 
     * @return 排他制御ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The group is 168 wide, which holds both 81-wide radio buttons, at x = 0 and x = 87.
            exclusiveButtonGroupPanel.setBounds(new Rectangle(93, 15, 168, 21));
            exclusiveButtonGroupPanel.add(getGenerateRadioButton(), null);
            exclusiveButtonGroupPanel.add(getGeneratedCancelRadioButton(), null);
            // The value of the selected radio button is mapped to the request property "opeMode".
            exclusiveButtonGroupPanel.setMappingPropertyName("opeMode");
            // Registers this panel as the listener, so stateChanged runs when the selection
            // changes and reloads the pulldown.
            exclusiveButtonGroupPanel.addChangeListener(this);
        }
        return exclusiveButtonGroupPanel;
    }
    
    /**
     * 「表内番号・一括登録」ラジオボタンを取得します。<br/>
     * 
     * @return 「表内番号・一括登録」ラジオボタン
     */
    protected CRadioButton getGenerateRadioButton() {
        if (generateRadioButton == null) {
            generateRadioButton = new CRadioButton();
            generateRadioButton.setBounds(new Rectangle(0, 0, 81, 21));
            generateRadioButton.setMessage("bssnsghb.radio.gen");
            // "Generate" starts selected, and clear() selects it again, so it is the default mode.
            generateRadioButton.setSelected(true);
            // This value is what reaches "opeMode" when this button is the selected one.
            generateRadioButton.setValue(BssnSghbRequest.OPE_MODE.GENERATE);
        }
        return generateRadioButton;
    }
    
    /**
     * 「解除」ラジオボタンを取得します。<br/>
     * 
     * @return 「解除」ラジオボタン
     */
    protected CRadioButton getGeneratedCancelRadioButton() {
        if (generatedCancelRadioButton == null) {
            generatedCancelRadioButton = new CRadioButton();
            // x = 87 puts this button to the right of the first one (0 to 81), leaving a 6-pixel
            // gap.
            generatedCancelRadioButton.setBounds(new Rectangle(87, 0, 81, 21));
            generatedCancelRadioButton.setMessage("bssnsghb.radio.del");
            generatedCancelRadioButton.setValue(BssnSghbRequest.OPE_MODE.GENERATED_CANCEL);
        }
        return generatedCancelRadioButton;
    }
    
    /**
     * ラジオパネル状態チェックする。<br/>
     * 
     * @param e イベント
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        // 押下する場合「エントリー判定」プルダウンにコードリストを設定します。
        if (getGenerateRadioButton().equals(getExclusiveButtonGroupPanel().getSelectedButton())
                && getGenerateRadioButton().equals(e.getSource())) {
            
            // Each branch runs only if the button is both the selected one and the event source.
            // The current code is saved first because setCodeCategory rebuilds the list.
            Code nowCode = getEnthanComboBox().getSelectedCode();
            
            // 押下する場合「エントリー判定」プルダウンにコードリストを設定します。
            getEnthanComboBox().setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI, new Filter<Code>() {
                @Override
                public boolean accept(Code obj) {
                    return KubunNyusi.ENTRYJYOKYO_KYOKA.valueEquals(obj.getCdkan01());
                }
            });
            // setCodeCategory rebuilds the list, so the empty first item is enabled again here, as
            // in getEnthanComboBox.
            getEnthanComboBox().setDisplayFirstEmptyItem(true);
            // Puts back the code that was chosen before the list was rebuilt.
            getEnthanComboBox().setSelectedCode(nowCode);
            
        } else if (getGeneratedCancelRadioButton().equals(getExclusiveButtonGroupPanel().getSelectedButton())
                && getGeneratedCancelRadioButton().equals(e.getSource())) {
            
            // Same steps as the generate branch, but used when the cancel mode becomes selected.
            Code nowCode = getEnthanComboBox().getSelectedCode();
            
            // 押下する場合「エントリー判定」プルダウンにコードリストを設定します。
            getEnthanComboBox().setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI, new Filter<Code>() {
                @Override
                public boolean accept(Code obj) {
                    // In cancel mode the list keeps codes whose cdkan01 equals ENTRYJYOKYO_SIGAN
                    // instead of ENTRYJYOKYO_KYOKA.
                    return KubunNyusi.ENTRYJYOKYO_SIGAN.valueEquals(obj.getCdkan01());
                }
            });
            getEnthanComboBox().setDisplayFirstEmptyItem(true);
            // Puts back the earlier choice after the list is rebuilt for cancel mode.
            getEnthanComboBox().setSelectedCode(nowCode);
        }
        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies values from this panel's components into the request, using each component's
        // mapping property name (for example "enthancd" and "opeMode").
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // Only when the exam-info combo has a value, the selected NNysed bean's sednamR is also
        // written to the request property "sednamR". That property must exist on the request type.
        if (getNykeiInfoPanel().getNysedBeanListComboBox().isInputed()) {
            PropertyUtil.setProperty(request, "sednamR", ((NNysed) getNykeiInfoPanel().getNysedBeanListComboBox()
                    .getSelectedBean()).getSednamR());
        }

        // The same object that was passed in is returned, now filled in, so callers can chain it
        // (as execFindButton does).
        return request;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills this panel's components from the response and returns SwingUtil's result cast to
        // T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The whole panel is valid exactly when SwingUtil.verifyStates accepts this panel's
        // components. Any messages go into the given viewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
    
    /**
     * GETメソッド
     * @return BssnSghbBodyTabbedPane を戻します。 BssnSghbBodyTabbedPane
     */
    public BssnSghbBodyTabbedPane getBssnSghbBodyTabbedPane() {
        // Nothing here creates the pane, so it stays null until the setter is called.
        return bssnSghbBodyTabbedPane;
    }
    
    /**
     * SETメソッド
     * @param pBssnSghbBodyTabbedPane 設定する BssnSghbBodyTabbedPane
     */
    public void setBssnSghbBodyTabbedPane(BssnSghbBodyTabbedPane pBssnSghbBodyTabbedPane) {
        // The pane is stored by reference. find and clear both act on this instance.
        bssnSghbBodyTabbedPane = pBssnSghbBodyTabbedPane;
    }
    
}
