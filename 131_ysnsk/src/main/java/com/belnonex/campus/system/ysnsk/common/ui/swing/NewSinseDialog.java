/*
 * Builds a dialog that asks for a kaikenen year and a kaisyocd code, checks them, and hands them
 * back through getters after the dialog is disposed. Every component is created lazily by its
 * getter, so initialize() assembles the whole tree just by calling getBaseContentPane(), which
 * pulls in the split pane, main panel, base panel and message panel in turn. The year spinner and
 * the combo box both start at the sikkonen value from the user environment, and a year change
 * reloads the combo (when its kengen flag is on) and fires a "kaikenen" property change. The
 * commit button copies the inputs only after verify() succeeds, while cancel and window closing
 * set cancelFlg instead. Callers should check isCancelFlg() before trusting the values, because
 * spinner changes also write inputKaikenen.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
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
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeSupport;

import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 新規申請ダイアログ
 *
 */
public class NewSinseDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 4899679320919521482L;
    
    /**
     * Set to true by the cancel button and the window close box; the shown code never sets it back
     * to false, so it stays false after a successful commit.
     */
    private boolean cancelFlg;
    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CPanel basePanel;
    private CItemLabel kaikenenItemLabel;
    private YearSpinnerPanel kaikenenSpinner;
    private CLabel nendoLabel;
    private CItemLabel kaisyocdItemLabel;
    /**
     * Holds the kaisyocd choices and also owns the kengen flag that isKengenYukoflg and
     * setKengenYukoflg delegate to.
     */
    private YsnskKengenKaisyocdComboBox kaisyocdComboBox;
    private CButton commitButton;
    private CButton cancelButton;
    /**
     * ダイアログのコンテンツペイン
     */
    private CPanel baseContentPane;
    /**
     * バインドプロパティサポート
     */
    private PropertyChangeSupport boundSupport;
    /**
     * 入力会計年度 
     */
    private Integer inputKaikenen;
    /**
     * 入力開処コード
     */
    private String inputKaisyocd;
    /**
     * コンストラクタを取得します。
     */
    public NewSinseDialog(Frame owner) {
        // initialize() runs inside the constructor, so a subclass that overrides it or any getter
        // runs before the subclass's own field initializers.
        super(owner);
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        setSize(318, 217);
        // Building the content pane builds the whole component tree, because each getter creates
        // and adds its children on first use.
        setContentPane(getBaseContentPane());
        setTitle(MessageManager.getMessage("newsinsedialog.dtitle.newsinse", new Object[0]));
        
        // Runs after the tree exists; the getters it calls return the instances already placed in
        // the layout instead of creating new ones.
        initializeComponents();
        
        // Closing through the window frame is treated as cancel: the flag is set and the dialog
        // disposed, and the inputs are not copied.
        this.addWindowListener(new WindowAdapter(){
            /**
             * {@inheritDoc}
             */
            public void windowClosing(WindowEvent e) {
                NewSinseDialog.this.setCancelFlg(true);
                dispose();
            };
        });
        
        
    }

    /**
     * コンポーネントの初期化を行います。
     */
    protected void initializeComponents() {
        
        // If no user is logged in, getUnyouSikkonen returns null and that null is passed to both
        // the spinner and the combo box.
        getKaikenenSpinner().setYear(getUnyouSikkonen());
        
        getKaisyocdComboBox().setKaikenen(getUnyouSikkonen());
        // Because the combo shows a blank first item, a count of two means one real code. That
        // code is preselected at index 1; with three or more items the blank stays selected and
        // the user must choose.
        if(getKaisyocdComboBox().getItemCount() == 2){
            
            getKaisyocdComboBox().setSelectedIndex(1);
        }
    }
    

    /**
     * baseContentPane
     * @return CPanel
     */
    protected CPanel getBaseContentPane() {
        // Same lazy pattern as every getter below: create on the first call, cache in the field,
        // and return the cached instance afterwards.
        if(this.baseContentPane == null){
            this.baseContentPane = new CPanel();
            this.baseContentPane.add(getMainSplitPane(), null);
        }
        return this.baseContentPane;
    }

    /**
     * mainSplitPane
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if(this.mainSplitPane == null){
            this.mainSplitPane = new JSplitPane();
            //境界線位置
            this.mainSplitPane.setDividerLocation(117);
            //境界線方向
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            //境界線
            this.mainSplitPane.setDividerSize(4);
            // Disabled so the divider between the input area and the message area cannot be
            // dragged.
            this.mainSplitPane.setEnabled(false);
            //サイズ
            this.mainSplitPane.setSize(new Dimension(314, 191));
            
            // Inputs and buttons go on top; validation messages appear in the bottom pane.
            this.mainSplitPane.setTopComponent(getMainPanel());
            this.mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return this.mainSplitPane;
    }

    /**
     * mainPanel
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        if(this.mainPanel == null){
            this.mainPanel = new CPanel();
            this.mainPanel.add(getBasePanel(), null);
            this.mainPanel.add(getCancelButton(), null);
            this.mainPanel.add(getCommitButton(), null);
        }
        return this.mainPanel;
    }

    /**
     * basePanel
     * @return CPanel
     */
    protected CPanel getBasePanel() {
        if(this.basePanel == null){
            this.basePanel = new CPanel();
            this.basePanel.setTitleLetterMessage("newsinsedialog.ptitle.ysnbaseinfo");
            
            this.basePanel.setLocation(new Point(3, 5));
            this.basePanel.setSize(new Dimension(306, 76));
            this.basePanel.add(getKaisyocdItemLabel(), null);
            this.basePanel.add(getKaisyocdComboBox(), null);
            this.basePanel.add(getKaikenenItemLabel(), null);
            this.basePanel.add(getKaikenenSpinner(), null);
            this.basePanel.add(getNendoLabel(), null);
        }        
        return this.basePanel;
    }

    /**
     * kaisyocdItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if(this.kaisyocdItemLabel == null){
            this.kaisyocdItemLabel = new CItemLabel();
            this.kaisyocdItemLabel.setLocation(new Point(6, 15));
            this.kaisyocdItemLabel.setMessage("newsinsedialog.ilabel.kaisyo");
        }
        return this.kaisyocdItemLabel;
    }
    /**
     * kaisyocdComboBox
     * @return YsnskKengenKaisyocdComboBox
     */
    protected YsnskKengenKaisyocdComboBox getKaisyocdComboBox() {
        if(this.kaisyocdComboBox == null){
            this.kaisyocdComboBox = new YsnskKengenKaisyocdComboBox();
            this.kaisyocdComboBox.setLocation(new Point(93, 15));
            this.kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            // Uses the label text as the component name, so the label getter must set its message
            // before returning; calling it here creates the label if needed.
            this.kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            
            // This blank entry is the extra item that initializeComponents counts when it checks
            // for exactly two items.
            this.kaisyocdComboBox.setDisplayFirstEmptyItem(true);
            this.kaisyocdComboBox.setInputRequired(true);
            this.kaisyocdComboBox.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
            
        }
        return this.kaisyocdComboBox;
    }
    
    /**
     * kaikenenItemLabel
     * @return CItemLabel
     */
    protected CItemLabel getKaikenenItemLabel() {
        if(this.kaikenenItemLabel == null){
            this.kaikenenItemLabel = new CItemLabel();
            this.kaikenenItemLabel.setMessage("newsinsedialog.ilabel.kaikenen");
            this.kaikenenItemLabel.setLocation(6, 42);
        }
        return this.kaikenenItemLabel;
    }

    /**
     * kaikenenSpinner
     * @return YearSpinnerPanel
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if(this.kaikenenSpinner == null){
            this.kaikenenSpinner = new YearSpinnerPanel();
            // Named after its label the same way as the combo box.
            this.kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            this.kaikenenSpinner.setLocation(new Point(93, 42));
            
            this.kaikenenSpinner.setMappingPropertyName("kaikenen");
            // The era type comes from the UNYOU_YOSANSHIKKOU setting, the same group that
            // getUnyouSikkonen reads.
            this.kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            this.kaikenenSpinner.setInputRequired(true);
            
            //会計年変更時の処理
            this.kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    kaikenenSpinnerAction();
                }
            });
            this.kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerAction();
                }
                
            });
        }
        return this.kaikenenSpinner;
    }

    /**
     * nendoLabel
     * @return CLabel
     */
    protected CLabel getNendoLabel() {
        if(this.nendoLabel == null){
            this.nendoLabel = new CLabel();
            this.nendoLabel.setMessage("newsinsedialog.label.nendo");
            this.nendoLabel.setLocation(new Point(146, 42));
            // Height matches the shared input-field height constant, so the label lines up with
            // the spinner on the same row.
            this.nendoLabel.setSize(new Dimension(30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.nendoLabel;
    }

    /**
     * messagePanel
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if(this.messagePanel == null){
            this.messagePanel = new MessagePanel();
            //ダイアログ用のメッセージ表示コンポーネントとして指定する
            setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * commitButton
     * @return CButton
     */
    protected CButton getCommitButton() {
        if(this.commitButton == null){
            this.commitButton = new CButton();
            this.commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.commitButton.setLocation(new Point(158, 86));
            this.commitButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Inputs are copied only on success, so getKaikenen and getKaisyocd then hold
                    // the values that passed verify.
                    if(verify(getMessageViewer())){
                        setKaikenen(getKaikenenSpinner().getYear());
                        // verify already called getSelectedCode().getComp_id() without failing, so
                        // this chain is non-null when it is reached.
                        setKaisyocd(getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo());
                        // Disposes without touching cancelFlg, which keeps its initial false.
                        dispose();
                    }else{
                        //ダイアログの場合は、末端コンポーネントから親コンポーネントに向かって、
                        //メッセージ表示コンポーネントがあるか自動で判断されるため、
                        //メッセージダイアログ表示に親コンポーネントを指定する
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
                
            });
        }
        return this.commitButton;
    }

    /**
     * cancelButton
     * @return CButton
     */
    protected CButton getCancelButton() {
        if(this.cancelButton == null){
            this.cancelButton = new CButton();
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.setSize(new Dimension(75, 24));
            this.cancelButton.setLocation(new Point(74, 86));
            // A button that cannot take focus does not pull focus from the year field when
            // clicked, so the field's focusLost handler does not run kaikenenSpinnerAction on
            // cancel.
            this.cancelButton.setFocusable(false);
            this.cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                    setCancelFlg(true);
                }
                
            });
        }
        return this.cancelButton;
    }

    /**
     * cancelFlgを設定します。
     * @param cancelFlg 
     *      cancelFlgを設定します。
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * cancelFlgを取得します。
     * @return cancelFlg
     *      cancelFlgを取得します。 
     */
    public boolean isCancelFlg() {
        return this.cancelFlg;
    }
    /**
     * 会計年spinnerアクション
     */
    protected void kaikenenSpinnerAction() {
        // Keeps the previous value for the change event. For a blank field with the kengen flag
        // on, the combo is emptied and then given a null year. With the flag off, the combo is
        // left alone and only inputKaikenen and the event change.
        Integer oldKaikenen = inputKaikenen;
        if(getKaikenenSpinner().isInputed()){
            inputKaikenen= getKaikenenSpinner().getYear();
        } else {
           if(isKengenYukoflg()){
               this.getKaisyocdComboBox().removeAllItems();
           }
           inputKaikenen = null;
        }
        
        if(isKengenYukoflg()){
            
            this.getKaisyocdComboBox().setKaikenen(inputKaikenen);
        }
        // Listeners on getBoundSupport get the old and new year. PropertyChangeSupport drops the
        // event when both are equal and non-null, which happens when the change and focus
        // listeners both run after one edit.
        this.getBoundSupport().firePropertyChange("kaikenen", oldKaikenen, inputKaikenen);
    
    }
    
    /**
     * バインドプロパティサポートを取得します。
     * @return boundSupport
     *      バインドプロパティサポートを取得します。 
     */
    public PropertyChangeSupport getBoundSupport() {
        // Created on first use with the dialog as event source; the shown code only fires the
        // "kaikenen" property through it.
        if(this.boundSupport == null){
            this.boundSupport = new PropertyChangeSupport(this);
        }
        return this.boundSupport;
    }
    
    /**
     * 運用編成年度取得
     * @return 
     */
    protected Integer getUnyouHensenen() {
        
        // Returns null when no user is logged in; otherwise the hensenen value from the
        // UNYOU_YOSANSHIKKOU environment group.
        if(UserManager.get() != null){
            EnvProperties env = UserManager.get().getEnv();
            return env.getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, "hensenen");
        }
        return null;
    }
    /**
     * 運用執行年度の取得
     * @return 
     */
    protected Integer getUnyouSikkonen() {
        
        // Returns null when no user is logged in; otherwise the sikkonen value, which seeds both
        // the spinner and the combo box.
        if(UserManager.get() != null){
            EnvProperties env = UserManager.get().getEnv();
            return env.getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, "sikkonen");
        }
        return null;
    }
    
    /**
     * kengenYukoflgを取得します。
     * @return kengenYukoflg
     *      kengenYukoflgを取得します。 
     */
    public boolean isKengenYukoflg(){
        // The flag lives in the combo box, so the dialog and its combo always agree on it.
        return this.getKaisyocdComboBox().isKengenYukoflg();
    }
    /**
     * kengenYukoflgを設定します。
     * @param kengenYukoflg 
     *      kengenYukoflgを設定します。
     */
    public void setKengenYukoflg(boolean kengenYukoflg){
        this.getKaisyocdComboBox().setKengenYukoflg(kengenYukoflg);
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages so that errors from a previous commit attempt do not pile up in
        // the panel.
        messageViewer.clear();
        
        // The generic component checks on the whole content pane run first; if any fails, the data
        // lookup below is skipped.
        if(!SwingUtil.verifyStates(messageViewer, new Component[]{getContentPane()})){
            return false;
        }
        
        // 選択された開処・会計年の情報が存在するかのチェック
        Integer dnpsimkn = HKaiunUtil.getDnpsimkn(getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo() 
                                           , getKaikenenSpinner().getYear());
        // データが無い場合、エラー
        if(dnpsimkn == null) {
            // No data for this code and year pair gives an error attached to the year spinner.
            MessageUtil.addErrorMessage(messageViewer, getKaikenenSpinner(), "newsinsedialog.msg.dnpsimkn.notexist");
            return false;
        }
        
        // 決算の場合、エラー
        if(KubunHojin.SKMNTHKN_KESAN.valueEquals(dnpsimkn.toString())) {
            MessageUtil.addErrorMessage(messageViewer, getKaikenenSpinner(), "newsinsedialog.msg.dnpsimkn.noskmnthkn");
            return false;
        }
        
        return true;
    }

    /**
     * kaikenenを設定します。
     * @param kaikenen 
     *      kaikenenを設定します。
     */
    protected void setKaikenen(Integer kaikenen) {
        // Also written by kaikenenSpinnerAction on every year change, not only on commit.
        this.inputKaikenen = kaikenen;
    }

    /**
     * kaikenenを取得します。
     * @return kaikenen
     *      kaikenenを取得します。 
     */
    public Integer getKaikenen() {
        // Can be non-null after cancel, because spinner changes update it too; check isCancelFlg
        // first.
        return this.inputKaikenen;
    }
    /**
     * kaisyocdを設定します。
     * @param kaisyocd 
     *      kaisyocdを設定します。
     */
    protected void setKaisyocd(String kaisyocd) {
        this.inputKaisyocd = kaisyocd;
    }

    /**
     * kaisyocdを取得します。
     * @return kaisyocd
     *      kaisyocdを取得します。 
     */
    public String getKaisyocd() {
        // Set only by the commit handler in the shown code, so it stays null after a cancel.
        return this.inputKaisyocd;
    }
}
