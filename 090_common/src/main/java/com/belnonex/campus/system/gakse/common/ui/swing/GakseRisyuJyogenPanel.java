/*
 * Swing panel that edits the Gaklm held by a Gakse: upper and lower values for three columns, plus
 * one decimal and one integer value, each kept in a spinner tied to a Gaklm property by its
 * mapping property name. mappingFromResponse copies the Gakse's Gaklm into the spinners, or clears
 * them when there is none, and then takes a snapshot through getPresentGaklm. isChanged later
 * compares the current panel against that snapshot. mappingToRequest works the other way: it
 * creates and links a Gaklm when one is needed, or removes it from the Gakse when every spinner is
 * empty. verify requires each upper value to be at least its lower value, and an environment
 * setting decides, at construction and on every changeInputEnable, whether the first two columns
 * are relabelled and disabled.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gaklm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;

/**
 * このクラスは履修上限/下限値定義パネルを実現するクラスです。
 *
 */
public class GakseRisyuJyogenPanel extends AbstractKojinPanel implements RequestMapper, ResponseMapper {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GakseRisyuJyogenPanel.class);

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8275209915731619940L;

    /** 単位数間隔 */
    private static final double TANI_INTERVAL = 1D;

    /** 科目間隔 */
    private static final int KAMK_INTERVAL = 1;

    /** 単位数最大数 */
    private static final double MAX_TANI = 999.99D;

    /** 科目最大数 */
    private static final int MAX_KAMK = 999;

    /** 単位数単位 */
    private static final int TANI_SCALE = 2;

    /** 上限単位数ラベル */
    private CItemLabel jyogenTaniLabel;

    /** 下限単位数ラベル */
    private CItemLabel kagenTaniLabel;

    /** 前期ラベル */
    private CItemLabel zenkiLabel;

    /** 後期ラベル */
    private CItemLabel koukiLabel;

    /** 年間ラベル */
    private CItemLabel nenkiLabel;

    /** 履修取り消しラベル */
    private CItemLabel risyuTorikesiLabel;

    /** 学生単位 */
    private CItemLabel rtmxtaniLabel;

    /** 学生科目 */
    private CItemLabel rtmxkamkLabel;

    /** 下限前期スピンナー */
    private NumberDoubleSpinner kagenZenkiSpinner;

    /** 下限後期スピンナー */
    private NumberDoubleSpinner kagenKoukiSpinner;

    /** 下限年間スピンナー */
    private NumberDoubleSpinner kagenNenkiSpinner;

    /** 上限前期スピンナー */
    private NumberDoubleSpinner jyogenZenkiSpinner;

    /** 上限後期スピンナー */
    private NumberDoubleSpinner jyogenKoukiSpinner;

    /** 上限年間スピンナー */
    private NumberDoubleSpinner jyogenNenkiSpinner;

    /** 履修単位 */
    private NumberDoubleSpinner rtmxtaniSpinner;

    /** 履修科目 */
    private NumberIntegerSpinner rtmxkamkSpinner;

    /** 変更チェッカー */
    private BeanListStateChangedChecker<Gaklm> stateChangedChecker = BeanListStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public GakseRisyuJyogenPanel() {
        // Components are added before setUnyouSeidoByUnprp runs. That call then overwrites the
        // default column labels and the enabled states to suit the operating mode read from the
        // environment.
        super();
        // 初期化
        initialize();
        // 画面を初期化します。
        setUnyouSeidoByUnprp();
    }

    /**
     * このメソッドは、パネルの初期化処理です。<br/>
     */
    protected void initialize() {
        // フォームサイズを設定します。
        setSize(921, 200);

        // 前期ラベルを追加します。
        add(getZenkiLabel());

        // 後期ラベルを追加します。
        add(getKoukiLabel());

        // 年間ラベルを追加します。
        add(getNenkiLabel());

        // 上限単位数ラベルを追加します。
        add(getJyogenTaniLabel());

        // 下限単位数ラベルを追加します。
        add(getKagenTaniLabel());

        // 履修取消ラベルを追加します。
        add(getRisyuTorikesiLabel());

        // 学生単位ラベルを追加します。
        add(getRtmxtaniLabel());

        // 学生科目ラベルを追加します。
        add(getRtmxkamkLabel());

        // 下限単位数ラベルを追加します。
        add(getKagenTaniLabel());

        // 上限前期スピンナーを追加します。
        add(getJyogenZenkiSpinner());

        // 上限後期スピンナーを追加します。
        add(getJyogenKoukiSpinner());

        // 上限年間スピンナーを追加します。
        add(getJyogenNenkiSpinner());

        // 下限前期スピンナーを追加します。
        add(getKagenZenkiSpinner());

        // 下限後期スピンナーを追加します。
        add(getKagenKoukiSpinner());

        // 下限年間スピンナーを追加します。
        add(getKagenNenkiSpinner());

        // 履修単位スピンナーを追加します。
        add(getRtmxtaniSpinner());

        // 履修科目スピンナーを追加します。
        add(getRtmxkamkSpinner());
    }

    /**
     * Adds no behaviour of its own; the display-reference switch is handled entirely by the
     * superclass.
     */
    @Override
    protected void changeDisplayReference() {
        super.changeDisplayReference();
    }

    /**
     * このメソッドは、前期ラベルを取得します。<br/>
     * @return 前期ラベル
     */
    protected CItemLabel getZenkiLabel() {
        // Lazy creation: the first call builds and positions the label, and later calls return the
        // same instance. That lets initialize and the mode setters share one component without any
        // fixed order.
        if (zenkiLabel == null) {
            zenkiLabel = new CItemLabel();
            // Header row at y=9; its x positions 105, 186 and 267 sit 10 pixels left of the
            // spinner columns at 115, 196 and 277.
            zenkiLabel.setLocation(new Point(105, 9));
            // The text is given as a message key, and setUnyouSeidoToSemester or
            // setUnyouSeidoToGakunen may replace it right after construction.
            zenkiLabel.setMessage("gksegksu.ilabel.zenki");
        }
        return zenkiLabel;
    }

    /**
     * このメソッドは、後期ラベルを取得します。<br/>
     * @return 後期ラベル
     */
    protected CItemLabel getKoukiLabel() {
        // Same lazy pattern; this header sits over the second spinner column at x=196.
        if (koukiLabel == null) {
            koukiLabel = new CItemLabel();
            koukiLabel.setLocation(new Point(186, 9));
            koukiLabel.setMessage("gksegksu.ilabel.kouki");
        }
        return koukiLabel;
    }

    /**
     * このメソッドは、年間ラベルを取得します。<br/>
     * @return 年間ラベル
     */
    protected CItemLabel getNenkiLabel() {
        // Same lazy pattern. This header is relabelled in both modes but its spinners stay
        // enabled, because only the first two columns get disabled.
        if (nenkiLabel == null) {
            nenkiLabel = new CItemLabel();
            nenkiLabel.setLocation(new Point(267, 9));
            nenkiLabel.setMessage("gksegksu.ilabel.nenkan");
        }
        return nenkiLabel;
    }

    /**
     * このメソッドは、上限単位数ラベルを取得します。<br/>
     * @return 上限単位数ラベル
     */
    protected CItemLabel getJyogenTaniLabel() {
        // Row label for the upper-value spinners at y=34; its fixed 96-pixel width ends just
        // before the spinner column at x=115.
        if (jyogenTaniLabel == null) {
            jyogenTaniLabel = new CItemLabel();
            jyogenTaniLabel.setLocation(new Point(9, 34));
            jyogenTaniLabel.setSize(new Dimension(96, 21));
            jyogenTaniLabel.setMessage("gksegksu.ilabel.jogen");
        }
        return jyogenTaniLabel;
    }

    /**
     * このメソッドは、下限単位数ラベルを取得します。<br/>
     * @return 下限単位数ラベル
     */
    protected CItemLabel getKagenTaniLabel() {
        // Row label for the lower-value spinners at y=55, directly below the upper row, since each
        // row is 21 pixels high.
        if (kagenTaniLabel == null) {
            kagenTaniLabel = new CItemLabel();
            kagenTaniLabel.setLocation(new Point(9, 55));
            kagenTaniLabel.setSize(new Dimension(96, 21));
            kagenTaniLabel.setMessage("gksegksu.ilabel.kagen");
        }
        return kagenTaniLabel;
    }

    /**
     * このメソッドは、履修取消ラベルを取得します。<br/>
     * @return 履修取消ラベル
     */
    protected CItemLabel getRisyuTorikesiLabel() {
        // Caption at y=89, above the two rows at y=114 and y=135, with no size of its own set
        // here.
        if (risyuTorikesiLabel == null) {
            risyuTorikesiLabel = new CItemLabel();
            risyuTorikesiLabel.setLocation(new Point(105, 89));
            risyuTorikesiLabel.setMessage("gksegksu.ilabel.risyuTorikesi");
        }
        return risyuTorikesiLabel;
    }

    /**
     * このメソッドは、学生単位ラベルを取得します。<br/>
     * @return 学生単位ラベル
     */
    protected CItemLabel getRtmxtaniLabel() {
        // Row label for the decimal spinner at y=114.
        if (rtmxtaniLabel == null) {
            rtmxtaniLabel = new CItemLabel();
            rtmxtaniLabel.setLocation(new Point(9, 114));
            rtmxtaniLabel.setSize(new Dimension(96, 21));
            rtmxtaniLabel.setMessage("gksegksu.ilabel.rtmxtani");
        }
        return rtmxtaniLabel;
    }

    /**
     * このメソッドは、学生科目ラベルを取得します。<br/>
     * @return 学生科目ラベル
     */
    protected CItemLabel getRtmxkamkLabel() {
        // Row label for the integer spinner at y=135.
        if (rtmxkamkLabel == null) {
            rtmxkamkLabel = new CItemLabel();
            rtmxkamkLabel.setLocation(new Point(9, 135));
            rtmxkamkLabel.setSize(new Dimension(96, 21));
            rtmxkamkLabel.setMessage("gksegksu.ilabel.rtmxkamk");
        }
        return rtmxkamkLabel;
    }

    /**
     * このメソッドは、下限前期スピンナーを取得します。<br/>
     * @return 下限前期スピンナー
     */
    protected NumberDoubleSpinner getKagenZenkiSpinner() {
        // Each decimal spinner shares one setup: range 0 to 999.99, step 1, two decimal places.
        // Its mapping property name is what SwingUtil uses to copy its value to and from the
        // matching Gaklm property.
        if (kagenZenkiSpinner == null) {
            // 数値スピナーを生成します。
            kagenZenkiSpinner = new NumberDoubleSpinner(null, 0D, MAX_TANI, TANI_INTERVAL, TANI_SCALE);
            // スピナー表示位置を設定します。
            kagenZenkiSpinner.setLocation(new Point(115, 55));
            // スピナーサイズを設定します。
            kagenZenkiSpinner.setSize(new Dimension(61, 21));
            // Bean反映先を設定します。
            kagenZenkiSpinner.setMappingPropertyName("zenlower");
        }
        // The same instance is read by isNullEntry, verify and the mode setters.
        return kagenZenkiSpinner;
    }

    /**
     * このメソッドは、下限後期スピンナーを取得します。<br/>
     * @return 下限後期スピンナー
     */
    protected NumberDoubleSpinner getKagenKoukiSpinner() {
        // Second column of the lower row, at (196, 55); it is disabled when isSemesterUnyouSeido
        // is true.
        if (kagenKoukiSpinner == null) {
            // 数値スピナーを生成します。
            kagenKoukiSpinner = new NumberDoubleSpinner(null, 0D, MAX_TANI, TANI_INTERVAL, TANI_SCALE);
            // スピナー表示位置を設定します。
            kagenKoukiSpinner.setLocation(new Point(196, 55));
            // スピナーサイズを設定します。
            kagenKoukiSpinner.setSize(new Dimension(61, 21));
            // Bean反映先を設定します。
            kagenKoukiSpinner.setMappingPropertyName("koulower");
        }
        // Returned instance is the one passed as fieldB in the second verify check.
        return kagenKoukiSpinner;
    }

    /**
     * このメソッドは、下限年間スピンナーを取得します。<br/>
     * @return 下限年間スピンナー
     */
    protected NumberDoubleSpinner getKagenNenkiSpinner() {
        // Third column of the lower row. It stays enabled in both modes and is compared in verify
        // under a message key that depends on the mode.
        if (kagenNenkiSpinner == null) {
            // 数値スピナーを生成します。
            kagenNenkiSpinner = new NumberDoubleSpinner(null, 0D, MAX_TANI, TANI_INTERVAL, TANI_SCALE);
            // スピナー表示位置を設定します。
            kagenNenkiSpinner.setLocation(new Point(277, 55));
            // スピナーサイズを設定します。
            kagenNenkiSpinner.setSize(new Dimension(61, 21));
            // Bean反映先を設定します。
            kagenNenkiSpinner.setMappingPropertyName("nenlower");
        }
        // Returned instance is the fieldB of the third verify check.
        return kagenNenkiSpinner;
    }

    /**
     * このメソッドは、上限前期スピンナーを取得します。<br/>
     * @return 上限前期スピンナー
     */
    protected NumberDoubleSpinner getJyogenZenkiSpinner() {
        // Upper row, first column, at (115, 34), directly above the lower-row spinner at (115,
        // 55).
        if (jyogenZenkiSpinner == null) {
            // 数値スピナーを生成します。
            jyogenZenkiSpinner = new NumberDoubleSpinner(null, 0D, MAX_TANI, TANI_INTERVAL, TANI_SCALE);
            // スピナー表示位置を設定します。
            jyogenZenkiSpinner.setLocation(new Point(115, 34));
            // スピナーサイズを設定します。
            jyogenZenkiSpinner.setSize(new Dimension(61, 21));
            // Bean反映先を設定します。
            jyogenZenkiSpinner.setMappingPropertyName("zenupper");
        }
        // Returned instance is the fieldA of the first verify check, so an error for that pair is
        // attached to this spinner.
        return jyogenZenkiSpinner;
    }

    /**
     * このメソッドは、上限後期スピンナーを取得します。<br/>
     * @return 上限後期スピンナー
     */
    protected NumberDoubleSpinner getJyogenKoukiSpinner() {
        // Upper row, second column; it is disabled together with its lower counterpart in the mode
        // where isSemesterUnyouSeido is true.
        if (jyogenKoukiSpinner == null) {
            // 数値スピナーを生成します。
            jyogenKoukiSpinner = new NumberDoubleSpinner(null, 0D, MAX_TANI, TANI_INTERVAL, TANI_SCALE);
            // スピナー表示位置を設定します。
            jyogenKoukiSpinner.setLocation(new Point(196, 34));
            // スピナーサイズを設定します。
            jyogenKoukiSpinner.setSize(new Dimension(61, 21));
            // Bean反映先を設定します。
            jyogenKoukiSpinner.setMappingPropertyName("kouupper");
        }
        // Returned instance is the fieldA of the second verify check.
        return jyogenKoukiSpinner;
    }

    /**
     * このメソッドは、上限年間スピンナーを取得します。<br/>
     * @return 上限年間スピンナー
     */
    protected NumberDoubleSpinner getJyogenNenkiSpinner() {
        // Upper row, third column, enabled in both modes.
        if (jyogenNenkiSpinner == null) {
            // 数値スピナーを生成します。
            jyogenNenkiSpinner = new NumberDoubleSpinner(null, 0D, MAX_TANI, TANI_INTERVAL, TANI_SCALE);
            // スピナー表示位置を設定します。
            jyogenNenkiSpinner.setLocation(new Point(277, 34));
            // スピナーサイズを設定します。
            jyogenNenkiSpinner.setSize(new Dimension(61, 21));
            // Bean反映先を設定します。
            jyogenNenkiSpinner.setMappingPropertyName("nenupper");
        }
        // Returned instance is the fieldA of the third verify check.
        return jyogenNenkiSpinner;
    }

    /**
     * このメソッドは、履修単位スピンナーを取得します。<br/>
     * @return 履修単位スピンナー
     */
    protected NumberDoubleSpinner getRtmxtaniSpinner() {
        // Decimal spinner with the same 0 to 999.99 range. verify never compares it with another
        // field, so only the spinner's own range limits it.
        if (rtmxtaniSpinner == null) {
            // 数値スピナーを生成します。
            rtmxtaniSpinner = new NumberDoubleSpinner(null, 0D, MAX_TANI, TANI_INTERVAL, TANI_SCALE);
            // スピナー表示位置を設定します。
            rtmxtaniSpinner.setLocation(new Point(115, 114));
            // スピナーサイズを設定します。
            rtmxtaniSpinner.setSize(new Dimension(61, 21));
            // Bean反映先を設定します。
            rtmxtaniSpinner.setMappingPropertyName("rtmxtani");
        }
        // Included in isNullEntry, so a value here alone is enough to keep a Gaklm in the request.
        return rtmxtaniSpinner;
    }

    /**
     * このメソッドは、履修科目スピンナーを取得します。<br/>
     * @return 履修科目スピンナー
     */
    protected NumberIntegerSpinner getRtmxkamkSpinner() {
        // Integer spinner ranging over 0 to 999 in steps of 1; it maps to the rtmxkamk property.
        if (rtmxkamkSpinner == null) {
            // 数値スピナーを生成します。
            rtmxkamkSpinner = new NumberIntegerSpinner(null, 0, MAX_KAMK, KAMK_INTERVAL);
            // スピナー表示位置を設定します。
            rtmxkamkSpinner.setLocation(new Point(115, 135));
            // スピナーサイズを設定します。
            rtmxkamkSpinner.setSize(new Dimension(61, 21));
            // Bean反映先を設定します。
            rtmxkamkSpinner.setMappingPropertyName("rtmxkamk");
        }
        // Read through getIntegerValue rather than getBigDecimalValue in isNullEntry.
        return rtmxkamkSpinner;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // リクエストが学生情報であることを確認します。
        Assert.isTrue(request instanceof Gakse, "リクエストオブジェクトが学生情報ではありません");
        // 学生情報を取得します。
        Gakse gakse = (Gakse) request;
        // NullEntryかのチェック
        if (!isNullEntry()) {
            // 学生リスト修正情報を取得します。
            Gaklm gaklm = gakse.getGaklm();
            // 学生リスト修正情報がnullの場合、空の学生リスト修正情報を生成します。
            if (gaklm == null) {
                // 空の学生リスト修正情報を生成します。
                gaklm = new Gaklm();
                // 学生IDを設定します。
                gaklm.setGakseId(gakse.getGakseId());
                // 学生情報に空の学生リスト修正情報を設定します。
                gakse.setGaklm(gaklm);
                // Links both directions, so the new Gaklm points back to its Gakse as well as
                // being held by it, before the spinner values are copied in.
                gaklm.setGakse(gakse);
            }
            // 学生リスト修正情報を設定
            getGaklmValue(gaklm);

        } else {
            // 学生リスト修正情報を設定nullを設定
            gakse.setGaklm(null);
        }
        // リクエストオブジェクトを返します。
        return request;
    }

    /**
     * 自身の情報を対象Gaklmに設定します。<br/>
     * @param gaklm 学生リスト修正情報
     * @return 学生リスト修正情報
     */
    public Gaklm getGaklmValue(Gaklm gaklm) {
        // 学生リスト修正情報に画面の内容をマッピングする。
        SwingUtil.mappingComponentsToRequest(gaklm, getComponents());
        // Fills and returns the same object that was passed in, which lets getPresentGaklm build
        // and return a bean in one step.
        return gaklm;
    }

    /**
     * 一つ以上のSPINNERが入れられたかチェックします。<br/>
     * @return NullEntryだとTrue NullEntryでない場合False
     */
    protected boolean isNullEntry() {
        //上限前期spinner
        if (getJyogenZenkiSpinner().getBigDecimalValue() != null) {
          // The first non-empty spinner ends the scan. Later spinners are not read once any value
          // is found.
          return false;  
        }
        //上限後期スピンナー
        if (getJyogenKoukiSpinner().getBigDecimalValue() != null) {
            // Disabled spinners are checked too, so a value left in a disabled column still counts
            // as an entry.
            return false;   
        }
        //上限年間スピンナー
        if (getJyogenNenkiSpinner().getBigDecimalValue() != null) {
            // A zero is a non-null value here, so a spinner set to 0 keeps the entry and is not
            // treated as empty.
            return false;   
        }
        //下限前期スピンナー
        if (getKagenZenkiSpinner().getBigDecimalValue() != null) {
            // Same check, applied to the lower row.
            return false;   
        }
        //下限後期スピンナー
        if (getKagenKoukiSpinner().getBigDecimalValue() != null) {
            // Same check for the second lower-row column.
            return false;   
        }
        //下限年間スピンナー
        if (getKagenNenkiSpinner().getBigDecimalValue() != null) {
            // Same check for the third lower-row column.
            return false;   
        }
        //履修単位spinner
        if (getRtmxtaniSpinner().getBigDecimalValue() != null) {
            // Same check for the decimal spinner below the two rows.
            return false;   
        }
        //履修科目スピンナー
        if (getRtmxkamkSpinner().getIntegerValue() != null) {
            // The integer spinner has no decimal value, so its Integer value is tested for null
            // instead.
            return false;   
        }
        // Reached only when all eight spinners are empty. mappingToRequest then sets the Gakse's
        // Gaklm to null instead of saving an empty one.
        return true;
    }
    
    
    /**
     * パネル上の項目チェックを実施します。<br/>
     * @param  fieldA 検査対象項目
     * @param  fieldB 比較対象項目
     * @param  messageViewer メッセージ表示用オブジェクト
     * @param  message メッセージ
     * @return チェック結果
     */
    protected boolean checkSmallThan(NumberDoubleSpinner fieldA, NumberDoubleSpinner fieldB, MessageViewer messageViewer, String message) {
    	// 比較対象項目の値を取得します。
    	BigDecimal valueA = (BigDecimal) fieldA.getBigDecimalValue();
    	// fieldA is always an upper-row spinner and fieldB the lower-row spinner in the same
    	// column, as verify passes them.
    	BigDecimal valueB = (BigDecimal) fieldB.getBigDecimalValue();
    	// If either side is empty the pair is not compared, so a lone upper or lone lower value
    	// always passes.
    	if((valueA != null) && (valueB != null)) {
    		// 比較結果を判断します。
    		int result = valueA.compareTo(valueB);
    		// Passes when upper is greater than or equal to lower. For example, upper 20.00
    		// against lower 20.00 gives compareTo 0 and passes, while upper 18.00 against lower
    		// 24.00 gives -1 and fails.
    		if (result >= 0) {
    		    // No message is added for a valid pair.
    		    return true;
    	    } else {
    			// エラーメッッセージを表示します。
                addErrorMessage(fieldA, MessageManager.getMessage(message), new Object[0]);
                // The message key is resolved through MessageManager, and the error is attached to
                // the upper spinner passed as fieldA.
                return false;
    		}
    	} else {
    		// An empty side counts as valid.
    		return true;
    	}
    	
    }
    
    
    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts as true and is combined with &=, which does not short-circuit. Every check
        // therefore runs and adds its own error message even after an earlier one has failed.
        boolean result = true;
        // 抽象クラスの検査処理を実施します。
        result &= super.verify(messageViewer);
        // 画面項目の入力パラメータチェックを実施します。
        result &= checkSmallThan(getJyogenZenkiSpinner(), getKagenZenkiSpinner(), messageViewer, "risyujyogen.error.kagenzenki");
        // The first two column pairs are checked in both modes, including the mode where those
        // spinners are disabled.
        result &= checkSmallThan(getJyogenKoukiSpinner(), getKagenKoukiSpinner(), messageViewer, "risyujyogen.error.kagenkouki");
        // The third column is always checked; the mode only selects which message key reports a
        // failure.
        if (isSemesterUnyouSeido()) {
            // Message key used in the mode where the first two columns are disabled and the third
            // column's label is changed.
            result &= checkSmallThan(getJyogenNenkiSpinner(), getKagenNenkiSpinner(), messageViewer, "risyujyogen.error.kagenseme");
        } else {
            // Message key used in the other mode, where all three columns are enabled.
            result &= checkSmallThan(getJyogenNenkiSpinner(), getKagenNenkiSpinner(), messageViewer, "risyujyogen.error.kagennenkan");
        }
        
        // False if the superclass check or any of the three pair checks failed.
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // Logs the comparison result at debug level; it builds a fresh panel bean for this log
        // line and again for the returned value.
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentGaklm()));
        // The snapshot from the last mappingFromResponse is compared with a bean rebuilt from the
        // spinners. Before any response has been mapped, the checker is the one from
        // BeanListStateChangedChecker.getNull().
        return stateChangedChecker.isChanged(getPresentGaklm());
    }

    /**
     * このメソッドは、現在のこの画面の情報を詰めたBeanを作成します。<br/>
     * @return 自身のBean
     */
    protected Gaklm getPresentGaklm() {
        // A new, unlinked Gaklm is used so that the snapshot reflects only the spinner values and
        // leaves the Gakse's own Gaklm untouched.
        Gaklm gaklm = new Gaklm();
        // Uses the same component mapping as mappingToRequest, so both snapshots and requests see
        // the values in the same form.
        getGaklmValue(gaklm);
        // Gives the caller its own bean; later edits to the panel do not change it.
        return gaklm;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Both Asserts run before any cast, so a null or a non-Gakse response is rejected before
        // any component is touched.
        Assert.notNull(response, "responseにnullを指定することはできません");
        // エンティティの前提条件チェック
        Assert.isTrue(response instanceof Gakse);
        // 学生エンティティを取得します。
        Gakse gakse = (Gakse) response;
        // 学生リスト修正情報を取得します。
        Gaklm gaklm = gakse.getGaklm();
        // With a Gaklm, its properties are copied into the spinners by mapping property name.
        // Without one, all components are cleared so values from a previous record do not remain.
        if (gaklm != null) {
            // 取得した学生リスト修正エンティティの情報をコンポーネントに設定します。
            SwingUtil.mappingComponentsFromResponse(gaklm, getComponents());
        } else if (gaklm == null) {
            // contextをクリアします
            SwingUtil.clearState(getComponents());
        }
        // 依存チェッカにこのエンティティの状態を設定します。
        stateChangedChecker = new BeanListStateChangedChecker(getPresentGaklm());
        // The snapshot is rebuilt from the just-filled components rather than taken from gaklm
        // itself. isChanged therefore compares two beans made by the same mapping path and reports
        // no change until the user edits a spinner.
        return response;
    }

    /**
     * このメソッドは、項目番号を取得します。<br/>
     * @return 項目番号
     */
    public String getItemNo() {
        // Fixed item number for this panel, taken from the KubunGakse constant.
        return KubunGakse.GAKUSEIKENGEN_RISYUJYOGEN.getValue();
    }

    /**
     * このメソッドは運用制度情報に従って画面更新内容を初期化します。<br/>
     */
    public void setUnyouSeidoByUnprp() {
        // 学期制度の場合
        if (isSemesterUnyouSeido()) {
            // 学期制度の場合の更新を行います。
            setUnyouSeidoToSemester();
        } else {
            // 学年制度の場合の更新を行います。
            setUnyouSeidoToGakunen();
        }
    }

    /**
     * このメソッドは学期制度か否か判定します。<br/>
     * @return 学期制度の場合、TRUE、以外の場合はFALSEを返す
     */
    protected boolean isSemesterUnyouSeido(){
        // 運用制度情報を取得します。
        return KubunCommon.SEIDO_SEMESTER.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "seidokn"));
    }

    /**
     * このメソッドは、学期制度を設定します。<br/>
     */
    protected void setUnyouSeidoToSemester() {
        // 年間ラベルを「〇〇期」に変更します。
        getNenkiLabel().setMessage("gksegksu.ilabel.semeki");
        // 前期ラベルを「－」に変更します。
        getZenkiLabel().setMessage("risyujyogen.ilabel.hyphen");
        // 上限前期入力欄を無効にします。
        getJyogenZenkiSpinner().setEnabled(false);
        // 上限後期入力欄を無効にします。
        getJyogenKoukiSpinner().setEnabled(false);
        // 後期ラベルを「－」に変更します。
        getKoukiLabel().setMessage("risyujyogen.ilabel.hyphen");
        // 下限前期入力欄を無効にします。
        getKagenZenkiSpinner().setEnabled(false);
        // 下限後期入力欄を無効にします。
        getKagenKoukiSpinner().setEnabled(false);
    }

    /**
     * このメソッドは、学年制度を設定します。<br/>
     */
    protected void setUnyouSeidoToGakunen() {
        // 年間ラベルを「年間」にします。
        getNenkiLabel().setMessage("gksegksu.ilabel.nenkan");
        // 前期ラベルを「前期」にします。
        getZenkiLabel().setMessage("gksegksu.ilabel.zenki");
        // 上限前期を有効にします。
        getJyogenZenkiSpinner().setEnabled(true);
        // 上限後期を有効にします。
        getJyogenKoukiSpinner().setEnabled(true);
        // 後期ラベルを「後期」にします。
        getKoukiLabel().setMessage("gksegksu.ilabel.kouki");
        // 下限前期を有効にします。
        getKagenZenkiSpinner().setEnabled(true);
        // 下限後期を有効にします。
        getKagenKoukiSpinner().setEnabled(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void changeInputEnable() {
        // The superclass sets the input state first. setUnyouSeidoByUnprp then runs last so the
        // mode-based disabling of the first two columns is applied again on top of it.
        super.changeInputEnable();
        // 画面更新処理を行います。
        setUnyouSeidoByUnprp();
    }
}
