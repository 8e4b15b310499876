/*
 * Offers two check boxes for the two terms and turns the ticked state into an array of period code
 * numbers written into a request bean. mappingToRequest walks the KubunKyomu.CODE_KIKAN code list.
 * It keeps codes whose kind matches a ticked box and always keeps full-year codes, but first drops
 * concentrated codes when the panel was built to exclude them. The result is stored through
 * MappingPropertyNameHelper under the configured property name. Required-input state and verify go
 * through InputRequiredHelper. setMessageWithParams sets the component name from a message and
 * records the pattern. The constructor creates both boxes, so later code can use the fields
 * directly.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * 時間割共通開講期チェックボックスクラス。
 * 
 */
public class KaikoknSelectPanel extends ButtonGroupPanel implements RequestMapper, InputCheckable, StateVerifiable {

    /** 開講期前期が選択された場合の item */
    public static final Item ITEM_ZENKI = new Item("kaikoZenki");

    /** 開講期後期が選択された場合の item */
    public static final Item ITEM_KOUKI = new Item("kaikoKouki");

    /**
     * {@serial}
     */
    private static final long serialVersionUID = 7317687397244438659L;

    /** 開講期02:前期のチエックボックス */
    private CCheckBox kaikoZenki;

    /** 開講期03:後期のチエックボックス */
    private CCheckBox kaikoKouki;

    /** マッピングプロパティ名ヘルパー */
    private MappingPropertyNameHelper mappingPropertyNameHelper = new MappingPropertyNameHelper();

    /** 入力必須ヘルパー */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.select.message");
    
    /**
     * true の場合、開講期の種類コードのうち集中は除かれる
     */
    private boolean excludesSyutyu;

    /**
     * コンストラクタ。
     */
    public KaikoknSelectPanel() {
        // Passing false keeps concentrated codes in mappingToRequest's result.
        this(false);
    }
    
    /**
     * コンストラクタ。
     * @param excludesSyutyu 集中を除くなら true
     */
    public KaikoknSelectPanel(boolean excludesSyutyu) {
        super();
        // Assigned before initialize; it is read only in mappingToRequest.
        this.excludesSyutyu = excludesSyutyu;
        initialize();
    }

    /**
     * ボタンの表す項目を識別する ID <br>
     */
    static class Item {
        /**
         * The only state of an Item, and the value compared by equals.
         */
        private String name;

        public Item(String name) {
            super();
            this.name = name;
        }

        @Override
        public boolean equals(Object arg0) {
            // The comparison ignores case, so new Item("KAIKOZENKI") equals ITEM_ZENKI. A null or
            // non-Item argument returns false.
            if (arg0 instanceof Item && ((Item) arg0).name.equalsIgnoreCase(this.name)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setInputRequired(boolean isInputRequired) {
        // Required-input state lives entirely in the helper.
        inputRequiredHelper.setInputRequired(isInputRequired);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInputRequired() {
        return inputRequiredHelper.isInputRequired();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 引数がnullの場合、IllegalArgumentExceptionをスロー。
        Assert.notNull(messageViewer, "messageViewerにnullを指定することはできません");

        // The result comes only from InputRequiredHelper; isSelectedKaikoki is not consulted here.
        return inputRequiredHelper.verify(messageViewer);
    }

    /**
     * {@inheritDoc}
     */
    public void setMessage(String pattern) {
        // Same as setMessageWithParams with no arguments.
        setMessageWithParams(pattern);
    }

    /**
     * {@inheritDoc}
     */
    public String getMessage() {
        return mappingPropertyNameHelper.getMessage();
    }

    /**
     * {@inheritDoc}
     */
    public void setMessageWithParams(String pattern, Object... arguments) {
        if (pattern != null) {
            // The component name is replaced only for a non-null pattern, resolved for this
            // component's locale with the given arguments.
            super.setName(MessageManager.getMessage(getLocale(), pattern, arguments));
        }
        // The helper records the pattern even when it is null, which getMessage then returns.
        mappingPropertyNameHelper.setMessage(pattern);
    }

    /**
     * 初期化処理。
     * 
     */
    private void initialize() {

        // The fixed size leaves room for the two 90-pixel boxes placed at x 3 and x 99, which end
        // at x 189.
        setSize(new Dimension(193, 24));

        // Adding both boxes through their getters makes both fields non-null for the rest of the
        // panel's life.
        add(getKaikoZenki(), null);
        add(getKaikoKouki(), null);
    }

    /**
     * 開講期チェックボックス02:前期を取得する
     * 
     * @return 開講期チェックボックス02:前期のチェックボックス
     */
    public CCheckBox getKaikoZenki() {
        if (kaikoZenki == null) {
            kaikoZenki = new CCheckBox();
            kaikoZenki.setPreferredSize(new Dimension(90, 18));
            kaikoZenki.setSize(new Dimension(90, 18));
            kaikoZenki.setLocation(new Point(3, 3));
            // The box caption comes from the KAIKOKI_ZENKI code's name rather than a message key.
            kaikoZenki.setText(KubunKyomu.KAIKOKI_ZENKI.getName());
        }
        return kaikoZenki;
    }

    /**
     * 開講期チェックボックス03:後期を取得する
     * 
     * @return 開講期チェックボックス03:後期のチェックボックス
     */
    public CCheckBox getKaikoKouki() {
        if (kaikoKouki == null) {
            kaikoKouki = new CCheckBox();
            kaikoKouki.setPreferredSize(new Dimension(90, 18));
            kaikoKouki.setSize(new Dimension(90, 18));
            // Starts 6 pixels after the first box, which ends at 3 + 90 = 93.
            kaikoKouki.setLocation(new Point(99, 3));
            kaikoKouki.setText(KubunKyomu.KAIKOKI_KOUKI.getName());
        }
        return kaikoKouki;
    }

    /**
     * 入力画面のBeanから、リクエストのBeanに値を設定する。
     * 
     * @param <T> 入力画面のBean
     * @param requestBean リクエストのBean
     * @throws IllegalArgumentException IllegalArgumentException
     * @return requestBean
     */
    @Override
    public <T> T mappingToRequest(T requestBean) throws IllegalArgumentException {
        // 引数がnullの場合、IllegalArgumentExceptionをスロー。
        Assert.notNull(requestBean);

        // Collects code numbers in the order the code list returns them.
        List<String> kikanList = new ArrayList<String>();

        List<Code> codeKikanList = CodeUtil.getCodeList(KubunKyomu.CODE_KIKAN, false);
        for (Code codeKikan : codeKikanList) {
            
            // 集中を除く場合、集中のコードは対象外とする
            if (excludesSyutyu && KubunKyomu.SYUTYU_SYUTYU.valueEquals(codeKikan.getCdkan03())) {
                // This check runs before the term tests, so a matching code is dropped even if its
                // kind is full-year.
                continue;
            }

            // cdkan01 holds the kind that is compared against the KIKAN_* constants.
            String kikankn = codeKikan.getCdkan01();
            // 前期・後期
            if (kaikoZenki.isSelected() && KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
                // In the else-if chain each code is added at most once. With only the second box
                // ticked, codes of kind KIKAN_KOUKI and KIKAN_TSUNEN are kept. With neither box
                // ticked, only full-year codes remain.
                kikanList.add(codeKikan.getComp_id().getCodeNo());
            } else if (kaikoKouki.isSelected() && KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
                kikanList.add(codeKikan.getComp_id().getCodeNo());
            } else if (KubunKyomu.KIKAN_TSUNEN.valueEquals(kikankn)) {
                // 通年
                kikanList.add(codeKikan.getComp_id().getCodeNo());
            }
        }

        // The list becomes a String array, which is empty when no code matched, and the helper
        // writes it into the bean.
        mappingPropertyNameHelper.setToRequest(requestBean, kikanList.toArray(new String[0]));

        return requestBean;
    }

    /**
     * マッピング先のプロパティに対応した名前を設定する。<br>
     * 
     * @param propertyName プロパティ名
     */
    public void setMappingPropertyName(String propertyName) {
        // Stored in the helper, which later uses it in setToRequest.
        mappingPropertyNameHelper.setMappingPropertyName(propertyName);
    }

    /**
     * マッピング元のプロパティに対応した名前を設定する。<br>
     * 
     * @param propertyName プロパティ名
     */
    public void setMappingToPropertyName(String propertyName) {
        mappingPropertyNameHelper.setMappingToPropertyName(propertyName);
    }

    /**
     * 引数 item に従って当該チェックボックスの選択状況を変更する。
     * 
     * @param item 変更するチェックボックスに対応する項目
     * @param selected 選択するなら true
     */
    public void setSelected(Item item, boolean selected) {
        // Any other Item, or null, changes nothing, since equals returns false.
        if (ITEM_ZENKI.equals(item)) {
            kaikoZenki.setSelected(selected);
        } else if (ITEM_KOUKI.equals(item)) {
            kaikoKouki.setSelected(selected);
        }
    }

    /**
     * コンポーネントで前期・後期のいずれかが選択されているかを判定する。<br>
     * 
     * @return 前期・後期のいずれかが選択されている場合は true:<br>
     *         前期・後期とも選択されていない場合は false
     */
    public boolean isSelectedKaikoki() {
        // True when at least one box is ticked; for example, only the second box ticked gives
        // true.
        boolean check = true;
        if (!this.getKaikoZenki().isSelected() && !this.getKaikoKouki().isSelected()) {
            check = false;
        }

        return check;
    }
}
