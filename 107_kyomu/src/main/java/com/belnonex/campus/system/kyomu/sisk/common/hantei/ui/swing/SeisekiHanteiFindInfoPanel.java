/*
 * Builds the search-condition panel for grade judgments from a judgment-condition combo, a
 * judgment-type code combo, a name text field and a grade code combo, each created lazily by its
 * getter and placed by initialize. Choosing a condition calls changeCodeComboBoxVisible, which
 * reloads the judgment-type choices. For the HANTEI_TANISYU condition it also disables and clears
 * the grade combo. mappingToRequest copies the mapped components into a request and, when no
 * condition is chosen, adds every supported condition value under hntjknkns. The
 * supported-condition set therefore both limits what the condition combo offers and supplies that
 * fallback.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p><b>判定情報パネル</b></p>
 */
public class SeisekiHanteiFindInfoPanel extends CPanel
                                    implements StateClearable, RequestMapper {

    protected static final long serialVersionUID = 4086098819425839544L;

    /**
     * サポートする判定条件区分リスト
     */
    protected static final Set<Kubun> SUPPORT_HANTEI_JYOKEN_KUBUNS = new HashSet<>();

    static {
        // The same five values filter the condition combo and form the hntjknkns array sent when
        // no condition is selected.
        SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SHINKYU);
        SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SHINKYUMI);
        SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SOTSUGYO);
        SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SOTSUGYOMI);
        SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_TANISYU);
    }


    protected CItemLabel gradeCdItemLabel;

    protected CItemLabel hntjknknItemLabel;

    protected CLabel zennpouLabel;

    protected CItemLabel hanjynamItemLabel;

    protected KubunComboBox hntjknknComboBox;

    protected CTextField hanjynamTextField;

    protected CodeComboBox gradeCdComboBox;

    protected CItemLabel hansyuItemLabel;

    /** 判定種別コードコンボボックス */
    protected CodeComboBox hansyuCdComboBox;

    public SeisekiHanteiFindInfoPanel() {
        super();
        // All child components exist once the constructor returns, so the getters below only ever
        // return the instances built here.
        this.initialize();
    }

    /**
     * 画面構成処理
     */
    protected void initialize() {
        // Labels are created before any combo or field getter runs, because those getters read the
        // label text for setName and would fail on a null label.
        this.hansyuItemLabel = new CItemLabel();
        this.hansyuItemLabel.setBounds(new Rectangle(6, 43, 81, 21));
        this.hansyuItemLabel.setMessage("siskhanu.ilabel.hansyucd"); //$NON-NLS-1$
        this.gradeCdItemLabel = new CItemLabel();
        this.gradeCdItemLabel.setMessage("hanjyfindinfo.ilabel.gradeCd"); //$NON-NLS-1$
        this.gradeCdItemLabel.setLocation(new Point(315, 42));
        this.hntjknknItemLabel = new CItemLabel();
        this.hntjknknItemLabel.setMessage("hanjyfindinfo.ilabel.hntjknkn"); //$NON-NLS-1$
        this.hntjknknItemLabel.setLocation(new Point(6, 15));
        this.zennpouLabel = new CLabel();
        this.zennpouLabel.setMessage("hanjyfindinfo.label.bubun"); //$NON-NLS-1$
        this.zennpouLabel.setLocation(new Point(609, 15));
        this.zennpouLabel.setSize(new Dimension(58, 21));
        this.hanjynamItemLabel = new CItemLabel();
        this.hanjynamItemLabel.setMessage("hanjyfindinfo.ilabel.hanjynam"); //$NON-NLS-1$
        this.hanjynamItemLabel.setLocation(new Point(316, 15));
        this.setPreferredSize(new Dimension(769, 45));
        this.setSize(new Dimension(769, 72));
        this.setTitleLetterMessage("hanjyfindinfo.title.hanteinfo"); //$NON-NLS-1$
        this.add(hanjynamItemLabel, null);
        this.add(zennpouLabel, null);
        this.add(hntjknknItemLabel, null);
        this.add(gradeCdItemLabel, null);
        // Each getter both builds its component on first call and returns it, so adding through
        // the getter is what creates the component.
        this.add(getHntjknknComboBox(), null);
        this.add(getHansyuCdComboBox(), null);
        this.add(getHanjynamTextField(), null);
        this.add(getGradeCdComboBox(), null);
        this.add(hansyuItemLabel, null);
    }

    /**
     * 判定条件コンボボックス
     * 
     * @return 判定条件コンボボックス
     */
    protected KubunComboBox getHntjknknComboBox() {
        if (hntjknknComboBox == null) {
            hntjknknComboBox = new KubunComboBox();
            hntjknknComboBox.setLocation(new Point(93, 15));
            hntjknknComboBox.setSize(new Dimension(205, 21));
            // Only kubuns of the HANTEI category that are in SUPPORT_HANTEI_JYOKEN_KUBUNS are
            // offered.
            hntjknknComboBox.setKubunCategory(KubunGakseCategory.HANTEI,
                                              new Filter<Kubun>() {
                                                  @Override
                                                  public boolean accept(Kubun kubun) {
                                                      return SUPPORT_HANTEI_JYOKEN_KUBUNS.contains(kubun);
                                                  }
                                              });
            // The empty first item lets the user leave the condition unselected, which
            // mappingToRequest turns into "all supported conditions".
            hntjknknComboBox.setDisplayFirstEmptyItem(true);
            hntjknknComboBox.setName(this.hntjknknItemLabel.getText());
            hntjknknComboBox.setMappingPropertyName("hntjknkn"); //$NON-NLS-1$
            hntjknknComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // The listener does not check the event's state change, so it runs for each
                    // item event the combo fires and always reads the current selection rather
                    // than the event's item.
                    String hntjknkn = getHntjknknComboBox().getSelectedKubun().getValue();
                    changeCodeComboBoxVisible(hntjknkn);
                }
            });
        }
        return hntjknknComboBox;
    }

    /**
     * 判定種別コンボボックス使用可否の状態を変更します
     * @param hntjknkn 判定条件
     */
    protected void changeCodeComboBoxVisible(String hntjknkn) {
        // 判定条件で「課程内取得単位数」が選択された場合は
        if (KubunGakse.HANTEI_TANISYU.valueEquals(hntjknkn)) {
            // 判定種別コメントボックスを使用可状態にする
            this.getHansyuCdComboBox().setEnabled(true);
            // 判定種別をクリア
            this.getHansyuCdComboBox().clear();
            // 区分コンボボックスにセットを再セットするため、コード番号で検索
            this.getHansyuCdComboBox().setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU,
                    new Filter<Code>() {
                        @Override
                        public boolean accept(Code code) {
                            // Keeps only judgment-type codes whose cdkan01 equals TAISYOU_YES; all
                            // others are dropped from the combo.
                            if (!KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
                                return false;
                            }
                            return true;
                        }
                    });
            // Must follow setCodeCategory, because getCodeList reads the combo's freshly loaded
            // list and the result then replaces it with a leading TEISU_HANTEINASI entry.
            this.getHansyuCdComboBox().setCodeList(getCodeList());
            // 学年コメントボックスを不可状態にする
            this.getGradeCdComboBox().setEnabled(false);
            // 学年をクリア
            this.getGradeCdComboBox().clear();
        }
        // その他の判定条件の場合は
        else {
            // 判定種別コメントボックスを使用可状態にする
            this.getHansyuCdComboBox().setEnabled(true);
            // 判定種別を再セットするため、クリアして最新の判定種別をセットします
            this.getHansyuCdComboBox().clear();
            // Reloads the full, unfiltered judgment-type list; the grade combo is re-enabled here
            // but keeps whatever value it held.
            this.getHansyuCdComboBox().setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU);
            // 学年コメントボックスを使用可能状態にする
            this.getGradeCdComboBox().setEnabled(true);
        }
    }

    /**
     * Returns a synthetic TEISU_HANTEINASI code followed by the combo's current codes that have a
     * non-empty code number. Example: a list of entries with code numbers "", A and B yields
     * TEISU_HANTEINASI, A, B.
     */
    protected List<Code> getCodeList() {
        List<Code> codeList = new ArrayList<Code>();
        // The synthetic key pairs the judgment-type category value with the TEISU_HANTEINASI
        // value, and both display names come from that kubun's name.
        CodePK codePK = new CodePK(KubunGakse.CODE_HANTEISYUBETSU.getValue(),
                KubunKyomu.TEISU_HANTEINASI.getValue());
        Code hanteinasiCode = new Code();
        hanteinasiCode.setComp_id(codePK);
        hanteinasiCode.setCodnamC(KubunKyomu.TEISU_HANTEINASI.getName());
        hanteinasiCode.setCodnamR(KubunKyomu.TEISU_HANTEINASI.getName());
        codeList.add(hanteinasiCode);
        for (Code code : getHansyuCdComboBox().getCodeList()) {
            if (StringUtil.notEmpty(code.getComp_id().getCodeNo())) {
                codeList.add(code);
            }
        }

        return codeList;
    }

    protected CTextField getHanjynamTextField() {
        if (hanjynamTextField == null) {
            hanjynamTextField = new CTextField();
            hanjynamTextField.setMappingPropertyName("hanjynam"); //$NON-NLS-1$
            hanjynamTextField.setLocation(new Point(402, 15));
            hanjynamTextField.setSize(new Dimension(205, 21));
            hanjynamTextField.setName(this.hanjynamItemLabel.getText());
            // Allows up to 30 characters with kanji input, and maps to the request property
            // hanjynam.
            hanjynamTextField.setLimitLength(30);
            hanjynamTextField.setKanjiInputMode(true);
        }

        return hanjynamTextField;
    }

    protected CodeComboBox getGradeCdComboBox() {
        if (gradeCdComboBox == null) {
            gradeCdComboBox = new CodeComboBox();
            gradeCdComboBox.setLocation(new Point(402, 42));
            gradeCdComboBox.setSize(new Dimension(205, 21));
            // Drops codes whose cdkan01 equals GAKUNEN_HISEIKI. Unlike the other inputs this combo
            // gets no name from a label.
            gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    if (KubunGakse.GAKUNEN_HISEIKI.valueEquals(code.getCdkan01())) {
                        return false;
                    }
                    return true;
                }
            });
            gradeCdComboBox.setDisplayFirstEmptyItem(true);
            gradeCdComboBox.setMappingPropertyName("gradeCd");
        }
        return gradeCdComboBox;
    }

    /**
     * 判定種別コードコンボボックスを取得します。
     * 
     * @return 判定種別のコードコンボボックス
     * 
     */
    protected CodeComboBox getHansyuCdComboBox() {
        if (hansyuCdComboBox == null) {
            hansyuCdComboBox = new CodeComboBox();
            hansyuCdComboBox.setBounds(new Rectangle(93, 42, 205, 21));
            hansyuCdComboBox.setName(hansyuItemLabel.getText());
            hansyuCdComboBox.setMappingPropertyName("hansyucd");
            hansyuCdComboBox.setDisplayFirstEmptyItem(true);
            // The initial load is the same unfiltered category the non-TANISYU branch of
            // changeCodeComboBoxVisible uses.
            hansyuCdComboBox.setCodeCategory(KubunGakse.CODE_HANTEISYUBETSU);
        }

        return hansyuCdComboBox;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each component is mapped by its mapping property name: hntjknkn, hansyucd, hanjynam and
        // gradeCd.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        // 未選択→サポートされる判定条件を詰める
        if (!getHntjknknComboBox().isSelected()) {
            List<String> hntjknkns = new ArrayList<String>();
            for (Kubun hntjknkn : SUPPORT_HANTEI_JYOKEN_KUBUNS) {
                hntjknkns.add(hntjknkn.getValue());
            }
            PropertyUtil.setProperty(request, "hntjknkns", hntjknkns.toArray(new String[] {}));
        }
        return request;
    }

}
