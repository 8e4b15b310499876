/*
 * Swing panel that lets the user pick an HGkkoz from a combo box and shows its bank details in six
 * read-only labels, then copies the chosen code into a JFrgp request. When the combo box reports a
 * SELECTED item, setHgkkoz fills the labels from code tables and from JKHKinyuAppService. verify
 * reads those labels back, so it depends on setHgkkoz having run for the current selection.
 * setJFrgps stores the record being edited, which isChanged later compares against, and clear
 * drops it.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKinyuKey;
import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.jkysy.app.JKHKinyuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.GakkozcdComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 金融機関/学校預金口座登録 【初期画面】登録画面(銀行情報)
 */
public class KihnFkgsGinkoPanel extends
        AbstractKihnFkgsPanel {

    private static final long serialVersionUID = -8847255262730797802L;

    // コンポーネント
    /** ラベル */
    private CItemLabel gakozgcdLabel;
    /**
     * Created lazily by getGakozgcdComboBox, but initialize calls that getter, so the box exists
     * once the constructor returns.
     */
    private GakkozcdComboBox gakozgcdComboBox;
    private CItemLabel ginkinyuLabel;
    private CItemLabel ginhonstnLabel;
    private CItemLabel ginsmkLabel;
    private CItemLabel ginkouzLabel;
    private CItemLabel ginkmgkLabel;
    private CItemLabel ginitakLabel;
    private CLabel ginkinyuDispLabel;
    private CLabel ginhonstnDispLabel;
    private CLabel ginsmkDispLabel;
    private CLabel ginkouzDispLabel;
    private CLabel ginkmgkDispLabel;
    private CLabel ginitakDispLabel;

    /**
     * Cached service instance; null until getHkinyuAppService first looks it up.
     */
    private JKHKinyuAppService hkinyuAppService;
    /**
     * Record passed to setJFrgps; it is the baseline for isChanged, and null means there is
     * nothing to compare against.
     */
    private JFrgp beforeJFrgps;

    /**
     * コンストラクタ
     */
    public KihnFkgsGinkoPanel() {
        super();

        initialize();
    }

    /**
     * 本クラスを初期化します。
     */
    private void initialize() {

        gakozgcdLabel = new CItemLabel();
        // Layout is a fixed grid: a 141-wide label column plus a 6-pixel gap puts the combo box at
        // x 153 and the value column at 419+141+6 = 566. Each row is 21 high with a 6 gap, so y
        // steps by 27: 6, 33, 60 … 141.
        gakozgcdLabel.setBounds(new Rectangle(6, 6, 141, 21));
        gakozgcdLabel.setText(MessageManager.getMessage(getLocale(), "kihnfkgs.ilabel.gakozgcd"));
        ginkinyuLabel = new CItemLabel();
        ginkinyuLabel.setBounds(new Rectangle(419, 6, 141, 21));
        ginkinyuLabel.setText(MessageManager.getMessage(getLocale(), "kihnfkgs.ilabel.kinyuucd"));
        ginhonstnLabel = new CItemLabel();
        ginhonstnLabel.setBounds(new Rectangle(419, 33, 141, 21));
        ginhonstnLabel.setText(MessageManager.getMessage(getLocale(), "kihnfkgs.ilabel.honstncd"));
        ginsmkLabel = new CItemLabel();
        ginsmkLabel.setBounds(new Rectangle(419, 60, 141, 21));
        ginsmkLabel.setText(MessageManager.getMessage(getLocale(), "kihnfkgs.ilabel.yknsmkcd"));
        ginkouzLabel = new CItemLabel();
        ginkouzLabel.setBounds(new Rectangle(419, 87, 141, 21));
        ginkouzLabel.setText(MessageManager.getMessage(getLocale(), "kihnfkgs.ilabel.kouzano"));
        ginkmgkLabel = new CItemLabel();
        ginkmgkLabel.setBounds(new Rectangle(419, 114, 141, 21));
        ginkmgkLabel.setText(MessageManager.getMessage(getLocale(), "kihnfkgs.ilabel.kmgnamk"));
        ginitakLabel = new CItemLabel();
        ginitakLabel.setBounds(new Rectangle(419, 141, 141, 21));
        ginitakLabel.setText(MessageManager.getMessage(getLocale(), "kihnfkgs.ilabel.itaksycd"));
        ginkinyuDispLabel = new CLabel();
        ginkinyuDispLabel.setBounds(new Rectangle(566, 6, 345, 21));
        ginhonstnDispLabel = new CLabel();
        ginhonstnDispLabel.setBounds(new Rectangle(566, 33, 345, 21));
        ginsmkDispLabel = new CLabel();
        ginsmkDispLabel.setBounds(new Rectangle(566, 60, 345, 21));
        ginkouzDispLabel = new CLabel();
        ginkouzDispLabel.setBounds(new Rectangle(566, 87, 345, 21));
        ginkmgkDispLabel = new CLabel();
        ginkmgkDispLabel.setBounds(new Rectangle(566, 114, 345, 21));
        ginitakDispLabel = new CLabel();
        ginitakDispLabel.setBounds(new Rectangle(566, 141, 345, 21));
        this.setSize(new Dimension(920, 290));
        this.add(gakozgcdLabel, null);
        this.add(getGakozgcdComboBox(), null);
        this.add(ginkinyuLabel, null);
        this.add(ginhonstnLabel, null);
        this.add(ginsmkLabel, null);
        this.add(ginkouzLabel, null);
        this.add(ginkmgkLabel, null);
        this.add(ginitakLabel, null);
        this.add(ginkinyuDispLabel, null);
        this.add(ginhonstnDispLabel, null);
        this.add(ginsmkDispLabel, null);
        this.add(ginkouzDispLabel, null);
        this.add(ginkmgkDispLabel, null);
        this.add(ginitakDispLabel, null);
    }

    /**
     * Returns the single combo box, building it on first call; its bounds, filter, empty first
     * item and listener are set only then.
     */
    private GakkozcdComboBox getGakozgcdComboBox() {
        if (gakozgcdComboBox == null) {
            gakozgcdComboBox = new GakkozcdComboBox();
            gakozgcdComboBox.setBounds(new Rectangle(153, 6, 251, 21));
            gakozgcdComboBox.setFilter(getKinyuucdFilter());
            gakozgcdComboBox.setDisplayFirstEmptyItem(true);
            gakozgcdComboBox.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED is handled, so a change of selection refreshes the labels once
                    // rather than again for the DESELECTED event.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        setHgkkoz(getGakozgcdComboBox().getSelectedHGkkoz());
                    }
                }
            });

            // Hands the box to the parent class's addInputCheckedComps so it joins that class's
            // input checks.
            addInputCheckedComps(gakozgcdComboBox);
        }
        return gakozgcdComboBox;
    }

    /**
     * ユーザが入力した情報を保持する「金融機関預金コード」内容をフィルターします。<br>
     *
     * @return 金融機関預金コードのフィルター
     */
    protected Filter<HGkkoz> getKinyuucdFilter() {
        return new Filter<HGkkoz>() {
            @Override
            public boolean accept(HGkkoz hgkkoz) {
                // An item is accepted only if its kinyuucd is non-null, maps to an entry in the
                // CODE_KINYUU code table, and that entry's cdkan03 does not match KNYGYTKN_YUSKSA.
                // A null cdkan03 becomes an empty string first, so an unset cdkan03 is accepted.
                if (hgkkoz.getKinyuucd()!=null) {
                    Code code = CodeUtil.getCode(KubunHojin.CODE_KINYUU, hgkkoz.getKinyuucd());
                    if (code == null) {
                        return false;
                    }
                    String cdkan03 = StringUtil.nullToEmpty(code.getCdkan03());
                    // 未指定、【32】郵便貯金以外をフィルタ
                    if (!KubunHojin.KNYGYTKN_YUSKSA.valueEquals(cdkan03)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * JKHKinyuAppServiceを取得します。<br>
     * @return JKHKinyuAppService
     */
    public JKHKinyuAppService getHkinyuAppService() {
        // Looked up from ApplicationServiceRegistry on first use and reused on later calls.
        if(hkinyuAppService==null){
            hkinyuAppService = (JKHKinyuAppService) ApplicationServiceRegistry.getServiceObject(JKHKinyuAppService.class);
        }
        return hkinyuAppService;
    }

    /**
     * 編集対象のJFrgpsを設定します。<br>
     *
     * @param jfrgps 編集対象のJFRGPsデータ
     */
    public void setJFrgps(JFrgp jfrgps) {
        // The baseline is stored before the null check, so passing null also clears it and
        // isChanged then returns false.
        this.beforeJFrgps = jfrgps;

        if (jfrgps == null) {
            return;
        }
        String gakozgcd = jfrgps.getGakozgcd();
        // The combo box is only selected here; if that selection fires a SELECTED event, the
        // listener refreshes the labels through setHgkkoz.
        getGakozgcdComboBox().setSelectedHGkkoz(gakozgcd);

    }

    /**
     * Each of the six labels is set on every call, even to null, so text left from an earlier
     * selection is always replaced.
     */
    protected void setHgkkoz(HGkkoz hgkkoz){
        String ginkinyu = null;
        if (hgkkoz.getKinyuucd() != null) {
            ginkinyu = CodeUtil.getCodnamR(KubunHojin.CODE_KINYUU, hgkkoz.getKinyuucd());
        }
        ginkinyuDispLabel.setText(ginkinyu);
        String ginhonstn = null;
        // The branch name needs both kinyuucd and honstncd as the HKinyu key. If either is null,
        // or the service finds no row, the label is blanked and verify will later reject the
        // input.
        if (hgkkoz.getKinyuucd() != null && hgkkoz.getHonstncd() != null) {
            final HKinyuKey hkinyuKey = new HKinyuKey();
            hkinyuKey.setKinyuucd(hgkkoz.getKinyuucd());
            hkinyuKey.setHonstncd(hgkkoz.getHonstncd());
            final HKinyu hkinyu = getHkinyuAppService().findUniqueHKinyuByPrimaryKey(hkinyuKey);
            if (hkinyu != null) {
                ginhonstn = hkinyu.getHstnamC();
            }
        }
        ginhonstnDispLabel.setText(ginhonstn);
        String ginsmk = null;
        if (hgkkoz.getYknsmkcd() != null) {
            ginsmk = CodeUtil.getCodnamR(KubunHojin.CODE_YKNSMK, hgkkoz.getYknsmkcd());
        }
        ginsmkDispLabel.setText(ginsmk);
        // These three values are shown as stored, with no code-table lookup.
        ginkouzDispLabel.setText(hgkkoz.getKouzaNo());
        ginkmgkDispLabel.setText(hgkkoz.getKmgnamK());
        ginitakDispLabel.setText(hgkkoz.getItaksycd());
    }

    @Override
    public boolean verify(final MessageViewer messageViewer) {

        // result starts true. If nothing is selected, the first block fails it and the second
        // block is skipped, so the check on !result below only sees failures from the labels.
        boolean result = true;
        // 入力チェック　学校預金コードが未選択の場合
        if (!getGakozgcdComboBox().isSelected()) {
            result = false;
            // 入力に誤りがあります｡\n「学校預金コード」を指定してください。
            messageViewer.addMessage(MessageUtil.createMessage(
                    getGakozgcdComboBox(),
                    MessageManager.getMessage(getLocale(), "input.required.message",
                            MessageManager.getMessage(getLocale(), "kihnfkgs.ilabel.gakozgcd")),
                    MessageLevel.ERROR));
        }

        // 入力チェック　以下項目が未入力の場合
        if (getGakozgcdComboBox().isSelected()) {
            // Every label is checked rather than stopping at the first blank one, but however many
            // are blank, only one message is added.
            if(StringUtil.isEmpty(ginkinyuDispLabel.getText())){
                result = false;
            }
            if(StringUtil.isEmpty(ginhonstnDispLabel.getText())){
                result = false;
            }
            if(StringUtil.isEmpty(ginsmkDispLabel.getText())){
                result = false;
            }
            if(StringUtil.isEmpty(ginkouzDispLabel.getText())){
                result = false;
            }
            if(StringUtil.isEmpty(ginkmgkDispLabel.getText())){
                result = false;
            }
            if(StringUtil.isEmpty(ginitakDispLabel.getText())){
                result = false;
            }
            if(!result){
                //入力に誤りがあります。\n学校預金コードから銀行情報を正しく表示させてください｡
                messageViewer.addMessage(MessageUtil.createMessage(
                        getGakozgcdComboBox(),
                        MessageManager.getMessage(getLocale(), "kihnfkgs.error.gakozgcd"),
                        MessageLevel.ERROR));
            }
        }

        return result;
    }

    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // The request must be a JFrgp, otherwise this cast throws ClassCastException. Only the
        // code is written, so other fields of the request keep their values.
        final JFrgp jfrgps = (JFrgp) request;

        jfrgps.setGakozgcd(getGakozgcdComboBox().getSelectedGakkozcd());
        return request;
    }

    @Override
    public boolean isChanged() {
        if (beforeJFrgps == null) {
            return false;
        }

        // The current screen value is captured by mapping into a fresh JFrgp, which reuses the
        // same extraction that building a request uses.
        final JFrgp jfrgps = new JFrgp();
        mappingToRequest(jfrgps);

        // Both sides go through nullToEmpty, so a null code and an empty code count as equal. For
        // example, a baseline of null against a selection that yields "" is not a change.
        if (!StringUtil.nullToEmpty(beforeJFrgps.getGakozgcd()).equals(StringUtil.nullToEmpty(jfrgps.getGakozgcd()))) {
            return true;
        }

        return false;
    }

    @Override
    public void clear() {
        // Clearing the baseline after the parent's clear means isChanged returns false until
        // setJFrgps is called again.
        super.clear();

        this.beforeJFrgps = null;
    }
}
