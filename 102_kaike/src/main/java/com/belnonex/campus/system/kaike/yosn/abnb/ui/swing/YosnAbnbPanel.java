/*
 * Builds a Swing screen whose first tab collects batch conditions (office code, fiscal year,
 * budget number, execution item code, scale, department tree) and whose second tab shows the batch
 * result. Each component is created lazily by its getter, and the constructor builds the whole
 * tree at once. Office code and fiscal year changes are pushed into the budget-number combo box
 * and department tree. Execute validates the condition tab, confirms, maps its components into a
 * YosnAbnbRequest, runs it through YosnAbnbAppService and previews the returned history number.
 * The remaining overrides let the superclass save and restore conditions.
 */
package com.belnonex.campus.system.kaike.yosn.abnb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.ui.swing.YosanNoComboBox;
import com.belnonex.campus.system.kaike.yosn.abnb.app.YosnAbnbAppService;
import com.belnonex.campus.system.kaike.yosn.abnb.bean.YosnAbnbRequest;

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
import java.io.Serializable;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 条件を入力してバッチを実行するパネルを表します。
 * 
 */
public class YosnAbnbPanel extends HojnExtractConPreservePanel implements StateVerifiable{

	/**
	 * Fixed serialization id, since the panel is Serializable through its Swing superclasses.
	 */
	private static final long serialVersionUID = -1486415969859842954L;
    
    /** ロガー */
    private static final Logger logger = Logger.getLogger(YosnAbnbPanel.class);

    /** タブ */
    private CTabbedPane bodyTabbedPane;
    
    /** 抽出条件パネル */
    private CPanel conditionPanel;
    
    /** 会計基本情報パネル */
    private CPanel kaikeBaseInfoPanel;
    
    /** 会署コードラベル */
    private CItemLabel kaisyocdItemLabel;
    
    /** 会署コードコンボボックス */
    private HojnKaisyocdComComboBox kaisyocdComboBox;
    
    /** 会計年度ラベル */
    private CItemLabel kaikenenItemLabel;
    
    /** 会計年度スピナー  */
    private YearSpinnerPanel kaikenenSpinner;
    
    /** 年度ラベル */
    private CLabel nendoLabel;
    
    /** 予算番号ラベル */
    private CItemLabel yosanNoItemLabel;
    
    /** 予算番号コンボボックス */
    private YosanNoComboBox yosanNoComboBox;
    
    /** 執行事項コードラベル */
    private CItemLabel skkjyncdItemLabel;

    /** 執行事項コードコンボボックス */
    private CodeComboBox skkjyncdComboBox;
    
    /** 縮尺ラベル */
    private CItemLabel scaleItemLabel;
    
    /** 縮尺スピナー */
    private NumberIntegerSpinner scaleSpiner;
    
    /** ダウンラベル */
    private CLabel downLabel;
    
    /** 部門情報パネル */
    private CPanel bumonInfoBorderPanel;
    
    /** 部門ツリー抽出パネル */
    private HojnBumonTreeComPanel hojnBumonTreeComPanel;
    
    /** クリアボタン */
    private CButton clearButton;
    
    /** 実行ボタン */
    private CButton executeButton;

    /** 作成結果パネル */
    private BatchResultPanel batchResultPanel;

    /**
     * 本クラスのオブジェクトを構築します。
     */
    public YosnAbnbPanel() {
        // Building everything here means all lazy getters have run, and all listeners are
        // attached, before the panel is shown.
        initialize();
    }
   
    /**
     * コンポーネントを配置します。
     */
    protected void initialize() {
        //サイズ
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        
        //タブ 
        this.add(getBodyTabbedPane());
       
    }

    /**
     * タブを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Only the first call builds the pane; later calls return the same instance, so both tabs
        // are created once.
        if(bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            bodyTabbedPane.addTab("yosnabnb.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("yosnabnb.tabtitle.result", getBatchResultPanel());
            // The result tab stays disabled until a batch has been started, so the user cannot
            // open an empty result view.
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 抽出条件パネルを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return conditionPanel 抽出条件パネル
     */
    protected CPanel getConditionPanel(){
        // The condition panel is the root that verify, executeBatch and the save/restore hooks all
        // walk, so every input that must reach the request has to be added under it.
        if(conditionPanel == null){
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKaikeBaseInfoPanel());
            conditionPanel.add(getBumonInfoBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getExecuteButton());
        }
        return conditionPanel;
    }
    
    /**
     * 会計基本情報パネルを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return kaikeBaseInfoPanel 会計基本情報パネル
     */
    protected CPanel getKaikeBaseInfoPanel(){
        if(kaikeBaseInfoPanel == null){
            kaikeBaseInfoPanel = new CPanel();
            kaikeBaseInfoPanel.setTitleLetterMessage("yosnabnb.ptitle.kaikebaseinfo");
            // The left block starts at x 9 and the department block at x 319; both share the same
            // width constant and a height of 241, so they sit side by side.
            kaikeBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));

            // Rows are laid out 27 pixels apart (y 15, 42, 69, 96, 123), with captions at x 6 and
            // inputs at x 93.
            kaikeBaseInfoPanel.add(getKaisyocdItemLabel());
            kaikeBaseInfoPanel.add(getKaisyocdComboBox());
            kaikeBaseInfoPanel.add(getKaikenenItemLabel());
            kaikeBaseInfoPanel.add(getKaikenenSpinner());
            kaikeBaseInfoPanel.add(getNendoLabel());
            kaikeBaseInfoPanel.add(getYosanNoItemLabel());
            kaikeBaseInfoPanel.add(getYosanNoComboBox());
            kaikeBaseInfoPanel.add(getSkkjyncdItemLabel());
            kaikeBaseInfoPanel.add(getSkkjyncdComboBox());
            kaikeBaseInfoPanel.add(getScaleItemLabel());
            kaikeBaseInfoPanel.add(getScaleSpiner());
            kaikeBaseInfoPanel.add(getDownLabel());
        }
        return kaikeBaseInfoPanel;
    }

    /**
     * 会署コードラベルを取得します。<br>
     * 生成されていない場合, 新規生成します。
     * 
     * @return kaisyocdItemLabel 会署コードラベル
     */
    protected CItemLabel getKaisyocdItemLabel(){
        if(kaisyocdItemLabel == null){
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("yosnabnb.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }
    
    /**
     * 会署コードコンボボックスを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return kaisyocdComboBox 会署コードコンボボックス
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox(){
        if(kaisyocdComboBox == null){
            // The combo box is created for the accounting system division, which limits which
            // office codes it offers.
            kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComboBox.setLocation(new Point(93, 15));
            // The combo box takes its name from the caption of its label.
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            kaisyocdComboBox.setInputRequired(true);
            // The handler does not look at the event's state change, so it runs for every item
            // event the combo box fires.
            kaisyocdComboBox.addItemListener(new ItemListener(){
                public void itemStateChanged(ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });
        }
        
        return kaisyocdComboBox;
    }

    /**
     * 会計年度ラベルを取得します。<br>
     * 生成されていない場合, 新規生成します。
     * 
     * @return kaikenenItemLabel 会計年度ラベル
     */
    protected CItemLabel getKaikenenItemLabel(){
        if(kaikenenItemLabel == null){
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(6, 42));
            kaikenenItemLabel.setMessage("yosnabnb.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }
    
    /**
     * 会計年度スピナーを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return kaikenenSpinner 会計年度スピナー
     */
    protected YearSpinnerPanel getKaikenenSpinner(){
        if(kaikenenSpinner == null){
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(93, 42));
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            // The mapping property name ties this spinner to the request's kaikenen property when
            // components are mapped to or from a request.
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            // The era type and starting year both come from the operational accounting settings,
            // so the spinner opens on the current fiscal year in the configured calendar style.
            kaikenenSpinner.setEraType(getEraType());
            kaikenenSpinner.setYear(getUnyouKaikenen());
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener(){
                public void stateChanged(ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });
            // Listening for focus loss as well as spinner changes makes a year typed straight into
            // the text field reach the dependent components when the user leaves the field.
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter(){
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return kaikenenSpinner;
    }

    /**
     * 年度ラベルを取得します。<br>
     * 生成されていない場合, 新規生成します。
     * 
     * @return nendoLabel 年度ラベル
     */
    protected CLabel getNendoLabel(){
        if(nendoLabel == null){
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
            nendoLabel.setMessage("yosnabnb.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * 予算番号ラベルを取得します。<br>
     * 生成されていない場合, 新規生成します。
     * 
     * @return yosanNoItemLabel 予算番号ラベル
     */
    protected CItemLabel getYosanNoItemLabel(){
        if(yosanNoItemLabel == null){
            yosanNoItemLabel = new CItemLabel();
            yosanNoItemLabel.setLocation(new Point(6, 69));
            yosanNoItemLabel.setMessage("yosnabnb.ilabel.yosanno");
        }
        return yosanNoItemLabel;
    }
    
    /**
     * 予算番号コンボボックスを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return yosanNoComboBox 予算番号コンボボックス
     */
    protected YosanNoComboBox getYosanNoComboBox(){
        if(yosanNoComboBox == null){
            yosanNoComboBox = new YosanNoComboBox();
            yosanNoComboBox.setLocation(new Point(93, 69));
            yosanNoComboBox.setName(getYosanNoItemLabel().getText());
            yosanNoComboBox.setInputRequired(true);
            // The list is built from the office code and year selected at creation time;
            // afterwards it is kept in step by kaisyocdChangedAction and kaikenenChangedAction.
            yosanNoComboBox.buildList(getSelectedKaisyocd(),getInputedKaikenen());
        }
        return yosanNoComboBox;
    }

    /**
     * 執行事項コードラベルを取得します。<br>
     * 生成されていない場合, 新規生成します。
     * 
     * @return skkjyncdItemLabel 執行事項コードラベル
     */
    protected CItemLabel getSkkjyncdItemLabel(){
        if(skkjyncdItemLabel == null){
            skkjyncdItemLabel = new CItemLabel();
            skkjyncdItemLabel.setLocation(new Point(6, 96));
            skkjyncdItemLabel.setMessage("yosnabnb.ilabel.skkjyncd");
        }
        return skkjyncdItemLabel;
    }

    /**
     * 執行事項コードコンボボックスを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return skkjyncdComboBox 執行事項コードコンボボックス
     */
    protected CodeComboBox getSkkjyncdComboBox(){
        if(skkjyncdComboBox == null){
            skkjyncdComboBox = new CodeComboBox();
            skkjyncdComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            skkjyncdComboBox.setName(getSkkjyncdItemLabel().getText());
            skkjyncdComboBox.setMappingPropertyName("skkjyncd");
            skkjyncdComboBox.setInputRequired(true);
            // The code category decides which code list the combo box is filled from.
            skkjyncdComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
        }
        return skkjyncdComboBox;
    }
    
    /**
     * 縮尺ラベルを取得します。<br>
     * 生成されていない場合, 新規生成します。
     * 
     * @return scaleItemLabel 縮尺ラベル
     */
    protected CItemLabel getScaleItemLabel(){
        if(scaleItemLabel == null){
            scaleItemLabel = new CItemLabel();
            scaleItemLabel.setLocation(new Point(6, 123));
            scaleItemLabel.setMessage("yosnabnb.ilabel.scale");
        }
        return scaleItemLabel;
    }
    
    /**
     * スケールスピナーを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return scaleSpiner スケールスピナー
     */
    public NumberIntegerSpinner getScaleSpiner(){
        if(scaleSpiner == null){
            // The four numbers are passed straight to the spinner's own constructor; the scale
            // value reaches the request through the scale mapping property below.
            scaleSpiner = new NumberIntegerSpinner(3, 0, 11, 1);
            scaleSpiner.setLocation(new Point(93, 123));
            scaleSpiner.setSize(new Dimension(45,HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            scaleSpiner.setName(getScaleItemLabel().getText());
            scaleSpiner.setMappingPropertyName("scale");
            scaleSpiner.setInputRequired(true);
        }
        return scaleSpiner;
    }
    
    /**
     * ダウンラベルを取得します。<br>
     * 生成されていない場合, 新規生成します。
     * 
     * @return downLabel ダウンラベル
     */
    protected CLabel getDownLabel(){
        if(downLabel == null){
            downLabel = new CLabel();
            downLabel.setBounds(new Rectangle(140, 123, 102, 21));
            downLabel.setMessage("yosnabnb.label.down");
        }
        return downLabel;
    }
    


    /**
     * 部門情報パネルを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return bumonInfoBorderPanel 部門情報パネル
     */
    protected CPanel getBumonInfoBorderPanel(){
        if(bumonInfoBorderPanel == null){
            bumonInfoBorderPanel = new CPanel();
            bumonInfoBorderPanel.setTitleLetterMessage("yosnabnb.ptitle.bumoninfo");
            bumonInfoBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 241));
            bumonInfoBorderPanel.add(getHojnBumonTreeComPanel());
        }
        return bumonInfoBorderPanel;
    }
   
    
    /**
     * 部門ツリー抽出パネルを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return hojnBumonTreeComPanel 部門ツリー抽出パネル
     */
    protected HojnBumonTreeComPanel getHojnBumonTreeComPanel(){
        if(hojnBumonTreeComPanel == null){
            hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
            hojnBumonTreeComPanel.setLocation(new Point(6, 15));
            hojnBumonTreeComPanel.setName(getBumonInfoBorderPanel().getTitleLetter());
            // The tree is built once from the current office code and fiscal year plus the
            // operational-accounting and system divisions; later changes arrive through
            // setKaisyocd and setKaikenen.
            hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnBumonTreeComPanel;
    }
   
    /**
     * クリアボタンを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return clearButton クリアボタン
     */
    protected CButton getClearButton(){
        if(clearButton == null){
            clearButton = new CButton();
            clearButton.setLocation(
                    new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The attribute marks this button as a clear button, and clicking it runs
            // clearButtonAction.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener(){
              public void actionPerformed(ActionEvent e) {
                clearButtonAction();
            }
         });
        }
        return clearButton;
    }
    
    /**
     * 実行ボタンを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return executeButton 実行ボタン
     */
    protected CButton getExecuteButton(){
        if(executeButton == null){
            executeButton = new CButton();
            executeButton.setLocation(
                    new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // The attribute marks this button as an execute button, and clicking it runs
            // executeButtonAction.
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }
    
    /**
     * バッチ実行結果パネルを取得します。<br>
     * 生成されていない場合、生成します。
     * 
     * @return batchResultPanel バッチ実行結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if(batchResultPanel == null){
            batchResultPanel = new BatchResultPanel();
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }
    
    /**
     * 会署コードコンボボックスの変更時の処理を行います。
     */
    protected void kaisyocdChangedAction(){
        // Both dependents are updated from the same current selection, so the budget numbers and
        // the department tree always refer to the same office.
        getYosanNoComboBox().setKaisyocd(getSelectedKaisyocd());
        
        // 部門ツリー抽出パネル
        getHojnBumonTreeComPanel().setKaisyocd(getSelectedKaisyocd());
    }
    
    /**
     * 会計年度スピナーの変更時の処理を行います。
     */
    protected void kaikenenChangedAction(){
        // Keeps the budget-number list and the department tree on the year now shown in the
        // spinner.
        getYosanNoComboBox().setKaikenen(getInputedKaikenen());
        
        //部門ツリー抽出パネル
        getHojnBumonTreeComPanel().setKaikenen(getInputedKaikenen());
    }
    
    /**
     * クリアボタンを押した場合の処理を行います。
     */
    protected void clearButtonAction(){
        //条件パネルをクリア
        clear();
        //メッセージをクリア
        getMessageViewer().clear();

        // The result tab is disabled again, because after clearing it no longer matches the
        // conditions on screen.
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // The year is reset to the operational fiscal year rather than left empty.
        getKaikenenSpinner().setYear(getUnyouKaikenen());
        // kaikenenChangedAction is called directly, so the dependent combo box and tree follow the
        // reset year without relying on the spinner firing a change event.
        kaikenenChangedAction();
    }
    
    /**
     * 実行ボタンを押した場合の処理を行います。
     */
    protected void executeButtonAction(){
        // 入力チェック
        if(!verify(getMessageViewer())){
            // When validation fails, an error dialog is shown over the condition panel and nothing
            // is sent to the service.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 確認ダイアログ
        Object[] msg = new Object[]{MessageManager.getMessage("yosnabnb.batch.dialog.message")};
        // The batch only runs after the user confirms; choosing No or closing the dialog returns
        // without doing anything.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(),
                msg, 
                MessageManager.getMessage("yosnabnb.batch.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // JOptionPane.OK_OPTION and YES_OPTION share the same value, so this test matches the Yes
        // button of the YES_NO dialog.
        if(result == JOptionPane.OK_OPTION){
            try{
                // バッチ実行
                getBatchResultPanel().clear();
                getBatchResultPanel().startPreview(executeBatch());
                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
            }catch(Exception ex){
                // Any exception from the service or the preview is logged here and not rethrown,
                // so the tab switch below the failing call does not happen.
                logger.error(ex, "処理中にエラーが発生しました。");
            }
        }
    }

    /**
     * バッチを実行します。
     * 
     * @return バッチ処理履歴No
     */
    protected Long executeBatch(){
        // A fresh request is filled from every component under the condition panel that has a
        // mapping property name.
        YosnAbnbRequest request = new YosnAbnbRequest();
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());

        // The service is looked up from the registry on each run instead of being kept in a field.
        YosnAbnbAppService service =
            (YosnAbnbAppService) ApplicationServiceRegistry.getServiceObject(YosnAbnbAppService.class);

        // The value returned by the service is the batch history number that executeButtonAction
        // passes to the result panel.
        return service.executeBatch(request);
    }

    /**
     * 画面の入力・選択項目をチェックします。
     * 
     * @param messageViewer 警告メッセージの出力先
     * @return チェック終了時OK:true,NG:false
     */
    public boolean verify(MessageViewer messageViewer) {
        // エラーメッセージをクリア
        messageViewer.clear();
        
        // Only the condition panel is checked, so the result tab never takes part in validation;
        // the result is true only when every checked component passes.
        boolean isValid = SwingUtil.verifyStates(messageViewer,
                new Component[]{
                        this.getConditionPanel()});
        return isValid;
    }
    
    /**
     * 会署コードコンボボックスで選択された値を取得します。
     * @return      会署コード
     */
    protected String getSelectedKaisyocd() {
        // The chain expects the combo box to hold a selected code, and it returns that code's
        // number.
        return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }
    
    /**
     * 会計年度スピナーから画面で入力された値を取得します。
     * @return          会計年度
     */
    protected Integer getInputedKaikenen(){
        // The year is read from the spinner as it is at call time, so it tracks the latest edit.
        return getKaikenenSpinner().getYear();
    }
    
    /**
     * 運用会計年度を取得します。
     * @return           運用会計年度
     */
    protected Integer getUnyouKaikenen(){
        //会計年度の設定値を取得
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }
    
    /**
     * 日付の和暦西暦区分を取得します。
     * @return          和暦西暦区分
     */
    protected DateUtil.EraType getEraType(){
        // The era style is taken from the operational-accounting settings, and the fiscal year
        // spinner uses it when it is first built.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }
    
    /**
     * 前回取得時のリクエストオブジェクトを取得します.<br>
     * @return findRequest 前回取得時のリクエストオブジェクト
     */
    protected Object getFindRequest(){
        // Each call returns a new, empty request, and the superclass uses its type when saving
        // conditions.
        return new YosnAbnbRequest();
    }
    
    /**
     * HojnExtractConPreservePanelにてメソッド実装。
     * プロパティ退避させるタブコンポーネントの設定をします。<br>
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // The superclass saves and restores the tabs of the same pane this panel displays.
        return getBodyTabbedPane();
    }
    
    /**
     * HojnExtractConPreservePanelにてメソッド実装。
     * 条件保存する値をXMLで退避させるプロパティクラスに変換して返します.<br>
     * @param requestObj 該当するAbstractRequestクラス
     * @return propery リクエストを元に退避させるプロパティクラス
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Conditions are saved by mapping the condition panel into the given request; the mapped
        // result is cast back to Serializable.
        return (Serializable)SwingUtil.mappingComponentToRequest(requestObj, getConditionPanel());
    }
    
    /**
     * HojnExtractConPreservePanelにてメソッド実装。
     * 条件保存を取得した値を各コンポーネントにsetします.<br>
     * @param request 該当するAbstractRequestクラス
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // Restoring writes the saved values back into the condition panel's components by their
        // mapping property names.
        SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
    }
}
