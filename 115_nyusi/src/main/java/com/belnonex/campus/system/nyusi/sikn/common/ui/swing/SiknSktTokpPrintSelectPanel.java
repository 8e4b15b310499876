/*
 * Builds a titled panel with two radio buttons for choosing between the input-list and
 * examinee-confirmation print types, tells registered listeners which type the user clicked, and
 * copies the choice into a print request. Each button stores its choice as an
 * OUTPUT_SYUTURYOKU_TYPE value, which mappingToRequest and getSelectedOutputSyuturyokuType read
 * back. The components are created lazily by their getters, so initialize reaches both buttons
 * through getPrintsyuButtonGroupPanel. clear puts the input-list button back as the selected
 * default.
 */
package com.belnonex.campus.system.nyusi.sikn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.nyusi.sikn.common.bean.SiknSktTokpPrintRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 種類選択用パネルです。<br>
 */
public class SiknSktTokpPrintSelectPanel extends CPanel implements StateClearable, RequestMapper {
    /**
     * ロガーです.
     */
    protected static final Logger logger = Logger.getLogger(SiknSktTokpPrintSelectPanel.class);
    /**
     * シリアルIDです。
     */
    private static final long serialVersionUID = -7008196539116690953L;
    /**
     * 印刷種類アイテムラベルです。
     */
    private CItemLabel printsyuItemLabel;
    /**
     * 種類ボタングループです。
     */
    private ExclusiveButtonGroupPanel printsyuButtonGroupPanel;
    /**
     * ラジオボタン(入力リスト)です。
     */
    private CRadioButton kinyuRadioButton;
    /**
     * ラジオボタン(受験者確認用)です。
     */
    private CRadioButton kakuninRadioButton;
    /**
     * リスナーです。
     */
    private List<SiknSktTokpPrintSelectListener> listenerList = new ArrayList<SiknSktTokpPrintSelectListener>();

    /**
     * コンストラクタです。
     */
    public SiknSktTokpPrintSelectPanel() {
        super();
        // Called from the constructor, so the label, button group and both buttons exist before
        // any other method runs.
        initialize();
    }

    /**
     * 初期化を行います。
     */
    public void initialize() {
        printsyuItemLabel = new CItemLabel();
        // The label and the button group both sit at y 15, so they share one row, with the buttons
        // starting at x 93 to the right of the label.
        printsyuItemLabel.setLocation(new Point(6, 15));
        printsyuItemLabel.setMessage("siknsktp.ilabel.printsyu"); //$NON-NLS-1$
        this.setLocation(new Point(0, 0));
        this.setPreferredSize(new Dimension(300, 70));
        this.setSize(new Dimension(627, 45));
        this.add(printsyuItemLabel, null);
        this.add(getPrintsyuButtonGroupPanel(), null);
        this.setTitleLetterMessage("siknsktp.title.printsyuinfo"); //$NON-NLS-1$
    }

    /**
     * 種類ボタングループを取得します。<br>
     *
     * @return printsyuButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getPrintsyuButtonGroupPanel() {
        // The panel and its buttons are built once, on first call; later calls return the same
        // instances, so listeners are attached only once per button.
        if (printsyuButtonGroupPanel == null) {
            printsyuButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // Width 345 fits both buttons: input-list spans x 3 to 149 and confirmation spans x
            // 150 to 340.
            printsyuButtonGroupPanel.setBounds(new Rectangle(93, 15, 345, 23));
            printsyuButtonGroupPanel.add(getKinyuRadioButton(), null);
            printsyuButtonGroupPanel.add(getKakuninRadioButton(), null);
            // This name matches the request's syuturyokuListOutputkn property, so renaming either
            // side breaks the mapping in mappingToRequest.
            printsyuButtonGroupPanel.setMappingPropertyName("syuturyokuListOutputkn");
        }
        return printsyuButtonGroupPanel;
    }

    /**
     * ラジオボタン(入力リスト)を取得します。<br>
     *
     * @return kinyuRadioButton
     */
    protected CRadioButton getKinyuRadioButton() {
        if (kinyuRadioButton == null) {
            kinyuRadioButton = new CRadioButton();
            // Input-list is the starting selection, which keeps getSelectedOutputSyuturyokuType
            // from seeing no selected button before the user acts.
            kinyuRadioButton.setSelected(true);
            kinyuRadioButton.setBounds(new Rectangle(3, 1, 146, 18));
            kinyuRadioButton.setMessage("siknsktp.label.syuketukinyu");
            kinyuRadioButton.setValue(SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE.SYUTURYOKU_LIST_KINYU);
            kinyuRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Every registered listener is told the fixed input-list type, in the order
                    // the listeners were added.
                    for (SiknSktTokpPrintSelectListener listener: listenerList) {
                        listener.selected(SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE.SYUTURYOKU_LIST_KINYU);
                    }
                }
            });
        }
        return kinyuRadioButton;
    }

    /**
     * ラジオボタン(受験者確認用)を取得します。<br>
     *
     * @return kakuninRadioButton
     */
    protected CRadioButton getKakuninRadioButton() {
        if (kakuninRadioButton == null) {
            kakuninRadioButton = new CRadioButton();
            kakuninRadioButton.setBounds(new Rectangle(150, 1, 190, 18));
            kakuninRadioButton.setMessage("siknsktp.label.syuletukakunin");
            kakuninRadioButton.setValue(SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE.SYUTURYOKU_LIST_KAKUNIN);
            kakuninRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Same notification as the input-list button, but with the confirmation type.
                    for (SiknSktTokpPrintSelectListener listener : listenerList) {
                        listener.selected(SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE.SYUTURYOKU_LIST_KAKUNIN);
                    }
                }
            });
        }
        return kakuninRadioButton;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。", new Object[0]);
            // Only the components inside the button group are mapped, so the label takes no part
            // in filling the request.
            SwingUtil.mappingComponentsToRequest(request, this.getPrintsyuButtonGroupPanel().getComponents());
            logger.debug("リクエストへのマッピングを完了しました。", new Object[0]);
            return request;
        } catch (Exception e) {
            // Any failure during mapping is rethrown as IllegalArgumentException with the cause
            // attached, matching the declared throws clause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * Resets only the selection; it calls setSelected directly and does not itself run the select
     * listeners.
     */
    @Override
    public void clear() {
        // 選択ボタンの初期化
        getKinyuRadioButton().setSelected(true);
    }

    /**
     * リスナーを追加します。<br>
     *
     * @param listener
     */
    public void addSelectListener(SiknSktTokpPrintSelectListener listener) {
        // The list does not check for duplicates, so a listener added twice is called twice per
        // click.
        this.listenerList.add(listener);
    }

    /**
     * 選択中の種類を返します。<br>
     *
     * @return 選択中の種類
     */
    public SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE getSelectedOutputSyuturyokuType() {
        // The cast assumes every button in the group is a CRadioButton whose value is an
        // OUTPUT_SYUTURYOKU_TYPE, as set in the two button getters.
        CRadioButton selectedButton = (CRadioButton) getPrintsyuButtonGroupPanel().getSelectedButton();
        return (SiknSktTokpPrintRequest.OUTPUT_SYUTURYOKU_TYPE) selectedButton.getValue();
    }
}
