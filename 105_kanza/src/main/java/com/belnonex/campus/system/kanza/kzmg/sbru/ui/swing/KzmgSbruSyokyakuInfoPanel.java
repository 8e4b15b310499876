/*
 * Input panel of Kubun combo boxes, each with a label at fixed coordinates, mapped to request and
 * response beans by the property names cdkan02, cdkan03, cdkan08 and cdkan09. The ZZN selection
 * panel drives the Zanboka label and combo: they are shown only for ZZNSTIKN_ZANZNYEN or
 * ZZNSTIKN_BIBOUYEN, and are cleared on every toggle. The isMapping flag is set to true while
 * clear or mappingFromResponse runs, and isMapping() exposes it. verify checks only the three
 * combos marked required, and selectInputRequired switches those same three.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.ZznstiknComPanel;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 処却とＺＺＮ回収の画面コンポーネント
 */
public class KzmgSbruSyokyakuInfoPanel extends CPanel implements RequestMapper, ResponseMapper,
        StateVerifiable {
    private static final long serialVersionUID = -4695241174164289833L;

    private CItemLabel tainenItemLabel = null;

    private KubunComboBox tainenComboBox = null;

    private CItemLabel syoukhouItemLabel = null;

    private KubunComboBox syokyaComboBox = null;

    private ZznstiknComPanel zanznSetComPanel = null;

    private CItemLabel zanbokaItemLabel = null;

    private KubunComboBox zanbokaComboBox = null;

    private CItemLabel syoutanItemLabel = null;

    private KubunComboBox syotanComboBox = null;

    /**
     * True only during clear and mappingFromResponse, or after an explicit setMapping(true).
     */
    private boolean isMapping = false;

    /**
     * 処却とＺＺＮ回収の画面コンポーネントコンストラクタ
     */
    public KzmgSbruSyokyakuInfoPanel() {
        initialize();
    }

    protected void initialize() {
        this.setAutoscrolls(true);
        this.setBounds(new Rectangle(6, 6, 441, 156));
        this.add(getTainenItemLabel());
        this.add(getTainenComboBox());
        this.add(getSyoukhouItemLabel());
        this.add(getSyokyaComboBox());
        this.add(getZanznSetComPanel());
        this.add(getZanbokaItemLabel());
        this.add(getZanbokaComboBox());
        this.add(getSyoutanItemLabel());
        this.add(getSyotanComboBox());
        // The Zanboka pair starts hidden; only the ZZN combo listener or a later call shows it.
        selectVisibleForZanboka(false);
    }

    /**
     * 滞納官署コードのラベルを設定
     * 
     * @return 滞納官署コードのラベル
     */
    protected CItemLabel getTainenItemLabel() {
        if (tainenItemLabel == null) {
            tainenItemLabel = new CItemLabel();
            // Rows sit 27 pixels apart: labels at x 0 with width 81, combos at x 87.
            tainenItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
            tainenItemLabel.setMessage("kzmgsbru.syokyaku.ilabel.tainen");
        }
        return tainenItemLabel;
    }

    /**
     * 滞納官署コードのコンボボックスを設定
     * 
     * @return 滞納官署コードの内容一覧
     */
    @SuppressWarnings("serial")
    protected KubunComboBox getTainenComboBox() {
        if (tainenComboBox == null) {
            tainenComboBox = new KubunComboBox();
            // Required together with a leading empty item, so an untouched combo fails verify.
            tainenComboBox.setInputRequired(true);
            tainenComboBox.setDisplayFirstEmptyItem(true);
            tainenComboBox.setBounds(new Rectangle(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            tainenComboBox.setName(getTainenItemLabel().getText());
            // The filter hides SSNBLVKN_SSNSRI from the options and accepts every other Kubun of
            // the category.
            tainenComboBox.setKubunCategory(
                    KubunKanzaCategory.SSNBLVKN,
                    new Filter<Kubun>() {

                        @Override
                        public boolean accept(Kubun obj) {
                            if (obj == KubunKanza.SSNBLVKN_SSNSRI) {
                                return false;
                            }
                            return true;
                        }
                    });
            // The name under which SwingUtil mapping reads and writes this combo's value.
            tainenComboBox.setMappingPropertyName("cdkan02");
        }
        return tainenComboBox;
    }

    /**
     * 処却方法のラベルを設定
     * 
     * @return 処却方法のラベル
     */
    protected CItemLabel getSyoukhouItemLabel() {
        if (syoukhouItemLabel == null) {
            syoukhouItemLabel = new CItemLabel();
            syoukhouItemLabel.setMessage("kzmgsbru.syokyaku.ilabel.syouhou");
            syoukhouItemLabel.setBounds(new Rectangle(0, 27, 81, 21));
        }
        return syoukhouItemLabel;
    }

    /**
     * 処却方法のコンボボックスを設定
     * 
     * @return 処却方法の内容一覧
     */
    protected KubunComboBox getSyokyaComboBox() {
        if (syokyaComboBox == null) {
            syokyaComboBox = new KubunComboBox();
            syokyaComboBox.setInputRequired(true);
            syokyaComboBox.setDisplayFirstEmptyItem(true);
            syokyaComboBox.setKubunCategory(KubunKanzaCategory.SYOHOHKN);
            syokyaComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syokyaComboBox.setName(getSyoukhouItemLabel().getText());
            // The chosen value maps to cdkan03.
            syokyaComboBox.setMappingPropertyName("cdkan03");
            syokyaComboBox.setKubunCategory(KubunKanzaCategory.SYOHOHKN);
        }
        return syokyaComboBox;
    }

    /**
     * ＺＺＮ回収額のコンボボックスとラベルをまとめるパネルを設定
     * 
     * @return ＺＺＮ回収額のコンボボックスとラベルをまとめるパネル
     */
    protected ZznstiknComPanel getZanznSetComPanel() {
        if (zanznSetComPanel == null) {
            zanznSetComPanel = new ZznstiknComPanel();
            // The ZZN panel is 48 pixels tall, filling y 54 to 102, so the next row starts at 108.
            zanznSetComPanel.setBounds(new Rectangle(0, 54, 288, 48));
            // Only the ZZN combo inside the panel is required; setInputRequiredForValues(false)
            // leaves the panel's value inputs optional.
            zanznSetComPanel.getZznstiknComboBox().setInputRequired(true);
            zanznSetComPanel.setInputRequiredForValues(false);
            zanznSetComPanel.getZznstiknComboBox().addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 * 
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Any selection other than the two listed values, including none, hides and
                    // clears the Zanboka pair.
                    if (zanznSetComPanel.getZznstiknComboBox().getSelectedKubun() != KubunKanza.ZZNSTIKN_ZANZNYEN
                            && zanznSetComPanel.getZznstiknComboBox().getSelectedKubun() != KubunKanza.ZZNSTIKN_BIBOUYEN) {
                        selectVisibleForZanboka(false);
                    }
                    else {
                        selectVisibleForZanboka(true);
                    }
                }
            });
        }
        return zanznSetComPanel;
    }

    /**
     * ＺＺＮ留のラベルを設定
     * 
     * @return ＺＺＮ留のラベル
     */
    protected CItemLabel getZanbokaItemLabel() {
        if (zanbokaItemLabel == null) {
            zanbokaItemLabel = new CItemLabel();
            zanbokaItemLabel.setMessage("kzmgsbru.syokyaku.ilabel.zanboka");
            zanbokaItemLabel.setBounds(new Rectangle(0, 108, 81, 21));
        }
        return zanbokaItemLabel;
    }

    /**
     * ＺＺＮ留のコンボボックスを設定
     * 
     * @return ＺＺＮ留の内容一覧
     */
    protected KubunComboBox getZanbokaComboBox() {
        if (zanbokaComboBox == null) {
            zanbokaComboBox = new KubunComboBox();
            zanbokaComboBox.setDisplayFirstEmptyItem(true);
            // Not marked required, so an empty Zanboka value passes verify even while shown.
            zanbokaComboBox.setKubunCategory(KubunKanzaCategory.ZZNBKAKN);
            zanbokaComboBox.setBounds(new Rectangle(87, 108, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            zanbokaComboBox.setName(getZanbokaItemLabel().getText());
            zanbokaComboBox.setMappingPropertyName("cdkan08");
            zanbokaComboBox.setKubunCategory(KubunKanzaCategory.ZZNBKAKN);
        }
        return zanbokaComboBox;
    }

    /**
     * 証端のラベルを設定
     * 
     * @return 証端のラベル
     */
    protected CItemLabel getSyoutanItemLabel() {
        if (syoutanItemLabel == null) {
            syoutanItemLabel = new CItemLabel();
            syoutanItemLabel.setMessage("kzmgsbru.syokyaku.ilabel.syoutan");
            syoutanItemLabel.setBounds(new Rectangle(0, 135, 81, 21));
        }
        return syoutanItemLabel;
    }

    /**
     * 証端のコンボボックスを設定
     * 
     * @return 証端の内容一覧
     */
    protected KubunComboBox getSyotanComboBox() {
        if (syotanComboBox == null) {
            syotanComboBox = new KubunComboBox();
            syotanComboBox.setDisplayFirstEmptyItem(true);
            syotanComboBox.setBounds(new Rectangle(87, 135, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syotanComboBox.setName(getSyoutanItemLabel().getText());
            syotanComboBox.setMappingPropertyName("cdkan09");
            // Its options come from a KubunHojinCategory category, unlike the other combos, which
            // use KubunKanzaCategory.
            syotanComboBox.setKubunCategory(KubunHojinCategory.HASUSRKN);
        }
        return syotanComboBox;
    }

    /**
     * フラグの値を取得
     * 
     * @return フラグ 無し：false、有り：true
     */
    public boolean isMapping() {
        return isMapping;
    }

    /**
     * フラグSET
     * 
     * @param isMapping isMapping
     */
    public void setMapping(boolean isMapping) {
        this.isMapping = isMapping;
    }

    /**
     * 画面のコンポーネントをクリアする
     */
    @Override
    public void clear() {
        // The flag brackets super.clear() so it reads true while the components are reset.
        isMapping = true;
        super.clear();
        isMapping = false;
    }

    /**
     * 条件をチェックする
     * 
     * @param messageViewer messageViewer
     * @return 検証結果(メッセージ付場合、false)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The three combos checked here are the ones selectInputRequired switches; Zanboka and
        // Syotan are never verified.
        result &=
                SwingUtil.verifyStates(
                        messageViewer,
                        new Component[] {
                                getTainenComboBox(), getSyokyaComboBox(),
                                getZanznSetComPanel().getZznstiknComboBox()});
        return result;
    }

    /**
     * 移転先データ受け取り
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        isMapping = true;
        // Passes this panel's direct child components, and the flag reads true while they are
        // filled.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        isMapping = false;
        return response;
    }

    /**
     * 移転先データ設定
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The flag is not changed while the request is filled.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * 画面のコンポーネントの表示・非表示を設定して、クリアする
     * 
     * @param flg flag
     */
    public void selectVisibleAll(boolean flg) {
        getTainenItemLabel().setVisible(flg);
        getTainenComboBox().setVisible(flg);
        getSyoukhouItemLabel().setVisible(flg);
        getSyokyaComboBox().setVisible(flg);
        getZanznSetComPanel().setVisible(flg);
        // The Zanboka pair is hidden whatever flg is, and it reappears only through the ZZN combo
        // listener.
        selectVisibleForZanboka(false);
        getSyoutanItemLabel().setVisible(flg);
        getSyotanComboBox().setVisible(flg);
        // Clearing after the visibility change resets every field, visible or not.
        this.clear();
    }

    /**
     * ＺＺＮ留のコンボボックスとラベルの表示・非表示を設定
     * 
     * @param flg flag
     */
    protected void selectVisibleForZanboka(boolean flg) {
        getZanbokaItemLabel().setVisible(flg);
        getZanbokaComboBox().setVisible(flg);
        // Clearing on each toggle means a hidden Zanboka combo never keeps an earlier value.
        getZanbokaComboBox().clear();
    }

    /**
     * 必須を選択して、コンポーネントを設定
     * 
     * @param flg flag
     */
    protected void selectInputRequired(boolean flg) {
        // Lets callers turn off the required checks that verify applies to these three combos.
        getTainenComboBox().setInputRequired(flg);
        getSyokyaComboBox().setInputRequired(flg);
        getZanznSetComPanel().getZznstiknComboBox().setInputRequired(flg);
    }
}
