/*
 * Shows a choice between two output amounts, as a pair of radio buttons whose values are the
 * OutputyenOptions names, with the receipt-date input that belongs to the chosen amount. The 調査書代
 * choice uses a single date field and the 終納書代 choice uses a from/to date range. Both inputs and
 * their labels sit at the same spot on the second row, so outputynChangedAction, run on every
 * radio change, shows one set and hides the other. verify and mappingToRequest branch on the same
 * radio state, so only the shown date input is checked and copied into the request. Each component
 * is built lazily by its getter on first call.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkno.nsyp.enums.OutputyenOptions;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * [DAO出力] 出力金額選択画面パネルコンポーネントクラス
 *
 *
 */
public class GknoNsypOutputynPanel extends CPanel implements StateVerifiable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -8080361521807473762L;

    /** 出力金額ラベル */
    private CItemLabel outputynItemLabel;

    /** 出力金額ラジオボタンパネル */
    private ExclusiveButtonGroupPanel outputynGroupPanel;

    /** 出力金額ラジオボタン(調査書代) */
    private CRadioButton cyosyyenRadioButton;

    /** 出力金額ラジオボタン(終納書代) */
    private CRadioButton syunoyenRadioButton;

    /** 調査書代領収年月 ラベル */
    private CItemLabel cyosyudyItemLabel;

    /** 調査書代領収年月入力パネル */
    private DateTextFieldPanel cyosyudyTextFieldPanel;

    /** 調査書代領収年月 現在ラベル */
    private CLabel genzaiLabel;

    /** 終納書代領収年月 ラベル */
    private CItemLabel syunoudyItemLabel;

    /** 終納書代領収年月入力パネル */
    private DateTextFieldFromToPanel syunoudyFromToPanel;

    /**
     * デフォルトコンストラクタです。
     * <p>コンポーネントを構築します。</p>
     */
    public GknoNsypOutputynPanel() {
        super();
        // Builds and places the child components only after the CPanel constructor has run.
        initialize();
    }

    /**
     * コンポーネントを構築します。<p>
     * 出力金額ラジオボタンパネルの初期選択状態は「終納書代」に設定されます。
     */
    protected void initialize() {
        // The 48 px height holds two 21 px rows, one at y=0 and one at y=27 (27 + 21 = 48).
        this.setSize(new Dimension(288, 48));
        // Each getter builds its component on first call, so these add calls create all the
        // children; the order sets the order the children are added.
        this.add(getOutputynItemLabel());
        this.add(getOutputynGroupPanel());
        this.add(getCyosyudyItemLabel());
        this.add(getCyosyudyTextFieldPanel());
        this.add(getGenzaiConLabel());
        this.add(getSyunoudyItemLabel());
        this.add(getSyunoudyFromToPanel());
    }

    /**
     * 出力金額ラベルを取得します。
     * @return 出力金額ラベル
     */
    protected CItemLabel getOutputynItemLabel() {
        if (outputynItemLabel == null) {
            outputynItemLabel = new CItemLabel();
            outputynItemLabel.setMessage("gknonsyp.ilabel.outputyn");
            outputynItemLabel.setLocation(new Point(0, 0));
        }
        return outputynItemLabel;
    }

    /**
     * 出力金額ラジオボタンパネルを取得します。
     * @return 出力金額ラジオボタンパネル
     */
    protected ExclusiveButtonGroupPanel getOutputynGroupPanel() {
        if (outputynGroupPanel == null) {
            outputynGroupPanel = new ExclusiveButtonGroupPanel();
            // The x of 87 keeps the left 87 px for item labels; 87 + 201 = 288 fills the panel
            // width.
            outputynGroupPanel.setLocation(new Point(87, 0));
            outputynGroupPanel.setSize(new Dimension(201, 21));
            outputynGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

            // コンポーネント追加
            outputynGroupPanel.add(getCyosyyenRadioButton());
            // Adding this button builds it, and building it marks it selected, so the group starts
            // with 終納書代 chosen.
            outputynGroupPanel.add(getSyunoyenRadioButton());

            // 各種紐づけ設定
            outputynGroupPanel.setMappingPropertyName("outputyn");

            // 「終納書代」を初期選択とする
            outputynGroupPanel.setDefaultSelectedButton(getSyunoyenRadioButton());
        }
        return outputynGroupPanel;
    }

    /**
     * 出力金額ラジオボタン「調査書代」を取得します。
     * @return 出力金額ラジオボタン「調査書代」
     */
    protected CRadioButton getCyosyyenRadioButton() {
        if (cyosyyenRadioButton == null) {
            cyosyyenRadioButton = new CRadioButton();
            // A y of 3 centres the 15 px button inside the 21 px group panel.
            cyosyyenRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            cyosyyenRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            cyosyyenRadioButton.setMessage("gknonsyp.label.cyosyyen");
            // The mapped value is the enum constant name, so the request receives "CYOSYYEN" when
            // this button is chosen.
            cyosyyenRadioButton.setValue(OutputyenOptions.CYOSYYEN.toString());
            cyosyyenRadioButton.addChangeListener(new ChangeListener() {

                /**
                 * {@inheritDoc}
                 */
                public void stateChanged(ChangeEvent e) {
                    // Both selecting and deselecting can raise a change, so the toggle may run
                    // twice per switch; it only reads the current selection, so a second run
                    // changes nothing.
                    outputynChangedAction();
                }

            });
        }
        return cyosyyenRadioButton;
    }

    /**
     * 出力金額ラジオボタン「終納書代」を取得します。
     * @return 出力金額ラジオボタン「終納書代」
     */
    protected CRadioButton getSyunoyenRadioButton() {
        if (syunoyenRadioButton == null) {
            syunoyenRadioButton = new CRadioButton();
            syunoyenRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            syunoyenRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syunoyenRadioButton.setMessage("gknonsyp.label.syunoyen");
            syunoyenRadioButton.setValue(OutputyenOptions.SYUNOYEN.toString());
            syunoyenRadioButton.addChangeListener(new ChangeListener() {

                /**
                 * {@inheritDoc}
                 */
                public void stateChanged(ChangeEvent e) {
                    outputynChangedAction();
                }

            });

            // The change listener is attached before this call, so any change this selection
            // raises also runs outputynChangedAction.
            syunoyenRadioButton.setSelected(true);
        }
        return syunoyenRadioButton;
    }

    /**
     * 調査書代領収年月ラベルを取得します。
     * @return 調査書代領収年月ラベル
     */
    protected CItemLabel getCyosyudyItemLabel() {
        if (cyosyudyItemLabel == null) {
            cyosyudyItemLabel = new CItemLabel();
            // Shares its position with the 終納書代 label; outputynChangedAction keeps only one of the
            // two visible.
            cyosyudyItemLabel.setLocation(new Point(0, 27));
            cyosyudyItemLabel.setMessage("gknonsyp.ilabel.cyosyudy");
        }
        return cyosyudyItemLabel;
    }

    /**
     * 調査書代領収年月入力パネルを取得します。
     * @return 調査書代領収年月入力パネル
     */
    protected DateTextFieldPanel getCyosyudyTextFieldPanel() {
        if (cyosyudyTextFieldPanel == null) {
            cyosyudyTextFieldPanel = new DateTextFieldPanel();
            cyosyudyTextFieldPanel.setLocation(new Point(87, 27));
            cyosyudyTextFieldPanel.setSize(new Dimension(92, 21));

            // 各種紐づけ設定
            cyosyudyTextFieldPanel.setMappingPropertyName("cyosyudy");

            // 部品名(ラベル)設定
            cyosyudyTextFieldPanel.setName(getCyosyudyItemLabel().getText());

            // 必須項目に設定
            cyosyudyTextFieldPanel.setInputRequired(true);

            // Uses the same era setting as the range input, so both date inputs read and show
            // dates the same way.
            cyosyudyTextFieldPanel.setEraType(getUnprpEraType());
        }
        return cyosyudyTextFieldPanel;
    }

    /**
     * 現在ラベルを取得します。
     * @return 現在ラベル
     */
    protected CLabel getGenzaiConLabel() {
        if (genzaiLabel == null) {
            genzaiLabel = new CLabel();
            genzaiLabel.setMessage("gknonsyp.label.genzai");
            // Sits just right of the 92 px date field, which starts at x=87 and ends at x=179.
            genzaiLabel.setLocation(new Point(181, 27));
            genzaiLabel.setSize(new Dimension(40, 21));
        }
        return genzaiLabel;
    }

    /**
     * 終納書代領収年月途中ラベルを取得します。
     * @return 終納書代領収年月途中ラベル
     */
    protected CItemLabel getSyunoudyItemLabel() {
        if (syunoudyItemLabel == null) {
            syunoudyItemLabel = new CItemLabel();
            syunoudyItemLabel.setLocation(new Point(0, 27));
            syunoudyItemLabel.setMessage("gknonsyp.ilabel.syunoudy");
        }
        return syunoudyItemLabel;
    }

    /**
     * 終納書代領収年月途中入力パネルを取得します。
     * @return 終納書代領収年月途中入力パネル
     */
    protected DateTextFieldFromToPanel getSyunoudyFromToPanel() {
        if (syunoudyFromToPanel == null) {
            syunoudyFromToPanel = new DateTextFieldFromToPanel();
            // Placed at the same point as the single date field; the two are never shown together.
            syunoudyFromToPanel.setLocation(new Point(87, 27));

            // 各種紐づけ設定
            syunoudyFromToPanel.setMappingPropertyNameFromDate("syunoudyFrom");
            // The two ends of the range map to separate request properties, syunoudyFrom and
            // syunoudyTo.
            syunoudyFromToPanel.setMappingPropertyNameToDate("syunoudyTo");

            // 部品名(ラベル)設定
            syunoudyFromToPanel.setName(getSyunoudyItemLabel().getText());
            // Each end of the range gets its own message key as its name.
            syunoudyFromToPanel.setNameFromDate("gknonsyp.ilabel.syunoudyfrom");
            syunoudyFromToPanel.setNameToDate("gknonsyp.ilabel.syunoudyto");

            syunoudyFromToPanel.setEraType(getUnprpEraType());
        }
        return syunoudyFromToPanel;
    }

    /**
     * 出力金額のアクションを行います。<p>
     * 「調査書代」または「終納書代」の選択内容によって、領収年月に関わるコンポーネントの表示/非表示を切り替えます。
     */
    protected void outputynChangedAction() {
        // Example: with 調査書代 chosen, syunoyen is false, so the single date field becomes required
        // and visible with its labels, and the range and its label are hidden.
        boolean syunoyen = getSyunoyenRadioButton().isSelected();
        // 必須項目に設定
        getCyosyudyTextFieldPanel().setInputRequired(!syunoyen);

        // Only the single date field's required flag is changed; the range panel's required
        // setting is left as it is.
        SwingUtil.setVisibleToComponents(!syunoyen,
                new Component[]{getCyosyudyItemLabel(), getCyosyudyTextFieldPanel(), getGenzaiConLabel()});
        // The range label and range panel follow the opposite visibility of the single date field
        // group.
        SwingUtil.setVisibleToComponents(syunoyen, new Component[]{getSyunoudyItemLabel(), getSyunoudyFromToPanel()});
    }

    /**
     * 入力支援で使用する元号タイプを返します。
     * @return 入力支援で使用する元号タイプ
     */
    protected DateUtil.EraType getUnprpEraType() {
        // 学年暦のシステム年度情報の元号区分を使用
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU);
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the shown input is checked, so a hidden required field can never block
        // verification.
        if (getSyunoyenRadioButton().isSelected()) {
            // 「終納書代」が選択されている場合は、終納書代領収年月のみをチェック対象とする
            return SwingUtil.verifyStates(messageViewer, new Component[]{getSyunoudyFromToPanel()});
        }
        // 「調査書代」が選択されている場合(あるいは、未選択の場合)は、調査書代領収年月のみをチェック対象とする
        return SwingUtil.verifyStates(messageViewer, new Component[]{getCyosyudyTextFieldPanel()});
    }

    /**
     * {@inheritDoc}
     *
     * 出力金額ラジオボタン、および、領収年月コンポーネントの情報を、リクエストの各項目へマッピングします。<p>
     *
     * @throws IllegalArgumentException マッピングに失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The amount choice is mapped first, and the date mapping below branches on that same
        // selection.
        SwingUtil.mappingComponentToRequest(request, getOutputynGroupPanel());

        // 領収年月は、出力金額が決定された後でリクエストの各項目へ格納させる
        if (getSyunoyenRadioButton().isSelected()) {
            // 終納書代の場合
            SwingUtil.mappingComponentToRequest(request, getSyunoudyFromToPanel());
        } else {
            // 調査書代(あるいは、未選択)の場合
            SwingUtil.mappingComponentToRequest(request, getCyosyudyTextFieldPanel());
        }
        // Returns the same object that was passed in, now filled with the mapped values.
        return request;
    }

}
