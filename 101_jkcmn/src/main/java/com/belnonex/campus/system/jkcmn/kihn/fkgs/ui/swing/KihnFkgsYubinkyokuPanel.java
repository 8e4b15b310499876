/*
 * Shows the transfer account picked by school code, plus a passbook symbol field, and turns that
 * choice into a JFrgp request. The school code combo box lists only accounts that the filter
 * accepts, and each selection fills the read-only labels through setHgkkoz, which resolves code
 * names and the branch name. setJFrgps loads a JFrgp and keeps it as the baseline. isChanged
 * rebuilds a JFrgp through mappingToRequest and compares it with that baseline, and clear drops
 * it. verify checks that the school code, the labels it filled and the passbook symbol are
 * consistent, then runs the registered input documents.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.jkysy.app.JKHKinyuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.GakkozcdComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 振替加算金給付方法シート（郵便局）パネル
 */
public class KihnFkgsYubinkyokuPanel extends AbstractKihnFkgsPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 5786455980898291201L;

    /** 学校コードラベル */
    private CItemLabel gakozycdLabel;

    /** 学校コードコンボボックス */
    private GakkozcdComboBox gakozycdComboBox;

    /** 金融ラベル */
    private CItemLabel yubkinyuLabel;

    /** 本支店名ラベル */
    private CItemLabel yubhonstnLabel;

    /** 預金種目ラベル */
    private CItemLabel yubsmkLabel;

    /** 口座番号ラベル */
    private CItemLabel yubkouzLabel;

    /** カナ名ラベル */
    private CItemLabel yubkmgkLabel;

    /** 依頼主コードラベル */
    private CItemLabel yubitakLabel;

    /** 金融表示ラベル */
    private CLabel yubkinyuDispLabel;

    /** 本支店名表示ラベル */
    private CLabel yubhonstnDispLabel;

    /** 預金種目表示ラベル */
    private CLabel yubsmkDispLabel;

    /** 口座番号表示ラベル */
    private CLabel yubkouzDispLabel;

    /** カナ名表示ラベル */
    private CLabel yubkmgkDispLabel;

    /** 依頼主コード表示ラベル */
    private CLabel yubitakDispLabel;

    /** 通帳記号ラベル */
    private CItemLabel trkybangLabel;

    /** 通帳記号テキストフィールド */
    private CTextField trkybangTextField;
    /**
     * 金融機関マスタサービス
     */
    private JKHKinyuAppService hkinyuAppService;

    /** 通帳記号テキストフィールド入力チェックドキュメント */
    private VerificationDocument trkybangVerificationDocument;

    /** 変更チェック用保持情報（IFC） */
    private JFrgp beforeJFrgps;

    /**
     * コンストラクタ
     */
    public KihnFkgsYubinkyokuPanel() {
        // All components are built here at construction time; the combo box and text field getters
        // are lazy, but initialize calls both, so they exist once the constructor returns.
        initialize();
    }

    /**
     * 初期化します。
     */
    private void initialize() {

        // コンポーネント作成
        gakozycdLabel = new CItemLabel();
        // Positions are fixed pixel rectangles: item labels sit at x=6 or x=419, display labels at
        // x=566, and rows step down by 27 pixels (6, 33, 60, 87, 114, 141), with the passbook
        // symbol row at 168.
        gakozycdLabel.setBounds(new Rectangle(6, 6, 141, 21));
        gakozycdLabel.setText(MessageManager.getMessage(getLocale(),
                "kihnfkgs.ilabel.gakozycd"));
        yubkinyuLabel = new CItemLabel();
        yubkinyuLabel.setBounds(new Rectangle(419, 6, 141, 21));
        yubkinyuLabel.setText(MessageManager.getMessage(getLocale(),
                "kihnfkgs.ilabel.kinyuucd"));
        yubhonstnLabel = new CItemLabel();
        yubhonstnLabel.setBounds(new Rectangle(419, 33, 141, 21));
        yubhonstnLabel.setText(MessageManager.getMessage(getLocale(),
                "kihnfkgs.ilabel.honstncd"));
        yubsmkLabel = new CItemLabel();
        yubsmkLabel.setBounds(new Rectangle(419, 60, 141, 21));
        yubsmkLabel.setText(MessageManager.getMessage(getLocale(),
                "kihnfkgs.ilabel.yknsmkcd"));
        yubkouzLabel = new CItemLabel();
        yubkouzLabel.setBounds(new Rectangle(419, 87, 141, 21));
        yubkouzLabel.setText(MessageManager.getMessage(getLocale(),
                "kihnfkgs.ilabel.kouzano"));
        yubkmgkLabel = new CItemLabel();
        yubkmgkLabel.setBounds(new Rectangle(419, 114, 141, 21));
        yubkmgkLabel.setText(MessageManager.getMessage(getLocale(),
                "kihnfkgs.ilabel.kmgnamk"));
        yubitakLabel = new CItemLabel();
        yubitakLabel.setBounds(new Rectangle(419, 141, 141, 21));
        yubitakLabel.setText(MessageManager.getMessage(getLocale(),
                "kihnfkgs.ilabel.itaksycd"));
        trkybangLabel = new CItemLabel();
        trkybangLabel.setBounds(new Rectangle(6, 168, 141, 21));

        // This text must be set before getTrkybangTextField runs, because that getter copies the
        // label text into the field's name.
        trkybangLabel.setText(MessageManager.getMessage(getLocale(), "kihnfkgs.ilabel.trkybang"));

        yubkinyuDispLabel = new CLabel();
        yubkinyuDispLabel.setBounds(new Rectangle(566, 6, 344, 21));
        yubhonstnDispLabel = new CLabel();
        yubhonstnDispLabel.setBounds(new Rectangle(566, 33, 344, 21));
        yubsmkDispLabel = new CLabel();
        yubsmkDispLabel.setBounds(new Rectangle(566, 60, 344, 21));
        yubkouzDispLabel = new CLabel();
        yubkouzDispLabel.setBounds(new Rectangle(566, 87, 344, 21));
        yubkmgkDispLabel = new CLabel();
        yubkmgkDispLabel.setBounds(new Rectangle(566, 114, 344, 21));
        yubitakDispLabel = new CLabel();
        yubitakDispLabel.setBounds(new Rectangle(566, 141, 344, 21));

        // The panel is 920 by 290 pixels, enough for the 566+344 wide display column.
        this.setSize(new Dimension(920, 290));

        this.add(gakozycdLabel, null); // NOPMD
        this.add(getGakozycdComboBox(), null); // NOPMD
        this.add(yubkinyuLabel, null); // NOPMD
        this.add(yubkinyuDispLabel, null); // NOPMD
        this.add(yubhonstnLabel, null); // NOPMD
        this.add(yubhonstnDispLabel, null); // NOPMD
        this.add(yubsmkLabel, null); // NOPMD
        this.add(yubsmkDispLabel, null); // NOPMD
        this.add(yubkouzLabel, null); // NOPMD
        this.add(yubkouzDispLabel, null); // NOPMD
        this.add(yubkmgkLabel, null); // NOPMD
        this.add(yubkmgkDispLabel, null); // NOPMD
        this.add(yubitakLabel, null); // NOPMD
        this.add(yubitakDispLabel, null); // NOPMD
        this.add(trkybangLabel, null); // NOPMD
        // Creating the text field here also registers its verification document, so verify()
        // includes the length and character checks from construction onward.
        this.add(getTrkybangTextField(), null); // NOPMD

    }

    /**
     * 学校コードコンボボックスを取得します。
     *
     * @return JComboBox
     */
    private GakkozcdComboBox getGakozycdComboBox() {
        // The combo box is created and configured only once; later calls return the same instance
        // and its single item listener.
        if (gakozycdComboBox == null) {
            gakozycdComboBox = new GakkozcdComboBox();
            gakozycdComboBox.setBounds(new java.awt.Rectangle(153, 6, 251, 21));

            // フィルタ設定
            gakozycdComboBox.setFilter(getKinyuucdFilter());
            // The first item is empty, so a user can leave the school code unset, which is the
            // case verify treats as "not selected".
            gakozycdComboBox.setDisplayFirstEmptyItem(true);
            gakozycdComboBox
                    .addItemListener(new java.awt.event.ItemListener() {
                        @Override
                        public void itemStateChanged(java.awt.event.ItemEvent e) {
                            // Only SELECTED events are handled, so the DESELECTED event for the
                            // previous item does not refresh the labels a second time.
                            if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
                                setHgkkoz(getGakozycdComboBox()
                                        .getSelectedHGkkoz());
                            }
                        }
                    });
        }
        return gakozycdComboBox;
    }

    /**
     * 振替を行うことができる口座IDのフィルタを取得します。
     * @return フィルタ
     */
    protected Filter<HGkkoz> getKinyuucdFilter() {
        // An account passes only if its financial code is non-null, CodeUtil finds a code for it,
        // and that code's cdkan02 equals KNYGYTKN_YUSKSA. A null financial code, an unknown code
        // or any other cdkan02 value returns false.
        return new Filter<HGkkoz>() {
            @Override
            public boolean accept(HGkkoz hgkkoz) {
                if (hgkkoz.getKinyuucd() != null) {
                    Code code = CodeUtil.getCode(KubunHojin.CODE_KINYUU,
                            hgkkoz.getKinyuucd());
                    if (code == null) {
                        return false;
                    } else if (KubunHojin.KNYGYTKN_YUSKSA.valueEquals(code
                            .getCdkan02())) {
                        return true;
                    }
                }
                return false;
            }

        };
    }

    /**
     * 通帳記号テキストフィールドを取得します。
     *
     * @return CTextField
     */
    private CTextField getTrkybangTextField() {
        // This getter and getTrkybangVerificationDocument call each other. The field is assigned
        // before the document is requested, so the document's call back to this getter returns the
        // new field instead of recursing.
        if (trkybangTextField == null) {
            trkybangTextField = new CTextField();
            trkybangTextField.setBounds(new Rectangle(153, 168, 81, 21));
            trkybangTextField.setDocument(getTrkybangVerificationDocument());
            // The label text becomes the component name, so it must already be set when this runs.
            trkybangTextField.setName(trkybangLabel.getText());
            // 文字の入力モードを設定
            trkybangTextField.setAsciiInputMode(true);

            // Registering the document adds it to the list that verify() checks at its end.
            addVerificationDocumentList(getTrkybangVerificationDocument());
        }
        return trkybangTextField;
    }

    /**
     * 通帳記号テキストフィールド入力チェックドキュメントを取得します。
     *
     * @return trkybangVerificationDocument
     */
    protected VerificationDocument getTrkybangVerificationDocument() {
        if (trkybangVerificationDocument == null) {
            trkybangVerificationDocument = new VerificationDocument();

            // 桁数を設定
            trkybangVerificationDocument.setCheckLength(true);
            // The passbook symbol may be at most 6 characters, and only ASCII characters pass.
            trkybangVerificationDocument.setLimitLength(6);
            // 文字種チェックとテキストフィールドをセット
            trkybangVerificationDocument.setCheckAsciiChars(true);
            // The document field is already assigned above, so if this call re-enters the text
            // field getter and it asks for the document again, it gets this instance.
            trkybangVerificationDocument.setJTextComponent(this.getTrkybangTextField());
        }
        return trkybangVerificationDocument;
    }

    /**
     * 金融機関のアプリケーションサービスを取得します。
     *
     * @return JKHKinyuAppService
     */
    public JKHKinyuAppService getHkinyuAppService() {
        // The service is fetched from the registry on first use and cached for later lookups.
        if (hkinyuAppService == null) {
            hkinyuAppService = (JKHKinyuAppService) ApplicationServiceRegistry
                    .getServiceObject(JKHKinyuAppService.class);
        }
        return hkinyuAppService;
    }

    /**
     *
     * このパネルの振替依頼情報を設定します。
     *
     * @param jfrgps 振替依頼情報
     */
    protected void setJFrgps(JFrgp jfrgps) {
        // The baseline is stored before the null check, so passing null also makes isChanged
        // report no change.
        beforeJFrgps = jfrgps;

        if (jfrgps == null) {
            return;
        }

        // 学校コード
        String gakozycd = jfrgps.getGakozycd();
        getGakozycdComboBox().setSelectedHGkkoz(gakozycd);

        // 学校コードが未指定の場合は選択中の学校コード情報を表示する
        if (gakozycd == null) {
            setHgkkoz(getGakozycdComboBox().getSelectedHGkkoz());
        }

        // 通帳記号
        String trkybang = jfrgps.getTrkybang();
        // The text is set even when the request holds a null symbol, replacing any earlier input.
        getTrkybangTextField().setText(trkybang);
    }

    /**
     * このパネルの学校コードリストで指定された学校コード情報を設定します。
     *
     * @param hgkkoz 学校コード情報
     */
    protected void setHgkkoz(HGkkoz hgkkoz) {

        // 金融
        String ginkinyu = null;
        // Each display value starts as null and is filled only when its source code exists, so a
        // missing code blanks that label instead of keeping the previous account's text.
        if (hgkkoz.getKinyuucd() != null) {
            ginkinyu = CodeUtil.getCodnamR(KubunHojin.CODE_KINYUU,
                    hgkkoz.getKinyuucd());
        }
        yubkinyuDispLabel.setText(ginkinyu);

        // 本支店名
        String ginhonstn = null;
        // The branch name needs both the financial code and the branch code. It comes from a
        // lookup by their composite primary key, and a miss leaves the label null.
        if (hgkkoz.getKinyuucd() != null && hgkkoz.getHonstncd() != null) {
            com.belnonex.campus.domain.entity.HKinyuKey hkinyuKey = new com.belnonex.campus.domain.entity.HKinyuKey();
            hkinyuKey.setKinyuucd(hgkkoz.getKinyuucd());
            hkinyuKey.setHonstncd(hgkkoz.getHonstncd());
            com.belnonex.campus.domain.entity.HKinyu hkinyu = this
                    .getHkinyuAppService().findUniqueHKinyuByPrimaryKey(hkinyuKey);
            if (hkinyu != null) {
                ginhonstn = hkinyu.getHstnamC();
            }
        }
        yubhonstnDispLabel.setText(ginhonstn);

        // 預金種目
        String ginsmk = null;
        if (hgkkoz.getYknsmkcd() != null) {
            ginsmk = CodeUtil.getCodnamR(KubunHojin.CODE_YKNSMK, hgkkoz
                    .getYknsmkcd());
        }
        yubsmkDispLabel.setText(ginsmk);

        // 口座番号
        yubkouzDispLabel.setText(hgkkoz.getKouzaNo());

        // カナ名
        yubkmgkDispLabel.setText(hgkkoz.getKmgnamK());

        // 依頼主コード
        yubitakDispLabel.setText(hgkkoz.getItaksycd());

    }

    /**
     * このパネルに入力されている値が正しいことを確認します。
     *
     * <br>[ルール]<br>
     * 学校コードが選択されている場合は、金融・依頼主コード・通帳記号が必須です。<br>
     * 学校コードが選択されていない場合は、通帳記号が未入力であることをチェックします。<br>
     *
     * @param messageViewer メッセージビューア
     * @return boolean
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Errors are collected rather than returned early, so all failed rules are reported in one
        // pass.
        boolean result = true;

        // With a school code selected, an empty financial label or an empty requester label yields
        // one shared message, and an empty passbook symbol adds a second. For example, all three
        // empty gives two messages and false.
        if (getGakozycdComboBox().isSelected()) {
            if (StringUtil.isEmpty(yubkinyuDispLabel.getText())) {
                // 金融ラベルが未入力
                result = false;
            }
            if (StringUtil.isEmpty(yubitakDispLabel.getText())) {
                // 依頼主コードラベルが未入力
                result = false;
            }

            // 学校コードコンボボックスが選択されているが、
            // 金融または依頼主コードが未入力
            if (!result) {
                messageViewer.addMessage(MessageUtil.createMessage(
                        getGakozycdComboBox(), MessageManager.getMessage(
                                getLocale(), "kihnfkgs.error.gakozycd"),
                        MessageLevel.ERROR));
            }

            if (StringUtil.isEmpty(getTrkybangTextField().getText())) {
                // 通帳記号が未入力
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(
                        getGakozycdComboBox(), MessageManager.getMessage(
                                getLocale(), "kihnfkgs.error.gakozycdTrkybang"),
                        MessageLevel.ERROR));
            }
        } else if (StringUtil.notEmpty(getTrkybangTextField().getText())) {
            // 学校コードコンボボックスが選択されていないが、
            // 通帳記号が入力されている
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(
                    getGakozycdComboBox(), MessageManager.getMessage(
                            getLocale(), "kihnfkgs.error.gakozycdTrkybang"),
                    MessageLevel.ERROR));
        }

        // Using &= rather than a short-circuit means the document checks always run and add their
        // messages, even when result is already false.
        result &= getVerificationDocumentList().verify(messageViewer);

        return result;
    }

    /**
     * このパネルに入力されている値からリクエストオブジェクトを生成します。
     *
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException
     */
    @Override
    public <T> T  mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a JFrgp; any other type fails at this cast.
        JFrgp jfrgps = (JFrgp) request;

        // 指定学校コード
        jfrgps.setGakozycd(getGakozycdComboBox().getSelectedGakkozcd());

        // 通帳記号
        jfrgps.setTrkybang(getTrkybangTextField().getText());
        // The same object is returned after its school code and passbook symbol fields are
        // overwritten.
        return request;
    }

    /**
     * 変更されているかを確認します。
     *
     * @return boolean [true]変更あり [false]変更なし
     */
    @Override
    public boolean isChanged() {
        // Without a baseline from setJFrgps (or after clear) the panel never reports a change.
        if (this.beforeJFrgps == null) {
            return false;
        }

        // IFCの再作成
        JFrgp jfrgps = new JFrgp();
        // A fresh JFrgp receives the current UI values through the same mapping used for real
        // requests, so the comparison matches what would be sent.
        this.mappingToRequest(jfrgps);

        // 指定学校コード
        if (!StringUtil.nullToEmpty(this.beforeJFrgps.getGakozycd())
                .equals(StringUtil.nullToEmpty(jfrgps.getGakozycd()))) {
            return true;
        }
        // 通帳記号
        if (!StringUtil.nullToEmpty(this.beforeJFrgps.getTrkybang())
                .equals(StringUtil.nullToEmpty(jfrgps.getTrkybang()))) {
            return true;
        }
        return false;
    }


    /**
     * 保持情報を破棄します。
     * <br>[概要]<br>
     * 変更状態を初期化します。
     */
    @Override
    public void clear() {
        // The inherited state is cleared first, then the baseline is dropped, so isChanged returns
        // false until setJFrgps is called again.
        super.clear();
        this.beforeJFrgps = null;
    }
}
