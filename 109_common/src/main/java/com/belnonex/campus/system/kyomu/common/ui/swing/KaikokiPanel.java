/*
 * Shows a label and two check boxes, zenki and kouki, inside a ButtonGroupPanel, and maps their
 * Boolean values onto a request object. Both boxes start selected, and clear() selects both again.
 * verify() fails only when neither box is selected, and then attaches an error message to the
 * zenki box. The KAIKO_TYPE fixed at construction picks which Code field getKaikoki returns.
 * Request mapping goes through SwingUtil over the panel's components, and any exception is
 * rewrapped as IllegalArgumentException.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 開講期（前期・後期）を選択するためのパネルです。
 * 開講期情報種別により、コードから取得する開講期名称を切り替えます。
 */
public class KaikokiPanel extends CPanel implements RequestMapper, StateVerifiable {
    private static final long serialVersionUID = -5733891740411040913L;

    /** 開講期情報種別 */
    private final KAIKO_TYPE type;

    /** 開講期ラベル */
    private CItemLabel kaikokiItemLabel;

    /** ラジオパネル */
    private ButtonGroupPanel kaikokiGroupPanel;

    /** 前期チェックボックス */
    private CCheckBox zenkiCheckBox;

    /** 後期チェックボックス */
    private CCheckBox koukiCheckBox;

    /** 入力チェック対象コンポーネント */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * 開講期情報種別
     */
    public enum KAIKO_TYPE {
        /**
         * RISYU reads the name from cdkan04 of the given Code.
         */
        RISYU() {
            @Override
            public String getKaikoki(Code code) {
                return code.getCdkan04();
            }
        },
        /**
         * SEISEKI reads the name from cdkan05 instead. A panel's type never changes, because the
         * field is final.
         */
        SEISEKI() {
            @Override
            public String getKaikoki(Code code) {
                return code.getCdkan05();
            }
        };

        /**
         * 開講期名称を取得します。
         *
         * @param code 開講期情報
         * @return 開講期
         */
        public abstract String getKaikoki(Code code);
    };

    /**
     * コンストラクター
     */
    public KaikokiPanel() {
        // With no argument the panel behaves as RISYU.
        this(KAIKO_TYPE.RISYU);
    }

    /**
     * コンストラクター
     *
     * @param type 開講期情報種別
     */
    public KaikokiPanel(KAIKO_TYPE type) {
        // initialize() runs before type is assigned, so any initialize() override, or code it
        // reaches, sees type as null.
        initialize();
        this.type = type;
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(230, 21));
        setPreferredSize(new Dimension(201, 49));

        kaikokiItemLabel = new CItemLabel();
        kaikokiItemLabel.setLocation(new Point(0, 0));
        kaikokiItemLabel.setSize(new Dimension(81, 21));
        // The label text comes from this message key rather than from a literal string.
        kaikokiItemLabel.setMessage("kyoumukkikan.ilabel.kaikoki");
        add(kaikokiItemLabel, null);

        // The getter builds the group panel, both check boxes and the input-check registration on
        // first use, so add needs no separate setup call.
        add(getKaikokiGroupPanel(), null);
    }

    /**
     * ラジオパネルを取得します。
     *
     * @return ラジオパネル
     */
    protected ButtonGroupPanel getKaikokiGroupPanel() {
        // The group panel is built once. Later calls return the same instance, so the registration
        // below happens only once.
        if (kaikokiGroupPanel == null) {
            kaikokiGroupPanel = new ButtonGroupPanel();
            kaikokiGroupPanel.setLocation(new Point(87, 0));
            kaikokiGroupPanel.setSize(new Dimension(140, 21));
            kaikokiGroupPanel.add(getZenkiCheckBox(), null);
            kaikokiGroupPanel.add(getKoukiCheckBox(), null);

            // Only the group panel is registered for input checking, not the two boxes inside it.
            inputCheckedComps.add(kaikokiGroupPanel);
        }

        return kaikokiGroupPanel;
    }

    /**
     * 前期チェックボックスを取得します。
     *
     * @return 前期チェックボックス
     */
    protected CCheckBox getZenkiCheckBox() {
        if (zenkiCheckBox == null) {
            zenkiCheckBox = new CCheckBox();
            // The bounds are relative to the 140x21 group panel. zenki spans x 3 to 68 and kouki x
            // 72 to 137, both with a height of 15.
            zenkiCheckBox.setBounds(new Rectangle(3, 3, 65, 15));
            zenkiCheckBox.setMessage("kyoumukkikan.label.zenki");
            // Starting selected means a freshly built panel already passes isSelectedKaikoki().
            zenkiCheckBox.setSelected(true);
            // Checked maps Boolean.TRUE to property "zenki", and unchecked maps Boolean.FALSE. A
            // value is therefore never null.
            zenkiCheckBox.setCheckedValue(Boolean.TRUE);
            zenkiCheckBox.setUncheckedValue(Boolean.FALSE);
            zenkiCheckBox.setMappingPropertyName("zenki");
        }

        return zenkiCheckBox;
    }

    /**
     * 後期チェックボックスを取得します。
     *
     * @return 後期チェックボックス
     */
    protected CCheckBox getKoukiCheckBox() {
        if (koukiCheckBox == null) {
            koukiCheckBox = new CCheckBox();
            koukiCheckBox.setBounds(new Rectangle(72, 3, 65, 15));
            koukiCheckBox.setMessage("kyoumukkikan.label.kouki");
            // kouki also starts selected, so by default both terms are chosen.
            koukiCheckBox.setSelected(true);
            koukiCheckBox.setCheckedValue(Boolean.TRUE);
            koukiCheckBox.setUncheckedValue(Boolean.FALSE);
            koukiCheckBox.setMappingPropertyName("kouki");
        }

        return koukiCheckBox;
    }

    /**
     * GUI状態からリクエストを作成します。
     *
     * @param <T> リクエスト型
     * @param request リクエストオブジェクト
     * @return リクエスト
     * @throws IllegalArgumentException リクエスト生成時に発生した例外
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // getComponents() gives this panel's direct children: the item label and the group
            // panel, in the order they were added.
            SwingUtil.mappingComponentsToRequest(request, getComponents());
            return request;
        } catch (Exception e) {
            // Any failure while setting properties, checked or unchecked, reaches the caller as
            // IllegalArgumentException with the cause kept.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 開講期名称を取得します。
     *
     * @param code 開講期情報
     * @return 開講期
     */
    protected String getKaikoki(Code code) {
        // Delegates to the enum constant chosen in the constructor, for example RISYU with a Code
        // returns code.getCdkan04().
        return type.getKaikoki(code);
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.
     * campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The messageViewer argument is not used. The error goes through addErrorMessage against a
        // component instead.
        if (!isSelectedKaikoki()) {
            // The message is tied to the zenki box even though the rule concerns both boxes.
            addErrorMessage(getZenkiCheckBox(), MessageManager.getMessage("kyoumukkikan.msg.kaikokichk"));
            return false;
        }
        return true;
    }

    /**
     * 開講期の選択状態を判定します。
     *
     * @return 選択状態
     */
    public boolean isSelectedKaikoki() {
        boolean result = true;

        // The result is false only when both boxes are unchecked. One checked box out of two gives
        // true.
        if ((getZenkiCheckBox().isSelected() == false) &&
            (getKoukiCheckBox().isSelected() == false))
        {
            result = false;
        }
        return result;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // super.clear() runs first, and then both boxes are reselected, so a cleared panel matches
        // a new one.
        super.clear();
        getZenkiCheckBox().setSelected(true);
        getKoukiCheckBox().setSelected(true);
    }
}
