/*
 * Lets the user narrow an academic period code combo box by first-term and second-term checkboxes,
 * and moves both selections to and from request and response objects. Each checkbox change reruns
 * filteringKkikancd, which reloads the combo box with a filter comparing each code's term value,
 * read from the column chosen by KIKAN_TYPE, with the checked term. mappingToRequest sends the
 * checked terms plus either the one selected period or every listed period, and
 * mappingFromResponse restores them in the order clear, uncheck absent terms, refilter, then
 * select. verify reports an error when neither term is checked.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 教務機関コンボボックスのパネルクラスです。
 */
public class KkikancdPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2294242659848453605L;

    /** 開講期の取得種別 */
    private final KIKAN_TYPE type;

    /** ラベル 開講期 */
    private CItemLabel kaikokiItemLabel;

    /** ラベル 機関 */
    private CItemLabel kkikanItemLabel;

    /** 開講期グループパネル */
    private ButtonGroupPanel kaikokiGroupPanel;

    /** 開講期前期チェックボックス */
    private CCheckBox zenkiCheckBox;

    /** 開講期後期チェックボックス */
    private CCheckBox koukiCheckBox;

    /** 教務機関コンボボックス */
    private CodeComboBox kkikancdComboBox;

    /**
     * Chooses which code column holds a code's term value: RISYU reads cdkan04 and SEISEKI reads
     * cdkan05.
     */
    public static enum KIKAN_TYPE {

        /** 履修（cdkan04を開講期とする） */
        RISYU {
            @Override
            public String getKaikoki(Code code) {
                return code.getCdkan04();
            }
        },

        /** 成績（cdkan05を開講期とする） */
        SEISEKI {
            @Override
            public String getKaikoki(Code code) {
                return code.getCdkan05();
            }
        };

        /**
         * Called through getKaikoki by the combo box filters for each code when exactly one term
         * is checked.
         */
        public abstract String getKaikoki(Code code);

    }

    /**
     * コンストラクタです。<br>
     */
    public KkikancdPanel() {
        // Defaults to reading the term from the RISYU column.
        this(KIKAN_TYPE.RISYU);
    }

    public KkikancdPanel(KIKAN_TYPE type) {
        // initialize runs before type is assigned; no filtering happens then because each checkbox
        // is selected before its listener is attached, so getKaikoki is not reached while type is
        // still unset.
        initialize();
        this.type = type;
    }

    /**
     * 各種の設定を行います。
     */
    protected void initialize() {
        // Two rows: the terms at y=0 and the combo box at y=27, both starting after an 87-pixel
        // label column.
        this.setSize(new Dimension(291, 49));
        this.setPreferredSize(new Dimension(291, 49));

        // 配置
        this.add(getKkikanItemLabel(), null);
        this.add(getKaikokiItemLabel(), null);
        this.add(getKaikokiGroupPanel(), null);
        this.add(getKkikancdComboBox(), null);
    }

    /**
     * 開講期ラベルのゲッターです。
     * @return 開講期ラベル
     */
    protected CItemLabel getKaikokiItemLabel() {
        if (kaikokiItemLabel == null) {
            kaikokiItemLabel = new CItemLabel();
            kaikokiItemLabel.setLocation(new Point(0, 0));
            kaikokiItemLabel.setMessage("kyoumukkikan.ilabel.kaikoki");
        }
        return kaikokiItemLabel;
    }

    /**
     * 開講期グループパネルのゲッターです。<br>
     * @return 開講期グループパネル
     */
    protected ButtonGroupPanel getKaikokiGroupPanel() {
        if (kaikokiGroupPanel == null) {
            kaikokiGroupPanel = new ButtonGroupPanel();
            kaikokiGroupPanel.setLocation(new Point(87, 0));
            kaikokiGroupPanel.setSize(new Dimension(140, 21));
            kaikokiGroupPanel.add(getZenkiCheckBox(), null);
            kaikokiGroupPanel.add(getKoukiCheckBox(), null);
            // Marks the term group as required input.
            kaikokiGroupPanel.setInputRequired(true);
        }
        return kaikokiGroupPanel;
    }

    /**
     * 開講期前期チェックボックスのゲッターです。
     * @return 開講期前期チェックボックス
     */
    protected CCheckBox getZenkiCheckBox() {
        if (zenkiCheckBox == null) {
            zenkiCheckBox = new CCheckBox();
            zenkiCheckBox.setBounds(new Rectangle(3, 3, 65, 15));
            zenkiCheckBox.setMessage("kyoumukkikan.label.zenki");
            // Both terms start checked, the same state clear restores; setSelected runs before
            // addItemListener so this initial state does not trigger filtering.
            zenkiCheckBox.setSelected(true);
            zenkiCheckBox.setCheckedValue(true);
            zenkiCheckBox.setUncheckedValue(false);
            zenkiCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Any check or uncheck reloads the combo box for the new term combination.
                    filteringKkikancd();
                }
            });
        }
        return zenkiCheckBox;
    }

    /**
     * 開講期後期チェックボックスのゲッターです。<br>
     * @return 開講期後期チェックボックス
     */
    protected CCheckBox getKoukiCheckBox() {
        if (koukiCheckBox == null) {
            koukiCheckBox = new CCheckBox();
            koukiCheckBox.setBounds(new Rectangle(72, 3, 65, 15));
            koukiCheckBox.setMessage("kyoumukkikan.label.kouki");
            koukiCheckBox.setSelected(true);
            koukiCheckBox.setCheckedValue(true);
            koukiCheckBox.setUncheckedValue(false);
            koukiCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    filteringKkikancd();
                }
            });
        }
        return koukiCheckBox;
    }

    /**
     * 機関ラベルのゲッターです。
     * @return 機関ラベル
     */
    protected CItemLabel getKkikanItemLabel() {
        if (kkikanItemLabel == null) {
            kkikanItemLabel = new CItemLabel();
            kkikanItemLabel.setLocation(new Point(0, 27));
            kkikanItemLabel.setMessage("kyoumukkikan.ilabel.kkikancd");
        }
        return kkikanItemLabel;
    }

    /**
     * 教務機関コードコンボボックスのゲッターです。
     */
    protected CodeComboBox getKkikancdComboBox() {
        if (kkikancdComboBox == null) {
            kkikancdComboBox = new CodeComboBox();
            kkikancdComboBox.setSize(new Dimension(201, 21));
            kkikancdComboBox.setLocation(new Point(87, 27));
            kkikancdComboBox.setDisplayFirstEmptyItem(true);
            kkikancdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
            // Uses the label's text as the component name, so the label getter runs here and
            // creates the label if needed.
            kkikancdComboBox.setName(getKkikanItemLabel().getText());
        }
        return kkikancdComboBox;
    }
    /**
     * [インターフェース] {@link RequestMapper}実装
     *
     * 講義開講期の選択状態・教務機関コンボボックスの選択状態をリクエストオブジェクトにマッピングします。
     * @param request 設定先リクエストオブジェクト
     * @return 設定先リクエストオブジェクト(引数でもらったものそのもの)
     * @throws IllegalArgumentException プロパティ設定操作に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Sends the checked term values; for example, only the second term checked gives a
            // one-element array holding the KAIKOKI_KOUKI value.
            PropertyUtil.setProperty(request, "kaikokns", getSelectedKaikokns(), true);
            PropertyUtil.setProperty(request, "kkikancds", getSelectedKkikancd());
        } catch (Exception e) {
            // A failure from either property set is rethrown as IllegalArgumentException with the
            // cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

    /**
     * 選択された開講期のリストを取得します。<br>
     *
     * @return 選択された開講期リスト
     */
    protected String[] getSelectedKaikokns() {
        // 選択された開講期コード
        List<String> selected = new ArrayList<String>();
        // The first term is added before the second; with both checked the array holds two values,
        // with none it is empty.
        if (getZenkiCheckBox().isSelected()) {
            selected.add(KubunKyomu.KAIKOKI_ZENKI.getValue());
        }
        if (getKoukiCheckBox().isSelected()) {
            selected.add(KubunKyomu.KAIKOKI_KOUKI.getValue());
        }
        return selected.toArray(new String[selected.size()]);
    }

    /**
     * 選択された機関（単一選択）または選択可能リスト（複数選択）を取得します。<br>
     */
    protected Object getSelectedKkikancd() {
        // 選択された教務機関コード
        List<String> selected = new ArrayList<String>();
        // A concrete selection yields a one-element array; with no selection, the code number of
        // every entry in the combo box's code list is sent as the set of allowed periods.
        if (getKkikancdComboBox().isSelected()) {
            // 単一選択
            selected.add(getKkikancdComboBox().getSelectedCode().getComp_id().getCodeNo());
        } else {
            // 複数選択（選択可能リスト）
            List<Code> codeList = getKkikancdComboBox().getCodeList();
            for (Code code : codeList) {
                selected.add(code.getComp_id().getCodeNo());
            }
        }
        // Although declared as Object, the result is a String array on both paths.
        return selected.toArray(new String[selected.size()]);
    }

    /**
     * [インターフェース] {@link ResponseMapper}実装
     *
     * レスポンスオブジェクトからの開講期のチェック状態・教務機関コンボボックスの選択状態を設定します。
     * @param response 設定元レスポンスオブジェクト
     * @return 設定元レスポンスオブジェクト(引数でもらったものそのもの)
     * @throws IllegalArgumentException プロパティ取得操作に失敗した場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // クリア
        clear();
        // 開講期 設定
        String[] kaikokns = (String[]) PropertyUtil.getProperty(response, "kaikokns", String[].class, true);
        // When the response has no term values, both checkboxes keep the checked state set by
        // clear.
        if (kaikokns != null) {
            List<String> kaikoknList = Arrays.asList(kaikokns);
            if (!kaikoknList.contains(KubunKyomu.KAIKOKI_ZENKI.getValue())) {
                // Only unchecks; clear has already checked both, so a term present in the response
                // stays checked.
                getZenkiCheckBox().setSelected(false);
            }
            if (!kaikoknList.contains(KubunKyomu.KAIKOKI_KOUKI.getValue())) {
                getKoukiCheckBox().setSelected(false);
            }
        }
        // 教務機関コードコンボボックス 再設定
        filteringKkikancd();

        // 教務機関 選択
        String[] kkikancds = (String[]) PropertyUtil.getProperty(response, "kkikancds", String[].class);
        // A null value leaves the combo box without a selection; filtering has already run so any
        // code is looked up in the reloaded list.
        if (kkikancds != null) {
            // Only a single code is selected; a longer array, such as mappingToRequest sends when
            // nothing was chosen, leaves the combo box without a selection.
            if (kkikancds.length == 1) {
                // 選択対象が１件なら「選択」
                getKkikancdComboBox().setSelectedCode(kkikancds[0]);
            }
        }
        return response;
    }

    /**
     * 教務機関コードコンボの絞り込みを行います。<br>
     */
    protected void filteringKkikancd() {
        // 前後期「どちらも選択」
        if (getZenkiCheckBox().isSelected() && getKoukiCheckBox().isSelected()) {
            // Both terms checked: the whole category is loaded with no filter.
            getKkikancdComboBox().setCodeCategory(KubunKyomu.CODE_KIKAN);

        // 前後期「前期のみ選択」
        } else if (getZenkiCheckBox().isSelected()) {
            // Only the first term checked: keeps just the codes whose term value equals the
            // first-term value.
            getKkikancdComboBox().setCodeCategory(KubunKyomu.CODE_KIKAN, new Filter<Code>() {
                public boolean accept(Code code) {
                    // 開講期が前期でないコードは除外
                    if (!KubunKyomu.KAIKOKI_ZENKI.valueEquals(getKaikoki(code))) {
                        return false;
                    }
                    return true;
                }
            });

        // 「後期のみ選択」
        } else if (getKoukiCheckBox().isSelected()) {
            // Only the second term checked: keeps just the codes whose term value equals the
            // second-term value.
            getKkikancdComboBox().setCodeCategory(KubunKyomu.CODE_KIKAN, new Filter<Code>() {
                public boolean accept(Code code) {
                    // 開講期が後期でないコードは除外
                    if (!KubunKyomu.KAIKOKI_KOUKI.valueEquals(getKaikoki(code))) {
                        return false;
                    }
                    return true;
                }
            });
        } else {
            // Neither term checked: the filter rejects every code, so none passes into the combo
            // box.
            getKkikancdComboBox().setCodeCategory(KubunKyomu.CODE_KIKAN, new Filter<Code>() {
                public boolean accept(Code code) {
                    // 「どちらも未選択」
                    return false;
                }
            });
        }
    }

    /**
     * コードの開講期値を取得します。
     *
     * @param code コード
     * @return 開講期値
     */
    protected String getKaikoki(Code code) {
        // Delegates to the KIKAN_TYPE given at construction, which picks cdkan04 or cdkan05.
        return type.getKaikoki(code);
    }

    /**
     * [インターフェース]{@link StateVerifiable}の実装。<br>
     * 入力値妥当性チェックを行います。<br>
     *
     * @param messageViewer messageViewer
     * @return 検証結果（OKの場合true）
     */
    public boolean verify(MessageViewer messageViewer) {
        // Fails only when both checkboxes are unchecked, the same state in which filteringKkikancd
        // lets no code through.
        if (!isSelectedKaikoki()) {
            // The error is attached to the first-term checkbox and names the term label; the field
            // is read directly because initialize already created it.
            MessageUtil.addErrorMessage(messageViewer, getZenkiCheckBox(), MessageManager.getMessage("input.required.message", kaikokiItemLabel.getText()));
            return false;
        }
        return true;
    }

    /**
     * 開講期が選択されているか確認します。<br>
     *
     * @return 選択したらtrue
     */
    public boolean isSelectedKaikoki() {
        // 前期・後期ともに未選択ならfalse
        boolean result = true;
        // Returns true as soon as at least one term is checked.
        if (!getZenkiCheckBox().isSelected() && !getKoukiCheckBox().isSelected()) {
            return false;
        }

        return result;
    }

    /**
     * {@inheritDoc}.<br>
     * 前後期ともに選択状態をtrueに戻します。<br>
     */
    @Override
    public void clear() {
        // After the base clear, both terms are checked again, restoring the state the panel had
        // when constructed.
        super.clear();
        getZenkiCheckBox().setSelected(true);
        getKoukiCheckBox().setSelected(true);
    }

}
