/*
 * An abstract Swing panel for an applicant's personal details. Each getter builds its component on
 * first call and places it at fixed coordinates. The six top-level components are the nested
 * PersonalPanel, the SyomeiPanel, three combo boxes and the romaji name field. mappingToRequest
 * and mappingFromResponse copy values between those six components and the NSgnkh object held
 * under the "NSgnkh" property of the request or response. When the SyomeiPanel fires an action,
 * control passes to the subclass through copyShimei.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing.sgnjy;

import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PersonalPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.SyomeiPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * [概要] : 個人情報パネル抽象クラス
 */
public abstract class AbstractNyusiPersonalPanel extends AbstractKojinPanel {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 5780308987463601056L;

    /** 英字氏名ラベル */
    private CItemLabel shimeiELabel;

    /** 英字氏名テキストフィールド */
    private CTextField shimeiETextField;

    /** 個人情報パネル */
    private PersonalPanel personalPanel;

    /** 留学生の種別ラベル */
    private CItemLabel ryusyucdItemLabel;

    /** 留学生の種別コードコンボボックス */
    private CodeComboBox ryusyucdCodeComboBox;

    /** 学歴区分ラベル */
    private CItemLabel gakrekknItemLabel;

    /** 学歴区分コンボボックス */
    private KubunComboBox gakrekknKubunComboBox;

    /** 現在の状況（従事）ラベル */
    private CItemLabel genrouknItemLabel;

    /** 現在の状況（従事）コンボボックス */
    private KubunComboBox genrouknKubunComboBox;

    /** 署名パネル */
    private SyomeiPanel syomeiPanel;

    /**
     * [概要] : 英字氏名テキストフィールドを返します。
     *
     * @return 英字氏名テキストフィールド
     */
    protected CTextField getShimeiETextField() {
        // Built once and then reused. Its message is taken from the label, so the first call to
        // this getter also creates the label through getShimeiELabel.
        if(this.shimeiETextField == null) {
            this.shimeiETextField = new CTextField();
            this.shimeiETextField.setMessage(getShimeiELabel().getMessage());
            this.shimeiETextField.setSize(new Dimension(189,21));
            this.shimeiETextField.setLocation(new Point(93,6));
            this.shimeiETextField.setAsciiInputMode(true);
            this.shimeiETextField.setCheckAsciiChars(true);
            // The mapping name is the dotted path "kojin.shimeiE", while the combo boxes use plain
            // property names. A change here must match the property path used on NSgnkh.
            this.shimeiETextField.setMappingPropertyName("kojin.shimeiE");
            // The maximum length comes from the message resource as an integer. Changing the limit
            // means changing the resource entry, not this code.
            this.shimeiETextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiE.limitlength"));
        }
        return this.shimeiETextField;
    }

    /**
     * [概要] : 英字氏名ラベルを返します。
     *
     * @return 英字氏名ラベル
     */
    protected CItemLabel getShimeiELabel() {
        if(this.shimeiELabel == null) {
            this.shimeiELabel = new CItemLabel();
            this.shimeiELabel.setMessage("nyusipersonal.ilabel.shimeiE");
            this.shimeiELabel.setLocation(new Point(6,6));
        }
        return this.shimeiELabel;
    }

    /**
     * [概要] : 学歴区分コンボボックスを返します。
     *
     * @return 学歴区分コンボボックス
     */
    protected KubunComboBox getGakrekknKubunComboBox() {
        if (this.gakrekknKubunComboBox == null) {
            this.gakrekknKubunComboBox = new KubunComboBox();
            this.gakrekknKubunComboBox.setSize(new Dimension(189,21));
            this.gakrekknKubunComboBox.setLocation(new Point(400,33));
            // Puts an empty entry first, so the user can leave the learning-history category
            // unselected.
            this.gakrekknKubunComboBox.setDisplayFirstEmptyItem(true);
            // Takes its entries from the common GAKUREKI category. The genroukn combo box below
            // uses a nyusi-specific category instead.
            this.gakrekknKubunComboBox.setKubunCategory(KubunCommonCategory.GAKUREKI);
            this.gakrekknKubunComboBox.setMappingPropertyName("gakrekkn");
        }
        return this.gakrekknKubunComboBox;
    }

    /**
     * [概要] : 学歴区分ラベルを返します。
     *
     * @return 学歴区分ラベル
     */
    protected CItemLabel getGakrekknItemLabel() {
        if(this.gakrekknItemLabel == null) {
            this.gakrekknItemLabel = new CItemLabel();
            this.gakrekknItemLabel.setLocation(new Point(313,33));
            this.gakrekknItemLabel.setMessage("nyusipersonal.ilabel.gakrekkn");
        }
        return this.gakrekknItemLabel;
    }

    /**
     * [概要] : 現在の状況（従事）コンボボックスを返します。
     *
     * @return 現在の状況（従事）コンボボックス
     */
    protected KubunComboBox getGenrouknKubunComboBox() {
        if (this.genrouknKubunComboBox == null) {
            this.genrouknKubunComboBox = new KubunComboBox();
            this.genrouknKubunComboBox.setSize(new Dimension(189,21));
            this.genrouknKubunComboBox.setLocation(new Point(400,60));
            this.genrouknKubunComboBox.setDisplayFirstEmptyItem(true);
            // Takes its entries from KubunNyusiCategory.GENROU, and the value maps to "genroukn"
            // on NSgnkh.
            this.genrouknKubunComboBox.setKubunCategory(KubunNyusiCategory.GENROU);
            this.genrouknKubunComboBox.setMappingPropertyName("genroukn");
        }
        return this.genrouknKubunComboBox;
    }

    /**
     * [概要] : 現在の状況（従事）ラベルを返します。
     *
     * @return 現在の状況（従事）ラベル
     */
    protected CItemLabel getGenrouknItemLabel() {
        if(this.genrouknItemLabel == null) {
            this.genrouknItemLabel = new CItemLabel();
            this.genrouknItemLabel.setLocation(new Point(313,60));
            this.genrouknItemLabel.setMessage("nyusipersonal.ilabel.genroukn");
        }
        return this.genrouknItemLabel;
    }

    /**
     * [概要] : 留学生の種別コードコンボボックスを返します。
     *
     * @return 留学生の種別コードコンボボックス
     */
    protected CodeComboBox getRyusyucdCodeComboBox() {
        if (this.ryusyucdCodeComboBox == null){
            this.ryusyucdCodeComboBox = new CodeComboBox();
            this.ryusyucdCodeComboBox.setSize(new Dimension(189,21));
            this.ryusyucdCodeComboBox.setLocation(new Point(400,6));
            this.ryusyucdCodeComboBox.setDisplayFirstEmptyItem(true);
            // This is a CodeComboBox, so it is filled from a code category
            // (KubunGakse.CODE_RYUGAKUSYUBETSU) rather than a kubun category like the two boxes
            // below it.
            this.ryusyucdCodeComboBox.setCodeCategory(KubunGakse.CODE_RYUGAKUSYUBETSU);
            this.ryusyucdCodeComboBox.setMappingPropertyName("ryusyucd");
        }
        return this.ryusyucdCodeComboBox;
    }

    /**
     * [概要] : 留学生の種別ラベルを返します。
     *
     * @return 留学生の種別ラベル
     */
    protected CItemLabel getRyusyucdItemLabel() {
        if (this.ryusyucdItemLabel == null){
            this.ryusyucdItemLabel = new CItemLabel();
            this.ryusyucdItemLabel.setLocation(new Point(313,6));
            // Of the labels in this class, only this one gets an explicit size of 81x21. The other
            // labels keep CItemLabel's default size.
            this.ryusyucdItemLabel.setSize(new Dimension(81,21));
            this.ryusyucdItemLabel.setMessage("nyusipersonal.ilabel.ryusyucd");
        }
        return this.ryusyucdItemLabel;
    }

    /**
     * [概要] : 個人情報パネルを返します。
     *
     * @return 個人情報パネル
     */
    protected PersonalPanel getPersonalPanel() {
        if (this.personalPanel == null) {
            this.personalPanel = new PersonalPanel();
            this.personalPanel.setLocation(new Point(6,33));
            // Inside the nested panel, input is made required for the seibetkn panel and the
            // Gikkskkn combo box. Validation of those two parts depends on these flags.
            this.personalPanel.getSeibetknPanel().setInputRequired(true);
            this.personalPanel.getGikkskknComboBox().setInputRequired(true);
        }
        return this.personalPanel;
    }

    /**
     * [概要] : 署名パネルを返します。
     *
     * @return 署名パネル
     */
    protected SyomeiPanel getSyomeiPanel() {
        if (this.syomeiPanel == null) {
            this.syomeiPanel = new SyomeiPanel();
            this.syomeiPanel.setLocation(new Point(620,3));
            this.syomeiPanel.setSize(new Dimension(295,133));
            // The listener delegates to the abstract copyShimei, so each subclass decides what a
            // SyomeiPanel action copies.
            this.syomeiPanel.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    copyShimei();
                }
            });
        }
        return this.syomeiPanel;
    }

    /**
     * [概要] : 署名パネルのアクション発生時に呼び出されるメソッドです。
     */
    protected abstract void copyShimei();

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 入力された個人情報を取得
        NSgnkh sgnkh = (NSgnkh) PropertyUtil.getProperty(request, "NSgnkh", NSgnkh.class);
        // Writes all six components into the NSgnkh taken from the request in a single call. Keep
        // this list in step with the one in mappingFromResponse when adding a field. This method
        // does not check the request for null.
        SwingUtil.mappingComponentsToRequest(sgnkh, new Component[]{
                getPersonalPanel(),
                getSyomeiPanel(),
                getRyusyucdCodeComboBox(),
                getGenrouknKubunComboBox(),
                getShimeiETextField(),
                getGakrekknKubunComboBox()
        });
        return request;
    }

    /**
     * {@inheritDoc}
     *
     * @throws IllegalArgumentException レスポンスにnullを指定した場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null response is rejected here, before any property lookup, as the javadoc's
        // IllegalArgumentException.
        Assert.notNull(response, "responseにnullを指定することはできません");

        // 個人情報設定
        NSgnkh sgnkh = (NSgnkh) PropertyUtil.getProperty(response, "NSgnkh", NSgnkh.class);
        // 画面項目にレスポンスの内容をマッピング
        SwingUtil.mappingComponentsFromResponse(sgnkh, new Component[]{
                getPersonalPanel(),
                getSyomeiPanel(),
                getRyusyucdCodeComboBox(),
                getGenrouknKubunComboBox(),
                getShimeiETextField(),
                getGakrekknKubunComboBox()
        });
        // Returns the same response object that was passed in, now that the screen has been filled
        // from it.
        return response;
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel
     *     #getItemNo()
     */
    public String getItemNo() {
        // Identifies this panel by the value of KubunNyusi.SIGANKENGEN_KOJIN.
        return KubunNyusi.SIGANKENGEN_KOJIN.getValue();
    }

}
