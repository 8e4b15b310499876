/*
 * Builds the print-control box of the student-count screen: a category selector plus a radio pair
 * that decides whether lectures with zero students are output. The children are created lazily by
 * getters and added in initialize. verify and mappingToRequest simply pass this panel's direct
 * children to SwingUtil. The zero-student choice reaches the request through the radio group's
 * property name, ninzuZeroOutputkn.
 */
package com.belnonex.campus.system.kyomu.risy.jsup.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TuisaiknPanel;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 印刷制御項目群パネルです。 <br>
 * 印刷内容を制御するための項目（人数０の講義の出力有無など）を設定するパネルです。<br>
 *<br>
 * パネルには以下のコンポーネントが含まれています。<br>
 * <br>
 * 　　　・区分選択パネル ・・・ TuisaiknPanel （共通パネル）<br>
 * 　　　・人数０の講義 出力有無選択ラベル ・・・ CItemLabel （共通コンポーネント）<br>
 * 　　　・人数０の講義 出力有無選択ラジオボタン ・・・ ExclusiveButtonGroupPanel （共通コンポーネント）<br>
 * <br>
 *
 */
public class RisyJsupPrintControlPanel extends CPanel
    implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -8059901323317053986L;

    // *各種パネルコンポーネント
    /** 区分選択パネル */
    private TuisaiknPanel tuisaiknPanel;

    //*人数ゼロ講義 の出力有無選択用コンポーネント
    /** 人数ゼロの講義 出力選択ラベル */
    private CItemLabel outputJyukosyaZeroItemLabel;
    /** 人数ゼロの講義 出力有無選択ラジオボタン */
    private ExclusiveButtonGroupPanel jyukosyZeroButtonGroupPanel;
    /** 人数ゼロの講義 出力しない ラジオボタン */
    private CRadioButton jyukosyaZeroNGRadioButton;
    /** 人数ゼロの講義 出力する ラジオボタン */
    private CRadioButton jyukosyZeroOKRadioButton;

    /**
     * インスタンスを生成します。<br>
     * 受講者数一覧の印刷制御内容となる印刷制御項目群パネルを生成します。<br>
     */
    public RisyJsupPrintControlPanel() {
        // All three children are built and added in initialize through their getters.
        initialize();
    }

    /**
     * 受講者数一覧出力の印刷制御項目群パネルを初期化します。<br>
     *<p>
     * 区分選択パネル、人数０の講義 出力有無選択ラベル、出力有無選択ラジオボタンを配置します。<br>
     *</p>
     */
    protected void initialize() {

        this.setLocation(new Point(0, 0));
        // Default size of 304x95; RisyJsupPanel resizes it to 304x205 when it embeds this panel.
        this.setSize(new Dimension(304, 95));
        this.setTitleLetterMessage("printcontrol.title.printcontrol");
        // The category panel takes the top row at y=15. The label and the radio group share the
        // row at y=42, with the group starting at x=87 to the right of the label.
        this.add(getTuisaiknPanel(), null);
        this.add(getOutputJyukosyaZeroItemLabel(), null);
        this.add(getJyukosyZeroButtonGroupPanel(), null);
    }

    /**
     * 区分選択パネルを取得します。<br>
     * @return 区分選択パネル
     */
    public TuisaiknPanel getTuisaiknPanel() {
        if (tuisaiknPanel == null) {
            // The category panel is constructed with the ALL type and placed on the top row.
            tuisaiknPanel = new TuisaiknPanel(TuisaiknPanel.TUISAIKN_TYPE.ALL);
            tuisaiknPanel.setLocation(new Point(6, 15));

        }
        return tuisaiknPanel;
    }

    /**
     * 人数ゼロの講義出力有無選択ラベルを取得します。<br>
     * @return 人数ゼロの講義出力有無選択ラベル <br>
     */
    protected CItemLabel getOutputJyukosyaZeroItemLabel() {
        if (outputJyukosyaZeroItemLabel == null) {
            outputJyukosyaZeroItemLabel = new CItemLabel();
            outputJyukosyaZeroItemLabel.setLocation(new Point(6, 42));
            outputJyukosyaZeroItemLabel.setMessage("risyjsup.ilabel.jyukosyaZero");

        }
        return outputJyukosyaZeroItemLabel;
    }

    /**
     * 人数ゼロの講義出力有無選択ラジオボタンを取得します。<br>
     * <p>
     * 「出力しない」「出力する」の各ラジオボタンを登録し、「出力しない」を初期選択とします。<br>
     * </p>
     * @return 人数ゼロの講義出力有無選択ラジオボタン <br>
     */
    protected ExclusiveButtonGroupPanel getJyukosyZeroButtonGroupPanel() {
        if (jyukosyZeroButtonGroupPanel == null) {
            jyukosyZeroButtonGroupPanel = new ExclusiveButtonGroupPanel();
            jyukosyZeroButtonGroupPanel.setBounds(new Rectangle(87, 42, 211, 48));
            // The selected button's value is written to the request property ninzuZeroOutputkn, so
            // the choice arrives as NINZU_ZERO_NG or NINZU_ZERO_OK.
            jyukosyZeroButtonGroupPanel.setMappingPropertyName("ninzuZeroOutputkn");
            // ラジオグループにボタンを追加
            jyukosyZeroButtonGroupPanel.add(getJyukosyaZeroNGRadioButton(), null);
            // The buttons are stacked at y=0 and y=27, each 21 high, which fills the group's
            // 48-pixel height exactly (27+21=48).
            jyukosyZeroButtonGroupPanel.add(getJyukosyZeroOKRadioButton(), null);

            // Registers "do not output" as the group default; it is the same button already
            // selected when it is created.
            jyukosyZeroButtonGroupPanel.setDefaultSelectedButton(getJyukosyaZeroNGRadioButton());
        }
        return jyukosyZeroButtonGroupPanel;
    }

    /**
     * 人数ゼロの講義 「出力しない」ラジオボタンを<br>
     * 以下の内容で生成します。<br>
     * <br>
     * ・ラベル<br>
     * 　―　risyjsup.label.jyukosyaZeroNG<br>
     * ・選択値<br>
     *   - RisyJsupRequest.OUTPUT_KOUGI_TYPE.NINZU_ZERO_NG<br>
     * ・選択有無<br>
     * 　- 選択<br>
     * @return 人数ゼロの講義 「出力しない」ラジオボタン
     */
    protected com.belnonex.campus.framework.ui.swing.component.CRadioButton getJyukosyaZeroNGRadioButton() {
        if (jyukosyaZeroNGRadioButton == null) {
            jyukosyaZeroNGRadioButton = new CRadioButton();
            jyukosyaZeroNGRadioButton.setLocation(new Point(0, 0));
            jyukosyaZeroNGRadioButton.setSize(new Dimension(203, 21));
            jyukosyaZeroNGRadioButton.setMessage("risyjsup.label.jyukosyaZeroNG");
            jyukosyaZeroNGRadioButton.setValue(RisyJsupRequest.OUTPUT_KOUGI_TYPE.NINZU_ZERO_NG);
            // Starts selected, so a request mapped before the user touches the group carries
            // NINZU_ZERO_NG.
            jyukosyaZeroNGRadioButton.setSelected(true);
        }
        return jyukosyaZeroNGRadioButton;
    }

    /* 人数ゼロの講義 「出力する」ラジオボタンを<br>
     * 以下の内容で生成します。<br>
     * <br>
     * ・ラベル<br>
     * 　―　risyjsup.label.jyukosyaZeroOK<br>
     * ・選択値<br>
     *   - RisyJsupRequest.OUTPUT_KOUGI_TYPE.NINZU_ZERO_OK<br>
     * ・選択有無<br>
     * 　- 未選択<br>
     * @return 人数ゼロの講義 「出力する」ラジオボタン
     */
    protected CRadioButton getJyukosyZeroOKRadioButton() {
        if (jyukosyZeroOKRadioButton == null) {
            jyukosyZeroOKRadioButton = new CRadioButton();
            jyukosyZeroOKRadioButton.setLocation(new Point(0, 27));
            jyukosyZeroOKRadioButton.setSize(new Dimension(211, 21));
            jyukosyZeroOKRadioButton.setMessage("risyjsup.label.jyukosyaZeroOK");
            // Not selected at creation; the group default keeps it off until the user picks it.
            jyukosyZeroOKRadioButton.setValue(RisyJsupRequest.OUTPUT_KOUGI_TYPE.NINZU_ZERO_OK);
        }
        return jyukosyZeroOKRadioButton;
    }

    /**
     * パネルの値を消去します。
     */
    public void clear() {

        // Only the CPanel reset runs here; this panel adds no clearing of its own.
        super.clear();

    }

    /**
     *<h4>パネルに登録されているすべてのコンポーネントのStateVerifiableインターフェースを呼び出します。</h4>
     *
     *@param messageViewer 画面のMessageViewer
     *@return 検証の成功可否
     */
    public boolean verify(MessageViewer messageViewer) {
        // Passes the three direct children (category panel, label and radio group) to SwingUtil.
        // The radio buttons themselves are not in this list.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     *<h4>パネルに登録されているすべてのコンポーネントのRequestMapperインターフェースを呼び出します。</h4>
     *<p>このメソッドは、ジェネリックメソッドとして定義されています。TはRequest型を想定しています。</p>
     */
    public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {
        // Uses the same child list as verify. The unchecked cast returns the request as the
        // caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
