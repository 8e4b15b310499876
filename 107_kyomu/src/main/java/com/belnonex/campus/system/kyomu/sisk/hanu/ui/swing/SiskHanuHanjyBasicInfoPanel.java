/*
 * Builds the basic-information section of a class-group screen as a grid of caption labels,
 * display labels, a name field, check boxes and number spinners. Each component is created by its
 * getter on first call and then cached in its field. The constructor runs initialize, which sets
 * the panel's title and size and adds what every getter builds. The mapping and verify methods
 * hand getComponents to SwingUtil, so they reach all of those components. The only behaviour
 * beyond layout is a check-box listener that enables, requires or clears the zaigkkkn spinner.
 */
package com.belnonex.campus.system.kyomu.sisk.hanu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 「班情報」：「基本情報」パネルです。
 */
public class SiskHanuHanjyBasicInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * {@link java.io.Serializable}インターフェースの実装クラスとして必須です。
     */
    private static final long serialVersionUID = -3746123817942212742L;

    /** 在学期間 */
    private NumberIntegerSpinner zaigkkknSpinner;

    /** 在学期間 */
    private CLabel zaigkkknLabel;

    /** 班演習期間 */
    private CItemLabel hntjknknItemLabel;

    /** 在学期間更新フラグ */
    private CCheckBox zghanflgCheckBox;

    /** 教科課程名（カリキュラムコード） */
    private CItemLabel crclumcdItemLabel;

    /** クラスコース名称 */
    private CItemLabel crcnamCItemLabel;

    /** 科目名 */
    private CItemLabel hanjynamItemLabel;

    /** 成績記号区分 */
    private CLabel gradeCdLabel;

    /** 教科課程名（カリキュラムコード）値 */
    private CLabel crclumcdLabel;

    /** クラスコース名称値 */
    private CLabel crcnamCLabel;

    /** 班演習期間値 */
    private CLabel hntjknknLabel;

    /** 成績記号区分項目ラベル */
    private CItemLabel gradeCdItemLabel;

    /** 科目名 */
    private CTextField hanjynamTextField;

    /** 表示順番号 */
    private CItemLabel sortNoItemLabel;

    /** 表示順番号 */
    private NumberIntegerSpinner sortNoSpinner;

    /** 優先順位 */
    private CItemLabel yuusenItemLabel;

    /** 優先順位 */
    private NumberIntegerSpinner yuusenSpinner;

    /** 班集計コード */
    private CItemLabel hansyuItemLabel;

    /** 班集計コード値 */
    private CLabel hansyucdLabel;

    /** 在学期間 */
    private CItemLabel zaigakKiknItemLabel;

    /** 選択可能フラグ */
    private CLabel wbuseflgItemLabel;

    /** 選択可能フラグ */
    private CCheckBox wbuseflgCheckBox;

    /** 窓口選択フラグ項目ラベル */
    private CItemLabel mkuseflgItemLabel;

    /** 窓口選択可能フラグ */
    private CCheckBox mkuseflgCheckBox;

    /**
     * インスタンスを生成します。
     */
    public SiskHanuHanjyBasicInfoPanel() {
        // All building happens here, once per instance. Because the getters cache their
        // components, a later call to any of them returns the same component that was added to the
        // panel.
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {

        // パネル関連プロパティの設定
        setTitleLetterMessage("siskhanu.title.basicInfo");
        // The preferred height of 96 and the set height of 123 differ. The fourth row, placed at y
        // 96 with height 21, reaches 117, which fits inside the 123 passed to setSize.
        setPreferredSize(new Dimension(818, 96));
        setSize(new Dimension(818, 123));
        setLocation(new Point(0, 0));

        // パネルへのコンポーネントの貼り付け
        add(getHntjknknItemLabel(), null);
        add(getHntjknknLabel(), null);
        add(getCrclumcdItemLabel(), null);
        add(getCrclumcdLabel(), null);
        add(getHansyuItemLabel(), null);
        add(getHansyucdLabel(), null);
        add(getWbuseflgItemLabel(), null);
        add(getWbuseflgCheckBox(), null);

        // getHanjynamItemLabel must run before getHanjynamTextField, because the text field reads
        // the hanjynamItemLabel field directly to get its name. Adding the label first ensures
        // that field is already set.
        add(getHanjynamItemLabel(), null);
        add(getHanjynamTextField(), null);
        add(getCrcnamCItemLabel(), null);
        add(getCrcnamCLabel(), null);
        add(getZaigakKiknItemLabel(), null);
        add(getZghanflgCheckBox(), null);
        add(getZaigkkknSpinner(), null);
        add(getZaigkkknLabel(), null);

        add(getMkuseflgItemLabel(), null);
        add(getMkuseflgCheckBox(), null);

        add(getGradeCdItemLabel(), null);
        add(getGradeCdLabel(), null);

        add(getYuusenItemLabel(), null);
        add(getYuusenSpinner(), null);
        add(getSortNoItemLabel(), null);
        add(getSortNoSpinner(), null);
    }

    /**
     * 選択可能フラグ項目ラベルを取得します。
     * 
     * @return 選択可能フラグ項目ラベル
     */
    protected CLabel getWbuseflgItemLabel() {
        // Every getter follows this pattern. The null test creates the component only on the first
        // call, so initialize and any later caller share one instance.
        if (wbuseflgItemLabel == null) {
            wbuseflgItemLabel = new CItemLabel();
            wbuseflgItemLabel.setLocation(new Point(6, 96));
            wbuseflgItemLabel.setSize(new Dimension(111, 21));
            wbuseflgItemLabel.setMessage("siskhanu.ilabel.wbuseflg");
        }
        return wbuseflgItemLabel;
    }

    /**
     * 班集計コード値を取得します。
     * 
     * @return 班集計コード値
     */
    protected CLabel getHansyucdLabel() {
        if (hansyucdLabel == null) {
            hansyucdLabel = new CLabel();
            // No text and no mapping property name are set on this value label here. The inputs,
            // by contrast, each get a mapping property name.
            hansyucdLabel.setBounds(new Rectangle(123, 69, 81, 21));
        }
        return hansyucdLabel;
    }

    /**
     * 班演習期間値を取得します。
     * 
     * @return 班演習期間値
     */
    protected CLabel getHntjknknLabel() {
        if (hntjknknLabel == null) {
            hntjknknLabel = new CLabel();
            // Like the hansyucd value label, this label is given only a size and position in this
            // class.
            hntjknknLabel.setSize(new Dimension(81, 21));
            hntjknknLabel.setLocation(new Point(123, 15));
        }
        return hntjknknLabel;
    }

    /**
     * クラスコース名称値を取得します。
     * 
     * @return クラスコース名称値
     */
    protected CLabel getCrcnamCLabel() {
        if (crcnamCLabel == null) {
            crcnamCLabel = new CLabel();
            crcnamCLabel.setSize(new Dimension(306, 21));
            crcnamCLabel.setLocation(new Point(330, 42));
        }
        return crcnamCLabel;
    }

    /**
     * 教科課程名（カリキュラムコード）値を取得します。
     * 
     * @return 教科課程名（カリキュラムコード）値
     */
    protected CLabel getCrclumcdLabel() {
        if (crclumcdLabel == null) {
            crclumcdLabel = new CLabel();
            crclumcdLabel.setSize(new Dimension(81, 21));
            crclumcdLabel.setLocation(new Point(123, 42));
        }
        return crclumcdLabel;
    }

    /**
     * 成績記号区分の項目ラベルを取得します。
     * 
     * @return 成績記号区分の項目ラベル
     */
    protected CItemLabel getGradeCdItemLabel() {
        if (gradeCdItemLabel == null) {
            gradeCdItemLabel = new CItemLabel();
            gradeCdItemLabel.setMessage("siskhanu.ilabel.gradeCd");
            gradeCdItemLabel.setLocation(new Point(645, 15));
        }
        return gradeCdItemLabel;
    }

    /**
     * 成績記号区分を取得します。
     * 
     * @return 成績記号区分
     */
    protected CLabel getGradeCdLabel() {
        if (gradeCdLabel == null) {
            gradeCdLabel = new CLabel();
            gradeCdLabel.setLocation(new Point(732, 15));
            gradeCdLabel.setSize(new Dimension(81, 21));
        }
        return gradeCdLabel;
    }

    /**
     * 在学期間スピナを取得します。
     * 
     * @return 在学期間スピナ
     */
    protected NumberIntegerSpinner getZaigkkknSpinner() {
        if (zaigkkknSpinner == null) {
            // The spinner starts disabled and holds no value; only the zghanflg check-box listener
            // enables it. Its construction arguments differ from those of the sortNo and yuusen
            // spinners only in the 0 passed where they pass 1.
            zaigkkknSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            zaigkkknSpinner.setSize(new Dimension(40, 21));
            zaigkkknSpinner.setLocation(new Point(531, 69));
            zaigkkknSpinner.setEnabled(false);
            zaigkkknSpinner.setInputRequired(true);
            // The name comes from the caption's message. It is fetched through the getter, so the
            // caption is built on demand even if this spinner is requested first.
            zaigkkknSpinner.setName(getZaigakKiknItemLabel().getMessage());
            zaigkkknSpinner.setMappingPropertyName("zaigkkkn");
        }
        return zaigkkknSpinner;
    }

    /**
     * 在学期間更新フラグチェックボックスを取得します。
     * 
     * @return 在学期間更新フラグチェックボックス
     */
    protected CCheckBox getZghanflgCheckBox() {
        if (zghanflgCheckBox == null) {
            zghanflgCheckBox = new CCheckBox();
            zghanflgCheckBox.setSize(new Dimension(196, 21));
            zghanflgCheckBox.setLocation(new Point(329, 69));
            // When checked, this box stands for the value of KubunCommon.TAISYOU_YES under the
            // zghanflg property. The other two check boxes use the same checked value.
            zghanflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            zghanflgCheckBox.setMessage("siskhanu.checkbox.zghanflg");
            zghanflgCheckBox.setMappingPropertyName("zghanflg");
            // The listener keeps the zaigkkkn spinner in step with this box. Each selection change
            // sets both the spinner's enabled flag and its input-required flag to the new selected
            // state.
            zghanflgCheckBox.addItemListener(new ItemListener() {
                
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (zghanflgCheckBox.isSelected() == true) {
                        getZaigkkknSpinner().setEnabled(true);
                        getZaigkkknSpinner().setInputRequired(true);
                    } else {
                        getZaigkkknSpinner().setEnabled(false);
                        getZaigkkknSpinner().setInputRequired(false);
                        // Clearing the value to null on deselection means no number stays in the
                        // disabled spinner. For example, enter 4, untick the box and tick it
                        // again: the spinner is then empty rather than showing 4.
                        getZaigkkknSpinner().setValue(null);
                    }
                }
            });
        }
        return zghanflgCheckBox;
    }

    /**
     * 科目名テキストフィールドを取得します。
     * 
     * @return 科目名テキストフィールド
     */
    protected CTextField getHanjynamTextField() {
        if (hanjynamTextField == null) {
            hanjynamTextField = new CTextField();
            // This reads the field rather than calling the getter, so hanjynamItemLabel must
            // already exist; initialize adds that label just before this text field. The name
            // comes from getText, whereas the zaigkkkn spinner takes its name from its caption's
            // getMessage.
            hanjynamTextField.setName(hanjynamItemLabel.getText());
            hanjynamTextField.setMappingPropertyName("hanjynam");
            hanjynamTextField.setSize(new Dimension(306, 21));
            hanjynamTextField.setLocation(new Point(330, 15));
            hanjynamTextField.setKanjiInputMode(true);
            hanjynamTextField.setInputRequired(true);
            // Input is required and capped at 30 characters, with kanji input mode turned on.
            hanjynamTextField.setLimitLength(30);
        }
        return hanjynamTextField;
    }

    /**
     * 表示順番号スピナを取得します。
     * 
     * @return 表示順番号スピナ
     */
    protected NumberIntegerSpinner getSortNoSpinner() {
        if (sortNoSpinner == null) {
            // Built the same way as the yuusen spinner, differing only in position and mapping
            // property name.
            sortNoSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            sortNoSpinner.setLocation(new Point(732, 69));
            sortNoSpinner.setSize(new Dimension(36, 20));
            sortNoSpinner.setMappingPropertyName("sortNo");
        }
        return sortNoSpinner;
    }

    /**
     * 優先順位スピナを取得します。
     * 
     * @return 優先順位スピナ
     */
    public NumberIntegerSpinner getYuusenSpinner() {

        if (yuusenSpinner == null) {
            // This getter is public, unlike most getters here, so code outside the panel can reach
            // the spinner directly.
            yuusenSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            yuusenSpinner.setLocation(new Point(732, 42));
            yuusenSpinner.setSize(new Dimension(36, 20));
            yuusenSpinner.setMappingPropertyName("yuusen");
        }
        return yuusenSpinner;
    }

    /**
     * 選択可能フラグチェックボックスを取得します。
     * 
     * @return 選択可能フラグチェックボックス
     */
    protected CCheckBox getWbuseflgCheckBox() {
        if (wbuseflgCheckBox == null) {
            wbuseflgCheckBox = new CCheckBox();
            wbuseflgCheckBox.setSize(new Dimension(81, 21));
            wbuseflgCheckBox.setLocation(new Point(123, 96));
            // No listener is attached to this box, so changing it affects no other component in
            // this panel.
            wbuseflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            wbuseflgCheckBox.setMessage("siskhanu.checkbox.wbuseflg");
            wbuseflgCheckBox.setMappingPropertyName("wbuseflg");

        }
        return wbuseflgCheckBox;
    }

    /**
     * 窓口選択可能フラグ項目ラベルを取得します。
     * 
     * @return 窓口選択可能フラグ項目ラベル
     */
    public CItemLabel getMkuseflgItemLabel() {
        if (mkuseflgItemLabel == null) {
            mkuseflgItemLabel = new CItemLabel();
            mkuseflgItemLabel.setLocation(new Point(213, 96));
            mkuseflgItemLabel.setSize(new Dimension(111, 21));
            // Message keys for this caption and its check box use the hanjybasic prefix, while
            // every other key in this class uses siskhanu.
            mkuseflgItemLabel.setMessage("hanjybasic.ilabel.mkuseflg");
        }
        return mkuseflgItemLabel;
    }

    /**
     * 窓口選択可能フラグチェックボックスを取得します。
     * 
     * @return 窓口選択可能フラグチェックボックス
     */
    public CCheckBox getMkuseflgCheckBox() {
        if (mkuseflgCheckBox == null) {
            mkuseflgCheckBox = new CCheckBox();
            mkuseflgCheckBox.setSize(new Dimension(196, 21));
            mkuseflgCheckBox.setLocation(new Point(329, 96));
            mkuseflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mkuseflgCheckBox.setMessage("hanjybasic.checkbox.mkuseflg");
            mkuseflgCheckBox.setMappingPropertyName("mkuseflg");
        }
        return mkuseflgCheckBox;
    }

    /**
     * リクエストへのマッピング処理を行います。
     * 
     * @param <T> リクエストの型
     * @param request リクエスト
     * @return マッピング済みのリクエスト
     * @exception IllegalArgumentException 不正な"request"
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes the request and every child added in initialize to SwingUtil. The result is cast
        // back to T without a check, so a mismatched type would only fail where the caller uses
        // the returned value.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * レスポンスからのマッピング処理を行います。
     * 
     * @param <T> レスポンスの型
     * @param response レスポンス
     * @return マッピング済みのレスポンス
     * @exception IllegalArgumentException 不正な"response"
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Works like mappingToRequest in the other direction, over the same set of child
        // components, with the same unchecked cast back to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * 入力内容の検証機能を提供します。
     * 
     * @param messageViewer メッセージビューア
     * @return 結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Returns whatever SwingUtil.verifyStates reports for the children added in initialize,
        // passing messageViewer through unchanged.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 班集計コード項目ラベルを取得します。
     * 
     * @return 班集計コード項目ラベル
     */
    protected CItemLabel getHansyuItemLabel() {
        if (hansyuItemLabel == null) {
            hansyuItemLabel = new CItemLabel();
            // Uses setBounds where most getters call setLocation and setSize. The result is the
            // same box at x 6, y 69, measuring 111 by 21.
            hansyuItemLabel.setBounds(new Rectangle(6, 69, 111, 21));
            hansyuItemLabel.setMessage("siskhanu.ilabel.hansyucd");
        }
        return hansyuItemLabel;
    }

    /**
     * 優先順位項目ラベルを取得します。
     * 
     * @return 優先順位項目ラベル
     */
    protected CItemLabel getYuusenItemLabel() {
        if (yuusenItemLabel == null) {
            yuusenItemLabel = new CItemLabel();
            yuusenItemLabel.setLocation(new Point(645, 42));
            yuusenItemLabel.setMessage("siskhanu.ilabel.yuusen");
            yuusenItemLabel.setSize(new Dimension(81, 21));
        }
        return yuusenItemLabel;
    }

    /**
     * 在学期間項目ラベルを取得します。
     * 
     * @return 在学期間項目ラベル
     */
    protected CItemLabel getZaigakKiknItemLabel() {
        if (zaigakKiknItemLabel == null) {
            zaigakKiknItemLabel = new CItemLabel();
            // Sits in the third row between the hansyucd value label at x 123 and the zghanflg
            // check box at x 329.
            zaigakKiknItemLabel.setBounds(new Rectangle(213, 69, 111, 21));
            zaigakKiknItemLabel.setMessage("siskhanu.ilabel.zaigakkikn");
        }
        return zaigakKiknItemLabel;
    }

    /**
     * 在学期間ラベルを取得します。
     * 
     * @return 在学期間ラベル
     */
    protected CLabel getZaigkkknLabel() {
        if (zaigkkknLabel == null) {
            zaigkkknLabel = new CLabel();
            // Its text comes from a message key. It sits just right of the zaigkkkn spinner: x 573
            // is past the spinner's right edge at 531 + 40 = 571.
            zaigkkknLabel.setMessage("siskhanu.label.zaigkkkn");
            zaigkkknLabel.setLocation(new Point(573, 69));
            zaigkkknLabel.setSize(new Dimension(38, 21));
        }
        return zaigkkknLabel;
    }

    /**
     * 表示順番号項目ラベルを取得します。
     * 
     * @return 表示順番号項目ラベル
     */
    protected CLabel getSortNoItemLabel() {
        if (sortNoItemLabel == null) {
            sortNoItemLabel = new CItemLabel();
            sortNoItemLabel.setMessage("siskhanu.ilabel.sortNo");
            // Only a location is set on this caption, not a size. The gradeCd caption is likewise
            // given only a location.
            sortNoItemLabel.setLocation(new Point(645, 69));
        }
        return sortNoItemLabel;
    }

    /**
     * 班演習期間項目ラベルを取得します。
     * 
     * @return 班演習期間項目ラベル
     */
    public CItemLabel getHntjknknItemLabel() {
        if (hntjknknItemLabel == null) {
            hntjknknItemLabel = new CItemLabel();
            // Uses the int overloads of setLocation and setSize, which behave the same as the
            // Point and Dimension forms used elsewhere.
            hntjknknItemLabel.setLocation(6, 15);
            hntjknknItemLabel.setSize(111, 21);
            hntjknknItemLabel.setMessage("siskhanu.ilabel.hntjknkn");
        }
        return hntjknknItemLabel;
    }

    /**
     * 教科課程名（カリキュラムコード）項目ラベルを取得します。
     * 
     * @return 教科課程名（カリキュラムコード）項目ラベル
     */
    public CItemLabel getCrclumcdItemLabel() {
        if (crclumcdItemLabel == null) {
            crclumcdItemLabel = new CItemLabel();
            crclumcdItemLabel.setMessage("siskhanu.ilabel.crclumcd");
            crclumcdItemLabel.setLocation(new Point(6, 42));
            crclumcdItemLabel.setSize(new Dimension(111, 21));
        }
        return crclumcdItemLabel;
    }

    /**
     * クラスコース名称項目ラベルを取得します。
     * 
     * @return クラスコース名称項目ラベル
     */
    public CItemLabel getCrcnamCItemLabel() {
        if (crcnamCItemLabel == null) {
            crcnamCItemLabel = new CItemLabel();
            crcnamCItemLabel.setMessage("siskhanu.ilabel.crcnam");
            crcnamCItemLabel.setLocation(new Point(213, 42));
            crcnamCItemLabel.setSize(new Dimension(111, 21));
        }
        return crcnamCItemLabel;
    }

    /**
     * 科目名項目ラベルを取得します。
     * 
     * @return 科目名項目ラベル
     */
    public CItemLabel getHanjynamItemLabel() {
        if (hanjynamItemLabel == null) {
            hanjynamItemLabel = new CItemLabel();
            hanjynamItemLabel.setMessage("siskhanu.ilabel.hanjynam");
            hanjynamItemLabel.setSize(new Dimension(111, 21));
            // Sits at x 213 in the first row, left of the hanjynam text field at x 330, which
            // takes its name from this caption's text.
            hanjynamItemLabel.setLocation(new Point(213, 15));
        }
        return hanjynamItemLabel;
    }

}
