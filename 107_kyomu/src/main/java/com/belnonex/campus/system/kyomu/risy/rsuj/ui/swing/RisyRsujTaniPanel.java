/*
 * Shows one student's registered credit totals and their upper and lower credit limits in three
 * columns (zenki, kouki, tsunen), plus upper and lower error markers. init clears the panel and
 * stores the CrkmrPK key set for the student's curriculum code. It then fills in the limits, the
 * errors for the chosen year and semekikn, and the totals, in that order. Limits, totals and the
 * key set come from TaniSyukeiAppService, fetched from ApplicationServiceRegistry; the errors come
 * from the student's Rsger records. The seidokn setting, read once at construction, decides
 * semester mode: the zenki and kouki captions become hyphens, their borders turn gray, and only
 * the tsunen column is filled.
 */
package com.belnonex.campus.system.kyomu.risy.rsuj.ui.swing;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.risyu.app.TaniSyukeiAppService;
import com.belnonex.campus.domain.risyu.bean.TaniCheckLimitTaniResult;
import com.belnonex.campus.domain.risyu.bean.TaniCheckRisyuTaniResult;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Color;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * 履修単位数と上限・下限、履修単位エラーを表示するパネルです。
 *
 */
public class RisyRsujTaniPanel extends CPanel implements StateClearable {

    private static final long serialVersionUID = 4280252551463915868L;
    
    /**
     * Value labels, three per column: a tall total label plus separate upper-limit and lower-limit
     * cells.
     */
    private CLabel zenkiRisyuLabel;
    private CLabel zenkiUpperLabel;
    private CLabel zenkiLowerLabel;

    private CLabel koukiRisyuLabel;
    private CLabel koukiUpperLabel;
    private CLabel koukiLowerLabel;

    private CLabel tsunenRisyuLabel;
    private CLabel tsunenUpperLabel;
    private CLabel tsunenLowerLabel;

    /**
     * Caption labels whose text comes from message keys; displaySemesterMode later changes the
     * keys of the zenki, kouki and tsunen captions.
     */
    private CItemLabel upperItemLabel;
    private CItemLabel lowerItemLabel;
    private CItemLabel zenkiItemLabel;
    private CItemLabel koukiItemLabel;
    private CItemLabel risyuItemLabel;
    private CItemLabel tsunenItemLabel;
    private CItemLabel errorItemLabel;

    /**
     * Error markers beside the limit rows; each is set only when a matching Rsger of its type
     * exists for the displayed year and semekikn.
     */
    private CLabel upperErrorLabel;
    private CLabel lowerErrorLabel;

    /**
     * Null until init stores the set for the current student; displayRsyuTani passes whatever this
     * holds to calculateTani.
     */
    private Set<CrkmrPK> crkmrPK;
    
    /**
     * Assigned once by setSeidokn during initialize and only read afterwards, through isSemester.
     */
    private String seidokn;

    /**
     * コンストラクタです。
     */
    public RisyRsujTaniPanel() {
        super();
        initialize();
    }

    /**
     * このコンポーネントを初期化します。
     */
    protected void initialize() {
        this.setSize(421, 64);
        this.add(getRisyuItemLabel(), null);
        this.add(getUpperItemLabel(), null);
        this.add(getLowerItemLabel(), null);
        this.add(getZenkiItemLabel(), null);
        this.add(getZenkiRisyuLabel(), null);
        this.add(getZenkiLowerLabel(), null);
        this.add(getZenkiUpperLabel(), null);
        this.add(getKoukiItemLabel(), null);
        this.add(getKoukiRisyuLabel(), null);
        this.add(getKoukiUpperLabel(), null);
        this.add(getKoukiLowerLabel(), null);
        this.add(getTsunenItemLabel(), null);
        this.add(getTsunenRisyuLabel(), null);
        this.add(getTsunenUpperLabel(), null);
        this.add(getTsunenLowerLabel(), null);
        this.add(getErrorItemLabel(), null);
        this.add(getUpperErrorLabel(), null);
        this.add(getLowerErrorLabel(), null);
        // setSeidokn must come before isSemester, which reads the field it assigns; the labels
        // that displaySemesterMode restyles already exist because of the adds above.
        setSeidokn();
        if (isSemester()) {
            displaySemesterMode();
        }
    }

    /**
     * 履修ラベル１を取得します。
     * @return 履修ラベル
     */
    protected CItemLabel getRisyuItemLabel() {
        if (risyuItemLabel == null) {
            risyuItemLabel = new CItemLabel();
            // The total caption spans both rows (y 21 with height 42) at the far left, and the
            // upper and lower captions sit to its right at y 21 and y 42.
            risyuItemLabel.setBounds(new java.awt.Rectangle(0, 21, 37, 42));
            risyuItemLabel.setMessage("risyrsuj.label.risyu");
        }
        return risyuItemLabel;
    }

    /**
     * 上限ラベル１を取得します。
     * @return 上限ラベル１
     */
    protected CItemLabel getUpperItemLabel() {
        if (upperItemLabel == null) {
            upperItemLabel = new CItemLabel();
            upperItemLabel.setBounds(new java.awt.Rectangle(36, 21, 60, 21));
            upperItemLabel.setMessage("risyrsuj.label.upper");
        }
        return upperItemLabel;
    }

    /**
     * 下限ラベルを取得します。
     * @return 下限ラベル
     */
    protected CItemLabel getLowerItemLabel() {
        if (lowerItemLabel == null) {
            lowerItemLabel = new CItemLabel();
            lowerItemLabel.setBounds(new java.awt.Rectangle(36, 42, 60, 21));
            lowerItemLabel.setMessage("risyrsuj.label.lower");
        }
        return lowerItemLabel;
    }


    /**
     * 前期ラベルを取得します。
     * @return 前期ラベル
     */
    protected CItemLabel getZenkiItemLabel() {
        if (zenkiItemLabel == null) {
            zenkiItemLabel = new CItemLabel();
            // Column captions start at x 105, 183 and 261, each 70 wide, with the error caption at
            // 339, so the three value columns and the error column line up under them.
            zenkiItemLabel.setBounds(new java.awt.Rectangle(105, 0, 70, 21));
            zenkiItemLabel.setMessage("risyrsuj.label.zenki");
        }
        return zenkiItemLabel;
    }

    /**
     * 後期ラベルを取得します。
     * @return 後期ラベル
     */
    protected CItemLabel getKoukiItemLabel() {
        if (koukiItemLabel == null) {
            koukiItemLabel = new CItemLabel();
            koukiItemLabel.setBounds(new java.awt.Rectangle(183, 0, 70, 21));
            koukiItemLabel.setMessage("risyrsuj.label.kouki");
        }
        return koukiItemLabel;
    }

    /**
     * 通年ラベルを取得します。
     * @return 通年ラベル
     */
    protected CItemLabel getTsunenItemLabel() {
        if (tsunenItemLabel == null) {
            tsunenItemLabel = new CItemLabel();
            tsunenItemLabel.setBounds(new java.awt.Rectangle(261, 0, 70, 21));
            tsunenItemLabel.setMessage("risyrsuj.label.nenkan");
        }
        return tsunenItemLabel;
    }

    /**
     * 履修上限エラーラベル
     * @return 履修上限エラーラベル
     */
    protected CItemLabel getErrorItemLabel() {
        if (errorItemLabel == null) {
            errorItemLabel = new CItemLabel();
            errorItemLabel.setBounds(new java.awt.Rectangle(339, 0, 81, 21));
            errorItemLabel.setMessage("risyrsuj.label.risyulimit");
        }
        return errorItemLabel;
    }

    /**
     * 前期 履修ラベルを取得します。
     *
     * @return zenkiRisyu 前期 履修ラベル
     */
    protected CLabel getZenkiRisyuLabel() {
        if (zenkiRisyuLabel == null) {
            zenkiRisyuLabel = new CLabel();
            // The total cell covers both rows; the limit cells start one pixel left of its right
            // edge (131 against 105+27), and the lower cell starts at y 41 with height 22, so
            // neighbouring borders overlap into single lines. Kouki and tsunen repeat this pattern
            // at 183/209 and 261/287.
            zenkiRisyuLabel.setBounds(new java.awt.Rectangle(105, 21, 27, 42));
            zenkiRisyuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            zenkiRisyuLabel.setBorder(new LineBorder(Color.black));
        }
        return zenkiRisyuLabel;
    }

    /**
     * 前期 上限ラベルを取得します。
     *
     * @return zenkiUpper 前期 上限ラベル
     */
    protected CLabel getZenkiUpperLabel() {
        if (zenkiUpperLabel == null) {
            zenkiUpperLabel = new CLabel();
            zenkiUpperLabel.setBounds(new java.awt.Rectangle(131, 21, 44, 21));
            zenkiUpperLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            zenkiUpperLabel.setBorder(new LineBorder(Color.black));
        }
        return zenkiUpperLabel;
    }

    /**
     * 前期 下限ラベルを取得します。
     *
     * @return zenkiLower 前期 下限ラベル
     */
    protected CLabel getZenkiLowerLabel() {
        if (zenkiLowerLabel == null) {
            zenkiLowerLabel = new CLabel();
            zenkiLowerLabel.setBounds(new java.awt.Rectangle(131, 41, 44, 22));
            zenkiLowerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            zenkiLowerLabel.setBorder(new LineBorder(Color.black));
        }
        return zenkiLowerLabel;
    }

    /**
     * 後期 履修ラベルを取得します。
     *
     * @return koukikRisyu 後期 履修ラベル
     */
    protected CLabel getKoukiRisyuLabel() {
        if (koukiRisyuLabel == null) {
            koukiRisyuLabel = new CLabel();
            koukiRisyuLabel.setBounds(new java.awt.Rectangle(183, 21, 27, 42));
            koukiRisyuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            koukiRisyuLabel.setBorder(new LineBorder(Color.black));
        }
        return koukiRisyuLabel;
    }

    /**
     * 後期 上限ラベルを取得します。
     *
     * @return koukiUpper 後期 上限ラベル
     */
    protected CLabel getKoukiUpperLabel() {
        if (koukiUpperLabel == null) {
            koukiUpperLabel = new CLabel();
            koukiUpperLabel.setBounds(new java.awt.Rectangle(209, 21, 43, 21));
            koukiUpperLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            koukiUpperLabel.setBorder(new LineBorder(Color.black));
        }
        return koukiUpperLabel;
    }

    /**
     * 後期 下限ラベルを取得します。
     *
     * @return koukiLower 後期 下限ラベル
     */
    protected CLabel getKoukiLowerLabel() {
        if (koukiLowerLabel == null) {
            koukiLowerLabel = new CLabel();
            koukiLowerLabel.setBounds(new java.awt.Rectangle(209, 41, 43, 22));
            koukiLowerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            koukiLowerLabel.setBorder(new LineBorder(Color.black));
        }
        return koukiLowerLabel;
    }

    /**
     * 通年 履修ラベルを取得します。
     *
     * @return tsunenRisyu 通年 履修ラベル
     */
    protected CLabel getTsunenRisyuLabel() {
        if (tsunenRisyuLabel == null) {
            tsunenRisyuLabel = new CLabel();
            tsunenRisyuLabel.setBounds(new java.awt.Rectangle(261, 21, 27, 42));
            tsunenRisyuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            tsunenRisyuLabel.setBorder(new LineBorder(Color.black));
        }
        return tsunenRisyuLabel;
    }

    /**
     * 通年 上限ラベルを取得します。
     *
     * @return tsunenUpper 通年 上限ラベル
     */
    protected CLabel getTsunenUpperLabel() {
        if (tsunenUpperLabel == null) {
            tsunenUpperLabel = new CLabel();
            tsunenUpperLabel.setBounds(new java.awt.Rectangle(287, 21, 44, 21));
            tsunenUpperLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            tsunenUpperLabel.setBorder(new LineBorder(Color.black));
        }
        return tsunenUpperLabel;
    }

    /**
     * 通年 下限ラベルを取得します。
     *
     * @return tsunenLower 通年 下限ラベル
     */
    protected CLabel getTsunenLowerLabel() {
        if (tsunenLowerLabel == null) {
            tsunenLowerLabel = new CLabel();
            tsunenLowerLabel.setBounds(new java.awt.Rectangle(287, 41, 44, 22));
            tsunenLowerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            tsunenLowerLabel.setBorder(new LineBorder(Color.black));
        }
        return tsunenLowerLabel;
    }

    /**
     * 上限エラーラベル
     * @return 上限エラーラベルコンポネントを取得します。
     */
    protected CLabel getUpperErrorLabel() {
        if (upperErrorLabel == null) {
            upperErrorLabel = new CLabel();
            // Placed at x 339 below the error caption, on the upper-limit row (y 22); its partner
            // for the lower limit sits at y 43.
            upperErrorLabel.setLocation(339, 22);
            upperErrorLabel.setSize(80, 19);
        }
        return upperErrorLabel;
    }

    /**
     * 状態をクリアします。
     * 
     */
    @Override
    public void clear() {
        // Error labels are blanked explicitly after the generic reset, so no marker from a
        // previous student survives whatever clearState itself resets.
        SwingUtil.clearState(getComponents());
        getUpperErrorLabel().setText("");
        getLowerErrorLabel().setText("");
    }


    /**
     * このクラスのパネルを初期化し、表示します。
     * 
     * @param gakse 学生情報
     * @param risyunen 履修年度
     * @param semekikn 開講クォーター
     */
    public void init(Gakse gakse, Integer risyunen, String semekikn) {
        // パネルの表示初期化
        clear();
        // The key set must be stored before displayRsyuTani, which reads it through getCrkmrPK;
        // gakse and its Crclm are dereferenced here, so both must be non-null.
        setCrkmrPK(findCrkamPKByCrclumcd(gakse));
        // 単位数の上限下限表示を行う。
        displayRisyuTaniLimit(gakse);
        // 登録された履修単位エラーの表示を行う。
        displayRisyuTaniError(gakse, risyunen, semekikn);
        // 履修単位表示を行う。
        displayRsyuTani(gakse.getRisyus(), risyunen, semekikn);
    }

    /**
     * 対象開講クォーターの履修テーブルリストから指定のクォーターで絞り込んだ後、
     * 各クォーターに対して履修単位数を表示します。
     * @param risyus 履修テーブルリスト
     * @param risyunen 表示履修年度
     * @param semekikn 表示クォーター
     */
    protected void displayRsyuTani(Set<Risyu> risyus, Integer risyunen, String semekikn) {
        // 登録された履修情報から対象のクォーターの対象履修情報リストを取得する。
        Set<Risyu> limitedRisyus = getLimitedRisyuList(risyus, risyunen, semekikn);        
        // 履修単位数の計算を行う。
        TaniSyukeiAppService service = (TaniSyukeiAppService)ApplicationServiceRegistry.getServiceObject(TaniSyukeiAppService.class);
        // Only the records for the chosen year and semekikn are totalled, together with the key
        // set stored by init.
        TaniCheckRisyuTaniResult result = service.calculateTani(limitedRisyus, getCrkmrPK());
        // 履修単位数の表示
        if (!isSemester()) {
            getZenkiRisyuLabel().setText(result.getRisyuZenki().toString());
            getKoukiRisyuLabel().setText(result.getRisyuKouki().toString());
        }
        getTsunenRisyuLabel().setText(result.getRisyuTsunen().toString());
        
    }

    /**
     * 履修テーブルリストから指定のクォーターで絞り込んだ後、各クォーターに対して履修単位エラーの有無を表示します。
     * @param gakse 学生情報
     * @param risyunen 表示履修年度
     * @param semekikn 表示クォーター
     */
    protected void displayRisyuTaniError(Gakse gakse, Integer risyunen, String semekikn) {
        // Only records whose key matches both the requested year and semekikn are used; an
        // upper-type match sets the upper marker and a lower-type match sets the lower one, and
        // records of any other type are ignored.
        Set<Rsger> rsgers = gakse.getRsgers(); 
        for (Rsger rsger : rsgers) {
            // 該当する時期のみを選定する。
            if (rsger.getComp_id().getRisyunen().equals(risyunen)  
                    && rsger.getComp_id().getSemekikn().equals(semekikn)) {
                // The setter checks the record type again, so when it is called from here its
                // branch that blanks the label is never taken.
                if(KubunKyomu.RISYERRSYUBETSU_JYOUGEN.valueEquals(rsger.getComp_id().getRsuerrkn())) {
                    setErrorConditionToUpperErrorLabel(rsger);
                } else if(KubunKyomu.RISYERRSYUBETSU_KAGEN.valueEquals(rsger.getComp_id().getRsuerrkn())) {
                    setErrorConditionToLowerErrorLabel(rsger);
                }
            }
        }
    }

    /**
     * 各クォーターに対して履修単位上限・下限を表示します。
     * @param gakse 学生情報
     */
    protected void displayRisyuTaniLimit(Gakse gakse) {
        // 単位数の上限下限を取得する。
        TaniSyukeiAppService service = (TaniSyukeiAppService)ApplicationServiceRegistry.getServiceObject(TaniSyukeiAppService.class);
        // Limits come from the service for the whole student, not filtered by year or semekikn as
        // the totals and errors are.
        TaniCheckLimitTaniResult result = service.findRisyuTaniLimit(gakse);
        // 単位数の上限下限を表示する。
        if (!isSemester()) {
	        // Each limit goes through convertToTaniForDisplay, so a missing limit shows "-"
	        // instead of being left blank.
	        getZenkiUpperLabel().setText(convertToTaniForDisplay(result.getUpperLimitZenki()));
	        getZenkiLowerLabel().setText(convertToTaniForDisplay(result.getLowerLimitZenki()));
	        getKoukiUpperLabel().setText(convertToTaniForDisplay(result.getUpperLimitKouki()));
	        getKoukiLowerLabel().setText(convertToTaniForDisplay(result.getLowerLimitKouki()));
        }
        getTsunenUpperLabel().setText(convertToTaniForDisplay(result.getUpperLimitTsunen()));
        getTsunenLowerLabel().setText(convertToTaniForDisplay(result.getLowerLimitTsunen()));
    }
     
    /**
     * 履修単位エラーの下限表示を設定します。
     * @param rsger 履修単位エラー情報
     */
    protected void setErrorConditionToLowerErrorLabel(Rsger rsger) {
        if (KubunKyomu.RISYERRSYUBETSU_KAGEN.valueEquals(rsger.getComp_id().getRsuerrkn())) {
            getLowerErrorLabel().setText(KubunKyomu.RISYERRSYUBETSU_KAGEN.getName());
        } else {
            getLowerErrorLabel().setText("");
        }
    }

    /**
     * 履修単位エラーの上限表示を設定します。
     * @param rsger 履修単位エラー情報
     */
    protected void setErrorConditionToUpperErrorLabel(Rsger rsger) {
        if (KubunKyomu.RISYERRSYUBETSU_JYOUGEN.valueEquals(rsger.getComp_id().getRsuerrkn())) {
            getUpperErrorLabel().setText(KubunKyomu.RISYERRSYUBETSU_JYOUGEN.getName());
        } else {
            getUpperErrorLabel().setText("");
        }
    }
    
    /**
     * 単位値を表示形式に変換します。
     * @param tani 単位
     * @return 表示形式の単位(nullは"-")
     */
    protected String convertToTaniForDisplay(BigDecimal tani) {
        // Example: null gives "-", BigDecimal 20 gives "20", and BigDecimal 2.0 gives "2.0",
        // because toString keeps the value's scale.
        if (tani == null) {
            return "-";
        }
        return tani.toString();
    }

    /**
     * 下限エラーラベルコンポーネントを取得します。
     *
     * @return 下限エラーラベルコンポーネント
     * 
     */
    protected CLabel getLowerErrorLabel() {
        if (lowerErrorLabel == null) {
            lowerErrorLabel = new CLabel();
            lowerErrorLabel.setLocation(339, 43);
            lowerErrorLabel.setSize(80, 19);
        }
        return lowerErrorLabel;
    }

    /**
     * 対象データに対して対象開講クォーターのデータを取得します。
     * @param risyus 全件の履修テーブルリスト
     * @param risyunen 対象年度
     * @param semekikn 対象学期
     * @return データに対する制限された履修テーブルリスト
     */
    public Set<Risyu> getLimitedRisyuList(Set<Risyu> risyus, Integer risyunen, String semekikn) {
        // Builds a new set, so the input set is left unchanged; an empty input, or no match, gives
        // an empty set.
        Set<Risyu> limitedRisyuList = new HashSet<Risyu>();
        for (Risyu risyu : risyus) {
            // A record is kept only when compareTo returns zero for both its year and its semekikn
            // against the requested ones.
            if ((risyu.getComp_id().getRisyunen().compareTo(risyunen) == 0) && (risyu.getComp_id().getSemekikn().compareTo(semekikn)) == 0) {
                limitedRisyuList.add(risyu);
            }
        }
        return (limitedRisyuList);
    }

    /**
     * 学生のカリキュラムコードから履修上限対象の科目群キーを取得します。
     * @param gakse Gakse
     * @return Set 
     */
    protected Set<CrkmrPK> findCrkamPKByCrclumcd(Gakse gakse) {
        // Looks up the keys by the student's curriculum code through the service helper below.
        return getTaniSyukeiService().findRsulmtCrkamPK(gakse.getCrclm().getCrclumcd());
    }

    /**
     * 単位集計サービスクラスを取得します。
     * @return TaniSyukeiService
     */
    protected TaniSyukeiAppService getTaniSyukeiService() {
        // Fetched from the registry on every call; displayRsyuTani and displayRisyuTaniLimit
        // repeat the same lookup inline instead of calling this.
        return (TaniSyukeiAppService)ApplicationServiceRegistry.getServiceObject(TaniSyukeiAppService.class);
    }

    /**
     * <code>crkmrPK</code>を返します。
     * @return the crkmrPK
     */
    public Set<CrkmrPK> getCrkmrPK() {
        return crkmrPK;
    }

    /**
     * <code>crkmrPK</code> を設定します。
     * @param crkmrPK The crkmrPK to set.
     */
    public void setCrkmrPK(Set<CrkmrPK> crkmrPK) {
        this.crkmrPK = crkmrPK;
    }

    /**
     * データ制度種別が「セメスター」の場合に真を返します。
     *
     * @return データ制度種別が「セメスター」の場合に真
     */
    protected boolean isSemester() {
        return KubunCommon.SEIDO_SEMESTER.valueEquals(getSeidokn());
    }
    
    /**
     * データ制度種別を返します。
     *
     * @return データ制度種別
     */
    protected String getSeidokn() {
        return seidokn;
    }
    
    /**
     * 利用者の環境設定からデータ制度種別を設定します。
     */
    protected void setSeidokn() {
        // With no current user, semester mode is chosen; otherwise the value comes from the user's
        // environment settings, key "seidokn" under UNYOU_GAKUMU.
        if (UserManager.get() == null) {
            seidokn = KubunCommon.SEIDO_SEMESTER.getValue();
            return;
        }
        EnvProperties env = UserManager.get().getEnv();
        seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
    }
    
    /**
     * 学期モードで表示します。
     */
    protected void displaySemesterMode() {
        // Zenki and kouki captions switch to the hyphen message and tsunen to the semeki caption;
        // the six zenki and kouki cells get gray borders, matching the fact that displayRsyuTani
        // and displayRisyuTaniLimit skip them in semester mode.
        getZenkiItemLabel().setMessage("risyrsuj.label.hyphen");
        getKoukiItemLabel().setMessage("risyrsuj.label.hyphen");
        getTsunenItemLabel().setMessage("risyrsuj.label.semeki");
        getZenkiRisyuLabel().setBorder(new LineBorder(Color.gray));
        getZenkiUpperLabel().setBorder(new LineBorder(Color.gray));
        getZenkiLowerLabel().setBorder(new LineBorder(Color.gray));
        getKoukiRisyuLabel().setBorder(new LineBorder(Color.gray));
        getKoukiUpperLabel().setBorder(new LineBorder(Color.gray));
        getKoukiLowerLabel().setBorder(new LineBorder(Color.gray));
    }
}
