/*
 * A Swing panel for the content part of a menu entry: a shared content-name input panel fixed to
 * the menu content kind, plus a header pull-down display checkbox mapped to pldwnflg. It only
 * reads from a response. After mapping, it turns itself on or off according to the entry's menu
 * kind. The overridden setEnabled ties the content name's required flag to the panel's enabled
 * state, so a disabled panel does not demand a name.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.wbase.common.ui.swing.ContenamPanel;
import com.belnonex.campus.system.wbase.common.ui.swing.ContenamPanelListener;

import java.awt.Dimension;
import java.awt.Point;

/**
 * [共通] 全端末のﾒﾆｭｰ・ｺﾝﾃﾝﾂ共通の情報画面表示
 */
public class WbskMenuContentsInfoPanel extends CPanel implements ResponseMapper {

    /**
     * シリアルUID
     */
    private static final long serialVersionUID = 8810262892107802442L;

    /**
     * ｺﾝﾃﾝﾂ名項目名ﾗﾍﾞル
     */
    private CItemLabel contenamItemLabel = null;

    /**
     * 共通ｺﾝﾃﾝﾂ名入力パネル
     */
    private ContenamPanel contenamPanel = null;

    /**
     * 表示設定項目名ﾗﾍﾞル
     */
    private CItemLabel displayItemLabel = null;

    /**
     * ﾍｯﾀﾞﾌﾟﾙﾀﾞｳﾝ表示ﾁｪｯｸﾎﾞｯｸｽ
     */
    private CCheckBox contentsDispHeadCheckBox = null;

    /**
     * コンストラクタ
     * @param listener ContenamPanelListener
     */
    public WbskMenuContentsInfoPanel(ContenamPanelListener listener) {
        // The children must exist before the listener is attached; getContenamPanel then returns
        // the instance that initialize already added.
        initialize();
        // ﾘｽﾅｰを設定
        getContenamPanel().addContentChangeListener(listener);
    }

    protected void initialize() {
        setSize(new Dimension(579, 54));
        this.add(getContenamItemLabel(), null);
        this.add(getContenamPanel(), null);
        this.add(getContentsDispHeadCheckBox(), null);
        this.add(getDisplayItemLabel(), null);
    }

    /**
     * [ｺﾝﾃﾝﾂ]  項目名ﾗﾍﾞルを取得します。
     * @return ｺﾝﾃﾝﾂ名項目名ﾗﾍﾞル
     */
    protected CItemLabel getContenamItemLabel() {
        if (this.contenamItemLabel == null) {
            this.contenamItemLabel = new CItemLabel();
            this.contenamItemLabel.setLocation(new Point(0, 0));
            this.contenamItemLabel.setSize(new Dimension(111, 21));
            this.contenamItemLabel.setMessage("wbskmenu.ilabel.contenam");
        }
        return this.contenamItemLabel;
    }

    /**
     * [共通] 共通ｺﾝﾃﾝﾂ名入力パネルを取得します。
     * @return 共通ｺﾝﾃﾝﾂ名入力パネル
     */
    protected ContenamPanel getContenamPanel() {
        if (this.contenamPanel == null) {
            this.contenamPanel = new ContenamPanel();
            this.contenamPanel.setLocation(new Point(117, 0));
            // Required from the start; setEnabled later resets this flag to match the enabled
            // state.
            this.contenamPanel.getContenamTextField().setInputRequired(true);
            // ｺﾝﾃﾝﾂ種別 = ﾒﾆｭｰ
            this.contenamPanel.setConsyukn(KubunWbase.CONTENT_SYU_MENU.getValue());
        }
        return this.contenamPanel;
    }

    /**
     * [共通] 表示設定項目名ﾗﾍﾞルを取得します。
     * @return 表示設定項目名ﾗﾍﾞル
     */
    protected CItemLabel getDisplayItemLabel() {
        if (this.displayItemLabel == null) {
            this.displayItemLabel = new CItemLabel();
            this.displayItemLabel.setLocation(new Point(0, 27));
            this.displayItemLabel.setSize(new Dimension(111, 21));
            this.displayItemLabel.setMessage("wbskmenu.ilabel.hyoujiset");
        }
        return this.displayItemLabel;
    }

    /**
     * [ｺﾝﾃﾝﾂ] ﾍｯﾀﾞﾌﾟﾙﾀﾞｳﾝ表示ﾁｪｯｸﾎﾞｯｸｽを取得します。
     * @return ﾍｯﾀﾞﾌﾟﾙﾀﾞｳﾝ表示ﾁｪｯｸﾎﾞｯｸｽ
     */
    protected CCheckBox getContentsDispHeadCheckBox() {
        if (this.contentsDispHeadCheckBox == null) {
            this.contentsDispHeadCheckBox = new CCheckBox();
            this.contentsDispHeadCheckBox.setLocation(new Point(117, 27));
            this.contentsDispHeadCheckBox.setSize(new Dimension(300, 21));
            this.contentsDispHeadCheckBox.setMessage("wbskmenu.label.headpulldwn");
            // When checked the mapped pldwnflg value is the TAISYOU_YES code, and when unchecked
            // it is null rather than a "no" code.
            this.contentsDispHeadCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.contentsDispHeadCheckBox.setUncheckedValue(null);
            this.contentsDispHeadCheckBox.setMappingPropertyName("pldwnflg");
        }
        return this.contentsDispHeadCheckBox;
    }

    /**
     * [ｺﾝﾃﾝﾂ] 端末区分を設定します。
     * @param devicekn 端末区分
     */
    public void setDevicekn(String devicekn) {
        // The device kind is passed straight through to the content-name panel; this panel keeps
        // no copy of it.
        getContenamPanel().setDevicekn(devicekn);
    }

    /**
     * [共通] 編集可否をセットします。
     * @param enabled true:編集可
     */
    public void setEnabled(boolean enabled) {
        // The name's required flag follows enabled, so setEnabled(false) clears both and a
        // disabled name field is not reported as missing.
        super.setEnabled(enabled);
        // 名称の入力必須も変更する
        getContenamPanel().getContenamTextField().setInputRequired(enabled);
    }

    /**
     * [共通] 指定したレスポンスから、本ｸﾗｽの表示に適した値に変換し画面に表示します。
     * @param response 表示データのレスポンス
     * @return mappedResponse 対応付け完了レスポンス
     * @throws IllegalArgumentException 指定した画面が未対応の場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response must be a Kjsmn; any other type fails this cast before anything is shown.
        Kjsmn kjsmn = (Kjsmn) response;
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // メニュー種別＝コンテンツの場合のみ有効
        setEnabled(KubunWbase.MENU_SYU_CONTENT.valueEquals(kjsmn.getMenukn()));
        return response;
    }

} // @jve:decl-index=0:visual-constraint="10,10"
