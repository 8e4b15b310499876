/*
 * Collects a kaikenen year and a sinbuncd code for a new HShrdy in a small dialog, checks both,
 * and closes only if no stored record already has that key. Every component is built by a getter
 * that caches it in a field, and initialize() pulls the whole tree in through getBaseContentPanel:
 * an input panel sits above a message panel in a split pane whose divider is fixed. Pressing
 * determine runs verify, which first runs the per-field checks and then looks the key up through
 * YsmgShruAppService. Only when both pass are the two inputs copied into a new HShrdy and the flag
 * set. After the dialog closes, isDetermineFlg tells whether input was confirmed, and getHShrdy
 * returns the filled entity.
 */
package com.belnonex.campus.system.ysnsk.ysmg.shru.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrdyKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.shru.app.YsmgShruAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JSplitPane;

/**
 * Implements StateVerifiable so that determineButtonAction can call verify with the dialog's own
 * message panel; the outcome is held in determineFlg and hshrdy, which stay false and null until a
 * determine press succeeds.
 */
public class YsmgShruNewDialog extends CDialog implements StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1093045518787298085L;
  
    /** 
     * 決定ボタンで入力内容が確定されたかを示すフラグです。
     */
    private boolean determineFlg;
    /**
     * Set to a fresh entity only by a successful determine press; after a cancel it stays null
     * unless a caller sets it through setHShrdy.
     */
    private HShrdy hshrdy;
     
    /**
     * コンストラクタ
     *
     */
    public YsmgShruNewDialog(){
        super();
        initialize();
    }

    /**
     * コンストラクタ
     * @param owner オーナー
     */
    public YsmgShruNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Setting the content pane calls getBaseContentPanel, which chains through every lazy getter,
     * so all components below are created here.
     */
    protected void initialize() {
     
        //画面サイズの指定
        setSize(329, 223);
        
        //タイトル設定
        setTitle(MessageManager.getMessage("ysmgshru.create.dialog.title"));
        
        setContentPane(getBaseContentPanel());
    }

    /**
     * 本体パネルです。
     * 
     */
    private CPanel baseContentPanel = null;
    
    /**
     * Each getter in this class creates its component on the first call and returns the cached
     * instance afterwards, so a second call never adds a duplicate to a parent.
     */
    protected CPanel getBaseContentPanel(){
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }
    
    /**
     * 本体を表示する、JSplitPaneです。
     * 
     */
    private JSplitPane bodySplitPane = null;
    
    protected JSplitPane getBodySplitPane(){
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(325, 193));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            // Disabling the split pane fixes the divider at the location set above, so the message
            // area cannot be resized by the user.
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }
    
    /**
     * メインを表示するパネルです。
     * 
     */
    private CPanel mainPanel = null;
    
    /**
     * The spinner and combo box added here are the only two components whose values
     * determineButtonAction copies into HShrdy.
     */
    protected CPanel getMainPanel(){
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenSpinner());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getSinbuncdItemLabel());
            mainPanel.add(getSinbuncdComboBox());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }
    
    /**
     * 開設年度のラベルです。
     * 
     */
    private CItemLabel kaikenenItemLabel = null;
    
    protected CItemLabel getKaikenenItemLabel(){
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(9, 9);
            kaikenenItemLabel.setMessage("ysmgshru.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }
    
    /**
     * 開設年度のスピンボタンです。
     *  
     */
    private YearSpinnerPanel kaikenenSpinner = null;
    
    protected YearSpinnerPanel getKaikenenSpinner(){
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            // Takes the label's text as the component name; calling getKaikenenItemLabel here
            // creates the label and sets its message first if that has not happened yet.
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(96, 9));
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            // The era shown by the spinner follows the setting returned for
            // KubunCommon.UNYOU_YOSANSHIKKOU.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return kaikenenSpinner;
    }
    
    private CLabel nendoLabel;
    
    protected CLabel getNendoLabel(){
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("ysmgshru.label.kaikenen");
            nendoLabel.setLocation(new Point(155, 9));
            nendoLabel.setSize(new Dimension(30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoLabel;
    }
    
    /**
     * 申請分類のラベルです。
     * 
     */
    private CItemLabel sinbuncdItemLabel = null;
    
    protected CItemLabel getSinbuncdItemLabel(){
        if (sinbuncdItemLabel == null) {
            sinbuncdItemLabel = new CItemLabel();
            sinbuncdItemLabel.setLocation(new Point(9, 36));
            sinbuncdItemLabel.setMessage("ysmgshru.ilabel.sinbunnm");
        }
        return sinbuncdItemLabel;
    }
    
    /**
     * 申請分類のコンボボックスです。
     * 
     */
    private CodeComboBox sinbuncdComboBox;
     
    public CodeComboBox getSinbuncdComboBox() {
        if (sinbuncdComboBox == null) {
            sinbuncdComboBox = new CodeComboBox();
            sinbuncdComboBox.setCodeCategory(KubunYsnsk.CODE_SINSEIBUNRUI);
            sinbuncdComboBox.setLocation(new Point(96, 36));
            sinbuncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sinbuncdComboBox.setMappingPropertyName("sinbuncd");
            // With an empty first entry the combo box can start with no code chosen, which is why
            // it is also marked as required input.
            sinbuncdComboBox.setDisplayFirstEmptyItem(true);
            sinbuncdComboBox.setInputRequired(true);
            // Reuses the item label's text as the message, so error messages about this field name
            // it the same way as the label.
            sinbuncdComboBox.setMessage(getSinbuncdItemLabel().getText());
        }
        return sinbuncdComboBox;
    }

    /**
     * キャンセルボタンです。
     * 
     */
    private CButton cancelButton = null;
    
    protected CButton getCancelButton(){
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }
    
    /**
     * 決定ボタンです。
     * 
     */
    private CButton determineButton = null;
    
    protected CButton getDetermineButton(){
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }
    
    /**
     * Closes without touching determineFlg or hshrdy, so a caller reading them afterwards sees
     * false and whatever hshrdy held before, normally null.
     */
    protected void cancelButtonAction(){
        dispose();
    }
    
    protected void determineButtonAction(){
        
        // 入力チェック。チェックエラーの場合は終了。
        if (!verify(getMessagePanel())) {
            // On failure the dialog stays open; errors are already in the message panel, and an
            // error dialog is shown over it.
            SwingUtil.showErrorInfoDialog(YsmgShruNewDialog.this);
            return;
        }
        // エラーチェックOKの場合は画面のデータをBeanに転送。
        setHShrdy(new HShrdy());
        SwingUtil.mappingComponentsToRequest(getHShrdy(), new Component[] {getKaikenenSpinner(), getSinbuncdComboBox()});
        // The flag is set before dispose, so it is already true by the time the dialog has closed.
        setDetermineFlg(true);
        dispose();
    }
    
    /**
     * メッセージを表示するパネルです。
     * 
     */
    private MessagePanel messagePanel = null;
    
    protected MessagePanel getMessagePanel(){
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registered as the dialog's message viewer when first created; determineButtonAction
            // passes this same panel to verify.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    /**
     * 入力チェックをします。
     * <p>
     * 各入力項目に対しStateVerifiableインターフェースのverifyメソッドを呼び出します。<br>
     * 全項目の入力チェックが終了後に同じキーのデータが登録済みでないかを確認します。<br>
     * 全てOKの場合のみ処理続行でtrueを返します。
     * verifyメソッドは入力チェックしてエラーがある場合はMessageViewerにエラーメッセージを追加します。
     * </p>
     * @param messageViewer エラーメッセージ表示用
     * @return 入力チェックがOKの場合、true / エラーの場合、false
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears messages from an earlier press so that only the errors from this check are shown.
        messageViewer.clear();
        boolean result = true;
        
        // 各項目の入力チェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        
        // 入力チェック中にエラーがあれば以降の処理は行わず終了
        if (!result) { return false; }
        
        // PKに該当するデータが存在するか確認。
        HShrdy existhshrdy = findHShrdy();
        // For example, if the entered year and the selected code match a stored record, the error
        // is added with that year, false is returned, and nothing is copied into HShrdy.
        if (existhshrdy != null) {
            MessageUtil.addErrorMessage(messageViewer,getKaikenenSpinner().getYear(), MessageManager.getMessage("ysmgshru.create.msg.inputalready")); 
            return false;
        }
        
        return result;
    }
    
    /**
     * PK検索をします。
     * 
     * @return 検索結果
     */
    public HShrdy findHShrdy() {
    
        // Builds the key from the current inputs and queries the service on every call, with no
        // caching between calls.
        HShrdyKey hshrdykey = new HShrdyKey();
        hshrdykey.setKaikenen(getKaikenenSpinner().getYear());
        // Requires a selected code; getSelectedCode() is used directly, with no null check.
        hshrdykey.setSinbuncd(getSinbuncdComboBox().getSelectedCode().getComp_id().getCodeNo());
        return getYsmgShruAppService().findByPrimaryKey(hshrdykey);
    }
    
    /**
     * YsmgShruAppServiceを取得します。
     * 
     * @return YsmgShruAppService
     */
    protected YsmgShruAppService getYsmgShruAppService() {
        // The service is fetched from the registry on each call instead of being held in a field.
        return ApplicationServiceRegistry.getServiceObject(YsmgShruAppService.class);
    }
    
    /**
     * @return 決定ボタンで入力内容が確定された場合、true
     */
    public boolean isDetermineFlg() {
        return determineFlg;
    }
    
    public void setDetermineFlg(boolean determineFlg) {
        this.determineFlg = determineFlg;
    }
    
    /**
     * @return 画面で入力した値をセットした、hshrdyを戻します。
     */
    public HShrdy getHShrdy(){
        return hshrdy;
    }
    
    public void setHShrdy(HShrdy hshrdy){
        this.hshrdy = hshrdy;
    }
    
}
