/*
 * Collects one number split across three ASCII-only text fields, separated by two hyphen labels at
 * fixed pixel positions in a 134-pixel-wide strip. The getters create each field lazily, and each
 * field names its target property under NSgnkh. initialize adds the children from left to right.
 * mappingToRequest and mappingFromResponse pass all of the children to SwingUtil, which maps them
 * to or from an NSgnjy. No change tracking is done here.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * DNC番号をハイフン区切りの3欄で入力するパネルクラス。
 */
public class SignSgnuDncPanel extends AbstractKojinPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -6055698765042949024L;

    /** DNC番号（1欄目） */
    private CTextField dncsknkjTextField;
    /** DNC番号（2欄目） */
    private CTextField dncjknnoTextField;
    /** DNC番号（3欄目） */
    private CTextField dnchakouTextField;
    /** 2欄目と3欄目の間のハイフン */
    private CLabel hyphenLabel1;
    /** 1欄目と2欄目の間のハイフン */
    private CLabel hyphenLabel2;

    /**
     * コンストラクタ
     */
    public SignSgnuDncPanel() {
        initialize();
    }

    /**
     * パネルを初期化します。<br>
     */
    protected void initialize() {
        // hyphenLabel1 is the second hyphen on screen, not the first: at x=105 it closes the gap
        // between the middle field (60+45=105) and the last field (118). hyphenLabel2 at x=47 sits
        // between the first field (0+47) and the middle field (47+13=60).
        hyphenLabel1 = new CLabel();
        hyphenLabel1.setBounds(new Rectangle(105, 0, 13, 21));
        hyphenLabel1.setText("－");
        hyphenLabel2 = new CLabel();
        hyphenLabel2.setBounds(new Rectangle(47, 0, 13, 21));
        hyphenLabel2.setText("－");
        // The width of 134 matches the right edge of the last field, 118+16.
        this.setSize(new Dimension(134, 21));
        this.setPreferredSize(new Dimension(129, 21));
        // The children are added in screen order, and getComponents returns them in that order for
        // the mapping calls.
        this.add(getDncsknkjTextField(), null);
        this.add(hyphenLabel2, null);
        this.add(getDncjknnoTextField(), null);
        this.add(hyphenLabel1, null);
        this.add(getDnchakouTextField(), null);
    }

    /**
     * DNC番号（1欄目）の入力欄を返します。<br>
     * @return DNC番号（1欄目）の入力欄
     */
    protected CTextField getDncsknkjTextField() {
        // Because of the null check, initialize and later calls get the same field instance
        // instead of a new, unattached one.
        if (dncsknkjTextField == null) {
            dncsknkjTextField = new CTextField();
            dncsknkjTextField.setBounds(new Rectangle(0, 0, 47, 21));
            dncsknkjTextField.setAsciiInputMode(true);
            // The property path goes through NSgnkh, so the NSgnjy being mapped needs an NSgnkh to
            // read or write this value.
            dncsknkjTextField.setMappingPropertyName("NSgnkh.dncsknkj");
            // The three fields accept 6, 5 and 1 characters, so the full number holds at most 12
            // characters without hyphens.
            dncsknkjTextField.setLimitLength(6);
            dncsknkjTextField.setCheckAsciiChars(true);
            dncsknkjTextField.setName(MessageManager.getMessage("signsgnu.ilabel.dncno"));
        }
        return dncsknkjTextField;
    }

    /**
     * DNC番号（2欄目）の入力欄を返します。<br>
     * @return DNC番号（2欄目）の入力欄
     */
    protected CTextField getDncjknnoTextField() {
        if (dncjknnoTextField == null) {
            dncjknnoTextField = new CTextField();
            dncjknnoTextField.setBounds(new Rectangle(60, 0, 45, 21));
            dncjknnoTextField.setAsciiInputMode(true);
            dncjknnoTextField.setMappingPropertyName("NSgnkh.dncjknno");
            dncjknnoTextField.setLimitLength(5);
            dncjknnoTextField.setCheckAsciiChars(true);
            dncjknnoTextField.setName(MessageManager.getMessage("signsgnu.ilabel.dncno"));
        }
        return dncjknnoTextField;
    }

    /**
     * DNC番号（3欄目）の入力欄を返します。<br>
     * @return DNC番号（3欄目）の入力欄
     */
    protected CTextField getDnchakouTextField() {
        if (dnchakouTextField == null) {
            dnchakouTextField = new CTextField();
            dnchakouTextField.setBounds(new Rectangle(118, 0, 16, 21));
            dnchakouTextField.setAsciiInputMode(true);
            dnchakouTextField.setMappingPropertyName("NSgnkh.dnchakou");
            dnchakouTextField.setLimitLength(1);
            dnchakouTextField.setCheckAsciiChars(true);
            dnchakouTextField.setName(MessageManager.getMessage("signsgnu.ilabel.dncno"));
        }
        return dnchakouTextField;
    }

    /**
     * 項目IDは持ちません。null を返します。<br>
     *  {@inheritDoc}
     */
    @Override
    public String getItemNo() {
        return null;
    }

    /**
     * （入試用）登録リクエスト
     * 以下の項目をリクエストデータにセットします。
     * ・DNC番号（1欄目）
     * ・DNC番号（2欄目）
     * ・DNC番号（3欄目）
     *  {@inheritDoc}
     */
    public <T> T   mappingToRequest( final T   request ) throws IllegalArgumentException {
        // A null request fails this check as well, because instanceof is false for null.
        Assert.isTrue(request instanceof NSgnjy, "リクエストオブジェクトが志願者情報ではありません");

        final NSgnjy   sgnjy   = ( NSgnjy   ) request;

        // All children are passed, the two hyphen labels included, not only the three text fields.
        SwingUtil.mappingComponentsToRequest( sgnjy, getComponents() );

        return request;
    }

    /**
     * （入試用）初期表示用リクエスト
     * 以下の項目をコンポーネントにセットします。
     * ・DNC番号（1欄目）
     * ・DNC番号（2欄目）
     * ・DNC番号（3欄目）
     *  {@inheritDoc}
     */
    public <T> T   mappingFromResponse( final T   response ) throws IllegalArgumentException {
        // Null is checked separately first so that it gets its own message; the type check after
        // it has none.
        Assert.notNull( response, "responseにnullを指定することはできません" );
        Assert.isTrue ( response instanceof NSgnjy  );

        final NSgnjy   sgnjy   = ( NSgnjy   ) response;

        SwingUtil.mappingComponentsFromResponse( sgnjy, getComponents() );

        return response;
    }

    /**
     * （入試用）変更チェック
     * 変更チェックは行わず、常に false を返します。
     *  {@inheritDoc}
     */
    public boolean isChanged() {
        // Because this always returns false, edits in these three fields are never reported as
        // changes by this panel.
        return false;
    }

}
