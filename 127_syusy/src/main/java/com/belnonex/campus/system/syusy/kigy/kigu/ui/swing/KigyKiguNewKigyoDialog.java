/*
 * Simpler dialog for entering a new company code as free text. It has a single fixed-size field of
 * up to 9 ASCII letters or digits. getKigyoucd returns the text unchanged. verify runs the base
 * checks and then the duplicate-code check, stopping at the first failure.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <p>
 * kigyKiguNewKigyoDialog
 * </p>
 * <strong>概要: </strong> 新規企業コード（新規新規企業・新規隣接企業）の入力ダイアログ。
 * <p>
 * 企業作成時の企業操作ボタン入力ダイアログ
 * </p>
 * 
 */
public class KigyKiguNewKigyoDialog extends AbstractKigyKiguNewKigyoDialog {

	private static final long serialVersionUID = -3555669502720370827L;
	
    /**
     * 新規企業パネル。
     */
    private CPanel newKigyoContentPane = null;
    
    /**
     * 企業コードラベル
     */
    private CItemLabel kigyoucdItemLabel = null;
    
    /**
     * 企業コードテキストフィールド。
     */
    private CTextField kigyoucdTextField = null;

	
    /**
     * 
     * デフォルトコンストラクタ
     * 
     */
    public KigyKiguNewKigyoDialog() {
        super();
        // Called after super() so the components this class creates lazily are not reset by its
        // own field initializers.
        initialize();
    }

    

//  SUPPRESS CHECKSTYLE JAVADOC
    public KigyKiguNewKigyoDialog(Frame owner) {
        super(owner);
        initialize();
    }


    @Override
    protected CPanel getNewKigyoContentPane() {
        // Built once: label, text field, then the OK and Cancel buttons inherited from the base
        // dialog.
        if (newKigyoContentPane == null) {
            newKigyoContentPane = new CPanel();
            newKigyoContentPane.add(getKigyoucdItemLabel(), null);
            newKigyoContentPane.add(getKigyoucdTextField(), null);
            newKigyoContentPane.add(getOkButton(), null);
            newKigyoContentPane.add(getCancelButton(), null);
        }
        return newKigyoContentPane;
    }

    /**
     * 企業コードラベルを取得します。
     * 
     * @return 企業コードラベル
     */
    protected CItemLabel getKigyoucdItemLabel() {
        if (kigyoucdItemLabel == null) {
            kigyoucdItemLabel = new CItemLabel();
            kigyoucdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
            kigyoucdItemLabel.setMessage("kigykigu.ilabel.kigyoucd");
        }
        return kigyoucdItemLabel;
    }
    
    @Override
    public String getKigyoucd() {
        return getKigyoucdTextField().getText();
    }
    

    @Override
    protected CTextField getKigyoucdTextField() {
        if (kigyoucdTextField == null) {
            kigyoucdTextField = new CTextField();
            kigyoucdTextField.setLocation(new Point(94, 9));
            // The field has a fixed width of 75, and its length limit of 9 matches the upper bound
            // of the regex.
            kigyoucdTextField.setSize(new Dimension(75, 21));
            kigyoucdTextField.setName(getKigyoucdItemLabel().getText());
            kigyoucdTextField.setInputRequired(true);
            kigyoucdTextField.setAsciiInputMode(true);
            kigyoucdTextField.setLimitLength(9);
            kigyoucdTextField.setRegexp("[a-zA-Z0-9]{0,9}");
            kigyoucdTextField.setCheckRegularExpression(true);
        }
        return kigyoucdTextField;
    }

	@Override
	public boolean verify(MessageViewer messageViewer) {

        // エラーメッセージをクリア
        messageViewer.clear();

        // Messages from an earlier attempt were cleared above. Base checks run first, so a blank
        // or malformed code never reaches the duplicate lookup.
        if (super.verify(messageViewer) == false) {
            return false;
        }
        
        // The duplicate check is the last step; passing it lets the dialog continue.
        if (verifyDuplicatedKigyocd(messageViewer) == false) {
            return false;
        }
        
		return true;
	}
}
