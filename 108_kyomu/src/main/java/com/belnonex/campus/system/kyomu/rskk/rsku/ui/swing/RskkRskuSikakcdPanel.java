/*
 * A single-row part panel for entering a qualification code and showing its name: the text field
 * takes the code, the search button opens a code lookup dialog, and the label to the right shows
 * the name found in the code master. Typing the code, leaving the field, choosing it in the
 * dialog, setting it through setSikakcd and mapping it from a response all end in
 * setSikaknamRLabel, which looks the code up and stores the result in the code field. The textflg
 * state enables or disables input and decides whether the code is copied into a request. verify
 * checks the field states and then that a non-empty code exists in the master.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.help.codf.ui.swing.HelpCodfDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ImageIcon;

/**
 * 資格情報　詳細エリア２コンポーネントクラスです。
 * 
 */
public class RskkRskuSikakcdPanel extends CPartPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 5160180401504285981L;

    /* 部品 */
    private CTextField sikakcdTextField = null;
    private CButton codfButton = null;
    private CLabel sikaknamRLabel = null;
    /**
     * Holds the last lookup result from setSikaknamRLabel; an empty code leaves it unchanged, so
     * getCode can still return the previous lookup.
     */
    private Code code;
   
    /**
     * When false, the field and search button are disabled and mappingToRequest leaves the request
     * untouched.
     */
    private boolean textflg = true;
    
    /**
     * <p>コンストラクタです。</p>
     * 
     */
    public RskkRskuSikakcdPanel() {
        super();
        // The getters create the components lazily, so setTextflg can run before initialize has
        // added them to the panel.
        setTextflg(textflg);
        initialize();
    }
    
    /**
     * <p>コンストラクタです。</p>
     * 
     */
    public RskkRskuSikakcdPanel(String sikakcd) {
        super();
        initialize();
        setTextflg(textflg);
        // Sets the initial code and fills the name label straight away.
        setSikakcd(sikakcd);
    }
    
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPartPanel#initialize()
     */
    protected void initialize() {
    	
        // Row layout: field at x 0 to 75, button at 81 to 102, and name label from 106, all 21
        // pixels high.
        this.setSize(new Dimension(366, 21));
        this.setPreferredSize(new Dimension(366, 21));
      
        this.add(getSikakcdTextField(), null);
        this.add(getCodfButton(), null);
        this.add(getSikaknamRLabel(), null);
    }

    /**
     * <p>資格名ラベルを設定します。</p>
     * 
     * @return　資格名ラベル
     */
    protected CLabel getSikaknamRLabel() {
        if (sikaknamRLabel == null) {
        	sikaknamRLabel = new CLabel();
        	sikaknamRLabel.setSize(new Dimension(261, 21));
            sikaknamRLabel.setLocation(new Point(106, 0));
        }
        return sikaknamRLabel;
    }

    /**
     * <p>資格コードテキストボックスを設定します。</p>
     * 
     * @return　資格コードテキストボックス
     */
    public CTextField getSikakcdTextField() {
        if (sikakcdTextField == null) {
            sikakcdTextField = new CTextField();
            sikakcdTextField.setAsciiInputMode(true);
            sikakcdTextField.setSize(new Dimension(75, 21));
            sikakcdTextField.setLocation(new Point(0, 0));
            // Codes longer than five characters cannot be typed.
            sikakcdTextField.setLimitLength(5);
            // Sets the default field name, which verify puts into its not-found message;
            // setTextFieldName or an owning panel can replace it.
            sikakcdTextField.setName(MessageManager.getMessage("rskkrsku.ilabel.hansyucd"));
            sikakcdTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                	// Refreshes the name label from whatever was typed each time focus leaves the
                	// field.
                	setSikaknamRLabel(getSikakcdTextField().getText());
                }
                
            });
        }
        return sikakcdTextField;
    }

    /**
     * <p>資格コード検索ボタンを設定します。</p>
     * 
     * @return　資格コード検索ボタン
     */
    protected CButton getCodfButton() {
        if (codfButton == null) {
            codfButton = new CButton();
            codfButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("rskkrsku.img.mark_search"))));
            codfButton.setLocation(new Point(81, 0));
            codfButton.setSize(new Dimension(21, 21));
            codfButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    
                    // The dialog is modal, so setVisible blocks until it closes, and
                    // getSelectedResult is read only after the user has picked or cancelled.
                    HelpCodfDialog codfDialog = new HelpCodfDialog(KubunCommon.CODE_GAKUNAISHIKAKU);
                    codfDialog.toFront();
                    codfDialog.setLocationRelativeTo(getRootPane());
                    codfDialog.setModal(true);
                    codfDialog.setVisible(true);
                    
                    // An empty or cancelled selection keeps the current code and label.
                    if (StringUtil.notEmpty(codfDialog.getSelectedResult())) {
                    	getSikakcdTextField().setText(codfDialog.getSelectedResult());
                    	setSikaknamRLabel(codfDialog.getSelectedResult());
                    }
                    
                }
            });
        }
        return codfButton;
    }
    
    /**
     * <p>資格名を返します。</p>
     * 
     * @return　　資格名
     */
	public String getSikaknamR() {
		return getSikaknamRLabel().getText();
	}
    
    /**
     * <p>資格名を設定します。</p>
     * 
     * @param　sikakcd　資格コード
     */
    @SuppressWarnings("unused")
	protected void setSikaknamRLabel(String sikakcd) {
    	
        // An empty code clears the label without a lookup. A non-empty code is looked up in the
        // in-house qualification category, and a Code whose comp_id is null counts as not found.
        if (StringUtil.isEmpty(sikakcd)) {
            getSikaknamRLabel().setText(null);
            
        } else {
        	
        	//資格マスタ情報を取得
            code = CodeUtil.getCode(KubunCommon.CODE_GAKUNAISHIKAKU, sikakcd);
            
            //資格マスタ情報が取得できた場合、資格名を設定する。
            if (code.getComp_id() != null) {
                getSikaknamRLabel().setForeground(Color.BLACK);
                getSikaknamRLabel().setText(code.getCodnamR());
            } else {
                // Shows the no-data message in red in place of a name.
                getSikaknamRLabel().setForeground(Color.RED);
                getSikaknamRLabel().setText(MessageManager.getMessage("rskkrsku.error.nodata", new Object[] {MessageLevel.ERROR}));
            }
        }

    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A disabled panel leaves the request unchanged, so the code is not sent.
        if (getTextflg()) {
            getSikakcdTextField().setMappingToPropertyName(getNameHelper().getAvailableMappingToPropertyName());
            return SwingUtil.mappingComponentToRequest(request, getSikakcdTextField());
        }
        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    	// Maps the response property into the text field first, so the label lookup that follows
    	// uses the new code.
    	getSikakcdTextField().setMappingFromPropertyName(getNameHelper().getAvailableMappingFromPropertyName());
        response = SwingUtil.mappingComponentFromResponse(response, getSikakcdTextField());
        setSikaknamRLabel(getSikakcd());
        return response;
    }
    
    
    /**
     * <p>資格コード情報を返します。</p>
     * 
     * @return　資格コード
     */
    public String getSikakcd(){
        return getSikakcdTextField().getText();
    }
    
    /**
     * <p>資格コード情報を設定します。</p>
     * 
     * @param sikakcd　資格コード
     */
    public void setSikakcd(String sikakcd){
    	// Sets the text and then refreshes the name, so the label and the code field match the new
    	// value.
    	getSikakcdTextField().setText(sikakcd);
    	setSikaknamRLabel(sikakcd);
    }

    /**
     * <p>入力可否フラグを設定し、テキストボックスと検索ボタンの活性を切り替えます。</p>
     */
    public void setTextflg(boolean textflg){
        this.textflg = textflg;
        getSikakcdTextField().setEnabled(textflg);
        getCodfButton().setEnabled(textflg);
    }
    
    /**
     * <p>入力可否フラグを返します。</p>
     */
    protected boolean getTextflg(){
        return textflg;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Runs the components' own state checks first; the master check below adds to the result
        // and does not replace it.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        
        //資格情報の整合性チェック
        if (StringUtil.notEmpty(getSikakcd())) {
        	Code rsultCode = CodeUtil.getCode(KubunCommon.CODE_GAKUNAISHIKAKU, getSikakcd());
        	
            // A code is rejected only when the master lookup returns a Code with a null comp_id.
            // An empty code skips this check, and required-input rules are left to the component
            // checks.
            if (rsultCode.getComp_id() == null) {
                MessageUtil.addErrorMessage(messageViewer
                        , getSikakcdTextField()
                        , MessageManager.getMessage("input.notfound.message", new Object[]{getSikakcdTextField().getName(), getSikakcdTextField().getText()})
                        , new Object[]{});
                result &= false;
            }
        }
        return result;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPartPanel#clear()
     */
    public void clear() {
        SwingUtil.clearState(getComponents());
        // The name label is cleared separately after the state reset, and the panel is then
        // enabled again.
        sikaknamRLabel.setText("");
        setTextflg(true);
    }
    
    /**
     * <p>資格情報を返します。</p>
     * 
     * @return　資格情報(資格コード)
     */
    public Code getCode() {
        // Returns null until the first non-empty lookup has run.
        return code;
    }
    
    /**
     * <p>テキストフィールドの「名前」を設定する。</p>
     */
    public void setTextFieldName(String name) {
    	getSikakcdTextField().setName(name);
    }
    
}
