/*
 * Builds a small fixed-size panel that pairs a label showing the application number with a
 * SinseCooperativeButton placed just to its right. Response mapping passes both children to
 * SwingUtil, and the label is filled from the sinseino property unless
 * setMappingFromPropertyNameSinseino changes it. Most remaining accessors forward to the button,
 * which holds the owner dialog, owner panel and flags. toString and toStringForDisplay both return
 * the label text, so the panel displays as its application number.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.DisplayableComponent;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * ボタン付き申請番号フィールドです。
 *
 */
public class SinseinoCooperativePanel extends CPanel
                                      implements ResponseMapper,
                                                 DisplayableComponent {


    /**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = -4701172025544866578L;
    
    // 申請番号フィールド
    private CLabel sinseinoLabel = null;
    // 連携ボタン
    private SinseCooperativeButton cooperativeButton = null;


	/**
	 * This is the default constructor
	 */
	public SinseinoCooperativePanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
        // Width 92 is the label's 71 plus 21 left for the button, which starts at x=71.
        this.setSize(new Dimension(92,HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

        // The preferred size is pinned to the same size, so layouts that honour preferred sizes
        // keep it at 92 px.
        this.setPreferredSize(this.getSize());

        this.add(getSinseinoLabel(), null);
        this.add(getCooperativeButton(), null);

    }


    
    /* ============================
     * 以下、各コンポーネントの定義
     * ==========================*/

    /**
     * This method initializes sinseinoLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getSinseinoLabel() {
        if (sinseinoLabel == null) {
            sinseinoLabel = new CLabel();
            sinseinoLabel.setLocation(new Point(0, 0));
            sinseinoLabel.setSize(new Dimension(71,HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Unless setMappingFromPropertyNameSinseino replaces it, the label is filled from the
            // response's sinseino property.
            sinseinoLabel.setMappingFromPropertyName("sinseino");
        }
        return sinseinoLabel;
    }
    
    /**
     * This method initializes cooperativeButton
     *
     * @return com.belnonex.campus.system.ysnsk.common.ui.swing.SinseCooperativeButton
     */
    public SinseCooperativeButton getCooperativeButton() {
        if(cooperativeButton == null){
        	cooperativeButton = new SinseCooperativeButton();
            // The button is placed right after the label's 71 px. Its size is left to
            // SinseCooperativeButton.
            cooperativeButton.setLocation(new Point(71,0));
        }
        return cooperativeButton;
    }


    
    /* ========================
     * 以下、I/F実装メソッド定義
     * ======================*/
    
	/**
	 * 背景色設定<br>
	 * このコンポーネントと申請番号フィールドの背景色を設定する。
	 * 
	 * @param bg 背景色
	 */
    public void setBackground(Color bg){
    	// The label gets the same colour, so the number field matches the panel. Calling this
    	// builds the label if it does not exist yet.
    	super.setBackground(bg);
        this.getSinseinoLabel().setBackground(bg);
    }
    
    /**
     * 表示される文字列としてSINSEINOを返します。
     */
    public String toString(){
        return this.getSinseinoLabel().getText();
    }

	/**
	 * {@link ResponseMapper}の {@link ResponseMapper#mappingFromResponse(Object)}を実装します。
	 * 
	 * {@link SwingUtil#mappingComponentsFromResponse(Object, Component[])}に処理を委譲します。
	 */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Both children, label and button, are passed. The response itself is returned unchanged.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        return response;
    }
    
    /**
     * The panel stores none of these values itself; each get and set pair reads or writes the
     * button.
     */
    public CDialog getOwnerDialog() {
        return this.getCooperativeButton().getOwnerDialog();
    }

    public void setOwnerDialog(CDialog ownerDialog) {
        this.getCooperativeButton().setOwnerDialog(ownerDialog);
    }

    public CPanel getOwnerPanel() {
        return this.getCooperativeButton().getOwnerPanel();
    }

    public void setOwnerPanel(CPanel ownerPanel) {
        this.getCooperativeButton().setOwnerPanel(ownerPanel);
    }

    public String getKinouChange() {
        return this.getCooperativeButton().getKinouChange();
    }
    
    public void setKinouChange(String kinouChange) {
        this.getCooperativeButton().setKinouChange(kinouChange);
    }

    public String getSinssykn() {
        return this.getCooperativeButton().getSinssykn();
    }

    public void setSinssykn(String sinssykn) {
        this.getCooperativeButton().setSinssykn(sinssykn);
    }
    
    public boolean isNormalUpdateflg() {
        return this.getCooperativeButton().isNormalUpdateflg();
    }

    public void setNormalUpdateflg(boolean normalUpdateflg) {
        this.getCooperativeButton().setNormalUpdateflg(normalUpdateflg);
    }

    /**
     * 申請番号をResponseから取得するためのプロパティ名を設定します。
     * @param mappingPropertyNameFromSinseino 設定値
     */
    public void setMappingFromPropertyNameSinseino(String mappingPropertyNameFromSinseino) {
        this.getSinseinoLabel().setMappingFromPropertyName(mappingPropertyNameFromSinseino);
    }

	/**
     * 申請IDをResponseから取得するためのプロパティ名を設定します。
     * @param mappingFromPropertyNameSinseiid 設定値
     */
    public void setMappingFromPropertyNameSinseiid(String mappingFromPropertyNameSinseiid) {
        // The application ID property name is kept on the button rather than on the label, unlike
        // the application number.
        this.getCooperativeButton().setMappingFromPropertyNameSinseiid(mappingFromPropertyNameSinseiid);
    }

    public String toStringForDisplay() {
        return this.getSinseinoLabel().getText();
    }
}
