/*
 * Declares the contract for a Swing panel that receives one target response, a check list of
 * responses and a verification document list, validates its input against a message viewer, and is
 * displayed according to a flag within a tabbed pane.
 */
package com.belnonex.campus.system.jkcmn.kihn.nkks.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;

import java.util.List;

import javax.swing.JTabbedPane;

/**
 * 基本情報のパネルインタフェース
 */
public interface KihnNkksPanelInterface {

    void initParam();

    /**
     * コントロール区分値を返却する。
     * @return Kubun[]
     */
    Kubun[] getControlKubun();

    /**
     * 処理対象データをセットする。
     * @param param 処理対象データ
     */
    void setKoujyoJSytkzResponse(KoujyoJSytkzResponse param);

    void setCheckList(List<KoujyoJSytkzResponse> list);
    
    void setDocumentList(VerificationDocumentList verificationDocumentList);
    
    boolean verifyInput(MessageViewer mv);
    
    public void setNkksTabbedPane(JTabbedPane tabbedPane);
    
    /**
     * How the flag changes the display is left to each implementation.
     */
    public void dispPanel(boolean flg);

}
