/*
 * Shows one student's number, enrollment status, grade, name and Syozk name in a fixed 413×69
 * panel placed at (10,5). Each value sits in a CLabel paired with a CItemLabel caption that
 * carries a message key. Every label is built lazily by its getter, and initialize adds them all;
 * the constructor runs initialize. init fills the value labels from a Gakse and its Kojin and
 * Syozk. mappingToRequest only makes sure a Gakse has non-null Kojin and Syozk before handing it
 * back, and isChanged and verify unconditionally return false.
 */
package com.belnonex.campus.system.kyomu.risy.rsuj.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * 履修修得：学生情報パネル
 * 
 */
public class RisyRsujRisyInfoPanel extends CPanel {

    private static final long serialVersionUID = -5570401987132912522L;
    
    /**
     * Fields ending in 1 hold the caption labels, and their partners without the suffix hold the
     * values that init writes; these three pairs are protected, while the syozk and grade pairs
     * are private and reachable only through their getters.
     */
    protected CItemLabel gakseknoLabel1;
    protected CLabel gakseknoLabel;
    protected CItemLabel shimeiCLabel1;
    protected CLabel shimeiCLabel;

    protected CItemLabel zaisekknLabel1;
    protected CLabel zaisekknLabel;
    
    private CItemLabel syozkLabel1;
    private CLabel syozkLabel;
    
    private CItemLabel gakseGradeLabel1;
    private CLabel gakseGradeLabel;


    /**
     * コンストラクタです。
     */
    public RisyRsujRisyInfoPanel() {
        super();
        // initialize runs right after the superclass constructor, so every label exists, has its
        // bounds and is attached before any caller can invoke init.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // Children are positioned only by the bounds each getter sets: captions take x 0 or 189
        // with width 81, and values take x 87 or 276, on rows 0, 24 and 48.
        this.setSize(new Dimension(413, 69));
        this.setLocation(new Point(10, 5));
        // Each getter creates its label on the first call, so these adds are what build all ten
        // labels; later calls from init return the same instances.
        this.add(getSyozkLabel1(), null);
        this.add(getSyozkLabel(), null);
        this.add(getGakseknoLabel1(), null);
        this.add(getGakseknoLabel(), null);
        this.add(getZaisekknLabel1(), null);
        this.add(getZaisekknLabel(), null);
        this.add(getShimeiCLabel1(), null);
        this.add(getShimeiCLabel(), null);
        this.add(getGakseGradeLabel1(), null);
        this.add(getGakseGradeLabel(), null);
    }

    /**
     * 学年学期ラベルを取得します。
     * 
     * @return 学年学期ラベル
     */
    protected CItemLabel getGakseGradeLabel1() {
        // Lazy creation: the first call builds and configures the label, and every later call
        // returns that same object, so initialize and init share one instance.
        if (gakseGradeLabel1 == null) {
            gakseGradeLabel1 = new CItemLabel();
            gakseGradeLabel1.setBounds(new java.awt.Rectangle(0, 24, 81, 21));
            gakseGradeLabel1.setMessage("risyrsuj.ilabel.gaknenkn");
            gakseGradeLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return gakseGradeLabel1;
    }
    /**
     * パネルを初期化します。
     * @param gakse
     */
    public void init(Gakse gakse) {
        // A null student leaves every value label untouched, so whatever the previous call to init
        // wrote stays on screen.
        if (gakse != null) {
            getGakseknoLabel().setText(gakse.getGaksekno());
            // The status text comes from looking up the student's Zaisekkn code in the ZAISEKIJYO
            // category and taking that entry's name.
            getZaisekknLabel()
                .setText(
                    KubunGakseCategory.ZAISEKIJYO
                        .getKubun(gakse.getZaisekkn())
                        .getName());
            // The grade text comes from the code-name lookup for the CODE_GRADE category, keyed by
            // the student's grade code.
            getGakseGradeLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gakse.getGradeCd()));
            Kojin kojin = gakse.getKojin();
            // Without a Kojin or a Syozk the label is set to an empty string explicitly, so a name
            // left by an earlier student is not shown next to the new student's number.
            if (kojin != null) {
                getShimeiCLabel().setText(kojin.getShimeiC());
            } else {
                getShimeiCLabel().setText("");
            }
            Syozk syozk = gakse.getSyozk();
            if (syozk != null) {
                getSyozkLabel().setText(syozk.getSzknamR());
            } else {
                getSyozkLabel().setText("");
            }
        }
    }

    /**
     * ドメインオブジェクトをリクエストオブジェクトにマッピングします。
     * @param <T> 戻り値の型
     * @param request マッピング対象リクエストオブジェクト
     * @return マッピングしたリクエストオブジェクト 
     * @throws IllegalArgumentException Gakseインスタンスでない場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // instanceof is false for null, so a null request takes the same exception path as any
        // non-Gakse object.
        if (request instanceof Gakse) {
            Gakse gakse = (Gakse) request;
            Kojin kojin = gakse.getKojin();
            // A missing Kojin or Syozk is replaced by a new empty instance set on the same Gakse,
            // so the caller's object is changed in place and later reads of getKojin or getSyozk
            // get a non-null value.
            if (kojin == null) {
                kojin = new Kojin();
                gakse.setKojin(kojin);
            }
            Syozk syozk = gakse.getSyozk();
            if (syozk == null) {
                syozk = new Syozk();
                gakse.setSyozk(syozk);
            }
            // Returns the very object that was passed in, already of type T, so no cast back is
            // needed.
            return request;
        } else {
            throw new IllegalArgumentException("リクエストオブジェクトが学生情報ではありません");
        }
    }

    /**
     * ラベルkojin.shimeiCを取得します。
     * 
     * @return ラベルkojin.shimeiC
     */
    public CItemLabel getShimeiCLabel1() {
        if (shimeiCLabel1 == null) {
            shimeiCLabel1 = new CItemLabel();
            shimeiCLabel1.setBounds(new Rectangle(189, 0, 81, 21));
            shimeiCLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            shimeiCLabel1.setMessage("kojin.shimeiC");
        }
        return shimeiCLabel1;
    }

    /**
     * ラベルkojin.shimeiCを取得します。
     * 
     * @return ラベルkojin.shimeiC
     */
    public CLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CLabel();
            shimeiCLabel.setBounds(new Rectangle(276, 0, 136, 21));
        }
        return shimeiCLabel;
    }

    /**
     * ラベルgakse.syozkを取得します。
     * 
     * @return ラベルgakse.syozk
     */
    public CItemLabel getSyozkLabel1() {
        if (syozkLabel1 == null) {
            syozkLabel1 = new CItemLabel();
            syozkLabel1.setBounds(new Rectangle(0, 48, 81, 21));
            syozkLabel1.setMessage("gakse.syozk");
        }
        return syozkLabel1;
    }

    /**
     * ラベルgakse.syozkを取得します。
     * 
     * @return ラベルgakse.syozk
     */
    public CLabel getSyozkLabel() {
        if (syozkLabel == null) {
            syozkLabel = new CLabel();
            // The Syozk value is the only value on row 48, so it stretches 316 pixels wide, nearly
            // to the panel's 413 width.
            syozkLabel.setBounds(new Rectangle(87, 48, 316, 21));
        }
        return syozkLabel;
    }

    /**
     * ラベルgakse.gaksekn を取得します。
     * 
     * @return ラベルgakse.gaksekn 
     */
    public CItemLabel getGakseknoLabel1() {
        if (gakseknoLabel1 == null) {
            gakseknoLabel1 = new CItemLabel();
            gakseknoLabel1.setBounds(new Rectangle(0, 0, 81, 21));
            gakseknoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            gakseknoLabel1.setMessage("gakse.gaksekno");
        }
        return gakseknoLabel1;
    }

    /**
     * ラベルgakse.gakseknを取得します。
     * 
     * @return ラベルgakse.gaksekn
     */
    public JLabel getGakseknoLabel() {
        // The declared return type is JLabel while the stored object is a CLabel, so callers that
        // need CLabel features must cast.
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            gakseknoLabel.setBounds(new Rectangle(87, 0, 81, 21));
        }
        return gakseknoLabel;
    }

    /**
     * ラベルgakse.gradecdを取得します。
     * 
     * @return　ラベルJLabel
     */
    public JLabel getGakseGradeLabel() {
        if (gakseGradeLabel == null) {
            gakseGradeLabel = new CLabel();
            gakseGradeLabel.setBounds(new Rectangle(87, 24, 81, 21));
        }
        return gakseGradeLabel;
    }

    /**
     * ラベルgakse.zaisekknを取得します。
     * 
     * @return ラベルgakse.zaisekknラベル
     */
    public CItemLabel getZaisekknLabel1() {
        if (zaisekknLabel1 == null) {
            zaisekknLabel1 = new CItemLabel();
            zaisekknLabel1.setBounds(new Rectangle(189, 24, 81, 21));
            zaisekknLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            zaisekknLabel1.setMessage("gakse.zaisekkn");
        }
        return zaisekknLabel1;
    }

    /**
     * 在籍状況ラベルを取得します。
     * 
     * @return 在籍状況ラベル
     */
    public JLabel getZaisekknLabel() {
        if (zaisekknLabel == null) {
            zaisekknLabel = new CLabel();
            zaisekknLabel.setBounds(new Rectangle(276, 24, 81, 21));
        }
        return zaisekknLabel;
    }

    /**
     * 変更有無を返します。常に偽を返します。
     * 
     * @return 変更有無
     */
    public boolean isChanged() {
        // Unconditionally false: nothing on this panel is editable, so there is never anything to
        // report as changed.
        return false;
    }
 
    /**
     * 入力内容を検証します。常に偽を返します。
     * 
     * @param messageViewer メッセージ表示先
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Unconditionally returns false and never writes to messageViewer.
        return false;
    }

}
