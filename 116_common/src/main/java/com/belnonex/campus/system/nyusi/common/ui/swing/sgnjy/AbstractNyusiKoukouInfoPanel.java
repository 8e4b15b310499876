/*
 * Builds the high school part of an applicant entry tab from two titled areas. The first holds
 * inputs for school code, course, department, grade average, graduation year-month and course
 * name; the second holds a table scroll pane that subclasses supply. Components are created lazily
 * by getters and cached in fields, and five of the six inputs carry mapping property names under
 * "NSgnkh." for the framework's mapping. The display and input mode hooks inherited from the
 * parent set a flag that callers read through isReferenceFlg.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing.sgnjy;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.KoukoucdPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * {@code AbstractNyusiKoukouInfoPanel}は入試系志願者情報入力の志願者情報タブでの「高校情報」入力抽象パネルです。<br>
 *
 */
public abstract class AbstractNyusiKoukouInfoPanel extends AbstractKojinPanel{

    /** シリアルID */
    private static final long serialVersionUID = -6055698765042949024L;

    /** スケール（評定小数点指定）*/
    private final static int SCALE_HYOTEI = 1;

    /** 評定の最小値 */
    private final static double MIN_HYOTEI = 0.0;

    /** 評定の最大値 */
    private final static double MAX_HYOTEI = 5.0;

    /** 評定のｽﾃｯﾌﾟ */
    private final static double STEP_HYOTEI = 0.1;

    /**
     * 志願高校情報エリア
     */
    private CPanel signSgnuKoukouPanel;

    /**
     * 高校コードラベル
     */
    private CItemLabel koukoucdLabel;

    /**
     * 高校課程ラベル
     */
    private CItemLabel koukatcdLabel;

    /**
     * 高校課程コンボボックス
     */
    private CodeComboBox koukatcdComboBox;

    /**
     * 高校学科コードラベル
     */
    private CItemLabel kougakcdLabel;

    /**
     * 高校学科コードコンボボックス
     */
    private CodeComboBox kougakcdComboBox;

    /**
     * 高校卒業年月ラベル
     */
    private CItemLabel kousotdyLabel;

    /**
     * 高校卒業年月テキストフィールド
     */
    private DateTextField kousotdyTextField;

    /**
     * 高校コースラベル
     */
    private CItemLabel koucbnamLabel;

    /**
     * 高校コース名テキストフィールド
     */
    private CTextField koucbnamTextField;

    /**
     * 高校行エリア
     */
    private CPanel nyusiKoutyPanel;

    /**
     * 高校コード入力欄
     */
    private KoukoucdPanel koukoucdPanel;

    /**
     * 評定ラベル
     */
    private CItemLabel hyoteiItemLabel;

    /**
     * 評定入力欄
     */
    private NumberDoubleSpinner hyoteiAvgNumberDoubleSpinner;

    /**
     * 参照フラグ
     */
    private boolean referenceFlg;

    /**
     *
     * {@code getAbtractKoukouPanel} 志願高校情報エリア (志願高校情報エリア) を取得します。NULLの場合生成します。
     *
     * @return 志願高校情報エリア
     *
     *<br>
     */
    protected CPanel getAbtractKoukouPanel() {

        // The whole area is built once, and later calls return the cached panel with the same
        // children.
        if (signSgnuKoukouPanel == null) {

            // Labels are created before any input getter runs here, because getKousotdyTextField
            // and getKoucbnamTextField read their label's text for the component name.
            hyoteiItemLabel = new CItemLabel();
            hyoteiItemLabel.setLocation(new Point(6, 96));
            hyoteiItemLabel.setMessage("nyusikoukouinfo.ilabel.hyoteavg");

            koucbnamLabel = new CItemLabel();
            koucbnamLabel.setLocation(new Point(6, 150));
            koucbnamLabel.setMessage("nyusikoukouinfo.ilabel.koucbnam");

            kousotdyLabel = new CItemLabel();
            kousotdyLabel.setLocation(new Point(6, 123));
            kousotdyLabel.setMessage("nyusikoukouinfo.ilabel.kousotdy");

            kougakcdLabel = new CItemLabel();
            kougakcdLabel.setLocation(new Point(6, 69));
            kougakcdLabel.setMessage("nyusikoukouinfo.ilabel.kougakcd");

            koukatcdLabel = new CItemLabel();
            koukatcdLabel.setLocation(new Point(6, 42));
            koukatcdLabel.setMessage("nyusikoukouinfo.ilabel.koukatcd");

            // Rows sit 27 pixels apart at x=6, from y=15 for the school code down to y=150 for the
            // course name, and each input uses the same y value at x=93.
            koukoucdLabel = new CItemLabel();
            koukoucdLabel.setLocation(new Point(6, 15));
            koukoucdLabel.setMessage("nyusikoukouinfo.ilabel.koukoucd");

            signSgnuKoukouPanel = new CPanel();
            // The 451-pixel width places this area beside the row area, which getKoutyPanel puts
            // at x=457, leaving a 6-pixel gap.
            signSgnuKoukouPanel.setBounds(new Rectangle(0, 0, 451, 187));
            signSgnuKoukouPanel.setPreferredSize(new Dimension(450, 186));
            signSgnuKoukouPanel.setTitleLetterMessage("nyusikoukouinfo.title.koukou");
            signSgnuKoukouPanel.add(koukoucdLabel, null);
            // Each input is added through its getter, so the area holds the same instances that
            // the getters return later.
            signSgnuKoukouPanel.add(getKoukoucdPanel(), null);
            signSgnuKoukouPanel.add(koukatcdLabel, null);
            signSgnuKoukouPanel.add(getKoukatcdComboBox(), null);
            signSgnuKoukouPanel.add(kougakcdLabel, null);
            signSgnuKoukouPanel.add(getKougakcdComboBox(), null);
            signSgnuKoukouPanel.add(hyoteiItemLabel, null);
            signSgnuKoukouPanel.add(getHyoteiAvgNumberDoubleSpinner(), null);
            signSgnuKoukouPanel.add(kousotdyLabel, null);
            signSgnuKoukouPanel.add(getKousotdyTextField(), null);
            signSgnuKoukouPanel.add(koucbnamLabel, null);
            signSgnuKoukouPanel.add(getKoucbnamTextField(), null);

        }

        return signSgnuKoukouPanel;

    }

    /**
     *
     * {@code getKoukatcdComboBox} 高校課程コンボボックスを取得します。NULLの場合生成します。
     *
     * @return 高校課程コンボボックス
     *
     */
    protected CodeComboBox getKoukatcdComboBox() {

        if (koukatcdComboBox == null) {
            koukatcdComboBox = new CodeComboBox();
            koukatcdComboBox.setLocation(new Point(93, 42));
            koukatcdComboBox.setMappingPropertyName("NSgnkh.koukatcd");
            // The empty first item lets the course stay unselected, and the remaining items come
            // from the KubunCommon course code category.
            koukatcdComboBox.setDisplayFirstEmptyItem(true);
            koukatcdComboBox.setSize(new Dimension(201, 21));
            koukatcdComboBox.setCodeCategory(KubunCommon.CODE_KOUKOUKATEI);

        }

        return koukatcdComboBox;

    }

    /**
     * {@code getKougakcdComboBox} このメソッドは「高校学科」コンボボックスを生成して返却します。
     *
     * @return 高校学科コードコンボボックス
     *
     */
    protected CodeComboBox getKougakcdComboBox() {

        if (kougakcdComboBox == null) {
            kougakcdComboBox = new CodeComboBox();
            kougakcdComboBox.setLocation(new Point(93, 69));
            kougakcdComboBox.setMappingPropertyName("NSgnkh.kougakcd");
            // Same setup as the course box, but the items are filled from the department code
            // category and mapped to NSgnkh.kougakcd.
            kougakcdComboBox.setDisplayFirstEmptyItem(true);
            kougakcdComboBox.setSize(new Dimension(201, 21));
            kougakcdComboBox.setCodeCategory(KubunCommon.CODE_KOUKOUGAKKA);

        }

        return kougakcdComboBox;

    }

    /**
     *
     *{@code getKousotdyTextField} このメソッドは「高校卒業年月」テキストフィールドを生成して返却します。
     * @return 高校卒業年月
     *
     */
    protected DateTextField getKousotdyTextField() {

        if (kousotdyTextField == null) {
            kousotdyTextField = new DateTextField();
            kousotdyTextField.setLocation(new Point(93, 123));
            // Dereferences kousotdyLabel, so this getter must not run before getAbtractKoukouPanel
            // has created the labels, because the label field is null until then.
            kousotdyTextField.setName(kousotdyLabel.getText());
            // Shows year and month only, and input is limited to 7 characters.
            kousotdyTextField.setDispType(DateUtil.DisplayType.YEAR_MONTH);
            kousotdyTextField.setSize(new Dimension(51, 21));
            kousotdyTextField.setLimitLength(7);
            kousotdyTextField.setToolTipText(MessageManager.getMessage("nyusikoukouinfo.msg.kousotdytooltip"));

        }

        return kousotdyTextField;

    }

    /**
     *
     * {@code getKoucbnamTextField} このメソッドは「高校コース 」テキストフィールドを生成して返却します。
     *
     * @return 高校コース名
     *
     */
    protected CTextField getKoucbnamTextField() {

        if (koucbnamTextField == null) {
            koucbnamTextField = new CTextField();
            koucbnamTextField.setLocation(new Point(93, 150));
            // Has the same label dependency as the graduation field, so koucbnamLabel must already
            // exist.
            koucbnamTextField.setName(koucbnamLabel.getText());
            koucbnamTextField.setMappingPropertyName("NSgnkh.koucbnam");
            // Accepts kanji input up to 20 characters and maps it to NSgnkh.koucbnam.
            koucbnamTextField.setKanjiInputMode(true);
            koucbnamTextField.setSize(new Dimension(246, 21));
            koucbnamTextField.setLimitLength(20);

        }

        return koucbnamTextField;
    }

    /**
     * {@code getKoutyPanel} このメソッドは高校行エリアのパネルを生成して返却します。
     *
     * @return 高校行エリア
     *
     */
    protected CPanel getKoutyPanel() {

        if (nyusiKoutyPanel == null) {
            nyusiKoutyPanel = new CPanel();
            // Placed to the right of the 451-pixel high school area, with the same 187-pixel
            // height.
            nyusiKoutyPanel.setLocation(new Point(457, 0));
            nyusiKoutyPanel.setSize(new Dimension(292, 187));
            nyusiKoutyPanel.setTitleLetterMessage("nyusikoukouinfo.title.kouty");
            // The table comes from the subclass's getKoutyListScrollPane, which is called once
            // when this panel is first built.
            nyusiKoutyPanel.add(getKoutyListScrollPane(), null);

        }

        return nyusiKoutyPanel;

    }
    /**
     *{@code getKoutyListScrollPane} 高校行スクロールパネル
     * <br>
     * @return 高校行スクロールパネル
     */
    protected abstract CTableScrollPane getKoutyListScrollPane();

    /**
     * {@code getKoukoucdPanel} このメソッドは「高校コード」入力欄を生成して返却します。
     *
     * @return 高校コード
     *
     */
    protected KoukoucdPanel getKoukoucdPanel() {

        if (koukoucdPanel == null) {
            koukoucdPanel = new KoukoucdPanel();
            koukoucdPanel.setLocation(new Point(93, 15));
            koukoucdPanel.setSize(new Dimension(288, 21));
            // The inner text field gets the same property name for both directions, so the code is
            // read from and written to NSgnkh.koukoucd.
            koukoucdPanel.getKoukoucdTextField().setMappingFromPropertyName("NSgnkh.koukoucd");
            koukoucdPanel.getKoukoucdTextField().setMappingToPropertyName("NSgnkh.koukoucd");
        }

        return koukoucdPanel;

    }

    /**
     * 評定入力欄を作成して返却します。
     * @return {@link #hyoteiAvgNumberDoubleSpinner}
     */
    protected NumberDoubleSpinner getHyoteiAvgNumberDoubleSpinner() {
        if (hyoteiAvgNumberDoubleSpinner == null){
            // The minimum of 0.0, maximum of 5.0 and step of 0.1 at scale 1 give (5.0 − 0.0) / 0.1
            // + 1 = 51 settings, each with one decimal place.
            hyoteiAvgNumberDoubleSpinner = new NumberDoubleSpinner(null, MIN_HYOTEI, MAX_HYOTEI, STEP_HYOTEI, SCALE_HYOTEI);
            hyoteiAvgNumberDoubleSpinner.setLocation(new Point(93, 96));
            hyoteiAvgNumberDoubleSpinner.setSize(new Dimension(47, 21));
            // The grade average maps to NSgnkh.hyoteavg.
            hyoteiAvgNumberDoubleSpinner.setMappingPropertyName("NSgnkh.hyoteavg");
        }
        return hyoteiAvgNumberDoubleSpinner;
    }

    /**
     * <p>
     * 項番を返却します。
     *</p>
     * @return 項番
     *
     */
    public String getItemNo() {
        // Returns the value of KubunNyusi.SIGANKENGEN_KOUKOU, and nothing in this panel changes
        // it.
        return KubunNyusi.SIGANKENGEN_KOUKOU.getValue();
    }

    /**
     * 参照フラグを変更します。<br>
     * <code>override</code> {@link AbstractPanel}
     */
    @Override
    protected void changeDisplayReference(){
        // The parent's display change runs first, and then the flag is set to false.
        super.changeDisplayReference();
        referenceFlg = false;
    }

    /**
     * 参照フラグを変更します。<br>
     * <code>override</code> {@link AbstractPanel}
     */
    @Override
    protected void changeInputEnable() {
        // After the parent enables input, the flag becomes true, so isReferenceFlg is true in
        // input mode and false after a switch to display reference.
        super.changeInputEnable();
        referenceFlg = true;
    }

    /**
     * 参照フラグを取得します。<br>
     * @return 入力系フラグ
     */
    public boolean isReferenceFlg() {
        // Before either hook has run, the field keeps Java's default of false.
        return referenceFlg;
    }
}
