/*
 * A read-only Swing panel that shows the base facts of a certificate numbering screen: the issue
 * year, the certificate category name and the numbering scheme that category uses. The constructor
 * calls initialize, which adds six labels built by lazy getters, so every later call to a getter
 * returns the same instance that is on screen. mappingFromResponse fills the three value labels
 * from a SymiBanuRequest, looking the category code up through CodeUtil. clear blanks those labels
 * again, and the caption labels keep their text.
 */
package com.belnonex.campus.system.symei.symi.banu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuRequest;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 証明書採番フォーム基本情報パネルクラス
 */
public class SymiBanuBaseInfoPanel extends CPanel implements ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 3379048649440098337L;

    /** 発行年ラベル項目 */
    private CItemLabel hakkonenItemLabel;

    /** 発行年 */
    private CLabel hakkonenLabel;

    /** 証明カテゴリーラベル項目 */
    private CItemLabel syomeicdItemLabel;

    /** 証明カテゴリー */
    private CLabel syomeicdLabel;

    /** 発行付番体系ラベル項目 */
    private CItemLabel fubanTaikeiItemLabel;

    /** 発行付番体系 */
    private CLabel fubanTaikeiLabel;

    /**
     * コンストラクタ
     */
    public SymiBanuBaseInfoPanel() {
        super();
        initialize();
    }

    /**
     * 各コンポーネント初期化
     */
    protected void initialize() {
        // The panel's size and preferred size are set to the same value, so a layout that asks for
        // the preferred size gets this fixed 459 by 42 box.
        setSize(new Dimension(459, 42));
        setPreferredSize(new Dimension(459, 42));
        setTitleLetterMessage("symibanu.title.baseinfo");
        add(getHakkonenItemLabel(), null);
        add(getHakkonenLabel(), null);
        add(getSyomeicdItemLabel(), null);
        add(getSyomeicdLabel(), null);
        add(getFubanTaikeiItemLabel(), null);
        add(getFubanTaikeiLabel(), null);
    }

    /**
     * getHakkonenItemLabel:発行年ラベル項目を取得します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getHakkonenItemLabel() {
        // Each getter builds its label only on the first call. Later calls return the cached
        // label, so mappingFromResponse and clear change the component that initialize added.
        if (hakkonenItemLabel == null) {
            hakkonenItemLabel = new CItemLabel();
            // Caption labels sit at x 6 and are 111 wide, ending at 117. Value labels start at x
            // 123, leaving a 6 pixel gap. Rows are 27 apart, at y 15, 42 and 69.
            hakkonenItemLabel.setLocation(new Point(6, 15));
            hakkonenItemLabel.setSize(new Dimension(111, 21));
            hakkonenItemLabel.setMessage("symibanu.ilabel.hakkonen");
        }
        return hakkonenItemLabel;
    }

    /**
     * getHakkonenLabel:発行年ラベルを取得します。
     *
     * @return CLabel
     */
    protected CLabel getHakkonenLabel() {
        if (hakkonenLabel == null) {
            hakkonenLabel = new CLabel();
            hakkonenLabel.setLocation(new Point(123, 15));
            hakkonenLabel.setSize(new Dimension(81, 21));
            hakkonenLabel.setText("");
        }
        return hakkonenLabel;
    }

    /**
     * getSyomeicdItemLabel:証明カテゴリーラベル項目を取得します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getSyomeicdItemLabel() {
        if (syomeicdItemLabel == null) {
            syomeicdItemLabel = new CItemLabel();
            syomeicdItemLabel.setLocation(new Point(6, 42));
            syomeicdItemLabel.setSize(new Dimension(111, 21));
            syomeicdItemLabel.setMessage("symibanu.ilabel.syomeicd");
        }
        return syomeicdItemLabel;
    }

    /**
     * getSyomeicdLabel:証明カテゴリーラベルを取得します。
     *
     * @return CLabel
     */
    protected CLabel getSyomeicdLabel() {
        if (syomeicdLabel == null) {
            syomeicdLabel = new CLabel();
            syomeicdLabel.setLocation(new Point(123, 42));
            // This value label is 171 wide, and the scheme label below it is 291 wide. They are
            // wider than the 81 pixel year label because they show text looked up from codes and
            // message keys rather than a number.
            syomeicdLabel.setSize(new Dimension(171, 21));
            syomeicdLabel.setText("");
        }
        return syomeicdLabel;
    }

    /**
     * getFubanTaikeiItemLabel:発行付番体系ラベル項目を取得します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getFubanTaikeiItemLabel() {
        if (fubanTaikeiItemLabel == null) {
            fubanTaikeiItemLabel = new CItemLabel();
            fubanTaikeiItemLabel.setLocation(new Point(6, 69));
            fubanTaikeiItemLabel.setSize(new Dimension(111, 21));
            fubanTaikeiItemLabel.setMessage("symibanu.ilabel.hakkofuban");
        }
        return fubanTaikeiItemLabel;
    }

    /**
     * getFubanTaikeiLabel:発行付番体系ラベルを取得します。
     *
     * @return CLabel
     */
    protected CLabel getFubanTaikeiLabel() {
        if (fubanTaikeiLabel == null) {
            fubanTaikeiLabel = new CLabel();
            fubanTaikeiLabel.setLocation(new Point(123, 69));
            fubanTaikeiLabel.setSize(new Dimension(291, 21));
            fubanTaikeiLabel.setText("");
        }
        return fubanTaikeiLabel;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T baseinfoRequest) throws IllegalArgumentException {
        // A null argument or any type other than SymiBanuRequest is handed back unchanged, and the
        // labels keep whatever they showed before.
        if (baseinfoRequest == null || !(baseinfoRequest instanceof SymiBanuRequest)) {
            return baseinfoRequest;
        }
        // The instanceof test above guarantees this cast succeeds.
        SymiBanuRequest request = (SymiBanuRequest) baseinfoRequest;

        // 発行年
        getHakkonenLabel().setMessageWithParams("symibanu.label.hakkonen", new Object[] {request.getHakkonen()});

        // 証明カテゴリー
        getSyomeicdLabel().setText(CodeUtil.getCodnamC(KubunSymei.CODE_SYOMEISYO, request.getSyomeicd()));
        // 発行付番体系
        getFubanTaikeiLabel().setMessage(getFubantaikeiMessage(request.getSyomeicd()));
        // The same object is returned. The panel only reads from the request and never writes to
        // it.
        return baseinfoRequest;
    }

    /**
     * 発行付番体系メッセージを取得します
     *
     * @param syomeicd 証明カテゴリーコード
     * @return 発行付番体系メッセージ
     */
    protected String getFubantaikeiMessage(String syomeicd) {
        // The scheme is read from the cdkan07 attribute of the category's code entry. It is
        // compared against the seven HAKONO constants in order, and the first one that matches
        // picks the message key.
        String strKubun = CodeUtil.getCode(KubunSymei.CODE_SYOMEISYO, syomeicd).getCdkan07();
        if (KubunSymei.HAKONO_ALL.valueEquals(strKubun)) {
            return MessageManager.getMessage("symibanu.label.hakkonoAll", new Object[0]);
        } else if (KubunSymei.HAKONO_SETTI.valueEquals(strKubun)) {
            return MessageManager.getMessage("symibanu.label.hakkonoSetti", new Object[0]);
        } else if (KubunSymei.HAKONO_SYOZK1.valueEquals(strKubun)) {
            return MessageManager.getMessage("symibanu.label.hakkonoSyozk1", new Object[0]);
        } else if (KubunSymei.HAKONO_SYOZK2.valueEquals(strKubun)) {
            return MessageManager.getMessage("symibanu.label.hakkonoSyozk2", new Object[0]);
        } else if (KubunSymei.HAKONO_SYOZK3.valueEquals(strKubun)) {
            return MessageManager.getMessage("symibanu.label.hakkonoSyozk3", new Object[0]);
        } else if (KubunSymei.HAKONO_SYOZK4.valueEquals(strKubun)) {
            return MessageManager.getMessage("symibanu.label.hakkonoSyozk4", new Object[0]);
        } else if (KubunSymei.HAKONO_SYOZK5.valueEquals(strKubun)) {
            return MessageManager.getMessage("symibanu.label.hakkonoSyozk5", new Object[0]);
        } else {
            // A cdkan07 value that matches none of the seven constants gives an empty string, and
            // that empty string is what mappingFromResponse passes on to the scheme label.
            return "";
        }
    }

    /**
     * 以下のようにクリアします。
     * <ul>
     * <li>発行年
     * <li>証明カテゴリー
     * <li>発行付番体系
     * </ul>
     *
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // The superclass clear runs first. The three value labels are then set to empty text
        // directly.
        super.clear();
        // 発行年
        getHakkonenLabel().setText("");
        // 証明カテゴリー
        getSyomeicdLabel().setText("");
        // 発行付番体系
        getFubanTaikeiLabel().setText("");
    }

}
