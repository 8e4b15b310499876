/*
 * Builds a one-tab Swing form of operating settings and copies its values into request objects and
 * back out of response objects. The constructor calls initialize, which adds a single tab whose
 * content comes from getUnyou1Panel. That method creates all 37 caption labels first and then adds
 * 40 input controls through lazy getters; 36 of those getters name their control after the
 * matching label's text, so the labels must exist before the getters run. mappingToRequest and
 * mappingFromResponse give the same 40 controls to SwingUtil, each carrying the mapping property
 * name set in its getter.
 */
package com.belnonex.campus.system.jkcmn.kihn.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * 運用条件タブ
 */
public class JinkyuUnyouTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper {

    /**
     * Swing components are serializable, so a fixed serial version id is declared rather than one
     * computed from the class shape.
     */
    private static final long serialVersionUID = 7836169550124478570L;

    /**
     * Content of the only tab. It is created on the first call to getUnyou1Panel and returned
     * as-is on later calls.
     */
    private CPanel unyou1Panel;
    /**
     * Caption labels, created in getUnyou1Panel before any control. Most control getters copy a
     * label's text into the control's name, so a label still null at that point makes its getter
     * throw a NullPointerException.
     */
    private CItemLabel dnysystmknItemLabel; //導入システム区分
    private CItemLabel hyjnknmnisItemLabel; //表示期間月数
    private CItemLabel koyohkonenItemLabel; //雇用保険年数
    private CItemLabel gstz100cutItemLabel; //源泉税１００円丸めフラグ
    private CItemLabel kynomaxdgtItemLabel; //給与基本情報最大桁数
    private CItemLabel kynosupchrItemLabel; //給与基本情報ｽﾌﾟﾘｯﾄ文字数
    private CItemLabel findcountItemLabel; //取得検索件数
    private CItemLabel maxcountItemLabel; //最大表示件数
    private CItemLabel kgghvalItemLabel; //通勤交通費（非課税限度額）
    private CItemLabel tkgjhvalItemLabel; //通勤交通費（賃金）
    private CItemLabel ckgjhvalItemLabel; //通勤交通費①
    private CItemLabel gkoustzhyoItemLabel; //合計表に源泉税も表示する
    private CItemLabel kazokkoteiItemLabel; //家族控除の金額を固定とする
    private CItemLabel jukyokoteiItemLabel; //住居費控除の金額を固定とする
    private CItemLabel eratypeknItemLabel; //元号区分
    private CItemLabel defsetticdItemLabel; //既定の種別分類ＩＤ
    private CItemLabel yukyumaxfuyodaysItemLabel; //有給付与日数最大値
    private CItemLabel yukyujikotsukiItemLabel; //有給時効付与期間（月）
    private CItemLabel yukyumaxzenkuridaysItemLabel; //前期繰越値
    private CItemLabel yukyumaxznznkuridaysItemLabel; //前々期繰越値
    private CItemLabel kyusyokusasihikiflgItemLabel; //休職者減額調整フラグ
    private CItemLabel zaisyokuwaittsukiItemLabel; //在職証明書の揃え月
    private CItemLabel gasanflgItemLabel; //課税計算外合算フラグ
    private CItemLabel yukyusatjyogaiItemLabel; //有給消化日数より除外する
    private CItemLabel yukyusunjyogaiItemLabel; //有給受取日数より除外する
    private CItemLabel nenchosyoritdyflgItemLabel; //年調処理対象フラグ
    private CItemLabel kazeiruikeigasanflgItemLabel; //課税累計合算フラグ
    private CItemLabel tzaidankijunmdItemLabel; //社会保険　算定基準月度
    private CItemLabel tzaidantejktiteksttdyItemLabel; //社会保険　提出テキスト作成年月度
    private CItemLabel tzaidangakkonoItemLabel; //社会保険　算定月額月度
    private CItemLabel jikaninputknItemLabel; //時間入力単位
    /**
     * Caption for one row shared by four checkboxes. None of those four getters reads this label's
     * text; each takes its name from its own message key.
     */
    private CItemLabel jikangaicountItemLabel; //時間外時間加算対象（休憩除く時間)-時間外加算設定
    private CItemLabel yukyujikansyutokudaysItemLabel; //有給時間取得日数（日）
    private CItemLabel nenkangendojikanItemLabel; //年間限度時間-基準期間
    private CItemLabel nenkankikankaisiItemLabel; //基準期間開始日情報
    private CItemLabel gekkangendojikanItemLabel; //月間限度時間-限度時間
    private CItemLabel zengtucalcuflgItemLabel; //前々月残業時間集計フラグ

    /**
     * Input controls, each built once by its own getter. The same instance is added to the panel
     * and passed to both mapping methods, so the value shown on screen is the value mapped.
     */
    private KubunComboBox dnysystmknComboBox;
    private NumberIntegerSpinner hyjnknmnisSpinner;
    private NumberIntegerSpinner koyohkonenSpinner;
    private CCheckBox gstz100cutCheckBox;
    private NumberIntegerSpinner kynomaxdgtSpinner;
    private CTextField kynosupchrTextField;
    private NumberIntegerSpinner findcountSpinner;
    private NumberIntegerSpinner maxcountSpinner;
    private NumTextField kgghvalTextField;
    private NumTextField tkgjhvalTextField;
    private NumTextField ckgjhvalTextField;
    private CCheckBox gkoustzhyoCheckBox;
    private CCheckBox kazokkoteiCheckBox;
    private CCheckBox jukyokoteiCheckBox;
    private KubunComboBox eratypeknComboBox;
    private CTextField defsetticdTextField;
    private NumberIntegerSpinner yukyumaxfuyodaysSpinner;
    private NumberIntegerSpinner yukyujikotsukiSpinner;
    private NumberIntegerSpinner yukyumaxzenkuridaysSpinner;
    private NumberIntegerSpinner yukyumaxznznkuridaysSpinner;
    private NumberIntegerSpinner yukyujikansyutokudaysSpinner;
    private CCheckBox kyusyokusasihikiflgCheckBox;
    private NumberIntegerSpinner zaisyokuwaittsukiSpinner;
    private CCheckBox gasanflgCheckBox;
    private CCheckBox yukyusatjyogaiCheckBox;
    private CCheckBox yukyusunjyogaiCheckBox;
    private CCheckBox nenchosyoritdyflgCheckBox;
    private CCheckBox kazeiruikeigasanflgCheckBox;
    private CTextField tzaidankijunmdTextField;
    private CTextField tzaidantejktiteksttdyTextField;
    private CTextField tzaidangakkonoTextField;
    private KubunComboBox jikaninputknComboBox;
    /**
     * Four checkboxes under the single jikangaicount caption. Each is mapped on its own, under
     * count_hutsu, count_shinya, count_kyujitsu and count_kyujitsushinya.
     */
    private CCheckBox jikangaicountHutsuCheckBox;
    private CCheckBox jikangaicountShinyaCheckBox;
    private CCheckBox jikangaicountKyujitsuCheckBox;
    private CCheckBox jikangaicountKyujitsushinyaCheckBox;
    private CTextField nenkangendojikanTextField;
    private CTextField nenkankikankaisiTextField;
    private CTextField gekkangendojikanTextField;
    private CCheckBox zengtucalcuflgCheckBox;

    /**
     * コンストラクタ
     */
    public JinkyuUnyouTabbedPane() {
        super();
        // initialize runs inside the constructor, so the tab and every control exist as soon as
        // the object is built. A subclass overriding initialize would run before the subclass's
        // own field initialisers.
        initialize();
    }

    /**
     * Sets the pane's size and adds its one tab; the tab content is built on the way through
     * getUnyou1Panel.
     */
    protected void initialize() {

        // The pane sits at x 6, y 36 and is 930 by 473. The rightmost control ends at 797 + 120 =
        // 917 and the lowest row ends at 411 + 21 = 432, so all content fits inside these bounds.
        this.setBounds(new Rectangle(6, 36, 930,473));
        // The title is passed as a dotted key of the same form as the keys given to setMessage on
        // the labels. The icon and tooltip arguments are null.
        this.addTab("kihnunyu.tabtitle.unyoujyoken", null, getUnyou1Panel(), null);

    }

    /**
     * Builds the panel on the first call only; later calls skip the block and return the stored
     * panel, so no control is added twice.
     */
    protected CPanel getUnyou1Panel() {
        if(unyou1Panel == null) {
            unyou1Panel = new CPanel();

            // Left column layout: labels at x 9 and 141 wide, controls at x 156. Rows start at y 6
            // and step by 27, so the ninth row (koyohkonen) lands at 6 + 8 × 27 = 222. Each
            // control sits 147 pixels to the right of its label's x.
            dnysystmknItemLabel = new CItemLabel();
            dnysystmknItemLabel.setBounds(new Rectangle(9, 6, 141, 21));
            dnysystmknItemLabel.setMessage("kihnunyu.ilabel.dnysystmkn");

            // Second row, y 33, holds the era-type combo, which is also required.
            eratypeknItemLabel = new CItemLabel();
            eratypeknItemLabel.setBounds(new Rectangle(9, 33, 141, 21));
            eratypeknItemLabel.setMessage("kihnunyu.ilabel.eratypekn");

            kynomaxdgtItemLabel = new CItemLabel();
            kynomaxdgtItemLabel.setBounds(new Rectangle(9, 60, 141, 21));
            kynomaxdgtItemLabel.setMessage("kihnunyu.ilabel.kynomaxdgt");

            kynosupchrItemLabel = new CItemLabel();
            kynosupchrItemLabel.setBounds(new Rectangle(9, 87, 141, 21));
            kynosupchrItemLabel.setMessage("kihnunyu.ilabel.kynosupchr");

            findcountItemLabel = new CItemLabel();
            findcountItemLabel.setBounds(new Rectangle(9, 114, 141, 21));
            findcountItemLabel.setMessage("kihnunyu.ilabel.findcount");

            maxcountItemLabel = new CItemLabel();
            maxcountItemLabel.setBounds(new Rectangle(9, 141, 141, 21));
            maxcountItemLabel.setMessage("kihnunyu.ilabel.maxcount");

            defsetticdItemLabel = new CItemLabel();
            defsetticdItemLabel.setBounds(new Rectangle(9, 168, 141, 21));
            defsetticdItemLabel.setMessage("kihnunyu.ilabel.defsetticd");

            hyjnknmnisItemLabel = new CItemLabel();
            hyjnknmnisItemLabel.setBounds(new Rectangle(9, 195, 141, 21));
            hyjnknmnisItemLabel.setMessage("kihnunyu.ilabel.hyjnknmnis");

            koyohkonenItemLabel = new CItemLabel();
            koyohkonenItemLabel.setBounds(new Rectangle(9, 222, 141, 21));
            koyohkonenItemLabel.setMessage("kihnunyu.ilabel.koyohkonen");

            kgghvalItemLabel = new CItemLabel();
            kgghvalItemLabel.setBounds(new Rectangle(9, 249, 141, 21));
            kgghvalItemLabel.setMessage("kihnunyu.ilabel.kgghval");

            tkgjhvalItemLabel = new CItemLabel();
            tkgjhvalItemLabel.setBounds(new Rectangle(9, 276, 141, 21));
            tkgjhvalItemLabel.setMessage("kihnunyu.ilabel.tkgjhval");

            ckgjhvalItemLabel = new CItemLabel();
            ckgjhvalItemLabel.setBounds(new Rectangle(9, 303, 141, 21));
            ckgjhvalItemLabel.setMessage("kihnunyu.ilabel.ckgjhval");

            // From y 330 down, the left column carries two label/checkbox pairs per row. The
            // second pair's label starts at x 246, so its checkbox lands at 246 + 147 = 393.
            gstz100cutItemLabel = new CItemLabel();
            gstz100cutItemLabel.setBounds(new Rectangle(9, 330, 141, 21));
            gstz100cutItemLabel.setMessage("kihnunyu.ilabel.gstz100cut");

            gkoustzhyoItemLabel = new CItemLabel();
            gkoustzhyoItemLabel.setBounds(new Rectangle(246, 330, 141, 21));
            gkoustzhyoItemLabel.setMessage("kihnunyu.ilabel.gkoustzhyo");

            // Row at y 357 pairs kazokkotei (left) with jukyokotei (x 246).
            kazokkoteiItemLabel = new CItemLabel();
            kazokkoteiItemLabel.setBounds(new Rectangle(9, 357, 141, 21));
            kazokkoteiItemLabel.setMessage("kihnunyu.ilabel.kazokkotei");

            jukyokoteiItemLabel = new CItemLabel();
            jukyokoteiItemLabel.setBounds(new Rectangle(246, 357, 141, 21));
            jukyokoteiItemLabel.setMessage("kihnunyu.ilabel.jukyokotei");

            // Row at y 384 pairs gasanflg with kazeiruikeigasanflg.
            gasanflgItemLabel = new CItemLabel();
            gasanflgItemLabel.setBounds(new Rectangle(9, 384, 141, 21));
            gasanflgItemLabel.setMessage("kihnunyu.ilabel.gasanflg");

            kazeiruikeigasanflgItemLabel = new CItemLabel();
            kazeiruikeigasanflgItemLabel.setBounds(new Rectangle(246, 384, 141, 21));
            kazeiruikeigasanflgItemLabel.setMessage("kihnunyu.ilabel.kazeiruikeigasanflg");

            // Last left-column row, y 411, which is 6 + 15 × 27. It pairs nenchosyoritdyflg with
            // zengtucalcuflg.
            nenchosyoritdyflgItemLabel = new CItemLabel();
            nenchosyoritdyflgItemLabel.setBounds(new Rectangle(9, 411, 141, 21));
            nenchosyoritdyflgItemLabel.setMessage("kihnunyu.ilabel.nenchosyoritdyflg");

            zengtucalcuflgItemLabel = new CItemLabel();
            zengtucalcuflgItemLabel.setBounds(new Rectangle(246, 411, 141, 21));
            zengtucalcuflgItemLabel.setMessage("kihnunyu.ilabel.zengtucalcuflg");

            // Right column: labels at x 470 and controls at x 617, again 147 apart. It restarts at
            // y 6 and steps by 27 down to the row at 411.
            zaisyokuwaittsukiItemLabel = new CItemLabel();
            zaisyokuwaittsukiItemLabel.setBounds(new Rectangle(470, 6, 141, 21));
            zaisyokuwaittsukiItemLabel.setMessage("kihnunyu.ilabel.zaisyokuwaittsuki");

            kyusyokusasihikiflgItemLabel = new CItemLabel();
            kyusyokusasihikiflgItemLabel.setBounds(new Rectangle(470, 33, 141, 21));
            kyusyokusasihikiflgItemLabel.setMessage("kihnunyu.ilabel.kyusyokusasihikiflg");

            yukyumaxfuyodaysItemLabel = new CItemLabel();
            yukyumaxfuyodaysItemLabel.setBounds(new Rectangle(470, 60, 141, 21));
            yukyumaxfuyodaysItemLabel.setMessage("kihnunyu.ilabel.yukyumaxfuyodays");

            yukyujikotsukiItemLabel = new CItemLabel();
            yukyujikotsukiItemLabel.setBounds(new Rectangle(470, 87, 141, 21));
            yukyujikotsukiItemLabel.setMessage("kihnunyu.ilabel.yukyujikotsuki");

            yukyumaxzenkuridaysItemLabel = new CItemLabel();
            yukyumaxzenkuridaysItemLabel.setBounds(new Rectangle(470, 114, 141, 21));
            yukyumaxzenkuridaysItemLabel.setMessage("kihnunyu.ilabel.yukyumaxzenkuridays");

            yukyumaxznznkuridaysItemLabel = new CItemLabel();
            yukyumaxznznkuridaysItemLabel.setBounds(new Rectangle(470, 141, 141, 21));
            yukyumaxznznkuridaysItemLabel.setMessage("kihnunyu.ilabel.yukyumaxznznkuridays");

            // Placed at y 168 among the leave-day spinners, although its spinner field is declared
            // after the other four.
            yukyujikansyutokudaysItemLabel = new CItemLabel();
            yukyujikansyutokudaysItemLabel.setBounds(new Rectangle(470, 168, 141, 21));
            yukyujikansyutokudaysItemLabel.setMessage("kihnunyu.ilabel.yukyujikansyutokudays");

            yukyusatjyogaiItemLabel = new CItemLabel();
            yukyusatjyogaiItemLabel.setBounds(new Rectangle(470, 195, 141, 21));
            yukyusatjyogaiItemLabel.setMessage("kihnunyu.ilabel.yukyusatjyogai");

            // Shares the y 195 row with yukyusatjyogai as a fourth column at x 707, whose checkbox
            // lands at 707 + 147 = 854.
            yukyusunjyogaiItemLabel = new CItemLabel();
            yukyusunjyogaiItemLabel.setBounds(new Rectangle(707, 195, 141, 21));
            yukyusunjyogaiItemLabel.setMessage("kihnunyu.ilabel.yukyusunjyogai");

            jikaninputknItemLabel = new CItemLabel();
            jikaninputknItemLabel.setBounds(new Rectangle(470, 222, 141, 21));
            jikaninputknItemLabel.setMessage("kihnunyu.ilabel.jikaninputkn");

            // One caption for a whole row; the row's inputs are the four jikangaicount checkboxes
            // placed side by side from x 617.
            jikangaicountItemLabel = new CItemLabel();
            jikangaicountItemLabel.setBounds(new Rectangle(470, 249, 141, 21));
            jikangaicountItemLabel.setMessage("kihnunyu.ilabel.jikangaicount");

            nenkangendojikanItemLabel = new CItemLabel();
            nenkangendojikanItemLabel.setBounds(new Rectangle(470, 276, 141, 21));
            nenkangendojikanItemLabel.setMessage("kihnunyu.ilabel.nenkangendojikan");

            nenkankikankaisiItemLabel = new CItemLabel();
            nenkankikankaisiItemLabel.setBounds(new Rectangle(470, 303, 141, 21));
            nenkankikankaisiItemLabel.setMessage("kihnunyu.ilabel.nenkankikankaisi");

            gekkangendojikanItemLabel = new CItemLabel();
            gekkangendojikanItemLabel.setBounds(new Rectangle(470, 330, 141, 21));
            gekkangendojikanItemLabel.setMessage("kihnunyu.ilabel.gekkangendojikan");

            // The three tzaidan captions fill the last three right-column rows, y 357, 384 and
            // 411.
            tzaidankijunmdItemLabel = new CItemLabel();
            tzaidankijunmdItemLabel.setBounds(new Rectangle(470, 357, 141, 21));
            tzaidankijunmdItemLabel.setMessage("kihnunyu.ilabel.tzaidankijunmd");

            tzaidantejktiteksttdyItemLabel = new CItemLabel();
            tzaidantejktiteksttdyItemLabel.setBounds(new Rectangle(470, 384, 141, 21));
            tzaidantejktiteksttdyItemLabel.setMessage("kihnunyu.ilabel.tzaidantejktiteksttdy");

            tzaidangakkonoItemLabel = new CItemLabel();
            tzaidangakkonoItemLabel.setBounds(new Rectangle(470, 411, 141, 21));
            tzaidangakkonoItemLabel.setMessage("kihnunyu.ilabel.tzaidangakkono");

            unyou1Panel = new CPanel();
            // All 37 captions are added before any control. Every add call in this method passes
            // null as its constraint argument.
            unyou1Panel.add(dnysystmknItemLabel, null);
            unyou1Panel.add(eratypeknItemLabel, null);
            unyou1Panel.add(kynomaxdgtItemLabel, null);
            unyou1Panel.add(kynosupchrItemLabel, null);
            unyou1Panel.add(findcountItemLabel, null);
            unyou1Panel.add(maxcountItemLabel, null);
            unyou1Panel.add(defsetticdItemLabel, null);
            unyou1Panel.add(hyjnknmnisItemLabel, null);
            unyou1Panel.add(koyohkonenItemLabel, null);
            unyou1Panel.add(kgghvalItemLabel, null);
            unyou1Panel.add(tkgjhvalItemLabel, null);
            unyou1Panel.add(ckgjhvalItemLabel, null);
            unyou1Panel.add(gstz100cutItemLabel, null);
            unyou1Panel.add(gkoustzhyoItemLabel, null);
            unyou1Panel.add(kazokkoteiItemLabel, null);
            unyou1Panel.add(jukyokoteiItemLabel, null);
            unyou1Panel.add(gasanflgItemLabel, null);
            unyou1Panel.add(kazeiruikeigasanflgItemLabel, null);
            unyou1Panel.add(nenchosyoritdyflgItemLabel, null);
            unyou1Panel.add(zengtucalcuflgItemLabel, null);
            unyou1Panel.add(zaisyokuwaittsukiItemLabel, null);
            unyou1Panel.add(kyusyokusasihikiflgItemLabel, null);
            unyou1Panel.add(yukyumaxfuyodaysItemLabel, null);
            unyou1Panel.add(yukyujikotsukiItemLabel, null);
            unyou1Panel.add(yukyumaxzenkuridaysItemLabel, null);
            unyou1Panel.add(yukyumaxznznkuridaysItemLabel, null);
            unyou1Panel.add(yukyujikansyutokudaysItemLabel, null);
            unyou1Panel.add(yukyusatjyogaiItemLabel, null);
            unyou1Panel.add(yukyusunjyogaiItemLabel, null);
            unyou1Panel.add(jikaninputknItemLabel, null);
            unyou1Panel.add(jikangaicountItemLabel, null);
            unyou1Panel.add(nenkangendojikanItemLabel, null);
            unyou1Panel.add(nenkankikankaisiItemLabel, null);
            unyou1Panel.add(gekkangendojikanItemLabel, null);
            unyou1Panel.add(tzaidankijunmdItemLabel, null);
            unyou1Panel.add(tzaidantejktiteksttdyItemLabel, null);
            unyou1Panel.add(tzaidangakkonoItemLabel, null);

            // Controls are fetched through their getters only here, after every label above
            // exists, because 36 of these getters read a label's text. Moving these calls above
            // the label creation would hit a null label. A control added here but left out of the
            // two mapping arrays would be shown but never mapped.
            unyou1Panel.add(getDnysystmknComboBox(), null);
            unyou1Panel.add(getEratypeknComboBox(), null);
            unyou1Panel.add(getKynomaxdgtSpinner(), null);
            unyou1Panel.add(getKynosupchrTextField(), null);
            unyou1Panel.add(getFindcountSpinner(), null);
            unyou1Panel.add(getMaxcountSpinner(), null);
            unyou1Panel.add(getDefsetticdTextField(), null);
            unyou1Panel.add(getHyjnknmnisSpinner(), null);
            unyou1Panel.add(getKoyohkonenSpinner(), null);
            unyou1Panel.add(getKgghvalTextField(), null);
            unyou1Panel.add(getTKgjhvalTextField(), null);
            unyou1Panel.add(getCkgjhvalTextField(), null);
            unyou1Panel.add(getGstz100cutCheckBox(), null);
            unyou1Panel.add(getGkoustzhyoCheckBox(), null);
            unyou1Panel.add(getKazokkoteiCheckBox(), null);
            unyou1Panel.add(getJukyokoteiCheckBox(), null);
            unyou1Panel.add(getGasanflgCheckBox(), null);
            unyou1Panel.add(getKazeiruikeigasanflgCheckBox(), null);
            unyou1Panel.add(getNenchosyoritdyflgCheckBox(), null);
            unyou1Panel.add(getZengtucalcuflgCheckBox(), null);
            unyou1Panel.add(getZaisyokuwaittsukiSpinner(), null);
            unyou1Panel.add(getKyusyokusasihikiflgCheckBox(), null);
            unyou1Panel.add(getYukyumaxfuyodaysSpinner(), null);
            unyou1Panel.add(getYukyujikotsukiSpinner(), null);
            unyou1Panel.add(getYukyumaxzenkuridaysSpinner(), null);
            unyou1Panel.add(getYukyumaxznznkuridaysSpinner(), null);
            unyou1Panel.add(getYukyujikansyutokudaysSpinner(), null);
            unyou1Panel.add(getYukyusatjyogaiCheckBox(), null);
            unyou1Panel.add(getYukyusunjyogaiCheckBox(), null);
            // The jikaninputkn combo and the four jikangaicount checkboxes follow the same
            // right-column order as their captions.
            unyou1Panel.add(getJikaninputknComboBox(), null);
            unyou1Panel.add(getJikangaicountHutsuCheckBox(), null);
            unyou1Panel.add(getJikangaicountShinyaCheckBox(), null);
            unyou1Panel.add(getJikangaicountKyujitsuCheckBox(), null);
            unyou1Panel.add(getJikangaicountKyujitsushinyaCheckBox(), null);
            unyou1Panel.add(getNenkangendojikanTextField(), null);
            unyou1Panel.add(getNenkankikankaisiTextField(), null);
            unyou1Panel.add(getGekkangendojikanTextField(), null);
            unyou1Panel.add(getTzaidankijunmdTextField(), null);
            unyou1Panel.add(getTzaidantejktiteksttdyTextField(), null);
            unyou1Panel.add(getTzaidangakkonoTextField(), null);

        }

        // Returns the cached panel; on calls after the first, nothing above has run again.
        return unyou1Panel;
    }

    /**
     * Combo for dnysystmkn, created once and then returned from the field.
     */
    protected KubunComboBox getDnysystmknComboBox() {
        if (dnysystmknComboBox == null) {
            dnysystmknComboBox = new KubunComboBox();
            // Combos are 259 wide, so this one spans x 156 to 415, short of the second-column
            // label at 246 only because no label shares rows 6 and 33.
            dnysystmknComboBox.setBounds(new Rectangle(156, 6, 259, 21));
            // Marked as required. Only five controls in this form set this flag: the dnysystmkn
            // and eratypekn combos and the findcount, hyjnknmnis and koyohkonen spinners.
            dnysystmknComboBox.setInputRequired(true);
            // The category decides which code list the combo offers. This one comes from the jkcmn
            // category set, while eratypekn uses the common set.
            dnysystmknComboBox.setKubunCategory(KubunJkcmnCategory.DONYUSYSTEM);
            dnysystmknComboBox.setMappingPropertyName("dnysystmkn");
            // Takes the caption label's current text as the component name, so dnysystmknItemLabel
            // must already exist and hold its message when this runs.
            dnysystmknComboBox.setName(dnysystmknItemLabel.getText());
            // A blank first entry is offered even though the field is required, so the list can
            // start with nothing chosen.
            dnysystmknComboBox.setDisplayFirstEmptyItem(true);
        }
        return dnysystmknComboBox;
    }

    /**
     * Same setup as dnysystmkn except for the category and the row (y 33).
     */
    protected KubunComboBox getEratypeknComboBox() {
        if(eratypeknComboBox == null) {
            eratypeknComboBox = new KubunComboBox();
            eratypeknComboBox.setBounds(new Rectangle(156, 33, 259, 21));
            eratypeknComboBox.setInputRequired(true);
            // Category from the common set rather than the jkcmn set used by the other two combos.
            eratypeknComboBox.setKubunCategory(KubunCommonCategory.ERATYPE);
            eratypeknComboBox.setMappingPropertyName("eratypekn");
            eratypeknComboBox.setName(eratypeknItemLabel.getText());
            eratypeknComboBox.setDisplayFirstEmptyItem(true);
        }
        return eratypeknComboBox;
    }

    /**
     * Spinner built with a null first argument and the numbers 0, 99, 1. It is the only spinner
     * here with 99 as its third argument; findcount and maxcount use 9999 and the other eight use
     * 999.
     */
    protected NumberIntegerSpinner getKynomaxdgtSpinner() {
        if(kynomaxdgtSpinner == null) {
            kynomaxdgtSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
            kynomaxdgtSpinner.setBounds(new Rectangle(156, 60, 54, 21));
            kynomaxdgtSpinner.setMappingPropertyName("kynomaxdgt");
            kynomaxdgtSpinner.setName(kynomaxdgtItemLabel.getText());
        }
        return kynomaxdgtSpinner;
    }

    /**
     * Plain text field with neither a required flag nor numeric bounds set here. Its value goes
     * out under the property name kynosupchr.
     */
    protected CTextField getKynosupchrTextField() {
        if(kynosupchrTextField == null) {
            kynosupchrTextField = new CTextField();
            kynosupchrTextField.setBounds(new Rectangle(156, 87, 111, 21));
            kynosupchrTextField.setMappingPropertyName("kynosupchr");
            kynosupchrTextField.setName(kynosupchrItemLabel.getText());
        }
        return kynosupchrTextField;
    }

    /**
     * Same constructor arguments as maxcount (null, 0, 9999, 1), but unlike maxcount this one is
     * marked required.
     */
    protected NumberIntegerSpinner getFindcountSpinner() {
        if(findcountSpinner == null) {
            findcountSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
            findcountSpinner.setBounds(new Rectangle(156, 114, 54, 21));
            findcountSpinner.setInputRequired(true);
            findcountSpinner.setMappingPropertyName("findcount");
            findcountSpinner.setName(findcountItemLabel.getText());
        }
        return findcountSpinner;
    }

    /**
     * Shares findcount's range but is not required, so it can be left empty where findcount
     * cannot.
     */
    protected NumberIntegerSpinner getMaxcountSpinner() {
        if(maxcountSpinner == null) {
            maxcountSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
            maxcountSpinner.setBounds(new Rectangle(156, 141, 54, 21));
            maxcountSpinner.setMappingPropertyName("maxcount");
            maxcountSpinner.setName(maxcountItemLabel.getText());
        }
        return maxcountSpinner;
    }

    /**
     * Free text field for defsetticd. Only position, mapping name and component name are set.
     */
    protected CTextField getDefsetticdTextField() {
        if(defsetticdTextField == null) {
            defsetticdTextField = new CTextField();
            defsetticdTextField.setBounds(new Rectangle(156, 168, 111, 21));
            defsetticdTextField.setMappingPropertyName("defsetticd");
            defsetticdTextField.setName(defsetticdItemLabel.getText());
        }
        return defsetticdTextField;
    }

    /**
     * Required spinner with 999 as its third argument, one row below defsetticd at y 195.
     */
    protected NumberIntegerSpinner getHyjnknmnisSpinner() {
        if(hyjnknmnisSpinner == null) {
            hyjnknmnisSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            hyjnknmnisSpinner.setBounds(new Rectangle(156, 195, 54, 21));
            hyjnknmnisSpinner.setInputRequired(true);
            hyjnknmnisSpinner.setMappingPropertyName("hyjnknmnis");
            hyjnknmnisSpinner.setName(hyjnknmnisItemLabel.getText());
        }
        return hyjnknmnisSpinner;
    }

    /**
     * Required spinner like hyjnknmnis, at y 222. It is the last spinner in the left column.
     */
    protected NumberIntegerSpinner getKoyohkonenSpinner() {
        if(koyohkonenSpinner == null) {
            koyohkonenSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            koyohkonenSpinner.setBounds(new Rectangle(156, 222, 54, 21));
            koyohkonenSpinner.setInputRequired(true);
            koyohkonenSpinner.setMappingPropertyName("koyohkonen");
            koyohkonenSpinner.setName(koyohkonenItemLabel.getText());
        }
        return koyohkonenSpinner;
    }

    /**
     * Amount field whose bounds are BigDecimals built from strings, so the limits are exact
     * decimal values. 9999999 is the largest seven-digit number, so an eight-digit entry such as
     * 10000000 lies above the max set here.
     */
    protected NumTextField getKgghvalTextField() {
        if(kgghvalTextField == null) {
            kgghvalTextField = new NumTextField();
            kgghvalTextField.setBounds(new Rectangle(156, 249, 81, 21));
            kgghvalTextField.setMin(new BigDecimal("0"));
            kgghvalTextField.setMax(new BigDecimal("9999999"));
            kgghvalTextField.setMappingPropertyName("kgghval");
            kgghvalTextField.setName(kgghvalItemLabel.getText());
        }
        return kgghvalTextField;
    }

    /**
     * Same 0 to 9999999 bounds as kgghval, one row lower at y 276. The getter's name capitalises
     * the K, and it is referred to that way in the panel and both mapping arrays.
     */
    protected NumTextField getTKgjhvalTextField() {
        if(tkgjhvalTextField == null) {
            tkgjhvalTextField = new NumTextField();
            tkgjhvalTextField.setBounds(new Rectangle(156, 276, 81, 21));
            tkgjhvalTextField.setMin(new BigDecimal("0"));
            tkgjhvalTextField.setMax(new BigDecimal("9999999"));
            tkgjhvalTextField.setMappingPropertyName("tkgjhval");
            tkgjhvalTextField.setName(tkgjhvalItemLabel.getText());
        }
        return tkgjhvalTextField;
    }

    /**
     * Third amount field with the same bounds, at y 303. It appears ahead of tkgjhval in both
     * mapping arrays, though it sits below it on screen.
     */
    protected NumTextField getCkgjhvalTextField() {
        if(ckgjhvalTextField == null) {
            ckgjhvalTextField = new NumTextField();
            ckgjhvalTextField.setBounds(new Rectangle(156, 303, 81, 21));
            ckgjhvalTextField.setMin(new BigDecimal("0"));
            ckgjhvalTextField.setMax(new BigDecimal("9999999"));
            ckgjhvalTextField.setMappingPropertyName("ckgjhval");
            ckgjhvalTextField.setName(ckgjhvalItemLabel.getText());
        }
        return ckgjhvalTextField;
    }

    /**
     * Checked maps to TAISYOU_YES and unchecked to FLAG_OFF. Eleven checkboxes share this pairing;
     * the four jikangaicount checkboxes use FLAG_ON for the checked side instead.
     */
    protected CCheckBox getGstz100cutCheckBox() {
        if(gstz100cutCheckBox == null) {
            gstz100cutCheckBox = new CCheckBox();
            gstz100cutCheckBox.setBounds(new Rectangle(156, 330, 21, 21));
            gstz100cutCheckBox.setMappingPropertyName("gstz100cut");
            gstz100cutCheckBox.setName(gstz100cutItemLabel.getText());
            gstz100cutCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            gstz100cutCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return gstz100cutCheckBox;
    }

    /**
     * Second-column checkbox on the gstz100cut row, at x 393, with the same checked/unchecked
     * pairing.
     */
    protected CCheckBox getGkoustzhyoCheckBox() {
        if(gkoustzhyoCheckBox == null) {
            gkoustzhyoCheckBox = new CCheckBox();
            gkoustzhyoCheckBox.setBounds(new Rectangle(393, 330, 21, 21));
            gkoustzhyoCheckBox.setMappingPropertyName("gkoustzhyo");
            gkoustzhyoCheckBox.setName(gkoustzhyoItemLabel.getText());
            gkoustzhyoCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            gkoustzhyoCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return gkoustzhyoCheckBox;
    }

    /**
     * Left checkbox on the y 357 row; same value pairing as the other flag checkboxes.
     */
    protected CCheckBox getKazokkoteiCheckBox() {
        if(kazokkoteiCheckBox == null) {
            kazokkoteiCheckBox = new CCheckBox();
            kazokkoteiCheckBox.setBounds(new Rectangle(156, 357, 21, 21));
            kazokkoteiCheckBox.setMappingPropertyName("kazokkotei");
            kazokkoteiCheckBox.setName(kazokkoteiItemLabel.getText());
            kazokkoteiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kazokkoteiCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return kazokkoteiCheckBox;
    }

    /**
     * Right partner of kazokkotei on the y 357 row, at x 393.
     */
    protected CCheckBox getJukyokoteiCheckBox() {
        if(jukyokoteiCheckBox == null) {
            jukyokoteiCheckBox = new CCheckBox();
            jukyokoteiCheckBox.setBounds(new Rectangle(393, 357, 21, 21));
            jukyokoteiCheckBox.setMappingPropertyName("jukyokotei");
            jukyokoteiCheckBox.setName(jukyokoteiItemLabel.getText());
            jukyokoteiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            jukyokoteiCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return jukyokoteiCheckBox;
    }

    /**
     * Left checkbox on the y 384 row.
     */
    protected CCheckBox getGasanflgCheckBox() {
        if(gasanflgCheckBox == null) {
            gasanflgCheckBox = new CCheckBox();
            gasanflgCheckBox.setBounds(new Rectangle(156, 384, 21, 21));
            gasanflgCheckBox.setMappingPropertyName("gasanflg");
            gasanflgCheckBox.setName(gasanflgItemLabel.getText());
            gasanflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            gasanflgCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return gasanflgCheckBox;
    }

    /**
     * Right partner of gasanflg on the y 384 row; its mapping name is kazeiruikeigasanflg.
     */
    protected CCheckBox getKazeiruikeigasanflgCheckBox() {
        if(kazeiruikeigasanflgCheckBox == null) {
            kazeiruikeigasanflgCheckBox = new CCheckBox();
            kazeiruikeigasanflgCheckBox.setBounds(new Rectangle(393, 384, 21, 21));
            kazeiruikeigasanflgCheckBox.setMappingPropertyName("kazeiruikeigasanflg");
            kazeiruikeigasanflgCheckBox.setName(kazeiruikeigasanflgItemLabel.getText());
            kazeiruikeigasanflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kazeiruikeigasanflgCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return kazeiruikeigasanflgCheckBox;
    }

    /**
     * Left checkbox on the bottom row, y 411.
     */
    protected CCheckBox getNenchosyoritdyflgCheckBox() {
        if(nenchosyoritdyflgCheckBox == null) {
            nenchosyoritdyflgCheckBox = new CCheckBox();
            nenchosyoritdyflgCheckBox.setBounds(new Rectangle(156, 411, 21, 21));
            nenchosyoritdyflgCheckBox.setMappingPropertyName("nenchosyoritdyflg");
            nenchosyoritdyflgCheckBox.setName(nenchosyoritdyflgItemLabel.getText());
            nenchosyoritdyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            nenchosyoritdyflgCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return nenchosyoritdyflgCheckBox;
    }

    /**
     * Right checkbox on the bottom row. It is the last control added in the left half of the
     * panel.
     */
    protected CCheckBox getZengtucalcuflgCheckBox() {
        if(zengtucalcuflgCheckBox == null) {
            zengtucalcuflgCheckBox = new CCheckBox();
            zengtucalcuflgCheckBox.setBounds(new Rectangle(393, 411, 21, 21));
            zengtucalcuflgCheckBox.setMappingPropertyName("zengtucalcuflg");
            zengtucalcuflgCheckBox.setName(zengtucalcuflgItemLabel.getText());
            zengtucalcuflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            zengtucalcuflgCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return zengtucalcuflgCheckBox;
    }

    /**
     * Top of the right column at y 6. It uses 999 as its third argument and is not required.
     */
    protected NumberIntegerSpinner getZaisyokuwaittsukiSpinner() {
        if(zaisyokuwaittsukiSpinner == null) {
            zaisyokuwaittsukiSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            zaisyokuwaittsukiSpinner.setBounds(new Rectangle(617, 6, 54, 21));
            zaisyokuwaittsukiSpinner.setMappingPropertyName("zaisyokuwaittsuki");
            zaisyokuwaittsukiSpinner.setName(zaisyokuwaittsukiItemLabel.getText());
        }
        return zaisyokuwaittsukiSpinner;
    }

    /**
     * Right-column checkbox at y 33, with TAISYOU_YES for checked and FLAG_OFF for unchecked.
     */
    protected CCheckBox getKyusyokusasihikiflgCheckBox() {
        if(kyusyokusasihikiflgCheckBox == null) {
            kyusyokusasihikiflgCheckBox = new CCheckBox();
            kyusyokusasihikiflgCheckBox.setBounds(new Rectangle(617, 33, 21, 21));
            kyusyokusasihikiflgCheckBox.setMappingPropertyName("kyusyokusasihikiflg");
            kyusyokusasihikiflgCheckBox.setName(kyusyokusasihikiflgItemLabel.getText());
            kyusyokusasihikiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kyusyokusasihikiflgCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return kyusyokusasihikiflgCheckBox;
    }

    /**
     * First of five leave-day spinners stacked at y 60, 87, 114, 141 and 168. All five are built
     * with (null, 0, 999, 1) and none is required.
     */
    protected NumberIntegerSpinner getYukyumaxfuyodaysSpinner() {
        if(yukyumaxfuyodaysSpinner == null) {
            yukyumaxfuyodaysSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            yukyumaxfuyodaysSpinner.setBounds(new Rectangle(617, 60, 54, 21));
            yukyumaxfuyodaysSpinner.setMappingPropertyName("yukyumaxfuyodays");
            yukyumaxfuyodaysSpinner.setName(yukyumaxfuyodaysItemLabel.getText());
        }
        return yukyumaxfuyodaysSpinner;
    }

    /**
     * Second leave spinner, at y 87; mapped as yukyujikotsuki.
     */
    protected NumberIntegerSpinner getYukyujikotsukiSpinner() {
        if(yukyujikotsukiSpinner == null) {
            yukyujikotsukiSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            yukyujikotsukiSpinner.setBounds(new Rectangle(617, 87, 54, 21));
            yukyujikotsukiSpinner.setMappingPropertyName("yukyujikotsuki");
            yukyujikotsukiSpinner.setName(yukyujikotsukiItemLabel.getText());
        }
        return yukyujikotsukiSpinner;
    }

    /**
     * Third leave spinner, at y 114.
     */
    protected NumberIntegerSpinner getYukyumaxzenkuridaysSpinner() {
        if(yukyumaxzenkuridaysSpinner == null) {
            yukyumaxzenkuridaysSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            yukyumaxzenkuridaysSpinner.setBounds(new Rectangle(617, 114, 54, 21));
            yukyumaxzenkuridaysSpinner.setMappingPropertyName("yukyumaxzenkuridays");
            yukyumaxzenkuridaysSpinner.setName(yukyumaxzenkuridaysItemLabel.getText());
        }
        return yukyumaxzenkuridaysSpinner;
    }

    /**
     * Fourth leave spinner, at y 141; mapped as yukyumaxznznkuridays.
     */
    protected NumberIntegerSpinner getYukyumaxznznkuridaysSpinner() {
        if(yukyumaxznznkuridaysSpinner == null) {
            yukyumaxznznkuridaysSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            yukyumaxznznkuridaysSpinner.setBounds(new Rectangle(617, 141, 54, 21));
            yukyumaxznznkuridaysSpinner.setMappingPropertyName("yukyumaxznznkuridays");
            yukyumaxznznkuridaysSpinner.setName(yukyumaxznznkuridaysItemLabel.getText());
        }
        return yukyumaxznznkuridaysSpinner;
    }

    /**
     * Fifth leave spinner, at y 168, directly above the two exclusion checkboxes.
     */
    protected NumberIntegerSpinner getYukyujikansyutokudaysSpinner() {
        if(yukyujikansyutokudaysSpinner == null) {
            yukyujikansyutokudaysSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            yukyujikansyutokudaysSpinner.setBounds(new Rectangle(617, 168, 54, 21));
            yukyujikansyutokudaysSpinner.setMappingPropertyName("yukyujikansyutokudays");
            yukyujikansyutokudaysSpinner.setName(yukyujikansyutokudaysItemLabel.getText());
        }
        return yukyujikansyutokudaysSpinner;
    }

    /**
     * Left checkbox of the y 195 row, at x 617.
     */
    protected CCheckBox getYukyusatjyogaiCheckBox() {
        if(yukyusatjyogaiCheckBox == null) {
            yukyusatjyogaiCheckBox = new CCheckBox();
            yukyusatjyogaiCheckBox.setBounds(new Rectangle(617, 195, 21, 21));
            yukyusatjyogaiCheckBox.setMappingPropertyName("yukyusatjyogai");
            yukyusatjyogaiCheckBox.setName(yukyusatjyogaiItemLabel.getText());
            yukyusatjyogaiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            yukyusatjyogaiCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return yukyusatjyogaiCheckBox;
    }

    /**
     * Right checkbox of the y 195 row, at x 854, beside its own caption at 707.
     */
    protected CCheckBox getYukyusunjyogaiCheckBox() {
        if(yukyusunjyogaiCheckBox == null) {
            yukyusunjyogaiCheckBox = new CCheckBox();
            yukyusunjyogaiCheckBox.setBounds(new Rectangle(854, 195, 21, 21));
            yukyusunjyogaiCheckBox.setMappingPropertyName("yukyusunjyogai");
            yukyusunjyogaiCheckBox.setName(yukyusunjyogaiItemLabel.getText());
            yukyusunjyogaiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            yukyusunjyogaiCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return yukyusunjyogaiCheckBox;
    }

    /**
     * Unlike the other two combos this one does not set the required flag, yet it still shows a
     * blank first entry, so nothing selected is a possible state when mapping.
     */
    protected KubunComboBox getJikaninputknComboBox() {
        if(jikaninputknComboBox == null) {
            jikaninputknComboBox = new KubunComboBox();
            jikaninputknComboBox.setBounds(new Rectangle(617, 222, 259, 21));
            jikaninputknComboBox.setKubunCategory(KubunJkcmnCategory.JIKANINPUT);
            jikaninputknComboBox.setMappingPropertyName("jikaninputkn");
            jikaninputknComboBox.setName(jikaninputknItemLabel.getText());
            jikaninputknComboBox.setDisplayFirstEmptyItem(true);
        }
        return jikaninputknComboBox;
    }

    /**
     * Checkbox with no caption label of its own. Its visible text comes from setMessage, and its
     * component name comes from resolving the same key.
     */
    protected CCheckBox getJikangaicountHutsuCheckBox() {
        if(jikangaicountHutsuCheckBox == null) {
            jikangaicountHutsuCheckBox = new CCheckBox();
            jikangaicountHutsuCheckBox.setBounds(new Rectangle(617, 249, 60, 21));
            jikangaicountHutsuCheckBox.setMappingPropertyName("count_hutsu");
            jikangaicountHutsuCheckBox.setMessage("kihnunyu.label.hutsu");
            // Resolves the message with an empty argument array, so the name matches the text
            // shown beside the box rather than any ItemLabel.
            jikangaicountHutsuCheckBox.setName(MessageManager.getMessage("kihnunyu.label.hutsu", new Object[0]));
            // Checked maps to FLAG_ON here, not TAISYOU_YES as on the other eleven flag
            // checkboxes; unchecked is still FLAG_OFF.
            jikangaicountHutsuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            jikangaicountHutsuCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return jikangaicountHutsuCheckBox;
    }

    /**
     * Second box in the row, at x 679 and 60 wide, with the same FLAG_ON/FLAG_OFF pairing.
     */
    protected CCheckBox getJikangaicountShinyaCheckBox() {
        if(jikangaicountShinyaCheckBox == null) {
            jikangaicountShinyaCheckBox = new CCheckBox();
            jikangaicountShinyaCheckBox.setBounds(new Rectangle(679, 249, 60, 21));
            jikangaicountShinyaCheckBox.setMappingPropertyName("count_shinya");
            jikangaicountShinyaCheckBox.setMessage("kihnunyu.label.shinya");
            jikangaicountShinyaCheckBox.setName(MessageManager.getMessage("kihnunyu.label.shinya", new Object[0]));
            jikangaicountShinyaCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            jikangaicountShinyaCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return jikangaicountShinyaCheckBox;
    }

    /**
     * Third box, at x 737. It is mapped as count_kyujitsu.
     */
    protected CCheckBox getJikangaicountKyujitsuCheckBox() {
        if(jikangaicountKyujitsuCheckBox == null) {
            jikangaicountKyujitsuCheckBox = new CCheckBox();
            jikangaicountKyujitsuCheckBox.setBounds(new Rectangle(737, 249, 60, 21));
            jikangaicountKyujitsuCheckBox.setMappingPropertyName("count_kyujitsu");
            jikangaicountKyujitsuCheckBox.setMessage("kihnunyu.label.kyujitsu");
            jikangaicountKyujitsuCheckBox.setName(MessageManager.getMessage("kihnunyu.label.kyujitsu", new Object[0]));
            jikangaicountKyujitsuCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            jikangaicountKyujitsuCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return jikangaicountKyujitsuCheckBox;
    }

    /**
     * Fourth box, at x 797 and twice the width of the others (120). It ends at x 917, the
     * rightmost edge in the form.
     */
    protected CCheckBox getJikangaicountKyujitsushinyaCheckBox() {
        if(jikangaicountKyujitsushinyaCheckBox == null) {
            jikangaicountKyujitsushinyaCheckBox = new CCheckBox();
            jikangaicountKyujitsushinyaCheckBox.setBounds(new Rectangle(797, 249, 120, 21));
            jikangaicountKyujitsushinyaCheckBox.setMappingPropertyName("count_kyujitsushinya");
            jikangaicountKyujitsushinyaCheckBox.setMessage("kihnunyu.label.kyujitsushinya");
            jikangaicountKyujitsushinyaCheckBox.setName(MessageManager.getMessage("kihnunyu.label.kyujitsushinya", new Object[0]));
            jikangaicountKyujitsushinyaCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            jikangaicountKyujitsushinyaCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
        }
        return jikangaicountKyujitsushinyaCheckBox;
    }

    /**
     * Plain text field, so no numeric bounds or required flag are set here, unlike the
     * NumTextField amounts in the left column.
     */
    protected CTextField getNenkangendojikanTextField() {
        if(nenkangendojikanTextField == null) {
            nenkangendojikanTextField = new CTextField();
            nenkangendojikanTextField.setBounds(new Rectangle(617, 276, 111, 21));
            nenkangendojikanTextField.setMappingPropertyName("nenkangendojikan");
            nenkangendojikanTextField.setName(nenkangendojikanItemLabel.getText());
        }
        return nenkangendojikanTextField;
    }

    protected CTextField getNenkankikankaisiTextField() {
        if(nenkankikankaisiTextField == null) {
            nenkankikankaisiTextField = new CTextField();
            nenkankikankaisiTextField.setBounds(new Rectangle(617, 303, 111, 21));
            // The mapping name nenkankikankaisitsuki is longer than the field and label stem
            // nenkankikankaisi. Trace this control by the mapping string, not by the field name.
            nenkankikankaisiTextField.setMappingPropertyName("nenkankikankaisitsuki");
            nenkankikankaisiTextField.setName(nenkankikankaisiItemLabel.getText());
        }
        return nenkankikankaisiTextField;
    }

    /**
     * Plain text field at y 330, mapped as gekkangendojikan.
     */
    protected CTextField getGekkangendojikanTextField() {
        if(gekkangendojikanTextField == null) {
            gekkangendojikanTextField = new CTextField();
            gekkangendojikanTextField.setBounds(new Rectangle(617, 330, 111, 21));
            gekkangendojikanTextField.setMappingPropertyName("gekkangendojikan");
            gekkangendojikanTextField.setName(gekkangendojikanItemLabel.getText());
        }
        return gekkangendojikanTextField;
    }



    /**
     * First of three tzaidan text fields. This one is placed at y 358, while its caption is at y
     * 357.
     */
    protected CTextField getTzaidankijunmdTextField() {
        if(tzaidankijunmdTextField == null) {
            tzaidankijunmdTextField = new CTextField();
            tzaidankijunmdTextField.setBounds(new Rectangle(617, 358, 111, 21));
            tzaidankijunmdTextField.setMappingPropertyName("tzaidankijunmd");
            tzaidankijunmdTextField.setName(tzaidankijunmdItemLabel.getText());
        }
        return tzaidankijunmdTextField;
    }

    /**
     * Second tzaidan text field, at y 384 beside its caption.
     */
    protected CTextField getTzaidantejktiteksttdyTextField() {
        if(tzaidantejktiteksttdyTextField == null) {
            tzaidantejktiteksttdyTextField = new CTextField();
            tzaidantejktiteksttdyTextField.setBounds(new Rectangle(617, 384, 111, 21));
            tzaidantejktiteksttdyTextField.setMappingPropertyName("tzaidantejktiteksttdy");
            tzaidantejktiteksttdyTextField.setName(tzaidantejktiteksttdyItemLabel.getText());
        }
        return tzaidantejktiteksttdyTextField;
    }

    /**
     * Third tzaidan text field, at y 411. It is the last control in both mapping arrays.
     */
    protected CTextField getTzaidangakkonoTextField() {
        if(tzaidangakkonoTextField == null) {
            tzaidangakkonoTextField = new CTextField();
            tzaidangakkonoTextField.setBounds(new Rectangle(617, 411, 111, 21));
            tzaidangakkonoTextField.setMappingPropertyName("tzaidangakkono");
            tzaidangakkonoTextField.setName(tzaidangakkonoItemLabel.getText());
        }
        return tzaidangakkonoTextField;
    }

    /**
     * Passes the request and all 40 controls to SwingUtil, then returns the same request object it
     * was given. This list must hold the same controls as the panel and as mappingFromResponse's
     * list, or a field is shown but not sent.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Each entry is fetched through its getter, which would build a missing control. The
        // constructor has already built them all, so the stored instances are what get mapped.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getDnysystmknComboBox(),
                getEratypeknComboBox(),
                getKynomaxdgtSpinner(),
                getKynosupchrTextField(),
                getFindcountSpinner(),
                getMaxcountSpinner(),
                getDefsetticdTextField(),
                getHyjnknmnisSpinner(),
                getKoyohkonenSpinner(),
                getKgghvalTextField(),
                getCkgjhvalTextField(),
                getTKgjhvalTextField(),
                getGstz100cutCheckBox(),
                getGkoustzhyoCheckBox(),
                getKazokkoteiCheckBox(),
                getJukyokoteiCheckBox(),
                getGasanflgCheckBox(),
                getKazeiruikeigasanflgCheckBox(),
                getNenchosyoritdyflgCheckBox(),
                getZengtucalcuflgCheckBox(),
                getZaisyokuwaittsukiSpinner(),
                getKyusyokusasihikiflgCheckBox(),
                getYukyumaxfuyodaysSpinner(),
                getYukyujikotsukiSpinner(),
                getYukyumaxzenkuridaysSpinner(),
                getYukyumaxznznkuridaysSpinner(),
                getYukyujikansyutokudaysSpinner(),
                getYukyusatjyogaiCheckBox(),
                getYukyusunjyogaiCheckBox(),
                getJikaninputknComboBox(),
                getJikangaicountHutsuCheckBox(),
                getJikangaicountShinyaCheckBox(),
                getJikangaicountKyujitsuCheckBox(),
                getJikangaicountKyujitsushinyaCheckBox(),
                getNenkangendojikanTextField(),
                getNenkankikankaisiTextField(),
                getGekkangendojikanTextField(),
                getTzaidankijunmdTextField(),
                getTzaidantejktiteksttdyTextField(),
                getTzaidangakkonoTextField()
        });

    // Returns the caller's own request object rather than a new one, after SwingUtil has worked on
    // it.
    return request;
    }

    /**
     * Mirror of mappingToRequest: SwingUtil receives the response together with the same controls,
     * so the response's values can be shown on screen.
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Same 40 controls in the same order as mappingToRequest, including ckgjhval before
        // tkgjhval. A control added to one list and not the other would be sent but never filled
        // in, or the reverse.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getDnysystmknComboBox(),
                getEratypeknComboBox(),
                getKynomaxdgtSpinner(),
                getKynosupchrTextField(),
                getFindcountSpinner(),
                getMaxcountSpinner(),
                getDefsetticdTextField(),
                getHyjnknmnisSpinner(),
                getKoyohkonenSpinner(),
                getKgghvalTextField(),
                getCkgjhvalTextField(),
                getTKgjhvalTextField(),
                getGstz100cutCheckBox(),
                getGkoustzhyoCheckBox(),
                getKazokkoteiCheckBox(),
                getJukyokoteiCheckBox(),
                getGasanflgCheckBox(),
                getKazeiruikeigasanflgCheckBox(),
                getNenchosyoritdyflgCheckBox(),
                getZengtucalcuflgCheckBox(),
                getZaisyokuwaittsukiSpinner(),
                getKyusyokusasihikiflgCheckBox(),
                getYukyumaxfuyodaysSpinner(),
                getYukyujikotsukiSpinner(),
                getYukyumaxzenkuridaysSpinner(),
                getYukyumaxznznkuridaysSpinner(),
                getYukyujikansyutokudaysSpinner(),
                getYukyusatjyogaiCheckBox(),
                getYukyusunjyogaiCheckBox(),
                getJikaninputknComboBox(),
                getJikangaicountHutsuCheckBox(),
                getJikangaicountShinyaCheckBox(),
                getJikangaicountKyujitsuCheckBox(),
                getJikangaicountKyujitsushinyaCheckBox(),
                getNenkangendojikanTextField(),
                getNenkankikankaisiTextField(),
                getGekkangendojikanTextField(),
                getTzaidankijunmdTextField(),
                getTzaidantejktiteksttdyTextField(),
                getTzaidangakkonoTextField()
        });

    // Hands back the response object it received.
    return response;
    }

}
