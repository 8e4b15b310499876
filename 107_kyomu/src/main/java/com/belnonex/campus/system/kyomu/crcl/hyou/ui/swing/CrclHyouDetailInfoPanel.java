/*
 * Builds a titled panel of detail search conditions: a minimum-score range panel and two
 * category-code combo boxes, one for the acquisition column and one for the grade column. Each
 * child is created lazily by its getter and added once in initialize. verify and mappingToRequest
 * then work over getComponents(), so both act on the same five children. The combo boxes use the
 * mapping names syutokkn and seisekkn, which match properties of CrclHyouRequest.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 取得項目の情報を記述する。
 */
public class CrclHyouDetailInfoPanel extends CPanel implements StateVerifiable, RequestMapper  {

    private static final long serialVersionUID = -380545609404525070L;

    private CrclHyouToktenFromToPanel toktenFromToPanel;
    private CItemLabel syutokknItemLabel;
    private KubunComboBox syutokknComboBox;
    private CItemLabel seisekknItemLabel;
    private KubunComboBox seisekknComboBox;

    /**
     * 型：パネルの構築方法。<br />
     * 処理説明：パネルを構築する。
     */
    public CrclHyouDetailInfoPanel() {
        // Children are built and added here, before any verify or mapping call can run.
        initialize();
    }

    /**
     * 型：初期化方法。<br />
     * 処理説明：画面を構築する。
     */
    protected void initialize() {
        // The 459 by 99 size fits three rows at y=15, 42 and 69, 27 pixels apart, which matches
        // the locations set in the getters.
        setSize(new Dimension(459, 99));
        setPreferredSize(new Dimension(459, 99));
        setTitleLetterMessage("crclhyou.title.detailinfo");
        add(getToktenFromToPanel(), null);
        add(getSyutokknItemLabel(), null);
        add(getSyutokknComboBox(), null);
        add(getSeisekknItemLabel(), null);
        add(getSeisekknComboBox(), null);
    }

    /**
     * 型：パネルの作るの関係する操作方法。<br />
     * 処理説明：最低取得点範囲パネルを構築する。
     * @return toktenFromToPanel
     */
    protected CrclHyouToktenFromToPanel getToktenFromToPanel() {
        // Only the location is set here, which puts the range panel on the first row at the same x
        // as the labels below it.
        if (toktenFromToPanel == null) {
            toktenFromToPanel = new CrclHyouToktenFromToPanel();
            toktenFromToPanel.setLocation(new Point(6, 15));
        }
        return toktenFromToPanel;
    }

    /**
     * 型：パネルラーベルの関係する操作方法。<br />
     * 処理説明：取得欄名称コードのラベルを取得する。
     * @return syutokknItemLabel
     */
    protected CItemLabel getSyutokknItemLabel() {
        // Lazy creation: the first call builds the label and later calls return the same one, so
        // the combo box getter and initialize share it.
        if (syutokknItemLabel == null) {
            syutokknItemLabel = new CItemLabel();
            syutokknItemLabel.setLocation(new Point(6, 42));
            syutokknItemLabel.setMessage("crclhyou.ilabel.syutokkn");
        }
        return syutokknItemLabel;
    }

    /**
     * 型：パネルコンボボックスの関係する操作方法。<br />
     * 処理説明：取得欄名称コードコンボボックスを取得する。
     * @return syutokknComboBox
     */
    protected KubunComboBox getSyutokknComboBox() {
        if (syutokknComboBox == null) {
            syutokknComboBox = new KubunComboBox();
            syutokknComboBox.setLocation(new Point(93, 42));
            syutokknComboBox.setSize(new Dimension(201, 21));
            // The two combo boxes differ only in kubun category (SYUTOKU here, SEISEKI for the
            // grade box), row and mapping name. Changing the category changes which category the
            // box is bound to.
            syutokknComboBox.setKubunCategory(KubunKyomuCategory.SYUTOKU);
            syutokknComboBox.setMappingPropertyName("syutokkn");
            // The label getter runs first, so the label's message is set before its text becomes
            // this box's name.
            syutokknComboBox.setName(getSyutokknItemLabel().getText());
            // An empty entry is displayed first, ahead of the category's entries.
            syutokknComboBox.setDisplayFirstEmptyItem(true);
        }
        return syutokknComboBox;
    }

    /**
     * 型：パネルラーベルの関係する操作方法。<br />
     * 処理説明：成績欄名称コードのラベルを取得する。
     * @return seisekknItemLabel
     */
    protected CItemLabel getSeisekknItemLabel() {
        if (seisekknItemLabel == null) {
            seisekknItemLabel = new CItemLabel();
            seisekknItemLabel.setLocation(new Point(6, 69));
            seisekknItemLabel.setMessage("crclhyou.ilabel.seisekkn");
        }
        return seisekknItemLabel;
    }

    /**
     * 型：パネルコンボボックスの関係する操作方法。<br />
     * 処理説明：成績欄名称コードコンボボックスを取得する。
     * @return seisekknComboBox
     */
    protected KubunComboBox getSeisekknComboBox() {
        if (seisekknComboBox == null) {
            seisekknComboBox = new KubunComboBox();
            seisekknComboBox.setLocation(new Point(93, 69));
            seisekknComboBox.setSize(new Dimension(201, 21));
            seisekknComboBox.setKubunCategory(KubunKyomuCategory.SEISEKI);
            seisekknComboBox.setMappingPropertyName("seisekkn");
            seisekknComboBox.setName(getSeisekknItemLabel().getText());
            seisekknComboBox.setDisplayFirstEmptyItem(true);
        }
        return seisekknComboBox;
    }

    /**
     * 型：共通の関係する操作方法<br />
     * 処理説明：コントロールされたコンポーネントのデータ状態を検証する。<br />
     * @param messageViewer
     *            MessageViewer
     * @return boolean
     *          データの状態が検証パスであれば、<code>true</code>
     *          データの状態が検証パスできなければ、<code>false</code>
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks the five direct children added in initialize, the range panel among them.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
    /**
     * 型：共通の関係する操作方法。<br />
     * 処理説明： リクエストにコンポーネントの属性値をセットする。<br />
     * @param request T リクエスト
     * @return オルガナイザーのインスタンス
     * @throws IllegalArgumentException コントロールのプロパティ名が<code>null</code>フィルドにスローされ、リクエストのスロープロパティが<code>null</code>フィルドにスローされる。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The helper's result is cast back to T unchecked. Only components returned by
        // getComponents(), the ones added in initialize, are passed to it.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
